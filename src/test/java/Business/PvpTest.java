package Business;

import static Business.PveTest.closeTip;
import static Business.PveTest.field;
import static Business.PveTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The arena, the challenge match, the ring and the tournament against stubs/server/replies/pvp.txt. */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class PvpTest {
	/** Hub building 2: 6602 opens the mode panel. */
	static void toModes() throws Exception {
		Play.tap(350, 235);
		assertTrue(Play.until(() -> Play.game.netCmd == 6602 && !ICanvas.isLoading, 200));
		Play.frames(3);
	}

	@Test
	public void arenaOpponentsViewChallengeLogPayAndExit() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			GamePlaying p = Play.canvas.gamePlaying;
			toModes();
			press(field(Play.menu, "btnOfficialEnter"));
			assertTrue(Play.until(() -> Play.canvas.iCanvas == p && p.igGameStatus == 68 && !ICanvas.isLoading, 200));
			Play.frames(5);
			assertEquals(6, p.V_Player.size());
			assertEquals(100, Play.game.ogMember.curCengNeedRongYu);

			// a tap on a card shows that player (7100)
			Play.tap(450, 170);
			assertTrue(Play.until(() -> p.isShowViewPlayerInfo, 50));
			assertEquals("吕布", p.vp_PlayerName);
			press(field(p, "roleCloseBn"));
			assertFalse(p.isShowViewPlayerInfo);

			// the one opponent not yet beaten: 3601 (type 0) fights him, the win shows its rewards,
			// closing it reloads the six (4076)
			Play.tap(650, 352); // its button, where the list's tap area holds it
			Play.frames(6);
			assertTrue(Play.until(() -> Play.canvas.gameFight.getState() == GameFight.STATE_FIGHT_REWRAD, 600));
			Play.frames(3);
			assertEquals(1009, p.igGameStatus);
			assertEquals("荣誉*10", p.fightWinGoods[0].EquipDescribe);
			press(Play.canvas.dialogView.dialogTishi_closeBn);
			assertTrue(Play.until(() -> p.igGameStatus == 68 && !ICanvas.isLoading, 200));
			Play.frames(3);

			// the rank exam (3601 type 6) ends in its text
			press(field(p, "m_kaoshiBn"));
			assertTrue(Play.until(() -> Play.canvas.gameFight.getState() == GameFight.STATE_FIGHT_REWRAD, 600));
			Play.frames(3);
			assertEquals("晋升考核通过", p.fightWinStrInfo);
			press(Play.canvas.dialogView.dialogTishi_closeBn);
			assertTrue(Play.until(() -> p.igGameStatus == 68 && !ICanvas.isLoading, 200));
			Play.frames(3);

			// the daily pay (7024) and the fight log (9200)
			press(field(p, "m_fenglvBn"));
			PveTest.settle();
			assertEquals("领取俸禄：银元*500", MainGame.gameInfo);
			assertTrue(Play.game.ogMember.hasLingGongZi);
			closeTip();
			press(field(p, "pvpFightLogBn"));
			assertTrue(Play.until(() -> p.isShowFightLog, 50));
			assertEquals("你击败了马超", p.fightLog.get(1));
			Play.frames(3);
			press(field(p, "fightLogCloseBn"));
			assertFalse(p.isShowFightLog);

			// with no refresh left a refresh offers to buy some (4080, then 6110)
			p.remain_shuaXin_count = 0;
			press(field(p, "Bt_shuaXin"));
			PveTest.settle();
			assertEquals(21, Play.canvas.ts_type);
			press(Play.canvas.dialogView.dialogTishi_quedingBn);
			PveTest.settle();
			assertEquals(5, p.remain_shuaXin_count);

			// a refusal of the list shows its message and keeps the six
			Play.game.recData(4076, Play.body((byte) -1, "竞技场维护中"));
			assertEquals("竞技场维护中", MainGame.gameInfo);
			assertEquals(6, p.V_Player.size());
			closeTip();

			// leaving: 667 and the hub
			press(field(p, "Bt_tuiChu"));
			assertTrue(Play.until(() -> Play.canvas.iCanvas == Play.menu && Play.menu.igGameStatus == 7 && !ICanvas.isLoading, 100));
		} finally {
			Play.stop();
		}
	}
}
