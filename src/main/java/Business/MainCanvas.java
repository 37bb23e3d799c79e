/*
 * Holds the one Displayable the game draws on and routes everything through it: the constructor
 * loads shared art and the guide tables, then init() builds every screen object and makes gameMenu
 * the current iCanvas. Each frame, draw() lets iCanvas paint and then overlays the newbie guide.
 * Key codes are normalised by translateKeyValue, and pointer events go first to
 * iCanvas.firstDialog() when one is open, then to the guide hooks, and only then to iCanvas. The
 * guide is a state machine on eNewPlayerPaces that changeNewbieGuidePointer advances every frame,
 * comparing values such as GAME_PLAY_status, isTiShi and isShowDialog with the condition of the
 * current step; hand and hint positions come from the parallel eNewPlayerPointer and
 * eNewPlayerHintPointer tables. The rest is drawing help shared by many screens (digit-strip
 * numbers, frames, scroll bars, text wrapping, the charge panel and the push-offer panel), and the
 * two panels run their click handling from inside their draw methods.
 */
package Business;
import Business.android.DialogShow;
import Business.utils.ImageUtil;
import Business.yangbin.Chats;
import Business.yangbin.GameGuild;
import Business.yangbin.GamePvE;
import Sdk.animation.Animation;
import com.sdk.downjoy.R;
import com.sdk.downjoy.SdkActivity;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Arrays;
import java.util.Random;
import java.util.Vector;
import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * 游戏渲染调度器
 * <p>
 * Holds the screen objects, shared images and cross-screen state as fields. Most fields are public
 * and there are no accessors, so any class in reach can write them directly.
 * <p>
 * It also holds all the newbie-guide state. The guide reads flags on the screens to tell when the
 * player has done what the current step asks.
 */
public class MainCanvas extends Displayable {

    // When launched from another app, resources come from the main apk
    static {
        // Runs once at class load, ahead of any constructor, so the InitIMG and model loads in the
        // constructor and init() already see the resource source chosen here; when
        // ifStartFromOther is false the default source stays.
        if (SdkActivity.ifStartFromOther) {
            MIDlet.setResAndAppInfo(MIDlet.activity, MIDlet.apkFilePath + "DreamTowerMain.apk");
        }
    }

	// 跳转句柄
	public GameLoading loading = null;
	/**
	 * init() assigns this and the other screen handles below. gameMenu is the first screen made
	 * current and the one changeToMenu swaps back to, queueing the screen it leaves on
	 * ClearPngThread.
	 */
	public GameMenu gameMenu = null;
	public GamePlaying gamePlaying = null;
	public GameHome gameHome = null;
	public GameWorld gameWorld = null;
	public GamePvE gamepve = null;
	public Pet pet = null;
	public GameMainMenu gameMainMenu = null;
	public GameGuild gameGuild = null;
	public MainGame theGame = null; // 游戏主界面
	public GameBox gameBox = null;
	public GamePractice gamePractice = null;
	public SysMsg msg = null;
	public GameShop gameShop = null;
	/**
	 * The only screen-side object init() builds with no arguments, so unlike the others it is
	 * given no reference to this canvas or to theGame.
	 */
	public Player gameplayer = null;
	public Dialog dialogView = null;
	public GameFight gameFight = null;
	public GameIcon gameIcon = null;
	public GameEquip gameEquip = null;
	public GameMercenary gameMercenary = null;
	public GameXunBao gameXunBao = null;
	public GameQuestion gameQuestion = null;
	public GamePeirasmos gamePeirasmos = null;
	public FriendList friendList;
	public ICanvas tempCanvas;
	// 商城
	public Member m_ShangCheng = null;// 商城参数
	public Chats m_Chats = null;
	public String version = "1.1.0";

	// 是否开启抽奖还是宝箱
	public byte isChoujiangOrBaoxiang = -1;//0：抽奖 1：宝箱

	public boolean isLoginGame = false;

	public int selectedKuaiJieIndex = -1;
	//魔兽遗迹
	public boolean isMission_21 = false;
	//海怪突破
	public boolean isMission_20 = false;

	/**
	 * Equals the re-entry code 40 that changeNewPlayerPaces turns into the arena walk-through,
	 * starting at pace 71 from an idle main menu and at pace 70 otherwise.
	 */
	public final int guiderArenaFlag = 40;// 竞技场指导标志
	/**
	 * Equals the re-entry code 60 that changeNewPlayerPaces turns into the mercenary walk-through
	 * starting at pace 100.
	 */
	public final int guiderMecernaryFlag = 60;// 雇佣兵指导标志

	public int serviceID = 0;

	/**
	 * The four values cover 0 to 3 but are declared out of numeric order: SHOP is 1 and TOWER is
	 * 2.
	 */
	public static final int ET_MENU = 0; // 主菜单
	public static final int ET_TOWER = 2;// 竞技场
	public static final int ET_HOME = 3; // 公会
	public static final int ET_SHOP = 1; // 商店

	/**
	 * The numbering has gaps, with no 2 and nothing from 14 to 20 before the sword at 21, so a
	 * subtype cannot be used directly as an index into a dense array of these.
	 */
	public static final byte EQUIP_SUBTYPE_RING = 1;// 戒指
	public static final byte EQUIP_SUBTYPE_NECKLACE = 3;// 项链
	public static final byte EQUIP_SUBTYPE__AMULET = 4;// 护身符
	public static final byte EQUIP_SUBTYPE_HAT = 5;// 帽子
	public static final byte EQUIP_SUBTYPE_CLOTH = 6;// 衣服
	public static final byte EQUIP_SUBTYPE_BELT = 7;// 腰带
	public static final byte EQUIP_SUBTYPE_PANTALOON = 8;// 裤子
	public static final byte EQUIP_SUBTYPE_CUFF = 9;// 护腕
	public static final byte EQUIP_SUBTYPE_SHOE = 10;// 鞋子
	public static final byte EQUIP_SUBTYPE_ULTMATE = 11;// 兽巧
	public static final byte EQUIP_SUBTYPE_RIDER = 12;// 坐骑
	public static final byte EQUIP_SUBTYPE_PET = 13;// 宠物
	public static final byte EQUIP_SUBTYPE_SWAORD = 21;// 宝剑

	/**
	 * Contiguous codes from 0 to 35, each fitting in a byte like the byte fields ts_type and
	 * eBuyRollState.
	 */
	public static final byte TS_CANCEL = 0;// 取消
	public static final byte TS_KUOZHAN = 1;// 扩展
	public static final byte TS_JINGLI = 2;// 精力
	public static final byte TS_SKILL = 3;// 技能
	public static final byte TS_BUYCARD = 4;// 购买卡牌
	public static final byte TS_REMOVECARD = 5;// 移除卡牌
	public static final byte TS_YAOQING = 6;// 邀请
	public static final byte TS_JINDI = 7;// 禁地
	public static final byte TS_MENGHUANJINGLIAN = 8;// 梦幻精炼
	public static final byte TS_DIXIACHENGRENWU = 9;// 地下城任务
	public static final byte TS_BUYQIANGHUAEUQIP = 10;// 购买强化物品
	public static final byte TS_FANGSHENG_PET = 11;// 放生宠物
	public static final byte TS_XISUI_PET = 12;// 洗髓宠物
	public static final byte TS_CHUZHAN_PET = 13;// 出战宠物
	public static final byte TS_GAOJIFUHUA = 14;
	public static final byte TS_JINBIBUZUTS = 15;// 您的金币不足:
	public static final byte TS_QUERENSHANCHUYOUJIAN = 16;
	public static final byte TS_KAIQIJINENGKACAO = 17;
	public static final byte TS_KAIQITIANFUJINENG = 18;
	public static final byte TS_JINENGCHONGZHI = 19;
	public static final byte TS_GOUMAIJINENGCHONGZHIUAN = 20;
	public static final byte TS_BUYANYROLL = 21;
	public static final byte TS_MERCENARYREFRESHROLL = 22;
	public static final byte TS_HIGHFORGEROLL = 23;
	public static final byte TS_DISPLACEWUJIANG = 24;
	public static final byte TS_PVELIMITTIME = 25;
	public static final byte TS_DIUQIWUQI = 26;
	public static final byte TS_BUYFUHUOROLL = 27;
	public static final byte TS_BUYTIAOGUOROLL = 28;
	public static final byte TS_BUYXUNBAOITEM = 29;
	public static final byte TS_AGAINCHOSEBOX = 30;
	public static final byte TS_SHILIANJINGYAN = 31;// 使用试炼经验丹确认框
	public static final byte TS_SHILIANTODAYEXP = 32;// 今日内经验已达到上限
	public static final byte TS_SAODANG = 33;// 扫荡确认框
	public static final byte TS_FASTFIGHT = 34;// 快速战斗
	public static final byte TS_XINSHOUSKILLTISHI = 35;//新手回执学习技能。

	public byte eBuyRollState;

	/**
	 * Same values as the style argument of drawKuang: 0 draws the KTop_1/KMid_1 frame with fill
	 * 0xbe6e48, while 1, 2 and 3 all draw the KTop_2/KMid_2 frame with fill 0x3d2a32.
	 */
	public static final int KUANG_TYPE_1 = 0;
	public static final int KUANG_TYPE_2 = 1;
	public static final int KUANG_TYPE_3 = 2;
	public static final int KUANG_TYPE_4 = 3;

	/**
	 * 1 << 13 is 0x2000 and 1 << 14 is 0x4000, the two bits that drawRegion(Graphics, Image, ...)
	 * tests when it turns a flip flag into a transform number.
	 */
	static final short FLIP_HORIZONTAL = 1 << 13;
	static final short FLIP_VERTICAL = 1 << 14;

	/**
	 * Icon pages built by initGoodsImg: six sheets, each cut into square cells ten to a row.
	 * getEquipImg reads page id / 100 and cell id % 100, so id 345 is page 3, cell 45.
	 */
	public static Image[][] goodImages;
	/**
	 * Cut from one sheet by initGoodsImg; getEquipImg returns slot id - 10000 for ids of 10000 and
	 * up, and slot 9 for id -1.
	 */
	public static Image[] iconImages; //快捷图标
	/**
	 * drawLR draws each of the two button bases from the top half of its image, then centres the
	 * queding or fanhui label inside that half.
	 */
	public static Image anniu1;
	public static Image anniu2;
	public static Image queding;
	public static Image fanhui;
	public GameHuo huo;
	Image caidanBJ;

	public static boolean ifRun = false;

	private Thread gameThread;

	public static boolean isStop = false;

	private static MainCanvas instance;

	public static short ViewMapY = 0;
	public static int MapImagX = 0;

	public GameBag gameBag; //背包
	public GameMission gameMission;
	public Notices gameNotice;
	public GameTopList topList;

	/**
	 * returnCanvas sends the player on to the PK tower through gamePractice when this is set;
	 * initGuide clears it whenever a guide is pushed.
	 */
	public static boolean ifGoXinshou = false;
	public static boolean ifFristXunLian = false;

	public GameMatch match;
	public StrongEnemy strongenemy;

	/**
	 * Values for SearchType, whose starting -1 matches none of them.
	 */
	public final static int SearchType_Fuhuo = 0;
	public final static int SearchType_GaoJiDuanZao = 1;
	public final static int SearchType_TiaoGuo = 2;
	public final static int SearchType_JingNengChongZhi = 3;
	public final static int SearchType_ShuaXin = 4;
	public final static int SearchType_TiaoZhan = 5;

	float HeightXiShu;
	float WidthXiShu;

	public int SearchType = -1;
	public byte SearchResult = -1;

	private static boolean isFullScreen = false;
	
	public int nextPPcount = 0;//计算又使用几个12点之后。   

	// 是否获得了体力礼包
	public byte isTiliLibao = 0;//月卡送体力
	public boolean showSound = false;//是否显示声音
	
	//--小新手引导--
	public static boolean isshow_hand = false;
	/**
	 * Picks the line of xinshou_text that drawNewHandKuang prints; that array has 18 entries, so
	 * the value must stay between 0 and 17.
	 */
	public static byte xinshou_index = 0;
	public static int hand_x = 0;
	public static int hand_y = 0;
	/**
	 * 22 fixed screen points as x, y pairs; one x is -5, so that point sits left of the screen
	 * edge, and entries 15 and 16 are the same point.
	 */
	public static int[][] hand_xy = { { 397, 360 }, { 590, 170 }, { 676, 30 }, { 173, 143 }, { 392, 41 }, { 20, 1 }, { 375, 46 }, { 170, 79 }, { 310, 432 },
                    { 602, 21 }, { -5, 179 }, { 6, 302 }, { 181, 111 }, { 545, 25 }, { 225, 187 }, { 15, 375 }, { 15, 375 },
                    { 6, 213 }, { 182, 97 }, { 345, 335 }, { 249, 221 }, { 211, 138 } };

	public static boolean IsUseJingLI = false;
	public static boolean ISFRISTLOSEJINGLI = false;

	public static boolean isShowFightLiuYan = false;
	public static int hand_type = 0;
	
	public int cleanOutNum = 0;//扫荡按钮
	boolean isFIRE = false, isLEFT = false, isRIGHT = false, isUP = false, isDOWN = false;

	public boolean isTempCanvas = false; //购买体力用

	// 以下是游戏中文本显示相关
	public CutString cutString = null;
	public CutString cutString2 = null;
	public CutString cutString3 = null;
	public CutString cutString4 = null;
	public Vector msgList = new Vector();
	/**
	 * A CutString from the javax.microedition.lcdui package rather than this one, built with no
	 * arguments. drawRoleInfoPanel and drawNewbieGuide draw through it, while the Business
	 * CutString fields are each given this canvas.
	 */
	public javax.microedition.lcdui.CutString newCutString = null;
	public CutString gameInfoCutString = null;
	public CutString gameFightstr = null;
	public boolean isSearchJiLi = false;
	// 用于显示 装备，物品，技能
	// 是否要弹提示框的内容id
	public byte isTiShi = 0;
	/**
	 * Slot array filled by createImages. It starts null, so it has to be allocated with room
	 * beyond imageCount before that method runs.
	 */
	public Image[] iImages = null;
	/**
	 * Next free slot in iImages; createImages advances it even when a load fails.
	 */
	public short imageCount = 0; //
	public Vector playerEquip = new Vector();
	public byte buySeedsShop = 0;
	public byte seleteNum = 1;
	/**
	 * pdx evaluates to 334 because the factors of 320 cancel, pdy to 17 because those of 240 do.
	 */
	public int pdx = 320 * 334 / 320, pdy = 240 * 17 / 240;
	public byte buylose = 0;
	public int igGameMenu = -1; // 界面所处状态
	public String[] middleStr = null;
	int selectTop = 0; //移动菜单选取
	public byte movePlayerProp = 0;
	public byte ifTipsOption = 0;
	public int nextPage = 0;
	public byte selectChat = 0; // 聊天时，所属频道
	public Vector v = null; //中间显示区用到
	public byte openSubMenu = 0; // 开启 私聊 公会 世界 私有 全部等子菜单
	public int friendSelect = 0;
	public int friendSelect_temp = 0;
	public int zhenfaSelect = 0;
	public int selectTaskMenu = 0;
	public boolean menuEffectShow = false, mailEffectShow = false;
	//
	public int menu_x = 0;//左侧菜单x坐标
	public int menuMail_x = 0; //右侧邮箱坐标
	public boolean menuOpposeEffectShow = false;
	private int menuOffsetFlag = 0;
	private int menuOpposeOffsetFlag = 0;
	private int cx = 200;
	public int assiSelect0 = 0; // 记录邮件系统的是否选中内容
	public int assiSelect1 = 0; // 记录邮件系统的选中内容
	public int leftMenuSelect = 0; // 记录左边主菜单选择的内容
	public int moveMenuSelect = 0; // 用来解决下拉列表滑动时，同时使选中执行前 的具体操作
	public int moveFriendSelect = 0; // 用来解决下拉列表滑动时，同时使选中执行前 的具体操作
	public int isTask = 0;
	public boolean ifNPCcon = false;
	public int moveSelect = 0;
	public int select = 0;
	public Vector taskMenu = new Vector();
	public byte isMeun = 2; //
	public byte rightStatus = -1; //
	/**
	 * Source for getRandomInt; the countdown in drawTuiSongTiShi draws from MainGame.RANDOM
	 * instead.
	 */
	public Random random = new Random(); //
	public Png map = new Png();
	int beijingX = 0;
	public Png[] map_2 = null;
	public int MapMaxX = 0;
	public int[] Icon = {100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100};
	public Member[] M_GoMap = null;
	public byte chatStation = 0; // 表示当前聊天窗口频道
	int oldIgGameStus = -1; // 记住前一个状态
	public int xI = 0, yI = 0;
	public int remNum = 0;
	public String stringTitle = ""; //
	public byte oldGameMenu = -1; // 用来记忆菜单
	public short[] npcType = null;
	public String[] npcTitle = null;
	public byte ifJie = 0;
	public byte skillByte = -1;
	public Image arrowImage = null; //
	public Image[] skillIcon = null; //技能图标
	public byte[][] magicType = null;
	public byte magicIndex = 0; //
	public byte newMissIndex = 100;
	public int newMissNum = 0;
	public Goods equpGoods = null;
	public byte ifSelect = -1;
	public byte talkIndex = 0;
	public byte talkLength = 0;
	public boolean ifMyEquip = true; //
	public Member playerMember = null; //
	public boolean ifReturn = true; //
	public SysMsg mSysMsg = null;
	public String[] playerTitle = new String[0];
	public String[] playerTitleInfo = new String[0];
	public Vector myFaBao = new Vector(); // 我的法宝vector
	public Vector myFightRecord = new Vector(); // 战斗记录
	public byte fabaoStatus = -1, fightRecord = -1;
	String[] str0 = {"确定", "返回"};
	String zhenfaTitle = "";
	public byte zhenfaDetails = 0; // 阵法详情
	public Vector fightGuo = new Vector();
	public Image biaoshImage = null;
	public boolean toChat = false; // 查看其他玩家，是否可以进入聊天设置密友关系
	public boolean hasMove;
	public byte chuStatus = -1;
	public short buyNum = 1;
	public Vector buyList = new Vector(), goodsList = new Vector();
	public Goods buyGoods = new Goods();
	public Button buyOrSaleConfirmButton;
	public Button buyOrSaleCloseButton;
	public byte findType = 0;
	public Image jiaocuoImage = null, winImage = null, loseImage = null;
	public String buyName = "";
	public String buyMianDlg, titleBank;
	public byte upNum;
	public Image[] imgHeads;
	public Image imgMainMenuButton;
	public int index_row;// 行
	public int index_line;// 列
	/**
	 * Final with no initializer, so the constructor must assign it, which it does with 5.
	 */
	public final byte pkMoney;
	public int oldMoveX, oldMoveY;
	public int downMoveX, downMoveY;
	public int tempMoveX, tempMoveY;
	public int moveX, moveY;
	public int moveSkillX, moveSkillY;
	public boolean isShowDialog = false;
	public boolean isChaKan;
	public boolean isbuy;
	public boolean isSale;
	public int buyOrSalePressCount;
	public boolean isChooseEquip;
	public boolean isMoveEquip;
	public boolean isDropEquip;

	public boolean isShowChongZhi;

	public boolean isShowChongZhiShuRu;

	public boolean isShowDuihuan;
	public DuiHuanDialog duihuan;
	public int duihuanCount;
	public boolean isShowDuiBi = false; //帮战时的对比

	public int chooseEquipIndex;
	public int chooseJianIndex;
	/**
	 * Final and set to 3 by the constructor; like the other blank finals here, it must be assigned
	 * on every constructor path.
	 */
	public final int CHOOSEEQUIPNUM;
	public int isGoods_OK;
	public String isGoodsImg_OK; //物品图片
	public boolean isMoveTish;
	
	Image xinshou_hand;
	Image xinshou_jiao;
	Image xinshou_bian;
	Image xinshou_top;
	public Animation  upgrade_ani;
	public Animation  baoXiang_ani;
	public Animation loading_ani;
	public boolean isPlayUpgradeAni = false;
	public boolean isPlayUpgradeTempAni;
	Image new_jian;
	public boolean isShow_Donghua;
	public boolean isfrist_Donghua;
	public int shiSHiNoticeID;
	public String[] xinshou_text;
	boolean isShowFace;
	public boolean isInitFace;
	public int faceColom;
	String[] faceFuhao;
	boolean isInitShop;

	public int ts_oknum;
	public int ts_cancelnum;
	public byte ts_type;
	public boolean isClickRoleHead;
	/**
	 * Alpha passed to dialogView.drawItemInfo for the comparison panel in drawTuiSongTiShi; 175 of
	 * 255 leaves it partly see-through.
	 */
	public int showDBalphaNum = 175; //对比显示透明
	boolean isBiaoshiKuanZhan;

	public PlayerProps playerProps = null;
	public PlayerSkill playerSkill = null;
	public GameSetting gameSetting;
	public GameShangcheng gameShangcheng;
	public GameMail gameMail;
	Font f;
	/**
	 * Set when pace 15 of the guide, on re-entry 10, sends command 4032 for the bag; nothing in
	 * this class sets it back to false.
	 */
	public boolean isSend4032 = false;

	public int menu_buttonX;
	public int[] button_0ffx;

	public String m_MissionTipsStr;

	public byte m_CurMailPage;
	public byte m_HasNextPage;
	public int m_CountPage;

	public int m_EmailType;

	byte cunfang_Type;

	public Vector<Goods> baoxiangImgList;

	public boolean isCompletMission, isHaveMission, ispointerHaveMission;
	boolean isSendSystemEmail;

	byte missionCoineType;
	
	public boolean isHasEmail;

	public Button emailMainImg;
	/**
	 * Final list-state codes, 0 and 1, assigned in the constructor.
	 */
	public final int MISSION_CONTENT;
	public final int MISSION_REWARD;

	/**
	 * Mission the guide works on. Its starting 100 matches no case in initMissionStep, so
	 * mission_Step stays -1 until initGuide sets 29, 30 or 31.
	 */
	public int current_mission_ID;
	public boolean isShowNewMission = false;

	/**
	 * -1 until initMissionStep finds a step count for current_mission_ID, which sets it to 0.
	 */
	public int mission_Step;

	/**
	 * Last id passed to initGuide, kept even when that id maps to no mission.
	 */
	public int m_NewGuildID;
	public int m_NewGuildStep;

	// 引导
	public static final int MISSION_1 = 11; // 新手入门完后自动到主界面,
	/**
	 * These codes are values of current_mission_ID. initMissionStep knows a step count for most of
	 * them, but not for 16, 17 or 22 (MISSION_6, MISSION_7 and MISSION_12), which leave
	 * mission_Step unchanged.
	 */
	public static final int MISSION_2 = 12; // 主界面点选路线图弹出指导。
	public static final int MISSION_3 = 13; // 进入路线图弹出格斗徽章指导
	public static final int MISSION_4 = 14; // 战斗徽章指导：进入格斗徽章弹出M卡组设置指导。
	public static final int MISSION_5 = 15; // M答题完成弹出M卡组培养指导
	public static final int MISSION_6 = 16; // 弹出何乐宝箱指导
	public static final int MISSION_7 = 17; // 弹出择清风宝箱指导
	public static final int MISSION_8 = 18; // 弹出现在去打魔王，魔王关隐藏，上古遗迹指导
	public static final int MISSION_9 = 19; // 当挑战完魔界时，弹出魔门录指导
	public static final int MISSION_10 = 20; // 领取任务奖励张无忌成为队员指导

	public static final int MISSION_11 = 21; // 学习高级段造时，弹出禽火鸟指导
	public static final int MISSION_12 = 22; // 学习禽火鸟技能后，弹出龟导尔指导
	public static final int MISSION_13 = 23; // 学习龟导尔技能后，弹出走复技能点升级指导
	public static final int MISSION_14 = 24; // 技能点升级后，弹出START指导
	public static final int MISSION_15 = 25; // 突破自我后，弹出协助神秘人守护宝物
	public static final int MISSION_16 = 26; // 协助神秘人守护宝物后，弹出接收模型武器并强化指导
	/**
	 * Out of sequence: this one is 10, below MISSION_1's 11, so sorting these constants by name
	 * does not sort their values.
	 */
	public static final int MISSION_17 = 10; // 领完强化石后，弹出高级锻造和神秘商店指导
	public static final int MISSION_18 = 27; // 招募雇佣兵后，弹出公会入口指导。
	public static final int MISSION_19 = 28; // 魔族入侵事件结束后，弹出人类精英商人获得魔族徽章的指导。
	public static final int MISSION_20 = 29; // 知晓城市的异变后，弹出城市剧情完结后，金巴龙紧追人类精英商人的指导。
	public static final int MISSION_21 = 30; // 看戏（剧情）后，弹出网游开启的指导（点选网游按钮）
	public static final int MISSION_22 = 31; // 看戏（体验天游后），弹出打开帮助进行编队的指导

	public boolean levelFor20Tishi = false;
	public boolean levelFor25Tishi = false;

	/**
	 * Press and release points that pointerPressed and pointerReleased store for SamePoint. They
	 * are static, so every instance shares them.
	 */
	private static int m_sx, m_sy, m_ex, m_ey;

	public static final float BAGUA_EXPAND = 2.95F;

	public Button Bt_save;
	public Button Bt_shuaXin;
	/**
	 * Open-panel code that the screens write and the guide polls. changeNewbieGuidePointer waits
	 * for fixed values such as 34, 52, 88, 46, 49 and -124, and changeToMenu resets it to 0.
	 */
	public int GAME_PLAY_status; //当前游戏状态 0表示所有界面都处于关闭状态
	public Image KMid_1;
	public Image KMid_2;
	Image KMid_3;
	Image KMid_4;
	public Image KTop_1;
	public Image KTop_2;
	Image KTop_3;
	Image KTop_4;
	public Image R_end_b;
	public Image R_end_b2;
	public Image R_end_bl;
	public Image R_end_s;
	public Image R_mid_b;
	public Image R_mid_b2;
	public Image R_mid_bl;
	public Image R_mid_s;
	public Image R_top_b;
	public Image R_top_b2;
	public Image R_top_bl;
	public Image R_top_s;
	public short[] SCType;
	Image[][] biaoqing;
	public Image box_back;
	public Image box_baoxiang;
	public Image box_huodejiangli;
	public Image box_zi;
	public Image bt_choujiang;
	public Image bt_choujiangunuse;
	public Image bt_exit;
	public Image bt_paichu;
	public Image bt_paichuunuse;
	public Goods[] bujianGoods;
	public Button bxChouJiangbn;
	public Image chargeBg;
	public Image chargeBigyuanzi; // 元字
	public Image chargeButton;
	public Image chargeChongzhizi;
	public Button chargeCloseBn;
	/**
	 * drawChargeShow and listionToChargeBn walk this array by index together with
	 * chargeYuanbaoData and chargeRmbData, so all three need the same length; clearChargeRes drops
	 * it.
	 */
	public Button[] chargeItemBn;
	public Image chargeMeinv;
	public Button chargeQueding;
	public int[] chargeRmbData; //充值所需人民币
	public Image chargeRmbshuzi; // 钱的数量
	public Image chargeShuzikuang;
	// 充值
	// 标题
	public Image chargeTitle;
	/**
	 * Three images; drawChargeShow picks chargeYuanbao[i / 2] for item i, so items 0 and 1 share
	 * the first, 2 and 3 the second, 4 and 5 the third, and a seventh item would run past the
	 * array.
	 */
	public Image[] chargeYuanbao;
	/**
	 * Amount shown above item i in the charge grid, drawn with the chargeYuanbaoshuzi digit strip.
	 */
	public int[] chargeYuanbaoData;
	public Image chargeYuanbaoshuzi;
	public Image chargeYuanzi;
	public Image chargeZhayan;
	public Image chargeZhayuan;
	public Image chargeZhushi;
	public Button closeBn;
	public Image dreambishuzi;
	public Skill[] ePlayUpgradeSkillDatas;
	Image[] email_button_accept;
	Image[] email_button_send;
	Image[] email_top;
	Image emailbutton_delet;
	private Image faceBackPic;
	public int faceX;
	public int faceY;
	public Button gaoJiDuanZaoBn;
	public Image hdJiangLi;
	public Image hengTiao_end;
	public Image hengTiao_mid;
	public Image hengTiao_top;
	public ICanvas iCanvas;
	public ICanvas iGameNext;
	public ICanvas iGamePre;
	public Image imgDreamBi;
	public Image imgInfoTiShiZi;
	public Image imgKuangLong;
	public Image imgKuangShort;
	public Image imgNumGreenBig; //绿色数字图片
	public Image imgNumGreenSmall;
	public Image imgZiDongHuiFuBar;
	public boolean isMakeEquip;
	public boolean isShowChouJiang;
	public int jian_downy;
	public int jian_upy;
	public Image jinbishuzi;
	public Image jiu_selectedImg;
	public Image jiugonggeImg;
	public Image kapian_down;
	public Image kapian_up;
	public String m_Contains;
	boolean m_EditRecvieContains;
	boolean m_EditRecvieMoney;
	boolean m_EditRecvieName;
	public String m_EmailTips;
	public IEquip m_FuJian;
	public int m_FuJianCount;
	public int m_FuJianDieJiaCount;
	public int m_FuJianKuangIndex;
	byte m_FuJianState;
	public IEquip[] m_FuJians;
	public String[] m_MailDescriptions;
	public byte[] m_MailFuJian;
	public int[] m_MailID;
	public byte m_MailIndex;
	public int m_MailLen;
	public byte[] m_MailNew;
	public byte[] m_MailRead;
	public byte m_MailState;
	public String m_MailTips;
	public int[] m_MailType;
	public int m_Money;
	public int m_NameCount;
	public int m_NameOffsets;
	public int m_NameOffsets_1;
	byte m_NeiRongState;
	int m_OffY;
	public String m_ReciveContains;
	public int m_ReciveID;
	public String m_ReciveName;
	public byte m_RecvieFuJianCount;
	public int[] m_RecvieItemBagIndex;
	public int[] m_RecvieItemCount;
	public int[] m_RecvieItemID;
	public byte[] m_RecvieItemType;
	public int m_RecvieMoney;
	public String[] m_SendFuJianIcon;
	public int m_SenderID;
	public String m_SenderName;
	public int[] m_WhoSend;
	public boolean m_isFriendin;
	public Magic[][] magic;
	public Vector[] magicVectors;
	public int mailcount;
	public String[] menuDB;
	public int[] menuID;
	public String[] menuName;
	public int menuOppose_x;
	public Image[][] menu_button;
	public int missioncout;
	public int newFlagID;
	public byte newFlagType;
	public Magic[] otherMagic;
	public int payPre;
	public Button quXiaoBn;
	public Button queDingBn;
	public Image renwu_bj;
	public Image renwu_cha;
	public Image renwu_jy_bj;
	public Image renwu_jy_tiao;
	public Image renwu_lw_tiao;
	public Image renwu_shuxing;
	public Image renwu_shuzi;
	public Image renwu_top_no;
	public Image renwu_top_ok;
	public Image renwu_zi;
	public int reward_offy;
	public Image shop_an;
	public Image shop_chakan;
	public Image shop_chongzhi;
	public Image shop_daoju;
	public Image shop_dazhe;
	public Image shop_dialogkuang;
	public Image shop_duibi;
	public Image shop_duihuan;
	public Image shop_equip;
	public Image shop_home;
	public Image shop_jingji0;
	public Image shop_jingji1;
	public Image shop_jingpin0;
	public Image shop_jingpin1;
	public Image shop_ming;
	public Image shop_queding;
	public Image shop_renwubj;
	public Image shop_shangcheng;
	public Image shop_zuoyou;
	public Skill[] skillData;
	public Image skill_zi;
	public int startx;
	public int starty;
	public Button tiQuBtn;
	int tmpx;
	int tmpy;
	/**
	 * tsgFlag, tsgFlagChange, tsgGoodDropTime, tsgGoods, tsgIsGouMai and tsg_goumaiBns are
	 * parallel, indexed by the offered good's position. drawTuiSongTiShi sets tsgFlagChange[i]
	 * false when good i runs out and compares the whole array against tsgFlag.
	 */
	public boolean[] tsgFlag;
	public boolean[] tsgFlagChange;
	/**
	 * Frames between two random drops of good i's remaining count in the limited-offer countdown.
	 */
	public int[] tsgGoodDropTime;
	// 推送提示推送的宝物
	//推送物品
	public Goods[] tsgGoods;
	public boolean[] tsgIsGouMai; //是否能够购买
	public Button tsg_DialogguaibiBn;
	public Button tsg_chongzhiBn;
	public Image tsg_ge;
	public Button[] tsg_goumaiBns;
	public Button tsg_guaibiBn;
	public Image tsg_jiantouhui;
	public Image tsg_jiantouliang;
	public Button tsg_quxiaoBn;
	public Image tsg_shengyu;
	public Image tsg_xingyunzhekou;
	public Image tsg_zhushoukuang;
	public Vector vector;
	public Image xuanzhe_tishi;
	public Button xuexiBn;
	public Member[] yongyouMember;

	/**
	 * 800 * 471 / 800 evaluates to 471.
	 */
	public int backpicw = 800 * 471 / 800;
	public int worldmap_x = 0; // 地图相关
	public int worldmap_y = 0; // 地图相关
	public int flag_x = 0; // 小图标用
	public int flag_y = 0; // 小图标用
	public int flag_id = 0; // 小图标用
	public int xiao_flag_id = 0; // 小图标识别
	public int xiao_flag_x = 0;
	public int xiao_flag_y = 0;
	public int position_x = 0;
	public int position_y = 0;
	public int xiao_posi_x = 0;
	public int xiao_posi_y = 0;
	public int igGameStatus = 0; // 当前状态
	public int igGameValues = 0; // 加载进度值
	/**
	 * Copied from Dialog's statics once, when this object is built; later changes there are not
	 * seen here.
	 */
	public int tsX = Dialog.closeBnx;
	public int tsY = Dialog.closeBny;
	public byte isInshopForMenu = 0; // 是否是在商店中
	public byte isFoodUpLevel = 0; //是否是升级 1是 0否
	public byte isHuifuPP = 0; // 是否回复PP
	public long isHuifuTime = 0; // PP恢复时间

	int email_topnum;
	int faceSW;
	public int faceWJJ;
	public int faceHJJ;
	/**
	 * Origin of the face picker drawn by drawFace; fkw and fkh, 360 by 225, size its background
	 * panel.
	 */
	public int fkx;
	public int fky;
	private int fkw;
	private int fkh;
	public boolean isChargeShow;
	/**
	 * Charge panel size and top-left. The constructor sets 619 by 445 at (138, 22), and
	 * drawChargeShow and pointerChargeReleased place every part relative to cbx and cby.
	 */
	private int cbw;
	private int cbh;
	private int cbx;
	private int cby;
	int blinkIndex;
	int cbgcx;
	int cbgy;
	/**
	 * Top-left of the charge item grid; ciws and cihs, 183 and 153, are the column and row steps
	 * between items.
	 */
	int cix;
	int ciy;
	int ciws;
	int cihs;
	int blinkFlag;
	/**
	 * Amount typed through the edit box opened by pointerChargeReleased; drawChargeShow prints it
	 * and the confirm button pays it.
	 */
	public int chargeMoneyNumber;
	public int renwu_chaNum;
	int[] equipData;
	private int pictempH;
	public Skill[] makeSkill;
	public int goodsM_Point;
	public int goodsH_Point;
	public int goodsM_Img;
	public int goodsH_Img;
	public int goodsM_ID;
	public int goodsH_ID;
	public byte box_showMaxNum;
	public byte box_showNum; //当前可显示的个数
	public byte box_MaxNum; //当前背包最大个数
	/**
	 * Column count of the bag grid: getBagGoodsPointer and clickGoodsItem place item i at column i
	 * % box_pai_num and row i / box_pai_num.
	 */
	public byte box_pai_num; //背包每排物品数
	int box_zhengliNum;
	int box_kuochongNum;
	int box_makeNum;
	int box_saleNum;
	int box_throwNum;
	int shop_OKNum;
	int shop_ChaNum;
	int shop_chongNum;
	int shop_duihuanNum;
	public int shop_goodsNum;
	public int shop_equipNum;
	public int shop_homeNum;
	public int shop_type; //当前使用哪个shop 0是猛幻版 1是竞技版
	/**
	 * Number of goods in the current shop list; changShop_GoodsType stores the list size here and
	 * initShop derives shop_boxMaxNum from it.
	 */
	int shop_boxIndexNum;
	/**
	 * Cells the shop grid draws: at least 10, otherwise the count rounded up to a multiple of 3 by
	 * initShop.
	 */
	int shop_boxMaxNum;

    int shop_showMaxNum;
    /**
     * Final, set to 3 in the constructor.
     */
    final int shop_pai_Num;
    public int shop_ExitType;
    public int isDaZhe;
    public int chakandengji;

    public byte isHasData; //是否有数据：0没有 1有
    int GameValues;
    int handindex;
    int hand_dy;
    int handframe[];
    int xinshou_ID;
    /**
     * drawCutString treats any nonzero value, while isTiShi is 1, as needing the scrolled tip.
     */
    int baoxiang_ImageIndex; //保存的开宝箱第几张图；0为未开，1为开一半，2为开完
    public int offy_TS; //整个面板上下移动距离     
    public String str_BaoXiang;
    boolean ishandUp;
    int handcout;
    int handWith;
    int handHeight;
    int newoffx[];

    /**
     * Final direction codes 0, 1 and 2, assigned in the constructor.
     */
    public final int HAND_LEFTUP;
    public final int HAND_LEFTBOTTOM;
    public final int HAND_MIDLLE;

    Vector v_xinshou;
    int xinshou_row;
    public Vector<String> vector1;
    public final int OFFH0;
    public final int OFFH1;
    public final int OFFH2;

    int jly; //获得奖励的位置

    /**
     * Final kinds 0 to 3, matching the kind argument of drawRenWuKuang.
     */
    public final int RWK_TYPE_1;
    public final int RWK_TYPE_2;
    public final int RWK_TYPE_3;
    public final int RWK_TYPE_4;

    /**
     * Width of the track the private drawScrollBar fills; the thumb is centred at half of it. The
     * constructor sets 16.
     */
    private int scrollBarW;

    /**
     * Push panel frame: drawTuiSongTiShi passes it to drawKuang with style 0, sized 615 by 324 at
     * (95, 104) by the constructor.
     */
    int snw;
    int snh;
    int snx;
    int sny;
    /**
     * Content area inside the push frame: (95 + 37, 104 + 52) = (132, 156), 537 by 230.
     */
    int nrx;
    int nry;
    int nrw;
    int nrh;
    public boolean isFristShowTng;
    public boolean isShowTuiSong; // 能否显示推送提示
    public int td_GoodsCount;
    /**
     * Recomputed by getTuiSingNKX on every drawTuiSongTiShi, so the row of goods stays centred for
     * the current count.
     */
    public int td_nkx; //物品起始坐标
    public int td_nky;
    /**
     * Each offered good's frame is 118 by 101; nkJJ, 132, is the step from one frame to the next,
     * leaving nkJX = 14 px between frames.
     */
    int nkw;
    int nkh;
    int nkJJ;
    int nkJX;
    int goodsIconOffsetW; //ICON左上角在格子里的x值
    int goodsIconOffsetH; //ICON左上角在格子里的y值
    public byte tsgGoodType; //当前购买物品类别
    public int tsgGoodUID; //当前购买物品的UID
    public int tsgGoodPriceDiscount; //物品价格折扣
    public String tsgZhushouStr;
    public byte tsg_goodsConut;
    public int tsgCloseTime;
    public boolean tsgIsXianLiang; //是否是限量 (false表示不限量,true表示限量)
    /**
     * Progress for loading(): grows by 6 per call and is reset, together with quickstep, when it
     * passes half the screen width.
     */
    public int eloop = 0;
    public int quickstep; //加载
    /**
     * Gate for all guide work: drawNewbieGuide and the three pointer hooks do nothing while it is
     * false, and several paces end the guide by clearing it.
     */
    public boolean eIsNewPlayer = false; //是否执行新手yindao
    public boolean eTempIsNewPlayer;
    // 新手指引
    public boolean eIsShowHands = false;
    /**
     * Current guide step. It indexes eNewPlayerPointer, eNewPlayerHintPointer and
     * eNewPlayerHintString together, and both pointer tables hold 156 entries, so any pace used
     * must stay below 156.
     */
    public int eNewPlayerPaces = 0;
    /**
     * setAction(1, 1) is applied on the way into the drag paces 24, 57 and 107, and setAction(0,
     * 1) when paces 58 and 107 move on.
     */
    public Animation eNewPlayerAni;
    public Image eNewPlayerHintBackPicture;
    public Image eNewPlayerHintBackPicture2;
    // 新手引导要使用的图层名字
    public String eNewPlayerImageID;
    // 0：表示动画静止不动模式
    // 1：表示有文字提示模式（动画静止不动）
    // 2：表示动画跳跃模式
    public byte eNewPlayerStatus = 0;
    /**
     * Where the hand points at each pace, as x, y. The 156 entries include {0, 0} placeholders,
     * among them paces 6, 9, 35 and 142, which getBagGoodsPointer fills once from the bag position
     * of the item to tap.
     */
    public int[][] eNewPlayerPointer;
    /**
     * Hint box top-left per pace, mostly the pointer entry shifted by a fixed amount; pace 1, for
     * example, is (557 - 100, 92) = (457, 92). It is computed once in the constructor, so for
     * paces whose pointer starts as a placeholder the hint comes from {0, 0}, and
     * changeNewbieGuidePointer sets the hint position for those paces by hand.
     */
    public int[][] eNewPlayerHintPointer;
    /**
     * Text for each pace, read by drawNewbieGuide with eNewPlayerPaces as the index; many entries
     * are empty for paces that show only the hand.
     */
    public String[] eNewPlayerHintString;
    /**
     * Where the hand animation is drawn. changePointerDatsa copies it from eNewPlayerPointer, but
     * the bag and drag paces set it directly.
     */
    public int eNewPlayerHand_x = 0;
    public int eNewPlayerHand_y = 0;
    public int eNewPlayerHnit_x = 0;
    public int eNewPlayerHnit_y = 0;
    /**
     * Hint box size. initNewPlayerRes builds panels 50 px wider (300 px) and 170 or 250 px high,
     * and drawNewbieGuide wraps text to 250 - 50 = 200 px.
     */
    public int eNewPlayerHnitBackW;
    public int eNewPlayerHnitBackH;
    /**
     * Vertical reach of the pace-24 skill drag, set at pace 23 from the row of the first open
     * talent skill.
     */
    private int tempheightCount = 0;
    /**
     * Re-entry request: a nonzero value makes changeNewPlayerPaces jump the guide to a starting
     * pace on the next frame, and it is then set back to 0.
     */
    public byte eNewPlayerAgainPaces;
    /**
     * Copy of the last handled re-entry request; paces 5, 15, 43, 55 and 72 branch on it.
     */
    public byte eNewPlayerAgainTempPaces = 0;
    /**
     * When true, pace 23 detours to paces 135 and 136 before the talent drag; pace 136 clears it.
     */
    public boolean addSkillStepFlag = false;
    /**
     * Offset of the dragged icon and hand on the drag paces; initHandsMoveDatas resets it and
     * changeHandsMovePointer advances it each frame.
     */
    private int eMoveX;
    private int eMoveY;
    private int eMoveWidthCount;
    private int eMoveHeightCount;
    private int eMoveSpeedX;
    private int eMoveSpeedY;

    public int isRecharge;

    public Button newPromptBtn;

    // 聊天信息界面资源
    public Image imgChatIcon;

    public Image ScrollBarButton;

    /** 个人信息面板图片 */
    public Image imgInfoPanel; //左上角人物信息面板图片
    /** 数字 */
    public Image imgShuZi;

    /** 金币数字 */
    public Image imgGoldNum; //金币
    /** 钻石数字 */
    public Image imgDiamondNum; //钻石
    public Image imgTyNumSmall;

    /** 等级数字 */
    public Image imgLevelShuZi;

    // 状态条
    public Image imgHpBar;

    public Image imgMpBar;

    public Image imgExpBar;

    public Image imgPSBar;

    public Image imgGoldBi;

    public Image imgMedal;

    public Image imgNewFlag;

    public Image imgClose;    //关闭按钮图片

    public Image imgReturn;

    // 对话框背景
    private Image roleDialogKuang;


    /** 提示框图片 */
    public Image tiShiKuang;

    /** 精炼按钮 */
    public Button jingLianBn;

    /** 购买按钮 */
    public Button gouMaiBn;

    /** 合成按钮 */
    public Button heChengBn;

    /** 出售按钮 */
    public Button chuShouBn;

    /** 使用按钮 */
    public Button shiYongBn;

    /** 全部使用按钮 */
    public Button quanBushiyongBn;

    /** 转换按钮 */
    public Button zhuanHuanBn;

    /** 装备按钮 */
    public Button zhuangBeiBn;

    /** 对话框关闭按钮 */
    public Button dialogCloseBn;

    /** 关闭按钮 */
    public Button guanBiBn;

    // 材料框背景图
    public Image dialog_smallKuang;

    // 钻石资源
    public Image zuanShi;

    // 金币资源
    public Image jinbi;


    /** 高级附魂按钮 */
    public Button gaoJiFHBn;

    /** 普通附魂按钮 */
    public Button putongFHBn;

    /** 玩家装备品质框 */
    public Image equipQualityKuang;

    /** 玩家装备星级框 */
    public Image equipStar;


    /** 军阶条 */
    public Image roleJunjie;

    /** 军阶名称 */
    public Image roleJunjieName;

    /** 离开按钮资源 */
    public Button liKaiBn;

    /** 职业类型小图标 */
    public Image zhiYeleXingSmall;

    /** 精灵加成小图标 */
    public Image jLjiaChengSmall;


    /** 精灵用餐 */
    public Image eDiningImg;

    public Button eDiningBn;

    public Button mission_ts;

    /** 寻宝按钮 */
    public Button eXunbaoBn;

    public Image eYDGirl;

    /** 答题按钮 */
    public Button qWenDaBn;

    // 缺少体力礼包的背景图片
    public Image tiLiLibao;

    // 使用体力恢复药按钮
    public Button tiLiHuifuBn;

    // 体力礼包购买按钮
    public Button tiLiLibaoBn;

    // 兑换按钮
    public Button duiHuanBn;


    /**
     * Builds the canvas in a fixed order. Plain fields and the guide tables come first. It then
     * publishes itself as MainMIDlet.mainCanvas, reads the screen size, loads the shared images
     * and buttons, and calls init() to create the screens. Only after that does it touch
     * gameMainMenu, which init creates. Sounds are registered last and the volume is rescaled.
     */
    public MainCanvas() {
        buyMianDlg = "";
        titleBank = "";
        upNum = 0;
        imgHeads = null;
        imgMainMenuButton = null;
        index_row = 0;
        index_line = 0;
        pkMoney = 5;

        // 屏幕点击事件，用在滑动和动画效果上
        oldMoveX = 0;
        oldMoveY = 0;
        downMoveX = 0;
        downMoveY = 0;
        tempMoveX = 0;
        tempMoveY = 0;
        moveX = 0;
        moveY = 0;
        moveSkillX = 0;
        moveSkillY = 0;
        isShowDialog = false;
        isChaKan = false;
        isbuy = false;
        isSale = false;
        buyOrSalePressCount = 0;

        // 装备栏
        isChooseEquip = false;
        isMoveEquip = false;
        isDropEquip = false;

        // 充值面板
        isShowChongZhi = false;
        isShowChongZhiShuRu = false;
        isShowDuihuan = false;
        duihuan = null;
        duihuanCount = -1;
        chooseEquipIndex = 0;
        chooseJianIndex = 0;
        CHOOSEEQUIPNUM = 3;
        isGoods_OK = -1;
        isGoodsImg_OK = "";
        isMoveTish = false;

        // 新手操作相关参数
        xinshou_hand = null;
        xinshou_jiao = null;
        xinshou_bian = null;
        xinshou_top = null;
        upgrade_ani = null;
        baoXiang_ani = null;
        loading_ani = null;
        isPlayUpgradeAni = false;
        isPlayUpgradeTempAni = false;
        new_jian = null;
        isShow_Donghua = false;
        isfrist_Donghua = false;
        shiSHiNoticeID = 0;
        // 新手所需要的文字
        xinshou_text = new String[]{"\u70b9\u51fb\u5feb\u901f\u8fdb\u5165\u68a6\u5e7b\u4e4b\u5854\u7684\u4e16\u754c\uff0c\u7545\u4eab\u6e38\u620f\u4f53\u9a8c",
                "\u8bf7\u9009\u62e9\u4f60\u559c\u6b22\u7684\u804c\u4e1a\u540c\u65f6\u8fd8\u53ef\u4ee5\u4fee\u6539\u6635\u79f0",
                "\u5728\u68a6\u5e7b\u4e4b\u5854\u4e2d\u73a9\u5bb6\u53ef\u4ee5\u6311\u6218\u5176\u4ed6\u597d\u53cb\uff0c\u8d62\u5f97\u88c5\u5907\u548c\u6e38\u620f\u4e2d\u7684\u7a00\u6709\u5b9d\u7269",
                "\u4f60\u8fd8\u6ca1\u6709\u914d\u7f6e\u4f60\u7684\u89d2\u8272\u6218\u6597\u5c5e\u6027",
                "\u8bf7\u70b9\u51fb\u8bbe\u7f6e\u6280\u80fd\u6807\u7b7e",
                "\u8bf7\u70b9\u51fb\u5173\u95ed\u6280\u80fd\u9762\u677f",
                "\u8bf7\u70b9\u51fb\u6b64\u5904\u6311\u6218\u8be5\u73a9\u5bb6",
                "\u4f60\u521a\u521a\u5f97\u5230\u4e00\u4ef6\u88c5\u5907\uff0c\u8bf7\u70b9\u51fb\u89d2\u8272\u5934\u50cf",
                "\u70b9\u51fb\u80cc\u5305\u88c5\u5907\u6b66\u5668",
                "\u9009\u62e9\u4f60\u521a\u521a\u83b7\u5f97\u88c5\u5907",
                "\u70b9\u51fb\u89d2\u8272\u9762\u677f\u67e5\u770b\u88c5\u5907",
                "\u70b9\u51fb\u5173\u95ed\u89d2\u8272\u9762\u677f", "\u70b9\u51fb\u5feb\u6377\u6309\u94ae",
                "\u70b9\u51fb\u8fdb\u884c\u8bad\u7ec3", "\u70b9\u51fb\u6b64\u5904\u8fdb\u884c\u529b\u91cf\u8bad\u7ec3",
                "\u4f60\u53ef\u4ee5\u5230\u9053\u5177\u5546\u57ce\u8d2d\u4e70\u88c5\u5907\u548c\u836f\u54c1\uff0c\u70b9\u51fb\u5feb\u6377\u83dc\u5355",
                "\u70b9\u51fb\u6b64\u5904\u8fdb\u5165\u5546\u57ce",
                "\u70b9\u51fb\u5237\u65b0\u83b7\u5f97PK\u73a9\u5bb6\u5217\u8868"};

        // 表情
        isShowFace = false;
        // drawFace places the ten faces five to a row, so in two rows, 70 px apart across and 80
        // px apart down.
        faceColom = 5;
        // Ten three-character codes; drawSmallFace matches a code at index i to the small face
        // biaoqing[1][i]. drawBiaoQingString always cuts three characters from a slash, so every
        // code must stay three characters long.
        faceFuhao = new String[]{"/wx", "/ng", "/dx", "/kl", "/dy", "/fd", "/fl", "/zm", "/bz", "/yl"};

        isInitShop = false;// 是否进入商店

        // 确认次数
        ts_oknum = 0;
        ts_cancelnum = 0;
        ts_type = -1;

        isClickRoleHead = false;
        isBiaoshiKuanZhan = false;

        playerProps = null;
        playerSkill = null;
        gameSetting = null;
        gameShangcheng = null;
        gameMail = null;

        // 默认字体
        f = Font.getFont(Font.FACE_SYSTEM, 0, Font.SIZE_MEDIUM);

        isSend4032 = false;

        menu_buttonX = 95;//菜单起始坐标
        button_0ffx = new int[]{35, 45, 28, 35, 30, 30};// 偏移量

        m_MissionTipsStr = null;
        m_CurMailPage = 1;// 邮件列表当前的页码
        m_HasNextPage = 0;// 是否含有下一页
        m_CountPage = 1;
        m_EmailType = 0;// 邮件当前类型
        cunfang_Type = 0;// 存放类型

        baoxiangImgList = new Vector();// 宝箱图片列表
        isCompletMission = false;
        isHaveMission = false;
        ispointerHaveMission = false;
        isSendSystemEmail = false;
        missionCoineType = 0;

        isHasEmail = false;// 表示是否有新的邮件
        emailMainImg = null;// 新邮件的图标
        // 任务列表状态
        MISSION_CONTENT = 0;
        MISSION_REWARD = 1;
        // 100 is outside every initMissionStep case, so no mission steps are active until
        // initGuide picks one.
        current_mission_ID = 100;
        isShowNewMission = false;
        mission_Step = -1;

        // 公会相关
        m_NewGuildID = 0;
        m_NewGuildStep = 0;

        email_topnum = 0;

        // 表情
        faceSW = 0;
        faceWJJ = 70;
        faceHJJ = 80;

        fkx = 420;// 反馈坐标
        fky = 250;
        fkw = 360;// 最大绘制宽
        fkh = 225;// 最大绘制高

        isChargeShow = false;// 充值面板

        // 底板大小
        cbw = 619;
        cbh = 445;
        // 底板坐标
        cbx = 138;
        cby = 22;
        blinkIndex = 0;
        cbgcx = 400;
        cbgy = 100;

        // 内部画布坐标
        cix = cbx + 42;
        // With cbx 138 and cby 22, this puts the item grid at (180, 60).
        ciy = cby + 38;
        ciws = 183;
        cihs = 153;

        blinkFlag = 0;
        chargeMoneyNumber = 0;// 充值金额

        renwu_chaNum = 0;

        equipData = new int[]{-1, -1, -1, -1, -1, -1};// 人物装备

        pictempH = 48;

        makeSkill = new Skill[8];

        goodsM_Point = -1;
        goodsH_Point = -1;
        goodsM_Img = -1;
        goodsH_Img = -1;
        goodsM_ID = -1;
        goodsH_ID = -1;

        // 背包相关
        box_showMaxNum = 15;// 背包最多显示数
        box_showNum = 0;// 背包显示数
        box_MaxNum = 20;
        box_pai_num = 3;// 排列数
        box_zhengliNum = 0;
        box_kuochongNum = 0;
        box_makeNum = 0;
        box_saleNum = 0;
        box_throwNum = 0;

        // 商店相关
        shop_OKNum = 0;
        shop_ChaNum = 0;
        shop_chongNum = 0;
        shop_duihuanNum = 0;
        shop_goodsNum = 0;
        shop_equipNum = 0;
        shop_homeNum = 0;
        shop_type = 0;
        // The starting count of 10 gives initShop exactly its ten-cell minimum until
        // changShop_GoodsType stores a real count.
        shop_boxIndexNum = 10;
        shop_boxMaxNum = 36;
        shop_showMaxNum = 12;
        shop_pai_Num = 3;
        shop_ExitType = 0;// 记住退出商店面板的状态
        isDaZhe = 0;

        chakandengji = 0;
        isHasData = 0;

        GameValues = 0;

        handindex = 0;
        hand_dy = 0;// 手相对y轴的偏移
        // Frame order 0, 1, 2, 1: looping over it goes up and back down without showing an end
        // frame twice in a row.
        handframe = new int[]{0, 1, 2, 1};
        xinshou_ID = 0;
        baoxiang_ImageIndex = 0;

        offy_TS = 0;// 描述新手教程的y轴偏移量

        // 新手引导相关变量
        str_BaoXiang = null;
        ishandUp = false;
        handcout = 0;
        handWith = 0;
        handHeight = 0;
        newoffx = new int[]{1, 2, 3, 4, 3, 2};// 上下移动偏移量
        // 指向方向
        HAND_LEFTUP = 0;
        HAND_LEFTBOTTOM = 1;
        HAND_MIDLLE = 2;
        v_xinshou = null;
        xinshou_row = 0;
        vector1 = null;
        OFFH0 = 5;
        OFFH1 = 3;
        OFFH2 = 10;

        jly = 127;

        // 九宫格的四种类型
        RWK_TYPE_1 = 0;
        RWK_TYPE_2 = 1;
        RWK_TYPE_3 = 2;
        RWK_TYPE_4 = 3;

        scrollBarW = 16;

        // 任务图层
        snw = 615;
        snh = 324;
        snx = 95;
        sny = 104;
        // 任务框架中显示内容区域
        nrx = snx + 25 + 12;
        // The content area is 37 px right of and 52 px below the frame origin, that is (132, 156).
        nry = sny + 40 + 12;
        nrw = 537;
        nrh = 230;

        isFristShowTng = false;
        isShowTuiSong = false;

        // 推送相关参数，即购买礼包相关参数
        td_GoodsCount = 0;
        td_nkx = 0;
        td_nky = 191;
        nkw = 118;
        nkh = 101;
        nkJJ = 132;
        // 132 - 118 = 14 px of gap between neighbouring good frames.
        nkJX = nkJJ - nkw;
        goodsIconOffsetW = 33;// 图标偏移量
        goodsIconOffsetH = 16;
        tsgGoodType = 0;
        tsgGoodUID = 0;
        tsgGoodPriceDiscount = 0;
        tsgZhushouStr = null;
        tsg_goodsConut = 0;
        tsgCloseTime = 0;
        tsgIsXianLiang = false;

        // 让新玩家快速进入游戏相关参数
        eloop = 0;
        quickstep = 0;
        eIsNewPlayer = false;
        eTempIsNewPlayer = false;
        // The field starts false, but the constructor turns the hand on so the first guide frame
        // shows it.
        eIsShowHands = true;
        eNewPlayerPaces = 0;
        eNewPlayerAni = null;
        eNewPlayerHintBackPicture = null;
        eNewPlayerHintBackPicture2 = null;
        eNewPlayerImageID = "";
        eNewPlayerStatus = 0;
        // 用于指引所要点击的位置坐标
        eNewPlayerPointer = new int[][]{{43, 251}, {557, 92}, {525, 406}, {535, 148}, {775, 23}, {291, 432}, new int[2],
                {561, 140}, {535, 121}, new int[2], {561, 205}, {535, 148}, {775, 23}, {756, 447}, {162, 352},
                {151, 239}, {141, 330}, {510, 135}, {141, 330}, {535, 148}, {35, 170}, {721, 93}, {404, 445},
                {400, 344}, new int[2], {775, 23}, {292, 330}, {510, 135}, {292, 330}, {535, 148}, {35, 170}, {721, 93},
                {404, 445}, {548, 128}, {775, 23}, new int[2], {561, 205}, {535, 148}, {775, 23}, {433, 330},
                {510, 135}, {433, 330}, {535, 148}, {35, 170}, {55, 306}, {404, 445}, {533, 157}, {721, 93}, {404, 445},
                new int[2], {775, 23}, new int[2], {705, 346}, {619, 237}, {400, 330}, {635, 95}, {708, 97}, new int[2],
                {300, 47}, {775, 23}, new int[2], {756, 447}, new int[2], new int[2], new int[2], new int[2],
                new int[2], new int[2], new int[2], new int[2], {408, 330}, {392, 259}, {243, 406}, {343, 180},
                {520, 150}, {632, 180}, {520, 150}, {343, 270}, {520, 150}, {632, 270}, {520, 150}, {343, 358},
                {520, 150}, {395, 103}, {535, 148}, {632, 358}, {520, 150}, {534, 106}, {404, 321}, {403, 403},
                {403, 403}, {266, 106}, {520, 150}, {535, 131}, new int[2], new int[2], new int[2], new int[2],
                new int[2], new int[2], {400, 330}, {555, 370}, {104, 205}, {401, 428}, {767, 28}, {756, 447},
                {213, 439}, new int[2], {421, 341}, {775, 23}, new int[2], new int[2], new int[2], new int[2],
                new int[2], new int[2], {51, 51}, {131, 105}, {404, 325}, {535, 148}, {745, 64}, {775, 23}, new int[2],
                new int[2], new int[2], {748, 220}, {283, 174}, {425, 229}, {412, 405}, new int[2], new int[2],
                new int[2], {566, 211}, new int[2], new int[2], {191, 410}, {303, 310}, new int[2], new int[2],
                new int[2], {756, 447}, {291, 432}, new int[2], {561, 205}, {535, 148}, {775, 23}, {162, 352},
                {287, 318}, {139, 324}, {510, 135}, {510, 135}, new int[2], new int[2], new int[2], new int[2],
                new int[2]};
        // 用于新手向导图片坐标
        eNewPlayerHintPointer = new int[][]{{eNewPlayerPointer[0][0] + 100, eNewPlayerPointer[0][1]},
                {eNewPlayerPointer[1][0] - 100, eNewPlayerPointer[1][1]},
                {eNewPlayerPointer[2][0], eNewPlayerPointer[2][1]}, {eNewPlayerPointer[3][0], eNewPlayerPointer[3][1]},
                {eNewPlayerPointer[4][0], eNewPlayerPointer[4][1]},
                {eNewPlayerPointer[5][0] + 50, eNewPlayerPointer[5][1] - 150},
                {eNewPlayerPointer[6][0], eNewPlayerPointer[6][0]},
                {eNewPlayerPointer[7][0] - 120, eNewPlayerPointer[7][1] + 100},
                {eNewPlayerPointer[8][0] - 120, eNewPlayerPointer[8][1] + 100},
                {eNewPlayerPointer[9][0] + 100, eNewPlayerPointer[9][1]},
                {eNewPlayerPointer[10][0] - 120, eNewPlayerPointer[10][1] + 100},
                {eNewPlayerPointer[11][0], eNewPlayerPointer[11][1]},
                {eNewPlayerPointer[12][0] - 430, eNewPlayerPointer[12][1] + 100},
                {eNewPlayerPointer[13][0] - 380, eNewPlayerPointer[13][1] - 180},
                {eNewPlayerPointer[14][0] + 100, eNewPlayerPointer[14][1] - 180},
                {eNewPlayerPointer[15][0] + 100, eNewPlayerPointer[15][1]},
                {eNewPlayerPointer[16][0] + 100, eNewPlayerPointer[16][1] - 140},
                {eNewPlayerPointer[17][0] - 430, eNewPlayerPointer[17][1]},
                {eNewPlayerPointer[18][0] + 100, eNewPlayerPointer[18][1] - 140},
                {eNewPlayerPointer[19][0] + 100, eNewPlayerPointer[19][1]},
                {eNewPlayerPointer[20][0] + 100, eNewPlayerPointer[20][1]},
                {eNewPlayerPointer[21][0] - 380, eNewPlayerPointer[21][1] + 50},
                {eNewPlayerPointer[22][0] + 100, eNewPlayerPointer[22][1] - 140},
                {eNewPlayerPointer[23][0], eNewPlayerPointer[23][1] - 200},
                {eNewPlayerPointer[24][0] + 100, eNewPlayerPointer[24][1]},
                {eNewPlayerPointer[25][0] - 430, eNewPlayerPointer[25][1] + 100},
                {eNewPlayerPointer[26][0] + 100, eNewPlayerPointer[26][1] - 140},
                {eNewPlayerPointer[27][0] - 430, eNewPlayerPointer[27][1]},
                {eNewPlayerPointer[28][0] + 100, eNewPlayerPointer[28][1] - 140},
                {eNewPlayerPointer[29][0] + 100, eNewPlayerPointer[29][1]},
                {eNewPlayerPointer[30][0] + 100, eNewPlayerPointer[30][1]},
                {eNewPlayerPointer[31][0] - 380, eNewPlayerPointer[31][1] + 50},
                {eNewPlayerPointer[32][0] + 100, eNewPlayerPointer[32][1] - 140},
                {eNewPlayerPointer[33][0] - 200, eNewPlayerPointer[33][1] + 100},
                {eNewPlayerPointer[34][0] + 100, eNewPlayerPointer[34][1]},
                {eNewPlayerPointer[35][0] + 100, eNewPlayerPointer[35][1]},
                {eNewPlayerPointer[36][0] - 100, eNewPlayerPointer[36][1] + 100},
                {eNewPlayerPointer[37][0] + 100, eNewPlayerPointer[37][1]},
                {eNewPlayerPointer[38][0] + 100, eNewPlayerPointer[38][1]},
                {eNewPlayerPointer[39][0] - 430, eNewPlayerPointer[39][1] - 240},
                {eNewPlayerPointer[40][0] - 430, eNewPlayerPointer[40][1]},
                {eNewPlayerPointer[41][0] - 430, eNewPlayerPointer[41][1] - 240},
                {eNewPlayerPointer[42][0] - 430, eNewPlayerPointer[42][1]},
                {eNewPlayerPointer[43][0] + 100, eNewPlayerPointer[43][1]},
                {eNewPlayerPointer[44][0] + 100, eNewPlayerPointer[44][1] - 50},
                {eNewPlayerPointer[45][0], eNewPlayerPointer[45][1] - 240},
                {eNewPlayerPointer[46][0] + 100, eNewPlayerPointer[46][1]},
                {eNewPlayerPointer[47][0] - 380, eNewPlayerPointer[47][1] + 50},
                {eNewPlayerPointer[48][0] + 100, eNewPlayerPointer[48][1] - 140},
                {eNewPlayerPointer[49][0] + 100, eNewPlayerPointer[49][1]},
                {eNewPlayerPointer[50][0] + 100, eNewPlayerPointer[50][1]},
                {eNewPlayerPointer[51][0] + 100, eNewPlayerPointer[51][1]},
                {eNewPlayerPointer[52][0] - 430, eNewPlayerPointer[52][1] - 140},
                {eNewPlayerPointer[53][0] - 380, eNewPlayerPointer[53][1] + 50},
                {eNewPlayerPointer[54][0] - 390, eNewPlayerPointer[54][1] - 200},
                {eNewPlayerPointer[55][0] - 380, eNewPlayerPointer[55][1]},
                {eNewPlayerPointer[56][0] - 380, eNewPlayerPointer[56][1]}, {554, 175},
                {eNewPlayerPointer[58][0] + 100, eNewPlayerPointer[58][1]},
                {eNewPlayerPointer[59][0] - 430, eNewPlayerPointer[59][1]},
                {eNewPlayerPointer[60][0] + 100, eNewPlayerPointer[60][1]},
                {eNewPlayerPointer[61][0] - 400, eNewPlayerPointer[61][1] - 200},
                {eNewPlayerPointer[62][0] + 100, eNewPlayerPointer[62][1]},
                {eNewPlayerPointer[63][0] + 100, eNewPlayerPointer[63][1]},
                {eNewPlayerPointer[64][0] + 100, eNewPlayerPointer[64][1]},
                {eNewPlayerPointer[65][0] + 100, eNewPlayerPointer[65][1]},
                {eNewPlayerPointer[66][0] + 100, eNewPlayerPointer[66][1]},
                {eNewPlayerPointer[67][0] + 100, eNewPlayerPointer[67][1]},
                {eNewPlayerPointer[68][0] + 100, eNewPlayerPointer[68][1]},
                {eNewPlayerPointer[69][0] + 100, eNewPlayerPointer[69][1]},
                {eNewPlayerPointer[70][0] + 100, eNewPlayerPointer[70][1]},
                {eNewPlayerPointer[71][0] - 380, eNewPlayerPointer[71][1] - 200},
                {eNewPlayerPointer[72][0] + 100, eNewPlayerPointer[72][1] - 140},
                {eNewPlayerPointer[73][0] + 100, eNewPlayerPointer[73][1]},
                {eNewPlayerPointer[74][0] + 100, eNewPlayerPointer[74][1]},
                {eNewPlayerPointer[75][0] - 430, eNewPlayerPointer[75][1]},
                {eNewPlayerPointer[76][0] + 100, eNewPlayerPointer[76][1]},
                {eNewPlayerPointer[77][0] + 50, eNewPlayerPointer[77][1]},
                {eNewPlayerPointer[78][0] + 100, eNewPlayerPointer[78][1]},
                {eNewPlayerPointer[79][0] - 430, eNewPlayerPointer[79][1]},
                {eNewPlayerPointer[80][0] + 100, eNewPlayerPointer[80][1]},
                {eNewPlayerPointer[81][0] + 100, eNewPlayerPointer[81][1] - 140},
                {eNewPlayerPointer[82][0] + 100, eNewPlayerPointer[82][1]},
                {eNewPlayerPointer[83][0] - 100, eNewPlayerPointer[83][1] + 100},
                {eNewPlayerPointer[84][0] + 100, eNewPlayerPointer[84][1]},
                {eNewPlayerPointer[85][0] - 280, eNewPlayerPointer[85][1] - 240},
                {eNewPlayerPointer[86][0] + 100, eNewPlayerPointer[86][1]},
                {eNewPlayerPointer[87][0] - 280, eNewPlayerPointer[87][1] + 50},
                {eNewPlayerPointer[88][0] - 400, eNewPlayerPointer[88][1] - 50},
                {eNewPlayerPointer[89][0], eNewPlayerPointer[89][1] - 240},
                {eNewPlayerPointer[90][0], eNewPlayerPointer[90][1] - 240},
                {eNewPlayerPointer[91][0] + 100, eNewPlayerPointer[91][1]},
                {eNewPlayerPointer[92][0] + 100, eNewPlayerPointer[92][1]},
                {eNewPlayerPointer[93][0] + 100, eNewPlayerPointer[93][1]},
                {eNewPlayerPointer[94][0] + 100, eNewPlayerPointer[94][1]},
                {eNewPlayerPointer[95][0] + 100, eNewPlayerPointer[95][1]},
                {eNewPlayerPointer[96][0] + 100, eNewPlayerPointer[96][1]},
                {eNewPlayerPointer[97][0] + 100, eNewPlayerPointer[97][1]},
                {eNewPlayerPointer[98][0] + 100, eNewPlayerPointer[98][1]},
                {eNewPlayerPointer[99][0] + 100, eNewPlayerPointer[99][1]},
                {eNewPlayerPointer[100][0] + 100, eNewPlayerPointer[100][1]},
                {eNewPlayerPointer[101][0] - 280, eNewPlayerPointer[101][1] - 240},
                {eNewPlayerPointer[102][0] + 100, eNewPlayerPointer[102][1]},
                {eNewPlayerPointer[103][0], eNewPlayerPointer[103][1] - 240},
                {eNewPlayerPointer[104][0] - 430, eNewPlayerPointer[104][1]},
                {eNewPlayerPointer[105][0] - 430, eNewPlayerPointer[105][1] - 240},
                {eNewPlayerPointer[106][0] + 100, eNewPlayerPointer[106][1] - 140},
                {eNewPlayerPointer[107][0] + 100, eNewPlayerPointer[107][1]},
                {eNewPlayerPointer[108][0], eNewPlayerPointer[108][1] - 240},
                {eNewPlayerPointer[109][0] - 430, eNewPlayerPointer[109][1]},
                {eNewPlayerPointer[110][0] + 100, eNewPlayerPointer[110][1]},
                {eNewPlayerPointer[111][0] + 100, eNewPlayerPointer[111][1]},
                {eNewPlayerPointer[112][0] + 100, eNewPlayerPointer[112][1]},
                {eNewPlayerPointer[113][0] + 100, eNewPlayerPointer[113][1]},
                {eNewPlayerPointer[114][0] + 100, eNewPlayerPointer[114][1]},
                {eNewPlayerPointer[115][0] + 100, eNewPlayerPointer[115][1]},
                {eNewPlayerPointer[116][0] + 100, eNewPlayerPointer[116][1]},
                {eNewPlayerPointer[117][0] + 100, eNewPlayerPointer[117][1]},
                {eNewPlayerPointer[118][0] - 400, eNewPlayerPointer[118][1] - 180},
                {eNewPlayerPointer[119][0] + 100, eNewPlayerPointer[119][1]},
                {eNewPlayerPointer[120][0] + 100, eNewPlayerPointer[120][1]},
                {eNewPlayerPointer[121][0] + 100, eNewPlayerPointer[121][1]},
                {eNewPlayerPointer[122][0] + 100, eNewPlayerPointer[122][1]},
                {eNewPlayerPointer[123][0] + 100, eNewPlayerPointer[123][1]},
                {eNewPlayerPointer[124][0] + 100, eNewPlayerPointer[124][1]},
                {eNewPlayerPointer[125][0] - 430, eNewPlayerPointer[125][1]},
                {eNewPlayerPointer[126][0] + 100, eNewPlayerPointer[126][1]},
                {eNewPlayerPointer[127][0] - 400, eNewPlayerPointer[127][1] + 50},
                {eNewPlayerPointer[128][0] - 400, eNewPlayerPointer[128][1] - 180},
                {eNewPlayerPointer[129][0] + 100, eNewPlayerPointer[129][1]},
                {eNewPlayerPointer[130][0] + 100, eNewPlayerPointer[130][1]},
                {eNewPlayerPointer[131][0] - 120, eNewPlayerPointer[131][1] + 100},
                {eNewPlayerPointer[132][0] - 120, eNewPlayerPointer[132][1] + 100},
                {eNewPlayerPointer[133][0] - 120, eNewPlayerPointer[133][1]},
                {eNewPlayerPointer[134][0] - 120, eNewPlayerPointer[134][1]},
                {eNewPlayerPointer[135][0] + 100, eNewPlayerPointer[135][1] - 180},
                {eNewPlayerPointer[136][0] - 120, eNewPlayerPointer[136][1]},
                {eNewPlayerPointer[137][0] - 120, eNewPlayerPointer[137][1]},
                {eNewPlayerPointer[138][0] - 120, eNewPlayerPointer[138][1]},
                {eNewPlayerPointer[139][0] - 120, eNewPlayerPointer[139][1]},
                {eNewPlayerPointer[140][0] - 380, eNewPlayerPointer[140][1] - 180},
                {eNewPlayerPointer[141][0] + 50, eNewPlayerPointer[141][1] - 150},
                {eNewPlayerPointer[142][0] - 120, eNewPlayerPointer[142][1] + 100},
                {eNewPlayerPointer[143][0], eNewPlayerPointer[143][1]},
                {eNewPlayerPointer[144][0] - 430, eNewPlayerPointer[144][1] + 100},
                {eNewPlayerPointer[145][0] - 380, eNewPlayerPointer[145][1]},
                {eNewPlayerPointer[146][0] + 100, eNewPlayerPointer[146][1] - 180},
                {eNewPlayerPointer[147][0] + 100, eNewPlayerPointer[147][1]},
                {eNewPlayerPointer[148][0] + 100, eNewPlayerPointer[148][1] - 140},
                {eNewPlayerPointer[149][0] - 430, eNewPlayerPointer[149][1]},
                {eNewPlayerPointer[150][0] - 430, eNewPlayerPointer[150][1]},
                {eNewPlayerPointer[151][0] + 100, eNewPlayerPointer[151][1]},
                {eNewPlayerPointer[152][0] + 100, eNewPlayerPointer[152][1]},
                {eNewPlayerPointer[153][0] + 100, eNewPlayerPointer[153][1]},
                {eNewPlayerPointer[154][0] + 100, eNewPlayerPointer[154][1]},
                {eNewPlayerPointer[155][0] + 100, eNewPlayerPointer[155][1]}};
        // 用于新手向导文字提示
        eNewPlayerHintString = new String[]{"\u521a\u8fdb\u5165\u6e38\u620f\u5c31\u6709\u4eba\u7ed9\u4f60\u53d1\u4fe1\u4e86\uff0c\u5feb\u70b9\u51fb\u770b\u770b\u5427\uff01",
                "", "", "", "", "\u70b9\u51fb\u6b64\u5904\u6253\u5f00\u80cc\u5305!",
                "\u70b9\u51fb\u65b0\u624b\u793c\u5305!",
                "\u70b9\u51fb\u4f7f\u7528\u6309\u94ae\u6253\u5f00\u793c\u5305!", "",
                "\u70b9\u51fb\u88c5\u5907\u67e5\u770b\u8be6\u60c5!",
                "\u70b9\u51fb\u88c5\u5907\u6309\u94ae\u4f7f\u7528\u8be5\u88c5\u5907!", "",
                "\u70b9\u51fb\u6b64\u5904\u5173\u95ed\u80cc\u5305",
                "\u70b9\u51fb\u6b64\u5904\u6536\u8d77\u4e3b\u83dc\u5355",
                "\u6709\u4e86\u597d\u7684\u88c5\u5907\uff0c\u8be5\u662f\u6211\u4eec\u5927\u5c55\u8eab\u624b\u7684\u65f6\u5019\u4e86\uff0c\u70b9\u51fb\u6b64\u5904\u8fdb\u5165\u526f\u672c\u5192\u9669\u754c\u9762",
                "\u70b9\u51fb\u6b64\u5904\u8fdb\u5165\u6e38\u620f\u4e2d\u7684\u7b2c1\u4e2a\u526f\u672c",
                "\u6bcf\u4e2a\u526f\u672c\u4e2d\u90fd\u6709\u4efb\u52a1\u8981\u505a\uff0c\u5b8c\u6210\u4efb\u52a1\u53ef\u662f\u6709\u5956\u52b1\u7684\u54e6\uff0c\u8bf7\u70b9\u51fb\u6b64\u5904\u76f4\u63a5\u6267\u884c\u4efb\u52a1",
                "\u606d\u559c\u60a8\u5b8c\u6210\u4e86\u4efb\u52a1\uff0c\u8bf7\u70b9\u51fb\u5b8c\u6210\u6309\u94ae",
                "\u4efb\u52a1\u5b8c\u6210\u5566\uff0c\u70b9\u51fb\u6b64\u5904\u9886\u5956\u55bd", "",
                "\u60a8\u521a\u521a\u83b7\u5f97\u4e86\u98df\u7269\uff0c\u6e38\u620f\u4e2d\uff0c\u5347\u7ea7\u7684\u4e3b\u8981\u624b\u6bb5\u5c31\u662f\u4eab\u53d7\u5404\u79cd\u7f8e\u98df\u6765\u83b7\u5f97\u7ecf\u9a8c\uff0c\u8bf7\u70b9\u51fb\u5403\u996d\u6309\u94ae",
                "\u70b9\u51fb\u6b64\u5904\u4eab\u7528\u6309\u94ae\uff0c\u5c31\u53ef\u4ee5\u83b7\u5f97\u7ecf\u9a8c\u4e86",
                "\u70b9\u51fb\u4f7f\u7528\u6309\u94ae\u5c31\u53ef\u4ee5\u83b7\u5f97\u7ecf\u9a8c\u4e86",
                "\u60a8\u5b66\u4f1a\u4e86\u65b0\u7684\u6280\u80fd\uff0c\u8d76\u5feb\u53bb\u914d\u7f6e\u4e00\u4e0b\u5427",
                "\u5df2\u5f00\u542f\u4e86\u4e00\u4e2a\u5929\u8d4b\u6280\u80fd\uff0c\u628a\u6280\u80fd\u62d6\u52a8\u5230\u4e0b\u9762\u7684\u6218\u6597\u5361\u69fd\u4e2d\u3002\u53e6\u5916\u5929\u8d4b\u548c\u4e13\u7cbe\u7684\u6280\u80fd\u90fd\u6709\u76f8\u5e94\u7684\u5c5e\u6027\u52a0\u6210\u54e6\uff01",
                "\u5df2\u6210\u529f\u914d\u7f6e\u6280\u80fd\uff0c\u8bf7\u70b9\u51fb\u5173\u95ed\u6280\u80fd\u9875\u9762",
                "\u5b8c\u6210\u4e86\u524d\u9762\u7684\u4efb\u52a1\uff0c\u63a5\u4e0b\u6765\u5c31\u53ef\u4ee5\u6267\u884c\u540e\u9762\u7684\u4efb\u52a1\u4e86\uff0c\u8bf7\u70b9\u51fb\u6309\u94ae",
                "\u606d\u559c\u60a8\u5b8c\u6210\u4e86\u4efb\u52a1\uff0c\u8bf7\u70b9\u51fb\u5b8c\u6210\u6309\u94ae",
                "\u606d\u559c\u60a8\u5b8c\u6210\u4e86\u4efb\u52a1\uff0c\u8bf7\u70b9\u51fb\u6b64\u5904\u9886\u5956", "",
                "\u60a8\u521a\u521a\u83b7\u5f97\u4e86\u98df\u7269\uff0c\u6e38\u620f\u4e2d\uff0c\u5347\u7ea7\u7684\u4e3b\u8981\u624b\u6bb5\u5c31\u662f\u4eab\u53d7\u5404\u79cd\u7f8e\u98df\u6765\u83b7\u5f97\u7ecf\u9a8c\uff0c\u8bf7\u70b9\u51fb\u5403\u996d\u6309\u94ae",
                "\u70b9\u51fb\u4eab\u7528\u6309\u94ae\u5c31\u53ef\u4ee5\u83b7\u5f97\u7ecf\u9a8c\u4e86",
                "\u70b9\u51fb\u4f7f\u7528\u6309\u94ae\u5c31\u53ef\u4ee5\u83b7\u5f97\u7ecf\u9a8c\u4e86",
                "\u60a8\u73b0\u5728\u53ef\u4ee5\u4f7f\u7528\u66f4\u597d\u7684\u88c5\u5907\u4e86\uff0c\u8bf7\u70b9\u51fb\u5173\u95ed\u6309\u94ae",
                "\u70b9\u51fb\u6b64\u5904\u5173\u95ed\u9910\u5385\u9875\u9762",
                "\u70b9\u51fb\u88c5\u5907\u67e5\u770b\u8be6\u60c5",
                "\u70b9\u51fb\u88c5\u5907\u6309\u94ae\u4f7f\u7528\u8be5\u88c5\u5907", "",
                "\u70b9\u51fb\u6b64\u5904\u79bb\u5f00\u80cc\u5305",
                "\u4e0b\u9762\u6765\u6267\u884c\u7b2c3\u4e2a\u4efb\u52a1\u5427",
                "\u606d\u559c\u60a8\u5b8c\u6210\u4e86\u4efb\u52a1\uff0c\u8bf7\u70b9\u51fb\u5b8c\u6210\u6309\u94ae",
                "\u606d\u559c\u60a8\u5b8c\u6210\u4e86\u4efb\u52a1\uff0c\u8bf7\u70b9\u51fb\u6b64\u5904\u9886\u5956", "",
                "\u60a8\u521a\u521a\u83b7\u5f97\u4e862\u79cd\u98df\u6750\uff0c\u53ef\u4ee5\u7528\u6765\u70f9\u996a\u66f4\u597d\u7684\u98df\u7269\uff0c\u83b7\u5f97\u66f4\u591a\u7ecf\u9a8c\uff0c\u8bf7\u51fb\u5403\u996d\u6309\u94ae",
                "\u70b9\u51fb\u9700\u8981\u70f9\u996a\u7684\u98df\u7269",
                "\u70b9\u51fb\u70f9\u996a\u6309\u94ae\u5c31\u53ef\u4ee5\u83b7\u5f97\u98df\u7684\u4e86", "",
                "\u70b9\u51fb\u9700\u8981\u4f7f\u7528\u7684\u98df\u7269",
                "\u70b9\u51fb\u4f7f\u7528\u5c31\u53ef\u4ee5\u83b7\u5f97\u7ecf\u9a8c\u4e86", "", "", "",
                "\u9664\u4e86\u6267\u884c\u4efb\u52a1\u5916\uff0c\u60a8\u8fd8\u53ef\u4ee5\u8fdb\u884c\u5f81\u8ba8\uff0c\u901a\u5173\u526f\u672c\u540e\u6709\u989d\u5916\u5956\u52b1\u54e6",
                "\u592a\u68d2\u4e86\uff0c\u60a8\u51fb\u8d25\u4e86\u526f\u672cBOSS\uff0c\u6709\u6b64\u7b49\u5b9e\u529b\uff0c\u5982\u679c\u518d\u67091\u628a\u597d\u6b66\u5668\u5c31\u66f4\u5b8c\u7f8e\u4e86\uff0c\u8bf7\u70b9\u51fb\u9886\u53d6\u6309\u94ae",
                "\u7ec8\u4e8e\u8981\u6709\u6b66\u5668\u7528\u5566\uff0c\u6562\u5feb\u53bb\u770b\u770b\u60a8\u7684\u6b66\u5668\u5427",
                "\u70b9\u51fb\u67e5\u770b\u60a8\u62e5\u6709\u7684\u6b66\u5668",
                "\u70b9\u51fb\u88c5\u5907\u6309\u94ae\u53ef\u4ee5\u4f7f\u7528\u5f53\u524d\u9009\u4e2d\u7684\u6b66\u5668\uff0c\u5982\u679c\u4e4b\u540e\u60a8\u83b7\u5f97\u5176\u4ed6\u6b66\u5668\uff0c\u540c\u6837\u53ef\u4ee5\u901a\u8fc7\u6b64\u65b9\u6cd5\u8fdb\u884c\u66f4\u6362",
                "\u6b66\u5668\u672c\u8eab\u5e26\u6709\u7684\u63d2\u69fd\u53ef\u4ee5\u9576\u5d4c\u5b9d\u77f3\uff0c\u8bf7\u5c06\u7ea2\u989c\u8272\u7684\u5b9d\u77f3\u624b\u52a8\u81f3\u76f8\u540c\u989c\u8272\u7684\u63d2\u69fd\u4e2d",
                "\u70b9\u51fb\u6b64\u5904\u8fdb\u884c\u9576\u5d4c",
                "\u60a8\u5df2\u6210\u529f\u914d\u7f6e\u597d\u6b66\u5668\uff0c\u5b9e\u529b\u5927\u589e\uff0c\u8d76\u5feb\u53bb\u526f\u672c\u4e2d\u63d0\u5347\u7b49\u7ea7\u5427",
                "",
                "\u4e0b\u9762\u6211\u4eec\u6765\u6253\u5f00\u793c\u5305\u770b\u770b\u90fd\u6709\u4e9b\u4ec0\u4e48\uff0c\u8bf7\u70b9\u51fb\u6b64\u5904\u8c03\u51fa\u6e38\u620f\u4e3b\u83dc\u5355",
                "", "", "", "", "", "", "", "", "", "\u70b9\u51fb\u8fdb\u5165\u7fa4\u96c4\u7ade\u6280\u573a!",
                "10\u7ea7\u5f00\u542f\u7ade\u6280\u573a\u4e2d\u7684\u519b\u8854\u6a21\u5f0f\uff0c\u70b9\u51fb\u8fdb\u5165!",
                "\u5728\u7ade\u6280\u573a\u4e2d\u53ef\u4ee5\u6311\u6218\u6e38\u620f\u4e2d\u7684\u5176\u4ed6\u73a9\u5bb6\uff0c\u8bf7\u70b9\u51fb\u6311\u6218\u6309\u94ae!",
                "",
                "\u6bcf\u65e5\u5b8c\u62105\u573a\u6311\u6218\u53ef\u4ee5\u9886\u53d6\u519b\u9977\uff0c\u8fd8\u9700\u8fdb\u884c4\u573a\u6311\u6218!",
                "",
                "\u6bcf\u65e5\u5b8c\u62105\u573a\u6311\u6218\u53ef\u4ee5\u9886\u53d6\u519b\u9977\uff0c\u8fd8\u9700\u8fdb\u884c3\u573a\u6311\u6218!",
                "",
                "\u6bcf\u65e5\u5b8c\u62105\u573a\u6311\u6218\u53ef\u4ee5\u9886\u53d6\u519b\u9977\uff0c\u8fd8\u9700\u8fdb\u884c2\u573a\u6311\u6218!",
                "",
                "\u60a8\u5df2\u8fdb\u884c\u4e864\u573a\u6311\u6218\uff0c\u518d\u5b8c\u62101\u573a\u5c31\u53ef\u4ee5\u9886\u53d6\u6bcf\u65e5\u7684\u519b\u9977\u4e86\uff0c\u52a0\u6cb9\u54e6\uff5e",
                "",
                "\u8bf7\u70b9\u51fb\u6b64\u6761\u9886\u53d6\u60a8\u4eca\u65e5\u7684\u519b\u9977\uff0c\u968f\u7740\u519b\u8854\u7684\u63d0\u5347\uff0c\u519b\u9977\u7684\u6570\u989d\u4e5f\u4f1a\u6709\u5f88\u5927\u63d0\u5347\u54e6!",
                "",
                "\u60a8\u5df2\u6253\u8d25\u4e865\u540d\u5bf9\u624b\uff0c\u51fb\u8d25\u5168\u90e86\u540d\u5bf9\u624b\u6709\u989d\u5916\u60ca\u559c\u54e6\uff5e",
                "",
                "\u5f53\u60a8\u51fb\u8d25\u4e86\u6240\u6709\u5bf9\u624b\u540e\uff0c\u53ef\u4ee5\u8fdb\u884c1\u6b21\u514d\u8d39\u62bd\u5956\uff0c\u8bf7\u70b9\u51fb\u6b64\u5904!",
                "\u70b9\u51fb\u6b64\u5904\u8fdb\u5165\u62bd\u5956\u73af\u8282",
                "\u51c6\u5907\u5f00\u59cb\u62bd\u5956\u60a8\u7684\u5956\u54c1\u4e86\u54e6\uff5e",
                "\u60a8\u662f\u4e0d\u662f\u5df2\u7ecf\u62bd\u5230\u4e86\u81ea\u5df1\u60f3\u8981\u7684\u5956\u54c1\u4e86\uff1f\u5982\u679c\u6ca1\u6709\u4e5f\u4e0d\u8981\u7070\u5fc3\uff0c\u6bcf\u6b21\u6218\u80dc\u5168\u90e86\u540d\u5bf9\u624b\u90fd\u53ef\u4ee5\u8fdb\u884c\u62bd\u5956\u54e6\uff5e",
                "\u901a\u8fc7\u4f60\u521a\u521a\u7684\u52aa\u529b\u594b\u6218\uff0c\u60a8\u7684\u519b\u529f\u5df2\u7ecf\u6709\u8d44\u683c\u63d0\u5347\u519b\u8854\u4e86\uff0c\u53ea\u8981\u5728\u63a5\u4e0b\u6765\u7684\u519b\u8854\u8bd5\u70bc\u4e2d\u83b7\u5f97\u80dc\u5229\u5c31\u53ef\u4ee5\u63d0\u5347\u519b\u8854\u4e86\uff0c\u4e4b\u540e\u7684\u519b\u9977\u4e5f\u662f\u66f4\u52a0\u4e30\u539a\u54e6\uff0c\u795d\u60a8\u5347\u5b98\u53d1\u8d22",
                "", "", "", "", "", "", "", "", "",
                "\u70b9\u51fb\u6b64\u5904\u8fdb\u5165\u96c7\u4f63\u5175\u62db\u52df\u754c\u9762!",
                "\u9996\u6b21\u62db\u52df\u4f63\u5175\u514d\u8d39\uff0cS\u7ea7\u4f63\u5175\u54c1\u8d28\u6700\u9ad8\uff0c\u8fd8\u4e0d\u8d76\u5feb\u70b9\u51fb\uff5e",
                "\u70b9\u51fb\u62db\u52df\u6309\u94ae\u5c31\u53ef\u4ee5\u62db\u52df\u6b64\u4f63\u5175\u4e86\uff5e",
                "\u60a8\u5df2\u62db\u52df\u5230\u4e86\u4f63\u5175\uff0c\u8d76\u5feb\u53bb\u914d\u7f6e\u4e00\u4e0b\u5427\uff5e",
                "\u70b9\u51fb\u4e3b\u83dc\u5355",
                "\u70b9\u51fb\u6b64\u5904\u8fdb\u5165\u4f63\u5175\u914d\u7f6e\u754c\u9762!",
                "\u5c06\u60a8\u7684\u4f63\u5175\u62d6\u52a8\u81f3\u62a4\u519b\u4f4d\u7f6e\uff0c\u5982\u679c\u60f3\u8981\u8c03\u6574\u51fa\u6218\u987a\u5e8f\uff0c\u8bf7\u70b9\u51fb\u4e0b\u65b9\u7684\u7bad\u5934\u56fe\u6807!",
                "\u70b9\u51fb\u6309\u94ae\u8c03\u6574\u6218\u6597\u51fa\u573a\u987a\u5e8f\uff01",
                "\u60a8\u5df2\u6210\u529f\u914d\u7f6e\u4e86\u51fa\u6218\u4f63\u5175\uff0c\u8bf7\u5173\u95ed\u4f63\u5175\u914d\u7f6e\u754c\u9762",
                "", "", "", "", "", "",
                "\u80cc\u5305\u4e2d\u6709\u4e00\u5757\u5143\u7075\u77f3\uff0c\u8d76\u5feb\u6765\u7cbe\u70bc\u4e00\u4e0b\u88c5\u5907\u5427",
                "\u70b9\u51fb\u7cbe\u70bc\u6309\u94ae\uff01~",
                "\u9996\u6b21\u7cbe\u70bc\u4e0d\u6d88\u8d39\u91d1\u5e01\u54e6~", "", "", "", "", "", "",
                "\u70b9\u51fb\u5bfb\u5b9d\u6309\u94ae\u5f00\u59cb\u5bfb\u5b9d\u54e6~",
                "\u70b9\u51fb\u6b66\u5668\u5361\u724c", "\u67e5\u770b\u4e00\u4e0b\u8be6\u60c5\u5427~",
                "\u83b7\u5f97\u4e00\u4ef6\u9ad8\u7ea7\u6b66\u5668\uff0c\u8be5\u5feb\u53bb\u914d\u7f6e\u4e00\u4e0b\u5427\uff01",
                "", "",
                "\u54c7\u54e6\uff0c\u7adf\u7136\u6709\u4e00\u5757\u98ce\u5316\u9508\u5757\uff0c\u8be5\u5feb\u67e5\u770b\u4e00\u4e0b\u8be6\u60c5 !",
                "\u6211\u4eec\u4e0d\u59a8\u9ad8\u7ea7\u953b\u9020\u4e00\u4e0b\u54e6~", "", "",
                "\u8d76\u5feb\u5f00\u542f\u7b2c\u4e00\u4e2a\u6280\u80fd\u680f\u54e6\uff01", "", "", "", "",
                "\u80cc\u5305\u4e2d\u8fd8\u6709\u4e00\u4ef6\u8863\u670d\uff0c\u53ef\u522b\u5fd8\u8bb0\u4e86\u88c5\u5907\u54e6~",
                "\u6253\u5f00\u80cc\u5305", "\u88c5\u5907\u8863\u670d", "", "", "",
                "\u88c5\u5907\u4e86\u65b0\u6b66\u5668\uff0c\u8ba9\u6211\u4eec\u518d\u53bb\u526f\u672c\u4e00\u5c55\u8eab\u624b\u5427~",
                "\u70b9\u51fb\u7b2c\u4e8c\u4e2a\u526f\u672c", "\u70b9\u51fb\u7b2c\u4e00\u4e2a\u4efb\u52a1", "", "", "",
                "", "", "", ""};
        // 图像手X,Y偏移量
        eNewPlayerHand_x = 0;
        eNewPlayerHand_y = 0;
        // 图像框X,Y偏移量
        eNewPlayerHnit_x = 0;
        eNewPlayerHnit_y = 0;
        // 图像框宽度和高度
        eNewPlayerHnitBackW = 250;
        eNewPlayerHnitBackH = 170;
        tempheightCount = 0;// 改变标准提示框的高度
        eNewPlayerAgainPaces = 0;
        eNewPlayerAgainTempPaces = 0;
        // Starts true so the first visit to pace 23 goes through paces 135 and 136 before the
        // talent drag at 24.
        addSkillStepFlag = true;
        eMoveX = 0;
        eMoveY = 0;
        eMoveWidthCount = 0;
        eMoveHeightCount = 0;
        eMoveSpeedX = 0;
        eMoveSpeedY = 0;
        isRecharge = 0;

        // Published before init() runs, so objects built there can reach this canvas through
        // MainMIDlet.mainCanvas while it is still being set up.
        MainMIDlet.mainCanvas = this;

        // The size is read once; the ICanvas statics copied next are written again at the end of
        // init().
        ScreenWidth = getWidth();
        ScreenHeight = getHeight();

        ICanvas.ScreenWidth = ScreenWidth;
        ICanvas.ScreenHeight = ScreenHeight;

        // Built here, ahead of init(), so it exists before any of the screens that init() creates.
        gameWorld = new GameWorld(this);
        newPromptBtn = new Button(InitIMG.createImage("/mainmenu_new.png"), 3);
        imgChatIcon = InitIMG.createImage("/chat_icon.png");

        newPromptBtn.setBeatData(1, 20, 1);

        // 滚动条图标
        ScrollBarButton = InitIMG.createImage("/scrollbarbutton.png");
        // 角色信息背景
        imgInfoPanel = InitIMG.createImage("/tyb_bg.png");
        // 数字
        imgShuZi = InitIMG.createImage("/tyb_shuzi.png");
        // 金币数字
        imgGoldNum = InitIMG.createImage("/gold_num.png");
        // 钻石数字
        imgDiamondNum = InitIMG.createImage("/diamond_num.png");
        imgTyNumSmall = InitIMG.createImage("/ty_num_small.png");
        // the guild quests' numbers: an 11-frame digit strip, as GamePractice's level digits
        imgNumGreenSmall = InitIMG.createImage("/levelshuzi.png");
        // 角色等级数字
        imgLevelShuZi = InitIMG.createImage("/tyb_levelshuzi.png");
        // 血条
        imgHpBar = InitIMG.createImage("/tyb_hp.png");
        // 气条
        imgMpBar = InitIMG.createImage("/tyb_mp.png");
        // 经验条
        imgExpBar = InitIMG.createImage("/tyb_exp.png");
        // 体力条
        imgPSBar = InitIMG.createImage("/tyb_ps.png");
        // 按键
        imgMainMenuButton = InitIMG.createImage("/mainmenu_button.png");
        // 金币
        imgGoldBi = InitIMG.createImage("/goldbi.png");
        // 勋章
        imgMedal = InitIMG.createImage("/medalicon.png");
        // New
        imgNewFlag = InitIMG.createImage("/newflag.png");
        // 关闭按钮
        imgClose = InitIMG.createImage("/close.png");
        // 返回按钮
        imgReturn = InitIMG.createImage("/return.png");
        // 背包头部背景
        roleDialogKuang = InitIMG.createImage("/role_diologkuang.png");
        // 提示框
        tiShiKuang = InitIMG.createImage("/dialog_kuang.png");
        // 信息提示字 (the title of the not-fed and auto-recover prompts)
        imgInfoTiShiZi = InitIMG.createImage("/dialog_p_xinxitishizi.png");
        // 精炼
        jingLianBn = new Button(InitIMG.createImage("/dialog_jinglian.png"), 0);
        // 购买按钮
        gouMaiBn = new Button(InitIMG.createImage("/dialog_goumai.png"), 0);
        // 合成按钮
        heChengBn = new Button(InitIMG.createImage("/dialog_hecheng.png"), 0);
        // 确定按钮 (the pet's feed dialog, the role panel's gear choice)
        queDingBn = new Button(InitIMG.createImage("/dialog_p_queding.png"), 0);
        // 出售（丢弃）按钮
        chuShouBn = new Button(InitIMG.createImage("/dialog_maidiao.png"), 0);
        // 使用
        shiYongBn = new Button(InitIMG.createImage("/dialog_shiyong.png"), 0);
        // 一键使用
        quanBushiyongBn = new Button(InitIMG.createImage("/dialog_quanbushiyong.png"), 0);
        // 兑换按钮
        zhuanHuanBn = new Button(InitIMG.createImage("/dialog_zhihuan.png"), 0);
        // 穿戴
        zhuangBeiBn = new Button(InitIMG.createImage("/dialog_zhuangbei.png"), 0);
        // tab关闭按钮
        dialogCloseBn = new Button(InitIMG.createImage("/dialog_close.png"), 0);
        // 关闭按钮
        guanBiBn = new Button(InitIMG.createImage("/dialog_close.png"), 0);
        // 小框
        dialog_smallKuang = InitIMG.createImage("/dialog_smallkuang.png");
        zuanShi = InitIMG.createImage("/zuanshi.png");
        jinbi = InitIMG.createImage("/jinbi.png");
        // 高级锻造
        gaoJiFHBn = new Button(InitIMG.createImage("/dialog_gaojiduanzao.png"), 0);
        // 普通锻造
        putongFHBn = new Button(InitIMG.createImage("/dialog_duanzao.png"), 0);
        // 装备品质框
        equipQualityKuang = InitIMG.createImage("/equip_qualitykuang.png");
        // 装备星
        equipStar = InitIMG.createImage("/equip_star.png");
        // 军衔
        roleJunjie = InitIMG.createImage("/role_junjie.png");
        // 军衔牌子
        roleJunjieName = InitIMG.createImage("/role_junjiename.png");
        // 滚动条
        ScrollBarButton = InitIMG.createImage("/scrollbarbutton.png");
        // liKaiBn, closeBn, buyOrSaleCloseButton and chargeCloseBn all wrap the same imgClose, so
        // destroying that image through one of them would blank the others.
        liKaiBn = new Button(imgClose, 0);
        // the guild list's close button; the guild warehouse's take/donate box's
        closeBn = new Button(imgClose, 0);
        // Loads its own copy of the confirm art rather than reusing the image inside queDingBn.
        buyOrSaleConfirmButton = new Button(InitIMG.createImage("/dialog_p_queding.png"), 0);
        buyOrSaleCloseButton = new Button(imgClose, 0);
        emailMainImg = new Button(InitIMG.createImage("/youjian_ts.png"), 1);
        emailMainImg.setFadeData(3);
        emailMainImg.setMultipleArea(0.5f, 0.5f);

        // 职业图标
        zhiYeleXingSmall = InitIMG.createImage("/jobicon.png");
        // 精炼数字
        jLjiaChengSmall = InitIMG.createImage("/jingliannum.png");

        // Scaled to 80% before the button wraps it.
        eDiningImg = ImageUtil.zoomIMG(InitIMG.createImage("/dining.png"), 0.8f);
        eDiningBn = new Button(eDiningImg, 0);
        mission_ts = new Button(InitIMG.createImage("/renwuwancheng.png"), 1);

        if (loading_ani == null) {
            loading_ani = new Animation("model/loading_s.mdl");

            loading_ani.setAction(0, 1);

        }
        eXunbaoBn = new Button(InitIMG.createImage("/dining_allpengrenbn.png"), 0);
        // Loaded with Image.createImage rather than InitIMG like its neighbours; drawNewbieGuide
        // anchors it by its bottom-right corner beside the hint box.
        eYDGirl = Image.createImage("/yingdaomeinv.png");
        qWenDaBn = new Button(InitIMG.createImage("/youjiangwenda.png"), 0);

        tiLiLibao = InitIMG.createImage("/tililibao.png");

        // tiLiHuifuBn and tiLiLibaoBn wrap the same tiLiLibao image and differ only in the second
        // constructor argument.
        tiLiHuifuBn = new Button(tiLiLibao, 0);

        tiLiLibaoBn = new Button(tiLiLibao, 1);

        duiHuanBn = new Button(InitIMG.createImage("/duihuan.png"), 0);

        m_ShangCheng = new Member();

        // Creates the screens and makes gameMenu current. It must run before the next line, which
        // writes into gameMainMenu.
        init();

        gameMainMenu.imgNewPromprBG = InitIMG.createImage("/mainmenu_num_bg.png");
        initAllClickSound();
        // 背景音乐
        initAllBackGroundSound();

        // 设置系统声音大小
        int curVolume = AudioPlayer.getInstance().getCurrentVolume();
        int maxVolume = AudioPlayer.getInstance().getMaxVolume();
        // Rescales the device volume to a 0 to 100 figure before setting it: with 7 of 15, the
        // call passes 7 * 100 / 15 = 46.
        AudioPlayer.getInstance().setVolume(curVolume * 100 / maxVolume);
    }

	public boolean getMenuOpposeEffectState() {
		return menuOpposeEffectShow;
	}

	public boolean getMenuEffectState() {
		return menuEffectShow;
	}

	public boolean getMailEffectState() {
		return mailEffectShow;
	}

	/**
	 * Starts the opposite-side menu sliding in from offsetCount; changeOpposeMenu_x then moves it
	 * one step per call. Clearing showSound lets that first step play the click sound.
	 */
	public void initOpposeMenuItemEffectData(int offsetCount) {
		menuOpposeEffectShow = true;
		menuOppose_x = offsetCount;
		menuOpposeOffsetFlag = 0;
		showSound = false;
	}

	/**
	 * Starts the left menu slide. It resets menuOffsetFlag, the same phase counter that
	 * initMenuMailEffectData resets, so these two slides should not run together.
	 */
	public void initMenuItemEffectData(int offsetCount) {
		menuEffectShow = true;
		menu_x = offsetCount;
		menuOffsetFlag = 0;
		showSound = false;
	}

	/**
	 * Starts the mail icon slide on the phase counter it shares with the left menu slide.
	 */
	public void initMenuMailEffectData(int offsetCount) {
		mailEffectShow = true;
		menuMail_x = offsetCount;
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
		// Plays the click once per slide: the matching init method cleared showSound, and it stays
		// true until the next init.
		if (!showSound) {
			AudioPlayer.getInstance().playAllClickSound((byte) 2);
			showSound = true;
		}
		// One phase step per call, moving cx = 200 px at a time in the first phase. From 450 the
		// offset goes 250, 50, 0 (clamped from -150), -9, and then 0 with the effect ended, so it
		// takes five calls.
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

	/**
	 * Same three phases as changeOpposeMenu_x, on menuMail_x and driven by mailEffectShow. The
	 * phase lives in menuOffsetFlag, which changeMenu_x also uses.
	 */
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

	/**
	 * Same slide on menu_x. From 350 it goes 150, then 0 after clamping -50, then -9, then 0 with
	 * menuEffectShow cleared.
	 */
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

	/**
	 * Registers the click sounds by name once, during construction; the slide methods then play
	 * them with playAllClickSound and the byte 2.
	 */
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

	/**
	 * Registers the three background tracks; changeToMenu stops them with byte 0 and starts them
	 * with byte 1.
	 */
	private void initAllBackGroundSound() {
		AudioPlayer.getInstance().addBackGroundSound("Background");
		AudioPlayer.getInstance().addBackGroundSound("Opening");
		AudioPlayer.getInstance().addBackGroundSound("choujiangBGM");
	}

	/**
	 * Both the scroll length and the start offset come from the recipient name's pixel width plus
	 * 20, so a 60 px name gives 80 for each, with the scroll offset reset to 0.
	 */
	public void initM_NameData(Font font) {
		m_NameOffsets = 0;
		m_NameOffsets_1 = font.stringWidth(m_ReciveName) + 20;
		m_NameCount = font.stringWidth(m_ReciveName) + 20;
	}

	public void changMissionStep() {

	}

	// 初始化任务开始的步骤
	public void initMissionStep() {
		// step_num is only tested for being above zero, so the count itself is never stored. Any
		// listed mission id restarts mission_Step at 0, and an unlisted id, such as the starting
		// 100, leaves mission_Step as it was.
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
		if (step_num > 0) {
			mission_Step = 0;
		}
	}
    

	/**
	 * Starts a guide pushed from outside: it records the id, flags a new mission for display,
	 * turns the small hand on, maps the id to a mission and lets initMissionStep reset the steps.
	 */
	public void initGuide(byte ID) {
		// The pushed guide id is the one the mission and role screens report back with 5226.
		m_NewGuildID = ID;
		isShowNewMission = true;
		ifGoXinshou = false;
		isshow_hand = true;
		// Ids 1 to 3 pick missions 29, 30 and 31, and the first two also set isMission_20 or
		// isMission_21. Any other id keeps the previous current_mission_ID, so initMissionStep
		// then works on that older value. Example: id 2 sets 30, which has 7 steps, so
		// mission_Step becomes 0.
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

	/**
	 * Loads the two mail header images and the three accept-button images by numbered file name.
	 */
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

	/**
	 * Loads both face rows once, ten images each; isInitFace stops reloading until clearFace
	 * resets it.
	 */
	public void initFace() {
		if (!isInitFace) {
			biaoqing = new Image[2][10];
			for (int i = 0; i < biaoqing.length; i++) {
				for (int j = 0; j < biaoqing[i].length; j++) {
					biaoqing[i][j] = InitIMG
							.createImage("/bq_" + i + "_" + j + ".png");
				}
			}
			// faceSW, the step between faces in drawBiaoQingString, comes from the width of the
			// first small face in row 1.
			faceSW = biaoqing[1][0].getWidth();
			isShowFace = false;
			isInitFace=true;
		}
	}

	/**
	 * Draws text with inline face codes on one line. Each plain character advances a fixed width,
	 * that of the glyph 我 plus 2, and each face advances faceSW. So any character's x is x, plus
	 * the faces before it times faceSW, plus the plain characters before it times that fixed
	 * width.
	 */
	void drawBiaoQingString(String bqstr, Graphics graphics, Font f, int x,
			int y) {
		if (bqstr == null)
			return;
		Font oldfont = graphics.getFont();
		graphics.setFont(f);
		// If no faces are loaded yet, only row 1, the small faces, is loaded, and isInitFace is
		// not set, so a later initFace still loads both rows.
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
				// A slash with at least two characters after it is tried as a face code; bqcount
				// counts faces drawn so far, including this one.
				int index = i;
				bqcount++;
				bqid = bqcount;
				// Example with width w per plain character: in ab/wxc the face at index 2 is the
				// first, so it goes to x + 0 * faceSW + w * (2 + 3 - 3) = x + 2w, right after the
				// two plain characters.
				int i1 = x + (bqid - 1) * faceSW
						+ ((i + 3 - bqcount * 3) >= 0
								? (f.charWidth('我') + 2) * (i + 3 - bqcount * 3)
								: 0);
				// drawSmallFace anchors with 6, vertical centre and left, so half the font height
				// is added to line the face up with text drawn from its top.
				int xlcount = drawSmallFace(graphics, i1, y + f.getHeight() / 2,
						bqstr.substring(index, index + 3));
				// A match returns 0: skip the three code characters and go on with the next one.
				if (xlcount == 0) {
					i += 3;
					if (i >= bqstr.length())
						break;
					continue;
				}
				// No code matched: undo the count so later positions stay right, and fall through
				// to draw the slash as plain text.
				bqid--;
				bqcount--;
			}
			if (i < bqstr.length()) {
				// Continuing the example, c at index 5 comes after one face and two plain
				// characters, so it is drawn at x + faceSW + w * (5 - 3).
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

	/**
	 * Needs row 0 of biaoqing, which only initFace loads; the background panel is built on first
	 * use and then kept.
	 */
	void drawFace(Graphics graphics) {
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		if (faceBackPic == null)
			faceBackPic = Image.createPanelImg("bg_2.png", fkw, fkh);
		graphics.drawImage(faceBackPic, fkx, fky, 20);
		// Face i sits at column i % 5 and row i / 5, so face 7 goes to (fkx + 10 + 140, fky + 10 +
		// 80).
		for (int i = 0; i < biaoqing[0].length; i++) {
			graphics.drawImage(biaoqing[0][i],
					fkx + 10 + (i % faceColom) * faceWJJ,
					fky + 10 + (i / faceColom) * faceHJJ, 20);
		}
	}

	/**
	 * Returns 0 when fh is one of the face codes and 1 otherwise, so callers treat a nonzero
	 * result as plain text. A code whose image is null still counts as a match.
	 */
	int drawSmallFace(Graphics graphics, int x, int y, String fh) {
		int i = 1;
		int xiaolian = 0;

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
	 * Reads biaoqing.length first, so it may only run after initFace, or a lazy load in
	 * drawBiaoQingString, has created the array; afterwards faces need one of those again before
	 * they can draw.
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

	/**
	 * Builds all screens in a fixed order. The text helpers come first, then theGame, which is
	 * initialised before any screen receives it, then every screen with this canvas and theGame,
	 * and last the menu, which becomes current.
	 */
	public void init() {
		cutString = new CutString(this);
		cutString2 = new CutString(this);
		cutString4 = new CutString(this);
		newCutString = new javax.microedition.lcdui.CutString();
		gameInfoCutString = new CutString(this);
		gameFightstr = new CutString(this);
		theGame = new MainGame(this);
		// Starts the background clearer that changeToMenu later hands a left screen to, through
		// ClearPngThread.getInstance().putClear.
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
		// Receives theGame.ogMember as it stands after theGame.initSelf.
		m_Chats = new Chats(this, theGame, theGame.ogMember);
		strongenemy = new StrongEnemy(this, theGame);
		gameEquip = new GameEquip(this, theGame);
		gameMercenary = new GameMercenary(this, theGame);
		gameXunBao = new GameXunBao(this, theGame);
		gameQuestion = new GameQuestion(this, theGame);
		gamePeirasmos = new GamePeirasmos(this, theGame);
		gameIcon = new GameIcon(this);
		// Set before gameMenu's init calls below so they find a Graphics in ICanvas.graphics;
		// paint replaces it every frame.
		ICanvas.graphics = MIDlet.graphics;
		gameMenu.init();
		gameMenu.initMainPageFristRes();
		gameMenu.igInit();
		// From here on, paint, draw and the input handlers route to the menu.
		iCanvas = gameMenu;
		theGame.readifFirst();
		theGame.readSetup();

		// Written again at the end so the ICanvas statics hold this canvas's size when init()
		// returns.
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

	
	/**
	 * Loads the charge panel art each time the panel opens. clearChargeRes frees it, so the two
	 * must pair up, and drawChargeShow may only run between them.
	 */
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
		// chargeZhayuan and chargeZhayan load the same file as two separate images, and
		// clearChargeRes destroys each one.
		chargeZhayuan = InitIMG.createImage("/chargezhayan.png");
		chargeZhushi = InitIMG.createImage("/chargezhushi.png");
		chargeQueding = new Button(InitIMG.createImage("/chargequeding.png"), 0);
		chargeCloseBn = new Button(imgClose, 0);
		// Background panel built at the panel size, 619 by 445.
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
	 * Releases what initChargeRes loaded. The confirm and close buttons and chargeItemBn are
	 * dropped, so chargeItemBn has to be set again before the next drawChargeShow.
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
		// Only dropped, not destroyed: its image is the shared imgClose, which other close buttons
		// also use.
		chargeCloseBn = null;
		chargeItemBn = null;
		chargeZhayan.destroyImage();
		chargeBg.destroyImage();
	}

	/**
	 * Draws the charge panel and then runs its click handling, so closing it from
	 * listionToChargeBn frees the art at the end of this same call.
	 */
	public void drawChargeShow(Graphics graphics) {
		drawTransparentBJ(graphics, 100);
		graphics.drawImage(chargeBg, cbx, cby, 20);
		graphics.drawImage(chargeTitle, cbx + 314, cby + 20, 3);
		
		graphics.fillRoundRect(cbx+24,cby+28,573,317,20,20, 0x7C502B);
		chargeCloseBn.draw(graphics, cbx + cbw - 18, cby + 10);
		// Items form a three-column grid, with item i at column i % 3 and row i / 3. Item 4 is
		// column 1, row 1, so its button sits at (180 + 88 + 183, 60 + 78 + 153) = (451, 291).
		for (int i = 0; i < chargeItemBn.length; i++) {
			int chs = (i / 3) * cihs;
			int cws = (i % 3) * ciws;
			chargeItemBn[i].draw(graphics, cix + 88 + cws, ciy + 78 + chs);
			// Centres the amount over the button: one digit is a tenth of the strip's width, and
			// the start moves left by half the digit run plus 15. With a 200 px strip, 1000 has
			// four 20 px digits, so it starts 40 + 15 px left of cix + 88 + cws.
			drawShuZiAllClip(graphics, chargeYuanbaoshuzi, chargeYuanbaoData[i]
					+ "", cix + 88
					- (new StringBuilder(String.valueOf(chargeYuanbaoData[i]))
							.length()
							* chargeYuanbaoshuzi.getWidth() / 10 / 2) + cws
					- 15, ciy + 10 + chs, 0);
			graphics.drawImage(ImageUtil.zoomIMG(zuanShi,0.8f), cix + 130 + cws, ciy + 20
					+ chs, 3);

			// One image per pair of items, as described on chargeYuanbao.
			graphics.drawImage(chargeYuanbao[i / 2], cix + 88 + cws, ciy + 78
					+ chs, 3);
			graphics
					.drawImage(chargeBigyuanzi, cix + 136 + cws, ciy + 105 + chs,
							20);

			// The start moves left by one full cell per digit, while each digit only advances its
			// cell width minus 5, so the price ends about 5 px per digit short of cix + 146 + cws.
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
		// Click handling runs from the draw call, once per frame while the panel is shown.
		listionToChargeBn();
	}

	/**
	 * Maps a job type to a frame of the six-frame job icon strip: 0 to 2, 1 to 3, 3 to 1, 4 and 5
	 * to themselves, and anything else, 2 included, to frame 0.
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
	
	//显示充值相关
	
	public void listionToChargeBn() {
		// Only the first item whose click effect has finished is handled, and the method returns
		// at once, so the confirm and close buttons wait for a later frame.
		for (int i = 0; i < chargeItemBn.length; i++) {
			if (chargeItemBn[i].isClickEffectEnd()) {
				chargeItemBn[i].clickFinish();
				// An item pays its fixed chargeRmbData price through MIDlet.DLpay; the confirm
				// button below pays the typed chargeMoneyNumber instead.
				MIDlet.DLpay(chargeRmbData[i]);
				return;
			}
		}

		if (chargeQueding.isClickEffectEnd()) {
			chargeQueding.clickFinish();
			MIDlet.DLpay(chargeMoneyNumber);
		} else if (chargeCloseBn.isClickEffectEnd()) {
			chargeCloseBn.clickFinish();
			isChargeShow = false;
			// Hides the panel and frees its art in the same call; drawChargeShow must not run
			// again until initChargeRes reloads it.
			clearChargeRes();
		}

	}

	/**
	 * Only starts click effects on release; listionToChargeBn, run from drawChargeShow, carries
	 * out the action once an effect ends. Items are tested first, then confirm, close and the
	 * amount box.
	 */
	public void pointerChargeReleased(int x, int y) {
		
		for (int i = 0; i < chargeItemBn.length; i++) {
			if (chargeItemBn[i].isClickButton(x, y, (byte) 0))
				return;
		}
		if (chargeQueding.isClickButton(x, y, (byte) 0)) {

		} else if (chargeCloseBn.isClickButton(x, y, (byte) 1)) {
		} else if (isClick(x, y, cbx + 323, cby + 370, 172, 50)) {
			// A tap inside the amount box at (cbx + 323, cby + 370), 172 by 50, opens the editor
			// in mode 6, seeded with the current amount and reporting to iCanvas.
			MIDlet.mainEditText.startEdit(6, iCanvas);
			MIDlet.mainEditText.setString(chargeMoneyNumber + "");
		}

	}
	
	public void igKeyPress(int keyCode, int igGameStatus) {}
	
	/**
	 * Icon drawing goes through gameIcon, which init() creates near its end, so these helpers work
	 * only after init().
	 */
	public void drawGoodsIcon(Graphics g, String iconName, int x, int y, int align) {
		gameIcon.drawGoodsIcon(g, iconName, x, y, align);
	}
	
	public void drawGoodsIcon(Graphics g, String imageName, int x, int y, int alignment, int offY) {
		gameIcon.drawGoodsIcon(g, imageName, x, y, alignment,offY);
	}

	public void drawEquipIcon(Graphics g, String iconName, Byte quality, int x, int y) {
		gameIcon.drawEquipIcon(g, iconName, quality, x, y);
	}
	/**
	 * Draws the top-left player panel from theGame.ogMember and theGame's currencies every frame,
	 * and handles the dining button's click in the same pass.
	 */
	public void drawRoleInfoPanel(Graphics g) {
		int panelX = 0;
		int panelY = 0;
		g.drawImage(imgInfoPanel, panelX, panelY, Graphics.LEFT | Graphics.TOP);
		// The head picture is looked up in gamePlaying's list by the member's ogmHead.
		g.drawImage(gamePlaying.imgPlayerListHeads.get(theGame.ogMember.ogmHead), panelX + 51, panelY + 51, Graphics.HCENTER | Graphics.VCENTER);
		newCutString.drawRowText(g,theGame.ogMember.ogmName, panelX +15, panelY + 180-8, 17, 300, 50, 3, 0xffffff, 0);
		// Level digits come from a ten-frame strip, each frame a tenth of its width; the last
		// argument, 5, pulls each digit 5 px closer to the one before.
		drawShuZi_suo(g, imgLevelShuZi, theGame.ogMember.ogmLevel+"", panelX + 78+10, panelY + 65-7, imgLevelShuZi.getWidth() / 10, imgLevelShuZi.getHeight(), 5);
		//绘经验
		g.drawRegion(imgExpBar, 
				0, 
				0, 
				(int) (theGame.ogMember.expMin*imgExpBar.getWidth()/theGame.ogMember.expUpgradeNeed), 
				imgExpBar.getHeight(), 
				0, 
				panelX + 148, 
				panelY + 48 - 12, 
				Graphics.LEFT | Graphics.TOP);
		g.drawDepictRimFont(theGame.ogMember.expMin+"/"+theGame.ogMember.expUpgradeNeed, panelX + 242 + 8, panelY + 48 - 8+2, 0, 0xffffff, 16, Graphics.HCENTER | Graphics.VCENTER);
		//绘体力
		if(theGame.ogMember.meMaxSP<=0){
			// Writes 1 back into the member so the bar width below never divides by zero.
			theGame.ogMember.meMaxSP=1;
		}
		// The bar width is the full image width scaled by SP over max SP: 30 of 120 on a 200 px
		// bar shows 50 px.
		g.drawRegion(imgPSBar, 
				0, 
				0, 
				(theGame.ogMember.meSP)*imgPSBar.getWidth()/(theGame.ogMember.meMaxSP), 
				imgPSBar.getHeight(), 
				0, 
				panelX + 406, 
				panelY + 48 - 12, 
				Graphics.LEFT | Graphics.TOP);
		g.drawDepictRimFont(theGame.ogMember.meSP+"/"+theGame.ogMember.meMaxSP, panelX + 507, panelY + 48 - 8+2, 0, 0xffffff, 16, Graphics.HCENTER | Graphics.VCENTER);
		
		//绘金币数
		drawShuZi_suo(g, imgGoldNum, theGame.money+"", panelX + 330 - (theGame.money+"").length()*(imgGoldNum.getWidth() / 10-5)/2 - 1, panelY + 9, imgGoldNum.getWidth() / 10, imgGoldNum.getHeight(), 4);
		//绘钻石数
		drawShuZi_suo(g, imgDiamondNum, theGame.goldCoin+"", panelX + 500 - (theGame.goldCoin+"").length()*(imgDiamondNum.getWidth() / 10-5)/2- 1, panelY + 9, imgDiamondNum.getWidth() / 10, imgDiamondNum.getHeight(), 4);
		//绘勋章数
		drawShuZi_suo(g, imgGoldNum, theGame.medalNum+"", panelX + 640 - (theGame.medalNum+"").length()*(imgGoldNum.getWidth() / 10-5)/2- 1, panelY + 9, imgGoldNum.getWidth() / 10, imgGoldNum.getHeight(), 4);
		
		//绘对话框
		g.drawImage(roleDialogKuang, panelX + 8, panelY + 100, Graphics.LEFT | Graphics.TOP);
		
		
		// The button state is set after drawing, so a change of isFoodUpLevel shows from the next
		// frame.
		eDiningBn.draw(g, panelX + 33, panelY + 165);
		if (isFoodUpLevel==1) {
			eDiningBn.setButtonState(1);
		}else {
			eDiningBn.setButtonState(0);
		}
		// A finished click on the dining button sends command 7300 from inside this draw call.
		if (eDiningBn.isClickEffectEnd()) {
			eDiningBn.clickFinish();
			theGame.gameSendCmd(7300,true);
		}
		
	}


public void initBox() {
	box_MaxNum=(byte)theGame.maxBag;
	box_showNum=(byte)theGame.showNum;
	
}
	

/**
 * Switches the shop grid to one list. shoptyp picks the shop (0, 1 or 2) and goodsType picks among
 * the daoJu, zhuangbei and jiaju lists (1, 2 or 3). The tab art is then refreshed, the scroll
 * reset and command 3085 sent.
 */
public void changShop_GoodsType(int shoptyp,int goodsType,int type) {
	shop_type=shoptyp;
	// shop_type and the NPC id go into mgHasttable before the 3085 request at the end.
	theGame.mgHasttable.put("shop_type", shop_type+"");
	theGame.mgHasttable.put("NPCID", type+"");
	// A goodsType outside 1 to 3, or a shop_type outside 0 to 2, leaves gameHome.Goods as the
	// previous list.
	switch (goodsType) {
	case 1:
		shop_goodsNum=1;
		shop_equipNum=0;
		shop_homeNum=0;
		if (shop_type==0) {
			gameHome.Goods= theGame.menghuan_daoJu; //0是萌幻 也是默认
		} else if (shop_type==1) {
			gameHome.Goods=theGame.jingji_daoju; //  1 竞技
		} else if (shop_type==2) {
			gameHome.Goods= theGame.medal_daoJu;
		}
		
		break;
	case 2:
		shop_goodsNum=0;
		shop_equipNum=1;
		shop_homeNum=0;
		if (shop_type==0) {
			gameHome.Goods= theGame.menghuan_zhuangbei;//0是萌幻
		} else if (shop_type==1) {
			gameHome.Goods=theGame.jingji_zhuangbei;//1竞技
		} else if (shop_type==2) {
			gameHome.Goods= theGame.medal_zhuangbei;
		}
		break;
	case 3:
		shop_goodsNum=0;
		shop_equipNum=0;
		shop_homeNum=1;
		if (shop_type==0) {
			gameHome.Goods=theGame.menghuan_jiaju ;//0是萌幻
		} else if (shop_type==1){
			gameHome.Goods= theGame.jingji_jiaju;// 1是竞技
		} else if (shop_type==2) {
			gameHome.Goods=theGame.medal_jiaju;
		}
		break;
	default:
		break;
	}
	
	// An empty list marks no data and keeps the old shop_boxIndexNum; otherwise the size becomes
	// the count initShop works from.
	if (gameHome.Goods.size()<=0) {
		isHasData=0;
	}else {
		shop_boxIndexNum = gameHome.Goods.size();
		isHasData=1;
	}
	
	// Only the first two tab flags are written here; the loop then gives every tab button its up
	// art when its flag is 1 and its down art otherwise.
	gameShangcheng.tab_GoodFlags[0]=shop_goodsNum;
	gameShangcheng.tab_GoodFlags[1]=shop_equipNum;
	for (int i = 0; i < gameShangcheng.tab_GoodFlags.length; i++) {
		if (gameShangcheng.tab_GoodFlags[i] == 1) {
			gameShangcheng.tab_GoodTypeBn[i].setBackPlaneData(gameShangcheng.tab_GoodType_Up[i], 1, 1);
		}else {
			gameShangcheng.tab_GoodTypeBn[i].setBackPlaneData(gameShangcheng.tab_GoodType_Down[i], 1, 1);
		}
	}
	gameShangcheng.pageData.offY = 0;//分类滚动列表所有页偏移值记录
	theGame.gameSendCmd(3085,true);
	
}


	/**
	 * Resets the grid scroll and sizes the grid: fewer than 10 goods still draw 10 cells, and more
	 * are rounded up to a full row of 3.
	 */
	public void initShop() {
		tempMoveY=0;
		moveY=0;
		if (shop_boxIndexNum < 10) //小于10个的格子全部显示10个格子
			shop_boxMaxNum = 10;
		else {
			// Example: 11 goods give (11 + 2) / 3 * 3 = 12 cells, and 12 goods stay at 12.
			shop_boxMaxNum = (shop_boxIndexNum + 3 - 1) / 3 * 3;
			if (shop_boxMaxNum < shop_boxIndexNum)
				shop_boxMaxNum = shop_boxIndexNum;
		}
	}
	
	/**
	 * Dims the whole screen with black at alpha 125 and leaves the clip at the full screen. The
	 * colour is restored, but alpha is set to 255, not to its earlier value.
	 */
	public void drawTransparentBJ(Graphics g) {
		int color = g.getColor();
		g.setColor(0x000000);
		g.setAlpha(125);
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		g.fillRect(0, 0, ScreenWidth, ScreenHeight);
		g.setAlpha(0xFF);
		g.setColor(color);
	}
	/*透明背景*/
	public void drawTransparentBJ(Graphics g,int alpha){
		int color = g.getColor();
		g.setColor(0x000000);
		g.setAlpha(alpha);
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		g.fillRect(0, 0, ScreenWidth, ScreenHeight);
		g.setAlpha(0xFF);
		g.setColor(color);
	}
	/**
	 * Same dimming limited to one rectangle; the clip is widened back to the full screen
	 * afterwards.
	 */
	public void drawTransparentBJ(Graphics g,int alpha,int x,int y,int w,int h){
		int color = g.getColor();
		g.setColor(0x000000);
		g.setAlpha(alpha);
		g.setClip(x,y,w,h);
		g.fillRect(x, y, w, h);
		g.setAlpha(0xFF);
		g.setColor(color);
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
	}

	/***
	 * 随机返回 0、2、4 之一
	 * 
	 * @return int
	 */
	public final int getRandomInt(int x, int y) {
		// nextInt(6) is uniform over 0 to 5, and each pair maps to one result, so 0, 2 and 4 each
		// come out a third of the time.
		int pd = random.nextInt(6);
		switch (pd) {
		case 0:
			pd = 0;
			break;
		case 1:
			pd = 0;
			break;
		case 2:
			pd = 2;
			break;
		case 3:
			pd = 2;
			break;
		case 4:
			pd = 4;
			break;
		case 5:
			pd = 4;
			break;
		default:
			break;
		}
		return pd;
	}
	
	/**
	 * Draws the list dialog frame, a yellow title centred at the top, wrapped body text with its
	 * menu entries, and a yellow footer line; the caller's colour is restored.
	 */
	public void drawDialg(Graphics graphics, String text, String info,
			String[] menu, String okInfo) {
		int oldColor = graphics.getColor();
		drawListDlg(graphics);
		int x =ScreenWidth - ICanvas.font.stringWidth(text) >> 1;
		graphics.setColor(0xFFFD4C);
		graphics.drawString(text, x, 14, 20);
		graphics.setColor(255,255,255);
		// 更改所有的内容为可换行。
		cutString.drawRowText(graphics, info, menu, 13, 37, ScreenWidth - 26, ScreenHeight - 74 - ICanvas.fontHeight, false, true, 0x67E514);
		graphics.setColor(0xffff00);
		graphics.drawString(okInfo, 40, ScreenHeight - 10 -41, 0);
		graphics.setColor(oldColor);
	}
	public void drawListDlg(Graphics graphics) {
		int oldColor = graphics.getColor();
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		// /-----边框---------------------------//
		graphics.setColor(67,124,173);
		graphics.fillRect(6 + 1, 13, ScreenWidth - 6 * 2 + 1, 25);
		//内部蓝色
		graphics.setColor(51,66,85);
		graphics.fillRect(6 + 1, 13 + 22, ScreenWidth - 6 * 2 + 1, ScreenHeight - 10 - 23 - 35);
		graphics.setColor(67,124,173);
		graphics.fillRect(6 + 1, ScreenHeight - 10 - 42, ScreenWidth - 6 * 2 + 1, 20);
	
		/** 第一层 */
		// 高光上层
		graphics.setColor(66, 216, 198);
			graphics.setClip(32, 15, ScreenWidth - 3 - 62, 18);
			graphics.fillRect(32, 15, ScreenWidth - 3 - 62, 18);
		// 低光底层
		graphics.setClip(32, ScreenHeight - 10 - 39, ScreenWidth - 3 - 62, 15);
		graphics.fillRect(32, ScreenHeight - 10 - 39, ScreenWidth - 3 - 62, 15);
// 复原--------------------------------//
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		graphics.setColor(0, 193, 255);
		graphics.drawLine(6 - 1, 13 - 2, ScreenWidth - 3 - 2, 13 - 2);
		graphics.drawLine(6 - 1, 13 - 2 + 2, ScreenWidth - 3 - 2, 13 - 2 + 2);

		graphics.drawLine(6 - 1, ScreenHeight - 10 - 23, ScreenWidth - 3 - 2, ScreenHeight - 10 - 23);
		graphics.drawLine(6 - 1, ScreenHeight - 10 - 21, ScreenWidth - 3 - 2, ScreenHeight - 10 - 21);
		graphics.drawLine(6 - 1, ScreenHeight - 10 - 43, ScreenWidth - 3 - 1, ScreenHeight - 10 - 43);
		graphics.drawLine(6 - 1, ScreenHeight - 10 - 41, ScreenWidth - 3 - 1, ScreenHeight - 10 - 41);

		graphics.drawLine(6 + 1, 13 + 21, ScreenWidth-3 - 3, 13 + 21);
		graphics.drawLine(6 + 1, 13 + 23, ScreenWidth-3 - 3, 13 + 23);
		
		graphics.drawLine(4, 12, 4, ScreenHeight - 10 - 24);
		graphics.drawLine(6, 12, 6, ScreenHeight - 10 - 24);
		graphics.drawLine(ScreenWidth-3 - 3, 12, ScreenWidth-3 - 3, ScreenHeight - 10 - 24);
		graphics.drawLine(ScreenWidth-3 - 1, 12, ScreenWidth-3 - 1, ScreenHeight - 10 - 24);

		/** 第二层 */
		graphics.setColor(0, 193, 255);
		graphics.drawLine(6 - 1, 13 - 1, ScreenWidth -3- 2, 13 - 1);
		//下层
		graphics.drawLine(6 - 1, ScreenHeight - 10 - 22, ScreenWidth - 3 - 2, ScreenHeight - 10 - 22);
		graphics.drawLine(6 - 1, ScreenHeight - 10 - 42, ScreenWidth - 3 - 2, ScreenHeight - 10 - 42);

		graphics.drawLine(6 + 1, 13 + 22, ScreenWidth - 3 - 3, 13 + 22);
		graphics.drawLine(5, 12, 5, ScreenHeight - 10 - 24);
		graphics.drawLine(ScreenWidth - 3 - 2, 12, ScreenWidth - 3 - 2, ScreenHeight - 10 - 24);

		/* 第三层 */
		for (int i = 0; i < (ScreenHeight - 10 - 42) / ICanvas.font.getHeight() - 1; i ++) {
			graphics.setColor(0x1F2E41);
			graphics.drawLine(6 + 1, 13 + 22 + ICanvas.font.getHeight() * i, ScreenWidth - 3 - 4, 13 + 22 + ICanvas.font.getHeight() * i);
			graphics.setColor(0x42546C);
			graphics.drawLine(6 + 1, 13 + 23 + ICanvas.font.getHeight() * i, ScreenWidth - 3 - 4, 13 + 23 + ICanvas.font.getHeight() * i);
		}
		
		// 恢复
		graphics.setColor(oldColor);
	}
	
	
	public void showMap(Graphics g){
		
	}
	
	public void initFriend(){
		this.friendSelect = 0;
	}
	
	protected final Image createImages(String filename) {
		try {
			iImages[imageCount] = InitIMG.createImage(filename);
		} catch (Exception e) {
		}
		imageCount++;
		return iImages[imageCount - 1];
	}
	
	public void initimg(int igGameStatus) {
		switch (igGameStatus) {
		default:
			break;
		}
	}
	
	// 界面绘画。
	public void paint(Graphics g) {
		iCanvas.igGraphics = g;
		ICanvas.graphics = g;
		ICanvas.graphics.setFont(ICanvas.font);
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		iCanvas.igDisplays();
	}
	public void drawLR(Graphics g, String leftInfo, int leftX, int leftY, String rightInfo, int rightX, int rightY) {
		if (!leftInfo.equals("")) {
			if (leftInfo.equals("确定")) { 
				g.drawRegion(anniu1, 0, 0, anniu1.getWidth(), anniu1.getHeight()/2, 0,
						leftX,leftY , Graphics.LEFT | Graphics.TOP);// 按钮底图的绘制
				g.drawRegion(queding, 0, 0, queding.getWidth(), queding.getHeight(), 0,
						leftX+(anniu1.getWidth()-queding.getWidth())/2, leftY +(anniu1.getHeight()/2-queding.getHeight())/2, Graphics.LEFT | Graphics.TOP);
			} else if (leftInfo.equals("菜单")) {
				g.drawRegion(anniu1, 0, 0, anniu1.getWidth(), anniu1.getHeight()/2, 0,
						leftX,leftY , Graphics.LEFT | Graphics.TOP);// 按钮底图的绘制
			} else if (leftInfo.equals("返回")) {
				g.drawRegion(anniu1, 0, 0, anniu1.getWidth(), anniu1.getHeight()/2, 0,
						leftX,leftY , Graphics.LEFT | Graphics.TOP);// 按钮底图的绘制
				g.drawRegion(fanhui, 0, 0, fanhui.getWidth(), fanhui.getHeight(), 0,
						leftX+(anniu1.getWidth()-fanhui.getWidth())/2, leftY +(anniu1.getHeight()/2-fanhui.getHeight())/2, Graphics.LEFT | Graphics.TOP);
			} 
			if (rightInfo.equals("返回")) {
				g.drawRegion(anniu2, 0, 0, anniu2.getWidth(), anniu2.getHeight()/2, 0,
						rightX,rightY , Graphics.LEFT | Graphics.TOP);// 按钮底图的绘制
				g.drawRegion(fanhui, 0, 0, fanhui.getWidth(), fanhui.getHeight(), 0,
						rightX+(anniu2.getWidth()-fanhui.getWidth())/2, rightY +(anniu2.getHeight()/2-fanhui.getHeight())/2, Graphics.LEFT | Graphics.TOP);
			} else if (rightInfo.equals("确定")) {
				g.drawRegion(anniu2, 0, 0, anniu2.getWidth(), anniu2.getHeight()/2, 0,
						rightX, rightY , Graphics.LEFT | Graphics.TOP);// 按钮底图的绘制
				g.drawRegion(queding, 0, 0, queding.getWidth(), queding.getHeight(), 0,
						rightX+(anniu2.getWidth()-queding.getWidth())/2, rightY +(anniu2.getHeight()/2-queding.getHeight())/2, Graphics.LEFT | Graphics.TOP);
			} else if (rightInfo.equals("菜单") || rightInfo.equals("查看")) {
			} else if (rightInfo.equals("功能")) {
			}
		}
	}
	
	/**
	 * 加强型绘图，翻转标志转换为绘制变换
	 */
	public void drawRegion(Graphics g, Image img, int x, int y, int width, int height, int type, int offx, int offy) {
		if ((type & 0x2000) != 0) {
			if ((type & 0x4000) != 0) {
				type = 2;
			} else {
				type = 2;
			}
		} else if ((type & 0x4000) != 0) {
			type = 1;
		} else if (type == -32768) {
			type = 1;
		}
		if (img != null && x >= 0) {
			g.drawRegion(img, x, y, width, height, type, offx, offy,
					Graphics.LEFT | Graphics.TOP);
		}
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
	}

	public void drawFont(Graphics g, String s, int x, int y, int borderColor,
			int fontColor) {
		Font oldFont = g.getFont();
		int oldColor = g.getColor();
		g.setFont(ICanvas.font);
		if (borderColor != -1) {
			g.setColor(borderColor);
			g.drawString(s, x - 1, y, 17);
			g.drawString(s, x + 1, y, 17);
			g.drawString(s, x, y - 1, 17);
			g.drawString(s, x, y + 1, 17);
		}
		// 绘制中心
		g.setColor(fontColor);
		g.drawString(s, x, y, 17);
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		g.setColor(oldColor);
		g.setFont(oldFont);
	}
	
	
	public void drawFontCenter(Graphics g, String str, int x, int y,int shadowColor, int color) {
		Font oldFont = g.getFont();
		int oldColor = g.getColor();
		g.setFont(ICanvas.font);
		if (shadowColor != -1) {
			// 绘阴影
			g.setColor(shadowColor);
			g.drawString(str, x - 1, y, 2);
			g.drawString(str, x + 1, y, 2);
			g.drawString(str, x, y - 1, 2);
			g.drawString(str, x, y + 1, 2);
		}
		// 绘制中心
		g.setColor(color);
		g.drawString(str, x, y, 2);
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		g.setColor(oldColor);
		g.setFont(oldFont);
	}
	
	/**
	 * 弹出提示信息 新画框
	 */
	public void drawNetInfo(Graphics g,String info){
		int h = ScreenHeight;
		int w = ScreenWidth - 40;
		w = ICanvas.ScreenWidth - 8;
		g.setClip(4, (h - 70) >> 1, w, 70);
		drawTipImg(g, 4, (h - 56) >> 1, w);
		g.setFont(ICanvas.font);
		g.setColor(255,255,255);
		int wi = ICanvas.font.stringWidth(info);
			int x = 12;
			g.setClip(x, (h - 56) >> 1, w - 16, 56);
			if (wi > ScreenWidth - 60){//大于弹框宽度时滚动显示
			payPre -= 4;
			g.drawString(info, ScreenWidth / 2 - 80+ payPre, h / 2-18 ,Graphics.LEFT|Graphics.TOP);
			if (payPre < ScreenWidth / 2 - wi)
				payPre = 20 ;
			} else{
			g.drawString(info, ScreenWidth/2-80, h/2-18 ,Graphics.HCENTER|Graphics.TOP);
			}
	}

	public void drawLoading(Graphics g, int servicesIndex){
		drawTransparentBJ(g);
		
		loading_ani.show(g, ScreenWidth / 2, ScreenHeight / 2);
	}
	/**
	* 绘制新手指引指针	
	*/
	public void ShowDirectorHand(Graphics g){
	}
	
	public static Vector splitStr(Font font, String strText, int iWidth) {
		Vector v;
		char[] someStr;
		int lenInRound = 0;
		StringBuffer tempStr = null;

		if (strText != null) {
			v = new Vector();
			someStr = strText.toCharArray();
			int i = 0;
			tempStr = new StringBuffer();
			while (i < someStr.length) {
				lenInRound += font.charWidth(someStr[i]);
				if (lenInRound <= iWidth && someStr[i] != '|') {
					tempStr.append(someStr[i]);
				} else {
					v.addElement(tempStr.toString());
					tempStr = new StringBuffer();
					lenInRound = font.charWidth(someStr[i]);
					if (someStr[i] != '|')
						tempStr.append(someStr[i]);
				}
				i++;
			}
			if (tempStr.length() > 0) {
				v.addElement(tempStr.toString());
			}
		} else {
			v = new Vector();
		}
		return v;
	}
	
	//弟1种切割绘制
	void drawCutString_1(Graphics g, String strText, int x, int y, int iWidth,Font font) {
		Font oldFont = g.getFont();
		g.setFont(font);
		vector1 = splitStr(font, strText, iWidth);
		int len = vector1.size();
		int offfonth=3;
		for (int i = 0; i < len; i++)
			g.drawString((String) vector1.elementAt(i), x, i
					* (font.getHeight()+offfonth)+ y,
					0);
		g.setFont(oldFont);
	}
	
	//第2种
	void drawCutString_2(Graphics g, String strText, int x, int y, int iWidth,Font font) {
		if (strText == null) return;
		Font oldFont = g.getFont();
		g.setFont(font);
		vector1 = splitStr(font, strText, iWidth);
		int len = vector1.size();
		int offfonth=10;
		for (int i = 0; i < len; i++)
			g.drawString((String) vector1.elementAt(i), x, i
					* (font.getHeight()+offfonth)+ y,
					0);
		g.setFont(oldFont);
	}
	
	//弟3种绘制文字切割
	
	public int drawCutString(Graphics g, String strText, int x, int y, int iWidth,Font font) {
		if (strText != null) 
        {
			Font oldFont = g.getFont();
			g.setFont(font);
			vector = splitStr(font, strText, iWidth);
			if((vector.size()>4&&isTiShi>0)||(isTiShi==1&&baoxiang_ImageIndex!=0))
				isMoveTish=true;
			else
			{
				isMoveTish=false;
				offy_TS=0;
			}
			int len = vector.size();
			int offfonth=5;
			for (int i = 0; i < len; i++)
				g.drawString((String) vector.elementAt(i), x, i
						* (font.getHeight()+offfonth)+ y,
						0);
			g.setFont(oldFont);
			return len;
		}
		return 0;
	}
	
	void drawNewHandKuang(Graphics g, String text, int x, int y, int w, int h)
	{
		int color = g.getColor();
		g.setColor(250, 224, 179);
		g.fillRect(x + xinshou_bian.getWidth(), y + xinshou_top.getHeight(),w - xinshou_bian.getWidth() * 2,h - xinshou_top.getHeight() * 2);
		for (int i = 0; i <= (w - xinshou_jiao.getWidth() * 2) / xinshou_top.getWidth(); i++)
		{
			g.drawImage(xinshou_top, x + (xinshou_jiao.getWidth() + xinshou_top.getWidth() * i), y,Graphics.TOP | Graphics.LEFT);
			g.drawRegion(xinshou_top, 0, 0, xinshou_top.getWidth(),xinshou_top.getHeight(),
					1, x+ (xinshou_jiao.getWidth() + xinshou_top.getWidth() * i), y + h- xinshou_top.getHeight(), Graphics.TOP | Graphics.LEFT);

		}
		for (int i = 0; i <= (h - xinshou_jiao.getHeight() * 2)/ xinshou_bian.getHeight(); i++)
		{
			g.drawImage(xinshou_bian, (x + w - xinshou_bian.getWidth()), y+ (xinshou_jiao.getHeight() + xinshou_bian.getHeight() * i),Graphics.TOP | Graphics.LEFT);
			g.drawRegion(xinshou_bian, 0, 0, xinshou_bian.getWidth(),xinshou_bian.getHeight(),
					2, x , y+ (xinshou_jiao.getHeight() + xinshou_bian.getHeight() * i),Graphics.TOP | Graphics.LEFT);

		}

		g.drawImage(xinshou_jiao, x + w - xinshou_jiao.getWidth(), y,Graphics.TOP | Graphics.LEFT);
		g.drawRegion(xinshou_jiao, 0, 0, xinshou_jiao.getWidth(),xinshou_jiao.getHeight(),
				2, x, y, Graphics.TOP | Graphics.LEFT);
		g.drawRegion(xinshou_jiao, 0, 0, xinshou_jiao.getWidth(),xinshou_jiao.getHeight(),
				3, x, y + h - xinshou_jiao.getHeight(), Graphics.TOP | Graphics.LEFT);
		g.drawRegion(xinshou_jiao, 0, 0, xinshou_jiao.getWidth(),xinshou_jiao.getHeight(), 1, 
				x + w - xinshou_jiao.getWidth(), y + h - xinshou_jiao.getHeight(), Graphics.TOP | Graphics.LEFT);		
		g.setColor(0x6a2901);
		drawCutString(g,xinshou_text[xinshou_index], x + 10, y + 10, w - 30, ICanvas.font);
		g.setColor(color);
	}
	
	@Override
	public void changeToMenu() {
		if(MainGame.gameInfo==null||MainGame.gameInfo.length()==0)
			MainGame.gameInfo = "\u7f51\u7edc\u5f02\u5e38\u65ad\u5f00\uff0c\u8bf7\u91cd\u65b0\u767b\u9646";
		if(isTiShi!=2)
		{
			isTiShi=2;
		}
		else
		{
			MainGame.gameInfo = "\u7f51\u7edc\u5f02\u5e38\u65ad\u5f00\uff0c\u8bf7\u91cd\u65b0\u767b\u9646";
		}
		offy_TS=0;
		if (iCanvas != gameMenu)
		{
			ICanvas tem;
			tem = iCanvas;
			iCanvas = gameMenu;
			gameMenu.igInit();
			gameMenu.initMainPageRes();
			
			ClearPngThread.getInstance().putClear(tem);
			GameMenu.isLoading = false;
		}
		else if(iCanvas.igGameStatus!=0
				&& iCanvas.igGameStatus!=11
						&& iCanvas.igGameStatus!=13)
		{
			gameMenu.initLogin();
			gameMenu.initMainPageRes();
		}
		
		gameMenu.igGameStatus = 0;
		GAME_PLAY_status = 0;
		theGame.netCmd = -1;
		GameMenu.seleteNum = 3;
		if(eIsNewPlayer)
			eIsNewPlayer=false;
		Notices.isShowTieShi = false;
		GameMenu.isLoading = false;		
		if(iCanvas.igGameStatus!=0)
			gameMenu.isBreakNet = true;
		AudioPlayer.getInstance().stopAllBackGroundSound((byte) 0);
		AudioPlayer.getInstance().playAllBackGroundSound((byte) 1);
		MIDlet.netManager.disConnection();
	}
	
	public void drawTipImg(Graphics g,int startX,int startY,int i_index)
	{

	}

	public void drawShuZiUnClip(Graphics g,Image nums, String strText, int x, int y, int width,int height)
	{
		if(nums==null||nums.bitmap==null||nums.bitmap.isRecycled())
			return;
		for (int i = 0; i < strText.length(); i++)
		{
			int m = Integer.parseInt(strText.substring(i, i + 1));
			g.drawRegion(nums, m * width, 0, width, height, 0, x + i * width, y,
					Graphics.TOP | Graphics.LEFT);
		}
	}
	
	public void drawShuZi(Graphics g,Image nums, String strText, int x, int y, int width,int height)
	{
		if(nums==null||nums.bitmap==null||nums.bitmap.isRecycled())
			return;
		for (int i = 0; i < strText.length(); i++) 
        {
            if(strText.substring(i, i + 1).equals("/"))
            {
                g.setClip(i * width + x, y, width, height);
                g.drawImage(nums, i * width + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
                g.setClip(0, 0, ScreenWidth,ScreenHeight);
            }else                    
            if(strText.substring(i, i + 1).equals("-"))
            {
                g.setClip(i * width + x, y, width, height);
                g.drawImage(nums, i * width + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
                g.setClip(0, 0, ScreenWidth,ScreenHeight);
            }else
            if(strText.substring(i, i + 1).equals("%"))
            {
                g.setClip(i * width + x, y, width, height);
                g.drawImage(nums, i * width + x - width * 10, y,Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, ScreenWidth, ScreenHeight);
            }else
    		if(!strText.substring(i, i + 1).equals("-"))
    		{
    			int m = Integer.parseInt(strText.substring(i, i + 1));
    			g.setClip(i * width + x, y, width, height);
    			g.drawImage(nums, i * width + x - m * width, y, Graphics.TOP
    					| Graphics.LEFT );
    			g.setClip(0, 0, ScreenWidth,ScreenHeight);
    		}
        }
	}
	
	public void drawRealShuZi(Graphics g,Image nums, String strText, int x, int y, int width,int height)
	{
		if(nums==null||nums.bitmap.isRecycled())
			return;
		for (int i = 0; i < strText.length(); i++) 
        {
            if(strText.substring(i, i + 1).equals("/"))
            {
                g.setClip(i * width + x, y, width, height);
                g.drawImage(nums, i * width + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
                g.setClip(0, 0, ScreenWidth,ScreenHeight);
            }else                    
            if(strText.substring(i, i + 1).equals("-"))
            {
                g.setClip(i * width + x, y, width, height);
                g.drawImage(nums, i * width + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
                g.setClip(0, 0, ScreenWidth,ScreenHeight);
            }else
            if(strText.substring(i, i + 1).equals("%"))
            {
                g.setClip(i * width + x, y, width, height);
                g.drawImage(nums, i * width + x - width * 10, y,Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, ScreenWidth, ScreenHeight);
            }else
    		if(!strText.substring(i, i + 1).equals("-"))
    		{
    			int m = Integer.parseInt(strText.substring(i, i + 1));
    			g.setClip(i * width + x, y, width, height);
    			g.drawImage(nums, i * width + x - m * width, y, Graphics.TOP
    					| Graphics.LEFT );
    			g.setClip(0, 0, ScreenWidth,ScreenHeight);
    		}
        }
	}
	
	/**
	 * 
	 * @param g			画笔
	 * @param shuZiImg	数字图片
	 * @param num		数字
	 * @param numWidth	一个数字图片的宽带，包括数字间距的宽度
	 * @param space		数字之间的间距
	 * @param x			绘制起始坐标
	 * @param y			绘制起始坐标
	 * @param anchor	绘制方式
	 */
	public void draw0StartShuZi(Graphics g, Image shuZiImg, int num, int numWidth, int space, int x, int y, int anchor)
	{
		String numStr = String.valueOf(num);
		int realNumWidth = numWidth - space;
		if((anchor & Graphics.VCENTER) != 0)
			y -= shuZiImg.getHeight() >> 1;
		else if((anchor & Graphics.BOTTOM) != 0)
			y -= shuZiImg.getHeight();
		
		if((anchor & Graphics.RIGHT) != 0)
			x -= numStr.length() * realNumWidth;
		else if((anchor & Graphics.HCENTER) != 0)
			x -= numStr.length() * realNumWidth / 2;
		char[] chars = numStr.toCharArray();
		int hasDrawNumWidth = 0;
		for(int index = 0; index < chars.length; index++)
		{
			g.drawRegion(shuZiImg, (chars[index] - 48) * realNumWidth, 0, realNumWidth, shuZiImg.getHeight(), 0, x + hasDrawNumWidth, y, 
					Graphics.LEFT | Graphics.TOP);
			hasDrawNumWidth += realNumWidth;
		}
	}
	
	public void draw0StartShuZi(Graphics g, Image shuZiImg, int num, int numWidth, int x, int y, int anchor)
	{
		draw0StartShuZi(g, shuZiImg, num, numWidth, 0, x, y, anchor);
	}
	
	/**
	 * 
	 * @param g			画笔
	 * @param num		数字
	 * @param x			绘制起始坐标
	 * @param y			绘制起始坐标
	 * @param anchor	绘制方式
	 */
	public void drawEquip_jlnum(Graphics g,int num,int x,int y,int anchor)
	{
		String numStr=String.valueOf(num);
		char[] arr=numStr.toCharArray();
		int numWidth=jLjiaChengSmall.getWidth()/11;
		int hasDrawNumWidth = 0;
		if((anchor & Graphics.LEFT) != 0)
		{
			g.drawRegion(jLjiaChengSmall, numWidth*10, 0,numWidth,jLjiaChengSmall.getHeight(), 0,x+hasDrawNumWidth, y, anchor);
			hasDrawNumWidth += numWidth;
			for(int i=0;i<arr.length;i++)
			{
				g.drawRegion(jLjiaChengSmall, (arr[i]-48)*numWidth, 0,numWidth,jLjiaChengSmall.getHeight(), 0,x+hasDrawNumWidth, y, anchor);
				hasDrawNumWidth += numWidth;
			}
		}
		else if((anchor & Graphics.RIGHT) != 0)
		{
			for(int i=arr.length-1;i>=0;i--)
			{
				g.drawRegion(jLjiaChengSmall, (arr[i]-48)*numWidth, 0,numWidth,jLjiaChengSmall.getHeight(), 0,x-hasDrawNumWidth, y, anchor);
				hasDrawNumWidth += numWidth;
			}
			g.drawRegion(jLjiaChengSmall, numWidth*10, 0,numWidth,jLjiaChengSmall.getHeight(), 0,x-hasDrawNumWidth, y, anchor);
		}
	}
	
	public void drawShowBaoXiangAni(Graphics g)
	{
		g.drawImage(box_back,ScreenWidth/2,ScreenHeight/2-gameBox.baoXiangActOffsetY, Graphics.VCENTER | Graphics.HCENTER);
		g.drawImage(box_huodejiangli, ScreenWidth/2,jly-gameBox.baoXiangActOffsetY+25, Graphics.VCENTER | Graphics.HCENTER);
		g.drawImage(box_baoxiang,ScreenWidth/2,ScreenHeight/2-gameBox.baoXiangActOffsetY,Graphics.VCENTER | Graphics.HCENTER);
			//绘制抽奖按钮
			bxChouJiangbn.setReallyAlpha(gameBox.chouJiangImgAlp);
			bxChouJiangbn.draw(g, ScreenWidth/2, 322);
	}
	
	/**
	 * 画个片矩形要绘制的数字
	 */
	public void drawShuZiAllClip(Graphics g,Image nums, String strText, int x, int y, int num)
	{
		for (int i = 0; i <strText.length(); i++)
		{
			int m = Integer.parseInt(strText.substring(i, i + 1));
			g.drawRegion(nums, nums.getWidth()*m/10, 0, nums.getWidth()/10-num, nums.getHeight(), 0, x +(nums.getWidth()/10-num)* i, y, Graphics.TOP
							| Graphics.LEFT);
		}
	}
	
	public void drawTimeAllClip(Graphics g,Image nums, String strText, int x, int y, int num)
	{
		for (int i = 0; i <strText.length(); i++)
		{
			String str1=strText.substring(i, i + 1);
			if(str1.equals(":"))
			{
				g.drawRegion(nums, nums.getWidth()*10/11, 0, nums.getWidth()/11-num, nums.getHeight(), 0, x +(nums.getWidth()/11-num)* i, y, Graphics.TOP
						| Graphics.LEFT);
			}
			else
			{
				int m = Integer.parseInt(str1);
				g.drawRegion(nums, nums.getWidth()*m/11, 0, nums.getWidth()/11-num, nums.getHeight(), 0, x +(nums.getWidth()/11-num)* i, y, Graphics.TOP
						| Graphics.LEFT);
			}
		}
	}
	
	public void drawJiaJianAllClip(Graphics g,Image nums, String strText, int x, int y, int num)
	{
		for (int i = 0; i <strText.length(); i++)
		{
			String str1=strText.substring(i, i + 1);
			if(str1.equals("+"))
			{
				g.drawRegion(nums, nums.getWidth()*10/12, 0, nums.getWidth()/12-num, nums.getHeight(), 0, x +(nums.getWidth()/12-num)* i, y, Graphics.TOP
						| Graphics.LEFT);
			}
			else if(str1.equals("-"))
			{
				g.drawRegion(nums, nums.getWidth()*11/12, 0, nums.getWidth()/12-num, nums.getHeight(), 0, x +(nums.getWidth()/12-num)* i, y, Graphics.TOP
						| Graphics.LEFT);
			}
			else
			{
				int m = Integer.parseInt(str1);
				g.drawRegion(nums, nums.getWidth()*m/12, 0, nums.getWidth()/12-num, nums.getHeight(), 0, x +(nums.getWidth()/12-num)* i, y, Graphics.TOP
						| Graphics.LEFT);
			}
		}
	}
	
	public void drawJianJiaSimpleAllClip(Graphics g,Image nums, String strText, int x, int y, int num)
	{
		for (int i = 0; i <strText.length(); i++)
		{
			String str1=strText.substring(i, i + 1);
			if(str1.equals("+"))
			{
				g.drawRegion(nums, nums.getWidth()*10/11, 0, nums.getWidth()/11-num, nums.getHeight(), 0, x +(nums.getWidth()/11-num)* i, y, Graphics.TOP
						| Graphics.LEFT);
			}
			else if(str1.equals("-"))
			{      
				g.drawRegion(nums, nums.getWidth()*10/11, 0, nums.getWidth()/11-num, nums.getHeight(), 0, x +(nums.getWidth()/11-num)* i, y, Graphics.TOP
						| Graphics.LEFT);
			}
			else
			{
				int m = Integer.parseInt(str1);
				g.drawRegion(nums, nums.getWidth()*m/11, 0, nums.getWidth()/11-num, nums.getHeight(), 0, x +(nums.getWidth()/11-num)* i, y, Graphics.TOP
						| Graphics.LEFT);
			}
		}
	}
	
	public void drawShuZi_suoclip(Graphics g,Image nums, String strText, int x, int y, int width,int height,int Size,int Start_x,int Start_y,int clipWidth,int clipHeight)
	{
	      int num = 0;
	      num=width-Size;
	      int tmpClipY=y;
	      int tmpClipH=height;
	      
	      if (y<=Start_y )
	      {
	          tmpClipY=Start_y;
	          tmpClipH=height-(Start_y-y);
			  if(tmpClipH<0)  tmpClipH=0;
	      }
	      else if (y>=(Start_y+clipHeight-height))
	      {
	      		tmpClipH=height-((y+height)-(Start_y+clipHeight));
	      		if(y>=(Start_y+clipHeight))
	      		{
	      			tmpClipY=Start_y+clipHeight;
	      			tmpClipH=0;
	      		}
	      }
	      
		  for (int i = 0; i < strText.length(); i++) 
	      {            
	            if(strText.substring(i, i + 1).equals("/"))
	            {
	                g.setClip(i * num + x, tmpClipY, width, tmpClipH);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	     			g.setClip(Start_x,Start_y,clipWidth,clipHeight);
	            }else                    
	            if(strText.substring(i, i + 1).equals("-"))
	            {
	                g.setClip(i * num + x, tmpClipY, width, tmpClipH);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(Start_x,Start_y,clipWidth,clipHeight);
	            }else
	            if(strText.substring(i, i + 1).equals("+"))
	            {
	                g.setClip(i * num + x, tmpClipY, width, tmpClipH);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(Start_x,Start_y,clipWidth,clipHeight);
	            }else
	            if(strText.substring(i, i + 1).equals("%"))
	            {
	                g.setClip(i * num + x, tmpClipY, width, tmpClipH);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(Start_x,Start_y,clipWidth,clipHeight);
	            }else
	    		if(!strText.substring(i, i + 1).equals("-"))
	    		{
	    			int m = Integer.parseInt(strText.substring(i, i + 1));
	    			g.setClip(i * num + x, tmpClipY, width, tmpClipH);
			        g.drawImage(nums,i * num + x - m * width, y,Graphics.TOP | Graphics.LEFT );
	    			g.setClip(Start_x,Start_y,clipWidth,clipHeight);
			        
	    		}
	      }
	}
	 public void drawShuZi_suo(Graphics g,Image nums, String strText, int x, int y, int width,int height,int Size)
	 {
	      int num = 0;
	      num=width-Size;
	      int Start_x= g.getClipX();
	      int Start_y =g.getClipY();
	      int clip_width=g.getClipWidth();
	      int clip_Height=g.getClipHeight();
	      
		  for (int i = 0; i < strText.length(); i++) 
	      {            
	            if(strText.substring(i, i + 1).equals("/"))
	            {
	                g.setClip(i * num + x, y, width, height);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	     			g.setClip(Start_x,Start_y,clip_width,clip_Height);
	            }else                    
	            if(strText.substring(i, i + 1).equals("-"))
	            {
	                g.setClip(i * num + x, y, width, height);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(Start_x,Start_y,clip_width,clip_Height);
	            }else
	            if(strText.substring(i, i + 1).equals("%"))
	            {
	                g.setClip(i * num + x, y, width, height);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(Start_x,Start_y,clip_width,clip_Height);
	            }else
	            if(strText.substring(i, i + 1).equals("+"))
	            {
	                g.setClip(i * num + x, y, width, height);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(Start_x,Start_y,clip_width,clip_Height);
	            }else
	    		if(!strText.substring(i, i + 1).equals("-"))
	    		{
	    			int m = Integer.parseInt(strText.substring(i, i + 1));
	    			g.setClip(i * num + x, y, width, height);
			        g.drawImage(nums,i * num + x - m * width, y,Graphics.TOP | Graphics.LEFT );
	    			g.setClip(Start_x,Start_y,clip_width,clip_Height);
			        
	    		}
	      }
	 }
	
	/**
	* 画带加减号的数字,重叠绘制
	*	
	*/
	public void drawShuZiMoreSign(Graphics g,Image nums, String strText, int x, int y, int width,int height,int withcut)
	{
	      int num = 0;
	      num=width-withcut;

		  for (int i = 0; i < strText.length(); i++) 
	      {            
	            if(strText.substring(i, i + 1).equals("/"))
	            {
	                g.setClip(i * num + x, y, width, height);
	                g.drawImage(nums, i * num + x - width * 11, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(0, 0, ScreenWidth,ScreenHeight);
	            }else                    
	            if(strText.substring(i, i + 1).equals("-"))
	            {
	                g.setClip(i * num + x, y, width, height);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(0, 0, ScreenWidth,ScreenHeight);
	            }else
	            if(strText.substring(i, i + 1).equals("%"))
	            {
	                g.setClip(i * num + x, y, width, height);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(0, 0, ScreenWidth,ScreenHeight);
	            }else
	            if(strText.substring(i, i + 1).equals("+"))
	            {
	                g.setClip(i * num + x, y, width, height);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(0, 0, ScreenWidth,ScreenHeight);
	            }else
	    		if(!strText.substring(i, i + 1).equals("-"))
	    		{
	    			int m = Integer.parseInt(strText.substring(i, i + 1));
	    			g.setClip(i * num + x, y, width, height);
			        g.drawImage(nums,i * num + x - m * width, y,Graphics.TOP | Graphics.LEFT );
			        g.setClip(0, 0, ScreenWidth,ScreenHeight);
			        
	    		}
	      }
	}
	
	public static boolean SamePoint() 
	{
		int deltax = 4;
		int deleyy = 4;
		if ((m_sx < m_ex - deltax) || (m_sx > m_ex + deltax)) 
		{
			return false;
		}
		
		if ((m_sy < m_ey - deleyy) || (m_sy > m_ey + deleyy)) 
		{
			return false;
		}
		return true;
	}
	public void drawShuZi( Graphics g, Image img ,String str ,int xPos,int yPos,int w , int h  ,int sub,int fuhaoIndex){
		int x ;
		int y;
		int dex = w-sub;
		for (int i = 0; i < str.length() ; i++) {
			if ( str.substring(i, i+1).equals("e") == true ) {
				x= xPos;
				y= yPos;
						//取出  对应的值
						g.setClip(i*dex+x, y, w, h);
						g.drawImage(img, i*dex+x-(9+fuhaoIndex)*w, y, 20);
						g.setClip(0, 0, ScreenWidth, ScreenHeight);
			}
			else{
				x= xPos;
				y= yPos;
						//取出  对应的值
						int m =Integer.parseInt(str.substring(i, i+1)) ;
						g.setClip(i*dex+x, y, w, h);
						g.drawImage(img, i*dex+x-m*w, y, 20);
						g.setClip(0, 0, ScreenWidth, ScreenHeight);
			}
					
				}
			
	}

	public void drawHengtiao(Graphics graphics, int x, int y, int addWidth, int type) {
		int drawWidth = addWidth - hengTiao_top.getWidth() - hengTiao_end.getWidth(); 
		int drawNum = drawWidth / hengTiao_mid.getWidth();
		switch (type) {
		case 0:
			graphics.drawRegion(hengTiao_top, 0, 0,
					hengTiao_top.getWidth(), hengTiao_top.getHeight(), 0, x, y, 20);

			for (int i = 0; i < drawNum; i++) {
				graphics.drawRegion(hengTiao_mid, 0, 0, hengTiao_mid
						.getWidth(), hengTiao_mid.getHeight(), 0,
						x + hengTiao_top.getWidth() + hengTiao_mid.getWidth() * i, y, 20);
			}
			graphics.drawRegion(hengTiao_end, 0, 0, hengTiao_end
					.getWidth(), hengTiao_end.getHeight(), 0, x + hengTiao_top.getWidth()
					+ hengTiao_mid.getWidth() * drawNum, y, 20);
			break;
		case 1:
			graphics.drawRegion(hengTiao_top, 0, 0,
					hengTiao_top.getWidth(), hengTiao_top.getHeight(), 1, x, y, 20);

			for (int i = 0; i < drawNum; i++) {
				graphics.drawRegion(hengTiao_mid, 0, 0, hengTiao_mid
						.getWidth(), hengTiao_mid.getHeight(), 0,
						x + hengTiao_top.getWidth() + hengTiao_mid.getWidth() * i, y, 20);
			}
			graphics.drawRegion(hengTiao_end, 0, 0, hengTiao_end
					.getWidth(), hengTiao_end.getHeight(), 0, x + hengTiao_top.getWidth()
					+ hengTiao_mid.getWidth() * drawNum, y, 20);
			break;
		case 2:
			graphics.drawRegion(hengTiao_end, 0, 0, hengTiao_end
					.getWidth(), hengTiao_end.getHeight(), 3, x, y, 20);
			for (int i = 0; i < drawNum; i++) {
				graphics.drawRegion(hengTiao_mid, 0, 0, hengTiao_mid
						.getWidth(), hengTiao_mid.getHeight(), 0,
						x + hengTiao_end.getWidth() + hengTiao_mid.getWidth() * i, y, 20);
			}
			graphics.drawRegion(hengTiao_top, 0, 0,
					hengTiao_top.getWidth(), hengTiao_top.getHeight(), 2,
					x + hengTiao_end.getWidth() + hengTiao_mid.getWidth() * drawNum, y, 20);
			break;

		case 3:
			graphics.drawRegion(hengTiao_end, 0, 0, hengTiao_end
					.getWidth(), hengTiao_end.getHeight(), 3, x, y, 20);
			for (int i = 0; i < drawNum; i++) {
				graphics.drawRegion(hengTiao_mid, 0, 0, hengTiao_mid
						.getWidth(), hengTiao_mid.getHeight(), 0,
						x + hengTiao_end.getWidth() + hengTiao_mid.getWidth() * i, y, 20);
			}
			graphics.drawRegion(hengTiao_top, 0, 0,
					hengTiao_top.getWidth(), hengTiao_top.getHeight(), 3,
					x + hengTiao_end.getWidth() + hengTiao_mid.getWidth() * drawNum, y, 20);
			break;
		}
	}

	public void drawRenWuKuang(Graphics graphics, int kind, int x, int y, int height) {
		switch (kind) {
		case 0:
			graphics.drawHComb(R_top_s, R_mid_s, R_end_s, x,
					y, height);
			break;
		case 1:
			graphics.drawHComb(R_top_b, R_mid_b, R_end_b, x,
					y, height);
			break;
		case 2:
			graphics.drawHComb(R_top_bl, R_mid_bl, R_end_bl,
					x, y, height);
			break;
		case 3:
			graphics.drawHComb(R_top_b2, R_mid_b2, R_end_b2,
					x, y, height);
			break;
		}
	}
	
	
	public void drawKuang(Graphics graphics,int style,int x,int y,int w,int h){
		switch(style){
		case 0:
			graphics.drawKuang(KTop_1, KMid_1, x, y, w, h, 0xbe6e48);	
			break;
		case 1:
		case 2:
		case 3:
			graphics.drawKuang(KTop_2, KMid_2, x, y, w, h, 0x3d2a32);	
			break;
		}
	}
	public void drawScrollBar(Graphics graphics,int x,int y,int h,int ContentHeight,int offsetY){
		graphics.drawScrollBar(ScrollBarButton, x, y, h, ContentHeight, offsetY);
	}
	public void drawScrollBar(Graphics graphics,Image ScrollbarBg ,int x,int y,int ContentHeight,int offsetY){
		graphics.drawScrollBar(ScrollBarButton,ScrollbarBg, x, y, ContentHeight, offsetY);
	}
	/**  界面中滑动条绘制
	 * @param graphics
	 * @param x
	 * @param y
	 * @param h
	 * @param displayWidth
	 * @param dragWidth
	 * @param listOffX
	 */
	public void draw3ScrollBar(Graphics graphics,int x,int y,int h,int displayWidth ,int dragWidth,int listOffX){
		if(displayWidth<=dragWidth){						
			drawScrollBar(graphics,ScrollBarButton,x,y,h,displayWidth,dragWidth,listOffX);
		}
	}
	public void draw3ScrollBar(Graphics graphics, Image scrollbar,Image scrollbn,int x,int y,int h,int displayWidth ,int dragWidth,int listOffX){
		if(displayWidth<=dragWidth){							
			drawScrollBar(graphics,scrollbar,scrollbn,x,y,h,displayWidth,dragWidth,listOffX);
		}
	}
	private void drawScrollBar(Graphics graphics,Image ScrButton,int x,int y,int h,int displayWidth ,int dragWidth,int listOffX){
		int sH=h-ScrButton.getHeight();
		// 画底
		graphics.fillRoundRect( x, y, scrollBarW, h,10,10,0,200);
		int tiaoButtonOffY=0;
		if(displayWidth<dragWidth){
			float Multiple=(float)sH/(float)(dragWidth-displayWidth);
			tiaoButtonOffY = (int) ((float)listOffX*Multiple);
			if(tiaoButtonOffY>0)
				tiaoButtonOffY=0;
			if(tiaoButtonOffY-ScrButton.getHeight()<-h)
				tiaoButtonOffY=ScrButton.getHeight()-h;
			if(Math.abs(listOffX)==dragWidth-displayWidth)
				tiaoButtonOffY=ScrButton.getHeight()-h;
		}
		graphics.drawImage(ScrButton, scrollBarW/2+x, y-tiaoButtonOffY , 17);
	}
	
	/**
	 * 对话框滑动条绘制
	 * @param graphics
	 * @param x
	 * @param y
	 * @param h
	 * @param displayWidth
	 * @param dragWidth
	 * @param listOffX
	 */
	private void drawScrollBar(Graphics graphics,Image scrollbar,Image ScrButton,int x,int y,int h,int displayWidth ,int dragWidth,int listOffX){
		int sH=h-ScrButton.getHeight()-3;
		// 画底
		graphics.drawImage(scrollbar,x,y,20);
		int tiaoButtonOffY=0;
		if(displayWidth<dragWidth){
			float Multiple=(float)sH/(float)(dragWidth-displayWidth);
			tiaoButtonOffY = (int) ((listOffX)*Multiple);
			if(tiaoButtonOffY>0)
				tiaoButtonOffY=0;
		}
		graphics.drawImage(ScrButton, scrollBarW/2+x+1, y-tiaoButtonOffY+2, 17);
	}


	/**
	 * @param g
	 * @param x
	 * @param y
	 * @param h
	 * @param listY
	 * @param itemNum
	 * @param ClolumeNum
	 * @param canDrawItemNum
	 * @param itemHeight
	 * @param kind
	 */
	public void drawScrollBarType(Graphics g, int x, int y, int h,int listY,int itemNum,int ClolumeNum,int canDrawItemNum,int itemHeight,int kind) { // 绘制滚动条
		int tmpW ;
		int barY;
		int b = ScrollBarButton.getHeight();
		if(itemNum>canDrawItemNum*ClolumeNum){  //条目多于可绘制的数量时才绘制滚动条
			if (kind == 0) {
				tmpW = h;
				barY = h - b - 3;
				g.fillRoundRect(x, y, scrollBarW, tmpW, 12, 12, 0, 170);
			} else {
				tmpW = h;
				barY = h - b - 3;
				g.fillRoundRect(x, y, tmpW, scrollBarW, 12, 12, 0, 170);
			}
			int y1 = barY * listY
					/ ((itemNum-ClolumeNum)*itemHeight);
			if(y1>0){
				y1=0;
			} 
			if(y1<-barY){
				y1=-barY;
			}
			if (kind == 0) {
				x++;
				y1 = 1 - y1;
			} else {
				x = x - y1;
				y1 = 2;
			}
			g.drawRegion(ScrollBarButton, 0, 0, ScrollBarButton.getWidth(), b, kind == 0 ? 0 : 5, x, y + y1, 20);
		}
	}

	/**
	 * @param g
	 * @param x
	 * @param y
	 * @param listY
	 * @param itemNum
	 * @param ClolumeNum
	 * @param canDrawItemNum
	 * @param itemHeight
	 * @param kind
	 * @param scrollbarBg
	 */
	public void drawImageScrollBar(Graphics g, int x, int y, int listY,int itemNum,int ClolumeNum,int canDrawItemNum,int itemHeight,int kind,Image scrollbarBg) { // 绘制滚动条
		int tmpW ;
		int barY;
		int b = ScrollBarButton.getHeight();

		if (itemNum > canDrawItemNum*ClolumeNum) {
			int h = scrollbarBg.getWidth() - 3;//滚动条初始长度
			if (kind == 0) {
				tmpW = h;
				barY = h-b-3;
				g.fillRoundRect(x, y, scrollBarW, tmpW, 12, 12, 0, 170);
			} else {
				barY = h-b-3;
				g.drawImage(scrollbarBg, x, y, 20);
			}
			int y1 = barY * listY
					/ ((itemNum-ClolumeNum)*(itemHeight));
			if(y1>0){
				y1=0;
			}
			if(y1<-barY){
				y1=-barY;
			}
			if (kind == 0) {
				x++;
				y1 = -y1;
			} else {
				x = x - y1;
				y1 = 1;
			}
			g.drawRegion(ScrollBarButton, 0, 0, ScrollBarButton.getWidth(), b, kind == 0 ? 0 : 5, x + 3, y + y1 + 5,
					20);
		}
	}

	public void initTuiSongImg(){

		tsg_xingyunzhekou = InitIMG.createImage( "/tsong_zhekouimg.png" );
		tsg_shengyu = InitIMG.createImage( "/tsong_shengyu.png" );
		tsg_zhushoukuang = InitIMG.createImage( "/tsong_zhushoukuang.png" );
		tsg_jiantouhui = InitIMG.createImage( "/tsong_jiantouhui.png" );
		tsg_ge = InitIMG.createImage( "/tsong_ge.png" );
		tsg_chongzhiBn = new Button( InitIMG.createImage( "/buttonback_5.png" ) , InitIMG.createImage( "/tsong_chongzhi.png" ) ,0 );
		tsg_quxiaoBn = new Button( InitIMG.createImage( "/buttonback_6.png" ) , 1, 1, InitIMG.createImage( "/buttonword_12.png" ) , 21 ,13, 0);
		tsg_jiantouliang = InitIMG.createImage( "/xiexiajiantou.png" );
	}

	public boolean isShowTuiSong(){
		return isShowTuiSong;
	}
	
	public void setTuiSongState( boolean isshowtuisong ){
		
		this.isShowTuiSong = isshowtuisong;
	}
	public void drawTuiSongTiShi( Graphics g ){
		drawTransparentBJ( g );
		int c = g.getColor();
		Font f = g.getFont();
		drawKuang( g, 0, snx, sny, snw, snh );
		g.drawColorKuang( 0xe5c384, 0x392830, nrx, nry, nrw, nrh, 35, 35, 2 );
		g.drawImage( tsg_xingyunzhekou, 97, 47, 20);
		g.drawImage( tsg_zhushoukuang, 357, 101, 20);
		ICanvas.font.setSize( 18 );
		cutString.drawRowText(g, tsgZhushouStr, null, 376, 107, 285, 100, false, false, 0xffffff, 0);
		tsg_guaibiBn.draw( g, 686, 128 );
		tsg_chongzhiBn.draw( g, 156, 389 );
		tsg_quxiaoBn.draw( g, 645, 389 );
		getTuiSingNKX(tsg_goodsConut);
		for (int i = 0; i < tsg_goodsConut; i++) {
			if( tsgIsXianLiang ){
				if(tsgGoods[i].EquipNum>0){
					if (tsgGoods[i].EquipNum == 1) {
						tsgGoods[i].isShowShengyuZiFrame++;
						if (tsgGoods[i].isShowShengyuZiFrame >= 30) {
							tsgGoods[i].EquipNum = 0;
							tsgGoods[i].isShowShengyuZiFrame = 0;
							tsgFlagChange[i] = false;
						}
					}
					drawKuang(g, 3, td_nkx+nkJJ*i, td_nky, nkw, nkh);
					drawShengYuZi(g, td_nkx+nkJJ*i+(nkw / 2 - getShengYuZiWidth(tsgGoods[i].EquipNum)),
							td_nky+4, tsgGoods[i].EquipNum);
					if (tsgGoods[i].EquipNum > 1) {
						tsgGoods[i].isShowShengyuZiFrame++;
						if (tsgGoods[i].isShowShengyuZiFrame >= tsgGoodDropTime[i]) {
							tsgGoods[i].isShowShengyuZiFrame = 0;
							tsgGoods[i].EquipNum -= (MainGame.RANDOM.nextInt(5) + 1);
							if (tsgGoods[i].EquipNum <= 0) {
								tsgGoods[i].EquipNum = 1;
								tsgGoods[i].isShowShengyuZiFrame = 0;
							}
						}
					}

					g.drawColorKuang(0xc7b390, 0x4b3025,td_nkx+goodsIconOffsetW+nkJJ*i, td_nky+goodsIconOffsetH, 52, 52, 12, 12, 2);
					if( tsgGoods[i].equipKind == 2 ){
						g.drawRegion( zhiYeleXingSmall, getjobTypeImageIndex(tsgGoods[i].jobType)*zhiYeleXingSmall.getWidth()/6, 0, zhiYeleXingSmall.getWidth()/6, zhiYeleXingSmall.getHeight()
								,0, td_nkx+goodsIconOffsetW+nkJJ*i+2, td_nky+goodsIconOffsetH+50, 36 );
					}

					int sw = 0;
					int tempH = tsgGoods[i].EquipName.indexOf('$');
					if(tempH!=-1){
						int tempH_next = tsgGoods[i].EquipName.indexOf('@');
						if(tempH_next!=-1)
							sw = Font.getFont(Font.FACE_SYSTEM ,
									2,
									16).stringWidth(tsgGoods[i].EquipName.substring(tempH+2,tempH_next ));
						else
							sw = Font.getFont(Font.FACE_SYSTEM ,
									2,
									16).stringWidth(tsgGoods[i].EquipName);
							
					}
					else
						sw = Font.getFont(Font.FACE_SYSTEM ,
								2,
								16).stringWidth(tsgGoods[i].EquipName);

					ICanvas.font.setSize(16);
					cutString.drawRowText(g, tsgGoods[i].EquipName, null, td_nkx+nkw / 2 + nkJJ*i
							-(sw/2), td_nky+74, nkw, 100, false, false, 0xcc00, 0);
					
					drawPic(g, td_nkx + nkw / 2 +nkJJ*i - getPicWidth(tsgGoods[i].oldPrice, tsgGoods[i].Price),td_nky,tsgGoods[i].oldPrice, tsgGoods[i].Price);
					this.tsg_goumaiBns[i].draw(g, td_nkx+nkw/2+nkJJ*i, td_nky+152);	
					g.setColor( c );
				}
				if( Arrays.equals(tsgFlagChange, tsgFlag)){
				ICanvas.font.setSize( 22 );
				cutString.drawRowText(g,
						MIDlet.getStringInfo( R.string.STRID_10388 ),
						null, nrx + 15, nry + nrh / 3, nrw - 30, nrh / 2, false, false,
						0xffffff,
						0);
				ICanvas.font.setSize( 20 );
				}
				
				
			}else{
				drawKuang(g, 3, td_nkx+nkJJ*i, td_nky, nkw, nkh);
				g.drawColorKuang(0xc7b390, 0x4b3025,td_nkx+goodsIconOffsetW+nkJJ*i, td_nky+goodsIconOffsetH, 52, 52, 12, 12, 2);
				if( tsgGoods[i].equipKind == 2 ){
					g.drawRegion( zhiYeleXingSmall, getjobTypeImageIndex(tsgGoods[i].jobType)*zhiYeleXingSmall.getWidth()/6, 0, zhiYeleXingSmall.getWidth()/6, zhiYeleXingSmall.getHeight()
							,0, td_nkx+goodsIconOffsetW+nkJJ*i+2, td_nky+goodsIconOffsetH+50, 36 );
				}

				int sw = 0;
				int tempH = tsgGoods[i].EquipName.indexOf('$');
				if(tempH!=-1){
					int tempH_next = tsgGoods[i].EquipName.indexOf('@');
					if(tempH_next!=-1)
						sw = Font.getFont(Font.FACE_SYSTEM ,
								2,
								16).stringWidth(tsgGoods[i].EquipName.substring(tempH+2,tempH_next ));
					else
						sw = Font.getFont(Font.FACE_SYSTEM ,
								2,
								16).stringWidth(tsgGoods[i].EquipName);
						
				}
				else
					sw = Font.getFont(Font.FACE_SYSTEM ,
							2,
							16).stringWidth(tsgGoods[i].EquipName);

				ICanvas.font.setSize(16);
				cutString.drawRowText(g, tsgGoods[i].EquipName, null, td_nkx+nkw / 2 + nkJJ*i
						-(sw/2), td_nky+74, nkw, 100, false, false, 0xcc00, 0);
				
				drawPic(g, td_nkx + nkw / 2 +nkJJ*i - getPicWidth(tsgGoods[i].oldPrice, tsgGoods[i].Price),td_nky,tsgGoods[i].oldPrice, tsgGoods[i].Price);
				this.tsg_goumaiBns[i].draw(g, td_nkx+nkw/2+nkJJ*i, td_nky+152);	
				g.setColor( c );
			}
		}
		if(isShowDialog==true){
			dialogView.drawItemInfo( g , ScreenWidth/2 , ScreenHeight/10 , -1 , 420 , 1 , tsg_DialogguaibiBn );
			if( isShowDuiBi==true )
				dialogView.drawItemInfo( g , ScreenWidth/2 - tiShiKuang.getWidth(), ScreenHeight/10 , -1 , 420,  7, showDBalphaNum );
		}
		
		g.setColor( c );
		g.setFont( f );
		listenToTuiSong();
	}
    private void getTuiSingNKX(int num){
        this.td_nkx = (ICanvas.ScreenWidth/2)-(nkw*num+nkJX*(num-1))/2;
    }

    private int getShengYuZiWidth(int num){
        return (tsg_shengyu.getWidth()+tsg_ge.getWidth()+(String.valueOf(num).length())*(imgNumGreenBig.getWidth()/10-3)-3-3)/2;
    }
    private void drawShengYuZi(Graphics g, int x, int y, int num){
        g.drawImage(tsg_shengyu, (x), (y), 36);
        drawShuZi_suo(g, imgNumGreenBig, String.valueOf(num), x + tsg_shengyu.getWidth() - 3,
                y - imgNumGreenBig.getHeight(),
                imgNumGreenBig.getWidth() / 10, imgNumGreenBig.getHeight(), 3);// 数字图片自带有间距  减去间距
        g.drawImage(tsg_ge, (x + tsg_shengyu.getWidth()+String.valueOf(num).length()*(imgNumGreenBig.getWidth()/10-3)-3), (y), 36);
    }

    @Override
    public Byte readData(int dataId, DataInputStream dis)
    {
        return (byte) 1;
    }

    public boolean loading(Graphics graphics)
    {
        boolean res = false;
        if(eloop > ScreenWidth / 2)
        {
            eloop = 0;
            quickstep = 0;
            res = true;
        }
        else
        {
            eloop += 6;
            quickstep++;
            graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
            if(ICanvas.ifSending)
            {
                drawLoading(graphics, igGameValues);
            }
            else
            {
                drawNetInfo(graphics, "\u662f\u5426\u7ec8\u6b62\u5f53\u524d\u6570\u636e\u4f20\ufffd?");
            }
        }
        return res;
    }

    @Override
    public void draw(Graphics g)
    {
        iCanvas.igDisplay();
        drawNewbieGuide(g);
    }

    private int translateKeyValue(int action)
    {
        int public_status = action;
        if(action == -6)
        {// 左软键
            public_status = 1024;
        }
        else if(action == -7)
        {// 右软键
            public_status = 2048;
        }
        else if(action == 4)
        {// android 返回键
            public_status = 3072;
        }
        else
        {
            switch(action)
            {
                case 48:
                    public_status = 48;
                    break;
                case 49:
                    public_status = 49;
                    break;
                case 50:
                    public_status = 50;
                    break;
                case 51:
                    public_status = 51;
                    break;
                case 52:
                    public_status = 52;
                    break;
                case 53:
                    public_status = 53;
                    break;
                case 54:
                    public_status = 54;
                    break;
                case 55:
                    public_status = 55;
                    break;
                case 56:
                    public_status = 56;
                    break;
                case 57:
                    public_status = 57;
                    break;
                case 42:
                    public_status = 42;
                    break;
                case 35:
                    public_status = 35;
                    break;
                default:
                    int gameAction = 0;
                    try
                    {
                        gameAction = this.getGameAction(action);
                    }
                    catch(Exception e)
                    {
                    }
                    switch(gameAction)
                    {
                        case 1: // UP
                            public_status = -1;
                            break;
                        case 6: // DOWN
                            public_status = -2;
                            break;
                        case 2: // LEFT
                            public_status = -3;
                            break;
                        case 5: // RIGHT
                            public_status = -4;
                            break;
                        case 8: // FIRE
                            public_status = 16384;
                            break;
                    }
                    break;
            }
        }
        return public_status;
    }

    @Override
    public void keyPressed(int action)
    {
        if(!ICanvas.isLoading)
        {
            iCanvas.igKeyPress(translateKeyValue(action));
        }
        else
        {
            if(action == 4)
            {
                DialogShow.onCreateDialog(1).show();
            }
        }
    }

    @Override
    public void keyReleased(int action)
    {
        iCanvas.igKeyReleased(translateKeyValue(action));
    }

    @Override
    public void pointerPressed(int x, int y)
    {
        m_sx = x;
        m_sy = y;
        if(!ICanvas.isLoading) // 未载入数据等待菊花
        {
            if(iCanvas.firstDialog() != null) iCanvas.firstDialog().igPointerPressed(x, y);
            else // 否则使用canvas的
            {
                if(!newbieGuidePointerPressed(x, y))
                {
                    iCanvas.igPointerPressed(x, y);
                }
            }
        }
    }

    @Override
    public void pointerReleased(int x, int y)
    {
        m_ex = x;
        m_ey = y;
        if(!ICanvas.isLoading)
        {
            if(iCanvas.firstDialog() != null) iCanvas.firstDialog().igPointerReleased(x, y);
            else
            {
                if(!newbieGuidePointerReleased(x, y))
                {
                    iCanvas.igPointerReleased(x, y);
                }
            }
        }
    }

    @Override
    public void pointerDragged(int x, int y)
    {
        if(!ICanvas.isLoading)
        {
            if(iCanvas.firstDialog() != null) iCanvas.firstDialog().igPointerDragged(x, y);
            else
            {
                if(!newbieGuidePointerDragged(x, y))
                {
                    iCanvas.igPointerDragged(x, y);
                }
            }
        }
    }

    private int getPicWidth(int pic1,int pic2){
        return (zuanShi.getWidth()+Font.getFont(Font.FACE_SYSTEM,2,16).stringWidth(""+pic1)+Font.getFont(Font.FACE_SYSTEM,2,16).stringWidth(""+pic2)+6*3)/2;
    }
    private void drawPic(Graphics g, int x, int y, int pic1,int pic2){
        g.drawImage(zuanShi, x, y+107, 20);//20=Graphics.LEFT | Graphics.TOP
        g.drawDepictRimFont(pic1+"", x+32, y+110,0,0xffffff,16, 20);
        g.drawDepictRimFont(pic2+"", x+32+Font.getFont(Font.FACE_SYSTEM,2,16).stringWidth(""+pic1)+10, y+110,0,0xff4904,16, 20);
        g.setColor(0xff4904);
        g.drawLine(x+30,y+110+4,x+32+Font.getFont(Font.FACE_SYSTEM,2,16).stringWidth(""+pic1)+2,y+110+14);
    }

    private void tsgLiKaiMod(){ //推送离开时
        isTiShi = 0;
        MainGame.gameInfo = null;
        isShowDialog = false;
        isShowDuiBi = false;
        setTuiSongState(false);
    }

    public void listenToTuiSong() {
        if (tsg_DialogguaibiBn.isClickEffectEnd()) {
            tsg_DialogguaibiBn.clickFinish();
            dialogView.isMove = false;
            isShowDialog = false;
            isShowDuiBi = false;
            isGoods_OK = -1;
            renwu_chaNum = 0;
            dialogView.dialogTempMoveX = 0;
            dialogView.dialogTempMoveY = 0;
        } else if (tsg_guaibiBn.isClickEffectEnd()) {
            tsg_guaibiBn.clickFinish();
            tsgLiKaiMod();
        } else if (tsg_chongzhiBn.isClickEffectEnd()) {
            tsg_chongzhiBn.clickFinish();
            gamePlaying.stratChouZhi();
		} else if (tsg_quxiaoBn.isClickEffectEnd()) {
			tsg_quxiaoBn.clickFinish();
			tsgLiKaiMod();
		} else if (tsg_goumaiBns != null) {
			int i;
            for (i = 0; i < tsg_goumaiBns.length; i++) {
                if (tsg_goumaiBns[i].isClickEffectEnd()) {
                    tsg_goumaiBns[i].clickFinish();
                    if ((tsgIsXianLiang && tsgGoods[i].EquipNum <= 0) || !tsgIsGouMai[i]) return;

                    if (gamePlaying.getMainGame().goldCoin < tsgGoods[i].Price) {
                        isTiShi = 2;
                        MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10172);
                        return;
                    }

                    if (!tsgIsXianLiang) { //不限量时
                        tsgGoodType = tsgGoods[i].equipKind;
                        tsgGoodUID = tsgGoods[i].EquipUID;
                        tsgGoodPriceDiscount = tsgGoods[i].priceDiscount;
                        gamePlaying.getMainGame().gameSendCmd(3902, true);
                    } else if(tsgGoods[i].EquipNum > 0){
                        tsgGoodType = tsgGoods[i].equipKind;
                        tsgGoodUID = tsgGoods[i].EquipUID;
                        tsgGoodPriceDiscount = tsgGoods[i].priceDiscount;
                        gamePlaying.getMainGame().gameSendCmd(3902, true);
                        tsgGoods[i].EquipNum--;
                        if(tsgGoods[i].EquipNum <= 0){
                            tsgGoods[i].EquipNum = 0;
                            tsgFlagChange[i] = false;
                        }
                    }
                    tsgIsGouMai[i] = false;
                    tsg_goumaiBns[i] = new Button(InitIMG.createImage("/tsong_goumai.png"), 2,2,0);
                    return;
                }
            }
		}
	}

	public void pointerReleasedTuiSong(int x, int y) {
		//如果显示的是购买物品对话框
		if (isShowDialog) {
			if (tsg_DialogguaibiBn.isClickButton(x, y, (byte) 1)) {
			}
		} else if(tsg_guaibiBn.isClickButton(x, y, (byte) 1) || tsg_chongzhiBn.isClickButton(x, y, (byte) 0)){

		} else {
			tsg_quxiaoBn.isClickButton(x, y, (byte) 0);
			if(tsg_goumaiBns != null){
				int i;
				for(i = 0; i < tsg_goumaiBns.length; i++){
					if(x > td_nkx+nkJJ*i && x < td_nkx+nkw+nkJJ*i &&
					   y > td_nky && y < td_nky+nkh){
						if(tsgIsXianLiang && tsgGoods[i].EquipNum <= 0) return;
						isGoodsImg_OK = tsgGoods[i].ImageID;
						dialogView.name = tsgGoods[i].EquipName;
						dialogView.str = tsgGoods[i].EquipDescribe;
						dialogView.dialogIEquip = tsgGoods[i];
						isShowDialog = true;
						dialogView.dialogTempMoveX = 0;
						dialogView.dialogTempMoveY = 0;

						if (tsgGoods[i].equipKind == 2) {
							for (int j = 0; j < gamePlaying.getMainGame().ogMember.bodyEquip.size(); j++) { //如果该物品在身上
								if (((Goods)tsgGoods[i]).EquipType == ((IEquip) gamePlaying.getMainGame().ogMember.bodyEquip.get(j)).EquipType) {
									isShowDuiBi = true;
									dialogView.dialogTempMoveX = tiShiKuang.getWidth() / 2;
									dialogView.dialogX = x - downMoveX;
									dialogView.duibiDialogIEquip = (IEquip) gamePlaying.getMainGame().ogMember.bodyEquip.get(j);
									break;
								}
							}
						}
					}
					tsg_goumaiBns[i].isClickButton(x, y, (byte) 0);
				}
			}
		}
	}

	public void changeNewPlayerPaces(){
		if(eNewPlayerAgainPaces == 0) return;
		eNewPlayerAgainTempPaces = eNewPlayerAgainPaces;
		switch(eNewPlayerAgainPaces){
		case 1:
			eNewPlayerStatus = 1;
			eNewPlayerPaces = 61;
			eIsShowHands = true;
			changePointerDatsa(eNewPlayerPaces);
			break;
		case 2:
			eNewPlayerStatus = 1;
			eNewPlayerPaces = 61;
			eIsShowHands = true;
			changePointerDatsa(eNewPlayerPaces);
			break;
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 70:
			eNewPlayerStatus = 1;
			eNewPlayerPaces = 14;
			eIsShowHands = true;
			changePointerDatsa(eNewPlayerPaces);
			break;
		case 16:
			if(GAME_PLAY_status == 0){
				eIsShowHands = true;
				eNewPlayerPaces = 55;
				eNewPlayerStatus = 1;
				changePointerDatsa(eNewPlayerPaces);
				gameEquip.igInit(); //加载装备界面
				theGame.gameSendCmd(7200, true);
			}
			break;
		case 17:
			if(GAME_PLAY_status == 0){
				eIsShowHands = true;
				eNewPlayerPaces = 55;
				eNewPlayerStatus = 1;
				changePointerDatsa(eNewPlayerPaces);
				gameEquip.igInit(); //加载装备界面
				theGame.gameSendCmd(7200, true);
			}
			break;
		case 40:
			if(GAME_PLAY_status == 0 && iCanvas.equals(gameMenu)){
				eNewPlayerStatus = 1;
				eNewPlayerPaces = 71;
				eIsShowHands = true;
				changePointerDatsa(eNewPlayerPaces);
			}else{
				eNewPlayerStatus = 0;
				eNewPlayerPaces = 70;
				eIsShowHands = true;
				changePointerDatsa(eNewPlayerPaces);
			}
			break;
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:
		case 46:
		case 47:
		case 48:
			eNewPlayerStatus = 1;
			eNewPlayerPaces = 71;
			eIsShowHands = true;
			changePointerDatsa(eNewPlayerPaces);
			break;
		case 60:
			eNewPlayerStatus = 0;
			eNewPlayerPaces = 100;
			eIsShowHands = true;
			changePointerDatsa(eNewPlayerPaces);
			break;
		case 61:
			if(GAME_PLAY_status == 0){
				eIsShowHands = true;
				eNewPlayerPaces = 105;
				eNewPlayerStatus = 1;
				changePointerDatsa(eNewPlayerPaces);
			}
			break;
		case 71:
			eNewPlayerStatus = 1;
			eNewPlayerPaces = 125;
			eIsShowHands = true;
			changePointerDatsa(eNewPlayerPaces);
			break;
		default:
			break;
		}
		eNewPlayerAgainPaces = 0;
	}

	public void getBagGoodsPointer(int EquipUID, int paces){
		if(!(eNewPlayerPointer[paces][0] == 0 && eNewPlayerPointer[paces][1] == 0))return;
		for(int i = 0; i < theGame.ogMember.HeroEquiment.size(); i++){
            int x = 0;
            int y = 0;
            if(theGame.ogMember.HeroEquiment.get(i).EquipUID  == EquipUID){
                  x = gameBag.goodsStartX+gameBag.goodsOffsetW*(i%box_pai_num);
                  y = gameBag.goodsStartY+gameBag.goodsOffsetH*(i/box_pai_num);
                  eNewPlayerPointer[paces][0] = x+26;
                  eNewPlayerPointer[paces][1] = y+26;
                  return;
            }
	    }
	}

	public void getBagGoodsPointer(byte itemType, int paces){
		if(!(eNewPlayerPointer[paces][0] == 0 && eNewPlayerPointer[paces][1] == 0))return;
		for(int i = 0; i < theGame.ogMember.HeroEquiment.size(); i++){
            int x = 0;
            int y = 0;
            if(((Goods) theGame.ogMember.HeroEquiment.get(i)).EquipType  == itemType){
                  x = gameBag.goodsStartX+gameBag.goodsOffsetW*(i%box_pai_num);
                  y = gameBag.goodsStartY+gameBag.goodsOffsetH*(i/box_pai_num);
                  eNewPlayerPointer[paces][0] = x+26;
                  eNewPlayerPointer[paces][1] = y+26;
                  return;
            }
	    }
	}

	/** 修改新手指引数据 **/
	public void changePointerDatsa(int paces){
		eNewPlayerHand_x = eNewPlayerPointer[paces][0];
		eNewPlayerHand_y = eNewPlayerPointer[paces][1];
		eNewPlayerHnit_x = eNewPlayerHintPointer[paces][0];
		eNewPlayerHnit_y = eNewPlayerHintPointer[paces][1];
	}

	public static Image getEquipImg(int id) {
		byte filePage = 0;
		if(id == -1){
			return iconImages[9];
		}else if(id >= 10000){
			return iconImages[id-10000];
		}
		// 每100个编号为一页图片
		if (id >= 100) {
			filePage = (byte) (id / 100);
			id -= filePage * 100;
		}
		if(id < 0) {
			return goodImages[0][0];
		} else {
			if(id >= goodImages[filePage].length) {
				return goodImages[filePage][0];
			} else {
				return goodImages[filePage][id];
			}
		}
	}
	public void initNewPlayerRes(){
		if (eNewPlayerAni == null) {
			eNewPlayerAni = new Animation("model/xinshou01.mdl");
			eNewPlayerAni.setAction(0, 1);
		}
		if(Image.isEmpty(eNewPlayerHintBackPicture)){
			eNewPlayerHintBackPicture = Image.createPanelImg("bg_3.png", (eNewPlayerHnitBackW+50),eNewPlayerHnitBackH);
		}
		if(Image.isEmpty(eNewPlayerHintBackPicture2)){
			eNewPlayerHintBackPicture2 = Image.createPanelImg("bg_3.png", (eNewPlayerHnitBackW+50),(eNewPlayerHnitBackH+80));
		}
	}

    public void initGoodsImg(){
        int filePage;
        //道具
        goodImages = null;
		goodImages = new Image[filePage = 6][];
        Image img = null;
        for(int i = 0; i < filePage; i++){
        	img = InitIMG.createImage("/goods"+i+".png");
        	goodImages[i] = new Image[(img.getHeight())/(img.getWidth()/10)*10];
            for(int j = 0; j < goodImages[i].length; j++){
            	goodImages[i][j] = Image.createImage(img, (j%10)*(img.getWidth()/10), (j/10)*(img.getWidth()/10), img.getWidth()/10, img.getWidth()/10, 0);
            }
        }
        //快捷图标
        img = InitIMG.createImage("/kuaijieicon.png");
        iconImages = new Image[img.getHeight()/(img.getWidth()/10)*10];
        for(int j = 0; j < iconImages.length; j++){
        	iconImages[j] = Image.createImage(img, (j%10)*(img.getWidth()/10), (j/10)*(img.getHeight()/2), img.getWidth()/10, img.getWidth()/10, 0);
        }
        //技能图标
        img = InitIMG.createImage("/skill_icon.png");
        skillIcon = new Image[img.getHeight()/(img.getWidth()/10)*10];
        for(int j = 0; j < skillIcon.length; j++){
        	skillIcon[j] = Image.createImage(img, (j%10)*(img.getWidth()/10), (j/10)*(img.getWidth()/10), img.getWidth()/10, img.getWidth()/10, 0);
        }
    }

    /** Moves the newbie guide on to its next step once the game reaches the state the current step waits for. */
    private void changeNewbieGuidePointer() {
        changeNewPlayerPaces();
        switch (this.eNewPlayerPaces) {
            case 0:
                this.eNewPlayerStatus = (byte) 1;
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 54 && !getMailEffectState()) {
                    this.eNewPlayerPaces = 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    this.eIsShowHands = true;
                    this.eNewPlayerStatus = (byte) 0;
                    return;
                }
                return;
            case 1:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.m_MailState == 2 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 2;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 2:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 2) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 3;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 3:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 4;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 4:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 34 && this.gameMainMenu.isOpenMainMenu) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 5;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 5:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 52 && !ICanvas.isLoading && !getMenuEffectState() && this.theGame.ogMember.HeroEquiment.size() > 0) {
                    if (this.eNewPlayerAgainTempPaces == 2) {
                        this.eIsShowHands = true;
                        getBagGoodsPointer((byte) 1, 9);
                        this.eNewPlayerPaces = 9;
                        this.eNewPlayerStatus = (byte) 1;
                        this.eNewPlayerHand_x = this.eNewPlayerPointer[9][0];
                        this.eNewPlayerHand_y = this.eNewPlayerPointer[9][1];
                        this.eNewPlayerHnit_x = this.eNewPlayerPointer[9][0] - 120;
                        this.eNewPlayerHnit_y = this.eNewPlayerPointer[9][1] + 100;
                        return;
                    }
                    this.eIsShowHands = true;
                    getBagGoodsPointer(30003, 6);
                    this.eNewPlayerPaces = 6;
                    this.eNewPlayerStatus = (byte) 1;
                    this.eNewPlayerHand_x = this.eNewPlayerPointer[6][0];
                    this.eNewPlayerHand_y = this.eNewPlayerPointer[6][1];
                    this.eNewPlayerHnit_x = this.eNewPlayerPointer[6][0] + 100;
                    this.eNewPlayerHnit_y = this.eNewPlayerPointer[6][1];
                    return;
                }
                return;
            case 6:
                if (this.isShowDialog) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 7;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 7:
                changePointerDatsa(this.eNewPlayerPaces);
                if (!this.isShowDialog && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 8;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 8:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    getBagGoodsPointer((byte) 1, 9);
                    this.eNewPlayerPaces = 9;
                    this.eNewPlayerStatus = (byte) 1;
                    this.eNewPlayerHand_x = this.eNewPlayerPointer[9][0];
                    this.eNewPlayerHand_y = this.eNewPlayerPointer[9][1];
                    this.eNewPlayerHnit_x = this.eNewPlayerPointer[9][0] - 120;
                    this.eNewPlayerHnit_y = this.eNewPlayerPointer[9][1] + 100;
                    return;
                }
                return;
            case 9:
                if (this.isShowDialog) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 10;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 10:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 2) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 11;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 11:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 12;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 12:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 34 && this.gameMainMenu.isOpenMainMenu) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 13;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 13:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 14;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 14:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.iCanvas.equals(this.gamepve) && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 15;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 15:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.gamepve.getFuBenState() == 1 && !ICanvas.isLoading) {
                    switch (this.eNewPlayerAgainTempPaces) {
                        case 4:
                            this.eNewPlayerPaces = 18;
                            break;
                        case 5:
                            this.eNewPlayerPaces = 20;
                            break;
                        case 6:
                            this.playerSkill.igInit();
                            this.theGame.gameSendCmd(4063, true);
                            this.eNewPlayerPaces = 23;
                            this.eIsShowHands = false;
                            break;
                        case 7:
                            this.eNewPlayerPaces = 26;
                            break;
                        case 8:
                            this.eNewPlayerPaces = 27;
                            break;
                        case 9:
                            this.eNewPlayerPaces = 29;
                            break;
                        case 10:
                            this.gameBag.igInit();
                            this.theGame.mgHasttable.put("goods_Type", "-1");
                            this.theGame.mgHasttable.put("equip_Type", "-1");
                            this.theGame.gameSendCmd(4032, true);
                            this.gameBag.BagCurrentTab = 0;
                            if (!this.isSend4032) {
                                this.isSend4032 = true;
                            }
                            this.eNewPlayerPaces = 34;
                            break;
                        case 11:
                            this.eNewPlayerPaces = 38;
                            break;
                        case 12:
                            this.eNewPlayerPaces = 40;
                            break;
                        case 13:
                        case 14:
                            this.eNewPlayerPaces = 42;
                            break;
                        case 15:
                            this.eNewPlayerPaces = 51;
                            break;
                        case 16:
                            this.eNewPlayerPaces = 53;
                            break;
                        case 17:
                            this.eNewPlayerPaces = 53;
                            break;
                        case 70:
                            this.eNewPlayerPaces = 25;
                            break;
                        default:
                            this.eNewPlayerPaces = 16;
                            break;
                    }
                    this.eIsShowHands = true;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 16:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.gamepve.getFuBenState() == 2 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 17;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 17:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.gamepve.getFuBenState() == 1 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 18;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 18:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 2 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 19;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 19:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 20;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 20:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 88) {
                    if (ICanvas.isLoading || getMenuEffectState() || getMenuOpposeEffectState()) {
                        return;
                    }
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 21;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 21:
                changePointerDatsa(this.eNewPlayerPaces);
                if (!this.gameMenu.eDiningRoomShowDialog && this.isTiShi == 4 && !this.isPlayUpgradeAni) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 23;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 22:
                changePointerDatsa(this.eNewPlayerPaces);
                if (!this.gameMenu.eDiningRoomShowDialog && this.isTiShi == 4 && !this.isPlayUpgradeAni) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 23;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 23:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 78 && !getMenuEffectState()) {
                    if (this.addSkillStepFlag) {
                        this.eIsShowHands = true;
                        this.eNewPlayerPaces = 135;
                        this.eNewPlayerStatus = (byte) 1;
                        changePointerDatsa(this.eNewPlayerPaces);
                        return;
                    }
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 24;
                    this.eNewPlayerStatus = (byte) 3;
                    this.eNewPlayerHand_x = 175;
                    this.eNewPlayerHand_y = 199;
                    this.eNewPlayerHnit_x = 300;
                    this.eNewPlayerHnit_y = 200;
                    this.tempheightCount = 0;
                    for (int i = 0; i < this.playerSkill.tianfuSkillData.size(); i++) {
                        if (this.playerSkill.tianfuSkillData.get(i).openType == 1) {
                            this.eNewPlayerAni.setAction(1, 1);
                            this.eNewPlayerImageID = this.playerSkill.tianfuSkillData.get(i).skillImageIndex;
                            this.tempheightCount = ((2 - i) * this.playerSkill.tianfus) + 199;
                            this.eNewPlayerHand_y = (this.playerSkill.tianfus * i) + 82;
                            break;
                        }
                    }
                    initHandsMoveDatas(19, this.tempheightCount, 2, 16);
                    return;
                }
                return;
            case 24:
                changeHandsMovePointer(19, this.tempheightCount, 2, 16);
                return;
            case 25:
                if (this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 115;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 26:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.gamepve.getFuBenState() == 2 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 27;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 27:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.gamepve.getFuBenState() == 1 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 28;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 28:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 2 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 29;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 29:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 30;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 30:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 88) {
                    if (ICanvas.isLoading || getMenuEffectState() || getMenuOpposeEffectState()) {
                        return;
                    }
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 31;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 31:
                changePointerDatsa(this.eNewPlayerPaces);
                if (!this.gameMenu.eDiningRoomShowDialog && this.isTiShi == 4 && !this.isPlayUpgradeAni) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 33;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 32:
                changePointerDatsa(this.eNewPlayerPaces);
                if (!this.gameMenu.eDiningRoomShowDialog && this.isTiShi == 4 && !this.isPlayUpgradeAni) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 33;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 33:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 34;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 34:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 52 && !getMenuEffectState()) {
                    this.eIsShowHands = true;
                    getBagGoodsPointer((byte) 0, 35);
                    this.eNewPlayerPaces = 35;
                    this.eNewPlayerStatus = (byte) 1;
                    this.eNewPlayerHand_x = this.eNewPlayerPointer[35][0];
                    this.eNewPlayerHand_y = this.eNewPlayerPointer[35][1];
                    this.eNewPlayerHnit_x = this.eNewPlayerPointer[35][0] + 100;
                    this.eNewPlayerHnit_y = this.eNewPlayerPointer[35][1];
                    return;
                }
                return;
            case 35:
                if (this.isShowDialog) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 36;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 36:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 2) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 37;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 37:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 38;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 38:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 0 && this.gamepve.getFuBenState() == 1 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 39;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 39:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.gamepve.getFuBenState() == 2 && this.gameFight.getState() == 5 && this.gamepve.PvEFightType == 11 && this.gamepve.renwujindu != 1) {
                    this.eNewPlayerPaces = 40;
                    this.eIsShowHands = true;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                } else if (this.gamepve.getFuBenState() == 2 && this.gameFight.getState() == 5 && this.gamepve.PvEFightType == 11 && this.gamepve.renwujindu == 1) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 40;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                } else {
                    return;
                }
            case 40:
                changePointerDatsa(this.eNewPlayerPaces);
                if (!this.gamepve.isJixutiaozhan && this.gamepve.getFuBenState() == 2 && this.gameFight.getState() == 5 && this.gameFight.getFightingState() == 100 && this.gamepve.PvEFightType == 11 && this.gamepve.renwujindu == 1) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 40;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                } else if (this.gamepve.getFuBenState() == 1 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 41;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                }
                if (ICanvas.isLoading) {
                    this.eIsShowHands = false;
                    return;
                }
                return;
            case 41:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 2) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 42;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 42:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 43;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 43:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 88) {
                    if (getMenuEffectState() || getMenuOpposeEffectState()) {
                        return;
                    }
                    if (this.eNewPlayerAgainTempPaces == 14) {
                        this.eIsShowHands = true;
                        this.eNewPlayerPaces = 47;
                        this.eNewPlayerStatus = (byte) 1;
                        changePointerDatsa(this.eNewPlayerPaces);
                        return;
                    }
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 44;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 44:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.gameMenu.eDiningRoomShowDialog) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 45;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 45:
                changePointerDatsa(this.eNewPlayerPaces);
                if (!this.gameMenu.eDiningRoomShowDialog && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 47;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 46:
                changePointerDatsa(this.eNewPlayerPaces);
                if (!this.gameMenu.eDiningRoomShowDialog) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 47;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 47:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 4) {
                    this.eIsShowHands = false;
                    this.eNewPlayerPaces = 49;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 48:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 4) {
                    this.eIsShowHands = false;
                    this.eNewPlayerPaces = 49;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 49:
            case 60:
            case 108:
            case 110:
            case 151:
                return;
            case 50:
            case 51:
                if (this.gamepve.getFuBenState() == 1 && this.GAME_PLAY_status == 0 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 52;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 52:
                if (this.gamepve.getFuBenState() == 2 && this.gameFight.getState() == 5 && this.gameFight.getFightingState() == 100 && this.gamepve.PvEFightType == 10 && this.gamepve.renwujindu == 2 && this.gamepve.pveEffectShowGoodsNum == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 53;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 53:
                if (this.gamepve.getFuBenState() == 0 && this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 140;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 54:
                if (this.iCanvas.equals(this.gameMenu) && this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 125;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 55:
                if (this.GAME_PLAY_status == 46 && this.eNewPlayerAgainTempPaces == 17) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 56;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                } else if (this.GAME_PLAY_status == 46 && this.gameEquip.eSelectIndex != -1) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 56;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                } else {
                    return;
                }
            case 56:
                if (this.gameEquip.eEquipDatas.get(0).enabled == 1 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerHand_x = 198;
                    this.eNewPlayerHand_y = 414;
                    initHandsMoveDatas(117, 275, 8, -16);
                    this.eNewPlayerPaces = 57;
                    this.eNewPlayerStatus = (byte) 3;
                    this.eNewPlayerHnit_x = 321;
                    this.eNewPlayerHnit_y = 236;
                    this.eNewPlayerImageID = this.gameEquip.eGemDatas.get(0).ImageID;
                    this.eNewPlayerAni.setAction(1, 1);
                    return;
                }
                return;
            case 57:
                changeHandsMovePointer(117, 275, 8, -16);
                return;
            case 58:
                if (this.gameEquip.eEquipDatas != null && this.gameEquip.eEquipDatas.size() > 0 && this.gameEquip.eEquipDatas.get(0).equipHoles != null && this.gameEquip.eEquipDatas.get(0).equipHoles.size() > 0 && this.gameEquip.eEquipDatas.get(0).equipHoles.get(0).eHoleSetGem == 1) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 59;
                    this.eNewPlayerStatus = (byte) 1;
                    this.eNewPlayerAni.setAction(0, 1);
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 59:
                if (this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 146;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 61:
                if (this.GAME_PLAY_status == 34 && this.gameMainMenu.isOpenMainMenu) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 5;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 70:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.iCanvas.equals(this.gameMenu) && this.GAME_PLAY_status != 88) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 71;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 71:
                if (this.gameMenu.isShowPvPModeSelect) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 72;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 72:
                switch (this.eNewPlayerAgainTempPaces) {
                    case 40:
                        if (this.iCanvas.equals(this.gamePlaying)) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 73;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    case 41:
                        if (this.gamePlaying.igGameStatus == 68) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 75;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    case 42:
                        if (this.gamePlaying.igGameStatus == 68) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 77;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    case 43:
                        if (this.gamePlaying.igGameStatus == 68) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 79;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    case 44:
                        if (this.gamePlaying.igGameStatus == 68) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 81;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    case 45:
                        if (this.gamePlaying.igGameStatus == 68) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 83;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    case 46:
                        if (this.gamePlaying.igGameStatus == 68) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 85;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    case 47:
                        if (this.gamePlaying.igGameStatus == 68) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 87;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    case 48:
                        if (this.gamePlaying.igGameStatus == 68) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 91;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 73:
                if (this.gamePlaying.igGameStatus == 1009 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 74;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 74:
                if (this.gamePlaying.igGameStatus == 68) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 75;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 75:
                if (this.gamePlaying.igGameStatus == 1009 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 76;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 76:
                if (this.gamePlaying.igGameStatus == 68) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 77;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 77:
                if (this.gamePlaying.igGameStatus == 1009 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 78;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 78:
                if (this.gamePlaying.igGameStatus == 68) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 79;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 79:
                if (this.gamePlaying.igGameStatus == 1009 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 80;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 80:
                if (this.gamePlaying.igGameStatus == 68) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 81;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 81:
                if (this.gamePlaying.igGameStatus == 1009 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 82;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 82:
                if (this.gamePlaying.igGameStatus == 68) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 85;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 83:
                if (this.isTiShi == 2) {
                    this.eIsShowHands = false;
                    this.eIsNewPlayer = false;
                    this.eNewPlayerPaces = 0;
                    return;
                }
                return;
            case 84:
                if (this.isTiShi == 0) {
                    this.eIsShowHands = false;
                    this.eNewPlayerPaces = 94;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 85:
                if (this.gamePlaying.igGameStatus == 1009 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 86;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 86:
                if (this.gamePlaying.igGameStatus == 68) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 87;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 87:
                if (this.isShowChouJiang && this.gameBox.isShowBaoXiangAction && this.gameBox.baoXiangActOffsetY == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 88;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 88:
                if (this.isShowChouJiang && !this.gameBox.isShowBaoXiangAction) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 89;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 89:
                if (this.isShowChouJiang && this.gameBox.isChouJiangOver) {
                    this.eIsShowHands = false;
                    this.eNewPlayerPaces = 90;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 90:
                if (!this.isShowChouJiang) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 91;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 91:
                if (this.gamePlaying.igGameStatus == 1009 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 92;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 92:
                if (this.gamePlaying.igGameStatus == 68 && this.isTiShi == 2) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 93;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 93:
                if (this.isTiShi == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 83;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 94:
                this.eNewPlayerHand_x = 0;
                this.eNewPlayerHand_y = 0;
                this.eIsNewPlayer = false;
                this.eIsShowHands = false;
                return;
            case 100:
                if (this.iCanvas.equals(this.gameMenu) && this.GAME_PLAY_status != 88) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 101;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 101:
                if (this.GAME_PLAY_status == -127) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 102;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 102:
                if (this.gameMercenary.eShowMercenaryInfomation) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 103;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 103:
                if (!this.gameMercenary.eShowMercenaryInfomation) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 104;
                    this.eNewPlayerStatus = (byte) 1;
                    this.eNewPlayerAni.setIfTurn(true);
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 104:
                if (this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 105;
                    this.eNewPlayerStatus = (byte) 1;
                    this.eNewPlayerAni.setIfTurn(true);
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 105:
                if (this.GAME_PLAY_status == 34 && this.gameMainMenu.isOpenMainMenu) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 106;
                    this.eNewPlayerStatus = (byte) 1;
                    this.eNewPlayerAni.setIfTurn(false);
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 106:
                if (this.GAME_PLAY_status == -126 && !getMenuEffectState()) {
                    this.eIsShowHands = true;
                    this.eNewPlayerAni.setAction(1, 1);
                    this.eNewPlayerPaces = 107;
                    this.eNewPlayerStatus = (byte) 3;
                    this.eNewPlayerHand_x = 216;
                    this.eNewPlayerHand_y = 118;
                    this.eNewPlayerHnit_x = 316;
                    this.eNewPlayerHnit_y = 118;
                    this.eNewPlayerImageID = this.gameMercenary.eHaveMercenaryData.get(0).ogmHead;
                    initHandsMoveDatas(128, 238, 9, 16);
                    return;
                }
                return;
            case 107:
                changeHandsMovePointer(128, 238, 9, 16);
                if (this.gameMercenary.eConfigureDatas.get(1).eMercenaryState != -1) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 108;
                    this.eNewPlayerStatus = (byte) 1;
                    this.eNewPlayerAni.setAction(0, 1);
                    this.eNewPlayerAni.setIfTurn(true);
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 109:
                if (this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = false;
                    this.eIsNewPlayer = false;
                    this.isTiShi = (byte) 2;
                    MainGame.gameInfo = "佣兵引导结束，您现在可以去挑战更高级别的副本了，祝您好运～";
                    return;
                }
                return;
            case 115:
                if (this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 116;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 116:
                if (this.GAME_PLAY_status == 49 && !getMenuEffectState()) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 117;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 117:
                if (this.playerProps.state == 1) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 118;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 118:
                if (this.isTiShi == 2) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 119;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 119:
                if (this.isTiShi == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 120;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 120:
                if (this.playerProps.state != 1) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 121;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 121:
                if (this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 26;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 125:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == -124 && !getMenuEffectState()) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 126;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 126:
                if (this.gameBag.eOpenEquipBagAni.getCurrentAction() == 1) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 127;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 127:
                if (this.gameXunBao.isShowReward) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 128;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 128:
                if (this.GAME_PLAY_status == 46 && !getMenuEffectState()) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 55;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 131:
                if (this.isShowDialog) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 132;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 132:
                if (!this.isShowDialog) {
                    this.eIsNewPlayer = false;
                    this.eIsShowHands = false;
                    this.eNewPlayerPaces = 0;
                    return;
                }
                return;
            case 135:
                if (this.isTiShi > 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 136;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 136:
                if (this.isTiShi == 0) {
                    this.addSkillStepFlag = false;
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 23;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 140:
                if (this.GAME_PLAY_status == 34 && this.gameMainMenu.isOpenMainMenu) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 141;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 141:
                if (this.GAME_PLAY_status == 52 && !ICanvas.isLoading && !getMenuEffectState() && this.theGame.ogMember.HeroEquiment.size() > 0) {
                    this.eIsShowHands = true;
                    getBagGoodsPointer((byte) 2, 142);
                    this.eNewPlayerPaces = 142;
                    this.eNewPlayerStatus = (byte) 1;
                    this.eNewPlayerHand_x = this.eNewPlayerPointer[142][0];
                    this.eNewPlayerHand_y = this.eNewPlayerPointer[142][1];
                    this.eNewPlayerHnit_x = this.eNewPlayerPointer[142][0] - 120;
                    this.eNewPlayerHnit_y = this.eNewPlayerPointer[142][1] + 100;
                    return;
                }
                return;
            case 142:
                if (this.isShowDialog) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 143;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 143:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 2) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 144;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 144:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 145;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 145:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.gamepve.getFuBenState() == 0 && this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 54;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    this.isTiShi = (byte) 7;
                    MainGame.gameInfo = "已激活武器系统，武器寻宝已开启，该快去寻到一件趁手的武器吧！";
                    return;
                }
                return;
            case 146:
                if (this.GAME_PLAY_status == 0 && this.iCanvas.equals(this.gamepve) && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 147;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 147:
                if (this.gamepve.getFuBenState() == 1 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 148;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 148:
                if (this.gamepve.getFuBenState() == 2 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 149;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 149:
                if (this.gamepve.getFuBenState() == 2 && this.gameFight.getState() == 5) {
                    if ((this.gamepve.PvEFightType != 11 || this.gamepve.renwujindu == 1) && (this.gamepve.PvEFightType != 10 || this.gamepve.renwujindu == 2)) {
                        this.eIsShowHands = true;
                        this.eNewPlayerPaces = 150;
                        this.eNewPlayerStatus = (byte) 0;
                        changePointerDatsa(this.eNewPlayerPaces);
                        return;
                    }
                    return;
                }
                return;
            case 150:
                if (this.gamepve.getFuBenState() != 2 && this.gamepve.getFuBenState() == 1 && !ICanvas.isLoading) {
                    this.eIsShowHands = false;
                    this.eIsNewPlayer = false;
                    this.eNewPlayerPaces = 0;
                    this.eNewPlayerAni.setIfTurn(false);
                    this.isTiShi = (byte) 2;
                    MainGame.gameInfo = "好了，新手引导就到这里了，您可以继续完成任务或挑战更加高级别的地下城来提升自己的等级，升级时记得要更换新得到的装备哦～";
                    return;
                }
                return;
            default:
                this.eNewPlayerHand_x = 0;
                this.eNewPlayerHand_y = 0;
                this.eIsNewPlayer = false;
                return;
        }
    }

    private void initHandsMoveDatas(int widthCount, int heightCount, int speedX2, int speedY2) {
        
        this.eMoveX = 0;
        this.eMoveY = 0;
        this.eMoveWidthCount = widthCount;
        this.eMoveHeightCount = heightCount;
        this.eMoveSpeedX = speedX2;
        this.eMoveSpeedY = speedY2;
    }
    private void changeHandsMovePointer(int widthCount, int heightCount, int speedX2, int speedY2) {
        
        this.eMoveX += this.eMoveSpeedX;
        this.eMoveY += this.eMoveSpeedY;
        
        if (Math.abs(this.eMoveX) >= this.eMoveWidthCount) {
            this.eMoveX = this.eMoveX < 0 ? -this.eMoveWidthCount : this.eMoveWidthCount;
        }
        if (Math.abs(this.eMoveY) >= this.eMoveHeightCount) {
            this.eMoveY = this.eMoveY < 0 ? -this.eMoveHeightCount : this.eMoveHeightCount;
        }
        
        if (Math.abs(this.eMoveX) == this.eMoveWidthCount && Math.abs(this.eMoveY) == this.eMoveHeightCount) {
            this.initHandsMoveDatas(widthCount, heightCount, speedX2, speedY2);
        }
    }
    
    public void drawNewbieGuide(Graphics g)
    {
        int oldcolor = g.getColor();
        Font oldfont = g.getFont();
        
        g.setFontSize(20);
        
        if (this.eIsNewPlayer) {
            changeNewbieGuidePointer();
            initNewPlayerRes();
            if ( this.eIsShowHands) {
                switch (this.eNewPlayerStatus) {
                    case 0:
                        this.eNewPlayerAni.show(g, this.eNewPlayerHand_x, this.eNewPlayerHand_y);
                        break;
                    case 1:
                        // 画背景框
                        if (this.eNewPlayerPaces == 91) {
                            g.drawImage(this.eNewPlayerHintBackPicture2, this.eNewPlayerHnit_x, this.eNewPlayerHnit_y, 20);
                            g.drawImage(this.eYDGirl, this.eNewPlayerHnit_x + this.eNewPlayerHintBackPicture2.getWidth() + 120,
                                    this.eNewPlayerHnit_y + this.eNewPlayerHintBackPicture2.getHeight() + 10,
                                    40);
                       
                        }
                        else
                        {
                        	g.drawImage(this.eNewPlayerHintBackPicture, this.eNewPlayerHnit_x, this.eNewPlayerHnit_y, 20);
                        	g.drawImage(this.eYDGirl, this.eNewPlayerHnit_x + this.eNewPlayerHintBackPicture.getWidth() + 120,
                                    this.eNewPlayerHnit_y + this.eNewPlayerHintBackPicture.getHeight() + 10,
                                    40);
                        }
                        
                        // 画文字
                        this.newCutString.drawCutString(g, g.getFont(), this.eNewPlayerHintString[this.eNewPlayerPaces], this.eNewPlayerHnit_x + 15, this.eNewPlayerHnit_y + 16, this.eNewPlayerHnitBackW - 50, this.eNewPlayerHnitBackH + 80, 20, 0, 0xFFFFFF);
                        // 画手
                        
                        this.eNewPlayerAni.show(g, this.eNewPlayerHand_x, this.eNewPlayerHand_y);
                        break;
                    case 2:
                        drawGoodsIcon(g, this.eNewPlayerImageID, this.eNewPlayerHand_x + this.eMoveX, this.eNewPlayerHand_y + this.eMoveY, 3);
                        this.eNewPlayerAni.show(g, this.eNewPlayerHand_x + this.eMoveX - 5, this.eNewPlayerHand_y + this.eMoveY - 5);
                        break;
                    case 3:
                        // 画背景框
                    	g.drawImage(this.eNewPlayerHintBackPicture, this.eNewPlayerHnit_x, this.eNewPlayerHnit_y, 20);
                    	g.drawImage(this.eYDGirl, this.eNewPlayerHnit_x + this.eNewPlayerHintBackPicture.getWidth() + 120,
                                this.eNewPlayerHnit_y + this.eNewPlayerHintBackPicture.getHeight() + 10,
                                40);
                        // 画文字
                        this.newCutString.drawCutString(g, g.getFont(), this.eNewPlayerHintString[this.eNewPlayerPaces], this.eNewPlayerHnit_x + 15, this.eNewPlayerHnit_y + 16, this.eNewPlayerHnitBackW - 50, this.eNewPlayerHnitBackH, 20, 0, 0xFFFFFF);
                        // 画手
                        
                        drawGoodsIcon(g, this.eNewPlayerImageID, this.eNewPlayerHand_x + this.eMoveX, this.eNewPlayerHand_y + this.eMoveY, 3);
                        this.eNewPlayerAni.show(g, this.eNewPlayerHand_x + this.eMoveX - 5, this.eNewPlayerHand_y + this.eMoveY - 5);
                        break;
                    default:
                        break;
                }
            }
            
            g.setColor(oldcolor);
            g.setFont(oldfont);
        }
    }
    
    public void drawNewbieGuideStr(Graphics g, String str, int x, int y, int lineNum, int normalWight, int abnormalWight, int fontSize) {
        
        int stx = x;
        int sty = y;
        int oldsize = g.getFontSize();
        g.setFontSize(fontSize);
        int onew = g.getFontSize();
        int oneh = g.getFontSize() + 4;
        
        int offx = 0;
        int offy = 0;
        int line = 0;
        g.setColor(0xFFFFFF);
        for (int i = 0; i < str.length(); i++) {
            char item = str.charAt(i);
            g.drawString(String.valueOf(item), stx + offx, sty + offy, 20, 0);
            offx += onew;
            if (line > lineNum) {
                if (offx >= abnormalWight) {
                    offy += oneh;
                    offx = 0;
                    line++;
                }
            }
            else
            {
                if (offx >= normalWight) {
                    offy += oneh;
                    offx = 0;
                    line++;
                }
            }
        }
        
        g.setFontSize(oldsize);
    }
    
    /**
     * Handles a press for the current guide pace. Returns true whenever the guide is active, even
     * if nothing was hit, save for a press on the pointed spot at the paces without a case.
     */
    public boolean newbieGuidePointerPressed(int x, int y) {
        
        if (this.eIsNewPlayer) {
            switch (this.eNewPlayerPaces) {
                case 24:
                    //点击天赋技能
                    playerSkill.ifClickSkill = false;
                    playerSkill.skillX = 0;
                    playerSkill.skillY = 0;
                    playerSkill.moveTianfu_id = -1;
                    playerSkill.moveSkill_id = -1;
                    playerSkill.clickSetSkill_id = -1;
                    playerSkill.moveSkill = false;
                    for (int j = 0; j < playerSkill.tianfuSkillData.size(); j++) {
                        Skill skill = playerSkill.tianfuSkillData.get(j);
                        if (isClick(x, y, playerSkill.tianfux, playerSkill.tianfuy + playerSkill.tianfus * j, 160, 60)) {
                            if (skill.openType == 1) {
                                playerSkill.moveTianfu_id = j;
                                playerSkill.moveSkillIcon = skill.skillImageIndex;
                                playerSkill.ifClickSkill = true;
                                this.eIsShowHands = false;
                            }
                            break;
                        }
                    }
                    break;
                case 51:
                    gameMenu.igPointerPressed(x, y);
                    break;
                case 57:
                    gameEquip.eTempy = y;
                    gameEquip.eTempx = x;
                    if (!gameEquip.eEquipRecast) {
                        gameEquip.eClickGemForBag = false;
                        gameEquip.eClickGemForSet = false;
                        gameEquip.eMoveGem = false;
                        gameEquip.eGemMovex = 0;
                        gameEquip.eGemMovey = 0;
                        gameEquip.eGemGoodIndex = -1;
                        gameEquip.eGemSetIndex = -1;
                        if (isClick(x, y, gameEquip.eGfx, gameEquip.eGfy + gameEquip.eGfs * 0 + gameEquip.eMovey, gameEquip.eGfk, gameEquip.eGfk)) {
                            if (gameEquip.eGemDatas.get(0).EquipNum > 0) {
                                gameEquip.eClickGemForBag = true;
                                gameEquip.eGemGoodIndex = 0;
                                gameEquip.eMoveGemName = gameEquip.eGemDatas.get(0).ImageID;
                                eIsShowHands = false;
                            }
                        }
                    }
                    break;
                case 107:
                    gameMercenary.eSelectMercenaryIndex = -1;
                    gameMercenary.eIsClickMercenaryItem = false;
                    gameMercenary.eSelectConfigureMercenaryIndex = -1;
                    gameMercenary.eIsClickConfigureMercenaryItem = false;
                    if (isClick(x, y, gameMercenary.eMerItemx, gameMercenary.eMerItemy, gameMercenary.eMerItemw * 4, 216)) {
                        if (gameMercenary.eHaveMercenaryData != null && gameMercenary.eHaveMercenaryData.size() > 0) {
                            if (isClick(x, y, gameMercenary.eMercItemHeadx + gameMercenary.eMerItemw * 0, gameMercenary.eMercItemHeady, gameMercenary.eMercItemHeadw, gameMercenary.eMercItemHeadh) && gameMercenary.eHaveMercenaryData.get(0).eMercenaryGoOutToFightEnemy == 0) {
                                gameMercenary.eIsClickMercenaryItem = true;
                                gameMercenary.eSelectMercenaryIndex = 0;
                                gameMercenary.eMoveMercIconIndex = gameMercenary.eHaveMercenaryData.get(0).ogmHead;
                                eIsShowHands = false;
                            }
                        }
                    }
                    break;
                default:
                    // A press on the pointed spot goes on to the screen (the main menu button
                    // opens on a press).
                    if (isClick(x, y, eNewPlayerHand_x - 40, eNewPlayerHand_y - 40, 80, 80))
                        return false;
                    break;
            }
        }
        return eIsNewPlayer;
    }
    
    /**
     * At pace 51 the release goes to gameMenu, as the press and drag do. Any other release
     * reaches the canvas, which ends the drags of paces 24, 57 and 107 and takes the guided taps.
     */
    public boolean newbieGuidePointerReleased(int x, int y) {
        if (this.eIsNewPlayer && this.eNewPlayerPaces == 51) {
            gameMenu.igPointerReleased(x, y);
            return true;
        }
        return false;
    }
    
    public boolean newbieGuidePointerDragged(int x, int y) {
        
        if (this.eIsNewPlayer) {
            switch (this.eNewPlayerPaces) {
                case 24:
                    if (Math.abs(y - this.playerSkill.pressY) > 5 && this.playerSkill.ifClickSkill) {
                        this.playerSkill.skillX = x;
                        this.playerSkill.skillY = y;
                        this.playerSkill.moveSkill = true;
                    }
                    break;
                case 51:
                    gameMenu.igPointerDragged(x, y);
                    break;
                case 57:
                    if ((gameEquip.eClickGemForBag || gameEquip.eClickGemForSet) && (Math.abs(gameEquip.eTempx - x) > 5 || Math.abs(gameEquip.eTempy - y) > 5)) {
                        gameEquip.eGemMovex = x;
                        gameEquip.eGemMovey = y;
                        gameEquip.eMoveGem = true;
                    }
                    break;
                case 107:
                    if ((gameMercenary.eIsClickMercenaryItem || gameMercenary.eIsClickConfigureMercenaryItem) && (Math.abs(gameMercenary.eTempx - x) > 5 || Math.abs(gameMercenary.eTempy - y) > 5)) {
                        gameMercenary.eMoveMercIconx = x;
                        gameMercenary.eMoveMercIcony = y;
                        gameMercenary.eIsMoveMercenaryHeadIcon = true;
                    }
                    break;
                default:
                    break;
            }
        }
        return eIsNewPlayer;
    }
    
    /**
     * 装备类点击事件，非装备点击事件
     * @param x
     * @param y
     */
    public void clickGoodsItem(int x, int y , int UID) {
        if (SamePoint()) {
            for (int i = 0; i < (theGame.ogMember.HeroEquiment).size(); i++) {
                if (x > gameBag.goodsStartX + gameBag.goodsOffsetW * (i % box_pai_num) &&
                        x < gameBag.goodsStartX + gameBag.goodsOffsetW * (i % box_pai_num) + gameBag.goodsKs + gameBag.goodsXW - 40 &&
                        y > gameBag.goodsStartY + gameBag.goodsOffsetH * (i / box_pai_num) + gameBag.moveY &&
                        y < gameBag.goodsStartY + gameBag.goodsOffsetH * (i / box_pai_num) + gameBag.goodsKs + gameBag.moveY &&
                        x > gameBag.goodsStartX && x < gameBag.goodsStartX + gameBag.goodsOffsetW * 3 &&
                        y > gameBag.goodsStartY && y < gameBag.goodsStartY + gameBag.goodsOffsetH * 5 && ((IEquip) theGame.ogMember.HeroEquiment.get(i)).EquipUID == UID) {
                	this.isGoods_OK = ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipIndex % 20;
                	this.isGoodsImg_OK = ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).ImageID;
                	this.dialogView.dialogIEquip = ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i));
                	this.dialogView.str = ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipDescribe;
                	this.theGame.mgHasttable.put("equipID", "" + ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipUID);
                	this.theGame.mgHasttable.put("bagIndex", "" + (int) ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipIndex);
                	this.theGame.mgHasttable.put("equip_i_ID", "" + i);
                	this.theGame.mgHasttable.put("GoodsNum", "" + ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipNum);
                	this.isShowDialog = true;
                	this.newFlagID = this.isGoods_OK;
                	((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).isNew = 0;
                    eIsShowHands = false;
                    break;
                }
            }
        }
    }
    
    public void clickGoodsItem(int x, int y , byte type) {
        if (SamePoint()) {
            for (int i = 0; i < (theGame.ogMember.HeroEquiment).size(); i++) {
                if (x > gameBag.goodsStartX + gameBag.goodsOffsetW * (i % box_pai_num) &&
                        x < gameBag.goodsStartX + gameBag.goodsOffsetW * (i % box_pai_num) + gameBag.goodsKs + gameBag.goodsXW - 40 &&
                        y > gameBag.goodsStartY + gameBag.goodsOffsetH * (i / box_pai_num) + gameBag.moveY &&
                        y < gameBag.goodsStartY + gameBag.goodsOffsetH * (i / box_pai_num) + gameBag.goodsKs + gameBag.moveY &&
                        x > gameBag.goodsStartX && x < gameBag.goodsStartX + gameBag.goodsOffsetW * 2 &&
                        y > gameBag.goodsStartY && y < gameBag.goodsStartY + gameBag.goodsOffsetH * 5
                        && ((Goods)theGame.ogMember.HeroEquiment.get(i)).EquipType == type) {
                	this.isGoods_OK = ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipIndex % 20;
                	this.isGoodsImg_OK = ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).ImageID;
                	this.dialogView.dialogIEquip = ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i));
                	this.dialogView.str = ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipDescribe;
                	this.theGame.mgHasttable.put("equipID", "" + ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipUID);
                	this.theGame.mgHasttable.put("bagIndex", "" + (int) ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipIndex);
                	this.theGame.mgHasttable.put("equip_i_ID", "" + i);
                	this.theGame.mgHasttable.put("GoodsNum", "" + ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipNum);
                	this.isShowDialog = true;
                	this.newFlagID = this.isGoods_OK;
                	((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).isNew = 0;
                    eIsShowHands = false;
                    break;
                }
                
            }
        }
    }

	@Override
	public void writeData(int type, DataOutputStream dos) {
		try {
			theGame.writeData(type, dos);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void returnCanvas(byte thislevel) {
		if (ifGoXinshou) {
			gamePractice.toPKTower();
		}
		for (int i = 0; i < GamePractice.levelshow.size(); i++) {
			if (GamePractice.levelshow.elementAt(i).gameID == GamePractice.practiceMenuNum) {
				GamePractice.levelshow.elementAt(i).gameLevel = thislevel;
			}
		}
	}

	@Override
	public void flingResult(int monv0, boolean isshuiPingOrchuizhi0) {

	}

	@Override
	public void setData(String[] data) {
		MIDlet.data = data;
	}

	@Override
	public void sensorResult(int isLOrR, int isUOrD, int aX, int aY, int aZ) {
	}

	public static boolean isClick(int touchX, int touchY, int x, int y, int width, int height) {
		if (touchX > x && touchX < x + width && touchY > y && touchY < y + height) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void reconnect() {
		theGame.reconnect();
	}

	@Override
	public void disConnect() {
		ICanvas.isLoading = false;
	}

	public void drawBanTouBar(Graphics g, int x, int y, int controlWidth, int lineH, int color00, int color11,
			int alpha, int type) {
		int preColor = g.getColor();
		g.setClip(x, y, controlWidth, lineH);
		switch (type) {
		case 0:
			g.setColor(color00);
			g.setAlpha(alpha);
			g.drawRoundRect(x, y, controlWidth, lineH, 18, 18);
			g.drawRoundRect(x + 1, y + 1, controlWidth - 2, lineH - 2, 18, 18);
			g.setColor(color11);
			g.setAlpha(alpha);
			g.fillRoundRect(x + 2, y + 2, controlWidth - 4, lineH - 4, 18, 18);
			g.setAlpha(255);
			break;
		case 1:
			g.setColor(color00);
			g.setAlpha(alpha);
			g.drawRoundRect(x - 10, y, controlWidth + 30, lineH, 18, 18);
			g.drawRoundRect(x - 10 - 1, y + 1, controlWidth + 30 - 2, lineH - 2, 18, 18);
			g.setAlpha(255);
			g.setColor(color11);
			g.setAlpha(alpha);
			g.fillRoundRect(x - 10 - 2, y + 2, controlWidth + 20 - 4, lineH - 4, 18, 18);
			g.setAlpha(255);
			break;
		case 2:
			g.setColor(color00);
			g.setAlpha(alpha);
			g.drawRoundRect(x, y, controlWidth + 10, lineH, 18, 18);
			g.drawRoundRect(x + 1, y + 1, controlWidth + 10 - 2, lineH - 2, 18, 18);
			g.setColor(color11);
			g.setAlpha(alpha);
			g.fillRoundRect(x + 2, y + 2, controlWidth + 10 - 4, lineH - 4, 18, 18);
			g.setAlpha(255);
			break;
		case 3:
			g.setColor(color00);
			g.setAlpha(alpha);
			g.drawRoundRect(x - 10, y, controlWidth + 10, lineH, 18, 18);
			g.drawRoundRect(x - 10 - 1, y + 1, controlWidth + 10 - 2, lineH - 2, 18, 18);
			g.setColor(color11);
			g.setAlpha(alpha);
			g.fillRoundRect(x - 10 - 2, y + 2, controlWidth + 10 - 4, lineH - 4, 18, 18);
			g.setAlpha(255);
			break;
		}
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		g.setColor(preColor);
	}

	/**
	 * 获取剩余可使用内存
	 */
	public static void getMemoryInfo() {
		int unit = 1024;
		long total = Runtime.getRuntime().totalMemory() / unit;
		long free = Runtime.getRuntime().freeMemory() / unit;
		long max = Runtime.getRuntime().maxMemory() / unit;
		System.out.println("可使用内存: " + total + "    剩余内存: " + free + "    最大可使用内存: " + max);
	}
}
