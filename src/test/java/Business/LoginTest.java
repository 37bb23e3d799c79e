package Business;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;

import com.sdk.downjoy.J2meRunner;
import com.sdk.downjoy.Play;
import com.sdk.downjoy.R;
import com.sdk.downjoy.RunGame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(J2meRunner.class)
@Config(qualifiers = RunGame.SCREEN)
public class LoginTest {
	@After
	public void stop() throws Exception {
		Play.stop();
	}

	@Test
	public void musicVersionCheckSignInServerListRoleAndHub() throws Exception {
		Play.start();
		String local = MainGame.serverURL;
		Play.toLoginMenu();
		AudioPlayer audio = AudioPlayer.getInstance();
		assertEquals(Math.round(audio.getMaxVolume() * 0.7f), audio.getCurrentVolume());
		assertEquals(3326, Play.game.netCmd);
		assertTrue(Play.until(() -> !ICanvas.isLoading, 100)); // 3326 answered: no refresh
		assertTrue(Play.toHub());
		// 3328: session, UID, payOpen, the zone list; JJC_First written
		assertEquals(10001, MainGame.UID);
		assertTrue(MIDlet.payOpen);
		ServerInfo server = Play.menu.zones.get(0).servers.get(0);
		assertEquals("本机服", server.name);
		assertEquals(1, server.status);
		DataInputStream first = new DataInputStream(new ByteArrayInputStream(
				RecordStore.openRecordStore("JJC_First", false).getRecord(1)));
		assertTrue(first.readBoolean());
		// the server tap, 3330 with one role, 3356, 3331
		assertEquals(local, MainGame.serverURL);
		assertArrayEquals(new int[] { 20001 }, MainGame.roleId);
		OMember hero = Play.game.ogMember;
		assertEquals("玩家一号", hero.ogmName);
		assertEquals(20, hero.ogmLevel);
		assertEquals(100000, Play.game.money);
		assertEquals(5000, Play.game.goldCoin);
		assertEquals(20001, MainGame.PlayerID);
		assertFalse(Play.canvas.eTempIsNewPlayer);
		assertEquals(7, Play.menu.igGameStatus);
		// the connection drops: its message, back to the login menu
		Play.server.stop();
		assertTrue(Play.until(() -> Play.menu.igGameStatus == 0, 100));
		tip("网络连接断开，请重新连接");
	}

	@Test
	public void unreachableServerEndsInItsMessage() throws Exception {
		Play.start();
		Play.toLoginMenu();
		Play.frames(10);
		Play.tap(400, 425);
		assertTrue(Play.until(() -> Play.menu.igGameStatus == 121, 50));
		Thread.sleep(1500);
		assertTrue(Play.until(() -> Play.menu.igGameStatus == 8, 400));
		try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
			Play.menu.zones.get(0).servers.get(0).ServerPort = "" + closed.getLocalPort();
		}
		Play.tap(227, 181); // the server: nothing listens at its port
		assertTrue(Play.until(() -> Play.menu.igGameStatus == 121, 50));
		Thread.sleep(1500);
		assertTrue(Play.until(() -> Play.menu.igGameStatus == 0, 100));
		tip("登录失败，由于网络繁忙，请重新连接...");
	}

	/** Checks the tip's text, then a tap closes it. */
	static void tip(String text) throws InterruptedException {
		assertEquals(2, Play.canvas.isTiShi);
		assertEquals(text, MainGame.gameInfo);
		Play.tap(400, 240);
		assertTrue(Play.until(() -> Play.canvas.isTiShi == 0, 20));
	}

	@Test
	public void exitBackServerErrorAndTheLoginForms() throws Exception {
		Play.start();
		assertTrue(Play.toHub());
		// reconnect: a new link and 3333; the stand-in's status 0 ends the wait
		Play.canvas.reconnect();
		assertEquals(3333, Play.game.netCmd);
		assertTrue(Play.until(() -> !ICanvas.isLoading, 50));
		MainGame.serverURL = "127.0.0.1:1"; // as if another server had been chosen
		Play.tap(770, 30); // the hub's X
		assertTrue(Play.until(() -> Play.menu.igGameStatus == 0, 20));
		assertEquals(MainGame.loginServerURL, MainGame.serverURL);
		assertFalse(MIDlet.netManager.bConneting());
		MIDlet.activity.onBackPressed();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(exit.isShowing());
		exit.dismiss();
		// the register form (item 2): name of 4+ characters, free of forbidden words, passwords alike
		Play.key(KeyEvent.KEYCODE_DPAD_UP);
		Play.key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(11, Play.menu.igGameStatus);
		Play.tap(285, 337);
		Play.frames(5);
		tip(MIDlet.getStringInfo(R.string.STRID_10101));
		Play.tap(400, 190);
		Play.type("admin1");
		Play.tap(400, 238);
		Play.type("pw");
		Play.tap(400, 285);
		Play.type("pw");
		Play.tap(285, 337);
		Play.frames(5);
		tip("账号名称含有非法字符\"admin\"");
		Play.tap(400, 190);
		Play.type("player2");
		Play.tap(400, 285);
		Play.type("px");
		Play.tap(285, 337);
		Play.frames(5);
		tip(MIDlet.getStringInfo(R.string.STRID_10103));
		Play.tap(400, 285);
		Play.type("");
		Play.tap(285, 337);
		Play.frames(5);
		assertEquals(0, Play.menu.igGameStatus);
		tip(MIDlet.getStringInfo(R.string.STRID_10102));
		// a 500 push shows the server error (status 126); a key then opens the password form
		Play.key(KeyEvent.KEYCODE_DPAD_DOWN);
		Play.game.recData(500, new byte[0]);
		Play.frames(1);
		assertEquals(126, Play.menu.igGameStatus);
		assertEquals("服务器错误", MainGame.gameInfo);
		Play.key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(13, Play.menu.igGameStatus);
		Play.tap(400, 197);
		Play.type("GM1");
		Play.tap(316, 332);
		Play.frames(5);
		tip("发送内容含有非法字符\"GM\"");
		Play.tap(400, 197);
		Play.type("player1");
		Play.tap(316, 332);
		assertTrue(Play.until(() -> Play.menu.igGameStatus == 121, 20));
		Thread.sleep(1500); // the connect waits 1308 ms
		assertTrue(Play.until(() -> Play.menu.igGameStatus == 8, 400)); // 3328 again, the server list
	}

	/** A 3328 reply: status 0, new-player flag, SID, UID, head (the version and what it adds), the account, one server. */
	static byte[] reply3328(Object... head) throws IOException {
		Object[] tail = { 10001, 1001, (byte) 0, "player1", (byte) 0, (byte) 1, (byte) 1, (byte) 1, "一区",
				(short) 1, "本机服", "127.0.0.1", "7600", (byte) 1, (byte) 0 };
		Object[] all = new Object[4 + head.length + tail.length];
		System.arraycopy(new Object[] { (byte) 0, (byte) 0, "sid-1", "10001" }, 0, all, 0, 4);
		System.arraycopy(head, 0, all, 4, head.length);
		System.arraycopy(tail, 0, all, 4 + head.length, tail.length);
		return Play.body(all);
	}

	/** Awaits cmd as the screens do, with the link down so only the fed reply answers it. */
	static void await(int cmd, byte[] reply) {
		MIDlet.netManager.disConnection();
		Play.game.gameSendCmd(cmd, true);
		Play.game.recData(cmd, reply);
		Play.frames(2);
	}

	@Test
	public void musicOffRefreshAndTheVersionByte() throws Exception {
		Play.start();
		assertTrue(Play.until(() -> Play.menu.igGameStatus == -2, 600));
		Play.frames(10);
		Play.tap(530, 220); // the music prompt's "off"
		assertTrue(Play.until(() -> Play.menu.igGameStatus == 0 && !ICanvas.isLoading, 100)); // 3326 answered
		assertEquals(0, AudioPlayer.getInstance().getCurrentVolume());
		assertEquals(3326, Play.game.netCmd);
		// 3326 refresh 1: the update dialog; its button opens the download address
		await(3326, Play.body((byte) 0, (byte) 1, "2.0.0", "http://update.example/new.apk"));
		AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(update.isShowing());
		assertTrue(Shadows.shadowOf(update).getMessage().toString().contains("2.0.0"));
		update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Play.frames(1);
		assertEquals("http://update.example/new.apk",
				Shadows.shadowOf(MIDlet.activity).getNextStartedActivity().getDataString());
		// version 1: the new-version message
		await(3328, reply3328((byte) 1));
		assertEquals(0, Play.menu.igGameStatus);
		tip("发现新版本，请注意更新");
		// version 3: the config files to fetch, then the server list
		await(3328, reply3328((byte) 3, (short) 2, "a.png,b.png,"));
		assertEquals(Arrays.asList("a.png", "b.png"), Play.game.V_fileName);
		assertEquals(8, Play.menu.igGameStatus);
		// version 2: the update text (status 126); a key opens the update address
		await(3328, Play.body((byte) 0, (byte) 0, "sid-1", "10001", (byte) 2, "请更新到新版本", "http://update.example/"));
		assertEquals(126, Play.menu.igGameStatus);
		assertEquals("请更新到新版本", MainGame.gameInfo);
		Play.key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(Shadows.shadowOf(MIDlet.activity).getNextStartedActivity().getDataString()
				.startsWith("http://update.example/?ud="));
	}

	@Test
	public void roleSelectAndCreate() throws Exception {
		Play.start();
		Play.toLoginMenu();
		// two roles: the select screen; a tap on the second sends 3356 for it
		await(3330, Play.body((byte) 0, 1001, (byte) 3, (byte) 2, 20001, (byte) 0, 20, "玩家一号", 20002, (byte) 1, 5, "玩家二号"));
		assertEquals(100, Play.menu.igGameStatus);
		// each row drawn inside the box its tap tests (frame top 80, left 270; rows 72 apart, 190x62)
		java.util.Map<String, int[]> drawn = new java.util.HashMap<String, int[]>();
		MIDlet.setGraphics(ICanvas.graphics = new javax.microedition.lcdui.Graphics(null) {
			@Override
			public void drawString(String str, int x, int y, int anchor) {
				drawn.put(str, new int[] { x, y });
				super.drawString(str, x, y, anchor);
			}
		});
		Play.frames(1);
		String[][] rows = { { "玩家一号", "20  战士" }, { "玩家二号", "5  女战士" } };
		for (int i = 0; i < rows.length; i++)
			for (String str : rows[i]) {
				int[] at = drawn.get(str);
				assertTrue(str, at[0] >= 270 && at[0] < 460 && at[1] >= 100 + 72 * i && at[1] < 162 + 72 * i);
			}
		Play.tap(300, 202);
		assertEquals(20002, MainGame.PlayerID);
		assertEquals(3356, Play.game.netCmd);
		// no role: the talents of the six classes, 3356 answers 0, the create screen
		Object[] talents = new Object[5 + 6 * 4];
		System.arraycopy(new Object[] { (byte) 0, 1001, (byte) 3, (byte) 0, 6 }, 0, talents, 0, 5);
		for (int i = 0; i < 6; i++)
			System.arraycopy(new Object[] { 1, "天赋" + i, "skill_icon", "" }, 0, talents, 5 + 4 * i, 4);
		await(3330, Play.body(talents));
		assertEquals(3356, Play.game.netCmd);
		await(3356, Play.body((byte) 0));
		assertEquals(10, Play.menu.igGameStatus);
		Play.frames(30); // the six cards slide in
		Play.tap(320, 105);
		// the name: not empty, no forbidden word, then 3334 with it
		Play.tap(400, 420);
		Play.type("");
		tip(MIDlet.getStringInfo(R.string.STRID_10104));
		Play.tap(400, 420);
		Play.type("GM2");
		tip(MIDlet.getStringInfo(R.string.STRID_10105) + "\"GM\"");
		assertEquals("", Play.menu.createName);
		Play.tap(400, 420);
		Play.type("英雄");
		Play.tap(720, 208);
		assertTrue(Play.until(() -> ICanvas.isLoading && Play.game.netCmd == 3334, 10));
		assertEquals("英雄", Play.game.ogMember.ogmName);
		assertEquals(4, Play.game.ogMember.ogmType);
		Play.game.recData(3334, Play.body((byte) 0, (byte) 1)); // the name is taken
		Play.frames(2);
		assertEquals(10, Play.menu.igGameStatus);
		tip("昵称已被占用请重新输入！");
		Play.tap(720, 208);
		assertTrue(Play.until(() -> ICanvas.isLoading && Play.game.netCmd == 3334, 10));
		Play.game.recData(3334, Play.body((byte) 0, (byte) 0));
		assertTrue(Play.until(() -> Play.game.netCmd == 3331, 10)); // free: enter the game
	}
}
