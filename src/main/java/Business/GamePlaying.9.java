package Business;

import com.sdk.downjoy.R;
import java.util.Hashtable;
import javax.microedition.midlet.MIDlet;

public class GamePlaying extends ICanvas implements MenuExitNotify {

	public boolean isChoiceTishi3_1;

	
	/**
	 * Called repeatedly to poll the buttons of the current prompt dialog, chosen by isTiShi (2, 3,
	 * 4, 5, 7). Each button acts only after its click effect ends. clickFinish consumes the click
	 * so a later call does not repeat it.
	 */
	public void jianTingTiShi(){
		if (igMainCanvas.isTiShi > 0) {// 是否有提示框显示
			if (igMainCanvas.isTiShi == 2)
			{
				// 关闭按钮
				if (igMainCanvas.dialogView.dialogTishi_closeBn
						.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_closeBn.clickFinish();
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
					
					igMainCanvas.offy_TS = 0;
					
					// 礼包提示关闭后进入新手引导
					if( igMainCanvas.gameBag.isLibaoTishi10)
					{
						igMainCanvas.gameBag.isLibaoTishi10 = false;
						igMainCanvas.eIsNewPlayer = true;
						igMainCanvas.eIsShowHands = true;
						// getBagGoodsPointer is called before eNewPlayerPointer[131] is read. The
						// hint sits 30 left and 90 below the hand, so a pointer of (200, 300) puts
						// the hint at (170, 390).
						igMainCanvas.getBagGoodsPointer(30107, 131);
						igMainCanvas.eNewPlayerPaces = 131;
						igMainCanvas.eNewPlayerStatus = 1;
						igMainCanvas.eNewPlayerHand_x = igMainCanvas.eNewPlayerPointer[igMainCanvas.eNewPlayerPaces][0];
						igMainCanvas.eNewPlayerHand_y = igMainCanvas.eNewPlayerPointer[igMainCanvas.eNewPlayerPaces][1];
						igMainCanvas.eNewPlayerHnit_x = igMainCanvas.eNewPlayerPointer[igMainCanvas.eNewPlayerPaces][0]-30;
						igMainCanvas.eNewPlayerHnit_y = igMainCanvas.eNewPlayerPointer[igMainCanvas.eNewPlayerPaces][1]+90;
					}					
				}
			} else if ( igMainCanvas.isTiShi == 3)
			{
				// 确定按钮
				if (igMainCanvas.dialogView.dialogTishi_quedingBn
						.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
					// The choice path does not return. If isShowChouJiang is false, ts_type is
					// reset to -1, so no ts_type branch below matches. If it is true, ts_type is
					// kept and its branch also runs in this same press.
					if (isChoiceTishi3_1) {//点击立即领取
						isChoiceTishi3_1 = false;
						igMainGame.gameSendCmd(24079,true);
						if(!igMainCanvas.isShowChouJiang)
						{
							igMainCanvas.ts_type = -1;
							igMainCanvas.isTiShi = 0;
							MainGame.gameInfo = null;
						}
					}
					if (igMainCanvas.ts_type == 1) {// 是升级扩展背包
						igMainGame.mgHasttable.put("expandType", "0");
						igMainGame.mgHasttable.put("expandNum", "5");
						igMainGame.gameSendCmd(3813, true);
					} else if (igMainCanvas.ts_type == 2) { // 自动购买经力药剂
						if (MainCanvas.IsUseJingLI) {// 有没有使用精力类药剂

							for (int i = 0; i < igMainGame.ogMember.HeroEquiment
									.size(); i++) {
								Goods euip = (Goods) igMainGame.ogMember.HeroEquiment
										.elementAt(i);
								// Only the first equipment entry matching all three fields is
								// used, with a quantity of 1.
								if (euip.equipKind == 1 && euip.jiaju_type ==3 && euip.EquipType == 1) {
									igMainGame.mgHasttable.put("equipID",(((IEquip) igMainGame.ogMember.HeroEquiment
													.elementAt(i)).EquipUID)
													+ "");// 物品唯一ID
									igMainGame.mgHasttable.put("bagIndex",
											((int) ((IEquip) igMainGame.ogMember.HeroEquiment
													.elementAt(i)).EquipIndex)
													+ "");// 格子index
									igMainGame.mgHasttable.put("GoodsNum", 1+ "");// 物品数量
									igMainGame.gameSendCmd(
											3065, false);
									break;
								}
							}

						} else {// 购买
							igMainGame.gameSendCmd(5002,
									false);
						}
					} else if (igMainCanvas.ts_type == 3) {// 是升级或转职时候的技能、属性点数
						igMainGame.gameSendCmd(4067,
								false);
					} else if (igMainCanvas.ts_type == 5) {//是幸运转盘充值创建
						if (igMainCanvas.gameBox != null) {
                               igMainCanvas.gameBox.RemoveCard();
						}
					} else if(igMainCanvas.ts_type == 4){//是抽卡时候的钻石
						if(igMainGame.goldCoin<GameBox.lucky_CardPrice){
							//幸运转盘卡片购买
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10169);
						}
						igMainGame.mgHasttable.put("shop_type","0");
						igMainGame.mgHasttable.put("Goodstype", "1");
						igMainGame.mgHasttable.put("GoodsID", GameBox.lucky_CardID+"");
						igMainGame.mgHasttable.put("GoodsNum", "1");
						igMainGame.mgHasttable.put("GoodsMoney", GameBox.lucky_CardPrice+"");//钻石价格
						igMainGame.gameSendCmd(4087, false);
						
						igMainCanvas.ts_type = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
						
					}else if(igMainCanvas.ts_type == 8){
						// A purchase is requested only when the cost exceeds goldCoin in mode 1.
						// Otherwise mode switches to 2, and the index comes from EquipType in menu
						// 49 or from EquipIndex elsewhere.
						if(igMainCanvas.gameBag.MenghuanMoney>igMainGame.goldCoin && igMainCanvas.gameBag.isZhuangbeiOrMenghuan==1)//身上钻石不够
					     igMainGame.gameSendCmd(3102, false);
						else 
							if(igMainCanvas.igGameMenu==49)
							{
								igMainCanvas.gameBag.isZhuangbeiOrMenghuan=2;
								igMainCanvas.gameBag.isBZIndex=((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType;
								igMainGame.gameSendCmd(4221, true);
							}
							else
							{
								igMainCanvas.gameBag.isZhuangbeiOrMenghuan=2;
								igMainCanvas.gameBag.isBZIndex=(byte)igMainCanvas.dialogView.dialogIEquip.EquipIndex;
								igMainGame.gameSendCmd(4221, true);
							}
						
					}else if(igMainCanvas.ts_type == 10){
						igMainGame.gameSendCmd(3102, false);					
					}else if(igMainCanvas.ts_type == 11){
						igMainCanvas.pet.curSelectPetID =  igMainCanvas.pet.petID;
						igMainGame.gameSendCmd(7016, true);
					}else if(igMainCanvas.ts_type ==  12){
						igMainCanvas.pet.curSelectPetID =  igMainCanvas.pet.petID;
						igMainGame.gameSendCmd(7019, true);
					}else if(igMainCanvas.ts_type == 14){
						igMainGame.gameSendCmd(3102, false);	
					}else if(igMainCanvas.ts_type == 15){
						igMainGame.gameSendCmd(3047, false);
					}else if(igMainCanvas.ts_type == 16){
						igMainGame.gameSendCmd(3503, true);
					}else if(igMainCanvas.ts_type == 17){
						igMainGame.gameSendCmd(4066, true);
					}else if(igMainCanvas.ts_type == 18){
						igMainGame.gameSendCmd(4067, true);
					}else if(igMainCanvas.ts_type == 19){
							igMainGame.gameSendCmd(4064, true);
					}else if(igMainCanvas.ts_type == 20){
						igMainGame.gameSendCmd(4087, true);
					}else if(igMainCanvas.ts_type == 21){
						igMainGame.gameSendCmd(6110, true);
					}else if(igMainCanvas.ts_type == 23){
						igMainGame.gameSendCmd(7206, true);
					}else if(igMainCanvas.ts_type == 24){
						igMainGame.gameSendCmd(7322, true);
					}else if(igMainCanvas.ts_type == 26){
						igMainGame.gameSendCmd(7203, true);
					}else if(igMainCanvas.ts_type == 29){
						igMainGame.gameSendCmd(5801, true);
					}else if(igMainCanvas.ts_type == 30){
						igMainGame.gameSendCmd(5005, true);
					}else if(igMainCanvas.ts_type == 28){//剩余免费次数为0购买掷色子
						// The roll is bought only when no free skips remain. With free skips left,
						// confirm just closes the dialog.
						if(0>=igMainCanvas.gameFight.lastSkipFightNum){
							igMainCanvas.eBuyRollState = 0;
							igMainGame.gameSendCmd(6110, true);//同跳过遇怪6110
						}
					}
					// While isShowChouJiang is set, the dialog stays open with its isTiShi and
					// ts_type unchanged. Only offy_TS is reset on every confirm.
					if(!igMainCanvas.isShowChouJiang)
					{					
						igMainCanvas.ts_type = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
					}
					igMainCanvas.offy_TS = 0;
					}
				// 取消按钮
				if (igMainCanvas.dialogView.dialogTishi_quxiaoBn
						.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
					// Declining the roll purchase lets the fight continue with the monster
					// encounter through state 3.
					if(igMainCanvas.ts_type == 28){
						igMainCanvas.gameFight.send6109 = true;//不购买点击取消根据遇怪飘出移动
						igMainCanvas.gameFight.setState(3);
					}
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
					igMainCanvas.ts_cancelnum = 0;
					igMainCanvas.offy_TS = 0;
					isChoiceTishi3_1 = false;
				}
			}else if( igMainCanvas.isTiShi == 5 ){

				// 确定按钮
				if (igMainCanvas.dialogView.dialogTishi_quedingBn
						.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
					
					if(igMainCanvas.ts_type == 9){// 是否回城
						// Step 2 of mission 28 is advanced before the mission ID is forced to 28
						// and its steps are rebuilt.
						if(igMainCanvas.current_mission_ID==28&&igMainCanvas.mission_Step==2)
						{
							igMainCanvas.mission_Step = 3;
						}
						igMainCanvas.isShowNewMission = true;
						MainCanvas.ifGoXinshou = false;
						igMainCanvas.current_mission_ID=28;
						igMainCanvas.initMissionStep();
						igMainCanvas.iCanvas = igMainCanvas.gameMenu;
						igMainCanvas.iGamePre = this;
						igMainCanvas.gameMenu.igGameStatus = 7;
						igMainCanvas.iGameNext = igMainCanvas.gameMenu;
						igMainCanvas.gameMenu.initMainList();
						// The current screen is queued for image release only after the menu has
						// become iCanvas.
						ClearPngThread.getInstance().putClear(this);
						MainCanvas.isshow_hand = true;
						igMainCanvas.ts_cancelnum = 1;
						igMainCanvas.ts_type = -1;
						// This condition always holds because ts_cancelnum was set to 1 just
						// above. So this confirm always closes the dialog and leaves ts_cancelnum
						// at 0.
						if( igMainCanvas.ts_cancelnum == 1 )
						{
							igMainCanvas.isTiShi = 0;
							MainGame.gameInfo = null;
							igMainCanvas.ts_cancelnum = 0;
							igMainCanvas.offy_TS = 0;
						}
					}else if(igMainCanvas.ts_type == 13){
						igMainCanvas.ts_type = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
					}
				} 
			}else if (igMainCanvas.isTiShi == 4) {
				// 关闭按钮
				if (igMainCanvas.dialogView.dialogTishi_closeBn
						.isClickEffectEnd()) 
				{
					igMainCanvas.dialogView.dialogTishi_closeBn.clickFinish();
					igMainCanvas.ts_type = -1;
					igMainCanvas.isPlayUpgradeTempAni = false;
					igMainCanvas.isTiShi = 0;
					igMainCanvas.ePlayUpgradeSkillDatas = null;
					MainGame.gameInfo_1 = null;
					//新手开启
					if(igMainCanvas.gamepve.getFuBenState()!=2 && igMainCanvas.eNewPlayerAgainPaces==40 )
					{
						igMainCanvas.eIsNewPlayer = true;
						// The upgrade dialog (isTiShi 4, text in gameInfo_1) is replaced by a
						// level-unlock dialog (isTiShi 7, text in gameInfo). That dialog's view
						// button then routes by eNewPlayerPaces.
						igMainCanvas.isTiShi = 7;
						MainGame.gameInfo = "恭喜您达到10级，竞技场模块已激活!";
					}
					
					if(igMainCanvas.gamepve.getFuBenState()!=2 && igMainCanvas.eNewPlayerAgainPaces==60)
					{
						igMainCanvas.eIsNewPlayer = true;
						igMainCanvas.isTiShi = 7;
						MainGame.gameInfo = "恭喜您达到15级，雇佣兵模块已激活!";
					}
				}
				
				// 查看按钮
				if (igMainCanvas.dialogView.dialogTishi_KankanBn
						.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_KankanBn.clickFinish();
					// Only statuses 0, 88 and 52 open the skill screen. The dining room or bag
					// resources are released first, and the status is set back to 0. Any other
					// status just closes the dialog.
					if( igMainCanvas.GAME_PLAY_status == 0)
					{
						igMainCanvas.playerSkill.igInit();
						igMainCanvas.theGame.gameSendCmd(4063, true);						
					}
					else if(88==igMainCanvas.GAME_PLAY_status)
					{
						igMainCanvas.gameMenu.clearDiningRoomRes();
						igMainCanvas.GAME_PLAY_status = 0;
						igMainCanvas.playerSkill.igInit();
						igMainCanvas.theGame.gameSendCmd(4063, true);
					}
					else if(igMainCanvas.GAME_PLAY_status == 52)
					{
						igMainCanvas.gameBag.igClear();
						igMainCanvas.GAME_PLAY_status = 0;
						igMainCanvas.playerSkill.igInit();
						igMainCanvas.theGame.gameSendCmd(4063, true);
					}
					
					igMainCanvas.isPlayUpgradeTempAni = false;
					igMainCanvas.ts_type = -1;
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo_1 = null;
					igMainCanvas.isPlayUpgradeTempAni = false;
					igMainCanvas.ePlayUpgradeSkillDatas = null;
				}
			}else if (igMainCanvas.isTiShi == 7) {
				// 关闭按钮
				if (igMainCanvas.dialogView.dialogTishi_closeBn
						.isClickEffectEnd()) 
				{
					igMainCanvas.dialogView.dialogTishi_closeBn.clickFinish();					
					igMainCanvas.ts_type = -1;
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
				}
				
				// 查看按钮
				if (igMainCanvas.dialogView.dialogTishi_KankanBn
						.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_KankanBn.clickFinish();
					// Only new-player paces 70 and 100 lead back to the main menu. Every other
					// case opens the equipment screen through 7200.
					if( ( igMainCanvas.eIsNewPlayer && igMainCanvas.eNewPlayerPaces == 70 )||(igMainCanvas.eIsNewPlayer && igMainCanvas.eNewPlayerPaces == 100))
					{
						if(88==igMainCanvas.GAME_PLAY_status)                              
						{
							igMainCanvas.gameMenu.clearDiningRoomRes();
							igMainCanvas.GAME_PLAY_status = 0;
						}
						else if(52==igMainCanvas.GAME_PLAY_status)
						{
							igMainCanvas.gameBag.igClear();
							igMainCanvas.GAME_PLAY_status = 0;
						}
						igMainCanvas.ts_type = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
						// The screen is compared by identity with the known canvases. When the
						// menu is already shown, nothing changes.
						if (igMainCanvas.iCanvas.equals(igMainCanvas.gamepve)) {// 竞技场跳转到主菜单
							igMainCanvas.gamepve.isInPvE =  -1;
							igMainCanvas.gamepve.moveX = 0;
							igMainCanvas.gamepve.moveY = 0;
							// 恢复战斗前的颜色和字体
							graphics.setColor(igMainCanvas.gamepve.preColor);
							graphics.setFont(igMainCanvas.gamepve.preFont);
							// 设置状态
							igMainCanvas.iCanvas = igMainCanvas.gameMenu;
							igMainCanvas.iGamePre = this;
							igMainCanvas.gameMenu.igGameStatus = 7;
							igMainCanvas.iGameNext = igMainCanvas.gameMenu;
							igMainCanvas.gameMenu.igInit();
							igMainGame.gameSendCmd(667, true);	
							ClearPngThread.getInstance().putClear(this);
						}
						else if(igMainCanvas.iCanvas.equals(igMainCanvas.gameMenu))
						{
							//原地不动
						}
						else if (igMainCanvas.iCanvas.equals(igMainCanvas.gamePlaying))// 跳转到主菜单
						{
							igMainCanvas.iCanvas = igMainCanvas.gameMenu;
							igMainCanvas.iGamePre = this;
							igMainCanvas.gameMenu.igGameStatus = 7;
							igMainCanvas.iGameNext = igMainCanvas.gameMenu;
							igMainCanvas.gameMenu.igInit();
							igMainCanvas.gameMenu.m_ShowOffLineAward = false;
							igMainGame.gameSendCmd(667, true);
							ClearPngThread.getInstance().putClear(this);
						}						
					}
					else
					{				
						igMainCanvas.gameEquip.igInit();
						igMainGame.gameSendCmd(7200,
								true);
						igMainCanvas.ts_type = -1;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
					}
				}
			}
			
		}
	
	}
}
