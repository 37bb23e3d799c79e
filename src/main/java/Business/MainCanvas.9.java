package Business;
import Business.yangbin.GamePvE;

import Sdk.animation.Animation;
import javax.microedition.lcdui.Displayable;

/**
 * Holds the screens the game switches between and all the newbie-guide state. The guide reads
 * flags on those screens to tell when the player has done what the current step asks.
 */
public class MainCanvas extends Displayable {
    public int GAME_PLAY_status;
    public GameBag gameBag;
    public ICanvas iCanvas;
    public boolean isShowChouJiang;
    public byte m_MailState;
    public GameMenu gameMenu;
    public GamePlaying gamePlaying;
    public GamePvE gamepve;
    public GameMainMenu gameMainMenu = null;
    public MainGame theGame = null;
    public byte isTiShi = 0;
    public boolean isShowDialog = false;
    public GameBox gameBox = null;
    public GameFight gameFight = null;
    public boolean isPlayUpgradeAni = false;
    public GameEquip gameEquip = null;
    public GameMercenary gameMercenary = null;
    public GameXunBao gameXunBao = null;
    public PlayerProps playerProps = null;
    public PlayerSkill playerSkill = null;
    public boolean isSend4032 = false;
    public boolean addSkillStepFlag = false;
    public boolean eIsNewPlayer = false;
    public boolean eIsShowHands = false;
    /**
     * Current guide step. The numbers are not a dense sequence: steps jump forward and back (93
     * back to 83, 136 back to 23, 121 back to 26).
     */
    public int eNewPlayerPaces = 0;
    public Animation eNewPlayerAni;
    public String eNewPlayerImageID;
    /**
     * Pointer style for the current step. Status 3 is set only where a dragged hand is animated
     * (steps 24, 57 and 107).
     */
    public byte eNewPlayerStatus = 0;
    /**
     * Rows are indexed by step number; column 0 is x and column 1 is y. Rows 6, 9, 35 and 142 are
     * read straight after getBagGoodsPointer fills them, so the array needs at least 143 rows.
     */
    public int[][] eNewPlayerPointer;
    public int eNewPlayerHand_x = 0;
    public int eNewPlayerHand_y = 0;
    public int eNewPlayerHnit_x = 0;
    public int eNewPlayerHnit_y = 0;
    /**
     * Kept in a field so the drag target computed on entering step 24 is reused by every later
     * call for step 24.
     */
    private int tempheightCount = 0;
    /**
     * Resume selector, read in steps 5, 15, 43, 55 and 72 to skip parts of the guide.
     */
    public byte eNewPlayerAgainTempPaces = 0;

    /** Moves the newbie guide on to its next step once the game reaches the state the current step waits for. */
    private void changeNewbieGuidePointer() {
        // Runs before the switch, so any step change it makes is acted on in this same call.
        changeNewPlayerPaces();
        // Each call moves at most one step. Most steps first reapply their own pointer. Once the
        // wait condition holds, they move on and apply the next step's pointer in the same call,
        // so the hint is right on the frame of the change.
        switch (this.eNewPlayerPaces) {
            case 0:
                // Status is set to 1 on every waiting call and drops to 0 only when the step moves
                // on.
                this.eNewPlayerStatus = (byte) 1;
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 54 && !getMailEffectState()) {
                    this.eNewPlayerPaces = 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    this.eIsShowHands = true;
                    this.eNewPlayerStatus = (byte) 0;
                    return;
                }
                return;
            case 1:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.m_MailState == 2 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 2;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 2:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 2) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 3;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 3:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 4;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 4:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 34 && this.gameMainMenu.isOpenMainMenu) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 5;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 5:
                changePointerDatsa(this.eNewPlayerPaces);
                // The hero must hold at least one piece of equipment before the guide points into
                // the bag.
                if (this.GAME_PLAY_status == 52 && !ICanvas.isLoading && !getMenuEffectState() && this.theGame.ogMember.HeroEquiment.size() > 0) {
                    // Selector 2 sends the player straight to the bag step 9, skipping steps 6 to
                    // 8.
                    if (this.eNewPlayerAgainTempPaces == 2) {
                        this.eIsShowHands = true;
                        getBagGoodsPointer((byte) 1, 9);
                        this.eNewPlayerPaces = 9;
                        this.eNewPlayerStatus = (byte) 1;
                        this.eNewPlayerHand_x = this.eNewPlayerPointer[9][0];
                        this.eNewPlayerHand_y = this.eNewPlayerPointer[9][1];
                        // The hint sits left of and below the item. A pointer at (200, 300) puts
                        // the hint at (80, 400).
                        this.eNewPlayerHnit_x = this.eNewPlayerPointer[9][0] - 120;
                        this.eNewPlayerHnit_y = this.eNewPlayerPointer[9][1] + 100;
                        return;
                    }
                    this.eIsShowHands = true;
                    getBagGoodsPointer(30003, 6);
                    this.eNewPlayerPaces = 6;
                    this.eNewPlayerStatus = (byte) 1;
                    this.eNewPlayerHand_x = this.eNewPlayerPointer[6][0];
                    this.eNewPlayerHand_y = this.eNewPlayerPointer[6][1];
                    // Here the hint sits to the right at the same height. A pointer at (200, 300)
                    // gives (300, 300).
                    this.eNewPlayerHnit_x = this.eNewPlayerPointer[6][0] + 100;
                    this.eNewPlayerHnit_y = this.eNewPlayerPointer[6][1];
                    return;
                }
                return;
            case 6:
                // No changePointerDatsa while waiting, so the hand stays where the bag lookup of
                // step 5 placed it.
                if (this.isShowDialog) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 7;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 7:
                changePointerDatsa(this.eNewPlayerPaces);
                if (!this.isShowDialog && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 8;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 8:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    getBagGoodsPointer((byte) 1, 9);
                    this.eNewPlayerPaces = 9;
                    this.eNewPlayerStatus = (byte) 1;
                    this.eNewPlayerHand_x = this.eNewPlayerPointer[9][0];
                    this.eNewPlayerHand_y = this.eNewPlayerPointer[9][1];
                    this.eNewPlayerHnit_x = this.eNewPlayerPointer[9][0] - 120;
                    this.eNewPlayerHnit_y = this.eNewPlayerPointer[9][1] + 100;
                    return;
                }
                return;
            case 9:
                // No changePointerDatsa while waiting, so the hand stays where the bag lookup of
                // step 5 or 8 placed it.
                if (this.isShowDialog) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 10;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 10:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 2) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 11;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 11:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 12;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 12:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 34 && this.gameMainMenu.isOpenMainMenu) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 13;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 13:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 14;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 14:
                changePointerDatsa(this.eNewPlayerPaces);
                // iCanvas must be set here, since equals is called on it.
                if (this.iCanvas.equals(this.gamepve) && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 15;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 15:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.gamepve.getFuBenState() == 1 && !ICanvas.isLoading) {
                    // Picks where the guide resumes once the dungeon screen is ready. Selectors 13
                    // and 14 share a target, as do 16 and 17. Any unlisted value starts at step
                    // 16.
                    switch (this.eNewPlayerAgainTempPaces) {
                        case 4:
                            this.eNewPlayerPaces = 18;
                            break;
                        case 5:
                            this.eNewPlayerPaces = 20;
                            break;
                        case 6:
                            // Selector 6 reloads the skill screen and sends command 4063 before
                            // going to step 23.
                            this.playerSkill.igInit();
                            this.theGame.gameSendCmd(4063, true);
                            this.eNewPlayerPaces = 23;
                            this.eIsShowHands = false;
                            break;
                        case 7:
                            this.eNewPlayerPaces = 26;
                            break;
                        case 8:
                            this.eNewPlayerPaces = 27;
                            break;
                        case 9:
                            this.eNewPlayerPaces = 29;
                            break;
                        case 10:
                            // Selector 10 resets the bag and requests its contents with both type
                            // filters set to "-1" and the first tab selected, then resumes at step
                            // 34.
                            this.gameBag.igInit();
                            this.theGame.mgHasttable.put("goods_Type", "-1");
                            this.theGame.mgHasttable.put("equip_Type", "-1");
                            this.theGame.gameSendCmd(4032, true);
                            this.gameBag.BagCurrentTab = 0;
                            if (!this.isSend4032) {
                                this.isSend4032 = true;
                            }
                            this.eNewPlayerPaces = 34;
                            break;
                        case 11:
                            this.eNewPlayerPaces = 38;
                            break;
                        case 12:
                            this.eNewPlayerPaces = 40;
                            break;
                        case 13:
                        case 14:
                            this.eNewPlayerPaces = 42;
                            break;
                        case 15:
                            this.eNewPlayerPaces = 51;
                            break;
                        case 16:
                            this.eNewPlayerPaces = 53;
                            break;
                        case 17:
                            this.eNewPlayerPaces = 53;
                            break;
                        case 70:
                            this.eNewPlayerPaces = 25;
                            break;
                        default:
                            this.eNewPlayerPaces = 16;
                            break;
                    }
                    // Applied after every selector value, including 6.
                    this.eIsShowHands = true;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 16:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.gamepve.getFuBenState() == 2 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 17;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 17:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.gamepve.getFuBenState() == 1 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 18;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 18:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 2 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 19;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 19:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 20;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 20:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 88) {
                    // Holds while loading or while either menu effect runs, so the next pointer is
                    // not placed over a screen that is still moving.
                    if (ICanvas.isLoading || getMenuEffectState() || getMenuOpposeEffectState()) {
                        return;
                    }
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 21;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 21:
                changePointerDatsa(this.eNewPlayerPaces);
                // Same condition and target as step 22.
                if (!this.gameMenu.eDiningRoomShowDialog && this.isTiShi == 4 && !this.isPlayUpgradeAni) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 23;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 22:
                changePointerDatsa(this.eNewPlayerPaces);
                if (!this.gameMenu.eDiningRoomShowDialog && this.isTiShi == 4 && !this.isPlayUpgradeAni) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 23;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 23:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 78 && !getMenuEffectState()) {
                    // When the flag is set, the guide detours through steps 135 and 136, which
                    // clear it and come back here. The flag must be cleared on that path, or the
                    // guide would keep returning to 135.
                    if (this.addSkillStepFlag) {
                        this.eIsShowHands = true;
                        this.eNewPlayerPaces = 135;
                        this.eNewPlayerStatus = (byte) 1;
                        changePointerDatsa(this.eNewPlayerPaces);
                        return;
                    }
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 24;
                    this.eNewPlayerStatus = (byte) 3;
                    this.eNewPlayerHand_x = 175;
                    this.eNewPlayerHand_y = 199;
                    this.eNewPlayerHnit_x = 300;
                    this.eNewPlayerHnit_y = 200;
                    this.tempheightCount = 0;
                    // Looks for the first talent with openType 1 to drag. If none matches,
                    // tempheightCount stays 0 and the hand stays at y 199.
                    for (int i = 0; i < this.playerSkill.tianfuSkillData.size(); i++) {
                        if (this.playerSkill.tianfuSkillData.get(i).openType == 1) {
                            this.eNewPlayerAni.setAction(1, 1);
                            this.eNewPlayerImageID = this.playerSkill.tianfuSkillData.get(i).skillImageIndex;
                            // With tianfus 60 and the match at index 1, the drag target is (2 - 1)
                            // * 60 + 199 = 259, and the hand starts at 60 * 1 + 82 = 142.
                            this.tempheightCount = ((2 - i) * this.playerSkill.tianfus) + 199;
                            this.eNewPlayerHand_y = (this.playerSkill.tianfus * i) + 82;
                            break;
                        }
                    }
                    // Must use the same arguments as the changeHandsMovePointer call in step 24.
                    initHandsMoveDatas(19, this.tempheightCount, 2, 16);
                    return;
                }
                return;
            case 24:
                // Step 24 has no exit here; it only animates the drag.
                changeHandsMovePointer(19, this.tempheightCount, 2, 16);
                return;
            case 25:
                if (this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 115;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 26:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.gamepve.getFuBenState() == 2 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 27;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 27:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.gamepve.getFuBenState() == 1 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 28;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 28:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 2 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 29;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 29:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 30;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 30:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 88) {
                    if (ICanvas.isLoading || getMenuEffectState() || getMenuOpposeEffectState()) {
                        return;
                    }
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 31;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 31:
                changePointerDatsa(this.eNewPlayerPaces);
                // Same condition and target as step 32.
                if (!this.gameMenu.eDiningRoomShowDialog && this.isTiShi == 4 && !this.isPlayUpgradeAni) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 33;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 32:
                changePointerDatsa(this.eNewPlayerPaces);
                if (!this.gameMenu.eDiningRoomShowDialog && this.isTiShi == 4 && !this.isPlayUpgradeAni) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 33;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 33:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 34;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 34:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 52 && !getMenuEffectState()) {
                    this.eIsShowHands = true;
                    getBagGoodsPointer((byte) 0, 35);
                    this.eNewPlayerPaces = 35;
                    this.eNewPlayerStatus = (byte) 1;
                    this.eNewPlayerHand_x = this.eNewPlayerPointer[35][0];
                    this.eNewPlayerHand_y = this.eNewPlayerPointer[35][1];
                    this.eNewPlayerHnit_x = this.eNewPlayerPointer[35][0] + 100;
                    this.eNewPlayerHnit_y = this.eNewPlayerPointer[35][1];
                    return;
                }
                return;
            case 35:
                // No changePointerDatsa while waiting, so the hand stays on the bag slot found on
                // entering step 35.
                if (this.isShowDialog) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 36;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 36:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 2) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 37;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 37:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 38;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 38:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 0 && this.gamepve.getFuBenState() == 1 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 39;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 39:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.gamepve.getFuBenState() == 2 && this.gameFight.getState() == 5 && this.gamepve.PvEFightType == 11 && this.gamepve.renwujindu != 1) {
                    this.eNewPlayerPaces = 40;
                    this.eIsShowHands = true;
                    // Both branches go to step 40. They differ only in status: 0 when renwujindu
                    // is not 1, and 1 when it is.
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                } else if (this.gamepve.getFuBenState() == 2 && this.gameFight.getState() == 5 && this.gamepve.PvEFightType == 11 && this.gamepve.renwujindu == 1) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 40;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                } else {
                    return;
                }
            case 40:
                changePointerDatsa(this.eNewPlayerPaces);
                // While this fight's result screen is up with renwujindu 1 and isJixutiaozhan
                // false, the step stays 40 and only refreshes its pointer.
                if (!this.gamepve.isJixutiaozhan && this.gamepve.getFuBenState() == 2 && this.gameFight.getState() == 5 && this.gameFight.getFightingState() == 100 && this.gamepve.PvEFightType == 11 && this.gamepve.renwujindu == 1) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 40;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                } else if (this.gamepve.getFuBenState() == 1 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 41;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                }
                // Checked after either branch, so a step that has just moved to 41 still hides its
                // hand while loading.
                if (ICanvas.isLoading) {
                    this.eIsShowHands = false;
                    return;
                }
                return;
            case 41:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 2) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 42;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 42:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 43;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 43:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == 88) {
                    // Unlike steps 20 and 30, loading does not hold this step; only the menu
                    // effects do.
                    if (getMenuEffectState() || getMenuOpposeEffectState()) {
                        return;
                    }
                    // Selector 14 skips steps 44 and 45.
                    if (this.eNewPlayerAgainTempPaces == 14) {
                        this.eIsShowHands = true;
                        this.eNewPlayerPaces = 47;
                        this.eNewPlayerStatus = (byte) 1;
                        changePointerDatsa(this.eNewPlayerPaces);
                        return;
                    }
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 44;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 44:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.gameMenu.eDiningRoomShowDialog) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 45;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 45:
                changePointerDatsa(this.eNewPlayerPaces);
                if (!this.gameMenu.eDiningRoomShowDialog && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 47;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 46:
                changePointerDatsa(this.eNewPlayerPaces);
                if (!this.gameMenu.eDiningRoomShowDialog) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 47;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 47:
                changePointerDatsa(this.eNewPlayerPaces);
                // Same condition and target as step 48. The hand is hidden on entering step 49,
                // which waits without a pointer.
                if (this.isTiShi == 4) {
                    this.eIsShowHands = false;
                    this.eNewPlayerPaces = 49;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 48:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 4) {
                    this.eIsShowHands = false;
                    this.eNewPlayerPaces = 49;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            // These steps do nothing and keep the guide active, unlike the default branch, which
            // ends it. A new step number needs its own case, or it falls into default.
            case 49:
            case 60:
            case 108:
            case 110:
            case 151:
                return;
            case 50:
            case 51:
                if (this.gamepve.getFuBenState() == 1 && this.GAME_PLAY_status == 0 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 52;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 52:
                // Moves on only after the fifth reward item has been shown, in a type 10 fight at
                // renwujindu 2.
                if (this.gamepve.getFuBenState() == 2 && this.gameFight.getState() == 5 && this.gameFight.getFightingState() == 100 && this.gamepve.PvEFightType == 10 && this.gamepve.renwujindu == 2 && this.gamepve.pveEffectShowGoodsNum == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 53;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 53:
                if (this.gamepve.getFuBenState() == 0 && this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 140;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 54:
                if (this.iCanvas.equals(this.gameMenu) && this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 125;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 55:
                // Either selector 17 or an equipment already selected lets the guide go on.
                if (this.GAME_PLAY_status == 46 && this.eNewPlayerAgainTempPaces == 17) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 56;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                } else if (this.GAME_PLAY_status == 46 && this.gameEquip.eSelectIndex != -1) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 56;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                } else {
                    return;
                }
            case 56:
                // Reads the first entry of eEquipDatas and of eGemDatas, so both lists must be
                // non-empty while this step is active.
                if (this.gameEquip.eEquipDatas.get(0).enabled == 1 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    // The hand starts at (198, 414) and the hint at (321, 236). The drag is set by
                    // initHandsMoveDatas and must match the call in step 57.
                    this.eNewPlayerHand_x = 198;
                    this.eNewPlayerHand_y = 414;
                    initHandsMoveDatas(117, 275, 8, -16);
                    this.eNewPlayerPaces = 57;
                    this.eNewPlayerStatus = (byte) 3;
                    this.eNewPlayerHnit_x = 321;
                    this.eNewPlayerHnit_y = 236;
                    this.eNewPlayerImageID = this.gameEquip.eGemDatas.get(0).ImageID;
                    this.eNewPlayerAni.setAction(1, 1);
                    return;
                }
                return;
            case 57:
                // Step 57 has no exit here; it only animates the drag.
                changeHandsMovePointer(117, 275, 8, -16);
                return;
            case 58:
                // Each link is checked before the next is read, so an empty list or a missing hole
                // list just keeps the step waiting.
                if (this.gameEquip.eEquipDatas != null && this.gameEquip.eEquipDatas.size() > 0 && this.gameEquip.eEquipDatas.get(0).equipHoles != null && this.gameEquip.eEquipDatas.get(0).equipHoles.size() > 0 && this.gameEquip.eEquipDatas.get(0).equipHoles.get(0).eHoleSetGem == 1) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 59;
                    this.eNewPlayerStatus = (byte) 1;
                    // Puts the pointer animation back on action 0 after the drag steps used action
                    // 1.
                    this.eNewPlayerAni.setAction(0, 1);
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 59:
                if (this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 146;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 61:
                if (this.GAME_PLAY_status == 34 && this.gameMainMenu.isOpenMainMenu) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 5;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 70:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.iCanvas.equals(this.gameMenu) && this.GAME_PLAY_status != 88) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 71;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 71:
                if (this.gameMenu.isShowPvPModeSelect) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 72;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 72:
                // The selector says which fight of the chain to rejoin. Each target is the step
                // that waits for that fight to end; unlisted values keep waiting.
                switch (this.eNewPlayerAgainTempPaces) {
                    case 40:
                        if (this.iCanvas.equals(this.gamePlaying)) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 73;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    case 41:
                        if (this.gamePlaying.igGameStatus == 68) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 75;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    case 42:
                        if (this.gamePlaying.igGameStatus == 68) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 77;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    case 43:
                        if (this.gamePlaying.igGameStatus == 68) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 79;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    case 44:
                        if (this.gamePlaying.igGameStatus == 68) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 81;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    case 45:
                        if (this.gamePlaying.igGameStatus == 68) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 83;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    case 46:
                        if (this.gamePlaying.igGameStatus == 68) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 85;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    case 47:
                        if (this.gamePlaying.igGameStatus == 68) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 87;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    case 48:
                        if (this.gamePlaying.igGameStatus == 68) {
                            this.eIsShowHands = true;
                            this.eNewPlayerPaces = 91;
                            this.eNewPlayerStatus = (byte) 1;
                            changePointerDatsa(this.eNewPlayerPaces);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 73:
                // Steps 73 to 92 alternate. A step waiting for igGameStatus 1009 with fight state
                // 5 sets status 0. The next step, waiting for igGameStatus 68, sets status 1.
                if (this.gamePlaying.igGameStatus == 1009 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 74;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 74:
                if (this.gamePlaying.igGameStatus == 68) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 75;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 75:
                if (this.gamePlaying.igGameStatus == 1009 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 76;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 76:
                if (this.gamePlaying.igGameStatus == 68) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 77;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 77:
                if (this.gamePlaying.igGameStatus == 1009 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 78;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 78:
                if (this.gamePlaying.igGameStatus == 68) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 79;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 79:
                if (this.gamePlaying.igGameStatus == 1009 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 80;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 80:
                if (this.gamePlaying.igGameStatus == 68) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 81;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 81:
                if (this.gamePlaying.igGameStatus == 1009 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 82;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 82:
                if (this.gamePlaying.igGameStatus == 68) {
                    this.eIsShowHands = true;
                    // Goes to 85, passing over steps 83 and 84.
                    this.eNewPlayerPaces = 85;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 83:
                // Ends the guide and resets the step to 0 without applying a pointer.
                if (this.isTiShi == 2) {
                    this.eIsShowHands = false;
                    this.eIsNewPlayer = false;
                    this.eNewPlayerPaces = 0;
                    return;
                }
                return;
            case 84:
                if (this.isTiShi == 0) {
                    this.eIsShowHands = false;
                    this.eNewPlayerPaces = 94;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 85:
                if (this.gamePlaying.igGameStatus == 1009 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 86;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 86:
                if (this.gamePlaying.igGameStatus == 68) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 87;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 87:
                // Waits until the chest animation is showing and has settled at offset 0.
                if (this.isShowChouJiang && this.gameBox.isShowBaoXiangAction && this.gameBox.baoXiangActOffsetY == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 88;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 88:
                if (this.isShowChouJiang && !this.gameBox.isShowBaoXiangAction) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 89;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 89:
                if (this.isShowChouJiang && this.gameBox.isChouJiangOver) {
                    this.eIsShowHands = false;
                    this.eNewPlayerPaces = 90;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 90:
                if (!this.isShowChouJiang) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 91;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 91:
                if (this.gamePlaying.igGameStatus == 1009 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 92;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 92:
                if (this.gamePlaying.igGameStatus == 68 && this.isTiShi == 2) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 93;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 93:
                if (this.isTiShi == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 83;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 94:
                // Clears the hand position as well as ending the guide.
                this.eNewPlayerHand_x = 0;
                this.eNewPlayerHand_y = 0;
                this.eIsNewPlayer = false;
                this.eIsShowHands = false;
                return;
            case 100:
                if (this.iCanvas.equals(this.gameMenu) && this.GAME_PLAY_status != 88) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 101;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 101:
                if (this.GAME_PLAY_status == -127) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 102;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 102:
                if (this.gameMercenary.eShowMercenaryInfomation) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 103;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 103:
                if (!this.gameMercenary.eShowMercenaryInfomation) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 104;
                    this.eNewPlayerStatus = (byte) 1;
                    // setIfTurn is true in steps 103 and 104 and false from step 105, flipping the
                    // pointer animation for the screens in between.
                    this.eNewPlayerAni.setIfTurn(true);
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 104:
                if (this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 105;
                    this.eNewPlayerStatus = (byte) 1;
                    this.eNewPlayerAni.setIfTurn(true);
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 105:
                if (this.GAME_PLAY_status == 34 && this.gameMainMenu.isOpenMainMenu) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 106;
                    this.eNewPlayerStatus = (byte) 1;
                    this.eNewPlayerAni.setIfTurn(false);
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 106:
                if (this.GAME_PLAY_status == -126 && !getMenuEffectState()) {
                    this.eIsShowHands = true;
                    this.eNewPlayerAni.setAction(1, 1);
                    this.eNewPlayerPaces = 107;
                    this.eNewPlayerStatus = (byte) 3;
                    this.eNewPlayerHand_x = 216;
                    this.eNewPlayerHand_y = 118;
                    this.eNewPlayerHnit_x = 316;
                    this.eNewPlayerHnit_y = 118;
                    this.eNewPlayerImageID = this.gameMercenary.eHaveMercenaryData.get(0).ogmHead;
                    // Must use the same arguments as the changeHandsMovePointer call in step 107.
                    initHandsMoveDatas(128, 238, 9, 16);
                    return;
                }
                return;
            case 107:
                // Unlike steps 24 and 57, this drag step also checks its own exit. It needs at
                // least two entries in eConfigureDatas.
                changeHandsMovePointer(128, 238, 9, 16);
                if (this.gameMercenary.eConfigureDatas.get(1).eMercenaryState != -1) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 108;
                    this.eNewPlayerStatus = (byte) 1;
                    this.eNewPlayerAni.setAction(0, 1);
                    this.eNewPlayerAni.setIfTurn(true);
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 109:
                if (this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = false;
                    this.eIsNewPlayer = false;
                    // Shows the closing message with isTiShi 2. The step number stays 109.
                    this.isTiShi = (byte) 2;
                    MainGame.gameInfo = "佣兵引导结束，您现在可以去挑战更高级别的副本了，祝您好运～";
                    return;
                }
                return;
            case 115:
                if (this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 116;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 116:
                if (this.GAME_PLAY_status == 49 && !getMenuEffectState()) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 117;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 117:
                if (this.playerProps.state == 1) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 118;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 118:
                if (this.isTiShi == 2) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 119;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 119:
                if (this.isTiShi == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 120;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 120:
                if (this.playerProps.state != 1) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 121;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 121:
                if (this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 26;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 125:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.GAME_PLAY_status == -124 && !getMenuEffectState()) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 126;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 126:
                // Waits for the bag-opening animation to reach action 1.
                if (this.gameBag.eOpenEquipBagAni.getCurrentAction() == 1) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 127;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 127:
                if (this.gameXunBao.isShowReward) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 128;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 128:
                if (this.GAME_PLAY_status == 46 && !getMenuEffectState()) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 55;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 131:
                if (this.isShowDialog) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 132;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 132:
                if (!this.isShowDialog) {
                    this.eIsNewPlayer = false;
                    this.eIsShowHands = false;
                    this.eNewPlayerPaces = 0;
                    return;
                }
                return;
            case 135:
                if (this.isTiShi > 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 136;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 136:
                if (this.isTiShi == 0) {
                    // Clearing the flag before going back to 23 is what stops step 23 from sending
                    // the guide here again.
                    this.addSkillStepFlag = false;
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 23;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 140:
                if (this.GAME_PLAY_status == 34 && this.gameMainMenu.isOpenMainMenu) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 141;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 141:
                // The hero must hold at least one piece of equipment before the bag lookup for
                // step 142.
                if (this.GAME_PLAY_status == 52 && !ICanvas.isLoading && !getMenuEffectState() && this.theGame.ogMember.HeroEquiment.size() > 0) {
                    this.eIsShowHands = true;
                    getBagGoodsPointer((byte) 2, 142);
                    this.eNewPlayerPaces = 142;
                    this.eNewPlayerStatus = (byte) 1;
                    this.eNewPlayerHand_x = this.eNewPlayerPointer[142][0];
                    this.eNewPlayerHand_y = this.eNewPlayerPointer[142][1];
                    this.eNewPlayerHnit_x = this.eNewPlayerPointer[142][0] - 120;
                    this.eNewPlayerHnit_y = this.eNewPlayerPointer[142][1] + 100;
                    return;
                }
                return;
            case 142:
                // No changePointerDatsa while waiting, so the hand stays on the bag slot found on
                // entering step 142.
                if (this.isShowDialog) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 143;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 143:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi == 2) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 144;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 144:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.isTiShi <= 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 145;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 145:
                changePointerDatsa(this.eNewPlayerPaces);
                if (this.gamepve.getFuBenState() == 0 && this.GAME_PLAY_status == 0) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 54;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    // isTiShi 7 is set together with the message. Step 54 then waits for the menu
                    // screen.
                    this.isTiShi = (byte) 7;
                    MainGame.gameInfo = "已激活武器系统，武器寻宝已开启，该快去寻到一件趁手的武器吧！";
                    return;
                }
                return;
            case 146:
                if (this.GAME_PLAY_status == 0 && this.iCanvas.equals(this.gamepve) && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 147;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 147:
                if (this.gamepve.getFuBenState() == 1 && !ICanvas.isLoading) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 148;
                    this.eNewPlayerStatus = (byte) 1;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 148:
                if (this.gamepve.getFuBenState() == 2 && this.gameFight.getState() == 5) {
                    this.eIsShowHands = true;
                    this.eNewPlayerPaces = 149;
                    this.eNewPlayerStatus = (byte) 0;
                    changePointerDatsa(this.eNewPlayerPaces);
                    return;
                }
                return;
            case 149:
                if (this.gamepve.getFuBenState() == 2 && this.gameFight.getState() == 5) {
                    // Passes unless it is a type 11 fight with renwujindu other than 1, or a type
                    // 10 fight with renwujindu other than 2. For example, type 11 at renwujindu 3
                    // keeps waiting, while a fight of any other type passes at once.
                    if ((this.gamepve.PvEFightType != 11 || this.gamepve.renwujindu == 1) && (this.gamepve.PvEFightType != 10 || this.gamepve.renwujindu == 2)) {
                        this.eIsShowHands = true;
                        this.eNewPlayerPaces = 150;
                        this.eNewPlayerStatus = (byte) 0;
                        changePointerDatsa(this.eNewPlayerPaces);
                        return;
                    }
                    return;
                }
                return;
            case 150:
                if (this.gamepve.getFuBenState() != 2 && this.gamepve.getFuBenState() == 1 && !ICanvas.isLoading) {
                    // Last step of the main guide: hides the hand, resets the step to 0 and turns
                    // the pointer animation back.
                    this.eIsShowHands = false;
                    this.eIsNewPlayer = false;
                    this.eNewPlayerPaces = 0;
                    this.eNewPlayerAni.setIfTurn(false);
                    this.isTiShi = (byte) 2;
                    MainGame.gameInfo = "好了，新手引导就到这里了，您可以继续完成任务或挑战更加高级别的地下城来提升自己的等级，升级时记得要更换新得到的装备哦～";
                    return;
                }
                return;
            default:
                // Any step without its own case lands here. It ends the guide and clears the hand
                // position, but leaves eIsShowHands and the step number as they are.
                this.eNewPlayerHand_x = 0;
                this.eNewPlayerHand_y = 0;
                this.eIsNewPlayer = false;
                return;
        }
    }
}
