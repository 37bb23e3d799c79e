package javax.microedition.lcdui;

import android.view.KeyEvent;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.midlet.MIDlet;

/**
 * A screen the canvas manager shows. It draws and takes keys and touches in the logical 800x480
 * units; the start sets actScreenWidth/Height to the device's pixels.
 */
public abstract class Displayable {

	public static int ScreenWidth = MIDlet.baseWidth;
	public static int ScreenHeight = MIDlet.baseHeight;
	public static int actScreenWidth = MIDlet.baseWidth;
	public static int actScreenHeight = MIDlet.baseHeight;

	public int getWidth() {
		return MIDlet.baseWidth;
	}

	public int getHeight() {
		return MIDlet.baseHeight;
	}

	/**
	 * Android key codes to J2ME game actions: UP 1, LEFT 2, RIGHT 5, DOWN 6, FIRE 8; any other key
	 * gives 0.
	 */
	public int getGameAction(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			return 1;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return 2;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return 5;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return 6;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			return 8;
		}
		return 0;
	}

	public abstract void changeToMenu();

	public abstract Byte readData(int dataId, DataInputStream dis);

	public abstract void writeData(int type, DataOutputStream dos);

	public abstract void draw(Graphics g);

	public abstract void keyPressed(int keyCode);

	public abstract void keyReleased(int keyCode);

	public abstract void pointerPressed(int x, int y);

	public abstract void pointerReleased(int x, int y);

	public abstract void pointerDragged(int x, int y);

	public abstract void flingResult(int direction, boolean horizontal);

	public abstract void setData(String[] data);

	public abstract void sensorResult(int isLOrR, int isUOrD, int aX, int aY, int aZ);

	public abstract void reconnect();

	public abstract void disConnect();
}
