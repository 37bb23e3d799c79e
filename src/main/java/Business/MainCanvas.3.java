package Business;
import Business.utils.ImageUtil;
import Business.yangbin.Chats;
import Business.yangbin.GameGuild;
import Business.yangbin.GamePvE;

import Sdk.animation.Animation;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/**
 * 游戏渲染调度器
 */
public class MainCanvas extends Displayable {

    public final int guiderArenaFlag = 40;
    public final int guiderMecernaryFlag = 60;
    public boolean levelFor20Tishi = false;
    public boolean levelFor25Tishi = false;

    // 跳转句柄
    public GameLoading loading = null;
    public GameMenu gameMenu = null;
    public GamePlaying gamePlaying = null;
    public GameHome gameHome = null;
    public GameWorld gameWorld = null;
    public GamePvE gamepve = null;
    public Pet pet = null;
    public GameMainMenu gameMainMenu = null;
    public GameGuild gameGuild = null;
    public MainGame theGame = null;
    public GameBox gameBox = null;
    public GamePractice gamePractice = null;
    public SysMsg msg = null;
    public GameShop gameShop = null;
    public Player gameplayer = null;
    public Dialog dialogView = null;
    public GameFight gameFight = null;
    public GameIcon gameIcon = null;
    public GameEquip gameEquip = null;
    public GameMercenary gameMercenary = null;
    public GameXunBao gameXunBao = null;
    public GameQuestion gameQuestion = null;
    public GamePeirasmos gamePeirasmos = null;

    public Member m_ShangCheng = null;// 商城
    public Chats m_Chats = null;

    public byte isChoujiangOrBaoxiang = -1;// 是否开启抽奖还是宝箱

    public boolean isShowDuiBi = false;//帮战时的对比
    public int showDBalphaNum = 175;//对比显示透明

    public int SearchType = -1;
    public byte SearchResult = -1;

    /**
     * This evaluates to 471 because the two factors of 800 cancel.
     */
    public int backpicw = 800 * 471 / 800;
    public int worldmap_x = 0;// 地图相关
    public int worldmap_y = 0;// 地图相关
    public int flag_x = 0;// 小图标用
    public int flag_y = 0;// 小图标用
    public int flag_id = 0;// 小图标用

    public int xiao_flag_id = 0;// 小图标识别
    public int xiao_flag_x = 0, xiao_flag_y = 0;// 图标坐标
    public int position_x = 0, position_y = 0;// 小图标用

    public int xiao_posi_x = 0, xiao_posi_y = 0;// 小图标用

    public int igGameStatus = 0; // 当前状态
    public int igGameValues = 0;

    /**
     * The current values of Dialog.closeBnx and closeBny are copied when this object is created.
     * Later changes on either side are not seen by the other.
     */
    public int tsX = Dialog.closeBnx;
    public int tsY = Dialog.closeBny;

    public byte isInshopForMenu = 0;// 是否是在商店中
    public byte isFoodUpLevel = 0;
    public byte isHuifuPP = 0;// 是否回复PP
    public long isHuifuTime = 0;// PP恢复时间
    public int nextPPcount = 0;

    public byte isTiliLibao = 0;// 是否获得了体力礼包

    public int cleanOutNum = 0;

    boolean isFIRE = false;// 是否点击了确定键
    boolean isLEFT = false;
    boolean isRIGHT = false;
    boolean isUP = false;
    boolean isDOWN = false;


    public boolean isTempCanvas = false;//购买体力用
    // 以下是游戏中文本显示相关
    public CutString cutString = null;
    public CutString cutString2 = null;
    public CutString cutString3 = null;
    public CutString cutString4 = null;
    public javax.microedition.lcdui.CutString newCutString = null;
    public CutString gameInfoCutString = null;
    public CutString gameFightstr = null;
    public byte ifTipsOption = 0;


    public Image[] iImages = null;

    public short imageCount = 0;//
    /**
     * These Vectors exist from construction, unlike the fields that start as null, so elements can
     * be added without a null check.
     */
    public Vector msgList = new Vector();

    public Vector playerEquip = new Vector();

    public byte isTiShi = 0;// 用于显示 装备，物品，技能
    public boolean isSearchJiLi = false;
    public byte buySeedsShop = 0;
    public byte seleteNum = 1;

    /**
     * This evaluates to 334 because the factors of 320 cancel.
     */
    public int pdx = 320 * 334 / 320;
    /**
     * This evaluates to 17 because the factors of 240 cancel.
     */
    public int pdy = 240 * 17 / 240;
    public byte buylose = 0;

    public int igGameMenu = -1;// 界面所处状态
    public String[] middleStr = null;
    int selectTop = 0;//移动菜单选取
    public byte movePlayerProp = 0;
    public int nextPage = 0;

    public byte selectChat = 0;// 聊天时，所属频道
    public Vector v = null;//中间显示区用到

    public byte openSubMenu = 0;// 开启 私聊 公会 世界 私有 全部等子菜单
    public int friendSelect = 0;
    public int friendSelect_temp = 0;

    public int zhenfaSelect = 0;

    public int selectTaskMenu = 0;

    public boolean menuEffectShow = false;// 左边主菜单跳入和跳出效果
    public boolean mailEffectShow = false;
    public boolean showSound = false;

    public int menu_x = 0;//

    public int menuMail_x = 0;

    public boolean menuOpposeEffectShow = false;
    private int menuOffsetFlag = 0;
    private int menuOpposeOffsetFlag = 0;
    private int cx = 200;
    public int assiSelect0 = 0;// 记录邮件系统的是否选中内容
    public int assiSelect1 = 0;// 记录邮件系统的选中内容
    public int leftMenuSelect = 0;// 记录左边主菜单选择的内容
    public int moveMenuSelect = 0;// 用来解决下拉列表滑动时，同时使选中执行前 的具体操作
    public int moveFriendSelect = 0;// 用来解决下拉列表滑动时，同时使选中执行前 的具体操作

    public int isTask = 0;
    public boolean ifNPCcon = false;

    public int moveSelect = 0;
    public int select = 0;
    public Vector taskMenu = new Vector();

    public byte isMeun = 2;//
    public byte rightStatus = -1;//

    public Random random = new Random();//
    public Png map = new Png();
    int beijingX = 0;
    public Png[] map_2 = null;
    public int MapMaxX = 0;
    /**
     * Eleven entries, each 100.
     */
    public int[] Icon = {100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100};
    public Member[] M_GoMap = null;
    public byte chatStation = 0;// 表示当前聊天窗口频道
    /**
     * -1 differs from igGameStatus's start value of 0.
     */
    int oldIgGameStus = -1;// 记住前一个状态

    public int xI = 0;
    public int yI = 0;//
    public int remNum = 0;
    public String stringTitle = "";//
    public byte oldGameMenu = -1;// 用来记忆菜单
    public short[] npcType = null;
    public String[] npcTitle = null;
    public byte ifJie = 0;
    public byte skillByte = -1;
    public Image arrowImage = null;//
    public Image[] skillIcon = null;
    public byte[][] magicType = null;
    public byte magicIndex = 0;//
    /**
     * 100 fits in a byte, whose limit is 127. A larger value here would not compile without a
     * cast.
     */
    public byte newMissIndex = 100;
    public int newMissNum = 0;
    public Goods equpGoods = null;
    public byte ifSelect = -1;

    public byte talkIndex = 0;
    public byte talkLength = 0;
    public boolean ifMyEquip = true;//
    public Member playerMember = null;//
    public boolean ifReturn = true;//
    public SysMsg mSysMsg = null;
    /**
     * These are empty arrays rather than null, so a loop over their length does nothing instead of
     * throwing before any titles are filled in.
     */
    public String[] playerTitle = new String[0];
    public String[] playerTitleInfo = new String[0];

    public Vector myFaBao = new Vector();// 我的法宝vector
    public Vector myFightRecord = new Vector();// 战斗记录
    public byte fabaoStatus = -1;// 法宝所属状态
    public byte fightRecord = -1;// 战报
    /**
     * Index 0 is confirm and 1 is back. Keep this order if the labels change.
     */
    String[] str0 = {"确定", "返回"};
    String zhenfaTitle = "";
    public byte zhenfaDetails = 0;// 阵法详情

    public Vector fightGuo = new Vector();

    public Image biaoshImage = null;
    public boolean toChat = false;// 查看其他玩家，是否可以进入聊天设置密友关系

    public byte chuStatus = -1;
    public short buyNum = 1;
    public Vector buyList = new Vector();
    public Vector goodsList = new Vector();
    public Goods buyGoods = new Goods();
    public byte findType = 0;
    public Image jiaocuoImage = null;
    public Image winImage = null;
    public Image loseImage = null;
    public String buyName = "";


    /**
     * The constructor gives every panel field a start value, loads the shared images and buttons,
     * then calls init() and sets up sound and volume. Later steps read what earlier steps set, so
     * keep this order.
     */
    public MainCanvas() {
        buyMianDlg = "";
        titleBank = "";
        upNum = 0;
        imgHeads = null;
        imgMainMenuButton = null;
        index_row = 0;
        index_line = 0;
        pkMoney = 5;

        // 屏幕点击事件，用在滑动和动画效果上
        oldMoveX = 0;
        oldMoveY = 0;
        downMoveX = 0;
        downMoveY = 0;
        tempMoveX = 0;
        tempMoveY = 0;
        moveX = 0;
        moveY = 0;
        moveSkillX = 0;
        moveSkillY = 0;
        isShowDialog = false;
        isChaKan = false;
        isbuy = false;
        isSale = false;
        buyOrSalePressCount = 0;

        // 装备栏
        isChooseEquip = false;
        isMoveEquip = false;
        isDropEquip = false;

        // 充值面板
        isShowChongZhi = false;
        isShowChongZhiShuRu = false;
        isShowDuihuan = false;
        duihuan = null;
        duihuanCount = -1;
        chooseEquipIndex = 0;
        chooseJianIndex = 0;
        CHOOSEEQUIPNUM = 3;
        isGoods_OK = -1;
        isGoodsImg_OK = "";
        isMoveTish = false;

        // 新手操作相关参数
        xinshou_hand = null;
        xinshou_jiao = null;
        xinshou_bian = null;
        xinshou_top = null;
        upgrade_ani = null;
        baoXiang_ani = null;
        loading_ani = null;
        isPlayUpgradeAni = false;
        isPlayUpgradeTempAni = false;
        new_jian = null;
        isShow_Donghua = false;
        isfrist_Donghua = false;
        shiSHiNoticeID = 0;
        // 新手所需要的文字
        xinshou_text = new String[]{"\u70b9\u51fb\u5feb\u901f\u8fdb\u5165\u68a6\u5e7b\u4e4b\u5854\u7684\u4e16\u754c\uff0c\u7545\u4eab\u6e38\u620f\u4f53\u9a8c",
                "\u8bf7\u9009\u62e9\u4f60\u559c\u6b22\u7684\u804c\u4e1a\u540c\u65f6\u8fd8\u53ef\u4ee5\u4fee\u6539\u6635\u79f0",
                "\u5728\u68a6\u5e7b\u4e4b\u5854\u4e2d\u73a9\u5bb6\u53ef\u4ee5\u6311\u6218\u5176\u4ed6\u597d\u53cb\uff0c\u8d62\u5f97\u88c5\u5907\u548c\u6e38\u620f\u4e2d\u7684\u7a00\u6709\u5b9d\u7269",
                "\u4f60\u8fd8\u6ca1\u6709\u914d\u7f6e\u4f60\u7684\u89d2\u8272\u6218\u6597\u5c5e\u6027",
                "\u8bf7\u70b9\u51fb\u8bbe\u7f6e\u6280\u80fd\u6807\u7b7e",
                "\u8bf7\u70b9\u51fb\u5173\u95ed\u6280\u80fd\u9762\u677f",
                "\u8bf7\u70b9\u51fb\u6b64\u5904\u6311\u6218\u8be5\u73a9\u5bb6",
                "\u4f60\u521a\u521a\u5f97\u5230\u4e00\u4ef6\u88c5\u5907\uff0c\u8bf7\u70b9\u51fb\u89d2\u8272\u5934\u50cf",
                "\u70b9\u51fb\u80cc\u5305\u88c5\u5907\u6b66\u5668",
                "\u9009\u62e9\u4f60\u521a\u521a\u83b7\u5f97\u88c5\u5907",
                "\u70b9\u51fb\u89d2\u8272\u9762\u677f\u67e5\u770b\u88c5\u5907",
                "\u70b9\u51fb\u5173\u95ed\u89d2\u8272\u9762\u677f", "\u70b9\u51fb\u5feb\u6377\u6309\u94ae",
                "\u70b9\u51fb\u8fdb\u884c\u8bad\u7ec3", "\u70b9\u51fb\u6b64\u5904\u8fdb\u884c\u529b\u91cf\u8bad\u7ec3",
                "\u4f60\u53ef\u4ee5\u5230\u9053\u5177\u5546\u57ce\u8d2d\u4e70\u88c5\u5907\u548c\u836f\u54c1\uff0c\u70b9\u51fb\u5feb\u6377\u83dc\u5355",
                "\u70b9\u51fb\u6b64\u5904\u8fdb\u5165\u5546\u57ce",
                "\u70b9\u51fb\u5237\u65b0\u83b7\u5f97PK\u73a9\u5bb6\u5217\u8868"};

        // 表情
        isShowFace = false;
        faceColom = 5;
        // Ten codes, an exact multiple of faceColom (5).
        faceFuhao = new String[]{"/wx", "/ng", "/dx", "/kl", "/dy", "/fd", "/fl", "/zm", "/bz", "/yl"};

        isInitShop = false;// 是否进入商店

        // 确认次数
        ts_oknum = 0;
        ts_cancelnum = 0;
        ts_type = -1;

        isClickRoleHead = false;
        isBiaoshiKuanZhan = false;

        playerProps = null;
        playerSkill = null;
        gameSetting = null;
        gameShangcheng = null;
        gameMail = null;

        // 默认字体
        f = Font.getFont(Font.FACE_SYSTEM, 0, Font.SIZE_MEDIUM);

        isSend4032 = false;

        menu_buttonX = 95;//菜单起始坐标
        button_0ffx = new int[]{35, 45, 28, 35, 30, 30};// 偏移量

        m_MissionTipsStr = null;
        // Page counters start at 1, not 0.
        m_CurMailPage = 1;// 邮件列表当前的页码
        m_HasNextPage = 0;// 是否含有下一页
        m_CountPage = 1;
        m_EmailType = 0;// 邮件当前类型
        cunfang_Type = 0;// 存放类型

        baoxiangImgList = new Vector();// 宝箱图片列表
        isCompletMission = false;
        isHaveMission = false;
        ispointerHaveMission = false;
        isSendSystemEmail = false;
        missionCoineType = 0;

        isHasEmail = false;// 表示是否有新的邮件
        emailMainImg = null;// 新邮件的图标
        // 任务列表状态
        MISSION_CONTENT = 0;
        MISSION_REWARD = 1;
        current_mission_ID = 100;
        isShowNewMission = false;
        mission_Step = -1;

        // 公会相关
        m_NewGuildID = 0;
        m_NewGuildStep = 0;

        email_topnum = 0;

        // 表情
        faceSW = 0;
        faceWJJ = 70;
        faceHJJ = 80;

        // The feedback area reaches 420 + 360 = 780 across and 250 + 225 = 475 down.
        fkx = 420;// 反馈坐标
        fky = 250;
        fkw = 360;// 最大绘制宽
        fkh = 225;// 最大绘制高

        isChargeShow = false;// 充值面板

        // 底板大小
        cbw = 619;
        cbh = 445;
        // 底板坐标
        cbx = 138;
        cby = 22;
        blinkIndex = 0;
        cbgcx = 400;
        cbgy = 100;

        // 内部画布坐标
        cix = cbx + 42;
        ciy = cby + 38;
        ciws = 183;
        cihs = 153;

        blinkFlag = 0;
        chargeMoneyNumber = 0;// 充值金额

        renwu_chaNum = 0;

        // Six equipment slots, all -1 at the start.
        equipData = new int[]{-1, -1, -1, -1, -1, -1};// 人物装备

        pictempH = 48;

        // The array holds eight slots, each null until filled, so readers must check for null.
        makeSkill = new Skill[8];

        // Every pair starts at -1, before any goods point, image or id is set.
        goodsM_Point = -1;
        goodsH_Point = -1;
        goodsM_Img = -1;
        goodsH_Img = -1;
        goodsM_ID = -1;
        goodsH_ID = -1;

        // 背包相关
        box_showMaxNum = 15;// 背包最多显示数
        box_showNum = 0;// 背包显示数
        box_MaxNum = 20;
        box_pai_num = 3;// 排列数
        box_zhengliNum = 0;
        box_kuochongNum = 0;
        box_makeNum = 0;
        box_saleNum = 0;
        box_throwNum = 0;

        // 商店相关
        shop_OKNum = 0;
        shop_ChaNum = 0;
        shop_chongNum = 0;
        shop_duihuanNum = 0;
        shop_goodsNum = 0;
        shop_equipNum = 0;
        shop_homeNum = 0;
        shop_type = 0;
        // shop_boxMaxNum 36 is three times shop_showMaxNum 12, and 12 is an exact multiple of
        // shop_pai_Num 3.
        shop_boxIndexNum = 10;
        shop_boxMaxNum = 36;
        shop_showMaxNum = 12;
        shop_pai_Num = 3;
        shop_ExitType = 0;// 记住退出商店面板的状态
        isDaZhe = 0;

        chakandengji = 0;
        isHasData = 0;

        GameValues = 0;

        handindex = 0;
        hand_dy = 0;// 手相对y轴的偏移
        // This is a four-step cycle, 0, 1, 2, 1. It returns through 1 before wrapping to 0, so the
        // frame never jumps straight from 2 to 0.
        handframe = new int[]{0, 1, 2, 1};
        xinshou_ID = 0;
        baoxiang_ImageIndex = 0;

        offy_TS = 0;// 描述新手教程的y轴偏移量

        // 新手引导相关变量
        str_BaoXiang = null;
        ishandUp = false;
        handcout = 0;
        handWith = 0;
        handHeight = 0;
        // Six values rise from 1 to 4 and fall back to 2, so repeating the array gives a steady
        // up-and-down offset with no jump at the wrap.
        newoffx = new int[]{1, 2, 3, 4, 3, 2};// 上下移动偏移量
        // 指向方向
        HAND_LEFTUP = 0;
        HAND_LEFTBOTTOM = 1;
        HAND_MIDLLE = 2;
        v_xinshou = null;
        xinshou_row = 0;
        vector1 = null;
        OFFH0 = 5;
        OFFH1 = 3;
        OFFH2 = 10;

        jly = 127;

        // 九宫格的四种类型
        RWK_TYPE_1 = 0;
        RWK_TYPE_2 = 1;
        RWK_TYPE_3 = 2;
        RWK_TYPE_4 = 3;

        scrollBarW = 16;

        // 任务图层
        snw = 615;
        snh = 324;
        snx = 95;
        sny = 104;
        // 任务框架中显示内容区域
        nrx = snx + 25 + 12;
        nry = sny + 40 + 12;
        nrw = 537;
        nrh = 230;

        isFristShowTng = false;
        isShowTuiSong = false;

        // 推送相关参数，即购买礼包相关参数
        td_GoodsCount = 0;
        td_nkx = 0;
        td_nky = 191;
        nkw = 118;
        nkh = 101;
        nkJJ = 132;
        // nkJJ minus nkw is 132 - 118 = 14. Both must be assigned before this line.
        nkJX = nkJJ - nkw;
        goodsIconOffsetW = 33;// 图标偏移量
        goodsIconOffsetH = 16;
        tsgGoodType = 0;
        tsgGoodUID = 0;
        tsgGoodPriceDiscount = 0;
        tsgZhushouStr = null;
        tsg_goodsConut = 0;
        tsgCloseTime = 0;
        tsgIsXianLiang = false;

        // 让新玩家快速进入游戏相关参数
        eloop = 0;
        quickstep = 0;
        eIsNewPlayer = false;
        eTempIsNewPlayer = false;
        eIsShowHands = true;
        eNewPlayerPaces = 0;
        eNewPlayerAni = null;
        eNewPlayerHintBackPicture = null;
        eNewPlayerHintBackPicture2 = null;
        eNewPlayerImageID = "";
        eNewPlayerStatus = 0;
        // 用于指引所要点击的位置坐标
        eNewPlayerPointer = new int[][]{{43, 251}, {557, 92}, {525, 406}, {535, 148}, {775, 23}, {291, 432}, new int[2],
                {561, 140}, {535, 121}, new int[2], {561, 205}, {535, 148}, {775, 23}, {756, 447}, {162, 352},
                {151, 239}, {141, 330}, {510, 135}, {141, 330}, {535, 148}, {35, 170}, {721, 93}, {404, 445},
                {400, 344}, new int[2], {775, 23}, {292, 330}, {510, 135}, {292, 330}, {535, 148}, {35, 170}, {721, 93},
                {404, 445}, {548, 128}, {775, 23}, new int[2], {561, 205}, {535, 148}, {775, 23}, {433, 330},
                {510, 135}, {433, 330}, {535, 148}, {35, 170}, {55, 306}, {404, 445}, {533, 157}, {721, 93}, {404, 445},
                new int[2], {775, 23}, new int[2], {705, 346}, {619, 237}, {400, 330}, {635, 95}, {708, 97}, new int[2],
                {300, 47}, {775, 23}, new int[2], {756, 447}, new int[2], new int[2], new int[2], new int[2],
                new int[2], new int[2], new int[2], new int[2], {408, 330}, {392, 259}, {243, 406}, {343, 180},
                {520, 150}, {632, 180}, {520, 150}, {343, 270}, {520, 150}, {632, 270}, {520, 150}, {343, 358},
                {520, 150}, {395, 103}, {535, 148}, {632, 358}, {520, 150}, {534, 106}, {404, 321}, {403, 403},
                {403, 403}, {266, 106}, {520, 150}, {535, 131}, new int[2], new int[2], new int[2], new int[2],
                new int[2], new int[2], {400, 330}, {555, 370}, {104, 205}, {401, 428}, {767, 28}, {756, 447},
                {213, 439}, new int[2], {421, 341}, {775, 23}, new int[2], new int[2], new int[2], new int[2],
                new int[2], new int[2], {51, 51}, {131, 105}, {404, 325}, {535, 148}, {745, 64}, {775, 23}, new int[2],
                new int[2], new int[2], {748, 220}, {283, 174}, {425, 229}, {412, 405}, new int[2], new int[2],
                new int[2], {566, 211}, new int[2], new int[2], {191, 410}, {303, 310}, new int[2], new int[2],
                new int[2], {756, 447}, {291, 432}, new int[2], {561, 205}, {535, 148}, {775, 23}, {162, 352},
                {287, 318}, {139, 324}, {510, 135}, {510, 135}, new int[2], new int[2], new int[2], new int[2],
                new int[2]};
        // 用于新手向导图片坐标
        eNewPlayerHintPointer = new int[][]{{eNewPlayerPointer[0][0] + 100, eNewPlayerPointer[0][1]},
                {eNewPlayerPointer[1][0] - 100, eNewPlayerPointer[1][1]},
                {eNewPlayerPointer[2][0], eNewPlayerPointer[2][1]}, {eNewPlayerPointer[3][0], eNewPlayerPointer[3][1]},
                {eNewPlayerPointer[4][0], eNewPlayerPointer[4][1]},
                {eNewPlayerPointer[5][0] + 50, eNewPlayerPointer[5][1] - 150},
                {eNewPlayerPointer[6][0], eNewPlayerPointer[6][0]},
                {eNewPlayerPointer[7][0] - 120, eNewPlayerPointer[7][1] + 100},
                {eNewPlayerPointer[8][0] - 120, eNewPlayerPointer[8][1] + 100},
                {eNewPlayerPointer[9][0] + 100, eNewPlayerPointer[9][1]},
                {eNewPlayerPointer[10][0] - 120, eNewPlayerPointer[10][1] + 100},
                {eNewPlayerPointer[11][0], eNewPlayerPointer[11][1]},
                {eNewPlayerPointer[12][0] - 430, eNewPlayerPointer[12][1] + 100},
                {eNewPlayerPointer[13][0] - 380, eNewPlayerPointer[13][1] - 180},
                {eNewPlayerPointer[14][0] + 100, eNewPlayerPointer[14][1] - 180},
                {eNewPlayerPointer[15][0] + 100, eNewPlayerPointer[15][1]},
                {eNewPlayerPointer[16][0] + 100, eNewPlayerPointer[16][1] - 140},
                {eNewPlayerPointer[17][0] - 430, eNewPlayerPointer[17][1]},
                {eNewPlayerPointer[18][0] + 100, eNewPlayerPointer[18][1] - 140},
                {eNewPlayerPointer[19][0] + 100, eNewPlayerPointer[19][1]},
                {eNewPlayerPointer[20][0] + 100, eNewPlayerPointer[20][1]},
                {eNewPlayerPointer[21][0] - 380, eNewPlayerPointer[21][1] + 50},
                {eNewPlayerPointer[22][0] + 100, eNewPlayerPointer[22][1] - 140},
                {eNewPlayerPointer[23][0], eNewPlayerPointer[23][1] - 200},
                {eNewPlayerPointer[24][0] + 100, eNewPlayerPointer[24][1]},
                {eNewPlayerPointer[25][0] - 430, eNewPlayerPointer[25][1] + 100},
                {eNewPlayerPointer[26][0] + 100, eNewPlayerPointer[26][1] - 140},
                {eNewPlayerPointer[27][0] - 430, eNewPlayerPointer[27][1]},
                {eNewPlayerPointer[28][0] + 100, eNewPlayerPointer[28][1] - 140},
                {eNewPlayerPointer[29][0] + 100, eNewPlayerPointer[29][1]},
                {eNewPlayerPointer[30][0] + 100, eNewPlayerPointer[30][1]},
                {eNewPlayerPointer[31][0] - 380, eNewPlayerPointer[31][1] + 50},
                {eNewPlayerPointer[32][0] + 100, eNewPlayerPointer[32][1] - 140},
                {eNewPlayerPointer[33][0] - 200, eNewPlayerPointer[33][1] + 100},
                {eNewPlayerPointer[34][0] + 100, eNewPlayerPointer[34][1]},
                {eNewPlayerPointer[35][0] + 100, eNewPlayerPointer[35][1]},
                {eNewPlayerPointer[36][0] - 100, eNewPlayerPointer[36][1] + 100},
                {eNewPlayerPointer[37][0] + 100, eNewPlayerPointer[37][1]},
                {eNewPlayerPointer[38][0] + 100, eNewPlayerPointer[38][1]},
                {eNewPlayerPointer[39][0] - 430, eNewPlayerPointer[39][1] - 240},
                {eNewPlayerPointer[40][0] - 430, eNewPlayerPointer[40][1]},
                {eNewPlayerPointer[41][0] - 430, eNewPlayerPointer[41][1] - 240},
                {eNewPlayerPointer[42][0] - 430, eNewPlayerPointer[42][1]},
                {eNewPlayerPointer[43][0] + 100, eNewPlayerPointer[43][1]},
                {eNewPlayerPointer[44][0] + 100, eNewPlayerPointer[44][1] - 50},
                {eNewPlayerPointer[45][0], eNewPlayerPointer[45][1] - 240},
                {eNewPlayerPointer[46][0] + 100, eNewPlayerPointer[46][1]},
                {eNewPlayerPointer[47][0] - 380, eNewPlayerPointer[47][1] + 50},
                {eNewPlayerPointer[48][0] + 100, eNewPlayerPointer[48][1] - 140},
                {eNewPlayerPointer[49][0] + 100, eNewPlayerPointer[49][1]},
                {eNewPlayerPointer[50][0] + 100, eNewPlayerPointer[50][1]},
                {eNewPlayerPointer[51][0] + 100, eNewPlayerPointer[51][1]},
                {eNewPlayerPointer[52][0] - 430, eNewPlayerPointer[52][1] - 140},
                {eNewPlayerPointer[53][0] - 380, eNewPlayerPointer[53][1] + 50},
                {eNewPlayerPointer[54][0] - 390, eNewPlayerPointer[54][1] - 200},
                {eNewPlayerPointer[55][0] - 380, eNewPlayerPointer[55][1]},
                {eNewPlayerPointer[56][0] - 380, eNewPlayerPointer[56][1]}, {554, 175},
                {eNewPlayerPointer[58][0] + 100, eNewPlayerPointer[58][1]},
                {eNewPlayerPointer[59][0] - 430, eNewPlayerPointer[59][1]},
                {eNewPlayerPointer[60][0] + 100, eNewPlayerPointer[60][1]},
                {eNewPlayerPointer[61][0] - 400, eNewPlayerPointer[61][1] - 200},
                {eNewPlayerPointer[62][0] + 100, eNewPlayerPointer[62][1]},
                {eNewPlayerPointer[63][0] + 100, eNewPlayerPointer[63][1]},
                {eNewPlayerPointer[64][0] + 100, eNewPlayerPointer[64][1]},
                {eNewPlayerPointer[65][0] + 100, eNewPlayerPointer[65][1]},
                {eNewPlayerPointer[66][0] + 100, eNewPlayerPointer[66][1]},
                {eNewPlayerPointer[67][0] + 100, eNewPlayerPointer[67][1]},
                {eNewPlayerPointer[68][0] + 100, eNewPlayerPointer[68][1]},
                {eNewPlayerPointer[69][0] + 100, eNewPlayerPointer[69][1]},
                {eNewPlayerPointer[70][0] + 100, eNewPlayerPointer[70][1]},
                {eNewPlayerPointer[71][0] - 380, eNewPlayerPointer[71][1] - 200},
                {eNewPlayerPointer[72][0] + 100, eNewPlayerPointer[72][1] - 140},
                {eNewPlayerPointer[73][0] + 100, eNewPlayerPointer[73][1]},
                {eNewPlayerPointer[74][0] + 100, eNewPlayerPointer[74][1]},
                {eNewPlayerPointer[75][0] - 430, eNewPlayerPointer[75][1]},
                {eNewPlayerPointer[76][0] + 100, eNewPlayerPointer[76][1]},
                {eNewPlayerPointer[77][0] + 50, eNewPlayerPointer[77][1]},
                {eNewPlayerPointer[78][0] + 100, eNewPlayerPointer[78][1]},
                {eNewPlayerPointer[79][0] - 430, eNewPlayerPointer[79][1]},
                {eNewPlayerPointer[80][0] + 100, eNewPlayerPointer[80][1]},
                {eNewPlayerPointer[81][0] + 100, eNewPlayerPointer[81][1] - 140},
                {eNewPlayerPointer[82][0] + 100, eNewPlayerPointer[82][1]},
                {eNewPlayerPointer[83][0] - 100, eNewPlayerPointer[83][1] + 100},
                {eNewPlayerPointer[84][0] + 100, eNewPlayerPointer[84][1]},
                {eNewPlayerPointer[85][0] - 280, eNewPlayerPointer[85][1] - 240},
                {eNewPlayerPointer[86][0] + 100, eNewPlayerPointer[86][1]},
                {eNewPlayerPointer[87][0] - 280, eNewPlayerPointer[87][1] + 50},
                {eNewPlayerPointer[88][0] - 400, eNewPlayerPointer[88][1] - 50},
                {eNewPlayerPointer[89][0], eNewPlayerPointer[89][1] - 240},
                {eNewPlayerPointer[90][0], eNewPlayerPointer[90][1] - 240},
                {eNewPlayerPointer[91][0] + 100, eNewPlayerPointer[91][1]},
                {eNewPlayerPointer[92][0] + 100, eNewPlayerPointer[92][1]},
                {eNewPlayerPointer[93][0] + 100, eNewPlayerPointer[93][1]},
                {eNewPlayerPointer[94][0] + 100, eNewPlayerPointer[94][1]},
                {eNewPlayerPointer[95][0] + 100, eNewPlayerPointer[95][1]},
                {eNewPlayerPointer[96][0] + 100, eNewPlayerPointer[96][1]},
                {eNewPlayerPointer[97][0] + 100, eNewPlayerPointer[97][1]},
                {eNewPlayerPointer[98][0] + 100, eNewPlayerPointer[98][1]},
                {eNewPlayerPointer[99][0] + 100, eNewPlayerPointer[99][1]},
                {eNewPlayerPointer[100][0] + 100, eNewPlayerPointer[100][1]},
                {eNewPlayerPointer[101][0] - 280, eNewPlayerPointer[101][1] - 240},
                {eNewPlayerPointer[102][0] + 100, eNewPlayerPointer[102][1]},
                {eNewPlayerPointer[103][0], eNewPlayerPointer[103][1] - 240},
                {eNewPlayerPointer[104][0] - 430, eNewPlayerPointer[104][1]},
                {eNewPlayerPointer[105][0] - 430, eNewPlayerPointer[105][1] - 240},
                {eNewPlayerPointer[106][0] + 100, eNewPlayerPointer[106][1] - 140},
                {eNewPlayerPointer[107][0] + 100, eNewPlayerPointer[107][1]},
                {eNewPlayerPointer[108][0], eNewPlayerPointer[108][1] - 240},
                {eNewPlayerPointer[109][0] - 430, eNewPlayerPointer[109][1]},
                {eNewPlayerPointer[110][0] + 100, eNewPlayerPointer[110][1]},
                {eNewPlayerPointer[111][0] + 100, eNewPlayerPointer[111][1]},
                {eNewPlayerPointer[112][0] + 100, eNewPlayerPointer[112][1]},
                {eNewPlayerPointer[113][0] + 100, eNewPlayerPointer[113][1]},
                {eNewPlayerPointer[114][0] + 100, eNewPlayerPointer[114][1]},
                {eNewPlayerPointer[115][0] + 100, eNewPlayerPointer[115][1]},
                {eNewPlayerPointer[116][0] + 100, eNewPlayerPointer[116][1]},
                {eNewPlayerPointer[117][0] + 100, eNewPlayerPointer[117][1]},
                {eNewPlayerPointer[118][0] - 400, eNewPlayerPointer[118][1] - 180},
                {eNewPlayerPointer[119][0] + 100, eNewPlayerPointer[119][1]},
                {eNewPlayerPointer[120][0] + 100, eNewPlayerPointer[120][1]},
                {eNewPlayerPointer[121][0] + 100, eNewPlayerPointer[121][1]},
                {eNewPlayerPointer[122][0] + 100, eNewPlayerPointer[122][1]},
                {eNewPlayerPointer[123][0] + 100, eNewPlayerPointer[123][1]},
                {eNewPlayerPointer[124][0] + 100, eNewPlayerPointer[124][1]},
                {eNewPlayerPointer[125][0] - 430, eNewPlayerPointer[125][1]},
                {eNewPlayerPointer[126][0] + 100, eNewPlayerPointer[126][1]},
                {eNewPlayerPointer[127][0] - 400, eNewPlayerPointer[127][1] + 50},
                {eNewPlayerPointer[128][0] - 400, eNewPlayerPointer[128][1] - 180},
                {eNewPlayerPointer[129][0] + 100, eNewPlayerPointer[129][1]},
                {eNewPlayerPointer[130][0] + 100, eNewPlayerPointer[130][1]},
                {eNewPlayerPointer[131][0] - 120, eNewPlayerPointer[131][1] + 100},
                {eNewPlayerPointer[132][0] - 120, eNewPlayerPointer[132][1] + 100},
                {eNewPlayerPointer[133][0] - 120, eNewPlayerPointer[133][1]},
                {eNewPlayerPointer[134][0] - 120, eNewPlayerPointer[134][1]},
                {eNewPlayerPointer[135][0] + 100, eNewPlayerPointer[135][1] - 180},
                {eNewPlayerPointer[136][0] - 120, eNewPlayerPointer[136][1]},
                {eNewPlayerPointer[137][0] - 120, eNewPlayerPointer[137][1]},
                {eNewPlayerPointer[138][0] - 120, eNewPlayerPointer[138][1]},
                {eNewPlayerPointer[139][0] - 120, eNewPlayerPointer[139][1]},
                {eNewPlayerPointer[140][0] - 380, eNewPlayerPointer[140][1] - 180},
                {eNewPlayerPointer[141][0] + 50, eNewPlayerPointer[141][1] - 150},
                {eNewPlayerPointer[142][0] - 120, eNewPlayerPointer[142][1] + 100},
                {eNewPlayerPointer[143][0], eNewPlayerPointer[143][1]},
                {eNewPlayerPointer[144][0] - 430, eNewPlayerPointer[144][1] + 100},
                {eNewPlayerPointer[145][0] - 380, eNewPlayerPointer[145][1]},
                {eNewPlayerPointer[146][0] + 100, eNewPlayerPointer[146][1] - 180},
                {eNewPlayerPointer[147][0] + 100, eNewPlayerPointer[147][1]},
                {eNewPlayerPointer[148][0] + 100, eNewPlayerPointer[148][1] - 140},
                {eNewPlayerPointer[149][0] - 430, eNewPlayerPointer[149][1]},
                {eNewPlayerPointer[150][0] - 430, eNewPlayerPointer[150][1]},
                {eNewPlayerPointer[151][0] + 100, eNewPlayerPointer[151][1]},
                {eNewPlayerPointer[152][0] + 100, eNewPlayerPointer[152][1]},
                {eNewPlayerPointer[153][0] + 100, eNewPlayerPointer[153][1]},
                {eNewPlayerPointer[154][0] + 100, eNewPlayerPointer[154][1]},
                {eNewPlayerPointer[155][0] + 100, eNewPlayerPointer[155][1]}};
        // 用于新手向导文字提示
        eNewPlayerHintString = new String[]{"\u521a\u8fdb\u5165\u6e38\u620f\u5c31\u6709\u4eba\u7ed9\u4f60\u53d1\u4fe1\u4e86\uff0c\u5feb\u70b9\u51fb\u770b\u770b\u5427\uff01",
                "", "", "", "", "\u70b9\u51fb\u6b64\u5904\u6253\u5f00\u80cc\u5305!",
                "\u70b9\u51fb\u65b0\u624b\u793c\u5305!",
                "\u70b9\u51fb\u4f7f\u7528\u6309\u94ae\u6253\u5f00\u793c\u5305!", "",
                "\u70b9\u51fb\u88c5\u5907\u67e5\u770b\u8be6\u60c5!",
                "\u70b9\u51fb\u88c5\u5907\u6309\u94ae\u4f7f\u7528\u8be5\u88c5\u5907!", "",
                "\u70b9\u51fb\u6b64\u5904\u5173\u95ed\u80cc\u5305",
                "\u70b9\u51fb\u6b64\u5904\u6536\u8d77\u4e3b\u83dc\u5355",
                "\u6709\u4e86\u597d\u7684\u88c5\u5907\uff0c\u8be5\u662f\u6211\u4eec\u5927\u5c55\u8eab\u624b\u7684\u65f6\u5019\u4e86\uff0c\u70b9\u51fb\u6b64\u5904\u8fdb\u5165\u526f\u672c\u5192\u9669\u754c\u9762",
                "\u70b9\u51fb\u6b64\u5904\u8fdb\u5165\u6e38\u620f\u4e2d\u7684\u7b2c1\u4e2a\u526f\u672c",
                "\u6bcf\u4e2a\u526f\u672c\u4e2d\u90fd\u6709\u4efb\u52a1\u8981\u505a\uff0c\u5b8c\u6210\u4efb\u52a1\u53ef\u662f\u6709\u5956\u52b1\u7684\u54e6\uff0c\u8bf7\u70b9\u51fb\u6b64\u5904\u76f4\u63a5\u6267\u884c\u4efb\u52a1",
                "\u606d\u559c\u60a8\u5b8c\u6210\u4e86\u4efb\u52a1\uff0c\u8bf7\u70b9\u51fb\u5b8c\u6210\u6309\u94ae",
                "\u4efb\u52a1\u5b8c\u6210\u5566\uff0c\u70b9\u51fb\u6b64\u5904\u9886\u5956\u55bd", "",
                "\u60a8\u521a\u521a\u83b7\u5f97\u4e86\u98df\u7269\uff0c\u6e38\u620f\u4e2d\uff0c\u5347\u7ea7\u7684\u4e3b\u8981\u624b\u6bb5\u5c31\u662f\u4eab\u53d7\u5404\u79cd\u7f8e\u98df\u6765\u83b7\u5f97\u7ecf\u9a8c\uff0c\u8bf7\u70b9\u51fb\u5403\u996d\u6309\u94ae",
                "\u70b9\u51fb\u6b64\u5904\u4eab\u7528\u6309\u94ae\uff0c\u5c31\u53ef\u4ee5\u83b7\u5f97\u7ecf\u9a8c\u4e86",
                "\u70b9\u51fb\u4f7f\u7528\u6309\u94ae\u5c31\u53ef\u4ee5\u83b7\u5f97\u7ecf\u9a8c\u4e86",
                "\u60a8\u5b66\u4f1a\u4e86\u65b0\u7684\u6280\u80fd\uff0c\u8d76\u5feb\u53bb\u914d\u7f6e\u4e00\u4e0b\u5427",
                "\u5df2\u5f00\u542f\u4e86\u4e00\u4e2a\u5929\u8d4b\u6280\u80fd\uff0c\u628a\u6280\u80fd\u62d6\u52a8\u5230\u4e0b\u9762\u7684\u6218\u6597\u5361\u69fd\u4e2d\u3002\u53e6\u5916\u5929\u8d4b\u548c\u4e13\u7cbe\u7684\u6280\u80fd\u90fd\u6709\u76f8\u5e94\u7684\u5c5e\u6027\u52a0\u6210\u54e6\uff01",
                "\u5df2\u6210\u529f\u914d\u7f6e\u6280\u80fd\uff0c\u8bf7\u70b9\u51fb\u5173\u95ed\u6280\u80fd\u9875\u9762",
                "\u5b8c\u6210\u4e86\u524d\u9762\u7684\u4efb\u52a1\uff0c\u63a5\u4e0b\u6765\u5c31\u53ef\u4ee5\u6267\u884c\u540e\u9762\u7684\u4efb\u52a1\u4e86\uff0c\u8bf7\u70b9\u51fb\u6309\u94ae",
                "\u606d\u559c\u60a8\u5b8c\u6210\u4e86\u4efb\u52a1\uff0c\u8bf7\u70b9\u51fb\u5b8c\u6210\u6309\u94ae",
                "\u606d\u559c\u60a8\u5b8c\u6210\u4e86\u4efb\u52a1\uff0c\u8bf7\u70b9\u51fb\u6b64\u5904\u9886\u5956", "",
                "\u60a8\u521a\u521a\u83b7\u5f97\u4e86\u98df\u7269\uff0c\u6e38\u620f\u4e2d\uff0c\u5347\u7ea7\u7684\u4e3b\u8981\u624b\u6bb5\u5c31\u662f\u4eab\u53d7\u5404\u79cd\u7f8e\u98df\u6765\u83b7\u5f97\u7ecf\u9a8c\uff0c\u8bf7\u70b9\u51fb\u5403\u996d\u6309\u94ae",
                "\u70b9\u51fb\u4eab\u7528\u6309\u94ae\u5c31\u53ef\u4ee5\u83b7\u5f97\u7ecf\u9a8c\u4e86",
                "\u70b9\u51fb\u4f7f\u7528\u6309\u94ae\u5c31\u53ef\u4ee5\u83b7\u5f97\u7ecf\u9a8c\u4e86",
                "\u60a8\u73b0\u5728\u53ef\u4ee5\u4f7f\u7528\u66f4\u597d\u7684\u88c5\u5907\u4e86\uff0c\u8bf7\u70b9\u51fb\u5173\u95ed\u6309\u94ae",
                "\u70b9\u51fb\u6b64\u5904\u5173\u95ed\u9910\u5385\u9875\u9762",
                "\u70b9\u51fb\u88c5\u5907\u67e5\u770b\u8be6\u60c5",
                "\u70b9\u51fb\u88c5\u5907\u6309\u94ae\u4f7f\u7528\u8be5\u88c5\u5907", "",
                "\u70b9\u51fb\u6b64\u5904\u79bb\u5f00\u80cc\u5305",
                "\u4e0b\u9762\u6765\u6267\u884c\u7b2c3\u4e2a\u4efb\u52a1\u5427",
                "\u606d\u559c\u60a8\u5b8c\u6210\u4e86\u4efb\u52a1\uff0c\u8bf7\u70b9\u51fb\u5b8c\u6210\u6309\u94ae",
                "\u606d\u559c\u60a8\u5b8c\u6210\u4e86\u4efb\u52a1\uff0c\u8bf7\u70b9\u51fb\u6b64\u5904\u9886\u5956", "",
                "\u60a8\u521a\u521a\u83b7\u5f97\u4e862\u79cd\u98df\u6750\uff0c\u53ef\u4ee5\u7528\u6765\u70f9\u996a\u66f4\u597d\u7684\u98df\u7269\uff0c\u83b7\u5f97\u66f4\u591a\u7ecf\u9a8c\uff0c\u8bf7\u51fb\u5403\u996d\u6309\u94ae",
                "\u70b9\u51fb\u9700\u8981\u70f9\u996a\u7684\u98df\u7269",
                "\u70b9\u51fb\u70f9\u996a\u6309\u94ae\u5c31\u53ef\u4ee5\u83b7\u5f97\u98df\u7684\u4e86", "",
                "\u70b9\u51fb\u9700\u8981\u4f7f\u7528\u7684\u98df\u7269",
                "\u70b9\u51fb\u4f7f\u7528\u5c31\u53ef\u4ee5\u83b7\u5f97\u7ecf\u9a8c\u4e86", "", "", "",
                "\u9664\u4e86\u6267\u884c\u4efb\u52a1\u5916\uff0c\u60a8\u8fd8\u53ef\u4ee5\u8fdb\u884c\u5f81\u8ba8\uff0c\u901a\u5173\u526f\u672c\u540e\u6709\u989d\u5916\u5956\u52b1\u54e6",
                "\u592a\u68d2\u4e86\uff0c\u60a8\u51fb\u8d25\u4e86\u526f\u672cBOSS\uff0c\u6709\u6b64\u7b49\u5b9e\u529b\uff0c\u5982\u679c\u518d\u67091\u628a\u597d\u6b66\u5668\u5c31\u66f4\u5b8c\u7f8e\u4e86\uff0c\u8bf7\u70b9\u51fb\u9886\u53d6\u6309\u94ae",
                "\u7ec8\u4e8e\u8981\u6709\u6b66\u5668\u7528\u5566\uff0c\u6562\u5feb\u53bb\u770b\u770b\u60a8\u7684\u6b66\u5668\u5427",
                "\u70b9\u51fb\u67e5\u770b\u60a8\u62e5\u6709\u7684\u6b66\u5668",
                "\u70b9\u51fb\u88c5\u5907\u6309\u94ae\u53ef\u4ee5\u4f7f\u7528\u5f53\u524d\u9009\u4e2d\u7684\u6b66\u5668\uff0c\u5982\u679c\u4e4b\u540e\u60a8\u83b7\u5f97\u5176\u4ed6\u6b66\u5668\uff0c\u540c\u6837\u53ef\u4ee5\u901a\u8fc7\u6b64\u65b9\u6cd5\u8fdb\u884c\u66f4\u6362",
                "\u6b66\u5668\u672c\u8eab\u5e26\u6709\u7684\u63d2\u69fd\u53ef\u4ee5\u9576\u5d4c\u5b9d\u77f3\uff0c\u8bf7\u5c06\u7ea2\u989c\u8272\u7684\u5b9d\u77f3\u624b\u52a8\u81f3\u76f8\u540c\u989c\u8272\u7684\u63d2\u69fd\u4e2d",
                "\u70b9\u51fb\u6b64\u5904\u8fdb\u884c\u9576\u5d4c",
                "\u60a8\u5df2\u6210\u529f\u914d\u7f6e\u597d\u6b66\u5668\uff0c\u5b9e\u529b\u5927\u589e\uff0c\u8d76\u5feb\u53bb\u526f\u672c\u4e2d\u63d0\u5347\u7b49\u7ea7\u5427",
                "",
                "\u4e0b\u9762\u6211\u4eec\u6765\u6253\u5f00\u793c\u5305\u770b\u770b\u90fd\u6709\u4e9b\u4ec0\u4e48\uff0c\u8bf7\u70b9\u51fb\u6b64\u5904\u8c03\u51fa\u6e38\u620f\u4e3b\u83dc\u5355",
                "", "", "", "", "", "", "", "", "", "\u70b9\u51fb\u8fdb\u5165\u7fa4\u96c4\u7ade\u6280\u573a!",
                "10\u7ea7\u5f00\u542f\u7ade\u6280\u573a\u4e2d\u7684\u519b\u8854\u6a21\u5f0f\uff0c\u70b9\u51fb\u8fdb\u5165!",
                "\u5728\u7ade\u6280\u573a\u4e2d\u53ef\u4ee5\u6311\u6218\u6e38\u620f\u4e2d\u7684\u5176\u4ed6\u73a9\u5bb6\uff0c\u8bf7\u70b9\u51fb\u6311\u6218\u6309\u94ae!",
                "",
                "\u6bcf\u65e5\u5b8c\u62105\u573a\u6311\u6218\u53ef\u4ee5\u9886\u53d6\u519b\u9977\uff0c\u8fd8\u9700\u8fdb\u884c4\u573a\u6311\u6218!",
                "",
                "\u6bcf\u65e5\u5b8c\u62105\u573a\u6311\u6218\u53ef\u4ee5\u9886\u53d6\u519b\u9977\uff0c\u8fd8\u9700\u8fdb\u884c3\u573a\u6311\u6218!",
                "",
                "\u6bcf\u65e5\u5b8c\u62105\u573a\u6311\u6218\u53ef\u4ee5\u9886\u53d6\u519b\u9977\uff0c\u8fd8\u9700\u8fdb\u884c2\u573a\u6311\u6218!",
                "",
                "\u60a8\u5df2\u8fdb\u884c\u4e864\u573a\u6311\u6218\uff0c\u518d\u5b8c\u62101\u573a\u5c31\u53ef\u4ee5\u9886\u53d6\u6bcf\u65e5\u7684\u519b\u9977\u4e86\uff0c\u52a0\u6cb9\u54e6\uff5e",
                "",
                "\u8bf7\u70b9\u51fb\u6b64\u6761\u9886\u53d6\u60a8\u4eca\u65e5\u7684\u519b\u9977\uff0c\u968f\u7740\u519b\u8854\u7684\u63d0\u5347\uff0c\u519b\u9977\u7684\u6570\u989d\u4e5f\u4f1a\u6709\u5f88\u5927\u63d0\u5347\u54e6!",
                "",
                "\u60a8\u5df2\u6253\u8d25\u4e865\u540d\u5bf9\u624b\uff0c\u51fb\u8d25\u5168\u90e86\u540d\u5bf9\u624b\u6709\u989d\u5916\u60ca\u559c\u54e6\uff5e",
                "",
                "\u5f53\u60a8\u51fb\u8d25\u4e86\u6240\u6709\u5bf9\u624b\u540e\uff0c\u53ef\u4ee5\u8fdb\u884c1\u6b21\u514d\u8d39\u62bd\u5956\uff0c\u8bf7\u70b9\u51fb\u6b64\u5904!",
                "\u70b9\u51fb\u6b64\u5904\u8fdb\u5165\u62bd\u5956\u73af\u8282",
                "\u51c6\u5907\u5f00\u59cb\u62bd\u5956\u60a8\u7684\u5956\u54c1\u4e86\u54e6\uff5e",
                "\u60a8\u662f\u4e0d\u662f\u5df2\u7ecf\u62bd\u5230\u4e86\u81ea\u5df1\u60f3\u8981\u7684\u5956\u54c1\u4e86\uff1f\u5982\u679c\u6ca1\u6709\u4e5f\u4e0d\u8981\u7070\u5fc3\uff0c\u6bcf\u6b21\u6218\u80dc\u5168\u90e86\u540d\u5bf9\u624b\u90fd\u53ef\u4ee5\u8fdb\u884c\u62bd\u5956\u54e6\uff5e",
                "\u901a\u8fc7\u4f60\u521a\u521a\u7684\u52aa\u529b\u594b\u6218\uff0c\u60a8\u7684\u519b\u529f\u5df2\u7ecf\u6709\u8d44\u683c\u63d0\u5347\u519b\u8854\u4e86\uff0c\u53ea\u8981\u5728\u63a5\u4e0b\u6765\u7684\u519b\u8854\u8bd5\u70bc\u4e2d\u83b7\u5f97\u80dc\u5229\u5c31\u53ef\u4ee5\u63d0\u5347\u519b\u8854\u4e86\uff0c\u4e4b\u540e\u7684\u519b\u9977\u4e5f\u662f\u66f4\u52a0\u4e30\u539a\u54e6\uff0c\u795d\u60a8\u5347\u5b98\u53d1\u8d22",
                "", "", "", "", "", "", "", "", "",
                "\u70b9\u51fb\u6b64\u5904\u8fdb\u5165\u96c7\u4f63\u5175\u62db\u52df\u754c\u9762!",
                "\u9996\u6b21\u62db\u52df\u4f63\u5175\u514d\u8d39\uff0cS\u7ea7\u4f63\u5175\u54c1\u8d28\u6700\u9ad8\uff0c\u8fd8\u4e0d\u8d76\u5feb\u70b9\u51fb\uff5e",
                "\u70b9\u51fb\u62db\u52df\u6309\u94ae\u5c31\u53ef\u4ee5\u62db\u52df\u6b64\u4f63\u5175\u4e86\uff5e",
                "\u60a8\u5df2\u62db\u52df\u5230\u4e86\u4f63\u5175\uff0c\u8d76\u5feb\u53bb\u914d\u7f6e\u4e00\u4e0b\u5427\uff5e",
                "\u70b9\u51fb\u4e3b\u83dc\u5355",
                "\u70b9\u51fb\u6b64\u5904\u8fdb\u5165\u4f63\u5175\u914d\u7f6e\u754c\u9762!",
                "\u5c06\u60a8\u7684\u4f63\u5175\u62d6\u52a8\u81f3\u62a4\u519b\u4f4d\u7f6e\uff0c\u5982\u679c\u60f3\u8981\u8c03\u6574\u51fa\u6218\u987a\u5e8f\uff0c\u8bf7\u70b9\u51fb\u4e0b\u65b9\u7684\u7bad\u5934\u56fe\u6807!",
                "\u70b9\u51fb\u6309\u94ae\u8c03\u6574\u6218\u6597\u51fa\u573a\u987a\u5e8f\uff01",
                "\u60a8\u5df2\u6210\u529f\u914d\u7f6e\u4e86\u51fa\u6218\u4f63\u5175\uff0c\u8bf7\u5173\u95ed\u4f63\u5175\u914d\u7f6e\u754c\u9762",
                "", "", "", "", "", "",
                "\u80cc\u5305\u4e2d\u6709\u4e00\u5757\u5143\u7075\u77f3\uff0c\u8d76\u5feb\u6765\u7cbe\u70bc\u4e00\u4e0b\u88c5\u5907\u5427",
                "\u70b9\u51fb\u7cbe\u70bc\u6309\u94ae\uff01~",
                "\u9996\u6b21\u7cbe\u70bc\u4e0d\u6d88\u8d39\u91d1\u5e01\u54e6~", "", "", "", "", "", "",
                "\u70b9\u51fb\u5bfb\u5b9d\u6309\u94ae\u5f00\u59cb\u5bfb\u5b9d\u54e6~",
                "\u70b9\u51fb\u6b66\u5668\u5361\u724c", "\u67e5\u770b\u4e00\u4e0b\u8be6\u60c5\u5427~",
                "\u83b7\u5f97\u4e00\u4ef6\u9ad8\u7ea7\u6b66\u5668\uff0c\u8be5\u5feb\u53bb\u914d\u7f6e\u4e00\u4e0b\u5427\uff01",
                "", "",
                "\u54c7\u54e6\uff0c\u7adf\u7136\u6709\u4e00\u5757\u98ce\u5316\u9508\u5757\uff0c\u8be5\u5feb\u67e5\u770b\u4e00\u4e0b\u8be6\u60c5 !",
                "\u6211\u4eec\u4e0d\u59a8\u9ad8\u7ea7\u953b\u9020\u4e00\u4e0b\u54e6~", "", "",
                "\u8d76\u5feb\u5f00\u542f\u7b2c\u4e00\u4e2a\u6280\u80fd\u680f\u54e6\uff01", "", "", "", "",
                "\u80cc\u5305\u4e2d\u8fd8\u6709\u4e00\u4ef6\u8863\u670d\uff0c\u53ef\u522b\u5fd8\u8bb0\u4e86\u88c5\u5907\u54e6~",
                "\u6253\u5f00\u80cc\u5305", "\u88c5\u5907\u8863\u670d", "", "", "",
                "\u88c5\u5907\u4e86\u65b0\u6b66\u5668\uff0c\u8ba9\u6211\u4eec\u518d\u53bb\u526f\u672c\u4e00\u5c55\u8eab\u624b\u5427~",
                "\u70b9\u51fb\u7b2c\u4e8c\u4e2a\u526f\u672c", "\u70b9\u51fb\u7b2c\u4e00\u4e2a\u4efb\u52a1", "", "", "",
                "", "", "", ""};
        // 图像手X,Y偏移量
        eNewPlayerHand_x = 0;
        eNewPlayerHand_y = 0;
        // 图像框X,Y偏移量
        eNewPlayerHnit_x = 0;
        eNewPlayerHnit_y = 0;
        // 图像框宽度和高度
        eNewPlayerHnitBackW = 250;
        eNewPlayerHnitBackH = 170;
        tempheightCount = 0;// 改变标准提示框的高度
        eNewPlayerAgainPaces = 0;
        eNewPlayerAgainTempPaces = 0;
        addSkillStepFlag = true;
        eMoveX = 0;
        eMoveY = 0;
        eMoveWidthCount = 0;
        eMoveHeightCount = 0;
        eMoveSpeedX = 0;
        eMoveSpeedY = 0;
        isRecharge = 0;

        // This publishes the instance through MainMIDlet before GameWorld and init() run. Any code
        // reached from the rest of this constructor that reads MainMIDlet.mainCanvas gets this
        // object rather than null, even though construction has not finished.
        MainMIDlet.mainCanvas = this;

        // The screen size is read once, here. ICanvas receives copies of the two ints, so neither
        // copy changes unless it is reassigned.
        ScreenWidth = getWidth();
        ScreenHeight = getHeight();

        // These are set before GameWorld is created on the next lines, so ICanvas.ScreenWidth and
        // ScreenHeight already hold the real size while it is being built.
        ICanvas.ScreenWidth = ScreenWidth;
        ICanvas.ScreenHeight = ScreenHeight;

        gameWorld = new GameWorld(this);
        newPromptBtn = new Button(InitIMG.createImage("/mainmenu_new.png"), 3);
        imgChatIcon = InitIMG.createImage("/chat_icon.png");

        newPromptBtn.setBeatData(1, 20, 1);

        // 滚动条图标
        ScrollBarButton = InitIMG.createImage("/scrollbarbutton.png");
        // 角色信息背景
        imgInfoPanel = InitIMG.createImage("/tyb_bg.png");
        // 数字
        imgShuZi = InitIMG.createImage("/tyb_shuzi.png");
        // 金币数字
        imgGoldNum = InitIMG.createImage("/gold_num.png");
        // 钻石数字
        imgDiamondNum = InitIMG.createImage("/diamond_num.png");
        imgTyNumSmall = InitIMG.createImage("/ty_num_small.png");
        // 角色等级数字
        imgLevelShuZi = InitIMG.createImage("/tyb_levelshuzi.png");
        // 血条
        imgHpBar = InitIMG.createImage("/tyb_hp.png");
        // 气条
        imgMpBar = InitIMG.createImage("/tyb_mp.png");
        // 经验条
        imgExpBar = InitIMG.createImage("/tyb_exp.png");
        // 体力条
        imgPSBar = InitIMG.createImage("/tyb_ps.png");
        // 按键
        imgMainMenuButton = InitIMG.createImage("/mainmenu_button.png");
        // 金币
        imgGoldBi = InitIMG.createImage("/goldbi.png");
        // 勋章
        imgMedal = InitIMG.createImage("/medalicon.png");
        // New
        imgNewFlag = InitIMG.createImage("/newflag.png");
        // 关闭按钮
        imgClose = InitIMG.createImage("/close.png");
        // 返回按钮
        imgReturn = InitIMG.createImage("/return.png");
        // 背包头部背景
        roleDialogKuang = InitIMG.createImage("/role_diologkuang.png");
        // 提示框
        tiShiKuang = InitIMG.createImage("/dialog_kuang.png");
        // 精炼
        jingLianBn = new Button(InitIMG.createImage("/dialog_jinglian.png"), 0);
        // 购买按钮
        gouMaiBn = new Button(InitIMG.createImage("/dialog_goumai.png"), 0);
        // 合成按钮
        heChengBn = new Button(InitIMG.createImage("/dialog_hecheng.png"), 0);
        // 出售（丢弃）按钮
        chuShouBn = new Button(InitIMG.createImage("/dialog_maidiao.png"), 0);
        // 使用
        shiYongBn = new Button(InitIMG.createImage("/dialog_shiyong.png"), 0);
        // 一键使用
        quanBushiyongBn = new Button(InitIMG.createImage("/dialog_quanbushiyong.png"), 0);
        // 兑换按钮
        zhuanHuanBn = new Button(InitIMG.createImage("/dialog_zhihuan.png"), 0);
        // 穿戴
        zhuangBeiBn = new Button(InitIMG.createImage("/dialog_zhuangbei.png"), 0);
        // tab关闭按钮
        dialogCloseBn = new Button(InitIMG.createImage("/dialog_close.png"), 0);
        // 关闭按钮
        guanBiBn = new Button(InitIMG.createImage("/dialog_close.png"), 0);
        // 小框
        dialog_smallKuang = InitIMG.createImage("/dialog_smallkuang.png");
        zuanShi = InitIMG.createImage("/zuanshi.png");
        jinbi = InitIMG.createImage("/jinbi.png");
        // 高级锻造
        gaoJiFHBn = new Button(InitIMG.createImage("/dialog_gaojiduanzao.png"), 0);
        // 普通锻造
        putongFHBn = new Button(InitIMG.createImage("/dialog_duanzao.png"), 0);
        // 装备品质框
        equipQualityKuang = InitIMG.createImage("/equip_qualitykuang.png");
        // 装备星
        equipStar = InitIMG.createImage("/equip_star.png");
        // 军衔
        roleJunjie = InitIMG.createImage("/role_junjie.png");
        // 军衔牌子
        roleJunjieName = InitIMG.createImage("/role_junjiename.png");
        // 滚动条
        ScrollBarButton = InitIMG.createImage("/scrollbarbutton.png");
        // liKaiBn wraps the same imgClose object loaded above, so imgClose must be loaded before
        // this line.
        liKaiBn = new Button(imgClose, 0);
        // Before this line emailMainImg is null, from the assignment in the mission block above,
        // so earlier code in this constructor must not use it.
        emailMainImg = new Button(InitIMG.createImage("/youjian_ts.png"), 1);
        emailMainImg.setFadeData(3);
        emailMainImg.setMultipleArea(0.5f, 0.5f);

        // 职业图标
        zhiYeleXingSmall = InitIMG.createImage("/jobicon.png");
        // 精炼数字
        jLjiaChengSmall = InitIMG.createImage("/jingliannum.png");

        eDiningImg = ImageUtil.zoomIMG(InitIMG.createImage("/dining.png"), 0.8f);
        // The button is built from eDiningImg, the copy scaled by 0.8 on the line above, not from
        // the raw file, so it must come after that line.
        eDiningBn = new Button(eDiningImg, 0);
        mission_ts = new Button(InitIMG.createImage("/renwuwancheng.png"), 1);

        // loading_ani was set to null earlier in this constructor, so within the constructor this
        // branch always runs. The check only has an effect if that earlier reset is removed.
        if (loading_ani == null) {
            loading_ani = new Animation("model/loading_s.mdl");

            loading_ani.setAction(0, 1);

        }
        eXunbaoBn = new Button(InitIMG.createImage("/dining_allpengrenbn.png"), 0);
        eYDGirl = Image.createImage("/yingdaomeinv.png");
        qWenDaBn = new Button(InitIMG.createImage("/youjiangwenda.png"), 0);

        tiLiLibao = InitIMG.createImage("/tililibao.png");

        // tiLiHuifuBn and tiLiLibaoBn share one Image object and differ only in the second Button
        // argument: 0 here and 1 below. The file is decoded once for both.
        tiLiHuifuBn = new Button(tiLiLibao, 0);

        tiLiLibaoBn = new Button(tiLiLibao, 1);

        duiHuanBn = new Button(InitIMG.createImage("/duihuan.png"), 0);

        m_ShangCheng = new Member();

        // This runs after every field above has its start value and after the shared images and
        // buttons are loaded, so init() and whatever it creates can read them. Called earlier, it
        // would see null or zero in their place.
        init();

        // gameMainMenu is dereferenced right after init(). The field starts as null, so init()
        // must leave it set or this line throws NullPointerException. Keep init() before this
        // line.
        gameMainMenu.imgNewPromprBG = InitIMG.createImage("/mainmenu_num_bg.png");
        initAllClickSound();
        // 背景音乐
        initAllBackGroundSound();

        // 设置系统声音大小
        int curVolume = AudioPlayer.getInstance().getCurrentVolume();
        int maxVolume = AudioPlayer.getInstance().getMaxVolume();
        // This converts the device volume to a 0 to 100 scale using integer division, which
        // truncates: current 7 of max 15 gives 700 / 15 = 46. Multiplying first keeps the
        // precision, while dividing first would give 0 for any volume below the maximum. A maximum
        // of 0 throws ArithmeticException.
        AudioPlayer.getInstance().setVolume(curVolume * 100 / maxVolume);
    }
}
