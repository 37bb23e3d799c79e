package com.sdk.downjoy;

import Business.GameMenu;
import Business.MainCanvas;
import Business.MainGame;
import Business.MainMIDlet;

import android.graphics.Bitmap;

import java.util.function.BooleanSupplier;

import javax.microedition.midlet.MIDlet;

import org.robolectric.Robolectric;

import stubs.server.GameServer;

/**
 * The program as a player meets it, for the jobs' tests: SdkActivity under Robolectric against the
 * stand-in game server on 127.0.0.1:7600 (the address res/raw/apkinfo and the server list name),
 * answering from stubs/server/replies. Run the test class with @RunWith(J2meRunner.class) and
 * @Config(qualifiers = RunGame.SCREEN); call start() first and stop() last.
 */
public class Play {
	public static GameServer server;
	public static Bitmap screen;
	public static MainCanvas canvas;
	public static MainGame game;
	public static GameMenu menu;

	public static void start() throws Exception {
		server = GameServer.start(7600, "stubs/server/replies");
		Robolectric.buildActivity(SdkActivity.class).setup();
		canvas = MainMIDlet.mainCanvas;
		game = MIDlet.mg;
		menu = canvas.gameMenu;
		screen = RunGame.screen();
	}

	public static void stop() throws Exception {
		MIDlet.netManager.disConnection();
		server.stop();
	}

	/** Draws n frames, running what waits on the main looper before each. */
	public static void frames(int n) {
		for (int i = 0; i < n; i++)
			RunGame.frame(screen);
	}

	/** Draws frames until cond holds, at most max of them (a short sleep each, so replies arrive); returns cond. */
	public static boolean until(BooleanSupplier cond, int max) throws InterruptedException {
		for (int i = 0; i < max && !cond.getAsBoolean(); i++) {
			RunGame.frame(screen);
			Thread.sleep(5);
		}
		return cond.getAsBoolean();
	}

	/** A tap at x,y in 800x480 units, then one frame. */
	public static void tap(int x, int y) {
		RunGame.tap(screen, x, y);
		RunGame.frame(screen);
	}

	/** Splash, intro and the music prompt; the tap on its "on" button opens the login menu (status 0). */
	public static void toLoginMenu() throws InterruptedException {
		until(() -> menu.igGameStatus == -2, 600);
		frames(10); // the prompt slides in
		tap(270, 220);
		until(() -> menu.igGameStatus == 0, 50);
	}
}
