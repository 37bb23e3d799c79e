/*
 * Application entry point: the constructor builds and initialises the single shared MainCanvas,
 * and startApp decides what to show. On first start no canvas is current, so it shows the main
 * canvas and starts the main thread; on later starts it restores whichever other canvas was
 * current. A static UID and SID pair defaults to "-1" until the setters replace it.
 */
package Business;

import Sdk.impls.CanvasManager;

import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class MainMIDlet extends MIDlet {
	public static MainCanvas mainCanvas = null;
	private static String UID = "-1", SID = "-1";

	/**
	 * 构造函数，创建并初始化主画布
	 * 
	 */
	public MainMIDlet() {
		MainMIDlet.mainCanvas = new MainCanvas();
		MainMIDlet.mainCanvas.init();

	}

	public void startApp() throws MIDletStateChangeException {
		Displayable nextDisplayable = ((CanvasManager) MainMIDlet.canvasManager).currentCanvas;

		// The main thread is started only in this branch, so a resume with a current canvas never
		// starts it a second time.
		if (nextDisplayable == null) {
			MainMIDlet.canvasManager.setCurrent(MainMIDlet.mainCanvas); //设置当前的画布为主界面
			MainMIDlet.mainThread.start(); //启动线程
		} else if (nextDisplayable != MainMIDlet.mainCanvas) {
			// When the main canvas is already current, nothing is changed.
			MainMIDlet.canvasManager.setCurrent(nextDisplayable);
		}
	}

	public void pauseApp() {
	}

	public void destroyApp1(boolean forced) throws MIDletStateChangeException {
		// The display is cleared before notifyDestroyed is called.
		MainMIDlet.canvasManager.setCurrent(null);
		MainMIDlet.this.notifyDestroyed();
	}

	public static void setUid(String uid) {
		UID = uid;
	}

	public static void setSid(String sid) {
		SID = sid;
	}

	public static String getUid() {
		return UID;
	}

	public static String getSid() {
		return SID;
	}

	public static void qbBuyGoods(Displayable preWin, String goodsName, short pri,
			int qunlong) {
	}
	
	public static void shenZhouFuBuyGoods(Displayable preWin, String goodsName, short pri) {
	}
	
	public static void smsBuyGoods(Displayable preWin, String goodsName, short pri) {
	}
	
	public static String getProxyServer() {
		
		return null;
		
	}
}
