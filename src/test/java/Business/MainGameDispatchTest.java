/*
 * Checks how MainGame.recData routes a reply to its parser. Each test first calls await to
 * recreate the state a pending request leaves behind, then feeds a raw body and inspects what
 * changed. A two-byte 3334 reply reaches the menu's nickname flag and marks the wait finished. A
 * command with no parser leaves netCmd, ifRecFinish and gameInfo as they were. A one-byte 3334
 * body ends in the data-error path. build sets the static MIDlet fields before constructing
 * MainCanvas.
 */
package Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Sdk.impls.NetManager;

import android.app.Activity;
import android.view.View;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.sdk.downjoy.J2meRunner;

@RunWith(J2meRunner.class)
public class MainGameDispatchTest {
	private MainCanvas canvas;
	private MainGame game;

	@Before
	public void build() {
		MIDlet.activity = Robolectric.buildActivity(Activity.class).get();
		MIDlet.res = MIDlet.activity.getResources();
		MIDlet.setFilePath();
		MIDlet.mainView = new View(MIDlet.activity);
		MIDlet.netManager = new NetManager();
		MIDlet.setGraphics(new Graphics(null));
		canvas = new MainCanvas();
		game = canvas.theGame;
	}

	/** What gameSendCmd(cmd, true) leaves behind while the reply is awaited. */
	private void await(int cmd) {
		game.netCmd = cmd;
		game.ifRecFinish = false;
		ICanvas.isLoading = true;
	}

	@Test
	public void awaitedReplyReachesItsParserAndFinishes() {
		await(3334);
		game.recData(3334, new byte[] { 0, 1 });
		assertEquals(1, canvas.gameMenu.isSameNickName);
		assertTrue(game.ifRecFinish);
	}

	@Test
	public void unknownCommandChangesNothing() {
		await(4242);
		MainGame.gameInfo = "x";
		game.recData(4242, new byte[] { 7 });
		assertFalse(game.ifRecFinish);
		assertEquals(4242, game.netCmd);
		assertEquals("x", MainGame.gameInfo);
	}

	@Test
	public void shortBodyReturnsToTheMenuWithTheDataError() {
		await(3334);
		// One byte, one short of the two the passing case uses, so parsing fails and the message
		// names command 3334 in parentheses.
		game.recData(3334, new byte[] { 0 });
		assertEquals("数据异常，请重新登陆(3334).", MainGame.gameInfo);
		// netCmd -1 means no reply is awaited any more, and menu status 0 is the return to the
		// menu.
		assertEquals(-1, game.netCmd);
		assertEquals(0, canvas.gameMenu.igGameStatus);
		assertFalse(game.ifRecFinish);
	}
}
