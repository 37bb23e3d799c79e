package Business.yangbin;

import Business.Button;
import Business.ClearPngThread;
import Business.Dialog;
import Business.FightTeam;
import Business.FriendList;
import Business.GameIcon;
import Business.GamePeirasmos;
import Business.Goods;
import Business.ICanvas;
import Business.IEquip;
import Business.InitIMG;
import Business.MainCanvas;
import Business.MainGame;
import Business.Member;
import Business.MenuExitNotify;
import Business.utils.ImageUtil;
import Sdk.animation.Animation;
import com.sdk.downjoy.R;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Vector;
import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

/**
 * PvE副本
 * 功能:副本、试练等等
 * <p>
 * Dungeon (PvE) screen: draws the dungeon selection map, the sweep (saodang)
 * buttons, the unlock hints and the bobbing level-limit marker, and runs the dungeon fights.
 */
public class GamePvE extends ICanvas implements MenuExitNotify {
	private static final byte CHARW = 20, CHARH = 20, ITEMICON_H = 48;
	/**
	 * Values of fuBenState. igDisplays and the three pointer handlers switch on the literals 0, 1
	 * and 2 that these constants name, so changing a value here does not change those switches.
	 */
	public static final byte FUBEN_XUANZE = 0;
	public static final byte FUBEN_MENU = 1;
	public static final byte FUBEN_TIAOZHAN = 2;

	/**
	 * Values of fuBenType. getFuBenType() == 1 selects the jieRi branch throughout the class,
	 * which uses jieRiFuBenID, jieRiButton and the grid geometry in getFuBenId instead of the
	 * fuBenID and fuBenButton tables.
	 */
	public static final byte FUBENTYPE_COMMON = 0;// 普通副本
	public static final byte FUBENTYPE_JIERI = 1;// 节日副本


	/**
	 * Codes stored in pveTiShiType so jianTingTiShi knows which action the open tip belongs to.
	 * pvetishi3_menghuanzhufu and pvetishi_questaward both equal 3, and jianTingTiShi's case 3
	 * serves both.
	 */
	public static final byte pvetishi3_zhiliao = 0; // 治疗
	public static final byte pvetishi3_tiaozhan = 1; // 继续挑战
	public static final byte pvetishi2_chongzhi = 2; // 充值
	public static final byte pvetishi3_menghuanzhufu = 3; // 使用梦幻祝福
	public static final byte pvetishi_questaward = 3;
	public static final byte pvetishi_questawardfail = 4;
	public static final byte pvetishi_fubenweijiesuo = 5;
	public static final byte pvetishi3_zidonghuifu_goumai = 6;
	public static final byte pvetishi3_zidonghuifu_shiyong = 7;
	public static final byte pvetishi2_zhandoubeibao = 8;
	public static final byte pvetishi3_tiaoguozhandou = 9;
	public static final byte pvetishi3_jierimenghuanbi = 10;

	/**
	 * Scene images for the dungeon buttons, keyed by the file name taken from fuBenSceneImge.
	 * Slots that share a scene name share one Image. InitFuBenList fills the map and
	 * ClearFuBenList empties it.
	 */
	private HashMap<String, Image> allPveMap;



	/**
	 * Quest monster animations keyed by the QuestMonsterAniFileName entries. The 6103 reply clears
	 * the old animations and builds a new map, and drawFuBenContent reads it by each quest's file
	 * name.
	 */
	private HashMap<String, Animation> allTaskShowAni;

	private MainCanvas igMainCanvas;

	/**
	 * Drawn and polled only by drawZiDongHuiFu. This class does not assign them, so they must be
	 * set before that method runs.
	 */
	Button shiYongDaoJuBn;
	Button gouMaiBn;

	/**
	 * The press point (m_sx, m_sy) is stored by igPointerPressed and the release point (m_ex,
	 * m_ey) by igPointerReleased. SamePoint compares the two to tell a tap from a drag.
	 */
	private int m_sx, m_sy, m_ex, m_ey;

	/**
	 * Number of dungeons for each type value. It bounds every loop over a row of fuBenButton and
	 * fuBenSaoDangBns, and sets mapDrawCount to ceil(count / 6).
	 */
	public int[] fubenCountPerPage; //每页显示的副本数
	/**
	 * Type values in the order InitFuBenList walks them. Each entry indexes fubenCountPerPage and
	 * fuBenSceneImge, while the row of the button grid is the loop position.
	 */
	public int[] fubenTypeSoft;
	//副本难度选择按钮
	private Button[] fuBenTypeButton;
	/**
	 * Cells per row of the jieRi grid. getFuBenId and the vertical drag limit divide a jieRi index
	 * by this value to get its row and column.
	 */
	public int fubenCountOfLine = 4;// 每行副本数量
	public int fuBenTypeNum = 3;
	// 副本类型
	public byte fuBenType = FUBENTYPE_COMMON;
	// 当前是哪种副本类型
	public byte curFubenType = 0;
	/**
	 * Tables indexed by [type][slot]. When a slot is tapped, its fuBenID entry is put into
	 * mgHasttable as "fubenid" and also stored in PvEFuBenID and cleanOutDungeons.
	 */
	public int fuBenID[][] = null; //副本id
	public int jieRiFuBenID[] = null;
	public String jieRiFuBenName[] = null;
	//节日副本
	public int jieRiFuBenNum = 0;
	public byte jieRiFuBenIsOpen[];
	public Button[] jieRiButton = null;
	public byte fuBenIsOpen[][] = null;// 判断每个副本的开放情况
	/**
	 * When entry i - 1 holds 1, drawFuBenSelect plays the firstOpenFuBen flash over slot i. It
	 * then resets entry i - 1 to 0 and shows an unlock tip, so the flash plays once per flag.
	 */
	public byte fuBenIsFristOpen[][] = null;
	/**
	 * Required level for each slot. drawFuBenSelect colours each name by the gap between this
	 * limit and ogmLevel, and places the pveLimitLevelImg marker over the last slot the player's
	 * level allows.
	 */
	public int fuBenLevelLimit[][] = null;
	/**
	 * SP cost of each slot. cleanOutCount is meSP divided by this value, so an entry of 0 would
	 * make that division throw ArithmeticException.
	 */
	public int fuBenNeedSp[][]; //副本需要体力
	public String fuBenName[][] = null; //节日副本不一样
	public String fuBenSceneImge[][] = null;
	/**
	 * Grid used by getFuBenId for jieRi dungeons. Cell i is centred at fubenX + (i %
	 * fubenCountOfLine) * offX and fubenY + (i / fubenCountOfLine) * offY + moveY, and its hit box
	 * extends 81 px across and 55 px up and down from that centre. Example: with 4 cells per line,
	 * i = 5 is column 1, row 1, centred at (372, 400 + moveY).
	 */
	private int fubenX = 224, fubenY = 255, offX = 148, offY = 145;// 副本xy，offX=水平偏移量，offY=竖直偏移量
	/**
	 * sdMoveY: 扫荡
	 */
	public int moveX = 0, moveY = 0, sdMoveY = 0; // 副本移动x，y
	private int moveStep = 50;
	/**
	 * A value of 1 marks a cleared slot. Only cleared, unlocked slots get a saodang button, and
	 * the level marker over a cleared slot is drawn 50 px higher so it clears that button.
	 */
	public byte fuBenIsPass[][] = null;
	/**
	 * Current screen mode, 0, 1 or 2 (see the FUBEN_ constants). The 6102/6111 reply sets it to 0
	 * and the 6103 reply sets it to 1, both through setFuBenState.
	 */
	public byte fuBenState = FUBEN_XUANZE; //副本状态
	public byte fuBenTempState = FUBEN_XUANZE;
	private Button closeFuben;
	// 扫荡按钮
	public Button fuBenSaoDangBns[][] = null;
	/**
	 * Dungeon buttons by [row][slot], created in InitFuBenList and destroyed in ClearFuBenList.
	 * drawFuBenSelect skips a slot while the whole array or its current row is null.
	 */
	public Button[][] fuBenButton = null;
	public int curSelectFuBenId = 0;
	public IEquip fubenAwardStr[] = null;
	//副本图片资源
	private Image fubenpanel;
	// 物品图标背景
	private Image goodsBack;// 奖励道具背景
	private Image imgControlIcon;
	private Image imgTownInfoBg, imgTownInfoWord;
	private Image imgPveArrow;
	private Image imgSelectLevelBg;
	private Image imgPveSelectScorllBarBg;
	private Image imgMapBg;
	private Image imgFbNameKuang;
	private Image imgBackpic;
	public Image imgFubenBG;
	private Image imgBossBgUp;
	private Image imgBossBgDown;
	/**
	 * Quest count of the opened dungeon. It sizes taskItemBtn and taskBtn and bounds the quest
	 * loops, so every quest array from the server must hold at least this many entries.
	 */
	public int fubenQusetNum_6103;
	/**
	 * Top-left of the map strip. The flipped lower copies of imgBackpic are placed at mapY plus
	 * the map height, so they sit directly below the strip.
	 */
	private int mapX = 0;
	private int mapY = 101;
	/**
	 * Number of imgMapBg copies tiled across the map, set to ceil(slots / 6). Example: 13 slots
	 * need 3 tiles.
	 */
	private int mapDrawCount = 0;

	/**
	 * Slot layout on the map. Slot i is drawn at x = townStartX + townOffX * i + moveX; slots with
	 * odd i (1, 3, ...) drop by townOffY, so the row zigzags. Example: slot 3 with moveX = 0 is at
	 * (568, 310).
	 */
	private int townStartX = 163;
	private int townStartY = 230;
	private int townOffX = 135;
	private int townOffY = 80;
	/**
	 * Index of the highlighted difficulty tab. The highlight image is centred at curSelectLevel *
	 * 128 + 280, the same x as that tab's button.
	 */
	private int curSelectLevel = 0;

	/**
	 * Quest column layout in drawFuBenContent. Quest i is centred at taskEnemyAniX +
	 * taskEnemyAniOffX * i + taskItemMoveX; its monster is drawn 20 px left of that centre, and
	 * its texts are drawn 160 px above and 14 px below taskEnemyAniY.
	 */
	private int taskEnemyAniX = 140;
	private int taskEnemyAniY = 272;
	private int taskEnemyAniOffX = 140;

	private Button pveZhongtuLIkaiBn;
	private Button sdBuchongtiliBn = null;// 扫荡补充体力
	private Button sdCloseBn = null;// 关闭扫荡界面
	private Animation firstOpenFuBen; //第一次开启副本动画
	private Button pveQueDing;
	private Button pveQuXiao;
	private Button sdKaishisaodangBn = null;// 开始扫荡按钮

	/**
	 * One button per quest, rebuilt by the 6103 reply. drawFuBenContent uses only its length and
	 * its null entries, to bound the quest loop.
	 */
	private Button taskItemBtn[];
	/**
	 * Width of one quest column, used by zhiDingQuest. It equals taskEnemyAniOffX, so a scroll of
	 * k columns lines up with the drawn quests.
	 */
	private int taskItemOffX = 140;
	/**
	 * Horizontal scroll of the quest row. The drag handler keeps it between -(fubenQusetNum_6103 -
	 * 4) * 140 and 0.
	 */
	private int taskItemMoveX = 0;
	/**
	 * Action button of each quest, built by changeDoTaskBn. Entries for quests that are not open
	 * are invisible and are skipped by drawing and tap handling.
	 */
	public Button taskBtn[];
	public Image doTaskBtn;
	public Button tiaoZhanBn; //副本的挑战按钮

	private Image taskRewardBtn;

	private Image pveYuanban;
	private Image pveDekaronSuccess;
	private Image pveZhandouShengli;
	private Image pveZhandouShibai;
	private Image pveHuode;
	private Image pveGoodsBack;
	private Animation pveGoodsEffect;
	/**
	 * Cells of the five-cell boss reward row that stay empty, chosen by getPveEffectRandom. It is
	 * null when five or more goods dropped.
	 */
	private int[] pveEffectRandom;
	public Button pveReceiveBn;
	private Image pveReceiveImg;
	public Image pveWancheng; //完成按钮

	public Goods[] PvEGoods;

	public IEquip QuestGoodsItemInfo_6103[][], QuestDropGoodsItem_6103[][];
	public String fubenStr = null;
	public boolean isInfuben = true; //在副本里

	public String QuestName_6103[], QuestDescript_6103[],
			QuestComplatedStr_6103[];
	//玩家当前完成情况
	public byte QuestComplated_6103[];// 任务是否完成的状态byte

	public String QuestMonsterAniFileName[];
	/**
	 * QuestCDTime holds the remaining cooldown in seconds. drawFuBenContent raises QuestTimeFrame
	 * by one each frame and lowers the cooldown by one whenever the counter reaches second.
	 * QuestLimitCount_6103 minus QuestLimitCurrent_6103 gives the remaining uses shown on a quest
	 * that is not cooling down.
	 */
	public int QuestID_6103[], QuestMonsterID_6103[], QuestGoodsItemNum_6103[],
			QuestLimitMoney[], QuestTimeFrame[], QuestCDTime[],
			QuestLimitCount_6103[], QuestLimitCurrent_6103[];
	/**
	 * A value of 0 means the quest can be done now. Any other value means it is cooling down: its
	 * button shows the price and its label shows a countdown until the time runs out and the entry
	 * is reset to 0.
	 */
	public byte QuestPassState_6103[];
	public byte QuestIsOpen_6103[];
	public String QuestAwardErrStr;
	public String fubenName_6103, fubenImgID_6103, fubenBossImgID_6103,
			fubenBossDescript_6103;

	/**
	 * When 1, the first press of the leave button in the defeat panel clears this flag and shows
	 * the guide overlay instead of leaving.
	 */
	public byte firstLost = 0;
	public boolean showFirstLost = false;
	/**
	 * Layout switch for drawFuBenContent. 0 draws the quest row and puts the boss column at x =
	 * 706; 1 hides the quest row and centres the boss panel. Nothing in this class assigns it
	 * after its initializer.
	 */
	private byte controlFuben = 0;
	
	/**
	 * A value of 1 locks a slot. Tapping a locked slot shows its fubenLockStr text and sets
	 * pveTiShiType to 5 instead of requesting the dungeon.
	 */
	public byte[][] fubenIsLock = null;
	public String[][] fubenLockStr = null;
	


	private String townIconFileName = "";

	public byte isFirstDoTask = -1;

	// 是否显示扫荡界面
	public boolean showSaoDang = false;
	/**
	 * While showSDEffect is true, the saodang panel reveals one line of sdAllInfo every 10 frames
	 * and refuses its three buttons. showSDTempEffect then stays true until the end tip is closed,
	 * when jianTingTiShi may show showSDUpStr as a rank-up dialog.
	 */
	public boolean showSDEffect = false;
	public boolean showSDTempEffect = false;
	public boolean showSDUpLevel = false;
	


	

	/**
	 * Set by the 6102/6111 and 6103 replies once data has arrived. drawFuBenSelect draws slots
	 * only while this flag or !isInfuben holds, and every request that replaces the data clears it
	 * first.
	 */
	public boolean fubenDataComplated = false; //pve接收副本数据完成

	public boolean isReceive6101Ok = false; // true(6101信号处理完毕)、false(6101信号还没处理)

	/**
	 * Compared with 15 in igPointerReleased to decide whether push notifications take taps during
	 * a PvE fight. This class does not change it.
	 */
	public int index = 0;

	private Image imgRenwutop;
	private Image imgRenwuSuo;
	public byte pveTiShiType = -1;



	public byte pvezidonghuifu = -1;
	public String pvezidonghuifuMiaoshu = null;
	public int pvezidonghuifuMoney = 0;



	/**
	 * Set to 1 by a successful 6105 reply. When continue is pressed in the win panel, 1 moves
	 * PvEFightType from 11 to 12 or from 10 to 13; any other value restores PvEFightType_1.
	 */
	public byte pvewinorlost = -1; // -1(默认) 0(失败)、1(胜利)
	public byte pveisfuhuo = -1;
	public String pveShenglimiaoshu = null;


	/**
	 * Graphics font and colour saved by igInit. They are restored when the close button leaves for
	 * gameMenu.
	 */
	public Font preFont;
	private Font curFont;
	public int preColor;

	/**
	 * Last pointer position used for drag deltas. igPointerPressed seeds them, and each drag
	 * branch moves them to the current point so each call applies only the new movement.
	 */
	int tmpx, tmpy;

	private Image pveScorllBarBG;

	private Image imgTaskArrow;
	private Image imgTaskNameBg;
	Image taskThePlotBack; //任务剧情背景界面

	//是否在战斗时进入副本
	//在战斗中养成
	public byte isInPvE = -1;

	private Image pveMiaoshuKuang;
	private Image pveLimitLevelImg;

	public boolean isShowLianGu = false; //显示炼骨
	//复活
	//战斗死亡复活
	public boolean isFuhuo = false;
	public String mhzhufuStr = null;
	public int JumpPKCount = 8;

	private Image pveWinBackPic;
	private Image pveWinInfoPic;
	private Image pveLostBackPic;
	private Image pveLostInfoPic;
	private Image pveLostTishiZi = null;
	private Image pveBossReward;
	private Image pveBossOverBack;

	/**
	 * Buttons of the defeat panel, created by initPveLostRes. pveLostFuhuoBn is drawn and handled
	 * only in the PvE layout (pveOrpvp == 0).
	 */
	private Button pveLostXunbaoBn = null;
	private Button pveLostJinengBn = null;
	private Button pveLostZhuangbeiBn = null;
	private Button pveLostFuhuoBn = null;
	private Button pveLostNostrongBn = null;

	//初始化 默认值为10
	// NPC副本PK怪
	public byte PvEFightType = 10;
	// NPC副本PK分支
	public byte PvEFightType_1 = -1;
	/**
	 * Dungeon id of the current challenge. It is set from fuBenID or jieRiFuBenID when a slot is
	 * tapped.
	 */
	public int PvEFuBenID = 1001; //pve副本ID
	/**
	 * Quest id set from QuestID_6103 when a quest button starts a fight.
	 */
	public int PvERenWuID = 1001;
	public int PvEZhanDouEX = 0;

	/**
	 * Stage value compared with the fight type. The boss reward screen is used only when it is 2
	 * with PvEFightType 10 or 13; every other combination shows the normal win panel.
	 */
	public byte renwujindu = -1;
	public byte pveMengHuanZhuFuType = -1;

	/**
	 * Quest id and index saved when the cooldown price prompt (ts_type 25) opens, so they are
	 * available when the confirm sends its request.
	 */
	public int pveLimitQuestID;
	public int pveLimitIndex;

	/**
	 * Creates the two defeat panels (sized plw x plh and plw1 x plh1), the strip behind their
	 * reward line, the guide panel and the five buttons. clearPveLostRes releases exactly this
	 * set, so the two must be called in pairs.
	 */
	public void initPveLostRes() {
		pveLostBg = Image.createPanelImg("bg_1.png", plw, plh);
		pveLostBg1 = Image.createPanelImg("bg_1.png", plw1, plh1);
		pveLostBg2 = Image.createPanelImg("bg_2.png", plw1 - 60, 60);
		pveLostTishiZi = InitIMG.createImage("/pvelosttishizi.png");
		pveLostFirstBg = Image.createPanelImg("bg_3.png", 300, 170);
		pveLostXunbaoBn = new Button(
				InitIMG.createImage("/pvelistxunbao.png"), 0);
		pveLostJinengBn = new Button(InitIMG.createImage("/pvelostjineng.png"),
				0);
		pveLostZhuangbeiBn = new Button(
				InitIMG.createImage("/pvelostzhuangbei.png"), 0);
		pveLostFuhuoBn = new Button(InitIMG.createImage("/pvelostfuhuo.png"), 0);
		pveLostNostrongBn = new Button(
				InitIMG.createImage("/pvelostnostrong.png"), 0);
	}

	public void clearPveLostRes() {
		// Needs initPveLostRes to have run since the last clear: the buttons are dereferenced here
		// and set to null below.
		pveLostBg.destroyImage();
		pveLostBg1.destroyImage();
		pveLostBg2.destroyImage();
		pveLostTishiZi.destroyImage();
		pveLostFirstBg.destroyImage();
		pveLostXunbaoBn.destroyImage();
		pveLostJinengBn.destroyImage();
		pveLostZhuangbeiBn.destroyImage();
		pveLostFuhuoBn.destroyImage();
		pveLostNostrongBn.destroyImage();
		pveLostXunbaoBn = null;
		pveLostJinengBn = null;
		pveLostZhuangbeiBn = null;
		pveLostFuhuoBn = null;
		pveLostNostrongBn = null;
	}

	/**
	 * winbgw, winbgh, wininfow and wininfoh are pixel sizes passed to createPanelImg for the win
	 * and lost popups.
	 */
	// 胜利界面位置
	private int winbgw = 446;
	private int winbgh = 308;
	/**
	 * The win panel is centred on the screen. Example: on an 800 px wide screen, winbgx = 400 -
	 * 223 = 177.
	 */
	private int winbgx = ScreenWidth / 2 - winbgw / 2;
	private int winbgy = ScreenHeight / 2 - winbgh / 2;
	private int wininfow = 197;
	private int wininfoh = 253;
	/**
	 * The info box is inset 23 px right and 34 px down from the win panel's corner. The goods list
	 * is inset a further 19 and 20 px (wingoodsx and wingoodsy).
	 */
	private int wininfox = winbgx + 23;
	private int wininfoy = winbgy + 34;
	private int lostbgw = 428;
	private int lostbgh = 217;
	/**
	 * The defeat popup and its info box are both centred on the screen, so the box sits inside the
	 * popup whatever the screen size.
	 */
	private int lostbgx = ScreenWidth / 2 - lostbgw / 2;
	private int lostbgy = ScreenHeight / 2 - lostbgh / 2;
	private int lostinfow = 372;
	private int lostinfoh = 160;
	private int lostinfox = ScreenWidth / 2 - lostinfow / 2;
	private int lostinfoy = ScreenHeight / 2 - lostinfoh / 2;

	// /////// 被打败 appear position
	private int plw = 767;
	private int plh = 283;
	private int plw1 = 588;
	private int plh1 = 343;
	/**
	 * With plw = 767, plx is ScreenWidth / 2 - 383, so the panel only fits on screens at least 767
	 * wide.
	 * The panels are centred on the screen. A 767 px panel on a 960 px wide screen starts at x = 480 -
	 * 383 = 97.
	 */
	private int plx = ScreenWidth / 2 - plw / 2;
	/**
	 * Vertical centring works the same way: with plh = 283 the panel top is ScreenHeight / 2 -
	 * 141.
	 */
	private int ply = ScreenHeight / 2 - plh / 2;
	private int plx1 = ScreenWidth / 2 - plw1 / 2;
	private int ply1 = ScreenHeight / 2 - plh1 / 2;

	/**
	 * A value of 0 disables a saodang option row. sdPointerReleased then shows cleanOut5Info for
	 * row 1, or cleanOutMaxInfo for rows 0 and 2, instead of selecting the row.
	 */
	public byte cleanOut5 = 0, cleanOutMax = 0;
	public String cleanOut5Info = "", cleanOutMaxInfo = "";

	/**
	 * Offsets are measured from the centered defeat panel: plix = plx + 124 and pliy = ply + 142.
	 * plx and ply must be declared first.
	 * The first button sits 124 px in from the panel edge, and the next buttons follow pliws (175 px)
	 * apart.
	 */
	private int plix = plx + 44 + 80, pliy = ply + 34 + 108,
			pliws = 175;
	/**
	 * Button offsets for the narrower defeat panel, using the same insets as plix and pliy.
	 * drawPveLost case 1 draws the buttons a further 63 px lower, below the reward line.
	 */
	private int plix1 = plx1 + 44 + 80, pliy1 = ply1 + 34 + 108;

	public String selectFubenName = "";

	private Image pveZuanshiBack; //pvw钻石背景图片
	private Image pveZuanshiNum; //pvw钻石个数背景图片
	private Image pveVipMember;

	public byte pve_zhiliaochenggong = -1;
	public boolean pve_zhiliaook = false;

	public int pve_fuhuoGold = 0;

	/**
	 * Checked by the 555 reply: only while it is 0 does that reply leave the dungeon or return to
	 * the game scene.
	 */
	public byte firstLostType = 0;

	private Image pveLostBg = null, pveLostBg1 = null, pveLostBg2 = null, pveLostFirstBg = null;

	// /////////////////扫荡界面
	private Image sdBg = null;
	/**
	 * Size of the saodang panel; sdx and sdy centre it on the screen. Inside it, the record box
	 * starts at sdx + 234 and the option rows start at (sdx + 35, sdy + 35), 52 px apart.
	 */
	private int sdw = 462, sdh = 343;
	private int sdx = ScreenWidth / 2 - sdw / 2;
	private int sdy = ScreenHeight / 2 - sdh / 2;
	private Image sdInfoBg = null;
	private Image sdSaodangImg;
	private Image sdDuiKuangImg = null;
	private Image sdDuiImg = null;
	private Image sdSaodangJilu = null;
	/**
	 * Selected saodang option row, 0, 1 or 2. listenToSdButton sets cleanOutCount to 1 for row 0
	 * and to 5 for row 1, and for row 2 keeps the count that SP allows.
	 */
	public byte sdSimpleType = 0;
	public String showSaoDangInfo = "", showSDUpStr = "";

	// 扫荡所选副本消耗的精力
	public int selectFubenNeedSp = 0;

	/**
	 * Lines revealed one at a time in the saodang record. drawSaoDang puts entry sdInfoIndex in
	 * front of showSaoDangInfo, so the newest line is on top.
	 */
	public Vector<String> sdAllInfo = new Vector<String>();

	/**
	 * Frame counter of the reveal, position in sdAllInfo, and scrollable height of the record text
	 * (rows * 21 px).
	 */
	private int sdInfoTime = 0, sdInfoIndex = 0, sdContentCount = 0;

	private Animation m_BossAni = null;

	/**
	 * Slot whose saodang button was tapped last. When the reveal ends, drawSaoDang divides meSP by
	 * that slot's SP cost.
	 */
	private int sdSelectFubenIndex = 0;

	// 扫荡的副本
	public int cleanOutDungeons; // 副本次数
	//扫荡次数
	// 可扫荡的次数
	public int cleanOutCount = 0;

	public String QuestDropInfoMation = "";

	private int bgX = 10;
	private int bgY = 10;
	private int bgW = 780;
	private int bgH = 460;
	private int curQuestId = 0;

	/**
	 * The quest frame column starts at the panel origin, 75 pixels below its top. With bgY = 10
	 * that puts it at y = 85.
	 * 任务参数
	 */
	private int QuestKuangX = bgX;
	private int QuestKuangY = bgY + 75;
	private int QuestKuangW = 204;
	private int QuestKuangH = 114;
	/**
	 * Row pitch used by getQusetId. Frame i spans y from QuestKuangY + 121 * i + QuestKuangMoveY
	 * down 114 px; with no scroll, i = 2 covers y = 327 to 441.
	 */
	private int QuestKuangOffY = 121;
	private int QuestKuangMoveY = 0;

	private int QuestDescriptMoveY = 0;

	private int QuestAwardMoveY = 0;

	private int zhankaiRewWuW = 238;
	private int zhankaiRewWuH = 440;

	public int selfLastHp = 0;
	public int selfLastMp = 0;
	public int otherLastHp = 0;
	public int otherLastMp = 0;

	public byte PvEGuaiType = -1;
	public byte pvefuhuobiaoshi = -1;
	public boolean pvesend6109 = true;
	public boolean pveshow6109tishi = true; //当重置pve选关时 在关闭弹窗时不再弹出6110 
	public boolean pvediantitiaozhan = false; //副本单人战斗结束显示战斗结果菜单
	/**
	 * 判断左侧任务展开时处在哪个任务版块。
	 */
	private boolean isZuoRenWu = false;
	/**
	 * Set by getQusetId when a tap hits the lower-right hand-in corner of a quest frame. While
	 * isJiaoRenWu or isZhanKaiRenWu is true, drags in mode 1 do not scroll the quest row.
	 */
	private boolean isJiaoRenWu = false;
	private boolean isZhanKaiRenWu = false;
	public byte jiaoRenWuOK;
	/**
	 * 左侧是否为展开任务面板。
	 */
	public boolean isOpenLeftRenWuLan = true;
	/**
	 * Must be -1, with isOpenLeftRenWuLan true and controlFuben 0, for a drag in mode 1 to scroll
	 * the quest row.
	 */
	public byte openRenWuLanState = -1;
	private int openRenWuLanMoveX = 0;

	/**
	 * True from pressing continue in the win panel until the 3601 reply, which then restarts the
	 * fight with initPveAgainFight instead of entering it with changeGameToFight.
	 */
	public boolean isJixutiaozhan = false; // true(自动继续挑战)、false(没继续挑战)
	/**
	 * Read by the 6104 reply: 0 or 1 makes it request the dungeon list (6102), any other value
	 * leaves the list alone.
	 */
	public int toLeavefuben = -1;
	/**
	 * 0 is heal and 1 is revive. The 6105 reply clears the drop data and forces a win result only
	 * for 1.
	 */
	public byte zhiliaoType = -1; //0治疗 1复活
	public int zhiliaoManey = 0; //治疗需要的金币
	public int pvefubenjiangliStroffset = 0;
	public int pvefubenjiangliStroffset_1 = 0;

	public boolean pvezhandoubeibao = false; // 背包是否是为了战斗

	public int m_ZiDongHuifuHp = 0;
	public int m_ZiDongHuifuMp = 0;

	private int hpKuangX = 23;
	private int hpKuangY = 20;

	// 血条的长度
	private int hpW = 237;
	private int mpW = 232;
	/* 按钮 */
	public Button pveJixuZhandouBn;
	/**
	 * Image of the continue button. The 3601 reply sets the button to this image when another
	 * stage of the same fight follows, and to pveWancheng at the final stage.
	 */
	public Image pveJixuzhandou;

	/**
	 * When 1, the 6126 reply starts the plot overlay; any other value sends the 3601 fight request
	 * at once.
	 */
	public byte thePlotState = 0;

	public boolean isShowPlot = false;

	public Member fightMember[];
	public int maxHP, curHP, maxMP, curMP;
	/**
	 * Frames per second of cooldown in drawFuBenContent's countdown: QuestCDTime drops by one each
	 * time QuestTimeFrame reaches this value.
	 */
	public int second = 14;

	int wupinYidongOffset = 0;
	int wupinYidongFangxiang = 0;
	int wupinYidongCount = 0;

	/**
	 * Goods list inside the win info box. Rows are wingoodss (56 px) apart, the clip shows four
	 * rows (224 px), and winGoodMovey scrolls the list.
	 */
	private int wingoodsx = wininfox + 19;
	private int wingoodsy = wininfoy + 20;
	private int wingoodsw = 158;
	private int wingoodsh = 40;

	public int wingoodss = 56; //显示胜利掉落物品间隔
	private int goodsCount = 8;
	public boolean eShowLingJiang = false; // false(不显示领将效果)、true(显示领将效果)
	/**
	 * Scroll offset of the win goods list, kept between -winGoodHeightCount and 0 by
	 * winGoodPointerDragged.
	 */
	public int winGoodMovey = 0;
	public int winGoodTempMovey = 0;
	public int winGoodHeightCount = 0;
	/**
	 * Mercenary slots in the win panel: three head frames at teamx + 165 * j. Team member j is
	 * drawn in slot 2 - j, so member 0 is the rightmost head.
	 */
	private int teamx = 188;
	private int teamy = 380;
	private int teamws = 165;

	/**
	 * Selects the two-row boss reward layout in drawBossReward and the goods tap test in
	 * pveFightPointerReleased. Nothing in this class sets it to true.
	 */
	private boolean pveIsVipMember = false; // true(vip会员)、false(普通会员)
	/**
	 * Top-left of the boss reward row, set by drawBossReward. The goods cells start at pveBBx + 49
	 * and pveBBy + 40, and pveFightPointerReleased uses the same numbers for its hit tests.
	 */
	private int pveBBx = 0;
	private int pveBBy = 0;
	/**
	 * Bobbing offset shared by drawBossReward, drawFuBenSelect, drawFuBenContent and moveUpDown,
	 * with pveDSDriction as its direction. Each caller turns it around at its own limit.
	 */
	private int pveDSFrame = 0;
	private boolean pveDSDriction = false;
	/**
	 * Frame counters for revealing the reward cells. pveEffectShowGoodsNum and its VIP counterpart
	 * count the revealed cells, up to 5.
	 */
	private int pveEffectFrame = 0;
	private int pveVipEffectFrame = 0;
	public int pveEffectShowGoodsNum = 0;
	private int pveVipEffectShowGoodsNum = 0;

	/**
	 * Set once all five cells are revealed in the normal layout. It stops the reveal counter and
	 * plays the BossDrop sound once.
	 */
	public boolean bossRewardFlag = false;

	int stW = 430, stH = 239;// 6103新任务提示
	int stX = ScreenWidth / 2 - stW / 2, stY = ScreenHeight / 2 - stH / 2;
	int snX = stX + 22 + 12, snY = stY + 31 + 12;
	int snW = 361, snH = 144;

	/**
	 * A centred box used only to place the close button of drawZiDongHuiFu, 24 px in from its
	 * right edge and 12 px down.
	 */
	int wyW = 315, wyH = 231;
	int wyX = ScreenWidth / 2 - wyW / 2;
	int wyY = ScreenHeight / 2 - wyH / 2;
	/**
	 * firstflag is set while the unlock flash runs over slot firstindex. firstFrameIndex delays
	 * the start of the flash by 9 frames.
	 */
	boolean firstflag = false;
	int firstindex = 0;
	int firstFrameIndex = 0;

	// 当前任务
	private int currentTask = 0;
	private int tempCurrentTask = 0;
	/**
	 * Index into the taskThePlot arrays of the plot line on screen. Each tap in the plot adds one,
	 * and drawThePlot ends the plot once it reaches the array length.
	 */
	public int step = 0;

	int timeIndex = 0;

	/**
	 * Dialogue box of the plot overlay. ltx/lty and rtx/rty are the left and right speaker
	 * positions.
	 */
	int plotbx = 80, plotby = 240, plotbw = 648, plotbh = 158;

	int ltx = 183, lty = 260, rtx = 637, rty = 260;
	Animation playerAni;
	Animation otherAni;
	private MainGame igMainGame;

	/**
	 * For each plot line, location 0 puts the speaker on the left. Type 0 means the player's
	 * animation speaks; any other type uses otherAni loaded from taskThePlotImage.
	 */
	public byte taskThePlotLocation[];
	public byte taskThePlotType[]; //副本剧情类型
	// 剧情信息
	public String taskThePlotInfomation[];
	// 线任务名称
	public String taskThePlotName[];
	// 图片索引
	public String taskThePlotImage[]; //副本剧情图形
	public int taskThePlotId[];

	/**
	 * Only stores the two collaborators. Images are created later, when igInit calls initNewImg.
	 */
	public GamePvE(MainCanvas igMainCanvas, MainGame m) {
		this.igMainCanvas = igMainCanvas;
		igMainGame = m;
	}

	public String[] jieRiFuBenImageIndex;
	public String[] jieRiFuBenLockStr;// 节日副本锁定语
	public byte[] jieRiFuBenIsLock;
	//进入节日副本需要的梦幻币
	//节日副本刷新需要的梦幻币数量
	public int jieRiFuBenMengHuanBiNums;

	/**
	 * Loads model/<fileName>.mdl once per name and sets the same action that the 6103 reply uses.
	 * allTaskShowAni must already exist, and the 6103 reply is where it is created.
	 */
	public void addTaskShowAni(String fileName) {
		if (allTaskShowAni.containsKey(fileName)) {
			log.i("副本列表背景加载",
					"副本列表背景集合中包含此图：" + fileName + ".png");
		} else {
			Animation ani = new Animation("model/" + fileName + ".mdl");
			ani.setAction(2, 1);
			allTaskShowAni.put(fileName, ani);
			log.i("副本列表背景加载",
					"副本列表背景集合中添加：" + fileName + ".png");
		}
	}

/**
 * Draws the defeat panel, then polls its buttons through listenTopveLost. 0 is the PvE layout with
 * four buttons in a row; 1 is the smaller layout with a result text or a reward line and no revive
 * button.
 */
public void drawPveLost(byte pveOrpvp) {
switch (pveOrpvp) {
    case 0:
        graphics.drawImage(pveLostBg, plx, ply, 20);
        graphics.drawImage(pveLostTishiZi, plx + plw / 2, ply + 8, 3);
        pveLostXunbaoBn.draw(graphics, plix, pliy);
        pveLostJinengBn.draw(graphics, plix + pliws, pliy);
        pveLostZhuangbeiBn.draw(graphics, plix + pliws * 2, pliy);
        pveLostFuhuoBn.draw(graphics, plix + pliws * 3, pliy);
        pveLostNostrongBn.draw(graphics, plx + plw / 2, ply + plh - 2);
        // Guide overlay drawn over the panel. The helper image and guide panel are recreated when
        // empty, so the overlay still draws after they were released.
        if (showFirstLost) {
            igMainCanvas.drawTransparentBJ(graphics, 50);
            igMainCanvas.eNewPlayerHnit_x = 250;
            igMainCanvas.eNewPlayerHnit_y = 122;
            if (Image.isEmpty(igMainCanvas.eYDGirl)) {
                igMainCanvas.eYDGirl = Image.createImage("/yingdaomeinv.png");
            }
            if (Image.isEmpty(pveLostFirstBg)) {
                pveLostFirstBg = Image.createPanelImg("bg_3.png", 300, 170);
            }
            graphics.drawImage(pveLostFirstBg, igMainCanvas.eNewPlayerHnit_x, igMainCanvas.eNewPlayerHnit_y, 20);
            graphics.drawImage(igMainCanvas.eYDGirl, igMainCanvas.eNewPlayerHnit_x + pveLostFirstBg.getWidth() + 120, igMainCanvas.eNewPlayerHnit_y + pveLostFirstBg.getHeight() + 10, 40);
            igMainCanvas.drawNewbieGuideStr(graphics, "这个副本难度太高了，不如回到上一个副本去吧~", igMainCanvas.eNewPlayerHnit_x + 15, igMainCanvas.eNewPlayerHnit_y + 16, 1, igMainCanvas.eNewPlayerHnitBackW - 50, igMainCanvas.eNewPlayerHnitBackH + 80, 20);
        }
        break;
    case 1:
        graphics.drawImage(pveLostBg1, plx1, ply1, 20);
        graphics.drawImage(pveLostTishiZi, plx1 + plw1 / 2, ply1 + 8, 3);
        graphics.drawImage(pveLostBg2, plx1 + plw1 / 2, ply1 + 62, 3);
        // For these fight types the panel shows fightWinStrInfo as text. Otherwise each dropped
        // good gets a 155 px cell with a frame, its icon scaled to 0.9 and its description.
        if (igMainCanvas.gameFight.fightTypeToServer == 6 || igMainCanvas.gameFight.fightTypeToServer == 8 || igMainCanvas.gameFight.fightTypeToServer == -1 || igMainCanvas.gameFight.fightTypeToServer == 14) {
            igMainCanvas.newCutString.drawRowText(graphics, igMainCanvas.gamePlaying.fightWinStrInfo, 18, plx1 + plw1 / 2, ply1 + 57, 500, 40, 0x03, 0xFFFFFF, 0);
        } else {
            graphics.drawDepictRimFont("获得奖励:", plx1 + 40, ply1 + 50, 0, 0xFFFFFF, 18, 20);
            int goodskx = plx1 + 45 + 80;
            int goodsky = ply1 + 38;
            int goodskw = 150;
            int goodskh = 36;
            int goodskws = 155;
            // fightWinGoods must not be null here. Cell i starts at x = plx1 + 125 + 155 * i.
            for (int i = 0; i < igMainCanvas.gamePlaying.fightWinGoods.length; i++) {
                Goods goods = igMainCanvas.gamePlaying.fightWinGoods[i];
                graphics.drawColorKuang(7229007, 8675661, i * goodskws + goodskx, goodsky + 5, goodskw, goodskh, 15, 15, 2);//小背景
                graphics.drawColorKuang(13218450, 4861989, goodskx + i * goodskws, goodsky, 48, 48, 15, 15, 2);//大背景
                graphics.drawImage(ImageUtil.zoomIMG(GameIcon.getGoodsIcon(goods.ImageID), 0.9f), goodskx + 2 + i * goodskws, goodsky + 2, 20);//左侧画图标
                graphics.setColor(0xFFFFFF);
                igMainCanvas.newCutString.drawRowText(graphics, goods.EquipDescribe, 16, goodskx + 48 + 51 + i * goodskws, goodsky + 23, 500, 40, 0x03, 0xFFFFFF, 0);//绘制右侧的物品文字描述
            }
        }
        pveLostXunbaoBn.draw(graphics, plix1, pliy1 + 63);
        pveLostJinengBn.draw(graphics, plix1 + pliws, pliy1 + 63);
        pveLostZhuangbeiBn.draw(graphics, plix1 + pliws * 2, pliy1 + 63);
        pveLostNostrongBn.draw(graphics, plx1 + plw1 / 2, ply1 + plh1 - 2);
        break;
    default:
        break;
}
// Polled after drawing, so a press marked by pveLostReleasedPointer acts once its click effect
// ends.
listenTopveLost(pveOrpvp);
}

/**
 * While the guide overlay is up, any release hides it, resets firstLostType and sends 555, whose
 * reply then leaves. Otherwise the release only marks the button that was hit; listenTopveLost
 * acts on it later.
 */
public void pveLostReleasedPointer(int x, int y, byte pveOrpvp) {
if (showFirstLost) {
    showFirstLost = false;
    firstLostType = 0;
    igMainGame.gameSendCmd(555, true);
} else {
    if (pveLostXunbaoBn.isClickButton(x, y, (byte) 0)) {
    } else if (pveLostJinengBn.isClickButton(x, y, (byte) 0)) {
    } else if (pveLostZhuangbeiBn.isClickButton(x, y, (byte) 0)) {
    } else if (pveOrpvp == 0 && pveLostFuhuoBn.isClickButton(x, y, (byte) 0)) {
    } else if (pveLostNostrongBn.isClickButton(x, y, (byte) 0)) {
    }
}
}

/**
 * Acts on the first button in this order whose click effect has ended. clickFinish resets the
 * button so its action runs once.
 */
private void listenTopveLost(byte pveOrpvp) {
if (pveLostXunbaoBn.isClickEffectEnd()) {
    pveLostXunbaoBn.clickFinish();
    this.igMainGame.gameSendCmd(5800, true);
} else if (pveLostJinengBn.isClickEffectEnd()) {
    pveLostJinengBn.clickFinish();
    igMainCanvas.playerSkill.igInit();
    igMainCanvas.theGame.gameSendCmd(4063, true);
} else if (pveLostZhuangbeiBn.isClickEffectEnd()) {
    pveLostZhuangbeiBn.clickFinish();
    igMainGame.gameSendCmd(3063, true);
    igMainCanvas.playerProps.igInit();
} else if (pveOrpvp == 0 && pveLostFuhuoBn.isClickEffectEnd()) {//只有PVE失败界面有复活
    pveLostFuhuoBn.clickFinish();
    igMainCanvas.SearchType = 0;
    igMainGame.gameSendCmd(4080, true);
} else if (pveLostNostrongBn.isClickEffectEnd()) {
    // On the first defeat (firstLost 1) this only raises the guide overlay. Otherwise, in mode 2
    // it sets toLeavefuben to 1, reloads the screen images and sends 6104, whose reply requests
    // the dungeon list; outside mode 2 it returns to the game scene.
    pveLostNostrongBn.clickFinish();
    if (firstLost == 1) {
        firstLost = 0;
        showFirstLost = true;
    } else if (fuBenState == 2) {
        toLeavefuben = 1;
        initNewImg();
        igMainGame.gameSendCmd(6104, true);
    } else {
        igMainCanvas.gamePlaying.changeFightToGame();
    }
}
}

/**
 * Draws the saodang panel each frame, advances the reveal of sdAllInfo while showSDEffect is set,
 * and polls the panel's three buttons.
 */
public void drawSaoDang() {
igMainCanvas.drawTransparentBJ(graphics, 100);
graphics.drawImage(sdBg, sdx, sdy, 20);
graphics.drawImage(sdInfoBg, sdx + 234, sdy + 35, 20);
graphics.drawImage(sdSaodangJilu, sdx + 285, sdy + 23, 20);
graphics.drawImage(sdDuiKuangImg, sdx + 35, sdy + 35, 20);
// Option rows are at sdy + 35 + 52 * i. The label at sdy + 41 belongs to row 0 (one run), sdy + 93
// to row 1 (five runs) and sdy + 145 to row 2 (the maximum), matching sdSimpleType 0, 1 and 2.
graphics.drawString("扫荡至最大次数", sdx + 80, sdy + 41 + 52 + 52, 0, 20, 20);
graphics.drawImage(sdDuiKuangImg, sdx + 35, sdy + 35 + 52, 20);
graphics.drawString("扫荡5次", sdx + 80, sdy + 41 + 52, 0, 20, 20);
graphics.drawImage(sdDuiKuangImg, sdx + 35, sdy + 35 + 52 + 52, 20);
graphics.drawString("扫荡1次", sdx + 80, sdy + 41, 0, 20, 20);
graphics.drawColorKuang(7229007, 8675661, sdx + 35, sdy + 190, 160, 30, 0x14, 0x14, 2);
graphics.drawDepictRimFont("剩余扫荡次数：" + igMainCanvas.cleanOutNum, sdx + 35 + 80, (sdy + 200 + 5), 0, 0xFFFFFF, 18, 3);
if (showSDEffect) {
    // 每10帧追加一条扫荡记录
    sdInfoTime++;
    // One record line every 10 frames. After the last line, cleanOutCount is recomputed from the
    // SP left, the end tip is raised and 667 is sent.
    if (sdInfoTime == 10) {
        sdInfoTime = 0;
        sdInfoIndex++;
        if (sdInfoIndex >= sdAllInfo.size()) {
            // Uses the slot from sdSelectFubenIndex in the current type; a cost of 0 in that slot
            // would make this division throw.
            cleanOutCount = igMainGame.ogMember.meSP / fuBenNeedSp[curFubenType][sdSelectFubenIndex];
            showSDEffect = false;
            showSDTempEffect = true;
            sdInfoIndex = 0;
            // showSaoDangInfo is built newest first: each line is put in front with a '|'
            // separator, so the end message ends up on top.
            showSaoDangInfo = "扫荡结束！|" + showSaoDangInfo;
            igMainCanvas.isTiShi = 2;
            MainGame.gameInfo = "扫荡结束！";
            igMainGame.gameSendCmd(667, true);
        } else {
            showSaoDangInfo = sdAllInfo.get(sdInfoIndex) + " |" + showSaoDangInfo;
            // Row count at a width of 181 px, times 21 px per row, gives the scrollable height.
            // Example: 12 rows give 252.
            int strRow = MainCanvas.splitStr(Font_18, showSaoDangInfo, 181).size();
            sdContentCount = strRow * 21;
        }
    }
}
// Clips to the inner record box. sdMoveY, kept between -sdContentCount and 0 by the drag handler,
// shifts the text up.
graphics.setClip(sdx + 234, sdy + 48, 195, 250);
igMainCanvas.newCutString.drawRowText(graphics, showSaoDangInfo, 18, sdx + 234 + 7, sdy + 35 + 20 + sdMoveY, 181, 10000, 20, 16630149, 0);
graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
igMainCanvas.drawScrollBar(graphics, sdx + 432, sdy + 67, 215, sdContentCount, -sdMoveY);
// Tick mark over the selected row, 52 px per row.
if (sdSimpleType == 0) {
    graphics.drawImage(sdDuiImg, sdx + 39, sdy + 34, 20);
} else if (sdSimpleType == 1) {
    graphics.drawImage(sdDuiImg, sdx + 39, sdy + 34 + 52, 20);
} else if (sdSimpleType == 2) {
    graphics.drawImage(sdDuiImg, sdx + 39, sdy + 34 + 52 + 52, 20);
}
sdKaishisaodangBn.draw(graphics, sdx + 120, sdy + 250);
sdBuchongtiliBn.draw(graphics, sdx + 120, sdy + 305);
sdCloseBn.draw(graphics, sdx + sdw - 20, sdy + 15);
listenToSdButton();
}

/**
 * Start refuses while a reveal is running or when cleanOutNum is 0, then works out how many runs
 * SP allows. Example: meSP 47 with a cost of 10 allows 4 runs, so row 1 (five runs) is refused and
 * row 0 sends one run.
 */
private void listenToSdButton() {
if (sdKaishisaodangBn.isClickEffectEnd()) {
    sdKaishisaodangBn.clickFinish();
    if (showSDEffect) {
        igMainCanvas.isTiShi = 2;
        MainGame.gameInfo = "扫荡中......";
    } else if (igMainCanvas.cleanOutNum <= 0) {
        igMainCanvas.isTiShi = 2;
        MainGame.gameInfo = "今日扫荡次数已用完了~";
    } else {
        // Integer division; selectFubenNeedSp must not be 0.
        cleanOutCount = igMainGame.ogMember.meSP / selectFubenNeedSp;
        showSDUpLevel = false;
        showSDTempEffect = false;
        if (cleanOutCount == 0) {
            igMainCanvas.isTiShi = 2;
            MainGame.gameInfo = "当前精力已不足扫荡副本一次！";
        } else {
            if (sdSimpleType == 1) {
                if (cleanOutCount < 5) {
                    igMainCanvas.isTiShi = 2;
                    MainGame.gameInfo = "当前精力不足扫荡副本5次~";
                    return;
                }
                cleanOutCount = 5;
            } else if (sdSimpleType == 0) {
                if (cleanOutCount < 1) {
                    igMainCanvas.isTiShi = 2;
                    MainGame.gameInfo = "当前精力不足扫荡副本1次~";
                    return;
                }
                cleanOutCount = 1;
            }
            // Row 2 reaches this point with cleanOutCount unchanged, that is, as many runs as SP
            // allows. The record scroll is reset before 9002 is sent.
            sdMoveY = 0;
            igMainGame.gameSendCmd(9002, true);
        }
    }
} else if (sdBuchongtiliBn.isClickEffectEnd()) {
    // Refill opens the bag (4032, goods_Type 1) only when SP is below its maximum. The 4032 reply
    // switches to bag status 52 only while showSaoDang is false.
    sdBuchongtiliBn.clickFinish();
    if (showSDEffect) {
        igMainCanvas.isTiShi = 2;
        MainGame.gameInfo = "扫荡中......";
    } else if (igMainGame.ogMember.meSP == igMainGame.ogMember.meMaxSP) {
        igMainCanvas.isTiShi = 2;
        MainGame.gameInfo = "您现在的体力值已达到当前体力最大值！";
    } else {
        igMainCanvas.gameBag.BagCurrentTab = 0;
        igMainGame.mgHasttable.put("goods_Type", "1");
        igMainGame.mgHasttable.put("equip_Type", "-1");
        igMainCanvas.isSearchJiLi = true;
        igMainGame.gameSendCmd(4032, true);
    }
} else if (sdCloseBn.isClickEffectEnd()) {
    // Closing is refused during a reveal. It resets the option to row 0 and clears the record
    // text.
    sdCloseBn.clickFinish();
    if (showSDEffect) {
        igMainCanvas.isTiShi = 2;
        MainGame.gameInfo = "扫荡中......";
    } else {
        sdSimpleType = 0;
        showSaoDangInfo = "";
        showSaoDang = false;
    }
}
}

/**
 * Tests the three 40x40 tick boxes first. A tap on a box selects its row unless that row's flag is
 * 0, in which case the matching info text is shown and the option stays as it was. Only taps
 * outside the boxes mark the panel buttons.
 */
private void sdPointerReleased(int x, int y) {
for (int i = 0; i < 3; i++) {
    if (MainCanvas.isClick(x, y, sdx + 35, sdy + 35 + i * 52, 40, 40)) {
        if (i == 1) {
            if (cleanOut5 == 0x00) {
                igMainCanvas.isTiShi = 2;
                MainGame.gameInfo = cleanOut5Info;
                return;
            }
        } else {
            if (cleanOutMax == 0x00) {
                igMainCanvas.isTiShi = 2;
                MainGame.gameInfo = cleanOutMaxInfo;
                return;
            }
        }
        sdSimpleType = (byte) i;
        return;
    }
}
if (sdKaishisaodangBn.isClickButton(x, y, (byte) 0)) {

} else if (sdBuchongtiliBn.isClickButton(x, y, (byte) 0)) {

} else if (sdCloseBn.isClickButton(x, y, (byte) 0)) {

}
}

	/**
	 * Saves the Graphics font and colour, loads the screen images and resets the heal and revive
	 * fields. Unless the fight type sent to the server is 1, it asks for the jieRi list (6111) or
	 * the normal list (6102); fubenDataComplated stays false until that reply arrives.
	 */
	@Override
	public void igInit(){
		preColor = graphics.getColor();
		preFont = graphics.getFont();
		curFont = Font.getFont(Font.FACE_SYSTEM, 0, 20);
		graphics.setFont(curFont);
		moveX = 0;
		moveY = 0;
		curFubenType = 0;
		initNewImg();
		zhiliaoType = -1;
		pve_zhiliaochenggong = -1;
		isJixutiaozhan = false;
		pve_fuhuoGold = 0;
		fubenDataComplated = false;
		
		if (igMainCanvas.gameFight.fightTypeToServer != 1) {
			if (getFuBenType() == 1) {
				igMainGame.gameSendCmd(6111, true);
			} else {
				igMainGame.gameSendCmd(6102, true);
			}
		}
	}

	/**
	 * Recreates every screen image and button. A non-null sdKaishisaodangBn shows that a previous
	 * set is loaded, and that set is released first. Both this method and clearNewImg lock this
	 * object, so they do not run interleaved.
	 */
	public synchronized void initNewImg() {
		if (sdKaishisaodangBn != null) {
			clearNewImg();
		}
		closeFuben = new Button(igMainCanvas.imgReturn, 0);
		closeFuben.setMultipleArea(0.3f, 0.3f);	
		
		taskRewardBtn = InitIMG.createImage("pve_reward.png");
		doTaskBtn = InitIMG.createImage("pve_dotask.png");
		tiaoZhanBn = new Button(InitIMG.createImage("/pve_challenge.png"), 0);
		
		fubenpanel = InitIMG.createImage("/pve_task_panel.png");
		imgBackpic = InitIMG.createImage("/pve_updown_bg.png");
		imgMapBg = InitIMG.createImage("/pve_map_bg.png");
		imgSelectLevelBg = InitIMG.createImage("/pve_type_select.png");
		imgTownInfoBg = InitIMG.createImage("/pve_towninfo_bg.png");
		imgTaskNameBg = InitIMG.createImage("/player_shuxingtiao.png");
		imgTaskArrow = InitIMG.createImage("/pve_task_arrow.png");
		imgBossBgUp = InitIMG.createImage("/pve_bossbg_up.png");
		imgBossBgDown = InitIMG.createImage("/pve_bossbg_down.png");
		imgPveArrow = InitIMG.createImage("/zuojiantouxiao.png");
		imgControlIcon = InitIMG.createImage("/pve_control_icon.png");
		imgTownInfoWord = InitIMG.createImage("/pve_towninfo_word.png");
		imgRenwuSuo = InitIMG.createImage("/pve_renwu_suo.png");
		imgFbNameKuang = InitIMG.createImage("/pve_fbnamekuang.png");
		
		// Three difficulty tabs loaded from pve_type_0..2.png. drawFuBenSelect and
		// keyInFuBenSelect loop over this array's length.
		fuBenTypeButton = new Button[3];
		
		for (int i = 0; i < 3; i++) {
			fuBenTypeButton[i] = new Button(
					InitIMG.createImage("/pve_type_" + i + ".png"), 0);
		}

		// Scroll bar backgrounds: 318 px wide for the quest row and 510 px wide for the dungeon
		// map.
		pveScorllBarBG = Image.createPanelImg("pve_scrollbar.png", 318, 27);
		imgPveSelectScorllBarBg = Image.createPanelImg("pve_scrollbar.png", 510, 27);
		
		goodsBack = InitIMG.createImage("/goodskuang.png");
		pveZuanshiNum = InitIMG.createImage("/pvezuanshinum.png");
		pveZuanshiBack = InitIMG.createImage("/pvezuanshiback.png");
		firstOpenFuBen= new Animation("model/shanguang01.mdl");
		firstOpenFuBen.setAction(0, 0);
		pveLimitLevelImg = InitIMG.createImage("/pvebiaoshijiantou.png");
		
		taskThePlotBack = Image.createPanelImg("bg_4.png", plotbw, plotbh);
		
		sdDuiImg = InitIMG.createImage("/sd_dui.png");
		sdDuiKuangImg = InitIMG.createImage("/sd_duikuang.png");
		sdSaodangImg = InitIMG.createImage("/sd_saodang.png");
		sdSaodangJilu = InitIMG.createImage("/sd_saodangjilu.png");
		sdKaishisaodangBn = new Button(InitIMG.createImage("/sd_kaishisaodang.png"), 0);
		sdBg = Image.createPanelImg("bg_1.png", sdw, sdh);
		sdInfoBg = Image.createPanelImg("bg_2.png", 194, 271);
		sdCloseBn = new Button(igMainCanvas.imgClose, 0);
		sdBuchongtiliBn = new Button(InitIMG.createImage("/sd_buchongtili.png"), 0);
	}

	/**
	 * Releases what initNewImg created. closeFuben wraps the shared imgReturn and sdCloseBn wraps
	 * the shared imgClose, so neither of those images is destroyed here. Drawing this screen again
	 * needs initNewImg first.
	 */
	public synchronized void clearNewImg(){
		imgBackpic.destroyImage();
		imgMapBg.destroyImage();
		imgSelectLevelBg.destroyImage();
		imgTownInfoBg.destroyImage();
		imgRenwuSuo.destroyImage();
		imgFbNameKuang.destroyImage();

		for (int i = 0; i < fuBenTypeButton.length; i++) {
			fuBenTypeButton[i].destroyImage();
		}
		taskRewardBtn.destroyImage();
		doTaskBtn.destroyImage();
		
		fuBenTypeButton = null;
		closeFuben = null;
		tiaoZhanBn.destroyImage();
		tiaoZhanBn = null;
	
		fubenpanel.destroyImage();

		imgTaskNameBg.destroyImage();
		imgTaskArrow.destroyImage();

		imgBossBgUp.destroyImage();
		imgBossBgDown.destroyImage();

		imgPveArrow.destroyImage();
		imgPveSelectScorllBarBg.destroyImage();
		pveScorllBarBG.destroyImage();
		
		
		imgControlIcon.destroyImage();
		imgTownInfoWord.destroyImage();
		pveZuanshiNum.destroyImage();
		pveZuanshiBack.destroyImage();
		goodsBack.destroyImage();
		firstOpenFuBen.clearAnimation();
		pveLimitLevelImg.destroyImage();
		
		taskThePlotBack.destroyImage();
		
		sdDuiImg.destroyImage();
		sdDuiKuangImg.destroyImage();
		sdSaodangImg.destroyImage();
		sdSaodangJilu.destroyImage();
		sdBg.destroyImage();
		sdInfoBg.destroyImage();
		sdKaishisaodangBn.destroyImage();
		// sdKaishisaodangBn is set to null near the end; initNewImg uses it as the sign that
		// images are loaded.
		sdKaishisaodangBn = null;
		sdBuchongtiliBn.destroyImage();
		sdBuchongtiliBn = null;
	}

	// 初始化副本列表
	public void InitFuBenList() {
		// Builds buttons for normal types only; jieRi buttons are not created here. The first pass
		// loads each distinct scene image once into allPveMap, and the second wraps those images
		// in buttons. fuBenButton and fuBenSaoDangBns must already hold at least
		// fubenTypeSoft.length rows of matching size.
		if (getFuBenType() != 1) {

			allPveMap = new HashMap<String,Image>();
			int i = 0;
			for (i=0;i < fubenTypeSoft.length;i++) {
				for (int j = 0; j < fubenCountPerPage[fubenTypeSoft[i]]; j++) {
					String fileName = fuBenSceneImge[fubenTypeSoft[i]][j];
					if (allPveMap.containsKey(fileName)) {
						log.i("副本列表背景加载", "副本列表背景集合中包含此图：" + fileName + ".png");
					}else {
						Image imgTmp = InitIMG.createImage("/" + fileName + ".png");
						allPveMap.put(fileName, imgTmp);
						log.i("副本列表背景加载", "副本列表背景集合中添加：" + fileName + ".png");
					}
				}
			}
			
			for (i=0;i < fubenTypeSoft.length;i++) {
				for (int j = 0; j < fubenCountPerPage[fubenTypeSoft[i]]; j++) {
					String fileName = fuBenSceneImge[fubenTypeSoft[i]][j];
					// The grid row is the position i in fubenTypeSoft, while drawFuBenSelect reads
					// row curFubenType. The two pick the same row when fubenTypeSoft lists the
					// types in order 0, 1, 2.
					fuBenButton[i][j] = new Button(allPveMap.get(fileName), 0);
					// Every saodang button wraps the one shared sdSaodangImg.
					fuBenSaoDangBns[i][j] = new Button(sdSaodangImg, 0);
				}
			}
		}
	}

	/**
	 * Releases the buttons of the current type only. For type 1 that is jieRiButton; otherwise it
	 * drops the allPveMap entries, destroys each dungeon button and drops the saodang grid
	 * reference.
	 */
	public void ClearFuBenList() {
		if (getFuBenType() == 1) {
			if (jieRiButton != null) {
				for (int i = 0; i < jieRiButton.length; i++) {
					if (jieRiButton[i] != null) {
						jieRiButton[i].destroyImage();
						jieRiButton[i] = null;
					}
				}
				jieRiButton = null;
			}
		} else {
			allPveMap.clear();
			if (fuBenButton != null) {
				for (int i=0;i < fubenTypeSoft.length;i++) {
					for (int j = 0; j < fubenCountPerPage[fubenTypeSoft[i]]; j++) {
						if (fuBenButton[i][j] != null) {
							fuBenButton[i][j].destroyImage();
							fuBenButton[i][j] = null;
						}
					}
					fuBenButton[i] = null;
				}
				fuBenButton = null;
			}
			// Only the reference is dropped here; the saodang buttons wrap sdSaodangImg, which
			// clearNewImg destroys.
			fuBenSaoDangBns = null;
		}
	}

	/**
	 * Stops and drops the inherited effect and releases the screen images. The dungeon buttons are
	 * released unless the fight type sent to the server is 1, the same condition under which
	 * igInit requested the list.
	 */
	@Override
	public void igClear(){
		if (effect != null) {
			effect.stop();
			effect.clear();
			effect = null;
		}
		clearNewImg();
		if (igMainCanvas.gameFight.fightTypeToServer != 1) {
			ClearFuBenList();
		}
	}

	/**
	 * Loads the fight result resources: continue and leave buttons scaled to 0.8, the win and
	 * defeat panels, the boss reward set, the mercenary images stored on gameMercenary, and the
	 * defeat panel buttons. clearWinorLostBackImg releases the same set.
	 */
	public void initWinorLostBackImg() {
		pveHuode = InitIMG.createImage("/pve_huodezi.png");
		
		pveWancheng = ImageUtil.zoomIMG(InitIMG.createImage("/pve_wancheng.png"), 0.8f);
		
		pveJixuzhandou = ImageUtil.zoomIMG(InitIMG.createImage("/pve_jixuzhandou.png"), 0.8f);
		pveJixuZhandouBn = new Button(pveJixuzhandou, 2);
		pveJixuZhandouBn.setRockData(1, 10, 1);

		pveMiaoshuKuang = InitIMG.createImage("/pve_mianshukuang.png");
		pveYuanban = InitIMG.createImage("/pve_yuanban.png");
		pveZhandouShengli = InitIMG.createImage("/pve_zhandoushengli.png");
		pveZhandouShibai = InitIMG.createImage("/pve_zhandoushibai.png");
		pveZhongtuLIkaiBn = new Button(ImageUtil.zoomIMG(InitIMG.createImage("/pve_zhongtulikai.png"), 0.8f), 2);
		pveZhongtuLIkaiBn.setRockData(1, 10, 1);

		/* 胜利 失败 弹窗 */
		pveWinBackPic = Image.createPanelImg("bg_1.png", winbgw, winbgh);
		pveWinInfoPic = Image.createPanelImg("bg_2.png", wininfow, wininfoh);
		pveLostBackPic = Image.createPanelImg("bg_1.png", lostbgw, lostbgh);
		pveLostInfoPic = Image.createPanelImg("bg_2.png", lostinfow, lostinfoh);

		initPveRewardRes();
		bossRewardFlag = false;
		// These images are stored on gameMercenary. The win panel's two swap buttons are also
		// created on that object, so clearWinorLostBackImg removes them from it as well.
		igMainCanvas.gameMercenary.eLv = InitIMG.createImage("/mercenary_lv.png");//等级图片
		igMainCanvas.gameMercenary.eLevelNum = InitIMG.createImage("/mercenary_level_num.png");//等级级数
		igMainCanvas.gameMercenary.eSuo = InitIMG.createImage("/pve_task_lock.png");//锁
		igMainCanvas.gameMercenary.eMecrPosWord = InitIMG.createImage("/mercenary_pos_word.png");//位置文字
		igMainCanvas.gameMercenary.eTallHeadBack = InitIMG.createImage("/mercenary_headbacknormal.png");
		igMainCanvas.gameMercenary.eDisplace = InitIMG.createImage("/mercenary_displace.png");//更换按钮
		igMainCanvas.gameMercenary.eDisplaceOneBn = new Button(igMainCanvas.gameMercenary.eDisplace, 0);
		igMainCanvas.gameMercenary.eDisplaceTwoBn = new Button(igMainCanvas.gameMercenary.eDisplace, 0);
		initPveLostRes();
	}

	/**
	 * Besides freeing images, this ends the PvE fight context: isInPvE goes back to -1 and
	 * fightMember and the heal and revive fields are reset.
	 */
	public void clearWinorLostBackImg() {
		fightMember = null;
		isInPvE = -1;
		pve_zhiliaochenggong = -1;
		pve_fuhuoGold = 0;
		
		pveHuode.destroyImage();
		pveWancheng.destroyImage();
		pveJixuzhandou.destroyImage();
		pveJixuZhandouBn = null;
		pveMiaoshuKuang.destroyImage();
		pveYuanban.destroyImage();
		pveZhandouShengli.destroyImage();
		pveZhandouShibai.destroyImage();
		pveZhongtuLIkaiBn.destroyImage();
		pveZhongtuLIkaiBn = null;
		
		pveWinBackPic.destroyImage();
		pveWinInfoPic.destroyImage();
		pveLostBackPic.destroyImage();
		pveLostInfoPic.destroyImage();
		clearPveRevardRes();
		
		
		igMainCanvas.gameMercenary.eLv.destroyImage();
		igMainCanvas.gameMercenary.eLevelNum.destroyImage();
		igMainCanvas.gameMercenary.eSuo.destroyImage();
		igMainCanvas.gameMercenary.eMecrPosWord.destroyImage();
		igMainCanvas.gameMercenary.eTallHeadBack.destroyImage();
		igMainCanvas.gameMercenary.eDisplace.destroyImage();
		igMainCanvas.gameMercenary.eDisplaceOneBn = null;
		igMainCanvas.gameMercenary.eDisplaceTwoBn = null;
		clearPveLostRes();
	}

	public void pveFightPointerPressed(int x, int y) {
		// Only records the press point for scrolling the goods list.
		winGoodPointerPressed(x, y);
	}

	public void pveFightPointerDragged(int x, int y) {
		winGoodPointerDragged(x, y);
	}
	
	
	
	public void pveFightPointerReleased(int x, int y) {
		// Release on the fight result screen. While the box draw is up (eShowLingJiang with
		// isShowChouJiang and the listed pet and liangu flags), the release goes to gameBox.
		// Otherwise a win is routed to the boss reward row or to the normal goods list, and a loss
		// to the defeat panel.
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
				// Boss reward layout. Before all five cells are revealed, a press on pveReceiveBn
				// uses mode -1 and plays BossDrop; after that it is an ordinary press with mode 0.
				if ((PvEFightType == 13 && renwujindu == 2)||(PvEFightType == 10 && renwujindu == 2)) {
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
					// Hit test on the revealed cells. Cells listed in pveEffectRandom are empty,
					// and goodsIndex advances only over filled cells, so a filled cell maps to the
					// next good in order. Example: goods A and B with empty cells {1, 3, 4}: cell
					// 0 opens A and cell 2 opens B.
					if(!pveIsVipMember){
						int goodsIndex = 0;
						int gsx = pveBBx + 49;
						int gsy = pveBBy + 40;
						int gss = 87;
						for(int i = 0; i < 5; i++){
							if(i < pveEffectShowGoodsNum && (pveEffectRandom == null || getIndexForArrays(i) != i)){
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
								// goodsIndex stops at the last good, so it stays inside the array.
								if(goodsIndex < igMainCanvas.gamePlaying.fightWinGoods.length - 1){
									goodsIndex++;
								}
							}
						}
					}
				}else{
					// The buttons of the normal win panel take the tap first. Only a tap that hits
					// none of the four buttons is tested against the goods rows.
					if (!pveJixuZhandouBn.isClickButton(x, y, (byte) 0) && !pveZhongtuLIkaiBn.isClickButton(x, y, (byte) 1) && !igMainCanvas.gameMercenary.eDisplaceOneBn.isClickButton(x, y, (byte) 0)
							&& !igMainCanvas.gameMercenary.eDisplaceTwoBn.isClickButton(x, y, (byte) 0)) {
						if(igMainCanvas.gamePlaying.fightWinGoods != null && igMainCanvas.gamePlaying.fightWinGoods.length != 0){
							for (int i = 0; i < igMainCanvas.gamePlaying.fightWinGoods.length; i++) {
								// Row i spans 60 px from wingoodsy + 56 * i + winGoodMovey.
								// Example: with winGoodMovey = -56, row 1 starts at wingoodsy.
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
				// A loss uses the PvE layout of the defeat panel, the one with the revive button.
				pveLostReleasedPointer(x, y, (byte) 0);
			}
		}
		
	}
	
	// 胜利物品滚动处理
	public void winGoodPointerPressed(int x, int y) {
		// Start point of a goods list drag; winGoodPointerDragged measures from here.
		winGoodTempMovey = y;
	}

	// 初始化物品滚动分量值
	public void initWinGoodsHeightCount() {
		// Scroll range is the height beyond the four visible rows: 7 goods give (7 - 4) * 56 = 168
		// px. The list starts unscrolled either way.
		if (igMainCanvas.gamePlaying.fightWinGoods != null && igMainCanvas.gamePlaying.fightWinGoods.length > 4) {
			winGoodHeightCount = (igMainCanvas.gamePlaying.fightWinGoods.length - 4) * wingoodss;
			winGoodMovey = 0;
		} else {
			winGoodHeightCount = 0;
			winGoodMovey = 0;
		}
	}

	// 胜利物品滚动处理
	public void winGoodPointerDragged(int x, int y) {
		// Moves winGoodMovey by the distance since the last call and clamps it to
		// -winGoodHeightCount..0. winGoodTempMovey follows the finger, so repeated calls do not
		// apply a movement twice.
		if (igMainCanvas.gamePlaying.fightWinGoods != null && igMainCanvas.gamePlaying.fightWinGoods.length > 0) {
			if (winGoodTempMovey > y) {
				winGoodMovey -= (winGoodTempMovey - y);
				winGoodTempMovey = y;
				if (winGoodMovey <= -winGoodHeightCount) {
					winGoodMovey = -winGoodHeightCount;
				}
			}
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
		// Draws the result screen chosen by fightResult (0 win, 1 loss) and acts on the win
		// panel's buttons. The Graphics font and colour saved here are restored on the paths that
		// reach the end.
		Font oldFont = graphics.getFont();
		int c = graphics.getColor();
		graphics.setColor(0x000000);
		igMainCanvas.drawTransparentBJ(graphics);
		switch (igMainCanvas.gameFight.fightResult) {
		case 0:
			// Boss stage finished (type 10 or 13 with renwujindu 2): the reward row is shown until
			// its receive button sets eShowLingJiang, then the box draw is shown.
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
				// Clips to four rows so scrolled rows are hidden. At least four row frames are
				// drawn, even with fewer goods.
				graphics.setClip(wingoodsx, wingoodsy, wingoodsw, wingoodss * 4);
				if (igMainCanvas.gamePlaying.fightWinGoods != null) {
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
						// Items with equipKind 2 get an equipment icon framed by quality plus a
						// job icon cut from zhiYeleXingSmall, one sixth of its width per job.
						// Other goods get their icon and, when EquipNum is positive, a count.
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
				graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
				// Scroll bar only when more than four goods need it.
				if (igMainCanvas.gamePlaying.fightWinGoods != null && igMainCanvas.gamePlaying.fightWinGoods.length > 4) {
					igMainCanvas.drawScrollBar(graphics, wingoodsx + 170, wingoodsy, wingoodss * 4, winGoodHeightCount,
							-winGoodMovey);
				}
				graphics.drawImage(pveYuanban, winbgx + 332, winbgy + 114, 3);
				pveJixuZhandouBn.draw(graphics, winbgx + 330, winbgy + 40);// 绘制继续战斗按钮
				pveZhongtuLIkaiBn.draw(graphics, winbgx + 330, winbgy + 140);// 绘制中途离开按钮
				// The same image is drawn twice around one point: anchor 10 (VCENTER | RIGHT) puts
				// the plain copy left of the point, and anchor 6 (VCENTER | LEFT) with transform 2
				// puts a mirrored copy right of it, forming a symmetric frame.
				graphics.drawRegion(pveMiaoshuKuang, 0, 0, pveMiaoshuKuang.getWidth(), pveMiaoshuKuang.getHeight(), 0,
						winbgx + 332, winbgy + 240, 10);// 描述框左半
				graphics.drawRegion(pveMiaoshuKuang, 0, 0, pveMiaoshuKuang.getWidth(), pveMiaoshuKuang.getHeight(), 2,
						winbgx + 332, winbgy + 240, 6);// 描述框右半(镜像)
				graphics.getFont().setSize(20);
				igMainCanvas.newCutString.drawRowText(graphics, igMainCanvas.gamePlaying.fightWinStrInfo,
						graphics.getFont(), winbgx + 259, winbgy + 216, 150, 200, 20, 0xffffff,
						0);// 绘制说明

				// Mercenary panel from level 15. Its heads need a non-empty selfFightTeam; the
				// swap buttons below are drawn regardless of the team size.
				if (igMainGame.ogMember.ogmLevel >= 15) {// 绘制佣兵管理
					if (igMainCanvas.gameFight.selfFightTeam != null && igMainCanvas.gameFight.selfFightTeam.size() > 0) {
						for (int j = 0; j < 3; j++) {
							graphics.drawImage(igMainCanvas.gameMercenary.eTallHeadBack, teamx + teamws * j, teamy,
									20);
						}
						for (int j = 0; j < 3; j++) {
							// Positions past the team size show the lock image.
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
							// eMecrPosWord holds three labels stacked vertically; label j is the
							// j-th third of its height.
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
					// higher and with three slots. Otherwise the click is consumed with no change.
					if (igMainCanvas.gameMercenary.eDisplaceOneBn.isClickEffectEnd()) {
						igMainCanvas.gameMercenary.eDisplaceOneBn.clickFinish();
						if (igMainGame.ogMember.ogmLevel >= 25 && igMainCanvas.gameFight.selfFightTeam.size() > 2) {
							FightTeam simple = igMainCanvas.gameFight.selfFightTeam.get(1);
							// drawOrder stays with the position: the two members trade places,
							// each takes the drawOrder of its new slot, and then 7324 sends the
							// new order.
							int Index = simple.drawOrder;
							int Index1 = igMainCanvas.gameFight.selfFightTeam.get(2).drawOrder;
							igMainCanvas.gameFight.selfFightTeam.setElementAt(
									igMainCanvas.gameFight.selfFightTeam.get(2), 1);
							igMainCanvas.gameFight.selfFightTeam.setElementAt(simple, 2);
							igMainCanvas.gameFight.selfFightTeam.get(2).drawOrder = Index1;
							igMainCanvas.gameFight.selfFightTeam.get(1).drawOrder = Index;
							igMainGame.gameSendCmd((short) 7324, false);
						}
					}
					igMainCanvas.gameMercenary.eDisplaceTwoBn.draw(graphics, teamx + 297 + igMainCanvas.getMenu_x(),
							teamy + 50);
					// The second swap button exchanges members 0 and 1, keeping per-position
					// drawOrder in the same way. With fewer than two slots the click is consumed.
					if (igMainCanvas.gameMercenary.eDisplaceTwoBn.isClickEffectEnd()) {
						igMainCanvas.gameMercenary.eDisplaceTwoBn.clickFinish();
						if (igMainCanvas.gameFight.selfFightTeam.size() > 1) {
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
				}
				// 检查按钮点击效果是否结束
				if (igMainCanvas.iCanvas.equals(this)) {
					// Buttons act only while this screen is the current canvas. Leave: types 11
					// and 10 before their last stage send 6104, whose reply requests the list;
					// type 10 at its last stage sends 6102 directly; every other case reloads the
					// quest list with 6103.
					if (pveZhongtuLIkaiBn
							.isClickEffectEnd()) {
						pveZhongtuLIkaiBn.clickFinish();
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
						// Continue stays in the same fight chain while the stage is not the last.
						// After a win, 11 becomes 12 and 10 becomes 13; after a loss, the type
						// saved in PvEFightType_1 comes back. The fight data is reset and 3601 is
						// sent with isJixutiaozhan set, so its reply restarts the fight in place.
						if((PvEFightType == 11 && renwujindu != 1)||(PvEFightType == 10 && renwujindu != 2)||
								(PvEFightType == 12 && renwujindu != 1)||(PvEFightType == 13 && renwujindu != 2)){
							if(pvewinorlost == 1){
								if (PvEFightType == 11)PvEFightType = 12;
								else if (PvEFightType == 10) PvEFightType = 13;
							}else {
								PvEFightType = PvEFightType_1;
								log.i("复活后重置挑战状态", "复活后重置挑战状态 ======>>>>>" + (int)PvEFightType);
							}
							log.i("挑战状态", "挑战状态======>>>" + (int)PvEFightType);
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
							// At the last stage, continue acts as leave: it stops the fight music
							// of the screen in use and reloads the quest list.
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
			drawPveLost((byte)0);
			break;
		default:
			break;
		}
		graphics.setFont(oldFont);
		graphics.setColor(c);
	}

	/**
	 * Loads the boss reward images and resets the reveal counters, so each new result starts with
	 * all cells hidden and the banner moving down.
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
	 * Releases what initPveRewardRes loaded; pveGoodsEffect and pveReceiveBn are set to null, so
	 * drawBossReward needs initPveRewardRes again before use.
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

	public void getPveEffectRandom() {
		// Chooses which of the five reward cells stay empty when fewer than five goods dropped,
		// with a partial Fisher-Yates shuffle: each step swaps a random entry from the first C
		// positions into position 4 - i and records it. Example: 2 goods give Count 3, so three
		// different cells are picked. With five or more goods the array is null. fightWinGoods
		// must not be null.
		int Count = 5 - igMainCanvas.gamePlaying.fightWinGoods.length;
		int C = 5;
		int array[] = { 0, 1, 2, 3, 4 };
		if (Count > 0) {
			pveEffectRandom = new int[Count];
			for (int i = 0; i < Count; i++) {
				// This local index is not the field of the same name; it is a position in the part
				// of array not yet picked.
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

	private int getIndexForArrays(int t) {
		// Returns t when t is one of the empty cells and -1 otherwise, so callers test
		// getIndexForArrays(i) == i.
		for (int j = 0; j < pveEffectRandom.length; j++) {
			if (pveEffectRandom[j] == t) {
				return pveEffectRandom[j];
			}
		}
		return -1;
	}

	public void drawBossReward(Graphics graphics) {
		// Draws the reward row (in the VIP layout, a second row of the same goods 175 px lower)
		// and handles its receive button. Cells are revealed left to right, one every 6 frames in
		// the normal layout, and cells not yet revealed show the spinning pveGoodsEffect.
		int gsx, gsy, gss;
		if (!pveIsVipMember) {
			pveBBx = 97;
			pveBBy = 162;
			graphics.drawRegion(pveBossOverBack, 0, 0, pveBossOverBack.getWidth(), pveBossOverBack
					.getHeight(), 0, ScreenWidth / 2, ScreenHeight / 2, 10);
			graphics.drawRegion(pveBossOverBack, 0, 0, pveBossOverBack.getWidth(), pveBossOverBack
					.getHeight(), 2, ScreenWidth / 2, ScreenHeight / 2, 6);
			graphics.drawImage(pveBossReward, pveBBx + 25, pveBBy - 8, 20);
			// Anchor 33 is HCENTER | BOTTOM. The banner bobs between 0 and 11 px below pveBBy +
			// 26.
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
			if (!bossRewardFlag) {
				pveEffectFrame++;
				// Frame count above 5 means one new cell every 6 frames. At five cells,
				// bossRewardFlag stops this counter and the drop sound plays once.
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
			for (int i = 0; i < 5; i++) {
				graphics.drawImage(pveGoodsBack, gss * i + gsx, gsy, 20);
				// With no goods, revealed cells show the empty icon pvewu.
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
						// A cell listed in pveEffectRandom gets the empty icon; any other revealed
						// cell shows the next good. goodsIndex advances only over filled cells,
						// the same mapping as the tap handler.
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
				
				// A press during the reveal only shows all five cells at once; the next press
				// collects.
				if(pveEffectShowGoodsNum < 5) {
					pveEffectShowGoodsNum = 5;
					return;
				}
				// A bag message saved during the fight is moved into the tip now.
				if (pvezhandoubeibao) {
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = MainGame.gameInfo_2;
					pvezhandoubeibao = false;
					MainGame.gameInfo_2 = null;
				}
				// With a box draw pending for a player outside the newbie guide, the screen
				// switches to it; otherwise it reloads the screen images and returns to the
				// dungeon list with 6102.
				if (igMainCanvas.isShowChouJiang && !igMainCanvas.eIsNewPlayer) {
					eShowLingJiang = true;
				} else {
					initNewImg();
					igMainGame.gameSendCmd(6102, true);
				}
				// 战斗结束之后，清除新手在战斗中领取到的宝箱
				if (igMainCanvas.eIsNewPlayer && igMainCanvas.isShowChouJiang) {
					// A newbie's box draw is not shown: its images and chosen card are dropped.
					igMainCanvas.isShowChouJiang = false;
					igMainCanvas.isShowChouJiang = false;
					igMainCanvas.gameBox.clearBaoXiangImg();
					igMainCanvas.gameBox.choosedCard = null;
					igMainCanvas.gameBox.isShowKaiBaoXiang = false;
					return;
				}
			}
		} else {
			// VIP layout: both rows reveal one cell every 11 frames without bossRewardFlag, and
			// either receive button returns to the list at once.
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

			// The second row sits 175 px lower with its own reveal counter; it shows the same
			// fightWinGoods as the first row.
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
		// Draws the auto-recover prompt and polls its buttons. Use-item sends 6107. Buy compares
		// goldCoin with pvezidonghuifuMoney and opens either a confirm tip (pveTiShiType 6, whose
		// confirm sends 6108) or a shortage tip. Close hides the prompt by setting pvezidonghuifu
		// to -1.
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
			pvezidonghuifu = -1;
		}
	}

		/**
		 * Handles at most one reply per frame. ifRecFinish is the handoff flag from the network
		 * side and is cleared before dispatch; netCmd names the reply, and netStatus 0 is the
		 * success value most cases test. Many cases update other modules (mail, pets, bag, arena
		 * and forging prompts) that are reached from this screen.
		 */
		public void cmdProcess(){
	 	    		if(igMainGame.ifRecFinish){
	 	    			igMainGame.ifRecFinish = false;
	 	    			isLoading = false;
	 	    		switch(igMainGame.netCmd){
	 	    			case 555:
	 	    				// 555 answers the dismissal of the first-defeat guide. On success it
	 	    				// leaves the same way as the defeat panel's leave button.
	 	    				if(igMainGame.netStatus==0 && igMainCanvas.gamepve.firstLostType==0){
	 	    					if(igMainCanvas.gamepve.fuBenState==2){
	 	    						igMainCanvas.gamepve.toLeavefuben = 1;
	 	    						igMainCanvas.gamepve.initNewImg();
	 	    						igMainGame.gameSendCmd(6104, true);
	 	    					}else{
	 	    						igMainCanvas.gamePlaying.changeFightToGame();
	 	    					}
	 	    				}
	 	    			break;
	 	    			case 3500:
	 	    			case 23500:
	 	    				// emailType comes from mgHasttable. Types 5 and 2 do not raise the tip
	 	    				// flag, although gameInfo is still set. On success the pending mail
	 	    				// fields are cleared.
	 	    				int emaType =Integer.parseInt(igMainGame.mgHasttable.get("emailType").toString());
	 	    				if(emaType!=5 && emaType!=2){
	 	    					igMainCanvas.isTiShi = 2;
	 	    				}
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10175);
	 	    										igMainCanvas.m_ReciveName = null;
	 	    										igMainCanvas.m_ReciveID = 0;
	 	    										igMainCanvas.m_ReciveContains = null;
	 	    										igMainCanvas.m_RecvieFuJianCount = 0;
	 	    										igMainCanvas.m_RecvieItemType = null;
	 	    										igMainCanvas.m_RecvieItemID = null;
	 	    										igMainCanvas.m_RecvieItemCount = null;
	 	    										igMainCanvas.m_RecvieItemBagIndex = null;
	 	    										igMainCanvas.m_RecvieMoney =0;
	 	    				}else{	
	 	    					igMainGame.gameInfo = igMainCanvas.m_MailTips;
	 	    				}
	 	    			break;
	 	    			case 7022:
	 	    				if(igMainCanvas.GAME_PLAY_status==50){
	 	    					igMainGame.gameSendCmd(7017, true);
	 	    				}else if(igMainCanvas.GAME_PLAY_status==52){
	 	    					// 发送4032刷新背包
	 	    					igMainGame.gameSendCmd(4032, true);
	 	    				}
	 	    			break;
	 	    			case 7023:
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainCanvas.pet.isShowBuyJinHuaShi = true;
	 	    				}
	 	    			break;
	 	    			case 3501:		//邮件领取附件
	 	    					if(igMainGame.netStatus!=0){
	 	    						igMainCanvas.isTiShi = 2;
	 	    						igMainGame.gameInfo = igMainCanvas.m_MailTips;
		 	    				}else{
		 	    					if(igMainCanvas.m_MailLen==0){
		 	    						igMainCanvas.isTiShi = 2;
		 	    						igMainGame.gameInfo = igMainCanvas.m_MailTips;
		 	    					}		 	    					
		 	    				}
	 	    			break;		
	 	    			case 3814:
	 	    				igMainCanvas.isShow_Donghua=true;
	 	    				igMainCanvas.gameBag.igInit();
		 	    			igMainCanvas.theGame.mgHasttable.put("goods_Type","-1");
		 	    			igMainCanvas.theGame.mgHasttable.put("equip_Type","-1");
		 	    			//送命令开启包裹
		 	    			igMainCanvas.theGame.gameSendCmd(4032, true); 
		 	    			if(!igMainCanvas.isSend4032){
		 	    				igMainCanvas.isSend4032 = true;
		 	    			}
		 	    			//接受远程包裹数据
		 	    			igMainGame.gameSendCmd(4032, true);
	 	    			break;
	 	    			case 4090:
	 	    				igMainCanvas.isGoods_OK = -1;
	 	    				if(igMainCanvas.GAME_PLAY_status!=49){
	 	    					igMainGame.gameSendCmd(4032, true);
	 	    				}else{
	 	    					igMainGame.gameSendCmd(4031, true);
	 	    				}
	 	    			break;
	 	    			// 3601 starts a fight; netCmd is reset to -1 first. For fight type 1 it
	 	    			// only enters or restarts the fight. Otherwise it also sets the continue
	 	    			// button's image: pveJixuzhandou while another stage follows and
	 	    			// pveWancheng at the last stage. pvewinorlost is reset for the new fight.
	 	    			case 3601:
	 	    				igMainGame.netCmd = -1;
	 	    				if(igMainGame.netStatus==0){	 	    					
	 	    					log.i("Cmd3601", "Start==================================cmd3601");

	 	    		    		if(igMainCanvas.gameFight.fightTypeToServer == 1){
	 	    		    			igMainGame.netCmd = -1;
	 	    		    			if(igMainGame.netStatus==0){

	 	    		    				if(isJixutiaozhan){
	 	    		    					isJixutiaozhan = false;
	 	    		    					igMainCanvas.gameFight.initPveAgainFight();
	 	    		    				}else{ 	    		    				
	 	    		    					igMainCanvas.gamePlaying.changeGameToFight();
	 	    		    				} 	    		    				
	 	    		    			}
	 	    		    		}else{
		 	    		    		if(isJixutiaozhan){
		 	    		    			igMainCanvas.gameFight.initPveAgainFight();
		 	    		    			isJixutiaozhan = false;
		 	    		    			// On a restart, types 12 and 13 before their last stage
		 	    		    			// also count as having another stage; a fresh entry tests
		 	    		    			// only 11 and 10.
		 	    		    			if(PvEFightType == 11 && renwujindu != 1
		 	    		    					|| PvEFightType == 10 && renwujindu != 2
		 	    		    					|| PvEFightType == 12 && renwujindu != 1
		 	    		    					|| PvEFightType == 13 && renwujindu != 2){
		 	    		    				pveJixuZhandouBn.setBackPlaneData(pveJixuzhandou, 1, 1);
		 	    		    			}else{
		 	    		    				pveJixuZhandouBn.setBackPlaneData(pveWancheng, 1, 1);
		 	    		    			}
		 	    		    		}else{
		 	    		    			igMainCanvas.gamePlaying.changeGameToFight();
		 	    		    			if(PvEFightType == 11 && renwujindu != 1
		 	    		    					|| PvEFightType == 10 && renwujindu != 2){
		 	    		    				pveJixuZhandouBn.setBackPlaneData(pveJixuzhandou, 1, 1);
		 	    		    			}else{
		 	    		    				pveJixuZhandouBn.setBackPlaneData(pveWancheng, 1, 1);
		 	    		    			} 		    			
		 	    		    		}
		 	    		    		pvewinorlost = -1;
	 	    		    		}
	 	    					log.i("Cmd3601", "End==================================cmd3601");
	 	    					log.i("重置复活状态", "重置复活状态");
	 	    					// isFirstDoTask goes back to -1 after any successful 3601.
	 	    					isFirstDoTask = -1;
	 	    				}
	 	    			break;
	 	    			case 3090:
	 	    				igMainCanvas.isChooseEquip = false;
	 	    				igMainCanvas.GAME_PLAY_status = 49;
	 	    				igMainCanvas.igGameMenu = igMainCanvas.GAME_PLAY_status;
	 	    			break;
	 	    			case 3063:
	 	    				if(igMainCanvas.GAME_PLAY_status==34 || 
	 	    						igMainCanvas.GAME_PLAY_status==46 ||  
	 	    						igMainCanvas.isClickRoleHead ||
	 	    						igMainCanvas.gameFight.getState()==5){
	 	    						igMainCanvas.isGoods_OK = -1;
	 	    						igMainGame.gameSendCmd(4031, true);
	 	    				}
	 	    			break;
	 	    			case 3065:
	 	    			case 7302:
	 	    				if(igMainCanvas.GAME_PLAY_status==52){
	 	    					igMainGame.gameSendCmd(4032, false);
	 	    				}else if(igMainCanvas.GAME_PLAY_status==88){
	 	    					igMainGame.gameSendCmd(7300, false);
	 	    				}
	 	    			break;
	 	    			case 4080:
	 	    				if(igMainGame.netStatus==0){
	 	    					// 4080 answers a search for a consumable. SearchType picks the
	 	    					// prompt text (0 from the defeat panel's revive button, then the
	 	    					// forging, skip-fight, skill-reset and two arena prompts), and
	 	    					// SearchResult 1 means the item is owned, otherwise the prompt
	 	    					// quotes a price. ts_type tells jianTingTiShi which request the
	 	    					// confirm sends.
	 	    					if(igMainCanvas.SearchType == 0){		
	 	    						if(igMainCanvas.SearchResult==1){					
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainGame.gameInfo ="使用替身娃娃全面提升人物属性效果，击败本关boss后消失，是否使用？";
	 	    							igMainCanvas.ts_type = 27;
	 	    						}else{
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainGame.gameInfo = "花费100元宝全面提升人物属性效果，击败本关boss后消失，是否消费？";
	 	    							igMainCanvas.ts_type = 27;
	 	    						}
	 	    					}
	 	    					else if(igMainCanvas.SearchType==1){//高级锻造
	 	    						if(igMainCanvas.SearchResult==1){					
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainCanvas.ts_type = 23;
	 	    							igMainGame.gameInfo ="高级锻造需要一张高级锻造卷轴，是否锻造！";
	 	    						}else{
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainCanvas.ts_type = 23;
	 	    							igMainGame.gameInfo = "高级锻造需要消耗150元宝，是否锻造！";
	 	    						}
	 	    					}else if(igMainCanvas.SearchType==2){//跳过
	 	    						if(igMainCanvas.SearchResult==1){					
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainCanvas.ts_type = 28;
	 	    							igMainGame.gameInfo ="需要消耗一张跳过战斗卷轴，来增加跳过次数，是否消耗！";
	 	    						}else{
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainCanvas.ts_type = 28;
	 	    							igMainGame.gameInfo = "需要花费 "+ igMainCanvas.gameFight.tiaoguoMoney
	 	    							+(igMainCanvas.gameFight.dreamgoldOrgold==1?MIDlet.getStringInfo(R.string.STRID_10162)+","
	 	    								:MIDlet.getStringInfo(R.string.STRID_10348)+",")
	 	    							+"，来增加跳过次数，是否花费！";
	 	    						}
	 	    					}else if(igMainCanvas.SearchType==3){//技能重置
	 	    						if(igMainCanvas.SearchResult==1){					
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainCanvas.ts_type = 19;
	 	    							igMainGame.gameInfo ="技能重置需要消耗一张技能重置卷轴，是否重置！";
	 	    						}else{
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainCanvas.ts_type = 19;
	 	    							igMainGame.gameInfo = "技能重置需要消耗"+
	 	    							igMainCanvas.playerSkill.eBuySkillAgainScrollMoney+(igMainCanvas.playerSkill.eBuySkillAgainState==0? "元宝":"金币")+"，是否重置？";
	 	    						}
	 	    					}else if(igMainCanvas.SearchType==4){//购买竞技场可刷新次数
	 	    						if(igMainCanvas.SearchResult==1){					
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainCanvas.ts_type = 21;
	 	    							igMainGame.gameInfo ="需要消耗一张竞技场刷新卷轴来增加本日刷新次数，是否消耗！";
	 	    						}else{
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainGame.gameInfo = "需要花费"+igMainCanvas.gamePlaying.ePlyaerBuyRefreshMoney+
	 	    							(igMainCanvas.gamePlaying.ePlayerBuyRefreshNumState==0? "元宝":"金币")+
	 	    							"增加本日刷新"+ igMainCanvas.gamePlaying.ePlayerBuyRefreshNumber + "次，是否增加？";
	 	    							igMainCanvas.ts_type = 21;
	 	    						}
	 	    					}else if(igMainCanvas.SearchType==5){//购买竞技场可挑战次数
	 	    						if(igMainCanvas.SearchResult==1){					
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainCanvas.ts_type = 21;
	 	    							igMainGame.gameInfo ="需要消耗一张竞技场挑战卷轴来增加本日挑战次数，是否消耗 ！";
	 	    						}else{
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainGame.gameInfo = "需要花费"+igMainCanvas.gamePlaying.ePlayerBuyFightMoney+
	 	    							(igMainCanvas.gamePlaying.ePlayerBuyFightNumState==0? "元宝":"金币")+
	 	    							"增加本日挑战"+ igMainCanvas.gamePlaying.ePlayerBuyFightNumber + "次，是否增加？";
	 	    							igMainCanvas.ts_type = 21;
	 	    						}	 	    					
	 	    					}
	 	    				}
	 	    			break;
	 	    			case 4031:
	 	    				if(MainCanvas.ifGoXinshou){
	 	    					MainCanvas.isshow_hand = true;
	 	    				}
	 	    				igMainCanvas.GAME_PLAY_status = 49;
	 	    				igMainCanvas.igGameMenu = 49;
	 	    				igMainCanvas.isChooseEquip = false;
	 	    			break;
	 	    			case 4032:
	 	    				// 4032 returns the bag. From status 34 or 0 it opens the bag screen
	 	    				// (52) unless the saodang panel is open; from mail (54) it marks a
	 	    				// pending attachment as received; from equip choice (49) it checks
	 	    				// whether a worn item matches equip_Type.
	 	    				if(!showSaoDang && (igMainCanvas.GAME_PLAY_status == 34 || igMainCanvas.GAME_PLAY_status==0)){
	 	    					igMainCanvas.igGameMenu = 52;
	 	    					igMainCanvas.GAME_PLAY_status = 52;
	 	    				}else if(igMainCanvas.GAME_PLAY_status == 54){
	 	    					if(igMainCanvas.m_MailState==1){
	 	    						igMainCanvas.m_MailState = 4; //设置邮件附件领取成功
		 	    					igMainCanvas.m_FuJian = null;
		 	    					igMainCanvas.m_FuJianDieJiaCount = 1;
	 	    					}
	 	    					igMainCanvas.initBox();
	 	    				}else if(igMainCanvas.GAME_PLAY_status == 49){
	 	    					int cou=0;
	 	    					for(int i=0; i<igMainGame.ogMember.bodyEquip.size(); i++){
			 	    				if((Byte.parseByte(igMainGame.mgHasttable.get("equip_Type")))==((IEquip)igMainGame.ogMember.bodyEquip.elementAt(i)).EquipType){
			 	    					igMainCanvas.isChooseEquip = true;
			 	    					igMainCanvas.chooseEquipIndex = 0;
			 	    					cou++;
			 	    					break;
			 	    				}
	 	    					}
	 	    					if(cou==0){
			 	    				igMainCanvas.isDropEquip = false;
			 	    			}else{
			 	    				igMainCanvas.isDropEquip = true;
			 	    			}
	 	    					// With no items to show and no matching worn item, a tip is raised
	 	    					// and the method returns here.
	 	    					if(igMainGame.showNum==0 && cou==0){
			 	    				igMainCanvas.isTiShi = 2;	
			 	    				igMainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10177);
			 	    				return;
			 	    			}else{
			 	    				igMainCanvas.isChooseEquip = true;
			 	    				igMainCanvas.chooseJianIndex = 0;
			 	    			}
	 	    				}
	 	    				igMainGame.ifRecFinish = false;
	 	    			break;
	 	    			case 4064:
	 	    			case 4063:
	 	    				igMainCanvas.GAME_PLAY_status = 78;
							igMainCanvas.igGameMenu = 78;
	 	    			break;
	 	    			
	 	    			case 4067:
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10168);
	 	    					igMainCanvas.isTiShi = 2;
	 	    				}
	 	    				igMainCanvas.GAME_PLAY_status = 78;
							igMainCanvas.igGameMenu = 78;
	 	    			break;
	 	    			case 4004:
					// The friend list opens only from the plain game status with no right-hand
					// menu or PK list open, or while sending mail (status 60 or 54 with mail state
					// 1). If the list exists, it is refreshed in every case.
					if(igMainGame.frienderList.size()>0){
						if(!igMainCanvas.gamePlaying.GameRightCMD_Num
										&& igGameStatus == 68
										&& igMainCanvas.gamePlaying.pk_list == 0 && igMainCanvas.GAME_PLAY_status ==0){
							if(igMainCanvas.friendList==null)
								igMainCanvas.friendList = new FriendList(igMainCanvas, igMainGame);
							igMainCanvas.friendList.init(FriendList.LOC_ZHANCHANG);
							igMainCanvas.friendList.setMenuExitNotify(this);
							igMainCanvas.gamePlaying.GameRightCMD_Num = true;
						}else if((igMainCanvas.GAME_PLAY_status ==60 || 54==igMainCanvas.GAME_PLAY_status ) && igMainCanvas.m_MailState==1){
							igMainCanvas.friendList.init(FriendList.LOC_ZHANCHANG);
							igMainCanvas.friendList.setMenuExitNotify(this);
							igMainCanvas.m_MailState=3;
						}	
					}
					if(igMainCanvas.friendList != null)
						igMainCanvas.friendList.initFriend();
					break;
	 	    			case 5100:
	 	    				igMainCanvas.GAME_PLAY_status = 101;
	 	    			break;
	 	    			case 7016:
	 	    				igMainCanvas.pet.petDataComplated = true;
	 	    				igMainCanvas.pet.curSelectPetID = -1;
	 	    				// Selects the first pet whose battle state is 0, then requests pet
	 	    				// data with 7013.
	 	    				for(int i=0; i<igMainCanvas.pet.petListChuZhanState.length; i++)
	 	    				{
	 	    					if(igMainCanvas.pet.petListChuZhanState[i]==0)
	 	    					{
	 	    						igMainCanvas.pet.selectPetFlag = i;
	 	    						break;
	 	    					}
	 	    				}
	 	    				igMainGame.gameSendCmd(7013, true);
	 	    			break;
	 	    			case 7015:
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainCanvas.pet.petDataComplated = true;
	 	    					igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
	 	    					igMainGame.gameSendCmd(7013, true);
	 	    				}
	 	    				igMainCanvas.pet.setState((byte)0);
	 	    			break;
	 	    			case 7014:
	 	    				igMainCanvas.pet.petDataComplated = true;
	 	    				igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
	 	    			break;
	 	    			case 7013:
	 	    				igMainCanvas.pet.petDataComplated = true;
	 	    				byte petHaveInfo = igMainCanvas.pet.petHaveInfo;
	 	    			break;
	 	    			case 7017:
	 	    				igMainCanvas.pet.petDataComplated = true;
	 	    				if(igMainGame.netStatus==0){
	 	    					// 清理数据
	 	    					igMainCanvas.pet.clearLianGuData();
	 	    					igMainCanvas.pet.setState((byte)3);
	 	    				}
	 	    			break;
	 	    			case 7018:
	 	    				igMainCanvas.pet.petDataComplated = true;
	 	    				if(igMainCanvas.pet.lianGuResult==0){
	 	    					if(igMainCanvas.pet.canBianYi==0){
		 	    					igMainCanvas.pet.setState((byte)4);
	 	    					}else{
	 	    						igMainCanvas.isTiShi = 2;
	 	    						igMainGame.gameInfo = igMainCanvas.pet.lianGuResultInfo;
	 	    						igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;// 显示该宠物数据
	 	    						igMainGame.gameSendCmd(7013, true);// 取一次数据
	 	    		               // 宠物状态栏回退上一层次
	 	    		               igMainCanvas.pet.setState((byte)0);
	 	    					}
	 	    				}else{
	 	    					igMainCanvas.isTiShi = 2;
								igMainGame.gameInfo = igMainCanvas.pet.lianGuResultInfo;
								igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;// 显示该宠物数据
								igMainGame.gameSendCmd(7013, true);// 取一次数据
		 	                   // 宠物状态栏回退上一层次
		 	                   igMainCanvas.pet.setState((byte)0);
	 	    				}
	 	    			break;
	 	    			case 7019:
	 	    				igMainCanvas.pet.petDataComplated = true;
	 	    				igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
	 	    				igMainGame.gameSendCmd(7013, true);
	 	    			break;
	 	    			case 7020:
	 	    				igMainCanvas.isGoods_OK = -1;
	 	    				// 移动置零
	 	    				igMainCanvas.tempMoveY = 0;
	 	    				igMainCanvas.moveY = 0;
	 	    				igMainCanvas.pet.petDataComplated = true;
	 	    			break;
	 	    			case 7021:
	 	    				igMainGame.gameSendCmd(7020, true);
	 	    			break;
	 	    			case 7200:
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainCanvas.igGameMenu = 46;
	 	    					igMainCanvas.GAME_PLAY_status = 46;
	 	    				}
	 	    			break;
	 	    			case 7323:
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainCanvas.GAME_PLAY_status = -126;
	 	    				}
	 	    			break;
	 	    			case 9102:
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainCanvas.gamePlaying.changeGameToFight();
	 	    				}
	 	    			break;
	 	    			case 9105:
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainCanvas.iCanvas = igMainCanvas.gameMenu;
	 	    					igMainCanvas.iGamePre = igMainCanvas.gamePeirasmos;
	 	    					igMainCanvas.gameMenu.igGameStatus =  7;
	 	    					igMainCanvas.iGameNext = igMainCanvas.gameMenu;
	 	    					igMainCanvas.gameMenu.igInit();
	 	    					igMainCanvas.gameMenu.m_ShowOffLineAward = false;
	 	    					igMainGame.gameSendCmd(667, true);
								ClearPngThread.getInstance().putClear(igMainCanvas.gamePeirasmos);
								
								if(GamePeirasmos.isFightFlag == 1){
									GamePeirasmos.isFightFlag = 0;
									AudioPlayer.getInstance().clearFightSound();
									AudioPlayer.getInstance().playAllBackGroundSound((byte)0);
								}
	 	    				}
	 	    			break;
	 	    			// Either toLeavefuben value requests the list again; the scroll offsets of
	 	    			// the quest texts are reset on success.
	 	    			case 6104:
	 	    				if(igMainGame.netStatus==0){
	 	    					if(toLeavefuben==0){
	 	    						fubenDataComplated = false;
	 	    						igMainGame.gameSendCmd(6102, true);
	 	    					}else if(toLeavefuben==1){
	 	    						fubenDataComplated = false;
	 	    						igMainGame.gameSendCmd(6102, true);
	 	    					}
	 	    					QuestAwardMoveY = 0;
	 	    					QuestDescriptMoveY = 0;
	 	    					igMainGame.ifRecFinish = false;
	 	    				}
	 	    			break;
	 	    			// List reply: it resets the selected tab, sets the map tiles to ceil(slots
	 	    			// / 6) for the current type, rebuilds the normal buttons and returns to
	 	    			// mode 0. A PvE fight still in mode 2 is cleared first. The level
	 	    			// milestone tips follow.
	 	    			case 6102:
	 	    			case 6111:
	 	    				curSelectLevel = 0;
	 	    				// Dividing as a double keeps the ceiling: 7 slots give ceil(1.17) = 2
	 	    				// tiles.
	 	    				mapDrawCount = (int)Math.ceil((double)fubenCountPerPage[curFubenType]/6);
	 	    				
	 	    				isJixutiaozhan = false;
	 	    				isInfuben = true;
	 	    				fubenDataComplated = true;
	 	    				eShowLingJiang = false;
	 	    				InitFuBenList();
	 	    				fubenStr = "节日副本！";
	 	    				if(getFuBenState()==2) igMainCanvas.gameFight.igClear();//清除PVE战斗数据
	 	    				pvediantitiaozhan = false;
	 	    				// The mode is 0 after this call, so the milestone checks below depend
	 	    				// only on eNewPlayerAgainPaces.
	 	    				setFuBenState((byte)0);
	 	    				if(getFuBenState()!=2 && igMainCanvas.eNewPlayerAgainPaces == 40){
	 	    					igMainCanvas.eIsNewPlayer = true;
	 	    					igMainCanvas.isTiShi = 7;
	 	    					igMainGame.gameInfo = "恭喜您达到10级，竞技场模块已激活!";
	 	    				}
	 	    				else if(getFuBenState()!=2 && igMainCanvas.eNewPlayerAgainPaces == 60){
	 	    					igMainCanvas.eIsNewPlayer = true;
	 	    					igMainCanvas.isTiShi = 7;
	 	    					igMainGame.gameInfo = "恭喜您达到15级，雇佣兵模块已激活!";
	 	    				}
	 	    				igMainGame.gameSendCmd(667, true);
	 	    				currentTask=0;
	 	    				firstflag = false;
	 	    				firstFrameIndex = 0;
	 	    				//judge if tishi done
	 	    				if(igMainCanvas.levelFor20Tishi) {
	 	    					igMainCanvas.levelFor20Tishi = false;
	 	    					igMainCanvas.isTiShi = 2;
	 	    					igMainGame.gameInfo = "恭喜您升至20级，演武场中的挑战模式已经开启，像您这种高手，一定可以在那里赢取丰厚的元宝奖励，加油哦～";
	 	    					igMainCanvas.GAME_PLAY_status = 0;
	 	    				}
	 	    				if(igMainCanvas.levelFor25Tishi) {
	 	    					igMainCanvas.levelFor25Tishi = false;
	 	    					igMainCanvas.isTiShi = 2;
	 	    					igMainGame.gameInfo =  "已解锁新的佣兵栏 ! ";
	 	    				}
	 	    			break;
	 	    			// Quest list reply for one dungeon: a button per quest, each quest's
	 	    			// action button, the monster animations, the background (the dungeon's own
	 	    			// image for jieRi, a fixed image otherwise) and the boss animation are
	 	    			// rebuilt. The map buttons are released, the row scrolls to the first
	 	    			// quest that can be taken or handed in, and the mode becomes 1.
	 	    			case 6103:
	 	    				if(igMainGame.netStatus==0){
	 	    					taskItemBtn = new Button[fubenQusetNum_6103];
	 	    					for(int i=0; i<taskItemBtn.length; i++)
	 	    					{
	 	    						taskItemBtn[i] = new Button(fubenpanel, (byte)0);
	 	    					}

	 	    					changeDoTaskBn();
	 	    					
	 	    					//初始化一次每个任务的图形（把动画放到一个地方）
	 	    					if(allTaskShowAni != null){
	 	    						// Old animations are cleared before their map is replaced.
	 	    						for(Animation oldAni : allTaskShowAni.values()){
	 	    							oldAni.clearAnimation();
	 	    						}
	 	    					}
	 	    					allTaskShowAni = new HashMap<String, Animation>();
	 	    					for(int i=0; i<fubenQusetNum_6103; i++)
	 	    					{
	 	    						String fileName = QuestMonsterAniFileName[i];
	 	    						if(allTaskShowAni.containsKey(fileName)){
	 	    							log.i("副本列表背景加载", "副本列表背景集合中包含此图："+fileName+".png");
	 	    						}else{
	 	    							Animation ani = new Animation("model/" + fileName + ".mdl");
	 	    							ani.setAction(2, 1);
	 	    							allTaskShowAni.put(fileName, ani);
	 	    							log.i("副本列表背景加载", "副本列表背景集合中添加："+fileName+".png");
	 	    						}
	 	    					}
	 	    					
	 	    					
	 	    					isJixutiaozhan = false;
	 	    					fubenDataComplated = true;//显示副本列表数据
	 	    					isJiaoRenWu = false;
	 	    					isZuoRenWu = false;
	 	    					isZhanKaiRenWu = false;
	 	    					pvediantitiaozhan = false;
	 	    					pvefubenjiangliStroffset = 0;
	 	    					pvefubenjiangliStroffset_1 = 0;
	 	    					if(imgFubenBG!=null) imgFubenBG.destroyImage();
	 	    			    	if(getFuBenType()==0x01){
	 	    			    	 imgFubenBG = InitIMG.createImage("/" + fubenImgID_6103 + ".png");	
	 	    			    	}else{
	 	    			    		 imgFubenBG = InitIMG.createImage("/fubenbeijing_1.png");
	 	    			    	}
	 	    					// The boss animation is recreated on every reply from
	 	    					// fubenBossImgID_6103, with setIfTurn(false).
	 	    					if(m_BossAni!= null){
	 	    						m_BossAni.clearAnimation();
	 	    						m_BossAni = null;
	 	    					}
	 	    					if(m_BossAni==null){
	 	    						m_BossAni = new Animation("model/"+fubenBossImgID_6103+".mdl");
	 	    						m_BossAni.setAction(0, 1);
	 	    						m_BossAni.setIfTurn(false);
	 	    						log.i("bossMdl",fubenBossImgID_6103+".mdl");
	 	    					}
	 	    					// Map buttons are not used in mode 1; the next 6102 reply builds
	 	    					// them again.
	 	    					ClearFuBenList();
			 	 	    // Coming back to the quest list from a fight drops the PvE marker.
			 	 	    if(isInPvE==0) isInPvE = -1;
	 	        			
	 	        			zhiDingQuest();
	 	        				
	 	        			if(getFuBenState()==2) igMainCanvas.gameFight.igClear();//清除PVE战斗数据
 	        				setFuBenState((byte)1);
		 	    				}
	 	    				if(getFuBenState()!=2 && igMainCanvas.eNewPlayerAgainPaces == 40){
	 	    					igMainCanvas.eIsNewPlayer = true;
	 	    					igMainCanvas.isTiShi = 7;
	 	    					igMainGame.gameInfo = "恭喜您达到10级，竞技场模块已激活!";
	 	    				}
	 	    				else if(getFuBenState()!=2 && igMainCanvas.eNewPlayerAgainPaces == 60){
	 	    					igMainCanvas.eIsNewPlayer = true;
	 	    					igMainCanvas.isTiShi = 7;
	 	    					igMainGame.gameInfo = "恭喜您达到15级，雇佣兵模块已激活!";
	 	    				}
	 	        			igMainGame.gameSendCmd(667, true);
	 	        		break;
	 	        		// Heal or revive succeeded. For revive (zhiliaoType 1) the result becomes
	 	        		// a win with no goods, so the win panel shows the revive text.
	 	        		case 6105:
	 	        			if(igMainGame.netStatus==0){
	 	    					pve_zhiliaochenggong = 0;
	 	    					igMainGame.ifRecFinish =false;
	 	    					pve_zhiliaook = true;
	 	    					pvewinorlost = 1;
 	    						if(zhiliaoType==1){
 	    							PvEGoods = null;
 	    							igMainCanvas.gamePlaying.fightWinStrInfo = MIDlet.getStringInfo(R.string.STRID_10159);
 	    							igMainCanvas.gameFight.fightResult = 0;
 	    							pveisfuhuo = -1;
 	    							pvefuhuobiaoshi = 0;
 	    							igMainCanvas.gamePlaying.fightWinGoods = null;
	 	    					}
	 	        			}	    					
	 	    			break;
	 	    			case 6106:
	 	    				// On success, each reward of the handed-in quest is appended as
	 	    				// name:count followed by '|'. The text is shown with the drop info,
	 	    				// and 6103 reloads the quest list.
	 	    				if(jiaoRenWuOK==0){
	 	    					StringBuffer tempStr = new StringBuffer();
	 	    					for(int i=0; i<QuestGoodsItemNum_6103[curQuestId]; i++)
	 	    					{
	 	    						tempStr.append(QuestGoodsItemInfo_6103[curQuestId][i].EquipName + ":" + QuestGoodsItemInfo_6103[curQuestId][i].EquipNum);
	 	    						if(i<QuestGoodsItemNum_6103[curQuestId])
	 	    						{
	 	    							tempStr.append("|");
	 	    						}
	 	    					}
	 	    					igMainCanvas.isTiShi = 2;
	 	        				igMainGame.gameInfo =  MIDlet.getStringInfo(R.string.STRID_10156) + MIDlet.getStringInfo(R.string.STRID_10157) + MIDlet.getStringInfo(R.string.STRID_10158) + MIDlet.getStringInfo(R.string.STRID_10157) + tempStr.toString() + QuestDropInfoMation;
	 	    					pveTiShiType = 3;
	 	    					
	 	    					//判断选项
								if(getFuBenType()==0x01 ) {//副本不弹
								}else if(igMainCanvas.isShowNewMission && igMainCanvas.current_mission_ID == 28) {
									igMainCanvas.current_mission_ID = -1;
								}
	 	    					fubenDataComplated = false;
	 	    					igMainGame.gameSendCmd(6103, true);
	 	    				}
	 	    			break;
	 	    			case 6107:
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainCanvas.isTiShi = 2;
								igMainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10160);
								pvezidonghuifu = -1;
	 	    				}
	 	    			break;	
	 	    			case 6108:
	 	    				if(igMainGame.netStatus==0){
	 	    					pvezidonghuifu = -1;
	 	    				}
	 	    			break;
	 	    			// netStatus -6 here records isReceive6101Ok and refreshes the bag,
	 	    			// filtered to goods_Type 1 with isSearchJiLi set.
	 	    			case 6101:
	 	    				if(igMainGame.netStatus==-6){
	 	    					isReceive6101Ok = true;
								igMainCanvas.isSearchJiLi = true;
								MainGame.fightEndType = 0;
								igMainCanvas.gameBag.BagCurrentTab = 0;
								
								//刷新 
								igMainGame.mgHasttable.put("goods_Type","1");
								igMainGame.mgHasttable.put("equip_Type","-1");
				  	    		igMainGame.gameSendCmd(4032, true);
								
	 	    				}	 	    				
	 	    			break;
	 	    			// Plot reply. With thePlotState 1 the plot starts at step 0 and the
	 	    			// animations for the first two lines are loaded, player or other by
	 	    			// taskThePlotType; otherwise the fight starts at once with 3601.
	 	    			// drawThePlot sends 3601 itself when the plot ends.
	 	    			case 6126:
	 	    				if(igMainGame.netStatus==0){
	 	    					if(thePlotState==1){
	 	    						isShowPlot = true;//显示动画
	 	    						timeIndex = 0;
	 	    						step = 0;
	 	    						if(taskThePlotType[step]==0){
	 	    							playerAni = new Animation("model/"+ igMainGame.ogMember.aniFileName+".mdl");
	 	    							playerAni.setAction(2, 1);
	 	    						}else{
	 	    							otherAni = new Animation("model/" + taskThePlotImage[step] + ".mdl");
	 	    							otherAni.setAction(2, 1);
	 	    							otherAni.setIfTurn(true);
	 	    						}
	 	    						if(step+1<taskThePlotType.length){
	 	    							if(taskThePlotType[step+1]==0){
		 	    							playerAni = new Animation("model/"+ igMainGame.ogMember.aniFileName+".mdl");
		 	    							playerAni.setAction(2, 1);
		 	    						}else{
		 	    							otherAni = new Animation("model/" + taskThePlotImage[step+1] + ".mdl");
		 	    							otherAni.setAction(2, 1);
		 	    							otherAni.setIfTurn(true);
		 	    						}
	 	    						}
	 	    					}else{
	 	    						igMainGame.gameSendCmd(3601, true);
	 	    					}
	 	    				}
	 	    			break;
	 	    			default:break;
	 	    		}
	 	    	}
	 	    }

	/**
	 * Builds one action button per quest from its open flag, completion state and pass state.
	 * State 0, and state 1 while passable, get the do-task image; state 1 during cooldown gets the
	 * price icon; state 2 gets the reward image. Quests that are not open get invisible buttons,
	 * and an open quest with any other state keeps a null entry, which drawFuBenContent skips.
	 */
	public void changeDoTaskBn()
	{
		Button[] btn = new Button[fubenQusetNum_6103];
		log.i("处理做任务按钮！", "==========>><<>><<");
		for (int i = 0; i < btn.length; i++)
		{
			if (QuestIsOpen_6103[i] == (byte) 1)
			{
				switch (QuestComplated_6103[i])
				{
				case 0:
					btn[i] = new Button(doTaskBtn, 0);
					btn[i].setVisible(true);
					break;
				case 1:
					if (QuestPassState_6103[i] == 0)
					{
						btn[i] = new Button(doTaskBtn, 0);
					} else
					{
						btn[i] = new Button(pveZuanshiBack, 0);
					}
					btn[i].setVisible(true);
					break;
				case 2:
					btn[i] = new Button(taskRewardBtn, 0);
					btn[i].setVisible(true);
					break;
				}
			} else
			{
				// the last open quest before the first closed one is the current task
				if(i > 0 && QuestIsOpen_6103[i-1] == 1)
				{
					currentTask = i-1;
				}
				btn[i] = new Button(doTaskBtn, 0);
				btn[i].setVisible(false);
			}
		}
		taskBtn = null;
		taskBtn = btn;
	}

	/**
	 * Per frame: the pending reply is processed first so its state changes apply before drawing.
	 * The screen is cleared to black and the current mode drawn, then recharge and exchange
	 * dialogs, the tip dialog (whose buttons jianTingTiShi polls), the loading sign, the level-up
	 * animation and the notice bar are drawn over it.
	 */
	@Override
	public void igDisplays()
	{
		cmdProcess();
		graphics.setColor(0x000000);
		graphics.fillRect(0, 0, ScreenWidth, ScreenHeight);
		graphics.setFont(font);

		switch (fuBenState)
		{
		case 0:
		{
			drawFuBenSelect();
		}
			break;

		case 1:
		{
			drawFuBenContent(graphics);
		}
			break;

		case 2:
		{
			igMainCanvas.gameFight.igDisplay();
			if (igMainCanvas.GAME_PLAY_status != 0
					&& igMainCanvas.GAME_PLAY_status != -128) {
				igMainCanvas.gamePlaying.drawALLMENUS();
			}
		}
			break;
		default:
			break;
		}
		if (igMainCanvas.isShowChongZhi)
			igMainCanvas.dialogView.drawChongZhi(graphics);
		if (igMainCanvas.isShowChongZhiShuRu)
			igMainCanvas.dialogView.drawChongzhiItem(MIDlet.graphics);
		if (igMainCanvas.isShowDuihuan && igMainCanvas.duihuan != null)
			igMainCanvas.duihuan.draw(graphics);
		// Tip mode is reset when neither message is set, so isTiShi cannot keep an empty dialog
		// open.
		if (MainGame.gameInfo == null && MainGame.gameInfo_1 == null)
			igMainCanvas.isTiShi = 0;
		if (igMainCanvas.isTiShi > 0 && MainGame.gameInfo != null) {
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
			int nRow = MainCanvas.splitStr(font, MainGame.gameInfo, 260).size();
			igMainCanvas.dialogView.drawDialog_Message(graphics, MainGame.gameInfo, ScreenWidth / 2,
					ScreenHeight / 2, 235, ScreenHeight * 205 / 480,
					igMainCanvas.isTiShi, nRow);
			jianTingTiShi();
		}
		if (isLoading) {
			igMainCanvas.drawLoading(graphics, igGameValues);
		}
		// During a PvE fight the level-up animation waits for fight state 5; outside a fight it
		// waits until no saodang reveal or end tip is pending. isPlayUpgradeAni is set to the
		// opposite of show's result, so the animation keeps playing on later frames while show
		// returns false.
		if(isInPvE == 0)
		{
			if(getFuBenState() == 2)
			{
				if (igMainCanvas.gameFight.getState() == 5 && igMainCanvas.isPlayUpgradeAni) {
					igMainCanvas.isPlayUpgradeAni = false;
					if (igMainCanvas.upgrade_ani == null) {
						igMainCanvas.upgrade_ani = new Animation("model/shengjidonghua.mdl");
					}
					if (igMainCanvas.upgrade_ani.getCurrentAction() != 0) {
						igMainCanvas.upgrade_ani.setAction(0, 0);
					}
					if (igMainCanvas.upgrade_ani != null) {
						igMainCanvas.isPlayUpgradeAni = !igMainCanvas.upgrade_ani.show(graphics,
								ScreenWidth >> 1, ScreenHeight >> 1);
					}
				}
			}

		}else
		{
			if(igMainCanvas.isPlayUpgradeAni && !showSDEffect && !showSDTempEffect)
			{
				igMainCanvas.isPlayUpgradeAni = false;
				if (igMainCanvas.upgrade_ani == null) {
					igMainCanvas.upgrade_ani = new Animation("model/shengjidonghua.mdl");
				}
				if (igMainCanvas.upgrade_ani.getCurrentAction() != 0) {
					igMainCanvas.upgrade_ani.setAction(0, 0);
				}
				if (igMainCanvas.upgrade_ani != null) {
					igMainCanvas.isPlayUpgradeAni = !igMainCanvas.upgrade_ani.show(graphics,
							ScreenWidth >> 1, ScreenHeight >> 1);
				}				
			}
		}
		
		igMainCanvas.gameNotice.drawShiShi(graphics);
	}

	/**
	 * Draws the dungeon map: the mirrored background, the map strip tiled mapDrawCount times and
	 * shifted by moveX, and the close button. Once data has arrived, slots, names, the level
	 * marker, the unlock flash, the type tabs, the scroll bar, the role panel, the menus and the
	 * saodang panel follow.
	 */
	private void drawFuBenSelect() {

		graphics.drawImage(imgBackpic, 0, 0, Graphics.TOP | Graphics.LEFT);
		// imgBackpic covers one quarter; transforms 2, 1 and 3 (mirror, mirror plus 180 degrees,
		// 180 degrees) fill the other three corners.
		graphics.drawRegion(imgBackpic, 0, 0, imgBackpic.getWidth(),
				imgBackpic.getHeight(), 2, ScreenWidth / 2,
				0, Graphics.TOP | Graphics.LEFT);
		graphics.drawRegion(imgBackpic, 0, 0, imgBackpic.getWidth(),
				imgBackpic.getHeight(), 1, 0, mapY
						+ imgMapBg.getHeight(), Graphics.TOP | Graphics.LEFT);
		graphics.drawRegion(imgBackpic, 0, 0, imgBackpic.getWidth(),
				imgBackpic.getHeight(), 3, ScreenWidth, mapY
						+ imgMapBg.getHeight(), Graphics.TOP | Graphics.RIGHT);
		for (int i = 0; i < mapDrawCount; ++i) {
			graphics.drawImage(imgMapBg, mapX + imgMapBg.getWidth() * i + moveX,
					mapY, Graphics.TOP | Graphics.LEFT);
		}
		closeFuben.draw(graphics, eCloseBnx - 20, eCloseBny);
		// Leaving returns to gameMenu status 7, restores the saved font and colour, and hands this
		// screen to ClearPngThread for release.
		if (closeFuben.isClickEffectEnd()) {
			isInPvE = -1;
			moveX = 0;
			moveY = 0;
			graphics.setColor(this.preColor);
			graphics.setFont(this.preFont);
			igMainCanvas.iCanvas = igMainCanvas.gameMenu;
			igMainCanvas.iGamePre = this;
			igMainCanvas.gameMenu.igGameStatus = 7;
			igMainCanvas.iGameNext = igMainCanvas.gameMenu;
			igMainCanvas.gameMenu.igInit();
			igMainGame.gameSendCmd(667, true);
			ClearPngThread.getInstance().putClear(this);
		} else if (fubenDataComplated || !isInfuben) {
			if (getFuBenType() != 1)
			{

				int flag = -1;
				// Every slot draws its button and name box; only unlocked, cleared slots also get
				// a saodang button.
				for (int i = 0; i < fubenCountPerPage[curFubenType]; ++i) {
					if (fuBenButton == null || fuBenButton[this.curFubenType] == null) {
						continue;
					}
					if (fubenIsLock[this.curFubenType][i] == 0) {
						fuBenButton[curFubenType][i].draw(graphics, townStartX
								+ townOffX * i + moveX, (i + 1) % 2 == 1 ? townStartY
								: townStartY + townOffY);
						graphics.drawImage(imgTownInfoBg, townStartX - 10
								+ townOffX * i + moveX, (i + 1) % 2 == 1 ? townStartY + 60
										: townStartY + townOffY + 60, Graphics.HCENTER | Graphics.VCENTER);
						if (fuBenIsPass[this.curFubenType][i] == 1) {
							fuBenSaoDangBns[this.curFubenType][i].draw(
									graphics, townStartX + townOffX * i + moveX - 10,
									(i + 1) % 2 == 1 ? townStartY - 73
											: townStartY + townOffY - 73);
							// Opening the panel resets the record height and stores the SP cost
							// that the start button divides by.
							if (fuBenSaoDangBns[this.curFubenType][i].isClickEffectEnd()) {
								fuBenSaoDangBns[this.curFubenType][i].clickFinish();
								showSaoDang = true;
								sdContentCount = 0;
								selectFubenNeedSp = fuBenNeedSp[this.curFubenType][i];
							}
						}
					} else {
						fuBenButton[curFubenType][i].draw(graphics, townStartX
								+ townOffX * i + moveX, (i + 1) % 2 == 1 ? townStartY
								: townStartY + townOffY);
						graphics.drawImage(imgTownInfoBg, townStartX - 10
								+ townOffX * i + moveX, (i + 1) % 2 == 1 ? townStartY + 60
										: townStartY + townOffY + 60, Graphics.HCENTER | Graphics.VCENTER);
					}

					// The name is wrapped in a $0x colour prefix and an @ end marker for
					// drawRowText. Ten or more levels above the limit gives grey, 0 to 9 above
					// gives white, 1 to 4 below gives yellow and 5 or more below gives red.
					// Example: limit 20 at level 17 gives yellow.
					int tmpFontSize = graphics.getFont().getSize();
					graphics.getFont().setSize(16);
					String name = fuBenName[this.curFubenType][i];
					if (this.igMainGame.ogMember.ogmLevel >= this.fuBenLevelLimit[this.curFubenType][i]) {
						if (this.igMainGame.ogMember.ogmLevel
								- this.fuBenLevelLimit[this.curFubenType][i] >= 10) {
							name = "$0xafafaf" + name + "@";
						} else {
							name = "$0xffffff" + name + "@";
						}
					} else {
						if (this.fuBenLevelLimit[this.curFubenType][i]
								- this.igMainGame.ogMember.ogmLevel >= 5) {
							name = "$0xff0000" + name + "@";
						} else {
							name = "$0xffde00" + name + "@";
						}
					}
					igMainCanvas.newCutString.drawRowText(graphics, name, graphics.getFont(),
							townStartX - 10 + townOffX * i + moveX,
							(i + 1) % 2 == 1 ? townStartY + 60
									: townStartY + townOffY + 60, 250, 165,
							Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0);

					graphics.getFont().setSize(tmpFontSize);

					// The unlock flash is armed only with no tip open and outside the newbie
					// guide, for a slot whose predecessor is flagged; if several are flagged, the
					// last one in the loop wins.
					if (igMainCanvas.isTiShi == 0 && !igMainCanvas.eIsNewPlayer) {
						if (i != 0) {
							if (fuBenIsFristOpen[this.curFubenType][i - 1] == 1) {
								firstflag = true;
								firstindex = i;
							}
						}
					}
					
					// For type 0, flag ends as the last slot whose limit is met while the next
					// slot's is not. Example: limits 1, 5, 10, 15 at level 9 give flag = 1.
					if(curFubenType  == 0)
					{
						if(i > 0 && fuBenLevelLimit[this.curFubenType][i] > this.igMainGame.ogMember.ogmLevel && fuBenLevelLimit[this.curFubenType][i-1] <= this.igMainGame.ogMember.ogmLevel)
						{
							flag = i-1;
						}						
					}
					
				}
				if(flag != -1)
				{
					// The marker bobs between 0 and 3 px. It sits 120 px above a cleared slot,
					// above the saodang button, and 70 px above any other slot.
					if(pveDSDriction)
					{
						pveDSFrame++;
						if(pveDSFrame > 2)
						{
							pveDSDriction = false;
						}
					}else{
						pveDSFrame--;
						if(pveDSFrame < 0)
						{
							pveDSDriction = true;
						}
					}										
					
					if (fuBenIsPass[this.curFubenType][flag] == 1)
					{
						graphics.drawImage(pveLimitLevelImg, townStartX + townOffX * flag + moveX - 10,
								(flag + 1) % 2 == 1 ? townStartY-120 + pveDSFrame
										: townStartY + townOffY-120 + pveDSFrame,
								Graphics.HCENTER | Graphics.VCENTER);
					}else{
						graphics.drawImage(pveLimitLevelImg, townStartX + townOffX * flag + moveX - 10,
								(flag + 1) % 2 == 1 ? townStartY-70 + pveDSFrame
										: townStartY + townOffY-70 + pveDSFrame,
								Graphics.HCENTER | Graphics.VCENTER);						
					}										
				}
																
				if (firstflag) {
					if (curFubenType == 0) {
						firstFrameIndex ++;
						// The flash starts after 9 frames. When show reports it has finished, the
						// predecessor's flag is cleared, so the flash plays once, and the unlock
						// tip appears.
						if(firstFrameIndex >= 9)
						{
							firstflag = !firstOpenFuBen
								.show(graphics, townStartX + firstindex * townOffX + moveX
										- 10, (firstindex + 1) % 2 == 1 ? townStartY
										: townStartY + townOffY);
						}

						if (!firstflag) {
							firstFrameIndex = 0;
							fuBenIsFristOpen[curFubenType][firstindex - 1] = 0;
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = fuBenName[curFubenType][firstindex] + "已解锁！";
						}
					}
				}
				// The highlight is drawn at the selected position once per tab. Picking a tab
				// resets the scroll and recomputes the tile count for that type.
				for (int i = 0; i < fuBenTypeButton.length; ++i) {
					graphics.drawImage(imgSelectLevelBg, curSelectLevel * 128
							+ 280, 100, Graphics.HCENTER | Graphics.VCENTER);
					fuBenTypeButton[i].draw(graphics, i * 128 + 280, 100);
				}
				for (int i = 0; i < fuBenTypeButton.length; ++i) {
					if (fuBenTypeButton[i].isClickEffectEnd()) {
						fuBenTypeButton[i].clickFinish();
						curFubenType = (byte) i;
						moveX = 0;
						moveY = 0;
						mapDrawCount =  (int) Math.ceil((fubenCountPerPage[curFubenType] / 6.0) );
					}
				}
				// Arrows and scroll bar appear only with more than five slots, the number that
				// fits on screen.
				if(fubenCountPerPage[curFubenType] > 5)
				{
					graphics.drawImage(imgPveArrow,148-imgPveArrow.getWidth() +10 ,
							ScreenHeight-64+imgPveSelectScorllBarBg.getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
					graphics.drawRegion(imgPveArrow , 0, 0, imgPveArrow.getWidth(), imgPveArrow.getHeight(),
							2 ,148 +imgPveSelectScorllBarBg.getWidth()+imgPveArrow.getWidth() -10,
							ScreenHeight-64+imgPveSelectScorllBarBg.getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
					igMainCanvas.drawImageScrollBar(graphics , 148,
							ScreenHeight-64, moveX, fubenCountPerPage[curFubenType], 5,
							1, townOffX, 1, imgPveSelectScorllBarBg);
				}
			}
			igMainCanvas.drawRoleInfoPanel(graphics);
			if (igMainCanvas.GAME_PLAY_status != 60) {
				igMainCanvas.gamePlaying.DrawSmallChats(graphics);
			}
			igMainCanvas.gamePlaying.drawALLMENUS();
			// The saodang panel is drawn last so it covers the map and menus.
			if (showSaoDang) {
				drawSaoDang();
			}
		}
	}
	
	// Bobs pveDSFrame back and forth between 0 and len, one step per call
	public int moveUpDown(int len)
	{
		// Returns the updated offset. It reaches len + 1 before turning down and -1 before turning
		// up, so the range is -1..len + 1.
		if(pveDSDriction)
		{
			pveDSFrame++;
			if(pveDSFrame > len)
			{
				pveDSDriction = false;
			}
		}else{
			pveDSFrame--;
			if(pveDSFrame < 0)
			{
				pveDSDriction = true;
			}
		}										
		return pveDSFrame;
	}
	/**
	 * Draws the quest screen of one dungeon: the quest row (monster, uses or cooldown, name,
	 * action button) inside a clip and shifted by taskItemMoveX, arrows between quests, the reward
	 * strip of currentTask, and the boss column with the challenge button. The shared panels and
	 * the plot overlay come last. Action buttons act here when their click effect ends.
	 */
	private void drawFuBenContent(Graphics g) {
		g.drawImage(imgBackpic, 0, 0, Graphics.TOP|Graphics.LEFT);
		g.drawRegion(imgBackpic, 0, 0, imgBackpic.getWidth(), imgBackpic.getHeight(), Sprite.TRANS_MIRROR, ScreenWidth/2, 0, Graphics.TOP|Graphics.LEFT);
		
		g
				.drawRegion(imgBackpic, 0, 0, imgBackpic.getWidth(), imgBackpic.getHeight(), Sprite.TRANS_MIRROR_ROT180, 0, mapY
						+ imgMapBg.getHeight(), Graphics.TOP | Graphics.LEFT);
		g.drawRegion(imgBackpic, 0, 0, imgBackpic.getWidth(), imgBackpic.getHeight(), Sprite.TRANS_ROT180,
				ScreenWidth, mapY + imgMapBg.getHeight(), Graphics.TOP | Graphics.RIGHT);
		g.drawImage(imgMapBg, mapX, mapY, Graphics.TOP | Graphics.LEFT);
		if (controlFuben == 1) {
			igMainCanvas.drawBanTouBar(g, (ScreenWidth-570)/2, 112, 570, 267, 0xffffff, 0, 120, 0);
		} else {
		    igMainCanvas.drawBanTouBar(g, 63, 104, 570, 250, 0xffffff, 0, 120, 0);
			igMainCanvas.drawBanTouBar(g, 63, 354, 570, 56, 0xffffff, 0, 120, 0);
		}
		// Clip to the quest area; quests scrolled outside it are cut off.
		g.setClip(65, 90, 564, 310);
		if (QuestName_6103 != null && QuestComplated_6103 != null && controlFuben == 0) {
			for (int tEQ = 0; tEQ < taskItemBtn.length; tEQ++) {
				// A null entry returns from the method for this frame.
				if (tEQ >= taskItemBtn.length || taskItemBtn[tEQ] == null) {
					return;
				}
				Animation ani = allTaskShowAni.get(QuestMonsterAniFileName[tEQ]);
				if (ani != null) {
					if (currentTask == tEQ) {// the selected task's animation bobs up and down
						if (pveDSDriction) {// 用 pveDSDriction来控制pveDSFrame顺序，从而控制上下跳动
							pveDSFrame++;
							if (pveDSFrame > 1) {
								pveDSDriction = false;
							}
						} else {
							pveDSFrame--;
							if (pveDSFrame < 0) {
								pveDSDriction = true;
							}
						}
						ani.show(g, taskEnemyAniX - 20 + (taskEnemyAniOffX * tEQ) + taskItemMoveX, taskEnemyAniY + pveDSFrame);
					} else {
						ani.show(g, taskEnemyAniX - 20 + (taskEnemyAniOffX * tEQ) + taskItemMoveX, taskEnemyAniY);
					}
				}
				g.drawImage(imgTaskNameBg, taskEnemyAniX + taskEnemyAniOffX * tEQ + taskItemMoveX, taskEnemyAniY - 160, 3);
				g.drawImage(imgTaskNameBg, taskEnemyAniX + taskEnemyAniOffX * tEQ + taskItemMoveX, taskEnemyAniY - 160, 3);
				if (QuestLimitCount_6103 != null && QuestLimitCurrent_6103 != null) {
					if (QuestPassState_6103[tEQ] == 0) {
						String s = "可完成次数: " + (QuestLimitCount_6103[tEQ] - QuestLimitCurrent_6103[tEQ]) + "/"
								+ QuestLimitCount_6103[tEQ];
						g.drawDepictRimFont(s, taskItemMoveX + (taskEnemyAniX + taskEnemyAniOffX * tEQ), taskEnemyAniY - 160, 0xffffff, 0, 16, 3);
					} else {
						// The cooldown is shown as hh:mm:ss; for example 3725 s shows as 01:02:05.
						// It drops by one every `second` frames.
						int time = QuestCDTime[tEQ];
						if (time > 0) {
							int t = time / 3600;
							int m = (time - t * 3600) / 60;
							int s = time - t * 3600 - m * 60;
							QuestTimeFrame[tEQ]++;
							if (QuestTimeFrame[tEQ] >= second) {
								QuestTimeFrame[tEQ] = 0;
								QuestCDTime[tEQ]--;
							}
							String min = "" + m;
							if (m < 10)
								min = "0" + m;
							String sec = "" + s;
							if (s < 10)
								sec = "0" + s;
							String Ti = "" + t;
							if (t < 10)
								Ti = "0" + t;
							String s1 = Ti + ":" + min + ':' + sec;
							g.drawDepictRimFont(s1, taskItemMoveX + (taskEnemyAniX + taskEnemyAniOffX * tEQ), taskEnemyAniY - 160, 0x000000, 0xffffff, 20, 3);
						} else {// 倒计时结束，刷新
							// At zero the quest becomes passable again with full uses, and its
							// button gets the do-task image.
							QuestPassState_6103[tEQ] = 0;
							QuestLimitCurrent_6103[tEQ] = QuestLimitCount_6103[tEQ];
							taskBtn[tEQ].setBackPlaneData(doTaskBtn, 1, 1);
						}
					}
				}
				g.drawImage(imgTaskNameBg, taskEnemyAniX + taskEnemyAniOffX * tEQ + taskItemMoveX, taskEnemyAniY + 14, 3);
				g.drawImage(imgTaskNameBg, taskEnemyAniX + taskEnemyAniOffX * tEQ + taskItemMoveX, taskEnemyAniY + 14, 3);
				if (QuestName_6103 != null && tEQ < QuestName_6103.length && QuestName_6103[tEQ] != null) {
					String s = QuestName_6103[tEQ];
					g.drawDepictRimFont(s, taskItemMoveX + (taskEnemyAniX + taskEnemyAniOffX * tEQ), taskEnemyAniY + 14, 0xffffff, 0x292c59, 16, 3);
				}
				int bnOffY = -12;
				if(taskBtn!= null && taskBtn[tEQ] != null && taskBtn[tEQ].getVisible() && QuestComplated_6103 != null){
					switch(QuestComplated_6103[tEQ]){
					// Starting a quest fight sets type 11 and keeps a copy in PvEFightType_1 for a
					// retry after a loss. It sends 6126 so a plot can play first.
					case 0: 
						taskBtn[tEQ].draw(g, taskEnemyAniX + taskEnemyAniOffX * tEQ + taskItemMoveX, taskEnemyAniY + 65 + bnOffY);
						if(taskBtn[tEQ].isClickEffectEnd()){
							taskBtn[tEQ].clickFinish();
							pvediantitiaozhan = true;
							PvEFightType = 11;
							PvEFightType_1 = PvEFightType;
							isReceive6101Ok = false;
							pve_zhiliaochenggong = -1;
							pve_zhiliaook = false;
							curQuestId = tEQ;
							PvERenWuID = QuestID_6103[curQuestId];
							isInPvE = 0;
							igMainCanvas.gameFight.fristEnterFightFlag = 1;
							isFirstDoTask = 0;
							igMainGame.gameSendCmd(6126, true);
							// Newbie guide step 10 advances to 11 when a quest is started.
							if(igMainCanvas.m_NewGuildID>0&&igMainCanvas.m_NewGuildID<11){
								if(igMainCanvas.m_NewGuildID==10){
									igMainCanvas.m_NewGuildStep = 0;
									igMainGame.gameSendCmd(5226, true);
									igMainCanvas.m_NewGuildID++;
								}
							}
						}
						break;
					// A completed quest can be replayed while passable, going straight to 3601
					// without the plot. During cooldown its button shows the price and opens the
					// ts_type 25 prompt.
					case 1: 
						taskBtn[tEQ].draw(g, taskEnemyAniX + taskEnemyAniOffX * tEQ + taskItemMoveX, taskEnemyAniY + 65 + bnOffY);
						if(QuestPassState_6103!= null && tEQ < QuestPassState_6103.length){
							if(QuestPassState_6103[tEQ] == 0){
								if(taskBtn[tEQ].isClickEffectEnd()){
									taskBtn[tEQ].clickFinish();
									pvediantitiaozhan = true;
									PvEFightType = 11;
									PvEFightType_1 = PvEFightType;
									isReceive6101Ok = false;
									pve_zhiliaochenggong = -1;
									pve_zhiliaook = false;
									curQuestId = tEQ;
									PvERenWuID = QuestID_6103[curQuestId];
									isInPvE = 0;
									igMainCanvas.gameFight.fristEnterFightFlag = 1;
									isFirstDoTask = 0;
									igMainGame.gameSendCmd(3601, true);
									if(igMainCanvas.m_NewGuildID>0&&igMainCanvas.m_NewGuildID<11){
										if(igMainCanvas.m_NewGuildID==10){
											igMainCanvas.m_NewGuildStep = 0;
											igMainGame.gameSendCmd(5226, true);
											igMainCanvas.m_NewGuildID++;
										}
									}
								}
								break;
							}else{
								igMainCanvas.drawShuZiAllClip(g,pveZuanshiNum,""+QuestLimitMoney[tEQ],taskEnemyAniX + taskEnemyAniOffX * tEQ + taskItemMoveX + 12,taskEnemyAniY + 65 + bnOffY - 7, 2 );
								if(taskBtn[tEQ].isClickEffectEnd()){
									taskBtn[tEQ].clickFinish();
									igMainCanvas.ts_type = 25;
									pveLimitQuestID = QuestID_6103[tEQ];
									pveLimitIndex = tEQ;
									igMainCanvas.isTiShi = 3;
									MainGame.gameInfo = "您确定要花费"+QuestLimitMoney[tEQ]+"元宝来结束该任务的冷却时间吗 ! ";
								}
							}
						}
						break;
					// Hand-in sends 6106 with renwuid; fubenDataComplated stays false until the
					// reply reloads the list.
					case 2: 
						taskBtn[tEQ].draw(g, taskEnemyAniX + taskEnemyAniOffX * tEQ + taskItemMoveX, taskEnemyAniY + 65 + bnOffY);
						if(taskBtn[tEQ].isClickEffectEnd()){
							taskBtn[tEQ].clickFinish();
							curQuestId = tEQ;
							igMainCanvas.theGame.mgHasttable.put("renwuid", ""+QuestID_6103[curQuestId]);
							igMainCanvas.theGame.gameSendCmd(6106, true);
							fubenDataComplated = false;
						}
						break;
					default:break;
					}
				}
			}
			// Arrows sit between neighbouring quests, 75 px right of each quest's centre.
			if (controlFuben == 0) {
				for (int j = 0; j < taskItemBtn.length; j++) {
					if (j < taskItemBtn.length - 1) {
						g.drawImage(imgTaskArrow, taskEnemyAniX + 75 + (taskEnemyAniOffX * j) + taskItemMoveX,
								taskEnemyAniY - 76, 3);
					}
				}
			}
			g.setClip(0, 0, ScreenWidth, ScreenHeight);
			// The reward strip is drawn for currentTask only when both reward arrays cover that
			// index.
			if (QuestGoodsItemInfo_6103!=null && QuestDropGoodsItem_6103!=null && currentTask>=0&&currentTask < QuestGoodsItemInfo_6103.length && currentTask < QuestDropGoodsItem_6103.length && 
					QuestGoodsItemInfo_6103[currentTask] != null && QuestDropGoodsItem_6103[currentTask] != null) {
				drawQuestReward(g, 63, 354, QuestGoodsItemInfo_6103[currentTask], QuestDropGoodsItem_6103[currentTask]);
			}
		}
		// Arrows and scroll bar appear only with more than four quests, the number that fits.
		if (fubenQusetNum_6103 > 4&&controlFuben==0) {
			int tmp1 = fubenQusetNum_6103 - 4;
			int scrollOffset = 0;
			if (tmp1 > 0) {
				scrollOffset = tmp1 * taskEnemyAniOffX;
			}
			g.drawImage(imgPveArrow, 205 - imgPveArrow.getWidth() + 10, ScreenHeight - 65+pveScorllBarBG.getHeight()/2,
					3);
			g.drawRegion(imgPveArrow, 0, 0, imgPveArrow.getWidth(), imgPveArrow.getHeight(), Sprite.TRANS_MIRROR,
					205 + pveScorllBarBG.getWidth() + imgPveArrow.getWidth() - 10, ScreenHeight - 65+pveScorllBarBG.getHeight()/2, 3);
			igMainCanvas.drawImageScrollBar(g, 205, ScreenHeight - 65, 
					taskItemMoveX, fubenQusetNum_6103, 4, 1, taskEnemyAniOffX, 1, pveScorllBarBG);
		}
		// The boss column is at x = 706, or centred when controlFuben is 1; the boss description
		// stays at x = 706 in both layouts.
		g.drawImage(imgBossBgUp, controlFuben == 0 ? 706 : ScreenWidth / 2, 102, 3);
		if (m_BossAni != null) {
			m_BossAni.show(g, controlFuben == 0 ? (695) : (ScreenWidth / 2), 282);
		}
		g.drawImage(imgTaskNameBg, controlFuben == 0 ? 706 : ScreenWidth / 2, ScreenHeight - 180, 3);
		g.drawImage(imgTaskNameBg, controlFuben == 0 ? 706 : ScreenWidth / 2, ScreenHeight - 180, 3);
		g.drawDepictRimFont(fubenBossDescript_6103, 706, ScreenHeight - 180, 0xffffff, 0x292c59, 16, 3);
		g.drawImage(imgBossBgDown, controlFuben == 0 ? 706 : ScreenWidth / 2, ScreenHeight - 102, 3);
		tiaoZhanBn.draw(g, controlFuben == 0 ? 706 : ScreenWidth / 2, ScreenHeight - 134);		
		if (controlFuben == 1) {
			g.drawImage(imgTownInfoBg, ScreenWidth - 224, 222, 3);
			g.drawImage(imgControlIcon, ScreenWidth - 254, 152, 3);
			igMainCanvas.drawBanTouBar(g, ScreenWidth - 317, 252, 186, 114, 0xffffff, 0, 80, 0);
			g.drawImage(imgTownInfoWord, ScreenWidth - 224, ScreenHeight - 116, 3);
		}
		igMainCanvas.drawRoleInfoPanel(g);
		if(igMainCanvas.GAME_PLAY_status != 60) igMainCanvas.gamePlaying.DrawSmallChats(graphics);
		closeFuben.draw(graphics, eCloseBnx-20, eCloseBny);
		igMainCanvas.gamePlaying.drawALLMENUS();
		if(isShowPlot){
			drawThePlot(g);
		}
		
		// Close returns to the dungeon list through 6102 and resets the quest scroll.
		if (closeFuben.isClickEffectEnd()) {
			closeFuben.clickFinish();
			fubenDataComplated = false;
			igMainGame.gameSendCmd(6102, true);
			QuestAwardMoveY = 0;
			QuestDescriptMoveY = 0;
			pveMengHuanZhuFuType = -1;
			taskItemMoveX = 0;
		}
	}
	
	/**
	 * Dims the screen and shows plot line `step`. The other speaker (the next line's, or the
	 * previous one's on the last line) is drawn on the far side and dimmed again, then the current
	 * speaker on its own side, then the text box. Once step passes the last line, the animations
	 * are cleared and 3601 is sent.
	 */
	public void drawThePlot(Graphics graphics) {
		igMainCanvas. drawTransparentBJ(graphics, 125);
		
		if (step >= taskThePlotId.length) {
			if (otherAni != null) {
				otherAni.clearAnimation();
			}
			if (playerAni != null) {
				playerAni.clearAnimation();
			}
			isShowPlot = false;
			step = 0;
			timeIndex = 0;
			igMainGame.gameSendCmd(3601, true);
		} else {
			// the other party is drawn first on the opposite side and dimmed, then the current speaker
			if (taskThePlotLocation[step] == 0) {
				if(step<taskThePlotType.length-1){
					if(taskThePlotType[step+1] == 1 ){
						otherAni. show(graphics, rtx, rty);
					}else{
						playerAni. show(graphics, rtx, rty);
					}
				}else if(step ==taskThePlotType.length-1 && step > 0){
					if(taskThePlotType[step-1] == 1 ){
						otherAni. show(graphics, rtx, rty);
					}else{
						playerAni. show(graphics, rtx, rty);
					}
				}
				igMainCanvas. drawTransparentBJ(graphics,100);
				if (taskThePlotType[step] == 1) {
					otherAni. show(graphics, ltx, lty);
				} else {
					playerAni. show(graphics, ltx, lty);
				}
			} else {
				if(step<taskThePlotType.length-1){
					if(taskThePlotType[step+1] == 1 ){
						otherAni. show(graphics, ltx, lty);
					}else{
						playerAni. show(graphics, ltx, lty);
					}
				}else if(step ==taskThePlotType.length-1 && step > 0){
					if(taskThePlotType[step-1] == 1 ){
						otherAni. show(graphics, ltx, lty);
					}else{
						playerAni. show(graphics, ltx, lty);
					}
				}
				igMainCanvas.drawTransparentBJ(graphics, 100);
				if (taskThePlotType[step] == 1) {
					otherAni. show(graphics, rtx, rty);
				} else {
					playerAni. show(graphics, rtx, rty);
				}
			}
			graphics.drawImage(taskThePlotBack, plotbx, plotby, Graphics.TOP | Graphics.LEFT);
			// The text is "name : line", wrapped to the box width minus 40 px.
			igMainCanvas. newCutString.drawRowText(graphics, 
					taskThePlotName[step] + " : " + taskThePlotInfomation[step], 
							20,
							plotbx + 20, plotby + 20, plotbw - 40, plotbh,
							Graphics.TOP | Graphics.LEFT, 0xffffff, 0x000000);
			graphics.drawDepictRimFont("点击继续", ScreenWidth, ScreenHeight, 0x000000, 0xffffff,
					20, Graphics.BOTTOM | Graphics.RIGHT);
		
		}
	}
    
    /**
     * Release handler for mode 0. While open, the saodang panel takes every tap. Otherwise menus
     * and the chat strip come first; a tap that moved (SamePoint false) stops there. After that,
     * jieRi slots are matched by grid position, and normal slots by their saodang buttons first
     * and their dungeon buttons second.
     */
    private void keyInFuBenSelect(int xpress_, int ypress_)
    {
        // 扫荡界面下的点击处理
        if (showSaoDang){
            sdPointerReleased(xpress_, ypress_);
            return;
        }
        // 节日副本
        if (getFuBenType() == 1)
        {
            igMainCanvas.gamePlaying.igPointerReleasedAllMenu(xpress_, ypress_);
            if (igMainCanvas.GAME_PLAY_status != 0)
            {
                return;
            }

            //点击左下角的聊天框
            if (xpress_ > 3 && xpress_ < ScreenWidth / 2 + 3 - 60 && ypress_ > ScreenHeight - 43 && ypress_ < ScreenHeight - 3)
            {
                igMainCanvas.m_Chats.igInit();
                igMainCanvas.GAME_PLAY_status = 60;
            }

            // Only marks the close button; drawFuBenSelect acts once its click effect ends.
            closeFuben.isClickButton(xpress_, ypress_, (byte) 1);
        }
        else
        {
            // 新手任务28进行中时不响应
            if (!igMainCanvas.isShowNewMission || igMainCanvas.current_mission_ID != 28)
            {
                igMainCanvas.gamePlaying.igPointerReleasedAllMenu(xpress_, ypress_);
                if (igMainCanvas.GAME_PLAY_status != 0)
                {
                    return;
                }
                //点击聊天区域，点击聊天消息
                if (xpress_ > 3 && xpress_ < ScreenWidth / 2 + 3 + 6 && ypress_ > ScreenHeight - 43 && ypress_ < ScreenHeight - 3)
                {
                    //聊天
                    igMainCanvas.m_Chats.igInit();
                    igMainCanvas.GAME_PLAY_status = 60;
                }

                closeFuben.isClickButton(xpress_, ypress_, (byte) 1);
            }
        }

        if (!SamePoint())
        {
            return;
        }

        // During newbie mission 28, taps on normal types stop here.
        if (getFuBenType() != 1 && igMainCanvas.isShowNewMission && (igMainCanvas.current_mission_ID == 28))
        {
            return;
        }

        //副本难度选择
        for (int i = 0; i < fuBenTypeButton.length; i++)
        {
            if (fuBenTypeButton[i].isClickButton(xpress_, ypress_, (byte) 0))
            {
                curSelectLevel = i;
            }
        }

        //只处理副本列表区域内的点击
        if (!MainCanvas.isClick(xpress_, ypress_, 70, 130, 730, 224) || !SamePoint())
        {
            return;
        }

        // Taps that get here lie in the list area (x 70 to 800, y 130 to 354) and did not move.
        if (getFuBenType() == 1)
        {
            curSelectFuBenId = getFuBenId(xpress_, ypress_, true);//节日副本得特别处理
            if (curSelectFuBenId != -1)
            {
            	// Indices past jieRiFuBenNum are ignored.
            	if(jieRiFuBenNum < curSelectFuBenId+1){
        			// 如果超出 直接退出
            		return;
        		}
                if (jieRiFuBenIsLock[curSelectFuBenId] == 1)
                {
                    igMainCanvas.isTiShi = 2;
                    MainGame.gameInfo = jieRiFuBenLockStr[curSelectFuBenId];
                    pveTiShiType = 5;
                    return;
                }
                else
                {

                    // For jieRi the id is put into jierifubenid; no request is sent from here.
                    int fubenId = jieRiFuBenID[curSelectFuBenId];
                    PvEFuBenID = fubenId;
                    igMainGame.mgHasttable.put("jierifubenid", (PvEFuBenID + ""));

                    fubenDataComplated = false;
                }
            }
            return;
        }

        // 点击扫荡按钮
        for (int i = 0; i < fubenCountPerPage[curFubenType]; i++)
        {
            // A saodang button hit records the dungeon, SP cost and slot, so the panel opened by
            // drawFuBenSelect uses these values.
            if (fuBenSaoDangBns[curFubenType][i].isClickButton(xpress_, ypress_, (byte) 0))
            {
                cleanOutDungeons = fuBenID[curFubenType][i];
                cleanOutCount = igMainGame.ogMember.meSP / fuBenNeedSp[curFubenType][i];
                selectFubenNeedSp = fuBenNeedSp[curFubenType][i];// 设置消耗的精力
                sdSelectFubenIndex = i;
                return;
            }
        }

        // 选择副本
        curSelectFuBenId = getFuBenId(xpress_, ypress_, false);
        // A tap on an unlocked slot stores the id as fubenid, clears isInfuben and requests the
        // quest list (6103).
        if (curSelectFuBenId != -1 && curSelectFuBenId < fuBenID[curFubenType].length)
        {
            if (fubenIsLock[curFubenType][curSelectFuBenId] == 1)
            {
                igMainCanvas.isTiShi = 2;
                MainGame.gameInfo = fubenLockStr[curFubenType][curSelectFuBenId];
                pveTiShiType = 5;
                return;
            }

            int fubenId = fuBenID[curFubenType][curSelectFuBenId];
            PvEFuBenID = fubenId;
            igMainGame.mgHasttable.put("fubenid", (fubenId + ""));
            fubenStr = fuBenName[curFubenType][curSelectFuBenId];
            fubenDataComplated = false;
            isInfuben = false;
            igMainGame.gameSendCmd(6103, true);
            cleanOutDungeons = fuBenID[curFubenType][curSelectFuBenId];
        }
    }
    
    /**
     * Release handler for mode 1. During the plot, any tap advances one line. With no PvE fight
     * and a pet upgrade pending, only the dialog buttons are marked. Otherwise menus, the head and
     * close come first, then the challenge button, quest selection by column and the action
     * buttons.
     */
    private void keyInFuBenContent(int xpress_, int ypress_)
    {
        if (isShowPlot)//在观看战前副本剧情
        {
            if(step < taskThePlotId.length)
            {
                step ++;
            }
            
        }
        else
        {
            // Both branches only mark the dialog's confirm or cancel button; the dialog's drawing
            // code acts on them.
            if(isInPvE != 0 && igMainCanvas.pet.isCWShengJi == 0)
            {
                if (igMainCanvas.pet.isCWLianGu)
                {
                    //确认按钮
                    if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(xpress_, ypress_, (byte) 0))
                    {

                    }
                    //取消按钮
                    else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(xpress_, ypress_, (byte) 1))
                    {
                    }
                }
                else
                {

                    //确认按钮
                    if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(xpress_, ypress_, (byte) 0))
                    {

                    }
                    //取消按钮
                    else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(xpress_, ypress_, (byte) 1))
                    {

                    }
                }
                return;
            }
            
            // 点击梦幻列表页，人物头像处理
            if (getFuBenType() == 1)
            {
                if (igMainCanvas.GAME_PLAY_status != 0)
                {
                    igMainCanvas.gamePlaying.igPointerReleasedAllMenu(xpress_, ypress_);

                }
                else
                {
                    if (igMainCanvas.eDiningBn.isClickButton(xpress_, ypress_, (byte) 0))
                    {
                        return;
                    }
                    //如果点击到头像，显示玩家信息
                    if (MainCanvas.isClick(xpress_, ypress_, 0, 0, 100, 100) && MainCanvas.SamePoint())
                    {
                        // A tap in the top-left 100x100 head area opens the player's properties
                        // and requests them with 3063.
                        igMainCanvas.playerProps.igInit();
                        igMainCanvas.isClickRoleHead = true;
    
                        // 请求角色信息
                        igMainGame.gameSendCmd(3063, true);
                    }
                }
                if (igMainCanvas.ts_type == 9 || igMainCanvas.GAME_PLAY_status != 0)
                {
                    return;
                }

                if (closeFuben.isClickButton(xpress_, ypress_, (byte) 1))
                {
                    fubenDataComplated = false;
                    igMainGame.gameSendCmd(6102, true);

                    QuestAwardMoveY = 0;
                    QuestDescriptMoveY = 0;
                    pveMengHuanZhuFuType = -1;
                    closeFuben.clickFinish();


                    return;
                }
            }
            else
            {
                // 新手任务28进行中时不响应
                if (!igMainCanvas.isShowNewMission || igMainCanvas.current_mission_ID != 28)
                {
                    igMainCanvas.gamePlaying.igPointerReleasedAllMenu(xpress_, ypress_);
                    if (igMainCanvas.ts_type == 9 || igMainCanvas.GAME_PLAY_status != 0)
                    {
                        return;
                    }

                    closeFuben.isClickButton(xpress_, ypress_, (byte) 1);
                }
            }
            
            // Boss challenge: type 10 is kept in PvEFightType_1 for retries. A jieRi dungeon with
            // a price asks first (pveTiShiType 10), and that confirm checks goldCoin before
            // sending 3601.
            if(tiaoZhanBn.isClickButton(xpress_, ypress_, (byte) 0))
            {
            	//点击按钮以后清除按钮点击状态
            	tiaoZhanBn.clickFinish();
            	
            	if(getFuBenType() != 1
                	&& igMainCanvas.isShowNewMission && (igMainCanvas.current_mission_ID == 28))
                {
                	return;
                }

            	pvediantitiaozhan = true;
            
            	PvEFightType = 10;
            	PvEFightType_1 = PvEFightType;
            	isReceive6101Ok = false;
            	pve_zhiliaochenggong = -1;
            	pve_zhiliaook = false;
            	
            	if(getFuBenType() == 1)//节日副本得判断梦幻币够不够
                {
                	if (jieRiFuBenMengHuanBiNums > 0)
                    {
                    	igMainCanvas.isTiShi = 3;
                        MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10305)+jieRiFuBenMengHuanBiNums+MIDlet.getStringInfo(R.string.STRID_10100)+MIDlet.getStringInfo(R.string.STRID_10306);
                        pveTiShiType = 10;
                        return;
                    }
                    else
                    {
                        isInPvE = 0;//说明pve
                        igMainCanvas.gameFight.fristEnterFightFlag = 1;
                        igMainGame.gameSendCmd(3601, true);//进入boss战吧
                    }
                }
                else
                {
                	isInPvE = 0;//说明pve
                    igMainCanvas.gameFight.fristEnterFightFlag = 1;
                    igMainGame.gameSendCmd(3601, true);//进入boss战吧
                }
            	return;
            }

            //点击任务按钮
            for (int i = 0; i < taskBtn.length; i++)
            {
            	// A tap in a quest's 120x160 column selects it as currentTask, which picks the
            	// reward strip and the bobbing monster.
            	if (MainCanvas.isClick(xpress_, ypress_, 
                    		taskEnemyAniX + taskEnemyAniOffX * i + taskItemMoveX - 60, 
                    		taskEnemyAniY - 150, 
                    		120, 
                    		160))
                {
                    currentTask = i;
                    break;
                }
			}
            
            // Visible action buttons are only marked here; drawFuBenContent acts on them.
            if(controlFuben == 0)
            {
	            for (int i = 0; i < taskBtn.length; i++) 
	            {
	            	if(taskBtn[i].getVisible())
	            	{
	            		taskBtn[i].isClickButton(xpress_, ypress_, (byte) 0);
	            	}
				}
            }
            
          //点击左下角的聊天框
          if (xpress_ > 3 && xpress_ < ScreenWidth / 2 + 3 - 60 && ypress_ > ScreenHeight - 43 && ypress_ < ScreenHeight - 3)
          {
              //聊天
              igMainCanvas.m_Chats.igInit();
              igMainCanvas.GAME_PLAY_status = 60;
          }
        }

    }
    
    /**
     * Draws the reward strip: a label, one 140 px cell per guaranteed reward, then a second label
     * and cells for possible drops placed after the guaranteed ones. Each cell has the background
     * scaled to 0.8, the icon and name*count.
     */
    private void drawQuestReward(Graphics g_, int x_, int y_,IEquip[] rewards,IEquip[] drewards)
    {
        int temp_offsety = 20;
        int  temp_left_offsetx = 4;
        int temp_right_offsetx = x_ + temp_left_offsetx;
        int i = 0;
        int offsetbkgy = 7;
         
        if(rewards != null && drewards != null) 
        {
            g_.getFontSize();
            g_.getColor();
            String top_left = "您将获得:";
            String top_right = "有机率获得:";
            
            g_.setFontSize(16);
            
           g_.drawDepictRimFont(top_left, temp_right_offsetx, y_ + temp_offsety, 0xffffff, 0, 16, 20);
           // Cells start 3 px after the label's width.
           temp_right_offsetx = temp_right_offsetx + g_.getFont().stringWidth(top_left)+3;
            
            int w_dis = 140;
            for(i = 0;i < rewards.length;i++)
            {
                IEquip pl = rewards[i];

                //绘制背景
                g_.drawImage(ImageUtil.zoomIMG(goodsBack,0.8f), w_dis * i + temp_right_offsetx, y_ + offsetbkgy, Graphics.TOP | Graphics.LEFT);
                //绘制头像
                g_.drawImage(ImageUtil.zoomIMG(GameIcon.getGoodsIcon(pl.ImageID),0.8f), w_dis * i + temp_right_offsetx + 21,  y_ + offsetbkgy + 20, Graphics.HCENTER | Graphics.VCENTER);

                //绘制名称
                igMainCanvas.newCutString.drawRowText(g_, pl.EquipName + "*" + pl.EquipNum, 14, w_dis * i + temp_right_offsetx + 50, y_ + temp_offsety , 100,50,20, 0xffffff, 0);
            }
           
           if(drewards.length > 0)
           {
               // The second group starts after all guaranteed cells; two rewards move it 280 px
               // right.
               temp_right_offsetx = temp_right_offsetx+rewards.length*w_dis;
               
               //画另一条信息
               g_.drawDepictRimFont(top_right, temp_right_offsetx, y_ + temp_offsety, 0xffffff, 0, 16, 20);
               temp_right_offsetx = temp_right_offsetx + g_.getFont().stringWidth(top_right) + 3;
              for(int j = 0;j < drewards.length;j++)
              {
                  IEquip pl = drewards[j];

                  //绘制背景
                  g_.drawImage(ImageUtil.zoomIMG(goodsBack,0.8f), w_dis * j + temp_right_offsetx, y_ + offsetbkgy, Graphics.TOP | Graphics.LEFT);
                  
                  //绘制头像
                  g_.drawImage(ImageUtil.zoomIMG(GameIcon.getGoodsIcon(pl.ImageID),0.8f), w_dis * j + temp_right_offsetx + 21,  y_ + offsetbkgy + 20, Graphics.HCENTER | Graphics.VCENTER);

                  //绘制名称
                  igMainCanvas.newCutString.drawRowText(g_, pl.EquipName + "*" + pl.EquipNum, 14, w_dis * j + temp_right_offsetx + 50, y_ + temp_offsety , 100,50,20, 0xffffff, 0);
              }
           }
          
        } 
    }

    /**
     * Acts on tip buttons whose click effect has ended, by dialog mode isTiShi: 2 message, 3
     * confirm or cancel, 5 level prompt, 4 rank-up, 7 module unlock. In mode 3 the confirm first
     * handles ts_type, which picks the request to send, and then pveTiShiType, this screen's own
     * prompts. Most branches reset isTiShi, gameInfo and the type codes.
     */
    public void jianTingTiShi() {//监听提示框点击的处理
        // 二区按钮按下处理
        if (igMainCanvas.isTiShi == 2) {

            if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickEffectEnd()) {//点击结束---------------
                
                    igMainCanvas.dialogView.dialogTishi_closeBn.clickFinish();

                    switch (pveTiShiType) {
                        case 3: {
                            isJiaoRenWu = false;
                            break;
                        }
                        case 4: {
                            isJiaoRenWu = false;
                            break;
                        }
                        case 8: {
                            pvezhandoubeibao = false;
                            break;
                        }
                    }
                    if (igMainCanvas.gameBag.isLibaoTishi10) {// 关闭十连大礼包教教学
                        igMainCanvas.gameBag.isLibaoTishi10 = false;
                        igMainCanvas.eIsNewPlayer = true;

                        igMainCanvas.eIsShowHands = true;
                        igMainCanvas.getBagGoodsPointer(30107, 131);
                        igMainCanvas.eNewPlayerPaces = 131;
                        igMainCanvas.eNewPlayerStatus = 1;
                        igMainCanvas.eNewPlayerHand_x = igMainCanvas.eNewPlayerPointer[igMainCanvas.eNewPlayerPaces][0];
                        igMainCanvas.eNewPlayerHand_y = igMainCanvas.eNewPlayerPointer[igMainCanvas.eNewPlayerPaces][1];
                        igMainCanvas.eNewPlayerHnit_x = igMainCanvas.eNewPlayerPointer[igMainCanvas.eNewPlayerPaces][0] - 30;
                        igMainCanvas.eNewPlayerHnit_y = igMainCanvas.eNewPlayerPointer[igMainCanvas.eNewPlayerPaces][1] + 90;
                    }
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    igMainCanvas.offy_TS = 0;
                    if(pvezhandoubeibao&&fuBenState==2){
                        MainGame.gameInfo = MainGame.gameInfo_1;
                    }
                    // After a saodang end tip closes, a pending rank-up (showSDUpLevel) is shown
                    // as mode 4 with the upgrade animation.
                    if (!showSDEffect && showSDTempEffect) {//升大段 不换段
                        showSDTempEffect = false;
                        if (showSDUpLevel) {//升到了新大段
                            showSDUpLevel = false;
                            igMainCanvas.isTiShi = 4;//升阶弹框
                            MainGame.gameInfo = showSDUpStr;
                            igMainCanvas.isPlayUpgradeAni = true;//播放升到新大段动画
                        }
                    }

                
            }
        } else if (igMainCanvas.isTiShi == 3) {// pve二选一提示
            if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()) {

                // 三区按钮按下处理
                igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
                if (igMainCanvas.gameShop.ifTishi3ChongZhi) {// 商城梦幻币不足 充值
                    igMainCanvas.gameShop.ifTishi3ChongZhi = false;
                    igMainGame.gameSendCmd(5108, true);
                }
                // Each ts_type sends its own request and clears the prompt. Some branches return
                // at once, and the others go on to the pveTiShiType switch below.
                if (igMainCanvas.ts_type == 11) {
                    igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
                    igMainGame.gameSendCmd(7016, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                    return;
                } else if (igMainCanvas.ts_type == 12) {
                    igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
                    igMainGame.gameSendCmd(7019, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 1) {// 扩展背包
                    igMainGame.mgHasttable.put("expandType", "0");
                    igMainGame.mgHasttable.put("expandNum", "5");
                    igMainCanvas.ts_type = -1;
                    igMainGame.gameSendCmd(3813, true);
                    return;
                } else if (igMainCanvas.ts_type == 3) {// 使用物品
                    igMainCanvas.ts_type = -1;
                    igMainGame.gameSendCmd(4067, false);
                    return;
                } else if (igMainCanvas.ts_type == 14) {// 获取掉落
                    igMainGame.gameSendCmd(3102, false);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                    return;
                } else if (igMainCanvas.ts_type == 15) {// 宝物合成
                    igMainGame.gameSendCmd(3047, false);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 16) {// 装备合成
                    igMainGame.gameSendCmd(3503, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 17) {
                    igMainGame.gameSendCmd(4066, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 18) {
                    igMainGame.gameSendCmd(4067, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 19) {// 分解
                    igMainGame.gameSendCmd(4064, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 20) {// 梦幻之血
                    igMainGame.gameSendCmd(4087, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 21) {// 买全部物品
                    igMainGame.gameSendCmd(6110, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 22) {// 雇佣兵数量不够提升
                    igMainCanvas.gameMercenary.eComeInState = 1;
                    igMainGame.gameSendCmd(7320, false);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 23) {// 竞技场 购买
                    igMainGame.gameSendCmd(7206, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 24) {// 金币提升品质
                    igMainGame.gameSendCmd(7322, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 25) {// 议价
                    igMainGame.gameSendCmd(6120, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 26) {// 金币提升称号
                    igMainGame.gameSendCmd(7203, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 27) {// 复活
                    zhiliaoType = 1;
                    pveisfuhuo = 0;
                    isFuhuo=true;
                    igMainGame.gameSendCmd(6105, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 28) {// 闪烁球
                    if (igMainCanvas.gameFight.lastSkipFightNum <= 0) {
                        igMainCanvas.eBuyRollState = 0;
                        igMainGame.gameSendCmd(6110, true);
                    }
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 29) {// pve 进入竞技场
                    igMainGame.gameSendCmd(5801, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 30) {// pve 金币提升等级
                    igMainGame.gameSendCmd(5005, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 32) {// 同意洗点
                    igMainGame.gameSendCmd(9105, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 33) {// 金券吃经验丹
                    sdMoveY = 0;
                    igMainGame.gameSendCmd(9002, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 34) {// 金券分解
                    igMainGame.gameSendCmd(9103, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 35) {// 金券不够
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                }
                // These cases run after the ts_type chain unless a branch there returned.
                switch (pveTiShiType) {
                    case 1: {// 跳出挂机
                        igMainCanvas.ts_oknum = 1;
                        if (MainCanvas.IsUseJingLI) {
                            for (int i = 0; i < igMainGame.ogMember.HeroEquiment.size(); i++) {
                                Goods goodst = (Goods) igMainGame.ogMember.HeroEquiment.elementAt(i);
                                if (goodst.equipKind == 1 && goodst.jiaju_type == 3 && goodst.EquipType == 1) {
                                    igMainGame.mgHasttable.put("equipID", "" + ((IEquip) igMainGame.ogMember.HeroEquiment.elementAt(i)).EquipUID);
                                    igMainGame.mgHasttable.put("bagIndex", "" + ((IEquip) igMainGame.ogMember.HeroEquiment.elementAt(i)).EquipIndex);
                                    igMainGame.mgHasttable.put("GoodsNum", "1");
                                    igMainGame.gameSendCmd(3065, true);
                                    break;
                                }
                            }
                        } else {
                            igMainGame.gameSendCmd(5002, true);
                        }

                        break;
                    }
                    case 0: {// 金币治疗
                        // Heal needs more money than zhiliaoManey; otherwise a shortage tip
                        // replaces the prompt.
                        if (igMainGame.money > zhiliaoManey) {
                            zhiliaoType = 0;
                            igMainGame.gameSendCmd(6105, true);
                            pve_zhiliaochenggong = -1;
                            igMainCanvas.ts_oknum = 1;

                        } else {
                            MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10170);
                            igMainCanvas.isTiShi = 2;
                            pveTiShiType = -1;
                            return;
                        }

                        break;
                    }
                    case 3: {
                        igMainCanvas.ts_oknum = 1;
                        igMainGame.gameSendCmd(7008, true);
                        break;
                    }
                    case 6: {// 体力不够
                        igMainCanvas.ts_oknum = 1;
                        igMainGame.gameSendCmd(6108,true);
                        break;
                    }
                    case 9: {// 重置副本
                        igMainCanvas.eBuyRollState = 0;
                        igMainGame.gameSendCmd(6110,true);
                        igMainCanvas.ts_oknum = 1;
                        pveshow6109tishi = false;//当重置pve选关时 在关闭弹窗时不再弹出6110
                        break;
                    }
                    case 10:{//节日副本进入斗法场
                        igMainCanvas.ts_oknum = 1;
                        // jieRi entry: enough goldCoin sends 3601; otherwise ts_type becomes 14
                        // and a shortage prompt is shown.
                        if(igMainGame.goldCoin>=jieRiFuBenMengHuanBiNums){
                            igMainCanvas.gameFight.fristEnterFightFlag=1;
                           igMainGame.gameSendCmd(3601, true); 
                        }else{
                            igMainCanvas.ts_type = 14;
                        igMainCanvas.isTiShi = 3;
                        MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10172);
                        return;
                        }
                        break;
                    }
                }
                pveTiShiType = -1;
                igMainCanvas.isTiShi = 0;
                MainGame.gameInfo = null;
                igMainCanvas.offy_TS = 0;
            }
            // Cancel closes the prompt for any type. ts_type 28 also returns the fight to state 3
            // with send6109 set.
            if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()) {
                igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
                igMainCanvas.gameShop.ifTishi3ChongZhi = false;

                if (igMainCanvas.ts_type == 11) {
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                } else if (igMainCanvas.ts_type == 12) {
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                } else if (igMainCanvas.ts_type == 28) {//闪烁球
                    igMainCanvas.gameFight.send6109 = true;
                    igMainCanvas.gameFight.setState(3);
                }
                igMainCanvas.ts_cancelnum = 1;

                if (igMainCanvas.ts_cancelnum == 1) {
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    igMainCanvas.ts_cancelnum = 0;

                }
                if(pvezhandoubeibao&&fuBenState==2){//出战
                    MainGame.gameInfo = MainGame.gameInfo_1;
                }
                igMainCanvas.ts_type = 0;
                igMainCanvas.isTiShi = 0;
                MainGame.gameInfo = null;
                igMainCanvas.offy_TS = 0;
                pveTiShiType = -1;
            }


        //副本五区按钮，升级领奖
        } else if (igMainCanvas.isTiShi == 5) {
            if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()) {

                // 三区按钮按下处理
                igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
                // Starts newbie mission 28. On this screen it also requests the quests of the
                // first normal dungeon, fuBenID[0][0].
                if (igMainCanvas.ts_type == 9) {// 出战五区选关升级提示
                    if (igMainCanvas.iCanvas.equals(this)) {
                        igMainCanvas.isShowNewMission = true;
                        MainCanvas.ifGoXinshou = false;
                        isOpenLeftRenWuLan = true;
                        openRenWuLanMoveX = 0;
                        fubenDataComplated = false;
                        igMainGame.mgHasttable.put("fubenid", "" + fuBenID[0][0]);
                        igMainGame.gameSendCmd(6103, true);
                        igMainCanvas.current_mission_ID = 28;
                        igMainCanvas.initMissionStep();
                        MainCanvas.isshow_hand = true;
                        igMainCanvas.ts_cancelnum = 1;
                        igMainCanvas.ts_type = -1;
                        igMainCanvas.isTiShi = 0;
                        MainGame.gameInfo = null;
                        igMainCanvas.ts_cancelnum = 0;
                        igMainCanvas.offy_TS = 0;
                    } else if (igMainCanvas.iCanvas.equals(igMainCanvas.gameMenu)) {
                        igMainCanvas.isShowNewMission = true;
                        MainCanvas.ifGoXinshou = false;
                        igMainCanvas.current_mission_ID = 28;
                        igMainCanvas.initMissionStep();
                        MainCanvas.isshow_hand = true;
                        igMainCanvas.ts_cancelnum = 1;
                        igMainCanvas.ts_type = -1;
                        if (igMainCanvas.ts_cancelnum == 1) {
                            igMainCanvas.isTiShi = 0;
                            MainGame.gameInfo = null;
                            igMainCanvas.ts_cancelnum = 0;
                            igMainCanvas.offy_TS = 0;
                        }
                    }
                } else if (igMainCanvas.ts_type == 13) {// 洗点丢失弹窗
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;

                } else if (igMainCanvas.ts_type == 31) {// pve 同意突破pk
                    igMainGame.gameSendCmd(9104, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;

                }
            }
        } else if (igMainCanvas.isTiShi == 4) {// 四区升阶显示
            //升阶动画点
            if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickEffectEnd()) {

                // 二区按钮按下处理
                igMainCanvas.dialogView.dialogTishi_closeBn.clickFinish();
                igMainCanvas.ts_type = -1;
                igMainCanvas.isTiShi = 0;
                igMainCanvas.ePlayUpgradeSkillDatas = null;
                MainGame.gameInfo_1 = null;
                igMainCanvas.isPlayUpgradeTempAni = false;
                // Milestone tips appear only outside a fight; their text follows
                // eNewPlayerAgainPaces.
                if (getFuBenState()!=2&&igMainCanvas.eNewPlayerAgainPaces == 40) {//10级开启pvp
                    igMainCanvas.eIsNewPlayer = true;
                    igMainCanvas.isTiShi = 7;
                    MainGame.gameInfo = "恭喜您达到10级，竞技场模块已激活!";
                } else if (getFuBenState()!=2&&igMainCanvas.eNewPlayerAgainPaces == 60) {//15级，雇佣兵
                    igMainCanvas.eIsNewPlayer = true;
                    igMainCanvas.isTiShi = 7;
                    MainGame.gameInfo = "恭喜您达到15级，雇佣兵模块已激活!";
                }
            }
            // Opens the skill screen from the plain game, dining room (88) or bag (52) status,
            // closing the open screen first.
            if (igMainCanvas.dialogView.dialogTishi_KankanBn.isClickEffectEnd()) {
                igMainCanvas.dialogView.dialogTishi_KankanBn.clickFinish();
                // 离开当前界面后打开技能界面
                if (igMainCanvas.GAME_PLAY_status == 0) {
                    igMainCanvas.playerSkill.igInit();
                    igMainCanvas.theGame.gameSendCmd(4063, true);
                } else if (88 == igMainCanvas.GAME_PLAY_status) {
                    igMainCanvas.gameMenu.clearDiningRoomRes();
                    igMainCanvas.GAME_PLAY_status = 0;
                    igMainCanvas.playerSkill.igInit();
                    igMainCanvas.theGame.gameSendCmd(4063, true);
                } else if (igMainCanvas.GAME_PLAY_status == 52) {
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
        } else if (igMainCanvas.isTiShi == 7) {//模块激活弹框
            if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickEffectEnd()) {

                // 三区按钮按下处理
                igMainCanvas.dialogView.dialogTishi_closeBn.clickFinish();
                igMainCanvas.ts_type = -1;
                igMainCanvas.isTiShi = 0;
                MainGame.gameInfo = null;

            }
            if (igMainCanvas.dialogView.dialogTishi_KankanBn.isClickEffectEnd()) {
                igMainCanvas.dialogView.dialogTishi_KankanBn.clickFinish();
                // For the listed newbie steps the button leaves for gameMenu; otherwise it opens
                // equipment with 7200.
                if ((igMainCanvas.eIsNewPlayer && igMainCanvas.eNewPlayerPaces == 70)
                        || (igMainCanvas.eIsNewPlayer && igMainCanvas.eNewPlayerPaces == 100)
                        || (igMainCanvas.eIsNewPlayer && igMainCanvas.eNewPlayerPaces == 54)) {
                    if (igMainCanvas.GAME_PLAY_status == 88) {
                        igMainCanvas.gameMenu.clearDiningRoomRes();
                        igMainCanvas.GAME_PLAY_status = 0;
                    } else if (igMainCanvas.GAME_PLAY_status == 52) {
                        igMainCanvas.gameBag.igClear();
                        igMainCanvas.GAME_PLAY_status = 0;
                    }
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    if(igMainCanvas.iCanvas.equals(igMainCanvas.gamepve)){
                        isInPvE = -1;
                        moveX=0;
                        moveY=0;
                        graphics.setColor(preColor);
                        graphics.setFont(preFont);
                        igMainCanvas.iCanvas = igMainCanvas.gameMenu;
                        igMainCanvas.iGamePre = GamePvE.this;
                        igMainCanvas.gameMenu.igGameStatus = 7;
                        igMainCanvas.iGameNext = igMainCanvas.gameMenu;
                        igMainCanvas.gameMenu.igInit();
                        igMainGame.gameSendCmd(667,true);
                        ClearPngThread.getInstance().putClear(this);
                    }else if(!igMainCanvas.iCanvas.equals(igMainCanvas.gameMenu)
                           && igMainCanvas.iCanvas.equals(igMainCanvas.gamePlaying)){
                        igMainCanvas.iCanvas = igMainCanvas.gameMenu;
                        igMainCanvas.iGamePre = GamePvE.this;
                        igMainCanvas.gameMenu.igGameStatus = 7;
                        igMainCanvas.iGameNext = igMainCanvas.gameMenu;
                        igMainCanvas.gameMenu.igInit();
                        igMainCanvas.gameMenu.m_ShowOffLineAward = false;
                        igMainGame.gameSendCmd(667,true);
                        ClearPngThread.getInstance().putClear(this);
                    }
                } else {
                    igMainCanvas.gameEquip.igInit();
                    igMainGame.gameSendCmd(7200, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                }
            }
        }
    }

    /**
     * Whether the release point lies within 10 pixels of the press point.
     */
    public boolean SamePoint() {
        // Example: a press at (100, 200) with a release at (108, 195) is a tap, while a release at
        // (115, 200) is not.
        return this.m_sx >= this.m_ex - 10 && this.m_sx <= this.m_ex + 10 && this.m_sy >= this.m_ey - 10
                && this.m_sy <= this.m_ey + 10;
    }

    /**
     * Records the press for taps and drags, then lets an open tip swallow it. Exchange and
     * recharge dialogs come next; otherwise the press goes to menus or the fight by mode, unless a
     * level-up animation plays outside a PvE fight.
     */
    @Override
    public void igPointerPressed(int x, int y) {
        this.m_sx = x;
        this.m_sy = y;

        igMainCanvas.downMoveX = x;
        igMainCanvas.downMoveY = y;

        tmpx = x;
        tmpy = y;

        if (igMainCanvas.isTiShi > 0) {
            return;
        }
        if (igMainCanvas.isShowDuihuan) {
            if (igMainCanvas.duihuan != null) {
                igMainCanvas.duihuan.igPointerPressed(x, y);
                return;
            }
        } else if (igMainCanvas.isShowChongZhiShuRu) {
            igMainCanvas.dialogView.igPointerPressed(x, y);
        } else if (igMainCanvas.isShowChongZhi) {

            if (MainCanvas.isClick(x, y, (ScreenWidth - igMainCanvas.dialogView.r_kuang.getWidth()) / 2,
                    (ScreenHeight - igMainCanvas.dialogView.r_kuang.getHeight()) / 2, igMainCanvas.dialogView.r_kuang.getWidth(), igMainCanvas.dialogView.r_kuang.getHeight())) {

                // A hit on entry 0 of the recharge dialog sets chaNum, which lets the release
                // close the dialog.
                if (igMainCanvas.dialogView.isClick(0, x, y)) {
                    igMainCanvas.dialogView.chaNum = 1;

                    return;
                }
                if (igMainCanvas.dialogView.chongzhiNum > 0) {
                    for (int i = 0; i < igMainCanvas.dialogView.chongzhiNum; i++) {
                        if (igMainCanvas.dialogView.isClick(i + 1, x, y)) {
                            igMainCanvas.dialogView.chongzhiFocusNum = i;
                            return;
                        }
                    }
                }
            }
        }

        if (!igMainCanvas.isPlayUpgradeAni || isInPvE == 0) {
            switch (fuBenState) {
                case 0://选择副本
                    if (!showSaoDang) {
                        igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
                    }
                    break;
                case 1://副本内容
                    if (!(igMainCanvas.isShowNewMission && igMainCanvas.current_mission_ID == 28)) {
                        igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
                    }
                    break;
                case 2://战斗
                    if (igMainCanvas.GAME_PLAY_status != 0
                            && igMainCanvas.GAME_PLAY_status != -128) {
                        igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
                    }
                    igMainCanvas.gameFight.igPointerPressed(x, y);
                    break;
            }
        }
    }

    @Override
    public void igPointerReleased(int x, int y) {
        // Stores the release point before anything else, so SamePoint sees this tap.
        this.m_ex = x;
        this.m_ey = y;

        if (igMainCanvas.isShowDuihuan) {
            if (igMainCanvas.duihuan != null) {
                igMainCanvas.duihuan.igPointerReleased(x, y);
                return;
            }
        } else if (igMainCanvas.isShowChongZhiShuRu) { //输入充值充值确认
            igMainCanvas.dialogView.igPointerReleased(x, y);
            return;
        } else if (igMainCanvas.isShowChongZhi) {  //充值接口
            if (MainCanvas.isClick(x, y, (ScreenWidth - igMainCanvas.dialogView.r_kuang.getWidth()) / 2,
                    (ScreenHeight - igMainCanvas.dialogView.r_kuang.getHeight()) / 2, igMainCanvas.dialogView.r_kuang.getWidth(), igMainCanvas.dialogView.r_kuang.getHeight())) {
                if (igMainCanvas.dialogView.isClick(0, x, y) && igMainCanvas.dialogView.chaNum == 1) {
                    igMainCanvas.isShowChongZhi = false;
                    igMainCanvas.dialogView.clearChongZhi();
                    return;
                }
                if (igMainCanvas.dialogView.chongzhiNum > 0) {
                    for (int i = 0; i < igMainCanvas.dialogView.chongzhiNum; i++) {
                        if (igMainCanvas.dialogView.chongzhiFocusNum == i) {
                            if (igMainCanvas.dialogView.isClick(i + 1, x, y)) {
                                // 执行充值操作
                                igMainCanvas.dialogView.operateChongzhi(igMainCanvas.gameMenu.payType[i + 1], i + 1);
                            }
                            return;
                        }
                    }
                }
            }
            return;
        }

        if (!igMainCanvas.isPlayUpgradeAni || isInPvE == 0) {
            if (igMainCanvas.isTiShi > 0) {
                if (igMainCanvas.isTiShi == 2) {
                    // Mode 2 tests the close button at the stored tsX/tsY instead of at the
                    // release point.
                    if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(igMainCanvas.tsX,
                            igMainCanvas.tsY, (byte) 1)) {
                    }
                } else if (igMainCanvas.isTiShi == 3) {
                    // 点击确定按钮
                    if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y, (byte) 0)) {
                        Dialog.setConfirmListener(null);
                    }
                    // 点击取消按钮
                    else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x, y, (byte) 1)) {
                    }
                } else if (igMainCanvas.isTiShi == 5) {
                    // 点击确定按钮
                    if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y, (byte) 0)) {
                        igMainCanvas.isTiShi = 0;
                        MainGame.gameInfo = null;
                        if (igMainCanvas.playerSkill.m_ShowSkillPanel) {
                            igMainCanvas.playerSkill.igInit();
                            igMainCanvas.theGame.gameSendCmd(4063, true);
                            igMainCanvas.GAME_PLAY_status = 78;
                        }
                    }
                } else if (igMainCanvas.isTiShi == 4) {
                    if (!igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(x, y, (byte) 1)) {
                        if (igMainCanvas.dialogView.dialogTishi_KankanBn.isClickButton(x, y, (byte) 0)) {
                        }
                    }
                } else if (igMainCanvas.isTiShi == 7) {
                    if (!igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(x, y, (byte) 1)) {
                        if (igMainCanvas.dialogView.dialogTishi_KankanBn.isClickButton(x, y, (byte) 0)) {
                        }
                    }
                }
                return;
            }
            // During a PvE fight, push notifications take taps only once index reaches 15.
            if (igMainCanvas.isShowTuiSong()) {
                if (isInPvE == 0 && index >= 15) {
                    igMainCanvas.pointerReleasedTuiSong(x, y);
                } else if (isInPvE != 0) {
                    igMainCanvas.pointerReleasedTuiSong(x, y);
                }
                return;
            }
            switch (fuBenState) {
                case 0://选择副本
                    keyInFuBenSelect(x, y);
                    break;
                case 1://副本内容
                    keyInFuBenContent(x, y);
                    break;
                case 2://战斗
                    if (igMainCanvas.GAME_PLAY_status != 0
                            && igMainCanvas.GAME_PLAY_status != -128) {
                        igMainCanvas.gamePlaying.igPointerReleasedAllMenu(x, y);
                        break;
                    }
                    igMainCanvas.gameFight.igPointerReleased(x, y);
                    break;
            }
        }
    }

    /**
     * Drags act only with no tip open. In mode 0 they scroll the saodang record, or the map
     * sideways for normal types and up and down for jieRi. In mode 1 they scroll a pet list or the
     * quest row; in mode 2 they go to menus or the fight.
     */
    @Override
    public void igPointerDragged(int x, int y) {
        if ((!igMainCanvas.isPlayUpgradeAni || isInPvE == 0) && igMainCanvas.isTiShi <= 0) {
            switch (fuBenState) {
                case 0://选择副本
                    if (showSaoDang) {
                        if (MainCanvas.isClick(x, y, sdx + 234, sdy + 35, 195, 268)) {
                            if (tmpy > y) {
                                sdMoveY -= (tmpy - y);
                                tmpy = y;
                                if (sdMoveY <= -sdContentCount) {
                                    sdMoveY = -sdContentCount;
                                }
                            }
                            if (tmpy < y) {
                                sdMoveY += (y - tmpy);
                                tmpy = y;
                                if (sdMoveY >= 0) {
                                    sdMoveY = 0;
                                }
                            }
                        }
                        break;
                    }

                    igMainCanvas.gamePlaying.igPointerDraggedALLMenus(x, y);

                    if (igMainCanvas.GAME_PLAY_status == 0) {
                        if (getFuBenType() == 1
                                || !(igMainCanvas.isShowNewMission && igMainCanvas.current_mission_ID == 28)) {
                            if (MainCanvas.isClick(x, y, 0, 135, 800, 273)) {
                                int x2 = 0;
                                if (getFuBenType() == 1) {
                                    // Example: 11 jieRi cells leave 5 beyond the first six, which
                                    // is ceil(5 / 4) = 2 rows, so moveY can go down to -290.
                                    x2 = jieRiFuBenNum - 6;
                                    if (x2 <= 0) {
                                        x2 = 0;
                                    } else if (x2 % fubenCountOfLine == 0) {
                                        x2 = (x2 / fubenCountOfLine) * offY;
                                    } else {
                                        x2 = (x2 / fubenCountOfLine + 1) * offY;
                                    }

                                    if (tmpy > y) {
                                        moveY -= (tmpy - y);
                                        tmpy = y;
                                        if (moveY < -x2) {
                                            moveY = -x2;
                                        }
                                    }
                                    if (tmpy < y) {
                                        moveY += (y - tmpy);
                                        tmpy = y;
                                        if (moveY > 0) {
                                            moveY = 0;
                                        }
                                    }
                                } else {
                                    // Example: 8 slots let moveX go down to -(8 - 5) * 135 = -405.
                                    x2 = fubenCountPerPage[curFubenType] - 5;
                                    if (x2 <= 0) {
                                        x2 = 0;
                                    } else {
                                        x2 *= townOffX;
                                    }
                                    if (tmpx > x) {
                                        moveX -= (tmpx - x);
                                        tmpx = x;
                                        if (moveX < -x2) {
                                            moveX = -x2;
                                        }
                                    }
                                    if (tmpx < x) {
                                        moveX += (x - tmpx);
                                        tmpx = x;
                                        if (moveX > 0) {
                                            moveX = 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 1://副本内容
                    if (igMainCanvas.GAME_PLAY_status != 0) {
                        igMainCanvas.gamePlaying.igPointerDraggedALLMenus(x, y);
                        break;
                    }
                    if (getFuBenType() != 1 && igMainCanvas.isShowNewMission && igMainCanvas.current_mission_ID == 28
                            || isJiaoRenWu || isZhanKaiRenWu) {
                        break;
                    }
                    if (igMainCanvas.pet.isCWShengJi == 0 && igMainCanvas.pet.petContentCount > 0) {
                        if (MainCanvas.isClick(x, y, igMainCanvas.pet.tsgoodskx,
                                igMainCanvas.pet.tsgoodsky, igMainCanvas.pet.tsgoodskw,
                                igMainCanvas.pet.tsgoodsks * 4)) {
                            if (tmpy > y) {
                                igMainCanvas.pet.petShengjiMoveY -= (tmpy - y);
                                tmpy = y;
                                if (igMainCanvas.pet.petShengjiMoveY <= -igMainCanvas.pet.petContentCount) {
                                    igMainCanvas.pet.petShengjiMoveY = -igMainCanvas.pet.petContentCount;
                                }
                            }
                            if (tmpy < y) {
                                igMainCanvas.pet.petShengjiMoveY += (y - tmpy);
                                tmpy = y;
                                if (igMainCanvas.pet.petShengjiMoveY >= 0) {
                                    igMainCanvas.pet.petShengjiMoveY = 0;
                                }
                            }
                        }
                    } else if (isOpenLeftRenWuLan && openRenWuLanState == -1 && controlFuben == 0) {
                        // Example: 7 quests let taskItemMoveX go down to -420.
                        int getBagSize = 0;
                        getBagSize = fubenQusetNum_6103 - 4;
                        if (getBagSize <= 0) {
                            getBagSize = 0;
                        } else {
                            getBagSize *= taskEnemyAniOffX;
                        }
                        if (MainCanvas.isClick(x, y, 65, 115, 560, 280)) {
                            if (tmpx > x) {
                                taskItemMoveX -= (tmpx - x);
                                tmpx = x;
                                if (taskItemMoveX < -getBagSize) {
                                    taskItemMoveX = -getBagSize;
                                }
                            }
                            if (tmpx < x) {
                                taskItemMoveX += (x - tmpx);
                                tmpx = x;
                                if (taskItemMoveX > 0) {
                                    taskItemMoveX = 0;
                                }
                            }
                        }
                    }
                    break;
                case 2://战斗
                    if (igMainCanvas.GAME_PLAY_status != 0
                            && igMainCanvas.GAME_PLAY_status != -128) {
                        igMainCanvas.gamePlaying.igPointerDraggedALLMenus(x, y);
                        break;
                    }
                    igMainCanvas.gameFight.igPointerDragged(x, y);
                    break;
            }
        }
    }

    /**
     * Returns the slot under the point, or -1. jieRi slots use the grid geometry with moveY;
     * normal slots ask each button, which also marks the button that was hit.
     */
    public int getFuBenId(int x, int y, boolean isJieRiFuBen) {

        if (isJieRiFuBen) {
            for (int i = 0; i < jieRiFuBenNum; i++) {
                if (x > fubenX + (i % fubenCountOfLine) * offX - 81
                        && x < fubenX + (i % fubenCountOfLine) * offX + 81
                        && y > fubenY + (i / fubenCountOfLine) * offY + moveY - 55
                        && y < fubenY + (i / fubenCountOfLine) * offY + moveY + 55) {
                    return i;
                }
            }
        } else {
            for (int i = 0; i < fubenCountPerPage[curFubenType]; i++) {
                if (fuBenButton[curFubenType][i].isClickButton(x, y, (byte) 0)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Finds the quest frame under the point and sets isZuoRenWu or isJiaoRenWu when the tap falls
     * in the 83x39 corner at the frame's lower right. imgRenwutop must be loaded before this is
     * called.
     */
    private int getQusetId(int x, int y) {
        for (int i = 0; i < fubenQusetNum_6103; i++) {
            if (x > QuestKuangX && x < QuestKuangX + QuestKuangW
                    && y > QuestKuangY + QuestKuangOffY * i + QuestKuangMoveY
                    && y < QuestKuangY + QuestKuangOffY * i + QuestKuangMoveY + QuestKuangH) {
                switch (QuestComplated_6103[i]) {
                    case 0:
                        if (x > QuestKuangX + openRenWuLanMoveX + imgRenwutop.getWidth() - 8 - 83
                                && x < QuestKuangX + openRenWuLanMoveX + imgRenwutop.getWidth() - 8
                                && y > QuestKuangY + QuestKuangOffY * i + QuestKuangMoveY + QuestKuangH
                                - 39
                                && y < QuestKuangY + QuestKuangOffY * i + QuestKuangMoveY + QuestKuangH) {
                            isZuoRenWu = true;
                        } else {
                            isZuoRenWu = false;
                        }
                        break;
                    case 1:
                        isZuoRenWu = false;
                        isJiaoRenWu = false;
                        break;
                    case 2:
                        if (x > QuestKuangX + openRenWuLanMoveX + imgRenwutop.getWidth() - 8 - 83
                                && x < QuestKuangX + openRenWuLanMoveX + imgRenwutop.getWidth() - 8
                                && y > QuestKuangY + QuestKuangOffY * i + QuestKuangMoveY + QuestKuangH
                                - 39
                                && y < QuestKuangY + QuestKuangOffY * i + QuestKuangMoveY + QuestKuangH) {
                            isJiaoRenWu = true;
                        } else {
                            isJiaoRenWu = false;
                        }
                        break;
                }
                return i;
            }
        }
        return -1;
    }

    /**
     * Scrolls the quest row so the first quest that can be taken or handed in is visible. There is
     * no scroll with four or fewer quests or when that quest is among the first four; otherwise it
     * is shown second from the left, or the last four quests are shown when that would scroll too
     * far. Example: 10 quests with the first at index 5 give 10 - 6 = 4, so the scroll is -4 * 140
     * = -560.
     */
    private void zhiDingQuest() {
        int tmpId = getKeJieRenWuID();
        if (fubenQusetNum_6103 <= 4) {
            taskItemMoveX = 0;
        } else {
            if (tmpId >= 4) {
                if (fubenQusetNum_6103 - (tmpId + 1) >= 4) {
                    taskItemMoveX = -((tmpId - 1) * taskItemOffX);
                } else {
                    taskItemMoveX = -((fubenQusetNum_6103 - 4) * taskItemOffX);
                }
            }
        }
    }

    /**
     * First quest in state 2 or 0, or 0 when there is none.
     */
    private int getKeJieRenWuID() {
        for (int i = 0; i < fubenQusetNum_6103; i++) {
            if (QuestComplated_6103[i] == 2
                    || QuestComplated_6103[i] == 0) {
                return i;
            }
        }
        return 0;
    }


    /**
     * @description: 设置新手引导动画（手指位置与提示文字），引导进行中返回1，否则返回0
     */
    public int SetNewGuildHand() {
        // Places the guide hand and tip text for the current guide id and step. Some steps move on
        // by themselves once the expected status is reached. An open message tip moves the hand to
        // (530, 130) and hides the text.
        igMainCanvas.m_MissionTipsStr = null;
        switch (igMainCanvas.m_NewGuildID) {
            case 2: {
                if (igMainCanvas.m_NewGuildStep == 0) {
                    igMainCanvas.hand_x = 175;
                    igMainCanvas.hand_y = 300;
                    igMainCanvas.m_MissionTipsStr = "完成任务有丰厚奖励哦~";

                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 175;
                    igMainCanvas.hand_y = 300;
                    igMainCanvas.m_MissionTipsStr = "交任务后有丰厚奖励哦";

                }
                if (QuestComplated_6103 != null && QuestComplated_6103[1] == 2) {

                    igMainCanvas.hand_x = 175;
                    igMainCanvas.hand_y = 300;
                }

            }
            break;
            case 3: {
                if (igMainCanvas.m_NewGuildStep == 0) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                    igMainCanvas.m_MissionTipsStr = "没用的装备可以用来强化哦";
                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 50;
                    igMainCanvas.hand_y = 430;
                }
                if (igMainCanvas.m_NewGuildStep == 2) {
                    igMainCanvas.hand_x = 70;
                    igMainCanvas.hand_y = 290;
                }

                if (igMainCanvas.m_NewGuildStep == 3) {
                    igMainCanvas.hand_x = 495;
                    igMainCanvas.hand_y = 415;
                    igMainCanvas.m_MissionTipsStr = "强化可以提升装备的品质哦";
                }

                if (igMainCanvas.m_NewGuildStep == 4) {
                    igMainCanvas.hand_x = 400;
                    igMainCanvas.hand_y = 165;
                    igMainCanvas.m_MissionTipsStr = "选择一件装备";
                }
                if (igMainCanvas.m_NewGuildStep == 5) {
                    igMainCanvas.hand_x = 255;
                    igMainCanvas.hand_y = 190;
                }
                if (igMainCanvas.m_NewGuildStep == 6) {
                    igMainCanvas.hand_x = 400;
                    igMainCanvas.hand_y = 410;
                }
                if (igMainCanvas.m_NewGuildStep == 7) {
                    igMainCanvas.hand_x = 400;
                    igMainCanvas.hand_y = 260;
                }

            }
            break;
            case 4: {
                if (igMainCanvas.m_NewGuildStep == 0) {
                    igMainCanvas.hand_x = 725;
                    igMainCanvas.hand_y = 75;
                    // Step 0 jumps to step 3 once the player is back in the plain game status.
                    if (igMainCanvas.GAME_PLAY_status == 0) {
                        igMainCanvas.m_NewGuildStep = 3;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 710;
                    igMainCanvas.hand_y = 445;
                }
                if (igMainCanvas.m_NewGuildStep == 2) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                }

                if (igMainCanvas.m_NewGuildStep == 3) {
                    igMainCanvas.hand_x = 180;
                    igMainCanvas.hand_y = 415;
                    igMainCanvas.m_MissionTipsStr = "试试强化后的威力吧~";
                }
                if (igMainCanvas.m_NewGuildStep == 4) {
                    igMainCanvas.hand_x = 180;
                    igMainCanvas.hand_y = 415;
                }
            }
            break;
            case 5: {

                if (igMainCanvas.m_NewGuildStep == 0) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                    igMainCanvas.m_MissionTipsStr = "有了魔晶石我们就可以精炼装备了";
                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 50;
                    igMainCanvas.hand_y = 430;
                }
                if (igMainCanvas.m_NewGuildStep == 2) {
                    igMainCanvas.hand_x = 70;
                    igMainCanvas.hand_y = 290;
                }
                if (igMainCanvas.m_NewGuildStep == 3) {
                    igMainCanvas.hand_x = 310;
                    igMainCanvas.hand_y = 415;
                }

                if (igMainCanvas.m_NewGuildStep == 4) {
                    igMainCanvas.hand_x = 400;
                    igMainCanvas.hand_y = 335;
                    igMainCanvas.m_MissionTipsStr = "精炼等级越高，属性越强哦~";
                }
            }
            break;
            case 6: {
                if (igMainCanvas.m_NewGuildStep == 0) {
                    igMainCanvas.hand_x = 725;
                    igMainCanvas.hand_y = 75;
                    if (igMainCanvas.GAME_PLAY_status == 0) {
                        igMainCanvas.m_NewGuildStep = 2;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 710;
                    igMainCanvas.hand_y = 445;
                }
                if (igMainCanvas.m_NewGuildStep == 2) {
                    if (igMainCanvas.GAME_PLAY_status == 34) {
                        igMainCanvas.m_NewGuildStep = 3;
                    } else {
                        igMainCanvas.hand_x = 750;
                        igMainCanvas.hand_y = 430;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 3) {
                    igMainCanvas.hand_x = 290;
                    igMainCanvas.hand_y = 430;
                }
                if (igMainCanvas.m_NewGuildStep == 4) {
                    igMainCanvas.hand_x = 400;
                    igMainCanvas.hand_y = 210;
                }
                if (igMainCanvas.m_NewGuildStep == 5) {
                    igMainCanvas.hand_x = 550;
                    igMainCanvas.hand_y = 150;
                }
                if (igMainCanvas.m_NewGuildStep == 6) {
                    igMainCanvas.hand_x = 710;
                    igMainCanvas.hand_y = 445;
                }

                if (igMainCanvas.m_NewGuildStep == 7) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                }
                if (igMainCanvas.m_NewGuildStep == 8) {
                    igMainCanvas.hand_x = 180;
                    igMainCanvas.hand_y = 415;
                    igMainCanvas.m_MissionTipsStr = "做任务升级是很快的~";
                }
                if (igMainCanvas.m_NewGuildStep == 9) {

                    igMainCanvas.hand_x = 180;
                    igMainCanvas.hand_y = 415;
                }

                if (QuestComplated_6103 != null && QuestComplated_6103[3] == 2) {
                    igMainCanvas.hand_x = 180;
                    igMainCanvas.hand_y = 415;
                }

            }
            break;
            case 7: {
                if (igMainCanvas.m_NewGuildStep == 0) {
                    if (igMainCanvas.isTiShi == 5 && MainGame.gameInfo != null) {
                        igMainCanvas.hand_x = 400;
                        igMainCanvas.hand_y = 340;
                    } else {
                        igMainCanvas.m_NewGuildStep = 1;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                    if (igMainCanvas.GAME_PLAY_status == 78) {
                        igMainCanvas.m_NewGuildStep = 3;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 2) {
                    igMainCanvas.hand_x = 375;
                    igMainCanvas.hand_y = 440;
                }
                if (igMainCanvas.m_NewGuildStep == 3) {

                    igMainCanvas.hand_x = 95;
                    igMainCanvas.hand_y = 295;
                    igMainCanvas.m_MissionTipsStr = "来学习新技能吧！";
                }
                if (igMainCanvas.m_NewGuildStep == 4) {
                    igMainCanvas.hand_x = 400;
                    igMainCanvas.hand_y = 425;
                }
                if (igMainCanvas.m_NewGuildStep == 5) {
                    igMainCanvas.hand_x = 50;
                    igMainCanvas.hand_y = 430;
                    igMainCanvas.m_MissionTipsStr = "拖动刚学习的技能到技能序列中~";
                    igMainCanvas.isShow_Donghua = false;
                    // Step 5 returns early with the animation flag off, skipping the common
                    // ending.
                    return 1;
                }
                if (igMainCanvas.m_NewGuildStep == 6) {
                    igMainCanvas.hand_x = 445;
                    igMainCanvas.hand_y = 380;
                    igMainCanvas.m_MissionTipsStr = "保存之后就可以在战斗中使用了";
                }
            }
            break;
            case 8: {
                if (igMainCanvas.m_NewGuildStep == 0) {
                    igMainCanvas.hand_x = 710;
                    igMainCanvas.hand_y = 445;
                    if (igMainCanvas.GAME_PLAY_status == 0) {
                        igMainCanvas.m_NewGuildStep = 1;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                    if (igMainCanvas.GAME_PLAY_status == 34) {
                        igMainCanvas.m_NewGuildStep = 2;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 2) {
                    igMainCanvas.hand_x = 290;
                    igMainCanvas.hand_y = 430;
                }
                if (igMainCanvas.m_NewGuildStep == 3) {
                    igMainCanvas.hand_x = 680;
                    igMainCanvas.hand_y = 215;
                }
            }
            break;
            case 9: {
                if (igMainCanvas.m_NewGuildStep == 0) {
                    igMainCanvas.hand_x = 550;
                    igMainCanvas.hand_y = 150;
                    if (igMainCanvas.GAME_PLAY_status == 0) {
                        igMainCanvas.m_NewGuildStep = 3;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 710;
                    igMainCanvas.hand_y = 445;
                }

                if (igMainCanvas.m_NewGuildStep == 2) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                }

                if (igMainCanvas.m_NewGuildStep == 3) {
                    igMainCanvas.hand_x = 510;
                    igMainCanvas.hand_y = 410;
                    igMainCanvas.m_MissionTipsStr = "考验你的时候到了！";
                }

                if (igMainCanvas.m_NewGuildStep == 4) {

                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                }

                if (igMainCanvas.m_NewGuildStep == 5) {

                    igMainCanvas.hand_x = 290;
                    igMainCanvas.hand_y = 430;
                }

                if (igMainCanvas.m_NewGuildStep == 6) {

                    igMainCanvas.hand_x = 680;
                    igMainCanvas.hand_y = 215;
                }

            }
            break;

            case 10: {
                if (igMainCanvas.m_NewGuildStep == 0) {
                    igMainCanvas.hand_x = 550;
                    igMainCanvas.hand_y = 150;
                    if (igMainCanvas.GAME_PLAY_status == 0) {
                        igMainCanvas.m_NewGuildStep = 4;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 710;
                    igMainCanvas.hand_y = 445;
                }

                if (igMainCanvas.m_NewGuildStep == 2) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                }

                if (igMainCanvas.m_NewGuildStep == 3) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 50;
                    igMainCanvas.m_MissionTipsStr = "可以去新的地下城冒险了！";
                }

                if (igMainCanvas.m_NewGuildStep == 4) {
                    igMainCanvas.hand_x = 175;
                    igMainCanvas.hand_y = 180;
                }

            }
            break;
            case 11: {
                // Guide id 11 ends the guide and resets the id to 0.
                igMainCanvas.m_NewGuildID = 0;
                return 0;
            }
        }

        if (igMainCanvas.isTiShi == 2 && MainGame.gameInfo != null) {
            igMainCanvas.hand_x = 530;
            igMainCanvas.hand_y = 130;
            igMainCanvas.m_MissionTipsStr = null;
        }

        if (igMainCanvas.m_NewGuildID == 0) {
            igMainCanvas.isShow_Donghua = false;
            return 0;
        } else {
            igMainCanvas.isShow_Donghua = true;
            return 1;
        }
    }

    @Override
    public void sendCmd() {
    }

    @Override
    public void igKeyPress(int keyCode) {
    }

    @Override
    public void igKeyReleased(int keyCode) {
    }

    public void setFuBenState(byte fuBenState) {
        this.fuBenState = fuBenState;
    }

    public byte getFuBenState() {
        return fuBenState;
    }

    public void setFuBenType(byte fuBenType) {
        this.fuBenType = fuBenType;
    }

    public byte getFuBenType() {
        return fuBenType;
    }

    /**
     * Clears the right-menu flag that the 4004 reply set when it opened the friend list.
     */
    @Override
    public void notifyMenuExit() {
        igMainCanvas.gamePlaying.GameRightCMD_Num = false;
    }

    /**
     * Input goes to the chat module while chat is open or while friendList reports a
     * private-message read. friendList is dereferenced whenever the status is not 60, so it must
     * exist then.
     */
    @Override
    public boolean readData(int dataType, DataInputStream dis)
            throws java.io.IOException {

        // 聊天界面或读取私聊时交给聊天模块处理
        if (igMainCanvas.GAME_PLAY_status == 60 || igMainCanvas.friendList.isReadSiLiao()) {
            return igMainCanvas.m_Chats.readData(dataType, dis);
        }

        return false;
    }

    /**
     * Output goes to the chat module only while chat is open.
     */
    @Override
    public boolean writeData(int dataType, DataOutputStream dos)
            throws java.io.IOException {
        // 仅在聊天界面时交给聊天模块处理
        if (igMainCanvas.GAME_PLAY_status == 60) {
            return igMainCanvas.m_Chats.writeData(dataType, dos);
        }

        return false;
    }

}
