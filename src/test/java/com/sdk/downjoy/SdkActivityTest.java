package com.sdk.downjoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Business.GameMenu;
import Business.MainGame;
import Business.MainMIDlet;

import android.graphics.Bitmap;

import java.net.ServerSocket;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stubs.server.GameServer;

@RunWith(J2meRunner.class)
@Config(qualifiers = RunGame.SCREEN)
public class SdkActivityTest {

	@Test
	public void splashAndIntroThenTheMusicPromptWhoseTapOpensTheLoginMenu() throws Exception {
		int port;
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		GameServer server = GameServer.start(port, "stubs/server/replies.txt");
		try {
			Robolectric.buildActivity(SdkActivity.class).setup();
			MainGame.serverURL = "127.0.0.1:" + port;
			GameMenu menu = MainMIDlet.mainCanvas.gameMenu;
			assertEquals(3, menu.igGameStatus);
			Bitmap screen = RunGame.screen();
			boolean intro = false;
			for (int i = 0; i < 600 && menu.igGameStatus != -2; i++) {
				RunGame.frame(screen);
				intro |= menu.igGameStatus == 1011;
			}
			assertTrue(intro);
			assertEquals(-2, menu.igGameStatus);
			for (int i = 0; i < 10; i++)
				RunGame.frame(screen); // the prompt slides in
			RunGame.tap(screen, 270, 220);
			for (int i = 0; i < 50 && menu.igGameStatus != 0; i++)
				RunGame.frame(screen);
			assertEquals(0, menu.igGameStatus);
		} finally {
			MIDlet.netManager.disConnection();
			server.stop();
		}
	}
}
