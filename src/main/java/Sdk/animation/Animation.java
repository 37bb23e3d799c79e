package Sdk.animation;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

/**
 * A model loaded from a text file in the assets, e.g. model/zhanshi.mdl. One entry a line, words
 * split by spaces; blank lines and lines starting with # are skipped:
 * <pre>
 * i &lt;file&gt;       an image, the asset model/&lt;file&gt;; images are numbered 0, 1, ... in order
 * a              starts the next action (0, 1, ...; figures: 0 standby, 1 attack, 2 skill,
 *                3 injured, 4 dodge, 5 dead, 6 crited)
 * f &lt;image&gt; &lt;sx&gt; &lt;sy&gt; &lt;w&gt; &lt;h&gt; &lt;dx&gt; &lt;dy&gt; &lt;ticks&gt;
 *                a frame of that action: the region (sx, sy, w, h) of image number &lt;image&gt;,
 *                drawn with its top left at (x + dx, y + dy) for &lt;ticks&gt; calls of show
 * </pre>
 * Frame numbers (getFrame, getCurActionTotalFrame) count ticks. A new model plays action 0 in a
 * loop. A turned model is mirrored about x. A missing file, image or action draws nothing; a
 * missing action counts as finished.
 */
public class Animation {
	private Image[] images;
	/** [action][tick] = {image, sx, sy, w, h, dx, dy} */
	private int[][][] actions;
	private static final int[][] NONE = new int[0][];
	private int action = 0;
	private int frame = 0;
	private boolean loop = true;
	private boolean over = false;
	private boolean turn = false;

	public Animation(String fileName) {
		ArrayList<Image> imageList = new ArrayList<Image>();
		ArrayList<int[][]> actionList = new ArrayList<int[][]>();
		ArrayList<int[]> ticks = null;
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(MIDlet.activity.getAssets().open(fileName), "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				String[] w = line.trim().split("\\s+");
				if (w[0].equals("i")) {
					imageList.add(loadImage("model/" + w[1]));
				} else if (w[0].equals("a")) {
					if (ticks != null)
						actionList.add(ticks.toArray(new int[0][]));
					ticks = new ArrayList<int[]>();
				} else if (w[0].equals("f")) {
					int[] f = new int[7];
					for (int i = 0; i < 7; i++)
						f[i] = Integer.parseInt(w[i + 1]);
					for (int i = Integer.parseInt(w[8]); i > 0; i--)
						ticks.add(f);
				}
			}
			in.close();
			if (ticks != null)
				actionList.add(ticks.toArray(new int[0][]));
		} catch (Exception e) {
			log.e("Animation", fileName + " " + e);
		}
		images = imageList.toArray(new Image[0]);
		actions = actionList.toArray(new int[0][][]);
	}

	/**
	 * Shares the cached image when there is one.
	 */
	private static Image loadImage(String fileName) {
		Image img = Image.getImage(fileName);
		if (img != null && img.bitmap != null)
			return img;
		try {
			InputStream is = MIDlet.activity.getAssets().open(fileName);
			img = Image.createImage(new DataInputStream(is), fileName);
			is.close();
		} catch (Exception e) {
			log.e("Animation", fileName + " " + e);
			img = null;
		}
		return img;
	}

	private int[][] curAction() {
		return action >= 0 && action < actions.length ? actions[action] : NONE;
	}

	/**
	 * Draws the current frame at (x, y) and moves on. Returns true when that frame was the
	 * action's last; a looping action then starts again, another one stays on its last frame.
	 */
	public boolean show(Graphics g, int x, int y) {
		int[][] ticks = curAction();
		if (ticks.length == 0) {
			over = true;
			return true;
		}
		int[] f = ticks[frame];
		Image img = images[f[0]];
		if (img != null) {
			if (turn)
				g.drawRegion(img, f[1], f[2], f[3], f[4], Graphics.TRANS_MIRROR, x - f[5] - f[3], y + f[6], Graphics.TOP | Graphics.LEFT);
			else
				g.drawRegion(img, f[1], f[2], f[3], f[4], 0, x + f[5], y + f[6], Graphics.TOP | Graphics.LEFT);
		}
		if (frame < ticks.length - 1) {
			frame++;
			return false;
		}
		over = true;
		if (loop)
			frame = 0;
		return true;
	}

	/**
	 * Starts action from its first frame; it repeats while loop is not 0, else it plays once.
	 */
	public void setAction(int action, int loop) {
		this.action = action;
		this.loop = loop != 0;
		frame = 0;
		over = false;
	}

	/**
	 * True once the current action has shown its last frame.
	 */
	public boolean isOver() {
		return over;
	}

	public int getFrame() {
		return frame;
	}

	public int getCurActionTotalFrame() {
		return curAction().length;
	}

	public int getCurrentAction() {
		return action;
	}

	/**
	 * true mirrors the model about x.
	 */
	public void setIfTurn(boolean turn) {
		this.turn = turn;
	}

	/**
	 * Puts the equipment image (a PNG asset at path, e.g. equip/&lt;name&gt;.eqp) in place of image
	 * number part; nothing changes when it is missing.
	 */
	public void pullOnEquip(String path, byte part) {
		Image img = loadImage(path);
		if (img != null && part < images.length) {
			if (images[part] != null)
				images[part].destroyImage();
			images[part] = img;
		}
	}

	/**
	 * Releases the images; the model draws nothing afterwards.
	 */
	public void clearAnimation() {
		for (int i = 0; i < images.length; i++) {
			if (images[i] != null)
				images[i].destroyImage();
			images[i] = null;
		}
	}
}
