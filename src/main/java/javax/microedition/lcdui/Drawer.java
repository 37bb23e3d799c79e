package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Builds the images of Image.FileName in code instead of loading them: each is a plain rounded
 * box with a border, sized as its callers use it. Panels are dark, input boxes darker, buttons
 * orange.
 */
public class Drawer {

	public static Bitmap createImage(Image.FileName fileName) {
		int w, h, fill;
		switch (fileName) {
		case L_Kuang:
			w = 300; h = 170; fill = 0xFF4B3025;
			break;
		case Home_K_LiuYan:
			w = 680; h = 420; fill = 0xFF4B3025;
			break;
		case R_Kuang:
		case Dialog_study:
			w = 400; h = 260; fill = 0xFF4B3025;
			break;
		case PingBiPanel:
		case PMPanel:
		case ChatBoard:
		case PK_ShuXing:
		case Box_BJ:
		case Mission_Kuang_Small:
		case PK_List_BJ:
			w = 260; h = 300; fill = 0xFF4B3025;
			break;
		case ShuRu:
		case BattleLiuYan_ShuRu:
			w = 260; h = 54; fill = 0xFF251A20;
			break;
		default:
			w = 120; h = 48; fill = 0xFFBE6E48;
			break;
		}
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(fill);
		canvas.drawRoundRect(new RectF(1, 1, w - 1, h - 1), 10, 10, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2);
		paint.setColor(0xFFC7B390);
		canvas.drawRoundRect(new RectF(1, 1, w - 1, h - 1), 10, 10, paint);
		return bitmap;
	}

	/**
	 * Draws bitmaps on a Canvas with its own anchor bits: LEFT 1, RIGHT 2, TOP 4, BOTTOM 8.
	 */
	public static class Graphics {
		public static final int LEFT = 1;
		public static final int RIGHT = 2;
		public static final int TOP = 4;
		public static final int BOTTOM = 8;

		private Canvas canvas;

		public Graphics(Canvas canvas) {
			this.canvas = canvas;
		}

		public void drawImage(Bitmap bitmap, int x, int y, int anchor) {
			if ((anchor & RIGHT) != 0) {
				x -= bitmap.getWidth();
			}
			if ((anchor & BOTTOM) != 0) {
				y -= bitmap.getHeight();
			}
			canvas.drawBitmap(bitmap, x, y, null);
		}
	}
}
