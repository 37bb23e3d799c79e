/*
 * Drives redraws. run loops on its own thread, posting an invalidate of the current view and then
 * waiting so that each cycle takes at least 80 ms, until ifRun is cleared; after that it destroys
 * the app. myHandler runs on the thread that created it and handles refresh and pay messages.
 */
package javax.microedition.midlet;

import android.os.Handler;
import android.os.Message;

public class MainThread implements Runnable {

	public final static int REFRESH = 1;

	public static final String LINK_ID = "LINK_ID";

	public static final int DO_PAY = 0x10;

	/**
	 * 用于处理线程信息的handler
	 */
	public Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case REFRESH:
				MIDlet.mainView.invalidate();
				break;
			case DO_PAY:
			{
				String linkid = "";

				if (msg.getData() != null)
					linkid = msg.getData().getString(LINK_ID);
				MIDlet.shareMethods.doPay(linkid);
				break;
			}
			}
			super.handleMessage(msg);
		}

	};

	public MainThread() {
		thread = new Thread(this);
	}

	Thread thread;

	public void start() {
		thread.start();
	}

	/**
	 * 修改重绘
	 */
	public void repaint() {

		// postInvalidate may be called off the UI thread, unlike the invalidate used in the
		// handler.
		MIDlet.currentView.postInvalidate();

	}

	public boolean ifRun = true;

	public void run() {
		while (ifRun) {
			try {
				long starttime = System.currentTimeMillis();
				repaint();
				long timetaken = System.currentTimeMillis() - starttime;
				synchronized (this) {
					// A frame that took 30 ms waits 50 ms, and one that took 80 ms or more loops
					// again at once. wait needs the object's monitor, hence the synchronized
					// block.
					if (timetaken < 80)
						wait(80 - timetaken);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Clearing ifRun ends the loop and then shuts down the whole app through destroyApp, which
		// exits the process.
		if (!ifRun) {
			try {
				MIDlet.destroyApp(true);
			} catch (MIDletStateChangeException e) {
				e.printStackTrace();
			}
		}

	}
}
