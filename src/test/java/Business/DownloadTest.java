package Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.sdk.downjoy.Play;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.FileServer;

/**
 * Module (8001) and mini-game (5006) downloads from the stand-in download host on a free port: the
 * replies naming it are fed to MainGame.recData, as the stand-in server's fixed replies can't know it.
 */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class DownloadTest {
	private final ByteArrayOutputStream reply = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(reply);

	/** The stand-in download host, serving home.zip (holding home/readme.txt) and a 200000-byte GongLiGame.apk. */
	private static HttpServer files() throws Exception {
		Path dir = Files.createTempDirectory("files");
		try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(dir.resolve("home.zip")))) {
			z.putNextEntry(new ZipEntry("home/readme.txt"));
			z.write("home".getBytes("UTF-8"));
		}
		Files.write(dir.resolve("GongLiGame.apk"), new byte[200000]);
		return FileServer.start(0, dir.toString());
	}

	/** Feeds what out holds as the reply to the awaited command cmd. */
	private void feed(int cmd) throws Exception {
		Play.game.netCmd = cmd;
		Play.game.ifRecFinish = false;
		ICanvas.isLoading = true;
		Play.game.recData(cmd, reply.toByteArray());
		reply.reset();
		Play.until(() -> !ICanvas.isLoading, 50);
	}

	private static void confirmCancelDialog() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Play.frames(2);
	}

	@Test
	public void downloads() throws Exception {
		HttpServer http = files();
		String base = "http://127.0.0.1:" + http.getAddress().getPort();
		Play.start();
		try {
			assertTrue(Play.toHub());
			GameMenu menu = Play.menu;
			// the home module, as the residence asks for it: refused first, then to download
			menu.homeDownload = new Business.download.DownloadTask();
			Play.game.mgHasttable.put("modelId", "1016");
			out.writeByte(-1);
			out.writeUTF("模块维护中");
			feed(8001);
			assertEquals("模块维护中", MainGame.gameInfo);
			assertEquals(-1, menu.gameHomeDownState);
			Play.tap(120, 470);
			assertTrue(Play.until(() -> Play.canvas.isTiShi == 0, 50));
			out.writeByte(0);
			out.writeByte(0);
			out.writeUTF(base + "/apk/");
			out.writeUTF(base + "/res/");
			out.writeByte(1);
			out.writeInt(1016);
			out.writeInt(2);
			out.writeUTF("home.zip");
			out.writeByte(0);
			feed(8001);
			assertEquals(4, menu.gameHomeDownState);
			assertTrue(Play.until(() -> menu.isHaveModeId(1016), 300));
			assertTrue(new File(MIDlet.unZipPath, "home/readme.txt").exists());
			// while it is marked downloading the residence offers to cancel, which restores the state
			Play.requests();
			Play.tap(560, 140);
			Play.frames(5);
			confirmCancelDialog();
			assertEquals(0, menu.gameHomeDownState);
			assertTrue(Play.requests().isEmpty());

			// the training room's list names the module now kept, then a mini-game apk downloads
			Play.tap(380, 345);
			assertTrue(Play.until(() -> Play.canvas.gamePractice.rec5006ok, 300));
			assertTrue(Play.requests().contains("5006 0119670001000003f800000002"));
			out.writeByte(0);
			out.writeUTF(base + "/apk/");
			out.writeUTF(base + "/res/");
			out.writeByte(2);
			out.writeInt(11);
			out.write(new byte[] { 1, 3 });
			out.writeUTF("LiLiangGame.apk");
			out.writeUTF("");
			out.write(new byte[] { 3, 0 });
			out.writeInt(12);
			out.write(new byte[] { 1, 2 });
			out.writeUTF("GongLiGame.apk");
			out.writeUTF("");
			out.write(new byte[] { 0, 1 });
			out.writeInt(2012);
			out.writeInt(1);
			out.writeUTF("GongLiGame.apk");
			out.writeByte(0);
			feed(5006);
			SmallGame game = GamePractice.levelshow.get(1);
			// a download cancelled at once goes back to its state
			Play.tap(565, 205);
			assertEquals(4, game.gameType);
			Play.tap(565, 205);
			confirmCancelDialog();
			assertEquals(0, game.gameType);
			Thread.sleep(1000);
			// then one that runs: its progress shows until it is ready to enter
			Play.tap(565, 205);
			assertTrue(Play.until(() -> game.gameType == 4
					&& Play.canvas.gamePractice.filePercentum(game.downloadTask.getTaskInfo()) > 0, 200));
			assertTrue(Play.until(() -> game.gameType == 3, 500));
			assertEquals(200000, new File(MIDlet.apkFilePath, "GongLiGame.apk").length());
			assertTrue(menu.isHaveModeId(2012));
		} finally {
			Play.stop();
			http.stop(0);
		}
	}
}
