/*
 * Sends info and error messages to android.util.Log under the given tag; an int message is logged
 * as its decimal text.
 */
package javax.microedition.midlet;

import android.util.Log;

/**
 * 日志输出，转到 android.util.Log
 */
public class log {

	/**
	 * String.valueOf makes a null message the text null.
	 */
	public static void i(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void i(String tag, int msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void e(String tag, int msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
