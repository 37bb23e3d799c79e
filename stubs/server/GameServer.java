package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Stand-in for the game server: `java stubs/server/GameServer.java [port] [replies file or folder]`
 * (port 7600, the folder stubs/server/replies by default) listens on 127.0.0.1. Each message is a big-endian int length
 * of the rest, int command id, int session id, then the body. For each request it prints one line
 * (command id, body in hex) and sends the messages the replies list for that command id, with the
 * request's session id. An entry "on <cmd> <regex>" answers instead the requests whose body in hex
 * matches the regex from its start.
 */
public class GameServer {
	private record Reply(int cmd, ByteArrayOutputStream body) {
	}

	private final ServerSocket server;
	private final Map<String, List<Reply>> replies;
	private final List<Socket> clients = new ArrayList<>();

	private GameServer(int port, String repliesFile) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		replies = load(repliesFile, String.valueOf(server.getLocalPort()));
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 7600,
				args.length > 1 ? args[1] : "stubs/server/replies");
	}

	/** Listens on 127.0.0.1:port until stop(), answering from the replies file. */
	public static GameServer start(int port, String repliesFile) throws IOException {
		GameServer s = new GameServer(port, repliesFile);
		new Thread(s::accept, "GameServer").start();
		return s;
	}

	public void stop() throws IOException {
		server.close();
		synchronized (clients) {
			for (Socket c : clients)
				c.close();
		}
	}

	private void accept() {
		try {
			while (true) {
				Socket c = server.accept();
				synchronized (clients) {
					clients.add(c);
				}
				Thread t = new Thread(() -> serve(c), "GameServer client");
				t.setDaemon(true);
				t.start();
			}
		} catch (IOException e) {
			// closed by stop()
		}
	}

	private void serve(Socket c) {
		try (c) {
			DataInputStream in = new DataInputStream(c.getInputStream());
			DataOutputStream out = new DataOutputStream(c.getOutputStream());
			while (true) {
				int len = in.readInt(), cmd = in.readInt(), session = in.readInt();
				byte[] body = new byte[len - 8];
				in.readFully(body);
				String hex = HexFormat.of().formatHex(body);
				System.out.println(cmd + " " + hex);
				ByteArrayOutputStream buf = new ByteArrayOutputStream();
				DataOutputStream msg = new DataOutputStream(buf);
				List<Reply> rs = replies.getOrDefault(String.valueOf(cmd), List.of());
				for (Map.Entry<String, List<Reply>> e : replies.entrySet())
					if (e.getKey().startsWith(cmd + " ") && Pattern.compile(e.getKey().substring(e.getKey().indexOf(' ') + 1)).matcher(hex).lookingAt())
						rs = e.getValue();
				for (Reply r : rs) {
					byte[] b = r.body().toByteArray();
					msg.writeInt(8 + b.length);
					msg.writeInt(r.cmd());
					msg.writeInt(session);
					msg.write(b);
				}
				out.write(buf.toByteArray());
				out.flush();
			}
		} catch (EOFException e) {
			// the client hung up
		} catch (IOException e) {
			if (!server.isClosed())
				e.printStackTrace();
		}
	}

	/**
	 * Reads the replies (format at the top of each file; a folder is read file by file in name order):
	 * request command id → the messages that answer it.
	 */
	private static Map<String, List<Reply>> load(String path, String port) throws IOException {
		Map<String, List<Reply>> map = new HashMap<>();
		List<Path> files;
		try (Stream<Path> s = Files.isDirectory(Paths.get(path)) ? Files.list(Paths.get(path)).sorted() : Stream.of(Paths.get(path))) {
			files = s.toList();
		}
		for (Path file : files)
			load(file, map, port);
		return map;
	}

	private static void load(Path file, Map<String, List<Reply>> map, String port) throws IOException {
		List<Reply> on = null;
		DataOutputStream body = null;
		for (String line : Files.readAllLines(file)) {
			String[] f = line.strip().split("\\s+", 2);
			String v = f.length > 1 ? f[1] : "";
			switch (f[0]) {
			case "":
				break;
			case "on":
				on = map.computeIfAbsent(v, k -> new ArrayList<>());
				break;
			case "msg":
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				on.add(new Reply(Integer.parseInt(v), b));
				body = new DataOutputStream(b);
				break;
			case "byte":
				body.writeByte(Integer.parseInt(v));
				break;
			case "short":
				body.writeShort(Integer.parseInt(v));
				break;
			case "int":
				body.writeInt(Integer.parseInt(v));
				break;
			case "long":
				body.writeLong(Long.parseLong(v));
				break;
			case "bool":
				body.writeBoolean(Boolean.parseBoolean(v));
				break;
			case "utf":
				body.writeUTF(v.equals("$port") ? port : v);
				break;
			default:
				if (!f[0].startsWith("#"))
					throw new IOException(file + ": bad line: " + line);
			}
		}
	}
}
