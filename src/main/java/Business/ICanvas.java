/*
 * Abstract base for every game screen and dialog, plus static state they all share: status codes,
 * key codes, fonts, the screen size and an off-screen buffer. Each instance keeps an optional
 * transition effect and its own list of child dialogs, which are themselves ICanvas objects.
 * igDisplay plays the effect, then draws the screen through igDisplays, then draws only the dialog
 * at index 0. Adding a dialog calls its igInit first, and removing one calls its igClear. Incoming
 * and outgoing data is offered to the child dialogs in list order and stops at the first that
 * reports it handled the data.
 */
package Business;

import Business.effect.Effect;
import Business.effect.FadeOut;
import Business.effect.OpenDoorEffect;
import Business.yangbin.GameGuild;
import Business.yangbin.GamePvE;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class ICanvas {
    // 每发一个指令等待的时间
    public static int SYNC_TIME = 3000;

    public static boolean ifSending = true;

    /**
     * Stays 0 until assigned elsewhere; drawScreenBuffer and drawGrayBG size their clip and fill
     * from ScreenWidth and ScreenHeight, so before that they cover nothing.
     */
    public static int ScreenHeight = 0;

    public static int ScreenWidth = 0;

    // 关闭按钮X坐标
    public int eCloseBnx = 752 + 12;
    // 关闭按钮Y坐标
    public int eCloseBny = 12 + 21;

    // 登陆主菜单分为首页，和2级目录
    public static final byte MAIN_MENU = 0, MAIN_MSG = 1, MAIN_SETUP = 2,
            MAIN_LOGO = 3, MAIN_PLOT = 4, MAIN_ROTATE = 5, MAIN_CR = 6,
            MAIN_LIST = 7;

    public static final byte SERVER_LIST = 8, GAME_LOGIN = 9,
            MAIN_CREATE_PLAYER = 10, MAIN_ZHUCE = 11, MAIN_PW = 12,
            MAIN_LOGIN = 13;

    public static final byte MAIN_RANKING = 14, MAIN_JINGHUOMA = 15,
            MAIN_CMNET = 16, MAIN_DENGLU = 17;

    public static final byte MAIN_SETUP_INFO = 31;

    public static final byte GAME_MENU = 34, GAME_NEWS = 35,
            GAME_PET_SKILL = 36, GAME_COOK_LIST = 37,
            GAME_COOK = 39, GAME_TASK_LIST_INFO = 40,
            GAME_TASK_LIST = 41;

    public static final byte GAME_INFO = 42, GAME_CHENGJIU = 43, GAME_WUXING = 44;

    public static final byte GAME_EQUIP = 46, GAME_BANGHUI = 47, GAME_FRIEND = 48,
            GLOBAL_ROLE = 100, GAME_PROP = 49, GAME_PET = 50, GAME_DRANK = 51,
            GAME_BAG = 52, GAME_SHANGCHENG = 53, COMMON_EMAIL_LIST = 54,
            GAME_TIPS = 55, GAME_PLAYER_ONLINE = 56,
            GAME_GOODFRIEND = -128, GAME_BANK = 57, GAME_SYSTEM = 58, GAME_SHOP = 59, GAME_CHAT = 60,
            GAME_MAP = 61, GAME_WENDA = 62, GAME_PLAYER = 63, GAME_SETTING = 64,
            GAME_PRACTICE = 65, GAME_HOME = 66;

    public static final byte GAME_PLAY = 68, GAME_DLG = 71,
            GAME_DOG = 72, GAME_SELL_EQUIPMENT = 73, GAME_HOUSE = 74,
            GAME_NEWMISS = 86, GAME_REPAIR = 88/*饭店 修理*/, GAME_INLAY = 84, GAME_REMOVE = 85;

    // 通用数据
    public static final byte COMMON_MODIFY_INFO = 22, COMMON_HELP = 24,
            COMMON_PAY = 20, COMMON_TOPS = 21, COMMON_PAY_CARD = 27,
            COMMON_FRIEND_INFO = 28, COMMON_KINSHIP = 29,
            COMMON_PAY_WAITING = 30;

    public static final byte GAME_PUNCH = 83, GAME_CHAT_INSERT = 32,
            GAME_ENCHANT = 79/*炼化*/,
            GAME_SOUND = -2/*音量*/;

    public static final byte GAME_DIE = 81, GAME_MASTER = 80,
            GAME_COPYLIST = 82;

    public static final byte GAME_GAME = -1, GAME_MIXTURE = 76/*
			 * 动态数据熔炼
			 */,
            GAME_SKILL = 78/*学习技能*/, GAME_MESSAGE = 77/* 消息 */,
            GAME_COMMON = 89;

    /**
     * Same value as GAME_REPAIR (88), so any status comparison against one also matches the other.
     */
    public static final byte GAME_DININGROOM = 88/*饭店*/;

    public static final byte GAME_TRANSATION = 23/*仓库拍卖 铁匠*/;

    public static final byte GAME_LOADING = 70;
    public static final byte GAME_JIAN = 87;
    // 返回上一级
    public static final int Game_BACK = 3072;

    public static final byte GLOBAL_UPDATE = 108/*更新*/, GAME_PK_LIST = 112,
            GAME_LIPIN = 114,
            GLOBAL_GETSVR = 121;

    public static final byte GLOBAL_INITNET = 119;
    public static final byte GLOBAL_RELOGIN = 120;
    public static final byte GLOBAL_LOADING = 126;

    /**
     * Status codes are bytes where they fit (-128 to 127); codes from 1000 up are declared int
     * because they exceed that range.
     */
    public static final int GAME_CHALLENGE = 1010;

    public static final int GAME_MAIN_PAGE = 1011;

    public static final int GAME_PLAY_DEFULT = 0;

    public static final byte GAME_LINGJIANG = -125;
    public static final byte GAME_XUNBAO = -124;
    public static final byte GLOBAL_WAITING = 125;
    public static final byte GAME_HAOYOU = -118/*好友*/;
    public static final byte GAME_ZILIAO = 109;
    public static final byte GAME_LIANQI_LIST = 111;
    public static final byte GAME_MY_FABAO = 92;
    public static final byte GAME_DONGTAI = 33/*动态*/;
    public static final byte GAME_ZHENFA = 97/*阵法*/;
    public static final byte GAME_ZHENFA_EXPLAIN = 96/*阵法*/;
    public static final byte GAME_ZHENFA_LIST = 95/*阵法*/;
    public static final byte GAME_ZENGSONG = 113;
    public static final byte GAME_MY_FIGHT_RECORD = 93;
    public static final byte GAME_MY_BAG_MENU = 94;
    public static final byte GAME_CHOUREN = 106;
    public static final byte GAME_FABAO_MENU = 91;

    public static final byte GAME_ZHUCE_YOUKE = 110;
    public static final byte GAME_MISSION = 101;
    public static final byte GAME_ZHUANG = 102;
    public static final byte GAME_STORE = 103;
    public static final byte GAME_EXCESS = 104;
    public static final byte GAME_CUN = 105;
    public static final byte GAME_XUNLIAN = 99;
    public static final byte GAME_BANGHUI_LIST = 90;
    public static final byte GAME_WORLDMAP = 107;


    public static final int GAME_MATCH_LIST = 1007;
    public static final int GAME_MATCH = 1005;
    public static final int GAME_HUO = 1006;
    public static final int GAME_TOP_LIST = 1004;
    public static final int GAME_LONGTIME = 1003;
    public static final int GAME_SHOPTOP = 1002;
    public static final int GAME_GOODS = 1001;
    public static final int GAME_BUY = 1000;
    public static final int GAME_LEI_TAI = 1008;
    public static final int GAME_FIGHT = 1009;
    public static final byte GAME_CHONGZHU = 115;

    public static final byte GAME_CHONGWU = 118;
    public static final byte GAME_FIGHTING = 117;
    public static final byte GAME_BUYLOSE = 116;

    public static final byte GAME_MERCENARY = -127;

    public static final byte GAME_BARGEIN = 127;

    public static final byte GAME_CONFIGUREMERCENARY = -126;


    public static boolean isLoading = false;
    //是否开始加载资源
    protected static boolean isRegion = false;
    public static final byte playerDisplay = 6;
    //战斗待机最长时间
    public static final int waitCount = 388;

    public static final int kuangX = 3;
    public static final int kuangY = 10;

    public final static Font Font_16 = Font.getFont(Font.FACE_SYSTEM,
            Font.STYLE_PLAIN, 16);
    public final static Font Font_18 = Font.getFont(Font.FACE_SYSTEM,
            Font.STYLE_PLAIN, 18);
    public final static Font Font_Title = Font.getFont(Font.FACE_SYSTEM,
            Font.STYLE_PLAIN, 22);
    //物品
    public static final Font FONT_GOOD = Font.getFont(Font.FACE_SYSTEM,
            Font.STYLE_PLAIN, 16);
    // 主字体
    public static final Font font = Font.getFont(Font.FACE_SYSTEM,
            Font.STYLE_PLAIN, 20);
    // 大字体
    public static final Font largeFont = font;
    /**
     * largeFont is the same object as font, so this always equals fontWidth: the width of one CJK
     * character.
     */
    public static final int largeFontWidth = largeFont.stringWidth("国");
    // 主字体的宽度
    public static final int fontWidth = font.stringWidth("国");
    // 字体的高
    public static final int fontHeight = font.getHeight();
    /**
     * Shared by all screens; drawScreenBuffer copies it, and drawing a null image throws, so it
     * must be assigned first.
     */
    public static Image screenBuffer = null;
    public static Graphics graphics = null;
    /**
     * 角色状态提示
     */
    public static final String[] playerStateInfo = {"",
            "您处于中毒状态！！！", "您处于眩晕状态！！！", "您处于减速状态！！！",
            "您处于定身状态！！！", "您处于混乱状态！！！", "您处于隐身状态！！！",
            "您处于无敌状态！！！", "", "", "",
            "", "您处于冰冻状态！！！", "", "", "您处于嘲讽状态！！！",
            "物攻提升！！！", "物暴，魔暴提升！！！", "物防，魔防提升！！！",
            "物攻，魔攻提升！！！", "物防提升！！！", "",
            "", "", "", "", ""};


    // 按键值：
    public static final int Game_Left_Key = 1024;

    /**
     * Game_Left_Key, Game_Right_Key and Game_FIRE are single bits (2^10, 2^11, 2^14), so they can
     * share one int and be tested with &.
     */
    public static final int Game_Right_Key = 2048;

    public static final int Game_FIRE = 16384;

    /**
     * Values are character codes, 48 being '0' and 57 being '9': Game_NUM1 to Game_NUM9 hold '0'
     * to '8', and Game_NUM0 holds '9'.
     */
    public static final int Game_NUM0 = 57;
    public static final int Game_NUM1 = 48;
    public static final int Game_NUM2 = 49;
    public static final int Game_NUM3 = 50;
    public static final int Game_NUM4 = 51;
    public static final int Game_NUM5 = 52;

    public static final int Game_NUM6 = 53;
    public static final int Game_NUM7 = 54;
    public static final int Game_NUM8 = 55;
    public static final int Game_NUM9 = 56;
    public static final int Game_STAR = '*';
    public static final int Game_POUND = '#';

    /**
     * Direction and soft-key codes are negative, so they never collide with the positive character
     * and bit codes above.
     */
    public static final int Game_UP = -1;
    public static final int Game_DOWN = -2;
    public static final int Game_LEFT = -3;
    public static final int Game_RIGHT = -4;
    public static final int LEFT_KEY = -6;
    public static final int RIGHT_KEY = -7;

    /**
     * Null means no transition; while set and not stopped, igDisplay shows it before the screen
     * each frame.
     */
    protected Effect effect;
    /**
     * Target surface for drawScreenBuffer; stays null until assigned, and drawing needs it set.
     */
    Graphics igGraphics = null;
    // 提示序号
    public int tipsIndex = 0;
    Vector igVector = null;
    MainCanvas igMainCanvas = null;
    MainGame igMainGame = null;

    public int igGameValues = -1;
    public int igGameStatus = -1;
    int igPreGameStatus = -1;

    /**
     * Per-instance list; index 0 is the active dialog, the only one drawn and the first asked to
     * read or write data.
     */
    private Vector<ICanvas> dialogs = new Vector<ICanvas>();

    /**
     * Resets the clip to the full screen first so a narrower clip left by earlier drawing does not
     * crop the copied buffer.
     */
    protected void drawScreenBuffer() {
        igGraphics.setClip(0, 0, ScreenWidth, ScreenHeight);
        igGraphics.drawImage(screenBuffer, 0, 0, Graphics.LEFT | Graphics.TOP);
    }

    /**
     * Empty hook; subclasses override it to build their buffer.
     */
    protected void initScreenBuffer() {
    }

    /**
     * Final, so every screen draws in the same order: effect, own content, then the front dialog.
     */
    public final void igDisplay() {
        if (effect != null) {
            if (!effect.isStop()) {
                effect.show();
                // When the effect finishes during this show, the frame ends without drawing the
                // screen; the next call skips the stopped effect.
                if (effect.isStop()) {
                    return;
                }
            }
        }
        igDisplays();
        // Calls igDisplays, not igDisplay, so a dialog's own effect and its nested dialogs are not
        // drawn.
        if (firstDialog() != null) {
            firstDialog().igDisplays();
        }

    }


    /**
     * Matches exact classes only: a subclass of a listed screen gets no effect. Any other screen
     * returns null.
     */
    protected static final Effect getEffect(ICanvas windows) {
        Effect effect = null;
        Class showClass = windows.getClass();
        if (showClass.equals(GamePlaying.class) ||
                showClass.equals(GameHome.class) ||
                showClass.equals(GamePvE.class) ||
                showClass.equals(GamePractice.class) ||
                showClass.equals(GameShangcheng.class) ||
                showClass.equals(GameGuild.class)) {
            // Math.random() is in [0,1), so num is 0 to 9; e.g. 0.37 gives 3, odd, so
            // OpenDoorEffect. Even and odd each cover five values.
            int num = (int) (Math.random() * 10.0);
            if (num % 2 == 0) {
                effect = new FadeOut(windows);
            } else {
                effect = new OpenDoorEffect(windows);
            }
        }
        return effect;
    }

    /**
     * Fills the whole screen with black at alpha 125 to dim what is beneath; colour and alpha are
     * left set on g for later drawing.
     */
    public static void drawGrayBG(Graphics g) {
        g.setColor(0);
        g.setAlpha(125);
        g.fillRect(0, 0, ScreenWidth, ScreenHeight);
    }


    /**
     * Called by pushDialog and insertDialogToFirst before the dialog joins the list.
     */
    public abstract void igInit();

    public abstract void igKeyPress(int keyCode);

    public abstract void igKeyReleased(int keyCode);

    public abstract void igPointerPressed(int x, int y);

    public abstract void igPointerReleased(int x, int y);

    /**
     * Draws this screen's content only; igDisplay wraps it with the effect and the front dialog.
     */
    public abstract void igDisplays();

    /**
     * Called by popFirstDialog and popDialog after removal from the list.
     */
    public abstract void igClear();

    public abstract void sendCmd();

    public abstract void igPointerDragged(int x, int y);

    /**
     * Appends at the end, so the new dialog becomes visible only after every dialog ahead of it is
     * popped.
     */
    protected final void pushDialog(ICanvas windows) {
        windows.igInit();
        dialogs.add(windows);
    }


    /**
     * Does nothing when the list is empty; otherwise removes index 0, so the next dialog becomes
     * the front one.
     */
    protected final void popFirstDialog() {
        if (dialogs.size() > 0) {
            ICanvas igInfoDlg = dialogs.get(0);
            dialogs.remove(igInfoDlg);
            igInfoDlg.igClear();
        }
    }

    /**
     * igClear runs even if the dialog was not in the list; a null argument fails at that call.
     */
    protected final void popDialog(ICanvas igInfoDlg) {
        dialogs.remove(igInfoDlg);
        igInfoDlg.igClear();
    }

    /**
     * Returns null when no dialog is open; igDisplay checks this before drawing.
     */
    public final ICanvas firstDialog() {
        if (dialogs.size() > 0) {
            return dialogs.get(0);
        }
        return null;
    }

    /**
     * Unlike pushDialog, places the dialog at index 0 so it is drawn and served first at once.
     */
    protected final void insertDialogToFirst(ICanvas dlg) {
        dlg.igInit();
        dialogs.add(0, dlg);
    }

    /**
     * Returns false when the list is empty or no dialog handles the group.
     */
    public final boolean writeDataForDialog(int group, DataOutputStream dos) throws IOException {
        for (ICanvas dialog : dialogs) {
            if (dialog.writeData(group, dos)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returning true marks the data as handled and ends the search in readDataForDialogs.
     */
    public abstract boolean readData(int type, DataInputStream dis) throws IOException;

    public abstract boolean writeData(int type, DataOutputStream dos) throws IOException;

    /**
     * Dialogs are asked in list order; the first that returns true ends the loop, so later dialogs
     * never see that type.
     */
    public final boolean readDataForDialogs(int type, DataInputStream dis) throws IOException {
        for (ICanvas dialog : dialogs)
            if (dialog.readData(type, dis)) {
                return true;
            }
        return false;
    }
}
