package Sdk.interfaces;

import Sdk.net.NetHandler;

public interface InterNetManager {
	/**
	 * Returns at once; the connection to url ("host:port") is made in the background.
	 */
	void gameInitNet(String url, boolean cmwap, String lineName, byte tagId, byte svrId);

	boolean bConneting();

	void setDefaltHandler(NetHandler handler);

	void sendData(int cmd, byte[] data);

	void setSessionID(int sessionID);

	void disConnection();
}
