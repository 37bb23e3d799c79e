/*
 * Each test opens a loopback server socket, points a NetManager at it, and records the handler's
 * callbacks as strings in a blocking queue. The tests check frames both ways: length, command,
 * session id, then body, where length counts the two header ints plus the body. They also check
 * that a closed peer is reported through disNetInfo.
 */
package Sdk.impls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import Sdk.net.NetHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NetManagerTest {
	private final LinkedBlockingQueue<String> events = new LinkedBlockingQueue<String>();
	private ServerSocket server;
	private NetManager net = new NetManager();

	@Before
	public void connect() throws Exception {
		// Port 0 picks a free port; backlog 1 holds the single connection until accept runs in the
		// test.
		server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		net.setDefaltHandler(new NetHandler() {
			public void recData(int cmd, byte[] data) {
				events.add(cmd + " " + Arrays.toString(data));
			}

			public void disNetInfo(int type) {
				events.add("disNetInfo " + type);
			}
		});
		net.gameInitNet("127.0.0.1:" + server.getLocalPort(), false, "direct", (byte) 51, (byte) 0);
	}

	@After
	public void close() throws Exception {
		net.disConnection();
		server.close();
	}

	@Test
	public void messageSentRightAfterInitArrivesFramedWithSessionId() throws Exception {
		net.setSessionID(77);
		// Sent before the server accepts, so the frame must survive sitting in the pending
		// connection.
		net.sendData(3333, new byte[] { 1, 2 });
		DataInputStream in = new DataInputStream(server.accept().getInputStream());
		// The length 10 is 8 for the command and session id plus the 2 body bytes.
		assertEquals(10, in.readInt());
		assertEquals(3333, in.readInt());
		assertEquals(77, in.readInt());
		byte[] body = new byte[2];
		in.readFully(body);
		assertArrayEquals(new byte[] { 1, 2 }, body);
	}

	@Test
	public void replyReachesRecData() throws Exception {
		DataOutputStream out = new DataOutputStream(server.accept().getOutputStream());
		// Length 11 is the 8-byte header plus the 3 body bytes.
		out.writeInt(11);
		out.writeInt(3330);
		out.writeInt(0);
		out.write(new byte[] { 5, 6, 7 });
		out.flush();
		// The timed poll makes a callback that never comes fail after 5 seconds instead of
		// hanging.
		assertEquals("3330 [5, 6, 7]", events.poll(5, TimeUnit.SECONDS));
	}

	@Test
	public void droppedSocketCallsDisNetInfo1() throws Exception {
		Socket s = server.accept();
		s.close();
		assertEquals("disNetInfo 1", events.poll(5, TimeUnit.SECONDS));
	}
}
