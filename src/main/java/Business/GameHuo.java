/*
 * Runs the game's activity screen: a scrolling list of activity rows, a detail popup for one row,
 * a three-column fund panel and a treasure-opening panel. igInit loads the images once, igDisplays
 * draws the list and then any open overlay on top, and ends each frame by calling listenToButton,
 * which acts on finished button clicks and sends game commands. Pointer events use shared state:
 * press records the start point and tmpy, drags scroll whichever view is open, and a release
 * within 4 px of the press is routed to the topmost open layer. The huoDong* arrays are read as
 * parallel arrays indexed by row. cmd9421 parses the reply to opening the treasure and hands the
 * item or mercenary to the bag view.
 */
package Business;

import Sdk.animation.Animation;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/*
 * 
 * 游戏活动系统  
 */
public class GameHuo extends ICanvas
{
	/**
	 * Keeps the canvas and game references used for drawing, shared buttons and sending commands,
	 * and copies the canvas screen size used to reset clips.
	 */
	public GameHuo(MainCanvas mc, MainGame mg)
	{
		igMainCanvas = mc;
		igMainGame = mg;
		ScreenHeight = MainCanvas.ScreenHeight;
		ScreenWidth = MainCanvas.ScreenWidth;
	}

	public int m_SelectID = 0;
	/**
	 * Its length sizes the three offset arrays in initStrOffset, so m_HuoDongDescript must hold at
	 * least that many entries.
	 */
	public int[] m_HuoDongID = null;
	public String[] m_HuoDongStr = null;
	public String[] m_HuoDongName = null;
	public String[] m_HuoDongDescript = null;
	public byte[] m_HuoDongState = null;
	public int offsetScr_y = 0;
	public Button[] HuoDongBns = null;
	public int[] strOffsetXs = null;
	public int[] strOffsetXs_1 = null;
	public int[] strLength = null;
	public int selectHuodongId = 0;
	/**
	 * Size of the detail popup; xqx and xqy centre it, as ScreenWidth/2 - 190 and ScreenHeight/2 -
	 * 110.
	 */
	private int xqw = 380;
	private int xqh = 220;
	private int xqx = ScreenWidth / 2-xqw/2;
	private int xqy = ScreenHeight / 2-xqh/2;
	/**
	 * hcCount is the largest scroll distance of the detail text and hcMoveY its current offset: 0
	 * at the top, negative when scrolled, kept within [-hcCount, 0].
	 */
	private int hcCount = 0;
	private int hcMoveY = 0;
	/**
	 * Loads only when m_BackPic reports empty, so calling it again without igClear does not
	 * reload. It also resets the selected row and closes every overlay, so the screen always opens
	 * on the plain list.
	 */
	@Override
	public void igInit()
	{
		if(Image.isEmpty(m_BackPic))
		{
			m_HuoDongPanel = InitIMG.createImage("/tab_up.png");
			m_HuoDongWord = InitIMG.createImage("/huodongbiaopian.png");
			m_BackPic = Image.createPanelImg("bg_1.png", bgw, bgh);
			m_InfoPic = Image.createPanelImg("bg_2.png", infow, infoh);
			canjiaImg = InitIMG.createImage("/huodongcanjia.png");
			yicanjiaImg = InitIMG.createImage("/huodongyicanjia.png");
			
			lingjiangImg = InitIMG.createImage("/lingjiang_lingqu_up.png");
			yilingjiangImg = InitIMG.createImage("/lingjiang_yilingqu.png");
			igMainCanvas.gameBag.eOpenEquipBagAni = new Animation("model/baoxiang_donghua.mdl");
			igMainCanvas.gameBag.eOpenEquipBagAni.setAction(0, 0);
			igMainCanvas.gameBag.eOpenEquipBagGleamAni = new Animation("model/shanguang.mdl");
			igMainCanvas.gameBag.eOpenEquipBagGleamAni.setAction(0, 1);
			
			mHuodongLeibiao = InitIMG.createImage("/huodongleibiao.png");
			mHuodongZhuangtai = InitIMG.createImage("/huodongzhuangtai.png");
			mHuodongCanyu = InitIMG.createImage("/huodongcanyu.png");
			
			xiangqingBg=Image.createPanelImg("bg_3.png", xqw, xqh);
			xiangqingCloseBn=new Button(igMainCanvas.imgClose,0);
			selectItem=-1;
			showHuodongContent=false;
			igMainCanvas.gameBag.eOpenEquipBagAni.clearAnimation();
			igMainCanvas.gameBag.eOpenEquipBagGleamAni.clearAnimation();
			initJijinRes();
			initZhuluRes();
			isShowZhuluMibao=false;
			isShowJijin=false;
			igMainCanvas.initMenuItemEffectData(670);
		}
	}

	/**
	 * Dims the screen and draws the popup and its close button. Text is drawn only for a valid
	 * selectItem, inside a clip, shifted up by hcMoveY.
	 */
	private void drawHuoDongContent(){
		igMainCanvas.drawTransparentBJ(graphics,0x28);
		graphics.drawImage(xiangqingBg, xqx, xqy,20);
		xiangqingCloseBn.draw(graphics, xqx+xqw-10, xqy+10);
		if(selectItem!=-1&&huoDongContent!=null&&selectItem<huoDongContent.length){
			graphics.setClip(xqx + 16, xqy + 26, xqw - 32, 186);
			igMainCanvas.newCutString.drawRowText(graphics, huoDongContent[selectItem], 20, xqx + 16, xqy + 26+hcMoveY, xqw - 32, xqh, 20, 0xffffff, 0);
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
			// The row count is measured here at draw time. With more than 8 wrapped rows the
			// excess sets the scroll range: 11 rows with a font height of 20 give (11 - 8) * 24 =
			// 72 px. Until a frame has drawn, hcCount stays 0 and dragging cannot scroll.
			int strRow=MainCanvas.splitStr(font, huoDongContent[selectItem], xqw - 32).size();
			if(strRow>8){
				hcCount = (strRow - 8) * (font.getHeight() + 4);
				igMainCanvas.drawScrollBar(graphics, 575, 179, 147, hcCount, -hcMoveY);
			}
		}

	}
	
	/**
	 * Scrolls by the distance moved since the last event, then moves tmpy forward so the next step
	 * counts only new movement. Example: tmpy 300 and y 280 lower hcMoveY by 20. Moves outside the
	 * text area are ignored and leave tmpy as it was.
	 */
	public void HuoDongContentDragged(int x,int y){
		if (MainCanvas.isClick(x, y, xqx + 16, xqy + 26, xqw - 32, xqh)) {
			if (tmpy > y) {
				hcMoveY -= (tmpy - y);
				tmpy = y;
				if (hcMoveY <= -hcCount) {
					hcMoveY = -hcCount;
				}
			}
			if (tmpy < y) {
				hcMoveY += (y - tmpy);
				tmpy = y;
				if (hcMoveY >= 0) {
					hcMoveY = 0;
				}
			}
		}
	}
	
	@Override
	public void igClear()
	{
		// Every field here is used without a null check, so igInit must have run first.
		// xiangqingCloseBn is only set to null because its image is the canvas's
		// igMainCanvas.imgClose.
		m_HuoDongPanel.destroyImage();
		m_HuoDongWord.destroyImage();
		m_BackPic.destroyImage();
		m_InfoPic.destroyImage();
		canjiaImg.destroyImage();
		yicanjiaImg.destroyImage();		
		lingjiangImg.destroyImage();
		yilingjiangImg.destroyImage();
		igMainCanvas.gameBag.eOpenEquipBagAni.clearAnimation();
		igMainCanvas.gameBag.eOpenEquipBagGleamAni.clearAnimation();
		mHuodongLeibiao.destroyImage();
		mHuodongZhuangtai.destroyImage();
		mHuodongCanyu.destroyImage();
		xiangqingBg.destroyImage();
		xiangqingCloseBn=null;
		clearJijinRes();
		clearZhuluRes();
	}
	
	/**
	 * Key input does nothing; this screen responds only to pointer events.
	 */
	@Override
	public void igKeyPress(int keyCode)
	{

	}

	@Override
	public void igKeyReleased(int keyCode)
	{
	
	}

	/**
	 * x,y 为所要画的字符串的坐标，Anchor为锚点
	 * osX,osX_1字符串的偏移量,获取字符串长度
	 * StrW滚动框的宽
	 * cx,cy,cw,ch为字符串的显示区域 
	 * */
	public void drawRollString(String str, int x, int y, int anchor,
			int osX, int osX_1, int StrW,int cx, int cy, int cw, int ch){
		
		 // Trims the line's clip height to the box cy..cy+ch. When the line starts above the box,
		 // the clip starts at cy and loses the overlap: font height 20, cy 200 and y 190 give y1
		 // 200 and h 10.
		 int y1=y;
		 int h=graphics.getFont().getHeight();
		 if(y<=cy)
		 {
			 y1=cy;
			 h=h-(cy-y);
			 if(h<0) h=0;
		 }
		 else if(y>=cy+ch-h)
		 {
			 // This reduces to h = cy + ch - y. With cy 200, ch 49, h 20 and y 240 the visible
			 // height is 9. A line at or below the bottom edge gets h 0.
			 h=h-(y+h-(cy+ch));
			 if(y>=cy+ch){ 
				 y1=cy+ch;h=0;}
		 }
		 int strLength=graphics.font.stringWidth(str);
		 // A string wider than StrW is drawn twice inside the clip, at offsets osX and osX_1, so
		 // the two copies scroll as a loop. The clip is then set back to the box, not the full
		 // screen.
		 if (strLength > StrW) {
			 graphics.setClip(x, y1, StrW, h);
			 graphics.drawString(str, x + osX, y, anchor);
			 graphics.drawString(str, x + osX_1, y, anchor);
			 graphics.setClip(cx, cy, cw, ch);	
		}
		 else{
			 graphics.drawString(str, x, y, anchor);
		 }
	}
	
	
	/**
	 * The arrays are set to null first, so the null checks always pass and every call rebuilds all
	 * three. strOffsetXs starts at zeros. strOffsetXs_1 and strLength hold each description's
	 * width plus stroffsetw: a 400 px description gives 450, which puts the second copy 50 px
	 * after the first.
	 */
	public void initStrOffset() {
		strOffsetXs = null;
		strOffsetXs_1 = null;
		strLength = null;
		if (strOffsetXs == null) {
			strOffsetXs = new int[m_HuoDongID.length];
		}
		if (strOffsetXs_1 == null) {
			strOffsetXs_1 = new int[m_HuoDongID.length];
			for (int i = 0; i < strOffsetXs_1.length; i++) {
				strOffsetXs_1[i] = Font.getFont(Font.FACE_SYSTEM,
						0,16).stringWidth(m_HuoDongDescript[i])
						+ stroffsetw;
			}
		}
		
		if (strLength == null) {
			strLength = new int[m_HuoDongID.length];
			for (int i = 0; i < strLength.length; i++) {
				strLength[i] = Font.getFont(Font.FACE_SYSTEM, 0,
						16).stringWidth(m_HuoDongDescript[i])
						+ stroffsetw;
			}
		}
	}

	/**
	 * Centres a 777 by 355 box on an 800 by 480 layout, 42 px lower: x = 400 - 388 = 12 and y =
	 * 240 - 177 + 42 = 105, using integer division.
	 */
	int w = 777;
	int h = 355;
	int x = 400 - w / 2;
	int y = 240 - h / 2 + 42;

	int xs = 83;
	int ys = 187;
	int ws = 677;
	int hs = 215;

	int sC = 8;
	int qC = 40;
	int cx = 96;
	int cy = 200;
	public int ch = 49;

	int Bnx = 698;
	int Bny = 220;
	/**
	 * Largest list scroll distance. Dragging the list only scrolls when it is above 0, and moveY
	 * is kept within [-contentCount, 0].
	 */
	public int contentCount = 0;

	int strW = 328;
	/**
	 * Added to both strOffsetXs_1 and strLength.
	 */
	int stroffsetw = 50;// 字体偏移
	int offsetSpeed = 4;
	int strCount = 426;

	private int bgx = 94;
	private int bgy = 16;
	private int bgw = 697;
	private int bgh = 442;
	/**
	 * The info panel sits inside the background at (135, 66).
	 */
	private int infox = bgx + 41;
	private int infoy = bgy + 50;
	private int infow = 611;
	private int infoh = 360;

	private Image m_HuoDongPanel = null;
	private Image m_HuoDongWord = null;
	private Image m_BackPic = null;
	private Image m_InfoPic = null;
	public Image canjiaImg;
	private Image mHuodongLeibiao;
	private Image mHuodongZhuangtai;
	public Image mHuodongCanyu;
	public Button canjiaBns[];
	public Image lingjiangImg;
	public Image yilingjiangImg;

	/**
	 * Rows begin at (144, 72) and are 56 px tall, one every itemhs = 59 px, leaving a 3 px gap.
	 * The clip shows six rows.
	 */
	private int itemx = infox + 9;
	private int itemy = infoy + 6;
	private int itemw = 595;
	private int itemh = 56;
	public int StartX, StartY;
	public int EndX, EndY;
	public int itemhs = 59;
	/**
	 * -1 means no row is chosen. Otherwise it is the highlighted row and the one whose content the
	 * popup shows.
	 */
	private int selectItem = -1;
	public int[] huoDongId;// 活动ID
	/**
	 * Type 21 makes the join button send 9410, type 22 sends 9420, and any other type sends 8889
	 * after storing the row's id in selectHuodongId.
	 */
	public int[] huoDongType;
	public String[] huoDongTitle;// 活动名称
	public String[] huoDongStateInfo;// 活动状态文字
	public String[] huoDongContent;// 活动详细内容
	/**
	 * The same value 2 is checked again when the click is handled.
	 */
	public int[] huoDongState;// 活动状态，为2时显示参加按钮
	public Image yicanjiaImg;
	private Image xiangqingBg;
	private Button xiangqingCloseBn;
	private int itemCount;
	private int curSelectItem;
	/**
	 * List scroll offset: 0 or negative, added to every row's y.
	 */
	int moveY;
	public Button zhuluKaiqiBn;
	private int zlbgx = 207;
	private int zlbgy = 63;
	private int zlbgw = 384;
	private int zlbgh = 339;
	/**
	 * Set by cmd9421: 1 means the result is an item and 7 a mercenary. It chooses both the bag
	 * drawing and the release handler.
	 */
	public byte zhuluState = 0;
	public int zhuluLingNum = 0;
	public String yongbingImageIndex = "";
	public Animation yongbingAni = null;
	public boolean isShowZhuluMibao = false;
	private int jjbgx = 25;
	private int jjbgy = 50;
	private int jjbgw = 751;
	private int jjbgh = 347;
	/**
	 * The fund panel's version of hcMoveY and hcCount, with a limit of 14 rows.
	 */
	private int jjMoveY = 0;
	private int jjCount = 0;
	public boolean isShowJijin = false;
	/**
	 * Set just before command 9411 is sent: the clicked fund index, and 0 for buy (state 1) or 1
	 * for claim (state 4). Any other state leaves jijinBuyState as it was.
	 */
	public byte jijinIndex;
	public byte jijinBuyState;
	/**
	 * drawJijin reads entries 0 to 2 of these three arrays and of jijinBns, so each must hold at
	 * least three.
	 */
	public byte jijinState[];
	public int jijinNeedYuanbao[];
	public int jijinNeedJinbi[];
	public Button jijinBns[];
	private Button jijinCloseBn;
	public Member yongbingMem;
	public Button zhuluCloseBn;
	public Image zhuluBaoxiang;
	public Image zhuluBg;
	private Image jijinBg;
	public Image jijinGoumai;
	public Image jijinLingqu;
	private Image jijinQunxiong;
	private Image jijinTuhao;
	private Image jijinTuhaoTitle;
	private Image jijinXianyu;
	private Image jijinXianyuTitle;
	private Image jijinXiaozi;
	private Image jijinXiaoziTitle;
	private Image jijinMoneyBack;
	private Image jijinJinbiBack;
	private boolean showHuodongContent=false;
	private static final int ITEM_OFFSET_X=16;
	private static final int ITEM_OFFSET_Y=20;
	/**
	 * Last pointer y, set on press and moved forward by each drag handler. All three scrolling
	 * views share it.
	 */
	int tmpy;
	int offy;
	int sx, sy;

	/**
	 * changeMenu_x runs first, and its getMenu_x offset is added to each list element so the list
	 * moves with the menu effect. The overlays ignore it. The drawing order sets the layering:
	 * list, leave button, detail popup, fund panel, treasure panel, item dialog. Buttons are
	 * polled last.
	 */
	@Override
	public void igDisplays()
	{
		igMainCanvas.changeMenu_x();
		graphics.drawImage(m_BackPic, bgx + igMainCanvas.getMenu_x(), bgy, 20);
		graphics.drawImage(m_InfoPic, infox + igMainCanvas.getMenu_x(), infoy, 20);
		graphics.drawImage(m_HuoDongPanel, bgx - 7 + igMainCanvas.getMenu_x(), bgy + 97, 3);
		graphics.drawImage(m_HuoDongWord, bgx - 13 + igMainCanvas.getMenu_x(), bgy + 97, 3);
		igMainCanvas.drawScrollBar(graphics, bgx + 661 + igMainCanvas.getMenu_x(), bgy + 77, 292, contentCount, -moveY);
		graphics.drawImage(mHuodongLeibiao, bgx + igMainCanvas.getMenu_x() + 130, bgy + 20, 20);
		graphics.drawImage(mHuodongZhuangtai, bgx + igMainCanvas.getMenu_x() + 375, bgy + 20, 20);
		if(huoDongId!=null){
			graphics.setClip(itemx + igMainCanvas.getMenu_x(), itemy, itemw, itemhs * 6 - 4);
			// The loop runs over huoDongId.length, so huoDongTitle, huoDongStateInfo and
			// huoDongState must be at least as long. Row 2 with moveY -30 is drawn at y = 72 + 118
			// - 30 = 160.
			for(int i=0;i<huoDongId.length;i++){
				if(selectItem!=i){
					graphics.drawColorKuang(0x402d1a, 0x806750, itemx + igMainCanvas.getMenu_x(),
							itemy + itemhs * i + moveY, itemw, itemh, 30, 30, 4);
				}else{
					graphics.drawColorKuang(0x402d1a, 0xc79563, itemx + igMainCanvas.getMenu_x(),
							itemy + itemhs * i + moveY, itemw, itemh, 30, 30, 4);
				}
				if(huoDongTitle[i]!=null){
					String temp=huoDongTitle[i];
					graphics.drawString((i + 1) + "\u3001" + temp, itemx + igMainCanvas.getMenu_x() + 16,
							itemy + itemhs * i + moveY + 16, 0x230c00, 20, 20);
				}
				if(huoDongStateInfo[i]!=null){
					graphics.drawString(huoDongStateInfo[i], itemx + igMainCanvas.getMenu_x() + 350,
							itemy + itemhs * i + moveY + 16, 0x230c00, 20, 17);
				}
				// canjiaBns may be null or have null entries. A join button is drawn only for
				// state 2, centred vertically on the row, 64 px in from its right edge.
				if(canjiaBns!=null&&canjiaBns[i]!=null&&huoDongState[i]==2){
					canjiaBns[i].draw(graphics, itemx + itemw - 64 + igMainCanvas.getMenu_x(),
							itemy + itemhs * i + moveY + itemh / 2);
				}
			}
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		}
		igMainCanvas.liKaiBn.draw(graphics, eCloseBnx + igMainCanvas.getMenu_x(), eCloseBny);
		if(showHuodongContent){
			drawHuoDongContent();
		}
		if(isShowJijin){
			drawJijin();
		}
		if(isShowZhuluMibao){
			drawZhuLuMibao();
		}
		if(igMainCanvas.isShowDialog&&igMainCanvas.gameBag.eShowOpenEquipBag){
			igMainCanvas.dialogView.drawItemInfo(graphics, MainCanvas.ScreenWidth / 2, MainCanvas.ScreenHeight / 10, -1,
					420, 1);
		}
		listenToButton();
	}

	/**
	 * Only one branch runs per frame, so a higher layer's button blocks those below it. The order
	 * is detail close, dialog close, fund panel, treasure panel, then the list's join and leave
	 * buttons.
	 */
	public void listenToButton(){
		if(showHuodongContent){
			if(xiangqingCloseBn.isClickEffectEnd()){
				xiangqingCloseBn.clickFinish();
				showHuodongContent=false;
				// Closing the popup resets its scroll, so the next row opened starts at the top.
				hcCount=0;
				hcMoveY=0;
			}
		}else if(igMainCanvas.dialogCloseBn.isClickEffectEnd()){
			igMainCanvas.dialogCloseBn.clickFinish();
			igMainCanvas.dialogView.isMove = false;
			igMainCanvas.isShowDialog = false;
			igMainCanvas.isShowDuiBi = false;
			igMainCanvas.gameBag.eShowOpenEquipBag = false;
			igMainCanvas.isGoods_OK = -1;
			igMainCanvas.renwu_chaNum = 0;
			igMainCanvas.dialogView.dialogTempMoveX = 0;
			igMainCanvas.dialogView.dialogTempMoveY = 0;
			igMainCanvas.dialogView.clearOffsety();
		}else if(isShowJijin){
			listenToJijinBotton();
		}else if(isShowZhuluMibao){
			listenToZhuluMibao();
		}else{
			if(canjiaBns!=null){
				for(int i=0;i<canjiaBns.length;i++){
					if(canjiaBns[i]!=null&&canjiaBns[i].isClickEffectEnd()){
						canjiaBns[i].clickFinish();
						if(huoDongState[i]==2){
							if(huoDongType[i]==21){
								igMainGame.gameSendCmd(9410, true);
							}else if(huoDongType[i]==22){
								igMainGame.gameSendCmd(9420, true);
							}else{
								selectHuodongId=huoDongId[i];
								igMainGame.gameSendCmd(8889, true);
							}
						}
					}
				}
			}
			if(igMainCanvas.liKaiBn.isClickEffectEnd()){
				igMainCanvas.liKaiBn.clickFinish();
				// Leaving sets the canvas play status to 0 and releases this screen's resources
				// straight away, so igInit must run again before the next display.
				igMainCanvas.GAME_PLAY_status = 0;
				igClear();
			}
		}
	}

	/**
	 * Also registers the token icon that drawZhuLuMibao draws next to the token count.
	 */
	public void initZhuluRes(){
		zhuluBg=Image.createPanelImg("bg_3.png", zlbgw, zlbgh);
		zhuluBaoxiang=InitIMG.createImage("/zhulumibao.png");
		zhuluKaiqiBn=new Button(InitIMG.createImage("/zhulukaiqi.png"),0);
		zhuluCloseBn=new Button(igMainCanvas.imgClose,0);
		GameIcon.addGoodsIcon("gi_zhululing");
		igMainCanvas.gameBag.eOpenEquipBagAni = new Animation("model/baoxiang_donghua.mdl");
		igMainCanvas.gameBag.eOpenEquipBagAni.setAction(0, 0);
		igMainCanvas.gameBag.eOpenEquipBagGleamAni = new Animation("model/shanguang.mdl");
		igMainCanvas.gameBag.eOpenEquipBagGleamAni.setAction(0, 1);
	}

	/**
	 * Only zhuluKaiqiBn owns its own image. zhuluCloseBn uses the canvas's close image and is only
	 * set to null.
	 */
	public void clearZhuluRes(){
		zhuluBg.destroyImage();
		zhuluBaoxiang.destroyImage();
		zhuluKaiqiBn.destroyImage();
		zhuluKaiqiBn=null;
		zhuluCloseBn=null;
	}

	/**
	 * Anchor 20 is TOP|LEFT and 3 is HCENTER|VCENTER, so the chest image is centred in the panel.
	 * While a result is showing, it is drawn on top for state 1 or 7, and any other state draws
	 * nothing more.
	 */
	public void drawZhuLuMibao(){
		igMainCanvas.drawTransparentBJ(graphics,100);
		graphics.drawImage(zhuluBg, zlbgx, zlbgy, 20);
		igMainCanvas.newCutString.drawRowText(graphics,
				"$0xfebe7e\u6d88\u8017\u4e00\u679a@\u9010\u9e7f\u4ee4$0xfebe7e\u53ef\u4ee5\u5f00\u542f\u4e00\u6b21@$0x00d3fd\u9010\u9e7f\u5bc6\u4fdd@",
				20, zlbgx + 24, zlbgy + 30, zlbgw, zlbgh, 20, 0xffffff, 0);
		graphics.drawImage(zhuluBaoxiang, zlbgx + zlbgw / 2, zlbgy + zlbgh / 2, 3);
		igMainCanvas.drawGoodsIcon(graphics, "gi_zhululing", zlbgx + 24, zlbgy + 271, 20);
		graphics.drawString("x" + zhuluLingNum, zlbgx + 80, zlbgy + 287, 0xffffff, 20, 20);
		zhuluKaiqiBn.draw(graphics, zlbgx + zlbgw / 2, zlbgy + 330);
		zhuluCloseBn.draw(graphics, zlbgx + 374, zlbgy + 7);
		if(igMainCanvas.gameBag.eShowOpenEquipBag){
			if(zhuluState==1){
				igMainCanvas.gameBag.drawOpenEquipBag(graphics);
			}else if(zhuluState==7){
				igMainCanvas.gameBag.drawOpenYongbingBag(graphics, yongbingAni);
			}
		}
	}

	/**
	 * 开启逐鹿密保的返回结果：1为物品，7为佣兵
	 * */
	public void cmd9421(DataInputStream datainputstream) throws IOException{
		// Reads the reply in the exact order the fields were written, so any change must match the
		// sender. Status 0 is followed by a result kind byte. For any kind other than 1 or 7
		// nothing more is read. A nonzero status is followed by a message string, which is shown
		// as a tip.
		igMainGame.netStatus = datainputstream.readByte();
		if(igMainGame.netStatus==0){
			zhuluState=datainputstream.readByte();
			if(zhuluState==1){
				// Item result: name, icon id and description. The icon is registered before
				// drawing, and the chest animation restarts from action 0.
				IEquip equip=new IEquip();
				equip.EquipName=datainputstream.readUTF();
				equip.ImageID=datainputstream.readUTF();
				GameIcon.addGoodsIcon(equip.ImageID);
				equip.EquipDescribe=datainputstream.readUTF();
				equip.equipKind=1;
				igMainCanvas.gameBag.eOpenEquipBag=equip;
				igMainCanvas.gameBag.eShowOpenEquipBag=true;
				igMainCanvas.gameBag.eOpenEquipBagAni.setAction(0, 0);
			}else if(zhuluState==7){
				// Mercenary result: model name, then a fixed sequence of stats, then a skill count
				// and that many skill records.
				yongbingImageIndex=datainputstream.readUTF();
				yongbingMem=new Member();
				yongbingMem.ogmUID=datainputstream.readInt();
				yongbingMem.eMercenaryQuality=datainputstream.readByte();
				yongbingMem.ogmHead=datainputstream.readUTF();
				GameIcon.addGoodsIcon(yongbingMem.ogmHead);
				yongbingMem.ogmLevel=datainputstream.readInt();
				yongbingMem.ogmName=datainputstream.readUTF();
				yongbingMem.eMercenaryOfCountry=datainputstream.readUTF();
				yongbingMem.meMaxHP=datainputstream.readInt();
				yongbingMem.meMaxMP=datainputstream.readInt();
				yongbingMem.attackMax=datainputstream.readInt();
				yongbingMem.attackMin=datainputstream.readInt();
				yongbingMem.physicalDefense=datainputstream.readInt();
				yongbingMem.armorPenetration=datainputstream.readInt();
				yongbingMem.hitRate=datainputstream.readInt();
				yongbingMem.dodge=datainputstream.readInt();
				yongbingMem.knockRate=datainputstream.readInt();
				yongbingMem.toughness=datainputstream.readInt();
				yongbingMem.speed=datainputstream.readInt();
				int yongbingMemSkillCount=datainputstream.readInt();
				for(int j=0;j<yongbingMemSkillCount;j++){
					Skill skill=new Skill();
					skill.EquipUID=datainputstream.readInt();
					skill.ImageID=datainputstream.readUTF();
					GameIcon.addGoodsIcon(skill.ImageID);
					skill.EquipName=datainputstream.readUTF();
					skill.EquipDescribe=datainputstream.readUTF();
					yongbingMem.eMercenarySkills.add(skill);
				}
				// The previous mercenary animation is cleared before a new one is loaded from
				// "model/<name>.mdl".
				if(yongbingAni!=null){
					yongbingAni.clearAnimation();
					yongbingAni=null;
				}
				igMainCanvas.gameMercenary.initMercenaryInfomation(yongbingMem);
				yongbingAni=new Animation("model/" + yongbingImageIndex + ".mdl");
				yongbingAni.setAction(2, 1);
				igMainCanvas.gameBag.eShowOpenEquipBag=true;
				igMainCanvas.gameBag.eOpenEquipBagAni.setAction(0, 0);
			}
			// Sent after every successful status, including result kinds other than 1 and 7.
			igMainGame.gameSendCmd(9420, true);
		}else{
			igMainCanvas.isTiShi=2;
			MainGame.gameInfo=datainputstream.readUTF();
		}
	}

	/**
	 * While a result is showing, a release goes to the bag view. Otherwise the close button is
	 * tested first and the open button only when close was missed. The empty body means only
	 * isClickButton's effect on the buttons matters; listenToZhuluMibao acts once isClickEffectEnd
	 * reports true.
	 */
	public void igpointerReleasedZhuluMibao(int x,int y){
		if(igMainCanvas.gameBag.eShowOpenEquipBag){
			if(zhuluState==1){
				igMainCanvas.gameBag.openEquipBagPointerReleased(x, y);
			}else if(zhuluState==7){
				igMainCanvas.gameBag.openYongbingOrWuqiPointerReleasedForZhulu(x, y);
			}
		}else if(!zhuluCloseBn.isClickButton(x, y, (byte)1)&&zhuluKaiqiBn.isClickButton(x, y, (byte)0)){
			
		}
	}

	public void listenToZhuluMibao(){
		if(zhuluCloseBn.isClickEffectEnd()){
			zhuluCloseBn.clickFinish();
			isShowZhuluMibao=false;
		}else if(zhuluKaiqiBn.isClickEffectEnd()){
			zhuluKaiqiBn.clickFinish();
			// Its reply is parsed by cmd9421.
			igMainGame.gameSendCmd(9421, true);
		}
	}

	public void initJijinRes(){
		jijinBg=Image.createPanelImg("bg_1.png", jjbgw, jjbgh);
		jijinGoumai=InitIMG.createImage("/jijingoumai.png");
		jijinLingqu=InitIMG.createImage("/jijinlingqu.png");
		jijinQunxiong=InitIMG.createImage("/jijinqunxiong.png");
		jijinTuhao=InitIMG.createImage("/jijintuhao.png");
		jijinTuhaoTitle=InitIMG.createImage("/jijintuhaotitle.png");
		jijinXianyu=InitIMG.createImage("/jijinxianyu.png");
		jijinXianyuTitle=InitIMG.createImage("/jijinxianyutitle.png");
		jijinXiaozi=InitIMG.createImage("/jijinxiaozi.png");
		jijinXiaoziTitle=InitIMG.createImage("/jijinxiaozititle.png");
		jijinMoneyBack=InitIMG.createImage("/xbmoneyback.png");
		jijinJinbiBack=InitIMG.createImage("/jijinjibiback.png");
		jijinCloseBn=new Button(igMainCanvas.imgClose,0);
	}

	public void clearJijinRes(){
		jijinBg.destroyImage();
		jijinGoumai.destroyImage();
		jijinLingqu.destroyImage();
		jijinQunxiong.destroyImage();
		jijinTuhao.destroyImage();
		jijinTuhaoTitle.destroyImage();
		jijinXianyu.destroyImage();
		jijinXianyuTitle.destroyImage();
		jijinXiaozi.destroyImage();
		jijinXiaoziTitle.destroyImage();
		jijinMoneyBack.destroyImage();
		jijinJinbiBack.destroyImage();
		jijinCloseBn=null;
	}

	/**
	 * Same scrolling rule as HuoDongContentDragged, limited to the fund text box at (55, 79), 177
	 * by 292 px.
	 */
	private void jiJinDragged(int x,int y){
		if (MainCanvas.isClick(x, y, jjbgx + 27 + 3, jjbgy + 26 + 3, 177, 292)) {
			if (tmpy > y) {
				jjMoveY -= (tmpy - y);
				tmpy = y;
				if (jjMoveY <= -jjCount) {
					jjMoveY = -jjCount;
				}
			}
			if (tmpy < y) {
				jjMoveY += (y - tmpy);
				tmpy = y;
				if (jjMoveY >= 0) {
					jjMoveY = 0;
				}
			}
		}
	}

	/**
	 * The left column shows the description, clipped and scrolled by jjMoveY. The three fund
	 * columns follow at x offsets 226, 393 and 560, each reading index 0, 1 or 2 of the cost and
	 * state arrays.
	 */
	public void drawJijin(){
		igMainCanvas.drawTransparentBJ(graphics,100);
		graphics.drawImage(jijinBg, jjbgx, jjbgy, 20);
		graphics.drawImage(jijinQunxiong, jjbgx + 47, jjbgy, 6);
		graphics.drawColorKuang(0, 0x452612, jjbgx + 27, jjbgy + 26, 190, 298, 20, 20, 3);
		graphics.setClip(jjbgx + 27 + 3, jjbgy + 26 + 3, 177, 292);
		String str="\u4f60\u60f3\u6210\u4e3a\u571f\u8c6a\u5417\uff0c\u6597\u4f60\u73a9\u57fa\u91d1\u4f1a\u4e3a\u73a9\u5bb6\u63d0\u4f9b\u4e863\u79cd\u4e0d\u540c\u57fa\u91d1\u7406\u8d22\u65b9\u5f0f\uff0c\u8d2d\u4e70\u57fa\u91d1\u540e\uff0c\u73a9\u5bb6\u6bcf\u5929\u53ef\u4ee5\u9886\u53d6\u4e00\u5b9a\u6570\u91cf\u7684\u5143\u5b9d\u548c\u91d1\u5e01\uff0c\u82e5\u5168\u90e8\u9886\u53d6\uff0c\u5219\u6700\u540e\u4e00\u5929\u53ef\u83b7\u5f97\u989d\u5916\u9053\u5177\u5956\u52b1\u3002\u4e2d\u9014\u4e2d\u65ad\u5219\u65e0\u6cd5\u9886\u53d6\u6700\u7ec8\u9053\u5177\uff1a|\u54b8\u9c7c\u57fa\u91d1\uff0810%\u56de\u62a5\u7387\uff09\uff1a500\u5143\u5b9d=(1860\u91d1\u5e01+186\u5143\u5b9d)*3+\u5143\u7075\u77f3*3+\u7cbe\u529b\u836f\u5242*1|\u5c0f\u8d44\u57fa\u91d1\uff0820%\u56de\u62a5\u7387\uff09\uff1a5000\u5143\u5b9d=(2400\u91d1\u5e01+1200\u5143\u5b9d)*5+\u5143\u7075\u77f3*5+\u7cbe\u529b\u836f\u5242*3|\u571f\u8c6a\u57fa\u91d1\uff0830%\u56de\u62a5\u7387\uff09\uff1a100000\u91d1\u5e01+10000\u5143\u5b9d=(18600\u91d1\u5e01+1860\u5143\u5b9d)*7+\u5143\u7075\u77f3*10+\u7cbe\u529b\u836f\u5242*5+\u9ad8\u7ea7\u953b\u9020\u5377\u8f74";
		igMainCanvas.newCutString.drawRowText(graphics, str, 18, jjbgx + 27 + 3, jjbgy + 26 + 3 + jjMoveY, 177, 300, 20,
				0xc9a382, 0);
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		// More than 14 wrapped rows set the scroll range: 16 rows with a font height of 18 give 2
		// * 22 = 44 px.
		int strRow=MainCanvas.splitStr(Font_18, str, 177).size();
		if(strRow>14){
			jjCount = (strRow - 14) * (Font_18.getHeight() + 4);
			igMainCanvas.drawScrollBar(graphics, 233, 107, 225, jjCount, -jjMoveY);
		}
		// 咸鱼基金
		graphics.drawColorKuang(0, 0x2f3a70, jjbgx + 226, jjbgy + 31, 162, 279, 20, 20, 3);
		graphics.drawImage(jijinXianyu, jjbgx + 226 + 81 - 10, jjbgy + 42, 17);
		graphics.drawImage(jijinXianyuTitle, jjbgx + 226 + 81, jjbgy + 8, 17);
		graphics.drawImage(jijinMoneyBack, jjbgx + 226 + 81, jjbgy + 234, 17);
		graphics.drawDepictRimFont(String.valueOf(jijinNeedYuanbao[0]), jjbgx + 226 + 90,
				jjbgy + 234 + 5, 0, 0xffffff, 20, 17);
		graphics.drawImage(jijinJinbiBack, jjbgx + 226 + 81, jjbgy + 269, 17);
		graphics.drawDepictRimFont(String.valueOf(jijinNeedJinbi[0]), jjbgx + 226 + 90,
				jjbgy + 269 + 5, 0, 0xffffff, 20, 17);
		// Only state 1 (buy) or 4 (claim) draws the fund's button.
		if(jijinState[0]==1||jijinState[0]==4){
			jijinBns[0].draw(graphics, jjbgx + 226 + 80, jjbgy + 269 + 70);
		}
		// 小资基金
		graphics.drawColorKuang(0, 0x417431, jjbgx + 393, jjbgy + 31, 162, 279, 20, 20, 3);
		graphics.drawImage(jijinXiaozi, jjbgx + 393 + 81, jjbgy + 42, 17);
		graphics.drawImage(jijinXiaoziTitle, jjbgx + 393 + 81, jjbgy + 8, 17);
		graphics.drawImage(jijinMoneyBack, jjbgx + 393 + 81, jjbgy + 234, 17);
		graphics.drawDepictRimFont(String.valueOf(jijinNeedYuanbao[1]), jjbgx + 393 + 90,
				jjbgy + 234 + 5, 0, 0xffffff, 20, 17);
		graphics.drawImage(jijinJinbiBack, jjbgx + 393 + 81, jjbgy + 269, 17);
		graphics.drawDepictRimFont(String.valueOf(jijinNeedJinbi[1]), jjbgx + 393 + 90,
				jjbgy + 269 + 5, 0, 0xffffff, 20, 17);
		if(jijinState[1]==1||jijinState[1]==4){
			jijinBns[1].draw(graphics, jjbgx + 393 + 80, jjbgy + 269 + 70);
		}
		// 土豪基金
		graphics.drawColorKuang(0, 0x733a31, jjbgx + 560, jjbgy + 31, 162, 279, 20, 20, 3);
		graphics.drawImage(jijinTuhao, jjbgx + 560 + 81 + 6, jjbgy + 42, 17);
		graphics.drawImage(jijinTuhaoTitle, jjbgx + 560 + 81, jjbgy + 8, 17);
		graphics.drawImage(jijinMoneyBack, jjbgx + 560 + 81, jjbgy + 234, 17);
		graphics.drawDepictRimFont(String.valueOf(jijinNeedYuanbao[2]), jjbgx + 560 + 90,
				jjbgy + 234 + 5, 0, 0xffffff, 20, 17);
		graphics.drawImage(jijinJinbiBack, jjbgx + 560 + 81, jjbgy + 269, 17);
		graphics.drawDepictRimFont(String.valueOf(jijinNeedJinbi[2]), jjbgx + 560 + 90,
				jjbgy + 269 + 5, 0, 0xffffff, 20, 17);
		if(jijinState[2]==1||jijinState[2]==4){
			jijinBns[2].draw(graphics, jjbgx + 560 + 80, jjbgy + 269 + 70);
		}
		jijinCloseBn.draw(graphics, jjbgx + 735, jjbgy + 7);
	}

	/**
	 * Closing does not return, so a finished fund button is still handled in the same frame. The
	 * break means one 9411 command is sent per frame at most.
	 */
	public void listenToJijinBotton(){
		if(jijinCloseBn.isClickEffectEnd()){
			jijinCloseBn.clickFinish();
			isShowJijin=false;
		}
		for(int i=0;i<jijinBns.length;i++){
			if(jijinBns[i].isClickEffectEnd()){
				jijinBns[i].clickFinish();
				jijinIndex=(byte)i;
				// 状态1为购买，状态4为领取
				if(jijinState[i]==1){
					jijinBuyState=0;
				}else if(jijinState[i]==4){
					jijinBuyState=1;
				}
				igMainGame.gameSendCmd(9411, true);
				break;
			}
		}
	}

	/**
	 * All the work is in the loop condition, which stops at the first fund button reporting a hit.
	 * No fund button is tested when the close button is hit.
	 */
	public void igPointerJijinReleased(int x,int y){
		if(!jijinCloseBn.isClickButton(x, y, (byte)1)){
			for(int i=0;i<jijinBns.length&&!jijinBns[i].isClickButton(x, y, (byte)0);i++){
				
			}
		}
	}

	@Override
	public void sendCmd(){
		
	}

	/**
	 * Stores the press point for SamePoint and the baseline y for drag scrolling.
	 */
	@Override
	public void igPointerPressed(int x, int y) {
		m_sx = x;
		m_sy = y;
		tmpy=y;
	}

	private int m_sx, m_sy, m_ex, m_ey;

	/**
	 * A release counts as a tap only within 4 px of the press and while no menu effect is running.
	 * It is then routed to the topmost open layer.
	 */
	@Override
	public void igPointerReleased(int x, int y) {
		m_ex = x;
		m_ey = y;
		if (SamePoint() && !igMainCanvas.getMenuEffectState()) {
			if(igMainCanvas.isShowDialog){
				if(igMainCanvas.dialogCloseBn.isClickButton(x, y,(byte) 1)){
					
				}
			}else{
				if(isShowJijin){
					igPointerJijinReleased(x,y);
				}else if(isShowZhuluMibao){
					igpointerReleasedZhuluMibao(x,y);
				}else if(showHuodongContent){
					if(xiangqingCloseBn.isClickButton(x, y, (byte)1)){
						
					}
				}else{
					if (!igMainCanvas.liKaiBn.isClickButton(x, y, (byte) 1)) {
						// The visible-area test does not add the getMenu_x offset. canjiaBns[i] is
						// used without a null check, so it must hold a button for each row.
						if (huoDongId!=null&&MainCanvas.isClick(x, y, itemx, itemy, itemw, itemhs * 6)) {
							for(int i=0;i<huoDongId.length;i++){
								// A hit on a row's join button ends the search. Otherwise a tap on
								// the row's left 495 px (itemw - 100) opens that row's detail
								// popup.
								if (!canjiaBns[i].isClickButton(x, y, (byte)0)){
									if (MainCanvas.isClick(x, y, itemx, itemy + itemhs * i+moveY, itemw-100, itemh)) {
										showHuodongContent=true;
										selectItem=i;
									}
								}else{
									break;
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * True when both axes differ by at most 4: a press at (100, 200) and release at (103, 196) is
	 * a tap, but a release at (105, 200) is not.
	 */
	public boolean SamePoint() {
		if (!(m_sx >= m_ex - 4 && m_sx <= m_ex + 4 && m_sy >= m_ey - 4 && m_sy <= m_ey + 4)) {
			return false;
		}
		return true;
	}

	/**
	 * Priority is detail popup, then fund panel, then the list. The list is not scrolled while the
	 * treasure panel is open, or when contentCount is 0.
	 */
	@Override
	public void igPointerDragged(int x, int y) {
		if(showHuodongContent){
			HuoDongContentDragged(x, y);
		}else if(isShowJijin){
			jiJinDragged(x,y);
		}else{
			if(!isShowZhuluMibao){
				if (MainCanvas.isClick(x, y, itemx, itemy, itemw, itemhs*6)) {
					if (contentCount > 0){
						if (tmpy > y) {
							moveY-=(tmpy - y);
							tmpy = y;
							if (moveY <= -contentCount) {
								moveY = -contentCount;
							}
						}
						if (tmpy < y) {
							moveY+=(y - tmpy);
							tmpy = y;
							if (moveY >= 0) {
								moveY = 0;
							}
						}
					}
				}
			}
		}
		
	}

	/**
	 * Always returns false; parsing for this screen is done in cmd9421.
	 */
	@Override
	public boolean readData(int msg, DataInputStream datainputstream) throws IOException {
		return false;
	}

	/**
	 * Always returns false; this screen writes nothing through this hook.
	 */
	@Override
	public boolean writeData(int msg, DataOutputStream dataoutputstream) throws IOException {
		return false;
	}
}
