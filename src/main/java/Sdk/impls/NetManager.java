package Sdk.impls;

import Sdk.interfaces.InterNetManager;
import Sdk.net.NetHandler;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * TCP client of the game server. Every message, both ways, is framed as: big-endian int length of
 * the rest, int command id, int session id, then the body (length - 8 bytes). Outgoing messages
 * carry the session id last set by setSessionID; the session id of incoming ones is not used.
 * gameInitNet connects in the background; bConneting is true from then on (the screens send right
 * after it), and messages sent before the connection is up wait in the queue and go out once it is.
 * Each received message goes to the handler's recData on the reader thread; a connection that drops
 * (not one closed by disConnection) calls disNetInfo(1); a connect that fails (likewise) calls
 * disNetInfo(2).
 */
public class NetManager implements InterNetManager {
	private NetHandler handler;
	private int sessionID;
	private Link link;

	public void setDefaltHandler(NetHandler handler) {
		this.handler = handler;
	}

	public void setSessionID(int sessionID) {
		this.sessionID = sessionID;
	}

	public synchronized void gameInitNet(String url, boolean cmwap, String lineName, byte tagId, byte svrId) {
		disConnection();
		int colon = url.lastIndexOf(':');
		link = new Link(url.substring(0, colon), Integer.parseInt(url.substring(colon + 1).trim()));
		link.start();
	}

	public synchronized boolean bConneting() {
		return link != null && !link.closed;
	}

	public synchronized void sendData(int cmd, byte[] data) {
		if (link == null)
			return;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(data.length + 12);
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			out.writeInt(data.length + 8);
			out.writeInt(cmd);
			out.writeInt(sessionID);
			out.write(data);
		} catch (IOException e) {
		}
		link.queue.add(bytes.toByteArray());
	}

	public synchronized void disConnection() {
		if (link != null) {
			link.close();
			link = null;
		}
	}

	/**
	 * One connection: this thread connects and writes the queue, a second one reads.
	 */
	private class Link extends Thread {
		final String host;
		final int port;
		final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<byte[]>();
		Socket socket;
		volatile boolean up, closed;

		Link(String host, int port) {
			this.host = host;
			this.port = port;
		}

		public void run() {
			try {
				Socket s = new Socket(host, port);
				synchronized (this) {
					if (closed) {
						s.close();
						return;
					}
					socket = s;
					up = true;
				}
				final DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
				new Thread() {
					public void run() {
						try {
							while (true) {
								int len = in.readInt();
								int cmd = in.readInt();
								in.readInt();
								byte[] body = new byte[len - 8];
								in.readFully(body);
								handler.recData(cmd, body);
							}
						} catch (Exception e) {
							dropped(1);
						}
					}
				}.start();
				OutputStream out = s.getOutputStream();
				while (true) {
					out.write(queue.take());
					out.flush();
				}
			} catch (InterruptedException e) {
			} catch (IOException e) {
				dropped(up ? 1 : 2);
			}
		}

		synchronized void close() {
			closed = true;
			up = false;
			interrupt();
			try {
				if (socket != null)
					socket.close();
			} catch (IOException e) {
			}
		}

		void dropped(int type) {
			synchronized (this) {
				if (closed)
					return;
				close();
			}
			handler.disNetInfo(type);
		}
	}
}
