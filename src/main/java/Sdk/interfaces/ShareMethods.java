package Sdk.interfaces;

public interface ShareMethods {
	boolean doPay(String linkId);

	boolean QBPay(String appId, String cpId, String goodsId, String amount, String linkId, int type);

	boolean SZFPay(String appId, String cpId, String goodsId, String linkId, int type);

	/**
	 * null when no proxy is set, else "socket://host:port".
	 */
	String getProxyServer();
}
