/*
 * Its values match the transform codes that Graphics.drawRegion takes, so either can be passed.
 */
package javax.microedition.lcdui.game;

/**
 * MIDP 的图像变换常量
 */
public class Sprite {

	public static final int TRANS_MIRROR_ROT180 = 1;
	public static final int TRANS_MIRROR = 2;
	public static final int TRANS_ROT180 = 3;
}
