package Business.yangbin;

import Business.Button;
import Business.Goods;
import Business.ICanvas;
import Business.IEquip;
import Business.InitIMG;
import Business.MainCanvas;
import Business.MainGame;
import Business.Member;
import Business.MenuExitNotify;

import Sdk.animation.Animation;
import java.util.HashMap;
import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.log;

public class GamePvE extends ICanvas implements MenuExitNotify {
	/**
	 * Sizes in pixels.
	 */
	private static final byte CHARW = 20, CHARH = 20, ITEMICON_H = 48;
	/**
	 * Values for fuBenState and fuBenTempState.
	 */
	public static final byte FUBEN_XUANZE = 0;
	public static final byte FUBEN_MENU = 1;
	public static final byte FUBEN_TIAOZHAN = 2;

	/**
	 * Values for fuBenType.
	 */
	public static final byte FUBENTYPE_COMMON = 0;// 普通副本
	public static final byte FUBENTYPE_JIERI = 1;// 节日副本


	public static final byte pvetishi3_zhiliao = 0; // 治疗
	public static final byte pvetishi3_tiaozhan = 1; // 继续挑战
	public static final byte pvetishi2_chongzhi = 2; // 充值
	public static final byte pvetishi3_menghuanzhufu = 3; // 使用梦幻祝福
	/**
	 * These share one numbering space with the pvetishi constants above and are kept in
	 * pveTiShiType, where -1 means none.
	 */
	public static final byte pvetishi_questaward = 3;
	public static final byte pvetishi_questawardfail = 4;
	public static final byte pvetishi_fubenweijiesuo = 5;
	public static final byte pvetishi3_zidonghuifu_goumai = 6;
	public static final byte pvetishi3_zidonghuifu_shiyong = 7;
	public static final byte pvetishi2_zhandoubeibao = 8;
	public static final byte pvetishi3_tiaoguozhandou = 9;
	public static final byte pvetishi3_jierimenghuanbi = 10;

	private HashMap<String, Image> allPveMap;



	private HashMap<String, Animation> allTaskShowAni;

	private MainCanvas igMainCanvas;

	Button shiYongDaoJuBn;
	Button gouMaiBn;

	private int m_sx, m_sy, m_ex, m_ey;

	public int[] fubenCountPerPage;
	public int[] fubenTypeSoft;
	private Button[] fuBenTypeButton;
	/**
	 * Number of dungeon entries placed in each row.
	 */
	public int fubenCountOfLine = 4;// 每行副本数量
	public int fuBenTypeNum = 3;
	public byte fuBenType = FUBENTYPE_COMMON;
	public byte curFubenType = 0;
	public int fuBenID[][] = null;
	public int jieRiFuBenID[] = null;
	public String jieRiFuBenName[] = null;
	public int jieRiFuBenNum = 0;
	public byte jieRiFuBenIsOpen[];
	public Button[] jieRiButton = null;
	public byte fuBenIsOpen[][] = null;// 判断每个副本的开放情况
	public byte fuBenIsFristOpen[][] = null;
	public int fuBenLevelLimit[][] = null;
	public int fuBenNeedSp[][];
	public String fuBenName[][] = null;
	public String fuBenSceneImge[][] = null;
	private int fubenX = 224, fubenY = 255, offX = 148, offY = 145;// 副本xy，offX=水平偏移量，offY=竖直偏移量
	public int moveX = 0, moveY = 0, sdMoveY; // 副本移动x，y
	private int moveStep = 50;
	public byte fuBenIsPass[][] = null;
	public byte fuBenState = FUBEN_XUANZE;
	public byte fuBenTempState = FUBEN_XUANZE;
	private Button closeFuben;
	public Button fuBenSaoDangBns[][] = null;
	public Button[][] fuBenButton = null;
	public int curSelectFuBenId = 0;
	public IEquip fubenAwardStr[] = null;
	private Image fubenpanel;
	private Image goodsBack;// 奖励道具背景
	private Image imgControlIcon;
	private Image imgTownInfoBg, imgTownInfoWord;
	private Image imgPveArrow;
	private Image imgSelectLevelBg;
	private Image imgPveSelectScorllBarBg;
	private Image imgMapBg;
	private Image imgFbNameKuang;
	private Image imgBackpic;
	public Image imgFubenBG;
	private Image imgBossBgUp;
	private Image imgBossBgDown;
	public int fubenQusetNum_6103;
	private int mapX = 0;
	private int mapY = 101;
	private int mapDrawCount = 0;

	private int townStartX = 163;
	private int townStartY = 230;
	private int townOffX = 135;
	private int townOffY = 80;
	private int curSelectLevel = 0;

	private int taskEnemyAniX = 140;
	private int taskEnemyAniY = 272;
	private int taskEnemyAniOffX = 140;

	private Button pveZhongtuLIkaiBn;
	private Button sdBuchongtiliBn;// 扫荡补充体力
	private Button sdCloseBn;// 关闭扫荡界面
	private Animation firstOpenFuBen;
	private Button pveQueDing;
	private Button pveQuXiao;
	private Button sdKaishisaodangBn;// 开始扫荡按钮

	private Button taskItemBtn[];
	private int taskItemOffX = 140;
	private int taskItemMoveX = 0;
	public Button taskBtn[];
	public Image doTaskBtn;
	public Button tiaoZhanBn;

	private Image taskRewardBtn;

	private Image pveYuanban;
	private Image pveDekaronSuccess;
	private Image pveZhandouShengli;
	private Image pveZhandouShibai;
	private Image pveHuode;
	private Image pveGoodsBack;
	private Animation pveGoodsEffect;
	private int[] pveEffectRandom;
	public Button pveReceiveBn;
	private Image pveReceiveImg;
	public Image pveWancheng;

	public Goods[] PvEGoods;

	public IEquip QuestGoodsItemInfo_6103[][], QuestDropGoodsItem_6103[][];
	public String fubenStr = null;
	public boolean isInfuben = true;

	public String QuestName_6103[], QuestDescript_6103[],
			QuestComplatedStr_6103[];
	public byte QuestComplated_6103[];// 任务是否完成的状态byte

	public String QuestMonsterAniFileName[];
	public int QuestID_6103[], QuestMonsterID_6103[], QuestGoodsItemNum_6103[],
			QuestLimitMoney[], QuestTimeFrame[], QuestCDTime[],
			QuestLimitCount_6103[], QuestLimitCurrent_6103[];
	public byte QuestPassState_6103[];
	public byte QuestIsOpen_6103[];
	public String QuestAwardErrStr;
	public String fubenName_6103, fubenImgID_6103, fubenBossImgID_6103,
			fubenBossDescript_6103;

	public byte firstLost = 0;
	public boolean showFirstLost = false;
	private byte controlFuben = 0;
	
	public byte[][] fubenIsLock = null;
	public String[][] fubenLockStr = null;
	


	private String townIconFileName = "";

	/**
	 * -1 until a value is assigned.
	 */
	public byte isFirstDoTask = -1;

	public boolean showSaoDang = false;
	public boolean showSDEffect = false;
	public boolean showSDTempEffect = false;
	public boolean showSDUpLevel = false;
	


	

	public boolean fubenDataComplated = false;

	public boolean isReceive6101Ok = false;

	public int index = 0;

	private Image imgRenwutop;
	private Image imgRenwuSuo;
	/**
	 * Selects which prompt is shown, using the pvetishi constants. -1 means no prompt.
	 */
	public byte pveTiShiType = -1;



	public byte pvezidonghuifu = -1;
	public String pvezidonghuifuMiaoshu = null;
	public int pvezidonghuifuMoney = 0;



	public byte pvewinorlost = -1;
	public byte pveisfuhuo = -1;
	public String pveShenglimiaoshu = null;


	public Font preFont;
	private Font curFont;
	public int preColor;

	int tmpx, tmpy;

	private Image pveScorllBarBG;

	private Image imgTaskArrow;
	private Image imgTaskNameBg;
	Image taskThePlotBack;

	/**
	 * -1 until a value is assigned.
	 */
	public byte isInPvE = -1;

	private Image pveMiaoshuKuang;
	private Image pveLimitLevelImg;

	public boolean isShowLianGu = false;
	public boolean isFuhuo = false;
	public String mhzhufuStr = null;
	public int JumpPKCount = 8;

	private Image pveWinBackPic;
	private Image pveWinInfoPic;
	private Image pveLostBackPic;
	private Image pveLostInfoPic;
	private Image pveLostTishiZi;
	private Image pveBossReward;
	private Image pveBossOverBack;

	private Button pveLostXunbaoBn;
	private Button pveLostJinengBn;
	private Button pveLostZhuangbeiBn;
	private Button pveLostFuhuoBn;
	private Button pveLostNostrongBn;

	public byte PvEFightType = 10;
	public byte PvEFightType_1 = -1;
	public int PvEFuBenID = 1001;
	public int PvERenWuID = 1001;
	public int PvEZhanDouEX = 0;

	public byte renwujindu = -1;
	public byte pveMengHuanZhuFuType = -1;

	public int pveLimitQuestID;
	public int pveLimitIndex;

	/**
	 * Builds the defeat screen's panels from the plw/plh and plw1/plh1 fields. The field
	 * initializers have already run, so these sizes are fixed here: 767x283 and 588x343 from bg_1,
	 * and 528x60 from bg_2 (plw1 - 60). Calling it again replaces the images without destroying
	 * the old ones.
	 */
	public void initPveLostRes() {
		pveLostBg = Image.createPanelImg("bg_1.png", plw, plh);
		pveLostBg1 = Image.createPanelImg("bg_1.png", plw1, plh1);
		pveLostBg2 = Image.createPanelImg("bg_2.png", plw1 - 60, 60);
		pveLostTishiZi = InitIMG.createImage("/pvelosttishizi.png");
		pveLostFirstBg = Image.createPanelImg("bg_3.png", 300, 170);
		pveLostXunbaoBn = new Button(
				InitIMG.createImage("/pvelistxunbao.png"), 0);
		pveLostJinengBn = new Button(InitIMG.createImage("/pvelostjineng.png"),
				0);
		pveLostZhuangbeiBn = new Button(
				InitIMG.createImage("/pvelostzhuangbei.png"), 0);
		pveLostFuhuoBn = new Button(InitIMG.createImage("/pvelostfuhuo.png"), 0);
		pveLostNostrongBn = new Button(
				InitIMG.createImage("/pvelostnostrong.png"), 0);
	}

	/**
	 * Must follow a call to initPveLostRes. The five buttons are set to null after their images
	 * are destroyed, so a second call without a new init throws NullPointerException on
	 * pveLostXunbaoBn. The five backgrounds keep their references after destroyImage and must not
	 * be drawn again until initPveLostRes recreates them.
	 */
	public void clearPveLostRes() {
		pveLostBg.destroyImage();
		pveLostBg1.destroyImage();
		pveLostBg2.destroyImage();
		pveLostTishiZi.destroyImage();
		pveLostFirstBg.destroyImage();
		pveLostXunbaoBn.destroyImage();
		pveLostJinengBn.destroyImage();
		pveLostZhuangbeiBn.destroyImage();
		pveLostFuhuoBn.destroyImage();
		pveLostNostrongBn.destroyImage();
		pveLostXunbaoBn = null;
		pveLostJinengBn = null;
		pveLostZhuangbeiBn = null;
		pveLostFuhuoBn = null;
		pveLostNostrongBn = null;
	}

	// 胜利界面位置
	private int winbgw = 446;
	private int winbgh = 308;
	/**
	 * Centers the win panel: x = ScreenWidth / 2 - 223. For example, a width of 800 gives 177.
	 * winbgw must stay declared above this line, because field initializers run in order and a
	 * forward reference will not compile.
	 */
	private int winbgx = ScreenWidth / 2 - winbgw / 2;
	private int winbgy = ScreenHeight / 2 - winbgh / 2;
	private int wininfow = 197;
	private int wininfoh = 253;
	/**
	 * The info box sits at a fixed offset inside the win panel, so moving winbgx or winbgy moves
	 * it too.
	 */
	private int wininfox = winbgx + 23;
	private int wininfoy = winbgy + 34;
	private int lostbgw = 428;
	private int lostbgh = 217;
	/**
	 * Same centering rule as the win panel. 428 wide gives ScreenWidth / 2 - 214.
	 */
	private int lostbgx = ScreenWidth / 2 - lostbgw / 2;
	private int lostbgy = ScreenHeight / 2 - lostbgh / 2;
	private int lostinfow = 372;
	private int lostinfoh = 160;
	private int lostinfox = ScreenWidth / 2 - lostinfow / 2;
	private int lostinfoy = ScreenHeight / 2 - lostinfoh / 2;

	// /////// 被打败 appear position
	private int plw = 767;
	private int plh = 283;
	private int plw1 = 588;
	private int plh1 = 343;
	/**
	 * With plw = 767, plx is ScreenWidth / 2 - 383, so the panel only fits on screens at least 767
	 * wide.
	 */
	private int plx = ScreenWidth / 2 - plw / 2;
	private int ply = ScreenHeight / 2 - plh / 2;
	private int plx1 = ScreenWidth / 2 - plw1 / 2;
	private int ply1 = ScreenHeight / 2 - plh1 / 2;

	public byte cleanOut5 = 0, cleanOutMax = 0;
	public String cleanOut5Info = "", cleanOutMaxInfo = "";

	/**
	 * Offsets are measured from the centered defeat panel: plix = plx + 124 and pliy = ply + 142.
	 * plx and ply must be declared first.
	 */
	private int plix = plx + 44 + 80, pliy = ply + 34 + 108,
			pliws = 175;
	/**
	 * Same offsets as plix/pliy, applied to the smaller plw1 x plh1 panel.
	 */
	private int plix1 = plx1 + 44 + 80, pliy1 = ply1 + 34 + 108;

	public String selectFubenName = "";

	private Image pveZuanshiBack;
	private Image pveZuanshiNum;
	private Image pveVipMember;

	public byte pve_zhiliaochenggong = -1;
	public boolean pve_zhiliaook = false;

	public int pve_fuhuoGold = 0;

	public byte firstLostType = 0;

	private Image pveLostBg, pveLostBg1, pveLostBg2, pveLostFirstBg;

	// /////////////////扫荡界面
	private Image sdBg;
	private int sdw = 462, sdh = 343;
	/**
	 * Centers the sweep panel: ScreenWidth / 2 - 231 and ScreenHeight / 2 - 171.
	 */
	private int sdx = ScreenWidth / 2 - sdw / 2;
	private int sdy = ScreenHeight / 2 - sdh / 2;
	private Image sdInfoBg;
	private Image sdSaodangImg;
	private Image sdDuiKuangImg;
	private Image sdDuiImg;
	private Image sdSaodangJilu;
	public byte sdSimpleType = 0;
	public String showSaoDangInfo = "", showSDUpStr = "";

	public int selectFubenNeedSp = 0;

	public Vector<String> sdAllInfo = new Vector<String>();

	private int sdInfoTime = 0, sdInfoIndex = 0, sdContentCount = 0;

	private Animation m_BossAni = null;

	private int sdSelectFubenIndex = 0;

	public int cleanOutDungeons; // 副本次数
	public int cleanOutCount;

	public String QuestDropInfoMation = "";

	private int bgX = 10;
	private int bgY = 10;
	private int bgW = 780;
	private int bgH = 460;
	private int curQuestId = 0;

	/**
	 * The quest frame column starts at the panel origin, 75 pixels below its top. With bgY = 10
	 * that puts it at y = 85.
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

	public int selfLastHp = 0;
	public int selfLastMp = 0;
	public int otherLastHp = 0;
	public int otherLastMp = 0;

	public byte PvEGuaiType = -1;
	public byte pvefuhuobiaoshi = -1;
	public boolean pvesend6109 = true;
	public boolean pveshow6109tishi = true;
	public boolean pvediantitiaozhan = false;
	private boolean isZuoRenWu = false;
	private boolean isJiaoRenWu = false;
	private boolean isZhanKaiRenWu = false;
	public byte jiaoRenWuOK;
	public boolean isOpenLeftRenWuLan = true;
	public byte openRenWuLanState = -1;
	private int openRenWuLanMoveX = 0;

	public boolean isJixutiaozhan = false;
	public int toLeavefuben = -1;
	public byte zhiliaoType = -1;
	public int zhiliaoManey = 0;
	public int pvefubenjiangliStroffset = 0;
	public int pvefubenjiangliStroffset_1 = 0;

	public boolean pvezhandoubeibao = false;

	public int m_ZiDongHuifuHp = 0;
	public int m_ZiDongHuifuMp = 0;

	private int hpKuangX = 23;
	private int hpKuangY = 20;

	// 血条的长度
	private int hpW = 237;
	private int mpW = 232;
	public Button pveJixuZhandouBn;
	public Image pveJixuzhandou;

	public byte thePlotState = 0;

	public boolean isShowPlot = false;

	public Member fightMember[];
	public int maxHP, curHP, maxMP, curMP;
	public int second = 14;

	int wupinYidongOffset = 0;
	int wupinYidongFangxiang = 0;
	int wupinYidongCount = 0;

	/**
	 * Chains through wininfox, so the goods list starts at winbgx + 42 and wininfoy + 20.
	 */
	private int wingoodsx = wininfox + 19;
	private int wingoodsy = wininfoy + 20;
	private int wingoodsw = 158;
	private int wingoodsh = 40;

	public int wingoodss = 56;
	private int goodsCount = 8;
	public boolean eShowLingJiang = false;
	public int winGoodMovey = 0;
	public int winGoodTempMovey = 0;
	public int winGoodHeightCount = 0;
	private int teamx = 188;
	private int teamy = 380;
	private int teamws = 165;

	private boolean pveIsVipMember = false;
	private int pveBBx = 0;
	private int pveBBy = 0;
	private int pveDSFrame = 0;
	private boolean pveDSDriction = false;
	private int pveEffectFrame = 0;
	private int pveVipEffectFrame = 0;
	public int pveEffectShowGoodsNum = 0;
	private int pveVipEffectShowGoodsNum = 0;

	public boolean bossRewardFlag = false;

	int stW = 430, stH = 239;// 6103新任务提示
	int stX = ScreenWidth / 2 - stW / 2, stY = ScreenHeight / 2 - stH / 2;
	/**
	 * The text area is inset 34 and 43 pixels from the centered 430x239 box, so snW and snH must
	 * stay within stW - 34 and stH - 43.
	 */
	int snX = stX + 22 + 12, snY = stY + 31 + 12;
	int snW = 361, snH = 144;

	int wyW = 315, wyH = 231;
	/**
	 * Centers a 315x231 box using the same rule as the other panels.
	 */
	int wyX = ScreenWidth / 2 - wyW / 2;
	int wyY = ScreenHeight / 2 - wyH / 2;
	boolean firstflag = false;
	int firstindex = 0;
	int firstFrameIndex = 0;

	private int currentTask = 0;
	private int tempCurrentTask = 0;
	public int step = 0;

	int timeIndex = 0;

	int plotbx = 80, plotby = 240, plotbw = 648, plotbh = 158;

	int ltx = 183, lty = 260, rtx = 637, rty = 260;
	Animation playerAni;
	Animation otherAni;
	private MainGame igMainGame;

	public byte taskThePlotLocation[];
	public byte taskThePlotType[];
	// 剧情信息
	public String taskThePlotInfomation[];
	// 线任务名称
	public String taskThePlotName[];
	// 图片索引
	public String taskThePlotImage[];
	public int taskThePlotId[];

	/**
	 * Only stores the two references. The image fields and the per-dungeon and quest arrays stay
	 * null until they are filled elsewhere, so drawing code must not run before that.
	 */
	public GamePvE(MainCanvas igMainCanvas, MainGame m) {
		this.igMainCanvas = igMainCanvas;
		igMainGame = m;
	}

	public String[] jieRiFuBenImageIndex;
	public String[] jieRiFuBenLockStr;// 节日副本锁定语
	public byte[] jieRiFuBenIsLock;
	public int jieRiFuBenMengHuanBiNums;

	/**
	 * allTaskShowAni must be created before the first call, since nothing here allocates it. The
	 * key is the bare file name and the loaded file is "model/" + name + ".mdl". A name already
	 * present is only logged, so each model is loaded once and repeated calls keep the first
	 * Animation and its action.
	 */
	public void addTaskShowAni(String fileName) {
		if (allTaskShowAni.containsKey(fileName)) {
			log.i("副本列表背景加载",
					"副本列表背景集合中包含此图：" + fileName + ".png");
		} else {
			Animation ani = new Animation("model/" + fileName + ".mdl");
			ani.setAction(2, 1);
			allTaskShowAni.put(fileName, ani);
			log.i("副本列表背景加载",
					"副本列表背景集合中添加：" + fileName + ".png");
		}
	}

}
