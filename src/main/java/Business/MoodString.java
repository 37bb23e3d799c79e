/*
 * Mood display entry holding text at x, y, tagged with type 0, color preset to -999.
 */
package Business;

/**
 * 关于心情显示的二级结构
 * 
 */

class MoodString extends Item {
	String str;
	int color = -999;

	public MoodString(int x, int y, String str) {
		this.x = x;
		this.y = y;
		this.str = str;

		this.type = 0;
	}
}
