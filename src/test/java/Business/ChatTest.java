package Business;

import static Business.SocialPlay.sent;
import static Business.SocialPlay.tapWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.sdk.downjoy.Play;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Chat and private messages (yangbin/Chats, PrivateMessage; GPS 60) from the hub's chat strip. */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class ChatTest {
	/** The texts one frame draws, joined in turn. */
	public static String drawnText() {
		StringBuilder b = new StringBuilder();
		MIDlet.mainView.draw(new Canvas(Play.screen) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				b.append(text);
			}
		});
		return b.toString();
	}

	@Test
	public void channelsPlayersAndPrivate() throws Exception {
		Play.start();
		try {
			SocialPlay.toHub();
			MainCanvas c = Play.canvas;
			// the strip opens the chat (3344); its pushed world line (33345) ticks, colour-coded
			tapWait(200, 460);
			assertEquals("3344 00\n", sent());
			assertEquals(60, c.GAME_PLAY_status);
			assertEquals("æ1[世界]※[李四]:æ1大家好/1", c.gamePlaying.smallChatStr);
			// typed text and an emote go out on the world channel (type 8)
			Play.tap(280, 437);
			SocialPlay.type("hi");
			Play.tap(430, 435);
			Play.frames(2);
			Play.tap(607, 192);
			Play.tap(650, 425);
			assertEquals("3345 08000468692f3300\n", sent());
			// 李四 answers in private (3346 type 7): he waits behind the hub's message tip
			Play.until(() -> c.m_Chats.m_PMIDVec.size() == 1, 50);
			assertEquals(Integer.valueOf(20002), c.m_Chats.m_PMIDVec.get(0));
			// a refused line shows the server's text
			SocialPlay.reply(3345, (byte) -1, "发言太快了");
			assertEquals("发言太快了", MainGame.gameInfo);
			SocialPlay.dismiss();

			// 李四's name: add him, invite him to the guild, block him
			Play.tap(195, 377);
			assertEquals(5, c.m_Chats.m_ChatState);
			tapWait(290, 210);
			assertEquals("4002 00004e22\n", sent());
			SocialPlay.dismiss();
			Play.tap(195, 377);
			tapWait(435, 270);
			assertEquals("7066 00004e22\n", sent());
			SocialPlay.dismiss();
			Play.tap(195, 377);
			tapWait(500, 210);
			assertEquals("3352 00004e22\n", sent());
			// the block list (3351) and unblocking 王五 (3353)
			tapWait(186, 109);
			assertEquals("3351 00\n", sent());
			tapWait(130, 150);
			assertEquals("3353 00004e23\n", sent());
			tapWait(186, 109);
			assertEquals(0, c.m_Chats.m_ChatState);
			// a private chat with him: the text goes out as type 7 with his id
			Play.tap(195, 377);
			Play.tap(390, 210);
			Play.frames(2);
			assertEquals(7, c.m_Chats.m_ChatState);
			Play.frames(5);
			Play.tap(300, 370);
			SocialPlay.type("在吗");
			tapWait(570, 367);
			assertEquals("3345 0700004e220006e59ca8e5909700\n", sent());
			// closing the private chat, then the chat (23344)
			Play.tap(598, 121);
			Play.frames(5);
			assertEquals(0, c.m_Chats.m_ChatState);
			// a line ending in "/" with no emote digit is taken and drawn whole, the older line too;
			// typed text so ending draws whole as well
			SocialPlay.reply(33345, (byte) 0, (byte) 8, 20002, "李四", "回头见/", (byte) 0);
			Play.frames(2);
			assertEquals(60, c.GAME_PLAY_status);
			String drawn = drawnText();
			assertTrue(drawn, drawn.contains("[李四]:回头见/") && drawn.contains("[李四]:大家好"));
			Play.tap(280, 437);
			SocialPlay.type("好的/");
			Play.frames(2);
			assertTrue(drawnText().contains("好的/"));
			Play.tap(691, 113);
			Play.frames(5);
			assertEquals("23344 00\n", sent());
			assertEquals(0, c.GAME_PLAY_status);
			// the hub's strip ticks that line
			assertTrue(drawnText().contains("[李四]:回头见/"));
			// the hub's message tip opens 李四's waiting private chat (3354)
			tapWait(33, 375);
			assertEquals("3354 00004e22\n3344 00\n", sent());
			assertEquals(7, c.m_Chats.m_ChatState);
			assertEquals(0, c.m_Chats.m_PMIDVec.size());
				} finally {
			Play.stop();
		}
	}
}
