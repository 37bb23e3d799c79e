package Business;

import Sdk.animation.Animation;
import com.sdk.downjoy.SdkActivity;
import java.util.Vector;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class MainCanvas extends Displayable {

    // When launched from another app, resources come from the main apk
    static {
        // This block runs once, when the class is first loaded, so the resource and app info are
        // switched before any instance is built or any static field is read. The file name is
        // appended directly with no separator, so apkFilePath must already end with one.
        if (SdkActivity.ifStartFromOther) {
            MIDlet.setResAndAppInfo(MIDlet.activity, MIDlet.apkFilePath + "DreamTowerMain.apk");
        }
    }

    /**
     * The fields from here to hand_type are static, so they are shared by every MainCanvas
     * instance and keep their values until something assigns them again.
     */
    public static boolean ifRun = false;
    public static boolean isStop = false;
    /**
     * Being a short, this holds only -32768 to 32767.
     */
    public static short ViewMapY = 0;
    public static int MapImagX = 0;
    public static boolean ifGoXinshou = false;
    public static boolean ifFristXunLian = false;
    private static boolean isFullScreen = false;

    public static boolean isshow_hand = false;
    /**
     * Being a byte, this holds only -128 to 127. The hand_xy table below has 22 rows, so valid row
     * indexes for it are 0 to 21.
     */
    public static byte xinshou_index = 0;
    public static int hand_x = 0;
    public static int hand_y = 0;
    /**
     * Each row is one {x, y} pair. Values may be negative, as in {-5, 179}, and rows 15 and 16 are
     * the same point.
     */
    public static int hand_xy[][] =
            { { 397, 360 }, { 590, 170 }, { 676, 30 }, { 173, 143 }, { 392, 41 }, { 20, 1 }, { 375, 46 }, { 170, 79 }, { 310, 432 },
                    { 602, 21 }, { -5, 179 }, { 6, 302 }, { 181, 111 }, { 545, 25 }, { 225, 187 }, { 15, 375 }, { 15, 375 },
                    { 6, 213 }, { 182, 97 }, { 345, 335 }, { 249, 221 }, { 211, 138 } };

    public static boolean IsUseJingLI = false;
    public static boolean ISFRISTLOSEJINGLI = false;

    public static boolean isShowFightLiuYan = false;

    public static int hand_type = 0;

    int shop_showMaxNum;
    final int shop_pai_Num;
    public int shop_ExitType;
    public int isDaZhe;
    public int chakandengji;

    public byte isHasData;
    int GameValues;
    int handindex;
    int hand_dy;
    int handframe[];
    int xinshou_ID;
    int baoxiang_ImageIndex;
    public int offy_TS;
    public String str_BaoXiang;
    boolean ishandUp;
    int handcout;
    int handWith;
    int handHeight;
    int newoffx[];

    public final int HAND_LEFTUP;
    public final int HAND_LEFTBOTTOM;
    public final int HAND_MIDLLE;

    /**
     * This is a raw Vector, so it accepts any element type and each read needs a cast. vector1
     * below is typed and holds only String.
     */
    Vector v_xinshou;
    int xinshou_row;
    public Vector<String> vector1;
    public final int OFFH0;
    public final int OFFH1;
    public final int OFFH2;

    int jly;

    public final int RWK_TYPE_1;
    public final int RWK_TYPE_2;
    public final int RWK_TYPE_3;
    public final int RWK_TYPE_4;

    private int scrollBarW;

    int snw;
    int snh;
    int snx;
    int sny;
    int nrx;
    int nry;
    int nrw;
    int nrh;
    public boolean isFristShowTng;
    public boolean isShowTuiSong;
    public int td_GoodsCount;
    public int td_nkx;
    public int td_nky;
    int nkw;
    int nkh;
    int nkJJ;
    int nkJX;
    int goodsIconOffsetW;
    int goodsIconOffsetH;
    public byte tsgGoodType;
    public int tsgGoodUID;
    public int tsgGoodPriceDiscount;
    public String tsgZhushouStr;
    public byte tsg_goodsConut;
    public int tsgCloseTime;
    public boolean tsgIsXianLiang;
    public int eloop;
    public int quickstep;
    public boolean eIsNewPlayer;
    public boolean eTempIsNewPlayer;
    public boolean eIsShowHands;
    public int eNewPlayerPaces;
    public Animation eNewPlayerAni;
    public Image eNewPlayerHintBackPicture;
    public Image eNewPlayerHintBackPicture2;
    public String eNewPlayerImageID;
    public byte eNewPlayerStatus;
    public int[][] eNewPlayerPointer;
    public int[][] eNewPlayerHintPointer;
    public String[] eNewPlayerHintString;
    public int eNewPlayerHand_x;
    public int eNewPlayerHand_y;
    public int eNewPlayerHnit_x;
    public int eNewPlayerHnit_y;
    public int eNewPlayerHnitBackW;
    public int eNewPlayerHnitBackH;
    private int tempheightCount;
    public byte eNewPlayerAgainPaces;
    public byte eNewPlayerAgainTempPaces;
    public boolean addSkillStepFlag;
    private int eMoveX;
    private int eMoveY;
    private int eMoveWidthCount;
    private int eMoveHeightCount;
    private int eMoveSpeedX;
    private int eMoveSpeedY;

    public int isRecharge;

    public Button newPromptBtn;

    // 聊天信息界面资源
    public Image imgChatIcon;

    /**
     * Unlike most images here, this one has no descriptive comment. It is public, so other classes
     * may read it.
     */
    public Image ScrollBarButton;

    /** 个人信息面板图片 */
    public Image imgInfoPanel;
    /** 数字 */
    public Image imgShuZi;

    /** 金币数字 */
    public Image imgGoldNum;
    /** 钻石数字 */
    public Image imgDiamondNum;
    public Image imgTyNumSmall;

    /** 等级数字 */
    public Image imgLevelShuZi;

    // 状态条
    public Image imgHpBar;

    public Image imgMpBar;

    public Image imgExpBar;

    public Image imgPSBar;

    public Image imgGoldBi;

    public Image imgMedal;

    public Image imgNewFlag;

    public Image imgClose;    //关闭按钮图片

    public Image imgReturn;

    // 对话框背景
    private Image roleDialogKuang;


    /** 提示框图片 */
    public Image tiShiKuang;

    /** 精炼按钮 */
    public Button jingLianBn;

    /** 购买按钮 */
    public Button gouMaiBn;

    /** 合成按钮 */
    public Button heChengBn;

    /** 出售按钮 */
    public Button chuShouBn;

    /** 使用按钮 */
    public Button shiYongBn;

    /** 全部使用按钮 */
    public Button quanBushiyongBn;

    /** 转换按钮 */
    public Button zhuanHuanBn;

    /** 装备按钮 */
    public Button zhuangBeiBn;

    /** 对话框关闭按钮 */
    public Button dialogCloseBn;

    /** 关闭按钮 */
    public Button guanBiBn;

    // 材料框背景图
    public Image dialog_smallKuang;

    // 钻石资源
    public Image zuanShi;

    // 金币资源
    public Image jinbi;


    /** 高级附魂按钮 */
    public Button gaoJiFHBn;

    /** 普通附魂按钮 */
    public Button putongFHBn;

    /** 玩家装备品质框 */
    public Image equipQualityKuang;

    /** 玩家装备星级框 */
    public Image equipStar;


    /** 军阶条 */
    public Image roleJunjie;

    /** 军阶名称 */
    public Image roleJunjieName;

    /** 离开按钮资源 */
    public Button liKaiBn;

    /** 职业类型小图标 */
    public Image zhiYeleXingSmall;

    /** 精灵加成小图标 */
    public Image jLjiaChengSmall;


    /** 精灵用餐 */
    public Image eDiningImg;

    public Button eDiningBn;

    public Button mission_ts;

    /** 寻宝按钮 */
    public Button eXunbaoBn;

    public Image eYDGirl;

    /** 答题按钮 */
    public Button qWenDaBn;

    // 缺少体力礼包的背景图片
    public Image tiLiLibao;

    // 使用体力恢复药按钮
    public Button tiLiHuifuBn;

    // 体力礼包购买按钮
    public Button tiLiLibaoBn;

    // 兑换按钮
    public Button duiHuanBn;


}
