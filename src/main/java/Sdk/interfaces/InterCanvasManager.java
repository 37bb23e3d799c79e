package Sdk.interfaces;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * Holds the current Displayable and hands it the main view's drawing and input.
 */
public interface InterCanvasManager {
	void setCurrent(Displayable displayable);

	void changeToMenu();

	void draw(Graphics g);

	void keyPressed(int keyCode);

	void keyReleased(int keyCode);

	void pointerPressed(int x, int y);

	void pointerReleased(int x, int y);

	void pointerDragged(int x, int y);
}
