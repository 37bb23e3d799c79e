/*
 * Holds img, num, stealNum and an X, Y position set by the constructor; n starts at zero.
 */
package Business;

public class seedAction {
	short img = 0;
	byte num = 0;
	byte stealNum = 0;
	int X=0, Y=0;
	byte n=0;
	
	public seedAction(short img_, byte num_, byte stealNum_, int x_, int y_) {
		img = img_;
		num = num_;
		stealNum = stealNum_;
		X = x_;
		Y = y_;
	}
}
