package Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.Play;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import javax.microedition.lcdui.AudioPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubs.server.GameServer;

/**
 * Missions, newbie guide, announcements and tips, settings, Q&A quiz and dining room, from the hub
 * the login reaches, against the stand-in's replies (stubs/server/replies/missions.txt).
 */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class MissionsTest {
	MainCanvas c;
	MainGame g;

	@Test
	public void missionsQuizSettingsAndDiningFromTheHub() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			c = Play.canvas;
			g = Play.game;
			GameMission m = c.gameMission;

			// Missions from the main menu: 5100 list, a row's 5101 detail, its "do" button (mission 27 sorts the bag, 3814)
			openMenuIcon(450);
			assertEquals(101, c.GAME_PLAY_status);
			assertEquals(2, m.v_Missions.size());
			assertEquals(27, c.current_mission_ID);
			tapAndWait(400, 100);
			assertEquals(m.MISSION_CONTENT, m.show_missionType);
			assertTrue(m.isDoMission);
			assertEquals("银元100", m.temp[1]);
			tapAndWait(400, 316);
			assertEquals(3814, g.netCmd);
			assertEquals(0, c.GAME_PLAY_status);
			// a refused claim shows its message and keeps the list
			g.recData(5102, Play.body((byte) 1, "任务未完成"));
			assertEquals(2, c.isTiShi);
			assertEquals("任务未完成", MainGame.gameInfo);
			assertEquals(2, m.v_Missions.size());
			c.isTiShi = 0;
			// the pushed 5221 names the guide; claiming a finished mission (5102) reports guide 8 with 5226
			g.recData(5221, Play.body((byte) 0, (byte) 8));
			assertEquals(8, c.m_NewGuildID);
			// new missions counted in the pushed 7104 show the hub's mission tip, which opens the list
			g.recData(7104, Play.body((byte) 0, 1, (byte) 3, 1));
			Play.frames(2);
			tapAndWait(33, 305);
			assertEquals(101, c.GAME_PLAY_status);
			Play.tap(684, 178);
			assertEquals(5226, g.netCmd);
			Play.until(() -> !ICanvas.isLoading, 100);
			assertEquals(m.MISSION_REWARD, m.show_missionType);
			assertEquals("获得银元100", m.v_Missions_Complet);
			assertEquals(1, m.v_Missions.size());
			assertEquals(0, c.m_NewGuildID); // the stand-in's answer: no further guide
			// mission 12's detail carries the system-mail flag; its "do" sends the type 5 mail 23500
			g.recData(5100, Play.body((byte) 0, 1, 12, (byte) 0, "新的邮件", "", (byte) 1, (byte) 0));
			g.recData(5101, Play.body((byte) 0, 0, "打开邮件+经验10"));
			Play.frames(3);
			Play.tap(400, 316);
			Play.frames(10);
			assertEquals("5", g.mgHasttable.get("emailType"));
			assertEquals(0, c.GAME_PLAY_status);

			// Q&A quiz from the hub's button: 9000, an answer 9001, the right/wrong effect, then the next question
			tapAndWait(178, 84);
			assertEquals(62, c.GAME_PLAY_status);
			Play.tap(300, 225);
			Play.until(() -> !ICanvas.isLoading, 100);
			GameQuestion q = c.gameQuestion;
			assertTrue(q.isShowEffect);
			Play.tap(300, 278); // ignored while the effect plays
			assertEquals(0, get(q, "selectAnswerIndex"));
			Play.until(() -> !q.isShowEffect, 30);
			assertEquals(2, get(q, "currentStep"));
			assertEquals(502, get(q, "currentQuestionID"));
			assertEquals(-1, get(q, "selectAnswerIndex"));
			Play.tap(695, 47);
			Play.frames(10);
			assertEquals(0, c.GAME_PLAY_status);
			g.recData(9000, Play.body((byte) 1, "答题未开放"));
			assertEquals("答题未开放", MainGame.gameInfo);
			assertEquals(0, c.GAME_PLAY_status);
			c.isTiShi = 0;

			// Settings: the knob dragged right raises the music volume, which the audio stream keeps
			openMenuIcon(688);
			assertEquals(64, c.GAME_PLAY_status);
			AudioPlayer a = AudioPlayer.getInstance();
			int before = a.getCurVolumeRate();
			int knob = before * 157 / 100 + 485;
			Play.drag(knob - 60, 250, knob + 60, 250); // a drag that does not start on the knob moves nothing
			assertEquals(before, a.getCurVolumeRate());
			Play.drag(knob, 250, knob + 60, 250);
			assertTrue(a.getCurVolumeRate() > before);
			Play.tap(760, 30);
			Play.frames(20);
			Play.tap(300, 200);
			Play.frames(20);

			// Dining room from the role-info panel: 7300, eat 7302 (the new exp follows), cook 7301 (7300 again)
			GameMenu d = Play.menu;
			tapAndWait(33, 165);
			assertEquals(88, c.GAME_PLAY_status);
			assertEquals(1, d.eFoodInfoBagDatas.size());
			assertEquals(1, d.eRecipesDatas.size());
			// the first-cooked food's zoom runs 8 frames through the factor table
			Play.frames(8);
			assertEquals(0, d.eFoodInfoBagDatas.get(0).isFirstCooking);
			Goods food = d.eFoodInfoBagDatas.get(0);
			tapAndWait(718, 91);
			assertEquals(20, g.ogMember.expMin);
			Play.until(() -> d.eFoodInfoBagDatas.get(0) != food, 20);
			Goods eaten = d.eFoodInfoBagDatas.get(0);
			assertNotSame(food, eaten); // 7300 again after eating
			tapAndWait(304, 190);
			Play.until(() -> d.eFoodInfoBagDatas.get(0) != eaten, 20);
			assertNotSame(eaten, d.eFoodInfoBagDatas.get(0));
			assertEquals(88, c.GAME_PLAY_status);
			g.recData(7301, Play.body((byte) 1, "食材不足"));
			assertEquals("食材不足", MainGame.gameInfo);
			assertEquals(88, c.GAME_PLAY_status);
		} finally {
			Play.stop();
		}
	}

	@Test
	public void newbieGuideAnnouncementsAndTipsForANewHero() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			c = Play.canvas;
			g = Play.game;
			assertFalse(c.eIsNewPlayer);
			// the guide step is kept in the JJC_UID record store and read back at the next 3331
			c.gamePlaying.xinshou_state = 4;
			g.writeInfo();
			c.gamePlaying.xinshou_state = 0;

			// the login's 3331 and its pushes (2256, 7003) again, for a hero the server calls new at step 1
			byte[] b = body(3331);
			b[b.length - 6] = 0;
			b[b.length - 5] = 1;
			g.recData(3331, b);
			g.recData(2256, body(2256));
			g.recData(7003, body(7003));
			assertEquals(4, c.gamePlaying.xinshou_state);
			Play.frames(10);
			assertFalse(c.eIsNewPlayer);
			// closing the award panel shows the announcement; the guide waits for it
			Play.tap(675, 75);
			Play.until(() -> Notices.isGongGao, 30);
			assertTrue(Notices.GongGaoInfoStr.contains("欢迎来到本机服。"));
			assertFalse(c.eIsNewPlayer);
			Play.frames(20);
			Play.tap(647, 94);
			Play.frames(5);
			assertFalse(Notices.isGongGao);

			// step 1 points at the main menu button with its hint; a press elsewhere is held back
			assertTrue(c.eIsNewPlayer);
			assertEquals(61, c.eNewPlayerPaces);
			assertEquals(c.eNewPlayerPointer[61][0], c.eNewPlayerHand_x);
			assertEquals(1, c.eNewPlayerStatus);
			c.downMoveX = -1;
			Play.tap(400, 300);
			assertEquals(-1, c.downMoveX);
			Play.tap(755, 440);
			Play.frames(20);
			assertEquals(34, c.GAME_PLAY_status);
			assertEquals(5, c.eNewPlayerPaces);
			assertEquals(c.eNewPlayerPointer[5][1], c.eNewPlayerHand_y);

			// at step 34, closing the dining room opens the bag (4032) that the next step points into
			Play.tap(300, 200);
			Play.frames(20);
			c.eNewPlayerPaces = 34;
			tapAndWait(33, 165);
			assertEquals(88, c.GAME_PLAY_status);
			tapAndWait(760, 30);
			assertEquals(4032, g.netCmd);
			Play.frames(5);
			assertEquals(52, c.GAME_PLAY_status);
			assertEquals(35, c.eNewPlayerPaces);

			// leaving the game ends the guide; the next login's loading shows the tips 2256 gave
			Play.tap(760, 30);
			Play.frames(20);
			Play.tap(300, 200);
			Play.frames(20);
			Play.tap(770, 28);
			Play.until(() -> Play.menu.igGameStatus == 0, 50);
			assertFalse(c.eIsNewPlayer);
			assertEquals(2, MainGame.xiaoTieShi_strArr.size());
			Play.frames(10);
			Play.tap(400, 425);
			Play.until(() -> Play.menu.igGameStatus == 121, 50);
			Play.until(() -> Play.menu.igGameStatus == 8, 400);
			Play.tap(227, 181);
			Play.until(() -> Play.menu.igGameStatus == 125, 100);
			Play.frames(1);
			assertTrue(ICanvas.isLoading);
			// the tip's dark box (800x480 units 200..600, 285..405) against the screen below it
			int x = Play.screen.getWidth() * 300 / 800, h = Play.screen.getHeight();
			assertNotEquals(Play.screen.getPixel(x, h * 380 / 480), Play.screen.getPixel(x, h * 420 / 480));
		} finally {
			Play.stop();
		}
	}

	/** Taps the slid-out main menu's icon at x (the hub's menu button first), then waits for its reply. */
	private void openMenuIcon(int x) throws InterruptedException {
		Play.tap(755, 440);
		Play.frames(20);
		tapAndWait(x, 412);
	}

	/** A tap, then the request its button sends when its click effect ends, then the reply. */
	private void tapAndWait(int x, int y) throws InterruptedException {
		Play.tap(x, y);
		Play.until(() -> ICanvas.isLoading, 20);
		Play.until(() -> !ICanvas.isLoading, 100);
		Play.frames(5);
	}

	private static Object get(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** The body of the stand-in's first message of command id cmd, as Play's server loaded it. */
	@SuppressWarnings("unchecked")
	private static byte[] body(int cmd) throws Exception {
		for (List<Object> l : ((Map<Integer, List<Object>>) get(Play.server, "replies")).values())
			for (Object r : l) {
				Method id = r.getClass().getDeclaredMethod("cmd"), body = r.getClass().getDeclaredMethod("body");
				id.setAccessible(true);
				body.setAccessible(true);
				if ((int) id.invoke(r) == cmd)
					return ((ByteArrayOutputStream) body.invoke(r)).toByteArray();
			}
		throw new AssertionError("no reply " + cmd);
	}
}
