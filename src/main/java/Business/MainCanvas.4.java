package Business;
import Business.utils.ImageUtil;
import Business.yangbin.Chats;
import Business.yangbin.GameGuild;
import Business.yangbin.GamePvE;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class MainCanvas extends Displayable {
	public int m_NameOffsets;
	public int m_NameOffsets_1;
	public int m_NameCount;
	public String m_ReciveName;
	public ICanvas iCanvas;
	public boolean menuEffectShow;
	public boolean mailEffectShow;
	public boolean showSound;
	public int menu_x;

	public int menuMail_x;
	public boolean menuOpposeEffectShow;
	public int menuOppose_x;

	private int menuOffsetFlag;
	private int menuOpposeOffsetFlag;

	private int cx;

	public boolean getMenuOpposeEffectState() {
		return menuOpposeEffectShow;
	}

	public boolean getMenuEffectState() {
		return menuEffectShow;
	}

	public boolean getMailEffectState() {
		return mailEffectShow;
	}

	public void initOpposeMenuItemEffectData(int offsetCount) {
		menuOpposeEffectShow = true;
		menuOppose_x = offsetCount;
		menuOpposeOffsetFlag = 0;
		showSound = false;
	}

	public void initMenuItemEffectData(int offsetCount) {
		menuEffectShow = true;
		menu_x = offsetCount;
		// This resets the phase flag that the mail effect also uses.
		menuOffsetFlag = 0;
		showSound = false;
	}

	public void initMenuMailEffectData(int offsetCount) {
		mailEffectShow = true;
		menuMail_x = offsetCount;
		// menuOffsetFlag is shared with the menu effect. Starting the mail effect therefore also
		// resets the phase of a running menu effect, and both step methods advance the same flag.
		menuOffsetFlag = 0;
		showSound = false;
	}

	public int getMenu_x() {
		return menu_x;
	}

	public int getMenuMail_x() {
		return menuMail_x;
	}

	public int getOpposeMenu_x() {
		return menuOppose_x;
	}

	// 先滑到 0，再回弹到 -9，最后复位并结束效果
	public void changeOpposeMenu_x() {
		// The click plays once per init, on the first step call, even when no effect is running.
		// Only the init methods clear showSound.
		if (!showSound) {
			AudioPlayer.getInstance().playAllClickSound((byte) 2);
			showSound = true;
		}
		// Example with a start of 30 and cx of 12: 30, 18, 6, 0, then -9 in one step, then back to
		// 0 with the effect ended. cx must be positive or phase 0 never ends.
		if (menuOpposeEffectShow) {
			if (menuOpposeOffsetFlag == 0) {
				menuOppose_x -= cx;
				if (menuOppose_x <= 0) {
					menuOppose_x = 0;
					menuOpposeOffsetFlag = 1;
				}
			} else if (menuOpposeOffsetFlag == 1) {
				menuOppose_x -= 9;
				if (menuOppose_x <= -9) {
					menuOppose_x = -9;
					menuOpposeOffsetFlag = 2;
				}
			} else if (menuOpposeOffsetFlag == 2) {
				menuOppose_x = 0;
				menuOpposeOffsetFlag = 0;
				menuOpposeEffectShow = false;
			}
		}
	}

	public void changeMenuMail_x() {
		if (!showSound) {
			AudioPlayer.getInstance().playAllClickSound((byte) 2);
			showSound = true;
		}
		if (mailEffectShow) {
			if (menuOffsetFlag == 0) {
				menuMail_x -= cx;
				if (menuMail_x <= 0) {
					menuMail_x = 0;
					menuOffsetFlag = 1;
				}
			} else if (menuOffsetFlag == 1) {
				menuMail_x -= 9;
				if (menuMail_x <= -9) {
					menuMail_x = -9;
					menuOffsetFlag = 2;
				}
			} else if (menuOffsetFlag == 2) {
				menuMail_x = 0;
				menuOffsetFlag = 0;
				mailEffectShow = false;
			}
		}
	}

	public void changeMenu_x() {
		if (!showSound) {
			AudioPlayer.getInstance().playAllClickSound((byte) 2);
			showSound = true;
		}
		if (menuEffectShow) {
			if (menuOffsetFlag == 0) {
				menu_x -= cx;
				if (menu_x <= 0) {
					menu_x = 0;
					menuOffsetFlag = 1;
				}
			} else if (menuOffsetFlag == 1) {
				menu_x -= 9;
				if (menu_x <= -9) {
					menu_x = -9;
					menuOffsetFlag = 2;
				}
			} else if (menuOffsetFlag == 2) {
				menu_x = 0;
				menuOffsetFlag = 0;
				menuEffectShow = false;
			}
		}
	}

	private void initAllClickSound() {
		AudioPlayer.getInstance().addClickSound("enter");
		AudioPlayer.getInstance().addClickSound("cancel");
		AudioPlayer.getInstance().addClickSound("UIOpenandClose");
		AudioPlayer.getInstance().addClickSound("eat");
		AudioPlayer.getInstance().addClickSound("SellGoodsGetMoney");
		AudioPlayer.getInstance().addClickSound("LevelUp");
		AudioPlayer.getInstance().addClickSound("UseWeapon");
		AudioPlayer.getInstance().addClickSound("lucky");
		AudioPlayer.getInstance().addClickSound("dage_Female");
		AudioPlayer.getInstance().addClickSound("dage_Male");
		AudioPlayer.getInstance().addClickSound("BoxOpen");
		AudioPlayer.getInstance().addClickSound("MoveEnter");
		AudioPlayer.getInstance().addClickSound("AnswerRight");
		AudioPlayer.getInstance().addClickSound("AnswerWrong");
	}

	private void initAllBackGroundSound() {
		AudioPlayer.getInstance().addBackGroundSound("Background");
		AudioPlayer.getInstance().addBackGroundSound("Opening");
		AudioPlayer.getInstance().addBackGroundSound("choujiangBGM");
	}

	public MainGame theGame;

	public Button[] chargeItemBn;

	public CutString cutString;
	public CutString cutString2;
	public CutString cutString4;
	public CutString gameFightstr;

	public GameLoading loading;

	public GamePlaying gamePlaying;

	public GameMenu gameMenu;

	public GameHome gameHome;

	public GameShop gameShop;

	public GamePvE gamepve;

	public GameMainMenu gameMainMenu;

	public GameGuild gameGuild;

	public Pet pet;

	public CutString gameInfoCutString;

	public Player gameplayer;

	public Dialog dialogView;

	public GameFight gameFight;

	public GamePractice gamePractice;

	public static boolean ifGoXinshou;

	public static boolean isshow_hand;

	public GameBag gameBag;

	public GameMission gameMission;

	public Notices gameNotice;

	public PlayerProps playerProps;

	public PlayerSkill playerSkill;

	public GameShangcheng gameShangcheng;

	public GameMail gameMail;

	public FriendList friendList;

	public GameSetting gameSetting;

	public GameMatch match;

	public GameTopList topList;

	public GameHuo huo;

	public Chats m_Chats;

	public StrongEnemy strongenemy;

	public GameEquip gameEquip;

	public GameMercenary gameMercenary;

	public GameXunBao gameXunBao;

	public int current_mission_ID;
	public int mission_Step;
	public boolean isShowNewMission = false;

	public GamePeirasmos gamePeirasmos;

	public GameIcon gameIcon;

	private Image faceBackPic;

	public GameQuestion gameQuestion;

	public void initM_NameData(Font font) {
		m_NameOffsets = 0;
		// Both counters start at the name width plus 20, e.g. 80 for a 60-pixel name, while
		// m_NameOffsets starts at 0.
		m_NameOffsets_1 = font.stringWidth(m_ReciveName) + 20;
		m_NameCount = font.stringWidth(m_ReciveName) + 20;
	}

	public void changMissionStep() {

	}

	// 初始化任务开始的步骤
	public void initMissionStep() {
		int step_num = 0;
		switch (current_mission_ID) {
			case 10 :
				step_num = 2;
				break;
			case 11 :
				step_num = 3;
				break;
			case 12 :
				step_num = 6;
				break;
			case 13 :
				step_num = 6;
				break;
			case 14 :
				step_num = 7;
				break;
			case 15 :
				step_num = 7;
				break;
			case 18 :
				step_num = 3;
				break;
			case 19 :
				step_num = 3;
				break;
			case 20 :
				step_num = 6;
				break;
			case 21 :
				step_num = 7;
				break;
			case 23 :
				step_num = 3;
				break;
			case 24 :
				step_num = 2;
				break;
			case 25 :
				step_num = 3;
				break;
			case 26 :
				step_num = 3;
				break;
			case 27 :
				step_num = 6;
				break;
			case 28 :
				step_num = 5;
				break;
			case 29 :
				step_num = 11;
				break;
			case 30 :
				step_num = 7;
				break;
			case 31 :
				step_num = 6;
				break;
			default :
				break;
		}
		// step_num only decides whether mission_Step is reset; the count itself is not kept.
		// Mission IDs not listed leave mission_Step as it was.
		if (step_num > 0) {
			mission_Step = 0;
		}
	}
    

	public void initGuide(byte ID) {
		isShowNewMission = true;
		ifGoXinshou = false;
		isshow_hand = true;
		// IDs 1 to 3 pick missions 29 to 31, which all have steps, so initMissionStep resets
		// mission_Step. Any other ID keeps the current mission, and the step is reset only if that
		// mission is listed.
		switch (ID) {
			case 1 :
				current_mission_ID = 29;
				isMission_20 = true;
				break;
			case 2 :
				current_mission_ID = 30;
				isMission_21 = true;
				break;
			case 3 :
				current_mission_ID = 31;
				break;

			default :
				break;
		}
		initMissionStep();
	}

	Image[] email_top;
	Image[] email_button_accept;

	void initEmail() {
		email_top = new Image[2];
		int i;
		for (i = 0; i < email_top.length; i++) {
			email_top[i] = InitIMG.createImage("/email_top_" + i + ".png");
		}
		email_button_accept = new Image[3];
		for (i = 0; i < email_button_accept.length; i++) {
			email_button_accept[i] = InitIMG
					.createImage("/email_button_accept_" + i + ".png");
		}
	}

	Image[][] biaoqing;
	int faceSW;
	public boolean isInitFace;

	public void initFace() {
		if (!isInitFace) {
			biaoqing = new Image[2][10];
			for (int i = 0; i < biaoqing.length; i++) {
				for (int j = 0; j < biaoqing[i].length; j++) {
					biaoqing[i][j] = InitIMG
							.createImage("/bq_" + i + "_" + j + ".png");
				}
			}
			// faceSW, the width of one small face, is the advance drawBiaoQingString gives each
			// face.
			faceSW = biaoqing[1][0].getWidth();
			isShowFace = false;
			isInitFace=true;
		}
	}

	void drawBiaoQingString(String bqstr, Graphics graphics, Font f, int x,
			int y) {
		if (bqstr == null)
			return;
		Font oldfont = graphics.getFont();
		graphics.setFont(f);
		// Only row 1, the small faces that drawSmallFace uses, is loaded here. Row 0 stays
		// unloaded and isInitFace stays false.
		if (biaoqing == null) {
			biaoqing = new Image[2][10];
			for (int j = 0; j < biaoqing[1].length; j++) {
				if (Image.isEmpty(biaoqing[1][j])) {
					biaoqing[1][j] = InitIMG
							.createImage("/bq_" + 1 + "_" + j + ".png");
				}
			}
		}
		int bqcount = 0;
		int bqid = 0;
		int i = 0;
		while (true) {
			// 以 "/" 开头的三个字符当作表情符号处理
			if (i <= bqstr.length() - 1 && i <= bqstr.length() - 3
					&& bqstr.substring(i, i + 1).equals("/")) {
				int index = i;
				bqcount++;
				bqid = bqcount;
				// Every character advances by the width of '我' plus 2, not by its own width, and
				// each face already drawn replaces its three characters with one faceSW. Example
				// with w as that width: in "ab/01c", if "/01" is a face, it starts at x + 2w, and
				// 'c' (i = 5, bqcount = 1) starts at x + faceSW + 2w.
				int i1 = x + (bqid - 1) * faceSW
						+ ((i + 3 - bqcount * 3) >= 0
								? (f.charWidth('我') + 2) * (i + 3 - bqcount * 3)
								: 0);
				// Anchor 6 centres the face vertically, which is why y is moved down to the middle
				// of the text line.
				int xlcount = drawSmallFace(graphics, i1, y + f.getHeight() / 2,
						bqstr.substring(index, index + 3));
				if (xlcount == 0) {
					i += 3;
					if (i >= bqstr.length())
						break;
					continue;
				}
				// drawSmallFace found no match, so the counters are undone and the "/" falls
				// through to be drawn as one ordinary character.
				bqid--;
				bqcount--;
			}
			if (i < bqstr.length()) {
				graphics.drawSubstring(bqstr, i, 1, x + faceSW * bqid
						+ ((i - bqcount * 3) >= 0
								? (f.charWidth('我') + 2) * (i - bqcount * 3)
								: 0),
						y, 20);
			}
			i++;
			if (i >= bqstr.length())
				break;
		}
		graphics.setFont(oldfont);
	}

	public int fkx, fky, faceWJJ, faceHJJ, faceColom;
	private int fkw, fkh;
	String faceFuhao[];
	boolean isShowFace;

	void drawFace(Graphics graphics) {
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		// The panel is built once at the first fkw and fkh. A later size change only takes effect
		// if faceBackPic is reset to null.
		if (faceBackPic == null)
			faceBackPic = Image.createPanelImg("bg_2.png", fkw, fkh);
		graphics.drawImage(faceBackPic, fkx, fky, 20);
		// Row 0 must be loaded by initFace first. Faces fill faceColom columns: with 5 columns,
		// face 7 sits in column 2, row 1.
		for (int i = 0; i < biaoqing[0].length; i++) {
			graphics.drawImage(biaoqing[0][i],
					fkx + 10 + (i % faceColom) * faceWJJ,
					fky + 10 + (i / faceColom) * faceHJJ, 20);
		}
	}

	int drawSmallFace(Graphics graphics, int x, int y, String fh) {
		int i = 1;
		int xiaolian = 0;

		// Every matching entry is drawn. i1 also indexes biaoqing[1], so faceFuhao can hold at
		// most 10 codes. The method returns 0 when something matched and 1 otherwise.
		for (int i1 = 0; i1 < faceFuhao.length; i1++) {
			if (fh.equals(faceFuhao[i1])) {
				xiaolian++;
				if (biaoqing[1][i1] != null)
					graphics.drawImage(biaoqing[1][i1], x, y, 6);
			}
		}
		if (xiaolian != 0) {
			i = 0;
		}
		return i;
	}

	/**
	 * biaoqing must be non-null here. After clearing, drawBiaoQingString reloads row 1 on demand,
	 * and initFace reloads both rows.
	 */
	public void clearFace() {
		for (int i = 0; i < biaoqing.length; i++) {
			for (int j = 0; j < biaoqing[i].length; j++) {
				if (biaoqing[i][j] != null)
					biaoqing[i][j].destroyImage();
			}
		}
		biaoqing = null;

		isInitFace = false;
		System.gc();
	}

	public void firstGameInit() {

	}

	public void init() {
		cutString = new CutString(this);
		cutString2 = new CutString(this);
		cutString4 = new CutString(this);
		newCutString = new javax.microedition.lcdui.CutString();
		gameInfoCutString = new CutString(this);
		gameFightstr = new CutString(this);
		// theGame must exist and run initSelf before the screens below are built, since they all
		// receive it.
		theGame = new MainGame(this);
		new ClearPngThread().start();
		theGame.initSelf();
		loading = new GameLoading(this, theGame);
		gameMenu = new GameMenu(this, theGame);
		gamePlaying = new GamePlaying(this, theGame);
		gameHome = new GameHome(this, theGame);
		gameShop = new GameShop(this, theGame);

		gamepve = new GamePvE(this, theGame);
		pet = new Pet(this, theGame);
		gameMainMenu = new GameMainMenu(this, theGame);
		gameGuild = new GameGuild(this, theGame);
		gameplayer = new Player();
		dialogView = new Dialog(this, theGame);
		gameFight = new GameFight(this, theGame);
		gamePractice = new GamePractice(this, theGame);
		gameBag = new GameBag(this, theGame);
		gameMission = new GameMission(this, theGame);
		gameNotice = new Notices(this, theGame);
		playerProps = new PlayerProps(this, theGame);
		playerSkill = new PlayerSkill(this, theGame);
		gameShangcheng = new GameShangcheng(this, theGame);
		gameMail = new GameMail(this, theGame);
		friendList = new FriendList(this, theGame);
		topList = new GameTopList(this, theGame);
		gameSetting = new GameSetting(this, theGame);
		match = new GameMatch(this, theGame);
		huo = new GameHuo(this, theGame);
		m_Chats = new Chats(this, theGame, theGame.ogMember);
		strongenemy = new StrongEnemy(this, theGame);
		gameEquip = new GameEquip(this, theGame);
		gameMercenary = new GameMercenary(this, theGame);
		gameXunBao = new GameXunBao(this, theGame);
		gameQuestion = new GameQuestion(this, theGame);
		gamePeirasmos = new GamePeirasmos(this, theGame);
		gameIcon = new GameIcon(this);
		// ICanvas.graphics is set only after all screens are built. ICanvas.ScreenWidth and
		// ScreenHeight are set last, after gameMenu's setup calls.
		ICanvas.graphics = MIDlet.graphics;
		gameMenu.init();
		gameMenu.initMainPageFristRes();
		gameMenu.igInit();
		// gameMenu is the first active screen.
		iCanvas = gameMenu;
		theGame.readifFirst();
		theGame.readSetup();

		ICanvas.ScreenWidth = ScreenWidth;
		ICanvas.ScreenHeight = ScreenHeight;
	}

	public void igInit() {
	}

	public void initKuaiJie() {
	}

	public void initShuxing() {
	}

	// 底部的绘制
	public void drawDown(Graphics g) {
	}

	public void igDisplays(Graphics graphics, int igGameStatus) {
		switch (igGameStatus) {
			default :
				break;
		}
	}

	// 充值
	public Image chargeTitle;// 标题
	public Image chargeRmbshuzi;// 钱的数量
	public Image chargeBigyuanzi;// 元字
	public Image chargeZhushi;
	public Image chargeBg;
	public Image[] chargeYuanbao;

	
	public void initChargeRes() {
		chargeBigyuanzi = InitIMG.createImage("/chargebigyuanzi.png");
		chargeButton = InitIMG.createImage("/chargebutton.png");
		chargeChongzhizi = InitIMG.createImage("/chargechongzhizi.png");
		chargeMeinv = InitIMG.createImage("/chargemeinv.png");
		chargeRmbshuzi = InitIMG.createImage("/chargermbshuzi.png");
		chargeShuzikuang = InitIMG.createImage("/chargeshuzikuang.png");
		chargeTitle = InitIMG.createImage("/chargetitle.png");
		chargeYuanbaoshuzi = InitIMG.createImage("/chargeyuanbaoshuzi.png");
		chargeYuanzi = InitIMG.createImage("/chargeyuanzi.png");
		// chargeZhayuan and chargeZhayan are separate images loaded from the same file;
		// clearChargeRes destroys both.
		chargeZhayuan = InitIMG.createImage("/chargezhayan.png");
		chargeZhushi = InitIMG.createImage("/chargezhushi.png");
		chargeQueding = new Button(InitIMG.createImage("/chargequeding.png"), 0);
		chargeCloseBn = new Button(imgClose, 0);
		// cbw and cbh must be set before this call, and imgClose must already be loaded for the
		// close button.
		chargeBg = Image.createPanelImg("bg_1.png", cbw, cbh);
		chargeYuanbao = new Image[3];
		chargeYuanbao[0] = InitIMG.createImage("/chargeyuanbao.png");
		chargeYuanbao[1] = InitIMG.createImage("/chargeyuanbao1.png");
		chargeYuanbao[2] = InitIMG.createImage("/chargeyuanbao2.png");
		chargeZhayan = InitIMG.createImage("/chargezhayan.png");
		blinkIndex = 0;
		blinkFlag = 0;
	}

	/**
	 * This must follow initChargeRes, since every field is dereferenced without a null check.
	 */
	public void clearChargeRes() {
		chargeBigyuanzi.destroyImage();
		chargeButton.destroyImage();
		chargeChongzhizi.destroyImage();
		chargeMeinv.destroyImage();
		chargeRmbshuzi.destroyImage();
		chargeShuzikuang.destroyImage();
		chargeTitle.destroyImage();
		chargeYuanbao[0].destroyImage();
		chargeYuanbao[1].destroyImage();
		chargeYuanbao[2].destroyImage();
		chargeYuanbaoshuzi.destroyImage();
		chargeYuanzi.destroyImage();
		chargeZhayuan.destroyImage();
		chargeZhushi.destroyImage();
		chargeQueding.destroyImage();
		chargeQueding = null;
		chargeCloseBn = null;
		chargeItemBn = null;
		chargeZhayan.destroyImage();
	}

	public Image chargeYuanzi;
	public Image chargeYuanbaoshuzi;
	public Image chargeZhayan;
	public Image chargeShuzikuang;
	public Image chargeChongzhizi;

	public Image chargeZhayuan;
	public Image chargeButton;
	public Image chargeMeinv;

	public Button chargeCloseBn;
	public Button chargeQueding;
	
	private int cbx, cby, cbw, cbh;
	int cix, ciy, ciws, cihs;
	int blinkIndex;
	int blinkFlag;
	public int chargeMoneyNumber;

	public void drawChargeShow(Graphics graphics) {
		drawTransparentBJ(graphics, 100);
		graphics.drawImage(chargeBg, cbx, cby, 20);
		graphics.drawImage(chargeTitle, cbx + 314, cby + 20, 3);
		
		graphics.fillRoundRect(cbx+24,cby+28,573,317,20,20, 0x7C502B);
		chargeCloseBn.draw(graphics, cbx + cbw - 18, cby + 10);
		for (int i = 0; i < chargeItemBn.length; i++) {
			// There are three buttons per row. Item 4 sits in column 1, row 1, offset by ciws and
			// cihs.
			int chs = (i / 3) * cihs;
			int cws = (i % 3) * ciws;
			chargeItemBn[i].draw(graphics, cix + 88 + cws, ciy + 78 + chs);
			// The digit strip holds ten glyphs, so one digit is the strip width / 10. The amount
			// is centred on the button: "300" on a 120-pixel strip shifts left by 3 * 12 / 2 = 18.
			drawShuZiAllClip(graphics, chargeYuanbaoshuzi, chargeYuanbaoData[i]
					+ "", cix + 88
					- (new StringBuilder(String.valueOf(chargeYuanbaoData[i]))
							.length()
							* chargeYuanbaoshuzi.getWidth() / 10 / 2) + cws
					- 15, ciy + 10 + chs, 0);
			graphics.drawImage(ImageUtil.zoomIMG(zuanShi,0.8f), cix + 130 + cws, ciy + 20
					+ chs, 3);

			// chargeYuanbao[i / 2] gives image 0 to items 0 and 1, image 1 to items 2 and 3, and
			// image 2 to items 4 and 5, so at most six items can be shown. chargeYuanbaoData and
			// chargeRmbData need an entry for every button.
			graphics.drawImage(chargeYuanbao[i / 2], cix + 88 + cws, ciy + 78
					+ chs, 3);
			graphics
					.drawImage(chargeBigyuanzi, cix + 136 + cws, ciy + 105 + chs,
							20);

			// The amount is shifted left by its full width, so its right end stays at cix + 146 +
			// cws whatever the digit count.
			drawShuZiAllClip(graphics, chargeRmbshuzi, chargeRmbData[i] + "",
					cix + 136 - new StringBuilder(String.valueOf(chargeRmbData[i])).length() * chargeRmbshuzi.getWidth() / 10 + cws + 10, ciy + 95 + chs, 5);
		
		}

		graphics.drawImage(chargeMeinv, 0, ScreenHeight, Graphics.LEFT|Graphics.BOTTOM);
		graphics.drawImage(chargeZhushi, 75, 370, 20);

		graphics.drawImage(chargeChongzhizi, cbx + 269, cby + 380, 20);
		graphics.drawImage(chargeShuzikuang, cbx + 323, cby + 370, 20);
		graphics
		.drawDepictRimFont(chargeMoneyNumber+"",  cbx + 323+82, cby + 370+25, 0, 0xffffff, 20, 3);
		graphics.drawImage(chargeYuanzi, cbx + 498, cby + 380, 20);
		chargeQueding.draw(graphics, cbx + 570, cby + 395);
		// Button input is polled from here, so it is only handled while this panel is drawn.
		listionToChargeBn();
	}

	/**
	 * Job type 2 and any unknown type map to index 0.
	 */
	public byte getjobTypeImageIndex(int ojobType) {
		byte b = 0;
		switch (ojobType) {
			case 0 :
				b = 2;
				break;
			case 1 :
				b = 3;
				break;
			case 3 :
				b = 1;
				break;
			case 4 :
				b = 4;
				break;
			case 5 :
				b = 5;
				break;
			default:
				break;
		}
		return b;
	}

	public int[] chargeRmbData;
	public int[] chargeYuanbaoData;
	
	public javax.microedition.lcdui.CutString newCutString;
	
	public Image zuanShi;

	public Image imgClose;

	public boolean isMission_21 = false;

	public boolean isMission_20 = false;
}
