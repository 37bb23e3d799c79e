/*
 * Action 0 of a model is played once onto an 800x480 bitmap. The test counts show calls until one
 * returns true, which takes 12 calls, matching the action's frame total. After the end, show keeps
 * returning true, the frame stays at index 11, and the centre pixel has been drawn.
 */
package Sdk.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.sdk.downjoy.J2meRunner;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(J2meRunner.class)
public class AnimationTest {

	@Test
	public void actionPlayedOnceRunsToItsEndAndStaysThere() {
		MIDlet.activity = Robolectric.buildActivity(Activity.class).get();
		Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		Graphics g = new Graphics(new Canvas(screen));
		Animation ani = new Animation("model/baoxiang_donghua.mdl");
		ani.setAction(0, 0);
		// Starts at 1 because the final call, the one returning true, is never counted inside the
		// loop.
		int shown = 1;
		while (!ani.show(g, 400, 240))
			shown++;
		assertEquals(12, shown);
		assertEquals(12, ani.getCurActionTotalFrame());
		assertTrue(ani.isOver());
		assertTrue(ani.show(g, 400, 240));
		assertEquals(11, ani.getFrame());
		assertTrue(screen.getPixel(400, 240) != 0);
	}
}
