package Business;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.Play;
import com.sdk.downjoy.R;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.List;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The home from the hub's residence, through the stand-in server's replies (stubs/server/replies/home.txt). */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class HomeTest {
	private GameHome h;

	/** Taps at x,y, waits for the reply and a few frames; returns the requests sent meanwhile. */
	private static List<String> tap(int x, int y) throws Exception {
		Play.tap(x, y);
		Play.until(() -> !ICanvas.isLoading, 200);
		Play.frames(8);
		return Play.requests();
	}

	/** A reply fed as the answer to the awaited command cmd: status, then the text. */
	private static void refuse(int cmd, String text) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(b);
		d.writeByte(-1);
		d.writeUTF(text);
		Play.game.netCmd = cmd;
		Play.game.ifRecFinish = false;
		ICanvas.isLoading = true;
		Play.game.recData(cmd, b.toByteArray());
		Play.frames(3);
	}

	private void tipShown(String text) throws Exception {
		assertEquals(2, Play.canvas.isTiShi);
		assertEquals(text, MainGame.gameInfo);
		tap(120, 470); // any tap closes it
	}

	@Test
	public void homeJobs() throws Exception {
		Play.start();
		try {
			Play.requests();
			assertTrue(Play.toHub());
			Play.requests();
			h = Play.canvas.gameHome;
			// the residence asks for the home module, whose reply (state 2: present) opens the home; 24074's reply names it
			List<String> sent = tap(560, 140);
			assertTrue(sent.get(0).startsWith("8001 1967000000" + "03f8"));
			assertTrue(Play.until(() -> Play.canvas.iCanvas == h && h.homeState == 0 && !ICanvas.isLoading && "玩家一号".equals(h.homeName), 300));
			Play.frames(10);
			sent.addAll(Play.requests());
			assertEquals("24074 00004e2101", sent.get(1));
			assertTrue(h.isMyHome);
			assertEquals("玩家一号", h.homeName);
			assertEquals(2, h.useGoods.size());
			assertEquals(80, h.m_CurJingLi);
			assertEquals(1, h.m_shoushang);

			// the message board: the own home takes only replies
			assertEquals("[3111 00004e21]", tap(420, 20).toString());
			assertEquals(2, h.homeState);
			assertEquals(2, h.v_liuyan.size());
			tap(250, 60);
			tipShown(MIDlet.getStringInfo(R.string.STRID_10048));
			tap(600, 430);
			assertEquals(0, h.homeState);

			// the news, the rest list (the player is injured) and a friend's place to rest
			tap(220, 20);
			assertEquals("王五在你的家园留言。", h.m_dongtaiDescript[1]);
			assertEquals(0, h.m_DongTaiCount);
			tap(100, 400);
			tap(590, 460);
			assertEquals(3, h.m_jiayuanzhuangtai);
			assertEquals("王五", h.m_XiuYangName[1]);
			assertEquals("[24075 00004e2201]", tap(300, 160).toString());
			tipShown("对方同意了，疗养开始。");

			// resting at home is refused at full stamina
			Play.game.ogMember.meSP = 100;
			tap(515, 460);
			tipShown(MIDlet.getStringInfo(R.string.STRID_10046));
			Play.game.ogMember.meSP = 50;
			tap(515, 460);
			assertEquals(100, h.m_CurJingLi);
			tap(120, 470);

			// furniture: a piece dragged, the layout saved, then back home after the confirm
			tap(665, 460);
			assertEquals(3, h.homeState);
			Goods bed = h.useGoods.elementAt(0);
			Play.drag(320, 300, 380, 320);
			assertEquals(320, bed.cur_x);
			assertEquals("[4001 00000002000002bd0140010e000002be0208010e]", tap(690, 460).toString());
			assertEquals(bed.cur_x, bed.start_x);
			tipShown(MIDlet.getStringInfo(R.string.STRID_10131));
			tap(770, 460);
			assertEquals(3, Play.canvas.isTiShi);
			assertEquals("[24074 00004e2101]", tap(299, 310).toString());
			assertEquals(0, h.homeState);

			// a refused home shows why and keeps what was shown
			refuse(24074, "家园维护中");
			assertEquals("家园维护中", MainGame.gameInfo);
			assertEquals(2, h.useGoods.size());
			tap(120, 470);

			// visiting a friend: the exit panel, the friend list, a friend's home and its creatures
			tap(707, 460);
			tap(310, 245);
			assertEquals(5, h.homeState);
			assertTrue(tap(220, 100).contains("24074 00004e2201"));
			assertFalse(h.isMyHome);
			assertEquals("李四", h.homeName);
			assertEquals(2, h.v_cangying.size());

			// cleaning up: swat the creatures, then leave, which reports them
			tap(665, 460);
			assertEquals(6, h.homeState);
			for (int i = 0; i < 40 && h.v_cangying.size() > 0; i++) {
				DongWu dw = h.v_cangying.elementAt(0);
				Play.tap(Math.max(5, dw.x + GameHome.x_bg + 2), Math.min(295, dw.y + 10));
				Play.frames(4);
			}
			tipShown(MIDlet.getStringInfo(R.string.STRID_10043));
			assertEquals("[4126 00004e22020102]", tap(570, 460).toString());
			tipShown("打扫完毕，获得10点经验。");

			// a message on the friend's board: a banned word stops it, a good one is posted
			tap(420, 20);
			tap(250, 60);
			Play.type("管理员你好");
			assertTrue(tap(520, 60).isEmpty());
			tipShown(MIDlet.getStringInfo(R.string.STRID_10050) + "\"管理员\"");
			tap(250, 60);
			Play.type("你好");
			assertTrue(tap(520, 60).get(0).endsWith("0006e4bda0e5a5bd"));
			assertEquals("你好", h.v_liuyan.lastElement().ogmTitle);
			tipShown("留言成功。");
			refuse(3112, "留言失败");
			assertEquals(3, h.v_liuyan.size());
			tipShown("留言失败");
			tap(600, 430);
			tap(707, 460);
			assertTrue(h.isMyHome);

			// leaving through the exit panel returns to the hub, and the residence opens the home again
			tap(707, 460);
			tap(450, 245);
			assertEquals(Play.menu, Play.canvas.iCanvas);
			assertEquals(7, Play.menu.igGameStatus);
			Play.frames(10);
			tap(560, 140);
			assertTrue(Play.until(() -> Play.canvas.iCanvas == h && h.homeState == 0 && !ICanvas.isLoading, 300));
			Play.frames(10);
			Play.requests();

			// the enemies: cancelling the challenge sends nothing, confirming sends revenge (pkType 2)
			assertEquals("[4041 ]", tap(20, 240).toString());
			Play.frames(10);
			tap(80, 100);
			assertEquals(3, Play.canvas.isTiShi);
			assertTrue(tap(500, 310).isEmpty());
			tap(80, 100);
			tap(80, 100);
			assertArrayEquals(new Object[] { "3913 00004e240002" }, tap(299, 310).toArray());
		} finally {
			Play.stop();
		}
	}
}
