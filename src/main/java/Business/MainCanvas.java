package Business;
import Business.yangbin.Chats;
import Business.yangbin.GameGuild;
import Business.yangbin.GamePvE;

import Sdk.animation.Animation;
import java.util.Random;
import java.util.Vector;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/**
 * Holds the screen objects, shared images and cross-screen state as fields. Most fields are public
 * and there are no accessors, so any class in reach can write them directly.
 */
public class MainCanvas extends Displayable {
	public GameLoading loading;
	public GameMenu gameMenu;
	public GamePlaying gamePlaying;
	public GameHome gameHome;
	public GameWorld gameWorld;
	public GamePvE gamepve;
	public Pet pet;
	public GameMainMenu gameMainMenu;
	public GameGuild gameGuild;
	public MainGame theGame;
	public GameBox gameBox;
	public GamePractice gamePractice;
	public SysMsg msg;
	public GameShop gameShop;
	public Player gameplayer;
	public Dialog dialogView;
	public GameFight gameFight;
	public GameIcon gameIcon;
	public GameEquip gameEquip;
	public GameMercenary gameMercenary;
	public GameXunBao gameXunBao;
	public GameQuestion gameQuestion;
	public GamePeirasmos gamePeirasmos;
	public FriendList friendList;
	public ICanvas tempCanvas;
	public Member m_ShangCheng;// 商城参数
	public Chats m_Chats;
	public String version = "1.1.0";

	public byte isChoujiangOrBaoxiang;//0：抽奖 1：宝箱

	public boolean isLoginGame = false;

	/**
	 * Starts at -1, which is not a valid array index. Any use as an index has to rule out -1
	 * first.
	 */
	public int selectedKuaiJieIndex = -1;
	//魔兽遗迹
	public boolean isMission_21 = false;
	//海怪突破
	public boolean isMission_20 = false;

	/**
	 * guiderArenaFlag, guiderMecernaryFlag, pkMoney, CHOOSEEQUIPNUM, MISSION_CONTENT and
	 * MISSION_REWARD are blank finals. Every constructor must assign each of them exactly once,
	 * and none can change afterwards.
	 */
	public final int guiderArenaFlag;// 竞技场指导标志
	public final int guiderMecernaryFlag;// 雇佣兵指导标志

	public int serviceID = 0;

	/**
	 * The values cover 0 to 3 but are not declared in value order: ET_SHOP is 1 yet declared last.
	 * An array indexed by these needs the shop entry second.
	 */
	public static final int ET_MENU = 0; // 主菜单
	public static final int ET_TOWER = 2;// 竞技场
	public static final int ET_HOME = 3; // 公会
	public static final int ET_SHOP = 1; // 商店

	/**
	 * Codes 2 and 14 to 20 are unused, and the sword jumps to 21. These codes cannot index a dense
	 * array sized by the number of subtypes.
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
	 * Codes run without gaps from 0 to 35, so the next free code is 36. As bytes they cannot go
	 * past 127.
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
	 * Each KUANG_TYPE_n equals n minus 1, so the constants work directly as zero-based indexes 0
	 * to 3.
	 */
	public static final int KUANG_TYPE_1 = 0;
	public static final int KUANG_TYPE_2 = 1;
	public static final int KUANG_TYPE_3 = 2;
	public static final int KUANG_TYPE_4 = 3;

	/**
	 * 1 << 13 is 8192 and 1 << 14 is 16384. The next bit, 1 << 15 = 32768, does not fit in a
	 * short, so these are the highest flags a short can hold. They are separate bits and can be
	 * combined: 8192 | 16384 = 24576.
	 */
	static final short FLIP_HORIZONTAL = 1 << 13;
	static final short FLIP_VERTICAL = 1 << 14;

	/**
	 * These images are static, so one copy is shared by every MainCanvas. They stay reachable
	 * until reassigned, unlike the per-instance images further down.
	 */
	public static Image[][] goodImages;
	public static Image[] iconImages;
	public static Image anniu1;
	public static Image anniu2;
	public static Image queding;
	public static Image fanhui;
	public GameHuo huo;
	Image caidanBJ;

	/**
	 * Static, so there is one flag for the whole program rather than one per canvas. It starts
	 * false, as does isStop.
	 */
	public static boolean ifRun;

	private Thread gameThread;

	public static boolean isStop;

	/**
	 * Static and private: one slot shared by all MainCanvas objects, reachable only from inside
	 * this class.
	 */
	private static MainCanvas instance;

	public static short ViewMapY;
	public static int MapImagX;

	public GameBag gameBag;
	public GameMission gameMission;
	public Notices gameNotice;
	public GameTopList topList;

	public static boolean ifGoXinshou;
	public static boolean ifFristXunLian;

	public GameMatch match;
	public StrongEnemy strongenemy;

	/**
	 * Values run 0 to 5 without gaps and are held in the int field SearchType.
	 */
	public final static int SearchType_Fuhuo = 0;
	public final static int SearchType_GaoJiDuanZao = 1;
	public final static int SearchType_TiaoGuo = 2;
	public final static int SearchType_JingNengChongZhi = 3;
	public final static int SearchType_ShuaXin = 4;
	public final static int SearchType_TiaoZhan = 5;

	/**
	 * Both scale factors are 0.0f until assigned. Multiplying by them before that gives 0.
	 */
	float HeightXiShu;
	float WidthXiShu;

	public int SearchType;
	public byte SearchResult;

	private static boolean isFullScreen;
	
	public int nextPPcount;//计算又使用几个12点之后。   

	public byte isTiliLibao;//月卡送体力
	public boolean showSound;//是否显示声音
	
	//--小新手引导--
	public static boolean isshow_hand;
	public static byte xinshou_index;
	public static int hand_x;
	public static int hand_y;
	public static int[][] hand_xy;

	public static boolean IsUseJingLI;
	public static boolean ISFRISTLOSEJINGLI;

	public static boolean isShowFightLiuYan;
	public static int hand_type;
	
	public int cleanOutNum;//扫荡按钮
	boolean isFIRE, isLEFT, isRIGHT, isUP, isDOWN;

	public boolean isTempCanvas;

	public CutString cutString;
	public CutString cutString2;
	public CutString cutString3;
	public CutString cutString4;
	public Vector msgList;
	/**
	 * This field names the CutString in javax.microedition.lcdui in full. The unqualified
	 * CutString fields around it resolve to Business.CutString in this package. They are different
	 * types and are not interchangeable.
	 */
	public javax.microedition.lcdui.CutString newCutString;
	public CutString gameInfoCutString;
	public CutString gameFightstr;
	public boolean isSearchJiLi;
	public byte isTiShi;
	public Image[] iImages;
	public short imageCount;
	public Vector playerEquip;
	public byte buySeedsShop;
	public byte seleteNum;
	public int pdx, pdy;
	public byte buylose;
	public int igGameMenu;
	public String[] middleStr;
	int selectTop;
	public byte movePlayerProp;
	public byte ifTipsOption;
	public int nextPage;
	public byte selectChat;
	public Vector v;
	public byte openSubMenu;
	public int friendSelect;
	public int friendSelect_temp;
	public int zhenfaSelect;
	public int selectTaskMenu;
	public boolean menuEffectShow, mailEffectShow;
	public int menu_x;//左侧菜单x坐标
	public int menuMail_x; //右侧邮箱坐标
	public boolean menuOpposeEffectShow;
	private int menuOffsetFlag;
	private int menuOpposeOffsetFlag;
	private int cx;
	public int assiSelect0;
	public int assiSelect1;
	public int leftMenuSelect;
	public int moveMenuSelect;
	public int moveFriendSelect;
	public int isTask;
	public boolean ifNPCcon;
	public int moveSelect;
	public int select;
	public Vector taskMenu;
	public byte isMeun;
	public byte rightStatus;
	public Random random;
	public Png map;
	int beijingX;
	public Png[] map_2;
	public int MapMaxX;
	public int[] Icon;
	public Member[] M_GoMap;
	public byte chatStation;
	int oldIgGameStus;
	public int xI, yI;
	public int remNum;
	public String stringTitle;
	public byte oldGameMenu;
	public short[] npcType;
	public String[] npcTitle;
	public byte ifJie;
	public byte skillByte;
	public Image arrowImage;
	public Image[] skillIcon;
	public byte[][] magicType;
	public byte magicIndex;
	public byte newMissIndex;
	public int newMissNum;
	public Goods equpGoods;
	public byte ifSelect;
	public byte talkIndex;
	public byte talkLength;
	public boolean ifMyEquip;
	public Member playerMember;
	public boolean ifReturn;
	public SysMsg mSysMsg;
	public String[] playerTitle;
	public String[] playerTitleInfo;
	public Vector myFaBao;
	public Vector myFightRecord;
	public byte fabaoStatus, fightRecord;
	String[] str0;
	String zhenfaTitle;
	public byte zhenfaDetails;
	public Vector fightGuo;
	public Image biaoshImage;
	public boolean toChat;
	public boolean hasMove;
	public byte chuStatus;
	public short buyNum;
	public Vector buyList, goodsList;
	public Goods buyGoods;
	public Button buyOrSaleConfirmButton;
	public Button buyOrSaleCloseButton;
	public byte findType;
	public Image jiaocuoImage, winImage, loseImage;
	public String buyName;
	public String buyMianDlg, titleBank;
	public byte upNum;
	public Image[] imgHeads;
	public Image imgMainMenuButton;
	public int index_row;// 行
	public int index_line;// 列
	/**
	 * Blank final: every constructor must give it a value once.
	 */
	public final byte pkMoney;
	public int oldMoveX, oldMoveY;
	public int downMoveX, downMoveY;
	public int tempMoveX, tempMoveY;
	public int moveX, moveY;
	public int moveSkillX, moveSkillY;
	public boolean isShowDialog;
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
	public boolean isShowDuiBi;

	public int chooseEquipIndex;
	public int chooseJianIndex;
	/**
	 * Blank final: every constructor must give it a value once.
	 */
	public final int CHOOSEEQUIPNUM;
	public int isGoods_OK;
	public String isGoodsImg_OK;
	public boolean isMoveTish;
	
	Image xinshou_hand;
	Image xinshou_jiao;
	Image xinshou_bian;
	Image xinshou_top;
	public Animation  upgrade_ani;
	public Animation  baoXiang_ani;
	public Animation loading_ani;
	public boolean isPlayUpgradeAni;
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
	public int showDBalphaNum;
	boolean isBiaoshiKuanZhan;

	public PlayerProps playerProps;
	public PlayerSkill playerSkill;
	public GameSetting gameSetting;
	public GameShangcheng gameShangcheng;
	public GameMail gameMail;
	Font f;
	public boolean isSend4032;

	public int menu_buttonX;
	public int[] button_0ffx;

	public String m_MissionTipsStr;

	public byte m_CurMailPage;
	public byte m_HasNextPage;
	public int m_CountPage;

	public int m_EmailType;

	byte cunfang_Type;

	/**
	 * The only typed Vector here. Elements come out as Goods without a cast, while the raw Vectors
	 * elsewhere return Object.
	 */
	public Vector<Goods> baoxiangImgList;

	public boolean isCompletMission, isHaveMission, ispointerHaveMission;
	boolean isSendSystemEmail;

	byte missionCoineType;
	
	public boolean isHasEmail;

	public Button emailMainImg;
	/**
	 * Both are blank finals and must be set once in every constructor.
	 */
	public final int MISSION_CONTENT;
	public final int MISSION_REWARD;

	public int current_mission_ID;
	public boolean isShowNewMission;

	public int mission_Step;

	public int m_NewGuildID;
	public int m_NewGuildStep;

	// 引导
	public static final int MISSION_1 = 11; // 新手入门完后自动到主界面,
	/**
	 * For MISSION_1 to MISSION_16 the value is the step number plus 10, e.g. MISSION_2 = 12 and
	 * MISSION_16 = 26. From MISSION_18 on it is plus 9, e.g. MISSION_18 = 27 and MISSION_22 = 31.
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
	 * MISSION_17 is 10, lower than MISSION_1 (11). Its numeric order therefore differs from its
	 * step order, and a comparison with < or > puts it before every other step. The whole set
	 * covers 10 to 31 with no repeats.
	 */
	public static final int MISSION_17 = 10; // 领完强化石后，弹出高级锻造和神秘商店指导
	public static final int MISSION_18 = 27; // 招募雇佣兵后，弹出公会入口指导。
	public static final int MISSION_19 = 28; // 魔族入侵事件结束后，弹出人类精英商人获得魔族徽章的指导。
	public static final int MISSION_20 = 29; // 知晓城市的异变后，弹出城市剧情完结后，金巴龙紧追人类精英商人的指导。
	public static final int MISSION_21 = 30; // 看戏（剧情）后，弹出网游开启的指导（点选网游按钮）
	public static final int MISSION_22 = 31; // 看戏（体验天游后），弹出打开帮助进行编队的指导

	public boolean levelFor20Tishi;
	public boolean levelFor25Tishi;

	/**
	 * Private statics: one set of start and end coordinates shared by every MainCanvas.
	 */
	private static int m_sx, m_sy, m_ex, m_ey;

	/**
	 * A float constant, so int times it gives a float. For example 10 * 2.95F = 29.5, and a cast
	 * to int drops this to 29.
	 */
	public static final float BAGUA_EXPAND = 2.95F;

	public Button Bt_save;
	public Button Bt_shuaXin;
	public int GAME_PLAY_status;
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
	public Image chargeBigyuanzi;
	public Image chargeButton;
	public Image chargeChongzhizi;
	public Button chargeCloseBn;
	public Button[] chargeItemBn;
	public Image chargeMeinv;
	public Button chargeQueding;
	public int[] chargeRmbData;
	public Image chargeRmbshuzi;
	public Image chargeShuzikuang;
	public Image chargeTitle;
	public Image[] chargeYuanbao;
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
	public Image imgNumGreenBig;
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
	public boolean[] tsgFlag;
	public boolean[] tsgFlagChange;
	public int[] tsgGoodDropTime;
	public Goods[] tsgGoods;
	public boolean[] tsgIsGouMai;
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

	public int backpicw;
	public int worldmap_x;
	public int worldmap_y;
	public int flag_x;
	public int flag_y;
	public int flag_id;
	public int xiao_flag_id;
	public int xiao_flag_x;
	public int xiao_flag_y;
	public int position_x;
	public int position_y;
	public int xiao_posi_x;
	public int xiao_posi_y;
	public int igGameStatus;
	public int igGameValues;
	public int tsX;
	public int tsY;
	public byte isInshopForMenu;
	public byte isFoodUpLevel;
	public byte isHuifuPP;
	public long isHuifuTime;

	int email_topnum;
	int faceSW;
	public int faceWJJ;
	public int faceHJJ;
	public int fkx;
	public int fky;
	private int fkw;
	private int fkh;
	public boolean isChargeShow;
	private int cbw;
	private int cbh;
	private int cbx;
	private int cby;
	int blinkIndex;
	int cbgcx;
	int cbgy;
	int cix;
	int ciy;
	int ciws;
	int cihs;
	int blinkFlag;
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
	public byte box_showNum;
	public byte box_MaxNum;
	public byte box_pai_num;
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
	public int shop_type;
	int shop_boxIndexNum;
	int shop_boxMaxNum;
}
