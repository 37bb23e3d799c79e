package Business;
import Business.animation.PopUpAnimationForICanvas;
import Business.download.DownloadTask;
import Business.utils.ImageUtil;

import Sdk.animation.Animation;
import com.sdk.downjoy.R;
import java.util.Random;
import java.util.Vector;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

/**
 * Main menu canvas. It plays the intro animation, then draws the main page with its blinking eye,
 * the popups and the menu buttons, and turns button clicks into commands.
 */
public class GameMenu extends ICanvas implements AfterTextInterface {

	private Image imgMainPageRole[];
	private Image imgMainPageBg, imgMainPageBg2, imgMainPageLogo,
			imgMainPageLogo2, imgMainPageGirlEye;
	// Per role image:
	// [i][0] - current x
	// [i][1] - current y
	// [i][2] - target x
	// [i][3] - target y
	// [i][4] - step per frame
	// [i][5] - state (0 sliding in, 1 bounce, 2 settled)
	private int[][] mainPagePos;
	/** Index of the first role in the pair currently sliding in */
	int groupIndex;
	private float mainPageLogoScale;
	private int mainPageLogo2OffY, mainPageLogo2Speed;
	/** Intro state: 0-4 intro animation, 5 idle, 6 blinking */
	private byte mainPageState;
	private boolean isShowBlink;
	private int blinkIndex,blinkWaitCount;
	private Button mainExitButton, btnVip, btnLottery;
	public Button exchangeMainButton,huodongButton,xunbaoButton;
	public Vector<Button> mainButtons;
	private int[][] mainIconPos;
	private Image chuzhengzi;
	private Image menuYanwanchangLevel, menuZhengbingchuLevel, menuShiliantaLevel;
	public byte gamePveDownState,gamePveDownState_prev;
	public int lotteryCiShu;
	public boolean isOpenJieRiFuBen;
	public boolean isShowGameTopList;

	public boolean isOpenHuoDongExchange;

	public DownloadTask pveDownload;

	public boolean m_ShowOffLineAward;
	public boolean isBreakNet;
	public int zcd_zinum;
	public short big4_num;

	public static byte seleteNum = 0;
	
	/**
	 * The popup drops 80 px per frame and, once it would reach mid-screen, is held at ScreenHeight
	 * / 2 - 20, which is 220 on a 480 px screen. Either choice frees the popup image and both
	 * buttons and leaves them null, so this must not run again until they are created anew.
	 */
	private void drawSound() {
		soundbgOffy += 80;
		if (soundbgy + soundbgOffy >= ScreenHeight / 2) {
			soundbgy = ScreenHeight / 2 - 20;
			soundbgOffy = 0;
		}
		this.graphics.drawImage(imgSoundBG, soundbgx, soundbgy + soundbgOffy, 3);
		this.graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10389),
				soundbgx, soundbgy + soundbgOffy, 0, 0xf49263, 22, 3);
		soundOpenButton.draw(this.graphics, soundbgx - 130, soundbgy + soundbgOffy);
		soundCloseButton.draw(this.graphics, soundbgx + 130, soundbgy + soundbgOffy);
		if (soundOpenButton.isClickEffectEnd()) {
			soundOpenButton.clickFinish();
			if (musicBgAnimation != null) {
				musicBgAnimation.clear();
				musicBgAnimation = null;
			}
			AudioPlayer.getInstance().setVolume(70);
			log.i("\u5f00\u542f\u97f3\u4e50", "\u97f3\u91cf:"+AudioPlayer.getInstance().getCurrentVolume());
			imgSoundBG.destroyImage();
			imgSoundBG = null;
			soundOpenButton.destroyImage();
			soundOpenButton = null;
			soundCloseButton.destroyImage();
			soundCloseButton = null;
			igGameStatus = 0;
			// This replaces the server list with a single direct entry for serverURL. netURL,
			// netSvrID and netTagID must stay one entry long together.
			if (MainGame.serverURL != null) {
				MainGame.netURL = new String[1][3];
				MainGame.netSvrID = new byte[1];
				MainGame.netTagID = new byte[1];
				MainGame.netURL[0][0] = "direct";
				MainGame.netURL[0][1] = MainGame.serverURL;
				MainGame.netURL[0][2] = "\u95f2";
				MainGame.netSvrID[0] = 0;
				MainGame.netTagID[0] = 51;
				this.igMainGame.InitNetCon();
			}
			if (MIDlet.netManager.bConneting()) {
				this.igMainGame.gameSendCmd(3326, true);
			}
		} else if (soundCloseButton.isClickEffectEnd()) {
			soundCloseButton.clickFinish();
			AudioPlayer.getInstance().setVolume(0);
			log.i("\u5173\u95ed\u97f3\u4e50", "\u97f3\u91cf:"+AudioPlayer.getInstance().getCurrentVolume());
			imgSoundBG.destroyImage();
			imgSoundBG = null;
			soundOpenButton.destroyImage();
			soundOpenButton = null;
			soundCloseButton.destroyImage();
			soundCloseButton = null;
			if (musicBgAnimation != null) {
				musicBgAnimation.clear();
				musicBgAnimation = null;
			}
			igGameStatus = 0;
			if (MainGame.serverURL != null) {
				MainGame.netURL = new String[1][3];
				MainGame.netSvrID = new byte[1];
				MainGame.netTagID = new byte[1];
				MainGame.netURL[0][0] = "direct";
				MainGame.netURL[0][1] = MainGame.serverURL;
				MainGame.netURL[0][2] = "\u95f2";
				MainGame.netSvrID[0] = 0;
				MainGame.netTagID[0] = 51;
				this.igMainGame.InitNetCon();
			}
			if (MIDlet.netManager.bConneting()) {
				this.igMainGame.gameSendCmd(3326, true);
			}
			
		}
	}
	/**
	 * Loads the images of the intro animation and sets up the role start and target positions.
	 */
	public void initMainPageFristRes() {
		isRegion = true;
		igGameValues = 0;
		mainPageState = 0;
		// There are ten roles. Even indices start off the left edge and odd ones at x 800, and
		// each moves only horizontally, since its start y equals its target y. The image count
		// must match the ten rows of mainPagePos.
		imgMainPageRole = new Image[10];
		for (int i = 0; i < imgMainPageRole.length; i++) {
			imgMainPageRole[i] = InitIMG.createImage("/mp_role_" + i + ".png");
		}
		imgMainPageBg = InitIMG.createImage("/mp_bg.png");
		imgMainPageLogo = InitIMG.createImage("/mp_logo.png");
		imgMainPageLogo2 = InitIMG.createImage("/mp_logo2.png");
		imgMainPageGirlEye = InitIMG.createImage("/mp_eye.png");

		mainPagePos = new int[10][6];
		mainPagePos[0][0] = -264;
		mainPagePos[0][1] = 0;
		mainPagePos[0][2] = 0;
		mainPagePos[0][3] = 0;
		mainPagePos[0][4] = 80;
		mainPagePos[0][5] = 0;
		
		mainPagePos[1][0] = 800;
		mainPagePos[1][1] = 103;
		mainPagePos[1][2] = 603;
		mainPagePos[1][3] = 103;
		mainPagePos[1][4] = 80;
		mainPagePos[1][5] = 0;

		mainPagePos[2][0] = -369;
		mainPagePos[2][1] = 182;
		mainPagePos[2][2] = 99;
		mainPagePos[2][3] = 182;
		mainPagePos[2][4] = 80;
		mainPagePos[2][5] = 0;

		mainPagePos[3][0] = 800;
		mainPagePos[3][1] = 222;
		mainPagePos[3][2] = 587;
		mainPagePos[3][3] = 222;
		mainPagePos[3][4] = 80;
		mainPagePos[3][5] = 0;

		mainPagePos[4][0] = -246;
		mainPagePos[4][1] = 38;
		mainPagePos[4][2] = 138;
		mainPagePos[4][3] = 38;
		mainPagePos[4][4] = 80;
		mainPagePos[4][5] = 0;

		mainPagePos[5][0] = 800;
		mainPagePos[5][1] = 124;
		mainPagePos[5][2] = 594;
		mainPagePos[5][3] = 124;
		mainPagePos[5][4] = 80;
		mainPagePos[5][5] = 0;

		mainPagePos[6][0] = -118;
		mainPagePos[6][1] = 291;
		mainPagePos[6][2] = 304;
		mainPagePos[6][3] = 291;
		mainPagePos[6][4] = 80;
		mainPagePos[6][5] = 0;

		mainPagePos[7][0] = 800;
		mainPagePos[7][1] = 51;
		mainPagePos[7][2] = 661;
		mainPagePos[7][3] = 51;
		mainPagePos[7][4] = 80;
		mainPagePos[7][5] = 0;

		mainPagePos[8][0] = -125;
		mainPagePos[8][1] = 21;
		mainPagePos[8][2] = 306;
		mainPagePos[8][3] = 21;
		mainPagePos[8][4] = 80;
		mainPagePos[8][5] = 0;

		mainPagePos[9][0] = 800;
		mainPagePos[9][1] = 3;
		mainPagePos[9][2] = 698;
		mainPagePos[9][3] = 3;
		mainPagePos[9][4] = 80;
		mainPagePos[9][5] = 0;
	}
	/**
	 * Loads the images of the main page shown after the intro.
	 */
	public void initMainPageRes() {
		mainPageState = 5;
		// Only missing images are loaded, so calling this again, as the exit button does, keeps
		// the existing ones.
		if (Image.isEmpty(imgMainPageBg2)) {
			imgMainPageBg2 = InitIMG.createImage("/mp_bg2.png");
		}
		if (Image.isEmpty(imgMainPageGirlEye))
			imgMainPageGirlEye = InitIMG.createImage("/mp_eye.png");
	}
	/**
	 * This also frees the eye image used by the main page and drops the position table, so
	 * drawMainPage must not run with mainPageState below 5 afterwards.
	 */
	public void clearMainPageFristRes() {
		if (this.imgMainPageRole != null) {
			for (int i = 0; i < imgMainPageRole.length; i++) {
				if (!Image.isEmpty(imgMainPageRole[i]))
					imgMainPageRole[i].destroyImage();
			}
			this.imgMainPageRole = null;
		}
		if (!Image.isEmpty(imgMainPageBg))
			imgMainPageBg.destroyImage();
		if (!Image.isEmpty(imgMainPageLogo))
			imgMainPageLogo.destroyImage();
		if (!Image.isEmpty(imgMainPageLogo2))
			imgMainPageLogo2.destroyImage();
		if (!Image.isEmpty(imgMainPageGirlEye))
			imgMainPageGirlEye.destroyImage();
		mainPagePos = null;
	}
	public void clearMainPageRes() {
		if (!Image.isEmpty(imgMainPageBg2))
			imgMainPageBg2.destroyImage();
		
		if (!Image.isEmpty(imgMainPageGirlEye))
			imgMainPageGirlEye.destroyImage();

	}

	private void drawMainPage(Graphics g) {
		if (mainPageState < 5) {
			g.drawImage(imgMainPageBg, 0, 0, Graphics.TOP | Graphics.LEFT);
			// Roles are drawn from last to first, so role 0 ends up on top.
			for (int i = this.imgMainPageRole.length - 1; i >= 0; i--) {
				g.drawImage(imgMainPageRole[i], mainPagePos[i][0],
						mainPagePos[i][1], Graphics.TOP | Graphics.LEFT);
			}

			if (mainPageState >= 1) {
				g.drawImage(ImageUtil.zoomIMG(imgMainPageLogo,
						mainPageLogoScale), 480, 215,
						Graphics.HCENTER | Graphics.VCENTER);
			}
			if (mainPageState >= 3) {
				g.drawImage(imgMainPageLogo2, 576,
						mainPageLogo2OffY, Graphics.HCENTER | Graphics.BOTTOM);
			}
			// groupIndex grows by 2 from 0, so j stays within 0..9 while this holds.
			if(groupIndex < 10){
				// roles slide in pairs: the first from the left, the second from the right
				for (int i = 0; i < 2; i++) {
					int j = i + groupIndex;
					// State 0 moves the role by its step and clamps it at the target. State 1 puts
					// it 3 px short of the target on the side it came from for one frame. State 2
					// snaps it to the target. For example, role 0 goes from -264 at 80 per frame
					// to -184, -104 and -24, then 56 is clamped to 0.
					switch (mainPagePos[j][5]) {
					case 0:
						if (i == 0) {
							mainPagePos[j][0] += mainPagePos[j][4];
							if (mainPagePos[j][0] >= mainPagePos[j][2]) {
								mainPagePos[j][0] = mainPagePos[j][2];
							}
						} else {
							mainPagePos[j][0] -= mainPagePos[j][4];
							if (mainPagePos[j][0] <= mainPagePos[j][2]) {
								mainPagePos[j][0] = mainPagePos[j][2];
							}
						}
							
						if (mainPagePos[j][0] == mainPagePos[j][2]) {
							mainPagePos[j][5] = 1;
						}
						break;
					case 1:
						if (i == 0) {
							mainPagePos[j][0] = mainPagePos[j][2] - 3;
						} else {
							mainPagePos[j][0] = mainPagePos[j][2] + 3;
						}
							
						mainPagePos[j][5] = 2;
						break;
					case 2:
						mainPagePos[j][0] = mainPagePos[j][2];
						if (i == 1) {
							if(mainPagePos[j - 1][5] == 2 && mainPagePos[j][5] == 2){
								if(mainPagePos[j-1][0] == mainPagePos[j-1][2] && mainPagePos[1][0] == mainPagePos[1][2]){
									// When the pair starting at 6 settles the logo animation
									// starts, so roles 8 and 9 are still sliding in while the logo
									// zooms.
									if (groupIndex == 6){
										mainPageState = 1;
									}
									groupIndex += 2;
								}
							}
						}
						
						break;
					}
				}
			}
			
		} else {
			g.drawImage(imgMainPageBg2, 0, 0, Graphics.TOP | Graphics.LEFT);
		}

		// The eye image holds three frames stacked vertically, and blinkIndex picks the band. A 90
		// px high image gives 30 px bands, and frame 2 starts at y 60.
		if (this.isShowBlink) {
			g.drawRegion(this.imgMainPageGirlEye, 0, (this.imgMainPageGirlEye
					.getHeight() / 3)
					* this.blinkIndex, this.imgMainPageGirlEye.getWidth(),
					this.imgMainPageGirlEye.getHeight() / 3, 0, 26 ,
					130, Graphics.TOP | Graphics.LEFT);
		}

		switch (mainPageState) {
		case 1:
			// The logo shrinks by 0.6 per frame down to 0.8, then state 2 sets it to 1.0 as a
			// rebound. From 2.0 that gives 1.4, 0.8, then 1.0.
			mainPageLogoScale -= 0.6f;
			if (mainPageLogoScale <= 0.8f) {
				mainPageLogoScale = 0.8f;
				mainPageState = 2;
			}
			break;
		case 2:
			mainPageLogoScale = 1.0f;
			mainPageState = 3;
			break;
		case 3:
			// The logo drops 60 px per frame until the offset reaches at least 220. From 0 that
			// takes four frames: 60, 120, 180, 240.
			mainPageLogo2OffY += 60;
			if (mainPageLogo2OffY >= 220) {
				mainPageState = 4;
			}
			break;

		// The net drop per frame is 16 minus the speed. With the speed starting at 0 the steps are
		// 15, 14, ... 6, then 5 per frame, because the cap of 10 is applied after the subtraction.
		// From 240 the offset passes 352 after 12 frames.
		case 4:
			mainPageLogo2OffY += 16;
			mainPageLogo2Speed++;
			mainPageLogo2OffY -= mainPageLogo2Speed;
			if (mainPageLogo2Speed >= 10) {
				mainPageLogo2Speed = 10;
			}

			// mainPageState becomes 5 before mainPagePos is cleared, so the next frame takes the
			// else branch and never reads the freed role data. clearMainPageFristRes also frees
			// the eye image, which initMainPageRes then loads again.
			if (mainPageLogo2OffY >= 352) {
				mainPageLogo2OffY = 352;
				mainPageState = 5;
				if (imgMainPageRole != null) {
					for (int i = 0; i < imgMainPageRole.length; i++) {
						if (!Image.isEmpty(imgMainPageRole[i]))
							imgMainPageRole[i].destroyImage();
					}
					this.imgMainPageRole = null;
				}
				if (!Image.isEmpty(imgMainPageBg))
					imgMainPageBg.destroyImage();
				if (!Image.isEmpty(imgMainPageLogo))
					imgMainPageLogo.destroyImage();
				if (!Image.isEmpty(imgMainPageLogo2))
					imgMainPageLogo2.destroyImage();
				clearMainPageFristRes();

				initMainPageRes(); // load the background used after the intro
			}
			break;
		case 5:

			Random random = new Random();

			// Taking the remainder before Math.abs keeps the value in 0..29 even for
			// Integer.MIN_VALUE. The threshold is drawn anew every frame rather than once per
			// wait.
			int index = random.nextInt();

			// wait a random 15-44 frames before the next blink
			index = Math.abs(index % 30) + 15;

			blinkWaitCount++;
			

			if (blinkWaitCount >= index) {
				isShowBlink = true;
				blinkWaitCount = 0;
				mainPageState = 6;
			}

			break;

		// The blink shows bands 0, 1 and 2 on three frames, then hides the eye and goes back to
		// waiting.
		case 6:
			blinkIndex++;
			if (blinkIndex > 2) {
				blinkIndex = 0;
				isShowBlink = false;
				mainPageState = 5;				
			}			
			break;
		}

		graphics.drawDepictRimFont("Version:" + igMainCanvas.version,5,5,0, 0xffffff, 20, Graphics.TOP | Graphics.LEFT);
	}

	private PopUpAnimationForICanvas musicBgAnimation;
	private PopUpAnimationForICanvas gongGaoAnimation;
	private PopUpAnimationForICanvas topListAnimation;

	private Image imgSoundBG;
	private Button soundOpenButton, soundCloseButton;
	private int soundbgx, soundbgy, soundbgOffy;

	public void drawGongGao() {
		if (Notices.isGongGao) {
			igMainCanvas.drawTransparentBJ(graphics);
			// The popup is created on the first frame the notice is up and dropped once the notice
			// is gone, so each new notice starts its animation afresh.
			if (gongGaoAnimation == null) {
				gongGaoAnimation = new PopUpAnimationForICanvas(this,
						new PopUpAnimationForICanvas.OldDraw() {
							public void draw() {
								igMainCanvas.gameNotice.drawNotices(graphics);
							}
						});
			}
			gongGaoAnimation.show();
		} else {
			if (gongGaoAnimation != null) {
				gongGaoAnimation.clear();
				gongGaoAnimation = null;
			}
		}
	}
	public void drawHuoDongFuBenFastEntrance() {
	}
	/**
	 * Shows the top list popup while no notice or offline award is shown.
	 */
	public void drawGameTopList() {
		// The top list waits while a notice or the offline award is showing. Its popup is then
		// discarded and replays when the list shows again.
		if (isShowGameTopList && !Notices.isGongGao && !m_ShowOffLineAward) {
			igMainCanvas.drawTransparentBJ(graphics);
			if (topListAnimation == null) {
				topListAnimation = new PopUpAnimationForICanvas(this,
						new PopUpAnimationForICanvas.OldDraw() {
							public void draw() {
								igMainCanvas.topList.igDisplays();
							}
						});
			}
			topListAnimation.show();
		} else {
			if (topListAnimation != null) {
				topListAnimation.clear();
				topListAnimation = null;
			}
		}
	}
	public void drawLingJiangButton() {
	}
	
	public void drawLiXianJingYanButton() {
	}

	public void drawHuoDongFuBenIcon() {
	}

	public void drawHuoDongExchangeButton() {
		if (isOpenHuoDongExchange) {
			exchangeMainButton.draw(this.graphics,ScreenWidth - 60, 260);
			if (exchangeMainButton.isClickEffectEnd()) {
				exchangeMainButton.clickFinish();
				igMainGame.gameSendCmd(7005, true);
			}
		}
	}

	public void drawHuoDongExchange() {
		graphics.getColor();
		if (!Notices.isGongGao) {
		}
	}

	public void drawShopIcon() {
		// The shop animation is loaded once and kept on m_ShangCheng for later frames.
		if(igMainCanvas.m_ShangCheng.ani == null){
			igMainCanvas.m_ShangCheng.ani = new Animation("model/shop_1.mdl");
			igMainCanvas.m_ShangCheng.ani.setAction(0,1);
			igMainCanvas.m_ShangCheng.ani.setIfTurn(false);
		}
		igMainCanvas.m_ShangCheng.ani.show(graphics,ScreenWidth - 210,50);
		
	}
	
	public void drawMainIcon() {

		// mainIconPos needs at least as many rows as there are buttons.
		for(int i = 0; i < mainButtons.size(); i++){
			mainButtons.get(i).draw(this.graphics, mainIconPos[i][0], mainIconPos[i][1]);
		}
		
		// level hints on buildings not yet unlocked
		if(igMainGame.ogMember.ogmLevel <= 10){
			graphics.drawImage(menuYanwanchangLevel, 385, 270, Graphics.HCENTER | Graphics.VCENTER);
		}
		if(igMainGame.ogMember.ogmLevel <= 15){
			graphics.drawImage(menuZhengbingchuLevel, 558, 405, Graphics.HCENTER | Graphics.VCENTER);
		}
		if(igMainGame.ogMember.ogmLevel <= 20){
			graphics.drawImage(menuShiliantaLevel, 637, 329, Graphics.HCENTER | Graphics.VCENTER);
		}
		graphics.drawImage(chuzhengzi,133, 364 + igMainCanvas.gamepve.moveUpDown(2),Graphics.HCENTER | Graphics.VCENTER);
		
		listenInButton();
	}

	private void listenInButton() {
		for(int i = 0; i < mainButtons.size(); i++){
			if (mainButtons.get(i).isClickEffectEnd()){
				switch(i){
				case 0:
					igMainCanvas.gamepve.setFuBenType((byte)0);
					switch (gamePveDownState) {
					case -1:
					case 0:
					case 1:
					case 2:
					case 3:
						if (pveDownload == null)
							pveDownload = new DownloadTask();
						igMainGame.mgHasttable.put("modelId", String
								.valueOf(1011));
						igMainGame.gameSendCmd(8001, true);
						break;
					// The download task is only created in states -1 to 3, so this state relies on
					// an earlier click having created it.
					case 4:
						pveDownload.showCancelDialog(MIDlet.activity,
								new DownloadTask.ConfirmListener() {
									public void confirm() {
										// Confirming restores the state saved in
										// gamePveDownState_prev.
										gamePveDownState = gamePveDownState_prev;
									}
								});
						break;
					}
					break;
				case 1:
					if (igMainGame.ogMember.ogmLevel < 20) {
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = "\u8bd5\u70bc\u585420\u7ea7\u5f00\u542f\uff01";
					}else{
						igMainGame.gameSendCmd(9100, true);
						
					}
					break;
				case 2:
					big4_num = 3;
					zcd_zinum = 0;
					igKeyPress(16384);
					break;
				case 4:
					big4_num = 4;
					zcd_zinum = 0;
					igKeyPress(16384);
					igMainCanvas.isInshopForMenu = 1;
					break;
				case 5:
					igMainCanvas.gameMercenary.eComeInState = 0;
					igMainGame.gameSendCmd(7320, true);
					break;
				}
				// Every button whose click effect ended is finished, including indices without a
				// case, so its click is consumed.
				mainButtons.get(i).clickFinish();
			}
		}
		
		
		if (mainExitButton.isClickEffectEnd()) {

			mainExitButton.clickFinish();
			igMainCanvas.gameMenu.initMainPageRes();
			isOpenJieRiFuBen = false;
			// back to the server selection
			igMainGame.ifchangSvr = false;
			isBreakNet=false;
			seleteNum = 3;
			initSearchServerRes();
			igKeyPress(2048);
			// This stops background sound group 0 and starts group 1.
			AudioPlayer.getInstance().stopAllBackGroundSound((byte) 0);
			AudioPlayer.getInstance().playAllBackGroundSound((byte) 1);
		}
		// Only one of the lottery and VIP buttons is polled per frame, chosen by whether
		// lotteryCiShu is above 0.
		if (lotteryCiShu > 0) {
			if (btnLottery.isClickEffectEnd()) {
				btnLottery.clickFinish();
				igMainGame.gameSendCmd(7311, true);
			}
		} else {
			if (btnVip.isClickEffectEnd()) {
				btnVip.clickFinish();
				igMainGame.gameSendCmd(7310, true);
				
			}
		}
		if (xunbaoButton.isClickEffectEnd()) {
			xunbaoButton.clickFinish();
			igMainGame.gameSendCmd(5800, true);
		}
		if (huodongButton.isClickEffectEnd()) {
			huodongButton.clickFinish();
			igMainGame.gameSendCmd(8888, true);
		}
	}
}
