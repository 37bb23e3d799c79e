package Business;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Image;

public class GameMenu extends ICanvas implements AfterTextInterface {

	/** 单例模式 */
	private static GameMenu instance = null;

	final public byte STATE_INIT = -1;

	final public byte STATE_READY = 3;

	public byte gameHomeDownState = STATE_INIT;

	public byte gamePveDownState = STATE_INIT;

	/**
	 * Field initializers run in textual order, so the previous-state copies start equal to
	 * STATE_INIT (-1). They must stay declared after the fields they copy.
	 */
	public byte gameHomeDownState_prev = gameHomeDownState;

	public byte gamePveDownState_prev = gamePveDownState;

	Image menutext = null;
	/**
	 * This is a byte, so widths above 127 would not fit.
	 */
	static byte picx = 108;
	byte picy = 93;
	/**
	 * Five slots are mirrored about the centre, with the middle one centred for a picture picx
	 * wide. For a width of 800 this gives 65, 165, 346, 527 and 627.
	 */
	public int[] menu_x = { ScreenWidth * 13 / 160,
			ScreenWidth * 33 / 160, (ScreenWidth - picx) / 2,
			ScreenWidth - picx - ScreenWidth * 33 / 160,
			ScreenWidth - picx - ScreenWidth * 13 / 160, };
	public int[] menu_y = { ScreenHeight * 9 / 16,
			ScreenHeight * 3 / 4 - 10,
			ScreenHeight * 3 / 4,
			ScreenHeight * 3 / 4 - 10, ScreenHeight * 9 / 16, };
	public int[] signmenu_x = { 98, 265, ScreenWidth / 2,
			ScreenWidth - 265, ScreenWidth - 98 };

	/**
	 * All slots start below the visible bottom edge. The middle one sits 15 pixels higher than the
	 * others.
	 */
	public int[] signmenu_y = { ScreenHeight + 70,
			ScreenHeight + 70, ScreenHeight + 55,
			ScreenHeight + 70, ScreenHeight + 70 };

	/**
	 * Hashtable rejects null keys and values, so a missing skill list must be left out rather than
	 * stored as null.
	 */
	public Hashtable<Byte, Vector<Skill>> allPlayerTianFuSkillInfo = new Hashtable<Byte, Vector<Skill>>();

	/** 初始化当前选择的菜单序号 */
	public byte seleteNum1 = 0;
	public byte seleteNum2 = 0;
	public byte seleteNum3 = 0;
	public byte seleteNum4 = 0;

	public OMember seletePlay = null;
	public String seleteName = "";
	public String username = "";
	public String createName = "";

	public int menuSelect = 0;

	public boolean PaySucced = false;

	public String[] localList = null;
	public int pageCount = 0;

	public String cardPass = "", cardCode = "";

	public byte[] payType = null;
	public String[] payMenu = null;
	public byte payCardIndex = 0;
	public String payInfo[] = null;
	public short[] payNum = null;
	public String[][] payURL = null;

	// 菜单框
	public Image kuang = null;
	public int minSelect = 0;
	public byte triangle = 0;
	public byte triangle1 = 0;
	public int addFriendSelect = 0;
	public boolean ifRunPay = true;

	public byte addFriend = 0;
	public int indexSetup = 0;
	public int indexSetupSelect = 0;
	public String setupTitleString = "";
	private int payCount = 0;
	public short payMoneny = 0;

	private int logoAlpha = 0;
	private int logoState = 0;

	private int plotState = 0;
	private int plotCount = 0;
	private int plotStrRollOffY = 0;
	private int plotBg0Alpha = 255;
	private int plotBg1Alpha = 255;
	private int plotBg2Alpha = 255;
	private String plotStr = ""
			+ "距今一千八百多年前，古老的中国大地上……此时的中国已经历过“汉”帝国的辉煌，社会文明已达到相当高的程度。然而，而当时的饥民常常为了半斗活命之粮挺而走险。于是，三千担粮谷。"
			+ "距今一千八百多年前，古老的中国大地上……此时的中国已经历过“汉”帝国的辉煌，社会文明已达到相当高的程度。然而，而当时的饥民常常为了半斗活命之粮挺而走险。于是，三千担粮谷。"
			+ "距今一千八百多年前，古老的中国大地上……此时的中国已经历过“汉”帝国的辉煌，社会文明已达到相当高的程度。然而，而当时的饥民常常为了半斗活命之粮挺而走险。于是，三千担粮谷。";

	/** 主按钮 */
	public Vector<Button> mainButtons = new Vector<Button>();
	private int mainIconPos[][] = { { 0 + 169, 120 + 224 },
			{ 638, 155 + 75 }, { 116 + 234, 117 + 118 },
			{ 240 + 320, 25 + 115 }, { 14 + 138, 55 + 100 },
			{ 534, 240 + 120 }, };
	/* 主页面前台 */
	// 菜单static
	int[][] data_zi_xy = { { 290, 190 }, { 480, 270 }, { 340, 295 },
			{ 360, 80 } };

	// -------------------主入口菜单//// home
	public byte haoyouB = 0;// 0/1----==>导航//按钮
	public String[] svrName = null;

	public short big4_num = 3;// 要显示的4值数

	public int zcd_zinum = 0;
	public boolean isOpenJieRiFuBen = false;// 是否开启节日副本

	// 游戏排行榜
	public boolean isShowGameTopList = false;

	// 活动物品兑换
	private int huoDongExchangeButtonX = 390;
	private int huoDongExchangeButtonY = 10;
	public boolean isOpenHuoDongExchange = false;// 是否开启活动物品兑换
	public boolean isShowHuoDongExchange = false;// 是否显示活动物品兑换按钮
	public int curNeedExchangeGoodsID = 0;// 当前想要兑换的物品ID

	private Vector<Button> liXianButtons = new Vector<Button>(); // 离线按钮

	private Vector<Button> lingJiangTitleButtons = new Vector<Button>(); // 领奖标题按钮
	private Vector<Button> lingJiangButtons = new Vector<Button>(); // 领奖列表按钮

	public String m_OffLineTimes = ""; // 离线时间
	public int m_OffLineExp_Normal = 0; // 普通状态下的离线经验
	public int m_OffLineExp_Double = 0; // 翻倍状态下的离线经验
	public int m_OffLineExp_Triple = 0; // 三倍状态下的离线经验
	public int m_OffLineCost_Double = 0; // 翻倍状态下花费的元宝数
	public int m_OffLineCost_Triple = 0; // 三倍状态下花费的元宝数
	public boolean m_ShowOffLineAward = false; // 是否显示离线奖励
	public Image m_LiXianJiangYan;

	public int m_AwardIndex = 0; // 奖励编号
	public int m_TypeCount = 0; // 奖励类型总数
	public String[] m_Dscript = null; // 奖励类型描述
	public int[] m_AwardCountPreType = null; // 奖励各个类型的总数
	public String[][] m_AwardStr = null; // 奖励字符串
	public String[][] m_AwardIcon = null; // 奖励物品标识
	public String[][] m_AwardName = null; // 奖励物品名字
	public String[][] m_AwardDscript = null; // 奖励物品描述
	public int[][] m_AwardCount = null; // 奖励物品数量
	public byte[][] m_IsLiangJiang = null; // 是否领取
	public int[][] m_AwardID = null; // 奖励ID
	public boolean m_ShowLingJiang = false; // 是否显示领奖面板
	public boolean m_DataSuss = false; // 能否读取数据
	public int m_SelectAwardID = 0; // 当前选择的奖励ID
	public int m_CurType = 0; // 当前选择的类型ID
	boolean m_ShowItemInfo = false;

	private int in_Kuang_Width = 320;
	private int in_Kuang_Height = 320;
	private int out_Kuang_Width = 370;
	private int out_Kuang_height = 420;

	private VerticalPageData pageData = new VerticalPageData();
	List<ZoneInfo> zones = new ArrayList<ZoneInfo>();

	private boolean isShowVip = false;
	int vipMoveY = 0;
	int vipMoveYCount = 0;
	private int vipContentRollCount = 0;

	boolean isInitMainList = true;
	/**
	 * In decimal these are 105, 108, 597 and 224 for the area, and 227, 181, 185 and 85 for the
	 * button values below.
	 */
	private int sbgx = 0x69;
	private int sbgy = 0x6c;
	private int sbgw = 0x255;
	private int sbgh = 0xe0;// 扩展卡区域
	private int bnx = 0xe3;
	private int bny = 0xb5;
	private int bnws = 0xb9;
	private int bnhs = 0x55;

	public boolean isBreakNet = false;
	public byte backGameStatus = -1;
	public ICanvas backIGame = null;
	private boolean[] isbd = new boolean[2];
	int count = 0;
	int index = 0;
	int time = 0;
	Boolean timeD = true;

	private int sm_offy = 0;// 分享偏移坐标

	public String downloadUrl = "";
	public String newVersion = "";

	byte denglu_biaoshi = 0;
	// 当前是否处于登录框登录状态，若是登录成功回来后显示帐号界面，若不是，
	// 显示主游戏界面

	public String downjoyMid = "", downjoyUsername = "", downjoyNickname = "",
			downjoyToken = "";

	int touXiangOffY = 0;

	int speed = 2;

	private byte playerCardState = 0;

	private int playerCount = 0;

	private int curSelectPlayer = -1;

	private float playerCardScale = 0.0f;

	private int rdw = 260;
	private int rdh = 290;

	public byte isSameNickName = 0;

	private int roleInfoPosition[][] = { { 232, 26 }, { 232, 71 },
			{ 105, 26 }, { 105, 71 }, { 402, 26 }, { 402, 71 } };
	/**
	 * Each description holds three segments separated by "|". There are six entries, matching the
	 * six positions in roleInfoPosition.
	 */
	private String roleInfoDir[] = {
			"角色:曹丕 |定位：杀戮的艺术 |“枭雄”曹操之子，有“冷艳贵公子”之称，擅长冰系技能，性格冷傲，杀伐果断，本身其实并没有什么名气，但因为娶了个漂亮老婆而遭到众多男性的嫉妒，似乎美女都爱这种类型",
			"角色:甄姬 |定位：谜幻的妖姬 |北魏的妖姬，谜一样的女子，曹丕的妻子，擅长使用幻术型技能，对火炎也有一定的掌控能力，与其夫君的冰系能力刚好珠连璧合，相得益彰",
			"角色:孙权 |定位：最强之盾 |吴国君主，其人正如吴国地势，易守难攻，擅长在防御中寻找敌人破绽，给予敌人身体上和心理上的打击，天生的小受",
			"角色:小乔 |定位：治愈的天使 |东吴“双娇”之一，治愈型美女，对治疗术的精通程度已经到了可以起死回生的地步，宅男最爱",
			"角色:马超 |定位：杀敌一千，自损八百 |蜀国猛将，暴发力高，擅长使用强力的攻击型技能打击敌人，好战份子，看到血似乎非常兴奋，不论敌人的血，还是，额…自己的血…………",
			"角色:星彩 |定位：SP杀手 |相传为蜀国猛将张飞之女，擅长攻击敌方SP，是不折不扣的谋士杀手，虽说外型柔美，但因其父张飞的原因，总是摆脱不了女汉子的嫌疑",
			};

	public Vector<Goods> eFoodInfoBagDatas = new Vector<Goods>();
	public Vector<Goods> eRecipesDatas = new Vector<Goods>();
	private int eTempy = 0;
	private int eBagMovey = 0;
	private int eBagContentCount = 0;

	private int eRoomMovey = 0;
	private int eRoomContentCount = 0;

	// 厨房
	private int roomdialogbgw = 349;
	private int roomdialogbgh = 439;
	/**
	 * Centring halves each term separately with integer division. Here that is ScreenWidth / 2 -
	 * 174, so odd sizes can sit one pixel off exact centre. roomdialogbgw must be declared above
	 * this line.
	 */
	private int roomdialogbgx = ScreenWidth / 2 - roomdialogbgw / 2;
	private int roomdialogbgy = ScreenHeight / 2 - roomdialogbgh / 2;

	// 背包
	private int bagdialogbgw = 276;
	private int bagdialogbgh = 439;
	/**
	 * This uses the same centring as the kitchen dialog, giving ScreenWidth / 2 - 138.
	 */
	private int bagdialogbgx = ScreenWidth / 2 - bagdialogbgw / 2;
	private int bagdialogbgy = ScreenHeight / 2 - bagdialogbgh / 2;

	private int normaldialogbgw = 307;

	/**
	 * Here the offset is 152 pixels left of centre. pebnx in the constructor is derived from this
	 * value.
	 */
	int pex = ScreenWidth / 2 - 76 * 2;

	/**
	 * Assignments that derive from another value must stay after the value they read. For example,
	 * the dialog position needs normaldialogbgh first, and every lj*, nrk*, mnrk* and meiri*
	 * coordinate needs ljbgx and ljbgy. Reordering them would silently use the earlier value
	 * instead of the intended one.
	 */
	public GameMenu(MainCanvas canvas, MainGame game) {
		normaldialogbgh = 208;
		normaldialogbgx = ScreenWidth / 2 - normaldialogbgw / 2;
		normaldialogbgy = ScreenHeight / 2 - normaldialogbgh / 2;

		eCurrentExp = 0;
		eCountExp = 0;
		eAddExpOffsetBase = 80;

		bagbgw = 410;
		bagbgh = 480;
		bagbgx = 387;
		bagbgy = 0;

		baginfow = 361;
		baginfoh = 411;
		baginfox = bagbgx + 21;
		baginfoy = bagbgy + 47;

		roombgw = 378;
		roombgh = 344;
		roombgx = 7;
		roombgy = 128;

		roominfow = 336;
		roominfoh = 301;
		roominfox = roombgx + 14;
		roominfoy = roombgy + 25;

		baggoodx = bagbgx + 42;
		baggoody = bagbgy + 65;
		baggoodw = 215;
		baggoodh = 40;
		baggoodws = 169;
		baggoodhs = 65;
		baggoodk = 52;

		roomgoodx = roombgx + 24;
		roomgoody = roombgy + 35;
		roomgoodws = 162;
		roomgoodhs = 59;

		eBagGoodsNumber = 6;
		eRoomGoodsNumber = 5;

		eDiningEffectNumber = 0;
		eDiningFrame = 0;

		eDiningEffectFlag = false;

		eatType = 0;

		eFirstCookingTime = 0;// 第一次力量槽消耗完成的时间
		// The nine factors are read as a sequence. Their count and order must stay together.
		eFirstCookingEffect = new float[] { 4f, 3.7f, 3.2f, 2.6f,
				1.8f, 1.1f, 1f, 1.2f, 1.4f };

		eDiningRoomShowDialog = false;

		dhw = 308;
		dhh = 208;
		dhx = ScreenWidth / 2 - dhw / 2;
		dhy = ScreenHeight / 2 - dhh / 2;

		DuiHuanMa = "";

		isShowDuihuanma = false;

		pengRenType = 0;

		/** 试炼塔 */
		isShowShiliantaZhushou = false;

		pey = ScreenHeight / 2 - 159;
		pebnx = pex + 15;
		pebny = pey + 168;
		pebns = 45;

		selectLevelIDIndex = 0; // 当前选择的试炼塔专属

		zcName = ""; // 昵称（修改昵称）

		passOne = "";
		passTwo = "";

		tempY = 0;
		indexFrame = 0;

		isShowVipLottery = false;
		lotteryState = 0;
		lotteryWinKuangIndex = 0;
		lotteryDelayCount = 0;
		lotteryMoveStep = 0;

		// VIP大转盘外圈各格位置
		vipLotteryPos = new int[][] { { 0, 0 }, { 104, 0 }, { 208, 0 },
				{ 312, 0 }, { 416, 0 }, { 416, 104 }, { 416, 208 },
				{ 416, 312 }, { 312, 312 }, { 208, 312 }, { 104, 312 },
				{ 0, 312 }, { 0, 208 }, { 0, 104 } };

		// 进入PvP模式选择的开关
		isShowPvPModeSelect = false;

		// 公平赛
		officialBgX = 235;
		officialBgY = ScreenHeight / 2;

		// 挑战赛
		challengeBgX = ScreenWidth - 235;
		challengeBgY = ScreenHeight / 2;

		musicBgAnimation = null;

		// 声音设置
		soundbgx = ScreenWidth / 2;
		// This starts above the top edge of the screen, with soundbgOffy reset to 0.
		soundbgy = -75;
		soundbgw = 266;
		soundbgh = 137;
		soundbgOffy = 0;

		// 主页面黑边开头
		mainPageState = 0;

		mainPageLogoScale = 3.2f;
		mainPageLogo2OffY = 0;
		mainPageLogo2Speed = 0;
		// 闪烁标志
		isShowBlink = false;
		blinkIndex = 0;
		blinkWaitCount = 0;

		groupIndex = 0;

		// 离线
		lxfontx = 67;
		lxinfox = 208;
		lxinfoy = 198;
		lxinfow = 134;
		lxinfos = 148;

		ljbgw = 569;
		ljbgh = 350;
		ljbgx = ScreenWidth / 2 - ljbgw / 2;
		ljbgy = ScreenHeight / 2 - ljbgh / 2;

		// 领取
		ljhtx = ljbgx + 24;
		ljhty = ljbgy + 192;
		ljhtw = 527;

		// 页签
		tbx = ljbgx - 9;
		tby = ljbgy + 97;
		tbs = 132;

		meirilingjiangzix = ljbgx + 81;
		meirilingjiangziy = ljbgy + 32;

		// 内容框
		nrkx = ljbgx + 32;
		nrky = ljbgy + 91;
		nrkw = 512;
		nrkh = 223;

		mnrkx = ljbgx + 53;
		mnrky = ljbgy + 91;
		mnrkw = 484;
		mnrkh = 223;

		// 每日奖励
		meirinumx = nrkx + 44;
		meirinumy = nrky + 47;
		meirinums = 92;

		meirigoodkx = nrkx + 37;
		meirigoodky = nrky + 91;
		meirigoodkw = 70;
		meirigoodkh = 70;
		meirigoodks = 94;

		meirilingqubnx = nrkx + 63;
		meirilingqubny = nrky + 218;
		meirilingqubns = 97;

		// 在线
		ddx = mnrkx + 119;
		ddy = mnrky + 117;
		dds = 115;

		zaixiangoodkx = mnrkx + 45;
		zaixiangoodky = mnrky + 91;
		zaixiangoodks = 116;

		zaixianbnx = mnrkx + 73;
		zaixianbny = mnrky + 218;
		zaixianbns = 116;

		igMainCanvas = canvas;
		igMainGame = game;
		// The singleton is published only after every field above has been set, so code reading it
		// never sees a half-built menu. Each new construction replaces the previous instance.
		instance = this;
	}

}
