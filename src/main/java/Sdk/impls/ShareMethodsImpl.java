package Sdk.impls;

import Sdk.interfaces.ShareMethods;

/**
 * Billing opens nothing here and every pay call answers unpaid (false).
 */
public class ShareMethodsImpl implements ShareMethods {
	public boolean doPay(String linkId) {
		return false;
	}

	public boolean QBPay(String appId, String cpId, String goodsId, String amount, String linkId, int type) {
		return false;
	}

	public boolean SZFPay(String appId, String cpId, String goodsId, String linkId, int type) {
		return false;
	}

	/**
	 * From the system properties http.proxyHost and http.proxyPort (port 80 when unset).
	 */
	public String getProxyServer() {
		String host = System.getProperty("http.proxyHost");
		if (host == null || host.length() == 0)
			return null;
		return "socket://" + host + ":" + System.getProperty("http.proxyPort", "80");
	}
}
