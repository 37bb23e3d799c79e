package Business;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.Play;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The hub's activities (GameHuo) with the fund and the treasure chest against stubs/server/replies/shop.txt. */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class ActivitiesTest {
	static void closeTip() throws InterruptedException {
		Play.tap(400, 240);
		assertTrue(Play.until(() -> Play.canvas.isTiShi == 0, 20));
	}

	@Test
	public void joinFundBuyAndTreasureChestOpen() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			MainCanvas c = Play.canvas;
			MainGame g = Play.game;
			GameHuo huo = c.huo;
			Play.tap(740, 110); // the activities button: 8888
			assertTrue(Play.until(() -> c.GAME_PLAY_status == 1006 && !ICanvas.isLoading, 100));
			Play.frames(15);
			assertEquals(4, huo.huoDongId.length);
			assertEquals("成长基金", huo.huoDongTitle[1]);

			// a plain activity's join sends 8889 with its id
			Play.tap(675, 100);
			assertTrue(Play.until(() -> c.isTiShi == 2, 100));
			assertEquals(1, huo.selectHuodongId);
			assertEquals("报名成功！", MainGame.gameInfo);
			closeTip();
			// a row not open (state 1) has no join button
			g.netCmd = -1;
			Play.tap(675, 277);
			Play.frames(3);
			assertEquals(-1, g.netCmd);

			// the fund (type 21): 9410; buying fund 0 sends 9411 (index 0, buy) and asks 9410 again
			Play.tap(675, 159);
			assertTrue(Play.until(() -> huo.isShowJijin && !ICanvas.isLoading, 100));
			Play.frames(5);
			assertArrayEquals(new byte[] { 1, 4, 0 }, huo.jijinState);
			assertEquals(5000, huo.jijinNeedYuanbao[1]);
			Play.tap(331, 389);
			assertTrue(Play.until(() -> c.isTiShi == 2, 100));
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			g.writeData(9411, new DataOutputStream(b));
			assertArrayEquals(new byte[] { 0, 0 }, b.toByteArray());
			assertEquals("操作成功！", MainGame.gameInfo);
			assertTrue(Play.until(() -> g.netCmd == 9410 && !ICanvas.isLoading, 100));
			closeTip();
			Play.tap(498, 389); // fund 1 is claimed (state 4)
			assertTrue(Play.until(() -> c.isTiShi == 2, 100));
			assertEquals(1, huo.jijinIndex);
			assertEquals(1, huo.jijinBuyState);
			closeTip();
			Play.tap(760, 57);
			Play.frames(3);
			assertFalse(huo.isShowJijin);

			// the treasure chest (type 22): 9420 with the tokens; opening sends 9421, shows the item
			Play.tap(675, 218);
			assertTrue(Play.until(() -> huo.isShowZhuluMibao && !ICanvas.isLoading, 100));
			assertEquals(3, huo.zhuluLingNum);
			Play.frames(5);
			Play.tap(399, 393);
			assertTrue(Play.until(() -> c.gameBag.eShowOpenEquipBag, 100));
			assertEquals(1, huo.zhuluState);
			assertEquals("强化石", c.gameBag.eOpenEquipBag.EquipName);
			assertTrue(Play.until(() -> g.netCmd == 9420, 100)); // the panel is asked again
			// a refused opening shows its message and asks nothing more
			c.gameBag.eShowOpenEquipBag = false;
			g.netCmd = -1;
			b.reset();
			DataOutputStream d = new DataOutputStream(b);
			d.writeByte(1);
			d.writeUTF("逐鹿令不足");
			g.recData(9421, b.toByteArray());
			assertEquals("逐鹿令不足", MainGame.gameInfo);
			assertEquals(-1, g.netCmd);
			assertFalse(c.gameBag.eShowOpenEquipBag);
		} finally {
			Play.stop();
		}
	}
}
