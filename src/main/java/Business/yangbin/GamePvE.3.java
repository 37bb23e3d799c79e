package Business.yangbin;

import Business.Button;
import Business.ICanvas;
import Business.InitIMG;
import Business.MainCanvas;
import Business.MainGame;
import Business.Member;
import Business.MenuExitNotify;
import Business.utils.ImageUtil;

import Sdk.animation.Animation;
import java.util.HashMap;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.log;

//副本战斗
public class GamePvE extends ICanvas implements MenuExitNotify{

	private MainCanvas igMainCanvas;
	private MainGame igMainGame;
	
	public Member fightMember[];
	
	private HashMap<String,Image> allPveMap;
	
	
	//副本图片资源
	private Image fubenpanel;
	private Image imgBackpic;
	private Image imgMapBg;
	private Image imgTownInfoBg;
	private Image imgTownInfoWord;
	private Image imgBossBgUp;
	private Image imgBossBgDown;
	private Image imgSelectLevelBg;
	private Image imgPveArrow;
	private Image taskRewardBtn;
	public Image doTaskBtn;
	private Image imgTaskNameBg;
	private Image imgTaskArrow;
	private Image imgPveSelectScorllBarBg;
	private Image imgControlIcon;
	private Image imgRenwuSuo;
	private Image imgFbNameKuang;
	private Image goodsBack;
	private Image pveZuanshiNum;		//pvw钻石个数背景图片
	private Image pveZuanshiBack;		//pvw钻石背景图片
	private Image pveLimitLevelImg;
	Image taskThePlotBack;//任务剧情背景界面
	int plotbw = 648;
	int plotbh = 158;

	private Image pveWinBackPic;
	private Image pveWinInfoPic;
	private Image pveLostBackPic;
	private Image pveLostInfoPic;
	public Image pveJixuzhandou;

	public Image pveWancheng;//完成按钮
	private Image pveYuanban;
	private Image pveZhandouShengli;
	private Image pveZhandouShibai;
	private Image pveHuode;
	private Image pveMiaoshuKuang;
	
	private Image sdBg;
	private Image sdInfoBg;
	private Image sdDuiImg;
	private Image sdDuiKuangImg;
	private Image sdSaodangImg;
	private Image sdSaodangJilu;

	/* 按钮 */
	public Button pveJixuZhandouBn;
	private Button pveZhongtuLIkaiBn;

	/**
	 * Rows follow the order of fubenTypeSoft, not the type values themselves.
	 */
	public Button fuBenButton[][] = null;
	public Button jieRiButton[] = null;
	private Button closeFuben;
	public Button tiaoZhanBn;
	// 当前是哪种副本类型
	public byte curFubenType = 0;
	public Button fuBenSaoDangBns[][];
	private Button sdKaishisaodangBn;
	private Button sdBuchongtiliBn;
	private Button sdCloseBn;

	/**
	 * Pixel sizes passed to createPanelImg for the win and lost popups.
	 */
	private int winbgw = 446, winbgh = 308, wininfow = 197, wininfoh = 253;// win弹窗
	
	private int lostbgw = 428, lostbgh = 217, lostinfow = 372, lostinfoh = 160;// lost弹窗
	
	private int sdw = 462, sdh = 343;
	
	
	public int fubenTypeSoft[];
	public int fubenCountPerPage[];
	public String fuBenSceneImge[][];
	private Button[] fuBenTypeButton;
	
	/* 滚动条位置 */
	public int moveX = 0, moveY = 0;
	private Image pveScorllBarBG;
	private Animation firstOpenFuBen;	//第一次开启副本动画
	
	public boolean fubenDataComplated = false;
	
	//是否在战斗时进入副本
	public byte isInPvE = -1;
	public boolean isJixutiaozhan = false;
	
	
	
	public byte zhiliaoType = -1;
	public byte pve_zhiliaochenggong = -1;
	public int pve_fuhuoGold = 0;
	public boolean bossRewardFlag = false;
	private Font curFont;
	public int preColor;
	public Font preFont;

	@Override
	public void igInit(){
		// The previous color and font are kept before this screen switches to a size-20 system
		// font.
		preColor = graphics.getColor();
		preFont = graphics.getFont();
		curFont = Font.getFont(Font.FACE_SYSTEM, 0, 20);
		graphics.setFont(curFont);
		moveX = 0;
		moveY = 0;
		curFubenType = 0;
		initNewImg();
		zhiliaoType = -1;
		pve_zhiliaochenggong = -1;
		isJixutiaozhan = false;
		pve_fuhuoGold = 0;
		// Reset before the request goes out, so data from an earlier visit is not taken as
		// complete.
		fubenDataComplated = false;
		
		// When fightTypeToServer is 1, no list request is sent and fubenDataComplated stays false.
		if (igMainCanvas.gameFight.fightTypeToServer != 1) {
			if (getFuBenType() == 1) {
				igMainGame.gameSendCmd(6111, true);
			} else {
				igMainGame.gameSendCmd(6102, true);
			}
		}
	}

	public void initNewImg() {
		closeFuben = new Button(igMainCanvas.imgReturn, 0);
		closeFuben.setMultipleArea(0.3f, 0.3f);	
		
		taskRewardBtn = InitIMG.createImage("pve_reward.png");
		doTaskBtn = InitIMG.createImage("pve_dotask.png");
		tiaoZhanBn = new Button(InitIMG.createImage("/pve_challenge.png"), 0);
		
		fubenpanel = InitIMG.createImage("/pve_task_panel.png");
		imgBackpic = InitIMG.createImage("/pve_updown_bg.png");
		imgMapBg = InitIMG.createImage("/pve_map_bg.png");
		imgSelectLevelBg = InitIMG.createImage("/pve_type_select.png");
		imgTownInfoBg = InitIMG.createImage("/pve_towninfo_bg.png");
		imgTaskNameBg = InitIMG.createImage("/player_shuxingtiao.png");
		imgTaskArrow = InitIMG.createImage("/pve_task_arrow.png");
		imgBossBgUp = InitIMG.createImage("/pve_bossbg_up.png");
		imgBossBgDown = InitIMG.createImage("/pve_bossbg_down.png");
		imgPveArrow = InitIMG.createImage("/zuojiantouxiao.png");
		imgControlIcon = InitIMG.createImage("/pve_control_icon.png");
		imgTownInfoWord = InitIMG.createImage("/pve_towninfo_word.png");
		imgRenwuSuo = InitIMG.createImage("/pve_renwu_suo.png");
		imgFbNameKuang = InitIMG.createImage("/pve_fbnamekuang.png");
		
		fuBenTypeButton = new Button[3];
		
		for (int i = 0; i < 3; i++) {
			fuBenTypeButton[i] = new Button(
					InitIMG.createImage("/pve_type_" + i + ".png"), 0);
		}

		// Both scroll bar backgrounds are stretched from the same source, to widths 318 and 510 at
		// height 27.
		pveScorllBarBG = Image.createPanelImg("pve_scrollbar.png", 318, 27);
		imgPveSelectScorllBarBg = Image.createPanelImg("pve_scrollbar.png", 510, 27);
		
		goodsBack = InitIMG.createImage("/goodskuang.png");
		pveZuanshiNum = InitIMG.createImage("/pvezuanshinum.png");
		pveZuanshiBack = InitIMG.createImage("/pvezuanshiback.png");
		firstOpenFuBen= new Animation("model/shanguang01.mdl");
		firstOpenFuBen.setAction(0, 0);
		pveLimitLevelImg = InitIMG.createImage("/pvebiaoshijiantou.png");
		
		taskThePlotBack = Image.createPanelImg("bg_4.png", plotbw, plotbh);
		
		sdDuiImg = InitIMG.createImage("/sd_dui.png");
		sdDuiKuangImg = InitIMG.createImage("/sd_duikuang.png");
		sdSaodangImg = InitIMG.createImage("/sd_saodang.png");
		sdSaodangJilu = InitIMG.createImage("/sd_saodangjilu.png");
		sdKaishisaodangBn = new Button(InitIMG.createImage("/sd_kaishisaodang.png"), 0);
		sdBg = Image.createPanelImg("bg_1.png", sdw, sdh);
		sdInfoBg = Image.createPanelImg("bg_2.png", 194, 271);
		sdCloseBn = new Button(igMainCanvas.imgClose, 0);
		sdBuchongtiliBn = new Button(InitIMG.createImage("/sd_buchongtili.png"), 0);
	}

	public void clearNewImg(){
		imgBackpic.destroyImage();
		imgMapBg.destroyImage();
		imgSelectLevelBg.destroyImage();
		imgTownInfoBg.destroyImage();
		imgRenwuSuo.destroyImage();
		imgFbNameKuang.destroyImage();

		// The type buttons are destroyed before the array is set to null; reversing the order
		// would fail on a null array.
		for (int i = 0; i < fuBenTypeButton.length; i++) {
			fuBenTypeButton[i].destroyImage();
		}
		taskRewardBtn.destroyImage();
		doTaskBtn.destroyImage();
		
		fuBenTypeButton = null;
		closeFuben = null;
		tiaoZhanBn = null;
	
		fubenpanel.destroyImage();

		imgTaskNameBg.destroyImage();
		imgTaskArrow.destroyImage();

		imgBossBgUp.destroyImage();
		imgBossBgDown.destroyImage();

		imgPveArrow.destroyImage();
		imgPveSelectScorllBarBg.destroyImage();
		
		
		imgControlIcon.destroyImage();
		imgTownInfoWord.destroyImage();
		pveZuanshiNum.destroyImage();
		pveZuanshiBack.destroyImage();
		goodsBack.destroyImage();
		firstOpenFuBen.clearAnimation();
		pveLimitLevelImg.destroyImage();
		
		taskThePlotBack.destroyImage();
		
		sdDuiImg.destroyImage();
		sdDuiKuangImg.destroyImage();
		sdSaodangImg.destroyImage();
		sdSaodangJilu.destroyImage();
		sdKaishisaodangBn.destroyImage();
		sdKaishisaodangBn = null;
		sdBuchongtiliBn.destroyImage();
		sdBuchongtiliBn = null;
	}

	// 初始化副本列表
	public void InitFuBenList() {
		// Type 1 uses jieRiButton instead, so this list is built only for the other types.
		if (getFuBenType() != 1) {

			allPveMap = new HashMap<String,Image>();
			int i = 0;
			for (i=0;i < fubenTypeSoft.length;i++) {
				// Rows are indexed by position in fubenTypeSoft, but counts and scene names are
				// indexed by the type value stored there. With fubenTypeSoft = {2, 0}, row 0 gets
				// type 2's scenes and row 1 gets type 0's. fuBenButton and fuBenSaoDangBns must
				// already have fubenTypeSoft.length rows, each at least as long as that type's
				// count.
				for (int j = 0; j < fubenCountPerPage[fubenTypeSoft[i]]; j++) {
					String fileName = fuBenSceneImge[fubenTypeSoft[i]][j];
					// A duplicate file name is only logged; the image loaded the first time is
					// reused, so each distinct file is loaded once.
					if (allPveMap.containsKey(fileName)) {
						log.i("副本列表背景加载", "副本列表背景集合中包含此图：" + fileName + ".png");
					}else {
						Image imgTmp = InitIMG.createImage("/" + fileName + ".png");
						allPveMap.put(fileName, imgTmp);
						log.i("副本列表背景加载", "副本列表背景集合中添加：" + fileName + ".png");
					}
				}
			}
			
			for (i=0;i < fubenTypeSoft.length;i++) {
				for (int j = 0; j < fubenCountPerPage[fubenTypeSoft[i]]; j++) {
					String fileName = fuBenSceneImge[fubenTypeSoft[i]][j];
					// Buttons that share a scene file name also share one Image from allPveMap.
					// Every sweep button wraps the same sdSaodangImg.
					fuBenButton[i][j] = new Button(allPveMap.get(fileName), 0);
					fuBenSaoDangBns[i][j] = new Button(sdSaodangImg, 0);
				}
			}
		}
	}

	public void ClearFuBenList() {
		if (getFuBenType() == 1) {
			if (jieRiButton != null) {
				for (int i = 0; i < jieRiButton.length; i++) {
					if (jieRiButton[i] != null) {
						jieRiButton[i].destroyImage();
						jieRiButton[i] = null;
					}
				}
				jieRiButton = null;
			}
		} else {
			// The map must already exist, so InitFuBenList has to run before this for any type
			// other than 1. Clearing the map only drops references; images are released through
			// the buttons below.
			allPveMap.clear();
			if (fuBenButton != null) {
				for (int i=0;i < fubenTypeSoft.length;i++) {
					for (int j = 0; j < fubenCountPerPage[fubenTypeSoft[i]]; j++) {
						if (fuBenButton[i][j] != null) {
							fuBenButton[i][j].destroyImage();
							fuBenButton[i][j] = null;
						}
					}
					// Columns are released before their row is dropped, and the same index mapping
					// as InitFuBenList is used to find them.
					fuBenButton[i] = null;
				}
				fuBenButton = null;
			}
			fuBenSaoDangBns = null;
		}
	}

	@Override
	public void igClear(){
		if (effect != null) {
			effect.stop();
			effect.clear();
			effect = null;
		}
		clearNewImg();
		// Same condition as the list request in igInit, so a list is only cleared when one was
		// requested.
		if (igMainCanvas.gameFight.fightTypeToServer != 1) {
			ClearFuBenList();
		}
	}

	public void initWinorLostBackImg() {
		pveHuode = InitIMG.createImage("/pve_huodezi.png");
		
		// Scaled to 0.8 of the loaded size, e.g. a 100x50 image becomes 80x40.
		pveWancheng = ImageUtil.zoomIMG(InitIMG.createImage("/pve_wancheng.png"), 0.8f);
		
		pveJixuzhandou = ImageUtil.zoomIMG(InitIMG.createImage("/pve_jixuzhandou.png"), 0.8f);
		// The button wraps the scaled image kept in pveJixuzhandou; clearing destroys that image
		// and only drops the button.
		pveJixuZhandouBn = new Button(pveJixuzhandou, 2);
		pveJixuZhandouBn.setRockData(1, 10, 1);

		pveMiaoshuKuang = InitIMG.createImage("/pve_mianshukuang.png");
		pveYuanban = InitIMG.createImage("/pve_yuanban.png");
		pveZhandouShengli = InitIMG.createImage("/pve_zhandoushengli.png");
		pveZhandouShibai = InitIMG.createImage("/pve_zhandoushibai.png");
		pveZhongtuLIkaiBn = new Button(ImageUtil.zoomIMG(InitIMG.createImage("/pve_zhongtulikai.png"), 0.8f), 2);
		pveZhongtuLIkaiBn.setRockData(1, 10, 1);

		/* 胜利 失败 弹窗 */
		pveWinBackPic = Image.createPanelImg("bg_1.png", winbgw, winbgh);
		pveWinInfoPic = Image.createPanelImg("bg_2.png", wininfow, wininfoh);
		pveLostBackPic = Image.createPanelImg("bg_1.png", lostbgw, lostbgh);
		pveLostInfoPic = Image.createPanelImg("bg_2.png", lostinfow, lostinfoh);

		initPveRewardRes();
		bossRewardFlag = false;
		igMainCanvas.gameMercenary.eLv = InitIMG.createImage("/mercenary_lv.png");//等级图片
		igMainCanvas.gameMercenary.eLevelNum = InitIMG.createImage("/mercenary_level_num.png");//等级级数
		igMainCanvas.gameMercenary.eSuo = InitIMG.createImage("/pve_task_lock.png");//锁
		igMainCanvas.gameMercenary.eMecrPosWord = InitIMG.createImage("/mercenary_pos_word.png");//位置文字
		igMainCanvas.gameMercenary.eTallHeadBack = InitIMG.createImage("/mercenary_headbacknormal.png");
		igMainCanvas.gameMercenary.eDisplace = InitIMG.createImage("/mercenary_displace.png");//更换按钮
		// Both displace buttons wrap the single eDisplace image, which clearWinorLostBackImg
		// destroys once while only dropping the buttons.
		igMainCanvas.gameMercenary.eDisplaceOneBn = new Button(igMainCanvas.gameMercenary.eDisplace, 0);
		igMainCanvas.gameMercenary.eDisplaceTwoBn = new Button(igMainCanvas.gameMercenary.eDisplace, 0);
		initPveLostRes();
	}

	public void clearWinorLostBackImg() {
		fightMember = null;
		// Returns these fields to the same defaults they were declared with, so the next fight
		// starts from a clean state.
		isInPvE = -1;
		pve_zhiliaochenggong = -1;
		pve_fuhuoGold = 0;
		
		pveHuode.destroyImage();
		pveWancheng.destroyImage();
		pveJixuzhandou.destroyImage();
		pveJixuZhandouBn = null;
		pveMiaoshuKuang.destroyImage();
		pveYuanban.destroyImage();
		pveZhandouShengli.destroyImage();
		pveZhandouShibai.destroyImage();
		pveZhongtuLIkaiBn.destroyImage();
		pveZhongtuLIkaiBn = null;
		
		pveWinBackPic.destroyImage();
		pveWinInfoPic.destroyImage();
		pveLostBackPic.destroyImage();
		pveLostInfoPic.destroyImage();
		clearPveRevardRes();
		
		
		igMainCanvas.gameMercenary.eLv.destroyImage();
		igMainCanvas.gameMercenary.eLevelNum.destroyImage();
		igMainCanvas.gameMercenary.eSuo.destroyImage();
		igMainCanvas.gameMercenary.eMecrPosWord.destroyImage();
		igMainCanvas.gameMercenary.eTallHeadBack.destroyImage();
		igMainCanvas.gameMercenary.eDisplace.destroyImage();
		igMainCanvas.gameMercenary.eDisplaceOneBn = null;
		igMainCanvas.gameMercenary.eDisplaceTwoBn = null;
		clearPveLostRes();
	}

	public void pveFightPointerPressed(int x, int y) {
		winGoodPointerPressed(x, y);
	}

	public void pveFightPointerDragged(int x, int y) {
		winGoodPointerDragged(x, y);
	}
}
