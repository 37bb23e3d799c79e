package Business;

import Business.download.DownloadTask;
import Sdk.net.NetHandler;
import android.os.Build;
import com.tendcloud.tenddata.TDGAAccount;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.Utilts;

/**
 * Holds the game session state and handles network callbacks for the connection it registers
 * itself with.
 */
public final class MainGame implements NetHandler {
	private static final String sysDialog = "sysDialog";
	private int reSendCmd;
	
	public byte playerNum;
	LocaList[] localList; // 本地环境变量表
	public MainCanvas theCanvas;
	public SysTrap theTrap;

	public static TDGAAccount Account;
	public Hashtable<String, String> mgHasttable; // 游戏中一些变量值的保存
	public String[] zhenfaCanString;
	public int[] zhenfaId;
	public String[] zhenfaName;
	public boolean ifDir = false; // 是否用户直连服务器
	public static final boolean ifQQ = true;

	public String avaWeapon, avaHead; // 角色选择中的装备名称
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
	public byte netStatus = -1;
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
	public static String gameInfo = "", gameInfo_1 = "", gameInfo_2 = "";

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
	public static String MID = "", MID1 = "";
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
	public static int PlayerID = -1;
	public static final String SKILL_RESOURECES_RES_PATH = "http://download.example/tower/res/";
	public static final String SKILL_RESOURECES_APK_PATH = "http://download.example/tower/apk/";
	public static Map<Byte, DownloadTask> typeToDownloadTaskMap = new HashMap<Byte, DownloadTask>();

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
	public short toMap = 0;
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
	public int money = 0;
	public int goldCoin = 0;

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
	public long expMax = 0;
	public int caiexpMin = 0;
	public int caiexpMax = 0;
	public byte caiLv = -1, kuoLv = -1;
	public int kuomoney = 0;

	public byte tianqi = 0;
	public byte yutangState = -1;
	public byte ifSHOP = 0;

	public int fileVer = 100;

	private Hashtable objList = new Hashtable(); // 对象

	public boolean isDownPNG = true;
	public String killerName = "";

	public Image imagerole_temp = null;


	public String[] cuxiao_string = new String[] { "心动特价", "实惠大礼", "温情回馈", };
	public byte zhenfaUse = 0;
	public short maxBag = 20;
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
	
	
	public Vector<Goods> menghuan_daoJu = new Vector<Goods>();// 萌幻 道具
	public Vector<Goods> menghuan_zhuangbei =new Vector<Goods>();// 萌幻 装备
	public Vector<Goods> menghuan_jiaju = new Vector<Goods>();// 萌幻 化石

	public Vector<Goods> jingji_daoju = new Vector<Goods>();// 竞技 道具
	public Vector<Goods> jingji_zhuangbei = new Vector<Goods>();// 竞技 装备
	public Vector<Goods> jingji_jiaju = new Vector<Goods>();// 竞技 化石

	public Vector<Goods> medal_daoJu = new Vector<Goods>();// 勋章 道具
	public Vector<Goods> medal_zhuangbei = new Vector<Goods>();// 勋章 装备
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
	public String updateURL = "";
	public String updateDesc = "";
	public boolean ifFirst = true;
	public boolean ifGoFriend = true;
	
	public int tipsCount = 3;
	public String tipsInfo = "";
	
	public int payNum = 15;
	
	public byte imgNum = 0;
	
	public int payMoney = 0;
	
	public byte imgx = 0;
	public byte awardkind = 0;

}
