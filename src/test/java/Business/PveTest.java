package Business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Business.yangbin.GamePvE;

import com.sdk.downjoy.Play;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Dungeons, fights, reward boxes and the trial tower against stubs/server/replies/pve.txt. */
@RunWith(com.sdk.downjoy.J2meRunner.class)
@Config(qualifiers = com.sdk.downjoy.RunGame.SCREEN)
public class PveTest {
	/** A field of o, private or not. */
	static Object field(Object o, String name) throws Exception {
		for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				if (c == Object.class)
					throw e;
			}
		}
	}

	/** A tap on the button where it was last drawn, then frames until its action ran. */
	static void press(Object button) throws Exception {
		Play.tap((Integer) field(button, "x"), (Integer) field(button, "y"));
		Play.frames(6);
	}

	static void closeTip() throws InterruptedException {
		Play.tap(534, 143);
		assertTrue(Play.until(() -> Play.canvas.isTiShi == 0, 30));
	}

	static void settle() throws InterruptedException {
		Play.until(() -> !ICanvas.isLoading, 200);
		Play.frames(3);
	}

	/** A refusal reply: status 1 and its message. */
	static byte[] refusal(String msg) throws Exception {
		return Play.body((byte) 1, msg);
	}

	/** Hub building 0 (8001 for module 1011, then the list 6102). */
	static GamePvE toDungeons() throws Exception {
		GamePvE pve = Play.canvas.gamepve;
		Play.tap(169, 344);
		assertTrue(Play.until(() -> Play.canvas.iCanvas == pve && pve.fubenDataComplated && !ICanvas.isLoading, 300));
		Play.frames(3);
		return pve;
	}

	/** The first dungeon's new quest: 6126 gives its plot, two taps read it, 3601 starts the fight. */
	static void questFight(GamePvE pve) throws Exception {
		if (pve.getFuBenState() != 1) {
			Play.tap(163, 230);
			assertTrue(Play.until(() -> pve.getFuBenState() == 1 && !ICanvas.isLoading, 200));
			settle();
		}
		press(pve.taskBtn[0]);
		settle();
		Play.tap(400, 240);
		Play.tap(400, 240);
		assertTrue(Play.until(() -> pve.getFuBenState() == 2, 100));
	}

	static int numbers(GameFight f) {
		try {
			return ((java.util.Vector<?>) field(f, "fightNumber")).size();
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void fightPlaysTheRoundsViewsSkillAndEquipmentBuysSkipsAndSkips() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			GamePvE pve = toDungeons();
			GameFight fight = Play.canvas.gameFight;
			questFight(pve);
			// the VS intro with the reply's sides, then the rounds: damage numbers, the buff for its
			// round, HP and SP down to the win screen
			assertEquals(GameFight.STATE_FIGHT_VS, fight.getState());
			assertEquals("黄巾兵", fight.otherSideName);
			boolean[] seen = new boolean[2];
			assertTrue(Play.until(() -> {
				seen[0] |= fight.selfBuffIcon.size() == 1;
				seen[1] |= numbers(fight) > 0;
				return fight.getState() == GameFight.STATE_FIGHT_REWRAD;
			}, 600));
			assertTrue(seen[0] && seen[1]);
			assertEquals(0, fight.selfBuffIcon.size());
			assertEquals(0, fight.otherSideCurHP);
			assertEquals(440, fight.selfCurHP);
			assertEquals(50, fight.selfCurSP);
			Play.frames(3);
			press(pve.pveJixuZhandouBn);
			assertTrue(Play.until(() -> pve.getFuBenState() == 1 && !ICanvas.isLoading, 200));

			// the next fight: with no skips left a tap on skip pauses and asks to buy (4080, then 6110)
			questFight(pve);
			assertTrue(Play.until(() -> fight.getState() == GameFight.STATE_FIGHTING, 100));
			fight.lastSkipFightNum = 0;
			Play.tap(400, 305);
			assertTrue(Play.until(() -> Play.canvas.isTiShi == 3, 50));
			assertEquals(GameFight.STATE_FIGHT_PAUSE, fight.getState());
			assertEquals(28, Play.canvas.ts_type);
			press(Play.canvas.dialogView.dialogTishi_quedingBn);
			settle();
			assertEquals(5, fight.lastSkipFightNum);
			assertEquals(GameFight.STATE_FIGHTING, fight.getState());
			// a tap on the own skill (3602) and on the own weapon (3603) shows them
			Play.tap(114, 257);
			assertTrue(Play.until(() -> fight.isShowSkillDetail, 20));
			assertEquals("烈火斩", fight.skillNameStr);
			press(field(fight, "skillDetailCloseBtn"));
			assertFalse(fight.isShowSkillDetail);
			Play.tap(37, 440);
			assertTrue(Play.until(() -> Play.canvas.isShowDialog, 20));
			assertEquals("青铜剑", Play.canvas.dialogView.name);
			press(Play.canvas.dialogCloseBn);
			assertFalse(Play.canvas.isShowDialog);
			// skip (6109) ends the playback
			Play.tap(400, 305);
			assertTrue(Play.until(() -> fight.getState() == GameFight.STATE_FIGHT_REWRAD, 60));
			assertEquals(0, fight.lastSkipFightNum);

			// the boss (the challenge button, 3601 type 10): progress 2 shows the boss rewards, whose
			// button first reveals them all, then takes them and lists the dungeons again (6102)
			Play.frames(3);
			press(pve.pveJixuZhandouBn);
			assertTrue(Play.until(() -> pve.getFuBenState() == 1 && !ICanvas.isLoading, 200));
			settle();
			press(pve.tiaoZhanBn);
			assertTrue(Play.until(() -> pve.getFuBenState() == 2 && fight.getState() == GameFight.STATE_FIGHT_REWRAD, 600));
			Play.frames(3);
			assertEquals(2, pve.renwujindu);
			assertEquals("元宝", Play.canvas.gamePlaying.fightWinGoods[0].EquipName);
			press(pve.pveReceiveBn);
			press(pve.pveReceiveBn);
			assertTrue(Play.until(() -> pve.getFuBenState() == 0 && !ICanvas.isLoading, 200));
		} finally {
			Play.stop();
		}
	}

	/** A lost quest fight (3601 type 11): one round, the enemy hits; first defeat flag 1. */
	static byte[] lostFight() throws Exception {
		byte z = 0;
		return Play.body(z, (byte) 11, 20001, z, 901, z,
				z, 20001, "玩家一号", z, 0, "zhanshi", "", z, 100, 500, 100, 100, 0, (short) 0, "-1",
				(byte) 1, 901, "黄巾将", (byte) 1, 0, "hua01", "", z, 500, 500, 50, 50, 0, (short) 0, "-1",
				1, 0, 0, (byte) 1, 1,
				1, z, 0, (byte) 2, "", "普通攻击", "skill_icon", 2, z, 2, "FS_attack", (byte) -1, (byte) -1, 0,
				1, (byte) 2, (byte) 3, 100, "", "", "", 0, z, 0, "", 0, 0,
				(byte) 1, "你被击败了", 0, (byte) 1, 0, 100, 500, 50);
	}

	/** A fight reply fed as the answer to the 3601 the quest's button sends. */
	static void loseQuestFight(GamePvE pve) throws Exception {
		Play.game.netCmd = 3601;
		ICanvas.isLoading = true;
		Play.game.recData(3601, lostFight());
		assertTrue(Play.until(() -> Play.canvas.gameFight.getState() == GameFight.STATE_FIGHT_VS, 20));
		assertTrue(Play.until(() -> Play.canvas.gameFight.getState() == GameFight.STATE_FIGHT_REWRAD, 600));
		Play.frames(3);
		assertEquals(2, pve.getFuBenState());
	}

	@Test
	public void defeatScreenFirstDefeatHintReviveAndItsButtons() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			GamePvE pve = toDungeons();
			Play.tap(163, 230);
			assertTrue(Play.until(() -> pve.getFuBenState() == 1 && !ICanvas.isLoading, 200));
			settle();
			// the first defeat: the leave button shows the hint once, a tap sends 555, 6104 leaves
			loseQuestFight(pve);
			assertEquals(1, pve.firstLost);
			press(field(pve, "pveLostNostrongBn"));
			assertTrue(pve.showFirstLost);
			Play.tap(400, 240);
			assertTrue(Play.until(() -> pve.getFuBenState() == 0 && !ICanvas.isLoading, 200));
			assertFalse(pve.showFirstLost);

			// revive: 4080 asks the price, 6105 revives and the fight counts as won
			Play.tap(163, 230);
			assertTrue(Play.until(() -> pve.getFuBenState() == 1 && !ICanvas.isLoading, 200));
			settle();
			loseQuestFight(pve);
			press(field(pve, "pveLostFuhuoBn"));
			settle();
			assertEquals(27, Play.canvas.ts_type);
			press(Play.canvas.dialogView.dialogTishi_quedingBn);
			settle();
			assertEquals(0, Play.canvas.gameFight.fightResult);
			assertEquals(1, pve.pvewinorlost);

			// the other buttons open the treasure hunt (5800), the skills (4063) and the role (3063)
			loseQuestFight(pve);
			press(field(pve, "pveLostJinengBn"));
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == 78, 100));
			Play.canvas.GAME_PLAY_status = 0; // the panel closed
			press(field(pve, "pveLostZhuangbeiBn"));
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == 49, 100));
			Play.canvas.GAME_PLAY_status = 0;
			press(field(pve, "pveLostXunbaoBn"));
			assertTrue(Play.until(() -> Play.game.netCmd == 5800 && !ICanvas.isLoading, 100));
		} finally {
			Play.stop();
		}
	}

	/**
	 * A won quest fight of one round: the player's buff skill on the enemy, the enemy's on the
	 * player, then a plain hit that kills and gives the player rage (a type 38 buff).
	 */
	static byte[] buffFight() throws Exception {
		byte z = 0;
		return Play.body(z, (byte) 11, 20001, z, 901, z,
				z, 20001, "玩家一号", z, 0, "zhanshi", "", z, 500, 500, 100, 100, 0, (short) 0, "-1",
				(byte) 1, 901, "黄巾兵", (byte) 1, 0, "wuj01", "", z, 300, 500, 50, 50, 0, (short) 0, "-1",
				1, 0, 0, z, 1,
				3,
				(byte) 2, 13, z, "tx_3", "破甲", "tempicon", 2, z, 2, "FS_skillused", (byte) -1, (byte) -1, 20,
				1, z, (byte) 39, 6, "tx_3", "破甲", "tempicon", 2, z, 2, "FS_skillused",
				(byte) 2, 14, (byte) 2, "tx_3", "虚弱", "tempicon", 2, z, 2, "FS_skillused", (byte) -1, (byte) -1, 10,
				1, (byte) 2, (byte) 39, 7, "tx_3", "虚弱", "tempicon", 2, z, 2, "FS_skillused",
				z, 0, z, "", "普通攻击", "tempicon", 2, z, 2, "FS_attack", (byte) -1, (byte) -1, 0,
				2, z, (byte) 3, 300, "", "", "", 0, z, 0, "",
				(byte) 1, (byte) 38, 5, "tx_3", "怒气", "guild_buff", 2, z, 2, "FS_skillused",
				0, 0,
				z, 1, "tempicon", "经验", 100, z, "经验丹", "击败了黄巾兵", (byte) 1,
				500, 100, 0, 40);
	}

	@Test
	public void buffSkillsOnTheOtherSideAndAHitGivingABuffPlayToTheWinScreen() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			GamePvE pve = toDungeons();
			Play.tap(163, 230);
			assertTrue(Play.until(() -> pve.getFuBenState() == 1 && !ICanvas.isLoading, 200));
			settle();
			// fed as the answer to the quest's 3601: each buff step moves on once its effect ends,
			// the hit shows the rage it gives, and the fight ends on the win screen
			GameFight fight = Play.canvas.gameFight;
			Play.game.netCmd = 3601;
			ICanvas.isLoading = true;
			Play.game.recData(3601, buffFight());
			assertTrue(Play.until(() -> fight.getState() == GameFight.STATE_FIGHT_VS, 20));
			boolean[] rage = new boolean[1];
			assertTrue(Play.until(() -> {
				rage[0] |= fight.selfBuffIcon.size() == 1 && fight.selfBuffIcon.get(0).id == 5;
				return fight.getState() == GameFight.STATE_FIGHT_REWRAD;
			}, 600));
			assertTrue(rage[0]);
			assertEquals(0, fight.otherSideCurHP);
			Play.frames(3);
			assertEquals(2, pve.getFuBenState());
			assertEquals("击败了黄巾兵", Play.canvas.gamePlaying.fightWinStrInfo);
			// at level 25 the win screen shows the team's swap buttons; with no member to swap
			// (this reply's team is empty) they change nothing and send nothing
			Play.game.ogMember.ogmLevel = 25;
			Play.frames(2);
			Play.requests();
			press(Play.canvas.gameMercenary.eDisplaceTwoBn);
			press(Play.canvas.gameMercenary.eDisplaceOneBn);
			assertEquals(0, fight.selfFightTeam.size());
			assertTrue(Play.requests().isEmpty());
		} finally {
			Play.stop();
		}
	}

	/** 4076 with all six opponents beaten today (as pvp.txt's but the sixth beaten too). */
	static byte[] allSixBeaten() throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		b.write(Play.body((byte) 0, (byte) 6));
		for (int i = 0; i < 6; i++)
			b.write(Play.body(30001 + i, "对手" + i, (byte) 0, 0, "pktouxiang_1", (short) 20, 500, 200, (byte) 1, (byte) 1));
		byte z = 0;
		b.write(Play.body((byte) 2, z, 5, 10, z, 5, z, 5, 20, 30, 100, z, z, z, z));
		return b.toByteArray();
	}

	/** A tap on card i of the box's row (5 slots of 80 px, 30 apart, from x 140, drawn from y 126). */
	static void tapCard(int i) {
		Play.tap(170 + i * 110, 140);
		Play.frames(2);
	}

	@Test
	public void rewardBoxFromTheArenaDrawPaidRedrawAndClose() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			GamePlaying p = Play.canvas.gamePlaying;
			PvpTest.toModes();
			press(field(Play.menu, "btnOfficialEnter"));
			assertTrue(Play.until(() -> p.igGameStatus == 68 && !ICanvas.isLoading, 200));
			// the arena's init runs on ClearPngThread and ends in 667 (loading): a tap while it loads is lost
			assertTrue(Play.until(() -> Play.game.netCmd == 667 && !ICanvas.isLoading, 200));
			Play.game.recData(4076, allSixBeaten());
			Play.frames(3);
			// all six beaten: the box (5218) deals three cards face up
			press(p.m_baoxiangBn);
			assertTrue(Play.until(() -> Play.canvas.isShowChouJiang && !ICanvas.isLoading, 100));
			GameBox box = Play.canvas.gameBox;
			assertEquals(3, Play.canvas.baoxiangImgList.size());
			assertEquals("经验丹", Play.canvas.baoxiangImgList.get(1).EquipName);
			assertTrue(Play.until(() -> box.chouJiangImgAlp == 255, 30));
			press(Play.canvas.bxChouJiangbn);
			assertTrue(box.isShowKaiBaoXiang);
			// draw (5003): the cards turn and shuffle, a pick shows the card won
			press(box.chouJiangButton);
			assertTrue(Play.until(() -> !box.isChouJiangUsable && !ICanvas.isLoading, 50));
			assertTrue(Play.until(() -> !box.isMove_BoxLeft && !box.isMove_BoxRight, 50));
			tapCard(0);
			assertTrue(box.isChouJiangOver);
			assertEquals(5002, box.choosedCard.EquipUID);
			assertTrue(Play.until(() -> box.isShowChouJiangDialogOver, 10));
			// a paid re-draw shows its price first (from 5003), 5005 deals again
			press(box.againChoujiangBn);
			assertEquals("再次抽奖需要花费20元宝！", MainGame.gameInfo);
			press(Play.canvas.dialogView.dialogTishi_quedingBn);
			assertTrue(Play.until(() -> box.isAgainFlag && box.isChouJiangUsable, 50));
			press(box.chouJiangButton);
			assertTrue(Play.until(() -> !box.isMove_BoxLeft && !box.isMove_BoxRight && !ICanvas.isLoading, 50));
			tapCard(1);
			assertTrue(Play.until(() -> box.isShowChouJiangDialogOver, 10));
			// after a re-draw only closing is left: 5004 (the again flag set) closes the box
			press(box.closeButton);
			assertFalse(Play.canvas.isShowChouJiang);
			assertTrue(p.hasOpenBaoXiang);
		} finally {
			Play.stop();
		}
	}

	@Test
	public void trialTowerHelperClimbFightQuickFightAndLeaveWithTheExp() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			GamePeirasmos pe = Play.canvas.gamePeirasmos;
			// below level 20 the tower only says so
			int cmd = Play.game.netCmd;
			Play.game.ogMember.ogmLevel = 19;
			Play.tap(638, 230);
			Play.frames(6);
			assertEquals("试炼塔20级开启！", MainGame.gameInfo);
			assertEquals(cmd, Play.game.netCmd);
			closeTip();
			// at 20: 9100 opens the helper, a start floor sends 9101 and the tower opens
			Play.game.ogMember.ogmLevel = 20;
			Play.tap(638, 230);
			assertTrue(Play.until(() -> Play.menu.isShowShiliantaZhushou, 100));
			assertEquals(3, Play.menu.peFightLimitNumber);
			Play.frames(3);
			press(Play.menu.selectBns[0]);
			assertTrue(Play.until(() -> Play.canvas.iCanvas == pe && !ICanvas.isLoading, 200));
			Play.frames(3);
			assertEquals(1, pe.peCurrentLevel);
			assertEquals(5, pe.peCountLevel);
			assertEquals("黄巾力士", pe.peNextLevelMobName);

			// a challenge climbs a floor (the tower scrolls 93), meets the monster, then 9102 fights it
			press(field(pe, "peShilianBn"));
			assertTrue(pe.peShowTowerUp);
			assertTrue(Play.until(() -> pe.peTowerUpStep == 1, 50));
			assertEquals(93, field(pe, "moveY"));
			assertTrue(Play.until(() -> pe.peType == GamePeirasmos.peTypeFight, 100));
			assertTrue(Play.until(() -> Play.canvas.gameFight.getState() == GameFight.STATE_FIGHT_REWRAD, 600));
			assertEquals("经验+150", Play.canvas.gamePlaying.fightWinStrInfo);
			assertEquals(2, Play.menu.peCurrentLevel);
			Play.frames(3);
			press(Play.canvas.dialogView.dialogTishi_closeBn);
			assertTrue(Play.until(() -> pe.peType == GamePeirasmos.peTypeNomal && !ICanvas.isLoading, 100));
			assertFalse(pe.peShowTowerUp);

			// quick fight: its price asked first, 9103 gives the floor reached, the tower climbs to it
			press(field(pe, "peKuaisuZhandouBn"));
			assertEquals(34, Play.canvas.ts_type);
			assertTrue(MainGame.gameInfo.contains("200元宝"));
			press(Play.canvas.dialogView.dialogTishi_quedingBn);
			assertTrue(Play.until(() -> pe.showQuickTowerUp, 50));
			assertTrue(Play.until(() -> !pe.showQuickTowerUp && !ICanvas.isLoading, 100));
			assertEquals("恭喜您升到3层，当前累计经验450", MainGame.gameInfo);
			closeTip();

			// a refusal shows its message and climbs nothing
			int level = pe.peCurrentLevel;
			Play.game.recData(9103, refusal("元宝不足"));
			Play.frames(2);
			assertEquals("元宝不足", MainGame.gameInfo);
			assertFalse(pe.showQuickTowerUp);
			assertEquals(level, pe.peCurrentLevel);
			closeTip();

			// leaving collects the exp so far (asked first), 9105, back to the hub
			press(field(pe, "peLingjiangLikaiBn"));
			assertEquals(32, Play.canvas.ts_type);
			assertTrue(MainGame.gameInfo.contains("100"));
			press(Play.canvas.dialogView.dialogTishi_quedingBn);
			assertTrue(Play.until(() -> Play.canvas.iCanvas == Play.menu && Play.menu.igGameStatus == 7 && !ICanvas.isLoading, 100));

			// the quick fight's reply came with a push 5223 (the pet not fed): the bag shows its prompt
			// with the pushed text, and its cancel clears it
			MercenaryTest.tap(760, 440); // the slide-out menu, then its bag
			Play.frames(30);
			MercenaryTest.tap(290, 440);
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == 52, 300));
			MercenaryTest.settle();
			assertEquals("宠物饿了，请及时喂养", MainGame.gameInfo_1);
			Play.tap(495, 318);
			Play.frames(6);
			assertFalse(Play.canvas.pet.isCWWeiYang);
			press(field(Play.canvas.gameBag, "closebn")); // the bag closes to the menu, which slides in
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == 34 && !ICanvas.isLoading, 100));
			Play.frames(30);
			Play.tap(760, 440);
			assertTrue(Play.until(() -> Play.canvas.GAME_PLAY_status == 0, 100));

			// so the next fight's reward box answers: the boss, and a box (5218) while its rewards show
			GamePvE pve = toDungeons();
			Play.tap(163, 230);
			assertTrue(Play.until(() -> pve.getFuBenState() == 1 && !ICanvas.isLoading, 200));
			settle();
			press(pve.tiaoZhanBn);
			assertTrue(Play.until(() -> pve.getFuBenState() == 2 && Play.canvas.gameFight.getState() == GameFight.STATE_FIGHT_REWRAD, 600));
			Play.frames(3);
			assertEquals(0, Play.canvas.isTiShi); // the prompt's text is not shown again
			press(pve.pveReceiveBn);
			byte z = 0;
			Play.game.recData(5218, Play.body(z, "", 1, 8001, 10, z, 0, (byte) 1, 5001, z, z, "tempicon", (byte) 30, "银元", "银元*1000"));
			press(pve.pveReceiveBn);
			assertTrue(Play.until(() -> Play.canvas.gameBox.chouJiangImgAlp == 255, 30));
			press(Play.canvas.bxChouJiangbn);
			assertTrue(Play.canvas.gameBox.isShowKaiBaoXiang);
		} finally {
			Play.stop();
		}
	}

	@Test
	public void dungeonListQuestsPlotFightHandInCooldownSweepAndLeave() throws Exception {
		Play.start();
		try {
			assertTrue(Play.toHub());
			GamePvE pve = toDungeons();
			assertEquals(0, pve.getFuBenState());
			assertEquals(3, pve.fubenCountPerPage[0]);
			assertEquals("虎牢关", pve.fuBenName[0][1]);

			// a locked dungeon shows its lock text and asks nothing
			int cmd = Play.game.netCmd;
			Play.tap(433, 230);
			Play.frames(3);
			assertEquals("通关虎牢关后开启", MainGame.gameInfo);
			assertEquals(cmd, Play.game.netCmd);
			closeTip();

			// the first dungeon: 6103 gives its quests
			Play.tap(163, 230);
			assertTrue(Play.until(() -> pve.getFuBenState() == 1 && !ICanvas.isLoading, 200));
			settle();
			assertEquals("击退黄巾将", pve.QuestName_6103[1]);

			// a quest in cooldown asks to pay its price, 6120 ends the cooldown
			press(pve.taskBtn[2]);
			assertEquals(25, Play.canvas.ts_type);
			assertTrue(MainGame.gameInfo.contains("20元宝"));
			press(Play.canvas.dialogView.dialogTishi_quedingBn);
			settle();
			assertEquals(0, pve.QuestPassState_6103[2]);
			assertEquals(5, pve.QuestLimitCurrent_6103[2]);

			// a finished quest is handed in (6106): its rewards and drops, then 6103 again
			press(pve.taskBtn[1]);
			settle();
			assertTrue(MainGame.gameInfo.contains("银元:200") && MainGame.gameInfo.contains("药水*1"));
			closeTip();
			assertTrue(Play.until(() -> pve.fubenDataComplated, 100));

			// a new quest: 6126 gives the plot, two taps read it, then 3601 fights it to the win screen
			press(pve.taskBtn[0]);
			settle();
			assertTrue(pve.isShowPlot);
			Play.tap(400, 240);
			Play.tap(400, 240);
			assertTrue(Play.until(() -> Play.canvas.gameFight.getState() == GameFight.STATE_FIGHT_REWRAD, 600));
			Play.frames(3);
			assertEquals(2, pve.getFuBenState());
			assertEquals("经验", Play.canvas.gamePlaying.fightWinGoods[0].EquipName);
			assertEquals("击败了黄巾兵", Play.canvas.gamePlaying.fightWinStrInfo);
			// the quest is done (progress 1): the button finishes it and 6103 shows the dungeon again
			press(pve.pveJixuZhandouBn);
			assertTrue(Play.until(() -> pve.getFuBenState() == 1 && !ICanvas.isLoading, 200));

			// back to the list (6102), then a sweep of the passed dungeon (9002) plays its log
			press(field(pve, "closeFuben"));
			assertTrue(Play.until(() -> pve.getFuBenState() == 0 && !ICanvas.isLoading, 200));
			settle();
			press(pve.fuBenSaoDangBns[0][0]);
			assertTrue(pve.showSaoDang);
			Play.game.ogMember.meSP = 5; // 10 SP a run: the rule refuses
			press(field(pve, "sdKaishisaodangBn"));
			assertEquals("当前精力已不足扫荡副本一次！", MainGame.gameInfo);
			closeTip();
			Play.game.ogMember.meSP = 100;
			press(field(pve, "sdKaishisaodangBn"));
			assertTrue(Play.until(() -> "扫荡结束！".equals(MainGame.gameInfo), 100));
			assertEquals(2, Play.canvas.cleanOutNum);
			assertTrue(((String) field(pve, "showSaoDangInfo")).contains("银元+200"));
			closeTip();
			settle();
			press(field(pve, "sdCloseBn"));
			assertFalse(pve.showSaoDang);

			// a refusal shows its message and changes nothing
			Play.game.recData(6103, refusal("副本尚未开放"));
			assertEquals("副本尚未开放", MainGame.gameInfo);
			assertEquals(0, pve.getFuBenState());
			assertEquals("击退黄巾将", pve.QuestName_6103[1]);
			closeTip();

			// leaving for the hub
			press(field(pve, "closeFuben"));
			assertTrue(Play.until(() -> Play.canvas.iCanvas == Play.menu && Play.menu.igGameStatus == 7, 100));
		} finally {
			Play.stop();
		}
	}
}
