/*
 * Every method only logs its argument, and setAccount returns a new object each call.
 */
package com.tendcloud.tenddata;

import android.util.Log;

/** Stand-in for the analytics SDK's account: records nothing but log lines. */
public class TDGAAccount {
	public enum AccountType {
		REGISTERED
	}

	private static final String TAG = "TDGAAccount";

	public static TDGAAccount setAccount(String accountId) {
		Log.i(TAG, "account " + accountId);
		return new TDGAAccount();
	}

	public void setAccountType(AccountType type) {
		Log.i(TAG, "type " + type);
	}

	public void setLevel(int level) {
		Log.i(TAG, "level " + level);
	}

	public void setGameServer(String server) {
		Log.i(TAG, "server " + server);
	}

	public void setAccountName(String name) {
		Log.i(TAG, "name " + name);
	}
}
