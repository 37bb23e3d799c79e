/*
 * Mood display entry holding an image at x, y, tagged with type 1.
 */
package Business;

import javax.microedition.lcdui.Image;

class MoodImg extends Item {
	Image image;

	public MoodImg(int x, int y, Image image) {
		this.x = x;
		this.y = y;
		this.image = image;

		this.type = 1;
	}
}
