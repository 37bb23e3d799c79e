package Business;

import Sdk.animation.Animation;
import java.util.List;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas for the arena (擂台) screen, the match list, the battle progress column with locks and
 * chest, the lottery box and the challenge match screens. Each draw method also checks its close
 * button, and on close sets GAME_PLAY_status to 0 and frees that screen's images.
 */
public class GamePlaying extends ICanvas implements MenuExitNotify{
	private String LeiTai_playerName;// 玩家名字
	private int LeiTai_winCount; // 当前连续胜利场次
	private int LeiTai_maxWinCount; // 最多能连续胜利的场次
	private String LeiTai_award; // 奖励描述
	private Image Img_leiTai_renWu;
	private Image Img_leiTai_renWu_bg;
	private Image Img_leiTai_zi;
	private Image Img_leiTai_tiaoZhanResult_word; // 记录界面的挑战结果文字图片
	private Image Img_leiTai_tiaoZhanResult_Bg; // 记录界面的 底图

	public Image Img_liebutton_left;
	public Image Img_liebutton_mid;
	public Image Img_liebutton_right;
	public Image Img_jiangBei;
	public Image Img_matchHint_word;

	private Button Bt_leiTai_close;
	private Button Bt_leiTai_tiaoZhan;
	private Button Bt_leiTai_tiaoZhan_gray;
	public Button Btn_match_list_close;

	private Image Img_zhanDouJinDu_mid; // 战斗进度 中间部分 宝箱区域
	private Image Img_zhanDouJinDu_bottom; // 战斗进度 底部

	private Button Bt_baoXiang;// 宝箱开锁
	private Image Img_suoTou; // 锁

	private int size = 0; // 锁的数量

	public byte isMatchTime; // 是否到比赛时间

	private int winCount; // 胜利的场次

	public boolean hasOpenBaoXiang;// 是否已经打开了奖励
	private boolean ifShowKaiSuoAni; // 是否显示开锁的酷炫真动画
	private long startKaiSuoAniTime; // 开锁动画开始时间
	private boolean ifShowKaiBaoXiangAni;
	int baoXiangOffX;// 开宝箱x轴偏移量
	int speed; // 开宝箱动画，每帧移动的速度
	int sweepDistance;// 扇动来回的距离
	int sumWay; // 累计扇动过的距离
									
	private int Match_List_Kuang_Width; // 列表界面宽
	private int Match_List_Kuang_Height; // 列表界面高
	private int Match_List_Kuang_X; // 列表界面起始点x
	private int Match_List_Kuang_Y; // 列表界面起始点y

	private int Lei_Tai_Kuang_Width; // 雷台界面宽
	private int Lei_Tai_Kuang_Height; // 雷台界面高
	private int Lei_Tai_Kuang_X; // 雷台界面起始点x
	private int Lei_Tai_Kuang_Y; // 雷台界面起始点y

	private List<String> tiaoZhanResults; // 挑战记录结果
	private final String defaultResultStr;

	private final String defaultHasSignUpResultStr;

	private String LeiTai_rankWord;// 玩家排名文字

	private String[] match_list_names; // 几个擂主按钮的名称

	private VerticalPageData leiTai_pageData; // 雷台挑战记录滚动条
	private boolean hasSignUp; // 是否已经报过名了

	
	
	private void initMatchList() {
	}
	
	private void clearMatchList(){
		// Each image is checked with isEmpty first, so images that were never loaded are skipped.
		if (!Image.isEmpty(Img_jiangBei)) {
			Img_jiangBei.destroyImage();
		}
		
		if (!Image.isEmpty(Img_matchHint_word)) {
			Img_matchHint_word.destroyImage();
		}
		
		if (!Image.isEmpty(Img_liebutton_left)) {
			Img_liebutton_left.destroyImage();
		}
		
		if (!Image.isEmpty(Img_liebutton_mid)) {
			Img_liebutton_mid.destroyImage();
		}
		
		if (!Image.isEmpty(Img_liebutton_right)) {
			Img_liebutton_right.destroyImage();
		}
		
		Btn_match_list_close = null;
	}

	private void drawLeitai(Graphics g) {
		
		// 画擂台
		igMainCanvas.drawKuang(g, 0, Lei_Tai_Kuang_X - 10, Lei_Tai_Kuang_Y - 10, Lei_Tai_Kuang_Width + 20,
				Lei_Tai_Kuang_Height + 20);
		Bt_leiTai_close.draw(g, Lei_Tai_Kuang_X + Lei_Tai_Kuang_Width - 10, Lei_Tai_Kuang_Y + 5);

		// Transform 5 rotates the region by 90 degrees, so width and height swap. That is why the
		// portrait below is centred using the background's height for x and its width for y.
		g.drawRegion(Img_leiTai_renWu_bg,
				// 图像源
				0, 0, // 区域所在源图像的X,Y坐标
				Img_leiTai_renWu_bg.getWidth(), Img_leiTai_renWu_bg.getHeight(), // 区域的宽高
				5, // 绘制方式
				Lei_Tai_Kuang_X + 40, // 显示到屏幕上的X坐标
				Lei_Tai_Kuang_Y + 20, // 显示到屏幕上的Y坐标
				Graphics.TOP | Graphics.LEFT // 锚点
		);
		if (!Image.isEmpty(Img_leiTai_renWu)) {
			g.drawImage(Img_leiTai_renWu, Lei_Tai_Kuang_X + 40 + Img_leiTai_renWu_bg.getHeight() / 2,
					Lei_Tai_Kuang_Y + 30 + Img_leiTai_renWu_bg.getWidth() / 2, Graphics.VCENTER | Graphics.HCENTER);// 画角色
		}

		g.drawColorKuang(0xAA7F6C, 0x30271D, Lei_Tai_Kuang_X + 20, Lei_Tai_Kuang_Y + 165, 220, 160, 25, 25, 5);

		String[] strs = { LeiTai_playerName, LeiTai_winCount + "/" + LeiTai_maxWinCount, LeiTai_award };
		int offX = Lei_Tai_Kuang_X + 20 + 20;
		int offY = Lei_Tai_Kuang_Y + 165 + 20;
		int tiao_width = 130;
		int tiao_height = 26;
		for (int i = 0; i < strs.length; i++) {
			// The label image is a vertical strip of three labels, and row i is its i-th third. A
			// 90 px tall strip gives rows 30 px tall starting at 0, 30 and 60.
			g.drawRegion(Img_leiTai_zi,
					// 图像源
					0, // 区域所在源图像的X坐标
					Img_leiTai_zi.getHeight() * i / strs.length, // 区域所在源图像的Y坐标
					Img_leiTai_zi.getWidth(), // 区域的宽
					Img_leiTai_zi.getHeight() / strs.length, // 区域的高
					0, // 绘制方式
					offX, // 显示到屏幕上的X坐标
					offY + 13, // 显示到屏幕上的Y坐标
					Graphics.VCENTER | Graphics.LEFT // 锚点
			);

			offX += Img_leiTai_zi.getWidth() + 5;
			int oldColor = g.getColor();
			g.setColor(0xBF9572);
			g.fillRoundRect(offX, offY, tiao_width, tiao_height, 15, 15);

			// 65 and 13 are half of the 130 x 26 value bar, which centres the text in it.
			g.drawDepictRimFont(strs[i], offX + 65, offY + 13, 0xFF000000, 0xFFFFFFFF, 20, Graphics.VCENTER | Graphics.HCENTER); // 画信息
			g.setColor(oldColor);
			offX = Lei_Tai_Kuang_X + 20 + 20;
			// One row is 36 px: the 26 px bar plus a 10 px gap.
			offY += 36;
		}

		// After sign-up the challenge button is drawn gray.
		if (hasSignUp) {
			Bt_leiTai_tiaoZhan_gray.draw(g, Lei_Tai_Kuang_X + 20 + 110, Lei_Tai_Kuang_Y + 165 + 160);
		} else {
			Bt_leiTai_tiaoZhan.draw(g, Lei_Tai_Kuang_X + 20 + 110, Lei_Tai_Kuang_Y + 165 + 160);
		}

		// 挑战记录界面

		int Kuang_X = Lei_Tai_Kuang_X + 255;
		int Kuang_Y = Lei_Tai_Kuang_Y + 30;
		int Kuang_width = 200;
		int Kuang_height = 250;
		g.drawImage(Img_leiTai_tiaoZhanResult_Bg, Kuang_X + 100, Kuang_Y - 8, Graphics.TOP | Graphics.HCENTER);
		g.drawImage(Img_leiTai_tiaoZhanResult_word, Kuang_X + 100, Kuang_Y - 5, Graphics.TOP | Graphics.HCENTER);

		igMainCanvas.drawKuang(g, 2, Kuang_X - 5, Kuang_Y - 5, Kuang_width + 10, Kuang_height + 10);
		// Clips the records to a 230 px window scrolled by leiTai_pageData.offY. The full-screen
		// clip is restored before the scroll bar and rank box are drawn.
		g.setClip(Kuang_X, Kuang_Y + 10, Kuang_width, 230);
		offX = Kuang_X + 10;
		offY = Kuang_Y + 10 + leiTai_pageData.offY;
		int totalHeight = 0;
		if (tiaoZhanResults.size() > 0) {
			for (String ta : tiaoZhanResults) {
				int count = igMainCanvas.newCutString.drawRowText(g, ta, font, //
						offX, offY, 180, Kuang_height, 20, 0xffffff);
				offY += font.getHeight() * count + 20;
				totalHeight += font.getHeight() * count + 20;
			}
		} else {
			// With no records a fixed message is shown. It differs once the player has signed up.
			String str = defaultResultStr;
			if (hasSignUp) {
				str = defaultHasSignUpResultStr;
			}
			igMainCanvas.newCutString.drawRowText(g, str, font, //
					offX, offY, 180, Kuang_height, 20, 0xffffff);
		}
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		// Every record adds its text height plus a 20 px gap, so the trailing gap is subtracted
		// here. With no records the value passed is -20.
		leiTai_pageData.draw3ScrollBar(igMainCanvas, g, Lei_Tai_Kuang_X + 466, Lei_Tai_Kuang_Y + 40, 230, 230,
				totalHeight - 20);

		g.fillRoundRect(Kuang_X, Kuang_Y + Kuang_height + 10, Kuang_width, 46, 15, 15, 0x84624C);
		g.drawDepictRimFont(LeiTai_rankWord, Kuang_X + 100, Kuang_Y + Kuang_height + 10 + 23, 0xFF000000, 0xFFFFFFFF, 20,
				Graphics.VCENTER | Graphics.HCENTER);

		// Checked after all drawing, because clearLeiTai releases what the code above draws with.
		if (Bt_leiTai_close.isClickEffectEnd()) {
			Bt_leiTai_close.clickFinish();
			igMainCanvas.GAME_PLAY_status = 0;
			clearLeiTai();
		}
	}
	

	
	private void drawMatchList(Graphics g){
		this.igMainCanvas.drawKuang(g, 0, Match_List_Kuang_X - 10, Match_List_Kuang_Y - 10, Match_List_Kuang_Width + 20,
				Match_List_Kuang_Height + 20);
		g.drawImage(Img_matchHint_word, ScreenWidth / 2, Match_List_Kuang_Y + 30, Graphics.VCENTER | Graphics.HCENTER);
		Btn_match_list_close.draw(g, Match_List_Kuang_X + Match_List_Kuang_Width - 10, Match_List_Kuang_Y + 5);

		// 画框
		int offX = Match_List_Kuang_X + 30;
		int offY = Match_List_Kuang_Y + 60;
		int in_width = Match_List_Kuang_Width - 60;
		int in_height = Match_List_Kuang_Height - 95;
		int button_width = 260;
		igMainCanvas.drawKuang(g, 2, offX - 5, offY - 5, in_width + 10, in_height + 10);

		g.drawImage(Img_jiangBei, Match_List_Kuang_X - 30, Match_List_Kuang_Y - 30, Graphics.TOP | Graphics.LEFT);

		// Centres the 260 px buttons. A screen 800 px wide gives x 270.
		offX = (ScreenWidth - button_width) / 2;
		offY += 20;
		g.drawHComb(Img_liebutton_left, Img_liebutton_mid, Img_liebutton_right, offX, offY, button_width);
		g.drawString(match_list_names[0], ScreenWidth / 2, offY + Img_liebutton_mid.getHeight() / 2,
				0xFF000000, 25, Graphics.VCENTER | Graphics.HCENTER);
		offY += Img_liebutton_mid.getHeight() + 20;

		// The second entry is only drawn while isMatchTime is 0.
		if (isMatchTime == 0) {
			g.drawHComb(Img_liebutton_left, Img_liebutton_mid, Img_liebutton_right, offX, offY, button_width);
			g.drawString(match_list_names[1], ScreenWidth / 2, offY + Img_liebutton_mid.getHeight() / 2,
					0xFF000000, 25, Graphics.VCENTER | Graphics.HCENTER);
		}
		
		// clearMatchList sets Btn_match_list_close to null, so this screen must not be drawn again
		// until it is set up anew.
		if (Btn_match_list_close.isClickEffectEnd()) {
			Btn_match_list_close.clickFinish();
			igMainCanvas.GAME_PLAY_status = 0;
			clearMatchList();
		}
	}

	/**
	 * 绘制抽奖操作框
	 */
	public void showChouJiang() {
		if (igMainCanvas.isShowChouJiang) {
			if (igMainCanvas.gameBox.isShowBaoXiangAction) {// 开宝箱动画
				igMainCanvas.drawTransparentBJ(graphics);
				igMainCanvas.drawShowBaoXiangAni(graphics);
				// Once the chest is within 40 px, alpha rises by 40 per frame and is capped at
				// 255. From 0 it takes 7 frames: 40, 80 … 240, 255.
				if (igMainCanvas.gameBox.baoXiangActOffsetY <= 40) {
					int color = graphics.getColor();
					if (igMainCanvas.gameBox.chouJiangImgAlp < 255) {
						igMainCanvas.gameBox.chouJiangImgAlp += 40;
						if (igMainCanvas.gameBox.chouJiangImgAlp > 255) {
							igMainCanvas.gameBox.chouJiangImgAlp = 255;
						}
					}
					graphics.setColor(color);
				}

				// Eases in. Steps are 40 while at 50 or more, 10 while at 20 or more, then 3,
				// clamped at 0. From 130: 90, 50, 10, 7, 4, 1, 0.
				if (igMainCanvas.gameBox.baoXiangActOffsetY > 0) {
					if (igMainCanvas.gameBox.baoXiangActOffsetY >= 50) {
						igMainCanvas.gameBox.baoXiangActOffsetY -= 40;
					} else if (igMainCanvas.gameBox.baoXiangActOffsetY >= 20) {
						igMainCanvas.gameBox.baoXiangActOffsetY -= 10;
					} else {
						igMainCanvas.gameBox.baoXiangActOffsetY -= 3;
					}
					if (igMainCanvas.gameBox.baoXiangActOffsetY < 0) {
						igMainCanvas.gameBox.baoXiangActOffsetY = 0;
					}
				}

				// The click ends the chest animation phase and switches to showing the result.
				if (igMainCanvas.bxChouJiangbn.isClickEffectEnd()) {
					igMainCanvas.bxChouJiangbn.clickFinish();
					igMainCanvas.gameBox.isShowBaoXiangAction = false;// 关闭抽奖的操作选项框动画
					igMainCanvas.gameBox.isShowKaiBaoXiang = true;// 展示打开宝箱结果的动画
				}
			} else if (igMainCanvas.gameBox.isShowKaiBaoXiang) {
				igMainCanvas.gameBox.igDisplays();
			}
		}

	}
	
	/**
	 * 战斗进度
	 */
	private void drawZhanDouJinDu() {
		// Drawn only while there are locks and the chest is unopened.
		if (size > 0 && !hasOpenBaoXiang) {
			int offX = 270;// 起始x坐标
			int offY = 70;// 起始y坐标

			// A copy of the bottom piece with transform 3 is created on every draw and passed as
			// the first piece of the column.
			graphics.drawVComb(Image.createImage(Img_zhanDouJinDu_bottom, // 源图像
					0, 0, // x,y左上角坐标
					Img_zhanDouJinDu_bottom.getWidth(), Img_zhanDouJinDu_bottom.getHeight(), 3),
					Img_zhanDouJinDu_mid, Img_zhanDouJinDu_bottom, offX, 80, 340);

			// 绘制宝箱
			if (!hasOpenBaoXiang) {
				// Shake of the chest. The offset moves by speed each frame and turns back at
				// ±sweepDistance. After 3 sweeps the step becomes 12, and after 6 the shake stops
				// and resets to step -6. These are equality tests, so sweepDistance must be hit
				// exactly by steps of 6 and 12. With 12 it runs -6, -12, back to 12, then at sum
				// 36 it switches to -12 and stops at sum 72 with offset 0.
				if (ifShowKaiBaoXiangAni) {
					baoXiangOffX += speed;
					sumWay += Math.abs(speed);
					if (Math.abs(baoXiangOffX) == sweepDistance) {
						speed = 0 - speed;
					}
					if (sumWay == sweepDistance * 3) {
						speed = -12;
					}
					if (sumWay == sweepDistance * 6) {
						sumWay = 0;
						speed = -6;
						baoXiangOffX = 0;
						ifShowKaiBaoXiangAni = false;
					}
				}
				Bt_baoXiang.draw(graphics, baoXiangOffX + offX + Img_zhanDouJinDu_mid.getWidth() / 2, 100);

				offY += 5;
				// Spreads the locks over a 325 px column. Size 1 divides by 1 instead of 0.
				// Example: 3 locks 50 px tall give (325 - 150) / 2 = 87 px between them.
				int vertical_space = (325 - size * Img_suoTou.getHeight()) / (size == 1 ? 1 : size - 1);
				// Each win removes one lock, so size - winCount locks are drawn. When winCount
				// reaches size, none are drawn.
				for (int i = 0, len = size - winCount; i < len; i++) {
					// The last remaining lock stays visible for 1000 ms after the unlock animation
					// starts, then is skipped.
					if ((i == size - winCount - 1) && ifShowKaiSuoAni
							&& (System.currentTimeMillis() - startKaiSuoAniTime > 1000)) { // 开完锁以后显示一小段时间
					} else {
						graphics.drawImage(Img_suoTou, Img_zhanDouJinDu_mid.getWidth() / 2 + offX, offY + 10,
								Graphics.TOP | Graphics.HCENTER);
					}
					offY += Img_suoTou.getHeight() + vertical_space;
				}
			}
		}
	}
	
	private Image imgChallengeMatchBg;
	private Image imgBlueBar;
	private Image imgGreenBar;
	private Image imgFirstWord;
	private Image imgWinningStreakWord;
	private Image imgWinningStreakNumber;
	private Image imgChallengeRightPanel;
	private Image imgChallengeTypeBg;
	private Image imgChallengeTypeArea;
	private Image imgSelectPlayerLevelWord;
	private Image imgSelectPlayerNumber;
	private Image imgSelectPlayerNameBg;
	private Image imgChallengeAwardInfoBg;
	private Image imgChallengeAwardContentBg;
	private Image imgChallengeGirl;
	private Image imgChallengeAwardIntro;
	private Image imgChallengeAwardTitle;
	
	
	public byte cm_TopListType;
	
	private Button btnCloseChallengeMatch;
	private Button btnViewAward;
	private Button btnChallenge;
	private Button btnAwaed;
	public Vector<ChallengeMatchPlayerInfo> todayPlayerTopList; // 今日的可挑战精英列表
	public Vector<ChallengeMatchPlayerInfo> yesterdayPlayerTopList; // 昨日挑战成功列表
	public Member challengePlayer;
	
	private Animation challengeSelectPlayerAni;
	
	public int eCurrentMilitaryRank;
	
	// 挑战奖励介绍相关界面变量
	private Image imgMorrowAwardBg;
	private Image imgMorrowAwardContentBg;
	private Button btnCloseChallengeAwardIntro;
	private boolean isShowAwardIntro;
	
	// 退出挑战界面提示框
	private Image imgExitChallengeMatchCueBg;
	private Button btnExitChallengeMatchCueConfirm;
	private Button btnCloseExitChallengeMatchCue;
	private boolean isShowExitChallengeMatchCue;

	private int awardInfoBgw, awardInfoBgh;
	private int exitChallengeCueBgw, exitChallengeCueBgh;
	
	/**
	 * 初始化挑战赛比试界面变量
	 */
	public void initChallengeMatch() {
		imgChallengeMatchBg = InitIMG.createImage("/mainback.png");
		imgBlueBar = InitIMG.createImage("/challenge_bluebar.png");
		imgGreenBar = InitIMG.createImage("/challenge_greenbar.png");
		imgFirstWord = InitIMG.createImage("/challenge_first_word.png");
		imgWinningStreakWord = InitIMG.createImage("/challenge_winningstreak_word.png");
		imgWinningStreakNumber = InitIMG.createImage("/pvpmode_num.png");
		imgChallengeRightPanel = InitIMG.createImage("/challenge_rightpanel.png");
		imgChallengeTypeBg = InitIMG.createImage("/challenge_level.png");
		// The area image depends on cm_TopListType, so that must be set before this runs.
		imgChallengeTypeArea = InitIMG.createImage("/pvpmode_area_" + cm_TopListType + ".png");
		imgSelectPlayerLevelWord = InitIMG.createImage("/mercenary_lv.png");
		imgSelectPlayerNumber = InitIMG.createImage("/mercenary_level_num.png");
		imgSelectPlayerNameBg = InitIMG.createImage("/mercenary_namebar1.png");
		// awardInfoBgw/h and exitChallengeCueBgw/h are read here, so they must be set before init.
		imgChallengeAwardInfoBg = Image.createPanelImg("bg_1.png", awardInfoBgw, awardInfoBgh);
		imgChallengeAwardContentBg = Image.createPanelImg("bg_2.png", 282, 206);
		imgChallengeGirl = InitIMG.createImage("/challenge_girl.png");
		imgChallengeAwardIntro = InitIMG.createImage("/challenge_awardintro.png");
		imgChallengeAwardTitle = InitIMG.createImage("/challenge_awardtitle.png");
		
		imgMorrowAwardBg = Image.createPanelImg("bg_1.png", 346, 220);
		imgMorrowAwardContentBg = Image.createPanelImg("bg_2.png", 282, 184);
		
		imgExitChallengeMatchCueBg = Image.createPanelImg("bg_3.png", exitChallengeCueBgw, exitChallengeCueBgh);
		
		btnCloseChallengeMatch = new Button(igMainCanvas.imgReturn, 0);
		btnViewAward = new Button(InitIMG.createImage("/challenge_view_award.png"), 0);
		btnChallenge = new Button(InitIMG.createImage("/challenge_challengebutton.png"), 0);
		btnAwaed = new Button(InitIMG.createImage("/challenge_awardbutton.png"), 0);
		btnCloseChallengeAwardIntro = new Button(igMainCanvas.imgClose, 0);
		
		btnExitChallengeMatchCueConfirm = new Button(InitIMG.createImage("/dialog_p_queding.png"), 0);
		btnCloseExitChallengeMatchCue = new Button(igMainCanvas.imgClose, 0);
		
		challengeSelectPlayerAni = new Animation("model/tiaozhan_huo.mdl");
		challengeSelectPlayerAni.setAction(0, 0);
		
		isShowAwardIntro = false;
		isShowExitChallengeMatchCue = false;
		
		// Stores the rank on entry, resets fightTypeToServer to -1 and switches to status 1010.
		eCurrentMilitaryRank = igMainGame.Level; 
		igMainCanvas.gameFight.fightTypeToServer = -1; 
		igGameStatus = 1010;
		

	}

	/**
	 * 清除资源
	 */
	private void clearChallengeMatch() {
		// Nothing here is null-checked, so this must only run after initChallengeMatch.
		imgChallengeMatchBg.destroyImage();
		imgBlueBar.destroyImage();
		imgGreenBar.destroyImage();
		imgFirstWord.destroyImage();
		imgWinningStreakWord.destroyImage();
		imgWinningStreakNumber.destroyImage();
		imgChallengeRightPanel.destroyImage();
		imgChallengeTypeBg.destroyImage();
		imgChallengeTypeArea.destroyImage();
		imgSelectPlayerLevelWord.destroyImage();
		imgSelectPlayerNumber.destroyImage();
		imgSelectPlayerNameBg.destroyImage();
		imgChallengeAwardInfoBg.destroyImage();
		imgChallengeGirl.destroyImage();
		imgChallengeAwardIntro.destroyImage();
		imgChallengeAwardTitle.destroyImage();
		imgMorrowAwardBg.destroyImage();
		imgMorrowAwardContentBg.destroyImage();
		imgExitChallengeMatchCueBg.destroyImage();
		btnCloseChallengeMatch = null;
		btnViewAward = null;
		btnChallenge = null;
		btnAwaed = null;
		btnCloseChallengeAwardIntro = null;
		btnExitChallengeMatchCueConfirm = null;
		btnCloseExitChallengeMatchCue = null;
		// The lists are emptied before they are dropped.
		if (todayPlayerTopList != null) {
			todayPlayerTopList.removeAllElements();
			todayPlayerTopList = null;
		}
		if (yesterdayPlayerTopList != null) {
			yesterdayPlayerTopList.removeAllElements();
			yesterdayPlayerTopList = null;
		}
		if (challengePlayer != null) {
			challengePlayer = null;
		}

	}

}
