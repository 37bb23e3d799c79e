package Business;

import static Business.SocialPlay.sent;
import static Business.SocialPlay.tapWait;
import static org.junit.Assert.assertEquals;

import com.sdk.downjoy.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The top list (GameTopList, GPS 1004) from the hub's slide-out menu. */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class TopListTest {
	@Test
	public void levelAndRankLists() throws Exception {
		Play.start();
		try {
			SocialPlay.toHub();
			MainCanvas c = Play.canvas;
			GameTopList top = c.topList;
			// by level (type 0): the rows of texts and the hero's own line
			Play.tap(755, 440);
			Play.frames(30);
			tapWait(750, 350);
			assertEquals("6001 00\n", sent());
			assertEquals(1004, c.GAME_PLAY_status);
			assertEquals(3, top.topListNumber);
			assertEquals("李四", top.reciveData[1][1]);
			assertEquals("我的排名：第3名", top.m_CurRank);
			// by military rank (type 1) from the lower tab
			tapWait(112, 240);
			assertEquals("6001 01\n", sent());
			assertEquals(1, top.topListType);
			// a refusal shows its text and keeps the rows
			SocialPlay.reply(6001, (byte) -1, "排行榜正在统计中");
			assertEquals("排行榜正在统计中", MainGame.gameInfo);
			assertEquals(3, top.topListNumber);
			SocialPlay.dismiss();
			// closing returns to the slide-out menu
			Play.tap(764, 32);
			Play.frames(5);
			assertEquals(34, c.GAME_PLAY_status);
		} finally {
			Play.stop();
		}
	}
}
