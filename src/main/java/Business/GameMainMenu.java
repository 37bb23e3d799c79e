/*
 * Slide-out main menu drawn over the game screen. Ten icon buttons fly out from the main button in
 * the bottom-right corner, and tapping one opens a feature panel and sends its server command.
 * igInit loads the icons, puts every icon back in the corner and sets mainMenuState to 0
 * (opening). Each drawMainMenu call advances the animation one frame, uses the first slot to
 * decide when opening or closing has finished, and runs the action of a finished button click.
 * igPointerReleased either starts closing or passes the tap to the buttons, and static counters
 * feed the badge numbers and the prompt on the main button.
 */
package Business;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameMainMenu extends ICanvas {
    /**
     * 主菜单类型
     */
    public final static byte MAINMENU_ROLE = 0;
    public final static byte MAINMENU_EQUIP = 1;
    public final static byte MAINMENU_BAG = 2;
    public final static byte MAINMENU_MISSION = 3;
    public final static byte MAINMENU_SKILL = 4;
    public final static byte MAINMENU_FRIENDS = 5;
    public final static byte MAINMENU_EMAIL = 6;
    public final static byte MAINMENU_TOPLIST = 7;
    public final static byte MAINMENU_SETTING = 8;
    public final static byte MAINMENU_BBS = 9;
    public final static byte MAINMENU_MERCENARY = 10;
    /**
     * Number of slots actually shown. It matches the ten entries of iconOrderIndex, which leave
     * out MAINMENU_BBS.
     */
    public final static byte MAINMENU_NUM = 10;
    /**
     * 主菜单实际显示顺序(控制主菜单图标顺序)
     */
    private byte[] iconOrderIndex = {MAINMENU_ROLE, MAINMENU_EQUIP, MAINMENU_MERCENARY, MAINMENU_BAG, MAINMENU_SKILL, MAINMENU_MISSION, MAINMENU_FRIENDS, MAINMENU_EMAIL, MAINMENU_SETTING, MAINMENU_TOPLIST};
    /**
     * 开启状态：
     * -1：关闭状态
     * 0：开启状态
     * 1：关闭中
     */
    public byte mainMenuState = -1;
    /**
     * Pixels an icon moves per frame while opening or closing.
     */
    private final static byte MOVESTEP = 80;
    private MainCanvas igMainCanvas;
    private MainGame igMainGame;
    //各图标新消息数量
    public static int bagNewNum = 0;
    public static int weaponNewNum = 0;
    public static int mailNewNum = 0;
    public static int missionNewNum = 0;
    public static int skillNewNum = 0;
    public static int friendsNewNum = 0;
    /**
     * Background drawn behind badge counts; igInit loads it whenever it is empty.
     */
    public Image imgNewPromprBG;

    /**
     * 存放主菜单按钮图片对象和状态
     */
    public Button[] imgMainMenuIcon = null;
    /**
     * 存放主菜单图标坐标变量
     * 长度为主菜单图标总数*位置状态(x，y，dx，dy，ox，oy，move_Status)
     */
    private int[][] iconPosInfo;

    public GameMainMenu(MainCanvas mainCanvas, MainGame mainGame) {
        isOpenMainMenu = false;
        igMainCanvas = mainCanvas;
        igMainGame = mainGame;
    }

    public void igInit() {
        if (Image.isEmpty(imgNewPromprBG)) {
            imgNewPromprBG = InitIMG.createImage("/mainmenu_num_bg.png");
        }
        // Buttons are built only once. Slot i uses the image named after iconOrderIndex[i], so
        // slot 2 shows mainmenu_icon_10.png. Positions, unlike buttons, are rebuilt on every call.
        if (imgMainMenuIcon == null) {
            imgMainMenuIcon = new Button[MAINMENU_NUM];
            for (int i = 0; i < imgMainMenuIcon.length; i++) {
                imgMainMenuIcon[i] = new Button(InitIMG.createImage(("/mainmenu_icon_" + iconOrderIndex[i] + ".png")), 0);
            }
        }
        iconPosInfo = null;
        iconPosInfo = new int[MAINMENU_NUM][7];
        // Columns hold current x/y (0, 1), target x/y (2, 3), starting x/y (4, 5) and animation
        // phase (6). Slots 0 to 8 start at (ScreenWidth - 50, ScreenHeight - 40) and slide left to
        // x = 50 + i * 80, forming a row. On a 960-wide screen, slot 0 goes from 910 to 50 and
        // slot 8 to 690.
        for (int i = 0; i < iconPosInfo.length; i++) {
            if (i < 9) {
                iconPosInfo[i][0] = ScreenWidth - 50;
                iconPosInfo[i][1] = ScreenHeight - 40;
                iconPosInfo[i][2] = 50 + i * MOVESTEP;
                iconPosInfo[i][3] = ScreenHeight - 40;
                iconPosInfo[i][4] = iconPosInfo[i][0];
                iconPosInfo[i][5] = iconPosInfo[i][1];
            } else {
                // Slot 9 keeps its x and rises instead. Its target y is ScreenHeight - 40 - (9 %
                // 8) * 90, which is 90 pixels above its start.
                iconPosInfo[i][0] = ScreenWidth - 50;
                iconPosInfo[i][1] = ScreenHeight - 40;
                iconPosInfo[i][2] = ScreenWidth - 50;
                iconPosInfo[i][3] = iconPosInfo[i][1] - i % 8 * 90;
                iconPosInfo[i][4] = iconPosInfo[i][0];
                iconPosInfo[i][5] = iconPosInfo[i][1];
            }
            iconPosInfo[i][6] = 0;
        }
        // State 0 makes the following drawMainMenu frames run the opening animation.
        mainMenuState = 0;
    }

    public void igDisplays() {
        drawMainMenu(graphics);
    }

    public void sendCmd() {
    }

    public boolean readData(int cmd, DataInputStream is) throws IOException {
        return false;
    }

    public boolean writeData(int cmd, DataOutputStream os) throws IOException {
        return false;
    }

    public boolean isOpenMainMenu = false;
    public boolean isOutMenu = false;

    public void drawMainMenu(Graphics g) {
        igMainCanvas.drawTransparentBJ(g);
        for (int i = 0; i < imgMainMenuIcon.length; i++) {
            if (mainMenuState == 0) {
                // Phase 0 moves an icon 80 pixels per frame and clamps it at the target. Phase 1
                // overshoots by 3 pixels and phase 2 settles back, giving a small bounce. Slot 0,
                // going from 910 to 50, needs 11 moving frames.
                switch (iconPosInfo[i][6]) {
                    case 0:
                        if (i > 8) {
                            iconPosInfo[i][1] -= MOVESTEP;
                            if (iconPosInfo[i][1] <= iconPosInfo[i][3]) {
                                iconPosInfo[i][1] = iconPosInfo[i][3];
                                iconPosInfo[i][6] = 1;
                            }
                        } else {
                            iconPosInfo[i][0] -= MOVESTEP;
                            if (iconPosInfo[i][0] <= iconPosInfo[i][2]) {
                                iconPosInfo[i][0] = iconPosInfo[i][2];
                                iconPosInfo[i][6] = 1;
                            }
                        }
                        break;
                    case 1:
                        if (i > 8) {
                            iconPosInfo[i][1] = iconPosInfo[i][3] - 3;
                            iconPosInfo[i][6] = 2;
                        } else {
                            iconPosInfo[i][0] = iconPosInfo[i][2] - 3;
                            iconPosInfo[i][6] = 2;
                        }
                        break;
                    case 2:
                        if (i > 8) {
                            iconPosInfo[i][1] = iconPosInfo[i][3];
                        } else {
                            iconPosInfo[i][0] = iconPosInfo[i][2];
                        }
                        break;
                }
            } else if (mainMenuState == 1) {
                // Closing moves every icon 80 pixels right per frame (slot 9 also moves down),
                // clamped at its starting point.
                iconPosInfo[i][0] += MOVESTEP;
                if (iconPosInfo[i][0] >= iconPosInfo[i][4]) {
                    iconPosInfo[i][0] = iconPosInfo[i][4];
                }
                if (i > 8) {
                    iconPosInfo[i][1] += MOVESTEP;
                    if (iconPosInfo[i][1] >= iconPosInfo[i][5]) {
                        iconPosInfo[i][1] = iconPosInfo[i][5];
                    }
                }
            }

            imgMainMenuIcon[i].draw(g, iconPosInfo[i][0], iconPosInfo[i][1]);
            // Only the six types with counters can show a badge; getNewNum returns 0 for the
            // others.
            if (getNewNum(i) > 0) {
                g.drawImage(imgNewPromprBG, iconPosInfo[i][0] - 20, iconPosInfo[i][1] - 30, 3);
                g.setColor(0xff0000);
                g.drawDepictRimFont(getNewNum(i) + "", iconPosInfo[i][0] - 20, iconPosInfo[i][1] - 32, 0xffffff, 0xff0000, 16, 3);
            }
            // Completion is judged by slot 0 alone, which has the longest path in the row. The
            // check sits inside the loop, so on the frame it fires, the later slots are drawn
            // without moving.
            if (mainMenuState == 0) {
                if (iconPosInfo[0][0] == iconPosInfo[0][2] && iconPosInfo[0][6] == 2) {
                    mainMenuState = -1;
                    isOpenMainMenu = true;
                }
            } else if (mainMenuState == 1) {
                if (iconPosInfo[0][0] == iconPosInfo[0][4]) {
                    // A close started by tapping outside the icons also resets the canvas's
                    // GAME_PLAY_status to 0. A close started by choosing an icon keeps whatever
                    // status that choice set.
                    if (isOutMenu) {
                        igMainCanvas.GAME_PLAY_status = 0;
                        isOutMenu = false;
                    }
                    mainMenuState = -1;
                    isOpenMainMenu = false;
                }
            }
        }
        //main button
        drawMainMenuButton(g, ScreenWidth - 45, ScreenHeight - 40, 3);
        // Clicks are acted on only when the menu is fully open and the button's click effect has
        // ended. The first such button is handled and the method returns, so at most one action
        // runs per frame.
        if (isOpenMainMenu) {
            for (int i = 0; i < imgMainMenuIcon.length; i++) {
                if (imgMainMenuIcon[i].isClickEffectEnd()) {
                    imgMainMenuIcon[i].clickFinish();
                    // Every case except the level-locked one sets mainMenuState to 1, so the menu
                    // slides shut while the chosen panel takes over.
                    switch (iconOrderIndex[i]) {
                        case MAINMENU_ROLE:
                            igMainGame.gameSendCmd(3063, true);
                            igMainCanvas.playerProps.igInit();
                            mainMenuState = 1;
                            break;
                        case MAINMENU_EQUIP:
                            igMainCanvas.gameEquip.igInit();
                            igMainGame.gameSendCmd(7200, true);
                            mainMenuState = 1;
                            break;
                        case MAINMENU_MISSION:
                            igMainCanvas.ispointerHaveMission = true;
                            igMainCanvas.gameMission.igInit();
                            igMainCanvas.GAME_PLAY_status = 101;
                            igMainCanvas.theGame.gameSendCmd(5100, true);
                            mainMenuState = 1;
                            break;
                        case MAINMENU_BAG:
                            igMainCanvas.gameBag.igInit();
                            // Both type filters are set to "-1" before the bag contents are
                            // requested.
                            igMainCanvas.theGame.mgHasttable.put("goods_Type", "-1");
                            igMainCanvas.theGame.mgHasttable.put("equip_Type", "-1");
                            igMainCanvas.theGame.gameSendCmd(4032, true);
                            igMainCanvas.gameBag.BagCurrentTab = 0;
                            if (!igMainCanvas.isSend4032) {
                                igMainCanvas.isSend4032 = true;
                            }
                            mainMenuState = 1;
                            break;
                        case MAINMENU_SKILL:
                            igMainCanvas.playerSkill.igInit();
                            igMainCanvas.theGame.gameSendCmd(4063, true);
                            mainMenuState = 1;
                            break;
                        case MAINMENU_FRIENDS:
                            igMainCanvas.friendList.igInit();
                            igMainCanvas.GAME_PLAY_status = -128;
                            igMainCanvas.theGame.gameSendCmd(4004, true);
                            mainMenuState = 1;
                            break;
                        case MAINMENU_EMAIL:
                            igMainCanvas.gameMail.igInit();
                            igMainCanvas.theGame.gameSendCmd(3501, true);
                            mainMenuState = 1;
                            break;
                        case MAINMENU_SETTING:
                            igMainCanvas.gameSetting.igInit();
                            igMainCanvas.GAME_PLAY_status = 64;
                            mainMenuState = 1;
                            break;
                        case MAINMENU_TOPLIST:
                            // The top list panel is created on first use and reused afterwards.
                            if (igMainCanvas.topList == null) {
                                igMainCanvas.topList = new GameTopList(igMainCanvas, igMainGame);
                            }
                            igMainCanvas.topList.igInit();
                            igMainCanvas.GAME_PLAY_status = 1004;
                            mainMenuState = 1;
                            break;
                        case MAINMENU_MERCENARY:
                            // Below level 15 a tip is shown and the method returns with the menu
                            // still open.
                            if (igMainGame.ogMember.ogmLevel < 15) {
                                igMainCanvas.isTiShi = 2;
                                MainGame.gameInfo = "佣兵功能即将在15级时开放，请加油升级哦～";
                                return;
                            }
                            igMainGame.gameSendCmd(7323, true);
                            mainMenuState = 1;
                            break;
                    }
                    return;
                }
            }
        }
    }

    public void drawMainMenuButton(Graphics g, int x, int y, int anchor) {
        if (Image.isEmpty(igMainCanvas.imgMainMenuButton)) {
            igMainCanvas.imgMainMenuButton = InitIMG.createImage("/mainmenu_button.png");
        }
        g.drawImage(igMainCanvas.imgMainMenuButton, x, y, anchor);
        // The prompt on the main button shows only while the menu is closed and idle and some
        // counter is positive.
        if (isShowNewPrompt() && mainMenuState == -1 && !isOpenMainMenu) {
            igMainCanvas.newPromptBtn.draw(g, x - 15, y - 15);
        }
    }

    /**
     * 获得图标上显示的数量!
     */
    private int getNewNum(int index) {
        int num = 0;
        // Maps a display slot to its menu type, then to that type's static counter. Role, setting,
        // top list and mercenary always give 0.
        switch (iconOrderIndex[index]) {
            case MAINMENU_EQUIP:
                num = weaponNewNum;
                break;
            case MAINMENU_FRIENDS:
                num = friendsNewNum;
                break;
            case MAINMENU_BAG:
                num = bagNewNum;
                break;
            case MAINMENU_SKILL:
                num = skillNewNum;
                break;
            case MAINMENU_MISSION:
                num = missionNewNum;
                break;
            case MAINMENU_EMAIL:
                num = mailNewNum;
        }
        return num;
    }

    /**
     * 是否显示提示
     */
    private boolean isShowNewPrompt() {
        // The counters are summed, so any positive total shows the prompt.
        return bagNewNum + weaponNewNum + mailNewNum + missionNewNum + skillNewNum + friendsNewNum > 0;
    }

    public void igClear() {
        // Icons are destroyed and dropped, so igInit must run before drawMainMenu again, since
        // that method indexes both arrays without null checks.
        if (imgMainMenuIcon != null) {
            for (int i = 0; i < imgMainMenuIcon.length; i++) {
                imgMainMenuIcon[i].destroyImage();
            }
            imgMainMenuIcon = null;
        }
        if (iconPosInfo != null) {
            for (int i = 0; i < iconPosInfo.length; i++) {
                for (int j = 0; j < iconPosInfo[0].length; j++) {
                    iconPosInfo[i][j] = 0;
                }
            }
            iconPosInfo = null;
        }
        // -1 means idle; isOpenMainMenu keeps its current value.
        mainMenuState = -1;
    }

    public void igKeyPress(int key) {
    }

    public void igKeyReleased(int key) {
    }

    public void igPointerPressed(int x, int y) {
    }

    public void igPointerReleased(int x, int y) {
        // Taps count only while the menu is fully open. The first region is the screen minus a
        // 100-pixel band along the right and bottom edges; the second is the 78 by 80 corner
        // holding the main button. A tap in either starts closing with isOutMenu set, but only
        // when no animation is running.
        if (isOpenMainMenu) {
            if ((x > 0 && x < ScreenWidth - 100) && (y > 0 && y < ScreenHeight - 100) || (x > ScreenWidth - 78 && x < ScreenWidth) && (y > ScreenHeight - 80 && y < ScreenHeight)) {
                if (mainMenuState == -1) {
                    mainMenuState = 1;
                    isOutMenu = true;
                }
            } else if (isOpenMainMenu) {
                // Outside both regions the buttons are tested in slot order, and the loop stops at
                // the first hit. The action itself runs later in drawMainMenu, once that button's
                // click effect has ended.
                for (int i = 0; i < imgMainMenuIcon.length; i++) {
                    if (imgMainMenuIcon[i].isClickButton(x, y, (byte) 0)) {
                        break;
                    }
                }
            }
        }
    }

    public void igPointerDragged(int x, int y) {
    }
}
