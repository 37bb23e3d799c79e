package Business;

import Sdk.animation.Animation;

import com.sdk.downjoy.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GamePlaying extends ICanvas implements MenuExitNotify{


	private Image Img_BG;
	public Vector V_BOSS=new Vector();
	
	private Image pvpEndFightNum, pvpEndFightNumBack;
	private Button pvpFightLogBn;
	public Image fightLogBg, fightInfoBg;
	public Button fightLogCloseBn;
	
	/**
	 * Both tables have 15 entries. PlayerACT maps each index to itself.
	 */
	public int BossACT[] = { 0, 1, 2, 5, 4, 4, 4, 4, 4, 4, 0, 0, 1, 3, 1 },PlayerACT[] = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11,12, 13, 14 };
	public short imgIndex = 6;
	public boolean isClickLiaoyang = false;
	public short aniIndex = 2;
	public short myselfImgIndex = 6;
	public short myselfAniIndex = 2;
	public int index = -1;
	public byte pk_list = 0;
	public int PKtime = 0;
	public byte kuaijieNum = 0;
	public byte kj_jt_Num = 0;
	public boolean isChoiceTishi3_1 = false;
	public byte isMatchTime = -1 ,isRegistrationMatch = -1;
	public byte outcomeOfTheGame = -1;
	public String promptInformation = null;
	public byte isStartTheGame = -1;
	public int KJ_x = 0;
	public int KJ_speed = 20;	
	
	public boolean GameRightCMD_Num = false;
	
	public int remain_shuaXin_count = 0;
	
	public List<Button> Bt_tiaoZhans = new ArrayList<Button>();
	public int	shuxingpk[] = new int[8],shuxingME[] = new int[8];
	public String	pk_ogmName = "" ;
	public byte pk_ogmType = 0 ;
	public byte updataLevelType = 0;
	public boolean isLostQiangHua = false;
	boolean ani = false ;
	private int havePPCdIndex = 0 ;
	public byte rewardPPType = 0;
	
	private boolean hasCheckSkillResourcesIfDownloading = false;
	private boolean isDownLoadingWhenPk = true;
	/**
	 * One second between download checks.
	 */
	private final long checkIfDownloadingGapInMillis = 1000;

	public boolean isShowFightLog = false;
	private int flw = 500;
	private int flh = 300;
	/**
	 * Centred using the screen size at construction. With flw 500 this is ScreenWidth / 2 - 250.
	 * Integer division rounds odd sizes down.
	 */
	private int flx = ScreenWidth / 2 - flw / 2;
	private int fly = ScreenHeight / 2 - flh / 2;
	public int flhs = 20;
	public int fightLogHCount = 0;
	public int fightLogMoveY = 0;
	private int[] roleEquipPointerDatas = { 33, 151, 255, 151, 33, 235, 255, 235, 33, 324, 255, 324, 147, 324 };
	private int rolebgw = 537;
	private int rolebgh = 422;
	/**
	 * Same centring. With rolebgw 537, rolebgw / 2 is 268.
	 */
	private int rolebgx = ScreenWidth / 2 - rolebgw / 2;
	private int rolebgy = ScreenHeight / 2 - rolebgh / 2;
	boolean pointerDown = false;
	public int netStatus = 0;
	public boolean isPlayerDown = false;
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
	public int[] backGroundPointY = new int[6];
	public int backGroundPoint_index = 0;
	public int[] time_bargeIn = new int[16];
	public int index_time_bargeIn = 0;
	public int bargeIn_statas = 0;
	public String string_bargein_0 = MIDlet.getStringInfo(R.string.STRID_10298);
	public String string_bargein_6 = "";
	/**
	 * The amount is joined in once, at construction, so this reads 100 even after temporaryMoney
	 * changes.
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
	 * Initial capacity 6.
	 */
	private Map<Integer, Integer> map_tiaoZhan_history = new HashMap<Integer, Integer>(6);
	private int tiaoZhanIndex = -1;
	private int winCount = 0;
	// runs after the challenge history fields above and before the fields below are set
	{
		initTiaoZhanBiaoShiParam();
	}
	public boolean hasOpenBaoXiang = false;
	private boolean ifShowKaiSuoAni = false;
	private boolean ifShowKaiBaoXiangAni = false;
	private int Match_List_Kuang_Width = 400;
	private int Match_List_Kuang_Height = 340;
	/**
	 * Centred as (screen - box) / 2, so with a 400-wide box the margin is (ScreenWidth - 400) / 2.
	 */
	private int Match_List_Kuang_X = (ICanvas.ScreenWidth - Match_List_Kuang_Width) / 2;
	private int Match_List_Kuang_Y = (ICanvas.ScreenHeight - Match_List_Kuang_Height) / 2;
	private VerticalPageData match_list_pageData = new VerticalPageData();
	private String[] match_list_names = MIDlet.res.getStringArray(R.array.Match_List_Name_Arr);
	private int Lei_Tai_Kuang_Width = 496;
	private int Lei_Tai_Kuang_Height = 352;
	private int Lei_Tai_Kuang_X = (ICanvas.ScreenWidth - Lei_Tai_Kuang_Width) / 2;
	private int Lei_Tai_Kuang_Y = (ICanvas.ScreenHeight - Lei_Tai_Kuang_Height) / 2;
	private List<String> tiaoZhanResults = new ArrayList<String>();
	private final String defaultResultStr = MIDlet.getStringInfo(R.string.STRID_10381);
	private final String defaultHasSignUpResultStr = MIDlet.getStringInfo(R.string.STRID_10385);
	private VerticalPageData leiTai_pageData = new VerticalPageData();
	private boolean hasSignUp = false;
	int baoXiangOffX = 0;
	int speed = -6;
	int sweepDistance = 12;
	int sumWay = 0;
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

	public GamePlaying(MainCanvas c, MainGame the) {
		igMainCanvas = c;
		igMainGame = the;
	}

	/**
	 * Statuses 70, 108, 119, 120, 121 and 125 turn needkey off. Every other status turns it on.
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


	/**
	 * Only ogmType 0 to 5 set the effect model. Any other type leaves player.tx as it was, but
	 * loadTX still runs.
	 */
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

	public void loadGuaiImages(String file, Member player) {
		
		player.ani = new Animation("model/" + file + ".mdl");
		loadTX(player);
	}
	
	public void loadChongWumages(String file, Member player) {
		player.chongWuAni = new Animation("model/" + file + ".mdl");
	}

	/**
	 * Does nothing while ani is false, its initial value.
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
	 * Each call builds a new shared effect animation for this player and clears tongyongTX2.
	 */
	public void loadTX(Member player) {
		if (tongyongTX1 == null) {
		}
		player.tongyongTX1 = new Animation("model/tytx_01.mdl");
		player.tongyongTX2 = null;
	}

	
	public void loadWq(Member player) {
	}

	@Override
	public void igClear() {
		// Status 68 is the one init(13) sets. This branch calls methods on every image and button
		// it frees, so all of them must be loaded before it runs.
		if (igGameStatus == 68) {
			if (effect != null) {
				// The effect is stopped before it is cleared and dropped.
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
			pvpEndFightNum.destroyImage();
			pvpEndFightNumBack.destroyImage();
			pvpFightLogBn.destroyImage();
			pvpFightLogBn = null;
			fightLogBg.destroyImage();
			fightInfoBg.destroyImage();
			// This button is only dropped, not destroyed like the log button above.
			fightLogCloseBn = null;
		} else if (igGameStatus == 1010) {
			clearChallengeMatch();
		}
		// Runs for every status, including those that freed nothing.
		System.gc();
	}

	public void toMap() {
		switch (igMainGame.tomapType) {
		case 10:
			igMainCanvas.iCanvas = igMainCanvas.gameHome;
			igMainCanvas.gameHome.initHome();
			igMainCanvas.gameHome.initHomeBg();
			// The clear of this canvas is queued before the home init.
			ClearPngThread.getInstance().putClear(this);
			ClearPngThread.getInstance().putInit(igMainCanvas.gameHome);
			igMainCanvas.iGamePre = this;
			igMainCanvas.iGameNext = igMainCanvas.gameHome;
			igMainCanvas.gameHome.roomType = 1;
			
			// The UID is stored as text in the table and as a number on the home canvas.
			igMainGame.mgHasttable.put("landID", igMainGame.ogMember.ogmUID + "");
			igMainCanvas.gameHome.playerLandID = igMainGame.ogMember.ogmUID;
			igMainGame.mgHasttable.put("playerName", igMainGame.ogMember.ogmName);
			
			igMainCanvas.shop_type = 0;
			break;
		case 11:

			// The loading canvas takes status 125, which needKey treats as a no-key status. The
			// practice screen is queued as next after init(11).
			igMainCanvas.iCanvas = igMainCanvas.loading;
			igMainCanvas.iGamePre = this;
			igMainCanvas.gamePractice.init(11);
			igMainCanvas.iGameNext = igMainCanvas.gamePractice;
			igMainCanvas.iCanvas.igGameStatus = 125;

			igMainGame.readInfo();
			break;
		case 12:
			igMainCanvas.GAME_PLAY_status = 53;
			igMainCanvas.gameShangcheng.igInit();
			igMainCanvas.changShop_GoodsType(0, 1, 1);
			igMainCanvas.shop_ExitType = 2;
			break;
		}
	}

	/**
	 * Maps the entry type to a status: 10 to 66, 11 to 65, 12 to 59 (also set as the menu), 13 to
	 * 68. Any other type keeps the current status but still resets the fields below.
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
		// Recorded after the switch, so it holds the new status, or the unchanged one for an
		// unknown type.
		igMainCanvas.oldIgGameStus = igGameStatus;
	}
}
