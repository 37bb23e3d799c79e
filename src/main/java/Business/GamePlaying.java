/*
 * Runs the arena list screen and the panels drawn over it, one frame at a time. igDisplays picks a
 * view by igGameStatus, draws it, and acts on any button whose click effect has ended. The pointer
 * handlers route each touch by igGameStatus and then by igMainCanvas.GAME_PLAY_status. Server
 * replies reach dealCmd through cmdWhile once MainGame flags one as received. Each sub-screen
 * loads its images in an init method, and its clear method destroys them, so a clear must follow
 * its init. changeGameToFight parks the current canvas in tempCanvas, and changeFightToGame
 * restores it.
 */
package Business;

import Business.utils.ImageUtil;
import Sdk.animation.Animation;
import android.graphics.Rect;
import com.sdk.downjoy.R;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

/**
 * 描述:游戏界面类
 * <p>
 * Canvas for the arena (擂台) screen, the match list, the battle progress column with locks and
 * chest, the lottery box and the challenge match screens. Each draw method also checks its close
 * button, and on close sets GAME_PLAY_status to 0 and frees that screen's images.
 * <p>
 * Routes every touch to the panel picked by igMainCanvas.GAME_PLAY_status; a status with no case
 * is ignored. Handles incoming command responses for the playing screen. It registers itself as
 * the friend list's exit listener, which is why it implements MenuExitNotify.
 */
public class GamePlaying extends ICanvas implements MenuExitNotify{


	/**
	 * Drawn full screen in status 68. initGameBG loads it, and igClear destroys it in that status
	 * without a null check, so that clear needs initGameBG to have run first.
	 */
	private Image Img_BG; // 背景图
	public Vector V_BOSS=new Vector();
	public Vector all_Element = new Vector(), MonsterDid = new Vector(), HeroEq = new Vector(), V_LR = new Vector();
	public Vector killerList;
	public Member mubiaoPlayer;
	public boolean ifSetMubiao, issuiji, ifGoBag, ifSpLess, ifToMoney;
	public int killerID, killTime;
	public byte magicID = -1, magicLevel = -1;
	public static boolean hasRefreshPlayer;
	public Goods[] fightWinGoods;
	public String fightWinStrInfo;
	/**
	 * Indexed with igMainGame.Level - 1 when igDisplays builds the rank-up message. It must hold
	 * an entry for every level the game can report, and Level must be at least 1 when that
	 * happens.
	 */
	public String[] Rank;
	
	/**
	 * Digit strip and its backing plate for the remaining-fights counter; initGameBG creates both
	 * and igClear destroys them in status 68.
	 */
	private Image pvpEndFightNum, pvpEndFightNumBack;
	private Button pvpFightLogBn;
	/**
	 * Panel images for the fight log, created in initGameBG at flw by flh and at flw - 60 by flh -
	 * 60.
	 */
	public Image fightLogBg, fightInfoBg;
	public Button fightLogCloseBn; // 战斗日志关闭
	
	public int BossACT[] = { 0, 1, 2, 5, 4, 4, 4, 4, 4, 4, 0, 0, 1, 3, 1 },PlayerACT[] = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11,12, 13, 14 };
	public short imgIndex = 6;
	public boolean isClickLiaoyang = false;
	public short aniIndex = 2;
	public short myselfImgIndex = 6;
	public short myselfAniIndex = 2;
	public int index = -1;
	/**
	 * Zero on the list screen; init and changeFightToGame reset it. A nonzero value makes status
	 * 68 ignore pointer releases and keeps the 4004 reply from opening the friend list.
	 */
	public byte pk_list = 0;
	public int PKtime = 0;
	public byte kuaijieNum = 0;
	public byte kj_jt_Num = 0;
	public boolean isChoiceTishi3_1 = false;
	/**
	 * isMatchTime of 0 shows the second match-list button and makes it tappable.
	 * isRegistrationMatch steers the 24080 reply: 1 opens the match screen, and 0 asks for
	 * confirmation, whose OK sends 24079.
	 */
	public byte isMatchTime = 0 ,isRegistrationMatch = -1;
	public byte outcomeOfTheGame = -1;
	public String promptInformation = null;
	/**
	 * The match screen's start button sends 3913 only when this is 1; any other value shows a
	 * toast instead.
	 */
	public byte isStartTheGame = -1;
	public int KJ_x = 0;
	public int KJ_speed = 20;	
	
	/**
	 * True while the friend list opened by the 4004 reply is up. While it is set, key presses,
	 * drags, and presses with no tip showing are ignored. notifyMenuExit and init clear it.
	 */
	public boolean GameRightCMD_Num = false;
	
	/**
	 * Drawn under the refresh button. At 0 or below, a tap asks the server for a purchase prompt
	 * (4080 with SearchType 4). Otherwise it opens a confirm dialog that sends 4076 with
	 * SHUA_XIN_TYPE 1.
	 */
	public int remain_shuaXin_count = 0;
	
	/**
	 * Holds six buttons, rebuilt by initGameBG. Button i belongs to V_Player slot i, so the list
	 * must not hold more than six entries.
	 */
	public List<Button> Bt_tiaoZhans = new ArrayList<Button>(); // 挑战按钮
	public int	shuxingpk[] = new int[8],shuxingME[] = new int[8];
	public String	pk_ogmName = "" ;
	public byte pk_ogmType = 0 ;
	public byte updataLevelType = 0;
	public boolean isLostQiangHua = false;
	boolean ani = false ;
	/**
	 * Frame counter for the refill countdown in drawALLMENUS. When it reaches
	 * igMainCanvas.gamepve.second it wraps to 0 and isHuifuTime drops by one, so the shown time
	 * falls one second per that many frames.
	 */
	private int havePPCdIndex = 0 ;
	/**
	 * Sent along with 9300: drawALLMENUS sets 0 for the refill button and 1 for the gift button
	 * just before sending.
	 */
	public byte rewardPPType = 0;
	
	/**
	 * These three are reset together by clearSkillResourcesDownloadingParams.
	 */
	private boolean hasCheckSkillResourcesIfDownloading = false;
	private boolean isDownLoadingWhenPk = true;
	private final long checkIfDownloadingGapInMillis = 1000;

	/**
	 * When true, drawGamePlay draws the fight log over everything else. Pointer releases then go
	 * only to its close button, and drags in status 68 scroll the log instead of reaching the
	 * menus.
	 */
	public boolean isShowFightLog = false;
	/**
	 * The log panel is 500 by 300 and centred; a screen width of 800, for example, gives flx = 400
	 * - 250 = 150.
	 */
	private int flw = 500;
	private int flh = 300;
	private int flx = ScreenWidth / 2 - flw / 2;
	private int fly = ScreenHeight / 2 - flh / 2;
	/**
	 * Row pitch of the log: entry i sits at fly + 40 + i * 20 + fightLogMoveY. The draw clip shows
	 * 11 rows, while the drag area spans 10.
	 */
	public int flhs = 20;
	/**
	 * fightLogMoveY stays between -fightLogHCount and 0, clamped on each drag step; the scroll bar
	 * shows -fightLogMoveY against fightLogHCount.
	 */
	public int fightLogHCount = 0;
	public int fightLogMoveY = 0;
	/**
	 * Seven x, y pairs, relative to rolebgx and rolebgy, for the weapon's gem-hole slots. Slot i
	 * reads entries i * 2 and i * 2 + 1, so slot 0 is at (33, 151) and slot 6 at (147, 324).
	 */
	private int[] roleEquipPointerDatas = { 33, 151, 255, 151, 33, 235, 255, 235, 33, 324, 255, 324, 147, 324 };
	/**
	 * The view-player panel is 537 by 422 and centred, so rolebgx is ScreenWidth / 2 - 268 by
	 * integer division.
	 */
	private int rolebgw = 537;
	private int rolebgh = 422;
	private int rolebgx = ScreenWidth / 2 - rolebgw / 2;
	private int rolebgy = ScreenHeight / 2 - rolebgh / 2;
	boolean pointerDown = false;
	public int netStatus = 0;
	public boolean isPlayerDown = false;
	/**
	 * Y of the last press. Each drag step updates it, so the fight log scrolls by the distance
	 * moved since the previous event rather than since the press.
	 */
	public int tempMoveY = 0;
	public boolean isBargeIn = false;
	public boolean isOpenBargeIn = false;
	public int opponentID = -1;
	public String friendsName = "friendsName";
	public String opponentName = "opponentName";
	public byte outType = -1;
	public int dekaronCount = 1;
	public int currentMoney = 100;
	public int temporaryMoney = 100;
	public byte WinOrLost = -1;
	public byte receiveSuccess = -1;
	public int index_bi = 0;
	/**
	 * Filled by intiBackGroundPointY with six y positions that alternate above and below the
	 * vertically centred background.
	 */
	public int[] backGroundPointY = new int[6];
	public int backGroundPoint_index = 0;
	/**
	 * Filled by intiBackGroundPointY with the values 15 down to 0, one per entry.
	 */
	public int[] time_bargeIn = new int[16];
	public int index_time_bargeIn = 0;
	public int bargeIn_statas = 0;
	public String string_bargein_0 = MIDlet.getStringInfo(R.string.STRID_10298);
	public String string_bargein_6 = "";
	/**
	 * Built once at construction from temporaryMoney's starting value of 100. Later changes to
	 * temporaryMoney do not rebuild it, and initBargeInGameImage sets it to null.
	 */
	public String string_bargein_3 = MIDlet.getStringInfo(R.string.STRID_10116) + temporaryMoney;
	public String string_bargein_4 = MIDlet.getStringInfo(R.string.STRID_10299);
	public String string_bargein_5 = MIDlet.getStringInfo(R.string.STRID_10300);
	public String string_bargein_2 = MIDlet.getStringInfo(R.string.STRID_10301);
	public int killBackGroundY_index = 0;
	public boolean killBackAnimation_1 = true;
	public boolean killBackAnimation_2 = false;
	public boolean killBackAnimation_3 = false;
	public int[] fightX_offset = new int[6];
	public String temporaryTime = "";
	public String temporaryCurrentMoney = "";
	public boolean isSingleFootOrBoxing = true;
	public boolean isClickOnBargeInStatas_2 = true;
	public boolean isReadSec = true;
	public boolean isplayAction = false;
	public int bargeintishiIndex = 0;
	public int bargeintishiCount = 3;
	/**
	 * Maps list slots 0 to 5 to 1 when that opponent is beaten and to 0 otherwise. drawPlayerlist
	 * unboxes get(i) to compare with 1, so every slot it reads must have an entry;
	 * initTiaoZhanBiaoShiParam puts all six.
	 */
	private Map<Integer, Integer> map_tiaoZhan_history = new HashMap<Integer, Integer>(6);
	/**
	 * Slot whose challenge was last sent from drawPlayerlist, or -1 for none. dealTiaoZhanResult
	 * marks that slot beaten on a win and resets this to -1 whatever the result.
	 */
	private int tiaoZhanIndex = -1;
	/**
	 * Only initKOStatus with value 1 raises it, and initTiaoZhanBiaoShiParam resets it. The chest
	 * button turns active once it reaches V_Player.size() with a non-empty list.
	 */
	private int winCount = 0; // 胜利的场次
	// runs after the challenge history fields above and before the fields below are set
	{
		// Seeds all six history slots with 0 and clears the counters, so the list can be drawn
		// before any result arrives.
		initTiaoZhanBiaoShiParam();
	}
	/**
	 * Once true, the chest button is drawn grey and a tap shows the already-opened message instead
	 * of sending 5218.
	 */
	public boolean hasOpenBaoXiang = false; // 是否已经打开了奖励
	/**
	 * Set by dealTiaoZhanResult on a win. Together with startKaiSuoAniTime, it hides the last
	 * remaining lock one second after the unlock starts.
	 */
	private boolean ifShowKaiSuoAni = false; // 是否显示开锁的酷炫真动画
	/**
	 * Starts the chest's side-to-side sway in drawZhanDouJinDu; the sway clears it after one full
	 * cycle.
	 */
	private boolean ifShowKaiBaoXiangAni = false;
	// 比赛列表框架宽
	// 列表界面宽
	private int Match_List_Kuang_Width = 400;
	// 比赛列表框架高
	// 列表界面高
	private int Match_List_Kuang_Height = 340;
	// 比赛列表框架x
	// 列表界面起始点x
	private int Match_List_Kuang_X = (ICanvas.ScreenWidth - Match_List_Kuang_Width) / 2;
	// 比赛列表框架Y
	// 列表界面起始点y
	private int Match_List_Kuang_Y = (ICanvas.ScreenHeight - Match_List_Kuang_Height) / 2;
	/**
	 * In status 1007, presses and releases pass through this first. hasMove then tells a drag from
	 * a tap, so only taps reach the buttons.
	 */
	private VerticalPageData match_list_pageData = new VerticalPageData(); // 比赛列表页面动态数据 
	/**
	 * Entries 0 and 1 label the two match-list buttons, so the array needs at least two.
	 */
	private String[] match_list_names = MIDlet.res.getStringArray(R.array.Match_List_Name_Arr); // 几个擂主按钮的名称
	/**
	 * 496 by 352 and centred; with a screen height of 480, Lei_Tai_Kuang_Y is (480 - 352) / 2 =
	 * 64.
	 */
	private int Lei_Tai_Kuang_Width = 496; // 雷台界面宽
	private int Lei_Tai_Kuang_Height = 352; // 雷台界面高
	private int Lei_Tai_Kuang_X = (ICanvas.ScreenWidth - Lei_Tai_Kuang_Width) / 2; // 雷台界面起始点x
	private int Lei_Tai_Kuang_Y = (ICanvas.ScreenHeight - Lei_Tai_Kuang_Height) / 2; // 雷台界面起始点y
	/**
	 * Rebuilt on each successful 7101 read. When it is empty, drawLeitai shows defaultResultStr,
	 * or defaultHasSignUpResultStr once signed up.
	 */
	private List<String> tiaoZhanResults = new ArrayList<String>(); // 挑战记录结果
	private final String defaultResultStr = MIDlet.getStringInfo(R.string.STRID_10381);
	private final String defaultHasSignUpResultStr = MIDlet.getStringInfo(R.string.STRID_10385);
	/**
	 * Scroll state for the record list. Its offY shifts the rows, and it takes the presses and
	 * releases in status 1008.
	 */
	private VerticalPageData leiTai_pageData = new VerticalPageData(); // 雷台挑战记录滚动条
	// 是否已经报名,false 未报名,true 报名了
	// 是否已经报过名了
	private boolean hasSignUp = false;
	/**
	 * Chest sway state. Each frame the offset moves by speed and sumWay adds abs(speed); the
	 * direction flips whenever abs(offset) equals sweepDistance.
	 */
	int baoXiangOffX = 0; // 开宝箱x轴偏移量
	int speed = -6; // 开宝箱动画，每帧移动的速度
	int sweepDistance = 12; // 扇动来回的距离
	int sumWay = 0; // 累计扇动过的距离
	private boolean isShowAwardIntro = false;
	public boolean isShowMorrowAward = false;
	private boolean isShowExitChallengeMatchCue = false;
	private int firstHeadx = 134;
	private int firstHeady = 145;
	private int todayTopListBgx = 96;
	private int todayTopListBgy = 183;
	private int todayTopListBgw = 282;
	private int todayTopListBgh = 206;
	private int todayTopListItemOffY = 48;
	private int todayTopListMoveY = 0;
	private int challengeRightPanelx = 405;
	private int challengeRightPanely = 60;
	private int awardInfoBgw = 534;
	private int awardInfoBgh = 272;
	private int awardInfoBgx = (ScreenWidth - awardInfoBgw) / 2;
	private int awardInfoBgy = (ScreenHeight - awardInfoBgh) / 2;
	private int morrowAwardBgx = 314;
	private int morrowAwardBgy = 150;
	private int exitChallengeCueBgw = 300;
	private int exitChallengeCueBgh = 250;
	private int exitChallengeCueBgx = (ScreenWidth - exitChallengeCueBgw) / 2;
	private int exitChallengeCueBgy = (ScreenHeight - exitChallengeCueBgh) / 2;
	public int cm_TodayPlayerTopListNumber = 0;

	/**
	 * Only stores the two owners. Images are loaded later by initGameBG, initChallengeMatch or the
	 * other init methods, and each draw path expects its own init to have run.
	 */
	public GamePlaying(MainCanvas c, MainGame the) {
		igMainCanvas = c;
		igMainGame = the;
	}

	/**
	 * Switches key input off through Graphics.needkey for the waiting statuses 70, 108, 119, 120,
	 * 121 and 125, and on for every other status. igDisplays calls it at the start of every frame.
	 */
	public void needKey(int gamestat) {
		switch (gamestat) {
			case 70:
			case 108:
			case 119:
			case 120:
			case 121:
			case 125:
				Graphics.needkey = false;
				break;
			default:
				Graphics.needkey = true;
				break;
		}
	}


	public void loadImages(String file, Member player) {

		player.ani = new Animation("model/" + file + ".mdl");
		switch (player.ogmType) {
		case 0:
			player.tx = new Animation("model/zhanshi_tx.mdl");
			break;
		case 1:
			player.tx = new Animation("model/boxing_tx.mdl");
			break;
		case 2:
			player.tx = new Animation("model/ninja_tx.mdl");
			break;
		case 3:
			player.tx = new Animation("model/gd_shen_tx.mdl");
			break;
		case 4:
			player.tx = new Animation("model/nianfashi_tx.mdl");
			break;
		case 5:
			player.tx = new Animation("model/nvfashi_tx.mdl");
			break;
		}
		loadTX(player);
		MainCanvas.getMemoryInfo();
	}

	/**
	 * Builds the body animation only, with no job-specific effect; the shared effect still comes
	 * from loadTX.
	 */
	public void loadGuaiImages(String file, Member player) {
		
		player.ani = new Animation("model/" + file + ".mdl");
		loadTX(player);
	}
	
	/**
	 * Creates a new pet animation on every call; nothing is cached.
	 */
	public void loadChongWumages(String file, Member player) {
		player.chongWuAni = new Animation("model/" + file + ".mdl");
	}

	/**
	 * Does nothing unless ani is true. When it is, both the body and effect models are chosen from
	 * ogmType; 0 to 5 are covered, and other values leave both fields unchanged.
	 */
	public void loadImages(Member player) {
		MainCanvas.getMemoryInfo();
		if (ani) 
		{
			switch (player.ogmType) {
			case 0:
				player.ani = new Animation("model/zhanshi.mdl");
				player.tx = new Animation("model/zhanshi_tx.mdl");
				break;
			case 1:
				player.ani = new Animation("model/boxing.mdl");
				player.tx = new Animation("model/boxing_tx.mdl");
				break;
			case 2:
				player.ani = new Animation("model/ninja.mdl");
				player.tx = new Animation("model/ninja_tx.mdl");
				break;
			case 3:
				player.ani = new Animation("model/gd_shen.mdl");
				player.tx = new Animation("model/gd_shen_tx.mdl");
				break;
			case 4:
				player.ani = new Animation("model/nianfashi.mdl");
				player.tx = new Animation("model/nianfashi_tx.mdl");
				break;
			case 5:
				player.ani = new Animation("model/nvfashi.mdl");
				player.tx = new Animation("model/nvfashi_tx.mdl");
				break;
			}
			loadTX(player);
			MainCanvas.getMemoryInfo();
		}

	}
	public Animation tongyongTX1;

	/**
	 * Gives the player a fresh tytx_01 animation on every call and drops any second effect. This
	 * class's own tongyongTX1 field is left as it is.
	 */
	public void loadTX(Member player) {
		if (tongyongTX1 == null) {
		}
		player.tongyongTX1 = new Animation("model/tytx_01.mdl");
		player.tongyongTX2 = null;
	}

	
	public void loadWq(Member player) {
	}

	/**
	 * Releases what the current sub-screen loaded. Status 68 stops the effect, resets the
	 * targeting state and frees the list screen's images, partly through clearGameBg. Status 1010
	 * frees the challenge screen. Any other status only triggers the garbage collection at the
	 * end.
	 */
	@Override
	public void igClear() {
		if (igGameStatus == 68) {
			if (effect != null) {
				effect.stop();
				effect.clear();
				effect = null;
			}
			Img_BG.destroyImage();
			ifSetMubiao = false;
			killerID = 0;
			killTime = 0;
			mubiaoPlayer = null;
			V_BOSS.removeAllElements();
			all_Element.removeAllElements();
			igMainCanvas.gameHome.Fire = false;
			igMainCanvas.igGameMenu = -1;
			igMainGame.theTrap = null;
			clearGameBg();
			// These were created by initGameBG, and destroyImage is called on them without null
			// checks, so they must exist here.
			pvpEndFightNum.destroyImage();
			pvpEndFightNumBack.destroyImage();
			pvpFightLogBn.destroyImage();
			pvpFightLogBn = null;
			fightLogBg.destroyImage();
			fightInfoBg.destroyImage();
			fightLogCloseBn = null;
		} else if (igGameStatus == 1010) {
			clearChallengeMatch();
		}
		System.gc();
	}

	/**
	 * Leaves this screen according to igMainGame.tomapType. 10 goes home, 11 goes through the
	 * loading canvas to practice, and 12 opens the shop panel on top; any other value does
	 * nothing.
	 */
	public void toMap() {
		switch (igMainGame.tomapType) {
		case 10:
			// The home canvas becomes active before this one is queued for clearing, so the draw
			// loop stops using this canvas's images first.
			igMainCanvas.iCanvas = igMainCanvas.gameHome;
			igMainCanvas.gameHome.initHome();
			igMainCanvas.gameHome.initHomeBg();
			ClearPngThread.getInstance().putClear(this);
			ClearPngThread.getInstance().putInit(igMainCanvas.gameHome);
			igMainCanvas.iGamePre = this;
			igMainCanvas.iGameNext = igMainCanvas.gameHome;
			igMainCanvas.gameHome.roomType = 1;
			
			// Stores the player's own uid as landID, and the player's name, so the home that opens
			// is the player's own.
			igMainGame.mgHasttable.put("landID", igMainGame.ogMember.ogmUID + "");
			igMainCanvas.gameHome.playerLandID = igMainGame.ogMember.ogmUID;
			igMainGame.mgHasttable.put("playerName", igMainGame.ogMember.ogmName);
			
			igMainCanvas.shop_type = 0;
			break;
		case 11:

			igMainCanvas.iCanvas = igMainCanvas.loading;
			igMainCanvas.iGamePre = this;
			igMainCanvas.gamePractice.init(11);
			igMainCanvas.iGameNext = igMainCanvas.gamePractice;
			igMainCanvas.iCanvas.igGameStatus = 125;

			igMainGame.readInfo();
			break;
		case 12:
			// The shop stays a panel of this screen: GAME_PLAY_status 53 makes drawALLMENUS draw
			// it over the list.
			igMainCanvas.GAME_PLAY_status = 53;
			igMainCanvas.gameShangcheng.igInit();
			igMainCanvas.changShop_GoodsType(0, 1, 1);
			igMainCanvas.shop_ExitType = 2;
			break;
		}
	}

	/**
	 * Maps types 10, 11, 12 and 13 to statuses 66, 65, 59 and 68; type 12 also sets igGameMenu to
	 * 59, and any other type keeps the previous status. It also resets the frame counter, pk_list
	 * and the friend-menu block, and records the status in oldIgGameStus.
	 */
	public void init(int type) {
		igGameValues = 0;

		switch (type) {
		case 10:
			igGameStatus = 66;
			break;
		case 11:
			igGameStatus = 65;
			break;
		case 12:
			igGameStatus = 59;
			igMainCanvas.igGameMenu = 59;
			break;
		case 13:
			igGameStatus = 68;
			break;
		}
		GameRightCMD_Num = false ;
		pk_list = 0;
		igMainCanvas.isMeun = 1;
		igMainCanvas.oldIgGameStus = igGameStatus;
	}

	public String smallChatTalkerName = null;
	/**
	 * Ten emote images, loaded once by initGame. A '/' followed by digit d in a chat line draws
	 * entry d.
	 */
	public Image smallChatEmote[] = null;
	/**
	 * DrawSmallChats measures each character's advance with this 22-size font, while the
	 * characters themselves are drawn with a 20-size font set inside that method.
	 */
	Font chatfont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, 22); 
	/**
	 * Horizontal offsets of the two passes DrawSmallChats makes over a long line. Each moves 4
	 * pixels left per frame and wraps.
	 */
	public int smallChatoffx = 0;
	public int smallChatoffx_1 = 0;       // 小型跑马灯滑动
	/**
	 * Text of the last chat line shown in the ticker, with colour and emote markers embedded in
	 * it; DrawSmallChats parses them.
	 */
	public String smallChatStr = null;
	public byte smallChatType;
	public int smallChatTalkerID;
	public String smallChatTalkerDscript;
	public String[] m_ChannelName = { "", "", "", "", "", "小队", "公会", "密语", "世界", "", "", "交易" };
	/**
	 * Draws the panel that GAME_PLAY_status names. 0 is the bare HUD with its buttons; most other
	 * values put a translucent backdrop under the panel's own draw method; an unlisted value draws
	 * nothing. It also polls HUD button click effects, so taps take effect here during drawing.
	 */
	public void drawALLMENUS() {
		switch (igMainCanvas.GAME_PLAY_status) {
		case 0:
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
			// Main-menu button at the bottom-right; igPointerPressedAllMenus opens the menu when a
			// press lands in that corner.
			igMainCanvas.gameMainMenu.drawMainMenuButton(graphics, ScreenWidth -45,ScreenHeight - 40,Graphics.HCENTER|Graphics.VCENTER);//功能按钮集
			if (igMainCanvas.isHasEmail) {
				igMainCanvas.emailMainImg.draw(graphics, 33, 250);
				// The mail icon acts only after its click effect ends. It then clears the new-mail
				// flag, sets up the mail panel and asks for the list with 3501.
				if (igMainCanvas.emailMainImg.isClickEffectEnd()) {
					igMainCanvas.emailMainImg.clickFinish();
					igMainCanvas.isHasEmail = false;
					igMainCanvas.gameMail.igInit();
					igMainCanvas.theGame.gameSendCmd(
							3501, true);
				}
			}
			igMainCanvas.gameMission.drawMissionTs(33, 305);
			igMainCanvas.m_Chats.DrawMessageTips(graphics, 33, 375);
			// These four buttons are drawn only when gameMenu is the active canvas; other screens
			// share this dispatcher and do not show them.
			if (igMainCanvas.iCanvas.equals(igMainCanvas.gameMenu)) {
				igMainCanvas.qWenDaBn.draw(graphics,178, 84);
				if (igMainCanvas.qWenDaBn.isClickEffectEnd()) {
					igMainCanvas.qWenDaBn.clickFinish();
					igMainGame.gameSendCmd(9000, true);
				}
				// State 1 marks the refill as available; state 0 draws it greyed with the
				// countdown overlay below.
				if (igMainCanvas.isHuifuPP == 1) {
					igMainCanvas.tiLiHuifuBn.setButtonState(1);
				} else {
					igMainCanvas.tiLiHuifuBn.setButtonState(0);
				}
				igMainCanvas.tiLiHuifuBn.draw(graphics, 266, 84);
				if (igMainCanvas.isHuifuPP == 0) {
					graphics.fillRoundRect(226, 76, 80,
							18, 16, 16,0x7C502B, 160);
					// remaining refill time, shown as HH:MM:SS
					int time = (int) igMainCanvas.isHuifuTime;
					// Splits the remaining seconds: 3725 gives h = 1, m = (3725 - 3600) / 60 = 2
					// and s = 3725 - 3600 - 120 = 5, shown as 01:02:05.
					if ( time > 0 ) {
						int h = time / 3600;
						int m = (time - h * 3600) / 60;
						int s = time - h * 3600 - m * 60;
						// Frames are counted only while this overlay is drawn, so the countdown
						// pauses whenever the gameMenu buttons are off screen.
						havePPCdIndex++;
						if(havePPCdIndex>=igMainCanvas.gamepve.second){
							havePPCdIndex = 0;
							igMainCanvas.isHuifuTime-=1;
						}
						// Each part is padded to two digits; an hour count of 100 or more prints
						// all of its digits.
						String min = String.valueOf(m);
						if (m < 10)
							min = "0" + m;
						String sec = String.valueOf(s);
						if (s < 10)
							sec = "0" + s;
						String Ti = String.valueOf(h);
						if (h < 10)
							Ti = "0" + h;
						graphics.drawDepictRimFont(Ti + ":" + min + ':' + sec, 266, 84, 0, 0xffffff, 18, 3);
					
					}
					else
					{
						// At zero, the refill is marked available locally and 667 is sent right
						// away, without waiting for the server to confirm.
						igMainCanvas.isHuifuPP = 1;
						igMainGame.gameSendCmd(667, false);
					}
				} else {
						// When the refill is available, a badge shows nextPPcount instead of a
						// countdown.
						graphics.drawImage(igMainCanvas.gameMainMenu.imgNewPromprBG, 240, 74,3);
						graphics.drawDepictRimFont(igMainCanvas.nextPPcount+"",240, 72, 0xffffff, 0xff0000, 20, 3);
				}
				if (igMainCanvas.tiLiHuifuBn.isClickEffectEnd()) {
					igMainCanvas.tiLiHuifuBn.clickFinish();
					// 9300 is sent only while the refill is available, with rewardPPType 0 so the
					// request means the refill rather than the gift.
					if (igMainCanvas.isHuifuPP == 1) {
						rewardPPType = 0;
						igMainGame.gameSendCmd(9300, true);
					}
				}
				igMainCanvas.duiHuanBn.draw(graphics, 353, 84);
				if (igMainCanvas.duiHuanBn.isClickEffectEnd()) {
					igMainCanvas.duiHuanBn.clickFinish();
					// Opens the code-entry dialog with an empty code each time.
					igMainCanvas.gameMenu.isShowDuihuanma = true;
					igMainCanvas.gameMenu.DuiHuanMa = "";
				}
				// The gift button is visible only while isTiliLibao is 1; its tap sends the same
				// 9300 with rewardPPType 1.
				if (igMainCanvas.isTiliLibao == 1) {
					igMainCanvas.tiLiLibaoBn.setVisible(true);
				} else {
					igMainCanvas.tiLiLibaoBn.setVisible(false);
				}
				igMainCanvas.tiLiLibaoBn.draw(graphics, 441, 84);
				if (igMainCanvas.tiLiLibaoBn.isClickEffectEnd()) {
					igMainCanvas.tiLiLibaoBn.clickFinish();
					rewardPPType = 1;
					igMainGame.gameSendCmd(9300, true);
				}
			}
			break;
		case 60:
			// When chat reports its exit, the HUD comes back and the chat panel is not drawn on
			// that frame.
			if (igMainCanvas.m_Chats.m_Exit) {
				igMainCanvas.GAME_PLAY_status = 0;
			} else
				igMainCanvas.m_Chats.DrawChats(graphics);
			break;
		case 54:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.gameMail.igDisplays();
			break;
		case 101:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.gameMission.igDisplays();
			break;
		case 49:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.playerProps.igDisplays();
			break;
		case 50:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.pet.igDisplays();
			break;
		case 52:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.gameBag.igDisplays();
			break;
		case 53:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.gameShangcheng.igDisplay();
			break;
		case 78:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.playerSkill.igDisplays();
			break;
		case 46:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.gameEquip.igDisplay();
			break;
		case 34:
			igMainCanvas.gameMainMenu.igDisplay();
			break;
		case 62:
			igMainCanvas.gameQuestion.igDisplay();
			break;
		case -125:
			igMainCanvas.gameMenu.drawLingJiang();
			break;
		case -124:
			igMainCanvas.gameXunBao.igDisplay();
			break;
		case 88:
			igMainCanvas.gameMenu.drawDiningRoom(graphics);
			break;
		case 1004:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.topList.igDisplays();
			break;
		case 64:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.gameSetting.igDisplays();
			break;
		case 1006:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.huo.igDisplays();
			break;
		case -126:
			igMainCanvas.gameMercenary.drawConfigureMercenary();
			break;
		case -127:
			igMainCanvas.gameMercenary.igDisplay();
			break;
			
		case -128:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.friendList.igDisplay();
			break;
		case 1007:
			igMainCanvas.drawTransparentBJ(graphics);
			drawMatchList(graphics);
			break;
		case 1008:
			igMainCanvas.drawTransparentBJ(graphics);
			drawLeitai(graphics);
			break;	
		}
	}
	/**
	 * Draws the one-line chat ticker at the bottom-left. The frame and dark fill are drawn on
	 * every call, but text appears only once smallChatTalkerName is set. Only in that case are the
	 * saved colour, font and clip restored. A line wider than the box is drawn twice and scrolled;
	 * a shorter one is drawn in place.
	 */
	public void DrawSmallChats(Graphics g) {
		int oldcolor = g.getColor();
		int oldcliprect[] = { g.getClipX(), g.getClipY(), g.getClipWidth(),
				g.getClipHeight() };
		Font oldFont = g.getFont();
		// The box is half the screen wide less 56, so 344 pixels on an 800-wide screen. The two
		// rounded outlines one pixel apart make a two-pixel white border.
		int w = ScreenWidth/2-56;
		int h = 28;
		int offy = ScreenHeight - 31;
		g.drawImage(igMainCanvas.imgChatIcon, 10,
				ScreenHeight - igMainCanvas.imgChatIcon.getHeight() + 3,
				Graphics.TOP | Graphics.LEFT);
		g.setColor(0xffffff);
		g.drawRoundRect(
				igMainCanvas.imgChatIcon.getWidth() + 10 + 2 + 2,
				ScreenHeight - 32 - 1 - 1, w + 2, 30,
				25, 25);
		g.drawRoundRect(
				igMainCanvas.imgChatIcon.getWidth() + 10 + 2
						+ 1, ScreenHeight - 32 - 1 - 2,
				w + 4, 32, 25,
				25);
		g.setColor(0);
		// The fill is drawn at alpha 0xBC, and full opacity is restored before the text.
		g.setAlpha(0xBC);
		g.fillRoundRect(igMainCanvas.imgChatIcon.getWidth() + 10 + 2 + 3,
				ScreenHeight - 32 - 1, w, h, 25, 25);
		g.setAlpha(0xff);
		if (smallChatTalkerName != null) {
			// Clipping to the box hides scrolled characters outside it.
			g.setClip(igMainCanvas.imgChatIcon.getWidth() + 10 + 2 + 3,
					ScreenHeight - 32 - 3, w, h);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
					20));
			String tmp = smallChatStr;
			int j, realLen1 = 0;
			int height = 0;
			// Width of the whole line as m_Chats measures it. It decides between scrolling and
			// static drawing and sets the scroll wrap distance.
			int strLength = igMainCanvas.m_Chats.getChatsTextLength(tmp);
			if (strLength > w) {
				int bakoff = realLen1;
				String tmp1 = tmp;
				for (j = 0; j < tmp.length(); j++) {

					// Inline markers are checked in order. Character 230 with a digit after it and
					// no 'x' two places on selects that declared colour and moves past marker and
					// digit. Character 8251 or '@' resets to white. Character 230 with 'x' two
					// places on reads six hex digits starting at j + 3, so a marker at 0 takes its
					// colour from characters 3 to 8, and moves past all nine. The block after
					// repeats the check once, so two markers in a row both apply.
					if (tmp.charAt(j) == (char) 230
							&& '0' <= tmp.charAt(j + 1)
							&& tmp.charAt(j + 1) <= '9'
							&& tmp.charAt(j + 2) != 'x') {
						g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
								.substring(j + 1, j + 2))));

						j = j + 2;
					} else if (tmp.charAt(j) == (char) 8251) {
						g.setColor(0x00ffffff);
						j = j + 1;
					} else if (tmp.charAt(j) == (char) 230
							&& tmp.charAt(j + 2) == 'x') {
						g.setColor(Integer.parseInt(tmp.substring(j + 3,
								j + 9), 16));
						j = j + 9;
					} else if (tmp.charAt(j) == (char) 230
							&& tmp.charAt(j + 1) > '0'
							&& tmp.charAt(j + 1) <= '9') {
						g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
								.substring(j + 1, j + 2))));
						j = j + 2;
					} else if (tmp.charAt(j) == '@') {
						g.setColor(0x00ffffff);
						j = j + 1;
					}
					if (j != tmp.length()) {
						if (tmp.charAt(j) == (char) 230
								&& '0' <= tmp.charAt(j + 1)
								&& tmp.charAt(j + 1) <= '9'
								&& tmp.charAt(j + 2) != 'x') {
							g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
									.substring(j + 1, j + 2))));

							j = j + 2;
						} else if (tmp.charAt(j) == (char) 8251) {
							g.setColor(0x00ffffff);
							j = j + 1;
						} else if (tmp.charAt(j) == (char) 230
								&& tmp.charAt(j + 2) == 'x') {
							g.setColor(Integer.parseInt(tmp.substring(j + 3,
									j + 9), 16));
							j = j + 9;
						} else if (tmp.charAt(j) == (char) 230
								&& tmp.charAt(j + 1) > '0'
								&& tmp.charAt(j + 1) <= '9') {
							g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
									.substring(j + 1, j + 2))));
							j = j + 2;
						} else if (tmp.charAt(j) == '@') {
							g.setColor(0x00ffffff);
							j = j + 1;
						}
					}
					// A '/' followed by a digit draws that emote centred 20 pixels past the pen,
					// advances by emote 0's width and also skips the digit. Any other character is
					// drawn and advances by its chatfont width.
					if (tmp.charAt(j) == '/' && j + 1 < tmp.length() && '0' <= tmp.charAt(j + 1)
							&& tmp.charAt(j + 1) <= '9') {
						int id = Integer.parseInt(String.valueOf(tmp
								.charAt(j + 1)));
						g.drawImage(smallChatEmote[id],
								igMainCanvas.imgChatIcon.getWidth()
										+ 10
										+ 2
										+ 20
										+ realLen1
										+ smallChatoffx,
								offy + height - 4, Graphics.TOP
										| Graphics.HCENTER);

					} else {
						g.drawString(
								String.valueOf(tmp.charAt(j)),
								igMainCanvas.imgChatIcon
										.getWidth()
										+ 10 + 2 + 6 + realLen1 + smallChatoffx,
								offy + height, Graphics.TOP | Graphics.LEFT);
					}
					if (tmp.charAt(j) == '/' && j + 1 < tmp.length() && '0' <= tmp.charAt(j + 1)
							&& tmp.charAt(j + 1) <= '9') {
						realLen1 += smallChatEmote[0].getWidth();
						j = j + 1;
					} else {
						realLen1 += chatfont.charWidth(tmp.charAt(j));
					}
				}
				// Scrolls 4 pixels left per frame. Past -(strLength + 20) it jumps to strLength +
				// 20, so a 400-pixel line travels from 420 to -420 before reappearing at the
				// right.
				smallChatoffx -= 4;
				if (smallChatoffx <= -(strLength + 20))
					smallChatoffx = strLength + 20;

				// The second pass starts from the same pen position and is placed by
				// smallChatoffx_1, which steps and wraps by the same rule.
				realLen1 = bakoff;
			
				for (j = 0; j < tmp1.length(); j++) {

					if (tmp.charAt(j) == (char) 230
							&& '0' <= tmp.charAt(j + 1)
							&& tmp.charAt(j + 1) <= '9'
							&& tmp.charAt(j + 2) != 'x') {
						g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
								.substring(j + 1, j + 2))));
						j = j + 2;
					} else if (tmp.charAt(j) == (char) 8251) {
						g.setColor(0x00ffffff);
						j = j + 1;
					} else if (tmp.charAt(j) == (char) 230
							&& tmp.charAt(j + 2) == 'x') {
						g.setColor(Integer.parseInt(tmp.substring(j + 3,
								j + 9), 16));
						j = j + 9;
					} else if (tmp.charAt(j) == (char) 230
							&& tmp.charAt(j + 1) > '0'
							&& tmp.charAt(j + 1) <= '9') {
						g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
								.substring(j + 1, j + 2))));
						j = j + 2;
					} else if (tmp.charAt(j) == '@') {
						g.setColor(0x00ffffff);
						j = j + 1;
					}
					if (j != tmp.length()) {
						if (tmp.charAt(j) == (char) 230
								&& '0' <= tmp.charAt(j + 1)
								&& tmp.charAt(j + 1) <= '9'
								&& tmp.charAt(j + 2) != 'x') {
							g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
									.substring(j + 1, j + 2))));

							j = j + 2;
						} else if (tmp.charAt(j) == (char) 8251) {
							g.setColor(0x00ffffff);
							j = j + 1;
						} else if (tmp.charAt(j) == (char) 230
								&& tmp.charAt(j + 2) == 'x') {
							g.setColor(Integer.parseInt(tmp.substring(j + 3,
									j + 9), 16));
							j = j + 9;
						} else if (tmp.charAt(j) == (char) 230
								&& tmp.charAt(j + 1) > '0'
								&& tmp.charAt(j + 1) <= '9') {
							g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
									.substring(j + 1, j + 2))));
							j = j + 2;
						} else if (tmp.charAt(j) == '@') {
							g.setColor(0x00ffffff);
							j = j + 1;
						}
					}
					

					if (tmp1.charAt(j) == '/'
							&& j + 1 < tmp1.length() && '0' <= tmp1.charAt(j + 1)
							&& tmp1.charAt(j + 1) <= '9') {
						int id1 = Integer.parseInt(String.valueOf(tmp1
								.charAt(j + 1)));
						g.drawImage(smallChatEmote[id1],
								igMainCanvas.imgChatIcon
										.getWidth()
										+ 10
										+ 2
										+ 20
										+ realLen1
										+ smallChatoffx_1, offy + height - 4,
								Graphics.TOP | Graphics.HCENTER);

					} else { 
						g.drawString(
								String.valueOf(tmp1.charAt(j)),
								igMainCanvas.imgChatIcon
										.getWidth()
										+ 10 + 2 + 6 + realLen1 + smallChatoffx_1,
								offy + height, Graphics.TOP | Graphics.LEFT);
					}
					if (tmp1.charAt(j) == '/'
							&& j + 1 < tmp1.length() && '0' <= tmp1.charAt(j + 1)
							&& tmp1.charAt(j + 1) <= '9') {
						realLen1 += smallChatEmote[0].getWidth();
						j = j + 1;
					} else
						realLen1 += chatfont.charWidth(tmp1.charAt(j));
				}
				smallChatoffx_1 -= 4;
				if (smallChatoffx_1 <= -(strLength + 20))
					smallChatoffx_1 = strLength + 20;

			} else {
				// Short line: drawn once at smallChatoffx with the same marker and emote handling
				// and no scrolling.
				for (j = 0; j < tmp.length(); j++) {

					if (tmp.charAt(j) == (char) 230
							&& '0' <= tmp.charAt(j + 1)
							&& tmp.charAt(j + 1) <= '9'
							&& tmp.charAt(j + 2) != 'x') {
						g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
								.substring(j + 1, j + 2))));
						j = j + 2;
					} else if (tmp.charAt(j) == (char) 8251) {
						g.setColor(0x00ffffff);
						j = j + 1;
					} else if (tmp.charAt(j) == (char) 230
							&& tmp.charAt(j + 2) == 'x') {
						g.setColor(Integer.parseInt(tmp.substring(j + 3,
								j + 9), 16));
						j = j + 9;
					} else if (tmp.charAt(j) == (char) 230
							&& tmp.charAt(j + 1) > '0'
							&& tmp.charAt(j + 1) <= '9') {
						g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
								.substring(j + 1, j + 2))));
						j = j + 2;
					} else if (tmp.charAt(j) == '@') {
						g.setColor(0x00ffffff);
						j = j + 1;
					}
					if (j != tmp.length()) {
						if (tmp.charAt(j) == (char) 230
								&& '0' <= tmp.charAt(j + 1)
								&& tmp.charAt(j + 1) <= '9'
								&& tmp.charAt(j + 2) != 'x') {
							g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
									.substring(j + 1, j + 2))));

							j = j + 2;
						} else if (tmp.charAt(j) == (char) 8251) {
							g.setColor(0x00ffffff);
							j = j + 1;
						} else if (tmp.charAt(j) == (char) 230
								&& tmp.charAt(j + 2) == 'x') {
							g.setColor(Integer.parseInt(tmp.substring(j + 3,
									j + 9), 16));
							j = j + 9;
						} else if (tmp.charAt(j) == (char) 230
								&& tmp.charAt(j + 1) > '0'
								&& tmp.charAt(j + 1) <= '9') {
							g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
									.substring(j + 1, j + 2))));
							j = j + 2;
						} else if (tmp.charAt(j) == '@') {
							g.setColor(0x00ffffff);
							j = j + 1;
						}
					}
					if (tmp.charAt(j) == '/' && j + 1 < tmp.length() && '0' <= tmp.charAt(j + 1)
							&& tmp.charAt(j + 1) <= '9') {
						int id = Integer.parseInt(String.valueOf(tmp
								.charAt(j + 1)));
						g.drawImage(smallChatEmote[id],
								igMainCanvas.imgChatIcon
										.getWidth()
										+ 10
										+ 2
										+ 20
										+ realLen1
										+ smallChatoffx, offy + height - 4,
								Graphics.TOP | Graphics.HCENTER);

					} else {
						g.drawString(
								String.valueOf(tmp.charAt(j)),
								igMainCanvas.imgChatIcon
										.getWidth()
										+ 10 + 2 + 6 + realLen1 + smallChatoffx,
								offy + height, Graphics.TOP | Graphics.LEFT);
					}

					if (tmp.charAt(j) == '/' && j + 1 < tmp.length() && '0' <= tmp.charAt(j + 1)
							&& tmp.charAt(j + 1) <= '9') {
						realLen1 += smallChatEmote[0].getWidth();
						j = j + 1;
					} else
						realLen1 += chatfont.charWidth(tmp.charAt(j));
				}
			}
			g.setColor(oldcolor);
			g.setFont(oldFont);
			g.setClip(oldcliprect[0], oldcliprect[1], oldcliprect[2],
					oldcliprect[3]);
		}
	}

	/**
	 * Moves the current canvas into a fight without changing iCanvas. The canvas is parked in
	 * tempCanvas, the main menu's images are freed and the parked canvas is queued for clearing;
	 * then the source canvas is told to draw the fight. This screen goes to status 1009, pve saves
	 * and replaces its state, the tower takes type 1, and anything else makes gameMenu enter 1009.
	 */
	public void changeGameToFight() { 
		log.i("ChangeGameToFight", "=========================>>>>Start");
		igMainCanvas.tempCanvas = igMainCanvas.iCanvas;
		igMainCanvas.gameMainMenu.igClear();
		ClearPngThread.getInstance().putClear(igMainCanvas.tempCanvas);
		System.gc();
		// An open friend list (-128) stays open across the switch; any other panel is closed.
		if (igMainCanvas.GAME_PLAY_status != -128)
			igMainCanvas.GAME_PLAY_status = 0;
		igMainCanvas.gameFight.igInit();
		igMainCanvas.isTempCanvas = true;
		if (igMainCanvas.iCanvas.equals(this)) {
			igGameStatus = 1009;
		} else if (igMainCanvas.iCanvas.equals(igMainCanvas.gamepve)) {
			igMainCanvas.gamepve.fuBenTempState = igMainCanvas.gamepve
					.getFuBenState();
			igMainCanvas.gamepve.setFuBenState((byte) 2);
		} else if (igMainCanvas.iCanvas.equals(igMainCanvas.gamePeirasmos)) {
			igMainCanvas.gamePeirasmos
					.setPeType((byte) 1);
		} else
			igMainCanvas.gameMenu.igGameStatus = 1009;
		log.i("ChangeGameToFight", "=========================>>>>End");
		
	}

	public int eCurrentMilitaryRank;
	private int wait_count;
	public Vector<String> fightLog = new Vector<String>();

	private long lastCheckTimeInMillis;
	private byte checkCount;

	/**
	 * Returns to the canvas saved by changeGameToFight, so tempCanvas must be set. Each source
	 * canvas is re-initialised in its own way. Afterwards the fight is queued for clearing, the
	 * saved canvas becomes active again and the tip state is reset.
	 */
	public void changeFightToGame() {
		pk_list = 0;
		if (igMainCanvas.tempCanvas.equals(igMainCanvas.gamePlaying)) {
			// A challenge-match fight, started with fightTypeToServer 8, reports with 6600 and
			// returns to the challenge screen. Any other fight reloads the list with 4076 and
			// rebuilds the list images with initGameBG.
			if (igMainCanvas.gameFight.fightTypeToClient == 8) {// 如果挑战比赛，退出时做特殊处理

				igMainGame.gameSendCmd(6600, true);

				// 返回比赛界面
				initChallengeMatch();
			} else {
				igMainGame.gameSendCmd(4076, true);
				igGameStatus = 68;
				initGameBG();
			}
			// 把内存损耗交给线程处理
			ClearPngThread.getInstance().putInit(igMainCanvas.tempCanvas);
		} else if (igMainCanvas.tempCanvas.equals(igMainCanvas.gamepve)) {
			igMainCanvas.gamepve.igInit();
			// Restores the dungeon state saved before the fight: 1 stays 1, and any other saved
			// value becomes 0.
			if (igMainCanvas.gamepve.fuBenTempState == 1) {
				igMainCanvas.gamepve.setFuBenState((byte) 1);
			} else {
				igMainCanvas.gamepve.setFuBenState((byte) 0);
			}
			igMainCanvas.gamepve.isJixutiaozhan = false;
			igMainCanvas.gamepve.isInfuben = true;
			igMainCanvas.gamepve.fubenDataComplated = true;
			igMainCanvas.gamepve.eShowLingJiang = false;
		} else if (igMainCanvas.tempCanvas.equals(igMainCanvas.gameGuild)) {
			// the hub drew the guild's fight: the guild, as GameMenu.toMap's case 16, is the screen
			// before its igInit asks 7065
			igMainCanvas.iCanvas = igMainCanvas.gameGuild;
			igMainCanvas.gameGuild.igInit();
		} else if (igMainCanvas.tempCanvas.equals(igMainCanvas.gameMenu)) {
			// Status 7 returns the menu to its main view.
			igMainCanvas.gameMenu.igInit();
			igMainCanvas.gameMenu.igGameStatus = 7;
		} else if (igMainCanvas.tempCanvas.equals(igMainCanvas.gamePeirasmos)) {
			igMainCanvas.gamePeirasmos.igInit();
			igMainCanvas.gameMenu.peLoginType = 3;
			igMainCanvas.gamePeirasmos.setPeType((byte) 0);
			igMainCanvas.gamePeirasmos.askTowerInfomation = 0;
			// The tower reloads its data with 9101 after askTowerInfomation is reset.
			igMainGame.gameSendCmd(9101, true);
		}
		ClearPngThread.getInstance().putClear(igMainCanvas.gameFight);
		// -1 marks that no fight request is pending; the fight entry points here set it to 0, 6 or
		// 8 just before sending 3601.
		igMainCanvas.gameFight.fightTypeToServer = -1;
		igMainCanvas.iCanvas = igMainCanvas.tempCanvas;
		igMainCanvas.tempCanvas = null;
		igMainCanvas.isTempCanvas = false;
		igMainCanvas.baoxiang_ImageIndex = 0;
		// 重置消息提示
		igMainCanvas.isTiShi = 0;
		igMainCanvas.offy_TS = 0;
	}

	/**
	 * Resets the skill-resource download checks and restarts their timer from now.
	 */
	public void clearSkillResourcesDownloadingParams() {
		hasCheckSkillResourcesIfDownloading = false;
		isDownLoadingWhenPk = true;
		checkCount = (byte) 0;
		lastCheckTimeInMillis = System.currentTimeMillis();
	}

	/**
	 * Returns a y offset from Level - 1: cases 0, 3 and 4 give 45; cases 1, 2, 8, 9, 16 and 19
	 * give 60; everything else gives 90, including values below 0 or above 29. Level 10, for
	 * example, falls on case 9 and returns 60.
	 */
	private int getJunjieOffset(int Level) {
		int jj_offY = 0;
		switch (Level - 1) {
		case 0:
		case 3:
		case 4:
			jj_offY = 45;
			break;
		case 1:
		case 2:
		case 8:
		case 9:
		case 16:
		case 19:
			jj_offY = 60;
			break;
		case 5:
		case 6:
		case 7:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 17:
		case 18:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:
		default:
			jj_offY = 90;
			break;
		}
		return jj_offY;
	}

	/**
	 * Draws the fight log: a dim layer, both panels, the close button, a scroll bar, and each
	 * entry numbered from 1. Closing takes effect here, when the close button's click effect ends,
	 * not at the release.
	 */
	public void drawFightLog(Graphics g) {
		igMainCanvas.drawTransparentBJ(g, 100);
		g.drawImage(fightLogBg, flx, fly, Graphics.TOP
				| Graphics.LEFT);

		g.drawImage(fightInfoBg, flx + 30, fly + 30, Graphics.TOP
				| Graphics.LEFT);

		fightLogCloseBn.draw(g, flx + flw - 12, fly + 15);

		igMainCanvas.drawScrollBar(g, flx + 30 + flw - 60, fly + 30 + 15,
				flh - 90, fightLogHCount, -fightLogMoveY);

		// Rows are clipped to 11 row heights below the title. The clip is reset to the full screen
		// afterwards so later drawing is not cut.
		g.setClip(flx, fly + 40, flw, flhs * 11);
		String fightLogId;
		for (int i = 0; i < fightLog.size(); i++) {
			fightLogId = fightLog.get(i);
			// Entry i is drawn at fightLogMoveY + fly + 40 + i * 20, so a scroll offset of -40
			// moves the list up two rows.
			igMainCanvas.newCutString.drawRowText(g, "(" + (i + 1) + ") 、" + fightLogId, 18,
					flx + 50, fightLogMoveY + fly + 40 + i
							* flhs, flw, 50, 20,
					0x00ffffff, 0);
		}
		g.setClip(0, 0, ScreenWidth, ScreenHeight);

		if (fightLogCloseBn.isClickEffectEnd()) {
			fightLogCloseBn.clickFinish();

			isShowFightLog = false;

		}

	}

	/**
	 * Per-frame entry point for this canvas. It processes a received reply, draws the view picked
	 * by igGameStatus, then layers net messages, push notices, tip dialogs, the waiting timeout
	 * and the rank-up animation on top. The order matters because later drawing covers earlier
	 * drawing.
	 */
	@Override
	public void igDisplays() {
		needKey(igGameStatus);
		// Replies are picked up here only while waiting and outside statuses 125 and 120.
		if (isLoading && igGameStatus != 125 && igGameStatus != 120) {
			cmdWhile();
		}
		if (graphics == null)
			graphics = MIDlet.graphics;
		switch (igGameStatus) {
		case 59:
			igMainCanvas.gameShangcheng.igDisplays();
			break;
		case 68:
			graphics.drawImage(Img_BG, 0, 0, Graphics.TOP | Graphics.LEFT);
			drawGamePlay();
			break;
		case 119: {
			MIDlet.getStringInfo(R.string.STRID_10057);
			if (igGameValues % 3 == 0) {
				MIDlet.getStringInfo(R.string.STRID_10057);
			} else if (igGameValues % 7 == 0) {
				MIDlet.getStringInfo(R.string.STRID_10057);
			} else if (igGameValues % 11 == 0) {
				MIDlet.getStringInfo(R.string.STRID_10057);
			} else if (igGameValues % 14 == 0) {
				MIDlet.getStringInfo(R.string.STRID_10057);
			}
			// In status 119, the counter advances while a connection is up. After 96 frames, or at
			// once when not connected, the game disconnects and the menu loads.
			igMainCanvas.drawLoading(graphics, igGameValues);
			if (MIDlet.netManager.bConneting()) {
				if (++igGameValues >= 96) {
					MIDlet.netManager.disConnection();
					igMainCanvas.gameMenu.init();
					igMainCanvas.loading.loadNext(this, igMainCanvas.gameMenu);
				}
			} else {
				igMainCanvas.gameMenu.init();
				igMainCanvas.loading.loadNext(this, igMainCanvas.gameMenu);
			}
			break;
		}
		case 120: {
			MIDlet.getStringInfo(R.string.STRID_10056);
			if (igGameValues % 3 == 0) {
				MIDlet.getStringInfo(R.string.STRID_10056);
			} else if (igGameValues % 7 == 0) {
				MIDlet.getStringInfo(R.string.STRID_10056);
			} else if (igGameValues % 11 == 0) {
				MIDlet.getStringInfo(R.string.STRID_10056);
			} else if (igGameValues % 14 == 0) {
				MIDlet.getStringInfo(R.string.STRID_10056);
			}
			// Status 120 leaves after 60 frames: the ranking list is emptied, this canvas is
			// cleared and the menu becomes active. If the connection is still up, the counter
			// restarts at 1 and 3330 is sent.
			if (++igGameValues >= 60) {
				if (igMainGame.Drank != null) {
					igMainGame.Drank.removeAllElements();
				}
				igClear();
				igMainCanvas.gameMenu.init();
				igMainCanvas.gameMenu.igInit();
				igMainCanvas.iCanvas = igMainCanvas.gameMenu;
				if (MIDlet.netManager.bConneting()) {
					igGameValues = 1;
					igMainGame.gameSendCmd(3330, true);
				}
			}
			igMainCanvas.drawLoading(graphics, igGameValues);
			break;
		}
		case 127:
			drawBargeIn();
			break;
		case 1005:
			igMainCanvas.match.igDisplays();
			break;
		// During a fight, panels are drawn over it, except for the HUD (0) and the friend list
		// (-128).
		case 1009:
			igMainCanvas.gameFight.igDisplay();
			if (igMainCanvas.GAME_PLAY_status != 0
					&& igMainCanvas.GAME_PLAY_status != -128) {
				igMainCanvas.gamePlaying.drawALLMENUS();
			}
			break;
		// Falls through to default, which only breaks.
		case 1010:
			drawChallengeMatch(graphics);
		default:
			break;
		}
		// Shows MainGame.gameInfo as a net message while buySeedsShop is positive.
		if (igMainCanvas.buySeedsShop > 0) {
			igMainCanvas.drawNetInfo(graphics, MainGame.gameInfo);
		}
		// 消息推送
		if (igMainCanvas.isShowTuiSong()) {
			igMainCanvas.drawTuiSongTiShi(graphics);
		}

		if (igGameStatus != 70) {
			// Waiting status 125 adds one to the counter each frame. While a send is outstanding,
			// passing 776 frames gives up, switches to 120 and logs in again; otherwise a fixed
			// net message is shown.
			if (igGameStatus == 125) {
				igGameValues++;
				wait_count++;
				if (ifSending) {
					if (igGameValues > 776) {
						igGameValues = -1;
						igGameStatus = 120;
						igMainGame.reLoginGame();
					}
					igMainCanvas.drawLoading(graphics, igGameValues);
				} else {
					igMainCanvas.drawNetInfo(graphics, MIDlet
							.getStringInfo(R.string.STRID_10055));
				}
				igMainCanvas.drawLoading(graphics, igGameValues);
			} else if (igGameStatus == 126) {
				igMainCanvas.drawNetInfo(graphics, MainGame.gameInfo);
			} else if (igMainCanvas.isTiShi > 0) {

				// Rows are counted by splitting gameInfo at 260 pixels so the dialog can size
				// itself; jianTingTiShi then acts on its buttons in the same frame.
				int strRow = MainCanvas.splitStr(font, MainGame.gameInfo, 260)
						.size();
				igMainCanvas.dialogView.drawDialog_Message(graphics,
						MainGame.gameInfo, ScreenWidth / 2, ScreenHeight / 2,
						235, ScreenHeight * 180 / 480, igMainCanvas.isTiShi,
						strRow);
				jianTingTiShi();
			}
		}
		if (isLoading) {
			// The same 776-frame timeout applies to any other status waiting on a reply.
			if (igGameStatus != 125 && igGameStatus != 120) {
				igGameValues++;
				if (ifSending) {
					if (igGameValues > 776) {
						igGameValues = -1;
						igGameStatus = 120;
						igMainGame.reLoginGame();
					}
					igMainCanvas.drawLoading(graphics, igGameValues);
				} else {
					igMainCanvas.drawNetInfo(graphics, MIDlet
							.getStringInfo(R.string.STRID_10055));
				}
			}
		}
		// Both counters change once per frame: upNum counts down to 0, and missioncout counts up
		// while a mission-complete notice is pending.
		if (igMainCanvas.upNum > 0)
			igMainCanvas.upNum--;

		// 任务完成提示
		if (igMainCanvas.isCompletMission) {
			igMainCanvas.missioncout++;
		} else {
			igMainCanvas.missioncout = 0;
		}
		// eCurrentMilitaryRank is the last Level acknowledged. If they are equal, a requested
		// animation plays action 0 until show reports done. If Level is higher, action 1 plays,
		// the congratulation tip is set once if no tip is showing, and the new level is stored
		// only after the animation ends. If Level is lower, only the message is set and the level
		// is stored at once.
		if (eCurrentMilitaryRank == igMainGame.Level) {
			if (igMainCanvas.isPlayUpgradeAni) {
				igMainCanvas.isPlayUpgradeAni = false;
				if (igMainCanvas.upgrade_ani == null) {
					igMainCanvas.upgrade_ani = new Animation(
							"model/shengjidonghua.mdl");
				}
				if (igMainCanvas.upgrade_ani.getCurrentAction() != 0) {
					igMainCanvas.upgrade_ani.setAction(0, 0);
				}
				if (igMainCanvas.upgrade_ani != null) {
					// The flag stays true while show returns false, and the pointer handlers
					// ignore touches meanwhile.
					igMainCanvas.isPlayUpgradeAni =
							!igMainCanvas.upgrade_ani.show(graphics, ScreenWidth >> 1, ScreenHeight >> 1);
				}
			}
		} else {
			if (igMainGame.Level > eCurrentMilitaryRank) {
				igMainCanvas.isPlayUpgradeAni = false;
				if (igMainCanvas.upgrade_ani == null) {
					igMainCanvas.upgrade_ani = new Animation(
							"model/shengjidonghua.mdl");
				}
				if (igMainCanvas.upgrade_ani.getCurrentAction() != 1) {
					igMainCanvas.upgrade_ani.setAction(1, 0);
				}
				if (igMainCanvas.isTiShi == 0) {
					igMainCanvas.isTiShi = 2;

					// Built from fixed text, the rank name for the new level, and more fixed text.
					MainGame.gameInfo = "\u606d\u559c\u60a8\u7684\u519b\u8854\u5df2\u5347\u81f3"
							+ Rank[igMainGame.Level - 1]
							+ "\u4ee5\u540e\u53ef\u4ee5\u9886\u53d6\u66f4\u4e30\u539a\u7684\u519b\u9977\u4e86\uff01";
				}

				if (igMainCanvas.upgrade_ani != null) {
					igMainCanvas.isPlayUpgradeAni =
							!igMainCanvas.upgrade_ani.show(graphics, ScreenWidth >> 1, ScreenHeight >> 1);
				}

				if (!igMainCanvas.isPlayUpgradeAni) {
					eCurrentMilitaryRank = igMainGame.Level;
				}
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = "\u606d\u559c\u60a8\u7684\u519b\u8854\u5df2\u5347\u81f3"
						+ Rank[igMainGame.Level - 1]
						+ "\u4ee5\u540e\u53ef\u4ee5\u9886\u53d6\u66f4\u4e30\u539a\u7684\u519b\u9977\u4e86\uff01";
				eCurrentMilitaryRank = igMainGame.Level;
			}
		}

		igMainCanvas.gameNotice.drawShiShi(graphics);
	}
	private Button Bt_shuaXin; // 刷新
	private Button Bt_tuiChu; // 退出
	private Image Img_shuaXin_num; // 刷新次数图
	/**
	 * Fights left today, drawn at the top right. At 0 or below, a challenge or exam tap opens the
	 * purchase prompt (4080 with SearchType 5) instead of fighting.
	 */
	public int ePlyarFightNumber;
	/**
	 * A state of 0 or any other value selects one of two currency words. The number and money
	 * fields fill the price text in dealCmd's 4080 prompts: SearchType 4 for refreshes, 5 for
	 * fights.
	 */
	public byte ePlayerBuyRefreshNumState, ePlayerBuyFightNumState;
	public int ePlayerBuyRefreshNumber, ePlyaerBuyRefreshMoney, ePlayerBuyFightNumber, ePlayerBuyFightMoney;
	private Image imgShengJiangBar;
	private Image imgYongYuTiao;

	/**
	 * dealCmd starts a fight from a 3601 or 3913 reply only while this is true, and clears it
	 * first, so one reply starts at most one fight. Every 3601 sender in this class clears it
	 * before sending.
	 */
	public boolean isSend3601 = false;
	public Image m_kaoshiImg;
	public Image m_kaoshihuiImg;
	// 考试
	public Button m_kaoshiBn;

	/**
	 * Number of list entries as of the last drawPlayerlist call. The release handler and the
	 * progress column read it, so they depend on the list having been drawn.
	 */
	private int size = 0; // 锁的数量
	public Image m_baoxianghuiImg;
	public Image m_baoxiangImg;
	// 宝箱
	public Button m_baoxiangBn;
	public Image m_fenglvhuiImg;
	public Image m_fenglvImg;
	// 擂台
	public Button m_fenglvBn ;

	/**
	 * Set when the 7100 reply arrives. While true, the panel is drawn over the list and releases
	 * in status 68 go only to keyInViewPlayerInfo.
	 */
	public boolean isShowViewPlayerInfo = false; 
	/**
	 * Opponents on the list as Member objects, at most six, because slot i uses challenge button i
	 * and history slot i.
	 */
	public Vector V_Player = new Vector();
	/**
	 * Image name of the viewed player's head, loaded as /<name>.png by initViewPlayerInfo.
	 */
	public String vp_PlayerHead;
	private Button roleCloseBn;
	private Image roleBackpic;
	private Button roleJiahaoyou;
	private Image roleHead;
	private Image roleDengjiZi;
	private Image roleShuxingzi;
	private Image roleShuxingtiao;
	private Image roleZhuangbeiKuang;
	private Image roleShenglv;
	private Image roleZhuangbeiXinxiZi;
	private Image roleWuqiXinxiZi;
	
	/**
	 * Draws the list screen and handles its button taps. The panels, lottery, view-player panel
	 * and fight log are drawn after the buttons so they sit on top, and the refresh and exit taps
	 * are checked last. An exam tap with no fights left returns early, skipping the rest of the
	 * frame.
	 */
	public void drawGamePlay() {

		// Level capped at 20, the number of rows in the rank-name strip.
		short index = (short) (getMainGame().Level >= 20 ? 20
				: getMainGame().Level);
		igMainCanvas.drawRoleInfoPanel(graphics); 
		Bt_tuiChu.draw(graphics, eCloseBnx - 20, eCloseBny);
		graphics.drawImage(pvpEndFightNumBack, 651, 70, Graphics.TOP
				| Graphics.LEFT);
		// Each digit is a tenth of the strip's width, and the number is centred on x 703: with
		// 20-pixel digits, 12 starts at 703 - 2 * 20 / 2 = 683.
		igMainCanvas.drawShuZi(graphics, pvpEndFightNum, ePlyarFightNumber
				+ "", 703 - (ePlyarFightNumber + "").length()
				* pvpEndFightNum.getWidth() / 10 / 2, 100,
				pvpEndFightNum.getWidth() / 10, pvpEndFightNum.getHeight());

		drawPlayerlist();

		// rank names: the previous rank on the left of the bar, the current one on the right
		graphics.drawRegion(igMainCanvas.roleJunjieName, 0, ((getMainGame().Level >= 20 ? 20
				: getMainGame().Level) - 1)
				* igMainCanvas.roleJunjieName.getHeight()
				/ 20, igMainCanvas.roleJunjieName.getWidth(),
				igMainCanvas.roleJunjieName.getHeight() / 20, 0, ScreenWidth
				/ 2 - imgShengJiangBar.getWidth() / 2 - 44 - 7, ScreenHeight - 67,
				3);

		// The left rank name above uses row min(Level, 20) - 1, and this right one uses row Level,
		// the next rank; from Level 20 on, both show row 19. Level 5, for example, shows rows 4
		// and 5.
		graphics.drawRegion(igMainCanvas.roleJunjieName, 0, (getMainGame().Level < 20 ? (int) getMainGame().Level
				: index - 1)
				* igMainCanvas.roleJunjieName.getHeight()
				/ 20, igMainCanvas.roleJunjieName.getWidth(),
				igMainCanvas.roleJunjieName.getHeight() / 20, 0, ScreenWidth
				/ 2 + imgShengJiangBar.getWidth() / 2 + 40, ScreenHeight - 67,
				3);

		// The fill is the bar image clipped to curRongYu / curCengNeedRongYu of its width: 30 of
		// 120 on a 200-pixel bar shows 50 pixels. curCengNeedRongYu must not be 0.
		graphics.setClip(ScreenWidth / 2 - 6 - imgYongYuTiao.getWidth() / 2,
				ScreenHeight - 65 - imgYongYuTiao.getHeight() / 2,
				igMainGame.ogMember.curRongYu * imgYongYuTiao.getWidth()
						/ igMainGame.ogMember.curCengNeedRongYu,
				imgYongYuTiao.getHeight());
		graphics.drawImage(imgYongYuTiao, ScreenWidth / 2 - 6, ScreenHeight - 65,
				Graphics.VCENTER | Graphics.HCENTER);
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);

		// The small digit strip has 11 cells, ten digits and the slash. The text is centred by its
		// digit count plus one for the slash, so 30/120 takes 6 cells.
		igMainCanvas.drawShuZi_suo(graphics, igMainCanvas.imgTyNumSmall,
				new String(igMainGame.ogMember.curRongYu + "/"
						+ igMainGame.ogMember.curCengNeedRongYu), ScreenWidth
						/ 2
						- ((igMainGame.ogMember.curRongYu + "").length() + (igMainGame.ogMember.curCengNeedRongYu + "")
								.length() + 1)
						* (igMainCanvas.imgTyNumSmall.getWidth() / 11) / 2, ScreenHeight - 70,
				igMainCanvas.imgTyNumSmall.getWidth() / 11,
				igMainCanvas.imgTyNumSmall.getHeight(), 2);

		// The exam button has its active look and state 1 only while the exam fight is allowed;
		// otherwise it gets the grey image and state 0.
		if (igMainGame.ogMember.canShengCengTiaoZhan) {

			m_kaoshiBn.setAlpha(100);
			m_kaoshiBn.setBackPlaneData(m_kaoshiImg, 1, 1);
			m_kaoshiBn.setButtonState(1);
		} else {

			m_kaoshiBn.setBackPlaneData(m_kaoshihuiImg, 1, 1);
			m_kaoshiBn.setButtonState(0);
		}
		m_kaoshiBn.draw(graphics, 251, 98);
		if (m_kaoshiBn.isClickEffectEnd()) {

			m_kaoshiBn.clickFinish();
			// With no fights left, the tap becomes a purchase request and the method returns, so
			// nothing else is drawn this frame.
			if (ePlyarFightNumber <= 0) {
				igMainCanvas.SearchType = 5;
				igMainGame.gameSendCmd(4080, true);
				igMainCanvas.eBuyRollState = 1;
				return;
			} else {
				if (igMainGame.ogMember.canShengCengTiaoZhan) {
					// An exam fight goes out as 3601 with pkType 0, playerID -2 and
					// fightTypeToServer 6.
					igMainGame.mgHasttable.put("pkType", "0");
					igMainGame.mgHasttable.put("playerID", "-2");
					igMainCanvas.gameFight.fightTypeToServer = 6;
					isSend3601 = false;
					igMainCanvas.gameFight.fristEnterFightFlag = 1;

					igMainGame.gameSendCmd(3601, true);
				}
			}
		}
		if (igMainGame.ogMember.canLingGongZi) {
			m_fenglvBn.setAlpha(100);
			m_fenglvBn.setBackPlaneData(m_fenglvImg, 1, 1);
			m_fenglvBn.setButtonState(1);
		} else {

			m_fenglvBn.setBackPlaneData(m_fenglvhuiImg, 1, 1);
			m_fenglvBn.setButtonState(0);
		}
		m_fenglvBn.draw(graphics, 394, 106);
		if (m_fenglvBn.isClickEffectEnd()) {

			m_fenglvBn.clickFinish();
			// Claims with 7024 when allowed. Otherwise a tip says either that today's reward was
			// already claimed or how many fights are still needed.
			if (igMainGame.ogMember.canLingGongZi) {
				igMainGame.gameSendCmd(7024, true);
			} else if (igMainGame.ogMember.hasLingGongZi) {
				igMainGame.gameInfo = "今天的奖励已领取，请明天再来哦！";
				igMainCanvas.isTiShi = 2;
			} else {
				igMainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10378)
						+ igMainGame.ogMember.riChang_needZhanDouCount + "次。";
				igMainCanvas.isTiShi = 2;
			}
		}

		if (hasOpenBaoXiang) {
			m_baoxiangBn.setBackPlaneData(m_baoxianghuiImg, 1, 1);
			m_baoxiangBn.setButtonState(0);
		} else if (winCount >= V_Player.size() && V_Player.size() > 0) {
			m_baoxiangBn.setAlpha(100);
			m_baoxiangBn.setBackPlaneData(m_baoxiangImg, 1, 1);
			m_baoxiangBn.setButtonState(1);
		} else {
			m_baoxiangBn.setBackPlaneData(m_baoxianghuiImg, 1, 1);
			m_baoxiangBn.setButtonState(0);
		}
		m_baoxiangBn.draw(graphics, 530, 106);
		if (m_baoxiangBn.isClickEffectEnd()) {
			m_baoxiangBn.clickFinish();
			// Opening sends 5218 under the same rule; a tap on an already opened chest only shows
			// a tip.
			if (!hasOpenBaoXiang && winCount >= V_Player.size()) {

				if (V_Player.size() > 0) {
					m_baoxiangBn.clickFinish();
					igMainGame.gameSendCmd(5218, true);
				}
			} else if (hasOpenBaoXiang) {
				m_baoxiangBn.clickFinish();
				igMainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10379);
				igMainCanvas.isTiShi = 2;
			}
		}

		pvpFightLogBn.draw(graphics, 747, 157);
		if (pvpFightLogBn.isClickEffectEnd()) {
			pvpFightLogBn.clickFinish();
			// The log's contents come from the 9200 reply; this only asks for it.
			igMainGame.gameSendCmd(9200, true);
		}
		Bt_biSai.draw(graphics, 711, 350);
		if (Bt_biSai.isClickEffectEnd()) {
			Bt_biSai.clickFinish();
			// Loads the match-list images and switches GAME_PLAY_status to the match list.
			initMatchList();
		}

		Bt_shuaXin.draw(graphics, 711, 258);

		// The refresh count is drawn with the zero-starting digit strip, centred on x 711.
		igMainCanvas.draw0StartShuZi(graphics, Img_shuaXin_num,
				remain_shuaXin_count, Img_shuaXin_num.getWidth() / 10,
				711 - (remain_shuaXin_count + "").length()
						* Img_shuaXin_num.getWidth() / 10 / 2, 290, 6);

		// The ticker is hidden while the full chat panel (60) is open.
		if (igMainCanvas.GAME_PLAY_status != 60) {
			DrawSmallChats(graphics);
		}

		drawALLMENUS();
		
		showChouJiang();
		
		if (isShowViewPlayerInfo) {
			drawViewPlayerInfo(graphics);
		}
		
		if(isShowFightLog)
		{
			drawFightLog(graphics);
		}
		
		if (Bt_shuaXin.isClickEffectEnd()) {
			Bt_shuaXin.clickFinish();
			if (remain_shuaXin_count <= 0) {
				igMainCanvas.SearchType = 4;
				igMainGame.gameSendCmd(4080, true);
				igMainCanvas.eBuyRollState = 2;
			} else {

				igMainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10371);
				igMainCanvas.isTiShi = 3;
				// One-shot listener: it clears itself after sending, so a later dialog's confirm
				// does not resend 4076.
				Dialog.setConfirmListener(new Dialog.NotifyConfirmListener() {
					public void confirm() {
						igMainGame.mgHasttable.put("SHUA_XIN_TYPE", String
								.valueOf(1));
						igMainGame.gameSendCmd(4076, true);
						Dialog.setConfirmListener(null);
					}
				});
			}
		}

		if (Bt_tuiChu.isClickEffectEnd()) {

			Bt_tuiChu.clickFinish();
			// Returns to the main menu in status 7. The offline award is suppressed, 667 is sent,
			// and this canvas is queued for clearing once the menu is active.
			igMainCanvas.iCanvas = igMainCanvas.gameMenu;
			igMainCanvas.iGamePre = this;
			igMainCanvas.gameMenu.igGameStatus = 7;
			igMainCanvas.iGameNext = igMainCanvas.gameMenu;
			igMainCanvas.gameMenu.igInit();
			igMainCanvas.gameMenu.m_ShowOffLineAward = false;
			igMainGame.gameSendCmd(667, true);
			ClearPngThread.getInstance().putClear(this);
		}
	}

	/**
	 * Loads the view-player panel. It also overwrites three of gameEquip's images, which
	 * clearViewPlayerInfo destroys again, so the two must be called in pairs.
	 */
	private void initViewPlayerInfo() {
		roleHead = InitIMG.createImage("/" + vp_PlayerHead + ".png");
		roleWuqiXinxiZi = InitIMG.createImage("/role_wuqixinxi.png");
		roleZhuangbeiXinxiZi = InitIMG.createImage("/role_zhuangbeixinxi.png");
		roleDengjiZi = InitIMG.createImage("/role_dengji.png");
		roleZhuangbeiKuang = InitIMG.createImage("/player_zhuangbeikuang.png");
		roleCloseBn = new Button(igMainCanvas.imgClose, 0);
		roleCloseBn.setMultipleArea(0.3f, 0.3f);
		roleBackpic = Image.createPanelImg("bg_3.png", rolebgw, rolebgh);
		roleJiahaoyou = new Button(InitIMG.createImage("/role_jiahaoyou.png"), 0);
		roleShenglv = InitIMG.createImage("/role_shenglv.png");
		roleShuxingtiao = InitIMG.createImage("/role_shuxingtiao.png");
		roleShuxingzi = InitIMG.createImage("/role_shuxingzi.png");
		igMainCanvas.gameEquip.eEquipIconBack = InitIMG.createImage("/gequip_equipback.png");
		igMainCanvas.gameEquip.eEquipHoleBackPic = InitIMG.createImage("/gequip_holeback.png");
		igMainCanvas.gameEquip.eEquipHoleLock = InitIMG.createImage("/gequip_holelockback.png");
	}
	
	/**
	 * Undoes initViewPlayerInfo. Every image is destroyed without a null check, so
	 * initViewPlayerInfo must have run.
	 */
	private void clearViewPlayerInfo() {
		roleHead.destroyImage();
		roleWuqiXinxiZi.destroyImage();
		roleZhuangbeiXinxiZi.destroyImage();
		roleDengjiZi.destroyImage();
		roleZhuangbeiKuang.destroyImage();
		roleCloseBn = null;
		roleBackpic.destroyImage();
		roleJiahaoyou.destroyImage();
		roleShenglv.destroyImage();
		roleShuxingtiao.destroyImage();
		roleShuxingzi.destroyImage();
		igMainCanvas.gameEquip.eEquipIconBack.destroyImage();
		igMainCanvas.gameEquip.eEquipHoleBackPic.destroyImage();
		igMainCanvas.gameEquip.eEquipHoleLock.destroyImage();
	}

	/**
	 * Opens the match list when its click effect ends in drawGamePlay.
	 */
	private Button Bt_biSai;// 战斗按钮

	// 宝箱开锁
	private Button Bt_baoXiang;// 宝箱

	/**
	 * Lock image, drawn once per opponent still to beat in the progress column.
	 */
	private Image Img_suoTou;// 锁

	// /////查看玩家排行信息/////////////////
	public String vp_PlayerName;// 玩家名称
	public String vp_PlayerGuild;
	public String vp_PlayerGuildZhiWu;
	public byte vp_PlayerHasPet;// 是否有宝宝
	public String vp_PlayerShengLv;
	public byte vp_PlayerJob;
	public int vp_PlayerVipLevel;
	public short vp_PlayerEquipNum;
	public Vector<IEquip> vp_PlayerEquip = new Vector<IEquip>();// 玩家装备信息
	public IEquip vp_PlayerWuqi = null;// 玩家宝宝的武器装备

	// 战斗进度 底部
	// 斗志相关
	// 进度条
	private Image Img_zhanDouJinDu_bottom;// 创建进度条图片，底端
	// 战斗进度 中间部分 宝箱区域
	private Image Img_zhanDouJinDu_mid;// 创建进度条图片，中间

	/**
	 * Loads the list screen's images and buttons. The six challenge buttons from a previous call
	 * are destroyed before new ones are made, and fightTypeToServer is reset to -1.
	 */
	public void initGameBG() {
		Img_BG = InitIMG.createImage("/mainback.png");
		Bt_shuaXin = new Button(InitIMG.createImage("/playing_shuaxin.png"),
				0);
		Bt_tuiChu = new Button(igMainCanvas.imgReturn, 0);
		Bt_tuiChu.setMultipleArea(0.3f, 0.3f);
		Bt_biSai = new Button(InitIMG.createImage("/playing_bisai.png"), 0);
		Img_shuaXin_num = InitIMG.createImage("/shuaxinshuzi.png");
		for (Button b : Bt_tiaoZhans) {
			b.destroyImage();
		}
		Bt_tiaoZhans.clear();
		for (int i = 0; i < 6; i++) {
			Bt_tiaoZhans.add(new Button(InitIMG
					.createImage("/jjc_playerlist_tiaozhan.png"),
					0));
		}
		imgPlayerListPanel = InitIMG.createImage("/jjc_playerlist_panel.png");
		imgPlayerLevelWord = InitIMG.createImage("/jjc_lever.png");
		imgKO = InitIMG.createImage("/jjc_ko.png");
		imgTiaoZhanInfo = InitIMG.createImage("/jjc_tiaozhan_info.png");
		// The same file is loaded twice. imgShengJiangBar only supplies the width used to place
		// the rank names; imgYongYuTiao is the copy drawn clipped as the fill.
		imgShengJiangBar = InitIMG.createImage("/jjc_shengjiang_bar.png");
		imgYongYuTiao = InitIMG.createImage("/jjc_shengjiang_bar.png");

		m_baoxiangImg = InitIMG.createImage("/playing_baoxiang.png");
		m_fenglvImg = InitIMG.createImage("/playing_leitai.png");
		m_kaoshiImg = InitIMG.createImage("/playing_shengji.png");

		m_baoxianghuiImg = InitIMG.createImage("/playing_baoxiang_hui.png");
		m_fenglvhuiImg = InitIMG.createImage("/playing_leitai_hui.png");
		m_kaoshihuiImg = InitIMG.createImage("/playing_shengji_hui.png");

		m_baoxiangBn = new Button(m_baoxiangImg, 0);
		m_fenglvBn = new Button(m_fenglvImg, 0);
		m_kaoshiBn = new Button(m_kaoshiImg, 0);

		pvpEndFightNum = InitIMG.createImage("/pvpendfightnum.png");
		pvpEndFightNumBack = InitIMG.createImage("/pvpendfightnumback.png");
		pvpFightLogBn = new Button(InitIMG.createImage("/pvpfightlog.png"),
				0);
		// 战斗日志背景
		fightLogBg = Image.createPanelImg("bg_1.png", flw, flh);
		fightInfoBg = Image.createPanelImg("bg_2.png",
				flw - 60, flh - 60);
		fightLogCloseBn = new Button(igMainCanvas.imgClose, 0);
		igMainCanvas.gameFight.fightTypeToServer = -1;
	}

	/**
	 * Frees the list screen's images. The four images checked with isEmpty may be absent; the rest
	 * are destroyed unchecked, so initGameBG must have run first. The challenge buttons stay until
	 * the next initGameBG.
	 */
	public void clearGameBg() {
		Bt_baoXiang = null;
		if (!Image.isEmpty(Img_suoTou))
			Img_suoTou.destroyImage();
		if (!Image.isEmpty(Img_zhanDouJinDu_bottom))
			Img_zhanDouJinDu_bottom.destroyImage();
		if (!Image.isEmpty(Img_zhanDouJinDu_mid))
			Img_zhanDouJinDu_mid.destroyImage();
		if (!Image.isEmpty(Img_shuaXin_num))
			Img_shuaXin_num.destroyImage();
		Bt_tuiChu = null;
		if (Bt_shuaXin != null) {
			Bt_shuaXin.destroyImage();
			Bt_shuaXin = null;
		}
		Bt_biSai.destroyImage();
		Bt_biSai = null;
		imgPlayerListPanel.destroyImage();
		imgPlayerLevelWord.destroyImage();
		imgKO.destroyImage();
		imgTiaoZhanInfo.destroyImage();
		imgShengJiangBar.destroyImage();
		imgYongYuTiao.destroyImage();
		m_baoxiangImg.destroyImage();
		m_fenglvImg.destroyImage();
		m_kaoshiImg.destroyImage();
		m_baoxianghuiImg.destroyImage();
		m_fenglvhuiImg.destroyImage();
		m_kaoshihuiImg.destroyImage();
		m_baoxiangBn = null;
		m_fenglvBn = null;
		m_kaoshiBn = null;
	}

	/**
	 * Loads the ten chat emotes once; later calls keep the existing array.
	 */
	public void initGame() {
		if (smallChatEmote == null) {
			smallChatEmote = new Image[10];
			for (int i = 0; i < smallChatEmote.length; i++) {
				smallChatEmote[i] = Image.createImage("/bq_1_" + i + ".png");// 聊天表情小图
			}
		}
	}

	/**
	 * Runs dealCmd on netCmd once MainGame reports a full reply. Both the reply flag and isLoading
	 * are cleared first, so the same reply is not handled twice.
	 */
	public void cmdWhile() {
		if (igMainGame.ifRecFinish) {
			isLoading = false;
			igMainGame.ifRecFinish = false;
			dealCmd(igMainGame.netCmd);
		}
	}

	public int curSelectPlayerIndex = 0;

	/**
	 * Only the emotes are loaded here; the list screen's images come from initGameBG.
	 */
	@Override
	public void igInit() {
		initGame();
	}

	// /////////////竞技场UI
	private Image imgPlayerListPanel;
	private Image imgPlayerLevelWord;
	private Image imgKO;
	private Image imgTiaoZhanInfo;

	// 人物详情UI

	private void drawViewPlayerInfo(Graphics g) {
		// Draws another player's details: head, three attribute labels, name, guild, post and
		// level, the weapon with up to seven gem slots, six body slots and the win rate, plus the
		// item dialog when one is open. The colour and font are saved here and restored at the
		// end.
		int preColor = g.getColor();
		Font perFont = g.getFont();
		igMainCanvas.drawTransparentBJ(g);
		g.drawImage(roleBackpic, rolebgx, rolebgy, Graphics.TOP
				| Graphics.LEFT);
		roleCloseBn.draw(g, rolebgx + (517), rolebgy + (17));

		// 画头像
		g.drawImage(roleHead, rolebgx + (20), rolebgy + (24), Graphics.TOP
				| Graphics.LEFT);

		int i = 0;

		// 画人物的三项属性
		for (i = 0; i < 3; i++) {
			// The label strip holds three labels stacked; row i is cut at height * i / 3 and drawn
			// 25 pixels below the previous row.
			g.drawRegion(roleShuxingzi, 0, roleShuxingzi.getHeight() * i / 3,
					33, roleShuxingzi.getHeight() / 3, 0, rolebgx
							+ (103 - 1), i * 25 + (rolebgy + (31)),
					Graphics.TOP | Graphics.LEFT);
			g.drawImage(roleShuxingtiao, rolebgx + (140), rolebgy
					+ (31 + i * 25), Graphics.TOP | Graphics.LEFT);
		}

		// 画姓名
		igMainCanvas.newCutString.drawRowText(g, vp_PlayerName, 18, rolebgx
				+ 207, rolebgy + (40), 300, 50, 3, 0xffffff, 0);
		// 画公会名
		g.getFont().setSize(18);
		// The guild and the post share the 18-size font set on the current font just above.
		igMainCanvas.newCutString.drawRowText(g, vp_PlayerGuild, g.getFont(),
				rolebgx + 207, rolebgy + (65), 200, 50, 3, 0xffffff, 0);
		// 画职务
		igMainCanvas.newCutString.drawRowText(g, vp_PlayerGuildZhiWu, g
				.getFont(), rolebgx + 207, rolebgy + (90), 200, 50, 3,
				0xffffff, 0);
		// 画等级
		g.drawImage(roleDengjiZi, rolebgx + (20), rolebgy + (101),
				Graphics.TOP | Graphics.LEFT);

		// The level comes from V_Player at curSelectPlayerIndex, which the release handler sets
		// before asking 7100, so it must still be a valid index here.
		igMainCanvas.drawShuZi_suo(g, igMainCanvas.imgLevelShuZi, ""
				+ ((Member) V_Player.elementAt(curSelectPlayerIndex)).ogmLevel,
				rolebgx + (58), rolebgy + (100),
				igMainCanvas.imgLevelShuZi.getWidth() / 10,
				igMainCanvas.imgLevelShuZi.getHeight(), 5);
		// 画中间的两个区域，一个为武器，另一个为穿戴的装备
		// 武器区上边的提示文字
		g.setColor(0x22121c);
		g.drawLine(rolebgx + (8), rolebgy + (132), rolebgx
				+ (329), rolebgy + (132));
		g.drawLine(rolebgx + (329), rolebgy + (8), rolebgx
				+ (329), rolebgy + (408));
		g.drawImage(roleWuqiXinxiZi, rolebgx + (171), rolebgy
				+ (35 + 96), Graphics.HCENTER | Graphics.VCENTER);
		// 武器区
		g.drawImage(igMainCanvas.gameEquip.eEquipIconBack, rolebgx
				+ (53 + 50), rolebgy + (17 + 131), Graphics.TOP
				| Graphics.LEFT);
		// 宝宝武器装备孔位背景图
		for (i = 0; i < 7; i++) {
			// All seven slots are darkened when vp_PlayerHasPet is not 0 or there is no weapon;
			// otherwise only the slots beyond the weapon's hole count are.
			if (vp_PlayerHasPet != 0 || vp_PlayerWuqi == null) {
				g.fillRoundRect(rolebgx + (roleEquipPointerDatas[i * 2]),
						rolebgy + (roleEquipPointerDatas[i * 2 + 1]), 60 - 1,
						60 - 1, 12, 12, 0, 60);
			} else if (i >= vp_PlayerWuqi.equipHoles.size()) {
				g.fillRoundRect(rolebgx + (roleEquipPointerDatas[i * 2]),
						rolebgy + (roleEquipPointerDatas[i * 2 + 1]), 60 - 1,
						60 - 1, 12, 12, 0, 60);
			}
		}
		// 穿戴区上边的提示文字
		g.drawImage(roleZhuangbeiXinxiZi, rolebgx + (427), rolebgy
				+ (29), Graphics.HCENTER | Graphics.VCENTER);

		// 画加好友按钮
		roleJiahaoyou.draw(g, rolebgx + (425), rolebgy + (411 + 3));

		// The weapon and its gems appear only when vp_PlayerHasPet is 0 and a weapon is present.
		if (vp_PlayerHasPet == 0 && vp_PlayerWuqi != null) {

			g.drawImage(ImageUtil.zoomIMG(GameIcon
					.getGoodsIcon(vp_PlayerWuqi.ImageID), 0.8f), rolebgx
					+ (172), rolebgy + (213), Graphics.HCENTER
					| Graphics.VCENTER);

			g.getFont().setSize(20);
			igMainCanvas.newCutString.drawRowText(g, vp_PlayerWuqi.EquipName, g
					.getFont(), rolebgx + 172, rolebgy + (303), 100, 30, 3,
					0xffffff, 0);

			// ------打孔及宝石------------------------------------------------------------
			if (vp_PlayerWuqi.equipHoles.size() > 0) {

				// Each hole gets its gem icon, a 74-pixel label strip under the slot, and the
				// gem's name when a gem is set. More than seven holes would read past
				// roleEquipPointerDatas.
				for (i = 0; i < vp_PlayerWuqi.equipHoles.size(); i++) {
					igMainCanvas.gameEquip.drawGemIcon(g,
							((EquipHole) (vp_PlayerWuqi.equipHoles.get(i))),
							rolebgx + (roleEquipPointerDatas[0 + i * 2]),
							rolebgy + (roleEquipPointerDatas[1 + i * 2]));

					g.getFont().setSize(12);
					g.fillRoundRect(rolebgx + (roleEquipPointerDatas[0 + i * 2])
							- 8, rolebgy + +(roleEquipPointerDatas[1 + i * 2])
							+ 60, 60 + 14, 18, 10, 10, 0, 90);

					// 画提示文字
					if (((EquipHole) (vp_PlayerWuqi.equipHoles.get(i))).eHoleGem != null) {
						igMainCanvas.newCutString
								.drawRowText(
										g,
										((EquipHole) (vp_PlayerWuqi.equipHoles
												.get(i))).eHoleGem.EquipName,
										g.getFont(),
										rolebgx
												+ (roleEquipPointerDatas[0 + i
														* 2]) + 28,
										rolebgy
												+ (roleEquipPointerDatas[1 + i
														* 2]) + 9 + 60,
										100, 30, 3, 0xffffff, 0);
					}
				}
			}
		}

		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		g.drawImage(roleZhuangbeiKuang, rolebgx + (350), rolebgy
				+ (54), Graphics.TOP | Graphics.LEFT);

		int sx_offX = rolebgx + (350);
		int sx_offY = rolebgy + (54);
		int bodyEquipSize = vp_PlayerEquip.size(); // 身上装备总数量

		// Six body slots, 53 pixels apart. Each slot is filled by scanning every equipment entry
		// for EquipType i, so types outside 0 to 5 are never drawn and two items with the same
		// type draw on top of each other.
		for (i = 0; i < 6; i++) {
			for (int j = 0; j < bodyEquipSize; j++) {
				IEquip iEquip = vp_PlayerEquip.elementAt(j);
				if (i == iEquip.EquipType) {
					// 如果该装备点是上的画他的装备基础信息

					g.drawColorKuang(0x271722, 0x271722, sx_offX + 4,
							sx_offY + 4, 48, 46, 15, 15, 2);

					igMainCanvas.drawEquipIcon(g, iEquip.ImageID,
							iEquip.equipQuality, sx_offX + 26, sx_offY + 26);

					igMainCanvas.newCutString.drawRowText(g, iEquip.EquipName,
							FONT_GOOD, sx_offX + 52 + 52, sx_offY + 26,
							200, 100, 3, 0xffffff, 0);

					// The job icon strip has six columns, and getjobTypeImageIndex picks the
					// column.
					g.drawRegion(igMainCanvas.zhiYeleXingSmall,
							igMainCanvas.getjobTypeImageIndex(iEquip.jobType)
									* igMainCanvas.zhiYeleXingSmall.getWidth()
									/ 6, 0, igMainCanvas.zhiYeleXingSmall
									.getWidth() / 6, igMainCanvas.zhiYeleXingSmall
									.getHeight(), 0, sx_offX + 2, sx_offY + 52
									- 2, Graphics.BOTTOM | Graphics.LEFT);

					if (iEquip.jLNum > 0) {
						igMainCanvas.drawEquip_jlnum(g, iEquip.jLNum, sx_offX
								+ 52 - 15, sx_offY + 5, Graphics.TOP
								| Graphics.LEFT);
					}
				}
			}
			sx_offY = sx_offY + 53;
		}
		g.drawImage(roleShenglv, rolebgx + (266), rolebgy + (14 + 3),
				Graphics.TOP | Graphics.LEFT);

		g.drawDepictRimFont(vp_PlayerShengLv, rolebgx + (318),
				rolebgy + (73), 0, 0xffffff,
				Graphics.TOP | Graphics.LEFT, 3);

		// While an item dialog is open, its close button is the only control polled. Closing
		// resets the dialog's move and offset state and returns at once.
		if (igMainCanvas.isShowDialog) {
			igMainCanvas.dialogView.drawItemInfo(g, ScreenWidth / 2,
					ScreenHeight / 10, -1, 420, 1);

			if (igMainCanvas.isShowDuiBi) {
				igMainCanvas.dialogView.drawItemInfo(graphics,
						(ScreenWidth / 2)
								- igMainCanvas.tiShiKuang.getWidth(),
						ScreenHeight / 10, -1, 420, 7,
						igMainCanvas.showDBalphaNum);
			}

			if (igMainCanvas.dialogCloseBn.isClickEffectEnd()) {
				igMainCanvas.dialogCloseBn.clickFinish();
				igMainCanvas.dialogView.isMove = false;
				igMainCanvas.isShowDialog = false;
				igMainCanvas.isShowDuiBi = false;
				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.renwu_chaNum = 0;
				igMainCanvas.dialogView.dialogTempMoveX = 0;
				igMainCanvas.dialogView.dialogTempMoveY = 0;
				return;
			}
		} else {
			// Otherwise the panel's own close button frees its images, and the add-friend button
			// sends 4002 with the shown player's uid.
			if (roleCloseBn.isClickEffectEnd()) {
				roleCloseBn.clickFinish();
				isShowViewPlayerInfo = false;
				clearViewPlayerInfo();
			}

			if (roleJiahaoyou.isClickEffectEnd()) {				
				roleJiahaoyou.clickFinish();
				igMainGame.mgHasttable.put("playerID",
						"" + ((Member) V_Player.elementAt(curSelectPlayerIndex)).ogmUID);
				igMainGame.gameSendCmd(4002, true);
			}

		}
		g.setColor(preColor);
		g.setFont(perFont);
	}

	/**
	 * Hit-tests a release on the view-player panel. With an item dialog open, only its close
	 * button is tried. Otherwise close and add-friend take the touch first; then each of the six
	 * 188-by-52 body rows, 53 pixels apart, opens the item dialog for its equipment. Gem slots are
	 * tested last.
	 */
	private void keyInViewPlayerInfo(int x, int y) {

		if (igMainCanvas.isShowDialog) {
			igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte) 1);
		} else {

			int i = 0;
			if (roleCloseBn.isClickButton(x, y, (byte) 1)
					|| roleJiahaoyou.isClickButton(x, y, (byte) 0)) {
				return;
			}

			IEquip tempEquip = null;

			int sx_offX = rolebgx + (350);
			int sx_offY = rolebgy + (54);

			for (int ii = 0; ii < 6; ii++) {
				if (MainCanvas.isClick(x, y, sx_offX, sx_offY, 188, 52)) {
					for (i = 0; i < vp_PlayerEquip.size(); i++) {
						tempEquip = vp_PlayerEquip.elementAt(i);

						if (ii == tempEquip.EquipType) {

							igMainCanvas.isGoodsImg_OK = tempEquip.ImageID;
							igMainCanvas.dialogView.str = tempEquip.EquipDescribe;
							igMainCanvas.dialogView.name = tempEquip.EquipName;

							igMainCanvas.dialogView.dialogIEquip = tempEquip;
							igMainCanvas.isShowDialog = true;
							// If the viewer wears an item of the same type, the dialog switches to
							// comparison, shifted half a dialog width, with the viewer's item as
							// the second entry.
							for (int j = 0; j < igMainGame.ogMember.bodyEquip
									.size(); j++) {
								IEquip _currentEquip = (IEquip) igMainGame.ogMember.bodyEquip
										.get(j);
								if (tempEquip.EquipType == _currentEquip.EquipType) {
									igMainCanvas.isShowDuiBi = true;
									igMainCanvas.dialogView.dialogTempMoveX = igMainCanvas.tiShiKuang
											.getWidth() / 2;
									igMainCanvas.dialogView.dialogX = (x - igMainCanvas.downMoveX);
									igMainCanvas.dialogView.duibiDialogIEquip = (IEquip) igMainGame.ogMember.bodyEquip
											.get(j);
									break;
								}
							}
						}
					}

				}
				sx_offY += (50 + 3);
			}
		}

		if (vp_PlayerHasPet != 0 || vp_PlayerWuqi == null
				|| vp_PlayerWuqi.equipHoles.size() <= 0) {
			return;
		}

		// Only holes with eHoleSetGem 1 respond. A hit on a 60-by-60 slot opens that gem's dialog,
		// marks the gem with equipKind 1 and stops the search.
		for (int i = 0; i < vp_PlayerWuqi.equipHoles.size(); i++) {
			if (((EquipHole) (vp_PlayerWuqi.equipHoles.get(i))).eHoleSetGem == 1) {
				if (MainCanvas.isClick(x, y, rolebgx
						+ (roleEquipPointerDatas[0 + i * 2]), rolebgy
						+ (roleEquipPointerDatas[1 + i * 2]), 60, 60)) {

					igMainCanvas.isGoodsImg_OK = ((EquipHole) (vp_PlayerWuqi.equipHoles
							.get(i))).eHoleGem.ImageID;
					igMainCanvas.dialogView.str = ((EquipHole) (vp_PlayerWuqi.equipHoles
							.get(i))).eHoleGem.EquipDescribe;
					igMainCanvas.dialogView.name = ((EquipHole) (vp_PlayerWuqi.equipHoles
							.get(i))).eHoleGem.EquipName;
					((EquipHole) (vp_PlayerWuqi.equipHoles.get(i))).eHoleGem.equipKind = 1;
					igMainCanvas.dialogView.dialogIEquip = ((EquipHole) (vp_PlayerWuqi.equipHoles
							.get(i))).eHoleGem;
					igMainCanvas.isShowDialog = true;
					return;
				}
			}
		}
	}
	public int xinshou_state;
	/**
	 * Status byte of the last 7101 read. dealCmd opens the arena panel only when it is 0 and then
	 * sets it to -1, so a repeated dispatch does not reload the images.
	 */
	private byte ifRec7101Status;

	// Reacts to an incoming network command by updating canvas state, showing prompts
	// and sending follow-up commands.
	public void dealCmd(int cmd) {
		// Each case acts on fields that the matching reader filled; in the cases that check it, a
		// netStatus of 0 means success.
		switch(cmd) {
		// Shows a tip when the list request failed or the inbox is empty.
		case 3501:
			if (super.igMainGame.netStatus != 0) {
				this.igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = this.igMainCanvas.m_MailTips;
			} else if (this.igMainCanvas.m_MailLen == 0) {
				this.igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = this.igMainCanvas.m_MailTips;
			}
			break;
		case 3500:
		case 23500:
			// emailType must be present in mgHasttable; types 5 and 2 complete without a tip. On
			// success, the compose fields are cleared.
			if (Integer.parseInt(super.igMainGame.mgHasttable.get("emailType").toString()) != 5 && Integer.parseInt(super.igMainGame.mgHasttable.get("emailType").toString()) != 2) {
				this.igMainCanvas.isTiShi = 2;
			}

			if (super.igMainGame.netStatus == 0) {
				MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10175);
				this.igMainCanvas.m_ReciveName = null;
				this.igMainCanvas.m_ReciveID = 0;
				this.igMainCanvas.m_ReciveContains = null;
				this.igMainCanvas.m_RecvieFuJianCount = 0;
				this.igMainCanvas.m_RecvieItemType = null;
				this.igMainCanvas.m_RecvieItemID = null;
				this.igMainCanvas.m_RecvieItemCount = null;
				this.igMainCanvas.m_RecvieItemBagIndex = null;
				this.igMainCanvas.m_RecvieMoney = 0;
			} else {
				MainGame.gameInfo = this.igMainCanvas.m_MailTips;
			}
			break;
		case 3503:
			if (super.igMainGame.netStatus != 0) {
				this.igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = this.igMainCanvas.m_MailTips;
			}
			break;
		case 3504:
			// After a successful delete, the mail state resets and the list is requested again
			// with 3501.
			if (super.igMainGame.netStatus == 0) {
				this.igMainCanvas.m_MailState = 0;
				this.igMainCanvas.m_MailIndex = -1;
				super.igMainGame.gameSendCmd(3501, true);
			}

			if (super.igMainGame.netStatus != 0) {
				this.igMainCanvas.isTiShi = 2;
			}
			break;
		case 3913: // a tournament fight comes as the 3601 that answers it
		case 3601:
			if (isSend3601) {
				isSend3601=false;
				if (super.igMainGame.netStatus == 0) {
					// A dungeon retry replays in place with initPveAgainFight; any other
					// successful reply switches into the fight.
					if (igMainCanvas.gamepve.isJixutiaozhan) {
						igMainCanvas.gamepve.isJixutiaozhan = false;
						igMainCanvas.gameFight.initPveAgainFight();
					} else {// 开始战斗
						changeGameToFight();
					}
				}
			}
			break;
		case 3063:
			// 4031 is requested only when its answer has somewhere to show: the main menu,
			// equipment, a role-head tap, or fight state 5.
			if (this.igMainCanvas.GAME_PLAY_status == 34 || this.igMainCanvas.GAME_PLAY_status == 46 || this.igMainCanvas.isClickRoleHead || this.igMainCanvas.gameFight.getState() == 5) {
				this.igMainCanvas.isGoods_OK = -1;
				super.igMainGame.gameSendCmd(4031, true);
			}
			break;
		case 3090:
			this.igMainCanvas.GAME_PLAY_status = 49;
			this.igMainCanvas.igGameMenu = 49;
			this.igMainCanvas.isChooseEquip = false;
			break;
		case 3348:
			igGameStatus = 68;
			if (this.igMainCanvas.friendList != null) {
				this.igMainCanvas.friendList.delFriend();
			}
			break;
		// Refreshes the bag (4032) or the dining room (7300) if that panel is open; otherwise does
		// nothing.
		case 3065:
		case 7302:
			if (this.igMainCanvas.GAME_PLAY_status == 52) {
				this.igMainGame.gameSendCmd(4032, false);
			} else if (this.igMainCanvas.GAME_PLAY_status == 88) {
				this.igMainGame.gameSendCmd(7300, false);
			}
			break;
		case 4002:
			igGameStatus = 68;
			break;
		case 4004:
			// On the idle list screen, the first reply opens the friend list and blocks other
			// input through GameRightCMD_Num. From chat or mail while picking a recipient, it
			// opens the list and moves m_MailState to 3. initFriend runs whenever a friend list
			// exists.
			if (super.igMainGame.frienderList.size() > 0) {
				if (!GameRightCMD_Num && igGameStatus == 68 && pk_list == 0 && this.igMainCanvas.GAME_PLAY_status == 0) {
					if (this.igMainCanvas.friendList == null) {
						this.igMainCanvas.friendList = new FriendList(this.igMainCanvas, super.igMainGame);
					}
					this.igMainCanvas.friendList.init(FriendList.LOC_ZHANCHANG);
					this.igMainCanvas.friendList.setMenuExitNotify(this);
					GameRightCMD_Num = true;
				} else if ((this.igMainCanvas.GAME_PLAY_status == 60 || 54 == this.igMainCanvas.GAME_PLAY_status) && this.igMainCanvas.m_MailState == 1) {
					this.igMainCanvas.friendList.init(FriendList.LOC_ZHANCHANG);
					this.igMainCanvas.friendList.setMenuExitNotify(this);
					this.igMainCanvas.m_MailState = 3;
				}
			}
			if (this.igMainCanvas.friendList != null) {
				this.igMainCanvas.friendList.initFriend();
			}
			break;
		// Opens the props panel; during the beginner guide the pointing hand is shown as well.
		case 4031:
			if (MainCanvas.ifGoXinshou) {
				MainCanvas.isshow_hand = true;
			}
			this.igMainCanvas.GAME_PLAY_status = 49;
			this.igMainCanvas.igGameMenu = 49;
			this.igMainCanvas.isChooseEquip = false;
			break;
		case 4032:
			// From chat or mail, the box is rebuilt, and an attachment being picked (state 1)
			// moves to 4 with the old attachment cleared.
			if (this.igMainCanvas.GAME_PLAY_status == 60) {
				this.igMainCanvas.initBox();
				if (this.igMainCanvas.m_MailState == 1) {
					this.igMainCanvas.m_MailState = 4;
					this.igMainCanvas.m_FuJian = null;
					this.igMainCanvas.m_FuJianDieJiaCount = 1;
				}
			} else if (this.igMainCanvas.GAME_PLAY_status == 54) {
				if (this.igMainCanvas.m_MailState == 1) {
					this.igMainCanvas.m_MailState = 4;
					this.igMainCanvas.m_FuJian = null;
					this.igMainCanvas.m_FuJianDieJiaCount = 1;
				}
				this.igMainCanvas.initBox();
			} else {
				// From the HUD or the main menu, the bag opens and the method returns.
				if (this.igMainCanvas.GAME_PLAY_status == 34 || this.igMainCanvas.GAME_PLAY_status == 0) {
					this.igMainCanvas.initBox();
					this.igMainCanvas.GAME_PLAY_status = 52;
					this.igMainCanvas.igGameMenu = 52;
					return;
				}
				// From the props panel, equip_Type from mgHasttable is compared with each worn
				// item, and a match means there is an item to take off (isDropEquip). With no
				// match and showNum 0, a tip appears instead of the chooser.
				if (this.igMainCanvas.GAME_PLAY_status == 49) {
					int cou = 0;
					for (int i = 0; i < super.igMainGame.ogMember.bodyEquip.size(); i++) {
						if (Byte.parseByte(super.igMainGame.mgHasttable.get("equip_Type")) == ((IEquip)super.igMainGame.ogMember.bodyEquip.elementAt(i)).EquipType) {
							igMainCanvas.isChooseEquip = true;
							igMainCanvas.chooseEquipIndex = 0;
							cou++;
							break;
						}
					}
					if (cou == 0) {
						igMainCanvas.isDropEquip = false;
					} else {
						igMainCanvas.isDropEquip = true;
					}
					if (igMainGame.showNum == 0 && cou == 0) {
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10042);
					} else {
						igMainCanvas.isChooseEquip = true;
						igMainCanvas.chooseJianIndex = 0;
					}
				}
			}
			break;
		// All three skill replies open the skill panel (78).
		case 4063:
		case 4066:
			this.igMainCanvas.GAME_PLAY_status = 78;
			this.igMainCanvas.igGameMenu = 78;
			break;
		case 4064:
			this.igMainCanvas.GAME_PLAY_status = 78;
			this.igMainCanvas.igGameMenu = 78;
			break;
		case 4067:
			if (super.igMainGame.netStatus == 0) {
				MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10168);
				this.igMainCanvas.isTiShi = 2;
			}

			this.igMainCanvas.GAME_PLAY_status = 78;
			this.igMainCanvas.igGameMenu = 78;
			break;
		// Returns to the list. During the beginner guide this sets xinshou_state to 4, the only
		// state in which the list accepts a player tap, and saves the setting.
		case 4057:
			igGameStatus = 68;
			if (MainCanvas.ifGoXinshou) {
				this.xinshou_state = 4;
				MainCanvas.isshow_hand = true;
				super.igMainGame.writeInfo();
			}
			break;
		// A completed purchase during the guide ends the guide, saves that, and shows a tip.
		case 4087:
			if (MainCanvas.ifGoXinshou) {
				MainCanvas.ifGoXinshou = false;
				super.igMainGame.writeInfo();
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10176);
			}
			break;
		// Reloads the bag and props when another panel is open, or only props when the props panel
		// (49) is open.
		case 4090:
			igMainCanvas.isGoods_OK = -1;
			if (igMainCanvas.GAME_PLAY_status != 49) {
			igMainGame.gameSendCmd(4032, true);
			igMainGame.gameSendCmd(4031, false);
			} else {
				igMainGame.gameSendCmd(4031, true);
			}
			break;
		case 4080:
			if (super.igMainGame.netStatus == 0) {
				// Builds the purchase confirm dialog. SearchType picks the topic; SearchResult 1
				// picks the fixed text that names an item, and any other value the text with a
				// price. ts_type then tells jianTingTiShi what to send on confirm: 21 sends 6110,
				// 23 sends 7206, 19 sends 4064, and 28 sends 6110 only when no free skips remain.
				if (this.igMainCanvas.SearchType == 0) {
					if (this.igMainCanvas.SearchResult == 1) {
						this.igMainCanvas.isTiShi = 3;
						MainGame.gameInfo = "\u4f7f\u7528\u66ff\u8eab\u5a03\u5a03\u5168\u9762\u63d0\u5347\u4eba\u7269\u5c5e\u6027\u6548\u679c\uff0c\u51fb\u8d25\u672c\u5173boss\u540e\u6d88\u5931\uff0c\u662f\u5426\u4f7f\u7528\uff1f";
						this.igMainCanvas.ts_type = 27;
					} else {
						this.igMainCanvas.isTiShi = 3;
						MainGame.gameInfo = "\u82b1\u8d39100\u5143\u5b9d\u5168\u9762\u63d0\u5347\u4eba\u7269\u5c5e\u6027\u6548\u679c\uff0c\u51fb\u8d25\u672c\u5173boss\u540e\u6d88\u5931\uff0c\u662f\u5426\u6d88\u8d39\uff1f";
						this.igMainCanvas.ts_type = 27;
					}
				} else if (this.igMainCanvas.SearchType == 1) {
					if (this.igMainCanvas.SearchResult == 1) {
						this.igMainCanvas.isTiShi = 3;
						this.igMainCanvas.ts_type = 23;
						MainGame.gameInfo = "\u9ad8\u7ea7\u953b\u9020\u9700\u8981\u4e00\u5f20\u9ad8\u7ea7\u953b\u9020\u5377\u8f74\uff0c\u662f\u5426\u953b\u9020\uff01";
					} else {
						this.igMainCanvas.isTiShi = 3;
						this.igMainCanvas.ts_type = 23;
						MainGame.gameInfo = "\u9ad8\u7ea7\u953b\u9020\u9700\u8981\u6d88\u8017150\u5143\u5b9d\uff0c\u662f\u5426\u953b\u9020\uff01";
					}
				} else if (this.igMainCanvas.SearchType == 2) {
					if (this.igMainCanvas.SearchResult == 1) {
						this.igMainCanvas.isTiShi = 3;
						this.igMainCanvas.ts_type = 28;
						MainGame.gameInfo = "\u9700\u8981\u6d88\u8017\u4e00\u5f20\u8df3\u8fc7\u6218\u6597\u5377\u8f74\uff0c\u6765\u589e\u52a0\u8df3\u8fc7\u6b21\u6570\uff0c\u662f\u5426\u6d88\u8017\uff01";
					} else {
						this.igMainCanvas.isTiShi = 3;
						this.igMainCanvas.ts_type = 28;
						MainGame.gameInfo = "\u9700\u8981\u82b1\u8d39 "+
				igMainCanvas.gameFight.tiaoguoMoney+(igMainCanvas.gameFight.dreamgoldOrgold==1?MIDlet.getStringInfo(R.string.STRID_10162)+",":MIDlet.getStringInfo(R.string.STRID_10348)+",")+
				"\uff0c\u6765\u589e\u52a0\u8df3\u8fc7\u6b21\u6570\uff0c\u662f\u5426\u82b1\u8d39\uff01";
					}
				} else if (this.igMainCanvas.SearchType == 3) {
					if (this.igMainCanvas.SearchResult == 1) {
						this.igMainCanvas.isTiShi = 3;
						this.igMainCanvas.ts_type = 19;
						MainGame.gameInfo = "\u6280\u80fd\u91cd\u7f6e\u9700\u8981\u6d88\u8017\u4e00\u5f20\u6280\u80fd\u91cd\u7f6e\u5377\u8f74\uff0c\u662f\u5426\u91cd\u7f6e\uff01";
					} else {
						this.igMainCanvas.isTiShi = 3;
						this.igMainCanvas.ts_type = 19;
						MainGame.gameInfo = "\u6280\u80fd\u91cd\u7f6e\u9700\u8981\u6d88\u8017"+igMainCanvas.playerSkill.eBuySkillAgainScrollMoney+(igMainCanvas.playerSkill.eBuySkillAgainState==0?"元宝":"金币")+"，是否重置？";
					}
				} else if (this.igMainCanvas.SearchType == 4) {
					if (this.igMainCanvas.SearchResult == 1) {
						this.igMainCanvas.isTiShi = 3;
						this.igMainCanvas.ts_type = 21;
						MainGame.gameInfo = "\u9700\u8981\u6d88\u8017\u4e00\u5f20\u7ade\u6280\u573a\u5237\u65b0\u5377\u8f74\u6765\u589e\u52a0\u672c\u65e5\u5237\u65b0\u6b21\u6570\uff0c\u662f\u5426\u6d88\u8017\uff01";
					} else {
						this.igMainCanvas.isTiShi = 3;
						// The price, currency word and count come from this screen's
						// refresh-purchase fields.
						MainGame.gameInfo = "\u9700\u8981\u82b1\u8d39"+igMainCanvas.gamePlaying.ePlyaerBuyRefreshMoney+(igMainCanvas.gamePlaying.ePlayerBuyRefreshNumState==0?"元宝":"金币")+"增加本日刷新"+igMainCanvas.gamePlaying.ePlayerBuyRefreshNumber+"次，是否增加？";
						this.igMainCanvas.ts_type = 21;
					}
				} else if (this.igMainCanvas.SearchType == 5) {
					if (this.igMainCanvas.SearchResult == 1) {
						this.igMainCanvas.isTiShi = 3;
						this.igMainCanvas.ts_type = 21;
						MainGame.gameInfo = "\u9700\u8981\u6d88\u8017\u4e00\u5f20\u7ade\u6280\u573a\u6311\u6218\u5377\u8f74\u6765\u589e\u52a0\u672c\u65e5\u6311\u6218\u6b21\u6570\uff0c\u662f\u5426\u6d88\u8017 \uff01";
					} else {
						this.igMainCanvas.isTiShi = 3;
						MainGame.gameInfo = "\u9700\u8981\u82b1\u8d39"+igMainCanvas.gamePlaying.ePlayerBuyFightMoney+(igMainCanvas.gamePlaying.ePlayerBuyFightNumState==0?"元宝":"金币")+"增加本日挑战"+igMainCanvas.gamePlaying.ePlayerBuyFightNumber+"次，是否增加？";
						this.igMainCanvas.ts_type = 21;
					}
				}
			}
			break;
		// The reply to the claim button closes the next-day award overlay.
		case 6601:
			isShowMorrowAward = false;
			break;
		case 7100:
			// Builds the panel before showing it. When the viewer's worn equipment is empty, it is
			// requested so the comparison dialog has data.
			initViewPlayerInfo();
			if (super.igMainGame.ogMember.bodyEquip.isEmpty()) {
				super.igMainGame.gameSendCmd(4031, false);
			}
			isShowViewPlayerInfo = true;
			break;
		case 7101:
			// Shows the arena panel only after a successful read, and frees the match list's
			// images.
			if(ifRec7101Status==0){
			initLeiTai();
			igMainCanvas.GAME_PLAY_status = 1008;
			clearMatchList();
			ifRec7101Status=-1;
			}
			break;
		case 7013:
			igMainCanvas.pet.petDataComplated = true;
			break;
		case 7014:// 宠物出战
			igMainCanvas.pet.petDataComplated = true;

			//设置当前宠物index
			igMainCanvas.pet.curSelectPetID=igMainCanvas.pet.petID;

			break;
		case 7015:// 撤回出战宠物
			// On success the pet data is requested again with 7013; the pet panel returns to state
			// 0 either way.
			if (super.igMainGame.netStatus == 0) {
				igMainCanvas.pet.petDataComplated = true;

				//设置当前宠物index
				igMainCanvas.pet.curSelectPetID=igMainCanvas.pet.petID;

				//重新请求出战宠物
				igMainGame.gameSendCmd(7013, true);
			}
			igMainCanvas.pet.setState((byte) 0);
			break;
		case 7016://无出战宠物开始请求列表第一个宠物信息
			igMainCanvas.pet.petDataComplated = true;
			igMainCanvas.pet.curSelectPetID=-1;
			// With no pet in battle, the first pet whose battle state is 0 is selected before 7013
			// is sent; if none is 0, selectPetFlag keeps its value.
			for(int i=0;i<igMainCanvas.pet.petListChuZhanState.length;i++){
				if(igMainCanvas.pet.petListChuZhanState[i]==0){
					igMainCanvas.pet.selectPetFlag=i;
					break;
				}
			}
			igMainGame.gameSendCmd(7013, true);
			break;
		case 7017://炼骨
			igMainCanvas.pet.petDataComplated = true;
			igMainCanvas.isGoods_OK = -1;
			igMainCanvas.tempMoveX = 0;
			igMainCanvas.tempMoveY = 0;
			igMainCanvas.moveX = 0;
			igMainCanvas.moveY = 0;
				if (super.igMainGame.netStatus == 0) {
					igMainCanvas.pet.clearLianGuData();//清空当前lianGu中的cost_silver和cost_jinghua
					igMainCanvas.pet.setState((byte) 3);//到炼化结果
				}
			break;
		case 7018:
			igMainCanvas.pet.petDataComplated = true;
			// A failed refine goes to the mutation screen when canBianYi is 0. Otherwise, and on
			// success, the result text is shown and the pet reloaded.
			if(igMainCanvas.pet.lianGuResult==0){//失败
				if(igMainCanvas.pet.canBianYi==0){
					igMainCanvas.pet.setState((byte) 4);//到变异界面
				}else{
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = igMainCanvas.pet.lianGuResultInfo;
					//设置当前宠物index
					igMainCanvas.pet.curSelectPetID=igMainCanvas.pet.petID;
					igMainGame.gameSendCmd(7013, true);
					igMainCanvas.pet.setState((byte) 0);//到待机

				}
			}else{//成功
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = igMainCanvas.pet.lianGuResultInfo;
				//设置当前宠物index
				igMainCanvas.pet.curSelectPetID=igMainCanvas.pet.petID;
				igMainGame.gameSendCmd(7013, true);
				igMainCanvas.pet.setState((byte) 0);//到待机
			}
			break;
		case 7019:// 宠物改名
			igMainCanvas.pet.petDataComplated = true;
			//设置当前宠物index
			igMainCanvas.pet.curSelectPetID=igMainCanvas.pet.petID;
			igMainGame.gameSendCmd(7013, true);
			break;
		case 7020:
			igMainCanvas.isGoods_OK = -1;
			igMainCanvas.tempMoveY = 0;
			igMainCanvas.moveY = 0;
			igMainCanvas.pet.petDataComplated = true;
			break;
		// The 7021 reply requests 7020 in turn.
		case 7021:
			igMainGame.gameSendCmd(7020, true);
			break;
		case 7022:
			if (this.igMainCanvas.GAME_PLAY_status == 52) {
				this.igMainGame.gameSendCmd(4032, true);
			} else if (this.igMainCanvas.GAME_PLAY_status == 50) {
				this.igMainGame.gameSendCmd(7017, true);
			}
			break;
		case 7023:
			if (super.igMainGame.netStatus == 0) {
				igMainCanvas.pet.isShowBuyJinHuaShi = true;
			}
			break;
		// Opens the equipment panel on success.
		case 7200:
			if (super.igMainGame.netStatus == 0) {
				this.igMainCanvas.igGameMenu = 46;
				this.igMainCanvas.GAME_PLAY_status = 46;
			}
			break;
		case 7323:
			if (super.igMainGame.netStatus == 0) {
				this.igMainCanvas.GAME_PLAY_status = -126;
			}
			break;
		case 4094:
			igMainGame.gameSendCmd(4032, true);
			break;
		case 24079:
			this.igMainCanvas.isTiShi = 2;
			break;
		case 24080:
			// Registered players enter the match screen (1005) and the match list's images are
			// freed. Unregistered players get a confirm whose OK sends 24079.
			if (this.isRegistrationMatch == 1) {
		    	this.igMainCanvas.match.igInit();
		    	igGameStatus = 1005;
		    	this.igMainCanvas.GAME_PLAY_status = 0;
		    	clearMatchList();
		    } else if (this.isRegistrationMatch == 0) {
		    	this.igMainCanvas.isTiShi = 3;
		    	this.isChoiceTishi3_1 = true;
			}
			break;
		case 24081:
		case 24082:
			super.igMainGame.gameSendCmd(24084, true);
			break;
		case 5100:
			this.igMainCanvas.GAME_PLAY_status = 101;
		}
	}

	/**
	 * Head images keyed by ogmHead; entries that are missing or empty are not drawn.
	 */
	public HashMap<String, Image> imgPlayerListHeads = new HashMap<String, Image>();

	/**
	 * Routes a drag to the panel named by GAME_PLAY_status; status 0 and panels without drag
	 * handling ignore it.
	 */
	public void igPointerDraggedALLMenus(int x, int y) {
		switch (igMainCanvas.GAME_PLAY_status) {
		case -127:
			igMainCanvas.gameMercenary.igPointerDragged(x, y);
			break;
		case 54:
			igMainCanvas.gameMail.igPointerDragged(x, y);
			break;
		case 49:
			igMainCanvas.playerProps.igPointerDragged(x, y);
			break;
		case 52:
			igMainCanvas.gameBag.igPointerDragged(x, y);
			break;
		case 62:
			igMainCanvas.gameQuestion.igPointerDragged(x, y);
			break;
		case 60:
			igMainCanvas.m_Chats.igPointerDragged(x, y);
			break;
		case 78:
			igMainCanvas.playerSkill.igPointerDragged(x, y);
			break;
		case -126:
			igMainCanvas.gameMercenary.igConfigureMercenaryDragged(x, y);
			break;
		case 101:
			igMainCanvas.gameMission.igPointerDragged(x, y);
			break;
		case 53:
			igMainCanvas.gameShangcheng.igPointerDragged(x, y);
			break;
		case 46:
			igMainCanvas.gameEquip.igPointerDragged(x, y);
			break;
		case 64:
			igMainCanvas.gameSetting.igPointerDragged(x, y);
			break;
		case 1004:
			igMainCanvas.topList.igPointerDragged(x, y);
			break;
		case 1006:
			igMainCanvas.huo.igPointerDragged(x, y);
			break;
		case 50:
			igMainCanvas.pet.igPointerDragged(x, y);
			break;
		case -124:
			igMainCanvas.gameXunBao.igPointerDragged(x, y);
			break;
		case -128:
			igMainCanvas.friendList.igPointerDragged(x, y);
			break;
		case 88:
			igMainCanvas.gameMenu.eDiningRoomPointerDragged(x, y);
			break;
		default:
			break;

		}
	}

	// 拖动提示框时限制其纵向偏移
	void PoinerDraggerTs(int x, int y) {
		// Keeps a chest-result tip's offset between -100 and 0.
		if (igMainCanvas.isTiShi > 0 && igMainCanvas.isTiShi == 0 + 1
				&& igMainCanvas.baoxiang_ImageIndex != 0) {

			igMainCanvas.offy_TS = y - igMainCanvas.downMoveY;
			if (igMainCanvas.offy_TS > 0) {
				igMainCanvas.offy_TS = 0;
			}
			if (igMainCanvas.offy_TS < -100) {
				igMainCanvas.offy_TS = -100;
			}
		}
	}

	/**
	 * Drags do nothing during the rank-up animation. With a tip open they scroll it; otherwise
	 * they are routed by igGameStatus unless the beginner guide or the friend list is up.
	 */
	@Override
	public void igPointerDragged(int x, int y) {
		if (igMainCanvas.isPlayUpgradeAni)
			return;
		if (igMainCanvas.isTiShi > 0) {
			// offy_TS adds y - downMoveY on every drag event without moving downMoveY, so the
			// offset grows with each event.
			if (igMainCanvas.isMoveTish) {
				igMainCanvas.offy_TS += y - igMainCanvas.downMoveY;
			}
			if (igMainCanvas.isTiShi == 1
					&& igMainCanvas.baoxiang_ImageIndex != 0) {
				if (!igMainCanvas.isMoveTish) {
					igMainCanvas.offy_TS += y - igMainCanvas.downMoveY;
				}
				if (igMainCanvas.offy_TS < -100) {
					igMainCanvas.offy_TS = -100;
				}
			} else if (igMainCanvas.isMoveTish) {
				// The lowest offset keeps the last lines visible: with 10 lines and a font height
				// of 20 it is -(10 - 4) * 25 - 40 = -190.
				if (igMainCanvas.offy_TS < -(igMainCanvas.vector.size() - 4)
						* (fontHeight + 5) - 40) {
					igMainCanvas.offy_TS = -(igMainCanvas.vector.size() - 4)
							* (fontHeight + 5) - 40;
				}

			}
			if (igMainCanvas.offy_TS > 0) {
				igMainCanvas.offy_TS = 0;
			}
		} else {
			if (MainCanvas.ifGoXinshou || GameRightCMD_Num)
				return;
			switch (igGameStatus) {
			case 68:
				if (isShowFightLog) {
					// The log scrolls only for drags inside its rows, by the distance since the
					// last event, clamped between -fightLogHCount and 0.
					if (MainCanvas.isClick(x, y, flx,
							fly + 40, flw, flhs
									* 10)) {
						if (tempMoveY > y) {
							fightLogMoveY -= tempMoveY - y;
							tempMoveY = y;
							if (fightLogMoveY <= -fightLogHCount) {
								fightLogMoveY = -fightLogHCount;
							}
						}
						if (tempMoveY < y) {
							fightLogMoveY += y - tempMoveY;
							tempMoveY = y;
							if (fightLogMoveY >= 0) {
								fightLogMoveY = 0;
							}
						}
					}
				} else {
					if (isShowViewPlayerInfo) {
						if (igMainCanvas.isShowDialog) {
							igMainCanvas.gameBag.dialogPointerDragged(x, y);
						}
					}
					if (igMainCanvas.isShowChouJiang) {
						igMainCanvas.gameBox.igPointerDragged(x, y);
					} else {
						// 拖动菜单要处理的消息
						igPointerDraggedALLMenus(x, y);
					}
				}
				break;
			case 1009:
				if (igMainCanvas.GAME_PLAY_status != 0
						&& igMainCanvas.GAME_PLAY_status != -128) {
					igMainCanvas.gamePlaying.igPointerDraggedALLMenus(x, y);
				} else
					igMainCanvas.gameFight.igPointerDragged(x, y);
				break;
			case 59:
				igMainCanvas.gameShangcheng.igPointerDragged(x, y);
				break;
			case 1010:
				keyDraggedInChallengeMatch(x, y);
				break;
			default:
				break;
			}
		}

	}

	@Override
	public void igPointerPressed(int x, int y) {
		// tempMoveY is stored before the animation check, so a later drag starts from the latest
		// press point.
		tempMoveY = y;
		if (igMainCanvas.isPlayUpgradeAni)
			return;
		igMainCanvas.downMoveX = x;
		igMainCanvas.downMoveY = y;
		// With the friend list up and no tip showing, presses are ignored.
		if (GameRightCMD_Num && igMainCanvas.isTiShi == 0) {
			return;
		}
		switch (igGameStatus) {
		case 68:
			if (isShowViewPlayerInfo) {
				if (igMainCanvas.isShowDialog) {
					igMainCanvas.gameBag.dialogPointerPressed(x, y);
				}
			}
			// While the chest result is showing, presses go only to the box; otherwise they go to
			// the menus.
			if (igMainCanvas.isShowChouJiang) {
				if (igMainCanvas.gameBox.isShowKaiBaoXiang) {
					if (igMainCanvas.gameBox != null)
						igMainCanvas.gameBox.igPointerPressed(x, y);
					break;
				}
			} else {
				// 鼠标按下要处理的消息
				igPointerPressedAllMenus(x, y);
			}
			switch (igMainCanvas.GAME_PLAY_status) {
			case 50:
				igMainCanvas.pet.igPointerPressed(x, y);
				break;
			}
			break;
		case 87:
		case 88:
			// Statuses 87 and 88 turn touches into key codes: anywhere above the bottom 28 pixels
			// gives 16384, the bottom-left 30 pixels give 1024, and the bottom-right 30 pixels
			// give 2048.
			if (y < ScreenHeight - 28) {
				igKeyPress(16384);
			} else {
				if (x < 30) {
					igKeyPress(1024);
				} else if (x > ScreenWidth - 30) {
					igKeyPress(2048);
				}
			}
			break;
		case 59:
			igMainCanvas.gameShangcheng.igPointerPressed(x, y);
			break;
		case 1010:
			keyPressedInChallengeMatch(x, y);
			break;
		case 89:
			// Hit boxes for the two buttons of a 176-wide dialog centred on screen, in a strip
			// ending 100 pixels below the centre.
			if (y > ICanvas.ScreenHeight / 2 + 104 - ICanvas.fontHeight - 4
					&& y < ICanvas.ScreenHeight / 2 + 100) {

				if (x > (ICanvas.ScreenWidth - 176) / 2 + 4
						&& x < (ICanvas.ScreenWidth - 176) / 2 + 4
								+ ICanvas.fontHeight) {
					igKeyPress(1024);
				} else if (x > (ICanvas.ScreenWidth - 176) / 2 + 3 + 176
						- ICanvas.font.stringWidth("哈哈") - 6
						&& x < (ICanvas.ScreenWidth - 176) / 2 + 3 + 176 - 6) {

					igKeyPress(2048);
				}

			}
			break;
		case 1005:
			igMainCanvas.match.igPointerPressed(x, y);
			break;
		case 1009:
			if (igMainCanvas.GAME_PLAY_status != 0
					&& igMainCanvas.GAME_PLAY_status != -128) {
				igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
			}
			igMainCanvas.gameFight.igPointerPressed(x, y);
			break;
		}
	}

	public void drawFightPetName(int index, int x, int y) {
	}

	/**
	 * Lays out the opponents in two columns 287 pixels apart and rows 88 apart, starting at (108,
	 * 136), so slot 3 sits at (395, 224). Beaten slots are drawn at alpha 50 with a KO mark in
	 * place of the challenge button. Challenge taps are handled after all slots are drawn.
	 */
	public void drawPlayerlist() {
		int plX = 108;
		int plY = 136;
		int plOffX = 287;
		int plOffY = 88;
		size = 0;
		if (V_Player.size() > 0) {
			size = V_Player.size();
			for (int i = 0; i < V_Player.size(); i++) {
				if (i >= V_Player.size()) {
					return;
				}
				Member player = (Member) V_Player.elementAt(i);

				// get(i) is unboxed here, so slot i must be in map_tiaoZhan_history.
				if (map_tiaoZhan_history.get(i) == 1) {
					graphics.drawAlphaImage(imgPlayerListPanel, plX + i % 2
							* plOffX, plY + i / 2 * plOffY, 50, 0x14);
				} else {
					graphics.drawImage(imgPlayerListPanel, plX + i % 2 * plOffX,
							plY + i / 2 * plOffY, 0x14);
				}

				// 头像
				if (!Image.isEmpty(imgPlayerListHeads.get(player.ogmHead))) {
					if (map_tiaoZhan_history.get(i) == 1) {
						graphics.drawAlphaImage(
								imgPlayerListHeads.get(player.ogmHead),
								150 + i % 2 * plOffX,
								plY + imgPlayerListPanel.getHeight() / 2 + i
										/ 2 * plOffY, 50, 3);
					} else {
						graphics.drawImage(imgPlayerListHeads
								.get(player.ogmHead), 150 + i % 2 * plOffX,
								plY + imgPlayerListPanel.getHeight() / 2 + i
										/ 2 * plOffY, 3);
					}
				}

				graphics.drawImage(imgPlayerLevelWord, 153 + i % 2 * plOffX,
						plY + imgPlayerListPanel.getHeight() / 2 + i / 2
								* plOffY + 30, 0x14);

				igMainCanvas.drawShuZi_suo(graphics, igMainCanvas.imgLevelShuZi,
						"" + player.ogmLevel, 153 + i % 2 * plOffX
								+ (player.ogmLevel < 10 ? 6 : 0),
						plY + imgPlayerListPanel.getHeight() / 2 + i / 2
								* plOffY - 3 + 10,
						igMainCanvas.imgLevelShuZi.getWidth() / 10,
						igMainCanvas.imgLevelShuZi.getHeight(), 5);

				// Names wider than their box scroll 2 pixels left per frame and restart at the box
				// width once fully out; the 118-by-30 clip keeps them inside the box.
				if (player.eNameStrLength > player.eNameKWidth) {
					player.eNameOffsetX -= 2;
					if (player.eNameOffsetX <= -player.eNameStrLength) {
						player.eNameOffsetX = player.eNameKWidth;
					}
					graphics.setClip(188 + i % 2 * plOffX, 150 + i / 2
							* plOffY, 118, 30);
					igMainCanvas.newCutString.drawRowText(graphics, player
							.ogmName, 16, 238 + i % 2 * plOffX
							+ player.eNameOffsetX - player.eNameKWidth / 2,
							164 + i / 2 * plOffY, 300, 50, 6, 0xffffff, 0x0000);
					graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
				} else {
					graphics.setClip(188 + i % 2 * plOffX, 150 + i / 2
							* plOffY, 118, 30);
					igMainCanvas.newCutString.drawRowText(graphics, player
							.ogmName, 16, 238 + i % 2 * plOffX
							+ player.eNameOffsetX, 164 + i / 2 * plOffY, 300,
							50, 3, 0xffffff, 0x0000);
					graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
				}

				// 帮派
				graphics.drawDepictRimFont(player.getGuildName(), 238 + i % 2
						* plOffX, 194 + i / 2 * plOffY, 0x0, 0xffffff, 16,
						0x03);

				// 是否已挑战
				if (map_tiaoZhan_history.get(i) == 1) {
					graphics.drawImage(
							imgKO,
							143 + i
									% 2
									* plOffX,
							plY
									+ imgPlayerListPanel.getHeight()
									/ 2
									+ i
									/ 2
									* plOffY,
							3);
				} else {
					// 挑战按钮
					Bt_tiaoZhans.get(i)
							.draw(
									graphics,
									plX + imgPlayerListPanel.getWidth() + i
											% 2 * plOffX - 45,
									plY + imgPlayerListPanel.getHeight() / 2
											+ i / 2 * plOffY);
				}
			}

		}
		// At most one tap is handled per frame, because the loop stops at the first button whose
		// effect has ended.
		for (int i = 0; i < V_Player.size(); i++) {
			Member player = (Member) V_Player.elementAt(i);
			if (Bt_tiaoZhans.get(i).isClickEffectEnd()) {
				Bt_tiaoZhans.get(i).clickFinish();
				Bt_tiaoZhans.get(i).clickFinish();
				// 挑战次数不足
				if (ePlyarFightNumber <= 0) {
					igMainCanvas.SearchType = 5;
					igMainGame.gameSendCmd(4080, true);
					igMainCanvas.eBuyRollState = 1;
					break;
				}

				// Remembers the slot so dealTiaoZhanResult can mark it beaten after the fight.
				igMainGame.mgHasttable.put("playerID", "" + player.ogmUID);// 战斗Id
				igMainCanvas.gameFight.fightTypeToServer = 0;
				isSend3601 = false;
				igMainCanvas.gameFight.fristEnterFightFlag = 1;
				igMainGame.gameSendCmd(3601, true);
				tiaoZhanIndex = i;
				break;
			}
		}
	}

	/**
	 * Keys are ignored during the beginner guide. With a tip open, only key 3072 acts, closing tip
	 * types 1 to 3. Types 2 and 3 also clear the text and offset, and type 3 also clears the
	 * cancel count and the choice flag.
	 */
	@Override
	public void igKeyPress(int keyCode) {
		if (MainCanvas.ifGoXinshou)
			return;
		if (igMainCanvas.isTiShi > 0) {
			if (keyCode == 3072) {
				if (igMainCanvas.isTiShi == 0 + 1) {
					igMainCanvas.isTiShi = 0;
				} else if (igMainCanvas.isTiShi == 1 + 1) {
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
					igMainCanvas.offy_TS = 0;
				} else if (igMainCanvas.isTiShi == 2 + 1) {
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
					igMainCanvas.ts_cancelnum = 0;
					igMainCanvas.offy_TS = 0;
					isChoiceTishi3_1 = false;
				}
			}
			return;
		}
		switch (igGameStatus) {
			case 120:
			case 125:
				break;
			case 126:
				switch (keyCode) {
					case 1024:
					case 2048:
					case 16384:
						// Retry from the net message: a negative netStatus reinitialises the
						// network with 44, a value of 125 or more returns to the list (68), and
						// any other value becomes the new status.
						if (igMainGame.netStatus < 0) {
							igMainGame.reInitNet(44);
						} else {
							if (igMainGame.netStatus >= 125) {
								igGameStatus = 68;
							} else
								igGameStatus = igMainGame.netStatus;
							MainGame.gameInfo = "";
						}
						break;
				}
				break;
			default:
				if (GameRightCMD_Num) {
					return;
				}
				switch (igGameStatus) {
					case 68:
						if (pk_list == 0) {
							switch (igMainCanvas.GAME_PLAY_status) {
								case 0:
									if (keyCode == 3072) {
									}
									break;
								default:
									break;
							}
						}
						break;
					default:
						// Statuses other than 68 pass keys to the main canvas along with the
						// current status.
						igMainCanvas.igKeyPress(keyCode, igGameStatus);
						break;
				}
				break;
		}
	}

	@Override
	public void igKeyReleased(int keyCode) {
	}

	/**
	 * Handles some of the same command numbers as dealCmd but with its own actions; for example,
	 * 3063 here opens the props panel at once and requests 4031.
	 */
	void cmdWhile(int cmd) {
		switch (cmd) {
			case 5100:
				igMainCanvas.GAME_PLAY_status = 101;
				break;
			case 3063:
				igMainCanvas.GAME_PLAY_status = 49;
				igMainCanvas.igGameMenu = 49;
				igMainCanvas.isGoods_OK = -1;
				igMainGame.gameSendCmd(4031,
						true);
				break;
			case 3090:
				igMainCanvas.isChooseEquip = false;
				igMainCanvas.GAME_PLAY_status = 49;
				igMainCanvas.igGameMenu = 49;
				break;
			case 3065:
				if (MainCanvas.ifGoXinshou
						&& xinshou_state == 8) {
					igMainGame
							.gameSendCmd(4032,
									true);
					break;
				}
				igMainGame
						.gameSendCmd(4032,
								true);
				break;

			case 3503: {
				if (igMainGame.netStatus != 0) {
					igMainCanvas.isTiShi = 1 + 1;
					MainGame.gameInfo = igMainCanvas.m_MailTips;
				}
			}
				break;

			case 3500:
			case 23500:
				if (Integer.parseInt(igMainGame.mgHasttable
						.get("emailType").toString()) != 5
						&& Integer.parseInt(igMainGame.mgHasttable
								.get("emailType").toString()) != 2) {
					igMainCanvas.isTiShi = 1 + 1;

				}
				if (igMainGame.netStatus == 0) {
					MainGame.gameInfo = MIDlet
							.getStringInfo(R.string.STRID_10175);
					igMainCanvas.m_ReciveName = null;
					igMainCanvas.m_ReciveID = 0;
					igMainCanvas.m_ReciveContains = null;
					igMainCanvas.m_RecvieFuJianCount = 0;
					igMainCanvas.m_RecvieItemType = null;
					igMainCanvas.m_RecvieItemID = null;
					igMainCanvas.m_RecvieItemCount = null;
					igMainCanvas.m_RecvieItemBagIndex = null;
					igMainCanvas.m_RecvieMoney = 0;
				} else {
					MainGame.gameInfo = igMainCanvas.m_MailTips;

				}
				break;

			case 3501: {
				if (igMainGame.netStatus != 0) {
					igMainCanvas.isTiShi = 1 + 1;
					MainGame.gameInfo = igMainCanvas.m_MailTips;
					break;
				}
				// 收件箱为空
				if (igMainCanvas.m_MailLen == 0) {
					igMainCanvas.isTiShi = 1 + 1;
					MainGame.gameInfo = igMainCanvas.m_MailTips;
				}
			}
				break;
			case 3504: {
				if (igMainGame.netStatus == 0) {
					igMainCanvas.m_MailState = 0;
					igMainCanvas.m_MailIndex = -1;
					igMainGame
							.gameSendCmd(3501, true);
				}
			}
				break;

			case 4090: {
				igMainCanvas.isGoods_OK = -1;
				if (igMainCanvas.GAME_PLAY_status != 49) {
					igMainGame
							.gameSendCmd(4032,
									true);
				} else {
					igMainGame
							.gameSendCmd(4031,
									true);
					igMainCanvas.isChooseEquip = false;
				}
			}
				break;
			case 4067: {
				if (igMainGame.netStatus == 0) {
					MainGame.gameInfo = MIDlet
							.getStringInfo(R.string.STRID_10168);
					igMainCanvas.isTiShi = 1 + 1;
				}
				igMainCanvas.GAME_PLAY_status = 78;
				igMainCanvas.igGameMenu = 78;
			}
				break;
			case 4064: {
				igMainCanvas.GAME_PLAY_status = 78;
				igMainCanvas.igGameMenu = 78;
			}
				break;
			case 4031:
			{
				if (MainCanvas.ifGoXinshou) {
					MainCanvas.isshow_hand = true;
				}
				igMainCanvas.GAME_PLAY_status = 49;
				igMainCanvas.igGameMenu = 49;
			}
				break;
			case 4066: {
				igMainCanvas.GAME_PLAY_status = 78;
				igMainCanvas.igGameMenu = 78;
			}
				break;
		}
	}

	/**
	 * The match-list hit test reads its height, so it must still be loaded while status 1007 is
	 * active.
	 */
	public Image Img_liebutton_mid;
	public  Button Btn_match_list_close;                // 关闭比赛界面
	private Button Bt_leiTai_tiaoZhan;
	private Button Bt_leiTai_tiaoZhan_gray;
	private Button Bt_leiTai_close;                     
	/**
	 * Text shown by the arena buttons; readLeiTai7101 and readLeiTai7102 set it.
	 */
	private String LeiTai_hintWord;


	/**
	 * param x
	 * param y
	 */
	void procPlayerListPress(int x,int y)
	{
		// Routes a press by GAME_PLAY_status. Statuses 1007 and 1008 feed their page data, so a
		// later release can tell a tap from a drag.
		switch (igMainCanvas.GAME_PLAY_status) {
		case -128:/*好友*/
			igMainCanvas.friendList.igPointerPressed(x, y);
			break;
		case 0:
			if (igMainCanvas.isShowChouJiang) {
				if (igMainCanvas.gameBox.isShowKaiBaoXiang) { // 开宝箱
					if (igMainCanvas.gameBox != null) {
					}
				}
			}
			break;
		case 34:
			igMainCanvas.gameMainMenu.igPointerPressed(x, y);
			break;
		case 49:
			igMainCanvas.playerProps.igPointerPressed(x, y);
			break;
		case 52:/*背包*/
			igMainCanvas.gameBag.igPointerPressed(x, y);
			break;
		case 53:/*道具*/
			igMainCanvas.gameShangcheng.igPointerPressed(x, y);
			break;
		case 54: /*邮件系统*/
			igMainCanvas.gameMail.igPointerPressed(x, y);
			break;
		case 60:/*聊天*/
			igMainCanvas.m_Chats.igPointerPressed(x, y);
			break;
		case 64:/*设置*/
			igMainCanvas.gameSetting.igPointerPressed(x, y);
			break;
		case 78:
			igMainCanvas.playerSkill.igPointerPressed(x, y);
			break;
		case 101:
			igMainCanvas.gameMission.igPointerPressed(x, y);
			break;
		case 1004:/*排行*/
			igMainCanvas.topList.igPointerPressed(x, y);
			break;
		case 1006:
			igMainCanvas.huo.igPointerPressed(x, y);
			break;
		case 1007:
			match_list_pageData.igPointerPress(x, y);
			break;
		case 1008:
			leiTai_pageData.igPointerPress(x, y);
			break; 
		default:
			break;
		}
	}
	
	/**
	 * 松开所有菜单功能触屏方法
	 * param x
	 * param y
	 * return true 不需要继续调用非菜单触屏方法
	 */
	public boolean igPointerReleasedAllMenu(int x,int y)
	{
		// True means the HUD took the touch and the caller should not test its own buttons; only
		// status 0 can set it.
		boolean preturnvar=false;
		
		switch (igMainCanvas.GAME_PLAY_status) {
		case -128:/*好友*/
			igMainCanvas.friendList.igPointerReleased(x, y);
			break;
		case -127:
			igMainCanvas.gameMercenary.igPointerReleased(x, y);
			break;
		case -126:
			igMainCanvas.gameMercenary.igConfigureMercenaryReleased(x, y);
			break;
		case -125:
			igMainCanvas.gameMenu.keyInLingJiang(x, y);
			break;
		case -124:
			igMainCanvas.gameXunBao.igPointerReleased(x, y);
			break;
		case 0:
			if (igMainCanvas.isHasEmail && igMainCanvas.emailMainImg.isClickButton(x, y, (byte) 0)) {
				preturnvar = true;
				break;
			}
			if (igMainCanvas.eDiningBn.isClickButton(x, y, (byte) 0)) {
				preturnvar = true;
				break;
			}
			if (igMainCanvas.m_Chats.TouchMessageTips(x, y)) {
				igMainCanvas.GAME_PLAY_status = 60;
				igMainCanvas.m_Chats.igInit();
				preturnvar = true;
				break;
			}
			if (igMainCanvas.gameMission.igPointerReleasedTissionTs(x, y)) {
				preturnvar = true;
				break;
			}
			// 点击角色头像
			if (MainCanvas.isClick(x, y, 0, 0, 100, 100) && MainCanvas.SamePoint()) {
				// A tap on the 100-by-100 head area, released at the press point, opens the props
				// panel and sends 3063.
				igMainCanvas.isClickRoleHead = true;
				igMainGame.gameSendCmd(3063, true);
				AudioPlayer.getInstance().playAllClickSound((byte) 0);
				igMainCanvas.playerProps.igInit();
			}
			if (igMainCanvas.iCanvas.equals(igMainCanvas.gameMenu)) {
				if (igMainCanvas.qWenDaBn.isClickButton(x, y, (byte) 0)) {
					preturnvar = true;
					break;
				}
				if (igMainCanvas.tiLiHuifuBn.isClickButton(x, y, (byte) 0)) {
					preturnvar = true;
					break;
				}
				if (igMainCanvas.duiHuanBn.isClickButton(x, y, (byte) 0)) {
					preturnvar = true;
					break;
				}
				if (igMainCanvas.tiLiLibaoBn.isClickButton(x, y, (byte) 0)) {
					preturnvar = true;
				}
			}
			break;
		case 34:
			igMainCanvas.gameMainMenu.igPointerReleased(x, y);
			break;
		case 46:
			igMainCanvas.gameEquip.igPointerReleased(x, y);
			break;
		case 49:
			igMainCanvas.playerProps.igPointerReleased(x, y);	
			break;
		case 50:/*宠物*/
			igMainCanvas.pet.igPointerReleased(x, y);
			break;
		case 52:/*背包*/
			igMainCanvas.gameBag.igPointerReleased(x, y);	
			break;
		case 53:/*道具*/
			igMainCanvas.gameShangcheng.igPointerReleased(x, y);
			break;
		case 54: /*邮件系统*/
			igMainCanvas.gameMail.igPointerReleased(x, y);
			break;
		case 60:/*聊天*/
			igMainCanvas.m_Chats.igPointerReleased(x, y);
			break;
		case 62:
			igMainCanvas.gameQuestion.igPointerReleased(x, y);
			break;
		case 64:/*设置*/
			igMainCanvas.gameSetting.igPointerReleased(x, y);
			break;
		case 78:
			igMainCanvas.playerSkill.igPointerReleased(x, y);
			break;
		case 88:
			igMainCanvas.gameMenu.eDiningRoomPointerReleased(x, y);
			break;
		case 101:
			igMainCanvas.gameMission.igPointerReleased(x, y);
			break;
		case 1004:/*排行*/
			igMainCanvas.topList.igPointerReleased(x, y);
			break;
		case 1006:
			igMainCanvas.huo.igPointerReleased(x, y);
			break;
		case 1007:
			match_list_pageData.igPointerReleased(x, y);
			// A tap that was neither a drag nor on the close button is tested against the two
			// buttons, whose positions must match drawMatchList. On a 480-high screen the first
			// row starts at y (480 - 340) / 2 + 80 = 150.
			if (!match_list_pageData.hasMove() && !Btn_match_list_close.isClickButton(x, y, (byte) 1)) {
				int listX = Match_List_Kuang_X + 30;
				int offY = Match_List_Kuang_Y + 60;
				int listWidth = Match_List_Kuang_Width - 60;
				int listHeight = Match_List_Kuang_Height - 95;
				int button_width = 260;
				int offX = (ICanvas.ScreenWidth - button_width) / 2;
				offY += 20;
				// 两个按钮上下排列，居中
				if (MainCanvas.isClick(x, y, offX, offY, button_width, Img_liebutton_mid.getHeight())) {
					// The first button asks for arena data; the 7101 reply opens that panel.
					igMainGame.gameSendCmd(7101, true);
					break;
				}
				offY += Img_liebutton_mid.getHeight() + 20;
				// The second button exists only when isMatchTime is 0, and it asks to register
				// with 24080.
				if (isMatchTime == 0
						&& MainCanvas.isClick(x, y, offX, offY, button_width, Img_liebutton_mid.getHeight())) {
					igMainGame.gameSendCmd(24080, true);
				}
			}
			break;
		case 1008:
			leiTai_pageData.igPointerReleased(x, y);
			if (!leiTai_pageData.hasMove() && !Bt_leiTai_close.isClickButton(x, y, (byte) 1)) {
				// Once signed up, the grey button shows the hint as a plain tip. Before that, the
				// hint comes as a confirm whose OK sends 7102 and then removes the listener.
				if (hasSignUp) {
					if (Bt_leiTai_tiaoZhan_gray.isClickButton(x, y, (byte) 0)) {
						Bt_leiTai_tiaoZhan_gray.isClickEffectEnd();
						MainGame.gameInfo = LeiTai_hintWord;
						igMainCanvas.isTiShi = 2;
					}
					break;
				}
				if (Bt_leiTai_tiaoZhan.isClickButton(x, y, (byte) 0)) {
					Bt_leiTai_tiaoZhan.isClickEffectEnd();
					MainGame.gameInfo = LeiTai_hintWord;
					igMainCanvas.isTiShi = 3;
					Dialog.setConfirmListener(new Dialog.NotifyConfirmListener() {
						@Override
						public void confirm() {
							GamePlaying.this.igMainGame.gameSendCmd(7102, true);
							Dialog.setConfirmListener(null);
						}
					});
				}
			}
			break;
		default:
			break;
		}
		return preturnvar;
	
	}
	
	/**
	 * 按下所有
	 * param x
	 * param y
	 */
	public void igPointerPressedAllMenus(int x,int y)
	{
		// Records the press point that drags and tip scrolling use.
		igMainCanvas.downMoveX = x;
		igMainCanvas.downMoveY = y;
		 
		switch (igMainCanvas.GAME_PLAY_status) {
		case -128:/*好友*/
			igMainCanvas.friendList.igPointerPressed(x, y);
			break;
		case -127:
			igMainCanvas.gameMercenary.igPointerPressed(x, y);
			break;
		case -126:
			igMainCanvas.gameMercenary.igConfigureMercenaryPressed(x, y);
			break;
		case -124:
			igMainCanvas.gameXunBao.igPointerPressed(x, y);
			break;
		case 0:
			// 右下角主菜单按钮区域
			if (x > ScreenWidth - 85 && x < ScreenWidth && y > ScreenHeight - 50 - 39 && y < ScreenHeight) {
				// A press in the bottom-right 85 by 89 pixels opens the main menu panel.
				igMainCanvas.GAME_PLAY_status = 34;
				igMainCanvas.gameMainMenu.igInit();
				AudioPlayer.getInstance().playAllClickSound((byte) 2);
			}
			break;
		case 34:
			igMainCanvas.gameMainMenu.igPointerPressed(x, y);
			break;
		case 46:
			igMainCanvas.gameEquip.igPointerPressed(x, y);
			break;
		case 49:
			igMainCanvas.playerProps.igPointerPressed(x, y);
			break;
		case 50:/*宠物*/
			igMainCanvas.pet.igPointerPressed(x, y);
			break;
		case 52:/*背包*/
			igMainCanvas.gameBag.igPointerPressed(x, y);
			break;
		case 53:/*道具*/
			igMainCanvas.gameShangcheng.igPointerPressed(x, y);
			break;
		case 54: /*邮件系统*/
			igMainCanvas.gameMail.igPointerPressed(x, y);
			break;
		case 60:/*聊天*/
			igMainCanvas.m_Chats.igPointerPressed(x, y);
			break;
		case 62:
			igMainCanvas.gameQuestion.igPointerPressed(x, y);
			break;
		case 64:/*设置*/
			igMainCanvas.gameSetting.igPointerPressed(x, y);
			break;
		case 78:
			igMainCanvas.playerSkill.igPointerPressed(x, y);
			break;
		case 88:
			igMainCanvas.gameMenu.eDiningRoomPointerPressed(x, y);
			break;
		case 101:
			igMainCanvas.gameMission.igPointerPressed(x, y);
			break;
		case 1004:/*排行*/
			igMainCanvas.topList.igPointerPressed(x, y);
			break;
		case 1006:
			igMainCanvas.huo.igPointerPressed(x, y);
			break;
		default:
			break;
		}
	
	}

	
	/**
	 * Polls the tip dialog's buttons each frame, because releases only start their click effects.
	 * isTiShi selects the layout: 2 has close only, 3 has confirm and cancel, 5 has confirm, 4 and
	 * 7 have close and view. After a type 3 confirm the dialog closes unless the lottery is
	 * showing.
	 */
	public void jianTingTiShi(){
		if (igMainCanvas.isTiShi > 0) {// 是否有提示框显示
			if (igMainCanvas.isTiShi == 2)
			{
				// 关闭按钮
				if (igMainCanvas.dialogView.dialogTishi_closeBn
						.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_closeBn.clickFinish();
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
					
					igMainCanvas.offy_TS = 0;
					
					// 礼包提示关闭后进入新手引导
					if( igMainCanvas.gameBag.isLibaoTishi10)
					{
						// Closing the gift tip starts beginner-guide step 131: the hand goes to
						// eNewPlayerPointer[131], and the hint sits 30 pixels to its left and 90
						// below it.
						igMainCanvas.gameBag.isLibaoTishi10 = false;
						igMainCanvas.eIsNewPlayer = true;
						igMainCanvas.eIsShowHands = true;
						igMainCanvas.getBagGoodsPointer(30107, 131);
						igMainCanvas.eNewPlayerPaces = 131;
						igMainCanvas.eNewPlayerStatus = 1;
						igMainCanvas.eNewPlayerHand_x = igMainCanvas.eNewPlayerPointer[igMainCanvas.eNewPlayerPaces][0];
						igMainCanvas.eNewPlayerHand_y = igMainCanvas.eNewPlayerPointer[igMainCanvas.eNewPlayerPaces][1];
						igMainCanvas.eNewPlayerHnit_x = igMainCanvas.eNewPlayerPointer[igMainCanvas.eNewPlayerPaces][0]-30;
						igMainCanvas.eNewPlayerHnit_y = igMainCanvas.eNewPlayerPointer[igMainCanvas.eNewPlayerPaces][1]+90;
					}					
				}
			} else if ( igMainCanvas.isTiShi == 3)
			{
				// 确定按钮
				if (igMainCanvas.dialogView.dialogTishi_quedingBn
						.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
					// The pending registration confirm sends 24079 and closes unless the lottery
					// is showing.
					if (isChoiceTishi3_1) {//点击立即领取
						isChoiceTishi3_1 = false;
						igMainGame.gameSendCmd(24079,true);
						if(!igMainCanvas.isShowChouJiang)
						{
							igMainCanvas.ts_type = -1;
							igMainCanvas.isTiShi = 0;
							MainGame.gameInfo = null;
						}
					}
					if (igMainCanvas.ts_type == 1) {// 是升级扩展背包
						igMainGame.mgHasttable.put("expandType", "0");
						igMainGame.mgHasttable.put("expandNum", "5");
						igMainGame.gameSendCmd(3813, true);
					} else if (igMainCanvas.ts_type == 2) { // 自动购买经力药剂
						// Uses an energy item if one is carried: the first item with equipKind 1,
						// jiaju_type 3 and EquipType 1 is sent with 3065, along with its uid, its
						// bag index and a count of 1. Otherwise 5002 buys one.
						if (MainCanvas.IsUseJingLI) {// 有没有使用精力类药剂

							for (int i = 0; i < igMainGame.ogMember.HeroEquiment
									.size(); i++) {
								Goods euip = (Goods) igMainGame.ogMember.HeroEquiment
										.elementAt(i);
								if (euip.equipKind == 1 && euip.jiaju_type ==3 && euip.EquipType == 1) {
									igMainGame.mgHasttable.put("equipID",(((IEquip) igMainGame.ogMember.HeroEquiment
													.elementAt(i)).EquipUID)
													+ "");// 物品唯一ID
									igMainGame.mgHasttable.put("bagIndex",
											((int) ((IEquip) igMainGame.ogMember.HeroEquiment
													.elementAt(i)).EquipIndex)
													+ "");// 格子index
									igMainGame.mgHasttable.put("GoodsNum", 1+ "");// 物品数量
									igMainGame.gameSendCmd(
											3065, false);
									break;
								}
							}

						} else {// 购买
							igMainGame.gameSendCmd(5002,
									false);
						}
					} else if (igMainCanvas.ts_type == 3) {// 是升级或转职时候的技能、属性点数
						igMainGame.gameSendCmd(4067,
								false);
					} else if (igMainCanvas.ts_type == 5) {//是幸运转盘充值创建
						if (igMainCanvas.gameBox != null) {
                               igMainCanvas.gameBox.RemoveCard();
						}
					} else if(igMainCanvas.ts_type == 4){//是抽卡时候的钻石
						// The card purchase is sent with its id and price; with too few coins, a
						// tip is set first.
						if(igMainGame.goldCoin<GameBox.lucky_CardPrice){
							//幸运转盘卡片购买
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10169);
						}
						igMainGame.mgHasttable.put("shop_type","0");
						igMainGame.mgHasttable.put("Goodstype", "1");
						igMainGame.mgHasttable.put("GoodsID", GameBox.lucky_CardID+"");
						igMainGame.mgHasttable.put("GoodsNum", "1");
						igMainGame.mgHasttable.put("GoodsMoney", GameBox.lucky_CardPrice+"");//钻石价格
						igMainGame.gameSendCmd(4087, false);
						
						igMainCanvas.ts_type = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
						
					}else if(igMainCanvas.ts_type == 8){
						// If the cost exceeds the coins in mode 1, 3102 is sent. Otherwise mode 2
						// is used and 4221 is sent, with the item's EquipType as the index from
						// the props panel (49) and its EquipIndex from anywhere else.
						if(igMainCanvas.gameBag.MenghuanMoney>igMainGame.goldCoin && igMainCanvas.gameBag.isZhuangbeiOrMenghuan==1)//身上钻石不够
					     igMainGame.gameSendCmd(3102, false);
						else 
							if(igMainCanvas.igGameMenu==49)
							{
								igMainCanvas.gameBag.isZhuangbeiOrMenghuan=2;
								igMainCanvas.gameBag.isBZIndex=((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType;
								igMainGame.gameSendCmd(4221, true);
							}
							else
							{
								igMainCanvas.gameBag.isZhuangbeiOrMenghuan=2;
								igMainCanvas.gameBag.isBZIndex=(byte)igMainCanvas.dialogView.dialogIEquip.EquipIndex;
								igMainGame.gameSendCmd(4221, true);
							}
						
					}else if(igMainCanvas.ts_type == 10){
						igMainGame.gameSendCmd(3102, false);					
					}else if(igMainCanvas.ts_type == 11){
						igMainCanvas.pet.curSelectPetID =  igMainCanvas.pet.petID;
						igMainGame.gameSendCmd(7016, true);
					}else if(igMainCanvas.ts_type ==  12){
						igMainCanvas.pet.curSelectPetID =  igMainCanvas.pet.petID;
						igMainGame.gameSendCmd(7019, true);
					}else if(igMainCanvas.ts_type == 14){
						igMainGame.gameSendCmd(3102, false);	
					}else if(igMainCanvas.ts_type == 15){
						igMainGame.gameSendCmd(3047, false);
					}else if(igMainCanvas.ts_type == 16){
						igMainGame.gameSendCmd(3503, true);
					}else if(igMainCanvas.ts_type == 17){
						igMainGame.gameSendCmd(4066, true);
					}else if(igMainCanvas.ts_type == 18){
						igMainGame.gameSendCmd(4067, true);
					}else if(igMainCanvas.ts_type == 19){
							igMainGame.gameSendCmd(4064, true);
					}else if(igMainCanvas.ts_type == 20){
						igMainGame.gameSendCmd(4087, true);
					}else if(igMainCanvas.ts_type == 21){
						igMainGame.gameSendCmd(6110, true);
					}else if(igMainCanvas.ts_type == 23){
						igMainGame.gameSendCmd(7206, true);
					}else if(igMainCanvas.ts_type == 24){
						igMainGame.gameSendCmd(7322, true);
					}else if(igMainCanvas.ts_type == 26){
						igMainGame.gameSendCmd(7203, true);
					}else if(igMainCanvas.ts_type == 29){
						igMainGame.gameSendCmd(5801, true);
					}else if(igMainCanvas.ts_type == 30){
						igMainGame.gameSendCmd(5005, true);
					}else if(igMainCanvas.ts_type == 28){//剩余免费次数为0购买掷色子
						// Skip-purchase confirm: 6110 is sent only when no free skips remain.
						if(0>=igMainCanvas.gameFight.lastSkipFightNum){
							igMainCanvas.eBuyRollState = 0;
							igMainGame.gameSendCmd(6110, true);//同跳过遇怪6110
						}
					}
					if(!igMainCanvas.isShowChouJiang)
					{					
						igMainCanvas.ts_type = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
					}
					igMainCanvas.offy_TS = 0;
					}
				// 取消按钮
				if (igMainCanvas.dialogView.dialogTishi_quxiaoBn
						.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
					// Cancelling a skip purchase lets the fight continue in state 3 with send6109
					// set.
					if(igMainCanvas.ts_type == 28){
						igMainCanvas.gameFight.send6109 = true;//不购买点击取消根据遇怪飘出移动
						igMainCanvas.gameFight.setState(3);
					}
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
					igMainCanvas.ts_cancelnum = 0;
					igMainCanvas.offy_TS = 0;
					isChoiceTishi3_1 = false;
				}
			}else if( igMainCanvas.isTiShi == 5 ){

				// 确定按钮
				if (igMainCanvas.dialogView.dialogTishi_quedingBn
						.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
					
					// Back-to-town confirm: mission 28 at step 2 moves to step 3, the beginner
					// guide ends, the menu becomes active and this canvas is queued for clearing.
					if(igMainCanvas.ts_type == 9){// 是否回城
						if(igMainCanvas.current_mission_ID==28&&igMainCanvas.mission_Step==2)
						{
							igMainCanvas.mission_Step = 3;
						}
						igMainCanvas.isShowNewMission = true;
						MainCanvas.ifGoXinshou = false;
						igMainCanvas.current_mission_ID=28;
						igMainCanvas.initMissionStep();
						igMainCanvas.iCanvas = igMainCanvas.gameMenu;
						igMainCanvas.iGamePre = this;
						igMainCanvas.gameMenu.igGameStatus = 7;
						igMainCanvas.iGameNext = igMainCanvas.gameMenu;
						igMainCanvas.gameMenu.initMainList();
						ClearPngThread.getInstance().putClear(this);
						MainCanvas.isshow_hand = true;
						igMainCanvas.ts_cancelnum = 1;
						igMainCanvas.ts_type = -1;
						// ts_cancelnum was set to 1 just above, so this always closes the tip.
						if( igMainCanvas.ts_cancelnum == 1 )
						{
							igMainCanvas.isTiShi = 0;
							MainGame.gameInfo = null;
							igMainCanvas.ts_cancelnum = 0;
							igMainCanvas.offy_TS = 0;
						}
					}else if(igMainCanvas.ts_type == 13){
						igMainCanvas.ts_type = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
					}
				} 
			}else if (igMainCanvas.isTiShi == 4) {
				// 关闭按钮
				if (igMainCanvas.dialogView.dialogTishi_closeBn
						.isClickEffectEnd()) 
				{
					igMainCanvas.dialogView.dialogTishi_closeBn.clickFinish();
					igMainCanvas.ts_type = -1;
					igMainCanvas.isPlayUpgradeTempAni = false;
					igMainCanvas.isTiShi = 0;
					igMainCanvas.ePlayUpgradeSkillDatas = null;
					MainGame.gameInfo_1 = null;
					//新手开启
					if(igMainCanvas.gamepve.getFuBenState()!=2 && igMainCanvas.eNewPlayerAgainPaces==40 )
					{
						// After the upgrade tip, guide paces 40 and 60 open a level-unlock tip
						// (type 7) unless a dungeon fight is running.
						igMainCanvas.eIsNewPlayer = true;
						igMainCanvas.isTiShi = 7;
						MainGame.gameInfo = "恭喜您达到10级，竞技场模块已激活!";
					}
					
					if(igMainCanvas.gamepve.getFuBenState()!=2 && igMainCanvas.eNewPlayerAgainPaces==60)
					{
						igMainCanvas.eIsNewPlayer = true;
						igMainCanvas.isTiShi = 7;
						MainGame.gameInfo = "恭喜您达到15级，雇佣兵模块已激活!";
					}
				}
				
				// 查看按钮
				if (igMainCanvas.dialogView.dialogTishi_KankanBn
						.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_KankanBn.clickFinish();
					// Viewing skills from the HUD, the dining room or the bag first frees the open
					// panel, then the skill panel requests 4063.
					if( igMainCanvas.GAME_PLAY_status == 0)
					{
						igMainCanvas.playerSkill.igInit();
						igMainCanvas.theGame.gameSendCmd(4063, true);						
					}
					else if(88==igMainCanvas.GAME_PLAY_status)
					{
						igMainCanvas.gameMenu.clearDiningRoomRes();
						igMainCanvas.GAME_PLAY_status = 0;
						igMainCanvas.playerSkill.igInit();
						igMainCanvas.theGame.gameSendCmd(4063, true);
					}
					else if(igMainCanvas.GAME_PLAY_status == 52)
					{
						igMainCanvas.gameBag.igClear();
						igMainCanvas.GAME_PLAY_status = 0;
						igMainCanvas.playerSkill.igInit();
						igMainCanvas.theGame.gameSendCmd(4063, true);
					}
					
					igMainCanvas.isPlayUpgradeTempAni = false;
					igMainCanvas.ts_type = -1;
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo_1 = null;
					igMainCanvas.isPlayUpgradeTempAni = false;
					igMainCanvas.ePlayUpgradeSkillDatas = null;
				}
			}else if (igMainCanvas.isTiShi == 7) {
				// 关闭按钮
				if (igMainCanvas.dialogView.dialogTishi_closeBn
						.isClickEffectEnd()) 
				{
					igMainCanvas.dialogView.dialogTishi_closeBn.clickFinish();					
					igMainCanvas.ts_type = -1;
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
				}
				
				// 查看按钮
				if (igMainCanvas.dialogView.dialogTishi_KankanBn
						.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_KankanBn.clickFinish();
					// At guide paces 70 and 100, the view button returns to the main menu from pve
					// or from this screen, and stays put when already in the menu. In other cases
					// it opens equipment with 7200.
					if( ( igMainCanvas.eIsNewPlayer && igMainCanvas.eNewPlayerPaces == 70 )||(igMainCanvas.eIsNewPlayer && igMainCanvas.eNewPlayerPaces == 100))
					{
						if(88==igMainCanvas.GAME_PLAY_status)                              
						{
							igMainCanvas.gameMenu.clearDiningRoomRes();
							igMainCanvas.GAME_PLAY_status = 0;
						}
						else if(52==igMainCanvas.GAME_PLAY_status)
						{
							igMainCanvas.gameBag.igClear();
							igMainCanvas.GAME_PLAY_status = 0;
						}
						igMainCanvas.ts_type = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
						if (igMainCanvas.iCanvas.equals(igMainCanvas.gamepve)) {// 竞技场跳转到主菜单
							igMainCanvas.gamepve.isInPvE =  -1;
							igMainCanvas.gamepve.moveX = 0;
							igMainCanvas.gamepve.moveY = 0;
							// 恢复战斗前的颜色和字体
							graphics.setColor(igMainCanvas.gamepve.preColor);
							graphics.setFont(igMainCanvas.gamepve.preFont);
							// 设置状态
							igMainCanvas.iCanvas = igMainCanvas.gameMenu;
							igMainCanvas.iGamePre = this;
							igMainCanvas.gameMenu.igGameStatus = 7;
							igMainCanvas.iGameNext = igMainCanvas.gameMenu;
							igMainCanvas.gameMenu.igInit();
							igMainGame.gameSendCmd(667, true);	
							ClearPngThread.getInstance().putClear(this);
						}
						else if(igMainCanvas.iCanvas.equals(igMainCanvas.gameMenu))
						{
							//原地不动
						}
						else if (igMainCanvas.iCanvas.equals(igMainCanvas.gamePlaying))// 跳转到主菜单
						{
							igMainCanvas.iCanvas = igMainCanvas.gameMenu;
							igMainCanvas.iGamePre = this;
							igMainCanvas.gameMenu.igGameStatus = 7;
							igMainCanvas.iGameNext = igMainCanvas.gameMenu;
							igMainCanvas.gameMenu.igInit();
							igMainCanvas.gameMenu.m_ShowOffLineAward = false;
							igMainGame.gameSendCmd(667, true);
							ClearPngThread.getInstance().putClear(this);
						}						
					}
					else
					{				
						igMainCanvas.gameEquip.igInit();
						igMainGame.gameSendCmd(7200,
								true);
						igMainCanvas.ts_type = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
					}
				}
			}
			
		}
	
	}
  private Image Img_leiTai_renWu_bg;
  private Image Img_leiTai_zi;
  private Image Img_leiTai_renWu;
  private Image Img_leiTai_tiaoZhanResult_word; // 记录界面的挑战结果文字图片
  private Image Img_leiTai_tiaoZhanResult_Bg; // 记录界面的 底图

  /**
   * Filled by readLeiTai7101 and drawn in drawLeitai's three info rows.
   */
  private String LeiTai_playerName; // 玩家名字
  private int LeiTai_championId;
  private byte LeiTai_professionType;
  private int LeiTai_winCount; // 当前连续胜利场次
  private int LeiTai_maxWinCount; // 最多能连续胜利的场次
  private String LeiTai_award; // 奖励描述
  private int LeiTai_rank;
  private String LeiTai_rankWord; // 玩家排名文字

  public int curSelectPlayerID;
  /**
   * Set when a win is recorded; drawZhanDouJinDu hides the last lock one second after it.
   */
  private long startKaiSuoAniTime; // 开锁动画开始时间

  /**
   * Handles releases in order: tips first, then the fight log, then push notices, then the current
   * status. Dialog buttons here only register the click; jianTingTiShi or the draw methods act
   * once the effect ends.
   */
  @Override
  public void igPointerReleased(int x, int y) {
    if (igMainCanvas.isPlayUpgradeAni) return;
    if (igMainCanvas.isTiShi > 0) {
      // A type 1 tip closes on any release.
      if (igMainCanvas.isTiShi == 1) {
        igMainCanvas.isTiShi = 0;
      }
      else if (igMainCanvas.isTiShi == 2) {
        // Type 2 tests its close button at tsX, tsY rather than at the release point. Closing
        // advances mission 12 or 13 from step 4 to 5, and mission 14 from step 5 to 6.
        if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(
            igMainCanvas.tsX, igMainCanvas.tsY, (byte) 1)) {
          if (igMainCanvas.mission_Step == 4 && igMainCanvas.current_mission_ID == 12) {
            igMainCanvas.mission_Step = 5;
          }
          if (igMainCanvas.mission_Step == 4 && igMainCanvas.current_mission_ID == 13) {
            igMainCanvas.mission_Step = 5;
          }
          if (igMainCanvas.mission_Step == 5 && igMainCanvas.current_mission_ID == 14) {
            igMainCanvas.mission_Step = 6;
          }
        }
      }
      else if (igMainCanvas.isTiShi == 3) {
        if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y, (byte) 0)) {
        }
        else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x, y, (byte) 1)) {

        }
      } else if(igMainCanvas.isTiShi == 5) {
        if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y, (byte) 0)) {

        }
      } else if (igMainCanvas.isTiShi == 4) {
        if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(x, y, (byte) 1)) {
          return;
        }
        if (igMainCanvas.dialogView.dialogTishi_KankanBn.isClickButton(x, y, (byte) 0)) {
        }
      }
    }
    else if (isShowFightLog) {
      if (fightLogCloseBn.isClickButton(x, y, (byte) 1)) {
      }
    }
    else if (igMainCanvas.isShowTuiSong()) {
      igMainCanvas.pointerReleasedTuiSong(x, y);
    }
    else {
      if (!GameRightCMD_Num) {
        switch (igGameStatus) {
          case 59:
            igMainCanvas.gameShangcheng.igPointerReleased(x, y);
            break;

          case 68:
            // A nonzero pk_list blocks the list screen.
            if (pk_list != 0) break;
            // 开宝箱动画状态时，不响应pointer
            if (igMainCanvas.isShowChouJiang) {
              // While the chest rises, only the draw button responds, and only once its fade-in
              // has reached 255.
              if (igMainCanvas.gameBox.isShowBaoXiangAction) {
                if (igMainCanvas.gameBox.chouJiangImgAlp == 255) {
                  igMainCanvas.bxChouJiangbn.isClickButton(x, y,
                      (byte) 11);
                }
                return;
              }
              else if (igMainCanvas.gameBox.isShowKaiBaoXiang) {
                igMainCanvas.gameBox.igPointerReleased(x, y);
                return;
              }
            }
            if (isShowViewPlayerInfo) {
              keyInViewPlayerInfo(x, y);
              return;
            }

            igMainCanvas.gamePlaying.igPointerReleasedAllMenu(x, y);
            if (igMainCanvas.GAME_PLAY_status == 0) {
              // 判断是否点击到实力考试菜单
              if (m_kaoshiBn.isClickButton(x, y, (byte) 0)
                  || pvpFightLogBn.isClickButton(x, y, (byte) 0)
                  || m_fenglvBn.isClickButton(x, y, (byte) 0)
                  || m_baoxiangBn.isClickButton(x, y, (byte) 0)
                  || Bt_biSai.isClickButton(x, y, (byte) 0)) {
                // HUD buttons take the touch themselves, and their actions run in drawGamePlay.
                return;
              }
              else {
                // 点击左下方聊天区域
                if ((x > 3)
                    && (x < ((ScreenWidth / 2) + 3 + 6))
                    && (y > ScreenHeight - 43)
                    && (y < ScreenHeight - 3)) {
                  // The ticker strip opens the chat panel.
                  igMainCanvas.m_Chats.igInit();
                  igMainCanvas.GAME_PLAY_status = 60;
                }
              }
              if (GameRightCMD_Num) break;
              // 判断是否点到退出按钮
              if (Bt_tuiChu.isClickButton(x, y, (byte) 1)) {
                return;
              }
              else if (Bt_shuaXin.isClickButton(x, y, (byte) 0)) {
                break;
              }
              else {
                // Slot boxes run from x = 108 + (i % 2) * 287 to 293 + (i % 2) * 287 and from y =
                // 139 + (i / 2) * 88 to 216 + (i / 2) * 88, so slot 1 spans x 395 to 580. A hit
                // selects that player and requests 7100.
                int Kuang_P_X = 108;
                int Kuang_P_Y = 136;
                int Kuang_P_W = 567;
                int Kuang_P_H = 260;
                int plOffX = 287;
                int plOffY = 88;

                if (MainCanvas.isClick(x, y, Kuang_P_X, Kuang_P_Y, Kuang_P_W, Kuang_P_H)) {
                  int index = 0;
                  curSelectPlayerIndex = -1;
                  for (int i = 0; i < size; i++) {
                    if (MainCanvas.ifGoXinshou) {
                      // 现在是否在新手引导状态
                      if (this.xinshou_state != 4) return;
                      // During the guide, only xinshou_state 4 allows selecting a player.
                      if (i >= size) return;
                    }
                    Member P = (Member) V_Player.elementAt(i);

                    if ((x > i % 2 * plOffX + Kuang_P_X)
                        && (x < i % 2 * plOffX + 293)
                        && (y > i / 2 * plOffY + Kuang_P_Y + 3)
                        && (y < i / 2 * plOffY + 216))
                    {
                      curSelectPlayerIndex = i;
                      curSelectPlayerID = P.ogmUID;
                      igMainGame.gameSendCmd(7100, true);
                      break;
                    }
                    else if (Bt_tiaoZhans.get(index).isClickButton(x, y, (byte) 0)) {
                      break;
                    }
                    index++;
                  }
                }
              }
            }
            else {
              return;
            }
            break;
          case 1005:
            igMainCanvas.match.igPointerReleased(x, y);
            if ((x > 310) && (x < igMainCanvas.match.imgStart.getWidth() + 310)
                && (y > 330)
                && (y < igMainCanvas.match.imgStart.getHeight() + 330)) {
              if (isStartTheGame == 1) {
                igMainGame.mgHasttable.put("pkType", "4");
                // The opponent id is looked up by round: round 1 uses key 1, round 2 uses 17,
                // round 3 uses 25 and round 4 uses 29. Other rounds leave playerID as it was.
                switch (igMainCanvas.match.matchCount) {
                  case 1:
                    igMainGame.mgHasttable.put(
                        "playerID",
                        ""
                            + String.valueOf(igMainCanvas.match.theWarPlayerId
                            .get(1)));
                    break;

                  case 2:
                    igMainGame.mgHasttable.put(
                        "playerID",
                        ""
                            + String.valueOf(igMainCanvas.match.theWarPlayerId
                            .get(17)));
                    break;
                  case 3:
                    igMainGame.mgHasttable.put(
                        "playerID",
                        ""
                            + String.valueOf(igMainCanvas.match.theWarPlayerId
                            .get(25)));
                    break;
                  case 4:
                    igMainGame.mgHasttable.put(
                        "playerID",
                        ""
                            + String.valueOf(igMainCanvas.match.theWarPlayerId
                            .get(29)));
                    break;

                  default:
                    break;
                }
                // After sending, the match screen's schedule, rules and player data are cleared.
                igMainGame.gameSendCmd(3913, true);
                igMainCanvas.match.theWarPlayerName.clear();
                igMainCanvas.match.theWarPlayerId.clear();
                igMainCanvas.match.matchSchedule = null;
                igMainCanvas.match.matchRules = null;
              } else {
                Graphics.makeToast(MIDlet
                    .getStringInfo(R.string.STRID_10115), true);
              }
            }

            // A tap in the top-right 80 by 80 corner leaves the match screen for the list.
            if ((x > ScreenWidth - 80)
                && (x < ScreenWidth)
                && (y > 0) && (y < 80)) {
              igGameStatus = 68;
              igMainCanvas.match.theWarPlayerName.clear();
              igMainCanvas.match.theWarPlayerId.clear();
              igMainCanvas.match.matchSchedule = null;
              igMainCanvas.match.matchRules = null;
            }
            break;
          case 1009:
            if (igMainCanvas.GAME_PLAY_status == 0
                || igMainCanvas.GAME_PLAY_status == -128) {
              igMainCanvas.gameFight.igPointerReleased(x, y);
            }
            else {
              igMainCanvas.gamePlaying.igPointerReleasedAllMenu(x, y);
            }
            break;

          case 1010:
            keyReleasedInChallengeMatch(x, y);
            break;

          default:
            break;
        }
        // 松开方向键，停止移动
        igKeyReleased(-3);
        igKeyReleased(-4);

        igKeyReleased(-1);
        igKeyReleased(-2);
        // Reset for the next press.
        pointerDown = false;
      }
    }
  }

  /**
   * Returns true when startTime + 1 reaches or passes endtime: (4, 5) and (9, 5) give true, (3, 5)
   * gives false. The increment changes only the local copy.
   */
  public boolean rememberTime(int startTime, int endtime) {
    startTime += 1;
    if (startTime > endtime) {
      startTime = endtime;
    }
    if (startTime == endtime) {
      return true;
    }
    return false;
  }

  /**
   * Marks the item dialog as movable when the touch lands inside it; in comparison mode the box
   * tested is shifted one dialog width to the right. A touch beside the box clears the flag. A
   * touch in the box's column but above or below it leaves the flag unchanged.
   */
  public void operateDialog(int x, int y) {
    if (igMainCanvas.isShowDialog) {
      if (igMainCanvas.isShowDuiBi) {
        if (x > igMainCanvas.dialogView.startX
            - igMainCanvas.tiShiKuang.getWidth() / 2
            + igMainCanvas.tiShiKuang.getWidth()
            && x < igMainCanvas.dialogView.startX
            + igMainCanvas.tiShiKuang.getWidth() / 2
            + igMainCanvas.tiShiKuang.getWidth()) {
          if (y > igMainCanvas.dialogView.startY
              && y < igMainCanvas.dialogView.startY
              + igMainCanvas.tiShiKuang.getHeight()) {
            igMainCanvas.dialogView.isMove = true;
          }
        }
        else
          igMainCanvas.dialogView.isMove = false;
      }
      else if (igMainCanvas.isShowDialog) {
        if (x > igMainCanvas.dialogView.startX
            - igMainCanvas.tiShiKuang.getWidth() / 2
            && x < igMainCanvas.dialogView.startX
            + igMainCanvas.tiShiKuang.getWidth() / 2) {
          if (y > igMainCanvas.dialogView.startY
              && y < igMainCanvas.dialogView.startY
              + igMainCanvas.tiShiKuang.getHeight()) {
            igMainCanvas.dialogView.isMove = true;
          }
        }
        else
          igMainCanvas.dialogView.isMove = false;
      }
    }
  }

  public void stratChouZhi() {
    igMainGame.gameSendCmd(3102, true);
  }

  public MainGame getMainGame() {
    return igMainGame;
  }
  public Image background_1;
  public Image backgroundFrame;
  public Image headFrame;

  public Image boxing;
  public Rect boxingRect;
  public Image bulebehit;
  public Image bulehit;
  public Image bulekick;
  public Image bulebekick;
  public Image foot;
  public Rect footRect;
  public Image gold;
  public Image killbackgroud;
  public Image lost;
  public Image lighteffect;
  public Image no;
  public Image yes;
  public Image pkMark;
  public Image pkBlood;
  public Image theAward;
  public Rect theAwardRect;
  public Image win;
  public Image time_1;
  public Image time_2;

  public Rect screenRect;

  public Rect noRect;
  public Rect yesRect;

  /**
   * Hit rectangles for the barge-in screen; the images must be loaded first. Yes and no share the
   * positions of the two choice buttons at (199, 268) and (353, 268).
   */
  public void intiBargeInRect() {
    boxingRect = new Rect(199, 268, 199 + boxing.getWidth(), 268 + boxing.getHeight());
    footRect = new Rect(353, 268, 353 + foot.getWidth(), 268 + foot.getHeight());
    theAwardRect = new Rect(493, 308, 493 + 155, 308 + 72);
    screenRect = new Rect(0, 0, ScreenWidth, ScreenHeight);

    yesRect = new Rect(199, 268, 199 + yes.getWidth(), 268
            + yes.getHeight());
    noRect = new Rect(353, 268, 353 + no.getWidth(), 268
            + no.getHeight());
  }

  /**
   * Destroys every image that initBargeInGameImage created; none is checked for null.
   */
  public void endBargeInGameImage() {
    background_1.destroyImage();
    backgroundFrame.destroyImage();
    headFrame.destroyImage();
    boxing.destroyImage();
    bulebehit.destroyImage();
    bulehit.destroyImage();
    bulekick.destroyImage();
    bulebekick.destroyImage();
    foot.destroyImage();
    gold.destroyImage();
    killbackgroud.destroyImage();
    lighteffect.destroyImage();
    no.destroyImage();
    yes.destroyImage();
    pkMark.destroyImage();
    pkBlood.destroyImage();
    win.destroyImage();
    lost.destroyImage();
    theAward.destroyImage();
    time_1.destroyImage();
    time_2.destroyImage();
  }

  public void initBargeInGameImage() {
    string_bargein_3 = null;

    background_1 = InitIMG.createImage("/pk_map_0.png");
    backgroundFrame = InitIMG.createImage("/pk_kuang.png");
    headFrame = InitIMG.createImage("/pk_toubj.png");
    boxing = InitIMG.createImage("/Boxing.png");
    bulebehit = InitIMG.createImage("/bulebehit.png");
    bulehit = InitIMG.createImage("/bulehit.png");
    bulekick = InitIMG.createImage("/bulekick.png");
    bulebekick = InitIMG.createImage("/bulebekick.png");
    foot = InitIMG.createImage("/foot.png");
    gold = InitIMG.createImage("/gold.png");
    killbackgroud = InitIMG.createImage("/killbackgroud.png");
    lighteffect = InitIMG.createImage("/lighteffect.png");
    no = InitIMG.createImage("/no.png");
    yes = InitIMG.createImage("yes.png");
    pkMark = InitIMG.createImage("/pk_biaozhi.png");
    pkBlood = InitIMG.createImage("/pk_xuetiao.png");
    win = InitIMG.createImage("/pk_win.png");
    lost = InitIMG.createImage("/pk_lose.png");
    theAward = InitIMG.createImage("/theaward.png");
    time_1 = InitIMG.createImage("/countdown_bargein.png");
    time_2 = InitIMG.createImage("/fight_baoji.png");
  }

  /**
   * The offset is 1% of the background height, with its sign flipping for each entry: a 500-pixel
   * background gives -5, 5, -5, 5, -5, 5 around the centred top. The timer array gets the values
   * 15 down to 0.
   */
  public void intiBackGroundPointY() {

    int offset = (int) (background_1.getHeight() * 0.01);

    for (int i = 0; i < backGroundPointY.length; i++) {
      offset = offset * (-1);
      backGroundPointY[i] = (ScreenHeight - background_1.getHeight()) / 2 + offset;
    }

    fightX_offset[5] = 200;
    fightX_offset[4] = 199;
    fightX_offset[3] = 197;
    fightX_offset[2] = 194;
    fightX_offset[1] = 190;
    fightX_offset[0] = 100;

    int t = 15;

    for (int i = 0; i < time_bargeIn.length; i++) {
      time_bargeIn[i] = t--;
    }
  }

  void drawBargeIn() {

  }

  /**
   * Requests 667 unless a beginner guide is running.
   */
  @Override
  public void sendCmd() {
    if (!igMainCanvas.eIsNewPlayer)
      igMainGame.gameSendCmd(667, true);
  }

  /**
   * Called when the friend list closes, so this screen's input works again.
   */
  @Override
  public void notifyMenuExit() {
    GameRightCMD_Num = false;
  }

  /**
   * The chat reader takes the message while chat is open or the friend list is reading a private
   * message. Returning false tells the caller the message was not consumed.
   */
  @Override
  public boolean readData(int msg, DataInputStream in) throws IOException {
    if (igMainCanvas.GAME_PLAY_status == 60
        || (igMainCanvas.friendList != null && igMainCanvas.friendList.isReadSiLiao())) {
      return igMainCanvas.m_Chats.readData(msg, in);
    }

    return false;
  }

  @Override
  public boolean writeData(int msg, DataOutputStream out) throws IOException {
    if (igMainCanvas.GAME_PLAY_status == 60) {
      return igMainCanvas.m_Chats.writeData(msg, out);
    }
    return false;
  }

  /**
   *
   * 7101: [BYTE] 0成功 其它失败；失败：[UTF]失败原因
   * 成功：[UTF]玩家姓名 [INT]冠军ID [BYTE]职业 [INT]连胜数 [INT]最高连胜数 [UTF]奖励内容
   * [BYTE]是否已报名 是：[INT]报名后排名 否：[UTF]报名后提示 [INT]结果个数 [UTF]挑战结果
   * */
  public void readLeiTai7101(DataInputStream din) throws IOException {
    // The status byte comes first. Only 0 carries arena data; any other value is followed by a
    // reason that becomes a tip.
    ifRec7101Status = din.readByte();
    if (ifRec7101Status == 0) {
      LeiTai_playerName = din.readUTF();
      LeiTai_championId = din.readInt();
      LeiTai_professionType = din.readByte();
      LeiTai_winCount = din.readInt();
      LeiTai_maxWinCount = din.readInt();
      LeiTai_award = din.readUTF();

      hasSignUp = din.readByte() == 1;
      if (hasSignUp) {
        LeiTai_rank = din.readInt();
        // Rank 0 uses a fixed word; otherwise the template's $$ is replaced by the rank, so rank 7
        // puts 7 there. The hint and the rank word get the same text.
        if (LeiTai_rank == 0) {
          LeiTai_hintWord = LeiTai_rankWord = MIDlet.getStringInfo(R.string.STRID_10386);
        } else {
          LeiTai_hintWord
              = LeiTai_rankWord
              = MIDlet
              .getStringInfo(R.string.STRID_10382).replace("$$",
                  String.valueOf(LeiTai_rank));
        }
      } else {
        // When not signed up, the hint comes from the stream and the rank word is fixed.
        LeiTai_hintWord = din.readUTF();
        LeiTai_rankWord = MIDlet
            .getStringInfo(R.string.STRID_10384);
      }

      // The old records are dropped before reading. A count of 0 leaves the list empty, so the
      // default text is drawn.
      tiaoZhanResults.clear();
      int resultCount = din.readInt();
      for (int i = 0; i < resultCount; i++) {
        String str = din.readUTF();
        tiaoZhanResults.add(str);
      }
    } else {
      MainGame.gameInfo = din.readUTF();
      igMainCanvas.isTiShi = 2;
    }
  }

  /**
   *
   * 7102: 0成功 1失败 [INT] 当前报名排名 [STRING]失败信息
   * */
  public void readLeiTai7102(DataInputStream din) throws IOException {
    // On success, the player counts as signed up and the rank text is rebuilt from the template;
    // either outcome shows a tip.
    byte ifRec = din.readByte();

    if (ifRec == 0) {
      hasSignUp = true;
      LeiTai_rank = din.readInt();
      LeiTai_hintWord =
      LeiTai_rankWord = MIDlet
          .getStringInfo(R.string.STRID_10382).replace("$$",
              String.valueOf(LeiTai_rank));
      MainGame.gameInfo = LeiTai_hintWord;
      igMainCanvas.isTiShi = 2;
    } else {
      MainGame.gameInfo = din.readUTF();
      igMainCanvas.isTiShi = 2;
    }
  }

  /**
   * Resets the refresh type to 0 and clears the six slots, the win count and the chest flags for a
   * new list.
   */
  public void init4076Params() {
    dealShuaXinParams();
    initTiaoZhanBiaoShiParam();
  }

  /**
   * Loads the arena panel. The portrait depends on LeiTai_professionType, so readLeiTai7101 must
   * have filled it first.
   */
  private void initLeiTai() {
    Img_leiTai_renWu_bg = InitIMG.createImage("/leitai_renwu_bg.png");
    Img_leiTai_zi = InitIMG.createImage("/leitai_zi.png");
    Img_leiTai_renWu = InitIMG.createImage("/pktouxiang_" + LeiTai_professionType + ".png");
    Img_leiTai_tiaoZhanResult_word = InitIMG.createImage("/leitai_result_word.png");
    Img_leiTai_tiaoZhanResult_Bg = InitIMG.createImage("/leitai_result_bg.png");
    Bt_leiTai_tiaoZhan = new Button(InitIMG.createImage("/tiaozhananniu.png"), 0);
    Bt_leiTai_tiaoZhan_gray = new Button(InitIMG.createImage("/tiaozhananniu_hui.png"), 0);
    Bt_leiTai_close = new Button(igMainCanvas.imgClose, 0);
  }

  /**
   * Frees the panel's images; the buttons are only dropped.
   */
  private void clearLeiTai() {
    if (!Image.isEmpty(Img_leiTai_renWu_bg)) {
      Img_leiTai_renWu_bg.destroyImage();
    }
    if (!Image.isEmpty(Img_leiTai_zi)) {
      Img_leiTai_zi.destroyImage();
    }
    if (!Image.isEmpty(Img_leiTai_renWu)) {
      Img_leiTai_renWu.destroyImage();
    }

    if (!Image.isEmpty(Img_leiTai_tiaoZhanResult_word)) {
      Img_leiTai_tiaoZhanResult_word.destroyImage();
    }

    if (!Image.isEmpty(Img_leiTai_tiaoZhanResult_Bg)) {
      Img_leiTai_tiaoZhanResult_Bg.destroyImage();
    }

    Bt_leiTai_tiaoZhan_gray = null;
    Bt_leiTai_tiaoZhan = null;
    Bt_leiTai_close = null;
  }

  /**
   * Puts all six slots back to 0, with no pending challenge and the chest closed and not
   * animating.
   */
  private void initTiaoZhanBiaoShiParam() {
    ifShowKaiSuoAni = false;
    ifShowKaiBaoXiangAni = false;
    hasOpenBaoXiang = false;
    for (int i = 0; i < 6; i++) {
      map_tiaoZhan_history.put(i, 0);
    }
    winCount = 0;
    tiaoZhanIndex = -1;
  }

  /**
   * Sets one slot. Each call with value 1 adds a win, so repeating the call for a slot counts it
   * again.
   */
  void initKOStatus(int key, int value) {
    map_tiaoZhan_history.put(key, value);
    if (value == 1) {
      winCount++;
    }
  }

  private void dealShuaXinParams() {
    igMainGame.mgHasttable.put("SHUA_XIN_TYPE", String.valueOf(0));
  }

  /**
   * Result 0 with a pending slot marks that slot beaten and starts the unlock timer; the pending
   * slot is cleared whatever the result.
   */
  public void dealTiaoZhanResult(byte resultType) {
    if(resultType == 0) {  //成功
      if(tiaoZhanIndex >= 0) {
        map_tiaoZhan_history.put(tiaoZhanIndex, 1);
        ifShowKaiSuoAni = true;
        startKaiSuoAniTime = System.currentTimeMillis();
      }
    }
    tiaoZhanIndex = -1;
  }

	public Image Img_liebutton_left;
	public Image Img_liebutton_right;
	public Image Img_jiangBei;
	public Image Img_matchHint_word;

	
	
	/**
	 * Loads the list's images and switches to the match-list status; clearMatchList frees them.
	 */
	private void initMatchList() {
		Img_jiangBei = InitIMG.createImage("/jiangbei.png");
		Img_matchHint_word = InitIMG.createImage("/match_hint_word.png");
		Img_liebutton_left = InitIMG.createImage("/liebutton_left.png");
		Img_liebutton_mid = InitIMG.createImage("/liebutton_mid.png");
		Img_liebutton_right = InitIMG.createImage("/liebutton_right.png");
		Btn_match_list_close = new Button(igMainCanvas.imgClose, 0);
		igMainCanvas.GAME_PLAY_status = GAME_MATCH_LIST;
	}
	
	private void clearMatchList(){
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

	/**
	 * Draws the arena panel: the champion's portrait and info, the sign-up button, the scrolling
	 * record list and the player's rank, and handles the close button.
	 */
	private void drawLeitai(Graphics g) {
		
		// 画擂台
		igMainCanvas.drawKuang(g, 0, Lei_Tai_Kuang_X - 10, Lei_Tai_Kuang_Y - 10, Lei_Tai_Kuang_Width + 20,
				Lei_Tai_Kuang_Height + 20);
		Bt_leiTai_close.draw(g, Lei_Tai_Kuang_X + Lei_Tai_Kuang_Width - 10, Lei_Tai_Kuang_Y + 5);

		// Transform 5 is a 90-degree rotation in MIDP's numbering, which swaps width and height.
		// That is why the portrait below is centred using the height for x and the width for y.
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

		// Three info rows: name, streak as wins/max, and award. Each uses a third of the label
		// strip, then a 130-by-26 bar with the text centred 65 pixels in; the rows are 36 apart.
		String[] strs = { LeiTai_playerName, LeiTai_winCount + "/" + LeiTai_maxWinCount, LeiTai_award };
		int offX = Lei_Tai_Kuang_X + 20 + 20;
		int offY = Lei_Tai_Kuang_Y + 165 + 20;
		int tiao_width = 130;
		int tiao_height = 26;
		for (int i = 0; i < strs.length; i++) {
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

			g.drawDepictRimFont(strs[i], offX + 65, offY + 13, 0xFF000000, 0xFFFFFFFF, 20, Graphics.VCENTER | Graphics.HCENTER); // 画信息
			g.setColor(oldColor);
			offX = Lei_Tai_Kuang_X + 20 + 20;
			offY += 36;
		}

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
		// Records are clipped to 230 pixels and shifted by the page offset. Each record takes its
		// line count times the font height, plus 20.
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
			String str = defaultResultStr;
			if (hasSignUp) {
				str = defaultHasSignUpResultStr;
			}
			igMainCanvas.newCutString.drawRowText(g, str, font, //
					offX, offY, 180, Kuang_height, 20, 0xffffff);
		}
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		// The scroll range leaves out the last record's 20-pixel gap.
		leiTai_pageData.draw3ScrollBar(igMainCanvas, g, Lei_Tai_Kuang_X + 466, Lei_Tai_Kuang_Y + 40, 230, 230,
				totalHeight - 20);

		g.fillRoundRect(Kuang_X, Kuang_Y + Kuang_height + 10, Kuang_width, 46, 15, 15, 0x84624C);
		g.drawDepictRimFont(LeiTai_rankWord, Kuang_X + 100, Kuang_Y + Kuang_height + 10 + 23, 0xFF000000, 0xFFFFFFFF, 20,
				Graphics.VCENTER | Graphics.HCENTER);

		// Closing returns to the HUD and frees the panel.
		if (Bt_leiTai_close.isClickEffectEnd()) {
			Bt_leiTai_close.clickFinish();
			igMainCanvas.GAME_PLAY_status = 0;
			clearLeiTai();
		}
	}
	

	
	/**
	 * Draws the match list. The button rows start 80 pixels below the frame's top and are spaced
	 * by the button height plus 20, matching the hit test in igPointerReleasedAllMenu.
	 */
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

		offX = (ScreenWidth - button_width) / 2;
		offY += 20;
		g.drawHComb(Img_liebutton_left, Img_liebutton_mid, Img_liebutton_right, offX, offY, button_width);
		g.drawString(match_list_names[0], ScreenWidth / 2, offY + Img_liebutton_mid.getHeight() / 2,
				0xFF000000, 25, Graphics.VCENTER | Graphics.HCENTER);
		offY += Img_liebutton_mid.getHeight() + 20;

		if (isMatchTime == 0) {
			g.drawHComb(Img_liebutton_left, Img_liebutton_mid, Img_liebutton_right, offX, offY, button_width);
			g.drawString(match_list_names[1], ScreenWidth / 2, offY + Img_liebutton_mid.getHeight() / 2,
					0xFF000000, 25, Graphics.VCENTER | Graphics.HCENTER);
		}
		
		// Closing returns to the HUD and frees the images.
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
		// Chest animation: the box slides up in shrinking steps, and the draw button fades in once
		// the box is near the top. Starting from 130, the offset goes 90, 50, 10, 7, 4, 1, 0.
		if (igMainCanvas.isShowChouJiang) {
			if (igMainCanvas.gameBox.isShowBaoXiangAction) {// 开宝箱动画
				igMainCanvas.drawTransparentBJ(graphics);
				igMainCanvas.drawShowBaoXiangAni(graphics);
				if (igMainCanvas.gameBox.baoXiangActOffsetY <= 40) {
					int color = graphics.getColor();
					// Alpha rises by 40 per frame and stops at 255; starting from 0 this takes
					// seven frames.
					if (igMainCanvas.gameBox.chouJiangImgAlp < 255) {
						igMainCanvas.gameBox.chouJiangImgAlp += 40;
						if (igMainCanvas.gameBox.chouJiangImgAlp > 255) {
							igMainCanvas.gameBox.chouJiangImgAlp = 255;
						}
					}
					graphics.setColor(color);
				}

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

				// The draw button switches to the chest result.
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
		// Progress column with the chest on top and one lock per opponent still to beat; drawn
		// only while the list has players and the chest is closed.
		if (size > 0 && !hasOpenBaoXiang) {
			int offX = 270;// 起始x坐标
			int offY = 70;// 起始y坐标

			// The top cap is the bottom piece turned by transform 3, a 180-degree rotation in
			// MIDP's numbering, and it is rebuilt every frame.
			graphics.drawVComb(Image.createImage(Img_zhanDouJinDu_bottom, // 源图像
					0, 0, // x,y左上角坐标
					Img_zhanDouJinDu_bottom.getWidth(), Img_zhanDouJinDu_bottom.getHeight(), 3),
					Img_zhanDouJinDu_mid, Img_zhanDouJinDu_bottom, offX, 80, 340);

			// 绘制宝箱
			if (!hasOpenBaoXiang) {
				// Sway trace with speed -6 and distance 12: the offsets run -6, -12 (turn), -6, 0,
				// 6, 12 (turn; 36 travelled, speed becomes -12), 0, -12 (turn), 0. At 72 travelled
				// everything resets, so the sway ends after nine frames.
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
				// Spreads the locks over 325 pixels: three 40-pixel locks leave (325 - 120) / 2 =
				// 102 pixels between them, and a single lock divides by 1.
				int vertical_space = (325 - size * Img_suoTou.getHeight()) / (size == 1 ? 1 : size - 1);
				for (int i = 0, len = size - winCount; i < len; i++) {
					// The last remaining lock disappears once its unlock started more than a
					// second ago.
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
	
	//photos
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
	
	
	/**
	 * Selects /pvpmode_area_<type>.png when the challenge screen loads.
	 */
	public byte cm_TopListType;
	
	private Button btnCloseChallengeMatch;
	private Button btnViewAward;
	//buttons
	private Button btnChallenge;
	private Button btnAwaed;
	/**
	 * Dropped by clearChallengeMatch. drawChallengeMatch draws today's entry 0 in the header and
	 * the rest in the scrolling list.
	 */
	public Vector<ChallengeMatchPlayerInfo> todayPlayerTopList; // 今日的可挑战精英列表
	public Vector<ChallengeMatchPlayerInfo> yesterdayPlayerTopList; // 昨日挑战成功列表
	/**
	 * Opponent picked for the challenge. Its animation is drawn in selection state 2 and its uid
	 * is sent with 3601, so it must be set before that state's 20 frames pass.
	 */
	public Member challengePlayer;
	
	/**
	 * Plays once per challenge in state 1; state 2 begins when the animation is over.
	 */
	private Animation challengeSelectPlayerAni;
	
	// 挑战奖励介绍相关界面变量
	private Image imgMorrowAwardBg;
	private Image imgMorrowAwardContentBg;
	private Button btnCloseChallengeAwardIntro;
	
	// 退出挑战界面提示框
	private Image imgExitChallengeMatchCueBg;
	private Button btnExitChallengeMatchCueConfirm;
	private Button btnCloseExitChallengeMatchCue;
	
	/**
	 * 初始化挑战赛比试界面变量
	 */
	public void initChallengeMatch() {
		// Loads the challenge screen. eCurrentMilitaryRank is synced to the current level so no
		// rank-up plays on entry, fightTypeToServer is cleared, and the status is set to 1010.
		imgChallengeMatchBg = InitIMG.createImage("/mainback.png");
		imgBlueBar = InitIMG.createImage("/challenge_bluebar.png");
		imgGreenBar = InitIMG.createImage("/challenge_greenbar.png");
		imgFirstWord = InitIMG.createImage("/challenge_first_word.png");
		imgWinningStreakWord = InitIMG.createImage("/challenge_winningstreak_word.png");
		imgWinningStreakNumber = InitIMG.createImage("/pvpmode_num.png");
		imgChallengeRightPanel = InitIMG.createImage("/challenge_rightpanel.png");
		imgChallengeTypeBg = InitIMG.createImage("/challenge_level.png");
		imgChallengeTypeArea = InitIMG.createImage("/pvpmode_area_" + cm_TopListType + ".png");
		imgSelectPlayerLevelWord = InitIMG.createImage("/mercenary_lv.png");
		imgSelectPlayerNumber = InitIMG.createImage("/mercenary_level_num.png");
		imgSelectPlayerNameBg = InitIMG.createImage("/mercenary_namebar1.png");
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
		
		eCurrentMilitaryRank = igMainGame.Level; 
		igMainCanvas.gameFight.fightTypeToServer = -1; 
		igGameStatus = 1010;
		

	}

	/**
	 * 清除资源
	 */
	private void clearChallengeMatch() {
		// Destroys everything initChallengeMatch made, without null checks, so that method must
		// have run; the lists and the chosen opponent are dropped.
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
		imgChallengeAwardContentBg.destroyImage();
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
    //variable
    private byte challengeSelectPlayerState;
    /**
     * Values shown as digits and text on the challenge screen: today's best streak, own rank today
     * and yesterday, own streak and the award count.
     */
    public int cm_TodayMostWinningStreakNumber
    ,cm_SelfRank
    ,cm_SelfYesterdayRank
    ,cm_SelfWinningStreakNumber
    ,cm_AwardNumber;
    public byte cm_HasChallengePlayer;
    public String cm_CurTopListAwardInfo;
    public String cm_NotCanChallengePlayer;
    public byte cm_HasAwardInfo, cm_HasChallengeBeforeInfo;
    public int cm_YesterdayTopListNumber;
    public String cm_ChallengeBeforeInfo;
    
    private int showSelectPlayerInfoCount;
    /**
     * 绘制排行榜界面
     */
    private void drawChallengeMatch(Graphics g){
        // Draws the challenge screen and acts on its buttons, then runs the selection state
        // machine, then draws the chat ticker, the panels and the three overlays.
        int currentColor = g.getColor();
        g.drawImage(imgChallengeMatchBg, 0, 0,  Graphics.TOP| Graphics.LEFT);

        igMainCanvas.drawRoleInfoPanel(g);
        //draw top PLAYER

        g.drawImage(imgBlueBar, firstHeadx + 115, firstHeady - 18,  Graphics.VCENTER| Graphics.HCENTER);
        g.drawImage(imgFirstWord, firstHeadx + 50, firstHeady - 18,  Graphics.VCENTER| Graphics.HCENTER);
        g.drawImage(imgGreenBar, firstHeadx + 115, firstHeady + 18,  Graphics.VCENTER| Graphics.HCENTER);
        g.drawImage(imgWinningStreakWord, firstHeadx + 50, firstHeady + 18,  Graphics.VCENTER| Graphics.HCENTER);
        igMainCanvas.drawBanTouBar(g, todayTopListBgx, todayTopListBgy, todayTopListBgw, todayTopListBgh, 0xffffff, 0x0, 160, 0);
        //玩家列表
        if(todayPlayerTopList!=null){
            // Entry 0 goes in the header; entry i from 1 on goes in the list at y = bgy + 30 + (i
            // - 1) * 48 + the scroll offset.
            for(int i=0;i<todayPlayerTopList.size();i++){
                ChallengeMatchPlayerInfo       cmp = new ChallengeMatchPlayerInfo();
                                               cmp = todayPlayerTopList.get(i);
                if(i==0){
                    /*由于鸡头贴图中带(-5,0)的偏移，替换为程序画上去的*/
                    g.drawImage(cmp.head, firstHeadx-5, firstHeady= firstHeady, Graphics.HCENTER| Graphics.VCENTER);
                    igMainCanvas.newCutString.drawRowText(g, cmp.name, 16, firstHeadx+125, firstHeady-17,200,50,Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0x0);
                    igMainCanvas.drawShuZi_suo(g, imgWinningStreakNumber, ""+cmp.winningStreakNumber, firstHeadx+125-((""+cmp.winningStreakNumber).length()*(imgWinningStreakNumber.getWidth()/10))/2, firstHeady+6, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight(), 5);
                    // Header rank digit: column i + 1 of the strip, which for entry 0 is the digit
                    // 1.
                    g.drawRegion(imgWinningStreakNumber, (i+1)*imgWinningStreakNumber.getWidth()/10, 0 ,imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight(), 0, firstHeadx-24, firstHeady+18, Graphics.VCENTER| Graphics.HCENTER);
                }else{
                    g.setClip(todayTopListBgx, todayTopListBgy+2, todayTopListBgw, todayTopListBgh-4);
                    g.drawImage(imgGreenBar, todayTopListBgx + 208, (todayTopListBgy + 30)+(i-1)*todayTopListItemOffY+todayTopListMoveY, Graphics.VCENTER| Graphics.HCENTER);
                    g.drawImage(imgBlueBar, todayTopListBgx + 114, (todayTopListBgy + 30)+(i-1)*todayTopListItemOffY+todayTopListMoveY, Graphics.VCENTER| Graphics.HCENTER);
                    g.drawImage(imgWinningStreakWord, todayTopListBgx + 202, (todayTopListBgy + 30)+(i-1)*todayTopListItemOffY+todayTopListMoveY, Graphics.VCENTER| Graphics.HCENTER);

                    g.drawImage(ImageUtil.zoomIMG(cmp.head, 0.6f), todayTopListBgx + 42,(todayTopListBgy + 30)+(i-1)*todayTopListItemOffY+todayTopListMoveY, Graphics.VCENTER| Graphics.HCENTER);
                    igMainCanvas.newCutString.drawRowText(g, cmp.name, 18, todayTopListBgx + 118, (todayTopListBgy + 30)+(i-1)*todayTopListItemOffY+todayTopListMoveY, 200,50, Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0x0);
                    igMainCanvas.drawShuZiUnClip(g, imgWinningStreakNumber, ""+cmp.winningStreakNumber, todayTopListBgx + 248-((""+cmp.winningStreakNumber).length()*(imgWinningStreakNumber.getWidth()/10))/2, (todayTopListBgy + 18)+(i-1)*todayTopListItemOffY+todayTopListMoveY, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight());
                    igMainCanvas.drawShuZiUnClip(g, imgWinningStreakNumber, ""+(i+1), todayTopListBgx + 17-((""+(i+1)).length()*(imgWinningStreakNumber.getWidth()/10))/2, (todayTopListBgy + 20)+(i-1)*todayTopListItemOffY+todayTopListMoveY, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight());
                    g.setClip(0, 0, ScreenWidth, ScreenHeight);
                }

            }

            // The scroll bar appears only beyond five entries, with a range of (size - 5) * 48,
            // the same limit the drag uses.
            if(todayPlayerTopList.size()>5)igMainCanvas.drawScrollBar(graphics, todayTopListBgx+285, todayTopListBgy+10, 180, (todayPlayerTopList.size()-5)*48 , -todayTopListMoveY);
        }

        btnViewAward.draw(g, 240, ScreenHeight-60);
        if(btnViewAward.isClickEffectEnd())
        {
            btnViewAward.clickFinish();
            isShowAwardIntro = true;
        }
        g.drawImage(imgChallengeTypeBg, 360, 140,  Graphics.VCENTER| Graphics.HCENTER);
        g.drawImage(imgChallengeTypeArea, 360, 125,  Graphics.VCENTER| Graphics.HCENTER);
        g.drawImage(imgChallengeRightPanel, challengeRightPanelx, challengeRightPanely, Graphics.TOP| Graphics.LEFT);
        igMainCanvas.drawShuZi_suo(g,imgWinningStreakNumber, ""+cm_TodayMostWinningStreakNumber, challengeRightPanelx+265-(("" + cm_TodayMostWinningStreakNumber).length()*(imgWinningStreakNumber.getWidth()/10))/2,challengeRightPanely + 39,imgWinningStreakNumber.getWidth()/10,imgWinningStreakNumber.getHeight() ,5);


        igMainCanvas.drawShuZiAllClip(g, imgWinningStreakNumber, ""+cm_SelfRank, challengeRightPanelx+265-(("" + cm_SelfRank).length()*(imgWinningStreakNumber.getWidth()/10))/2,challengeRightPanely + 39+34, 0);
        igMainCanvas.drawShuZiAllClip(g, imgWinningStreakNumber, ""+cm_SelfWinningStreakNumber, challengeRightPanelx+110-(("" + cm_SelfWinningStreakNumber).length()*(imgWinningStreakNumber.getWidth()/10))/2,challengeRightPanely + 39+130, 0);
        // State 0 waits for the challenge button, state 1 plays the selection animation, and state
        // 2 shows the opponent for 20 frames, then sends 3601 with fight type 8 and returns to 0.
        switch(challengeSelectPlayerState){
        case 0://初始状态
            btnChallenge.draw(g, challengeRightPanelx+imgChallengeRightPanel.getWidth()/2, challengeRightPanely+imgChallengeRightPanel.getHeight()-10);
            if(btnChallenge.isClickEffectEnd()){
                btnChallenge.clickFinish();
                // Without an opponent available, a tip with cm_NotCanChallengePlayer is shown
                // instead.
                if(cm_HasChallengePlayer==1){
                    challengeSelectPlayerState = 1;
                }else{
                    challengeSelectPlayerState = 0;
                    igMainCanvas.isTiShi = 2;
                    MainGame.gameInfo = cm_NotCanChallengePlayer;
                }
            }
            break;
        case 1://挑战中呈现动画状态
            int ax = challengeRightPanelx+255;
            int ay = challengeRightPanely+200;
            challengeSelectPlayerAni.show(g, ax, ay);
            if(challengeSelectPlayerAni!=null&&challengeSelectPlayerAni.isOver())challengeSelectPlayerState = 2;
            break;
        case 2://显示选择中的玩家信息:头像，等级，姓名
            if(challengePlayer!=null){
                challengePlayer.ani.show(g, challengeRightPanelx+245,  challengeRightPanely+287);
                g.drawImage(imgSelectPlayerLevelWord,  challengeRightPanelx+220,  challengeRightPanely+155, Graphics.VCENTER| Graphics.HCENTER);
                igMainCanvas.drawShuZi_suo(g, imgSelectPlayerNumber, ""+ challengePlayer.ogmLevel,  challengeRightPanelx+223 - (("" +  challengePlayer.ogmLevel).length()*(imgWinningStreakNumber.getWidth()/10))/2, challengeRightPanely+127, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight(), 5);
                g.drawImage(imgSelectPlayerNameBg, challengeRightPanelx+260, challengeRightPanely+300, Graphics.VCENTER| Graphics.HCENTER);
                igMainCanvas.newCutString.drawRowText(g, challengePlayer.ogmName, 16,  challengeRightPanelx+260,  challengeRightPanely+300, 200, 50, Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0x0);
            }
            showSelectPlayerInfoCount++;
            if(showSelectPlayerInfoCount>=20){
				isSend3601=false;
                // Fight type 8 makes changeFightToGame come back to this screen.
                igMainGame.mgHasttable.put("playerID", ""+ challengePlayer.ogmUID);
                igMainCanvas.gameFight.fightTypeToServer = 8;
                igMainCanvas.gameFight.fristEnterFightFlag = 1;
                igMainGame.gameSendCmd(3601, true);
                challengeSelectPlayerState = 0;
                showSelectPlayerInfoCount = 0;
            }
            break;
        }
        btnCloseChallengeMatch.draw(g, eCloseBnx-20, eCloseBny);
        if(btnCloseChallengeMatch.isClickEffectEnd())
        {
            btnCloseChallengeMatch.clickFinish();
            // Leaving with no streak goes straight to the menu; with a streak, the exit confirm is
            // shown first.
            if(cm_SelfWinningStreakNumber<=0){//没有正在连胜,不在线进入连胜擂台
                isShowExitChallengeMatchCue = false;
                this.igMainCanvas.iCanvas = igMainCanvas.gameMenu;
                this.igMainCanvas.iGamePre = this;
                this.igMainCanvas.gameMenu.igGameStatus = 7;
                this.igMainCanvas.iGameNext = this.igMainCanvas.gameMenu;
                igMainCanvas.gameMenu.igInit();
                igMainCanvas.gameMenu.m_ShowOffLineAward = false;
                igMainGame.gameSendCmd(667, true);
				ClearPngThread.getInstance().putClear(this);
            }else{//正在连胜中,离开连胜擂台连胜会终止,要提示
                isShowExitChallengeMatchCue = true;
            }
        }

		if(igMainCanvas.GAME_PLAY_status!=60)DrawSmallChats(graphics);
		drawALLMENUS();
        
        if(isShowAwardIntro){
            igMainCanvas.drawTransparentBJ(g, 160);
            g.drawImage(imgChallengeAwardInfoBg, awardInfoBgx, awardInfoBgy, Graphics.TOP|Graphics.LEFT);
            g.drawImage(imgChallengeAwardContentBg,awardInfoBgx+222, awardInfoBgy+30, Graphics.TOP|Graphics.LEFT);
            g.drawImage(imgChallengeAwardTitle,awardInfoBgx + 360, awardInfoBgy+10, Graphics.VCENTER| Graphics.HCENTER);
            g.drawImage(imgChallengeGirl,awardInfoBgx + 112, awardInfoBgy+102, Graphics.VCENTER| Graphics.HCENTER);
            g.drawImage(imgChallengeAwardIntro,awardInfoBgx + 120, awardInfoBgy+190, Graphics.VCENTER| Graphics.HCENTER);
            Font tmpFont = g.getFont();
            // The text uses size 18 on the current font, and the original size is put back
            // afterwards.
            g.getFont().setSize(18);
            igMainCanvas.newCutString.drawRowText(g, cm_CurTopListAwardInfo, g.getFont(), awardInfoBgx + 240, awardInfoBgy+70, 250, 165, Graphics.TOP|Graphics.LEFT, 0xffffff, 0x0);

            g.getFont().setSize(tmpFont.getSize());

            btnCloseChallengeAwardIntro.draw(g, awardInfoBgx + awardInfoBgw - 15, awardInfoBgy + 15);
            if(btnCloseChallengeAwardIntro.isClickEffectEnd()){
                btnCloseChallengeAwardIntro.clickFinish();
                isShowAwardIntro = false;
            }
        }

        if(isShowMorrowAward){
            igMainCanvas.drawTransparentBJ(g, 160);
            g.drawImage(imgMorrowAwardBg, morrowAwardBgx, morrowAwardBgy, Graphics.TOP|Graphics.LEFT);
            g.drawImage(imgMorrowAwardContentBg,morrowAwardBgx + 30, morrowAwardBgy+18, Graphics.TOP|Graphics.LEFT);
            g.drawImage(imgChallengeAwardTitle,morrowAwardBgx +182, morrowAwardBgy-15, Graphics.VCENTER| Graphics.HCENTER);
            g.drawImage(imgChallengeGirl,morrowAwardBgx - 85, morrowAwardBgy+48, Graphics.VCENTER| Graphics.HCENTER);
            //昨日排名
            igMainCanvas.drawShuZi_suo(g, imgSelectPlayerNumber, ""+cm_SelfYesterdayRank, morrowAwardBgx - 85-(("" + cm_SelfYesterdayRank).length()*(imgWinningStreakNumber.getWidth()/10))/2, morrowAwardBgy+105, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight(), 5);
            //将得到的礼包数
            igMainCanvas.drawShuZi_suo(g, imgSelectPlayerNumber, ""+cm_AwardNumber, morrowAwardBgx - 85 - (("" + cm_AwardNumber).length()*(imgWinningStreakNumber.getWidth()/10))/2, morrowAwardBgy+165, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight(), 1);
            g.drawImage(imgBlueBar, morrowAwardBgx + 96 + 115, morrowAwardBgy + 60 - 18,  Graphics.VCENTER| Graphics.HCENTER);
            g.drawImage(imgFirstWord, morrowAwardBgx + 96 + 50, morrowAwardBgy + 60 - 18,  Graphics.VCENTER| Graphics.HCENTER);
            g.drawImage(imgGreenBar, morrowAwardBgx + 96 + 115, morrowAwardBgy + 60 + 18,  Graphics.VCENTER| Graphics.HCENTER);
            g.drawImage(imgWinningStreakWord, morrowAwardBgx + 96 + 50, morrowAwardBgy + 60 + 18,  Graphics.VCENTER| Graphics.HCENTER);

            if(yesterdayPlayerTopList!=null) for(int i=0;i<yesterdayPlayerTopList.size();i++){
                ChallengeMatchPlayerInfo       cmp = new ChallengeMatchPlayerInfo();
                                               cmp = yesterdayPlayerTopList.get(i);
                if(i==0){
                    g.drawImage(cmp.head, morrowAwardBgx+96, morrowAwardBgy+60, Graphics.HCENTER| Graphics.VCENTER);
                    igMainCanvas.newCutString.drawRowText(g, cmp.name, 16, morrowAwardBgx+214, morrowAwardBgy+60-18,200,50,Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0x0);
                    igMainCanvas.drawShuZi_suo(g, imgWinningStreakNumber, ""+cmp.winningStreakNumber, morrowAwardBgx+214-((""+cmp.winningStreakNumber).length()*(imgWinningStreakNumber.getWidth()/10))/2, morrowAwardBgy+66, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight(), 5);
                    g.drawRegion(imgWinningStreakNumber, (i+1)*imgWinningStreakNumber.getWidth()/10, 0 ,imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight(), 0, morrowAwardBgx+65, morrowAwardBgy+70, Graphics.VCENTER| Graphics.HCENTER);
                }else{
                    g.drawImage(imgGreenBar, morrowAwardBgx+30 + 208, morrowAwardBgy+90+30+(i-1)*todayTopListItemOffY, Graphics.VCENTER| Graphics.HCENTER);
                    g.drawImage(imgBlueBar, morrowAwardBgx+30 + 114, morrowAwardBgy+90+30+(i-1)*todayTopListItemOffY, Graphics.VCENTER| Graphics.HCENTER);
                    g.drawImage(imgWinningStreakWord, morrowAwardBgx+30 + 202, morrowAwardBgy+90+30+(i-1)*todayTopListItemOffY, Graphics.VCENTER| Graphics.HCENTER);

                    g.drawImage(ImageUtil.zoomIMG(cmp.head, 0.6f), morrowAwardBgx+30 + 42, morrowAwardBgy+90+30+(i-1)*todayTopListItemOffY, Graphics.VCENTER| Graphics.HCENTER);
                    igMainCanvas.newCutString.drawRowText(g, cmp.name, 16, morrowAwardBgx+30 + 118, morrowAwardBgy+90+30+(i-1)*todayTopListItemOffY, 200,50, Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0x0);
                    igMainCanvas.drawShuZiUnClip(g, imgWinningStreakNumber, ""+cmp.winningStreakNumber, morrowAwardBgx+30 + 248-((""+cmp.winningStreakNumber).length()*(imgWinningStreakNumber.getWidth()/10))/2, morrowAwardBgy+90+18+(i-1)*todayTopListItemOffY, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight());
                    igMainCanvas.drawShuZiUnClip(g, imgWinningStreakNumber, ""+(i+1), morrowAwardBgx+30 + 17-((""+(i+1)).length()*(imgWinningStreakNumber.getWidth()/10))/2, morrowAwardBgy+90+20+(i-1)*todayTopListItemOffY, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight());
                }
            }
            
            // Claiming sends 6601, and its reply hides this overlay.
            btnAwaed.draw(g, morrowAwardBgx-85, morrowAwardBgy+240);
            if(btnAwaed.isClickEffectEnd()){
                btnAwaed.clickFinish();
                igMainGame.gameSendCmd(6601, true);
            }
        }
        if(isShowExitChallengeMatchCue){
            igMainCanvas.drawTransparentBJ(g, 160);
            g.drawImage(imgExitChallengeMatchCueBg, exitChallengeCueBgx, exitChallengeCueBgy, Graphics.TOP|Graphics.LEFT);
            // The streak and rank go into a marked-up string for newCutString; ranks above 50 show
            // as a fixed beyond-50 text.
            String tmpStr = "您当前的连胜场次为：$0x00ff00"+cm_SelfWinningStreakNumber+"@"+"| |"+"排名为："+(cm_SelfRank > 50 ? "50名以外" : ""+ cm_SelfRank)+"| |"+"$0xff0000退出将会中断您目前的连胜场次，确定要退出吗？@";
            Font tmpFont = g.getFont();
            g.getFont().setSize(18);
            igMainCanvas.newCutString.drawRowText(g, tmpStr, g.getFont(), exitChallengeCueBgx + 15, exitChallengeCueBgy+45, exitChallengeCueBgw - 30, exitChallengeCueBgh - 30, Graphics.TOP|Graphics.LEFT, 0xffffff, 0x0);

            g.getFont().setSize(tmpFont.getSize());

            btnCloseExitChallengeMatchCue.draw(g, exitChallengeCueBgx + exitChallengeCueBgw - 15, exitChallengeCueBgy + 15);
            if(btnCloseExitChallengeMatchCue.isClickEffectEnd()){
                btnCloseExitChallengeMatchCue.clickFinish();
                isShowExitChallengeMatchCue = false;
            }
            btnExitChallengeMatchCueConfirm.draw(g, exitChallengeCueBgx + exitChallengeCueBgw/2, exitChallengeCueBgy + exitChallengeCueBgh - 10);
            if(btnExitChallengeMatchCueConfirm.isClickEffectEnd()){
                btnExitChallengeMatchCueConfirm.clickFinish();
                // Confirming sends 6603 and returns to the menu, and this canvas is queued for
                // clearing.
                igMainGame.gameSendCmd(6603, false);
                this.igMainCanvas.iCanvas = igMainCanvas.gameMenu;
                this.igMainCanvas.iGamePre = this;
                this.igMainCanvas.gameMenu.igGameStatus = 7;
                this.igMainCanvas.iGameNext = this.igMainCanvas.gameMenu;
                igMainCanvas.gameMenu.igInit();
                igMainCanvas.gameMenu.m_ShowOffLineAward = false;
                ClearPngThread.getInstance().putClear(this);
            }
        }
        g.setColor(currentColor);
    }
	/**
	 * Last pointer position on the challenge screen, moved with each drag step so the scrolling
	 * follows the finger.
	 */
	private int tmpx;
	private int tmpy;

	/*----------------------------------------------------------------*/

	private void keyPressedInChallengeMatch(int x, int y) {

		// Presses are ignored while an opponent is being picked or an overlay is up.
		tmpx = x;
		tmpy = y;
		if (challengeSelectPlayerState != 0
				|| isShowAwardIntro || isShowMorrowAward 
				|| isShowExitChallengeMatchCue)
			return;
		igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
	}

	/**
	 * Releases only register button clicks, and drawChallengeMatch acts when the effects end.
	 * While an opponent is being picked, nothing responds.
	 */
	private void keyReleasedInChallengeMatch(int x, int y) {
		if (challengeSelectPlayerState != 0) {
			return;
		}
		if (isShowAwardIntro) {
			// 奖励说明栏的关闭按钮，点击后暂无处理
			if (btnCloseChallengeAwardIntro.isClickButton(x, y,
					(byte) 1))
			{
			}
		} else if (isShowMorrowAward) {
			// 领取奖励按钮，点击后暂无处理
			if (btnAwaed.isClickButton(x, y, (byte) 0)) {
			}
		} else if (isShowExitChallengeMatchCue) {
			// 如果显示推出挑战游戏提示栏
			if (btnCloseExitChallengeMatchCue.isClickButton(x, y,
					(byte) 1)) {

			} else if (btnExitChallengeMatchCueConfirm.isClickButton(x, y,
					(byte) 1)) {
			}

		} else {
			// 检测到玩家菜单处理
			igMainCanvas.gamePlaying.igPointerReleasedAllMenu(x, y);
			// 如果为游戏主界面点击事件
			if (igMainCanvas.GAME_PLAY_status == 0) {
				// 点击聊天
				if (x > 3 && x < ScreenWidth / 2 + 3 + 6
						&& y > ScreenHeight - 43 && y < ScreenHeight - 3) {

					// The ticker strip opens the chat panel.
					igMainCanvas.m_Chats.igInit();
					igMainCanvas.GAME_PLAY_status = 60;
				} else if (btnCloseChallengeMatch.isClickButton(x, y,
						(byte) 1)) {
					// 点击退出挑战
				} else if (btnViewAward.isClickButton(x, y, (byte) 0)) {
					// 点击领奖
				} else if (btnChallenge.isClickButton(x, y, (byte) 0)) {
					// 点击加入挑战
				}
			}
		}

	}

	/**
	 * Scrolls today's list inside its frame by the distance since the last event, keeping the
	 * offset between -(size - 5) * 48 and 0; eight entries give -144. todayPlayerTopList must be
	 * set whenever a drag lands in the frame.
	 */
	private void keyDraggedInChallengeMatch(int x, int y) {

		if (challengeSelectPlayerState != 0)
			return;
		// 玩家菜单处理
		igPointerDraggedALLMenus(x, y);
		// 检测挑战者拖动
		if (igMainCanvas.GAME_PLAY_status == 0) {
			if (MainCanvas.isClick(x, y, todayTopListBgx, todayTopListBgy,
					todayTopListBgw, todayTopListBgh)
					&& todayPlayerTopList.size() > 5) {

				int tmp = todayPlayerTopList.size() - 5;
				int maxLen = 0;

				if (tmp <= 0)
					maxLen = 0;
				else
					maxLen = tmp * todayTopListItemOffY;

				if (tmpy > y) {
					todayTopListMoveY -= (tmpy - y);
					tmpy = y;
					if (todayTopListMoveY < -maxLen)
						todayTopListMoveY = -maxLen;
				}
				if (tmpy < y) {
					todayTopListMoveY += y - tmpy;
					tmpy = y;
					if (todayTopListMoveY > 0)
						todayTopListMoveY = 0;
				}
			}

		}

	}
}
