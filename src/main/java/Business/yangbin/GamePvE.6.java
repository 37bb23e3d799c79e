package Business.yangbin;

import Business.Button;
import Business.ClearPngThread;
import Business.FriendList;
import Business.GamePeirasmos;
import Business.Goods;
import Business.ICanvas;
import Business.IEquip;
import Business.InitIMG;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;

import Sdk.animation.Animation;

import com.sdk.downjoy.R;
import java.util.HashMap;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

/**
 * 功能:副本、试练等等
 */
public class GamePvE extends ICanvas implements MenuExitNotify{

	/**
	 * Fight types 10 to 13 are used here; each decides which progress value counts as finished in
	 * the 3601 reply.
	 */
	public byte PvEFightType = 10;
	public byte pvefuhuobiaoshi = -1;
	
	private Animation m_BossAni = null;

	//////////////副本数据///////////////////////////
	public Goods[] PvEGoods;
	public String[] QuestMonsterAniFileName;
	public int fubenQusetNum_6103;
	public String[] taskThePlotImage;//副本剧情图形

	public byte[] taskThePlotType;//副本剧情类型
	private Button[] taskItemBtn;
	public int[] QuestGoodsItemNum_6103;
	public IEquip[][] QuestGoodsItemInfo_6103;
	public String fubenImgID_6103;
	public String fubenBossImgID_6103;
	private int mapDrawCount = 0;
	private int curSelectLevel = 0;
	public Image imgFubenBG;
	private Image fubenpanel;
	public Button pveJixuZhandouBn;
	public Image pveJixuzhandou;
	public Image pveWancheng;
	/**
	 * Keyed by model file name, so quests sharing a monster share one Animation. The map is
	 * rebuilt on every 6103 reply.
	 */
	private HashMap<String, Animation> allTaskShowAni;
	
		//////////////10副本信息/////////////////////////////////////////////////////////
	private int curQuestId = 0;
	
	public boolean fubenDataComplated = false;
	/**
	 * Indexed by curFubenType; each count is turned into pages of six.
	 */
	public int[] fubenCountPerPage;
	public byte curFubenType = 0;
	//////////////10副本展开信息//////////////////////////////////////////////////////////
	public String QuestDropInfoMation = "";
	public byte jiaoRenWuOK;
	private int QuestDescriptMoveY = 0;
	private int QuestAwardMoveY = 0;
	//////////////10副本列表展开管理信息///////////////////////////////////////////////////
	private boolean isZuoRenWu = false;
	private boolean isJiaoRenWu = false;
	private boolean isZhanKaiRenWu = false;
	
	//////////////////副本剧情////////////////////////
	public byte thePlotState = 0;
	public boolean isShowPlot = false;
	Animation playerAni;
	Animation otherAni;
	
	/////////////////10副本边攻防/////////////////////
	public boolean pvediantitiaozhan = false;//副本单人战斗结束显示战斗结果菜单
	public int pvefubenjiangliStroffset = 0;
	public int pvefubenjiangliStroffset_1 = 0;
	/////////////////10副本状态量/////////////////////
	public byte isFirstDoTask = -1;
	public byte isInPvE = -1;
	public boolean isJixutiaozhan = false;
	
	///////////8副本/////////////////////////////////////	
	public String fubenStr = null;
	public boolean isInfuben = true;
	public boolean showSaoDang = false;
	
	//////////////10副本结束互动///////////////////////////////////////////////////////
	public int toLeavefuben = -1;
	public boolean isReceive6101Ok = false;
	public byte zhiliaoType = -1;
	public byte pveTiShiType = -1;


	public byte pve_zhiliaochenggong = -1;
	public boolean pve_zhiliaook = false;
	/**
	 * This is compared per fight type (1 or 2) to pick the continue or completion button image.
	 */
	public byte renwujindu = -1;
	public byte pvewinorlost = -1;
	public byte pveisfuhuo = -1;
	public byte pvezidonghuifu = -1;
	public boolean eShowLingJiang = false;

	boolean firstflag = false;
	int firstFrameIndex = 0;
	// 当前任务
	private int currentTask = 0;
	public int step = 0;
	int timeIndex = 0;

	private MainCanvas igMainCanvas;
	private MainGame igMainGame;

		/**
		 * Handles at most one finished server reply per call, dispatching on netCmd. Nothing
		 * happens until ifRecFinish is set. The flag and isLoading are cleared before the switch,
		 * so the same reply is never processed twice even when a case returns early.
		 */
		public void cmdProcess(){
	 	    		if(igMainGame.ifRecFinish){
	 	    			igMainGame.ifRecFinish = false;
	 	    			isLoading = false;
	 	    		switch(igMainGame.netCmd){
	 	    			case 555:
	 	    				// This only acts on a successful reply with firstLostType 0. With
	 	    				// fuBenState 2 it leaves the instance: toLeavefuben 1 makes the 6104
	 	    				// reply request 6102, which rebuilds the instance list. Any other
	 	    				// state returns from the fight to the map.
	 	    				if(igMainGame.netStatus==0 && igMainCanvas.gamepve.firstLostType==0){
	 	    					if(igMainCanvas.gamepve.fuBenState==2){
	 	    						igMainCanvas.gamepve.toLeavefuben = 1;
	 	    						igMainCanvas.gamepve.initNewImg();
	 	    						igMainGame.gameSendCmd(6104, true);
	 	    					}else{
	 	    						igMainCanvas.gamePlaying.changeFightToGame();
	 	    					}
	 	    				}
	 	    			break;
	 	    			case 3500:
	 	    			case 23500:
	 	    				// emailType must be present and numeric. A missing entry or
	 	    				// non-numeric text throws here, before any tip or mail field is
	 	    				// touched.
	 	    				int emaType =Integer.parseInt(igMainGame.mgHasttable.get("emailType").toString());
	 	    				// Mail types 5 and 2 show no tip; every other type shows tip 2 whether
	 	    				// the send succeeded or failed.
	 	    				if(emaType!=5 && emaType!=2){
	 	    					igMainCanvas.isTiShi = 2;
	 	    				}
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10175);
	 	    										igMainCanvas.m_ReciveName = null;
	 	    										igMainCanvas.m_ReciveID = 0;
	 	    										igMainCanvas.m_ReciveContains = null;
	 	    										igMainCanvas.m_RecvieFuJianCount = 0;
	 	    										igMainCanvas.m_RecvieItemType = null;
	 	    										igMainCanvas.m_RecvieItemID = null;
	 	    										igMainCanvas.m_RecvieItemCount = null;
	 	    										igMainCanvas.m_RecvieItemBagIndex = null;
	 	    										igMainCanvas.m_RecvieMoney =0;
	 	    				}else{	
	 	    					igMainGame.gameInfo = igMainCanvas.m_MailTips;
	 	    				}
	 	    			break;
	 	    			case 7022:
	 	    				// The follow-up request depends on the open screen: 50 reloads with
	 	    				// 7017, and 52 refreshes the bag with 4032. Any other screen sends
	 	    				// nothing.
	 	    				if(igMainCanvas.GAME_PLAY_status==50){
	 	    					igMainGame.gameSendCmd(7017, true);
	 	    				}else if(igMainCanvas.GAME_PLAY_status==52){
	 	    					// 发送4032刷新背包
	 	    					igMainGame.gameSendCmd(4032, true);
	 	    				}
	 	    			break;
	 	    			case 7023:
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainCanvas.pet.isShowBuyJinHuaShi = true;
	 	    				}
	 	    			break;
	 	    			case 3501:		//邮件领取附件
	 	    					if(igMainGame.netStatus!=0){
	 	    						igMainCanvas.isTiShi = 2;
	 	    						igMainGame.gameInfo = igMainCanvas.m_MailTips;
		 	    				}else{
		 	    					if(igMainCanvas.m_MailLen==0){
		 	    						igMainCanvas.isTiShi = 2;
		 	    						igMainGame.gameInfo = igMainCanvas.m_MailTips;
		 	    					}		 	    					
		 	    				}
	 	    			break;		
	 	    			case 3814:
	 	    				igMainCanvas.isShow_Donghua=true;
	 	    				igMainCanvas.gameBag.igInit();
		 	    			igMainCanvas.theGame.mgHasttable.put("goods_Type","-1");
		 	    			igMainCanvas.theGame.mgHasttable.put("equip_Type","-1");
		 	    			//送命令开启包裹
		 	    			igMainCanvas.theGame.gameSendCmd(4032, true); 
		 	    			if(!igMainCanvas.isSend4032){
		 	    				igMainCanvas.isSend4032 = true;
		 	    			}
		 	    			//接受远程包裹数据
		 	    			igMainGame.gameSendCmd(4032, true);
	 	    			break;
	 	    			case 4090:
	 	    				igMainCanvas.isGoods_OK = -1;
	 	    				if(igMainCanvas.GAME_PLAY_status!=49){
	 	    					igMainGame.gameSendCmd(4032, true);
	 	    				}else{
	 	    					igMainGame.gameSendCmd(4031, true);
	 	    				}
	 	    			break;
	 	    			case 3601:
	 	    				igMainGame.netCmd = -1;
	 	    				if(igMainGame.netStatus==0){	 	    					
	 	    					log.i("Cmd3601", "Start==================================cmd3601");

	 	    		    		// Fight type 1 only chooses between a repeat fight and a fresh
	 	    		    		// fight entry. The other branch also sets the continue/complete
	 	    		    		// button image from the task progress.
	 	    		    		if(igMainCanvas.gameFight.fightTypeToServer == 1){
	 	    		    			igMainGame.netCmd = -1;
	 	    		    			if(igMainGame.netStatus==0){

	 	    		    				// The repeat flag is consumed here, so the next 3601
	 	    		    				// enters a normal fight unless it is set again.
	 	    		    				if(isJixutiaozhan){
	 	    		    					isJixutiaozhan = false;
	 	    		    					igMainCanvas.gameFight.initPveAgainFight();
	 	    		    				}else{ 	    		    				
	 	    		    					igMainCanvas.gamePlaying.changeGameToFight();
	 	    		    				} 	    		    				
	 	    		    			}
	 	    		    		}else{
		 	    		    		if(isJixutiaozhan){
		 	    		    			igMainCanvas.gameFight.initPveAgainFight();
		 	    		    			isJixutiaozhan = false;
		 	    		    			// Types 11 and 12 are finished at progress 1, and types 10
		 	    		    			// and 13 at progress 2. Until then the button shows the
		 	    		    			// continue image; after that it shows the completion
		 	    		    			// image.
		 	    		    			if(PvEFightType == 11 && renwujindu != 1
		 	    		    					|| PvEFightType == 10 && renwujindu != 2
		 	    		    					|| PvEFightType == 12 && renwujindu != 1
		 	    		    					|| PvEFightType == 13 && renwujindu != 2){
		 	    		    				pveJixuZhandouBn.setBackPlaneData(pveJixuzhandou, 1, 1);
		 	    		    			}else{
		 	    		    				pveJixuZhandouBn.setBackPlaneData(pveWancheng, 1, 1);
		 	    		    			}
		 	    		    		}else{
		 	    		    			igMainCanvas.gamePlaying.changeGameToFight();
		 	    		    			// Only types 10 and 11 are checked on a fresh entry. Every
		 	    		    			// other fight type gets the completion image here.
		 	    		    			if(PvEFightType == 11 && renwujindu != 1
		 	    		    					|| PvEFightType == 10 && renwujindu != 2){
		 	    		    				pveJixuZhandouBn.setBackPlaneData(pveJixuzhandou, 1, 1);
		 	    		    			}else{
		 	    		    				pveJixuZhandouBn.setBackPlaneData(pveWancheng, 1, 1);
		 	    		    			} 		    			
		 	    		    		}
		 	    		    		// The win/lose result goes back to unknown (-1) whenever a
		 	    		    		// non-type-1 fight starts.
		 	    		    		pvewinorlost = -1;
	 	    		    		}
	 	    					log.i("Cmd3601", "End==================================cmd3601");
	 	    					log.i("重置复活状态", "重置复活状态");
	 	    					// Every successful 3601 resets isFirstDoTask to -1, the revive
	 	    					// state named in the log line above.
	 	    					isFirstDoTask = -1;
	 	    				}
	 	    			break;
	 	    			case 3090:
	 	    				igMainCanvas.isChooseEquip = false;
	 	    				igMainCanvas.GAME_PLAY_status = 49;
	 	    				igMainCanvas.igGameMenu = igMainCanvas.GAME_PLAY_status;
	 	    			break;
	 	    			case 3063:
	 	    				if(igMainCanvas.GAME_PLAY_status==34 || 
	 	    						igMainCanvas.GAME_PLAY_status==46 ||  
	 	    						igMainCanvas.isClickRoleHead ||
	 	    						igMainCanvas.gameFight.getState()==5){
	 	    						igMainCanvas.isGoods_OK = -1;
	 	    						igMainGame.gameSendCmd(4031, true);
	 	    				}
	 	    			break;
	 	    			case 3065:
	 	    			case 7302:
	 	    				if(igMainCanvas.GAME_PLAY_status==52){
	 	    					igMainGame.gameSendCmd(4032, false);
	 	    				}else if(igMainCanvas.GAME_PLAY_status==88){
	 	    					igMainGame.gameSendCmd(7300, false);
	 	    				}
	 	    			break;
	 	    			case 4080:
	 	    				if(igMainGame.netStatus==0){
	 	    					if(igMainCanvas.SearchType == 0){		
	 	    						if(igMainCanvas.SearchResult==1){					
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainGame.gameInfo ="使用替身娃娃全面提升人物属性效果，击败本关boss后消失，是否使用？";
	 	    							igMainCanvas.ts_type = 27;
	 	    						}else{
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainGame.gameInfo = "花费100元宝全面提升人物属性效果，击败本关boss后消失，是否消费？";
	 	    							igMainCanvas.ts_type = 27;
	 	    						}
	 	    					}
	 	    					else if(igMainCanvas.SearchType==1){//高级锻造
	 	    						if(igMainCanvas.SearchResult==1){					
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainCanvas.ts_type = 23;
	 	    							igMainGame.gameInfo ="高级锻造需要一张高级锻造卷轴，是否锻造！";
	 	    						}else{
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainCanvas.ts_type = 23;
	 	    							igMainGame.gameInfo = "高级锻造需要消耗150元宝，是否锻造！";
	 	    						}
	 	    					}else if(igMainCanvas.SearchType==2){//跳过
	 	    						if(igMainCanvas.SearchResult==1){					
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainCanvas.ts_type = 28;
	 	    							igMainGame.gameInfo ="需要消耗一张跳过战斗卷轴，来增加跳过次数，是否消耗！";
	 	    						}else{
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainCanvas.ts_type = 28;
	 	    							// dreamgoldOrgold 1 picks one currency string, and any
	 	    							// other value picks the other. The amount comes from
	 	    							// tiaoguoMoney.
	 	    							igMainGame.gameInfo = "需要花费 "+ igMainCanvas.gameFight.tiaoguoMoney
	 	    							+(igMainCanvas.gameFight.dreamgoldOrgold==1?MIDlet.getStringInfo(R.string.STRID_10162)+","
	 	    								:MIDlet.getStringInfo(R.string.STRID_10348)+",")
	 	    							+"，来增加跳过次数，是否花费！";
	 	    						}
	 	    					}else if(igMainCanvas.SearchType==3){//技能重置
	 	    						if(igMainCanvas.SearchResult==1){					
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainCanvas.ts_type = 19;
	 	    							igMainGame.gameInfo ="技能重置需要消耗一张技能重置卷轴，是否重置！";
	 	    						}else{
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainCanvas.ts_type = 19;
	 	    							igMainGame.gameInfo = "技能重置需要消耗"+
	 	    							igMainCanvas.playerSkill.eBuySkillAgainScrollMoney+(igMainCanvas.playerSkill.eBuySkillAgainState==0? "元宝":"金币")+"，是否重置？";
	 	    						}
	 	    					}else if(igMainCanvas.SearchType==4){//购买竞技场可刷新次数
	 	    						if(igMainCanvas.SearchResult==1){					
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainCanvas.ts_type = 21;
	 	    							igMainGame.gameInfo ="需要消耗一张竞技场刷新卷轴来增加本日刷新次数，是否消耗！";
	 	    						}else{
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainGame.gameInfo = "需要花费"+igMainCanvas.gamePlaying.ePlyaerBuyRefreshMoney+
	 	    							(igMainCanvas.gamePlaying.ePlayerBuyRefreshNumState==0? "元宝":"金币")+
	 	    							"增加本日刷新"+ igMainCanvas.gamePlaying.ePlayerBuyRefreshNumber + "次，是否增加？";
	 	    							igMainCanvas.ts_type = 21;
	 	    						}
	 	    					}else if(igMainCanvas.SearchType==5){//购买竞技场可挑战次数
	 	    						if(igMainCanvas.SearchResult==1){					
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainCanvas.ts_type = 21;
	 	    							igMainGame.gameInfo ="需要消耗一张竞技场挑战卷轴来增加本日挑战次数，是否消耗 ！";
	 	    						}else{
	 	    							igMainCanvas.isTiShi=3;
	 	    							igMainGame.gameInfo = "需要花费"+igMainCanvas.gamePlaying.ePlayerBuyFightMoney+
	 	    							(igMainCanvas.gamePlaying.ePlayerBuyFightNumState==0? "元宝":"金币")+
	 	    							"增加本日挑战"+ igMainCanvas.gamePlaying.ePlayerBuyFightNumber + "次，是否增加？";
	 	    							igMainCanvas.ts_type = 21;
	 	    						}	 	    					
	 	    					}
	 	    				}
	 	    			break;
	 	    			case 4031:
	 	    				if(MainCanvas.ifGoXinshou){
	 	    					MainCanvas.isshow_hand = true;
	 	    				}
	 	    				igMainCanvas.GAME_PLAY_status = 49;
	 	    				igMainCanvas.igGameMenu = 49;
	 	    				igMainCanvas.isChooseEquip = false;
	 	    			break;
	 	    			case 4032:
	 	    				// The bag page (52) opens only outside sweep mode and only from status
	 	    				// 34 or 0. Status 54 treats the reply as mail attachment delivery
	 	    				// instead.
	 	    				if(!showSaoDang && (igMainCanvas.GAME_PLAY_status == 34 || igMainCanvas.GAME_PLAY_status==0)){
	 	    					igMainCanvas.igGameMenu = 52;
	 	    					igMainCanvas.GAME_PLAY_status = 52;
	 	    				}else if(igMainCanvas.GAME_PLAY_status == 54){
	 	    					// Mail state 1 means an attachment claim is pending. Moving to 4
	 	    					// marks it collected, and the attachment is cleared back to a
	 	    					// stack count of 1.
	 	    					if(igMainCanvas.m_MailState==1){
	 	    						igMainCanvas.m_MailState = 4; //设置邮件附件领取成功
		 	    					igMainCanvas.m_FuJian = null;
		 	    					igMainCanvas.m_FuJianDieJiaCount = 1;
	 	    					}
	 	    					igMainCanvas.initBox();
	 	    				}else if(igMainCanvas.GAME_PLAY_status == 49){
	 	    					int cou=0;
	 	    					// The loop stops at the first body equipment whose type equals
	 	    					// equip_Type, so cou ends as 0 or 1. equip_Type must parse as a
	 	    					// byte, and the "-1" stored elsewhere does.
	 	    					for(int i=0; i<igMainGame.ogMember.bodyEquip.size(); i++){
			 	    				if((Byte.parseByte(igMainGame.mgHasttable.get("equip_Type")))==((IEquip)igMainGame.ogMember.bodyEquip.elementAt(i)).EquipType){
			 	    					igMainCanvas.isChooseEquip = true;
			 	    					igMainCanvas.chooseEquipIndex = 0;
			 	    					cou++;
			 	    					break;
			 	    				}
	 	    					}
	 	    					if(cou==0){
			 	    				igMainCanvas.isDropEquip = false;
			 	    			}else{
			 	    				igMainCanvas.isDropEquip = true;
			 	    			}
	 	    					// With nothing to show and no matching worn item, a tip is shown
	 	    					// and the method returns without opening the chooser.
	 	    					if(igMainGame.showNum==0 && cou==0){
			 	    				igMainCanvas.isTiShi = 2;	
			 	    				igMainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10177);
			 	    				return;
			 	    			}else{
			 	    				igMainCanvas.isChooseEquip = true;
			 	    				igMainCanvas.chooseJianIndex = 0;
			 	    			}
	 	    				}
	 	    				igMainGame.ifRecFinish = false;
	 	    			break;
	 	    			case 4064:
	 	    			case 4063:
	 	    				igMainCanvas.GAME_PLAY_status = 78;
							igMainCanvas.igGameMenu = 78;
	 	    			break;
	 	    			
	 	    			case 4067:
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10168);
	 	    					igMainCanvas.isTiShi = 2;
	 	    				}
	 	    				igMainCanvas.GAME_PLAY_status = 78;
							igMainCanvas.igGameMenu = 78;
	 	    			break;
	 	    			case 4004:
					// The friend list is created and opened only when friends exist. initFriend
					// still runs whenever a list object exists, even if the list is empty.
					if(igMainGame.frienderList.size()>0){
						if(!igMainCanvas.gamePlaying.GameRightCMD_Num
										&& igGameStatus == 68
										&& igMainCanvas.gamePlaying.pk_list == 0 && igMainCanvas.GAME_PLAY_status ==0){
							if(igMainCanvas.friendList==null)
								igMainCanvas.friendList = new FriendList(igMainCanvas, igMainGame);
							igMainCanvas.friendList.init(FriendList.LOC_ZHANCHANG);
							igMainCanvas.friendList.setMenuExitNotify(this);
							igMainCanvas.gamePlaying.GameRightCMD_Num = true;
						}else if((igMainCanvas.GAME_PLAY_status ==60 || 54==igMainCanvas.GAME_PLAY_status ) && igMainCanvas.m_MailState==1){
							// This mail-recipient branch uses friendList without a null check, so
							// it relies on the list having been created earlier. Mail state 3
							// records that the recipient chooser is open.
							igMainCanvas.friendList.init(FriendList.LOC_ZHANCHANG);
							igMainCanvas.friendList.setMenuExitNotify(this);
							igMainCanvas.m_MailState=3;
						}	
					}
					if(igMainCanvas.friendList != null)
						igMainCanvas.friendList.initFriend();
					break;
	 	    			case 5100:
	 	    				igMainCanvas.GAME_PLAY_status = 101;
	 	    			break;
	 	    			case 7016:
	 	    				igMainCanvas.pet.petDataComplated = true;
	 	    				igMainCanvas.pet.curSelectPetID = -1;
	 	    				// The first pet with deploy state 0 becomes selected. If no pet has
	 	    				// state 0, selectPetFlag keeps its previous value.
	 	    				for(int i=0; i<igMainCanvas.pet.petListChuZhanState.length; i++)
	 	    				{
	 	    					if(igMainCanvas.pet.petListChuZhanState[i]==0)
	 	    					{
	 	    						igMainCanvas.pet.selectPetFlag = i;
	 	    						break;
	 	    					}
	 	    				}
	 	    				igMainGame.gameSendCmd(7013, true);
	 	    			break;
	 	    			case 7015:
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainCanvas.pet.petDataComplated = true;
	 	    					igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
	 	    					igMainGame.gameSendCmd(7013, true);
	 	    				}
	 	    				igMainCanvas.pet.setState((byte)0);
	 	    			break;
	 	    			case 7014:
	 	    				igMainCanvas.pet.petDataComplated = true;
	 	    				igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
	 	    			break;
	 	    			case 7013:
	 	    				igMainCanvas.pet.petDataComplated = true;
	 	    				byte petHaveInfo = igMainCanvas.pet.petHaveInfo;
	 	    			break;
	 	    			case 7017:
	 	    				igMainCanvas.pet.petDataComplated = true;
	 	    				if(igMainGame.netStatus==0){
	 	    					// 清理数据
	 	    					igMainCanvas.pet.clearLianGuData();
	 	    					igMainCanvas.pet.setState((byte)3);
	 	    				}
	 	    			break;
	 	    			case 7018:
	 	    				igMainCanvas.pet.petDataComplated = true;
	 	    				// lianGuResult 0 with canBianYi 0 advances to state 4. Every other
	 	    				// outcome shows the result text, reloads the pet with 7013 and falls
	 	    				// back to state 0.
	 	    				if(igMainCanvas.pet.lianGuResult==0){
	 	    					if(igMainCanvas.pet.canBianYi==0){
		 	    					igMainCanvas.pet.setState((byte)4);
	 	    					}else{
	 	    						igMainCanvas.isTiShi = 2;
	 	    						igMainGame.gameInfo = igMainCanvas.pet.lianGuResultInfo;
	 	    						igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;// 显示该宠物数据
	 	    						igMainGame.gameSendCmd(7013, true);// 取一次数据
	 	    		               // 宠物状态栏回退上一层次
	 	    		               igMainCanvas.pet.setState((byte)0);
	 	    					}
	 	    				}else{
	 	    					igMainCanvas.isTiShi = 2;
								igMainGame.gameInfo = igMainCanvas.pet.lianGuResultInfo;
								igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;// 显示该宠物数据
								igMainGame.gameSendCmd(7013, true);// 取一次数据
		 	                   // 宠物状态栏回退上一层次
		 	                   igMainCanvas.pet.setState((byte)0);
	 	    				}
	 	    			break;
	 	    			case 7019:
	 	    				igMainCanvas.pet.petDataComplated = true;
	 	    				igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
	 	    				igMainGame.gameSendCmd(7013, true);
	 	    			break;
	 	    			case 7020:
	 	    				igMainCanvas.isGoods_OK = -1;
	 	    				// 移动置零
	 	    				igMainCanvas.tempMoveY = 0;
	 	    				igMainCanvas.moveY = 0;
	 	    				igMainCanvas.pet.petDataComplated = true;
	 	    			break;
	 	    			case 7021:
	 	    				igMainGame.gameSendCmd(7020, true);
	 	    			break;
	 	    			case 7200:
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainCanvas.igGameMenu = 46;
	 	    					igMainCanvas.GAME_PLAY_status = 46;
	 	    				}
	 	    			break;
	 	    			case 7323:
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainCanvas.GAME_PLAY_status = -126;
	 	    				}
	 	    			break;
	 	    			case 9102:
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainCanvas.gamePlaying.changeGameToFight();
	 	    				}
	 	    			break;
	 	    			case 9105:
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainCanvas.iCanvas = igMainCanvas.gameMenu;
	 	    					igMainCanvas.iGamePre = igMainCanvas.gamePeirasmos;
	 	    					igMainCanvas.gameMenu.igGameStatus =  7;
	 	    					igMainCanvas.iGameNext = igMainCanvas.gameMenu;
	 	    					igMainCanvas.gameMenu.igInit();
	 	    					igMainCanvas.gameMenu.m_ShowOffLineAward = false;
	 	    					igMainGame.gameSendCmd(667, true);
								ClearPngThread.getInstance().putClear(igMainCanvas.gamePeirasmos);
								
								// Fight sound is cleared only when the flag is 1. The flag is
								// reset first, so leaving a second time does not restart
								// background music.
								if(GamePeirasmos.isFightFlag == 1){
									GamePeirasmos.isFightFlag = 0;
									AudioPlayer.getInstance().clearFightSound();
									AudioPlayer.getInstance().playAllBackGroundSound((byte)0);
								}
	 	    				}
	 	    			break;
	 	    			case 6104:
	 	    				if(igMainGame.netStatus==0){
	 	    					// toLeavefuben 0 and 1 both reload the list with 6102. Other
	 	    					// values only reset the scroll offsets.
	 	    					if(toLeavefuben==0){
	 	    						fubenDataComplated = false;
	 	    						igMainGame.gameSendCmd(6102, true);
	 	    					}else if(toLeavefuben==1){
	 	    						fubenDataComplated = false;
	 	    						igMainGame.gameSendCmd(6102, true);
	 	    					}
	 	    					QuestAwardMoveY = 0;
	 	    					QuestDescriptMoveY = 0;
	 	    					igMainGame.ifRecFinish = false;
	 	    				}
	 	    			break;
	 	    			case 6102:
	 	    			case 6111:
	 	    				curSelectLevel = 0;
	 	    				// This is the page count at six instances per page, rounded up. The
	 	    				// double cast avoids integer division: 13 gives 3 pages, 12 gives 2
	 	    				// and 0 gives 0.
	 	    				mapDrawCount = (int)Math.ceil((double)fubenCountPerPage[curFubenType]/6);
	 	    				
	 	    				isJixutiaozhan = false;
	 	    				isInfuben = true;
	 	    				fubenDataComplated = true;
	 	    				eShowLingJiang = false;
	 	    				InitFuBenList();
	 	    				fubenStr = "节日副本！";
	 	    				// The fight data is cleared before the state is reset to 0. Reversing
	 	    				// the two lines would hide state 2 from this check.
	 	    				if(getFuBenState()==2) igMainCanvas.gameFight.igClear();//清除PVE战斗数据
	 	    				pvediantitiaozhan = false;
	 	    				setFuBenState((byte)0);
	 	    				if(getFuBenState()!=2 && igMainCanvas.eNewPlayerAgainPaces == 40){
	 	    					igMainCanvas.eIsNewPlayer = true;
	 	    					igMainCanvas.isTiShi = 7;
	 	    					igMainGame.gameInfo = "恭喜您达到10级，竞技场模块已激活!";
	 	    				}
	 	    				else if(getFuBenState()!=2 && igMainCanvas.eNewPlayerAgainPaces == 60){
	 	    					igMainCanvas.eIsNewPlayer = true;
	 	    					igMainCanvas.isTiShi = 7;
	 	    					igMainGame.gameInfo = "恭喜您达到15级，雇佣兵模块已激活!";
	 	    				}
	 	    				igMainGame.gameSendCmd(667, true);
	 	    				currentTask=0;
	 	    				firstflag = false;
	 	    				firstFrameIndex = 0;
	 	    				//judge if tishi done
	 	    				if(igMainCanvas.levelFor20Tishi) {
	 	    					igMainCanvas.levelFor20Tishi = false;
	 	    					igMainCanvas.isTiShi = 2;
	 	    					igMainGame.gameInfo = "恭喜您升至20级，演武场中的挑战模式已经开启，像您这种高手，一定可以在那里赢取丰厚的元宝奖励，加油哦～";
	 	    					igMainCanvas.GAME_PLAY_status = 0;
	 	    				}
	 	    				if(igMainCanvas.levelFor25Tishi) {
	 	    					igMainCanvas.levelFor25Tishi = false;
	 	    					igMainCanvas.isTiShi = 2;
	 	    					igMainGame.gameInfo =  "已解锁新的佣兵栏 ! ";
	 	    				}
	 	    			break;
	 	    			case 6103:
	 	    				if(igMainGame.netStatus==0){
	 	    					// There is one button per quest, all sharing the panel image. A
	 	    					// quest count of 0 gives an empty array.
	 	    					taskItemBtn = new Button[fubenQusetNum_6103];
	 	    					for(int i=0; i<taskItemBtn.length; i++)
	 	    					{
	 	    						taskItemBtn[i] = new Button(fubenpanel, (byte)0);
	 	    					}

	 	    					changeDoTaskBn();
	 	    					
	 	    					//初始化一次每个任务的图形（把动画放到一个地方）
	 	    					allTaskShowAni = new HashMap<String, Animation>();
	 	    					// QuestMonsterAniFileName must hold at least fubenQusetNum_6103
	 	    					// names. Repeated names reuse the animation already in the map
	 	    					// instead of loading the model again.
	 	    					for(int i=0; i<fubenQusetNum_6103; i++)
	 	    					{
	 	    						String fileName = QuestMonsterAniFileName[i];
	 	    						if(allTaskShowAni.containsKey(fileName)){
	 	    							log.i("副本列表背景加载", "副本列表背景集合中包含此图："+fileName+".png");
	 	    						}else{
	 	    							Animation ani = new Animation("model/" + fileName + ".mdl");
	 	    							ani.setAction(2, 1);
	 	    							allTaskShowAni.put(fileName, ani);
	 	    							log.i("副本列表背景加载", "副本列表背景集合中添加："+fileName+".png");
	 	    						}
	 	    					}
	 	    					
	 	    					
	 	    					isJixutiaozhan = false;
	 	    					fubenDataComplated = true;//显示副本列表数据
	 	    					isJiaoRenWu = false;
	 	    					isZuoRenWu = false;
	 	    					isZhanKaiRenWu = false;
	 	    					pvediantitiaozhan = false;
	 	    					pvefubenjiangliStroffset = 0;
	 	    					pvefubenjiangliStroffset_1 = 0;
	 	    					// The previous background is destroyed before it is replaced. Type
	 	    					// 0x01 loads the image named by fubenImgID_6103; other types share
	 	    					// one fixed background.
	 	    					if(imgFubenBG!=null) imgFubenBG.destroyImage();
	 	    			    	if(getFuBenType()==0x01){
	 	    			    	 imgFubenBG = InitIMG.createImage("/" + fubenImgID_6103 + ".png");	
	 	    			    	}else{
	 	    			    		 imgFubenBG = InitIMG.createImage("/fubenbeijing_1.png");
	 	    			    	}
	 	    					// Any boss animation from the previous instance is released before
	 	    					// the new boss model is loaded.
	 	    					if(m_BossAni!= null){
	 	    						m_BossAni.clearAnimation();
	 	    						m_BossAni = null;
	 	    					}
	 	    					if(m_BossAni==null){
	 	    						m_BossAni = new Animation("model/"+fubenBossImgID_6103+".mdl");
	 	    						m_BossAni.setAction(0, 1);
	 	    						m_BossAni.setIfTurn(false);
	 	    						log.i("bossMdl",fubenBossImgID_6103+".mdl");
	 	    					}
	 	    					ClearFuBenList();
			 	 	    if(isInPvE==0) isInPvE = -1;
	 	        			
	 	        			zhiDingQuest();
	 	        				
	 	        			// As in 6102, fight data is cleared while state 2 is still visible,
	 	        			// and only then does the state move to 1.
	 	        			if(getFuBenState()==2) igMainCanvas.gameFight.igClear();//清除PVE战斗数据
 	        				setFuBenState((byte)1);
		 	    				}
	 	    				if(getFuBenState()!=2 && igMainCanvas.eNewPlayerAgainPaces == 40){
	 	    					igMainCanvas.eIsNewPlayer = true;
	 	    					igMainCanvas.isTiShi = 7;
	 	    					igMainGame.gameInfo = "恭喜您达到10级，竞技场模块已激活!";
	 	    				}
	 	    				else if(getFuBenState()!=2 && igMainCanvas.eNewPlayerAgainPaces == 60){
	 	    					igMainCanvas.eIsNewPlayer = true;
	 	    					igMainCanvas.isTiShi = 7;
	 	    					igMainGame.gameInfo = "恭喜您达到15级，雇佣兵模块已激活!";
	 	    				}
	 	        			igMainGame.gameSendCmd(667, true);
	 	        		break;
	 	        		case 6105:
	 	        			if(igMainGame.netStatus==0){
	 	    					pve_zhiliaochenggong = 0;
	 	    					igMainGame.ifRecFinish =false;
	 	    					pve_zhiliaook = true;
	 	    					pvewinorlost = 1;
 	    						// zhiliaoType 1 also drops the pending loot, sets fightResult to 0
 	    						// and marks the revive flags as used.
 	    						if(zhiliaoType==1){
 	    							PvEGoods = null;
 	    							igMainCanvas.gamePlaying.fightWinStrInfo = MIDlet.getStringInfo(R.string.STRID_10159);
 	    							igMainCanvas.gameFight.fightResult = 0;
 	    							pveisfuhuo = -1;
 	    							pvefuhuobiaoshi = 0;
 	    							igMainCanvas.gamePlaying.fightWinGoods = null;
	 	    					}
	 	        			}	    					
	 	    			break;
	 	    			case 6106:
	 	    				if(jiaoRenWuOK==0){
	 	    					StringBuffer tempStr = new StringBuffer();
	 	    					// curQuestId must be a valid index into both the count array and
	 	    					// the item-info array for the last 6103 data.
	 	    					for(int i=0; i<QuestGoodsItemNum_6103[curQuestId]; i++)
	 	    					{
	 	    						tempStr.append(QuestGoodsItemInfo_6103[curQuestId][i].EquipName + ":" + QuestGoodsItemInfo_6103[curQuestId][i].EquipNum);
	 	    						if(i<QuestGoodsItemNum_6103[curQuestId])
	 	    						{
	 	    							tempStr.append("|");
	 	    						}
	 	    					}
	 	    					igMainCanvas.isTiShi = 2;
	 	        				igMainGame.gameInfo =  MIDlet.getStringInfo(R.string.STRID_10156) + MIDlet.getStringInfo(R.string.STRID_10157) + MIDlet.getStringInfo(R.string.STRID_10158) + MIDlet.getStringInfo(R.string.STRID_10157) + tempStr.toString() + QuestDropInfoMation;
	 	    					pveTiShiType = 3;
	 	    					
	 	    					//判断选项
								if(getFuBenType()==0x01 ) {//副本不弹
								}else if(igMainCanvas.isShowNewMission && igMainCanvas.current_mission_ID == 28) {
									igMainCanvas.current_mission_ID = -1;
								}
	 	    					// The list is marked incomplete until the requested 6103 reply
	 	    					// arrives and sets it back to true.
	 	    					fubenDataComplated = false;
	 	    					igMainGame.gameSendCmd(6103, true);
	 	    				}
	 	    			break;
	 	    			case 6107:
	 	    				if(igMainGame.netStatus==0){
	 	    					igMainCanvas.isTiShi = 2;
								igMainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10160);
								pvezidonghuifu = -1;
	 	    				}
	 	    			break;	
	 	    			case 6108:
	 	    				if(igMainGame.netStatus==0){
	 	    					pvezidonghuifu = -1;
	 	    				}
	 	    			break;
	 	    			case 6101:
	 	    				// This reply acts only when netStatus is -6, not on the usual 0. It
	 	    				// then refreshes the bag with goods type 1.
	 	    				if(igMainGame.netStatus==-6){
	 	    					isReceive6101Ok = true;
								igMainCanvas.isSearchJiLi = true;
								MainGame.fightEndType = 0;
								igMainCanvas.gameBag.BagCurrentTab = 0;
								
								//刷新 
								igMainGame.mgHasttable.put("goods_Type","1");
								igMainGame.mgHasttable.put("equip_Type","-1");
				  	    		igMainGame.gameSendCmd(4032, true);
								
	 	    				}	 	    				
	 	    			break;
	 	    			case 6126:
	 	    				if(igMainGame.netStatus==0){
	 	    					if(thePlotState==1){
	 	    						isShowPlot = true;//显示动画
	 	    						timeIndex = 0;
	 	    						step = 0;
	 	    						// step starts at 0, so taskThePlotType must not be empty. The
	 	    						// animation for the current step and the next one are both
	 	    						// loaded. The length check keeps a one-step plot from reading
	 	    						// past the array.
	 	    						if(taskThePlotType[step]==0){
	 	    							playerAni = new Animation("model/"+ igMainGame.ogMember.aniFileName+".mdl");
	 	    							playerAni.setAction(2, 1);
	 	    						}else{
	 	    							otherAni = new Animation("model/" + taskThePlotImage[step] + ".mdl");
	 	    							otherAni.setAction(2, 1);
	 	    							otherAni.setIfTurn(true);
	 	    						}
	 	    						if(step+1<taskThePlotType.length){
	 	    							if(taskThePlotType[step+1]==0){
		 	    							playerAni = new Animation("model/"+ igMainGame.ogMember.aniFileName+".mdl");
		 	    							playerAni.setAction(2, 1);
		 	    						}else{
		 	    							otherAni = new Animation("model/" + taskThePlotImage[step+1] + ".mdl");
		 	    							otherAni.setAction(2, 1);
		 	    							otherAni.setIfTurn(true);
		 	    						}
	 	    						}
	 	    					}else{
	 	    						// Without a plot to show, the reply goes straight on to the
	 	    						// fight request 3601.
	 	    						igMainGame.gameSendCmd(3601, true);
	 	    					}
	 	    				}
	 	    			break;
	 	    			default:break;
	 	    		}
	 	    	}
	 	    }
		
}
