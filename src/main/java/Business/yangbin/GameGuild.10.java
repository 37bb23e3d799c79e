package Business.yangbin;

import Business.Button;
import Business.ICanvas;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;

import com.sdk.downjoy.R;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * 公会
 * 
 */
public class GameGuild extends ICanvas implements AfterTextInterface,
		MenuExitNotify {
	private static boolean DEBUG = false;
	/**
	 * 属性名称
	 */
	static final String[] titles = MIDlet.res.getStringArray(R.array.Guild_ChengYuan_Title_Array);

	private int moveY;
	private int tempMoveY;

	/** 主游戏 **/
	MainCanvas igMainCanvas = null;
	MainGame igMainGame = null;

	private Image m_duihao = null;
	private Image m_sortby_arrow = null;

	interface Constant {
		/**
		 * 帮贡或声望
		 */
		interface BangGongORShengWang {
			/**
			 * 请求的类型
			 */
			String REQUEST_TYPE = "BG_OR_SW_QEQUEST_TYPE";
			/**
			 * 显示帮贡
			 */
			byte REQUEST_TYPE_FOR_BG = 0;
			/**
			 * 显示声望
			 */
			byte REQUEST_TYPE_FOR_SW = 1;
		}

		/**
		 * 申请
		 */
		interface ShenQing {
			String CLID = "CLID";
			String CLLX = "CLLX";
			String CL_INDEX = "CL_INDEX";
		}

		interface HuWei {
			String FOCUS_INDEX = "HW_FOCUS_INDEX";
			String SHOW_ON_LINE = "SHOW_ON_LINE";
		}
	}

	private static class PageParam {
		static int FOCUS_INDEX, CUR_PAGE, REQUEST_PAGE, DISPLAY_HEIGHT,
				DISPLAY_START_Y, LINE_HEIGHT;
		static boolean HAS_NEXT_PAGE;

		static void initParams() {
			// -1 means no row is focused.
			FOCUS_INDEX = -1;
			CUR_PAGE = 0;
			REQUEST_PAGE = 0;
			DISPLAY_HEIGHT = 0;
			DISPLAY_START_Y = 0;
			LINE_HEIGHT = 0;
			HAS_NEXT_PAGE = false;
		}

		static {
			initParams();
		}
	}

	private static class ChengYuanItem {
		int uid;
		String nickName;
		/** 战力 **/
		int fightingCapacity;
		/** 声望 **/
		short bank;
		/** 职位 **/
		String position;
		/** 职业 **/
		String profession;
		/** 帮贡 **/
		int BG_Count;

		/** 是否好友的标识 **/
		private boolean isFriend;
		/** 是否上线的标识 **/
		private boolean isOnLine;
		/** 显示上线的信息 **/
		private static String showOnLineWord = MIDlet.getStringInfo(R.string.STRID_10369);
		/** 显示上线的字的字体 **/
		private static Font showOnLineWordFont = Font.getFont(Font.FACE_SYSTEM,
				2, 20);
		/** 显示列表项的字体 **/
		public static Font showItemFont = Font.getFont(Font.FACE_SYSTEM,
				2, 18);
		/** 菜单的选项index的列表 **/
		static List<Integer> menuIndexs = new ArrayList<Integer>();
		static boolean ifShowMail = false, ifShowRenMing = false,
				ifShowPrivateMessage = false, ifShowMenu = false,
				ifShowAll = false, requestShowAll = true, ifPresident = false,
				ownDelPower = false;
		/**
		 * -1 means no position entry has been clicked.
		 */
		static byte clickedZhiWuIndex = -1;
		/** 将要排序的选项，0,1,2,3分别代表职位，声望，战力，帮贡的排序 **/
		static byte requestSortBy = 0,sortBy = 0;
		/**
		 * Integer.MIN_VALUE marks "no member focused", so no real uid may take that value.
		 */
		static int focusedUID = Integer.MIN_VALUE;

		/**
		 * 【方法】:由成员转换到授位的参数 <li>
		 * 
		 * @param item
		 * @return
		 */
		static HuWeiItem transtoHuWeiItem(ChengYuanItem item) {
			HuWeiItem ret = new HuWeiItem();
			ret.uid = item.uid;
			ret.nickName = item.nickName;
			ret.bank = item.bank;
			ret.position = item.position;
			ret.profession = item.profession;
			ret.fightingCapacity = item.fightingCapacity;
			return ret;
		}

		/**
		 * The list is rebuilt on every call. Entry 0 is added only for the president, entry 1 only
		 * with delete power, and entry 2 only for non-friends; entries 3 and 4 are always present.
		 */
		static void prepareMenu(ChengYuanItem item) {
			menuIndexs.clear();
			if (ifPresident == true) {
				menuIndexs.add(0);
			}
			if (ownDelPower == true) {
				menuIndexs.add(1);
			}
			if (item.isFriend == false) {
				menuIndexs.add(2);
			}
			menuIndexs.add(3);
			menuIndexs.add(4);
		}

		/**
		 * Sign convention: 0 means president and any other value means not.
		 */
		static void setPresidentSign(byte presidentSign) {
			ifPresident = (presidentSign == 0);
		}

		static boolean ifPresident() {
			return ifPresident;
		}

		static void setOwnDelPowerSign(byte ownDelPowerSign) {
			ownDelPower = (ownDelPowerSign == 0);
		}

		static boolean isOwnDelPower() {
			return ownDelPower;
		}

		static void setFocusedUID(int uid) {
			focusedUID = uid;
		}

		static boolean isFocused(ChengYuanItem item) {
			return focusedUID == item.uid;
		}

		static void initFocusedUID() {
			focusedUID = Integer.MIN_VALUE;
		}

		/**
		 * Sign convention: -1 means friend. This is unlike the other flags, where 0 means true.
		 */
		void setIsFriendSign(byte isFriendSign) {
			isFriend = isFriendSign == -1;
		}

		boolean isFriend() {
			return isFriend;
		}

		/**
		 * Sign convention: 0 means online.
		 */
		void setIsOnLineSign(byte isOnLineSign) {
			isOnLine = isOnLineSign == 0;
		}

		boolean isOnLine() {
			return isOnLine;
		}

		/**
		 * Show-all starts as true here, although the field's default is false.
		 */
		static void initParams() {
			ifPresident = false;
			ownDelPower = false;
			focusedUID = Integer.MIN_VALUE;
			ifShowAll = true;
			requestShowAll = true;
			sortBy = 0;
			requestSortBy = 0;
			ifShowMenu = false;
			ifShowRenMing = false;
			ifShowPrivateMessage = false;
			ifShowMail = false;
			clickedZhiWuIndex = -1;
		}

		static void draw(GameGuild gameGuild, Graphics g) {
			int KuangX = gameGuild.KuangX;
			int KuangY = gameGuild.KuangY;
			int KuangW = gameGuild.KuangW;
			int KuangH = gameGuild.KuangH;

			g.setColor(8018245);// 标题曲线包边
			g.fillRoundRect(KuangX + 14, KuangY + 25,
					689, 26, 25, 25);
			int[] flagX = { 64, 180, 291, 394, 490, 600 };
			// flagX has 6 entries and each row draws columns 0 to 5, so the title array must hold
			// exactly 6 entries.
			for (int i = 0; i < titles.length; i++) {
				g.drawString(titles[i], KuangX + flagX[i], KuangY + 25 + 13,
						14529940, Font_Title.getSize(),
						6);
				if (canSort(i) == true
						&& convertIndexToSortBy(i) == sortBy) {
					g.drawImage(gameGuild.m_sortby_arrow, flagX[i]
							+ KuangX - 5, KuangY + 25 + 13,
							10);
				}
			}
			gameGuild.igMainCanvas.drawKuang(g, 2, KuangX + 9, KuangY + 52,
					695, 254);

			if (gameGuild.CYList.size() > 0) {
				// The list viewport is 228 pixels high.
				PageParam.DISPLAY_HEIGHT = 253 - 25;
				// The viewport starts at KuangY + 63, just below the header band drawn at KuangY +
				// 25.
				PageParam.DISPLAY_START_Y = 38 + 25 + KuangY;
				g.setClip(KuangX, PageParam.DISPLAY_START_Y, KuangW,
						PageParam.DISPLAY_HEIGHT);
				int offY = PageParam.DISPLAY_START_Y + gameGuild.tempMoveY
						+ gameGuild.moveY;
				int sideSpace = 8, spaceHeight = 5;
				// The line height comes from the font set before showItemFont is applied below.
				PageParam.LINE_HEIGHT = g.getFont().getHeight() + 13 + sideSpace;
				Font oldFont = g.getFont();
				g.setFont(showItemFont);
				for (ChengYuanItem item : gameGuild.CYList) {
					// Rows whose bottom edge is still above the list top are skipped, but their
					// height is still added to offY so the rows that follow land at the right
					// place.
					if (PageParam.LINE_HEIGHT + offY < PageParam.DISPLAY_START_Y) {
						offY += PageParam.LINE_HEIGHT;
						continue;
					}
					// Once a row starts below the clipped area, no later row can be visible, so
					// the loop stops.
					if (offY > PageParam.DISPLAY_START_Y
							+ PageParam.DISPLAY_HEIGHT) {
						break;
					}
					if (isFocused(item) == true) {
						g.drawColorKuang(7097937, 12423792, KuangX + 23,
								offY + spaceHeight, 671, PageParam.LINE_HEIGHT
										- spaceHeight, 25, 25, 2);
					} else {
						g.drawColorKuang(7097937, 8807248, KuangX + 23,
								offY + spaceHeight, 671, PageParam.LINE_HEIGHT
										- spaceHeight, 25, 25, 2);
					}
					g.setColor(3745838);
					int position = 0;
					// Each value is centred under its header title. The title is drawn
					// left-anchored at flagX, so adding half its width gives its centre.
					g
							.drawString(
									item.nickName,
									flagX[position]
											+ KuangX
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY
											- sideSpace,
									33);
					position = 1;
					g
							.drawString(
									item.position,
									flagX[position]
											+ KuangX
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY
											- sideSpace,
									33);
					position = 2;
					g
							.drawString(
									String.valueOf(item.bank),
									flagX[position]
											+ KuangX
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY
											- sideSpace,
									33);
					position = 3;
					g
							.drawString(
									item.profession,
									flagX[position]
											+ KuangX
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY
											- sideSpace,
									33);
					position = 4;
					g
							.drawString(
									String.valueOf((item.fightingCapacity)),
									flagX[position]
											+ KuangX
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY
											- sideSpace,
									33);
					position = 5;
					g
							.drawString(
									String.valueOf((item.BG_Count)),
									flagX[position]
											+ KuangX
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY
											- sideSpace,
									33);
					offY += PageParam.LINE_HEIGHT;
				}
				// The clip is reset to the full screen before the slide bar, arrows and hint are
				// drawn outside the list viewport.
				g.setClip(0, 0, ScreenWidth, ScreenHeight);
				// Content height is row count times row height; for example, 12 rows of 40 give
				// 480 against a 228 viewport.
				gameGuild.drawSlideBar(PageParam.DISPLAY_HEIGHT,
						gameGuild.CYList.size() * PageParam.LINE_HEIGHT);
				gameGuild.drawLeftRightArrow();
				/** 绘制上线提示 **/
				int oldColor = g.getColor();
				g.setColor(4008753);
				g.setFont(showOnLineWordFont);
				g.drawString(showOnLineWord, KuangX + KuangW - 30, KuangY
						+ KuangH - 20, 10);
				int wordWidth = g.stringWidth(showOnLineWord);
				g.fillRoundRect(KuangX + KuangW - 30 - 5 - wordWidth
						- gameGuild.m_duihao.getWidth(), KuangY + KuangH - 20 -24 / 2, 24,
						24, 15, 15);
				// The tick is drawn only when not showing everyone.
				if (ifShowAll == false) {
					g.drawImage(gameGuild.m_duihao, KuangX + KuangW - 30
							- wordWidth - 5, KuangY + KuangH - 20,
							10);
				}
				g.setColor(oldColor);
				g.setFont(oldFont);
			}
		}

		/**
		 * Only columns 1, 2, 4 and 5 can be sorted; the others are rejected with a tip.
		 */
		private static boolean canSort(int index) {
			boolean ret = false;
			{
				int[] canSortRowIndexs = { 1, 2, 4, 5 };
				for (int canSortRowIndex : canSortRowIndexs) {
					if (canSortRowIndex == index) {
						ret = true;
						break;
					}
				}
			}
			return ret;
		}

		/**
		 * Maps column 1, 2, 4 or 5 to sort code 0, 1, 2 or 3. Any other index gives 0, the same
		 * code as column 1, so callers check canSort first.
		 */
		private static byte convertIndexToSortBy(int index) {
			byte sortBy = 0;
			switch (index) {
			case 1:
				sortBy = 0;
				break;
			case 2:
				sortBy = 1;
				break;
			case 4:
				sortBy = 2;
				break;
			case 5:
				sortBy = 3;
				break;
			}
			return sortBy;
		}

		static boolean igPointerReleased(GameGuild gameGuild, int x, int y,
				ItemClickLisenter itemClickListenter) {
			int KuangX = gameGuild.KuangX;
			int KuangY = gameGuild.KuangY;
			int KuangW = gameGuild.KuangW;
			int KuangH = gameGuild.KuangH;
			{
				int[] flagX = { 64, 180, 291, 394, 490, 600 };
				for (int i = 0; i < titles.length; i++) {
					if (MainCanvas.isClick(x, y, KuangX + flagX[i] - 5
							- gameGuild.m_sortby_arrow.getWidth(), KuangY + 25,
							gameGuild.m_sortby_arrow.getWidth() + 5
									+ Font_Title.stringWidth(titles[i]), 45)) {
						if (canSort(i) == true) {
							byte sortBy = convertIndexToSortBy(i);
							// Clicking the column that is already the sort key sends nothing and
							// only shows a tip.
							if (sortBy == ChengYuanItem.sortBy) {
								gameGuild.igMainCanvas.isTiShi = 2;
								MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10328);
							} else {
								if (DEBUG == true) {
									// When DEBUG is set, sorting and the show-all toggle change
									// only local state and send no command.
									ChengYuanItem.sortBy = convertIndexToSortBy(i);
								} else {
									// Only the sort key changes; the current show-all state is
									// copied so the request keeps it.
									ChengYuanItem.requestShowAll = ifShowAll;
									ChengYuanItem.requestSortBy = convertIndexToSortBy(i);
									gameGuild.igMainGame
											.gameSendCmd(
													7051,
													true);
								}
							}
						} else {
							gameGuild.igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10329);
						}
						return true;
					}
				}
			}
			// Header clicks work with an empty list, but every click from here on is consumed
			// without effect. This method returns true on every path.
			if (gameGuild.CYList.size() <= 0) {
				return true;
			}
			{
				if (gameGuild.dealLeftRightArrow(x, y,
						7051) == true) {
					return true;
				}
			}
			{
				int wordWidth = graphics.stringWidth(showOnLineWord);
				int checkBoxDisplayHeight = 40;
				// The checkbox hit area is 7 times the tick image wide and 80 pixels high,
				// starting 40 pixels above the box bottom, so it also covers the label.
				if (MainCanvas.isClick(x, y, KuangX + KuangW - 30 - wordWidth
						- 5 - gameGuild.m_duihao.getWidth(), KuangY + KuangH
						- checkBoxDisplayHeight, gameGuild.m_duihao.getWidth() * 7,
						80)) {
					if (DEBUG == true) {
						ifShowAll = !ifShowAll;
					} else {
						// Toggling show-all asks for page 0 again with the current sort key kept.
						PageParam.REQUEST_PAGE = 0;
						ChengYuanItem.requestShowAll = !ifShowAll;
						ChengYuanItem.requestSortBy = ChengYuanItem.sortBy;
						gameGuild.igMainGame
								.gameSendCmd(
										7051,
										true);
					}
					return true;
				}
			}
			{
				// DISPLAY_START_Y, DISPLAY_HEIGHT and LINE_HEIGHT are written by draw, so hit
				// testing uses the values from the last frame drawn.
				if (MainCanvas.isClick(x, y, KuangX, PageParam.DISPLAY_START_Y,
						KuangW, PageParam.DISPLAY_HEIGHT)) {
					{// 检测是否点击到某个人
						// This must match the row layout in draw. offY is advanced before the
						// checks, so it holds the row's bottom edge, and the hit box runs from
						// offY - LINE_HEIGHT + 5, with height LINE_HEIGHT - 8.
						int offY = PageParam.DISPLAY_START_Y
								+ gameGuild.tempMoveY + gameGuild.moveY;
						for (ChengYuanItem item : gameGuild.CYList) {
							offY += PageParam.LINE_HEIGHT;
							if (offY < PageParam.DISPLAY_START_Y) {
								continue;
							} else if (offY > PageParam.DISPLAY_START_Y
									+ PageParam.DISPLAY_HEIGHT) {
								break;
							}
							if (MainCanvas.isClick(x, y, KuangX + 23, offY
									- PageParam.LINE_HEIGHT + 5, 671,
									PageParam.LINE_HEIGHT - 8)) {
								itemClickListenter.onClick(gameGuild, item);
								break;
							}
						}
					}
					return true;
				}
			}
			return true;
		}

		static interface ItemClickLisenter {
			public abstract void onClick(GameGuild gameGuild,
					ChengYuanItem item);
		}
	}

	private static class ZhiWuItem {
		private static boolean isHZ = false;
		int id;
		String name;
		List<Integer> qxIds = new ArrayList<Integer>();
		List<Boolean> qxCheckFlags = new ArrayList<Boolean>();

		static boolean isHZ() {
			return isHZ;
		}

		static void setIsHZSign(byte isHZSign) {
			ZhiWuItem.isHZ = (isHZSign == 0);
		}

		static void initParams() {
			isHZ = false;
		}

		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("id[" + id + "],name[" + name + "],size[" + qxIds.size()
					+ "]");
			if (qxIds.size() > 0) {
				sb.append(",[");
				for (int id : qxIds) {
					sb.append(id + ",");
				}
				// Inserting at the length appends. The result keeps a trailing comma, for example
				// "id[3],name[a],size[2],[5,7,]".
				sb.insert(sb.length(), "]");
			}
			return sb.toString();
		}
	}

	private static class QuanXianItem {
		int id;
		String name;
	}

	private static class ShenQingItem {
		/** 属性名称 */
		static final String[] titles = MIDlet.res.getStringArray(R.array.Guild_ShenQing_Title_Array);
		/**
		 * 操作识别标志，-1表示无操作权限
		 */
		static byte ownOperation = -1;

		int uid;
		String nickName;
		/** 声望 **/
		short bank;
		String profession;

		/**
		 * -1 means no operation permission; any other value grants it.
		 */
		static boolean hasPermission() {
			return ownOperation != -1;
		}

		static void initParams() {
			ownOperation = -1;
		}
	}

	private static class HuWeiItem {
		/**
		 * 属性名称
		 * 
		 */
		final static String[] titles = MIDlet.res.getStringArray(R.array.Guild_HuWei_Title_Array);
		/***********************************************************************
		 * 【变量】:所选的授位 <li>
		 **********************************************************************/
		static HuWeiItem choosedItem = null;
		/**
		 * 滚动的移动值
		 */
		static int tempMoveY = 0;
		/***********************************************************************
		 * 【变量】:是否显示菜单及选择成员的标志 <li>
		 **********************************************************************/
		static boolean ifShowMenu = false, ifShowChooseChengYuan = false;
		/**
		 * 操作识别标志，-1表示无操作权限
		 */
		static byte ownOperation = -1;

		int uid;
		String nickName;
		/** 声望 **/
		short bank;
		String position;
		String profession;
		int fightingCapacity;

		/***********************************************************************
		 * 【方法】:有权限进行操作 <li>
		 * 
		 * @return
		 **********************************************************************/
		static boolean hasPermission() {
			return ownOperation != -1;
		}

		/***********************************************************************
		 * 【方法】:初始化参数 <li>
		 **********************************************************************/
		static void initParams() {
			ownOperation = -1;
			ifShowMenu = false;
			tempMoveY = 0;
		}
	}

	private class GuildInfo {
		String GuildName;
		int GuildID, level;
		String GuildDes;
		String MasterName;
		int GuildGold;
		String GuildGoldTips = null;
		String GuildMemTips = null;
		String GuildGongTips = null;
		int curMemCount;
		int MaxMemCount;
		byte isGuildMaster;
		int maxlevel;
		int BuffCount;
		int[] buffcurlv;
		int[] buffmaxlv;
		int[] buffid;
		byte[] bufftype;
		byte[] hasbuff;
		int[] buffUpNeed;
		String[] buffdes;
	}

	private class GuildBuff {

		int BuffCount;
		byte[] HasBuff;
		byte isMaster;
		int buffcurlv[];
		int[] buffmaxlv;
		int[] buffid;
		byte[] BuffType;
		int[] buffUpNeed;
		String[] buffdes;
	}

	private class GuildUpSucessInfo {
		byte[] bufftype;
		String m_Descript = null;
		int buffcount = 0;
		String[] buffDescript = null;
	}

	private class GuildQuest {
		byte QuestType = 0;
		int QuestCount = 0;
		int[] QuestID = null;
		String[] QuestName = null;
		String[] QuestDescript = null;
		byte[] QuestLocked = null;
		byte[] QuestScene = null;
		int[] QuestFubenID = null;
		int[] QuestMonsterID = null;
		String[] QuestCompleteDes = null;
		int[] QuestComplete = null;
		int[] QuestAwardCount = null;
		int[][] QuestAwardIcon = null;
		String[][] QuestAwardDes = null;
	}

	private class GuildList {
		int CurSelect = 0;
		int GuildCount;
		int[] GuildID;
		String[] GuildName;
		int[] GuildShengWang;
		int[] GuildLv;
		Button[] info;
		Button[] shenQing;
		int[] GuildScore;
	}

	int m_CangKuActionState; // 0:提取 1:捐献

	int KuangW, KuangH, KuangX, KuangY;

	private List<ChengYuanItem> CYList;

	int GoodsNum;

	int CangKuItemGold;
	int[] CangKuItemID;
	short[] CangKuItemIcon;
	short[] CangKuItemPos;
	short[] CangKuItemNum;
	String[] CangKuItemName;
	String[] CangKuItemDes;
	String[] CangKuTips;

	public void drawDialogKuang(Graphics g, Image g_GoodsImage[]) {
		int OldColor = g.getColor();
		int kw = 282, kh = 268;
		// The dialog is centred on the screen; for example, on 800x480 the box starts at x 259, y
		// 106.
		int kx = (ScreenWidth / 2 - kw / 2), ky = (ScreenHeight / 2 - kh / 2);
		igMainCanvas.drawTransparentBJ(g);

		igMainCanvas.drawKuang(g, 0, kx, ky, kw, kh); // 大框
		igMainCanvas.drawKuang(g, 2, kx + 27, ky + 28, 224, 187);// 物品方格子

		// A state other than 0 or 1 draws no label.
		if (m_CangKuActionState == 0)
			g.drawString("提取", kx + kw / 2, ky + 90, 17);
		else if (m_CangKuActionState == 1)
			g.drawString("捐献", kx + kw / 2, ky + 90, 17);
		// 绘制左右箭头
		g.drawRegion(igMainCanvas.shop_zuoyou, 0, 0,
				igMainCanvas.shop_zuoyou.getWidth(), igMainCanvas.shop_zuoyou
						.getHeight(), 2, kx + 49, ky + 134, 3);

		// The right arrow is drawn as is; the left arrow is the same image drawn with transform 2,
		// the MIDP mirror transform.
		g.drawImage(igMainCanvas.shop_zuoyou, kx + 234, ky + 134, 3);

		// 绘制数量框
		g.drawColorKuang(3481631, 8675661, kx + 81, ky + 112, 120, 38, 15,
				15, 3);

		// 绘制数量
		g.drawDepictRimFont("" + GoodsNum, kx + 143, ky + 130, 0, 0xffffff, 20,
				3);

		// 绘制提交 关闭 按钮
		igMainCanvas.buyOrSaleConfirmButton.draw(g, kx + 141, ky + kh - 35);// 提交按钮
		igMainCanvas.buyOrSaleCloseButton.draw(g, kx + kw - 20, ky + 20);// 关闭按钮

		g.setColor(OldColor);
	}

	// 查看仓库物品
	private void cmd7069(DataInputStream dis) throws IOException {
		// The read order must match the stream: gold, item count, then for each item id, position,
		// icon, number, name and description, then a tip count and the tips. Position comes before
		// icon.
		CangKuItemGold = dis.readInt();
		int ItemCount = dis.readInt();
		CangKuItemID = null;
		CangKuItemIcon = null;
		CangKuItemPos = null;
		CangKuItemNum = null;
		CangKuItemName = null;
		CangKuItemDes = null;
		CangKuTips = null;

		// A negative count makes these allocations throw NegativeArraySizeException. If an
		// IOException occurs later, the fields keep the new, partly filled arrays.
		CangKuItemID = new int[ItemCount];
		CangKuItemIcon = new short[ItemCount];
		CangKuItemPos = new short[ItemCount];
		CangKuItemNum = new short[ItemCount];
		CangKuItemName = new String[ItemCount];
		CangKuItemDes = new String[ItemCount];
		CangKuTips = new String[ItemCount];

		for (int i = 0; i < ItemCount; i++) {
			CangKuItemID[i] = dis.readInt();

			CangKuItemPos[i] = dis.readShort();
			CangKuItemIcon[i] = dis.readShort();
			CangKuItemNum[i] = dis.readShort();
			CangKuItemName[i] = dis.readUTF();
			CangKuItemDes[i] = dis.readUTF();

		}
		int count = dis.readInt();
		CangKuTips = null;
		// The tip array is sized by its own count, not by the item count.
		CangKuTips = new String[count];
		for (int i = 0; i < count; i++) {
			CangKuTips[i] = dis.readUTF();
		}
	}

	private void cmd7083(DataInputStream dis) throws IOException {
	}

}
