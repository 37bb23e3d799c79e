package Business;

import Business.android.DialogShow;
import com.sdk.downjoy.R;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.midlet.MIDlet;

public class GameMenu extends ICanvas implements AfterTextInterface {

	/**
	 * Static, so this value is shared by every GameMenu instance and survives re-creation.
	 */
	public static byte seleteNum = 0;
	public static byte pwindex = 1;
	public int showCount;
	public byte gameHomeDownState;
	public byte gamePveDownState;
	public byte seleteNum1;
	public byte seleteNum4;
	public OMember seletePlay;
	public String username;
	public int menuSelect;
	public boolean ifRunPay;
	public byte haoyouB;
	public String[] svrName;
	public short big4_num;
	public int zcd_zinum;
	public boolean m_DataSuss;
	public boolean isBreakNet;
	public String downloadUrl;
	public String newVersion;
	public byte isSameNickName;

	/**
	 * Called repeatedly. It does nothing until a reply has finished, then dispatches on the last
	 * command number.
	 */
	public void cmdWhile() {
		// Each finished reply is handled once. The flag is cleared before the switch, so a handler
		// that sends another command with gameSendCmd starts waiting again rather than being
		// handled twice.
		if (igMainGame.ifRecFinish) {
			igMainGame.ifRecFinish = false;
			isLoading = false;
			switch (igMainGame.netCmd) {
			case 3034:
				igMainGame.gameSendCmd(3328, true);
				break;
			case 3065:

				if (igMainCanvas.GAME_PLAY_status == 52) {
					igMainGame.gameSendCmd(4032, false);
				}else if(igMainCanvas.GAME_PLAY_status == 88){
					igMainGame.gameSendCmd(7300, false);
				}
				break;

			case 3053:
				igGameStatus = 20;
				break;
			case 3063:
				if (igMainCanvas.GAME_PLAY_status == 34
						|| igMainCanvas.GAME_PLAY_status == 46
						|| igMainCanvas.isClickRoleHead
						|| igMainCanvas.gameFight.getState() == 5) {
					igMainCanvas.isGoods_OK = -1;
					igMainGame.gameSendCmd(4031, true);
				}
				break;
			case 3090:
				igMainCanvas.isChooseEquip = false;
				igMainCanvas.GAME_PLAY_status = 49;
				igMainCanvas.igGameMenu = 49;
				break;
			case 3075:
				igMainGame.gameSendCmd(3175, true);
				break;
			case 3326:
				if (igMainGame.netStatus == 0) {
					if (igMainGame.refresh == 1) {
						igGameStatus = 0;
						MIDlet.netManager.disConnection();
						igMainGame.initServerURL();
						isBreakNet = false;
						DialogShow.onCreateRefreshDialog(newVersion, downloadUrl)
								.show();

					}
				}
				break;
			case 3328:
				isBreakNet = true;
				igMainGame.firstGame = false;
				igMainGame.writeifFirst();
				// netStatus 1, or any value above 2, only marks isBreakNet and does nothing more.
				if (igMainGame.netStatus >= 0) {

					if (igMainGame.netStatus == 0) {
						initSelectServer();
						igGameStatus = 8;
						// The sex is reset to -1 before disconnecting, so it starts unset on the
						// next role creation.
						igMainGame.ogMember.ogmSex = -1;
						MIDlet.netManager.disConnection();
						break;
					} else if (igMainGame.netStatus == 2) {
						igGameStatus = -118;
						 haoyouB = 0;
						igMainCanvas.cutString.menuIndex = 0;
						// svrName is filled in the same order as localList, so a menu index maps
						// straight to its server entry.
						svrName = new String[igMainGame.localList.length];
						for (int i = 0; i < igMainGame.localList.length; i++) {
							svrName[i] = igMainGame.localList[i].locaName;
						}
					}

				} else {
					// -2 also shows the refresh dialog. Any other negative status just resets to
					// status 0 and disconnects.
					if (igMainGame.netStatus == -2) {
						igGameStatus = 0;
						igMainGame.initServerURL();
						MIDlet.netManager.disConnection();
						isBreakNet = false;
						DialogShow.onCreateRefreshDialog(newVersion, downloadUrl)
								.show();

					} else {
						igGameStatus = 0;
						igMainGame.initServerURL();
						MIDlet.netManager.disConnection();
						isBreakNet = false;
					}
				}
				break;
			case 3329:
				if (seleteNum == 2) {
					igGameStatus = 12;
					pwindex = 0x1;

				} else {
					igMainCanvas.gameWorld.NameString = "123456";
					igMainGame.gameSendCmd(3330, true);
				}
				break;
			case 3330:
				// If there are zero role ids or exactly one, skip the selection screen. A single
				// id becomes PlayerID before 3356 is requested. Two or more ids open the role
				// selection screen, status 100.
				if (MainGame.roleId == null || MainGame.roleId.length <= 1) {

					if (MainGame.roleId != null && MainGame.roleId.length == 1) {
						MainGame.PlayerID = MainGame.roleId[0];
					}
					igMainGame.gameSendCmd(3356, true);
					Notices.isShowTieShi = true;
				} else {
					initSelectPlayer();
					igGameStatus = 100;
				}

				break;
			case 3331:

				igMainGame.mgHasttable.put("bagType", "0");
				// Only when ifFirst is false and ifRunPay is true does the game start: menuSelect
				// 2 opens registration, any other value calls startGame. When ifFirst is true,
				// 3043 is requested with localIndex "0" instead.
				if (!igMainGame.ifFirst) {
					if (ifRunPay) {
						igMainGame.ifFirst = false;
						igMainGame.writeifFirst();
						if (this.menuSelect == 2) {
							igMainCanvas.gameWorld.zuceziliao();
						} else {
							startGame();
						}
					}
				}
				if (igMainGame.ifFirst) {

					igMainGame.mgHasttable.put("localIndex", "0");
					igMainGame.gameSendCmd(3043, true);
				}
				break;
			case 3332:
				// Precondition: the V_fileName queue must hold at least one entry here, because
				// removeElementAt(0) on an empty Vector throws. Each 3332 reply drops the head of
				// the queue.
				if (igMainGame.V_fileName != null) {
					igMainGame.V_fileName.removeElementAt(0);
				}
				// While names remain, status 108 handles the next one. Once the queue is empty it
				// is set to null and 3331 is sent, which is the same null check used by cases 3334
				// and 3356.
				if (igMainGame.V_fileName != null
						&& igMainGame.V_fileName.size() > 0) {
					igGameStatus = 108;
				} else {
					igMainGame.V_fileName = null;

					igMainGame.gameSendCmd(3331, true);
				}
				break;

			case 3334:
				if (igMainGame.netStatus == 0) {
					if (isSameNickName == 1) {
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = "昵称已被占用请重新输入！";
					} else {
						if(igMainGame.V_fileName==null){
							igMainGame.gameSendCmd(3331, true);
						}else{
							igGameStatus=108;
						}
						clearCreateRoleRes();

					}

				}
				break;
			case 3356:
				showCount = 0;
				// If roleNum is 0, a new role is created, using seleteNum1 and seleteNum4 as the
				// default sex and type. A negative roleNum goes to selection status 100.
				if (MainGame.roleNum == 0) {

					// 初次可以创建角色
					MainCanvas.ifGoXinshou = true;
					igMainGame.iffristPK = true;
					initCreateRoleRes();
					igGameStatus = 10;
					seleteNum = 0;
					seletePlay = new OMember();
					seletePlay.ogmSex = seleteNum1;
					seletePlay.ogmType = seleteNum4;
					igMainCanvas.gamePlaying.loadImages(seletePlay);
				} else {
					// 直接进入
					if (MainGame.roleNum >= 1) {
						igMainCanvas.cutString.menuIndex = 0;
						if(igMainGame.V_fileName==null){
							igMainGame.gameSendCmd(3331, true);
						}else{
							igGameStatus=108;
						}
					} else {
						igGameStatus = 100;
					}

				}
				break;
			case 3500:
			case 23500:
				// emailType must be present and numeric, or parseInt throws. Types 5 and 2 do not
				// raise the tip box.
				if (Integer.parseInt(igMainGame.mgHasttable.get("emailType")
						.toString()) != 5
						&& Integer.parseInt(igMainGame.mgHasttable.get(
								"emailType").toString()) != 2) {
					igMainCanvas.isTiShi = 2;
				}
				// On success, the received mail fields are cleared so the next compose starts
				// empty.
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
				if (igMainGame.netStatus == 0) {
					if (igMainCanvas.m_MailLen == 0) {
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = igMainCanvas.m_MailTips;
					}

				} else {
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
			case 3601:
				// netCmd is reset to -1 before the fight transition, so any later read sees -1
				// instead of 3601.
				igMainGame.netCmd = -1;
				if (igMainGame.netStatus == 0) {
					if (igMainCanvas.gamepve.isJixutiaozhan) {
						igMainCanvas.gamepve.isJixutiaozhan = false;
						igMainCanvas.gameFight.initPveAgainFight();

					} else {
						igMainCanvas.gamePlaying.changeGameToFight();					
					}
				}

				break;
			case 4004:

				// A friend list is created only from the main play screen (status 68, no pk list,
				// play status 0). initFriend then runs on whatever list exists, even when
				// frienderList is empty.
				if(igMainGame.frienderList.size()>0){
				if ( !igMainCanvas.gamePlaying.GameRightCMD_Num
						&& igGameStatus == 68
						&& igMainCanvas.gamePlaying.pk_list == 0
						&& igMainCanvas.GAME_PLAY_status == 0) {
					if (igMainCanvas.friendList == null)
						igMainCanvas.friendList = new FriendList(igMainCanvas,
								igMainGame);
				}
				 else if ((igMainCanvas.GAME_PLAY_status == 60 || 54 == igMainCanvas.GAME_PLAY_status)
							&& (igMainCanvas.m_MailState == 1)) {
						igMainCanvas.m_MailState = 3;
					}
				}
				if(igMainCanvas.friendList!=null)
				igMainCanvas.friendList.initFriend();
				break;
			case 4031:
				igMainCanvas.GAME_PLAY_status = 49;
				igMainCanvas.igGameMenu = 49;
				igMainCanvas.isChooseEquip = false;
				break;
			case 4032:
				if (igMainCanvas.GAME_PLAY_status != 52) {
					if (igMainCanvas.isSearchJiLi) {
						igMainCanvas.isSearchJiLi = false;
						Goods euip;
						int jinglinum =0;
						// The loop stops at the first matching item, so jinglinum ends as 0 or 1
						// and works as a yes/no flag.
						for (int i = 0; i < igMainGame.ogMember.HeroEquiment
								.size(); i++) {
							euip = igMainGame.ogMember.HeroEquiment.elementAt(i);
							if (euip.equipKind == 1 && euip.jiaju_type == 3
									&& euip.EquipType == 1) {
								 jinglinum++;
								break;
							}}
							if (jinglinum == 0) {
								MainCanvas.IsUseJingLI = false;
								MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10007);
							} else {
								MainCanvas.IsUseJingLI = true;
								MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10008);
							}
							igMainCanvas.gamepve.pveTiShiType = 1;
							igMainCanvas.isTiShi = 3;
						
					}
				}

				if (igMainCanvas.GAME_PLAY_status == 34
						|| igMainCanvas.current_mission_ID == 21
						|| igMainCanvas.current_mission_ID == 27
						|| igMainCanvas.GAME_PLAY_status == 0) {
					igMainCanvas.igGameMenu = 52;
					igMainCanvas.GAME_PLAY_status = 52;
				} else if (igMainCanvas.GAME_PLAY_status == 54) {
					if (igMainCanvas.m_MailState == 1) {
						igMainCanvas.m_MailState = 4;
						igMainCanvas.m_FuJian=null;
						igMainCanvas.m_FuJianDieJiaCount = 1;
					}
			     igMainCanvas.initBox();
				} else if (igMainCanvas.GAME_PLAY_status == 49) {

					int cou;
					cou=0;
					// equip_Type is parsed on every pass. The loop stops at the first body slot of
					// that type, so cou is only ever 0 or 1.
					for (int i = 0; i < igMainGame.ogMember.bodyEquip.size(); i++) {
						if (Byte.parseByte(igMainGame.mgHasttable
								.get("equip_Type")) == ((IEquip) igMainGame.ogMember.bodyEquip
								.elementAt(i)).EquipType) {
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
					// If showNum is 0 and no slot matches, the message is shown. The break here
					// leaves the switch before the later reset of ifRecFinish.
					if (igMainGame.showNum == 0 && cou == 0) {
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10042);
						break;
					} else {
						igMainCanvas.isChooseEquip = true;
						igMainCanvas.chooseJianIndex = 0;
					}
				}
				igMainGame.ifRecFinish = false;
				break;
			case 4063:
				igMainCanvas.GAME_PLAY_status = 78;
				igMainCanvas.igGameMenu = 78;
				break;
			case 4064:
				igMainCanvas.GAME_PLAY_status = 78;
				igMainCanvas.igGameMenu = 78;
				break;
			case 4065:
			{
				byte netStatus = igMainGame.netStatus;
			}
				break;
			case 4067:
				if (igMainGame.netStatus == 0) {
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10168);
					igMainCanvas.isTiShi = 2;
				}
				igMainCanvas.GAME_PLAY_status = 78;
				igMainCanvas.igGameMenu = 78;
				break;
			case 4080:
				if (igMainGame.netStatus == 0) {
					if (igMainCanvas.SearchType == 0) {
						igMainCanvas.isTiShi = 3;
						if (igMainCanvas.SearchResult == 1) {
							MainGame.gameInfo = "使用替身娃娃全面提升人物属性效果，击败本关boss后消失，是否使用？";
						} else {
							MainGame.gameInfo = "花费100元宝全面提升人物属性效果，击败本关boss后消失，是否消费？";
						}
						igMainCanvas.ts_type = 27;
					} else if (igMainCanvas.SearchType == 1) {
						igMainCanvas.isTiShi = 3;
						igMainCanvas.ts_type = 23;
						if (igMainCanvas.SearchResult == 1) {
							MainGame.gameInfo = "高级锻造需要一张高级锻造卷轴，是否锻造！";
						} else {
							MainGame.gameInfo = "高级锻造需要消耗150元宝，是否锻造！";
						}
					} else if (igMainCanvas.SearchType == 2) {
						igMainCanvas.isTiShi = 3;
						igMainCanvas.ts_type = 28;
						if (igMainCanvas.SearchResult == 1) {
							MainGame.gameInfo = "需要消耗一张高级锻造卷轴，来增加跳过次数，是否消耗！";
						} else {
							// For example, tiaoguoMoney 20 with dreamgoldOrgold 1 gives "需要花费 20"
							// followed by the STRID_10162 text, a comma, and then the trailing
							// prompt.
							MainGame.gameInfo = "需要花费 "
									+ igMainCanvas.gameFight.tiaoguoMoney
									+ (igMainCanvas.gameFight.dreamgoldOrgold == 1
											? MIDlet.getStringInfo(R.string.STRID_10162) + ","
											: MIDlet.getStringInfo(R.string.STRID_10348) + ",")
									+ "，来增加跳过次数，是否花费！";
						}
					} else if (igMainCanvas.SearchType == 3) {
						igMainCanvas.isTiShi = 3;
						igMainCanvas.ts_type = 19;
						if (igMainCanvas.SearchResult == 1) {
							MainGame.gameInfo = "技能重置需要消耗一张技能重置卷轴，是否重置！";
						} else {
							MainGame.gameInfo = "技能重置需要消耗"
									+ igMainCanvas.playerSkill.eBuySkillAgainScrollMoney
									+ (igMainCanvas.playerSkill.eBuySkillAgainState == 0 ? "元宝" : "金币")
									+ "，是否重置？";
						}
					} else if (igMainCanvas.SearchType == 4) {
						igMainCanvas.isTiShi = 3;
						if (igMainCanvas.SearchResult == 1) {
							igMainCanvas.ts_type = 21;
							MainGame.gameInfo = "需要消耗一张竞技场刷新卷轴来增加本日刷新次数，是否消耗！";
						} else {
							MainGame.gameInfo = "需要花费"
									+ igMainCanvas.gamePlaying.ePlyaerBuyRefreshMoney
									+ (igMainCanvas.gamePlaying.ePlayerBuyRefreshNumState == 0 ? "元宝" : "金币")
									+ "增加本日刷新"
									+ igMainCanvas.gamePlaying.ePlayerBuyRefreshNumber
									+ "次，是否增加？";
							igMainCanvas.ts_type = 21;
						}
					} else if (igMainCanvas.SearchType == 5) {
						igMainCanvas.isTiShi = 3;
						if (igMainCanvas.SearchResult == 1) {
							igMainCanvas.ts_type = 21;
							MainGame.gameInfo = "需要消耗一张竞技场挑战卷轴来增加本日挑战次数，是否消耗 ！";
						} else {
							MainGame.gameInfo = "需要花费"
									+ igMainCanvas.gamePlaying.ePlayerBuyFightMoney
									+ (igMainCanvas.gamePlaying.ePlayerBuyFightNumState == 0 ? "元宝" : "金币")
									+ "增加本日挑战"
									+ igMainCanvas.gamePlaying.ePlayerBuyFightNumber
									+ "次，是否增加？";
							igMainCanvas.ts_type = 21;
						}
					}
				}
				break;
			case 4090:
				igMainCanvas.isGoods_OK = -1;
				// Outside status 49 the 4032 request is sent; inside status 49 it is 4031.
				if (igMainCanvas.GAME_PLAY_status != 49) {
					igMainGame.gameSendCmd(4032, true);
				} else {
					igMainGame.gameSendCmd(4031, true);
				}
				break;
			case 3275:
				igMainCanvas.iCanvas = igMainCanvas.gamePlaying;
				igMainCanvas.gamePlaying.all_Element
						.addElement(igMainGame.ogMember);
				igGameStatus = 68;
				if (igMainGame.firstGame) {
					igMainCanvas.igGameMenu = 86;
					igMainCanvas.newMissIndex = -2;
					igMainGame.firstGame = false;
					igMainGame.writeInfo();
				}

				if (MainCanvas.ifGoXinshou) {
					int ogmLevel = igMainGame.ogMember.ogmLevel;
				}
				break;

			case 3068:
				username = "";
				igGameStatus = 15;

				break;

			case 5100:

				igMainCanvas.GAME_PLAY_status = 101;
				break;
			case 5108:
				// charge
				if (igMainGame.netStatus == 0) {
					if (igMainCanvas.isRecharge == 1) {
						igMainCanvas.isChargeShow = true;
					} else {
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = "充值暂未开放！";
					}
				}
				break;
			case 24074:
				if(igMainGame.netStatus == 0){
					zcd_zinum = 0;
					big4_num = 0;
					igKeyPress(16384);
				}
				break;
			case 6600:
				igMainCanvas.gamePlaying.initChallengeMatch();
				igMainCanvas.iCanvas = igMainCanvas.gamePlaying;

				// This menu's images are queued for clearing and gamePlaying is queued for init on
				// ClearPngThread. iGamePre and iGameNext record the switch.
				ClearPngThread.getInstance().putClear(this);
				ClearPngThread.getInstance().putInit(
						igMainCanvas.gamePlaying);
				igMainCanvas.iGamePre = this;
				igMainCanvas.iGameNext = igMainCanvas.gamePlaying;
				break;
			case 6602:
				initPvPModeSelect();
				break;
			case 8001:
			{
				// modelId must be a numeric string in mgHasttable, or parseInt throws. Only down
				// states 2 and 3 trigger key 16384.
				int modelId = Integer.parseInt(igMainGame.mgHasttable.get("modelId"));
				if (modelId == 1011) {
					switch (gamePveDownState) {
					case 2:
					case 3:
						igMainCanvas.gamepve.setFuBenType((byte) 0);
						// The PVE path sets big4_num to 5, while the home path sets it to 0 and
						// also clears zcd_zinum.
						big4_num = 5;
						igKeyPress(16384);
						break;
					default:
						break;
					}
				} else if (modelId == 1016) {
					switch (gameHomeDownState) {
					case 2:
					case 3:
						if (igMainCanvas.current_mission_ID == 23) {
							MainCanvas.isshow_hand = false;
						}
						zcd_zinum = 0;
						big4_num = 0;
						igKeyPress(16384);
						break;
					case 4:
						if (igMainCanvas.current_mission_ID == 23) {
							MainCanvas.isshow_hand = false;
						}
						break;
					default:
						break;
					}
				}
			}
				break;

			case 7013:
				igMainCanvas.pet.petDataComplated = true;
				if (igMainCanvas.pet.petHaveInfo == 1) {

				}
				break;
			case 7014:
				igMainCanvas.pet.petDataComplated = true;
				igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
				break;
			case 7003:
			{
				if (m_DataSuss) {
					m_DataSuss = false;
				}
			}
				break;
			case 7015:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.pet.petDataComplated = true;
					igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
					igMainGame.gameSendCmd(7013, true);
				}
				igMainCanvas.pet.setState((byte) 0);
				break;

			case 7016:
				// 出战或休憩
				igMainCanvas.pet.petDataComplated = true;
				igMainCanvas.pet.curSelectPetID = -1;
				// selectPetFlag becomes the index of the first pet whose state is 0. If no pet has
				// state 0, it keeps its previous value.
				for (int i = 0; i < igMainCanvas.pet.petListChuZhanState.length; i++) {
					if (igMainCanvas.pet.petListChuZhanState[i] == 0) {
						igMainCanvas.pet.selectPetFlag = i;
						break;
					}
				}
				igMainGame.gameSendCmd(7013, true);
				break;
			case 7017:
				// 打开炼骨界面
				igMainCanvas.pet.petDataComplated = true;
				if (igMainGame.netStatus == 0) {
					igMainCanvas.pet.clearLianGuData();
					igMainCanvas.pet.setState((byte) 3);
				}
				break;

			case 7018:
				// 进行炼骨
				igMainCanvas.pet.petDataComplated = true;
				// Only a result of 0 with canBianYi 0 moves to state 4 and leaves early. Every
				// other outcome shows lianGuResultInfo, refreshes through 7013 and returns to
				// state 0.
				if (igMainCanvas.pet.lianGuResult == 0) {
					if (igMainCanvas.pet.canBianYi == 0) {
						igMainCanvas.pet.setState((byte) 4);
						break;
					}
				}
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = igMainCanvas.pet.lianGuResultInfo;
				igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
				igMainGame.gameSendCmd(7013, true);
				igMainCanvas.pet.setState((byte) 0);
				break;
			case 7019:
				igMainCanvas.pet.petDataComplated = true;
				igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
				igMainGame.gameSendCmd(7013, true);
				break;
			case 7020:
				igMainCanvas.pet.petDataComplated = true;

				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.tempMoveY = 0;
				igMainCanvas.moveY = 0;
				break;
			case 7021:
				igMainGame.gameSendCmd(7020, true);
				break;
			case 7022:
				if (igMainCanvas.GAME_PLAY_status == 52) {
					igMainGame.gameSendCmd(4032, true);
				} else if (igMainCanvas.GAME_PLAY_status == 50) {
					igMainGame.gameSendCmd(7017, true);
				}
				break;
			case 7023:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.pet.isShowBuyJinHuaShi = true;
				}
				break;
			case 7200:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.GAME_PLAY_status = 46;
					igMainCanvas.igGameMenu = 46;
				}
				break;
			case 7311:
				initVipLottery();
				break;
			case 7310:
				initVipRes();
				break;
			case 7302:
				igMainGame.gameSendCmd(7300, false);
				break;
			case 7320:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.GAME_PLAY_status = -127;
				}
				break;

			case 7323:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.GAME_PLAY_status = -126;
				}
				break;
			default:
				break;
			}
		}
	}
}
