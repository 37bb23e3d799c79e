package Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.Play;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The tavern (hub building 5) and the team (slide-out menu) against stubs/server/replies/mercs.txt. */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class MercenaryTest {
	static void settle() throws InterruptedException {
		Play.frames(8);
		Play.until(() -> !ICanvas.isLoading && !Play.canvas.menuEffectShow, 200);
		Play.frames(3);
	}

	/** A tap once no reply is awaited (a tap while loading is dropped). */
	static void tap(int x, int y) throws InterruptedException {
		Play.until(() -> !ICanvas.isLoading, 200);
		Play.tap(x, y);
	}

	/** Closes the message box, if one is up. */
	static void closeMessage() throws InterruptedException {
		if (Play.canvas.isTiShi == 2)
			tap(535, 153);
		Play.until(() -> Play.canvas.isTiShi == 0, 30);
	}

	static byte[] refusal(String msg) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(b);
		d.writeByte(1);
		d.writeUTF(msg);
		return b.toByteArray();
	}

	@Test
	public void tavernRecruitRefreshDismissThenTeamSlotsAndSave() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			GameMercenary m = Play.canvas.gameMercenary;
			Play.requests();
			tap(534, 360); // building 5
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == -127, 300));
			settle();
			assertEquals("[7320 00]", Play.requests().toString());
			assertEquals(2, m.eShopMercenaryData.size());
			assertEquals("关羽", m.eShopMercenaryData.get(0).ogmName);
			assertEquals(0, m.eShopMercenaryData.get(1).eHavedMercenary);
			assertEquals(301, m.eHaveMercenaryData.get(0).ogmUID);

			// a shop card opens its panel; recruit sends 7321 with the shop index, then 7320 again
			tap(90, 180);
			Play.frames(3);
			assertTrue(m.eShowMercenaryInfomation);
			assertEquals(0, m.eClickAreaType);
			Vector<Member> shop = m.eShopMercenaryData;
			tap(400, 428);
			assertTrue(Play.until(() -> m.eShopMercenaryData != shop, 100));
			assertFalse(m.eShowMercenaryInfomation);
			assertEquals("[7321 00000000, 7320 00]", Play.requests().toString());

			// a refused recruit shows its message and asks for nothing
			Vector<Member> shop2 = m.eShopMercenaryData;
			Play.game.recData(7321, refusal("元宝不足"));
			assertEquals(2, Play.canvas.isTiShi);
			assertEquals("元宝不足", MainGame.gameInfo);
			Play.frames(20);
			assertSame(shop2, m.eShopMercenaryData);
			assertEquals(0, Play.requests().size());
			closeMessage();

			// refresh asks first (100 yuanbao); the confirm asks 7320 with come-in state 1
			tap(406, 53);
			Play.frames(8);
			assertEquals(22, Play.canvas.ts_type);
			assertTrue(MainGame.gameInfo.contains("100元宝"));
			tap(299, 310);
			assertTrue(Play.until(() -> m.eShopMercenaryData != shop2, 100));
			assertEquals("[7320 01]", Play.requests().toString());

			// an owned card's dismiss asks first, then 7322 with its uid; the reply asks the tavern again
			tap(110, 360);
			Play.frames(3);
			assertEquals(1, m.eClickAreaType);
			assertEquals(301, m.eSelectMercenary);
			tap(400, 428);
			Play.frames(8);
			assertEquals(24, Play.canvas.ts_type);
			Vector<Member> shop3 = m.eShopMercenaryData;
			tap(299, 310);
			assertTrue(Play.until(() -> m.eShopMercenaryData != shop3, 100));
			assertEquals("[7322 0000012d, 7320 00]", Play.requests().toString());
			tap(764, 33); // close
			Play.frames(8);
			assertEquals(0, Play.canvas.GAME_PLAY_status);

			// the team opens from level 15 only
			int level = Play.game.ogMember.ogmLevel;
			Play.game.ogMember.ogmLevel = 14;
			tap(760, 440);
			Play.frames(30);
			tap(210, 440);
			assertTrue(Play.until(() -> Play.canvas.isTiShi == 2, 30));
			assertTrue(MainGame.gameInfo.contains("15级"));
			assertEquals(34, Play.canvas.GAME_PLAY_status);
			assertEquals(0, Play.requests().size());
			closeMessage();
			Play.game.ogMember.ogmLevel = level;
			tap(210, 440);
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == -126, 300));
			settle();
			assertEquals("[7323 00]", Play.requests().toString());
			assertEquals(20001, m.eConfigureDatas.get(0).ogmUID); // the player
			assertEquals(301, m.eConfigureDatas.get(1).ogmUID);
			assertEquals(-1, m.eConfigureDatas.get(2).eMercenaryState);

			// a deployed mercenary may not be dismissed
			tap(204, 235);
			Play.frames(8);
			assertEquals("该佣兵已出战，不可解雇！", MainGame.gameInfo);
			closeMessage();

			// drag mercenary 302 into the empty slot, then swap slots 0 and 1
			Play.drag(356, 140, 171, 350);
			Play.frames(3);
			assertEquals(302, m.eConfigureDatas.get(2).ogmUID);
			assertEquals(1, m.eHaveMercenaryData.get(1).eMercenaryGoOutToFightEnemy);
			tap(421, 344);
			Play.frames(8);
			assertEquals(301, m.eConfigureDatas.get(0).ogmUID);
			assertEquals(20001, m.eConfigureDatas.get(1).ogmUID);
			// a refused save stays on the team; a saved one goes back to the menu
			Play.game.recData(7324, refusal("保存失败"));
			Play.frames(5);
			assertEquals("保存失败", MainGame.gameInfo);
			assertEquals(-126, Play.canvas.GAME_PLAY_status);
			closeMessage();
			Play.requests();
			tap(764, 33); // the close saves the order: state and uid per open slot
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == 34, 200));
			assertEquals("[7324 000000020000012d0000000000004e21000000020000012e]", Play.requests().toString());
		} finally {
			Play.stop();
		}
	}
}
