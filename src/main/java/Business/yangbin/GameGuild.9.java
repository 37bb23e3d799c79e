package Business.yangbin;
import Business.FriendList;
import Business.ICanvas;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;

import android.os.Bundle;

import com.sdk.downjoy.R;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GameGuild extends ICanvas implements AfterTextInterface,
		MenuExitNotify {

	MainCanvas igMainCanvas = null;

	MainGame igMainGame = null;

				public int GameState = 0;
				int Banghui_ShiWu_CurTip = 0;

				String m_GuildName_7065;
				int m_WordEditState;
				int m_ShangXiangType;
				int m_ShowGuildID;
				int m_QuestType_7083;

	// touch start / end points
	private int m_ex;
	private int m_ey;
	private int m_sx;
	private int m_sy;

	private Vector<HuWeiItem> GHHWList;
	private List<ChengYuanItem> CYList;
	private List<ZhiWuItem> ZWList;

	private int GameRightCMD_Num;

	GuildQuest[] m_GuildQuest;

	public void cmdWhile() {
		if (this.igMainGame.ifRecFinish) {
			this.isLoading = false;
			this.igMainCanvas.gamePlaying.dealCmd(igMainGame.netCmd);
			switch (igMainGame.netCmd) {
			case 3500:
			case 23500:
				int t = Integer.parseInt(igMainGame.mgHasttable.get("emailType")
						.toString());
				if (t == 5 || t == 2) {
				} else {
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
				if (igMainGame.netStatus != 0) {
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = igMainCanvas.m_MailTips;
				} else {
					if (igMainCanvas.m_MailLen == 0) {
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = igMainCanvas.m_MailTips;
					}
				}
				break;
			case 3503:
				if (igMainGame.netStatus != 0) {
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
			case 4004:
				igGameStatus = 66;
				if (igMainGame.frienderList.size() > 0) {
					if (igMainCanvas.GAME_PLAY_status == 0) {
						igMainCanvas.friendList.init(FriendList.LOC_HOME);
						igMainCanvas.friendList.setMenuExitNotify(this);
					} else if (igMainCanvas.GAME_PLAY_status == 54
							&& igMainCanvas.m_MailState == 1) {
						igMainCanvas.friendList.init(FriendList.LOC_HOME);
						igMainCanvas.friendList.setMenuExitNotify(this);
						igMainCanvas.m_MailState = 3;
					}
				}
				if (igMainCanvas.friendList != null) {
					igMainCanvas.friendList.initFriend();
				}
				break;
			case 4032:
				if(ChengYuanItem.ifShowPrivateMessage)
				{
					if (igMainCanvas.m_MailState == 1) {
						igMainCanvas.m_MailState = 4;
						break;
					}
				}else if(ChengYuanItem.ifShowMail)
				{
					if(igMainCanvas.m_MailState == 1) 
					{
						igMainCanvas.m_MailState = 4;
					}
				}
				break;
			case 6104:
				if (igMainGame.netStatus == 0) {
					if(igMainCanvas.gamepve.toLeavefuben == 0){
						igMainCanvas.gamepve.fubenDataComplated = false;
					}else if(igMainCanvas.gamepve.toLeavefuben == 1){
						igMainCanvas.gamepve.fubenDataComplated = false;
					}

					QuestAwardMoveY = 0;
					QuestDescriptMoveY = 0;
					this.igMainGame.ifRecFinish = false;
					this.initNewImg();
					CreateHallRes();
					GameState = 0;
					igMainCanvas.gamepve.imgFubenBG = null;
					igMainCanvas.gamepve.clearNewImg();
					igMainGame.gameSendCmd(7080, true);
				}
				break;
			case 6105:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.gamepve.fightMember[0].lastHP = igMainCanvas.gamepve.fightMember[0].lastMaxHP = igMainCanvas.gamepve.fightMember[0].meMaxHP;
					igMainCanvas.gamepve.fightMember[0].lastMP = igMainCanvas.gamepve.fightMember[0].lastMaxMP = igMainCanvas.gamepve.fightMember[0].meMaxMP;
					igMainCanvas.gamepve.pve_zhiliaochenggong = 0;
					this.igMainGame.ifRecFinish = false;
					igMainCanvas.gamepve.pve_zhiliaook = true;
					if (igMainCanvas.gamepve.zhiliaoType == 1) {
						igMainCanvas.gamepve.PvEGoods = null;
						igMainCanvas.gamepve.pveShenglimiaoshu = MIDlet.getStringInfo(R.string.STRID_10159);
						MainGame.fightEndType = 0;
						igMainCanvas.gamepve.pveisfuhuo = -1;
						igMainCanvas.gamepve.pvefuhuobiaoshi = 0;
					}
				}
				break;
			case 6107:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.isTiShi = 2;
					igMainCanvas.gamepve.pveShenglimiaoshu = MIDlet.getStringInfo(R.string.STRID_10160);
					igMainCanvas.gamepve.pvezidonghuifu = -1;
					
				}
				break;

			case 6108:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.gamepve.pvezidonghuifu = -1;
				}
				break;
			case 7084:
				if (igMainGame.netStatus == 0) {
					isJiaoRenWu = false;
					isZuoRenWu = false;
					isZhanKaiRenWu = false;
					if(GameState == 8){
						igMainCanvas.gamepve.clearNewImg();
					}		
					this.initNewImg();
					CreateHallRes();
					GameState = 0;
					if(igMainCanvas.gamepve.isInPvE == 0){
						igMainCanvas.gamepve.isInPvE = -1;
					}
					zhiDingQuest();
					igMainGame.gameSendCmd(7080, true);
				}
				break;
			}
		}
	}

	private Image imgRenwutop;
	private int QuestKuangX;
	private int QuestKuangY;
	private int QuestKuangW;
	private int QuestKuangH;
	private int QuestKuangOffY;  //任务框间距
	private int QuestKuangMoveY;
	private int QuestDescriptMoveY;
	private int QuestAwardMoveY;

	private boolean isZuoRenWu;
	private boolean isJiaoRenWu;
	private boolean isZhanKaiRenWu;

	private int openRenWuLanMoveX;
	
	private Bundle bundle;

	@Override
	public boolean writeData(int cmd, DataOutputStream dos) throws IOException {
		m_DataCompleted = false;
		boolean futher = false;

		switch (GameState) {
		case 3:
			if(ChengYuanItem.ifShowPrivateMessage)
			{
				futher =  this.igMainCanvas.m_Chats.writeData(cmd, dos);
				return futher;
			}else if(ChengYuanItem.ifShowMail)
			{
				break;
			}
		default:
			switch (cmd) {
			case 7050: {
					dos.writeUTF(m_GuildName_7065);
				}
				break;
			

			case 7051: {
					dos.writeInt(PageParam.REQUEST_PAGE);
					dos.writeByte(ChengYuanItem.requestShowAll ? 0 : 1);
					dos.writeByte(ChengYuanItem.requestSortBy);	
				}
				break;

			case 7052: {
					dos.writeByte(0);
				}
				break;

			case 7053: {
					dos.writeByte(0);
				}
				break;

			case 7054: {
					byte BGOrZW = bundle.getByte("BG_OR_SW_QEQUEST_TYPE", (byte) 1);
					dos.writeByte(BGOrZW);
					dos.writeInt(PageParam.REQUEST_PAGE);
				}
				break;

			

			case 7055: {
					dos.writeByte(0);
				}
				break;

			case 7056: {
					dos.writeByte(m_ShangXiangType);
				}
				break;

			

			case 7057: {
					dos.writeByte(0);
				}
				break;

			

			case 7058: {
					int CYID = 0;
					dos.writeInt(CYID);
				}
				break;

			

			case 7059: {
					dos.writeInt(PageParam.REQUEST_PAGE);
				}
				break;

			
			case 7060: {
					dos.writeInt(CYList.get(PageParam.FOCUS_INDEX).uid);
				}
				break;

			

			case 7061: {
					dos.writeByte(0);
				}
				break;

			//公会捐赠
			case 7062: {
					dos.writeByte(bundle.getByte("CLLX"));
					dos.writeInt(bundle.getInt("CLID"));
				}
				break;

			

			case 7063: {
					ZhiWuItem zwItem = ZWList.get(PageParam.FOCUS_INDEX);
					if (zwItem != null) {
						dos.writeInt(zwItem.id);
						dos.writeUTF(zwItem.name);

						dos.writeInt(zwItem.qxIds.size());
						for(int qx:zwItem.qxIds){
							dos.writeInt(qx);
						}
					}
				}
				break;

			case 7064: {
					dos.writeInt(CYList.get(PageParam.FOCUS_INDEX).uid);
					dos.writeInt(ZWList.get(ChengYuanItem.clickedZhiWuIndex).id);
				}
				break;

			case 7065: {
					dos.writeByte(0);
				}
				break;

			

			case 7067: {
					int MailId = 0;
					dos.writeInt(MailId);
				}
				break;

			case 7068: {
					dos.writeInt(Integer.parseInt(igMainGame.mgHasttable.get("gold")));
				}
				break;

			case 7069: {
					dos.writeByte(0);
				}
				break;

			case 7070: {
					byte TiQuType = 1;
					dos.writeByte(TiQuType);
					if (TiQuType == 0) {
						dos.writeInt(Integer.parseInt(igMainGame.mgHasttable.get("gold")));
					} else if (TiQuType == 1) {
						dos.writeInt(Integer.parseInt(igMainGame.mgHasttable.get("pos")));
						dos.writeInt(Integer.parseInt(igMainGame.mgHasttable.get("num")));
						dos.writeInt(Integer.parseInt(igMainGame.mgHasttable.get("id")));
					}
				}
				break;

			
			case 7071: {
					dos.writeInt(PageParam.REQUEST_PAGE);
				}
				break;

			
			case 7072: {
					dos.writeByte(0);
				}
				break;

			case 7073: {
					dos.writeUTF(m_GuildInfoData.GuildDes);
				}
				break;

			case 7074: { //获取点击成员信息
					dos.writeInt(ChengYuanItem.focusedUID);
				}
				break;

			case 7075: {
					dos.writeByte(0);
				}
				break;

			case 7076: {
					dos.writeInt(m_GuildBuffData.buffid[m_CurSelectBuff]);
				}
				break;

			

			case 7077: {
					m_InfoDataCompleted = false;
					dos.writeInt(m_ShowGuildID);
				}
				break;

			
			case 7078: {
					int GrundID = GHHWList.get(PageParam.FOCUS_INDEX).uid;
					dos.writeInt(GrundID);
				}
				break;

			case 7079: {
					dos.writeInt(m_GuildListData.GuildID[m_GuildListData.CurSelect]);
				}
				break;

			case 7080: {
					m_QuestDataCompleted = false;
					dos.writeByte(0);
				}
				break;

			case 7081: { //高层查看互卫
					dos.writeInt(GHHWList.size());
					for(HuWeiItem hwItem:GHHWList){
						dos.writeInt(hwItem.uid);
					}
				}
				break;

			case 7082: { //接任务
					dos.writeInt(m_CurQuestID);
				}
				break;

			case 7083: {
					dos.writeByte(m_QuestType_7083);
				}
				break;

			case 7084:{  //公会任务弹窗功能
				int RENWUID = Integer.parseInt(igMainGame.mgHasttable.get("renwuid"));
				dos.writeInt(RENWUID);
			}break;

			default: {
				m_DataCompleted = true;
				return futher;
			}
			}
			futher = true;
			break;
		}

		return futher;
	}

	// ************************************************* Quest
	// ********************************************************
	private int m_CurQuestType;

	private int m_CurQuestID;

	// index of the quest box under (x, y), or -1; also flags a hit on its accept / submit button
	private int getQusetId(int x, int y) {
		for (int i = 0; i < m_GuildQuest[m_CurQuestType].QuestCount; i++) {
			int top = QuestKuangY + QuestKuangOffY * i + QuestKuangMoveY;
			if (x <= QuestKuangX || x >= QuestKuangX + QuestKuangW
					|| y <= top || y >= top + QuestKuangH) {
				continue;
			}
			switch (m_GuildQuest[m_CurQuestType].QuestComplete[i]) {
			case 0: {
					int btnRight = QuestKuangX + openRenWuLanMoveX + imgRenwutop.getWidth() - 8;
					isZuoRenWu = x > btnRight - 83 && x < btnRight
							&& y > top + QuestKuangH - 39 && y < top + QuestKuangH;
				}
				break;
			case 1:
				isZuoRenWu = false;
				isJiaoRenWu = false;
				break;
			case 2: {
					int btnRight = QuestKuangX + openRenWuLanMoveX + imgRenwutop.getWidth() - 8;
					isJiaoRenWu = x > btnRight - 83 && x < btnRight
							&& y > top + QuestKuangH - 39 && y < top + QuestKuangH;
				}
				break;
			}
			return i;
		}
		return -1;
	}

	public boolean SamePoint() {
		return m_sx >= m_ex - 4 && m_sx <= m_ex + 4 && m_sy >= m_ey - 4 && m_sy <= m_ey + 4;
	}

	@Override
	public void doFinishEdit(String txt) {
		switch (GameState) {
		case 0:
			switch (m_WordEditState) {
			case 0:
				m_GuildName_7065 = txt.trim();
				break;
			case 1:
				m_GuildInfoData.GuildDes = txt.trim();
				igMainGame.gameSendCmd(7073, true);
				break;
			}
			break;
		case 3:
			if (Banghui_ShiWu_CurTip == 1) {
				if (txt != null && txt.trim().length() > 0) {
					if (ZWList.get(PageParam.FOCUS_INDEX) != null) {
						ZWList.get(PageParam.FOCUS_INDEX).name = txt.trim();
					}
				} else {
					Graphics.makeToast(MIDlet.getStringInfo(R.string.STRID_10327), false);
				}
			}
			break;
		case 4: {
				String tmp = txt;
				boolean fail = false;
				for (int i = 0; i < tmp.length(); i++) {
					if (tmp.charAt(i) < '0' || tmp.charAt(i) > '9') {
						fail = true;
						break;
					}
				}
				if (fail) {
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10090);
					break;
				}
				int tmp2 = Integer.parseInt(tmp);
				if (tmp2 > igMainGame.money) {
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10091);
					break;
				}
				GoodsNum = tmp2;
			}
			break;
		}
	}

	@Override
	public void notifyMenuExit() {
		GameRightCMD_Num = 0;
	}

	// first quest that can be accepted or submitted, 0 if none
	private int getKeJieRenWuID() {
		for (int i = 0; i < m_GuildQuest[m_CurQuestType].QuestCount; i++) {
			if (m_GuildQuest[m_CurQuestType].QuestComplete[i] == 2
					|| m_GuildQuest[m_CurQuestType].QuestComplete[i] == 0) {
				return i;
			}
		}
		return 0;
	}

	// scrolls the quest list so that the first open quest is visible
	private void zhiDingQuest() {
		int id = getKeJieRenWuID();
		if (m_GuildQuest[m_CurQuestType].QuestCount <= 3) {
			QuestKuangMoveY = 0;
		} else if (id < 3) {
			QuestKuangMoveY = 0;
		} else if (m_GuildQuest[m_CurQuestType].QuestCount - (id + 1) >= 3) {
			QuestKuangMoveY = -((id - 1) * QuestKuangOffY);
		} else {
			QuestKuangMoveY = -((m_GuildQuest[m_CurQuestType].QuestCount - 3) * QuestKuangOffY);
		}
	}

	private static class HuWeiItem {

		static final String[] titles = MIDlet.res.getStringArray(R.array.Guild_HuWei_Title_Array);
		
		int uid;
		String nickName;
		String position;
		String profession;
		int fightingCapacity;
		short bank;//活跃度

		static HuWeiItem choosedItem;
		static int tempMoveY = 0;

		static boolean ifShowMenu = false;

		static boolean ifShowChooseChengYuan = false;
		
		static byte ownOperation = -1;

		static boolean hasPermission(){
			return ownOperation != -1;
		}
		
		static void initParams() {
			ownOperation = -1;
			ifShowMenu = false;
			tempMoveY = 0;
		}
	}

	private static class PageParam {
		//需求参数
		static int REQUEST_PAGE = 0;

		//页面参数
		static int LINE_HEIGHT = 0;
		static int FOCUS_INDEX = -1;
		static int CUR_PAGE = 0;
		static int DISPLAY_HEIGHT = 0;
		static int DISPLAY_START_Y = 0;
		static boolean HAS_NEXT_PAGE = false;

		static {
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

	private static class ZhiWuItem {

		int id;
		String name;
		List<Integer> qxIds = new ArrayList<Integer>();
		List<Boolean> qxCheckFlags = new ArrayList<Boolean>();
		private static boolean isHZ = false;

		static boolean isHZ() {
			return isHZ;
		}

		static void setIsHZSign(byte isHZSign) {
			ZhiWuItem.isHZ = isHZSign==0 ;
		}

		static void initParams(){
			isHZ = false;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("id[" + id + "],name[" + name + "],size[" + qxIds.size() + "]");
			if(qxIds.size() >0){
				sb.append(",[");
				for(int id:qxIds){
					sb.append(id+",");
				}
				sb.insert(sb.length(), "]");
			}
			return sb.toString();
		}
	}

	GuildBuff m_GuildBuffData;
	byte m_CurSelectBuff;

	GuildInfo m_GuildInfoData;

	GuildList m_GuildListData;

	boolean m_DataCompleted;

	boolean m_InfoDataCompleted;
	
	boolean m_QuestDataCompleted;

	int GoodsNum;

}
