package Business;
import java.util.Vector;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameMenu extends ICanvas implements AfterTextInterface {
	private Image imgLogoFG;
	private Image imgLogoZte;
	private Image imgLogoDownjoy;
	private int logoAlpha = 0;
	private int logoState = 0;
	int indexFrame;

	/* VIP抽奖 */
	private Image imgLotteryBG;
	private Image imgLotteryKuangBG;
	private Image imgLotteryKuang;
	private Image imgLotteryGoodsBG;
	private Image imgLotteryGirl;
	private Image imgLotteryCiShuBG;
	private Button btnLotteryClose;
	private Button btnLotteryStart;
	private Image ImgLotteryCock;
	public boolean isShowVipLottery;
	public Vector<IEquip> lotteryGoods;
	public int lotteryCiShu;
	public int lotteryWinNum;
	public String lotteryWinStr;
	private int lotteryState;
	private int lotteryWinKuangIndex;
	private int lotteryDelayCount;
	private int lotteryMoveStep;
	private int[][] vipLotteryPos;

	/* 进入决战选择画面 */
	public Button btnOfficialEnter;
	/**
	 * Only the value 1 is treated as having a leader; every other value hides the leader's head,
	 * name and streak.
	 */
	public byte pms_HasFirst;// 0-无第一名；1-有第一名。
	public byte pms_ChallengeOpen;// 对应等级段的决战模式开启与否
	public String pms_FirstName;
	public byte pms_LevelAreaType;
	public int pms_WinningStreak;
	public String pms_FirstHeadFileName;
	private Button btnChallengeEnter;
	private Image imgModeOfficial;
	private Image imgModeChallenge;
	private Image imgFirstHead;
	private Image imgWinningStreakNum;
	private Image imgOpenChallengeModeInfo;
	private Image imgLevelAreaType;
	public short big4_num;
	public Boolean isShowPvPModeSelect;
	private int officialBgX;
	private int officialBgY;
	private int challengeBgX;
	private int challengeBgY;
	boolean m_ShowItemInfo;

	/**
	 * Splash sequence. It first waits 15 frames, using logoAlpha as a counter. It then shows three
	 * logos in turn, each fading in by 25 per frame (clamped at 255, 11 frames) and out by 15 per
	 * frame (255 / 15 = 17 frames).
	 */
	private void drawLogo() {
		int preColor = graphics.getColor();
		graphics.setColor(16777215);
		graphics.fillRect(0, 0, ScreenWidth, ScreenHeight);
		switch (logoState) {
		case 0:
			logoAlpha += 1;
			if (logoAlpha >= 15) {
				logoAlpha = 0;
				logoState = 1;
				indexFrame = 0;
			}
			break;
		case 1:
			logoAlpha += 25;
			if (logoAlpha >= 255) {
				logoAlpha = 255;
				// indexFrame only counts while the logo is fully opaque, so the first logo holds
				// for 20 frames after its fade-in.
				indexFrame++;
			}
			graphics.drawAlphaImage(imgLogoZte, ScreenWidth / 2, ScreenHeight / 2, logoAlpha, 3);
			if (indexFrame == 20) {
				logoState = 2;
				indexFrame = 0;
			}
			break;
		case 2:
			logoAlpha -= 15;
			graphics.drawAlphaImage(imgLogoZte, ScreenWidth / 2, ScreenHeight / 2, logoAlpha, 3);
			if (logoAlpha <= 0) {
				logoAlpha = 0;
				logoState = 3;
			}
			break;
		case 3:
			logoAlpha += 25;
			if (logoAlpha >= 255) {
				logoAlpha = 255;
				logoState = 4;
			}
			graphics.drawAlphaImage(imgLogoFG, ScreenWidth / 2, ScreenHeight / 2, logoAlpha, 3);
			break;
		case 4:
			logoAlpha -= 15;
			graphics.drawAlphaImage(imgLogoFG, ScreenWidth / 2, ScreenHeight / 2, logoAlpha, 3);
			if (logoAlpha <= 0) {
				logoAlpha = 0;
				logoState = 5;
			}
			break;
		case 5:
			logoAlpha += 25;
			if (logoAlpha >= 255) {
				logoAlpha = 255;
				logoState = 6;
			}
			graphics.drawAlphaImage(imgLogoDownjoy, ScreenWidth / 2, ScreenHeight / 2, logoAlpha, 3);
			break;
		case 6:
			logoAlpha -= 15;
			graphics.drawAlphaImage(imgLogoDownjoy, ScreenWidth / 2, ScreenHeight / 2, logoAlpha, 3);
			if (logoAlpha <= 0) {
				logoAlpha = 0;
				// The logo images are released here and the game status moves on, so this branch
				// runs only once per sequence.
				logoState = 0;
				imgLogoZte.destroyImage();
				imgLogoFG.destroyImage();
				imgLogoDownjoy.destroyImage();
				igGameStatus = 1011;
				AudioPlayer.getInstance().playAllBackGroundSound((byte) 1);
			}
			break;
		}
		graphics.setColor(preColor);
	}

	/**
	 * Advances the highlight box one step at a time through a ring of 14 boxes (indices 0..13),
	 * slowing down before it stops. States 1, 2 and 3 take 4 + 4 + 34 = 42 steps, which is three
	 * full laps, so state 4 always starts again from box 0.
	 */
	private void updataLotteryKuangPos() {
		switch (lotteryState) {
		case 0:
			lotteryWinKuangIndex = 0;
			break;
		case 1: // 速度一
			lotteryDelayCount++;
			if (lotteryDelayCount >= 3) {
				lotteryDelayCount = 0;
				lotteryWinKuangIndex++;
				lotteryMoveStep++;
				if (lotteryMoveStep >= 4) {
					lotteryState = 2;
					lotteryMoveStep = 0;
				}
			}
			break;
		case 2: // 速度二
			lotteryDelayCount++;
			if (lotteryDelayCount >= 2) {
				lotteryDelayCount = 0;
				lotteryWinKuangIndex++;
				lotteryMoveStep++;
				if (lotteryMoveStep >= 4) {
					lotteryState = 3;
					lotteryMoveStep = 0;
				}
			}
			break;
		case 3: // 速度三
			lotteryDelayCount++;
			// After the increment the count is always at least 1, so at this speed the box moves
			// on every frame.
			if (lotteryDelayCount >= 1) {
				lotteryDelayCount = 0;
				lotteryWinKuangIndex++;
				lotteryMoveStep++;
				if (lotteryMoveStep >= 34) {
					lotteryState = 4;
					lotteryMoveStep = 0;
				}
			}
			break;
		case 4: // 找到幸运转盘所在框
			lotteryDelayCount++;
			if (lotteryDelayCount >= 1) {
				lotteryDelayCount = 0;
				// The spin stops here so that the eight steps of states 5 and 6 land on
				// lotteryWinNum. For example, lotteryWinNum 3 gives (3 + 14 - 8) % 14 = 9, and 9
				// plus 8 steps with the wrap gives 10, 11, 12, 13, 0, 1, 2, 3. The + 14 keeps the
				// result non-negative for lotteryWinNum below 8.
				if (lotteryWinKuangIndex >= (lotteryWinNum + 14 - 8) % 14) {
					lotteryState = 5;
					lotteryMoveStep = 0;
					lotteryDelayCount = 0;
				} else {
					lotteryWinKuangIndex++;
				}
			}
			break;
		case 5: // 速度二
			lotteryDelayCount++;
			if (lotteryDelayCount >= 2) {
				lotteryDelayCount = 0;
				lotteryWinKuangIndex++;
				lotteryMoveStep++;
				if (lotteryMoveStep >= 4) {
					lotteryState = 6;
					lotteryMoveStep = 0;
				}
			}
			break;
		case 6: // 速度一
			lotteryDelayCount++;
			if (lotteryDelayCount >= 3) {
				lotteryDelayCount = 0;
				lotteryWinKuangIndex++;
				lotteryMoveStep++;
				if (lotteryMoveStep >= 4) {
					lotteryState = 7;
					lotteryMoveStep = 0;
					lotteryDelayCount = 0;
					AudioPlayer.getInstance().stopAllBackGroundSound((byte) 2);
					AudioPlayer.getInstance().playAllBackGroundSound((byte) 0);
					AudioPlayer.getInstance().playAllClickSound((byte) 7);
				}
			}
			break;
		// Final state: it runs again on every frame, so the prize message is set repeatedly and
		// the box stays pinned on lotteryWinNum.
		case 7:
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = lotteryWinStr;
			lotteryWinKuangIndex = lotteryWinNum;
			break;
		}
		// Wraps the ring after box 13. vipLotteryPos must therefore have at least 14 rows, because
		// drawVipLottery indexes it with this value.
		if (lotteryWinKuangIndex > 13) {
			lotteryWinKuangIndex = 0;
		}
	}

	private void initVipLottery() {
		imgLotteryBG = Image.createPanelImg("bg_1.png", 580, 458);
		imgLotteryKuangBG = Image.createPanelImg("bg_2.png", 100, 104);
		imgLotteryKuang = InitIMG.createImage("/lottery_kuang.png");
		imgLotteryGoodsBG = InitIMG.createImage("/lottery_goods_bg.png");
		imgLotteryGirl = InitIMG.createImage("/lottery_girl.png");
		imgLotteryCiShuBG = InitIMG.createImage("/lottery_cishu_bg.png");
		btnLotteryClose = new Button(igMainCanvas.imgClose, 0);
		btnLotteryStart = new Button(InitIMG.createImage("/lottery_anniu.png"), 0);
		ImgLotteryCock = InitIMG.createImage("/jineng_suozi.png");
		isShowVipLottery = true;
	}

	private void clearVipLottery() {
		imgLotteryBG.destroyImage();
		imgLotteryKuangBG.destroyImage();
		imgLotteryKuang.destroyImage();
		imgLotteryGoodsBG.destroyImage();
		imgLotteryGirl.destroyImage();
		imgLotteryCiShuBG.destroyImage();
		ImgLotteryCock.destroyImage();
		btnLotteryClose = null;
		btnLotteryStart = null;
	}

	private void drawVipLottery(Graphics g) {
		int preColor = g.getColor();
		if (isShowVipLottery) {
			int startX = 112;
			int startY = 13;
			updataLotteryKuangPos();
			igMainCanvas.drawTransparentBJ(graphics);

			g.drawImage(imgLotteryBG, startX, startY, Graphics.TOP | Graphics.LEFT);

			g.drawImage(imgLotteryGirl, 454, 288, Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(imgLotteryCiShuBG, 337, 203, Graphics.HCENTER | Graphics.VCENTER);
			g.drawDepictRimFont("" + lotteryCiShu, 369, 193, 0, 0xffffff, 16, Graphics.HCENTER | Graphics.VCENTER);

			btnLotteryStart.draw(g, 404, 293);

			for (int i = 0; i < lotteryGoods.size(); i++) {
				IEquip goods = lotteryGoods.get(i);

				g.drawImage(imgLotteryKuangBG, vipLotteryPos[i][0] + 192, vipLotteryPos[i][1] + 83,
						Graphics.HCENTER | Graphics.VCENTER);

				g.drawImage(imgLotteryGoodsBG, vipLotteryPos[i][0] + 192, vipLotteryPos[i][1] + 73,
						Graphics.HCENTER | Graphics.VCENTER);
				igMainCanvas.drawGoodsIcon(g, goods.ImageID, vipLotteryPos[i][0] + 192, vipLotteryPos[i][1] + 73,
						Graphics.HCENTER | Graphics.VCENTER);

				if (goods.isVipCock == 1) {
					// The lock shade covers the same 100 x 104 box that keyInVipLottery hit-tests.
					// Its left edge is pos + 112 + 30 = pos + 142 = pos + 192 - 50, and its top is
					// pos + 13 + 18 = pos + 31 = pos + 83 - 52.
					g.fillRoundRect(vipLotteryPos[i][0] + startX + 30, vipLotteryPos[i][1] + startY + 18, 100, 104, 25,
							25, 0, 100);

					g.drawImage(ImgLotteryCock, vipLotteryPos[i][0] + 192, vipLotteryPos[i][1] + 73,
							Graphics.HCENTER | Graphics.VCENTER);
					g.drawDepictRimFont("vip" + (int) goods.isOpenVipNum + "开启", vipLotteryPos[i][0] + 192,
							vipLotteryPos[i][1] + 113, 0, 255, 18, Graphics.HCENTER | Graphics.VCENTER);
				} else {
					igMainCanvas.newCutString.drawRowText(g, goods.EquipName, Font.getFont(Font.FACE_SYSTEM, 0, 16),
							vipLotteryPos[i][0] + 192, vipLotteryPos[i][1] + 113, 300, 200,
							Graphics.HCENTER | Graphics.VCENTER, 0x00ff00, 0);
				}

			}

			g.drawImage(imgLotteryKuang, vipLotteryPos[lotteryWinKuangIndex][0] + 192,
					vipLotteryPos[lotteryWinKuangIndex][1] + 83, Graphics.HCENTER | Graphics.VCENTER);

			btnLotteryClose.draw(g, 682, 23);
			if (btnLotteryClose.isClickEffectEnd()) {
				btnLotteryClose.clickFinish();
				isShowVipLottery = false;
				clearVipLottery();
			}

			if (btnLotteryStart.isClickEffectEnd()) {
				btnLotteryStart.clickFinish();
				if (lotteryCiShu <= 0) {
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = "您的抽奖次数已用完，请明日在来~";
					return;
				}
				// Starting a draw resets the ring to box 0 and switches background sound 0 to 2.
				// State 6 switches it back once the box stops.
				lotteryWinKuangIndex = 0;
				lotteryState = 1;
				lotteryMoveStep = 0;
				lotteryDelayCount = 0;
				igMainGame.gameSendCmd(7312, false);

				AudioPlayer.getInstance().stopAllBackGroundSound((byte) 0);
				AudioPlayer.getInstance().playAllBackGroundSound((byte) 2);
			}
			// 物品信息
			if (m_ShowItemInfo) {
				igMainCanvas.dialogView.drawItemInfo(graphics, ScreenWidth / 2, ScreenHeight / 8, -1, 420, 1);

				if (igMainCanvas.dialogCloseBn.isClickEffectEnd()) {
					igMainCanvas.dialogCloseBn.clickFinish();
					m_ShowItemInfo = false;
				}
			}
		}
		g.setColor(preColor);
	}

	private void keyInVipLottery(int x, int y) {
		if (m_ShowItemInfo) {
			if (igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte) 1)) {
			}

		} else {

			// Start and close clicks are consumed only while no spin is running. During a spin the
			// click falls through to the goods hit test.
			if ((lotteryState == 0 && btnLotteryStart.isClickButton(x, y, (byte) 0))
					|| (lotteryState == 0 && btnLotteryClose.isClickButton(x, y, (byte) 1))) {
				return;
			}

			for (int i = 0; i < lotteryGoods.size(); i++) {
				IEquip goods = lotteryGoods.get(i);
				if (MainCanvas.isClick(x, y, vipLotteryPos[i][0] + 192 - 50, vipLotteryPos[i][1] + 83 - 52, 100, 104)) {
					// Details open only when the item's own EquipPosIndex matches the box it sits
					// in.
					if (goods.EquipPosIndex == i) {
						igMainCanvas.isGoods_OK = 1;
						igMainCanvas.isGoodsImg_OK = goods.ImageID;
						igMainCanvas.dialogView.str = goods.EquipDescribe;
						igMainCanvas.dialogView.name = goods.EquipName;
						igMainCanvas.dialogView.dialogIEquip.equipKind = 1;

						m_ShowItemInfo = true;
					}
				}
			}
		}
	}

	private void initPvPModeSelect() {
		imgModeOfficial = InitIMG.createImage("/pvpmode_official.png");
		imgModeChallenge = InitIMG.createImage("/pvpmode_challenge.png");
		// The leader's head image is loaded only when a leader exists. clearPvPModeSelect checks
		// for an empty image before destroying it.
		if (pms_HasFirst == 1) {
			imgFirstHead = InitIMG.createImage("/" + pms_FirstHeadFileName + ".png");
		}
		imgWinningStreakNum = InitIMG.createImage("/pvpmode_num.png");
		imgOpenChallengeModeInfo = InitIMG.createImage("/pvpmode_openinfo.png");
		imgLevelAreaType = InitIMG.createImage("/pvpmode_area_" + pms_LevelAreaType + ".png");
		btnOfficialEnter = new Button(InitIMG.createImage("/pvpmode_enter.png"), 0);
		btnChallengeEnter = new Button(InitIMG.createImage("/pvpmode_enter.png"), 0);
		isShowPvPModeSelect = true;
	}

	private void clearPvPModeSelect() {
		imgModeOfficial.destroyImage();
		imgModeChallenge.destroyImage();
		imgWinningStreakNum.destroyImage();
		imgOpenChallengeModeInfo.destroyImage();
		if(!Image.isEmpty(imgFirstHead))imgFirstHead.destroyImage();
		btnOfficialEnter = null;
		btnChallengeEnter = null;
		isShowPvPModeSelect = false;
	}

	private void keyInPvPModeSelect(int x, int y) {
		// Any click that hits neither enter button closes the selection. While the challenge mode
		// is not open, the challenge button is not checked at all.
		if (btnOfficialEnter.isClickButton(x, y, (byte) 0)) {
			return;
		} else if (1 == pms_ChallengeOpen) {
			if (btnChallengeEnter.isClickButton(x, y, (byte) 0))
				// 由于刚才绘图时，按钮充当了判断的作用。所以在这里无需特别增加“点击到按钮周围时”的验证。
				return;
			else {
				clearPvPModeSelect();
				return;
			}
		} else {
			clearPvPModeSelect();
			return;
		}
	}

	private void drawPvPModeSelect(Graphics g) {
		int preColor = g.getColor();
		if (isShowPvPModeSelect) {
			// 灰色遮罩
			igMainCanvas.drawTransparentBJ(g, 160);
			// 官方模式
			g.drawImage(imgModeOfficial, officialBgX, officialBgY, 3);

			// roleJunjieName is a vertical strip of 20 equal rows, and the level picks row Level -
			// 1, capped at the last row. For example, Level 25 draws row 19.
			int i = igMainGame.Level >= 20 ? 20 : igMainGame.Level;
			g.drawRegion(igMainCanvas.roleJunjieName, 0, (i - 1) * igMainCanvas.roleJunjieName.getHeight() / 20,
					igMainCanvas.roleJunjieName.getWidth(), igMainCanvas.roleJunjieName.getHeight() / 20, 0, officialBgX,
					officialBgY + 102, 3);

			// The official-mode entry appears only at ogmLevel 10 or above.
			if (igMainGame.ogMember.ogmLevel >= 10) {
				btnOfficialEnter.draw(g, officialBgX, officialBgY + imgModeOfficial.getHeight() / 2);
				if (btnOfficialEnter.isClickEffectEnd()) {
					btnOfficialEnter.clickFinish();

					// 前往正常模式场景
					clearPvPModeSelect();
					igMainGame.gameSendCmd(4076, true);
					// 准备转图
					igMainGame.toMap = (short) (big4_num + 10);
					isLoading = true;
					igMainCanvas.gamePlaying.initGameBG();
					igMainCanvas.iCanvas = igMainCanvas.gamePlaying;
					ClearPngThread.getInstance().putClear(this);

					igMainCanvas.gamePlaying.init(13);
					ClearPngThread.getInstance().putInit(igMainCanvas.gamePlaying);

					igMainCanvas.iGamePre = this;
					igMainCanvas.iGameNext = igMainCanvas.gamePlaying;
				}
			}
			// 决战模式
			g.drawImage(imgModeChallenge, challengeBgX, challengeBgY, 3);
			if (this.pms_ChallengeOpen == 1) {
				// 区域类型
				g.drawImage(imgLevelAreaType, challengeBgX - 68, challengeBgY - 8, 3);

				if (1 == this.pms_HasFirst) {
					// 第一头像
					g.drawImage(imgFirstHead, challengeBgX - 68, challengeBgY + 91, 3);
					// 第一昵称
					igMainCanvas.newCutString.drawRowText(g, this.pms_FirstName, 16, challengeBgX + 20, challengeBgY +108, 200, 50,
							3, 0xffffff, 0);
					// 连胜次数
					igMainCanvas.drawShuZi_suo(g, imgWinningStreakNum, "" + pms_WinningStreak,
							challengeBgX + 10 - (""+pms_WinningStreak).length()*(imgWinningStreakNum.getWidth() / 10)/2, challengeBgY + 64,
							imgWinningStreakNum.getWidth() / 10, imgWinningStreakNum.getHeight(), 5);
				}
				// “进入”按钮
				btnChallengeEnter.draw(g, challengeBgX, challengeBgY + imgModeChallenge.getHeight() / 2);
				if (btnChallengeEnter.isClickEffectEnd()) {
					btnChallengeEnter.clickFinish();
					clearPvPModeSelect();
					igMainGame.gameSendCmd(6600, true);
				}

			} else {
				// 未开启状态的小提示
				g.drawImage(imgOpenChallengeModeInfo, challengeBgX + 3, challengeBgY + 95, 3);
			}
		}
		g.setColor(preColor);
	}
}
