package com.downjoy;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the sign-in/payment SDK. Sign-in shows no form and signs in the one local account
 * of account.properties beside this class; payment always answers unpaid.
 */
public class Downjoy {
	public void openLoginDialog(Context context, CallbackListener listener) {
		Properties account = new Properties();
		try (InputStream in = Downjoy.class.getResourceAsStream("account.properties")) {
			account.load(in);
		} catch (IOException e) {
			listener.onError(new Error(e));
			return;
		}
		Bundle bundle = new Bundle();
		for (String key : account.stringPropertyNames())
			bundle.putString(key, account.getProperty(key));
		listener.onLoginSuccess(bundle);
	}

	public void openPaymentDialog(Activity activity, int amount, String productName, String extInfo,
			CallbackListener listener) {
		listener.onPaymentError(new DownjoyError(-1, "unpaid"), "");
	}
}
