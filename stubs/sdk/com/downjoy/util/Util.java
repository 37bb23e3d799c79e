package com.downjoy.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the sign-in/payment SDK's helpers. */
public class Util {
	/** Shows the text in an AlertDialog, on the main thread whichever thread calls. */
	public static void alert(final Context context, final String text) {
		new Handler(Looper.getMainLooper()).post(() -> new AlertDialog.Builder(context).setMessage(text)
				.setPositiveButton(android.R.string.ok, null).show());
	}
}
