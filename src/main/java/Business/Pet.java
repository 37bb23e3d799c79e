/*
 * Runs a pet panel screen: igInit loads the images and buttons and sets the normal state,
 * igDisplays draws whatever petState selects on each frame, and the three pointer handlers update
 * the shared scroll, drag and selection fields. Buttons are handled in two phases: the release
 * handlers pass the tap to a button with isClickButton, and the draw methods run the action once
 * isClickEffectEnd reports true. As a result, most gameSendCmd calls are issued while drawing. The
 * liangu screen keeps a bag list (petEvoStone) and a 12-slot placement row (evoStoneLanInfo with
 * the flags in evoStoneLanPosInfo) in step, moving stone counts between them as the user drags.
 * igClear releases the images and empties the lists, so igInit must run again before the next
 * draw.
 */
package Business;

import com.sdk.downjoy.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Pet panel screen with five states: the normal info view, the rename, bianyi and feed overlays
 * drawn over it, and the liangu screen. It implements AfterTextInterface so the text editor
 * can hand the edited name back through doFinishEdit.
 */
public class Pet extends ICanvas implements AfterTextInterface
{
	/**
	 * Upper bound for the bag-row loops in the liangu press and release handlers; only indices
	 * below petEvoStone.size() are actually read.
	 */
	private final static byte MAX_BAG_NUM = 12;
	private final static byte MAX_EVOSTONE_NUM = 12;											//精华石最大个数
	public final static byte PET_NORMAL = 0;													//宠物正常状态
	public final static byte PET_CHANGENAME = 1;												//宠物改名
	public final static byte PET_FEED = 2;														//喂养
	public final static byte PET_LIANGU = 3;													//炼骨
	public final static byte PET_BIANYI = 4;													//宠物变异
	/**
	 * Starts at -1 so that no case in drawPet or the pointer switches matches until igInit calls
	 * setState(PET_NORMAL).
	 */
	private byte petState = -1;																			//默认状态
	/**
	 * Press point (m_sx, m_sy) and release point (m_ex, m_ey), compared by SamePoint to tell a tap
	 * from a drag.
	 */
	private int m_sx, m_sy, m_ex, m_ey;
	/**
	 * Last pointer position seen; the drag handler scrolls by the difference from tmpy and then
	 * moves tmpy to the new y, so each step applies only the new movement.
	 */
	private int tmpx, tmpy;
	private Image imgPetBuff;
	private Image imgTab_up, imgTab_down, backpic, infopic, pidai;
	private Button wuqi_Chongzhu, wuqi_Xiuli, wuqi_Qianghua;										//重铸修理强化按钮
	private Button wuqi_Diuqi;																		//丢弃按钮
	private Button wuqi_Close;
	private Button wuqi_QianghuaClose;//关闭按钮
	private Image wuqi_Shuxingtiao, wuqi_Namekuang, wuqi_Wupinkuang, wuqi_WuqiXinxi, wuqi_Dengji;	//属性条,名称框,物品框，武器信息,等级
	private Image wuqi_ShuxingZengjia, wuqi_WuqiDengjizi, wuqi_Shuxingzi, wuqi_jiantou, wuqi_bingqiXinxiUp, wuqi_renwuXinxiDown;//属性增加,武器等级字，属性字，箭头
	public Image wuqi_Shiyong;//使用
	public Button[] wuqi_Shiyongbns;
	private Button wuqi_gaiming;//改名按钮
	private Image wuqi_GaimingKuang, wuqi_GaimingZi;
	/**
	 * Rename dialog size; the origin is centred, e.g. with ScreenWidth 800 gmbgx is 400 - 161 =
	 * 239.
	 */
	private int gmbgw = 322, gmbgh = 256;
	private int gmbgx = ScreenWidth/2 - gmbgw/2;
	private int gmbgy = ScreenHeight/2 - gmbgh/2;   //改名背景  
	private Image wuqi_GaimingBackPic;//改名背景  
	private int gminfow = 253,gminfoh = 185;
	private int gminfox = ScreenWidth/2 - gminfow/2;
	private int gminfoy = ScreenHeight/2 - gminfoh/2;     // 改名内容
	private Image wuqi_GaimingInfoPic;//改名内容
	private int bybgw = 363,bybgh = 236;
	private int bybgx = ScreenWidth/2 - bybgw/2;
	private int bybgy = ScreenHeight/2 - bybgh/2;  //变异背景 
	private Image wuqi_BianyiBackPic;//变异背景
	private Image wuqi_WeiyangBackPic;//宠物背包框
	private int byinfow = 322, byinfoh = 173;
	private int byinfox = ScreenWidth/2 - byinfow/2;
	private int byinfoy = ScreenHeight/2 - byinfoh/2;   //  变异内容
	private Image wuqi_BianyiInfoPic;//变异内容
	private Image wuqi_shuxingJindutiao, wuqi_QianghuaTabzi, wuqi_WupinlanZi, wuqi_WuqiQianghuaZi;		//属性进度条,强化TAB字，物品栏
	private Button wuqi_QingkongBn;		//清空按钮
	private Image wuqi_QianghuaInfoPic, wuqi_BianyiJiantou , wuqi_BianyiZi;  //炼骨内容 变异 箭头   变异字
	/**
	 * Scroll offset shared by two lists: the buff list in the normal view and the stone bag list
	 * in liangu. It stays between a negative limit and 0, and is reset to 0 whenever either screen
	 * is entered or left.
	 */
	public int moveY = 0;
	/**
	 * Scroll offset of the feed grid, clamped in igPointerDragged to the range that drawFeed's
	 * scroll bar shows.
	 */
	public int feedMoveY = 0;
	/**
	 * Index (0 to 4) of the highlighted pet slot, or -1 when none is highlighted; set only by a
	 * tap on a slot in igPointerReleased.
	 */
	public int selectPetFlag = -1;
	public int pictempH = 48;
	public boolean isFristEnterPet = false;//进入
	public boolean petDataComplated = false;
	public int curSelectPetID = 0;
	public String petEditNickName = "";
	/**
	 * The feed grid has two columns; pageTotalGoodsNum is the eight slots (four rows) visible
	 * without scrolling.
	 */
	private byte goodsRowNum = 2;
	private int pageTotalGoodsNum = 8;
	public boolean isShowDialog = false;
	/**
	 * Visible slot count used only by the tempMoveY clamp in the feed release handler.
	 */
	private byte box_showMaxNum = 15;
	/**
	 * One flag per placement slot: 0 for empty and 1 for occupied. It must agree with which
	 * entries of evoStoneLanInfo are non-null.
	 */
	private int[] evoStoneLanPosInfo = new int[12];
	private int moveGoodsX = 0;
	private int moveGoodsY = 0;
	private boolean isMoveGoodsIcon = false;
	public String selectImgID = "";
	/**
	 * After clearLianGuData this holds exactly one entry per slot (null when empty), which
	 * setElementAt(goodss, i) in the release handler relies on.
	 */
	public Vector<IEquip> evoStoneLanInfo = new Vector<IEquip>();
	/**
	 * Fields copied from the stone picked up on a press; the release handler builds the placed
	 * Goods from them. evoStoneInGoodsLanIndex links back to the bag entry by EquipNewBagIndex.
	 */
	public short evoStoneInBagIndex = -1;
	public String evoStoneImgIndex = "";
	public String evoStoneName;
	public String evoStoneDescribe;
	public int evoStoneInGoodsLanIndex;
	public int evoStoneAddChengGongLvVal;
	public int evoStoneInFangZhiLan;
	public int selectInGoodsLanStoneIndex;
	public int petBagEvoStoneNum;
	public int jiSuanHouChengGongLv;
	public String lianGuResultInfo;
	public String petLianGuImgIndex;
	public byte petHaveInfo = -1;
	public String petNickName = "";
	public int petID;					//宠物id
	public String petImgIndex;
	public int petCurTianZi;//宠物当前天资
	public int petMaxTianZi;//宠物最大天资
	public int petCurXueTong;//宠物当前血统
	public int petMaxXueTong;//宠物最大血统
	public int petCurExp;//宠物当前经验
	public short petLevel;//宠物等级
	public int petLevelUpNeedExp;//宠物升级经验
	public int petCurHuoYueDu;//宠物当前活跃度
	public int petMaxHuoYueDu;//宠物最大活跃度
	public int petYaoLi;//宠物妖力
	public int petMaxLianGuChengGongLv;//宠物最大炼骨成功率
	public int petLianGuChengGongLv;//宠物炼骨成功率
	public int petFeedNum;//已喂养数量
	public int[] petListID;//列表中宠物ID
	public String[] petListName;//宠物列表名字
	public byte[] petListChuZhanState;//宠物出战状态
	public int petListNum;//宠物拥有数量
	public int petChangeNamePayNum;//每次改名花费数
	public int petLastChangeNameNum;//剩余改名次数
	public byte[] petBuffType;//宠物BUFF类型
	public String[] petBuffAddVal;//宠物BUFF增加值
	/**
	 * Used both as the number of buff rows and as the number of equal frames in pet_buff.png.
	 */
	public int petBuffNum = 7;
	public byte[] petBuffLearn;//宠物BUFF学习
	/**
	 * Bag list for liangu; the release handler casts its elements to Goods, so only Goods
	 * instances may be stored here.
	 */
	public Vector  petEvoStone = new Vector();
	// 变异
	public byte isRenWuEgg;
	public int petUpgradeNeedExp; // 提供升级所需经验
	public int petCanLianGuNum;
	public int petCurHaveExp; // 宠物身上有的经验值所需经验
	public String newBuffInfo = ""; // 提醒用的字符串需要刷新的数值
	public byte lianGuResult; // 返回值成功与否
	public int bianYiQianTianZi;//变异前天资
	public String bianYiQianImgIndex;//变异前形象
	public int bianYiHouTianZi;//变异后天资
	public String bianYiHouImgIndex;//变异后形象
	public byte canBianYi; // 是否可以变异
	public byte canAddNewBuff; // 是否添加新BUFF
	public byte addNewBuffIndex; // 添加的BUFF编号
	public Vector petFeed = new Vector();
	/**
	 * Content height that drawCWShengJiTiShi passes to its scroll bar together with
	 * petShengjiMoveY.
	 */
	public int petContentCount = 0;
	private int nrx = 348, nry = 39, nrw = 424, nrh = 307;
	private int bgx=329, tabx = 312, taby = 101, tabhs = 139, closex = 775, closey = 26;   
	private int xinxix = 562, xinxiy = 20, wupinx = 361, wupiny = 51;
	private int dengjix = 456, dengjiy = 75, dengjinumx = dengjix+109, namekx = 516, nameky = 112;
	private int sxbgtx = 350, sxbgty = 134, sxbgth=23, sxbgtw=242,sxbgts = 31;//属性背景
	private int bnx = 382, bny = 290, bns = 60, sxzjx=698,sxzjy=57,wupinkx=605,wupinky=70,wupinks=53,wupinkw=158;//属性增加
	private int wuqikx=368,wuqiky=356,wuqiks= 79,wuqikw = 75;
	public String cwSJTSStr = "";
	public int[] cwBuffNum = null;
	public String[] cwBuffStr = null;
	public String cwLGStr = null;
	public boolean isCWLianGu = false;
	public short cwSJTSNum;
	public Button cwQueDingBn,cwQuxiaoBn;  //背包宠物确定、取消按钮
	public int cwBuffOffsetX = 0;
	/**
	 * Layout of the bag pet dialog, centred on the screen in the same way as the other overlays.
	 */
	int cwW = 468,cwH = 325;
	int cwX = ScreenWidth / 2 - cwW/2;
	int cwY = ScreenHeight / 2 - cwH / 2;
	int nrX = cwX + 33 + 12,nrY = cwY + 16 + 12,nrW = 369,nrH = 68,yjWH = 25;
	int nrY1 =cwY + 92 + 12,nrW1 = 376,nrH1 = 133;
	int nrY2 = cwY + 230 + 12,nrH2 = 48;
	int gsX = cwX + 49 + 12, gsY = cwY + 105 + 12;
	int gsJianJuW = 183;
	public int gsJianJuH = 58;
	int BuffNum = 7;
	public byte isCWShengJi = -1;
	private int tsbgw = 446, tsbgh = 308;
	private int tsbgx = ScreenWidth / 2 - tsbgw / 2;
	private int tsbgy = ScreenHeight / 2 - tsbgh / 2;
	private int tsleftinfox = tsbgx + 25, tsleftinfoy = tsbgy + 33, tsleftinfow = 187, tsleftinfoh = 240;
	private int tsrightinfox = tsbgx + 223, tsrightinfoy = tsbgy + 31, tsrightinfow = 191, tsrightinfoh = 244;
	public short fuHuaTishiInfo1;
	public String fuHuaTiShiLvAndName;
	public String fuHuaTiShiInfo2;
	public byte goodsInBagIndex;
	public int tsgoodskx = tsbgx + 241, tsgoodsky = tsbgy + 43, tsgoodskw = 158;
	private int tsgoodskh = 40;
	public int tsgoodsks = 56;
	private int tsgoodskCount = 7;
	/**
	 * Set while the tishi images are loaded, so intiWuqiTishiRes loads them only once until
	 * clearWuqiTishiRes resets it.
	 */
	private boolean tsflag = false;
	private Image wuqiTishiBackpic, wuqiTishiLeftInfopic, wuqiTishiRightInfopic, wuqiTishiShengjiZi, wuqiTishiPidai, wuqiTishiPetBuff;
	public int fuHuaTiShiBuffNum;
	public byte[] fuHuaTiShiBuffType;
	public String[] fuHuaTiShiBuffVal;
	public int petShengjiMoveY = 0;
	public boolean isCWWeiYang = false;  // 背包中喂养
	int wyW = 315,wyH = 231;
	int wyX = ScreenWidth / 2 - wyW/2;
	int wyY = ScreenHeight / 2 - wyH / 2;
	public Goods[] jinHuaGoods = null;
	public boolean isShowBuyJinHuaShi = false;   // 是否显示购买金化石
	public boolean isShowBuyDialog = false;  
	private int qhinfox = 348, qhinfoy = 37, qhinfow = 424, qhinfoh = 307;
	private int qhxinxix = 358, qhxinxiy = 221, qhxinxiw = 233, qhxinxih = 112;
	private int qhwupinx = 604, qhwupiny = 62, qhwupins = 53, qhwupinNum = 5;
	private int qhshitoubgx = 368, qhshitoubgy = 348, qhshitoubgw = 391, qhshitoubgh = 121;
	private int qhshitoukx = 395, qhshitouky = 355, qhshitoukw = 52, qhshitouks = 56;
	int LGYDX = 0;
	int LGYDY = 0;
	public byte petCanXiSui;					//宠物是否可洗髓
	public byte petCanChuZhan;					//宠物是否可出战
	public String petXiSuiTiShiInfo;			//宠物洗髓提示信息
	private MainCanvas igMainCanvas;
	private MainGame igMainGame;
	
	/**
	 * Only stores the two collaborators; no image exists until igInit runs.
	 */
	public Pet(MainCanvas igMainCanvas, final MainGame mainGame)
	{
		this.igMainCanvas = igMainCanvas;
		this.igMainGame = mainGame;
	}
//************************************************************************************************************************
//					初始化宠物界面
//************************************************************************************************************************
	@Override
	public void igInit()
	{
		// Every image and button is created afresh on each call, and igClear releases them. The
		// scroll offsets are reset here so a reopened panel starts at the top.
		imgPetBuff = InitIMG.createImage("/pet_buff.png");
		isFristEnterPet = true;
		moveY = 0;
		feedMoveY = 0;
		imgTab_up = InitIMG.createImage("/tab_up.png");
		imgTab_down = InitIMG.createImage("/tab_down.png");
		wuqi_renwuXinxiDown = InitIMG.createImage("/player_tabdown_renwuxinxi.png");
		wuqi_bingqiXinxiUp = InitIMG.createImage("/player_tabup_bingqixinxi.png");
		// The background is a stretched panel as tall as the screen; infopic is built to exactly
		// nrw by nrh.
		backpic = Image.createPanelImg("bg_1.png", igMainCanvas.backpicw, ScreenHeight);
		infopic = Image.createPanelImg("bg_2.png",nrw, nrh);
		pidai = InitIMG.createImage("/pidai.png");
		wuqi_Chongzhu = new Button(InitIMG.createImage("/wuqi_chongzhu.png"), 0);
		wuqi_Xiuli = new Button(InitIMG.createImage("/wuqi_xiuli.png"), 0);
		wuqi_Qianghua = new Button(InitIMG.createImage("/wuqi_qianghua.png"), 0);
		wuqi_Diuqi = new Button(InitIMG.createImage("/wuqi_diuqi.png"), 0);
		wuqi_Shuxingtiao = InitIMG.createImage("/wuqi_shuxingtiao.png");
		wuqi_Namekuang = InitIMG.createImage("/wuqi_namekuang.png");
		wuqi_Wupinkuang = InitIMG.createImage("/wuqi_wupinkuang.png");
		wuqi_WuqiXinxi = InitIMG.createImage("/wuqi_wuqixinxi.png");
		wuqi_Dengji = InitIMG.createImage("/wuqi_dengji.png");
		wuqi_ShuxingZengjia = InitIMG.createImage("/wuqi_shuxingzengjia.png");
		wuqi_WuqiDengjizi = InitIMG.createImage("/wuqi_wuqidengjizi.png");
		wuqi_Shuxingzi = InitIMG.createImage("/wuqi_shuxingzi.png");
		wuqi_jiantou = InitIMG.createImage("/wuqi_jiantou.png");
		wuqi_Shiyong = InitIMG.createImage("/wuqi_shiyong.png");
		wuqi_Close = new Button(igMainCanvas.imgClose, 0);
		wuqi_Close.setMultipleArea(2.0f, 2.0f);
		wuqi_gaiming = new Button(InitIMG.createImage("/wuqi_gaiming.png"), 0);
		wuqi_shuxingJindutiao = InitIMG.createImage("/wuqi_shuxingjindutiao.png");
		wuqi_QianghuaTabzi = InitIMG.createImage("/wuqi_qianghuatabzi.png");
		wuqi_QingkongBn = new Button(InitIMG.createImage("/wuqi_qingkong.png"),0);
		wuqi_WupinlanZi= InitIMG.createImage("/wuqi_wupinlanzi.png");
		wuqi_WuqiQianghuaZi = InitIMG.createImage("/wuqi_wuqiqianghuazi.png");
		wuqi_QianghuaClose = new Button(igMainCanvas.imgClose, 0);
		wuqi_QianghuaInfoPic = Image.createPanelImg("bg_2.png", qhinfow, qhinfoh);
		wuqi_BianyiJiantou = InitIMG.createImage("/wuqi_bianyijiantou.png");
		wuqi_BianyiZi = InitIMG.createImage("/wuqi_bianyizi.png");
		wuqi_GaimingKuang = Image.createPanelImg("wuqi_gaimingkuang.png", 162, 42);
		wuqi_GaimingZi = InitIMG.createImage("/wuqi_gaimingzi.png");
		wuqi_GaimingBackPic = Image.createPanelImg("bg_1.png", gmbgw, gmbgh);
		wuqi_GaimingInfoPic = Image.createPanelImg("bg_2.png",gminfow, gminfoh);
		wuqi_BianyiBackPic = Image.createPanelImg("bg_1.png", bybgw, bybgh);
		wuqi_BianyiInfoPic = Image.createPanelImg("bg_2.png",byinfow, byinfoh);
		wuqi_WeiyangBackPic = Image.createPanelImg("bg_1.png", 456, 312);
		// Putting the panel in the normal state lets drawPet start drawing it on the next frame.
		setState(Pet.PET_NORMAL);
		igMainCanvas.initMenuItemEffectData(530);
	}
	
	//--------------------------------------------  炼骨界面数据-----------------------------------------------------------
	//清除精化石相关数据
	public void clearLianGuData()
	{
		// Drops any carried stone and rebuilds the placement row as twelve empty slots. Filling
		// evoStoneLanInfo with nulls, one per entry of evoStoneLanPosInfo, is what lets the
		// release handler call setElementAt on any slot index 0 to 11 without going out of bounds.
		isMoveGoodsIcon = false;
		evoStoneInBagIndex = -1;									//精化石在背包中索引
		evoStoneImgIndex = "";										//精化石图片ID
		evoStoneLanInfo.removeAllElements();						//精华石放置栏信息清空
		for(int i=0; i < evoStoneLanPosInfo.length; i++)
		{
			evoStoneLanPosInfo[i] = 0;
			evoStoneLanInfo.add(null);
		}
	}
	
//************************************************************************************************************************
//					显示宠物界面
//************************************************************************************************************************
	@Override
	public void igDisplays()
	{
		// graphics is the canvas Graphics held by the base class.
		drawPet(graphics);
	}
	
	private void drawPet(Graphics g)
	{
		// The colour is restored at the end, so overlays drawn here do not change the caller's
		// colour.
		int c = g.getColor();
		Font f = g.getFont();
		// NORMAL, CHANGENAME and BIANYI all draw the info view and then the overlay for the
		// current state. getState() is read again after drawPetNormal because that method's button
		// handlers can change the state, so a newly opened overlay appears in the same frame.
		// PET_FEED draws the feed window over the info view, and PET_LIANGU replaces the view
		// entirely.
		switch(getState())
		{
			case PET_NORMAL:
			{
				drawPetNormal(g);
				if(getState() == PET_CHANGENAME)
				{
					drawChangeName(g);
				}
				if(getState() ==PET_BIANYI)
				{
					drawBianYi(g);
				}
				break;
			}
			case PET_CHANGENAME:
			{
				drawPetNormal(g);
				if(getState() == PET_CHANGENAME)
				{
					drawChangeName(g);
				}
				if(getState() ==PET_BIANYI)
				{
					drawBianYi(g);
				}
				break;
			}
			case PET_BIANYI:
			{
				drawPetNormal(g);
				if(getState() == PET_CHANGENAME)
				{
					drawChangeName(g);
				}
				if(getState() == PET_BIANYI)
				{
					drawBianYi(g);
				}
				break;
			}
			case PET_FEED:
			{
				drawPetNormal(g);
				drawFeed(g);
				break;
			}
			case PET_LIANGU:
			{
				drawLianGu(g);
				break;
			}
		}
		g.setColor(c);
	}
	
    
//************************************************************************************************************************
//					显示宠物正常界面
//************************************************************************************************************************
	public void drawPetNormal(Graphics g)
	{
		// Every x coordinate in this method adds getMenu_x(), so the whole panel slides
		// horizontally as one piece while the menu offset changes.
		igMainCanvas.changeMenu_x();
		//背景
		g.drawImage(backpic, bgx+igMainCanvas.getMenu_x(), 0, Graphics.TOP|Graphics.LEFT);
		//内容
		g.drawImage(infopic, nrx+igMainCanvas.getMenu_x(), nry, Graphics.TOP|Graphics.LEFT);
		
		// The same strip image is drawn near the top and, mirrored by position, at ScreenHeight -
		// pdy near the bottom.
		g.drawImage(pidai, igMainCanvas.pdx+igMainCanvas.getMenu_x(), igMainCanvas.pdy, Graphics.VCENTER|Graphics.HCENTER);
		g.drawImage(pidai, igMainCanvas.pdx+igMainCanvas.getMenu_x(), ScreenHeight-igMainCanvas.pdy, Graphics.VCENTER|Graphics.HCENTER);
		g.drawImage(imgTab_down, tabx-8+igMainCanvas.getMenu_x(), taby, Graphics.VCENTER|Graphics.HCENTER);
		g.drawImage(wuqi_renwuXinxiDown, tabx-3+igMainCanvas.getMenu_x(), taby, Graphics.VCENTER|Graphics.HCENTER);
		g.drawImage(imgTab_up, tabx+igMainCanvas.getMenu_x(), taby+tabhs, Graphics.VCENTER|Graphics.HCENTER);
		g.drawImage(wuqi_bingqiXinxiUp, tabx-6+igMainCanvas.getMenu_x(), taby+tabhs, Graphics.VCENTER|Graphics.HCENTER);
		//关闭
		wuqi_Close.draw(g, closex+igMainCanvas.getMenu_x(), closey);
		// The buff list scroll bar uses a content length of wupinks*2 = 106, the same range the
		// drag handler allows for seven buffs.
		igMainCanvas.drawScrollBar(g, 774+igMainCanvas.getMenu_x(), 50, 292, wupinks*2, -moveY);
		//武器信息
		g.drawImage(wuqi_WuqiXinxi, xinxix+igMainCanvas.getMenu_x(), xinxiy, Graphics.VCENTER|Graphics.HCENTER);//武器信息
		// The framed 75 by 75 box at the top left of the panel.
		g.drawColorKuang(0xC7B390, 0x4B3025, wupinx+igMainCanvas.getMenu_x(), wupiny, 75, 75,12, 12, 2);
		//等级
		g.drawImage(wuqi_Dengji, dengjix+igMainCanvas.getMenu_x(), dengjiy, Graphics.VCENTER|Graphics.HCENTER);
		// The level is drawn from a strip of ten digit glyphs. The following drawRegion picks one
		// of six equal frames by petYaoLi, e.g. a value of 2 starts at 2/6 of the image width, so
		// the value must be between 0 and 5.
		igMainCanvas.drawShuZi_suo(g, igMainCanvas.imgLevelShuZi, ""+petLevel, dengjix+20+igMainCanvas.getMenu_x(), dengjiy-11, igMainCanvas.imgLevelShuZi.getWidth()/10, igMainCanvas.imgLevelShuZi.getHeight(), 5);
	    //妖力
		g.drawRegion(wuqi_WuqiDengjizi, wuqi_WuqiDengjizi.getWidth()/6*petYaoLi, 0, wuqi_WuqiDengjizi.getWidth()/6, wuqi_WuqiDengjizi.getHeight(), 0, (dengjinumx+igMainCanvas.getMenu_x()), dengjiy, Graphics.VCENTER|Graphics.HCENTER);
		//名字
		g.drawImage(wuqi_Namekuang,namekx+igMainCanvas.getMenu_x(), nameky, Graphics.VCENTER|Graphics.HCENTER);
		//宠物改名
		wuqi_gaiming.draw(g, 455+igMainCanvas.getMenu_x(), 111);
		// The name is drawn in white with Font_18, offset 18 px right of the name box centre.
		g.setColor(0xffffff);
    	g.setFont(Font_18);
    	g.drawString(petNickName, namekx+18+igMainCanvas.getMenu_x(), nameky-3, Graphics.VCENTER|Graphics.HCENTER);
	    //底框
		for(int i=0; i<4; i++)
		{
			//底框背景
			g.fillRoundRect((sxbgtx+igMainCanvas.getMenu_x()), sxbgty+(sxbgts*i), sxbgtw, sxbgth, 0, 0, 0x000000, 20);
			//属性字框
			g.drawRegion(wuqi_Shuxingzi, 0, wuqi_Shuxingzi.getHeight()*i/5, wuqi_Shuxingzi.getWidth(), wuqi_Shuxingzi.getHeight()/5, 0, (sxbgtx+25+igMainCanvas.getMenu_x()), sxbgty+12+(sxbgts*i), Graphics.VCENTER|Graphics.HCENTER);
			//属性条
			//属性条第一部分
			g.drawRegion(wuqi_Shuxingtiao, 0, 0, wuqi_Shuxingtiao.getWidth(), wuqi_Shuxingtiao.getHeight(), 0, sxbgtx+50+wuqi_Shuxingtiao.getWidth()+igMainCanvas.getMenu_x(), sxbgty+10+(sxbgts*i), Graphics.VCENTER|Graphics.RIGHT);
			//属性条第二部分（镜像）
			g.drawRegion(wuqi_Shuxingtiao, 0, 0, wuqi_Shuxingtiao.getWidth(), wuqi_Shuxingtiao.getHeight(), 2, sxbgtx+50+wuqi_Shuxingtiao.getWidth()+igMainCanvas.getMenu_x(),sxbgty+10+(sxbgts*i), Graphics.VCENTER|Graphics.LEFT);
			// Each of the four rows draws the full progress image but clips it to width*cur/max,
			// with a non-positive max replaced by 1. For example, an image 180 wide with petCurExp
			// 30 and petLevelUpNeedExp 120 clips to 45 px. The rows show exp, tianzi, xuetong and
			// huoyuedu. The bar frame above is drawn twice at one anchor, once right-aligned and
			// once mirrored left-aligned.
			switch(i)
			{
				case 0:
					{
						g.setClip(sxbgtx+56+igMainCanvas.getMenu_x(), sxbgty+11+(sxbgts*i)-wuqi_shuxingJindutiao.getHeight()/2-4,(wuqi_shuxingJindutiao.getWidth()*petCurExp)/(petLevelUpNeedExp > 0 ? petLevelUpNeedExp : 1), wuqi_shuxingJindutiao.getHeight()+8);
						g.drawImage(wuqi_shuxingJindutiao, sxbgtx+50+wuqi_Shuxingtiao.getWidth()+igMainCanvas.getMenu_x(), sxbgty+10+(sxbgts*i), Graphics.VCENTER|Graphics.HCENTER);
						// Clipping is reset after each bar so the next row and later drawing are
						// not cut off.
						g.setClip(0,0, ScreenWidth,ScreenHeight);
						break;
					}
				case 1:
					{
						//属性进度条
						
						g.setClip(sxbgtx+56+igMainCanvas.getMenu_x(), sxbgty+11+(sxbgts*i)-wuqi_shuxingJindutiao.getHeight()/2-4,(wuqi_shuxingJindutiao.getWidth()*petCurTianZi)/(petMaxTianZi > 0 ? petMaxTianZi : 1), wuqi_shuxingJindutiao.getHeight()+8);
						g.drawImage(wuqi_shuxingJindutiao,sxbgtx+50+wuqi_Shuxingtiao.getWidth()+igMainCanvas.getMenu_x(), sxbgty+10+(sxbgts*i), Graphics.VCENTER|Graphics.HCENTER);
						g.setClip(0,0, ScreenWidth,ScreenHeight);
						break;
					}
				case 2:
					{
						g.setClip(sxbgtx+56+igMainCanvas.getMenu_x(), sxbgty+11+(sxbgts*i)-wuqi_shuxingJindutiao.getHeight()/2-4,(wuqi_shuxingJindutiao.getWidth()*petCurXueTong)/(petMaxXueTong > 0 ? petMaxXueTong : 1), wuqi_shuxingJindutiao.getHeight()+8);
						g.drawImage(wuqi_shuxingJindutiao,sxbgtx+50+wuqi_Shuxingtiao.getWidth()+igMainCanvas.getMenu_x(), sxbgty+10+(sxbgts*i), Graphics.VCENTER|Graphics.HCENTER);
						g.setClip(0,0, ScreenWidth,ScreenHeight);
						break;
					}
				case 3:
					{
						g.setClip(sxbgtx+56+igMainCanvas.getMenu_x(), sxbgty+11+(sxbgts*i)-wuqi_shuxingJindutiao.getHeight()/2-4,(wuqi_shuxingJindutiao.getWidth()*petCurHuoYueDu)/(petMaxHuoYueDu > 0 ? petMaxHuoYueDu : 1), wuqi_shuxingJindutiao.getHeight()+8);
						g.drawImage(wuqi_shuxingJindutiao,sxbgtx+50+wuqi_Shuxingtiao.getWidth()+igMainCanvas.getMenu_x(), sxbgty+10+(sxbgts*i), Graphics.VCENTER|Graphics.HCENTER);
						g.setClip(0,0, ScreenWidth,ScreenHeight);
						break;
					}
			}
		}
		
		// The four action buttons are spaced bns = 60 px apart starting at bnx.
		for(int i=0; i<4; i++)
		{
			switch(i)
			{
				case 0:
				{
					wuqi_Chongzhu.draw(g, bnx+igMainCanvas.getMenu_x(), bny);
					break;
				}
				case 1:
				{
					wuqi_Qianghua.draw(g, (bnx+(bns*i))+igMainCanvas.getMenu_x(), bny);
					break;
				}
				case 2:
				{
					wuqi_Xiuli.draw(g, (bnx+(bns*i))+igMainCanvas.getMenu_x(), bny);
					break;
				}
				case 3:
				{
					wuqi_Diuqi.draw(g, (bnx+(bns*i))+igMainCanvas.getMenu_x(), bny);
					break;
				}
			}
		}
		// A faint vertical divider at x = 598 separating the left and right halves.
		g.setAlphaColor(20, 0, 0, 0);
		g.drawLine(598+igMainCanvas.getMenu_x(), 41, 598+igMainCanvas.getMenu_x(), 344);
		g.setAlpha(0xff);
		g.drawImage(wuqi_ShuxingZengjia, sxzjx+igMainCanvas.getMenu_x(), sxzjy, Graphics.VCENTER|Graphics.HCENTER);
		//画拥有的物品
		g.setClip(wupinkx+igMainCanvas.getMenu_x(), wupinky, wupinkw, wupinks*5);
		// The clip limits the buff list to five rows of wupinks height, and drawPetSkill shifts
		// the rows by moveY.
		drawPetSkill(g, wupinkx+igMainCanvas.getMenu_x(), wupinky);
		g.setClip(0,0,ScreenWidth,ScreenHeight);
		// Five pet slots are always drawn. The arrow marks selectPetFlag, and a use button is
		// drawn under slot i only when i < petListNum and that button exists.
		for(int i=0;i<5;i++)
		{
			g.drawColorKuang(0xC7B390, 0x4B3025, (wuqikx+wuqiks*i)+igMainCanvas.getMenu_x(), wuqiky, 75, 75, 12, 12, 2);
			if(i == selectPetFlag)
			{
				g.drawImage(wuqi_jiantou, wuqikx+wuqiks*i+35+igMainCanvas.getMenu_x(), 345, Graphics.VCENTER|Graphics.HCENTER);
			}
			if(i < petListNum)
			{
				if(wuqi_Shiyongbns != null && wuqi_Shiyongbns[i] != null)
				{
					wuqi_Shiyongbns[i].draw(g, (wuqikx+32)+wuqiks*i + igMainCanvas.getMenu_x(), wuqiky+95);
				}
			}
		}		

		// The xisui button raises a type 3 tishi showing petXiSuiTiShiInfo with ts_type 12; the
		// follow-up is handled by the canvas.
		if(wuqi_Chongzhu.isClickEffectEnd())
		{
			wuqi_Chongzhu.clickFinish();
			igMainCanvas.isTiShi = 3;
			MainGame.gameInfo = petXiSuiTiShiInfo;
			igMainCanvas.ts_type = 12;
		}
		// Records the current pet, resets the shared scroll and sends 7017. This method does not
		// change the state itself.
		if(wuqi_Qianghua.isClickEffectEnd())
		{ 
			wuqi_Qianghua.clickFinish();
			moveY = 0;
			curSelectPetID = petID;
			igMainGame.gameSendCmd(7017, true);
		}
		// Sends 7020 and switches to PET_FEED at once, so drawPet draws the feed window from the
		// next frame.
		if(wuqi_Xiuli.isClickEffectEnd())
		{
			wuqi_Xiuli.clickFinish();
			feedMoveY = 0;
			igMainGame.gameSendCmd(7020, true);
			setState(PET_FEED);
		}
		// The message depends on petCanChuZhan: 0 gives a type 2 tishi with string 10320, and any
		// other value gives a type 3 tishi with string 10321 and ts_type 11.
		if(wuqi_Diuqi.isClickEffectEnd())
		{
			wuqi_Diuqi.clickFinish();
			if(petCanChuZhan == 0)
			{
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10320);
			}
			else
			{
				igMainCanvas.isTiShi = 3;
				MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10321);
				igMainCanvas.ts_type = 11;
			}
		}
		// When a use button finishes its effect, every button is made visible again and then the
		// clicked one is hidden. 7014 is sent for that pet, followed by 7013 when it differs from
		// the pet shown, and curSelectPetID is set before each send. Indexing petListID with the
		// button index assumes both arrays have the same length.
		if(wuqi_Shiyongbns != null)
		{
			for(int i=0; i< wuqi_Shiyongbns.length; i++)
			{
				if(wuqi_Shiyongbns[i].isClickEffectEnd())
				{
					wuqi_Shiyongbns[i].clickFinish();
					for(int j=0; j<wuqi_Shiyongbns.length; j++)
					{
						wuqi_Shiyongbns[j].setVisible(true);
					}
					wuqi_Shiyongbns[i].setVisible(false);
					curSelectPetID = petListID[i];
					petCanChuZhan = 0;			
					igMainGame.gameSendCmd(7014, true);
					if(petID != petListID[i])
					{
						curSelectPetID = petListID[i];
						igMainGame.gameSendCmd(7013, true);
					}
					break;
				}
			}
		}
		
		// The edit buffer starts from the current name; doFinishEdit later replaces it and
		// drawChangeName displays it.
		if(wuqi_gaiming.isClickEffectEnd())
		{
			wuqi_gaiming.clickFinish();
			petEditNickName = petNickName;
			setState(PET_CHANGENAME);
		}
		// Closing sets GAME_PLAY_status to 34 and releases all resources with igClear. Outside PvE
		// (isInPvE == 0) the status is then overwritten with 0 and isShowLianGu is cleared; in PvE
		// the main menu is re-initialised instead. This block is the last thing the method does,
		// because igClear nulls several of the buttons used above.
		if(wuqi_Close.isClickEffectEnd())
		{
			wuqi_Close.clickFinish();
			igMainCanvas.GAME_PLAY_status = 34;
			igMainCanvas.gamePlaying.isLostQiangHua = false;
			igClear();
			if(igMainCanvas.gamepve.isInPvE != (byte) 0)   // 如果游戏在PVE 状态
			{
				igMainCanvas.gameMainMenu.igInit();
			}
			igMainCanvas.isGoods_OK = (byte) -1;
			igMainCanvas.tempMoveY = 0;
			igMainCanvas.moveY  = 0;
			isCWLianGu = false;  // 是否是在背包中炼骨
			if(igMainCanvas.gamepve.isInPvE == (byte) 0)
			{
				igMainCanvas.gamepve.isShowLianGu = false;
				igMainCanvas.GAME_PLAY_status = 0;
			}

		}
	}
	
//************************************************************************************************************************
//					显示宠物技能界面
//************************************************************************************************************************
	private void drawPetSkill(Graphics g, int x, int y)
	{
		// Each row's frame is always drawn; the icon and value are drawn only after data has
		// arrived (petHaveInfo != -1).
		for(int i=0; i< petBuffNum; i++)
		{
			g.drawImage(wuqi_Wupinkuang, x, wupinks*i+y+moveY, Graphics.TOP|Graphics.LEFT);
			if(petHaveInfo != -1)
			{
				// petBuffType values start at 60, so type 63 takes frame 3 of the seven equal
				// frames in the buff image.
				g.drawRegion(imgPetBuff, imgPetBuff.getWidth()/petBuffNum*(petBuffType[i]-60), 0, imgPetBuff.getWidth()/petBuffNum, imgPetBuff.getHeight(), 0, x + 2, wupinks*i+y+moveY+2, Graphics.TOP|Graphics.LEFT);
				// A learn flag of -1 marks a locked buff: the icon is darkened and the value drawn
				// in the locked colour. Learned buffs use a rim font coloured by their type.
				if(petBuffLearn[i] == -1)
				{
					g.fillRoundRect(x + 2, wupinks*i+y+moveY+2, 52, 52, 12, 12, 0, 100);
					g.drawString(petBuffAddVal[i], (x + 46 + 52) , (y+6) + 3+ wupinks*i+moveY+15, getSkillValColor(-1),16, Graphics.VCENTER|Graphics.HCENTER);
				}
				else
				{
					g.drawDepictRimFont(petBuffAddVal[i], (x + 46 + 52), (y+6) + 3+ wupinks*i+moveY+15, 0, getSkillValColor(petBuffType[i]-60), 16, Graphics.VCENTER|Graphics.HCENTER);
				}
			}			
		}
	}
	
//************************************************************************************************************************
//					根据值返回不同的颜色
//************************************************************************************************************************
	public int getSkillValColor(int type)
	{
		// Maps a buff type offset (type - 60, or type % 60) to a text colour. -1 gives the locked
		// colour, 0 and 1 share one colour, 2 and 3 share another, 4 to 6 each have their own, and
		// anything else stays white.
		int color = 0xffffff;
		switch(type)
		{
			case -1:                            //未解锁颜色
				color =0x3D2A32;
				break;
			case 0:
			case 1:
				color =0xff0000;
				break;
			case 2:
			case 3:
				color =0x00e4ff;
				break;
			case 4:
				color =0xaeff00;
				break;
			case 5:
				color =0xffea00;
				break;
			case  6:
				color =0xF83AF8;
				break;
		}
		return color;
	}
	
//************************************************************************************************************************
//					提升宠物时的提示界面
//************************************************************************************************************************	
	public void intiWuqiTishiRes()
	{
		// Loads the tishi images only on the first call after a clear; drawCWShengJiTiShi needs
		// them to be loaded.
		if(!tsflag)
		{
			tsflag = true;
			wuqiTishiBackpic = Image.createPanelImg("bg_1.png", tsbgw, tsbgh);//武器提升背景
			wuqiTishiLeftInfopic = Image.createPanelImg("bg_4.png", tsleftinfow, tsleftinfoh);//武器提升界面左背景
			wuqiTishiRightInfopic = Image.createPanelImg("bg_2.png", tsrightinfow, tsrightinfoh);//武器提升界面右背景
			wuqiTishiShengjiZi = InitIMG.createImage("/wuqi_wuqishengjizi.png");
			wuqiTishiPidai = InitIMG.createImage("/xiaopidai.png");
			wuqiTishiPetBuff = InitIMG.createImage("/pet_buff.png");
		}
	}
	
	public void clearWuqiTishiRes()
	{
		// Must follow intiWuqiTishiRes, since it calls destroyImage on every tishi image without a
		// null check. Resetting tsflag lets the next init load them again.
		wuqiTishiBackpic.destroyImage();
		wuqiTishiLeftInfopic.destroyImage();
		wuqiTishiRightInfopic.destroyImage();
		wuqiTishiShengjiZi.destroyImage();
		wuqiTishiPidai.destroyImage();
		wuqiTishiPetBuff.destroyImage();
		tsflag = false;
	}
	public void drawCWShengJiTiShi(Graphics g)  //画背包 宠物洗髓探视界面 洗髓结束
	{
		// Has two modes chosen by gameBag.m_ShowPetPanel. When it is set, the fuHua fields and the
		// fuHuaTiShiBuff arrays are used. Otherwise cwSJTSStr and cwSJTSNum are shown, cwLGStr is
		// added when isCWLianGu is set, and cwBuffNum with cwBuffStr fill the list.
		int c = g.getColor();
		Font fs = g.getFont();
		igMainCanvas.drawTransparentBJ(g);
		g.drawImage(wuqiTishiBackpic, tsbgx, tsbgy, Graphics.TOP|Graphics.LEFT);
		g.drawImage(wuqiTishiLeftInfopic, tsleftinfox, tsleftinfoy, Graphics.TOP|Graphics.LEFT);
		g.drawImage(wuqiTishiRightInfopic, tsrightinfox, tsrightinfoy, Graphics.TOP|Graphics.LEFT);
		// The title image is drawn only in the mode that is not the pet panel.
		if(!igMainCanvas.gameBag.m_ShowPetPanel)
		{
			g.drawImage(wuqiTishiShengjiZi, tsbgx+tsbgw/2, tsbgy, Graphics.HCENTER|Graphics.VCENTER);
		}
		g.drawImage(wuqiTishiPidai, tsbgx + tsbgw/2 - 8, tsbgy + 72, Graphics.HCENTER | Graphics.VCENTER);
		g.drawImage(wuqiTishiPidai, tsbgx + tsbgw/2 - 8, tsbgy+tsbgh - 72, Graphics.HCENTER | Graphics.VCENTER);
		if(igMainCanvas.gameBag.m_ShowPetPanel)
		{
			igMainCanvas.newCutString.drawRowText(g, "$0xff672a"+MIDlet.getStringInfo(R.string.STRID_10353)+"|$5"+MIDlet.getStringInfo(R.string.STRID_10354)+"$3 Lv "+ igMainCanvas.pet.fuHuaTishiInfo1+"$1"+igMainCanvas.pet.fuHuaTiShiLvAndName+"@", Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, 20), tsleftinfox + 20, tsleftinfoy+28, 150, 200, 20, 0xffffff, 0);
			igMainCanvas.newCutString.drawRowText(g, fuHuaTiShiInfo2, Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, 20), tsleftinfox + 20, tsleftinfoy+148, 150, 200, 20, 0xf39066, 0);
		}
		else
		{
			igMainCanvas.newCutString.drawRowText(g, "$0xff672a"+MIDlet.getStringInfo(R.string.STRID_10353)+"|$5"+MIDlet.getStringInfo(R.string.STRID_10355)+"$9" + cwSJTSStr + "$5"+MIDlet.getStringInfo(R.string.STRID_10356)+"$3 " + cwSJTSNum +" $5"+MIDlet.getStringInfo(R.string.STRID_10357), Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, 20), tsleftinfox + 20, tsleftinfoy+28, 150, 200, 20, 0xffffff, 0);
			if(isCWLianGu)
			{
				igMainCanvas.newCutString.drawRowText(g, cwLGStr ,Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, 20), tsleftinfox + 20, tsleftinfoy+140, 150, 200, 20, 0xffffff, 0);
			}
		}
		// The list is clipped to four rows of tsgoodsks, and the seven row frames scroll by
		// petShengjiMoveY.
		g.setClip(tsgoodskx, tsgoodsky, tsgoodskw, tsgoodsks*4);
		for(int i = 0; i < tsgoodskCount; i++)
		{
			g.drawColorKuang(0x6e4e4f, 0x84614d, tsgoodskx, tsgoodsky+7+tsgoodsks*i + petShengjiMoveY, tsgoodskw, tsgoodskh, 15, 15, 2);
			g.drawColorKuang(0xC7B390, 0x4B3025, tsgoodskx, tsgoodsky+tsgoodsks*i + petShengjiMoveY, 52, 52,12, 12, 2);
		}
		if(igMainCanvas.gameBag.m_ShowPetPanel)
		{
			for(int i=0; i< igMainCanvas.pet.fuHuaTiShiBuffType.length; i++)
			{
				g.drawRegion(wuqiTishiPetBuff, wuqiTishiPetBuff.getWidth()/petBuffNum*(igMainCanvas.pet.fuHuaTiShiBuffType[i]-60), 0, wuqiTishiPetBuff.getWidth()/petBuffNum, wuqiTishiPetBuff.getHeight(), 0, tsgoodskx+26, tsgoodsky+26+tsgoodsks*i + petShengjiMoveY, Graphics.VCENTER|Graphics.HCENTER);
				g.drawDepictRimFont(igMainCanvas.gameBag.getChongWuBuffName(igMainCanvas.pet.fuHuaTiShiBuffType[i]-60)+igMainCanvas.pet.fuHuaTiShiBuffVal[i], tsgoodskx + 106, tsgoodsky+26+tsgoodsks*i+ petShengjiMoveY, 0, igMainCanvas.pet.getSkillValColor(igMainCanvas.pet.fuHuaTiShiBuffType[i] - 60), 18, Graphics.VCENTER|Graphics.HCENTER);
			}
		}
		else
		{
			// Here the frame is cwBuffNum % 60, so 64 takes frame 4, out of BuffNum (7) frames.
			for(int i=0; i< cwBuffNum.length; i++)
			{
				g.drawRegion(wuqiTishiPetBuff, wuqiTishiPetBuff.getWidth()/BuffNum*(cwBuffNum[i]%60), 0, wuqiTishiPetBuff.getWidth()/BuffNum, wuqiTishiPetBuff.getHeight(), 0, tsgoodskx+26, tsgoodsky+26+tsgoodsks*i+ petShengjiMoveY, Graphics.VCENTER|Graphics.HCENTER);
				g.drawDepictRimFont(igMainCanvas.gameBag.getChongWuBuffName(cwBuffNum[i]%60)+cwBuffStr[i], tsgoodskx + 106, tsgoodsky+26+tsgoodsks*i+ petShengjiMoveY, 0, getSkillValColor(cwBuffNum[i]%60), 18, Graphics.VCENTER|Graphics.HCENTER);
			}
		}
		g.setClip(0,0,ScreenWidth,ScreenHeight);
		// The scroll bar length comes from petContentCount.
		igMainCanvas.drawScrollBar(g, tsbgx+421, tsbgy+42, 223, petContentCount, -petShengjiMoveY);
		// Only draws the confirm and cancel buttons; this method does not check whether they were
		// clicked.
		igMainCanvas.dialogView.dialogTishi_quedingBn.draw(g, tsbgx+75, tsbgy+tsbgh-4);
		igMainCanvas.dialogView.dialogTishi_quxiaoBn.draw(g, tsbgx+tsbgw-75, tsbgy+tsbgh-4);
		g.setFont(fs);
		g.setColor(c);
	}
	public void drawCWWeiYangTiShi(Graphics g)
	{
        // Draws the confirm and cancel buttons and the MainGame.gameInfo_1 text for the
        // feed-from-bag prompt.
        igMainCanvas.dialogView.dialogTishi_quedingBn.draw(g, ScreenWidth / 2 - 97, ScreenHeight / 2 + 78);
        igMainCanvas.dialogView.dialogTishi_quxiaoBn.draw(g, ScreenWidth / 2 + 95, ScreenHeight / 2 + 78);
        
        g.drawImage(igMainCanvas.imgInfoTiShiZi, ScreenWidth / 2, ScreenHeight / 2 - 80 - 25, Graphics.HCENTER|Graphics.VCENTER);
        // The font size is changed to 20 for the text and then set back to the saved size.
        int c = g.getFont().getSize();
        g.getFont().setSize(20);
        igMainCanvas.cutString.drawRowText(g, MainGame.gameInfo_1, null, ScreenWidth / 2-110, ScreenHeight / 2-56-20, 220, 120, false, false, 0xffffff, 0);
        g.getFont().setSize(c);
	}
	private void drawBuyJinHuaShi(Graphics g)
	{
		
	}
	
//************************************************************************************************************************
//					显示宠物改名界面
//************************************************************************************************************************
	private void drawChangeName(Graphics g)
	{
		// Colour is saved and restored around the overlay.
		int c = g.getColor();
		int nx = ScreenWidth/2-160;
		int ny = ScreenHeight/2-130;
		
		// The screen is dimmed, then the rename panel, prompt and current edit buffer are drawn
		// centred on it.
		igMainCanvas.drawTransparentBJ(g);
		g.drawImage(wuqi_GaimingBackPic, gmbgx, gmbgy, Graphics.TOP | Graphics.LEFT);
		g.drawImage(wuqi_GaimingInfoPic,gminfox, gminfoy, Graphics.TOP | Graphics.LEFT);
		
		g.drawImage(wuqi_GaimingZi, ScreenWidth/2, gmbgy + 20, Graphics.HCENTER|Graphics.VCENTER);
		g.drawDepictRimFont("点击输入框进行改名", ScreenWidth/2, gmbgy + 75, 0, 0x3db5f1, 24, Graphics.HCENTER|Graphics.VCENTER);
		
		g.drawImage(wuqi_GaimingKuang, ScreenWidth/2, gmbgy + 139, Graphics.HCENTER|Graphics.VCENTER);
		g.drawDepictRimFont(petEditNickName, ScreenWidth/2, gmbgy + 139, 0xffffff, 0,22, Graphics.HCENTER|Graphics.VCENTER);
		
		igMainCanvas.dialogView.dialogTishi_quedingBn.draw(g, gmbgx +  64, gmbgy+gmbgh - 6);
		igMainCanvas.dialogView.dialogTishi_quxiaoBn.draw(g, gmbgx +  gmbgw - 64, gmbgy+gmbgh - 6);
		
		// Confirm sends 7015 for the current pet and leaves the state as it is. Cancel returns to
		// PET_NORMAL, and 545 refills the edit buffer the next time the dialog opens.
		if(igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd())
		{
			igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
			curSelectPetID = petID;
			igMainGame.gameSendCmd(7015, true);
		}
		if(igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd())
		{
			igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
			setState(PET_NORMAL);
		}
		g.setColor(c);
	}
//************************************************************************************************************************
//					显示宠物喂养界面
//************************************************************************************************************************
	private void drawFeed(Graphics g)
	{
		// The window is 456 wide, so nx = ScreenWidth/2 - 228; e.g. with ScreenWidth 800 it starts
		// at x = 172.
		int nw = 456;
		int nx = (ScreenWidth/2)-228;
		int ny = (ScreenHeight/2)-156;

		//半透明背景
		igMainCanvas.drawTransparentBJ(g);
		//宠物背包框
		g.drawImage(wuqi_WeiyangBackPic, nx, ny, Graphics.TOP|Graphics.LEFT);
		// The feed window reuses the liangu close button; its click is handled at 809.
		wuqi_QianghuaClose.draw(g, nx+nw-18, ny+18);
		//增加剪切区域
		
		int JG = 10;
		// Each cell is 158 wide with a 10 px gap, so columns start 168 px apart, matching the hit
		// tests in the pointer handlers.
		int goodsBarW = 158;
		// The clip covers both columns (2*158+10 = 326 px) and 212 px of height.
		g.setClip(nx+50, ny+57, (goodsRowNum * goodsBarW)+JG, 212);
			
		// Empty frames are drawn for all box_MaxNum slots: slot i sits in column i%2 and row i/2
		// with a 53 px row pitch. For example, slot 5 is in column 1, row 2, at y = ny+57+106.
		for(int i=0; i<igMainCanvas.box_MaxNum; i++)
		{
			g.drawColorKuang(0x6e4e4f, 0x84614d, nx+50+(i%goodsRowNum)*(goodsBarW +JG), (ny+57)+6+(i/goodsRowNum)*53+feedMoveY, goodsBarW, 39, 15, 15, 3);//商品背景
			g.drawColorKuang(0xC9B292, 0x4A3025, nx+50+(i%goodsRowNum)*(goodsBarW +JG), (ny+57)+(i/goodsRowNum)*53+feedMoveY, 52, 52, 15, 15, 3);
		}
		// Items are placed by EquipNewBagIndex rather than list order, and entries with a count of
		// 0 are skipped.
		for(int i=0; i<petFeed.size(); i++)
		{
			IEquip goods;
			goods = (IEquip)petFeed.elementAt(i);
			if(goods.EquipNum > 0)
			{
				igMainCanvas.drawGoodsIcon(g, goods.ImageID, (nx+50+(goods.EquipNewBagIndex%goodsRowNum)*(goodsBarW +JG)+2), (ny+57+(goods.EquipNewBagIndex/goodsRowNum)*53+2)+feedMoveY, Graphics.TOP|Graphics.LEFT);//商品图片
				int c = g.getColor();
				g.setColor(0xffffff);
				g.drawDepictRimFont(""+goods.EquipNum, (nx+50+(goods.EquipNewBagIndex%goodsRowNum)*(goodsBarW +JG)+48), (ny+57+(goods.EquipNewBagIndex/goodsRowNum)*53+48)+feedMoveY, 0, 0xffffff, 18, Graphics.BOTTOM|Graphics.RIGHT);//商品的个数
				g.setColor(c);
				//商品名
				g.setColor(0xffffff);
				g.drawString(goods.EquipName, (nx+50+(goods.EquipNewBagIndex%goodsRowNum)*(goodsBarW +JG)+52+5), (ny+57+6+(goods.EquipNewBagIndex/goodsRowNum)*53+10)+feedMoveY, Graphics.TOP | Graphics.LEFT);
			}
		}
		g.setClip(0,0, ScreenWidth,ScreenHeight);
		// The scroll range covers only the slots beyond the first eight, rounded up to whole rows.
		// For example, 13 slots leaves 5 hidden, which makes 3 rows of 53 = 159.
		if(igMainCanvas.box_MaxNum > pageTotalGoodsNum)
		{
			int tmp = igMainCanvas.box_MaxNum-pageTotalGoodsNum;
			//滚动条
			igMainCanvas.drawScrollBar(g, (nx+nw)-53, ny+60, 204, tmp%goodsRowNum == 0 ? (tmp/goodsRowNum)*53 : ((tmp/goodsRowNum)+1)*53, -feedMoveY);
		}
		// Closing the feed window sends 7013 and returns to the normal view.
		if(wuqi_QianghuaClose.isClickEffectEnd())
		{
			wuqi_QianghuaClose.clickFinish();
			igMainGame.gameSendCmd(7013, true);
			setState(PET_NORMAL);
		}
						
		//对话框
		if(isShowDialog)
		{
			// The item dialog is drawn while isShowDialog is set, which the release handler raises
			// after a tap on a feed cell.
			igMainCanvas.dialogView.drawDialogBJ(graphics, ScreenWidth/2, (ScreenHeight)/10, -1, 420, 6);
			//如果道具背包的关闭按钮就被点击了
			if(igMainCanvas.dialogCloseBn.isClickEffectEnd())
			{
				// The close button only hides the dialog when not in the tutorial stage
				// (ifGoXinshou false); otherwise the click is consumed and the dialog stays open.
				igMainCanvas.dialogCloseBn.clickFinish();
				//如果不是在新手阶段
				if(MainCanvas.ifGoXinshou == false)
				{
					igMainCanvas.dialogView.isMove = false;//取消对话框移动
					isShowDialog = false;//关闭对话框
					igMainCanvas.isGoods_OK = -1;
					igMainCanvas.renwu_chaNum = 0;
				}
			}
			else if(igMainCanvas.queDingBn.isClickEffectEnd())
			{
				// Confirm clears the dialog and selection, then sends 7021 with the item's
				// EquipIndex narrowed to a byte.
				igMainCanvas.queDingBn.clickFinish();
				igMainCanvas.dialogView.isMove = false;
				isShowDialog = false;
				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.renwu_chaNum = 0;
				curSelectPetID = petID;
				goodsInBagIndex = (byte)igMainCanvas.dialogView.dialogIEquip.EquipIndex;
				igMainGame.gameSendCmd(7021, true);
			}
		}
	}
	
	
	private void drawLianGu(Graphics g)
	{
		// Unlike drawPetNormal, nothing here adds getMenu_x(), so this screen does not slide.
		int c = g.getColor();
		Font f = g.getFont();
		//背景
		g.drawImage(backpic, bgx, 0, Graphics.TOP|Graphics.LEFT);
		//内容
		g.drawImage(wuqi_QianghuaInfoPic, qhinfox, qhinfoy, Graphics.TOP|Graphics.LEFT);
		// The same strip image is drawn at the top and bottom, as in the normal view.
		g.drawImage(pidai, igMainCanvas.pdx, igMainCanvas.pdy, Graphics.VCENTER|Graphics.HCENTER);
		g.drawImage(pidai, igMainCanvas.pdx, ScreenHeight-igMainCanvas.pdy, Graphics.VCENTER|Graphics.HCENTER);
		g.drawImage(imgTab_up, tabx, taby, Graphics.VCENTER|Graphics.HCENTER);//宠物TAB
		g.drawImage(wuqi_QianghuaTabzi, tabx-6, taby, Graphics.VCENTER|Graphics.HCENTER);
		wuqi_QianghuaClose.draw(g, closex, closey);
		g.drawImage(wuqi_WuqiQianghuaZi, xinxix, xinxiy, Graphics.VCENTER|Graphics.HCENTER);//武器强化
		g.drawColorKuang(0xC7B390, 0x4B3025, wupinx, wupiny, 75, 75,12, 12, 2);
		//等级
		g.drawImage(wuqi_Dengji, dengjix, dengjiy, Graphics.VCENTER|Graphics.HCENTER);
		igMainCanvas.drawShuZi_suo(g, igMainCanvas.imgLevelShuZi, ""+petLevel, dengjix+20, dengjiy-11, igMainCanvas.imgLevelShuZi.getWidth()/10, igMainCanvas.imgLevelShuZi.getHeight(), 5);
	    //妖力值
		g.drawRegion(wuqi_WuqiDengjizi, wuqi_WuqiDengjizi.getWidth()/6*petYaoLi, 0, wuqi_WuqiDengjizi.getWidth()/6, wuqi_WuqiDengjizi.getHeight(), 0, dengjinumx, dengjiy, Graphics.VCENTER|Graphics.HCENTER);
		//名字
		g.drawImage(wuqi_Namekuang, namekx, nameky, Graphics.VCENTER|Graphics.HCENTER);
		g.setColor(0xffffff);
	    g.setFont(Font_18);
		g.drawString(petNickName, namekx+18, nameky-3, Graphics.VCENTER|Graphics.HCENTER);
		
	    //底框
	    for(int i=0; i < 3; i++)
	    {
	    	// Three rows show tianzi, xuetong and the liangu success rate against
	    	// petMaxLianGuChengGongLv. Each uses label frames 1, 2 and 4 of five, and the same
	    	// clip-width scheme as the normal view.
	    	g.fillRoundRect(sxbgtx, sxbgty+(sxbgts*i), sxbgtw, sxbgth, 0, 0, 0x000000, 20);
	    	g.drawRegion(wuqi_Shuxingtiao, 0, 0, wuqi_Shuxingtiao.getWidth(), wuqi_Shuxingtiao.getHeight(), 0, (sxbgtx+5+50+wuqi_Shuxingtiao.getWidth()), (sxbgty+10)+(sxbgts*i), Graphics.VCENTER|Graphics.RIGHT);
			g.drawRegion(wuqi_Shuxingtiao, 0, 0, wuqi_Shuxingtiao.getWidth(), wuqi_Shuxingtiao.getHeight(), 2, (sxbgtx+5+50+wuqi_Shuxingtiao.getWidth()), (sxbgty+10)+(sxbgts*i), Graphics.VCENTER|Graphics.LEFT);
			// The rate bar in case 2 grows as stones are placed, because the release handler adds
			// each stone's value to petLianGuChengGongLv.
			switch(i)
			{
				case 0:
					g.drawRegion(wuqi_Shuxingzi, 0, wuqi_Shuxingzi.getHeight()*1/5, wuqi_Shuxingzi.getWidth(), wuqi_Shuxingzi.getHeight()/5, 0, (sxbgtx+5+25), (sxbgty+12)+(sxbgts*i), Graphics.VCENTER|Graphics.HCENTER);
					g.setClip(sxbgtx+5+56, (sxbgty+11)+(sxbgts*i)-wuqi_shuxingJindutiao.getHeight()/2-4, (wuqi_shuxingJindutiao.getWidth()*petCurTianZi)/(petMaxTianZi > 0 ? petMaxTianZi : 1), wuqi_shuxingJindutiao.getHeight()+8);
					g.drawImage(wuqi_shuxingJindutiao, sxbgtx+5+50+wuqi_Shuxingtiao.getWidth(), (sxbgty+10)+(sxbgts*i), Graphics.VCENTER|Graphics.HCENTER);
					g.setClip(0,0, ScreenWidth,ScreenHeight);
					break;
				case 1:
					g.drawRegion(wuqi_Shuxingzi, 0, wuqi_Shuxingzi.getHeight()*2/5, wuqi_Shuxingzi.getWidth(), wuqi_Shuxingzi.getHeight()/5, 0, (sxbgtx+5+25), (sxbgty+12)+(sxbgts*i), Graphics.VCENTER|Graphics.HCENTER);
					g.setClip(sxbgtx+5+56, (sxbgty+11)+(sxbgts*i)-wuqi_shuxingJindutiao.getHeight()/2-4, (wuqi_shuxingJindutiao.getWidth()*petCurXueTong)/(petMaxXueTong > 0 ? petMaxXueTong : 1), wuqi_shuxingJindutiao.getHeight()+8);
					g.drawImage(wuqi_shuxingJindutiao, sxbgtx+5+50+wuqi_Shuxingtiao.getWidth(), (sxbgty+10)+(sxbgts*i), Graphics.VCENTER|Graphics.HCENTER);
					g.setClip(0,0, ScreenWidth,ScreenHeight);
					break;
				case 2:
					//属性字框
					g.drawRegion(wuqi_Shuxingzi, 0, wuqi_Shuxingzi.getHeight()*4/5, wuqi_Shuxingzi.getWidth(), wuqi_Shuxingzi.getHeight()/5, 0, (sxbgtx+5+25), (sxbgty+12)+(sxbgts*i), Graphics.VCENTER|Graphics.HCENTER);
					g.setClip(sxbgtx+5+56, (sxbgty+11)+(sxbgts*i)-wuqi_shuxingJindutiao.getHeight()/2-4, (wuqi_shuxingJindutiao.getWidth()*petLianGuChengGongLv)/(petMaxLianGuChengGongLv > 0 ? petMaxLianGuChengGongLv : 1), wuqi_shuxingJindutiao.getHeight()+8);
					g.drawImage(wuqi_shuxingJindutiao, sxbgtx+5+50+wuqi_Shuxingtiao.getWidth(), (sxbgty+10)+(sxbgts*i), Graphics.VCENTER|Graphics.HCENTER);
					g.setClip(0,0, ScreenWidth,ScreenHeight);
					break;
			}
	    }
	    //强化信息
	    g.fillRoundRect(qhxinxix, qhxinxiy, qhxinxiw, qhxinxih, 18, 18, 0x251a20);
	    //强化信息文字
	    igMainCanvas.cutString.drawRowText(g, "强化强化强化强化强化强化强化强化强化强化", null, qhxinxix+10, qhxinxiy+10, qhxinxiw-20, qhxinxih-20, false, false, 0xffffff);
	    //中线
	    g.setColor(0x000000);
	    g.drawLine(597, 40, 597, 342);
	    //物品栏字
	    g.drawImage(wuqi_WupinlanZi, 693, 51, Graphics.VCENTER|Graphics.HCENTER);
	    // Twelve bag rows are drawn 53 px apart and clipped to five visible rows; the scroll bar
	    // after this loop uses 371, the same limit the drag handler clamps moveY to.
	    for(int i=0; i< 12; i++)
	    {
	    	g.setClip(qhwupinx, qhwupiny, wuqi_Wupinkuang.getWidth(), qhwupins*qhwupinNum);
	    	g.drawImage(wuqi_Wupinkuang, qhwupinx, qhwupiny + qhwupins * i + moveY, Graphics.TOP|Graphics.LEFT);
			if(i < petEvoStone.size())
			{
				IEquip goods;
				goods = (IEquip)petEvoStone.elementAt(i);
				if(goods.EquipNum > 0)
				{
					igMainCanvas.drawGoodsIcon(g, goods.ImageID, qhwupinx + 2, qhwupiny + 2 + qhwupins * i + moveY, Graphics.TOP|Graphics.LEFT);
					int c1 = g.getColor();
					g.setColor(0xffffff);
					g.drawDepictRimFont(""+goods.EquipNum,qhwupinx + 48, qhwupiny + 48  + qhwupins * i + moveY, 0, 0xffffff, 18, Graphics.BOTTOM|Graphics.RIGHT);//商品的个数
					g.setColor(c1);
					igMainCanvas.newCutString.drawRowText(g, goods.EquipName, FONT_GOOD ,qhwupinx + 104, qhwupiny + 26 + qhwupins * i + moveY, 200, 100, 3, 0xffffff, 0);
				}
			}
			g.setClip(0,0, ScreenWidth,ScreenHeight);
	    }
		//物品栏滚动条
	    igMainCanvas.drawScrollBar(g, 776, 46, 292, 371, -moveY);
	    //洗属性或者炼骨放置框
	    g.fillRoundRect(qhshitoubgx, qhshitoubgy, qhshitoubgw, qhshitoubgh, 18, 18, 0x24130b);
	    // The placement row is 12 slots in two rows of six: slot i sits at column i%6 and row i/6,
	    // so slot 7 is column 1 of the second row.
	    for(int i = 0; i < 12; i++)
		{
			g.drawColorKuang(0xC9B292, 0x4A3025, (qhshitoukx+(i % 6) * qhshitouks), qhshitouky + (i / 6) * qhshitouks,qhshitoukw,qhshitoukw, 15, 15, 2);
		}
	    // Only non-null entries are drawn, so after clearLianGuData the slots show empty.
	    for(int i = 0; i<evoStoneLanInfo.size(); i++)
	    {
	    	IEquip goods = evoStoneLanInfo.elementAt(i);
	    	if(goods != null)
	    	{
	    		igMainCanvas.drawGoodsIcon(g, goods.ImageID, (qhshitoukx+((i % 6) * qhshitouks))+2, (qhshitouky+(i / 6)*qhshitouks)+2, Graphics.TOP|Graphics.LEFT);
	    	}
		}
	    wuqi_Qianghua.draw(g, 360, 408);
	    wuqi_QingkongBn.draw(g, 760, 408);
		// The carried icon is drawn last so it stays on top. It follows moveGoodsX/Y, which the
		// release handler moves to -100.
		if(isMoveGoodsIcon)
		{
			igMainCanvas.drawGoodsIcon(g, selectImgID, moveGoodsX, moveGoodsY, Graphics.HCENTER|Graphics.VCENTER);
		}
		//强化按钮
		if(wuqi_Qianghua.isClickEffectEnd())
		{
			// Sends 7018 for the current pet, then empties the placement row and resets the bag
			// scroll.
			wuqi_Qianghua.clickFinish();
			curSelectPetID = petID;
			igMainGame.gameSendCmd(7018, true);
			clearLianGuData();
			moveY = 0;
		}
		//清空按钮
		if(wuqi_QingkongBn.isClickEffectEnd())
		{
			// Empties the placement row and sends 7017 again, the same command the normal view's
			// Qianghua button sends.
			wuqi_QingkongBn.clickFinish();
			clearLianGuData();
			curSelectPetID = petID;
			igMainGame.gameSendCmd(7017, true);
			moveY = 0;
		}
		// Closing sends 7013, returns to PET_NORMAL and discards any placed stones.
		if(wuqi_QianghuaClose.isClickEffectEnd())
		{
			wuqi_QianghuaClose.clickFinish();
			igMainGame.gameSendCmd(7013, true);
			setState(PET_NORMAL);
			clearLianGuData();
			moveY = 0;
		}			
		//合成框
		if(isShowDialog)
		{
			// The item dialog appears when the release handler sets isShowDialog after a tap on a
			// bag row.
			igMainCanvas.dialogView.drawDialogBJ(graphics, ScreenWidth/2, (ScreenHeight)/10, -1, 420, 8);
			//合成按钮
			if(igMainCanvas.heChengBn.isClickEffectEnd())
			{
				// Synthesis sends 7022 with the selected item's EquipIndex narrowed to a byte,
				// then hides the dialog.
				igMainCanvas.heChengBn.clickFinish();
				igMainCanvas.pet.goodsInBagIndex = (byte)igMainCanvas.dialogView.dialogIEquip.EquipIndex;
				igMainGame.gameSendCmd(7022 , true);
				isShowDialog = false;
			}
			/*
			 * 对话框关闭按钮
			 */
			if(igMainCanvas.dialogCloseBn.isClickEffectEnd())
			{
				igMainCanvas.dialogCloseBn.clickFinish();
				isShowDialog = false;
			}
		}
		g.setColor(c);
	}
	
	private void drawBianYi(Graphics g)
	{
		// The dimmed overlay and panel are always drawn, but the before and after values and the
		// confirm button appear only once petDataComplated is set.
		int c = g.getColor();  
		igMainCanvas.drawTransparentBJ(g);
		g.drawImage(wuqi_BianyiBackPic, bybgx, bybgy, Graphics.TOP | Graphics.LEFT);
		g.drawImage(wuqi_BianyiInfoPic, byinfox, byinfoy, Graphics.TOP | Graphics.LEFT);
		g.drawImage(wuqi_BianyiZi, ScreenWidth/2, bybgy + 4, Graphics.HCENTER | Graphics.VCENTER);
		g.drawImage(wuqi_BianyiJiantou, ScreenWidth/2, bybgy + 97, Graphics.HCENTER | Graphics.VCENTER);
		if(petDataComplated)
		{
			g.drawColorKuang(0xF39265, 0x3E2A33, ScreenWidth/2 - 134, bybgy+52, 70, 70, 15, 15, 3);
			g.drawDepictRimFont("强度 : " + bianYiQianTianZi, ScreenWidth/2 - 95, bybgy+146, 0, 0xADFC, 22, Graphics.HCENTER | Graphics.VCENTER);
			g.drawColorKuang(0xF39265, 0x3E2A33, ScreenWidth/2 + 64, bybgy+52, 70, 70, 15, 15, 3);
			g.drawDepictRimFont("强度 : " + bianYiHouTianZi, ScreenWidth/2 + 95, bybgy+146, 0, 0xADFC, 22, Graphics.HCENTER | Graphics.VCENTER);
			g.fillRoundRect(bybgx+26, bybgy+167, 312, 31, 16, 16, 0x000000, 30);
			g.drawDepictRimFont(newBuffInfo, ScreenWidth/2, bybgy+183, 0, 0xBD6D48, 22, Graphics.HCENTER | Graphics.VCENTER);
			igMainCanvas.dialogView.dialogTishi_quedingBn.draw(g, ScreenWidth/2, bybgy+bybgh-6);
			// Confirm sends 7013 for the current pet and returns to PET_NORMAL; the click effect
			// is reset after the state change.
			if(igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd())
			{
				curSelectPetID = petID;
				igMainGame.gameSendCmd(7013, true);
				setState(PET_NORMAL);
				igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
			}
	    }
		g.setColor(c);
	}
	
	private void drawButton(Graphics g, int nColor, int nButtonType, int nX, int nY)
	{
		
	}
	  
	private void clearScreen(Graphics g)
	{
		// Fills the whole screen with black and leaves that colour set on g.
		g.setColor(0x000000);
		g.fillRect(0, 0, ScreenWidth, ScreenHeight);
	}
	
//************************************************************************************************************************
//					指针
//************************************************************************************************************************
	@Override
	public void igPointerPressed(int x, int y)
	{
		int i;
		
		// The press point seeds SamePoint, the drag baseline tmpy and the position of any carried
		// icon.
		m_sx = x;
		m_sy = y;
		igMainCanvas.downMoveX = x;
		igMainCanvas.downMoveY = y;
		tmpx = x;
		tmpy = y;
		moveGoodsX = x;
		moveGoodsY = y;
		// Overlays take the press first. The exchange view consumes it entirely. Payment input
		// forwards it but still falls through to the state switch. In the payment list, a press
		// inside the box on button 0 sets chaNum = 1 and a press on item j+1 records focus j; the
		// release handler requires the same target.
		if(igMainCanvas.isShowDuihuan)
		{
			if(igMainCanvas.duihuan != null)
			{
				igMainCanvas.duihuan.igPointerPressed(x, y);
				return;
			}
		}
		//购买点数输入
		else if(igMainCanvas.isShowChongZhiShuRu)
		{
			igMainCanvas.dialogView.igPointerPressed(x, y);
		}
		//购买点数
		else if(igMainCanvas.isShowChongZhi)
		{
			if(MainCanvas.isClick(x, y, (ScreenWidth - igMainCanvas.dialogView.r_kuang.getWidth())/2, (ScreenHeight - igMainCanvas.dialogView.r_kuang.getHeight())/2, igMainCanvas.dialogView.r_kuang.getWidth(), igMainCanvas.dialogView.r_kuang.getHeight()))
			{
				if(igMainCanvas.dialogView.isClick(0, x, y))
				{
					igMainCanvas.dialogView.chaNum = 1;
					return;
				}
				if(igMainCanvas.dialogView.chongzhiNum > 0)
				{
					for(int j=0; j<igMainCanvas.dialogView.chongzhiNum; j++)
					{
						if(igMainCanvas.dialogView.isClick(j+1, x, y))
						{
							igMainCanvas.dialogView.chongzhiFocusNum = j;
							return;
						}
					}
				}
			}
		}
		
		// Only the feed and liangu states act on a press; the others wait for the release.
		switch(getState())
		{
			case Pet.PET_NORMAL://正常状态
				{
				break;
				}
			case Pet.PET_CHANGENAME://改名
				{		
				break;
				}
			case Pet.PET_BIANYI://变异
				{
				break;
				}
			case Pet.PET_FEED://喂养
				{
				int nx = (ScreenWidth/2)-228;
				int ny = (ScreenHeight/2)-156;
				// While the feed dialog is open, the press goes to operateDialog and the grid is
				// not hit-tested.
				if(isShowDialog)
				{
					operateDialog(x, y);
					break;
				}
				int goodsBarW = 158;
				// Inside the grid area, a press on a cell records that item as the current
				// selection (isGoods_OK, its image, the dialog item and its description); the
				// release handler uses this to open the dialog.
				if(x > (nx+30) && x < ((nx+30)+360) && y > (ny+43) && y < ((ny+43)+238))
				{
					for(int k=0; k<petFeed.size(); k++)
					{
						IEquip goods;
						goods = (IEquip)petFeed.elementAt(k);//判断是否在物品范围内

						if(x > (nx + 50 + (goods.EquipNewBagIndex%goodsRowNum)*168) && x < (nx + 50 + (goods.EquipNewBagIndex%goodsRowNum)*168+goodsBarW) && y > ((ny + 57 + (goods.EquipNewBagIndex/goodsRowNum)*53)+feedMoveY) && y < (((ny + 57 + (goods.EquipNewBagIndex/goodsRowNum)*53)+52)+feedMoveY))
						{
							igMainCanvas.isGoods_OK = ((IEquip)petFeed.elementAt(k)).EquipNewBagIndex;
							igMainCanvas.isGoodsImg_OK = ((IEquip)petFeed.elementAt(k)).ImageID;
							igMainCanvas.dialogView.dialogIEquip = (IEquip)petFeed.elementAt(k);
							igMainCanvas.dialogView.str = ((IEquip)petFeed.elementAt(k)).EquipDescribe;
						}
					}
				}
				break;
				}
			case Pet.PET_LIANGU://炼骨
				{
				// Presses are ignored while the buy overlay or the item dialog is up.
				if(isShowBuyJinHuaShi || isShowDialog)
				{
					break;
				}
				// A press on a bag row whose count is above 0 picks up one stone: its fields are
				// copied, the carried flag is set and the count is decremented right away, so the
				// list shows one less while the stone is carried. The release handler puts the
				// count back if the stone is not placed.
				if(MainCanvas.isClick(x, y, qhwupinx, qhwupiny, wuqi_Wupinkuang.getWidth(), qhwupins*qhwupinNum))
				{
					for(i = 0; i < MAX_BAG_NUM; i++)
					{
						if(i < petEvoStone.size())
						{
							IEquip goods;
							goods = (IEquip)petEvoStone.elementAt(i);//判断是否在物品范围内
							if(goods.EquipNum > 0 && MainCanvas.isClick(x, y, qhwupinx, qhwupiny + qhwupins * i + moveY, 52, 52))
							{
								evoStoneInBagIndex = goods.EquipIndex;                      //在装备包中的索引
								evoStoneImgIndex = goods.ImageID;                           //图片ID
								evoStoneName = goods.EquipName;                             //精化石名称
								evoStoneDescribe = goods.EquipDescribe;                     //精化石描述
								evoStoneInGoodsLanIndex = goods.EquipNewBagIndex;           //在物品栏里的索引
								evoStoneAddChengGongLvVal = goods.evoStoneAddChengGongLvVal;
								
								isMoveGoodsIcon = true;                                     //精华石移动
								selectImgID = goods.ImageID;                                //选中的图标ID
								
								goods.EquipNum--;                                           //选中的图标(物品栏中对应的数量-1)
								petEvoStone.remove(i);
								petEvoStone.add(i, goods);
								igMainCanvas.isGoods_OK = ((IEquip)petEvoStone.elementAt(i)).EquipNewBagIndex;
								igMainCanvas.isGoodsImg_OK = ((IEquip)petEvoStone.elementAt(i)).ImageID;
								igMainCanvas.dialogView.dialogIEquip = (IEquip)petEvoStone.elementAt(i);
								igMainCanvas.dialogView.str = ((IEquip)petEvoStone.elementAt(i)).EquipDescribe;
							}
						}
					}
				}
				// A press on an occupied slot records its index in evoStoneInFangZhiLan; the
				// release handler compares against it before opening the remove dialog.
				if(MainCanvas.isClick(x, y, qhshitoukx, qhshitouky, qhshitoukx+(qhshitouks*6), qhshitouky+(qhshitouks*2)))
				{
					for(i = 0; i < MAX_EVOSTONE_NUM; i++)
					{
						if(MainCanvas.isClick(x, y, qhshitoukx+(i%6)*qhshitouks, qhshitouky+(i/6)*qhshitouks, 52, 52))//计算精华石放置框的坐标
						{
							if(evoStoneLanPosInfo[i] == 1)
							{
								for(int j = 0; j < evoStoneLanInfo.size(); j++)
								{
									IEquip goods = evoStoneLanInfo.elementAt(j);
									if(goods != null && goods.evoStoneIndex == i)
									{
										igMainCanvas.isGoods_OK = evoStoneLanInfo.elementAt(j).evoStoneIndex;
										igMainCanvas.isGoodsImg_OK = evoStoneLanInfo.elementAt(j).ImageID;
										igMainCanvas.dialogView.dialogIEquip = evoStoneLanInfo.elementAt(j);
										igMainCanvas.dialogView.str = evoStoneLanInfo.elementAt(j).EquipDescribe;
										evoStoneInFangZhiLan = goods.evoStoneIndex;
										break;
									}
								}
							}
							break;
						}
					}
				}
				break;
				}
			}
	}
//************************************************************************************************************************
//					指针释放
//************************************************************************************************************************
	@Override
	public void igPointerReleased(int x, int y)
	{
		// The release point is stored for SamePoint, and the carried icon is moved off-screen to
		// -100.
		m_ex = x;
		m_ey = y;
		moveGoodsX = -100;
		moveGoodsY = -100;
		// Releases are ignored while the menu slide effect is running.
		if(igMainCanvas.menuEffectShow)
		{
			return;
		}
		if(igMainCanvas.isShowDuihuan)
		{
			if(igMainCanvas.duihuan != null)
			{
				igMainCanvas.duihuan.igPointerReleased(x, y);
				return;
			}
		}
		//购买点数输入
		else if(igMainCanvas.isShowChongZhiShuRu)
		{
			// Releases on the payment input go to the dialog and end here.
			igMainCanvas.dialogView.igPointerReleased(x, y);
			return;
		}
		//购买点数
		else if(igMainCanvas.isShowChongZhi)
		{
			// Every release in the payment list returns here. Closing requires both the press and
			// the release on button 0. An item runs operateChongzhi only when the release lands on
			// the same item that was focused on press.
			if(MainCanvas.isClick(x, y, (ScreenWidth - igMainCanvas.dialogView.r_kuang.getWidth())/2, (ScreenHeight - igMainCanvas.dialogView.r_kuang.getHeight())/2, igMainCanvas.dialogView.r_kuang.getWidth(), igMainCanvas.dialogView.r_kuang.getHeight()))
			{
				if(igMainCanvas.dialogView.isClick(0, x, y) && igMainCanvas.dialogView.chaNum == 1)
				{
					igMainCanvas.isShowChongZhi = false;
					igMainCanvas.dialogView.clearChongZhi();
					return;
				}
				if(igMainCanvas.dialogView.chongzhiNum > 0)
				{
					for(int j=0; j<igMainCanvas.dialogView.chongzhiNum; j++)
					{
						if(igMainCanvas.dialogView.chongzhiFocusNum == j)
						{
							if(igMainCanvas.dialogView.isClick(j+1, x, y))
							{
								igMainCanvas.dialogView.operateChongzhi(igMainCanvas.gameMenu.payType[j+1], j+1);
							}
							return;
						}
					}
					return;
				}
			}
			return;
		}
		switch(getState())
		{
			case Pet.PET_NORMAL://正常状态
			{
				// Nothing else happens on a drag (the points differ by more than 4 px). Nothing
				// else happens on a tap that hit one of the five main buttons, but that check
				// applies only after pet data has arrived.
				if((petHaveInfo != -1 && SamePoint() && (wuqi_Chongzhu.isClickButton(x, y, (byte)0) || wuqi_Qianghua.isClickButton(x, y, (byte)0) || wuqi_Xiuli.isClickButton(x, y, (byte)0) || wuqi_Diuqi.isClickButton(x, y, (byte)0) || wuqi_gaiming.isClickButton(x, y, (byte)0))) || !SamePoint())
				{
					break;
				}
				wuqi_Close.isClickButton(x, y, (byte)1);
				// Outside the fight canvas and while isInPvE is non-zero, a tap in the box at
				// 269,30 (77 by 138) switches to the player screen: status and menu 49 are set and
				// 3063 is sent.
				if(igMainCanvas.gamepve.isInPvE != 0 && !igMainCanvas.iCanvas.equals(igMainCanvas.gameFight) && MainCanvas.isClick(x, y, 269, 30, 77, 138))
				{
					igClear();
					igMainCanvas.playerProps.igInit();
					igMainCanvas.GAME_PLAY_status = 49;
					igMainCanvas.igGameMenu = 49;
					igMainGame.gameSendCmd(3063, true);
				}
				//选择宠物
				for(int i=0; i<5; i++)
				{
					// A tap inside an occupied slot box (75 px wide) that is not already selected
					// makes it the selection and sends 7013 for that pet.
					if(x > wuqikx+wuqiks*i && x < wuqikx+wuqikw+wuqiks*i && y > wuqiky && y < wuqiky+wuqikw && i < petListNum && selectPetFlag != i)
					{
						selectPetFlag = i;
						curSelectPetID = petListID[i];
						igMainGame.gameSendCmd(7013, true);
					}
				}
				// The loop stops at the first use button that takes the tap; its action runs later
				// in drawPetNormal.
				if(wuqi_Shiyongbns != null)
				{
					for(int i=0; i<wuqi_Shiyongbns.length; i++)
					{
						if(wuqi_Shiyongbns[i].isClickButton(x, y, (byte)0))
						{
							break;
						}
					}
				}
				break;
			}
			
			case Pet.PET_CHANGENAME://改名
			{
				// A tap in the info panel opens the text editor with this object as the callback,
				// seeded with the stored name rather than the edit buffer; doFinishEdit receives
				// the result.
				if(MainCanvas.isClick(x, y, gminfox, gminfoy, gminfow, gminfoh))
				{
					MIDlet.mainEditText.startEdit(6, this);
					MIDlet.mainEditText.setString(petNickName);
					break;
				}
				// The cancel button is tried only when confirm did not take the tap.
				if(!igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y, (byte)0))
				{
					igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x, y, (byte)1);
				}
				break;
			}
			
			case Pet.PET_BIANYI://变异
			{									
				// Registers the tap on confirm; drawBianYi acts on it once the effect ends.
				if(igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y, (byte)0))
				{
					
				}
				break;
			}
			
			case Pet.PET_FEED://喂养
			{	
				int nx = (ScreenWidth/2)-228;
				int ny = (ScreenHeight/2)-156;
				igMainCanvas.downMoveX = x;
				igMainCanvas.downMoveY = y;
				// The canvas drag offsets are folded into tempMoveY and clamped between 0 and
				// -(box_MaxNum-15+1)/2*64. For example, 25 slots gives -(11)/2*64 = -320.
				// moveX/moveY are then zeroed.
				igMainCanvas.tempMoveX += igMainCanvas.moveX;
				igMainCanvas.tempMoveY += igMainCanvas.moveY;
				if(igMainCanvas.tempMoveY + igMainCanvas.moveY > 0)
				{
					igMainCanvas.tempMoveY = 0;
				}
				if(igMainCanvas.tempMoveY + igMainCanvas.moveY < -(igMainCanvas.box_MaxNum - box_showMaxNum + (goodsRowNum-1))/goodsRowNum*64)
				{
					igMainCanvas.tempMoveY = -(igMainCanvas.box_MaxNum - box_showMaxNum + (goodsRowNum-1))/goodsRowNum*64;
				}
				igMainCanvas.moveX = 0;
				igMainCanvas.moveY = 0;
				// With the dialog open, the release only registers clicks on its buttons, and
				// drawFeed runs their actions.
				if(isShowDialog)
				{
					if(igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte)1))
					{
						
					}
					else if(igMainCanvas.queDingBn.isClickButton(x, y, (byte)0))
					{
						
					}
					break;
				}
				// Only a tap on a cell whose press made a selection (isGoods_OK != -1) opens the
				// dialog; the item count is stored under "GoodsNum" in mgHasttable.
				if(SamePoint())
				{
					if(wuqi_QianghuaClose.isClickButton(x, y, (byte)1))
					{
						break;
					}
					int goodsBarW = 158;
					if(x > (nx+30) && x < ((nx+30)+360) && y > (ny+43) && y < ((ny+43)+238))
					{
						for(int i=0; i<petFeed.size(); i++)
						{
							IEquip goods;
							goods = (IEquip)petFeed.elementAt(i);//判断是否在物品范围内
							if(x > (nx + 50 + (goods.EquipNewBagIndex%goodsRowNum)*168) && x < (nx + 50 + (goods.EquipNewBagIndex%goodsRowNum)*168+goodsBarW) && y > ((ny + 57 + (goods.EquipNewBagIndex/goodsRowNum)*53)+feedMoveY) && y < (((ny + 57 + (goods.EquipNewBagIndex/goodsRowNum)*53)+52)+feedMoveY))
							{
								if(igMainCanvas.isGoods_OK != -1)
								{
									igMainCanvas.isGoods_OK = ((IEquip)petFeed.elementAt(i)).EquipNewBagIndex;
									igMainGame.mgHasttable.put("GoodsNum",""+((IEquip)petFeed.elementAt(i)).EquipNum);
									isShowDialog = true;
								}
							}
						}
					}
				}
				break;
			}
			
			case Pet.PET_LIANGU://炼骨
			{								
				int nx = ScreenWidth/2-388;
				int ny = ScreenHeight/2-177+42;
				// stoneBack records that the carried stone has been placed or returned, so the
				// final loop does not return it a second time.
				boolean stoneBack = false;
				igMainCanvas.downMoveX = x;
				igMainCanvas.downMoveY = y;
				igMainCanvas.tempMoveX += igMainCanvas.moveX;
				igMainCanvas.tempMoveY += igMainCanvas.moveY;
				// With the dialog open, the release only registers clicks on its two buttons, and
				// drawLianGu acts on them.
				if(isShowDialog)
				{
					igMainCanvas.heChengBn.isClickButton(x, y, (byte)0);
					igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte)1);
					break;
				}
				// A tap on any of the three buttons ends the release handling here.
				if(SamePoint())
				{
					if(wuqi_QianghuaClose.isClickButton(x, y, (byte)1))
					{
						break;
					}
					else if(wuqi_Qianghua.isClickButton(x, y, (byte)0))
					{
						break;							
					}
					else if(wuqi_QingkongBn.isClickButton(x, y, (byte)0))
					{
						break;							
					}
				}
				// On the stone's own row with a selection active, the carried stone is returned
				// when that row is its source (count back up) and the dialog opens if the count is
				// above 0. On other rows, a carried stone released outside the slot area goes back
				// to its source entry.
				if(MainCanvas.isClick(x, y, qhwupinx, qhwupiny, wuqi_Wupinkuang.getWidth(), qhwupins*qhwupinNum))
				{
					for(int i=0; i<MAX_BAG_NUM; i++)
					{
						if(i < petEvoStone.size())
						{
							IEquip goods;
							goods = (IEquip)petEvoStone.elementAt(i);//判断是否在物品范围内							
							if(MainCanvas.isClick(x, y, qhwupinx, qhwupiny + qhwupins * i + moveY, 52, 52))
							{
								if(igMainCanvas.isGoods_OK != -1)
								{
									if(goods.EquipNewBagIndex == evoStoneInGoodsLanIndex)
									{
										goods.EquipNum++;	
										petEvoStone.remove(i);
										petEvoStone.add(i, goods);
										stoneBack = true;
									}
									if(goods.EquipNum > 0)
									{
										igMainCanvas.isGoods_OK = ((IEquip)petEvoStone.elementAt(i)).EquipNewBagIndex;
										igMainGame.mgHasttable.put("GoodsNum",""+((IEquip)petEvoStone.elementAt(i)).EquipNum);
										isShowDialog = true;
									}
								}
							}
							else if(isMoveGoodsIcon && !MainCanvas.isClick(x, y, qhshitoukx, qhshitouky, qhshitoukx+(qhshitouks*6), qhshitouky+(qhshitouks*2)))
							{
								if(goods.EquipNewBagIndex == evoStoneInGoodsLanIndex) 
								{
									goods.EquipNum++;
									petEvoStone.remove(i);
									petEvoStone.add(i, goods);
									stoneBack = true;
								}
							}
						}
					}
				}
					
				// Placing into the row needs a carried stone. Without one, the tap can open the
				// remove dialog for the slot pressed earlier.
				if(MainCanvas.isClick(x, y, qhshitoukx, qhshitouky, qhshitoukx+(qhshitouks*6), qhshitouky+(qhshitouks*2)))
				{
					for(int i=0; i<MAX_EVOSTONE_NUM; i++)
					{
						if(MainCanvas.isClick(x, y, qhshitoukx+(i%6)*qhshitouks, qhshitouky+(i/6)*qhshitouks, 52, 52))//计算精华石放置框的坐标
						{
							if(isMoveGoodsIcon)//选中移动精华石
							{
								// An empty slot takes the stone: the success rate rises by the
								// source entry's value (e.g. 40 + 5 = 45), a new Goods records the
								// slot and source, and the slot is marked occupied.
								if(evoStoneLanPosInfo[i] == 0)
								{
									for(int j=0; j<petEvoStone.size(); j++)
									{
										Goods aa = (Goods)petEvoStone.elementAt(j);
										if(aa.EquipNewBagIndex == evoStoneInGoodsLanIndex)
										{
											petLianGuChengGongLv += aa.evoStoneAddChengGongLvVal;
										}
									}
									Goods goodss = new Goods();
									goodss.evoStoneIndex = i;
									goodss.petGoodsIndex = evoStoneInGoodsLanIndex;
									goodss.EquipIndex = evoStoneInBagIndex;
									goodss.ImageID = evoStoneImgIndex;
									goodss.EquipName = evoStoneName;
									goodss.EquipDescribe = evoStoneDescribe;
									goodss.evoStoneAddChengGongLvVal = evoStoneAddChengGongLvVal;
									evoStoneLanInfo.setElementAt(goodss, i);
									evoStoneLanPosInfo[i] = 1;
									stoneBack = true;
									break;
								}
								else
								{
									// An occupied slot swaps stones. The rate changes by the new
									// value minus the old one (e.g. 8 - 5 adds 3), the entry is
									// replaced at the same index, and the old stone's bag entry
									// gets its count back.
									for(int j = 0; j < evoStoneLanInfo.size(); j++)
									{
										Goods cc = (Goods)evoStoneLanInfo.elementAt(j);
										if(cc != null && cc.evoStoneIndex == i)
										{
											for(int a = 0; a < petEvoStone.size(); a++)
											{
												Goods aa = (Goods)petEvoStone.elementAt(a);
												if(aa.EquipNewBagIndex == evoStoneInGoodsLanIndex)
												{
													int offsetChengGonglv = aa.evoStoneAddChengGongLvVal - cc.evoStoneAddChengGongLvVal;
													petLianGuChengGongLv += offsetChengGonglv;
												}
											}
											evoStoneLanInfo.remove(j);
											
											Goods goodss = new Goods();
											goodss.evoStoneIndex = i;
											goodss.petGoodsIndex = evoStoneInGoodsLanIndex;
											goodss.EquipIndex = evoStoneInBagIndex;
											goodss.ImageID = evoStoneImgIndex;
											goodss.EquipName = evoStoneName;
											goodss.EquipDescribe = evoStoneDescribe;
											goodss.evoStoneAddChengGongLvVal = evoStoneAddChengGongLvVal;
											evoStoneLanInfo.add(j, goodss);
											stoneBack = true;
											for(int aa = 0; aa < petEvoStone.size(); aa++)
											{
												Goods aaa = (Goods)petEvoStone.elementAt(aa);
												if(cc.petGoodsIndex == aaa.EquipNewBagIndex)
												{
													aaa.EquipNum++;
													petEvoStone.remove(aa);
													petEvoStone.add(aa, aaa);
													break;
												}
											}
											break;
										}
									}
								}
							}
							else                                        //精华石栏已有的精化石在精化石放置栏中取下
							{
								// Without a carried stone, a tap on the slot that was pressed
								// opens the remove dialog for it, using the slot index as the
								// selection.
								if(evoStoneLanPosInfo[i] == 1)
								{
									for(int j = 0; j < evoStoneLanInfo.size(); j++)
									{
										Goods cc = (Goods)evoStoneLanInfo.elementAt(j);
										if(cc != null && cc.evoStoneIndex == evoStoneInFangZhiLan)
										{
											if(igMainCanvas.isGoods_OK != -1)
											{
												igMainCanvas.isGoods_OK = evoStoneLanInfo.elementAt(j).evoStoneIndex;
												igMainGame.mgHasttable.put("GoodsNum",""+evoStoneLanInfo.elementAt(j).EquipNum);
												isShowDialog = true;//显示取下精华石对话框
											}
											break;
										}
									}
								}
							}
						}
					}
				}
				// The carried icon ends here in every case; a stone that was neither placed nor
				// returned above goes back to its bag entry now.
				for(int i = 0; isMoveGoodsIcon && !stoneBack && i < petEvoStone.size(); i++)
				{
					IEquip goods = (IEquip)petEvoStone.elementAt(i);
					if(goods.EquipNewBagIndex == evoStoneInGoodsLanIndex)
					{
						goods.EquipNum++;
						stoneBack = true;
					}
				}
				// The carried state ends with every release that reaches this point.
				isMoveGoodsIcon = false;		
				break;
			}
		}
	}
//************************************************************************************************************************
//					指针拖拽
//************************************************************************************************************************
	@Override
	public void igPointerDragged(int x, int y)
	{
		int nx;
		int ny;
		switch(getState())
		{
			case Pet.PET_NORMAL://正常状态
			{
				nx = (ScreenWidth/2)-388;
				ny = (ScreenHeight/2)-177+42;
				int listX = nx + 257;
				int listY = ny + 24;
				// Dragging inside the buff list scrolls it. The limit is (petBuffNum-5)*wupinks,
				// so seven buffs allow moveY to range from -106 to 0.
				if(x > wupinkx && x < wupinkx + wupinkw && y > wupinky && y < wupinky +wupinks*5)
				{
					int tmp = petBuffNum-5;
					int tmpi = 0;
					if(tmp <= 0) tmpi = 0;
					else tmpi = tmp*wupinks;
					if(tmpy > y)
					{
						moveY -= tmpy - y;
						tmpy = y;
						if(moveY < -tmpi)moveY = -tmpi;
					}
					if(tmpy < y)
					{
						moveY += y - tmpy;
						tmpy = y;
						if(moveY > 0)moveY = 0;
					}
				}
				break;
			}
			
			case Pet.PET_CHANGENAME://改名
			{
				break;
			}
			
			case Pet.PET_BIANYI://变异
			{
				break;
			}
			
			case Pet.PET_FEED://喂养
			{
				int fx = ScreenWidth/2-228;
				int fy = ScreenHeight/2-156;
				// The feed grid scrolls only when there are more than eight slots, using the same
				// rounded-up row range as drawFeed (13 slots gives -159 to 0). The test uses the
				// canvas's isShowDialog, not this object's.
				if(x > (fx+30) && x < (fx+30+360) && y > (fy+43) && y < (fy+43+238) && !igMainCanvas.isShowDialog)
				{
					if(igMainCanvas.box_MaxNum > pageTotalGoodsNum)
					{
						int tmp = igMainCanvas.box_MaxNum-pageTotalGoodsNum;
						int tmpi = 0;
						if(tmp%goodsRowNum == 0) tmpi = (tmp/goodsRowNum)*53;
						else tmpi = ((tmp/goodsRowNum)+1)*53;
						if(tmpy > y)
						{
							feedMoveY -= tmpy - y;
							tmpy = y;
							if(feedMoveY < -tmpi)feedMoveY = -tmpi;
						}
						if(tmpy < y)
						{
							feedMoveY += y - tmpy;
							tmpy = y;
							if(feedMoveY > 0)feedMoveY = 0;
						}
					}
				}
				break;
			}
			
			case Pet.PET_LIANGU://炼骨
			{								
				nx = ScreenWidth/2-388;
				ny = ScreenHeight/2-177+42;
								
				if(MainCanvas.isClick(x, y, qhwupinx, qhwupiny, wuqi_Wupinkuang.getWidth(), qhwupins*qhwupinNum) && !isMoveGoodsIcon)
				{
					// The bag list range is fixed at 371 px because tmp is the constant 7, and it
					// does not scroll while a stone is carried.
					int tmp = 7;
					int tmpi = 0;
					if(tmp <= 0) tmpi = 0;
					else 
					{
						tmpi = 371;
					}
					if(tmpy > y)
					{
						moveY -= tmpy - y;
						tmpy = y;
						if(moveY < -tmpi)moveY = -tmpi;
					}
					if(tmpy < y)
					{
						moveY += y - tmpy;
						tmpy = y;
						if(moveY > 0)moveY = 0;
					}
				}
				
				// The carried icon follows the pointer.
				if(isMoveGoodsIcon)
				{
					moveGoodsX = x;
					moveGoodsY = y;
				}
				// This region is scaled from an 800 by 480 layout (x 184 to 310, y 141 to 331 at
				// that size). Moving more than 5 px vertically from the press there cancels the
				// selection and hides the dialog.
				if(!igMainCanvas.dialogView.isMove && x > (ScreenWidth*184/800) && x < (ScreenWidth*184/800)+(goodsRowNum*52+(goodsRowNum-1)*12+10) && y > ((ScreenHeight*141/480)) && y < ((ScreenHeight*141/480)+(156+24)+10))
				{
					igMainCanvas.moveY = y-igMainCanvas.downMoveY;
					if(Math.abs(igMainCanvas.moveY) > 5)
					{
						igMainCanvas.isGoods_OK = -1;
						isShowDialog = false;
					}
				}
				break;
			}
		}
		// While the dialog is in move mode, it follows the drag offset from the press point.
		if(isShowDialog)
		{
			if(igMainCanvas.dialogView.isMove)
			{
				igMainCanvas.dialogView.dialogX = x - igMainCanvas.downMoveX;
				igMainCanvas.dialogView.dialogY = y - igMainCanvas.downMoveY;
			}
		}
	}

	@Override
	public void igClear() 
	{
		
		// Releases every image and empties the three lists, nulling several buttons. Because
		// evoStoneLanInfo becomes empty, clearLianGuData must run before any stone is placed
		// again.
		if(imgPetBuff != null)
		{
			imgPetBuff.destroyImage();
		}
		if(evoStoneLanInfo != null)
		{
			evoStoneLanInfo.removeAllElements();
		}
		if(petEvoStone != null)
		{
			petEvoStone.removeAllElements();
		}
		if(petFeed != null)
		{
			petFeed.removeAllElements();
		}
		// The images from igInit are released unconditionally, so this must follow a completed
		// igInit.
		imgTab_up.destroyImage();
		imgTab_down.destroyImage();
		wuqi_renwuXinxiDown.destroyImage();
		wuqi_bingqiXinxiUp.destroyImage();
		backpic.destroyImage();
		infopic.destroyImage();
		pidai.destroyImage();
		wuqi_Chongzhu.destroyImage();
		wuqi_Chongzhu = null;
		wuqi_Xiuli.destroyImage();
		wuqi_Xiuli = null;
		wuqi_Qianghua.destroyImage();
		wuqi_Qianghua = null;
		wuqi_Diuqi.destroyImage();
		wuqi_Diuqi = null;
		wuqi_Shuxingtiao.destroyImage();
		wuqi_Namekuang.destroyImage();
		wuqi_Wupinkuang.destroyImage();
		wuqi_WuqiXinxi.destroyImage();
		wuqi_Dengji.destroyImage();
		wuqi_ShuxingZengjia.destroyImage();
		wuqi_WuqiDengjizi.destroyImage();
		wuqi_Shuxingzi.destroyImage();
		wuqi_jiantou.destroyImage();
		wuqi_Shiyong.destroyImage();
		wuqi_Shiyong = null;
		wuqi_Close = null;
		wuqi_gaiming.destroyImage();
		wuqi_gaiming = null;
		wuqi_shuxingJindutiao.destroyImage();
		wuqi_shuxingJindutiao.destroyImage();
		wuqi_QianghuaTabzi.destroyImage();
		wuqi_QingkongBn.destroyImage();
		wuqi_QingkongBn = null;
		wuqi_WupinlanZi.destroyImage();
		wuqi_WuqiQianghuaZi.destroyImage();
		wuqi_QianghuaClose = null;
		wuqi_QianghuaInfoPic.destroyImage();
		wuqi_BianyiJiantou.destroyImage();
		wuqi_BianyiZi.destroyImage();
		wuqi_GaimingKuang.destroyImage();
		wuqi_GaimingZi.destroyImage();
		wuqi_GaimingBackPic.destroyImage();
		wuqi_GaimingInfoPic.destroyImage();
		wuqi_BianyiBackPic.destroyImage();
		wuqi_BianyiInfoPic.destroyImage();
		wuqi_WeiyangBackPic.destroyImage();
	}

	@Override
	public void igKeyPress(int keyCode) 
	{
		
	}

	@Override
	public void igKeyReleased(int keyCode) 
	{
		
	}

	@Override
	public void sendCmd() 
	{
		
	}
	
	public boolean SamePoint()
	{
		// A tap means the press and release differ by at most 4 px on each axis. For example,
		// (100,200) to (103,196) is a tap, but (100,200) to (105,200) is not.
		if(m_sx >= m_ex-4 && m_sx <= m_ex+4 && m_sy >= m_ey-4 && m_sy <= m_ey+4)
		{
			return true;
		}
		return false;
	}
	
	@Override
	public void doFinishEdit(String newinfo)
	{
		// Only the edit buffer changes; petNickName keeps its value.
		petEditNickName = newinfo;
	}
	
	public void setState(byte state)
	{
		// No range check: a value outside the five constants makes drawPet and the pointer
		// switches do nothing.
		petState = state;
	}
	
	public int getState()
	{
		return petState;
	}
	
	public int getDrawChengGongLvWidth( int curChengGongLv, int maxChengGongLv, int width)
	{
		// Scales the width by cur/max, e.g. cur 30, max 120 and width 200 give 50. max must be
		// non-zero, or the integer division throws ArithmeticException.
		return (curChengGongLv*width)/maxChengGongLv;
	}
	public void operateDialog(int x, int y)
	{
	}
	@Override
	public boolean readData(int cmdID, DataInputStream dis) throws IOException
	{
		// Handles no command and returns false for every cmdID; writeData below does the same.
		return false;
		
	}
	
	@Override
	public boolean writeData(int cmdID, DataOutputStream dos) throws IOException
	{
		return false;
		
	}

}
