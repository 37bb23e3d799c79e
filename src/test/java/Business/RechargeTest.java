package Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.Play;

import javax.microedition.lcdui.PublicEditText;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The mall's recharge panel against stubs/server/replies/shop.txt and the payment stand-in (unpaid). */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class RechargeTest {
	static String alert() {
		Play.frames(3);
		return Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static void type(String text) {
		Play.tap(540, 415); // the amount box opens the edit text
		MIDlet.mainEditText.setString(text);
		((PublicEditText) MIDlet.mainEditText).doAfterFinishEdit();
	}

	@Test
	public void presetOrTypedAmountOpensThePaymentWhichStaysUnpaid() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			MainCanvas c = Play.canvas;
			MainGame g = Play.game;
			Play.tap(152, 155);
			assertTrue(Play.until(() -> c.GAME_PLAY_status == 53 && !ICanvas.isLoading, 300));
			Play.frames(10);
			Play.tap(647, 410); // the mall's recharge button: 5108, open, six amounts
			assertTrue(Play.until(() -> c.isChargeShow, 100));
			assertEquals(6, c.chargeItemBn.length);
			assertEquals(300, c.chargeYuanbaoData[1]);
			int gold = g.goldCoin;

			Play.tap(451, 138); // the 30 yuan amount
			assertTrue(alert().startsWith("onPaymentError:-1|unpaid"));
			assertEquals(gold, g.goldCoin);

			// a typed amount must be digits
			type("12a");
			assertEquals(2, c.isTiShi);
			assertEquals("请输入正确的金额", MainGame.gameInfo);
			assertEquals(0, c.chargeMoneyNumber);
			Play.tap(400, 240);
			Play.frames(3);
			type("300");
			assertEquals(300, c.chargeMoneyNumber);
			ShadowAlertDialog.reset();
			Play.tap(708, 417); // confirm pays the typed amount
			assertTrue(alert().startsWith("onPaymentError:-1|unpaid"));
			assertEquals(gold, g.goldCoin);
			Play.tap(739, 32);
			Play.frames(3);
			assertFalse(c.isChargeShow);

			// recharge closed by the server: its message, no panel
			g.netCmd = 5108;
			ICanvas.isLoading = true;
			g.recData(5108, new byte[] { 0, 0 });
			Play.frames(3);
			assertFalse(c.isChargeShow);
			assertEquals("充值暂未开放！", MainGame.gameInfo);

			// 3102 stays blocked in gameSendCmd: a toast, nothing awaited
			g.gameSendCmd(3102, true);
			Play.frames(2);
			assertEquals("充值暂未开放", ShadowToast.getTextOfLatestToast());
			assertEquals(5108, g.netCmd);
		} finally {
			Play.stop();
		}
	}
}
