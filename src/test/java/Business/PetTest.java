package Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sdk.downjoy.Play;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The pet screen, reached from the bag's pet prompt, against stubs/server/replies/mercs.txt. */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class PetTest {
	@Test
	public void fromTheBagRenameBattleResetRefineSynthesizeFeed() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			Pet p = Play.canvas.pet;
			MercenaryTest.tap(760, 440); // the slide-out menu, then its bag
			Play.frames(30);
			MercenaryTest.tap(290, 440);
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == 52, 300));
			MercenaryTest.settle();
			// the push after using a pet item: level 6, one buff, bones may be refined (0)
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			DataOutputStream d = new DataOutputStream(b);
			d.writeByte(0);
			d.writeUTF("小白");
			d.writeShort(6);
			d.writeInt(1);
			d.writeInt(60);
			d.writeUTF("+12");
			d.writeByte(0);
			d.writeUTF("可以炼骨了");
			Play.game.recData(5222, b.toByteArray());
			Play.frames(5);
			Play.requests();
			MercenaryTest.tap(252, 390); // its confirm
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == 50, 100));
			MercenaryTest.settle();
			assertEquals("[7013 ffffffff]", Play.requests().toString());
			assertEquals("小白", p.petNickName);
			assertEquals(2, p.petListNum);
			assertEquals(60, p.petBuffType[0]);

			// rename through the edit text, then 7015; a refused name shows its message
			MercenaryTest.tap(455, 111);
			Play.frames(8);
			assertEquals(Pet.PET_CHANGENAME, p.getState());
			MercenaryTest.tap(400, 200);
			Play.type("阿黄");
			assertEquals("阿黄", p.petEditNickName);
			MercenaryTest.tap(303, 362);
			MercenaryTest.settle();
			assertEquals(Pet.PET_NORMAL, p.getState());
			assertEquals("[7015 000023290006e998bfe9bb84, 7013 00002329]", Play.requests().toString());
			Play.game.recData(7015, MercenaryTest.refusal("名字已存在"));
			assertEquals("名字已存在", MainGame.gameInfo);
			MercenaryTest.closeMessage();

			// to battle asks first (7016); a pet just put to use (7014) may not
			MercenaryTest.tap(562, 290);
			Play.frames(8);
			assertEquals(11, Play.canvas.ts_type);
			MercenaryTest.tap(299, 310);
			MercenaryTest.settle();
			MercenaryTest.tap(400, 451); // pet 0's use
			MercenaryTest.settle();
			assertEquals(0, p.petCanChuZhan);
			assertEquals("[7016 00002329, 7013 ffffffff, 7014 0000232900]", Play.requests().toString());
			MercenaryTest.tap(562, 290);
			Play.frames(8);
			assertEquals("宠物现在不能出战", MainGame.gameInfo);
			MercenaryTest.closeMessage();

			// reset asks first with the pet's own text, then 7019; its reply asks the pet again
			MercenaryTest.tap(382, 290);
			Play.frames(8);
			assertEquals("是否花费20元宝洗髓？", MainGame.gameInfo);
			MercenaryTest.tap(299, 310);
			assertTrue(Play.until(() -> Play.game.netCmd == 7019, 30));
			assertTrue(Play.until(() -> Play.game.netCmd == 7013, 100));
			MercenaryTest.settle();
			assertEquals("[7019 00002329, 7013 00002329]", Play.requests().toString());
			MercenaryTest.closeMessage();

			// refining: 7017 lists the stones; one dragged to a slot adds its rate and goes in 7018
			MercenaryTest.tap(442, 290);
			assertTrue(Play.until(() -> p.getState() == Pet.PET_LIANGU, 100));
			MercenaryTest.settle();
			assertEquals(40, p.petLianGuChengGongLv);
			Play.drag(620, 80, 421, 381);
			assertEquals(45, p.petLianGuChengGongLv);
			assertEquals(2, ((Goods) p.petEvoStone.get(0)).EquipNum);
			Play.requests();
			MercenaryTest.tap(360, 408);
			assertTrue(Play.until(() -> "炼骨成功，天资+5".equals(MainGame.gameInfo), 100));
			MercenaryTest.settle();
			assertEquals("[7018 0000232900000001000c, 7013 00002329]", Play.requests().toString());
			assertEquals(Pet.PET_NORMAL, p.getState());
			MercenaryTest.closeMessage();

			// synthesize a stone from its dialog (7022), which lists the stones again
			MercenaryTest.tap(442, 290);
			assertTrue(Play.until(() -> p.getState() == Pet.PET_LIANGU, 100));
			MercenaryTest.settle();
			MercenaryTest.tap(620, 80);
			Play.frames(3);
			assertTrue(p.isShowDialog);
			MercenaryTest.tap(562, 142);
			assertTrue(Play.until(() -> "合成成功".equals(MainGame.gameInfo), 100));
			assertTrue(Play.until(() -> Play.game.netCmd == 7017, 100));
			assertTrue(Play.requests().contains("7022 000c"));
			MercenaryTest.closeMessage();
			MercenaryTest.tap(775, 26); // the refining's close
			MercenaryTest.settle();
			assertEquals(Pet.PET_NORMAL, p.getState());

			// feeding: 7020 lists the food, an item's dialog feeds it (7021)
			MercenaryTest.tap(502, 290);
			assertTrue(Play.until(() -> p.petFeed.size() == 1, 100));
			MercenaryTest.settle();
			MercenaryTest.tap(300, 165);
			Play.frames(3);
			assertTrue(p.isShowDialog);
			MercenaryTest.tap(562, 142);
			assertTrue(Play.until(() -> "喂养成功，经验+50".equals(MainGame.gameInfo), 100));
			// 7021's reply asks the food again (7020); once that is answered its request is in too
			assertTrue(Play.until(() -> Play.game.netCmd == 7020 && !ICanvas.isLoading, 100));
			assertTrue(Play.requests().contains("7021 00002329000d"));
			// the feeding's close, at its frame's corner, asks the pet again (7013) for the pet screen
			MercenaryTest.closeMessage();
			MercenaryTest.tap(610, 102);
			MercenaryTest.settle();
			assertEquals(Pet.PET_NORMAL, p.getState());
			assertEquals("[7013 00002329]", Play.requests().toString());
		} finally {
			Play.stop();
		}
	}
}
