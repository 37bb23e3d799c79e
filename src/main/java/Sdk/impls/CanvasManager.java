package Sdk.impls;

import Sdk.interfaces.InterCanvasManager;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * Forwards drawing and input to the current Displayable; with none set they do nothing.
 */
public class CanvasManager implements InterCanvasManager {
	/**
	 * null until the first setCurrent: MainMIDlet.startApp takes that for a first start.
	 */
	public Displayable currentCanvas;

	public void setCurrent(Displayable displayable) {
		currentCanvas = displayable;
	}

	public void changeToMenu() {
		if (currentCanvas != null)
			currentCanvas.changeToMenu();
	}

	public void draw(Graphics g) {
		if (currentCanvas != null)
			currentCanvas.draw(g);
	}

	public void keyPressed(int keyCode) {
		if (currentCanvas != null)
			currentCanvas.keyPressed(keyCode);
	}

	public void keyReleased(int keyCode) {
		if (currentCanvas != null)
			currentCanvas.keyReleased(keyCode);
	}

	public void pointerPressed(int x, int y) {
		if (currentCanvas != null)
			currentCanvas.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		if (currentCanvas != null)
			currentCanvas.pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y) {
		if (currentCanvas != null)
			currentCanvas.pointerDragged(x, y);
	}
}
