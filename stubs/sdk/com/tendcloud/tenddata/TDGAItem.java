package com.tendcloud.tenddata;

import android.util.Log;

/** Stand-in for the analytics SDK's item events: records nothing but log lines. */
public class TDGAItem {
	private static final String TAG = "TDGAItem";

	public static void onPurchase(String item, int number, int price) {
		Log.i(TAG, "purchase " + item + " x" + number + " for " + price);
	}

	public static void onUse(String item, int number) {
		Log.i(TAG, "use " + item + " x" + number);
	}
}
