package Sdk.net;

/**
 * Receives what the network manager reads from the server.
 */
public interface NetHandler {
	/**
	 * One message body per call, on the manager's reader thread.
	 */
	void recData(int cmd, byte[] data);

	/**
	 * type 0: idle timeout, 1: connection dropped, 2: login failed.
	 */
	void disNetInfo(int type);
}
