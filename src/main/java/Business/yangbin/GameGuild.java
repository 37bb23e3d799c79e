/*
 * Runs the guild screen over a numbered request/reply protocol. igMainGame.gameSendCmd issues a
 * command, writeData writes its body by command number, and readData parses the reply into the
 * fields here, often chaining the next request. igInit loads images and buttons and sends 7065,
 * whose reply picks the create-guild box or the own-guild hall and asks for info (7077) and quests
 * (7080). igDisplays paints in layers and acts on buttons whose click effect has ended, while the
 * pointer handlers record touches, scroll offsets and taps. Paging, focus, menu and permission
 * state sits in static nested classes, so initParams resets it before each tab's request.
 */
package Business.yangbin;

import Business.Button;
import Business.ClearPngThread;
import Business.FriendList;
import Business.GameMail;
import Business.Goods;
import Business.ICanvas;
import Business.IEquip;
import Business.InitIMG;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;
import android.os.Bundle;
import com.sdk.downjoy.R;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

/**
 * 公会
 * <p>
 * Guild screen canvas. Holds the guild state fields and the inner data classes; readData applies
 * each incoming guild reply from the server to that state. Its per-frame draw routine handles
 * button clicks, sends requests and switches GameState, so reordering its steps changes behaviour
 * as well as paint order.
 * <p>
 * GameState picks the sub-screen: 0 main, 3 affairs, 4 warehouse, 5 and 6 buffs, 7 blessing,
 * 8 arena, 9 guild list.
 */
public class GameGuild extends ICanvas implements AfterTextInterface, MenuExitNotify {

    /**
     * Buff list from the 7075 reply, shown on GameState 6. Every array has BuffCount entries and
     * m_CurSelectBuff indexes them. The upgrade button is drawn, and its 7076 request sent, only
     * while isMaster is 0, the selected buff is below its maximum level and its HasBuff entry is
     * 0.
     */
    private class GuildBuff {
        byte isMaster;//0查看公会状态，1发起领取公会资源
        /**
         * Each code is looked up in the draw code's table of 81 to 89 to pick an icon column; a
         * code missing from the table falls back to the first entry. Example: 86 is found at index
         * 5, whose value 6 selects column 6 of the ten-column sheet.
         */
        byte BuffType[];
        /**
         * By the code, a non-zero entry covers the icon with a half-transparent black rounded
         * rectangle, and the selected buff can be upgraded only when its entry is 0.
         */
        byte HasBuff[];//0 没拥有 1拥有
        String buffdes[];//buff描述
        int buffmaxlv[];
        int buffcurlv[];
        /**
         * The entry at m_CurSelectBuff is the whole 7076 request body, so the selected index must
         * be below BuffCount when upgrading.
         */
        int buffid[];
        /**
         * Shown as the upgrade cost under the selected buff's level on GameState 6.
         */
        int buffUpNeed[];
        int BuffCount;//buff数量
    }

    /**
     * Guild details from the 7077 reply for whichever guild m_ShowGuildID named: the player's own,
     * or one opened from the guild list. The buff arrays share BuffCount as their length. The
     * three tip strings are read only when the reply's permission byte (m_是否有升级公会的权限) is 0.
     */
    private class GuildInfo {
        int GuildID;
        /**
         * Drawn only on the own-guild panel; the list-detail popup leaves the gold row empty.
         */
        int GuildGold;
        String GuildName;
        String GuildDes;
        String MasterName;
        /**
         * Together with maxlevel, this hides the upgrade button at the cap, and a tap on that
         * button opens the confirm popup only while level differs from maxlevel. Both values are
         * drawn as Lv level/maxlevel.
         */
        int level;
        int maxlevel;
        /**
         * Text of the upgrade confirmation popup, with GuildGongTips on the line below; the reply
         * carries these only with permission byte 0.
         */
        String GuildGoldTips = null;
        String GuildMemTips = null;
        String GuildGongTips = null;
        /**
         * Drawn as curMemCount/MaxMemCount, for example 12/30.
         */
        int curMemCount;
        int MaxMemCount;
        /**
         * By the code, the dismiss and slogan buttons are drawn and accepted only when this byte
         * is 0. A 0 here also satisfies the hall's upgrade tap test on its own.
         */
        byte isGuildMaster;//0非会长 1为会长
        /**
         * A non-zero entry dims the matching icon slot on the info panel with a half-transparent
         * rounded rectangle.
         */
        byte hasbuff[];
        byte[] bufftype;
        String[] buffdes;//buff描述
        int[] buffmaxlv;
        int[] buffcurlv;
        int[] buffid;
        int[] buffUpNeed;
        /**
         * The info panel has 12 slots, three per row. The tap test only selects a slot index below
         * this count, so m_CurSelectBuff stays inside the arrays.
         */
        int BuffCount;//buff数量
    }

    /**
     * One page of the guild list from the 7071 reply. Every array, including the per-row apply and
     * view buttons, has GuildCount entries. releaseGuildListButtons must run before the object is
     * replaced so that the old buttons' images are destroyed.
     */
    private class GuildList {
        /**
         * Row whose apply button was pressed; the 7079 request writes GuildID at this index.
         */
        int CurSelect = 0;
        int GuildID[];
        String GuildName[];
        int GuildScore[];
        int GuildShengWang[];
        int GuildLv[];
        /**
         * Per-row view buttons, polled by dealGuildListButton. That method opens the chosen
         * guild's detail by storing its GuildID in m_ShowGuildID and sending 7077.
         */
        Button info[];
        /**
         * Per-row apply buttons; a press in igPointerReleased records the row in CurSelect and
         * sends 7079.
         */
        Button shenQing[];
        int GuildCount;//公会数量
    }

    /**
     * One quest category from the 7080 reply. Per-quest arrays have QuestCount entries. For a
     * locked quest, the QuestAwardIcon and QuestAwardDes rows stay null and the award count stays
     * 0, because the reply carries awards only for QuestLocked 0.
     */
    private class GuildQuest {
        /**
         * After a 7080 reply, the last category whose type is 1 becomes current. Below the list,
         * the exp, background and gold buttons pick the last category of type 2, 0 and 1
         * respectively.
         */
        byte QuestType = 0;//0可接任务 1已接任务 2已完成任务
        int QuestCount = 0;
        int QuestID[] = null;
        String QuestName[] = null;
        String QuestDescript[] = null;
        /**
         * By the code, 0 draws the full quest box with its name and action button, and any other
         * value draws the red frame with a lock. A tapped quest whose value is -1 raises a tip
         * instead of acting.
         */
        byte QuestLocked[] = null;//0未解锁 1以解锁
        byte QuestScene[] = null;//0&&类型可接任务 其他走类型处理 任务场景
        int QuestFubenID[] = null;//0可接任务 其他不走类型处理 副本ID
        int QuestMonsterID[] = null;//0可接任务 其他不走类型处理 怪物ID
        String QuestCompleteDes[] = null;
        /**
         * 0 shows the do button, 1 the finished stamp and 2 the hand-in button. getQusetId reads
         * the same values to decide whether a tap hit the do area or the hand-in area.
         */
        int QuestComplete[] = null;
        /**
         * With more than two awards, the expanded view scrolls them up 2 pixels per frame and
         * restarts at 130 once the offset drops below -count*48. With three awards that happens
         * below -144.
         */
        int QuestAwardCount[] = null;
        int QuestAwardIcon[][] = null;
        String QuestAwardDes[][] = null;
    }

    /**
     * GameState values. The code compares GameState with the bare numbers 0 to 9, so any
     * renumbering must change those literals as well.
     */
    public static final int GUILD_HALL = 0;
    public static final int GUILD_INFO = 1;
    public static final int GUILD_QUEST = 2;
    public static final int GUILD_SHIWU = 3;
    public static final int GUILD_CANGKU = 4;
    public static final int GUILD_WAR = 5;
    public static final int GUILD_BUFF = 6;
    public static final int GUILD_QIFU = 7;
    public static final int GUILD_ZHANDOU = 8;
    public static final int GUILD_GUILDLIST = 9;
    /** 主游戏 **/
    MainCanvas igMainCanvas = null; // 屏幕画布
    /**
     * Sends commands through gameSendCmd and carries request parameters in mgHasttable. writeData
     * reads gold, pos, num, id and renwuid from that table as strings and parses them.
     */
    MainGame igMainGame = null;
    public int GameState = GUILD_HALL; // 游戏状态
    /**
     * Hall images created by CreateHallRes. ReleaseHallRes destroys them but keeps the references,
     * while igClear destroys and nulls them.
     */
    public Image m_GuildBeiJing = null;
    private Image m_duihao = null;
    private Image m_sortby_arrow = null;
    public Image m_WupinKuang = null;
    public Image m_GuildXinXiZi = null;
    public Image m_GuildTipsPanel = null;
    /**
     * Seven title images built in igInit. Index 3 heads the info panels and the create box, 0 the
     * warehouse, 1 both buff screens, 5 the guild list and 6 the blessing box.
     */
    public Image[] m_GuildTipsWord = null;
    public Image m_FuLiBiaoQian = null;
    public Image m_zhuangbeiBiaoQian = null;
    public Image m_FuLiJieShaoBiaoQian = null;
    public Image m_FuLiNiu = null;
    public Image m_GuildInfoKuang = null;
    // 工会的建设Buff
    public Image m_GuildBuffImg = null;
    /**
     * Close mark of the buff detail view. Its width and height also size the hit boxes in
     * ifClickCloseButton and in the info panel's detail-close test.
     */
    public Image m_Close = null; // 关闭界面按钮
    /**
     * Seven affairs tabs, built once in igInit in plain and focused form. Index i in both lists is
     * tab i, and the focused form is drawn for Banghui_ShiWu_CurTip.
     */
    private List<Button> Bt_list_shiWu_tab_focus = new ArrayList<>();
    private List<Button> Bt_list_shiWu_tab = new ArrayList<Button>();
    /**
     * Five member-menu buttons. prepareMenu fills ChengYuanItem.menuIndexs with indices into this
     * list, so each index 0 to 4 names the same action every time.
     */
    private List<Button> Bt_list_chengYuan_menu = new ArrayList<Button>();
    /**
     * Heading label for tab 4, drawn in front of bgOrSwTotalCount; Str_bangGong_total plays the
     * same role on tab 3.
     */
    private String Str_shengWang_total = MIDlet.getStringInfo(R.string.STRID_10364);
    private String Str_bangGong_total = MIDlet.getStringInfo(R.string.STRID_10363);
    /**
     * Three guard-menu buttons, indexed by the action codes 0, 1 and 2 that the tab 5 menu chooses
     * from.
     */
    private List<Button> Bt_array_hw_menu = new ArrayList<Button>();
    /**
     * Number of middle strips in the expanded quest view. The bottom cap and the do and back
     * buttons are placed from the top height plus this many strip heights.
     */
    private int renwuZhankaiMidCount = 27;
    /**
     * Middle strips per collapsed quest box; each box's buttons are placed from two top heights
     * plus this many strip heights.
     */
    private int renwuMidCount = 5;

    /**
     * Result of a successful 7072 guild upgrade: a description plus the buffs it unlocked, shown
     * in the success popup. Tapping an icon there sets m_CurSelectBuff into these arrays and
     * switches the popup to that buff's text.
     */
    private class GuildUpSucessInfo {
        byte bufftype[];
        String m_Descript = null;
        int buffcount = 0;
        String buffDescript[] = null;
    }

    /**
     * One guard row from the 7055 reply, or a member converted by ChengYuanItem.transtoHuWeiItem.
     * Up and down moves reorder GHHWList locally, and 7081 sends the uids in that order.
     */
    private static class HuWeiItem {
        int uid; // 玩家UID
        String nickName; // 玩家名字;
        /* 战力 **/
        int fightingCapacity;
        String profession;
        /* 历史银行贡献 **/
        //活跃度
        /** 声望 **/
        short bank;
        String position; // 职位
        /**
         * These fields are static, so every GameGuild instance shares them.
         * 【变量】:所选的授位 <li>
         */
        static HuWeiItem choosedItem = null;

        /**
         * Loaded once when the nested class is first initialized, so MIDlet.res must already be
         * set by then.
         * 属性名称
         */
        final static String[] titles = MIDlet.res.getStringArray(R.array.Guild_HuWei_Title_Array);

        /***********************************************************************
         * 【方法】:有权限进行操作 <li>
         *
         * @return
         **********************************************************************/
        static boolean hasPermission() {
            // Any byte from the 7055 reply other than -1 unlocks the add row, the save button and
            // the row menus on the guard tab.
            return ownOperation != -1;
        }

        /**
         * 滚动的移动值
         */
        static int tempMoveY = 0;
        /***********************************************************************
         * 【变量】:是否显示菜单及选择成员的标志 <li>
         **********************************************************************/
        static boolean ifShowMenu = false;

        /**
         * Static, so one value is shared by every HuWeiItem; -1 means no operation permission,
         * which is what hasPermission tests. It stays set until initParams runs.
         * 操作识别标志，-1表示无操作权限
         */
        static byte ownOperation = -1;

        /***********************************************************************
         * 【变量】:是否显示菜单及选择成员的标志 <li>
         **********************************************************************/
        static boolean ifShowChooseChengYuan = false;

        /**
         * Resets the shared static state. Because these fields are static, a permission, menu flag
         * or scroll offset from an earlier session survives into a new GameGuild unless this runs.
         * 【方法】:初始化参数 <li>
         */
        static void initParams() {
            // Permission stays off until the next 7055 reply stores a new byte.
            ownOperation = -1;
            ifShowMenu = false;
            tempMoveY = 0;
        }
    }

    /**
     * One applicant row from the 7059 reply, drawn on tab 6 with nickName, bank and profession
     * under the first three titles.
     */
    private static class ShenQingItem {
        /* 玩家UID **/
        int uid;
        /* 玩家名字 **/
        String nickName;
        String profession;
        /* 历史银行贡献 **/
        /** 声望 **/
        short bank;
        /** 属性名称 */
        final static String[] titles = MIDlet.res.getStringArray(R.array.Guild_ShenQing_Title_Array);

        /**
         * True once a 7059 reply has stored any byte other than -1.
         */
        static boolean hasPermission() {
            return ownOperation != -1;
        }

        /**
         * Static like the HuWeiItem one; -1 means no permission, and only initParams puts it back.
         * -1 means the permission is not yet known; any other value counts as having permission.
         * 操作识别标志，-1表示无操作权限
         */
        static byte ownOperation = -1;

        /**
         * Called from GameGuild.initParams, so each tab request starts with no applicant
         * permission.
         */
        static void initParams() {
            ownOperation = -1;
        }
    }

    /**
     * Class-level and loaded when GameGuild is first initialized, so MIDlet.res must be ready
     * before the class is touched.
     * 属性名称
     */
    final static String[] titles = MIDlet.res.getStringArray(R.array.Guild_ChengYuan_Title_Array);

    /**
     * Frame drawn under the typed name in the create-guild box. Taps between x 310 and 484 and y
     * 256 and 299 open the name editor.
     */
    private Image Image_shuRu_guildName;

    private Image Img_zw_ming_word;

    private Image Img_zw_quanXian_word;

    private Image Img_shengWang_word;
    private Image Img_bangGong_word;

    /**
     * Set to -1 by clearPageData, which hides the heading and count on tabs 3 and 4 until a 7054
     * reply stores the total.
     */
    private int bgOrSwTotalCount; // 帮会事务的总条数

    /**
     * One permission from the 7052 reply. Its id is what ZhiWuItem.qxIds holds and what 7063 sends
     * for the focused position.
     */
    private static class QuanXianItem {
        int id;
        String name;
    }

    /**
     * A position in the guild. 7051 fills only id and name, for the appoint popup. 7052 also fills
     * qxIds and one qxCheckFlags entry per QXList item, in QXList order, for the permission grid
     * on tab 1.
     */
    private static class ZhiWuItem {
        int id;
        String name;
        /**
         * Permission ids the position holds. Toggling a box adds or removes the matching id,
         * keeping this list in step with qxCheckFlags for the 7063 request.
         */
        List<Integer> qxIds = new ArrayList<Integer>();
        List<Boolean> qxCheckFlags = new ArrayList<Boolean>(); // 权限勾中
        /**
         * Static, so one value covers every position; it gates the save button and the permission
         * edits on tab 1.
         */
        private static boolean isHZ = false; // 会長権限標識

        static boolean isHZ() {
            return isHZ;
        }

        /**
         * A sign byte of 0 enables editing; any other value leaves it off.
         */
        static void setIsHZSign(byte isHZSign) {
            isHZ = isHZSign == 0 ? true : false;
        }

        static void initParams() {
            isHZ = false;
        }

        /**
         * Debug text printed by the DEBUG save path. For id 3, name A and ids 5 and 7 it returns
         * id[3],name[A],size[2],[5,7,].
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("id[" + id + "],name[" + name + "],size[" + qxIds.size() + "]");
            if (qxIds.size() > 0) {
                sb.append(",[");
                for (int id : qxIds) {
                    sb.append(id + ",");
                }
                // Inserting at the current length appends, so the comma after the last id stays
                // before the closing bracket.
                sb.insert(sb.length(), "]");
            }
            return sb.toString();
        }
    }

    /**
     * Plate drawn behind the small heading images: tab headings, the buff and info labels, and the
     * permission and position labels.
     */
    Image Img_tiShi_Bg;
    private static final byte CHARW = 20;// 字体宽度
    private static final byte CHARH = 20;// 字体高度
    private static final byte ITEMICON_H = 48;

    /**
     * Passed to every Button built on the buttonword_12.png strip in igInit and in each guild-list
     * row. It is static, so a change affects every later instance.
     */
    static int GuildWordNum_3 = 21;// 公会相关 文字提示行数 初始化
    /**
     * When true, server commands are replaced by logging and local edits.
     * When true, initParams leaves every list, the bundle and all paging and popup state
     * untouched.
     */
    private static boolean DEBUG = false;

    /** 当前滑动位置 */
    private int moveY;

    /**
     * Quest panel images, loaded by initNewImg and destroyed by clearNewImg; m_InitNewImg tells
     * igDisplays whether they currently exist.
     */
    private Image imgRenwumid;
    private Image imgRenwutop;
    private Image imgFbtop;
    private Image imgFbmid;
    private Image imgRenwuzi;
    private Image imgRenwuzi_1;
    private Image imgRenwushuzi_1;
    private Image imgRenwuSuo;
    private Image imgRenwuWancheng;
    private Image imgRenwuKuang;
    private Image imgJianTouXia;
    private Image imgFbNameKuang;

    /**
     * Quest action buttons. clearNewImg nulls them, so they may be drawn only while m_InitNewImg
     * is true, which the quest panel's condition checks.
     */
    private Button renwuBack;
    private Button renwuWancheng;
    private Button renwuZuorenwu;

    private Button[] fuBenTypeButton;

    /**
     * Y of the last press. Drags and releases measure their full travel from it rather than step
     * by step.
     */
    private int downMoveY;

    /**
     * Settled scroll offset of the current list, kept between gestures. moveY adds the live drag
     * on top, and dealCanSlideRelease folds moveY into it.
     */
    private int tempMoveY;
    /**
     * Press and release points; SamePoint treats a release within 4 pixels of the press on both
     * axes as a tap.
     */
    private int m_sx, m_sy, m_ex, m_ey;
    /** 是否滑动 */
    private boolean hasMove;

    /**
     * Byte from the 7077 reply. 0 shows the upgrade button while the guild is below max level and
     * makes the reply carry the three tip strings. The hall's upgrade tap also accepts 0 here as
     * an alternative to isGuildMaster 0.
     */
    private int m_是否有升级公会的权限 = 0;

    int GuildWordNum_1 = 11;// 公会相关 文字提示行数 初始化
    // --------------------------------------------Guild-------------------------------------------//
    // 目前页 页码
    int Banghui_ShiWu_CurTip = 0;
    /**
     * Only its length, seven, is used: it sizes both tab button lists, the tab loops and the tab
     * spacing.
     */
    int ShiWuTipsIdx[] = {0, 1, 2, 3, 4, 5, 6};
    int BtnX = 760;
    int BtnY = 90;
    int BtnOffY = 65;
    /**
     * Positions of the five feature buttons: x 760 and y from 90 in steps of 65, so the fifth sits
     * at y 350.
     */
    int m_BtnPos[][] = {{BtnX, BtnY + BtnOffY * 0}, {BtnX, BtnY + BtnOffY * 1},
            {BtnX, BtnY + BtnOffY * 2}, {BtnX, BtnY + BtnOffY * 3}, {BtnX, BtnY + BtnOffY * 4},};

    //信息底框坐标
    int BangHui_Info_X = 540;//会长名字 X
    int BangHui_Info_Y = 0;//会长名字 Y
    int BangHui_Quest_X = 0;//任务列表 X
    int BangHui_Quest_Y = 160;//任务列表 Y
    //底框宽高
    int KuangW = 757;
    int KuangH = 338;
    /**
     * Centres the 757-wide frame and nudges it 5 pixels right. On an 800-wide screen that is
     * (800-757)/2+5 = 26.
     */
    int KuangX = (ScreenWidth - KuangW) / 2 + 5;
    /**
     * The same for height with a 15-pixel nudge. On a 480-high screen that is (480-338)/2+15 = 86.
     */
    int KuangY = (ScreenHeight - KuangH) / 2 + 15;
    //小宽高
    int KuangW_S = 480;
    int KuangH_S = 360;
    int KuangX_S = 220;
    int KuangY_S = 65;
    //小信息框大小
    int TipsW_Big = 150;
    int TipsW_Small = 100;
    int TipsH = 60;
    //小信息框坐标
    int TipsX = KuangX + 20;
    int TipsY = KuangY - TipsH + 15;
    int TipsWordY = 0 + TipsY + 20;
    // -1 表示没有公会
    // 是否有帮会
    int m_bHasGuild = 0;// 是否有公会 0：没有 1：有 创建公会需要 对话框 根据是否有公会判定触发何种对话
    /**
     * Same string the create button rejects as a placeholder name, along with an empty one.
     */
    private final String Default_Guild_Name = MIDlet.getStringInfo(R.string.STRID_20000);
    /**
     * Name typed in the create box. The 7050 request writes it, and igInit and a successful 7061
     * reset it to empty.
     */
    String m_GuildName_7065 = "";
    /**
     * Text from the 7065 reply when the player has no guild, drawn at the top of the create box.
     */
    String m_GuildTips_7065;
    /**
     * Blessing numbers from the 7065 reply, drawn by GameState 7; a successful 7056 replaces only
     * the free count.
     */
    int m_ShangXiangFreeCount;
    int m_ShangXiangFreePoint;
    int m_ShangXiangPayCost;
    int m_ShangXiangPayPoint;
    /**
     * Last pointer position used by the quest list drag. Each drag step moves QuestKuangMoveY by
     * the y change since tmpy, then sets tmpy to the new y.
     */
    int tmpx;
    int tmpy;
    //0-公会名称 1-公会口号
    int m_WordEditState = 0;// 对话框 编辑方式
    /**
     * Set to 0 by the leave button and 1 by the dismiss button, each of which raises a prompt.
     * Confirming on GameState 0 sends 7057 or 7061 and resets this to -1.
     */
    int m_GuildActionState = -1;// 公会操作状态
    //0-普通 1-高级
    int m_ShangXiangType = 0;// 上香状态 0：普通上香 1：高级上香
    /**
     * Index into the CangKu arrays of the last tapped warehouse item. It caps GoodsNum in the take
     * box and supplies the pos sent with 7070.
     */
    int m_CangkuSelect = 0;// 仓库状态 0：公会财产 1：会员仓库
    // 0:提取 1:捐献
    int m_CangKuActionState = -1;// 仓库 捐献 -1：一无所有 0：捐献 1：提取
    /**
     * Swaps the 12-slot buff grid for the selected buff's level, cost and description. Tapping the
     * close mark clears it, and the 7050, 7065 and 7072 success paths clear it as they request
     * 7077.
     */
    boolean m_ShowBuffDetail = false;// 显示buff详细信息
    //设为true表示从列表上点击公会信息升级按钮
    //m_ShowGuildID需要指定公会id
    boolean m_GuildDetailFromList = false;
    //显示指定公会的详细信息
    int m_ShowGuildID = 0;
    /**
     * Own guild id from the 7065 reply or a successful 7050 create. Leaving a sub-screen copies it
     * into m_ShowGuildID so the following 7077 reloads the own guild.
     */
    int m_SelfGuildID = 0;
    /**
     * Byte taken from a successful 7083 reply and written back as the body of the next 7083
     * request.
     */
    int m_QuestType_7083 = 0;
    //信息底框坐标
    private int bgX = 10;// 背景 X
    private int bgY = 10;// 背景 Y
    //底框宽高
    private int bgW = 780;// 背景 宽
    private int bgH = 460;// 背景 高
    //保存当前控制的公会任务Id 以便于完成的时候使用
    private int curQuestId = 0;//当前选中quest
    /**
     * Quest box layout: boxes 204 by 114 that repeat every 121 pixels from y 85, shifted by
     * QuestKuangMoveY. At rest, box 2 spans y 327 to 441.
     */
    private int QuestKuangX = bgX;
    private int QuestKuangY = bgY + 75;
    private int QuestKuangW = 204;
    private int QuestKuangH = 114;
    private int QuestKuangOffY = 121; //任务框间距
    /**
     * Scroll of the quest list: 0 at the top, down to -(QuestCount-3)*121 because three boxes fit.
     * With 5 quests the floor is -242.
     */
    private int QuestKuangMoveY = 0;
    /**
     * Auto-scroll of the expanded quest's description. With three or more wrapped lines it falls 2
     * pixels per frame and restarts at 60 once below -rows*25.
     */
    private int QuestDescriptMoveY = 0;
    private int QuestAwardMoveY = 0;
    private int zhankaiRewWuW = 238;
    private int zhankaiRewWuH = 440;
    /**
     * Set by getQusetId when a tap lands on an open quest's do area; the release then starts the
     * quest and clears it.
     */
    private boolean isZuoRenWu; //是作完任务按钮的标记
    //交任务按钮的标记
    // 是否是交任务否则是展开任务
    private boolean isJiaoRenWu;
    //是展开界面按钮的标记
    // 是否收起或打开任务列表
    private boolean isZhanKaiRenWu;
    //是公会任务菜单 展开的标记
    // 收起展开列表
    public boolean isOpenLeftRenWuLan = true;// 是否打开左边任务栏
    /**
     * -1 means no open or close animation is running; the scroll arrows and the drag scroll of the
     * quest list work only then.
     */
    public byte openRenWuLanState = -1; // 是否在收起展开任务的动画过程中
    /**
     * Horizontal offset added to each collapsed quest box and its buttons. getQusetId adds it for
     * the button areas but not for the box test.
     */
    private int openRenWuLanMoveX = 0;
    //血条坐标
    private int hpKuangX = 23;
    private int hpKuangY = 20;
    private int hpW = 237;
    private int mpW = 232;
    private int drawHPW = 0;
    private int drawMPW = 0;
    /**
     * Parameters passed between tab handlers and writeData. Tabs 3 and 4 put BG_OR_SW_QEQUEST_TYPE
     * (0 or 1), which 7054 reads with 1 as the default. The 7062 request reads CLLX and CLID, and
     * its reply reads CL_INDEX. clearPageData empties it.
     */
    private Bundle bundle = new Bundle();
    // 申请列表
    // 帮会申请
    private List<ShenQingItem> sQLists = new ArrayList<ShenQingItem>();
    // 背景和誓文List;
    // 帮会事务
    private List<String> bgOrSWList = new ArrayList<String>();
    //公会护卫数据
    // 公会护卫列表
    // 帮会护卫
    private Vector<HuWeiItem> GHHWList = new Vector<HuWeiItem>();
    //成员数据
    // 成员列表
    private List<ChengYuanItem> CYList = new ArrayList<ChengYuanItem>();
    // 权限列表
    // 权限类别所有权限
    private List<QuanXianItem> QXList = new ArrayList<QuanXianItem>();
    // 职务列表
    // 权限管理的职务列表
    private List<ZhiWuItem> ZWList = new ArrayList<ZhiWuItem>();

    /**
     * Buttons built in igInit and destroyed in igClear. Most are hit-tested in igPointerReleased
     * with isClickButton. The create box's list button is also polled in igDisplays, which acts
     * once its click effect ends.
     */
    Button m_CreateGuildBtn = null;// 创建公会 捐献 提取 建设按钮
    Button m_GuildListBtn = null;
    Button m_GuildKouhaoBtn = null;
    Button m_BuffLvUpBtn = null;
    Button m_ExitGuildBtn = null;
    Button m_DisMissGuildBtn = null;
    Button m_QuestExpBtn = null;// 经验加成
    Button m_QuestBGBtn = null;// 背景加成
    Button m_QuestGoldBtn = null;// 金币加成

    Button m_ExitBtn = null;// 取消 创建公会 捐献 提取 建设按钮
    Button m_GuildLvUpBtn = null;
    Button m_CloseBtn = null; // 关闭
    Button m_TongGuoBtn; //通过
    Button m_ShanChuBtn = null; //删除
    Button m_ConfirmBtn = null;// 确认 创建公会 捐献 提取 建设按钮
    Button m_CancelBtn = null;// 取消公会操作按钮
    Button m_TiQuBtn = null, m_JuanXianBtn = null;
    //公会功能按钮
    Button[] m_GuildFutrue = null;// 公会上香 选择按钮
    /**
     * The plain blessing sends 7056 with type 0 at once. The advanced one raises a prompt, and its
     * OK on GameState 7 sends 7056 with type 1.
     */
    Button m_PuTongQiFuBtn = null, m_GaoJiQiFuBtn = null;

    /**
     * Index into m_GuildQuest, not a QuestType value: it picks the category whose boxes are listed
     * and drawn.
     */
    private int m_CurQuestType; // 任务类型
    /**
     * QuestID of the quest being started; it is the whole 7082 request body.
     */
    private int m_CurQuestID;
    GuildQuest m_GuildQuest[] = null; // 各类型的任务

    /**
     * 1 routes the mail overlay's drawing and touches to friendList instead of gameMail;
     * notifyMenuExit sets it back to 0.
     */
    private int GameRightCMD_Num = 0;// 主命令 --- 退出游戏

    GuildUpSucessInfo m_GuildUpInfo = null;

    /**
     * Replaced whole by each 7075 reply and dropped by igClear; GameState 6 reads it only after
     * m_DataCompleted turns true.
     */
    GuildBuff m_GuildBuffData = null;
    /**
     * Shared index into whichever buff arrays the current view shows: GuildBuff on GameState 6,
     * GuildInfo in the detail view, GuildUpSucessInfo in the success popup. Each tap test sets it
     * only to an index below that list's count.
     */
    byte m_CurSelectBuff = 0;
    /**
     * Replaced whole by each 7077 reply; the info panels read it only while m_InfoDataCompleted is
     * true.
     */
    GuildInfo m_GuildInfoData = null;

    // 公会列表标题
    String Str_array_guildList_title[] = MIDlet.res.getStringArray(R.array.Guild_GuildList_Title_Array);
    GuildList m_GuildListData = null; // 公会数据

    /**
     * Cleared at the start of every writeData call and set by readData after each handled reply
     * that runs to the end of its switch. The warehouse, buff and list screens, the bottom menus
     * and most taps wait for it.
     */
    boolean m_DataCompleted = false; // 公会信息下载完毕
    /**
     * Cleared when 7080 is written or a 7082 reply succeeds, and set when a 7080 reply is parsed;
     * the quest panel draws only while it is true.
     */
    boolean m_QuestDataCompleted = false;
    boolean m_InfoDataCompleted = false;// 用于denglu界面返回公会逻辑
    // 显示公会升级面板
    boolean m_ShowGuildUp = false;// 公会信息升级
    // 升级面板显示升级成功
    boolean m_ShowGuildUpSucess = false;// 公会信息升级
    boolean m_ShowGuildUpSuccessBuffInfo = false;//公会信息升级，点击buff弹出详细信息

    /**
     * True between initNewImg and clearNewImg; the quest panel draws only then.
     */
    boolean m_InitNewImg = false;

    /**
     * Page numbers from the last paged reply (7051, 7054, 7059 or 7071), drawn as pCurrent/pCount
     * at the frame's bottom centre.
     */
    private int pCurrent = 0;
    private int pCount = 0;

    /**
     * Amount in the take or donate box. Arrow taps step by 1 when taking, capped at the item's
     * count, and by 1000 when donating, capped at igMainGame.money; either way they keep it at
     * least 1. The warehouse editor can set any digit value up to the money.
     */
    int GoodsNum = 1;

    // 获取物品信息 物品图片 物品名称 物品描述
    int CangKuItemGold = 0;// 仓库礼金
    /**
     * Parallel arrays filled by cmd7069, all as long as the reply's item count. CangKuItemPos is
     * the slot, 0 to 8, that the item fills in the nine-slot row; a tap on slot i opens the item
     * whose pos is i.
     */
    int CangKuItemID[] = null;// 物品ID
    short CangKuItemIcon[] = null;// 物品图标索引
    short CangKuItemPos[] = null;// 物品列数
    short CangKuItemNum[] = null;// 物品数量
    String CangKuItemName[] = null;// 物品名称 初始化仓库时申请内存
    String CangKuItemDes[] = null;// 物品描述
    /**
     * Text lines from the same reply, counted separately and scrolled in the lower box.
     */
    String CangKuTips[] = null;// 仓库提示

    /**
     * Stores the two references only; images, buttons and the first request come from igInit.
     */
    public GameGuild(MainCanvas igMainCanvas, MainGame m) {
        this.igMainCanvas = igMainCanvas;
        igMainGame = m;
    }

    // 加载任务界面图片
    private void initNewImg() {
        // Loads the quest panel images. cmdWhile calls this again, together with CreateHallRes,
        // after the 6104 and 7084 follow-ups.
        imgRenwumid = InitIMG.createImage("/pve_renwumid.png");
        imgRenwutop = InitIMG.createImage("/pve_renwutop.png");
        imgFbtop = InitIMG.createImage("/pve_fbtop.png");
        imgFbmid = InitIMG.createImage("/pve_fbmid.png");
        imgRenwuzi = InitIMG.createImage("/pve_renwuzi.png");
        imgRenwuzi_1 = InitIMG.createImage("/pve_renwuzi_1.png");
        imgRenwushuzi_1 = InitIMG.createImage("/pve_renwushuzi_1.png");
        imgRenwuSuo = InitIMG.createImage("/pve_renwu_suo.png");
        imgRenwuWancheng = InitIMG.createImage("/pve_renwu_wancheng.png");
        imgRenwuKuang = InitIMG.createImage("/renwukuanghong.png");
        imgFbNameKuang = InitIMG.createImage("/pve_fbnamekuang.png");
        fuBenTypeButton = new Button[3];
        // a quest's do, hand-in and back buttons (clearNewImg drops them), as GameMission's
        renwuZuorenwu = new Button(InitIMG.createImage("/mission_zuorenwu.png"), 0);
        renwuWancheng = new Button(InitIMG.createImage("/wanchenganniu.png"), 0);
        renwuBack = new Button(InitIMG.createImage("/return.png"), 0);
        // Set only after every image and button here exists; igDisplays tests it before touching
        // them.
        m_InitNewImg = true;
    }

    // 释放任务界面图片
    private void clearNewImg() {
        // Cleared first, so the quest panel condition is false before its images are destroyed.
        m_InitNewImg = false;
        imgRenwumid.destroyImage();
        imgRenwutop.destroyImage();
        imgFbtop.destroyImage();
        imgFbmid.destroyImage();
        imgRenwuzi.destroyImage();
        imgRenwuzi_1.destroyImage();
        imgRenwushuzi_1.destroyImage();
        imgRenwuSuo.destroyImage();
        imgRenwuWancheng.destroyImage();
        imgRenwuKuang.destroyImage();
        imgFbNameKuang.destroyImage();
        renwuBack = null;
        renwuWancheng = null;
        renwuZuorenwu = null;
        fuBenTypeButton = null;
    }

    /**
     * Creates the hall images drawn in every state. igInit calls it once, and cmdWhile calls it
     * again after the 6104 and 7084 follow-ups.
     */
    public void CreateHallRes() {
        m_GuildBeiJing = InitIMG.createImage("/guildbg.png");
        m_FuLiNiu = InitIMG.createImage("/niu.png");
        m_duihao = InitIMG.createImage("/buttonword_24.png");
        m_sortby_arrow = InitIMG.createImage("/sortby_arrow.png");
        Img_tiShi_Bg = InitIMG.createImage("/jinengxulieshezhit.png");
        Img_shengWang_word = InitIMG.createImage("/shengwangjilu.png");
        Img_bangGong_word = InitIMG.createImage("/gongxianjulu.png");
        Img_zw_ming_word = InitIMG.createImage("/zhiwumingcheng.png");
        Img_zw_quanXian_word = InitIMG.createImage("/quanxian.png");
        Image_shuRu_guildName = InitIMG.createImage("/shuruguildnamekuang.png");
        m_Close = InitIMG.createImage("/guild_buffback.png");
        imgJianTouXia = InitIMG.createImage("/pve_jiantouxia.png");
        m_GuildBuffImg = InitIMG.createImage("/guild_buff.png");
        m_WupinKuang = InitIMG.createImage("/lj_wupinlan.png");
        m_GuildXinXiZi = InitIMG.createImage("/gonghuixinxizi.png");
        m_GuildTipsPanel = InitIMG.createImage("/bag_backlong.png");
        m_FuLiBiaoQian = InitIMG.createImage("/fuli_biaoqian.png");
        m_zhuangbeiBiaoQian = InitIMG.createImage("/pet_wupinlanzi.png");
        m_FuLiJieShaoBiaoQian = InitIMG.createImage("/fulijieshao.png");
        m_GuildInfoKuang = InitIMG.createImage("/pet_shuxingkuang.png");
    }

    /**
     * Destroys the same twenty images CreateHallRes creates but leaves the field references in
     * place.
     */
    public void ReleaseHallRes() {
        m_GuildBeiJing.destroyImage();
        m_FuLiNiu.destroyImage();
        m_duihao.destroyImage();
        m_sortby_arrow.destroyImage();
        Img_tiShi_Bg.destroyImage();
        Img_shengWang_word.destroyImage();
        Img_bangGong_word.destroyImage();
        Img_zw_ming_word.destroyImage();
        Img_zw_quanXian_word.destroyImage();
        Image_shuRu_guildName.destroyImage();
        m_Close.destroyImage();
        imgJianTouXia.destroyImage();
        m_GuildBuffImg.destroyImage();
        m_WupinKuang.destroyImage();
        m_GuildXinXiZi.destroyImage();
        m_GuildTipsPanel.destroyImage();
        m_FuLiBiaoQian.destroyImage();
        m_zhuangbeiBiaoQian.destroyImage();
        m_FuLiJieShaoBiaoQian.destroyImage();
        m_GuildInfoKuang.destroyImage();
    }

	/**
	 * Builds the screen: quest and hall images, title words, the five feature buttons, chat emotes
	 * if missing, and every dialog button. The affairs and menu button lists are filled only when
	 * empty, so repeated calls do not grow them.
	 */
	@Override
	public void igInit() {
		initNewImg();
		CreateHallRes();
		m_GuildName_7065 = "";

		// Seven entries; index 2 and index 5 load the same image.
		m_GuildTipsWord = new Image[7];
		m_GuildTipsWord[0] = InitIMG.createImage("/cangku.png"); //仓库
		m_GuildTipsWord[1] = InitIMG.createImage("/fuli.png"); //福利
		m_GuildTipsWord[2] = InitIMG.createImage("/gonghuiliebiao.png"); //工会列表
		m_GuildTipsWord[3] = InitIMG.createImage("/gonghuixinxi.png"); //工会信息
		m_GuildTipsWord[4] = InitIMG.createImage("/gonghuizhan.png"); //工会战
		m_GuildTipsWord[5] = InitIMG.createImage("/gonghuiliebiao.png"); //工会列表
		m_GuildTipsWord[6] = InitIMG.createImage("/gonghuiqifu.png"); //工会祈福

		// Feature buttons, in the order igPointerReleased maps to GameState 3, 4, 5, 6 and 7
		// through its tmp array; m_BtnPos places them by the same index.
		m_GuildFutrue = new Button[5];
		m_GuildFutrue[0] = new Button(InitIMG.createImage("/gonghuishiwu.png"), 0); // 工会事务
		m_GuildFutrue[1] = new Button(InitIMG.createImage("/gonghuicangku.png"),
				0); // 工会仓库
		m_GuildFutrue[2] = new Button(InitIMG.createImage("/gonghuizhanzheng.png"),
				0); // 工会战争
		m_GuildFutrue[3] = new Button(InitIMG.createImage("/gonghuifulitubiao.png"),
				0); // 工会福利
		m_GuildFutrue[4] = new Button(InitIMG.createImage("/qifu.png"), 0); // 工会祈福

		// The emotes belong to gamePlaying. igClear destroys them and sets the array to null, so
		// the next igInit rebuilds all ten.
		if ((igMainCanvas.gamePlaying.smallChatEmote == null)) {
			igMainCanvas.gamePlaying.smallChatEmote = new Image[10];
			for (int i = 0; i < igMainCanvas.gamePlaying.smallChatEmote.length; i++) {
				igMainCanvas.gamePlaying.smallChatEmote[i] = Image
						.createImage("/bq_1_" + i + ".png");
			}
		}

		// Sent before both flags are cleared. The flags keep the info and quest panels hidden
		// until the 7077 and 7080 replies set them.
		igMainGame.gameSendCmd(7065, true);
		m_QuestDataCompleted = false;
		m_InfoDataCompleted = false;

		//设置工会口号
		m_GuildKouhaoBtn = new Button(InitIMG.createImage("/buttonback_5.png"), 1, 1,
				InitIMG.createImage("/buttonword_12.png"), GuildWordNum_3,
				16, 0);

		//升级工会Buff
		m_BuffLvUpBtn = new Button(InitIMG.createImage("/buttonback_5.png"), 1, 1,
				InitIMG.createImage("/buttonword_12.png"), GuildWordNum_3,
				19, 0);

		//退出工会
		m_ExitGuildBtn = new Button(InitIMG.createImage("/buttonback_4.png"),
				5, 3, InitIMG.createImage("/chuanjiangonghui.png"), 4, 3, 0);

		m_DisMissGuildBtn = new Button(
				InitIMG.createImage("/buttonback_4.png"), 5, 3,
				InitIMG.createImage("/chuanjiangonghui.png"), 4, 4, 0);
		m_QuestExpBtn = new Button(InitIMG.createImage("/quest_exp.png"), 0);

		m_QuestBGBtn = new Button(InitIMG.createImage("/quest_bg.png"), 0);

		m_QuestGoldBtn = new Button(InitIMG.createImage("/quest_gold.png"), 0);

		m_GuildLvUpBtn = new Button(InitIMG.createImage("/banghuishengji.png"),0);
		// One close button serves every sub-screen frame and the detail popup; each state draws it
		// at its own frame corner and tests it in igPointerReleased.
		m_CloseBtn = new Button(InitIMG.createImage("/buttonback_7.png"), 0);
		// create, list and leave, which igClear destroys (the word strip's first two rows)
		m_CreateGuildBtn = new Button(InitIMG.createImage("/buttonback_4.png"), 5, 1,
				InitIMG.createImage("/chuanjiangonghui.png"), 4, 1, 0);
		m_GuildListBtn = new Button(InitIMG.createImage("/buttonback_4.png"), 5, 1,
				InitIMG.createImage("/chuanjiangonghui.png"), 4, 2, 0);
		// Top-right close of the hall. A tap switches the canvas to gameMenu in status 7 and sends
		// 667.
		m_ExitBtn = new Button(InitIMG.createImage("/close.png"), 0);

		// --------------申请界面的按钮--------------
		m_TongGuoBtn = new Button(InitIMG.createImage("/buttonback_5.png"), 1, 1,
				InitIMG.createImage("/buttonword_12.png"), GuildWordNum_3,
				11, 0);
		m_ShanChuBtn = new Button(InitIMG.createImage("/buttonback_6.png"), 1, 1,
				InitIMG.createImage("/buttonword_12.png"), GuildWordNum_3,
				4, 0);

		// --------------工会名称和基金界面的按钮--------------
		m_ConfirmBtn = new Button(InitIMG.createImage("/buttonback_5.png"), 1, 1,
				InitIMG.createImage("/buttonword_12.png"), GuildWordNum_3,
				11, 0);

		m_CancelBtn = new Button(InitIMG.createImage("/buttonback_6.png"), 1, 1,
				InitIMG.createImage("/buttonword_12.png"), GuildWordNum_3,
				12, 0);

		m_TiQuBtn = new Button(InitIMG.createImage("/buttonback_6.png"), 1, 1,
				InitIMG.createImage("/buttonword_12.png"), GuildWordNum_3,
				18, 0);

		m_JuanXianBtn = new Button(InitIMG.createImage("/buttonback_5.png"),
				1, 1, InitIMG.createImage("/buttonword_12.png"),
				GuildWordNum_3, 17, 0);
		m_PuTongQiFuBtn = new Button(
				InitIMG.createImage("/buttonback_4.png"), 5, 1,
				InitIMG.createImage("/qifuzi.png"), 2, 1, 0);
		m_GaoJiQiFuBtn = new Button(InitIMG.createImage("/buttonback_4.png"),
				5, 3, InitIMG.createImage("/qifuzi.png"), 2, 2, 0);
		// the affairs tabs (plain, focused), the member menu (appoint, kick, add, chat, mail) and
		// the guard menu (up, remove, down); built once, as nothing empties them
		if (Bt_list_shiWu_tab.isEmpty()) {
			for (int i = 0; i < ShiWuTipsIdx.length; i++) {
				Bt_list_shiWu_tab.add(new Button(InitIMG.createImage("/buttonback_6.png"), 0));
				Bt_list_shiWu_tab_focus.add(new Button(InitIMG.createImage("/buttonback_5.png"), 0));
			}
			// Indices 0 to 4 go to the member menu and 5 to 7 to the guard menu, which therefore
			// holds three buttons.
			for (int i = 0; i < 8; i++)
				(i < 5 ? Bt_list_chengYuan_menu : Bt_array_hw_menu).add(new Button(InitIMG.createImage("/buttonback_6.png"), 0));
		}
	}

	/**
	 * Destroys and empties the four lazily built lists; the next igInit would then build them
	 * again.
	 */
	private void clearButtons() {
		clear(Bt_list_shiWu_tab_focus);
		clear(Bt_list_shiWu_tab);
		clear(Bt_list_chengYuan_menu);
		clear(Bt_array_hw_menu);
	}

	/**
	 * Destroys each non-null button's image, then empties the list.
	 */
	private void clear(List<Button> btns) {
		for (Button bt : btns) {
			if (bt != null) {
				bt.destroyImage();
			}
		}
		btns.clear();
	}

	/**
	 * Tears down what igInit built. initParams runs first so the shared static paging, focus and
	 * menu state is reset. Then images and buttons are destroyed and nulled, the effect is
	 * stopped, and the quest, buff and list data are dropped after the list buttons' images are
	 * destroyed.
	 */
	@Override
	public void igClear() {
		clearNewImg();
		initParams();
		this.m_GuildBeiJing.destroyImage();
		m_GuildBeiJing = null;
		this.m_duihao.destroyImage();
		m_duihao = null;
		this.m_sortby_arrow.destroyImage();
		m_sortby_arrow = null;
		this.Img_tiShi_Bg.destroyImage();
		Img_tiShi_Bg = null;
		this.Img_shengWang_word.destroyImage();
		Img_shengWang_word = null;
		this.Img_bangGong_word.destroyImage();
		Img_bangGong_word = null;
		this.Img_zw_ming_word.destroyImage();
		Img_zw_ming_word = null;
		this.Img_zw_quanXian_word.destroyImage();
		Img_zw_quanXian_word = null;

		this.Image_shuRu_guildName.destroyImage();
		Image_shuRu_guildName = null;

		this.m_Close.destroyImage();
		m_Close = null;

		this.imgJianTouXia.destroyImage();
		imgJianTouXia = null;

		this.m_GuildBuffImg.destroyImage();
		m_GuildBuffImg = null;

		this.m_WupinKuang.destroyImage();
		m_WupinKuang = null;

		this.m_GuildXinXiZi.destroyImage();
		m_GuildXinXiZi = null;

		this.m_GuildTipsPanel.destroyImage();
		m_GuildTipsPanel = null;

		this.m_FuLiBiaoQian.destroyImage();
		m_FuLiBiaoQian = null;

		this.m_zhuangbeiBiaoQian.destroyImage();
		m_zhuangbeiBiaoQian = null;

		this.m_FuLiJieShaoBiaoQian.destroyImage();
		m_FuLiJieShaoBiaoQian = null;

		this.m_FuLiNiu.destroyImage();
		m_FuLiNiu = null;

		this.m_GuildInfoKuang.destroyImage();
		m_GuildInfoKuang = null;

		// The loop counts match the array sizes igInit created: seven title images and five
		// feature buttons.
		int i = 0;
		for (; i < 7; i++) {
			this.m_GuildTipsWord[i].destroyImage();
			m_GuildTipsWord[i] = null;
		}
		m_GuildTipsWord = null;

		for (i = 0; i < 5; i++) {
			this.m_GuildFutrue[i].destroyImage();
			m_GuildFutrue[i] = null;
		}
		m_GuildFutrue = null;

		for (i = 0; i < igMainCanvas.gamePlaying.smallChatEmote.length; i++) {
			igMainCanvas.gamePlaying.smallChatEmote[i].destroyImage();
			igMainCanvas.gamePlaying.smallChatEmote[i] = null;
		}
		igMainCanvas.gamePlaying.smallChatEmote = null;

		// Sends 7065 and clears both completion flags just as igInit does, so the info and quest
		// panels wait for fresh replies.
		igMainGame.gameSendCmd(7065, true);
		m_QuestDataCompleted = false;
		m_InfoDataCompleted = false;
		// --------------主菜单--------------
		m_CreateGuildBtn.destroyImage();
		m_CreateGuildBtn = null;

		m_GuildListBtn.destroyImage();
		m_GuildListBtn = null;

		m_GuildKouhaoBtn.destroyImage();
		m_GuildKouhaoBtn = null;
		m_BuffLvUpBtn.destroyImage();
		m_BuffLvUpBtn = null;
		m_ExitGuildBtn.destroyImage();
		m_ExitGuildBtn = null;

		m_DisMissGuildBtn.destroyImage();
		m_DisMissGuildBtn = null;
		m_QuestExpBtn.destroyImage();
		m_QuestExpBtn = null;

		m_QuestBGBtn.destroyImage();
		m_QuestBGBtn = null;

		m_QuestGoldBtn.destroyImage();
		m_QuestGoldBtn = null;

		m_ExitBtn.destroyImage();
		m_ExitBtn = null;
		m_GuildLvUpBtn.destroyImage();
		m_GuildLvUpBtn = null;

		m_CloseBtn.destroyImage();
		m_CloseBtn = null;

		// --------------申请界面的按钮--------------
		m_TongGuoBtn.destroyImage();
		m_TongGuoBtn = null;

		m_ShanChuBtn.destroyImage();
		m_ShanChuBtn = null;
		// --------------工会名称和基金界面的按钮--------------

		m_ConfirmBtn.destroyImage();
		m_ConfirmBtn = null;
		m_CancelBtn.destroyImage();
		m_CancelBtn = null;
		m_TiQuBtn.destroyImage();
		m_TiQuBtn = null;

		m_JuanXianBtn.destroyImage();
		m_JuanXianBtn = null;
		m_PuTongQiFuBtn.destroyImage();
		m_PuTongQiFuBtn = null;
		m_GaoJiQiFuBtn.destroyImage();
		m_GaoJiQiFuBtn = null;
		// effect comes from the superclass; it is stopped and cleared only when set.
		if (effect != null) {
			effect.stop();
			effect.clear();
			effect = null;
		}

		m_GuildQuest = null;
		m_GuildBuffData = null;
		releaseGuildListButtons();
		m_GuildListData = null;
	}

	/**
	 * Paints a frame in layers. First the hall (feature buttons, info panel, quest panel), then
	 * the chat and role panels, the pet prompt, the upgrade popups and the list-detail popup, then
	 * the GameState sub-screen, and last the tip dialog, loading overlay and notice. Several
	 * buttons are acted on here once their click effect ends, so some requests and state changes
	 * happen while painting.
	 */
	@Override
	public void igDisplays() {

		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		graphics.setColor(0);
		graphics.fillRect(0, 0, ScreenWidth, ScreenHeight);
		graphics.drawImage(m_GuildBeiJing, ScreenWidth >> 1, ScreenHeight >> 1,
				3);
		// Buff grid layout: three slots per row, 65 pixels apart each way. Slot i sits at column
		// i%3 and row i/3, so slot 7 lands in column 1 of row 2.
		int linecount = 3;
		int offx = 65, offy = 65;
		// m_GuildXinXiZi stacks six labels; each is one sixth of its height and is shown by
		// clipping.
		int curh = m_GuildXinXiZi.getHeight() / 6;
		// The hall frame draws whenever the player has a guild and no fight wait (GameState 8) is
		// on; sub-screens paint over it later in the frame.
		if (m_bHasGuild != -1 && GameState != 8) {
			for (int i = 0; i < m_GuildFutrue.length; i++) {
				m_GuildFutrue[i].draw(graphics, m_BtnPos[i][0],
						m_BtnPos[i][1]);
			}
			igMainCanvas.drawKuang(graphics, 0, KuangX_S,
					KuangY_S, KuangW_S, KuangH_S + 7);
			igMainCanvas.drawKuang(graphics, 2, KuangX_S + 25,
					KuangY_S + 215, 190, 115);
			igMainCanvas.drawKuang(graphics, 2, KuangX_S + 230,
					KuangY_S + 40, 215, 270);
			graphics.drawImage(Img_tiShi_Bg, KuangX_S + 350, KuangY_S + 30,
					3);
			graphics.drawImage(m_FuLiBiaoQian, KuangX_S + 350, KuangY_S + 30,
					3);
			graphics.drawImage(m_GuildTipsPanel, KuangX_S + KuangW_S / 2,
					KuangY_S + 10, 3);
			graphics.drawImage(m_GuildTipsWord[3], KuangX_S + KuangW_S / 2,
					KuangY_S + 10, 3);
			graphics.setColor(12682329);
			if (!m_ShowBuffDetail) {
				// Twelve empty slots, three per row, under the buff icons; hidden while the detail
				// text uses that area.
				for (int i = 0; i < 12; i++) {
					graphics.drawImage(m_WupinKuang, KuangX_S + 250 + i
							% linecount * offx, KuangY_S + 55 + i / linecount
							* offy, 20);
				}
			}

			// Row i clips to one label height at y 40+30i and shifts the sheet up by i*curh, so
			// only label i shows there. The first five rows also get a value frame.
			for (int i = 0; i < 6; i++) {
				graphics.setClip(KuangX_S + 20, KuangY_S + 40 + i * 30,
						m_GuildXinXiZi.getWidth(), curh);
				graphics.drawImage(m_GuildXinXiZi, KuangX_S + 20, KuangY_S + 40
						+ i * 30 - i * curh, 20);
				if (i < 5) {
					graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
					graphics.drawImage(m_GuildInfoKuang, KuangX_S + 85,
							KuangY_S + 38 + i * 30, 20);
				}
			}
		}
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		// Own-guild panel. It needs 7077's data and is skipped while another guild's detail is
		// open or a fight wait is on; all its values come from m_GuildInfoData.
		if (m_InfoDataCompleted && !m_GuildDetailFromList
				&& GameState != 8) {
			if (!m_GuildDetailFromList) {
				m_ExitGuildBtn.draw(graphics, (KuangX_S + KuangW_S) - 70,
						KuangY_S + KuangH_S - 10);
				m_GuildListBtn.draw(graphics, KuangX_S + 110, KuangY_S
						+ KuangH_S - 10);
				// Drawn only with permission byte 0 and a level below maxlevel.
				if (m_是否有升级公会的权限 == 0
						&& m_GuildInfoData.level != m_GuildInfoData.maxlevel) {
					m_GuildLvUpBtn.draw(graphics, KuangX_S + 215,
							KuangY_S + 90);
				}
				// The dismiss and slogan buttons appear only when isGuildMaster is 0, matching the
				// taps igPointerReleased accepts for them.
				if (m_GuildInfoData.isGuildMaster == 0) {
					m_DisMissGuildBtn.draw(graphics, KuangX_S + KuangW_S
							- 200, KuangY_S + KuangH_S - 10);
					m_GuildKouhaoBtn.draw(graphics, KuangX_S + 145,
							KuangY_S + 200);
				}
			} else {
				m_CloseBtn.draw(graphics, KuangX_S + KuangW_S - 20,
						KuangY_S + 20);
			}
			igMainCanvas.newCutString.drawRowText(graphics,
					m_GuildInfoData.GuildDes,
					Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 38,
					KuangY_S + 225, 170, 500, 20, 16777215, 0);

			igMainCanvas.newCutString.drawRowText(graphics,
					m_GuildInfoData.GuildName,
					Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 140,
					KuangY_S + 42 + 0, 170, 500, 17, 16777215, 0);
			igMainCanvas.newCutString.drawRowText(graphics, "Lv"
					+ m_GuildInfoData.level + "/" + m_GuildInfoData.maxlevel,
					Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 140,
					KuangY_S + 42 + 30, 170, 500, 17, 16777215, 0);
			igMainCanvas.newCutString.drawRowText(graphics,
					m_GuildInfoData.MasterName,
					Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 140,
					KuangY_S + 42 + 60, 170, 500, 17, 16777215, 0);
			igMainCanvas.newCutString.drawRowText(graphics,
					m_GuildInfoData.curMemCount + "/"
							+ m_GuildInfoData.MaxMemCount,
					Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL),
					KuangX_S + 140, KuangY_S + 42 + 90, 170, 500, 17,
					16777215, 0);
			if (!m_GuildDetailFromList) {
				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildInfoData.GuildGold + "",
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 140,
						KuangY_S + 42 + 120, 170, 500, 17, 16777215, 0);
			}
			// Detail of m_CurSelectBuff: level, upgrade cost and description, plus the close mark
			// whose area the hall tap test checks.
			if (m_ShowBuffDetail) {
				igMainCanvas.newCutString.drawRowText(graphics, "当前等级："
						+ m_GuildInfoData.buffcurlv[m_CurSelectBuff] + "/"
						+ m_GuildInfoData.buffmaxlv[m_CurSelectBuff],
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL),
						KuangX_S + 250, KuangY_S + 55, 170, 500, 20, 16777215,
						0);
				igMainCanvas.newCutString
						.drawRowText(
								graphics,
								"升级需要梦幻币："
										+ m_GuildInfoData.buffUpNeed[m_CurSelectBuff],
								Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL),
								KuangX_S + 250, KuangY_S + 85, 170, 500,
								20, 16777215, 0);
				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildInfoData.buffdes[m_CurSelectBuff],
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL),
						KuangX_S + 250, KuangY_S + 145, 180, 500, 20,
						16777215, 0);
				graphics.drawImage(m_Close, KuangX_S + KuangW_S - 80, KuangY_S
						+ KuangH_S - 100, 20);
			} else {
				// The sheet holds num rows of 28 pixels. Each buff type is looked up in map and
				// its value picks the column: type 84 gives k 3 and value 4, so the source x is
				// width/10*4 and the row value/10 is 0.
				int num = m_GuildBuffImg.getHeight() / 28;
				byte[] map = new byte[] { 81, 82, 83, 84, 85, 86, 87, 88, 89 };
				byte[] value = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
				for (int i = 0; i < m_GuildInfoData.BuffCount; i++) {
					int j = 0;
					for (int k = 0; k < map.length; k++) {
						if (map[k] == m_GuildInfoData.bufftype[i]) {
							j = k;
							break;
						}
					}
					graphics.drawRegion(m_GuildBuffImg, m_GuildBuffImg
							.getWidth()
							/ 10
							* (value[j] % 10), m_GuildBuffImg.getHeight() / num
							* (value[j] / 10), m_GuildBuffImg.getWidth() / 10,
							m_GuildBuffImg.getHeight() / num, 0, KuangX_S + 250
									+ i % linecount * offx + 2, KuangY_S + 55
									+ i / linecount * offy + 2, 20);
					// A non-zero hasbuff covers the slot with half-transparent black.
					if (m_GuildInfoData.hasbuff[i] != 0) {
						graphics.setColor(0);
						graphics.setAlpha(128);
						graphics.fillRoundRect(KuangX_S + 250 + i % linecount
								* offx, KuangY_S + 55 + i / linecount * offy,
								52, 52, 20, 20);
					}
				}
			}
		}

		// Quest panel. It needs quest data, no fight wait and loaded quest images; isZhanKaiRenWu
		// picks the expanded single-quest view over the scrolling list.
		if (m_QuestDataCompleted && GameState != 8 && m_InitNewImg) {
			if (isZhanKaiRenWu) {
				// 展开任务
				graphics.drawRegion(imgRenwutop, 0, 0, imgRenwutop.getWidth(),
						imgRenwutop.getHeight(), 0, QuestKuangX, QuestKuangY,
						20);
				// Top, 27 middle strips, then the top image rotated 180 degrees (transform 3) as
				// the bottom cap.
				for (int j = 0; j < renwuZhankaiMidCount; j++) {
					graphics.drawRegion(imgRenwumid, 0, 0, imgRenwumid
							.getWidth(), imgRenwumid.getHeight(), 0,
							QuestKuangX, QuestKuangY + imgRenwutop.getHeight()
									+ imgRenwumid.getHeight() * j, 20);
				}
				graphics.drawRegion(imgRenwutop, 0, 0, imgRenwutop.getWidth(),
						imgRenwutop.getHeight(), 3, QuestKuangX, QuestKuangY
								+ imgRenwutop.getHeight() + imgRenwumid
										.getHeight()
								* renwuZhankaiMidCount, 20);
				// The label and the green quest number are centred together. The label moves left
				// by digits*width/20 of the digit sheet, roughly half a digit (width/11) per
				// digit.
				graphics.drawImage(imgRenwuzi, QuestKuangX
						- (new StringBuilder(String
								.valueOf(curQuestId + 1)).toString().length())
						* igMainCanvas.imgNumGreenSmall.getWidth() / 20
						+ imgRenwutop.getWidth() / 2, QuestKuangY - 5,
						17);
				igMainCanvas
						.drawShuZiUnClip(
								graphics,
								igMainCanvas.imgNumGreenSmall,
								 new StringBuilder(String.valueOf(curQuestId + 1)).toString(),
								QuestKuangX + imgRenwutop.getWidth() / 2
										+ imgRenwuzi.getWidth()
										/ 2
										- (new StringBuilder(String
												.valueOf(curQuestId + 1)).toString().length())
										* igMainCanvas.imgNumGreenSmall
												.getWidth() / 20, QuestKuangY
										- 2, igMainCanvas.imgNumGreenSmall
										.getWidth() / 11,
								igMainCanvas.imgNumGreenSmall.getHeight());

				graphics.setColor(63, 27, 1);
				// Names longer than 8 characters wrap in a 160-wide box 20 below the top; shorter
				// ones sit on one line at 32. Both start at the centre minus half the string
				// width.
				int strLength = Font.getFont(Font.FACE_SYSTEM, 1, 20)
						.stringWidth(m_GuildQuest[m_CurQuestType].QuestName[curQuestId]);
				if (m_GuildQuest[m_CurQuestType].QuestName[curQuestId].length() > 8) {
					igMainCanvas.newCutString.drawRowText(graphics,
							m_GuildQuest[m_CurQuestType].QuestName[curQuestId],
							Font.getFont(Font.FACE_SYSTEM, 1, 20),
							QuestKuangX + (imgRenwutop.getWidth() >> 1)
									- (strLength / 2), QuestKuangY + 20, 160,
							500, 17, 16777215, 0);
				} else {
					igMainCanvas.newCutString.drawRowText(graphics,
							m_GuildQuest[m_CurQuestType].QuestName[curQuestId],
							Font.getFont(Font.FACE_SYSTEM, 1, 20),
							QuestKuangX + (imgRenwutop.getWidth() >> 1)
									- (strLength / 2), QuestKuangY + 32, 500,
							17, 16777215, 0);
				}
				Vector strRow = MainCanvas.splitStr(font,
						m_GuildQuest[m_CurQuestType].QuestDescript[curQuestId],
						160);

				// Three or more wrapped lines make the description scroll by itself; a 4-line text
				// restarts at 60 once the offset drops below -100.
				if (strRow.size() >= 3) {
					QuestDescriptMoveY -= 2;
					if (QuestDescriptMoveY < -strRow.size() * (20 + 5)) {
						QuestDescriptMoveY = 60;
					}
				}

				// The description shows through a 60-pixel window starting 42 below the panel top.
				graphics.setClip(QuestKuangX, QuestKuangY + 42, imgRenwutop
						.getWidth(), 60);
				igMainCanvas
						.drawCutString(
								graphics,
								m_GuildQuest[m_CurQuestType].QuestDescript[curQuestId],
								bgX + 5 + 21, QuestKuangY + 48 + QuestDescriptMoveY,
								160, Font.getFont(Font.FACE_SYSTEM, 0,
										20));

				graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
				// The size is changed on the shared font object and restored to t after the award
				// and completion texts.
				int t = graphics.getFont().getSize();
				graphics.getFont().setSize(20);
				graphics.drawString(MIDlet.getStringInfo(R.string.STRID_10154),
						bgX + 25, bgY + 35 + 140,  20);
				int awardNum = m_GuildQuest[m_CurQuestType].QuestAwardCount[curQuestId];
				if (awardNum > 2) {
					QuestAwardMoveY -= 2;
					if (QuestAwardMoveY < -awardNum * (24 + 24)) {
						QuestAwardMoveY = 130;
					}
				}
				graphics.setClip(bgX + 18, bgY + 200, 222, 129);
				for (int i = 0; i < awardNum; i++) {
					igMainCanvas
							.drawCutString(
									graphics,
									m_GuildQuest[m_CurQuestType].QuestAwardDes[curQuestId][i],
									bgX + 92, bgY + 20 + 160 + i * 48 + 24
											+ QuestAwardMoveY, 100, graphics
											.getFont());
				}
				graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
				graphics.drawString(MIDlet.getStringInfo(R.string.STRID_10155),
						bgX + 25, bgY + 35 + 160 + 133,  20);
				igMainCanvas
						.drawCutString(
								graphics,
								m_GuildQuest[m_CurQuestType].QuestCompleteDes[curQuestId],
								bgX + 25, bgY + 35 + 160 + 133 + 20 + 5, 160,
								Font.getFont(Font.FACE_SYSTEM,
										0, 20));

				graphics.getFont().setSize(t);

				// Only a quest with QuestComplete 0 gets the do button here; the back button
				// always shows.
				if (m_GuildQuest[m_CurQuestType].QuestComplete[curQuestId] == 0) {
					renwuZuorenwu
							.draw(graphics, QuestKuangX + 8 + 41,
									QuestKuangY + imgRenwutop.getHeight() * 2
											+ imgRenwumid.getHeight()
											* renwuZhankaiMidCount - 8 - 19);
				}
				renwuBack.draw(graphics, QuestKuangX + imgRenwutop.getWidth()
						- 8 - 41, QuestKuangY + imgRenwutop.getHeight() * 2
						+ imgRenwumid.getHeight() * renwuZhankaiMidCount - 8
						- 19);
				// Back acts when its click effect ends: the view collapses and both text scrolls
				// reset, so the next expanded quest starts at the top.
				if (renwuBack.isClickEffectEnd()) {
					isZhanKaiRenWu = false;
					// 重置文本移动
					QuestAwardMoveY = 0;
					QuestDescriptMoveY = 0;
					renwuBack.clickFinish();
				}

			} else {
				// Clips to the list column (230 by 364 from 10, 80) so scrolled boxes are cut at
				// its edges.
				graphics.setClip(10, 80, 230, 364);
				for (int i = 0; i < m_GuildQuest[m_CurQuestType].QuestCount; i++) {
					// QuestLocked 0 draws the full box with name and state button; any other value
					// draws the red frame with a lock.
					if (m_GuildQuest[m_CurQuestType].QuestLocked[i] == 0) {
						graphics.drawRegion(imgRenwutop, 0, 0, imgRenwutop
								.getWidth(), imgRenwutop.getHeight(), 0,
								QuestKuangX + openRenWuLanMoveX, QuestKuangY
										+ QuestKuangOffY * i + QuestKuangMoveY,
								20);
						for (int j = 0; j < renwuMidCount; j++) {
							graphics.drawRegion(imgRenwumid, 0, 0, imgRenwumid
									.getWidth(), imgRenwumid.getHeight(), 0,
									QuestKuangX + openRenWuLanMoveX, QuestKuangY
											+ QuestKuangOffY * i
											+ QuestKuangMoveY
											+ imgRenwutop.getHeight()
											+ imgRenwumid.getHeight() * j, 20);
						}

						graphics.drawRegion(imgRenwutop, 0, 0, imgRenwutop
								.getWidth(), imgRenwutop.getHeight(),
								3, QuestKuangX
										+ openRenWuLanMoveX, QuestKuangY
										+ QuestKuangOffY * i + QuestKuangMoveY
										+ imgRenwutop.getHeight()
										+ imgRenwumid.getHeight()
										* renwuMidCount, 20);
						graphics.drawImage(imgRenwuzi, QuestKuangX
								+ openRenWuLanMoveX
								- (new StringBuilder(String.valueOf(i + 1))
										.toString().length())
								* igMainCanvas.imgNumGreenSmall.getWidth() / 20
								+ imgRenwutop.getWidth() / 2, QuestKuangY
								+ QuestKuangOffY * i + QuestKuangMoveY - 5,
								17);
						igMainCanvas.drawShuZiUnClip(graphics,
								igMainCanvas.imgNumGreenSmall, new StringBuilder(String.valueOf(i + 1)).toString(),
								QuestKuangX
										+ openRenWuLanMoveX
										+ imgRenwutop.getWidth()
										/ 2
										+ imgRenwuzi.getWidth()
										/ 2
										- (new StringBuilder(String.valueOf(i + 1))
												.toString().length())
										* igMainCanvas.imgNumGreenSmall
												.getWidth() / 20, QuestKuangY
										+ QuestKuangOffY * i + QuestKuangMoveY - 2,
								igMainCanvas.imgNumGreenSmall.getWidth() / 11,
								igMainCanvas.imgNumGreenSmall.getHeight());

						graphics.setColor(63, 27, 1);
						if (m_GuildQuest[m_CurQuestType].QuestName[i].length() > 8) {
							igMainCanvas
									.drawCutString(
											graphics,
											m_GuildQuest[m_CurQuestType].QuestName[i],
											QuestKuangX + 20
													+ openRenWuLanMoveX,
											QuestKuangY + 10 + 30 + QuestKuangOffY
													* i + QuestKuangMoveY, 160,
											Font.getFont(Font.FACE_SYSTEM,
													0, 20));
						} else {
							Graphics.paint.setTextSize(20.0F);
							graphics.drawString(
									(m_GuildQuest[m_CurQuestType].QuestName[i]),
									QuestKuangX + (QuestKuangW >> 1)
											+ openRenWuLanMoveX, QuestKuangY + 10
											+ 38 + QuestKuangOffY * i
											+ QuestKuangMoveY, 3);
						}
						// The state button sits near the box's lower right: do for 0, a stamp
						// anchored to the box corner for 1, hand-in for 2.
						switch (m_GuildQuest[m_CurQuestType].QuestComplete[i]) {
						case 0:
							renwuZuorenwu.draw(graphics, QuestKuangX
									+ openRenWuLanMoveX + imgRenwutop.getWidth()
									- 8 - 41, QuestKuangY + QuestKuangOffY * i
									+ QuestKuangMoveY + imgRenwutop.getHeight()
									* 2 + imgRenwumid.getHeight()
									* renwuMidCount - 8 - 19);
							break;
						case 1:
							graphics.drawImage(imgRenwuWancheng, QuestKuangX
									+ openRenWuLanMoveX + imgRenwutop.getWidth(),
									QuestKuangY + QuestKuangOffY * i
											+ QuestKuangMoveY + imgRenwutop.getHeight()
											* 2 + imgRenwumid.getHeight()
											* renwuMidCount, 40);
							break;
						case 2:
							renwuWancheng.draw(graphics, QuestKuangX
									+ openRenWuLanMoveX + imgRenwutop.getWidth()
									- 8 - 41, QuestKuangY + QuestKuangOffY * i
									+ QuestKuangMoveY + imgRenwutop.getHeight()
									* 2 + imgRenwumid.getHeight()
									* renwuMidCount - 8 - 19);
							break;
						default:
							break;
						}
					} else {
						graphics.drawRegion(imgRenwuKuang, 0, 0, imgRenwuKuang
								.getWidth(),
								imgRenwuKuang.getHeight(), 0,
								QuestKuangX + openRenWuLanMoveX, QuestKuangY
										+ QuestKuangOffY * i + QuestKuangMoveY,
								20);
						// The frame image is the left half; the right half is the same image
						// mirrored (transform 2) and placed one width further right.
						graphics.drawRegion(imgRenwuKuang, 0, 0, imgRenwuKuang
								.getWidth(),
								imgRenwuKuang.getHeight(), 2, QuestKuangX
										+ openRenWuLanMoveX
										+ (imgRenwuKuang.getWidth()), QuestKuangY
										+ QuestKuangOffY * i + QuestKuangMoveY,
								20);

						graphics.drawImage(imgRenwuzi_1, QuestKuangX
								+ openRenWuLanMoveX
								+ imgRenwutop.getWidth() / 2
								- (new StringBuilder(String.valueOf(i + 1))
										.toString().length())
								* igMainCanvas.imgNumGreenSmall.getWidth() / 20,
								QuestKuangY + QuestKuangOffY * i + QuestKuangMoveY
										- 5, 17);
						igMainCanvas.drawShuZiUnClip(graphics,
								imgRenwushuzi_1, new StringBuilder(String.valueOf(i + 1)).toString(),
								QuestKuangX
										+ openRenWuLanMoveX
										+ imgRenwutop.getWidth()
										/ 2
										+ imgRenwuzi.getWidth()
										/ 2
										- (new StringBuilder(String.valueOf(i + 1))
												.toString().length())
										* igMainCanvas.imgNumGreenSmall
												.getWidth() / 20, QuestKuangY
										+ QuestKuangOffY * i + QuestKuangMoveY - 2,
								imgRenwushuzi_1.getWidth() / 10,
								imgRenwushuzi_1.getHeight());

						graphics.setColor(63, 27, 1);
						if (m_GuildQuest[m_CurQuestType].QuestName[i].length() > 8) {
							igMainCanvas.drawCutString(graphics,
											m_GuildQuest[m_CurQuestType].QuestName[i],
											QuestKuangX + 20
													+ openRenWuLanMoveX,
											QuestKuangY + 10 + 30 + QuestKuangOffY
													* i + QuestKuangMoveY, 160, font);
						} else {
							graphics.drawString(
									m_GuildQuest[m_CurQuestType].QuestName[i],
									QuestKuangX + (QuestKuangW >> 1)
											+ openRenWuLanMoveX, QuestKuangY + 10
											+ 38 + QuestKuangOffY * i
											+ QuestKuangMoveY, 3);
						}

						graphics.drawImage(imgRenwuSuo, QuestKuangX
								+ (QuestKuangW >> 1) + openRenWuLanMoveX,
								QuestKuangY + QuestKuangOffY * i
										+ (QuestKuangH >> 1) + QuestKuangMoveY, 3);
					}
				}

				graphics.setClip(0, 0, ScreenWidth, ScreenHeight);

				// Scroll arrows appear only with more than four quests and no animation: down at
				// the top (offset above -20), up near the floor -limit, and both in between. With
				// six quests the limit is 363, so an offset of -350 shows only the up arrow.
				if (m_GuildQuest[m_CurQuestType].QuestCount > 4
						&& openRenWuLanState == -1) {
					int tmp = m_GuildQuest[m_CurQuestType].QuestCount - 3;
					int limit = tmp <= 0 ? 0 : tmp * QuestKuangOffY;
					// 显示标志
					if (QuestKuangMoveY > -20 && QuestKuangMoveY <= 0) {
						// x is (QuestKuangX + QuestKuangW) >> 1 because + binds tighter than >>:
						// (10+204)>>1 = 107, plus 10.
						graphics.drawImage(imgJianTouXia, (QuestKuangX + QuestKuangW
								>> 1) + 10 + openRenWuLanMoveX, ScreenHeight - 24,
								3);
					} else if (QuestKuangMoveY >= -limit
							&& QuestKuangMoveY < -limit + 20) {
						graphics.drawRegion(imgJianTouXia, 0, 0, imgJianTouXia
								.getWidth(), imgJianTouXia.getHeight(),
								3,
								(QuestKuangX + QuestKuangW >> 1) + 10
										+ openRenWuLanMoveX, 65, 3);
					} else {
						graphics.drawRegion(imgJianTouXia, 0, 0, imgJianTouXia
								.getWidth(), imgJianTouXia.getHeight(),
								3,
								(QuestKuangX + QuestKuangW >> 1) + 10
										+ openRenWuLanMoveX, 65, 3);
						graphics.drawImage(imgJianTouXia, (QuestKuangX + QuestKuangW
								>> 1) + 10 + openRenWuLanMoveX, ScreenHeight - 24,
								3);
					}
				}
				// Category buttons; igPointerReleased maps them to the last categories of type 2,
				// 0 and 1.
				m_QuestExpBtn.draw(graphics, 40, ScreenHeight - 80);
				m_QuestBGBtn.draw(graphics, 110, ScreenHeight - 80);
				m_QuestGoldBtn.draw(graphics, 180, ScreenHeight - 80);
			}
		}

		m_ExitBtn.draw(graphics, ScreenWidth - 50, 30);
		igMainCanvas.m_Chats.DrawMessageTips(graphics, 30, 480);
		// The small chat box is skipped while the full chat (status 60, set when chat is opened
		// from the hall) is up, and when there is no guild.
		if (igMainCanvas.GAME_PLAY_status != 60) {
			/** 右下小聊天窗口 */
			if (m_bHasGuild != -1) {
				igMainCanvas.gamePlaying.DrawSmallChats(graphics);
			}
		}
		// The role panel and bottom menus are hidden during a fight wait; the menus also need a
		// guild and received data.
		if(GameState != 8){
			igMainCanvas.drawRoleInfoPanel(graphics);
			if(m_bHasGuild != -1 && m_DataCompleted){
				igMainCanvas.gamePlaying.drawALLMENUS();
			}
		}
		// PvE pet prompt. With isCWLianGu, confirm opens the pet screen (status 50) and sends
		// 7013, and any other answer just closes the prompt. Each answer returns at once, so
		// nothing below is drawn that frame.
		if (igMainCanvas.pet.isCWShengJi == 0 && igMainCanvas.gamepve.isInPvE != 0) {
			igMainCanvas.pet.drawCWShengJiTiShi(graphics);
			if (igMainCanvas.pet.isCWLianGu) {
				if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
					igMainCanvas.renwu_chaNum = 0;
					igMainCanvas.gamePlaying.isLostQiangHua = false;
					igMainCanvas.isGoods_OK = -1;
					igMainCanvas.pet.igInit();
					igMainCanvas.igGameMenu = 50;
					igMainCanvas.GAME_PLAY_status = 50;
					igMainCanvas.pet.curSelectPetID = -1;
					igMainGame.gameSendCmd(7013, true);
					igMainCanvas.pet.isCWShengJi = -1;
					igMainCanvas.pet.clearWuqiTishiRes();
					return;
				}
				if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
					igMainCanvas.pet.isCWShengJi = -1;
					igMainCanvas.pet.clearWuqiTishiRes();
					return;
				}
			}else {
				if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
					igMainCanvas.pet.isCWShengJi = -1;
					igMainCanvas.pet.clearWuqiTishiRes();
					return;
				}
				if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
					igMainCanvas.pet.isCWShengJi = -1;
					igMainCanvas.pet.clearWuqiTishiRes();
					return;
				}
			}
		}
		// Upgrade confirm: a 330 by 220 box centred on screen with the gold and contribution tips.
		// igPointerReleased sends 7072 on confirm and closes the box on either button.
		if (m_ShowGuildUp && GameState != 8) {
			igMainCanvas.drawTransparentBJ(graphics);
			int w = 330;
			int h = 220;
			int x = ScreenWidth / 2 - 165;
			int y = ScreenHeight / 2 - 110;
			igMainCanvas.drawKuang(graphics, 0, x, y, w, h);
			igMainCanvas.drawKuang(graphics, 1, x + 20, y + 20, w - 40, h - 40);
			graphics.setColor(16777215);
			igMainCanvas.newCutString.drawRowText(graphics,
					m_GuildInfoData.GuildGoldTips + "",
					Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), x + 60,
					y + 80, 1000, 500, 20,
					16777215, 0);
			igMainCanvas.newCutString.drawRowText(graphics,
					m_GuildInfoData.GuildGongTips + "",
					Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), x + 60,
					y + 120, 1000, 500, 20,
					16777215, 0);
			m_ConfirmBtn.draw(graphics, x + 50, y + h - 30);
			m_CancelBtn.draw(graphics, x + w - 50, y + h - 30);
		}
		// Upgrade success: the description and one icon per unlocked buff, 55 apart. Tapping an
		// icon switches to that buff's picture and text until confirm or cancel.
		if (m_ShowGuildUpSucess && GameState != 8) {
			igMainCanvas.drawTransparentBJ(graphics);
			int w = 330;
			int h = 220;
			int x = ScreenWidth / 2 - 165;
			int y = ScreenHeight / 2 - 110;
			igMainCanvas.drawKuang(graphics, 0, x, y, w, h);
			igMainCanvas.drawKuang(graphics, 1, x + 20, y + 20, w - 40, h - 40);
			if (m_ShowGuildUpSuccessBuffInfo) {
				byte[] map = new byte[] { 81, 82, 83, 84, 85, 86, 87, 88, 89 };
				byte[] value = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
				int j = 0;
				for (int i = 0; i < map.length; i++) {
					if (map[i] == m_GuildUpInfo.bufftype[m_CurSelectBuff]) {
						j = i;
						break;
					}
				}
				// Here the whole sheet height is one cell (no division by num), unlike in the
				// lists.
				graphics.drawRegion(m_GuildBuffImg, m_GuildBuffImg.getWidth()
						/ 10
						* (value[j] % 10), m_GuildBuffImg.getHeight()
						* (value[j] / 10), m_GuildBuffImg.getWidth() / 10,
						m_GuildBuffImg.getHeight(), 0, x + 165, y + 30,
						17);
				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildUpInfo.buffDescript[m_CurSelectBuff],
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), x + 30,
						y + 80, 270, 500, 20,
						16777215, 0);
			} else {
				graphics.setColor(16777215);
				igMainCanvas.drawCutString(graphics, m_GuildUpInfo.m_Descript,
						x + 40, y + 40, 270, Font.getFont(Font.FACE_SYSTEM,
								2, Font.SIZE_MEDIUM));
				byte[] map = new byte[] { 81, 82, 83, 84, 85, 86, 87, 88, 89 };
				byte[] value = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
				for (int i = 0; i < m_GuildUpInfo.buffcount; i++) {
					int j = 0;
					for (int k = 0; k < map.length; k++) {
						if (map[k] == m_GuildUpInfo.bufftype[i]) {
							j = k;
							break;
						}
					}
					graphics.drawRegion(m_GuildBuffImg, m_GuildBuffImg
							.getWidth()
							/ 10
							* (value[j] % 10), m_GuildBuffImg.getHeight()
							* (value[j] / 10), m_GuildBuffImg.getWidth() / 10,
							m_GuildBuffImg.getHeight(), 0, x + 40 + i * 55,
							y + 110, 20);
				}
			}
			m_ConfirmBtn.draw(graphics, x + 50, y + h - 30);
			m_CancelBtn.draw(graphics, x + w - 50, y + h - 30);
		}

		// Another guild's detail, opened from the list. It uses the own-guild panel's layout
		// without gold or action buttons, and its close returns to the list.
		if (m_GuildDetailFromList && GameState != 8) {
			igMainCanvas.drawTransparentBJ(graphics);
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
			igMainCanvas.drawKuang(graphics, 0, KuangX_S, KuangY_S,
					KuangW_S, KuangH_S);
			igMainCanvas.drawKuang(graphics, 2, KuangX_S + 25, KuangY_S
					+ 215, 190, 115);
			igMainCanvas.drawKuang(graphics, 2, KuangX_S + 230,
					KuangY_S + 40, 215, 270);
			graphics.drawImage(Img_tiShi_Bg, KuangX_S + 350,
					KuangY_S + 30, 3);
			graphics.drawImage(m_FuLiBiaoQian, KuangX_S + 350,
					KuangY_S + 30, 3);
			// The title sits at KuangY, the big frame's top, rather than at KuangY_S as on the
			// own-guild panel.
			graphics.drawImage(m_GuildTipsPanel, KuangX_S + KuangW_S / 2,
					KuangY, 3);
			graphics.drawImage(m_GuildTipsWord[3], KuangX_S + KuangW_S / 2,
					KuangY, 3);
			graphics.setColor(12682329);
			if (!m_ShowBuffDetail) {
				for (int i = 0; i < 12; i++) {
					graphics.drawImage(m_WupinKuang, KuangX_S + 250 + i
							% linecount * offx, KuangY_S + 55 + i / linecount
							* offy, 20);
				}
			}
			for (int i = 0; i < 6; i++) {
				graphics.setClip(KuangX_S + 20, KuangY_S + 40 + i * 30,
						m_GuildXinXiZi.getWidth(), curh);
				graphics.drawImage(m_GuildXinXiZi, KuangX_S + 20, KuangY_S + 40
						+ i * 30 - i * curh, 20);
				if (i < 5) {
					graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
					graphics.setColor(5717045);
					// Value frames are plain filled round rectangles here instead of
					// m_GuildInfoKuang.
					graphics.fillRoundRect(KuangX_S + 85, KuangY_S + 38 + i
							* 30, 125, 28, 20, 20);
				}
			}

			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
			if (m_InfoDataCompleted) {
				m_CloseBtn.draw(graphics, KuangX_S + KuangW_S - 20,
						KuangY_S + 20);

				graphics.setColor(16777215);
				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildInfoData.GuildDes,
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 35,
						KuangY_S + 235, 170, 500, 20,
						16777215, 0);

				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildInfoData.GuildName,
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 140,
						KuangY_S + 42 + 0, 170, 500, 17,
						16777215, 0);
				igMainCanvas.newCutString.drawRowText(graphics,
						"LV" + m_GuildInfoData.level + "/"
								+ m_GuildInfoData.maxlevel,
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 140,
						KuangY_S + 42 + 30, 170, 500,
						17, 16777215, 0);
				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildInfoData.MasterName,
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 140,
						KuangY_S + 42 + 60, 170, 500,
						17, 16777215, 0);
				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildInfoData.curMemCount + "/"
								+ m_GuildInfoData.MaxMemCount,
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL),
						KuangX_S + 140, KuangY_S + 42 + 90, 170, 500,
						17, 16777215, 0);
				if (m_ShowBuffDetail) {
					igMainCanvas.newCutString.drawRowText(graphics, "当前等级："
							+ m_GuildInfoData.buffcurlv[m_CurSelectBuff] + "/"
							+ m_GuildInfoData.buffmaxlv[m_CurSelectBuff],
							Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL),
							KuangX_S + 250, KuangY_S + 55, 170, 500, 20,
							16777215, 0);
					igMainCanvas.newCutString
							.drawRowText(
									graphics,
									"升级需要梦幻币："
											+ m_GuildInfoData.buffUpNeed[m_CurSelectBuff],
									Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL),
									KuangX_S + 250, KuangY_S + 85, 170,
									500, 20, 16777215, 0);
					igMainCanvas.newCutString.drawRowText(graphics,
							m_GuildInfoData.buffdes[m_CurSelectBuff],
							Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL),
							KuangX_S + 250, KuangY_S + 145, 180, 500, 20,
							16777215, 0);
					graphics.drawImage(m_Close, KuangX_S + KuangW_S - 80,
							KuangY_S + KuangH_S - 100, 20);
				} else {
					int num = m_GuildBuffImg.getHeight() / 28;
					byte[] map = new byte[] { 81, 82, 83, 84, 85, 86, 87, 88, 89 };
					byte[] value = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
					for (int i = 0; i < m_GuildInfoData.BuffCount; i++) {
						int j = 0;
						for (int k = 0; k < map.length; k++) {
							if (map[k] == m_GuildInfoData.bufftype[i]) {
								j = k;
								break;
							}
						}
						graphics.drawRegion(m_GuildBuffImg, m_GuildBuffImg
								.getWidth()
								/ 10
								* (value[j] % 10), m_GuildBuffImg.getHeight()
								/ num * (value[j] / 10),
								m_GuildBuffImg.getWidth() / 10,
								m_GuildBuffImg.getHeight() / num, 0, KuangX_S
										+ 250 + i % linecount * offx + 2,
								KuangY_S + 55 + i / linecount * offy + 2, 20);
						if (m_GuildInfoData.hasbuff[i] != 0) {
							graphics.setColor(0);
							graphics.setAlpha(128);
							graphics.fillRoundRect(KuangX_S + 250 + i
									% linecount * offx, KuangY_S + 55 + i
									/ linecount * offy, 52, 52, 20, 20);
						}
					}
				}

			}
		}

		// Sub-screens. Several cases poll buttons before drawing, so a state or tab change lands
		// in the same frame as the click effect's end.
		switch (GameState) {
		case 0:
			// Create box: drawn only with no guild, received data, and no list detail open.
			if (m_bHasGuild == -1 && m_DataCompleted && !m_GuildDetailFromList) {
				// The list press is handled here once its click effect ends: page 0, GameState 9,
				// then 7071.
				if (m_GuildListBtn.isClickEffectEnd()) {
					m_GuildListBtn.clickFinish();
					PageParam.REQUEST_PAGE = 0;
					GameState = 9;
					igMainGame.gameSendCmd(7071, true);
					break;
				}
				int width = 426;
				int height = 190;
				int startX = (ScreenWidth - width) / 2;
				int startY = (ScreenHeight - height) / 2;
				int roundSpace = 30;
				// An outer rounded box in a translucent colour, then an inner dark one inset 3
				// pixels each side, so 426 by 190 becomes 420 by 184.
				graphics.setAlphaColor(125, 226, 149, 121);
				graphics.fillRoundRect(startX, startY, width, height,
						roundSpace, roundSpace);

				int sideSpace = 3;
				startX = startX + sideSpace;
				startY = startY + sideSpace;
				width = width - sideSpace * 2;
				height = height - sideSpace * 2;

				graphics.setAlphaColor(125, 0, 0, 0);
				graphics.fillRoundRect(startX, startY, width, height,
						roundSpace, roundSpace);

				graphics.drawImage(m_GuildTipsWord[3], startX + 30, startY,
						6);

				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildTips_7065,
						Font_Title, startX + 30, startY + 20, 360, 100, 20, 16777215);

				// Frame and name are bottom-anchored (33) at startX+210, 30 pixels above the
				// button row.
				graphics.drawImage(Image_shuRu_guildName, startX + 210,
						startY + 184 - 30, 33);
				graphics.drawString(m_GuildName_7065, startX + 210,
						startY + 184 - 30 - 5, 16777215,
						Font_Title.getSize(), 33);

				m_CreateGuildBtn.draw(graphics, startX + 85,
						startY + 184);
				m_GuildListBtn.draw(graphics, startX + 351,
						startY + 184);
			}
			break;

		// Affairs screen: the tab buttons are polled first, then the frame, tabs and current tab's
		// body are drawn.
		case 3:
			for (int i = 0; i < ShiWuTipsIdx.length; i++) {
				// A click on the focused tab is only consumed. Another tab resets shared state
				// with initParams and requests its data; tab 2 only shows a tip. The focus moves
				// at once, before the reply arrives.
				if (i == Banghui_ShiWu_CurTip) {
					if (Bt_list_shiWu_tab_focus.get(i).isClickEffectEnd()) {
						Bt_list_shiWu_tab_focus.get(i).clickFinish();
						break;
					}
				} else if (Bt_list_shiWu_tab.get(i).isClickEffectEnd()) {
					Bt_list_shiWu_tab.get(i).clickFinish();
					switch (i) {
					case 0:
						if (!DEBUG) {
							initParams();
							igMainGame.gameSendCmd(7051, true);
						}
						break;
					case 1:
						if (!DEBUG) {
							initParams();
							igMainGame.gameSendCmd(7052, true);
						}
						break;
					case 2:
						if (!DEBUG) {
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = "努力施工中，敬请期待。";
						}
						break;
					case 3:
						if (!DEBUG) {
							initParams();
							// Put after initParams, which empties the bundle; 7054's writeData
							// reads it back, and 0 here selects tab 3's list.
							bundle.putByte("BG_OR_SW_QEQUEST_TYPE", (byte) 0);
							igMainGame.gameSendCmd(7054, true);
						}
						break;
					case 4:
						if (!DEBUG) {
							initParams();
							bundle.putByte("BG_OR_SW_QEQUEST_TYPE", (byte) 1);
							igMainGame.gameSendCmd(7054, true);
						}
						break;
					case 5:
						if (!DEBUG) {
							initParams();
							igMainGame.gameSendCmd(7055, true);
						}
						break;
					case 6:
						if (!DEBUG) {
							initParams();
							igMainGame.gameSendCmd(7059, true);
						}
						break;
					default:
						break;
					}
					// Tab 2 only shows a tip, so the old tab stays focused.
					if (i != 2) {
						Banghui_ShiWu_CurTip = i;
					}
					break;
				}
			}

			/** 绘制成员界面的title */
			igMainCanvas.drawTransparentBJ(graphics);
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);

			igMainCanvas.drawKuang(graphics, 0, KuangX - 10,
					KuangY - 10, KuangW + 20, KuangH + 20);

			// Even gaps for seven 86-wide tabs across KuangW-60: (757-60-602)/8 = 11 with integer
			// division.
			int tabSpace = (KuangW - 60 - ShiWuTipsIdx.length * 86)
					/ (ShiWuTipsIdx.length + 1);

			int tab_offX = KuangX + 10 + tabSpace;

			for (int i = 0; i < ShiWuTipsIdx.length; i++) {
				if (Banghui_ShiWu_CurTip == i) {
					Bt_list_shiWu_tab_focus.get(i).draw(graphics,
							tab_offX + 43, KuangY);
				} else {
					Bt_list_shiWu_tab.get(i).draw(graphics,
							tab_offX + 43, KuangY);
				}

				tab_offX += tabSpace + 86;

				// 如果是互尉员状态
				if (HuWeiItem.ifShowChooseChengYuan) {
					// While the guard tab shows the member picker, only the first tab is drawn.
					break;
				}
			}

			m_CloseBtn.draw(graphics, KuangX + KuangW - 20, KuangY + 20);
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
			switch (Banghui_ShiWu_CurTip) {
			case 0:
				// The member list is drawn first, then one overlay on top, tested in this order:
				// private chat, mail, the appoint popup, the row menu.
				ChengYuanItem.draw(this, graphics);

				if (ChengYuanItem.ifShowPrivateMessage) {
					// m_Exit set by the chat closes the overlay instead of drawing it this frame.
					if (igMainCanvas.m_Chats.m_Exit) {
						ChengYuanItem.ifShowPrivateMessage = false;
						break;
					}
					igMainCanvas.m_Chats.DrawChats(graphics);
					break;
				}
				if (ChengYuanItem.ifShowMail) {
					// GameRightCMD_Num 1 hands the mail overlay to friendList, if it exists.
					if (GameRightCMD_Num == 1) {
						if (igMainCanvas.friendList != null) {
							igMainCanvas.friendList.igDisplays();
						}
						break;
					}
					igMainCanvas.gameMail.igDisplays();
					break;
				}
				// Appoint popup: ZWList names two per row, 180 pixels apart, with rows 50 apart.
				// dealShiWuCurPageRelease hit-tests the same grid, including the DEBUG skip of
				// index 0.
				if (ChengYuanItem.ifShowRenMing) {
					ICanvas.drawGrayBG(graphics);
					int rm_kuangW = 393;
					int rm_kuangH = 206;
					int rm_kuangX = (ScreenWidth - rm_kuangW) / 2;
					int rm_kuangY = (ScreenHeight - rm_kuangH) / 2;
					igMainCanvas.drawKuang(graphics, 0,
							rm_kuangX - 10, rm_kuangY - 10, rm_kuangW + 20,
							rm_kuangH + 20);
					igMainCanvas.drawKuang(graphics, 2,
							rm_kuangX + 15, rm_kuangY + 15, rm_kuangW - 30,
							rm_kuangH - 30);
					int offX = rm_kuangX + 26;
					int offY = rm_kuangY + 30;

					int zw_top_count = 0;
					// DEBUG starts from the second position.
					if (DEBUG) {
						zw_top_count = 1;
					}

					for (int i = zw_top_count; i < ZWList.size(); i += 2) {
						// 职位1
						graphics.drawColorKuang(11238524, 13605241, offX, offY,
								163, 40, 25, 25, 2);
						graphics.drawString(ZWList.get(i).name, offX + 81,
								offY + 20, 3942177,
								Font_Title.getSize(), 3);
						offX += 180;
						// 职位2
						if (i + 1 < ZWList.size()) {
							graphics.drawColorKuang(11238524, 13605241, offX, offY,
									163, 40, 25, 25, 2);
							graphics.drawString(ZWList.get(i + 1).name, offX
									+ 81, offY + 20, 3942177,
									Font_Title.getSize(), 3);
						}
						offX = rm_kuangX + 26;
						offY += 50;
					}
					break;
				}
				// Menu buttons are polled here. The first whose click effect has ended runs its
				// action, then the menu closes and the click is finished.
				if (ChengYuanItem.ifShowMenu) {
					for (int wordIndex : ChengYuanItem.menuIndexs) {
						if (Bt_list_chengYuan_menu.get(wordIndex)
								.isClickEffectEnd()) {
							switch (wordIndex) {
							case 0:
								// 打开任命弹窗
								ChengYuanItem.ifShowRenMing = true;
								break;
							case 1:
								// 提示是否确定将\"XXXX\"除名？
								igMainCanvas.isTiShi = 3;
								// Raised with isTiShi 3. Its OK in igPointerReleased sends 7060
								// for the focused member while tab 0 is current.
								MainGame.gameInfo = "是否确定将"
										+ "\""
										+ CYList.get(
												PageParam.FOCUS_INDEX).nickName
										+ "\"除名？";
								break;
							case 2:
								// 添加好友
								if (DEBUG) {
									igMainCanvas.isTiShi = 2;
									MainGame.gameInfo = "您已成功添加"
											+ "\""
											+ CYList.get(
													PageParam.FOCUS_INDEX).nickName
											+ "\"" + "为好友。";
									CYList.get(PageParam.FOCUS_INDEX).isFriend = true;
								} else {
									// playerID carries the member's uid for 4002; that reply marks
									// the focused member as a friend.
									igMainGame.mgHasttable
											.put("playerID",
													String.valueOf(CYList.get(PageParam.FOCUS_INDEX).uid));
									igMainGame
											.gameSendCmd(
													4002,
													true);
								}
								break;
							case 3:
								// 发起聊天
								igMainCanvas.m_Chats
										.initPrivateMessage(CYList.get(
												PageParam.FOCUS_INDEX).uid);
								// 私聊
								ChengYuanItem.ifShowPrivateMessage = true;
								break;
							case 4:
								// 发送邮件
								igMainCanvas.gameMail.igInit();
								// The mail is addressed to the focused member; the close listener
								// clears ifShowMail and removes itself.
								igMainCanvas.m_MailState = 1;
								igMainCanvas.m_ReciveName = CYList
										.get(PageParam.FOCUS_INDEX).nickName;
								igMainCanvas.m_ReciveID = CYList
										.get(PageParam.FOCUS_INDEX).uid;
								igMainCanvas.gameMail
										.setCloseListener(new GameMail.CloseLisenter() {

											@Override
											public void onClickCloseButton() {
												ChengYuanItem.ifShowMail = false;
												igMainCanvas.gameMail
														.setCloseListener(null);
											}
										});
								ChengYuanItem.ifShowMail = true;
								break;
							default:
								break;
							}
							ChengYuanItem.ifShowMenu = false;
							Bt_list_chengYuan_menu.get(wordIndex)
									.clickFinish();
							break;
						}
					}

					drawGrayBG(graphics);
					// Menu height for n items is (n+1)*5 + 10 + 40n + 10, so five items give
					// 30+10+200+10 = 250.
					if (PageParam.FOCUS_INDEX >= 0 && PageParam.FOCUS_INDEX < CYList
							.size()) {
						int SIDE_MARGIN = 10;
						int MARGIN = 5;
						int MENU_HEIGHT = (ChengYuanItem.menuIndexs.size() + 1)
								* MARGIN + SIDE_MARGIN
								+ ChengYuanItem.menuIndexs.size() * 40
								+ SIDE_MARGIN;
						int menuPad = SIDE_MARGIN + 144;
						// 居中显示
						int menu_offY = (ScreenHeight - MENU_HEIGHT) / 2;
						int menu_offX = (ScreenWidth - 154) / 2;

						igMainCanvas.drawKuang(graphics, 0,
								menu_offX - 10, menu_offY
										- 10, 174,
								MENU_HEIGHT + 20);

						menu_offX += SIDE_MARGIN + MARGIN;
						menu_offY += SIDE_MARGIN + MARGIN;
						for (Integer wordIndex : ChengYuanItem.menuIndexs) {
							// Buttons are centred on the screen's x, 45 pixels apart.
							Bt_list_chengYuan_menu.get(wordIndex).draw(
									graphics, ScreenWidth / 2, menu_offY + 20);
							menu_offY += 40 + MARGIN;
						}
					}
				}

				break;
			// Positions and permissions: position names on the left, the focused position's
			// permission grid on the right, and the save button for editors.
			case 1:
				
				int zw_height = 280;
				int halfSize = 27 / 2;
				int zw_name_kuang_width = 160;
				int zw_lineHeight = graphics.getFont().getHeight() + 5 + 5;
				// Spreads positions evenly over 280 pixels; with a 30-pixel line and four
				// positions, (280-120)/5 = 32.
				int itemSpace = (zw_height - ZWList.size() * zw_lineHeight)
						/ (ZWList.size() + 1);

				igMainCanvas
						.drawKuang(
								graphics,
								2,
								KuangX + 20 - 5,
								KuangY + (KuangH - zw_height) / 2 - 5,
								197,
								290);
				graphics.drawImage(Img_tiShi_Bg, KuangX + 20 + 93,
						KuangY + (KuangH - zw_height) / 2 + zw_height+5,
						17);
				graphics.drawImage(Img_zw_ming_word, KuangX + 20 + 93, 
						KuangY + (KuangH - zw_height) / 2 + zw_height+5,
						17);

				igMainCanvas
						.drawKuang(graphics, 2, KuangX - 5
								+ 246, KuangY + 50 - 5,
								470,
								244);
				graphics.drawImage(Img_tiShi_Bg, KuangX + 246
						+ 230, KuangY + 43 - Img_zw_quanXian_word.getHeight()
						/ 2, 3);
				graphics.drawImage(Img_zw_quanXian_word, KuangX + 246
						+ 230, KuangY + 43, 33);

				if (ZWList.size() > 0) {
					// An out-of-range focus falls back to the first position, so the grid has a
					// position to show.
					if (PageParam.FOCUS_INDEX < 0 || PageParam.FOCUS_INDEX >= ZWList
							.size()) {
						PageParam.FOCUS_INDEX = 0;
					}

					int offX = KuangX + 20 + 13;
					int zw_offY = KuangY + (KuangH - zw_height) / 2
							+ itemSpace;
					int zw_count = ZWList.size();
					ZhiWuItem item = null;
					for (int i = 0; i < zw_count; i++) {
						item = ZWList.get(i);
						if (i == PageParam.FOCUS_INDEX) {
							graphics.drawColorKuang(
									7097937,
									12423792, offX,
									zw_offY, zw_name_kuang_width,
									zw_lineHeight, 25, 25, 2);
						} else {
							graphics.drawColorKuang(
									7097937,
									8807248, offX, zw_offY,
									zw_name_kuang_width, zw_lineHeight, 25,
									25, 2);
						}
						graphics.setColor(3745583);
						graphics
								.drawString(item.name, offX + 80, zw_lineHeight / 2
										+ zw_offY, 3);
						zw_offY += zw_lineHeight + itemSpace;
					}

					// 职位权限
					offX = KuangX + 246 + 30;
					int qx_offY = KuangY + 70;
					int QXCount = QXList.size();
					ZhiWuItem focusZWItem = ZWList
							.get(PageParam.FOCUS_INDEX);
					QuanXianItem qx_item = null;
					for (int i = 0; i < QXCount; i++) {
						qx_item = QXList.get(i);
						graphics.drawColorKuang(12490097,
								4008755, offX, qx_offY, 30,
								30, 15, 15, 2);

						// qxCheckFlags is indexed like QXList, as the 7052 reply builds it.
						if (focusZWItem.qxCheckFlags.get(i)) {
							// 打钩
							graphics.drawImage(m_duihao, offX,
									qx_offY + 30 / 2, 6);
						}

						graphics.setColor(16493695);
						graphics.drawString(qx_item.name, m_duihao
								.getWidth() + offX + 5, qx_offY + 30 / 2,
								6);
						// Two permissions per row: even indices step right 220, and odd ones
						// return left and move down 53.
						if ((i % 2) == 0) {
							offX += 220;
						} else {
							offX = KuangX + 246 + 30;
							qx_offY += 30 + 23;
						}
					}

					// Only a viewer allowed to edit (isHZ) sees the save button, whose tap sends
					// 7063.
					if (ZhiWuItem.isHZ()) {
						igMainCanvas.Bt_save.draw(graphics,
								KuangX + 246 + 460 - 30,
								KuangY + 89 + 234 + 5);
					}
				}

				break;
			// Tabs 3 and 4 share one list view and differ only in heading image and label.
			case 3:
				String d = Str_bangGong_total;
				drawBGOrSW(graphics, Img_bangGong_word, d);
				break;
			case 4:
				d = Str_shengWang_total;
				drawBGOrSW(graphics, Img_shengWang_word, d);
				break;
			// Guard list, or the member picker while a guard is being chosen.
			case 5:
				if (HuWeiItem.ifShowChooseChengYuan) {
					// 名册界面
					ChengYuanItem.draw(this, graphics);
					break;
				}

				int[] flagX = new int[] { 71, 207, 340, 458, 575 };

				graphics.setColor(8018245);
				graphics.fillRoundRect(KuangX + 14, KuangY + 25, 689, 26, 25,
						25);

				final String[] titles = HuWeiItem.titles;
				for (int i = 0; i < HuWeiItem.titles.length; i++) {
					graphics
							.drawString(
									titles[i],
									KuangX + flagX[i],
									KuangY + 25 + 26 / 2,
									14529940, Font_Title.getSize(),
									6);
				}
				igMainCanvas.drawKuang(graphics, 2, KuangX + 9,
						KuangY + 25 + 26 + 1, 695, (4 + 1) * 51 - 1);
				PageParam.DISPLAY_HEIGHT = 228;
				PageParam.DISPLAY_START_Y = KuangY + 25 + 26 + 1 + 11;
				graphics.setClip(KuangX, PageParam.DISPLAY_START_Y, KuangW, PageParam.DISPLAY_HEIGHT);
				int offY = PageParam.DISPLAY_START_Y + tempMoveY + moveY;
				int sideSpace = 8;
				int spaceHeight = 5;
				PageParam.LINE_HEIGHT = (graphics.getFont().getHeight()
						+ 13 + sideSpace);
				Font font = graphics.getFont();
				graphics.setFont(ChengYuanItem.showItemFont);

				if (GHHWList.size() > 0) {
					int HWCount = GHHWList.size();
					HuWeiItem item = null;
					for (int i = 0; i < HWCount; i++) {
						item = GHHWList.get(i);

						if (PageParam.LINE_HEIGHT + offY < PageParam.DISPLAY_START_Y) {
							offY += PageParam.LINE_HEIGHT;
						} else if (offY > PageParam.DISPLAY_START_Y
								+ PageParam.DISPLAY_HEIGHT) {
							break;
						} else {
							if (i == PageParam.FOCUS_INDEX) {
								graphics.drawColorKuang(
										7097937,
										12423792,
										KuangX + 23, offY + spaceHeight, 671,
										PageParam.LINE_HEIGHT
												- spaceHeight, 25, 25,
										2);
							} else {
								graphics.drawColorKuang(
										7097937,
										8807248, KuangX + 23,
										offY + spaceHeight, 671,
										PageParam.LINE_HEIGHT
												- spaceHeight, 25, 25,
										2);
							}

							graphics.setColor(3745838);
							int position = 0;
							graphics.drawString(item.nickName,
									KuangX
											+ flagX[position]
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY - sideSpace, 33);
							graphics.drawString(item.position,
									KuangX
											+ flagX[++position]
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY - sideSpace, 33);
							graphics.drawString(String.valueOf(item.bank),
									KuangX
											+ flagX[++position]
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY - sideSpace, 33);
							graphics.drawString(item.profession,
									KuangX
											+ flagX[++position]
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY - sideSpace, 33);
							graphics.drawString(String.valueOf(item.fightingCapacity),
									KuangX
											+ flagX[++position]
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY - sideSpace, 33);

							offY += PageParam.LINE_HEIGHT;
						}
					}
				}
				graphics.setFont(font);

				if (!HuWeiItem.hasPermission()) {
					drawSlideBar(PageParam.DISPLAY_HEIGHT, GHHWList.size()
							* PageParam.LINE_HEIGHT);
					graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
					break;
				}

				int totalCount;
				if (GHHWList.size() == 10) {
					totalCount = 10;
				} else {
					totalCount = GHHWList.size() + 1;
				}
				for (int i = GHHWList.size(); i < totalCount; i++) {
					graphics.setColor(7022848);
					if (i == PageParam.FOCUS_INDEX) {

						graphics
								.drawColorKuang(
										7097937,
										12423792,
										KuangX + 23, offY + spaceHeight, 671,
										PageParam.LINE_HEIGHT
												- spaceHeight, 25, 25,
										2);
					} else {

						graphics.drawColorKuang(7097937,
								8807248, KuangX + 23, offY
										+ spaceHeight, 671, PageParam.LINE_HEIGHT
										- spaceHeight, 25, 25, 2);
					}

					graphics.setColor(3745838);
					graphics.drawString(
							MIDlet.getStringInfo(R.string.STRID_10326), KuangX
									+ 23 + 335, PageParam.LINE_HEIGHT + offY - sideSpace,
							33);

					offY += PageParam.LINE_HEIGHT;
				}

				graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
				drawSlideBar(PageParam.DISPLAY_HEIGHT, PageParam.LINE_HEIGHT * totalCount);
				igMainCanvas.Bt_save.draw(graphics, KuangX + KuangW / 2,
						KuangY + 52 + 248);

				// 弹出菜单
				if (HuWeiItem.ifShowMenu) {
					drawGrayBG(graphics);

					int[] tempWordIndex = new int[] { 0, 1, 2 };
					if (GHHWList.size() == 1) {
						tempWordIndex = new int[]{1};
					} else if (PageParam.FOCUS_INDEX == 0) {
						// 第一个，只能移除和下移
						tempWordIndex = new int[] { 1, 2 };
					} else if (PageParam.FOCUS_INDEX == GHHWList.size() - 1) {
						tempWordIndex = new int[] { 0, 1 };
					}

					for (int wordIndex : tempWordIndex) {
						if (Bt_array_hw_menu.get(wordIndex).isClickEffectEnd()) {
							Bt_array_hw_menu.get(wordIndex).clickFinish();
							// 对应功能
							switch (wordIndex) {
							case 0:
								// 上移
								HuWeiItem upItem = GHHWList
										.get(PageParam.FOCUS_INDEX);
								GHHWList.remove(upItem);
								GHHWList.insertElementAt(
										upItem,
										PageParam.FOCUS_INDEX - 1);
								PageParam.FOCUS_INDEX--;
								break;
							case 1:
								// 移除
								igMainCanvas.isTiShi = 3;
								MainGame.gameInfo = "确认移除护卫"
										+ "\""
										+ GHHWList.get(
												PageParam.FOCUS_INDEX).nickName
										+ "\"吗？";
								break;
							case 2:
								// 下移
								HuWeiItem downItem = GHHWList
										.get(PageParam.FOCUS_INDEX);
								GHHWList.remove(downItem);
								GHHWList.insertElementAt(
										downItem,
										PageParam.FOCUS_INDEX + 1);
								PageParam.FOCUS_INDEX++;
								break;
							default:
								break;
							}
							HuWeiItem.ifShowMenu = false;
							return;
						}
					}

					if (PageParam.FOCUS_INDEX < 0 || PageParam.FOCUS_INDEX >= GHHWList
							.size()) {
						break;
					}

					int SIDE_MARGIN = 10;
					int MARGIN = 5;
					int MENU_HEIGHT = (tempWordIndex.length + 1) * MARGIN
							+ SIDE_MARGIN + tempWordIndex.length * 40
							+ SIDE_MARGIN;
					int menuPad = SIDE_MARGIN + 144;

					// 居中显示
					int menu_offY = (ScreenHeight - MENU_HEIGHT) / 2;
					int menu_offX = (ScreenWidth - 154) / 2;

					igMainCanvas.drawKuang(graphics, 0,
							menu_offX - 10, menu_offY
									- 10, 174,
							MENU_HEIGHT + 20);
					menu_offX += SIDE_MARGIN + MARGIN;
					menu_offY += SIDE_MARGIN + MARGIN;

					for (int wordIndex : tempWordIndex) {
						Bt_array_hw_menu.get(wordIndex).draw(graphics,
								menu_offX + 62, menu_offY + 20);
						menu_offY += 40 + MARGIN;
					}
				}
				break;
			case 6:
				int[] tips_x = new int[] { 110, 270, 430, 580 };

				graphics.setColor(8018245);
				graphics.fillRoundRect(KuangX + 14, KuangY + 25, 689, 26, 25,
						25);
				graphics.setColor(12555378);
				for (int i = 0; i < tips_x.length; i++) {
					graphics.drawString(ShenQingItem.titles[i], KuangX
							+ tips_x[i], KuangY + 25 + 26 / 2, 14529940,
							Font_Title.getSize(), 3);
				}

				igMainCanvas.drawKuang(graphics, 2, KuangX + 9, KuangY
						+ 25 + 26 + 1, 695, (4 + 1) * 51 - 1);
				if (sQLists.size() > 0) {
					PageParam.DISPLAY_HEIGHT = 228;
					PageParam.DISPLAY_START_Y = KuangY + 25 + 26 + 1
							+ 11;
					sideSpace = 8;
					graphics.setClip(KuangX, PageParam.DISPLAY_START_Y,
							KuangW, PageParam.DISPLAY_HEIGHT);
					offY = PageParam.DISPLAY_START_Y + moveY + tempMoveY;
					PageParam.LINE_HEIGHT = 54;
					for (int i = 0; i < sQLists.size(); i++) {
						ShenQingItem item = sQLists.get(i);

						if (PageParam.LINE_HEIGHT + offY < PageParam.DISPLAY_START_Y) {
							offY += PageParam.LINE_HEIGHT;
						} else if (offY > PageParam.DISPLAY_START_Y
								+ PageParam.DISPLAY_HEIGHT) {
							break;
						} else {
							if (PageParam.FOCUS_INDEX == i) {
								graphics
										.drawColorKuang(
												7097937,
												12423792,
												KuangX + 23, offY + sideSpace,
												671, PageParam.LINE_HEIGHT - sideSpace,
												25, 25, 2);
							} else {
								graphics.drawColorKuang(
										7097937,
										8807248, KuangX + 23,
										offY + sideSpace, 671, PageParam.LINE_HEIGHT - sideSpace,
										25, 25, 2);
							}

							int centerY = offY + sideSpace
									+ (PageParam.LINE_HEIGHT - sideSpace) / 2;
							graphics.setColor(3745838);
							graphics.drawString(item.nickName, KuangX
									+ tips_x[0], centerY,
									 3);
							graphics.drawString(String.valueOf(item.bank), KuangX
									+ tips_x[1], centerY,
									 3);
							graphics.drawString(item.profession, KuangX
									+ tips_x[2], centerY,
									 3);
							offY += PageParam.LINE_HEIGHT;
						}
					}
					graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
					drawSlideBar(PageParam.DISPLAY_HEIGHT, sQLists.size() * PageParam.LINE_HEIGHT);
					drawLeftRightArrow();
				}
				break;
			default:
				break;
			}
			break;
		case 4:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.drawKuang(graphics, 0, KuangX, KuangY,
					KuangW, KuangH);
			igMainCanvas.drawKuang(graphics, 1, KuangX + KuangW / 2 - 330,
					KuangY + 44, 660, 78);
			igMainCanvas.drawKuang(graphics, 2, KuangX + 30,
					KuangY + 165, 686, 155);
			graphics.drawImage(Img_tiShi_Bg, ScreenWidth / 2,
					KuangY + 25, 3);
			graphics.drawImage(m_zhuangbeiBiaoQian, ScreenWidth / 2,
					KuangY + 25, 3);
			graphics.drawImage(m_GuildTipsPanel, KuangX + 30,
					KuangY + 10, 6);
			graphics.drawImage(m_GuildTipsWord[0], KuangX + 45,
					KuangY + 5, 6);
			m_CloseBtn.draw(graphics, KuangX + KuangW - 20, KuangY + 20);

			for (int i = 0; i < 9; i++) {
				graphics.drawImage(m_WupinKuang, KuangX + 64 + i * 72,
						KuangY + 55, 20);
			}
			graphics.setColor(4074035);
			graphics.fillRoundRect(KuangX + KuangW / 2 - 85, KuangY + 130, 170,
					30, 20, 20);
			m_JuanXianBtn.draw(graphics, KuangX + 670,
					KuangY + 145);
			graphics.drawImage(igMainCanvas.imgGoldBi, KuangX + 273,
					KuangY + 132, 20);
			if (m_DataCompleted) {
				igMainCanvas.drawShuZi_suo(graphics, igMainCanvas.imgShuZi,
						CangKuItemGold + "", KuangX + 320, KuangY + 135,
						igMainCanvas.imgShuZi.getWidth() / 10,
						igMainCanvas.imgShuZi.getHeight(),
						5);

				PageParam.DISPLAY_HEIGHT = 145;
				PageParam.DISPLAY_START_Y = KuangY + 30 + 130;
				graphics.setClip(KuangX + 40, PageParam.DISPLAY_START_Y + 10, KuangW,
						PageParam.DISPLAY_HEIGHT);
				int offY = PageParam.DISPLAY_START_Y - 10 + tempMoveY + moveY;
				Font fs = graphics.getFont();
				graphics.setFont(Font.getFont(Font.FACE_SYSTEM,
						0, 20));
				PageParam.LINE_HEIGHT = graphics.getFont().getHeight();
				for (int i = 0; i < CangKuTips.length; i++) {

					if (PageParam.LINE_HEIGHT + offY < PageParam.DISPLAY_START_Y
							- PageParam.LINE_HEIGHT) {
						offY += PageParam.LINE_HEIGHT;
					} else if (offY > PageParam.DISPLAY_START_Y
							+ PageParam.DISPLAY_HEIGHT) {
						break;
					} else {
						graphics.setColor(16777215);
						graphics.drawString(CangKuTips[i], KuangX + 40,
								PageParam.LINE_HEIGHT + offY,  20);
						offY += PageParam.LINE_HEIGHT;
					}
				}

				graphics.setFont(fs);
				graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
				igMainCanvas
						.drawScrollBar(
								graphics,
								KuangX + KuangW - 40,
								KuangY + (KuangH - 160),
								130,
								CangKuTips.length * PageParam.LINE_HEIGHT
										- PageParam.DISPLAY_HEIGHT > 0 ? CangKuTips.length * PageParam.LINE_HEIGHT
										- PageParam.DISPLAY_HEIGHT
										: 0,
								-(tempMoveY + moveY));

				boolean isShowDialog = igMainCanvas.isShowDialog;
				if (m_CangKuActionState != -1) {

					switch (m_CangKuActionState) {
					case 0:
					case 1:
						// the take / donate count box (drawDialogKuang) that the release answers
						drawDialogKuang(graphics, null);
						break;
					case 2:
						igMainCanvas.drawKuang(graphics, 0, KuangX - 10,
								KuangY - 10, KuangW + 20, KuangH + 20);
						ChengYuanItem.draw(this, graphics);
						break;
					default:
						break;
					}
				}
			}
			break;
		case 5:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.drawKuang(graphics, 0, KuangX, KuangY, KuangW, KuangH);
			igMainCanvas.drawKuang(graphics, 1, KuangX + 45, KuangY + 55, 215, 270);
			igMainCanvas.drawKuang(graphics, 1, KuangX + 300, KuangY + 85, 390, 210);
			graphics.drawImage(m_GuildTipsPanel, KuangX + 30, KuangY + 10,
					6);
			graphics.drawImage(m_GuildTipsWord[1], KuangX + 40, KuangY + 10,
					6);
			m_CloseBtn.draw(graphics, KuangX + KuangW - 20, KuangY + 20);
			int[] tmp = new int[] { 18, 6, 1, 10 };
			int[] dd = new int[] { 50, 175, 300, 440 };
			for (int i = 0; i < tmp.length; i++) {

			}

			break;
		case 6:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.drawKuang(graphics, 0, KuangX, KuangY, KuangW, KuangH);
			igMainCanvas.drawKuang(graphics, 1, KuangX + 45, KuangY + 40, 215, 270);
			igMainCanvas.drawKuang(graphics, 1, KuangX + 300, KuangY + 65, 390, 210);
			graphics.drawImage(Img_tiShi_Bg, KuangX + 300 + 195,
					KuangY + 50, 3);
			graphics.drawImage(m_FuLiJieShaoBiaoQian, KuangX + 300 + 195,
					KuangY + 50, 3);
			graphics.drawImage(m_GuildTipsPanel, KuangX + 30, KuangY + 10,
					6);
			graphics.drawImage(m_GuildTipsWord[1], KuangX + 40, KuangY + 7,
					6);
			m_CloseBtn.draw(graphics, KuangX + KuangW - 20, KuangY + 20);
			for (int i = 0; i < 12; i++) {
				graphics.drawImage(m_WupinKuang, KuangX + 65 + i % linecount * offx,
						KuangY + 55 + i / linecount * offy, 20);
			}
			graphics.drawImage(m_FuLiNiu, KuangX + KuangW, KuangY
					+ KuangH, 40);
			if (m_DataCompleted) {
				int num = m_GuildBuffImg.getHeight() / 28;
				byte[] map = new byte[] { 81, 82, 83, 84, 85, 86, 87, 88, 89 };
				byte[] value = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
				for (int i = 0; i < m_GuildBuffData.BuffCount; i++) {
					int j = 0;
					for (int k = 0; k < map.length; k++) {
						if (map[k] == m_GuildBuffData.BuffType[i]) {
							j = k;
							break;
						}
					}
					graphics.drawRegion(m_GuildBuffImg, m_GuildBuffImg.getWidth()
							/ 10
							* (value[j] % 10), m_GuildBuffImg.getHeight()
							/ num * (value[j] / 10),
							m_GuildBuffImg.getWidth() / 10,
							m_GuildBuffImg.getHeight() / num, 0, KuangX + 65 + i
									% linecount * offx + 2, KuangY + 55 + i
									/ linecount * offy + 2, 20);
					if (m_GuildBuffData.HasBuff[i] != 0) {
						graphics.setColor(0);
						graphics.setAlpha(128);
						graphics.fillRoundRect(KuangX + 65 + i % linecount
								* offx,
								KuangY + 55 + i / linecount * offy,
								m_WupinKuang.getWidth(), m_WupinKuang.getHeight(),
								20, 20);
					}
				}
				graphics.setColor(16777215);
				Graphics.paint.setTextSize(20.0F);
				graphics.drawString("当前等级："
						+ m_GuildBuffData.buffcurlv[m_CurSelectBuff] + "/"
						+ m_GuildBuffData.buffmaxlv[m_CurSelectBuff], KuangX
						+ 320, KuangY + 105,  20);
				graphics.drawString("升级需要梦幻币："
						+ m_GuildBuffData.buffUpNeed[m_CurSelectBuff], KuangX
						+ 320, KuangY + 135,  20);
				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildBuffData.buffdes[m_CurSelectBuff],
						Font.getFont(Font.FACE_SYSTEM, 1, 20), KuangX + 320,
						KuangY + 165, 350, 500, 20,
						16777215, 0);
				if (m_GuildBuffData.isMaster == 0
						&& m_GuildBuffData.buffcurlv[m_CurSelectBuff] < m_GuildBuffData.buffmaxlv[m_CurSelectBuff]
						&& m_GuildBuffData.HasBuff[m_CurSelectBuff] == 0) {
					m_BuffLvUpBtn.draw(graphics, KuangX + 490,
							KuangY + 290);
				}
			}

			break;
		case 7:
			igMainCanvas.drawTransparentBJ(graphics);
			int px = ScreenWidth / 2 - 210;
			int py = ScreenHeight / 2 - 115;
			int pw = 420;
			int ph = 230;
			igMainCanvas.drawKuang(graphics, 0, px, py, pw, ph);
			igMainCanvas.drawKuang(graphics, 1, px + 30, py + 50, 175, 145);
			igMainCanvas.drawKuang(graphics, 1, px + 215, py + 50, 175, 145);
			graphics.drawImage(m_GuildTipsPanel, px + 210, py
					+ 20, 3);
			graphics.drawImage(m_GuildTipsWord[6], px + 210, py
					+ 17, 3);
			graphics.setColor(16777215);
			graphics.drawString("提供" + m_ShangXiangFreePoint + "点贡献",
					px + 30 + 87, py + 70, 17);
			graphics.drawString("剩余：" + m_ShangXiangFreeCount + "次",
					px + 30 + 87, py + 100, 17);
			graphics.drawString("提供" + m_ShangXiangPayPoint + "点贡献",
					px + 215 + 87, py + 70, 17);
			graphics.drawString("需要" + m_ShangXiangPayCost + "梦幻币", px + 215
					+ 87, py + 100,  17);
			graphics.drawString("无次数限制", px + 215 + 87, py + 130,  17);
			m_CloseBtn.draw(graphics, px + pw - 20, py + 20);
			m_PuTongQiFuBtn.draw(graphics, px + 115, py + 205);
			m_GaoJiQiFuBtn.draw(graphics, px + 310, py + 205);
			break;
		case 8:
			if(igMainCanvas.gamepve.pvezhandoubeibao)
			{
				igMainCanvas.gamepve.pveTiShiType = 8;
				igMainCanvas.isTiShi = 0;
			}
			if (!igMainCanvas.gamepve.isReceive6101Ok) {
				igMainCanvas.isTiShi = 0;

				int c = graphics.getColor();
				graphics.setColor(0);
				graphics.setAlpha(125);
				graphics.fillRect(0, 0, ScreenWidth, ScreenHeight);
				graphics.setColor(c);
			}
			if (igMainCanvas.isTiShi == 1) {
				igMainCanvas.isTiShi = 0;
			}
			break;
		case 9:
			drawGrayBG(graphics);
			igMainCanvas.drawKuang(graphics, 0, KuangX - 10,
					KuangY - 10, KuangW + 20, KuangH + 20);

			graphics.drawImage(m_GuildTipsPanel, KuangX + 30,
					KuangY, 6);
			graphics.drawImage(m_GuildTipsWord[5], KuangX + 30
					+ (m_GuildTipsPanel.getWidth() / 2), KuangY,
					3);

			graphics.setColor(8018245);
			graphics.fillRoundRect(KuangX + 14, KuangY + 25, 689, 26, 25,
					25);

			graphics.setColor(12555378);
			int[] barX = new int[] { 110, 228, 318, 417, 602 };
			for (int i = 0; i < barX.length; i++) {
				graphics.drawString(Str_array_guildList_title[i], KuangX
						+ barX[i], KuangY + 25 + 26 / 2, 14529940,
						Font_Title.getSize(), 3);

			}

			igMainCanvas.drawKuang(graphics, 2, KuangX + 9, KuangY
					+ 25 + 26 + 1, 695, (4 + 1) * 51 - 1);

			if (m_DataCompleted && m_GuildListData != null && m_GuildListData.GuildCount > 0) {
				PageParam.DISPLAY_HEIGHT = 228;
				PageParam.DISPLAY_START_Y = KuangY + 25 + 26 + 1
						+ 11;
				int sideSpace = 8;
				graphics.setClip(KuangX, PageParam.DISPLAY_START_Y, KuangW,
						PageParam.DISPLAY_HEIGHT);
				int offY = PageParam.DISPLAY_START_Y + moveY + tempMoveY;
				PageParam.LINE_HEIGHT = 54;

				int t = graphics.getFont().getSize();
				graphics.getFont().setSize(18);

				for (int i = 0; i < m_GuildListData.GuildCount; i++) {

					if (PageParam.LINE_HEIGHT + offY < PageParam.DISPLAY_START_Y) {
						offY += PageParam.LINE_HEIGHT;
					} else if (offY > PageParam.DISPLAY_START_Y
							+ PageParam.DISPLAY_HEIGHT) {
						break;
					} else {
						if (PageParam.FOCUS_INDEX == i) {
							graphics
									.drawColorKuang(
											7097937,
											12423792,
											KuangX + 23, offY + sideSpace, 671,
											PageParam.LINE_HEIGHT
													- sideSpace, 25, 25,
											2);
						} else {
							graphics.drawColorKuang(
									7097937,
									8807248, KuangX + 23,
									offY + sideSpace, 671, PageParam.LINE_HEIGHT
											- sideSpace, 25, 25, 2);
						}

						int centerY = offY + sideSpace
								+ (PageParam.LINE_HEIGHT - sideSpace) / 2;
						int position = 0;
						graphics.setColor(3745838);
						graphics.drawString(m_GuildListData.GuildName[i], KuangX
								+ barX[position++], centerY,  3);
						graphics.drawString(
										"Lv:"
												+ m_GuildListData.GuildLv[i],
										KuangX + barX[position++], centerY,
										 3);
						graphics
								.drawString(
										String.valueOf(m_GuildListData.GuildShengWang[i]),
										KuangX + barX[position++], centerY,
										 3);
						graphics.drawString(String.valueOf(m_GuildListData.GuildScore[i]),
								KuangX + barX[position++], centerY,  3);

						m_GuildListData.shenQing[i].draw(graphics, KuangX
								+ barX[position] - 60, centerY);
						m_GuildListData.info[i].draw(graphics, KuangX
								+ barX[position] + 45, centerY);
						offY += PageParam.LINE_HEIGHT;
					}
				}
				graphics.getFont().setSize(t);

				graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
				drawSlideBar(PageParam.DISPLAY_HEIGHT, m_GuildListData.GuildCount * PageParam.LINE_HEIGHT);
			}

			igMainCanvas.closeBn.draw(graphics, KuangX + KuangW - 10,
					KuangY + 10); // 绘制关闭按钮
			drawLeftRightArrow();

			if (!dealGuildListButton()) {
				if (igMainCanvas.closeBn.isClickEffectEnd()) {
					igMainCanvas.closeBn.clickFinish();
					if(m_bHasGuild != -1){
						m_ShowGuildID = m_SelfGuildID;
						igMainGame.gameSendCmd(7077, true);
					}
					m_InfoDataCompleted = false;
					m_GuildDetailFromList = false;
					igKeyPress(0);
				}
			}
			break;
		default:
			break;
		}

		if (igMainCanvas.isShowTuiSong()) {
			if (igMainCanvas.gamepve.isInPvE == 0 && 
					igMainCanvas.gamepve.index >= 15) {
				igMainCanvas.drawTuiSongTiShi(graphics);
			} else if(igMainCanvas.gamepve.isInPvE != 0){
				igMainCanvas.drawTuiSongTiShi(graphics);
			}
		}
		if (igMainCanvas.isTiShi > 0) {
			int strRow = MainCanvas.splitStr(font,
					MainGame.gameInfo, 260).size();
			igMainCanvas
					.dialogView
					.drawDialog_Message(graphics, MainGame.gameInfo, ScreenWidth / 2,
							ScreenHeight / 2, 235, ScreenHeight*205/480,
							igMainCanvas.isTiShi,strRow);
		}
		if (isLoading
				&& igGameStatus != 125
				&& igGameStatus != 120) {
			cmdWhile();
			igGameValues++;

			igMainCanvas.drawLoading(graphics, igGameValues);
		}
		igMainCanvas.gameNotice.drawShiShi(graphics);
	}
	
	/**
	 * These fields are static, so every GameGuild instance shares one paging and focus state. The
	 * static block sets the defaults once, when the class loads.
	 * Paging and focus state shared by every tab. initParams resets it, and a FOCUS_INDEX of -1
	 * means no row is focused.
	 * 页面属性
	 * ** Paging and list display state ****
	 */
	private static class PageParam {
		static int FOCUS_INDEX;
		static int CUR_PAGE;
		static int REQUEST_PAGE;
		static int DISPLAY_HEIGHT;
		static int DISPLAY_START_Y;
		static int LINE_HEIGHT;
		static boolean HAS_NEXT_PAGE;
		static {
			initParams();
		}
		static void initParams() {
		
			FOCUS_INDEX = -1;
			CUR_PAGE = 0;
			REQUEST_PAGE = 0;
			DISPLAY_HEIGHT = 0;
			DISPLAY_START_Y = 0;
			LINE_HEIGHT = 0;
			HAS_NEXT_PAGE = false;

		}

	}

	private boolean dealGuildListButton() {
		if (this.m_GuildListData != null && this.m_GuildListData.GuildCount > 0
				&& m_DataCompleted) {
			int sideSpace=8;
			int offY = PageParam.DISPLAY_START_Y + moveY + tempMoveY+sideSpace;
			for (int i = 0; i < m_GuildListData.GuildCount; i++) {
				if (PageParam.LINE_HEIGHT + offY < PageParam.DISPLAY_START_Y) {
					offY += PageParam.LINE_HEIGHT;
					continue;
				}
				if (offY > PageParam.DISPLAY_START_Y
						+ PageParam.DISPLAY_HEIGHT) {
					return false;
				}
				if (m_GuildListData.info[i] != null
						&& m_GuildListData.info[i].isClickEffectEnd()) {
					m_GuildListData.info[i].clickFinish();
					m_ShowGuildID = m_GuildListData.GuildID[i]; // 保存用户点击了的公会的ID
					GameState = 0;
					m_GuildDetailFromList = true;
					igMainGame.gameSendCmd(7077,
							true);
					return true;
				}
				offY += PageParam.LINE_HEIGHT;
			}
		}
		return false;
	}


	/**
	 * 绘制提示标题、总数和文字列表
	 */
	private void drawBGOrSW(Graphics g, Image img_tishi, String str_tishi) {
		g.drawImage(Img_tiShi_Bg, ScreenWidth / 2,
				KuangY + 25 + 26 - 3, Graphics.HCENTER | Graphics.BOTTOM);
		g.drawImage(img_tishi, ScreenWidth / 2,
				KuangY + 25 + 26, Graphics.HCENTER | Graphics.BOTTOM);

		// 白框
		igMainCanvas.drawKuang(g, 2, KuangX + 9 + 10, KuangY + 52, 685, 254);

		// 标题和总数
		if (bgOrSwTotalCount >= 0) {
			int wK = ScreenWidth / 2
					- (Font_Title.stringWidth(str_tishi + bgOrSwTotalCount) / 2);
			g.drawString(str_tishi, wK, KuangY + 52 + 7, 0xFAAD7F,
					Font_Title.getSize(), 20);
			wK = ScreenWidth / 2
					+ (Font_Title.stringWidth(str_tishi + bgOrSwTotalCount) / 2);
			g.drawString(String.valueOf(bgOrSwTotalCount), wK,
					KuangY + 52 + 7, 0xffffff, Font_Title.getSize(), 24);
		}
		igMainCanvas.Bt_shuaXin.draw(g, ScreenWidth / 2+285, KuangY + KuangH - 25);
		if (bgOrSWList.size() > 0) {
			PageParam.DISPLAY_HEIGHT = 248 - (Font_Title.getHeight() + 3 + 10 + 10);
			PageParam.DISPLAY_START_Y = KuangY + 59 + Font_Title.getHeight() + 10;
			g.setClip(KuangX, PageParam.DISPLAY_START_Y, KuangW,PageParam.DISPLAY_HEIGHT);
			int offY = PageParam.DISPLAY_START_Y + moveY + tempMoveY;
			PageParam.LINE_HEIGHT = g.getFont().getHeight() + 15;
			g.setColor(0xD3936F);
			for (String item : bgOrSWList) {
				offY+=PageParam.LINE_HEIGHT;
				if (offY < PageParam.DISPLAY_START_Y) {
					continue;
				}
				if (offY - PageParam.LINE_HEIGHT > PageParam.DISPLAY_START_Y
						+ PageParam.DISPLAY_HEIGHT) {
					break;
				}
				igMainCanvas.newCutString.drawRowText(g,  item, g.getFont(), KuangX + 60,offY,
						669, PageParam.LINE_HEIGHT,36, 0xD3936F);
			}
			g.setClip(0, 0, ScreenWidth, ScreenHeight);
			drawSlideBar(PageParam.DISPLAY_HEIGHT, bgOrSWList.size() * PageParam.LINE_HEIGHT);
			drawLeftRightArrow();
		}
	}

	/**** 画页码 */
	private void drawLeftRightArrow() {
		int c = graphics.getColor();
		graphics.setColor(0x39282E);
		graphics.drawString(pCurrent + "/" + pCount, KuangX + KuangW / 2, KuangY
				+ KuangH - 17, Graphics.HCENTER | Graphics.VCENTER);
		graphics.setColor(c);
	}

	private void drawSlideBar(int displayHeight, int totalHeight) {
		// /////////////////绘制略缩框
		igMainCanvas.draw3ScrollBar(graphics, KuangX + KuangW - 40, KuangY + (KuangH - 160) / 2, 160, 
				displayHeight, totalHeight, moveY + tempMoveY);
	}

	@Override
	public void igPointerPressed(int x, int y) {
		m_sx = x;
		m_sy = y;
		tmpx = x;
		tmpy = y;
		downMoveY = y;
		moveY = 0;
		hasMove = false;
		if (igMainCanvas.isTiShi > 0) {
			return;
		}
		switch (GameState) {
		case 0:
			if (!m_ShowGuildUp && !m_ShowGuildUpSucess
					&& this.m_bHasGuild != -1
					&& !this.m_GuildDetailFromList) {
				igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
			}
			break;
		case 3: // 私聊或邮件
			if (ChengYuanItem.ifShowPrivateMessage) {
				igMainCanvas.m_Chats.igPointerPressed(x, y);
			} else if (ChengYuanItem.ifShowMail) {
				if (GameRightCMD_Num == 1) {
					if (igMainCanvas.friendList != null)
						igMainCanvas.friendList.igPointerPressed(x, y);
				} else {
					igMainCanvas.gameMail.igPointerPressed(x, y);
				}
			}
			break;
		case 4: // 仓库
			int nx = ScreenWidth / 2 - 141;
			int ny = ScreenHeight / 2 - 134;
			if (m_CangKuActionState == 0) {
				if (y > ny + 103
						&& y < ny + 103
								+ igMainCanvas.shop_zuoyou.getHeight()) {
					if (x > nx + 19
							&& x < nx + 19 + igMainCanvas.shop_zuoyou.getWidth()) {
						GoodsNum--;
						if (GoodsNum < 1) {
							GoodsNum = 1;
						}
					}

					if (x > nx + 203
							&& x < nx + 203
									+ igMainCanvas.shop_zuoyou.getWidth()) {
						GoodsNum++;
						if (GoodsNum > CangKuItemNum[m_CangkuSelect]) {
							GoodsNum = CangKuItemNum[m_CangkuSelect];
						}
					}
				}
			} else if (m_CangKuActionState == 1) {
				if (y > ny + 103
						&& y < ny + 103
								+ igMainCanvas.shop_zuoyou.getHeight()) {
					if (x > nx + 19
							&& x < nx + 19 + igMainCanvas.shop_zuoyou.getWidth()) {
						GoodsNum -= 1000;
						if (GoodsNum < 1) {
							GoodsNum = 1;
						}
					}

					if (x > nx + 203
							&& x < nx + 203
									+ igMainCanvas.shop_zuoyou.getWidth()) {
						GoodsNum += 1000;
						if (GoodsNum > igMainGame.money) {
							GoodsNum = igMainGame.money;
						}
					}
				}
			}
			break;
		}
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
				    	 m_ShangXiangType = 1;
				    	 igMainGame.gameSendCmd(7056, true);
					}
				    if(GameState==4)
				    {
				    	if(m_CangKuActionState == 2)
				    	{
				    		m_CangKuActionState = -1;
				    		igMainGame.gameSendCmd(7070, true);
				    	}
				    }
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
					
					igMainCanvas.ts_cancelnum = 1;
					if (igMainCanvas.ts_cancelnum == 1) {
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
						igMainCanvas.ts_cancelnum = 0;
					}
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
			if (igMainCanvas.gamepve.isInPvE == 0&&igMainCanvas.gamepve.index>=15) {
				igMainCanvas.pointerReleasedTuiSong(x, y);
			} else if (igMainCanvas.gamepve.isInPvE != 0) {
				igMainCanvas.pointerReleasedTuiSong(x, y);
			}
		} else if (GameState == 3 || m_DataCompleted)
		{			
			stateSwitch:
			switch(GameState)
			{
			case 0: //公会主界面
			{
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
				if(m_bHasGuild == -1 && !m_GuildDetailFromList)
				{
					if (m_CreateGuildBtn.isClickButton(x, y, (byte) 0)) //创建公会
					{
						if(m_GuildName_7065.equals(MIDlet.getStringInfo(R.string.STRID_20000))||
								m_GuildName_7065.length()==0){
							igMainCanvas.isTiShi=2;
							MainGame.gameInfo=MIDlet.getStringInfo(R.string.STRID_20001);
							break;
						}
						String invalidWord = igMainCanvas.gameWorld
								.checkAndReturnUnallowedStr(m_GuildName_7065);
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
						m_WordEditState = 0;
						MIDlet.mainEditText.startEdit(6, this); //输入公会名字
						MIDlet.mainEditText.setString(m_GuildName_7065);
						break;
					}
					break;
				}
				
				if(m_InfoDataCompleted)
				{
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
				   if(m_GuildLvUpBtn.isClickButton(x, y, (byte) 0) && 
						   (m_GuildInfoData.isGuildMaster==0||m_是否有升级公会的权限==0) && !m_GuildDetailFromList)
				   {
					   if(m_GuildInfoData.level != m_GuildInfoData.maxlevel)
						 m_ShowGuildUp = true;
				   }
				   if(m_ShowBuffDetail)
				   {
					   if (KuangX_S + KuangW_S - 80 < x
								&& x < KuangX_S + KuangW_S - 100 + m_Close.getWidth()
								&& KuangY_S + KuangH_S - 80 < y
								&& y < KuangY_S + KuangH_S - 80 + m_Close.getHeight() )
					   {
						   m_ShowBuffDetail = false;
					   }
				   }else
				   {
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
				if(!m_QuestDataCompleted && m_GuildDetailFromList ) {
					break;
				}
				if(isZhanKaiRenWu){ //是否展开任务列表 这些类型的按钮不起作用
					//处理返回 和接交任务
				}else{
					if(m_QuestExpBtn.isClickButton(x, y, (byte) 0) && !isZhanKaiRenWu)
					{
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
							if(curQuestId != -1) { //有效选择
								if (m_GuildQuest[m_CurQuestType].QuestLocked[curQuestId] == -1) {
                                    igMainCanvas.isTiShi = 2;
                                    MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10171);
                                    break;
								}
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
				// the close, as the warehouse's, unless a private chat or mail is open over the list
				if(!ChengYuanItem.ifShowPrivateMessage && !ChengYuanItem.ifShowMail
						&& m_CloseBtn.isClickButton(x, y, (byte) 0))
				{
					m_CloseBtn.clickFinish();
					m_ShowGuildID = m_SelfGuildID;
					igMainGame.gameSendCmd(7077, true);
					GameState = 0;
					break;
				}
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
				if(!igMainCanvas.isShowDialog && m_CangKuActionState == -1)
				{
					if(m_CloseBtn.isClickButton(x, y, (byte) 0))
					{
						m_CloseBtn.clickFinish();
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
						  m_CangKuActionState = 0;
						  GoodsNum = 0;
					  }
				  }
				
				int centerX = ICanvas.ScreenWidth / 2 - 141;
				int centerY = ICanvas.ScreenHeight / 2 - 134;
				
				if(m_CangKuActionState == 0)
				{
					if(igMainCanvas.buyOrSaleConfirmButton.isClickButton(x, y,
							(byte) 0))
					{
						igMainCanvas.buyOrSaleConfirmButton.clickFinish();
						
						igMainGame.gameSendCmd(7051, true);
						m_CangKuActionState = 2;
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
						igMainGame.mgHasttable.put("gold", "" + GoodsNum);
						igMainGame.gameSendCmd(7068, true);
						m_CangKuActionState = -1;
					}
					if(igMainCanvas.buyOrSaleCloseButton.isClickButton(x, y,
							(byte) 1)) {
						igMainCanvas.buyOrSaleCloseButton.clickFinish();
						
						m_CangKuActionState = -1;
					}
					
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
						    int offY=PageParam.DISPLAY_START_Y+moveY+tempMoveY+sideSpace;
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

    private boolean ifClickCloseButton(int x, int y) {
        if((KuangX + KuangW - m_Close.getWidth() < x) && (x < KuangX + KuangW + 20)) {
            if((KuangY < y) && (y < KuangY + m_Close.getHeight() + 20)) {
                return true;
            }
        }
        return false;
    }

    private boolean dealBGOrSWRelease(int x, int y) {
        // 背景
        if(hasMove) {
            if(bgOrSWList.size() > 0) {
                int totalHeight = bgOrSWList.size() * PageParam.LINE_HEIGHT;
                dealCanSlideRelease(y, PageParam.DISPLAY_HEIGHT, totalHeight);
            }
        }
        else if(igMainCanvas.Bt_shuaXin.isClickButton(x, y, (byte)0)) {
            igMainCanvas.Bt_shuaXin.clickFinish();
            if(DEBUG) {
                log.e("刷新", "点击刷新按钮");
            }
            else {
                PageParam.REQUEST_PAGE = PageParam.CUR_PAGE;
                PageParam.DISPLAY_START_Y = 0;
                igMainGame.gameSendCmd(7054, true);
            }
        }
        else if(dealLeftRightArrow(x, y, 7054)) {
        }
        else {
            return false;
        }
        return true;
    }

    private boolean dealShiWuCurPageRelease(int x, int y) {
        switch(Banghui_ShiWu_CurTip) {
            case 0: {
                if(ChengYuanItem.ifShowPrivateMessage) {
                    igMainCanvas.m_Chats.igPointerReleased(x, y);
                    return true;
                }
                if(ChengYuanItem.ifShowMail) {
                    if(GameRightCMD_Num == 1){
                        if(igMainCanvas.friendList != null) {
                            igMainCanvas.friendList.igPointerReleased(x, y);
                        }
                    }else {
                        igMainCanvas.gameMail.igPointerReleased(x, y);
                    }
                    return true;
                }
                if(hasMove) {
                    if(ChengYuanItem.ifShowMenu) {
                        return true;
                    }
                    else if(ChengYuanItem.ifShowRenMing) {
                        return true;
                    }
                    else if(CYList.size() <= 0) {
                        return true;
                    }
                    int totalHeight = CYList.size() * PageParam.LINE_HEIGHT;
                    dealCanSlideRelease(y, PageParam.DISPLAY_HEIGHT, totalHeight);
                    return true;
                }
                else if(ChengYuanItem.ifShowRenMing) {
                    if((PageParam.FOCUS_INDEX >= 0) && (PageParam.FOCUS_INDEX < ZWList.size())) {
                    }
                    else {
                        ChengYuanItem.ifShowRenMing = false;
                        break;
                    }
                    int rm_kuangW = 393;
                    int rm_kuangH = 206;
                    int rm_kuangX = (ScreenWidth - rm_kuangW) / 2;
                    int rm_kuangY = (ScreenHeight - rm_kuangH) / 2;
                    if(MainCanvas.isClick(x, y,
                            rm_kuangX,
                            rm_kuangY,
                            rm_kuangW,
                            rm_kuangH)) {
                        int offX = rm_kuangX + 26;
                        int offY = rm_kuangY + 30;
                        // 职务按两列排列，每行两个
                        for(int i = (DEBUG ? 1 : 0); i < ZWList.size(); i += 2) {
                            if(MainCanvas.isClick(x, y, offX, offY, 163, 40)) {
                                if(DEBUG) {
                                    CYList.get(PageParam.FOCUS_INDEX).position = ZWList.get(i).name;
                                    ChengYuanItem.ifShowRenMing = false;
                                    return true;
                                }
                                ChengYuanItem.clickedZhiWuIndex = (byte)i;
                                igMainGame.gameSendCmd(7064, true);
                                return true;
                            }
                            offX += 180;
                            if(i + 1 < ZWList.size() && MainCanvas.isClick(x, y, offX, offY, 163, 40)) {
                                if(DEBUG) {
                                    CYList.get(PageParam.FOCUS_INDEX).position = ZWList.get(i+1).name;
                                    ChengYuanItem.ifShowRenMing = false;
                                    return true;
                                }
                                ChengYuanItem.clickedZhiWuIndex = (byte)(i + 1);
                                igMainGame.gameSendCmd(7064, true);
                                return true;
                            }
                            offX = rm_kuangX + 26;
                            offY += 50;
                        }
                    }
                    else {
                        ChengYuanItem.ifShowRenMing = false;
                    }
                    return true;
                }
                else if(ChengYuanItem.ifShowMenu) {
                    if((PageParam.FOCUS_INDEX >= 0) && (PageParam.FOCUS_INDEX < CYList.size())) {
                    }
                    else {
                        ChengYuanItem.ifShowMenu = false;
                        break;
                    }
                    final int SIDE_MARGIN = 10;
                    final int MARGIN = 5;
                    final int MENU_HEIGHT = SIDE_MARGIN + 40 * ChengYuanItem.menuIndexs.size() + SIDE_MARGIN + MARGIN * (ChengYuanItem.menuIndexs.size() + 1);
                    final int MENU_WIDTH = SIDE_MARGIN + (SIDE_MARGIN + 134);
                    int menu_offY = (ScreenHeight - MENU_HEIGHT) / 2;
                    int menu_offX = (ScreenWidth - 154) / 2;
                    if(MainCanvas.isClick(x, y, menu_offX, menu_offY, MENU_WIDTH, MENU_HEIGHT)) {
                    }
                    else {
                        PageParam.FOCUS_INDEX = -1;
                        ChengYuanItem.ifShowMenu = false;
                        break;
                    }
                    for(int wordIndex : ChengYuanItem.menuIndexs) {
                        if(Bt_list_chengYuan_menu.get(wordIndex).isClickButton(x, y, (byte)0)) {
                            break;
                        }
                    }
                    return true;
                }
                if(ifClickTabHead(x, y)) {
                    return false;
                }
                ChengYuanItem.igPointerReleased(this, x, y, new ChengYuanItem.ItemClickLisenter() {
                    @Override
                    public void onClick(GameGuild guild, ChengYuanItem item) {
                        if (igMainGame.ogMember.ogmUID == item.uid) {
                            igMainCanvas.isTiShi = 2;
                            MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10330);
                        } else {
                            ChengYuanItem.setFocusedUID(item.uid);
                            PageParam.FOCUS_INDEX = CYList.indexOf(item);
                            ChengYuanItem.prepareMenu(item);
                            ChengYuanItem.ifShowMenu = true;
                        }
                    }
                });
            } break;
            case 1: {
                if(hasMove) {
                    return true;
                }
                if(ifClickTabHead(x, y)) {
                    return false;
                }
                if(ZWList.size() <= 0) {
                    return true;
                }
                int zw_height = 280;
                int zw_width = 187;
                if(MainCanvas.isClick(x, y,
                        KuangX + 20,
                        KuangY + ((KuangH - zw_height) / 2),
                        zw_width, zw_height)) {
                    int i = 27 / 2;
                    int zw_name_kuang_width = 160;
                    int zw_lineHeight = (graphics.getFont()).getHeight() + 5 + 5;
                    int itemSpace = (zw_height - ZWList.size() * zw_lineHeight) / (ZWList.size() + 1);
                    int offX = KuangX + 20 + 13;
                    int zw_offY = KuangY + ((KuangH - zw_height) / 2) + 5 + itemSpace;
                    for(int j = 0; j < ZWList.size(); j++) {
                        if(MainCanvas.isClick(x, y, offX, zw_offY, zw_name_kuang_width, zw_lineHeight)) {
                            PageParam.FOCUS_INDEX = j;
                            return true;
                        }
                        else {
                            zw_offY += zw_lineHeight + itemSpace;
                            continue;
                        }
                    }
                }
                if((PageParam.FOCUS_INDEX >= 0) && (PageParam.FOCUS_INDEX < ZWList.size())) {
                    if(ZhiWuItem.isHZ() == false) {
                        return true;
                    }
                    if(igMainCanvas.Bt_save.isClickButton(x, y, (byte)0)) {
                        if(DEBUG) {
                            log.e("保存按钮", "点击保存按钮");
                            ZhiWuItem zwItem = ZWList.get(PageParam.FOCUS_INDEX);
                            if(zwItem == null) {
                                break;
                            }
                            log.e("zwItem", zwItem.toString());
                        }
                        else {
                            igMainGame.gameSendCmd(7063, true);
                        }
                        return true;
                    }
                    else if(MainCanvas.isClick(x, y,
                            KuangX + 246,
                            KuangY + 50,
                            460,
                            234)) {
                        int offX = KuangX + 246 + 30;
                        int qx_offY = KuangY + 70;
                        int QXCount = QXList.size();
                        ZhiWuItem focusZWItem = ZWList.get(PageParam.FOCUS_INDEX);
                        for(int i = 0; i < QXCount; i++) {
                            if(PageParam.FOCUS_INDEX == 0){
                                igMainCanvas.isTiShi = 2;
                                MainGame.gameInfo = "会长的权限不能改变";
                                return true;
                            }
                            if(MainCanvas.isClick(x, y, offX, qx_offY, 30, 30)) {
                                if(focusZWItem.qxCheckFlags.get(i)) {
                                    focusZWItem.qxCheckFlags.set(i, false);
                                    focusZWItem.qxIds.remove(Integer.valueOf(QXList.get(i).id));
                                }
                                else {
                                    focusZWItem.qxCheckFlags.set(i, true);
                                    focusZWItem.qxIds.add(Integer.valueOf(QXList.get(i).id));
                                }
                                return true;
                            }
                            if(i % 2 == 0) {
                                offX += 220;
                            }
                            else {
                                offX = KuangX + 246 + 30;
                                qx_offY += 53;
                            }
                        }
                    }
                    break;
                }
                return true;
            }
            case 2: {
                if(ifClickTabHead(x, y)) {
                    return false;
                }
            } break;
            case 3:
            case 4: {
                if(ifClickTabHead(x, y)) {
                    return false;
                }
                dealBGOrSWRelease(x, y);
            } break;
            case 5: {
                if(hasMove) {
                    if(HuWeiItem.ifShowChooseChengYuan) {
                        if(CYList.size() <= 0) {
                            return true;
                        }
                        int totalHeight = CYList.size() * PageParam.LINE_HEIGHT;
                        dealCanSlideRelease(y, PageParam.DISPLAY_HEIGHT, totalHeight);
                        return true;
                    }
                    else if(HuWeiItem.ifShowMenu) {
                        return true;
                    }
                    int totalCount = GHHWList.size();
                    if(HuWeiItem.hasPermission()) {
                        if(totalCount == 10) {
                        }
                        else {
                            ++totalCount;
                        }
                    }
                    int totalHeight = totalCount * PageParam.LINE_HEIGHT;
                    dealCanSlideRelease(y, PageParam.DISPLAY_HEIGHT, totalHeight);
                    return true;
                }
                else if(HuWeiItem.ifShowChooseChengYuan) {
                    if(ifClickCloseButton(x, y)) {
                        igKeyPress(0);
                        return true;
                    }
                    else if(ifClickTabHead(x, y)) {
                        return true;
                    }
                    ChengYuanItem.igPointerReleased(this, x, y, new ChengYuanItem.ItemClickLisenter() {
                        @Override
                        public void onClick(GameGuild guild, ChengYuanItem item) {
                            ChengYuanItem.setFocusedUID(item.uid);
                            HuWeiItem.choosedItem = ChengYuanItem.transtoHuWeiItem(item);
                            if (DEBUG) {
                                HuWeiItem.choosedItem = ChengYuanItem.transtoHuWeiItem(item);
                                guild.GHHWList.add(HuWeiItem.choosedItem);
                                PageParam.FOCUS_INDEX = guild.GHHWList.size() - 1;
                                guild.tempMoveY = HuWeiItem.tempMoveY;
                                if (guild.GHHWList.size() < 10) {
                                    if ((guild.GHHWList.size() * PageParam.LINE_HEIGHT) > (PageParam.DISPLAY_HEIGHT
                                            - PageParam.LINE_HEIGHT)) {
                                        guild.tempMoveY -= PageParam.LINE_HEIGHT;
                                    }
                                }
                                HuWeiItem.ifShowChooseChengYuan = false;
                            } else {
                                guild.igMainGame.gameSendCmd(7074, true);
                            }
                        }
                    });
                    return true;
                }
                else if(HuWeiItem.ifShowMenu) {
                    if((PageParam.FOCUS_INDEX >= 0) && (PageParam.FOCUS_INDEX < GHHWList.size())) {
                    }
                    else {
                        HuWeiItem.ifShowMenu = false;
                        break;
                    }
                    int tempWordIndex[] = {0, 1, 2};
                    if(GHHWList.size() == 1) {
                        tempWordIndex = new int[] {1};
                    }
                    else if(PageParam.FOCUS_INDEX == 0) {
                        tempWordIndex = new int[] {1, 2};
                    }
                    else if(PageParam.FOCUS_INDEX == (GHHWList.size() - 1)) {
                        tempWordIndex = new int[] {0, 1};
                    }
                    final int SIDE_MARGIN = 10;
                    final int MARGIN = 5;
                    final int MENU_HEIGHT = SIDE_MARGIN + 40 * tempWordIndex.length + SIDE_MARGIN + MARGIN * (tempWordIndex.length + 1);
                    final int MENU_WIDTH = SIDE_MARGIN + (SIDE_MARGIN + 134);
                    int menu_offY = (ScreenHeight - MENU_HEIGHT) / 2;
                    int menu_offX = (ScreenWidth - 154) / 2;
                    if(MainCanvas.isClick(x, y, menu_offX, menu_offY, MENU_WIDTH, MENU_HEIGHT)) {
                    }
                    else {
                        PageParam.FOCUS_INDEX = -1;
                        HuWeiItem.ifShowMenu = false;
                        break;
                    }
                    for(int wordIndex : tempWordIndex) {
                        if(Bt_array_hw_menu.get(wordIndex).isClickButton(x, y, (byte)0)) {
                            break;
                        }
                    }
                    return true;
                }
                if(ifClickTabHead(x, y)) {
                    return false;
                }
                if(HuWeiItem.hasPermission() == false) {
                    return true;
                }
                if(igMainCanvas.Bt_save.isClickButton(x, y, (byte)0)) {
                    if(DEBUG) {
                        log.e("保存", "点击保存按钮");
                    }
                    else {
                        igMainGame.gameSendCmd(7081, true);
                    }
                    return true;
                }
                if(MainCanvas.isClick(x, y, KuangX, PageParam.DISPLAY_START_Y, KuangW, PageParam.DISPLAY_HEIGHT)) {
                }
                else {
                    break;
                }
                int offY_HW = PageParam.DISPLAY_START_Y + tempMoveY + moveY;
                int sideSpace = 8;
                int spaceHeight = 5;
                PageParam.LINE_HEIGHT = (graphics.getFont()).getHeight() + 13 + sideSpace;
                int HWCount = GHHWList.size();
                for(int i = 0; i < HWCount; i++) {
                    if((offY_HW + PageParam.LINE_HEIGHT) < PageParam.DISPLAY_START_Y) {
                        offY_HW += PageParam.LINE_HEIGHT;
                        continue;
                    }
                    else if(offY_HW > (PageParam.DISPLAY_START_Y + PageParam.DISPLAY_HEIGHT)) {
                        break;
                    }
                    else {
                        if(MainCanvas.isClick(x, y,
                                KuangX + 23,
                                offY_HW + spaceHeight,
                                671,
                                PageParam.LINE_HEIGHT - spaceHeight)) {
                            PageParam.FOCUS_INDEX = i;
                            HuWeiItem.ifShowMenu = true;
                            return true;
                        }
                        offY_HW += PageParam.LINE_HEIGHT;
                    }
                }
                // 有权限且未满10个时，末尾多出一行用于添加护卫
                int hwCount = GHHWList.size();
                int totalCount = GHHWList.size();
                if(HuWeiItem.hasPermission()) {
                    if(totalCount == 10) {
                    }
                    else {
                        ++totalCount;
                    }
                }
                for(int i = hwCount; i < totalCount; i++) {
                    if(offY_HW < PageParam.DISPLAY_START_Y) {
                        continue;
                    }
                    else if(offY_HW > (PageParam.DISPLAY_START_Y + PageParam.DISPLAY_HEIGHT)) {
                        return true;
                    }
                    else {
                        if(MainCanvas.isClick(x, y,
                                KuangX + 23,
                                offY_HW + spaceHeight,
                                671,
                                PageParam.LINE_HEIGHT - spaceHeight)) {
                            HuWeiItem.tempMoveY = tempMoveY;
                            HuWeiItem.ifShowChooseChengYuan = true;
                            if(!DEBUG) {
                                igMainGame.gameSendCmd(7051, true);
                            }
                            return true;
                        }
                        offY_HW += PageParam.LINE_HEIGHT;
                    }
                }
            } break;
            case 6: {
                final int LINE_HEIGHT = 60;
                if(hasMove) {
                    if(sQLists.size() > 0) {
                        dealCanSlideRelease(y, PageParam.DISPLAY_HEIGHT, sQLists.size() * LINE_HEIGHT);
                    }
                    return true;
                }
                if(ifClickTabHead(x, y)) {
                    return false;
                }
                else if((sQLists.size() > 0) && (dealLeftRightArrow(x, y, 7059) == false)) {
                    if(MainCanvas.isClick(x, y, KuangX, PageParam.DISPLAY_START_Y, KuangW, PageParam.DISPLAY_HEIGHT)) {
                    }
                    else {
                        break;
                    }
                    int offY = PageParam.DISPLAY_START_Y + moveY + tempMoveY;
                    for(int i = 0; i < sQLists.size(); i++) {
                        ShenQingItem item = sQLists.get(i);
                        if((offY + LINE_HEIGHT) < PageParam.DISPLAY_START_Y) {
                            offY += LINE_HEIGHT;
                            continue;
                        }
                        else if(offY > (PageParam.DISPLAY_START_Y + PageParam.DISPLAY_HEIGHT)) {
                            break;
                        }
                        else {
                            offY += LINE_HEIGHT;
                        }
                    }
                }
            } break;
        }
        return true;
    }

	/** 判断点击tab切换 */
	private boolean ifClickTabHead(int x, int y) {
		if (MainCanvas.isClick(x, y, KuangX, KuangY - 20, KuangW, 40)) {
			return true;
		} else {
			return false;
		}
	}

	/** 左右点击按钮触发 操作 */
	private boolean dealLeftRightArrow(int x, int y, int cmd) {
		return false;
	}

	/** 滑动处理 */
	private void dealCanSlideRelease(int py, int displayHeight, int totalHeight) {
		// 当内容高度小于显示高度时，不需要滑动处理
		if (totalHeight < displayHeight) {
			tempMoveY = moveY = 0;
			return;
		}

		tempMoveY += py - downMoveY;
		moveY = 0;

		// 不越界处理
		if (tempMoveY > 0) {
			tempMoveY = 0;
		} else if (tempMoveY + totalHeight < displayHeight) {
			tempMoveY = displayHeight - totalHeight;
		}
	}

	/** 初始化属性 */
	private void initParams() {
		if (!DEBUG) {
			PageParam.initParams();
			ShenQingItem.initParams();
			ChengYuanItem.initParams();
			HuWeiItem.initParams();
			ZhiWuItem.initParams();

			clearPageData();
		}
	}

	/**
	 * 帮会界面的起始位置和起始滑动位置
	 */
	private void initDisplayData() {
		hasMove = false;
		tempMoveY = moveY = 0;
	}

	/** 清除页面数据 */
	private void clearPageData() {
		initDisplayData();
		hasMove = false;
		tempMoveY = moveY = 0;
		bgOrSwTotalCount = -1;
		sQLists.clear();
		bgOrSWList.clear();
		GHHWList.clear();
		CYList.clear();
		QXList.clear();
		ZWList.clear();
		bundle.clear();
	}

	public void igPointerDragged(int x, int y) {
		if (igMainCanvas.isTiShi > 0) {
			return;
		}
		/* 进行判断，当移动距离大于30时即认为是在移动 */
		if (Math.abs(y - downMoveY) > 30) {
			hasMove = true;
		}
		switch (GameState) {
		case 0:
			igMainCanvas.gamePlaying.igPointerDraggedALLMenus(x, y);
			if (igMainCanvas.GAME_PLAY_status == 0) {
				if (!isJiaoRenWu) {
					if (m_bHasGuild != -1 && isZhanKaiRenWu == false
							&& isOpenLeftRenWuLan
							&& openRenWuLanState == -1) {// 收起状态主界面
						int mMax = m_GuildQuest[m_CurQuestType].QuestCount - 3;// 界面显示3条任务，超过3条需要滚屏，显示超出多少条
						int y_length = mMax > 0 ? mMax * QuestKuangOffY : 0;// 整个任务滚动的长度
						if (x > 20 && x < 258) {
							if (tmpy > y) {
								QuestKuangMoveY -= (tmpy - y);
								tmpy = y;
								if (QuestKuangMoveY < -y_length) {
									QuestKuangMoveY = -y_length;
								}
							}
							if (tmpy < y) {
								QuestKuangMoveY += (y - tmpy);
								tmpy = y;
								if (QuestKuangMoveY > 0) {
									QuestKuangMoveY = 0;
								}
							}
						}
					}
				}
			}
			break;
		case 3:
			switch (Banghui_ShiWu_CurTip) {
			case 0:
				if (ChengYuanItem.ifShowPrivateMessage) {
					igMainCanvas.m_Chats.igPointerDragged(x, y);
				} else if (ChengYuanItem.ifShowMail) {
					if (GameRightCMD_Num == 1) {
						// 聊天中发送邮件
						if (igMainCanvas.friendList != null) {
							igMainCanvas.friendList.igPointerDragged(x, y);
						}
					} else {
						igMainCanvas.gameMail.igPointerDragged(x, y);
					}
				} else {
					if (ChengYuanItem.ifShowRenMing || ChengYuanItem.ifShowMenu) {
					} else {
						dealCanSlideDrag(y);
					}
				}
				break;
			case 1:
				break;
			case 2:
				break;
			case 3:
				dealCanSlideDrag(y);
				break;
			case 4:
				dealCanSlideDrag(y);
				break;
			case 5:
				if (HuWeiItem.ifShowMenu) {
					// 操作菜单显示时不做处理
				} else {
					dealCanSlideDrag(y);
				}
				break;
			case 6:
				dealCanSlideDrag(y);
				break;
			case 7:
				break;
			default:
				break;
			}
			break;
		case 4:
			if (!igMainCanvas.isShowDialog) {
				dealCanSlideDrag(y);
			}
			break;
		case 9:
			dealCanSlideDrag(y);
			break;
		default:
			break;
		}
	}

	private void dealCanSlideDrag(int y) {
		if (hasMove) {
			moveY = y - downMoveY;
		}
	}

	public void sendCmd() {

	}

	public void igKeyPress(int keyCode) {
		if (keyCode != 3072) {
			if (igMainCanvas.isTiShi > 0) { // 弹出询问对话框
				if (igMainCanvas.isTiShi == 2) {
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
				} else if (igMainCanvas.isTiShi == 3) {
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
				}
			} else {
				switch (GameState) {
				case 0:
					igMainCanvas.iCanvas = igMainCanvas.gameMenu;
					igMainCanvas.iGamePre = this;
					igMainCanvas.gameMenu.igGameStatus = 7;
					igMainCanvas.iGameNext = igMainCanvas.gameMenu;
					igMainCanvas.gameMenu.initMainList();
					ClearPngThread.getInstance().putClear(this);
					break;
				case 3:
					switch (Banghui_ShiWu_CurTip) {
					case 0:
						// 有弹出界面时只关闭弹出界面，不返回主界面
						if (ChengYuanItem.ifShowRenMing) {
							ChengYuanItem.ifShowRenMing = false;
							return;
						} else if (ChengYuanItem.ifShowPrivateMessage
								|| ChengYuanItem.ifShowMail) {

							return;
						} else if (ChengYuanItem.ifShowMenu) {
							ChengYuanItem.ifShowMenu = false;
							return;
						}
						break;
					case 5:// 帮会护卫tab标签
						// 先关闭“选择成员”菜单或操作菜单
						if (HuWeiItem.ifShowChooseChengYuan) {
							HuWeiItem.ifShowChooseChengYuan = false;
							PageParam.FOCUS_INDEX = GHHWList.size();
							tempMoveY = HuWeiItem.tempMoveY;
							return;
						} else if (HuWeiItem.ifShowMenu) {
							HuWeiItem.ifShowMenu = false;
							PageParam.FOCUS_INDEX = -1;
							return;
						}
						break;
					default:
						break;
					}
					GameState = 0;
					break;
				default:
					GameState = 0;
					break;
				}
			}
		}
	}

	public void igKeyReleased(int keyCode) {

	}

	@Override
	public boolean readData(int cmd, DataInputStream dis) throws IOException {
		if (igMainCanvas.friendList.isReadSiLiao()
				|| igMainCanvas.GAME_PLAY_status == 60) {
			return igMainCanvas.m_Chats.readData(cmd, dis);
		}

		switch (GameState) {
		case 3:
			if (ChengYuanItem.ifShowPrivateMessage) {
				return igMainCanvas.m_Chats.readData(cmd, dis);
			} else if (ChengYuanItem.ifShowMail) {
				return false;
			}
			break;
		default:
			break;
		}

		switch (cmd) {

		case 4002:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				MainGame.gameInfo = dis.readUTF();
				igMainCanvas.isTiShi = 2;
				CYList.get(PageParam.FOCUS_INDEX).isFriend = true;
			} else if (igMainGame.netStatus < 0) {
				MainGame.gameInfo = dis.readUTF();
				igMainCanvas.isTiShi = 2;
			}
			break;

		case 7050:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				m_ShowGuildID = m_SelfGuildID = dis.readInt();
				m_bHasGuild = 0;
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
				igMainGame.gameSendCmd(7077, true);
				m_ShowBuffDetail = false;
				igMainGame.gameSendCmd(7080, true);
				return true;
			} else {
				igMainCanvas.isTiShi = 2;
			}
			
			MainGame.gameInfo = dis.readUTF();
			break;

		case 7051:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				ChengYuanItem.ifShowAll = ChengYuanItem.requestShowAll;
				ChengYuanItem.sortBy = ChengYuanItem.requestSortBy;
				CYList.clear();
				initDisplayData();
				int Cout = dis.readInt();
				for (int i = 0; i < Cout; i++) {
					ChengYuanItem mCyItem = new ChengYuanItem();
					mCyItem.uid = dis.readInt();
					mCyItem.nickName = dis.readUTF();
					mCyItem.position = dis.readUTF();
					mCyItem.bank = dis.readShort();
					mCyItem.profession = dis.readUTF();
					mCyItem.fightingCapacity = dis.readInt();
					mCyItem.BG_Count = dis.readInt();
					mCyItem.setIsOnLineSign(dis.readByte());
					mCyItem.setIsFriendSign(dis.readByte());
					CYList.add(mCyItem);
				}
				byte hasNextPageSign = dis.readByte();

				PageParam.CUR_PAGE = PageParam.REQUEST_PAGE;
				// a sign of 0 means another page follows
				PageParam.HAS_NEXT_PAGE = hasNextPageSign == 0;
				byte GHHZ = dis.readByte();
				ChengYuanItem.setPresidentSign(GHHZ);
				byte GHCM = dis.readByte();
				ChengYuanItem.setOwnDelPowerSign(GHCM);

				ZWList.clear();
				int zwCount = dis.readInt();
				for (int i = 0; i < zwCount; i++) {
					ZhiWuItem zhiWuItem = new ZhiWuItem();
					zhiWuItem.id = dis.readInt();
					zhiWuItem.name = dis.readUTF();
					ZWList.add(zhiWuItem);
				}
				pCurrent = dis.readInt();
				pCount = dis.readInt();
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
				PageParam.initParams();
			}
			break;

		case 7052:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				ZhiWuItem.setIsHZSign(dis.readByte());
				int QXCout = dis.readInt();
				for (int i = 0; i < QXCout; i++) {
					QuanXianItem item = new QuanXianItem();
					item.id = dis.readInt();
					item.name = dis.readUTF();
					QXList.add(item);
				}
				int ZWCount = dis.readInt();
				for (int i = 0; i < ZWCount; i++) {
					ZhiWuItem item = new ZhiWuItem();
					item.id = dis.readInt();
					item.name = dis.readUTF();
					int ZWQCCount = dis.readInt();
					for (int k = 0; k < ZWQCCount; k++) {
						item.qxIds.add((dis.readInt()));
					}
					// one check flag per permission: whether this position holds it
					for (QuanXianItem qxItem : QXList) {
						boolean hasPower = false;
						for (int qxid : item.qxIds) {
							if (qxItem.id == qxid) {
								hasPower = true;
								break;
							}
						}
						item.qxCheckFlags.add(hasPower);
					}
					ZWList.add(item);
				}
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7053:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				int BZCount = readCount(dis);
				String BZJL[] = new String[BZCount];
				int XXID[] = new int[BZCount];
				for (int i = 0; i < BZCount; i++) {
					BZJL[i] = dis.readUTF();
					XXID[i] = dis.readInt();
				}
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7054:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				PageParam.CUR_PAGE = PageParam.REQUEST_PAGE;
				int BGSWCount = dis.readInt();
				bgOrSWList.clear();
				initDisplayData();
				for (int i = 0; i < BGSWCount; i++) {
					bgOrSWList.add((i + 1) + "\u3001" + dis.readUTF());
				}
				byte HasNext = dis.readByte();
				PageParam.HAS_NEXT_PAGE = HasNext == 0;
				bgOrSwTotalCount = dis.readInt();
				pCurrent = dis.readInt();
				pCount = dis.readInt();
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7055:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				GHHWList.clear();
				initDisplayData();
				int HWCount = dis.readInt();
				for (int i = 0; i < HWCount; i++) {
					HuWeiItem mHuWeiItem = new HuWeiItem();
					mHuWeiItem.uid = dis.readInt();
					mHuWeiItem.nickName = dis.readUTF();
					mHuWeiItem.position = dis.readUTF();
					mHuWeiItem.bank = dis.readShort();
					mHuWeiItem.profession = dis.readUTF();
					mHuWeiItem.fightingCapacity = dis.readInt();
					GHHWList.add(mHuWeiItem);
				}
				HuWeiItem.ownOperation = dis.readByte();
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7056:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
				m_ShangXiangFreeCount = dis.readInt();
				igMainGame.gameSendCmd(7077, true);	
				return true;
			} else {
				igMainCanvas.isTiShi = 2;
			}
			MainGame.gameInfo = dis.readUTF();
			break;

		case 7057:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				m_bHasGuild = -1;
				m_InfoDataCompleted = false;
				GameState = 0;
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7058:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				String str = dis.readUTF();
				log.i("GongHui", str);
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7059:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				PageParam.CUR_PAGE = PageParam.REQUEST_PAGE;
				int ListCount = dis.readInt();
				sQLists.clear();
				initDisplayData();
				for (int k = 0; k < ListCount; k++) {
					ShenQingItem item = new ShenQingItem();
					item.uid = dis.readInt();
					item.nickName = dis.readUTF();
					item.bank = dis.readShort();
					item.profession = dis.readUTF();
					sQLists.add(item);
				}
				byte HasNext = dis.readByte();
				PageParam.HAS_NEXT_PAGE = HasNext == 0;
				ShenQingItem.ownOperation = dis.readByte();
				pCurrent = dis.readInt();
				pCount = dis.readInt();
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7060:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
				CYList.remove(PageParam.FOCUS_INDEX);
				PageParam.FOCUS_INDEX = -1;
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7061:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				m_InfoDataCompleted = false;
				m_bHasGuild = -1;
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
				m_GuildName_7065 ="";
				GameState = 0;
				igMainGame.gameSendCmd(7065, true);
				return true;
			} else {
				igMainCanvas.isTiShi = 2;
			}
			MainGame.gameInfo = dis.readUTF();
			break;

		case 7062:
			if (dis.readByte() == 0) {
				byte clIndex = bundle.getByte("CL_INDEX");
				sQLists.remove(clIndex);
			}
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = dis.readUTF();
			break;

		case 7063:
			igMainGame.netStatus = dis.readByte();
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = dis.readUTF();
			break;

		case 7064:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				CYList.get(PageParam.FOCUS_INDEX).position = ZWList
						.get(ChengYuanItem.clickedZhiWuIndex).name;
				ChengYuanItem.ifShowRenMing = false;
			}
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = dis.readUTF();
			break;

		case 7065:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				// -1: not in a guild, 0: in a guild
				m_bHasGuild = dis.readByte();
				switch (m_bHasGuild) {
				case -1:
					m_GuildTips_7065 = dis.readUTF();
					break;
				case 0:
					m_ShangXiangFreeCount = dis.readInt();
					m_ShangXiangFreePoint = dis.readInt();
					m_ShangXiangPayPoint = dis.readInt();
					m_ShangXiangPayCost = dis.readInt();
					m_SelfGuildID = dis.readInt();
					break;

				} // switch
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			if (m_bHasGuild != -1) {
				m_ShowGuildID = m_SelfGuildID;
				igMainGame.gameSendCmd(7077, true);
				m_ShowBuffDetail = false;
				igMainGame.gameSendCmd(7080, true);
				return true;
			}
			break;

		case 7067:
			igMainGame.netStatus = dis.readByte();
			break;

		case 7068:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				igMainGame.gameSendCmd(7069, true);
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
				return true;
			} else {
				igMainCanvas.isTiShi = 2;
			}
			MainGame.gameInfo = dis.readUTF();
			break;

		case 7069:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				cmd7069(dis);
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7070:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				igMainGame.gameSendCmd(7069, true);
				return true;
			} else {
				igMainCanvas.isTiShi = 2;
			}
			MainGame.gameInfo = dis.readUTF();
			break;

		case 7071:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				PageParam.CUR_PAGE = PageParam.REQUEST_PAGE;
				releaseGuildListButtons();
				m_GuildListData = null;
				m_GuildListData = new GuildList();

				m_GuildListData.GuildCount = readCount(dis);
				m_GuildListData.GuildID = new int[m_GuildListData.GuildCount];
				m_GuildListData.GuildName = new String[m_GuildListData.GuildCount];
				m_GuildListData.GuildLv = new int[m_GuildListData.GuildCount];
				m_GuildListData.GuildShengWang = new int[m_GuildListData.GuildCount];
				m_GuildListData.GuildScore = new int[m_GuildListData.GuildCount];

				m_GuildListData.shenQing = new Button[m_GuildListData.GuildCount];
				m_GuildListData.info = new Button[m_GuildListData.GuildCount];

				for (int i = 0; i < m_GuildListData.GuildCount; i++) {
					m_GuildListData.GuildID[i] = dis.readInt();
					m_GuildListData.GuildName[i] = dis.readUTF();
					m_GuildListData.GuildLv[i] = dis.readInt();
					m_GuildListData.GuildShengWang[i] = dis.readInt();
					m_GuildListData.GuildScore[i] = dis.readInt();
					// each row's apply (the confirm word, as m_TongGuoBtn) and view buttons
					m_GuildListData.shenQing[i] = new Button(InitIMG.createImage("/buttonback_5.png"), 1, 1,
							InitIMG.createImage("/buttonword_12.png"), GuildWordNum_3, 11, 0);
					m_GuildListData.info[i] = new Button(InitIMG.createImage("/shop_chakan.png"), 0);
				}
				byte HasNext = dis.readByte();
				PageParam.HAS_NEXT_PAGE = HasNext == 0;
				pCurrent = dis.readInt();
				pCount = dis.readInt();
			}
			break;

		case 7072:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				m_GuildUpInfo = null;
				m_GuildUpInfo = new GuildUpSucessInfo();
				m_GuildUpInfo.m_Descript = dis.readUTF();
				m_GuildUpInfo.buffcount = readCount(dis);
				m_GuildUpInfo.bufftype = new byte[m_GuildUpInfo.buffcount];
				m_GuildUpInfo.buffDescript = new String[m_GuildUpInfo.buffcount];

				for (int i = 0; i < m_GuildUpInfo.buffcount; i++) {
					m_GuildUpInfo.bufftype[i] = dis.readByte();
					m_GuildUpInfo.buffDescript[i] = dis.readUTF();
				}
				m_ShowGuildID = m_SelfGuildID;
				igMainGame.gameSendCmd(7077, true);
				m_ShowBuffDetail = false;
				igMainGame.gameSendCmd(7080, true);
				m_ShowGuildUpSucess = true;
				return true;
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7073:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus != 0) {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7074:
			if (dis.readByte() == 0) {
				GHHWList.add(HuWeiItem.choosedItem);
				PageParam.FOCUS_INDEX = GHHWList.size();

				tempMoveY = HuWeiItem.tempMoveY;
				// scroll up one line once the list overflows the display
				if (GHHWList.size() < 10
						&& GHHWList.size() * PageParam.LINE_HEIGHT > PageParam.DISPLAY_HEIGHT
								- PageParam.LINE_HEIGHT) {
					tempMoveY -= PageParam.LINE_HEIGHT;
				}
				HuWeiItem.ifShowChooseChengYuan = false;

				HuWeiItem.choosedItem = null;
				HuWeiItem.ifShowChooseChengYuan = false;
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7076:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
				igMainGame.gameSendCmd(7075, true);
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7075:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {

				m_GuildBuffData = null;
				m_GuildBuffData = new GuildBuff();

				m_GuildBuffData.BuffCount = readCount(dis);
				m_GuildBuffData.BuffType = new byte[m_GuildBuffData.BuffCount];
				m_GuildBuffData.HasBuff = new byte[m_GuildBuffData.BuffCount];
				m_GuildBuffData.buffid = new int[m_GuildBuffData.BuffCount];
				m_GuildBuffData.buffcurlv = new int[m_GuildBuffData.BuffCount];
				m_GuildBuffData.buffmaxlv = new int[m_GuildBuffData.BuffCount];
				m_GuildBuffData.buffdes = new String[m_GuildBuffData.BuffCount];
				m_GuildBuffData.buffUpNeed = new int[m_GuildBuffData.BuffCount];
				for (int i = 0; i < m_GuildBuffData.BuffCount; i++) {
					m_GuildBuffData.BuffType[i] = dis.readByte();
					m_GuildBuffData.HasBuff[i] = dis.readByte();
					m_GuildBuffData.buffid[i] = dis.readInt();
					m_GuildBuffData.buffcurlv[i] = dis.readInt();
					m_GuildBuffData.buffmaxlv[i] = dis.readInt();
					m_GuildBuffData.buffdes[i] = dis.readUTF();
					m_GuildBuffData.buffUpNeed[i] = dis.readInt();
				}
				m_GuildBuffData.isMaster = dis.readByte();
			}
			break;

		case 7077:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {

				m_GuildInfoData = null;
				m_GuildInfoData = new GuildInfo();
				m_GuildInfoData.isGuildMaster = dis.readByte();
				m_GuildInfoData.GuildID = dis.readInt();
				m_GuildInfoData.GuildName = dis.readUTF();
				m_GuildInfoData.level = dis.readInt();
				m_GuildInfoData.maxlevel = dis.readInt();
				m_GuildInfoData.MasterName = dis.readUTF();
				m_GuildInfoData.curMemCount = dis.readInt();
				m_GuildInfoData.MaxMemCount = dis.readInt();
				m_GuildInfoData.GuildGold = dis.readInt();
				m_GuildInfoData.GuildDes = dis.readUTF();

				m_GuildInfoData.BuffCount = readCount(dis);
				m_GuildInfoData.bufftype = new byte[m_GuildInfoData.BuffCount];
				m_GuildInfoData.hasbuff = new byte[m_GuildInfoData.BuffCount];
				m_GuildInfoData.buffid = new int[m_GuildInfoData.BuffCount];
				m_GuildInfoData.buffcurlv = new int[m_GuildInfoData.BuffCount];
				m_GuildInfoData.buffmaxlv = new int[m_GuildInfoData.BuffCount];
				m_GuildInfoData.buffdes = new String[m_GuildInfoData.BuffCount];
				m_GuildInfoData.buffUpNeed = new int[m_GuildInfoData.BuffCount];

				for (int i = 0; i < m_GuildInfoData.BuffCount; i++) {
					m_GuildInfoData.bufftype[i] = dis.readByte();
					m_GuildInfoData.hasbuff[i] = dis.readByte();
					m_GuildInfoData.buffid[i] = dis.readInt();
					m_GuildInfoData.buffcurlv[i] = dis.readInt();
					m_GuildInfoData.buffmaxlv[i] = dis.readInt();
					m_GuildInfoData.buffdes[i] = dis.readUTF();
					m_GuildInfoData.buffUpNeed[i] = dis.readInt();
				}

				m_是否有升级公会的权限 = dis.readByte();
				if (m_是否有升级公会的权限 == 0) {
					m_GuildInfoData.GuildGoldTips = dis.readUTF();
					m_GuildInfoData.GuildMemTips = dis.readUTF();
					m_GuildInfoData.GuildGongTips = dis.readUTF();
				}
				m_InfoDataCompleted = true;
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7078:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				GHHWList.remove(PageParam.FOCUS_INDEX);
				PageParam.FOCUS_INDEX = -1;
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7079:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			} else {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7080:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				final int questkindcount = readCount(dis);
				m_GuildQuest = new GuildQuest[questkindcount];

				for (int i = 0; i < questkindcount; i++) {
					m_GuildQuest[i] = new GuildQuest();
					m_GuildQuest[i].QuestType = dis.readByte();
					m_GuildQuest[i].QuestCount = readCount(dis);
					m_GuildQuest[i].QuestID = new int[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestName = new String[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestDescript = new String[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestLocked = new byte[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestScene = new byte[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestFubenID = new int[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestMonsterID = new int[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestCompleteDes = new String[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestComplete = new int[m_GuildQuest[i].QuestCount];

					m_GuildQuest[i].QuestAwardCount = new int[m_GuildQuest[i].QuestCount];
					m_GuildQuest[i].QuestAwardIcon = new int[m_GuildQuest[i].QuestCount][];
					m_GuildQuest[i].QuestAwardDes = new String[m_GuildQuest[i].QuestCount][];
					for (int j = 0; j < m_GuildQuest[i].QuestCount; j++) {
						m_GuildQuest[i].QuestID[j] = dis.readInt();
						m_GuildQuest[i].QuestName[j] = dis.readUTF();
						m_GuildQuest[i].QuestDescript[j] = dis.readUTF();
						m_GuildQuest[i].QuestCompleteDes[j] = dis.readUTF();
						m_GuildQuest[i].QuestComplete[j] = dis.readByte();
						m_GuildQuest[i].QuestScene[j] = dis.readByte();
						m_GuildQuest[i].QuestFubenID[j] = dis.readInt();
						m_GuildQuest[i].QuestMonsterID[j] = dis.readInt();
						m_GuildQuest[i].QuestLocked[j] = dis.readByte();

						// award data follows only for unlocked quests
						if (m_GuildQuest[i].QuestLocked[j] == 0) {
							m_GuildQuest[i].QuestAwardCount[j] = readCount(dis);
							m_GuildQuest[i].QuestAwardIcon[j] = new int[m_GuildQuest[i].QuestAwardCount[j]];
							m_GuildQuest[i].QuestAwardDes[j] = new String[m_GuildQuest[i].QuestAwardCount[j]];

							for (int m = 0; m < m_GuildQuest[i].QuestAwardCount[j]; m++) {
								m_GuildQuest[i].QuestAwardIcon[j][m] = dis
										.readInt();
								m_GuildQuest[i].QuestAwardDes[j][m] = dis
										.readUTF();
							}

						}
					} // m_GuildQuest[i].QuestCount

				} // questkindcount

				for (int i = 0; i < m_GuildQuest.length; i++) {
					if (m_GuildQuest[i].QuestType == 1) {
						m_CurQuestType = i;
					}
				}
				m_QuestDataCompleted = true;
			}
			break;

		case 7081:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			break;

		case 7082:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				m_QuestDataCompleted = false;

				igMainCanvas.gamepve.initNewImg();
				igMainGame.gameSendCmd(7083, true);
				return true;
			}
			break;

		case 7083:
			igMainGame.netCmd = -1;
			cmd7083(dis);
			if (MainGame.fightEndType == 0 || MainGame.fightEndType == 1) {
		
			}
			break;

		case 7084:
			igMainGame.netStatus = dis.readByte();
			if (igMainGame.netStatus == 0) {
				return true;
			}
			break;

		default:
			return false;
		}
		m_DataCompleted = true;
		return true;
	}

	private void releaseGuildListButtons() {
		if (m_GuildListData == null) {
			return;
		}
		for (int i = 0; i < m_GuildListData.GuildCount; i++) {
			if (m_GuildListData.shenQing != null && m_GuildListData.shenQing[i] != null) {
				m_GuildListData.shenQing[i].destroyImage();
			}
			if (m_GuildListData.info != null && m_GuildListData.info[i] != null) {
				m_GuildListData.info[i].destroyImage();
			}
		}
	}

	private static int readCount(DataInputStream dis) throws IOException {
		int count = dis.readInt();
		if (count < 0) {
			throw new IOException("Invalid element count: " + count);
		}
		return count;
	}

	public void cmdWhile() {
		if (this.igMainGame.ifRecFinish) {
			this.isLoading = false;
			this.igMainCanvas.gamePlaying.dealCmd(igMainGame.netCmd);
			switch (igMainGame.netCmd) {
			case 3500:
			case 23500:
				int t = Integer.parseInt(igMainGame.mgHasttable.get("emailType")
						.toString());
				if (t == 5 || t == 2) {
				} else {
					igMainCanvas.isTiShi = 2;
				}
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
				if (igMainGame.netStatus != 0) {
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = igMainCanvas.m_MailTips;
				} else {
					if (igMainCanvas.m_MailLen == 0) {
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = igMainCanvas.m_MailTips;
					}
				}
				break;
			case 3503:
				if (igMainGame.netStatus != 0) {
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
			case 4004:
				igGameStatus = 66;
				if (igMainGame.frienderList.size() > 0) {
					if (igMainCanvas.GAME_PLAY_status == 0) {
						igMainCanvas.friendList.init(FriendList.LOC_HOME);
						igMainCanvas.friendList.setMenuExitNotify(this);
					} else if (igMainCanvas.GAME_PLAY_status == 54
							&& igMainCanvas.m_MailState == 1) {
						igMainCanvas.friendList.init(FriendList.LOC_HOME);
						igMainCanvas.friendList.setMenuExitNotify(this);
						igMainCanvas.m_MailState = 3;
					}
				}
				if (igMainCanvas.friendList != null) {
					igMainCanvas.friendList.initFriend();
				}
				break;
			case 4032:
				if(ChengYuanItem.ifShowPrivateMessage)
				{
					if (igMainCanvas.m_MailState == 1) {
						igMainCanvas.m_MailState = 4;
						break;
					}
				}else if(ChengYuanItem.ifShowMail)
				{
					if(igMainCanvas.m_MailState == 1) 
					{
						igMainCanvas.m_MailState = 4;
					}
				}
				break;
			case 6101:
				// the quest's fight, drawn by the hub (igGameStatus 1009); changeFightToGame brings
				// the player back to the hall
				GameState = 0;
				if (igMainGame.netStatus == 0) {
					igMainCanvas.gamePlaying.changeGameToFight();
					igMainCanvas.iCanvas = igMainCanvas.gameMenu;
				}
				break;
			case 6104:
				if (igMainGame.netStatus == 0) {
					if(igMainCanvas.gamepve.toLeavefuben == 0){
						igMainCanvas.gamepve.fubenDataComplated = false;
					}else if(igMainCanvas.gamepve.toLeavefuben == 1){
						igMainCanvas.gamepve.fubenDataComplated = false;
					}

					QuestAwardMoveY = 0;
					QuestDescriptMoveY = 0;
					this.igMainGame.ifRecFinish = false;
					this.initNewImg();
					CreateHallRes();
					GameState = 0;
					igMainCanvas.gamepve.imgFubenBG = null;
					igMainCanvas.gamepve.clearNewImg();
					igMainGame.gameSendCmd(7080, true);
				}
				break;
			case 6105:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.gamepve.fightMember[0].lastHP = igMainCanvas.gamepve.fightMember[0].lastMaxHP = igMainCanvas.gamepve.fightMember[0].meMaxHP;
					igMainCanvas.gamepve.fightMember[0].lastMP = igMainCanvas.gamepve.fightMember[0].lastMaxMP = igMainCanvas.gamepve.fightMember[0].meMaxMP;
					igMainCanvas.gamepve.pve_zhiliaochenggong = 0;
					this.igMainGame.ifRecFinish = false;
					igMainCanvas.gamepve.pve_zhiliaook = true;
					if (igMainCanvas.gamepve.zhiliaoType == 1) {
						igMainCanvas.gamepve.PvEGoods = null;
						igMainCanvas.gamepve.pveShenglimiaoshu = MIDlet.getStringInfo(R.string.STRID_10159);
						MainGame.fightEndType = 0;
						igMainCanvas.gamepve.pveisfuhuo = -1;
						igMainCanvas.gamepve.pvefuhuobiaoshi = 0;
					}
				}
				break;
			case 6107:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.isTiShi = 2;
					igMainCanvas.gamepve.pveShenglimiaoshu = MIDlet.getStringInfo(R.string.STRID_10160);
					igMainCanvas.gamepve.pvezidonghuifu = -1;
					
				}
				break;

			case 6108:
				if (igMainGame.netStatus == 0) {
					igMainCanvas.gamepve.pvezidonghuifu = -1;
				}
				break;
			case 7084:
				if (igMainGame.netStatus == 0) {
					isJiaoRenWu = false;
					isZuoRenWu = false;
					isZhanKaiRenWu = false;
					if(GameState == 8){
						igMainCanvas.gamepve.clearNewImg();
					}		
					this.initNewImg();
					CreateHallRes();
					GameState = 0;
					if(igMainCanvas.gamepve.isInPvE == 0){
						igMainCanvas.gamepve.isInPvE = -1;
					}
					zhiDingQuest();
					igMainGame.gameSendCmd(7080, true);
				}
				break;
			}
		}
	}

	@Override
	public boolean writeData(int cmd, DataOutputStream dos) throws IOException {
		m_DataCompleted = false;
		boolean futher = false;

		switch (GameState) {
		case 3:
			if(ChengYuanItem.ifShowPrivateMessage)
			{
				futher =  this.igMainCanvas.m_Chats.writeData(cmd, dos);
				return futher;
			}else if(ChengYuanItem.ifShowMail)
			{
				break;
			}
		default:
			switch (cmd) {
			case 7050: {
					dos.writeUTF(m_GuildName_7065);
				}
				break;
			

			case 7051: {
					dos.writeInt(PageParam.REQUEST_PAGE);
					dos.writeByte(ChengYuanItem.requestShowAll ? 0 : 1);
					dos.writeByte(ChengYuanItem.requestSortBy);	
				}
				break;

			case 7052: {
					dos.writeByte(0);
				}
				break;

			case 7053: {
					dos.writeByte(0);
				}
				break;

			case 7054: {
					byte BGOrZW = bundle.getByte("BG_OR_SW_QEQUEST_TYPE", (byte) 1);
					dos.writeByte(BGOrZW);
					dos.writeInt(PageParam.REQUEST_PAGE);
				}
				break;

			

			case 7055: {
					dos.writeByte(0);
				}
				break;

			case 7056: {
					dos.writeByte(m_ShangXiangType);
				}
				break;

			

			case 7057: {
					dos.writeByte(0);
				}
				break;

			

			case 7058: {
					int CYID = 0;
					dos.writeInt(CYID);
				}
				break;

			

			case 7059: {
					dos.writeInt(PageParam.REQUEST_PAGE);
				}
				break;

			
			case 7060: {
					dos.writeInt(CYList.get(PageParam.FOCUS_INDEX).uid);
				}
				break;

			

			case 7061: {
					dos.writeByte(0);
				}
				break;

			//公会捐赠
			case 7062: {
					dos.writeByte(bundle.getByte("CLLX"));
					dos.writeInt(bundle.getInt("CLID"));
				}
				break;

			

			case 7063: {
					ZhiWuItem zwItem = ZWList.get(PageParam.FOCUS_INDEX);
					if (zwItem != null) {
						dos.writeInt(zwItem.id);
						dos.writeUTF(zwItem.name);

						dos.writeInt(zwItem.qxIds.size());
						for(int qx:zwItem.qxIds){
							dos.writeInt(qx);
						}
					}
				}
				break;

			case 7064: {
					dos.writeInt(CYList.get(PageParam.FOCUS_INDEX).uid);
					dos.writeInt(ZWList.get(ChengYuanItem.clickedZhiWuIndex).id);
				}
				break;

			case 7065: {
					dos.writeByte(0);
				}
				break;

			

			case 7067: {
					int MailId = 0;
					dos.writeInt(MailId);
				}
				break;

			case 7068: {
					dos.writeInt(Integer.parseInt(igMainGame.mgHasttable.get("gold")));
				}
				break;

			case 7069: {
					dos.writeByte(0);
				}
				break;

			case 7070: {
					byte TiQuType = 1;
					dos.writeByte(TiQuType);
					if (TiQuType == 0) {
						dos.writeInt(Integer.parseInt(igMainGame.mgHasttable.get("gold")));
					} else if (TiQuType == 1) {
						dos.writeInt(Integer.parseInt(igMainGame.mgHasttable.get("pos")));
						dos.writeInt(Integer.parseInt(igMainGame.mgHasttable.get("num")));
						dos.writeInt(Integer.parseInt(igMainGame.mgHasttable.get("id")));
					}
				}
				break;

			
			case 7071: {
					dos.writeInt(PageParam.REQUEST_PAGE);
				}
				break;

			
			case 7072: {
					dos.writeByte(0);
				}
				break;

			case 7073: {
					dos.writeUTF(m_GuildInfoData.GuildDes);
				}
				break;

			case 7074: { //获取点击成员信息
					dos.writeInt(ChengYuanItem.focusedUID);
				}
				break;

			case 7075: {
					dos.writeByte(0);
				}
				break;

			case 7076: {
					dos.writeInt(m_GuildBuffData.buffid[m_CurSelectBuff]);
				}
				break;

			

			case 7077: {
					m_InfoDataCompleted = false;
					dos.writeInt(m_ShowGuildID);
				}
				break;

			
			case 7078: {
					int GrundID = GHHWList.get(PageParam.FOCUS_INDEX).uid;
					dos.writeInt(GrundID);
				}
				break;

			case 7079: {
					dos.writeInt(m_GuildListData.GuildID[m_GuildListData.CurSelect]);
				}
				break;

			case 7080: {
					m_QuestDataCompleted = false;
					dos.writeByte(0);
				}
				break;

			case 7081: { //高层查看互卫
					dos.writeInt(GHHWList.size());
					for(HuWeiItem hwItem:GHHWList){
						dos.writeInt(hwItem.uid);
					}
				}
				break;

			case 7082: { //接任务
					dos.writeInt(m_CurQuestID);
				}
				break;

			case 7083: {
					dos.writeByte(m_QuestType_7083);
				}
				break;

			case 7084:{  //公会任务弹窗功能
				int RENWUID = Integer.parseInt(igMainGame.mgHasttable.get("renwuid"));
				dos.writeInt(RENWUID);
			}break;

			default: {
				m_DataCompleted = true;
				return futher;
			}
			}
			futher = true;
			break;
		}

		return futher;
	}

	// index of the quest box under (x, y), or -1; also flags a hit on its accept / submit button
	private int getQusetId(int x, int y) {
		for (int i = 0; i < m_GuildQuest[m_CurQuestType].QuestCount; i++) {
			int top = QuestKuangY + QuestKuangOffY * i + QuestKuangMoveY;
			if (x <= QuestKuangX || x >= QuestKuangX + QuestKuangW
					|| y <= top || y >= top + QuestKuangH) {
				continue;
			}
			switch (m_GuildQuest[m_CurQuestType].QuestComplete[i]) {
			case 0: {
					int btnRight = QuestKuangX + openRenWuLanMoveX + imgRenwutop.getWidth() - 8;
					isZuoRenWu = x > btnRight - 83 && x < btnRight
							&& y > top + QuestKuangH - 39 && y < top + QuestKuangH;
				}
				break;
			case 1:
				isZuoRenWu = false;
				isJiaoRenWu = false;
				break;
			case 2: {
					int btnRight = QuestKuangX + openRenWuLanMoveX + imgRenwutop.getWidth() - 8;
					isJiaoRenWu = x > btnRight - 83 && x < btnRight
							&& y > top + QuestKuangH - 39 && y < top + QuestKuangH;
				}
				break;
			}
			return i;
		}
		return -1;
	}

	public boolean SamePoint() {
		return m_sx >= m_ex - 4 && m_sx <= m_ex + 4 && m_sy >= m_ey - 4 && m_sy <= m_ey + 4;
	}

	@Override
	public void doFinishEdit(String txt) {
		switch (GameState) {
		case 0:
			switch (m_WordEditState) {
			case 0:
				m_GuildName_7065 = txt.trim();
				break;
			case 1:
				m_GuildInfoData.GuildDes = txt.trim();
				igMainGame.gameSendCmd(7073, true);
				break;
			}
			break;
		case 3:
			if (Banghui_ShiWu_CurTip == 1) {
				if (txt != null && txt.trim().length() > 0) {
					if (ZWList.get(PageParam.FOCUS_INDEX) != null) {
						ZWList.get(PageParam.FOCUS_INDEX).name = txt.trim();
					}
				} else {
					Graphics.makeToast(MIDlet.getStringInfo(R.string.STRID_10327), false);
				}
			}
			break;
		case 4: {
				String tmp = txt;
				boolean fail = false;
				for (int i = 0; i < tmp.length(); i++) {
					if (tmp.charAt(i) < '0' || tmp.charAt(i) > '9') {
						fail = true;
						break;
					}
				}
				if (fail) {
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10090);
					break;
				}
				int tmp2;
				try {
					tmp2 = Integer.parseInt(tmp);
				} catch (NumberFormatException e) {
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10090);
					break;
				}
				if (tmp2 > igMainGame.money) {
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10091);
					break;
				}
				GoodsNum = tmp2;
			}
			break;
		}
	}

	@Override
	public void notifyMenuExit() {
		GameRightCMD_Num = 0;
	}

	// first quest that can be accepted or submitted, 0 if none
	private int getKeJieRenWuID() {
		for (int i = 0; i < m_GuildQuest[m_CurQuestType].QuestCount; i++) {
			if (m_GuildQuest[m_CurQuestType].QuestComplete[i] == 2
					|| m_GuildQuest[m_CurQuestType].QuestComplete[i] == 0) {
				return i;
			}
		}
		return 0;
	}

	// scrolls the quest list so that the first open quest is visible
	private void zhiDingQuest() {
		int id = getKeJieRenWuID();
		if (m_GuildQuest[m_CurQuestType].QuestCount <= 3) {
			QuestKuangMoveY = 0;
		} else if (id < 3) {
			QuestKuangMoveY = 0;
		} else if (m_GuildQuest[m_CurQuestType].QuestCount - (id + 1) >= 3) {
			QuestKuangMoveY = -((id - 1) * QuestKuangOffY);
		} else {
			QuestKuangMoveY = -((m_GuildQuest[m_CurQuestType].QuestCount - 3) * QuestKuangOffY);
		}
	}

	interface Constant {
		/**
		 * 帮贡或声望
		 */
		interface BangGongORShengWang {
			/**
			 * 请求的类型
			 */
			String REQUEST_TYPE = "BG_OR_SW_QEQUEST_TYPE";
			/**
			 * 显示帮贡
			 */
			byte REQUEST_TYPE_FOR_BG = 0;
			/**
			 * 显示声望
			 */
			byte REQUEST_TYPE_FOR_SW = 1;
		}

		/**
		 * 申请
		 */
		interface ShenQing {
			String CLID = "CLID";
			String CLLX = "CLLX";
			String CL_INDEX = "CL_INDEX";
		}

		interface HuWei {
			String FOCUS_INDEX = "HW_FOCUS_INDEX";
			String SHOW_ON_LINE = "SHOW_ON_LINE";
		}
	}

	private static class ChengYuanItem {
		int uid;
		String nickName;
		/** 战力 **/
		int fightingCapacity;
		/** 声望 **/
		short bank;
		/** 职位 **/
		String position;
		/** 职业 **/
		String profession;
		/** 帮贡 **/
		int BG_Count;

		/** 是否好友的标识 **/
		private boolean isFriend;
		/** 是否上线的标识 **/
		private boolean isOnLine;
		/** 显示上线的信息 **/
		private static String showOnLineWord = MIDlet.getStringInfo(R.string.STRID_10369);
		/** 显示上线的字的字体 **/
		private static Font showOnLineWordFont = Font.getFont(Font.FACE_SYSTEM,
				2, 20);
		/** 显示列表项的字体 **/
		public static Font showItemFont = Font.getFont(Font.FACE_SYSTEM,
				2, 18);
		/** 菜单的选项index的列表 **/
		static List<Integer> menuIndexs = new ArrayList<Integer>();
		static boolean ifShowMail = false, ifShowRenMing = false,
				ifShowPrivateMessage = false, ifShowMenu = false,
				ifShowAll = false, requestShowAll = true, ifPresident = false,
				ownDelPower = false;
		static byte clickedZhiWuIndex = -1;
		/** 将要排序的选项，0,1,2,3分别代表职位，声望，战力，帮贡的排序 **/
		static byte requestSortBy = 0,sortBy = 0;
		static int focusedUID = Integer.MIN_VALUE;

		/**
		 * 【方法】:由成员转换到授位的参数 <li>
		 * 
		 * @param item
		 * @return
		 */
		static HuWeiItem transtoHuWeiItem(ChengYuanItem item) {
			HuWeiItem ret = new HuWeiItem();
			ret.uid = item.uid;
			ret.nickName = item.nickName;
			ret.bank = item.bank;
			ret.position = item.position;
			ret.profession = item.profession;
			ret.fightingCapacity = item.fightingCapacity;
			return ret;
		}

		static void prepareMenu(ChengYuanItem item) {
			menuIndexs.clear();
			if (ifPresident == true) {
				menuIndexs.add(0);
			}
			if (ownDelPower == true) {
				menuIndexs.add(1);
			}
			if (item.isFriend == false) {
				menuIndexs.add(2);
			}
			menuIndexs.add(3);
			menuIndexs.add(4);
		}

		static void setPresidentSign(byte presidentSign) {
			ifPresident = (presidentSign == 0);
		}

		static boolean ifPresident() {
			return ifPresident;
		}

		static void setOwnDelPowerSign(byte ownDelPowerSign) {
			ownDelPower = (ownDelPowerSign == 0);
		}

		static boolean isOwnDelPower() {
			return ownDelPower;
		}

		static void setFocusedUID(int uid) {
			focusedUID = uid;
		}

		static boolean isFocused(ChengYuanItem item) {
			return focusedUID == item.uid;
		}

		static void initFocusedUID() {
			focusedUID = Integer.MIN_VALUE;
		}

		void setIsFriendSign(byte isFriendSign) {
			isFriend = isFriendSign == -1;
		}

		boolean isFriend() {
			return isFriend;
		}

		void setIsOnLineSign(byte isOnLineSign) {
			isOnLine = isOnLineSign == 0;
		}

		boolean isOnLine() {
			return isOnLine;
		}

		static void initParams() {
			ifPresident = false;
			ownDelPower = false;
			focusedUID = Integer.MIN_VALUE;
			ifShowAll = true;
			requestShowAll = true;
			sortBy = 0;
			requestSortBy = 0;
			ifShowMenu = false;
			ifShowRenMing = false;
			ifShowPrivateMessage = false;
			ifShowMail = false;
			clickedZhiWuIndex = -1;
		}

		static void draw(GameGuild gameGuild, Graphics g) {
			int KuangX = gameGuild.KuangX;
			int KuangY = gameGuild.KuangY;
			int KuangW = gameGuild.KuangW;
			int KuangH = gameGuild.KuangH;

			g.setColor(8018245);// 标题曲线包边
			g.fillRoundRect(KuangX + 14, KuangY + 25,
					689, 26, 25, 25);
			int[] flagX = { 64, 180, 291, 394, 490, 600 };
			for (int i = 0; i < titles.length; i++) {
				g.drawString(titles[i], KuangX + flagX[i], KuangY + 25 + 13,
						14529940, Font_Title.getSize(),
						6);
				if (canSort(i) == true
						&& convertIndexToSortBy(i) == sortBy) {
					g.drawImage(gameGuild.m_sortby_arrow, flagX[i]
							+ KuangX - 5, KuangY + 25 + 13,
							10);
				}
			}
			gameGuild.igMainCanvas.drawKuang(g, 2, KuangX + 9, KuangY + 52,
					695, 254);

			if (gameGuild.CYList.size() > 0) {
				PageParam.DISPLAY_HEIGHT = 253 - 25;
				PageParam.DISPLAY_START_Y = 38 + 25 + KuangY;
				g.setClip(KuangX, PageParam.DISPLAY_START_Y, KuangW,
						PageParam.DISPLAY_HEIGHT);
				int offY = PageParam.DISPLAY_START_Y + gameGuild.tempMoveY
						+ gameGuild.moveY;
				int sideSpace = 8, spaceHeight = 5;
				PageParam.LINE_HEIGHT = g.getFont().getHeight() + 13 + sideSpace;
				Font oldFont = g.getFont();
				g.setFont(showItemFont);
				for (ChengYuanItem item : gameGuild.CYList) {
					if (PageParam.LINE_HEIGHT + offY < PageParam.DISPLAY_START_Y) {
						offY += PageParam.LINE_HEIGHT;
						continue;
					}
					if (offY > PageParam.DISPLAY_START_Y
							+ PageParam.DISPLAY_HEIGHT) {
						break;
					}
					if (isFocused(item) == true) {
						g.drawColorKuang(7097937, 12423792, KuangX + 23,
								offY + spaceHeight, 671, PageParam.LINE_HEIGHT
										- spaceHeight, 25, 25, 2);
					} else {
						g.drawColorKuang(7097937, 8807248, KuangX + 23,
								offY + spaceHeight, 671, PageParam.LINE_HEIGHT
										- spaceHeight, 25, 25, 2);
					}
					g.setColor(3745838);
					int position = 0;
					g
							.drawString(
									item.nickName,
									flagX[position]
											+ KuangX
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY
											- sideSpace,
									33);
					position = 1;
					g
							.drawString(
									item.position,
									flagX[position]
											+ KuangX
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY
											- sideSpace,
									33);
					position = 2;
					g
							.drawString(
									String.valueOf(item.bank),
									flagX[position]
											+ KuangX
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY
											- sideSpace,
									33);
					position = 3;
					g
							.drawString(
									item.profession,
									flagX[position]
											+ KuangX
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY
											- sideSpace,
									33);
					position = 4;
					g
							.drawString(
									String.valueOf((item.fightingCapacity)),
									flagX[position]
											+ KuangX
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY
											- sideSpace,
									33);
					position = 5;
					g
							.drawString(
									String.valueOf((item.BG_Count)),
									flagX[position]
											+ KuangX
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY
											- sideSpace,
									33);
					offY += PageParam.LINE_HEIGHT;
				}
				g.setClip(0, 0, ScreenWidth, ScreenHeight);
				gameGuild.drawSlideBar(PageParam.DISPLAY_HEIGHT,
						gameGuild.CYList.size() * PageParam.LINE_HEIGHT);
				gameGuild.drawLeftRightArrow();
				/** 绘制上线提示 **/
				int oldColor = g.getColor();
				g.setColor(4008753);
				g.setFont(showOnLineWordFont);
				g.drawString(showOnLineWord, KuangX + KuangW - 30, KuangY
						+ KuangH - 20, 10);
				int wordWidth = g.stringWidth(showOnLineWord);
				g.fillRoundRect(KuangX + KuangW - 30 - 5 - wordWidth
						- gameGuild.m_duihao.getWidth(), KuangY + KuangH - 20 -24 / 2, 24,
						24, 15, 15);
				if (ifShowAll == false) {
					g.drawImage(gameGuild.m_duihao, KuangX + KuangW - 30
							- wordWidth - 5, KuangY + KuangH - 20,
							10);
				}
				g.setColor(oldColor);
				g.setFont(oldFont);
			}
		}

		private static boolean canSort(int index) {
			boolean ret = false;
			{
				int[] canSortRowIndexs = { 1, 2, 4, 5 };
				for (int canSortRowIndex : canSortRowIndexs) {
					if (canSortRowIndex == index) {
						ret = true;
						break;
					}
				}
			}
			return ret;
		}

		private static byte convertIndexToSortBy(int index) {
			byte sortBy = 0;
			switch (index) {
			case 1:
				sortBy = 0;
				break;
			case 2:
				sortBy = 1;
				break;
			case 4:
				sortBy = 2;
				break;
			case 5:
				sortBy = 3;
				break;
			}
			return sortBy;
		}

		static boolean igPointerReleased(GameGuild gameGuild, int x, int y,
				ItemClickLisenter itemClickListenter) {
			int KuangX = gameGuild.KuangX;
			int KuangY = gameGuild.KuangY;
			int KuangW = gameGuild.KuangW;
			int KuangH = gameGuild.KuangH;
			{
				int[] flagX = { 64, 180, 291, 394, 490, 600 };
				for (int i = 0; i < titles.length; i++) {
					if (MainCanvas.isClick(x, y, KuangX + flagX[i] - 5
							- gameGuild.m_sortby_arrow.getWidth(), KuangY + 25,
							gameGuild.m_sortby_arrow.getWidth() + 5
									+ Font_Title.stringWidth(titles[i]), 45)) {
						if (canSort(i) == true) {
							byte sortBy = convertIndexToSortBy(i);
							if (sortBy == ChengYuanItem.sortBy) {
								gameGuild.igMainCanvas.isTiShi = 2;
								MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10328);
							} else {
								if (DEBUG == true) {
									ChengYuanItem.sortBy = convertIndexToSortBy(i);
								} else {
									ChengYuanItem.requestShowAll = ifShowAll;
									ChengYuanItem.requestSortBy = convertIndexToSortBy(i);
									gameGuild.igMainGame
											.gameSendCmd(
													7051,
													true);
								}
							}
						} else {
							gameGuild.igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10329);
						}
						return true;
					}
				}
			}
			if (gameGuild.CYList.size() <= 0) {
				return true;
			}
			{
				if (gameGuild.dealLeftRightArrow(x, y,
						7051) == true) {
					return true;
				}
			}
			{
				int wordWidth = graphics.stringWidth(showOnLineWord);
				int checkBoxDisplayHeight = 40;
				if (MainCanvas.isClick(x, y, KuangX + KuangW - 30 - wordWidth
						- 5 - gameGuild.m_duihao.getWidth(), KuangY + KuangH
						- checkBoxDisplayHeight, gameGuild.m_duihao.getWidth() * 7,
						80)) {
					if (DEBUG == true) {
						ifShowAll = !ifShowAll;
					} else {
						PageParam.REQUEST_PAGE = 0;
						ChengYuanItem.requestShowAll = !ifShowAll;
						ChengYuanItem.requestSortBy = ChengYuanItem.sortBy;
						gameGuild.igMainGame
								.gameSendCmd(
										7051,
										true);
					}
					return true;
				}
			}
			{
				if (MainCanvas.isClick(x, y, KuangX, PageParam.DISPLAY_START_Y,
						KuangW, PageParam.DISPLAY_HEIGHT)) {
					{// 检测是否点击到某个人
						int offY = PageParam.DISPLAY_START_Y
								+ gameGuild.tempMoveY + gameGuild.moveY;
						for (ChengYuanItem item : gameGuild.CYList) {
							offY += PageParam.LINE_HEIGHT;
							if (offY < PageParam.DISPLAY_START_Y) {
								continue;
							} else if (offY > PageParam.DISPLAY_START_Y
									+ PageParam.DISPLAY_HEIGHT) {
								break;
							}
							if (MainCanvas.isClick(x, y, KuangX + 23, offY
									- PageParam.LINE_HEIGHT + 5, 671,
									PageParam.LINE_HEIGHT - 8)) {
								itemClickListenter.onClick(gameGuild, item);
								break;
							}
						}
					}
					return true;
				}
			}
			return true;
		}

		static interface ItemClickLisenter {
			public abstract void onClick(GameGuild gameGuild,
					ChengYuanItem item);
		}
	}

	public void drawDialogKuang(Graphics g, Image g_GoodsImage[]) {
		if (Image.isEmpty(igMainCanvas.shop_zuoyou))
			igMainCanvas.shop_zuoyou = InitIMG.createImage("/shop_zuoyou.png");
		int OldColor = g.getColor();
		int kw = 282, kh = 268;
		int kx = (ScreenWidth / 2 - kw / 2), ky = (ScreenHeight / 2 - kh / 2);
		igMainCanvas.drawTransparentBJ(g);

		igMainCanvas.drawKuang(g, 0, kx, ky, kw, kh); // 大框
		igMainCanvas.drawKuang(g, 2, kx + 27, ky + 28, 224, 187);// 物品方格子

		if (m_CangKuActionState == 0)
			g.drawString("提取", kx + kw / 2, ky + 90, 17);
		else if (m_CangKuActionState == 1)
			g.drawString("捐献", kx + kw / 2, ky + 90, 17);
		// 绘制左右箭头
		g.drawRegion(igMainCanvas.shop_zuoyou, 0, 0,
				igMainCanvas.shop_zuoyou.getWidth(), igMainCanvas.shop_zuoyou
						.getHeight(), 2, kx + 49, ky + 134, 3);

		g.drawImage(igMainCanvas.shop_zuoyou, kx + 234, ky + 134, 3);

		// 绘制数量框
		g.drawColorKuang(3481631, 8675661, kx + 81, ky + 112, 120, 38, 15,
				15, 3);

		// 绘制数量
		g.drawDepictRimFont("" + GoodsNum, kx + 143, ky + 130, 0, 0xffffff, 20,
				3);

		// 绘制提交 关闭 按钮
		igMainCanvas.buyOrSaleConfirmButton.draw(g, kx + 141, ky + kh - 35);// 提交按钮
		igMainCanvas.buyOrSaleCloseButton.draw(g, kx + kw - 20, ky + 20);// 关闭按钮

		g.setColor(OldColor);
	}

	// 查看仓库物品
	private void cmd7069(DataInputStream dis) throws IOException {
		CangKuItemGold = dis.readInt();
		int ItemCount = dis.readInt();
		CangKuItemID = null;
		CangKuItemIcon = null;
		CangKuItemPos = null;
		CangKuItemNum = null;
		CangKuItemName = null;
		CangKuItemDes = null;
		CangKuTips = null;

		CangKuItemID = new int[ItemCount];
		CangKuItemIcon = new short[ItemCount];
		CangKuItemPos = new short[ItemCount];
		CangKuItemNum = new short[ItemCount];
		CangKuItemName = new String[ItemCount];
		CangKuItemDes = new String[ItemCount];
		CangKuTips = new String[ItemCount];

		for (int i = 0; i < ItemCount; i++) {
			CangKuItemID[i] = dis.readInt();

			CangKuItemPos[i] = dis.readShort();
			CangKuItemIcon[i] = dis.readShort();
			CangKuItemNum[i] = dis.readShort();
			CangKuItemName[i] = dis.readUTF();
			CangKuItemDes[i] = dis.readUTF();

		}
		int count = dis.readInt();
		CangKuTips = null;
		CangKuTips = new String[count];
		for (int i = 0; i < count; i++) {
			CangKuTips[i] = dis.readUTF();
		}
	}

	// the quest's fight asked: status, then the quest type the next 7083 sends; the hall waits
	// dimmed (GameState 8) for the fight, 6101. A refusal carries its text and ends the wait
	// (readData cleared netCmd, so no reply check ends it)
	private void cmd7083(DataInputStream dis) throws IOException {
		igMainGame.netStatus = dis.readByte();
		if (igMainGame.netStatus == 0) {
			m_QuestType_7083 = dis.readByte();
			GameState = 8;
			igMainGame.gameSendCmd(6101, true);
		} else {
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = dis.readUTF();
			igMainGame.ifRecFinish = true;
		}
	}

}
