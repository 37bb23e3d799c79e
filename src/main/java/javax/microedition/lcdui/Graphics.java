package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.Toast;

import java.util.WeakHashMap;

import javax.microedition.midlet.MIDlet;

/**
 * J2ME Graphics on an Android Canvas. Everything is drawn in 800x480 units; the start scales the
 * view's Canvas to the device and sets canvas before each frame. Anchors and transforms keep their
 * MIDP values. setAlpha holds for fills and lines until changed; text and images stay opaque unless
 * an alpha is passed.
 */
public class Graphics {

	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;
	public static final int TRANS_MIRROR = 2;

	public static int LINE_HEIGHT = 30;
	public static boolean isSmallGame = false;
	public static boolean needkey = false;
	/**
	 * Shared by every draw call: fills, lines and text. Stroke width stays as callers set it; text
	 * size is taken from the font at each drawString.
	 */
	public static Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public Canvas canvas;
	public Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);

	private int color = 0;
	private int alpha = 255;
	private int clipX = 0, clipY = 0, clipW = MIDlet.baseWidth, clipH = MIDlet.baseHeight;
	/** Save count before the last setClip, per canvas, so a new clip replaces the old one. */
	private WeakHashMap<Canvas, Integer> clipSaves = new WeakHashMap<Canvas, Integer>();
	private Paint bmpPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public Graphics(Canvas canvas) {
		this.canvas = canvas;
	}

	public static void makeToast(final String str, final boolean Ltime) {
		MIDlet.activity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(MIDlet.activity, str, Ltime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Always true: drawing goes to 800x480 units, so images keep their size and are not rescaled
	 * to the screen.
	 */
	public static boolean hasBuff() {
		return true;
	}

	public static Image zoomIMG(Image image, float scale) {
		if (Image.isEmpty(image) || scale == 1) {
			return image;
		}
		Image img = new Image();
		img.imgWidth = Math.max(1, Math.round(image.bitmap.getWidth() * scale));
		img.imgHeight = Math.max(1, Math.round(image.bitmap.getHeight() * scale));
		img.bitmap = Bitmap.createScaledBitmap(image.bitmap, img.imgWidth, img.imgHeight, true);
		return img;
	}

	/**
	 * Text in fontColor with a one pixel rim of patternColor, in g's current font.
	 */
	public static void drawClearString(String str, int x, int y, int anchor, int patternColor, int fontColor, Graphics g) {
		g.drawText(str, x, y, anchor, g.font.getSize(), fontColor, patternColor, true);
	}

	// ---------------------------------------------------------------- images

	public void drawImage(Image img, int x, int y, int anchor) {
		drawImage(img, x, y, anchor, 255);
	}

	public void drawImage(Image img, int x, int y, int anchor, int alpha) {
		if (!Image.isEmpty(img)) {
			drawRegion(img, 0, 0, img.bitmap.getWidth(), img.bitmap.getHeight(), 0, x, y, anchor, alpha);
		}
	}

	public void drawAlphaImage(Image img, int x, int y, int alpha, int anchor) {
		drawImage(img, x, y, anchor, alpha);
	}

	public void drawRegion(Image img, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
		drawRegion(img, sx, sy, w, h, transform, x, y, anchor, 255);
	}

	/**
	 * MIDP transforms: 0 none, 1 mirror+rot180, 2 mirror, 3 rot180, 4 mirror+rot270, 5 rot90,
	 * 6 rot270, 7 mirror+rot90 (clockwise). The anchor applies to the transformed size.
	 */
	public void drawRegion(Image img, int sx, int sy, int w, int h, int transform, int x, int y, int anchor, int alpha) {
		int dw = transform >= 4 ? h : w;
		int dh = transform >= 4 ? w : h;
		blit(img, sx, sy, w, h, transform, anchorX(x, dw, anchor), anchorY(y, dh, anchor), dw, dh, alpha);
	}

	public void drawRegionSprite(Image img, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
		drawRegion(img, sx, sy, w, h, transform, x, y, anchor);
	}

	/**
	 * A back image with a word image centred on it. Both are vertical strips of count frames;
	 * current is 1-based.
	 */
	public void drawComposeImage(Image back, int bCount, int bCurrent, Image word, int wCount, int wCurrent, int x, int y, int anchor) {
		drawComposeImage(back, bCount, bCurrent, word, wCount, wCurrent, x, y, anchor, 255);
	}

	public void drawComposeImage(Image back, int bCount, int bCurrent, Image word, int wCount, int wCurrent, int x, int y, int anchor, int alpha) {
		compose(back, bCount, bCurrent, word, wCount, wCurrent, x, y, anchor, alpha, 0, 0);
	}

	public void drawComposeImage(Image back, Image word, int x, int y, int anchor) {
		compose(back, 1, 1, word, 1, 1, x, y, anchor, 255, 0, 0);
	}

	public void drawComposeImage(Image back, Image word, int x, int y, int anchor, int alpha, int offsetx, int offsety) {
		compose(back, 1, 1, word, 1, 1, x, y, anchor, alpha, offsetx, offsety);
	}

	private void compose(Image back, int bCount, int bCurrent, Image word, int wCount, int wCurrent, int x, int y, int anchor, int alpha, int offsetx, int offsety) {
		if (Image.isEmpty(back)) {
			return;
		}
		int bw = back.bitmap.getWidth(), bh = back.bitmap.getHeight() / bCount;
		int left = anchorX(x, bw, anchor), top = anchorY(y, bh, anchor);
		blit(back, 0, (bCurrent - 1) * bh, bw, bh, 0, left, top, bw, bh, alpha);
		if (!Image.isEmpty(word)) {
			int ww = word.bitmap.getWidth(), wh = word.bitmap.getHeight() / wCount;
			blit(word, 0, (wCurrent - 1) * wh, ww, wh, 0, left + (bw - ww) / 2 + offsetx, top + (bh - wh) / 2 + offsety, ww, wh, alpha);
		}
	}

	/** left, stretched mid, right, laid left to right over width w from (x, y). */
	public void drawHComb(Image left, Image mid, Image right, int x, int y, int w) {
		int lw = Image.isEmpty(left) ? 0 : left.bitmap.getWidth();
		int rw = Image.isEmpty(right) ? 0 : right.bitmap.getWidth();
		stretch(left, x, y, lw, 0);
		if (w - lw - rw > 0) {
			stretch(mid, x + lw, y, w - lw - rw, 0);
		}
		stretch(right, x + w - rw, y, rw, 0);
	}

	/** top, stretched mid, bottom, laid top to bottom over height h from (x, y). */
	public void drawVComb(Image top, Image mid, Image bottom, int x, int y, int h) {
		int th = Image.isEmpty(top) ? 0 : top.bitmap.getHeight();
		int bh = Image.isEmpty(bottom) ? 0 : bottom.bitmap.getHeight();
		stretch(top, x, y, 0, th);
		if (h - th - bh > 0) {
			stretch(mid, x, y + th, 0, h - th - bh);
		}
		stretch(bottom, x, y + h - bh, 0, bh);
	}

	/** A width or height of 0 keeps the image's own. */
	private void stretch(Image img, int x, int y, int w, int h) {
		if (!Image.isEmpty(img)) {
			int iw = img.bitmap.getWidth(), ih = img.bitmap.getHeight();
			blit(img, 0, 0, iw, ih, 0, x, y, w == 0 ? iw : w, h == 0 ? ih : h, 255);
		}
	}

	/**
	 * A box filled with fill. corner is the top-left corner, mirrored to the other three; edge is
	 * the top edge, stretched along each side and turned outwards.
	 */
	public void drawKuang(Image corner, Image edge, int x, int y, int w, int h, int fill) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xFF000000 | fill);
		canvas.drawRect(x, y, x + w, y + h, paint);
		if (!Image.isEmpty(edge)) {
			int ew = edge.bitmap.getWidth(), eh = edge.bitmap.getHeight();
			blit(edge, 0, 0, ew, eh, 0, x, y, w, eh, 255);
			blit(edge, 0, 0, ew, eh, 1, x, y + h - eh, w, eh, 255);
			blit(edge, 0, 0, ew, eh, 6, x, y, eh, h, 255);
			blit(edge, 0, 0, ew, eh, 5, x + w - eh, y, eh, h, 255);
		}
		if (!Image.isEmpty(corner)) {
			int cw = corner.bitmap.getWidth(), ch = corner.bitmap.getHeight();
			blit(corner, 0, 0, cw, ch, 0, x, y, cw, ch, 255);
			blit(corner, 0, 0, cw, ch, 2, x + w - cw, y, cw, ch, 255);
			blit(corner, 0, 0, cw, ch, 1, x, y + h - ch, cw, ch, 255);
			blit(corner, 0, 0, cw, ch, 3, x + w - cw, y + h - ch, cw, ch, 255);
		}
	}

	/**
	 * A dark track h high at x with the button moved down it in proportion to offsetY of
	 * contentHeight (the scroll range; 0 or less keeps the button at the top).
	 */
	public void drawScrollBar(Image button, int x, int y, int h, int contentHeight, int offsetY) {
		if (Image.isEmpty(button)) {
			return;
		}
		fillRoundRect(x, y, button.bitmap.getWidth(), h, 10, 10, 0, 200);
		drawImage(button, x, y + scrollOffset(h - button.bitmap.getHeight(), contentHeight, offsetY), TOP | LEFT);
	}

	/** The track is the bg image at (x, y); the button is centred on it. */
	public void drawScrollBar(Image button, Image bg, int x, int y, int contentHeight, int offsetY) {
		if (Image.isEmpty(button) || Image.isEmpty(bg)) {
			return;
		}
		drawImage(bg, x, y, TOP | LEFT);
		int travel = bg.bitmap.getHeight() - button.bitmap.getHeight();
		drawImage(button, x + bg.bitmap.getWidth() / 2, y + scrollOffset(travel, contentHeight, offsetY), TOP | HCENTER);
	}

	private static int scrollOffset(int travel, int contentHeight, int offsetY) {
		if (contentHeight <= 0) {
			return 0;
		}
		return travel * Math.max(0, Math.min(offsetY, contentHeight)) / contentHeight;
	}

	/**
	 * Draws the region (sx, sy, w, h) of img, turned by transform, into the box (x, y, dw, dh),
	 * where dw and dh are the turned width and height.
	 */
	private void blit(Image img, int sx, int sy, int w, int h, int transform, int x, int y, int dw, int dh, int alpha) {
		if (Image.isEmpty(img) || w <= 0 || h <= 0 || dw <= 0 || dh <= 0) {
			return;
		}
		Matrix m = new Matrix();
		if (transform == 1 || transform == 2 || transform == 4 || transform == 7) {
			m.setScale(-1, 1);
		}
		m.postRotate(transform == 5 || transform == 7 ? 90 : transform == 4 || transform == 6 ? 270 : transform == 1 || transform == 3 ? 180 : 0);
		RectF r = new RectF(0, 0, w, h);
		m.mapRect(r);
		m.postTranslate(-r.left, -r.top);
		m.postScale(dw / r.width(), dh / r.height());
		m.postTranslate(x, y);
		bmpPaint.setAlpha(alpha);
		canvas.save();
		canvas.concat(m);
		canvas.drawBitmap(img.bitmap, new Rect(sx, sy, sx + w, sy + h), new Rect(0, 0, w, h), bmpPaint);
		canvas.restore();
	}

	private static int anchorX(int x, int w, int anchor) {
		return (anchor & HCENTER) != 0 ? x - w / 2 : (anchor & RIGHT) != 0 ? x - w : x;
	}

	private static int anchorY(int y, int h, int anchor) {
		return (anchor & VCENTER) != 0 ? y - h / 2 : (anchor & BOTTOM) != 0 ? y - h : y;
	}

	// ---------------------------------------------------------------- text

	public void drawString(String str, int x, int y, int anchor) {
		drawText(str, x, y, anchor, font.getSize(), color, 0, false);
	}

	/** c is the colour of a one pixel outline around the text. */
	public void drawString(String str, int x, int y, int anchor, int c) {
		drawText(str, x, y, anchor, font.getSize(), color, c, true);
	}

	/** In color at size px, leaving the current colour and font as they are. */
	public void drawString(String str, int x, int y, int color, int size, int anchor) {
		drawText(str, x, y, anchor, size, color, 0, false);
	}

	public void drawSubstring(String str, int offset, int len, int x, int y, int anchor) {
		drawString(str.substring(offset, offset + len), x, y, anchor);
	}

	/** textColor text with a one pixel rim of rimColor, at size px. */
	public void drawDepictRimFont(String str, int x, int y, int rimColor, int textColor, int size, int anchor) {
		drawText(str, x, y, anchor, size, textColor, rimColor, true);
	}

	/**
	 * The box height is the font size; VCENTER centres the glyphs in it. A rim is the text drawn
	 * in rimColor one pixel off in each of the four directions, under the text.
	 */
	private void drawText(String str, int x, int y, int anchor, int size, int textColor, int rimColor, boolean rim) {
		if (str == null) {
			return;
		}
		paint.setStyle(Paint.Style.FILL);
		font.apply(paint);
		paint.setTextSize(size);
		Paint.FontMetrics fm = paint.getFontMetrics();
		float left = anchorX(x, (int) Math.ceil(paint.measureText(str)), anchor);
		float base = anchorY(y, size, anchor) + size / 2f - (fm.ascent + fm.descent) / 2;
		if (rim) {
			paint.setColor(0xFF000000 | rimColor);
			canvas.drawText(str, left - 1, base, paint);
			canvas.drawText(str, left + 1, base, paint);
			canvas.drawText(str, left, base - 1, paint);
			canvas.drawText(str, left, base + 1, paint);
		}
		paint.setColor(0xFF000000 | textColor);
		canvas.drawText(str, left, base, paint);
	}

	public int stringWidth(String str) {
		return font.stringWidth(str);
	}

	public int stringWidth(String str, int offset, int len) {
		return font.stringWidth(str.substring(offset, offset + len));
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public int getFontSize() {
		return font.getSize();
	}

	/** Changes the current font itself, as getFont().setSize does. */
	public void setFontSize(int size) {
		font.setSize(size);
	}

	// ---------------------------------------------------------------- shapes

	public void drawLine(int x1, int y1, int x2, int y2) {
		canvas.drawLine(x1, y1, x2, y2, shapePaint(Paint.Style.STROKE, color));
	}

	public void drawRect(int x, int y, int w, int h) {
		canvas.drawRect(x, y, x + w, y + h, shapePaint(Paint.Style.STROKE, color));
	}

	public void drawRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
		canvas.drawRoundRect(new RectF(x, y, x + w, y + h), arcW / 2f, arcH / 2f, shapePaint(Paint.Style.STROKE, color));
	}

	public void fillRect(int x, int y, int w, int h) {
		canvas.drawRect(x, y, x + w, y + h, shapePaint(Paint.Style.FILL, color));
	}

	public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
		Path path = new Path();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		path.lineTo(x3, y3);
		path.close();
		canvas.drawPath(path, shapePaint(Paint.Style.FILL, color));
	}

	public void fillRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
		fillRoundRect(x, y, w, h, arcW, arcH, color, alpha);
	}

	/** In color, leaving the current colour as it is. */
	public void fillRoundRect(int x, int y, int w, int h, int arcW, int arcH, int color) {
		fillRoundRect(x, y, w, h, arcW, arcH, color, alpha);
	}

	public void fillRoundRect(int x, int y, int w, int h, int arcW, int arcH, int color, int alpha) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(alpha << 24 | color & 0xFFFFFF);
		canvas.drawRoundRect(new RectF(x, y, x + w, y + h), arcW / 2f, arcH / 2f, paint);
	}

	/** A rounded box of fillColor inside a border of borderColor borderWidth wide. */
	public void drawColorKuang(int borderColor, int fillColor, int x, int y, int w, int h, int arcW, int arcH, int borderWidth) {
		fillRoundRect(x, y, w, h, arcW, arcH, borderColor);
		fillRoundRect(x + borderWidth, y + borderWidth, w - borderWidth * 2, h - borderWidth * 2, arcW, arcH, fillColor);
	}

	private Paint shapePaint(Paint.Style style, int rgb) {
		paint.setStyle(style);
		paint.setColor(alpha << 24 | rgb);
		return paint;
	}

	// ---------------------------------------------------------------- state

	/**
	 * Replaces the clip, unlike Canvas.clipRect, by going back to the save made before the last
	 * setClip on this canvas.
	 */
	public void setClip(int x, int y, int w, int h) {
		clipX = x;
		clipY = y;
		clipW = w;
		clipH = h;
		Integer save = clipSaves.get(canvas);
		if (save != null) {
			canvas.restoreToCount(save);
		}
		clipSaves.put(canvas, canvas.save());
		canvas.clipRect(x, y, x + w, y + h);
	}

	public int getClipX() {
		return clipX;
	}

	public int getClipY() {
		return clipY;
	}

	public int getClipWidth() {
		return clipW;
	}

	public int getClipHeight() {
		return clipH;
	}

	public void setColor(int rgb) {
		color = rgb & 0xFFFFFF;
	}

	public void setColor(int r, int g, int b) {
		color = (r & 0xFF) << 16 | (g & 0xFF) << 8 | b & 0xFF;
	}

	public int getColor() {
		return color;
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha & 0xFF;
	}

	public void setAlphaColor(int a, int r, int g, int b) {
		setAlpha(a);
		setColor(r, g, b);
	}
}
