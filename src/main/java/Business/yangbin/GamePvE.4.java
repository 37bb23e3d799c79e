package Business.yangbin;

import Business.Button;
import Business.FightTeam;
import Business.Goods;
import Business.ICanvas;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.log;

public class GamePvE extends ICanvas implements MenuExitNotify {

	private int[] pveEffectRandom;
	private Image pveMiaoshuKuang;
	private Image pveZhandouShengli;
	private Image pveHuode;
	public Button pveJixuZhandouBn;
	public Button pveReceiveBn;
	private Button pveZhongtuLIkaiBn;
	private Image pveYuanban;

	private Image pveWinBackPic;
	private Image pveWinInfoPic;
	
	private int winbgw = 446;
	private int winbgx = ScreenWidth / 2 - winbgw / 2;
	private int winbgy = ScreenHeight / 2 - winbgh / 2;
	
	private int wininfow = 197;
	private int wininfox = winbgx + 23;
	private int wininfoy = winbgy + 34;
	
	public boolean isFuhuo = false;//复活
	public boolean isShowLianGu = false;//显示炼骨
	
	public boolean fubenDataComplated = false;
	public byte isFirstDoTask = -1;
	public byte PvEFightType = 10;//初始化 默认值为10
	public byte PvEFightType_1 = -1;
	public boolean pvediantitiaozhan = false;
	public byte isInPvE = -1;
	public boolean isJixutiaozhan = false;// true(自动继续挑战)、false(没继续挑战)
	public int toLeavefuben = -1;
	public boolean isReceive6101Ok = false;// true(6101信号处理完毕)、false(6101信号还没处理)
	public byte pve_zhiliaochenggong = -1;
	public byte renwujindu = -1;
	public byte pvewinorlost = -1;// -1(默认) 0(失败)、1(胜利)
	public byte pveMengHuanZhuFuType = -1;
	
	private int wingoodsx = wininfox + 19;
	private int wingoodsy = wininfoy + 20;
	private int wingoodsw = 158;
	private int wingoodsh = 40;
	public int wingoodss = 56;//显示胜利掉落物品间隔

	public boolean eShowLingJiang = false;// false(不显示领将效果)、true(显示领将效果)
	
	public int winGoodMovey = 0;
	public int winGoodTempMovey = 0;
	public int winGoodHeightCount = 0;
	
	private int teamx = 188;
	private int teamy = 380;
	private int teamws = 165;
	private boolean pveIsVipMember = false;// true(vip会员)、false(普通会员)
	private int pveBBx = 0;
	private int pveBBy = 0;
	public int pveEffectShowGoodsNum = 0;
	
	private MainCanvas igMainCanvas;
	private MainGame igMainGame;
	
	
	
	public void pveFightPointerReleased(int x, int y) {
		// A tap goes to the lottery view only while the draw-reward effect and lottery are showing
		// and no pet feeding, pet upgrade or bone refining is active. Otherwise it is handled as a
		// win or loss screen tap.
		if (eShowLingJiang && igMainCanvas.isShowChouJiang && !igMainCanvas.pet.isCWWeiYang && igMainCanvas.pet.isCWShengJi != 0 && !isShowLianGu) {
			if (igMainCanvas.gameBox.isShowBaoXiangAction) {
				if (igMainCanvas.gameBox.chouJiangImgAlp == 255) {
					if (igMainCanvas.bxChouJiangbn.isClickButton(x, y, (byte) 11)) {
						return;
					}
				}
			} else {
				if (igMainCanvas.gameBox.isShowKaiBaoXiang)
					igMainCanvas.gameBox.igPointerReleased(x, y);
			}
		} else {
			if (igMainCanvas.gameFight.fightResult == 0) {// 胜利
				// These are the same conditions under which drawWinOrLostBack draws the boss
				// reward instead of the normal win panel, so taps match what is on screen.
				if ((PvEFightType == 13 && renwujindu == 2)||(PvEFightType == 10 && renwujindu == 2)) {
					// Until all 5 reward slots have been revealed, the receive button is checked
					// with type -1 and plays the drop sound. After that it is checked with type 0.
					if(pveEffectShowGoodsNum < 5){
						if (pveReceiveBn.isClickButton(x, y, (byte) -1)){
							AudioPlayer.getInstance().playFightSound("BossDrop", false);
							return;
						}
					}else{
						if (pveReceiveBn.isClickButton(x, y, (byte) 0)) {
							return;
						}
					}
					if(!pveIsVipMember){
						int goodsIndex = 0;
						int gsx = pveBBx + 49;
						int gsy = pveBBy + 40;
						int gss = 87;
						for(int i = 0; i < 5; i++){
							// goodsIndex advances only for slots that pass this filter, so the
							// n-th qualifying slot maps to fightWinGoods[n].
							if(i < pveEffectShowGoodsNum && pveEffectRandom != null && getIndexForArrays(i) != i){
								if(MainCanvas.isClick(x, y, gsx + gss * i, gsy, 75, 75) && igMainCanvas.gamePlaying.fightWinGoods != null && igMainCanvas.gamePlaying.fightWinGoods.length != 0){
									Goods goods = igMainCanvas.gamePlaying.fightWinGoods[goodsIndex];
									igMainCanvas.isGoodsImg_OK = goods.ImageID;
									igMainCanvas.dialogView.dialogIEquip = goods;
									igMainCanvas.dialogView.name = goods.EquipName;
									igMainCanvas.dialogView.str = goods.EquipDescribe;
									igMainCanvas.dialogView.dialogTempMoveX = 0;
									igMainCanvas.dialogView.dialogTempMoveY = 0;
									igMainCanvas.isShowDialog = true;
									return;
								}
								// goodsIndex is capped at the last element, so more qualifying
								// slots than goods never index past the array.
								if(goodsIndex < igMainCanvas.gamePlaying.fightWinGoods.length - 1){
									goodsIndex++;
								}
							}
						}
					}
				}else{
					// Goods rows are checked only when none of the four buttons took the tap.
					if (!pveJixuZhandouBn.isClickButton(x, y, (byte) 0) && !pveZhongtuLIkaiBn.isClickButton(x, y, (byte) 1) && !igMainCanvas.gameMercenary.eDisplaceOneBn.isClickButton(x, y, (byte) 0)
							&& !igMainCanvas.gameMercenary.eDisplaceTwoBn.isClickButton(x, y, (byte) 0)) {
						if(igMainCanvas.gamePlaying.fightWinGoods != null && igMainCanvas.gamePlaying.fightWinGoods.length != 0){
							for (int i = 0; i < igMainCanvas.gamePlaying.fightWinGoods.length; i++) {
								// The hit box moves with winGoodMovey, so scrolled rows are hit
								// where they are drawn.
								if (MainCanvas.isClick(x, y, wingoodsx, wingoodsy + wingoodss * i + winGoodMovey, 160, 60)) {
									Goods goods = igMainCanvas.gamePlaying.fightWinGoods[i];
									igMainCanvas.isGoodsImg_OK = goods.ImageID;
									igMainCanvas.dialogView.dialogIEquip = goods;
									igMainCanvas.dialogView.name = goods.EquipName;
									igMainCanvas.dialogView.str = goods.EquipDescribe;
									igMainCanvas.dialogView.dialogTempMoveX = 0;
									igMainCanvas.dialogView.dialogTempMoveY = 0;
									igMainCanvas.isShowDialog = true;
									return;
								}
							}
						}
					}
				}
			} else if (igMainCanvas.gameFight.fightResult == 1) {// 失败
				pveLostReleasedPointer(x, y, (byte) 0);
			}
		}
		
	}
	
	// 胜利物品滚动处理
	public void winGoodPointerPressed(int x, int y) {
		// The press position is the baseline for the first drag delta.
		winGoodTempMovey = y;
	}

	// 初始化物品滚动分量值
	public void initWinGoodsHeightCount() {
		if (igMainCanvas.gamePlaying.fightWinGoods != null && igMainCanvas.gamePlaying.fightWinGoods.length > 4) {
			// Four rows are visible, and only the overflow scrolls. With 6 goods and a spacing of
			// 56, the range is (6-4)*56 = 112, so winGoodMovey runs from -112 to 0.
			winGoodHeightCount = (igMainCanvas.gamePlaying.fightWinGoods.length - 4) * wingoodss;
			winGoodMovey = 0;
		} else {
			winGoodHeightCount = 0;
			winGoodMovey = 0;
		}
	}

	// 胜利物品滚动处理
	public void winGoodPointerDragged(int x, int y) {
		if (igMainCanvas.gamePlaying.fightWinGoods != null && igMainCanvas.gamePlaying.fightWinGoods.length > 0) {
			// Dragging up scrolls the list up, stopping at -winGoodHeightCount.
			if (winGoodTempMovey > y) {
				winGoodMovey -= (winGoodTempMovey - y);
				winGoodTempMovey = y;
				if (winGoodMovey <= -winGoodHeightCount) {
					winGoodMovey = -winGoodHeightCount;
				}
			}
			// Dragging down scrolls the list back, never past 0.
			if (winGoodTempMovey < y) {
				winGoodMovey += (y - winGoodTempMovey);
				winGoodTempMovey = y;
				if (winGoodMovey >= 0) {
					winGoodMovey = 0;
				}
			}
		}
	}
	
	/********************************************************************
	 * 绘制战斗结果界面
	 * *******************************************************************/
	public void drawWinOrLostBack() {
		// Font and colour are restored at the end of the method.
		Font oldFont = graphics.getFont();
		int c = graphics.getColor();
		graphics.setColor(0x000000);
		igMainCanvas.drawTransparentBJ(graphics);
		switch (igMainCanvas.gameFight.fightResult) {
		case 0:
			if ((PvEFightType == 13 && renwujindu == 2) || (PvEFightType == 10 && renwujindu == 2)) {
				if (!eShowLingJiang) {
					drawBossReward(graphics);
				} else {
					igMainCanvas.gamePlaying.showChouJiang();
				}
			} else {
				graphics.drawImage(pveWinBackPic, winbgx, winbgy, 20);// 绘制背景
				graphics.drawImage(pveWinInfoPic, wininfox, wininfoy, 20);
				if (!isFuhuo)
					graphics.drawImage(pveZhandouShengli, winbgx + winbgw / 2, winbgy, 3);// 绘制战斗胜利
				graphics.drawImage(pveHuode, wininfox + wininfow / 2, wininfoy, 3);
				// The clip is four rows high (4*56 = 224), so scrolled rows outside the panel are
				// cut off.
				graphics.setClip(wingoodsx, wingoodsy, wingoodsw, wingoodss * 4);
				if (igMainCanvas.gamePlaying.fightWinGoods != null) {
					// At least 4 empty frames are always drawn, even when fewer goods dropped.
					for (int i = 0; i < (igMainCanvas.gamePlaying.fightWinGoods.length < 4 ? 4
							: igMainCanvas.gamePlaying.fightWinGoods.length); i++) {
						graphics.drawColorKuang(0x6E4E4F, 0x84614D, wingoodsx, wingoodsy + 7 + wingoodss * i
								+ winGoodMovey, wingoodsw, wingoodsh, 15, 15, 2);// 绘制框
						graphics.drawColorKuang(0xC7B390, 0x4B3025, wingoodsx, wingoodsy + wingoodss * i + winGoodMovey,
								52, 52, 12, 12, 2);// 绘制框
					}
				} else {
					for (int i = 0; i < 4; i++) {
						graphics.drawColorKuang(0x6E4E4F, 0x84614D, wingoodsx, wingoodsy + 7 + wingoodss * i
								+ winGoodMovey, wingoodsw, wingoodsh, 15, 15, 2);// 绘制框
						graphics.drawColorKuang(0xC7B390, 0x4B3025, wingoodsx, wingoodsy + wingoodss * i + winGoodMovey,
								52, 52, 12, 12, 2);// 绘制框
					}
				}

				if (igMainCanvas.gamePlaying.fightWinGoods != null
						&& igMainCanvas.gamePlaying.fightWinGoods.length != 0) {
					for (int i = 0; i < igMainCanvas.gamePlaying.fightWinGoods.length; i++) {
						if (igMainCanvas.gamePlaying.fightWinGoods[i].equipKind == 2) {
							igMainCanvas.drawEquipIcon(graphics, igMainCanvas.gamePlaying.fightWinGoods[i].ImageID,
									igMainCanvas.gamePlaying.fightWinGoods[i].equipQuality, wingoodsx + 26, wingoodsy
											+ 26 + wingoodss * i + winGoodMovey);// 绘制胜利获装备列表
						} else {
							igMainCanvas.drawGoodsIcon(graphics, igMainCanvas.gamePlaying.fightWinGoods[i].ImageID,
									wingoodsx + 26, wingoodsy + 26 + wingoodss * i + winGoodMovey, 3);// 绘制胜利获得的物品列表
						}

						igMainCanvas.newCutString.drawRowText(graphics,
								igMainCanvas.gamePlaying.fightWinGoods[i].EquipName,
								Font.getFont(Font.FACE_SYSTEM, 0, 16), wingoodsx + 104,
								wingoodsy + 26 + wingoodss * i + winGoodMovey, 300, 200, 3, 0xffffff,
								0);// 绘制物品名称
						if (igMainCanvas.gamePlaying.fightWinGoods[i].equipKind == 2) {// 绘制职业类型图标
							// zhiYeleXingSmall holds 6 icons side by side. For a width of 180, the
							// job index 2 starts at x = 2*180/6 = 60.
							graphics.drawRegion(
									igMainCanvas.zhiYeleXingSmall,
									igMainCanvas.getjobTypeImageIndex(igMainCanvas.gamePlaying.fightWinGoods[i].jobType)
											* igMainCanvas.zhiYeleXingSmall.getWidth() / 6,
									0,
									igMainCanvas.zhiYeleXingSmall.getWidth() / 6,
									igMainCanvas.zhiYeleXingSmall.getHeight(),
									0,
									wingoodsx + 2,
									wingoodsy + 50 + wingoodss * i + winGoodMovey,
									36);

						} else if (igMainCanvas.gamePlaying.fightWinGoods[i].EquipNum > 0) {// 绘制物品数量
							graphics.drawDepictRimFont("" + igMainCanvas.gamePlaying.fightWinGoods[i].EquipNum,
									wingoodsx + 50, wingoodsy + 50 + wingoodss * i + winGoodMovey, 0, 0xffffff, 18, 40);
						}
					}
				}
				// The full-screen clip is restored before the scroll bar and buttons are drawn
				// outside the list area.
				graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
				if (igMainCanvas.gamePlaying.fightWinGoods != null && igMainCanvas.gamePlaying.fightWinGoods.length > 4) {
					igMainCanvas.drawScrollBar(graphics, wingoodsx + 170, wingoodsy, wingoodss * 4, winGoodHeightCount,
							-winGoodMovey);
				}
				graphics.drawImage(pveYuanban, winbgx + 332, winbgy + 114, 3);
				pveJixuZhandouBn.draw(graphics, winbgx + 330, winbgy + 40);// 绘制继续战斗按钮
				pveZhongtuLIkaiBn.draw(graphics, winbgx + 330, winbgy + 140);// 绘制中途离开按钮
				// The same image is drawn twice: once ending at x (right anchor), then mirrored
				// starting at x (left anchor), giving a symmetric frame.
				graphics.drawRegion(pveMiaoshuKuang, 0, 0, pveMiaoshuKuang.getWidth(), pveMiaoshuKuang.getHeight(), 0,
						winbgx + 332, winbgy + 240, 10);// 描述框左半
				graphics.drawRegion(pveMiaoshuKuang, 0, 0, pveMiaoshuKuang.getWidth(), pveMiaoshuKuang.getHeight(), 2,
						winbgx + 332, winbgy + 240, 6);// 描述框右半(镜像)
				graphics.getFont().setSize(20);
				igMainCanvas.newCutString.drawRowText(graphics, igMainCanvas.gamePlaying.fightWinStrInfo,
						graphics.getFont(), winbgx + 259, winbgy + 216, 150, 200, 20, 0xffffff,
						0);// 绘制说明

				if (igMainGame.ogMember.ogmLevel >= 15) {// 绘制佣兵管理
					if (igMainCanvas.gameFight.selfFightTeam != null && igMainCanvas.gameFight.selfFightTeam.size() > 0) {
						// Team member j is drawn in slot 2-j, so member 0 is rightmost. With teamx
						// 188 and teamws 165, member 0's head is centred at 188+330+47 = 565.
						for (int j = 0; j < 3; j++) {
							graphics.drawImage(igMainCanvas.gameMercenary.eTallHeadBack, teamx + teamws * j, teamy,
									20);
						}
						for (int j = 0; j < 3; j++) {
							// Slots past the team size show the lock image.
							if (j < igMainCanvas.gameFight.selfFightTeam.size()) {
								FightTeam simple = igMainCanvas.gameFight.selfFightTeam.get(j);
								if (simple != null && simple.isHas == 1) {
									graphics.drawImage(simple.head, teamx + teamws * 2 - teamws * j + 47, teamy + 47,
											3);
								}
							} else {
								graphics.drawImage(igMainCanvas.gameMercenary.eSuo, teamx + teamws * 2 - teamws * j + 47,
										teamy + 47, 3);
							}
							// eMecrPosWord is three labels stacked vertically, and row j is taken
							// for position j.
							graphics.drawRegion(igMainCanvas.gameMercenary.eMecrPosWord, 0,
									igMainCanvas.gameMercenary.eMecrPosWord.getHeight() * j / 3,
									igMainCanvas.gameMercenary.eMecrPosWord.getWidth(),
									igMainCanvas.gameMercenary.eMecrPosWord.getHeight() / 3, 0, teamx + 47 + teamws * 2
											- teamws * j, teamy + 86, 3);
						}
					}
					igMainCanvas.gameMercenary.eDisplaceOneBn.draw(graphics, teamx + 132 + igMainCanvas.getMenu_x(),
							teamy + 50);
					// The first swap button exchanges members 1 and 2, but only at level 25 or
					// higher. Below that, the click is consumed with no change.
					if (igMainCanvas.gameMercenary.eDisplaceOneBn.isClickEffectEnd()) {
						igMainCanvas.gameMercenary.eDisplaceOneBn.clickFinish();
						if (igMainGame.ogMember.ogmLevel >= 25) {
							FightTeam simple = igMainCanvas.gameFight.selfFightTeam.get(1);
							// The elements swap, but each position keeps its previous drawOrder,
							// so draw order stays tied to position rather than to the member.
							int Index = simple.drawOrder;
							int Index1 = igMainCanvas.gameFight.selfFightTeam.get(2).drawOrder;
							igMainCanvas.gameFight.selfFightTeam.setElementAt(
									igMainCanvas.gameFight.selfFightTeam.get(2), 1);
							igMainCanvas.gameFight.selfFightTeam.setElementAt(simple, 2);
							igMainCanvas.gameFight.selfFightTeam.get(2).drawOrder = Index1;
							igMainCanvas.gameFight.selfFightTeam.get(1).drawOrder = Index;
							// The new order is sent after the local swap.
							igMainGame.gameSendCmd((short) 7324, false);
						}
					}
					igMainCanvas.gameMercenary.eDisplaceTwoBn.draw(graphics, teamx + 297 + igMainCanvas.getMenu_x(),
							teamy + 50);
					// The second swap button exchanges members 0 and 1, keeping per-position
					// drawOrder in the same way.
					if (igMainCanvas.gameMercenary.eDisplaceTwoBn.isClickEffectEnd()) {
						igMainCanvas.gameMercenary.eDisplaceTwoBn.clickFinish();
						FightTeam simple = igMainCanvas.gameFight.selfFightTeam.get(0);
						int Index = simple.drawOrder;
						int Index1 = igMainCanvas.gameFight.selfFightTeam.get(1).drawOrder;
						igMainCanvas.gameFight.selfFightTeam.setElementAt(
								igMainCanvas.gameFight.selfFightTeam.get(1), 0);
						igMainCanvas.gameFight.selfFightTeam.setElementAt(simple, 1);
						igMainCanvas.gameFight.selfFightTeam.get(1).drawOrder = Index1;
						igMainCanvas.gameFight.selfFightTeam.get(0).drawOrder = Index;
						igMainGame.gameSendCmd((short) 7324, false);
					}
				}
				// 检查按钮点击效果是否结束
				if (igMainCanvas.iCanvas.equals(this)) {
					if (pveZhongtuLIkaiBn
							.isClickEffectEnd()) {
						pveZhongtuLIkaiBn.clickFinish();
						// Leaving mid-chain (type 11 before progress 1, or type 10 before progress
						// 2) sends 6104 with toLeavefuben 0. Other cases follow the branches
						// below.
						if ((PvEFightType == 11 && renwujindu != 1)||(PvEFightType == 10 && renwujindu != 2)){
							toLeavefuben = 0;
							initNewImg();
							igMainGame.gameSendCmd((short) 6104, true);
						} else if (PvEFightType == 10){
							toLeavefuben = 1;
							initNewImg();
							igMainGame.gameSendCmd((short) 6102, true);
						} else {
							fubenDataComplated = false;
							pveMengHuanZhuFuType = -1;
							initNewImg();
							igMainGame.gameSendCmd((short) 6103, true);// 副本点击离开
						}
						return;
					} else if (pveJixuZhandouBn
							.isClickEffectEnd()) {
						pveJixuZhandouBn.clickFinish();
						// Continue applies only when the current type has not reached its final
						// progress step. Otherwise the player leaves the dungeon below.
						if((PvEFightType == 11 && renwujindu != 1)||(PvEFightType == 10 && renwujindu != 2)||
								(PvEFightType == 12 && renwujindu != 1)||(PvEFightType == 13 && renwujindu != 2)){
							// After a win the type moves on (11 to 12, 10 to 13). After a loss or
							// revive, the saved PvEFightType_1 is restored.
							if(pvewinorlost == 1){
								if (PvEFightType == 11)PvEFightType = 12;
								else if (PvEFightType == 10) PvEFightType = 13;
							}else {
								PvEFightType = PvEFightType_1;
								log.i("复活后重置挑战状态", "复活后重置挑战状态 ======>>>>>" + (int)PvEFightType);
							}
							log.i("挑战状态", "挑战状态======>>>" + (int)PvEFightType);
							// Per-fight state is reset before 3601 starts the next fight, and
							// isReceive6101Ok waits for the new 6101.
							isFuhuo = false;
							pvediantitiaozhan = true;
							pve_zhiliaochenggong = -1;
							isJixutiaozhan = true;
							igMainCanvas.gameFight.clearPveFightData();
							isInPvE = 0;
							isReceive6101Ok = false;
							igMainCanvas.gameFight.fristEnterFightFlag = 1;
							isFirstDoTask = 1;
							igMainGame.gameSendCmd((short) 3601, true);
							return;
						}else{
							// Which music is stopped depends on the active canvas.
							if(igMainCanvas.iCanvas.equals(igMainCanvas.gamepve)){
								AudioPlayer.getInstance().stopFightSound("battleFinal");
							}else{
								AudioPlayer.getInstance().stopFightSound("PVPbattleBGM");
							}
							fubenDataComplated = false;
							pveMengHuanZhuFuType = -1;
							initNewImg();
							igMainGame.gameSendCmd((short) 6103, true);// 副本点击离开
							return;
						}
					}
				}
			}
			break;
		case 1:
			// fightResult 1 is a loss, and any other value draws no result panel.
			drawPveLost((byte)0);
			break;
		default:
			break;
		}
		graphics.setFont(oldFont);
		graphics.setColor(c);
	}

	
}
