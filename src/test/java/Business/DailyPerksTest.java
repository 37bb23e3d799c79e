package Business;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.Play;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.PublicEditText;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The award panel, offline exp, stamina and the redeem code against stubs/server/replies/shop.txt. */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class DailyPerksTest {
	static void closeTip() throws InterruptedException {
		Play.tap(534, 143);
		assertTrue(Play.until(() -> Play.canvas.isTiShi == 0, 20));
	}

	static byte[] body(int status, String msg, int... ints) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(b);
		d.writeByte(status);
		if (msg != null)
			d.writeUTF(msg);
		for (int i : ints)
			d.writeInt(i);
		return b.toByteArray();
	}

	@Test
	public void claimAwardsOfflineExpStaminaAndRedeemCode() throws Exception {
		Play.start();
		try {
			GameMenu m = Play.menu;
			MainCanvas c = Play.canvas;
			MainGame g = Play.game;
			// login as Play.toHub does, up to the award panel pushed after 3331
			Play.toLoginMenu();
			Play.frames(10);
			Play.tap(400, 425);
			Play.until(() -> m.igGameStatus == 121, 50);
			Play.until(() -> m.igGameStatus == 8, 400);
			Play.tap(227, 181);
			assertTrue(Play.until(() -> m.igGameStatus == 7 && m.m_ShowLingJiang, 400));
			Play.frames(10);
			assertEquals(1, m.m_IsLiangJiang[0][0]);
			Play.tap(211, 374); // claim day 1: 7004 with its id, then 7003 again
			assertTrue(Play.until(() -> m.m_IsLiangJiang[0][0] == 2 && !ICanvas.isLoading, 100));
			assertEquals(1, m.m_SelectAwardID);
			assertEquals("领取成功！", MainGame.gameInfo);
			closeTip();
			Play.tap(675, 75);
			Play.until(() -> Notices.isGongGao, 50);
			Play.frames(20);
			Play.tap(647, 94);
			assertTrue(Play.until(() -> !Notices.isGongGao && !m.m_ShowLingJiang, 50));

			// offline exp (pushed): the double claim sends 7002 with index 1
			g.recData(7001, body(0, "8小时", 1000, 2000, 20, 3000, 50));
			assertTrue(m.m_ShowOffLineAward);
			assertEquals(1000, m.m_OffLineExp_Normal);
			Play.frames(5);
			Play.tap(430, 355);
			assertTrue(Play.until(() -> c.isTiShi == 2, 100));
			assertEquals(1, m.m_AwardIndex);
			assertEquals("离线经验领取成功", MainGame.gameInfo);
			assertEquals(0, m.m_OffLineExp_Normal);
			closeTip();
			Play.tap(664, 100);
			Play.frames(3);
			assertFalse(m.m_ShowOffLineAward);

			// stamina: the refill (type 0) gives stamina and starts the countdown, then the gift shows
			assertEquals(1, c.isHuifuPP);
			g.ogMember.meSP = 40;
			Play.tap(266, 84);
			assertTrue(Play.until(() -> c.isTiShi == 2, 100));
			assertEquals(0, c.gamePlaying.rewardPPType);
			assertEquals(100, g.ogMember.meSP);
			assertEquals(0, c.isHuifuPP);
			assertEquals(1, c.isTiliLibao);
			closeTip();
			g.netCmd = -1;
			Play.tap(266, 84); // counting down: no refill asked
			Play.frames(3);
			assertEquals(-1, g.netCmd);
			Play.tap(441, 84); // the gift: 9300 type 1
			assertTrue(Play.until(() -> c.isTiShi == 2, 100));
			assertEquals(1, c.gamePlaying.rewardPPType);
			closeTip();
			c.isHuifuTime = 1; // the countdown's end makes the refill available again
			assertTrue(Play.until(() -> c.isHuifuPP == 1, 40));

			// the redeem code typed in the edit text goes out with 9400
			Play.tap(353, 84);
			Play.frames(3);
			assertTrue(m.isShowDuihuanma);
			Play.tap(440, 197);
			MIDlet.mainEditText.setString("ABC123");
			((PublicEditText) MIDlet.mainEditText).doAfterFinishEdit();
			assertEquals("ABC123", m.DuiHuanMa);
			Play.tap(316, 332);
			assertTrue(Play.until(() -> c.isTiShi == 2, 100));
			assertFalse(m.isShowDuihuanma);
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			g.writeData(9400, new DataOutputStream(b));
			assertArrayEquals(new byte[] { 0, 6, 'A', 'B', 'C', '1', '2', '3' }, b.toByteArray());
			assertEquals("兑换成功，奖励已放入背包。", MainGame.gameInfo);
			// a refused code shows the server's message
			g.recData(9400, body(1, "兑换码无效"));
			assertEquals("兑换码无效", MainGame.gameInfo);
		} finally {
			Play.stop();
		}
	}
}
