package Business;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sdk.downjoy.Play;
import com.sdk.downjoy.R;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/** The training room from the hub, its mini-game list (5006) and a mini-game run as another program. */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class PracticeTest {

	private static void tap(int x, int y) throws Exception {
		Play.tap(x, y);
		Play.until(() -> !ICanvas.isLoading, 200);
		Play.frames(5);
	}

	@Test
	public void trainingRoomJobs() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			Play.requests();
			ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
			// the training building; 5006 carries the local module list (empty at first)
			Play.tap(380, 345);
			assertTrue(Play.until(() -> Play.canvas.iCanvas == Play.canvas.gamePractice && Play.canvas.gamePractice.rec5006ok, 300));
			assertTrue(Play.requests().contains("5006 0119670000"));
			assertEquals(4, GamePractice.levelshow.size());

			// a closed game shows its text; a ready one opens its levels, of which 3 are open
			tap(400, 365);
			assertEquals("魔力修炼敬请期待。", MainGame.gameInfo);
			tap(120, 470);
			tap(565, 125);
			tap(525, 240);
			assertEquals(MIDlet.getStringInfo(R.string.STRID_10119), MainGame.gameInfo);
			tap(120, 470);
			assertNull(app.getNextStartedActivity());

			// level 1 costs 5 stamina and starts the apk with the player's data
			Play.game.ogMember.meSP = 100;
			tap(150, 240);
			assertEquals(95, Play.game.ogMember.meSP);
			Intent run = app.getNextStartedActivity();
			assertTrue(run.getData().getPath().endsWith("/LiLiangGame.apk"));
			assertArrayEquals(new String[] { "0", "1", "" + Play.game.ogMember.strengthMin, "-1", "100", "3" },
					run.getStringArrayExtra("data"));
			// the mini-game's result comes back as a broadcast
			RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.moca.android.GETDATA").putExtra("nowLevel", 4));
			Play.frames(2);
			assertEquals(4, GamePractice.levelshow.get(0).gameLevel);

			// without stamina the bag is asked for (4032), then the prompt buys a potion (5002)
			Play.game.ogMember.meSP = 3;
			tap(565, 125);
			tap(150, 240);
			assertNull(app.getNextStartedActivity());
			assertEquals(3, Play.canvas.isTiShi);
			tap(299, 310);
			assertTrue(Play.until(() -> Play.game.ogMember.meSP == 100, 100));
			assertTrue(Play.requests().contains("5002 00"));
		} finally {
			Play.stop();
		}
	}
}
