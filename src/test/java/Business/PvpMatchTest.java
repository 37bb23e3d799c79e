package Business;

import static Business.PveTest.closeTip;
import static Business.PveTest.field;
import static Business.PveTest.press;
import static Business.PveTest.refusal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.Play;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The challenge match, the ring and the tournament against stubs/server/replies/pvp.txt. */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class PvpMatchTest {
	/** Hub building 2 (6602), then the mode panel's button named. */
	static void toMode(String button) throws Exception {
		Play.tap(350, 235);
		assertTrue(Play.until(() -> Play.game.netCmd == 6602 && !ICanvas.isLoading, 200));
		Play.frames(3);
		press(field(Play.menu, button));
	}

	/** The arena (4076), then its match button opens the match list. */
	static GamePlaying toMatchList() throws Exception {
		GamePlaying p = Play.canvas.gamePlaying;
		toMode("btnOfficialEnter");
		enter(() -> Play.canvas.iCanvas == p && p.igGameStatus == 68 && !ICanvas.isLoading);
		press(field(p, "Bt_biSai"));
		assertEquals(ICanvas.GAME_MATCH_LIST, Play.canvas.GAME_PLAY_status);
		return p;
	}

	/** Until cond, then the 667 a screen's init sends from ClearPngThread has its answer (taps wait for it). */
	static void enter(java.util.function.BooleanSupplier cond) throws Exception {
		assertTrue(Play.until(cond, 200));
		Thread.sleep(300);
		assertTrue(Play.until(() -> !ICanvas.isLoading, 100));
		Play.frames(3);
	}

	/** A reply fed as the answer to the request cmd. */
	static void answer(int cmd, byte[] body) throws Exception {
		Play.game.netCmd = cmd;
		ICanvas.isLoading = true;
		Play.game.recData(cmd, body);
		Play.until(() -> !ICanvas.isLoading, 20);
		Play.frames(3);
	}

	/** The requests since the last call but 667, which a screen's init also sends from ClearPngThread. */
	static List<String> sent() {
		List<String> r = Play.requests();
		r.removeIf("667 00"::equals);
		return r;
	}

	static Object fieldOf(Object o, String name) {
		try {
			return field(o, name);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	static void winFight() throws Exception {
		assertTrue(Play.until(() -> Play.canvas.gamePlaying.igGameStatus == 1009, 400));
		assertTrue(Play.until(() -> Play.canvas.gameFight.getState() == GameFight.STATE_FIGHT_REWRAD, 800));
		Play.frames(3);
		press(Play.canvas.dialogView.dialogTishi_closeBn);
	}

	@Test
	public void challengeMatchFightsClaimsAndLeaves() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			GamePlaying p = Play.canvas.gamePlaying;
			Play.requests();
			toMode("btnChallengeEnter");
			enter(() -> p.igGameStatus == 1010 && !ICanvas.isLoading);
			assertEquals(3, p.todayPlayerTopList.size());
			assertEquals("张辽", p.challengePlayer.ogmName);
			// the challenge: the search animation, the opponent, then 3601 type 8 against him; after
			// the win 6600 again
			press(field(p, "btnChallenge"));
			winFight();
			enter(() -> p.igGameStatus == 1010 && !ICanvas.isLoading);
			assertTrue(Play.requests().containsAll(List.of("6600 00", "3601 01ff0800007537", "6600 00")));
			assertEquals(8, Play.canvas.gameFight.fightTypeToClient);

			// an award to claim (6601 closes it), no opponent (its reason, no fight), no streak: the
			// return button leaves at once with 667
			answer(6600, Play.body((byte) 0, (byte) 1, 0, 0, 0, 0, "", (byte) 1, 1, "pktouxiang_2", "霸王", 9, "昨日",
					5, 2, (byte) 0, (byte) 0, "今日挑战次数已用完"));
			Play.frames(3);
			assertTrue((Boolean) field(p, "isShowMorrowAward"));
			press(field(p, "btnAwaed"));
			assertTrue(Play.until(() -> !(Boolean) fieldOf(p, "isShowMorrowAward") && !ICanvas.isLoading, 100));
			press(field(p, "btnChallenge"));
			assertEquals(2, Play.canvas.isTiShi);
			assertEquals("今日挑战次数已用完", MainGame.gameInfo);
			closeTip();
			press(field(p, "btnCloseChallengeMatch"));
			assertTrue(Play.until(() -> Play.canvas.iCanvas == Play.menu && !ICanvas.isLoading, 100));
			assertEquals(7, Play.menu.igGameStatus);
			List<String> r = Play.requests();
			assertTrue(r.containsAll(List.of("6601 01", "667 00")) && !r.contains("6603 00"));

			// a running streak (2) asks first; its confirm sends 6603 and leaves
			toMode("btnChallengeEnter");
			enter(() -> Play.canvas.iCanvas == p && p.igGameStatus == 1010 && !ICanvas.isLoading);
			press(field(p, "btnCloseChallengeMatch"));
			assertTrue((Boolean) field(p, "isShowExitChallengeMatchCue"));
			assertEquals(p, Play.canvas.iCanvas);
			press(field(p, "btnExitChallengeMatchCueConfirm"));
			assertEquals(Play.menu, Play.canvas.iCanvas);
			assertEquals(7, Play.menu.igGameStatus);
			List<String> out = new java.util.ArrayList<String>();
			assertTrue(Play.until(() -> {
				out.addAll(Play.requests());
				return out.contains("6603 00");
			}, 50));
			// with the mode closed (6602: 0) its half has no button: a tap there only closes the panel
			answer(6602, Play.body((byte) 0, (byte) 0));
			assertTrue(Play.menu.isShowPvPModeSelect);
			Play.tap((Integer) field(Play.menu, "challengeBgX"), (Integer) field(Play.menu, "challengeBgY"));
			Play.frames(6);
			assertFalse(Play.menu.isShowPvPModeSelect);
			assertEquals(List.of(), sent());
		} finally {
			Play.stop();
		}
	}

	@Test
	public void ringShowsTheChampionSignsUpAndRefuses() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			GamePlaying p = toMatchList();
			assertEquals("擂台赛", ((String[]) field(p, "match_list_names"))[0]);
			// a refused 7101 shows its reason and opens nothing
			answer(7101, refusal("擂台赛未开启"));
			assertEquals("擂台赛未开启", MainGame.gameInfo);
			assertEquals(ICanvas.GAME_MATCH_LIST, Play.canvas.GAME_PLAY_status);
			closeTip();

			Play.tap(400, 175);
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == ICanvas.GAME_LEI_TAI && !ICanvas.isLoading, 100));
			Play.frames(3);
			assertEquals("吕布", field(p, "LeiTai_playerName"));
			assertEquals(2, ((List<?>) field(p, "tiaoZhanResults")).size());
			// a refused 7102 shows its reason and leaves the sign-up open
			answer(7102, refusal("报名已截止"));
			assertEquals("报名已截止", MainGame.gameInfo);
			assertFalse((Boolean) field(p, "hasSignUp"));
			closeTip();

			// the challenge asks with the hint; the confirm signs up (7102): the rank, the gray button
			Play.requests();
			press(field(p, "Bt_leiTai_tiaoZhan"));
			assertEquals(3, Play.canvas.isTiShi);
			assertEquals("挑战擂主需报名，是否报名？", MainGame.gameInfo);
			press(Play.canvas.dialogView.dialogTishi_quedingBn);
			assertTrue(Play.until(() -> (Boolean) fieldOf(p, "hasSignUp") && !ICanvas.isLoading, 100));
			assertEquals("你的排名：第3名", MainGame.gameInfo);
			closeTip();
			press(field(p, "Bt_leiTai_tiaoZhan_gray"));
			assertEquals(2, Play.canvas.isTiShi);
			assertEquals("你的排名：第3名", MainGame.gameInfo);
			closeTip();
			assertEquals(List.of("7102 00"), sent());
			press(field(p, "Bt_leiTai_close"));
			assertEquals(0, Play.canvas.GAME_PLAY_status);
		} finally {
			Play.stop();
		}
	}

	@Test
	public void tournamentOpensTheBracketFightsAndSignsUp() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			GamePlaying p = toMatchList();
			GameMatch m = Play.canvas.match;
			Play.requests();
			Play.tap(400, 245);
			assertTrue(Play.until(() -> p.igGameStatus == ICanvas.GAME_MATCH && !ICanvas.isLoading, 100));
			Play.frames(3);
			assertEquals(List.of("典韦", "许褚"), m.theWarPlayerName.subList(1, 3));
			Play.tap(60, 30);
			assertEquals("每周六20:00开赛", MainGame.gameInfo);
			closeTip();
			// start: 3913 pkType 4 against the own round's opponent, its fight, then the arena (4076)
			Play.tap(330, 340);
			winFight();
			enter(() -> p.igGameStatus == 68 && !ICanvas.isLoading);
			assertEquals(List.of("24080 00", "3913 000075380004", "4076 0000"), sent());

			// a bracket whose fight cannot start yet sends nothing; the corner returns to the arena
			answer(24080, Play.body((byte) 0, (byte) 1, "", "", (byte) 1, (byte) 0, 2, 20001, "玩家一号", 30008, "典韦"));
			assertEquals(ICanvas.GAME_MATCH, p.igGameStatus);
			Play.tap(330, 340);
			Play.tap(770, 30);
			assertEquals(68, p.igGameStatus);
			// a refusal shows its reason and opens nothing
			answer(24080, refusal("争霸赛未开启"));
			assertEquals("争霸赛未开启", MainGame.gameInfo);
			assertEquals(68, p.igGameStatus);
			closeTip();
			// not signed up: the question, whose confirm signs up (24079)
			answer(24080, Play.body((byte) 0, (byte) 0, "是否报名争霸赛？"));
			assertEquals(3, Play.canvas.isTiShi);
			press(Play.canvas.dialogView.dialogTishi_quedingBn);
			assertTrue(Play.until(() -> "报名成功！".equals(MainGame.gameInfo) && Play.canvas.isTiShi == 2, 100));
			assertEquals(List.of("24079 00"), sent());
		} finally {
			Play.stop();
		}
	}
}
