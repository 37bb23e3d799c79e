package Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.J2meRunner;
import com.sdk.downjoy.Play;
import com.sdk.downjoy.RunGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Weapons and gems (GameEquip, GPS 46) from the menu's weapons icon. */
@RunWith(J2meRunner.class)
@Config(qualifiers = RunGame.SCREEN)
public class WeaponsTest {
	@Test
	public void weaponsSetGemsRecastSwitchAndDiscard() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			BagTest.openFromMenu(130, 440);
			GameEquip equip = Play.canvas.gameEquip;
			assertEquals(46, Play.canvas.GAME_PLAY_status);
			assertEquals(2, equip.eEquipDatas.size());
			assertEquals(0, equip.eSelectIndex);
			IEquip worn = equip.eEquipDatas.get(0);
			assertEquals(2, worn.equipHoles.size());
			assertEquals(520, Play.game.ogMember.meMaxHP);

			// setting gems needs a gem placed in an open hole first
			Play.game.netCmd = 0;
			BagTest.press(303, 50);
			assertEquals("请放置宝石！", MainGame.gameInfo);
			assertEquals(0, Play.game.netCmd);
			BagTest.press(534, 152);

			// a gem dragged from the gem bag into the open hole, then set (7204)
			Play.drag(198, 415, 520, 142);
			assertEquals(1, worn.equipHoles.get(1).eHoleHaveGem);
			assertEquals(1, equip.eGemDatas.get(0).EquipNum);
			BagTest.press(303, 50);
			assertEquals(1, worn.equipHoles.get(1).eHoleSetGem);
			assertEquals(0, equip.eGemDatas.size());
			assertEquals(540, Play.game.ogMember.meMaxHP);

			// recast keeps the locked holes' gems: a tap locks the first, the confirm sends 7205
			BagTest.press(407, 50);
			assertTrue(equip.eEquipRecast);
			BagTest.press(310, 142);
			assertEquals(1, worn.equipHoles.get(0).eHoleLocked);
			BagTest.press(204, 450);
			assertFalse(equip.eEquipRecast);
			assertEquals("坚韧", worn.ePropertyDescription);

			// another weapon's detail (7201), then wearing it (7202)
			BagTest.press(620, 200);
			assertEquals(1, equip.eSelectIndex);
			assertEquals(1, equip.eEquipDatas.get(1).equipHoles.size());
			BagTest.press(707, 219);
			assertEquals(1, equip.eEquipDatas.get(1).enabled);
			assertEquals(0, worn.enabled);

			// discarding asks first; 7203, then the list again (7200)
			BagTest.press(511, 50);
			assertEquals(26, Play.canvas.ts_type);
			BagTest.press(300, 309);
			assertEquals(7200, Play.game.netCmd);
			assertEquals(0, equip.eSelectIndex);

			// a refused wear shows its message
			Play.game.recData(7202, Play.body((byte) 1, "等级不足，无法装备"));
			assertEquals(2, Play.canvas.isTiShi);
			assertEquals("等级不足，无法装备", MainGame.gameInfo);
		} finally {
			Play.stop();
		}
	}
}
