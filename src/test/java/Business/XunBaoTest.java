package Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.Play;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The treasure hunt from the hub button against stubs/server/replies/mercs.txt (5800, 5801 grants a mercenary). */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class XunBaoTest {
	static int gemCountdown() throws Exception {
		Field f = GameXunBao.class.getDeclaredField("baoshiCDTime");
		f.setAccessible(true);
		return f.getInt(Play.canvas.gameXunBao);
	}

	@Test
	public void pricesCountdownPaidAndFreeHuntsMercenaryAndWeaponRewardsRefusal() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			GameXunBao x = Play.canvas.gameXunBao;
			Play.requests();
			MercenaryTest.tap(740, 215); // the hub's hunt button
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == -124, 300));
			MercenaryTest.settle();
			assertEquals("[5800 00]", Play.requests().toString());
			// the gem hunt counts down from 3661 s, a second per 14 frames
			int cd = gemCountdown();
			Play.frames(15);
			assertEquals(cd - 1, gemCountdown());

			// a paid hunt asks first; cancel sends nothing
			MercenaryTest.tap(446, 156);
			Play.frames(8);
			assertEquals(29, Play.canvas.ts_type);
			assertTrue(MainGame.gameInfo.contains("20元宝"));
			MercenaryTest.tap(500, 310);
			Play.frames(5);
			assertEquals(0, Play.canvas.isTiShi);
			assertEquals(0, Play.requests().size());

			// the mercenary hunt: confirm, 5801, the opened chest, the reward panel, then its team
			MercenaryTest.tap(112, 156);
			Play.frames(8);
			assertTrue(MainGame.gameInfo.contains("100元宝"));
			MercenaryTest.tap(299, 310);
			assertTrue(Play.until(() -> Play.canvas.gameBag.eShowOpenEquipBag, 100));
			MercenaryTest.settle();
			assertEquals(GameXunBao.TYPE_YONGBING, x.sendType);
			assertEquals("关羽", x.yongbingMem.ogmName);
			assertEquals("[5801 03, 5800 00]", Play.requests().toString());
			MercenaryTest.tap(400, 240);
			Play.frames(5);
			assertTrue(x.isShowReward);
			MercenaryTest.tap(400, 390);
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == -126, 300));
			MercenaryTest.settle();
			MercenaryTest.tap(764, 33); // the team's close saves (7324) and comes back to the hunt
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == -124 && Play.game.netCmd == 5800, 300));
			MercenaryTest.settle();
			assertEquals("[7323 00, 7324 0000000000004e21000000020000012d0000000000000000, 5800 00]", Play.requests().toString());

			// a free hunt asks nothing: straight to 5801 and its chest
			MercenaryTest.tap(613, 156);
			assertTrue(Play.until(() -> Play.canvas.gameBag.eShowOpenEquipBag, 100));
			assertEquals(0, Play.canvas.isTiShi);
			MercenaryTest.settle();
			assertTrue(Play.requests().contains("5801 00"));

			// a refused hunt shows its message and changes nothing
			Play.game.recData(5801, MercenaryTest.refusal("元宝不足"));
			assertEquals("元宝不足", MainGame.gameInfo);
			assertEquals(GameXunBao.TYPE_YONGBING, x.sendType);
			MercenaryTest.closeMessage();

			// a weapon reward (status, kind, name, image, 1 hole: id, colour, no gem; its
			// property; no purchase record) leads to the weapons (7200)
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			DataOutputStream d = new DataOutputStream(b);
			d.writeByte(0);
			d.writeByte(GameXunBao.TYPE_WUQI);
			d.writeUTF("青釭剑");
			d.writeUTF("tempicon");
			d.writeInt(1);
			d.writeInt(77);
			d.writeByte(1);
			d.writeByte(0);
			d.writeUTF("攻击+30");
			d.writeByte(0);
			Play.game.recData(5801, b.toByteArray());
			assertEquals("青釭剑", x.wuqiEquip.EquipName);
			MercenaryTest.settle();
			Play.frames(30);
			MercenaryTest.tap(400, 240);
			Play.frames(5);
			assertTrue(x.isShowReward);
			MercenaryTest.tap(410, 415);
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == 46, 300));
			assertTrue(Play.requests().contains("7200 00"));
		} finally {
			Play.stop();
		}
	}
}
