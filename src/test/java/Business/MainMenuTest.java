package Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.J2meRunner;
import com.sdk.downjoy.Play;
import com.sdk.downjoy.RunGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The slide-out main menu (GameMainMenu, GPS 34) on the hub. */
@RunWith(J2meRunner.class)
@Config(qualifiers = RunGame.SCREEN)
public class MainMenuTest {
	@Test
	public void menuOpensIconsAndShowsNewCounts() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			GameMainMenu menu = Play.canvas.gameMainMenu;
			Play.tap(760, 440);
			assertEquals(34, Play.canvas.GAME_PLAY_status);
			assertTrue(Play.until(() -> menu.isOpenMainMenu, 30));

			// below level 15 the mercenary icon only tells so: no request, the menu stays open
			Play.game.ogMember.ogmLevel = 14;
			int cmd = Play.game.netCmd;
			Play.tap(210, 440);
			Play.frames(3);
			assertEquals(2, Play.canvas.isTiShi);
			assertTrue(MainGame.gameInfo.contains("15级"));
			assertEquals(cmd, Play.game.netCmd);
			assertTrue(menu.isOpenMainMenu);
			BagTest.press(534, 152);

			// the bag icon asks 4032 and opens the bag; closing it sends 7103, whose pushed 7104
			// counts the new weapons and skills on their icons, and the menu slides out again
			Play.tap(290, 440);
			assertTrue(Play.until(() -> Play.game.netCmd == 4032, 20));
			BagTest.settle();
			assertEquals(52, Play.canvas.GAME_PLAY_status);
			BagTest.press(764, 32);
			assertEquals(34, Play.canvas.GAME_PLAY_status);
			assertTrue(Play.until(() -> GameMainMenu.weaponNewNum == 1, 50));
			assertEquals(1, GameMainMenu.skillNewNum);
			assertEquals(0, GameMainMenu.bagNewNum);
			assertTrue(Play.until(() -> menu.isOpenMainMenu && menu.mainMenuState == -1, 30));

			// the top list icon opens its screen
			Play.tap(750, 350);
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == 1004, 20));
		} finally {
			Play.stop();
		}
	}
}
