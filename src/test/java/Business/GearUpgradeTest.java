package Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.J2meRunner;
import com.sdk.downjoy.Play;
import com.sdk.downjoy.R;
import com.sdk.downjoy.RunGame;

import android.graphics.Canvas;
import android.graphics.Paint;

import Sdk.net.NetHandler;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Refining, forging, synthesizing and transferring gear from the bag's item dialog. */
@RunWith(J2meRunner.class)
@Config(qualifiers = RunGame.SCREEN)
public class GearUpgradeTest {
	@Test
	public void bagGearRefinesForgesSynthesizesAndTransfers() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			BagTest.openFromMenu(290, 440);
			GameBag bag = Play.canvas.gameBag;

			// the helmet's refine button: 4224 opens the refine panel with the stones held
			Play.tap(243, 81);
			BagTest.press(594, 140);
			assertEquals(GameBag.STATE_JINGLIAN, bag.state);
			assertEquals(3, bag.mojingshiNum);
			assertEquals(2, bag.jinglianIEquip[1].jLNum);
			// refining with stones (4221, paid with stones: 0) fails this time and uses one up
			BagTest.press(400, 329);
			assertEquals(0, bag.isZhuangbeiOrMenghuan);
			assertEquals(MIDlet.getStringInfo(R.string.STRID_10139), MainGame.gameInfo);
			assertEquals(2, bag.mojingshiNum);
			BagTest.press(534, 152);
			// without stones the refine is paid in yuanbao (2)
			bag.mojingshiNum = 0;
			Play.game.netCmd = 0;
			BagTest.press(400, 329);
			assertEquals(2, bag.isZhuangbeiOrMenghuan);
			assertEquals(4221, Play.game.netCmd);
			BagTest.press(534, 152);
			// at the top level only a tip shows, nothing is sent
			bag.isJingLianTop = true;
			Play.game.netCmd = 0;
			BagTest.press(400, 329);
			assertEquals(MIDlet.getStringInfo(R.string.STRID_10068), MainGame.gameInfo);
			assertEquals(0, Play.game.netCmd);
			BagTest.press(534, 152);
			// a refused refine shows its message and keeps the panel's values
			Play.game.recData(4224, Play.body((byte) 1, "该装备不能精炼"));
			assertEquals("该装备不能精炼", MainGame.gameInfo);
			assertEquals(2, bag.mojingshiNum);
			BagTest.press(534, 152);
			BagTest.press(742, 63);
			assertEquals(-1, bag.state);

			// forging stone: plain forge 7206, then the list again
			Play.tap(417, 146);
			BagTest.press(561, 142);
			assertEquals("锻造成功，获得一件新装备！", MainGame.gameInfo);
			assertEquals(4032, Play.game.netCmd);
			BagTest.press(534, 152);
			// the advanced forge checks the price first (4080), asks, then forges
			Play.tap(417, 146);
			BagTest.press(561, 210);
			assertEquals(3, Play.canvas.isTiShi);
			assertEquals(23, Play.canvas.ts_type);
			assertTrue(MainGame.gameInfo.contains("150元宝"));
			// (the confirm clears the tip after sending, so the reply's text may be cleared with it)
			BagTest.press(300, 309);
			assertEquals(1, bag.hatchType);
			assertEquals(4032, Play.game.netCmd);
			Play.canvas.isTiShi = 0;

			// shards synthesize (7022; its message, then the list again), the dialog staying open
			Play.tap(591, 146);
			BagTest.press(561, 140);
			assertEquals(5, Play.canvas.pet.goodsInBagIndex);
			assertEquals(2, Play.canvas.isTiShi);
			assertEquals(4032, Play.game.netCmd);
			BagTest.press(534, 152);
			BagTest.press(461, 79);

			// transfer: 7010 opens its panel with the transfer cards held; each transfer (7011)
			// uses one, and without a card only a tip shows
			Play.tap(243, 81);
			BagTest.press(594, 348);
			assertEquals(GameBag.STATE_ZHUANHUAN, bag.state);
			assertEquals(1, bag.zhuanHuanKaiNums);
			// the panel draws both pieces, their attributes before and after, and the cards held
			List<String> drawn = new ArrayList<>();
			MIDlet.mainView.draw(new Canvas(Play.screen) {
				@Override
				public void drawText(String text, float x, float y, Paint paint) {
					drawn.add(text);
				}
			});
			assertTrue(drawn.toString(), drawn.containsAll(List.of("铁盔", "护甲:12", "护甲:6", "青铜剑", "最小攻击:40", "最小攻击:46", "转换卡 x 1")));
			// while 7011's reply is held back (and the wait given up), a second tap is refused
			byte[][] held = new byte[1][];
			MIDlet.netManager.setDefaltHandler(new NetHandler() {
				public void recData(int cmd, byte[] data) {
					if (cmd == 7011)
						held[0] = data;
					else
						Play.game.recData(cmd, data);
				}

				public void disNetInfo(int type) {
					Play.game.disNetInfo(type);
				}
			});
			Play.tap(400, 330);
			Play.until(() -> held[0] != null, 100);
			ICanvas.isLoading = false;
			Play.tap(400, 330);
			assertEquals(MIDlet.getStringInfo(R.string.STRID_10289), MainGame.gameInfo);
			MIDlet.netManager.setDefaltHandler(Play.game);
			Play.game.recData(7011, held[0]);
			assertEquals(MIDlet.getStringInfo(R.string.STRID_10288), MainGame.gameInfo);
			BagTest.press(534, 152);
			Play.game.netCmd = 0;
			BagTest.press(400, 330);
			assertEquals(MIDlet.getStringInfo(R.string.STRID_10295), MainGame.gameInfo);
			assertEquals(0, Play.game.netCmd);
			BagTest.press(534, 152);
			BagTest.press(600, 68);
			assertEquals(-1, bag.state);
		} finally {
			Play.stop();
		}
	}
}
