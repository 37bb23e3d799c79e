package com.sdk.downjoy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubs.server.FileServer;
import stubs.server.GameServer;

/**
 * Runs the program in Robolectric against the stand-in game server on 127.0.0.1:7600:
 * `RunGame <taps file>`. The program draws for START_MS (target/screen-0.png), then each line
 * "x,y,ms" of the taps file is a tap at x,y (800x480 units) followed by ms of drawing and
 * target/screen-N.png; other lines and lines starting with # are skipped. Frames are drawn here,
 * one per FRAME_MS, as MainThread paces them.
 */
public class RunGame {
	public static final String SCREEN = "w1280dp-h720dp-land-mdpi";
	static final int FRAME_MS = 80, START_MS = 15000;

	public static void main(String[] args) throws Exception {
		System.setProperty("taps", args[0]);
		GameServer server = GameServer.start(7600, "stubs/server/replies");
		com.sun.net.httpserver.HttpServer files = FileServer.start(7601, "stubs/server/files"); // home.txt's 5006 names it
		Result result = JUnitCore.runClasses(Host.class);
		for (Failure f : result.getFailures())
			System.out.println(f.getTrace());
		files.stop(0);
		server.stop();
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(J2meRunner.class)
	@Config(qualifiers = SCREEN)
	public static class Host {
		@Test
		public void run() throws Exception {
			Robolectric.buildActivity(SdkActivity.class).setup();
			Bitmap screen = screen();
			draw(screen, START_MS, "target/screen-0.png");
			int n = 0;
			for (String line : Files.readAllLines(Paths.get(System.getProperty("taps")))) {
				String[] f = line.trim().split("\\s*,\\s*");
				if (f.length < 3 || line.startsWith("#"))
					continue;
				tap(screen, Integer.parseInt(f[0]), Integer.parseInt(f[1]));
				draw(screen, Integer.parseInt(f[2]), "target/screen-" + ++n + ".png");
			}
		}

		private static void draw(Bitmap screen, int ms, String png) throws Exception {
			for (int i = 0; i < ms / FRAME_MS; i++) {
				long start = System.currentTimeMillis();
				frame(screen);
				Thread.sleep(Math.max(0, FRAME_MS - (System.currentTimeMillis() - start)));
			}
			try (FileOutputStream out = new FileOutputStream(png)) {
				screen.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println(png);
		}
	}

	/** A bitmap the size of the main view. */
	static Bitmap screen() {
		return Bitmap.createBitmap(MIDlet.mainView.getWidth(), MIDlet.mainView.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/** Runs what waits on the main looper, then draws the main view into screen. */
	static void frame(Bitmap screen) {
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		MIDlet.mainView.draw(new Canvas(screen));
	}

	/** A tap at x,y in 800x480 units: down, one frame, up. */
	static void tap(Bitmap screen, int x, int y) {
		View v = MIDlet.mainView;
		float px = x * v.getWidth() / (float) MIDlet.baseWidth, py = y * v.getHeight() / (float) MIDlet.baseHeight;
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
		frame(screen);
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + FRAME_MS, MotionEvent.ACTION_UP, px, py, 0));
	}
}
