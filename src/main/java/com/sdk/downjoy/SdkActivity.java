package com.sdk.downjoy;

import Business.ClearPngThread;
import Business.MainMIDlet;
import Business.android.Console;
import Sdk.impls.CanvasManager;
import Sdk.impls.DexManager;
import Sdk.impls.NetManager;
import Sdk.impls.ShareMethodsImpl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.downjoy.Downjoy;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.PublicEditText;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;
import javax.microedition.midlet.MainThread;

/**
 * The program's start: sets up MIDlet's statics, the main view and the edit text, then starts
 * MainMIDlet.
 */
public class SdkActivity extends Activity {
	/**
	 * True only when another app starts this one.
	 */
	public static boolean ifStartFromOther = false;

	private MainMIDlet midlet;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MIDlet.activity = this;
		// GameGuild and GamePlaying read res in their static initializers.
		MIDlet.res = getResources();
		MIDlet.setFilePath();
		MIDlet.createFilePath(MIDlet.resFilePath);
		MIDlet.createFilePath(MIDlet.assetsFilePath);
		MIDlet.createFilePath(MIDlet.apkFilePath);
		MIDlet.createFilePath(MIDlet.unZipMusicPath);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		Displayable.actScreenWidth = dm.widthPixels;
		Displayable.actScreenHeight = dm.heightPixels;

		MIDlet.mainLayout = new RelativeLayout(this);
		MIDlet.mainView = MIDlet.currentView = new MainView(this);
		MIDlet.mainLayout.addView(MIDlet.mainView);
		final PublicEditText edit = new PublicEditText(this);
		edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
		edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId != EditorInfo.IME_ACTION_DONE)
					return false;
				edit.doAfterFinishEdit();
				MIDlet.mainView.requestFocus();
				return true;
			}
		});
		MIDlet.editText = edit;
		MIDlet.mainEditText = edit;
		setContentView(MIDlet.mainLayout);
		MIDlet.mainView.requestFocus();

		MIDlet.netManager = new NetManager();
		MIDlet.canvasManager = new CanvasManager();
		MIDlet.dexManager = new DexManager();
		MIDlet.dexManager.setView(MIDlet.mainView);
		MIDlet.shareMethods = new ShareMethodsImpl();
		MIDlet.downjoy = new Downjoy();
		// The screens keep this Graphics; the main view points it at its Canvas each frame.
		MIDlet.setGraphics(new Graphics(null));
		MIDlet.mainThread = new MainThread();
		// Frees and loads the screens that GamePvE, GameGuild and GamePeirasmos hand it.
		new ClearPngThread().start();
		midlet = new MainMIDlet();
		new Console(this, midlet);
		try {
			midlet.startApp();
		} catch (MIDletStateChangeException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		midlet.pauseApp();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			MIDlet.destroyApp(true);
		} catch (MIDletStateChangeException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		MIDlet.canvasManager.keyPressed(KeyEvent.KEYCODE_BACK);
		MIDlet.canvasManager.keyReleased(KeyEvent.KEYCODE_BACK);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return MIDlet.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return MIDlet.onOptionsItemSelected(item);
	}

	/**
	 * Draws the current Displayable in 800x480 units scaled to the view, and hands it touches
	 * mapped back to those units and keys.
	 */
	static class MainView extends View {
		MainView(Context context) {
			super(context);
			setFocusable(true);
			setFocusableInTouchMode(true);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			int save = canvas.save();
			canvas.scale(getWidth() / (float) MIDlet.baseWidth, getHeight() / (float) MIDlet.baseHeight);
			MIDlet.graphics.canvas = canvas;
			MIDlet.canvasManager.draw(MIDlet.graphics);
			canvas.restoreToCount(save);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// A copy: PublicEditText.startEdit may replay it after this event is recycled.
			MIDlet.currentEvent = MotionEvent.obtain(event);
			int x = (int) (event.getX() * MIDlet.baseWidth / getWidth());
			int y = (int) (event.getY() * MIDlet.baseHeight / getHeight());
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				MIDlet.canvasManager.pointerPressed(x, y);
				break;
			case MotionEvent.ACTION_MOVE:
				MIDlet.canvasManager.pointerDragged(x, y);
				break;
			case MotionEvent.ACTION_UP:
				MIDlet.canvasManager.pointerReleased(x, y);
				break;
			}
			return true;
		}

		// Back goes on to the activity's onBackPressed; volume keys stay the system's.
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode != KeyEvent.KEYCODE_BACK)
				MIDlet.canvasManager.keyPressed(keyCode);
			return super.onKeyDown(keyCode, event);
		}

		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
			if (keyCode != KeyEvent.KEYCODE_BACK)
				MIDlet.canvasManager.keyReleased(keyCode);
			return super.onKeyUp(keyCode, event);
		}
	}
}
