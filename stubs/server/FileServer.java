package stubs.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

/**
 * Stand-in for the download host of the modules and mini-games: start(port, folder) serves the
 * files of folder over HTTP on 127.0.0.1 (any path: the file of that name), with byte ranges,
 * 4 KB every 20 ms as a slow link would, so the progress shows.
 */
public class FileServer {
	public static HttpServer start(int port, String folder) throws IOException {
		HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		s.createContext("/", ex -> {
			Path f = Paths.get(folder, Paths.get(ex.getRequestURI().getPath()).getFileName().toString());
			if (!Files.isRegularFile(f)) {
				ex.sendResponseHeaders(404, -1);
				ex.close();
				return;
			}
			byte[] data = Files.readAllBytes(f);
			String range = ex.getRequestHeaders().getFirst("Range");
			int from = 0, to = data.length - 1;
			if (range != null) {
				String[] p = range.substring("bytes=".length()).split("-");
				from = Integer.parseInt(p[0]);
				to = Integer.parseInt(p[1]);
				ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
			}
			ex.sendResponseHeaders(range != null ? 206 : 200, to - from + 1);
			try (OutputStream out = ex.getResponseBody()) {
				for (int i = from; i <= to; i += 4096) {
					out.write(data, i, Math.min(4096, to + 1 - i));
					Thread.sleep(20);
				}
			} catch (IOException | InterruptedException e) {
				// the client hung up, as a cancelled download does
			}
		});
		s.setExecutor(Executors.newCachedThreadPool());
		s.start();
		return s;
	}
}
