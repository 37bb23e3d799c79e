/*
 * A loopback HTTP server serves 100001 random bytes under /res/. A request with a "bytes=from-to"
 * Range header gets a 206 and that slice; any other request gets a 200 and the whole file. A
 * two-thread downloader must learn the full size and report it in its last progress call. It must
 * also make exactly two ranged requests and save a file equal byte for byte.
 */
package Business.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SmartFileDownloaderTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void fileArrivesByteForByteInTwoRanges() throws Exception {
		// An odd length, so a two-part split cannot give equal halves and an off-by-one at the
		// boundary would show.
		final byte[] data = new byte[100001];
		new Random(7).nextBytes(data);
		final AtomicInteger ranges = new AtomicInteger();
		// Port 0 lets the system pick a free port, read back below through getAddress().
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/res/", ex -> {
			String range = ex.getRequestHeaders().getFirst("Range");
			int from = 0, to = data.length - 1;
			if (range != null) {
				// Expects both ends given, as in "bytes=50000-100000", giving from 50000 and to
				// 100000.
				String[] p = range.substring("bytes=".length()).split("-");
				from = Integer.parseInt(p[0]);
				to = Integer.parseInt(p[1]);
				ranges.incrementAndGet();
				ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
			}
			// Both bounds are inclusive, so "bytes=0-50000" sends 50001 bytes.
			ex.sendResponseHeaders(range != null ? 206 : 200, to - from + 1);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(Arrays.copyOfRange(data, from, to + 1));
			}
		});
		server.start();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/res/pack.zip";
			SmartFileDownloader loader = new SmartFileDownloader(new DownloadTask("unused"), url, tmp.getRoot(), 2);
			assertEquals(data.length, loader.getFileSize());
			final int[] last = new int[1];
			assertEquals(data.length, loader.download(size -> last[0] = size));
			assertEquals(data.length, last[0]);
			// Only requests carrying a Range header are counted, so a size probe without one does
			// not add to this.
			assertEquals(2, ranges.get());
			// The downloader names the saved file after the URL's last path segment inside the
			// given folder.
			assertArrayEquals(data, Files.readAllBytes(new File(tmp.getRoot(), "pack.zip").toPath()));
		} finally {
			server.stop(0);
		}
	}
}
