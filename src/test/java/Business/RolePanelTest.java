package Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.J2meRunner;
import com.sdk.downjoy.Play;
import com.sdk.downjoy.RunGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The role panel and worn gear (PlayerProps, GPS 49) from the menu's role icon. */
@RunWith(J2meRunner.class)
@Config(qualifiers = RunGame.SCREEN)
public class RolePanelTest {
	@Test
	public void rolePanelShowsStatsAndChangesGear() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			// 3063, then (GPS 34) 4031 with the worn gear, then the panel
			BagTest.openFromMenu(50, 440);
			Member hero = Play.game.ogMember;
			assertEquals(49, Play.canvas.GAME_PLAY_status);
			assertEquals("初入江湖的战士。", hero.geRenMiaoShu);
			assertNotNull(Play.canvas.playerProps.playerShowAni);
			assertEquals(2, hero.bodyEquip.size());
			assertEquals("布帽", ((IEquip) hero.bodyEquip.get(1)).EquipName);

			// a worn slot shows its piece and asks the bag's gear for the picker (4032), which
			// offers taking it off first
			Play.tap(200, 103);
			BagTest.settle();
			assertTrue(Play.canvas.isShowDialog);
			assertEquals(hero.bodyEquip.get(1), Play.canvas.dialogView.dialogIEquip);
			assertTrue(Play.canvas.isChooseEquip);
			assertTrue(Play.canvas.isDropEquip);
			BagTest.press(461, 79);

			// a bag piece shows beside the worn one of its slot; putting it on sends 4090, then 4031
			Play.tap(403, 150);
			Play.frames(3);
			assertTrue(Play.canvas.isMakeEquip);
			assertTrue(Play.canvas.isShowDuiBi);
			assertEquals("布帽", Play.canvas.dialogView.duibiDialogIEquip.EquipName);
			BagTest.press(594, 140);
			assertEquals(4031, Play.game.netCmd);
			assertEquals(49, Play.canvas.GAME_PLAY_status);
			assertFalse(Play.canvas.isChooseEquip);

			// the picker's first row takes the worn piece off (3090)
			Play.tap(200, 103);
			BagTest.settle();
			BagTest.press(461, 79);
			BagTest.press(403, 94);
			assertEquals(3090, Play.game.netCmd);
			assertFalse(Play.canvas.isChooseEquip);

			// a worn piece's refine button opens the refine panel over the role panel (4224); a
			// refine (4221) names the slot, and closing asks the role again (3063)
			BagTest.press(556, 103);
			assertEquals(PlayerProps.STATE_JINGLIAN, Play.canvas.playerProps.state);
			assertEquals(0, Play.canvas.gameBag.isBZIndex);
			BagTest.press(400, 329);
			assertEquals(4221, Play.game.netCmd);
			assertEquals(2, Play.canvas.gameBag.mojingshiNum);
			BagTest.press(534, 152);
			BagTest.press(742, 63);
			assertEquals(-1, Play.canvas.playerProps.state);
			assertEquals(49, Play.canvas.GAME_PLAY_status);

			// a refused role request shows its message and keeps the values shown
			Play.game.recData(3063, Play.body((byte) 1, "角色信息获取失败"));
			assertEquals(5, Play.canvas.isTiShi);
			assertEquals("角色信息获取失败", MainGame.gameInfo);
			assertEquals("初入江湖的战士。", hero.geRenMiaoShu);
		} finally {
			Play.stop();
		}
	}
}
