/*
 * Drives the game through its first screens. It checks the menu status right after start, waits
 * for status 1011 within a limit of 600, then expects 0 after toLoginMenu.
 */
package com.sdk.downjoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(J2meRunner.class)
@Config(qualifiers = RunGame.SCREEN)
public class SdkActivityTest {

	@Test
	public void splashAndIntroThenTheMusicPromptWhoseTapOpensTheLoginMenu() throws Exception {
		Play.start();
		try {
			assertEquals(3, Play.menu.igGameStatus);
			assertTrue(Play.until(() -> Play.menu.igGameStatus == 1011, 600));
			Play.toLoginMenu();
			assertEquals(0, Play.menu.igGameStatus);
		} finally {
			// Stopping in finally keeps a failed assertion from leaving the game running.
			Play.stop();
		}
	}
}
