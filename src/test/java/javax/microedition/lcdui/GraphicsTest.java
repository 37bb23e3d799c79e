/*
 * Draws through Graphics onto a 200×100 ARGB bitmap and checks the pixels. The tests cover image
 * and text anchors, mirrored regions, clip replacement and font metrics. Native graphics mode
 * makes the canvas really rasterize, so getPixel sees the drawing.
 */
package javax.microedition.lcdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.sdk.downjoy.J2meRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

@RunWith(J2meRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphicsTest {

	/**
	 * These colors carry full alpha because getPixel returns ARGB. The tests pass setColor plain
	 * RGB and still expect these values back.
	 */
	private static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF;
	private Bitmap screen;
	private Graphics g;

	@Before
	public void setUp() {
		screen = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		g = new Graphics(new Canvas(screen));
	}

	/**
	 * Builds an Image by setting its fields directly, with no decoding. The pixels are row-major
	 * ARGB.
	 */
	private static Image image(int w, int h, int... pixels) {
		Image img = new Image();
		img.bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
		img.imgWidth = w;
		img.imgHeight = h;
		return img;
	}

	/** Columns holding any drawn pixel, as {first, last}. */
	private int[] inkColumns() {
		int first = -1, last = -1;
		for (int x = 0; x < screen.getWidth(); x++) {
			for (int y = 0; y < screen.getHeight(); y++) {
				if (screen.getPixel(x, y) != 0) {
					if (first < 0) first = x;
					last = x;
				}
			}
		}
		return new int[] { first, last };
	}

	@Test
	public void drawImageAnchorsPlaceTheImage() {
		int[] red = new int[10 * 6];
		java.util.Arrays.fill(red, RED);
		// For a 10×6 image centred on (50,40), the left edge is 50−5=45 and the top is 40−3=37, so
		// it covers x 45..54 and y 37..42. The asserts probe both corners and one pixel past each.
		g.drawImage(image(10, 6, red), 50, 40, Graphics.HCENTER | Graphics.VCENTER);
		assertEquals(RED, screen.getPixel(45, 37));
		assertEquals(RED, screen.getPixel(54, 42));
		assertEquals(0, screen.getPixel(44, 37));
		assertEquals(0, screen.getPixel(55, 43));
		// With its bottom-right corner at (150,90), the image spans x 140..149 and y 84..89.
		g.drawImage(image(10, 6, red), 150, 90, Graphics.BOTTOM | Graphics.RIGHT);
		assertEquals(RED, screen.getPixel(140, 84));
		assertEquals(RED, screen.getPixel(149, 89));
		assertEquals(0, screen.getPixel(150, 89));
	}

	@Test
	public void drawStringAnchorsPlaceTheText() {
		g.setColor(0xFF0000);
		// Anchor 24 is MIDP TOP|RIGHT, so the ink must end left of x=100. Anchor 20 below is
		// TOP|LEFT, so the ink must start at x=100.
		g.drawString("HH", 100, 30, 24);
		int[] cols = inkColumns();
		assertTrue(cols[1] < 100 && cols[0] >= 100 - g.stringWidth("HH"));
		screen.eraseColor(0);
		g.drawString("HH", 100, 30, 20);
		cols = inkColumns();
		assertTrue(cols[0] >= 100 && cols[1] < 100 + g.stringWidth("HH"));
		for (int x = 0; x < 200; x++) {
			for (int y = 0; y < 100; y++) {
				// A TOP anchor puts the text's top at y=30, so any ink must lie within one font
				// height below it.
				assertTrue(screen.getPixel(x, y) == 0 || y >= 30 && y < 30 + g.getFont().getHeight());
			}
		}
	}

	@Test
	public void drawRegionMirrorSwapsLeftAndRight() {
		// Mirroring the RED,BLUE source places BLUE at the left pixel.
		g.drawRegion(image(2, 1, RED, BLUE), 0, 0, 2, 1, Graphics.TRANS_MIRROR, 10, 10, 20);
		assertEquals(BLUE, screen.getPixel(10, 10));
		assertEquals(RED, screen.getPixel(11, 10));
	}

	@Test
	public void setClipReplacesThePreviousClip() {
		g.setColor(0x0000FF);
		g.setClip(10, 10, 5, 5);
		g.fillRect(0, 0, 200, 100);
		assertEquals(BLUE, screen.getPixel(14, 14));
		// The clip at (10,10) with size 5×5 covers 10..14, so 15 is outside.
		assertEquals(0, screen.getPixel(15, 15));
		g.setClip(20, 20, 5, 5);
		g.fillRect(0, 0, 200, 100);
		// (22,22) lies outside the first clip yet gets filled. That shows the new clip replaces
		// the old one rather than intersecting with it.
		assertEquals(BLUE, screen.getPixel(22, 22));
		assertEquals(20, g.getClipX());
		assertEquals(5, g.getClipHeight());
	}

	@Test
	public void fontHeightIsItsSizeAndWidthGrowsWithIt() {
		assertEquals(20, Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, 20).getHeight());
		// A numeric size is taken as the height. SIZE_SMALL maps to 16.
		assertEquals(16, Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL).getHeight());
		Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, 16);
		int w16 = f.stringWidth("HHHH");
		// The ±1 tolerance allows for rounding between the whole string and the sum of
		// per-character widths.
		assertTrue(w16 > 0 && Math.abs(w16 - 4 * f.charWidth('H')) <= 1);
		// setSize changes this Font in place. Doubling the size must grow the width by more than
		// half.
		f.setSize(32);
		assertTrue(f.stringWidth("HHHH") > w16 * 3 / 2);
	}
}
