package Business;

import static Business.SocialPlay.sent;
import static Business.SocialPlay.tapWait;
import static org.junit.Assert.assertEquals;

import com.sdk.downjoy.Play;
import com.sdk.downjoy.R;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The friend list (FriendList, GPS -128) from the hub's slide-out menu. */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class FriendsTest {
	@Test
	public void listDeleteInviteStaminaAndChallenge() throws Exception {
		Play.start();
		try {
			SocialPlay.toHub();
			MainCanvas c = Play.canvas;
			MainGame g = Play.game;
			SocialPlay.menuIcon(530);
			assertEquals("4004 00\n", sent());
			assertEquals(-128, c.GAME_PLAY_status);
			assertEquals(2, g.frienderList.size());
			// outside a guild the invite is refused with its message
			Play.tap(350, 110);
			tapWait(450, 270);
			assertEquals("", sent());
			assertEquals("您现在还没有加入公会，还不能邀请！", MainGame.gameInfo);
			SocialPlay.dismiss();
			// delete 李四 (3348); a refused delete shows its text and keeps the list
			Play.tap(350, 110);
			tapWait(350, 270);
			assertEquals("3348 00004e22\n", sent());
			assertEquals(1, g.frienderList.size());
			SocialPlay.dismiss();
			SocialPlay.reply(3348, (byte) -1, "删除失败");
			assertEquals("删除失败", MainGame.gameInfo);
			assertEquals(1, g.frienderList.size());
			SocialPlay.dismiss();

			// a challenge refused for stamina (-6) asks for the bag (4032), then offers to buy a
			// potion; confirming buys one (5002), which refills stamina for diamonds
			g.netCmd = 3601;
			ICanvas.isLoading = true;
			SocialPlay.reply(3601, (byte) -6);
			Play.until(() -> c.isTiShi == 3, 100);
			assertEquals("4032", sent().substring(0, 4));
			assertEquals(MIDlet.getStringInfo(R.string.STRID_10007), MainGame.gameInfo);
			tapWait(299, 308);
			assertEquals("5002 00\n", sent());
			assertEquals(4990, g.goldCoin);
			// challenging 王五: type 1 and his id; the stand-in's fight (3601) is read
			Play.tap(350, 110);
			tapWait(300, 190);
			assertEquals("3601 01ff0100004e23\n", sent());
			assertEquals("玩家一号", c.gameFight.selfName);
		} finally {
			Play.stop();
		}
	}
}
