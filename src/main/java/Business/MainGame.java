package Business;

import Business.download.DownloadTask;
import Business.download.SharedData;
import Sdk.animation.Animation;
import Sdk.net.NetHandler;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import com.sdk.downjoy.R;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Vector;
import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.Utilts;
import javax.microedition.midlet.log;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Holds the game session state and handles network callbacks for the connection it registers
 * itself with.
 * 逻辑类：打开网络连接，登陆游戏时连接服务器所用的信息，从服务器获得所以区服务器列表；选择服务器、解析服务器列表；
 * 角色基本属性和天赋技能信息的接收解析；角色选择、创建时的网络请求；角色基本属性、天赋技能信信息、天赋技能学习豆、天赋技能学习券的显示
 * <p>
 * Writes the body of each outgoing request, chosen by command number, for NetHandler. Values come
 * either from mgHasttable as strings or from the screens held by theCanvas. Several cases also
 * change that state as they write.
 * <p>
 * Decodes server replies by command number, parsing them into the state held by theCanvas. Each
 * handler reads a status byte first and reads the rest of the body only in the order the server
 * wrote it, so fields cannot be skipped or reordered.
 */
public final class MainGame implements NetHandler {
	private static final String sysDialog = "sysDialog";
	private int reSendCmd;
	
	public byte playerNum;
	LocaList[] localList; // 本地环境变量表
	public MainCanvas theCanvas;
	public SysTrap theTrap;

	public static TDGAAccount Account;
	/**
	 * 发送命令时附带的参数
	 * Request parameters are placed here before gameSendCmd, as in the -6 branch of cmd3601.
	 */
	public Hashtable<String, String> mgHasttable; // 游戏中一些变量值的保存
	public String[] zhenfaCanString;
	public int[] zhenfaId;
	public String[] zhenfaName;
	public boolean ifDir = false; // 是否用户直连服务器
	public static final boolean ifQQ = true;

	public String avaWeapon, avaHead; // 角色选择中的装备名称
	// 我的信息
	// 英雄玩家
	/** 我的Member实例 */
	public OMember ogMember = null;
	public int propOk = 0;
	public static final byte CRASH = -44;
	public static final byte RELOGIN = -2; // 重新登录
	public static final byte NEW_VERSION = -66; // 新版本
	public static final byte UPDATE = -88;
	public static final byte NETOK = 0;
	public static final byte BAOXIANG = 3;
	/**
	 * Same value as NETOK; the two are told apart only by where they are used.
	 */
	public static final byte ITEM_NOCHANGE = 0;
	public static final byte ITEM_TYPE_GOOD = 1;
	public static final byte ITEM_TYPE_EQUIP = 2;
	public static final byte ITEM_TYPE_Material = 3;
	public static final byte ITEM_TYPE_SEED = 4;
	public static final byte ITEM_TYPE_Medicine = 5;
	public static final byte ITEM_TYPE_Fertilizer = 6;
	public static final byte ITEM_TYPE_Accelerator = 7;
	public static final byte ITEM_TYPE_PET = 8;
	public static final byte ITEM_TYPE_PetFood = 9;
	public static final byte ITEM_TYPE_CROP = 10;
	public static final byte ITEM_TYPE_FISH = 11;
	public static final byte ITEM_TYPE_FARMScene = 12;
	public static final byte ITEM_TYPE_Gem = 13;
	public static final byte ITEM_TYPE_Servant = 14;
	public static final byte ITEM_TYPE_COOKING_OIL = 15;// 食用油
	public static final byte ITEM_TYPE_Fry = 16;// 炒菜
	public static final byte ITEM_TYPE_TITLE = 17;//称号
	public static final byte ITEM_TYPE_Washpoints= 18;//洗点
	public static final byte ITEM_TYPE_Resurrection= 19;//复活道具
	public static final byte ITEM_TYPE_PRO=20; //附魂道具
	public static final byte ITEM_TYPE_BAO=21;//随机宝石包 
	public static final byte ITEM_TYPE_MAGICBOOK=22;//魔法书
	public static final byte ITEM_TYPE_ExpandBAG=23;//扩充背包
	public static final byte ITEM_TYPE_ExpandDepot=24;//扩充仓库
	public static final byte ITEM_TYPE_DRUG=25;//药水
	public static final byte ITEM_TYPE_ULTPART = 26; // 超极零件
	public static final byte ITEM_TYPE_FIGHT=27;//闯关道具
	public static final byte ITEM_TYPE_BIGUAN=28;//闭关道具
	public static final byte ITEM_TYPE_JinNang=29;//金囊
	public static final byte ITEM_TYPE_XiuFuAllEquip = 30;// 全装修复道具
	public static final byte ITEM_TYPE_Kitchen = 31;// 厨房
	public static final byte ITEM_TYPE_Parlor = 32;// 接待室
	/**
	 * Shares 14 with ITEM_TYPE_Servant, and PET_EVOSTONE shares 15 with ITEM_TYPE_COOKING_OIL.
	 * These values only differ by the context they are read in.
	 */
	public static final byte PET_EGG = 14;
	public static final byte PET_EVOSTONE = 15;
	
	public static final byte JINGLI = 3;
	public static final byte LIBAO = 4;
	public static final byte LABA = 21;

	public Vector friendEquip = null;
	public Vector<Member> frienderList = null;
	public Vector<Member> enemeyList = null;
	public Vector blockerList = null;
	public Vector mailList = null;
	public Vector killerList = null;
	public Vector legionList = null;
	public Vector groupMsgList = null;
	public Vector onlineUserList = null;
	public Vector recipeListVector = null;
	public boolean ifRecFinish = false;
	public String netInfo = "";
	public String gameTips = "";
	public byte refresh = 0;
	// 简要回复0=成功n＝您的VIP等级低于n  -1=错误 >0 错误
	/* 网络状态 组队pk的通信状态 */
	/**
	 * 服务器返回结果状态标志
	 * 服务器返回这次请求操作的结果，是否成功
	 * Holds the status byte of the last reply handled. It is -1 before any reply.
	 */
	public byte netStatus = -1;
	/** 是否新玩家 */
	public byte isNewPlayer = -1;
	public byte DataTranslated = -1;

	public boolean ifPanshi = false, ifBangzhu = false, ifzhenfa = false;
	private static final String Skill_Resources_Version = "3001";
	public static final byte readSkillIcon = 100;
	public static boolean ifcmwap = false, ifCanSendActive = false;

	/**
	 * Read once at class load; oldSvrID starts from this value.
	 */
	public static final short DEFAULT_SVRID = MIDlet.getDefaultSvrID();
	public static short lastSVRID = 1;
	public static Vector[] chatList = null;
	/**
	 * gameInfo: 服务器返回结果 提示信息，发送的提示文字
	 * Static, so the last message stored is shared by every MainGame instance.
	 */
	public static String gameInfo = null, gameInfo_1 = "", gameInfo_2 = "";

	public static Random RANDOM = new Random(); // 随机数类，全局随机数初始化
	public static String loginServerURL = "", // 用户选择的游戏服务器地址
			serverURL = "203.0.113.1:5001",
			serverURLbak = "203.0.113.2:7001",
			serverURLDirect = "203.0.113.2:7001"; 
	public static String[][] netURL = null;
	public static String[] serverNames = null;
	public static byte[] netSvrID = null, netTagID = null;
	public static byte urlIndex = 0;

	public static int aid = 6503; 
	/** MID: 游戏标示 */
	public static String MID = "", MID1 = "";
	/** UID: 服务器返回的用户ID */
	public static int UID = -1, gonggaoSize = 0;
	public static Vector<Goods> shiShiGongGao_NeiRong = new Vector<Goods>();
	public static int[] gonggaoID;
	public static Vector<String> gonggao_NeiRong;
	public static String[] gonggao_PngName;
	public static String[] gonggao_title;

	public static Vector<String> xiaoTieShi_strArr = new Vector<String>();
	public static int xiaoTieShi_size = 0;
	private static boolean received2256 = false;
	
	public static int roleId[] = null; 
	public static int rank[] =null; 
	public static byte playerType[] = null; 
	public static String roleName[] = null; 
	public static int roleIndex = 0;
	
	public static byte roleNum = -1,roleTopNum = -1; 
	/**
	 * Boxed Byte, unlike pvpEndType.
	 */
	public static Byte fightEndType = (byte) -1;
	public static byte pvpEndType = -1;
	/** 角色ID */
	public static int PlayerID = -1;
	public static final String SKILL_RESOURECES_RES_PATH = "http://download.example/tower/res/";
	public static final String SKILL_RESOURECES_APK_PATH = "http://download.example/tower/apk/";
	public static Map<Byte, DownloadTask> typeToDownloadTaskMap = new HashMap<Byte, DownloadTask>(); //职业类型ID < = = = > 资源下载任务

	public int ID;
	public String SPUrl;
	public Vector V_fileName;
	public int[] banghuiId;
	public String[] banghuiName;

	/**
	 * 读取应用属性，并按登录服务器类型选择服务器地址
	 */
	public MainGame(MainCanvas can) {
		theCanvas = can;
		userAgent = Build.BRAND + " " + Build.MODEL + "(" + Build.VERSION.RELEASE + ")";
		try {
			aid = Integer.parseInt("6503");
		} catch (Exception e) {
			aid = 6503;
		}
		try {
			bid = Integer.parseInt(MIDlet.getAppProperty("Bid"));
		} catch (Exception e) {
			bid = ver * 100000 + 7777;
		}
		union = String.valueOf(bid);
		// Rotates the first eight digits of bid by swapping its two four-digit halves, so bid
		// needs at least eight characters or substring throws. Digits past the eighth are dropped.
		// With the fallback 600 * 100000 + 7777 = 60007777, union becomes "77776000".
		union = union.substring(4, 8) + union.substring(0, 4);
		try {
			// Jid is read as hexadecimal and stored in decimal, e.g. "1F" becomes "31". A missing
			// or malformed value gives "0".
			phone = String.valueOf(Long.parseLong(MainMIDlet.getAppProperty("Jid"), 16));
		} catch (Exception e) {
			phone = "0";
		}
		try {
			// A missing or non-numeric fid leaves fromuid at -1.
			fromuid = Integer.parseInt(MIDlet.getAppProperty("fid"));
		} catch (Exception e) {
			fromuid = -1;
		}
		// Types 9 to 11 are mapped only here, not in initServerURL. An unmatched type keeps the
		// current static serverURL.
		switch (loginServerType) {
		case 0:
			serverURL = "192.168.1.207:6000";
			break;
		case 1:
			serverURL = "192.168.1.162:15000";
			break;
		case 2:
			serverURL = "192.168.11.34:6000";
			break;
		case 3:
			serverURL = "192.168.11.36:5000";
			break;
		case 4:
			serverURL = "203.0.113.3:6000";
			break;
		case 5:
			serverURL = "203.0.113.4:6000";
			break;
		case 6:
			serverURL = "203.0.113.3:6000";
			break;
		case 7:
			serverURL = "203.0.113.4:7600";
			break;
		case 8:
			serverURL = "203.0.113.5:7600";
			break;
		case 9:
			serverURL = "203.0.113.5:8600";
			break;
		case 10:
			serverURL = "192.168.1.162:16000";
			break;
		case 11:
			serverURL = "203.0.113.5:7700";
			break;
		default:
			break;
		}
		// res/raw/apkinfo's serverURL, when set, takes the place of the fixed address.
		String local = MIDlet.getAppProperty("serverURL");
		if (local.length() > 0)
			serverURL = local;
		// Login and direct addresses both start as the chosen server address.
		loginServerURL = serverURL;
		serverURLDirect = serverURL;
		// Each construction replaces MIDlet.mg, so the last MainGame built is the one registered.
		MIDlet.mg = this;
	}

	public void initServerURL(){
		switch (loginServerType) {
		case 0:
			serverURL = "192.168.1.207:6000";
			break;
		case 1:
			serverURL = "192.168.1.162:15000";
			break;
		case 2:
			serverURL = "192.168.11.34:6000";
			break;
		case 3:
			serverURL = "192.168.11.36:5000";
			break;
		case 4:
			serverURL = "203.0.113.3:6000";
			break;
		case 5:
			serverURL = "203.0.113.4:6000";
			break;
		case 6:
			serverURL = "203.0.113.3:6000";
			break;
		case 7:
			serverURL = "203.0.113.4:7600";
			break;
		case 8:
			serverURL = "203.0.113.5:7600";
			break;
		default:
			break;
		}
		String local = MIDlet.getAppProperty("serverURL");
		if (local.length() > 0)
			serverURL = local;
		// 只有一条直连线路
		netURL = new String[1][3];
		netSvrID = new byte[1];
		netTagID = new byte[1];
		netURL[0][0] = "direct";
		netURL[0][1] = serverURL;
		netURL[0][2] = "闲";
		netSvrID[0] = 0;
		netTagID[0] = 51;
		// Connects only after the tables above are filled, since the connection reads row 0.
		InitNetCon();
	}
	
		public String  getProxyServer(){
			String url = MIDlet.shareMethods.getProxyServer();
			if(url!=null)
			if(url.indexOf("socket://")>=0)url = url.substring(url.indexOf("socket://")+"socket://".length());
			return url;
		}


	public byte maxChatNum = 15, maxMSGNum = 20;
	/**
	 * Field initializers run before the constructor body, so the constructor always sees 8 here
	 * although the field is declared below it.
	 */
	public byte loginServerType = 8; 
	public boolean firstGame = true;

 /**
 * 清空主角的装备、任务、技能等数据
 */
public void clearPlayer() {

	ogMember.HeroEquiment.removeAllElements();
	ogMember.HeroAssignment.removeAllElements();
	ogMember.HeroMagic.removeAllElements();
	ogMember.HeroDazhao.removeAllElements();
	ogMember.bodyEquip.removeAllElements();
	chouren.removeAllElements();
	isMSG = -1;
}

/**
 * 游戏重新初始化网络
 */
public void gameReInitNet() {
	ifRecFinish = false;
	netInfo = "登录游戏服务器...";
	theCanvas.iCanvas.igGameStatus = 119;
	theCanvas.iCanvas.igGameValues = 0;
	MIDlet.netManager.disConnection();
}



/**
 * 游戏进行中网络连接
 */
public final void gameInitNet() {
	theCanvas.iCanvas.igGameValues = 0;
	theCanvas.iCanvas.igGameStatus = 120;
	ICanvas.isRegion = true;
	MIDlet.netManager.setDefaltHandler(this);
	MIDlet.netManager.gameInitNet(netURL[0][1], ifcmwap, netURL[0][0],
			netTagID[0], netSvrID[0]);
	setTimeOuts(8);

}

/**
 * 初始化网络，从选择服务器界面进入
 */
public final void InitNetCon() {
	ICanvas.isRegion = true;
	MIDlet.netManager.setDefaltHandler(this);
	MIDlet.netManager.gameInitNet(netURL[0][1], ifcmwap, netURL[0][0],
			netTagID[0], netSvrID[0]);

}

/**
 * 进入游戏
 */
public final void loginGame() {
	try {
		// A missing file is only printed and login continues.
		writeServerURL();
	} catch (FileNotFoundException e) {
		e.printStackTrace();
	}
	// The old connection is dropped before the new one is opened on row urlIndex, which must be
	// below netURL.length.
	MIDlet.netManager.disConnection();
	theCanvas.iCanvas.igGameValues = 0;
	theCanvas.iCanvas.igGameStatus = 120;
	ICanvas.isRegion = true;
	MIDlet.netManager.setDefaltHandler(this); // 连接网络
	MIDlet.netManager.gameInitNet(netURL[urlIndex][1], ifcmwap,
			netURL[urlIndex][0], netTagID[urlIndex], netSvrID[urlIndex]);
	setTimeOuts(8);
	// Runs after the connection is started. It dereferences ogMember and mailList without null
	// checks, so initSelf must have run first.
	clearGameStatus();
}

/**
 * 掉线重新登录游戏服务器
 */
public final void reLoginGame() {
	theCanvas.iCanvas.igGameValues = 0;
	theCanvas.iCanvas.igGameStatus = 120;
	ICanvas.isRegion = true;
	MIDlet.netManager.disConnection();
	int ii = 0;
	// Without the direct flag, row 0 is always used. With it, the selected row urlIndex is used.
	if (!ifDir) {
		ii = 0;
		MIDlet.netManager.setDefaltHandler(this);
		MIDlet.netManager.gameInitNet(netURL[ii][1], ifcmwap, netURL[ii][0],
				netTagID[ii], netSvrID[ii]);
	} else {
		ii = urlIndex;
		MIDlet.netManager.setDefaltHandler(this);
		MIDlet.netManager.gameInitNet(netURL[ii][1], ifcmwap, netURL[ii][0],
				netTagID[ii], netSvrID[ii]);
	}
	
	setTimeOuts(8);

}

private void clearGameStatus() {
	if (mgHasttable != null){
		
		// Stores CRASH as text, i.e. "-44".
		mgHasttable.put("cuxiao", CRASH+"");
		}
	ogMember.LegionName = "";
	isPlaybuff = false;
	mailList.removeAllElements();
}

/**
 * 重新连接网络
 * 
 * @param step
 *            CRASH时重新登录；小于1时清空服务器地址，否则改用备用服务器地址
 */
public void reInitNet(int step) {
	
	// CRASH (-44) is tested first because it is also below 1; moving it after the next test would
	// send it to the branch that clears the address.
	if (step == CRASH) reLoginGame();
	else {
		if (step<1){
			// Only serverURL is cleared. netURL[0][1] keeps its old value, so gameInitNet below
			// still connects to the previous row-0 address.
			serverURL=null;
		}
		else {
			// The backup address is written into row 0 because gameInitNet always reads row 0.
			serverURL = serverURLbak;
			netURL[0][1] = serverURL;
		}
		gameInitNet();
	}
}

public final void setTimeOuts(long time) 
{
}

	public static void disInfo(String info) {
	}

	/**
	 * 初始化
	 */
	private void initV() {
		mgHasttable = new Hashtable<String, String>(); // 游戏中需要那些信息在此保存
		ogMember = new OMember();
		frienderList = new Vector<Member>();
		enemeyList = new Vector<Member>();
		killerList = new Vector<Member>();
		blockerList = new Vector<Member>();
		mailList = new Vector(); // 邮件列表
		groupMsgList = new Vector();
		// Four channels, indexed from 0 to 3.
		chatList = new Vector[4]; // 聊天信息预先分配4个频道每个频道存放聊天信息向量
		for (int i = 0; i < chatList.length; i++) {
			chatList[i] = new Vector();
		}
		student = new Vector(); // 徒弟列表
		zhenfaVc = new Vector(); // 阵法列表
	}

	// 游戏初始化
	public void initSelf() {
		initV();
		
	}
	
	public ArrayList<String> playerBuffer = new ArrayList<String>();

	private int lastCmd;

	int goods_type = -1;

	String s_temp = "";
	
	public int zhandouID = -1;
	
	public String[] feeURL = { "", "", "" };
	public byte copyType = 0;
	// 要到达的地图
	public short toMap = 0;
	/* 爵位 */
	// 婚配等级
	/** 等级 */
	public short Level = 0;
	public int awardNum = 0;
	public String allTops = "";
	public int netCmd = -1;
	public int openMusicState = 1;
	private int bid = 10001000;
	private int fromuid = -1;
	public String union = "";
	public int ver = 600;
	protected String imei = "-1";
	public String phone = "0";
	/** 版本号 ，0：最新 1：需要强制升级， 2：建议升级，有提示 3：配置文件更新请求*/
	public byte version = -1;

	public int npcID = -1;
	public byte country = -1;
	public byte imageindex = -1;
	public String mapName = "";
	public byte mapBin = -1;
	public byte mapType = 0;
	public byte isMSG = -1;
	public int DplayerID = 0;
	public byte ifDrank = 0;
	public String DplayerName = "";
	public String Desc = "";
	public Vector Drank = null;
	public Vector GMList = null;
	public String[] teamPlayerList = null;
	public short PassWorld = 10;
	public byte warehouseNum = 0;
	public byte warehouseLength = 0;
	public boolean isPlaybuff = false;
	public boolean isOpenMoney = false;
	public int OpenMoneyNPCID = -1;
	public boolean isTrans = false;
	public boolean isCol = false;
	public boolean isCopy = false;
	public boolean ifPkTime = false;
	public byte ifChongzhi = 0;
	public byte ifdrank = -1;
	public byte PKmapType = 0;
	private String[] chatInfo = { "阵营", "全服", "队伍", "帮会", "系统" };
	public byte localID = -1;
	public String broadMSG = "";
	// 金钱
	/** 购物模式按钮的金币数量 */
	public int money = 0;
	// 金币
	/** 购物模式按钮的铜钱数量 */
	public int goldCoin = 0;

	// 勋章数
	public int medalNum = 0;
	public short chucaoNum = 0;
	private boolean ifPKFinish = true;
	private boolean ifUPFinish = true;
	public boolean iffristPK = false;
	/**
	 * Eight rows of three ints, every entry starting at -1.
	 */
	public int[][] equp = { { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 },
			{ -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 },
			{ -1, -1, -1 } };
	
	public int spouseID = 0;
	public String spouseName = "";
	public OMember spouse = null;
	public Vector chouren = new Vector();
	public Vector pkGuy = new Vector();
	public Vector v_temp = null;

	public Vector student = null;
	public Vector zhenfaVc = null;
	public Vector bangHuiList = null;
	public Vector bangZhanList = null;
	public Vector bangHuiSearch = null;
	public String bhFun_conquerInfo[] = new String[] { "帮众信息", "好友援助信息" };
	public Vector banghui = new Vector();

	public byte newSelect = 0;

	public short mapindex = 0;

	public Vector hecheng = new Vector();

	public int points = 0;
	public int skillPoint = 0;
	public long expNext = 0;
	/** 经验条上最大经验数 */
	public long expMax = 0;
	public int caiexpMin = 0;
	public int caiexpMax = 0;
	public byte caiLv = -1, kuoLv = -1;
	public int kuomoney = 0;

	public byte tianqi = 0;
	public byte yutangState = -1;
	public byte ifSHOP = 0;

	/** 文件版本 */
	public int fileVer = 100;

	private Hashtable objList = new Hashtable(); // 对象

	public boolean isDownPNG = true;
	public String killerName = "";

	public Image imagerole_temp = null;


	public String[] cuxiao_string = new String[] { "心动特价", "实惠大礼", "温情回馈", };
	public byte zhenfaUse = 0;
	// 背包开启数
	// 背包
	// 默认20个格子,可扩容
	/**
	 * Starts at 20 slots, which the reply to 4032 replaces.
	 */
	public short maxBag = 20;
	// 显示数
	public short showNum = 0;
	public byte ifCai = 0;

	public byte tomapType = -1;
	public boolean ifchangSvr = false;

	/**
	 * Starts at the server ID read at class load.
	 */
	public short oldSvrID = DEFAULT_SVRID; 

	public String nowSvrName = "";

	public byte gonggaoFlag = 0;
	
	
	// 梦幻极品商店
	public Vector<Goods> menghuan_daoJu = new Vector<Goods>();// 萌幻 道具
	// 梦幻装备商店
	public Vector<Goods> menghuan_zhuangbei =new Vector<Goods>();// 萌幻 装备
	// 梦幻家居
	public Vector<Goods> menghuan_jiaju = new Vector<Goods>();// 萌幻 化石

	// 竞技极品商店
	public Vector<Goods> jingji_daoju = new Vector<Goods>();// 竞技 道具
	// 竞技装备商店
	public Vector<Goods> jingji_zhuangbei = new Vector<Goods>();// 竞技 装备
	// 竞技家居
	public Vector<Goods> jingji_jiaju = new Vector<Goods>();// 竞技 化石

	// 勋章极品
	public Vector<Goods> medal_daoJu = new Vector<Goods>();// 勋章 道具
	public Vector<Goods> medal_zhuangbei = new Vector<Goods>();// 勋章 装备
	// 勋章家居
	public Vector<Goods> medal_jiaju = new Vector<Goods>();// 勋章 化石

	private String xiaotiedefult = "网络初始化时间较长，请稍候...";
	public int BUYTYTE=-1;
	public final int BUYTYTE_XingYunKa = 0;
	long startTime = 0 ;
	long startTime_1 = 0;
	public byte ifBiGuan = 0;
	public String biguanStrng = "";
	
	 public Vector ogmTitle = new Vector();
	 
	 public byte cangKuNum = 1;
	 
 	public byte repeatFight = -1;
 	
 	public boolean ifDropLine = true;

	public Magic levelUPMagic = null;
	public short ogrinal_drawX = -1;
	public short ogrinal_drawY = -1;
	private final String PlayId_key = "playId_key";
	public boolean isFirstSkill = true;

	public static final ArrayList<ResInfo> skillresourcesInfos = new ArrayList<ResInfo>();
	public static final String SkillResourcesIniPath = MIDlet.iniFilePath;
	/**
	 * Built once when the class is initialized, so MIDlet.activity must already be set before
	 * MainGame is first used. 5006 and 8001 read the small-game resource list back from this file.
	 */
	public static final String smallGameListIniPath = MIDlet.activity.getFilesDir().getAbsolutePath()
			+ File.separator + "smallgamelistnew3.ini";

	/**
	 * 读取已更新的技能资源信息，只保留与技能资源枚举匹配的项
	 */
	static {
		File updateFile = new File(SkillResourcesIniPath);
		if (updateFile.exists()) {
			@SuppressWarnings("unchecked")
			ArrayList<ResInfo> updateResInfos = (ArrayList<ResInfo>) Utilts.readFile(SkillResourcesIniPath);
			for (ResInfo info : updateResInfos) {
				for (SkillResource skillResource : SkillResource.values()) {
					if (info.GetModelID() == skillResource.modelId) {
						skillresourcesInfos.add(info);
					}
				}
			}
		}
	}
	
	private String userAgent = null;

	public String buyInfo = "";
   
	//存放订购是需要提交的参数
	public String[] payInfo = new String[3];
	public int autoCount = 0;
	public int payCount = 0;
	public String sTel = "";
	/** 更新地址 */
	public String updateURL = "";
	/** 更新提示信息 */
	public String updateDesc = "";
	/** 如果等于true说明是第一次写档 */
	public boolean ifFirst = true;
	public boolean ifGoFriend = true;
	
	public int tipsCount = 3;
	public String tipsInfo = "";
	
	public int payNum = 15;
	
	public byte imgNum = 0;
	
	public int payMoney = 0;
	
	public byte imgx = 0;
	public byte awardkind = 0;


    //释放资源－断开连接
    public final void disConnection() {
        try {
            ifDropLine = false;
            MIDlet.netManager.disConnection();
            this.ogMember.ogmSex = -1;
            try {
                // Blocks the calling thread for 1.5 seconds after disconnecting; an interrupt only
                // cuts the wait short.
                Thread.sleep(1500L);
            } catch (InterruptedException Exce) {
            }
        } catch (Exception Exce) {
            gameInfo = "网络异常，请重新登录";
            theCanvas.changeToMenu();
        }
    }

    //断开连接提示
    public final void disNetInfo(int type) {
        // Any other type keeps the previous gameInfo but still marks the disconnect and returns to
        // the menu.
        if (type == 0)
            gameInfo = "您已超过10分钟未进行操作，系统自动断线，请重新连接";
        else if (type == 1)
            gameInfo = "网络连接断开，请重新连接";
        else if (type == 2)
            gameInfo = "登录失败，由于网络繁忙，请重新连接...";
        netStatus = -2;
        this.theCanvas.changeToMenu();
    }

    public final void gameSendCmd(int cmd, boolean waitReply) {
        if (cmd == 3102) {
            boolean payOpen = MIDlet.payOpen;
            Graphics.makeToast("充值暂未开放", false);
            return;
        }
        if (waitReply) {
            this.theCanvas.iCanvas.igGameValues = -1;
            // These four commands force status 125 instead of saving the current status for later
            // restore.
            if (cmd != 3328 && cmd != 3330 && cmd != 3331 && cmd != 3356)
                this.theCanvas.iCanvas.igPreGameStatus = this.theCanvas.iCanvas.igGameStatus;
            else
                this.theCanvas.iCanvas.igGameStatus = 125;
            if (cmd != 890) {
                ICanvas iCanvas = theCanvas.iCanvas;
                ICanvas.isLoading = true;
            }
            this.ifRecFinish = false;
            // Status text in sendData and recData only changes for this awaited command.
            this.netCmd = cmd;
        }
        this.sendData(cmd);
    }

    //写网络数据
    private void sendData(int cmd) {
        if (cmd == this.netCmd)
            this.netInfo = "数据发送中,请稍候..";
        ByteArrayOutputStream byteout = new ByteArrayOutputStream();
        DataOutputStream dataout = new DataOutputStream(byteout);
        try {
            this.writeData(cmd, dataout);
            MIDlet.netManager.sendData(cmd, byteout.toByteArray());
            // These commands return before the send is logged.
            if (cmd == 33089 || cmd == 34077 || cmd == 34078)
                return;
        } catch (Exception Exce) {
            GameWorld.Info("SendData Data Error in " + cmd + " with: " + Exce);
            Exce.printStackTrace();
            gameInfo = "网络错误(" + cmd + ").";
            netStatus = 125;
            theCanvas.changeToMenu();
            return;
        }
        GameWorld.Info("\n###########ready buffer with := " + cmd);
    }

    //读网络数据，先存放流，解析
    public final void recData(int cmd, byte buf[]) {
        if (cmd == this.netCmd)
            this.netInfo = "数据接收中,请稍候.";
        ByteArrayInputStream bytein = new ByteArrayInputStream(buf);
        DataInputStream datain = new DataInputStream(bytein);
        try {
            this.readData(cmd, datain);
            // These commands return before the handled packet is logged.
            if (cmd == 4088 || cmd == 33345 || 4077 == cmd || 4078 == cmd || cmd == 34077 || 34078 == cmd)
                return;
        } catch (Exception Exce) {
            GameWorld.Info("recData Error in " + cmd + " with: " + Exce);
            Exce.printStackTrace();
            gameInfo = "数据异常，请重新登陆(" + cmd + ").";
            netStatus = 125;
            theCanvas.changeToMenu();
            // Clears the awaited command, so later packets no longer update netInfo.
            this.netCmd = -1;
            return;
        }
        GameWorld.Info("handle -" + cmd + ":" + gameInfo);
    }

	/**
	 * Mirrors writeData: the active canvas's dialogs and then the canvas itself read first, then
	 * the cmdNNNN parsers below and above that nothing else calls, then otherCMD. A message taken
	 * here that answers the awaited command while loading sets ifRecFinish, as otherCMD does.
	 * Layouts of the replies parsed only here (the stand-in server speaks them); a failing status
	 * carries only the message:
	 * 3326 status, refresh, then the two texts DialogShow.onCreateRefreshDialog takes (GameMenu.cmdWhile);
	 * 3356 the roleNum that GameMenu.cmdWhile branches on; 3334 status, isSameNickName;
	 * 3333 (reconnect) status; 0 sends again the command reconnect kept in reSendCmd;
	 * 4031 status, the worn items with what PlayerProps draws and a tap shows, in that order;
	 * 667 the values MainCanvas.drawRoleInfoPanel draws, in enterGame's order, then medalNum;
	 * 6001 status, the rows of texts GameTopList draws, then the player's own rank line;
	 * 8888 status, the activities in the order GameHuo declares their arrays;
	 * 9100 status, what GameMenu.drawPeZhushou draws, each choice's type picking its button
	 * image in the order initPeZhushouRes loads them;
	 * 2256 (pushed after the 3043 that follows 3331; received2256 stands beside the fields it fills) the announcements
	 * shown when the award panel closes (Notices.isTempGongGao), then the loading tips;
	 * 7302 status only (the cmdWhile that follows asks 7300 again, as after 7301);
	 * 3090, 4090 status (after 4090 the cmdWhile that follows asks the worn gear or the bag again);
	 * 4094, 7206 status, then the text shown (GameShop's sale box and the bag's forge button
	 * show nothing of their own); 4080 status, then SearchResult, which picks the wording of
	 * the confirm the cmdWhile that follows opens (1: the player holds the item that pays);
	 * 5002 (a stamina potion bought and used) status, the stamina and diamonds left that
	 * MainCanvas.drawRoleInfoPanel draws.
	 * The home's (GameHome draws them; after a failing status nothing follows): 3111 status, the
	 * board's messages as its drawing and its reply button read them; 3112, 4073, 4126, 24075
	 * status, the text shown (a failed 24075 shows GameHome's own); 24076 status; 24077 status,
	 * the energy now; 24078 status, the news board's time and text pairs; 24083 status, the rest
	 * panel's rows.
	 * PvP's (GamePlaying.dealCmd acts on them): 7101, 7102 as readLeiTai7101/7102 read them;
	 * 3913 (cmd3913), 6601, 6603 status, a refusal carries its message; 24079 status, the text
	 * shown; 24080 status, then signed up: 1 the bracket GameMatch draws (schedule, rules, round,
	 * whether its fight can start, the players as id and name pairs, the own one first in each
	 * round), else the text shown (0: the sign-up question).
	 */
	public void readData(int cmd, DataInputStream dis) throws IOException {
		boolean taken = theCanvas.iCanvas != null
				&& (theCanvas.iCanvas.readDataForDialogs(cmd, dis) || theCanvas.iCanvas.readData(cmd, dis));
		if (!taken) {
			switch (cmd) {
			case 667:
				cmd667(dis);
				break;
			case 2256:
				cmd2256(dis);
				break;
			case 3063:
				cmd3063(dis);
				break;
			case 3085:
				cmd3085(dis);
				break;
			case 3102:
				cmd3102(dis);
				break;
			case 3107:
				cmd3107(dis);
				break;
			case 3308:
				cmd3308(dis);
				break;
			case 3326:
				cmd3326(dis);
				break;
			case 3328:
				cmd3328(dis);
				break;
			case 3330:
				cmd3330(dis);
				break;
			case 3331:
				cmd3331(dis);
				break;
			case 3334:
				cmd3334(dis);
				break;
			case 3333:
				if ((netStatus = dis.readByte()) == 0) {
					sendData(reSendCmd);
				} else {
					theCanvas.isTiShi = 2;
					gameInfo = dis.readUTF();
				}
				break;
			case 3346:
			case 33345:
				// an incoming chat line, asked for or pushed
				theCanvas.m_Chats.cmd3346(dis);
				break;
			case 3356:
				roleNum = dis.readByte();
				break;
			case 3913:
				cmd3913(dis);
				break;
			case 4031:
				cmd4031(dis);
				break;
			case 5002:
				netStatus = dis.readByte();
				if (netStatus == 0) {
					ogMember.meSP = dis.readInt();
					goldCoin = dis.readInt();
				} else {
					theCanvas.isTiShi = 2;
					gameInfo = dis.readUTF();
				}
				break;
			case 3090:
			case 4090:
			case 4094:
			case 7206:
				netStatus = dis.readByte();
				if (netStatus != 0 || cmd == 4094 || cmd == 7206) {
					theCanvas.isTiShi = 2;
					gameInfo = dis.readUTF();
				}
				// a sale or forge changes the bag, so the open bag asks its list again (as 3814)
				if (netStatus == 0 && (cmd == 4094 || cmd == 7206) && theCanvas.GAME_PLAY_status == 52)
					gameSendCmd(4032, true);
				break;
			case 4080:
				netStatus = dis.readByte();
				if (netStatus == 0) {
					theCanvas.SearchResult = dis.readByte();
				} else {
					theCanvas.isTiShi = 2;
					gameInfo = dis.readUTF();
				}
				break;
			case 4076:
				cmd4076(dis);
				break;
			case 4087:
				cmd4087(dis);
				break;
			case 5100:
				cmd5100(dis);
				break;
			case 5101:
				cmd5101(dis);
				break;
			case 5102:
				cmd5102(dis);
				break;
			case 5218:
				cmd5218(dis);
				break;
			case 6001:
				cmd6001(dis);
				break;
			case 6101:
				cmd6101(dis);
				break;
			case 6126:
				cmd6126(dis);
				break;
			case 6600:
				cmd6600(dis);
				break;
			case 6602:
				cmd6602(dis);
				break;
			case 5800:
				theCanvas.gameXunBao.cmd5800(dis);
				break;
			case 5801:
				theCanvas.gameXunBao.cmd5801(dis);
				break;
			case 7200:
				theCanvas.gameEquip.cmd7200(dis);
				break;
			case 7201:
				theCanvas.gameEquip.cmd7201(dis);
				break;
			case 7202:
				theCanvas.gameEquip.cmd7202(dis);
				break;
			case 7203:
				theCanvas.gameEquip.cmd7203(dis);
				break;
			case 7204:
				theCanvas.gameEquip.cmd7204(dis);
				break;
			case 7205:
				theCanvas.gameEquip.cmd7205(dis);
				break;
			case 7300:
				theCanvas.gameMenu.cmd7300(dis);
				break;
			case 7301:
				theCanvas.gameMenu.cmd7301(dis);
				break;
			case 7302:
				netStatus = dis.readByte();
				if (netStatus != 0) {
					theCanvas.isTiShi = 2;
					gameInfo = dis.readUTF();
				}
				break;
			case 7320:
				theCanvas.gameMercenary.cmd7320(dis);
				break;
			case 7321:
				theCanvas.gameMercenary.cmd7321(dis);
				break;
			case 7322:
				theCanvas.gameMercenary.cmd7322(dis);
				break;
			case 7323:
				theCanvas.gameMercenary.cmd7323(dis);
				break;
			case 7324:
				// read by the screen whose writer wrote the request (writeData 7324)
				if (theCanvas.gamepve.getFuBenState() == 2)
					theCanvas.gameFight.cmd7324(dis);
				else
					theCanvas.gameMercenary.cmd7324(dis);
				break;
			case 8888:
				cmd8888(dis);
				break;
			case 9000:
				theCanvas.gameQuestion.cmd9000(dis);
				break;
			case 9001:
				theCanvas.gameQuestion.cmd9001(dis);
				break;
			case 9100:
				cmd9100(dis);
				break;
			case 9101:
				theCanvas.gamePeirasmos.cmd9101(dis);
				break;
			case 9102:
				theCanvas.gamePeirasmos.cmd9102(dis);
				break;
			case 9103:
				theCanvas.gamePeirasmos.cmd9103(dis);
				break;
			case 555:
			case 5004:
			case 6104:
			case 6105:
			case 6107:
			case 6108:
			case 9104:
			case 9105:
				// status (GamePvE.cmdProcess acts on it); a refusal carries its message
				if ((netStatus = dis.readByte()) != 0) {
					theCanvas.isTiShi = 2;
					gameInfo = dis.readUTF();
				}
				break;
			case 5005:
			case 6109:
			case 6110:
			case 9002:
				cmdPvE(cmd, dis);
				break;
			case 9200:
				cmd9200(dis);
				break;
			case 24074:
				cmd24074(dis);
				break;
			case 3111:
				netStatus = dis.readByte();
				theCanvas.gameHome.v_liuyan.removeAllElements();
				for (int i = netStatus == 0 ? dis.readByte() : 0; i > 0; i--) {
					OMember ly = new OMember();
					ly.liuyang_ID = dis.readInt();
					ly.liuyan_Type = dis.readByte();
					ly.ogmUID = dis.readInt();
					ly.ogmType = dis.readByte();
					ly.ogmName = dis.readUTF();
					ly.ogmTitle = dis.readUTF();
					theCanvas.gameHome.v_liuyan.addElement(ly);
				}
				break;
			case 3112:
			case 4073:
			case 4126:
			case 24075:
				netStatus = dis.readByte();
				gameInfo = dis.readUTF();
				theCanvas.isTiShi = 2;
				break;
			case 24076:
				netStatus = dis.readByte();
				break;
			case 24077:
				netStatus = dis.readByte();
				if (netStatus == 0)
					theCanvas.gameHome.m_CurJingLi = ogMember.meSP = dis.readInt();
				break;
			case 24078:
				netStatus = dis.readByte();
				int n = netStatus == 0 ? dis.readByte() : 0;
				theCanvas.gameHome.m_dongtaiTime = new String[n];
				theCanvas.gameHome.m_dongtaiDescript = new String[n];
				for (int i = 0; i < n; i++) {
					theCanvas.gameHome.m_dongtaiTime[i] = dis.readUTF();
					theCanvas.gameHome.m_dongtaiDescript[i] = dis.readUTF();
				}
				break;
			case 24083:
				netStatus = dis.readByte();
				n = netStatus == 0 ? dis.readByte() : 0;
				theCanvas.gameHome.m_XiuYangID = new int[n];
				theCanvas.gameHome.m_XiuYangName = new String[n];
				theCanvas.gameHome.m_XiuYangTime = new int[n];
				theCanvas.gameHome.m_XiuYangMoney = new int[n];
				for (int i = 0; i < n; i++) {
					theCanvas.gameHome.m_XiuYangID[i] = dis.readInt();
					theCanvas.gameHome.m_XiuYangName[i] = dis.readUTF();
					theCanvas.gameHome.m_XiuYangTime[i] = dis.readInt();
					theCanvas.gameHome.m_XiuYangMoney[i] = dis.readInt();
				}
				break;
			case 34061:
				cmd34061(dis);
				break;
			case 7101:
				theCanvas.gamePlaying.readLeiTai7101(dis);
				break;
			case 7102:
				theCanvas.gamePlaying.readLeiTai7102(dis);
				break;
			case 6601:
			case 6603:
			case 24079:
				// status, then a refusal's text, or the text a sign-up (24079) shows either way
				if ((netStatus = dis.readByte()) != 0 || cmd == 24079) {
					theCanvas.isTiShi = 2;
					gameInfo = dis.readUTF();
				}
				break;
			case 24080:
				netStatus = dis.readByte();
				theCanvas.gamePlaying.isRegistrationMatch = netStatus == 0 ? dis.readByte() : -1;
				if (netStatus != 0)
					theCanvas.isTiShi = 2;
				if (theCanvas.gamePlaying.isRegistrationMatch != 1) {
					gameInfo = dis.readUTF();
					break;
				}
				theCanvas.match.matchSchedule = dis.readUTF();
				theCanvas.match.matchRules = dis.readUTF();
				theCanvas.match.matchCount = dis.readByte();
				theCanvas.gamePlaying.isStartTheGame = dis.readByte();
				theCanvas.match.theWarPlayerId.clear();
				theCanvas.match.theWarPlayerName.clear();
				for (int i = dis.readInt(); i > 0; i--) {
					theCanvas.match.theWarPlayerId.add(dis.readInt());
					theCanvas.match.theWarPlayerName.add(dis.readUTF());
				}
				break;
			default:
				// otherCMD sets ifRecFinish itself for what it takes; 1 means nobody took it
				otherCMD(cmd, dis);
				return;
			}
		}
		if (cmd == netCmd && ICanvas.isLoading) {
			ifRecFinish = true;
		}
	}

	/**
	 * Status, then: 5005 (paid re-draw) nothing, the box deals again; 9002 (sweep) the sweeps left
	 * and the log lines drawSaoDang plays; 6109 (skip) and 6110 (bought) the count of skips, or of
	 * arena challenges or refreshes for eBuyRollState 1 or 2. A refusal carries its message.
	 */
	private void cmdPvE(int cmd, DataInputStream dis) throws IOException {
		netStatus = dis.readByte();
		if (netStatus != 0) {
			theCanvas.isTiShi = 2;
			gameInfo = dis.readUTF();
		} else if (cmd == 5005) {
			theCanvas.isTiShi = 0;
			gameInfo = null;
			theCanvas.gameBox.initChouJiang();
			theCanvas.gameBox.isAgainFlag = true;
			theCanvas.gameBox.choosedCard = null;
		} else if (cmd == 9002) {
			theCanvas.cleanOutNum = dis.readInt();
			theCanvas.gamepve.sdAllInfo.removeAllElements();
			for (int i = dis.readInt(); i > 0; i--)
				theCanvas.gamepve.sdAllInfo.add(dis.readUTF());
			theCanvas.gamepve.showSDEffect = true;
		} else if (cmd == 6109 || theCanvas.eBuyRollState == 0) {
			theCanvas.gameFight.lastSkipFightNum = dis.readInt();
			theCanvas.gameFight.send6109 = true;
			// a skip ends the playback; skips bought while paused resume it
			if (cmd == 6109)
				theCanvas.gameFight.setFightingState(GameFight.FIGHTING_STATE_OVER);
			else
				theCanvas.gameFight.setState(GameFight.STATE_FIGHTING);
		} else if (theCanvas.eBuyRollState == 1) {
			theCanvas.gamePlaying.ePlyarFightNumber = dis.readInt();
		} else {
			theCanvas.gamePlaying.remain_shuaXin_count = dis.readInt();
		}
	}

	private void cmd667(DataInputStream dis) throws IOException {
		ogMember.ogmLevel = dis.readShort();
		ogMember.expMin = dis.readInt();
		ogMember.expUpgradeNeed = dis.readInt();
		ogMember.meMaxSP = dis.readInt();
		ogMember.meSP = dis.readInt();
		money = dis.readInt();
		goldCoin = dis.readInt();
		medalNum = dis.readInt();
	}

	private void cmd2256(DataInputStream dis) throws IOException {
		gonggaoSize = dis.readByte();
		gonggaoID = new int[gonggaoSize];
		gonggao_title = new String[gonggaoSize];
		gonggao_PngName = new String[gonggaoSize];
		gonggao_NeiRong = new Vector<String>();
		Notices.GongGaoInfoStr = "";
		for (int i = 0; i < gonggaoSize; i++) {
			gonggaoID[i] = dis.readInt();
			gonggao_title[i] = dis.readUTF();
			gonggao_PngName[i] = dis.readUTF();
			gonggao_NeiRong.add(dis.readUTF());
			Notices.GongGaoInfoStr += gonggao_title[i] + "|" + gonggao_NeiRong.get(i) + "|";
		}
		Notices.isTempGongGao = gonggaoSize > 0;
		xiaoTieShi_size = dis.readByte();
		xiaoTieShi_strArr.removeAllElements();
		for (int i = 0; i < xiaoTieShi_size; i++) {
			xiaoTieShi_strArr.add(dis.readUTF());
		}
	}

	private void cmd3326(DataInputStream dis) throws IOException {
		netStatus = dis.readByte();
		if (netStatus == 0) {
			refresh = dis.readByte();
			if (refresh == 1) {
				theCanvas.gameMenu.newVersion = dis.readUTF();
				theCanvas.gameMenu.downloadUrl = dis.readUTF();
			}
		} else {
			theCanvas.isTiShi = 2;
			gameInfo = dis.readUTF();
		}
	}

	private void cmd3334(DataInputStream dis) throws IOException {
		netStatus = dis.readByte();
		if (netStatus == 0) {
			theCanvas.gameMenu.isSameNickName = dis.readByte();
		} else {
			theCanvas.isTiShi = 2;
			gameInfo = dis.readUTF();
		}
	}

	private void cmd4031(DataInputStream dis) throws IOException {
		netStatus = dis.readByte();
		if (netStatus == 0) {
			ogMember.bodyEquip.removeAllElements();
			for (int i = dis.readByte(); i > 0; i--) {
				IEquip equip = new IEquip();
				equip.EquipType = dis.readByte();
				equip.ImageID = dis.readUTF();
				GameIcon.addGoodsIcon(equip.ImageID);
				equip.equipQuality = dis.readByte();
				equip.EquipName = dis.readUTF();
				equip.jobType = dis.readByte();
				equip.jLNum = dis.readInt();
				equip.EquipDescribe = dis.readUTF();
				ogMember.bodyEquip.addElement(equip);
			}
		} else {
			theCanvas.isTiShi = 2;
			gameInfo = dis.readUTF();
		}
	}

	private void cmd6001(DataInputStream dis) throws IOException {
		netStatus = dis.readByte();
		if (netStatus == 0) {
			GameTopList top = theCanvas.topList;
			top.topListNumber = dis.readByte();
			top.topListContentNumber = dis.readByte();
			top.reciveData = new String[top.topListNumber][top.topListContentNumber];
			for (int i = 0; i < top.topListNumber; i++) {
				for (int j = 0; j < top.topListContentNumber; j++) {
					top.reciveData[i][j] = dis.readUTF();
				}
			}
			top.m_CurRank = dis.readUTF();
		} else {
			theCanvas.isTiShi = 2;
			gameInfo = dis.readUTF();
		}
	}

	private void cmd8888(DataInputStream dis) throws IOException {
		netStatus = dis.readByte();
		if (netStatus == 0) {
			GameHuo huo = theCanvas.huo;
			int n = dis.readByte();
			huo.huoDongId = new int[n];
			huo.huoDongType = new int[n];
			huo.huoDongTitle = new String[n];
			huo.huoDongStateInfo = new String[n];
			huo.huoDongContent = new String[n];
			huo.huoDongState = new int[n];
			huo.canjiaBns = new Button[n];
			// loads canjiaImg for the join buttons
			huo.igInit();
			for (int i = 0; i < n; i++) {
				huo.huoDongId[i] = dis.readInt();
				huo.huoDongType[i] = dis.readByte();
				huo.huoDongTitle[i] = dis.readUTF();
				huo.huoDongStateInfo[i] = dis.readUTF();
				huo.huoDongContent[i] = dis.readUTF();
				huo.huoDongState[i] = dis.readByte();
				huo.canjiaBns[i] = new Button(huo.canjiaImg, 0);
			}
			// six rows show; the rest scroll
			huo.contentCount = Math.max(0, n - 6) * huo.itemhs;
			theCanvas.GAME_PLAY_status = 1006;
		} else {
			theCanvas.isTiShi = 2;
			gameInfo = dis.readUTF();
		}
	}

	private void cmd9100(DataInputStream dis) throws IOException {
		netStatus = dis.readByte();
		if (netStatus == 0) {
			GameMenu menu = theCanvas.gameMenu;
			menu.initPeZhushouRes();
			menu.peFightLimitNumber = dis.readInt();
			menu.peCurrentLevel = dis.readInt();
			int n = dis.readByte();
			menu.selectLevelID = new int[n];
			menu.selectEnterMoneyType = new byte[n];
			menu.selectEnterMoney = new int[n];
			menu.selectType = new byte[n];
			menu.selectBns = new Button[n];
			Image[] bns = { menu.peHuangImg, menu.peChengImg, menu.peLanImg, menu.peHuiImg };
			for (int i = 0; i < n; i++) {
				menu.selectLevelID[i] = dis.readInt();
				menu.selectEnterMoneyType[i] = dis.readByte();
				menu.selectEnterMoney[i] = dis.readInt();
				menu.selectType[i] = dis.readByte();
				menu.selectBns[i] = new Button(bns[menu.selectType[i]], 0);
			}
			menu.isShowShiliantaZhushou = true;
		} else {
			theCanvas.isTiShi = 2;
			gameInfo = dis.readUTF();
		}
	}

	public void writeData(int msg, DataOutputStream dataoutputstream)
			throws IOException {
		// Recorded before any writer runs, so it holds msg even when the canvas writes the body or
		// a parse below throws.
		lastCmd = msg;
		// The active canvas gets the first chance to write the payload
		if (theCanvas.iCanvas != null
				&& (theCanvas.iCanvas.writeDataForDialog(msg, dataoutputstream) || theCanvas.iCanvas
						.writeData(msg, dataoutputstream))) {
			return;
		}		
		// Reached only when there is no active canvas or when neither its dialog writer nor its
		// own writer took msg. The dialog writer is tried first, and a true from either one ends
		// the method with this switch skipped.
		switch (msg) {
		case 555:
			dataoutputstream.writeByte(theCanvas.gamepve.firstLostType);
			break;
		case 666:
			dataoutputstream.write(0);
			break;
		case 667:
			dataoutputstream.write(0);
			break;
		case 890:
			dataoutputstream.write(0);
			break;
		case 3031:
		case 33026:
			// Values must be in mgHasttable before the send. A missing key gives null, and the
			// parse then throws NumberFormatException; writeUTF throws NullPointerException on
			// null. Byte.parseByte rejects anything outside -128 to 127.
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("ifDrank")));
			break;
		case 3048:
			// With a count of 0 or less the body is empty.
			if (theCanvas.duihuanCount > 0) {
				dataoutputstream.writeInt(theCanvas.duihuanCount);
			}
			break;
		case 3063:
			// Commands with no parameters still write one zero byte here and in the other constant
			// cases.
			dataoutputstream.writeByte(0);
			break;
		case 3065:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("equipID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("bagIndex")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("GoodsNum")));
			break;
		case 3085:
			// These parse as int and keep the low byte, so "200" goes out as 0xC8. The
			// Byte.parseByte used elsewhere in this switch would throw NumberFormatException on
			// the same text.
			dataoutputstream.writeByte((byte) Integer.parseInt(mgHasttable.get("shop_type")));
			dataoutputstream.writeByte((byte) Integer.parseInt(mgHasttable.get("NPCID")));
			break;
		case 3090:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("EquipType")));
			break;
		case 3102:
			dataoutputstream.writeByte(0);
			break;
		case 3111:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("landID")));
			break;
		case 3112:
			dataoutputstream.writeInt(ogMember.ogmUID);
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("landID")));
			dataoutputstream.writeInt(theCanvas.gameHome.huifuID);
			dataoutputstream.writeInt(theCanvas.gameHome.liuyan_ID);
			dataoutputstream.writeByte(theCanvas.gameHome.liuyan_type);
			dataoutputstream.writeUTF(mgHasttable.get("ogmTitle"));
			break;
		case 3326:
			dataoutputstream.writeInt(aid);
			dataoutputstream.writeUTF(theCanvas.version);
			break;
		case 3328:
			// The value 5 is stored in denglu_biaoshi, not only written. The long form of 3331
			// later sends that same field.
			theCanvas.gameMenu.denglu_biaoshi = 5;
			dataoutputstream.writeByte(theCanvas.gameMenu.denglu_biaoshi);
			dataoutputstream.writeUTF(userAgent);
			dataoutputstream.writeUTF(theCanvas.gameMenu.downjoyUsername);
			dataoutputstream.writeUTF("");
			dataoutputstream.writeUTF(theCanvas.version);
			dataoutputstream.writeInt(aid);
			dataoutputstream.writeUTF("560");
			dataoutputstream.writeUTF(theCanvas.gameMenu.downjoyMid);
			dataoutputstream.writeUTF(theCanvas.gameMenu.downjoyNickname);
			dataoutputstream.writeUTF(theCanvas.gameMenu.downjoyToken);
			dataoutputstream.writeUTF("YOUR_APP_KEY");
			break;
		case 3329:
			dataoutputstream.writeUTF(phone);
			dataoutputstream.writeUTF(userAgent);
			// aid is an int but goes out as a short here and in 3331, 33034 and 33043, while 3326
			// and 3328 send all four bytes. In the short form, 70000 arrives as 4464.
			dataoutputstream.writeShort(aid);
			dataoutputstream.writeInt(bid);
			dataoutputstream.writeShort(ver);
			dataoutputstream.writeUTF(theCanvas.gameMenu.username);
			dataoutputstream.writeShort(fileVer);
			break;
		case 3330:
			dataoutputstream.writeInt(UID);
			// isFristShowTng is cleared once the 3330 request is written.
			theCanvas.isFristShowTng = false;
			break;
		case 3331:
			dataoutputstream.writeInt(UID);
			// Local debug runs send empty strings in place of the two tokens.
			if (MIDlet.ifLocalDebug) {
				dataoutputstream.writeUTF("");
				dataoutputstream.writeUTF("");
			} else {
				dataoutputstream.writeUTF(MIDlet.TOKEN);
				dataoutputstream.writeUTF(MIDlet.TOKEN_SECRET);
			}
			dataoutputstream.writeInt(fromuid);
			// With roles loaded and a PlayerID set, the short form sends the player ID. Otherwise
			// -1 is followed by account details, which needs a non-null ogMember. Both forms end
			// with userAgent and ver.
			if (roleId != null && PlayerID != -1) {
				dataoutputstream.writeInt(PlayerID);
				dataoutputstream.writeShort(aid);
				dataoutputstream.writeByte(theCanvas.gameMenu.addFriend);
			} else {
				dataoutputstream.writeInt(-1);
				dataoutputstream.writeShort(aid);
				dataoutputstream.writeByte(theCanvas.gameMenu.addFriend);
				dataoutputstream.writeUTF(ogMember.ogmName);
				dataoutputstream.writeByte(ogMember.ogmType);
				dataoutputstream.writeInt(bid);
				dataoutputstream.writeUTF(MainMIDlet.getSid());
				dataoutputstream.writeUTF(MainMIDlet.getUid());
				dataoutputstream.writeUTF(theCanvas.gameMenu.username);
				dataoutputstream
						.write(theCanvas.gameMenu.denglu_biaoshi);
			}
			dataoutputstream.writeUTF(userAgent);
			dataoutputstream.writeShort(ver);
			break;
		case 3333: 
			dataoutputstream.writeInt(UID);
			dataoutputstream.writeInt(ogMember.ogmUID);
			dataoutputstream.writeUTF(MIDlet.TOKEN);
			dataoutputstream.writeUTF(MIDlet.TOKEN_SECRET);
			break;
		case 3334:
			dataoutputstream.writeUTF(ogMember.ogmName);
			break;
		case 3344:
			dataoutputstream.writeByte(0);
			break;
		case 3345:
			theCanvas.m_Chats.cmd3345_send(dataoutputstream);
			break;
		case 3348:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 3354:
			// the message tip opens a private chat before the chat screen is the status
			theCanvas.m_Chats.writeData(msg, dataoutputstream);
			break;
		case 3356:
			dataoutputstream.writeInt(UID);
			break;
		case 3500:
			dataoutputstream.writeInt(theCanvas.m_ReciveID);
			dataoutputstream.writeUTF(theCanvas.m_ReciveContains);
			// The attachment count follows the item type array when there is one. With no array,
			// the count left from an earlier send goes out. The count is cast to byte, so 130
			// items give -126 and the loop writes no items. The ID, count and bag index arrays
			// must be at least count long.
			if (theCanvas.m_RecvieItemType != null) {
				theCanvas.m_RecvieFuJianCount = (byte) theCanvas.m_RecvieItemType.length;
			}
			dataoutputstream.writeByte(theCanvas.m_RecvieFuJianCount);
			for (int i = 0; i < theCanvas.m_RecvieFuJianCount; i++) {
				dataoutputstream.writeByte(theCanvas.m_RecvieItemType[i]);
				dataoutputstream.writeInt(theCanvas.m_RecvieItemID[i]);
				dataoutputstream.writeInt(theCanvas.m_RecvieItemCount[i]);
				dataoutputstream.writeShort(theCanvas.m_RecvieItemBagIndex[i]);
			}
			dataoutputstream.writeInt(theCanvas.m_RecvieMoney);
			break;
		case 3501:
			dataoutputstream.writeByte(theCanvas.m_CurMailPage);
			break;
		case 3502:
		case 23502:
			dataoutputstream.writeInt(theCanvas.m_MailID[theCanvas.m_MailIndex]);
			break;
		case 3503:
			dataoutputstream.writeInt(theCanvas.m_MailID[theCanvas.m_MailIndex]);
			dataoutputstream.writeByte(theCanvas.m_CurMailPage);
			// The selection is cleared after sending. m_MailIndex must be set again before any
			// command that indexes m_MailID with it, because -1 is out of range.
			theCanvas.m_MailIndex = -1;
			break;
		case 3504:
			dataoutputstream.writeInt(theCanvas.m_MailID[theCanvas.m_MailIndex]);
			break;
		case 3505:
			dataoutputstream.writeByte(1);
			break;
		case 3601:
			dataoutputstream.writeByte(theCanvas.gameFight.fristEnterFightFlag);
			dataoutputstream.writeByte(theCanvas.gamepve.isFirstDoTask);

			// Both halves of this test reduce to three conditions: the active canvas is gamepve,
			// its dungeon state is 1 or 2, and fightTypeToServer is not 1. iCanvas must be
			// non-null here, because equals is called on it.
			if (theCanvas.iCanvas.equals(theCanvas.gamepve)
					&& theCanvas.gamepve.getFuBenState() == 1
					&& theCanvas.gameFight.fightTypeToServer != 1
					|| theCanvas.iCanvas.equals(theCanvas.gamepve)
					&& theCanvas.gamepve.getFuBenState() == 2
					&& theCanvas.gameFight.fightTypeToServer != 1) {
				dataoutputstream.writeByte(theCanvas.gamepve.PvEFightType);
				log.i("send3601", "PvEFightType ========>>>>"
						+ (int) theCanvas.gamepve.PvEFightType);
				// A target ID follows only on first entry to the fight. Types 10 and 13 send the
				// dungeon ID, 11 and 12 send the task ID, and any other type sends nothing more.
				if (theCanvas.gameFight.fristEnterFightFlag == 1) {
					switch (theCanvas.gamepve.PvEFightType) {
					case 10:
						dataoutputstream.writeInt(theCanvas.gamepve.PvEFuBenID);
						log.i("send3601", "\u6218\u6597id ========>>>>"
								+ theCanvas.gamepve.PvEFuBenID);
						break;
					case 11:
						dataoutputstream.writeInt(theCanvas.gamepve.PvERenWuID);
						log.i("send3601", "\u53d1\u9001\u4efb\u52a1ID ========>>>>"
								+ theCanvas.gamepve.PvERenWuID);
						break;
					case 12:
						dataoutputstream.writeInt(theCanvas.gamepve.PvERenWuID);
						log.i("send3601", "\u53d1\u9001\u4efb\u52a1ID ========>>>>"
								+ theCanvas.gamepve.PvERenWuID);
						break;
					case 13:
						dataoutputstream.writeInt(theCanvas.gamepve.PvEFuBenID);
						log.i("send3601", "\u6218\u6597id ========>>>>"
								+ theCanvas.gamepve.PvEFuBenID);
						break;
					default:
						break;
					}
				}
			}

			else {
				// Outside the dungeon path, the fight type is followed by the opponent taken from
				// the playerID key.
				dataoutputstream
						.writeByte(theCanvas.gameFight.fightTypeToServer);
				dataoutputstream.writeInt(Integer.parseInt(mgHasttable
						.get("playerID")));
			}
			break;
		case 3602:
			dataoutputstream.writeByte(theCanvas.gameFight.viewSideType);
			dataoutputstream.writeInt(theCanvas.gameFight.viewSideId);
			dataoutputstream
					.writeInt(theCanvas.gameFight.viewSideAttachPlayerId);
			dataoutputstream.writeInt(theCanvas.gameFight.viewSideSkillId);
			break;
		case 3603:
			dataoutputstream.writeByte(theCanvas.gameFight.viewSideType);
			dataoutputstream.writeInt(theCanvas.gameFight.viewSideId);
			dataoutputstream.writeByte(theCanvas.gameFight.viewSideEquipPosIndex);
			break;
		case 3813:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("expandType")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("expandNum")));
			break;
		case 3814:
			dataoutputstream.writeByte(0);
			break;
		case 3902:
			dataoutputstream.writeByte(theCanvas.tsgGoodType);
			dataoutputstream.writeInt(theCanvas.tsgGoodUID);
			dataoutputstream.writeInt(theCanvas.tsgGoodPriceDiscount);
			break;
		case 3913:
			// A pending random match sends -1 in place of a player ID and clears issuiji, so it
			// applies to one request only.
			if (theCanvas.gamePlaying.issuiji) {
				dataoutputstream.writeInt(-1);
				theCanvas.gamePlaying.issuiji = false;
			} else {
				dataoutputstream.writeInt(Integer.parseInt(mgHasttable
						.get("playerID")));
			}
			// The first byte marks the newbie first-PK case. Only outside that case does pkType 3
			// append the selected mail's ID, which needs a valid m_MailIndex.
			if (MainCanvas.ifGoXinshou && iffristPK){
				dataoutputstream.writeByte(1);
				dataoutputstream.writeByte(Integer.parseInt(mgHasttable
						.get("pkType")));
			}else{
				dataoutputstream.writeByte(0);
				dataoutputstream.writeByte(Integer.parseInt(mgHasttable
						.get("pkType")));
				if (Integer.parseInt(mgHasttable.get("pkType")) == 3)
				{

					dataoutputstream
							.writeInt(theCanvas.m_MailID[theCanvas.m_MailIndex]);
				}
			}
			break;
		case 3914:
			dataoutputstream.writeInt(theCanvas.gamePlaying.opponentID);
			dataoutputstream.writeByte(theCanvas.gamePlaying.outType);
			dataoutputstream.writeInt(theCanvas.gamePlaying.dekaronCount);
			dataoutputstream.writeInt(theCanvas.gamePlaying.currentMoney);
			break;
		case 3915:
			dataoutputstream.writeInt(theCanvas.gamePlaying.currentMoney);
			break;
		case 4001:
			dataoutputstream.writeInt(theCanvas.gameHome.useGoods.size());
			for (int i = 0; i < theCanvas.gameHome.useGoods.size(); i++) {
				dataoutputstream
						.writeInt(theCanvas.gameHome.useGoods.elementAt(i).EquipUID);
				// Each item's current position becomes its start position as it is sent. Items
				// already written keep that new baseline even if a later write in this loop
				// throws.
				theCanvas.gameHome.useGoods.elementAt(i).start_x = theCanvas.gameHome.useGoods
						.elementAt(i).cur_x;
				theCanvas.gameHome.useGoods.elementAt(i).start_y = theCanvas.gameHome.useGoods
						.elementAt(i).cur_y;
				dataoutputstream.writeShort(theCanvas.gameHome.useGoods
						.elementAt(i).cur_x);
				dataoutputstream.writeShort(theCanvas.gameHome.useGoods
						.elementAt(i).cur_y);
			}
			break;
		case 4002:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 4004:
			dataoutputstream.writeByte(0);
			break;
		case 4031:
			dataoutputstream.writeByte(0);
			break;
		case 4032:
			dataoutputstream.writeByte(0);
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("goods_Type")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("equip_Type")));
			dataoutputstream.writeByte(theCanvas.gameBag.BagCurrentTab);
			break;
		case 4033:
			dataoutputstream.writeByte(0);
			break;
		case 4040:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 4057:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 4063:
			dataoutputstream.writeByte(0);
			break;
		case 4064:
			dataoutputstream.writeByte(0);
			break;
		case 4065:
			// No count precedes this list. A null slot sends 0, an open skill (openType 1) sends
			// its UID, and any other skill sends nothing, so the body length depends on the slots.
			for (int i = 0; i < theCanvas.playerSkill.makeSkillData.size(); i++) {
				Skill skill = theCanvas.playerSkill.makeSkillData.get(i);
				if (skill == null) {
					dataoutputstream.writeInt(0);
				} else {
					if (skill.openType == 1) {
						dataoutputstream.writeInt(skill.EquipUID);
					}
				}
			}
			break;
		case 4066:
			dataoutputstream.writeByte(0);
			break;
		case 4067:
			dataoutputstream.writeInt(theCanvas.playerSkill.tianFuSkillID);
			break;
		case 4073:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeByte(theCanvas.gameHome.roomType);
			break;
		case 4074:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("landID")));
			dataoutputstream.writeByte(theCanvas.gameHome.roomType);
			break;
		case 4076:
			// A missing or empty refresh type is sent as 0
			dataoutputstream.writeByte((mgHasttable.get("SHUA_XIN_TYPE") == null || mgHasttable
					.get("SHUA_XIN_TYPE").length() <= 0) ? 0 : Byte
					.parseByte(mgHasttable.get("SHUA_XIN_TYPE")));

			// The trailing byte is 1 only for the newbie first-PK case.
			if (MainCanvas.ifGoXinshou && iffristPK)
				dataoutputstream.writeByte(0x01);
			else
				dataoutputstream.writeByte(0x00);
			break;
		case 4080:
			dataoutputstream.writeInt(theCanvas.SearchType);
			break;
		case 4087:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("shop_type")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("Goodstype")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("GoodsNum")));
			break;
		case 4090:
			// ifPKFinish is set as soon as 4090 is written.
			ifPKFinish = true;
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("equipID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("bagIndex")));
			break;
		case 4091:
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("equipIndex")));
			break;
		case 4092:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			dataoutputstream.writeByte(Integer.parseInt(mgHasttable.get("jiajuID")));
			dataoutputstream.writeShort(Integer.parseInt(mgHasttable.get("jiajuX")));
			dataoutputstream.writeShort(Integer.parseInt(mgHasttable.get("jiajuY")));
			break;
		case 4094:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			dataoutputstream.writeByte(Integer.parseInt(mgHasttable.get("bagIndex")));
			dataoutputstream.writeByte(Integer.parseInt(mgHasttable.get("GoodsNum")));
			break;
		case 4126:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("landID")));
			// The list size and each ID are single bytes. With 300 entries, count 44 would be sent
			// while all 300 IDs still follow.
			dataoutputstream.writeByte(theCanvas.gameHome.v_dead.size());
			for (int i = 0; i < theCanvas.gameHome.v_dead.size(); i++) {
				dataoutputstream
						.writeByte(theCanvas.gameHome.v_dead.elementAt(i).ID);
			}
			break;
		case 4221:
			dataoutputstream.writeByte(theCanvas.gameBag.isBeibaoOrZhuangbei);
			dataoutputstream.writeByte(theCanvas.gameBag.isBZIndex);
			dataoutputstream.writeByte(theCanvas.gameBag.isZhuangbeiOrMenghuan);
			break;
		case 4224:
			dataoutputstream.writeByte(theCanvas.gameBag.isBeibaoOrZhuangbei);
			dataoutputstream.writeByte(theCanvas.gameBag.isBZIndex);
			break;
		case 4225:
			dataoutputstream.writeByte(theCanvas.gameBag.isBeibaoOrZhuangbei);
			dataoutputstream.writeByte(theCanvas.gameBag.isBZIndex);
			break;
		case 4226:
			dataoutputstream.writeByte((byte) theCanvas.gameBag.isBeibaoOrZhuangbei);
			dataoutputstream.writeByte((byte) theCanvas.gameBag.isBZIndex);
			dataoutputstream.writeByte((byte) theCanvas.gameBag.curBeQiangHuaEuqipIndex);
			dataoutputstream.writeByte((byte) theCanvas.gameBag.isQiangHuaBuyEuqip);
			dataoutputstream.writeInt(theCanvas.gameBag.buyEuqipChooseID);
			break;
		case 4227:
			dataoutputstream.writeByte((byte) theCanvas.gameBag.isBeibaoOrZhuangbei);
			dataoutputstream.writeByte((byte) theCanvas.gameBag.isBZIndex);
			break;
		case 4301:
			dataoutputstream.writeInt(theCanvas.gameHome.saleGoods.size());
			for (int i = 0; i < theCanvas.gameHome.saleGoods.size(); i++) {
				Goods salegoods = theCanvas.gameHome.saleGoods.elementAt(i);
				dataoutputstream.writeInt(salegoods.EquipUID);
				// x is sent with GameHome.x_bg added and y as is. Both are cast to short, so
				// values above 32767 wrap.
				dataoutputstream.writeShort((short) (salegoods.cur_x + GameHome.x_bg));
				dataoutputstream.writeShort((short) salegoods.cur_y);
			}
			break;
		case 4404:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 5001:
			dataoutputstream.writeByte(theCanvas.gamePractice.gamePracticeType);
			break;
		case 5002:
			dataoutputstream.writeByte(0);
			break;
		case 5003:
			// write sends the low byte of the mode. Mode 1 sends the card count and the list size;
			// any other mode puts the bag index and equipment ID between them. Each card then
			// sends its chosen percent and its UID.
			dataoutputstream.write(theCanvas.isChoujiangOrBaoxiang);
			if (theCanvas.isChoujiangOrBaoxiang == 1) {
				dataoutputstream.writeByte(GameBox.lucky_Cardnum);
				dataoutputstream.writeByte(theCanvas.baoxiangImgList.size());
			} else {
				dataoutputstream.writeByte(GameBox.lucky_Cardnum);
				dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("bagIndex")));
				dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("equipID")));
				dataoutputstream.writeByte(theCanvas.baoxiangImgList.size());
			}
			for (int j = 0; j < theCanvas.baoxiangImgList.size(); j++) {
				Goods card = theCanvas.baoxiangImgList.elementAt(j);
				dataoutputstream.writeByte(card.choosedpercent);
				dataoutputstream.writeInt(card.EquipUID);
			}
			break;
		case 5004:
			dataoutputstream.writeInt(theCanvas.gameBox.choosedID1);
			dataoutputstream.writeInt(theCanvas.gameBox.choosedID2);
			if (theCanvas.gameBox.isAgainFlag) {
				dataoutputstream.writeByte(1);
			} else {
				dataoutputstream.writeByte(0);
			}
			break;
		case 5005:
			dataoutputstream.writeByte(0);
			break;
		case 5006:
		{
			dataoutputstream.writeByte(theCanvas.gamePractice.gamePracticeType);
			readResInfo();
			// The fixed short 6503 and a zero byte form the same prefix that 8001 sends.
			dataoutputstream.writeShort(Short.parseShort("6503"));
			dataoutputstream.writeByte(0);
			// The file is read after readResInfo, and its contents replace whatever
			// SharedData.localResInfo held before. Unlike 8001, there is no check that the file
			// exists.
			SharedData.localResInfo = (ArrayList) Utilts.readFile(smallGameListIniPath);
			int resNum = SharedData.localResInfo.size();
			// The entry count is one byte, but the loop writes every entry. The list must stay
			// within 255 entries for the count to match the pairs that follow; 300 entries would
			// send 44.
			dataoutputstream.writeByte(resNum);
			for (int i = 0; i < resNum; i++) {
				ResInfo resInfo = SharedData.localResInfo.get(i);
				dataoutputstream.writeInt(resInfo.GetModelID());
				dataoutputstream.writeInt(resInfo.getResVersion());
			}
		}
			break;
		case 5100:
			dataoutputstream.writeByte(0);
			break;
		case 5101:
		case 5102:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("missionID").toString()));
			break;
		case 5108:
			dataoutputstream.writeByte(0);
			break;
		case 5218:
			dataoutputstream.writeByte(0);
			break;
		case 5226:
			dataoutputstream.writeByte(theCanvas.m_NewGuildID);
			dataoutputstream.writeByte(1);
			break;
		case 5800:
			dataoutputstream.writeByte(0);
			break;
		case 5801:
			dataoutputstream.writeByte(theCanvas.gameXunBao.sendType);
			break;
		case 6001:
			dataoutputstream.writeByte(theCanvas.topList.topListType);
			break;	
		case 6101:
			dataoutputstream.writeByte(theCanvas.gamepve.PvEFightType);
			// Same ID choice as 3601, but sent whatever the first-entry flag: 10 and 13 send the
			// dungeon ID, 11 and 12 the task ID.
			switch (theCanvas.gamepve.PvEFightType) {
			case 10:
				dataoutputstream.writeInt(theCanvas.gamepve.PvEFuBenID);
				break;
			case 11:
				dataoutputstream.writeInt(theCanvas.gamepve.PvERenWuID);
				break;
			case 12:
				dataoutputstream.writeInt(theCanvas.gamepve.PvERenWuID);
				break;
			case 13:
				dataoutputstream.writeInt(theCanvas.gamepve.PvEFuBenID);
				break;
			default:
				break;
			}
			break;
		case 6102:
			dataoutputstream.writeByte(0);
			break;
		case 6103:
			// Dungeon type 1 reads the jierifubenid key and every other type reads fubenid. Only
			// the chosen key needs to be present.
			if(theCanvas.gamepve.getFuBenType()==1){
				dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("jierifubenid")));
			}else{
				dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("fubenid")));
			}
			break;
		case 6104:
			dataoutputstream.writeByte(theCanvas.gamepve.toLeavefuben);
			break;
		case 6105:
			dataoutputstream.writeByte(theCanvas.gamepve.zhiliaoType);
			break;
		case 6106:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("renwuid")));
			break;
		case 6107:
			dataoutputstream.writeByte(theCanvas.gamepve.pvezidonghuifu);
			break;
		case 6108:
			dataoutputstream.writeByte(theCanvas.gamepve.pvezidonghuifu);
			break;
		case 6109:
			dataoutputstream.writeByte(0);
			break;
		case 6110:
			dataoutputstream.writeByte(theCanvas.eBuyRollState);
			break;
		case 6111:
			dataoutputstream.writeByte(0);
			break;
		case 6120:
			dataoutputstream.writeInt(theCanvas.gamepve.pveLimitQuestID);
			break;
		case 6126:
			dataoutputstream.writeInt(theCanvas.gamepve.PvERenWuID);
			break;
		case 6600:
			dataoutputstream.writeByte(0);
			break;	
		case 6601:
			dataoutputstream.writeByte(theCanvas.gamePlaying.cm_TopListType);
			break;
		case 6602:
			dataoutputstream.writeByte(0);
			break;
		case 6603:
			dataoutputstream.writeByte(0);
			break;
		case 7001:
			dataoutputstream.writeByte(0);
			break;
		case 7002:
			dataoutputstream.writeByte((byte) theCanvas.gameMenu.m_AwardIndex);
			break;
		case 7003:
			dataoutputstream.writeByte(0);
			break;
		case 7004:
			dataoutputstream.writeInt(theCanvas.gameMenu.m_SelectAwardID);
			break;
		case 7005:
			dataoutputstream.writeByte(0);
			break;
		case 7006:
			dataoutputstream.writeInt(theCanvas.gameMenu.curNeedExchangeGoodsID);
			break;
		case 7007:
			// Only BUYTYTE 0 has a body; any other value sends none.
			switch (BUYTYTE) {
			case 0:
				dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
				dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsNum")));
				break;
			default:
				break;
			}
			break;
		case 7008:
			dataoutputstream.writeByte(0);
			break;
		case 7009:
			dataoutputstream.writeByte(theCanvas.gameBag.isBeibaoOrZhuangbei);
			dataoutputstream.writeByte(theCanvas.gameBag.isBZIndex);
			break;
		case 7010:
			dataoutputstream.writeByte(theCanvas.gameBag.isBZIndex);
			break;
		case 7011:
			dataoutputstream.writeByte(theCanvas.gameBag.isBZIndex);
			break;
		case 7012:
			dataoutputstream.writeShort(theCanvas.gameBag.isBZIndex);
			dataoutputstream.writeByte(theCanvas.gameBag.hatchType);
			break;
		case 7013:
			dataoutputstream.writeInt(theCanvas.pet.curSelectPetID);
			break;
		case 7014:
			dataoutputstream.writeInt(theCanvas.pet.curSelectPetID);
			dataoutputstream.writeByte(theCanvas.pet.petCanChuZhan);
			break;
		case 7015:
			dataoutputstream.writeInt(theCanvas.pet.curSelectPetID);
			dataoutputstream.writeUTF(theCanvas.pet.petEditNickName);
			break;
		case 7016:
			dataoutputstream.writeInt(theCanvas.pet.curSelectPetID);
			break;
		case 7017:
			dataoutputstream.writeInt(theCanvas.pet.curSelectPetID);
			break;
		case 7018:
		{
			dataoutputstream.writeInt(theCanvas.pet.curSelectPetID);
			// Non-null slots are counted first. The second loop must skip the same null slots so
			// that the count matches the indices that follow.
			int index = 0;
			for (int i = 0; i < theCanvas.pet.evoStoneLanInfo.size(); i++) {
				if ((Goods) theCanvas.pet.evoStoneLanInfo.elementAt(i) != null) {
					index++;
				}
			}
			dataoutputstream.writeInt(index);
			for (int i = 0; i < theCanvas.pet.evoStoneLanInfo.size(); i++) {
				Goods evoStone = (Goods) theCanvas.pet.evoStoneLanInfo.elementAt(i);
				if (evoStone != null) {
					dataoutputstream.writeShort(evoStone.EquipIndex);
				}
			}
		}
			break;
		case 7019:
			dataoutputstream.writeInt(theCanvas.pet.curSelectPetID);
			break;
		case 7021:
			dataoutputstream.writeInt(theCanvas.pet.curSelectPetID);
			dataoutputstream.writeShort(theCanvas.pet.goodsInBagIndex);
			break;
		case 7022:
			dataoutputstream.writeShort(theCanvas.pet.goodsInBagIndex);
			break;
		case 7023:
			dataoutputstream.writeByte(0);
			break;
		case 7024:
			dataoutputstream.writeByte(0);
			break;
		case 7025:
			dataoutputstream.writeByte(0);
			break;
		case 7066:
			dataoutputstream.writeInt(theCanvas.m_Chats.m_SelectPlayerID);
			break;
		case 7067:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("MailID")));
			break;
		case 7100:
			dataoutputstream.writeInt(theCanvas.gamePlaying.curSelectPlayerID);
			break;
		case 7101:
			dataoutputstream.writeByte(0);
			break;
		case 7102:
			dataoutputstream.writeByte(0);
			break;
		case 7103:
			dataoutputstream.writeByte(theCanvas.newFlagType);
			dataoutputstream.writeInt(theCanvas.newFlagID);
			break;
		case 7200:
		case 7300:
			dataoutputstream.writeByte(0);
			break;
		case 7201:
			log.i("EquipInfomation--->>>UID", theCanvas.gameEquip.eEquipDatas
					.get(theCanvas.gameEquip.eSelectIndex).EquipUID);
			dataoutputstream.writeInt(theCanvas.gameEquip.eEquipDatas
					.get(theCanvas.gameEquip.eSelectIndex).EquipUID);
			break;
		case 7202:
			log.i("EquipInfomation--->>>UID", theCanvas.gameEquip.eEquipDatas
					.get(theCanvas.gameEquip.eSelectIndex).EquipUID);
			dataoutputstream.writeInt(theCanvas.gameEquip.eEquipDatas
					.get(theCanvas.gameEquip.eSelectIndex).EquipUID);
			break;
		case 7203:
			dataoutputstream.writeInt(theCanvas.gameEquip.eEquipDatas
					.get(theCanvas.gameEquip.eSelectIndex).EquipUID);
			break;
		case 7204:
		{
			dataoutputstream.writeInt(theCanvas.gameEquip.eEquipDatas
					.get(theCanvas.gameEquip.eSelectIndex).EquipUID);
			// A hole is sent when it holds a gem but eHoleSetGem is 0. The counting loop and the
			// writing loop apply the same test, and each match writes the hole UID and then the
			// gem's bag index.
			int holeCount = 0;
			for (int i = 0; i < theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
					.size(); i++) {
				if (theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles.get(i).eHoleSetGem == 0
						&& theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
								.get(i).eHoleGem != null) {
					holeCount++;
				}
			}
			dataoutputstream.writeInt(holeCount);
			for (int i = 0; i < theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
					.size(); i++) {
				if (theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles.get(i).eHoleSetGem == 0
						&& theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
								.get(i).eHoleGem != null) {
					dataoutputstream.writeInt(theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
							.get(i).eHoleUID);
					dataoutputstream.writeShort(theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
							.get(i).eHoleGem.EquipIndex);
				}
			}
		}
			break;
		case 7205:
		{
			// Only holes with eHoleSetGem 1 that also have eHoleLocked 1 are counted and then
			// listed by UID. Both loops must keep the same test.
			int lockCount = 0;
			dataoutputstream.writeInt(theCanvas.gameEquip.eEquipDatas
					.get(theCanvas.gameEquip.eSelectIndex).EquipUID);
			for (int i = 0; i < theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
					.size(); i++) {
				if (theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles.get(i).eHoleSetGem == 1
						&& theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
								.get(i).eHoleLocked == 1) {
					lockCount++;
				}
			}
			dataoutputstream.writeInt(lockCount);
			for (int i = 0; i < theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
					.size(); i++) {
				if (theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles.get(i).eHoleSetGem == 1
						&& theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
								.get(i).eHoleLocked == 1) {
					dataoutputstream.writeInt(theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
							.get(i).eHoleUID);
				}
			}
		}
			break;
		case 7206:
			dataoutputstream.writeShort((short) theCanvas.gameBag.isBZIndex);
			dataoutputstream.writeByte(theCanvas.gameBag.hatchType);
			break;
		case 7301:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("equipID")));
			dataoutputstream.writeByte(theCanvas.gameMenu.pengRenType);
			break;
		case 7302:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("equipID")));
			dataoutputstream.writeByte(theCanvas.gameMenu.eatType);
			break;
		case 7320:
			dataoutputstream.writeByte(theCanvas.gameMercenary.eComeInState);
			break;
		case 7321:
		case 7322:
			dataoutputstream.writeInt(theCanvas.gameMercenary.eSelectMercenary);
			break;
		case 7323:
			dataoutputstream.writeByte(0);
			break;
		case 7324:
			// Dungeon state 2 hands the body to the fight screen, and any other state hands it to
			// the mercenary screen.
			if (theCanvas.gamepve.getFuBenState() == 2) {
				theCanvas.gameFight.wre7324(dataoutputstream);
			} else {
				theCanvas.gameMercenary.wre7324(dataoutputstream);
			}
			break;
		case 8001:
		{
			dataoutputstream.writeShort(Short.parseShort("6503"));
			dataoutputstream.writeByte(0);
			int modelId = Integer.parseInt(mgHasttable.get("modelId"));
			dataoutputstream.writeInt(modelId);
			readResInfo();
			// Without the list file, version 0 is sent and SharedData.localResInfo keeps its
			// previous contents.
			if (!new File(smallGameListIniPath).exists()) {
				dataoutputstream.writeInt(0);
				break;
			}
			SharedData.localResInfo = (ArrayList) Utilts.readFile(smallGameListIniPath);
			boolean versionWritten = false;
			// Only the first entry with a matching model ID is used.
			for (int i = 0; i < SharedData.localResInfo.size(); i++) {
				new ResInfo();
				ResInfo resInfo = SharedData.localResInfo.get(i);
				if (resInfo.GetModelID() == modelId) {
					dataoutputstream.writeInt(resInfo.getResVersion());
					versionWritten = true;
					break;
				}
			}
			// Version 0 when the model is not installed locally
			if (!versionWritten) {
				dataoutputstream.writeInt(0);
			}
		}
			break;
		case 8888:
			dataoutputstream.writeByte(0);
			break;
		case 8889:
			dataoutputstream.writeInt(theCanvas.huo.selectHuodongId);
			break;
		case 9000:
			dataoutputstream.writeByte(0);
			break;
		case 9001:
			theCanvas.gameQuestion.wte9001(dataoutputstream);
			break;
		case 9002:
			dataoutputstream.writeInt(theCanvas.gamepve.cleanOutDungeons);
			dataoutputstream.writeInt(theCanvas.gamepve.cleanOutCount);
			dataoutputstream.writeInt(theCanvas.gamepve.sdSimpleType);
			break;
		case 9100:
			dataoutputstream.writeByte(0);
			break;
		case 9101:
			theCanvas.gamePeirasmos.wte9101(dataoutputstream);
			break;
		case 9102:
			theCanvas.gamePeirasmos.wte9102(dataoutputstream);
			break;
		case 9103:
			theCanvas.gamePeirasmos.wte9103(dataoutputstream);
			break;
		case 9104:
			dataoutputstream.writeInt(theCanvas.gameMenu.peCurrentLevel);
			break;
		case 9105:
			dataoutputstream.writeInt(theCanvas.gameMenu.peCurrentLevel);
			break;
		case 9200:
			dataoutputstream.writeByte(0);
			break;
		case 9300:
			dataoutputstream.writeByte(theCanvas.gamePlaying.rewardPPType);
			break;
		case 9400:
			dataoutputstream.writeUTF(theCanvas.gameMenu.DuiHuanMa);
			break;
		case 9410:
			dataoutputstream.writeByte(0);
			break;
		case 9411:
			dataoutputstream.writeByte(theCanvas.huo.jijinIndex);
			dataoutputstream.writeByte(theCanvas.huo.jijinBuyState);
			break;
		case 9420:
			dataoutputstream.writeByte(0);
			break;
		case 9421:
			dataoutputstream.writeByte(0);
			break;
		case 23344:
			dataoutputstream.writeByte(0);
			break;
		case 23500:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("sendPlayerId").toString()));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("receivePlayerId").toString()));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("emailType").toString()));
			dataoutputstream.writeUTF(mgHasttable.get("emailContants").toString());
			// Attachments are sent only when emailType is 4. Unlike 3500, money comes before the
			// item list here.
			if (Integer.parseInt(mgHasttable.get("emailType").toString()) == 4) {
				if (theCanvas.m_RecvieItemType != null) {
					theCanvas.m_RecvieFuJianCount = (byte) theCanvas.m_RecvieItemType.length;
				}
				dataoutputstream.writeByte(theCanvas.m_RecvieFuJianCount);
				dataoutputstream.writeInt(theCanvas.m_RecvieMoney);
				for (int i = 0; i < theCanvas.m_RecvieFuJianCount; i++) {
					dataoutputstream.writeByte(theCanvas.m_RecvieItemType[i]);
					dataoutputstream.writeInt(theCanvas.m_RecvieItemID[i]);
					dataoutputstream.writeInt(theCanvas.m_RecvieItemCount[i]);
					dataoutputstream.writeShort(theCanvas.m_RecvieItemBagIndex[i]);
				}
			}
			break;
		case 24074:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("landID")));
			dataoutputstream.writeByte(theCanvas.gameHome.roomType);
			break;
		case 24075:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("landID")));
			dataoutputstream.writeByte(theCanvas.gameHome.roomType);
			break;
		case 24076:
			if (theCanvas.gameHome.m_PayForLiaoYang) {
				dataoutputstream.writeInt(1);
			} else {
				dataoutputstream.writeInt(0);
			}
			// The pay flag goes out as a 4-byte int and is cleared after every send, so it covers
			// one request only.
			theCanvas.gameHome.m_PayForLiaoYang = false;
			break;
		case 24077:
			dataoutputstream.writeByte(0);
			break;
		case 24078:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("landID")));
			dataoutputstream.writeByte(theCanvas.gameHome.roomType);
			break;
		case 24079:
			dataoutputstream.writeByte(0);
			break;
		case 24080:
			dataoutputstream.writeByte(0);
			break;
		case 24081:
			dataoutputstream.writeInt(theCanvas.huo.m_SelectID);
			break;
		case 24082:
			dataoutputstream.writeInt(theCanvas.huo.m_SelectID);
			break;
		case 24083:
			dataoutputstream.writeByte(0);
			break;
		case 24084:
			dataoutputstream.writeByte(0);
			break;
		case 33025:
		case 33030:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33027:
			dataoutputstream.writeByte(0);
			break;
		case 33028:
		case 33029:
			// ifPanshi is set as soon as this request is written, before any reply arrives.
			ifPanshi = true;
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33032:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("souType").toString()));
			dataoutputstream.writeUTF(mgHasttable.get("souString").toString());
			break;
		case 33033:
			dataoutputstream.writeByte(0);
			break;
		case 33034:
			dataoutputstream.writeInt(UID);
			dataoutputstream.writeShort(aid);
			dataoutputstream.writeUTF(theCanvas.gameMenu.username);
			dataoutputstream.writeUTF(theCanvas.gameWorld.NameString);
			break;
		case 33035:
			dataoutputstream.writeUTF(theCanvas.gameWorld.NameString);
			break;
		case 33043:
			dataoutputstream.writeShort(aid);
			break;
		case 33045:
			// payType is indexed by the current menu index. The pay strings follow with no count,
			// so a reader must already know how many there are.
			dataoutputstream.writeByte(theCanvas.gameMenu.payType[theCanvas.cutString.menuIndex]);
			for (int i = 0; i < theCanvas.gameWorld.payString.length; i++) {
				dataoutputstream.writeUTF(theCanvas.gameWorld.payString[i]);
			}
			break;
		case 33050:
		case 33053:
			dataoutputstream.writeByte(0);
			break;
		case 33054:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33055:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("ifDrank")));
			break;
		case 33056:
			dataoutputstream.writeByte(0);
			break;
		case 33058:
			dataoutputstream.writeByte(theTrap.shiIndex);
			break;
		case 33062:
			dataoutputstream.writeInt(ogMember.meHP);
			dataoutputstream.writeInt(ogMember.meMP);
			// The monster ID is present only when HP is exactly 0, so a reader must check HP
			// before reading it.
			if(ogMember.meHP == 0){
				dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("monsterID")));
			}
			dataoutputstream.writeByte(theCanvas.gamePlaying.MonsterDid.size());
			for (int i = 0; i < theCanvas.gamePlaying.MonsterDid.size(); i++) {
				dataoutputstream.writeInt(((Member) theCanvas.gamePlaying.MonsterDid
						.elementAt(i)).ogmUID);
			}
			dataoutputstream.writeByte(theCanvas.gamePlaying.HeroEq.size());

			for (int i = 0; i < theCanvas.gamePlaying.HeroEq.size(); i++) {
				dataoutputstream
						.writeByte(((IEquip) theCanvas.gamePlaying.HeroEq
								.elementAt(i)).goodsType);
				// Type 3 entries carry resNum in place of an equipment UID.
				if (((IEquip) theCanvas.gamePlaying.HeroEq.elementAt(i)).goodsType == 3) {
					dataoutputstream
							.writeInt(((IEquip) theCanvas.gamePlaying.HeroEq
									.elementAt(i)).resNum);
				} else {
					dataoutputstream
							.writeInt(((IEquip) theCanvas.gamePlaying.HeroEq
									.elementAt(i)).EquipUID);
				}
			}
			// Both lists are emptied once written, so each report carries only what was added
			// since the last one. Their sizes go out as single bytes, so 256 entries would be sent
			// as count 0.
			theCanvas.gamePlaying.MonsterDid.removeAllElements();
			theCanvas.gamePlaying.HeroEq.removeAllElements();
			break;
		case 33064:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("useType")));
			break;
		case 33066:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("GoodsNum")));
			break;
		case 33068:
			dataoutputstream.writeUTF(theCanvas.gameMenu.username);
			break;
		case 33069:
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("NPCID")));
			break;
		case 33076:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("equipIndex")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("GoodsNum")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("moneyType")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("transationMoney")));
			break;
		case 33077:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("sendSelect")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("orderID")));
			break;
		case 33078:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("NPCID")));
			break;
		case 33083:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("bagType")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsNum")));
			break;
		case 33084:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("iiiiii")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsNum")));
			break;
		case 33088:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			break;
		case 33089:
			dataoutputstream.writeInt(ogMember.moveX);
			dataoutputstream.writeInt(ogMember.drawY);

			// newX and newY keep the position that was just reported.
			ogMember.newX = ogMember.moveX;
			ogMember.newY = ogMember.drawY;
			break;
		case 33091:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("equipIndex")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("bagIndex")));
			break;
		case 33097:
			dataoutputstream.writeByte(0);
			break;
		case 33098:
			dataoutputstream.writeByte(0);
			break;
		case 33101:
			// When banggong is 1, the fixed value 113 replaces the NPCID key, which is then not
			// read.
			if (Integer.parseInt(mgHasttable.get("banggong")) == 1) {
				dataoutputstream.writeShort(113);
			} else {
				dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("NPCID")));
			}
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("id")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("num")));
			break;
		case 33110:
			dataoutputstream.writeByte(0);
			break;
		case 33111:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("bbsType")));
			break;
		case 33112:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("bbsType")));
			dataoutputstream.writeUTF(mgHasttable.get("messageBody"));
			break;
		case 33113:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("messageID")));
			break;
		case 33118:
			// NPCID is sent as a byte here and in 3085, as a short in 33069, 33101, 34081 and
			// 34100, and as an int in 33078 and 34080. The text must fit the width each command
			// uses.
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("NPCID")));
			dataoutputstream.writeByte(theCanvas.buyNum);
			break;
		case 33132:
			dataoutputstream.writeUTF(mgHasttable.get("zhanghao").toString());
			dataoutputstream.writeUTF(mgHasttable.get("mima").toString());
			dataoutputstream.writeUTF(mgHasttable.get("nicheng").toString());
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("sex")));
			break;
		case 33175:
			dataoutputstream.writeByte(0);
			break;
		case 33200:
		case 33201:
			dataoutputstream.writeByte(0);
			break;
		case 33202:
		case 33203:
			dataoutputstream.writeUTF(mgHasttable.get("modifName"));
			break;
		case 33204:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33205:
		case 33223:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("ifDrank")));
			break;
		case 33206:
		case 33207:
		case 33208:
			dataoutputstream.writeByte(0);
			break;
		case 33209:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33210:
			dataoutputstream.writeByte(0);
			break;
		case 33211:
			// ifBangzhu is set as soon as this request is written, before any reply arrives.
			ifBangzhu = true;
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("ifDrank")));
			break;
		case 33212:
			dataoutputstream.writeByte(0);
			break;
		case 33213:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("ifDrank")));
			break;
		case 33214:
		case 33215:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33216:
		case 33217:
			dataoutputstream.writeByte(0);
			break;
		case 33218:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33219:
		case 33220:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("conquer")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33221:
		case 33222:
		case 33225:
		case 33227:
		case 33231:
			dataoutputstream.writeByte(0);
			break;
		case 33224:
		case 33233:
		case 33234:
		case 33236:
			dataoutputstream.writeByte(0);
			break;
		case 33226:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33228:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33229:
			dataoutputstream.writeUTF(mgHasttable.get("banghuiName"));
			break;
		case 33230:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("banghuiRank")));
			break;
		case 33232:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("juanzeng")));
			break;
		case 33235:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33275:
			dataoutputstream.writeByte(0);
			break;
		case 33300:
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("ZHENFA")));
			break;
		case 33301:
		case 33302:
		case 33304:
		case 33305:
		case 33306:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("zhenfaId")));
			break;
		case 33303:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("ZHENFA")));
			break;
		case 33307:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("uid")));
			break;
		case 33308:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33309:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("zhenfaId")));
			break;
		case 33310:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("zhenfaId")));
			break;
		case 33320:
			dataoutputstream.writeByte(0);
			break;
		case 33321:
			dataoutputstream.writeByte(0);
			break;
		case 33322:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("jiabei")));
			break;
		case 33332:
			// V_fileName must hold at least one name. Only the first is sent, after the fixed
			// short 240.
			dataoutputstream.writeShort(240);
			dataoutputstream.writeUTF((String) V_fileName.elementAt(0));
			break;
		case 33335:
			dataoutputstream.writeByte(0);
			break;
		case 33342:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("indexNum")));
			dataoutputstream.writeUTF(mgHasttable.get("selectName"));
			dataoutputstream.writeUTF(mgHasttable.get("message"));
			break;
		case 33374:
			dataoutputstream.writeByte(0);			
			break;
		case 33375:
			dataoutputstream.writeByte(0);	
			break;	
		case 33381:
			dataoutputstream.writeByte(0);	
			break;			
		case 33406:
			dataoutputstream.writeByte(0);
			break;
		case 33706:
			dataoutputstream.writeByte(0);
			break;
		case 33707:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("titleID")));
			break;
		case 33708:
			dataoutputstream.writeByte(0);
			break;
		case 33709:
		case 33710:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33775:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("feixingtype")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("feixingid")));
			break;
		case 33800:
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsNum")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsMoney")));
			break;
		case 33801:
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsID")));
			break;
		case 33802:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("GoodsID")));
			break;
		case 33803:
			dataoutputstream.writeUTF(mgHasttable.get("GoodsNum"));
			break;
		case 33804:
			dataoutputstream.writeShort(theCanvas.buyNum);
			break;
		case 33805:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33806:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsID")));
			break;
		case 33807:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeShort(theCanvas.buyGoods.EquipIndex);
			dataoutputstream.writeByte(theCanvas.buyGoods.equipKind);
			dataoutputstream.writeInt(theCanvas.buyGoods.EquipUID);
			dataoutputstream.writeByte(theCanvas.buyGoods.EquipNum);
			dataoutputstream.writeInt(theCanvas.buyGoods.Price);
			break;
		case 33808:
			dataoutputstream.writeByte(theCanvas.findType);
			dataoutputstream.writeUTF(mgHasttable.get("GoodsNum"));
			dataoutputstream.writeShort(theCanvas.buyNum);
			break;
		case 33809:
		case 33812:
			dataoutputstream.writeByte(0);
			break;
		case 33810:
		case 33811:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsNum")));
			break;
		case 33901:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33906:
			dataoutputstream.writeByte(0);
			break;
		case 33907:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("fightRecordID")));
			break;
		case 33908:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("fightRecordID")));
			break;
		case 33909:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("fightRecordID")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33910:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("ifDrank")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("orderID")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("bujianID")));
			break;
		case 33911:
			dataoutputstream.writeByte(0);
			break;
		case 34003:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("ifDrank")));
			break;	
		case 34005:
			// landID is a byte here and in 34111, 34115 and 34116, but an int in 3111, 3112 and
			// the home commands.
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("landID")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("seedID")));
			break;	
		case 34055:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("chatGoodsPlayerID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("chatCByte")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("chatGoodsID")));
			break;
		case 34061:
			dataoutputstream.writeByte(theCanvas.gamePlaying.magicID);
			dataoutputstream.writeByte(theCanvas.gamePlaying.magicLevel);
			if(theCanvas.gamePlaying.killerList != null && theCanvas.gamePlaying.killerList.size()>0){
				dataoutputstream.writeByte(theCanvas.gamePlaying.killerList.size());
				for(int i=0;i<theCanvas.gamePlaying.killerList.size();i++){
					dataoutputstream.writeByte(((Member)theCanvas.gamePlaying.killerList.elementAt(i)).type);
					dataoutputstream.writeInt(((Member)theCanvas.gamePlaying.killerList.elementAt(i)).ogmUID);
					// The first killer written while ifSetMubiao is false becomes the target. The
					// flag then keeps later entries from replacing it.
					if(!theCanvas.gamePlaying.ifSetMubiao){
						theCanvas.gamePlaying.ifSetMubiao = true;
						theCanvas.gamePlaying.killerID = ((Member)theCanvas.gamePlaying.killerList.elementAt(i)).ogmUID;
					}
					// Any entry matching the current target resets killTime to 50.
					if(theCanvas.gamePlaying.killerID == ((Member)theCanvas.gamePlaying.killerList.elementAt(i)).ogmUID){
						theCanvas.gamePlaying.killTime = 50;
					}
				}
			}else{
				// An empty or null list still sends a zero count followed by one zero int, five
				// bytes in all.
				dataoutputstream.writeByte(0);
				dataoutputstream.writeInt(0);				
			}

			// The spell fields and the killer list are reset after each send, so each 34061
			// reports only what was set since the previous one.
			theCanvas.gamePlaying.magicID = -1;
			theCanvas.gamePlaying.magicLevel = -1;
			if(theCanvas.gamePlaying.killerList != null && theCanvas.gamePlaying.killerList.size()>0){
				theCanvas.gamePlaying.killerList.removeAllElements();
			}
			break;
		case 34070:
			dataoutputstream.writeByte(0);
			break;
		case 34078:
			// Takes the head of V_LR, parsed as a byte, and removes it only after the coordinates
			// are written. One queued entry is used per send. An empty V_LR throws
			// ArrayIndexOutOfBoundsException before anything is written.
			dataoutputstream.writeByte(Byte.parseByte((String) theCanvas.gamePlaying.V_LR.elementAt(0)));
			dataoutputstream.writeInt(ogMember.moveX);
			dataoutputstream.writeInt(ogMember.drawY);
			theCanvas.gamePlaying.V_LR.removeElementAt(0);
			break;
		case 34080:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("NPCID")));
			break;
		case 34081:
		case 34100:
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("NPCID")));
			break;
		case 34083:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("missid")));
			break;
		case 34085:
			dataoutputstream.writeByte(0);
			break;
		case 34086:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			break;
		case 34088:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("Goodstype")));
			break;
		case 34089:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("Goodstype")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsNum")));
			break;
		case 34093:
			dataoutputstream.writeByte(0);
			break;
		case 34094:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("bagType")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsNum")));
			break;
		case 34095:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			break;	
		case 34096:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("GoodsNum")));
			break;
		case 34097:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("Goodstype")));
			break;
		case 34098:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("Goodstype")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsNum")));
			break;
		case 34099:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("Goodstype")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			break;
		case 34101:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("id")));
			break;
		case 34111:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("landID")));
			break;
		case 34114:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("shouType")));
			break;
		case 34115:
		case 34116:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("landID")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("seedID")));
			break;
		// Unknown commands get an empty body.
		default:
			break;
		}

	}

	/**
	 * Points per level: 3 up to level 40, 4 for 41–60, 5 for 61–100, 6 above 100.
	 */
	private int getAttributeNum(int Level){
		int AttributeAdd = 3;
		if(Level > 100){
			AttributeAdd = 6;
		}else if(Level > 60){
			AttributeAdd = 5;
		}else if(Level > 40){
			AttributeAdd = 4;
		}
		
		return AttributeAdd;
	}

	/**
	 * 根据经验获得道行
	 * @param exp 当前经验
	 * @return 道行(XX甲子 XX年 XX天 XX时辰)
	 */
	public String getDaoHang(int exp){
		String Str = "";
		
		// Units: 72 exp per 天, 26280 per 年, 1576800 per 甲子, 6 per 时辰. For example, 26352 gives
		// "$1@年$1@天". Any remainder under 6 is dropped.
		int i = exp / (72 * 365 * 60);
		if(i > 0){
			Str += "$"+i+"@"+"甲子";
		}
		
		exp = exp % (72 * 365 * 60);
		i = exp/(72 * 365);
		if(i > 0){
			Str += "$"+i+"@"+"年";
		}
									
		exp = exp % (72 * 365);
		i = exp / 72;
		if(i > 0){
			Str += "$"+i+"@"+"天";
		}
		
		exp = exp % 72;
		i = exp / 6;
		if(i > 0){
			Str += "$"+i+"@"+"时辰";
		}
		
		// Returns "0" when every part is zero, which includes exp below 6 and negative exp.
		if(Str.equals("")){
			Str = "0";
		}
				
		return Str;
	}
	
	/**
	 * 根据经验获得道行(带$2格式)
	 * @param exp 当前经验
	 * @return 道行(XX甲子 XX年 XX天 XX时辰)
	 */
	public String getCut(long exp){
		String Str = "";
		
		
		// Same units as getDaoHang, but with the "$2" prefix. The 甲子 count is cast to int. The
		// remainder is always below 1576800, so it fits in an int.
		int i = (int)(exp / (72 * 365 * 60));
		if(i > 0){
			Str += "$2"+i+"@"+"甲子";
		}
		
		int n = (int)(exp % (72 * 365 * 60));
		i = n/(72 * 365);
		if(i > 0){
			Str += "$2"+i+"@"+"年";
		}
									
		n = n % (72 * 365);
		i = n / 72;
		if(i > 0){
			Str += "$2"+i+"@"+"天";
		}
		
		n = n % 72;
		i = n / 6;
		if(i > 0){
			Str += "$2"+i+"@"+"时辰";
		}
		
		if(Str.equals("")){
			Str = "0";
		}
		
		return Str;
	}
	
	/**
	 * 根据等级获得当前等级需求经验
	 */
	private long getUpExp(int lv){
		// Levels outside 1–100 fall through to 200. The product is int arithmetic, then divided
		// and scaled per band. For example, lv 10 gives 1496 and lv 21 gives 21225.
		long exp = 200;
		if(lv >= 1 && lv <= 20){
			exp = ((lv-1)*(lv+2)*lv *12/10 + 200)*1;
		}else if(lv >= 21 && lv <= 40){
			exp = ((lv-1)*(lv+2)*lv *12/10 + 200)*18/10;
		}else if(lv >= 41 && lv <= 60){
			exp = ((lv-1)*(lv+2)*lv *12/10 + 200)*49/10;
		}
		else if(lv >= 61 && lv <= 80){
			exp = ((lv-1)*(lv+2)*lv *12/10 + 200)*87/10;
		}
		else if(lv >= 81 && lv <= 90){
			exp = ((lv-1)*(lv+2)*lv *12/10 + 200)*214/10;
		}
		else if(lv >= 91 && lv <= 100){
			exp = ((lv-1)*(lv+2)*lv *12/10 + 200)*287/10;
		}
		
		return  exp;
	}

	/** 
	 * 升到下一级所需要的经验 
	 */
	private int getLevelUpExp(int lv){
		int sum = 0;
		// This is expMax minus the sum of the requirements of all levels below lv.
		for(int i = 1; i <= lv - 1; i++){
			sum += (int)getUpExp(i);
		}
		
		return (int)(expMax - sum);
	}
	
	/**
	 * 获得当前化神期陷印升级经验值
	 */
	private int getSNSUpExp(int lv){
		int exp = 0;
 		// Any other level, including zero or below, uses (lv-3)*100. For example, level 9 gives
 		// 600 and level 10 gives 700.
 		if(lv >= 1 && lv <= 9){
			exp = (lv + 3) * 50;
		}else
			exp = (lv - 3) * 100;
		
		return exp;
	}

	/** 获得天赋技能SKill类实例 */
	private Skill getSkillByID(int id) {
		Skill s = null;
		// The whole array is scanned, so the last match wins. Returns null when no skill has this
		// id.
		for(int i = 0; i < theCanvas.skillData.length; i++){
			if(theCanvas.skillData[i].EquipUID == id){
				s =  theCanvas.skillData[i];
			}
		}
		
		return s;
	}

	/**
	 * 进入游戏获取数据
	 */
	private void enterGame(DataInputStream datainputstream)
			throws IOException {
		// The reads below must stay in the exact order the server writes the fields.
		initogMemberState();
		
		ogMember.ogmUID  = datainputstream.readInt();           //角色ID
		ogMember.ogmName = datainputstream.readUTF();          	//角色名
		ogMember.ogmType = datainputstream.readByte();         	//职业 
		ogMember.ogmVipLevel = datainputstream.readInt();		//vip等级
		ogMember.ogmHead = datainputstream.readUTF();			// 头像 
		// Each head image is loaded once per name and then reused.
		if(!theCanvas.gamePlaying.imgPlayerListHeads.containsKey(ogMember.ogmHead)){
			theCanvas.gamePlaying.imgPlayerListHeads.put(ogMember.ogmHead, InitIMG.createImage("/" + ogMember.ogmHead + ".png"));
		}
		// Two shorts are read in turn. The first goes to this object and the second to the member.
		Level = datainputstream.readShort();                 
		ogMember.ogmLevel = datainputstream.readShort(); 		//等级
		ogMember.expMin       = datainputstream.readInt();      //当前经验值
		ogMember.expUpgradeNeed = datainputstream.readInt();    //升级所需的经验值
	    ogMember.meMaxHP = datainputstream.readInt();   		//最大气血
	    ogMember.meHP = datainputstream.readInt();   			//当前气血
	    ogMember.meMaxMP = datainputstream.readInt();   		//最大内息
	    ogMember.meMP = datainputstream.readInt();   			//内息
	    ogMember.attackMin = datainputstream.readInt();   		//小攻击力
	    ogMember.attackMax = datainputstream.readInt();     	//大攻击力
		ogMember.physicalDefense  = datainputstream.readInt();  //物防
		ogMember.hitRate  = datainputstream.readInt();    		//命中率
		ogMember.dodge  = datainputstream.readInt();    		//闪避率 
		ogMember.knockRate   = datainputstream.readInt();    	//暴击率 
		ogMember.toughness   = datainputstream.readInt();    	//韧性
		ogMember.armorPenetration     = datainputstream.readInt(); //破甲率
	    ogMember.speed = datainputstream.readInt();    			//速度
	    ogMember.meMaxSP = datainputstream.readInt();   		//最大灵气
	    ogMember.meSP = datainputstream.readInt();   			//灵气
	    money = datainputstream.readInt(); 						//银元
	    goldCoin = datainputstream.readInt(); 					//金元
	    
	    //更新属性加点列表
	    theCanvas.gamePlaying.shuxingME[0] = ogMember.strengthMax; 
		theCanvas.gamePlaying.shuxingME[1] = ogMember.hitRate;
		theCanvas.gamePlaying.shuxingME[2] = ogMember.agilityMax;
		theCanvas.gamePlaying.shuxingME[3] = ogMember.dodge;
		theCanvas.gamePlaying.shuxingME[4] = ogMember.telekinesisMax;
		theCanvas.gamePlaying.shuxingME[5] = ogMember.knockRate;
		theCanvas.gamePlaying.shuxingME[6] = ogMember.enduranceMax;
		theCanvas.gamePlaying.shuxingME[7] = ogMember.speed;

	}	
	
	/**
	 * 判断网络链接
	 */
	void cmd3328(DataInputStream dis) throws IOException {
		netStatus = dis.readByte();	
		if (netStatus == 0) {
			switch (netStatus) {
			case 0:
			case 1:
			case 2:
				isNewPlayer = dis.readByte();
				/**
				 * 获得并设置SID UID
				 */
				String SID = dis.readUTF();
				String uidStr = dis.readUTF();
				MainMIDlet.setSid(SID);
				MainMIDlet.setUid(uidStr);
				
				/**
				 * 01版本号，0：最新 1：需要强制升级， 2：建议升级，有提示
				 */
				version = dis.readByte();
				// Version 1 sets the menu message but still parses the rest of the packet.
				if(version == 1){
					gameInfo = "发现新版本，请注意更新";
					netStatus = -66;
					theCanvas.changeToMenu();
				}else if(version == 2){
					updateDesc = dis.readUTF();
					updateURL = dis.readUTF();
					gameInfo = updateDesc;
					netStatus = -88;
					theCanvas.changeToMenu();
					theCanvas.gameMenu.setMenuStatus((byte) 126);
					break;
				}else if(version == 3){
					fileVer = dis.readShort();
					String FileNameStr = dis.readUTF();
					
					getFileName(FileNameStr);
				}
				
				UID = dis.readInt();//平台UID 跟角色ID不是一个概念
				int SessionID = dis.readInt();
				MIDlet.netManager.setSessionID(SessionID);			
				
				/**
				 * 设置游戏标示
				 */
				MID = theCanvas.gameWorld.NameString;
				/**
				 * 是否可以充值
				 */
				MIDlet.payOpen = dis.readByte() == 1;
				
				theCanvas.gameMenu.seleteName = dis.readUTF();
				
				theCanvas.gameMenu.username = theCanvas.gameMenu.seleteName;				
				if (netStatus == 0) {
	
					theCanvas.gameMenu.zones.clear();
					List<ZoneInfo> serverList = new ArrayList<ZoneInfo>();
					ServerInfo lastServerInfo = null;
					
					//上次登陆的服务器信息
					byte lastserverSign = dis.readByte();// 0：没有上次登陆服务器列表  1：上次登陆的服务器信息
					if (lastserverSign == 1) {//上次登陆的服务器信息
						lastServerInfo = new ServerInfo();
						lastServerInfo.id = dis.readShort();
						lastServerInfo.name = dis.readUTF();
						lastServerInfo.ServerIP = dis.readUTF();
						lastServerInfo.ServerPort = dis.readUTF();
						lastServerInfo.status = dis.readByte();//1 新服,2:爆满,3:维护,4:推荐
						lastServerInfo.lastServerSign = dis.readByte();//0:非上次登陆过的服务器  1: 上次登陆过的服务器
					}
				
					//解析服务器列表
					byte FuWuqiNum = dis.readByte();		
					// Every zone starts with the last-login server, when there is one.
					for (int i=0;i<FuWuqiNum;i++)
					{
						byte fuwuqiNumber = dis.readByte();//该区服务器数量
						ZoneInfo zoneInfo = new ZoneInfo();
						
						if(lastServerInfo != null){
							zoneInfo.servers.add(lastServerInfo);
						}
						
						//服务器信息
						for (int j = 0; j < fuwuqiNumber; j++) {
							// Zone id and name come with each server record, so the last record in
							// a zone sets them.
							zoneInfo.id = dis.readByte();
							zoneInfo.name = dis.readUTF();
							
							ServerInfo serverInfo = new ServerInfo();
							serverInfo.id = dis.readShort();
							serverInfo.name = dis.readUTF();
							serverInfo.ServerIP = dis.readUTF();
							serverInfo.ServerPort = dis.readUTF();
							serverInfo.status = dis.readByte();
							serverInfo.lastServerSign = dis.readByte();// 0:非上次登陆过的服务器  1: 上次登陆过的服务器
							
							zoneInfo.servers.add(serverInfo);
						}
						
						serverList.add(zoneInfo);
					}
					
					theCanvas.gameMenu.zones = serverList;
									
					//服务器列表和图片列表同时创建
					ZoneInfo zone = theCanvas.gameMenu.zones.get(0);
					if (theCanvas.gameMenu.searchServerBn == null) {
						theCanvas.gameMenu.searchServerBn = new Button[zone.servers.size()];
						for (int i = 0; i < theCanvas.gameMenu.searchServerBn.length; i++)
							theCanvas.gameMenu.searchServerBn[i] = new Button(theCanvas.gameMenu.searchServerBnImg[zone.servers.get(i).status], 0);
					}
				}
				/**服务器满员*/
				if (netStatus == 1) {										
					//登陆失败
					ogMember.ogmSex = -1;
					gameInfo = "服务器满员请重试";
					theCanvas.changeToMenu();
				}else if(netStatus == 2){
					
					byte l1 = dis.readByte();//省市区数量
					localList = new LocaList[l1];
					for(int i = 0; i < l1; i++){
						localList[i] = new LocaList();
						byte l2 = dis.readByte();//服务器ID数量
						localList[i].locaID = dis.readByte();//省市区ID
						localList[i].locaName = dis.readUTF();//省市区名字
						localList[i].svrList = new LocaList[l2];
						
						for(int j = 0; j < l2; j++){
							localList[i].svrList[j] = new LocaList();
							localList[i].svrList[j].locaID = dis.readShort();//服务器ID
							localList[i].svrList[j].locaName = dis.readUTF();//服务器名字
							
							byte l3 = dis.readByte();//同一个服务器的好友的数量
							localList[i].svrList[j].svrType = l3;
							localList[i].svrList[j].friendName = new String[l3];
							for(int k = 0; k < l3; k++){
								localList[i].svrList[j].friendName[k] = dis.readUTF();
								
							}
						}
					}
				}
				//主动断开连接
				MIDlet.netManager.disConnection();
				
				break;
			default:
				//登陆失败
				ogMember.ogmSex = -1;
				netStatus = -44;
				gameInfo = dis.readUTF();
				theCanvas.changeToMenu();
				break;
			}
			
		}  else if (netStatus == -2) {
			// Status -2 carries a download URL and a version string. Status -1 carries only a
			// message.
			theCanvas.gameMenu.downloadUrl = dis.readUTF();
			theCanvas.gameMenu.newVersion = dis.readUTF();
		} else if (netStatus == -1) {
			theCanvas.isTiShi = 2;
			gameInfo = dis.readUTF();
		}
	}
	/**
	 * 若上次登陆的服务器在服务器列表中，则将其作为单独一区加入列表首位
	 * 
	 * @param lastServerInfo
	 */
	private List<ZoneInfo> addLastServerToServerList(ServerInfo lastServerInfo, List<ZoneInfo> serverList) {
		// The same list is returned, with the last server added at the front as its own zone only
		// when its id appears in some zone.
		if (lastServerInfo != null) {
			if(serverList.size() == 0){
				return serverList;
			}else{
				for (ZoneInfo zoneInfo : serverList) {
					for (ServerInfo serverInfo : zoneInfo.servers) {
						if (serverInfo.id == lastServerInfo.id) {
							ZoneInfo lastZoneInfo = new ZoneInfo();
							lastZoneInfo.servers.add(lastServerInfo);
							serverList.add(0, lastZoneInfo);
							return serverList;
						}
					}
				}
			}
		}
		return serverList;
	}
	
	void  cmd3330(DataInputStream dis) throws IOException {
		byte serverSt = dis.readByte();
						
		switch(serverSt){
		//成功（数据），跳进主界面
		case 0:
			MIDlet.netManager.setSessionID(dis.readInt());
			roleTopNum = dis.readByte();
			roleNum = dis.readByte();
			// Old role arrays are cleared first, so a reply without roles leaves no stale list.
			roleId = null;
			roleName = null;
			rank = null;
			playerType = null;
			// With no roles, the server sends talent screens instead, keyed by screen index cast
			// to byte.
			if (roleNum == 0) {
				 int playNum = dis.readInt(); // 多少个天赋界面
				for(int i = 0; i < playNum; i++){
					int tianfuNum = dis.readInt(); //多少项天赋
					Vector<Skill> tianFuSkill = new Vector<Skill>();
					for(int j = 0; j < tianfuNum; j++){
						Skill skill = new Skill();
						skill.EquipName = dis.readUTF();
						skill.ImageID = dis.readUTF();
						skill.EquipDescribe = dis.readUTF(); //天赋为空字符串
						
						//加入技能图片列表中
						GameIcon.addGoodsIcon(skill.ImageID);
						
						tianFuSkill.addElement(skill);
					}
					//记录天赋信息
					theCanvas.gameMenu.allPlayerTianFuSkillInfo.put((byte)i, tianFuSkill);
				}
				break;
			} else {
				roleId = new int[roleNum];
				roleName = new String[roleNum];
				rank = new int[roleNum];
				playerType = new byte[roleNum];						
				for (byte i = 0; i < roleNum; i++) {
					if (i < roleNum) {
						roleId[i] = dis.readInt();
						playerType[i] = dis.readByte();
						rank[i] = dis.readInt();
						roleName[i] = dis.readUTF();
					} else {
						roleId[i] = -1;
						playerType[i] = -1;
						rank[i] = -1;
						roleName[i] = "创建新角";
					}
				}
				break;
			}

		case -1:
			if (ifFirst) {
				ogMember.ogmSex = -1; 		//如果是首次连接服务器 则 清空
			}
			gameInfo = dis.readUTF();
			netStatus = -44;
			theCanvas.changeToMenu();
			break;
		case -2:
			if (ifFirst) {
				ogMember.ogmSex = -1; 		//如果是首次连接服务器 则 清空
			}
			gameInfo = dis.readUTF();
			netStatus = -2;
			theCanvas.changeToMenu();
			break;
		case -3:
			if (ifFirst) {
				ogMember.ogmSex = -1; 		//如果是首次连接服务器 则 清空
			}
			gameInfo = dis.readUTF();
			// Status -3 is shown to the menu as netStatus 1.
			netStatus = 1;
			theCanvas.changeToMenu();
			break;
		default:
			break;
		}	
	}
	
	//进入游戏
	void  cmd3331(DataInputStream dis) throws IOException {	
			byte RT = dis.readByte();
			switch(RT){
			//成功（数据），跳进主界面
			case 0:
				// The new-player byte comes twice in this packet. The later one, inverted, drives
				// eTempIsNewPlayer.
				isNewPlayer = dis.readByte();				
				theCanvas.serviceID = dis.readInt(); //服务器ID
				
				MainCanvas.ifGoXinshou = false;
				MainCanvas.ifFristXunLian = false;
				try {
					//进入游戏清空bean数据
					clearPlayer();
										
					//进行主界面数据初始化
					enterGame(dis);
					
					byte isNewplayer = dis.readByte();
					// 0 means new player.
					theCanvas.eTempIsNewPlayer = isNewplayer != 0? false :true;
					theCanvas.eNewPlayerAgainPaces = dis.readByte();
					log.i("新手的步数", "=====>>>>" + theCanvas.eTempIsNewPlayer + "<===>" + theCanvas.eNewPlayerAgainPaces);
					theCanvas.gameMenu.lotteryCiShu = dis.readInt();//免费抽奖次数
					
					//***********************TD统计角色开始********************************
					/* TD统计 */					
					/* ---------------角色id---------------- */
					PlayerID = ogMember.ogmUID;
					Account = TDGAAccount.setAccount(PlayerID + "");
							
					/* ---------------创建角色---------------- */
					Account.setAccountType(TDGAAccount.AccountType.REGISTERED);
					
					/* ---------------角色等级---------------- */
					Account.setLevel(ogMember.ogmLevel);
							
					/* ---------------区服名字--------------- */
					Account.setGameServer(theCanvas.serviceID+ "");
												
					String  accountName = ogMember.ogmName;
															
					/* ---------------游戏名字--------------- */
					String oName;
					// Names starting with "$0x" drop their first 15 characters and the last one
					// before being sent as the account name.
					if(ogMember.ogmName.substring(0, 3).equals("$0x")){
						accountName = ogMember.ogmName.substring(15, ogMember.ogmName.length()-1);
					}
					oName = accountName;
					Account.setAccountName(oName);
					SharedPreferences sharedPre = MIDlet.activity.getSharedPreferences("playId_key", MIDlet.activity.MODE_PRIVATE);
					int playDedID = sharedPre.getInt("playId_key", -1);
					// The stored id is written only when it differs from the current role.
					if(playDedID != PlayerID){
						SharedPreferences.Editor editor = sharedPre.edit();
						editor.putInt("playId_key", PlayerID);
						editor.commit();
					}
					readInfo();
					writeInfo();
					//***********************TD统计角色结束********************************
				} catch (EOFException e) {
					gameInfo = "数据异常(3331)";
					theCanvas.changeToMenu();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				
				break;
			case -1:
				if (ifFirst) {
					ogMember.ogmSex = -1; 		//如果是首次连接服务器 则 清空
				}
				gameInfo = dis.readUTF();
				netStatus = 1;
				theCanvas.changeToMenu();
				break;
			case -2:
				if (ifFirst) {
					ogMember.ogmSex = -1; 		//如果是首次连接服务器 则 清空
				}
				gameInfo = dis.readUTF();
				netStatus = -44;
				theCanvas.changeToMenu();
				break;
			}
				
			
	}

	public	 void	 cmd9200(DataInputStream dis) throws IOException {
		netStatus = dis.readByte();
		if (netStatus == 0) {
			int fifhtLogLen = dis.readInt();
			// The log is cleared before reading, so each reply replaces the previous one.
			theCanvas.gamePlaying.fightLog.removeAllElements();
			if (fifhtLogLen > 10) {
				// Beyond 10 lines the scroll range is (len-11)*flhs. For example, 15 lines give
				// 4*flhs. The view is reset to the top either way.
				theCanvas.gamePlaying.fightLogHCount = (fifhtLogLen - 11) * theCanvas.gamePlaying.flhs;
				theCanvas.gamePlaying.fightLogMoveY  = 0;
			}else{
				theCanvas.gamePlaying.fightLogHCount = 0;
				theCanvas.gamePlaying.fightLogMoveY  = 0;
			}
			for (int i = 0; i < fifhtLogLen; i++) {
				String str = dis.readUTF();
				theCanvas.gamePlaying.fightLog.add(str);
				System.out.println(str);
			}
			theCanvas.gamePlaying.isShowFightLog = true;
		}else{
			theCanvas.isTiShi = 2;
			gameInfo = dis.readUTF();
		}	
	}

    /**
     * 剧情任务
     * @param dis
     * @throws IOException
     */
    private void cmd6126(DataInputStream dis) throws IOException {
        netStatus = dis.readByte();
        if (netStatus == 0) {
        	
            theCanvas.gamepve.thePlotState = dis.readByte();//当前剧情状态	
            
            // Only state 1 carries a plot list. Any other state leaves the previous arrays
            // untouched.
            if (theCanvas.gamepve.thePlotState ==1) {
            	// Cleared before reading, so a stream that fails partway leaves these null rather
            	// than holding a mix of old and new plot data.
            	theCanvas.gamepve.taskThePlotType = null;
            	theCanvas.gamepve.taskThePlotId = null;
            	theCanvas.gamepve.taskThePlotLocation = null;
            	theCanvas.gamepve.taskThePlotInfomation = null;
            	
            	theCanvas.gamepve.taskThePlotImage = null;
            	theCanvas.gamepve.taskThePlotName = null;
            	
				int Count = dis.readInt();
            	Vector<Byte> plotTypes = new Vector<Byte>();
            	Vector<Integer> plotIds = new Vector<Integer>();
            	Vector<Byte> plotLocations = new Vector<Byte>();
            	Vector<String> plotInfos = new Vector<String>();
            	Vector<String> plotImages = new Vector<String>();
            	Vector<String> plotNames = new Vector<String>();
            	// The fields of each entry are read in a fixed order: type, id, then image and
            	// name only when the type is 1, then location and text. A change on either side
            	// shifts every field that follows.
            	for (int i=0;i<Count;i++) {
                	byte plotType = dis.readByte();//1=发布者，0=接受者
                	plotTypes.add(plotType);
                	plotIds.add(dis.readInt());//当前剧情id
                	if (plotType ==1) {
                		String plotImage = dis.readUTF();//.mdl名字
                		plotImages.add(plotImage);
                		theCanvas.gamepve.addTaskShowAni(plotImage);
                		plotNames.add(dis.readUTF());
                	}else{
                		// Receiver lines carry no model or name on the wire. They get an empty
                		// image and the player's own name so every vector stays the same length;
                		// ogMember must be set before this reply arrives.
                		plotImages.add("");//.mdl名字
                		plotNames.add(ogMember.ogmName);
                	}
                	
                	
                	plotLocations.add(dis.readByte());////对话在0左，1右，
                	plotInfos.add(dis.readUTF());	
				}
            	// Sizing from the vector rather than Count means a zero or negative Count gives
            	// empty arrays instead of a negative array size. All six vectors get one entry per
            	// loop pass, so index i refers to the same plot line in every array.
            	int plotCount = plotTypes.size();
            	theCanvas.gamepve.taskThePlotType = new byte[plotCount];
            	theCanvas.gamepve.taskThePlotId = new int[plotCount];
            	theCanvas.gamepve.taskThePlotLocation = new byte[plotCount];
            	theCanvas.gamepve.taskThePlotInfomation = new String[plotCount];
            	theCanvas.gamepve.taskThePlotImage = new String[plotCount];
            	theCanvas.gamepve.taskThePlotName = new String[plotCount];
            	for (int i=0;i<plotCount;i++) {
                	theCanvas.gamepve.taskThePlotType[i] = plotTypes.elementAt(i);
                	theCanvas.gamepve.taskThePlotId[i] = plotIds.elementAt(i);
                	theCanvas.gamepve.taskThePlotImage[i] = plotImages.elementAt(i);
                	theCanvas.gamepve.taskThePlotName[i] = plotNames.elementAt(i);
                	theCanvas.gamepve.taskThePlotLocation[i] = plotLocations.elementAt(i);
                	theCanvas.gamepve.taskThePlotInfomation[i] = plotInfos.elementAt(i);
            	}
            }
            
            
        } else {
        	// On failure the server sends a message string, shown through prompt mode 2.
        	theCanvas.isTiShi =2;
            gameInfo = dis.readUTF();
        }
    }
    /**
     * 排行榜的信息
     * @param dis
     *            文本输入流
     * @throws IOException
     */
    private void cmd6600(DataInputStream dis) throws IOException {
        // A failed reply reads nothing further and leaves the leaderboard fields unchanged.
        netStatus = dis.readByte();
        if (netStatus == 0) {
            theCanvas.gamePlaying.cm_TopListType = dis.readByte();// 排行榜的类型
            
            theCanvas.gamePlaying.cm_TodayPlayerTopListNumber = dis.readInt();// 今日排行人数
            theCanvas.gamePlaying.todayPlayerTopList = null;
            theCanvas.gamePlaying.todayPlayerTopList = new Vector<ChallengeMatchPlayerInfo>();
            for (int i = 0; i < theCanvas.gamePlaying.cm_TodayPlayerTopListNumber; i++) {            	
            	ChallengeMatchPlayerInfo myCMP = new ChallengeMatchPlayerInfo();
            	myCMP.headFileName = dis.readUTF();// 头像
                 
            	myCMP.initPlayerHead(myCMP.headFileName);
            	myCMP.name = dis.readUTF();//名字
                 
                myCMP.winningStreakNumber = dis.readInt();//连杀数
                 
                myCMP.achieveTime = dis.readUTF();//达到冠宝的时间
                 
                theCanvas.gamePlaying.todayPlayerTopList.add(myCMP);
            }
            theCanvas.gamePlaying.cm_TodayMostWinningStreakNumber = dis.readInt();// 今日最高连杀
            theCanvas.gamePlaying.cm_SelfRank = dis.readInt();// 自己的当前排名
            theCanvas.gamePlaying.cm_SelfWinningStreakNumber = dis.readInt();// 自己的连续胜利数
            theCanvas.gamePlaying.cm_CurTopListAwardInfo = dis.readUTF();// 当前排行前X名的奖励
            theCanvas.gamePlaying.cm_HasAwardInfo = dis.readByte();// 是否有可以领取的奖励
            // Cleared before the flag is tested, so the yesterday list is null whenever no award
            // info is sent.
            theCanvas.gamePlaying.yesterdayPlayerTopList = null;
            if (theCanvas.gamePlaying.cm_HasAwardInfo == 1) {
            	theCanvas.gamePlaying.cm_YesterdayTopListNumber = dis.readInt();// 昨日排行人数
                theCanvas.gamePlaying.yesterdayPlayerTopList = new Vector<ChallengeMatchPlayerInfo>();
                
                
                for (int i = 0; i < theCanvas.gamePlaying.cm_YesterdayTopListNumber; i++) {
                	ChallengeMatchPlayerInfo myCMP = new ChallengeMatchPlayerInfo();
                	myCMP.headFileName = dis.readUTF();// 头像
                     
                	myCMP.initPlayerHead(myCMP.headFileName);
                	myCMP.name = dis.readUTF();//名字
                     
                    myCMP.winningStreakNumber = dis.readInt();//连杀数
                     
                    myCMP.achieveTime = dis.readUTF();//达到冠宝的时间
                     
                    theCanvas.gamePlaying.yesterdayPlayerTopList.add(myCMP);
                }
                theCanvas.gamePlaying.cm_SelfYesterdayRank = dis.readInt();// 自己昨天的排名
                theCanvas.gamePlaying.cm_AwardNumber = dis.readInt();// 可以领取第几个奖励
            }
            theCanvas.gamePlaying.cm_HasChallengeBeforeInfo = dis.readByte();// 是否有当前挑战之前的信息提示（冷却时间提示）
            if (theCanvas.gamePlaying.cm_HasChallengeBeforeInfo == 1) {
                // When the flag is not 1 this text is not read and keeps its previous value.
                theCanvas.gamePlaying.cm_ChallengeBeforeInfo = dis.readUTF();
            }
            theCanvas.gamePlaying.cm_HasChallengePlayer = dis.readByte();// 有无挑战对手
            if (theCanvas.gamePlaying.cm_HasChallengePlayer == 1) {
            	theCanvas.gamePlaying.challengePlayer = null;
            	theCanvas.gamePlaying.challengePlayer = new Member();
                // UID
            	theCanvas.gamePlaying.challengePlayer.ogmUID = dis.readInt();
                // 等级
            	theCanvas.gamePlaying.challengePlayer.ogmLevel = dis.readInt();
                // 头像
            	theCanvas.gamePlaying.challengePlayer.ogmHead = dis.readUTF();
                // USERNAME
            	theCanvas.gamePlaying.challengePlayer.ogmName = dis.readUTF();
                // 动画文件名
                String ogm_ani = dis.readUTF();
                // The model path is built from the sent name: "abc" becomes "model/abc.mdl".
                theCanvas.gamePlaying.challengePlayer.ani = new Animation("model/" + ogm_ani + ".mdl");
                theCanvas.gamePlaying.challengePlayer.ani.setAction(2, 1);
            } else {
                // 不能挑战的原因说明
            	theCanvas.gamePlaying.cm_NotCanChallengePlayer = dis.readUTF();
            }
            // The award view flag mirrors cm_HasAwardInfo, so it is shown only when award data was
            // sent.
            if (theCanvas.gamePlaying.cm_HasAwardInfo == 1) {

            	theCanvas.gamePlaying.isShowMorrowAward = true;
            } else {

            	theCanvas.gamePlaying.isShowMorrowAward = false;
            }
        }
    }

    /**
     * 挑战赛开启状态及榜首玩家信息
     * 
     * @param dis
     *            文本输入流
     * @throws IOException
     */
    private void cmd6602(DataInputStream dis) throws IOException {

        netStatus = dis.readByte();
        if (netStatus == 0) {
            theCanvas.gameMenu.pms_ChallengeOpen = dis.readByte();
            // Area type and leader fields are sent only while the challenge is open. Otherwise
            // they keep earlier values.
            if (theCanvas.gameMenu.pms_ChallengeOpen == 1) {
                // 副本(等级区域)类型
                theCanvas.gameMenu.pms_LevelAreaType = dis.readByte();
                // 有无前一名玩家信息
                theCanvas.gameMenu.pms_HasFirst = dis.readByte();
                if (theCanvas.gameMenu.pms_HasFirst == 1) {
                    // 前一名玩家头像
                    theCanvas.gameMenu.pms_FirstHeadFileName = dis.readUTF();
                    // 前一名玩家名字
                    theCanvas.gameMenu.pms_FirstName = dis.readUTF();
                    // 前一名玩家连杀数
                    theCanvas.gameMenu.pms_WinningStreak = dis.readInt();
                }
            }
            
            // The rank is copied from Level on every successful reply, whether or not the
            // challenge is open.
            theCanvas.gamePlaying.eCurrentMilitaryRank = Level;
        }
    }

    /**
     * 开宝箱
     * 
     * @param dis
     *            文本输入流
     * @throws IOException
     */
    private void cmd5218(DataInputStream dis) throws IOException {
        netStatus = dis.readByte();
        if (netStatus == 0) {
            theCanvas.gamePlaying.hasOpenBaoXiang = true;
            // The box screen is created on first use. It must exist before paiChuCards is assigned
            // below.
            if (theCanvas.gameBox == null) {
                theCanvas.gameBox = new GameBox(theCanvas, this);
            }
            // 按需加载宝箱界面图片
            if (Image.isEmpty(theCanvas.box_back)) {
                theCanvas.box_back = InitIMG.createImage("/choujiang_backpic.png");
            }
            if (Image.isEmpty(theCanvas.box_huodejiangli)) {
                theCanvas.box_huodejiangli = InitIMG.createImage("/choujiang_tishizi.png");
            }
            if (theCanvas.bxChouJiangbn == null) {
                theCanvas.bxChouJiangbn = new Button(InitIMG.createImage("/choujiang_choujiang.png"), 0);
                theCanvas.bxChouJiangbn.setMultipleArea(0.7F, 0.7F);
            }
            if (Image.isEmpty(theCanvas.box_baoxiang)) {
                theCanvas.box_baoxiang = InitIMG.createImage("/choujiang_baoxiang.png");
            }
            // 跳过一个不用的字段
            dis.readUTF();
            // Cleared before the goods loop so the list holds only this box's items.
            theCanvas.baoxiangImgList.removeAllElements();
            GameBox.lucky_Cardnum = dis.readInt();
            GameBox.lucky_CardID = dis.readInt();
            GameBox.lucky_CardPrice = dis.readInt();
            GameBox.lucky_CardType = dis.readByte();
            theCanvas.gameBox.paiChuCards = null;
            int cards = dis.readInt();
            ByteArrayOutputStream cardBytes = new ByteArrayOutputStream();
            for (int i = 0; i < cards; i++) {
                // The cards are copied one byte at a time; a count of zero yields an empty array,
                // not null.
                cardBytes.write(dis.readByte());
            }
            theCanvas.gameBox.paiChuCards = cardBytes.toByteArray();
            // 宝箱中的物品
            int goodsCount = dis.readByte();
            for (int i = 0; i < goodsCount; i++) {
                Goods goods = new Goods();
                goods.EquipIndex = (short) i;
                goods.isCardUp = true;
                goods.isPaiChuUsable = true;
                goods.EquipUID = dis.readInt();
                goods.equipKind = dis.readByte();
                goods.EquipType = dis.readByte();
                goods.ImageID = dis.readUTF();
                GameIcon.addGoodsIcon(goods.ImageID);
                goods.choosedpercent = dis.readByte();
                // Kind 2 carries a job type before the name and the equipment block after it.
                // Every other kind carries only a description.
                if (goods.equipKind == 2) {
                    goods.jobType = dis.readByte();
                }
                goods.EquipName = dis.readUTF();
                if (goods.equipKind == 2) {
                    // 装备
                    goods.equipLevel = dis.readInt();
                    goods.equipOccupation = dis.readUTF();
                    goods.equipBasicsAttribute = dis.readUTF();
                    goods.equipQualityAttribute = dis.readUTF();
                    goods.equipSuitID = dis.readInt();
                    // Suit entries and the suit attribute are on the wire only when the suit id is
                    // non-zero.
                    if (goods.equipSuitID != 0) {
                        int suitCount = dis.readInt();
                        for (int j = 0; j < suitCount; j++) {
                            // Even-indexed strings get a leading "|" and six trailing spaces, so
                            // pairs share one segment. With four strings a, b, c, d this appends
                            // "|a      b|c      d".
                            goods.equipSuitInfo += (j % 2 == 0 ? "|" : "") + dis.readUTF()
                                    + (j % 2 == 0 ? "      " : "");
                        }
                        goods.equipSuitAttribute = dis.readUTF();
                    }
                    goods.equipQuality = dis.readByte();
                } else {
                    goods.EquipDescribe = dis.readUTF();
                }
                theCanvas.baoxiangImgList.add(goods);
            }
            // The animation state is reset before igInit so every opening starts from the same
            // position and alpha.
            theCanvas.gameBox.isShowBaoXiangAction = true;
            theCanvas.gameBox.isShowKaiBaoXiang = false;
            theCanvas.gameBox.baoXiangActOffsetY = 280;
            theCanvas.gameBox.chouJiangImgAlp = 0;
            theCanvas.isChoujiangOrBaoxiang = 1;
            theCanvas.gameBox.igInit();
        } else {
            theCanvas.isTiShi =2;
            gameInfo = dis.readUTF();
        }
    }

    // the fight asked after the guild quest's 7083 (GameGuild.cmdWhile starts it), laid out as 3601's
    private void cmd6101(DataInputStream dis) throws IOException {
        cmd3601(dis);
    }

    /**
     * 任务列表
     * 
     * @param dis
     *            文本输入流
     * @throws IOException
     */
    private void cmd5102(DataInputStream dis) throws IOException {
        netStatus = dis.readByte();
        if (netStatus == 0) {
            theCanvas.gameMission.v_Missions.removeAllElements();
            theCanvas.gameMission.v_Missions_Complet = dis.readUTF();
            theCanvas.gameMission.show_missionType = 1;
            int num = dis.readInt();
            // 超过4条时的可滚动高度
            if (num > 4) {
                theCanvas.gameMission.contentCount = (num - 4) * theCanvas.gameMission.iths;
            } else {
                theCanvas.gameMission.contentCount = 0;
            }
            for (int i = 0; i < num; i++) {
                Goods mission = new Goods();
                mission.EquipUID = dis.readInt();
                mission.isNew = dis.readByte();
                mission.EquipName = dis.readUTF();
                mission.EquipDescribe = dis.readUTF();
                // Names over 12 characters keep their first 12 and gain six dots, so a
                // 15-character name shows as 18 characters.
                if (mission.EquipName.length() > 12) {
                    mission.EquipName = mission.EquipName.substring(0, 12) + "......";
                }
                mission.level = dis.readByte();
                mission.ifUsed = dis.readByte();
                theCanvas.gameMission.v_Missions.addElement(mission);
            }
            if (theCanvas.gameMission.rw_WanChengBn != null) {
                theCanvas.gameMission.rw_WanChengBn = null;
            }
            theCanvas.gameMission.rw_WanChengBn = new Button[theCanvas.gameMission.v_Missions.size()];
            for (int i = 0; i < theCanvas.gameMission.rw_WanChengBn.length; i++) {
                theCanvas.gameMission.rw_WanChengBn[i] = new Button(theCanvas.gameMission.m_wancheng, 0);
            }
            theCanvas.gameMission.isShowMission = true;
            if (theCanvas.gameMission.v_Missions.size() > 0) {
                theCanvas.current_mission_ID = theCanvas.gameMission.v_Missions.elementAt(0).EquipUID;
            }
            theCanvas.reward_offy = 0;
            // This runs after the first mission is picked, so isMission_21 always overrides it
            // with 30.
            if (theCanvas.isMission_21) {
                theCanvas.current_mission_ID = 30;
            }
        } else {
            theCanvas.isTiShi =2;
            gameInfo = dis.readUTF();
        }
    }

    /**
     * 任务详情
     * 
     * @param dis
     *            文本输入流
     * @throws IOException
     */
    private void cmd5101(DataInputStream dis) throws IOException {
        netStatus = dis.readByte();
        if (netStatus == 0) {
            // Only mission 12 sends this extra int ahead of the purpose text. It must be read
            // first or the purpose read is misaligned.
            if (theCanvas.current_mission_ID == 12) {
                theCanvas.isSendSystemEmail = (dis.readInt() == 0);
            }
            theCanvas.gameMission.mission_purpose = dis.readUTF();
            // The "+" is escaped because split takes a regular expression. "a+b" gives {"a", "b"}.
            theCanvas.gameMission.temp = theCanvas.gameMission.mission_purpose.split("\\+");
            theCanvas.gameMission.isShowMission = true;
            int cou = 0;
            // Any mission with a UID over 100, or the current mission already marked used,
            // disables doing it. The loop stops at the current mission's match, and isDoMission
            // becomes true only when neither case was seen.
            for (int i = 0; i < theCanvas.gameMission.v_Missions.size(); i++) {
                Goods mission = theCanvas.gameMission.v_Missions.elementAt(i);
                if (mission.EquipUID > 100) {
                    theCanvas.gameMission.isDoMission = false;
                    cou++;
                }
                if (mission.EquipUID == theCanvas.current_mission_ID && mission.ifUsed == 1) {
                    theCanvas.gameMission.isDoMission = false;
                    cou++;
                    break;
                }
            }
            if (cou == 0) {
                theCanvas.gameMission.isDoMission = true;
            }
            theCanvas.gameMission.show_missionType = 0;
        }
    }

    /**
     * 任务列表
     * 
     * @param dis
     *            文本输入流
     * @throws IOException
     */
    private void cmd5100(DataInputStream dis) throws IOException {
        netStatus = dis.readByte();
        // The list is emptied even when the request failed, so a stale list is never shown.
        theCanvas.gameMission.v_Missions.removeAllElements();
        if (netStatus == 0) {
            int num = dis.readInt();
            if (num > 4) {
                theCanvas.gameMission.contentCount = (num - 4) * theCanvas.gameMission.iths;
            } else {
                theCanvas.gameMission.contentCount = 0;
            }
            if (num <= 0) {
                gameInfo = MIDlet.getStringInfo(R.string.STRID_10135);
                theCanvas.isTiShi =2;
            }
            for (int i = 0; i < num; i++) {
                Goods mission = new Goods();
                mission.EquipUID = dis.readInt();
                mission.isNew = dis.readByte();
                mission.EquipName = dis.readUTF();
                mission.EquipDescribe = dis.readUTF();
                if (mission.EquipName.length() > 12) {
                    mission.EquipName = mission.EquipName.substring(0, 12) + "......";
                }
                mission.level = dis.readByte();
                mission.ifUsed = dis.readByte();
                theCanvas.gameMission.v_Missions.addElement(mission);
            }
            // Buttons are rebuilt only when missions arrived. An empty reply keeps the previous
            // button array.
            if (num > 0) {
                if (theCanvas.gameMission.rw_WanChengBn != null) {
                    theCanvas.gameMission.rw_WanChengBn = null;
                }
                theCanvas.gameMission.rw_WanChengBn = new Button[theCanvas.gameMission.v_Missions.size()];
                for (int i = 0; i < theCanvas.gameMission.rw_WanChengBn.length; i++) {
                    theCanvas.gameMission.rw_WanChengBn[i] = new Button(theCanvas.gameMission.m_wancheng, 0);
                }
            }
            if (theCanvas.gameMission.v_Missions.size() > 0) {
                theCanvas.current_mission_ID = theCanvas.gameMission.v_Missions.elementAt(0).EquipUID;
            }
            // 主菜单下只有一个未完成的11号任务时，直接请求任务详情
            if (num == 1 && theCanvas.gameMission.v_Missions.elementAt(0).EquipUID < 100
                    && theCanvas.gameMission.v_Missions.elementAt(0).ifUsed == 0
                    && theCanvas.iCanvas == theCanvas.gameMenu && theCanvas.current_mission_ID == 11) {
                // The mission id is placed in the parameter table before the send call.
                mgHasttable.put("missionID", "" + theCanvas.gameMission.v_Missions.elementAt(0).EquipUID);
                gameSendCmd(5101, true);
            }
        } else {
            gameInfo = MIDlet.getStringInfo(R.string.STRID_10136);
            theCanvas.isTiShi =2;
        }
    }

    /**
     * 家园信息
     * 
     * @param dis
     *            文本输入流
     * @throws IOException
     */
    private void cmd24074(DataInputStream dis) throws IOException {
        // The home fields follow whatever cmd4074 consumes from the stream, and are read only when
        // netStatus is 0.
        cmd4074(dis);
        if (netStatus == 0) {
            theCanvas.gameHome.m_CurJingLi = dis.readInt();
            theCanvas.gameHome.m_CurShushi = dis.readInt();
            theCanvas.gameHome.m_DongTaiCount = dis.readInt();
            // The count is capped at 100, so a reply of 250 becomes 100.
            if (theCanvas.gameHome.m_DongTaiCount > 100) {
                theCanvas.gameHome.m_DongTaiCount = 100;
            }
            // The times value is on the wire only after a flag of 1. Otherwise the previous value
            // stays.
            if ((theCanvas.gameHome.m_shoushang = dis.readByte()) == 1) {
                theCanvas.gameHome.m_LiaoYangTimes = dis.readInt();
            }
        }
    }

    /**
     * The home asked for (landID and playerName, put by every sender of 24074): its level, the
     * furniture placed, then the creatures.
     */
    private void cmd4074(DataInputStream dis) throws IOException {
        netStatus = dis.readByte();
        GameHome home = theCanvas.gameHome;
        if (netStatus != 0) {
            gameInfo = dis.readUTF();
            theCanvas.isTiShi = 2;
            return;
        }
        home.playerLandID = Integer.parseInt(mgHasttable.get("landID"));
        home.isMyHome = home.playerLandID == ogMember.ogmUID;
        home.homeName = mgHasttable.get("playerName");
        home.HomeLevel = dis.readByte();
        home.useGoods.removeAllElements();
        for (int i = dis.readByte(); i > 0; i--) {
            Goods g = new Goods();
            g.EquipUID = dis.readInt();
            g.jiaju_ID = dis.readByte();
            g.GoodsSubType = dis.readByte();
            g.Image_jiaju = InitIMG.createImage("/" + dis.readUTF() + ".png");
            g.start_x = g.cur_x = dis.readShort();
            g.start_y = g.cur_y = dis.readShort();
            home.useGoods.addElement(g);
        }
        home.DWS.removeAllElements();
        for (int i = home.lajinum = dis.readByte(); i > 0; i--) {
            DongWu dw = new DongWu();
            dw.ID = dis.readByte();
            dw.type = dis.readByte();
            home.DWS.addElement(dw);
        }
    }

	private void cmd4076(DataInputStream in) throws IOException {// 挑战玩家
		netStatus = in.readByte();
		if (netStatus == 0) {
			theCanvas.gamePlaying.init4076Params();
			this.theCanvas.gamePlaying.V_Player.removeAllElements();
			playerNum = in.readByte();
			// With a negative toMap the list stops growing at six players. Otherwise every player
			// sent is read.
			for (int i = 0; i < playerNum && (toMap >= 0 || theCanvas.gamePlaying.V_Player.size() < 6); i++) {
				Member theP;
				theP = new OMember();
				theP.ogmUID = in.readInt(); // id
				theP.ogmName = in.readUTF(); // 名字
				theP.eNameKWidth = 100;
				theP.eNameStrLength = theCanvas.m_Chats.getChatsTextLength(theP.ogmName, Font.getSizeFont(16));
				theP.ogmType = in.readByte(); // 种族
				theP.ogmVipLevel = in.readInt(); // vip等级
				theP.ogmHead = in.readUTF(); // 头像

				// Head images are loaded once per head name and reused for later lists.
				if (!theCanvas.gamePlaying.imgPlayerListHeads.containsKey(theP.ogmHead)) {

					theCanvas.gamePlaying.imgPlayerListHeads.put(theP.ogmHead,
							InitIMG.createImage("/" + theP.ogmHead + ".png"));
				}
				theP.ogmLevel = in.readShort(); // 等级
				theP.meMaxHP = in.readInt(); // 最大血
				theP.meMaxMP = in.readInt(); // 最大蓝
				theP.tiaozhan_type = in.readByte(); // 该玩家是否被挑战过当前地图编号(FF没被挑战过
				// 大于等于0被挑战过)
				log.i("是否挑战过该玩家", theP.ogmUID + "=========>>>" + i + " =====>>" + theP.tiaozhan_type);
				// Uses the loop index, not the list position, so the status index follows server
				// order even when a duplicate player is skipped below.
				theCanvas.gamePlaying.initKOStatus(i, theP.tiaozhan_type);
				// A byte of 0 means the player has a guild, and only then does a guild name follow
				// in the stream.
				theP.belongToGuild = in.readByte() == 0; // 是否有门派
				if (theP.belongToGuild) {
					theP.guildName = in.readUTF(); // 门派
				}
				theP.titleName.length();
				theP.type = 0;
				Member member = getMember(this.theCanvas.gamePlaying.V_Player, theP.ogmUID);
				// 不包含该玩家，则加入队列
				if (member == null) {
					this.theCanvas.gamePlaying.V_Player.addElement(theP);
					this.theCanvas.gamePlaying.all_Element.addElement(theP);
				}
			}
			// 可刷新次数
			theCanvas.gamePlaying.remain_shuaXin_count = in.readByte();
			// 可购刷新状态
			theCanvas.gamePlaying.ePlayerBuyRefreshNumState = in.readByte();
			// 可购刷新次数
			theCanvas.gamePlaying.ePlayerBuyRefreshNumber = in.readInt();
			// 可购刷新金币
			theCanvas.gamePlaying.ePlyaerBuyRefreshMoney = in.readInt();
			// Only the value 1 counts as opened.
			theCanvas.gamePlaying.hasOpenBaoXiang = in.readByte() == 1;
			theCanvas.gamePlaying.ePlyarFightNumber = in.readInt();
			theCanvas.gamePlaying.ePlayerBuyFightNumState = in.readByte();
			theCanvas.gamePlaying.ePlayerBuyFightNumber = in.readInt();
			theCanvas.gamePlaying.ePlayerBuyFightMoney = in.readInt();
			// what else the arena draws: honour and the honour the next rank needs, the rank exam
			// open, the daily pay to claim, claimed, and the fights it still needs
			ogMember.curRongYu = in.readInt();
			ogMember.curCengNeedRongYu = in.readInt();
			ogMember.canShengCengTiaoZhan = in.readByte() == 1;
			ogMember.canLingGongZi = in.readByte() == 1;
			ogMember.hasLingGongZi = in.readByte() == 1;
			ogMember.riChang_needZhanDouCount = in.readByte();

		} else if (netStatus == -1) {
			gameInfo = in.readUTF();
			theCanvas.isTiShi = 2;

		} else if (netStatus == -2) {
			gameInfo = in.readUTF();
			theCanvas.isTiShi = 3;
			// The listener clears itself after sending 7025, so the confirm acts only once.
			Dialog.setConfirmListener(new Dialog.NotifyConfirmListener() {

				public void confirm() {
					gameSendCmd(7025, true);
					Dialog.setConfirmListener(null);
				}
			});
		}
	}

	private void cmd3913(DataInputStream datainputstream) throws IOException {
		if ((netStatus = datainputstream.readByte()) != 0) {
			theCanvas.isTiShi = 2;
			gameInfo = datainputstream.readUTF();
		}
	}

	private void cmd4087(DataInputStream in) throws IOException {// 购买物品
		netStatus = in.readByte();
		theCanvas.gamePlaying.ifSpLess = false;
		if (netStatus == 0) {
			byte shop_type = in.readByte();// 商店类型
			String goods_name = in.readUTF();// 购买道具名
			byte num = in.readByte();// 购买数量
			// This local shadows the money field, and the field is set from the stream further
			// down.
			int money = in.readInt();// 消耗
			// Purchase tracking uses the shop type from this reply and fires only for type 0.
			if (shop_type == 0)
				TDGAItem.onPurchase(goods_name, num, money);

			// The counter is raised only outside the draw screen and home state 3, and only while
			// GAME_PLAY_status is 78.
			if (!theCanvas.isShowChouJiang
					&& (theCanvas.iCanvas != theCanvas.gameHome || theCanvas.gameHome.homeState != 3)) {// 不是在梦幻抽将
				if (theCanvas.GAME_PLAY_status == 78) {
					theCanvas.playerSkill.skillChongzhiJuan++;
				}
			}
			goldCoin = in.readInt();// 当前金币
			this.money = in.readInt();// 当前金钱
			medalNum = in.readInt();// 当前勋章
			// Both branches read one message string, so the stream position is the same whichever
			// shop is stored.
			if (Byte.parseByte(mgHasttable.get("shop_type")) == 0) {
				// 梦幻商店购买
				gameInfo = in.readUTF();

			} else {
				// 竞技商店购买

				gameInfo = in.readUTF();

			}
			this.theCanvas.isTiShi = 2;
			AudioPlayer.getInstance().playAllClickSound((byte) 4);// 购买成功

		} else {
			// Negative statuses read a message and then reset netStatus to 0. Positive ones read
			// nothing more.
			if (netStatus < 0) {
				gameInfo = in.readUTF();
				this.theCanvas.isTiShi = 2;
				netStatus = 0;

			}
		}

	}

	private void cmd3085(DataInputStream in) throws IOException { // 请求商店信息
		netStatus = in.readByte();
		if (netStatus == 0) {
			showNum = in.readShort();
			maxBag = in.readShort();
			this.theCanvas.initBox();
			this.theCanvas.gameHome.GoodsIndex = 0;
			goods_type = in.readByte(); // 商品类别
			this.theCanvas.shop_boxIndexNum = in.readShort(); // 商品数量
			this.theCanvas.gameHome.Goods.removeAllElements();
			Goods equp;
			Vector<Goods> temGoods = new Vector<Goods>();
			for (int i = 0; i < this.theCanvas.shop_boxIndexNum; i++) {
				// 装备
				equp = new Goods();
				equp.EquipUID = in.readInt(); // /UID
				equp.isDazhe = in.readByte(); // 是否打折
				equp.limitBuyNum = in.readInt(); // 限购商品当前购买数
				equp.equipKind = (byte) goods_type;

				// Field order depends on goods_type. Type 2 (equipment) adds slot and job here and
				// more fields after the name. Type 3 adds furniture placement after the price. Any
				// change must match the server byte for byte.
				if (goods_type == 2) {
					equp.EquipType = in.readByte(); // 装备部位
					equp.jobType = in.readByte();// 职业
				}
				log.i("equip.EquipUID", equp.EquipUID);
				equp.EquipName = in.readUTF(); // //名字
				if (goods_type == 2) {
					equp.equipLevel = in.readInt(); // /等级
					equp.equipOccupation = in.readUTF(); // /职业信息
					equp.equipBasicsAttribute = in.readUTF(); // /装备基础属性
					equp.equipQualityAttribute = in.readUTF(); // /装备品质属性
					equp.equipSuitID = in.readInt(); // /套装编号当值为0时，不是套装。
					if (equp.equipSuitID != 0) {
						int leg1 = in.readInt(); // 套装信息条数
						for (int i1 = 0; i1 < leg1; i1++) {
							// Entries pair up: an even index gets a leading "|" and six trailing
							// spaces. Entries a, b, c, d append "|a      b|c      d" to the
							// existing equipSuitInfo.
							equp.equipSuitInfo += (i1 % 2 == 0 ? "|" : "") + in.readUTF()
									+ (i1 % 2 == 0 ? "      " : "");
						}
						equp.equipSuitAttribute = in.readUTF(); // /套装属性
					}

					equp.equipQuality = in.readByte(); // /品质
				} else {
					equp.EquipDescribe = in.readUTF(); // /描述
				}
				equp.ImageID = in.readUTF();
				GameIcon.addGoodsIcon(equp.ImageID);
				log.i("equp.EquipName", equp.EquipName);
				equp.Price = in.readInt();
				if (goods_type == 3) {
					equp.jiaju_type = in.readByte();
					equp.GoodsSubType = in.readByte();
					equp.level = in.readByte();
					equp.start_x = in.readShort();
					equp.start_y = in.readShort();
					equp.cur_x = equp.start_x;
					equp.cur_y = equp.start_y;
				}
				equp.GoodsIndex = i;
				temGoods.add(equp);
			}
			// Pads the grid size only after the loop above has read exactly the count the server
			// sent. An empty list shows 10 cells, fewer than 12 items show 12, and larger counts
			// round up to the next multiple of 3 with at least one spare: 12 becomes 15, 13
			// becomes 15, 14 becomes 15.
			if (this.theCanvas.shop_boxIndexNum > 0) {
				if (this.theCanvas.shop_boxIndexNum < 12) {
					this.theCanvas.shop_boxIndexNum = 12;
				} else {
					if (this.theCanvas.shop_boxIndexNum % 3 == 0) {
						this.theCanvas.shop_boxIndexNum += 3;
					} else if (this.theCanvas.shop_boxIndexNum % 3 == 1) {
						this.theCanvas.shop_boxIndexNum += 2;
					} else {
						this.theCanvas.shop_boxIndexNum += 1;
					}
				}
			} else {
				this.theCanvas.shop_boxIndexNum = 10;
			}
			// From here gameHome.Goods and the matching cached shop list are the same Vector
			// object, so a change made through one shows in the other.
			this.theCanvas.gameHome.Goods = temGoods;
			// shop_type comes from mgHasttable, not from this reply. A missing key makes parseInt
			// throw NumberFormatException. Values other than 0, 1 or 2, or a goods_type outside 1
			// to 3, leave every cached list unchanged.
			if (Integer.parseInt(mgHasttable.get("shop_type")) == 0) {

				// 梦幻商店
				if (goods_type == 1) {
					// 梦幻道具
					if (menghuan_daoJu.size() > 0)
						menghuan_daoJu.removeAllElements();
					menghuan_daoJu = temGoods;
				} else if (goods_type == 2) {
					// 梦幻装备
					if (menghuan_zhuangbei.size() > 0)
						menghuan_zhuangbei.removeAllElements();
					menghuan_zhuangbei = temGoods;
				} else if (goods_type == 3) {
					// 梦幻家居
					if (menghuan_jiaju.size() > 0)
						menghuan_jiaju.removeAllElements();
					menghuan_jiaju = temGoods;
				}
			} else if (Integer.parseInt(mgHasttable.get("shop_type")) == 1) {
				// 竞技商店
				if (goods_type == 1) {
					// 竞技道具
					if (jingji_daoju.size() > 0)
						jingji_daoju.removeAllElements();
					jingji_daoju = temGoods;
				} else if (goods_type == 2) {
					if (jingji_zhuangbei.size() > 0)
						jingji_zhuangbei.removeAllElements();
					jingji_zhuangbei = temGoods;
				} else if (goods_type == 3) {
					// 竞技家居
					if (jingji_jiaju.size() > 0)
						jingji_jiaju.removeAllElements();
					jingji_jiaju = temGoods;
				}
			} else if (Integer.parseInt(mgHasttable.get("shop_type")) == 2) {
				// 勋章商店
				if (goods_type == 1) {
					// 极品
					if (medal_daoJu.size() > 0)
						medal_daoJu.removeAllElements();
					medal_daoJu = temGoods;
				} else if (goods_type == 2) {
					// 装备
					if (medal_zhuangbei.size() > 0)
						medal_zhuangbei.removeAllElements();
					medal_zhuangbei = temGoods;
				} else if (goods_type == 3) {
					// 家居
					if (medal_jiaju.size() > 0)
						medal_jiaju.removeAllElements();
					medal_jiaju = temGoods;
				}
			}
		} else if (netStatus != 3) {
			gameInfo = in.readUTF();
			if (this.theCanvas.isInshopForMenu == 1) {
				this.theCanvas.isInshopForMenu = 0;
				if (this.theCanvas.gameHome.Goods.size() == 0) {
					this.theCanvas.gameHome.Goods.removeAllElements();
					this.theCanvas.changShop_GoodsType(this.theCanvas.shop_type, 2, 0);
				}
			}
		}
	}

	private void cmd3107(DataInputStream in) throws IOException {// 请求合成定义
		netStatus = in.readByte();
		if (netStatus == 0) {
			theCanvas.gameHome.dosingString = "";
			theCanvas.gameHome.buyGoods.EquipDescribe = in.readUTF(); // [string]//简介
			theCanvas.gameHome.buyGoods.hechengNum = in.readByte(); // [byte]//合成条件数
			byte Cont = in.readByte();
			int menuNum = 0;
			// A negative count gives empty arrays and the loop below does not run.
			String menuName[] = new String[Math.max(Cont, 0)];
			int menuID[] = new int[Math.max(Cont, 0)];
			for (int i = 0; i < Cont; i++) {
				Goods hecheng = new Goods();
				byte type = in.readByte();
				// Types 11, 5, 3, 43 and 40 carry only an amount. Any other type carries UID, name
				// and count, and only those become menu entries.
				if (type == 11) {
					hecheng.EquipName = "声望";
					hecheng.EquipNum = in.readInt();
					// Each requirement is added as "name(count).", for example "金币(500).".
					theCanvas.gameHome.dosingString = theCanvas.gameHome.dosingString + hecheng.EquipName + "("
							+ hecheng.EquipNum + ")" + ".";
					theCanvas.gameHome.buyGoods.hechengVector.addElement(hecheng);
				} else if (type == 5) {
					hecheng.EquipName = "金币";
					hecheng.EquipNum = in.readInt();
					theCanvas.gameHome.dosingString = theCanvas.gameHome.dosingString + hecheng.EquipName + "("
							+ hecheng.EquipNum + ")" + ".";
					theCanvas.gameHome.buyGoods.hechengVector.addElement(hecheng);
				} else if (type == 3) {
					hecheng.EquipName = "铜币";
					hecheng.EquipNum = in.readInt();
					theCanvas.gameHome.dosingString = theCanvas.gameHome.dosingString + hecheng.EquipName + "("
							+ hecheng.EquipNum + ")" + ".";
					theCanvas.gameHome.buyGoods.hechengVector.addElement(hecheng);
				} else if (type == 43) {
					hecheng.EquipName = "帮贡";
					hecheng.EquipNum = in.readInt();
					theCanvas.gameHome.dosingString = theCanvas.gameHome.dosingString + hecheng.EquipName + "("
							+ hecheng.EquipNum + ")" + ".";
					theCanvas.gameHome.buyGoods.hechengVector.addElement(hecheng);
				} else if (type == 40) {
					hecheng.EquipName = "道行";
					hecheng.EquipNum = in.readInt();
					theCanvas.gameHome.dosingString = theCanvas.gameHome.dosingString + hecheng.EquipName + "("
							+ getCut(hecheng.EquipNum) + ")" + ".";
					theCanvas.gameHome.buyGoods.hechengVector.addElement(hecheng);
				} else {
					hecheng.EquipUID = in.readInt(); // /道具UID
					hecheng.EquipName = in.readUTF(); // /道具名字
					hecheng.EquipNum = in.readInt(); // /道具需求数
					theCanvas.gameHome.dosingString = theCanvas.gameHome.dosingString + hecheng.EquipName + "("
							+ hecheng.EquipNum + ")" + ".";
					theCanvas.gameHome.buyGoods.hechengVector.addElement(hecheng);
					menuName[menuNum] = hecheng.EquipName;
					menuID[menuNum] = hecheng.EquipUID;
					menuNum++;

				}
			}
			// The menu arrays are trimmed to the item entries actually found. menuDB gets the same
			// length, but its entries stay null here.
			theCanvas.menuName = new String[menuNum];
			theCanvas.menuID = new int[menuNum];
			theCanvas.menuDB = new String[menuNum];
			for (int i = 0; i < menuNum; i++) {
				theCanvas.menuName[i] = menuName[i];
				theCanvas.menuID[i] = menuID[i];
			}
			// The trailing condition text is read after all requirement entries and is appended
			// last.
			String tiaojiString = in.readUTF();
			theCanvas.gameHome.dosingString = theCanvas.gameHome.dosingString + tiaojiString;
		} else {
			theCanvas.isTiShi = 5;
			theCanvas.gameHome.dosingString = "";
			gameInfo = in.readUTF();
		}
	}

	private void cmd3308(DataInputStream datainputStream) throws IOException {
	}

	private void cmd3063(DataInputStream in) throws IOException {// 角色信息
		netStatus = in.readByte();
		if (netStatus == 0) {
			this.ogMember.aniFileName = in.readUTF();
			// The model path is built as "model/<name>.mdl". It is loaded before the stats so the
			// stream stays in order.
			this.theCanvas.playerProps.playerShowAni = new Animation("model/" + this.ogMember.aniFileName + ".mdl");
			this.theCanvas.playerProps.playerShowAni.setAction(0, 1);
			this.ogMember.meMaxHP = in.readInt(); // [int] //角色最大HP
			this.ogMember.meHP = in.readInt(); // [int] //角色当前HP
			this.ogMember.meMaxMP = in.readInt(); // [int] //角色最大MP
			this.ogMember.meMP = in.readInt(); // [int] //角色当前MP
			this.ogMember.meMaxSP = in.readInt(); // [int]//角色最大SP
			this.ogMember.meSP = in.readInt(); // [int]//角色当前SP
			this.ogMember.attackMin = in.readInt(); // [int]//角色最小物理攻击
			this.ogMember.attackMax = in.readInt(); // [int] //角色最大物理攻击
			this.ogMember.physicalDefense = in.readInt(); // [int] //角色物理防御系数
			this.ogMember.hitRate = in.readInt(); // [int] //角色命中
			this.ogMember.dodge = in.readInt(); // [int]//角色闪避
			this.ogMember.knockRate = in.readInt(); // [int] //角色暴击
			this.ogMember.toughness = in.readInt(); // [int]//角色韧性
			this.ogMember.armorPenetration = in.readInt(); // [int]//破甲
			this.ogMember.speed = in.readInt(); // [int] //速度
			this.ogMember.ogmLevel = in.readShort(); // [short(2)]//等级level
			// This sets the MainGame field Level, not a field of ogMember.
			Level = in.readShort(); // [short(2)]//婚配等级level
			this.ogMember.ogmType = in.readByte(); // //种族
			this.ogMember.winNum = in.readShort(); // [short(2)]//竞技胜利场次
			this.ogMember.winMaxNum = in.readShort(); // [short(2)]//最高竞技胜利场次
			this.ogMember.loseNum = in.readShort(); // [short(2)]//竞技失败场次
			this.ogMember.loseMaxNum = in.readShort(); // [short(2)]//最高竞技失败场次
			this.ogMember.geRenMiaoShu = in.readUTF(); // [string]//个人描述

		} else {
			this.theCanvas.isTiShi = 5;
			gameInfo = in.readUTF();
		}
	}
	
    /** 3102 **/
	private void cmd3102(DataInputStream in) throws IOException {
		
		netStatus = in.readByte();
		if(netStatus == 0) {
			byte payTypeNum = in.readByte();  //充值事项的种类
			if(payTypeNum > 0) {
				
				theCanvas.gameMenu.payInfo = new String[payTypeNum+1];
				theCanvas.gameMenu.payMenu = new String[payTypeNum+1];

				theCanvas.gameMenu.payType = new byte[payTypeNum+1];
				theCanvas.gameMenu.payNum = new short[payTypeNum+1];
				theCanvas.gameMenu.payURL = new String[payTypeNum+1][];
				
				//默认第一个为查询消费记录
				theCanvas.gameMenu.payMenu[0] = "消费查询";
				theCanvas.gameMenu.payInfo[0] = "可查询梦幻币的最\ufffd?";
				theCanvas.gameMenu.payInfo[0] += "0条消费记录";
				theCanvas.gameMenu.payType[0] = -1;
				
			   for(int i=1;i<payTypeNum+1;i++){
				   theCanvas.gameMenu.payMenu[i] = in.readUTF();
				   String info = in.readUTF();
				   theCanvas.gameMenu.payNum[i] = in.readShort();
				   theCanvas.gameMenu.payType[i] = in.readByte();
										
		           String rmsp = "|";
		           
		           if(theCanvas.gameMenu.payType[i] <= 40){
		        		int rmsC = info.indexOf(rmsp);
		                if (rmsC > 0) {
		                	theCanvas.gameMenu.payInfo[i]  = info.substring(0,rmsC);
		                	info = info.substring(rmsC + 1);
		                	rmsC = info.indexOf(rmsp);
		                	int put = Integer.parseInt(info.substring(0, rmsC));
		                	 theCanvas.gameMenu.payURL[i] = new String[put];       	
		            	 	int p = 0; 
		                	     info = info.substring(rmsC+1);
		                	     rmsC = info.indexOf(rmsp);
		                	     while (rmsC > 0 && p < put) {
		                	    	theCanvas.gameMenu.payURL[i][p] = info.substring(0, rmsC);
		                	    	info  = info.substring(rmsC+1);
		                	    	rmsC = info.indexOf(rmsp);
		                	    	p++;
		                	    }
		                }else{
		                	theCanvas.gameMenu.payInfo[i] = info;
		                }
		            }else{
		            	
		            	int rmsC = info.indexOf("@");
		                if (rmsC > 0) {
		                	theCanvas.gameMenu.payInfo[i]  = info.substring(0,rmsC);
		                	                	
		                	info = info.substring(rmsC + 1);
		                	rmsC = info.indexOf("@");
		                	int put = Integer.parseInt(info.substring(0, rmsC));
		                	
		                	theCanvas.gameMenu.payURL[i] = new String[put];
		                	 
		                	for(int p=0;p<put;p++){
		                	   
		                		info = info.substring(rmsC+1);
		                		rmsC = info.indexOf("@");
		                		if(rmsC>0){
		                		    theCanvas.gameMenu.payURL[i][p] = info.substring(0, rmsC);
		                		}else if(info.length()>0){
		                		    theCanvas.gameMenu.payURL[i][p] = info;
		                		}
		                	}
		                	
		                }else{
		                	theCanvas.gameMenu.payInfo[i] = info;
		                }
		            }
				   
			   }
			    
			    theCanvas.dialogView.initChongzhi();
			    theCanvas.dialogView.chongzhiNum = payTypeNum;
			    theCanvas.dialogView.chongzhiFocusNum = -1;
			    theCanvas.isShowChongZhi = true;
			}else{
				theCanvas.isTiShi = 2;
				gameInfo = "充值功能暂未开放。";
			}
			
		}else{
			theCanvas.isTiShi = 2;
			gameInfo = in.readUTF();
		}
		
	}
	
	/** 8001 **/
	private void cmd8001(DataInputStream in) throws IOException {
		netStatus = in.readByte();			
		if(netStatus == 0) {		
			byte downState = in.readByte();  
			int modelId = Integer.parseInt(mgHasttable.get("modelId"));
			if (modelId == 1011) {
				theCanvas.gameMenu.gamePveDownState = downState;
				theCanvas.gameMenu.gamePveDownState_prev = downState;
			} else if (modelId == 1016) {
				theCanvas.gameMenu.gameHomeDownState = downState;
				theCanvas.gameMenu.gameHomeDownState_prev = downState;
			}
			switch (downState) {
			case 0:
			case 1:
				theCanvas.gameMenu.downloadApkUrl = in.readUTF();
				theCanvas.gameMenu.downloadResUrl = in.readUTF();
				DownloadTask downloadObj=null;
				if (modelId == 1016) {
					downloadObj = theCanvas.gameMenu.homeDownload;
				} else if (modelId == 1011) {
					downloadObj = theCanvas.gameMenu.pveDownload;
				}
				byte resCounts=in.readByte();
				for(int i=0;i<resCounts;i++){
					ResInfo resInfo=new ResInfo();
					resInfo.setModelID(in.readInt());
					resInfo.setResVersion(in.readInt());
					resInfo.setResName(in.readUTF());
					resInfo.setResState(in.readByte());
					downloadObj.addResInfo(resInfo);
				}
				downloadObj.stratDownload(theCanvas.gameMenu.downloadApkUrl,
						theCanvas.gameMenu.downloadResUrl);
				if (modelId == 1011) {
					theCanvas.gameMenu.gamePveDownState = 4;
				} else if (modelId == 1016) {
					theCanvas.gameMenu.gameHomeDownState = 4;
				}

			}
			
			
		}else{
			int modelId = Integer.parseInt(mgHasttable.get("modelId"));
			if(modelId==1011){
				theCanvas.gameMenu.gamePveDownState=netStatus;
			}
			else if(modelId==1016){
				theCanvas.gameMenu.gameHomeDownState=netStatus;
			}
			theCanvas.isTiShi = 2;
			gameInfo = in.readUTF();
		}
		
	}
	
	/** 6102生成副本list **/
	private void cmd6102(DataInputStream in) throws IOException {

		netStatus = in.readByte();			
		if(netStatus == 0) {
				
				theCanvas.gamepve.fuBenTypeNum = in.readInt();
				theCanvas.gamepve.fubenTypeSoft = null;
				theCanvas.gamepve.fubenCountPerPage = null;
				theCanvas.gamepve.fuBenID = null;
				theCanvas.gamepve.fuBenName = null;
				theCanvas.gamepve.fuBenSceneImge = null;
				theCanvas.gamepve.fubenIsLock = null;
				theCanvas.gamepve.fubenLockStr = null;
				theCanvas.gamepve.fuBenIsOpen = null;
				theCanvas.gamepve.fuBenButton = null;
				theCanvas.gamepve.fuBenSaoDangBns = null;
				theCanvas.gamepve.fuBenIsFristOpen = null;
				theCanvas.gamepve.fuBenNeedSp = null;
				
				theCanvas.gamepve.fubenTypeSoft = new int[theCanvas.gamepve.fuBenTypeNum];
				theCanvas.gamepve.fubenCountPerPage = new int[theCanvas.gamepve.fuBenTypeNum];
				theCanvas.gamepve.fuBenID = new int[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenName = new String[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenSceneImge = new String[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fubenIsLock = new byte[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fubenLockStr = new String[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenIsOpen = new byte[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenButton = new Button[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenSaoDangBns = new Button[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenIsFristOpen = new byte[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenLevelLimit = new int[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenNeedSp = new int[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenIsPass = new byte[theCanvas.gamepve.fuBenTypeNum][];
				for(int i = 0; i < theCanvas.gamepve.fuBenTypeNum; i++) {	
					theCanvas.gamepve.fubenTypeSoft[i] = in.readByte()-1;
					theCanvas.gamepve.fubenCountPerPage[i] = in.readInt();
					
					theCanvas.gamepve.fuBenID[i] = new int[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenName[i] = new String[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenSceneImge[i] = new String[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fubenIsLock[i] = new byte[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fubenLockStr[i] = new String[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenIsOpen[i] = new byte[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenButton[i] = new Button[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenSaoDangBns[i] = new Button[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenIsFristOpen[i] = new byte[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenLevelLimit[i] = new int[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenNeedSp[i] = new int[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenIsPass[i] = new byte[theCanvas.gamepve.fubenCountPerPage[i]];
					
					for(int j = 0; j < theCanvas.gamepve.fubenCountPerPage[i]; j++) {
						theCanvas.gamepve.fuBenID[i][j] = in.readInt();
						theCanvas.gamepve.fuBenLevelLimit[i][j] = in.readInt();
						theCanvas.gamepve.fuBenName[i][j] = in.readUTF();
						theCanvas.gamepve.fuBenSceneImge[i][j] = in.readUTF();
						theCanvas.gamepve.fubenIsLock[i][j] = in.readByte();
						theCanvas.gamepve.fubenLockStr[i][j] = in.readUTF();
						theCanvas.gamepve.fuBenIsOpen[i][j] = in.readByte();
						theCanvas.gamepve.fuBenIsFristOpen[i][j] = in.readByte();
						theCanvas.gamepve.fuBenNeedSp[i][j] = in.readInt();
						theCanvas.gamepve.fuBenIsPass[i][j] = in.readByte();
					}
					
				}
				//五次免费扫荡
				theCanvas.gamepve.cleanOut5=in.readByte();
				if(theCanvas.gamepve.cleanOut5==0){
					theCanvas.gamepve.cleanOut5Info=in.readUTF();
				}	
				//最大扫荡
			    theCanvas.gamepve.cleanOutMax=in.readByte();
				if(theCanvas.gamepve.cleanOutMax==0){
					theCanvas.gamepve.cleanOutMaxInfo=in.readUTF();
				}		
				// the sweeps left today, which the sweep panel shows and checks
				theCanvas.cleanOutNum = in.readInt();
				
				return;
		}
		
	}
	
	/** 6103 **/
	private void cmd6103(DataInputStream in) throws IOException {
		netStatus = in.readByte();			
		if(netStatus == 0) {
			theCanvas.gamepve.QuestID_6103 = null;
			theCanvas.gamepve.QuestName_6103 = null;
			theCanvas.gamepve.QuestDescript_6103 = null;
			theCanvas.gamepve.QuestComplatedStr_6103 = null;
			theCanvas.gamepve.QuestComplated_6103 = null;
			theCanvas.gamepve.QuestMonsterID_6103 = null;
			theCanvas.gamepve.QuestIsOpen_6103 = null;
			theCanvas.gamepve.QuestGoodsItemNum_6103 = null;
			theCanvas.gamepve.QuestGoodsItemInfo_6103 = null;
			theCanvas.gamepve.QuestDropGoodsItem_6103 = null;
			theCanvas.gamepve.QuestLimitCount_6103 = null;
			theCanvas.gamepve.QuestLimitCurrent_6103 = null;
			theCanvas.gamepve.QuestPassState_6103 = null;
            theCanvas.gamepve.QuestCDTime=null;
            theCanvas.gamepve.QuestTimeFrame=null;
            theCanvas.gamepve.QuestLimitMoney=null;
			
		
			theCanvas.gamepve.fubenName_6103 =in.readUTF(); 	  
			theCanvas.gamepve.fubenImgID_6103 = in.readUTF(); 	 
			theCanvas.gamepve.fubenBossDescript_6103 = in.readUTF(); 
			theCanvas.gamepve.fubenBossImgID_6103 = in.readUTF(); 
			
			int put = in.readInt();	
			theCanvas.gamepve.fubenAwardStr = null;
			theCanvas.gamepve.fubenAwardStr=new IEquip[put];
			for(int i = 0; i<put; i++) {		
				
				theCanvas.gamepve.fubenAwardStr[i] = new IEquip();
				theCanvas.gamepve.fubenAwardStr[i].ImageID = in.readUTF();
				theCanvas.gamepve.fubenAwardStr[i].EquipName = in.readUTF();
				theCanvas.gamepve.fubenAwardStr[i].EquipNum = in.readInt();
				theCanvas.gamepve.fubenAwardStr[i].equipKind = in.readByte();
				if(theCanvas.gamepve.fubenAwardStr[i].equipKind==2){//装备才有
					theCanvas.gamepve.fubenAwardStr[i].jobType = in.readByte();
				}
			
				
			}
			
			
			
		    theCanvas.gamepve.fubenQusetNum_6103 = in.readInt();
		    theCanvas.gamepve.QuestID_6103 = new int[theCanvas.gamepve.fubenQusetNum_6103];
		    
		    theCanvas.gamepve.QuestName_6103 = new String[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestDescript_6103 = new String[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestComplatedStr_6103 = new String[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestComplated_6103 = new byte[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestMonsterID_6103 = new int[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestIsOpen_6103 = new byte[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestMonsterAniFileName = new String[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestGoodsItemNum_6103 = new int[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestGoodsItemInfo_6103 =new IEquip[theCanvas.gamepve.fubenQusetNum_6103][];
		    theCanvas.gamepve.QuestDropGoodsItem_6103 = new IEquip[theCanvas.gamepve.fubenQusetNum_6103][];
		    theCanvas.gamepve.QuestLimitCount_6103 = new int[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestLimitCurrent_6103 = new int[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestPassState_6103  = new byte[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestCDTime=new int[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestTimeFrame=new int[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestLimitMoney=new int[theCanvas.gamepve.fubenQusetNum_6103];
		    		    
		    for(int i=0;i<theCanvas.gamepve.fubenQusetNum_6103;i++){
		      
		       theCanvas.gamepve.QuestID_6103[i]= in.readInt();
		       theCanvas.gamepve.QuestName_6103[i]=in.readUTF();
		       theCanvas.gamepve.QuestDescript_6103[i]=in.readUTF();
		       theCanvas.gamepve.QuestComplatedStr_6103[i]=in.readUTF();
		       theCanvas.gamepve.QuestComplated_6103[i]=in.readByte();
		       theCanvas.gamepve.QuestLimitCount_6103[i]=in.readInt();
		       theCanvas.gamepve.QuestLimitMoney[i]=in.readInt();
		       theCanvas.gamepve.QuestLimitCurrent_6103[i]=in.readInt();
		       if(theCanvas.gamepve.QuestComplated_6103[i]==1){
		          theCanvas.gamepve.QuestPassState_6103[i] =in.readByte();
		          if( theCanvas.gamepve.QuestPassState_6103[i] ==1){
		             theCanvas.gamepve.QuestCDTime[i] = in.readInt();		          
		          }else{
		             theCanvas.gamepve.QuestLimitCurrent_6103[i]=in.readInt();
		          }
		       }
		       theCanvas.gamepve.QuestMonsterID_6103[i] =in.readInt();
		       theCanvas.gamepve.QuestIsOpen_6103[i] =in.readByte();
		       theCanvas.gamepve.QuestMonsterAniFileName[i] =in.readUTF();
		       theCanvas.gamepve.QuestGoodsItemNum_6103[i] = in.readInt();
		       theCanvas.gamepve.QuestGoodsItemInfo_6103[i]= new IEquip[ theCanvas.gamepve.QuestGoodsItemNum_6103[i]];
		       for(int ii=0;ii<theCanvas.gamepve.QuestGoodsItemNum_6103[i];ii++){
		    	   theCanvas.gamepve.QuestGoodsItemInfo_6103[i][ii] = new IEquip();
		           theCanvas.gamepve.QuestGoodsItemInfo_6103[i][ii].ImageID = in.readUTF();
		           GameIcon.addGoodsIcon(theCanvas.gamepve.QuestGoodsItemInfo_6103[i][ii].ImageID);
		           theCanvas.gamepve.QuestGoodsItemInfo_6103[i][ii].EquipName =in.readUTF();
		           theCanvas.gamepve.QuestGoodsItemInfo_6103[i][ii].EquipNum =in.readInt();
                   theCanvas.gamepve.QuestGoodsItemInfo_6103[i][ii].equipKind = in.readByte();
                   if(theCanvas.gamepve.QuestGoodsItemInfo_6103[i][ii].equipKind==2){//装备才有
       				theCanvas.gamepve.QuestGoodsItemInfo_6103[i][ii].jobType = in.readByte();
                   }
		       
		       }
		       put = in.readInt();
		       theCanvas.gamepve.QuestDropGoodsItem_6103[i]= new IEquip[put];
		       for(int ii=0;ii<put;ii++){
		    	   theCanvas.gamepve.QuestDropGoodsItem_6103[i][ii] = new IEquip();
		           theCanvas.gamepve.QuestDropGoodsItem_6103[i][ii].ImageID = in.readUTF();
                  GameIcon.addGoodsIcon(theCanvas.gamepve.QuestDropGoodsItem_6103[i][ii].ImageID);
		           theCanvas.gamepve.QuestDropGoodsItem_6103[i][ii].EquipName =in.readUTF();
		           theCanvas.gamepve.QuestDropGoodsItem_6103[i][ii].EquipNum =in.readInt();
                   theCanvas.gamepve.QuestDropGoodsItem_6103[i][ii].equipKind = in.readByte();
                   if(theCanvas.gamepve.QuestDropGoodsItem_6103[i][ii].equipKind==2){//装备才有
       				theCanvas.gamepve.QuestDropGoodsItem_6103[i][ii].jobType = in.readByte();
                   }
		       
		       }
		       
		    }

		    theCanvas.gamepve.curHP=in.readInt();
		    theCanvas.gamepve.maxHP=in.readInt();
		    theCanvas.gamepve.curMP=in.readInt();
		    theCanvas.gamepve.maxMP=in.readInt();
		    theCanvas.gamepve.mhzhufuStr=in.readUTF();
		    theCanvas.gamepve.jieRiFuBenMengHuanBiNums=in.readInt();
		    
		}else{
			theCanvas.isTiShi= 2;
			gameInfo = in.readUTF();
		}
	}

    private void cmd3501(DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        if (this.netStatus == 0) {
            theCanvas.m_MailLen = input.readInt();
            if (theCanvas.m_MailLen != 0) {
                if (theCanvas.m_MailLen > 4) {
                    theCanvas.gameMail.contentCount = ((theCanvas.m_MailLen - 4) * theCanvas.gameMail.mailItemhs);
                    if (theCanvas.GAME_PLAY_status != 54) {
                        theCanvas.m_OffY = 0;
                    }
                } else {
                    theCanvas.gameMail.contentCount = 0;
                    theCanvas.m_OffY = 0;
                }
                theCanvas.m_MailID = null;
                theCanvas.m_MailID = new int[theCanvas.m_MailLen];

                theCanvas.m_MailType = null;
                theCanvas.m_MailType = new int[theCanvas.m_MailLen];

                theCanvas.m_WhoSend = null;
                theCanvas.m_WhoSend = new int[theCanvas.m_MailLen];

                theCanvas.m_MailFuJian = null;
                theCanvas.m_MailFuJian = new byte[theCanvas.m_MailLen];

                theCanvas.m_MailDescriptions = null;
                theCanvas.m_MailDescriptions = new String[theCanvas.m_MailLen];

                theCanvas.m_MailRead = null;
                theCanvas.m_MailRead = new byte[theCanvas.m_MailLen];

                theCanvas.m_MailNew = null;
                theCanvas.m_MailNew = new byte[theCanvas.m_MailLen];

                theCanvas.gameMail.shanChuBn = new Button[theCanvas.m_MailLen];
                for (int i = 0; i < theCanvas.gameMail.shanChuBn.length; i++) {
                    theCanvas.gameMail.shanChuBn[i] = new Button(theCanvas.gameMail.m_shanchu, 0);
                }

                for (int i = 0; i < theCanvas.m_MailLen; i++) {
                    theCanvas.m_MailID[i] = input.readInt();
                    theCanvas.m_MailRead[i] = input.readByte();
                    theCanvas.m_MailNew[i] = input.readByte();
                    theCanvas.m_MailType[i] = input.readInt();
                    if (theCanvas.m_MailType[i] == 2 || theCanvas.m_MailType[i] == 3) {
                        theCanvas.m_WhoSend[i] = input.readInt();
                    } else {
                        theCanvas.m_WhoSend[i] = -1;
                    }
                    theCanvas.m_MailFuJian[i] = input.readByte();
                    theCanvas.m_MailDescriptions[i] = input.readUTF();
                }
                theCanvas.m_CurMailPage = input.readByte();
                theCanvas.m_HasNextPage = input.readByte();
                theCanvas.m_CountPage = input.readInt();
            }//end if(theCanvas.m_MailLen!=0)
            else {
                theCanvas.gameMail.contentCount = 0;
                theCanvas.m_MailTips = input.readUTF();
            }
        } else {//end if(netStatus==0)
            theCanvas.m_MailTips = input.readUTF();
        }//end else
    }

    private void cmd7003(DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        if (netStatus == 0) {
            theCanvas.gameMenu.m_DataSuss = false;
            theCanvas.gameMenu.m_TypeCount = input.readInt();

            theCanvas.gameMenu.m_Dscript = null;
            theCanvas.gameMenu.m_AwardCountPreType = null;
            theCanvas.gameMenu.m_AwardStr = null;
            theCanvas.gameMenu.m_AwardIcon = null;
            theCanvas.gameMenu.m_AwardName = null;
            theCanvas.gameMenu.m_AwardDscript = null;
            theCanvas.gameMenu.m_AwardCount = null;
            theCanvas.gameMenu.m_IsLiangJiang = null;
            theCanvas.gameMenu.m_AwardID = null;
            theCanvas.gameMenu.m_Dscript = new String[theCanvas.gameMenu.m_TypeCount];
            theCanvas.gameMenu.m_AwardCountPreType = new int[theCanvas.gameMenu.m_TypeCount];
            theCanvas.gameMenu.m_AwardStr = new String[theCanvas.gameMenu.m_TypeCount][];
            theCanvas.gameMenu.m_AwardIcon = new String[theCanvas.gameMenu.m_TypeCount][];
            theCanvas.gameMenu.m_AwardName = new String[theCanvas.gameMenu.m_TypeCount][];
            theCanvas.gameMenu.m_AwardDscript = new String[theCanvas.gameMenu.m_TypeCount][];
            theCanvas.gameMenu.m_AwardCount = new int[theCanvas.gameMenu.m_TypeCount][];
            theCanvas.gameMenu.m_IsLiangJiang = new byte[theCanvas.gameMenu.m_TypeCount][];
            theCanvas.gameMenu.m_AwardID = new int[theCanvas.gameMenu.m_TypeCount][];
            for (int i = 0; i < theCanvas.gameMenu.m_TypeCount; i++) {
                theCanvas.gameMenu.m_Dscript[i] = input.readUTF();
                theCanvas.gameMenu.m_AwardCountPreType[i] = input.readInt();

                theCanvas.gameMenu.m_AwardStr[i] = new String[theCanvas.gameMenu.m_AwardCountPreType[i]];
                theCanvas.gameMenu.m_AwardIcon[i] = new String[theCanvas.gameMenu.m_AwardCountPreType[i]];
                theCanvas.gameMenu.m_AwardName[i] = new String[theCanvas.gameMenu.m_AwardCountPreType[i]];
                theCanvas.gameMenu.m_AwardDscript[i] = new String[theCanvas.gameMenu.m_AwardCountPreType[i]];
                theCanvas.gameMenu.m_AwardCount[i] = new int[theCanvas.gameMenu.m_AwardCountPreType[i]];
                theCanvas.gameMenu.m_IsLiangJiang[i] = new byte[theCanvas.gameMenu.m_AwardCountPreType[i]];
                theCanvas.gameMenu.m_AwardID[i] = new int[theCanvas.gameMenu.m_AwardCountPreType[i]];

                for (int j = 0; j < theCanvas.gameMenu.m_AwardCountPreType[i]; j++) {
                    theCanvas.gameMenu.m_AwardStr[i][j] = input.readUTF();
                    theCanvas.gameMenu.m_AwardIcon[i][j] = input.readUTF();
                    GameIcon.addGoodsIcon(theCanvas.gameMenu.m_AwardIcon[i][j]);
                    theCanvas.gameMenu.m_AwardName[i][j] = input.readUTF();
                    theCanvas.gameMenu.m_AwardDscript[i][j] = input.readUTF();
                    theCanvas.gameMenu.m_AwardCount[i][j] = input.readInt();
                    theCanvas.gameMenu.m_IsLiangJiang[i][j] = input.readByte();
                    if (theCanvas.gameMenu.m_IsLiangJiang[i][j] == 1) {
                        theCanvas.gameMenu.m_CurType = i;
                    }
                    theCanvas.gameMenu.m_AwardID[i][j] = input.readInt();
                }//end for j
            }//end for i
            System.gc();
            theCanvas.gameMenu.initMainList();
            theCanvas.gameMenu.initLingJiangRes();
            theCanvas.gameMenu.changeLingJiangButtonState();
            theCanvas.gameMenu.m_DataSuss = true;
            theCanvas.gameMenu.m_ShowLingJiang = true;
            theCanvas.GAME_PLAY_status = -125;
            if (theCanvas.gameMenu.igGameStatus == 125) {
                AudioPlayer.getInstance().stopAllBackGroundSound((byte) 1);
                AudioPlayer.getInstance().playAllBackGroundSound((byte) 0);
            }
            theCanvas.gameMenu.igGameStatus = 7;
            theCanvas.gameMenu.clearMainPageRes();
        }//end if(netStatus==0)
        else {
            theCanvas.isTiShi = 2;
            gameInfo = input.readUTF();
        }
    }

    private void cmd7005(DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        if (netStatus == 0) {
            theCanvas.gameMenu.exchangeGoodsNum = input.readInt();

            theCanvas.gameMenu.exchangeGoodsID = null;
            theCanvas.gameMenu.exchaneGoodsName = null;
            theCanvas.gameMenu.canExchange = null;
            theCanvas.gameMenu.exchangeGoodsNeedCaiLiaoNum = null;
            theCanvas.gameMenu.caiLiaoImageIndex = null;
            theCanvas.gameMenu.caiLiaoNum = null;
            theCanvas.gameMenu.caiLiaoCurNum = null;
            theCanvas.gameMenu.caiLiaoName = null;

            theCanvas.gameMenu.exchangeGoodsID = new int[theCanvas.gameMenu.exchangeGoodsNum];
            theCanvas.gameMenu.exchaneGoodsName = new String[theCanvas.gameMenu.exchangeGoodsNum];
            theCanvas.gameMenu.canExchange = new byte[theCanvas.gameMenu.exchangeGoodsNum];
            theCanvas.gameMenu.exchangeGoodsNeedCaiLiaoNum = new int[theCanvas.gameMenu.exchangeGoodsNum];
            theCanvas.gameMenu.caiLiaoImageIndex = new int[theCanvas.gameMenu.exchangeGoodsNum][];
            theCanvas.gameMenu.caiLiaoNum = new byte[theCanvas.gameMenu.exchangeGoodsNum][];
            theCanvas.gameMenu.caiLiaoCurNum = new int[theCanvas.gameMenu.exchangeGoodsNum][];
            theCanvas.gameMenu.caiLiaoName = new String[theCanvas.gameMenu.exchangeGoodsNum][];
            for (int i = 0; i < theCanvas.gameMenu.exchangeGoodsNum; i++) {
                theCanvas.gameMenu.exchangeGoodsID[i] = input.readInt();
                theCanvas.gameMenu.exchaneGoodsName[i] =  input.readUTF();
                theCanvas.gameMenu.canExchange[i] = input.readByte();
                int tempNeedGoodsNum =  input.readInt();
                theCanvas.gameMenu.exchangeGoodsNeedCaiLiaoNum[i] = tempNeedGoodsNum;
                theCanvas.gameMenu.caiLiaoImageIndex[i] = new int[tempNeedGoodsNum];
                theCanvas.gameMenu.caiLiaoNum[i] = new byte[tempNeedGoodsNum];
                theCanvas.gameMenu.caiLiaoCurNum[i] = new int[tempNeedGoodsNum];
                theCanvas.gameMenu.caiLiaoName[i] = new String[tempNeedGoodsNum];
                for (int j = 0; j < tempNeedGoodsNum; j++) {
                    theCanvas.gameMenu.caiLiaoImageIndex[i][j] = input.readInt();
                    theCanvas.gameMenu.caiLiaoNum[i][j] = input.readByte();
                    theCanvas.gameMenu.caiLiaoCurNum[i][j] = input.readInt();
                    theCanvas.gameMenu.caiLiaoName[i][j] = input.readUTF();
                }
            }
            theCanvas.gameMenu.isShowHuoDongExchange = true;
        }

    }

    private void cmd7009(DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        if (netStatus == 0) {

            theCanvas.gameBag.m_BuyItemForQiangHua_ImgIdx = null;
            theCanvas.gameBag.m_BuyItemForQiangHua_Name = null;
            theCanvas.gameBag.m_BuyItemForQiangHua_Cost = null;
            theCanvas.gameBag.m_BuyItemForQiangHua_ItemID = null;
            theCanvas.gameBag.m_BuyItemForQiangHua_Count = input.readInt();

            theCanvas.gameBag.m_BuyItemForQiangHua_ImgIdx = new int[theCanvas.gameBag.m_BuyItemForQiangHua_Count];
            theCanvas.gameBag.m_BuyItemForQiangHua_Name = new String[theCanvas.gameBag.m_BuyItemForQiangHua_Count];
            theCanvas.gameBag.m_BuyItemForQiangHua_Cost = new int[theCanvas.gameBag.m_BuyItemForQiangHua_Count];
            theCanvas.gameBag.m_BuyItemForQiangHua_ItemID = new int[theCanvas.gameBag.m_BuyItemForQiangHua_Count];
            for (int i = 0; i < theCanvas.gameBag.m_BuyItemForQiangHua_Count; i++) {
                theCanvas.gameBag.m_BuyItemForQiangHua_ImgIdx[i] = input.readInt();
                theCanvas.gameBag.m_BuyItemForQiangHua_Name[i] = input.readUTF();
                theCanvas.gameBag.m_BuyItemForQiangHua_Cost[i] = input.readInt();
                theCanvas.gameBag.m_BuyItemForQiangHua_ItemID[i] = input.readInt();
            }
            if (theCanvas.igGameMenu == 49) {
                theCanvas.playerProps.setState((byte) 4);
            } else {
                theCanvas.gameBag.setState((byte) 4);
            }
        } else {
            theCanvas.isTiShi = 2;
            gameInfo = input.readUTF();
        }
    }

    private void cmd7010(DataInputStream input) throws IOException {
        netStatus = input.readByte();
        if (netStatus == 0) {
            theCanvas.gameBag.zhuanhuanIEquips = new IEquip[4];
            for (int i = 0; i < theCanvas.gameBag.zhuanhuanIEquips.length; i++) {
                theCanvas.gameBag.zhuanhuanIEquips[i] = new IEquip();
            }

            // entries 0 and 2 carry full equipment info, entries 1 and 3 only their attributes
            theCanvas.gameBag.zhuanhuanIEquips[0].EquipName = input.readUTF();
            theCanvas.gameBag.zhuanhuanIEquips[0].EquipDescribe = input.readUTF();
            theCanvas.gameBag.zhuanhuanIEquips[0].jLNum = input.readInt();
            theCanvas.gameBag.zhuanhuanIEquips[0].jobType = input.readByte();
            theCanvas.gameBag.zhuanhuanIEquips[0].ImageID = input.readUTF();
            int num = input.readInt();
            theCanvas.gameBag.zhuanhuanIEquips[0].EquipShuXingS = new byte[num];
            theCanvas.gameBag.zhuanhuanIEquips[0].EquipShuXingNums = new int[num];
            for (int i = 0; i < num; i++) {
                theCanvas.gameBag.zhuanhuanIEquips[0].EquipShuXingS[i] = input.readByte();
                theCanvas.gameBag.zhuanhuanIEquips[0].EquipShuXingNums[i] = input.readInt();
            }

            int num_1 = input.readInt();
            theCanvas.gameBag.zhuanhuanIEquips[1].EquipShuXingS = new byte[num_1];
            theCanvas.gameBag.zhuanhuanIEquips[1].EquipShuXingNums = new int[num_1];
            for (int i = 0; i < num_1; i++) {
                theCanvas.gameBag.zhuanhuanIEquips[1].EquipShuXingS[i] = input.readByte();
                theCanvas.gameBag.zhuanhuanIEquips[1].EquipShuXingNums[i] = input.readInt();
            }

            theCanvas.gameBag.zhuanhuanIEquips[2].EquipName = input.readUTF();
            theCanvas.gameBag.zhuanhuanIEquips[2].EquipDescribe = input.readUTF();
            theCanvas.gameBag.zhuanhuanIEquips[2].jLNum = input.readInt();
            theCanvas.gameBag.zhuanhuanIEquips[2].jobType = input.readByte();
            theCanvas.gameBag.zhuanhuanIEquips[2].ImageID = input.readUTF();
            int num_2 = input.readInt();
            theCanvas.gameBag.zhuanhuanIEquips[2].EquipShuXingS = new byte[num_2];
            theCanvas.gameBag.zhuanhuanIEquips[2].EquipShuXingNums = new int[num_2];
            for (int i = 0; i < num_2; i++) {
                theCanvas.gameBag.zhuanhuanIEquips[2].EquipShuXingS[i] = input.readByte();
                theCanvas.gameBag.zhuanhuanIEquips[2].EquipShuXingNums[i] = input.readInt();
            }

            int num_3 = input.readInt();
            theCanvas.gameBag.zhuanhuanIEquips[3].EquipShuXingS = new byte[num_3];
            theCanvas.gameBag.zhuanhuanIEquips[3].EquipShuXingNums = new int[num_3];
            for (int i = 0; i < num_3; i++) {
                theCanvas.gameBag.zhuanhuanIEquips[3].EquipShuXingS[i] = input.readByte();
                theCanvas.gameBag.zhuanhuanIEquips[3].EquipShuXingNums[i] = input.readInt();
            }

            theCanvas.gameBag.zhuanHuanKaiNums = input.readInt();
            theCanvas.gameBag.setState((byte) 5);
        } else {
            theCanvas.isTiShi = 2;
            gameInfo = input.readUTF();
        }
    }

    private void cmd7013(DataInputStream input) throws IOException {
        netStatus = input.readByte();
        if (netStatus == 0) {

            theCanvas.pet.petDataComplated = false;
            theCanvas.pet.petHaveInfo = input.readByte();
            if (theCanvas.pet.petHaveInfo == -1) {
                theCanvas.pet.petBuffNum = input.readInt();
                theCanvas.pet.petBuffType = null;
                theCanvas.pet.petBuffLearn = null;
                theCanvas.pet.petBuffType = new byte[theCanvas.pet.petBuffNum];
                theCanvas.pet.petBuffLearn = new byte[theCanvas.pet.petBuffNum];
                for (int i = 0; i < theCanvas.pet.petBuffNum; i++) {
                    theCanvas.pet.petBuffType[i] = input.readByte();
                    theCanvas.pet.petBuffLearn[i] = input.readByte();
                    log.i("petBuffLearn",theCanvas.pet.petBuffLearn[i]);
                }
            } else {
                theCanvas.pet.petID = input.readInt();
                theCanvas.pet.petNickName = input.readUTF();
                theCanvas.pet.petImgIndex = input.readUTF();
                theCanvas.pet.petLastChangeNameNum = input.readInt();
                theCanvas.pet.petChangeNamePayNum = input.readInt();
                theCanvas.pet.petLevel = input.readShort();
                theCanvas.pet.petCurHuoYueDu = input.readInt();
                theCanvas.pet.petMaxHuoYueDu = input.readInt();
                theCanvas.pet.petCurHaveExp = input.readInt();
                theCanvas.pet.petUpgradeNeedExp = input.readInt();
                theCanvas.pet.petCurTianZi = input.readInt();
                theCanvas.pet.petMaxTianZi = input.readInt();
                theCanvas.pet.petCurXueTong = input.readInt();
                theCanvas.pet.petMaxXueTong = input.readInt();
                theCanvas.pet.petYaoLi = input.readInt();
                theCanvas.pet.petCurExp = input.readInt();
                theCanvas.pet.petLevelUpNeedExp = input.readInt();
                theCanvas.pet.petCanLianGuNum = input.readInt();
                theCanvas.pet.petCanXiSui = input.readByte();

                theCanvas.pet.petXiSuiTiShiInfo = input.readUTF();
                theCanvas.pet.petCanChuZhan = input.readByte();


                theCanvas.pet.petBuffNum = input.readInt();
                theCanvas.pet.petBuffType = null;
                theCanvas.pet.petBuffLearn = null;
                theCanvas.pet.petBuffAddVal = null;
                theCanvas.pet.petBuffType = new byte[theCanvas.pet.petBuffNum];
                theCanvas.pet.petBuffLearn = new byte[theCanvas.pet.petBuffNum];
                theCanvas.pet.petBuffAddVal = new String[theCanvas.pet.petBuffNum];
                for (int i = 0; i < theCanvas.pet.petBuffNum; i++) {
                    theCanvas.pet.petBuffType[i] = input.readByte();
                    theCanvas.pet.petBuffLearn[i] = input.readByte();
                    theCanvas.pet.petBuffAddVal[i] = input.readUTF();
                }
            }

            theCanvas.pet.petListNum = input.readInt();
            theCanvas.pet.petListChuZhanState = null;
            theCanvas.pet.petListName = null;
            theCanvas.pet.petListID = null;
            theCanvas.pet.petListChuZhanState = new byte[theCanvas.pet.petListNum];
            theCanvas.pet.petListName = new String[theCanvas.pet.petListNum];
            theCanvas.pet.petListID = new int[theCanvas.pet.petListNum];
            theCanvas.pet.wuqi_Shiyongbns = new Button[theCanvas.pet.petListNum];
            for (int i = 0; i < theCanvas.pet.petListNum; i++) {
                theCanvas.pet.petListChuZhanState[i] = input.readByte();

                if (theCanvas.pet.isFristEnterPet) {
                    if (theCanvas.pet.petListChuZhanState[i] == 0) {
                        theCanvas.pet.selectPetFlag = i;
                    }
                }
                theCanvas.pet.petListName[i] = input.readUTF();
                theCanvas.pet.petListID[i] = input.readInt();
                theCanvas.pet.wuqi_Shiyongbns[i] = new Button(theCanvas.pet.wuqi_Shiyong, 0);
            }
            theCanvas.pet.isFristEnterPet = false;
        } else {
            theCanvas.isTiShi = 2;
            gameInfo = input.readUTF();
        }
    }
	private void cmd3503(DataInputStream in) throws IOException {

		netStatus = in.readByte();

		if (netStatus == 0) {

			theCanvas.m_MailLen = checkCount(in.readInt());

			if (theCanvas.m_MailLen != 0) {

				if (theCanvas.m_MailLen > 4) {

					theCanvas.gameMail.contentCount = (theCanvas.m_MailLen - 4)
							* theCanvas.gameMail.mailItemhs;
					theCanvas.m_OffY = 0;
				} else {
					theCanvas.gameMail.contentCount = 0;
					theCanvas.m_OffY = 0;
				}
				theCanvas.m_MailID = null;
				theCanvas.m_MailID = new int[theCanvas.m_MailLen];

				theCanvas.m_MailType = null;
				theCanvas.m_MailType = new int[theCanvas.m_MailLen];

				theCanvas.m_WhoSend = null;
				theCanvas.m_WhoSend = new int[theCanvas.m_MailLen];

				theCanvas.m_MailFuJian = null;
				theCanvas.m_MailFuJian = new byte[theCanvas.m_MailLen];

				theCanvas.m_MailDescriptions=null;
				theCanvas.m_MailDescriptions=new String[theCanvas.m_MailLen];

				theCanvas.m_MailRead = null;
				theCanvas.m_MailRead = new byte[theCanvas.m_MailLen];

				for (int i = 0; i < theCanvas.m_MailLen; i++) {

					theCanvas.m_MailID[i] = in.readInt();
					theCanvas.m_MailRead[i] = in.readByte(); // 邮件是否已读标记
					byte mailNew = in.readByte(); // 是否有未读，收信/发信模式决定显示意义
					if (theCanvas.m_MailNew != null && i < theCanvas.m_MailNew.length) {
						theCanvas.m_MailNew[i] = mailNew;
					}
					theCanvas.m_MailType[i] = in.readInt(); // 1为军团成员，2为官员任命，3为成员踢出，4为玩家，5系统，6为屏蔽信，7为军团招募
					if (theCanvas.m_MailType[i] == 2
							|| theCanvas.m_MailType[i] == 3) {
						theCanvas.m_WhoSend[i] = in.readInt();
					} else {
						theCanvas.m_WhoSend[i] = -1;
					}
					theCanvas.m_MailFuJian[i] = in.readByte();
					theCanvas.m_MailDescriptions[i] = in.readUTF();
				}

				theCanvas.m_CurMailPage = in.readByte(); // /< 第m_CurMailPage页,当前页
				// from 0
				theCanvas.m_HasNextPage = in.readByte(); // 是否有下一页

				theCanvas.m_CountPage = in.readInt(); // 邮件页数
			} else {
				theCanvas.gameMail.contentCount = 0;
				theCanvas.m_MailTips = in.readUTF();
			}
		} else
		{
			theCanvas.m_MailTips = in.readUTF();
		}
	}

	private void cmd4221(DataInputStream in) throws IOException {

		netStatus = in.readByte();

		if (netStatus == 0) {
			//装备属性
			byte netstatus2 = in.readByte();
			if(netstatus2 == 0)
			{
				//精炼装备最高级状态
				if (theCanvas.gameBag.isZhuangbeiOrMenghuan == 1) {
					theCanvas.gameBag.jinglianIEquip[1].EquipJinglianGrade = 10;
					theCanvas.gameBag.jinglianIEquip[1].jLNum = 10;
					theCanvas.gameBag.jinglianIEquip[2].jLNum = 10;
					theCanvas.gameBag.isJingLianTop = true;
					theCanvas.isTiShi = 2;
					gameInfo = MIDlet.getStringInfo(R.string.STRID_10138);
				} else {
					if (theCanvas.gameBag.jinglianIEquip[1].EquipJinglianGrade == 10) {
						theCanvas.gameBag.isJingLianTop = true;
						theCanvas.isTiShi = 2;
						gameInfo = MIDlet.getStringInfo(R.string.STRID_10138);
					} else {
						theCanvas.isTiShi = 2;
						gameInfo = MIDlet.getStringInfo(R.string.STRID_10138);
					}
				}
			}
			else
			{
				theCanvas.isTiShi = 2;
				gameInfo = MIDlet.getStringInfo(R.string.STRID_10139);
			}
			theCanvas.gameBag.zhuangbeiName = in.readUTF();
			theCanvas.gameBag.mojingshiNum = in.readInt();
			theCanvas.gameBag.mojingshiImgIndex = in.readUTF();
			theCanvas.gameBag.jinglianMoney = in.readInt();
			theCanvas.gameBag.singleJinglianMoney = in.readInt();
			theCanvas.gameBag.jinglianSuccessRate = in.readDouble();
			theCanvas.gameBag.MenghuanMoney = in.readInt();
			money = in.readInt();
			goldCoin = in.readInt();

			if (theCanvas.gameBag.jinglianIEquip == null) {
				theCanvas.gameBag.jinglianIEquip = new IEquip[3];
			}

			for (int i = 0; i < 3; ++i) {
				if (theCanvas.gameBag.jinglianIEquip[i] == null) {
					theCanvas.gameBag.jinglianIEquip[i] = new IEquip();
				}
				if(i!=0)	 //如果不是要被精炼的装备
				{
					theCanvas.gameBag.jinglianIEquip[i].jLNum = theCanvas.gameBag.jinglianIEquip[i].EquipJinglianGrade= in
					.readInt();		
					log.i("--------------"+i, theCanvas.gameBag.jinglianIEquip[i].jLNum);
				}

				//1  原带属性				
				int cont = checkCount(in.readInt());
				if (theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS == null) {
					if (i == 1
							&& theCanvas.gameBag.jinglianIEquip[0].EquipJinglianGrade == 0) {
						theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS = new byte[theCanvas.gameBag.jinglianIEquip[0].EquipShuXingS.length];
					} else {
						theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS = new byte[cont];
					}
				}
				if (theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums == null) {
					if (i == 1
							&& theCanvas.gameBag.jinglianIEquip[0].EquipJinglianGrade == 0) {
						theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums = new int[theCanvas.gameBag.jinglianIEquip[0].EquipShuXingS.length];
					} else {
						theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums = new int[cont];
					}
				}
				int j;
				for (j = 0; j < cont; ++j) {
					byte shuXing = in.readByte();//属性索引
					int shuXingNum = in.readInt();//属性值 百分比需要
					if (j < theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS.length
							&& j < theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums.length) {
						theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS[j] = shuXing;
						log.i("精练>>>>>i", theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS[j]);
						theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums[j] = shuXingNum;
					}
				}
				//2 拓展属性
				cont = checkCount(in.readInt());
				if (theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings == null) {
					if (i == 1
							&& theCanvas.gameBag.jinglianIEquip[0].EquipJinglianGrade == 0) {
						theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings = new byte[theCanvas.gameBag.jinglianIEquip[0].equipKuozhanShuxings.length];
					} else {
						theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings = new byte[cont];
					}
				}
				if (theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums == null) {
					if (i == 1
							&& theCanvas.gameBag.jinglianIEquip[0].EquipJinglianGrade == 0) {
						theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums = new int[theCanvas.gameBag.jinglianIEquip[0].equipKuozhanShuxingNums.length];
					} else {
						theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums = new int[cont];
					}
				}
				for (j = 0; j < cont; ++j) {
					byte kuozhanShuxing = in.readByte();
					int kuozhanShuxingNum = in.readInt();
					if (j < theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings.length
							&& j < theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums.length) {
						theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings[j] = kuozhanShuxing;
						theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums[j] = kuozhanShuxingNum;
					}
				}
			}
			//3   成功后的装备
			theCanvas.gameBag.jinglianIEquip[2].EquipName = theCanvas.gameBag.seEquip.EquipName; //name
			theCanvas.gameBag.jinglianIEquip[2].EquipDescribe = theCanvas.gameBag.seEquip.EquipDescribe;
			theCanvas.gameBag.jinglianIEquip[2].ImageID = theCanvas.gameBag.seEquip.ImageID; //zhuangbeiimage
			theCanvas.gameBag.jinglianIEquip[2].jobType = theCanvas.gameBag.seEquip.jobType; //equiplocation			
			theCanvas.gameBag.jinglianIEquip[2].equipLevel = theCanvas.gameBag.seEquip.equipLevel;
			theCanvas.gameBag.jinglianIEquip[2].equipOccupation = theCanvas.gameBag.seEquip.equipOccupation;
			theCanvas.gameBag.jinglianIEquip[2].equipQuality = theCanvas.gameBag.seEquip.equipQuality;

			theCanvas.gameBag.jinglianIEquip[1].jobType = theCanvas.gameBag.seEquip.jobType;
			theCanvas.gameBag.jinglianIEquip[1].EquipName = theCanvas.gameBag.seEquip.EquipName;
			theCanvas.gameBag.jinglianIEquip[1].EquipDescribe = theCanvas.gameBag.seEquip.EquipDescribe;
			theCanvas.gameBag.jinglianIEquip[1].ImageID = theCanvas.gameBag.seEquip.ImageID;

			theCanvas.gameBag.jinglianIEquip[1].equipLevel = theCanvas.gameBag.seEquip.equipLevel;
			theCanvas.gameBag.jinglianIEquip[1].equipOccupation = theCanvas.gameBag.seEquip.equipOccupation;
			theCanvas.gameBag.jinglianIEquip[1].equipQuality = theCanvas.gameBag.seEquip.equipQuality;

			if (theCanvas.gameBag.isZhuangbeiOrMenghuan == 1) {
				theCanvas.gameBag.jinglianIEquip[1].EquipJinglianGrade = 10;
				theCanvas.gameBag.jinglianIEquip[1].jLNum = 10;
				theCanvas.gameBag.jinglianIEquip[2].jLNum = 10;
				theCanvas.gameBag.isJingLianTop = true;
			}

		} else {
			theCanvas.isTiShi = 2;
			gameInfo = in.readUTF();
		}
	}

	private void cmd4225(DataInputStream in) throws IOException
	{}
	
	private void cmd5006(DataInputStream in) throws IOException {

		netStatus = in.readByte();

		if (netStatus == 0) {
			theCanvas.gamePractice.downloadApkUrl = in.readUTF();
			theCanvas.gamePractice.downloadResUrl = in.readUTF();
			byte serverSmallGameCount = in.readByte();

			if (GamePractice.levelshow.isEmpty() == true) {
				// 有多少个小游戏
				for (int i = 0; i < serverSmallGameCount; ++i) {
					// 当前第i个小游戏信息
					SmallGame smallGame = new SmallGame();

					smallGame.gameID = in.readInt(); // 小游戏ID
					smallGame.opentype = in.readByte(); // 是否启用
					smallGame.gameLevel = in.readByte(); // 需要的级别
					smallGame.apkName = in.readUTF(); // APK NAME
					smallGame.gameInof = in.readUTF(); // INFO
					smallGame.gameType = in.readByte(); // TYPE
					smallGame.gameType_prev = smallGame.gameType;
					if (i < theCanvas.gamePractice.tempSmallType.length && theCanvas.gamePractice.tempSmallType[i]) {
						smallGame.gameType = 4;
					}
					// 当前第i个小游戏需要几个Module
					byte serverSmallGameDownCount = in.readByte();

					smallGame.smallGameDown = new Vector<SmallGameDownload>();

					for (int j = 0; j < serverSmallGameDownCount; ++j) {
						SmallGameDownload smallGamedl = new SmallGameDownload();

						smallGamedl.gameModID = in.readInt(); // 当前小游戏的第j个Module的ID
						smallGamedl.gameVersionNum = in.readInt(); // vesion
						smallGamedl.gameUrlName = in.readUTF(); // urlName
						smallGamedl.gameModType = in.readByte(); // 0 完整的 1 补丁

						smallGame.smallGameDown.addElement(smallGamedl);
					}

					GamePractice.levelshow.addElement(smallGame);
				}

			}else
			{
				for (int i = 0; i < serverSmallGameCount; ++i) {	
					//最开始从本地获取的数据  不是从服务器
					GamePractice.levelshow.get(i).gameID = in.readInt(); // 小游戏ID
					GamePractice.levelshow.get(i).opentype = in.readByte(); // 是否启用
					GamePractice.levelshow.get(i).gameLevel = in.readByte(); // 需要的级别
					GamePractice.levelshow.get(i).apkName = in.readUTF(); // APK NAME
					GamePractice.levelshow.get(i).gameInof = in.readUTF(); // INFO
					GamePractice.levelshow.get(i).gameType = in.readByte(); // TYPE
					GamePractice.levelshow.get(i).gameType_prev = GamePractice.levelshow.get(i).gameType;
					if (i < theCanvas.gamePractice.tempSmallType.length && theCanvas.gamePractice.tempSmallType[i]) {
						GamePractice.levelshow.get(i).gameType = 4;
					}
					// 当前第i个小游戏需要几个Module
					byte serverSmallGameDownCount = in.readByte();

					GamePractice.levelshow.get(i).smallGameDown = new Vector<SmallGameDownload>();

					for (int j = 0; j < serverSmallGameDownCount; ++j) {
						SmallGameDownload smallGamedl = new SmallGameDownload();

						smallGamedl.gameModID = in.readInt(); // 当前小游戏的第j个Module的ID
						smallGamedl.gameVersionNum = in.readInt(); // vesion
						smallGamedl.gameUrlName = in.readUTF(); // urlName
						smallGamedl.gameModType = in.readByte(); // 0 完整的 1 补丁

						GamePractice.levelshow.get(i).smallGameDown.addElement(smallGamedl);
					}
				}
			}				
		} else {

			theCanvas.isTiShi = 2;
			gameInfo = in.readUTF();
		}

	}
	
	private void cmd3065(DataInputStream in) throws IOException {
		netStatus = in.readByte();
		byte uitemget;
		byte type;
		byte subType;
		int values;
		if (netStatus == 0) {
			type = in.readByte();
			subType = in.readByte();				
			uitemget = in.readByte();
			values = in.readInt();
			int j;
			short EquipIndex = in.readShort();
			/* 使用到卡牌了 */
			if (subType == 3) {
				/*
				 * 0-vip 1-普通 2-精品 3-极品（极品以下有消息广播）,
				 * 4-华丽（可奖励元神，背包满处理），5-铂金（额外多给一个华丽的
				 * ,背包满处理和华丽一样），6-紫（可奖励绝世神器元神背包满处理）,
				 * 7-金（可奖励绝世神器元神背包满处理额外多给2个紫的可掉落神器）
				 * ,8-神级（可奖励神器元神背包满处理元神当做祥符处理）
				 */

				if (theCanvas.gameBox == null) {
					theCanvas.gameBox = new GameBox(theCanvas,this);
				}
				theCanvas.baoxiangImgList.removeAllElements();
				GameBox.lucky_Cardnum = in.readByte();
				GameBox.lucky_CardID = in.readInt();
				GameBox.lucky_CardPrice = in.readInt(); // / 提示是否买牌的价格
				GameBox.lucky_CardType = in.readByte();

				theCanvas.gameBox.paiChuCards = null;
				int max = checkCount(in.readInt());
				theCanvas.gameBox.paiChuCards = new byte[max];
				for (j = 0; j < max; j++) {
					theCanvas.gameBox.paiChuCards[j] = in.readByte();
				}
				max = in.readByte();
				for (j = 0; j < max; j++) {
					Goods iGoods = new Goods();

					iGoods.EquipIndex = (short) j;
					iGoods.isCardUp = true;
					iGoods.isPaiChuUsable = true;



					iGoods.EquipUID = in.readInt(); // / 物品的唯一ＩＤ
					iGoods.equipKind = in.readByte();
					iGoods.EquipType = in.readByte(); // 0-英雄 1-武器 2-帽子 3-衣服 4-10-鞋子
					iGoods.ImageID = in.readUTF();
					//卡牌翻牌的时候图片加载
					GameIcon.addGoodsIcon(iGoods.ImageID);
					iGoods.choosedpercent = in.readByte();
					if (iGoods.equipKind == 2) {

						iGoods.jobType = in.readByte(); // equiplocation
						iGoods.EquipName = in.readUTF();
						iGoods.equipLevel = in.readInt();
						iGoods.equipOccupation = in.readUTF();
						iGoods.equipBasicsAttribute = in.readUTF();
						iGoods.equipQualityAttribute = in.readUTF();
						// 套装部分
						iGoods.equipSuitID = in.readInt();
						if (iGoods.equipSuitID != 0) {
							int number = in.readInt();
							for (int i = 0; i < number; i++) {
								iGoods.equipSuitInfo = iGoods.equipSuitInfo
										+ ((i % 2 == 0) ? "|" : "")
										+ in.readUTF()
										+ ((i % 2 == 0) ? "      " : "");
							}
							iGoods.equipSuitAttribute = in.readUTF();
						}
						iGoods.equipQuality = in.readByte();
					} else {
						iGoods.EquipName = in.readUTF();
						iGoods.EquipDescribe = in.readUTF();

					}

					theCanvas.baoxiangImgList.add(iGoods);
				}
				theCanvas.isChoujiangOrBaoxiang = 0;
				theCanvas.gameBox.igInit();

			} else if (subType == 4) {
				gameInfo = in.readUTF();
				//当赠送时需要手动更新背包                                               
				int code = in.readInt();
				if(code == 10)
				{
					theCanvas.gameBag.isLibaoTishi10 = true;
					gameSendCmd(3814,true);
				}            
				theCanvas.isTiShi = 2;
			} else if (subType == 11) {
				IEquip iequip = new IEquip();
				iequip.EquipName = in.readUTF();
				iequip.ImageID = in.readUTF();
				GameIcon.addGoodsIcon(iequip.ImageID);
				iequip.jobType = in.readByte();
				iequip.equipLevel = in.readInt();
				iequip.equipOccupation = in.readUTF();
				iequip.equipBasicsAttribute = in.readUTF();
				iequip.equipQualityAttribute = in.readUTF();
				iequip.equipSuitID = in.readInt();
				if (iequip.equipSuitID != 0) {
					int number = in.readInt();
					for (int i = 0; i < number; i++) {
						iequip.equipSuitInfo = iequip.equipSuitInfo
								+ ((i % 2 == 0) ? "|" : "") + in.readUTF()
								+ ((i % 2 == 0) ? "      " : "");
					}
					iequip.equipSuitAttribute = in.readUTF();
				}
				iequip.equipQuality = in.readByte();
				iequip.equipKind = 2;

				theCanvas.gameBag.eOpenEquipBag = iequip;
				theCanvas.gameBag.eShowOpenEquipBag = true;
			} else if (subType == 10 || subType == 12) {

				IEquip iequip = new IEquip();
				iequip.EquipName = in.readUTF();
				iequip.ImageID = in.readUTF();
				GameIcon.addGoodsIcon(iequip.ImageID);
				iequip.EquipDescribe = in.readUTF();
				iequip.equipKind = 1;
				theCanvas.gameBag.eOpenEquipBag = iequip;
				theCanvas.gameBag.eShowOpenEquipBag = true;

			} else if (subType == 23) {

				theCanvas.gameBag.cmd3065ForZhulumibao(in);
			} else if (subType == 1 && uitemget == 15) {
				theCanvas.isTiShi = 2;
				gameInfo = in.readUTF();
			} else {
				theCanvas.isTiShi = 2;
				if(type == 1 && subType == 1 && uitemget == 3){
					
					gameInfo = "体力 +"+values;
				}else{
					gameInfo = MIDlet.getStringInfo(R.string.STRID_10143);
				}
					
			}
			TDGAItem.onUse(in.readUTF(), 1);
			if (theCanvas.igGameMenu == 52) {

				switch (type) {

				case 23:
					maxBag = in.readShort();
					theCanvas.isTiShi = 2;
					gameInfo = MIDlet.getStringInfo(R.string.STRID_10144);
					break;

				}

				for (j = 0; j < ogMember.HeroEquiment.size(); j++) {
					if (ogMember.HeroEquiment.elementAt(j).EquipIndex == EquipIndex) {
						ogMember.HeroEquiment.elementAt(j).EquipNum--;
						if (ogMember.HeroEquiment.elementAt(j).EquipNum <= 0) {
							ogMember.HeroEquiment.removeElementAt(j);
						}
						break;
					}
				}
			}

		} else {
			theCanvas.isTiShi = 2;
			gameInfo = in.readUTF();
		}
	}

	private void cmd4091(DataInputStream in) throws IOException {}

	private static int checkCount(int count) throws IOException {
		if (count < 0) {
			throw new IOException("invalid count: " + count);
		}
		return count;
	}

//处理接受的消息
	private void cmd4032(final DataInputStream input) throws IOException {
        // The furniture list is cleared even when the status is not 0, while the equipment lists
        // below are kept in that case.
        theCanvas.gameHome.MyGoods.removeAllElements();
        this.netStatus = input.readByte();
        if (this.netStatus == 0) {
            this.ogMember.HeroEquiment.removeAllElements();
            theCanvas.playerEquip.removeAllElements();
            this.maxBag = input.readShort();
            this.showNum = input.readShort();
            // These fields are bytes, so the cast keeps only the low 8 bits of each count.
            theCanvas.box_MaxNum = (byte) this.maxBag;
            theCanvas.box_showNum = (byte) this.showNum;
            // Rounds up to whole pages of 20 slots because the fraction is always a multiple of
            // 0.05. For example, 20 gives 1, 21 gives 2 and 40 gives 2.
            theCanvas.gameBag.BagCount = (int) (((maxBag / 20f) + 0.99f));
            // The tab array is created once with 3 entries set to 2. Later replies only raise tabs
            // below BagCount to 1, and tabs past index 2 are never shown.
            if (null == theCanvas.gameBag.BagTopTab) {
                theCanvas.gameBag.BagTopTab = new byte[3];
                for (int i = 0; i < theCanvas.gameBag.BagTopTab.length; i++) {
                    theCanvas.gameBag.BagTopTab[i] = 2;
                }
            }
            for (int i = 0; i < theCanvas.gameBag.BagTopTab.length; i++) {
                if (i < theCanvas.gameBag.BagCount) {
                    theCanvas.gameBag.BagTopTab[i] = 1;
                }
            }
            if (theCanvas.GAME_PLAY_status == 34) {
                theCanvas.tempMoveY = 0;
                theCanvas.moveY = 0;
                theCanvas.gameBag.moveY = 0;
            }
            // BagCurrentTab must be below 3. The current tab is marked 0 after the others are set.
            theCanvas.gameBag.BagTopTab[theCanvas.gameBag.BagCurrentTab] = 0;

            if (theCanvas.gameBag.BagCurrentTab == 0) {
                theCanvas.gameBag.contentCount = theCanvas.gameBag.getGoodsOffsetH() * 2;
            } else {
                // These are the slots from the start of the current tab onward. For example, with
                // maxBag 50, tab 1 leaves 30, which fills a whole page, and tab 2 leaves 10.
                int tt = maxBag - theCanvas.gameBag.BagCurrentTab * 20;
                if (tt > theCanvas.gameBag.showGoodsNums) {
                    if (tt >= 20)
                        theCanvas.gameBag.contentCount = theCanvas.gameBag.getGoodsOffsetH() * 2;
                    else
                        theCanvas.gameBag.contentCount = (int) (theCanvas.gameBag.getGoodsOffsetH() * Math.ceil((tt - theCanvas.gameBag.showGoodsNums) / theCanvas.gameBag.box_pai_num));
                } else {
                    theCanvas.gameBag.contentCount = 0;
                }
            }
            theCanvas.gameBag.contentCount_1 = (maxBag - theCanvas.gameBag.pageTotalGoodsNum) / theCanvas.gameBag.goodsRowNum * 53;
            // Each record's layout depends on equipKind and EquipType, so every branch must read
            // exactly the bytes the server sends for that kind.
            for (int i = 0; i < this.showNum; i++) {
                final Goods equp = new Goods();
                equp.equipKind = input.readByte();
                if (equp.equipKind == 3) {
                    equp.GoodsSubType = input.readByte();
                } else {
                    equp.EquipType = input.readByte();
                    log.i("EquipType", "========>>" + (int) equp.EquipType);
                }
                if (equp.EquipType == 4) {
                    equp.giftType = input.readByte();
                } else if (equp.EquipType == 14) {
                    equp.petEggType = input.readByte();
                } else {
                    equp.jiaju_type = input.readByte();
                    // The furniture type also serves as both current-type fields.
                    equp.CurType = equp.iEquipCurType = equp.jiaju_type;
                }
                equp.EquipUID = input.readInt();
                log.i("equp.EquipUID", equp.EquipUID);
                equp.EquipIndex = input.readShort();
                equp.isNew = input.readByte();
                equp.ImageID = input.readUTF();
                GameIcon.addGoodsIcon(equp.ImageID);
                equp.Price = input.readInt();
                equp.EquipNum = input.readShort();
                equp.bindJiaoyi = input.readByte();
                equp.bindChushou = input.readByte();
                if (equp.equipKind == 2) {
                    equp.EquipName = input.readUTF();
                    log.i("equp.EquipName", equp.EquipName);
                    equp.jLNum = input.readInt();
                    equp.equipQuality = input.readByte();
                    equp.equipLevel = input.readInt();
                    equp.equipOccupation = input.readUTF();
                    equp.equipBasicsAttribute = input.readUTF();
                    equp.equipQualityAttribute = input.readUTF();

                    equp.equipSuitID = input.readInt();
                    if (equp.equipSuitID != 0) {
                        final int size = input.readInt();
                        for (int j = 0; j < size; j++) {
                            // Entries come in pairs. Even entries are prefixed with "|" and
                            // followed by six spaces, so a, b, c, d appends "|a      b|c      d"
                            // to whatever equipSuitInfo already holds.
                            equp.equipSuitInfo += (j % 2 == 0 ? "|" : "") + input.readUTF() + (j % 2 == 0 ? "      " : "");
                        }
                        equp.equipSuitAttribute = input.readUTF();
                    }

                    equp.ifUsed = input.readByte();
                    equp.jobType = input.readByte();
                } else if (equp.equipKind == 1) {
                    equp.EquipName = input.readUTF();
                    log.i("equp.EquipName", equp.EquipName);
                    equp.EquipDescribe = input.readUTF();
                    equp.bindMakeOut = input.readByte();
                    equp.keyID = input.readInt();
                } else if (equp.equipKind == 3) {
                    equp.EquipName = input.readUTF();
                    log.i("equp.EquipName", equp.EquipName);
                    equp.EquipDescribe = input.readUTF();
                    equp.level = input.readByte();
                    equp.start_x = input.readShort();
                    equp.start_y = input.readShort();
                    equp.cur_x = equp.start_x;
                    equp.cur_y = equp.start_y;
                    equp.limitjiaju_num = input.readByte();
                    // 需要加入我的家具列表
                    theCanvas.gameHome.MyGoods.addElement(equp);
                }
                this.ogMember.HeroEquiment.addElement(equp);
            }
            // These two ints follow the last item, so they can only be read after all showNum
            // records.
            theCanvas.gameBag.m_KuoChongPay = input.readInt();// 扩充背包需要元宝数
            theCanvas.gameBag.m_KuoChongNums = input.readInt();

            // The flag is cleared so the stamina prompt is built once per request.
            if (theCanvas.iCanvas.equals(theCanvas.gamepve)
                    && theCanvas.GAME_PLAY_status != 52
                    && theCanvas.isSearchJiLi) {
                theCanvas.isSearchJiLi = false;
                log.i("4032", "精力不足时---------------！");
                for (int m = 0; m < this.ogMember.HeroEquiment.size(); m++) {
                    final Goods euip = this.ogMember.HeroEquiment.elementAt(m);
                    // The first bag item of kind 1, furniture type 3 and EquipType 1 triggers the
                    // "use" prompt. Returning here skips the "buy" prompt below.
                    if (euip.equipKind == 1
                            && euip.jiaju_type == 3
                            && euip.EquipType == 1) {
                        MainCanvas.IsUseJingLI = true;
                        log.i("4032", "使用精力合剂---------------！");
                        if (theCanvas.gamepve.showSaoDang) {
                            gameInfo = "使用一瓶体力合计，补充体力，是否使用！";
                        } else {
                            gameInfo = MIDlet
                                    .getStringInfo(R.string.STRID_10008);
                        }
                        theCanvas.gamepve.pveTiShiType = 1;
                        theCanvas.isTiShi = 3;
                        return;
                    }
                }
                log.i("4032", "购买精力合剂---------------！");
                MainCanvas.IsUseJingLI = false;
                if (theCanvas.gamepve.showSaoDang) {
                    gameInfo = "体力值不足，无法扫荡，是否购买体力合计？";
                } else {
                    gameInfo = MIDlet
                            .getStringInfo(R.string.STRID_10007);
                }
                theCanvas.gamepve.pveTiShiType = 1;
                theCanvas.isTiShi = 3;
            }
        } else {
            // Non-zero status: the body holds only the message text.
            theCanvas.isTiShi = 2;
            gameInfo = input.readUTF();
        }

    }

//宠物孵化中
    private void cmd7012(final DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        if (this.netStatus == 0) {
            theCanvas.pet.isRenWuEgg = input.readByte();
            // A value of -1 means no egg details follow.
            if (-1 != theCanvas.pet.isRenWuEgg) {
                theCanvas.pet.fuHuaTishiInfo1 = input.readShort();
                theCanvas.pet.fuHuaTiShiLvAndName = input.readUTF();
                theCanvas.pet.fuHuaTiShiBuffNum = readCount(input);
                theCanvas.pet.fuHuaTiShiBuffType = null;
                theCanvas.pet.fuHuaTiShiBuffVal = null;
                theCanvas.pet.fuHuaTiShiBuffType = new byte[theCanvas.pet.fuHuaTiShiBuffNum];
                theCanvas.pet.fuHuaTiShiBuffVal = new String[theCanvas.pet.fuHuaTiShiBuffNum];
                for (int i = 0; i < theCanvas.pet.fuHuaTiShiBuffNum; i++) {
                    theCanvas.pet.fuHuaTiShiBuffType[i] = input.readByte();
                    theCanvas.pet.fuHuaTiShiBuffVal[i] = input.readUTF();
                }
                theCanvas.pet.fuHuaTiShiInfo2 = input.readUTF();
                theCanvas.pet.intiWuqiTishiRes();
                theCanvas.gameBag.m_ShowPetPanel = true;
            }
            // Every successful reply triggers a bag refresh through 4032.
            gameSendCmd(4032, true);
        } else if (-5 == this.netStatus) {
            gameInfo = input.readUTF();
        } else {
            theCanvas.isTiShi = 2;
            gameInfo = input.readUTF();
        }
    }

    private void cmd7017(final DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        if (this.netStatus == 0) {

            theCanvas.pet.petDataComplated = false;
            theCanvas.pet.petLianGuImgIndex = input.readUTF();
            theCanvas.pet.petLianGuChengGongLv = input.readInt();
            theCanvas.pet.petMaxLianGuChengGongLv = input.readInt();
            theCanvas.pet.petBagEvoStoneNum = input.readInt();
            // The stone list is rebuilt from scratch. The count is read as a raw int, so a
            // negative value just yields no stones.
            theCanvas.pet.petEvoStone.removeAllElements();
            for (int i = 0; i < theCanvas.pet.petBagEvoStoneNum; i++) {
                final Goods goods = new Goods();
                goods.EquipNewBagIndex = input.readInt();
                goods.EquipIndex = input.readShort();
                goods.ImageID = input.readUTF();
                goods.EquipName = input.readUTF();
                goods.EquipDescribe = input.readUTF();
                // Here the stack count is an int, unlike the short used in 4032.
                goods.EquipNum = input.readInt();
                goods.evoStoneAddChengGongLvVal = input.readInt();
                theCanvas.pet.petEvoStone.addElement(goods);
            }
        } else {
            theCanvas.isTiShi = 2;
            gameInfo = input.readUTF();
        }
    }

    private void cmd7018(final DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        // A non-zero status reads nothing further and sets no message.
        if (this.netStatus == 0) {
            theCanvas.pet.petDataComplated = false;
            theCanvas.pet.lianGuResult = input.readByte();
            if (theCanvas.pet.lianGuResult == 0) {
                theCanvas.pet.lianGuResultInfo = input.readUTF();
                theCanvas.pet.canBianYi = input.readByte();
                if (theCanvas.pet.canBianYi == 0) {
                    theCanvas.pet.bianYiQianImgIndex = input.readUTF();
                    theCanvas.pet.bianYiQianTianZi = input.readInt();
                    theCanvas.pet.bianYiHouImgIndex = input.readUTF();
                    theCanvas.pet.bianYiHouTianZi = input.readInt();
                    theCanvas.pet.canAddNewBuff = input.readByte();
                    // The buff index is present only when canAddNewBuff is 0, but newBuffInfo is
                    // read either way.
                    if (theCanvas.pet.canAddNewBuff == 0) {
                        theCanvas.pet.addNewBuffIndex = input.readByte();
                    }
                    theCanvas.pet.newBuffInfo = input.readUTF();
                }
            } else {
                theCanvas.pet.lianGuResultInfo = input.readUTF();
            }
        }

    }

    private void cmd3502(final DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        if (this.netStatus == 0) {
            theCanvas.m_Contains = input.readUTF();
            theCanvas.m_FuJianCount = readCount(input);
            theCanvas.m_FuJians = null;
            theCanvas.m_FuJians = new IEquip[theCanvas.m_FuJianCount];
            for (int i = 0; i < theCanvas.m_FuJianCount; i++) {
                theCanvas.m_FuJians[i] = new IEquip();
                theCanvas.m_FuJians[i].EquipName = input.readUTF();
                theCanvas.m_FuJians[i].ImageID = input.readUTF();
                GameIcon.addGoodsIcon(theCanvas.m_FuJians[i].ImageID);
                theCanvas.m_FuJians[i].EquipNum = input.readInt();
                theCanvas.m_FuJians[i].equipKind = input.readByte();

                // Non-equipment attachments carry a description. Equipment instead carries the
                // block below, whose quality byte comes last, unlike its position in 4032.
                if (theCanvas.m_FuJians[i].equipKind != 2) {
                    theCanvas.m_FuJians[i].EquipDescribe = input.readUTF();
                }
                if (theCanvas.m_FuJians[i].equipKind == 2) {
                    theCanvas.m_FuJians[i].jobType = input.readByte();
                    theCanvas.m_FuJians[i].equipLevel = input.readInt();
                    theCanvas.m_FuJians[i].equipOccupation = input.readUTF();
                    theCanvas.m_FuJians[i].equipBasicsAttribute = input.readUTF();
                    theCanvas.m_FuJians[i].equipQualityAttribute = input.readUTF();
                    theCanvas.m_FuJians[i].equipSuitID = input.readInt();
                    if (theCanvas.m_FuJians[i].equipSuitID != 0) {
                        final int size = input.readInt();
                        for (int j = 0; j < size; j++) {
                            theCanvas.m_FuJians[i].equipSuitInfo += (j % 2 == 0 ? "|"
                                    : "")
                                    + input.readUTF()
                                    + (j % 2 == 0 ? "      " : "");
                        }
                        theCanvas.m_FuJians[i].equipSuitAttribute = input
                                .readUTF();
                    }
                    theCanvas.m_FuJians[i].equipQuality = input.readByte();
                }
            }
            theCanvas.m_Money = input.readInt();
            theCanvas.m_SenderName = input.readUTF();
            theCanvas.m_SenderID = input.readInt();
            theCanvas.m_EmailType = input.readInt();
            return;
        } else {
            // Failure text goes to the mail tip rather than gameInfo.
            theCanvas.m_MailTips = input.readUTF();
        }
    }

    /**
     * Rejects a negative count or one larger than the bytes still available. Every element reads
     * at least one byte, so such a count could not be satisfied, and the array sized from it is
     * never allocated.
     */
    private static int readCount(final DataInputStream input) throws IOException {
        final int count = input.readInt();
        if (count < 0 || count > input.available()) {
            throw new IOException("invalid element count: " + count);
        }
        return count;
    }

    private int k;

    /**
     * Parses the fight reply. The stream has no field markers, so every read must stay in this
     * exact order and be gated by the same conditions. One extra or missing read shifts every
     * field after it, and an early end of stream throws EOFException partway through, leaving
     * gameFight partly updated.
     */
    private void cmd3601(DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        if (this.netStatus == 0) {
            this.theCanvas.gameFight.fightTypeToClient = input.readByte();
            this.theCanvas.gameFight.selfAttachPlayerId = input.readInt();
            byte selfFightTeamLength = input.readByte();
            // Cleared before refilling so entries from an earlier fight do not remain.
            this.theCanvas.gameFight.selfFightTeam.removeAllElements();
            int i = 0;
            // The count is a signed byte. A negative value runs no iterations, and any count above
            // 127 arrives negative.
            while (i < selfFightTeamLength) {
                FightTeam ft = new FightTeam();
                ft.isHas = input.readByte();
                // Empty slots, with isHas not 1, carry no further fields but are still added,
                // which keeps slot positions matching the server's order.
                if (ft.isHas == 1) {
                    ft.headFileName = input.readUTF();
                    // Builds a resource path from the name, for example "h1" becomes "/h1.png".
                    ft.head = InitIMG.createImage(new StringBuilder("/").append(ft.headFileName).append(
                            ".png").toString());
                    ft.level = input.readInt();
                    ft.state = input.readByte();
                    ft.type = input.readByte();
                    ft.ID = input.readInt();
                }
                this.theCanvas.gameFight.selfFightTeam.add(ft);
                i++;
            }
            this.theCanvas.gameFight.otherSideAttachPlayerId = input.readInt();
            byte otherSideFightTeamLength = input.readByte();
            this.theCanvas.gameFight.otherSideFightTeam.removeAllElements();
            i = 0;
            while (i < otherSideFightTeamLength) {
                FightTeam ft = new FightTeam();
                ft.isHas = input.readByte();
                if (ft.isHas == 1) {
                    ft.headFileName = input.readUTF();
                    ft.head = InitIMG.createImage(new StringBuilder("/").append(ft.headFileName).append(".png").toString());
                    ft.level = input.readInt();
                    ft.state = input.readByte();
                    ft.type = input.readByte();
                    ft.ID = input.readInt();
                }
                this.theCanvas.gameFight.otherSideFightTeam.add(ft);
                i++;
            }
            // Only cleared here. Both buff lists are refilled later, after the equipment and skip
            // fields have been read.
            this.theCanvas.gameFight.selfBuffIcon.clear();
            this.theCanvas.gameFight.otherSideBuffIcon.clear();
            this.theCanvas.gameFight.selfType = input.readByte();
            this.theCanvas.gameFight.selfId = input.readInt();
            this.theCanvas.gameFight.selfName = input.readUTF();
            this.theCanvas.gameFight.selfJob = input.readByte();
            this.theCanvas.gameFight.selfVipLevel = input.readInt();
            this.theCanvas.gameFight.selfAniFileName = input.readUTF();
            log.i("selfAniFileName=====>>>>>>>>>", this.theCanvas.gameFight.selfAniFileName);
            this.theCanvas.gameFight.selfVipEffectAniFileName = input.readUTF();
            this.theCanvas.gameFight.selfSex = input.readByte();
            this.theCanvas.gameFight.selfCurHP = input.readInt();
            this.theCanvas.gameFight.selfMaxHP = input.readInt();
            this.theCanvas.gameFight.selfCurSP = input.readInt();
            this.theCanvas.gameFight.selfMaxSP = input.readInt();
            // A fresh Vector replaces the old one rather than clearing it, so any other holder of
            // the old reference keeps the old skill list.
            this.theCanvas.gameFight.selfSkillIcon = null;
            this.theCanvas.gameFight.selfSkillIcon = new Vector();
            // An int count. A negative value gives zero iterations.
            this.theCanvas.gameFight.selfSkillIconNum = input.readInt();
            i = 0;
            while (i < this.theCanvas.gameFight.selfSkillIconNum) {
                FightSkillData selfSkillIcon = new FightSkillData();
                selfSkillIcon.id = input.readInt();
                selfSkillIcon.skillIconFileName = input.readUTF();
                GameIcon.addGoodsIcon(selfSkillIcon.skillIconFileName);
                this.theCanvas.gameFight.selfSkillIcon.add(selfSkillIcon);
                i++;
            }
            // A short count, unlike the byte and int counts used elsewhere in this packet.
            short selfEquipCount = input.readShort();
            this.theCanvas.gameFight.selfEquips.removeAllElements();
            i = 0;
            while (i < selfEquipCount) {
                IEquip equip = new IEquip();
                equip.EquipFightPosIndex = input.readByte();
                equip.ImageID = input.readUTF();
                equip.EquipType = input.readByte();
                GameIcon.addGoodsIcon(equip.ImageID);
                equip.equipQuality = input.readByte();
                this.theCanvas.gameFight.selfEquips.addElement(equip);
                i++;
            }

            this.theCanvas.gameFight.selfChangeEquipFileName = input.readUTF();
            // The literal "-1" means no name follows. The name string is read only otherwise, and
            // it must be, or the next field is misread.
            if (!this.theCanvas.gameFight.selfChangeEquipFileName.equals("-1")) {
                this.theCanvas.gameFight.selfChangeEquipName = input.readUTF();
                GameIcon.addGoodsIcon(this.theCanvas.gameFight.selfChangeEquipFileName);
            }

            this.theCanvas.gameFight.otherSideType = input.readByte();
            this.theCanvas.gameFight.otherSideId = input.readInt();
            this.theCanvas.gameFight.otherSideName = input.readUTF();
            this.theCanvas.gameFight.otherSideJob = input.readByte();
            this.theCanvas.gameFight.otherSideVipLevel = input.readInt();
            log.i("对方职业======>>>>>>", this.theCanvas.gameFight.otherSideJob);
            this.theCanvas.gameFight.otherSideAniFileName = input.readUTF();
            log.i("otherSideAniFileName======>>>>>>", this.theCanvas.gameFight.otherSideAniFileName);
            this.theCanvas.gameFight.otherSideVipEffectAniFileName = input.readUTF();
            this.theCanvas.gameFight.othersideSex = input.readByte();
            this.theCanvas.gameFight.otherSideCurHP = input.readInt();
            this.theCanvas.gameFight.otherSideMaxHP = input.readInt();
            this.theCanvas.gameFight.otherSideCurSP = input.readInt();
            this.theCanvas.gameFight.otherSideMaxSP = input.readInt();
            this.theCanvas.gameFight.otherSideSkillIcon = null;
            this.theCanvas.gameFight.otherSideSkillIcon = new Vector();
            this.theCanvas.gameFight.otherSideSkillIconNum = input.readInt();
            i = 0;
            while (i < this.theCanvas.gameFight.otherSideSkillIconNum) {
                FightSkillData otherSideSkillIcon = new FightSkillData();
                otherSideSkillIcon.id = input.readInt();
                otherSideSkillIcon.skillIconFileName = input.readUTF();
                GameIcon.addGoodsIcon(otherSideSkillIcon.skillIconFileName);
                this.theCanvas.gameFight.otherSideSkillIcon.add(otherSideSkillIcon);
                i++;
            }
            short otherEquipCount = input.readShort();
            this.theCanvas.gameFight.otherEquips.removeAllElements();
            i = 0;
            while (i < otherEquipCount) {
                IEquip equip = new IEquip();
                equip.EquipFightPosIndex = input.readByte();
                equip.ImageID = input.readUTF();
                equip.EquipType = input.readByte();
                GameIcon.addGoodsIcon(equip.ImageID);
                equip.equipQuality = input.readByte();
                this.theCanvas.gameFight.otherEquips.addElement(equip);
                log.i("对方的装备", equip.ImageID);
                i++;
            }
            // Same "-1" rule as the self side: the extra name string is read only when the file
            // name differs from "-1".
            this.theCanvas.gameFight.otherSideChangeEquipFileName = input.readUTF();
            if (!this.theCanvas.gameFight.otherSideChangeEquipFileName.equals("-1")) {
                this.theCanvas.gameFight.otherSideChangeEquipName = input.readUTF();
                GameIcon.addGoodsIcon(this.theCanvas.gameFight.otherSideChangeEquipFileName);
            }
            this.theCanvas.gameFight.lastSkipFightNum = input.readInt();
            // The three skip fields are on the wire only when lastSkipFightNum is 0. For any other
            // value they are absent and the previous values stay.
            if (this.theCanvas.gameFight.lastSkipFightNum == 0) {
                this.theCanvas.gameFight.dreamgoldOrgold = input.readByte();
                this.theCanvas.gameFight.tiaoguoCount = input.readInt();
                this.theCanvas.gameFight.tiaoguoMoney = input.readInt();
            }
            System.out.println(new StringBuilder("自己昵称 ---> ")
                                       .append(this.theCanvas.gameFight.selfName)
                                       .toString());
            System.out.println(new StringBuilder("自己职业 ---> ")
                                       .append(this.theCanvas.gameFight.selfJob)
                                       .toString());
            System.out.println(new StringBuilder("自己动画文件 ---> ")
                                       .append(this.theCanvas.gameFight.selfAniFileName)
                                       .toString());
            System.out.println(new StringBuilder("自己当前HP ---> ")
                                       .append(this.theCanvas.gameFight.selfCurHP).toString());
            System.out.println(new StringBuilder("自己最大HP ---> ")
                                       .append(this.theCanvas.gameFight.selfMaxHP).toString());
            System.out.println(new StringBuilder("自己当前SP ---> ")
                                       .append(this.theCanvas.gameFight.selfCurSP).toString());
            System.out.println(new StringBuilder("自己最大SP ---> ")
                                       .append(this.theCanvas.gameFight.selfMaxSP).toString());
            System.out.println(new StringBuilder("对方昵称 ---> ")
                                       .append(this.theCanvas.gameFight.otherSideName)
                                       .toString());
            System.out.println(new StringBuilder("对方职业 ---> ")
                                       .append(this.theCanvas.gameFight.otherSideJob)
                                       .toString());
            System.out.println(new StringBuilder("对方动画文件 ---> ")
                                       .append(this.theCanvas.gameFight.otherSideAniFileName)
                                       .toString());
            System.out.println(new StringBuilder("对方当前HP ---> ")
                                       .append(this.theCanvas.gameFight.otherSideCurHP)
                                       .toString());
            System.out.println(new StringBuilder("对方最大HP ---> ")
                                       .append(this.theCanvas.gameFight.otherSideMaxHP)
                                       .toString());
            System.out.println(new StringBuilder("对方当前SP ---> ")
                                       .append(this.theCanvas.gameFight.otherSideCurSP)
                                       .toString());
            System.out.println(new StringBuilder("对方最大SP ---> ")
                                       .append(this.theCanvas.gameFight.otherSideMaxSP)
                                       .toString());
            int leftBuffCount = input.readInt();
            i = 0;
            while (i < leftBuffCount) {
                FightBuffData buffData = new FightBuffData();
                buffData.id = input.readInt();
                buffData.buffIconFileName = input.readUTF();
                buffData.buffIcon = InitIMG.createImage("/" + buffData.buffIconFileName + ".png");
                this.theCanvas.gameFight.selfBuffIcon.add(buffData);
                i++;
            }
            int rightBuffCount = input.readInt();
            i = 0;
            while (i < rightBuffCount) {
                FightBuffData buffData = new FightBuffData();
                buffData.id = input.readInt();
                buffData.buffIconFileName = input.readUTF();
                buffData.buffIcon = InitIMG.createImage("/" + buffData.buffIconFileName + ".png");
                this.theCanvas.gameFight.otherSideBuffIcon.add(buffData);
                i++;
            }
            this.theCanvas.gameFight.fightResult = input.readByte();
            this.theCanvas.gameFight.roundNum = input.readInt();
            System.out.println(new StringBuilder("============>战斗结果:[").append(
                    this.theCanvas.gameFight.fightResult == 0 ? "胜利 " : "失败").append("]").toString());
            System.out.println(new StringBuilder("============>总回合数:[").append(this.theCanvas.gameFight.roundNum).append("]").toString());
            // Both lists are rebuilt for each reply, so the effect de-duplication below only
            // compares within this one fight.
            this.theCanvas.gameFight.allSkillEffect = null;
            this.theCanvas.gameFight.allSkillEffect = new ArrayList();
            this.theCanvas.gameFight.fightRoundInfo = null;
            this.theCanvas.gameFight.fightRoundInfo = new ArrayList();
            i = 0;
            // roundNum drives this loop directly. Each round reads its skill list, then the self
            // buff-removal ids, then the other side's buff-removal ids.
            while (i < this.theCanvas.gameFight.roundNum) {
                System.out.println(new StringBuilder("=====================第【")
                                           .append(i)
                                           .append("】回合=======================")
                                           .toString());
                FightRoundInfo roundInfo = new FightRoundInfo();
                roundInfo.skillNum = input.readInt();
                System.out.println(new StringBuilder("技能次数：").append(roundInfo.skillNum)
                                           .toString());
                // skillNum is an int. A value of 0 or below leaves the round with an empty skill
                // list.
                roundInfo.fightSkillInfo = new ArrayList();
                int k;
                for (int j = 0; j < roundInfo.skillNum; j++) {
                    System.out.println(new StringBuilder("第[")
                                               .append(j)
                                               .append("]次----------------------> 开始")
                                               .toString());
                    FightSkillInfo skillInfo = new FightSkillInfo();
                    skillInfo.type = input.readByte();
                    skillInfo.id = input.readInt();
                    skillInfo.flag = input.readByte();
                    skillInfo.skillEffectFileName = input.readUTF();
                    skillInfo.skillName = input.readUTF();
                    skillInfo.skillIconFileName = input.readUTF();
                    skillInfo.skillEffectiveFreamIndex = input.readInt();
                    skillInfo.isTurn = input.readByte();
                    skillInfo.skillSoundEffectiveFreamIndex = input.readInt();
                    skillInfo.skillSoundFileName = input.readUTF();
                    skillInfo.selfFightState = input.readByte();
                    skillInfo.otherSideFightState = input.readByte();
                    skillInfo.skillNeedMp = input.readInt();
                    // The sound file name is always read for alignment, but it is queued for
                    // playback only when type is not 0.
                    if (skillInfo.type != 0) {
                        AudioPlayer.getInstance()
                                .addFightSound(skillInfo.skillSoundFileName);
                    }
                    switch (skillInfo.type) {
                        case 0:
                            System.out.println("类型：普通攻击");
                            break;
                        case 1:
                            System.out.println("类型：技能");
                            break;
                        case 2:
                            System.out.println("类型：Buff");
                            break;
                    }
                    System.out.println(new StringBuilder("技能ID：").append(skillInfo.id)
                                               .toString());
                    // The flag value is used only for logging here: 0 and 1 print as self, 2 and 3
                    // print as the other side.
                    switch (skillInfo.flag) {
                        case 0:
                            System.out.println("出手方：自己");
                            break;
                        case 1:
                            System.out.println("出手方：自己");
                            break;
                        case 2:
                            System.out.println("出手方：对方");
                            break;
                        case 3:
                            System.out.println("出手方：对方");
                            break;
                    }
                    System.out.println(new StringBuilder("技能效果文件名：").append(
                            skillInfo.skillEffectFileName).toString());
                    System.out.println(new StringBuilder("技能名称：").append(
                            skillInfo.skillName).toString());
                    switch (skillInfo.selfFightState) {
                        case -1:
                            System.out.println("自己战斗状态：默认");
                            break;
                        case 1:
                            System.out.println("自己战斗状态：免疫");
                            break;
                        case 2:
                            System.out.println("自己战斗状态：吸收");
                            break;
                        case 3:
                            System.out.println("自己战斗状态：暴击");
                            break;
                        case 4:
                            System.out.println("自己战斗状态：闪避");
                            break;
                        default:
                            System.out.println(new StringBuilder("自己战斗状态：")
                                                       .append(skillInfo.selfFightState)
                                                       .toString());
                            break;
                    }

                    switch (skillInfo.otherSideFightState) {
                        case -1:
                            System.out.println("对方战斗状态：默认");
                            break;
                        case 1:
                            System.out.println("对方战斗状态：免疫");
                            break;
                        case 2:
                            System.out.println("对方战斗状态：吸收");
                            break;
                        case 3:
                            System.out.println("对方战斗状态：暴击");
                            break;
                        case 4:
                            System.out.println("对方战斗状态：闪避");
                            break;
                        default:
                            System.out.println(new StringBuilder("对方战斗状态：")
                                                       .append(skillInfo.otherSideFightState)
                                                       .toString());
                            break;
                    }
                    System.out.println(new StringBuilder("消耗MP：")
                                               .append(skillInfo.skillNeedMp).toString());
                    // A skill's effect file is registered only for non-zero types and names longer
                    // than one character. Shorter names are treated as no file.
                    if (skillInfo.type != 0 && skillInfo.skillEffectFileName != null &&
                            skillInfo.skillEffectFileName.length() > 1) {
                        FightSkillData skilldata = new FightSkillData();
                        skilldata.fileName = skillInfo.skillEffectFileName;
                        skilldata.id = skillInfo.id;
                        // The empty list is handled apart because the scan below would not run at
                        // all on size 0 and so would never append.
                        if (this.theCanvas.gameFight.allSkillEffect.size() == 0) {
                            this.theCanvas.gameFight.allSkillEffect.add(skilldata);
                        } else {
                            // The scan appends when it reaches the last index with no match. The
                            // append grows the size by one, so the next pass compares the new
                            // entry with itself, breaks, and ends the loop. For example, with [a,
                            // b] and new c: k=1 appends c, k=2 finds c and stops.
                            for (k = 0; k < this.theCanvas.gameFight.allSkillEffect.size(); k++) {
                                if (this.theCanvas.gameFight.allSkillEffect
                                        .get(k).fileName
                                        .equals(skilldata.fileName)) break;
                                if (k == this.theCanvas.gameFight.allSkillEffect
                                        .size() - 1) {
                                    this.theCanvas.gameFight.allSkillEffect.add(skilldata);
                                }
                            }
                        }
                    }

                    // The effect count comes after all skill fields, including the registration
                    // step above, which reads nothing from the stream.
                    skillInfo.effectNum = input.readInt();
                    System.out.println(new StringBuilder("---效果数：").append(
                            skillInfo.effectNum).toString());
                    skillInfo.fightEffectInfo = new ArrayList();
                    k = 0;
                    while (k < skillInfo.effectNum) {
                        System.out.println(new StringBuilder("---效果[").append(k).append("]数据 ----------> 开始").toString());
                        FightEffectInfo effectInfo = new FightEffectInfo();
                        effectInfo.flag = input.readByte();
                        effectInfo.type = input.readByte();
                        effectInfo.effectValue = input.readInt();
                        effectInfo.buffEffectFileName = input.readUTF();
                        effectInfo.buffName = input.readUTF();
                        effectInfo.buffIconFileName = input.readUTF();
                        effectInfo.buffEffectiveFreamIndex = input.readInt();
                        effectInfo.isTurn = input.readByte();
                        effectInfo.buffSoundEffectiveFreamIndex = input
                                .readInt();
                        effectInfo.buffSoundFileName = input.readUTF();
                        // Buff sounds are queued only for effect types 38 and 39. Every other type
                        // still reads the sound name to keep the stream aligned.
                        if (effectInfo.type == 38 || effectInfo.type == 39) {
                            AudioPlayer.getInstance().addFightSound(effectInfo.buffSoundFileName);
                        }

                        // Effect flag 0 and 3 print as the other side, 1 and 2 as self. This is
                        // logging only, and the flag is stored unchanged.
                        switch (effectInfo.flag) {
                            case 0:
                            case 3:
                                System.out.println("---作用对象：对方");
                                break;

                            case 1:
                            case 2:
                                System.out.println("---作用对象：自己");
                                break;
                        }

                        switch (effectInfo.type) {
                            case 3:
                                System.out.println("---作用类型：HP减少");
                                break;
                            case 4:
                                System.out.println("---作用类型：HP增加");
                                break;
                            case 5:
                                System.out.println("---作用类型：SP减少");
                                break;
                            case 6:
                                System.out.println("---作用类型：SP增加");
                                break;
                            case 27:
                                System.out.println("---作用类型：生命增加,依据伤害值");
                                break;
                            case 28:
                                System.out.println("---作用类型：生命减少,依据伤害值");
                                break;
                            case 29:
                                System.out.println("---作用类型：技能+Buf效果叠加，添加BUFF");
                                break;
                            case 30:
                                System.out.println("---作用类型：技能+Buf效果叠加，移除BUFF");
                                break;
                            case 38:
                                System.out.println("---作用类型：自己加buff");
                                break;
                            case 39:
                                System.out.println("---作用类型：对方加buff");
                                break;
                            default:
                                System.out.println(new StringBuilder("---作用类型：")
                                                           .append(effectInfo.type)
                                                           .toString());
                                break;
                        }
                        System.out.println(new StringBuilder("---作用值：").append(
                                effectInfo.effectValue).toString());
                        System.out.println(new StringBuilder("---BUFF效果文件名：")
                                                   .append(effectInfo.buffEffectFileName)
                                                   .toString());
                        System.out.println(new StringBuilder("---BUFF名称：").append(
                                effectInfo.buffName).toString());
                        System.out.println(new StringBuilder("---BUFF图标文件名：")
                                                   .append(effectInfo.buffIconFileName)
                                                   .toString());
                        System.out.println("---效果[" + k
                                                   + "]数据==============> 结束");

                        // Buff effect files go into the same allSkillEffect list as skill effect
                        // files, so a file name is registered once whichever added it first, and
                        // that first entry's id is the one kept.
                        if ((effectInfo.type == 38 || effectInfo.type == 39) &&
                                effectInfo.buffEffectFileName != null &&
                                effectInfo.buffEffectFileName.length() > 1) {
                            FightSkillData buffdata = new FightSkillData();
                            buffdata.fileName = effectInfo.buffEffectFileName;
                            // For buff entries the id slot holds effectValue, not a skill id, so
                            // code that reads allSkillEffect ids sees both kinds mixed.
                            buffdata.id = effectInfo.effectValue;
                            if (this.theCanvas.gameFight.allSkillEffect.size() == 0) {
                                this.theCanvas.gameFight.allSkillEffect.add(buffdata);
                            } else {
                                for (int l = 0; l < this.theCanvas.gameFight.allSkillEffect.size(); l++) {
                                    if (this.theCanvas.gameFight.allSkillEffect
                                            .get(l).fileName
                                            .equals(buffdata.fileName))
                                        break;
                                    if (l == this.theCanvas.gameFight.allSkillEffect
                                            .size() - 1) {
                                        this.theCanvas.gameFight.allSkillEffect.add(buffdata);
                                    }
                                }
                            }
                        }
                        // The effect is added after registration, so the effect order in the list
                        // matches the wire order.
                        skillInfo.fightEffectInfo.add(effectInfo);
                        k++;
                    }
                    roundInfo.fightSkillInfo.add(skillInfo);
                    System.out.println(new StringBuilder("第[")
                                               .append(j)
                                               .append("]次 =====================> 结束")
                                               .toString());
                }
                // Per-round lists of buff ids removed from each side, each preceded by its own int
                // count.
                roundInfo.selfRemoveBuffId = null;
                roundInfo.selfRemoveBuffId = new Vector();
                int selfRemoveBuffNum = input.readInt();
                k = 0;
                while (k < selfRemoveBuffNum) {
                    roundInfo.selfRemoveBuffId.add(Integer.valueOf(input.readInt()));
                    System.out.println(new StringBuilder("每回合自己移除移除BUFF ---- > ").append(roundInfo.selfRemoveBuffId.get(k))
                                               .toString());
                    k++;
                }

                roundInfo.otherSideRemoveBuffId = null;
                roundInfo.otherSideRemoveBuffId = new Vector();
                int otherSideRemoveBuffNum = input.readInt();
                k = 0;
                while (k < otherSideRemoveBuffNum) {
                    roundInfo.otherSideRemoveBuffId.add(Integer.valueOf(input.readInt()));
                    System.out.println(new StringBuilder("每回合对方移除移除BUFF ---- > ").append(roundInfo.otherSideRemoveBuffId.get(k))
                                               .toString());
                    k++;
                }
                this.theCanvas.gameFight.fightRoundInfo.add(roundInfo);
                i++;
            }
            this.theCanvas.gameFight.fightTotalResult = input.readByte();
            // The reward block is read only when fightTotalResult is 0 or 1. For any other value
            // the stream goes straight to the last HP/MP fields.
            if (this.theCanvas.gameFight.fightTotalResult == 0 || this.theCanvas.gameFight.fightTotalResult == 1) {
                // fightTypeToClient, read first in the packet, picks the reward layout. Types not
                // listed here read nothing in this block.
                switch (this.theCanvas.gameFight.fightTypeToClient) {
                    case 0:
                    case 1:
                    case 2:
                    case 6:
                        if (this.theCanvas.gameFight.fightTypeToClient != 4) {
                            // Type 6 carries a single text. Types 0, 1 and 2 carry a goods list
                            // instead.
                            if (this.theCanvas.gameFight.fightTypeToClient == 6) {
                                this.theCanvas.gamePlaying.fightWinStrInfo = input.readUTF();
                            } else {
                                int rewardNum = input.readInt();
                                // A negative count is rejected as a malformed packet rather than
                                // read as an empty list. fightWinGoods has not been touched yet,
                                // so it keeps its old value.
                                if (rewardNum < 0) {
                                    throw new IOException("invalid reward count: " + rewardNum);
                                }
                                // Cleared before the loop, so if a read fails partway,
                                // fightWinGoods is left null rather than holding the previous
                                // fight's goods.
                                this.theCanvas.gamePlaying.fightWinGoods = null;
                                ArrayList<Goods> winGoodsList = new ArrayList<Goods>();
                                i = 0;
                                while (i < rewardNum) {
                                    Goods winGoods = new Goods();
                                    winGoods.ImageID = input.readUTF();
                                    GameIcon.addGoodsIcon(winGoods.ImageID);
                                    log.i("结束奖励", new StringBuilder("图标：")
                                            .append(winGoods.ImageID).toString());
                                    winGoods.equipKind = input.readByte();
                                    log.i("结束奖励", new StringBuilder("类型：")
                                            .append(winGoods.equipKind).toString());
                                    winGoods.EquipDescribe = input.readUTF();
                                    log.i("结束奖励", new StringBuilder("描述：")
                                            .append(winGoods.EquipDescribe).toString());
                                    winGoods.EquipNum = input.readInt();
                                    log.i("结束奖励", new StringBuilder("数量：")
                                            .append(winGoods.EquipNum).toString());
                                    // jobType is present only for equipKind 2.
                                    if (winGoods.equipKind == 2) {
                                        winGoods.jobType = input.readByte();
                                        log.i("结束奖励", new StringBuilder("职业：")
                                                .append(winGoods.jobType)
                                                .toString());
                                    }
                                    winGoodsList.add(winGoods);
                                    i++;
                                }
                                // toArray with an exact-size array, so fightWinGoods has the same
                                // length as the count read.
                                this.theCanvas.gamePlaying.fightWinGoods = winGoodsList.toArray(new Goods[winGoodsList.size()]);
                            }
                        }
                        // The level-up byte follows the reward data for types 0, 1, 2 and 6 only,
                        // not for 8 or 10 to 13.
                        byte isLevelUP = input.readByte();
                        this.theCanvas.isPlayUpgradeAni = (isLevelUP == 1);
                        log.i("升级", new StringBuilder("=========>>>>").append(this.theCanvas.isPlayUpgradeAni).toString());
                        break;
                    case 8:
                        this.theCanvas.gamePlaying.fightWinStrInfo = input.readUTF();
                        break;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        // Types 10 to 13 send goods only when fightResult is 0. The field order
                        // differs from types 0 to 2: name, count and kind come first, then either
                        // a description or the equipment detail.
                        if (this.theCanvas.gameFight.fightResult == 0) {
                            int rewardNum = input.readInt();
                            if (rewardNum < 0) {
                                throw new IOException("invalid reward count: " + rewardNum);
                            }
                            this.theCanvas.gamePlaying.fightWinGoods = null;
                            ArrayList<Goods> winGoodsList = new ArrayList<Goods>();
                            i = 0;
                            while (i < rewardNum) {
                                Goods winGoods = new Goods();
                                winGoods.ImageID = input.readUTF();
                                GameIcon.addGoodsIcon(winGoods.ImageID);
                                log.i("结束奖励", new StringBuilder("图标：")
                                        .append(winGoods.ImageID).toString());
                                winGoods.EquipName = input.readUTF();
                                // This is overwritten for each item and then replaced again by the
                                // string read after the list, so only that later string remains.
                                this.theCanvas.gamePlaying.fightWinStrInfo = winGoods.EquipName;
                                log.i("结束奖励", new StringBuilder("描述：")
                                        .append(winGoods.EquipName).toString());
                                winGoods.EquipNum = input.readInt();
                                log.i("结束奖励", new StringBuilder("数量：")
                                        .append(winGoods.EquipNum).toString());
                                winGoods.equipKind = input.readByte();
                                log.i("结束奖励", new StringBuilder("类型：")
                                        .append(winGoods.equipKind).toString());
                                // Kind 2 carries full equipment detail instead of a description.
                                // Every other kind carries just the description string.
                                if (winGoods.equipKind != 2) {
                                    winGoods.EquipDescribe = input.readUTF();
                                } else {
                                    winGoods.jobType = input.readByte();
                                    log.i("结束奖励", new StringBuilder("职业：")
                                            .append(winGoods.jobType)
                                            .toString());
                                    winGoods.equipLevel = input.readInt();
                                    winGoods.equipOccupation = input.readUTF();
                                    winGoods.equipBasicsAttribute = input
                                            .readUTF();
                                    winGoods.equipQualityAttribute = input
                                            .readUTF();
                                    winGoods.equipSuitID = input.readInt();

                                    // Suit entries and the suit attribute string follow only when
                                    // equipSuitID is non-zero.
                                    if (winGoods.equipSuitID != 0) {
                                        int suitCount = input.readInt();
                                        k = 0;
                                        while (k < suitCount) {
                                            // Even k prefixes "|" and adds six spaces after the
                                            // entry, while odd k appends bare. So entries A, B, C,
                                            // D after an existing value s become s + "|A      B|C
                                            // D", pairing two entries per segment.
                                            String equipSuitInfo = winGoods.equipSuitInfo;
                                            winGoods.equipSuitInfo = new StringBuilder(String.valueOf(equipSuitInfo))
                                                    .append(k % 2 == 0 ? "|" : "").append(input.readUTF())
                                                    .append(k % 2 == 0 ? "      " : "").toString();
                                            k++;
                                        }

                                        winGoods.equipSuitAttribute = input
                                                .readUTF();
                                    }
                                    winGoods.equipQuality = input.readByte();
                                }
                                winGoodsList.add(winGoods);
                                i++;
                            }
                            // Same exact-size conversion as the other goods branch.
                            this.theCanvas.gamePlaying.fightWinGoods = winGoodsList.toArray(new Goods[winGoodsList.size()]);
                            // PvE win setup runs only after fightWinGoods is fully built. The
                            // progress text and renwujindu follow the goods list on the wire.
                            this.theCanvas.gamepve.getPveEffectRandom();
                            this.theCanvas.gamepve.initWinGoodsHeightCount();
                            GameIcon.addGoodsIcon("pvewu");
                            this.theCanvas.gamePlaying.fightWinStrInfo = input.readUTF();
                            // A progress byte that is present only on this win path.
                            this.theCanvas.gamepve.renwujindu = input.readByte();
                            log.i("副本结果", new StringBuilder("--------").append(this.theCanvas.gamepve.renwujindu)
                                    .toString());
                            break;
                        }
                        // Loss path for types 10 to 13. renwujindu is set to -1 because no
                        // progress byte is sent, and the int that follows is read and dropped only
                        // to reach firstLost.
                        this.theCanvas.gamepve.renwujindu = -1;
                        this.theCanvas.gamePlaying.fightWinStrInfo = input.readUTF();
                        input.readInt();
                        this.theCanvas.gamepve.firstLost = input.readByte();
                        break;
                }
            }
            // These four values are read on every status-0 reply, whatever branch the result block
            // took.
            this.theCanvas.gamepve.selfLastHp = input.readInt();
            this.theCanvas.gamepve.selfLastMp = input.readInt();
            this.theCanvas.gamepve.otherLastHp = input.readInt();
            this.theCanvas.gamepve.otherLastMp = input.readInt();

            // Only gamePlaying is flagged as having received this reply. When gamepve is the
            // current screen, nothing is set.
            if (this.theCanvas.iCanvas.equals(this.theCanvas.gamePlaying)) {
                this.theCanvas.gamePlaying.isSend3601 = true;
            } else if (this.theCanvas.iCanvas.equals(this.theCanvas.gamepve)) ;
        } else if (this.netStatus == -6) {
            this.theCanvas.isSearchJiLi = true;
            this.mgHasttable.put("goods_Type", "-1");
            this.mgHasttable.put("equip_Type", "-1");
            // the hub waits for the bag: GameMenu.cmdWhile's 4032 offers to use or buy stamina
            gameSendCmd(4032, theCanvas.iCanvas == theCanvas.gameMenu);
        } else {
            this.theCanvas.isTiShi = 2;
            gameInfo = input.readUTF();
        }
    }
    
    private void cmd3602(DataInputStream datainputstream) throws IOException
    {
        // A non-zero status reads nothing more from the payload and leaves the earlier state as it
        // was.
        netStatus = datainputstream.readByte();
        if(netStatus == 0)
        {
            theCanvas.gameFight.skillNameStr = datainputstream.readUTF();
            theCanvas.gameFight.skillDetailStr = datainputstream.readUTF();
            // Raised only after both strings have been read.
            theCanvas.gameFight.isShowSkillDetail = true;
        }  
    }
    
    private void cmd3603(DataInputStream datainputstream) throws IOException
    {
        netStatus = datainputstream.readByte();
        if(netStatus == 0)
        {
            IEquip equip = new IEquip();
            initEquip(equip, datainputstream);
            theCanvas.isGoodsImg_OK = equip.ImageID;
            theCanvas.dialogView.dialogIEquip = equip;
            theCanvas.dialogView.name = equip.EquipName;
            // The offsets are reset so each new dialog opens without the previous shift.
            theCanvas.dialogView.dialogTempMoveX = 0;
            theCanvas.dialogView.dialogTempMoveY = 0;
            theCanvas.isShowDialog = true;
        }  
    }
    
    private void cmd7310(DataInputStream datainputstream) throws IOException
    {
        netStatus = datainputstream.readByte();
        if(netStatus == 0)
        {
            theCanvas.gameMenu.curVipLevel = datainputstream.readInt();
            theCanvas.gameMenu.curVipLevelVal = datainputstream.readInt();
            theCanvas.gameMenu.needVipLevelVal = datainputstream.readInt();
            
            int length = readCount(datainputstream);
            // Cleared before parsing so that a failed count or read partway through leaves no
            // content instead of the previous VIP rows. The new array is assigned only once it is
            // complete.
            theCanvas.gameMenu.vipContentStr = null;
            Vector<String[]> rows = new Vector<>();
            
            for(int i = 0; i < length; i++)
            {
            	int lent = readCount(datainputstream);
            	Vector<String> row = new Vector<>();
            	for(int j = 0; j < lent; j++)
            	{
            		row.add(datainputstream.readUTF());
            	}
            	rows.add(row.toArray(new String[row.size()]));
            }
            theCanvas.gameMenu.vipContentStr = rows.toArray(new String[rows.size()][]);
        }
    }
    
    private void cmd7311(DataInputStream datainputstream) throws IOException
    {
        netStatus = datainputstream.readByte();
        if(netStatus == 0)
        {
            theCanvas.gameMenu.lotteryCiShu = datainputstream.readInt();
            
            theCanvas.gameMenu.lotteryGoods = null;
            // Each response replaces the list rather than appending to it.
            theCanvas.gameMenu.lotteryGoods = new Vector<>();
            
            // This count is read without readCount, so a negative count adds no goods instead of
            // failing.
            int length = datainputstream.readInt();
            for(int i = 0; i < length; i++)
            {
                IEquip equip = new IEquip();
                equip.EquipPosIndex = datainputstream.readInt();
                equip.EquipUID = datainputstream.readInt();
                equip.EquipName = datainputstream.readUTF();
                equip.ImageID = datainputstream.readUTF();
                GameIcon.addGoodsIcon(equip.ImageID);
                equip.EquipDescribe = datainputstream.readUTF();
                // The int is narrowed to its low 8 bits, so 300 becomes 44.
                equip.isVipCock = (byte) datainputstream.readInt();
                equip.isOpenVipNum = (byte) datainputstream.readInt();
                
                theCanvas.gameMenu.lotteryGoods.add(equip);
            }
                        
        }
    }
    
    private void cmd7312(DataInputStream datainputstream) throws IOException
    {
        netStatus = datainputstream.readByte();
        if(netStatus == 0)
        {
            theCanvas.gameMenu.lotteryCiShu = datainputstream.readInt();            
            theCanvas.gameMenu.lotteryWinNum = datainputstream.readInt();            
            theCanvas.gameMenu.lotteryWinStr = datainputstream.readUTF();            
        }
    }

    private Byte otherCMD(int cmd, DataInputStream dis)
            throws IOException {
        switch (cmd) {
            case 500:
                gameInfo = "服务器错误";
                this.netStatus = -1;
                this.theCanvas.iCanvas.igGameStatus = 126;
                return 0;
            case 2269:
                return 0;
            case 2276: {
                int playerID = dis.readInt();
                if (this.theCanvas.gamePlaying.mubiaoPlayer != null
                        && this.theCanvas.gamePlaying.mubiaoPlayer.ogmUID == playerID) {
                    this.theCanvas.gamePlaying.mubiaoPlayer = null;
                }

                for (int i = 0; i < this.theCanvas.gamePlaying.V_Player.size(); i++) {
                    if (((Member) this.theCanvas.gamePlaying.V_Player.elementAt(i)).ogmUID == playerID) {
                        InitIMG.clearPlayerImage((Member) this.theCanvas.gamePlaying.V_Player.elementAt(i));
                        InitIMG.clearPlayerMofa((Member) this.theCanvas.gamePlaying.V_Player.elementAt(i));
                        this.theCanvas.gamePlaying.V_Player.removeElementAt(i);
                        break;
                    }
                }

                for (int i = 0; i < this.theCanvas.gamePlaying.all_Element.size(); i++) {
                    if (((Member) this.theCanvas.gamePlaying.all_Element.elementAt(i)).ogmUID == playerID) {
                        this.theCanvas.gamePlaying.all_Element.removeElementAt(i);
                        break;
                    }
                }
                return 0;
            }
            case 2277: {
                gameInfo = dis.readUTF();
                byte leth = dis.readByte();
                this.theCanvas.ifJie = 1;
                boolean ifUpdate = false;
                for (int i = 0; i < leth; i++) {
                    dis.readByte();
                }
                if (ifUpdate) {
                    return 0;
                }
            }
            // falls through
            case 2255:
                dis.readByte();
                this.toMap = -99;
                return 0;
            case 2288: {
                int playerTitleID = dis.readInt();
                String playerTitleName = dis.readUTF();
                if (this.theCanvas.gamePlaying.V_Player != null
                        && this.theCanvas.gamePlaying.V_Player.size() > 0) {
                    for (int i = 0; i < this.theCanvas.gamePlaying.V_Player.size(); i++) {
                        if (playerTitleID == ((Member) this.theCanvas.gamePlaying.V_Player.elementAt(i)).ogmUID) {
                            ((Member) this.theCanvas.gamePlaying.V_Player.elementAt(i)).titleName = playerTitleName;
                        }
                    }
                }
                break;
            }
            case 2290: {
                int thePlayerID = dis.readInt();
                byte wuqitype = dis.readByte();
                byte wuqi = dis.readByte();
                byte yifu = dis.readByte();
                byte xiezi = dis.readByte();
                byte isMa = dis.readByte();
                Member player = getMember(this.theCanvas.gamePlaying.V_Player, thePlayerID);
                if (player != null) {
                    InitIMG.clearPlayerImage(player);
                    player.wuqiType = wuqitype;
                    player.wuqi = wuqi;
                    player.yifu = yifu;
                    player.xiezi = xiezi;
                    player.isMa = isMa;
                    this.theCanvas.gamePlaying.loadImages(player);
                    if (wuqitype == -1) {
                        player.wq = null;
                    }
                    this.theCanvas.gamePlaying.loadWq(player);
                }
                return 0;
            }
            case 2365: {
                int lanID = dis.readInt();
                for (int i = 0; i < this.theCanvas.magicType.length; i++) {
                    for (int j = 0; this.theCanvas.magicType[i] != null
                            && j < this.theCanvas.magicType[i].length; j++) {
                        if (this.theCanvas.magicType[i][j] == 1
                                && ((Goods) this.theCanvas.magicVectors[i].elementAt(j)).EquipUID == lanID) {
                            this.theCanvas.magicVectors[i].setElementAt(null, j);
                            this.theCanvas.magicType[i][j] = -1;
                        }
                    }
                }
                break;
            }
            case 3025:
            case 3030:
                this.netStatus = dis.readByte();
                if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                }
                break;
            case 3026:
            case 3031:
                gameInfo = dis.readUTF();
                this.theCanvas.isTiShi = 5;
                break;
            case 3027: {
                if (this.student != null) {
                    this.student.removeAllElements();
                }
                short MasterNum = dis.readShort();

                for (int i = 0; i < MasterNum; i++) {
                    OMember ogm = new OMember();
                    ogm.ogmUID = dis.readInt();
                    ogm.ogmName = dis.readUTF() + "[师]";
                    ogm.ogmSex = dis.readByte();
                    ogm.ogmLevel = dis.readShort();
                    ogm.ogmIfOnline = dis.readByte();
                    ogm.workID = dis.readByte();
                    this.student.addElement(ogm);
                }

                short StudentNum = dis.readShort();

                for (int i = 0; i < StudentNum; i++) {
                    OMember ogm = new OMember();
                    ogm.ogmUID = dis.readInt();
                    ogm.ogmName = dis.readUTF() + "[徒]";
                    ogm.ogmSex = dis.readByte();
                    ogm.ogmLevel = dis.readShort();
                    ogm.ogmIfOnline = dis.readByte();
                    ogm.workID = dis.readByte();
                    this.student.addElement(ogm);
                }
                break;
            }
            case 3028:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    if (this.ifPanshi) {
                        this.money = dis.readInt();
                        this.ifPanshi = false;

                        for (int i = 0; i < this.student.size(); i++) {
                            if (((Member) this.student.elementAt(i)).ogmUID == Integer.parseInt(this.mgHasttable.get("playerID"))) {
                                this.student.removeElementAt(i);
                                break;
                            }
                        }
                    }

                    this.theCanvas.isTiShi = 5;
                } else if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                }
                break;
            case 3029:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    if (this.ifPanshi) {
                        this.ifPanshi = false;

                        for (int i = 0; i < this.student.size(); i++) {
                            if (((Member) this.student.elementAt(i)).ogmUID == Integer.parseInt(this.mgHasttable.get("playerID"))) {
                                this.student.removeElementAt(i);
                                break;
                            }
                        }
                    }

                    this.theCanvas.isTiShi = 5;
                } else if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                }
                break;
            case 3032: {
                short Length = dis.readShort();
                if (Length > 0) {
                    this.netStatus = 0;
                    if (this.onlineUserList == null) {
                        this.onlineUserList = new Vector<>();
                    } else {
                        this.onlineUserList.removeAllElements();
                    }

                    for (short i = 0; i < Length; i++) {
                        OMember ogmer = new OMember();
                        ogmer.ogmUID = dis.readInt();
                        ogmer.ogmName = dis.readUTF();
                        ogmer.ogmSex = dis.readByte();
                        ogmer.ogmLevel = dis.readInt();
                        ogmer.workID = dis.readByte();
                        this.onlineUserList.addElement(ogmer);
                    }

                    this.theCanvas.isTiShi = -1;
                } else {
                    this.netStatus = -1;
                    this.theCanvas.isTiShi = 5;
                    gameInfo = dis.readUTF();
                }
                break;
            }
            case 3046:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 3048:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                    this.theCanvas.isTiShi = 2;
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10376) + this.goldCoin + "，"
                            + MIDlet.getStringInfo(R.string.STRID_10377) + this.money + "。";
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 3054:
                this.netStatus = dis.readByte();
                if (this.netStatus == -1) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                }
                return 0;
            case 3058:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    for (int i = 0; i < this.mailList.size(); i++) {
                        if (((SysMsg) this.mailList.elementAt(i)).getTheTrap() != null
                                && ((SysMsg) this.mailList.elementAt(i)).getTheTrap().shiIndex == this.theTrap.shiIndex) {
                            this.mailList.removeElementAt(i);
                            this.writeSysMsg();
                            break;
                        }
                    }

                    switch (this.theTrap.shiType) {
                        case 0:
                            this.goldCoin -= this.theTrap.shiCount;
                            if (this.goldCoin < 0) {
                                this.goldCoin = 0;
                            }
                            break;
                        case 1:
                            this.money -= this.theTrap.shiCount;
                            if (this.money < 0) {
                                this.money = 0;
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                    if (this.netStatus == -2) {
                        gameInfo = gameInfo + "|选择$4【确定键】@进入充值界面";
                        this.theCanvas.gamePlaying.ifToMoney = true;
                    }
                }
                return 0;
            case 3065:
                cmd3065(dis);
                break;
            case 3067:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    byte sizeC = dis.readByte();
                    this.theCanvas.gameHome.homeList.removeAllElements();
                    for (int i = 0; i < sizeC; i++) {
                        SysMsg lipi = new SysMsg();
                        lipi.fromID = dis.readInt();
                        lipi.body = dis.readUTF();
                        this.theCanvas.gameHome.homeList.addElement(lipi);
                    }
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                // falls through: the points reply follows
            case 3064:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.points = dis.readShort();
                    this.propOk = this.points;
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 3075:
            case 3175:
            case 3275:
            case 3375:
            case 4222:
            case 4223:
            case 5217:
                break;
            case 3076:
                this.netStatus = dis.readByte();
                if (this.netStatus == 1) {
                    dis.readInt();
                    dis.readUTF();
                    dis.readInt();
                    this.writeSysMsg();
                } else {
                    this.theCanvas.isTiShi = 5;
                    gameInfo = dis.readUTF();
                }
                break;
            case 3078:
                this.netStatus = dis.readByte();
                if (this.netStatus == -1) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 1;
                }
                break;
            case 3200:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 3201:
                this.netStatus = dis.readByte();
                if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3202:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    this.money = dis.readInt();
                    gameInfo = dis.readUTF();
                    this.ogMember.isColonel = 1;
                } else if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3203:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    byte name_num = dis.readByte();
                    if (this.v_temp != null) {
                        this.v_temp.removeAllElements();
                    } else {
                        this.v_temp = new Vector<>();
                    }
                    for (int i = 0; i < name_num; i++) {
                        OMember ogm = new OMember();
                        ogm.ogmUID = dis.readInt();
                        ogm.ogmName = dis.readUTF();
                        ogm.ogmSex = dis.readByte();
                        ogm.ogmLevel = dis.readShort();
                        ogm.ogmIfOnline = dis.readByte();
                        this.v_temp.addElement(ogm);
                    }

                    this.theCanvas.v = this.v_temp;
                }
                break;
            case 3204:
                this.netStatus = dis.readByte();
                if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                } else {
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10147);
                }
                break;
            case 3205:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                this.theCanvas.isTiShi = 2;
                if (this.netStatus >= 0 && this.ogMember.ogmUID == dis.readInt()) {
                    this.ogMember.isColonel = 5;
                }
                break;
            case 3206:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    short name_num1 = dis.readShort();
                    if (this.v_temp != null) {
                        this.v_temp.removeAllElements();
                    } else {
                        this.v_temp = new Vector<>();
                    }

                    for (int i = 0; i < name_num1; i++) {
                        OMember ogm = new OMember();
                        ogm.ogmUID = dis.readInt();
                        ogm.isColonel = dis.readByte();
                        if (ogm.isColonel == 1) {
                            ogm.ogmName = dis.readUTF() + "[帮主]";
                        } else if (ogm.isColonel == 2) {
                            ogm.ogmName = dis.readUTF() + "[副帮主]";
                        } else if (ogm.isColonel == 3) {
                            ogm.ogmName = dis.readUTF() + "[军师]";
                        } else if (ogm.isColonel == 4) {
                            ogm.ogmName = dis.readUTF() + "[护法]";
                        } else {
                            ogm.ogmName = dis.readUTF() + "[帮众]";
                        }

                        ogm.ogmSex = dis.readByte();
                        ogm.ogmLevel = dis.readShort();
                        ogm.ogmIfOnline = dis.readByte();
                        ogm.banggong = dis.readInt();
                        if (this.ogMember.ogmUID == ogm.ogmUID) {
                            this.ogMember.isColonel = ogm.isColonel;
                            this.ogMember.banggong = ogm.banggong;
                        }

                        this.v_temp.addElement(ogm);
                    }

                    this.theCanvas.v = this.v_temp;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3208: {
                int num = dis.readInt();
                if (num > 0) {
                    this.banghuiId = new int[num];
                    this.banghuiName = new String[num];
                    if (this.v_temp != null) {
                        this.v_temp.removeAllElements();
                    } else {
                        this.v_temp = new Vector<>();
                    }

                    for (int i = 0; i < num; i++) {
                        this.banghuiId[i] = dis.readInt();
                        this.banghuiName[i] = dis.readUTF();
                        this.v_temp.addElement(this.banghuiName[i]);
                    }

                    this.bangHuiList = this.v_temp;
                } else {
                    gameInfo = "目前没有帮会";
                }
                break;
            }
            case 3209:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                if (this.netStatus == 0) {
                    gameInfo = "申请发送成功！";
                }
                break;
            case 3210:
                MainGame.gameInfo = "";
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    int num = dis.readInt();
                    if (num == 0) {
                        this.theCanvas.isTiShi = 1;
                    }

                    if (num > 0) {
                        this.theCanvas.isTiShi = 0;
                        this.banghuiId = new int[num];
                        this.banghuiName = new String[num];
                        if (this.v_temp != null) {
                            this.v_temp.removeAllElements();
                        } else {
                            this.v_temp = new Vector<>();
                        }

                        for (int i = 0; i < num; i++) {
                            this.banghuiId[i] = dis.readInt();
                            this.banghuiName[i] = dis.readUTF();
                            this.v_temp.addElement(this.banghuiName[i]);
                        }

                        this.theCanvas.v = this.v_temp;
                    }
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 1;
                }
                break;
            case 3211:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                if (this.ifBangzhu) {
                    this.ifBangzhu = false;
                } else {
                    this.ogMember.isColonel = 5;
                    this.theCanvas.isTiShi = 1;
                }
                break;
            case 3212:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                if (this.netStatus >= 0) {
                    this.ogMember.isColonel = 0;
                    for (int i = 0; i < this.ogMember.HeroAssignment.size(); i++) {
                        if (((assignment) this.ogMember.HeroAssignment.elementAt(i)).Misstype == 5) {
                            this.ogMember.HeroAssignment.removeElementAt(i);
                            i--;
                        }
                    }
                }
                this.theCanvas.isTiShi = 1;
                break;
            case 3213:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    byte rank = dis.readByte();
                    if (this.ogMember.ogmUID == dis.readInt()) {
                        this.ogMember.isColonel = rank;
                        this.theCanvas.isTiShi = 1;
                    }
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3214:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    int new_bangzhu = dis.readInt();
                    int old_bangzhu = dis.readInt();
                    if (this.ogMember.ogmUID == new_bangzhu) {
                        gameInfo = "您被任命为帮主！";
                        this.ogMember.isColonel = 1;
                    } else if (this.ogMember.ogmUID == old_bangzhu) {
                        gameInfo = "传位成功！您现在是帮众！";
                        this.ogMember.isColonel = 5;
                    } else {
                        gameInfo = "操作成功";
                    }
                    this.theCanvas.isTiShi = 1;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3215:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    gameInfo = "驱逐操作成功！";
                    if (this.ogMember.ogmUID == dis.readInt()) {
                        this.ogMember.isColonel = 0;
                        for (int i = 0; i < this.ogMember.HeroAssignment.size(); i++) {
                            if (((assignment) this.ogMember.HeroAssignment.elementAt(i)).Misstype == 5) {
                                this.ogMember.HeroAssignment.removeElementAt(i);
                                i--;
                            }
                        }
                    }
                    this.theCanvas.isTiShi = 1;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3216:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 3217:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    this.money = dis.readInt();
                }
                gameInfo = dis.readUTF();
                break;
            case 3219:
            case 3220:
            case 3222:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 3221:
                this.netStatus = dis.readByte();
                if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3224:
            case 3233:
                this.netStatus = dis.readByte();
                if (this.netStatus > 0) {
                    Vector v_temp = new Vector<>();
                    for (int i = 0; i < this.netStatus; i++) {
                        v_temp.addElement(dis.readUTF());
                    }
                    this.theCanvas.v = v_temp;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3225:
                this.netStatus = dis.readByte();
                if (this.netStatus > 0) {
                    Vector v_temp = new Vector<>();
                    for (int i = 0; i < this.netStatus; i++) {
                        OMember ogm = new OMember();
                        ogm.ogmUID = dis.readInt();
                        ogm.ogmName = dis.readUTF();
                        ogm.ogmSex = dis.readByte();
                        ogm.ogmLevel = dis.readInt();
                        ogm.workID = dis.readByte();
                        ogm.youhaodu = dis.readShort();
                        v_temp.addElement(ogm);
                    }
                    this.theCanvas.v = v_temp;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3226:
                this.theCanvas.openSubMenu = 0;
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                for (int i = 0; i < this.theCanvas.v.size(); i++) {
                    int ogmUID = ((Member) this.theCanvas.v.elementAt(i)).ogmUID;
                    Integer.parseInt(this.mgHasttable.get("playerID"));
                }
                break;
            case 3227:
                this.netStatus = dis.readByte();
                if (this.netStatus > 0) {
                    this.banghuiId = new int[this.netStatus];
                    this.banghuiName = new String[this.netStatus];
                    Vector v_temp = new Vector<>();
                    for (int i = 0; i < this.netStatus; i++) {
                        this.banghuiId[i] = dis.readInt();
                        this.banghuiName[i] = dis.readUTF();
                        v_temp.addElement(this.banghuiName[i]);
                    }
                    this.bangZhanList = v_temp;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3229:
            case 3230:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    int num = dis.readInt();
                    this.banghuiId = new int[num];
                    this.banghuiName = new String[num];
                    Vector v_temp = new Vector<>();
                    for (int i = 0; i < num; i++) {
                        this.banghuiId[i] = dis.readInt();
                        this.banghuiName[i] = dis.readUTF();
                        v_temp.addElement(this.banghuiName[i]);
                    }
                    this.bangHuiSearch = v_temp;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3231:
                this.netStatus = dis.readByte();
                if (this.netStatus > 0) {
                    Vector v_temp = new Vector<>();
                    for (int i = 0; i < this.netStatus; i++) {
                        v_temp.addElement(dis.readUTF());
                    }
                    this.theCanvas.v = v_temp;
                } else {
                    this.theCanvas.v.removeAllElements();
                    gameInfo = dis.readUTF();
                }
                break;
            case 3232:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                gameSendCmd(2231, true);
                break;
            case 3234:
                this.netStatus = dis.readByte();
                if (this.netStatus > 0) {
                    this.banghuiId = new int[this.netStatus];
                    this.banghuiName = new String[this.netStatus];
                    Vector v_temp = new Vector<>();
                    for (int i = 0; i < this.netStatus; i++) {
                        this.banghuiId[i] = dis.readInt();
                        this.banghuiName[i] = dis.readUTF();
                        v_temp.addElement(this.banghuiName[i]);
                    }
                    this.theCanvas.v = v_temp;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3235:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                this.theCanvas.isTiShi = 1;
                gameSendCmd(3234, true);
                break;
            case 3236:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                this.theCanvas.isTiShi = 1;
                break;
            case 3300: {
                MainGame.gameInfo = "";
                byte state = dis.readByte();
                short n = dis.readShort();
                if (state == 0) {
                    this.zhenfaId = new int[n];
                    this.zhenfaName = new String[n];
                    if (this.v_temp != null) {
                        this.v_temp.removeAllElements();
                    } else {
                        this.v_temp = new Vector<>();
                    }
                    for (short i = 0; i < n; i++) {
                        this.zhenfaId[i] = dis.readInt();
                        this.zhenfaName[i] = dis.readUTF();
                        this.v_temp.addElement(this.zhenfaName[i]);
                    }
                    this.theCanvas.v = this.v_temp;
                } else {
                    gameInfo = "目前没有可学阵法";
                }
                break;
            }
            case 3302:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                if (this.netStatus == 0) {
                    this.money = dis.readInt();
                    this.expMax = dis.readLong();
                }
                break;
            case 3303: {
                this.netStatus = dis.readByte();
                short nu = dis.readShort();
                if (this.netStatus == 0) {
                    this.zhenfaId = new int[nu];
                    this.zhenfaName = new String[nu];
                    this.zhenfaCanString = new String[nu];
                    if (this.zhenfaVc.size() > 0) {
                        this.zhenfaVc.removeAllElements();
                    }
                    for (short i = 0; i < nu; i++) {
                        this.zhenfaId[i] = dis.readInt();
                        this.zhenfaName[i] = dis.readUTF();
                        this.zhenfaCanString[i] = dis.readUTF();
                        this.zhenfaVc.addElement(this.zhenfaName[i]);
                    }
                } else {
                    if (this.zhenfaVc.size() > 0) {
                        this.zhenfaVc.removeAllElements();
                    }
                    this.zhenfaName = new String[1];
                    this.zhenfaCanString = new String[1];
                    this.zhenfaCanString[0] = "";
                    this.zhenfaVc.addElement(this.zhenfaName[0]);
                }
                break;
            }
            case 3310:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 3320:
                this.netStatus = dis.readByte();
                if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3321:
                this.netStatus = dis.readByte();
                if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3323:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    gameInfo = dis.readUTF();
                    this.money = dis.readInt();
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3324:
                this.netStatus = dis.readByte();
                this.theCanvas.gameHome.buyloseinfo = dis.readUTF();
                // a failed purchase shows why
                if (this.netStatus != 0) {
                    gameInfo = this.theCanvas.gameHome.buyloseinfo;
                    this.theCanvas.isTiShi = 2;
                }
                break;
            case 3344:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.m_Chats.m_YaoQingRuHui = dis.readByte();
                }
                break;
            case 3345:
                if (this.theCanvas.gameBag.issendxiaolaba) {
                    this.netStatus = dis.readByte();
                    if (this.netStatus == 0) {
                        this.theCanvas.gameBag.strlabaout = this.theCanvas.gameBag.strlabain;
                        this.theCanvas.gameBag.strlabain = null;
                        GameBag.isSendLaBaInfo = true;
                        gameSendCmd(3065, true);
                    } else {
                        this.theCanvas.isTiShi = 2;
                        gameInfo = dis.readUTF();
                    }

                    this.theCanvas.gameBag.issendxiaolaba = false;
                }
                break;
            case 3348:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    for (int i = 0; i < this.frienderList.size(); i++) {
                        if (this.frienderList.elementAt(i).ogmUID == Integer.parseInt(this.mgHasttable.get("playerID"))) {
                            this.frienderList.removeElementAt(i);
                            break;
                        }
                    }

                    gameInfo = "该好友已经从好友列表中成功删除！";
                    this.theCanvas.isTiShi = 2;
                    this.theCanvas.friendList.setPlayerID();
                } else if (this.netStatus == -1) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                }

                if (this.theCanvas.friendList != null) {
                    this.theCanvas.friendList.delFriend();
                }
                break;
            case 3354:
                this.netStatus = dis.readByte();
                break;
            case 3381:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                if (this.netStatus == 0) {
                    byte leh = dis.readByte();
                    for (int i = 0; i < leh; i++) {
                        dis.readByte();
                    }
                }
                break;
            case 3401:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 3404:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 3405:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 3407:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 3475: {
                this.theCanvas.v = new Vector<>();
                byte contC = dis.readByte();
                for (int i = 0; i < contC; i++) {
                    OMember cp = new OMember();
                    cp.ogmSex = dis.readByte();
                    cp.ogmUID = dis.readShort();
                    cp.ogmName = dis.readUTF();
                    cp.yifu = dis.readByte();
                    cp.xiezi = dis.readByte();
                    this.theCanvas.v.addElement(cp);
                }

                this.theCanvas.isTask = 0;
                this.theCanvas.igGameMenu = 82;
                this.theCanvas.initFriend();
                break;
            }
            case 3500:
                this.netStatus = dis.readByte();
                if (this.netStatus != 0) {
                    this.theCanvas.m_MailTips = dis.readUTF();
                }
                break;
            case 3501:
                cmd3501(dis);
                break;
            case 3502:
                cmd3502(dis);
                break;
            case 3503:
                cmd3503(dis);
                break;
            case 3504:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.m_FuJians = null;
                    this.theCanvas.m_Money = 0;
                }

                gameInfo = this.theCanvas.m_EmailTips = dis.readUTF();
                this.theCanvas.isTiShi = 2;
                break;
            case 3505:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.isSendSystemEmail = false;
                }
                break;
            case 3601:
                cmd3601(dis);
                break;
            case 3602:
                cmd3602(dis);
                break;
            case 3603:
                cmd3603(dis);
                break;
            case 3706:
                this.netStatus = dis.readByte();
                if (this.netStatus > 0) {
                    this.ogmTitle.removeAllElements();

                    for (int i = 0; i < this.netStatus; i++) {
                        int ogmTitle_id = dis.readInt();
                        String ogmTitle_str = dis.readUTF();
                        byte ogmTitle_state = dis.readByte();
                        String ogmTitle_info = dis.readUTF();
                        if (ogmTitle_state == 1) {
                            this.ogMember.titleName = ogmTitle_str;
                        }

                        this.ogmTitle.addElement(new String[]{ogmTitle_id + "", ogmTitle_str, ogmTitle_state + "", ogmTitle_info});
                    }
                } else if (this.netStatus == 0) {
                    this.ogmTitle.removeAllElements();
                }

                this.ogMember.banggong = dis.readInt();
                this.ogMember.titleNum = dis.readInt();
                break;
            case 3707:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    this.theCanvas.isTiShi = 1;
                    this.ogMember.titleName = this.mgHasttable.get("titleName");
                } else {
                    this.theCanvas.isTiShi = 1;
                }
                break;
            case 3708:
                this.netStatus = dis.readByte();

                for (int i = 0; i < this.netStatus; i++) {
                    OMember ogm = new OMember();
                    ogm.ogmUID = dis.readInt();
                    ogm.ogmName = dis.readUTF();
                    ogm.ogmSex = dis.readByte();
                    ogm.ogmLevel = dis.readShort();
                    ogm.workID = dis.readByte();
                    boolean ifadd = true;

                    for (int j = 0; j < this.chouren.size(); j++) {
                        if (ogm.ogmUID == ((Member) this.chouren.elementAt(j)).ogmUID) {
                            ifadd = false;
                            break;
                        }
                    }

                    if (ifadd) {
                        this.chouren.addElement(ogm);
                    }
                }
                break;
            case 3709:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                this.theCanvas.isTiShi = 1;
                break;
            case 3710:
                this.netStatus = dis.readByte();
                break;
            case 3775:
                gameInfo = dis.readUTF();
                break;
            case 3813:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                    if (this.theCanvas.gameHome.homeState != 3) {
                        this.mgHasttable.put("goods_Type", "-1");
                        this.mgHasttable.put("equip_Type", "-1");
                        gameSendCmd(4032, true);
                    } else if (Byte.parseByte(this.mgHasttable.get("expandType")) == 0) {
                        this.maxBag = (short) (this.maxBag + Byte.parseByte(this.mgHasttable.get("expandNum")));
                        this.theCanvas.initBox();
                    }
                    String goodsName = dis.readUTF();
                    byte goodsNum = dis.readByte();
                    int goodsPrice = dis.readInt();
                    TDGAItem.onPurchase(goodsName, goodsNum, goodsPrice);
                } else if (this.netStatus == -5) {
                    dis.readUTF();
                    gameInfo = "元宝不足，请充值~";
                    this.theCanvas.isTiShi = 2;
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                }
                break;
            case 3814:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    if (this.theCanvas.GAME_PLAY_status == 52) {
                        gameSendCmd(4032, true);
                    }
                }
                break;
            case 4001:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10131);
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 4002:
            case 4040:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                } else if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                }
                break;
            case 4004: {
                this.netStatus = dis.readByte();
                short count = dis.readShort();
                if (count > 6 && count < 9) {
                    this.theCanvas.friendList.contentCount = this.theCanvas.friendList.eItemhs
                            * 4 - this.theCanvas.friendList.itemCliph;
                } else if (count > 8) {
                    this.theCanvas.friendList.contentCount = (int) Math
                            .ceil((count - 8) / 2.0D)
                            * this.theCanvas.friendList.eItemhs
                            + this.theCanvas.friendList.eItemhs
                            * 4 - this.theCanvas.friendList.itemCliph;
                } else {
                    this.theCanvas.friendList.contentCount = 0;
                }

                if (count >= 0) {
                    this.frienderList.removeAllElements();
                }

                for (int i = 0; i < count; i++) {
                    OMember ogm = new OMember();
                    ogm.ogmIfOnline = dis.readByte();
                    ogm.ogmUID = dis.readInt();
                    ogm.ogmType = dis.readByte();
                    ogm.ogmVipLevel = dis.readInt();
                    ogm.ogmHead = dis.readUTF();
                    ogm.ogmLevel = dis.readShort();
                    ogm.ogmName = dis.readUTF();
                    ogm.isNew = dis.readByte();
                    ogm.isMove = false;
                    this.theCanvas.friendList.initRollNameData(ogm,
                            this.theCanvas.friendList.nameOffset);
                    this.frienderList.addElement(ogm);
                }

                this.ogMember.hasYaoQingPower = dis.readByte() == 0;
                if (this.frienderList.size() <= 0) {
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10141);
                    this.theCanvas.isTiShi = 2;
                }
                break;
            }
            case 4032:
                cmd4032(dis);
                break;
            case 4033:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    for (int ms = 0; ms < this.netStatus; ms++) {
                        assignment miss = new assignment();
                        miss.assiUID = dis.readInt();
                        miss.Misstype = dis.readByte();
                        miss.missTitile = dis.readUTF();
                        miss.assiMessage0 = dis.readUTF();
                        miss.assiMessage = dis.readUTF();
                        miss.finishMessage = dis.readUTF();
                        miss.fromNPCID = dis.readInt();
                        miss.toNPCUID = dis.readInt();
                        miss.type = dis.readByte();
                        if (dis.readByte() != 0 && miss.type != 2) {
                            miss.finish = false;
                        }
                    }
                }
                break;
            case 4041: {
                this.netStatus = dis.readByte();
                short enemycount = dis.readShort();
                if (enemycount >= 0) {
                    this.enemeyList.removeAllElements();
                }

                for (int i = 0; i < enemycount; i++) {
                    OMember ogm = new OMember();
                    ogm.ogmIfOnline = dis.readByte();
                    ogm.ogmUID = dis.readInt();
                    ogm.ogmType = dis.readByte();
                    ogm.ogmVipLevel = dis.readInt();
                    ogm.ogmHead = dis.readUTF();
                    ogm.ogmLevel = dis.readShort();
                    ogm.ogmName = dis.readUTF();
                    ogm.isMove = false;
                    this.enemeyList.addElement(ogm);
                }

                if (this.enemeyList.size() <= 0) {
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10142);
                    this.theCanvas.isTiShi = 2;
                }
                break;
            }
            case 4063:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    int skillCount = dis.readInt();
                    log.i("天赋总数", skillCount);
                    this.theCanvas.playerSkill.tianfuSkillData.removeAllElements();
                    for (int i = 0; i < skillCount; i++) {
                        Skill skill = new Skill();
                        skill.EquipUID = dis.readInt();
                        log.i("skill_ID", skill.EquipUID);
                        skill.skillImageIndex = dis.readUTF();
                        GameIcon.addGoodsIcon(skill.skillImageIndex);
                        log.i("skill_ImageIndex", skill.skillImageIndex);
                        skill.EquipName = dis.readUTF();
                        skill.EquipDescribe = dis.readUTF();
                        log.i("skill_EquipName", skill.EquipName);
                        skill.openType = dis.readByte();
                        skill.mianFei = 1;
                        this.theCanvas.playerSkill.tianfuSkillData.addElement(skill);
                    }
                    this.theCanvas.playerSkill.openTianfuMoney = dis.readInt();
                    this.theCanvas.playerSkill.skillData.removeAllElements();
                    int skillListCount = dis.readInt();
                    log.i("技能列表总数", skillListCount);
                    for (int i = 0; i < skillListCount; i++) {
                        Skill skill = new Skill();
                        skill.EquipUID = dis.readInt();
                        log.i("skill_ID", skill.EquipUID);
                        skill.skillImageIndex = dis.readUTF();
                        GameIcon.addGoodsIcon(skill.skillImageIndex);
                        skill.isNew = dis.readByte();
                        log.i("skill_ImageIndex", skill.skillImageIndex);
                        skill.EquipName = dis.readUTF();
                        log.i("skill_EquipName", skill.EquipName);
                        skill.EquipDescribe = dis.readUTF();
                        log.i("skill_EquipDescribe", skill.EquipDescribe);
                        skill.mianFei = 1;
                        skill.openType = 1;
                        skill.studed = dis.readByte();
                        skill.skillType = 0;
                        if (skill.studed == 1) {
                            skill.tianFu = dis.readByte();
                            skill.zhuanJing = dis.readByte();
                        }
                        this.theCanvas.playerSkill.skillData.addElement(skill);
                    }
                    this.theCanvas.playerSkill.skillChongzhiJuan = dis.readInt();
                    this.theCanvas.playerSkill.skillChongzhiJuanID = dis.readInt();
                    this.theCanvas.playerSkill.makeSkillData.removeAllElements();
                    int count = dis.readInt();
                    log.i("已开启技能卡槽数", count);
                    for (int i = 0; i < count; i++) {
                        Skill skill = new Skill();
                        skill.mianFei = 1;
                        skill.openType = 1;
                        skill.EquipUID = dis.readInt();
                        skill.skillType = 0;
                        if (skill.EquipUID > 0) {
                            // an equipped slot reuses the learned skill with the same id
                            for (int j = 0; j < this.theCanvas.playerSkill.skillData.size(); j++) {
                                if (this.theCanvas.playerSkill.skillData.get(j).studed == 1
                                        && this.theCanvas.playerSkill.skillData.get(j).EquipUID == skill.EquipUID) {
                                    skill = this.theCanvas.playerSkill.skillData.get(j);
                                }
                            }
                            skill.skillImageIndex = dis.readUTF();
                            GameIcon.addGoodsIcon(skill.skillImageIndex);
                        }
                        if (skill.EquipUID == 0) {
                            skill = null;
                        }
                        this.theCanvas.playerSkill.makeSkillData.addElement(skill);
                    }
                    int count2 = dis.readInt();
                    Vector<Skill> temp = new Vector<>();
                    log.i("未开启免费的卡槽", count2);
                    for (int i = 0; i < count2; i++) {
                        Skill skill = new Skill();
                        skill.mianFei = 1;
                        skill.openType = 0;
                        skill.studyLevel = (byte) dis.readInt();
                        temp.addElement(skill);
                    }
                    int count3 = dis.readInt();
                    Vector<Skill> temp2 = new Vector<>();
                    log.i("未开启收费卡槽", count3);
                    for (int i = 0; i < count3; i++) {
                        Skill skill = new Skill();
                        skill.mianFei = 0;
                        skill.openType = 0;
                        temp2.addElement(skill);
                    }
                    this.theCanvas.playerSkill.makeSkillData.addAll(temp2);
                    this.theCanvas.playerSkill.makeSkillData.addAll(temp);
                    this.theCanvas.playerSkill.openZhandouMoney = dis.readInt();
                    this.theCanvas.playerSkill.eBuySkillAgainState = dis.readByte();
                    this.theCanvas.playerSkill.eBuySkillAgainScrollMoney = dis.readInt();
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 4064:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    gameSendCmd(4063, true);
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 4065:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.playerSkill.skillLikai = true;
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                }
                break;
            case 4066:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    String goodName = dis.readUTF();
                    byte goodNum = dis.readByte();
                    int goodPrice = dis.readInt();
                    TDGAItem.onPurchase(goodName, goodNum, goodPrice);
                    gameSendCmd(4063, true);
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                }
                break;
            case 4067:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    String goodName = dis.readUTF();
                    byte goodNum = dis.readByte();
                    int goodPrice = dis.readInt();
                    TDGAItem.onPurchase(goodName, goodNum, goodPrice);
                    gameSendCmd(4063, true);
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                }
                break;
            case 4091:
                cmd4091(dis);
                break;
            case 4092:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    gameInfo = "收起成功";

                    for (int i = 0; i < this.theCanvas.gameHome.useGoods.size(); i++) {
                        Goods equip = this.theCanvas.gameHome.useGoods
                                .elementAt(i);
                        if (equip.EquipUID == Integer.parseInt(this.mgHasttable
                                .get("GoodsID"))
                                && equip.jiaju_ID == Integer
                                .parseInt(this.mgHasttable.get("jiajuID"))) {
                            this.theCanvas.gameHome.useGoods.removeElementAt(i);
                            break;
                        }
                    }
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 4221:
                cmd4221(dis);
                break;
            case 4224:
                cmd4224(dis);
                break;
            case 4225:
                cmd4225(dis);
                break;
            case 4226:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.gameBag.dataComplated = false;
                    this.theCanvas.gameBag.euqipIsLevelUp = dis.readByte();
                    if (this.theCanvas.gameBag.euqipIsLevelUp == 0) {
                        this.theCanvas.isTiShi = 2;
                        gameInfo = dis.readUTF();
                    } else {
                        this.theCanvas.gameBag.euqipUpJingPoNum = dis.readInt();
                        this.theCanvas.isTiShi = 2;
                        gameInfo = "强化成功！装备得到"
                                + this.theCanvas.gameBag.euqipUpJingPoNum + "点精魄";
                    }
                    gameSendCmd(4225, true);
                    this.theCanvas.gameBag.isSelectBeQiangHuaEuqipOk = false;
                    this.theCanvas.gameBag.dataComplated = true;
                } else if (this.netStatus == -2) {
                    this.theCanvas.isTiShi = 3;
                    gameInfo = dis.readUTF();
                    this.theCanvas.ts_type = 10;
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                if (this.theCanvas.gameBag.isQiangHuaBuyEuqip == 1) {
                    this.theCanvas.gameBag.isQiangHuaBuyEuqip = 0;
                    this.theCanvas.gameBag.buyEuqipChooseID = -1;
                }
                break;
            case 4227:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.gameBag.dataComplated = false;
                    this.theCanvas.gameBag.filterAfterEuqip.removeAllElements();
                    this.theCanvas.gameBag.filterAfterEuqipNum = dis.readInt();
                    for (int i = 0; i < this.theCanvas.gameBag.filterAfterEuqipNum; i++) {
                        Goods euqip = new Goods();
                        euqip.EquipFilterIndex = dis.readInt();
                        euqip.EquipIndex = dis.readShort();
                        euqip.ImageID = dis.readUTF();
                        euqip.EquipName = dis.readUTF();
                        euqip.EquipDescribe = dis.readUTF();
                        this.theCanvas.gameBag.filterAfterEuqip.addElement(euqip);
                    }
                    this.theCanvas.gameBag.dataComplated = true;
                }
                break;
            case 4400: {
                OMember ogm = new OMember();
                ogm.ogmUID = dis.readInt();
                ogm.ogmName = dis.readUTF();
                ogm.ogmSex = dis.readByte();
                ogm.ogmLevel = dis.readShort();
                ogm.ogmIfOnline = 0;
                if (this.frienderList.size() > 0
                        && Byte.parseByte(this.mgHasttable.get("friendType")) != 1) {
                    this.frienderList.addElement(ogm);
                }
                return 0;
            }
            case 4404:
                this.netStatus = dis.readByte();
                break;
            case 5001:
                this.netStatus = dis.readByte();
                GamePractice.levelshow.removeAllElements();
                if (this.netStatus == 0) {
                    byte num = dis.readByte();
                    for (int i = 0; i < num; i++) {
                        SmallGame sm = new SmallGame();
                        sm.gameID = dis.readInt();
                        sm.opentype = dis.readByte();
                        sm.gameLevel = dis.readByte();
                        GamePractice.levelshow.addElement(sm);
                    }
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 5003:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.gameBox.choosedID = dis.readInt();
                    this.theCanvas.gameBox.choosedID1 = this.theCanvas.gameBox.choosedID;
                    this.theCanvas.gameBox.choosedID2 = dis.readInt();
                    this.theCanvas.gameBox.againchooseMoney = dis.readInt();
                    this.theCanvas.isBiaoshiKuanZhan = dis.readByte() != 0;
                }

                this.theCanvas.gameBox.nmgvArrlist = new ArrayList<>();

                for (int i = 0; i < this.theCanvas.baoxiangImgList.size(); i++) {
                    if (this.theCanvas.baoxiangImgList.get(i).EquipUID
                            == this.theCanvas.gameBox.choosedID) {
                        this.theCanvas.gameBox.removeCardIndex = i;
                        break;
                    }
                }

                for (int i = 0; i < this.theCanvas.baoxiangImgList.size(); i++) {
                    if (this.theCanvas.gameBox.choosedID == this.theCanvas.baoxiangImgList
                            .elementAt(i).EquipUID
                            && this.theCanvas.gameBox.removeCardIndex == i) {
                        this.theCanvas.gameBox.choosedCard = this.theCanvas.baoxiangImgList
                                .elementAt(i);
                        this.theCanvas.gameBox.str_BX_name = this.theCanvas.baoxiangImgList
                                .elementAt(i).EquipName;
                        this.theCanvas.gameBox.str_BX_describe = this.theCanvas.baoxiangImgList
                                .elementAt(i).EquipDescribe;
                    } else {
                        this.theCanvas.gameBox.nmgvArrlist
                                .add(Short.valueOf(
                                        this.theCanvas.baoxiangImgList
                                                .elementAt(i).EquipIndex));
                    }
                }
                break;
            case 5006:
                cmd5006(dis);
                break;
            case 5212:
                this.netStatus = dis.readByte();
                if (this.netStatus == 7) {
                    this.theCanvas.gamepve.m_ZiDongHuifuHp = dis.readInt();
                }

                if (this.netStatus == 8) {
                    this.theCanvas.gamepve.m_ZiDongHuifuMp = dis.readInt();
                }
                return 0;
            case 5215: {
                this.netStatus = dis.readByte();
                if (this.netStatus != 0) {
                    this.theCanvas.isPlayUpgradeAni = false;
                    break;
                }
                this.ogMember.ogmLevel = dis.readInt();
                if (this.ogMember.ogmLevel == 20) {
                    this.theCanvas.levelFor20Tishi = true;
                }
                if (this.ogMember.ogmLevel == 25) {
                    this.theCanvas.levelFor25Tishi = true;
                }
                this.theCanvas.isPlayUpgradeAni = true;
                int count = dis.readInt();
                this.theCanvas.isPlayUpgradeTempAni = true;
                this.theCanvas.ePlayUpgradeSkillDatas = null;
                this.theCanvas.ePlayUpgradeSkillDatas = new Skill[count];
                log.i("开启技能个数", "========>>>>>>" + count);

                for (int i = 0; i < count; i++) {
                    this.theCanvas.ePlayUpgradeSkillDatas[i] = new Skill();
                    this.theCanvas.ePlayUpgradeSkillDatas[i].skillImageIndex = dis.readUTF();
                    GameIcon.addGoodsIcon(this.theCanvas.ePlayUpgradeSkillDatas[i].skillImageIndex);
                    this.theCanvas.ePlayUpgradeSkillDatas[i].EquipName = dis.readUTF();
                }

                byte haveEquip = dis.readByte();
                log.i("是否有新武器", "=======>>>>>" + haveEquip);
                MainGame.gameInfo = "";
                MainGame.gameInfo_1 = "";
                if (haveEquip == 0) {
                    if (MainGame.gameInfo != null && !MainGame.gameInfo.equals("")) {
                        MainGame.gameInfo = MainGame.gameInfo + "|" + dis.readUTF();
                    } else {
                        gameInfo = dis.readUTF();
                    }
                }

                if (count > 0) {
                    if (MainGame.gameInfo != null && !MainGame.gameInfo.equals("")) {
                        MainGame.gameInfo = MainGame.gameInfo + "|您获得如下新技能:";
                    } else {
                        MainGame.gameInfo = "";
                        MainGame.gameInfo = MainGame.gameInfo + "您获得如下新技能:";
                    }
                }

                if (this.theCanvas.gamepve.pvediantitiaozhan) {
                    MainGame.gameInfo_1 = "";
                    MainGame.gameInfo_1 = MainGame.gameInfo;
                } else {
                    MainGame.gameInfo_1 = null;
                    this.theCanvas.isTiShi = 4;
                    log.i("TiShi", "TiShi======>>>" + this.theCanvas.isTiShi);
                }

                if (this.theCanvas.gamepve.showSDEffect) {
                    this.theCanvas.gamepve.showSDUpLevel = true;
                    this.theCanvas.gamepve.showSDUpStr = MainGame.gameInfo;
                    this.theCanvas.isPlayUpgradeAni = false;
                    this.theCanvas.isTiShi = 0;
                }

                byte isGuider = dis.readByte();
                this.theCanvas.eTempIsNewPlayer = isGuider == 1;
                if (this.theCanvas.eTempIsNewPlayer) {
                    this.theCanvas.eNewPlayerAgainPaces = dis.readByte();
                    log.i("新手的步数", "=====>>>>" + this.theCanvas.eTempIsNewPlayer + "<===>" + this.theCanvas.eNewPlayerAgainPaces);
                    this.theCanvas.eTempIsNewPlayer = false;
                }

                if (this.theCanvas.isPlayUpgradeAni && this.theCanvas.gamepve.isInPvE != 0) {
                    AudioPlayer.getInstance().playAllClickSound((byte) 5);
                }

                byte yongbingFlag = dis.readByte();
                if (yongbingFlag == 1) {
                    String str = dis.readUTF();
                    MainGame.gameInfo = str + "|" + MainGame.gameInfo;
                }

                byte wuqiFlag = dis.readByte();
                if (wuqiFlag == 1) {
                    String str = dis.readUTF();
                    MainGame.gameInfo = str + "|" + MainGame.gameInfo;
                }
                gameSendCmd(667, false);
                break;
            }
            case 5216:
                this.netStatus = dis.readByte();
                if (this.netStatus == 2) {
                    this.theCanvas.gameMenu.isOpenJieRiFuBen = true;
                } else if (this.netStatus == 1) {
                    this.theCanvas.gameMenu.isOpenJieRiFuBen = true;
                } else {
                    this.theCanvas.gameMenu.isOpenJieRiFuBen = false;
                }

                if (this.theCanvas.gameMenu.isOpenJieRiFuBen) {
                    this.theCanvas.gameMenu.initHuoDongPicture();
                }
                break;
            case 5221:
                this.netStatus = dis.readByte();
                log.i("chongwu", "宠物引导>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                if (this.netStatus == 0) {
                    this.theCanvas.initGuide(dis.readByte());
                }
                break;
            case 5222:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.pet.intiWuqiTishiRes();
                    this.theCanvas.pet.cwSJTSStr = dis.readUTF();
                    this.theCanvas.pet.cwSJTSNum = dis.readShort();
                    log.i("chongwu", "5222>>>>>>>>>>>>>" + this.theCanvas.pet.cwSJTSStr);
                    int buffNum = dis.readInt();
                    if (buffNum > 0) {
                        if (buffNum > 4) {
                            this.theCanvas.pet.petContentCount = (buffNum - 4) * this.theCanvas.pet.gsJianJuH;
                            this.theCanvas.pet.petShengjiMoveY = 0;
                        } else {
                            this.theCanvas.pet.petContentCount = 0;
                            this.theCanvas.pet.petShengjiMoveY = 0;
                        }
                    }
                    this.theCanvas.pet.cwBuffNum = null;
                    this.theCanvas.pet.cwBuffStr = null;
                    this.theCanvas.pet.cwBuffNum = new int[buffNum];
                    this.theCanvas.pet.cwBuffStr = new String[buffNum];
                    for (int i = 0; i < buffNum; i++) {
                        this.theCanvas.pet.cwBuffNum[i] = dis.readInt();
                        this.theCanvas.pet.cwBuffStr[i] = dis.readUTF();
                    }
                    byte isSJ = dis.readByte();
                    if (isSJ == 0) {
                        this.theCanvas.pet.isCWLianGu = true;
                        this.theCanvas.pet.cwLGStr = dis.readUTF();
                    } else if (isSJ == -1) {
                        this.theCanvas.pet.isCWLianGu = false;
                        this.theCanvas.pet.cwLGStr = "";
                    }
                    log.i("chongwu", "5222>>>>>>>>>>>>>" + this.theCanvas.pet.cwLGStr);
                    this.theCanvas.pet.isCWShengJi = 0;
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 5223:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.pet.isCWWeiYang = true;
                    gameInfo_1 = dis.readUTF();
                    log.i("chongwu", gameInfo_1);
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 6102:
                cmd6102(dis);
                break;
            case 6103:
                cmd6103(dis);
                break;
            case 6106:
                this.netStatus = dis.readByte();
                this.theCanvas.gamepve.jiaoRenWuOK = this.netStatus;
                if (this.netStatus == 0) {
                    byte flag = dis.readByte();
                    this.theCanvas.gamepve.QuestDropInfoMation = "";
                    if (flag == 1) {
                        this.theCanvas.gamepve.QuestDropInfoMation = "掉落奖励: |" + dis.readUTF();
                    }

                    if (this.netStatus != 0) {
                        this.theCanvas.gamepve.QuestAwardErrStr = dis.readUTF();
                    }
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 6111:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.gamepve.jieRiFuBenNum = dis.readInt();
                    this.theCanvas.gamepve.jieRiButton = null;
                    this.theCanvas.gamepve.jieRiButton = new Button[this.theCanvas.gamepve.jieRiFuBenNum];
                    this.theCanvas.gamepve.jieRiFuBenID = new int[this.theCanvas.gamepve.jieRiFuBenNum];
                    this.theCanvas.gamepve.jieRiFuBenName = new String[this.theCanvas.gamepve.jieRiFuBenNum];
                    this.theCanvas.gamepve.jieRiFuBenImageIndex = new String[this.theCanvas.gamepve.jieRiFuBenNum];
                    this.theCanvas.gamepve.jieRiFuBenIsLock = new byte[this.theCanvas.gamepve.jieRiFuBenNum];
                    this.theCanvas.gamepve.jieRiFuBenLockStr = new String[this.theCanvas.gamepve.jieRiFuBenNum];
                    this.theCanvas.gamepve.jieRiFuBenIsOpen = new byte[this.theCanvas.gamepve.jieRiFuBenNum];

                    for (int j = 0; j < this.theCanvas.gamepve.jieRiFuBenNum; j++) {
                        this.theCanvas.gamepve.jieRiFuBenID[j] = dis.readInt();
                        this.theCanvas.gamepve.jieRiFuBenName[j] = dis.readUTF();
                        this.theCanvas.gamepve.jieRiFuBenImageIndex[j] = dis.readUTF();
                        this.theCanvas.gamepve.jieRiFuBenIsLock[j] = dis.readByte();
                        this.theCanvas.gamepve.jieRiFuBenLockStr[j] = dis.readUTF();
                        this.theCanvas.gamepve.jieRiFuBenIsOpen[j] = dis.readByte();
                    }
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 6120:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.gamepve.QuestPassState_6103[this.theCanvas.gamepve.pveLimitIndex] = 0;
                    this.theCanvas.gamepve.QuestLimitCurrent_6103[this.theCanvas.gamepve.pveLimitIndex] = this.theCanvas.gamepve.QuestLimitCount_6103[this.theCanvas.gamepve.pveLimitIndex];
                    this.theCanvas.gamepve.taskBtn[this.theCanvas.gamepve.pveLimitIndex].setBackPlaneData(this.theCanvas.gamepve.doTaskBtn, 1, 1);
                    String goodsName = dis.readUTF();
                    byte goodsNum = dis.readByte();
                    int goodsPrice = dis.readInt();
                    TDGAItem.onPurchase(goodsName, goodsNum, goodsPrice);
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 7001:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.gameMenu.m_OffLineTimes = dis.readUTF();
                    this.theCanvas.gameMenu.m_OffLineExp_Normal = dis.readInt();
                    this.theCanvas.gameMenu.m_OffLineExp_Double = dis.readInt();
                    this.theCanvas.gameMenu.m_OffLineCost_Double = dis.readInt();
                    this.theCanvas.gameMenu.m_OffLineExp_Triple = dis.readInt();
                    this.theCanvas.gameMenu.m_OffLineCost_Triple = dis.readInt();
                    this.theCanvas.gameMenu.initLiXian();
                    this.theCanvas.gameMenu.m_ShowOffLineAward = true;
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 7002:
                this.netStatus = dis.readByte();
                this.theCanvas.isTiShi = 2;
                if (this.netStatus == 0) {
                    this.theCanvas.gameMenu.m_OffLineExp_Normal = 0;
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10368);
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 7003:
                cmd7003(dis);
                break;
            case 7004:
                this.netStatus = dis.readByte();
                this.theCanvas.isTiShi = 2;
                if (this.netStatus == 0) {
                    gameSendCmd(7003, true);
                    this.theCanvas.gameMenu.m_ShowOffLineAward = false;
                    gameInfo = dis.readUTF();
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 7005:
                cmd7005(dis);
                break;
            case 7006:
                this.netStatus = dis.readByte();
                this.theCanvas.isTiShi = 2;
                gameInfo = dis.readUTF();
                if (this.netStatus == 0) {
                    gameSendCmd(7005, true);
                }
                break;
            case 7007:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    switch (this.BUYTYTE) {
                        case 0:
                            if (this.theCanvas.isShowChouJiang) {
                                for (int i = 0; i < this.theCanvas.baoxiangImgList.size(); i++) {
                                    Goods card = this.theCanvas.baoxiangImgList.elementAt(i);
                                    if (this.theCanvas.gameBox.removeIndex == card.EquipIndex
                                            && this.theCanvas.gameBox.removeCardIndex == i) {
                                        this.theCanvas.baoxiangImgList.remove(i);
                                        this.theCanvas.gameBox.currentPaiChuNums++;
                                        break;
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                }
                this.theCanvas.isTiShi = 2;
                gameInfo = dis.readUTF();
                break;
            case 7008:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.gamepve.pveMengHuanZhuFuType = this.netStatus;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 7009:
                cmd7009(dis);
                break;
            case 7010:
                cmd7010(dis);
                break;
            case 7011:
                this.netStatus = dis.readByte();
                this.theCanvas.gameBag.isZhuanHuan = false;
                if (this.netStatus == 0) {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10288);
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 7012:
                cmd7012(dis);
                break;
            case 7013:
                cmd7013(dis);
                break;
            case 7014:
                this.netStatus = dis.readByte();
                break;
            case 7015:
                this.netStatus = dis.readByte();
                if (this.netStatus != 0) {
                    if (this.netStatus == -5) {
                        gameInfo = dis.readUTF();
                        this.theCanvas.isTiShi = 3;
                        this.theCanvas.ts_type = 14;
                    } else {
                        this.theCanvas.isTiShi = 2;
                        gameInfo = dis.readUTF();
                    }
                }
                break;
            case 7016:
                this.netStatus = dis.readByte();
                break;
            case 7017:
                cmd7017(dis);
                break;
            case 7018:
                cmd7018(dis);
                break;
            case 7019:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                } else if (this.netStatus == -5) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 3;
                    this.theCanvas.ts_type = 14;
                }
                break;
            case 7020:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.pet.petDataComplated = false;
                    this.theCanvas.pet.petFeed.removeAllElements();
                    this.theCanvas.pet.petFeedNum = dis.readInt();
                    for (int i = 0; i < this.theCanvas.pet.petFeedNum; i++) {
                        Goods euqip = new Goods();
                        euqip.EquipNewBagIndex = dis.readInt();
                        euqip.EquipIndex = dis.readShort();
                        euqip.ImageID = dis.readUTF();
                        euqip.EquipName = dis.readUTF();
                        euqip.EquipDescribe = dis.readUTF();
                        euqip.EquipNum = dis.readInt();
                        euqip.equipKind = dis.readByte();
                        this.theCanvas.pet.petFeed.addElement(euqip);
                    }
                }
                break;
            case 7021:
                this.netStatus = dis.readByte();
                this.theCanvas.isTiShi = 2;
                gameInfo = dis.readUTF();
                break;
            case 7022:
                this.netStatus = dis.readByte();
                this.theCanvas.isTiShi = 2;
                gameInfo = dis.readUTF();
                break;
            case 7023:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.pet.jinHuaGoods = null;
                    int count = dis.readInt();
                    this.theCanvas.pet.jinHuaGoods = new Goods[count];
                    for (int i = 0; i < this.theCanvas.pet.jinHuaGoods.length; i++) {
                        this.theCanvas.pet.jinHuaGoods[i] = new Goods();
                        this.theCanvas.pet.jinHuaGoods[i].moneyType = (short) dis.readByte();
                        this.theCanvas.pet.jinHuaGoods[i].equipKind = dis.readByte();
                        this.theCanvas.pet.jinHuaGoods[i].EquipUID = dis.readInt();
                        this.theCanvas.pet.jinHuaGoods[i].EquipName = dis.readUTF();
                        this.theCanvas.pet.jinHuaGoods[i].EquipDescribe = dis.readUTF();
                        this.theCanvas.pet.jinHuaGoods[i].ImageID = dis.readUTF();
                        this.theCanvas.pet.jinHuaGoods[i].Price = dis.readInt();
                    }
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 7024:
                this.netStatus = dis.readByte();
                log.e("领取工资", this.netStatus);
                this.theCanvas.isTiShi = 2;
                gameInfo = dis.readUTF();
                if (this.netStatus == 0) {
                    this.ogMember.hasLingGongZi = true;
                    if (this.theCanvas.eIsNewPlayer) {
                        gameInfo = gameInfo + "|竞技场引导到此结束，您已升至10级，请记得使用背包中的10级升级礼包!";
                    }
                }
                break;
            case 7066:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 7067:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 7100:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.gamePlaying.vp_PlayerJob = dis.readByte();
                    this.theCanvas.gamePlaying.vp_PlayerVipLevel = dis.readInt();
                    this.theCanvas.gamePlaying.vp_PlayerHead = dis.readUTF();
                    this.theCanvas.gamePlaying.vp_PlayerName = dis.readUTF();
                    this.theCanvas.gamePlaying.vp_PlayerGuild = dis.readUTF();
                    this.theCanvas.gamePlaying.vp_PlayerGuildZhiWu = dis.readUTF();
                    this.theCanvas.gamePlaying.vp_PlayerShengLv = dis.readUTF();
                    this.theCanvas.gamePlaying.vp_PlayerEquipNum = dis.readShort();
                    this.theCanvas.gamePlaying.vp_PlayerEquip.removeAllElements();
                    if (this.theCanvas.gamePlaying.vp_PlayerEquipNum > 0) {
                        for (int i = 0; i < this.theCanvas.gamePlaying.vp_PlayerEquipNum; i++) {
                            IEquip equip = new Goods();
                            equip.EquipUID = dis.readInt();
                            equip.ImageID = dis.readUTF();
                            GameIcon.addGoodsIcon(equip.ImageID);
                            equip.EquipName = dis.readUTF();
                            equip.equipLevel = dis.readInt();
                            equip.equipOccupation = dis.readUTF();
                            equip.equipBasicsAttribute = dis.readUTF();
                            equip.equipQualityAttribute = dis.readUTF();
                            equip.equipSuitID = dis.readInt();
                            if (equip.equipSuitID != 0) {
                                int suitCount = dis.readInt();

                                for (int j = 0; j < suitCount; j++) {
                                    equip.equipSuitInfo = equip.equipSuitInfo
                                            + (j % 2 == 0 ? "|" : "")
                                            + dis.readUTF()
                                            + (j % 2 == 0 ? "      " : "");
                                }

                                equip.equipSuitAttribute = dis.readUTF();
                            }

                            equip.equipQuality = dis.readByte();
                            equip.EquipType = dis.readByte();
                            equip.jobType = dis.readByte();
                            equip.jLNum = dis.readInt();
                            this.theCanvas.gamePlaying.vp_PlayerEquip.addElement(equip);
                        }
                    }

                    this.theCanvas.gamePlaying.vp_PlayerHasPet = dis.readByte();
                    if (this.theCanvas.gamePlaying.vp_PlayerHasPet == 0) {
                        this.theCanvas.gamePlaying.vp_PlayerWuqi = null;
                        this.theCanvas.gamePlaying.vp_PlayerWuqi = new IEquip();
                        this.theCanvas.gamePlaying.vp_PlayerWuqi.EquipName = dis.readUTF();
                        this.theCanvas.gamePlaying.vp_PlayerWuqi.ImageID = dis.readUTF();
                        GameIcon.addGoodsIcon(this.theCanvas.gamePlaying.vp_PlayerWuqi.ImageID);
                        this.theCanvas.gamePlaying.vp_PlayerWuqi.eSetGems = dis.readInt();
                        this.theCanvas.gamePlaying.vp_PlayerWuqi.equipHoles.removeAllElements();
                        log.i("HOLE", "孔的个数———>>>" + this.theCanvas.gamePlaying.vp_PlayerWuqi.eSetGems);

                        for (int i = 0; i < this.theCanvas.gamePlaying.vp_PlayerWuqi.eSetGems; i++) {
                            EquipHole hole = new EquipHole();
                            hole.eHoleUID = dis.readInt();
                            hole.eHoleCoror = dis.readByte();
                            hole.eHoleSetGem = dis.readByte();
                            log.i("HOLE", "是否镶嵌宝石———>>>" + hole.eHoleSetGem);
                            if (hole.eHoleSetGem == 1) {
                                hole.eHoleGem = new Goods();
                                hole.eHoleHaveGem = 1;
                                hole.eHoleGem.EquipName = dis.readUTF();
                                hole.eHoleGem.ImageID = dis.readUTF();
                                log.i("HOLE", "宝石图片索引———>>>" + hole.eHoleGem.ImageID);
                                GameIcon.addGoodsIcon(hole.eHoleGem.ImageID);
                                hole.eHoleGem.EquipDescribe = dis.readUTF();
                            }

                            this.theCanvas.gamePlaying.vp_PlayerWuqi.equipHoles.addElement(hole);
                        }
                    }
                }
                break;
            case 7104:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    int loopNum = dis.readInt();
                    for (int i = 0; i < loopNum; i++) {
                        byte type = dis.readByte();
                        int num = dis.readInt();
                        switch (type) {
                            case 0:
                                GameMainMenu.bagNewNum = num;
                                break;
                            case 1:
                                GameMainMenu.weaponNewNum = num;
                                break;
                            case 2:
                                GameMainMenu.mailNewNum = num;
                                // new mail shows the hub's mail icon (GamePlaying.drawALLMENUS)
                                this.theCanvas.isHasEmail = num > 0;
                                break;
                            case 3:
                                GameMainMenu.missionNewNum = num;
                                // new missions show the hub's mission tip (GameMission.drawMissionTs)
                                this.theCanvas.isHaveMission = num > 0;
                                break;
                            case 4:
                                GameMainMenu.skillNewNum = num;
                                break;
                            case 5:
                                GameMainMenu.friendsNewNum = num;
                                break;
                            default:
                                break;
                        }
                    }
                }
                return 0;
            case 7310:
                cmd7310(dis);
                break;
            case 7311:
                cmd7311(dis);
                break;
            case 7312:
                cmd7312(dis);
                break;
            case 8001:
                cmd8001(dis);
                break;
            case 23344:
                this.netStatus = dis.readByte();
                break;
            case 23500:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.isSendSystemEmail = false;
                } else {
                    this.theCanvas.m_MailTips = dis.readUTF();
                }
                if (Integer.parseInt(this.mgHasttable.get("emailType").toString()) != 5
                        && Integer.parseInt(this.mgHasttable.get("emailType").toString()) != 2) {
                    this.theCanvas.isTiShi = 2;
                }
                if (this.netStatus == 0) {
                    gameInfo = "发送成功！";
                    this.theCanvas.m_ReciveName = null;
                    this.theCanvas.m_ReciveID = 0;
                    this.theCanvas.m_ReciveContains = null;
                    this.theCanvas.m_RecvieFuJianCount = 0;
                    this.theCanvas.m_RecvieItemType = null;
                    this.theCanvas.m_RecvieItemID = null;
                    this.theCanvas.m_RecvieItemCount = null;
                    this.theCanvas.m_RecvieItemBagIndex = null;
                    this.theCanvas.m_RecvieMoney = 0;
                } else {
                    gameInfo = this.theCanvas.m_MailTips;
                }
                break;
            // Shop, perks and activities: a status byte, then what the screen draws; 8889, 9300, 9400
            // and 9411 carry a message either way, the others only on failure. 5108: isRecharge and,
            // when open, the preset amounts (count, then diamonds and yuan of each); 9300: stamina,
            // seconds to the next refill, gift flag; 9410: state, diamonds and gold of each of the
            // three funds; 9420: tokens held.
            case 5108:
                this.netStatus = dis.readByte();
                if (this.netStatus != 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                } else if ((this.theCanvas.isRecharge = dis.readByte()) == 1) {
                    this.theCanvas.initChargeRes();
                    int n = dis.readByte();
                    this.theCanvas.chargeYuanbaoData = new int[n];
                    this.theCanvas.chargeRmbData = new int[n];
                    this.theCanvas.chargeItemBn = new Button[n];
                    for (int i = 0; i < n; i++) {
                        this.theCanvas.chargeYuanbaoData[i] = dis.readInt();
                        this.theCanvas.chargeRmbData[i] = dis.readInt();
                        this.theCanvas.chargeItemBn[i] = new Button(this.theCanvas.chargeButton, 0);
                    }
                }
                break;
            case 8889:
            case 9400:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                this.theCanvas.isTiShi = 2;
                break;
            case 9300:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                this.theCanvas.isTiShi = 2;
                if (this.netStatus == 0) {
                    this.ogMember.meSP = dis.readInt();
                    this.theCanvas.isHuifuTime = dis.readInt();
                    this.theCanvas.isHuifuPP = 0;
                    this.theCanvas.isTiliLibao = dis.readByte();
                }
                break;
            case 9410: {
                GameHuo huo = this.theCanvas.huo;
                this.netStatus = dis.readByte();
                if (this.netStatus != 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                    break;
                }
                huo.jijinState = new byte[3];
                huo.jijinNeedYuanbao = new int[3];
                huo.jijinNeedJinbi = new int[3];
                huo.jijinBns = new Button[3];
                for (int i = 0; i < 3; i++) {
                    huo.jijinState[i] = dis.readByte();
                    huo.jijinNeedYuanbao[i] = dis.readInt();
                    huo.jijinNeedJinbi[i] = dis.readInt();
                    huo.jijinBns[i] = new Button(huo.jijinState[i] == 4 ? huo.jijinLingqu : huo.jijinGoumai, 0);
                }
                huo.isShowJijin = true;
                break;
            }
            case 9411:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                this.theCanvas.isTiShi = 2;
                if (this.netStatus == 0)
                    gameSendCmd(9410, true);
                break;
            case 9420:
                this.netStatus = dis.readByte();
                if (this.netStatus != 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                    break;
                }
                this.theCanvas.huo.zhuluLingNum = dis.readInt();
                this.theCanvas.huo.isShowZhuluMibao = true;
                break;
            case 9421:
                this.theCanvas.huo.cmd9421(dis);
                break;
            case 24081:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = "报名成功！";
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = "报名失败！";
                }
                break;
            case 24082:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 24084:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.huo.m_HuoDongStr = null;
                    this.theCanvas.huo.m_HuoDongName = null;
                    this.theCanvas.huo.m_HuoDongDescript = null;
                    this.theCanvas.huo.m_HuoDongState = null;
                    this.theCanvas.huo.m_HuoDongID = null;
                    this.theCanvas.huo.HuoDongBns = null;
                    int huodongcount = dis.readInt();
                    log.i("活动数量------", huodongcount);
                    if (huodongcount > 5) {
                        this.theCanvas.huo.contentCount = huodongcount - 5;
                        this.theCanvas.huo.moveY = 0;
                    } else {
                        this.theCanvas.huo.contentCount = 0;
                    }
                    this.theCanvas.huo.m_HuoDongID = new int[huodongcount];
                    this.theCanvas.huo.m_HuoDongStr = new String[huodongcount];
                    this.theCanvas.huo.m_HuoDongDescript = new String[huodongcount];
                    this.theCanvas.huo.m_HuoDongState = new byte[huodongcount];
                    this.theCanvas.huo.HuoDongBns = new Button[huodongcount];
                    this.theCanvas.huo.m_HuoDongName = new String[huodongcount];
                    for (int i = 0; i < huodongcount; i++) {
                        this.theCanvas.huo.m_HuoDongID[i] = dis.readInt();
                        log.i("活动ID------" + i, this.theCanvas.huo.m_HuoDongID[i]);
                        this.theCanvas.huo.m_HuoDongStr[i] = dis.readUTF();
                        log.i("活动时间------" + i, this.theCanvas.huo.m_HuoDongStr[i]);
                        this.theCanvas.huo.m_HuoDongName[i] = dis.readUTF();
                        log.i("活动名字------" + i, this.theCanvas.huo.m_HuoDongName[i]);
                        this.theCanvas.huo.m_HuoDongDescript[i] = dis.readUTF();
                        log.i("活动描述------" + i, this.theCanvas.huo.m_HuoDongDescript[i]);
                        this.theCanvas.huo.m_HuoDongState[i] = dis.readByte();
                        log.i("活动状态------" + i, this.theCanvas.huo.m_HuoDongState[i]);
                    }
                    this.theCanvas.huo.igInit();
                    this.theCanvas.huo.initStrOffset();
                    this.theCanvas.GAME_PLAY_status = 1006;
                }
                break;
            case 34001:
                this.netStatus = dis.readByte();
                break;
            case 34003:
                this.netStatus = dis.readByte();
                break;
            case 34034:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    byte le = dis.readByte();
                    for (int i = 0; i < le; i++) {
                    }
                    le = dis.readByte();
                    for (int i = 0; i < le; i++) {
                    }
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 34062:
                return 0;
            case 34068:
                return 0;
            case 34069:
                return 0;
            case 34072:
                this.money = dis.readInt();
                break;
            case 34200:
            case 34202:
            case 34204:
            case 34206:
            case 34211:
            case 34218:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 34201:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.gameTips = dis.readUTF();
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10146);
                    this.theCanvas.isTiShi = 5;
                } else if (this.netStatus == 1) {
                    this.gameTips = dis.readUTF();
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10145);
                    this.theCanvas.isTiShi = 5;
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                }
                break;
            case 34203:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.gameTips = dis.readUTF();
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                    this.theCanvas.isTiShi = 5;
                } else if (this.netStatus == 1) {
                    this.gameTips = dis.readUTF();
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                    this.theCanvas.isTiShi = 5;
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                }
                break;
            case 34205:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.gameTips = dis.readUTF();
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                    this.theCanvas.isTiShi = 5;
                } else if (this.netStatus == 1) {
                    this.gameTips = dis.readUTF();
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                    this.theCanvas.isTiShi = 5;
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                }
                break;
            case 34207:
                this.netStatus = dis.readByte();
                if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                } else {
                    this.gameTips = dis.readUTF();
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                    this.theCanvas.isTiShi = 5;
                }
                break;
            case 34208:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 34212:
                if (this.recipeListVector == null) {
                    this.recipeListVector = new Vector<>();
                } else {
                    this.recipeListVector.removeAllElements();
                }
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    short Length = dis.readShort();
                    for (int i = 0; i < Length; i++) {
                        Goods goods = new Goods();
                        goods.EquipUIDD = dis.readInt();
                        goods.EquipName = dis.readUTF();
                        this.recipeListVector.addElement(goods);
                    }
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 34213:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                if (this.netStatus == 0) {
                    this.theCanvas.gameHome.buyGoods.timeH = dis.readByte();
                    this.theCanvas.gameHome.buyGoods.EquipDescribe = gameInfo;
                }
                break;
            case 34214:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    short lianID = Short.parseShort(this.mgHasttable.get("NPCID"));
                    String string = dis.readUTF();
                    byte typeC = dis.readByte();
                    for (int i = 0; i < this.recipeListVector.size(); i++) {
                        if (((Goods) this.recipeListVector.elementAt(i)).EquipUIDD == lianID) {
                            ((Goods) this.recipeListVector.elementAt(i)).EquipDescribe = string;
                            ((Goods) this.recipeListVector.elementAt(i)).timeH = typeC;
                            break;
                        }
                    }
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 34215:
            case 34217:
                this.netStatus = dis.readByte();
                this.theCanvas.isTiShi = 2;
                gameInfo = dis.readUTF();
                if (this.netStatus == 0) {
                    this.ogMember.meSP = dis.readInt();
                    this.money = dis.readInt();
                    this.caiexpMin = dis.readInt();
                }
                break;
            case 34216:
                this.netStatus = dis.readByte();
                this.theCanvas.isTiShi = 2;
                gameInfo = dis.readUTF();
                break;
            case 34219:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.gameTips = dis.readUTF();
                    GameWorld.Info(this.gameTips);
                    this.money = dis.readInt();
                    this.mgHasttable.put("chongzhu", String.valueOf(dis.readInt()));
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 1;
                }
                break;
            case 34220:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                this.theCanvas.isTiShi = 1;
                break;
            case 34300:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.ogMember.meHP = dis.readInt();
                    this.ogMember.meMP = dis.readInt();
                } else if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                }
                break;
            case 34404:
                gameInfo = dis.readUTF();
                break;
            default:
                return 1;
        }

        if (ICanvas.isLoading) {
            this.ifRecFinish = true;
        }
        return 0;
    }

    /**
     * Each type code fills one bonus field. Types not listed, such as 5 and 7, read nothing from
     * the stream.
     */
    private void addIEquipAttribute(DataInputStream the_dis, IEquip theIEquip, byte type) throws IOException {
        switch (type) {
            case 1:
                theIEquip.addStrength = the_dis.readFloat();
                break;
            case 2:
                theIEquip.addAgility = the_dis.readFloat();
                break;
            case 3:
                theIEquip.addTelekinesis = the_dis.readFloat();
                break;
            case 4:
                theIEquip.addEndurance = the_dis.readFloat();
                break;
            case 6:
                theIEquip.addHP = the_dis.readFloat();
                break;
            case 8:
                theIEquip.addMP = the_dis.readFloat();
                break;
            case 9:
                theIEquip.addKnockRate = the_dis.readFloat();
                break;
            case 10:
                theIEquip.addHitRate = the_dis.readFloat();
                break;
            case 11:
                theIEquip.addDodge = the_dis.readFloat();
                break;
            case 12:
                theIEquip.addPhysicalattack = the_dis.readFloat();
                break;
            case 13:
                theIEquip.addPhysicalDefense = the_dis.readFloat();
                break;
            case 14:
                theIEquip.addMethodofattack = the_dis.readFloat();
                break;
            case 15:
                theIEquip.addMagicDefense = the_dis.readFloat();
                break;
            case 16:
                theIEquip.addAttackspeed = the_dis.readFloat();
                break;
            default:
                break;
        }
    }

    /**
     * Status 0 means success. It is followed by the refine costs, then three equipment slots. Slot
     * 0 carries no grade; slots 1 and 2 start with one int that sets both jLNum and
     * EquipJinglianGrade. Any other status carries only a message string.
     */
    private void cmd4224(DataInputStream the_dis) throws IOException {
        netStatus = the_dis.readByte();
        if (netStatus == 0) {
            theCanvas.gameBag.zhuangbeiName = the_dis.readUTF();
            theCanvas.gameBag.mojingshiNum = the_dis.readInt();
            theCanvas.gameBag.mojingshiImgIndex = the_dis.readUTF();
            GameIcon.addGoodsIcon(theCanvas.gameBag.mojingshiImgIndex);
            theCanvas.gameBag.jinglianMoney = the_dis.readInt();
            theCanvas.gameBag.singleJinglianMoney = the_dis.readInt();
            theCanvas.gameBag.jinglianSuccessRate = the_dis.readDouble();
            theCanvas.gameBag.MenghuanMoney = the_dis.readInt();
            money = the_dis.readInt();
            goldCoin = the_dis.readInt();
            if (theCanvas.gameBag.jinglianIEquip == null) {
                theCanvas.gameBag.jinglianIEquip = new IEquip[3];
            }
            for (int i = 0; i < 3; i++) {
                if (theCanvas.gameBag.jinglianIEquip[i] == null) {
                    theCanvas.gameBag.jinglianIEquip[i] = new IEquip();
                }
                if (i != 0) {
                    theCanvas.gameBag.jinglianIEquip[i].jLNum = theCanvas.gameBag.jinglianIEquip[i].EquipJinglianGrade = the_dis
                            .readInt();
                    log.i("--------------" + i,
                            theCanvas.gameBag.jinglianIEquip[i].jLNum);
                }
                int cont = readCount(the_dis);


                // Arrays are allocated only while null, so later calls keep the first length seen.
                // Slot 1 takes slot 0's lengths when slot 0's grade is 0. Slot 0's arrays already
                // exist at that point because it is handled first.
                if (theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS == null) {
                    if (i == 1
                            && theCanvas.gameBag.jinglianIEquip[0].EquipJinglianGrade == 0) {
                        theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS = new byte[theCanvas.gameBag.jinglianIEquip[0].EquipShuXingS.length];
                    } else {
                        theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS = new byte[cont];
                    }

                }
                if (theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums == null) {
                    if (i == 1
                            && theCanvas.gameBag.jinglianIEquip[0].EquipJinglianGrade == 0) {
                        theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums = new int[theCanvas.gameBag.jinglianIEquip[0].EquipShuXingS.length];
                    } else {
                        theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums = new int[cont];
                    }

                }
                // Both values are read before the bounds check. Entries past the array length are
                // dropped, but the stream stays aligned for the next field.
                for (int j = 0; j < cont; j++) {
                    byte shuXing = the_dis.readByte();
                    int shuXingNum = the_dis.readInt();
                    if (j < theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS.length) {
                        theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS[j] = shuXing;
                    }
                    if (j < theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums.length) {
                        theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums[j] = shuXingNum;
                    }
                }
                int cont2 = readCount(the_dis);
                if (theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings == null) {
                    if (i == 1
                            && theCanvas.gameBag.jinglianIEquip[0].EquipJinglianGrade == 0) {
                        theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings = new byte[theCanvas.gameBag.jinglianIEquip[0].equipKuozhanShuxings.length];
                    } else {
                        theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings = new byte[cont2];
                    }
                }
                if (theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums == null) {
                    if (i == 1
                            && theCanvas.gameBag.jinglianIEquip[0].EquipJinglianGrade == 0) {
                        theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums = new int[theCanvas.gameBag.jinglianIEquip[0].equipKuozhanShuxingNums.length];
                    } else {
                        theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums = new int[cont2];
                    }
                }
                for (int j = 0; j < cont2; j++) {
                    byte kuozhanShuxing = the_dis.readByte();

                    int kuozhanShuxingNum = the_dis.readInt();
                    if (j < theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings.length) {
                        theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings[j] = kuozhanShuxing;
                    }
                    if (j < theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums.length) {
                        theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums[j] = kuozhanShuxingNum;
                    }
                }

            }
            // Slots 1 and 2 take their display fields from seEquip; slot 0 keeps what it had.
            // seEquip must be set before this reply arrives.
            theCanvas.gameBag.jinglianIEquip[2].EquipName = theCanvas.gameBag.seEquip.EquipName;
            theCanvas.gameBag.jinglianIEquip[2].EquipDescribe = theCanvas.gameBag.seEquip.EquipDescribe;
            theCanvas.gameBag.jinglianIEquip[2].ImageID = theCanvas.gameBag.seEquip.ImageID;
            theCanvas.gameBag.jinglianIEquip[2].jobType = theCanvas.gameBag.seEquip.jobType;
            theCanvas.gameBag.jinglianIEquip[2].equipLevel = theCanvas.gameBag.seEquip.equipLevel;
            theCanvas.gameBag.jinglianIEquip[2].equipOccupation = theCanvas.gameBag.seEquip.equipOccupation;
            theCanvas.gameBag.jinglianIEquip[2].equipQuality = theCanvas.gameBag.seEquip.equipQuality;
            theCanvas.gameBag.jinglianIEquip[1].jobType = theCanvas.gameBag.seEquip.jobType;
            theCanvas.gameBag.jinglianIEquip[1].EquipName = theCanvas.gameBag.seEquip.EquipName;
            theCanvas.gameBag.jinglianIEquip[1].EquipDescribe = theCanvas.gameBag.seEquip.EquipDescribe;
            theCanvas.gameBag.jinglianIEquip[1].ImageID = theCanvas.gameBag.seEquip.ImageID;
            theCanvas.gameBag.jinglianIEquip[1].equipLevel = theCanvas.gameBag.seEquip.equipLevel;
            theCanvas.gameBag.jinglianIEquip[1].equipOccupation = theCanvas.gameBag.seEquip.equipOccupation;
            theCanvas.gameBag.jinglianIEquip[1].equipQuality = theCanvas.gameBag.seEquip.equipQuality;
            // Menu 49 refreshes the player props view; any other menu refreshes the bag.
            if (theCanvas.igGameMenu == 49) {
                theCanvas.playerProps.setState((byte) 1);
            } else {//是背包
                theCanvas.gameBag.setState((byte) 1);
            }
        } else {
            theCanvas.isTiShi = 2;
            gameInfo = the_dis.readUTF();
        }
    }

    private void cmd34061(DataInputStream the_dis) throws IOException {

    }

    /**
     * Only Png objects without an image are queued. A file name enters V_fileName once, because
     * contains() checks the values already stored, but every Png is mapped to its name. isDownPNG
     * false marks a download in progress.
     */
    public void setDownPNG(Png p, String value) {
        if (p.img == null) {
            if (!objList.contains(value)) {
                if (V_fileName == null) {
                    V_fileName = new Vector();
                }
                V_fileName.addElement(value);
                if (isDownPNG) {
                    isDownPNG = false;
                }
            }
            objList.put(p, value);
        }
    }

    /**
     * Only names followed by a comma are added. "a.png,b.png," adds both names, while "a,b" adds
     * only "a". A leading comma adds nothing.
     */
    private void getFileName(String FileName) {//获得文件名数组

        if (V_fileName == null) {
            V_fileName = new Vector();
        }
        int index = FileName.indexOf(",");
        while (index > 0) {
            GameWorld.Info(FileName.substring(0, index));
            V_fileName.addElement(FileName.substring(0, index));
            FileName = FileName.substring(index + 1);
            index = FileName.indexOf(",");
        }
    }

    /**
     * The data belongs to the name at the head of V_fileName, so replies must come back in queue
     * order. Every Png waiting on that name gets the same image. Once the queue is empty, it is
     * reset to null and isDownPNG goes back to true.
     */
    public void getPNG(String value, byte[] data) {
        if (objList.size() > 0) {
            Enumeration enume = objList.keys();
            while (enume.hasMoreElements()) {
                Png p = (Png) enume.nextElement();
                if (((String) objList.get(p)).equals((String) V_fileName.elementAt(0))) {
                    p.img = Image.createImage(data, 0, data.length);
                    objList.remove(p);
                }
            }
            V_fileName.removeElementAt(0);
            if (V_fileName.size() <= 0) {
                V_fileName = null;
                isDownPNG = true;
            }
        }
    }

    public void bind(IEquip theIEquip, short diuQiFangShi) {
        // Splits a decimal code into five flags, from the ten-thousands digit down to the units.
        // For example, 12010 gives diuqi 1, chushou 2, zengsong 0, juntuan 1 and jiaoyi 0. A short
        // caps the leading digit at 3, and a negative code gives negative flags.
        theIEquip.bindDiuqi = (byte) (diuQiFangShi / 10000);
        theIEquip.bindChushou = (byte) ((diuQiFangShi % 10000) / 1000);
        theIEquip.bindZengsong = (byte) ((diuQiFangShi % 1000) / 100);
        theIEquip.bindJuntuan = (byte) ((diuQiFangShi % 100) / 10);
        theIEquip.bindJiaoyi = (byte) (diuQiFangShi % 10);
    }

    /**
     * Returns the first entry whose ogmUID equals psn, or null if none matches.
     */
    public Member getMember(Vector theV_fightList, int psn) {
        for (int i = 0; i < theV_fightList.size(); i++) {
            if (((Member) theV_fightList.elementAt(i)).ogmUID == psn) {
                return (Member) theV_fightList.elementAt(i);
            }
        }
        return null;
    }

    /**
     * For example, qd = 13 gives qiangduo 3 and yinshen 1. Values of 100 or more leave more than
     * one digit in yinshen.
     */
    private void buff(Member member, int qd) {// 个位为抢夺，十位为隐身
        member.qiangduo = (byte) (qd % 10);
        member.yinshen = (byte) (qd / 10);

    }

    /**
     * 判断该人物是否为念力师
     */
    public boolean isNianLiShi(int psn) {
        // True only when fightMember[0] has ogmType 4 and psn is 1.
        if (theCanvas.gameFight.fightMember[0].ogmType == 4) {
            if (psn == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取好友和黑名单列表
     *
     * @param in
     * @throws java.io.IOException
     */
    private void getPlayerList(DataInputStream in) throws IOException {
        // Friend entries carry a worldID byte that blocker entries do not, so the read order must
        // match the sender. Both lists are emptied first and must not be null.
        int size = in.readShort();
        frienderList.removeAllElements();
        for (int i = 0; i < size; i++) {
            OMember theFriend = new OMember();
            theFriend.ogmUID = in.readInt();
            theFriend.ogmSex = in.readByte();
            theFriend.worldID = in.readByte();
            theFriend.ogmName = in.readUTF();
            theFriend.ogmIfOnline = in.readByte();
            frienderList.addElement(theFriend);
        }
        size = in.readShort();
        blockerList.removeAllElements();
        for (int j = 0; j < size; j++) {
            OMember theBlocker = new OMember();
            theBlocker.ogmUID = in.readInt();
            theBlocker.ogmSex = in.readByte();
            theBlocker.ogmName = in.readUTF();
            theBlocker.ogmIfOnline = in.readByte();
            blockerList.addElement(theBlocker);
        }

    }

    /**
     * Type 4 sets isMSG to 0, type 2 sets it to 1, and all other types set it to 2. A message
     * replaces an earlier one from the same sender with the same body; any "领奖消息" from that sender
     * is replaced. Otherwise the message goes to the front. When the list is full, the last entry
     * is dropped first: at 20 entries, index 19 is removed, so the size stays 20.
     */
    public void addMSG(SysMsg theMsg)//用addMSG 使邮箱有序对于不同类型的消息的处理
    {
        if (theMsg.type == 1) {
            isMSG = 2;
        } else if (theMsg.type == 4) {
            isMSG = 0;
        } else if (theMsg.type == 2) {
            isMSG = 1;
        } else {
            isMSG = 2;
        }
        theCanvas.msg.msgRemainNumber = 0;
        boolean isHave = false;
        if (theMsg.type != 0 || theMsg.type != 10) {
            for (int i = 0; i < mailList.size(); i++) {
                if ((theMsg.type > 0)
                        && theMsg.fromID == ((SysMsg) mailList.elementAt(i)).fromID) {

                    if (theMsg.body.equals(((SysMsg) mailList.elementAt(i)).body) || theMsg.from.equals("领奖消息")) {
                        mailList.setElementAt(theMsg, i);
                        isHave = true;
                        break;
                    }
                }
            }
        }
        if (!isHave) {
            if (mailList.size() >= maxMSGNum) {
                mailList.removeElementAt(maxMSGNum - 1);
            }
            mailList.insertElementAt(theMsg, 0);
        }
        // The unread count is rebuilt from scratch. With no unread mail, isMSG goes back to -1.
        for (int j = 0; j < mailList.size(); j++) {
            if (((SysMsg) mailList.elementAt(j)).isRead == false) {
                theCanvas.msg.msgRemainNumber++;
            }
        }
        if (theCanvas.msg.msgRemainNumber == 0) {
            isMSG = -1;
        }
    }

    /**
     * The store is per user, "JJCSM_" plus ogmUID, and holds one record. The layout is a count
     * byte, then the messages, then openMusicState.
     */
    public void readSysMsg() throws FileNotFoundException {
        byte[] recByteArray;
        try {
            RecordStore rs = RecordStore.openRecordStore(
                    "JJCSM_" + this.ogMember.ogmUID, false);
            recByteArray = rs.getRecord(1);
            rs.closeRecordStore();
            if (recByteArray == null) {
                return;
            }
        } catch (RecordStoreException e) {
            return;
        }

        ByteArrayInputStream basin = new ByteArrayInputStream(recByteArray);
        DataInputStream dis = new DataInputStream(basin);
        try {
            int cont = dis.readByte();
            for (int i = 0; i < cont; i++) {
                SysMsg theMessage = new SysMsg();
                theMessage.type = dis.readByte();
                theMessage.fromID = dis.readInt();
                theMessage.fromTitle = dis.readUTF();
                theMessage.from = dis.readUTF();
                theMessage.body = dis.readUTF();
                theMessage.orderID = dis.readInt();
                theMessage.isRead = dis.readBoolean();
                // fromID -2 marks a trailing trap block and forces the type to 99, so the type 9
                // extra ints below are not read for it.
                if (theMessage.fromID == -2) {
                    SysTrap theTrap = new SysTrap();
                    theTrap.shiIndex = dis.readByte();
                    theTrap.shiType = dis.readByte();
                    theTrap.shiCount = dis.readInt();
                    theTrap.shiRate = dis.readByte();
                    theMessage.type = 99;
                    theMessage.setTheTrap(theTrap);
                }
                if (theMessage.type == 9) {
                    theMessage.orderID = dis.readInt();
                    theMessage.bujianID = dis.readInt();
                }
                // Going through addMSG applies the de-duplication and the cap, and puts each
                // stored message in front of the one before it. A read error keeps whatever
                // messages were already added.
                addMSG(theMessage);
            }
            openMusicState = dis.readInt();
            dis.close();
            basin.close();
        } catch (IOException e) {
        }
    }

    //读取用户系统公告弹框状态数据
    public static boolean readSysDialogStatus(){
        // Returns false until a value has been written.
        SharedPreferences preferences = MIDlet.activity.getSharedPreferences("sysDialog", Context.MODE_PRIVATE);
        boolean isOpen = preferences.getBoolean("sysDialog", false);
        return isOpen;
    }

    //保存用户系统公告弹框状态数据
    public static void writeSysDialogStatus(boolean status){
        SharedPreferences preferences = MIDlet.activity.getSharedPreferences("sysDialog", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = preferences.edit();
        editor1.putBoolean("sysDialog", status);
        editor1.commit();
        System.out.println("写入"+status);
    }

    public void readInfo() {

        // The player id comes from preferences, and -1 means none is stored; in that case nothing
        // is loaded.
        SharedPreferences preferences = MIDlet.activity.getSharedPreferences("playId_key", Context.MODE_PRIVATE);
        PlayerID = preferences.getInt("playId_key", -1);

        byte[] recByteArray;
        if (PlayerID != -1) {
            try {
                RecordStore rs = RecordStore.openRecordStore("JJC_UID" + PlayerID,
                        false);
                recByteArray = rs.getRecord(1);
                rs.closeRecordStore();
                if (recByteArray == null) {
                    return;
                }
            } catch (Exception e) {
                return;
            }

            ByteArrayInputStream basin = new ByteArrayInputStream(recByteArray);
            DataInputStream dis = new DataInputStream(basin);
            try {
                // The field order must match writeInfo.
                theCanvas.gameMenu.username = dis.readUTF();
                theCanvas.gameWorld.NameString = MID = dis.readUTF();
                // A stored "0" stands for an empty MID.
                if (MID.equals("0")) {
                    MID = "";
                }
                localID = dis.readByte();
                urlIndex = dis.readByte();
                theCanvas.gamePlaying.xinshou_state = dis.readByte();
                iffristPK = dis.readBoolean();
                dis.close();
                basin.close();
            } catch (Exception e) {

            }

        }

    }

    public final void writeInfo() {
        if (PlayerID != -1) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            try {
                dos.writeUTF(theCanvas.gameMenu.username);
                dos.writeUTF(MID);
                dos.writeByte(localID);
                dos.writeByte(urlIndex);
                dos.writeByte(theCanvas.gamePlaying.xinshou_state);
                dos.writeBoolean(iffristPK);
                dos.close();
                baos.close();
            } catch (Exception e) {

            }
            byte[] bt = baos.toByteArray();
            try {
                // The store is deleted and created again, so the data is always record 1. readInfo
                // depends on that.
                RecordStore.deleteRecordStore("JJC_UID" + PlayerID);
            } catch (RecordStoreException e) {
            }
            try {
                RecordStore rs = null;
                try {
                    rs = RecordStore.openRecordStore("JJC_UID" + PlayerID, true);
                    rs.addRecord(bt, 0, bt.length);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                rs.closeRecordStore();
            } catch (RecordStoreException e) {
            }
        }
    }

    public void readServerURL() throws FileNotFoundException {


    }

    public final void writeServerURL() throws FileNotFoundException {


    }

    public void readifFirst() {
        byte[] recByteArray = null;
        try {
            RecordStore rs = null;
            try {
                rs = RecordStore.openRecordStore(
                        "JJC_First", false);
                recByteArray = rs.getRecord(1);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            rs.closeRecordStore();
        } catch (RecordStoreException e) {
            // A missing store counts as a first launch.
            ifFirst = true;
            return;
        }
        ByteArrayInputStream basin = new ByteArrayInputStream(recByteArray);
        DataInputStream dis = new DataInputStream(basin);
        try {
            // The field order must match writeifFirst.
            ifFirst = dis.readBoolean();
            imei = dis.readUTF();
            ifGoFriend = dis.readBoolean();
            firstGame = dis.readBoolean();
            UID = dis.readInt();
            xiaotiedefult = dis.readUTF();
            // xiaoTieShi_strArr must already exist. The default tip is added only when the list is
            // empty.
            if (xiaoTieShi_strArr.size() <= 0) {
                xiaoTieShi_strArr.add(xiaotiedefult);
            }
            dis.close();
            basin.close();
        } catch (Exception e) {

        }

    }

    public final void writeifFirst() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            dos.writeBoolean(ifFirst);
            dos.writeUTF(imei);
            dos.writeBoolean(ifGoFriend);
            dos.writeBoolean(firstGame);
            dos.writeInt(UID);
            dos.writeUTF(xiaotiedefult);//小贴士默认文字
            if (xiaoTieShi_strArr.size() <= 0) {
                xiaoTieShi_strArr.add(xiaotiedefult);
            }
            dos.close();
            baos.close();
        } catch (Exception e) {

        }
        byte[] bt = baos.toByteArray();
        try {
            RecordStore.deleteRecordStore("JJC_First");
        } catch (RecordStoreException e) {
        }
        try {
            RecordStore rs = null;
            try {
                rs = RecordStore.openRecordStore("JJC_First", true);
                rs.addRecord(bt, 0, bt.length);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            rs.closeRecordStore();
        } catch (RecordStoreException e) {
        }
    }
		
	/**
	 * Layout of the single record: message count as one byte, then per message type, fromID,
	 * fromTitle, from, body, orderID, isRead, then optional blocks, then openMusicState as an int.
	 * A reader must consume the fields in exactly this order.
	 */
	public final void writeSysMsg() throws FileNotFoundException
	{
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
		try
		{
			dataoutputstream.writeByte(mailList.size());
			for( int i = 0; i<mailList.size(); i++ )
			{
				SysMsg sys = (SysMsg)mailList.elementAt(i);
				dataoutputstream.writeByte(sys.type);
				dataoutputstream.writeInt(sys.fromID);
				dataoutputstream.writeUTF(sys.fromTitle);
				dataoutputstream.writeUTF(sys.from);
				dataoutputstream.writeUTF(sys.body);
				dataoutputstream.writeInt(sys.orderID);
				dataoutputstream.writeBoolean(sys.isRead);
				//增加陷阱信息 
				if( sys.fromID==-2 ){
					SysTrap trap = sys.getTheTrap();
					dataoutputstream.writeByte(trap.shiIndex);
					dataoutputstream.writeByte(trap.shiType);
					dataoutputstream.writeByte(trap.shiCount);
					dataoutputstream.writeInt(trap.shiRate);
				}
				//系统信息类型9 
				if( sys.type == 9 )
				{
					dataoutputstream.writeInt( sys.orderID );
					dataoutputstream.writeInt( sys.bujianID );
				}
			}
			dataoutputstream.writeInt(openMusicState);
			dataoutputstream.close();
			bytearrayoutputstream.close();
		}
		catch( IOException e ){}
		byte[] buffer = bytearrayoutputstream.toByteArray();
		// Deleting first makes the recreated store hold this buffer as its only record. The store
		// name is per member UID.
		try{ RecordStore.deleteRecordStore("JJCSM_"+ogMember.ogmUID);}catch(RecordStoreException e1){}
		try
		{
			RecordStore recordstore = RecordStore.openRecordStore("JJCSM_"+ogMember.ogmUID, true);
			recordstore.addRecord(buffer, 0, buffer.length);
			recordstore.closeRecordStore();
		}catch( RecordStoreException e2 ){}
	}

	public void readSetup()
	{
		byte buffer[] = null;
		try
		{
			RecordStore recordstore = null;
			try
			{
				recordstore = RecordStore.openRecordStore("JJC_Setup", false);
				buffer = recordstore.getRecord(1);
			}
			catch (FileNotFoundException e1)
			{
				e1.printStackTrace();
			}
			recordstore.closeRecordStore();
		}
		catch( RecordStoreException e2 ){ return; }

		ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(buffer);
		DataInputStream datainputstream = new DataInputStream(bytearrayinputstream);
		try
		{
			// Only the first byte of record 1 is read, and its value is discarded.
			datainputstream.readByte();
			datainputstream.close();
			bytearrayinputstream.close();
		}catch( Exception e ){}
	}

	/**
	 * Fields are read in the same order the stream sends them. On an IOException the fields not
	 * yet read keep their previous values.
	 */
	public void initEquip(IEquip equip, DataInputStream input )
	{
		try
		{
			equip.equipKind	= input.readByte();	//装备的种类
			equip.EquipUID   	= input.readInt();				  //装备的UID
			equip.ImageID		= input.readUTF();
			GameIcon.addGoodsIcon(equip.ImageID);
			log.i("装备图片", equip.ImageID);
			equip.EquipName	= input.readUTF();			 	//装备的名字
			log.i("装备名字", equip.EquipName);
			equip.equipLevel = input.readInt();				  //装备所需等级
			equip.equipOccupation = input.readUTF(); //装备所需职业

			equip.equipBasicsAttribute = input.readUTF();//装备基本属性
			equip.equipQualityAttribute = input.readUTF();//装备品质属性

			equip.equipSuitID = input.readInt();
			// Suit fields are present in the stream only when the suit ID is non-zero.
			if( equip.equipSuitID != 0 )
			{
				int ico = input.readInt();
				// Strings are joined in pairs: an even index gets a leading "|" and trailing
				// spaces, so a, b, c, d gives "|a      b|c      d".
				for(int j=0; j<ico; j++)
					equip.equipSuitInfo += ((j%2==0)?"|":"") + input.readUTF() + ((j%2==0)?"      ":"");

				equip.equipSuitAttribute = input.readUTF(); //套装 2 个以上属性 加成
			}
			equip.Price	= input.readInt();			//装备价格
			equip.EquipType = input.readByte();		//装备的子类型 (头,胸,手套,项链，戒指，武器等)
			log.i("子类型",equip.EquipType);
			equip.wastage	= input.readByte();		//装备损耗 查询时
			equip.jobType	= input.readByte();		//职业
			equip.jLNum	= input.readInt();			//吉凶数
			equip.equipQuality = input.readByte();	//装备品质	
		}catch(IOException e)
		{
			e.printStackTrace();
		}

	}

	//玩家状态量 
	public void initogMemberState()
	{
		// -1 means no saved speed. The saved speed is restored once and the slot is cleared.
		if( ogMember.speedX_temp != -1 ){ogMember.speedX = ogMember.speedX_temp;ogMember.speedX_temp=-1;}
		for( int i=0; i<ogMember.playerState.length;i++ )
			ogMember.playerState[i] = false;
		ogMember.ifTransform = false;
	}
	
	//赋值魔法时间 
	public void zhongzhaoTime(Member member,int MagicType,int magicTime)
	{
		// Durations are scaled by 10 and added to any time already running, not replacing it. For
		// example, magicTime 3 adds 30. Types 1 to 5 use their own slot, 6 uses slot 12, 31 uses
		// slot 10, and other types change nothing.
		int time;
		switch(MagicType)
		{
			case 1:
			case 2:
			case 3: //眩晕、定身、晕眩
			case 4:
			case 5:
				time = magicTime*10;
				member.magicTime[MagicType]+=time;
				break;

			case 6: //减速
				member.magicTime[12] += magicTime*10;
				break;
			case 31: //中毒
				member.magicTime[10] += magicTime*10;
				break;
		}
	}

	public void magicJugde(Magic magic)
	{
		switch(magic.magicInjury)
		{
			case 0:
			case 34: //火焰之潮  加攻击
			{
				magic.addDamage = magic.magic_prop1;
				magic.magicTime = 0;
				magic.magicRange = 0;
			}
			break;
			case 1: //眩晕、摇晃、定身 1
			{
				magic.addDamage = magic.magic_prop1;
				magic.magicTime = magic.magic_prop2;
				magic.magicRange = 0;
			}
			break;
			case 2: //减速 1
			{
				magic.addDamage = 0;
				magic.magicTime = magic.magic_prop2;
				magic.magicRange = 0;
			}
			break;
			case 3: //晕眩 1
			{
				magic.addDamage = magic.magic_prop1;
				magic.magicTime = magic.magic_prop2;
				magic.magicRange = 0;
			}
			break;
			case 5: //缴械 1
			case 4: //妖术、魔封 1
			case 6: //火焰净化 1
			{
				magic.addDamage = 0;
				magic.magicTime = magic.magic_prop2;
				magic.magicRange = 0;
			}
			break;
			case 18: //荧惑守心 1
			{
				magic.addDamage = 0;
				// prop2 is multiplied by 6000, so prop2 = 2 gives 12000.
				magic.magicTime = magic.magic_prop2*10*60*10;
				magic.magicRange = 0;
			}
			break;
			case 31: //毒圈 1
			{
				magic.addDamage = 0;
				magic.magicTime = magic.magic_prop2;
				magic.magicRange = 0;
			}
			break;
			case 33: //九天真火。中毒 。
			{
				magic.addDamage = 0;
				magic.magicTime = magic.magic_prop2;
				magic.magicRange = magic.magic_prop1;
			}
			break;
			case 44: //印赎...鬼来 。
			{
				magic.addDamage = magic.magic_prop1;
				magic.magicTime = 0;
				magic.magicRange = magic.magic_prop2;
			}
			break;
			case 35://烈焰之舞
			case 48:
			case 51:
			{
				magic.addDamage = 0;
				magic.magicTime = 0;
				magic.magicRange = 0;
			}
			break;
			case 55: //瞬移。
			{
				magic.addDamage = magic.magic_prop1;
				magic.magicTime = 0;
				magic.magicRange = 0;
			}
			break;
			// Unlisted injury types keep their current addDamage, magicTime and magicRange.
			default:
			{
			}
			break;
		}
	}
	
	public final void reconnect()
	{
		// Command 0xd00 returns to the menu instead of reconnecting.
		if (lastCmd == 0xd00){
			MIDlet.canvasManager.changeToMenu();
		} 
		else {
			MIDlet.netManager.gameInitNet( netURL[0][1], ifcmwap, netURL[0][0], netTagID[0], netSvrID[0] );
			// The reconnect command itself is never stored, so repeated reconnects keep the
			// original command for resending.
			if( lastCmd != 0xd05 ) reSendCmd = lastCmd;
			gameSendCmd( 0xd05, true );
		}
	}
	public void readResInfo(){
		File stFile=new File(smallGameListIniPath);
		// The list is rebuilt when the ini file or the apk directory is missing. Otherwise it is
		// loaded from the file.
		if (!stFile.exists()){
			createIniFile(stFile);
		} else {
			File apkDir=new File(MIDlet.apkFilePath);
			if(apkDir.exists()){
				SharedData.localResInfo=(ArrayList<ResInfo>)Utilts.readFile(smallGameListIniPath);
			}else{
				createIniFile(stFile);
			}
		}
	}
	
	private void createIniFile(File stFile) {
		SharedData.localResInfo=null;
		SharedData.localResInfo=new ArrayList<ResInfo>();
		String[] rows=new String[0];
		for (int i = 0; i < rows.length; i++) {
			String[] data = rows[i].split("\\|");
			ResInfo resInfo=new ResInfo();
			resInfo.setResName(data[0]);
			resInfo.setResVersion(Integer.parseInt(data[1]));
			resInfo.setResSize(Integer.parseInt(data[2]));
			resInfo.setModelID(Integer.parseInt(data[3]));
			SharedData.localResInfo.add(resInfo);
		}
		try {
			// The file is created before the list is written to it.
			if (!stFile.exists()) {
				stFile.createNewFile();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		Utilts.writeFile(smallGameListIniPath, SharedData.localResInfo);
	}
	
	public static enum SkillResource{
		JiaoDouShi("face_0.zip", 1020, "3001"),
		QuanJiShou("face_1.zip", 1021, "3001"),
		RenZhe("face_2.zip", 1022, "3001"),
		ShuaiJiaoShou("face_3.zip", 1023, "3001"),
		NianLiShi("face_4.zip", 1024, "3001"),
		ZhanBuShi("face_5.zip", 1025, "3001")
		;
		
		public String fileName;
		public int modelId;
		public String version;
		
		private SkillResource(String fileName, int modelId, String version) {
			this.fileName = fileName;
			this.modelId = modelId;
			this.version = version;
		}
		
		/**
		 * Keys are the enum ordinals as bytes, 0 to 5. Any other memberType finds no resource.
		 */
		public static final Map<Byte, SkillResource> map = new HashMap<Byte, SkillResource>();
		static{
			SkillResource[] array = SkillResource.values();
			
			for (byte i = 0; i < array.length; i++) {
				map.put(i, array[i]);
			}
		}
		
		@Override
		public String toString() {
			return "fileName: " + fileName + ", modelId: " + modelId + ", version: " + version;
		}
	}
	
	public static void startDownloadSkillResource(final byte memberType) {//memberType == SkillResource的枚举索引
		SkillResource skillResource = SkillResource.map.get(memberType);
		
		if (skillResource == null) {
			return;
		}
		
		if (hasDownloadedSkillResource(memberType)) {
			return;
		}
		
		// Only a task in state 0 blocks a new download. A task in any other state is replaced.
		DownloadTask st = typeToDownloadTaskMap.get(memberType);
		if(st!=null){//已经存在一个下载
			int sta=st.getTaskInfo().state;
			if(sta==0){
				return;
			}
		}
		
		final DownloadTask stc = new DownloadTask(SkillResourcesIniPath);
		ResInfo ri=new ResInfo();
		ri.setResName(skillResource.fileName);
		ri.setResVersion(Integer.parseInt(skillResource.version));
		ri.setModelID(skillResource.modelId);
		stc.addResInfo(ri);
		stc.setFinishListener(new DownloadTask.FinishListener() {
			
			@Override
			public void noticeFinish(ArrayList<ResInfo> arr) {
				//通知完成
				
				// 去重
				for (ResInfo resInfo : skillresourcesInfos) {
					for (ResInfo resInfo2 : arr) {
						// Entries match by model ID only. A finished download supersedes the older
						// entry for the same model.
						if (resInfo.GetModelID() == resInfo2.GetModelID()) {
							skillresourcesInfos.remove(resInfo);
							break;
						}
					}
				}
				skillresourcesInfos.addAll(arr);
				
				// Removing the task on finish or interrupt lets a later call start a fresh
				// download for this type.
				if (typeToDownloadTaskMap.get(memberType) != null) {
					typeToDownloadTaskMap.remove(memberType);
				}
			}
		});
		stc.setInterruptListener(new DownloadTask.InterruptListener() {
			
			@Override
			public void noticeInterrupt() {
				//通知下载中断
				if (typeToDownloadTaskMap.get(memberType) != null) {
					typeToDownloadTaskMap.remove(memberType);
				}
			}
		});
		stc.stratDownload(SKILL_RESOURECES_APK_PATH, SKILL_RESOURECES_RES_PATH);
		typeToDownloadTaskMap.put(memberType, stc);
	}
	
	public static boolean hasDownloadedSkillResource(final byte memberType) {//memberType == SkillResource的枚举索引
		SkillResource skillResource = SkillResource.map.get(memberType);
		
		if (skillResource == null) {
			return false;
		}
		
		for (ResInfo resInfo : skillresourcesInfos) {
			// Only the model ID is compared; the version is not checked.
			if (resInfo.GetModelID() == skillResource.modelId) {
				return true;
			}
		}
		
		return false;
	}

}
