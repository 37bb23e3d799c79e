package com.downjoy;

import android.os.Bundle;

/** Stand-in for the sign-in/payment SDK's callback; the app overrides the answers it needs. */
public abstract class CallbackListener {
	public void onLoginSuccess(Bundle bundle) {
	}

	public void onLoginError(DownjoyError error) {
	}

	public void onPaymentSuccess(String orderNo) {
	}

	public void onPaymentError(DownjoyError error, String orderNo) {
	}

	public void onError(Error error) {
	}
}
