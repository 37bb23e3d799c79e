package Business.yangbin;

import Business.Button;
import Business.ICanvas;
import Business.InitIMG;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;

import Sdk.animation.Animation;

import com.sdk.downjoy.R;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

public class GamePvE extends ICanvas implements MenuExitNotify {

	private MainCanvas igMainCanvas;

	private MainGame igMainGame;

	Button shiYongDaoJuBn;

	Button gouMaiBn;

	public int index = 0;

	public byte pveTiShiType = -1;

	public byte pvezidonghuifu = -1;

	public String pvezidonghuifuMiaoshu = null;

	public int pvezidonghuifuMoney = 0;

	public boolean pvezhandoubeibao = false;

	public boolean eShowLingJiang = false;

	public Button pveReceiveBn;

	private Image pveBossOverBack;

	private Image pveBossReward;

	private Image pveVipMember;

	private Image pveReceiveImg;

	private Image pveGoodsBack;

	private Image pveDekaronSuccess;

	private Animation pveGoodsEffect;

	private boolean pveIsVipMember = false;

	private int pveBBx = 0, pveBBy = 0;

	private int pveDSFrame = 0;

	private boolean pveDSDriction = false;

	public int pveEffectShowGoodsNum = 0;

	private int pveVipEffectShowGoodsNum = 0;

	private int pveEffectFrame = 0;

	private int pveVipEffectFrame = 0;

	/**
	 * Field initialisers run once, so this 315-px-wide box stays centred on the screen size read
	 * at construction.
	 */
	int wyW = 315;

	int wyX = ScreenWidth / 2 - wyW / 2;

	int wyY = ScreenHeight / 2 - wyH / 2;

	/**
	 * Resets every animation counter so each result screen replays the reveal from the first slot.
	 */
	public void initPveRewardRes() {
		pveBossOverBack = InitIMG.createImage("/pvebossoverback.png");
		pveBossReward = InitIMG.createImage("/pvebossreward.png");
		pveVipMember = InitIMG.createImage("/pvevipmember.png");
		pveReceiveImg = InitIMG.createImage("/pvereceive.png");
		pveGoodsBack = InitIMG.createImage("/pvegoodsback.png");
		pveDekaronSuccess = InitIMG.createImage("/pvedekaronsuccess.png");
		pveGoodsEffect = new Animation("model/zhuangbei_zhuan.mdl");
		pveReceiveBn = new Button(pveReceiveImg, 0);
		pveGoodsEffect.setAction(0, 1);
		pveEffectFrame = 0;
		pveVipEffectFrame = 0;
		pveDSFrame = 0;
		pveDSDriction = true;
		pveEffectShowGoodsNum = 0;
		pveVipEffectShowGoodsNum = 0;
	}

	/**
	 * Nulls pveGoodsEffect and pveReceiveBn, so drawBossReward must not run again until
	 * initPveRewardRes has been called.
	 */
	private void clearPveRevardRes() {
		pveBossOverBack.destroyImage();
		pveBossReward.destroyImage();
		pveVipMember.destroyImage();
		pveReceiveImg.destroyImage();
		pveGoodsBack.destroyImage();
		pveDekaronSuccess.destroyImage();
		pveGoodsEffect.clearAnimation();
		pveGoodsEffect = null;
		pveReceiveBn = null;
	}

	private int[] pveEffectRandom;

	public boolean bossRewardFlag = false;

	/**
	 * Picks which of the 5 reward slots stay empty, with a partial Fisher-Yates shuffle. Two won
	 * goods give Count = 3, so three distinct slots from 0..4 are chosen. Five or more goods give
	 * Count <= 0 and a null array, and then every slot shows the good with the same index.
	 */
	public void getPveEffectRandom() {
		int Count = 5 - igMainCanvas.gamePlaying.fightWinGoods.length;
		int C = 5;
		int array[] = { 0, 1, 2, 3, 4 };
		if (Count > 0) {
			pveEffectRandom = new int[Count];
			for (int i = 0; i < Count; i++) {
				// The bound C shrinks with each pick, so index falls in 0..4-i: only slots not yet
				// chosen. Swapping the pick into array[4-i] keeps it from being chosen again.
				int index = MainGame.RANDOM.nextInt(C);
				int t = array[4 - i];
				array[4 - i] = array[index];
				array[index] = t;
				C--;
				pveEffectRandom[i] = array[4 - i];
				log.i("pveEffectRandom", "随机数=======>>>>" + pveEffectRandom[i]);
			}
		} else {
			pveEffectRandom = null;
		}
	}

	/**
	 * Returns t itself when t is an empty slot, otherwise -1, so "== i" asks whether slot i is
	 * empty. Requires pveEffectRandom to be non-null.
	 */
	private int getIndexForArrays(int t) {
		for (int j = 0; j < pveEffectRandom.length; j++) {
			if (pveEffectRandom[j] == t) {
				return pveEffectRandom[j];
			}
		}
		return -1;
	}

	public void drawBossReward(Graphics graphics) {
		int gsx, gsy, gss;
		if (!pveIsVipMember) {
			pveBBx = 97;
			pveBBy = 162;
			// Anchor 10 is VCENTER|RIGHT and transform 2 mirrors the image. The two draws join at
			// the screen centre into one symmetric panel.
			graphics.drawRegion(pveBossOverBack, 0, 0, pveBossOverBack.getWidth(), pveBossOverBack
					.getHeight(), 0, ScreenWidth / 2, ScreenHeight / 2, 10);
			graphics.drawRegion(pveBossOverBack, 0, 0, pveBossOverBack.getWidth(), pveBossOverBack
					.getHeight(), 2, ScreenWidth / 2, ScreenHeight / 2, 6);
			graphics.drawImage(pveBossReward, pveBBx + 25, pveBBy - 8, 20);
			graphics.drawImage(pveDekaronSuccess, ScreenWidth / 2, pveBBy + 26 + pveDSFrame, 33);
			// Bobs the banner. The offset climbs to 11, falls to -1, then turns again.
			if (pveDSDriction) {
				pveDSFrame++;
				if (pveDSFrame > 10) {
					pveDSDriction = false;
				}
			} else {
				pveDSFrame--;
				if (pveDSFrame < 0) {
					pveDSDriction = true;
				}
			}
			gsx = pveBBx + 49;
			gsy = pveBBy + 40;
			gss = 87;
			// One more slot is revealed every 6 frames. At 5 the count stops, and the flag makes
			// the drop sound play only once.
			if (!bossRewardFlag) {
				pveEffectFrame++;
				if (pveEffectFrame > 5) {
					pveEffectFrame = 0;
					pveEffectShowGoodsNum++;
					if (pveEffectShowGoodsNum >= 5) {
						pveEffectShowGoodsNum = 5;
						bossRewardFlag = true;
						AudioPlayer.getInstance().playFightSound("BossDrop", false);// 副本奖励音效
					}
				}
			}
			int index = 0;
			int goodsIndex = 0;
			// goodsIndex moves only on slots that show a good, so won goods fill the non-empty
			// slots in order. It is clamped at the last element.
			for (int i = 0; i < 5; i++) {
				graphics.drawImage(pveGoodsBack, gss * i + gsx, gsy, 20);
				if (igMainCanvas.gamePlaying.fightWinGoods == null || igMainCanvas.gamePlaying.fightWinGoods.length == 0) {
					if (i < pveEffectShowGoodsNum) {
						igMainCanvas.drawGoodsIcon(graphics, "pvewu", gss * i + gsx + 37, gsy + 37, 3);
					} else {
						pveGoodsEffect.show(graphics, gss * i + gsx + 26, gsy + 26);
					}
					continue;
				}
				if (i < pveEffectShowGoodsNum) {
					if (pveEffectRandom != null) {
						if (getIndexForArrays(i) == i) { // 没有奖励
							igMainCanvas.drawGoodsIcon(graphics, "pvewu", gss * i + gsx + 37, gsy + 37, 3);
							if (index < pveEffectRandom.length - 1) {
								index++;
							}
						} else { // 有奖励
							igMainCanvas.drawGoodsIcon(graphics,
									igMainCanvas.gamePlaying.fightWinGoods[goodsIndex].ImageID, gss * i + gsx + 37,
									gsy + 37, 3);
							if (goodsIndex < igMainCanvas.gamePlaying.fightWinGoods.length - 1) {
								goodsIndex++;
							}
						}
					} else {
						// 有奖励
						igMainCanvas.drawGoodsIcon(graphics, igMainCanvas.gamePlaying.fightWinGoods[i].ImageID, gss * i
								+ gsx + 37, gsy + 37, 3);
					}
				} else {
					pveGoodsEffect.show(graphics, gss * i + gsx + 26, gsy + 26);
				}
			}
			
			pveReceiveBn.draw(graphics, pveBBx + 530, pveBBy + 75);
			// A click before all five slots are revealed only finishes the reveal. A second click
			// is needed to claim.
			if (pveReceiveBn.isClickEffectEnd()) {
				pveReceiveBn.clickFinish();
				
				if(pveEffectShowGoodsNum < 5) {
					pveEffectShowGoodsNum = 5;
					return;
				}
				// Moves the pending gameInfo_2 message into the shown tip and consumes it.
				if (pvezhandoubeibao) {
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = MainGame.gameInfo_2;
					pvezhandoubeibao = false;
					MainGame.gameInfo_2 = null;
				}
				// The lottery only defers the claim for players who are not new. New players send
				// 6102 straight away.
				if (igMainCanvas.isShowChouJiang && !igMainCanvas.eIsNewPlayer) {
					eShowLingJiang = true;
				} else {
					initNewImg();
					igMainGame.gameSendCmd(6102, true);
				}
				// 战斗结束之后，清除新手在战斗中领取到的宝箱
				if (igMainCanvas.eIsNewPlayer && igMainCanvas.isShowChouJiang) {
					igMainCanvas.isShowChouJiang = false;
					igMainCanvas.isShowChouJiang = false;
					igMainCanvas.gameBox.clearBaoXiangImg();
					igMainCanvas.gameBox.choosedCard = null;
					igMainCanvas.gameBox.isShowKaiBaoXiang = false;
					return;
				}
			}
		} else {
			// The VIP layout lifts the normal panel by 58 px and draws a second VIP panel 175 px
			// below it. Both reveal every 11 frames, with separate counters.
			pveBBx = 97;
			pveBBy = 104;
			int offsety = 58;
			graphics.drawRegion(pveBossOverBack, 0, 0, pveBossOverBack.getWidth(), pveBossOverBack
					.getHeight(), 0, ScreenWidth / 2, ScreenHeight / 2 - offsety, 10);
			graphics.drawRegion(pveBossOverBack, 0, 0, pveBossOverBack.getWidth(), pveBossOverBack
					.getHeight(), 2, ScreenWidth / 2, ScreenHeight / 2 - offsety, 6);
			graphics.drawImage(pveBossReward, pveBBx + 25, pveBBy - 8, 20);
			graphics.drawImage(pveDekaronSuccess, ScreenWidth / 2, pveBBy + 26 + pveDSFrame, 33);
			if (pveDSDriction) {
				pveDSFrame++;
				if (pveDSFrame > 10) {
					pveDSDriction = false;
				}
			} else {
				pveDSFrame--;
				if (pveDSFrame < 0) {
					pveDSDriction = true;
				}
			}
			gsx = pveBBx + 49;
			gsy = pveBBy + 40;
			gss = 87;
			// Unlike the non-VIP branch, this counter never stops, and it sets no flag or sound.
			pveEffectFrame++;
			if (pveEffectFrame > 10) {
				pveEffectFrame = 0;
				pveEffectShowGoodsNum++;
				if (pveEffectShowGoodsNum >= 5) {
					pveEffectShowGoodsNum = 5;
				}
			}
			int index = 0;
			int goodsIndex = 0;
			for (int i = 0; i < 5; i++) {
				graphics.drawImage(pveGoodsBack, gss * i + gsx, gsy, 20);
				if (igMainCanvas.gamePlaying.fightWinGoods == null || igMainCanvas.gamePlaying.fightWinGoods.length == 0) {
					if (i < pveEffectShowGoodsNum) {
						igMainCanvas.drawGoodsIcon(graphics, "pvewu", gss * i + gsx + 37, gsy + 37, 3);
					} else {
						pveGoodsEffect.show(graphics, gss * i + gsx + 26, gsy + 26);
					}
					continue;
				}
				if (i < pveEffectShowGoodsNum) {
					if (pveEffectRandom != null) {
						if (getIndexForArrays(i) == i) { // 没有奖励
							igMainCanvas.drawGoodsIcon(graphics, "pvewu", gss * i + gsx + 37, gsy + 37, 3);
							if (index < pveEffectRandom.length - 1) {
								index++;
							}
						} else { // 有奖励
							igMainCanvas.drawGoodsIcon(graphics,
									igMainCanvas.gamePlaying.fightWinGoods[goodsIndex].ImageID, gss * i + gsx + 37,
									gsy + 37, 3);
							if (goodsIndex < igMainCanvas.gamePlaying.fightWinGoods.length - 1) {
								goodsIndex++;
							}
						}
					} else {
						// 有奖励
						igMainCanvas.drawGoodsIcon(graphics, igMainCanvas.gamePlaying.fightWinGoods[i].ImageID, gss * i
								+ gsx + 37, gsy + 37, 3);
					}
				} else {
					pveGoodsEffect.show(graphics, gss * i + gsx + 26, gsy + 26);
				}
			}
			pveReceiveBn.draw(graphics, pveBBx + 530, pveBBy + 75);
			if (pveReceiveBn.isClickEffectEnd()) {
				pveReceiveBn.clickFinish();
				initNewImg();
				igMainGame.gameSendCmd(6102, true);
			}

			int offsetvy = 175;
			graphics.drawRegion(pveBossOverBack, 0, 0, pveBossOverBack.getWidth(), pveBossOverBack
					.getHeight(), 0, ScreenWidth / 2, ScreenHeight / 2 - offsety + offsetvy, 10);
			graphics.drawRegion(pveBossOverBack, 0, 0, pveBossOverBack.getWidth(), pveBossOverBack
					.getHeight(), 2, ScreenWidth / 2, ScreenHeight / 2 - offsety + offsetvy, 6);
			graphics.drawImage(pveVipMember, pveBBx + 25, pveBBy - 8 + offsetvy, 20);
			gsx = pveBBx + 49;
			gsy = pveBBy + 40 + offsetvy;
			gss = 87;
			pveVipEffectFrame++;
			if (pveVipEffectFrame > 10) {
				pveVipEffectFrame = 0;
				pveVipEffectShowGoodsNum++;
				if (pveVipEffectShowGoodsNum >= 5) {
					pveVipEffectShowGoodsNum = 5;
				}
			}
			index = 0;
			goodsIndex = 0;
			// The VIP row reuses the same empty-slot layout and the same goods list as the normal
			// row.
			for (int i = 0; i < 5; i++) {
				graphics.drawImage(pveGoodsBack, gss * i + gsx, gsy, 20);
				if (igMainCanvas.gamePlaying.fightWinGoods == null || igMainCanvas.gamePlaying.fightWinGoods.length == 0) {
					if (i < pveVipEffectShowGoodsNum) {
						igMainCanvas.drawGoodsIcon(graphics, "pvewu", gss * i + gsx + 37, gsy + 37, 3);
					} else {
						pveGoodsEffect.show(graphics, gss * i + gsx + 26, gsy + 26);
					}
					continue;
				}
				if (i < pveVipEffectShowGoodsNum) {
					if (pveEffectRandom != null) {
						if (getIndexForArrays(i) == i) { // 没有奖励
							igMainCanvas.drawGoodsIcon(graphics, "pvewu", gss * i + gsx + 37, gsy + 37, 3);
							if (index < pveEffectRandom.length - 1) {
								index++;
							}
						} else { // 有奖励
							igMainCanvas.drawGoodsIcon(graphics,
									igMainCanvas.gamePlaying.fightWinGoods[goodsIndex].ImageID, gss * i + gsx + 37,
									gsy + 37, 3);
							if (goodsIndex < igMainCanvas.gamePlaying.fightWinGoods.length - 1) {
								goodsIndex++;
							}
						}
					} else {
						// 有奖励
						igMainCanvas.drawGoodsIcon(graphics, igMainCanvas.gamePlaying.fightWinGoods[i].ImageID, gss * i
								+ gsx + 37, gsy + 37, 3);
					}
				} else {
					pveGoodsEffect.show(graphics, gss * i + gsx + 26, gsy + 26);
				}
			}
			pveReceiveBn.draw(graphics, pveBBx + 530, pveBBy + 75 + offsetvy);
			if (pveReceiveBn.isClickEffectEnd()) {
				pveReceiveBn.clickFinish();
				initNewImg();
				igMainGame.gameSendCmd(6102, true);
			}
		}
	}

	// 自动回复
	void drawZiDongHuiFu() {
		shiYongDaoJuBn.draw(graphics, ScreenWidth / 2 - 67, ScreenHeight / 2 + 78);
		gouMaiBn.draw(graphics, ScreenWidth / 2 + 65, ScreenHeight / 2 + 78);
		graphics.drawImage(igMainCanvas.imgInfoTiShiZi, ScreenWidth / 2, ScreenHeight / 2 - 80 - 25, Graphics.HCENTER
				| Graphics.VCENTER);
		igMainCanvas.cutString.drawRowText(graphics, pvezidonghuifuMiaoshu, null, ScreenWidth / 2 - 110, ScreenHeight
				/ 2 - 56 - 20, 220, 120, false, false, 0xFFFFFF, 0);
		// 关闭按钮
		igMainCanvas.guanBiBn.draw(graphics, wyX + wyW - 24, wyY + 12);

		if (shiYongDaoJuBn.isClickEffectEnd()) {
			shiYongDaoJuBn.clickFinish();
			igMainGame.gameSendCmd(6107, true);
		}
		if (gouMaiBn.isClickEffectEnd()) {
			gouMaiBn.clickFinish();

			// With enough gold, tip type 6 asks for confirmation of the price. Otherwise only the
			// not-enough-gold message is shown.
			if (igMainGame.goldCoin >= pvezidonghuifuMoney) {
				pveTiShiType = 6;
				igMainCanvas.isTiShi = 3;
				MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10173) + pvezidonghuifuMoney
						+ MIDlet.getStringInfo(R.string.STRID_10100);
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10172);
			}
		}
		if (igMainCanvas.guanBiBn.isClickEffectEnd()) {
			igMainCanvas.guanBiBn.clickFinish();
			// Returns pvezidonghuifu to -1, its initial value.
			pvezidonghuifu = -1;
		}
	}
}
