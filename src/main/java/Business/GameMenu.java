/*
 * Runs the front end and town hub of the game on one canvas. Each frame igDisplays switches on the
 * inherited igGameStatus and draws one screen: the logo fades, the intro, the sound choice, the
 * login and registration boxes, the network waits, server and role choice, role creation, or the
 * hub (status 7) with its popups. Touch handlers mostly just call isClickButton, and the next draw
 * pass acts once isClickEffectEnd reports true, so most actions live in draw methods. Server
 * replies reach cmdWhile once ifRecFinish is set. Each popup has an init that loads its images and
 * a clear that destroys them, and the two must run in pairs.
 */
package Business;
import Business.android.DialogShow;
import Business.animation.PopUpAnimationForICanvas;
import Business.download.DownloadTask;
import Business.download.SharedData;
import Business.utils.ImageUtil;
import Sdk.animation.Animation;
import Sdk.net.Pay;
import android.content.Context;
import android.os.Bundle;
import com.downjoy.CallbackListener;
import com.downjoy.DownjoyError;
import com.downjoy.util.Util;
import com.sdk.downjoy.R;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;
import java.util.Vector;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.Utilts;
import javax.microedition.midlet.log;

/**
 * Login and main-menu canvas. Each frame igDisplays draws whatever belongs to igGameStatus, then
 * draws the shared overlays on top. It plays the intro animation, then draws the main page with
 * its blinking eye, the popups and the menu buttons, and turns button clicks into commands.
 * <p>
 * Its reward panel has a daily tab (m_CurType 0) and an online tab (m_CurType 1); per-type data is
 * indexed as [m_CurType][slot].
 */
public class GameMenu extends ICanvas implements AfterTextInterface {

  private static final byte LOTTERY_FASTSPEED_DELAY_FRAME = 1;
  /**
   * Equals the number of cells in vipLotteryPos. The lottery frame index runs from 0 to 13 and
   * wraps back to 0 after 13.
   */
  private static final byte LOTTERY_GOODS_TOTAL_NUM = 14;
  private static final byte LOTTERY_MIDSPEED_DELAY_FRAME = 2;
  private static final byte LOTTERY_MOVE_STEP = 4;
  private static final byte LOTTERY_SLOWSPED_DELAY_FRAME = 3;
  private static final byte VIP_CONTENT_MAX_ROW = 9;

  /**
   * This is static, so there is one reference shared by all code using this class. It starts as
   * null.
   * 单例模式
   */
  private static GameMenu instance = null;

  private Image imgMainBG;
  private Image back;

  /**
   * btnLottery is drawn in the hub in place of btnVip whenever lotteryCiShu is above 0; the start
   * and close buttons exist only between initVipLottery and clearVipLottery.
   */
  private Button btnLottery, btnLotteryStart, btnLotteryClose,btnChallengeEnter;

  private Image ImgLotteryCock; // 闹钟

  /* 进入决战选择画面 */
  public Button btnOfficialEnter;
  private Button btnStartGame,btnVip,btnVipChongZhi,btnVipClose;

  private Button[] btnVipLevelSelect,btnPlayerCard;

  private Image imgLotteryBG, imgLotteryKuangBG, imgLotteryKuang,
      imgLotteryGoodsBG, imgLotteryGirl, imgMainPageLogo, imgMainPageLogo2,
      imgMainPageGirlEye, imgModeOfficial, imgModeChallenge,
      imgOpenChallengeModeInfo, imgSelectPlayerBG, imgSelectPlayerLogo1,
      imgSelectPlayerLogo2, imgSelectPlayerBoy, imgSelectPlayerGirl,
      imgSelectPlayerEnterNamePanel, imgLingJiangZi, imgLotteryCiShuBG,
      imgLotteryCiShuNum, imgWinningStreakNum, imgVipTitle, imgVipWomen,
      imgVipCurSelectPanel, imgVipCurLevelPanel, imgVipNoSelectPanel,
      imgVipLevelBar, imgVipArrow, imgVipLevelBarDian, imgVipContentBg, imgVipLevelBg, imgVipBg;

  private Image imgVipLvWord;
  private Image imgVipLevelNumSmall;
  private Image imgVipLevelNumMid;
  private Image imgVipLevelNumBig;
  private Image imgVipLevelWord;
  private Image imgMainPageBg;
  private Image imgMainPageBg2;
  private Image imgFirstHead;
  private Image imgLevelAreaType;
  private Image imgRoleDirBack;
  private Image imgSoundBG;
  // 玩家选择界面
  private Image imgSelectPlayerTitle;
  private Image built;
  private Image chuzhengzi;
  private Image delet;
  /**
   * Full-size card images for role creation. btnPlayerCard holds 0.7-scale copies of them, and the
   * full image is drawn once the chosen card has finished growing.
   */
  private Image[] imgPlayerCard;
  public Button huodongButton;
  //关闭
  //退出饭厅按钮
  public Button eDiningCloseBn;
  private Button lixianLingquX1;
  private Button lixianLingquX2;
  private Button lixianLingquX3;
  //使用按钮
  //食用按钮
  public Button eDiningShiyongBn;

  private Image imgVipMedal;

  public Button exchangeMainButton;

  public Button xunbaoButton;
  public Button exchangeGreenButton,exchangeBlueButton,exchangeCloseButton;

  private Image eDiningEffctNum;

  //厨房餐桌的食材按钮
  //食用背包中的食用按钮
  public Button[] eDiningExiangYongBns;

  //烹饪按钮
  //烹饪列表中的烹饪按钮
  private Button[] eDiningEpengRenBns;

  //美食列表
  private Image eDiningNiceFoodList;

  public Button eDiningPengrenBn; //烹饪按钮

  private Image eDiningGoodsK, eDiningHuodePengren, eDiningExpBar,
      eDiningExpBarBack, eDiningRoomBackPic, eDiningExpNum,
      eDiningExpNumBack, eDiningExiangYong, eDiningMyFood, eDiningPenRen,
      eDiningPenRenHui, eDiningFoodNew, eDiningPidai, eDiningRoleBackPic,
      eDiningRoomInfoPic, eDiningBagInfoPic, eDiningBagBackPic,
      eDiningRoomLogo, eDiningRoleLevelBack, eDiningRoleExp,
      eDiningBagDialogBackpic, eDiningNormalDialogBackpic,
      eDiningRoomDialogBackPic, eDiningEpengRen;

  //对话框关闭按钮
  //关闭对话框按钮
  public Button eDiningDialogCloseBn;

  /**
   * Item shown by the dining dialog. A list tap sets it, and the dialog's cook, eat or close
   * action clears it; the dialog draws only while it is non-null.
   */
  public Goods eDiningTempGood; //当前对话框中的物品
  /**
   * Dialog kind read by drawDiningRoomFoodDialog and the dining handlers: 0 cooks a recipe, 1 eats
   * a bag food, 2 shows an obtained item.
   */
  public byte eDiningType; //当前对话类型
  /**
   * Level the kitchen bar currently shows. When it differs from the member's level, the bar fills
   * to the end before it restarts from zero.
   */
  private int eRoleLevel = 0;
  /**
   * Width of the bar part that was filled before the animated part. drawDiningUpLevelEffect clips
   * the bar image to this width plus eAddExpOffsetNumber.
   */
  private int eAddChangeBeforWidth = 0;
  private int eAddExpNumberCount;
  private int eAddExpOffsetNumber = 0;
  private int eAddExpWidthOffsetCount;

  // 选择服务器
  public Button searchServerBn[];
  public Image[] searchServerBnImg;

  private Image[] imgMainPageRole;

  /**
   * drawPlot stacks these with index 2 at the bottom and index 0 on top. It fades out 0 and then
   * 1, so image 2 is what stays visible.
   */
  private Image[] imgPlotBG; // 三幅剧情动画
  private Image imgPlotRim; // 两边的阴影
  //生成武将卡
  //创建武将时可选变量
  // 创建角色播放剧情按钮
  private Button btnPlotSkip;

  public Image peChengImg;
  public Image peHuiImg;
  public Image peLanImg;
  public Image peHuangImg;
  public byte peLoginType;
  private Button peCloseBn;
  public int peCurrentLevel;
  public int peFightLimitNumber;

  /**
   * Width reserved for each login menu entry in menu_x. It fits in a byte because it is below 128.
   */
  static byte picx = 108;
  byte picy = 93;
  // 登录界面
  public static Button[] menu = null;
  /**
   * Byte range -128..127. Incrementing past 127 wraps to -128.
   * Static, so this value is shared by every GameMenu instance and survives re-creation.
   */
  public static byte seleteNum = 0;
  /**
   * Picks which text field the system edit box fills. Status 11 uses 0 for the account, 1 for the
   * first password and 3 for the confirm password. Status 13 uses 0 for the account and 3 for the
   * password. doFinishEdit stores the edited text by this value.
   */
  public static byte pwindex = 1;
  Image menutext = null;
  public static Image shuru;
  Image shurumm;
  public static Image logingame;
  public static Image zhanghao;
  public static Image mima;
  Image mimaok;
  public static Image l_kuang;
  public static Image r_kuang;
  Image zhuce;
  Image zhucezh;
  Image xiangqian;
  Image xianghou;
  Image gamein;
  Image zcd_tuichu;
  Image[] selek;
  Image[] selel;
  Image[] selezy;

  private Image login_ConfirmPassword;
  private Image login_InputPassword;
  private Image login_LoginBG;
  private Image login_LoginGame;
  private Image login_Password;
  private Image login_Register;
  private Image login_RegisterBG;
  private Image login_RegisterInfoBG;
  private Image login_RegisterUserName;
  private Image login_UserName;

  private Image menuShiliantaLevel;
  private Image menuYanwanchangLevel;
  private Image menuZhengbingchuLevel;
  private Image xuanze;
  private Image xzBaiFenHao;
  private Image xzJianTou;

  public String[] localList = null;
  public int pageCount = 0;

  public String cardPass = "";
  public String cardCode = "";
  public String[] payMenu = null;
  /**
   * Payment tables indexed by igMainCanvas.cutString.menuIndex. In status 30, a payType of 2
   * together with a Pay.retStatus of 1 counts one finished payment in payCount.
   */
  public byte[] payType = null;
  public String[] payInfo = null;
  public String[][] payURL = null;
  public short[] payNum = null;

  public int menuSelect = 0;
  public byte currencyIndex; // 选区下标
  public boolean PaySucced = false;
  // 菜单框
  public Image kuang = null;
  public int minSelect = 0;
  public byte triangle = 0;
  public byte triangle1 = 0;
  public byte addFriend = 0;
  public int addFriendSelect = 0;
  public boolean ifRunPay = true;
  public DownloadTask pveDownload;
  public int indexSetup = 0;
  public int indexSetupSelect = 0;
  public String setupTitleString = ""; 
  private int payCount = 0;
  public short payMoneny = 0;
  public byte payCardIndex = 0;
  
  /**
   * Alpha and phase of drawLogo. logoState 0 to 6 steps through the three logo fades, and both
   * values return to 0 when the last fade ends.
   */
  private int logoAlpha = 0;
  private int logoState = 0;
  //播放剧情用的变量
  private int plotState = 0;    // 0-第一幅背景停留
  // 1-第一幅背景渐隐
  // 2-第二幅背景停留
  // 3-第二幅背景渐隐
  // 4-只剩第三幅背景
  private int plotCount = 0;    // 背景停留的帧数
  /**
   * Grows by 2 each plot frame. The text is drawn at ScreenHeight minus this value, so it scrolls
   * upward.
   */
  private int plotStrRollOffY = 0; // 剧情文字滚动的y偏移量
  /**
   * Opacity of the three plot backgrounds. Only 0 and 1 are ever faded, and clearPlotRes resets
   * all three to 255.
   */
  private int plotBg0Alpha = 255,plotBg1Alpha = 255,plotBg2Alpha = 255;
  private String plotStr = ""
			+ "距今一千八百多年前，古老的中国大地上……此时的中国已经历过“汉”帝国的辉煌，社会文明已达到相当高的程度。然而，而当时的饥民常常为了半斗活命之粮挺而走险。于是，三千担粮谷。"
			+ "距今一千八百多年前，古老的中国大地上……此时的中国已经历过“汉”帝国的辉煌，社会文明已达到相当高的程度。然而，而当时的饥民常常为了半斗活命之粮挺而走险。于是，三千担粮谷。"
			+ "距今一千八百多年前，古老的中国大地上……此时的中国已经历过“汉”帝国的辉煌，社会文明已达到相当高的程度。然而，而当时的饥民常常为了半斗活命之粮挺而走险。于是，三千担粮谷。";
  /**
   * Vector methods are synchronized, so single calls are atomic. Iterating while another thread
   * adds or removes still needs outside locking.
   * 主按钮
   */
  public Vector<Button> mainButtons = new Vector<Button>();
  private Button mainExitButton;
  // Per role image:
  // [i][0] - current x
  // [i][1] - current y
  // [i][2] - target x
  // [i][3] - target y
  // [i][4] - step per frame
  // [i][5] - state (0 sliding in, 1 bounce, 2 settled)
  private int[][] mainPagePos;
  
  /**
   * Draw positions of the eight mainButtons, in the order initMainList adds them. drawMainIcon
   * reads row i for button i, so a new button needs a new row here.
   */
  private int[][] mainIconPos = { { 0 + 169, 120 + 224 },
			{ 638, 155 + 75 }, { 116 + 234, 117 + 118 },
			{ 240 + 320, 25 + 115 }, { 14 + 138, 55 + 100 },
			{ 534, 240 + 120 }, { 380, 345 }, { 380, 415 }, };
  /* 主页面前台 */
  // 菜单static
  int[][] data_zi_xy = { { 290, 190 }, { 480, 270 }, { 340, 295 },
			{ 360, 80 } };
  public byte haoyouB = 0; // 0/1----==>导航//按钮
  private Image imgLogoFG;
  private Image imgLogoDownjoy;
  private Image imgLogoZte;
  private Image imgLogoSmall; // logo
  public String[] svrName = null;
  /**
   * Picks the hub destination. igKeyPress(16384) in status 7 sets tomapType to big4_num + 10, and
   * toMap switches on that value. For example, 3 reaches case 13, which sends 6602; 4 reaches case
   * 14, which calls changToSHANGCHENG; 7 reaches case 17, which sends 9101.
   */
  public short big4_num = 3; // 要显示的4值数
  public int zcd_zinum = 0;
  
  // 节日活动
  public Image imgHuoDongTitleWord;
  private PopUpAnimationForICanvas topListAnimation;
  public boolean isOpenJieRiFuBen = false; // 是否开启节日副本
  // 游戏排行榜
  public boolean isShowGameTopList = false;
  private Image imgXunLianChangJieShao;
  
  // 兑换
  private Image duihuanBg;  //兑换码背景
  private Image sp_bottom_logo;
  private Image sp_word;
  private Image sp_gf_dengjiword;
  private int huoDongExchangeButtonX = 390,huoDongExchangeButtonY = 10;
  public boolean isOpenHuoDongExchange = false; // 是否开启活动物品兑换
  public boolean isShowHuoDongExchange = false; // 是否显示活动物品兑换按钮
  public int curNeedExchangeGoodsID = 0; // 当前想要兑换的物品ID
  public int[][] caiLiaoCurNum;
  public int[][] caiLiaoImageIndex;
  public String[][] caiLiaoName;
  public byte[][] caiLiaoNum;
  public byte[] canExchange;
  public String[] exchaneGoodsName;
  public int[] exchangeGoodsID;
  public int[] exchangeGoodsNeedCaiLiaoNum;
  public int exchangeGoodsNum;
  
  //离线奖励界面
  private Image lixianShalou,lixianinfoBG;
  private Image lixianX2zi,lixianX3zi;
  private Image   lixianBeizi,lixianShuaige;
  private Image lixianLixianShijianZi,lixianLixianJingyanZi;
  private Vector<Button> liXianButtons = new Vector<Button>(); // 离线按钮
  public String m_OffLineTimes = ""; // 离线时间
  public int m_OffLineExp_Normal = 0; // 普通状态下的离线经验
  public int m_OffLineExp_Double = 0; // 翻倍状态下的离线经验
  public int m_OffLineExp_Triple = 0; // 三倍状态下的离线经验
  public int m_OffLineCost_Double = 0; // 翻倍状态下花费的元宝数
  public int m_OffLineCost_Triple = 0; // 三倍状态下花费的元宝数
  public boolean m_ShowOffLineAward = false; // 是否显示离线奖励
  public Image m_LiXianJiangYan;
  
  //领奖界面
  public int m_AwardIndex = 0; // 奖励编号
  public int m_TypeCount = 0; // 奖励类型总数
  public String []m_Dscript = null; // 奖励类型描述
  /**
   * Number of slots per reward tab, indexed by m_CurType. drawLingJiang, keyInLingJiang and
   * changeLingJiangButtonState loop up to this count. Only five lingjiangBns exist, so a tab holds
   * at most five slots.
   */
  public int []m_AwardCountPreType = null; // 奖励各个类型的总数
  public String [][]m_AwardStr = null; // 奖励字符串
  public String [][]m_AwardIcon = null; // 奖励物品标识
  public String [][]m_AwardName = null; // 奖励物品名字
  public String [][]m_AwardDscript = null; // 奖励物品描述
  public int [][]m_AwardCount = null; // 奖励物品数量
  /**
   * Claim state per slot. changeLingJiangButtonState shows the down image for 0, the claim image
   * for 1 and the claimed image for any other value. drawLingJiang sends 7004 only for a slot
   * whose value is 1.
   */
  public byte [][]m_IsLiangJiang = null; // 是否领取
  public int [][]m_AwardID = null; // 奖励ID
  public boolean m_ShowLingJiang = false; // 是否显示领奖面板
  private Vector<Button>lingJiangTitleButtons = new Vector<Button>(); // 领奖标题按钮
  private Vector<Button>lingJiangButtons = new Vector<Button>(); // 领奖列表按钮
  public boolean m_DataSuss = false; // 能否读取数据
  /**
   * Layout of the offline-award and reward panels, set in the constructor from ljbgx/ljbgy, nrkx
   * and mnrkx. Moving a panel's origin therefore moves all of its parts with it.
   */
  private  int lxfontx;
  private  int lxinfox;
  private  int lxinfoy;
  private  int lxinfow;
  private  int lxinfos;
  private  int ljbgw;
  private  int ljbgh;
  private  int ljbgx;
  private  int ljbgy;
  private  int ljhtx;
  private  int ljhty;
  private  int ljhtw;
  private  int tbx;
  private  int tby;
  private  int tbs;
  private  int meirilingjiangzix;
  private  int meirilingjiangziy;
  private  int nrkx;
  private  int nrky;
  private  int nrkw;
  private  int nrkh;
  private  int mnrkx;
  private  int mnrky;
  private  int mnrkw;
  private  int mnrkh;
  private  int meirinumx;
  private  int meirinumy;
  private  int meirinums;
  private  int meirigoodkx;
  private  int meirigoodky;
  private  int meirigoodkw;
  private  int meirigoodkh;
  private  int meirigoodks;
  private  int meirilingqubnx;
  private  int meirilingqubny;
  private  int meirilingqubns;
  private  int ddx;
  private  int ddy;
  private  int dds;
  private  int zaixiangoodkx;
  private  int zaixiangoodky;
  private  int zaixiangoodks;
  private  int zaixianbnx;
  private  int zaixianbny;
  private  int zaixianbns;
  
  private Button lingjiangClose;
  private Button lingJiangCloseButton;
  
  /**
   * Five claim buttons shared by both reward tabs. Slot i of the current tab always uses button i.
   */
  private Button[] lingjiangBns;
  
  //图片
  private Image lingjiangGoodsKuangSmall;
  private Image lingjiangGoodsKuangBig;
  private Image lingjiangMeiriLijiangZi;
 private Image lingjiangDiandian;
 private Image lingjiangMeiriTishiZi;
 private Image lingjiangMeiriDown;
  private Image lingjiangTian;
  private Image lingjiangFenzhongZi;
  private Image lingjiangMeiriUp;
  private Image lingjiangHengtiao;
  private Image lingjiangZaixianTishiZi;
  private Image lingjiangZaixianDown;
  private Image lingjiangZaixianUp;
  private Image lingjiangLingquUp;
  private Image lingjiangLingquDown;
  private Image lingjiangZaixianlingjiang;
  private Image lingjiangClock1;
  private Image lingjiangClock2;
  private Image lingjiangYilingqu;
  private Image lingjiangZaixianMeinv;
  private Image lingjiangMeiriMeinv;
  private Image lingjiangMeiriNum;
  private Image lingjiangZaixianNum;
  private Image lingjiangTabUp;
  private Image lingjiangTabDown;
  // lingjiang res
  private Image lingjiangBG;
  
 //是否显示物品详细信息标志
 boolean m_ShowItemInfo = false;
  /**
   * Award ID of the slot being claimed. It is copied from m_AwardID just before command 7004 is
   * sent.
   */
  public int m_SelectAwardID = 0; // 当前选择的奖励ID
  // 当前选择的类型ID
  //0--日lingjiang，1--在线lingjiang
  public int m_CurType = 0;
  
  private Image searchServerBG;
  private Image searchServerZi;
  
  //背包食物列表
  //食用背包数据
  public Vector<Goods> eFoodInfoBagDatas = new Vector<Goods>();
  //食谱列表
  //烹饪菜谱数据
  public Vector<Goods> eRecipesDatas = new Vector<Goods>();

  public String downloadApkUrl = null;
  public String downloadResUrl = null;

  public final byte STATE_INIT = -1;
  public final byte STATE_READY = 3;
  
  public DownloadTask homeDownload;
  
  /**
   * Module availability for the home (1016) and PvE (1011) scenes. igInit sets 3 when the module
   * is listed in the local module file and -1 otherwise. Reply 8001 opens a module only in state 2
   * or 3. In state 4 a tap shows a cancel dialog that restores the _prev value.
   */
  public byte gameHomeDownState = STATE_INIT;
  public byte gamePveDownState = STATE_INIT;
  public byte gameHomeDownState_prev = gameHomeDownState;
  public byte gamePveDownState_prev = gamePveDownState;

  private PopUpAnimationForICanvas gongGaoAnimation;

  /**
   * This table is keyed by Byte. A lookup must pass a byte or Byte key, because an int or Integer
   * key is never equal to a Byte and finds nothing. Hashtable also throws NullPointerException on
   * a null key or a null value.
   * Hashtable rejects null keys and values, so a missing skill list must be left out rather than
   * stored as null.
   */
  public Hashtable<Byte, Vector<Skill>> allPlayerTianFuSkillInfo = new Hashtable<Byte, Vector<Skill>>(); //所有武将天赋技能。
  public Image peShiliantaZhushouBg;

  public int pms_WinningStreak;
  public byte pms_LevelAreaType;
  public byte pms_ChallengeOpen; // 对应等级段的决战模式开启与否
  public byte pms_HasFirst; // 0-无第一名；1-有第一名。
  public String pms_FirstName;
  public String pms_FirstHeadFileName;
/**
 * Computed once, when the instance is built, from the inherited ScreenWidth. The centre entry is
 * at (ScreenWidth - 108) / 2, and the outer entries mirror each other around it.
 */
public int[] menu_x = { ScreenWidth * 13 / 160,
			ScreenWidth * 33 / 160, (ScreenWidth - picx) / 2,
			ScreenWidth - picx - ScreenWidth * 33 / 160,
			ScreenWidth - picx - ScreenWidth * 13 / 160, };
public int[] menu_y = { ScreenHeight * 9 / 16,
			ScreenHeight * 3 / 4 - 10,
			ScreenHeight * 3 / 4,
			ScreenHeight * 3 / 4 - 10, ScreenHeight * 9 / 16, };
/**
 * Start positions below the screen edge. drawBackground subtracts sm_offy, which rises by 20 per
 * frame to a cap of 110. After six frames the centre button rests at ScreenHeight - 55 and the
 * side buttons at ScreenHeight - 40.
 */
public int[] signmenu_x = { 98, 265, ScreenWidth / 2,
			ScreenWidth - 265, ScreenWidth - 98 };
public int[] signmenu_y = { ScreenHeight + 70,
			ScreenHeight + 70, ScreenHeight + 55,
			ScreenHeight + 70, ScreenHeight + 70 };

  /** 初始化当前选择的菜单序号 */
  public byte seleteNum1 = 0;
  public byte seleteNum2 = 0;
  public byte seleteNum3 = 0;
  public byte seleteNum4 = 0;
  public OMember seletePlay = null;
  public String seleteName = "";
  public String username = ""; // 用户名
  public String createName = "";

  // 抽奖
  public boolean kuaideng;
  /**
   * Draws left today. While it is above 0 the hub shows btnLottery instead of btnVip. Pressing
   * start with 0 left only shows a message.
   */
  public int lotteryCiShu;
  public Vector<IEquip> lotteryGoods;
  /**
   * Cell 0 to 13 chosen by the server. updataLotteryKuangPos slows the moving frame so it stops on
   * this cell, and its final state pins the frame there.
   */
  public int lotteryWinNum;
  public String lotteryWinStr;
  public boolean isShowVipLottery;
  /**
   * Lottery phase: 0 is idle; 1 to 3 spin at 3, 2 and then 1 frames per cell; 4 runs on to the
   * slowdown point; 5 and 6 slow down; 7 shows the result.
   */
  private int lotteryState;
  private int lotteryWinKuangIndex;
  private int lotteryDelayCount;
  private int lotteryMoveStep;
  /**
   * Offsets of the 14 ring cells, clockwise from the top-left corner in steps of 104 px.
   * drawVipLottery adds 192 and 83 to each to get the cell centre.
   */
  private int[][] vipLotteryPos;

  // VIP
  public int curVipLevel;
  public int curVipLevelVal;
  private int curVipSelectLevel;
  /**
   * drawVip divides the bar width by this value, so it must be above 0 whenever the panel is
   * shown.
   */
  public int needVipLevelVal;
  /**
   * Content scroll, from 0 down to -vipContentRollCount. It resets to 0 when another level is
   * selected.
   */
  private int vipContentRollOffY;
  public String[][] vipContentStr;
  private boolean isShowVip = false;
  /**
   * Level list scroll, from 0 up to vipMoveYCount. Rows are drawn at 373 minus their row offset
   * plus this value, so a larger value reveals the higher levels at the top.
   */
  int vipMoveY = 0;
  int vipMoveYCount = 0;
  /**
   * drawVip sets this to (rows - 7) * 35 when a level has more than seven content rows. The drag
   * clamp therefore uses the value from the most recent draw.
   */
  private int vipContentRollCount = 0;

  /**
   * Trial helper rows: one button, start floor, price and currency type per row, all sharing index
   * i. selectLevelIDIndex records which row was chosen.
   */
  public Button[] selectBns;
  public int[] selectEnterMoney;
  public byte[] selectEnterMoneyType;
  public int[] selectLevelID;
  public byte[] selectType;
  public int selectLevelIDIndex;
  public int showCount;

  private Button soundCloseButton;
  private Button soundOpenButton;

  private int[][] playerCardPos;

  /**
   * Frame size shared by the drawing and the hit tests of the server and role choice.
   * initSelectPlayer narrows it to 260, and clearSelectPlayer restores 320.
   */
  private int in_Kuang_Width = 320;
  private int in_Kuang_Height = 320;
  private int out_Kuang_Width = 370;
  private int out_Kuang_height = 420;
  //处理选择服务器部分
  private VerticalPageData pageData = new VerticalPageData();
  List<ZoneInfo> zones = new ArrayList<ZoneInfo>(); //大区
  boolean isInitMainList = true;
  /**
   * The server search panel is at (105, 108) and measures 597 by 224. Its buttons start at (227,
   * 181) and step 185 px across and 85 px down, three per row.
   */
  private int sbgx = 0x69;
  private int sbgy = 0x6c;
  private int sbgw = 0x255;
  private int sbgh = 0xe0; // 扩展卡区域
  private int bnx = 0xe3;
  private int bny = 0xb5;
  private int bnws = 0xb9;
  private int bnhs = 0x55;
  /**
   * Set once reply 3328 arrives. With seleteNum 3, a later server login in status 120 then sends
   * 0xd02 instead of 0xd00. Several paths back to the login page clear it.
   */
  public boolean isBreakNet = false; // 是否是断线重连
  public byte backGameStatus = -1;
  public ICanvas backIGame = null;
  private boolean[] isbd = new boolean[2];
  int count = 0;
  int index = 0;
  int time = 0;
  Boolean timeD = true;
  /**
   * How far drawBackground has raised the login buttons; capped at 110.
   */
  private int sm_offy = 0; // 分享偏移坐标
  public String downloadUrl = "";
  public String newVersion = "";
  byte denglu_biaoshi = 0;
  // 当前是否处于登录框登录状态，若是登录成功回来后显示帐号界面，若不是，
  // 显示主游戏界面
  public String downjoyMid = "";
  public String downjoyUsername = "";
  public String downjoyNickname = "";
  public String downjoyToken = "";
  int touXiangOffY = 0;
  int speed = 2;
  private byte playerCardState = 0;
  private int playerCount = 0;
  /**
   * Index of the chosen role card, or -1 while none is chosen. The start button and the name box
   * both check it.
   */
  private int curSelectPlayer = -1;
  /**
   * Added to 0.7 to get the zoom of the chosen card. It grows by 0.2 per frame and caps at 0.3,
   * and from then on the full card and its info panel are drawn.
   */
  private float playerCardScale = 0.0f; // 武将缩放x的倍数
  private int rdw = 260;
  private int rdh = 290;
  public byte isSameNickName = 0;
  /**
   * Top-left corner of the info panel for each of the six cards, indexed by curSelectPlayer. The
   * skill row is drawn 220 px below it.
   */
  private int[][] roleInfoPosition = { { 232, 26 }, { 232, 71 },
			{ 105, 26 }, { 105, 71 }, { 402, 26 }, { 402, 71 } }; // 武将所有文本，技能位置信息
  /**
   * Description text for each card, with the same index as roleInfoPosition and the
   * createrole_role_i images. drawRoleInfo wraps it to rdw - 20 px.
   */
  private String[] roleInfoDir = {
			"角色:曹丕 |定位：杀戮的艺术 |“枭雄”曹操之子，有“冷艳贵公子”之称，擅长冰系技能，性格冷傲，杀伐果断，本身其实并没有什么名气，但因为娶了个漂亮老婆而遭到众多男性的嫉妒，似乎美女都爱这种类型",
			"角色:甄姬 |定位：谜幻的妖姬 |北魏的妖姬，谜一样的女子，曹丕的妻子，擅长使用幻术型技能，对火炎也有一定的掌控能力，与其夫君的冰系能力刚好珠连璧合，相得益彰",
			"角色:孙权 |定位：最强之盾 |吴国君主，其人正如吴国地势，易守难攻，擅长在防御中寻找敌人破绽，给予敌人身体上和心理上的打击，天生的小受",
			"角色:小乔 |定位：治愈的天使 |东吴“双娇”之一，治愈型美女，对治疗术的精通程度已经到了可以起死回生的地步，宅男最爱",
			"角色:马超 |定位：杀敌一千，自损八百 |蜀国猛将，暴发力高，擅长使用强力的攻击型技能打击敌人，好战份子，看到血似乎非常兴奋，不论敌人的血，还是，额…自己的血…………",
			"角色:星彩 |定位：SP杀手 |相传为蜀国猛将张飞之女，擅长攻击敌方SP，是不折不扣的谋士杀手，虽说外型柔美，但因其父张飞的原因，总是摆脱不了女汉子的嫌疑",
			};

  // 用餐界面
  private int eTempy = 0;
  /**
   * Scroll of the bag and recipe lists, from 0 down to minus their content counts. The counts stay
   * 0 when every row fits, and that disables dragging.
   */
  private int eBagMovey = 0;
  private int eBagContentCount = 0;
  private int eRoomMovey = 0;
  private int eRoomContentCount = 0;
  // 厨房
  private int roomdialogbgw = 349;
  private int roomdialogbgh = 439;
  private int roomdialogbgx = ScreenWidth / 2 - roomdialogbgw / 2;
  private int roomdialogbgy = ScreenHeight / 2 - roomdialogbgh / 2;
  // 背包
  private int bagdialogbgw = 276;
  private int bagdialogbgh = 439;
  private int bagdialogbgx = ScreenWidth / 2 - bagdialogbgw / 2;
  private int bagdialogbgy = ScreenHeight / 2 - bagdialogbgh / 2;
  private int normaldialogbgw = 307;
  private int normaldialogbgh = 0;
  private int normaldialogbgx;
  private int normaldialogbgy;
  private int eCurrentExp;
  private int eCountExp;
  private int eAddExpOffsetBase;
  private int bagbgw = 0;
  private int bagbgh = 0;
  private int bagbgx;
  private int bagbgy;
  public int baginfow = 0;
  public int baginfoh = 0;
  public int baginfox;
  public int baginfoy;
  private int roombgw = 0;
  private int roombgh = 0;
  private int roombgx;
  private int roombgy;
  public int roominfow = 0;
  public int roominfoh = 0;
  public int roominfox;
  public int roominfoy;
  public int baggoodx;
  public int baggoody;
  public int baggoodw;
  public int baggoodh;
  public int baggoodws;
  //背包每个菜的大小
  public int baggoodhs = 0;
  public int baggoodk;
  public int roomgoodx;
  public int roomgoody;
  public int roomgoodws;
  //食谱每个菜的大小
  public int roomgoodhs = 0;
  /**
   * After cmd7300 these two are at least 6 and 5, even when fewer items arrived.
   */
  private int eBagGoodsNumber;
  private int eRoomGoodsNumber;
  private int eDiningEffectNumber; //特效使用图片的序号
  private int eDiningFrame; //特效的帧号
  private boolean eDiningEffectFlag; //是否开启特效
  /**
   * Sent with 7302 to tell where an eat came from: 1 from the dialog, 0 from the list button.
   */
  public byte eatType; //1为对话框中食用 0为列表中食用
  /**
   * Index into eFirstCookingEffect. drawDiningRoom reads one entry per frame for a newly cooked
   * food, and after the eighth entry it resets to 0 and clears the food's flag.
   */
  int eFirstCookingTime = 0; //多久后开始烹饪
  // 第一次做菜时图标的缩放比例
  float[] eFirstCookingEffect;
  /**
   * While true, taps reach only the dialog buttons, and the experience bar animation holds still.
   */
  public boolean eDiningRoomShowDialog; //当前是否出现对话

  // 兑换码
  private int dhw;
  private int dhh;
  private int dhx;
  private int dhy;
  public String DuiHuanMa;
  public boolean isShowDuihuanma;
  /**
   * Sent with 7301: 1 when cooking from the dialog, 0 when cooking from a list row.
   */
  public byte pengRenType; //1为对话框中烹饪 0为列表中烹饪
  public boolean isShowShiliantaZhushou;
  int pex = ScreenWidth / 2 - 76 * 2;
  int pey;
  int pebnx;
  int pebny;
  int pebns;
  String zcName;
  //密码
  String passOne;
  String passTwo;
  private int tempY;
  int indexFrame;

  /**
   * A Boolean object rather than a boolean, so it must be assigned before it is first read; the
   * constructor sets it to false.
   */
  public Boolean isShowPvPModeSelect;
  private int officialBgX;
  private int officialBgY;
  private int challengeBgX;
  private int challengeBgY;

  // 声音设置
  private PopUpAnimationForICanvas musicBgAnimation;
  private int soundbgx;
  private int soundbgy;
  private int soundbgw;
  private int soundbgh;
  private int soundbgOffy;

  /**
   * Starts at -2. Case 1011 moves igGameStatus to -2 once this reaches 5.
   * Intro state: 0-4 intro animation, 5 idle, 6 blinking
   */
  private byte mainPageState = -2; // 主界面状态
  /**
   * Zoom of the title logo in intro state 1. It starts at 3.2 and drops 0.6 per frame through 2.6,
   * 2.0 and 1.4 to 0.8; state 2 then sets it to 1.0.
   */
  private float mainPageLogoScale;
  /**
   * Bottom edge of the second logo. The logo drops in during intro states 3 and 4 and rests at
   * 352.
   */
  private int mainPageLogo2OffY;
  private int mainPageLogo2Speed;
  /**
   * Eye blink state. isShowBlink draws row blinkIndex of the eye strip, and blinkWaitCount counts
   * frames until the next blink.
   */
  private boolean isShowBlink;
  private int blinkIndex;
  private int blinkWaitCount;
  /** Index of the first role in the pair currently sliding in */
  int groupIndex;

	/**
	 * Sets layout values from the inherited ScreenWidth and ScreenHeight and stores this object in
	 * the static instance field, so getInstance returns the most recently built GameMenu. No
	 * images load here; init, igInit and the other init methods load them.
	 */
	public GameMenu(MainCanvas canvas, MainGame game) {
		// Set before the next two lines because they centre the dialog with it. On a 480 px high
		// screen the top comes out at 240 - 104 = 136.
		normaldialogbgh = 208;
		normaldialogbgx = ScreenWidth / 2 - normaldialogbgw / 2;
		normaldialogbgy = ScreenHeight / 2 - normaldialogbgh / 2;

		eCurrentExp = 0;
		eCountExp = 0;
		// Base step for the experience bar animation. drawDiningUpLevelEffect takes the gained
		// share of the level, multiplies it by this value to get the pixel step, and uses at least
		// 5.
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

		// Minimum rows drawn for the bag and recipe lists. cmd7300 raises them when more items
		// arrive, and rows without an item are drawn as placeholders.
		eBagGoodsNumber = 6;
		eRoomGoodsNumber = 5;

		eDiningEffectNumber = 0;
		eDiningFrame = 0;

		eDiningEffectFlag = false;

		eatType = 0;

		eFirstCookingTime = 0;// 第一次力量槽消耗完成的时间
		// Zoom factor per frame for a newly cooked food icon: it shrinks from 4x down to about 1x
		// and then swells slightly.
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
		// The two PvP mode panels sit at x 235 and at ScreenWidth - 235, both centred vertically.
		officialBgY = ScreenHeight / 2;

		// 挑战赛
		challengeBgX = ScreenWidth - 235;
		challengeBgY = ScreenHeight / 2;

		musicBgAnimation = null;

		// 声音设置
		soundbgx = ScreenWidth / 2;
		// Starts above the screen. drawSound lowers the panel 80 px per frame until it rests just
		// above the middle.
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

		// The reward and offline panels measure 569 by 350 and are centred. The tab, content and
		// slot offsets that follow are derived from their corner.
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
		instance = this;
	}

      /**
       * Returns null until a GameMenu has been constructed.
       */
      public static GameMenu getInstance(){
           return instance;
      }

/**
 * Loads the logo and sound choice assets and resets seleteNum to 3. Unless the status is already
 * 7, it sets status 3 so the next frames run drawLogo.
 */
public void init(){
    isRegion=true;
    igGameValues=0;

	seleteNum=3;
	imgLogoFG=InitIMG.createImage("/logo_fg.png");
	imgLogoZte=InitIMG.createImage("/logo_zte.png");
	imgLogoDownjoy=InitIMG.createImage("/logodownjoy.png");
	imgSoundBG=Image.createPanelImg("bg_3.png", soundbgw, soundbgh);
	soundOpenButton=new Button(InitIMG.createImage("/shengyin_dui.png"),0);
	soundOpenButton.setMultipleArea(1,1);
	soundCloseButton=new Button(InitIMG.createImage("/shengyin_cha.png"),0);
	soundCloseButton.setMultipleArea(1,1);
	duihuanBg=Image.createPanelImg("bg_3.png", dhw, dhh);//兑换界面背景
	if(igGameStatus!=7){
    	igGameStatus=3;
    }
    // needKey sets this flag again on every frame from igDisplays, so this value only matters
    // before the first frame.
    Graphics.needkey=false;
    // A fresh member with default fields. Reply 3356 replaces it before role creation starts.
    seletePlay=new OMember();
}

/**
 * 加载vip界面资源
 */
private void initVipRes(){
	// Builds the VIP panel after reply 7310, with ten level buttons where button i stands for
	// level i + 1. The current level's button gets the current-level panel and button 0 gets the
	// selected panel. When the current level is 1, the selected panel wins because it is set
	// second.
	curVipSelectLevel=0;
	vipContentRollOffY=0;
	imgVipBg=Image.createPanelImg("/vip_bg.png", 540, 450);
	imgVipContentBg=InitIMG.createImage("/vip_neibg.png");
	imgVipTitle=InitIMG.createImage("/vip_title.png");
	imgVipWomen=InitIMG.createImage("/vip_nv.png");
	imgVipNoSelectPanel=InitIMG.createImage("/vip_noselect.png");
	imgVipCurSelectPanel=InitIMG.createImage("/vip_select.png");
	imgVipCurLevelPanel=InitIMG.createImage("/vip_cur.png");
	imgVipLevelWord=InitIMG.createImage("/vip_word.png");
	imgVipMedal=InitIMG.createImage("/vip_huizhang.png");
	imgVipLvWord=InitIMG.createImage("/vip_lv.png");
	imgVipLevelNumBig=InitIMG.createImage("/vip_levelnum_big.png");
	imgVipLevelNumMid=InitIMG.createImage("/vip_levelnum_mid.png");
	imgVipLevelNumSmall=InitIMG.createImage("/vip_levelnum_small.png");
	imgVipLevelBg=InitIMG.createImage("/vip_level_bg.png");
	imgVipLevelBar=InitIMG.createImage("/vip_level_bar.png");
	imgVipLevelBarDian=InitIMG.createImage("/vip_level_bardian.png");
	imgVipArrow=InitIMG.createImage("/vip_arrow.png");
	btnVipClose=new Button(igMainCanvas.imgClose,0);
	btnVipChongZhi=new Button(InitIMG.createImage("/shop_chongzhi.png"),0);
	btnVipLevelSelect=new Button[10];
	for(int i=0;i<btnVipLevelSelect.length;i++){
		btnVipLevelSelect[i]=new Button(imgVipNoSelectPanel,0);
		//当前等级和当前选中等级使用不同底板
		if(curVipLevel-1==i){
			btnVipLevelSelect[i].setBackPlaneData(imgVipCurLevelPanel,1,1);
		}
		if(curVipSelectLevel==i){
			btnVipLevelSelect[i].setBackPlaneData(imgVipCurSelectPanel,1,1);
		}
	}
	// Set only after every image has loaded, because drawVip and the touch handlers use those
	// images whenever this flag is true.
	isShowVip=true;
	//等级列表可滚动的最大距离
	vipMoveYCount=(imgVipCurLevelPanel.getHeight()+5)*3;
}

/**
 * 释放vip界面资源
 */
private void clearVipRes(){
	// Frees what initVipRes loaded. drawVip calls it when the close effect ends, after clearing
	// isShowVip.
	imgVipBg.destroyImage();
	imgVipContentBg.destroyImage();
	imgVipTitle.destroyImage();
	imgVipWomen.destroyImage();
	imgVipNoSelectPanel.destroyImage();
	imgVipCurSelectPanel.destroyImage();
	imgVipCurLevelPanel.destroyImage();
	imgVipLevelWord.destroyImage();
	imgVipMedal.destroyImage();
	imgVipLvWord.destroyImage();
	imgVipLevelNumBig.destroyImage();
	imgVipLevelNumMid.destroyImage();
	imgVipLevelNumSmall.destroyImage();
	imgVipLevelBg.destroyImage();
	imgVipLevelBar.destroyImage();
	imgVipLevelBarDian.destroyImage();
	imgVipArrow.destroyImage();
	btnVipClose=null;
	btnVipChongZhi=null;
	if(btnVipLevelSelect!=null){
		for(int i=0;i<btnVipLevelSelect.length;i++){
			btnVipLevelSelect[i]=null;
		}
		btnVipLevelSelect=null;
	}
	if(vipContentStr!=null){
		vipContentStr=null;
	}
}

/**
 * vip界面拖动：左侧等级列表和右侧内容分别滚动
 */
private void VipDraggedPointer(int x,int y){
	// Scrolls by the drag distance since the last event and moves tempY to the new y, so each
	// event adds only the new movement. The left list (x 102 to 272) scrolls within
	// 0..vipMoveYCount. The content area (from x 290, y 154) scrolls within
	// -vipContentRollCount..0. igPointerPressed sets tempY on press.
	if(isShowVip){
		if(MainCanvas.isClick(x, y, 102, 95, 170, (imgVipCurLevelPanel.getHeight()+5)*7)){
			if(tempY>y){
				vipMoveY-=tempY-y;
				tempY=y;
				if(vipMoveY<=0){
					vipMoveY=0;
				}
			}
			if(tempY<y){
				vipMoveY+=y-tempY;
				tempY=y;
				if(vipMoveY>=vipMoveYCount){
					vipMoveY=vipMoveYCount;
				}
			}
		}else if(MainCanvas.isClick(x, y, 290, 154, 280, 250)){
			if(tempY>y){
				vipContentRollOffY-=tempY-y;
				tempY=y;
				if(vipContentRollOffY<=-vipContentRollCount){
					vipContentRollOffY=-vipContentRollCount;
				}
			}
			if(tempY<y){
				vipContentRollOffY+=y-tempY;
				tempY=y;
				if(vipContentRollOffY>=0){
					vipContentRollOffY=0;
				}
			}
		}
	}
}

/**
 * 绘制vip
 */
private void drawVip(Graphics g){
	// Draws the VIP panel only while isShowVip is set. igDisplays calls it every frame in status
	// 7, and the colour is restored afterwards in either case.
	int preColor=g.getColor();
	if(isShowVip){
		int x=90;
		int y=18;
		this.igMainCanvas.drawTransparentBJ(graphics);
		g.drawImage(imgVipBg, x, y, 20);
		g.drawImage(imgVipContentBg, 240, 73, 20);
		//第一行为标题，其余为可滚动的奖励内容
		for(int i=0;i<vipContentStr[curVipSelectLevel].length;i++){
			if(i<1){
				g.drawDepictRimFont(vipContentStr[curVipSelectLevel][i], 295, i*25+108, 4590880, 16310362, 20, 20);
			}else{
				g.setClip(290, 154, 280, 230);
				g.drawImage(imgVipArrow, 320-imgVipArrow.getWidth()-5, (i+1)*35+86+vipContentRollOffY, 20);
				g.drawDepictRimFont(vipContentStr[curVipSelectLevel][i], 320, vipContentRollOffY+((i+1)*35+86), 4590880, 16764012, 16, 20);
				g.setClip(0, 0, ScreenWidth, ScreenHeight);
			}
		}
		// More than seven rows makes the content scrollable by 35 px per extra row; ten rows give
		// 105. At offset 0 only the arrow at the bottom edge shows, at full scroll only the one at
		// the top, and both show in between.
		if(vipContentStr[curVipSelectLevel].length>7){
			vipContentRollCount=(vipContentStr[curVipSelectLevel].length-7)*35;
			if(vipContentRollOffY==0){
				g.drawRegion(imgVipArrow, 0, 0, imgVipArrow.getWidth(), imgVipArrow.getHeight(), 5, 418, 397, 3);
			}else if(-vipContentRollCount==vipContentRollOffY){
				g.drawRegion(imgVipArrow, 0, 0, imgVipArrow.getWidth(), imgVipArrow.getHeight(), 6, 418, 146, 3);
			}else{
				g.drawRegion(imgVipArrow, 0, 0, imgVipArrow.getWidth(), imgVipArrow.getHeight(), 5, 418, 397, 3);
				g.drawRegion(imgVipArrow, 0, 0, imgVipArrow.getWidth(), imgVipArrow.getHeight(), 6, 418, 146, 3);
			}
		}
		// The level list is clipped to seven rows, and the selected level is drawn 17 px further
		// right than the others.
		g.setClip(102, 95, 170, (imgVipCurLevelPanel.getHeight()+5)*7);
		for(int i=0;i<btnVipLevelSelect.length;i++){
			if(curVipSelectLevel!=i){
				btnVipLevelSelect[i].draw(g, 165, 373-(imgVipCurLevelPanel.getHeight()+5)*i+vipMoveY);
			}else{
				btnVipLevelSelect[i].draw(g, 182, 373-(imgVipCurLevelPanel.getHeight()+5)*i+vipMoveY);
			}
		}
		for(int i=0;i<btnVipLevelSelect.length;i++){
			g.drawImage(imgVipLevelWord, 170, 373-(imgVipCurLevelPanel.getHeight()+5)*i+vipMoveY, 3);
			this.igMainCanvas.drawShuZiAllClip(g, this.imgVipLevelNumBig, String.valueOf(i+1),
					imgVipLevelWord.getWidth()/2+168+5, vipMoveY+(358-(imgVipCurLevelPanel.getHeight()+5)*i), 2);
			if(curVipLevel-1==i){
				g.drawImage(imgVipMedal, 127, 378-(imgVipCurLevelPanel.getHeight()+5)*i+vipMoveY, 3);
			}
		}
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		// The level list follows the same arrow rule: the top arrow at rest, the bottom arrow at
		// full scroll, and both in between.
		if(vipMoveY==0){
			g.drawRegion(imgVipArrow, 0, 0, imgVipArrow.getWidth(), imgVipArrow.getHeight(), 6, 168, 81, 3);
		}else if(vipMoveY==vipMoveYCount){
			g.drawRegion(imgVipArrow, 0, 0, imgVipArrow.getWidth(), imgVipArrow.getHeight(), 5, 168, 412, 3);
		}else{
			g.drawRegion(imgVipArrow, 0, 0, imgVipArrow.getWidth(), imgVipArrow.getHeight(), 6, 168, 81, 3);
			g.drawRegion(imgVipArrow, 0, 0, imgVipArrow.getWidth(), imgVipArrow.getHeight(), 5, 168, 412, 3);
		}
		g.drawImage(imgVipTitle, 75, 13, 20);
		g.drawImage(imgVipLvWord, 195, 48, 3);
		this.igMainCanvas.drawShuZiAllClip(g, this.imgVipLevelNumMid, String.valueOf(curVipLevel),
				imgVipLvWord.getWidth()/2+193, 48-this.imgVipLevelNumMid.getHeight()/2, 4);
		//未满级时显示下一级
		if(curVipLevel<10){
			g.drawImage(imgVipLvWord, imgVipLvWord.getWidth()+210+imgVipLevelBg.getWidth(), 48, 3);
			this.igMainCanvas.drawShuZiAllClip(g, this.imgVipLevelNumMid, String.valueOf(curVipLevel+1),
					imgVipLvWord.getWidth()/2+(imgVipLvWord.getWidth()+210+imgVipLevelBg.getWidth()),
					48-this.imgVipLevelNumMid.getHeight()/2, 0);
		}
		//经验进度条
		g.drawImage(imgVipLevelBg, imgVipLvWord.getWidth()+200, 35, 20);
		// Bar fill is curVipLevelVal * bar width / needVipLevelVal in integer maths; 300 of 1000
		// on a 200 px bar gives 60 px. The dot is drawn at the end of the fill.
		g.drawRegion(imgVipLevelBar, 0, 0, curVipLevelVal*imgVipLevelBar.getWidth()/needVipLevelVal,
				imgVipLevelBar.getHeight(), 0, imgVipLvWord.getWidth()+200+42,
				imgVipLevelBg.getHeight()/2+33, 20);
		g.drawImage(imgVipLevelBarDian,
				imgVipLvWord.getWidth()+200+40+curVipLevelVal*imgVipLevelBar.getWidth()/needVipLevelVal,
				imgVipLevelBg.getHeight()/2+33+2, 3);
		// Centres the "cur/need" text over the bar. The number strip holds 11 glyphs, and the text
		// length counts both numbers plus the slash.
		this.igMainCanvas.drawShuZi_suo(g, imgVipLevelNumSmall,
				curVipLevelVal+"/"+needVipLevelVal,
				imgVipLvWord.getWidth()+200+imgVipLevelBg.getWidth()/2-(("" + curVipLevelVal).length()
				+("" + needVipLevelVal).length()+1)*(imgVipLevelNumSmall.getWidth()/11)/2, 53,
				imgVipLevelNumSmall.getWidth()/11, imgVipLevelNumSmall.getHeight(), 4);
		g.drawImage(imgVipWomen, 535, 3, 20);
		btnVipChongZhi.draw(g, 670, 288);
		btnVipClose.draw(g, 620, 28);
		// Charge sends 5108. cmdWhile's 5108 branch opens the charge panel when recharging is
		// enabled.
		if(btnVipChongZhi.isClickEffectEnd()){
			btnVipChongZhi.clickFinish();
			igMainGame.gameSendCmd(5108, true);
		}
		// Closing clears the flag before it frees the images, so nothing reads the freed images
		// afterwards.
		if(btnVipClose.isClickEffectEnd()){
			btnVipClose.clickFinish();
			isShowVip=false;
			clearVipRes();
		}
	}
	g.setColor(preColor);
}

/**
 * vip界面点击：切换选中的等级
 */
private void keyInVip(int x,int y){
	// The close and charge buttons are tested first and only start their click effects, which
	// drawVip then acts on. A tap on a level moves the selected panel: the old selection gets back
	// the current-level panel if it is the player's level and the plain one otherwise, and the
	// content scroll resets.
	if(!btnVipClose.isClickButton(x, y, (byte)1) && !btnVipChongZhi.isClickButton(x, y, (byte)0)){
		for(int i=0;i<btnVipLevelSelect.length;i++){
			if(btnVipLevelSelect[i].isClickButton(x, y, (byte)0) && curVipSelectLevel!=i){
				vipContentRollOffY=0;
				if(curVipSelectLevel==curVipLevel-1){
					btnVipLevelSelect[curVipSelectLevel].setBackPlaneData(imgVipCurLevelPanel,1,1);
				}else{
					btnVipLevelSelect[curVipSelectLevel].setBackPlaneData(imgVipNoSelectPanel,1,1);
				}
				curVipSelectLevel=i;
				btnVipLevelSelect[curVipSelectLevel].setBackPlaneData(imgVipCurSelectPanel,1,1);
			}
		}
	}
}
/**
 * Loads the character choice arrow, level and job images. selek, selel and selezy each hold two
 * images, numbered 0 and 1.
 */
public void initDenglu(){
	back=InitIMG.createImage("/back.png");
	gamein=InitIMG.createImage("/ingame.png");
	delet=InitIMG.createImage("/delet.png");
	built=InitIMG.createImage("/built.png");
	xuanze=InitIMG.createImage("/xuanze.png");
	selek=new Image[2];//人物箭头
	selel=new Image[2];//等级
	selezy=new Image[2];//职业
	for(int i=0;i<selek.length;i++){
		selek[i]=InitIMG.createImage("/selek"+i+".png");
		selezy[i]=InitIMG.createImage("/selezy"+i+".png");
		selel[i]=InitIMG.createImage("/selel"+i+".png");
	}
}
/**
 *加载主界面图片
 */
public void initMainList(){
	// Creates each image and button only when it is missing, so a call after igClear rebuilds just
	// what was released. The order of mainButtons fixes the index used by mainIconPos and
	// listenInButton.
	if(Image.isEmpty(imgMainBG)){
		imgMainBG=InitIMG.createImage("/menu_newbg.png");
	}
	if(mainButtons.isEmpty()){
		mainButtons.add(new Button(InitIMG.createImage("/menu_fuben.png"),0));
		mainButtons.add(new Button(InitIMG.createImage("/menu_shilianta.png"),0));
		mainButtons.add(new Button(InitIMG.createImage("/menu_jingji.png"),0));
		mainButtons.add(new Button(InitIMG.createImage("/menu_juzhu.png"),0));
		mainButtons.add(new Button(InitIMG.createImage("/menu_shangcheng.png"),0));
		mainButtons.add(new Button(InitIMG.createImage("/menu_yongbing.png"),0));
		mainButtons.add(new Button(InitIMG.createImage("/menu_xunlian.png"),0));
		mainButtons.add(new Button(InitIMG.createImage("/menu_gonghui.png"),0));
	}
	// menu is static, so the six login buttons are built once and shared by every instance.
	// igClear does not release them.
	if(menu==null){
		menu=new Button[6];
		for(int i=0;i<menu.length;i++){
			if(menu[i]==null)
				menu[i]=new Button(InitIMG.createImage("/signmenu_"+i+".png"), 0);
		}
	}
	if(mainExitButton==null){
    	mainExitButton=new Button(igMainCanvas.imgClose,0);
    	mainExitButton.setMultipleArea(1,1);
    }
	if(xunbaoButton==null)
		xunbaoButton=new Button(InitIMG.createImage("/xunbaoanniu.png"),2);
	if(huodongButton==null){
	        huodongButton=new Button(ImageUtil.zoomIMG(InitIMG.createImage("/huodongtu.png"),1.1f),2);
	}
	if(btnVip==null)
		btnVip=new Button(InitIMG.createImage("/vip_icon.png"),2);
	if(btnLottery==null){
		btnLottery=new Button(InitIMG.createImage("/vip_lottery_icon.png"),2);
	}
	if(Image.isEmpty(chuzhengzi))
		chuzhengzi=InitIMG.createImage("/menu_chuzheng.png");
	if(Image.isEmpty(menuYanwanchangLevel))
		menuYanwanchangLevel=InitIMG.createImage("/menu_jingjilevel.png");
	if(Image.isEmpty(menuZhengbingchuLevel))
		menuZhengbingchuLevel=InitIMG.createImage("/menu_yongbinglevel.png");
	if(Image.isEmpty(menuShiliantaLevel))
		menuShiliantaLevel=InitIMG.createImage("/menu_shiliantalevel.png");
}
public void initHuoDongPicture() {
}
/**
 * Loads the search panel and four button backgrounds. igInit and the hub's exit path call it, and
 * clearSerchServerRes frees the panel once a server is chosen.
 */
private void initSearchServerRes() {
	searchServerBG = Image.createPanelImg("bg_3.png", sbgw, sbgh);
	searchServerZi = InitIMG.createImage("/searchserver.png");
	searchServerBnImg = new Image[4];
	for(int i=0; i<searchServerBnImg.length; i++){
		searchServerBnImg[i] =InitIMG.createImage("/searchserver_bg_"+i+".png");
	}
}

private void clearSerchServerRes() {
	if(!Image.isEmpty(searchServerBG)){
		searchServerBG.destroyImage();
	}
	if(!Image.isEmpty(searchServerZi)){
		searchServerZi.destroyImage();
	}
	if(searchServerBnImg!=null){
		for(int i=0; i<searchServerBnImg.length; i++){
			searchServerBnImg[i].destroyImage();
		}
		searchServerBnImg=null;
	}
	if(searchServerBn!=null){
		for(int i=0; i<searchServerBn.length; i++){
			searchServerBn[i].destroyImage();
		}
		searchServerBn=null;
	}
}

/**
 * Cycles through four text colours by index; index 5 gives 5 % 4 = 1. A negative index gives a
 * negative remainder, matches no case and returns 0.
 */
private int getSearchServerFontColor(int index){
	int tempColor = 0;
	switch(index%4){
	case 0:
		tempColor = 0xfeb324;
		break;
	case 1:
		tempColor = 0xff2a2f;
		break;
	case 2:
		tempColor = 0x97fe29;
		break;
	case 3:
		tempColor = 0x00dfff;
		break;
	}
	
	return tempColor;
}
	
	/**
	 * Loads the login and registration images only when they are missing, so it can run on every
	 * igInit. igClear releases them.
	 */
	public void initLogin() {
		if (Image.isEmpty(login_LoginGame)) {
			login_LoginGame = InitIMG.createImage("/denglu_dengluyouxizi.png");
		}
		if (Image.isEmpty(login_Password)) {
			login_Password = InitIMG.createImage("/denglu_mima.png");
		}

		if (Image.isEmpty(login_ConfirmPassword)) {
			login_ConfirmPassword = InitIMG.createImage("/denglu_querenmima.png");
		}

		if (Image.isEmpty(login_InputPassword)) {
			login_InputPassword = InitIMG.createImage("/denglu_shurumima.png");
		}

		if (Image.isEmpty(login_UserName)) {
			login_UserName = InitIMG.createImage("/denglu_zhanghao.png");
		}

		if (Image.isEmpty(login_Register)) {
			login_Register = InitIMG.createImage("/denglu_zuce.png");
		}

		if (Image.isEmpty(login_RegisterUserName)) {
			login_RegisterUserName = InitIMG
					.createImage("/denglu_zucezhanghao.png");
		}

		if (Image.isEmpty(login_LoginBG)) {
			login_LoginBG = Image.createPanelImg("bg_3.png", 307, 208);
		}

		if (Image.isEmpty(login_RegisterBG)) {
			login_RegisterBG = Image.createPanelImg("bg_1.png", 344, 214);
		}
		if (Image.isEmpty(login_RegisterInfoBG)) {
			login_RegisterInfoBG = Image.createPanelImg("bg_2.png", 312, 183);
		}
	}

	/**
	 * 判断游戏何时需要按键
	 */
	public void needKey(int gamestat) {
		// Runs on every frame from igDisplays. The listed statuses turn the global key flag off,
		// and every other status turns it on.
		switch (gamestat) {
		case 70: // 输密码
		case 0: // 手机登陆
		case 3: // 滚动条
		case 108:
		case 119:
		case 120: // 切换服务器提示页面
		case 121: // 输入完昵称和密码后，选择服务器提示页面的逻辑处理
		case 125: // 服务器列表页面
			Graphics.needkey = false;
			break;
		default:
			Graphics.needkey = true;
			break;
		}
	}

	/**
	 * Reports whether the local module list contains the ID. Each call reloads the file into
	 * SharedData.localResInfo, which replaces the shared list, and it returns false when the file
	 * is absent.
	 */
	public boolean isHaveModeId(int id) {
		boolean isHave = false;
		File nstfile = new File(MainGame.smallGameListIniPath);
		if (nstfile.exists()) {
			SharedData.localResInfo = (ArrayList<ResInfo>) Utilts
					.readFile(MainGame.smallGameListIniPath);

			for (int i = 0; i < SharedData.localResInfo.size(); i++) {
				ResInfo info = new ResInfo();
				info = SharedData.localResInfo.get(i);
				if (info.GetModelID() == id) {
					isHave = true;
					break;
				}
			}
		} else {
			isHave = false;
		}
		return isHave;
	}

	/**
	 * Draws one frame: a full-opacity clear, the key flag update, the screen for the current
	 * status, then the loading overlay, the tip dialog, the level-up animation and the rotating
	 * hints on top. Several branches change igGameStatus, and the change shows from the next
	 * frame.
	 */
	@Override
	public void igDisplays() {
		igMainCanvas.drawTransparentBJ(graphics, 255);
		needKey(igGameStatus);
		// Falls back to the MIDlet's shared Graphics when none was assigned. The clip is reset so
		// an earlier partial clip cannot hide this frame.
		if (graphics == null){
			graphics = MIDlet.graphics;
		}
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		try {
			switch (igGameStatus) {
			// The intro has finished. The main page is drawn dimmed behind the sound choice, which
			// moves to status 0 once a choice is made.
			case -2:
				drawMainPage(graphics);
				igMainCanvas.drawTransparentBJ(graphics, 60);
				drawSound();
				break;
			case 0:// //////////////////// 手机登陆界面
				drawMainPage(graphics);
				drawBackground();
				break;
			// drawLogo runs the logo fades and switches to status 1011 when they end.
			case 3:
				drawLogo();
				break;// 滚动条页面
			case 4:// 人物剧情
				drawPlot(graphics);
				break;
			// The hub. Popups are drawn after the icons and buttons so they cover them, and each
			// popup method draws nothing unless its flag is set.
			case 7:
				graphics.setColor(0);
				graphics.fillRect(0, 0, ScreenWidth, ScreenHeight);
				if (Image.isEmpty(imgMainBG)) {
					imgMainBG = InitIMG.createImage("/menu_newbg.png");
				}
				graphics.drawImage(imgMainBG, ScreenWidth / 2, ScreenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
				igMainCanvas.drawRoleInfoPanel(graphics);				
				drawMainIcon();
				drawHuoDongExchangeButton();
				xunbaoButton.draw(graphics, ScreenWidth - 60, 215);
				huodongButton.draw(graphics, ScreenWidth - 60, 110);
				// The lottery button takes the VIP button's place while draws remain.
				// listenInButton and igPointerReleased test the same condition.
				if(lotteryCiShu > 0){
					btnLottery.draw(graphics, ScreenWidth - 60, 320);
				}else{
					btnVip.draw(graphics, ScreenWidth - 60, 320);
				}
				if(igMainCanvas.GAME_PLAY_status!=60){
					igMainCanvas.gamePlaying.DrawSmallChats(graphics);
				}
				// Small chat is hidden while the chat view (play status 60) is open; the shared
				// menus always draw over the hub.
				igMainCanvas.gamePlaying.drawALLMENUS();
				drawLiXianJingYan();
				drawVip(graphics);
				drawVipLottery(graphics);
				drawHuoDongExchange();	
				drawPvPModeSelect(graphics);
				drawPeZhushou();
				if( igMainCanvas.isChargeShow){
					igMainCanvas.drawChargeShow(graphics);
				}
				if(isShowDuihuanma){
					drawDuihuan(graphics);
				}
				// The push notice shows only when no hint or notice is up and the first-show flag
				// is set. igPointerReleased checks the same condition before it routes a release
				// to the notice.
				if(igMainCanvas.isShowTuiSong()&&!Notices.isShowTieShi&&!Notices.isGongGao&&igMainCanvas.isFristShowTng){
					igMainCanvas.drawTuiSongTiShi(graphics);
				}
				
				igMainCanvas.gameNotice.drawShiShi(graphics);
				break;
			case 8:
				drawMainPage(graphics);
				igMainCanvas.drawTransparentBJ(graphics, 120);
				drawSearchServer(graphics);
				break;
			case 100:
				drawMainPage(graphics);
				igMainCanvas.drawTransparentBJ(graphics, 120);
				drawSelectPlayer(graphics);
				break;
			case 10:
				drawCreateRole(graphics);
				break;
			case 11:
				drawMainPage(graphics);
				drawBackground();
				drawnameText();
				break;
			case 13:
				drawMainPage(graphics);
				drawBackground();
				drawpwLogin();
				break;// 输入登陆密码初始状态
			case 16:
				drawMainPage(graphics);
				igGameStatus = 121;
				getServerList();
				break; // 游戏初始加载平台服务器地址界面
			// Waits for the current connection. While connected, igGameValues counts frames, and
			// at 98 the connection is dropped. If no connection is up, the server list fetch
			// starts at once. Either way status becomes 121, and its code runs in this same frame.
			case 119: {
				igMainCanvas.drawTransparentBJ(graphics, 10);
				String str = MIDlet.getStringInfo(R.string.STRID_10057);
				if (igGameValues % 3 == 0) {
					str = MIDlet.getStringInfo(R.string.STRID_10057);
				} else if (igGameValues % 7 == 0) {
					str = MIDlet.getStringInfo(R.string.STRID_10057);
				} else if (igGameValues % 11 == 0) {
					str = MIDlet.getStringInfo(R.string.STRID_10057);
				} else if (igGameValues % 14 == 0) {
					str = MIDlet.getStringInfo(R.string.STRID_10057);
				}
				if (MIDlet.netManager.bConneting()) {
					igGameValues++;
					if (igGameValues >= 98) {
						igGameStatus = 121;
						MIDlet.netManager.disConnection();
						getServerList();
						break;
					}
				} else {
					igGameStatus = 121;
					getServerList();
				}

				igMainCanvas.drawLoading(graphics, igGameValues);
			}
				// 继续执行 121 的连接等待处理
			case 121:// 选完服务器之后，连接对应的网络
				drawMainPage(graphics);
				// Counts frames while the connection starts. At 299 frames it gives up, stores an
				// error text, moves to status 126 and returns to the menu.
				igGameValues++;
				if (igGameValues >= 299) {
					igGameValues = 0;
					igMainGame.netStatus = -1;
					MainGame.gameInfo = "接入点选择错误，请关闭程序重新启动并选择正确连接方式.";
					setMenuStatus((byte) 126);
					igMainCanvas.changeToMenu();
				}
				igMainCanvas.drawLoading(graphics, igGameValues);
				
				break;

			case 120: // 切换服务器提示页面
				drawMainPage(graphics);
				igMainCanvas.drawTransparentBJ(graphics, 10);
				// isRegion is cleared after the first send, so the login command goes out once
				// each time this status is entered. 0xd00 is 3328 and 0xd02 is 3330. 0xd02 is
				// chosen when igMainGame.ifchangSvr is set, or with seleteNum 3 after a dropped
				// connection.
				if (isRegion) {
					if (MIDlet.netManager.bConneting()) {
						igGameValues = 1;
						if (!igMainGame.ifchangSvr) {
							if (seleteNum == 1) {
								igMainGame.gameSendCmd(0xd00, true);
							} else if (seleteNum == 2) {
								igMainGame.gameSendCmd(0xd00, true);
							} else if (seleteNum == 3) {
								if (isBreakNet) {
									igMainGame.gameSendCmd(0xd02, true);
								} else {
									igMainGame.gameSendCmd(0xd00, true);
								}
							}
						} else {
							igMainGame.gameSendCmd(0xd02, true);
						}
						igGameValues++;
						if (igGameValues >= 399) {
							MainGame.disInfo("reInitNet=:" + igGameValues);
							igMainGame.reInitNet(0);
						}
						isRegion = false;
					}
				}
				igMainCanvas.drawLoading(graphics, igGameValues);
				break;

			case 125:// 点击进入服务器之后的转圈页面
				drawMainPage(graphics);
				igMainCanvas.drawTransparentBJ(graphics, 10);
				// While a request is out, the loading ring draws and cmdWhile polls for the reply;
				// otherwise a network message is shown.
				if (ifSending) {
					igMainCanvas.drawLoading(graphics, igGameValues);
					cmdWhile();
				} else {
					igMainCanvas.drawNetInfo(graphics, MIDlet.getStringInfo(R.string.STRID_10055));
				}
				break;
			
			// Shows MainGame.gameInfo, set by the step that failed. igKeyPress case 126 decides
			// what any key does next.
			case 126:
				igMainCanvas.drawNetInfo(graphics,MainGame.gameInfo);
				break;

			// Fight view. The shared menus draw over it unless the play status is 0 or -128.
			case 1009:// /// 战斗界面
				igMainCanvas.gameFight.igDisplay();
				if ((igMainCanvas.GAME_PLAY_status != 0
						&& igMainCanvas.GAME_PLAY_status != -128)) {
					igMainCanvas.gamePlaying.drawALLMENUS();
				}
				break;
			case 1011:
				drawMainPage(graphics);
				// Once the intro reaches its idle state 5, the sound choice (status -2) takes
				// over.
				if (mainPageState == 5) {
					igGameStatus = -2;
					if ("6503".equals("6505") && !MainGame.readSysDialogStatus()) {
						DialogShow.onCreateDialog(2).show();
					}
				}
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Statuses 120 and 125 draw their own loading ring, so the shared overlay skips them and
		// neither draws nor polls twice.
		if (isLoading && igGameStatus != 125 && igGameStatus != 120) { // 加载动画
			if (ifSending) {
				igMainCanvas.drawLoading(graphics, igGameValues);
				cmdWhile();
			} else {
				igMainCanvas.drawNetInfo(graphics, MIDlet.getStringInfo(R.string.STRID_10055));
			}
		}

		// isTiShi above 0 shows the message dialog with MainGame.gameInfo, sized by the number of
		// rows the text takes at a 260 px wrap.
		if (igMainCanvas.isTiShi > 0) {
			int strRow = MainCanvas.splitStr(font, MainGame.gameInfo, 260).size();
			igMainCanvas.dialogView.drawDialog_Message(graphics, MainGame.gameInfo,
					ScreenWidth / 2, ScreenHeight / 2, 235, ScreenHeight
							* 180 / 480, igMainCanvas.isTiShi, strRow);

			igMainCanvas.gamepve.jianTingTiShi();
		}
		// The flag is cleared and then set to the negation of show, so it stays set, and the
		// animation keeps playing on later frames, while show returns false.
		if (igMainCanvas.isPlayUpgradeAni) {
			igMainCanvas.isPlayUpgradeAni = false;
			if (igMainCanvas.upgrade_ani == null) {
				igMainCanvas.upgrade_ani = new Animation(
						"model/shengjidonghua.mdl");
			}
			if (igMainCanvas.upgrade_ani != null) {
				if (igMainCanvas.upgrade_ani.getCurrentAction() != 0)
					igMainCanvas.upgrade_ani.setAction(0, 0);
			}
			if (igMainCanvas.upgrade_ani != null) {

				igMainCanvas.isPlayUpgradeAni = !igMainCanvas.upgrade_ani
						.show(graphics, ScreenWidth >> 1,
								ScreenHeight >> 1);
			}
		}

		// Hints rotate outside the login and selection statuses. count reaches 51 and the next
		// frame advances index, so each hint stays for 52 frames and the index wraps after
		// xiaoTieShi_size - 1. The modulo keeps the lookup inside the vector if its size differs
		// from xiaoTieShi_size.
		if (Notices.isShowTieShi&&MainGame.xiaoTieShi_strArr.size()>0&&igGameStatus != 0 &&   igGameStatus != 7
				&& igGameStatus != 10
				&& igGameStatus != 13
				&& igGameStatus != 11
				&& igGameStatus != 8
				&& igGameStatus != 100
				&& igGameStatus != 4) {
			 if(count>50){
			    count=0;
			    if(index<MainGame.xiaoTieShi_size-1){
			    	index++;
			    }else{
			    	index=0;
			    }
			 }else{
				 count++;
			 }
			 // The tip in turn is shown over the loading screens.
			 if (isLoading)
				 igMainCanvas.gameNotice.drawXiaoTieShi(graphics, MainGame.xiaoTieShi_strArr.elementAt(index % MainGame.xiaoTieShi_strArr.size()));
		}
	}

	/**
	 * The roles of 3330 in the centred frame, each row where igPointerReleased's case 100 tests it:
	 * the first 20 px below the frame top, rows 72 px apart, 190x62 each.
	 */
	private void drawSelectPlayer(Graphics g) {
		int x = (ScreenWidth - in_Kuang_Width) / 2, y = (ScreenHeight - in_Kuang_Height) / 2;
		g.drawColorKuang(0xC9B292, 0x4A3025, x, y, in_Kuang_Width, in_Kuang_Height, 12, 12, 2);
		g.drawImage(sp_word, ScreenWidth / 2, y, Graphics.VCENTER | Graphics.HCENTER);
		g.drawImage(sp_bottom_logo, ScreenWidth / 2, y + in_Kuang_Height, Graphics.VCENTER | Graphics.HCENTER);
		g.setFontSize(20);
		g.setColor(0xffffff);
		for (int i = 0; i < MainGame.roleId.length; i++) {
			int rowY = y + 20 + i * 72;
			g.drawColorKuang(0x7B5D3C, 0x2A1B14, x, rowY, 190, 62, 12, 12, 2);
			g.drawString(MainGame.roleName[i], x + 10, rowY + 4, Graphics.TOP | Graphics.LEFT);
			g.drawImage(sp_gf_dengjiword, x + 10, rowY + 44, Graphics.VCENTER | Graphics.LEFT);
			g.drawString(MainGame.rank[i] + "  " + igMainCanvas.topList.getWorkName(MainGame.playerType[i]),
					x + 14 + sp_gf_dengjiword.getWidth(), rowY + 44, Graphics.VCENTER | Graphics.LEFT);
		}
	}

	/**
	 * Draws the search panel with one button per server of the first zone, three per row; button 4
	 * sits at column 1, row 1, which is (412, 266). zones must hold at least one zone, and that
	 * zone at least as many servers as there are buttons.
	 */
	private void drawSearchServer(Graphics g) {
		g.drawImage(searchServerBG, sbgx, sbgy, Graphics.TOP|Graphics.LEFT);
		g.drawImage(searchServerZi, ScreenWidth / 2, sbgy+6, Graphics.VCENTER | Graphics.HCENTER);

		ZoneInfo zone = zones.get(0);

		if (searchServerBn != null) {
			g.setFontSize(20);
			g.setColor(0);
			for (int i = 0; i < searchServerBn.length; i++) {
				searchServerBn[i].draw(g, bnx + i % 3 * bnws, bny + i / 3 * bnhs);
				g.drawString(zone.servers.get(i).name, bnx + i % 3 * bnws - 10, bny
						+ i / 3 * bnhs, Graphics.VCENTER | Graphics.HCENTER);
			}
			for (int i = 0; i < searchServerBn.length; i++) {
				// A finished click picks that server. A thread waits 1308 ms, then points the
				// network table at the server's IP and port and starts the connection, while
				// status 121 shows the loading ring and times out after 299 frames. The return is
				// needed because the search buttons have just been released.
				if (searchServerBn[i].isClickEffectEnd()) {
					searchServerBn[i].clickFinish();
					final ServerInfo server = zone.servers.get(i);
					new Thread() {
						@Override
						public void run() {
							try {
								sleep(1308);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							igMainGame.oldSvrID = server.id;
							MainGame.serverURL = server.ServerIP + ":"
									+ server.ServerPort;
							log.i("ServerURL", "======>>>>"
									+ MainGame.serverURL);
							if (MainGame.serverURL != null) {
								MainGame.netURL = new String[1][3];
								MainGame.netSvrID = new byte[1];
								MainGame.netTagID = new byte[1];
								MainGame.netURL[0][0] = "direct";
								MainGame.netURL[0][1] = MainGame.serverURL;
								MainGame.netURL[0][2] = "闲";
								MainGame.netSvrID[0] = 0;
								MainGame.netTagID[0] = 51;
								igMainGame.gameInitNet();
							}
						}
					}.start();
					igGameStatus = 121;
					igMainGame.ifchangSvr = true;
					clearSerchServerRes();
					return;
				}
			}
		}
	}

	/**
	 * Slides the login buttons up from below the screen. Which buttons show depends on ifchangSvr.
	 * Every finished click runs keyMenu, which acts on the seleteNum that igPointerReleased set
	 * for that button: menu[2] gives 1, menu[4] gives 5, menu[5] gives 3.
	 */
	public void drawBackground() {
		
	sm_offy += 20;
	if (sm_offy >= 110) {
		sm_offy = 110;
	}
	if (menu != null) {
		if (igMainGame.ifchangSvr) {
			menu[5].draw(graphics, signmenu_x[2], signmenu_y[2] - sm_offy);
			menu[4].draw(graphics, signmenu_x[4], signmenu_y[4] - sm_offy);
			if (menu[5].isClickEffectEnd()) {
				menu[5].clickFinish();
				try {
					keyMenu();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (menu[4].isClickEffectEnd()) {
				menu[4].clickFinish();
				try {
					keyMenu();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			menu[2].draw(graphics, signmenu_x[2], signmenu_y[2] - sm_offy);
			if (menu[2].isClickEffectEnd()) {
				menu[2].clickFinish();
				try {
					keyMenu();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			menu[4].draw(graphics, signmenu_x[4], signmenu_y[4] - sm_offy);
			if (menu[4].isClickEffectEnd()) {
				menu[4].clickFinish();
				try {
					keyMenu();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	}

	/**
	 * Handles one server reply. ifRecFinish is cleared first so each reply is handled only once,
	 * isLoading drops, and igMainGame.netCmd picks the branch. Most branches change a status, open
	 * a popup through its init method or send the next command, so login runs as a chain of
	 * requests and replies.
	 */
	public void cmdWhile() {
		if (igMainGame.ifRecFinish) {
			igMainGame.ifRecFinish = false;
			isLoading = false;
			switch (igMainGame.netCmd) {
			// 3034 leads straight on to 3328.
			case 3034:
				igMainGame.gameSendCmd(3328, true);
				break;
			case 3065:
			// On the dining screen (play status 88) these replies refresh the kitchen with 7300.
			// In play status 52 they send 4032 instead.
			case 7302:
				if (igMainCanvas.GAME_PLAY_status == 52) {
					igMainGame.gameSendCmd(4032, false);
				}else if(igMainCanvas.GAME_PLAY_status == 88){
					igMainGame.gameSendCmd(7300, false);
				}
				break;

			case 3053:
				igGameStatus = 20;
				break;
			case 3063:
				if (igMainCanvas.GAME_PLAY_status == 34
						|| igMainCanvas.GAME_PLAY_status == 46
						|| igMainCanvas.isClickRoleHead
						|| igMainCanvas.gameFight.getState() == 5) {
					igMainCanvas.isGoods_OK = -1;
					igMainGame.gameSendCmd(4031, true);
				}
				break;
			case 3090:
				igMainCanvas.isChooseEquip = false;
				igMainCanvas.GAME_PLAY_status = 49;
				igMainCanvas.igGameMenu = 49;
				break;
			case 3075:
				igMainGame.gameSendCmd(3175, true);
				break;
			case 3326:
				if (igMainGame.netStatus == 0) {
					if (igMainGame.refresh == 1) {
						igGameStatus = 0;
						MIDlet.netManager.disConnection();
						igMainGame.initServerURL();
						isBreakNet = false;
						DialogShow.onCreateRefreshDialog(newVersion, downloadUrl)
								.show();

					}
				}
				break;
			// Reply to the login step. netStatus 0 opens the server search (status 8) and drops
			// the connection. 2 lists the local servers in status -118. -2 returns to the login
			// page and offers the refresh dialog, and any other negative value returns to the
			// login page without it.
			case 3328:
				isBreakNet = true;
				igMainGame.firstGame = false;
				igMainGame.writeifFirst();
				if (igMainGame.netStatus >= 0) {

					if (igMainGame.netStatus == 0) {
						initSelectServer();
						igGameStatus = 8;
						igMainGame.ogMember.ogmSex = -1;
						MIDlet.netManager.disConnection();
						break;
					} else if (igMainGame.netStatus == 2) {
						igGameStatus = -118;
						 haoyouB = 0;
						igMainCanvas.cutString.menuIndex = 0;
						svrName = new String[igMainGame.localList.length];
						for (int i = 0; i < igMainGame.localList.length; i++) {
							svrName[i] = igMainGame.localList[i].locaName;
						}
					}

				} else {
					if (igMainGame.netStatus == -2) {
						igGameStatus = 0;
						igMainGame.initServerURL();
						MIDlet.netManager.disConnection();
						isBreakNet = false;
						DialogShow.onCreateRefreshDialog(newVersion, downloadUrl)
								.show();

					} else {
						igGameStatus = 0;
						igMainGame.initServerURL();
						MIDlet.netManager.disConnection();
						isBreakNet = false;
					}
				}
				break;
			// With seleteNum 2 this opens status 12 with pwindex 1. Otherwise it sets a fixed
			// NameString and asks for the role list with 3330.
			case 3329:
				if (seleteNum == 2) {
					igGameStatus = 12;
					pwindex = 0x1;

				} else {
					igMainCanvas.gameWorld.NameString = "123456";
					igMainGame.gameSendCmd(3330, true);
				}
				break;
			// Role list reply. With no role or exactly one, it goes on with 3356, and a single
			// role becomes the PlayerID. With more roles it shows the role choice (status 100).
			case 3330:
				if (MainGame.roleId == null || MainGame.roleId.length <= 1) {

					if (MainGame.roleId != null && MainGame.roleId.length == 1) {
						MainGame.PlayerID = MainGame.roleId[0];
					}
					igMainGame.gameSendCmd(3356, true);
					Notices.isShowTieShi = true;
				} else {
					initSelectPlayer();
					igGameStatus = 100;
				}

				break;
			// For a returning player (ifFirst false) with ifRunPay set, it calls
			// gameWorld.zuceziliao when menuSelect is 2 and startGame otherwise. On a first run it
			// requests 3043 instead.
			case 3331:

				igMainGame.mgHasttable.put("bagType", "0");
				if (!igMainGame.ifFirst) {
					if (ifRunPay) {
						igMainGame.ifFirst = false;
						igMainGame.writeifFirst();
						if (this.menuSelect == 2) {
							igMainCanvas.gameWorld.zuceziliao();
						} else {
							startGame();
						}
					}
				}
				if (igMainGame.ifFirst) {

					igMainGame.mgHasttable.put("localIndex", "0");
					igMainGame.gameSendCmd(3043, true);
				}
				break;
			// Removes the first pending file name. Status 108 continues while names remain;
			// otherwise the list is dropped and 3331 is requested.
			case 3332:
				if (igMainGame.V_fileName != null) {
					igMainGame.V_fileName.removeElementAt(0);
				}
				if (igMainGame.V_fileName != null
						&& igMainGame.V_fileName.size() > 0) {
					igGameStatus = 108;
				} else {
					igMainGame.V_fileName = null;

					igMainGame.gameSendCmd(3331, true);
				}
				break;

			// Role creation reply. With isSameNickName 1 it asks for another name. Otherwise it
			// continues the same way as 3356 and frees the creation screen.
			case 3334:
				if (igMainGame.netStatus == 0) {
					if (isSameNickName == 1) {
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = "昵称已被占用请重新输入！";
					} else {
						if(igMainGame.V_fileName==null){
							igMainGame.gameSendCmd(3331, true);
						}else{
							igGameStatus=108;
						}
						clearCreateRoleRes();

					}

				}
				break;
			// With no role yet, it sets ifGoXinshou and iffristPK, loads the creation screen
			// (status 10) and starts a fresh seletePlay. With roles it requests 3331, or continues
			// with pending files in status 108.
			case 3356:
				showCount = 0;
				if (MainGame.roleNum == 0) {

					// 初次可以创建角色
					MainCanvas.ifGoXinshou = true;
					igMainGame.iffristPK = true;
					initCreateRoleRes();
					igGameStatus = 10;
					seleteNum = 0;
					seletePlay = new OMember();
					seletePlay.ogmSex = seleteNum1;
					seletePlay.ogmType = seleteNum4;
					igMainCanvas.gamePlaying.loadImages(seletePlay);
				} else {
					// 直接进入
					if (MainGame.roleNum >= 1) {
						igMainCanvas.cutString.menuIndex = 0;
						if(igMainGame.V_fileName==null){
							igMainGame.gameSendCmd(3331, true);
						}else{
							igGameStatus=108;
						}
					} else {
						igGameStatus = 100;
					}

				}
				break;
			case 3500:
			case 23500:
				// A prompt shows unless the mail type is 5 or 2. On success the compose fields in
				// igMainCanvas are cleared so the next mail starts empty.
				if (Integer.parseInt(igMainGame.mgHasttable.get("emailType")
						.toString()) != 5
						&& Integer.parseInt(igMainGame.mgHasttable.get(
								"emailType").toString()) != 2) {
					igMainCanvas.isTiShi = 2;
				}
				if (igMainGame.netStatus == 0) {
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10175);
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

			case 3501:
				if (igMainGame.netStatus == 0) {
					if (igMainCanvas.m_MailLen == 0) {
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = igMainCanvas.m_MailTips;
					}

				} else {
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = igMainCanvas.m_MailTips;
				}
				break;
			case 3504:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.m_MailState = 0;
					igMainCanvas.m_MailIndex = -1;
					igMainGame.gameSendCmd(3501, true);
				}
				break;
			case 3601:
				igMainGame.netCmd = -1;
				if (igMainGame.netStatus == 0) {
					if (igMainCanvas.gamepve.isJixutiaozhan) {
						igMainCanvas.gamepve.isJixutiaozhan = false;
						igMainCanvas.gameFight.initPveAgainFight();

					} else {
						igMainCanvas.gamePlaying.changeGameToFight();					
					}
				}

				break;
			// Only when the friend list has entries: in status 68 with no other panel up, the list
			// is created if missing; while mail is in state 1 in play status 60 or 54, the mail
			// state moves to 3. An existing list is refreshed in every case.
			case 4004:

				if(igMainGame.frienderList.size()>0){
				if ( !igMainCanvas.gamePlaying.GameRightCMD_Num
						&& igGameStatus == 68
						&& igMainCanvas.gamePlaying.pk_list == 0
						&& igMainCanvas.GAME_PLAY_status == 0) {
					if (igMainCanvas.friendList == null)
						igMainCanvas.friendList = new FriendList(igMainCanvas,
								igMainGame);
				}
				 else if ((igMainCanvas.GAME_PLAY_status == 60 || 54 == igMainCanvas.GAME_PLAY_status)
							&& (igMainCanvas.m_MailState == 1)) {
						igMainCanvas.m_MailState = 3;
					}
				}
				if(igMainCanvas.friendList!=null)
				igMainCanvas.friendList.initFriend();
				break;
			case 4031:
				igMainCanvas.GAME_PLAY_status = 49;
				igMainCanvas.igGameMenu = 49;
				igMainCanvas.isChooseEquip = false;
				break;
			// When isSearchJiLi is set, IsUseJingLI records whether the member holds an item with
			// equipKind 1, jiaju_type 3 and EquipType 1, and a tip is shown. The reply is then
			// routed by play status: 52 for the bag views, the mail attachment state in 54, and
			// the equip choice in 49.
			case 4032:
				if (igMainCanvas.GAME_PLAY_status != 52) {
					if (igMainCanvas.isSearchJiLi) {
						igMainCanvas.isSearchJiLi = false;
						Goods euip;
						int jinglinum =0;
						for (int i = 0; i < igMainGame.ogMember.HeroEquiment
								.size(); i++) {
							euip = igMainGame.ogMember.HeroEquiment.elementAt(i);
							if (euip.equipKind == 1 && euip.jiaju_type == 3
									&& euip.EquipType == 1) {
								 jinglinum++;
								break;
							}}
							if (jinglinum == 0) {
								MainCanvas.IsUseJingLI = false;
								MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10007);
							} else {
								MainCanvas.IsUseJingLI = true;
								MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10008);
							}
							igMainCanvas.gamepve.pveTiShiType = 1;
							igMainCanvas.isTiShi = 3;
						
					}
				}

				if (igMainCanvas.GAME_PLAY_status == 34
						|| igMainCanvas.current_mission_ID == 21
						|| igMainCanvas.current_mission_ID == 27
						|| igMainCanvas.GAME_PLAY_status == 0) {
					igMainCanvas.igGameMenu = 52;
					igMainCanvas.GAME_PLAY_status = 52;
				} else if (igMainCanvas.GAME_PLAY_status == 54) {
					if (igMainCanvas.m_MailState == 1) {
						igMainCanvas.m_MailState = 4;
						igMainCanvas.m_FuJian=null;
						igMainCanvas.m_FuJianDieJiaCount = 1;
					}
			     igMainCanvas.initBox();
				} else if (igMainCanvas.GAME_PLAY_status == 49) {

					int cou;
					cou=0;
					// Looks for a worn item whose EquipType matches the requested equip_Type;
					// isDropEquip records whether one was found.
					for (int i = 0; i < igMainGame.ogMember.bodyEquip.size(); i++) {
						if (Byte.parseByte(igMainGame.mgHasttable
								.get("equip_Type")) == ((IEquip) igMainGame.ogMember.bodyEquip
								.elementAt(i)).EquipType) {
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
						break;
					} else {
						igMainCanvas.isChooseEquip = true;
						igMainCanvas.chooseJianIndex = 0;
					}
				}
				igMainGame.ifRecFinish = false;
				break;
			case 4063:
				igMainCanvas.GAME_PLAY_status = 78;
				igMainCanvas.igGameMenu = 78;
				break;
			case 4064:
				igMainCanvas.GAME_PLAY_status = 78;
				igMainCanvas.igGameMenu = 78;
				break;
			case 4065:
			{
				byte netStatus = igMainGame.netStatus;
			}
				break;
			case 4067:
				if (igMainGame.netStatus == 0) {
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10168);
					igMainCanvas.isTiShi = 2;
				}
				igMainCanvas.GAME_PLAY_status = 78;
				igMainCanvas.igGameMenu = 78;
				break;
			// Sets up a confirm prompt. SearchType 0 to 5 picks the text pair and ts_type, and
			// SearchResult 1 picks the first text of each pair.
			case 4080:
				if (igMainGame.netStatus == 0) {
					if (igMainCanvas.SearchType == 0) {
						igMainCanvas.isTiShi = 3;
						if (igMainCanvas.SearchResult == 1) {
							MainGame.gameInfo = "使用替身娃娃全面提升人物属性效果，击败本关boss后消失，是否使用？";
						} else {
							MainGame.gameInfo = "花费100元宝全面提升人物属性效果，击败本关boss后消失，是否消费？";
						}
						igMainCanvas.ts_type = 27;
					} else if (igMainCanvas.SearchType == 1) {
						igMainCanvas.isTiShi = 3;
						igMainCanvas.ts_type = 23;
						if (igMainCanvas.SearchResult == 1) {
							MainGame.gameInfo = "高级锻造需要一张高级锻造卷轴，是否锻造！";
						} else {
							MainGame.gameInfo = "高级锻造需要消耗150元宝，是否锻造！";
						}
					} else if (igMainCanvas.SearchType == 2) {
						igMainCanvas.isTiShi = 3;
						igMainCanvas.ts_type = 28;
						if (igMainCanvas.SearchResult == 1) {
							MainGame.gameInfo = "需要消耗一张高级锻造卷轴，来增加跳过次数，是否消耗！";
						} else {
							MainGame.gameInfo = "需要花费 "
									+ igMainCanvas.gameFight.tiaoguoMoney
									+ (igMainCanvas.gameFight.dreamgoldOrgold == 1
											? MIDlet.getStringInfo(R.string.STRID_10162) + ","
											: MIDlet.getStringInfo(R.string.STRID_10348) + ",")
									+ "，来增加跳过次数，是否花费！";
						}
					} else if (igMainCanvas.SearchType == 3) {
						igMainCanvas.isTiShi = 3;
						igMainCanvas.ts_type = 19;
						if (igMainCanvas.SearchResult == 1) {
							MainGame.gameInfo = "技能重置需要消耗一张技能重置卷轴，是否重置！";
						} else {
							MainGame.gameInfo = "技能重置需要消耗"
									+ igMainCanvas.playerSkill.eBuySkillAgainScrollMoney
									+ (igMainCanvas.playerSkill.eBuySkillAgainState == 0 ? "元宝" : "金币")
									+ "，是否重置？";
						}
					} else if (igMainCanvas.SearchType == 4) {
						igMainCanvas.isTiShi = 3;
						if (igMainCanvas.SearchResult == 1) {
							igMainCanvas.ts_type = 21;
							MainGame.gameInfo = "需要消耗一张竞技场刷新卷轴来增加本日刷新次数，是否消耗！";
						} else {
							MainGame.gameInfo = "需要花费"
									+ igMainCanvas.gamePlaying.ePlyaerBuyRefreshMoney
									+ (igMainCanvas.gamePlaying.ePlayerBuyRefreshNumState == 0 ? "元宝" : "金币")
									+ "增加本日刷新"
									+ igMainCanvas.gamePlaying.ePlayerBuyRefreshNumber
									+ "次，是否增加？";
							igMainCanvas.ts_type = 21;
						}
					} else if (igMainCanvas.SearchType == 5) {
						igMainCanvas.isTiShi = 3;
						if (igMainCanvas.SearchResult == 1) {
							igMainCanvas.ts_type = 21;
							MainGame.gameInfo = "需要消耗一张竞技场挑战卷轴来增加本日挑战次数，是否消耗 ！";
						} else {
							MainGame.gameInfo = "需要花费"
									+ igMainCanvas.gamePlaying.ePlayerBuyFightMoney
									+ (igMainCanvas.gamePlaying.ePlayerBuyFightNumState == 0 ? "元宝" : "金币")
									+ "增加本日挑战"
									+ igMainCanvas.gamePlaying.ePlayerBuyFightNumber
									+ "次，是否增加？";
							igMainCanvas.ts_type = 21;
						}
					}
				}
				break;
			case 4090:
				igMainCanvas.isGoods_OK = -1;
				if (igMainCanvas.GAME_PLAY_status != 49) {
					igMainGame.gameSendCmd(4032, true);
				} else {
					igMainGame.gameSendCmd(4031, true);
				}
				break;
			// Enters the world: gamePlaying becomes the active canvas with the member added. On a
			// first game, menu 86 opens once and firstGame is saved as false.
			case 3275:
				igMainCanvas.iCanvas = igMainCanvas.gamePlaying;
				igMainCanvas.gamePlaying.all_Element
						.addElement(igMainGame.ogMember);
				igGameStatus = 68;
				if (igMainGame.firstGame) {
					igMainCanvas.igGameMenu = 86;
					igMainCanvas.newMissIndex = -2;
					igMainGame.firstGame = false;
					igMainGame.writeInfo();
				}

				if (MainCanvas.ifGoXinshou) {
					int ogmLevel = igMainGame.ogMember.ogmLevel;
				}
				break;

			case 3068:
				username = "";
				igGameStatus = 15;

				break;

			case 5100:

				igMainCanvas.GAME_PLAY_status = 101;
				break;
			// Opens the charge panel only when isRecharge is 1; otherwise it shows an info
			// message.
			case 5108:
				// charge
				if (igMainGame.netStatus == 0) {
					if (igMainCanvas.isRecharge == 1) {
						igMainCanvas.isChargeShow = true;
					} else {
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = "充值暂未开放！";
					}
				}
				break;
			// Jumps to destination 10 (big4_num 0) through igKeyPress(16384), which starts a
			// destination only in status 7.
			case 24074:
				if(igMainGame.netStatus == 0){
					zcd_zinum = 0;
					big4_num = 0;
					igKeyPress(16384);
				}
				break;
			case 6600:
				igMainCanvas.gamePlaying.initChallengeMatch();
				igMainCanvas.iCanvas = igMainCanvas.gamePlaying;

				// Hands this canvas to ClearPngThread to release and gamePlaying to initialise,
				// and records both as the previous and next canvas.
				ClearPngThread.getInstance().putClear(this);
				ClearPngThread.getInstance().putInit(
						igMainCanvas.gamePlaying);
				igMainCanvas.iGamePre = this;
				igMainCanvas.iGameNext = igMainCanvas.gamePlaying;
				break;
			case 6602:
				initPvPModeSelect();
				break;
			// Module check reply. For 1011 in PvE state 2 or 3 it opens PvE (big4_num 5, case 15).
			// For 1016 in home state 2 or 3 it opens home (big4_num 0, case 10). Home state 4 only
			// hides the guide hand when mission 23 is current.
			case 8001:
			{
				int modelId = Integer.parseInt(igMainGame.mgHasttable.get("modelId"));
				if (modelId == 1011) {
					switch (gamePveDownState) {
					case 2:
					case 3:
						igMainCanvas.gamepve.setFuBenType((byte) 0);
						big4_num = 5;
						igKeyPress(16384);
						break;
					default:
						break;
					}
				} else if (modelId == 1016) {
					switch (gameHomeDownState) {
					case 2:
					case 3:
						if (igMainCanvas.current_mission_ID == 23) {
							MainCanvas.isshow_hand = false;
						}
						zcd_zinum = 0;
						big4_num = 0;
						igKeyPress(16384);
						break;
					case 4:
						if (igMainCanvas.current_mission_ID == 23) {
							MainCanvas.isshow_hand = false;
						}
						break;
					default:
						break;
					}
				}
			}
				break;

			case 7013:
				igMainCanvas.pet.petDataComplated = true;
				if (igMainCanvas.pet.petHaveInfo == 1) {

				}
				break;
			case 7014:
				igMainCanvas.pet.petDataComplated = true;
				igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
				break;
			case 7003:
			{
				if (m_DataSuss) {
					m_DataSuss = false;
				}
			}
				break;
			case 7015:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.pet.petDataComplated = true;
					igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
					igMainGame.gameSendCmd(7013, true);
				}
				igMainCanvas.pet.setState((byte) 0);
				break;

			// After a pet's battle state changes, selects the first pet whose state is 0 and
			// reloads the pet list with 7013.
			case 7016:
				// 出战或休憩
				igMainCanvas.pet.petDataComplated = true;
				igMainCanvas.pet.curSelectPetID = -1;
				for (int i = 0; i < igMainCanvas.pet.petListChuZhanState.length; i++) {
					if (igMainCanvas.pet.petListChuZhanState[i] == 0) {
						igMainCanvas.pet.selectPetFlag = i;
						break;
					}
				}
				igMainGame.gameSendCmd(7013, true);
				break;
			case 7017:
				// 打开炼骨界面
				igMainCanvas.pet.petDataComplated = true;
				if (igMainGame.netStatus == 0) {
					igMainCanvas.pet.clearLianGuData();
					igMainCanvas.pet.setState((byte) 3);
				}
				break;

			// A lianGuResult of 0 with canBianYi 0 moves the pet view to state 4. Any other result
			// shows the result text and reloads the list.
			case 7018:
				// 进行炼骨
				igMainCanvas.pet.petDataComplated = true;
				if (igMainCanvas.pet.lianGuResult == 0) {
					if (igMainCanvas.pet.canBianYi == 0) {
						igMainCanvas.pet.setState((byte) 4);
						break;
					}
				}
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = igMainCanvas.pet.lianGuResultInfo;
				igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
				igMainGame.gameSendCmd(7013, true);
				igMainCanvas.pet.setState((byte) 0);
				break;
			case 7019:
				igMainCanvas.pet.petDataComplated = true;
				igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
				igMainGame.gameSendCmd(7013, true);
				break;
			case 7020:
				igMainCanvas.pet.petDataComplated = true;

				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.tempMoveY = 0;
				igMainCanvas.moveY = 0;
				break;
			case 7021:
				igMainGame.gameSendCmd(7020, true);
				break;
			case 7022:
				if (igMainCanvas.GAME_PLAY_status == 52) {
					igMainGame.gameSendCmd(4032, true);
				} else if (igMainCanvas.GAME_PLAY_status == 50) {
					igMainGame.gameSendCmd(7017, true);
				}
				break;
			case 7023:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.pet.isShowBuyJinHuaShi = true;
				}
				break;
			case 7200:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.GAME_PLAY_status = 46;
					igMainCanvas.igGameMenu = 46;
				}
				break;
			// 7311 opens the lottery and 7310 the VIP panel. Each loads its images in the init
			// call before setting the flag that draws the panel.
			case 7311:
				initVipLottery();
				break;
			case 7310:
				initVipRes();
				break;
			case 7320:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.GAME_PLAY_status = -127;
				}
				break;

			case 7323:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.GAME_PLAY_status = -126;
				}
				break;
			default:
				break;
			}
		}
	}
    /**
     * Loads the role choice images and narrows the frame to 260. The hit tests in
     * igPointerReleased use the same width, so both change together.
     */
    private void initSelectPlayer() {
		in_Kuang_Width = 260;
		sp_word = InitIMG.createImage("/xuanzejuese.png");
		sp_bottom_logo = InitIMG.createImage("/fengmxiaozi.png");
		sp_gf_dengjiword = InitIMG.createImage("/gf_dengji.png");
	}
	/**
	 * Undoes initSelectPlayer. Any key in status 100 calls it on the way back to the server
	 * search.
	 */
	private void clearSelectPlayer() {
		in_Kuang_Width = 320;
		sp_word.destroyImage();
		sp_bottom_logo.destroyImage();
		sp_gf_dengjiword.destroyImage();
	}
	private void initSelectServer() {
		pageData.initData();
	}

	public void setMenuStatus(byte i){
		igGameStatus = i;
	}

	public void startGame(){
		toMap();
	}
	
	/**
	 * Enters the destination in tomapType, which igKeyPress sets to big4_num + 10. A scene switch
	 * hands this canvas to ClearPngThread to release and the target canvas to initialise. Most
	 * cases do nothing while the new-player guide (ifGoXinshou) runs.
	 */
	public void toMap(){
		igMainGame.netCmd = -1;
		igMainCanvas.GAME_PLAY_status = 0;
		switch (igMainGame.tomapType) {
		case 10:
			if(!MainCanvas.ifGoXinshou){
				igMainGame.toMap = (short)(big4_num + 10);
				igMainCanvas.iCanvas = igMainCanvas.gameHome;
				ClearPngThread.getInstance().putClear(this);
				igMainCanvas.gameHome.initHome();
				igMainCanvas.gameHome.initHomeBg();
				igMainCanvas.iGamePre = this;
				ClearPngThread.getInstance().putInit(igMainCanvas.gameHome);
				igMainCanvas.iGameNext = igMainCanvas.gameHome;
				igMainGame.mgHasttable.put("landID", igMainGame.ogMember.ogmUID + "");
				igMainCanvas.gameHome.playerLandID = igMainGame.ogMember.ogmUID;
				igMainCanvas.gameHome.roomType = 1;
				igMainGame.mgHasttable.put("playerName", igMainGame.ogMember.ogmName);
				igMainCanvas.shop_type = 0;
			}
			break;
		case 11:
			if(!MainCanvas.ifGoXinshou){
				igMainCanvas.iCanvas = igMainCanvas.gamePractice;
				ClearPngThread.getInstance().putClear(this);
				igMainCanvas.gamePractice.init(11);
				ClearPngThread.getInstance().putInit(igMainCanvas.gamePractice);
				igMainGame.readInfo();
				igMainGame.toMap = (short)(big4_num + 10);
			}
			break;
		// The PvP entry. During the guide it moves xinshou_state to 3 when it is at most 4 and
		// shows the hand. It then always requests 6602, whose reply calls initPvPModeSelect.
		case 13:
			if(MainCanvas.ifGoXinshou){
				igMainGame.readInfo();
				if (igMainCanvas.gamePlaying.xinshou_state <= 4) {
					igMainCanvas.gamePlaying.xinshou_state = 3;
					MainCanvas.isshow_hand = true;
				}
				igMainGame.writeInfo();
			}
			igMainGame.readInfo();
			igMainGame.gameSendCmd(6602, true);
			break;
		// isLoading brings up the shared loading overlay while the shop opens.
		case 14:
			isLoading = true;
			changToSHANGCHENG(this,0);
			break;
		case 15:
			if(!MainCanvas.ifGoXinshou){
				igMainCanvas.iCanvas = igMainCanvas.gamepve;
				ClearPngThread.getInstance().putClear(this);
				igMainCanvas.gamepve.igInit();
				igMainGame.readInfo();
				igMainGame.toMap = (short)(big4_num + 10);
			}
			break;
		case 16:
			igMainCanvas.iCanvas = igMainCanvas.gameGuild;
			ClearPngThread.getInstance().putClear(this);
			igMainCanvas.gameGuild.igInit();
			igMainGame.readInfo();
			igMainGame.toMap = (short)(big4_num + 10);
			break;
		case 17:

				igMainCanvas.gamePeirasmos.askTowerInfomation=1;
				igMainGame.gameSendCmd(9101,true);
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * Opens the shop as play status 53 on goods type 0 and stores shopTyp as the exit type. It
	 * does nothing during the guide.
	 */
	public void changToSHANGCHENG(ICanvas temCanvas,int shopTyp){
		if(!MainCanvas.ifGoXinshou){
			igMainCanvas.gameShangcheng.igInit();
			igMainGame.readInfo();
			igMainGame.toMap = (short)(big4_num + 10);
			igMainCanvas.shop_type = 0;
			igMainCanvas.changShop_GoodsType(0, 1, 1);
			igMainCanvas.shop_ExitType = shopTyp;
			igMainCanvas.GAME_PLAY_status = 53;
		}
	}
	/**
	 * Releases what igInit loaded: the login images, the main buttons, the hub background and the
	 * search panel. The mainButtons list is emptied so initMainList builds new buttons. The login
	 * images are destroyed without a check, so igInit must have run first.
	 */
	@Override
	public void igClear() {
		if (!Image.isEmpty(imgSelectPlayerBG)) {
			imgSelectPlayerBG.destroyImage();
		}
		isInitMainList = true;
		
		login_LoginGame.destroyImage();
		login_Password.destroyImage();
		login_ConfirmPassword.destroyImage();
		login_InputPassword.destroyImage();
		login_UserName.destroyImage();
		login_Register.destroyImage();
		login_RegisterUserName.destroyImage();
		
		login_LoginBG.destroyImage();
		login_RegisterBG.destroyImage();
		login_RegisterInfoBG.destroyImage();
		for(int r_satrt = 0; r_satrt < mainButtons.size(); r_satrt ++)
			mainButtons.get(r_satrt).destroyImage();
		for(int r_satrt = 0; r_satrt < mainButtons.size(); r_satrt ++)
			mainButtons.get(r_satrt).destroyImage();
		mainButtons.removeAllElements();
		imgMainBG.destroyImage();
		clearSerchServerRes();
	}//view回收程序资源

	/**
	 * Loads the login, hub and search resources and builds the chat emotes once. It also sets the
	 * PvE and home module states: 3 when the module is listed locally, -1 otherwise.
	 */
	@Override
	public void igInit() {
		initLogin();//初始化登录界面数据
		initMainList();
		initSearchServerRes();
		if(igMainCanvas.gamePlaying.smallChatEmote == null){
			igMainCanvas.gamePlaying.smallChatEmote = new Image[10];
			for ( int i = 0; i < igMainCanvas.gamePlaying.smallChatEmote.length; i ++){
				igMainCanvas.gamePlaying.smallChatEmote[i] = Image.createImage("/bq_1_" + i + ".png");
			}
		}

		if(isHaveModeId(1011)){
			gamePveDownState = 3;
		}else{
			gamePveDownState = -1;
		}
		if(isHaveModeId(1016)){
			gameHomeDownState = 3;
		}else{
			gameHomeDownState = -1;
		}
	}

	//处理主菜单选项
	private void keyMenu() throws Exception {
		// Runs the login menu choice held in seleteNum: 1 opens the platform login dialog, 2 opens
		// registration (status 11), 3 is the quick start, 4 shows a toast, and 5 takes the exit
		// path through igKeyPress(2048).
		switch (seleteNum) 
		{
		case 1:
			//登录
			igMainGame.initServerURL();
			// Points the network table at the stored login server as one direct entry before
			// connecting.
			if(MainGame.serverURL!=null)
			{
				MainGame.netURL=new String[1][3];
				MainGame.netSvrID=new byte[1];
				MainGame.netTagID=new byte[1];
				MainGame.netURL[0][0]="direct";
				MainGame.netURL[0][1]=MainGame.serverURL;
				MainGame.netURL[0][2]="闲";
				MainGame.netSvrID[0]=(byte)0;
				MainGame.netTagID[0]=51;
				igMainGame.InitNetCon();
			}
			igMainGame.readInfo();
			denglu_biaoshi = 1;
			igMainCanvas.gameWorld.NameString = "";
			Notices.isShowTieShi = true;
			Context context = MIDlet.mainView.getContext();
			// The login dialog reports through this listener. On success it stores the account
			// fields and sets status 16, whose next frame moves to 121 and fetches the server
			// list. Errors only show an alert.
			CallbackListener callbackListener = new CallbackListener(){
					@Override
					public void onLoginSuccess(Bundle bundle) {
						String memberId = bundle.getString("dj_mid");
						String username = bundle.getString("dj_username");
						String nickname = bundle.getString("dj_nickname");
						String token = bundle.getString("dj_token");
						downjoyMid = memberId;
						downjoyUsername = username;
						downjoyNickname = nickname;
						downjoyToken = token;
						igGameStatus = 16;
					};
				
					@Override
					public void onLoginError(DownjoyError error) {
						int errorCode = error.getMErrorCode();
						String errorMsg = error.getMErrorMessage();
						Util.alert(context, "onLoginError:" + errorCode + "|" + errorMsg);
					}
					
					@Override
					public void onError(Error error) {
						String errorMessage = error.getMessage();
						Util.alert(context, "onError:" + errorMessage);
					};
				};
			MIDlet.downjoy.openLoginDialog(context, callbackListener);
			break;
		case 2:
			zcName = "";
			passOne = "";
			passTwo = "";
			igGameStatus = 11;
			denglu_biaoshi = 0;
			Notices.isShowTieShi = true;
			break;
		case 3:
			// Quick start. A first game fills a default name when none is set, and a returning
			// player reloads saved info; both then log in.
			if(igMainGame.firstGame)
			{
				// 注册
				denglu_biaoshi = 0;
				if(igMainCanvas.gameWorld.NameString.equals(""))
				{
					igMainCanvas.gameWorld.NameString = "111111";
				}
			}
			else{
				//老游戏玩家点击游客的时候
				igMainGame.readInfo();
				denglu_biaoshi = 1;
			}
			Notices.isShowTieShi = true;
			loginGame(true);
			break;
		case 4:
			Graphics.makeToast(MIDlet.getStringInfo(R.string.STRID_10296), false);
			break;
		case 5:
			igKeyPress(2048);
			break;
		default:
			break;
		}
	}
	public void temp(){
		if(seletePlay.ani!=null)seletePlay.ani.show(graphics,50, 100);	
	}
	
	//绘制下载信息栏
	private void drawXiaZai(Graphics g,int x,int y,int num){
		// Draws a progress tag. num is clamped to 0..100 and shifted left by one glyph step per
		// extra digit, so it stays centred before the percent sign.
		int c=g.getColor();
		g.setAlpha(170);
		g.fillRoundRect(x,y, 66, 23,25,25);
		g.drawImage(xzJianTou, x+33, y-25, 3);
		//绘制百分号
		
		if(num>100) num=100;
		if(num<0) num=0;
		g.drawImage(xzBaiFenHao, x+49, y+11, 3);
		
		igMainCanvas.drawShuZi_suo(g, igMainCanvas.imgNumGreenSmall, String.valueOf(num), 
				x + 23 - (String.valueOf(num).length() - 1) * (igMainCanvas.imgNumGreenSmall.getWidth() / 17), y + 2, 
				igMainCanvas.imgNumGreenSmall.getWidth() / 11, igMainCanvas.imgNumGreenSmall.getHeight(),
				5);
		
		g.setColor(c);
		g.setAlpha(255);
	}
	
	/**
	 * Loads the creation images and sets up the card slide. Each playerCardPos row holds x, y,
	 * target x, target y, step and state. Cards 0 and 1 start sliding (state 1) toward x 570, and
	 * the other pairs wait in state 0 for the pair before them.
	 */
	public void initCreateRoleRes() {
		imgSelectPlayerBG = InitIMG.createImage("/mp_bg.png");
		imgSelectPlayerGirl = InitIMG.createImage("/mp_role_0.png");
		imgSelectPlayerBoy = InitIMG.createImage("/mp_role_9.png");
		imgSelectPlayerTitle = InitIMG.createImage("/createrole_word.png");
		imgSelectPlayerEnterNamePanel = InitIMG.createImage("/createrole_entername_panel.png");
		imgSelectPlayerLogo1 = ImageUtil.zoomIMG(InitIMG.createImage("/mp_logo.png"),0.5f);
		imgSelectPlayerLogo2 = ImageUtil.zoomIMG(InitIMG.createImage("/mp_logo2.png"),0.6f);
		
		btnStartGame = new Button(InitIMG.createImage("/createrole_start.png"), 0);
		imgRoleDirBack = Image.createPanelImg("bg_2.png",rdw,rdh);
		
		imgPlayerCard = new Image[6];
		btnPlayerCard = new Button[6];
		for (int i = 0; i < btnPlayerCard.length; i++) {
			imgPlayerCard[i] = InitIMG.createImage("/createrole_role_" + i + ".png");
			btnPlayerCard[i] = new Button(ImageUtil.zoomIMG(imgPlayerCard[i], 0.7f), 0);
		}
		playerCardPos = new int[6][6];
		
		playerCardPos[0][0] = 0;
		playerCardPos[0][1] = 105;
		playerCardPos[0][2] = 570;
		playerCardPos[0][3] = 105;
		playerCardPos[0][4] = 80;
		playerCardPos[0][5] = 1;
		
		playerCardPos[1][0] = 0;
		playerCardPos[1][1] = 255;
		playerCardPos[1][2] = 570;
		playerCardPos[1][3] = 255;
		playerCardPos[1][4] = 80;
		playerCardPos[1][5] = 1;
		
		playerCardPos[2][0] = 0;
		playerCardPos[2][1] = 105;
		playerCardPos[2][2] = 444;
		playerCardPos[2][3] = 105;
		playerCardPos[2][4] = 80;
		playerCardPos[2][5] = 0;
		
		playerCardPos[3][0] = 0;
		playerCardPos[3][1] = 255;
		playerCardPos[3][2] = 444;
		playerCardPos[3][3] = 255;
		playerCardPos[3][4] = 80;
		playerCardPos[3][5] = 0;
		
		playerCardPos[4][0] = 0;
		playerCardPos[4][1] = 105;
		playerCardPos[4][2] = 320;
		playerCardPos[4][3] = 105;
		playerCardPos[4][4] = 80;
		playerCardPos[4][5] = 0;
		
		playerCardPos[5][0] = 0;
		playerCardPos[5][1] = 255;
		playerCardPos[5][2] = 320;
		playerCardPos[5][3] = 255;
		playerCardPos[5][4] = 80;
		playerCardPos[5][5] = 0;

		isSameNickName = 0;
	}
	
	/**
	 * Frees what initCreateRoleRes loaded. Reply 3334 calls it once the name is accepted.
	 */
	public void clearCreateRoleRes() {
		imgSelectPlayerBG.destroyImage();
		imgSelectPlayerGirl.destroyImage();
		imgSelectPlayerBoy.destroyImage();
		imgSelectPlayerTitle.destroyImage();
		imgSelectPlayerEnterNamePanel.destroyImage();
		imgSelectPlayerLogo1.destroyImage();
		imgSelectPlayerLogo2.destroyImage();
		imgRoleDirBack.destroyImage();
		btnStartGame = null;
		btnPlayerCard = null;
		if (imgPlayerCard != null) {
			for (int i = 0; i < imgPlayerCard.length; i++) {
				if (!Image.isEmpty(imgPlayerCard[i])) {
					imgPlayerCard[i].destroyImage();
					
				}
			}
			imgPlayerCard = null;
		}
		playerCardPos = null;
	}
	/**
	 * Draws the cards, the name box and the start button, and advances each card by one animation
	 * step per frame.
	 */
	private void drawCreateRole(Graphics g) {
		g.drawImage(imgSelectPlayerBG, 0, 0, 20);
		g.drawImage(imgSelectPlayerTitle,428,24,3);
		igMainCanvas.drawBanTouBar(g, 3, 38,644,312,0xffffff, 0, 160,0);
		for (int i = 0; i < btnPlayerCard.length; i++) {
			btnPlayerCard[i].draw(g, playerCardPos[i][0], playerCardPos[i][1]);
			// Card states: 1 slides right 80 px per frame to its target, 2 jumps 3 px back, 3
			// settles, and 4 is idle and clickable. When card 0 or 2 passes x 300, the next pair
			// starts. Card 0 passes it on its fourth frame (80, 160, 240, 320).
			switch(playerCardPos[i][5]) {
			case 1:
				playerCardPos[i][0] += playerCardPos[i][4];
				if (playerCardPos[i][0] >= playerCardPos[i][2]) {
					playerCardPos[i][0] = playerCardPos[i][2];
					playerCardPos[i][5] = 2;
				}
				if (i % 2 == 0 && i < 3) {
					if (playerCardPos[i][0] >= 300) {
						playerCardPos[i + 2][5] = 1;
						playerCardPos[i + 3][5] = 1;
					}
				}
				break;
			case 2:
				playerCardPos[i][0] = playerCardPos[i][2] - 3;
				playerCardPos[i][5] = 3;
				break;
			case 3:
				playerCardPos[i][0] = playerCardPos[i][2];
				playerCardPos[i][5] = 4;
				break;
			}
			
			if (btnPlayerCard[i].isClickEffectEnd()) {
				btnPlayerCard[i].clickFinish();
			}
		}
		g.drawImage(imgSelectPlayerGirl, 0, 0, 20);

		g.drawImage(imgSelectPlayerEnterNamePanel, ScreenWidth/2 + 10, ScreenHeight - 60, 3);
		g.drawDepictRimFont(createName, ScreenWidth/2 + 40, ScreenHeight - 50, 0x000000, 0xffffff, 20, 3);
		
		g.drawImage(imgSelectPlayerBoy, ScreenWidth - 80, 115, 3);
		g.drawImage(imgSelectPlayerLogo1, ScreenWidth - 82, ScreenHeight - 95, 3);
		g.drawImage(imgSelectPlayerLogo2, ScreenWidth - 33, ScreenHeight - 95, 3);
		
		btnStartGame.draw(g, ScreenWidth - 80, 208);
		// The chosen card grows for one frame at 0.9 scale. On the next frame the scale caps at
		// 0.3, and the full card and its info panel are drawn.
		if (curSelectPlayer >= 0) {
			playerCardScale += 0.2f;
			if (playerCardScale >= 0.3f) {
				playerCardScale = 0.3f;
				g.drawImage(imgPlayerCard[curSelectPlayer], playerCardPos[curSelectPlayer][0], playerCardPos[curSelectPlayer][1], 3);
				drawRoleInfo(curSelectPlayer);
			} else {
				g.drawImage(ImageUtil.zoomIMG(imgPlayerCard[curSelectPlayer], 0.7f + playerCardScale), playerCardPos[curSelectPlayer][0], playerCardPos[curSelectPlayer][1], 3);
			}
		}
		// Start needs both a chosen card and a name. It sets the member's name, sets the member's
		// type to the card index, and sends 3334, whose reply checks the name.
		if (btnStartGame.isClickEffectEnd()) {
			btnStartGame.clickFinish();
			if(curSelectPlayer == -1)
			{
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo ="\u8bf7\u5148\u9009\u62e9\u6b66\u5c06\u5361\u8f93\u5165\u89d2\u8272\u540d\u79f0\u540e\u518d\u5f00\u59cb\u6e38\u620f\uff01";
			}
			else
			{
				if(createName.equals(""))
				{
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo ="\u8bf7\u8f93\u5165\u89d2\u8272\u540d\u79f0\u540e\u518d\u5f00\u59cb\u6e38\u620f\uff01";
				}
				else
				{
					igMainGame.ogMember.ogmName = createName;
					igMainGame.ogMember.ogmType = (byte)curSelectPlayer;
					igMainGame.gameSendCmd(3334, true);
				}

			}
		}
	}
	private void keyInCreateRolePressed(int x, int y) {

	}
	private void KeyInCreateRoleDragged(int x,int y)
	{

	}

	/**
	 * Draws the info panel for card face and its talent skills, 86 px apart. The (byte) cast is
	 * needed because the table is keyed by Byte, and every card needs a skill list.
	 */
	private void drawRoleInfo(int face) {
		graphics.drawImage(imgRoleDirBack, roleInfoPosition[face][0], roleInfoPosition[face][1], 20, 190);
		igMainCanvas.newCutString.drawRowText(graphics, roleInfoDir[face], 18,roleInfoPosition[face][0] + 10, roleInfoPosition[face][1] + 10,rdw - 20, rdh, 20, 0xffffff ,0);
		graphics.drawDepictRimFont("\u5929\u8d4b\u6280\u80fd:", roleInfoPosition[face][0]+10, roleInfoPosition[face][1] + 190, 0, 0xffffff, 18, 20);

		int skx= roleInfoPosition[face][0] + 40,sky= roleInfoPosition[face][1] + 220,skws=86;
		Vector<Skill> playerTianfuSkill = allPlayerTianFuSkillInfo.get((byte)face);
		for(int i=0;i<playerTianfuSkill.size();i++){
			Skill skill = playerTianfuSkill.get(i);
			igMainCanvas.drawGoodsIcon(graphics, skill.ImageID,skx+skws*i, sky, 17);
			graphics.drawDepictRimFont(skill.EquipName, skx+skws*i, sky + 40, 0, 0xffffff, 18,17);
		}
		// A skill dialog opened by keyInCreateRole draws here, and its close button resets the
		// dialog flags.
		if (igMainCanvas.isShowDialog){
			igMainCanvas.dialogView.drawDialogBJ(graphics, ScreenWidth / 2,
					ScreenHeight / 10, -1 , 400, 1);
			if(igMainCanvas.dialogCloseBn.isClickEffectEnd()){
				igMainCanvas.dialogCloseBn.clickFinish();
				igMainCanvas.dialogView.isMove = false;
				igMainCanvas.isShowDialog = false;
				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.renwu_chaNum = 0;
			}
		}
	}


    /**
     * Handles a release on the creation screen while no dialog is open. A skill slot of the
     * expanded card opens that skill's dialog, a settled card becomes the selection, the name box
     * opens the editor, and the start button begins its click effect.
     */
    private void keyInCreateRole(int keyX, int keyY) {
        if (!igMainCanvas.isShowDialog) {
            int skX, skY, skMax, skGap, ox;
            if (curSelectPlayer >= 0 && playerCardScale >= 0.3f) {
                // 武将展开 + 技能按钮
                skX = roleInfoPosition[curSelectPlayer][0] + 40;
                skY = roleInfoPosition[curSelectPlayer][1] + 220;
                skMax = 3;
                skGap = 86;
                ox = 25;
                Vector<Skill> playerTianfuSkill = allPlayerTianFuSkillInfo.get((byte) curSelectPlayer);
                // 展开状态下技能
                for (int i = 0; i < skMax; i++) {
                    // Skill hit boxes are 50 by 50, shifted 25 px left of the drawn centre. Three
                    // slots are tested, so each card needs at least three skills listed.
                    if (MainCanvas.isClick(keyX, keyY, skX + skGap * i - ox, skY, 50, 50)) {
                        Skill skill = playerTianfuSkill.get(i);
                        skill.dialogType = 0;
                        igMainCanvas.isGoods_OK = 222;
                        igMainCanvas.isGoodsImg_OK = skill.ImageID;

                        igMainCanvas.dialogView.dialogSkill = skill;
                        igMainCanvas.dialogView.str = skill.EquipDescribe;
                        igMainCanvas.isShowDialog = true;
                        return;
                    }
                }
            }

            // 武将卡
            for (int i = 0; i < btnPlayerCard.length; i++) {
                // Only cards in state 4 (settled) can be chosen. The start button's state follows
                // whether a name has already been entered.
                if (playerCardPos[i][5] == 4) {
                    if (btnPlayerCard[i].isClickButton(keyX, keyY, (byte) 0x00)) {
                        curSelectPlayer = i;
                        playerCardScale = 0.0f;
                        if (!createName.equals("")) {
                            btnStartGame.setButtonState(3);
                        } else {
                            btnStartGame.setButtonState(0);
                        }
                    }
                }
            }


            // 玩家名字 文本框
            if (MainCanvas.isClick(keyX, keyY, 274, 372, 320, 100)) {
                if (curSelectPlayer == -1) {
                    igMainCanvas.isTiShi = 2;
                    MainGame.gameInfo = "\u8bf7\u5148\u9009\u62e9\u6b66\u5c06\u5361\uff01";
                } else {
                    // The edit result comes back through doFinishEdit, which checks the name and
                    // sets the start button state.
                    MIDlet.mainEditText.startEdit(6, this);
                    MIDlet.mainEditText.setString(createName);
                }
            }
            // 开始游戏
            btnStartGame.isClickButton(keyX, keyY, (byte) 0x00);
        } else {

            if (igMainCanvas.dialogCloseBn.isClickButton(keyX, keyY, (byte) 0)) {

            }
        }

    }

    //播放剧情
    private void drawPlot(Graphics g) {
        // 保存原来颜色
        int preColor = g.getColor();
        // 深色底
        g.setColor(0x000e0e20);
        g.fillRect(0, 0, ScreenWidth, ScreenHeight);
        // 播放fade out动画
        g.drawAlphaImage(imgPlotBG[2], 0, 0, plotBg2Alpha, Graphics.TOP | Graphics.LEFT);
        g.drawAlphaImage(imgPlotBG[1], 0, 0, plotBg1Alpha, Graphics.TOP | Graphics.LEFT);
        g.drawAlphaImage(imgPlotBG[0], 0, 0, plotBg0Alpha, Graphics.TOP | Graphics.LEFT);
        // logo
        g.drawImage(imgLogoSmall, 0, ScreenHeight - 15, Graphics.BOTTOM | Graphics.LEFT);
        // 跳过按钮
        btnPlotSkip.draw(g, ScreenWidth - 70, ScreenHeight - 35);
        // 两边的阴影
        // 左侧（镜像）
        g.drawRegion(imgPlotRim,
                0, 0, imgPlotRim.getWidth(), imgPlotRim.getHeight(),
                2, 153, ScreenHeight - 104, 3);
        g.drawImage(imgPlotRim, ScreenWidth - 153, ScreenHeight - 104, 3);
        // Holds 50 frames, fades background 0 by 15 per frame (17 frames), holds 50 more, then
        // fades background 1. State 4 keeps the last image.
        switch (plotState) {
            case 0:
                plotCount++;
                if (plotCount >= 50) {
                    plotCount = 0;
                    plotState = 1;
                }
                break;
            case 1:

                plotBg0Alpha -= 15;
                if (plotBg0Alpha <= 0) {
                    plotBg0Alpha = 0;
                    plotCount = 0;
                    plotState = 2;
                }
                break;
            case 2:
                plotCount++;
                if (plotCount >= 50) {
                    plotCount = 0;
                    plotState = 3;
                }
                break;
            case 3:
                plotBg1Alpha -= 15;
                if (plotBg1Alpha <= 0) {
                    plotBg1Alpha = 0;
                    plotCount = 0;
                    plotState = 4;
                }
                break;
        }

        // 画剧情文字 - 单独处理，从下向上挪动文字
        g.setClip(170, 300, 460, 180);
        // The text rises 2 px per frame inside a clip. drawRowText returns the row count, which
        // the end test uses.
        plotStrRollOffY += 2;
        // 逐行绘制剧情文字，返回行数
        int count = igMainCanvas.cutString.drawRowText(g, plotStr, null,
                ScreenWidth / 2 - 160, ScreenHeight - plotStrRollOffY, 320,
                2000, false, false, 0x162345, 0x00aeef);
        g.setClip(0, 0, ScreenWidth, ScreenHeight);
        // Ends when the scroll passes five rows beyond the text; 12 rows end at 340 px, after 170
        // frames. Both this end and the skip button request 3331 and free the plot images.
        if (plotStrRollOffY >= (count + 5) * 20) {
            igMainGame.gameSendCmd(3331, true);
            clearPlotRes();
        } else {
            if (btnPlotSkip.isClickEffectEnd()) {
                // 回复原先按键的大小
                btnPlotSkip.clickFinish();
                // 剧情结束
                igMainGame.gameSendCmd(3331, true);
                clearPlotRes();
            }

            // 恢复原来颜色
            g.setColor(preColor);
        }


    }

    /**
     * Frees the plot images and resets the state, counters and opacity, so a later plot starts
     * again from the first image.
     */
    private void clearPlotRes() {
        if (imgPlotBG != null) {
            for (int i = 0; i < 3; i++) {
                imgPlotBG[i].destroyImage();
            }
            imgPlotBG = null;
        }

        imgLogoSmall.destroyImage();

        imgPlotRim.destroyImage();
        btnPlotSkip = null;

        plotState = 0;
        plotCount = 0;
        plotStrRollOffY = 0;
        plotBg0Alpha = 255;    // 背景透明度
        plotBg1Alpha = 255;
        plotBg2Alpha = 255;
    }

    /**
     * Cooking reply. Status 0 asks for a fresh kitchen with 7300; otherwise it reads the error
     * text and shows it.
     */
    public void cmd7301(DataInputStream dataInputStream) throws IOException {
        igMainGame.netStatus = dataInputStream.readByte();
        if (igMainGame.netStatus == 0) {
            igMainGame.gameSendCmd(7300, false);
        } else {
            igMainCanvas.isTiShi = 2;
            MainGame.gameInfo = dataInputStream.readUTF();
        }
    }

    // 编号7300 得到厨房数据
    public void cmd7300(DataInputStream dataInputStream) throws IOException {
        // Reads the kitchen data in the order the server sends it: the status byte, the bag foods,
        // then the recipes with their ingredients, so the reads must stay in this order. On
        // success it rebuilds both lists and their buttons and switches to play status 88. On
        // failure it reads and shows an error text.
        igMainGame.netStatus = dataInputStream.readByte();
        if (igMainGame.netStatus == 0) {
            // 背包食物
            int count = dataInputStream.readInt();
            // More than six foods makes the bag scroll 65 px per extra row, so nine foods give
            // 195. Six or fewer reset the scroll and keep six placeholder rows.
            if (count > 6) {
                eBagGoodsNumber = count;
                eBagContentCount = (int) (Math.ceil(count - 6) * baggoodhs);
            } else {
                eBagMovey = 0;
                eBagContentCount = 0;
                eBagGoodsNumber = 6;
            }
            eFoodInfoBagDatas.removeAllElements();
            for (int i = 0; i < count; i++) {
                Goods food = new Goods();
                food.EquipUID = dataInputStream.readInt();
                food.EquipName = dataInputStream.readUTF();
                food.ImageID = dataInputStream.readUTF();
                GameIcon.addGoodsIcon(food.ImageID);
                food.EquipIndex = dataInputStream.readShort();
                food.EquipNewBagIndex = i;
                food.EquipNum = dataInputStream.readInt();
                food.EquipDescribe = dataInputStream.readUTF();
                food.addExp = dataInputStream.readInt();
                food.isFirstCooking = dataInputStream.readByte();
                // 滚动到首次烹饪得到的食物
                if (food.isFirstCooking == 1) {
                    if (i > 8) {
                        if (i == count - 1) {
                            if (i > 5) {
                                eBagMovey = -(i - 5) * baggoodhs;
                            } else {
                                eBagMovey = 0;
                            }
                        } else if (i > 5) {
                            eBagMovey = -(i - 3) * baggoodhs;
                        } else {
                            eBagMovey = 0;
                        }
                    } else if (i > 5) {
                        eBagMovey = -(i - 5) * baggoodhs;
                    } else {
                        eBagMovey = 0;
                    }
                }
                eFoodInfoBagDatas.add(food);
            }
            // 食谱
            int eRecipeseCount = dataInputStream.readInt();
            log.i("\u98df\u8c31\u7684\u6570\u91cf", "========>>>>>" + eRecipeseCount);
            // More than five recipes scroll by one row per two extra recipes, rounded up; eight
            // recipes give ceil(1.5) = 2 rows, or 118 px.
            if (eRecipeseCount > 5) {
                eRoomContentCount = (int) (Math.ceil((eRecipeseCount - 5) / 2.0) * roomgoodhs);
                eRoomGoodsNumber = eRecipeseCount;
            } else {
                eRoomMovey = 0;
                eRoomContentCount = 0;
                eRoomGoodsNumber = 5;
            }
            eRecipesDatas.removeAllElements();
            for (int i = 0; i < eRecipeseCount; i++) {
                Goods foods = new Goods();
                foods.EquipUID = dataInputStream.readInt();
                foods.EquipName = dataInputStream.readUTF();
                foods.ImageID = dataInputStream.readUTF();
                GameIcon.addGoodsIcon(foods.ImageID);
                foods.EquipNewBagIndex = i;
                foods.EquipDescribe = dataInputStream.readUTF();
                foods.addExp = dataInputStream.readInt();
                // 所需食材
                int eIngredientsCount = dataInputStream.readInt();
                foods.eIngredientsDatas.removeAllElements();
                for (int j = 0; j < eIngredientsCount; j++) {
                    Goods food = new Goods();
                    food.EquipName = dataInputStream.readUTF();
                    food.ImageID = dataInputStream.readUTF();
                    GameIcon.addGoodsIcon(food.ImageID);
                    food.EquipNum = dataInputStream.readInt();
                    food.eCountNum = dataInputStream.readInt();
                    foods.eIngredientsDatas.add(food);
                }
                foods.eIsCooking = dataInputStream.readByte();
                foods.isNew = dataInputStream.readByte();
                foods.EquipNum = dataInputStream.readInt();
                eRecipesDatas.addElement(foods);
            }
            // Loads the kitchen images, if needed, before the buttons below use them.
            igMainCanvas.gameMenu.initDiningRoomRes();
            // 烹饪按钮，不可烹饪的变暗
            eDiningEpengRenBns = null;
            eDiningEpengRenBns = new Button[eRecipeseCount];
            for (int i = 0; i < eRecipeseCount; i++) {
                eDiningEpengRenBns[i] = new Button(eDiningEpengRen, 0);
                if (eRecipesDatas.get(i).eIsCooking == 1) {
                    eDiningEpengRenBns[i].setAlpha(100);
                } else {
                    eDiningEpengRenBns[i].setAlpha(30);
                }
            }
            // 享用按钮
            Button[] eDiningTempXiangYongBns = new Button[count];
            for (int i = 0; i < count; i++) {
                eDiningTempXiangYongBns[i] = new Button(eDiningExiangYong, 0);
            }
            eDiningExiangYongBns = eDiningTempXiangYongBns;
            igMainCanvas.GAME_PLAY_status = 88;
            eFirstCookingTime = 0;
            return;
        }
        igMainCanvas.isTiShi = 2;
        MainGame.gameInfo = dataInputStream.readUTF();
    }

    // 加载厨房资源
    public void initDiningRoomRes() {
        // Loads the kitchen images once, keyed on the bag background, and starts the bar animation
        // from the member's current experience and level. clearDiningRoomRes must run before
        // another load takes effect.
        if (Image.isEmpty(eDiningBagBackPic)) {
            eDiningBagBackPic = Image.createPanelImg("bg_1.png", bagbgw, bagbgh);
            eDiningBagInfoPic = Image.createPanelImg("bg_2.png", baginfow, baginfoh);
            eDiningRoomBackPic = Image.createPanelImg("bg_1.png", roombgw, roombgh);
            eDiningRoomInfoPic = Image.createPanelImg("bg_2.png", roominfow, roominfoh);
            eDiningRoomLogo = InitIMG.createImage("/dining_caitingpic.png");
            eDiningGoodsK = InitIMG.createImage("/dining_goodskuang.png");
            eDiningHuodePengren = InitIMG.createImage("/dining_huodepengren.png");
            eDiningShiyongBn = new Button(Image.createImage("/dining_allshiyong.png"), 0);
            eDiningMyFood = InitIMG.createImage("/dining_wodeshipinzi.png");
            eDiningPidai = InitIMG.createImage("/pidai.png");
            eDiningCloseBn = new Button(igMainCanvas.imgClose, 0);
            eDiningRoomDialogBackPic = Image.createPanelImg("bg_3.png", roomdialogbgw, roomdialogbgh);
            eDiningBagDialogBackpic = Image.createPanelImg("bg_3.png", bagdialogbgw, bagdialogbgh);
            eDiningDialogCloseBn = new Button(igMainCanvas.imgClose, 0);
            eDiningNormalDialogBackpic = Image.createPanelImg("bg_3.png", normaldialogbgw, normaldialogbgh);
            eDiningRoleBackPic = Image.createPanelImg("bg_3.png", 368, 110);
            eDiningNiceFoodList = InitIMG.createImage("/diningnicefoodlist.png");
            eDiningExpBar = InitIMG.createImage("/diningexpbar.png");
            eDiningExpBarBack = InitIMG.createImage("/diningexpbarback.png");
            eDiningEffctNum = InitIMG.createImage("/diningexpeffectnum.png");
            eDiningExpNum = InitIMG.createImage("/diningexpnum.png");
            eDiningExpNumBack = InitIMG.createImage("/diningexpnumback.png");
            eDiningRoleLevelBack = InitIMG.createImage("/wuqi_dengji.png");
            eDiningFoodNew = InitIMG.createImage("/diningfoodnew.png");
            eDiningPenRen = InitIMG.createImage("/dining_allpengrenbn.png");
            eDiningPenRenHui = InitIMG.createImage("/diningpengrenhui.png");
            eDiningPengrenBn = new Button(InitIMG.createImage("/dining_allpengrenbn.png"), 0);
            eDiningRoleExp = InitIMG.createImage("/ediningexp.png");
            eDiningEpengRen = InitIMG.createImage("/ediningpengren.png");
            eDiningExiangYong = InitIMG.createImage("/ediningxiangyong.png");
            igMainCanvas.initMenuItemEffectData(410);
            igMainCanvas.initOpposeMenuItemEffectData(383);
            // 经验条
            eCurrentExp = (int) igMainGame.ogMember.expMin;
            eCountExp = (int) igMainGame.ogMember.expUpgradeNeed;
            eRoleLevel = igMainGame.ogMember.ogmLevel;
            // Initial fill width; 30 of 120 on a 160 px bar gives 40 px.
            eAddChangeBeforWidth = (int) ((float) eCurrentExp / eCountExp * eDiningExpBar.getWidth());
            eAddExpOffsetNumber = 0;
            eRoomMovey = 0;
            eBagMovey = 0;
        }
    }

    // 释放厨房资源
    public void clearDiningRoomRes() {
        // Frees what initDiningRoomRes loaded. The close button's listener calls it when leaving
        // play status 88.
        eDiningBagBackPic.destroyImage();
        eDiningBagInfoPic.destroyImage();
        eDiningRoomBackPic.destroyImage();
        eDiningRoomInfoPic.destroyImage();
        eDiningRoomLogo.destroyImage();
        eDiningGoodsK.destroyImage();
        eDiningHuodePengren.destroyImage();
        eDiningPengrenBn = null;
        eDiningShiyongBn.destroyImage();
        eDiningShiyongBn = null;
        eDiningMyFood.destroyImage();
        eDiningPidai.destroyImage();
        eDiningCloseBn = null;
        eDiningRoomDialogBackPic.destroyImage();
        eDiningBagDialogBackpic.destroyImage();
        eDiningDialogCloseBn = null;
        eDiningNormalDialogBackpic.destroyImage();
        eDiningRoleBackPic.destroyImage();
        eDiningNiceFoodList.destroyImage();
        eDiningExpBar.destroyImage();
        eDiningExpBarBack.destroyImage();
        eDiningEffctNum.destroyImage();
        eDiningExpNum.destroyImage();
        eDiningExpNumBack.destroyImage();
        eDiningRoleLevelBack.destroyImage();
        eDiningFoodNew.destroyImage();
        eDiningPenRen.destroyImage();
        eDiningPenRenHui.destroyImage();
        eDiningRoleExp.destroyImage();
        eDiningEpengRen.destroyImage();
        eDiningExiangYong.destroyImage();
        eDiningEpengRenBns = null;
        eDiningExiangYongBns = null;
    }

	/**
	 * 绘制上等级的效果
	 * 
	 * @param g
	 */
	private void drawDiningUpLevelEffect(Graphics g) {
		// Animates the bar from the shown experience to the member's. After a level change it
		// fills to the end, then restarts at 0 with the new total; otherwise it grows to expMin.
		// Each frame's pixel step is the gap's share of the level times 80, at least 5. Shown 30
		// of 120 with a real 90 gives a gap of 60 and a step of 40 px.
		igMainCanvas.drawShuZiMoreSign(
				g,
				eDiningEffctNum,
				eCurrentExp + "/" + eCountExp,
				243
						- (eCurrentExp + "/" + eCountExp).length()
						* eDiningEffctNum.getWidth() / 12 / 2
						+ igMainCanvas.getOpposeMenu_x(), 54,
				eDiningEffctNum.getWidth() / 12, eDiningEffctNum.getHeight(), 0);
		g.setClip(106 + igMainCanvas.getOpposeMenu_x(), 81,
				eAddChangeBeforWidth + eAddExpOffsetNumber, 18);
		g.drawImage(eDiningExpBar, 106 + igMainCanvas.getOpposeMenu_x(), 81,
				Graphics.LEFT | Graphics.TOP);
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		// Held while a dialog is open, so the bar starts moving once the dialog closes.
		if ((eCurrentExp != (int) igMainGame.ogMember.expMin
				|| eCountExp != (int) igMainGame.ogMember.expUpgradeNeed || eRoleLevel != igMainGame.ogMember.ogmLevel)
				&& !eDiningRoomShowDialog) {
			// The "+N" value is computed once, when the effect starts. After a level change it is
			// the new expMin plus what remained of the old level, and a zero gain is shown as the
			// new level's total.
			if (eDiningEffectNumber == 0 && eDiningEffectFlag) {
				if (eRoleLevel != igMainGame.ogMember.ogmLevel) {
					eDiningEffectNumber = (int) igMainGame.ogMember.expMin
							+ (eCountExp - eCurrentExp);
				} else
					eDiningEffectNumber = (int) igMainGame.ogMember.expMin
							- eCurrentExp;

				if (eDiningEffectNumber == 0) {
					eDiningEffectNumber = (int) igMainGame.ogMember.expUpgradeNeed;
				}
			}
			if (eRoleLevel != igMainGame.ogMember.ogmLevel) {
				eAddExpNumberCount = (int) igMainGame.ogMember.expUpgradeNeed
						- eCurrentExp;

				int tempNumber = (int) ((float) eAddExpNumberCount
						/ eCountExp * eAddExpOffsetBase);

				eAddExpWidthOffsetCount = (int) ((float) eAddExpNumberCount
						/ eCountExp * eDiningExpBar.getWidth());

				eAddChangeBeforWidth = (int) ((float) eCurrentExp / eCountExp * eDiningExpBar
						.getWidth());
				if (tempNumber <= 5) {
					tempNumber = 5;
				}
				eAddExpOffsetNumber += tempNumber;
				if (eAddExpWidthOffsetCount / tempNumber > 0) {
					if (eAddExpNumberCount
							/ (eAddExpWidthOffsetCount / tempNumber) > 0) {
						if (eAddExpNumberCount
								/ (eAddExpWidthOffsetCount / tempNumber) > 0)
							eCurrentExp += eAddExpNumberCount
									/ (eAddExpNumberCount
											/ (eAddExpWidthOffsetCount / tempNumber));
					} else {
						eCurrentExp = (int) igMainGame.ogMember.expUpgradeNeed;
					}
				}
				if (eAddExpOffsetNumber >= eAddExpWidthOffsetCount) {
					eCurrentExp = 0;
					eAddExpOffsetNumber = 0;
					eRoleLevel = igMainGame.ogMember.ogmLevel;
					eCountExp = (int) igMainGame.ogMember.expUpgradeNeed;
					eAddChangeBeforWidth = (int) ((float) eCurrentExp
							/ eCountExp * eDiningExpBar.getWidth());
				}
			} else {
				eAddExpNumberCount = (int) igMainGame.ogMember.expMin
						- eCurrentExp;
				int tempNumber = (int) ((float) eAddExpNumberCount / eCountExp * eAddExpOffsetBase);

				eAddExpWidthOffsetCount = (int) ((float) eAddExpNumberCount
						/ eCountExp * eDiningExpBar.getWidth());

				eAddChangeBeforWidth = (int) ((float) eCurrentExp / eCountExp * eDiningExpBar
						.getWidth());
				if (tempNumber <= 5) {
					tempNumber = 5;
				}
				eAddExpOffsetNumber += tempNumber;
				if (eAddExpWidthOffsetCount / tempNumber > 0) {
					if (eAddExpNumberCount
							/ (eAddExpWidthOffsetCount / tempNumber) > 0) {
						if (eAddExpNumberCount
								/ (eAddExpWidthOffsetCount / tempNumber) > 0)
							eCurrentExp += eAddExpNumberCount
									/ (eAddExpNumberCount
											/ (eAddExpWidthOffsetCount / tempNumber));
					} else {
						eCurrentExp = (int) igMainGame.ogMember.expUpgradeNeed;
					}
				}
				if (eAddExpOffsetNumber >= eAddExpWidthOffsetCount) {
					eAddExpOffsetNumber = 0;
					eCurrentExp = (int) igMainGame.ogMember.expMin;
					eAddChangeBeforWidth = (int) ((float) eCurrentExp
							/ eCountExp * eDiningExpBar.getWidth());
				}
			}
		}
		// 获得经验值效果
		if (eDiningEffectNumber != 0 && eDiningEffectFlag) {
			eDiningFrame++;
			if (eDiningFrame <= 10) {
				igMainCanvas.drawShuZi_suo(
						g,
						eDiningEffctNum,
						"+" + eDiningEffectNumber,
						360
								- ("+" + eDiningEffectNumber).length()
								* eDiningEffctNum.getWidth() / 12,
						82 - eDiningFrame * 3, eDiningEffctNum.getWidth() / 12,
						eDiningEffctNum.getHeight(), 0);
			} else {
				eDiningEffectFlag = false;
				eDiningEffectNumber = 0;
				eDiningFrame = 0;
			}
		}
	}

	/**
	 * Draws the kitchen. The recipe panel slides in from the opposite side once the bag panel's
	 * slide has ended. Then come both lists with their placeholder rows, the new-food zoom and the
	 * dialog; the finished button clicks are checked last.
	 */
	public void drawDiningRoom(Graphics g) {
		Font temp = g.getFont();
		int oldColor = g.getColor();
		igMainCanvas.drawTransparentBJ(g);
		igMainCanvas.changeMenu_x();
		// 菜单移入特效结束后绘制菜谱界面
		if (!igMainCanvas.getMenuEffectState()) {
			igMainCanvas.changeOpposeMenu_x();
			// 绘制背景
			g.drawImage(eDiningRoomBackPic,
					roombgx + igMainCanvas.getOpposeMenu_x(), roombgy,
					Graphics.LEFT | Graphics.TOP);
			g.drawImage(eDiningRoomInfoPic, roominfox
					+ igMainCanvas.getOpposeMenu_x(), roominfoy,
					Graphics.LEFT | Graphics.TOP);

			g.drawImage(eDiningRoleBackPic, 13 + igMainCanvas.getOpposeMenu_x(),
					7, Graphics.LEFT | Graphics.TOP);
			g.drawImage(
					igMainCanvas.gamePlaying.imgPlayerListHeads
							.get(igMainGame.ogMember.ogmHead),
					24 + igMainCanvas.getOpposeMenu_x(), 20, Graphics.LEFT
							| Graphics.TOP);
			g.fillRoundRect(103 + igMainCanvas.getOpposeMenu_x(), 25, 167, 22,
					12, 12, 0, 30);

			igMainCanvas.newCutString.drawRowText(g, igMainGame.ogMember.ogmName,
					15, 186 + igMainCanvas.getOpposeMenu_x(),
					36, 300, 50, Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0);
			// 绘制经验条
			g.drawImage(eDiningExpNumBack, 103 + igMainCanvas.getOpposeMenu_x(),
					52, Graphics.LEFT | Graphics.TOP);
			g.drawImage(eDiningRoleExp, 107 + igMainCanvas.getOpposeMenu_x(),
					62, Graphics.LEFT | Graphics.VCENTER);
			g.drawImage(eDiningExpBarBack,
					103 + igMainCanvas.getOpposeMenu_x(), 77, Graphics.LEFT
							| Graphics.TOP);

			// 绘制人物等级
			g.drawImage(eDiningRoleLevelBack, 278
					+ igMainCanvas.getOpposeMenu_x(), 21, Graphics.LEFT
					| Graphics.TOP);
			igMainCanvas.drawShuZi_suo(g, igMainCanvas.imgLevelShuZi, ""
					+ eRoleLevel, 316 + igMainCanvas.getOpposeMenu_x(), 23,
					igMainCanvas.imgLevelShuZi.getWidth() / 10,
					igMainCanvas.imgLevelShuZi.getHeight(), 5);
			drawDiningUpLevelEffect(g);

			// 绘制菜谱信息
			g.drawImage(eDiningRoomLogo, 48 + roombgx
					+ igMainCanvas.getOpposeMenu_x(), 15 + roombgy,
					Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(eDiningNiceFoodList, 184 + roombgx
					+ igMainCanvas.getOpposeMenu_x(), 15 + roombgy,
					Graphics.HCENTER | Graphics.VCENTER);
			// 绘制菜谱格子
			g.setClip(roomgoodx + igMainCanvas.getOpposeMenu_x(), roomgoody,
					roomgoodws * 2, roomgoodhs * 5 - 7);
			// baggoodw is shared: 225 for recipe rows, 245 for bag rows and 158 in the cooking
			// dialog. The tap tests in eDiningRoomPointerReleased use whatever value the last draw
			// left.
			baggoodw = 225;
			for (int i = 0; i < eRoomGoodsNumber; i++) {
				if (i < eRecipesDatas.size()) {
					g.drawColorKuang(0x6e4e4f, 0x84614d, roomgoodx
							+ igMainCanvas.getOpposeMenu_x(), roomgoody
							+ roomgoodhs * i + 7 + eRoomMovey, baggoodw,
							baggoodh, 15, 15, 2);
					g.drawColorKuang(0xc7b390, 0x4b3025, roomgoodx
							+ igMainCanvas.getOpposeMenu_x(),
							roomgoody + roomgoodhs * i + eRoomMovey, baggoodk,
							baggoodk, 12, 12, 2);
				} else {
					g.drawColorKuang(0x6e4e4f, 0x402d37, roomgoodx
							+ igMainCanvas.getOpposeMenu_x(), roomgoody
							+ roomgoodhs * i + 7 + eRoomMovey, baggoodw,
							baggoodh, 15, 15, 2);
					g.drawColorKuang(0x69442f, 0x4b3025, roomgoodx
							+ igMainCanvas.getOpposeMenu_x(),
							roomgoody + roomgoodhs * i + eRoomMovey, baggoodk,
							baggoodk, 12, 12, 2);
				}

			}
			if (eRecipesDatas.size() > 0) {
				for (int i = 0; i < eRecipesDatas.size(); i++) {
					Goods goods = eRecipesDatas.get(i);
					// 绘制物品的图片
					igMainCanvas.drawGoodsIcon(
							g,
							goods.ImageID,
							roomgoodx + 26 + igMainCanvas.getOpposeMenu_x(),
							roomgoody + roomgoodhs * i + 26 + eRoomMovey,
							Graphics.HCENTER | Graphics.VCENTER,
							goods.eIsCooking == 1 ? 0xff : 60);

					g.getFont().setSize(16);
					// 绘制物品的名字
					igMainCanvas.newCutString
							.drawRowText(
									g,
									goods.EquipName,
									g.getFont(),
									roomgoodx + 105
											+ igMainCanvas
													.getOpposeMenu_x(),
									roomgoody + roomgoodhs * i + 26
											+ eRoomMovey, 200, 100,
									Graphics.HCENTER |Graphics.VCENTER,
									0xffffff, 0);
					if (goods.isNew == 1) {
						g.drawImage(eDiningFoodNew,
								roomgoodx + 44 + igMainCanvas.getOpposeMenu_x(),
								roomgoody + roomgoodhs * i + eRoomMovey + 7,
								Graphics.HCENTER | Graphics.VCENTER);
					}
					if (goods.EquipNum > 0) {
						g.drawDepictRimFont(goods.EquipNum + "", roomgoodx + 50
								+ igMainCanvas.getOpposeMenu_x(), roomgoody
								+ roomgoodhs * i + 50 + eRoomMovey,
								0, 0xffffff,
								18, 40);

					}
					g.drawImage(eDiningRoleExp,
							roomgoodx + 157 + igMainCanvas.getOpposeMenu_x(),
							roomgoody + roomgoodhs * i + 7 + eRoomMovey,
							Graphics.HCENTER | Graphics.VCENTER);

					g.drawDepictRimFont("+" + goods.addExp, roomgoodx + 157
							+ igMainCanvas.getOpposeMenu_x(), roomgoody
							+ roomgoodhs * i + 26 + eRoomMovey,
							0, 0xffffff,
							18, 6);
					// Button i matches recipe i because cmd7300 builds both from the same count.
					if (eDiningEpengRenBns != null
							&& eDiningEpengRenBns[i] != null) {
						eDiningEpengRenBns[i]
								.draw(g, roomgoodx + 273
										+ igMainCanvas.getOpposeMenu_x(),
										roomgoody + roomgoodhs * i + 27
												+ eRoomMovey);
					}
				}
			}
			g.setClip(0, 0, ScreenWidth, ScreenHeight);
			igMainCanvas.drawScrollBar(g, 354 + roombgx
					+ igMainCanvas.getOpposeMenu_x(), 38 + roombgy, 266,
					eRoomContentCount, -eRoomMovey);
		}
		// 上面绘制菜谱信息
		// 绘制背景
		g.drawImage(eDiningBagBackPic, bagbgx + igMainCanvas.getMenu_x(),
				bagbgy, Graphics.LEFT | Graphics.TOP);

		g.drawImage(eDiningBagInfoPic, baginfox + igMainCanvas.getMenu_x(),
				baginfoy, Graphics.LEFT | Graphics.TOP);
		// 绘制 关闭按钮
		eDiningCloseBn.draw(g, eCloseBnx + igMainCanvas.getMenu_x(), eCloseBny);
		g.drawImage(eDiningMyFood, bagbgx + 201 + igMainCanvas.getMenu_x(),
				bagbgy + 26, Graphics.HCENTER | Graphics.VCENTER);
		g.setClip(baggoodx + igMainCanvas.getMenu_x(), baggoody, baggoodws * 2,
				baggoodhs * 6 - 13);
		baggoodw = 245;
		for (int i = 0; i < eBagGoodsNumber; i++) {
			if (i < eFoodInfoBagDatas.size()) {
				g.drawColorKuang(0x6e4e4f, 0x84614d, baggoodx
						+ igMainCanvas.getMenu_x(), baggoody + baggoodhs * i
						+ 7 + eBagMovey, baggoodw, baggoodh, 15, 15, 2);
				g.drawColorKuang(0xc7b390, 0x4b3025, baggoodx
						+ igMainCanvas.getMenu_x(),
						baggoody + baggoodhs * i + eBagMovey, baggoodk,
						baggoodk, 12, 12, 2);
			} else {
				g.drawColorKuang(0x6e4e4f, 0x402d37, baggoodx
						+ igMainCanvas.getMenu_x(), baggoody + baggoodhs * i
						+ 7 + eBagMovey, baggoodw, baggoodh, 15, 15, 2);
				g.drawColorKuang(0x69442f, 0x4b3025, baggoodx
						+ igMainCanvas.getMenu_x(),
						baggoody + baggoodhs * i + eBagMovey, baggoodk,
						baggoodk, 12, 12, 2);
			}

		}
		if (eFoodInfoBagDatas.size() > 0) {
			for (int i = 0; i < eFoodInfoBagDatas.size(); i++) {
				Goods goods = eFoodInfoBagDatas.get(i);

				// 绘制物品的图片
				igMainCanvas.drawGoodsIcon(g, goods.ImageID, baggoodx + 26
						+ igMainCanvas.getMenu_x(), baggoody + baggoodhs * i
						+ 26 + eBagMovey, Graphics.HCENTER | Graphics.VCENTER);
				if (goods.EquipNum > 0) {
					g.drawDepictRimFont(goods.EquipNum + "", baggoodx + 50
							+ igMainCanvas.getMenu_x(), baggoody + baggoodhs
							* i + 50 + eBagMovey,
							0, 0xffffff,
							18, 40);

				}
				g.getFont().setSize(16);
				// 绘制物品的名字
				igMainCanvas.newCutString.drawRowText(g, goods.EquipName, g
						.getFont(), baggoodx + 105 + igMainCanvas.getMenu_x(),
						baggoody + baggoodhs * i + 26 + eBagMovey, 200, 100,
						Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0);

				g.drawImage(eDiningRoleExp,
						baggoodx + 179 + igMainCanvas.getMenu_x(), baggoody
								+ baggoodhs * i + 7 + eBagMovey, Graphics.HCENTER
								| Graphics.VCENTER);

				g.drawDepictRimFont("+" + goods.addExp, baggoodx + 179
						+ igMainCanvas.getMenu_x(), baggoody + baggoodhs * i
						+ 26 + eBagMovey, 0,
						0xffffff, 18, 6);
				// 绘制相宜的标记
				if (eDiningExiangYongBns != null
						&& i < eDiningExiangYongBns.length
						&& eDiningExiangYongBns[i] != null) {
					eDiningExiangYongBns[i].draw(g, baggoodx + 289
							+ igMainCanvas.getMenu_x(), baggoody + baggoodhs * i
							+ 26 + eBagMovey);
				}
			}
		}
		// 绘制物品第一次制作时图标的缩放效果
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		// Zooms a newly cooked food's icon through eFirstCookingEffect, then clears its flag.
		if (eFoodInfoBagDatas.size() > 0) {
			for (int i = 0; i < eFoodInfoBagDatas.size(); i++) {
				Goods goods = eFoodInfoBagDatas.get(i);
				if (goods.isFirstCooking == 1) {
					g.drawImage(
							ImageUtil.zoomIMG(
									GameIcon.getGoodsIcon(goods.ImageID ),
									eFirstCookingEffect[eFirstCookingTime++]),
							baggoodx + 26 + igMainCanvas.getMenu_x(),
							baggoody + baggoodhs * i + 26 + eBagMovey,
							Graphics.HCENTER | Graphics.VCENTER);
					if(eFirstCookingTime==8){
						eFirstCookingTime=0;
						goods.isFirstCooking=0;
					}
				}
			}
		}
		// 绘制滚动条
		igMainCanvas.drawScrollBar(g, 386 + bagbgx
				+ igMainCanvas.getMenu_x(), 67 + bagbgy, 370, eBagContentCount,
				-eBagMovey);
		// The straps draw only when both panels have finished sliding.
		if (!igMainCanvas.getMenuEffectState()
				&& !igMainCanvas.getMenuOpposeEffectState()) {
			g
					.drawImage(eDiningPidai, 385, 145, Graphics.HCENTER
							| Graphics.VCENTER);
			g
					.drawImage(eDiningPidai, 385, 451, Graphics.HCENTER
							| Graphics.VCENTER);
		}
		// 绘制菜谱和食材加工对话框
		if (eDiningRoomShowDialog && eDiningTempGood != null) {
			drawDiningRoomFoodDialog(g, eDiningTempGood, eDiningType);
		}
		eDiningRoomListenForButton();
		g.setFont(temp);
		g.setColor(oldColor);
	}
  

  /**
   * Draws the dialog for eTempGood over a dimmed screen: type 1 for eating, type 0 for cooking
   * with its ingredients, type 2 for an obtained item. eDiningRoomListenForButton acts on the
   * button clicks.
   */
  public void drawDiningRoomFoodDialog(Graphics g, Goods eTempGood, byte eDiningType) {
    if (eTempGood != null) {
      igMainCanvas.drawTransparentBJ(g, 80); //画透明背景
      switch (eDiningType) {
        case 1: //食用
          //窗口背景图片
          g.drawImage(eDiningBagDialogBackpic, bagdialogbgx, bagdialogbgy, 20);
          //物品框框架
          g.drawImage(eDiningGoodsK, bagdialogbgx + 18, bagdialogbgy + 16, 20);
          //画物品
          igMainCanvas.drawGoodsIcon(g, eTempGood.ImageID, bagdialogbgx + 20, bagdialogbgy + 18,
                                     20);
          //画物品文本 name
          g.getFont().setSize(16);
          igMainCanvas.newCutString.drawRowText(g, eTempGood.EquipName,
                                                g.getFont(),
                                                bagdialogbgx + 140, bagdialogbgy + 41, 200, 50, 3,
                                                0xffffff, 0);
          //画物品文本 details
          g.getFont().setSize(18);
          igMainCanvas.newCutString.drawRowText(g, eTempGood.EquipDescribe,
                                                g.getFont(),
                                                bagdialogbgx + 18, bagdialogbgy + 82, 250, 50, 20,
                                                0xffffff, 0);
          //食用按钮
          eDiningShiyongBn.draw(g, bagdialogbgx + bagdialogbgw / 2, bagdialogbgy + bagdialogbgh - 8);
          //退出按钮
          eDiningDialogCloseBn.draw(g, bagdialogbgx + bagdialogbgw - 18, bagdialogbgy + 18); //退出按钮在背景图片的右上角
          break;
        case 0: //烹饪
          //背景
          g.drawImage(eDiningRoomDialogBackPic, roomdialogbgx, roomdialogbgy, 20);
          //物品框框架
          g.drawImage(eDiningGoodsK, roomdialogbgx + 18, roomdialogbgy + 16, 20);
          //画物品
          igMainCanvas.drawGoodsIcon(g, eTempGood.ImageID, roomdialogbgx + 20, roomdialogbgy + 18,
                                     20);
          //画物品文本 name
          g.getFont().setSize(16);
          igMainCanvas.newCutString.drawRowText(g, eTempGood.EquipName,
                                                g.getFont(),
                                                roomdialogbgx + 140, roomdialogbgy + 41, 200, 50, 3,
                                                0xffffff, 0);
          //画物品文本 details
          g.getFont().setSize(18);
          igMainCanvas.newCutString.drawRowText(g, eTempGood.EquipDescribe,
                                                g.getFont(),
                                                roomdialogbgx + 18, roomdialogbgy + 82, 322, 50, 20,
                                                0xffffff, 0);
          //需求烹饪 需求食材
          g.drawDepictRimFont("烹饪需要:", roomdialogbgx + 18, roomdialogbgy + 257,
                              0, 0xffde03, 18, 20);
          baggoodw = 158;
          //首先要画出食材的框框
          for (int i = 0; i < 4; i++) {
            g.drawColorKuang(0x6e4e4f, 0x84614d, roomdialogbgx + 16 + 162 * (i % 2),
                             roomdialogbgy + 287 + 59 * (i / 2) + 7, baggoodw,
                             baggoodh, 15, 15, 2);
            g.drawColorKuang(0xc7b390, 0x4b3025, roomdialogbgx + 16 + 162 * (i % 2),
                             roomdialogbgy + 287 + 59 * (i / 2), baggoodk, baggoodk, 12, 12, 2);
          }
          //开始画 eIngredientsDatas 食材包含的材料
          if (eTempGood.eIngredientsDatas.size() > 0) {
            for (int i = 0; i < eTempGood.eIngredientsDatas.size(); i++) {
              Goods tempGood = eTempGood.eIngredientsDatas.get(i);
              //画物品
              igMainCanvas.drawGoodsIcon(g, tempGood.ImageID,
                                         roomdialogbgx + 18 + 162 * (i % 2),
                                         roomdialogbgy + 289 + 59 * (i / 2), 20);
              //画物品文本
              g.getFont().setSize(16);
              igMainCanvas.newCutString.drawRowText(g, tempGood.EquipName,
                                                    g.getFont(),
                                                    roomdialogbgx + 123 + 162 * (i % 2),
                                                    roomdialogbgy + 313 + 59 * (i / 2), 200, 50, 3, 0xffffff,
                                                    0);
              //画数量
              igMainCanvas.newCutString.drawRowText(g,
                  tempGood.EquipNum + "/" + tempGood.eCountNum,
                  g.getFont(), roomdialogbgx + 42 + 162 * (i % 2),
                  roomdialogbgy + 335 + 59 * (i / 2), 200, 50, 33, 0xffffff,
                  0);
            }
          }

          eDiningPengrenBn.draw(g, roomdialogbgx + roomdialogbgw / 2, roomdialogbgy + roomdialogbgh - 8);
          eDiningDialogCloseBn.draw(g, roomdialogbgx + roomdialogbgw - 18, roomdialogbgy + 18);
          break;
        case 2: //获得烹饪
          //背景
          g.drawImage(eDiningNormalDialogBackpic, normaldialogbgx, normaldialogbgy, 20);
          //获得烹饪的文本
          g.drawImage(eDiningHuodePengren, normaldialogbgx + normaldialogbgw / 2, normaldialogbgy + 7,
                      3);
          //物品框框架
          g.drawColorKuang(0xc7b390, 0x4b3025, normaldialogbgx + normaldialogbgw / 2 - 26,
                           normaldialogbgy + normaldialogbgh / 2 - 36, baggoodk, baggoodk, 12, 12, 2);
          //画物品
          igMainCanvas.drawGoodsIcon(g, eTempGood.ImageID, normaldialogbgx + normaldialogbgw / 2,
                                     normaldialogbgy + normaldialogbgh / 2 - 10,
                                     3);
          //画物品文本 name
          g.getFont().setSize(18);
          igMainCanvas.newCutString.drawRowText(g, eTempGood.EquipName,
                                                g.getFont(),
                                                normaldialogbgx + normaldialogbgw / 2,
                                                normaldialogbgy + normaldialogbgh / 2 + 30, 200, 50, 3,
                                                0xffffff, 0);
          //退出按钮
          eDiningDialogCloseBn.draw(g, normaldialogbgx + normaldialogbgw - 18, normaldialogbgy + 18); //退出按钮在背景图片的右上角
          break;
      }

    }
  }

  /**
   * Records the press y so a drag moves a list by the distance since the last event.
   */
  public void eDiningRoomPointerPressed(int x, int y) {
    eTempy = y;
  }

  /**
   * Scrolls the list under the finger within its content range. Both lists share eTempy as the
   * last position. Nothing scrolls while the menu slide runs.
   */
  public void eDiningRoomPointerDragged(int x, int y) {
    if (!igMainCanvas.getMenuEffectState()) {
      //食用背包 信息
      if (MainCanvas.isClick(x, y, baginfox, baginfoy, baginfow, baginfoh) &&
          eBagContentCount > 0) {
        if (eTempy > y) {
          eBagMovey = eBagMovey - (eTempy - y);
          eTempy = y;
          if (eBagMovey <= -eBagContentCount) {
            eBagMovey = -eBagContentCount;
          }
        }
        if (eTempy < y) {
          eBagMovey = eBagMovey + (y - eTempy);
          eTempy = y;
          if (eBagMovey >= 0) {
            eBagMovey = 0;
          }
        }
      }

      //烹饪菜谱 信息
      if (MainCanvas.isClick(x, y, roominfox, roominfoy, roominfow, roominfoh) &&
          eRoomContentCount > 0) {
        if (eTempy > y) {
          eRoomMovey = eRoomMovey - (eTempy - y);
          eTempy = y;
          if (eRoomMovey <= -eRoomContentCount) {
            eRoomMovey = -eRoomContentCount;
          }
        }
        if (eTempy < y) {
          eRoomMovey = eRoomMovey + (y - eTempy);
          eTempy = y;
          if (eRoomMovey >= 0) {
            eRoomMovey = 0;
          }
        }
      }
    }
  }

  //绘制兑换码
  public void drawDuihuan(Graphics g) {
    // Draws the code entry. Confirm sends 9400 and cancel closes. doFinishEdit's default branch
    // fills DuiHuanMa while this popup shows.
    igMainCanvas.drawTransparentBJ(g, 120); //画一个半透明背景
    g.drawImage(this.duihuanBg, this.dhx, dhy, 20);
    g.drawDepictRimFont("激活码:", dhx + 25, dhy + 54, 0, 0xffffff, 22, 20);
    g.fillRoundRect(dhx + 101, dhy + 48, 172, 37, 20, 20, 0,
                    120);
    g.setClip(dhx + 101, dhy + 48, 172, 37);
    g.drawDepictRimFont(DuiHuanMa, dhx + 104, dhy + 66, 0, 0xffffff,
                        20, 6);
    g.setClip(0, 0, ScreenWidth, ScreenHeight);

    igMainCanvas.dialogView.dialogTishi_quedingBn.draw(g,
        ScreenWidth / 2 - 84,
        dhy + 196);
    igMainCanvas.dialogView.dialogTishi_quxiaoBn.draw(g,
        ScreenWidth / 2 + 84,
        dhy + 196);
    if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()) {
      //点击完毕 清空特效
      igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
      igMainGame.gameSendCmd(9400, true);
      isShowDuihuanma = false;
    }

    if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()) {
      //点击完毕 清空特效
      igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
      isShowDuihuanma = false;
    }
  }

  /**
   * Opens the system editor on the code field with the current text. The button presses here only
   * start their click effects.
   */
  public void pointerDuiHuanMaReleased(int x, int y) {
    if (MainCanvas.isClick(x, y, 354, 179, 172, 37)) { //点击了输入框
      //呼叫系统界面 要求用户输入
      MIDlet.mainEditText.startEdit(100, this);
      //赋予老字符串
      MIDlet.mainEditText.setString(DuiHuanMa);
    }

    if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y,
        (byte) 0)) {

    }
    else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x, y,
        (byte) 1)) {

    }
  }

  /**
   * Maps a role type to 0 or 1. Types 0, 2 and 4 give 1, and every other value, unknown ones
   * included, gives 0.
   */
  public byte getSexByFace(byte ogmType) {
    byte sex;
    switch (ogmType) {
      case 1:
        sex = 0;
        break;
      case 0:
      case 2:
      case 4:
        sex = 1;
        break;
      case 3:
        sex = 0;
        break;
      case 5:
        sex = 0;
        break;
      default:
        sex = 0;
    }
    return sex;
  }

  /**
   * Handles a release in the kitchen. With a dialog open, only its buttons count. Otherwise a cook
   * or eat button is tested first; then a tap on a bag or recipe row that was not a drag
   * (SamePoint) opens the dialog and stores the item's ID for the next request.
   */
  public void eDiningRoomPointerReleased(int x, int y) {
    if (!igMainCanvas.getMenuEffectState()) {

      //饭厅对话框内部的按钮
      if (eDiningRoomShowDialog) {
        if (eDiningTempGood != null) {
          switch (eDiningType) {
            case 0: //烹饪
              if (eDiningPengrenBn.isClickButton(x, y,
                                                 (byte) 0)) { //烹饪

              }
              break;
            case 1: //食用
              if (eDiningShiyongBn.isClickButton(x, y, (byte) 3)) { //食用
                // Half the time a voice plays by the role's sex (sound 8 or 9); otherwise sound 3
                // plays.
                int temp = igMainCanvas.random.nextInt(100);
                if (temp < 50) {
                  if (getSexByFace(igMainGame.ogMember.ogmType) == 0) {
                    AudioPlayer.getInstance().playAllClickSound((byte) 8);
                  }
                  else {
                    AudioPlayer.getInstance().playAllClickSound((byte) 9);
                  }
                }
                else {
                  AudioPlayer.getInstance().playAllClickSound((byte) 3);
                }
                return;
              }
              break;
            case 2:
              if (eDiningDialogCloseBn.isClickButton(normaldialogbgx + normaldialogbgw - 18,
                                                     normaldialogbgy + 18,
                                                     (byte) 1)) {
                return;
              }

              break;
          }
          if (eDiningDialogCloseBn.isClickButton(x, y, (byte) 1)) { //点击关闭对话框按钮
          }
        }
      } //饭厅窗口内部按钮
      else {
        //烹饪菜谱
        if (eDiningEpengRenBns != null) {
          for (int i = 0; i < eDiningEpengRenBns.length; i++) {
            if (eDiningEpengRenBns[i] != null) {
              if (eDiningEpengRenBns[i].isClickButton(x, y,
                  (byte) 0)) { //烹饪
                return;
              }
            }
          }
        }
        if (eDiningExiangYongBns != null) {
          int temp = igMainCanvas.random.nextInt(100);

          for (int i = 0; i < eDiningExiangYongBns.length; i++) {
            if (eDiningExiangYongBns[i] != null) {
              if (eDiningExiangYongBns[i].isClickButton(x, y,
                  (byte) 3)) { //食用
                if (temp < 50) {
                  if (getSexByFace(igMainGame.ogMember.ogmType) == 0) {
                    AudioPlayer.getInstance().playAllClickSound((byte) 8);
                  }
                  else {
                    AudioPlayer.getInstance().playAllClickSound((byte) 9);
                  }
                }
                else {
                  AudioPlayer.getInstance().playAllClickSound((byte) 3);
                }
                return;
              }
            }
          }
        }
        //食用列表
        if (MainCanvas.isClick(x, y, baginfox, baginfoy, baginfow, baginfoh) &&
            MainCanvas.SamePoint()) { //点击了整个窗口区域 没有拖动的情况下产生鼠标点击事件
          if (eFoodInfoBagDatas.size() > 0) {
            for (int i = 0; i < eFoodInfoBagDatas.size(); i++) {
              if (MainCanvas.isClick(x, y, baggoodx,
                                     baggoody + baggoodhs * i + eBagMovey, baggoodw, baggoodk)) {
                //获取食用物品
                eDiningTempGood = eFoodInfoBagDatas.get(i);
                eDiningType = 1;
                eDiningRoomShowDialog = true; //激活对话框
                igMainGame.mgHasttable.put("equipID",
                	      (new StringBuilder()).append(eDiningTempGood.EquipUID).append("").toString());
                igMainGame.mgHasttable.put("foodNum",
                	      (new StringBuilder()).append(eDiningTempGood.EquipNum).append("").toString());
                igMainCanvas.newFlagID = eDiningTempGood.EquipIndex;
              }
            }
          }
        }
        //烹饪列表
        if (MainCanvas.isClick(x, y, roominfox, roominfoy, roominfow, roominfoh) &&
            MainCanvas.SamePoint()) { //点击了整个窗口区域 没有拖动的情况下产生鼠标点击事件
          if (eRecipesDatas.size() > 0) {
            for (int i = 0; i < eRecipesDatas.size(); i++) {
              // Row hit boxes use baggoodw as their width. The dialog's cook button shows the lit
              // or the grey image according to eIsCooking.
              if (MainCanvas.isClick(x, y, roomgoodx,
                  roomgoody + roomgoodhs * i + eRoomMovey, baggoodw, baggoodk)) {
                //获取烹饪菜谱
                eDiningTempGood = eRecipesDatas.get(i);
                eDiningType = 0;
                eDiningRoomShowDialog = true; //激活对话框
                igMainGame.mgHasttable.put("equipID", eDiningTempGood.EquipUID+"");
                if (eDiningTempGood.eIsCooking == 1) { //可以烹饪
                  eDiningPengrenBn.setBackPlaneData(eDiningPenRen, 1, 1);
                }
                else { //不可以烹饪
                  eDiningPengrenBn.setBackPlaneData(eDiningPenRenHui, 1, 1);
                }
              }
            }
          }
        }
        //退出饭厅
        if (eDiningCloseBn.isClickButton(x, y, (byte) 1)) { //关闭饭厅按钮
        }
      }
    }
  }

  /**
   * 饭厅的按钮监听
   */
  private void eDiningRoomListenForButton() {

    // Acts on finished clicks. Cook in the dialog sends 7301 with pengRenType 1. Eat sends 7302
    // with eatType 1 and starts the "+N" effect. The list buttons do the same with type 0. The
    // kitchen close frees the resources and returns to play status 0.
    if (eDiningRoomShowDialog) { //显示对话框时
      if (eDiningTempGood != null) {
        switch (eDiningType) {
          case 0: //烹饪对话框按钮
            if (eDiningPengrenBn.isClickEffectEnd()) {
              //点击完毕 清空特效
              eDiningPengrenBn.clickFinish();
              pengRenType = 1;
              igMainGame.gameSendCmd(7301, true);
              eDiningRoomShowDialog = false;
              eDiningTempGood = null;
            }
            break;
          case 1: //食用对话框按钮
            if (eDiningShiyongBn.isClickEffectEnd()) { //食用按钮
              //点击完毕 清空特效
              eDiningShiyongBn.clickFinish();
              eDiningEffectNumber = 0;
              eDiningFrame = 0;
              eDiningEffectFlag = true; //开启特效
              eatType = 1;
              igMainGame.gameSendCmd(7302, true);

              eDiningRoomShowDialog = false;
              eDiningTempGood = null;
            }
            break;
        }
        if (eDiningDialogCloseBn.isClickEffectEnd()) { //退出对话按钮
          //点击完毕 清空特效

          eDiningDialogCloseBn.clickFinish();
          eDiningRoomShowDialog = false;
          eDiningTempGood = null;
          return;

        }
      }
    }
    //饭厅窗口内部按钮
    //烹饪
    if (eDiningEpengRenBns != null) {
      for (int i = 0; i < eDiningEpengRenBns.length; i++) {
        if (eDiningEpengRenBns[i] != null) {
          if (eDiningEpengRenBns[i].isClickEffectEnd()) { //烹饪
            //点击完毕 清空特效
            eDiningEpengRenBns[i].clickFinish();
            // Button i matches eRecipesDatas[i] because cmd7300 builds both from the same count.
            eDiningTempGood = eRecipesDatas.get(i);
            igMainGame.mgHasttable.put("equipID", eDiningTempGood.EquipUID+"");
            pengRenType = 0;
            igMainGame.gameSendCmd(7301, true);
            return;
          }
        }
      }
    }
    if (eDiningExiangYongBns != null) {
      for (int i = 0; i < eDiningExiangYongBns.length; i++) {
        if (eDiningExiangYongBns[i] != null) {
          if (eDiningExiangYongBns[i].isClickEffectEnd()) { //食用
            //点击完毕 清空特效
            eDiningExiangYongBns[i].clickFinish();
            eDiningTempGood = eFoodInfoBagDatas.get(i);
            igMainGame.mgHasttable.put("equipID", eDiningTempGood.EquipUID+"");
            igMainGame.mgHasttable.put("foodNum", eDiningTempGood.EquipNum+"");
            eDiningEffectNumber = 0;
            eDiningFrame = 0;
            eDiningEffectFlag = true; //开启特效
            eatType = 0;

            igMainGame.gameSendCmd(7302, true);
            return;
          }
        }
      }

    }
    if (eDiningCloseBn.isClickEffectEnd()) { //关闭饭厅按钮

      //点击完毕 清空特效
      eDiningCloseBn.clickFinish();
      //清空资源
      clearDiningRoomRes(); //清空资源列表
      igMainCanvas.GAME_PLAY_status = 0;
      igMainCanvas.isFoodUpLevel = 0;

      // During guide step 34, closing the kitchen opens the bag and requests 4032. Otherwise the
      // level 20 and level 25 notices may show.
      if (igMainCanvas.eIsNewPlayer) {
        switch (igMainCanvas.eNewPlayerPaces) {
          case 34:
            igMainCanvas.gameBag.igInit();
            igMainCanvas.theGame.mgHasttable.put("goods_Type", "-1");
            igMainCanvas.theGame.mgHasttable.put("equip_Type", "-1");
            igMainCanvas.theGame.gameSendCmd(4032, true);
            igMainCanvas.gameBag.BagCurrentTab = 0;
            if(!igMainCanvas.isSend4032){
          	  igMainCanvas.isSend4032 = true;
            }
            break;
        }
      }
      else if(igMainCanvas.levelFor20Tishi)
      {
      	igMainCanvas.levelFor20Tishi = false;
      	igMainCanvas.isTiShi = 2;
      	MainGame.gameInfo = "恭喜您升至20级，演武场中的挑战模式已经开启，像您这种高手，一定可以在那里赢取丰厚的元宝奖励，加油哦～";
      }
      
      if(igMainCanvas.levelFor25Tishi)
      {     	
      	igMainCanvas.levelFor25Tishi = false;
      	igMainCanvas.isTiShi = 2;
      	MainGame.gameInfo = "已解锁新的佣兵栏 ! ";        
      }

    }
  }

	/**
	 * Draws the trial helper: the player's head, the daily chances and the current floor, then one
	 * row per start option, 45 px apart. Currency type 0 shows the gold icon; any other type shows
	 * the second icon.
	 */
	public void drawPeZhushou() {
		if(isShowShiliantaZhushou){
			igMainCanvas.drawTransparentBJ(graphics, 100);
			graphics.drawImage(peShiliantaZhushouBg, pex, pey, 20);
			graphics.drawImage(igMainCanvas.gamePlaying.imgPlayerListHeads.get(igMainGame.ogMember.ogmHead), pex+35, pey+75, 20);
			graphics.drawDepictRimFont("本日挑战机会: "+peFightLimitNumber, pex+126, pey+73, 0, 3470074, 19, 20);
			graphics.drawDepictRimFont("当前所在层: "+peCurrentLevel, pex+126, pey+116, 0, 3470074, 19, 20);

			for(int i=0;i<selectBns.length;i++){
				selectBns[i].draw(graphics, pebnx+138, pebny+21+pebns*i);
				graphics.drawString("从"+selectLevelID[i]+"层开始", pebnx+34, pebny+9+pebns*i, 0, 20, 20);
				if(selectEnterMoneyType[i]==0){
					graphics.drawImage(igMainCanvas.jinbi, pebnx+162, pebny+21+pebns*i, 3);
				}else{
					graphics.drawImage(igMainCanvas.zuanShi, pebnx+162, pebny+21+pebns*i, 3);
				}
				graphics.drawString("X"+selectEnterMoney[i], pebnx+190, pebny+9+pebns*i, 0, 20, 20);
			}
			peCloseBn.draw(graphics, pex+300, pey+30);
			listenToPeZhuShou();
		}
	}

	/**
	 * A finished row click stores the row index and starts destination 7 (case 17, which sends
	 * 9101) through igKeyPress, then frees the panel.
	 */
	public void listenToPeZhuShou() {
		if(peCloseBn.isClickEffectEnd()){
			peCloseBn.clickFinish();
			clearPeZhushouRes();
			isShowShiliantaZhushou=false;
			return;
		}
		for(int i=0;i<selectBns.length;i++){
			if(selectBns[i].isClickEffectEnd()){
				selectBns[i].clickFinish();
				big4_num=(short) 7;
				zcd_zinum=0;
				selectLevelIDIndex=i;
				igKeyPress(16384);
				clearPeZhushouRes();
				isShowShiliantaZhushou=false;
				break;
			}
		}
	}


	/**
	 * While the helper shows, every release goes to it, and true is returned so igPointerReleased
	 * stops there.
	 */
	public boolean pointerPeReleased(int x, int y) {
		if(isShowShiliantaZhushou){
			if(!peCloseBn.isClickButton(x, y, (byte) 1)){
				for(int i=0;i<selectBns.length;i++){
					if(selectBns[i].isClickButton(x, y, (byte) 0)){
						break;
					}
				}
			}
			return true;
		}
		return false;
	}

	public void initPeZhushouRes() {
		peShiliantaZhushouBg = InitIMG.createImage("/pe_shiliantazhushou.png");
		peHuangImg = InitIMG.createImage("/pe_huang.png");
		peChengImg = InitIMG.createImage("/pe_cheng.png");
		peLanImg = InitIMG.createImage("/pe_lan.png");
		peHuiImg = InitIMG.createImage("/pe_hui.png");

		peCloseBn = new Button(igMainCanvas.imgClose, 0);
	}

	public void clearPeZhushouRes() {
		peShiliantaZhushouBg.destroyImage();
		peHuangImg.destroyImage();
		peChengImg.destroyImage();
		peLanImg.destroyImage();
		peHuiImg.destroyImage();
		selectBns=null;
		peCloseBn=null;
	}


	/**
	 * Draws the login box: the account text, the password masked with one asterisk per character,
	 * and confirm and cancel buttons whose finished clicks reach igKeyPress as 1024 and 2048.
	 */
	public void drawpwLogin() {
		if(seleteNum == -1 || seleteNum == -2){
			if(seleteNum == -1){
				if(igMainCanvas.gameWorld.NameString.equals("") && username.equals("")){
					MIDlet.getStringInfo(R.string.STRID_10297);
				}else if(username.equals("")){
					MIDlet.getStringInfo(R.string.STRID_10101);
				}else{
					MIDlet.getStringInfo(R.string.STRID_10102);
				}
			}else if(seleteNum == -2){
				MIDlet.getStringInfo(R.string.STRID_10103);
			}
		}

		igMainCanvas.drawTransparentBJ(graphics, 120);
		int c = graphics.getColor();
		Font font = graphics.getFont();
		int bgx = ScreenWidth / 2 - 153;
		int bgy = ScreenHeight / 2 - 104;
		graphics.drawImage(login_LoginBG, bgx, bgy, 20);
		graphics.drawImage(login_LoginGame, ScreenWidth / 2, bgy + 6, 3);
		graphics.drawImage(login_UserName, bgx + 37, bgy + 54, 20);
		graphics.fillRoundRect(bgx + 101, bgy + 48, 172, 37, 20, 20, 0, 120);
		graphics.drawDepictRimFont(username, bgx + 104, bgy + 48 + 18, 0, 0xffffff, 0x14, 6);
		graphics.drawImage(login_Password, bgx + 37, bgy + 106, 20);
		graphics.fillRoundRect(bgx + 101, bgy + 99, 172, 37, 20, 20, 0, 120);
		if(igMainCanvas.gameWorld.NameString.length() > 0){
			// mask the password with asterisks
			String str="";
			if(str =="")
			{
				for(int i=0;i<igMainCanvas.gameWorld.NameString.length();i++){
					str = str + "*";
				}
			}
			graphics.drawDepictRimFont(str, bgx + 104, bgy + 99 + 18, 0, 0xffffff, 0x14, 6);
		}


		igMainCanvas.dialogView.dialogTishi_quedingBn.draw(graphics, ScreenWidth/2-84, bgy + 196);
		igMainCanvas.dialogView.dialogTishi_quxiaoBn.draw(graphics, ScreenWidth/2+84, bgy + 196);
		if(igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()){
			igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
			igKeyPress(1024);
		}
		if(igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()){
			igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
			igKeyPress(2048);
		}

		graphics.setAlpha(255);
		graphics.setColor(c);
		graphics.setFont(font);
	}

	/**
	 * Draws the registration box unless seleteNum is -1, with both passwords masked. Confirm and
	 * cancel reach igKeyPress as 1024 and 2048.
	 */
	public void drawnameText() {
		if(seleteNum == -1)
		{
			if(seleteNum == -1){
			}
		}else{

			igMainCanvas.drawTransparentBJ(graphics, 120);
			int c = graphics.getColor();
			Font font = graphics.getFont();
			int bgx = ScreenWidth / 2 - 172;
			int bgy = ScreenHeight / 2 - 107;
			int infox = ScreenWidth / 2 - 156;
			int infoy = ScreenHeight / 2 - 91;
			graphics.drawImage(login_RegisterBG, bgx, bgy, 20);
			graphics.drawImage(login_RegisterInfoBG, infox, infoy, 20);
			graphics.drawImage(login_Register, ScreenWidth / 2, bgy + 9, 3);
			graphics.drawImage(login_RegisterUserName, bgx + 43, bgy + 46, 20);
			graphics.fillRoundRect(bgx + 141, bgy + 41, 164, 35, 20, 20, 0, 120);
			graphics.drawDepictRimFont(zcName, bgx + 144, bgy + 41 + 17, 0, 0xffffff, 0x14, 6);
			graphics.drawImage(login_InputPassword, bgx + 43, bgy + 93, 20);
			graphics.fillRoundRect(bgx + 141, bgy + 89, 164, 35, 20, 20, 0, 120);
			if(passOne.length() > 0){

				String str="";
				if(str =="")
				{
					for(int i=0;i<passOne.length();i++){
						str = str + "*";
					}
				}
				graphics.drawDepictRimFont(str, bgx + 144, bgy + 89 + 17, 0, 0xffffff, 0x14, 6);
			}
			graphics.drawImage(login_ConfirmPassword, bgx + 43, bgy + 141, 20);
			graphics.fillRoundRect(bgx + 141, bgy + 136, 164, 35, 20, 20, 0, 120);
			if(passTwo.length() > 0){

				String str="";
				if(str =="")
				{
					for(int i=0;i<passTwo.length();i++){
						str = str + "*";
					}
				}
				graphics.drawDepictRimFont(str, bgx + 144, bgy + 136 + 17, 0, 0xffffff, 0x14, 6);

			}

			igMainCanvas.dialogView.dialogTishi_quedingBn.draw(graphics, ScreenWidth/2-115, bgy + 204);
			igMainCanvas.dialogView.dialogTishi_quxiaoBn.draw(graphics, ScreenWidth/2+115, bgy + 204);
			if(igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()){
				igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
				igKeyPress(1024);
			}
			if(igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()){
				igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
				igKeyPress(2048);
			}

			graphics.setColor(c);
			graphics.setFont(font);
		}
	}

	/**
	 * When connected, or when ifSelectCMNET is false, it waits in status 121 and fetches the
	 * server list at once. Otherwise status 16 does the same on the next frame.
	 */
	private void loginGame(boolean ifSelectCMNET) {
		if(MIDlet.netManager.bConneting() || !ifSelectCMNET){
			igGameStatus = 121;
			getServerList();
		}
		else{
			igGameStatus = 16;
		}
	}

	/**
	 * Resolves the server on a background thread after a 1308 ms pause. A known serverURL becomes
	 * the single direct entry and the connection starts. Otherwise the config reply is read: a
	 * status of 0 or less, or one that cannot be parsed, shows its info text and returns to the
	 * menu; a positive one stores the IP and calls this method again.
	 */
	public void getServerList(){
		new Thread(){
			public void run(){
				try{
					sleep(1308);
				}
				catch(InterruptedException e){
				}
				if(MainGame.serverURL != null){
					int[] sizes = { 1, 3 };
					MainGame.netURL = (String[][])Array.newInstance(String.class , sizes); 
					MainGame.netSvrID = new byte[1];
					MainGame.netTagID = new byte[1];
					MainGame.netURL[0][0] = "direct";
					MainGame.netURL[0][1] = MainGame.serverURL;
					MainGame.netURL[0][2] = "闲";
					MainGame.netSvrID[0] = 0;
					MainGame.netTagID[0] = 51;
					igMainGame.gameInitNet();
				}
				else{
					String ret = Pay.getLoginInfo("http://config.example/getURL.jsp?apid="
							+ MainGame.aid + "&u=" + igMainGame.union + "&uid="
							+ igMainGame.ogMember.ogmUID + "&mode="
							+ (MainGame.ifcmwap ? 1 : 0) + "&imei=" + igMainGame.imei,
							MainGame.ifcmwap);
					if(ret != null){
						String s = Pay.CenterStr(ret,"hRet=",13);
						byte status = -1;
						try{
							status = Byte.parseByte(s);
						}
						catch(Exception e){
						}
						if(status <= 0){
							String hRet = Pay.CenterStr(ret,"info=",13);
							MainGame.gameInfo = hRet;
							if(hRet.equals(""))
								MainGame.gameInfo = "[-1]接入点选择错误，请关闭程序重新启动并选择正确连接方式."; 
							igMainGame.netStatus = 0;
							igMainCanvas.changeToMenu();
							// Saves ifFirst as false but keeps it true in memory, so this session
							// still behaves as a first run.
							if(igMainGame.ifFirst)
							{
								igMainGame.ifFirst = false;
								igMainGame.writeifFirst();
								igMainGame.ifFirst = true;
							}
						}
						else{
							MainGame.serverURL = Pay.CenterStr(ret,"ip=",13);
							getServerList();
						}
					}
					else
					{
						MainGame.gameInfo = "[-2]接入点选择错误，请关闭程序重新启动并选择正确连接方式.";
						igMainGame.netStatus = 0;
						igMainCanvas.changeToMenu();
						if(igMainGame.ifFirst)
						{
							igMainGame.ifFirst = false;
							igMainGame.writeifFirst();
							igMainGame.ifFirst = true;
						}
					}
				}
			}
		}.start();
	}
	
	/**
	 * Parses a server list reply. The hRet field is the server count, and each svrN entry fills
	 * the tag, ID, type index and name of server N. The type index picks one of five labels, so it
	 * must be 0 to 4. A first run then logs into server 0, a server matching urlIndex leads to
	 * status 9, and otherwise the search screen opens, logging in directly when there is only one
	 * server.
	 */
	public void getServerDir(String ret){
		String s = Pay.CenterStr(ret,"hRet=",13);
		byte status = -1;
		try{
			status = Byte.parseByte(s);
		}
		catch(Exception e){
		}
		if(status <= 0){
			String hRet = Pay.CenterStr(ret,"info=",13);
			MainGame.gameInfo = hRet;
			if(hRet.equals("")) MainGame.gameInfo = "服务器列表数据异常，请稍候再试";
			igMainGame.netStatus = 0;
			igMainCanvas.changeToMenu();
			if(igMainGame.ifFirst)
			{
				igMainGame.ifFirst = false;
				igMainGame.writeifFirst();
				igMainGame.ifFirst = true;
			}
			return;
		}
		int selectIndex = -1;
		String[] stypes = { "荐", "新", "火", "满", "未开放" };
		String hRet = Pay.CenterStr(ret,"ip=",13);
		final String type = Pay.CenterStr(hRet, "", 59);
		Pay.CenterStr(hRet.substring(hRet.indexOf(";")),";",13);
		int[] sizes = { status, 3 };
		MainGame.netURL = (String[][])Array.newInstance(String.class , sizes); 
		MainGame.serverNames = new String[status];
		MainGame.netSvrID = new byte[status];
		MainGame.netTagID = new byte[status];
		// each entry "svrN=" holds: tag;server id;type index;...;name
		for (int i = 0; i < status; i++) {
			hRet = Pay.CenterStr(ret, "svr" + (i + 1) + "=", 13);
			MainGame.netTagID[i] = Byte.parseByte(hRet.substring(0, hRet
					.indexOf(";")));
			hRet = Pay.CenterStr(hRet, ";", 13);
			MainGame.netSvrID[i] = Byte
					.parseByte(hRet.substring(0, hRet.indexOf(";")));
			if (MainGame.netSvrID[i] == MainGame.urlIndex)
				selectIndex = i;
			hRet = Pay.CenterStr(hRet, ";", 13);
			MainGame.netURL[i][0] = type;
			MainGame.netURL[i][1] = MainGame.serverURL;
			MainGame.netURL[i][2] = hRet.substring(0, hRet.indexOf(";"));
			hRet = Pay.CenterStr(hRet, ";", 13);
			MainGame.serverNames[i] = hRet.substring(hRet.indexOf(";") + 1,
					hRet.length());
			// Appends the type label in brackets; type index 1 appends the second label.
			MainGame.serverNames[i] += " ["
					+ stypes[Integer.parseInt(MainGame.netURL[i][2])]
					+ "]";
		}
		
		if(igMainGame.ifFirst){
			MainGame.urlIndex = 0;
			igMainGame.loginGame();
			return;
		}else if(selectIndex > -1){
			igGameStatus = 9;
			MainGame.urlIndex = (byte)selectIndex;
		}
		else{
			igGameStatus = 8;
			
			if(status==1){
				MainGame.urlIndex = 0;
				igMainGame.netInfo = "\u767b\u5f55\u6e38\u620f\u670d\u52a1\ufffd?..";
				igGameValues = 0;
				igGameStatus=120;
				isRegion=true;
				igMainGame.loginGame();
			}
		}
	
	}

	/**
	 * Opens the more-games page with the app and union IDs. A missing connection is only printed.
	 */
	public void moreGame() throws java.lang.Exception {
		try {
			MIDlet.platformRequest("http://portal.example/more.jsp?apid="
					+ MainGame.aid + "&u=" + igMainGame.union);
		} catch (ConnectionNotFoundException e) {
			e.printStackTrace();
		}
	}

	public void quitGame() {
		MainCanvas.ifRun = false;
	}

    @Override
    public void igKeyPress(int keyCode) {
    	if (keyCode == 3072) {
    		if (MainCanvas.isshow_hand) {
				return;
			}
    		if (igMainCanvas.isTiShi > 0) {
    			igMainCanvas.isTiShi = 0;
    			return;
			}
		}
        switch (igGameStatus) {
                // 登录界面 的 按钮
            case 0:
                switch (keyCode) {
                    case -2:
                        seleteNum++;
                        if (seleteNum > 5) {
                            seleteNum = 1;
                        }
                        break;
                    case -1:
                        seleteNum--;
                        if (seleteNum < 1) {
                            seleteNum = 5;
                        }
                        break;
                    case 2048:
                    case 3072:
                        DialogShow.onCreateDialog(1).show();
                        break;
                    case 16384:
                        try {
                            keyMenu();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                break;
            // In the hub, 2048 leaves for the login page with seleteNum 3, and 16384 starts the
            // destination chosen in big4_num.
            case 7:
                switch (keyCode) {
                    case 2048:
                    	MIDlet.netManager.disConnection();
                    	MainGame.serverURL = MainGame.loginServerURL;
                    	// The guide ends with the game, as in changeToMenu; 3331 starts it again.
                    	igMainCanvas.eIsNewPlayer = false;
                        igGameStatus = 0;
                        seleteNum = 3;
                        break;
                    case 3072:
                        DialogShow.onCreateDialog(1).show();
                        break;
                    case 16384:
                        igMainGame.tomapType = (byte) (big4_num + 10);
                        startGame();
                        break;
                }
                break;
            case 8:
                if (keyCode == 3072) {
                    DialogShow.onCreateDialog(1).show();
                }
                break;
                // 注册资料
            case 11:
                switch (keyCode) {
                    // Registration checks run in order: the account has at least 4 characters,
                    // both passwords are filled, they are equal, and the account has no disallowed
                    // characters. Only then does login start. An empty password also drops back to
                    // status 0.
                    case 1024:
                        igMainCanvas.gameWorld.NameString = passOne;
                        username = zcName;
                        if (username.equals("") || username.length() < 4) {
                            MainGame.gameInfo = MIDlet
                                    .getStringInfo(R.string.STRID_10101);
                            igMainCanvas.isTiShi = 2;
                            return;
                        }
                        if (passOne.equals("") || passTwo.equals("")) {
                            MainGame.gameInfo = MIDlet
                                    .getStringInfo(R.string.STRID_10102);
                            igMainCanvas.isTiShi = 2;
                            igGameStatus = 0;
                            return;
                        }
                        if (!passOne.equals(passTwo)) {
                            MainGame.gameInfo = MIDlet
                                    .getStringInfo(R.string.STRID_10103);
                            igMainCanvas.isTiShi = 2;
                            return;
                        }
                        String invaldWord = igMainCanvas.gameWorld.checkAndReturnUnallowedStr(username);
                        if (invaldWord != null) {
                            igMainCanvas.isTiShi = 2;
                            MainGame.gameInfo = "账号名称含有非法字符\"" + invaldWord + "\"";
                        } else {
                            loginGame(true);
                        }
                        kuaideng = true;

                        break;
                    case 2048:
                    case 3072:
                        if (seleteNum == -1 || seleteNum == -2) {

                        } else {
                            igGameStatus = 0;
                        }
                        break;
                    // Opens the editor on the field chosen by pwindex: 0 the account, 1 the first
                    // password, any other value the confirm field.
                    case 16384:
                        MIDlet.mainEditText.startEdit(6, this);
                        if (pwindex == 0) {
                            MIDlet.mainEditText.setString(zcName);
                        } else if (pwindex == 1) {
                            MIDlet.mainEditText.setString(passOne);
                        }else{
                        	MIDlet.mainEditText.setString(passTwo);
                        }
                        break;
                }
                break;
            case 13:
                switch (keyCode) {
                    // Login needs both account and password and no disallowed characters. When
                    // already connected it reconnects through status 119; otherwise it starts a
                    // fresh login.
                    case 1024:
                    	if (!igMainCanvas.gameWorld.NameString.equals("") && !username.equals("")) {
							//验证信息内容
                    		String invaldWord = igMainCanvas.gameWorld.checkAndReturnUnallowedStr(username);
                    		if (invaldWord != null) {
                    			igMainCanvas.isTiShi = 2;
                    			MainGame.gameInfo = "发送内容含有非法字符\"" + invaldWord + "\"";
                    			return;
                    		}
                    		if (MIDlet.netManager.bConneting()) {
                    			igGameStatus = 119;
                    			kuaideng = false;
                    			igMainGame.gameReInitNet();
                    		}else{
                        		loginGame(true);
                        	}
                    		return;
                    	}else if (igMainCanvas.gameWorld.NameString.equals("") && username.equals("")){
                    		MainGame.gameInfo = "账号或密码不能为空";
                    	} else if (username.equals("")) {
                            MainGame.gameInfo = MIDlet
                                    .getStringInfo(R.string.STRID_10101);
                        } else {
                            MainGame.gameInfo = MIDlet
                                    .getStringInfo(R.string.STRID_10102);
                        }
                        seleteNum = 1;
                        igMainCanvas.isTiShi = 2;
                        break;
                    case 2048:
                    case 3072:
                        if (seleteNum == -1 || seleteNum == -2) {
                            seleteNum = 1;
                        } else {
                            igGameStatus = 0;
                            seleteNum = 1;
                        }
                        break;
                    case 16384:
                        MIDlet.mainEditText.startEdit(8, this);
                        if (pwindex == 0) {
                            MIDlet.mainEditText.setString(username);
                        } else {
                            MIDlet.mainEditText
                                    .setString(igMainCanvas.gameWorld.NameString);
                        }

                        break;
                }
                break;
            case 30:
                // In status 30, more than eight presses of 2048 set Pay.retStatus to -1. Any of
                // the three codes then leaves for status 20 once and marks the result as read with
                // -8.
                if(keyCode == 2048){
                    igGameValues++;
                    if(igGameValues > 8){
                        Pay.retStatus = -1;
                    }
                }
                switch (keyCode) {
                    case 1024:
                    case 2048:
                    case 16384:
                        if(Pay.retStatus == 1 && payType[igMainCanvas.cutString.menuIndex] == 2){
                            payCount++;
                        }
                        if(Pay.retStatus != -8){
                            Pay.retStatus = -8;
                            igGameStatus = 20;
                            igGameValues = 0;
                        }
                        break;
                }
                break;
            // Any key leaves the role choice for the server search and frees the role choice
            // images.
            case 100:
                initSelectServer();
                igGameStatus = 8;
                clearSelectPlayer();
                break;
            // On the error page, version 2 opens the update page and stops the loop. netStatus -44
            // stops it, 20 moves to status 20, and other cases return to the registration or login
            // box according to seleteNum.
            case 126:
                if (igMainGame.version == 2) {
                    try {
                        MIDlet.platformRequest(igMainGame.updateURL + "?ud="
                                + MainGame.aid + igMainGame.union);
                    } catch (ConnectionNotFoundException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MainCanvas.ifRun = false;
                    return;
                }
                switch (keyCode) {
                    case 1024:
                    case 2048:
                    case 16384:
                        if (igMainGame.netStatus == -44) {
                            // 这个版本过老
                            // 要升级
                            MainCanvas.ifRun = false;
                            return;
                        }
                        if (igMainGame.netStatus == 20) {
                            igGameStatus = 20;
                            return;
                        }

                        if (seleteNum == 2) {
                            igGameStatus = 11;

                        } else {
                            igGameStatus = 13;
                        }
                        break;

                }
                break;
        }
    }

    @Override
    public void igKeyReleased(int key) {
    }

    @Override
    public void igPointerDragged(int x, int y) {
    	if (igMainCanvas.isTiShi > 0 || igMainCanvas.isPlayUpgradeAni) {
            return;
        }
        switch (igGameStatus) {
            case 8:
            case 100:
                if (MainCanvas.isClick(x, y, (ScreenWidth-in_Kuang_Width)/2, (ScreenHeight-in_Kuang_Height)/2, in_Kuang_Width, in_Kuang_Height)) {
                    pageData.igPointerDragged(x, y);
                }
                break;
            case 10:
                KeyInCreateRoleDragged(x, y);
                break;
            case 1009:
                if (igMainCanvas.GAME_PLAY_status == 0
                        || igMainCanvas.GAME_PLAY_status == -128) {
                    igMainCanvas.gameFight.igPointerDragged(x, y);
                } else {
                    igMainCanvas.gamePlaying.igPointerDraggedALLMenus(x, y);
                }
                break;
        }
        if (isShowVip) {
			VipDraggedPointer(x,y);
		}else{
			igMainCanvas.gamePlaying.igPointerDraggedALLMenus(x, y);
        	if (igMainCanvas.GAME_PLAY_status != 0) {
        		
        	}
		}
    }

    @Override
    public void igPointerPressed(int x, int y) {
    	tempY = y;
    	if (igMainCanvas.isPlayUpgradeAni) {
            return;
        }
        switch (igGameStatus) {
            case 7:
                if (!isShowGameTopList && !Notices.isGongGao && !m_ShowOffLineAward && !isShowHuoDongExchange
                        && !isShowVip && !isShowVipLottery && !isShowPvPModeSelect) {
                    igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
                    if (igMainCanvas.GAME_PLAY_status != 0) {
                    }
                }
                break;
            case 8:
            case 100:
                pageData.igPointerPress(x, y);
                break;
            case 10:
                keyInCreateRolePressed(x, y);
                break;
            case 1009:
                if (igMainCanvas.GAME_PLAY_status == 0
                        || igMainCanvas.GAME_PLAY_status == -128) {
                    igMainCanvas.gameFight.igPointerPressed(x, y);
                } else {
                    igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
                }

                break;
        }

    }

    @Override
    public void igPointerReleased(int x, int y) {
    	if (igMainCanvas.isPlayUpgradeAni) {
            return;
        }
    	if (igMainCanvas.isTiShi > 0) {
    		if (igMainCanvas.isTiShi == 2) {
                if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(igMainCanvas.tsX, igMainCanvas.tsY,(byte)1)) {
                	if (isShowVipLottery) {
						lotteryState = 0;
					}
                }
            } else if (igMainCanvas.isTiShi == 3) {
                if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x,y,(byte)0)) {
                }else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x,y,(byte)1)) {

                }

            } else if (igMainCanvas.isTiShi == 5) {
                if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x,y,(byte)0)) {

                }

            } else if (igMainCanvas.isTiShi == 4) {
            	if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(x,y,(byte)1)) {

				}else
                if (igMainCanvas.dialogView.dialogTishi_KankanBn.isClickButton(x,y,(byte)0)) {

                }
            }
            return;
        }

        switch (igGameStatus) {
		// The sound choice buttons; drawSound acts once their effect ends.
		case -2:
			if (soundOpenButton.isClickButton(x, y, (byte) 0)) {
				return;
			}
			if (soundCloseButton.isClickButton(x, y, (byte) 1)) {

			}
			break;
		//剧情动画
		case 4:
			btnPlotSkip.isClickButton(x, y, (byte)0);
			break;
            // Stores which login button was tapped in seleteNum; drawBackground then calls keyMenu
            // with it.
            case 0:
                if (menu[2].isClickButton(x, y, (byte) 0)) {
                    seleteNum = 1;
                    return;
                }else if (menu[4].isClickButton(x, y, (byte) 0)) {
                    seleteNum = 5;
                    return;
                }else if (menu[5].isClickButton(x, y, (byte) 0)) {
                    seleteNum = 3;
                    return;
				}
                break;
            case 11:
                // The three boxes match drawnameText's fields at bgx + 141 and bgy + 41, 89 and
                // 136, each 164 by 35. Each opens the editor for its pwindex.
                if (MainCanvas.isClick(x, y, ScreenWidth / 2 - 172 + 141, ScreenHeight / 2 - 107 + 41, 164, 35)) {
                    pwindex = 0;
                    this.igKeyPress(16384);
                } else if (MainCanvas.isClick(x, y, ScreenWidth / 2 - 172+ 141, ScreenHeight / 2 - 107+ 89, 164, 35)) {
                    pwindex = 1;
                    this.igKeyPress(16384);
                } else if (MainCanvas.isClick(x, y, ScreenWidth / 2 - 172+ 141, ScreenHeight / 2 - 107+ 136, 164, 35)) {
                    pwindex = 3;
                    this.igKeyPress(16384);
                }else if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x,y,(byte)0)) {
                }else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x,y,(byte)1)) {
                }
                break;
            case 10:
                keyInCreateRole(x,y);
                break;
            case 13:
            	if (MainCanvas.isClick(x, y, 354, 179, 172, 37)) {
            		pwindex = 0;
            		this.igKeyPress(16384);
            	}
            	if (MainCanvas.isClick(x, y, 354, 230, 172, 37)) {
            		pwindex = 3;
            		this.igKeyPress(16384);
            	}
            	if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x,y,(byte)0)) {
                }else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x,y,(byte)1)) {
                }
                break;
            case 100:
                pageData.igPointerReleased(x, y);
                // 选人界面
                if (!pageData.hasMove() && MainCanvas.isClick(x, y, (ScreenWidth-in_Kuang_Width)/2, (ScreenHeight-in_Kuang_Height)/2, in_Kuang_Width, in_Kuang_Height)) {
                	int sp_offY = (ScreenHeight - in_Kuang_Height) / 2 + 20, sp_offX = (ScreenWidth - in_Kuang_Width) / 2;
                    if(MainGame.roleId != null && MainGame.roleId.length > 0){
                    	// 选择人物
                    	for (int i = 0; i < MainGame.roleId.length; ++i) {
                    		// 点击区域
                    		if(MainCanvas.isClick(x, y, sp_offX, sp_offY, 190, 62)){
                    			MainGame.PlayerID = MainGame.roleId[i];
                    			igMainGame.gameSendCmd(3356, true);
                    			Notices.isShowTieShi = true;
                    			break;
                    		}
                    		sp_offY += 72;
                    	}
                    }
                }
                break;
            case 1009:
                if (igMainCanvas.GAME_PLAY_status == 0
                        || igMainCanvas.GAME_PLAY_status == -128) {
                    igMainCanvas.gameFight.igPointerReleased(x, y);
                } else {
                    igMainCanvas.gamePlaying.igPointerReleasedAllMenu(x, y);

                }

                break;
            case 7:
            	// Hub release priority runs: charge panel, code entry, push notice, PvP choice,
            	// trial helper, VIP, offline award, lottery, exchange, then the lottery button and
            	// the shared menus. The first one that applies takes the release.
            	if (igMainCanvas.isChargeShow) {
            		igMainCanvas.pointerChargeReleased(x, y);
            		return;
				}
            	if (isShowDuihuanma) {
            		pointerDuiHuanMaReleased(x, y);
				return;
				}
            	//推送信息
            	if (igMainCanvas.isShowTuiSong() && !Notices.isShowTieShi && !Notices.isGongGao && igMainCanvas.isFristShowTng) {
            		igMainCanvas.pointerReleasedTuiSong(x, y);
            		return;
				}
                
                 if (isShowPvPModeSelect) {
                	keyInPvPModeSelect(x, y);
					return;
				}
            	if (pointerPeReleased(x, y)) {
                    return;
                }
            	
                if (isShowVip) {
					keyInVip(x,y);
					return;
				}else 
				if (m_ShowOffLineAward) {
					keyInLiXianJingYan(x, y);
					return;
				}
                 else if (isShowVipLottery) {
					keyInVipLottery(x, y);
					return;
				}
				else if (isShowHuoDongExchange) {
					keyInHuoDongExchange(x, y);
					return;
				}
				else if (lotteryCiShu > 0 && !isShowVipLottery && btnLottery.isClickButton(x, y, (byte)0)) {
					return;
				}
				
                if (igMainCanvas.gamePlaying.igPointerReleasedAllMenu(x, y)) {
					return;
				}
                if (igMainCanvas.GAME_PLAY_status != 0) {
                    return;
                }

                // A tap on the chat strip along the bottom left opens the chat view (play status
                // 60).
                if(x > 3 && x < ((ScreenWidth / 2) + 3 + 6) && y > ScreenHeight - 43
                        && y < ScreenHeight - 3){
                    igMainCanvas.m_Chats.igInit();
                    igMainCanvas.GAME_PLAY_status = 60;  // 点击聊天窗口
                    break;
                }

                if (isShowGameTopList && !Notices.isGongGao && !m_ShowLingJiang && !m_ShowOffLineAward &&!isShowHuoDongExchange) {
                	igMainCanvas.topList.igPointerReleased(x, y);
                	return;
                }
               
            	if (igMainCanvas.GAME_PLAY_status != 34) {
            		if (isOpenHuoDongExchange) {
            			if (!isShowHuoDongExchange) {
							exchangeMainButton.isClickButton(x, y,(byte)2);
						}
					}
            		if (lotteryCiShu <= 0 && !isShowVip ) {
            			if(btnVip.isClickButton(x, y, (byte)0)){
            				return;
            			}
					}
            		if(xunbaoButton.isClickButton(x, y, (byte)0)){
    					return;
    				}
            		if(huodongButton.isClickButton(x, y, (byte)0)){
    					return;
    				}
            		for (int i = 0; i < mainButtons.size(); i++) {
						if (mainButtons.get(i).isClickButton(x, y, (byte)0)) {
							return;
						}
					}
					mainExitButton.isClickButton(x, y,(byte)1);
				}
                break;
            case 8:
                pageData.igPointerReleased(x, y);
                // Only a tap that was not a drag presses a server button.
                if (!(pageData.hasMove())) {
                    for (int i = 0; i < searchServerBn.length; i++) {
                        if ( searchServerBn[i].isClickButton(x, y, (byte) 0)) {
                            return;
                        }
                    }
                }
                break;
        }

    }

    @Override
    public void doFinishEdit(String outStr) {
        switch (igGameStatus) {
            case 10:
                createName = outStr;
                if (createName.equals("")) {
                    MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10104);
                    igMainCanvas.isTiShi = 2;
                    btnStartGame.setButtonState(0);
                    return;
                }
                String invaldWord = igMainCanvas.gameWorld.checkAndReturnUnallowedStr(createName);
                if (invaldWord != null) {
                    igMainCanvas.isTiShi = 2;
                    MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10105) +"\"" + invaldWord + "\"";
                    createName = "";
                    btnStartGame.setButtonState(0);
                    return;
                }
                btnStartGame.setButtonState(3);
                return;
            case 11:
            	switch (pwindex) {
				case 0:
					zcName = outStr;
					return;
				case 1:
					passOne = outStr;
					return;
				case 3:
					passTwo = outStr;
					return;
				default:
					break;
				}
            	break;
            case 13:
                switch (pwindex) {
                case 0:
                    username = outStr;
                    return;
                case 3:
                    igMainCanvas.gameWorld.NameString = outStr;
                    return;
                default:
                    break;
                }
                break;
            default:
            	if (isShowDuihuanma) {
            		DuiHuanMa = outStr;
            		return;
				}
            	if (igMainCanvas.isChargeShow) {
            		String tmp = outStr;
					// Only the characters 0-9 pass, so signs and empty input are rejected and
					// "007" becomes 7. The loop does not bound the length, so a value above
					// 2147483647 is rejected with the same message.
					boolean fail = tmp.length() == 0;
					for (int i = 0; i < tmp.length(); i++) {
						if (tmp.charAt(i) < '0' || tmp.charAt(i) > '9') {
							fail = true;
							break;
						}
					}
					if (fail) {
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10090);
					}else{
						try {
							int tmp2 = Integer.parseInt(tmp);
							igMainCanvas.chargeMoneyNumber = tmp2;
						} catch (NumberFormatException e) {
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10090);
						}
					}
            		return;
				}
                break;
        }
    }

    @Override
    public void sendCmd() {
    }

	/**
	 * Plays three logos on white. State 0 waits 15 frames. Each logo fades in by 25 per frame (11
	 * frames to 255) and out by 15 per frame (17 frames); the first logo also holds 20 frames at
	 * full opacity. At the end the logos are freed, status becomes 1011 and the music starts.
	 */
	private void drawLogo() {
		int preColor = graphics.getColor();
		graphics.setColor(16777215);
		graphics.fillRect(0, 0, ScreenWidth, ScreenHeight);
		switch (logoState) {
		case 0:
			logoAlpha += 1;
			if (logoAlpha >= 15) {
				logoAlpha = 0;
				logoState = 1;
				indexFrame = 0;
			}
			break;
		case 1:
			logoAlpha += 25;
			if (logoAlpha >= 255) {
				logoAlpha = 255;
				indexFrame++;
			}
			graphics.drawAlphaImage(imgLogoZte, ScreenWidth / 2, ScreenHeight / 2, logoAlpha, 3);
			// indexFrame counts frames at full opacity, so the first logo holds for 20 frames
			// before it fades.
			if (indexFrame == 20) {
				logoState = 2;
				indexFrame = 0;
			}
			break;
		case 2:
			logoAlpha -= 15;
			graphics.drawAlphaImage(imgLogoZte, ScreenWidth / 2, ScreenHeight / 2, logoAlpha, 3);
			if (logoAlpha <= 0) {
				logoAlpha = 0;
				logoState = 3;
			}
			break;
		case 3:
			logoAlpha += 25;
			if (logoAlpha >= 255) {
				logoAlpha = 255;
				logoState = 4;
			}
			graphics.drawAlphaImage(imgLogoFG, ScreenWidth / 2, ScreenHeight / 2, logoAlpha, 3);
			break;
		case 4:
			logoAlpha -= 15;
			graphics.drawAlphaImage(imgLogoFG, ScreenWidth / 2, ScreenHeight / 2, logoAlpha, 3);
			if (logoAlpha <= 0) {
				logoAlpha = 0;
				logoState = 5;
			}
			break;
		case 5:
			logoAlpha += 25;
			if (logoAlpha >= 255) {
				logoAlpha = 255;
				logoState = 6;
			}
			graphics.drawAlphaImage(imgLogoDownjoy, ScreenWidth / 2, ScreenHeight / 2, logoAlpha, 3);
			break;
		case 6:
			logoAlpha -= 15;
			graphics.drawAlphaImage(imgLogoDownjoy, ScreenWidth / 2, ScreenHeight / 2, logoAlpha, 3);
			if (logoAlpha <= 0) {
				logoAlpha = 0;
				logoState = 0;
				imgLogoZte.destroyImage();
				imgLogoFG.destroyImage();
				imgLogoDownjoy.destroyImage();
				igGameStatus = 1011;
				AudioPlayer.getInstance().playAllBackGroundSound((byte) 1);
			}
			break;
		}
		graphics.setColor(preColor);
	}

	/**
	 * Moves the lottery frame once per call. States 1 to 3 move 4, 4 and 34 cells, 42 in all,
	 * exactly three laps, so state 4 starts at cell 0 and runs forward to (lotteryWinNum + 6) %
	 * 14. States 5 and 6 then move 8 more cells while slowing and land on the winner. For winner 3
	 * the slowdown starts at 9 and runs 10, ..., 13, 0, ..., 3.
	 */
	private void updataLotteryKuangPos() {
		switch (lotteryState) {
		case 0:
			lotteryWinKuangIndex = 0;
			break;
		case 1: // 速度一
			lotteryDelayCount++;
			if (lotteryDelayCount >= 3) {
				lotteryDelayCount = 0;
				lotteryWinKuangIndex++;
				lotteryMoveStep++;
				if (lotteryMoveStep >= 4) {
					lotteryState = 2;
					lotteryMoveStep = 0;
				}
			}
			break;
		case 2: // 速度二
			lotteryDelayCount++;
			if (lotteryDelayCount >= 2) {
				lotteryDelayCount = 0;
				lotteryWinKuangIndex++;
				lotteryMoveStep++;
				if (lotteryMoveStep >= 4) {
					lotteryState = 3;
					lotteryMoveStep = 0;
				}
			}
			break;
		case 3: // 速度三
			lotteryDelayCount++;
			if (lotteryDelayCount >= 1) {
				lotteryDelayCount = 0;
				lotteryWinKuangIndex++;
				lotteryMoveStep++;
				if (lotteryMoveStep >= 34) {
					lotteryState = 4;
					lotteryMoveStep = 0;
				}
			}
			break;
		case 4: // 找到幸运转盘所在框
			lotteryDelayCount++;
			if (lotteryDelayCount >= 1) {
				lotteryDelayCount = 0;
				if (lotteryWinKuangIndex >= (lotteryWinNum + 14 - 8) % 14) {
					lotteryState = 5;
					lotteryMoveStep = 0;
					lotteryDelayCount = 0;
				} else {
					lotteryWinKuangIndex++;
				}
			}
			break;
		case 5: // 速度二
			lotteryDelayCount++;
			if (lotteryDelayCount >= 2) {
				lotteryDelayCount = 0;
				lotteryWinKuangIndex++;
				lotteryMoveStep++;
				if (lotteryMoveStep >= 4) {
					lotteryState = 6;
					lotteryMoveStep = 0;
				}
			}
			break;
		case 6: // 速度一
			lotteryDelayCount++;
			if (lotteryDelayCount >= 3) {
				lotteryDelayCount = 0;
				lotteryWinKuangIndex++;
				lotteryMoveStep++;
				if (lotteryMoveStep >= 4) {
					lotteryState = 7;
					lotteryMoveStep = 0;
					lotteryDelayCount = 0;
					AudioPlayer.getInstance().stopAllBackGroundSound((byte) 2);
					AudioPlayer.getInstance().playAllBackGroundSound((byte) 0);
					AudioPlayer.getInstance().playAllClickSound((byte) 7);
				}
			}
			break;
		// Sets the tip on every frame and pins the frame on the winner. Releasing the tip's close
		// button returns lotteryState to 0.
		case 7:
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = lotteryWinStr;
			lotteryWinKuangIndex = lotteryWinNum;
			break;
		}
		// Wraps the index after cell 13, so a step past 13 continues at 0.
		if (lotteryWinKuangIndex > 13) {
			lotteryWinKuangIndex = 0;
		}
	}

	/**
	 * Loads the lottery images after reply 7311 and shows the panel.
	 */
	private void initVipLottery() {
		imgLotteryBG = Image.createPanelImg("bg_1.png", 580, 458);
		imgLotteryKuangBG = Image.createPanelImg("bg_2.png", 100, 104);
		imgLotteryKuang = InitIMG.createImage("/lottery_kuang.png");
		imgLotteryGoodsBG = InitIMG.createImage("/lottery_goods_bg.png");
		imgLotteryGirl = InitIMG.createImage("/lottery_girl.png");
		imgLotteryCiShuBG = InitIMG.createImage("/lottery_cishu_bg.png");
		btnLotteryClose = new Button(igMainCanvas.imgClose, 0);
		btnLotteryStart = new Button(InitIMG.createImage("/lottery_anniu.png"), 0);
		ImgLotteryCock = InitIMG.createImage("/jineng_suozi.png");
		isShowVipLottery = true;
	}

	private void clearVipLottery() {
		imgLotteryBG.destroyImage();
		imgLotteryKuangBG.destroyImage();
		imgLotteryKuang.destroyImage();
		imgLotteryGoodsBG.destroyImage();
		imgLotteryGirl.destroyImage();
		imgLotteryCiShuBG.destroyImage();
		ImgLotteryCock.destroyImage();
		btnLotteryClose = null;
		btnLotteryStart = null;
	}

	/**
	 * Advances the frame, then draws the ring. Goods i fills cell i, for up to 14 goods. Locked
	 * goods (isVipCock 1) are dimmed and show a lock and their VIP level.
	 */
	private void drawVipLottery(Graphics g) {
		int preColor = g.getColor();
		if (isShowVipLottery) {
			int startX = 112;
			int startY = 13;
			updataLotteryKuangPos();
			igMainCanvas.drawTransparentBJ(graphics);

			g.drawImage(imgLotteryBG, startX, startY, Graphics.TOP | Graphics.LEFT);

			g.drawImage(imgLotteryGirl, 454, 288, Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(imgLotteryCiShuBG, 337, 203, Graphics.HCENTER | Graphics.VCENTER);
			g.drawDepictRimFont("" + lotteryCiShu, 369, 193, 0, 0xffffff, 16, Graphics.HCENTER | Graphics.VCENTER);

			btnLotteryStart.draw(g, 404, 293);

			for (int i = 0; i < lotteryGoods.size(); i++) {
				IEquip goods = lotteryGoods.get(i);

				g.drawImage(imgLotteryKuangBG, vipLotteryPos[i][0] + 192, vipLotteryPos[i][1] + 83,
						Graphics.HCENTER | Graphics.VCENTER);

				g.drawImage(imgLotteryGoodsBG, vipLotteryPos[i][0] + 192, vipLotteryPos[i][1] + 73,
						Graphics.HCENTER | Graphics.VCENTER);
				igMainCanvas.drawGoodsIcon(g, goods.ImageID, vipLotteryPos[i][0] + 192, vipLotteryPos[i][1] + 73,
						Graphics.HCENTER | Graphics.VCENTER);

				if (goods.isVipCock == 1) {
					g.fillRoundRect(vipLotteryPos[i][0] + startX + 30, vipLotteryPos[i][1] + startY + 18, 100, 104, 25,
							25, 0, 100);

					g.drawImage(ImgLotteryCock, vipLotteryPos[i][0] + 192, vipLotteryPos[i][1] + 73,
							Graphics.HCENTER | Graphics.VCENTER);
					g.drawDepictRimFont("vip" + (int) goods.isOpenVipNum + "开启", vipLotteryPos[i][0] + 192,
							vipLotteryPos[i][1] + 113, 0, 255, 18, Graphics.HCENTER | Graphics.VCENTER);
				} else {
					igMainCanvas.newCutString.drawRowText(g, goods.EquipName, Font.getFont(Font.FACE_SYSTEM, 0, 16),
							vipLotteryPos[i][0] + 192, vipLotteryPos[i][1] + 113, 300, 200,
							Graphics.HCENTER | Graphics.VCENTER, 0x00ff00, 0);
				}

			}

			// The moving frame is drawn after the cells so it sits on top of them.
			g.drawImage(imgLotteryKuang, vipLotteryPos[lotteryWinKuangIndex][0] + 192,
					vipLotteryPos[lotteryWinKuangIndex][1] + 83, Graphics.HCENTER | Graphics.VCENTER);

			btnLotteryClose.draw(g, 682, 23);
			if (btnLotteryClose.isClickEffectEnd()) {
				btnLotteryClose.clickFinish();
				isShowVipLottery = false;
				clearVipLottery();
				return;
			}

			// Start resets the spin and sends 7312. The music switches to track 2 and returns to
			// track 0 when the spin ends.
			if (btnLotteryStart.isClickEffectEnd()) {
				btnLotteryStart.clickFinish();
				if (lotteryCiShu <= 0) {
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = "您的抽奖次数已用完，请明日在来~";
					return;
				}
				lotteryWinKuangIndex = 0;
				lotteryState = 1;
				lotteryMoveStep = 0;
				lotteryDelayCount = 0;
				igMainGame.gameSendCmd(7312, false);

				AudioPlayer.getInstance().stopAllBackGroundSound((byte) 0);
				AudioPlayer.getInstance().playAllBackGroundSound((byte) 2);
			}
			// 物品信息
			if (m_ShowItemInfo) {
				igMainCanvas.dialogView.drawItemInfo(graphics, ScreenWidth / 2, ScreenHeight / 8, -1, 420, 1);

				if (igMainCanvas.dialogCloseBn.isClickEffectEnd()) {
					igMainCanvas.dialogCloseBn.clickFinish();
					m_ShowItemInfo = false;
				}
			}
		}
		g.setColor(preColor);
	}

	/**
	 * Start and close react only while the lottery is idle (state 0). A tap on a cell opens the
	 * item info when the goods at that index report that position in EquipPosIndex.
	 */
	private void keyInVipLottery(int x, int y) {
		if (m_ShowItemInfo) {
			if (igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte) 1)) {
			}

		} else {

			if ((lotteryState == 0 && btnLotteryStart.isClickButton(x, y, (byte) 0))
					|| (lotteryState == 0 && btnLotteryClose.isClickButton(x, y, (byte) 1))) {
				return;
			}

			for (int i = 0; i < lotteryGoods.size(); i++) {
				IEquip goods = lotteryGoods.get(i);
				if (MainCanvas.isClick(x, y, vipLotteryPos[i][0] + 192 - 50, vipLotteryPos[i][1] + 83 - 52, 100, 104)) {
					if (goods.EquipPosIndex == i) {
						igMainCanvas.isGoods_OK = 1;
						igMainCanvas.isGoodsImg_OK = goods.ImageID;
						igMainCanvas.dialogView.str = goods.EquipDescribe;
						igMainCanvas.dialogView.name = goods.EquipName;
						igMainCanvas.dialogView.dialogIEquip.equipKind = 1;

						m_ShowItemInfo = true;
					}
				}
			}
		}
	}

	/**
	 * Loads the mode choice images after reply 6602. The first-place head loads only when
	 * pms_HasFirst is 1, and the area image is chosen by pms_LevelAreaType.
	 */
	private void initPvPModeSelect() {
		imgModeOfficial = InitIMG.createImage("/pvpmode_official.png");
		imgModeChallenge = InitIMG.createImage("/pvpmode_challenge.png");
		if (pms_HasFirst == 1) {
			imgFirstHead = InitIMG.createImage("/" + pms_FirstHeadFileName + ".png");
		}
		imgWinningStreakNum = InitIMG.createImage("/pvpmode_num.png");
		imgOpenChallengeModeInfo = InitIMG.createImage("/pvpmode_openinfo.png");
		imgLevelAreaType = InitIMG.createImage("/pvpmode_area_" + pms_LevelAreaType + ".png");
		btnOfficialEnter = new Button(InitIMG.createImage("/pvpmode_enter.png"), 0);
		btnChallengeEnter = new Button(InitIMG.createImage("/pvpmode_enter.png"), 0);
		isShowPvPModeSelect = true;
	}

	private void clearPvPModeSelect() {
		imgModeOfficial.destroyImage();
		imgModeChallenge.destroyImage();
		imgWinningStreakNum.destroyImage();
		imgOpenChallengeModeInfo.destroyImage();
		if(!Image.isEmpty(imgFirstHead))imgFirstHead.destroyImage();
		btnOfficialEnter = null;
		btnChallengeEnter = null;
		isShowPvPModeSelect = false;
	}

	/**
	 * A release on an enter button starts its click effect; any other release closes the panel.
	 */
	private void keyInPvPModeSelect(int x, int y) {
		if (btnOfficialEnter.isClickButton(x, y, (byte) 0)) {
			return;
		} else if (1 == pms_ChallengeOpen) {
			if (btnChallengeEnter.isClickButton(x, y, (byte) 0))
				// 由于刚才绘图时，按钮充当了判断的作用。所以在这里无需特别增加“点击到按钮周围时”的验证。
				return;
			else {
				clearPvPModeSelect();
				return;
			}
		} else {
			clearPvPModeSelect();
			return;
		}
	}

	/**
	 * Draws the two modes. The rank row comes from Level capped at 20, in a strip of 20 rows;
	 * level 7 uses row 6. Clicking the official entry switches to gamePlaying for destination 13.
	 * The challenge entry sends 6600, whose reply opens the challenge match.
	 */
	private void drawPvPModeSelect(Graphics g) {
		int preColor = g.getColor();
		if (isShowPvPModeSelect) {
			// 灰色遮罩
			igMainCanvas.drawTransparentBJ(g, 160);
			// 官方模式
			g.drawImage(imgModeOfficial, officialBgX, officialBgY, 3);

			int i = igMainGame.Level >= 20 ? 20 : igMainGame.Level;
			g.drawRegion(igMainCanvas.roleJunjieName, 0, (i - 1) * igMainCanvas.roleJunjieName.getHeight() / 20,
					igMainCanvas.roleJunjieName.getWidth(), igMainCanvas.roleJunjieName.getHeight() / 20, 0, officialBgX,
					officialBgY + 102, 3);

			// The official entry appears only from member level 10; below that the button neither
			// draws nor fires.
			if (igMainGame.ogMember.ogmLevel >= 10) {
				btnOfficialEnter.draw(g, officialBgX, officialBgY + imgModeOfficial.getHeight() / 2);
				if (btnOfficialEnter.isClickEffectEnd()) {
					btnOfficialEnter.clickFinish();

					// 前往正常模式场景
					clearPvPModeSelect();
					igMainGame.gameSendCmd(4076, true);
					// 准备转图
					igMainGame.toMap = (short) (big4_num + 10);
					isLoading = true;
					igMainCanvas.gamePlaying.initGameBG();
					igMainCanvas.iCanvas = igMainCanvas.gamePlaying;
					ClearPngThread.getInstance().putClear(this);

					igMainCanvas.gamePlaying.init(13);
					ClearPngThread.getInstance().putInit(igMainCanvas.gamePlaying);

					igMainCanvas.iGamePre = this;
					igMainCanvas.iGameNext = igMainCanvas.gamePlaying;
					// the panel is gone: its challenge half is not drawn
					return;
				}
			}
			// 决战模式
			g.drawImage(imgModeChallenge, challengeBgX, challengeBgY, 3);
			// With the challenge mode open, its area, first-place player and enter button draw;
			// otherwise only a hint image shows.
			if (this.pms_ChallengeOpen == 1) {
				// 区域类型
				g.drawImage(imgLevelAreaType, challengeBgX - 68, challengeBgY - 8, 3);

				if (1 == this.pms_HasFirst) {
					// 第一头像
					g.drawImage(imgFirstHead, challengeBgX - 68, challengeBgY + 91, 3);
					// 第一昵称
					igMainCanvas.newCutString.drawRowText(g, this.pms_FirstName, 16, challengeBgX + 20, challengeBgY +108, 200, 50,
							3, 0xffffff, 0);
					// 连胜次数
					igMainCanvas.drawShuZi_suo(g, imgWinningStreakNum, "" + pms_WinningStreak,
							challengeBgX + 10 - (""+pms_WinningStreak).length()*(imgWinningStreakNum.getWidth() / 10)/2, challengeBgY + 64,
							imgWinningStreakNum.getWidth() / 10, imgWinningStreakNum.getHeight(), 5);
				}
				// “进入”按钮
				btnChallengeEnter.draw(g, challengeBgX, challengeBgY + imgModeChallenge.getHeight() / 2);
				if (btnChallengeEnter.isClickEffectEnd()) {
					btnChallengeEnter.clickFinish();
					clearPvPModeSelect();
					igMainGame.gameSendCmd(6600, true);
				}

			} else {
				// 未开启状态的小提示
				g.drawImage(imgOpenChallengeModeInfo, challengeBgX + 3, challengeBgY + 95, 3);
			}
		}
		g.setColor(preColor);
	}
	
	/**
	 * Lowers the panel 80 px per frame. On a 480 px screen it draws at 5, 85 and 165, the next
	 * step passes 240, and it then rests at 220. Either choice sets the volume (70 or 0), frees
	 * the panel, moves to the login page, prepares the server entry and sends 3326 when connected.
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
			// Both choices rebuild the single direct server entry and reconnect, so the login page
			// starts connected; the 3326 reply may then show the refresh dialog.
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
		imgMainPageRole = new Image[10];
		for (int i = 0; i < imgMainPageRole.length; i++) {
			imgMainPageRole[i] = InitIMG.createImage("/mp_role_" + i + ".png");
		}
		imgMainPageBg = InitIMG.createImage("/mp_bg.png");
		imgMainPageLogo = InitIMG.createImage("/mp_logo.png");
		imgMainPageLogo2 = InitIMG.createImage("/mp_logo2.png");
		imgMainPageGirlEye = InitIMG.createImage("/mp_eye.png");

		// Even roles start left of the screen and odd roles at x 800, each sliding 80 px per frame
		// toward its target.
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
		// Jumps the intro state to 5, the idle blinking page, so the intro does not replay
		// afterwards; the hub's exit path relies on this.
		mainPageState = 5;
		if (Image.isEmpty(imgMainPageBg2)) {
			imgMainPageBg2 = InitIMG.createImage("/mp_bg2.png");
		}
		if (Image.isEmpty(imgMainPageGirlEye))
			imgMainPageGirlEye = InitIMG.createImage("/mp_eye.png");
	}
	/**
	 * Checks each image with Image.isEmpty before destroying it, then drops the positions.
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

	/**
	 * Draws the intro or, from state 5 on, the second background. It adds the eye blink and
	 * version text and advances the intro by one frame.
	 */
	private void drawMainPage(Graphics g) {
		if (mainPageState < 5) {
			g.drawImage(imgMainPageBg, 0, 0, Graphics.TOP | Graphics.LEFT);
			for (int i = this.imgMainPageRole.length - 1; i >= 0; i--) {
				g.drawImage(imgMainPageRole[i], mainPagePos[i][0],
						mainPagePos[i][1], Graphics.TOP | Graphics.LEFT);
			}

			// The logo appears from state 1 on, and the second logo from state 3.
			if (mainPageState >= 1) {
				g.drawImage(ImageUtil.zoomIMG(imgMainPageLogo,
						mainPageLogoScale), 480, 215,
						Graphics.HCENTER | Graphics.VCENTER);
			}
			if (mainPageState >= 3) {
				g.drawImage(imgMainPageLogo2, 576,
						mainPageLogo2OffY, Graphics.HCENTER | Graphics.BOTTOM);
			}
			// Pairs slide in order, with j = groupIndex + i: the left role slides right and the
			// right role slides left, 80 px per frame. Role 2 goes from -369 to 99 by its sixth
			// frame. Each role sits 3 px off its target for one frame, then settles, and
			// groupIndex advances by 2. Finishing pair 6 also starts the logo zoom.
			if(groupIndex < 10){
				// roles slide in pairs: the first from the left, the second from the right
				for (int i = 0; i < 2; i++) {
					int j = i + groupIndex;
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

		if (this.isShowBlink) {
			g.drawRegion(this.imgMainPageGirlEye, 0, (this.imgMainPageGirlEye
					.getHeight() / 3)
					* this.blinkIndex, this.imgMainPageGirlEye.getWidth(),
					this.imgMainPageGirlEye.getHeight() / 3, 0, 26 ,
					130, Graphics.TOP | Graphics.LEFT);
		}

		// Intro phases: 1 zooms the logo, 2 snaps it to 1.0, 3 drops the second logo 60 px per
		// frame past 220, and 4 eases it down by 15, 14, ..., 6 and then 5 px per frame to 352.
		// The intro images are then freed and state 5 begins.
		switch (mainPageState) {
		case 1:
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
			mainPageLogo2OffY += 60;
			if (mainPageLogo2OffY >= 220) {
				mainPageState = 4;
			}
			break;

		case 4:
			mainPageLogo2OffY += 16;
			mainPageLogo2Speed++;
			mainPageLogo2OffY -= mainPageLogo2Speed;
			if (mainPageLogo2Speed >= 10) {
				mainPageLogo2Speed = 10;
			}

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

			int index = random.nextInt();

			// wait a random 15-44 frames before the next blink
			index = Math.abs(index % 30) + 15;

			blinkWaitCount++;
			

			// The threshold is drawn again every frame, so each frame has a new chance that the
			// wait count already reaches it.
			if (blinkWaitCount >= index) {
				isShowBlink = true;
				blinkWaitCount = 0;
				mainPageState = 6;
			}

			break;

		// Shows eye rows 0, 1 and 2 over three frames, then hides the eye and waits again.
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

	/**
	 * Creates the notice popup animation when a notice first shows and drops it when the notice
	 * closes, so each notice opens with a fresh animation.
	 */
	public void drawGongGao() {
		if (Notices.isGongGao) {
			igMainCanvas.drawTransparentBJ(graphics);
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
			// Released when the list closes or is covered, so reopening plays the popup again.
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

	/**
	 * Exchange button; a finished click sends 7005.
	 */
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

	/**
	 * Creates the shop animation on first draw.
	 */
	public void drawShopIcon() {
		if(igMainCanvas.m_ShangCheng.ani == null){
			igMainCanvas.m_ShangCheng.ani = new Animation("model/shop_1.mdl");
			igMainCanvas.m_ShangCheng.ani.setAction(0,1);
			igMainCanvas.m_ShangCheng.ani.setIfTurn(false);
		}
		igMainCanvas.m_ShangCheng.ani.show(graphics,ScreenWidth - 210,50);
		
	}
	
	/**
	 * Draws the eight hub buttons, level hints on places still locked (at or below levels 10, 15
	 * and 20) and the exit button, then handles finished clicks.
	 */
	public void drawMainIcon() {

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
		mainExitButton.draw(graphics, ScreenWidth - 30, 30);
		
		listenInButton();
	}

	/**
	 * Maps finished hub clicks to actions by button index: 0 the PvE module (1011), 1 a level 20
	 * check then 9100, 2 destination 13, 3 the home module (1016), 4 the shop, 5 command 7320, 6
	 * training, 7 the guild.
	 */
	private void listenInButton() {
		for(int i = 0; i < mainButtons.size(); i++){
			if (mainButtons.get(i).isClickEffectEnd()){
				switch(i){
				case 0:
					igMainCanvas.gamepve.setFuBenType((byte)0);
					// Every state except 4 asks the server with 8001. State 4 offers to cancel
					// and, if confirmed, restores gamePveDownState_prev.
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
					case 4:
						pveDownload.showCancelDialog(MIDlet.activity,
								new DownloadTask.ConfirmListener() {
									public void confirm() {
										gamePveDownState = gamePveDownState_prev;
									}
								});
						break;
					}
					break;
				case 3:
					// the residence asks for the home module (1016) as building 0 asks for 1011
					if (gameHomeDownState == 4) {
						homeDownload.showCancelDialog(MIDlet.activity, new DownloadTask.ConfirmListener() {
							public void confirm() {
								gameHomeDownState = gameHomeDownState_prev;
							}
						});
						break;
					}
					if (homeDownload == null)
						homeDownload = new DownloadTask();
					igMainGame.mgHasttable.put("modelId", "1016");
					igMainGame.gameSendCmd(8001, true);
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
				case 6:
					// the training room, toMap case 11
					big4_num = 1;
					zcd_zinum = 0;
					igKeyPress(16384);
					break;
				case 7:
					// the guild hall, toMap case 16
					big4_num = 6;
					zcd_zinum = 0;
					igKeyPress(16384);
					break;
				}
				mainButtons.get(i).clickFinish();
			}
		}
		
		
		// Exit returns to the login page. The page skips the intro, the search panel is reloaded,
		// and igKeyPress(2048) disconnects and sets status 0.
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
			AudioPlayer.getInstance().stopAllBackGroundSound((byte) 0);
			AudioPlayer.getInstance().playAllBackGroundSound((byte) 1);
		}
		// The lottery and VIP buttons share one place, so only the one being drawn is checked.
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

    /**
     * The parameters carry the release x and y, which are passed on to the buttons.
     */
    public void keyInHuoDongExchange(int keyCode, int keyType) {
        if (!Notices.isGongGao && isShowHuoDongExchange) {
            exchangeGreenButton.isClickButton(keyCode, keyType, (byte) 0);
            exchangeBlueButton.isClickButton(keyCode, keyType, (byte) 0);
            exchangeCloseButton.isClickButton(keyCode, keyType, (byte) 1);
        }
    }

    /**
     * Also frees lingjiangBG and lingjiangClose, which the reward panel uses as well.
     */
    public void clearLiXian() {
        lixianLixianJingyanZi.destroyImage();
        lixianLixianShijianZi.destroyImage();
        lixianLingquX1.destroyImage();
        lixianLingquX1 = null;
        lixianLingquX2.destroyImage();
        lixianLingquX2 = null;
        lixianLingquX3.destroyImage();
        lixianLingquX3 = null;
        lixianShalou.destroyImage();
        lixianShuaige.destroyImage();
        lixianBeizi.destroyImage();
        lixianX2zi.destroyImage();
        lixianX3zi.destroyImage();

        lingjiangBG.destroyImage();
        lingjiangClose = null;
    }

    /**
     * Loads the offline award panel. Its info boxes are square, lxinfow on each side.
     */
    public void initLiXian() {
        lixianLixianJingyanZi = InitIMG.createImage("/lixian_lixianjingyanzi.png");
        lixianLixianShijianZi = InitIMG.createImage("/lixian_lixianshijianzi.png");
        lixianLingquX1 = new Button(InitIMG.createImage("/lixian_lingqu_1.png"), 0);
        lixianLingquX2 = new Button(InitIMG.createImage("/lixian_lingqu_2.png"), 0);
        lixianLingquX3 = new Button(InitIMG.createImage("/lixian_lingqu_3.png"), 0);
        lixianShalou = InitIMG.createImage("/lixian_shalou.png");
        lixianShuaige = InitIMG.createImage("/lixian_shuaige.png");
        lixianBeizi = InitIMG.createImage("/lixian_beizi.png");
        lixianX2zi = InitIMG.createImage("/lixian_x2.png");
        lixianX3zi = InitIMG.createImage("/lixian_x3.png");
        lingjiangBG = Image.createPanelImg("bg_1.png", ljbgw, ljbgh);
        lingjiangClose = new Button(igMainCanvas.imgClose, 0);
        lixianinfoBG = Image.createPanelImg("bg_2.png", lxinfow, lxinfow);
    }

    /**
     * Draws three claim columns 148 px apart: normal, double and triple. A finished claim click
     * sends 7002 with m_AwardIndex 0, 1 or 2, and close frees the panel.
     */
    public void drawLiXianJingYan() {
        if (Notices.isGongGao || !m_ShowOffLineAward) {
            return;
        }
        igMainCanvas.drawTransparentBJ(graphics);
        graphics.drawImage(lingjiangBG, ljbgx, ljbgy, 20);
        lingjiangClose.draw(graphics, 664, 100);
        graphics.drawImage(lixianShuaige, 557, 75, 3);
        graphics.fillRoundRect(nrkx, 139, nrkw, 218, 26, 26, 0x4A0F11);
        graphics.fillRoundRect(nrkx + 5, 169, nrkw - 10, 183, 26, 26, 0xBE6E49);
        graphics.fillRoundRect(ljhtx, 233, ljhtw, 56, 0, 0, 0xBE6E49);
        graphics.drawImage(lixianLixianJingyanZi, 418, 110, 3);
        graphics.drawImage(lixianLixianShijianZi, 244, 154, 3);
        graphics.drawDepictRimFont(m_OffLineTimes, 290, 152, 0, 0xFFFFFF, 20, 6);
        graphics.drawImage(lixianShalou, 185, 260, 3);
        graphics.drawImage(lixianShalou, 656, 260, 3);
        for (int i = 0; i < 3; i++) {
            graphics.drawImage(lixianinfoBG, lxinfox + lxinfos * i, lxinfoy, 20);
            switch (i) {
                case 0: {
                    if (m_OffLineExp_Normal > 0) {
                        graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10096), lxinfox + lxfontx, lxinfoy + 48, 0, 0xFFFFFF, 20, 3);
                        graphics.drawDepictRimFont(m_OffLineExp_Normal + "", lxinfox + lxfontx, lxinfoy + 70, 0, 0xFFFFFF, 20, 3);
                    } else {
                        graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10094), lxinfox + lxinfos * i + 76, lxinfoy + 66, 0, 0xFFFFFF, 20, 3);
                    }
                    lixianLingquX1.draw(graphics, lxinfox + lxinfos * i + lxfontx, lxinfoy + 157);
                }
                break;
                case 1: {
                    graphics.drawImage(lixianX2zi, lxinfox + lxinfos + 38, lxinfoy - 28, 20);
                    graphics.drawImage(lixianBeizi, lxinfox + lxinfos + 77, lxinfoy - 17, 20);
                    if (m_OffLineExp_Normal > 0) {
                        graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10099) + m_OffLineCost_Double, lxinfox + lxinfos + lxfontx, lxinfoy + 38, 0, 0x58C9FF, 20, 3);
                        graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10097), lxinfox + lxinfos + lxfontx, lxinfoy + 66, 0, 0xFFFFFF, 20, 3);
                        graphics.drawDepictRimFont(m_OffLineExp_Double + "", lxinfox + lxinfos + lxfontx, lxinfoy + 94, 0, 0xFFFFFF, 20, 3);
                    } else {
                        graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10094), lxinfox + lxinfos * i + 76, lxinfoy + 66, 0, 0xFFFFFF, 20, 3);
                    }
                    lixianLingquX2.draw(graphics, lxinfox + lxinfos * i + lxfontx + 7, lxinfoy + 157);

                }
                break;
                case 2: {
                    graphics.drawImage(lixianX3zi, lxinfox + lxinfos * i + 38, lxinfoy - 28, 20);
                    graphics.drawImage(lixianBeizi, lxinfox + lxinfos * i + 77, lxinfoy - 17, 20);
                    if (m_OffLineExp_Normal > 0) {
                        graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10099) + m_OffLineCost_Triple, lxinfox + lxinfos * i + lxfontx, lxinfoy + 38, 0, 0xF54784, 20, 3);
                        graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10098), lxinfox + lxinfos * i + lxfontx, lxinfoy + 66, 0, 0xFFFFFF, 20, 3);
                        graphics.drawDepictRimFont(m_OffLineExp_Triple + "", lxinfox + lxinfos * i + lxfontx, lxinfoy + 94, 0, 0xFFFFFF, 20, 3);
                    } else {
                        graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10094), lxinfox + lxinfos * i + 76, lxinfoy + 66, 0, 0xFFFFFF, 20, 3);
                    }
                    lixianLingquX3.draw(graphics, lxinfox + lxinfos * i + lxfontx + 7, lxinfoy + 157);
                }
                break;
            }
        }

        if (lingjiangClose.isClickEffectEnd()) {
            lingjiangClose.clickFinish();
            m_ShowOffLineAward = false;
            clearLiXian();
            return;
        }
        if (lixianLingquX1.isClickEffectEnd()) {
            lixianLingquX1.clickFinish();
            if (m_OffLineExp_Normal >= 0) {
                m_AwardIndex = 0;
                igMainGame.gameSendCmd(7002, true);
            }

        }
        if (lixianLingquX2.isClickEffectEnd()) {
            lixianLingquX2.clickFinish();
            if (m_OffLineExp_Normal >= 0) {
                m_AwardIndex = 1;
                igMainGame.gameSendCmd(7002, true);
            }

        }
        if (lixianLingquX3.isClickEffectEnd()) {
            lixianLingquX3.clickFinish();
            if (m_OffLineExp_Normal >= 0) {
                m_AwardIndex = 2;
                igMainGame.gameSendCmd(7002, true);
            }
        }
    }

    /**
     * Loads the reward panel once, keyed on lingjiangBG, with five claim buttons.
     */
    public void initLingJiangRes() {
        if (Image.isEmpty(lingjiangBG)) {
            lingjiangBG = Image.createPanelImg("bg_1.png", ljbgw, ljbgh);
            lingjiangTabUp = InitIMG.createImage("/tab_up.png");
            lingjiangTabDown = InitIMG.createImage("/tab_down.png");
            lingjiangMeiriUp = InitIMG.createImage("/lingjiang_meirijiangli_up.png");
            lingjiangMeiriDown = InitIMG.createImage("/lingjiang_meirijiangli_down.png");
            lingjiangZaixianUp = InitIMG.createImage("/lingjiang_zaixianjiangli_up.png");
            lingjiangZaixianDown = InitIMG.createImage("/lingjiang_zaixianjiangli_down.png");
            lingjiangClock1 = InitIMG.createImage("/lingjiang_clock1.png");
            lingjiangClock2 = InitIMG.createImage("/lingjiang_clock2.png");
            lingjiangDiandian = InitIMG.createImage("/lingjiang_diandian.png");
            lingjiangFenzhongZi = InitIMG.createImage("/lingjiang_fenzhongzi.png");
            lingjiangHengtiao = Image.createPanelImg("lingjiang_hengtiao.png", ljhtw, 0);
            lingjiangLingquUp = InitIMG.createImage("/lingjiang_lingqu_up.png");
            lingjiangLingquDown = InitIMG.createImage("/lingjiang_lingqu_down.png");
            lingjiangYilingqu = InitIMG.createImage("/lingjiang_yilingqu.png");
            lingjiangMeiriLijiangZi = InitIMG.createImage("/lingjiang_meirilingjiangzi.png");
            lingjiangMeiriMeinv = InitIMG.createImage("/lingjiang_meirimeinv.png");
            lingjiangMeiriNum = InitIMG.createImage("/lingjiang_meirinum.png");
            lingjiangMeiriTishiZi = InitIMG.createImage("/lingjiang_meiritishizi.png");
            lingjiangTian = InitIMG.createImage("/lingjiang_tian.png");
            lingjiangZaixianlingjiang = InitIMG.createImage("/lingjiang_zaixianlingjiang.png");
            lingjiangZaixianMeinv = InitIMG.createImage("/lingjiang_zaixianmeinv.png");
            lingjiangZaixianNum = InitIMG.createImage("/lingjiang_zaixiannum.png");
            lingjiangZaixianTishiZi = InitIMG.createImage("/lingjiang_zaixiantishizi.png");
            lingjiangClose = new Button(igMainCanvas.imgClose, 0);
            lingjiangGoodsKuangBig = InitIMG.createImage("/goodskuangbig.png");
            lingjiangGoodsKuangSmall = InitIMG.createImage("/goodskuangsmall.png");
            lingjiangBns = new Button[5];
            for (int i = 0; i < lingjiangBns.length; i++) {
                lingjiangBns[i] = new Button(lingjiangLingquUp, 0);
            }
            igMainCanvas.initMenuItemEffectData(415);
        } else return;
    }

    public void clearLingJiangRes() {
        lingjiangBG.destroyImage();
        lingjiangTabUp.destroyImage();
        lingjiangTabDown.destroyImage();
        lingjiangMeiriUp.destroyImage();
        lingjiangMeiriDown.destroyImage();
        lingjiangZaixianUp.destroyImage();
        lingjiangZaixianDown.destroyImage();
        lingjiangClock1.destroyImage();
        lingjiangClock2.destroyImage();
        lingjiangDiandian.destroyImage();
        lingjiangFenzhongZi.destroyImage();
        lingjiangHengtiao.destroyImage();
        lingjiangLingquUp.destroyImage();
        lingjiangLingquDown.destroyImage();
        lingjiangYilingqu.destroyImage();
        lingjiangMeiriLijiangZi.destroyImage();
        lingjiangMeiriMeinv.destroyImage();
        lingjiangMeiriNum.destroyImage();
        lingjiangMeiriTishiZi.destroyImage();
        lingjiangTian.destroyImage();
        lingjiangZaixianlingjiang.destroyImage();
        lingjiangZaixianMeinv.destroyImage();
        lingjiangZaixianNum.destroyImage();
        lingjiangZaixianTishiZi.destroyImage();
        lingjiangClose = null;

        if (lingjiangBns != null) {
            for (int i = 0; i < lingjiangBns.length; i++) {
                lingjiangBns[i].destroyImage();
                lingjiangBns[i] = null;
            }
            lingjiangBns = null;
        }
        lingjiangGoodsKuangBig.destroyImage();
        lingjiangGoodsKuangSmall.destroyImage();
    }
	
	/**
	 * Draws the reward panel sliding by the menu offset: the current tab raised, and its slots
	 * with day or minute numbers, icons, names and claim buttons. Finished claims then send 7004
	 * for claimable slots. Close resets the tab and either opens a pending notice or restores the
	 * guide and requests the lottery.
	 */
	public void drawLingJiang(){
		
		if(Notices.isGongGao){
			return;
		}
		
		if(!m_ShowLingJiang){
			return;
		}
		
		igMainCanvas.drawTransparentBJ(graphics);
		// 保存当前颜色和字体
		int oldcolor = graphics.getColor();
		Font oldfont = graphics.getFont();
		
		igMainCanvas.changeMenu_x();

		graphics.drawImage(lingjiangBG, ljbgx, ljbgy - igMainCanvas.getMenu_x(),
				20);
		lingjiangClose.draw(graphics, ljbgx+ljbgw-10,
				ljbgy+10 - igMainCanvas.getMenu_x());
		
		
		switch (m_CurType) {
		case 0://当前是在日lingjiang
			//画TAB按钮
			graphics.drawImage(
					lingjiangTabUp, tbx,
					tby - igMainCanvas.getMenu_x(), 3);
			graphics.drawImage(
					lingjiangMeiriUp, tbx-6,
					tby - igMainCanvas.getMenu_x(), 3);
			
			graphics.drawImage(lingjiangTabDown, tbx-9, tby+tbs
					- igMainCanvas.getMenu_x(), 3);
			graphics.drawImage(lingjiangZaixianDown, tbx-3, tby+tbs
					- igMainCanvas.getMenu_x(), 3);

			//画每日lingjiang字
			graphics.drawImage(lingjiangMeiriLijiangZi, meirilingjiangzix, meirilingjiangziy
					- igMainCanvas.getMenu_x(), 20);
			//日lingjiang美女
			graphics.drawImage(lingjiangMeiriMeinv, ljbgx + 288,
					ljbgy - 39 - igMainCanvas.getMenu_x(), 20);
			//画每日lingjiang内容
			graphics.fillRoundRect(nrkx, nrky
					- igMainCanvas.getMenu_x(), nrkw,
					nrkh, 26, 26, 0x4C2013);
			graphics.fillRoundRect(nrkx+8, nrky+30
					- igMainCanvas.getMenu_x(), nrkw-16,
					nrkh-43, 26, 26, 0xAE8157);
			//画提示文字
			graphics.drawImage(lingjiangMeiriTishiZi, ljbgx+149, ljbgy+101
					- igMainCanvas.getMenu_x(), 20);			
			//画横条
			graphics.fillRoundRect(ljhtx, ljhty-3
					- igMainCanvas.getMenu_x(), ljhtw, lingjiangHengtiao.getHeight()+6, 0, 0, 0xAE8157);
			graphics.drawImage(lingjiangHengtiao, ljhtx, ljhty
					- igMainCanvas.getMenu_x(), 20);
			// The daily slots read icon, name and count from the [m_CurType][i] arrays, which must
			// hold m_AwardCountPreType entries.
			for (int i = 0; i < m_AwardCountPreType[m_CurType]; i++) {
				igMainCanvas.drawShuZi_suo(graphics, lingjiangMeiriNum,
						"" + i, meirinumx + (meirinums + 2) * i, meirinumy
								- igMainCanvas.getMenu_x(), lingjiangMeiriNum
								.getWidth() / 5,
						lingjiangMeiriNum.getHeight(), 0);
				//画天
				graphics.drawImage(lingjiangTian, meirinumx + (meirinums + 2) * i + 22,
						meirinumy+13 - igMainCanvas.getMenu_x(), 20);

				//画物品框
				graphics.drawImage(
						lingjiangGoodsKuangBig,
						meirigoodkx + meirigoodks * i-15,
						meirigoodky-15
								- igMainCanvas.getMenu_x(), 20);
				graphics.drawImage(
						lingjiangGoodsKuangSmall,
						meirigoodkx + meirigoodks * i,
						meirigoodky
								- igMainCanvas.getMenu_x(), 20);
				igMainCanvas.drawGoodsIcon(graphics, m_AwardIcon[m_CurType][i], 
						meirigoodkx + meirigoodks * i+27,
						meirigoodky+26 - igMainCanvas.getMenu_x(), 3);//画物品图像
				
				graphics.setColor(0x5A2225);
				graphics.setFontSize(18);
				graphics.drawString(
						m_AwardName[m_CurType][i]+"*"+m_AwardCount[m_CurType][i],
						meirigoodkx + meirigoodks * i + 25, meirigoodky+82
								- igMainCanvas.getMenu_x(), 3);
				
				if(lingjiangBns != null){
					lingjiangBns[i].draw(graphics, meirilingqubnx
							+ (meirilingqubns * i), meirilingqubny
							- igMainCanvas.getMenu_x());
				}
				
				}
			break;
		case 1://当前是在在线lingjiang
			//画TAB按钮
			graphics.drawImage(
					 lingjiangTabDown, tbx-9,
					tby - igMainCanvas.getMenu_x(), 3);
			graphics.drawImage(
					lingjiangMeiriDown, tbx-3,
					tby - igMainCanvas.getMenu_x(), 3);
			
			graphics.drawImage(lingjiangTabUp, tbx, tby+tbs
					- igMainCanvas.getMenu_x(), 3);
			graphics.drawImage(lingjiangZaixianUp, tbx-6, tby+tbs
					- igMainCanvas.getMenu_x(), 3);

			
			//在线lingjiang美女
			graphics.drawImage(lingjiangZaixianMeinv, ljbgx + 23,
				ljbgy - 41 - igMainCanvas.getMenu_x(), 20);
			//画在线LINGJIANG字
			graphics.drawImage(lingjiangZaixianlingjiang, ljbgx + 266,
					ljbgy + 32 - igMainCanvas.getMenu_x(), 20);
			//画在线lingjiang内容
			graphics.fillRoundRect(mnrkx, mnrky
					- igMainCanvas.getMenu_x(), mnrkw,
					mnrkh, 26, 26, 0x4C2013);
			graphics.fillRoundRect(mnrkx+8, mnrky+35
					- igMainCanvas.getMenu_x(), mnrkw-16,
					mnrkh-43, 26, 26, 0xAE8157);
			//画提示文字
			graphics.drawImage(lingjiangZaixianTishiZi, mnrkx+153, mnrky+11
     				- igMainCanvas.getMenu_x(), 20);	
			//画横条
			graphics.fillRoundRect(mnrkx, mnrky+98
					- igMainCanvas.getMenu_x(), mnrkw,
					44, 0, 0, 0xAE8157);
			//画时钟
			graphics.drawImage(lingjiangClock1, mnrkx+4, mnrky+120
					- igMainCanvas.getMenu_x(), 3);
			graphics.drawImage(lingjiangClock2, mnrkx+mnrkw-4, mnrky+120
					- igMainCanvas.getMenu_x(), 3);
			//画点点
			for (int i = 0; i < 3; i++) {				
				graphics.drawImage(lingjiangDiandian, ddx+dds*i, ddy
						- igMainCanvas.getMenu_x(), 20);			
			}
			for (int i = 0; i < m_AwardCountPreType[m_CurType]; i++) {
				igMainCanvas.drawShuZi_suo(graphics, lingjiangZaixianNum,
						"" + i, zaixiangoodkx + zaixiangoodks * i-8, zaixiangoodky-43
								- igMainCanvas.getMenu_x(), lingjiangZaixianNum
								.getWidth() / 4,
						lingjiangZaixianNum.getHeight(), 0);
				//画分钟字
				graphics.drawImage(
						lingjiangFenzhongZi, zaixiangoodkx + zaixiangoodks * i + 28,
						zaixiangoodky-34
								- igMainCanvas.getMenu_x(), 20);
				//画物品框
				graphics.drawImage(
						lingjiangGoodsKuangBig,
						zaixiangoodkx + zaixiangoodks * i-15,
						zaixiangoodky-15
								- igMainCanvas.getMenu_x(), 20);
				graphics.drawImage(
						lingjiangGoodsKuangSmall,
						zaixiangoodkx + zaixiangoodks * i,
						zaixiangoodky
								- igMainCanvas.getMenu_x(), 20);
				if(m_AwardIcon!=null&&m_AwardIcon[m_CurType]!=null&&m_CurType<m_AwardIcon.length&&
						m_AwardIcon[m_CurType]!=null&&i<m_AwardIcon[m_CurType].length){
				igMainCanvas.drawGoodsIcon(graphics, m_AwardIcon[m_CurType][i], 
						zaixiangoodkx + zaixiangoodks * i+27,
						zaixiangoodky+26 - igMainCanvas.getMenu_x(), 3);//画物品图像					
			}
				graphics.setColor(0x5A2225);
				graphics.setFontSize(18);
				if(m_AwardName!=null&&m_AwardCount!=null&&
						m_AwardName[m_CurType]!=null&&
						m_AwardCount[m_CurType]!=null
						&&i<m_AwardName[m_CurType].length&&i<m_AwardCount[m_CurType].length){
				graphics.drawString(
						m_AwardName[m_CurType][i]+"*"+m_AwardCount[m_CurType][i],
						zaixiangoodkx + zaixiangoodks * i + 26, zaixiangoodky+82
								- igMainCanvas.getMenu_x(), 3);
				}
				if(lingjiangBns != null && i < lingjiangBns.length){
					lingjiangBns[i].draw(graphics, zaixianbnx
							+ (zaixianbns * i), zaixianbny
							- igMainCanvas.getMenu_x());
				}
				
				}
			break;
		default:
			break;
		}
		// 重设颜色和字体
		graphics.setColor(oldcolor);
		graphics.setFont(oldfont);
	
		// Only slots of the current tab are checked, and only the first finished claimable click
		// is sent.
		for(int i=0;i<lingjiangBns.length;i++){
			if(i < m_AwardCountPreType[m_CurType]){
				if(lingjiangBns[i].isClickEffectEnd()){
					lingjiangBns[i].clickFinish();
					if (m_IsLiangJiang[m_CurType][i]==1){	
						m_SelectAwardID=m_AwardID[m_CurType][i];		
						igMainGame.gameSendCmd(7004, true);
						break;
					}			
				}
			}
		}
		
		if(lingjiangClose.isClickEffectEnd()){
			lingjiangClose.clickFinish();
			clearLingJiangRes();
			m_CurType = 0;
			m_ShowLingJiang = false;
			igMainCanvas.GAME_PLAY_status=0;
			// A notice held back while the panel was open is shown now, in place of the guide and
			// lottery steps.
			if(Notices.isTempGongGao){
				Notices.isTempGongGao = false;
				Notices.isGongGao = true;
				igMainCanvas.iCanvas.pushDialog(igMainCanvas.gameNotice);
			}else{
				if(igMainCanvas.eTempIsNewPlayer){
					igMainCanvas.eTempIsNewPlayer=false;
					igMainCanvas.eIsNewPlayer=true;
				}
				if(igMainCanvas.gameMenu.lotteryCiShu>0){
					igMainGame.gameSendCmd(7311, true);
				}
			}
		}
		
		//画物品详细信息对话框
		if(m_ShowItemInfo){	
			igMainCanvas.dialogView.drawItemInfo(graphics, ScreenWidth/2, ScreenHeight/8, 
					-1, 420, 1);
			
			if(igMainCanvas.dialogCloseBn.isClickEffectEnd()){
				igMainCanvas.dialogCloseBn.clickFinish();
				m_ShowItemInfo = false;
			}
		}
		
		}
	
	/**
	 * Sets each slot's button image from m_IsLiangJiang; it runs when the tab changes.
	 */
	public void changeLingJiangButtonState(){
		for (int i=0;i<m_AwardCountPreType[m_CurType];i++){
			if(m_IsLiangJiang[m_CurType][i]==0){
				lingjiangBns[i].setBackPlaneData(lingjiangLingquDown, 1,
						1);
			}else if (m_IsLiangJiang[m_CurType][i]==1){
				lingjiangBns[i].setBackPlaneData(lingjiangLingquUp, 1,
						1);
			}else{
				lingjiangBns[i].setBackPlaneData(lingjiangYilingqu, 1,
						1);
			}
		}
	}
	
	/**
	 * Starts the click effect of the close or a claim button; drawLiXianJingYan acts on it.
	 */
	public void keyInLiXianJingYan(int x, int y)
	{
		if(Notices.isGongGao){
			return;
		}
		if(!m_ShowOffLineAward){
			return;
		}
		
		if(lingjiangClose.isClickButton(x, y, (byte)1)){
		
		}
		else if(lixianLingquX1.isClickButton(x, y, (byte)0)){
			
		}else if(lixianLingquX2.isClickButton(x, y, (byte)0)){
			
		}else if(lixianLingquX3.isClickButton(x, y, (byte)0)){
			
		}
	}
	/**笔触事件存入LingJiang*/
	public void keyInLingJiang(int x,int y){
		// Tab switch boxes are 70 by 138 around each tab's centre. A tap on the other tab switches
		// to it and restyles the buttons. Slot boxes are 70 by 70 and open the item info.
		if(Notices.isGongGao){
			return ;
		}
		if(!m_ShowLingJiang || igMainCanvas.getMenuEffectState()){
			return;
		}
		if(!m_ShowItemInfo){						
		    switch(m_CurType){
		    case 0:
		    	if(x>tbx-35&&x<tbx+35&&y>tby+tbs-69&&y<tby+tbs+69){
		    		m_CurType = 1;
		    		changeLingJiangButtonState();
					AudioPlayer.getInstance().playAllClickSound((byte) 2);
		    	}
		    	break;
		    case 1:
		    	if(x>tbx-35&&x<tbx+35&&y>tby-69&&y<tby+69){
		    		m_CurType = 0;
		    		changeLingJiangButtonState();
					AudioPlayer.getInstance().playAllClickSound((byte) 2);
		    	}
		    	break;
		    default:
		    	break;
		    }
		    for(int q=0;q<lingjiangBns.length;q++){
		    	if(q < m_AwardCountPreType[m_CurType]){
		    		lingjiangBns[q].isClickButton(x, y, (byte)0);
		    	}
		    }
		    lingjiangClose.isClickButton(x, y, (byte)1);
		    
			switch (m_CurType) {
			case 0://当前是在日lingjiang
				
				for (int i = 0; i < m_AwardCountPreType[m_CurType]; i++) {
					if (x > meirigoodkx + meirigoodks * i
							&& x < meirigoodkx + meirigoodkw + meirigoodks * i
							&&  y > meirigoodky && y < meirigoodky + meirigoodkh){
						igMainCanvas.isGoods_OK=1;
						igMainCanvas.isGoodsImg_OK = m_AwardIcon[m_CurType][i];
						igMainCanvas.dialogView.str = m_AwardDscript[m_CurType][i];
						igMainCanvas.dialogView.name = m_AwardName[m_CurType][i];
						igMainCanvas.dialogView.dialogIEquip.equipKind = 1;
						m_ShowItemInfo = true;
						return;
					}
				}
				break;
			case 1://当前是在在线lingjiang
				for (int i = 0; i < m_AwardCountPreType[m_CurType]; i++) {
					if (x > zaixiangoodkx + zaixiangoodks * i
							&& x < zaixiangoodkx + meirigoodkw + zaixiangoodks * i
						&&  y > zaixiangoodky && y < zaixiangoodky + meirigoodkh){
						igMainCanvas.isGoods_OK=1;
						igMainCanvas.isGoodsImg_OK = m_AwardIcon[m_CurType][i];
						igMainCanvas.dialogView.str = m_AwardDscript[m_CurType][i];
						igMainCanvas.dialogView.name = m_AwardName[m_CurType][i];
						igMainCanvas.dialogView.dialogIEquip.equipKind = 1;
						m_ShowItemInfo = true;
						return;
					}
				}
				break;
			default:
				break;
			}
			
		}else{
			igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte)1);
		}		
	}
	
	/**
	 * Forwards network messages to the chat while the chat view (play status 60) is open or the
	 * friend list is reading a private message; otherwise it reports them as not handled.
	 */
	@Override
	public boolean readData(int msgType, DataInputStream dis)
			throws IOException {
		
		if(igMainCanvas.GAME_PLAY_status == 60 ||
				igMainCanvas.friendList.isReadSiLiao()){
			return igMainCanvas.m_Chats.readData(msgType, dis);
		}
		
		return false;
		
	}
	/**
	 * Writes through the chat only while the chat view is open.
	 */
	@Override
	public boolean writeData(int msgType, DataOutputStream dos)
			throws IOException {
		
		if(igMainCanvas.GAME_PLAY_status == 60){
			
			return igMainCanvas.m_Chats.writeData(msgType, dos);
		}else{
			return false;
		}
	}

}
