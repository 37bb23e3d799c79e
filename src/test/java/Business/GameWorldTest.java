/*
 * Checks GameWorld's banned-word lookup on its own, without starting the game: text free of banned
 * words gives null, text containing one returns that word.
 */
package Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.sdk.downjoy.J2meRunner;

@RunWith(J2meRunner.class)
public class GameWorldTest {

	@Test
	public void bannedWordFromAssetListIsReturned() {
		// The activity is set before the GameWorld is built, with no game start around it.
		MIDlet.activity = Robolectric.buildActivity(Activity.class).get();
		GameWorld world = new GameWorld(null);
		assertNull(world.checkAndReturnUnallowedStr("勇者小明"));
		// The matched word comes back, not the whole text: "我是管理员01" gives "管理员".
		assertEquals("管理员", world.checkAndReturnUnallowedStr("我是管理员01"));
	}
}
