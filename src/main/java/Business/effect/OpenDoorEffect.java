/*
 * Opens the BGImage snapshot like a door: each show call widens a transparent vertical band erased
 * from the middle of the snapshot bitmap, then draws the snapshot to the screen, until the band
 * spans the full width. setBgImage must run before start, because start builds the erasing canvas
 * and paint on that bitmap.
 */
package Business.effect;

import Business.ICanvas;
import Business.utils.ImageUtil;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import javax.microedition.lcdui.Graphics;

public class OpenDoorEffect extends Effect {
	private boolean isShow = false;

	private int disappearLenInHalf = 0;
	private int halfLen;
	private int speed; // 移动速度
	public OpenDoorEffect(ICanvas iCanvas) {
		super(iCanvas);
	}

	private Canvas canvas = null;
	private Paint paint = null;
	/**
	 * 帧循环显示
	 */
	public void show() {
		UpdataEffectRange();
		if (!isStop()) {
			draw();
		}
	}

	// 百分比更新动画区域
	private void UpdataEffectRange() {
		if (!isStop()) {
			disappearLenInHalf += speed;
			if (disappearLenInHalf > halfLen) {
				isShow = false;
				disappearLenInHalf = 0;
			}
		}
	}

	/**
	 * 从中间向两侧擦除背景图，再将背景图绘制到屏幕上
	 */
	private final void draw() {
		int left = halfLen - disappearLenInHalf;
		int top = 0;
		int right = halfLen + disappearLenInHalf;
		int bottom = BGImage.imgHeight;
		// The band is worked out in image coordinates and converted with getBaseX and getBaseY
		// before it is erased.
		canvas.drawRect(ImageUtil.getBaseX(left), ImageUtil.getBaseY(top),
				ImageUtil.getBaseX(right), 
				ImageUtil.getBaseY(bottom), paint);
		
		ICanvas.graphics.drawImage(BGImage, 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	public void stop() {
		isShow = false;
	}

	public boolean isStop() {
		return !isShow;
	}

	public void start() {
		intParams();
		initCanvasAndPaint();
	}

	private void intParams() {
		isShow = true;
		disappearLenInHalf = 0;
	}

	private void initCanvasAndPaint() {
		if (canvas == null) {
			canvas = new Canvas(BGImage.bitmap);
			paint = new Paint();
			paint.setAlpha(0);
			// DST_IN scales the destination by the source alpha, so with alpha 0 the filled
			// rectangle becomes fully transparent in BGImage and the erasure builds up from frame
			// to frame.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			paint.setDither(true);
			paint.setStyle(Paint.Style.FILL);
			// These are set only on the first start. For an 800-wide image, halfLen is 400 and
			// speed is 40, giving ten drawn frames before the eleventh show stops the effect.
			halfLen = BGImage.imgWidth / 2;
			speed = halfLen / 10;
		}
	}

	@Override
	public void clear() {
		super.clear();
		paint = null;
		canvas = null;
	}
}
