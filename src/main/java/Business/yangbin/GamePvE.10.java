package Business.yangbin;
import Business.ClearPngThread;
import Business.Goods;
import Business.ICanvas;
import Business.IEquip;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;

import com.sdk.downjoy.R;
import javax.microedition.lcdui.Font;
import javax.microedition.midlet.MIDlet;

public class GamePvE extends ICanvas implements MenuExitNotify {


    public int[][] fuBenID;//副本id
    public byte fuBenState;//副本状态
    public int preColor;
    public Font preFont;
    public boolean showSDEffect = false;
    public boolean showSDTempEffect = false;
    public boolean showSDUpLevel = false;
    public String showSDUpStr = "";
    public int moveX = 0;
    public int moveY = 0;
    public int sdMoveY = 0;
    private boolean isJiaoRenWu = false;
    /**
     * Cleared when the reset-stage prompt (case 9) is confirmed.
     */
    public boolean pveshow6109tishi = true;//当重置pve选关时 在关闭弹窗时不再弹出6110 
    public byte isInPvE = -1;//在战斗中养成
    public byte pveTiShiType = -1;
    public byte pve_zhiliaochenggong = -1;
    public byte pveisfuhuo = -1;
    /**
     * 0 means heal and 1 means revive. It is set just before 6105 is sent.
     */
    public byte zhiliaoType = -1;//0治疗 1复活
    public int zhiliaoManey = 0;//治疗需要的金币
    public boolean pvezhandoubeibao = false;// 背包是否是为了战斗
    public int jieRiFuBenMengHuanBiNums;//节日副本刷新需要的梦幻币数量
    private MainCanvas igMainCanvas;
    private MainGame igMainGame;
    public boolean isOpenLeftRenWuLan = true;
    private int openRenWuLanMoveX = 0;
    public boolean isFuhuo=false;//战斗死亡复活
    /**
     * Cleared before the fuben data request 6103 is sent again.
     */
    public boolean fubenDataComplated = false;//pve接收副本数据完成

    /**
     * Handles the end of a button click for the open prompt. isTiShi selects the dialog kind (2,
     * 3, 4, 5 or 7), and ts_type or pveTiShiType selects the action. Each path that finishes sets
     * isTiShi back to 0 and clears MainGame.gameInfo.
     */
    public void jianTingTiShi() {//监听提示框点击的处理
        // 二区按钮按下处理
        if (igMainCanvas.isTiShi == 2) {

            // clickFinish comes first so that one click is handled once, even though this method
            // runs again on later frames.
            if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickEffectEnd()) {//点击结束---------------
                
                    igMainCanvas.dialogView.dialogTishi_closeBn.clickFinish();

                    switch (pveTiShiType) {
                        case 3: {
                            isJiaoRenWu = false;
                            break;
                        }
                        case 4: {
                            isJiaoRenWu = false;
                            break;
                        }
                        case 8: {
                            pvezhandoubeibao = false;
                            break;
                        }
                    }
                    if (igMainCanvas.gameBag.isLibaoTishi10) {// 关闭十连大礼包教教学
                        igMainCanvas.gameBag.isLibaoTishi10 = false;
                        igMainCanvas.eIsNewPlayer = true;

                        igMainCanvas.eIsShowHands = true;
                        // The hand is placed from eNewPlayerPointer row 131, read after
                        // getBagGoodsPointer is called with the same step 131. The hint sits 30
                        // left and 90 below the hand: a pointer at (200, 400) puts the hint at
                        // (170, 490).
                        igMainCanvas.getBagGoodsPointer(30107, 131);
                        igMainCanvas.eNewPlayerPaces = 131;
                        igMainCanvas.eNewPlayerStatus = 1;
                        igMainCanvas.eNewPlayerHand_x = igMainCanvas.eNewPlayerPointer[igMainCanvas.eNewPlayerPaces][0];
                        igMainCanvas.eNewPlayerHand_y = igMainCanvas.eNewPlayerPointer[igMainCanvas.eNewPlayerPaces][1];
                        igMainCanvas.eNewPlayerHnit_x = igMainCanvas.eNewPlayerPointer[igMainCanvas.eNewPlayerPaces][0] - 30;
                        igMainCanvas.eNewPlayerHnit_y = igMainCanvas.eNewPlayerPointer[igMainCanvas.eNewPlayerPaces][1] + 90;
                    }
                    // The dialog is reset before the checks below because they may open a new one.
                    // A level-up must overwrite this 0 with 4, so this order must be kept.
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    igMainCanvas.offy_TS = 0;
                    // Runs after gameInfo is cleared so that during a fight (fuBenState 2) the
                    // bag's saved text comes back. When pveTiShiType is 8, the flag was cleared
                    // above, so this restore does not happen.
                    if(pvezhandoubeibao&&fuBenState==2){
                        MainGame.gameInfo = MainGame.gameInfo_1;
                    }
                    // A pending rank effect is handled only when the main effect is not showing.
                    // If it reached a new major rank, the closed notice is replaced at once by the
                    // type 4 rank-up dialog with showSDUpStr.
                    if (!showSDEffect && showSDTempEffect) {//升大段 不换段
                        showSDTempEffect = false;
                        if (showSDUpLevel) {//升到了新大段
                            showSDUpLevel = false;
                            igMainCanvas.isTiShi = 4;//升阶弹框
                            MainGame.gameInfo = showSDUpStr;
                            igMainCanvas.isPlayUpgradeAni = true;//播放升到新大段动画
                        }
                    }

                
            }
        } else if (igMainCanvas.isTiShi == 3) {// pve二选一提示
            if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()) {

                // 三区按钮按下处理
                igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
                // ts_type picks the confirm action. Types 11, 1, 3 and 14 return early and skip
                // the shared reset at the end. Types 1 and 3 also leave isTiShi and gameInfo as
                // they are, so that dialog stays up.
                if (igMainCanvas.ts_type == 11) {
                    igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
                    igMainGame.gameSendCmd(7016, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                    return;
                } else if (igMainCanvas.ts_type == 12) {
                    igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
                    igMainGame.gameSendCmd(7019, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 1) {// 扩展背包
                    igMainGame.mgHasttable.put("expandType", "0");
                    igMainGame.mgHasttable.put("expandNum", "5");
                    igMainCanvas.ts_type = -1;
                    igMainGame.gameSendCmd(3813, true);
                    return;
                } else if (igMainCanvas.ts_type == 3) {// 使用物品
                    igMainCanvas.ts_type = -1;
                    igMainGame.gameSendCmd(4067, false);
                    return;
                } else if (igMainCanvas.ts_type == 14) {// 获取掉落
                    igMainGame.gameSendCmd(3102, false);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                    return;
                } else if (igMainCanvas.ts_type == 15) {// 宝物合成
                    igMainGame.gameSendCmd(3047, false);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 16) {// 装备合成
                    igMainGame.gameSendCmd(3503, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 17) {
                    igMainGame.gameSendCmd(4066, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 18) {
                    igMainGame.gameSendCmd(4067, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 19) {// 分解
                    igMainGame.gameSendCmd(4064, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 20) {// 梦幻之血
                    igMainGame.gameSendCmd(4087, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 21) {// 买全部物品
                    igMainGame.gameSendCmd(6110, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 22) {// 雇佣兵数量不够提升
                    igMainCanvas.gameMercenary.eComeInState = 1;
                    igMainGame.gameSendCmd(7320, false);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 23) {// 竞技场 购买
                    igMainGame.gameSendCmd(7206, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 24) {// 金币提升品质
                    igMainGame.gameSendCmd(7322, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 25) {// 议价
                    igMainGame.gameSendCmd(6120, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 26) {// 金币提升称号
                    igMainGame.gameSendCmd(7203, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 27) {// 复活
                    // Heal (case 0 below) and revive both send 6105. zhiliaoType, 0 for heal and 1
                    // for revive, is set before the send so the two can be told apart.
                    zhiliaoType = 1;
                    pveisfuhuo = 0;
                    isFuhuo=true;
                    igMainGame.gameSendCmd(6105, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 28) {// 闪烁球
                    // Reset (6110) is asked for only when no skip-fight uses are left. In every
                    // case the dialog is closed.
                    if (igMainCanvas.gameFight.lastSkipFightNum <= 0) {
                        igMainCanvas.eBuyRollState = 0;
                        igMainGame.gameSendCmd(6110, true);
                    }
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 29) {// pve 进入竞技场
                    igMainGame.gameSendCmd(5801, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 30) {// pve 金币提升等级
                    igMainGame.gameSendCmd(5005, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 32) {// 同意洗点
                    igMainGame.gameSendCmd(9105, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 33) {// 金券吃经验丹
                    sdMoveY = 0;
                    igMainGame.gameSendCmd(9002, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 34) {// 金券分解
                    igMainGame.gameSendCmd(9103, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                } else if (igMainCanvas.ts_type == 35) {// 金券不够
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    pveTiShiType = -1;
                }
                // Only reached when no ts_type branch above returned, and every non-returning
                // branch has already set pveTiShiType to -1. So these cases act only when ts_type
                // matched none of the branches above.
                switch (pveTiShiType) {
                    case 1: {// 跳出挂机
                        igMainCanvas.ts_oknum = 1;
                        if (MainCanvas.IsUseJingLI) {
                            // Takes only the first equipped item with equipKind 1, jiaju_type 3
                            // and EquipType 1. The break leaves the loop after one 3065 request.
                            // If nothing matches, no command is sent, but the dialog is still
                            // closed below.
                            for (int i = 0; i < igMainGame.ogMember.HeroEquiment.size(); i++) {
                                Goods goodst = (Goods) igMainGame.ogMember.HeroEquiment.elementAt(i);
                                if (goodst.equipKind == 1 && goodst.jiaju_type == 3 && goodst.EquipType == 1) {
                                    igMainGame.mgHasttable.put("equipID", "" + ((IEquip) igMainGame.ogMember.HeroEquiment.elementAt(i)).EquipUID);
                                    igMainGame.mgHasttable.put("bagIndex", "" + ((IEquip) igMainGame.ogMember.HeroEquiment.elementAt(i)).EquipIndex);
                                    igMainGame.mgHasttable.put("GoodsNum", "1");
                                    igMainGame.gameSendCmd(3065, true);
                                    break;
                                }
                            }
                        } else {
                            igMainGame.gameSendCmd(5002, true);
                        }

                        break;
                    }
                    case 0: {// 金币治疗
                        // The check is strict: money equal to zhiliaoManey is not enough. On
                        // failure the confirm dialog becomes a type 2 notice and returns before
                        // the shared reset, so the notice is not wiped straight away.
                        if (igMainGame.money > zhiliaoManey) {
                            zhiliaoType = 0;
                            igMainGame.gameSendCmd(6105, true);
                            pve_zhiliaochenggong = -1;
                            igMainCanvas.ts_oknum = 1;

                        } else {
                            MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10170);
                            igMainCanvas.isTiShi = 2;
                            pveTiShiType = -1;
                            return;
                        }

                        break;
                    }
                    case 3: {
                        igMainCanvas.ts_oknum = 1;
                        igMainGame.gameSendCmd(7008, true);
                        break;
                    }
                    case 6: {// 体力不够
                        igMainCanvas.ts_oknum = 1;
                        igMainGame.gameSendCmd(6108,true);
                        break;
                    }
                    case 9: {// 重置副本
                        igMainCanvas.eBuyRollState = 0;
                        igMainGame.gameSendCmd(6110,true);
                        igMainCanvas.ts_oknum = 1;
                        // Keeps 6110 from being asked for again when the reset prompt is closed.
                        pveshow6109tishi = false;//当重置pve选关时 在关闭弹窗时不再弹出6110
                        break;
                    }
                    case 10:{//节日副本进入斗法场
                        igMainCanvas.ts_oknum = 1;
                        // Unlike the heal check, this one is inclusive: goldCoin equal to the cost
                        // passes. On failure the dialog becomes a ts_type 14 confirm and returns
                        // with pveTiShiType still 10. The ts_type 14 branch clears it on the next
                        // confirm.
                        if(igMainGame.goldCoin>=jieRiFuBenMengHuanBiNums){
                            igMainCanvas.gameFight.fristEnterFightFlag=1;
                           igMainGame.gameSendCmd(3601, true); 
                        }else{
                            igMainCanvas.ts_type = 14;
                        igMainCanvas.isTiShi = 3;
                        MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10172);
                        return;
                        }
                        break;
                    }
                }
                pveTiShiType = -1;
                igMainCanvas.isTiShi = 0;
                MainGame.gameInfo = null;
                igMainCanvas.offy_TS = 0;
            }
            // Checked in the same call as the confirm button, after the confirm handling.
            if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()) {
                igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();

                if (igMainCanvas.ts_type == 11) {
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                } else if (igMainCanvas.ts_type == 12) {
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                } else if (igMainCanvas.ts_type == 28) {//闪烁球
                    // Cancelling this dialog does not leave the fight quietly. It marks 6109 to be
                    // sent and moves the fight to state 3.
                    igMainCanvas.gameFight.send6109 = true;
                    igMainCanvas.gameFight.setState(3);
                }
                igMainCanvas.ts_cancelnum = 1;

                if (igMainCanvas.ts_cancelnum == 1) {
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    igMainCanvas.ts_cancelnum = 0;

                }
                if(pvezhandoubeibao&&fuBenState==2){//出战
                    MainGame.gameInfo = MainGame.gameInfo_1;
                }
                // The cancel path leaves ts_type at 0, while the confirm branches set it to -1.
                igMainCanvas.ts_type = 0;
                igMainCanvas.isTiShi = 0;
                MainGame.gameInfo = null;
                igMainCanvas.offy_TS = 0;
                pveTiShiType = -1;
            }


        //副本五区按钮，升级领奖
        } else if (igMainCanvas.isTiShi == 5) {
            if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()) {

                // 三区按钮按下处理
                igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
                // What happens depends on which canvas is current. From this PvE screen, data for
                // fuBenID[0][0] is requested again, so fuBenID needs at least one row.
                // fubenDataComplated is cleared first so the old data is not treated as complete.
                // From the menu only the mission step is set. From any other canvas the dialog
                // stays open.
                if (igMainCanvas.ts_type == 9) {// 出战五区选关升级提示
                    if (igMainCanvas.iCanvas.equals(this)) {
                        igMainCanvas.isShowNewMission = true;
                        MainCanvas.ifGoXinshou = false;
                        isOpenLeftRenWuLan = true;
                        openRenWuLanMoveX = 0;
                        fubenDataComplated = false;
                        // The first entry of fuBenID is sent as the fuben id.
                        igMainGame.mgHasttable.put("fubenid", "" + fuBenID[0][0]);
                        igMainGame.gameSendCmd(6103, true);
                        igMainCanvas.current_mission_ID = 28;
                        igMainCanvas.initMissionStep();
                        MainCanvas.isshow_hand = true;
                        igMainCanvas.ts_cancelnum = 1;
                        igMainCanvas.ts_type = -1;
                        igMainCanvas.isTiShi = 0;
                        MainGame.gameInfo = null;
                        igMainCanvas.ts_cancelnum = 0;
                        igMainCanvas.offy_TS = 0;
                    } else if (igMainCanvas.iCanvas.equals(igMainCanvas.gameMenu)) {
                        igMainCanvas.isShowNewMission = true;
                        MainCanvas.ifGoXinshou = false;
                        igMainCanvas.current_mission_ID = 28;
                        igMainCanvas.initMissionStep();
                        MainCanvas.isshow_hand = true;
                        igMainCanvas.ts_cancelnum = 1;
                        igMainCanvas.ts_type = -1;
                        if (igMainCanvas.ts_cancelnum == 1) {
                            igMainCanvas.isTiShi = 0;
                            MainGame.gameInfo = null;
                            igMainCanvas.ts_cancelnum = 0;
                            igMainCanvas.offy_TS = 0;
                        }
                    }
                } else if (igMainCanvas.ts_type == 13) {// 洗点丢失弹窗
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;

                } else if (igMainCanvas.ts_type == 31) {// pve 同意突破pk
                    igMainGame.gameSendCmd(9104, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;

                }
            }
        } else if (igMainCanvas.isTiShi == 4) {// 四区升阶显示
            //升阶动画点
            if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickEffectEnd()) {

                // 二区按钮按下处理
                igMainCanvas.dialogView.dialogTishi_closeBn.clickFinish();
                igMainCanvas.ts_type = -1;
                igMainCanvas.isTiShi = 0;
                igMainCanvas.ePlayUpgradeSkillDatas = null;
                MainGame.gameInfo_1 = null;
                igMainCanvas.isPlayUpgradeTempAni = false;
                // Module notices are not shown while fuBenState is 2. Guide step 40 gives the
                // level 10 notice and step 60 the level 15 notice, both as type 7 dialogs.
                if (getFuBenState()!=2&&igMainCanvas.eNewPlayerAgainPaces == 40) {//10级开启pvp
                    igMainCanvas.eIsNewPlayer = true;
                    igMainCanvas.isTiShi = 7;
                    MainGame.gameInfo = "恭喜您达到10级，竞技场模块已激活!";
                } else if (getFuBenState()!=2&&igMainCanvas.eNewPlayerAgainPaces == 60) {//15级，雇佣兵
                    igMainCanvas.eIsNewPlayer = true;
                    igMainCanvas.isTiShi = 7;
                    MainGame.gameInfo = "恭喜您达到15级，雇佣兵模块已激活!";
                }
            }
            if (igMainCanvas.dialogView.dialogTishi_KankanBn.isClickEffectEnd()) {
                igMainCanvas.dialogView.dialogTishi_KankanBn.clickFinish();
                // 离开当前界面后打开技能界面
                if (igMainCanvas.GAME_PLAY_status == 0) {
                    igMainCanvas.playerSkill.igInit();
                    igMainCanvas.theGame.gameSendCmd(4063, true);
                } else if (88 == igMainCanvas.GAME_PLAY_status) {
                    igMainCanvas.gameMenu.clearDiningRoomRes();
                    igMainCanvas.GAME_PLAY_status = 0;
                    igMainCanvas.playerSkill.igInit();
                    igMainCanvas.theGame.gameSendCmd(4063, true);
                } else if (igMainCanvas.GAME_PLAY_status == 52) {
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
        } else if (igMainCanvas.isTiShi == 7) {//模块激活弹框
            if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickEffectEnd()) {

                // 三区按钮按下处理
                igMainCanvas.dialogView.dialogTishi_closeBn.clickFinish();
                igMainCanvas.ts_type = -1;
                igMainCanvas.isTiShi = 0;
                MainGame.gameInfo = null;

            }
            if (igMainCanvas.dialogView.dialogTishi_KankanBn.isClickEffectEnd()) {
                igMainCanvas.dialogView.dialogTishi_KankanBn.clickFinish();
                // Only guide steps 70, 100 and 54 lead back to the menu. Every other case opens
                // the equipment screen with 7200.
                if ((igMainCanvas.eIsNewPlayer && igMainCanvas.eNewPlayerPaces == 70)
                        || (igMainCanvas.eIsNewPlayer && igMainCanvas.eNewPlayerPaces == 100)
                        || (igMainCanvas.eIsNewPlayer && igMainCanvas.eNewPlayerPaces == 54)) {
                    if (igMainCanvas.GAME_PLAY_status == 88) {
                        igMainCanvas.gameMenu.clearDiningRoomRes();
                        igMainCanvas.GAME_PLAY_status = 0;
                    } else if (igMainCanvas.GAME_PLAY_status == 52) {
                        igMainCanvas.gameBag.igClear();
                        igMainCanvas.GAME_PLAY_status = 0;
                    }
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                    // On leaving PvE, the graphics colour and font saved in preColor and preFont
                    // are put back, and the move offsets are cleared. This screen's images are
                    // queued for clearing only after the menu has been made current.
                    if(igMainCanvas.iCanvas.equals(igMainCanvas.gamepve)){
                        isInPvE = -1;
                        moveX=0;
                        moveY=0;
                        graphics.setColor(preColor);
                        graphics.setFont(preFont);
                        igMainCanvas.iCanvas = igMainCanvas.gameMenu;
                        igMainCanvas.iGamePre = GamePvE.this;
                        igMainCanvas.gameMenu.igGameStatus = 7;
                        igMainCanvas.iGameNext = igMainCanvas.gameMenu;
                        igMainCanvas.gameMenu.igInit();
                        igMainGame.gameSendCmd(667,true);
                        ClearPngThread.getInstance().putClear(this);
                    }else if(!igMainCanvas.iCanvas.equals(igMainCanvas.gameMenu)
                           && igMainCanvas.iCanvas.equals(igMainCanvas.gamePlaying)){
                        igMainCanvas.iCanvas = igMainCanvas.gameMenu;
                        igMainCanvas.iGamePre = GamePvE.this;
                        igMainCanvas.gameMenu.igGameStatus = 7;
                        igMainCanvas.iGameNext = igMainCanvas.gameMenu;
                        igMainCanvas.gameMenu.igInit();
                        igMainCanvas.gameMenu.m_ShowOffLineAward = false;
                        igMainGame.gameSendCmd(667,true);
                        ClearPngThread.getInstance().putClear(this);
                    }
                } else {
                    igMainCanvas.gameEquip.igInit();
                    igMainGame.gameSendCmd(7200, true);
                    igMainCanvas.ts_type = -1;
                    igMainCanvas.isTiShi = 0;
                    MainGame.gameInfo = null;
                }
            }
        }
    }

}
