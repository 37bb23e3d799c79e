package Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.Play;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The mall (hub building 4) against stubs/server/replies/shop.txt. */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class ShopMallTest {
	static void settle() throws InterruptedException {
		Play.frames(5);
		Play.until(() -> !ICanvas.isLoading && !Play.canvas.menuEffectShow, 200);
		Play.frames(3);
	}

	/** The item in grid cell i, its details, then their buy button: the count dialog. */
	static void openBuy(int i) throws InterruptedException {
		Play.tap(300 + 176 * (i % 3), 140 + 65 * (i / 3));
		Play.frames(3);
		assertTrue(Play.canvas.isShowDialog);
		Play.tap(561, 132);
		Play.frames(3);
		assertTrue(Play.canvas.isbuy);
	}

	static void plus(int times) {
		for (int i = 0; i < times; i++) {
			Play.tap(490, 248);
			Play.frames(2);
		}
	}

	@Test
	public void mallListThenBuyWithCountCheckedAgainstTheBalance() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			MainCanvas c = Play.canvas;
			MainGame g = Play.game;
			Play.tap(152, 155); // building 4: 3085 for the diamond shop's items
			assertTrue(Play.until(() -> c.GAME_PLAY_status == 53 && !ICanvas.isLoading, 300));
			settle();
			Vector<Goods> goods = c.gameHome.Goods;
			assertEquals(4, goods.size());
			assertSame(goods, g.menghuan_daoJu);
			assertEquals("体力药水", goods.get(0).EquipName);
			assertEquals(1, goods.get(1).isDazhe);
			assertEquals(2, goods.get(2).limitBuyNum);
			assertEquals(12, c.shop_boxIndexNum); // a short list pads the grid to 12 cells

			// three of an item: 4087 with the shop, the goods id and the count; the reply's balance
			openBuy(0);
			plus(2);
			assertEquals(3, c.gameShop.goodsNum);
			Play.tap(293, 361);
			assertTrue(Play.until(() -> c.isTiShi == 2, 100));
			assertEquals("101", g.mgHasttable.get("GoodsID"));
			assertEquals("3", g.mgHasttable.get("GoodsNum"));
			assertEquals("购买成功！", MainGame.gameInfo);
			assertEquals(4700, g.goldCoin);
			Play.tap(534, 143);
			Play.frames(3);
			assertEquals(0, c.isTiShi);

			// a discounted item keeps its count of 1, a limited one stops at what is left
			openBuy(1);
			plus(1);
			assertEquals(1, c.gameShop.goodsNum);
			Play.tap(507, 361); // cancel
			Play.frames(3);
			assertFalse(c.isbuy);
			openBuy(2);
			plus(3);
			assertEquals(2, c.gameShop.goodsNum);
			Play.tap(507, 361);
			Play.frames(3);

			// more than the diamonds held: the recharge question, nothing sent; its confirm: 5108, the charge panel
			g.netCmd = -1;
			openBuy(3);
			Play.tap(293, 361);
			Play.frames(3);
			assertEquals(3, c.isTiShi);
			assertEquals("梦幻币不足，是否充值？", MainGame.gameInfo);
			assertEquals(-1, g.netCmd);
			assertEquals(4700, g.goldCoin);
			Play.tap(500, 310); // its cancel leaves no recharge for a later confirm
			Play.frames(3);
			assertEquals(0, c.isTiShi);
			assertFalse(c.gameShop.ifTishi3ChongZhi);
			openBuy(3);
			Play.tap(293, 361);
			Play.frames(3);
			Play.tap(299, 310);
			assertTrue(Play.until(() -> c.isChargeShow, 100));
			assertEquals(0, c.isTiShi);
			assertFalse(c.gameShop.ifTishi3ChongZhi);
			Play.tap(739, 32);
			Play.frames(3);

			// a refused purchase shows its message and changes no balance
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			DataOutputStream d = new DataOutputStream(b);
			d.writeByte(-1);
			d.writeUTF("库存不足");
			g.recData(4087, b.toByteArray());
			assertEquals(2, c.isTiShi);
			assertEquals("库存不足", MainGame.gameInfo);
			assertEquals(4700, g.goldCoin);
			Play.tap(534, 143);
			Play.frames(3);

			// the medal tab asks shop 2; its prices are checked against the medals (none)
			Play.tap(158, 245);
			assertTrue(Play.until(() -> "2".equals(g.mgHasttable.get("shop_type")) && !ICanvas.isLoading, 100));
			settle();
			assertSame(c.gameHome.Goods, g.medal_daoJu);
			g.netCmd = -1;
			openBuy(0);
			Play.tap(293, 361);
			Play.frames(3);
			assertEquals("勋章不足", MainGame.gameInfo);
			assertEquals(-1, g.netCmd);
			Play.tap(534, 143);
			Play.frames(3);

			Play.tap(764, 33); // close: back to the hub
			Play.frames(5);
			assertEquals(0, c.GAME_PLAY_status);
		} finally {
			Play.stop();
		}
	}
}
