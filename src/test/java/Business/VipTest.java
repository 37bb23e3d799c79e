package Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.Play;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The hub's VIP panel and VIP wheel against stubs/server/replies/shop.txt. */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class VipTest {
	static Object get(String name) throws Exception {
		Field f = GameMenu.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(Play.menu);
	}

	static int state() {
		try {
			return (int) get("lotteryState");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void vipLevelTabsThenTheWheelSlowsToTheBoxTheServerNames() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			GameMenu m = Play.menu;
			MainCanvas c = Play.canvas;
			Play.tap(740, 320); // no free draw: the VIP button, 7310
			assertTrue(Play.until(() -> m.vipContentStr != null && !ICanvas.isLoading, 100));
			Play.frames(3);
			assertEquals(true, get("isShowVip"));
			assertEquals(1, m.curVipLevel);
			assertEquals(100, m.needVipLevelVal);
			assertEquals(10, m.vipContentStr.length);
			Play.tap(165, 265); // level 3's tab shows its perks
			assertEquals(2, get("curVipSelectLevel"));
			assertEquals("VIP3特权", m.vipContentStr[2][0]);
			Play.tap(670, 288); // its recharge button: 5108, the charge panel
			assertTrue(Play.until(() -> c.isChargeShow, 100));
			Play.tap(739, 32);
			Play.frames(3);
			assertFalse(c.isChargeShow);
			Play.tap(620, 28);
			Play.frames(3);
			assertEquals(false, get("isShowVip"));

			// with a free draw the wheel's button takes the VIP button's place: 7311, 14 boxes
			m.lotteryCiShu = 1;
			Play.tap(740, 320);
			assertTrue(Play.until(() -> m.isShowVipLottery && !ICanvas.isLoading, 100));
			Play.frames(5);
			assertEquals(14, m.lotteryGoods.size());
			assertEquals(5, m.lotteryGoods.get(13).isOpenVipNum);
			Play.tap(404, 293); // spin: 7312 names box 5
			assertTrue(Play.until(() -> state() == 1, 20));
			for (int i = 0, last = 1; last < 7 && i < 400; i++) {
				Play.frames(1);
				assertTrue(state() >= last); // slow, fast, then slower to the box
				last = state();
			}
			Play.frames(1);
			assertEquals(5, get("lotteryWinKuangIndex"));
			assertEquals("恭喜获得勋章！", MainGame.gameInfo);
			assertEquals(0, m.lotteryCiShu);
			Play.tap(400, 240); // closing the prize stops the ring
			Play.frames(2);
			assertEquals(0, get("lotteryState"));

			// no draws left: a message and no spin
			Play.tap(404, 293);
			Play.frames(3);
			assertEquals(0, get("lotteryState"));
			assertEquals("您的抽奖次数已用完，请明日在来~", MainGame.gameInfo);
			Play.tap(400, 240);
			assertTrue(Play.until(() -> c.isTiShi == 0, 20));
			PrintStream err = System.err; // the close prints no exception, and the hub answers
			ByteArrayOutputStream printed = new ByteArrayOutputStream();
			System.setErr(new PrintStream(printed, true));
			try {
				Play.tap(682, 23);
				Play.frames(5);
			} finally {
				System.setErr(err);
			}
			assertFalse(printed.toString().contains("Exception"));
			assertFalse(m.isShowVipLottery);
			m.vipContentStr = null;
			Play.tap(740, 320);
			assertTrue(Play.until(() -> m.vipContentStr != null && !ICanvas.isLoading, 100));
			assertEquals(true, get("isShowVip"));
		} finally {
			Play.stop();
		}
	}
}
