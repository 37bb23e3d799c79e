/*
 * Runs the home scene: it draws the room, takes touches and handles server replies for a player's
 * own home or for a visited one. igDisplays draws one frame: tiled room layers scrolled by x_bg,
 * placed furniture, pests in visited homes, the top bar and overlays, then the panel for homeState
 * and the global dialogs. The pointer handlers mostly set a pressed highlight index on press and
 * act on release, and many actions fill igMainGame.mgHasttable and then call gameSendCmd. cmdWhile
 * is polled from igDisplays while a request is pending and handles the reply once
 * igMainGame.ifRecFinish is set, changing homeState and the message, friend and pest lists. Images
 * come from initHomeBg and then initIMG, which must run in that order, and are freed by cleanPng
 * and clearHomeBg; isLoadHomepng keeps the panels on a loading screen until initIMG has finished.
 */
package Business;
import Sdk.animation.Animation;
import com.sdk.downjoy.R;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Vector;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Canvas for a home scene. Each frame redraws the scrolling room, its furniture and creatures, the
 * top bar and the panel for the current homeState, then any global dialogs on top.
 * <p>
 * homeState selects the view: 0 home, 1 chat, 2 messages, 3 furniture placement, 4 invite,
 * 5 visit, 6 cleaning.
 */
public class GameHome extends ICanvas implements AfterTextInterface,
		MenuExitNotify {

	/**
	 * Named homeState values. The switches below compare homeState with literal numbers, so these
	 * names must stay in step with them. Value 7 has no branch in igDisplays or the pointer
	 * handlers, so those fall through to their defaults.
	 */
	public static final byte HOME_MAIN = 0;
	public static final byte HOME_LIAOTIAN = 1;
	public static final byte HOME_LIUYAN = 2;
	public static final byte HOME_JIAJU = 3;
	public static final byte HOME_YAOQING = 4;
	public static final byte HOME_FANGWEN = 5;
	public static final byte HOME_DASAO = 6;
	public static final byte HOME_LIAOYANG = 7;


	MainCanvas igMainCanvas = null;

	/**
	 * States of the left quick-jump panel, held in kuaijieNum: drawGameLeftCMD slides it out in
	 * state 1, holds it in 2, slides it back in 3, and the touch handlers move it between them.
	 * The code uses the literal numbers.
	 */
	public static final byte KJ_DEFAULT = 0;
	public static final byte KJ_OUT = 1;
	public static final byte KJ_SHOW = 2;
	public static final byte KJ_IN = 3;

	// 物品
	//商城物品
	public Vector<Goods> Goods = new Vector<Goods>();
	// 我的物品
	//所有属于玩家的物品
	public Vector<Goods> MyGoods = new Vector<Goods>();
	/**
	 * Furniture currently placed in the room. igDisplays draws it every frame in status 66,
	 * storing an item moves it from here to MyGoods, and cleanPng destroys each item's image and
	 * empties the vector.
	 */
	public Vector<Goods> useGoods = new Vector<Goods>(); //所有玩家已经摆放的家居
	public Vector<Goods> saleGoods = new Vector<Goods>();
	public Vector<Goods> temGoods = new Vector<Goods>();

	// 物品索引
	// 家居商店
	//物品数组的下标
	int GoodsIndex;
	// 我的家居
	//我的物品栏下标
	int MyGoodsIndex = 0;

	private int cy_index;
	private int cypai_index;
	/**
	 * Swatter sprite for the cleaning state. initDaSao creates it once, hidden, when DWS holds any
	 * entry whose type is not 3. A release in the upper area places it and plays it, and it is set
	 * to null again when every pest is gone.
	 */
	DongWu dw_pai;
	/**
	 * Broom sprite for type-3 entries, which are trash lying on the floor. It is created hidden by
	 * initDaSao, placed by a release below the 300/480 line, and drawn only while type-3 items
	 * remain.
	 */
	DongWu dw_sao;
	private Image enemy_zi;
	public Image friend_baifang;
	public Image friend_chakan;
	public Image friend_del;
	public Image friend_email;
	public Image friend_fangwen;
	public Image friend_green;
	public Image friend_jiantou;
	public Image friend_kuangtiao; // 框条
	public Image friend_kuangxian;
	public Image friend_lv;
	public Image friend_message;
	// 待加载的图片
	public Image friend_red;
	public Image friend_tiao1;
	public Image friend_tiao2;
	public Image friend_yaoqing;
	public Image friend_zi;
	Image[] home_b_back;
	Image[] home_b_backhome; // 离开
	Image home_b_friend;
	/**
	 * Frame indices for the two-slot button arrays. A press sets 1 and the matching release sets 0
	 * again. Both slots load the same file, so the index switch does not change what is drawn.
	 */
	byte index_back = 0;
	byte index_backhome = 0;
	/**
	 * Frame index into the three cleaning-button images. The 4074/24074 reply sets 2 in the
	 * player's own home and 0 elsewhere, and a press sets 1. The release runs the cleaning action
	 * only while it is 1.
	 */
	public int index_dasao = 0; //大扫
	/**
	 * Set when a drag has scrolled the message board, so the next release in state 2 is used up
	 * and does not also hit a button.
	 */
	private boolean isLiuYanMove;
	/**
	 * True while a drag in the furniture bar is scrolling the item window. It blocks furniture
	 * dragging, and the release clears it together with the arrow highlights.
	 */
	private boolean isMoveIndex;
	/**
	 * Set when the 4032 reply opens the furniture state with the "mine" tab. Once set, switching
	 * back to the shop tab also calls changShop_GoodsType.
	 */
	private boolean isSend3085;
	private boolean isaddnum;
	public boolean isaddsao = false;
	private boolean isleftmovegoodindex = false; //点到左边，下标往前移动
	private boolean isrightmovegoodindex = false; //点到右边，下标往后移动
	/**
	 * Press and release points. SamePoint compares them to tell a tap from a drag.
	 */
	private int m_ex; // end x
	private int m_ey; // end y
	private int m_sx;
	private int m_sy;
	/**
	 * Counts drag steps that moved a piece of furniture. While it is non-zero, the drag does not
	 * scroll the room and the release does not select anything. Both releases in state 3 reset it.
	 */
	private int moveNum;
	/**
	 * Counts frames in the cleaning state while isaddsao is true. A release that starts the
	 * swatter or broom resets it to 0.
	 */
	public int sao_count = 0;
	private int sao_index;
	int sao_x;
	int sao_y;
	public int saonum;
	/**
	 * X offset of the scrolling home name inside the name plate. It starts at the plate width,
	 * drops by 3 each frame and wraps to the plate width once it is below minus the plate width.
	 */
	int scollx; // 星名板
	/**
	 * Marquee offset for friend names of four or more characters in the invite grid. It falls by 3
	 * each frame and wraps from below -80 back to 100.
	 */
	private int yaoqing_offx;
	private int youIndex;
	private int zhizhu_index;
	public int zhizhunum;
	private int zuoIndex;

	/**
	 * Land ID sent as "landID" when the player opens the message board or starts cleaning.
	 */
	public int playerLandID = 0; //当前所看房子的ID
	public String playerName = "";
	public String homeName = "";

	public byte roomType = 1;

	Member m_yuMember = null;

	public String dishInfoMenu[] = { "查看", "收获", "全收", "返回" };

	private Image[][] jiaju;

	public byte isFire = 0;
	public boolean Fire = false;
	public String dosingString = "";
	public Goods buyGoods = null;
	public byte purenType = 0;
	public boolean ifQuic = false;
	public byte quicType = 0;
	public int[][] missID = { { 4002, 0 },
			{ 4003, 0 },
			{ 4004, 0 },
			{ 4005, 0 },
			{ 4006, 0 },
			{ 4007, 0 },
			{ 4008, 0 },
			{ 4009, 0 },

			{ 4701, 0 },
			{ 4702, 0 },
			{ 4703, 0 },
			{ 4704, 0 },
			{ 4705, 0 },
			{ 4706, 0 },
			{ 4707, 0 },
			{ 4708, 0 },

			{ 4502, 0 },
			{ 4503, 0 },
			{ 4504, 0 },

			{ 4202, 0 },
			{ 4203, 0 },
			{ 4204, 0 },
			{ 4206, 0 },
			{ 4207, 0 },
			{ 4208, 0 }, };


	ICanvas nowCanvas = null;
	public byte msterIndex = 0;
	// 家园状态
	// 0家园，1聊天，2结婚，3家具，4游戏排行榜,5拍卖场面
	//当前回家界面下的状态
	public byte homeState = -1;
	public String homeTitle = "";
	public Vector homeList = new Vector();
	public byte time = 0;
	public byte homeSpeed = 5;
	public byte oldSpeed = 4;

	Vector V_exp = new Vector();
	private byte V_expNum = -1;
	public int huafeiIndex = -1;

	public byte isZuoCai = -1;

	Vector V_laji = new Vector();

	/**
	 * This is static, so every GameHome instance shares it and it outlives any single instance.
	 * Horizontal scroll of the room in pixels, added to item positions (furniture cur_x) to get
	 * screen x and in hit tests. In state 66 it is clamped to [ScreenWidth-Total_W, 0].
	 */
	public static int x_bg = 0; // 背景层x轴变量
	public Image[] home_wall = null;
	private Image[] home_fangliang = null; // 房间中图片
	public Image[] home_floor = null; // 地板
	public Image[] home_Peg = null; // 柱子
	public Image shangcheng = null;
	public Image xunlian = null;
	public Image zizhai = null;
	public Image kuaijie = null;
	public Image kj_jiantou = null; //快接键左右箭头图片
	private Image home_k_bian = null;
	private Image home_k_mid = null;
	// 右下角聊天窗口
	private Image home_b_liaotian = null;
	private Image[] home_b_yaoqing = null; // 0:邀请按钮 1：维修按钮 2：升级按钮
	private Image[] home_b_liuyan = null;
	private Image[] home_b_jiaju = null; // 按钮
	private Image[] home_b_fangwen = null;
	private Image[] home_b_dasao = null;
	private Image[] home_b_xiuxi = null; // 休闲按钮
	private Image[] home_b_liaoyang = null;
	private Image home_b_exit = null; // 退出的按钮
	private Image home_k_liuyan = null;
	private Image home_liuyan_ok = null;
	private Image home_liuyan_exit = null;
	private Image home_xingmingban = null; // 房间中星名板图片
	private Image[] touxiang = null;
	private Image home_jingli = null; // 精力
	private Image home_dongtai = null; // 动态按钮
	private Image touxiang_k = null;
	private Image home_ly_huifu = null;
	private Image home_ly_zhankai = null;
	private Image home_ly_shouqi = null;
	private Image dongtaiban_left = null;
	private Image dongtaiban_mid = null;
	private Image dongtaiban_right = null;
	private Image dongtaitishi = null;
	private Image dongtaipage = null; // 动态背景
	private Image dongtaijiantou = null; // 动态箭头

	private Image jinglitiao = null;
	private Image shushitiao = null;
	private Image daojishi_sz = null;
	private Image likaixiaowu = null;
	private Image baifanghaoyou = null;
	private Image shoushang = null;

	private Image m_tuichukuang = null;

	private Image m_liaoyangban = null;
	/**
	 * Room width in pixels. Each tiled layer draws Total_W/(tile width - 3) + 1 copies, x_bg stays
	 * within [ScreenWidth - Total_W, 0], and flies, trash and the spider web are placed at random
	 * x values inside this width.
	 */
	public int Total_W = 2000; // 家园所有的宽
	private int index_yaoqing = 0; //申请
	private int index_liuyan = 0; //留言
	private int index_jiaju = 0; //家居
	private int index_fangwen = 0; //访问
	private int index_exit = 0;
	private int index_xiuxi = 0; //修习
	private int index_liaoyang = 0; //疗养
	private int index_touxiang = 0;

	public String str_liaotian = null;
	//留言输入框
	//留言内容
	public String str_liuyan = null;
	public Vector v_liaotian = null;
	/**
	 * Message-board entries in drawing order. A free message (liuyan_Type 0) is followed by its
	 * replies (type 1), and the 3112 reply handler inserts a new reply straight after its parent's
	 * existing replies.
	 */
	public Vector<OMember> v_liuyan = new Vector<OMember>();
	/**
	 * Scroll of the message board, counted in font rows. It is 0 at the top and never below
	 * -(totalH_liuyan / fontHeight).
	 */
	private int row_ly_num = 0; //留言显示的行数起点

	private int row_lt_num = 0;
	private CutString cs = null;
	public String playername = null;
	/**
	 * Quick-jump panel state, see the KJ_ constants.
	 */
	public byte kuaijieNum = 0;
	public byte friendNum = 0;
	/**
	 * Chooses the half of the arrow image drawn on the quick-jump tab: 0 while the panel is
	 * closed, 1 while it is open or closing.
	 */
	public byte kj_jt_Num = 0; //右下角快接健左右箭头图片索引
	public byte friend_jt_Num = 0;
	/**
	 * Slide offset of the quick-jump panel. The panel is drawn at KJ_x - 101, so at 0 only its
	 * right edge shows, and when fully open it rests at 100.
	 */
	int KJ_x = 0; //右下角快接健位置 
	int KJ_speed = 30;
	//Game首页左下角CMD次数 （0、没按，1、按了）
	//影响左按钮
	int GameLeftCMD_Num = 0;
	//Game首页音乐菜单/右下角CMD次数 （0、没按，1、按了）
	//影响右按钮
	int GameRightCMD_Num = 0;
	private Image home_jjk_bian = null;
	private Image home_jjk_mid = null; // 家具框中间的小背景框
	private Image home_jjz_sc = null;
	private Image home_jjz_me = null;
	/**
	 * Row of the two-row tab images that is drawn. The selected tab uses row 0 and the other tab
	 * row 1, as changTojiaju and initHome set them.
	 */
	private int index_sc = 1;
	private int index_me = 0;
	//家具类型 0、商城，1、自摘
	// 商场是0，我的是1
	// 家居类型
	public byte type_jiaju = 0;
	/**
	 * Highlighted slot, 0 to 4, in the five-slot furniture bar for the shop list and for the
	 * player's own list.
	 */
	private byte index_jjk_sc = 0;
	private byte index_jjk_me = 0;
	private final int kuangnum = 5;
	private int id_sc_jiaju = 0;
	private int id_me_jiaju = 0;

	/**
	 * Arrow offsets used by the furniture-bar arrows. offx_jt_left and offx_jt_right are added to
	 * the arrow x positions when they are drawn.
	 */
	private boolean isLeft_movejt = false;
	private boolean isRight_movejt = false;
	int jt_movespeed = 30;
	int offx_jt_left = 0;
	int offx_jt_right = 0;

	private Image jiaju_save = null;
	private Image jiaju_back = null;
	// 宽度
	// 家具图片的宽
	private int W_jiaju = 600;
	/**
	 * Frame of the two-frame close cross in renwu_cha. A press on it sets 1, and the release that
	 * closes the grid sets 0.
	 */
	private int index_cha = 0; // 好友排行关闭叉子
	private int goods_sc_num = 0;
	private int index_lt = 0;
	Image home_k_liaotian = null;

	int count_liaotian = 0;
	int count_liuyan = 0;

	/**
	 * Row limits for chat and message text.
	 */
	final int LT_LIMIT_ROW = 10;
	final int LY_LIMIT_ROW = 4;

	private Image[] xs = null;
	/**
	 * Other players added by a successful 4073 search reply. cleanPng clears each one's animation
	 * and then empties the vector.
	 */
	Vector<OMember> v_yaoqing = new Vector<OMember>(); //邀请

	/**
	 * Width of the invite and visit grid. drawYaoqing(500) and the hit tests use the literal 500,
	 * so it must change in all of those places together.
	 */
	final int W_YAOQINGKUANG = 500;
	public short roomID = 0;
	public short bg_Index = 0;
	public short Home_X = 0;
	public byte Rec_num = 0;

	// 是否显示背包
	private boolean isshow_jiaju = false;
	private int usejiaju_count = 0;
	private boolean is_jjdown = false;
	private boolean is_jjup = false;
	private Image jiaju_jtsuo = null;
	private Image jiaju_bgsuo = null;
	// 移动偏移量
	// 家具 偏移
	private int jiaju_offy = 0;
	/**
	 * Style indices into home_fangliang, home_wall and home_floor. igDisplays tiles the chosen
	 * images and also uses their heights to place the wall and floor decorations.
	 */
	private byte fangliang_style = 0;
	private byte wall_style = 0;
	private byte floor_style = 0;
	private Image jiaju_shouqi = null;
	private Image home_lv = null;
	private Image home_shuzi = null;

	/**
	 * cmdWhile's 4073 branch declares a local variable of the same name, so that branch does not
	 * set this field.
	 */
	public OMember otherplayer = null; //可以做是 是否在拜访状态

	public static final byte JIAJU_QIANG = 0;
	public static final byte JIAJU_DIBAN = 1;

	public static final byte JIAJU_BED = 2;
	public static final byte JIAJU_BEDGUI = 0;
	public static final byte JIAJU_PED = 4;
	String home_name = "";
	/**
	 * Home level, drawn with the ten-cell digit strip home_shuzi beside the level badge.
	 */
	byte HomeLevel = 0;			
	/**
	 * Pest count for the visited home. Pests are built in the 4074 reply and drawn in igDisplays
	 * only when this is above 0.
	 */
	byte lajinum = 0;
	/**
	 * True in the player's own home. It selects which bottom buttons are drawn and which actions
	 * the taps run, and pests are drawn only when it is false.
	 */
	boolean isMyHome = true;
	//留言数据发
	byte liuyan_type = 0;
	
	public final static byte FRIEND_START=-1;
	public final static byte FRIEND_END=-3;
	public final static byte FRIEND_DEFAULT=-2;
	public final static byte FRIEND_MESSAGE =0;
	public final static byte FRIEND_EMAIL =1;
	public final static byte FRIEND_DELETE =2;
	public final static byte FRIEND_YAOQING =3;
	public final static byte FRIEND_FANGWEN =4;
	public final static byte FRIEND_CHAKAN =5;
	public final static byte FRIEND_TIAOZHAN =6;
	
	
	
	Image home_cy = null; // 菜园
	Image home_cypai = null; // 菜园
	Image home_line = null; // 分割线
	Image home_zhizhu = null; // 蜘蛛
	Image home_zzwang = null; // 蜘蛛网
	Image home_sao = null;
	/**
	 * Spider-web anchor in room coordinates. The web is drawn bottom-left anchored at this point,
	 * and the spider climbs a thread hanging below it.
	 */
	int zhizhuwang_x = 0;
	int zhizhuwang_y = 0;
	int cangying_x;
	int cangying_y = 0;
	int start_cangying_y = 0;
	int zhizhu_x = 0;
	int zhizhu_y = 0;
	boolean iscyLeft = true;
	boolean issaoLeft = false;
	boolean iszhizhu_up = false;
	/**
	 * Serial of the message being written or of the parent being replied to. The 3112 reply
	 * handler copies it into the new entry and uses it to find the parent.
	 */
	int liuyan_ID = 0;
	/**
	 * Number of replies that already follow the parent message. The 3112 handler inserts the new
	 * reply at parent index + huifuID + 1 so it lands after them.
	 */
	int huifuID = 0;
	/**
	 * Live pests and trash in the visited home, rebuilt from DWS by the 4074 reply. During
	 * cleaning, a hit moves an entry from here to v_dead.
	 */
	Vector<DongWu> v_cangying = new Vector<DongWu>();
	/**
	 * Pests already cleaned this visit.
	 */
	Vector<DongWu> v_dead = new Vector<DongWu>();
	/**
	 * 0 while cleaning is running. It becomes -1 after the "all clean" prompt, so the prompt
	 * appears once.
	 */
	byte step_sao = 0;
	/**
	 * ID of the last pest or piece of trash that was hit.
	 */
	byte lajiID = 0;
	byte laji_Type = 0;
	int pay_money = 0;
	String homeMessage = "";
	int totalH_liuyan = 0;
	int menghuanbi = 0;
	/**
	 * Pest entries of the visited home. Type 1 becomes a fly, type 2 the spider, and any other
	 * type becomes trash. Type 3 is also what initDaSao checks when it creates the broom.
	 */
	Vector<DongWu> DWS = new Vector<DongWu>();
	Image[] laji = null;
	Image home_lytiaoBg = null;
	/**
	 * Energy and comfort values used as percentages of the bar images. For example, 60 with a
	 * 200-pixel bar gives a clip width of 60*100/100*200/100 = 120 pixels.
	 */
	public int m_CurJingLi = 0;
	public int m_CurShushi = 0;
	/**
	 * Badge count drawn beside the activity button when it is above 0. A successful 24078 reply
	 * resets it to 0.
	 */
	public int m_DongTaiCount = 0; //动态次数
	/**
	 * Remaining recovery time in seconds. DrawLiaoYangTimes lowers it by one every 11 calls and
	 * shows it as minutes and seconds.
	 */
	public int m_LiaoYangTimes = 0; //疗养次数
	/**
	 * 1 while the player is injured. It shows the injury icon and countdown and enables the
	 * recovery button. igClear resets it to 0.
	 */
	public int m_shoushang = 0;
	public boolean m_PayForLiaoYang = false;
	//拜访状态，
	// 0代表正常，1代表修理，2代表失火
	public int m_jiayuanzhuangtai = 0;
	/**
	 * Activity lines for the activity panel, one time string and one description per index.
	 * igDisplays indexes both arrays with the same i.
	 */
	public String m_dongtaiTime[] = null;
	public String m_dongtaiDescript[] = null;
	public int m_DongTaiOffy = 0;
	public int m_DongTaiHeight = 0;
	/**
	 * Vertical scroll of the recovery list. A drag inside the panel changes it, and opening the
	 * list resets it to 0.
	 */
	public int m_HaoYouXiuXiOffy = 0;
	public int m_HaoYouXiuXiHeight = 0;
	/**
	 * Parallel arrays for the recovery list, with name, time, money and land ID at each index. All
	 * four must be non-null before the list is drawn or takes taps.
	 */
	public String m_XiuYangName[] = null;
	public int m_XiuYangTime[] = null;
	public int m_XiuYangMoney[] = null;
	public int m_XiuYangID[] = null;

	/**
	 * Paging state of the activity panel. A swipe or arrow tap sets one move flag and changes
	 * dongtaiCurrentPage, and igDisplays then slides dongtaioffsetX by 120 per frame until it
	 * reaches -400 * (page - 1).
	 */
	public boolean dongtaiIsleftMove = false;
	public boolean dongtaiIsrightMove = false;
	public int dongtaiCurrentPage = 1;
	public int dongtaiPageCount = 1; //动态总页数
	/**
	 * Horizontal slide offset of the activity text. Each page is one 400-pixel column.
	 */
	public int dongtaioffsetX = 0;
	/**
	 * Largest text height seen on earlier frames. It lets dongtaiPageCount grow only the first
	 * time a page break is reached, not again on every frame that redraws it.
	 */
	public int dongtaiTemp = 0;
	public int dongtaiTemp_2 = 0;

	/**
	 * loadImages builds an animation only while this is true, so the 4073 reply sets it just
	 * around its call.
	 */
	boolean ani = false;
	/**
	 * Pressed highlights for the three quick-jump entries. kuaijie_Ation_Down sets them to 1 and
	 * kuaijie_Ation_Up resets them when the release confirms the same entry.
	 */
	int zizhaiNum = 0;
	int xunlianNum = 0;
	int shopNum = 0;
	int friend_ziX = 0;
	boolean isFriendLeft = true;
	boolean showfriend_ok = false;
	int friend_ziType = 0;
	/**
	 * Step of the open-slide bounce in drawGameLeftCMD. -1 means sliding; 1 to 4 are the four
	 * bounce frames.
	 */
	byte listNum = -1;
	byte friendListType = -2;
	byte friendType = -1;
	public boolean isFriendDown = false;
	public int friendPlayer_y = 0;

	byte friend_showMaxNum = 5;
	byte friend_showNum = 5;
	int friend_MaxNum = 20;
	byte friend_pai_num = 1;
	/**
	 * Columns in the friend grid. A friend at index i sits in column i % yao_pai_num and row i /
	 * yao_pai_num.
	 */
	byte yao_pai_num = 2;
	byte yao_shouNum = 5;
	private int friendzi_offx = 80;
	int friendOffx = 0;
	int temrow = 0;

	/**
	 * True until initIMG finishes, and again after cleanPng. While it is true, igDisplays draws a
	 * loading screen after the top bar and returns, and cleanPng returns without freeing anything.
	 */
	boolean isLoadHomepng = true;

	int[] jiacount = { 15, 13, 0, 0, 11, 15 };
	
	int speed_BG = 0;
	/**
	 * Set by moveBg once a drag has scrolled the room. The following release in state 3 or 6
	 * clears it and skips all tap handling.
	 */
	boolean isMoveBg = false;
	boolean isFriendMove = false;
	boolean isYQMove = false;
	public int netStatus = 0;
	String pk_ogmName = "";
	int pk_ogmType = 0;
	int pk_omgID = 0;
	String buyloseinfo;
	/**
	 * Set when a press lands on a friend cell in the invite or visit grid. The release acts on a
	 * friend only while it is still true, and a drag of more than 5 pixels clears it.
	 */
	boolean isshow_friend=false;
	
	
	private boolean isSend4032 = true;
	/**
	 * Frame counter for the recovery countdown. See DrawLiaoYangTimes.
	 */
	int aaa = 0;
	
	/**
	 * Keeps the two shared objects. Every draw and touch path reads and writes fields on
	 * igMainCanvas and igMainGame.
	 */
	public GameHome( MainCanvas canvas, MainGame game) {
		igMainCanvas = canvas;
		igMainGame = game;
		cs = new CutString(canvas);
	}

	/**
	 * Loads the trash picture "/laji{type}.png". The 4074 reply calls it with a random type from 0
	 * to 7.
	 */
	Image getLaji(int type) {
		Image laji;
		laji = InitIMG.createImage("/laji" + type + ".png");
		return laji;
	}
	
	// Returns a value in [min, max).
	int getRandom(int min, int max) {
		Random rnd = new Random();
		// Shifting out the sign bit makes the value non-negative, so the modulo stays in [0, max -
		// min). For example, min 2 and max 5 give value % 3 + 2, which is in 2..4. A new Random is
		// made on each call.
		int value = (rnd.nextInt() >>> 1) % (max - min) + min;
		return value;
	}
	/**
	 * Picks the animation model by ogmType 0 to 5. Any other type, or a call while ani is false,
	 * leaves player.ani unchanged.
	 */
	public void loadImages(Member player){
	    if(ani) {
			switch (player.ogmType) {
			case 0:
				player.ani = new Animation("model/zhanshi.mdl");    //动画加载
				break;
			case 1:
				player.ani = new Animation("model/boxing.mdl");
				break;
			case 2:
				player.ani = new Animation("model/ninja.mdl");
				break;
			case 3:
				player.ani = new Animation("model/gd_shen.mdl");
				break;
			case 4:
				player.ani = new Animation("model/nianfashi.mdl");
				break;
			case 5:
				player.ani = new Animation("model/nvfashi.mdl");
				break;
			}
	    }
	}
	/**
	 * Stops and drops the effect, clears the injury flag and frees the home images. cleanPng does
	 * nothing if the images are not loaded.
	 */
	@Override
	public void igClear(){                          //清除垃圾
		if (effect != null){
			effect.stop();
			effect.clear();
			effect = null;
		}
		m_shoushang = 0;
		cleanPng();
	}
	// 切换家具列表：0、商城，1、自己的
	void changTojiaju(int type){
		// Resets the chosen list to its first window, with the highlight on slot 0 and index 0.
		// The "mine" list also sets jiaju_offy to 0 so the bar is shown open. Other type values
		// change nothing.
		switch (type) {
		case 0:
			type_jiaju = 0;
			index_me = 1;
			index_sc = 0;
			index_jjk_sc = 0;
			GoodsIndex = 0;
			break;
		case 1:
			type_jiaju = 1;
			index_me = 0;
			index_sc = 1;
			index_jjk_me = 0;
			MyGoodsIndex = 0;
			jiaju_offy = 0;
			break;
		}
	}

	/**
	 * Polled from igDisplays while a request is pending. Nothing happens until the reply has
	 * arrived. The command is first passed to gamePlaying.cmdWhile, and then the home's own
	 * handling below runs for the same netCmd.
	 */
	public void cmdWhile() {
		if (igMainGame.ifRecFinish) {
			isLoading = false;
			igMainCanvas.gamePlaying.cmdWhile(igMainGame.netCmd);
			switch (igMainGame.netCmd) {
			// A message or reply was posted. On success, it builds the board entry locally from
			// the player's own data, so the board updates without a reload.
			case 3112:{//发表留言回复
			    igMainCanvas.isTiShi = 2;
			    if (igMainGame.netStatus != 0)
			    	break;
				OMember omg = new OMember();
            	omg.ogmUID = igMainGame.ogMember.ogmUID;
				omg.ogmType = igMainGame.ogMember.ogmType;
            	omg.ogmName = igMainGame.ogMember.ogmName;
            	omg.liuyang_ID = liuyan_ID;
            	omg.liuyan_Type = liuyan_type;
            	omg.ogmTitle = str_liuyan;
            	omg.ogmType = igMainGame.ogMember.ogmType;
            	// Wraps the new text at 550/800 of the screen width, only to record its line count
            	// in temrow.
            	Vector v = splitStr(ICanvas.largeFont, omg.ogmTitle, 
            			ScreenWidth*550/800);
            	temrow = v.size();
            	// A reply moves the scroll up one row. A free message jumps the scroll to the
            	// bottom row computed from totalH_liuyan. Both results are then clamped to that
            	// bottom.
            	if(liuyan_type ==1){
            		row_ly_num--;
            	}else{
            		row_ly_num = -(totalH_liuyan/ICanvas.fontHeight);
            	}
            	if (row_ly_num < -(totalH_liuyan/ICanvas.fontHeight)){
            		row_ly_num = -(totalH_liuyan/ICanvas.fontHeight);
            	}
            	if (liuyan_type == 1) {
            		// Finds the parent by serial; for example, a parent at index 3 with 2 replies
            		// puts the new reply at index 6. Only the first match is used.
            		for (int i = 0; i < v_liuyan.size(); i++) {
            			if(v_liuyan.elementAt(i).liuyang_ID == liuyan_ID) {
            				//因为是从当前索引号往下叠加的
            				v_liuyan.add((int)(huifuID+i+1),omg);
            				break;
            			}
            		}
            	} else {
            		v_liuyan.addElement(omg);
            	}
            	str_liuyan = "";
				}break;
			// The item list was refreshed. Where the result goes depends on the screen that asked
			// for it: chat or mail, a weapon choice in status 49, the furniture state with the
			// "mine" tab, or status 52.
			case 4032:{
				if(homeState==1){
					igMainCanvas.initBox();
					if (igMainCanvas.m_MailState == 1){
						igMainCanvas.m_MailState = 4;
					}
				}else if(igMainCanvas.GAME_PLAY_status==54 && igMainCanvas.m_MailState == 1){
					igMainCanvas.m_MailState = 4;
				}else if (igMainCanvas.GAME_PLAY_status==49){// 抽剑
					// cou ends as 0 or 1 because the loop breaks on the first body item whose type
					// equals the requested equip_Type.
					int cou = 0;
					for (int i = 0; i < igMainGame.ogMember.bodyEquip.size(); i++) {
						if (Byte.parseByte(igMainGame.mgHasttable.get("equip_Type")) == ((IEquip) igMainGame.ogMember.bodyEquip.elementAt(i)).EquipType) {
							igMainCanvas.isChooseEquip = true;
							igMainCanvas.chooseEquipIndex = 0;
							cou++;
							break;
						}
					}
					// With no matching item and showNum 0, a message is shown. Otherwise the
					// choice list opens at index 0.
					if(cou==0){
						igMainCanvas.isDropEquip = false;
					}else {
						igMainCanvas.isDropEquip = true;
					}
					if (igMainGame.showNum==0&&cou==0) {
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10042);
					}else {
						igMainCanvas.isChooseEquip = true;
						igMainCanvas.chooseJianIndex = 0;
					}
				}else{
					// From the plain play status the furniture state opens on the "mine" tab, and
					// isSend3085 makes a later switch to the shop tab reload the shop list.
					if (igMainCanvas.GAME_PLAY_status == 0){
						homeState = 3;
						igMainCanvas.initBox();
						changTojiaju(1);
						igMainCanvas.igGameMenu = 66;
						isSend3085 = true;
					}else {
						igMainCanvas.igGameMenu =  52;
						igMainCanvas.initBox();
						igMainCanvas.GAME_PLAY_status = 52;
					}
				}
			}
				break;
			// The friend list arrived. It updates the friend panel and the invite count, and opens
			// the panel only from the plain home view.
			case 4004:{//发送 家庭成员命令
				igGameStatus = 66;
				if(igMainGame.frienderList.size()>0){
					// The panel opens only when no side list is open, the home is in state 0 with
					// no overlay, and the play status is 0. Otherwise this branch does nothing.
					if(GameRightCMD_Num == 1 || GameLeftCMD_Num == 1 ||
							homeState!=0 ||
							m_jiayuanzhuangtai!=0||
							igMainCanvas.GAME_PLAY_status!=0){

					}else{
						igMainCanvas.friendList.init(FriendList.LOC_HOME);
						igMainCanvas.friendList.setMenuExitNotify(GameHome.this);
						GameRightCMD_Num = 1;
					}
					// From chat, or from status 54 in the home view, a mail state of 1 opens the
					// friend list as a recipient picker and moves the mail state to 3.
					if (homeState==1||(homeState==0&&igMainCanvas.GAME_PLAY_status==54)){
						if(igMainCanvas.m_MailState==1){
							igMainCanvas.friendList.init(FriendList.LOC_HOME);
							igMainCanvas.friendList.setMenuExitNotify(GameHome.this);
							igMainCanvas.m_MailState = 3;
						}
					}
				}
				// Refreshes the panel contents whether or not it was opened above.
				if(igMainCanvas.friendList!=null){
					igMainCanvas.friendList.initFriend();
				}
				initYaoqingNum();
			}break;
			// Answers command 4301 by sending 4001.
			case 4301:{//发送 拉屎命令
				igMainGame.gameSendCmd(4001, true);
			}break;
			// Pet replies below mark the pet data as loaded. Most of them then request 7013 to
			// fetch the updated pet data.
			case 7016:{//拉屎协议 
				igMainCanvas.pet.petDataComplated = true;
				igMainCanvas.pet.curSelectPetID = -1;
				igMainGame.gameSendCmd(7013, true);
			}break;
			// On success, it requests the refreshed pet. In all cases the pet screen returns to
			// state 0.
			case 7015:{//繁殖
				if(igMainGame.netStatus ==0){
					igMainCanvas.pet.petDataComplated = true;
					igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
					igMainGame.gameSendCmd(7013, true);
				}
				igMainCanvas.pet.setState((byte) 0);
			
			}break;
			case 7014:{//获取宠物信息成功
				igMainCanvas.pet.petDataComplated = true;
				igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
				igMainGame.gameSendCmd(7013, true);
			}break;
			// Shows the buy prompt only on success.
			case 7023:{//宠物重启属性
				if(igMainGame.netStatus==0){
					igMainCanvas.pet.isShowBuyJinHuaShi = true;
				
				}
			}
			break; 
			// With lianGuResult 0 and canBianYi 0, it goes to pet state 4. Any other result shows
			// lianGuResultInfo, refreshes the pet and returns to state 0.
			case 7018:{//炼骨宠物错新
				igMainCanvas.pet.petDataComplated = true;
				if (igMainCanvas.pet.lianGuResult == 0){//成功
					if (igMainCanvas.pet.canBianYi == 0){
						igMainCanvas.pet.setState((byte) 4);
					}else{
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo =igMainCanvas.pet.lianGuResultInfo;
						igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
						igMainGame.gameSendCmd(7013, true);
						igMainCanvas.pet.setState((byte) 0);
					}
				}else{
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo =igMainCanvas.pet.lianGuResultInfo;
					igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
					igMainGame.gameSendCmd(7013, true);
					igMainCanvas.pet.setState((byte) 0);
				}
			
				
			}break;
			// Clears the shared drag offsets first, then on success clears the data and moves the
			// pet screen to state 3.
			case 7017:{//炼骨剔骨协议
				igMainCanvas.pet.petDataComplated = true;
				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.tempMoveX = 0;
				igMainCanvas.tempMoveY = 0;
				igMainCanvas.moveX = 0;
				igMainCanvas.moveY = 0;
				if (igMainGame.netStatus==0){
					igMainCanvas.pet.clearLianGuData();
					igMainCanvas.pet.setState((byte) 3);
				}
			
			}break;
			case 7019:{//变异
				igMainCanvas.pet.petDataComplated = true;
				igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
				igMainGame.gameSendCmd(7013, true);
				
			}break;
			// Only resets the drag state and marks the data loaded.
			case 7020:{//指定变异协议
				
				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.tempMoveY =0;
				igMainCanvas.moveY = 0;
				igMainCanvas.pet.petDataComplated = true;
			}break;
			case 7013:{//获取宠物信息(吃了东西后回传回来的信息）
				igMainCanvas.pet.petDataComplated = true;
				byte petHaveInfo = igMainCanvas.pet.petHaveInfo;
			
			}break;
			// The empty block falls through into 4074, so both replies enter a home in the same
			// way.
			case 24074:{//直接进入家园 --进入游戏
			}
			// Entering a home, the player's own or another's. It sets the cleaning button frame,
			// switches to the room, places the spider web and rebuilds the pest sprites from DWS.
			case 4074:{//直接进入家园 --其他玩家
				if (isMyHome){
					index_dasao = 2;
				}else{
					index_dasao = 0;
				}
				igGameStatus = 66;
				homeState = 0;
				// The web x is random in the middle half of the room. For Total_W 2000 that is 500
				// to 1499.
				zhizhuwang_x = GameHome.this.getRandom(Total_W>>2, (Total_W>>2)*3);
				// The web bottom sits at 55/480 of the screen height plus the web height. The
				// spider starts at a random y from that top line down to one web height below the
				// web.
				zhizhuwang_y = ScreenHeight*55/480+home_zzwang.getHeight();
				zhizhu_x = zhizhuwang_x+home_zzwang.getWidth()/2;
				zhizhu_y = GameHome.this.getRandom(ScreenHeight*55/480, zhizhuwang_y+home_zzwang.getHeight());
				int lajinum_2 = GameHome.this.getRandom(2,5);
				//切换地图的时候 清空一次动物列表
				v_cangying.removeAllElements();
				// Pests exist only when lajinum is above 0. The cleaning counters are reset here
				// as well.
				if (lajinum>0){
					sao_count = 0;
					saonum = 0;
					isaddsao = true;
					zhizhunum = 0;
					for (int j=0;j<DWS.size();j++) {
						DongWu lj = DWS.elementAt(j);
						// A fly starts at a random x in [0, Total_W - 60) and a random y in the
						// 110/480 to 300/480 band. Flies whose x is beyond half the screen width
						// get direction 1, which igDisplays moves left; the others get 3 and move
						// right.
						if (lj.type==1){//苍蝇
							int speedelay = GameHome.this.getRandom(ScreenHeight * 110 / 480, ScreenHeight * 300 / 480);
							DongWu cy = new DongWu(home_cy, GameHome.this.getRandom(0,Total_W-60),GameHome.this.getRandom(ScreenHeight*110/480, ScreenHeight*300/480), (byte)0,3);
							cy.type = lj.type;
							cy.ID = lj.ID;
							if (cy.x>ScreenWidth>>1){
								cy.setDir((byte)1);
							}else{
								cy.setDir((byte)3);
							}
							v_cangying.addElement(cy);
						}else if (lj.type ==2){//蜘蛛
							// The spider hangs on the web's centre line, and its starting
							// direction depends on whether it begins above the web bottom.
							DongWu dw_zhizhu = new DongWu(home_zhizhu, zhizhu_x, zhizhu_y,(byte)2,2);
							dw_zhizhu.type = lj.type;
							dw_zhizhu.ID = lj.ID;
							if (zhizhu_y < zhizhuwang_y){
								dw_zhizhu.setDir((byte)2);
							}else{
								dw_zhizhu.setDir((byte)0);
							}
							v_cangying.addElement(dw_zhizhu);
						}
						else{
							// Any other type becomes one of eight trash pictures, at a random x in
							// [0, Total_W - 80) and a random y on the floor band between 355/480
							// and 60/480 above the bottom.
							Image laji = GameHome.this.getLaji(GameHome.this.getRandom(0, 8));
							DongWu dw_lj = new DongWu(laji, GameHome.this.getRandom(0, Total_W-80), GameHome.this.getRandom(ScreenHeight*355/480, ScreenHeight-ScreenHeight*60/480-laji.getHeight()), (byte)-1,3);		
							dw_lj.type = lj.type;
							dw_lj.ID = lj.ID;
							v_cangying.addElement(dw_lj);
						}
					}
				}
			}break;
			// The saved furniture layout was accepted. If the save came from confirming the back
			// prompt (ts_type 0), the home is reloaded with the player's own land ID and name
			// through command 24074.
			case 4001:
				igGameStatus = 66;
				homeState = 3;
				igMainCanvas.isTiShi = 2;
				if (igMainCanvas.ts_type == 0) {
					igMainCanvas.gameHome.playerLandID =igMainGame.ogMember.ogmUID;
					igMainCanvas.gameHome.roomType = 1;
					igMainGame.mgHasttable.put("landID", igMainGame.ogMember.ogmUID+ "");
					igMainGame.mgHasttable.put("playerName",igMainGame.ogMember.ogmName);
					igMainGame.gameSendCmd(24074, true);
					igMainCanvas.ts_type = -1;
				}
					
				
				break;
				
			// Opens the furniture state on the shop tab.
			case 3085:{
				igGameStatus = 66;
				igMainCanvas.igGameMenu= 66;
				type_jiaju = 0;
				changTojiaju(type_jiaju);
				
				homeState = 3;
			}break;
			// The message list arrived. It opens the board at the top with totalH_liuyan reset;
			// drawing the board fills totalH_liuyan again.
			case 3111:{
				homeState = 2;
				totalH_liuyan =0;
				row_ly_num = 0;
				igMainCanvas.initFace();
			}break;
			// Refreshes whichever screen was open when the feature was unlocked: the item list for
			// status 52, or the sprite data for status 50.
			case 7022:{//功能开通成功
				if(igMainCanvas.GAME_PLAY_status==52){//刷新玩家身上的东西
					igMainGame.gameSendCmd(4032,true);
				}
				else if(igMainCanvas.GAME_PLAY_status == 50){//判断是否是在精灵购买界面，是就刷新精灵数据
					igMainGame.gameSendCmd(7017,true);
				}
			}break;
			// The player search finished. On success, the found player is added to v_yaoqing with
			// a loaded animation, facing left and playing action 0.
			case 4073:{//搜索玩家
				igMainCanvas.isTiShi = 2;
				igGameStatus = 66;
				homeState = 0;
				if (igMainGame.netStatus == 0){
					OMember otherplayer = new OMember();
					otherplayer.ogmType = (byte)pk_ogmType;
					java.util.Random rand = new Random();
					// Random spot in the lower band of the screen. For ScreenWidth 800, drawX is
					// in 40..759 and drawY starts 125/480 above the bottom with a 67-pixel spread.
					otherplayer.drawX = (rand.nextInt() >>> 1)%((ScreenWidth-80)) + 40;
					otherplayer.drawY =  (rand.nextInt() >>> 1)%(67) + (ScreenHeight-ScreenHeight*125/480);
					otherplayer.ogmUID = Integer.parseInt(igMainGame.mgHasttable.get("playerID"));
					otherplayer.ogmName = igMainGame.mgHasttable.get("playerName");
					ani = true;
					loadImages(otherplayer);
					ani = false;
					otherplayer.isLEFT=true;
					otherplayer.ani.setAction(0 ,1);
					// Type 3 uses a flipped animation.
					if (pk_ogmType==3){   //小女孩动画要翻转
						otherplayer.ani.setIfTurn(true);
					}
					v_yaoqing.addElement(otherplayer);
				}
			}break;
			// Both replies refresh the item list with 4032.
			case 4092: { // 强制离线协议 
				igMainCanvas.isTiShi = 2;
				igMainGame.gameSendCmd(4032,true);
			}break;
		case 4126: { //挑战
			byte netStatus = igMainGame.netStatus;
			}break;
		case 4091: { // 发送拜访信息 
			igMainGame.gameSendCmd(4032,true);
		}break;
		case 4087:{//我的资料
			igGameStatus= 66;
		}
		break;
		// The enemy list arrived. The enemy panel opens only when no side list is open and
		// homeState is 0. Its data is refreshed either way.
		case 4041: { // 发送 强敌 列表命令 
			if (igMainGame.enemeyList.size()>0){
				if(GameRightCMD_Num==1||GameLeftCMD_Num==1||homeState!=0){
					
				}else{
					igMainCanvas.strongenemy.igInit();
					igMainCanvas.strongenemy.setMenuExitNotify(GameHome.this);
					GameLeftCMD_Num = 1; 
				}
			}
			igMainCanvas.strongenemy.initEnemy();
		}break;
		// A recovery visit request was answered. Success closes the overlay. Failure shows a
		// message.
		case 24075:{//**拜访协议 **//同意请求拜访
			if(igMainGame.netStatus == 0){
				igMainCanvas.isTiShi = 2;
				m_jiayuanzhuangtai = 0;
			}else{
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10040);
			}
		
		}break;
		// The visit was cancelled, so the overlay is closed.
		case 24076:{//取消拜访己方回包
			m_jiayuanzhuangtai = 0;
		}break;
		// Shows a message with the current energy value appended.
		case 24077:{//对方真正开始拜访了
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10041)+m_CurJingLi;
		}break;
		// A successful activity reply clears the activity badge.
		case 24078:{//小怪的数值
			if(igMainGame.netStatus == 0){
				m_DongTaiCount = 0;
			}
		}break;
		// Removes the friend from the friend panel if the panel exists.
		case 3348:{
			if(igMainCanvas.friendList!=null){
				igMainCanvas.friendList.delFriend();
			}
		}break;
			}
		}
	}
	/**
	 * Draws the quick-jump panel at KJ_x - 101, so it slides with KJ_x. The arrow uses the half of
	 * kj_jiantou chosen by kj_jt_Num. Each pressed entry draws its highlight over its third of the
	 * panel.
	 */
	public void drawKuaijie(){
			graphics.drawImage(kuaijie,KJ_x-101, ScreenHeight*3/5, 2);
			graphics.drawRegion(kj_jiantou, kj_jt_Num*kj_jiantou.getWidth()/2, 0,
					kj_jiantou.getWidth()/2,kj_jiantou.getHeight(), 0,
					(KJ_x+17), ScreenHeight/2+7, 3);

			if(zizhaiNum==1){
				graphics.drawImage(zizhai,KJ_x-101+12, ScreenHeight*3/5-(kuaijie.getHeight()/3), 2);
			}
			if(shopNum==1){
				graphics.drawImage(shangcheng,KJ_x-101+12, ScreenHeight*3/5-9, 2);
			}
			if(xunlianNum==1){
				graphics.drawImage(xunlian,KJ_x-101+12, ScreenHeight*3/5+(kuaijie.getHeight()/3)-13, 2);
			}
	}

	/**
	 * Starts cleaning a visited home. It creates at most one broom and one swatter, both hidden
	 * and not playing, so they appear only after a release places them. Running it again keeps the
	 * existing sprites.
	 */
	void initDaSao(){
		homeState = 6;
		step_sao = 0;
		isaddsao = true;
		zhizhunum = 0;
		sao_count = 0;
		saonum = 0;
			for (int i=0;i<DWS.size();i++) {
				DongWu dw = DWS.elementAt(i);
					if(dw.type==3){
						// The broom gets a random y on the floor band and starts at x 0, so the
						// direction test below gives direction 3.
						if (dw_sao==null){
							sao_y = GameHome.this.getRandom(ScreenHeight*355/480-home_sao.getHeight(), ScreenHeight-ScreenHeight*60/480-home_sao.getHeight());
							dw_sao = new DongWu(home_sao, 0, sao_y,(byte)4, 3);
							dw_sao.isplay = false;
							dw_sao.isshow = false;
							dw_sao.setSpeed(20);
							if (dw_sao.x>ScreenWidth>>1){
								dw_sao.setDir((byte)1);
							}else{
								dw_sao.setDir((byte)3);
							}
						}
					}else{
						if (dw_pai==null){
							dw_pai = new DongWu(home_cypai, 0, 0,(byte)0, 3);
							dw_pai.isplay = false;
							dw_pai.isshow = false;
					}
				}
			}

	}

		/**
		 * friend_MaxNum also feeds the scroll limit of the friend grid on release in states 4 and
		 * 5.
		 */
		public void initYaoqingNum() {
			// yao_shouNum is the friend count up to 5, otherwise 5.
			friend_MaxNum = igMainGame.frienderList.size();
				if ((friend_MaxNum ) <= 5) {
					yao_shouNum = (byte) friend_MaxNum;
				} else {
					yao_shouNum = 5;
				}
		}

		/**
		 * The listed status codes turn Graphics.needkey off and every other status turns it on. It
		 * is called at the start of every igDisplays.
		 */
		public void needKey(int gamestat){
			switch(gamestat){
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
		 * Draws centred text with an optional one-pixel outline: the text is drawn at four offsets
		 * in Colour, then once in color. Colour -1 skips the outline. The previous colour is
		 * restored, but the font stays ICanvas.font.
		 */
		public void drawFont_friend(final Graphics g, final String r, final int x, final int y, final int Colour, final int color) {
			int oldColor = g.getColor();
			g.setFont(ICanvas.font);
			if (Colour != -1) {
				g.setColor(Colour);
				g.drawString(r, x - 1, y, Graphics.TOP | Graphics.HCENTER);
				g.drawString(r, x + 1, y, Graphics.TOP | Graphics.HCENTER);
				g.drawString(r, x, y - 1, Graphics.TOP | Graphics.HCENTER);
				g.drawString(r, x, y + 1, Graphics.TOP | Graphics.HCENTER);
			}
			g.setColor(color);
			g.drawString(r, x, y, Graphics.TOP | Graphics.HCENTER);
			g.setColor(oldColor);
		}

		//邀请好友
		public void drawYaoqing(int sx) {
			// Draws the friend grid inside a panel sx pixels wide: a left cap, tiled middle strips
			// and a mirrored left cap as the right edge. The close cross uses the frame given by
			// index_cha.
			int oldColor = graphics.getColor();
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
			graphics.drawImage(friend_tiao1,(ScreenWidth-sx)>>1,(ScreenHeight-friend_tiao1.getHeight())>>1,20);
			int i=0;
			// Draws (sx - 2 caps) / strip width + 1 middle strips, so the last one can run under
			// the right cap.
			for ( i = 0; i <= (sx -friend_tiao1.getWidth()*2)/friend_tiao2.getWidth(); i++) {
				graphics.drawImage(friend_tiao2,((ScreenWidth-sx)>>1)+friend_tiao1.getWidth()+friend_tiao2.getWidth()*i,(ScreenHeight-friend_tiao2.getHeight())>>1,20);
			}

			// 右侧边框为左侧图片的镜像
			graphics.drawRegion(friend_tiao1,0,0,friend_tiao1.getWidth(),friend_tiao1.getHeight(),2,(ScreenWidth+sx)>>1,(ScreenHeight-friend_tiao1.getHeight())>>1,Graphics.RIGHT | Graphics.TOP);
			graphics.drawRegion(igMainCanvas.renwu_cha, index_cha*igMainCanvas.renwu_cha.getWidth()/2, 0,  igMainCanvas.renwu_cha.getWidth()/2,  igMainCanvas.renwu_cha.getHeight(), 0, ((ScreenWidth+sx)>>1)-friend_tiao1.getWidth(),  ((ScreenHeight-friend_tiao1.getHeight())>>1),Graphics.LEFT | Graphics.TOP);
			// Clips to the panel body, 15 pixels in from top and bottom, so scrolled cells are cut
			// off at the frame.
			graphics.setClip((ScreenWidth-sx)/2,((ScreenHeight-friend_tiao1.getHeight())>>1)+15,sx,friend_tiao1.getHeight()-30);
			for (i = 0; i < igMainGame.frienderList.size(); i++) {
				Member oGmember = igMainGame.frienderList.elementAt(i);
				// Cell i is centred at column i % yao_pai_num and row i / yao_pai_num, with steps
				// of the cell width + 15 and the cell height + 10, starting at y 100 plus the
				// scroll in moveY + tempMoveY. For example, i = 3 sits in column 1, row 1. Types
				// 0, 1 and 4 get the green background.
				if(oGmember.ogmType == 0||oGmember.ogmType == 1||oGmember.ogmType == 4){
					//绿底
					graphics.drawImage(friend_green, ((ScreenWidth-sx)>>1)
								+ friend_tiao1.getWidth()+friend_green.getWidth()/2+ i % yao_pai_num*(friend_green.getWidth()+15), igMainCanvas.moveY+igMainCanvas.tempMoveY + 100 + i / yao_pai_num*(friend_green.getHeight()+10),
								Graphics.HCENTER | Graphics.VCENTER);

				}else{
					//红底
					graphics.drawImage(friend_red, ((ScreenWidth-sx)>>1)
							+ friend_tiao1.getWidth()+friend_red.getWidth()/2+ i % yao_pai_num*(friend_green.getWidth()+15), igMainCanvas.moveY+igMainCanvas.tempMoveY + 100 + i / yao_pai_num*(friend_red.getHeight()+10),
							Graphics.HCENTER | Graphics.VCENTER);
				}
				graphics.drawImage(touxiang[oGmember.ogmType],((ScreenWidth-sx)>>1)
		+ friend_tiao1.getWidth()+friend_red.getWidth()/2-50+ i % yao_pai_num*(friend_green.getWidth()+15), igMainCanvas.moveY+igMainCanvas.tempMoveY + 100 + i / yao_pai_num*(friend_red.getHeight()+10),
		Graphics.HCENTER | Graphics.VCENTER);
				// Clips each name to an 80-pixel window so the marquee offset can scroll long
				// names.
				graphics.setClip(((ScreenWidth-sx)>>1)
						+ friend_tiao1.getWidth()+friend_red.getWidth()/2+ i % yao_pai_num*(friend_green.getWidth()+15)-20,40,80,388);
				//名字
				graphics.drawString(oGmember.ogmName,(oGmember.ogmName.length() < 4?0:yaoqing_offx)+((ScreenWidth-sx)>>1)
						+ friend_tiao1.getWidth()+friend_red.getWidth()/2+20 + i % yao_pai_num*(friend_green.getWidth()+15),igMainCanvas.moveY+ igMainCanvas.tempMoveY + 100 + i / yao_pai_num*(friend_red.getHeight()+10)-2,
						Graphics.HCENTER | Graphics.BOTTOM);
				graphics.setClip((ScreenWidth-sx)/2,((ScreenHeight-friend_tiao1.getHeight())>>1)+15,sx,friend_tiao1.getHeight()-30);
				//等级
				graphics.drawImage(friend_lv, ((ScreenWidth-sx)>>1)
						+ friend_tiao1.getWidth()+friend_red.getWidth()/2-5+ i % yao_pai_num*(friend_green.getWidth()+15), igMainCanvas.moveY+igMainCanvas.tempMoveY + 100 + i / yao_pai_num*(friend_red.getHeight()+10)+16,
						Graphics.HCENTER | Graphics.VCENTER);
				drawFont_friend(graphics, oGmember.ogmLevel+"", ((ScreenWidth-sx)>>1)
						+ friend_tiao1.getWidth()+friend_red.getWidth()/2+20 + i % yao_pai_num*(friend_green.getWidth()+15), igMainCanvas.moveY+igMainCanvas.tempMoveY + 100 + i / yao_pai_num*(friend_red.getHeight()+10)+2,
						16773957, 16773957);
				graphics.setColor(oldColor);
			
			}
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
			// Advances the name marquee once per frame, whether or not any name is long.
			yaoqing_offx -= 3;
			if(yaoqing_offx<-50-30){
				yaoqing_offx = 50+50;
			}
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);

		}

		/**
		 * Runs the quick-jump target once the panel has slid shut. Target 10 reloads the player's
		 * own home only when the player is visiting. Targets 11 and 12 switch to practice or the
		 * playing scene through the loading canvas.
		 */
		public void  toMap(){
				switch(igMainGame.tomapType){
				case 10: //家园
					igMainGame.mgHasttable.put("landID", igMainGame.ogMember.ogmUID+"");
					igMainGame.mgHasttable.put("playerName", igMainGame.ogMember.ogmName);
					igMainCanvas.shop_type = 0;
					if(!isMyHome)igMainGame.gameSendCmd(24074, true);
					break;
				case 11: //练习
					igMainCanvas.iCanvas = igMainCanvas.loading;
					igMainCanvas.iGamePre = this;
					igMainCanvas.gamePractice.init(11);
					igMainCanvas.iGameNext = igMainCanvas.gamePractice;
					igMainCanvas.iCanvas.igGameStatus = 125 ;
					igMainCanvas.igInit();
					igMainGame.readInfo();
					break;
				case 12: //副本
					igMainCanvas.iCanvas = igMainCanvas.loading;
					igMainCanvas.iGamePre = this;
					igMainCanvas.gamePlaying.init(12);
					igMainCanvas.iGameNext = igMainCanvas.gamePlaying;
					igMainCanvas.iCanvas.igGameStatus = 125 ;
					igMainGame.readInfo();

					int tmpType;
					tmpType =1;
					igMainCanvas.changShop_GoodsType(0, 1, tmpType );
					igMainCanvas.shop_ExitType = 0;
					break;
				default:
					break;
				}
		}
		/**
		 * Called every frame. While the panel is open, it dims the screen with a 125-alpha black
		 * layer and steps the slide state machine, and then it always draws the panel.
		 */
		public void drawGameLeftCMD() {
			int oldColor = graphics.getColor();
			if(GameLeftCMD_Num == 1){
				graphics.setColor(0);
				graphics.setAlpha(125);
				graphics.fillRect(0, 0, ScreenWidth, ScreenHeight);
				switch(kuaijieNum){
				case 0:
					KJ_x=0;

					break;
				case 1:
					// Opening slides by KJ_speed until it is clamped at 100, then bounces +5, -8,
					// +5, -2 over four frames. With speed 30 the offsets go 30, 60, 90, 100, 105,
					// 97, 102, 100, ending in state 2.
					switch(listNum){
					case -1:
						KJ_x+=KJ_speed;
						if(KJ_x>=100){
							KJ_x=100;
							listNum=1;
						}
						break;
					case 1:
						KJ_x+=5;
						listNum=2;
						break;
					case 2:
						KJ_x-=8;
						listNum=3;
						break;
					case 3:
						KJ_x+=5;
						listNum=4;
						break;
					case 4:
						KJ_x-=2;
						kuaijieNum=2;
						break;
					}
					break;
				case 2:
					kj_jt_Num = 1;
					break;
				// Closing slides back by KJ_speed. At 0 it resets the arrow, bounce step and
				// state, runs toMap and hands the touches back to the home.
				case 3:

					KJ_x -= KJ_speed;
					kj_jt_Num =1;
					if (KJ_x <= 0) {
						KJ_x = 0;
						kj_jt_Num =0;
						listNum =-1;
						kuaijieNum=0;
						toMap();
						GameLeftCMD_Num = 0;
					}
					break;
				}
			}
			drawKuaijie();
			graphics.setColor(oldColor);
		}


		// 按分隔符拆分字符串
		private String[] split(String text, String splitChar) {
			// Collects the pieces between separators with indexOf, then adds the remaining tail.
			// With a one-character separator the tail starts right after the last one: "a,b" split
			// on "," gives ["a", "b"], and "" gives [""].
			Vector vector = new Vector();
			int start = 0;
			int end = text.indexOf(splitChar);
			while (end < text.length()) {
				if (end == -1) {
					break;
				}
				String tmp = text.substring(start, end);
				vector.addElement(tmp);
				start = end + splitChar.length();
				end = text.indexOf(splitChar, start);
			}
			vector.addElement(text.substring(start + 1 - splitChar.length()));
			String[] result = new String[vector.size()];
			for(int i = 0; i < vector.size(); i++) {
				result[i] = (String)vector.elementAt(i);
			}
			return result;
		}

		/**
		 * An image can be drawn only when it exists and its bitmap has not been recycled.
		 */
		boolean isCouldDraw(Image img){
			return img != null && !img.bitmap.isRecycled();
		}

	/**
	 * Draws one frame. It also drives the animations and countdowns and polls cmdWhile while a
	 * request is pending.
	 */
	@Override
	public void igDisplays() {
		needKey(igGameStatus);
		GameHome.graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		// Tiles overlap by 3 pixels. A 200-pixel tile in a 2000-pixel room gives 2000/197 + 1 = 11
		// copies, reaching 2167 pixels.
		int offbg=3;
		
		// The three layers are drawn only while the beam image is usable. Beam, wall and floor are
		// stacked from 20/480 of the screen height, each placed below the one above.
		if(isCouldDraw(home_fangliang[fangliang_style]))
		{
            int j;
			for(j=0;j<=Total_W/(home_fangliang[fangliang_style].getWidth()-offbg);j++){
				GameHome.graphics.drawImage(home_fangliang[fangliang_style], x_bg+(home_fangliang[fangliang_style].getWidth()-offbg)*j, ScreenHeight * 20 / 480, 0x14);
			}
			for(j=0;j<=Total_W/(home_wall[wall_style].getWidth()-offbg);j++){
				GameHome.graphics.drawImage(home_wall[wall_style], x_bg+(home_wall[wall_style].getWidth()-offbg)*j, ScreenHeight * 20 / 480+home_fangliang[wall_style].getHeight(), 0x14);
			}
			for(j=0;j<=Total_W/(home_floor[floor_style].getWidth()-offbg);j++)
			{
				GameHome.graphics.drawImage(home_floor[floor_style], x_bg+(home_floor[floor_style].getWidth()-offbg)*j, ScreenHeight * 20 / 480+home_wall[wall_style].getHeight()+home_fangliang[floor_style].getHeight(), 0x14);
			}
		}
		
		switch(igGameStatus){
		case 66:
			 // Keeps the room scroll within [ScreenWidth - Total_W, 0], so no gap shows at either
			 // end.
			 if(x_bg>0)//最多超出左侧
			    	x_bg=0;
		 if(x_bg<=ScreenWidth-Total_W)//最多超出右侧
	    	  x_bg=ScreenWidth-Total_W;
		 int i;
                // First pass: wall (subtype 7) and floor (subtype 6) decorations tile across the
                // whole room like the background. A selected one (jiaju_state not -1) shows the
                // store badge at the right edge of the screen.
                for(i=0;i<this.useGoods.size();i++)//摆放家具
                    {
                         Goods equip=this.useGoods.elementAt(i);
                                                 
                         if(equip.Image_jiaju!=null&&(!equip.Image_jiaju.bitmap.isRecycled()))
                        {
                                 if(equip.GoodsSubType==7)//绘制 墙上的装饰品
                                 {
                                            int j;
					for(j=0;j<=Total_W/(equip.Image_jiaju.getWidth()-offbg);j++)
					{
						GameHome.graphics.drawImage(equip.Image_jiaju, x_bg+(equip.Image_jiaju.getWidth()-offbg)*j, ScreenHeight * 20 / 480+home_fangliang[wall_style].getHeight(), 0x14);
                                                 }
						//绘制出售状态
						if(equip.jiaju_state!=-1)
						{
							GameHome.graphics.drawImage(jiaju_shouqi, ScreenWidth-jiaju_shouqi.getWidth(), ScreenHeight * 20 / 480+home_fangliang[wall_style].getHeight(), 0x14);
						}
                                 }
                                 else if(equip.GoodsSubType==6)//绘制 地面的装饰品
                                 {
                                    int j;

					for(j=0;j<=Total_W/(equip.Image_jiaju.getWidth()-offbg);j++)
					{
						GameHome.graphics.drawImage(equip.Image_jiaju, x_bg+(equip.Image_jiaju.getWidth()-offbg)*j, ScreenHeight * 20 / 480+home_wall[wall_style].getHeight()+home_fangliang[floor_style].getHeight(), 0x14);
					}
						//绘制出售状态
						if(equip.jiaju_state!=-1){
							GameHome.graphics.drawImage(jiaju_shouqi, ScreenWidth-jiaju_shouqi.getWidth(), ScreenHeight * 20 / 480+home_wall[wall_style].getHeight()+home_fangliang[floor_style].getHeight(), 0x14);
						}
                                 }
                          }
                        
		        } 
			
			// Second pass: the other furniture, drawn after the decorations so it lies on top, at
			// cur_x + x_bg. The store badge of a selected piece sits just right of its top edge.
			for( i=0;i<this.useGoods.size();i++){
				Goods equip=this.useGoods.elementAt(i);
				if(equip.Image_jiaju!=null&&(!equip.Image_jiaju.bitmap.isRecycled())){
					if(equip.GoodsSubType==7 ||equip.GoodsSubType==6 )
					{
						continue;
					}
					GameHome.graphics.drawImage(equip.Image_jiaju,equip.cur_x+x_bg,equip.cur_y , 0x14);
					//绘制出售状态
					if(equip.jiaju_state!=-1){
						GameHome.graphics.drawImage(jiaju_shouqi, equip.cur_x+x_bg+equip.Image_jiaju.getWidth(), equip.cur_y, Graphics.BOTTOM|Graphics.LEFT);
					}
                 
				}
			}


			{//设定虫子
			// Pests are drawn only when visiting a home that has some.
			if (!this.isMyHome && lajinum > 0) {
				for (i = 0; i < v_cangying.size(); i++) {
					DongWu dw = (DongWu) v_cangying.elementAt(i);
					// The spider draws its web and a thread of home_line pieces down to itself.
					if (dw.type == 2) {// 蜘蛛

						GameHome.graphics
								.drawImage(home_zzwang, zhizhuwang_x + x_bg,
										zhizhuwang_y, Graphics.LEFT
												| Graphics.BOTTOM);
						// Direction 0 switches to 2 once the spider is within 20 pixels of the
						// web's top edge, and direction 2 switches back to 0 once it reaches
						// 300/480 of the screen height, so it keeps climbing up and down.
						if (dw.moveDriction == 0) {
							for (int j = 0; j <= (dw.y - zhizhuwang_y)
									/ home_line.getHeight(); j++) {
								GameHome.graphics.drawImage(home_line, dw.x
										+ dw.framew / 2 + x_bg, zhizhuwang_y
										+ (home_line.getHeight() * j),
										Graphics.TOP | Graphics.LEFT);
							}
							if ((dw.y - zhizhuwang_y <= -home_zzwang
									.getHeight() + 20)) {
								dw.setDir((byte) 2);
							}
						} else {

							for (int j = 0; j <= ((dw.y + dw.frameh) - zhizhuwang_y)
									/ home_line.getHeight(); j++) {
								GameHome.graphics.drawImage(home_line, dw.x
										+ dw.framew / 2+x_bg, zhizhuwang_y
										+ (home_line.getHeight() * j),
										Graphics.TOP | Graphics.LEFT);
							}
							if ((dw.y >= ScreenHeight*300/480)) {
								dw.setDir((byte) 0);
							}

						}

					}

					else if (dw.type == 1) {
						// A fly turns at either end of the room. Each frame it moves 5 pixels
						// sideways and 2 to 4 pixels toward a fresh random row, so its path
						// jitters inside the band.
						if (dw.x <= 0) {
							dw.setDir((byte) 3);
						}else if( dw.x>= Total_W - dw.framew - 10)
						{
							dw.setDir((byte) 1);
						}
						if (dw.moveDriction == 1) {
							if (dw.y < getRandom((ScreenHeight*110/480), (ScreenHeight*300/480))) {
								dw.move(-5,getRandom(2, 5));
							} else {
								dw.move(-5,-getRandom(2, 5));
							}
						} else {
							if (dw.y < getRandom((ScreenHeight*110/480), (ScreenHeight*300/480))) {
								dw.move(5,getRandom(2, 5));
							} else {
								dw.move(5,-getRandom(2, 5));
							}
						}
					}
					// Flies move only through the explicit move calls above. Every other sprite
					// moves through moveDird.
					if (dw.type != 1) {
						dw.moveDird();
					}

					dw.playNextFrame(0);
					dw.draw(GameHome.graphics, 0);
				}
				}
			}//绘制虫子
			
		  //***********画头部*************

	    	drawHomeKuang(0, ScreenHeight * 15 / 480,ScreenWidth);//画人名框
	    	// Level badge with its number drawn from the digit strip, using cells one tenth of the
	    	// strip width.
	    	GameHome.graphics.drawImage(home_lv, 0, 0, Graphics.LEFT|Graphics.TOP);//家园等级
	    	igMainCanvas.drawShuZi(GameHome.graphics, home_shuzi, (int)HomeLevel+"", home_lv.getWidth(), 0,home_shuzi.getWidth()/10, home_shuzi.getHeight());

	    	 // The home name scrolls inside the name plate, clipped to it, in the medium system
	    	 // font. The previous font and the full-screen clip are restored afterwards.
	    	 GameHome.graphics.drawImage(home_xingmingban, 0, (home_lv.getHeight()), Graphics.LEFT|Graphics.TOP);
	    	 Font f= GameHome.graphics.getFont();
	    	  
	    	 GameHome.graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
	    	 
	    	 GameHome.graphics.setClip(0, home_lv.getHeight(), home_xingmingban.getWidth(), home_xingmingban.getHeight());
	    	 GameHome.graphics.drawString(homeName+MIDlet.getStringInfo(R.string.STRID_10079),scollx+5, (home_lv.getHeight()+10), Graphics.LEFT|Graphics.TOP);
	    	 GameHome.graphics.setClip(0, 0,ScreenWidth, ScreenHeight);
	    	 scollx-=3;
	    	 if(	scollx<-home_xingmingban.getWidth()){
					 scollx=home_xingmingban.getWidth();
				}
	    	 GameHome.graphics.setFont(f);
	    	 
	    	// The player's own home shows four invite slots from x 570 and the rest, recovery,
	    	// furniture and exit buttons. The bottom row is hidden in the furniture state, where
	    	// the bar takes that space. A visited home shows only cleaning and return.
	    	if(isMyHome){//我的家园
	    		  for(i=0;i<4;i++){

		    		    	GameHome.graphics.drawImage(home_b_yaoqing[index_yaoqing],570+home_b_yaoqing[0].getWidth()*i, 0, Graphics.LEFT|Graphics.TOP);
		    		    	
		    		 if(i<v_yaoqing.size()){
		    			 OMember omg=(OMember)v_yaoqing.elementAt(i);
		    		 }
	    		   }//邀请
	    		 
	    		    	if(homeState!=3)
	    		    	{
	    		    		GameHome.graphics.drawImage(home_b_xiuxi[index_xiuxi], 475, ScreenHeight,  Graphics.LEFT|Graphics.BOTTOM);
	    		    		GameHome.graphics.drawImage(home_b_liaoyang[index_liaoyang], 550,ScreenHeight, Graphics.LEFT|Graphics.BOTTOM);//疗养
				    		GameHome.graphics.drawImage(home_b_jiaju[index_jiaju], 625, ScreenHeight, Graphics.LEFT|Graphics.BOTTOM);
			    		    
			    		    GameHome.graphics.drawRegion(home_b_exit,home_b_exit.getWidth()/2 * index_exit, 0, home_b_exit.getWidth()/2,
			    		    		home_b_exit.getHeight(), 0, 700, ScreenHeight, Graphics.LEFT|Graphics.BOTTOM);
	    		    	}
	    		}else{//走别人的家。。。
	    			GameHome.graphics.drawImage(home_b_dasao[index_dasao], 625,ScreenHeight, Graphics.LEFT|Graphics.BOTTOM);//打扫
	    			GameHome.graphics.drawImage(home_b_backhome[index_backhome], 700, ScreenHeight, Graphics.LEFT|Graphics.BOTTOM);
	    		}
	    		   
	    		    GameHome.graphics.drawImage(home_b_liuyan[index_liuyan],  370,0, Graphics.LEFT|Graphics.TOP);
	    		    GameHome.graphics.drawRegion(home_b_liaotian, 0,index_lt*home_b_liaotian.getHeight()/2,  home_b_liaotian.getWidth(),  home_b_liaotian.getHeight()/2, 0, 0, ScreenHeight,  Graphics.LEFT|Graphics.BOTTOM);
	    		    	    //绘制精力，属是条以及背景
	    		      GameHome.graphics.drawImage(home_jingli, 0, (home_lv.getHeight()+home_xingmingban.getHeight()), Graphics.LEFT|Graphics.TOP);
	    		      // Each bar is clipped to its percentage of the image width, 57 pixels from
	    		      // the left.
	    		      GameHome.graphics.setClip(57, home_lv.getHeight()+home_xingmingban.getHeight()+17, (m_CurJingLi*100/100)* jinglitiao.getWidth()/100, jinglitiao.getHeight());
	    	          GameHome.graphics.drawImage(jinglitiao, 57, (home_lv.getHeight()+home_xingmingban.getHeight()+17) , Graphics.LEFT|Graphics.TOP);	
	    	          
	    	          GameHome.graphics.setClip(57, home_lv.getHeight()+home_xingmingban.getHeight()+42, (m_CurShushi*100/100)* shushitiao.getWidth()/100, shushitiao.getHeight());
		    	      GameHome.graphics.drawImage(shushitiao, 57, (home_lv.getHeight()+home_xingmingban.getHeight()+42) , Graphics.LEFT|Graphics.TOP);	
	    		      GameHome.graphics.setClip(0,0, ScreenWidth , ScreenHeight);
	    		    if(isMyHome)
	    		    {

	    		    // The injury icon appears only in the player's own home, and the countdown
	    		    // under it only while time remains.
	    		    if(m_shoushang==1)
	    		    {
	    		    	 GameHome.graphics.drawImage(shoushang, home_jingli.getWidth(), (home_lv.getHeight()+home_xingmingban.getHeight()), Graphics.LEFT|Graphics.TOP);	
	    			     if( m_LiaoYangTimes>0)
	    			    	 this.DrawLiaoYangTimes(GameHome.graphics,home_jingli.getWidth(),(home_lv.getHeight()+home_xingmingban.getHeight()+shoushang.getHeight()));
	    		    }
	    		    }
	    		    GameHome.graphics.drawImage(home_dongtai, 190, 0, Graphics.LEFT|Graphics.TOP);
	    		    
	    		    // The activity badge shows the count in black.
	    		    if(m_DongTaiCount>0)
	    		    {

	    		    		GameHome.graphics.drawImage(dongtaitishi, 230, 50, Graphics.LEFT|Graphics.TOP);		
	    		    	
	    		    	 GameHome.graphics.setColor(0x000000);
	    		    			GameHome.graphics.drawString(""+m_DongTaiCount, 240, 55, Graphics.LEFT|Graphics.TOP);			    		    	
	    		    }
	    		    
	    		    //*****************画底部**********************

	    		    if(homeState==0 && isMyHome)
	    		    {
	    		    	// The shop animation is created on first use and then shown every frame in
	    		    	// the player's own home view.
	    		    	if(igMainCanvas.m_ShangCheng.ani== null)
	    		    	{      		 
    		    	    igMainCanvas.m_ShangCheng.ani= new Animation("model/shop_1.mdl");
	    		            igMainCanvas.m_ShangCheng.ani.setAction(0, 1);
	    		            igMainCanvas.m_ShangCheng.ani.setIfTurn(false);
	    		    	}
	    		    	
	    		    	igMainCanvas.m_ShangCheng.ani.show(GameHome.graphics, 400,455);
			    	}

	    		    // Overlay 1 is the leave dialog. Its two buttons sit at +20 and +160, 70 down
	    		    // from the box corner, the same offsets the release handler tests.
	    		    if(m_jiayuanzhuangtai==1)
	    		    {

	    		    	int tmpx=(ScreenWidth-m_tuichukuang.getWidth())/2;
	    		    	int tmpy=ScreenHeight/2-m_tuichukuang.getHeight()/2;
	    		    	
	    		  	  GameHome.graphics.drawImage(m_tuichukuang, ScreenWidth/2, ScreenHeight/2, Graphics.HCENTER|Graphics.VCENTER);
	    		  	  GameHome.graphics.drawImage(baifanghaoyou, tmpx+20, tmpy+70, Graphics.LEFT|Graphics.TOP);
	    		  	 GameHome.graphics.drawImage(likaixiaowu, tmpx+160, tmpy+70, Graphics.LEFT|Graphics.TOP);
	    		    }
	    		  //动态面板
                    if(m_jiayuanzhuangtai==2)
                    {
                       
                        // Overlay 2 is the activity panel, 400 pixels wide from y 50. The caps are
                        // drawn outside the middle by clipping, and the page arrows show only when
                        // there is a page in that direction.
                        int ddx=ScreenWidth/2-200;
                        int ddy=50;
                        int ddw=400;
                        int ddh= dongtaiban_mid.getHeight();
                         GameHome.graphics.setClip(ddx, ddy,ddw, ddh);
                       
                        for(i=0;i<100;i++){//画中间条
                            if(i*dongtaiban_mid.getWidth()>=ddw)
                                    { 
                                    break;
                             }

                             GameHome.graphics.drawImage(dongtaiban_mid, ddx+i*dongtaiban_mid.getWidth(), ddy, Graphics.LEFT|Graphics.TOP);
                        }
                        GameHome.graphics.setClip(ddx-dongtaiban_left.getWidth(), ddy,dongtaiban_left.getWidth(), ddh);
                              GameHome.graphics.drawImage(dongtaiban_left, ddx,ddy, Graphics.RIGHT|Graphics.TOP);
                            
                         GameHome.graphics.setClip(ddx-dongtaiban_left.getWidth(), ddy,dongtaiban_left.getWidth()+ddw, ddh);
                              GameHome.graphics.drawImage(dongtaiban_right,ddx+ddw, ddy, Graphics.RIGHT|Graphics.TOP);
                        
                              //画页数
                              GameHome.graphics.drawImage(dongtaipage, ddx+200-dongtaijiantou.getWidth(),ddy+ddh-dongtaipage.getHeight()+5,  Graphics.VCENTER|Graphics.HCENTER);
                              GameHome.graphics.drawString(""+dongtaiCurrentPage, ddx+200-dongtaijiantou.getWidth(),ddy+ddh-dongtaipage.getHeight()+5,  Graphics.VCENTER|Graphics.HCENTER);
                              
                              if(dongtaiCurrentPage!=1)
                    		  GameHome.graphics.drawImage(dongtaijiantou, ddx,ddy+ddh-dongtaijiantou.getHeight()+5,  Graphics.VCENTER|Graphics.HCENTER);
                    		  
                              if(dongtaiCurrentPage!=dongtaiPageCount)
                            	  GameHome.graphics.drawRegion(dongtaijiantou, 0, 0, dongtaijiantou.getWidth(), dongtaijiantou.getHeight(), 3,ddx+ddw-dongtaijiantou.getWidth()*2,  ddy+ddh-dongtaijiantou.getHeight()+5,   Graphics.VCENTER|Graphics.HCENTER);

                              GameHome.graphics.setColor(0x000000);
                        if(m_dongtaiDescript!=null&&m_dongtaiTime!=null)
                        {

            	    		 Font tmpfont=GameHome.graphics.getFont();
            	    		 Font DTfont=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC, Font.SIZE_MEDIUM);
            	    		 GameHome.graphics.setFont(DTfont);
            	    		 GameHome.graphics.setClip(ddx, ddy,ddw, ddh-GameHome.graphics.LINE_HEIGHT/2*3);
                             int ssx=ddx;
                             int offx=0;
                             int offy=0;
                             dongtaiTemp_2=0;
                             
                             // A page change slides the text 120 pixels per frame until it reaches
                             // -400 * (page - 1). Going from page 1 to 2 gives 0, -120, -240,
                             // -360, then a clamp to -400, which ends the move.
                             if(dongtaiIsleftMove)
                             {
                                 if( dongtaiCurrentPage<=dongtaiPageCount)
                                 {
                            	     dongtaioffsetX-=(120);
                                     if(dongtaioffsetX<=-ddw*(dongtaiCurrentPage-1))
                                     {
                                	     dongtaioffsetX=-ddw*(dongtaiCurrentPage-1);
                                	     this.dongtaiIsleftMove=false;
                                     }
                                 }
                             }
                             else if(dongtaiIsrightMove && dongtaiCurrentPage> 0)
                             {
                                 dongtaioffsetX+=(120);    
                                 
                                  if(dongtaioffsetX>=-ddw*(dongtaiCurrentPage-1))
                                 {
                                	 dongtaioffsetX=-ddw*(dongtaiCurrentPage-1);
                                     this.dongtaiIsrightMove=false;
                                 }
                             }
                             
                             // Lays out each entry as a time line and then its description, drawn
                             // one character at a time and wrapped before 360 pixels. After 11
                             // rows the text moves one 400-pixel column to the right, which makes
                             // the next page.
                             for(i=0;i<this.m_dongtaiDescript.length;i++)
                             {
                                 GameHome.graphics.drawString(m_dongtaiTime[i]+":",ssx+dongtaioffsetX,offy+50+GameHome.graphics.LINE_HEIGHT/2,Graphics.LEFT|Graphics.VCENTER);    
                                 
                                 offy+=GameHome.graphics.LINE_HEIGHT;

                                 dongtaiTemp_2+=GameHome.graphics.LINE_HEIGHT;
                                   //跳到第二列
                                 if(offy/GameHome.graphics.LINE_HEIGHT==11)
                                 {
                                     // dongtaiTemp_2 restarts every frame, so the page count grows
                                     // only when a break lies beyond the height already counted.
                                     // For example, 25 rows break at rows 11 and 22, giving 3
                                     // pages after the first frame and no growth later.
                                     if(dongtaiTemp<dongtaiTemp_2)
                                       { 
                                        dongtaiTemp=dongtaiTemp_2 ;
                                          dongtaiPageCount+=1;
                                       }
                                     ssx+=ddw;
                                     offy=0;
                                 }

                                 String tmp=m_dongtaiDescript[i];
                                 for(int j=0;j<tmp.length();j++)
                                 {
                                     char aaa=tmp.charAt(j);
                                       GameHome.graphics.drawString(""+aaa,ssx+offx+dongtaioffsetX, offy+50+GameHome.graphics.LINE_HEIGHT/2,Graphics.LEFT|Graphics.VCENTER);    
                                     offx+=DTfont.charWidth(aaa);
                                     if(offx > ddw - 40)
                                         { 
                                         offx=0;
                                             offy+=GameHome.graphics.LINE_HEIGHT;
                                    
                                             dongtaiTemp_2+=GameHome.graphics.LINE_HEIGHT;
                                        
                                             if(offy/GameHome.graphics.LINE_HEIGHT==11)
                                             {  //跳到第二列
                                                 if(dongtaiTemp<dongtaiTemp_2)
                                               { 
                                                 
                                                    dongtaiTemp=dongtaiTemp_2 ;
                                                dongtaiPageCount+=1;
                                               }
                                                 ssx+=ddw;
                                                  offy=0;
                                             }

                                         }
                                 }
                                     // A description that ends part-way along a row still takes a
                                     // full row before the next entry.
                                     if(offx>0)
                                  {
                                      offx=0;
                                      offy+=GameHome.graphics.LINE_HEIGHT;
                                        dongtaiTemp_2+=GameHome.graphics.LINE_HEIGHT;
                                             if(offy/GameHome.graphics.LINE_HEIGHT==11)
                                             {  //跳到第二列
                                                 if(dongtaiTemp<dongtaiTemp_2)
                                               { 
                                                 
                                                    dongtaiTemp=dongtaiTemp_2 ;
                                                dongtaiPageCount+=1;
                                               }
                                                 ssx+=ddw;
                                                  offy=0;
                                             }
                                              

                                 }

                             }
                             this. m_DongTaiHeight=offy;

                             GameHome.graphics.setClip(0, 0,ScreenWidth, ScreenHeight);
                             GameHome.graphics.setFont(tmpfont);
                        }
                    }

                    
	    		    // Overlay 3 is the recovery list. The frame is one image drawn normally on the
	    		    // left and mirrored on the right. Each row shows a name, a time and a price,
	    		    // one LINE_HEIGHT apart and shifted by the scroll.
	    		    if(m_jiayuanzhuangtai==3)
	    		    {

	    		    	int tmpx=ScreenWidth/2-m_liaoyangban.getWidth();
	    		    	int tmpy=ScreenHeight/2-m_liaoyangban.getHeight()/2;
	    		    	 GameHome.graphics.drawRegion(m_liaoyangban, 0, 0, m_liaoyangban.getWidth(), m_liaoyangban.getHeight(), 0,ScreenWidth/2,ScreenHeight/2-m_liaoyangban.getHeight()/2, Graphics.RIGHT | Graphics.TOP);
	    		    	 GameHome.graphics.drawRegion(m_liaoyangban, 0, 0, m_liaoyangban.getWidth(), m_liaoyangban.getHeight(), 2,ScreenWidth/2,ScreenHeight/2-m_liaoyangban.getHeight()/2, Graphics.LEFT | Graphics.TOP);

	    		  		    int offy=0;
	    		  		    if(m_XiuYangID!=null&&m_XiuYangMoney!=null&&m_XiuYangName!=null&&m_XiuYangTime!=null)
	    		  		    {

	    		    	  GameHome.graphics.setClip(tmpx+20, tmpy+20, m_liaoyangban.getWidth()*2-40, m_liaoyangban.getHeight()-40);

	    		    		 GameHome.graphics.setColor(0x000000);
	    		    		 Font tmp=GameHome.graphics.getFont();
	    		    		 Font keyFont=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC, Font.SIZE_MEDIUM);
	    		    		 GameHome.graphics.setFont(keyFont);
	    		  		       for(i=0;i<m_XiuYangName.length;i++)
	    		  		       {
	    		  		    	 GameHome.graphics.drawString(m_XiuYangName[i],tmpx+25, tmpy+offy+GameHome.graphics.LINE_HEIGHT/2+m_HaoYouXiuXiOffy, Graphics.LEFT | Graphics.TOP);
	    		  		    	 GameHome.graphics.drawString(MIDlet.getStringInfo(R.string.STRID_10081)+String.valueOf(m_XiuYangTime[i])+MIDlet.getStringInfo(R.string.STRID_10283), m_liaoyangban.getWidth()+tmpx-70,  tmpy+offy+GameHome.graphics.LINE_HEIGHT/2+m_HaoYouXiuXiOffy, Graphics.LEFT | Graphics.TOP);
	    		  		    	 GameHome.graphics.drawString(MIDlet.getStringInfo(R.string.STRID_10082)+String.valueOf(m_XiuYangMoney[i]), m_liaoyangban.getWidth()*2+tmpx-140,  tmpy+offy+GameHome.graphics.LINE_HEIGHT/2+m_HaoYouXiuXiOffy, Graphics.LEFT | Graphics.TOP);
	    		  		    	 offy+=GameHome.graphics.LINE_HEIGHT;
				            }

	    		  		       GameHome.graphics.setFont(tmp);
	    		  		       this.m_HaoYouXiuXiHeight=offy;
	    		  		    }

	    		    }
	    
                    // Everything after this point needs images from initIMG, so until then a
                    // loading screen is drawn and the frame ends.
                    if(isLoadHomepng)
                    {
                           this.igMainCanvas.drawLoading(graphics,igGameValues);
                           return;
                    }
                    switch(homeState)
	    		    {
	    		    case 0:
	    		         igMainCanvas.gamePlaying.drawALLMENUS();
	    		         // The friend and enemy tabs show only in the plain play status and while
	    		         // their own panel is closed.
	    		         if(GameRightCMD_Num!=1 && igMainCanvas.GAME_PLAY_status == 0){
	    		         GameHome.graphics.drawImage(friend_zi, ScreenWidth-friend_zi.getWidth()+3, ScreenHeight / 2, Graphics.VCENTER);
	                	 }
	                	 if(GameLeftCMD_Num!=1 && igMainCanvas.GAME_PLAY_status == 0)
	                	 GameHome.graphics.drawImage(enemy_zi, 0, ScreenHeight / 2, Graphics.VCENTER);
	    		         igMainCanvas.m_Chats.DrawMessageTips(GameHome.graphics, 30, 480);
	    		         break;
	    		    case 1://绘制聊天背景
	    		    	// The chat screen returns the home to state 0 once its exit flag is set.
	    		    	if(igMainCanvas.m_Chats.m_Exit)
                                    homeState=0;
                             else                                                               //绘制聊天内容
	    		    	igMainCanvas.m_Chats.DrawChats(GameHome.graphics);
	    		        break;
	    		    case 4:
	    		    case 5:
	    		    	drawYaoqing(500);
	    		    	break;
	    		    case 3://家具摆放
	    		    	// Furniture state: bar frame, shop and "mine" tabs and the scroll arrows,
	    		    	// all shifted down by jiaju_offy, plus the toggle button that hides or
	    		    	// shows the bar. Save and back stay fixed at the bottom right.
	    		    	drawJiaJuKuang(0,ScreenHeight-(home_jjk_mid.getHeight())+jiaju_offy,(W_jiaju*ScreenWidth/800));
	    		    	graphics.drawRegion(home_jjz_sc, 0, index_sc*home_jjz_sc.getHeight()/2,
	    		    			home_jjz_sc.getWidth(), home_jjz_sc.getHeight()/2,
	    		    			0, ScreenWidth*20/800, ScreenHeight-(home_jjk_mid.getHeight())+jiaju_offy, Graphics.LEFT | Graphics.BOTTOM);
	    		    	graphics.drawRegion(home_jjz_me, 0, index_me*home_jjz_me.getHeight()/2,
	    		    			home_jjz_me.getWidth(), home_jjz_me.getHeight()/2,
	    		    			0, ScreenWidth*30/800+home_jjz_sc.getWidth(), ScreenHeight-(home_jjk_mid.getHeight())+jiaju_offy, Graphics.LEFT | Graphics.BOTTOM);
	    		    	
	    		    	 GameHome.graphics.drawRegion(igMainCanvas.shop_zuoyou,igMainCanvas.shop_zuoyou.getWidth()/2 * zuoIndex, 0, igMainCanvas.shop_zuoyou.getWidth()/2, igMainCanvas.shop_zuoyou.getHeight()/2, 0,
		    		    		  offx_jt_left+home_jjk_bian.getWidth(), ScreenHeight-(home_jjk_mid.getHeight()/2)+jiaju_offy+ScreenHeight*5/480, Graphics.LEFT | Graphics.VCENTER);
		    		    	 GameHome.graphics.drawRegion(igMainCanvas.shop_zuoyou,igMainCanvas.shop_zuoyou.getWidth()/2 * Math.abs(youIndex),0, igMainCanvas.shop_zuoyou.getWidth()/2,
		    		    			 igMainCanvas.shop_zuoyou.getHeight()/2, 2, W_jiaju*ScreenWidth/800-home_jjk_bian.getWidth()*2-igMainCanvas.shop_zuoyou.getWidth()/2+offx_jt_right,ScreenHeight-(home_jjk_mid.getHeight()/2)+jiaju_offy+ScreenHeight*5/480, Graphics.LEFT | Graphics.VCENTER);
		    		    	 
		    		    	 GameHome.graphics.drawImage(jiaju_bgsuo, ScreenWidth*370/800, ScreenHeight-(home_jjk_mid.getHeight())+jiaju_offy, Graphics.LEFT|Graphics.BOTTOM);
		    		    	 // The toggle arrow is drawn with transform 0 when the bar is hidden
		    		    	 // and transform 1 when it is shown.
		    		    	 if(jiaju_offy>=(home_jjk_mid.getHeight())){
		    		    		 GameHome.graphics.drawRegion(jiaju_jtsuo,0,0,jiaju_jtsuo.getWidth(),jiaju_jtsuo.getHeight(),
		    		    				 0,ScreenWidth*370/800+(jiaju_bgsuo.getWidth()/2),
		    		    				 ScreenHeight-(home_jjk_mid.getHeight())-(jiaju_bgsuo.getHeight()/2)+jiaju_offy, Graphics.HCENTER|Graphics.VCENTER);
		    		    	 }else{
		    		    		 GameHome.graphics.drawRegion(jiaju_jtsuo,0,0,jiaju_jtsuo.getWidth(),jiaju_jtsuo.getHeight(),
		    		    				 1,
		    		    				 ScreenWidth*370/800+(jiaju_bgsuo.getWidth()/2),
		    		    				 ScreenHeight-(home_jjk_mid.getHeight())-(jiaju_bgsuo.getHeight()/2)+jiaju_offy,
		    		    				 Graphics.HCENTER|Graphics.VCENTER);
		    		    	 }
		    		    	 
		    		    	 if(type_jiaju==0)
		    		    	 {
		    		    		 for(i=0;i<5;i++){
		    		    		 }
		    		    		 for(i=0;i<Goods.size();i++){
		    		    		 }
		    		    	 }
		    		    	 else
		    		    	 {
		    		    		 for(i=0;i<5;i++){
		    		    		 }
		    		    		 for(i=0;i<MyGoods.size();i++){
		    		    		 }
		    		    	 }
		    		    	 
	    		    	graphics.drawImage(jiaju_save, ScreenWidth-jiaju_back.getWidth()-jiaju_save.getWidth()-ScreenWidth*10/800, ScreenHeight, Graphics.BOTTOM|Graphics.LEFT);
	    		    	graphics.drawImage(jiaju_back, ScreenWidth, ScreenHeight, Graphics.BOTTOM|Graphics.RIGHT);
	    		    	
	    		    	// jiaju_offy is 0 with the bar shown and the bar-middle height with it
	    		    	// hidden. The down and up flags move it jt_movespeed pixels per frame and
	    		    	// clear themselves at either end.
	    		    	if(is_jjdown){
	    		    		jiaju_offy+=jt_movespeed;
	    		    		if(jiaju_offy>(home_jjk_mid.getHeight())){
	    		    			jiaju_offy=(home_jjk_mid.getHeight());
	    		    			is_jjdown=false;
	    		    		}
	    		    	}
	    		    	if(is_jjup){
	    		    		jiaju_offy-=jt_movespeed;
	    		    		if(jiaju_offy<0){
	    		    			jiaju_offy=0;
	    		    			is_jjup=false;
	    		    		}
	    		    	}
	    		    	break;
	    		    case 2://绘制留言板内容

	    		    	// Message board: input text at the top, then the clipped list of entries
	    		    	// scrolled by row_ly_num rows, the scroll track and the OK and exit
	    		    	// buttons.
	    		    	graphics.drawImage(home_k_liuyan, ScreenWidth >> 1, ScreenHeight >> 1, Graphics.HCENTER
							| Graphics.VCENTER);//绘制留言板背景
	    		    		int c=GameHome.graphics.getColor();
                    		GameHome.graphics.setColor(255, 223, 41);
	    		    		graphics.setFont(ICanvas.largeFont);
	    		    		graphics.setClip(ScreenWidth*70/800, 0, 375, ScreenHeight);
	    		    		
	    		    		 if(str_liuyan!=null)
	    		    		 {
	    		    			 igMainCanvas.drawBiaoQingString(str_liuyan, graphics,ICanvas.largeFont, ScreenWidth*90/800, ScreenHeight*65/480);
	    		    		 }
	    		    		 graphics.setClip(ScreenWidth*60/800, ScreenHeight*110/480,home_k_liuyan.getWidth()-50, 285);
	    		    	
	    		    		OMember omg;
	    		    		int linew=20;
	    		    		// Each entry's y is the sum of the heights of the entries above it,
	    		    		// worked out again every frame with the same rule the release handler
	    		    		// uses for its button hit tests.
	    		    		for(i=0;i<v_liuyan.size();i++){
	    		    			omg=(OMember)v_liuyan.elementAt(i);
	    		    			Vector v=splitStr(largeFont, omg.ogmTitle, ScreenWidth*550/800);
	    		    		 temrow=v.size();
	    		    			 int tempH=0;
	    		    			 int j;
	    		    			for(j=0;j<i;j++){
	    		    				OMember omg1=(OMember)v_liuyan.elementAt(j);
	    		    				int a=0;
	    		    				// A collapsed reply takes no height and is not drawn. Any
	    		    				// other entry takes the avatar height, its text lines and 20
	    		    				// pixels, and a free message also adds the expand button's
	    		    				// height.
	    		    				if(omg1.iszhankai==false && omg1.liuyan_Type==1)//朋友
	    		    				{
	    		    					a=0;
	    		    				}else{
	    		    					a=touxiang_k.getHeight()+splitStr(largeFont, omg1.ogmTitle, ScreenWidth*550/800).size()*largeFont.getHeight()+(omg1.liuyan_Type==0?home_ly_zhankai.getHeight():0)+20;
	    		    				}
	    		    				tempH+=a;
	    		    			}
	    		    			// totalH_liuyan becomes the height of every entry except the last.
	    		    			// It limits how far the board can scroll.
	    		    			if(i==v_liuyan.size()-1){
	    		    				totalH_liuyan=tempH;
	    		    			}
	    		    			
	    		    			// An expanded reply is drawn indented by three wide characters,
	    		    			// under a label, with a dashed divider under its text.
	    		    			if(omg.liuyan_Type==1)
								{
	    		    				if(omg.iszhankai)
	    		    				{
	    		    				
	    		    					graphics.drawString(MIDlet.getStringInfo(R.string.STRID_10083), ScreenWidth*70/800, ScreenHeight*120/480+tempH+row_ly_num*largeFont.getHeight(), Graphics.LEFT|Graphics.TOP);
	    		    				    graphics.drawImage(touxiang_k, ScreenWidth*70/800+(omg.liuyan_Type==1?largeFontWidth*3:0), ScreenHeight*110/480+tempH+row_ly_num*largeFont.getHeight(), Graphics.LEFT|Graphics.TOP);
	    		    				    graphics.drawImage(touxiang[omg.ogmType], ScreenWidth*80/800+(omg.liuyan_Type==1?largeFontWidth*3:0), ScreenHeight*120/480+tempH+row_ly_num*largeFont.getHeight(), Graphics.LEFT|Graphics.TOP);
	    		    				    drawCutString(graphics, omg.ogmName + ":", ScreenWidth*70/800+ touxiang_k.getWidth()+(omg.liuyan_Type==1?largeFontWidth*3:0)
	    		    				    		, ScreenHeight*110/480+touxiang[igMainGame.ogMember.ogmType].getHeight()+tempH
	    		    				    		+row_ly_num*largeFont.getHeight(), ScreenWidth*550/800, largeFont);
	    		    				    drawFaceCutString(graphics, omg.ogmTitle, ScreenWidth*70/800
	    		    				    		+ largeFontWidth+ touxiang_k.getWidth()+(omg.liuyan_Type==1?largeFontWidth*3:0),
	    		    				    		ScreenHeight*110/480+row_ly_num*largeFont.getHeight()+ touxiang_k.getHeight() +tempH,
	    		    				    		ScreenWidth*550/800, largeFont);
	    		    				          for(j=0;j<(home_k_liuyan.getWidth()-ScreenWidth*60/800)/linew;j++){
	    		 	    		    				graphics.drawLine(ScreenWidth*60/800+j*25, 
	    		 	    		    						ScreenHeight*110/480+((tempH+ (temrow+1)*largeFont.getHeight()) 
	    		    		    		    						+ touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()), 
	    		 	    		    						ScreenWidth*60/800+j*25+linew, 
	    		 	    		    						ScreenHeight*110/480+((tempH+ (temrow+1)*largeFont.getHeight()) 
	    		    		    		    						+ touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()));
	    		    				          	}
	    		    				
	    		    				}
	    		    				}else{

		      	    			   // A free message also gets the expand or collapse toggle and
		      	    			   // the reply button under its text, and its dashed divider is
		      	    			   // drawn below those buttons.
		      	    			   graphics.drawImage(touxiang_k, ScreenWidth*70/800, ScreenHeight*110/480+tempH+row_ly_num*largeFont.getHeight(), Graphics.LEFT|Graphics.TOP);
	    		    				   
								    graphics.drawImage(touxiang[omg.ogmType], ScreenWidth*80/800, ScreenHeight*120/480+tempH+row_ly_num*largeFont.getHeight(), Graphics.LEFT|Graphics.TOP);
								    drawCutString(graphics, omg.ogmName + ":", ScreenWidth*70/800+ touxiang_k.getWidth(),
								    		ScreenHeight*110/480+touxiang[igMainGame.ogMember.ogmType].getHeight()+tempH+row_ly_num*largeFont.getHeight(), 
								    		ScreenWidth*550/800, largeFont);
								    drawFaceCutString(graphics, omg.ogmTitle, ScreenWidth*70/800
								    		+ largeFontWidth+ touxiang_k.getWidth(),
								    		ScreenHeight*110/480+row_ly_num*largeFont.getHeight()
								    		+ touxiang_k.getHeight() +tempH,
								    		ScreenWidth*550/800, largeFont);
								    if(omg.iszhankai)
								    {
								    graphics.drawImage(home_ly_zhankai, ScreenWidth*540/800, ScreenHeight*110/480+tempH+(temrow + 1)*largeFont.getHeight()
								    		+ touxiang_k.getHeight()+row_ly_num*largeFont.getHeight(), Graphics.LEFT|Graphics.TOP);
								    }
								    else
								    {
								    graphics.drawImage(home_ly_shouqi, ScreenWidth*540/800, ScreenHeight*110/480+tempH+((temrow + 1)*largeFont.getHeight() 
								    		+ touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()), Graphics.LEFT|Graphics.TOP);
								    }
								    graphics.drawImage(home_ly_huifu, ScreenWidth*550/800+home_ly_zhankai.getWidth(), ScreenHeight*110/480+tempH
								    		+ (temrow + 1)*largeFont.getHeight() 
								    		+ touxiang_k.getHeight()+row_ly_num*largeFont.getHeight(), Graphics.LEFT|Graphics.TOP);
								    for(j=0;j<(home_k_liuyan.getWidth()-ScreenWidth*60/800)/linew;j++){
 	    		    				graphics.drawLine(ScreenWidth*60/800+j*25, 
 	    		    						ScreenHeight*110/480+((tempH+ (temrow+1)*largeFont.getHeight()) 
	    		    		    		    						+ touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()+home_ly_huifu.getHeight()+5), ScreenWidth*60/800+j*25+linew, 
	    		    		    		    						ScreenHeight*110/480+((tempH+ (temrow+1)*largeFont.getHeight()) 
	    		    		    		    							+ touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()+home_ly_huifu.getHeight()+5));
 	    		    				          }
								
	    		    				}
	    		    			
	    		    		}
	    		    		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
	    		    		int tiao_H=home_lytiaoBg.getHeight();
	    		    		int tiaoy=0;
	    		    		// tiaoy maps the row scroll onto the track height. It stays 0 while
	    		    		// the board holds one entry or none.
	    		    		if(totalH_liuyan!=0)
	    		    		tiaoy=-row_ly_num*(tiao_H/(totalH_liuyan/fontHeight));
	    		    		graphics.drawImage(home_lytiaoBg, ScreenWidth/2+home_k_liuyan.getWidth()/2-10, ScreenHeight >>1, Graphics.RIGHT|Graphics.VCENTER);
	    		    		
		    		    	graphics.drawImage(home_liuyan_ok, ScreenWidth*90/800, ScreenHeight+home_k_liuyan.getHeight() >>1, Graphics.LEFT|Graphics.BOTTOM);
							graphics.drawImage(home_liuyan_exit, ScreenWidth*560/800, ScreenHeight+home_k_liuyan.getHeight()>>1, Graphics.LEFT|Graphics.BOTTOM);
							graphics.setColor(c);
							if(igMainCanvas.isShowFace){
								igMainCanvas.drawFace(GameHome.graphics);
							}

	    		    		break;
	    		    case 6://打扫
	    		    	// Cleaning: each frame removes at most one pest that touches the swatter
	    		    	// or broom. The break after remove(i) keeps the loop from skipping or
	    		    	// overrunning entries.
	    		    	if(isaddsao)
	    		    	sao_count++;
	    		    	int count1=0;
	    		    	int count2=0;
	    		    	for(i=0;i<v_cangying.size();i++)
	    		    	{
	    		    		DongWu dw=(DongWu)v_cangying.elementAt(i);
	    		    		if(dw.type!=3)
	    		    		{
	    		    			// Flies, spiders and non-floor trash are hit by the swatter with
	    		    			// 30/50 padding, and floor trash (type 3) by the broom with 0/110
	    		    			// padding. An entry counts only while it is still moving.
	    		    			if(DongWu.isCollission(dw, dw_pai,30, 50)&& dw.isMove)
	    		    			{
	    		    				lajiID=dw.ID;
	    		    				dw.isMove=false;
	    		    				dw.isplay=false;
	    		    				v_dead.add(dw);
	    		    				v_cangying.remove(i);
	    		    				break;
	    		    			}
	    		    		}
	    		    		else if(DongWu.isCollission(dw, dw_sao,0, 110)&& dw.isMove)
	    		    		{
	    		    				lajiID=dw.ID;
	    		    				dw.isMove=false;
	    		    				dw.isplay=false;
	    		    				v_dead.add(dw);
	    		    				v_cangying.remove(i);
	    		    				break;
	    		    		}
	    		    		
	    		    	}
	    		    	
	    		    	
	    		    	// count2 counts the floor trash left, which decides whether the broom is
	    		    	// still drawn.
	    		    	for(i=0;i<v_cangying.size();i++)
	    		    	{
	    		    		DongWu dw=(DongWu)v_cangying.elementAt(i);
	    		    		if(dw.type!=3)
	    		    		{
	    		    			count1++;
	    		    		}
	    		    		else count2++;
	    		    	}
	    		    	if(dw_pai!=null)
	    		    	{
	    		    		 dw_pai.playNextFrame(1);
	    				     dw_pai.draw(GameHome.graphics,0);
	    		    	}
	    		    if(count2>0&&dw_sao!=null)
	    		    	{
	    		    	 dw_sao.playNextFrame(0);
	    			      dw_sao.draw(GameHome.graphics,0);
	    		    	}
	   
	    		    	 // When nothing is left it shows the "all clean" prompt once, drops both
	    		    	 // tools and sets step_sao to -1 so it does not repeat.
	    		    	 if(v_cangying.size()==0&& step_sao!=-1)
	    		    	 {
	    		    		 MainGame.gameInfo=MIDlet.getStringInfo(R.string.STRID_10043);
	    		    		 igMainCanvas.isTiShi=2;
	    		    		 step_sao=-1;
	    		    		 saonum=0;
	    		    		 dw_pai=null;
	    		    		 dw_sao=null;
	    		             
	    		    	 }
	    		    	 // Back button for the cleaning state. The release handler tests the same
	    		    	 // spot at x 550.
	    		    	 GameHome.graphics.drawImage(home_b_back[index_back], 550,ScreenHeight, Graphics.LEFT|Graphics.BOTTOM);
	    		    	break;
	    		    default:
	    		    	break;
	    		    }
	    		    
		    		//绘制右侧朋友面板
	    		    if(homeState!=6 &&homeState!=3 && homeState !=2 )
   		    	    {
		    		 // The friend and enemy side panels draw over the home, chat, invite and visit
		    		 // states, but not over cleaning, furniture or messages.
		    		 if (GameRightCMD_Num == 1 && igMainCanvas.friendList!=null)
		    			 igMainCanvas.friendList.igDisplays();
		    		 if (GameLeftCMD_Num == 1)
		    			 igMainCanvas.strongenemy.igDisplays();
   		    	    }
		    	   break;
		   // Disconnect screen: the string lookups here draw nothing. While the connection holds,
		   // it counts frames to 96 and then disconnects and loads the game menu. Without a
		   // connection it loads the menu at once.
		   case 119:
			   MIDlet.getStringInfo(R.string.STRID_10057);
			   if(igGameValues%3==0)
			   {
				   MIDlet.getStringInfo(R.string.STRID_10057);
			   }
			   else if(igGameValues%7==0)
			   {
				   MIDlet.getStringInfo(R.string.STRID_10057);
			   }
			   else if(igGameValues%11==0)
			   {
				   MIDlet.getStringInfo(R.string.STRID_10057);
			   }
			   else if(igGameValues%14==0)
			   {
				   MIDlet.getStringInfo(R.string.STRID_10057);
			   }
			   igMainCanvas. drawLoading(GameHome.graphics,igGameValues);
		   if(MIDlet.netManager.bConneting())
           {
        	   if(++igGameValues>=96)
        	   {
        		   MIDlet.netManager.disConnection();//断开连接
        		   igMainCanvas.gameMenu.init();
        		   igMainCanvas.loading.loadNext(this, igMainCanvas.gameMenu);
        	   }
           }else
           {
        	   igMainCanvas.gameMenu.init();
        	   igMainCanvas.loading.loadNext(this, igMainCanvas.gameMenu);
           }
		   break;
       // Exit screen: after 60 frames it clears the rank list and the home images and switches to
       // the game menu. If still connected, it restarts the counter and sends 3330.
       case 120:
    	   MIDlet.getStringInfo(R.string.STRID_10056);
    	   if(igGameValues%3==0)
			   {
				   MIDlet.getStringInfo(R.string.STRID_10056);
			   }
			   else if(igGameValues%7==0)
			   {
				   MIDlet.getStringInfo(R.string.STRID_10056);
			   }
			   else if(igGameValues%11==0)
			   {
				   MIDlet.getStringInfo(R.string.STRID_10056);
			   }
			   else if(igGameValues%14==0)
			   {
				   MIDlet.getStringInfo(R.string.STRID_10056);
			   }
    	   if(++igGameValues>=60)
    	   {
    		    if(igMainGame.Drank!=null)
    			   igMainGame.Drank.removeAllElements();
    		   
    		    igClear();
    		    this.igMainCanvas.gameMenu.init();
				this.igMainCanvas.gameMenu.igInit();
				this.igMainCanvas.iCanvas=this.igMainCanvas.gameMenu;
				if(MIDlet.netManager.bConneting())
	         {
        	   this.igGameValues=1;

        	   this.igMainGame.gameSendCmd(3330,true);
               }
    	   }
		    igMainCanvas.drawLoading(GameHome.graphics,igGameValues);
    	   break;
       case 126:
    	   igMainCanvas.drawLoading(GameHome.graphics,igGameValues);
    	   break;
       default:
    	   break;
		}
		
		 // Global dialogs draw over every status: top-up, top-up input, exchange and the seed-shop
		 // notice.
		 if(igMainCanvas.isShowChongZhi)
		igMainCanvas.dialogView.drawChongZhi(GameHome.graphics);
		if(igMainCanvas.isShowChongZhiShuRu)
			igMainCanvas.dialogView.drawChongzhiItem(MIDlet.graphics);
		if(igMainCanvas.isShowDuihuan)
        {
        	if(igMainCanvas.duihuan!=null)
        		igMainCanvas.duihuan.draw(GameHome.graphics);
        }
		if(igMainCanvas.buySeedsShop>0)
		{
			igMainCanvas. drawNetInfo(GameHome.graphics,MainGame.gameInfo);
		}
		
		// Status 70 skips this block. Status 125 shows loading and polls for the reply, 126 shows
		// the network notice, and otherwise any pending prompt is drawn as a dialog sized to its
		// wrapped line count.
		if(igGameStatus!=70)
		if(igGameStatus==125)
		{
			igMainCanvas. drawLoading(GameHome.graphics,igGameValues);
			 cmdWhile();
		}
		else if(igGameStatus==126)
		{
			igMainCanvas. drawNetInfo(GameHome.graphics,MainGame.gameInfo);
		}
		else if(igMainCanvas.isTiShi>0)
    	{
    		 Vector strRow = MainCanvas.splitStr(font, MainGame.gameInfo, 260);
    		
					 igMainCanvas.dialogView.drawDialog_Message(GameHome.graphics,
								MainGame.gameInfo, ScreenWidth  / 2,ScreenHeight/3, 235,
								ScreenHeight*205/480, igMainCanvas.isTiShi, strRow.size());
    	}
		// Counts the frames since a mission was completed, and resets the count to 0 when none is.
		if(igMainCanvas.isCompletMission)
	    {
			igMainCanvas.missioncout++;
	    }else
	    {
	    	igMainCanvas.missioncout=0;
	    }
		// Outside statuses 125 and 120, a pending request draws the loading screen and keeps
		// polling cmdWhile. If nothing is being sent, a network notice is shown instead.
		if(isLoading&&igGameStatus != 125&&igGameStatus != 120)
		{
			if(this.ifSending)
			{
				  igMainCanvas.drawLoading(GameHome.graphics,igGameValues);
				 cmdWhile();
			}
			else  igMainCanvas. drawNetInfo(GameHome.graphics,MIDlet.getStringInfo(R.string.STRID_10055));
            
		}
		// Shows the new-mission notice for mission IDs 1 to 99.
		if(igMainCanvas.current_mission_ID>0&&igMainCanvas.current_mission_ID<100&&igMainCanvas.isShowNewMission)
		{
			igMainCanvas.gameNotice.drawShiShi(graphics);
		}	
		
	}

	// 按像素宽度把字符串拆成多行，遇到换行符也换行
	public static Vector splitStr(Font f, String str, int length) {
		// The running width includes the current character. When it would pass length, or the
		// character is a newline, the line is closed and the width restarts with that character.
		// For example, at 30 pixels per character and a width of 100, "abcd" gives "abc" and "d".
		// A null string gives null, and "" gives an empty vector.
		if (str != null) {
			Vector result = new Vector();
			char[] tempChar = str.toCharArray();
			// 输入的字符串的像素长度
			int lengthPX = 0;
			StringBuffer sb = new StringBuffer();

			for (int i = 0; i < tempChar.length; i++) {
				lengthPX += f.charWidth(tempChar[i]);
				if (lengthPX <= length && tempChar[i] != '\n') {
					sb.append(tempChar[i]);
				} else {
					result.addElement(sb.toString());
					sb = new StringBuffer();
					// A newline only ends the line and is not carried into the next one.
					lengthPX = f.charWidth(tempChar[i]);
					// 这个字符在本行的最后，因此要放弃，放到下一行处理
					if (tempChar[i] != '\n')
						sb.append(tempChar[i]);
				}
			}

			if (sb.length() > 0)
				result.addElement(sb.toString());
			return result;
		}
		return null;
	}

	/**
	 * Draws the wrapped lines one font height apart and stores the line count in the shared temrow
	 * field.
	 */
	void drawCutString(Graphics graphics, String str, int x, int y, int w,
			Font f) {
		Vector v = splitStr(f, str, w);
		temrow = v.size();
		graphics.setFont(f);
		for (int i = 0; i < v.size(); i++) {
			graphics.drawString((String) v.elementAt(i), x, y + f.getHeight()
					* i, 0);
		}
	}

	/**
	 * Same wrapping as drawCutString, but each line goes through drawBiaoQingString so emoticon
	 * codes inside it are drawn as faces.
	 */
	void drawFaceCutString(Graphics graphics, String str, int x, int y, int w,
			Font f) {
		Vector v = splitStr(f, str, w);
		temrow = v.size();
		graphics.setFont(f);
		// 行数的循环也要放在这里
		for (int i = 0; i < v.size(); i++) {
			String s = (String) v.elementAt(i);
			igMainCanvas.drawBiaoQingString(s, graphics, f, x,
					y + f.getHeight() * i);
		}
	}

	/**
	 * Resets the furniture tabs to the shop, the room scroll to the left end and the status to the
	 * room.
	 */
	public void initHome() {
		index_sc = 0;
		index_me = 1;
		type_jiaju = 0;
		menghuanbi = 0;
		igGameStatus = 66;
		x_bg = 0;
	}

	/**
	 * Loads the shop images that are still empty and resets the vertical drag.
	 */
	public void initShop() {
		igMainCanvas.tempMoveY = 0;
		igMainCanvas.moveY = 0;
		// 确定按扭
		if (Image.isEmpty(igMainCanvas.shop_queding))
			igMainCanvas.shop_queding = InitIMG.createImage("/shop_queding.png");
		// 查看按扭
		if (Image.isEmpty(igMainCanvas.shop_chakan))
			igMainCanvas.shop_chakan = InitIMG.createImage("/shop_chakan.png");
		// 人物宝箱背景
		if (Image.isEmpty(igMainCanvas.shop_renwubj))
			igMainCanvas.shop_renwubj = InitIMG.createImage("/shop_renwubj.png");
		// 左右方向按钮和关闭按钮
		if (Image.isEmpty(igMainCanvas.shop_zuoyou))
			igMainCanvas.shop_zuoyou = InitIMG.createImage("/shop_zuoyou.png");
		// 宝箱对话框
		if (Image.isEmpty(igMainCanvas.shop_dialogkuang))
			igMainCanvas.shop_dialogkuang = InitIMG
					.createImage("/shop_dialogkuang.png");
		igMainCanvas.isInitShop = true;
	}

	/**
	 * Destroys the shop images except shop_zuoyou, which the furniture bar arrows keep using.
	 */
	public void clearShop() {
		igMainCanvas.isInitShop = false;
		igMainCanvas.shop_queding.destroyImage();
		igMainCanvas.shop_chakan.destroyImage();
		igMainCanvas.shop_renwubj.destroyImage();
		igMainCanvas.shop_dialogkuang.destroyImage();
	}

	/**
	 * Loads the room tiles, the frame and the button sets, and allocates touxiang. initIMG fills
	 * touxiang, so this must run before initIMG.
	 */
	public void initHomeBg() {
		home_wall = new Image[3];
		home_fangliang = new Image[1];
		home_floor = new Image[2];
		home_Peg = new Image[2];

		for (int i = 0; i < home_wall.length; i++) {// 墙
			home_wall[i] = InitIMG.createImage("/home_wall_" + i + ".png");
		}

		for (int i = 0; i < home_fangliang.length; i++) {// 房梁
			home_fangliang[i] = InitIMG.createImage("/home_fangliang_" + i
					+ ".png");
		}

		for (int i = 0; i < home_Peg.length; i++) {// 柱子
			home_Peg[i] = InitIMG.createImage("/home_peg_" + i + ".png");
		}

		home_k_bian = InitIMG.createImage("/home_k_bian.png");
		home_k_mid = InitIMG.createImage("/home_k_mid.png");

		for (int i = 0; i < home_floor.length; i++) {// 地板
			home_floor[i] = InitIMG.createImage("/home_floor_" + i + ".png");
		}

		home_b_yaoqing = new Image[2];
		home_b_liuyan = new Image[2];
		home_b_jiaju = new Image[2];
		home_b_fangwen = new Image[2];
		home_b_xiuxi = new Image[2];
		home_b_liaoyang = new Image[2];
		home_b_dasao = new Image[3];
		touxiang = new Image[6];
		for (int i = 0; i < home_b_yaoqing.length; i++) {
			home_b_yaoqing[i] = InitIMG.createImage("/home_b_yaoqing0.png");
			home_b_liuyan[i] = InitIMG.createImage("/home_b_liuyan0.png");
			home_b_jiaju[i] = InitIMG.createImage("/home_b_jiaju0.png");
			home_b_fangwen[i] = InitIMG.createImage("/home_b_fangwen0.png");
			home_b_xiuxi[i] = InitIMG.createImage("/home_b_xiuxi0.png");
			home_b_liaoyang[i] = InitIMG.createImage("/home_b_liaoyang0.png");
		}
		// Cleaning frames 0 and 1 share one file, and frame 2, used in the player's own home, has
		// its own.
		for (int i = 0; i < home_b_dasao.length; i++) {
			if (i <= 1) {
				home_b_dasao[i] = InitIMG.createImage("/home_b_dasao0.png");
			} else {
				home_b_dasao[i] = InitIMG.createImage("/home_b_dasao" + i
						+ ".png");
			}
		}

		// 星名板
		home_xingmingban = InitIMG.createImage("/home_xingming.png");
		// The home name starts one plate width to the right, so it scrolls in from the right edge.
		scollx = home_xingmingban.getWidth();
		// 精力
		home_jingli = InitIMG.createImage("/jinglishushidu.png");

		// 动态图
		home_dongtai = InitIMG.createImage("/home_b_dongtai.png");
		dongtaiban_left = InitIMG.createImage("/dongtaiban_left.png");
		dongtaiban_mid = InitIMG.createImage("/dongtaiban_mid.png");
		dongtaiban_right = InitIMG.createImage("/dongtaiban_right.png");
		jinglitiao = InitIMG.createImage("/jinglitiao.png");
		shushitiao = InitIMG.createImage("/shushitiao.png");
		daojishi_sz = InitIMG.createImage("/daojishi_sz.png");
		likaixiaowu = InitIMG.createImage("/likaixiaowu.png");
		baifanghaoyou = InitIMG.createImage("/baifanghaoyou.png");
		dongtaitishi = InitIMG.createImage("/dongtaitishi.png");
		shoushang = InitIMG.createImage("/home_b_shoushang.png");
		m_tuichukuang = InitIMG.createImage("/l_kuang.png");
		m_liaoyangban = InitIMG.createImage("/mission_kuang_big.png");

		home_b_exit = InitIMG.createImage("/home_b_waichu.png");
		// 右下角聊天框
		home_b_liaotian = InitIMG.createImage("/liaotian.png");
		// 等级
		home_lv = InitIMG.createImage("/home_lv.png");
		// ,倒計時數字
		home_shuzi = InitIMG.createImage("/home_shuzi.png");
		// 好友图.png
		home_b_friend = InitIMG.createImage("/home_b_friend.png");
		// 动态背景
		dongtaipage = InitIMG.createImage("/dongtai_page.png");
		// 动态箭头
		dongtaijiantou = InitIMG.createImage("/dongtai_jiantou.png");

		home_b_backhome = new Image[2];
		home_b_back = new Image[2];
		for (int k = 0; k < home_b_backhome.length; k++) {
			// 离开
			home_b_backhome[k] = InitIMG.createImage("/home_b_backhome0.png");
		}

	}

	/**
	 * Destroys and releases what initHomeBg loaded. The leave dialog calls it when switching to
	 * the game menu.
	 */
	public void clearHomeBg() {
		for (int i = 0; i < home_wall.length; i++) {
			home_wall[i].destroyImage();
		}
		for (int i = 0; i < home_fangliang.length; i++) {
			home_fangliang[i].destroyImage();
		}
		for (int i = 0; i < home_Peg.length; i++) {
			home_Peg[i].destroyImage();
		}
		home_k_bian.destroyImage();
		home_k_mid.destroyImage();
		for (int i = 0; i < home_floor.length; i++) {
			home_floor[i].destroyImage();
		}
		for (int i = 0; i < home_b_yaoqing.length; i++) {
			home_b_yaoqing[i].destroyImage();
			home_b_liuyan[i].destroyImage();
			home_b_jiaju[i].destroyImage();
			home_b_fangwen[i].destroyImage();
		}
		for (int i = 0; i < home_b_dasao.length; i++) {
			home_b_dasao[i].destroyImage();
		}
		home_b_exit.destroyImage();
		home_b_liaotian.destroyImage();
		home_lv.destroyImage();
		home_shuzi.destroyImage();
		home_b_friend.destroyImage();

		for (int k = 0; k < home_b_backhome.length; k++) {
			home_b_backhome[k].destroyImage();
		}
		for (int i = 0; i < touxiang.length; i++) {
			touxiang[i].destroyImage();
		}
		home_wall = null;
		home_fangliang = null;
		home_floor = null;
		home_Peg = null;
		home_b_backhome = null;
		home_b_back = null;
		home_b_yaoqing = null;
		home_b_liuyan = null;
		home_b_jiaju = null;
		home_b_fangwen = null;
		home_b_dasao = null;
		touxiang = null;
	}

	/**
	 * Loads the panel, furniture and pest images and finally clears isLoadHomepng, after which
	 * igDisplays draws the panels.
	 */
	public void initIMG() {
		isLoading = true;
		initFriendImage();
		enemy_zi = InitIMG.createImage("/enemy_zi.png");
		home_k_liuyan = InitIMG.createImage("/home_k_liuyan.png");
		home_liuyan_ok = InitIMG.createImage("/home_liuyan_ok.png");
		home_liuyan_exit = InitIMG.createImage("/home_liuyan_exit.png");

		// Relies on the six-slot touxiang array allocated by initHomeBg.
		for (int i = 0; i < touxiang.length; i++) {
			touxiang[i] = InitIMG.createImage("/pktouxiang_" + i + ".png");
		}
		touxiang_k = InitIMG.createImage("/pk_tou.png");// 头像框
		home_ly_huifu = InitIMG.createImage("/home_ly_huifu.png");
		home_ly_zhankai = InitIMG.createImage("/home_ly_zhankai.png");
		home_ly_shouqi = InitIMG.createImage("/home_ly_shouqi.png");
		friend_jiantou = InitIMG.createImage("/friend_jian.png");
		igMainCanvas.renwu_cha = InitIMG.createImage("/renwu_cha.png");// 关闭叉子, two frames

		home_jjk_bian = InitIMG.createImage("/home_jjk_bian.png");
		home_jjk_mid = InitIMG.createImage("/home_jjk_mid.png");
		home_jjz_me = InitIMG.createImage("/home_zjj_me.png");
		home_jjz_sc = InitIMG.createImage("/home_zjj_shangcheng.png");

		jiaju_save = InitIMG.createImage("/home_save.png");
		jiaju_back = InitIMG.createImage("/home_back.png");
		jiaju_jtsuo = InitIMG.createImage("/jiaju_jtsuo.png");
		jiaju_bgsuo = InitIMG.createImage("/jiaju_bgsuo.png");
		jiaju_shouqi = InitIMG.createImage("/jiaju_shouqi.png");

		home_cy = InitIMG.createImage("/home_cy.png");
		home_cypai = InitIMG.createImage("/home_cypai.png");
		home_line = InitIMG.createImage("/home_line.png");
		home_zhizhu = InitIMG.createImage("/home_zhizhu.png");
		home_zzwang = InitIMG.createImage("/home_zzwang.png");
		home_sao = InitIMG.createImage("/home_sao.png");

		home_b_backhome = new Image[2];
		home_b_back = new Image[2];
		for (int k = 0; k < home_b_backhome.length; k++) {
			// 离开
			home_b_backhome[k] = InitIMG.createImage("/home_b_backhome0.png");
		}

		for (int k = 0; k < home_b_back.length; k++) {
			// 返回
			home_b_back[k] = InitIMG.createImage("/home_b_back0.png");
		}

		home_lytiaoBg = InitIMG.createImage("/home_ly_tiaobg.png");
		isLoadHomepng = false;
		isLoading = false;
	}

	/**
	 * Draws a horizontal frame: a left cap, middle pieces overlapping by 5 pixels (drawn once at
	 * the top edge and once at the bottom edge), and a mirrored cap ending at x + w.
	 */
	void drawHomeKuang(int x, int y, int w) {
		graphics.drawImage(home_k_bian, x, y, Graphics.TOP | Graphics.LEFT);
		// The first cap is drawn before this check; the rest is skipped once the cap image has
		// been recycled.
		if (home_k_bian == null || home_k_bian.bitmap.isRecycled()) {
			return;
		}
		for (int i = 0; i <= (w - home_k_bian.getWidth() * 2)
				/ (home_k_mid.getWidth() - 5); i++) {
			graphics.drawImage(home_k_mid, home_k_bian.getWidth() + (x)
					+ (home_k_mid.getWidth() - 5) * i, (y), Graphics.TOP
					| Graphics.LEFT);
			graphics.drawImage(home_k_mid, home_k_bian.getWidth() + (x)
					+ (home_k_mid.getWidth() - 5) * i, home_k_bian.getHeight()
					+ (y), Graphics.BOTTOM | Graphics.LEFT);
		}
		graphics.drawRegion(home_k_bian, 0, 0, home_k_bian.getWidth(),
				home_k_bian.getHeight(), 2, (x) + w, (y), Graphics.TOP
						| Graphics.RIGHT);

	}

	void initFriendImage() {
		friend_zi = InitIMG.createImage("/friend_zi.png");
		friend_lv = InitIMG.createImage("/friend_lv.png");
		friend_red = InitIMG.createImage("/friend_red.png");
		friend_tiao1 = InitIMG.createImage("/friend_tiao1.png");
		friend_tiao2 = InitIMG.createImage("/friend_tiao2.png");
		friend_green = InitIMG.createImage("/friend_green.png");
		friend_kuangtiao = InitIMG.createImage("/friend_kuangtiao.png");
		friend_kuangxian = InitIMG.createImage("/friend_kuangxian.png");
	}

	void clearFriendImage() {
		friend_zi.destroyImage();
		friend_lv.destroyImage();
		friend_red.destroyImage();
		friend_tiao1.destroyImage();
		friend_tiao2.destroyImage();
		friend_green.destroyImage();
		friend_kuangtiao.destroyImage();
		friend_kuangxian.destroyImage();
	}

	/**
	 * Draws the furniture bar frame: a left cap, middle pieces overlapping by 3 pixels, and a
	 * mirrored cap starting two cap widths before x + w.
	 */
	void drawJiaJuKuang(int x, int y, int w) {
		int offjiaju = 3;
		graphics.drawImage(home_jjk_bian, x, y, Graphics.TOP
				| Graphics.LEFT);

		for (int i = 0; i < (w - home_jjk_bian.getWidth() * 2)
				/ (home_jjk_mid.getWidth() - offjiaju); i++) {
			graphics.drawImage(home_jjk_mid, home_jjk_bian.getWidth() + (x)
					+ (home_jjk_mid.getWidth() - offjiaju) * i, (y),
					Graphics.TOP | Graphics.LEFT);
		}

		graphics.drawRegion(home_jjk_bian, 0, 0, home_jjk_bian.getWidth(),
				home_jjk_bian.getHeight(), 2, x + w - home_jjk_bian.getWidth()
						* 2, y, Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * Frees the home images when the scene is left. It returns at once if they are not loaded, so
	 * calling it twice does no harm.
	 */
	void cleanPng() {
		if (isLoadHomepng) {
			return;
		}
		clearFriendImage();
		home_b_liaotian.destroyImage();
		home_b_exit.destroyImage();
		home_lytiaoBg.destroyImage();

		igMainCanvas.shop_chakan.destroyImage();

		// The shop images stay loaded when the next canvas is the playing scene or its status is
		// 59.
		if (igMainCanvas.iCanvas != igMainCanvas.gamePlaying
				&& igMainCanvas.iCanvas.igGameStatus != 59) {
			clearShop();
		}
		home_wall = null;
		home_fangliang = null;
		home_floor = null;
		home_Peg = null;
		home_k_liuyan.destroyImage();
		home_liuyan_ok.destroyImage();
		home_liuyan_exit.destroyImage();
		home_b_yaoqing = null;
		home_b_liuyan = null;
		home_b_jiaju = null;
		home_b_fangwen = null;
		home_b_dasao = null;
		touxiang_k.destroyImage();
		home_ly_huifu.destroyImage();
		home_ly_zhankai.destroyImage();
		home_ly_shouqi.destroyImage();
		home_jjk_bian.destroyImage();
		home_jjk_mid.destroyImage();
		home_jjz_me.destroyImage();
		home_jjz_sc.destroyImage();
		jiaju_save.destroyImage();
		jiaju_back.destroyImage();
		jiaju_jtsuo.destroyImage();
		jiaju_bgsuo.destroyImage();
		// Placed furniture images are destroyed and dropped with their items, so re-entering
		// reloads them from fresh data.
		for (int i = 0; i < useGoods.size(); i++) {
			if (useGoods.elementAt(i).Image_jiaju != null) {
				useGoods.elementAt(i).Image_jiaju.destroyImage();
				useGoods.elementAt(i).Image_jiaju = null;
			}
		}
		useGoods.removeAllElements();
		jiaju = null;
		jiaju_shouqi.destroyImage();
		home_lv.destroyImage();
		home_shuzi.destroyImage();
		home_b_backhome = null;
		home_b_back = null;
		home_b_friend.destroyImage();

		home_cy.destroyImage();
		home_cypai.destroyImage();
		home_line.destroyImage();
		home_zhizhu.destroyImage();
		home_zzwang.destroyImage();
		home_sao.destroyImage();
		MyGoods.removeAllElements();
		OMember other;
		for (int i = 0; i < v_yaoqing.size(); i++) {
			other = (OMember) v_yaoqing.elementAt(i);
			other.ani.clearAnimation();
		}
		v_yaoqing.removeAllElements();
		igMainCanvas.gameMainMenu.igClear();
		// Marks the images as gone, so the next entry shows loading until initIMG runs again.
		isLoadHomepng = true;

		for (int i = 0; i < home_b_xiuxi.length; i++) {
			home_b_xiuxi[i].destroyImage();
			home_b_liaoyang[i].destroyImage();
		}

		home_jingli.destroyImage();
		home_dongtai.destroyImage();
		dongtaiban_left.destroyImage();
		dongtaiban_mid.destroyImage();
		dongtaiban_right.destroyImage();
		jinglitiao.destroyImage();
		shushitiao.destroyImage();
		daojishi_sz.destroyImage();
		likaixiaowu.destroyImage();
		baifanghaoyou.destroyImage();
		dongtaitishi.destroyImage();
		shoushang.destroyImage();
		m_tuichukuang.destroyImage();
		m_liaoyangban.destroyImage();

		home_zhizhu.destroyImage();
		home_zzwang.destroyImage();
		home_sao.destroyImage();
		dongtaipage.destroyImage();
		dongtaijiantou.destroyImage();
	}

	/**
	 * Only key code 3072 is handled. It dismisses a pending prompt, or, in the plain home view,
	 * opens the leave dialog in the player's own home or returns home when visiting.
	 */
	@Override
	public void igKeyPress(int keyCode) {
		if (keyCode == 3072) {
			if (igMainCanvas.isTiShi > 0) {
				switch (igMainCanvas.isTiShi) {
				case 0:
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
					break;
				case 1:
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
					break;
				case 2:
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
					break;
				// A confirm prompt whose ts_type is 0 is the furniture "back" question. Confirming
				// it reloads the player's own home with command 24074.
				case 3:
					igMainCanvas.ts_cancelnum = 0;
					MainGame.gameInfo = null;
					igMainCanvas.isTiShi = 0;
					if (igMainCanvas.ts_type == 0) {
						igMainCanvas.ts_type = -1;
						igMainCanvas.gameHome.playerLandID = igMainGame.ogMember.ogmUID;
						igMainCanvas.gameHome.roomType = 1;
						igMainGame.mgHasttable.put("landID", "" + igMainGame.ogMember.ogmUID);
						igMainGame.mgHasttable.put("playerName", igMainGame.ogMember.ogmName);
						igMainCanvas.shop_type = 0;
						igMainGame.gameSendCmd(24074, true);
						menghuanbi = 0;
						isshow_jiaju = false;
					}
					break;
				default:
					break;
				}
			} else {
				if (GameRightCMD_Num != 1) {
					if (GameLeftCMD_Num != 1) {
						switch (homeState) {
						case 0:
							if (igMainCanvas.GAME_PLAY_status == 0 && m_jiayuanzhuangtai == 0
									&& GameRightCMD_Num != 1 && GameLeftCMD_Num != 1) {
								// Acts only with no overlay and no side list open.
								if (isMyHome) {
									m_jiayuanzhuangtai = 1;
								} else {
									index_backhome = 0;
									igMainGame.mgHasttable.put("landID", "" + igMainGame.ogMember.ogmUID);
									igMainGame.mgHasttable.put("playerName", "" + igMainGame.ogMember.ogmName);
									igMainGame.gameSendCmd(24074, true);
								}
							}
							break;
						default:
							break;
						}
					}
				}
			}
		}
	}

	@Override
	public void igKeyReleased(int key) {
	}

	/**
	 * Opening the panel works only from the left third of the tab, inside the band
	 * ScreenHeight*3/5 ± h/6. With ScreenHeight 480 and a 180-pixel panel that band is 258 to 318.
	 */
	public void kuaijie_Ation_Down(int pointerX, int pointerY) {
		if (pointerX > 0 && pointerX < kuaijie.getWidth() / 3
				&& GameLeftCMD_Num != 1 && GameRightCMD_Num != 1) {
			if (pointerY > ScreenHeight * 3 / 5 - kuaijie.getHeight() / 6
					&& pointerY < ScreenHeight * 3 / 5 + kuaijie.getHeight()
					/ 6) {
				kuaijieNum = 1;
				GameLeftCMD_Num = 1;
			}
		}

		// Once the panel is open (state 2), its right third starts closing, and the left two
		// thirds highlight the home, shop or practice entry by vertical third.
		if (GameLeftCMD_Num == 1) {
			switch (kuaijieNum) {
			case 2:
				if (pointerX > kuaijie.getWidth() * 2 / 3
						&& pointerX < kuaijie.getWidth()
						&& pointerY > ScreenHeight * 3 / 5
						- kuaijie.getHeight() / 6
						&& pointerY < ScreenHeight * 3 / 5
						+ kuaijie.getHeight() / 6) {
					kuaijieNum = 3;
				}
				if (pointerX > 0 && pointerX < kuaijie.getWidth() * 2 / 3) {
					if (pointerY > ScreenHeight * 3 / 5 - kuaijie.getHeight()
							/ 2
							&& pointerY < ScreenHeight * 3 / 5
							- kuaijie.getHeight() / 6) {// 自宅
						zizhaiNum = 1;
					}
					if (pointerY > ScreenHeight * 3 / 5 - kuaijie.getHeight()
							/ 6
							&& pointerY < ScreenHeight * 3 / 5
							+ kuaijie.getHeight() / 6) {// 商店
						shopNum = 1;
					}
					if (pointerY > ScreenHeight * 3 / 5 + kuaijie.getHeight()
							/ 6
							&& pointerY < ScreenHeight * 3 / 5
							+ kuaijie.getHeight() / 2) {// 训练场
						xunlianNum = 1;
					}
				}
				break;
			}
		}
	}

	/**
	 * An entry is chosen only if the release lands on the same third that the press highlighted.
	 * It sets tomapType and starts the closing slide, and toMap runs when the slide ends.
	 */
	public void kuaijie_Ation_Up(int pointerX, int pointerY) {
		if (GameLeftCMD_Num == 1) {
			switch (kuaijieNum) {
			case 2:
				if (pointerX > 0 && pointerX < kuaijie.getWidth() * 2 / 3) {
					if (pointerY > ScreenHeight * 3 / 5 - kuaijie.getHeight()
							/ 2
							&& pointerY < ScreenHeight * 3 / 5
							- kuaijie.getHeight() / 6 && zizhaiNum == 1) {
						zizhaiNum = 0;
						igMainGame.tomapType = 10;
						kuaijieNum = 3;
					}
					if (pointerY > ScreenHeight * 3 / 5 - kuaijie.getHeight()
							/ 6
							&& pointerY < ScreenHeight * 3 / 5
							+ kuaijie.getHeight() / 6 && shopNum == 1) {// 商店
						// The shop entry also loads the shop images before leaving.
						shopNum = 0;
						initShop();
						igMainGame.tomapType = 12;
						kuaijieNum = 3;
					}
					if (pointerY > ScreenHeight * 3 / 5 + kuaijie.getHeight()
							/ 6
							&& pointerY < ScreenHeight * 3 / 5
							+ kuaijie.getHeight() / 2 && xunlianNum == 1) {// 训练场
						xunlianNum = 0;
						kuaijieNum = 3;
						igMainGame.tomapType = 11;
					}
				}
				break;
			}
		}
	}

	 /**
	  * Scrolls the room by the drag distance since the last step. It works only inside the band
	  * between the top bar and the bottom bar, which is 135/480 taller at the bottom while the
	  * furniture bar is shown.
	  */
	 void moveBg(int x, int y) {
				if (y > ScreenHeight * 20 / 480
						&& y < ScreenHeight - ScreenHeight * 40 / 480
								- (homeState == 3 ? (jiaju_offy == 0 ? ScreenHeight * 135 / 480 : 0) : 0)) {
					igMainCanvas.moveX = x - igMainCanvas.downMoveX;
					// Steps of 5 pixels or less are ignored, so a tap does not count as a scroll.
					if (Math.abs(igMainCanvas.moveX) > 5) {
						isMoveBg = true;
						x_bg = x_bg + igMainCanvas.moveX;
						speed_BG += igMainCanvas.moveX;
						if (x_bg <= ScreenWidth - Total_W) {
							x_bg = ScreenWidth - Total_W;
						}
						if (x_bg > 0) {
							x_bg = 0;
						}
						// Scrolling deselects every wall and floor decoration, because their store
						// badges are fixed to the screen.
						for (int i = 0; i < useGoods.size(); i++) {
							Goods equip = useGoods.elementAt(i);
							if (equip.GoodsSubType == 7
									|| equip.GoodsSubType == 6) {
								equip.jiaju_state = -1;
							}
						}
						// Moves the reference point to the current x, so the next step measures
						// only the new movement.
						speed_BG = 0;
						igMainCanvas.moveX = 0;
						igMainCanvas.downMoveX = x;
					}
				}
	}

	/**
	 * Drags first scroll a pending prompt. Otherwise, in status 66, they go to the open side list
	 * or to the handler for the current homeState.
	 */
	@Override
	public void igPointerDragged(int pointerX, int pointerY) {
		if (igMainCanvas.isTiShi > 0) {
			if (igMainCanvas.isMoveTish) {
				igMainCanvas.offy_TS += (pointerY - igMainCanvas.downMoveY);
			}
			if (igMainCanvas.offy_TS > 0) {
				igMainCanvas.offy_TS = 0;
			}
			// Keeps the prompt scroll between 0 and -(lines - 4) * (fontHeight + 5) + 40. With 10
			// lines and fontHeight 20 the lowest value is -110.
			if (igMainCanvas.isMoveTish
					&& igMainCanvas.offy_TS < -(igMainCanvas.vector.size() - 4)
					* (fontHeight + 5) + 40) {
				igMainCanvas.offy_TS = -(igMainCanvas.vector.size() - 4)
						* (fontHeight + 5) + 40;
			}
		} else {
			if (igGameStatus == 66) {
				// A drag over the friend panel only marks it as moving and dismisses any prompt.
				// The panel reads moveY itself.
				if (GameRightCMD_Num == 1) {
					if (pointerX > ScreenWidth - friend_red.getWidth() - 100
							&& pointerX < ScreenWidth
							&& pointerY > ScreenHeight * 60 / 480
							&& pointerY < ScreenHeight * 60 / 480 + ScreenHeight
									* 3 / 4) {// 好友
						igMainCanvas.moveY = pointerY - igMainCanvas.downMoveY;
						if (Math.abs(igMainCanvas.moveY) > 5) {
							isFriendMove = true;
							igMainCanvas.isTiShi = 0;
						}
					}
				} else if (GameLeftCMD_Num == 1) {
					// The enemy panel handles its own drags.
					igMainCanvas.strongenemy.igPointerDragged(pointerX, pointerY);
				} else {
					switch (homeState) {
					case 0:
						igMainCanvas.gamePlaying
								.igPointerDraggedALLMenus(pointerX, pointerY);
						// The room scrolls only in the plain play status with no overlay.
						if (igMainCanvas.GAME_PLAY_status == 0
								&& m_jiayuanzhuangtai == 0) {
									moveBg(pointerX, pointerY);
						}
						// A 60-pixel swipe inside the activity panel changes the page, unless a
						// slide is still running or there is no page in that direction.
						if (m_jiayuanzhuangtai == 2
								&& ScreenWidth / 2 - 200 < pointerX
								&& pointerX < ScreenWidth / 2 + 200) {
							if (50 < pointerY
									&& pointerY < dongtaiban_mid.getHeight() + 50) {
								if (igMainCanvas.downMoveX - pointerX >= 60
										&& !dongtaiIsleftMove
										&& !dongtaiIsrightMove
										&& dongtaiCurrentPage < dongtaiPageCount) {
									dongtaiIsleftMove = true;
									dongtaiCurrentPage++;
								}
								if (igMainCanvas.downMoveX - pointerX <= -60
										&& !dongtaiIsleftMove
										&& !dongtaiIsrightMove
										&& dongtaiCurrentPage > 1) {
									dongtaiIsrightMove = true;
									dongtaiCurrentPage--;
								}
							}
						}
						// Inside the recovery panel the list follows the finger, and the reference
						// y moves along with it.
						if (m_jiayuanzhuangtai == 3
								&& (ScreenWidth / 2 - m_liaoyangban.getWidth() / 2 < pointerX && pointerX < ScreenWidth
										/ 2
										+ m_liaoyangban.getWidth() / 2)
								&& (ScreenHeight / 2 - m_liaoyangban.getHeight() / 2 < pointerY && pointerY < ScreenHeight
										/ 2
										+ m_liaoyangban.getHeight() / 2)) {
							if (igMainCanvas.downMoveY > pointerY) {
								m_HaoYouXiuXiOffy -= igMainCanvas.downMoveY
										- pointerY;
								igMainCanvas.downMoveY = pointerY;
							}
							if (igMainCanvas.downMoveY < pointerY) {
								m_HaoYouXiuXiOffy += pointerY
										- igMainCanvas.downMoveY;
								igMainCanvas.downMoveY = pointerY;
							}
						}
						break;
					case 1:
						igMainCanvas.m_Chats.igPointerDragged(pointerX, pointerY);
						break;
					case 2:
						if (!igMainCanvas.isShowFace) {
							if (pointerX > ScreenWidth - home_k_liuyan.getWidth() >> 1
									&& pointerX < ScreenWidth * 540 / 800
									&& pointerY > ScreenHeight - home_k_liuyan.getHeight() >> 1
									&& pointerY < ScreenHeight + home_k_liuyan.getHeight() >> 1) {
								// Each drag event past 5 pixels scrolls exactly one row, however
								// far the finger moved, clamped to the same range as the 3112
								// reply uses.
								igMainCanvas.moveY = pointerY - igMainCanvas.downMoveY;
								if (igMainCanvas.moveY > 5) {
									isLiuYanMove = true;
									row_ly_num++;
									if (row_ly_num > 0) {
										row_ly_num = 0;
									}
								} else if (igMainCanvas.moveY < -5) {
									isLiuYanMove = true;
									row_ly_num--;
									if (row_ly_num < -(totalH_liuyan / fontHeight)) {
										row_ly_num = -(totalH_liuyan / fontHeight);
									}
								}
							}

						}
						break;
					case 3:
						// While a detail view or a movable dialog is open, the drag moves it by
						// its offset from the press point.
						if (igMainCanvas.isChaKan) {
							igMainCanvas.dialogView.dialogX = pointerX - igMainCanvas.downMoveX;
							igMainCanvas.dialogView.dialogY = pointerY - igMainCanvas.downMoveY;
						} else if (igMainCanvas.isShowDialog
								&& igMainCanvas.dialogView.isMove) {
							igMainCanvas.dialogView.dialogX = pointerX - igMainCanvas.downMoveX;
							igMainCanvas.dialogView.dialogY = pointerY - igMainCanvas.downMoveY;
						} else {

							if (igMainCanvas.isbuy) {
								if (pointerY > ScreenHeight * 270 / 480
										- igMainCanvas.shop_zuoyou.getHeight() / 4
										&& pointerY < ScreenHeight * 270 / 480
										+ igMainCanvas.shop_zuoyou.getHeight() / 4) {
									if (pointerX > ScreenWidth * 355 / 800 - igMainCanvas.shop_zuoyou.getWidth() / 4
											&& pointerX < ScreenWidth * 355 / 800 + igMainCanvas.shop_zuoyou.getWidth() / 4) {
										// Holding on a quantity arrow first counts 10 drag events,
										// then changes the quantity by 1 per event. The quantity
										// stays between 1 and box_MaxNum - showNum.
										if (igMainCanvas.buyOrSalePressCount > 10) {
											igMainCanvas.gameShop.goodsNum -= 1;
										} else {
											igMainCanvas.buyOrSalePressCount += 1;
										}
										if (igMainCanvas.gameShop.goodsNum < 1) {
											igMainCanvas.gameShop.goodsNum = 1;
										}
									}
									if (pointerX > ScreenWidth * 445 / 800 - igMainCanvas.shop_zuoyou.getWidth() / 4
											&& pointerX < ScreenWidth * 445 / 800 + igMainCanvas.shop_zuoyou.getWidth() / 4) {
										if (igMainCanvas.buyOrSalePressCount > 10) {
											igMainCanvas.gameShop.goodsNum += 1;
										} else {
											igMainCanvas.buyOrSalePressCount += 1;
										}
										if (igMainCanvas.gameShop.goodsNum > igMainCanvas.box_MaxNum
												- igMainGame.showNum) {
											igMainCanvas.gameShop.goodsNum = igMainCanvas.box_MaxNum
													- igMainGame.showNum;
										}
									}
								}
							} else if (jiaju_offy == 0
									&& pointerY > ScreenHeight
									- home_jjk_mid.getHeight()
									&& pointerY < ScreenHeight
									&& pointerX > 90
									&& pointerX < W_jiaju - 180) {
								// A swipe along the shown bar moves the item window by one per
								// event. Swiping right goes back to 0, and swiping left advances
								// up to size - 5. For 12 shop items the last window starts at 7.
								igMainCanvas.moveX = pointerX
										- igMainCanvas.downMoveX;
								if (igMainCanvas.moveX > 5) {
									youIndex = 1;
									isMoveIndex = true;
									if (type_jiaju == 0) {
										GoodsIndex--;
										if (GoodsIndex <= 0) {
											GoodsIndex = 0;
											isleftmovegoodindex = false;
										}
									} else {
										MyGoodsIndex--;
										if (MyGoodsIndex <= 0) {
											MyGoodsIndex = 0;
											isleftmovegoodindex = false;
										}
									}
								} else if (igMainCanvas.moveX < -5) {
									isMoveIndex = true;
									zuoIndex = 1;
									if (type_jiaju == 0) {
										if (igMainCanvas.shop_boxIndexNum - 1 > 4) {
											GoodsIndex++;
											if (GoodsIndex >= igMainCanvas.shop_boxIndexNum - 1 - 4) {
												GoodsIndex = (short) (igMainCanvas.shop_boxIndexNum - 1 - 4);
												isrightmovegoodindex = false;
											}
										}
									} else {
										if (MyGoods.size() - 1 > 4) {
											MyGoodsIndex++;
											if (MyGoodsIndex >= MyGoods.size() - 1 - 4) {
												MyGoodsIndex = (short) (MyGoods
														.size() - 1 - 4);
												isrightmovegoodindex = false;
											}
										}
									}
								}
								igMainCanvas.downMoveX = pointerX;
								igMainCanvas.moveX = 0;
							} else {
								// Drags the first piece of furniture marked by the press, unless
								// the bar or the room is already scrolling. Wall and floor
								// decorations never move.
								if (!isMoveIndex && !isMoveBg) {
									int count = 0;
									int salecount = 0;
									igMainCanvas.moveY = pointerY - igMainCanvas.downMoveY;
									igMainCanvas.moveX = pointerX - igMainCanvas.downMoveX;
										if (salecount == 0) {
											for (int i = 0; i < useGoods.size(); i++) {
												Goods equip = useGoods.elementAt(i);
												if (equip.ismove) {
													if (equip.GoodsSubType != 7
															&& equip.GoodsSubType != 6) {
														if (Math.abs(igMainCanvas.moveY) > 5
																|| Math.abs(igMainCanvas.moveX) > 5) {
															moveNum++;
															equip.jiaju_state = -1;
															equip.cur_x += igMainCanvas.moveX;
															equip.cur_y += igMainCanvas.moveY;
															int i1 = count + 1;
															// The piece stays fully on screen horizontally.
															// Vertically it stays between 100/480 of the screen
															// height and the bottom of the top frame plus
															// 15/480, less its own height.
															if (equip.cur_x + x_bg < 0) {
																equip.cur_x = (short) -x_bg;
															}
															if (equip.cur_x + x_bg > ScreenWidth- equip.Image_jiaju.getWidth()) {
																equip.cur_x = (short) (ScreenWidth - equip.Image_jiaju.getWidth() - x_bg);
															}
															if (equip.cur_y < ScreenHeight * 100 / 480) {
																equip.cur_y = (short) (ScreenHeight * 100 / 480);
															}
															if (equip.cur_y >= home_k_bian.getHeight()+ ScreenHeight * 15 / 480- equip.Image_jiaju.getHeight()) {
																equip.cur_y = (short) (home_k_bian
																		.getHeight()
																		+ ScreenHeight * 15 / 480- equip.Image_jiaju.getHeight());
															}
														}
													}
													// The reference point moves with each step, so
													// movement is incremental. The loop stops after the
													// first marked piece.
													igMainCanvas.moveX = 0;
													igMainCanvas.downMoveX = pointerX;
													igMainCanvas.moveY = 0;
													igMainCanvas.downMoveY = pointerY;
													break;
												}
											}
										}
								}
								// When no piece has moved, the drag scrolls the room.
								if (!isMoveIndex && moveNum <= 0) {
										moveBg(pointerX, pointerY);
								}
							}
						}
						break;
					case 4:
					case 5:
						if (pointerX > (ScreenWidth - 500) / 2
								&& pointerX < (ScreenWidth - 500) / 2 + 500) {
							if (pointerY > (ScreenHeight - friend_tiao1
									.getHeight())
									/ 2
									&& pointerY < (ScreenHeight - friend_tiao1
											.getHeight())
											/ 2 + friend_tiao1.getHeight()) {
								// A drag in the grid only marks it as moved and cancels the
								// pending friend tap. The release adds moveY into the grid scroll.
								igMainCanvas.moveY = pointerY - igMainCanvas.downMoveY;
								if (Math.abs(igMainCanvas.moveY) > 5) {
									isYQMove = true;
									isshow_friend = false;
								}
							}
						}
						break;
					case 6:
						moveBg(pointerX, pointerY);
						break;
					default:
						break;
					}
				}
			}
		}
	}

    @Override
    public void igPointerPressed(int x,
                                 int y) {
        // Kept for SamePoint, together with the release point.
        m_sx = x;
        m_sy = y;
        // Open global dialogs take the press before the home does.
        if (igMainCanvas.isShowDuihuan) {
            if (igMainCanvas.duihuan != null) {
                igMainCanvas.duihuan.igPointerPressed(x, y);
                return;
            }
        } else if (igMainCanvas.isShowChongZhiShuRu) {
            igMainCanvas.dialogView.igPointerPressed(x, y);
        } else if (igMainCanvas.isShowChongZhi) {
            if (MainCanvas.isClick(x, y,
                    (ScreenWidth - igMainCanvas.dialogView.r_kuang.getWidth()) / 2,
                    (ScreenHeight - igMainCanvas.dialogView.r_kuang.getHeight()) / 2,
                    igMainCanvas.dialogView.r_kuang.getWidth(),
                    igMainCanvas.dialogView.r_kuang.getHeight())) {
                if (igMainCanvas.dialogView.isClick(0, x, y)) {
                    igMainCanvas.dialogView.chaNum = 1;
                    return;
                }
                // 计费点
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

        // downMoveX and downMoveY are the reference for later drags and for the release hit tests,
        // so they are set before any branch.
        if (igGameStatus == 66) {
            igMainCanvas.downMoveX = x;
            igMainCanvas.downMoveY = y;

            // 点击玩游戏弹出的提示框
            if (igMainCanvas.isTiShi > 0) {
                // 提示框显示时不处理点击
            } else {
                if (GameRightCMD_Num == 1) {// 右边按钮 状态
                    if (igMainCanvas.friendList != null) {
                        igMainCanvas.friendList.igPointerPressed(x, y);
                    }
                } else if (GameLeftCMD_Num == 1) {
                    igMainCanvas.strongenemy.igPointerPressed(x, y);
                } else {
                    switch (homeState) {
                        case 0:// 家园
                            // Presses here only set highlight indices; the matching release runs
                            // the action. Nothing reacts while an overlay is open.
                            if (m_jiayuanzhuangtai == 0) {// 不着火的时候点菜单才有用
                                igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);// 左中右MENU
                                if (igMainCanvas.GAME_PLAY_status == 0
                                        && GameLeftCMD_Num != 1
                                        && GameRightCMD_Num != 1) {
                                    if (y < 100) {
                                        if (x > ScreenWidth * 490 / 800
                                                && x < ScreenWidth * 490 / 800 + home_b_fangwen
                                                [index_fangwen]
                                                .getWidth()) {// 访问
                                            index_fangwen = 1;
                                            igMainCanvas.changMissionStep();
                                        }
                                        if (isMyHome && x > 0
                                                && x < home_b_yaoqing[1].getWidth()) {// 邀请
                                            index_yaoqing = 1;
                                            igMainCanvas.changMissionStep();
                                        }
                                        if (x > ScreenWidth * 390 / 800
                                                && x < ScreenWidth * 390 / 800
                                                + home_b_liuyan[index_liuyan].getWidth()) {// 留言
                                            index_liuyan = 1;
                                        }
                                    }

                                    // All four invite slots share one highlight index.
                                    for (int i = 0; i < 4; i++) {
                                        if (home_b_yaoqing[0].getWidth() * i + 570 < x
                                                && x < home_b_yaoqing[0].getWidth() * i
                                                + 570 + home_b_yaoqing[0].getWidth()
                                                && y < home_b_yaoqing[0].getHeight()
                                                && y > 0) {
                                            index_yaoqing = 1;
                                            break;
                                        }
                                    }

                                    // All four bottom buttons at x 475, 550, 625 and 700 are
                                    // tested with the size of the rest button image.
                                    if (475 < x
                                            && x < 475 + home_b_xiuxi[0].getWidth()
                                            && ScreenHeight - home_b_xiuxi[0].getHeight() < y
                                            && y < ScreenHeight) {
                                        index_xiuxi = 1;
                                    }
                                    // 聊阳武本
                                    if (550 < x
                                            && x < 550 + home_b_xiuxi[0].getWidth()
                                            && ScreenHeight - home_b_xiuxi[0].getHeight() < y
                                            && y < ScreenHeight) {
                                        index_liaoyang = 1;
                                    }

                                    if (625 < x
                                            && x < 625 + home_b_xiuxi[0].getWidth()
                                            && ScreenHeight - home_b_xiuxi[0].getHeight() < y
                                            && y < ScreenHeight) {
                                        if (isMyHome) {
                                            index_jiaju = 1;
                                        } else {
                                            index_dasao = 1;
                                            igMainCanvas.changMissionStep();
                                        }

                                    }
                                    if (700 < x
                                            && x < 700 + home_b_xiuxi[0].getWidth()
                                            && ScreenHeight - home_b_xiuxi[0].getHeight() < y
                                            && y < ScreenHeight) {
                                        if (isMyHome) {
                                            index_exit = 1;
                                        } else {
                                            index_backhome = 1;
                                        }

                                    }

                                }

                            }
                            break;
                        /*** 聊天 ***/
                        case 1:

                            // Chat handles its own presses.
                            igMainCanvas.m_Chats.igPointerPressed(x, y);
                            break;
                        /*** 林林种种的弹出框 ***/
                        case 3:
                            // The press marks the piece of furniture under it (decorations
                            // excluded), and later drags move that piece. A press on the bar's
                            // lower part highlights the left or right arrow.
                            if (igMainCanvas.isShowDialog) {
                                operateDialog(x, y);

                            } else if (igMainCanvas.isbuy) {
                                if (y > ScreenHeight * 270 / 480 - igMainCanvas.shop_zuoyou.getHeight() / 4
                                        && y < ScreenHeight * 270 / 480 + igMainCanvas.shop_zuoyou.getHeight() / 4) {
                                    if (x > ICanvas.ScreenWidth * 355 / 800 - igMainCanvas.shop_zuoyou.getWidth() / 4
                                            && x < ICanvas.ScreenWidth * 355 / 800 + igMainCanvas.shop_zuoyou.getWidth() / 4) {
                                        igMainCanvas.gameShop.goodsNum--;
                                        if (igMainCanvas.gameShop.goodsNum < 1)
                                            igMainCanvas.gameShop.goodsNum = 1;
                                    }
                                    if (x > ICanvas.ScreenWidth * 445 / 800 - igMainCanvas.shop_zuoyou.getWidth() / 4
                                            && x < ICanvas.ScreenWidth * 445 / 800 + igMainCanvas.shop_zuoyou.getWidth() / 4) {
                                        igMainCanvas.gameShop.goodsNum++;
                                        if (igMainCanvas.gameShop.goodsNum > igMainCanvas.box_MaxNum - igMainGame.showNum) {
                                            igMainCanvas.gameShop.goodsNum = igMainCanvas.box_MaxNum - igMainGame.showNum;
                                        }
                                    }
                                }
                            } else {
                                // 点击家具指定
                                for (int i = 0; i < useGoods.size(); i++) {
                                    Goods equip = useGoods.elementAt(i);
                                    if (equip.GoodsSubType != 7
                                            && equip.GoodsSubType != 6
                                            && igMainCanvas.downMoveX > equip.cur_x + x_bg
                                            && igMainCanvas.downMoveX < equip.cur_x + x_bg
                                            + equip.Image_jiaju.getWidth()
                                            && igMainCanvas.downMoveY > equip.cur_y
                                            && igMainCanvas.downMoveY < equip.cur_y
                                            + equip.Image_jiaju.getHeight()) {
                                        equip.ismove = true;
                                        break;
                                    }
                                }

                                if (jiaju_offy == 0
                                        && y > ScreenHeight - home_jjk_mid.getHeight()
                                        + igMainCanvas.renwu_cha.getHeight()
                                        && y < ScreenHeight) {
                                    if (x > 0 && x < ScreenWidth * 120 / 800) {
                                        zuoIndex = 1;
                                    }
                                    if (x > (W_jiaju - 90) * ScreenWidth / 800
                                            && x < W_jiaju * ScreenWidth / 800) {
                                        youIndex = 1;
                                    }
                                }
                            }
                            break;
                        /*** 点击好友区域小的放大 ***/
                        case 4:
                        case 5:
                            // A press on the close cross highlights it. A press on a friend cell
                            // stores that friend's IDs and name for the release to use and sets
                            // isshow_friend.
                            if (x > ((ScreenWidth + 500) >> 1)
                                    - friend_tiao1.getWidth()
                                    && x < ((ScreenWidth + 500) >> 1)
                                    - friend_tiao1.getWidth()
                                    + igMainCanvas.renwu_cha.getWidth() / 2
                                    && y > ((ScreenHeight - friend_tiao1.getHeight()) >> 1)
                                    && y < ((ScreenHeight - friend_tiao1.getHeight()) >> 1)
                                    + igMainCanvas.renwu_cha.getHeight()) { // 关闭按钮
                                index_cha = 1;
                            }
                            if (x > (ScreenWidth - 500) >> 1
                                    && x < (ScreenWidth + 500) >> 1
                                    && y > (ScreenHeight - friend_tiao1.getHeight()) >> 1
                                    && y < (ScreenHeight + friend_tiao1.getHeight()) >> 1) { // 点击好友
                                // Cell hit boxes are centred on each cell's drawing position, and
                                // the scroll is included. The loop keeps scanning, so a later
                                // match replaces an earlier one.
                                for (int i = 0; i < igMainGame.frienderList.size(); i++) {
                                    if (x > ((ScreenWidth - 500) >> 1)
                                            + friend_tiao1.getWidth()
                                            + friend_red.getWidth() / 2
                                            + i % yao_pai_num
                                            * (friend_red.getWidth() + 15)
                                            - friend_red.getWidth() / 2
                                            && x < ScreenWidth - 500 + friend_tiao1.getWidth()
                                            + friend_red.getWidth() / 2
                                            + i % yao_pai_num
                                            * (friend_red.getWidth() + 15)
                                            + friend_red.getWidth() / 2
                                            && y > (igMainCanvas.tempMoveY + igMainCanvas.moveY)
                                            + 100
                                            + i / yao_pai_num
                                            * (friend_red.getHeight() + 10)
                                            - friend_red.getHeight() / 2
                                            && y < (igMainCanvas.tempMoveY + igMainCanvas.moveY)
                                            + 100
                                            + i / yao_pai_num
                                            * (friend_red.getHeight() + 10)
                                            + friend_red.getHeight() / 2) {
                                        igMainGame.mgHasttable.put("playerID", ""
                                                + igMainGame.frienderList.elementAt(i).ogmUID);// 对方身份ID

                                        igMainGame.mgHasttable.put("landID", ""
                                                + igMainGame.frienderList.elementAt(i).ogmUID);// 对方家园ID

                                        igMainGame.mgHasttable.put("playerName", ""
                                                + igMainGame.frienderList.elementAt(i).ogmName);
                                        pk_ogmName = igMainGame.frienderList
                                                .elementAt(i).ogmName;
                                        pk_ogmType = igMainGame.frienderList
                                                .elementAt(i).ogmType;
                                        pk_omgID = igMainGame.frienderList
                                                .elementAt(i).ogmUID;
                                        isshow_friend = true;
                                        igMainCanvas.changMissionStep();
                                    }
                                }
                            }
                            break;
                        // Highlights the back button while cleaning.
                        case 6:
                            if (x > ScreenWidth - home_b_exit.getWidth()
                                    - home_b_jiaju[index_jiaju].getWidth()
                                    - ScreenWidth * 40 / 800
                                    && x < ScreenWidth - home_b_exit.getWidth()
                                    - ScreenWidth * 40 / 800
                                    && y > ScreenHeight
                                    - home_b_jiaju[index_jiaju].getHeight()
                                    && y < ScreenHeight) {
                                index_back = 1;
                            }
                            break;
                    }
                }
            }
        }
    }

	/**
	 * Release is where most actions run. Prompts of type 1 and 2 are dismissed by any release.
	 * Otherwise the global dialogs, the confirm prompt and the side lists get the release before
	 * the home does.
	 */
	@Override
	public void igPointerReleased(int x, int y) {
		if(igMainCanvas.isTiShi>0&&igMainCanvas.isTiShi<3){
		     igMainCanvas.isTiShi=0;
		     MainGame.gameInfo=null;	
	     }else{
		
		  m_ex = x;
		  m_ey = y;
		
		if(igGameStatus==66){
			if(igMainCanvas.isShowDuihuan==true){
				if(igMainCanvas.duihuan!=null){
				igMainCanvas.duihuan.igPointerReleased(x,y);
                 return;
				}
			}else if(igMainCanvas.isShowChongZhiShuRu){
				igMainCanvas.dialogView.igPointerReleased(x,y);
				return;
	        }else if(igMainCanvas.isShowChongZhi){
	        	// Top-up dialog: the cross closes it only if it was also pressed, and a top-up
	        	// item buys only if it is the one that was focused on press.
	        	if(MainCanvas.isClick(x, y,(ScreenWidth - igMainCanvas.dialogView.r_kuang.getWidth()) / 2,
						(ScreenHeight-igMainCanvas.dialogView.r_kuang.getHeight())/2, igMainCanvas.dialogView.r_kuang.getWidth(), igMainCanvas.dialogView.r_kuang.getHeight()))
					{
					     if(igMainCanvas.dialogView.isClick(0, x, y)&&igMainCanvas.dialogView. chaNum==1){
					        igMainCanvas.isShowChongZhi=false;
							igMainCanvas.dialogView. clearChongZhi();
					     }else  if ( igMainCanvas.dialogView.chongzhiNum>0) {
						       for(int j=0;j<igMainCanvas.dialogView.chongzhiNum;j++){
						    	   if(igMainCanvas.dialogView.chongzhiFocusNum==j){
						    		   if(igMainCanvas.dialogView. isClick(j+1, x, y)){
						    			   igMainCanvas.dialogView.operateChongzhi(igMainCanvas.gameMenu.payType[j+1],j+1);
						    		   }
						    		   return;
						    	   }
						       }
							
					     }
				}
			    // While the top-up dialog is shown, no release reaches the home.
			    return;
	        }

			// The confirm prompt takes the release on its buttons: confirming acts for the enemy
			// list, the invite (ts_type 6) or the injury prompt, then as the confirm key does.
			if(igMainCanvas.isTiShi==3){
				boolean ok=igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButtonNoEFFECT(x,y,(byte)0);
				// State 4 means the injury icon's prompt is pending. Confirming asks for the
				// recovery list with 24083 and opens that list at scroll 0.
				if(ok&&m_jiayuanzhuangtai==4){
					igMainGame.gameSendCmd(24083, true);
					m_jiayuanzhuangtai=3;
					m_HaoYouXiuXiOffy=0;
				}else if(ok&&GameLeftCMD_Num==1){
					igMainCanvas.strongenemy.confirm();
					notifyMenuExit();
				}else if(ok&&igMainCanvas.ts_type==6){
					igMainCanvas.ts_type=-1;
					igMainGame.gameSendCmd(4073, true);
				}
				// Confirmation continues through the key handler, which clears the prompt and, for
				// ts_type 0, goes home. Cancelling clears the prompt without acting.
				if(ok){
					igKeyPress(3072);
				}else if(igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButtonNoEFFECT(x,y,(byte)1)){
					if(m_jiayuanzhuangtai==4)
						m_jiayuanzhuangtai=0;
					igMainCanvas.ts_type=-1;
					igMainCanvas.isTiShi=0;
					MainGame.gameInfo=null;
				}
				return;
			}
			if(GameLeftCMD_Num==1)// the open enemy list takes the release
				igMainCanvas.strongenemy.igPointerReleased(x,y);
			// While either command button is in state 1, the home ignores releases.
			if(GameRightCMD_Num!=1&&GameLeftCMD_Num!=1){
				
				// The label lets an emoticon pick leave the whole switch at once.
				homeSwitch:
				switch(homeState){
				case 0:{//主页
					
					// When another play menu is open, the release goes to it.
					if(igMainCanvas.GAME_PLAY_status!=0){
			             this.igMainCanvas.gamePlaying.igPointerReleasedAllMenu(x,y);
			          break;
			      }	
					if(m_jiayuanzhuangtai==0){
						 // In the player's own home the shop area at x 330 to 430, y 415 to 485
						 // opens the shop.
						 if(330<x&&x<430&&415<y&&y<485&&isMyHome){
							 igMainCanvas.gameMenu.changToSHANGCHENG(this,3);
							 
						 }else{
					     if(GameRightCMD_Num==1||GameLeftCMD_Num==1){
					      return;
							} 
						
						  // The activity button resets all paging state, requests this home's
						  // activity with 24078 and ends the case, so no other button acts on the
						  // same release.
						  if(190<x&&x<home_dongtai.getWidth()+190&&y>0&&y<home_dongtai.getHeight()){//动态
							  m_jiayuanzhuangtai=2;
							  m_DongTaiOffy=0;
							  dongtaiIsrightMove=false;
							  dongtaiIsleftMove=false;
							  dongtaiCurrentPage=1;
							  dongtaioffsetX=0;
							  dongtaiTemp=0;
							  dongtaiTemp_2=0;
							  dongtaiPageCount=1;
							  if(isMyHome){
								  igMainGame.mgHasttable.put("landID",""+igMainGame.ogMember.ogmUID);
								  igMainGame.mgHasttable.put("playerName",""+igMainGame.ogMember.ogmName);
							  }else{
								  igMainGame.mgHasttable.put("landID" ,""+pk_omgID);
								  igMainGame.mgHasttable.put("playerName" ,""+pk_ogmName);
							  }
								 igMainGame.gameSendCmd(24078,true );
								 break;
			          
						 }
						  
							 // In the player's own home, tapping the injury icon asks for
							 // confirmation before recovery and marks that prompt with state 4.
							 if(home_jingli.getWidth()<x&&x<home_jingli.getWidth()+shoushang.getWidth()&&home_lv.getHeight()+home_xingmingban.getHeight()<y&&y<home_lv.getHeight()+home_xingmingban.getHeight()+shoushang.getHeight()&&m_shoushang==1&&isMyHome){
                                   igMainCanvas.isTiShi = 3;
					                 MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10045);
					                m_jiayuanzhuangtai=4;
						   }
	                         // An invite slot acts only if it was also pressed (index_yaoqing 1).
	                         // It opens the invite grid and requests the friend list.
	                         for (int i = 0; i < 4; i++) {//申请
									if(home_b_yaoqing[0].getWidth()*i+570<x&&x<home_b_yaoqing[0].getWidth()*i+570+home_b_yaoqing[0].getWidth()&&y>0&&y<home_b_yaoqing[0].getHeight()){
										if(index_yaoqing==1&&isMyHome){
											index_yaoqing=0;
											 homeState=4;
											 initYaoqingNum();
					                         igMainGame.gameSendCmd(4004, true);//好友列表
										}
									  }							
								}
							 if(475<x&&x<475+home_b_xiuxi[0].getWidth()&&y>ScreenHeight-home_b_xiuxi[0].getHeight()&&y<ScreenHeight){//修习
						    	if(index_xiuxi==1&&isMyHome){
						    		// The rest action is refused when meSP is already 100.
						    		// Otherwise 24077 is sent.
						    		if(igMainGame.ogMember.meSP==100){
						    		 igMainCanvas.isTiShi=2;
									   MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10046);
									   break;
						    		}else{
						    		index_xiuxi=0;
						    	    igMainGame.gameSendCmd(24077, true);//进入修习
						    		}
						    	}
							 }else{
							 if(550<x&&x<550+home_b_xiuxi[0].getWidth()&&y>ScreenHeight-home_b_xiuxi[0].getHeight()&&y<ScreenHeight){//疗养
						    	 if(index_liaoyang==1&&isMyHome){
						    		 index_liaoyang=0;
						    	 // Recovery requires an injury. It sends 24083 and opens the
						    	 // recovery list.
						    	 if(m_shoushang==0){
						    		igMainCanvas.isTiShi=2;
						    		MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10284);
								    break;
									}else{
							          igMainGame.gameSendCmd(24083, true); //疗养
							          m_jiayuanzhuangtai=3;
							          m_HaoYouXiuXiOffy=0;
							         
							    	}	 
								 } 
							 }
							 // At x 625, the player's own home opens the furniture shop with 4032
							 // (the 4032 reply then enters the furniture state). A visited home
							 // starts cleaning, provided some pest is left.
							 if(625<x&&x<625+home_b_xiuxi[0].getWidth()&&y>ScreenHeight-home_b_xiuxi[0].getHeight()&&y<ScreenHeight){//家居
							    if(isMyHome){
							    if(index_jiaju==1){ 
							    	index_jiaju=0;
							    	igMainGame.mgHasttable.put("shop_type",""+igMainCanvas.shop_type);
									   igMainGame.mgHasttable.put("NPCID",3+"");
									   igMainGame.mgHasttable.put("goods_Type", 3+"");
									   igMainGame.mgHasttable.put("equip_Type",  -1+"");
										   igMainGame.gameSendCmd(4032, true); //家居
									   initShop();
									   type_jiaju=0;		//默认显示为商城
								       index_me = 0;
								       index_sc = 1;
									}
							    }else{
							    	
							    	if(index_dasao==1){
							    		index_dasao=0;
								    	  if(v_cangying.size()>0){
									    	 igMainGame.mgHasttable.put("landID",""+playerLandID);
										 	 initDaSao();
									         }else  {
									   	    igMainCanvas.isTiShi=2;
											MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10047);
									   	      }  
							    	}
								 
							    } 
							 }
							 // At x 700, the player's own home opens the leave dialog. A visited
							 // home reloads the player's own home, if the button was pressed
							 // first.
							 if(700<x&&x<700+home_b_xiuxi[0].getWidth()&&y>ScreenHeight-home_b_xiuxi[0].getHeight()&&y<ScreenHeight){//访问or离开
							     if(isMyHome){
							    	  m_jiayuanzhuangtai=1;
							     }else{
							    	 if(index_backhome==1){
							    		 index_backhome=0;
							    		   igMainGame.mgHasttable.put("landID",""+igMainGame.ogMember.ogmUID);
										   igMainGame.mgHasttable.put("playerName" ,""+igMainGame.ogMember.ogmName);					
								           igMainGame.gameSendCmd(24074, true);
							    	 }
								      }
							      }
					   
						   // Opens the message board by requesting this home's messages with 3111.
						   if(y<100&&390<x&&x<390+home_b_liuyan[index_liuyan].getWidth()&&index_liuyan==1){//玩家留言
								 igMainGame.mgHasttable.put("landID",""+playerLandID);
								 index_liuyan=0;
								 igMainGame.gameSendCmd(3111, true);
						   }
							   
						   // The enemy tab drawn at the left edge asks for the enemy list.
						   if(x<enemy_zi.getWidth()&&Math.abs(y-ScreenHeight/2)<enemy_zi.getHeight()/2){
							   igMainGame.gameSendCmd(4041, true);
						   }
						   // The chat button and the message tip both open chat.
						   if(x<home_b_liaotian.getWidth()&&y>ScreenHeight-home_b_liaotian.getHeight()/2){//聊天
				                 homeState=1;
				                  igMainCanvas.m_Chats.igInit();
				   
				              }
						   if( igMainCanvas.m_Chats.TouchMessageTips(x,y)){
							   
								 homeState=1;
				                  igMainCanvas.m_Chats.igInit();
							 }
							 }
						 }
						  
					}else if(m_jiayuanzhuangtai==1){
						 // Any release closes the leave dialog. The visit button opens the friend
						 // grid in visit mode. The leave button switches to the game menu, frees
						 // the backgrounds and queues the rest for ClearPngThread.
						 m_jiayuanzhuangtai=0;
	                     int tmpx=(ScreenWidth-m_tuichukuang.getWidth())/2;
						 int tmpy=ScreenHeight/2-m_tuichukuang.getHeight()/2;
						 if(tmpx+20<x&&x<tmpx+20+baifanghaoyou.getWidth()&&tmpy+70<y&&y<tmpy+70+baifanghaoyou.getHeight()){
							 index_fangwen=0;
							 homeState = 5;
							 igMainGame.gameSendCmd(4004, true);
						 }
						 if(tmpx+160<x&&x<tmpx+160+likaixiaowu.getWidth()&&tmpy+70<y&&y<tmpy+70+likaixiaowu.getHeight()){
							   igMainCanvas.iCanvas = igMainCanvas.gameMenu;
							   igMainCanvas.iGamePre = this;
	                          igMainCanvas.gameMenu.igGameStatus = 7;
	                          igMainCanvas.iGameNext=igMainCanvas.gameMenu;
	                          clearHomeBg();
							   igMainCanvas.gameMenu.initMainList();
							    igMainGame.gameSendCmd(667, true);
							    ClearPngThread.getInstance().putClear(this);
						 }
						 
					}else if(m_jiayuanzhuangtai==2){
						
						// A release outside the activity panel closes it. The arrow zones inside
						// it turn the page the same way a swipe does.
						if( (ScreenWidth/2-200-dongtaiban_left.getWidth())<=x
								&&x<=(ScreenWidth/2+200)&&50<=y
									&&y<=(50+dongtaiban_mid.getHeight())){
							
						}else{
							 m_jiayuanzhuangtai=0;
						}
						if((ScreenWidth/2-200)<x
								&&x<(ScreenWidth/2+200)&&50<y
									&&y<(50+dongtaiban_mid.getHeight())){
							if(x>(ScreenWidth/2+100)&&x<(ScreenWidth/2+200)&&y>dongtaiban_mid.getHeight()&&y<(dongtaiban_mid.getHeight()+50) && !dongtaiIsleftMove && !dongtaiIsrightMove && dongtaiCurrentPage<dongtaiPageCount)
					    	 {
				    		  dongtaiIsleftMove=true;
								dongtaiCurrentPage++;
					    	 }
							if(x>(ScreenWidth/2-200)&&x<(ScreenWidth/2-100)&&y>dongtaiban_mid.getHeight()&&y<(dongtaiban_mid.getHeight()+50) && !dongtaiIsleftMove && !dongtaiIsrightMove && dongtaiCurrentPage>1 )
							 {//左按钮
								dongtaiIsrightMove=true;
								dongtaiCurrentPage--;
						   }
						}
						
						
					}else if(m_jiayuanzhuangtai==3){
						// Only a tap (press and release within 4 pixels) acts on the recovery
						// list, so scrolling it never selects a row. A tap outside the panel
						// closes it.
						if(SamePoint()){
						 
						 int tmpx=ScreenWidth/2-m_liaoyangban.getWidth();
						 int tmpy=ScreenHeight/2-m_liaoyangban.getHeight()/2;
						 if(m_XiuYangID!=null&&m_XiuYangMoney!=null&&m_XiuYangName!=null&&m_XiuYangTime!=null){
						 if(ScreenWidth/2-m_liaoyangban.getWidth()<=x
								 &&x<=ScreenWidth/2+m_liaoyangban.getWidth()
								&&ScreenHeight/2-m_liaoyangban.getHeight()/2<=y
								&&y<=ScreenHeight/2+m_liaoyangban.getHeight()/2){
							 
						}else{
							m_jiayuanzhuangtai=0;
						}
						 
						 for(int i=0;i<m_XiuYangName.length;i++){
							 int rowheight=Graphics.LINE_HEIGHT/2;//间隙
							 // Row i covers LINE_HEIGHT pixels starting at half a line plus the
							 // scroll plus i lines. Tapping it asks for that recovery visit with
							 // 24075.
							 if(tmpx+20<x&&x<(tmpx+2*m_liaoyangban.getWidth())
									 &&tmpy+rowheight+m_HaoYouXiuXiOffy+i*Graphics.LINE_HEIGHT<y
									 &&y<tmpy+rowheight+m_HaoYouXiuXiOffy+i*Graphics.LINE_HEIGHT+Graphics.LINE_HEIGHT){
								 igMainGame.mgHasttable.put("landID" ,""+ m_XiuYangID[i]);
					             igMainGame.mgHasttable.put("playerName" ,"1");
					             igMainGame.gameSendCmd(24075, true);
					             break;
						    }
						   }
						 }
						 }
					}
				 break;
			}
			case 1:{//聊天
				 igMainCanvas.m_Chats.igPointerReleased(x,y);
				 break;
			}
			  case 2:{//留言
				  // A release that ends a board scroll does nothing else.
				  if(isLiuYanMove==true){
			            isLiuYanMove=false;
			            break;
			      }
				  // With the emoticon picker open, a tapped face appends its code to the text and
				  // closes the picker, leaving the whole switch. A tap on the emoticon button
				  // closes the picker.
				  if(igMainCanvas.isShowFace==true){	
							for(int i=0;i<igMainCanvas.biaoqing[1].length;i++){
						    	if(x>igMainCanvas.fkx+10+i%igMainCanvas.faceColom*igMainCanvas.faceWJJ&&
						    			x<igMainCanvas.fkx+10+i%igMainCanvas.faceColom*igMainCanvas.faceWJJ+60&&
						    			y>igMainCanvas.fky+10+igMainCanvas.faceHJJ*(i/igMainCanvas.faceColom)&&
						    			y<igMainCanvas.fky+10+igMainCanvas.faceHJJ*(i/igMainCanvas.faceColom)+60){
						    			if(str_liuyan==null){
								          str_liuyan=igMainCanvas.faceFuhao[i];
									      igMainCanvas.isShowFace=false;
								    	 }else{
									     str_liuyan=str_liuyan+igMainCanvas.faceFuhao[i];
								    	 igMainCanvas.isShowFace=false;
								        }
						    			break homeSwitch;
						  	}
								}
				    	
					if(x>( ScreenWidth+home_k_liuyan.getWidth()>>1)-110&&x<( ScreenWidth+home_k_liuyan.getWidth()>>1)&&y>( ScreenHeight-home_k_liuyan.getHeight()>>1)&&y<( ScreenHeight-home_k_liuyan.getHeight()>>1)+75){//表情						
								igMainCanvas. isShowFace=false;
								break;
					            }
			      }
			   			if(x>( ScreenWidth+home_k_liuyan.getWidth()>>1)-110&&x<( ScreenWidth+home_k_liuyan.getWidth()>>1)&&y>( ScreenHeight-home_k_liuyan.getHeight()>>1)&&y<( ScreenHeight-home_k_liuyan.getHeight()>>1)+75){//表情						
                             
			   				 // Faces can be added except while writing a free message in the
			   				 // player's own home, where only replies are allowed.
			   				 if(liuyan_type==0&&isMyHome){
			   					 MainGame.gameInfo =MIDlet.getStringInfo(R.string.STRID_10048);
					               igMainCanvas.isTiShi = 2;
			   				 }else{
			   				    igMainCanvas. isShowFace=true;
			   				 }
			   		
						   }
					       if(x>( ScreenWidth-home_k_liuyan.getWidth()>>1)+ScreenWidth*10/800&&x<( ScreenWidth-home_k_liuyan.getWidth()>>1)+ScreenWidth*415/800&&y>( ScreenHeight-home_k_liuyan.getHeight()>>1)&&y<( ScreenHeight-home_k_liuyan.getHeight()>>1)+ScreenHeight*60/480){//写留言
						          // Writing a free message works only in another player's home.
						          // The new serial is the entry count minus the replies, plus 1;
						          // for example, 5 entries with 2 replies give 4.
						          if(!isMyHome){
						                  liuyan_type=0;
								        igMainGame.mgHasttable.put("playerID", "" +playerLandID);
								        int huifucount=0;
								        //获得新的自由留言数据流水号
									    	for(int i=0;i<v_liuyan.size();i++){
									    		OMember omg=v_liuyan.elementAt(i);
									    		if(omg.liuyan_Type==1){
									       		huifucount++;
									    	}
									 	  }
									       // The new free-message serial is the entry count minus
									       // entries with liuyan_Type 1, plus 1. For example, 5 entries
									       // with 2 replies give 4.
									       liuyan_ID=v_liuyan.size()-huifucount+1;
									        MIDlet.mainEditText.startEdit(70, this);
							   		        MIDlet.mainEditText.setString(str_liuyan);
						          }else{//自己只可以留回复
								    	MainGame.gameInfo =MIDlet.getStringInfo(R.string.STRID_10048);
								         igMainCanvas.isTiShi = 2;
								    }
						   
					       }
		
					       if(x>ScreenWidth*450/800&&x<ScreenWidth*450/800+130&&y>ScreenHeight*35/480&&y<ScreenHeight*35/480+70){//发送
					    	   // Sending checks for empty text and for words that are not allowed,
					    	   // then sends the text as ogmTitle with 3112. The reply handler adds
					    	   // the entry.
					    	   if(str_liuyan==null||v_liuyan==null){
					    		   
					    	   }else{
					    		   if(str_liuyan.length()<=0){
					    			   igMainCanvas.isTiShi=2;
					    			   MainGame.gameInfo =MIDlet.getStringInfo(R.string.STRID_10049);
					    		   }else{
					    			   String invalidWord = igMainCanvas.gameWorld.checkAndReturnUnallowedStr(str_liuyan);
						              if(invalidWord!=null){
						                  igMainCanvas. isTiShi = 2;
						                  MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10050)+"\""+invalidWord+"\"";
						              }else{
						            	  str_liuyan.length();
						            	  igMainGame.mgHasttable.put("ogmTitle", ""+str_liuyan);
						   			       igMainGame.gameSendCmd(3112,true );
						              }
					    		   }
					    	   }
					       }

				  // The expand and reply buttons sit in columns at 540/800 and just right of it. A
				  // tap's row is matched by rebuilding each free message's button y with the same
				  // height rule the drawing uses.
				  if( y>ScreenHeight*110/480&&y<ScreenHeight*105/480+285){//回复
				    
				    	if(x>ScreenWidth*540/800&&x<ScreenWidth*540/800+home_ly_zhankai.getWidth()){//展开
				    		for(int k=0;k<v_liuyan.size();k++){
				        		OMember omg=v_liuyan.elementAt(k);
				        		// Tapping a free message's expand button flips it and records its
				        		// serial. Replies with that serial flip in the same pass, and
				        		// since a reply comes after its parent they toggle along with it.
				        		if(omg.liuyan_Type!=1){//自由留言
									  Vector v=splitStr(largeFont, omg.ogmTitle, ScreenWidth*550/800);
									     temrow=v.size();
									int offsety=0;
									// offsety sums the heights of the entries above message k. A
									// collapsed reply adds 0. Any other entry adds the avatar
									// height + its own font lines + 20, and a free message also
									// adds the expand button. For example, avatar 40, 2 lines of
									// 20 and button 30 give 40+40+20+30 = 130.
									for(int i=0;i<k;i++){
										int  rowh=0;
										OMember omg1=v_liuyan.elementAt(i);
										if(omg1.iszhankai!=true&&omg1.liuyan_Type==1){//回复未展开
											rowh=0;
										}else{
											rowh=rowh+touxiang_k.getHeight()+splitStr(largeFont, omg1.ogmTitle, ScreenWidth*550/800).size()*largeFont.getHeight()+20;
											if(omg1.liuyan_Type==0){
												rowh=rowh+home_ly_zhankai.getHeight();
										    }
									     }
										offsety=offsety+rowh;
									}
									if( y>ScreenHeight *110/480+offsety+(temrow+1)*largeFont.getHeight()+touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()
						    				&&y<ScreenHeight *110/480+offsety+(temrow+1)*largeFont.getHeight()+touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()+home_ly_huifu.getHeight()){
					        		omg.iszhankai=!omg.iszhankai;
					        		liuyan_ID=omg.liuyang_ID;
					        		}
								}else{//回复
								   if(omg.liuyang_ID==liuyan_ID){ 
					        	    omg.iszhankai=!omg.iszhankai;
				                 }
								}
							}
					    
					    	}
				    	
				    	// Replying to the player's own message is refused. Otherwise the editor
				    	// opens in reply mode with the parent's serial and author. huifuID counts
				    	// the replies that carry the current serial, so 3112 can insert the new
				    	// one after them.
				    	if(x>ScreenWidth*550/800+home_ly_zhankai.getWidth()&&x<ScreenWidth*550/800+home_ly_zhankai.getWidth()*2){//回复
				    		int   huifucount=0;
				    		for(int k=0;k<v_liuyan.size();k++){
				        		OMember omg=v_liuyan.elementAt(k);
				        		if(omg.liuyan_Type!=1){
									  Vector v=splitStr(largeFont, omg.ogmTitle, ScreenWidth*550/800);
									     temrow=v.size();
									int offsety=0;
									for(int i=0;i<k;i++){
										int  rowh=0;
										OMember omg1=v_liuyan.elementAt(i);
										if(omg1.iszhankai!=true&&omg1.liuyan_Type==1){//回复未展开
											rowh=0;
										}else{
											rowh=rowh+touxiang_k.getHeight()+splitStr(largeFont, omg1.ogmTitle, ScreenWidth*550/800).size()*largeFont.getHeight()+20;
											if(omg1.liuyan_Type==0){
												rowh=rowh+home_ly_zhankai.getHeight();
										    }
									     }
										offsety=offsety+rowh;
									}
									if( y>ScreenHeight *110/480+offsety+(temrow+1)*largeFont.getHeight()+touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()
						    				&&y<ScreenHeight *110/480+offsety+(temrow+1)*largeFont.getHeight()+touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()+home_ly_huifu.getHeight()){
					        		   if(omg.ogmUID==igMainGame.ogMember.ogmUID){//不能回复
					        		    igMainCanvas.isTiShi=2;
											   MainGame.gameInfo =MIDlet.getStringInfo(R.string.STRID_10051);
							        	   }else{
							        		    MIDlet.mainEditText.startEdit(70, this);
						   		                MIDlet.mainEditText.setString(str_liuyan);
							        	    	  liuyan_type=1;//回复留言
							        	    	  liuyan_ID=omg.liuyang_ID;
							        	    	igMainGame.mgHasttable.put("playerID", omg.ogmUID+"");
							        	   }
					        	}	
								}else{
									if(omg.liuyang_ID==liuyan_ID){
								           huifucount++;
									}
							    }
							}
							    huifuID=huifucount;
				    	
				    	}
				    	}
				  // The OK button starts a free message the same way as the writing area.
				  if(y>(ScreenHeight+home_k_liuyan.getHeight()>>1)-home_liuyan_ok.getHeight()&&y< ScreenHeight+home_k_liuyan.getHeight()>>1){
				    if(x>ScreenWidth*90/800&&x<ScreenWidth*90/800+home_liuyan_ok.getWidth()){ 
				    	     if(!isMyHome){
				    	    	 liuyan_type=0;
							        igMainGame.mgHasttable.put("playerID", "" +playerLandID);
							        int huifucount=0;//获得新的自由留言数据流水号
							    	for(int i=0;i<v_liuyan.size();i++){
							    		OMember omg=v_liuyan.elementAt(i);
							    		if(omg.liuyan_Type==1){
							       		huifucount++;
							    	}
							 	  }
							       liuyan_ID=v_liuyan.size()-huifucount+1;
							        MIDlet.mainEditText.startEdit(70, this);
					   		        MIDlet.mainEditText.setString(str_liuyan);
				    	     }else{
				    	    	 MainGame.gameInfo =MIDlet.getStringInfo(R.string.STRID_10048);
						         igMainCanvas.isTiShi = 2;
				    	     }  
				 }
				    // Exit returns to the home view and drops the unsent text.
				    if(x>ScreenWidth*560/800&&x<ScreenWidth*560/800+home_liuyan_exit.getWidth()){
				    	homeState=0;
					    igMainCanvas.clearFace();
					     str_liuyan=null;
				    }
            }
				   igMainCanvas.moveX =0;
				   igMainCanvas.moveY =0;
                   
				   break;
			  }
			  // Furniture state. After a drag, the release only ends the drag. A tap deselects
			  // every piece, stores a piece through its badge, or selects the tapped piece. Bar,
			  // tab, save and back buttons follow.
			  case 3:{//家居摆放
				  if(!igMainCanvas.isChaKan&&!igMainCanvas.isShowDialog){
					  if(!igMainCanvas.isbuy){
						  if(isMoveBg){
							  isMoveBg=false;
							  igMainCanvas.moveX =0;
							  igMainCanvas.moveY =0;
							  if(isMoveIndex){
								  isMoveIndex=false;
								  zuoIndex=0;
								  youIndex=0;
							  }
							  if(moveNum!=0){
								  moveNum=0;
							  }
							  break;
						  }
						  int shouqinum=0;//被选中的家居数
						  for(int i=0;i<useGoods.size();i++){
							  Goods equip=useGoods.elementAt(i);
							  equip.ismove=false;
							  if(equip.GoodsSubType==7){
								  if(equip.jiaju_state!=-1&&x>ScreenWidth-jiaju_shouqi.getWidth()&&x<ScreenWidth
										  &&y>ScreenHeight*20/480+home_fangliang[wall_style].getHeight()
										  &&y<ScreenHeight*20/480+home_fangliang[wall_style].getHeight()+jiaju_shouqi.getHeight()){//收起
									  // Storing is refused with a prompt (ts_type 1) when the bag
									  // is full, that is, when HeroEquiment already holds
									  // box_MaxNum items.
									  if(igMainCanvas.box_MaxNum<=igMainGame.ogMember.HeroEquiment.size()){
										  igMainCanvas.isTiShi=3;
										  MainGame.gameInfo=MIDlet.getStringInfo(R.string.STRID_10286);
										  igMainCanvas.ts_type=1;
										  break;
									  }
									  equip.jiaju_state=-1;
									  igMainGame.mgHasttable.put("GoodsID",""+equip.EquipUID);
									  igMainGame.mgHasttable.put("jiajuID",""+(int)equip.jiaju_ID);
									  igMainGame.mgHasttable.put("jiajuX",""+(int)equip.start_x);
									  igMainGame.mgHasttable.put("jiajuY",""+(int)equip.start_y);
									  // A stored piece goes into the bag at the next index and
									  // into MyGoods, with its ID and start position left in
									  // mgHasttable. Removing it breaks the loop, which avoids
									  // skipping the next entry.
									  equip.EquipIndex=(short)igMainGame.ogMember.HeroEquiment.size();
									  igMainGame.ogMember.HeroEquiment.addElement(equip);
									  useGoods.removeElementAt(i);
									  MyGoods.addElement(equip);
									  break;
								  }
							  }else if(equip.GoodsSubType==6){
								  if(equip.jiaju_state!=-1&&x>ScreenWidth-jiaju_shouqi.getWidth()&&x<ScreenWidth
										  &&y>ScreenHeight*20/480+home_wall[wall_style].getHeight()+home_fangliang[floor_style].getHeight()
										  &&y<ScreenHeight*20/480+home_wall[wall_style].getHeight()+home_fangliang[floor_style].getHeight()+jiaju_shouqi.getHeight()){//收起
									  if(igMainCanvas.box_MaxNum<=igMainGame.ogMember.HeroEquiment.size()){
										  igMainCanvas.isTiShi=3;
										  MainGame.gameInfo=MIDlet.getStringInfo(R.string.STRID_10286);
										  igMainCanvas.ts_type=1;
										  break;
									  }
									  equip.jiaju_state=-1;
									  igMainGame.mgHasttable.put("GoodsID",""+equip.EquipUID);
									  igMainGame.mgHasttable.put("jiajuID",""+(int)equip.jiaju_ID);
									  igMainGame.mgHasttable.put("jiajuX",""+(int)equip.start_x);
									  igMainGame.mgHasttable.put("jiajuY",""+(int)equip.start_y);
									  equip.EquipIndex=(short)igMainGame.ogMember.HeroEquiment.size();
									  igMainGame.ogMember.HeroEquiment.addElement(equip);
									  useGoods.removeElementAt(i);
									  MyGoods.addElement(equip);
									  break;
								  }
							  }else{
								  if(equip.jiaju_state!=-1&&x>equip.cur_x+x_bg+equip.Image_jiaju.getWidth()
										  &&x<equip.cur_x+x_bg+equip.Image_jiaju.getWidth()+jiaju_shouqi.getWidth()
										  &&y>equip.cur_y-jiaju_shouqi.getHeight()&&y<equip.cur_y){//收起
									  if(igMainCanvas.box_MaxNum<=igMainGame.ogMember.HeroEquiment.size()){
										  igMainCanvas.isTiShi=3;
										  MainGame.gameInfo=MIDlet.getStringInfo(R.string.STRID_10286);
										  igMainCanvas.ts_type=1;
										  break;
									  }
									  equip.jiaju_state=-1;
									  igMainGame.mgHasttable.put("GoodsID",""+equip.EquipUID);
									  igMainGame.mgHasttable.put("jiajuID",""+(int)equip.jiaju_ID);
									  igMainGame.mgHasttable.put("jiajuX",""+(int)equip.start_x);
									  igMainGame.mgHasttable.put("jiajuY",""+(int)equip.start_y);
									  equip.EquipIndex=(short)igMainGame.ogMember.HeroEquiment.size();
									  igMainGame.ogMember.HeroEquiment.addElement(equip);
									  useGoods.removeElementAt(i);
									  MyGoods.addElement(equip);
									  break;
								  }
								  // Selection requires that the press also started inside the
								  // piece and that nothing was dragged.
								  if(igMainCanvas.downMoveX>equip.cur_x+x_bg&&igMainCanvas.downMoveX<equip.cur_x+x_bg+equip.Image_jiaju.getWidth()
										  &&igMainCanvas.downMoveY>equip.cur_y&&igMainCanvas.downMoveY<equip.cur_y+equip.Image_jiaju.getHeight()&&moveNum==0){//选中
									  equip.jiaju_state=0;
									  shouqinum++;
								  }
							  }
						  }
						  // When no piece was selected, a tap inside the wall band or the floor
						  // band selects that decoration instead.
						  if(shouqinum==0){//墙和地板
							  for(int i=0;i<useGoods.size();i++){
								  Goods equip=useGoods.elementAt(i);
								  equip.ismove=false;
								  if(equip.GoodsSubType==7){
									  if(x>0&&x<ScreenWidth&&y>ScreenHeight*20/480+home_fangliang[wall_style].getHeight()
											  &&y<ScreenHeight*20/480+home_fangliang[wall_style].getHeight()+equip.Image_jiaju.getHeight()){
										  equip.jiaju_state=0;
										  break;
									  }
								  }else if(equip.GoodsSubType==6&&x>0&&x<ScreenWidth
										  &&y>ScreenHeight*20/480+home_wall[wall_style].getHeight()+home_fangliang[floor_style].getHeight()
										  &&y<ScreenHeight*20/480+home_wall[wall_style].getHeight()+home_fangliang[floor_style].getHeight()+equip.Image_jiaju.getHeight()){
									  equip.jiaju_state=0;
									  break;
								  }
							  }
						  }
						  // Tabs and arrows respond only while the bar is shown. Switching to
						  // "mine" requests the item list with 4032.
						  if(jiaju_offy==0){//家居栏展开
							  if(y>ScreenHeight-home_jjk_mid.getHeight()-home_jjz_sc.getHeight()/2&&y<ScreenHeight-home_jjk_mid.getHeight()){
								  if(x>ScreenWidth*20/800&&x<ScreenWidth*20/800+home_jjz_sc.getWidth()&&type_jiaju!=0){//商城
									  index_sc=0;
									  index_me=1;
									  type_jiaju=0;
									  isshow_jiaju=false;
									  isrightmovegoodindex=false;
									  isleftmovegoodindex=false;
									  changTojiaju(0);
									  if(isSend3085){
										  igMainCanvas.changShop_GoodsType(igMainCanvas.shop_type,3,1);
									  }
								  }
								  if(x>ScreenWidth*30/800+home_jjz_sc.getWidth()&&x<ScreenWidth*30/800+home_jjz_sc.getWidth()+home_jjz_me.getWidth()&&type_jiaju!=1){//我的
									  index_sc=1;
									  index_me=0;
									  isrightmovegoodindex=false;
									  isleftmovegoodindex=false;
									  igMainGame.gameSendCmd(4032, true);
									  changTojiaju(1);
								  }
							  }
							  if(x>ScreenWidth*370/800&&x<ScreenWidth*370/800+jiaju_bgsuo.getWidth()
									  &&y>ScreenHeight-home_jjk_mid.getHeight()-jiaju_bgsuo.getHeight()&&y<ScreenHeight-home_jjk_mid.getHeight()){//收起家居栏
								  is_jjdown=true;
							  }
							  if(y>ScreenHeight-home_jjk_mid.getHeight()+igMainCanvas.renwu_cha.getHeight()&&y<ScreenHeight){
								  // The arrows move the highlight within slots 0 to 4. Past either
								  // edge, the window scrolls by one item. For 12 shop items,
								  // repeated right taps keep slot 4 and raise GoodsIndex to at
								  // most 7.
								  if(x>0&&x<ScreenWidth*120/800){//左翻
									  zuoIndex=0;
									  if(type_jiaju==0){
										  index_jjk_sc--;
										  if(index_jjk_sc<0){
											  index_jjk_sc=0;
											  isleftmovegoodindex=true;
										  }
										  if(isleftmovegoodindex){
											  GoodsIndex--;
											  if(GoodsIndex<=0){
												  GoodsIndex=0;
												  isleftmovegoodindex=false;
												  break;
											  }
										  }
									  }else{
										  index_jjk_me--;
										  if(index_jjk_me<0){
											  index_jjk_me=0;
											  isleftmovegoodindex=true;
										  }
										  if(isleftmovegoodindex){
											  MyGoodsIndex--;
											  if(MyGoodsIndex<=0){
												  MyGoodsIndex=0;
												  isleftmovegoodindex=false;
												  break;
											  }
										  }
									  }
								  }
								  if(x>(W_jiaju-90)*ScreenWidth/800&&x<W_jiaju*ScreenWidth/800){//右翻
									  youIndex=0;
									  if(type_jiaju==0){
										  index_jjk_sc++;
										  if(igMainCanvas.shop_boxIndexNum-1>4){
											  if(index_jjk_sc>4){
												  index_jjk_sc=4;
												  if(GoodsIndex<igMainCanvas.shop_boxIndexNum-1){
													  isrightmovegoodindex=true;
												  }
											  }
										  }else if(index_jjk_sc>=igMainCanvas.shop_boxIndexNum-1){
											  index_jjk_sc=(byte)(igMainCanvas.shop_boxIndexNum-1);
										  }
										  if(isrightmovegoodindex){
											  GoodsIndex++;
											  if(GoodsIndex>=igMainCanvas.shop_boxIndexNum-1-4){
												  GoodsIndex=(short)(igMainCanvas.shop_boxIndexNum-1-4);
												  isrightmovegoodindex=false;
											  }
										  }
									  }else{
										  index_jjk_me++;
										  if(MyGoods.size()-1>4){
											  if(index_jjk_me>4){
												  index_jjk_me=4;
												  isrightmovegoodindex=true;
											  }
										  }else if(index_jjk_me>MyGoods.size()-1){
											  index_jjk_me=(byte)(MyGoods.size()-1);
										  }
										  if(isrightmovegoodindex){
											  MyGoodsIndex++;
											  if(MyGoodsIndex>=MyGoods.size()-1-4){
												  MyGoodsIndex=(short)(MyGoods.size()-1-4);
												  isrightmovegoodindex=false;
											  }
										  }
									  }
								  }
							  }
						  }else if(jiaju_offy==home_jjk_mid.getHeight()&&x>ScreenWidth*370/800&&x<ScreenWidth*370/800+jiaju_bgsuo.getWidth()
								  &&y>ScreenHeight-jiaju_bgsuo.getHeight()&&y<ScreenHeight){//展开家居栏
							  // With the bar hidden, only the toggle button responds, and it
							  // slides the bar back up.
							  is_jjup=true;
						  }
						  // Save sends the layout with 4001. Back asks for confirmation with
						  // ts_type 0, and the key handler then reloads the home.
						  if(x>ScreenWidth-home_b_exit.getWidth()/2-jiaju_save.getWidth()-ScreenWidth*10/800
								  &&x<ScreenWidth-home_b_exit.getWidth()/2-ScreenWidth*10/800
								  &&y>ScreenHeight-jiaju_save.getHeight()&&y<ScreenHeight){//保存
							  igMainGame.gameSendCmd(4001, true);
							  igMainCanvas.changMissionStep();
						  }
						  if(x>ScreenWidth-jiaju_back.getWidth()&&x<ScreenWidth
								  &&y>ScreenHeight-jiaju_back.getHeight()&&y<ScreenHeight){//返回
							  igMainCanvas.isTiShi=3;
							  MainGame.gameInfo=MIDlet.getStringInfo(R.string.STRID_10054);
							  igMainCanvas.ts_type=0;
						  }
					  }else{
						  igMainCanvas.buyOrSalePressCount=0;
					  }
				  }
				  // Every release clears the drag deltas and the bar and furniture drag flags,
				  // whatever was hit.
				  igMainCanvas.moveX =0;
				  igMainCanvas.moveY =0;
				  if(isMoveIndex)
				  {      
					  isMoveIndex=false; 
					  zuoIndex=0;
					  youIndex=0;
					  
				  }
				  if(moveNum!=0)
				  {
					  moveNum=0;
					  
				  }
				  break;
			  }
			  case 4:{//邀请
				  // Invite grid: the cross closes it. A friend tap, valid only if that same cell
				  // was pressed, asks for confirmation with ts_type 6, and confirming sends the
				  // 4073 search.
				  if(x>(ScreenWidth+500>>1)-friend_tiao1.getWidth()&&x<(ScreenWidth+500>>1)-friend_tiao1.getWidth()+igMainCanvas.renwu_cha.getWidth()/2){
				    	 if(y>ScreenHeight-friend_tiao1.getHeight()>>1&&y<(ScreenHeight-friend_tiao1.getHeight()>>1)+igMainCanvas.renwu_cha.getHeight()){
				    		 isshow_friend=false;
				    	     index_cha=0;
				    	    homeState=0;
					    	  }
				    	 }else if(x>(ScreenWidth-500>>1)&&x<(ScreenWidth+500>>1)&&y>ScreenHeight-friend_tiao1.getHeight()>>1&&y<ScreenHeight+friend_tiao1.getHeight()>>1){
				    		   for(int i=0;i<igMainGame.frienderList.size();i++){
					     	    if(x>((ScreenWidth-500>>1)+friend_tiao1.getWidth()+friend_red.getWidth()/2+(i%yao_pai_num)*(friend_red.getWidth()+15))-friend_red.getWidth()/2
					    	    		&&x<ScreenWidth-500+friend_tiao1.getWidth()+friend_red.getWidth()/2+(i%yao_pai_num)*(friend_red.getWidth()+15)+friend_red.getWidth()/2
					    	    		&&y>igMainCanvas.tempMoveY+igMainCanvas.moveY+100+(i/yao_pai_num)*(friend_red.getHeight()+10)-friend_red.getHeight()/2
					    	    		&&y<igMainCanvas.tempMoveY+igMainCanvas.moveY+100+(i/yao_pai_num)*(friend_red.getHeight()+10)+friend_red.getHeight()/2
					    	    		&&isshow_friend){
					    	    	isshow_friend=false;
					    	    	
									 igMainCanvas.isTiShi = 3;
					    	    	 MainGame.gameInfo=MIDlet.getStringInfo(R.string.STRID_10035)+ pk_ogmName +MIDlet.getStringInfo(R.string.STRID_10034);
					    	    	 friend_ziType=3;
									 igMainCanvas.ts_type=6;
					    	    	
					    	    }
				    	      }
				    	 }
					    	if(isYQMove==true){
					            isYQMove=false;
					      }
					
					   igMainCanvas.downMoveX =x;
			           igMainCanvas.downMoveY =y;
			           // Adds this gesture's moveY into the scroll, then keeps it between 0 and
			           // -(hidden rows) * (cell height + 10). With 9 friends, 5 shown and 2
			           // columns that is -(9 - 5 + 1)/2 = 2 rows.
			           igMainCanvas.tempMoveX += igMainCanvas.moveX;
			           igMainCanvas.tempMoveY += igMainCanvas.moveY;
			           {
			               if(igMainCanvas.tempMoveY+igMainCanvas.moveY>0){
			                   igMainCanvas.tempMoveY =0;
			               }
			               if(igMainCanvas.tempMoveY+igMainCanvas.moveY<-(friend_MaxNum-yao_shouNum+(yao_pai_num-1))/yao_pai_num*(friend_red.getHeight()+10)){
			                   igMainCanvas.tempMoveY =-(friend_MaxNum-yao_shouNum+(yao_pai_num-1))/yao_pai_num*(friend_red.getHeight()+10);
			               }
			           }
			           igMainCanvas.moveX =0;
			           igMainCanvas.moveY =0;
			           break;
			  }
			  // Visit grid: same layout and scroll as the invite grid, but a friend tap sends
			  // 24074 at once to load that friend's home.
			  case 5:{//访问
	                       	    
				    if(x>(ScreenWidth+500>>1)-friend_tiao1.getWidth()&&x<(ScreenWidth+500>>1)-friend_tiao1.getWidth()+igMainCanvas.renwu_cha.getWidth()/2){
			    	 if(y>ScreenHeight-friend_tiao1.getHeight()>>1&&y<(ScreenHeight-friend_tiao1.getHeight()>>1)+igMainCanvas.renwu_cha.getHeight()){
			    		 isshow_friend=false;
			    	     index_cha=0;
			    	    homeState=0;
				    	  }
			    	 }else if(x>(ScreenWidth-500>>1)&&x<(ScreenWidth+500>>1)&&y>ScreenHeight-friend_tiao1.getHeight()>>1&&y<ScreenHeight+friend_tiao1.getHeight()>>1){
			    		   for(int i=0;i<igMainGame.frienderList.size();i++){
				     	    if(x>((ScreenWidth-500>>1)+friend_tiao1.getWidth()+friend_red.getWidth()/2+(i%yao_pai_num)*(friend_red.getWidth()+15))-friend_red.getWidth()/2
				    	    		&&x<ScreenWidth-500+friend_tiao1.getWidth()+friend_red.getWidth()/2+(i%yao_pai_num)*(friend_red.getWidth()+15)+friend_red.getWidth()/2
				    	    		&&y>igMainCanvas.tempMoveY+igMainCanvas.moveY+100+(i/yao_pai_num)*(friend_red.getHeight()+10)-friend_red.getHeight()/2
				    	    		&&y<igMainCanvas.tempMoveY+igMainCanvas.moveY+100+(i/yao_pai_num)*(friend_red.getHeight()+10)+friend_red.getHeight()/2
				    	    		&&isshow_friend){
				    	    	isshow_friend=false;
				    	    
				    	    	igMainGame.gameSendCmd(24074, true); 
                               // Visiting a friend at step 1 of mission 25 moves the mission on to
                               // step 2.
                               if(igMainCanvas. current_mission_ID ==25&& igMainCanvas.mission_Step == 1) {
	                					 igMainCanvas.changMissionStep();
	                					 igMainCanvas.mission_Step = 2;
	                			   }
				    	    }
			    	      }
			    	 }
				    
				   igMainCanvas.downMoveX =x;
		           igMainCanvas.downMoveY =y;
		           igMainCanvas.tempMoveX += igMainCanvas.moveX;
		           igMainCanvas.tempMoveY += igMainCanvas.moveY;
		           {
		               if(igMainCanvas.tempMoveY+igMainCanvas.moveY>0){
		                   igMainCanvas.tempMoveY =0;
		               }
		               if(igMainCanvas.tempMoveY+igMainCanvas.moveY<-(friend_MaxNum-yao_shouNum+(yao_pai_num-1))/yao_pai_num*(friend_red.getHeight()+10)){
		                   igMainCanvas.tempMoveY =-(friend_MaxNum-yao_shouNum+(yao_pai_num-1))/yao_pai_num*(friend_red.getHeight()+10);
		               }
		           }
		           igMainCanvas.moveX =0;
		           igMainCanvas.moveY =0;
				  break;
			  }
			  case 6:{//打扫
				  // A release that ends a room scroll does not start a tool.
				  if(isMoveBg==true){
		               isMoveBg=false;
		            break;
		          }
	        	
			// Back leaves cleaning, returns to the home view and sends 4126.
			if(x>550&&x<550+home_b_jiaju[index_jiaju].getWidth()&&y>ScreenHeight-home_b_jiaju[index_jiaju].getHeight()&&y<ScreenHeight){//【返回】键
				index_back=0;
				  homeState=0;		
				  igMainGame.gameSendCmd(4126,false );
				  break;
			}else{
					 // A release on the upper part of the room starts the swatter, centred on the
					 // finger. One on the floor starts the broom. Both convert the screen x to
					 // room x by subtracting x_bg, and a tool that is already playing is left
					 // alone.
					 if(y<=ScreenHeight*300/480&&dw_pai!=null&&!dw_pai.isplay){
					    dw_pai.isplay=true;	
			            sao_count=0;
					    dw_pai.isshow=true;
					    dw_pai.isplayover=false;	
					    dw_pai.setPosition(x-dw_pai.framew/2-x_bg,y-50);
					    sao_count=0;
					    isaddsao=false;
				 	}
					 if(dw_sao!=null&&y>ScreenHeight*300/480&&!dw_sao.isplay){
						 dw_sao.isplay=true;
						 	 sao_count=0;
						 	dw_sao.isshow=true;
						 	 dw_sao.isplayover=false;
						 dw_sao.y=y-dw_sao.frameh+20;
						 dw_sao.x=x-dw_sao.framew/2-x_bg;
						
					 }
	        	  
			}
        
				  break;
			  }
			  default:
				  break;
			}
		}
	} 
	}
}
	/**
	 * Loading the images is all the setup this scene needs.
	 */
	@Override
	public void igInit()
    {
    	initIMG();
    }

    /**
     * Draws the w×h cell at (sx, sy) of img at (dx, dy) by clipping to the target and offsetting
     * the whole image. The caller's clip is restored afterwards, and a null image draws nothing.
     */
    public static void drawImage(Graphics g,Image img,int dx,int dy,int sx,int sy,int w,int h)
    {
    	if(img!=null)
    	{
	    	int lastClipX=g.getClipX();
	    	int lastClipY=g.getClipY();
	    	int lastClipW=g.getClipWidth();
	    	int lastClipH=g.getClipHeight();
	    	g.setClip(dx,dy,w,h);
	    	g.drawImage(img,dx-sx,dy-sy,Graphics.TOP|Graphics.LEFT);
	    	g.setClip(lastClipX,lastClipY,lastClipW,lastClipH);	    	
    	}
    }
	/**
	 * Text from the editor is kept only while the message board is open.
	 */
	@Override
	public void doFinishEdit(String text) {
    	if(homeState==2)
    	{
    		str_liuyan=text;
    	}
		
	}
	/**
	 * Reloads a home with whatever landID and playerName are currently in mgHasttable.
	 */
	@Override
	public void sendCmd() {
		igMainGame.gameSendCmd(24074, true);
		
	}
	/**
	 * Called when a side list closes. It hands touches back to the home by clearing both side-list
	 * flags.
	 */
	@Override
	public void notifyMenuExit() {
    	GameRightCMD_Num=0;
    	GameLeftCMD_Num=0;
	}
    /**
     * Draws each decimal digit d from cell d of a digit strip. BOTTOM and RIGHT anchors shift the
     * start. For example, 42 with 12-pixel cells and RIGHT at x 10 draws "4" at -14 and "2" at -2.
     * The clip is reset to the full screen afterwards.
     */
    public static void DrawNumber_1(
            Graphics  g,
            Image     imgNum,
            int       num,
            int       x,
            int       y,
            int       NumW,
            int       NumH,
            int       anchor)
    {
        String str = Integer.toString(num);
        int len = str.length();
        int numW   = NumW;
        int numH   = NumH;

       
        if ((anchor & Graphics.BOTTOM) != 0)
            y -= numH;

        if ((anchor & Graphics.RIGHT) != 0)
            x -= numW * len;

        for (int i = 0; i < len; i++)
        {
            int d = str.charAt(i) - '0';

            drawImage(g, imgNum, x, y, d * numW, 0, numW, numH);

            x += numW;
        }

        g.setClip(0, 0, ScreenWidth, ScreenHeight);
    }
    // Draws the remaining time as minutes, separator, seconds; the digit strip
    // holds 11 cells: digits 0-9 followed by the separator.
    public void DrawLiaoYangTimes(Graphics g, int x, int y)
    {
    	// aaa runs from 0 to 10, so one second is taken every 11 calls. While the time stays at 0
    	// or below, each call sends 24076 again.
    	if (aaa++ >= 10)
    	{
    		m_LiaoYangTimes--;
    		aaa = 0;
    	}


      	if(m_LiaoYangTimes<=0)
    	{
    		igMainGame.gameSendCmd(24076, true);
   		}
    	// Minutes take one cell, or two above 9, then the separator from cell 10, then seconds.
    	// Seconds are not zero-padded: 125 shows "2", the separator, "5".
    	int minutes=m_LiaoYangTimes/60;
    	int seconds=m_LiaoYangTimes%60;
    	int tmpx=x+(minutes>9?daojishi_sz.getWidth()/11*2:daojishi_sz.getWidth()/11);
    	DrawNumber_1(g,daojishi_sz,minutes,x,y,daojishi_sz.getWidth()/11,daojishi_sz.getHeight(),Graphics.TOP|Graphics.LEFT);
    	g.setClip(tmpx, y, daojishi_sz.getWidth()/11, daojishi_sz.getHeight());
    	// Shifting the strip left by ten cells inside a one-cell clip shows only the separator
    	// cell.
    	g.drawImage(daojishi_sz, tmpx-daojishi_sz.getWidth()/11*10, y, Graphics.TOP|Graphics.LEFT);
    	tmpx+=daojishi_sz.getWidth()/11;
    	DrawNumber_1(g,daojishi_sz,seconds,tmpx,y,daojishi_sz.getWidth()/11,daojishi_sz.getHeight(),Graphics.TOP|Graphics.LEFT);   	
    }
	
    /**
     * A tap means press and release lie within 4 pixels on both axes. For example, (100, 200) and
     * (103, 196) count as a tap.
     */
    public boolean SamePoint()
    {
        return (
            m_sx >= m_ex - 4 &&
            m_sx <= m_ex + 4 &&
            m_sy >= m_ey - 4 &&
            m_sy <= m_ey + 4);
    }

    //---------------------------------
    //	readData 
    //---------------------------------
    @Override
    public boolean readData(int cmd, DataInputStream in)
      throws IOException
    {

        // Network data goes to chat while chat is open or while the friend list is reading private
        // messages; otherwise this scene reads nothing.
        if (homeState != 1 &&
            igMainCanvas.friendList.isReadSiLiao() == false)
        {
            return false;
        }  
        return igMainCanvas.m_Chats.readData(cmd, in);
    }

    
    //---------------------------------
    //	writeData
    //---------------------------------
    @Override
    public boolean writeData(int cmd, DataOutputStream out)
      throws IOException
    {
        // Only the chat screen writes data for this scene.
        if (homeState == 1)
        	return igMainCanvas.m_Chats.writeData(cmd, out);
        
        return false;

    }


	public void operateDialog(int param, int param2) {
		
	}
	

}
