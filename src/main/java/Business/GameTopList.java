/*
 * Builds and runs a leaderboard screen with a world tab and a daily tab, drawing up to
 * topListNumber ranked rows from the string table reciveData plus the player's own rank text.
 * igInit must run first: it fills the lookup tables (tab to list types, tab to server codes, type
 * to header columns, type to field read order), loads the images, creates the close and tab
 * buttons and sends command 6001. igDisplays then draws each frame, scrolling rows by moveY, and
 * handles closing once the close button's click effect ends. Pointer press, drag and release share
 * the start and end points, scroll the list and flip topListType, which sends 6001 again. igClear
 * frees the images and tables, so igInit has to run again before the screen is reused.
 */
package Business;

import com.sdk.downjoy.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

//排行榜
public class GameTopList extends ICanvas {
	/**
	 * The two values of topListType. igDisplays picks the title array and column positions by it,
	 * and a tap on the tab button flips between them.
	 */
	private static final byte TOPLIST_TYPE_LEVEL = 0;
	private static final byte TOPLIST_TYPE_RANK = 1;
	public byte topListType = TOPLIST_TYPE_LEVEL;// 0 等级排行,1 军衔排行
	/**
	 * Number of rows igDisplays draws. Row i also picks reciveData[i] and the i-th of
	 * PAIHANG_COUNT equal bands of paihangDengji.
	 */
	public byte topListNumber = 0;
	/**
	 * Column count per row. igDisplays runs j from 1 up to this value, skipping column 0, and
	 * indexes the titles with j and the positions with j - 1, so three positions cover columns 1
	 * to 3.
	 */
	public byte topListContentNumber = 0;

	/**
	 * Index 0 of each title array is never drawn, because the column loop starts at 1.
	 */
	private String[] topListLevelTitle = { "名次", "昵称", "等级", "达成时间" };
	private String[] topListRankTitle = { "名次", "昵称", "军衔", "军功" };
	/**
	 * Column centre x for columns 1 to 3, before getMenu_x() is added.
	 */
	private int[] topListlevelPos = { 320, 500, 700 };
	private int[] topListRankPos = { 320, 500, 700 };

	/**
	 * Tab indices, used as the first index of types and severType.
	 */
	private final static int TAB_COUNT = 3;
	private final static int TAB_WORLD = 0;
	private final static int TAB_DAILY = 1;
	private final static int TAB_HUODONG = 2;
	/**
	 * TYPE_* values index headers and m_ReadOder, and TYPE_COUNT sizes both arrays.
	 */
	public final static int TYPE_JING = 0;
	public final static int TYPE_ZHAN = 1;
	public final static int TYPE_HUO = 2;
	public final static int TYPE_JI = 3;
	public final static int TYPE_BI = 4;
	public final static int TYPE_MEI = 5;
	public final static int TYPE_TIAN = 6;
	public final static int TYPE_HUAN = 7;
	public final static int TYPE_CAI = 8;
	public final static int TYPE_XIAOFEI = 9;
	public final static int TYPE_JINGJI = 10;
	public final static int TYPE_DENGJI = 11;
	public final static int TYPE_COUNT = 12;

	public final static byte PARAMETERCOUNT = 5;
	/**
	 * Field codes read by ReadData. m_ReadOder holds one sequence of them per list type.
	 */
	public final static byte READ_BYTE = 0;
	public final static byte READ_SHORT = 1;
	public final static byte READ_INT = 2;
	public final static byte READ_STR = 3;

	public int curTab = TAB_WORLD;
	public int curType = TYPE_JING;
	/**
	 * Text drawn in the own-rank bar at the bottom; igInit resets it to empty.
	 */
	public String m_CurRank = "";
	public byte m_Len_1 = 0;
	public byte[][] m_ReadOder;
	public byte m_Len_2 = 0;

	private static final int TYPE_COUNT_WORLD = 4;
	private static final int TYPE_COUNT_DAILY = 5;
	private static final int VISIABLE_HEADER_COUNT = 5;

	/**
	 * igInit copies these into severType in the same order as the TYPE_* values in types, so
	 * severType[tab][k] is the server code for types[tab][k]. For example, daily entry 3,
	 * TYPE_HUAN, pairs with SEVERTYPE_LAO, 8.
	 */
	private static final int SEVERTYPE_JING = 2;
	private static final int SEVERTYPE_ZHAN = 1;
	private static final int SEVERTYPE_HUO = 3;
	private static final int SEVERTYPE_JI = 4;
	private static final int SEVERTYPE_BI = 5;
	private static final int SEVERTYPE_MEI = 7;
	private static final int SEVERTYPE_TIAN = 9;
	private static final int SEVERTYPE_CAI = 10;
	private static final int SEVERTYPE_LAO = 8;

	private static final int SEVERTYPE_XIAOFEI = -1;
	private static final int SEVERTYPE_JINGJI = -2;
	private static final int SEVERTYPE_DENGDI = -2;

	private final static int TITLE_JING = 0;
	private final static int TITLE_ZHAN = 1;
	private final static int TITLE_HUO = 2;
	private final static int TITLE_JI = 3;
	private final static int TITLE_BI = 4;
	private final static int TITLE_MEI = 5;
	private final static int TITLE_TIAN = 6;
	private final static int TITLE_HUAN = 7;
	private final static int TITLE_CAI = 8;
	private final static int TITLE_COUNT = 9;

	/**
	 * Column ids turned into text by getHeaderName; igInit gives each list type five of them in
	 * headers.
	 */
	private static final int HEADER_LV = 0;
	private static final int HEADER_LIVELY = 1;
	private static final int HEADER_REWARD = 2;
	private static final int HEADER_GOLD = 3;
	private static final int HEADER_NICKNAME = 4;
	private static final int HEADER_ACCOUNT = 5;
	private static final int HEADER_POPULAR = 6;
	private static final int HEADER_WIN = 7;
	private static final int HEADER_LOSE = 8;
	private static final int HEADER_EXP = 9;
	private static final int HEADER_AP = 10;
	private static final int HEADER_VOCATION = 11;
	private static final int HEADER_RANKING = 12;
	private static final int HEADER_TIME = 13;
	private static final int HEADER_PREWEEK = 14;
	private static final int HEADER_MENGHUANGOLD = 15;

	private static final int HEADER_COUNT = 16;

	private Image paihangBackpic;// 排行榜背景图片
	private Image paihangInfopic;// 排名信息背景图片
	private Image paihangDengji;// 排行榜等级图片
	private Image paihangMingciKuang;// 自己在榜单中显示的内容
	private Image paihangRichangPaihangUp;// 每日排行
	private Image paihangRichangPaihangDown;
	private Image paihangShijiePaihangUp;// 世界排行
	private Image paihangShijiePaihangDown;
	private Image paihangYingxiongbangZi;// 英雄榜字样
	private Image pidai;// 标题下面的官府上面的布
	private Image imgClose;
	private Image tab_Up;
	private Image tab_down;
	private Button paihangClose;// close按钮
	private Button p_TabBn;// 切换按钮
	private int[][] headers;// 表头文字
	private int[][] types;// 类型
	public byte[][] severType;// 堆服务器发送的

	/**
	 * reciveData[i][j] is the text drawn for row i, column j; a null row or a null cell is
	 * skipped.
	 */
	public String[][] reciveData;// 接受到的数据
	/**
	 * Flat x,y pairs, one pair per header column.
	 */
	private int[] headersCoor;
	private int[] headersCoor_1;

	int w = 777;
	int h = 355;
	/**
	 * With w 777 and h 355 this gives x = 400 - 388 = 12 and y = 240 - 177 + 42 = 105, using
	 * integer division.
	 */
	int x = 400 - w / 2;
	int y = 240 - h / 2 + 42;
	int xs = 46;
	int ys = 161;
	int ws = 570;
	int hs = 257;
	int ziJianJuH1 = 39;
	int ziJianJuH2 = 25;
	int BnX = 705;
	int BnY = 148;
	int BnH = 53;
	int taBnX = 235;
	int taBnY = 106;
	int taBnW = 160;
	int strW = 120;
	int offsetSpeed = 2;

	private int bgx = 129;
	private int infox = 148;
	private int infoy = 41;
	private int infow = 424;
	private int infoh = 379;
	public int tabx = 112;
	public int taby = 101;
	public int tabhs = 139;
	/**
	 * Number of equal horizontal bands that paihangDengji is cut into, one per rank.
	 */
	private int PAIHANG_COUNT = 10;

	private int xinxix = 160;// 排名信息的XY宽高
	private int xinxiy = 54;
	private int xinxiw = 601;
	private int xinxih = 64;
	/**
	 * Row pitch. At 73 against a box height of 64 it leaves a 9-pixel gap, and xinxis * 5 = 365 is
	 * both the clip height and the scroll range.
	 */
	private int xinxis = 73;
	/**
	 * tmpy is the last pointer y, so each drag event adds only the change since the previous one.
	 * moveY is the list offset, kept between -365 and 0.
	 */
	private int tmpy = 0;
	private int moveY = 0 ;
	/**
	 * Press and release points, compared by SamePoint to tell a tap from a drag.
	 */
	private int m_sx;// 滑动事件
	private int m_sy;
	private int m_ex;
	private int m_ey;

	/**
	 * Only stores the canvas and the game and copies the screen size; images, buttons and tables
	 * are created in igInit.
	 */
	public GameTopList(MainCanvas c, MainGame the) {
		igMainCanvas = c;
		igMainGame = the;
		ScreenHeight = MainCanvas.ScreenHeight;
		ScreenWidth = MainCanvas.ScreenWidth;
	}

	/**
	 * Maps a HEADER_* id to its string through MIDlet.getStringInfo. HEADER_RANKING yields an
	 * empty string, and any id outside 0 to 15 yields the literal "error".
	 */
	public String getHeaderName(int index) {
		String str;
		switch (index) {
		case HEADER_LV:
			str = MIDlet.getStringInfo(R.string.STRID_10331);
			break;
		case HEADER_LIVELY:
			str = MIDlet.getStringInfo(R.string.STRID_10332);
			break;
		case HEADER_REWARD:
			str = MIDlet.getStringInfo(R.string.STRID_10333);
			break;
		case HEADER_GOLD:
			str = MIDlet.getStringInfo(R.string.STRID_10334);
			break;
		case HEADER_NICKNAME:
			str = MIDlet.getStringInfo(R.string.STRID_10335);
			break;
		case HEADER_ACCOUNT:
			str = MIDlet.getStringInfo(R.string.STRID_10336);
			break;
		case HEADER_POPULAR:
			str = MIDlet.getStringInfo(R.string.STRID_10337);
			break;
		case HEADER_WIN:
			str = MIDlet.getStringInfo(R.string.STRID_10338);
			break;
		case HEADER_LOSE:
			str = MIDlet.getStringInfo(R.string.STRID_10339);
			break;
		case HEADER_EXP:
			str = MIDlet.getStringInfo(R.string.STRID_10340);
			break;
		case HEADER_AP:
			str = MIDlet.getStringInfo(R.string.STRID_10341);
			break;
		case HEADER_VOCATION:
			str = MIDlet.getStringInfo(R.string.STRID_10342);
			break;
		case HEADER_RANKING:
			str = "";
			break;
		case HEADER_TIME:
			str = MIDlet.getStringInfo(R.string.STRID_10344);
			break;
		case HEADER_PREWEEK:
			str = MIDlet.getStringInfo(R.string.STRID_10345);
			break;
		case HEADER_MENGHUANGOLD:
			str = MIDlet.getStringInfo(R.string.STRID_10348);
			break;
		default:
			str = "error";
			break;
		}
		return str;
	}

	/**
	 * Maps an index from 0 to 5 to its string resource; any other index returns a fixed error text
	 * instead of throwing.
	 */
	public String getWorkName(int index) {
		String str;
		switch (index) {
		case 0:
			str = MIDlet.getStringInfo(R.string.STRID_10198);
			break;
		case 1:
			str = MIDlet.getStringInfo(R.string.STRID_10199);
			break;
		case 2:
			str = MIDlet.getStringInfo(R.string.STRID_10200);
			break;
		case 3:
			str = MIDlet.getStringInfo(R.string.STRID_10201);
			break;
		case 4:
			str = MIDlet.getStringInfo(R.string.STRID_10202);
			break;
		case 5:
			str = MIDlet.getStringInfo(R.string.STRID_10203);
			break;
		default:
			str = "获取职业名称错误！";
			break;
		}
		return str;
	}

	// 特殊字符串滚动用
	public int[] strOffsetXs = null;
	/**
	 * Per-row values for scrolling text that is too wide, sized by initStrOffset.
	 */
	public int[] strOffsetXs_1 = null;
	public int[] strLength = null;
	int stroffsetw = 30;
	public int beforClick = -1;

	/**
	 * When number is positive, it discards all three arrays and reallocates them, so the null
	 * checks below always allocate. strOffsetXs starts at zeros, while strOffsetXs_1 and strLength
	 * both get the width of m_Recive[i][1] in an 18-point system font plus stroffsetw. A 90-pixel
	 * name therefore gives 120. m_Recive needs at least number rows with a non-null column 1. A
	 * number of zero or less keeps the old arrays.
	 */
	public void initStrOffset(int number, Object[][] m_Recive) {
		if (number > 0) {
			strOffsetXs = null;
			strOffsetXs_1 = null;
			strLength = null;
			if (strOffsetXs == null) {
				strOffsetXs = new int[number];
			}
			if (strOffsetXs_1 == null) {
				strOffsetXs_1 = new int[number];
				for (int i = 0; i < strOffsetXs_1.length; i++) {
					strOffsetXs_1[i] = Font.getFont(Font.FACE_SYSTEM,
							Font.STYLE_PLAIN, 18).stringWidth(
							m_Recive[i][1].toString()) + stroffsetw;
				}
			}
			if (strLength == null) {
				strLength = new int[number];
				for (int i = 0; i < strLength.length; i++) {
					strLength[i] = Font.getFont(Font.FACE_SYSTEM,
							Font.STYLE_PLAIN, 18).stringWidth(
							m_Recive[i][1].toString()) + stroffsetw;
				}
			}
		}
	}

	@Override
	public void igInit() {
		beforClick = 0;
		m_CurRank = "";
		// -----------
		types = new int[TAB_COUNT][];

		// The order within each tab has to match severType below, since the two are read in
		// parallel by position.
		types[TAB_WORLD] = new int[] { TYPE_JING, TYPE_ZHAN, TYPE_HUO, TYPE_JI };
		types[TAB_DAILY] = new int[] { TYPE_BI, TYPE_MEI, TYPE_TIAN, TYPE_HUAN, TYPE_CAI };
		types[TAB_HUODONG] = new int[] { TYPE_XIAOFEI, TYPE_JINGJI, TYPE_DENGJI };

		severType = new byte[TAB_COUNT][];
		severType[TAB_WORLD] = new byte[] { SEVERTYPE_JING, SEVERTYPE_ZHAN,
				SEVERTYPE_HUO, SEVERTYPE_JI };
		severType[TAB_DAILY] = new byte[] { SEVERTYPE_BI, SEVERTYPE_MEI,
				SEVERTYPE_TIAN, SEVERTYPE_LAO, SEVERTYPE_CAI };
		severType[TAB_HUODONG] = new byte[] { SEVERTYPE_XIAOFEI,
				SEVERTYPE_JINGJI, SEVERTYPE_DENGDI };

		// -----------------------
		headers = new int[TYPE_COUNT][];

		headers[TYPE_JING] = new int[] { HEADER_NICKNAME, HEADER_WIN,
				HEADER_VOCATION, HEADER_REWARD, HEADER_TIME };
		headers[TYPE_ZHAN] = new int[] { HEADER_NICKNAME, HEADER_AP,
				HEADER_LV, HEADER_VOCATION, HEADER_TIME };
		headers[TYPE_HUO] = new int[] { HEADER_NICKNAME, HEADER_LIVELY,
				HEADER_VOCATION, HEADER_REWARD, HEADER_TIME };
		headers[TYPE_JI] = new int[] { HEADER_NICKNAME, HEADER_LV,
				HEADER_VOCATION, HEADER_LIVELY, HEADER_TIME };
		headers[TYPE_BI] = new int[] { HEADER_NICKNAME, HEADER_WIN,
				HEADER_LV, HEADER_VOCATION, HEADER_TIME };
		headers[TYPE_MEI] = new int[] { HEADER_NICKNAME, HEADER_POPULAR,
				HEADER_LV, HEADER_VOCATION, HEADER_TIME };
		headers[TYPE_TIAN] = new int[] { HEADER_NICKNAME, HEADER_EXP,
				HEADER_LV, HEADER_VOCATION, HEADER_TIME };
		headers[TYPE_HUAN] = new int[] { HEADER_NICKNAME, HEADER_ACCOUNT,
				HEADER_LV, HEADER_VOCATION, HEADER_TIME };
		headers[TYPE_CAI] = new int[] { HEADER_NICKNAME, HEADER_GOLD,
				HEADER_LV, HEADER_VOCATION, HEADER_TIME };
		headers[TYPE_XIAOFEI] = new int[] { HEADER_NICKNAME, HEADER_MENGHUANGOLD,
				HEADER_LV, HEADER_VOCATION, HEADER_TIME };
		headers[TYPE_JINGJI] = new int[] { HEADER_NICKNAME, HEADER_GOLD,
				HEADER_LV, HEADER_VOCATION, HEADER_TIME };
		headers[TYPE_DENGJI] = new int[] { HEADER_NICKNAME, HEADER_GOLD,
				HEADER_LV, HEADER_VOCATION, HEADER_TIME };

		// 每种排行数据各字段的读取类型
		m_ReadOder = new byte[TYPE_COUNT][];
		
		m_ReadOder[TYPE_JING] = new byte[] { READ_INT, READ_STR, READ_INT,
				READ_BYTE, READ_INT, READ_STR };

		m_ReadOder[TYPE_ZHAN] = new byte[] { READ_INT, READ_STR, READ_INT,
				READ_SHORT, READ_BYTE, READ_STR };

		m_ReadOder[TYPE_HUO] = new byte[] { READ_INT, READ_STR, READ_INT,
				READ_BYTE, READ_INT, READ_STR };

		m_ReadOder[TYPE_JI] = new byte[] { READ_INT, READ_STR, READ_SHORT,
				READ_BYTE, READ_INT, READ_STR };

		m_ReadOder[TYPE_BI] = new byte[] { READ_INT, READ_STR, READ_INT,
				READ_SHORT, READ_BYTE, READ_STR };

		m_ReadOder[TYPE_MEI] = new byte[] { READ_INT, READ_STR, READ_INT,
				READ_SHORT, READ_BYTE, READ_STR };

		m_ReadOder[TYPE_TIAN] = new byte[] { READ_INT, READ_STR, READ_INT,
				READ_SHORT, READ_BYTE, READ_STR };

		m_ReadOder[TYPE_HUAN] = new byte[] { READ_INT, READ_STR, READ_INT,
				READ_SHORT, READ_BYTE, READ_STR };

		m_ReadOder[TYPE_CAI] = new byte[] { READ_INT, READ_STR, READ_INT,
				READ_SHORT, READ_BYTE, READ_STR };

		m_ReadOder[TYPE_XIAOFEI] = new byte[] { READ_INT, READ_STR, READ_INT,
				READ_SHORT, READ_BYTE, READ_STR };

		m_ReadOder[TYPE_JINGJI] = new byte[] { READ_INT, READ_STR, READ_INT,
				READ_SHORT, READ_BYTE, READ_STR };

		m_ReadOder[TYPE_DENGJI] = new byte[] { READ_INT, READ_STR, READ_INT,
				READ_SHORT, READ_BYTE, READ_STR };
		// -----------------------

		headersCoor = new int[] { 142, 131, 245, 131, 345, 131, 445, 131, 545,
				131 };
		headersCoor_1 = new int[] { 142, 131, 268, 131, 404, 131, 545, 131,
				545, 131 };

		paihangDengji = InitIMG.createImage("/paihang_dengji.png");
		paihangMingciKuang = InitIMG.createImage("/paihang_mingcikuang.png");
		paihangRichangPaihangUp = InitIMG
				.createImage("/paihang_richangpaihang_up.png");
		paihangRichangPaihangDown = InitIMG
				.createImage("/paihang_richangpaihang_down.png");
		paihangShijiePaihangUp = InitIMG
				.createImage("/paihang_shijiepaihang_up.png");
		paihangShijiePaihangDown = InitIMG
				.createImage("/paihang_shijiepaihang_down.png");
		paihangYingxiongbangZi = InitIMG
				.createImage("/paihang_yingxiongbangzi.png");
		pidai = InitIMG.createImage("/pidai.png");
		tab_Up = InitIMG.createImage("/tab_up.png");
		tab_down = InitIMG.createImage("/tab_down.png");

		// The close button reuses the canvas's imgClose image.
		paihangClose = new Button(igMainCanvas.imgClose, 0);
		paihangClose.setMultipleArea(0.3F, 0.3F);

		// Panel backgrounds are built wider than their nominal sizes: infow + 200 = 624 by infoh
		// 379 for the info panel.
		paihangBackpic = Image.createPanelImg("bg_1.png",
				igMainCanvas.backpicw + 200, ScreenHeight);
		paihangInfopic = Image.createPanelImg("bg_2.png", infow + 200, infoh);
		p_TabBn = new Button(tab_down, 0);

		// Resets to the level list before sending 6001, so every open starts on the first tab,
		// whatever was shown last time.
		topListType = TOPLIST_TYPE_LEVEL;
		igMainGame.gameSendCmd(6001, true);
		igMainCanvas.initMenuItemEffectData(730);
	}

	@Override
	public void igClear() {
		// After this, headers and types are null, so setTab and setType need igInit to run first
		// again.
		for (int i = 0; i < TYPE_COUNT; i++) {
			headers[i] = null;
		}
		headers = null;
		for (int i = 0; i < TAB_COUNT; i++) {
			types[i] = null;
		}
		types = null;

		headersCoor = null;
		tmpy = 0;
		moveY = 0;
		// These images are destroyed, not just released, so igDisplays must not run again until
		// igInit has reloaded them.
		paihangDengji.destroyImage();
		paihangMingciKuang.destroyImage();
		paihangRichangPaihangUp.destroyImage();
		paihangRichangPaihangDown.destroyImage();
		paihangShijiePaihangUp.destroyImage();
		paihangShijiePaihangDown.destroyImage();
		paihangYingxiongbangZi.destroyImage();
		pidai.destroyImage();
		tab_Up.destroyImage();
		tab_down.destroyImage();
		paihangClose = null;
		paihangBackpic.destroyImage();
		paihangInfopic.destroyImage();
		p_TabBn = null;

	}

	@Override
	public void igKeyPress(int keyCode) {

	}

	@Override
	public void igKeyReleased(int keyCode) {

	}

	// 字符串超出指定宽度时在裁剪区内按偏移滚动绘制
	public void drawRollString(String className, int x, int y, int anchor,
			int osX, int osX2, int StrW) {

		// When the text is wider than StrW, it clips to a StrW-wide strip starting at x - StrW / 2
		// + 8 and draws the text twice, at osX and osX2, so one copy can follow the other. For x
		// 300 and StrW 120 the strip spans 248 to 368. The clip is then reset to the full screen.
		int strLength = graphics.font.stringWidth(className);

		if (strLength > (StrW)) {
			graphics.setClip(x - StrW / 2 + 8, y, StrW, graphics.getFont()
					.getHeight());
			graphics.drawString(className, x + osX, y, anchor);
			graphics.drawString(className, x + osX2, y, anchor);
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		} else {
			graphics.drawString(className, x, y, anchor);
		}

	}

	// 横向拼接绘制框：两端用top图，中间用mid图平铺
	public void drawHengKuang(Image top, Image mid, int x, int y, int w) {
		// wC is the number of whole mid tiles after one top width is taken off, and wS is the
		// pixels left over. With w 100, top 20 and mid 30: wC = 80 / 30 = 2 and wS = 100 - 20 - 60
		// = 20.
		int wC = (w - top.getWidth()) / mid.getWidth();
		int wS = w - top.getWidth() - mid.getWidth() * wC;
		// 画左端
		graphics.drawRegion(top, 0, 0, top.getWidth(), top.getHeight(), 0, x, y,
				20);
		for (int i = 0; i < wC; i++) {
			graphics.drawRegion(mid, 0, 0, mid.getWidth(), mid.getHeight(), 0,
					x + top.getWidth() + mid.getWidth() * i, y, 20);
		}
		// The remainder is drawn as a full mid tile shifted left by mid - wS, so it ends flush
		// with the last whole tile plus wS. In the example above it starts at x + 70 and ends at x
		// + 100.
		if (wS > 0) {
			graphics
					.drawRegion(
							mid,
							0,
							0,
							mid.getWidth(),
							mid.getHeight(),
							0,
							x + top.getWidth() + mid.getWidth() * wC
									- (mid.getWidth() - wS), y, 20);
		}
		// 画右端
		graphics.drawRegion(top, 0, 0, top.getWidth(), top.getHeight(), 3, x
				+ top.getWidth() + mid.getWidth() * wC + wS, y, 20);

	}

	@Override
	public void igDisplays() {
		// The colour and font are saved here but restored only in the final else, that is, on
		// frames where the close has not finished.
		int oldColor = graphics.getColor();
		Font oldFont = graphics.getFont();
		// Every x coordinate below adds getMenu_x(), so the whole panel moves by that one offset.
		igMainCanvas.changeMenu_x();

		graphics.drawImage(paihangBackpic, bgx + igMainCanvas.getMenu_x(), 0,
				Graphics.TOP | Graphics.LEFT);

		graphics.drawImage(paihangInfopic, infox + igMainCanvas.getMenu_x(),
				infoy, Graphics.TOP | Graphics.LEFT);

		paihangClose.draw(graphics, eCloseBnx + igMainCanvas.getMenu_x(),
				eCloseBny);

		// The scroll bar gets a content height of xinxis * 5 = 365 and the position -moveY, which
		// runs from 0 to 365.
		igMainCanvas.drawScrollBar(graphics, 774 + igMainCanvas.getMenu_x(), 76,
				292, xinxis * 5, -moveY);

		// On the level list the world tab is drawn raised and p_TabBn sits at the daily position,
		// taby + tabhs = 240, so tapping the daily tab switches lists. On the rank list the button
		// moves to taby.
		switch (topListType) {
		case TOPLIST_TYPE_LEVEL:
			// 绘制世界排行相关的tab
			graphics.drawImage(tab_Up, tabx + igMainCanvas.getMenu_x() + 5,
					taby, Graphics.HCENTER | Graphics.VCENTER);
			graphics.drawImage(paihangShijiePaihangUp, tabx - 1
					+ igMainCanvas.getMenu_x(), taby, Graphics.HCENTER | Graphics.VCENTER);
			p_TabBn.draw(graphics, tabx - 5 + igMainCanvas.getMenu_x(), taby
					+ tabhs);
			graphics.drawImage(paihangRichangPaihangDown, tabx
					+ igMainCanvas.getMenu_x(), taby + tabhs, Graphics.HCENTER | Graphics.VCENTER);
			break;
		case TOPLIST_TYPE_RANK:
			p_TabBn.draw(graphics, tabx - 5, taby);

			graphics
					.drawImage(paihangShijiePaihangDown, tabx, taby,
							Graphics.HCENTER | Graphics.VCENTER);
			graphics.drawImage(tab_Up, tabx, taby + tabhs + 5,
					Graphics.HCENTER | Graphics.VCENTER);
			graphics.drawImage(paihangRichangPaihangUp, tabx - 1, taby + tabhs,
					Graphics.HCENTER | Graphics.VCENTER);
			break;
		}

		graphics.drawImage(paihangYingxiongbangZi, 469 + igMainCanvas.getMenu_x(),
				24, Graphics.HCENTER | Graphics.VCENTER);//绘制排行榜title

		// Clips to the 601 by 365 list area so that rows moved out by moveY are hidden. Row i's
		// box starts at 54 + 73 * i + moveY; row 2 with moveY -73 starts at 127.
		graphics.setClip(xinxix + igMainCanvas.getMenu_x(), xinxiy, xinxiw,
				xinxis * 5);
		graphics.getFont().setSize(20);

		for (int i = 0; i < topListNumber; i++) {
			graphics.drawColorKuang(0x6e4f4d, 0x84614d, xinxix
					+ igMainCanvas.getMenu_x(),
					xinxiy + xinxis * i + moveY, xinxiw, xinxih, 30, 30,
					3);

			// Picks band i of the rank image: its top is height / PAIHANG_COUNT * i, so row 3 of a
			// 500-pixel image starts at 150.
			graphics.drawRegion(paihangDengji, 0, paihangDengji.getHeight()
					/ PAIHANG_COUNT * i, paihangDengji.getWidth(), paihangDengji
					.getHeight()
					/ PAIHANG_COUNT, 0, xinxix + 3
					+ igMainCanvas.getMenu_x(), xinxiy + 8 + xinxis * i
					+ moveY, 20);

			if (reciveData != null && reciveData[i] != null) {
				for (int j = 1; j < topListContentNumber; j++) {
					if (reciveData[i][j] != null) {
						// The first three rows each get their own colour, and every later row uses
						// the same dark colour.
						switch (i) {
						case 0:
							graphics.setColor(0xffc036);
							break;
						case 1:
							graphics.setColor(0xe1ffff);
							break;
						case 2:
							graphics.setColor(0xff853c);
							break;
						default:
							graphics.setColor(0x2d2019);
							break;
						}

						// 显示每一个Item的内容信息
						switch (topListType) {
						case TOPLIST_TYPE_LEVEL:
							graphics.drawString(topListLevelTitle[j],
									topListlevelPos[j - 1]
											+ igMainCanvas.getMenu_x(),
											xinxiy + 20 + xinxis * i + moveY,
											Graphics.HCENTER | Graphics.VCENTER);
							//绘制具体的排行信息
							graphics.drawString(reciveData[i][j],
									topListlevelPos[j - 1]
											+ igMainCanvas.getMenu_x(),
											xinxiy + 45 + xinxis * i + moveY,
											Graphics.HCENTER | Graphics.VCENTER);
							break;
						case TOPLIST_TYPE_RANK:
							graphics.drawString(topListRankTitle[j],
									topListRankPos[j - 1]
											+ igMainCanvas.getMenu_x(),
											xinxiy + 20 + xinxis * i + moveY,
											Graphics.HCENTER | Graphics.VCENTER);
							graphics.drawString(reciveData[i][j],
									topListRankPos[j - 1]
											+ igMainCanvas.getMenu_x(),
											xinxiy + 45 + xinxis * i + moveY,
											Graphics.HCENTER | Graphics.VCENTER);
							break;
						}
					}
				}
			}
		}

		// 重新设置画布大小办法
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		// The frame half is drawn right-anchored at x 469, and the mirrored copy is drawn
		// left-anchored there, giving a frame that is symmetric about 469.
		graphics.drawRegion(paihangMingciKuang, 0, 0, paihangMingciKuang
				.getWidth(), paihangMingciKuang.getHeight(), 0,
				469 + igMainCanvas.getMenu_x(), 445, Graphics.VCENTER | Graphics.RIGHT);

		graphics.drawRegion(paihangMingciKuang, 0, 0, paihangMingciKuang
				.getWidth(), paihangMingciKuang.getHeight(), Graphics.TRANS_MIRROR,
				469 + igMainCanvas.getMenu_x(), 445, Graphics.VCENTER | Graphics.LEFT);//绘制自己排名的框

		// The own-rank text is drawn in white in a 320 by 100 area starting at 324, 444.
		igMainCanvas.newCutString.drawRowText(graphics, m_CurRank, Font
				.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
						20), 324 + igMainCanvas.getMenu_x(), 444, 320, 100,
				Graphics.VCENTER | Graphics.LEFT, 0xffffff);//绘制在自己排行信息的显示条中


		// The exit runs here, after the click effect ends, and not at the moment of the tap. With
		// no dialog on top, it sets status 34, reinitialises the main menu and calls igClear. With
		// this screen on top, it only pops itself. With another dialog on top, it sets status 34
		// and reinitialises the menu but neither pops nor clears.
		if (paihangClose.isClickEffectEnd()) {
			// 返回主菜单
			if (igMainCanvas.iCanvas.firstDialog() != null) {
				if (!igMainCanvas.iCanvas.firstDialog().equals(this)) {
					igMainCanvas.GAME_PLAY_status = 34;
					igMainCanvas.gameMainMenu.igInit();
				}
			} else {
				igMainCanvas.GAME_PLAY_status = 34;
				igMainCanvas.gameMainMenu.igInit();
			}
			// The canvas's own scroll values are zeroed on every close path.
			igMainCanvas.tempMoveY = 0;
			igMainCanvas.moveY = 0;
			paihangClose.clickFinish();
			//当前的确定框处理完了，将其从缓存中删掉
			if (igMainCanvas.iCanvas.firstDialog() != null) {
				if(igMainCanvas.iCanvas.firstDialog().equals(this))
					igMainCanvas.iCanvas.popDialog(this);
			}else{
				igClear();
			}
		}else {
			graphics.setColor(oldColor);
			graphics.setFont(oldFont);
		}
		}
	
	
	/**
	 * Reads nothing and returns false for every message type.
	 */
	@Override
	public boolean readData(int msgType, DataInputStream dis) throws IOException {
		return false;
	}

	@Override
	public void sendCmd() {

	}

	/**
	 * A release within 10 pixels of the press on both axes counts as a tap. Press (100, 200) with
	 * release (108, 195) is a tap; release at (100, 215) is not.
	 */
	public boolean SamePoint() {
		if (m_sx >= m_ex - 10 && m_sx <= m_ex + 10 && m_sy >= m_ey - 10
				&& m_sy <= m_ey + 10) {
			return true;
		}
		return false;
	}
	

	@Override
	public void igPointerPressed(int x, int y) {
		m_sx = x;
		m_sy = y;
		
		// Seeds the drag baseline, so the first drag event measures from the press point.
		tmpy = y;
	}

	@Override
	public void igPointerReleased(int x, int y) {
		m_ex = x;
		m_ey = y;
		
		
		// While isTiShi is positive, a release never reaches the buttons. Only the value 2 clears
		// it, together with MainGame.gameInfo and offy_TS.
		if (igMainCanvas.isTiShi > 0) {
			if (igMainCanvas.isTiShi == 2) {
				igMainCanvas.isTiShi = 0;
				MainGame.gameInfo = null;
				igMainCanvas.offy_TS = 0;
			}
		} else {
			// Buttons react only when the menu effect state is off and the release is a tap. A
			// close hit is only registered here, and the tab test is skipped for it.
			if(!igMainCanvas.getMenuEffectState()){
				if(SamePoint()){
					if (paihangClose.isClickButton(x, y, (byte)1)) {
					}else{
						switch (topListType) {
						case TOPLIST_TYPE_LEVEL:
							// Each flip sends the same command 6001 as igInit, after topListType
							// has already changed.
							if(p_TabBn.isClickButtonNoEFFECT(x, y, (byte)0)) {
								topListType = TOPLIST_TYPE_RANK;
								igMainGame.gameSendCmd(6001,true);
							} 
							break;
						case TOPLIST_TYPE_RANK:
							if(p_TabBn.isClickButtonNoEFFECT(x, y, (byte)0)){
								topListType = TOPLIST_TYPE_LEVEL;
								igMainGame.gameSendCmd(6001,true);
							} 
							break;
						}
					}	
				}
			}		
		}		
	}

	/**
	 * Nulls columns 1 and up of every m_Recive row and keeps column 0. Every row is cleared to the
	 * length of row 0, so m_Recive must be non-null with at least one row.
	 */
	private void clearReceiveContent() {
		for (int i = 0; i < m_Recive.length; i++) {
			for (int j = 1; j < m_Recive[0].length; j++) {
				m_Recive[i][j] = null;
			}
		}
	}

	@Override
	public void igPointerDragged(int x, int y) {

		// Scrolling only responds inside the list rectangle at its unshifted x. Dragging up from
		// tmpy 300 to 260 changes moveY by -40. The clamps keep it between -365 and 0, and tmpy
		// moves on so the next event adds only the new distance.
		if (MainCanvas.isClick(x, y, xinxix, xinxiy, xinxiw, xinxis * 5)) {
			if (tmpy > y) {
				moveY -= tmpy - y;
				tmpy = y;
				if (moveY <= -xinxis * 5) {
					moveY = -xinxis * 5;
				}
			}
			if (tmpy < y) {
				moveY += y - tmpy;
				tmpy = y;
				if (moveY >= 0) {
					moveY = 0;
				}
			}

		}
	}

	/**
	 * Parsed values per row. initStrOffset measures column 1 as text, and clearReceiveContent
	 * keeps column 0.
	 */
	Object m_Recive[][];

	/***
	 * 按读取类型从流中读出一个值，出错时返回null
	 */
	public Object ReadData(int Flag, DataInputStream dis) {
		// Returns a boxed Byte, Short, Integer or String. An unknown Flag reads nothing and also
		// returns null, so a null result does not tell a failed read from an unknown code.
		Object tmpRet = null;
		switch (Flag) {
		case READ_BYTE:
			try {
				tmpRet = dis.readByte();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case READ_SHORT:
			try {
				tmpRet = dis.readShort();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case READ_INT:
			try {
				tmpRet = dis.readInt();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case READ_STR:
			try {
				tmpRet = dis.readUTF();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		}
		return tmpRet;
	}

	/**
	 * 选择标签页
	 * 
	 * @param index
	 *            标签序号
	 */
	public void setTab(int index) {
		// Indices outside 0 to 2 are ignored. A valid tab also selects its first list type, so
		// setTab(1) sets curType to TYPE_BI, 4.
		if (index >= TAB_WORLD && index <= TAB_HUODONG) {
			curTab = index;
			curType = types[curTab][0];
		}
	}

	public void setType(int index) {
		// Choosing TYPE_BI writes HEADER_WIN back into its second column, the same value igInit
		// gives it.
		if ((index >= 0) && (index <= TYPE_COUNT)) {
			curType = index;
			if (curType == TYPE_BI) {
				headers[TYPE_BI][1] = HEADER_WIN;
			}
		}
	}

	/**
	 * Both edges count as inside: with objX 10 and objW 20, any mx from 10 to 30 matches.
	 */
	private boolean pointInRect(int mx, int my, int objX, int objY, int objW,
			int objH) {
		return (mx >= objX && mx <= objX + objW && my >= objY && my <= objY
				+ objH);
	}

	/**
	 * Writes nothing and returns false for every message type.
	 */
	@Override
	public boolean writeData(int msgType, DataOutputStream dos)
			throws IOException {
		return false;
	}
}
