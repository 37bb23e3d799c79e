package Business.yangbin;

import Business.Button;
import Business.ClearPngThread;
import Business.Goods;
import Business.ICanvas;
import Business.IEquip;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;

import com.sdk.downjoy.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Touch handling for the guild screens. GameState picks the sub-screen: 0 main, 3 affairs, 4
 * warehouse, 5 and 6 buffs, 7 blessing, 8 arena, 9 guild list.
 */
public class GameGuild extends ICanvas implements AfterTextInterface, MenuExitNotify
{

	public int GameState = 0;
	MainCanvas igMainCanvas =null;
	MainGame igMainGame = null;
	private static boolean DEBUG = false;
	private int moveY;
	private int tempMoveY;
	private boolean hasMove;
	private int m_ex;
	private int m_ey;
	private Button renwuBack;
	private Button renwuWancheng;
	private Button renwuZuorenwu;

	public Image m_WupinKuang = null;
	public Image m_GuildBuffImg = null;
	public Image m_Close = null;
	private List<Button> Bt_list_shiWu_tab_focus = new ArrayList<Button>();
	private List<Button> Bt_list_shiWu_tab = new ArrayList<Button>();
	private int m_是否有升级公会的权限 = 0;

	int Banghui_ShiWu_CurTip=0;
	int []ShiWuTipsIdx;
	int KuangW ; 
	int KuangX ;
	int KuangY ;
	int KuangW_S;
	int KuangH_S;
	int KuangX_S;
	int KuangY_S;
	
	int m_bHasGuild;
	String m_GuildName_7065;
	int m_WordEditState;        //0-公会名称 1-公会口号
	int m_GuildActionState;
	int m_ShangXiangType;       //0-普通 1-高级
	int m_CangkuSelect;
	int m_CangKuActionState;
	boolean m_ShowBuffDetail;
	boolean m_GuildDetailFromList;
	int m_ShowGuildID;
	int m_SelfGuildID;
	private int curQuestId ;//保存当前控制的公会任务Id 以便于完成的时候使用
	private boolean isZuoRenWu;//是作完任务按钮的标记
	private boolean isJiaoRenWu;//交任务按钮的标记
	private boolean isZhanKaiRenWu;//是展开界面按钮的标记
	public boolean isOpenLeftRenWuLan;//是公会任务菜单 展开的标记
	private Vector<HuWeiItem> GHHWList;//公会护卫数据
	private List<ChengYuanItem> CYList;//成员数据
	GuildQuest []m_GuildQuest;
	GuildUpSucessInfo m_GuildUpInfo;
	GuildBuff m_GuildBuffData;
	byte m_CurSelectBuff;
	GuildInfo m_GuildInfoData;
	GuildList m_GuildListData;
	
	boolean m_DataCompleted;
	boolean m_QuestDataCompleted;
	boolean m_InfoDataCompleted;
	boolean m_ShowGuildUp;
	boolean m_ShowGuildUpSucess;
	boolean m_ShowGuildUpSuccessBuffInfo;
	Button m_CreateGuildBtn;
	Button m_GuildListBtn;
	Button m_GuildKouhaoBtn;
	Button m_BuffLvUpBtn;
	Button m_ExitGuildBtn;
	Button m_DisMissGuildBtn;
	Button m_QuestExpBtn;
	Button m_QuestBGBtn;
	Button m_QuestGoldBtn;
	Button m_ExitBtn;
	Button m_GuildLvUpBtn;
	Button m_CloseBtn;
	
	Button m_ConfirmBtn;
	Button m_CancelBtn;
	
	Button m_JuanXianBtn;
	
	Button []m_GuildFutrue;    //公会功能按钮
	Button m_PuTongQiFuBtn;
	Button m_GaoJiQiFuBtn;
	
	private int m_CurQuestType;
	private int m_CurQuestID;
	int GoodsNum ;
	int []CangKuItemID;
	short []CangKuItemPos;
	String []CangKuItemName;
	String []CangKuItemDes;
	String  []CangKuTips;
	/**
	 * These fields are static, so every GameGuild instance shares one paging and focus state. The
	 * static block sets the defaults once, when the class loads.
	 */
	private static class PageParam{
		static {
			initParams();
		}
		static void initParams()
		{
			FOCUS_INDEX = -1;
			CUR_PAGE = 0;
			REQUEST_PAGE = 0;
			DISPLAY_HEIGHT = 0;
			DISPLAY_START_Y = 0;
			LINE_HEIGHT = 0;

			HAS_NEXT_PAGE = false;
		}
		static int FOCUS_INDEX;
		static int CUR_PAGE;
		static int REQUEST_PAGE;
		static int DISPLAY_HEIGHT;
		static int DISPLAY_START_Y;
		static int LINE_HEIGHT;
		static boolean HAS_NEXT_PAGE;
		
	}
	@Override
	public void igPointerReleased(int x, int y) {
		m_ex = x;
		m_ey = y;
		if (igMainCanvas.isTiShi > 0) {

			if (igMainCanvas.isTiShi == 2) // 提示
			{
				igMainCanvas.isTiShi = 0;
				MainGame.gameInfo = null;
			}else if (igMainCanvas.isTiShi == 3) // 有确认的提示框
			{
				
				if (igMainCanvas.dialogView.dialogTishi_quedingBn
						.isClickButton(x, y, (byte) 0)) {

					igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();

					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
					// On the affairs screen the confirmed action depends on the current tab. Tab 0
					// acts on a member and tab 5 on a guard, and both return before the shared
					// ts_type and PvE handling below. In DEBUG, FOCUS_INDEX must point at an
					// existing list element when the confirm arrives.
					if(GameState == 3)
					{
						switch(Banghui_ShiWu_CurTip)
						{
						case 0:
						{
							if(DEBUG)
							{
								CYList.remove(PageParam.FOCUS_INDEX);
								PageParam.FOCUS_INDEX = -1;
							}else
							{
								igMainGame.gameSendCmd(7060, true);
							}
						}
						return;
						case 5:
						{
							if(DEBUG)
							{
								GHHWList.remove(PageParam.FOCUS_INDEX);
								PageParam.FOCUS_INDEX = -1;
							}else
							{
								igMainGame.gameSendCmd(7078, true);
							}
						}
						return;
						default:
						break;
						}
					}
					if(GameState == 0)
					{
						// State 0 is set by the exit-guild prompt and 1 by the dismiss prompt.
						// Resetting to -1 keeps a later confirm from sending the command again.
						if(m_GuildActionState == 0)
					    {
					    	igMainGame.gameSendCmd(7057, true);
						    m_GuildActionState = -1;
					     }else if(m_GuildActionState == 1)
					     {
					    	 igMainGame.gameSendCmd(7061, true);
						     m_GuildActionState = -1;
					     }
					}
					if(GameState==7)
					{
				    	 // On this screen only the advanced blessing asks for confirmation. The
				    	 // type is set before the send, in the same order as the ordinary
				    	 // blessing.
				    	 m_ShangXiangType = 1;
				    	 igMainGame.gameSendCmd(7056, true);
					}
				    if(GameState==4)
				    {
				    	// State 2 is reached only after a member was picked, and pos, num and id
				    	// are already in mgHasttable by then.
				    	if(m_CangKuActionState == 2)
				    	{
				    		m_CangKuActionState = -1;
				    		igMainGame.gameSendCmd(7070, true);
				    	}
				    }
					// These ts_type branches run whatever the GameState. The branches that return
					// skip the PvE switch and the shared close step below.
					if (igMainCanvas.ts_type == 11) 
					// 是否进行宠物融合或者灵修
					{
						igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
						igMainGame.gameSendCmd(7016, true);
						igMainCanvas.ts_type = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
						
						return;
					} else if (igMainCanvas.ts_type == 12) // 是否购买锁
					{
						
						igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
						igMainGame.gameSendCmd(7019, true);
						igMainCanvas.ts_type = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
						
					} else if (igMainCanvas.ts_type == 1) 
					// 是否购买空格子
					{
						// 是否花元宝扩充
						igMainGame.mgHasttable.put("expandType", "0");
						igMainGame.mgHasttable.put("expandNum", "5");
						igMainCanvas.ts_type = -1;
						igMainGame.gameSendCmd(3813, true);
						
						return;
					} else if (igMainCanvas.ts_type == 3) // 宝石镶嵌挖宝石时，包裹已满，直接刷新下这个包裹，看格子是否有了
					{
						igMainCanvas.ts_type = -1;
						igMainGame.gameSendCmd(4067, false);
						
						return;
					}
                    else if(igMainCanvas.ts_type ==14)
                    {
                    	igMainGame.gameSendCmd(3102, false);
                    	igMainCanvas.ts_type = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
						return;
                    }
                    else if(igMainCanvas.ts_type ==15)
                    {
                    	igMainGame.gameSendCmd(3047, false);
                    	igMainCanvas.ts_type = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
                    }
                    else if (igMainCanvas.ts_type == 16) {
                        igMainGame.gameSendCmd(3503, true);
                        igMainCanvas.ts_type = -1;
                        igMainCanvas.isTiShi = 0;
                        MainGame.gameInfo = null;
                    }
					switch (igMainCanvas.gamepve.pveTiShiType) 
					// PvE中各种消耗
					{
					case 0: // 原地治疗
						// The cost check is strict: money equal to zhiliaoManey is refused.
						if (igMainGame.money > igMainCanvas.gamepve.zhiliaoManey) {
							igMainCanvas.gamepve.zhiliaoType = 0;
							igMainGame.gameSendCmd(6105, true);
							igMainCanvas.gamepve.pve_zhiliaochenggong = -1;
							igMainCanvas.ts_oknum = 1;
						} else {
							MainGame.gameInfo = MIDlet
									.getStringInfo(R.string.STRID_10170);
							igMainCanvas.isTiShi = 2;
							igMainCanvas.gamepve.pveTiShiType = -1;
							return;
						}
						break;
					case 1: // 补充人物血量 、替身
						igMainCanvas.ts_oknum = 1;
						if(!MainCanvas.IsUseJingLI)
						{
						igMainGame.gameSendCmd(5002, true);
						}else
						{
						  // Only the first equipped item with equipKind 1 and jiaju_type 3 is
						  // sent.
						  for(int i=0;i< igMainGame.ogMember.HeroEquiment.size();i++){
						  Goods euip =igMainGame.ogMember.HeroEquiment.elementAt(i);						
			   			  if(euip.equipKind==1&&euip.jiaju_type==3){
			   				 igMainGame.mgHasttable.put("equipID", ""+((IEquip)igMainGame.ogMember.HeroEquiment
								  .elementAt(i)).EquipUID);
							 igMainGame.mgHasttable.put("bagIndex", ""
								+((IEquip)igMainGame.ogMember.HeroEquiment.elementAt(i)).EquipIndex);
			   				igMainGame.gameSendCmd(3065, true);
			   				break;
			   				}
			    	      }
						}
						break;
					case 2: // 花元宝购买背包格子

						break;
					case 3: // 复活
						igMainCanvas.ts_oknum = 1;
						igMainGame.gameSendCmd(7008, true);
						break;
					case 6:
						// 复活
						igMainCanvas.ts_oknum = 1;
						igMainGame.gameSendCmd(6108, true);
						break;
					case 9:
						// 六星魔法任务
						igMainGame.gameSendCmd(6110, true);
						igMainCanvas.ts_oknum = 1;
						igMainCanvas.gamepve.pveshow6109tishi = false;
						break;
					case 10:
						// 节日副本
						igMainCanvas.ts_oknum=1;
						if(igMainGame.goldCoin>= igMainCanvas.gamepve.jieRiFuBenMengHuanBiNums){
							igMainGame.gameSendCmd(7083, true);
						}else {
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10069);
						}
						break;
					}
					// The PvE prompt type is cleared after every confirm, whichever case ran.
					igMainCanvas.gamepve.pveTiShiType = -1;

					// 以下是公共段
					if (igMainCanvas.ts_oknum == 1) {
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
						igMainCanvas.ts_oknum = 0;

					}
				}
				if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(
						x, y, (byte) 1)) {

					igMainCanvas.quXiaoBn.clickFinish();

					if (igMainCanvas.ts_type == 11) 
					// 是否进行宠物融合或者灵修
					{
						igMainCanvas.ts_type = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
						
					}
					if (igMainCanvas.ts_type == 12) 
					{
					
						igMainCanvas.ts_type = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
						
					}
					
					// Cancel always closes the prompt and clears the message.
					igMainCanvas.ts_cancelnum = 1;
					if (igMainCanvas.ts_cancelnum == 1) {
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
						igMainCanvas.ts_cancelnum = 0;
					}
					// In state 8 during a PvE battle-bag prompt, the earlier message is restored
					// from gameInfo_1 after the clear.
					if (igMainCanvas.gamepve.pvezhandoubeibao&&  GameState==8 ) {
						MainGame.gameInfo = MainGame.gameInfo_1;
					}

					if (igMainCanvas.ts_cancelnum == 1) {
						PageParam.FOCUS_INDEX = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
					}
				}
			}
		}else if (igMainCanvas.isShowTuiSong()) {
			// Outside PvE, notifications take touches only once gamepve.index has reached 15.
			if (igMainCanvas.gamepve.isInPvE == 0&&igMainCanvas.gamepve.index>=15) {
				igMainCanvas.pointerReleasedTuiSong(x, y);
			} else if (igMainCanvas.gamepve.isInPvE != 0) {
				igMainCanvas.pointerReleasedTuiSong(x, y);
			}
		} else if (GameState == 3 || m_DataCompleted)
		{			
			// This label lets the feature-button loop leave the whole switch.
			stateSwitch:
			switch(GameState)
			{
			case 0: //公会主界面
			{
				// In PvE with no pet upgrade under way, touches on the prompt's confirm or cancel
				// area are swallowed. Both arms of the condition test the same two buttons.
				if (igMainCanvas.gamepve.isInPvE != 0 && igMainCanvas.pet.isCWShengJi == 0
						&& (igMainCanvas.pet.isCWLianGu == true ? igMainCanvas.dialogView.dialogTishi_quedingBn
								.isClickButton(x, y, (byte) 0)
								|| igMainCanvas.dialogView.dialogTishi_quxiaoBn
										.isClickButton(x, y, (byte) 1)
								: igMainCanvas.dialogView.dialogTishi_quedingBn
								.isClickButton(x, y, (byte) 0)
								|| igMainCanvas.dialogView.dialogTishi_quxiaoBn
										.isClickButton(x, y, (byte) 1)))
					break;
				// With no guild (-1) and not viewing from the list, only the create screen
				// responds. Every path breaks, so the handlers below never run.
				if(m_bHasGuild == -1 && !m_GuildDetailFromList)
				{
					if (m_CreateGuildBtn.isClickButton(x, y, (byte) 0)) //创建公会
					{
						// An empty name, or one still equal to the placeholder text, is rejected
						// before the word check.
						if(m_GuildName_7065.equals(MIDlet.getStringInfo(R.string.STRID_20000))||
								m_GuildName_7065.length()==0){
							igMainCanvas.isTiShi=2;
							MainGame.gameInfo=MIDlet.getStringInfo(R.string.STRID_20001);
							break;
						}
						String invalidWord = igMainCanvas.gameWorld
								.checkAndReturnUnallowedStr(m_GuildName_7065);
						// A null result means no disallowed word. Otherwise the offending word is
						// shown in quotes.
						if (invalidWord == null) {
							igMainGame.gameSendCmd(7050, true);
						} else {
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = MIDlet
									.getStringInfo(R.string.STRID_10367)
									+ "\""
									+ invalidWord + "\"";
						}
					}
					else if(m_GuildListBtn.isClickButton(x, y, (byte) 0))
					{
						
					}else if (m_ExitBtn.isClickButton(x, y,
							(byte) 1)) {
						m_ExitBtn.clickFinish();
						igMainGame.netCmd = -1;
						igMainCanvas.tempMoveY = 0;
						igMainCanvas.moveY = 0;
						igMainCanvas.iCanvas = igMainCanvas.gameMenu;
						igMainCanvas.gameMenu.igGameStatus = 7; // 普通游戏
						igMainCanvas.gameMenu.initMainList();
						igMainGame.gameSendCmd(667, true);
						
						ClearPngThread.getInstance().putInit(
								igMainCanvas.gameMenu);
					}
					else if(309<x&&x<485&&255<y&&y<300)
					{
						// State 0 tells the text callback that the edit is for the guild name.
						m_WordEditState = 0;
						MIDlet.mainEditText.startEdit(6, this); //输入公会名字
						MIDlet.mainEditText.setString(m_GuildName_7065);
						break;
					}
					break;
				}
				
				if(m_InfoDataCompleted)
				{
					// The upgrade prompt and the upgrade-success panel are modal. Each consumes
					// the touch with break.
					if(m_ShowGuildUp)
					{
						if(m_ConfirmBtn.isClickButton(x, y, (byte) 0))
						{
							igMainGame.gameSendCmd(7072, true);
							m_ShowGuildUp = false;
						}
						if(m_CancelBtn.isClickButton(x, y, (byte) 1))
							m_ShowGuildUp = false;
						break;
					}else if(m_ShowGuildUpSucess)
					{
						if(m_ShowGuildUpSuccessBuffInfo)
						{
							if (m_ConfirmBtn
									.isClickButton(x, y, (byte) 0)) {
								m_ShowGuildUpSuccessBuffInfo = false;
							}
							if (m_CancelBtn
									.isClickButton(x, y, (byte) 1)) {
								m_ShowGuildUpSuccessBuffInfo = false;
							}
							break;
						}else
						{
							// Buff icons sit 55 px apart from px+40, and each is one tenth of
							// m_GuildBuffImg wide. On an 800 px wide screen px is 235, so icon 0
							// starts at 275 and icon 1 at 330.
							int px = ScreenWidth / 2 - 165;
							int py = ScreenHeight / 2 - 110;
							for(int i=0;i<m_GuildUpInfo.buffcount;i++)
							{
								if ( px+40+i*(55) <x&& x < px+40+i*(55) +m_GuildBuffImg.getWidth()/10
								        && py+110<y&&y<py+110+ m_GuildBuffImg.getHeight() )
								{
									m_ShowGuildUpSuccessBuffInfo = true;
									m_CurSelectBuff = (byte)i;
								}
							}
							if (m_ConfirmBtn
									.isClickButton(x, y, (byte) 0)) {
								m_ShowGuildUpSucess = false;
							}
							if (m_CancelBtn
									.isClickButton(x, y, (byte) 1)) {
								m_ShowGuildUpSucess = false;
							}
							break;
						}
					}
					// In your own guild the shared menu handler sees the touch first. If it moved
					// GAME_PLAY_status away from 0, this screen stops.
					if(!m_GuildDetailFromList && m_bHasGuild != -1)
					{
					igMainCanvas.gamePlaying.igPointerReleasedAllMenu(x, y);
					if(igMainCanvas.GAME_PLAY_status!=0)
						break;
					}
				
					if(m_ExitBtn.isClickButton(x, y, (byte) 1) && !m_GuildDetailFromList)
					{
						igMainGame.netCmd = -1;
						igMainCanvas.tempMoveY = 0;
						igMainCanvas.moveY = 0;
						igMainCanvas.iCanvas = igMainCanvas.gameMenu;
						igMainCanvas.gameMenu.igGameStatus = 7; // 普通游戏
						igMainCanvas.gameMenu.initMainList();
						igMainGame.gameSendCmd(667, true);
						
						ClearPngThread.getInstance().putInit(
								igMainCanvas.gameMenu);
					}
					
					// Maps the button index to a state: index 0 gives 3, up to index 4 giving 7.
					// m_GuildFutrue must have no more than five entries.
					int[] tmp = new int[]{3,4,5,6,7};  //由功能按钮的下标找公会状态
					for(int i=0;i<m_GuildFutrue.length;i++)
					{
						if(m_GuildFutrue[i].isClickButton(x, y, (byte) 0) && !m_GuildDetailFromList)
						{
							GameState = tmp[i];
							switch(GameState)
							{
							case 3:    //公会事务
							{
								if(!DEBUG)
								{
									Banghui_ShiWu_CurTip = 0;
									initParams();
									igMainGame.gameSendCmd(7051, true);
								}
							}
							break;
							case 4:
							{
								igMainGame.gameSendCmd(7069, true);
							}
							break;
							case 5: //公会随征
							{
								// This feature drops straight back to the main screen and shows a
								// tip.
								GameState = 0;
								igMainCanvas.isTiShi = 2;
								MainGame.gameInfo = "努力施工中，敬请期待。";
							}
							break;
							case 6: //公会BUFF
							{
								m_ShowBuffDetail = false;
								igMainGame.gameSendCmd(7075, true);
							}
							break;
							case 7:
							{
							}
							break;
							}
							break stateSwitch;
						}
					}
					// Editing the slogan, and dismissing below, need isGuildMaster to be 0.
					if(m_GuildKouhaoBtn.isClickButton(x, y, (byte) 0) && m_GuildInfoData.isGuildMaster==0 && !m_GuildDetailFromList)
					{
						m_WordEditState = 1;
						MIDlet.mainEditText.startEdit(60, this); 
						MIDlet.mainEditText.setString(m_GuildInfoData.GuildDes);
					}
				   if(m_ExitGuildBtn.isClickButton(x, y, (byte) 1) && !m_GuildDetailFromList)
				   {
					    m_GuildActionState = 0;
					    igMainCanvas.isTiShi = 3;
					    MainGame.gameInfo = "确定退出公会吗？";
				   }
				   if(m_DisMissGuildBtn.isClickButton(x, y, (byte) 0) && m_GuildInfoData.isGuildMaster==0 && !m_GuildDetailFromList)
				   {
					    m_GuildActionState = 1;
					    igMainCanvas.isTiShi = 3;
					    MainGame.gameInfo = "确定解散公会吗？";
				   }
				   if(m_GuildListBtn.isClickButton(x, y, (byte) 0) && !m_GuildDetailFromList)
				   {
					    PageParam.REQUEST_PAGE = 0;
						GameState = 9;
						igMainGame.gameSendCmd(7071, true);
				   }
				   if(m_CloseBtn.isClickButton(x, y, (byte) 0) && m_GuildDetailFromList)
				   {
					  GameState = 9;
				   }
				   // Level-up opens when isGuildMaster or the permission flag is 0, and never at
				   // maxlevel.
				   if(m_GuildLvUpBtn.isClickButton(x, y, (byte) 0) && 
						   (m_GuildInfoData.isGuildMaster==0||m_是否有升级公会的权限==0) && !m_GuildDetailFromList)
				   {
					   if(m_GuildInfoData.level != m_GuildInfoData.maxlevel)
						 m_ShowGuildUp = true;
				   }
				   if(m_ShowBuffDetail)
				   {
					   // The close box starts 80 px in from the right edge but ends at -100 plus
					   // the image width. For a 40 px image, that gives x from W-80 to W-60.
					   if (KuangX_S + KuangW_S - 80 < x
								&& x < KuangX_S + KuangW_S - 100 + m_Close.getWidth()
								&& KuangY_S + KuangH_S - 80 < y
								&& y < KuangY_S + KuangH_S - 80 + m_Close.getHeight() )
					   {
						   m_ShowBuffDetail = false;
					   }
				   }else
				   {
					   // Up to 12 buffs sit three per row on a 65 px pitch, each 52 px square.
					   // Buff 4 is at column 1, row 1, which is 315 px right and 120 px down from
					   // the frame.
					   int linecount = 3;
						int offx = 65,offy = 65;
						for(int i=0;i<12;i++)
						{
							if(m_GuildInfoData.BuffCount > i)
							{
								if(KuangX_S + 250 + i%linecount*offx < x && x < KuangX_S + 250 + i%linecount*offx+ 52
										&& KuangY_S + 55 + i/linecount*offy < y && y < KuangY_S + 55 + i/linecount*offy + 52)
								{
									m_ShowBuffDetail = true;
									m_CurSelectBuff = (byte) i;
									break;
								}
							}
						}
				   }
				}
				// The chat checks run even before the guild info has loaded.
				if (igMainCanvas.m_Chats.TouchMessageTips(x, y)) {
					igMainCanvas.GAME_PLAY_status = 60;
					igMainCanvas.m_Chats.igInit();
					break;
				}
				
				if(x > 3 
						&& x < ScreenWidth / 2 + 3 + 6
						&& y > ScreenHeight - 43
						&& y < ScreenHeight - 3)
				{
					igMainCanvas.m_Chats.igInit();
					igMainCanvas.GAME_PLAY_status = 60;
				}
				// When viewing another guild, the quest area waits until the quest data has
				// arrived.
				if(!m_QuestDataCompleted && m_GuildDetailFromList ) {
					break;
				}
				if(isZhanKaiRenWu){ //是否展开任务列表 这些类型的按钮不起作用
					//处理返回 和接交任务
				}else{
					if(m_QuestExpBtn.isClickButton(x, y, (byte) 0) && !isZhanKaiRenWu)
					{
						// The last quest whose type matches is chosen. If none matches,
						// m_CurQuestType keeps its old value.
						for(int i=0;i<m_GuildQuest.length;i++)
						{
							if(m_GuildQuest[i].QuestType == 2)
							   m_CurQuestType = i;
						}
					}else if(m_QuestBGBtn.isClickButton(x, y, (byte) 0) && !isZhanKaiRenWu)
					{
						for(int i=0;i<m_GuildQuest.length;i++)
						{
							if(m_GuildQuest[i].QuestType == 0)
							   m_CurQuestType = i;
						}
					}else if(m_QuestGoldBtn.isClickButton(x, y, (byte) 0) && !isZhanKaiRenWu)
					{
						for(int i=0;i<m_GuildQuest.length;i++)
						{
							if(m_GuildQuest[i].QuestType == 1)
							   m_CurQuestType = i;
						}
					}
				}
                if (isOpenLeftRenWuLan) {
					if (SamePoint()) {
						if (isZhanKaiRenWu||isJiaoRenWu){
							// A QuestComplete value of 0 means the quest can be done. The do and
							// back buttons use fixed rectangles.
							if(m_GuildQuest[m_CurQuestType]
									.QuestComplete[curQuestId] == 0){  //进行作任务 可作任务是 0
								if(x>17&&x<109&&y>395&&y<439){ //作
									renwuZuorenwu.isClickButton(x, y, (byte) 0);	
									igMainCanvas.gamepve.pvediantitiaozhan = true;
									igMainCanvas.gamepve.PvEFightType = 0;
									igMainCanvas.gamepve.PvEFightType_1 = igMainCanvas.gamepve.PvEFightType;
									igMainCanvas.gamepve.isReceive6101Ok = false;
									igMainCanvas.gamepve.pve_zhiliaochenggong = -1;
									igMainCanvas.gamepve.pve_zhiliaook = false;
									igMainCanvas.gamepve.isInPvE = 0;
									m_CurQuestID = m_GuildQuest[m_CurQuestType].QuestID[curQuestId];
									igMainGame.gameSendCmd(7082, true); //作任务
								}
							}
							if(x>118&&x<210&&y>395&&y<439){ //返回
								renwuBack.isClickButton(x, y, (byte) 0);
							}
						} else{ //不是展开界面依然需要判断
							this.curQuestId = getQusetId(x, y);
							// -1 means the touch hit no quest entry.
							if(curQuestId != -1) { //有效选择
								// A locked quest shows a tip and stops here.
								if (m_GuildQuest[m_CurQuestType].QuestLocked[curQuestId] == -1) {
                                    igMainCanvas.isTiShi = 2;
                                    MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10171);
                                    break;
								}
								// The action flags choose between doing and handing in. With
								// neither set, the quest panel expands.
								if (isZuoRenWu) 
								{ //是作任务时候的按钮执行动作

									renwuZuorenwu.isClickButton(x, y, (byte) 0);
									this.isZuoRenWu = false; //恢复
									
									//立即发送战斗信息
									igMainCanvas.gamepve.pvediantitiaozhan = true;
									igMainCanvas.gamepve.PvEFightType = 0;
									igMainCanvas.gamepve.PvEFightType_1 = igMainCanvas.gamepve.PvEFightType;
									igMainCanvas.gamepve.isReceive6101Ok = false;
									igMainCanvas.gamepve.pve_zhiliaochenggong = -1;
									igMainCanvas.gamepve.pve_zhiliaook = false;
									igMainCanvas.gamepve.isInPvE = 0;
									m_CurQuestID = m_GuildQuest[m_CurQuestType].QuestID[curQuestId];
									igMainGame.gameSendCmd(7082, true); //作任务
								} else if (isJiaoRenWu)
								{  //是交任务时候的按钮执行动作

									renwuWancheng.isClickButton(x, y, (byte) 0);								
									igMainCanvas.theGame.mgHasttable.put("renwuid",""+m_GuildQuest[m_CurQuestType].QuestID[curQuestId]);
									igMainCanvas.theGame.gameSendCmd(7084, true); //交任务
								}
								else //是展开菜单分支 进行初始化展开界面需要的数据
								{
									isZhanKaiRenWu = true;
								}
							}
						}
						
					}
				}
				
			}
				break;
			case 3: //公会事务
			{
				// The page handler goes first. Otherwise the focused tab tests its focus button
				// and the other tabs their normal ones, so both lists need at least
				// ShiWuTipsIdx.length entries.
				if(dealShiWuCurPageRelease(x, y))
					break;
				else
				{
					for(int i=0;i<ShiWuTipsIdx.length;i++)
					{
						if(i == Banghui_ShiWu_CurTip)
						{
							if(Bt_list_shiWu_tab_focus.get(i).isClickButton(x, y, (byte) 0))
							break;
						}else
						{
							if(Bt_list_shiWu_tab.get(i).isClickButton(x, y, (byte) 0))
							break;
						}
					}
				}
			}
			break;
			case 4: //公会仓库
			{
				// The slot grid responds only when no item dialog or warehouse action is open.
				if(!igMainCanvas.isShowDialog && m_CangKuActionState == -1)
				{
					if(m_CloseBtn.isClickButton(x, y, (byte) 0))
					{
						m_CloseBtn.clickFinish();
						// Closing switches the shown guild back to your own before returning to
						// the main screen.
						m_ShowGuildID = m_SelfGuildID;
						igMainGame.gameSendCmd(7077, true);
						GameState = 0;
					}
					if(m_JuanXianBtn.isClickButton(x, y, (byte) 0))
					{
						m_JuanXianBtn.clickFinish();
						GoodsNum = 1;
						m_CangKuActionState = 1;
					}
					
					// Nine slots on a 72 px pitch, each 48 px square. Slot 2 spans KuangX+208 to
					// KuangX+256. A slot with no matching CangKuItemPos does nothing.
					for(int i=0;i<9;i++)
					{
						if (KuangX + 64 + i * (72) < x
								&& x < KuangX + 64 + i * (72)
										+ 48
								&& KuangY + 55 < y
								&& y < KuangY + 55
										+ 48)
						{
							for(int m=0;m<CangKuItemID.length;m++)
							{
								if(i == this.CangKuItemPos[m])
								{
									m_CangkuSelect = m;
									igMainCanvas.dialogView.name = this.CangKuItemName[m];
									igMainCanvas.dialogView.str = this.CangKuItemDes[m];
									igMainCanvas.isGoods_OK = 0;
									igMainCanvas.isShowDialog = true;
									break;
								}
							}
							break;
						}
					}
                    int totalHeight = CangKuTips.length * PageParam.LINE_HEIGHT;
					dealCanSlideRelease(y, PageParam.DISPLAY_HEIGHT, totalHeight);
				}
				if(igMainCanvas.isShowDialog)
				  {
					  if (igMainCanvas.dialogCloseBn.isClickButton(x, y,
								(byte) 1)) {
							igMainCanvas.dialogCloseBn.clickFinish();
							igMainCanvas.isGoods_OK = -1;
							igMainCanvas.isShowDialog = false;
					  }
					  if(igMainCanvas.tiQuBtn.isClickButton(x, y,
								(byte) 0))
					  {
						  igMainCanvas.tiQuBtn.clickFinish();
						  igMainCanvas.isGoods_OK = -1;
						  igMainCanvas.isShowDialog = false;
						  // Taking the item opens the take confirm (state 0) with a count of 0.
						  m_CangKuActionState = 0;
						  GoodsNum = 0;
					  }
				  }
				
				int centerX = ICanvas.ScreenWidth / 2 - 141;
				int centerY = ICanvas.ScreenHeight / 2 - 134;
				
				// Action states: 0 take confirm, 1 donate amount, 2 pick a member, -1 idle.
				if(m_CangKuActionState == 0)
				{
					if(igMainCanvas.buyOrSaleConfirmButton.isClickButton(x, y,
							(byte) 0))
					{
						igMainCanvas.buyOrSaleConfirmButton.clickFinish();
						
						igMainGame.gameSendCmd(7051, true);
						m_CangKuActionState = 2;
						// The table is cleared so the allocation starts with only the pos, num and
						// id set on the member click.
						igMainGame.mgHasttable.clear();
					}
					if(igMainCanvas.buyOrSaleCloseButton.isClickButton(x, y,
							(byte) 1)) {
						igMainCanvas.buyOrSaleCloseButton.clickFinish();
						
						m_CangKuActionState = -1;
					}
					break;
				}
				
				if(m_CangKuActionState == 1)
				{
					if(igMainCanvas.buyOrSaleConfirmButton.isClickButton(x, y,
							(byte) 0))
					{
						igMainCanvas.buyOrSaleConfirmButton.clickFinish();
						// The donated amount goes as "gold", taken from GoodsNum.
						igMainGame.mgHasttable.put("gold", "" + GoodsNum);
						igMainGame.gameSendCmd(7068, true);
						m_CangKuActionState = -1;
					}
					if(igMainCanvas.buyOrSaleCloseButton.isClickButton(x, y,
							(byte) 1)) {
						igMainCanvas.buyOrSaleCloseButton.clickFinish();
						
						m_CangKuActionState = -1;
					}
					
					// A fixed rectangle over the amount field opens the text editor.
					if(335 < x && x < 467 && 212 < y && y < 263)
					{
						MIDlet.mainEditText.startEdit(8, this);
						MIDlet.mainEditText.setString("" + GoodsNum);
						break;
					}
					break;
				}
				
				if(m_CangKuActionState == 2)
				{
					if(SamePoint()){
						
						ChengYuanItem.igPointerReleased(this, x, y,new ChengYuanItem.ItemClickLisenter() {

							@Override
							public void onClick(GameGuild gameGuild,
									ChengYuanItem item) {
								// These read the selected slot and GoodsNum when the click
								// happens, not when the listener is made.
								igMainGame.mgHasttable.put("pos", "" + CangKuItemPos[m_CangkuSelect]);
								igMainGame.mgHasttable.put("num", "" + GoodsNum);
								igMainGame.mgHasttable.put("id", "" + item.uid);
								igMainCanvas.isTiShi = 3;
								MainGame.gameInfo = "确定分配吗？";
							}
						});					
						break;
					}
				}
			}
			break;
			case 5: //公会
			{
				if(m_CloseBtn.isClickButton(x, y,(byte) 1))
				{  
					GameState = 0;
				}
			}
			break;
			case 6: //公会BUFF升级
			{
				if(m_CloseBtn.isClickButton(x, y,(byte) 1))
				{
					GameState = 0;
				}
				{
					int linecount = 3;
					int offx = 65,offy = 65;
					for(int i=0;i<12;i++)
					{
						if(m_GuildBuffData.BuffCount > i)
						{
							if(KuangX + 65 + i%linecount*offx < x
									&& x < KuangX + 65 + i%linecount*offx+ m_WupinKuang.getWidth()
									&& KuangY + 55 + i/linecount*offy < y
									&& y < KuangY + 55 + i/linecount*offy + m_WupinKuang.getHeight())
							{
								m_CurSelectBuff = (byte) i;
								break;
							}
						}
					}	
				}
				if(m_BuffLvUpBtn.isClickButton(x, y, (byte) 0))
				{
					// An upgrade is sent only if isMaster is 0, the buff is below its maximum
					// level, and HasBuff is 0. m_CurSelectBuff must index all three arrays.
					if(m_GuildBuffData.isMaster == 0 && m_GuildBuffData.buffcurlv[m_CurSelectBuff] < m_GuildBuffData.buffmaxlv[m_CurSelectBuff]
					      && m_GuildBuffData.HasBuff[m_CurSelectBuff] == 0)
					{
						igMainGame.gameSendCmd(7076, true);
					}
				}
			}
			break;
			case 7: //公会祝福
			{
				if(m_PuTongQiFuBtn.isClickButton(x, y, (byte) 0))
				{
					m_ShangXiangType = 0;
					igMainGame.gameSendCmd(7056, true);
				}
				if(m_GaoJiQiFuBtn.isClickButton(x, y, (byte) 0))
				{
					igMainCanvas.isTiShi = 3;
				    MainGame.gameInfo = "确定使用高级祝福吗？";
				}
				if(m_CloseBtn.isClickButton(x, y,(byte) 1))
				{  
					igKeyPress(0);
				}
			}
			break;
			case 8: //公会竞技场
			{
				if(igMainCanvas.gamepve.isInPvE!=0){
					
				}
			}
			break;
			case 9: //公会列表
			{
				if(m_DataCompleted){
					// A release that ends a drag only scrolls, and no row button fires.
					if(hasMove){
						int h ;
						h =m_GuildListData.GuildCount*PageParam.LINE_HEIGHT;
						dealCanSlideRelease(y, PageParam.DISPLAY_HEIGHT, h);
					}
					else
					{
						if(igMainCanvas.closeBn.isClickButton(x, y,
								(byte) 1)){
						}
						else if(dealLeftRightArrow(x, y, 7071))
						{
						}
						else if(MainCanvas.isClick(x, y,KuangX,PageParam.DISPLAY_START_Y,KuangW,PageParam.DISPLAY_HEIGHT))
						{
							//在区域内
							int sideSpace=8;
						    // Rows scroll with moveY+tempMoveY, and rows lying wholly above
						    // DISPLAY_START_Y are skipped. For example, with a start of 100 and a
						    // scroll of -120, offY starts at -12. Row 0 ends at 34 and row 1 ends
						    // at 80, so both are skipped, and row 2 is the first one hit-tested.
						    // The loop stops once offY passes the bottom of the display area.
						    int offY=PageParam.DISPLAY_START_Y+moveY+tempMoveY+sideSpace;
						    // The hit test always uses a 46 px row, whatever LINE_HEIGHT held
						    // before.
						    PageParam.LINE_HEIGHT = 46;
						    for(int i=0;i<m_GuildListData.GuildCount;i++){
							  if(PageParam.LINE_HEIGHT+offY<PageParam.DISPLAY_START_Y){
								  offY+=PageParam.LINE_HEIGHT;							
							  }
							  else 
								  if(offY>PageParam.DISPLAY_START_Y+PageParam.DISPLAY_HEIGHT){
									  break;
								  }
                                 else
                                 { 
								  if(m_GuildListData.shenQing[i].isClickButton(x, y, (byte) 0))
								  {
									  // The chosen row is recorded before the send.
									  m_GuildListData.CurSelect = i;
									  igMainGame.gameSendCmd(7079, true);
									  break;
								  }    
								  else if(m_GuildListData.info[i].isClickButton(x, y, (byte) 0))
								  {
								  	break;
								  }
								  else
								  	offY+=PageParam.LINE_HEIGHT;
							  }
						  }
						}
					}
				}
			}
			break;
			}
		}
	}

}
