package javax.microedition.lcdui;

import android.graphics.Paint;

/**
 * A J2ME font as a pixel size and a style. Fonts are mutable (setSize), so getFont gives a new one
 * each call. A font is as high as its size: a 20 px font is 20 high.
 */
public class Font {

	public static final int FACE_SYSTEM = 0;
	public static final int STYLE_PLAIN = 0;
	public static final int STYLE_BOLD = 1;
	public static final int STYLE_ITALIC = 2;
	public static final int SIZE_SMALL = 8;
	public static final int SIZE_MEDIUM = 0;

	private int style;
	private int size;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private Font(int style, int size) {
		this.style = style;
		apply(paint);
		setSize(size);
	}

	/**
	 * SIZE_SMALL gives 16 px and SIZE_MEDIUM 20 px; any other size is taken as pixels.
	 */
	public static Font getFont(int face, int style, int size) {
		return new Font(style, size == SIZE_SMALL ? 16 : size == SIZE_MEDIUM ? 20 : size);
	}

	public static Font getSizeFont(int size) {
		return getFont(FACE_SYSTEM, STYLE_PLAIN, size);
	}

	/** Sets this font's style on p; the size is left to the caller. */
	void apply(Paint p) {
		p.setFakeBoldText((style & STYLE_BOLD) != 0);
		p.setTextSkewX((style & STYLE_ITALIC) != 0 ? -0.25f : 0);
	}

	public int stringWidth(String str) {
		return (int) Math.ceil(paint.measureText(str));
	}

	public int charWidth(char ch) {
		return stringWidth(String.valueOf(ch));
	}

	public int getHeight() {
		return size;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
		paint.setTextSize(size);
	}
}
