package Business;
import java.io.DataOutputStream;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class MainCanvas extends Displayable {

	public static boolean ifGoXinshou;
	public MainGame theGame;// 游戏主界面
	public GamePractice gamePractice;

	@Override
	public void writeData(int type, DataOutputStream dos) {
		try {
			// Any failure is only printed, so the caller never sees it.
			theGame.writeData(type, dos);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void returnCanvas(byte thislevel) {
		if (ifGoXinshou) {
			gamePractice.toPKTower();
		}
		// Every entry whose gameID matches is updated. If none match, nothing changes.
		for (int i = 0; i < GamePractice.levelshow.size(); i++) {
			if (GamePractice.levelshow.elementAt(i).gameID == GamePractice.practiceMenuNum) {
				GamePractice.levelshow.elementAt(i).gameLevel = thislevel;
			}
		}
	}

	@Override
	public void flingResult(int monv0, boolean isshuiPingOrchuizhi0) {

	}

	@Override
	public void setData(String[] data) {
		MIDlet.data = data;
	}

	@Override
	public void sensorResult(int isLOrR, int isUOrD, int aX, int aY, int aZ) {
	}

	/**
	 * Edges are excluded because all four comparisons are strict. With x=10 and width=20, only
	 * touchX 11 to 29 counts as a hit.
	 */
	public static boolean isClick(int touchX, int touchY, int x, int y, int width, int height) {
		if (touchX > x && touchX < x + width && touchY > y && touchY < y + height) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void reconnect() {
		theGame.reconnect();
	}

	@Override
	public void disConnect() {
		ICanvas.isLoading = false;
	}

	public void drawBanTouBar(Graphics g, int x, int y, int controlWidth, int lineH, int color00, int color11,
			int alpha, int type) {
		int preColor = g.getColor();
		// Drawing is cut to this box, so types 1 and 3, which start at x-10, show only from x
		// rightward.
		g.setClip(x, y, controlWidth, lineH);
		switch (type) {
		case 0:
			g.setColor(color00);
			g.setAlpha(alpha);
			// Two strokes one pixel apart give a two-pixel border, and the fill is inset by two so
			// it sits inside it.
			g.drawRoundRect(x, y, controlWidth, lineH, 18, 18);
			g.drawRoundRect(x + 1, y + 1, controlWidth - 2, lineH - 2, 18, 18);
			g.setColor(color11);
			g.setAlpha(alpha);
			g.fillRoundRect(x + 2, y + 2, controlWidth - 4, lineH - 4, 18, 18);
			g.setAlpha(255);
			break;
		case 1:
			g.setColor(color00);
			g.setAlpha(alpha);
			g.drawRoundRect(x - 10, y, controlWidth + 30, lineH, 18, 18);
			g.drawRoundRect(x - 10 - 1, y + 1, controlWidth + 30 - 2, lineH - 2, 18, 18);
			g.setAlpha(255);
			g.setColor(color11);
			g.setAlpha(alpha);
			g.fillRoundRect(x - 10 - 2, y + 2, controlWidth + 20 - 4, lineH - 4, 18, 18);
			g.setAlpha(255);
			break;
		case 2:
			g.setColor(color00);
			g.setAlpha(alpha);
			g.drawRoundRect(x, y, controlWidth + 10, lineH, 18, 18);
			g.drawRoundRect(x + 1, y + 1, controlWidth + 10 - 2, lineH - 2, 18, 18);
			g.setColor(color11);
			g.setAlpha(alpha);
			g.fillRoundRect(x + 2, y + 2, controlWidth + 10 - 4, lineH - 4, 18, 18);
			g.setAlpha(255);
			break;
		case 3:
			g.setColor(color00);
			g.setAlpha(alpha);
			g.drawRoundRect(x - 10, y, controlWidth + 10, lineH, 18, 18);
			g.drawRoundRect(x - 10 - 1, y + 1, controlWidth + 10 - 2, lineH - 2, 18, 18);
			g.setColor(color11);
			g.setAlpha(alpha);
			g.fillRoundRect(x - 10 - 2, y + 2, controlWidth + 10 - 4, lineH - 4, 18, 18);
			g.setAlpha(255);
			break;
		}
		// This resets the clip to the full screen and restores the colour, but alpha is always
		// left at 255.
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		g.setColor(preColor);
	}

	/**
	 * 获取剩余可使用内存
	 */
	public static void getMemoryInfo() {
		int unit = 1024;
		// Values are whole kilobytes, with remainders dropped.
		long total = Runtime.getRuntime().totalMemory() / unit;
		long free = Runtime.getRuntime().freeMemory() / unit;
		long max = Runtime.getRuntime().maxMemory() / unit;
		System.out.println("可使用内存: " + total + "    剩余内存: " + free + "    最大可使用内存: " + max);
	}

}
