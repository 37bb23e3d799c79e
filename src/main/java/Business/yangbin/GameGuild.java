package Business.yangbin;

import Business.Button;
import Business.ICanvas;
import Business.InitIMG;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;

import android.os.Bundle;

import com.sdk.downjoy.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GameGuild extends ICanvas implements AfterTextInterface, MenuExitNotify {

    private class GuildBuff {
        byte isMaster;//0查看公会状态，1发起领取公会资源
        byte BuffType[];
        byte HasBuff[];//0 没拥有 1拥有
        String buffdes[];//buff描述
        int buffmaxlv[];
        int buffcurlv[];
        int buffid[];
        int buffUpNeed[];
        int BuffCount;//buff数量
    }

    private class GuildInfo {
        int GuildID;
        int GuildGold;
        String GuildName;
        String GuildDes;
        String MasterName;
        int level;
        int maxlevel;
        String GuildGoldTips = null;
        String GuildMemTips = null;
        String GuildGongTips = null;
        int curMemCount;
        int MaxMemCount;
        byte isGuildMaster;//0非会长 1为会长
        byte hasbuff[];
        byte[] bufftype;
        String[] buffdes;//buff描述
        int[] buffmaxlv;
        int[] buffcurlv;
        int[] buffid;
        int[] buffUpNeed;
        int BuffCount;//buff数量
    }

    private class GuildList {
        int CurSelect = 0;
        int GuildID[];
        String GuildName[];
        int GuildScore[];
        int GuildShengWang[];
        int GuildLv[];
        Button info[];
        Button shenQing[];
        int GuildCount;//公会数量
    }

    private class GuildQuest {
        byte QuestType = 0;//0可接任务 1已接任务 2已完成任务
        int QuestCount = 0;
        int QuestID[] = null;
        String QuestName[] = null;
        String QuestDescript[] = null;
        byte QuestLocked[] = null;//0未解锁 1以解锁
        byte QuestScene[] = null;//0&&类型可接任务 其他走类型处理 任务场景
        int QuestFubenID[] = null;//0可接任务 其他不走类型处理 副本ID
        int QuestMonsterID[] = null;//0可接任务 其他不走类型处理 怪物ID
        String QuestCompleteDes[] = null;
        int QuestComplete[] = null;
        int QuestAwardCount[] = null;
        int QuestAwardIcon[][] = null;
        String QuestAwardDes[][] = null;
    }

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
    MainCanvas igMainCanvas = null;
    MainGame igMainGame = null;
    public int GameState = GUILD_HALL;
    public Image m_GuildBeiJing = null;
    private Image m_duihao = null;
    private Image m_sortby_arrow = null;
    public Image m_WupinKuang = null;
    public Image m_GuildXinXiZi = null;
    public Image m_GuildTipsPanel = null;
    public Image[] m_GuildTipsWord = null;
    public Image m_FuLiBiaoQian = null;
    public Image m_zhuangbeiBiaoQian = null;
    public Image m_FuLiJieShaoBiaoQian = null;
    public Image m_FuLiNiu = null;
    public Image m_GuildInfoKuang = null;
    public Image m_GuildBuffImg = null;
    public Image m_Close = null;
    private List<Button> Bt_list_shiWu_tab_focus = new ArrayList<>();
    private List<Button> Bt_list_shiWu_tab = new ArrayList<Button>();
    private List<Button> Bt_list_chengYuan_menu = new ArrayList<Button>();
    /**
     * Resolved per instance at construction from the string resources.
     */
    private String Str_shengWang_total = MIDlet.getStringInfo(R.string.STRID_10364);
    private String Str_bangGong_total = MIDlet.getStringInfo(R.string.STRID_10363);
    private List<Button> Bt_array_hw_menu = new ArrayList<Button>();
    private int renwuZhankaiMidCount = 27;
    private int renwuMidCount = 5;

    private class GuildUpSucessInfo {
        byte bufftype[];
        String m_Descript = null;
        int buffcount = 0;
        String buffDescript[] = null;
    }

    private static class HuWeiItem {
        int uid;
        String nickName;
        int fightingCapacity;
        String profession;
        short bank;
        String position;
        static HuWeiItem choosedItem;

        /**
         * Loaded once when the nested class is first initialized, so MIDlet.res must already be
         * set by then.
         */
        final static String[] titles = MIDlet.res.getStringArray(R.array.Guild_HuWei_Title_Array);

        static boolean hasPermission() {
            return ownOperation != -1;
        }

        static int tempMoveY = 0;
        static boolean ifShowMenu = false;

        /**
         * Static, so one value is shared by every HuWeiItem; -1 means no operation permission,
         * which is what hasPermission tests. It stays set until initParams runs.
         */
        static byte ownOperation = -1;

        static boolean ifShowChooseChengYuan = false;

        /**
         * Resets the shared static state. Because these fields are static, a permission, menu flag
         * or scroll offset from an earlier session survives into a new GameGuild unless this runs.
         */
        static void initParams() {
            ownOperation = -1;
            ifShowMenu = false;
            tempMoveY = 0;
        }
    }

    private static class ShenQingItem {
        int uid;
        String nickName;
        String profession;
        short bank;
        final static String[] titles = MIDlet.res.getStringArray(R.array.Guild_ShenQing_Title_Array);

        static boolean hasPermission() {
            return ownOperation != -1;
        }

        /**
         * Static like the HuWeiItem one; -1 means no permission, and only initParams puts it back.
         */
        static byte ownOperation = -1;

        static void initParams() {
            ownOperation = -1;
        }
    }

    /**
     * Class-level and loaded when GameGuild is first initialized, so MIDlet.res must be ready
     * before the class is touched.
     */
    final static String[] titles = MIDlet.res.getStringArray(R.array.Guild_ChengYuan_Title_Array);

    private Image Image_shuRu_guildName;

    private Image Img_zw_ming_word;

    private Image Img_zw_quanXian_word;

    private Image Img_shengWang_word;
    private Image Img_bangGong_word;

    private int bgOrSwTotalCount;

    private static class QuanXianItem {
        int id;
        String name;
    }

    private static class ZhiWuItem {
        int id;
        String name;
        List<Integer> qxIds = new ArrayList<Integer>();
        List<Boolean> qxCheckFlags = new ArrayList<Boolean>();
        private static boolean isHZ = false;

        static boolean isHZ() {
            return isHZ;
        }

        static void setIsHZSign(byte isHZSign) {
            // The sign maps to true only when it equals 0; every other byte value, including 1,
            // gives false. The flag is static, so it is shared by all ZhiWuItem instances until
            // initParams clears it.
            isHZ = isHZSign == 0 ? true : false;
        }

        static void initParams() {
            isHZ = false;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("id[" + id + "],name[" + name + "],size[" + qxIds.size() + "]");
            if (qxIds.size() > 0) {
                sb.append(",[");
                for (int id : qxIds) {
                    sb.append(id + ",");
                }
                // Inserting at sb.length() is the same as an append. Each id keeps its trailing
                // comma, so ids 3 and 5 give ",[3,5,]"; with no ids the whole bracket part is left
                // out.
                sb.insert(sb.length(), "]");
            }
            return sb.toString();
        }
    }

    Image Img_tiShi_Bg;
    private static final byte CHARW = 20;// 字体宽度
    private static final byte CHARH = 20;// 字体高度
    private static final byte ITEMICON_H = 48;

    static int GuildWordNum_3 = 21;// 公会相关 文字提示行数 初始化
    private static boolean DEBUG = false;

    private int moveY;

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

    private Button renwuBack;
    private Button renwuWancheng;
    private Button renwuZuorenwu;

    private Button[] fuBenTypeButton;

    private int downMoveY;

    private int tempMoveY;
    private int m_sx, m_sy, m_ex, m_ey;
    private boolean hasMove;

    private int m_是否有升级公会的权限 = 0;

    int GuildWordNum_1 = 11;// 公会相关 文字提示行数 初始化
    // --------------------------------------------Guild-------------------------------------------//
    // 目前页 页码
    int Banghui_ShiWu_CurTip = 0;
    int ShiWuTipsIdx[] = {0, 1, 2, 3, 4, 5, 6};
    int BtnX = 760;
    int BtnY = 90;
    int BtnOffY = 65;
    /**
     * Five rows built once at construction: Y = 90, 155, 220, 285, 350, all at X 760. Changing
     * BtnX, BtnY or BtnOffY afterwards does not move them.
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
     * Centres the 757-wide frame and shifts it 5 px right; for a width of 800 this gives (800 -
     * 757) / 2 + 5 = 26. These initializers read fields declared above them, so the declaration
     * order must be kept.
     */
    int KuangX = (ScreenWidth - KuangW) / 2 + 5;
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
    int m_bHasGuild = 0;// 是否有公会 0：没有 1：有 创建公会需要 对话框 根据是否有公会判定触发何种对话
    private final String Default_Guild_Name = MIDlet.getStringInfo(R.string.STRID_20000);
    String m_GuildName_7065 = "";
    String m_GuildTips_7065;
    int m_ShangXiangFreeCount;
    int m_ShangXiangFreePoint;
    int m_ShangXiangPayCost;
    int m_ShangXiangPayPoint;
    int tmpx;
    int tmpy;
    int m_WordEditState = 0;// 对话框 编辑方式
    int m_GuildActionState = -1;// 公会操作状态
    int m_ShangXiangType = 0;// 上香状态 0：普通上香 1：高级上香
    int m_CangkuSelect = 0;// 仓库状态 0：公会财产 1：会员仓库
    int m_CangKuActionState = -1;// 仓库 捐献 -1：一无所有 0：捐献 1：提取
    boolean m_ShowBuffDetail = false;// 显示buff详细信息
    //设为true表示从列表上点击公会信息升级按钮
    //m_ShowGuildID需要指定公会id
    boolean m_GuildDetailFromList = false;
    //显示指定公会的详细信息
    int m_ShowGuildID = 0;
    int m_SelfGuildID = 0;
    int m_QuestType_7083 = 0;
    //信息底框坐标
    private int bgX = 10;// 背景 X
    private int bgY = 10;// 背景 Y
    //底框宽高
    private int bgW = 780;// 背景 宽
    private int bgH = 460;// 背景 高
    private int curQuestId = 0;//当前选中quest
    /**
     * Taken from bgX and bgY when the object is built, so the quest list starts at (10, 85) and
     * does not follow later changes to the background position.
     */
    private int QuestKuangX = bgX;
    private int QuestKuangY = bgY + 75;
    private int QuestKuangW = 204;
    private int QuestKuangH = 114;
    private int QuestKuangOffY = 121;
    private int QuestKuangMoveY = 0;
    private int QuestDescriptMoveY = 0;
    private int QuestAwardMoveY = 0;
    private int zhankaiRewWuW = 238;
    private int zhankaiRewWuH = 440;
    private boolean isZuoRenWu;
    private boolean isJiaoRenWu;
    private boolean isZhanKaiRenWu;
    public boolean isOpenLeftRenWuLan = true;// 是否打开左边任务栏
    public byte openRenWuLanState = -1;
    private int openRenWuLanMoveX = 0;
    //血条坐标
    private int hpKuangX = 23;
    private int hpKuangY = 20;
    private int hpW = 237;
    private int mpW = 232;
    private int drawHPW = 0;
    private int drawMPW = 0;
    private Bundle bundle = new Bundle();
    private List<ShenQingItem> sQLists = new ArrayList<ShenQingItem>();
    private List<String> bgOrSWList = new ArrayList<String>();
    private Vector<HuWeiItem> GHHWList = new Vector<HuWeiItem>();
    private List<ChengYuanItem> CYList = new ArrayList<ChengYuanItem>();
    private List<QuanXianItem> QXList = new ArrayList<QuanXianItem>();
    private List<ZhiWuItem> ZWList = new ArrayList<ZhiWuItem>();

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
    Button m_CloseBtn = null;
    Button m_TongGuoBtn;
    Button m_ShanChuBtn = null;
    Button m_ConfirmBtn = null;// 确认 创建公会 捐献 提取 建设按钮
    Button m_CancelBtn = null;// 取消公会操作按钮
    Button m_TiQuBtn = null, m_JuanXianBtn = null;
    Button[] m_GuildFutrue = null;// 公会上香 选择按钮
    Button m_PuTongQiFuBtn = null, m_GaoJiQiFuBtn = null;

    private int m_CurQuestType;
    private int m_CurQuestID;
    GuildQuest m_GuildQuest[] = null;

    private int GameRightCMD_Num = 0;// 主命令 --- 退出游戏

    GuildUpSucessInfo m_GuildUpInfo = null;

    GuildBuff m_GuildBuffData = null;
    byte m_CurSelectBuff = 0;
    GuildInfo m_GuildInfoData = null;

    // 公会列表标题
    String Str_array_guildList_title[] = MIDlet.res.getStringArray(R.array.Guild_GuildList_Title_Array);
    GuildList m_GuildListData = null;

    boolean m_DataCompleted = false;
    boolean m_QuestDataCompleted = false;
    boolean m_InfoDataCompleted = false;// 用于denglu界面返回公会逻辑
    boolean m_ShowGuildUp = false;// 公会信息升级
    boolean m_ShowGuildUpSucess = false;// 公会信息升级
    boolean m_ShowGuildUpSuccessBuffInfo = false;//公会信息升级，点击buff弹出详细信息

    boolean m_InitNewImg = false;

    private int pCurrent = 0;
    private int pCount = 0;

    int GoodsNum = 1;

    // 获取物品信息 物品图片 物品名称 物品描述
    int CangKuItemGold = 0;// 仓库礼金
    int CangKuItemID[] = null;// 物品ID
    short CangKuItemIcon[] = null;// 物品图标索引
    short CangKuItemPos[] = null;// 物品列数
    short CangKuItemNum[] = null;// 物品数量
    String CangKuItemName[] = null;// 物品名称 初始化仓库时申请内存
    String CangKuItemDes[] = null;// 物品描述
    String CangKuTips[] = null;// 仓库提示

    /**
     * Only stores the canvas and game; no images are loaded until CreateHallRes or initNewImg
     * runs.
     */
    public GameGuild(MainCanvas igMainCanvas, MainGame m) {
        this.igMainCanvas = igMainCanvas;
        igMainGame = m;
    }

    // 加载任务界面图片
    private void initNewImg() {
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
        // The array starts with three null slots.
        fuBenTypeButton = new Button[3];
        // Set only after every task image has been created.
        m_InitNewImg = true;
    }

    // 释放任务界面图片
    private void clearNewImg() {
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
     * Must follow CreateHallRes, since every field is dereferenced with no null check. The fields
     * keep their references after destroyImage; only CreateHallRes assigns them again.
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

}
