package Business;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.J2meRunner;
import com.sdk.downjoy.Play;
import com.sdk.downjoy.RunGame;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The bag (GPS 52) from the slide-out menu, against the stand-in's replies (stubs/server/replies/hero.txt). */
@RunWith(J2meRunner.class)
@Config(qualifiers = RunGame.SCREEN)
public class BagTest {
	/** Frames until the awaited reply is handled and the panel has slid in. */
	static void settle() throws InterruptedException {
		Play.until(() -> !ICanvas.isLoading && !Play.canvas.menuEffectShow, 100);
		Play.frames(3);
	}

	/** The menu button, then the icon at x (menu slot), then the reply. */
	static void openFromMenu(int x, int y) throws InterruptedException {
		Play.tap(760, 440);
		Play.until(() -> Play.canvas.gameMainMenu.isOpenMainMenu, 30);
		Play.tap(x, y);
		Play.frames(3);
		settle();
	}

	/** A tap on a dialog button; its action runs once its click effect has played. */
	static void press(int x, int y) throws InterruptedException {
		Play.tap(x, y);
		Play.frames(8);
		settle();
	}

	@Test
	public void bagListsScrollsUsesSellsSortsAndExpands() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			openFromMenu(290, 440);
			GameBag bag = Play.canvas.gameBag;
			assertEquals(52, Play.canvas.GAME_PLAY_status);
			assertEquals(7, Play.game.ogMember.HeroEquiment.size());
			// 20 slots: one open page, the other two tabs locked
			assertArrayEquals(new byte[] { 0, 2, 2 }, bag.BagTopTab);

			// 15 of the 20 slots show; a drag scrolls the other two rows and stops there
			Play.drag(400, 300, 400, 60);
			assertEquals(-130, bag.moveY);
			Play.drag(400, 60, 400, 300);
			assertEquals(0, bag.moveY);

			// use the potion: 3065 and its message
			Play.tap(417, 81);
			assertTrue(Play.canvas.isShowDialog);
			press(561, 140);
			assertEquals("体力 +100", MainGame.gameInfo);
			press(534, 152);

			// sell the helmet: 4094 and the server's message, then the list again
			Play.tap(243, 81);
			press(594, 279);
			assertEquals("出售成功，获得50银元。", MainGame.gameInfo);
			assertEquals(4032, Play.game.netCmd);
			press(534, 152);

			// a locked tab asks before expanding; the confirm sends 3813, then the list again
			// (the confirm clears the tip after sending, so the reply's text may be cleared with it)
			Play.game.netCmd = 0;
			Play.tap(158, 245);
			assertEquals(3, Play.canvas.isTiShi);
			assertTrue(MainGame.gameInfo.contains("50"));
			press(300, 300);
			assertEquals(4032, Play.game.netCmd);
			Play.canvas.isTiShi = 0;

			// sort: 3814, then the list again
			press(555, 419);
			assertEquals(4032, Play.game.netCmd);

			// the loudspeaker opens its panel; the text typed goes out as 3345, then the item is used up
			Play.tap(591, 81);
			press(561, 140);
			assertTrue(bag.isShowLaBa);
			Play.tap(380, 240);
			Play.type("大家好");
			press(405, 324);
			assertEquals("大家好", bag.strlabaout);
			assertEquals(3065, Play.game.netCmd);
			press(534, 152);

			// eat the roast chicken: 7302, then the list again (GameMenu.cmdWhile)
			Play.tap(243, 146);
			press(561, 140);
			assertEquals(7302, Play.game.netCmd);
			Play.frames(5);

			// a chest used (its reply fed here; the stand-in answers the plain use) shows what came
			// out and asks the chest panel (9420)
			Play.game.recData(3065, Play.body((byte) 0, (byte) 1, (byte) 23, (byte) 0, 0, (short) 1,
					(byte) 1, "强化石", "tempicon", "精炼用的石头。", "宝箱"));
			assertTrue(bag.eShowOpenEquipBag);
			assertEquals("强化石", bag.eOpenEquipBag.EquipName);
			assertEquals(9420, Play.game.netCmd);

			// a refused use shows the server's message and leaves the bag as it was
			int potions = Play.game.ogMember.HeroEquiment.get(1).EquipNum;
			Play.game.recData(3065, Play.body((byte) 1, "该物品暂时不能使用"));
			assertEquals("该物品暂时不能使用", MainGame.gameInfo);
			assertEquals(2, Play.canvas.isTiShi);
			assertEquals(7, Play.game.ogMember.HeroEquiment.size());
			assertEquals(potions, Play.game.ogMember.HeroEquiment.get(1).EquipNum);
			press(534, 152);

			// the strengthen shop (7009, pushed) goes back to the equip choice (4227, its list fed
			// here), where a tap outside any dialog picks the equip under it
			Play.game.recData(7009, Play.body((byte) 0, 0));
			assertEquals(GameBag.STATE_BUYITEM, bag.state);
			Play.tap(650, 140);
			assertEquals(GameBag.STATE_SELECTEUQIP, bag.state);
			Play.game.recData(4227, Play.body((byte) 0, 1, 0, (short) 3, "tempicon", "青铜剑", "一把剑"));
			ICanvas.isLoading = false;
			Play.tap(300, 160);
			assertTrue(Play.canvas.isShowDialog);
			assertEquals("青铜剑", bag.curSelectBeQiangHuaEuqip.EquipName);
		} finally {
			Play.stop();
		}
	}
}
