package Business;

import com.sdk.downjoy.Play;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.microedition.midlet.MIDlet;

/** Steps the social jobs' tests share: the hub's slide-out menu, the requests sent, the edit text. */
public class SocialPlay {
	private static ByteArrayOutputStream log;

	/** Logs in to the hub and starts keeping the stand-in server's request lines. */
	public static void toHub() throws Exception {
		if (log == null) {
			log = new ByteArrayOutputStream();
			final PrintStream out = System.out;
			System.setOut(new PrintStream(new OutputStream() {
				public void write(int b) {
					out.write(b);
					synchronized (log) {
						log.write(b);
					}
				}
			}, true));
		}
		if (!Play.toHub())
			throw new AssertionError("no hub");
		sent();
	}

	/** The requests ("cmd body-in-hex" lines) the stand-in server got since the last call. */
	public static String sent() {
		synchronized (log) {
			String s = log.toString();
			log.reset();
			StringBuilder b = new StringBuilder();
			for (String l : s.split("\n"))
				if (l.matches("\\d+ [0-9a-f]*"))
					b.append(l).append('\n');
			return b.toString();
		}
	}

	/** A tap, then frames until the awaited reply is in and handled. */
	public static void tapWait(int x, int y) throws InterruptedException {
		Play.tap(x, y);
		Play.frames(3);
		Play.until(() -> !ICanvas.isLoading, 200);
		Play.frames(10);
		// a reply may ask the next one
		Play.until(() -> !ICanvas.isLoading, 200);
	}

	/** Waits for the message box (isTiShi 2) and taps it away. */
	public static void dismiss() throws InterruptedException {
		Play.until(() -> Play.canvas.isTiShi == 2, 100);
		Play.tap(400, 300);
		Play.frames(2);
	}

	/** Opens the hub's slide-out menu and taps its icon at x (the icons' row is at y 440). */
	public static void menuIcon(int x) throws InterruptedException {
		Play.tap(755, 440);
		Play.frames(30);
		tapWait(x, 440);
	}

	/** Types txt into the open edit text and presses done. */
	public static void type(String txt) {
		MIDlet.editText.setText(txt);
		MIDlet.editText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
	}

	/** Hands the program a message as if the server sent it: Integer, Byte, Short, String fields. */
	public static void reply(int cmd, Object... fields) throws Exception {
		Play.game.recData(cmd, Play.body(fields));
	}
}
