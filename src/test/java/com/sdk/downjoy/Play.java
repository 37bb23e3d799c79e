package com.sdk.downjoy;

import Business.GameMenu;
import Business.ICanvas;
import Business.MainCanvas;
import Business.MainGame;
import Business.MainMIDlet;
import Business.Notices;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import javax.microedition.midlet.MIDlet;

import org.robolectric.Robolectric;

import stubs.server.GameServer;

/**
 * The program as a player meets it, for the jobs' tests: SdkActivity under Robolectric against the
 * stand-in game server on a free loopback port (taking the place of res/raw/apkinfo's address),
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
		int port;
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		server = GameServer.start(port, "stubs/server/replies");
		Robolectric.buildActivity(SdkActivity.class).setup();
		MainGame.serverURL = MainGame.loginServerURL = "127.0.0.1:" + port;
		final String apkinfo = MIDlet.getAppProperty("serverURL");
		MIDlet.netManager = new Sdk.impls.NetManager() { // apkinfo's address stands for this stand-in
			@Override
			public synchronized void gameInitNet(String url, boolean cmwap, String line, byte tagId, byte svrId) {
				super.gameInitNet(url.equals(apkinfo) ? MainGame.loginServerURL : url, cmwap, line, tagId, svrId);
			}
		};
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

	/**
	 * Login to the hub (status 7) from the start or the login menu: the sign-in stand-in and 3328, a tap
	 * on the one server (3330, 3356, 3331 and the pushed award panel), then closing the award panel and
	 * the announcement it opens. Returns whether the hub is free of them.
	 */
	public static boolean toHub() throws InterruptedException {
		if (menu.igGameStatus != 0)
			toLoginMenu();
		frames(10); // the login buttons slide up
		tap(400, 425);
		until(() -> menu.igGameStatus == 121, 50);
		Thread.sleep(1500); // status 121 gives up after 299 frames; its connect waits 1308 ms first
		until(() -> menu.igGameStatus == 8, 400);
		tap(227, 181);
		until(() -> menu.igGameStatus == 121, 50);
		Thread.sleep(1500);
		until(() -> menu.igGameStatus == 7 && menu.m_ShowLingJiang, 400);
		frames(10);
		tap(675, 75);
		until(() -> Notices.isGongGao, 50);
		frames(20); // the announcement slides in
		tap(647, 94);
		return until(() -> menu.igGameStatus == 7 && !Notices.isGongGao && !menu.m_ShowLingJiang && !ICanvas.isLoading, 50);
	}

	/** A drag from x1,y1 to x2,y2 in 800x480 units: down, four moves a frame apart, up, then one frame. */
	public static void drag(int x1, int y1, int x2, int y2) {
		android.view.View v = MIDlet.mainView;
		float sx = v.getWidth() / (float) MIDlet.baseWidth, sy = v.getHeight() / (float) MIDlet.baseHeight;
		long t = android.os.SystemClock.uptimeMillis();
		v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x1 * sx, y1 * sy, 0));
		for (int i = 1; i <= 4; i++) {
			frames(1);
			v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i, android.view.MotionEvent.ACTION_MOVE,
					(x1 + (x2 - x1) * i / 4) * sx, (y1 + (y2 - y1) * i / 4) * sy, 0));
		}
		v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 5, android.view.MotionEvent.ACTION_UP, x2 * sx, y2 * sy, 0));
		frames(1);
	}

	/** A key pressed and released on the main view (android KeyEvent codes), then one frame. */
	public static void key(int code) {
		MIDlet.mainView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		MIDlet.mainView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		RunGame.frame(screen);
	}

	/** Finishes the open text edit with s, as the keyboard's done key does, then one frame. */
	public static void type(String s) {
		MIDlet.editText.setText(s);
		MIDlet.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
		RunGame.frame(screen);
	}

	private static java.util.List<String> requests;

	/** The requests the stand-in server printed ("cmd body-in-hex") since the last call; the first call starts keeping them. */
	public static java.util.List<String> requests() {
		if (requests == null) {
			requests = new java.util.Vector<String>();
			System.setOut(new java.io.PrintStream(System.out, true) {
				@Override
				public void println(String x) {
					super.println(x);
					if (x != null && x.matches("\\d+ [0-9a-f]*"))
						requests.add(x);
				}
			});
		}
		java.util.List<String> r = new java.util.ArrayList<String>(requests);
		requests.removeAll(r);
		return r;
	}

	/** A message body of the given fields in turn: Byte, Short, Integer, Long, else String (writeUTF). */
	public static byte[] body(Object... fields) throws java.io.IOException {
		java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(b);
		for (Object f : fields) {
			if (f instanceof Byte)
				out.writeByte((Byte) f);
			else if (f instanceof Short)
				out.writeShort((Short) f);
			else if (f instanceof Integer)
				out.writeInt((Integer) f);
			else if (f instanceof Long)
				out.writeLong((Long) f);
			else
				out.writeUTF((String) f);
		}
		return b.toByteArray();
	}
}
