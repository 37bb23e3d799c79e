package Business.yangbin;

import static Business.SocialPlay.sent;
import static Business.SocialPlay.tapWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Business.ChatTest;
import Business.GameFight;
import Business.ICanvas;
import Business.MainCanvas;
import Business.MainGame;
import Business.SocialPlay;

import com.sdk.downjoy.Play;
import com.sdk.downjoy.R;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The guild (yangbin/GameGuild), reached from the hub's guild button. */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class GuildTest {
	@Test
	public void createListAndHall() throws Exception {
		Play.start();
		try {
			SocialPlay.toHub();
			MainCanvas c = Play.canvas;
			// the hub's guild button leads into the guild hall (7065), which offers a hero in no
			// guild to create one or apply from the list
			tapWait(380, 415);
			assertEquals("7065 00\n", sent());
			GameGuild guild = c.gameGuild;
			assertEquals(guild, c.iCanvas);
			assertEquals(-1, guild.m_bHasGuild);
			// its close returns to the hub (667), whose chat still talks on the guild channel (type 6)
			tapWait(750, 30);
			assertEquals(c.gameMenu, c.iCanvas);
			assertEquals(7, c.gameMenu.igGameStatus);
			assertEquals("667 00\n", sent());
			tapWait(200, 460);
			Play.tap(135, 435);
			Play.frames(3);
			Play.tap(135, 350);
			Play.tap(280, 437);
			SocialPlay.type("hi");
			Play.tap(650, 425);
			Play.frames(3);
			assertEquals("3344 00\n3345 060002686900\n", sent());
			Play.tap(691, 113);
			Play.frames(5);
			tapWait(380, 415);
			assertEquals("23344 00\n7065 00\n", sent());
			// the name is checked first: empty, then a forbidden word (GameWorld)
			tapWait(275, 330);
			assertEquals(MIDlet.getStringInfo(R.string.STRID_20001), MainGame.gameInfo);
			SocialPlay.dismiss();
			Play.tap(400, 270);
			SocialPlay.type("管理员之家");
			tapWait(275, 330);
			assertEquals(MIDlet.getStringInfo(R.string.STRID_10367) + "\"管理员\"", MainGame.gameInfo);
			assertEquals("", sent());
			SocialPlay.dismiss();
			// the guild list (7071)
			tapWait(540, 330);
			assertEquals("7071 00000000\n", sent());
			// apply to 龙腾 (7079), then back to the hall
			tapWait(567, 179);
			assertEquals("7079 00000bba\n", sent());
			SocialPlay.dismiss();
			Play.tap(772, 95);
			Play.frames(5);
			assertEquals(0, guild.GameState);
			// a refused create shows its text and leaves the hero in no guild
			SocialPlay.reply(7050, (byte) -1, "公会名已被使用");
			assertEquals("公会名已被使用", MainGame.gameInfo);
			assertEquals(-1, guild.m_bHasGuild);
			SocialPlay.dismiss();
			// create 星辰 (7050): the hall shows its info (7077) and quests (7080)
			Play.tap(400, 270);
			SocialPlay.type("星辰");
			tapWait(275, 330);
			assertEquals("7050 0006e6989fe8beb0\n7077 00000bb9\n7080 00\n", sent());
			assertEquals(0, guild.m_bHasGuild);
			assertEquals(3001, guild.m_SelfGuildID);
			assertTrue(guild.m_InfoDataCompleted && guild.m_QuestDataCompleted);
			SocialPlay.dismiss();
			Play.frames(10);
			// worship (7056, then 7077): the plain one at once, the paid one after the confirm
			tapWait(759, 348);
			assertEquals(7, guild.GameState);
			tapWait(305, 329);
			assertEquals("祈福成功，贡献+10。", MainGame.gameInfo);
			assertTrue(sent().startsWith("7056 00\n"));
			SocialPlay.dismiss();
			Play.tap(500, 329);
			Play.frames(3);
			assertEquals(3, c.isTiShi);
			tapWait(299, 308);
			assertTrue(sent().contains("7056 01\n"));
			SocialPlay.dismiss();
			Play.tap(590, 144);
			Play.frames(3);
			assertEquals(0, guild.GameState);
			// buffs (7075): the master upgrades the chosen one (7076, then 7075 again)
			tapWait(759, 283);
			assertEquals(6, guild.GameState);
			Play.tap(172, 158);
			tapWait(516, 376);
			assertTrue(sent().contains("7076 00000002\n"));
			assertEquals("增益升级成功！", MainGame.gameInfo);
			SocialPlay.dismiss();
			Play.tap(763, 106);
			Play.frames(3);
			// the warehouse (7069) and a donation (7068, then 7069 again)
			tapWait(750, 154);
			assertEquals(4, guild.GameState);
			assertEquals("7069 00\n", sent());
			Play.tap(696, 231);
			Play.frames(3);
			tapWait(400, 338);
			assertTrue(sent().startsWith("7068 00000001\n"));
			assertEquals("捐献成功！", MainGame.gameInfo);
			SocialPlay.dismiss();
			tapWait(763, 106);
			assertEquals(0, guild.GameState);
			// the master's description (7073)
			Play.tap(365, 265);
			SocialPlay.type("齐心协力");
			Play.frames(3);
			assertTrue(sent().contains("7073 000ce9bd90e5bf83e58d8fe58a9b\n"));
			// one ending in a short colour marker: the text before it shows, the marker is dropped
			Play.tap(365, 265);
			SocialPlay.type("会费$05");
			Play.frames(3);
			assertTrue(sent().contains("7073 0009e4bc9ae8b4b9243035\n"));
			String drawn = ChatTest.drawnText();
			assertTrue(drawn, drawn.contains("会费") && !drawn.contains("$05"));
			// affairs: the members (7051, page 0); its close returns to the hall (7077)
			tapWait(750, 89);
			assertEquals("7051 000000000000\n", sent());
			assertEquals(3, guild.GameState);
			tapWait(763, 106);
			assertEquals(0, guild.GameState);
			assertTrue(sent().startsWith("7077 00000bb9\n"));
			// a quest of the chosen kind: open it and do it (7082 with its id, then 7083 and its fight,
			// 6101), which the hub plays; the win's close returns to the hall (7065)
			Play.tap(100, 140);
			Play.frames(5);
			tapWait(60, 417);
			assertTrue(sent().contains("7082 00000322\n7083 00\n6101 00\n"));
			assertTrue(Play.until(() -> c.gameFight.getState() == GameFight.STATE_FIGHT_REWRAD, 600));
			assertEquals(1009, c.gameMenu.igGameStatus);
			Play.frames(3);
			Play.tap(517, 151);
			assertTrue(Play.until(() -> c.iCanvas == guild && !ICanvas.isLoading, 200));
			assertTrue(sent().startsWith("7065 00\n"));
			assertEquals(0, guild.GameState);
			// its buttons answer again (the stand-in's 7065 knows no guild): the list (7071)
			tapWait(540, 330);
			assertEquals("7071 00000000\n", sent());
			// in a guild again, the next try (quest type 1 now) is refused: its text shows, the wait
			// ends and the hall's close answers (667)
			Play.tap(772, 95);
			Play.frames(5);
			Play.tap(400, 270);
			SocialPlay.type("星辰");
			tapWait(275, 330);
			SocialPlay.dismiss();
			Play.frames(10);
			Play.tap(100, 140);
			Play.frames(5);
			tapWait(60, 417);
			assertTrue(sent().endsWith("7082 00000322\n7083 01\n"));
			assertEquals("今日公会任务次数已用完", MainGame.gameInfo);
			assertFalse(ICanvas.isLoading);
			SocialPlay.dismiss();
			tapWait(750, 30);
			assertEquals(c.gameMenu, c.iCanvas);
			assertEquals("667 00\n", sent());
		} finally {
			Play.stop();
		}
	}
}
