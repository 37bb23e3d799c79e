package Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.J2meRunner;
import com.sdk.downjoy.Play;
import com.sdk.downjoy.RunGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Skills and talents (PlayerSkill, GPS 78) from the menu's skills icon. */
@RunWith(J2meRunner.class)
@Config(qualifiers = RunGame.SCREEN)
public class SkillsTest {
	@Test
	public void skillsFillSlotsOpenSlotsAndTalentsResetAndSave() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			BagTest.openFromMenu(370, 440);
			PlayerSkill skills = Play.canvas.playerSkill;
			assertEquals(78, Play.canvas.GAME_PLAY_status);
			assertEquals(2, skills.tianfuSkillData.size());
			assertEquals(3, skills.skillData.size());
			// 8 battle slots: 3 open (the first holding a skill), 2 paid and 3 opening by level
			assertEquals(8, skills.makeSkillData.size());
			assertEquals(901, skills.makeSkillData.get(0).EquipUID);
			assertNull(skills.makeSkillData.get(1));

			// a learnt skill dragged into an open slot takes it; one not learnt does not move
			Play.drag(416, 78, 268, 412);
			assertEquals(skills.skillData.get(1), skills.makeSkillData.get(1));
			Play.drag(478, 78, 345, 412);
			assertNull(skills.makeSkillData.get(2));

			// a paid slot asks first, then 4066 and the list again (4063)
			BagTest.press(422, 412);
			assertEquals(17, Play.canvas.ts_type);
			assertTrue(MainGame.gameInfo.contains("100元宝"));
			BagTest.press(300, 309);
			assertEquals(4063, Play.game.netCmd);
			Play.canvas.isTiShi = 0;

			// a shut talent (level 5 and up) opens after a confirm: 4067 with its id, then 4063
			BagTest.press(228, 152);
			assertTrue(Play.canvas.isShowDialog);
			BagTest.press(561, 140);
			assertEquals(18, Play.canvas.ts_type);
			assertEquals(802, skills.tianFuSkillID);
			BagTest.press(300, 309);
			assertEquals(4063, Play.game.netCmd);
			Play.canvas.isTiShi = 0;

			// reset: the price check (4080), its confirm in yuanbao, then 4064 and 4063
			BagTest.press(220, 312);
			assertEquals(3, Play.canvas.SearchType);
			assertEquals(19, Play.canvas.ts_type);
			assertTrue(MainGame.gameInfo.contains("200元宝"));
			BagTest.press(300, 309);
			assertEquals(4063, Play.game.netCmd);
			Play.canvas.isTiShi = 0;

			// a refused save shows its message and stays on the skills
			Play.game.recData(4065, Play.body((byte) 1, "技能栏保存失败"));
			assertEquals("技能栏保存失败", MainGame.gameInfo);
			assertFalse(skills.skillLikai);
			BagTest.press(534, 152);

			// closing saves the slots (4065), then back to the menu
			BagTest.press(764, 32);
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == 34, 30));
		} finally {
			Play.stop();
		}
	}
}
