package Business.yangbin;

import Business.Button;
import Business.ICanvas;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;

import android.os.Bundle;

import com.sdk.downjoy.R;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

/*
 * Guild screen. Holds the guild state fields and the inner data classes;
 * readData applies each incoming guild reply from the server to that state.
 */
public class GameGuild extends ICanvas implements AfterTextInterface,
		MenuExitNotify {

	MainCanvas igMainCanvas = null;
	MainGame igMainGame = null;

	int m_bHasGuild;
	int m_ShangXiangFreeCount;
	int m_ShangXiangFreePoint;
	int m_ShangXiangPayPoint;
	int m_ShangXiangPayCost;
	String m_GuildTips_7065;
	int m_ShowGuildID;
	int m_SelfGuildID;
	boolean m_ShowBuffDetail;
	boolean m_ShowGuildUpSucess;
	private int m_CurQuestType;
	private int pCount;
	private int pCurrent;

	private int tempMoveY;
	private Bundle bundle;

	private List<ChengYuanItem> CYList;
	private List<QuanXianItem> QXList;
	private List<ZhiWuItem> ZWList;
	private List<ShenQingItem> sQLists;
	private List<String> bgOrSWList;
	private Vector<HuWeiItem> GHHWList;
	private int bgOrSwTotalCount;

	/***** Paging and list display state *****/
	private static class PageParam {

		static int CUR_PAGE;
		static int REQUEST_PAGE;
		static int DISPLAY_HEIGHT;
		static int DISPLAY_START_Y;
		static boolean HAS_NEXT_PAGE;
		static int LINE_HEIGHT;
		static int FOCUS_INDEX = -1;

		static void initParams() {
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

	private static class ShenQingItem {

		String nickName;
		String profession;
		short bank;
		int uid;

		static byte ownOperation = -1;

		final static String[] titles = MIDlet.res
				.getStringArray(R.array.Guild_ShenQing_Title_Array);

		static boolean hasPermission() {
			return ownOperation != -1;
		}

		static void initParams() {
			ownOperation = -1;
		}
	}

	private static class QuanXianItem {
		String name;
		int id;
	}

	private static class HuWeiItem {
		final static String[] titles = MIDlet.res
				.getStringArray(R.array.Guild_HuWei_Title_Array);

		static int tempMoveY = 0;
		static byte ownOperation = -1;
		static boolean ifShowMenu = false;
		static boolean ifShowChooseChengYuan = false;

		static HuWeiItem choosedItem;

		int uid;
		String nickName;
		String profession;
		short bank;
		String position;
		int fightingCapacity;

		static boolean hasPermission() {
			return ownOperation != -1;
		}

		static void initParams() {
			ownOperation = -1;
			ifShowMenu = false;
			tempMoveY = 0;
		}
	}

	private class GuildList {
		int GuildCount;
		int[] GuildID;
		String[] GuildName;
		int[] GuildLv;
		int[] GuildShengWang;
		int[] GuildScore;
		Button[] shenQing;
		Button[] info;

		int CurSelect = 0;
	}

	private class GuildInfo {

		byte isGuildMaster;
		int GuildID;
		String GuildName;
		int level;
		int maxlevel;
		String MasterName;
		int curMemCount;
		int MaxMemCount;
		int GuildGold;
		String GuildDes;
		int BuffCount;
		byte[] bufftype;
		byte[] hasbuff;
		int[] buffid;
		int[] buffcurlv;
		int[] buffmaxlv;
		String[] buffdes;
		int[] buffUpNeed;

		String GuildGoldTips = null;
		String GuildMemTips = null;
		String GuildGongTips = null;

	}

	private class GuildBuff {
		byte[] BuffType;
		byte isMaster;
		int[] buffcurlv;
		int[] buffid;
		byte[] HasBuff;
		int BuffCount;
		String[] buffdes;
		int[] buffUpNeed;
		int[] buffmaxlv;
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

	private class GuildUpSucessInfo {
		int buffcount = 0;
		byte[] bufftype;
		String[] buffDescript = null;
		String m_Descript = null;
	}

	public int GameState = 0;
	GuildInfo m_GuildInfoData;
	GuildUpSucessInfo m_GuildUpInfo;
	GuildList m_GuildListData;
	GuildBuff m_GuildBuffData;

	boolean m_DataCompleted;
	boolean m_QuestDataCompleted;
	boolean m_InfoDataCompleted;

	private int m_是否有升级公会的权限 = 0;

	GuildQuest[] m_GuildQuest;

	String m_GuildName_7065;

	@Override
	public boolean readData(int cmd, DataInputStream dis) throws IOException {
		if (igMainCanvas.friendList.isReadSiLiao()
				|| igMainCanvas.GAME_PLAY_status == 60) {
			return igMainCanvas.m_Chats.readData(cmd, dis);
		}

		switch (GameState) {
		case 3:
			if (ChengYuanItem.ifShowPrivateMessage) {
				return igMainCanvas.m_Chats.readData(cmd, dis);
			} else if (ChengYuanItem.ifShowMail) {
				return false;
			}
			break;
		default:
			break;
		}

		switch (cmd) {

		case 4002:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				MainGame.gameInfo = dis.readUTF();
				igMainCanvas.isTiShi = 2;
				CYList.get(PageParam.FOCUS_INDEX).isFriend = true;
			} else if (igMainGame.netStatus < 0) {
				MainGame.gameInfo = dis.readUTF();
				igMainCanvas.isTiShi = 2;
			}
			break;

		case 7050:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				m_ShowGuildID = m_SelfGuildID = dis.readInt();
				m_bHasGuild = 0;
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
				igMainGame.gameSendCmd(7077, true);
				m_ShowBuffDetail = false;
				igMainGame.gameSendCmd(7080, true);
				return true;
			} else {
				igMainCanvas.isTiShi = 2;
			}
			
			MainGame.gameInfo = dis.readUTF();
			break;

		case 7051:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				ChengYuanItem.ifShowAll = ChengYuanItem.requestShowAll;
				ChengYuanItem.sortBy = ChengYuanItem.requestSortBy;
				CYList.clear();
				initDisplayData();
				int Cout = dis.readInt();
				for (int i = 0; i < Cout; i++) {
					ChengYuanItem mCyItem = new ChengYuanItem();
					mCyItem.uid = dis.readInt();
					mCyItem.nickName = dis.readUTF();
					mCyItem.position = dis.readUTF();
					mCyItem.bank = dis.readShort();
					mCyItem.profession = dis.readUTF();
					mCyItem.fightingCapacity = dis.readInt();
					mCyItem.BG_Count = dis.readInt();
					mCyItem.setIsOnLineSign(dis.readByte());
					mCyItem.setIsFriendSign(dis.readByte());
					CYList.add(mCyItem);
				}
				byte hasNextPageSign = dis.readByte();

				PageParam.CUR_PAGE = PageParam.REQUEST_PAGE;
				// a sign of 0 means another page follows
				PageParam.HAS_NEXT_PAGE = hasNextPageSign == 0;
				byte GHHZ = dis.readByte();
				ChengYuanItem.setPresidentSign(GHHZ);
				byte GHCM = dis.readByte();
				ChengYuanItem.setOwnDelPowerSign(GHCM);

				ZWList.clear();
				int zwCount = dis.readInt();
				for (int i = 0; i < zwCount; i++) {
					ZhiWuItem zhiWuItem = new ZhiWuItem();
					zhiWuItem.id = dis.readInt();
					zhiWuItem.name = dis.readUTF();
					ZWList.add(zhiWuItem);
				}
				pCurrent = dis.readInt();
				pCount = dis.readInt();
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
				PageParam.initParams();
			}
			break;

		case 7052:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				ZhiWuItem.setIsHZSign(dis.readByte());
				int QXCout = dis.readInt();
				for (int i = 0; i < QXCout; i++) {
					QuanXianItem item = new QuanXianItem();
					item.id = dis.readInt();
					item.name = dis.readUTF();
					QXList.add(item);
				}
				int ZWCount = dis.readInt();
				for (int i = 0; i < ZWCount; i++) {
					ZhiWuItem item = new ZhiWuItem();
					item.id = dis.readInt();
					item.name = dis.readUTF();
					int ZWQCCount = dis.readInt();
					for (int k = 0; k < ZWQCCount; k++) {
						item.qxIds.add((dis.readInt()));
					}
					// one check flag per permission: whether this position holds it
					for (QuanXianItem qxItem : QXList) {
						boolean hasPower = false;
						for (int qxid : item.qxIds) {
							if (qxItem.id == qxid) {
								hasPower = true;
								break;
							}
						}
						item.qxCheckFlags.add(hasPower);
					}
					ZWList.add(item);
				}
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7053:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				int BZCount = readCount(dis);
				String BZJL[] = new String[BZCount];
				int XXID[] = new int[BZCount];
				for (int i = 0; i < BZCount; i++) {
					BZJL[i] = dis.readUTF();
					XXID[i] = dis.readInt();
				}
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7054:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				PageParam.CUR_PAGE = PageParam.REQUEST_PAGE;
				int BGSWCount = dis.readInt();
				bgOrSWList.clear();
				initDisplayData();
				for (int i = 0; i < BGSWCount; i++) {
					bgOrSWList.add((i + 1) + "\u3001" + dis.readUTF());
				}
				byte HasNext = dis.readByte();
				PageParam.HAS_NEXT_PAGE = HasNext == 0;
				bgOrSwTotalCount = dis.readInt();
				pCurrent = dis.readInt();
				pCount = dis.readInt();
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7055:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				GHHWList.clear();
				initDisplayData();
				int HWCount = dis.readInt();
				for (int i = 0; i < HWCount; i++) {
					HuWeiItem mHuWeiItem = new HuWeiItem();
					mHuWeiItem.uid = dis.readInt();
					mHuWeiItem.nickName = dis.readUTF();
					mHuWeiItem.position = dis.readUTF();
					mHuWeiItem.bank = dis.readShort();
					mHuWeiItem.profession = dis.readUTF();
					mHuWeiItem.fightingCapacity = dis.readInt();
					GHHWList.add(mHuWeiItem);
				}
				HuWeiItem.ownOperation = dis.readByte();
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7056:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
				m_ShangXiangFreeCount = dis.readInt();
				igMainGame.gameSendCmd(7077, true);	
				return true;
			} else {
				igMainCanvas.isTiShi = 2;
			}
			MainGame.gameInfo = dis.readUTF();
			break;

		case 7057:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				m_bHasGuild = -1;
				m_InfoDataCompleted = false;
				GameState = 0;
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7058:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				String str = dis.readUTF();
				log.i("GongHui", str);
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7059:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				PageParam.CUR_PAGE = PageParam.REQUEST_PAGE;
				int ListCount = dis.readInt();
				sQLists.clear();
				initDisplayData();
				for (int k = 0; k < ListCount; k++) {
					ShenQingItem item = new ShenQingItem();
					item.uid = dis.readInt();
					item.nickName = dis.readUTF();
					item.bank = dis.readShort();
					item.profession = dis.readUTF();
					sQLists.add(item);
				}
				byte HasNext = dis.readByte();
				PageParam.HAS_NEXT_PAGE = HasNext == 0;
				ShenQingItem.ownOperation = dis.readByte();
				pCurrent = dis.readInt();
				pCount = dis.readInt();
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7060:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
				CYList.remove(PageParam.FOCUS_INDEX);
				PageParam.FOCUS_INDEX = -1;
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7061:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				m_InfoDataCompleted = false;
				m_bHasGuild = -1;
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
				m_GuildName_7065 ="";
				GameState = 0;
				igMainGame.gameSendCmd(7065, true);
				return true;
			} else {
				igMainCanvas.isTiShi = 2;
			}
			MainGame.gameInfo = dis.readUTF();
			break;

		case 7062:
			if (dis.readByte() == 0) {
				byte clIndex = bundle.getByte("CL_INDEX");
				sQLists.remove(clIndex);
			}
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = dis.readUTF();
			break;

		case 7063:
			igMainGame.netStatus = dis.readByte();
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = dis.readUTF();
			break;

		case 7064:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				CYList.get(PageParam.FOCUS_INDEX).position = ZWList
						.get(ChengYuanItem.clickedZhiWuIndex).name;
				ChengYuanItem.ifShowRenMing = false;
			}
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = dis.readUTF();
			break;

		case 7065:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				// -1: not in a guild, 0: in a guild
				m_bHasGuild = dis.readByte();
				switch (m_bHasGuild) {
				case -1:
					m_GuildTips_7065 = dis.readUTF();
					break;
				case 0:
					m_ShangXiangFreeCount = dis.readInt();
					m_ShangXiangFreePoint = dis.readInt();
					m_ShangXiangPayPoint = dis.readInt();
					m_ShangXiangPayCost = dis.readInt();
					m_SelfGuildID = dis.readInt();
					break;

				} // switch
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			if (m_bHasGuild != -1) {
				m_ShowGuildID = m_SelfGuildID;
				igMainGame.gameSendCmd(7077, true);
				m_ShowBuffDetail = false;
				igMainGame.gameSendCmd(7080, true);
				return true;
			}
			break;

		case 7067:
			igMainGame.netStatus = dis.readByte();
			break;

		case 7068:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				igMainGame.gameSendCmd(7069, true);
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
				return true;
			} else {
				igMainCanvas.isTiShi = 2;
			}
			MainGame.gameInfo = dis.readUTF();
			break;

		case 7069:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				cmd7069(dis);
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7070:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				igMainGame.gameSendCmd(7069, true);
				return true;
			} else {
				igMainCanvas.isTiShi = 2;
			}
			MainGame.gameInfo = dis.readUTF();
			break;

		case 7071:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				PageParam.CUR_PAGE = PageParam.REQUEST_PAGE;
				m_GuildListData = null;
				m_GuildListData = new GuildList();

				m_GuildListData.GuildCount = readCount(dis);
				m_GuildListData.GuildID = new int[m_GuildListData.GuildCount];
				m_GuildListData.GuildName = new String[m_GuildListData.GuildCount];
				m_GuildListData.GuildLv = new int[m_GuildListData.GuildCount];
				m_GuildListData.GuildShengWang = new int[m_GuildListData.GuildCount];
				m_GuildListData.GuildScore = new int[m_GuildListData.GuildCount];

				m_GuildListData.shenQing = new Button[m_GuildListData.GuildCount];
				m_GuildListData.info = new Button[m_GuildListData.GuildCount];

				for (int i = 0; i < m_GuildListData.GuildCount; i++) {
					m_GuildListData.GuildID[i] = dis.readInt();
					m_GuildListData.GuildName[i] = dis.readUTF();
					m_GuildListData.GuildLv[i] = dis.readInt();
					m_GuildListData.GuildShengWang[i] = dis.readInt();
					m_GuildListData.GuildScore[i] = dis.readInt();
				}
				byte HasNext = dis.readByte();
				PageParam.HAS_NEXT_PAGE = HasNext == 0;
				pCurrent = dis.readInt();
				pCount = dis.readInt();
			}
			break;

		case 7072:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				m_GuildUpInfo = null;
				m_GuildUpInfo = new GuildUpSucessInfo();
				m_GuildUpInfo.m_Descript = dis.readUTF();
				m_GuildUpInfo.buffcount = readCount(dis);
				m_GuildUpInfo.bufftype = new byte[m_GuildUpInfo.buffcount];
				m_GuildUpInfo.buffDescript = new String[m_GuildUpInfo.buffcount];

				for (int i = 0; i < m_GuildUpInfo.buffcount; i++) {
					m_GuildUpInfo.bufftype[i] = dis.readByte();
					m_GuildUpInfo.buffDescript[i] = dis.readUTF();
				}
				m_ShowGuildID = m_SelfGuildID;
				igMainGame.gameSendCmd(7077, true);
				m_ShowBuffDetail = false;
				igMainGame.gameSendCmd(7080, true);
				m_ShowGuildUpSucess = true;
				return true;
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7073:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus != 0) {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7074:
			if (dis.readByte() == 0) {
				GHHWList.add(HuWeiItem.choosedItem);
				PageParam.FOCUS_INDEX = GHHWList.size();

				tempMoveY = HuWeiItem.tempMoveY;
				// scroll up one line once the list overflows the display
				if (GHHWList.size() < 10
						&& GHHWList.size() * PageParam.LINE_HEIGHT > PageParam.DISPLAY_HEIGHT
								- PageParam.LINE_HEIGHT) {
					tempMoveY -= PageParam.LINE_HEIGHT;
				}
				HuWeiItem.ifShowChooseChengYuan = false;

				HuWeiItem.choosedItem = null;
				HuWeiItem.ifShowChooseChengYuan = false;
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7076:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
				igMainGame.gameSendCmd(7075, true);
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7075:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {

				m_GuildBuffData = null;
				m_GuildBuffData = new GuildBuff();

				m_GuildBuffData.BuffCount = readCount(dis);
				m_GuildBuffData.BuffType = new byte[m_GuildBuffData.BuffCount];
				m_GuildBuffData.HasBuff = new byte[m_GuildBuffData.BuffCount];
				m_GuildBuffData.buffid = new int[m_GuildBuffData.BuffCount];
				m_GuildBuffData.buffcurlv = new int[m_GuildBuffData.BuffCount];
				m_GuildBuffData.buffmaxlv = new int[m_GuildBuffData.BuffCount];
				m_GuildBuffData.buffdes = new String[m_GuildBuffData.BuffCount];
				m_GuildBuffData.buffUpNeed = new int[m_GuildBuffData.BuffCount];
				for (int i = 0; i < m_GuildBuffData.BuffCount; i++) {
					m_GuildBuffData.BuffType[i] = dis.readByte();
					m_GuildBuffData.HasBuff[i] = dis.readByte();
					m_GuildBuffData.buffid[i] = dis.readInt();
					m_GuildBuffData.buffcurlv[i] = dis.readInt();
					m_GuildBuffData.buffmaxlv[i] = dis.readInt();
					m_GuildBuffData.buffdes[i] = dis.readUTF();
					m_GuildBuffData.buffUpNeed[i] = dis.readInt();
				}
				m_GuildBuffData.isMaster = dis.readByte();
			}
			break;

		case 7077:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {

				m_GuildInfoData = null;
				m_GuildInfoData = new GuildInfo();
				m_GuildInfoData.isGuildMaster = dis.readByte();
				m_GuildInfoData.GuildID = dis.readInt();
				m_GuildInfoData.GuildName = dis.readUTF();
				m_GuildInfoData.level = dis.readInt();
				m_GuildInfoData.maxlevel = dis.readInt();
				m_GuildInfoData.MasterName = dis.readUTF();
				m_GuildInfoData.curMemCount = dis.readInt();
				m_GuildInfoData.MaxMemCount = dis.readInt();
				m_GuildInfoData.GuildGold = dis.readInt();
				m_GuildInfoData.GuildDes = dis.readUTF();

				m_GuildInfoData.BuffCount = readCount(dis);
				m_GuildInfoData.bufftype = new byte[m_GuildInfoData.BuffCount];
				m_GuildInfoData.hasbuff = new byte[m_GuildInfoData.BuffCount];
				m_GuildInfoData.buffid = new int[m_GuildInfoData.BuffCount];
				m_GuildInfoData.buffcurlv = new int[m_GuildInfoData.BuffCount];
				m_GuildInfoData.buffmaxlv = new int[m_GuildInfoData.BuffCount];
				m_GuildInfoData.buffdes = new String[m_GuildInfoData.BuffCount];
				m_GuildInfoData.buffUpNeed = new int[m_GuildInfoData.BuffCount];

				for (int i = 0; i < m_GuildInfoData.BuffCount; i++) {
					m_GuildInfoData.bufftype[i] = dis.readByte();
					m_GuildInfoData.hasbuff[i] = dis.readByte();
					m_GuildInfoData.buffid[i] = dis.readInt();
					m_GuildInfoData.buffcurlv[i] = dis.readInt();
					m_GuildInfoData.buffmaxlv[i] = dis.readInt();
					m_GuildInfoData.buffdes[i] = dis.readUTF();
					m_GuildInfoData.buffUpNeed[i] = dis.readInt();
				}

				m_是否有升级公会的权限 = dis.readByte();
				if (m_是否有升级公会的权限 == 0) {
					m_GuildInfoData.GuildGoldTips = dis.readUTF();
					m_GuildInfoData.GuildMemTips = dis.readUTF();
					m_GuildInfoData.GuildGongTips = dis.readUTF();
				}
				m_InfoDataCompleted = true;
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7078:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				GHHWList.remove(PageParam.FOCUS_INDEX);
				PageParam.FOCUS_INDEX = -1;
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7079:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7080:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				final int questkindcount = readCount(dis);
				m_GuildQuest = new GuildQuest[questkindcount];

				for (int i = 0; i < questkindcount; i++) {
					m_GuildQuest[i] = new GuildQuest();
					m_GuildQuest[i].QuestType = dis.readByte();
					m_GuildQuest[i].QuestCount = readCount(dis);
					m_GuildQuest[i].QuestID = new int[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestName = new String[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestDescript = new String[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestLocked = new byte[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestScene = new byte[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestFubenID = new int[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestMonsterID = new int[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestCompleteDes = new String[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestComplete = new int[m_GuildQuest[i].QuestCount];

					m_GuildQuest[i].QuestAwardCount = new int[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestAwardIcon = new int[m_GuildQuest[i].QuestCount][];
					m_GuildQuest[i].QuestAwardDes = new String[m_GuildQuest[i].QuestCount][];
					for (int j = 0; j < m_GuildQuest[i].QuestCount; j++) {
						m_GuildQuest[i].QuestID[j] = dis.readInt();
						m_GuildQuest[i].QuestName[j] = dis.readUTF();
						m_GuildQuest[i].QuestDescript[j] = dis.readUTF();
						m_GuildQuest[i].QuestCompleteDes[j] = dis.readUTF();
						m_GuildQuest[i].QuestComplete[j] = dis.readByte();
						m_GuildQuest[i].QuestScene[j] = dis.readByte();
						m_GuildQuest[i].QuestFubenID[j] = dis.readInt();
						m_GuildQuest[i].QuestMonsterID[j] = dis.readInt();
						m_GuildQuest[i].QuestLocked[j] = dis.readByte();

						// award data follows only for unlocked quests
						if (m_GuildQuest[i].QuestLocked[j] == 0) {
							m_GuildQuest[i].QuestAwardCount[j] = readCount(dis);
							m_GuildQuest[i].QuestAwardIcon[j] = new int[m_GuildQuest[i].QuestAwardCount[j]];
							m_GuildQuest[i].QuestAwardDes[j] = new String[m_GuildQuest[i].QuestAwardCount[j]];

							for (int m = 0; m < m_GuildQuest[i].QuestAwardCount[j]; m++) {
								m_GuildQuest[i].QuestAwardIcon[j][m] = dis
										.readInt();
								m_GuildQuest[i].QuestAwardDes[j][m] = dis
										.readUTF();
							}

						}
					} // m_GuildQuest[i].QuestCount

				} // questkindcount

				for (int i = 0; i < m_GuildQuest.length; i++) {
					if (m_GuildQuest[i].QuestType == 1) {
						m_CurQuestType = i;
					}
				}
				m_QuestDataCompleted = true;
			}
			break;

		case 7081:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7082:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				m_QuestDataCompleted = false;

				igMainCanvas.gamepve.initNewImg();
				igMainGame.gameSendCmd(7083, true);
				return true;
			}
			break;

		case 7083:
			igMainGame.netCmd = -1;
			cmd7083(dis);
			if (MainGame.fightEndType == 0 || MainGame.fightEndType == 1) {
		
			}
			break;

		case 7084:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				return true;
			}
			break;

		default:
			return false;
		}
		m_DataCompleted = true;
		return true;
	}

	private static int readCount(DataInputStream dis) throws IOException {
		int count = dis.readInt();
		if (count < 0) {
			throw new IOException("Invalid element count: " + count);
		}
		return count;
	}

}
