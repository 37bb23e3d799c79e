package Business;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Image;

public class GameHome extends ICanvas implements AfterTextInterface,
		MenuExitNotify {

	/**
	 * These are distinct home state codes from 0 to 7.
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
	 * These are distinct state codes from 0 to 3.
	 */
	public static final byte KJ_DEFAULT = 0;
	public static final byte KJ_OUT = 1;
	public static final byte KJ_SHOW = 2;
	public static final byte KJ_IN = 3;

	/**
	 * This field has the same name as the Goods class. Inside this class, Goods used as a value
	 * means this Vector, and the class is meant only where a type is expected.
	 */
	public Vector<Goods> Goods = new Vector<Goods>();
	public Vector<Goods> MyGoods = new Vector<Goods>();
	public Vector<Goods> useGoods = new Vector<Goods>();
	public Vector<Goods> saleGoods = new Vector<Goods>();
	public Vector<Goods> temGoods = new Vector<Goods>();

	int GoodsIndex;
	int MyGoodsIndex;

	private int cy_index;
	private int cypai_index;
	DongWu dw_pai;
	DongWu dw_sao;
	private Image enemy_zi;
	public Image friend_baifang;
	public Image friend_chakan;
	public Image friend_del;
	public Image friend_email;
	public Image friend_fangwen;
	public Image friend_green;
	public Image friend_jiantou;
	public Image friend_kuangtiao;
	public Image friend_kuangxian;
	public Image friend_lv;
	public Image friend_message;
	public Image friend_red;
	public Image friend_tiao1;
	public Image friend_tiao2;
	public Image friend_yaoqing;
	public Image friend_zi;
	Image[] home_b_back;
	Image[] home_b_backhome;
	Image home_b_friend;
	byte index_back;
	byte index_backhome;
	public int index_dasao;
	private boolean isLiuYanMove;
	private boolean isMoveIndex;
	private boolean isSend3085;
	private boolean isaddnum;
	public boolean isaddsao;
	private boolean isleftmovegoodindex;
	private boolean isrightmovegoodindex;
	private int m_ex;
	private int m_ey;
	private int m_sx;
	private int m_sy;
	private int moveNum;
	public int sao_count;
	private int sao_index;
	int sao_x;
	int sao_y;
	public int saonum;
	int scollx;
	private int yaoqing_offx;
	private int youIndex;
	private int zhizhu_index;
	public int zhizhunum;
	private int zuoIndex;

	public int playerLandID = 0;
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
	/**
	 * Each row is an ID followed by a second value that starts at 0. There are 25 rows in four ID
	 * ranges: 4002 to 4009, 4701 to 4708, 4502 to 4504, and 4202 to 4208 without 4205.
	 */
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
	/**
	 * The starting value -1 matches none of the HOME_ codes.
	 */
	public byte homeState = -1;
	public String homeTitle = "";
	public Vector homeList = new Vector();
	public byte time = 0;
	public byte homeSpeed = 5;
	public byte oldSpeed = 4;

	Vector V_exp = new Vector();
	/**
	 * It starts at -1, which is not a valid Vector index.
	 */
	private byte V_expNum = -1;
	/**
	 * It starts at -1, which is not a valid index.
	 */
	public int huafeiIndex = -1;

	public byte isZuoCai = -1;

	Vector V_laji = new Vector();

	/**
	 * This is static, so every GameHome instance shares it and it outlives any single instance.
	 */
	public static int x_bg = 0;
	public Image[] home_wall = null;
	private Image[] home_fangliang = null;
	public Image[] home_floor = null;
	public Image[] home_Peg = null;
	public Image shangcheng = null;
	public Image xunlian = null;
	public Image zizhai = null;
	public Image kuaijie = null;
	public Image kj_jiantou = null;
	private Image home_k_bian = null;
	private Image home_k_mid = null;
	private Image home_b_liaotian = null;
	private Image[] home_b_yaoqing = null;
	private Image[] home_b_liuyan = null;
	private Image[] home_b_jiaju = null;
	private Image[] home_b_fangwen = null;
	private Image[] home_b_dasao = null;
	private Image[] home_b_xiuxi = null;
	private Image[] home_b_liaoyang = null;
	private Image home_b_exit = null;
	private Image home_k_liuyan = null;
	private Image home_liuyan_ok = null;
	private Image home_liuyan_exit = null;
	private Image home_xingmingban = null;
	private Image[] touxiang = null;
	private Image home_jingli = null;
	private Image home_dongtai = null;
	private Image touxiang_k = null;
	private Image home_ly_huifu = null;
	private Image home_ly_zhankai = null;
	private Image home_ly_shouqi = null;
	private Image dongtaiban_left = null;
	private Image dongtaiban_mid = null;
	private Image dongtaiban_right = null;
	private Image dongtaitishi = null;
	private Image dongtaipage = null;
	private Image dongtaijiantou = null;

	private Image jinglitiao = null;
	private Image shushitiao = null;
	private Image daojishi_sz = null;
	private Image likaixiaowu = null;
	private Image baifanghaoyou = null;
	private Image shoushang = null;

	private Image m_tuichukuang = null;

	private Image m_liaoyangban = null;
	public int Total_W = 2000;
	private int index_yaoqing = 0;
	private int index_liuyan = 0;
	private int index_jiaju = 0;
	private int index_fangwen = 0;
	private int index_exit = 0;
	private int index_xiuxi = 0;
	private int index_liaoyang = 0;
	private int index_touxiang = 0;

	public String str_liaotian = null;
	public String str_liuyan = null;
	public Vector v_liaotian = null;
	public Vector<OMember> v_liuyan = new Vector<OMember>();
	private int row_ly_num = 0;

	private int row_lt_num = 0;
	private CutString cs = null;
	public String playername = null;
	public byte kuaijieNum = 0;
	public byte friendNum = 0;
	public byte kj_jt_Num = 0;
	public byte friend_jt_Num = 0;
	int KJ_x = 0;
	int KJ_speed = 30;
	int GameLeftCMD_Num = 0;
	int GameRightCMD_Num = 0;
	private Image home_jjk_bian = null;
	private Image home_jjk_mid = null;
	private Image home_jjz_sc = null;
	private Image home_jjz_me = null;
	private int index_sc = 1;
	private int index_me = 0;
	public byte type_jiaju = 0;
	private byte index_jjk_sc = 0;
	private byte index_jjk_me = 0;
	private final int kuangnum = 5;
	private int id_sc_jiaju = 0;
	private int id_me_jiaju = 0;

	private boolean isLeft_movejt = false;
	private boolean isRight_movejt = false;
	int jt_movespeed = 30;
	int offx_jt_left = 0;
	int offx_jt_right = 0;

	private Image jiaju_save = null;
	private Image jiaju_back = null;
	private int W_jiaju = 600;
	private int index_cha = 0;
	private int goods_sc_num = 0;
	private int index_lt = 0;
	Image home_k_liaotian = null;

	int count_liaotian = 0;
	int count_liuyan = 0;

	final int LT_LIMIT_ROW = 10;
	final int LY_LIMIT_ROW = 4;

	private Image[] xs = null;
	Vector<OMember> v_yaoqing = new Vector<OMember>();

	final int W_YAOQINGKUANG = 500;
	public short roomID = 0;
	public short bg_Index = 0;
	public short Home_X = 0;
	public byte Rec_num = 0;

	private boolean isshow_jiaju = false;
	private int usejiaju_count = 0;
	private boolean is_jjdown = false;
	private boolean is_jjup = false;
	private Image jiaju_jtsuo = null;
	private Image jiaju_bgsuo = null;
	private int jiaju_offy = 0;
	private byte fangliang_style = 0;
	private byte wall_style = 0;
	private byte floor_style = 0;
	private Image jiaju_shouqi = null;
	private Image home_lv = null;
	private Image home_shuzi = null;

	public OMember otherplayer = null;

	public static final byte JIAJU_QIANG = 0;
	public static final byte JIAJU_DIBAN = 1;

	public static final byte JIAJU_BED = 2;
	public static final byte JIAJU_BEDGUI = 0;
	public static final byte JIAJU_PED = 4;
	String home_name = "";
	byte HomeLevel = 0;			
	byte lajinum = 0;
	boolean isMyHome = true;
	byte liuyan_type = 0;
	
	/**
	 * FRIEND_START, FRIEND_DEFAULT and FRIEND_END are negative, which keeps them apart from the
	 * action codes 0 to 6 below.
	 */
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
	
	
	
	Image home_cy = null;
	Image home_cypai = null;
	Image home_line = null;
	Image home_zhizhu = null;
	Image home_zzwang = null;
	Image home_sao = null;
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
	int liuyan_ID = 0;
	int huifuID = 0;
	Vector<DongWu> v_cangying = new Vector<DongWu>();
	Vector<DongWu> v_dead = new Vector<DongWu>();
	byte step_sao = 0;
	byte lajiID = 0;
	byte laji_Type = 0;
	int pay_money = 0;
	String homeMessage = "";
	int totalH_liuyan = 0;
	int menghuanbi = 0;
	Vector<DongWu> DWS = new Vector<DongWu>();
	Image[] laji = null;
	Image home_lytiaoBg = null;
	public int m_CurJingLi = 0;
	public int m_CurShushi = 0;
	public int m_DongTaiCount = 0;
	public int m_LiaoYangTimes = 0;
	public int m_shoushang = 0;
	public boolean m_PayForLiaoYang = false;
	public int m_jiayuanzhuangtai = 0;
	public String m_dongtaiTime[] = null;
	public String m_dongtaiDescript[] = null;
	public int m_DongTaiOffy = 0;
	public int m_DongTaiHeight = 0;
	public int m_HaoYouXiuXiOffy = 0;
	public int m_HaoYouXiuXiHeight = 0;
	public String m_XiuYangName[] = null;
	public int m_XiuYangTime[] = null;
	public int m_XiuYangMoney[] = null;
	public int m_XiuYangID[] = null;

	public boolean dongtaiIsleftMove = false;
	public boolean dongtaiIsrightMove = false;
	public int dongtaiCurrentPage = 1;
	public int dongtaiPageCount = 1;
	public int dongtaioffsetX = 0;
	public int dongtaiTemp = 0;
	public int dongtaiTemp_2 = 0;

	boolean ani = false;
	int zizhaiNum = 0;
	int xunlianNum = 0;
	int shopNum = 0;
	int friend_ziX = 0;
	boolean isFriendLeft = true;
	boolean showfriend_ok = false;
	int friend_ziType = 0;
	byte listNum = -1;
	/**
	 * The starting value -2 equals FRIEND_DEFAULT.
	 */
	byte friendListType = -2;
	byte friendType = -1;
	public boolean isFriendDown = false;
	public int friendPlayer_y = 0;

	byte friend_showMaxNum = 5;
	byte friend_showNum = 5;
	int friend_MaxNum = 20;
	byte friend_pai_num = 1;
	byte yao_pai_num = 2;
	byte yao_shouNum = 5;
	private int friendzi_offx = 80;
	int friendOffx = 0;
	int temrow = 0;

	boolean isLoadHomepng = true;

	int[] jiacount = { 15, 13, 0, 0, 11, 15 };
	
	int speed_BG = 0;
	boolean isMoveBg = false;
	boolean isFriendMove = false;
	boolean isYQMove = false;
	public int netStatus = 0;
	String pk_ogmName = "";
	int pk_ogmType = 0;
	int pk_omgID = 0;
	boolean isshow_friend=false;
	
	
	private boolean isSend4032 = true;
	int aaa = 0;
	
	/**
	 * The constructor only stores the canvas and game and builds the CutString. Every Image field
	 * stays null until it is loaded.
	 */
	public GameHome( MainCanvas canvas, MainGame game) {
		igMainCanvas = canvas;
		igMainGame = game;
		cs = new CutString(canvas);
	}

	/**
	 * Every call loads a fresh image and nothing is cached, so callers should keep the result
	 * rather than call this again each frame.
	 */
	Image getLaji(int type) {
		Image laji;
		// The path is built from the type number, so type 3 loads "/laji3.png".
		laji = InitIMG.createImage("/laji" + type + ".png");
		return laji;
	}
	
	// Returns a value in [min, max).
	int getRandom(int min, int max) {
		// A new generator is built on every call and no state is kept between calls.
		Random rnd = new Random();
		// The unsigned shift clears the sign bit, so the remainder is never negative and lands in
		// 0 to max-min-1 before min is added. For example, getRandom(3, 7) gives 3, 4, 5 or 6. It
		// needs max greater than min, because max equal to min divides by zero and throws
		// ArithmeticException.
		int value = (rnd.nextInt() >>> 1) % (max - min) + min;
		return value;
	}
	

}
