package Business.yangbin;

import Business.Button;
import Business.Dialog;
import Business.ICanvas;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;
import javax.microedition.lcdui.Image;

public class GamePvE extends ICanvas implements MenuExitNotify {
    public byte[] QuestComplated_6103;
    public byte fuBenState;
    public int[] fubenCountPerPage;
    public int fubenQusetNum_6103;
    private Image imgRenwutop;
    public int jieRiFuBenNum;
    private int m_sx;
    private int m_sy;
    private int m_ex;
    private int m_ey;
    private MainCanvas igMainCanvas;

    /**
     * Whether the release point lies within 10 pixels of the press point.
     */
    public boolean SamePoint() {
        return this.m_sx >= this.m_ex - 10 && this.m_sx <= this.m_ex + 10 && this.m_sy >= this.m_ey - 10
                && this.m_sy <= this.m_ey + 10;
    }

    int tmpx, tmpy;
    private int townOffX = 135;
    private int taskEnemyAniOffX = 140;
    private byte controlFuben = 0;
    public Button[][] fuBenButton = null;
    public byte curFubenType = 0;
    private int taskItemOffX = 140;
    private int taskItemMoveX = 0;
    public boolean showSaoDang = false;
    /**
     * Centres the sdw by sdh sweep panel on screen.
     */
    private int sdx = GamePvE.ScreenWidth / 2 - sdw / 2;
    private int sdy = GamePvE.ScreenHeight / 2 - sdh / 2;
    public int fubenCountOfLine = 4;

    @Override
    public void igPointerPressed(int x, int y) {
        this.m_sx = x;
        this.m_sy = y;

        igMainCanvas.downMoveX = x;
        igMainCanvas.downMoveY = y;

        // Drag reference point; each drag step applies only the change since the last event and
        // then moves this point, so scrolling stays incremental.
        tmpx = x;
        tmpy = y;

        // Coordinates are stored above this return, so release and drag still have a start point
        // while a tip is shown.
        if (igMainCanvas.isTiShi > 0) {
            return;
        }
        if (igMainCanvas.isShowDuihuan) {
            // With a null duihuan the press falls through to the state dispatch below.
            if (igMainCanvas.duihuan != null) {
                igMainCanvas.duihuan.igPointerPressed(x, y);
                return;
            }
        } else if (igMainCanvas.isShowChongZhiShuRu) {
            // There is no return here, so the press also reaches the state dispatch; on release
            // this case returns at once.
            igMainCanvas.dialogView.igPointerPressed(x, y);
        } else if (igMainCanvas.isShowChongZhi) {

            if (MainCanvas.isClick(x, y, (ScreenWidth - igMainCanvas.dialogView.r_kuang.getWidth()) / 2,
                    (ScreenHeight - igMainCanvas.dialogView.r_kuang.getHeight()) / 2, igMainCanvas.dialogView.r_kuang.getWidth(), igMainCanvas.dialogView.r_kuang.getHeight())) {

                if (igMainCanvas.dialogView.isClick(0, x, y)) {
                    igMainCanvas.dialogView.chaNum = 1;

                    return;
                }
                if (igMainCanvas.dialogView.chongzhiNum > 0) {
                    for (int i = 0; i < igMainCanvas.dialogView.chongzhiNum; i++) {
                        if (igMainCanvas.dialogView.isClick(i + 1, x, y)) {
                            igMainCanvas.dialogView.chongzhiFocusNum = i;
                            return;
                        }
                    }
                }
            }
        }

        // Input is handled only when no upgrade animation plays, or always when isInPvE is 0.
        if (!igMainCanvas.isPlayUpgradeAni || isInPvE == 0) {
            switch (fuBenState) {
                case 0://选择副本
                    if (!showSaoDang) {
                        igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
                    }
                    break;
                case 1://副本内容
                    if (!(igMainCanvas.isShowNewMission && igMainCanvas.current_mission_ID == 28)) {
                        igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
                    }
                    break;
                case 2://战斗
                    // In battle the menus get the press only outside statuses 0 and -128, but
                    // gameFight always gets it; on release the menus take it exclusively.
                    if (igMainCanvas.GAME_PLAY_status != 0
                            && igMainCanvas.GAME_PLAY_status != -128) {
                        igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
                    }
                    igMainCanvas.gameFight.igPointerPressed(x, y);
                    break;
            }
        }
    }

    @Override
    public void igPointerReleased(int x, int y) {
        this.m_ex = x;
        this.m_ey = y;

        if (igMainCanvas.isShowDuihuan) {
            if (igMainCanvas.duihuan != null) {
                igMainCanvas.duihuan.igPointerReleased(x, y);
                return;
            }
        } else if (igMainCanvas.isShowChongZhiShuRu) { //输入充值充值确认
            igMainCanvas.dialogView.igPointerReleased(x, y);
            return;
        } else if (igMainCanvas.isShowChongZhi) {  //充值接口
            if (MainCanvas.isClick(x, y, (ScreenWidth - igMainCanvas.dialogView.r_kuang.getWidth()) / 2,
                    (ScreenHeight - igMainCanvas.dialogView.r_kuang.getHeight()) / 2, igMainCanvas.dialogView.r_kuang.getWidth(), igMainCanvas.dialogView.r_kuang.getHeight())) {
                // Closing needs both press and release on index 0, because only the press at index
                // 0 sets chaNum to 1.
                if (igMainCanvas.dialogView.isClick(0, x, y) && igMainCanvas.dialogView.chaNum == 1) {
                    igMainCanvas.isShowChongZhi = false;
                    igMainCanvas.dialogView.clearChongZhi();
                    return;
                }
                if (igMainCanvas.dialogView.chongzhiNum > 0) {
                    for (int i = 0; i < igMainCanvas.dialogView.chongzhiNum; i++) {
                        // Only the entry focused on press can fire, so a payment runs only when
                        // press and release land on the same entry; entries use index i + 1
                        // because 0 is the close area.
                        if (igMainCanvas.dialogView.chongzhiFocusNum == i) {
                            if (igMainCanvas.dialogView.isClick(i + 1, x, y)) {
                                // 执行充值操作
                                igMainCanvas.dialogView.operateChongzhi(igMainCanvas.gameMenu.payType[i + 1], i + 1);
                            }
                            // Returns once the focused entry is reached, whether or not the
                            // release hit it, so no other entry is tested.
                            return;
                        }
                    }
                }
            }
            // While the charge dialog is up, every release is consumed, even one outside its box.
            return;
        }

        if (!igMainCanvas.isPlayUpgradeAni || isInPvE == 0) {
            if (igMainCanvas.isTiShi > 0) {
                if (igMainCanvas.isTiShi == 2) {
                    // Tip type 2 tests the stored tsX and tsY rather than the release point.
                    if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(igMainCanvas.tsX,
                            igMainCanvas.tsY, (byte) 1)) {
                    }
                } else if (igMainCanvas.isTiShi == 3) {
                    // 点击确定按钮
                    if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y, (byte) 0)) {
                        Dialog.setConfirmListener(null);
                    }
                    // 点击取消按钮
                    else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x, y, (byte) 1)) {
                    }
                } else if (igMainCanvas.isTiShi == 5) {
                    // 点击确定按钮
                    if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y, (byte) 0)) {
                        // Confirming tip type 5 clears the tip and gameInfo. If the skill panel is
                        // open, it also resets the panel, sends command 4063 and sets status 78.
                        igMainCanvas.isTiShi = 0;
                        MainGame.gameInfo = null;
                        if (igMainCanvas.playerSkill.m_ShowSkillPanel) {
                            igMainCanvas.playerSkill.igInit();
                            igMainCanvas.theGame.gameSendCmd(4063, true);
                            igMainCanvas.GAME_PLAY_status = 78;
                        }
                    }
                } else if (igMainCanvas.isTiShi == 4) {
                    // The second button is tested only when the release is not on the close
                    // button.
                    if (!igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(x, y, (byte) 1)) {
                        if (igMainCanvas.dialogView.dialogTishi_KankanBn.isClickButton(x, y, (byte) 0)) {
                        }
                    }
                } else if (igMainCanvas.isTiShi == 7) {
                    if (!igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(x, y, (byte) 1)) {
                        if (igMainCanvas.dialogView.dialogTishi_KankanBn.isClickButton(x, y, (byte) 0)) {
                        }
                    }
                }
                // Any shown tip swallows the release, hit or not.
                return;
            }
            if (igMainCanvas.isShowTuiSong()) {
                // With isInPvE 0, releases reach the push panel only once index is 15 or more;
                // below that they are dropped.
                if (isInPvE == 0 && index >= 15) {
                    igMainCanvas.pointerReleasedTuiSong(x, y);
                } else if (isInPvE != 0) {
                    igMainCanvas.pointerReleasedTuiSong(x, y);
                }
                return;
            }
            switch (fuBenState) {
                case 0://选择副本
                    keyInFuBenSelect(x, y);
                    break;
                case 1://副本内容
                    keyInFuBenContent(x, y);
                    break;
                case 2://战斗
                    if (igMainCanvas.GAME_PLAY_status != 0
                            && igMainCanvas.GAME_PLAY_status != -128) {
                        igMainCanvas.gamePlaying.igPointerReleasedAllMenu(x, y);
                        break;
                    }
                    igMainCanvas.gameFight.igPointerReleased(x, y);
                    break;
            }
        }
    }

    @Override
    public void igPointerDragged(int x, int y) {
        if ((!igMainCanvas.isPlayUpgradeAni || isInPvE == 0) && igMainCanvas.isTiShi <= 0) {
            switch (fuBenState) {
                case 0://选择副本
                    if (showSaoDang) {
                        // Only drags inside the sweep list area scroll it; any other drag in this
                        // mode is ignored.
                        if (MainCanvas.isClick(x, y, sdx + 234, sdy + 35, 195, 268)) {
                            if (tmpy > y) {
                                sdMoveY -= (tmpy - y);
                                tmpy = y;
                                // sdMoveY is kept in [-sdContentCount, 0]; with sdContentCount 0
                                // the list cannot move.
                                if (sdMoveY <= -sdContentCount) {
                                    sdMoveY = -sdContentCount;
                                }
                            }
                            if (tmpy < y) {
                                sdMoveY += (y - tmpy);
                                tmpy = y;
                                if (sdMoveY >= 0) {
                                    sdMoveY = 0;
                                }
                            }
                        }
                        break;
                    }

                    igMainCanvas.gamePlaying.igPointerDraggedALLMenus(x, y);

                    // Lists scroll only in status 0: holiday entries (type 1) scroll vertically,
                    // the others horizontally.
                    if (igMainCanvas.GAME_PLAY_status == 0) {
                        if (getFuBenType() == 1
                                || !(igMainCanvas.isShowNewMission && igMainCanvas.current_mission_ID == 28)) {
                            if (MainCanvas.isClick(x, y, 0, 135, 800, 273)) {
                                int x2 = 0;
                                if (getFuBenType() == 1) {
                                    // The first six holiday entries need no scroll; the rest round
                                    // up to whole rows. With 13 entries and 4 per line: 13 - 6 =
                                    // 7, two rows, so the limit is 2 * 145 = 290 and moveY stays
                                    // in [-290, 0].
                                    x2 = jieRiFuBenNum - 6;
                                    if (x2 <= 0) {
                                        x2 = 0;
                                    } else if (x2 % fubenCountOfLine == 0) {
                                        x2 = (x2 / fubenCountOfLine) * offY;
                                    } else {
                                        x2 = (x2 / fubenCountOfLine + 1) * offY;
                                    }

                                    if (tmpy > y) {
                                        moveY -= (tmpy - y);
                                        tmpy = y;
                                        if (moveY < -x2) {
                                            moveY = -x2;
                                        }
                                    }
                                    if (tmpy < y) {
                                        moveY += (y - tmpy);
                                        tmpy = y;
                                        if (moveY > 0) {
                                            moveY = 0;
                                        }
                                    }
                                } else {
                                    // Each entry past five adds townOffX; 8 entries give 3 * 135 =
                                    // 405, so moveX stays in [-405, 0].
                                    x2 = fubenCountPerPage[curFubenType] - 5;
                                    if (x2 <= 0) {
                                        x2 = 0;
                                    } else {
                                        x2 *= townOffX;
                                    }
                                    if (tmpx > x) {
                                        moveX -= (tmpx - x);
                                        tmpx = x;
                                        if (moveX < -x2) {
                                            moveX = -x2;
                                        }
                                    }
                                    if (tmpx < x) {
                                        moveX += (x - tmpx);
                                        tmpx = x;
                                        if (moveX > 0) {
                                            moveX = 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 1://副本内容
                    if (igMainCanvas.GAME_PLAY_status != 0) {
                        igMainCanvas.gamePlaying.igPointerDraggedALLMenus(x, y);
                        break;
                    }
                    // Java binds && tighter than ||, so this reads as (not type 1 and new-mission
                    // prompt 28 showing) or isJiaoRenWu or isZhanKaiRenWu; either flag alone
                    // blocks all dragging here.
                    if (getFuBenType() != 1 && igMainCanvas.isShowNewMission && igMainCanvas.current_mission_ID == 28
                            || isJiaoRenWu || isZhanKaiRenWu) {
                        break;
                    }
                    if (igMainCanvas.pet.isCWShengJi == 0 && igMainCanvas.pet.petContentCount > 0) {
                        if (MainCanvas.isClick(x, y, igMainCanvas.pet.tsgoodskx,
                                igMainCanvas.pet.tsgoodsky, igMainCanvas.pet.tsgoodskw,
                                igMainCanvas.pet.tsgoodsks * 4)) {
                            if (tmpy > y) {
                                igMainCanvas.pet.petShengjiMoveY -= (tmpy - y);
                                tmpy = y;
                                // Pet list offset is kept in [-petContentCount, 0].
                                if (igMainCanvas.pet.petShengjiMoveY <= -igMainCanvas.pet.petContentCount) {
                                    igMainCanvas.pet.petShengjiMoveY = -igMainCanvas.pet.petContentCount;
                                }
                            }
                            if (tmpy < y) {
                                igMainCanvas.pet.petShengjiMoveY += (y - tmpy);
                                tmpy = y;
                                if (igMainCanvas.pet.petShengjiMoveY >= 0) {
                                    igMainCanvas.pet.petShengjiMoveY = 0;
                                }
                            }
                        }
                    } else if (isOpenLeftRenWuLan && openRenWuLanState == -1 && controlFuben == 0) {
                        int getBagSize = 0;
                        // Each quest past four adds 140; 7 quests give 420, so taskItemMoveX stays
                        // in [-420, 0]. This width must match taskItemOffX used in zhiDingQuest.
                        getBagSize = fubenQusetNum_6103 - 4;
                        if (getBagSize <= 0) {
                            getBagSize = 0;
                        } else {
                            getBagSize *= taskEnemyAniOffX;
                        }
                        if (MainCanvas.isClick(x, y, 65, 115, 560, 280)) {
                            if (tmpx > x) {
                                taskItemMoveX -= (tmpx - x);
                                tmpx = x;
                                if (taskItemMoveX < -getBagSize) {
                                    taskItemMoveX = -getBagSize;
                                }
                            }
                            if (tmpx < x) {
                                taskItemMoveX += (x - tmpx);
                                tmpx = x;
                                if (taskItemMoveX > 0) {
                                    taskItemMoveX = 0;
                                }
                            }
                        }
                    }
                    break;
                case 2://战斗
                    if (igMainCanvas.GAME_PLAY_status != 0
                            && igMainCanvas.GAME_PLAY_status != -128) {
                        igMainCanvas.gamePlaying.igPointerDraggedALLMenus(x, y);
                        break;
                    }
                    igMainCanvas.gameFight.igPointerDragged(x, y);
                    break;
            }
        }
    }

    /**
     * Holiday cells are centred at fubenX + col * offX and fubenY + row * offY + moveY, hit within
     * 81 px across and 55 px down, borders excluded. Entry 5 with 4 per line is col 1, row 1:
     * centre (372, 400 + moveY). moveX is not applied here. Returns -1 when nothing is hit.
     */
    public int getFuBenId(int x, int y, boolean isJieRiFuBen) {

        if (isJieRiFuBen) {
            for (int i = 0; i < jieRiFuBenNum; i++) {
                if (x > fubenX + (i % fubenCountOfLine) * offX - 81
                        && x < fubenX + (i % fubenCountOfLine) * offX + 81
                        && y > fubenY + (i / fubenCountOfLine) * offY + moveY - 55
                        && y < fubenY + (i / fubenCountOfLine) * offY + moveY + 55) {
                    return i;
                }
            }
        } else {
            for (int i = 0; i < fubenCountPerPage[curFubenType]; i++) {
                if (fuBenButton[curFubenType][i].isClickButton(x, y, (byte) 0)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the stacked row under the point, or -1. As a side effect it sets the quest flags
     * from that row's state: in state 0 the button area sets isZuoRenWu, in state 2 it sets
     * isJiaoRenWu, and state 1 clears both. The state 0 branch leaves isJiaoRenWu as it was, and
     * the state 2 branch leaves isZuoRenWu as it was.
     */
    private int getQusetId(int x, int y) {
        for (int i = 0; i < fubenQusetNum_6103; i++) {
            if (x > QuestKuangX && x < QuestKuangX + QuestKuangW
                    && y > QuestKuangY + QuestKuangOffY * i + QuestKuangMoveY
                    && y < QuestKuangY + QuestKuangOffY * i + QuestKuangMoveY + QuestKuangH) {
                switch (QuestComplated_6103[i]) {
                    case 0:
                        // Button area is 83 px wide, ending 8 px left of the panel's shifted right
                        // edge, and covers the bottom 39 px of the row.
                        if (x > QuestKuangX + openRenWuLanMoveX + imgRenwutop.getWidth() - 8 - 83
                                && x < QuestKuangX + openRenWuLanMoveX + imgRenwutop.getWidth() - 8
                                && y > QuestKuangY + QuestKuangOffY * i + QuestKuangMoveY + QuestKuangH
                                - 39
                                && y < QuestKuangY + QuestKuangOffY * i + QuestKuangMoveY + QuestKuangH) {
                            isZuoRenWu = true;
                        } else {
                            isZuoRenWu = false;
                        }
                        break;
                    case 1:
                        isZuoRenWu = false;
                        isJiaoRenWu = false;
                        break;
                    case 2:
                        if (x > QuestKuangX + openRenWuLanMoveX + imgRenwutop.getWidth() - 8 - 83
                                && x < QuestKuangX + openRenWuLanMoveX + imgRenwutop.getWidth() - 8
                                && y > QuestKuangY + QuestKuangOffY * i + QuestKuangMoveY + QuestKuangH
                                - 39
                                && y < QuestKuangY + QuestKuangOffY * i + QuestKuangMoveY + QuestKuangH) {
                            isJiaoRenWu = true;
                        } else {
                            isJiaoRenWu = false;
                        }
                        break;
                }
                return i;
            }
        }
        return -1;
    }

    /**
     * Scrolls the strip to the first quest in state 0 or 2. With 10 quests and id 5, four more
     * follow, so the offset is -(4 * 140) = -560 and one quest stays visible before it. With id 8
     * the offset is clamped to the last four: -(6 * 140) = -840. Ids below 4 leave the offset
     * unchanged.
     */
    private void zhiDingQuest() {
        int tmpId = getKeJieRenWuID();
        if (fubenQusetNum_6103 <= 4) {
            taskItemMoveX = 0;
        } else {
            if (tmpId >= 4) {
                if (fubenQusetNum_6103 - (tmpId + 1) >= 4) {
                    taskItemMoveX = -((tmpId - 1) * taskItemOffX);
                } else {
                    taskItemMoveX = -((fubenQusetNum_6103 - 4) * taskItemOffX);
                }
            }
        }
    }

    /**
     * Returns 0 both when quest 0 qualifies and when none does.
     */
    private int getKeJieRenWuID() {
        for (int i = 0; i < fubenQusetNum_6103; i++) {
            if (QuestComplated_6103[i] == 2
                    || QuestComplated_6103[i] == 0) {
                return i;
            }
        }
        return 0;
    }

    private int offX = 148;
    private int offY = 145;
    private int fubenX = 224, fubenY = 255;
    public int moveX = 0;
    public int moveY = 0;

    /**
     * 扫荡
     */
    public int sdMoveY = 0;
    private int sdContentCount = 0;

    /**
     * 任务参数
     */
    private int QuestKuangX = bgX;
    private int QuestKuangY = bgY + 75;
    private int QuestKuangW = 204;
    private int QuestKuangH = 114;
    private int QuestKuangOffY = 121;
    private int QuestKuangMoveY = 0;

    /**
     * 判断左侧任务展开时处在哪个任务版块。
     */
    private boolean isZuoRenWu = false;
    private boolean isJiaoRenWu = false;
    private boolean isZhanKaiRenWu = false;

    /**
     * 左侧是否为展开任务面板。
     */
    public boolean isOpenLeftRenWuLan = true;
    public byte openRenWuLanState = -1;
    private int openRenWuLanMoveX = 0;
    public byte isInPvE = -1;
    public int index = 0;
}
