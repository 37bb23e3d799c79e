/*
 * Runs a background loop that clears and re-initialises ICanvas objects away from the caller's
 * thread. putClear and putInit each first remove the object from the other queue, so only the
 * latest request for an object stays pending. Every 100 ms the loop handles at most one clear and
 * then one init, and an init also sends that canvas's command.
 */
package Business;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class ClearPngThread extends Thread
{
	public ClearPngThread() {
		// getInstance returns null until a thread object has been constructed, and it returns the
		// most recently constructed one.
		instance = this;
	}
	
	int clearCount = 0;
	int initCount = 0;
	Queue<Object> clearList = new LinkedBlockingQueue<Object>();
	Queue<Object> initList = new LinkedBlockingQueue<Object>();
	
	private static ClearPngThread instance ;
	public static ClearPngThread getInstance() {
		return instance;
	}
	
	public void putClear(Object obj) {
		initList.remove(obj);
		clearList.add(obj);
	}
	
	public void putInit(Object obj) {
		clearList.remove(obj);
		initList.add(obj);
	}
	
	public void run() {
		while(true) {
			try {
				Object obj = clearList.poll();
				if (obj != null && obj instanceof ICanvas) {
					((ICanvas) obj).igClear();
				}
				obj = initList.poll();
				if (obj != null && obj instanceof ICanvas) {
					((ICanvas) obj).igInit();
					((ICanvas) obj).sendCmd();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
		}
	}
}
