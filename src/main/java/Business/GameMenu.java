package Business;
import Business.animation.PopUpAnimationForICanvas;
import Business.download.DownloadTask;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Image;

public class GameMenu extends ICanvas implements AfterTextInterface {

  /**
   * The lottery frame delays are fast 1, mid 2 and slow 3. All the lottery and VIP constants are
   * bytes, so any new value must stay within -128..127.
   */
  private static final byte LOTTERY_FASTSPEED_DELAY_FRAME = 1;
  /**
   * 14 goods in total. This is a byte, so it cannot exceed 127.
   */
  private static final byte LOTTERY_GOODS_TOTAL_NUM = 14;
  private static final byte LOTTERY_MIDSPEED_DELAY_FRAME = 2;
  private static final byte LOTTERY_MOVE_STEP = 4;
  private static final byte LOTTERY_SLOWSPED_DELAY_FRAME = 3;
  /**
   * At most 9 rows of VIP content. This is a byte constant, so it is limited to 127.
   */
  private static final byte VIP_CONTENT_MAX_ROW = 9;

  /**
   * This is static, so there is one reference shared by all code using this class. It starts as
   * null.
   */
  private static GameMenu instance;

  private Image imgMainBG;
  private Image back;

  private Button btnLottery, btnLotteryStart, btnLotteryClose,btnChallengeEnter;

  private Image ImgLotteryCock; // 闹钟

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
  private Image[] imgPlayerCard;
  public Button huodongButton;
  public Button eDiningCloseBn;
  private Button lixianLingquX1;
  private Button lixianLingquX2;
  private Button lixianLingquX3;
  public Button eDiningShiyongBn;

  private Image imgVipMedal;

  public Button exchangeMainButton;

  public Button xunbaoButton;
  public Button exchangeGreenButton,exchangeBlueButton,exchangeCloseButton;

  private Image eDiningEffctNum;

  public Button[] eDiningExiangYongBns;

  private Button[] eDiningEpengRenBns;

  private Image eDiningNiceFoodList;

  public Button eDiningPengrenBn;

  private Image eDiningGoodsK, eDiningHuodePengren, eDiningExpBar,
      eDiningExpBarBack, eDiningRoomBackPic, eDiningExpNum,
      eDiningExpNumBack, eDiningExiangYong, eDiningMyFood, eDiningPenRen,
      eDiningPenRenHui, eDiningFoodNew, eDiningPidai, eDiningRoleBackPic,
      eDiningRoomInfoPic, eDiningBagInfoPic, eDiningBagBackPic,
      eDiningRoomLogo, eDiningRoleLevelBack, eDiningRoleExp,
      eDiningBagDialogBackpic, eDiningNormalDialogBackpic,
      eDiningRoomDialogBackPic, eDiningEpengRen;

  public Button eDiningDialogCloseBn;

  public Goods eDiningTempGood;
  public byte eDiningType;
  private int eRoleLevel;
  private int eAddChangeBeforWidth;
  private int eAddExpNumberCount;
  private int eAddExpOffsetNumber;
  private int eAddExpWidthOffsetCount;

  public Button searchServerBn[];
  public Image[] searchServerBnImg;

  private Image[] imgMainPageRole;

  private Image[] imgPlotBG;
  private Image imgPlotRim;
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
   * picx is static and shared by all instances. As a byte it holds only -128..127, so the 108 here
   * has room up to 127 before it wraps negative.
   */
  static byte picx = 108;
  byte picy;
  /**
   * menu, seleteNum and pwindex are static. A value written through one GameMenu is seen by every
   * other one and outlives any single instance.
   */
  public static Button[] menu = null;
  /**
   * Byte range -128..127. Incrementing past 127 wraps to -128.
   */
  public static byte seleteNum = 0;
  public static byte pwindex = 1;
  Image menutext;
  /**
   * These images are static. They stay referenced for as long as the class is loaded, even when no
   * GameMenu object is reachable.
   */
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

  /**
   * All array and String fields in this class default to null, and ints default to 0. Check for
   * null before reading their length.
   */
  public String[] localList;
  public int pageCount;

  public String cardPass;
  public String cardCode;
  public String[] payMenu;
  public byte[] payType;
  public String[] payInfo;
  public String[][] payURL;
  /**
   * payNum holds shorts, so each entry is limited to -32768..32767. Larger amounts overflow when
   * cast in.
   */
  public short[] payNum;

  public int menuSelect;
  public byte currencyIndex; // 选区下标
  public boolean PaySucced;
  public Image kuang;
  public int minSelect;
  public byte triangle;
  public byte triangle1;
  public byte addFriend;
  public int addFriendSelect;
  public boolean ifRunPay;
  public DownloadTask pveDownload;
  public int indexSetup;
  public int indexSetupSelect;
  public String setupTitleString; 
  private int payCount;
  /**
   * payMoneny is a short, so it is limited to 32767. An int assigned into it with a cast wraps
   * silently.
   */
  public short payMoneny;
  public byte payCardIndex;
  
  private int logoAlpha;
  private int logoState;
  private int plotState;
  private int plotCount;
  private int plotStrRollOffY;
  private int plotBg0Alpha,plotBg1Alpha,plotBg2Alpha;
  private String plotStr;
  /**
   * Vector methods are synchronized, so single calls are atomic. Iterating while another thread
   * adds or removes still needs outside locking.
   */
  public Vector<Button> mainButtons;
  private Button mainExitButton;
  private int[][] mainPagePos;
  
  private int[][] mainIconPos;
  int[][] data_zi_xy;
  public byte haoyouB;
  private Image imgLogoFG;
  private Image imgLogoDownjoy;
  private Image imgLogoZte;
  private Image imgLogoSmall;
  public String[] svrName;
  /**
   * big4_num is a short, so its range ends at 32767.
   */
  public short big4_num;
  public int zcd_zinum;
  
  // 节日活动
  public Image imgHuoDongTitleWord;
  private PopUpAnimationForICanvas topListAnimation;
  public boolean isOpenJieRiFuBen;
  public boolean isShowGameTopList;
  private Image imgXunLianChangJieShao;
  
  // 兑换
  private Image duihuanBg; 
  private Image sp_bottom_logo;
  private Image sp_word;
  private Image sp_gf_dengjiword;
  private int huoDongExchangeButtonX,huoDongExchangeButtonY;
  public boolean isOpenHuoDongExchange;
  public boolean isShowHuoDongExchange;
  public int curNeedExchangeGoodsID;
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
  private Vector<Button> liXianButtons;
  public String m_OffLineTimes;
  public int m_OffLineExp_Normal;
  public int m_OffLineExp_Double;
  public int m_OffLineExp_Triple;
  public int m_OffLineCost_Double;
  public int m_OffLineCost_Triple;
  public boolean m_ShowOffLineAward;
  public Image m_LiXianJiangYan;
  
  //领奖界面
  public int m_AwardIndex;
  public int m_TypeCount;
  public String []m_Dscript;
  public int []m_AwardCountPreType;
  public String [][]m_AwardStr;
  public String [][]m_AwardIcon;
  public String [][]m_AwardName;
  public String [][]m_AwardDscript;
  public int [][]m_AwardCount;
  public byte [][]m_IsLiangJiang;
  public int [][]m_AwardID;
  public boolean m_ShowLingJiang;
  private Vector<Button>lingJiangTitleButtons;
  private Vector<Button>lingJiangButtons;
  public boolean m_DataSuss;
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
  private Image lingjiangBG;
  
 boolean m_ShowItemInfo;
  public int m_SelectAwardID;
  public int m_CurType;
  
  private Image searchServerBG;
  private Image searchServerZi;
  
  public Vector<Goods> eFoodInfoBagDatas;
  public Vector<Goods> eRecipesDatas;

  /**
   * An explicit null is the same as the default. Both download URLs must be assigned before any
   * use.
   */
  public String downloadApkUrl = null;
  public String downloadResUrl = null;

  /**
   * STATE_INIT and STATE_READY are blank finals. Every constructor must assign each of them
   * exactly once, or the class will not compile. They are instance fields without a constant
   * initializer, so they cannot be used as switch case labels.
   */
  public final byte STATE_INIT;
  public final byte STATE_READY;
  
  public DownloadTask homeDownload;
  
  public byte gameHomeDownState;
  public byte gamePveDownState;
  public byte gameHomeDownState_prev;
  public byte gamePveDownState_prev;

  private PopUpAnimationForICanvas gongGaoAnimation;

  /**
   * This table is keyed by Byte. A lookup must pass a byte or Byte key, because an int or Integer
   * key is never equal to a Byte and finds nothing. Hashtable also throws NullPointerException on
   * a null key or a null value.
   */
  public Hashtable<Byte, Vector<Skill>> allPlayerTianFuSkillInfo;
  public Image peShiliantaZhushouBg;

  public int pms_WinningStreak;
  public byte pms_LevelAreaType;
  public byte pms_ChallengeOpen;
  public byte pms_HasFirst;
  public String pms_FirstName;
  public String pms_FirstHeadFileName;
/**
 * These coordinate arrays are null until assigned. Indexing them before that throws
 * NullPointerException.
 */
public int[] menu_x;
public int[] menu_y;
public int[] signmenu_x;
public int[] signmenu_y;

  public byte seleteNum1;
  public byte seleteNum2;
  public byte seleteNum3;
  public byte seleteNum4;
  public OMember seletePlay;
  public String seleteName;
  public String username;
  public String createName;

  // 抽奖
  public boolean kuaideng;
  public int lotteryCiShu;
  /**
   * lotteryGoods starts as null, not as an empty Vector. Check for null before calling size().
   */
  public Vector<IEquip> lotteryGoods;
  public int lotteryWinNum;
  public String lotteryWinStr;
  public boolean isShowVipLottery;
  private int lotteryState;
  private int lotteryWinKuangIndex;
  private int lotteryDelayCount;
  private int lotteryMoveStep;
  private int[][] vipLotteryPos;

  // VIP
  public int curVipLevel;
  public int curVipLevelVal;
  private int curVipSelectLevel;
  public int needVipLevelVal;
  private int vipContentRollOffY;
  public String[][] vipContentStr;
  private boolean isShowVip;
  int vipMoveY;
  int vipMoveYCount;
  private int vipContentRollCount;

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

  private int in_Kuang_Width;
  private int in_Kuang_Height;
  private int out_Kuang_Width;
  private int out_Kuang_height;
  private VerticalPageData pageData;
  List<ZoneInfo> zones;
  boolean isInitMainList;
  private int sbgx;
  private int sbgy;
  private int sbgw;
  private int sbgh;
  private int bnx;
  private int bny;
  private int bnws;
  private int bnhs;
  public boolean isBreakNet;
  public byte backGameStatus;
  public ICanvas backIGame;
  private boolean[] isbd;
  int count;
  int index;
  int time;
  /**
   * timeD is a Boolean object, so it is null until assigned. Using it directly in a condition
   * unboxes it and throws NullPointerException while it is still null.
   */
  Boolean timeD;
  private int sm_offy;
  public String downloadUrl;
  public String newVersion;
  byte denglu_biaoshi;
  public String downjoyMid;
  public String downjoyUsername;
  public String downjoyNickname;
  public String downjoyToken;
  int touXiangOffY;
  int speed;
  private byte playerCardState;
  private int playerCount;
  private int curSelectPlayer;
  /**
   * playerCardScale is a float. Comparing it with == after arithmetic can fail because of
   * rounding.
   */
  private float playerCardScale;
  private int rdw;
  private int rdh;
  public byte isSameNickName;
  private int[][] roleInfoPosition;
  private String[] roleInfoDir;

  // 用餐界面
  private int eTempy;
  private int eBagMovey;
  private int eBagContentCount;
  private int eRoomMovey;
  private int eRoomContentCount;
  private int roomdialogbgw;
  private int roomdialogbgh;
  private int roomdialogbgx;
  private int roomdialogbgy;
  private int bagdialogbgw;
  private int bagdialogbgh;
  private int bagdialogbgx;
  private int bagdialogbgy;
  private int normaldialogbgw;
  private int normaldialogbgh;
  private int normaldialogbgx;
  private int normaldialogbgy;
  private int eCurrentExp;
  private int eCountExp;
  private int eAddExpOffsetBase;
  private int bagbgw;
  private int bagbgh;
  private int bagbgx;
  private int bagbgy;
  public int baginfow;
  public int baginfoh;
  public int baginfox;
  public int baginfoy;
  private int roombgw;
  private int roombgh;
  private int roombgx;
  private int roombgy;
  public int roominfow;
  public int roominfoh;
  public int roominfox;
  public int roominfoy;
  public int baggoodx;
  public int baggoody;
  public int baggoodw;
  public int baggoodh;
  public int baggoodws;
  public int baggoodhs;
  public int baggoodk;
  public int roomgoodx;
  public int roomgoody;
  public int roomgoodws;
  public int roomgoodhs;
  private int eBagGoodsNumber;
  private int eRoomGoodsNumber;
  private int eDiningEffectNumber;
  private int eDiningFrame;
  private boolean eDiningEffectFlag;
  public byte eatType;
  int eFirstCookingTime;
  float[] eFirstCookingEffect;
  public boolean eDiningRoomShowDialog;

  // 兑换码
  private int dhw;
  private int dhh;
  private int dhx;
  private int dhy;
  public String DuiHuanMa;
  public boolean isShowDuihuanma;
  public byte pengRenType;
  public boolean isShowShiliantaZhushou;
  int pex;
  int pey;
  int pebnx;
  int pebny;
  int pebns;
  String zcName;
  String passOne;
  String passTwo;
  private int tempY;
  int indexFrame;

  /**
   * This is a Boolean object, not a primitive, so it starts as null. Testing it in an if before it
   * is assigned throws NullPointerException.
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

  private byte mainPageState;
  private float mainPageLogoScale;
  private int mainPageLogo2OffY;
  private int mainPageLogo2Speed;
  private boolean isShowBlink;
  private int blinkIndex;
  private int blinkWaitCount;
  int groupIndex;

}
