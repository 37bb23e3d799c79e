package Business.yangbin;
import Business.ClearPngThread;
import Business.ICanvas;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;

import android.os.Bundle;

import com.sdk.downjoy.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.midlet.MIDlet;

//帮派
public class GameGuild extends ICanvas implements AfterTextInterface,
		MenuExitNotify {

	/**
	 * When true, initParams leaves every list, the bundle and all paging and popup state
	 * untouched.
	 */
	private static boolean DEBUG = false;

	int tmpy;
	MainCanvas igMainCanvas = null;
	public int GameState = 0; // 游戏状态
	int Banghui_ShiWu_CurTip = 0;
	int KuangW, KuangX, KuangY;
	int m_bHasGuild; // 是否有帮会

	private int QuestKuangOffY;
	private int QuestKuangMoveY;
	private boolean isJiaoRenWu; // 是否是交任务否则是展开任务
	private boolean isZhanKaiRenWu; // 是否收起或打开任务列表
	public boolean isOpenLeftRenWuLan;// 收起展开列表
	public byte openRenWuLanState;// 是否在收起展开任务的动画过程中

	private Bundle bundle;

	private List<ShenQingItem> sQLists;// 帮会申请
	private List<String> bgOrSWList;// 帮会事务

	private Vector<HuWeiItem> GHHWList;// 帮会护卫

	private List<ChengYuanItem> CYList;// 成员列表

	private List<QuanXianItem> QXList;// 权限类别所有权限

	private List<ZhiWuItem> ZWList;// 权限管理的职务列表

	private int m_CurQuestType; // 任务类型
	private int bgOrSwTotalCount;// 帮会事务的总条数
	GuildQuest[] m_GuildQuest; // 各类型的任务
	private int GameRightCMD_Num;

	/**
	 * Popup state for the guard tab is static, so it is shared by every instance and survives
	 * until initParams resets it.
	 */
	private static class HuWeiItem {
		static final String[] titles = MIDlet.res
				.getStringArray(R.array.Guild_HuWei_Title_Array);
		static HuWeiItem choosedItem;
		static int tempMoveY = 0;
		static boolean ifShowMenu = false;
		static boolean ifShowChooseChengYuan = false;
		static byte ownOperation = -1;

		String nickName;
		String position;
		String profession;
		short bank;
		int uid;
		int fightingCapacity;

		static boolean hasPermission() {
			// -1 means the player has no operation on this list; any other value grants one.
			return ownOperation != -1;
		}

		static void initParams() {
			ownOperation = -1;
			ifShowMenu = false;
			tempMoveY = 0;
		}
	}

	private static class ShenQingItem {
		static final String[] titles = MIDlet.res
				.getStringArray(R.array.Guild_ShenQing_Title_Array);

		static byte ownOperation = -1;

		String nickName;
		short bank;
		String profession;
		int uid;

		static boolean hasPermission() {
			return ownOperation != -1;
		}

		static void initParams() {
			ownOperation = -1;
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
			// Only a sign of 0 sets isHZ; every other byte clears it.
			ZhiWuItem.isHZ = isHZSign == 0 ? true : false;
		}

		static void initParams() {
			ZhiWuItem.isHZ = false;
		}

		@Override
		public String toString() {
			StringBuilder result = new StringBuilder();

			// Example: id 3, name "a" and qxIds [1, 2] give "id[3],name[a],size[2],[1,2,]".
			result.append("id[" + id + "],name[" + name + "],size["
					+ qxIds.size() + "]");

			if (qxIds.size() > 0) {
				result.append(",[");
				for (int id : qxIds) {
					result.append(id + ",");
				}
				result.insert(result.length(), "]");
			}

			return result.toString();
		}

	}

	/** 判断点击tab切换 */
	private boolean ifClickTabHead(int x, int y) {
		// The hit band is 40 high and centred on KuangY, spanning KuangY-20 to KuangY+20.
		if (MainCanvas.isClick(x, y, KuangX, KuangY - 20, KuangW, 40)) {
			return true;
		} else {
			return false;
		}
	}

	/** 左右点击按钮触发 操作 */
	private boolean dealLeftRightArrow(int x, int y, int cmd) {
		return false;
	}

	/** 页面属性 */
	private static class PageParam {
		static int FOCUS_INDEX;
		static int CUR_PAGE;
		static int REQUEST_PAGE;

		static int DISPLAY_HEIGHT;
		static int DISPLAY_START_Y;
		static int LINE_HEIGHT;

		static boolean HAS_NEXT_PAGE;

		static {
			// Class load and a later reset start from the same defaults; FOCUS_INDEX -1 means
			// nothing is focused.
			initParams();
		}

		static void initParams() {
			FOCUS_INDEX = -1;
			CUR_PAGE = 0;
			REQUEST_PAGE = 0;

			DISPLAY_HEIGHT = 0;
			DISPLAY_START_Y = 0;
			LINE_HEIGHT = 0;

			HAS_NEXT_PAGE = false;
		}
	}

	/** 滑动处理 */
	private void dealCanSlideRelease(int py, int displayHeight, int totalHeight) {
		// 当内容高度小于显示高度时，不需要滑动处理
		if (totalHeight < displayHeight) {
			tempMoveY = moveY = 0;
			return;
		}

		// The drag delta is added to the committed offset, and moveY is zeroed so it is not
		// counted twice.
		tempMoveY += py - downMoveY;
		moveY = 0;

		// 不越界处理
		if (tempMoveY > 0) {
			tempMoveY = 0;
		} else if (tempMoveY + totalHeight < displayHeight) {
			tempMoveY = displayHeight - totalHeight;
		}
	}

	/** 初始化属性 */
	private void initParams() {
		if (!DEBUG) {
			PageParam.initParams();
			ShenQingItem.initParams();
			ChengYuanItem.initParams();
			HuWeiItem.initParams();
			ZhiWuItem.initParams();

			clearPageData();
		}
	}

	/**
	 * 帮会界面的起始位置和起始滑动位置
	 */
	private void initDisplayData() {
		hasMove = false;
		tempMoveY = moveY = 0;
	}

	/** 清除页面数据 */
	private void clearPageData() {
		initDisplayData();
		hasMove = false;
		tempMoveY = moveY = 0;
		bgOrSwTotalCount = -1;
		sQLists.clear();
		bgOrSWList.clear();
		GHHWList.clear();
		CYList.clear();
		QXList.clear();
		ZWList.clear();
		bundle.clear();
	}

	/** 是否滑动 */
	private boolean hasMove;
	/** 当前滑动位置 */
	private int moveY, downMoveY, tempMoveY;

	public void igPointerDragged(int x, int y) {
		if (igMainCanvas.isTiShi > 0) {
			return;
		}
		/* 进行判断，当移动距离大于30时即认为是在移动 */
		if (Math.abs(y - downMoveY) > 30) {
			hasMove = true;
		}
		switch (GameState) {
		case 0:
			igMainCanvas.gamePlaying.igPointerDraggedALLMenus(x, y);
			if (igMainCanvas.GAME_PLAY_status == 0) {
				if (!isJiaoRenWu) {
					if (m_bHasGuild != -1 && isZhanKaiRenWu == false
							&& isOpenLeftRenWuLan
							&& openRenWuLanState == -1) {// 收起状态主界面
						// Example: 5 quests with QuestKuangOffY 50 give mMax 2, so the list can
						// scroll up to -100.
						int mMax = m_GuildQuest[m_CurQuestType].QuestCount - 3;// 界面显示3条任务，超过3条需要滚屏，显示超出多少条
						int y_length = mMax > 0 ? mMax * QuestKuangOffY : 0;// 整个任务滚动的长度
						// Only a drag inside this horizontal strip scrolls the quest list; tmpy
						// holds the last y, so each step applies only the new delta.
						if (x > 20 && x < 258) {
							if (tmpy > y) {
								QuestKuangMoveY -= (tmpy - y);
								tmpy = y;
								if (QuestKuangMoveY < -y_length) {
									QuestKuangMoveY = -y_length;
								}
							}
							if (tmpy < y) {
								QuestKuangMoveY += (y - tmpy);
								tmpy = y;
								if (QuestKuangMoveY > 0) {
									QuestKuangMoveY = 0;
								}
							}
						}
					}
				}
			}
			break;
		case 3:
			switch (Banghui_ShiWu_CurTip) {
			case 0:
				// The private message view takes the drag first, then mail, and only then the
				// member list.
				if (ChengYuanItem.ifShowPrivateMessage) {
					igMainCanvas.m_Chats.igPointerDragged(x, y);
				} else if (ChengYuanItem.ifShowMail) {
					// GameRightCMD_Num 1 means mail opened from chat, which drags the friend list
					// if one exists.
					if (GameRightCMD_Num == 1) {
						// 聊天中发送邮件
						if (igMainCanvas.friendList != null) {
							igMainCanvas.friendList.igPointerDragged(x, y);
						}
					} else {
						igMainCanvas.gameMail.igPointerDragged(x, y);
					}
				} else {
					if (ChengYuanItem.ifShowRenMing || ChengYuanItem.ifShowMenu) {
					} else {
						dealCanSlideDrag(y);
					}
				}
				break;
			case 1:
				break;
			case 2:
				break;
			case 3:
				dealCanSlideDrag(y);
				break;
			case 4:
				dealCanSlideDrag(y);
				break;
			case 5:
				if (HuWeiItem.ifShowMenu) {
					// 操作菜单显示时不做处理
				} else {
					dealCanSlideDrag(y);
				}
				break;
			case 6:
				dealCanSlideDrag(y);
				break;
			case 7:
				break;
			default:
				break;
			}
			break;
		case 4:
			if (!igMainCanvas.isShowDialog) {
				dealCanSlideDrag(y);
			}
			break;
		case 9:
			dealCanSlideDrag(y);
			break;
		default:
			break;
		}
	}

	private void dealCanSlideDrag(int y) {
		if (hasMove) {
			moveY = y - downMoveY;
		}
	}

	public void sendCmd() {

	}

	public void igKeyPress(int keyCode) {
		if (keyCode != 3072) {
			if (igMainCanvas.isTiShi > 0) { // 弹出询问对话框
				if (igMainCanvas.isTiShi == 2) {
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
				} else if (igMainCanvas.isTiShi == 3) {
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
				}
			} else {
				switch (GameState) {
				case 0:
					igMainCanvas.iCanvas = igMainCanvas.gameMenu;
					igMainCanvas.iGamePre = this;
					igMainCanvas.gameMenu.igGameStatus = 7;
					igMainCanvas.iGameNext = igMainCanvas.gameMenu;
					igMainCanvas.gameMenu.initMainList();
					// Leaving for the game menu queues this screen's images for clearing.
					ClearPngThread.getInstance().putClear(this);
					break;
				case 3:
					switch (Banghui_ShiWu_CurTip) {
					case 0:
						// 有弹出界面时只关闭弹出界面，不返回主界面
						if (ChengYuanItem.ifShowRenMing) {
							ChengYuanItem.ifShowRenMing = false;
							return;
						} else if (ChengYuanItem.ifShowPrivateMessage
								|| ChengYuanItem.ifShowMail) {

							return;
						} else if (ChengYuanItem.ifShowMenu) {
							ChengYuanItem.ifShowMenu = false;
							return;
						}
						break;
					case 5:// 帮会护卫tab标签
						// 先关闭“选择成员”菜单或操作菜单
						if (HuWeiItem.ifShowChooseChengYuan) {
							HuWeiItem.ifShowChooseChengYuan = false;
							// Closing member selection moves focus to index GHHWList.size() and
							// restores the guard list offset saved in HuWeiItem.tempMoveY.
							PageParam.FOCUS_INDEX = GHHWList.size();
							tempMoveY = HuWeiItem.tempMoveY;
							return;
						} else if (HuWeiItem.ifShowMenu) {
							HuWeiItem.ifShowMenu = false;
							PageParam.FOCUS_INDEX = -1;
							return;
						}
						break;
					default:
						break;
					}
					// Reached only when no popup was closed; the key then returns to the main
					// guild screen.
					GameState = 0;
					break;
				default:
					GameState = 0;
					break;
				}
			}
		}
	}

	public void igKeyReleased(int keyCode) {

	}

}
