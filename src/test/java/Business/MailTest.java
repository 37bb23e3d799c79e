package Business;

import static Business.SocialPlay.sent;
import static Business.SocialPlay.tapWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.Play;
import com.sdk.downjoy.R;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Mail (GameMail, GPS 54) from the hub's new-mail icon, against the stand-in's social.txt. */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class MailTest {
	@Test
	public void readTakeDeleteAndSend() throws Exception {
		Play.start();
		try {
			SocialPlay.toHub();
			MainCanvas c = Play.canvas;
			// pushed counters with new mail show the hub's mail icon; a tap opens page 1
			SocialPlay.reply(7104, (byte) 0, 1, (byte) 2, 1);
			assertTrue(c.isHasEmail);
			Play.frames(2);
			tapWait(33, 250);
			assertEquals("3501 01\n", sent());
			assertEquals(54, c.GAME_PLAY_status);
			assertEquals(3, c.m_MailLen);
			assertEquals("系统：欢迎来到本机服", c.m_MailDescriptions[1]);
			// the inbox tab's lower half keeps the inbox
			tapWait(212, 140);
			assertEquals(0, c.m_MailState);
			assertEquals("", sent());
			// paging: next while the server says there is one; none before page 1
			tapWait(570, 431);
			assertEquals("3501 02\n", sent());
			tapWait(442, 431);
			assertEquals("", sent());

			// a mail with an attachment is deleted only after the confirm
			tapWait(687, 101);
			assertEquals("", sent());
			assertEquals(MIDlet.getStringInfo(R.string.STRID_10370), MainGame.gameInfo);
			tapWait(500, 308);
			assertEquals("", sent());
			assertEquals(0, c.isTiShi);
			// one without is deleted at once, the page comes back without it
			tapWait(687, 185);
			assertEquals("3503 000001f601\n", sent());
			assertEquals(2, c.m_MailLen);
			tapWait(687, 101);
			tapWait(299, 308);
			assertEquals("3503 000001f501\n", sent());

			// read: text, items and gold; take them (then the page again); add the sender
			tapWait(600, 103);
			assertEquals("3502 000001f5\n", sent());
			assertEquals("送你一瓶药水，加油！", c.m_Contains);
			assertEquals(1, c.m_FuJianCount);
			assertEquals(100, c.m_Money);
			tapWait(356, 410);
			assertEquals("4002 00004e22\n", sent());
			SocialPlay.dismiss();
			tapWait(533, 411);
			assertEquals("3504 000001f5\n3501 01\n", sent());
			assertEquals("附件已放入背包。", c.m_EmailTips);
			assertEquals(0, c.m_MailState);
			SocialPlay.dismiss();
			// a guild mail (type 1) takes no reply
			tapWait(600, 271);
			sent();
			tapWait(690, 411);
			assertEquals(MIDlet.getStringInfo(R.string.STRID_10088), MainGame.gameInfo);
			assertEquals(2, c.m_MailState);
			SocialPlay.dismiss();

			// compose: sending wants a recipient, picked from the friend list (4004)
			tapWait(203, 244);
			tapWait(694, 408);
			assertEquals(MIDlet.getStringInfo(R.string.STRID_10085), MainGame.gameInfo);
			SocialPlay.dismiss();
			tapWait(542, 85);
			assertEquals("4004 00\n", sent());
			assertEquals(3, c.m_MailState);
			tapWait(350, 110);
			assertEquals("李四", c.m_ReciveName);
			// text and gold from the edit text; gold is digits, at most what the hero holds
			Play.tap(500, 200);
			SocialPlay.type("你好");
			Play.tap(680, 92);
			SocialPlay.type("abc");
			assertEquals(MIDlet.getStringInfo(R.string.STRID_10090), MainGame.gameInfo);
			SocialPlay.dismiss();
			Play.tap(680, 92);
			SocialPlay.type("200000");
			assertEquals(MIDlet.getStringInfo(R.string.STRID_10091), MainGame.gameInfo);
			assertEquals(0, c.m_RecvieMoney);
			SocialPlay.dismiss();
			Play.tap(680, 92);
			SocialPlay.type("50");
			// a cleared field means no gold
			Play.tap(680, 92);
			SocialPlay.type("");
			assertEquals(0, c.m_RecvieMoney);
			Play.tap(680, 92);
			SocialPlay.type("50");
			// two potions from the bag (4032) in the first slot
			tapWait(325, 340);
			assertEquals(4, c.m_MailState);
			Play.tap(500, 80);
			Play.tap(489, 247);
			Play.tap(304, 360);
			Play.frames(5);
			sent();
			// type 4: sender, recipient, type, text, item count, gold, then kind, id, count, slot
			tapWait(694, 408);
			assertEquals("23500 00004e2100004e22000000040006e4bda0e5a5bd0100000032010000012e000000020001\n", sent());
			assertEquals(MIDlet.getStringInfo(R.string.STRID_10175), MainGame.gameInfo);
			assertEquals(null, c.m_ReciveName);
			// a refusal shows the server's text and leaves the compose view
			SocialPlay.dismiss();
			SocialPlay.reply(23500, (byte) -1, "对方邮箱已满");
			assertEquals("对方邮箱已满", MainGame.gameInfo);
			assertEquals(1, c.m_MailState);
				} finally {
			Play.stop();
		}
	}
}
