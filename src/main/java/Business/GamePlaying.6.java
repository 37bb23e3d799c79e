package Business;

import com.sdk.downjoy.R;
import javax.microedition.midlet.MIDlet;

/**
 * Handles incoming command responses for the playing screen. It registers itself as the friend
 * list's exit listener, which is why it implements MenuExitNotify.
 */
public class GamePlaying extends ICanvas implements MenuExitNotify{
	public byte pk_list;
	public int xinshou_state;
	/**
	 * Set when a 3601 request is sent, so that only that request's response starts a fight.
	 */
	public boolean isSend3601=false;
	public byte isRegistrationMatch;
	public boolean isChoiceTishi3_1;
	public boolean GameRightCMD_Num = false;
	public boolean isShowViewPlayerInfo = false;
	public boolean isShowMorrowAward;
	/**
	 * At 0 the next 7101 is handled, and at -1 it is ignored.
	 */
	private byte ifRec7101Status;

	// Reacts to an incoming network command by updating canvas state, showing prompts
	// and sending follow-up commands.
	public void dealCmd(int cmd) {
		switch(cmd) {
		case 3501:
			// Throughout this switch, netStatus 0 takes the normal path and any other value shows
			// the server's mail tip.
			if (super.igMainGame.netStatus != 0) {
				this.igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = this.igMainCanvas.m_MailTips;
			} else if (this.igMainCanvas.m_MailLen == 0) {
				this.igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = this.igMainCanvas.m_MailTips;
			}
			break;
		case 3500:
		case 23500:
			// Both reads require "emailType" to be present and to hold a decimal integer,
			// otherwise parseInt throws. Types 5 and 2 skip the prompt flag, but gameInfo is still
			// set below.
			if (Integer.parseInt(super.igMainGame.mgHasttable.get("emailType").toString()) != 5 && Integer.parseInt(super.igMainGame.mgHasttable.get("emailType").toString()) != 2) {
				this.igMainCanvas.isTiShi = 2;
			}

			// After a successful send, the compose fields are cleared so the next mail starts
			// empty.
			if (super.igMainGame.netStatus == 0) {
				MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10175);
				this.igMainCanvas.m_ReciveName = null;
				this.igMainCanvas.m_ReciveID = 0;
				this.igMainCanvas.m_ReciveContains = null;
				this.igMainCanvas.m_RecvieFuJianCount = 0;
				this.igMainCanvas.m_RecvieItemType = null;
				this.igMainCanvas.m_RecvieItemID = null;
				this.igMainCanvas.m_RecvieItemCount = null;
				this.igMainCanvas.m_RecvieItemBagIndex = null;
				this.igMainCanvas.m_RecvieMoney = 0;
			} else {
				MainGame.gameInfo = this.igMainCanvas.m_MailTips;
			}
			break;
		case 3503:
			if (super.igMainGame.netStatus != 0) {
				this.igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = this.igMainCanvas.m_MailTips;
			}
			break;
		case 3504:
			// After a successful 3504, the selection is reset to -1 and the mail list is
			// re-requested with 3501.
			if (super.igMainGame.netStatus == 0) {
				this.igMainCanvas.m_MailState = 0;
				this.igMainCanvas.m_MailIndex = -1;
				super.igMainGame.gameSendCmd(3501, true);
			}

			if (super.igMainGame.netStatus != 0) {
				this.igMainCanvas.isTiShi = 2;
			}
			break;
		case 3601:
			// A 3601 response is acted on only when this side raised isSend3601. The flag is
			// cleared before netStatus is checked, so a failed response also uses it up.
			if (isSend3601) {
				isSend3601=false;
				if (super.igMainGame.netStatus == 0) {
					if (igMainCanvas.gamepve.isJixutiaozhan) {
						igMainCanvas.gamepve.isJixutiaozhan = false;
						igMainCanvas.gameFight.initPveAgainFight();
					} else {// 开始战斗
						changeGameToFight();
					}
				}
			}
			break;
		case 3063:
			// A 3063 response triggers a 4031 refresh only on these screens or fight state 5.
			if (this.igMainCanvas.GAME_PLAY_status == 34 || this.igMainCanvas.GAME_PLAY_status == 46 || this.igMainCanvas.isClickRoleHead || this.igMainCanvas.gameFight.getState() == 5) {
				this.igMainCanvas.isGoods_OK = -1;
				super.igMainGame.gameSendCmd(4031, true);
			}
			break;
		case 3090:
			this.igMainCanvas.GAME_PLAY_status = 49;
			this.igMainCanvas.igGameMenu = 49;
			this.igMainCanvas.isChooseEquip = false;
			break;
		case 3348:
			igGameStatus = 68;
			if (this.igMainCanvas.friendList != null) {
				this.igMainCanvas.friendList.delFriend();
			}
			break;
		case 3065:
		case 7302:
			// The same response is forwarded to a different follow-up depending on the screen, and
			// other screens ignore it.
			if (this.igMainCanvas.GAME_PLAY_status == 52) {
				this.igMainGame.gameSendCmd(4032, false);
			} else if (this.igMainCanvas.GAME_PLAY_status == 88) {
				this.igMainGame.gameSendCmd(7300, false);
			}
			break;
		case 4002:
			igGameStatus = 68;
			break;
		case 4004:
			if (super.igMainGame.frienderList.size() > 0) {
				// GameRightCMD_Num makes this branch open the friend list only once. Later 4004
				// responses skip it while the flag stays true.
				if (!GameRightCMD_Num && igGameStatus == 68 && pk_list == 0 && this.igMainCanvas.GAME_PLAY_status == 0) {
					if (this.igMainCanvas.friendList == null) {
						this.igMainCanvas.friendList = new FriendList(this.igMainCanvas, super.igMainGame);
					}
					this.igMainCanvas.friendList.init(FriendList.LOC_ZHANCHANG);
					this.igMainCanvas.friendList.setMenuExitNotify(this);
					GameRightCMD_Num = true;
				} else if ((this.igMainCanvas.GAME_PLAY_status == 60 || 54 == this.igMainCanvas.GAME_PLAY_status) && this.igMainCanvas.m_MailState == 1) {
					this.igMainCanvas.friendList.init(FriendList.LOC_ZHANCHANG);
					this.igMainCanvas.friendList.setMenuExitNotify(this);
					this.igMainCanvas.m_MailState = 3;
				}
			}
			// This runs for every 4004 whenever a friend list exists, whichever branch above was
			// taken, including neither.
			if (this.igMainCanvas.friendList != null) {
				this.igMainCanvas.friendList.initFriend();
			}
			break;
		case 4031:
			if (MainCanvas.ifGoXinshou) {
				MainCanvas.isshow_hand = true;
			}
			this.igMainCanvas.GAME_PLAY_status = 49;
			this.igMainCanvas.igGameMenu = 49;
			this.igMainCanvas.isChooseEquip = false;
			break;
		case 4032:
			if (this.igMainCanvas.GAME_PLAY_status == 60) {
				this.igMainCanvas.initBox();
				if (this.igMainCanvas.m_MailState == 1) {
					this.igMainCanvas.m_MailState = 4;
					this.igMainCanvas.m_FuJian = null;
					this.igMainCanvas.m_FuJianDieJiaCount = 1;
				}
			} else if (this.igMainCanvas.GAME_PLAY_status == 54) {
				if (this.igMainCanvas.m_MailState == 1) {
					this.igMainCanvas.m_MailState = 4;
					this.igMainCanvas.m_FuJian = null;
					this.igMainCanvas.m_FuJianDieJiaCount = 1;
				}
				this.igMainCanvas.initBox();
			} else {
				// return has the same effect as break here, since nothing follows the switch.
				if (this.igMainCanvas.GAME_PLAY_status == 34 || this.igMainCanvas.GAME_PLAY_status == 0) {
					this.igMainCanvas.initBox();
					this.igMainCanvas.GAME_PLAY_status = 52;
					this.igMainCanvas.igGameMenu = 52;
					return;
				}
				if (this.igMainCanvas.GAME_PLAY_status == 49) {
					int cou = 0;
					// The loop stops at the first body equip whose type matches "equip_Type", so
					// cou ends as 0 or 1.
					for (int i = 0; i < super.igMainGame.ogMember.bodyEquip.size(); i++) {
						if (Byte.parseByte(super.igMainGame.mgHasttable.get("equip_Type")) == ((IEquip)super.igMainGame.ogMember.bodyEquip.elementAt(i)).EquipType) {
							igMainCanvas.isChooseEquip = true;
							igMainCanvas.chooseEquipIndex = 0;
							cou++;
							break;
						}
					}
					if (cou == 0) {
						igMainCanvas.isDropEquip = false;
					} else {
						igMainCanvas.isDropEquip = true;
					}
					// The tip shows only when showNum is 0 and nothing matched. Otherwise choice
					// mode opens at index 0.
					if (igMainGame.showNum == 0 && cou == 0) {
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10042);
					} else {
						igMainCanvas.isChooseEquip = true;
						igMainCanvas.chooseJianIndex = 0;
					}
				}
			}
			break;
		case 4063:
		case 4066:
			this.igMainCanvas.GAME_PLAY_status = 78;
			this.igMainCanvas.igGameMenu = 78;
			break;
		case 4064:
			this.igMainCanvas.GAME_PLAY_status = 78;
			this.igMainCanvas.igGameMenu = 78;
			break;
		case 4067:
			if (super.igMainGame.netStatus == 0) {
				MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10168);
				this.igMainCanvas.isTiShi = 2;
			}

			this.igMainCanvas.GAME_PLAY_status = 78;
			this.igMainCanvas.igGameMenu = 78;
			break;
		case 4057:
			igGameStatus = 68;
			if (MainCanvas.ifGoXinshou) {
				this.xinshou_state = 4;
				MainCanvas.isshow_hand = true;
				super.igMainGame.writeInfo();
			}
			break;
		case 4087:
			if (MainCanvas.ifGoXinshou) {
				MainCanvas.ifGoXinshou = false;
				super.igMainGame.writeInfo();
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10176);
			}
			break;
		case 4090:
			igMainCanvas.isGoods_OK = -1;
			// Off screen 49, both 4032 and 4031 are requested, each with a different flag. On
			// screen 49 only 4031 is requested.
			if (igMainCanvas.GAME_PLAY_status != 49) {
			igMainGame.gameSendCmd(4032, true);
			igMainGame.gameSendCmd(4031, false);
			} else {
				igMainGame.gameSendCmd(4031, true);
			}
			break;
		case 4080:
			if (super.igMainGame.netStatus == 0) {
				// SearchType 0 to 5 each pick one confirmation prompt, and SearchResult 1 picks
				// the first wording. Any other SearchType leaves the prompt unchanged. ts_type
				// tells the prompt handler which confirmation this is, and types 4 and 5 share 21.
				if (this.igMainCanvas.SearchType == 0) {
					if (this.igMainCanvas.SearchResult == 1) {
						this.igMainCanvas.isTiShi = 3;
						MainGame.gameInfo = "\u4f7f\u7528\u66ff\u8eab\u5a03\u5a03\u5168\u9762\u63d0\u5347\u4eba\u7269\u5c5e\u6027\u6548\u679c\uff0c\u51fb\u8d25\u672c\u5173boss\u540e\u6d88\u5931\uff0c\u662f\u5426\u4f7f\u7528\uff1f";
						this.igMainCanvas.ts_type = 27;
					} else {
						this.igMainCanvas.isTiShi = 3;
						MainGame.gameInfo = "\u82b1\u8d39100\u5143\u5b9d\u5168\u9762\u63d0\u5347\u4eba\u7269\u5c5e\u6027\u6548\u679c\uff0c\u51fb\u8d25\u672c\u5173boss\u540e\u6d88\u5931\uff0c\u662f\u5426\u6d88\u8d39\uff1f";
						this.igMainCanvas.ts_type = 27;
					}
				} else if (this.igMainCanvas.SearchType == 1) {
					if (this.igMainCanvas.SearchResult == 1) {
						this.igMainCanvas.isTiShi = 3;
						this.igMainCanvas.ts_type = 23;
						MainGame.gameInfo = "\u9ad8\u7ea7\u953b\u9020\u9700\u8981\u4e00\u5f20\u9ad8\u7ea7\u953b\u9020\u5377\u8f74\uff0c\u662f\u5426\u953b\u9020\uff01";
					} else {
						this.igMainCanvas.isTiShi = 3;
						this.igMainCanvas.ts_type = 23;
						MainGame.gameInfo = "\u9ad8\u7ea7\u953b\u9020\u9700\u8981\u6d88\u8017150\u5143\u5b9d\uff0c\u662f\u5426\u953b\u9020\uff01";
					}
				} else if (this.igMainCanvas.SearchType == 2) {
					if (this.igMainCanvas.SearchResult == 1) {
						this.igMainCanvas.isTiShi = 3;
						this.igMainCanvas.ts_type = 28;
						MainGame.gameInfo = "\u9700\u8981\u6d88\u8017\u4e00\u5f20\u8df3\u8fc7\u6218\u6597\u5377\u8f74\uff0c\u6765\u589e\u52a0\u8df3\u8fc7\u6b21\u6570\uff0c\u662f\u5426\u6d88\u8017\uff01";
					} else {
						this.igMainCanvas.isTiShi = 3;
						this.igMainCanvas.ts_type = 28;
						// The amount comes from tiaoguoMoney, and dreamgoldOrgold == 1 picks the
						// first currency string.
						MainGame.gameInfo = "\u9700\u8981\u82b1\u8d39 "+
				igMainCanvas.gameFight.tiaoguoMoney+(igMainCanvas.gameFight.dreamgoldOrgold==1?MIDlet.getStringInfo(R.string.STRID_10162)+",":MIDlet.getStringInfo(R.string.STRID_10348)+",")+
				"\uff0c\u6765\u589e\u52a0\u8df3\u8fc7\u6b21\u6570\uff0c\u662f\u5426\u82b1\u8d39\uff01";
					}
				} else if (this.igMainCanvas.SearchType == 3) {
					if (this.igMainCanvas.SearchResult == 1) {
						this.igMainCanvas.isTiShi = 3;
						this.igMainCanvas.ts_type = 19;
						MainGame.gameInfo = "\u6280\u80fd\u91cd\u7f6e\u9700\u8981\u6d88\u8017\u4e00\u5f20\u6280\u80fd\u91cd\u7f6e\u5377\u8f74\uff0c\u662f\u5426\u91cd\u7f6e\uff01";
					} else {
						this.igMainCanvas.isTiShi = 3;
						this.igMainCanvas.ts_type = 19;
						// The state value 0 picks the first currency word, and any other value
						// picks the second.
						MainGame.gameInfo = "\u6280\u80fd\u91cd\u7f6e\u9700\u8981\u6d88\u8017"+igMainCanvas.playerSkill.eBuySkillAgainScrollMoney+(igMainCanvas.playerSkill.eBuySkillAgainState==0?"元宝":"金币")+"，是否重置？";
					}
				} else if (this.igMainCanvas.SearchType == 4) {
					if (this.igMainCanvas.SearchResult == 1) {
						this.igMainCanvas.isTiShi = 3;
						this.igMainCanvas.ts_type = 21;
						MainGame.gameInfo = "\u9700\u8981\u6d88\u8017\u4e00\u5f20\u7ade\u6280\u573a\u5237\u65b0\u5377\u8f74\u6765\u589e\u52a0\u672c\u65e5\u5237\u65b0\u6b21\u6570\uff0c\u662f\u5426\u6d88\u8017\uff01";
					} else {
						this.igMainCanvas.isTiShi = 3;
						MainGame.gameInfo = "\u9700\u8981\u82b1\u8d39"+igMainCanvas.gamePlaying.ePlyaerBuyRefreshMoney+(igMainCanvas.gamePlaying.ePlayerBuyRefreshNumState==0?"元宝":"金币")+"增加本日刷新"+igMainCanvas.gamePlaying.ePlayerBuyRefreshNumber+"次，是否增加？";
						this.igMainCanvas.ts_type = 21;
					}
				} else if (this.igMainCanvas.SearchType == 5) {
					if (this.igMainCanvas.SearchResult == 1) {
						this.igMainCanvas.isTiShi = 3;
						this.igMainCanvas.ts_type = 21;
						MainGame.gameInfo = "\u9700\u8981\u6d88\u8017\u4e00\u5f20\u7ade\u6280\u573a\u6311\u6218\u5377\u8f74\u6765\u589e\u52a0\u672c\u65e5\u6311\u6218\u6b21\u6570\uff0c\u662f\u5426\u6d88\u8017 \uff01";
					} else {
						this.igMainCanvas.isTiShi = 3;
						MainGame.gameInfo = "\u9700\u8981\u82b1\u8d39"+igMainCanvas.gamePlaying.ePlayerBuyFightMoney+(igMainCanvas.gamePlaying.ePlayerBuyFightNumState==0?"元宝":"金币")+"增加本日挑战"+igMainCanvas.gamePlaying.ePlayerBuyFightNumber+"次，是否增加？";
						this.igMainCanvas.ts_type = 21;
					}
				}
			}
			break;
		case 6601:
			isShowMorrowAward = false;
			break;
		case 7100:
			initViewPlayerInfo();
			// When no body equipment is held, 4031 is requested to fill it.
			if (super.igMainGame.ogMember.bodyEquip.isEmpty()) {
				super.igMainGame.gameSendCmd(4031, false);
			}
			isShowViewPlayerInfo = true;
			break;
		case 7101:
			// Only the first 7101 is handled while the flag is 0. Setting it to -1 makes later
			// 7101 responses do nothing until it is set back to 0.
			if(ifRec7101Status==0){
			initLeiTai();
			igMainCanvas.GAME_PLAY_status = 1008;
			clearMatchList();
			ifRec7101Status=-1;
			}
			break;
		case 7013:
			igMainCanvas.pet.petDataComplated = true;
			break;
		case 7014:// 宠物出战
			igMainCanvas.pet.petDataComplated = true;

			//设置当前宠物index
			igMainCanvas.pet.curSelectPetID=igMainCanvas.pet.petID;

			break;
		case 7015:// 撤回出战宠物
			if (super.igMainGame.netStatus == 0) {
				igMainCanvas.pet.petDataComplated = true;

				//设置当前宠物index
				igMainCanvas.pet.curSelectPetID=igMainCanvas.pet.petID;

				//重新请求出战宠物
				igMainGame.gameSendCmd(7013, true);
			}
			// The pet screen returns to state 0 even when the response failed.
			igMainCanvas.pet.setState((byte) 0);
			break;
		case 7016://无出战宠物开始请求列表第一个宠物信息
			igMainCanvas.pet.petDataComplated = true;
			igMainCanvas.pet.curSelectPetID=-1;
			// This picks the first pet whose state is 0. If none has 0, selectPetFlag keeps its
			// previous value, and 7013 is still requested.
			for(int i=0;i<igMainCanvas.pet.petListChuZhanState.length;i++){
				if(igMainCanvas.pet.petListChuZhanState[i]==0){
					igMainCanvas.pet.selectPetFlag=i;
					break;
				}
			}
			igMainGame.gameSendCmd(7013, true);
			break;
		case 7017://炼骨
			igMainCanvas.pet.petDataComplated = true;
			igMainCanvas.isGoods_OK = -1;
			igMainCanvas.tempMoveX = 0;
			igMainCanvas.tempMoveY = 0;
			igMainCanvas.moveX = 0;
			igMainCanvas.moveY = 0;
				if (super.igMainGame.netStatus == 0) {
					igMainCanvas.pet.clearLianGuData();//清空当前lianGu中的cost_silver和cost_jinghua
					igMainCanvas.pet.setState((byte) 3);//到炼化结果
				}
			break;
		case 7018:
			igMainCanvas.pet.petDataComplated = true;
			// Only a failure with canBianYi 0 goes to state 4 without a refresh. Every other
			// outcome shows the result text and re-requests 7013.
			if(igMainCanvas.pet.lianGuResult==0){//失败
				if(igMainCanvas.pet.canBianYi==0){
					igMainCanvas.pet.setState((byte) 4);//到变异界面
				}else{
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = igMainCanvas.pet.lianGuResultInfo;
					//设置当前宠物index
					igMainCanvas.pet.curSelectPetID=igMainCanvas.pet.petID;
					igMainGame.gameSendCmd(7013, true);
					igMainCanvas.pet.setState((byte) 0);//到待机

				}
			}else{//成功
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = igMainCanvas.pet.lianGuResultInfo;
				//设置当前宠物index
				igMainCanvas.pet.curSelectPetID=igMainCanvas.pet.petID;
				igMainGame.gameSendCmd(7013, true);
				igMainCanvas.pet.setState((byte) 0);//到待机
			}
			break;
		case 7019:// 宠物改名
			igMainCanvas.pet.petDataComplated = true;
			//设置当前宠物index
			igMainCanvas.pet.curSelectPetID=igMainCanvas.pet.petID;
			igMainGame.gameSendCmd(7013, true);
			break;
		case 7020:
			igMainCanvas.isGoods_OK = -1;
			igMainCanvas.tempMoveY = 0;
			igMainCanvas.moveY = 0;
			igMainCanvas.pet.petDataComplated = true;
			break;
		case 7021:
			// A 7021 response is answered by requesting 7020.
			igMainGame.gameSendCmd(7020, true);
			break;
		case 7022:
			// Only screens 52 and 50 send a follow-up for 7022.
			if (this.igMainCanvas.GAME_PLAY_status == 52) {
				this.igMainGame.gameSendCmd(4032, true);
			} else if (this.igMainCanvas.GAME_PLAY_status == 50) {
				this.igMainGame.gameSendCmd(7017, true);
			}
			break;
		case 7023:
			if (super.igMainGame.netStatus == 0) {
				igMainCanvas.pet.isShowBuyJinHuaShi = true;
			}
			break;
		case 7200:
			if (super.igMainGame.netStatus == 0) {
				this.igMainCanvas.igGameMenu = 46;
				this.igMainCanvas.GAME_PLAY_status = 46;
			}
			break;
		case 7323:
			if (super.igMainGame.netStatus == 0) {
				this.igMainCanvas.GAME_PLAY_status = -126;
			}
			break;
		case 4094:
			igMainGame.gameSendCmd(4032, true);
			break;
		case 24079:
			this.igMainCanvas.isTiShi = 2;
			break;
		case 24080:
			// A value of 1 enters the match screen and 0 asks for confirmation. Any other value
			// does nothing.
			if (this.isRegistrationMatch == 1) {
		    	this.igMainCanvas.match.igInit();
		    	igGameStatus = 1005;
		    	this.igMainCanvas.GAME_PLAY_status = 0;
		    	clearMatchList();
		    } else if (this.isRegistrationMatch == 0) {
		    	this.igMainCanvas.isTiShi = 3;
		    	this.isChoiceTishi3_1 = true;
			}
			break;
		case 24081:
		case 24082:
			super.igMainGame.gameSendCmd(24084, true);
			break;
		case 5100:
			this.igMainCanvas.GAME_PLAY_status = 101;
		}
	}
}
