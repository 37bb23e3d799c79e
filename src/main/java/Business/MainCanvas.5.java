package Business;

import Sdk.animation.Animation;
import java.util.Random;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class MainCanvas extends Displayable {
	
	public byte isFoodUpLevel;			   //是否是升级 1是 0否
	public CutString cutString;
	public javax.microedition.lcdui.CutString newCutString;
	public short imageCount;
	
	public Random random;
	public  Animation loading_ani;
	
	//显示充值相关
	
	public void listionToChargeBn() {
		// chargeRmbData[i] must line up with chargeItemBn[i]. The return means at most one payment
		// starts per call.
		for (int i = 0; i < chargeItemBn.length; i++) {
			if (chargeItemBn[i].isClickEffectEnd()) {
				chargeItemBn[i].clickFinish();
				MIDlet.DLpay(chargeRmbData[i]);
				return;
			}
		}

		// The confirm button pays the amount typed into the edit field, not a preset item.
		if (chargeQueding.isClickEffectEnd()) {
			chargeQueding.clickFinish();
			MIDlet.DLpay(chargeMoneyNumber);
		} else if (chargeCloseBn.isClickEffectEnd()) {
			chargeCloseBn.clickFinish();
			isChargeShow = false;
			clearChargeRes();
		}

	}

	/**
	 * The release only registers which button was hit. The payment or close runs later in
	 * listionToChargeBn, once that button's click effect ends.
	 */
	public void pointerChargeReleased(int x, int y) {
		
		for (int i = 0; i < chargeItemBn.length; i++) {
			if (chargeItemBn[i].isClickButton(x, y, (byte) 0))
				return;
		}
		if (chargeQueding.isClickButton(x, y, (byte) 0)) {

		} else if (chargeCloseBn.isClickButton(x, y, (byte) 1)) {
		} else if (isClick(x, y, cbx + 323, cby + 370, 172, 50)) {
			MIDlet.mainEditText.startEdit(6, iCanvas);
			MIDlet.mainEditText.setString(chargeMoneyNumber + "");
		}

	}
	
	public ICanvas iCanvas;
	public MainGame theGame;
	public int payPre;
	public boolean isChargeShow;
	private int cbx;
	private int cby;
	public int chargeMoneyNumber;
	public static Image fanhui,queding,anniu1,anniu2;	 // 返回、确定按钮图片
	
	public byte box_showNum;		//当前可显示的个数
	public byte box_MaxNum;			//当前背包最大个数
	public int shop_goodsNum;
	public int shop_equipNum;
	public int shop_homeNum;
	public int shop_type;//当前使用哪个shop 0是猛幻版 1是竞技版
	int shop_boxIndexNum;
	int shop_boxMaxNum;
	public byte isHasData;//是否有数据：0没有 1有
	public int tempMoveY;//记录上一次的偏移值
	public int moveY;//当前发生的偏移值
	public Image imgInfoPanel;//左上角人物信息面板图片
	public int friendSelect;
	public Image imgGoldNum;  //金币
	public Image imgDiamondNum; //钻石
	public Image imgLevelShuZi; //等级数字
	public Image imgExpBar,imgPSBar;//经验条,体力条,
	private Image roleDialogKuang;
	public GameHome gameHome;
	public GameIcon gameIcon;
	public Button eDiningBn;
	public GameShangcheng gameShangcheng;
	
	
	public int chargeRmbData[];//充值所需人民币
	public Button chargeItemBn[];
	public Button chargeQueding;
	public Button chargeCloseBn;
	public GamePlaying gamePlaying; 
	public Image[] iImages;
	
	public void igKeyPress(int keyCode, int igGameStatus) {}
	
	public void drawGoodsIcon(Graphics g, String iconName, int x, int y, int align) {
		gameIcon.drawGoodsIcon(g, iconName, x, y, align);
	}
	
	public void drawGoodsIcon(Graphics g, String imageName, int x, int y, int alignment, int offY) {
		gameIcon.drawGoodsIcon(g, imageName, x, y, alignment,offY);
	}

	public void drawEquipIcon(Graphics g, String iconName, Byte quality, int x, int y) {
		gameIcon.drawEquipIcon(g, iconName, quality, x, y);
	}
	public void drawRoleInfoPanel(Graphics g) {
		int panelX = 0;
		int panelY = 0;
		g.drawImage(imgInfoPanel, panelX, panelY, Graphics.LEFT | Graphics.TOP);
		g.drawImage(gamePlaying.imgPlayerListHeads.get(theGame.ogMember.ogmHead), panelX + 51, panelY + 51, Graphics.HCENTER | Graphics.VCENTER);
		newCutString.drawRowText(g,theGame.ogMember.ogmName, panelX +15, panelY + 180-8, 17, 300, 50, 3, 0xffffff, 0);
		drawShuZi_suo(g, imgLevelShuZi, theGame.ogMember.ogmLevel+"", panelX + 78+10, panelY + 65-7, imgLevelShuZi.getWidth() / 10, imgLevelShuZi.getHeight(), 5);
		//绘经验
		g.drawRegion(imgExpBar, 
				0, 
				0, 
				(int) (theGame.ogMember.expMin*imgExpBar.getWidth()/theGame.ogMember.expUpgradeNeed), 
				imgExpBar.getHeight(), 
				0, 
				panelX + 148, 
				panelY + 48 - 12, 
				Graphics.LEFT | Graphics.TOP);
		g.drawDepictRimFont(theGame.ogMember.expMin+"/"+theGame.ogMember.expUpgradeNeed, panelX + 242 + 8, panelY + 48 - 8+2, 0, 0xffffff, 16, Graphics.HCENTER | Graphics.VCENTER);
		//绘体力
		if(theGame.ogMember.meMaxSP<=0){
			theGame.ogMember.meMaxSP=1;
		}
		// Multiplies before dividing so integer division keeps precision, e.g. 30 of 60 stamina on
		// a 100 px bar draws 30*100/60 = 50 px.
		g.drawRegion(imgPSBar, 
				0, 
				0, 
				(theGame.ogMember.meSP)*imgPSBar.getWidth()/(theGame.ogMember.meMaxSP), 
				imgPSBar.getHeight(), 
				0, 
				panelX + 406, 
				panelY + 48 - 12, 
				Graphics.LEFT | Graphics.TOP);
		g.drawDepictRimFont(theGame.ogMember.meSP+"/"+theGame.ogMember.meMaxSP, panelX + 507, panelY + 48 - 8+2, 0, 0xffffff, 16, Graphics.HCENTER | Graphics.VCENTER);
		
		//绘金币数
		drawShuZi_suo(g, imgGoldNum, theGame.money+"", panelX + 330 - (theGame.money+"").length()*(imgGoldNum.getWidth() / 10-5)/2 - 1, panelY + 9, imgGoldNum.getWidth() / 10, imgGoldNum.getHeight(), 4);
		//绘钻石数
		drawShuZi_suo(g, imgDiamondNum, theGame.goldCoin+"", panelX + 500 - (theGame.goldCoin+"").length()*(imgDiamondNum.getWidth() / 10-5)/2- 1, panelY + 9, imgDiamondNum.getWidth() / 10, imgDiamondNum.getHeight(), 4);
		//绘勋章数
		drawShuZi_suo(g, imgGoldNum, theGame.medalNum+"", panelX + 640 - (theGame.medalNum+"").length()*(imgGoldNum.getWidth() / 10-5)/2- 1, panelY + 9, imgGoldNum.getWidth() / 10, imgGoldNum.getHeight(), 4);
		
		//绘对话框
		g.drawImage(roleDialogKuang, panelX + 8, panelY + 100, Graphics.LEFT | Graphics.TOP);
		
		
		eDiningBn.draw(g, panelX + 33, panelY + 165);
		// The state is set after the button is drawn, so a change shows on the next frame. The
		// click is also handled here, so it only fires while the panel is being painted.
		if (isFoodUpLevel==1) {
			eDiningBn.setButtonState(1);
		}else {
			eDiningBn.setButtonState(0);
		}
		if (eDiningBn.isClickEffectEnd()) {
			eDiningBn.clickFinish();
			theGame.gameSendCmd(7300,true);
		}
		
	}


public void initBox() {
	// The casts keep only the low byte, so bag sizes above 127 wrap.
	box_MaxNum=(byte)theGame.maxBag;
	box_showNum=(byte)theGame.showNum;
	
}
	

/**
 * goodsType 1, 2 or 3 picks the item, equipment or furniture list, and shop_type 0, 1 or 2 picks
 * the shop. Any other value leaves gameHome.Goods as it was.
 */
public void changShop_GoodsType(int shoptyp,int goodsType,int type) {
	shop_type=shoptyp;
	theGame.mgHasttable.put("shop_type", shop_type+"");
	theGame.mgHasttable.put("NPCID", type+"");
	switch (goodsType) {
	case 1:
		shop_goodsNum=1;
		shop_equipNum=0;
		shop_homeNum=0;
		if (shop_type==0) {
			gameHome.Goods= theGame.menghuan_daoJu; //0是萌幻 也是默认
		} else if (shop_type==1) {
			gameHome.Goods=theGame.jingji_daoju; //  1 竞技
		} else if (shop_type==2) {
			gameHome.Goods= theGame.medal_daoJu;
		}
		
		break;
	case 2:
		shop_goodsNum=0;
		shop_equipNum=1;
		shop_homeNum=0;
		if (shop_type==0) {
			gameHome.Goods= theGame.menghuan_zhuangbei;//0是萌幻
		} else if (shop_type==1) {
			gameHome.Goods=theGame.jingji_zhuangbei;//1竞技
		} else if (shop_type==2) {
			gameHome.Goods= theGame.medal_zhuangbei;
		}
		break;
	case 3:
		shop_goodsNum=0;
		shop_equipNum=0;
		shop_homeNum=1;
		if (shop_type==0) {
			gameHome.Goods=theGame.menghuan_jiaju ;//0是萌幻
		} else if (shop_type==1){
			gameHome.Goods= theGame.jingji_jiaju;// 1是竞技
		} else if (shop_type==2) {
			gameHome.Goods=theGame.medal_jiaju;
		}
		break;
	default:
		break;
	}
	
	// Goods must not be null here. An empty list leaves shop_boxIndexNum at its previous value and
	// only clears isHasData.
	if (gameHome.Goods.size()<=0) {
		isHasData=0;
	}else {
		shop_boxIndexNum = gameHome.Goods.size();
		isHasData=1;
	}
	
	gameShangcheng.tab_GoodFlags[0]=shop_goodsNum;
	gameShangcheng.tab_GoodFlags[1]=shop_equipNum;
	for (int i = 0; i < gameShangcheng.tab_GoodFlags.length; i++) {
		if (gameShangcheng.tab_GoodFlags[i] == 1) {
			gameShangcheng.tab_GoodTypeBn[i].setBackPlaneData(gameShangcheng.tab_GoodType_Up[i], 1, 1);
		}else {
			gameShangcheng.tab_GoodTypeBn[i].setBackPlaneData(gameShangcheng.tab_GoodType_Down[i], 1, 1);
		}
	}
	// The scroll offset is reset before the request so the new list starts at the top.
	gameShangcheng.pageData.offY = 0;//分类滚动列表所有页偏移值记录
	theGame.gameSendCmd(3085,true);
	
}


	public void initShop() {
		tempMoveY=0;
		moveY=0;
		// Fewer than 10 goods still get a fixed grid of 10 slots, so a short list shows empty
		// cells rather than a shorter grid.
		if (shop_boxIndexNum < 10) //小于10个的格子全部显示10个格子
			shop_boxMaxNum = 10;
		else {
			// Rounds the slot count up to a whole row of three, e.g. 11 goods give (11 + 2) / 3 *
			// 3 = 12 slots, and 13 goods give 15.
			shop_boxMaxNum = (shop_boxIndexNum + 3 - 1) / 3 * 3;
			if (shop_boxMaxNum < shop_boxIndexNum)
				shop_boxMaxNum = shop_boxIndexNum;
		}
	}
	
	/**
	 * Alpha goes back to 0xFF and the colour is restored, but the clip is left at the full screen.
	 */
	public void drawTransparentBJ(Graphics g) {
		int color = g.getColor();
		g.setColor(0x000000);
		g.setAlpha(125);
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		g.fillRect(0, 0, ScreenWidth, ScreenHeight);
		g.setAlpha(0xFF);
		g.setColor(color);
	}
	/*透明背景*/
	public void drawTransparentBJ(Graphics g,int alpha){
		int color = g.getColor();
		g.setColor(0x000000);
		g.setAlpha(alpha);
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		g.fillRect(0, 0, ScreenWidth, ScreenHeight);
		g.setAlpha(0xFF);
		g.setColor(color);
	}
	/**
	 * The clip ends at the full screen, not at the caller's previous clip.
	 */
	public void drawTransparentBJ(Graphics g,int alpha,int x,int y,int w,int h){
		int color = g.getColor();
		g.setColor(0x000000);
		g.setAlpha(alpha);
		g.setClip(x,y,w,h);
		g.fillRect(x, y, w, h);
		g.setAlpha(0xFF);
		g.setColor(color);
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
	}

	/***
	 * 随机返回 0、2、4 之一
	 * 
	 * @return int
	 */
	public final int getRandomInt(int x, int y) {
		// Each pair of the six outcomes maps to one result, so 0, 2 and 4 each come back with a
		// chance of one in three.
		int pd = random.nextInt(6);
		switch (pd) {
		case 0:
			pd = 0;
			break;
		case 1:
			pd = 0;
			break;
		case 2:
			pd = 2;
			break;
		case 3:
			pd = 2;
			break;
		case 4:
			pd = 4;
			break;
		case 5:
			pd = 4;
			break;
		default:
			break;
		}
		return pd;
	}
	
	public void drawDialg(Graphics graphics, String text, String info,
			String[] menu, String okInfo) {
		int oldColor = graphics.getColor();
		drawListDlg(graphics);
		// Subtraction binds tighter than >>, so this is (ScreenWidth - textWidth) / 2, e.g. (240 -
		// 100) >> 1 = 70.
		int x =ScreenWidth - ICanvas.font.stringWidth(text) >> 1;
		graphics.setColor(0xFFFD4C);
		graphics.drawString(text, x, 14, 20);
		graphics.setColor(255,255,255);
		// 更改所有的内容为可换行。
		cutString.drawRowText(graphics, info, menu, 13, 37, ScreenWidth - 26, ScreenHeight - 74 - ICanvas.fontHeight, false, true, 0x67E514);
		graphics.setColor(0xffff00);
		graphics.drawString(okInfo, 40, ScreenHeight - 10 -41, 0);
		graphics.setColor(oldColor);
	}
	public void drawListDlg(Graphics graphics) {
		int oldColor = graphics.getColor();
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		// /-----边框---------------------------//
		graphics.setColor(67,124,173);
		graphics.fillRect(6 + 1, 13, ScreenWidth - 6 * 2 + 1, 25);
		//内部蓝色
		graphics.setColor(51,66,85);
		graphics.fillRect(6 + 1, 13 + 22, ScreenWidth - 6 * 2 + 1, ScreenHeight - 10 - 23 - 35);
		graphics.setColor(67,124,173);
		graphics.fillRect(6 + 1, ScreenHeight - 10 - 42, ScreenWidth - 6 * 2 + 1, 20);
	
		/** 第一层 */
		// 高光上层
		graphics.setColor(66, 216, 198);
			graphics.setClip(32, 15, ScreenWidth - 3 - 62, 18);
			graphics.fillRect(32, 15, ScreenWidth - 3 - 62, 18);
		// 低光底层
		graphics.setClip(32, ScreenHeight - 10 - 39, ScreenWidth - 3 - 62, 15);
		graphics.fillRect(32, ScreenHeight - 10 - 39, ScreenWidth - 3 - 62, 15);
// 复原--------------------------------//
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		graphics.setColor(0, 193, 255);
		graphics.drawLine(6 - 1, 13 - 2, ScreenWidth - 3 - 2, 13 - 2);
		graphics.drawLine(6 - 1, 13 - 2 + 2, ScreenWidth - 3 - 2, 13 - 2 + 2);

		graphics.drawLine(6 - 1, ScreenHeight - 10 - 23, ScreenWidth - 3 - 2, ScreenHeight - 10 - 23);
		graphics.drawLine(6 - 1, ScreenHeight - 10 - 21, ScreenWidth - 3 - 2, ScreenHeight - 10 - 21);
		graphics.drawLine(6 - 1, ScreenHeight - 10 - 43, ScreenWidth - 3 - 1, ScreenHeight - 10 - 43);
		graphics.drawLine(6 - 1, ScreenHeight - 10 - 41, ScreenWidth - 3 - 1, ScreenHeight - 10 - 41);

		graphics.drawLine(6 + 1, 13 + 21, ScreenWidth-3 - 3, 13 + 21);
		graphics.drawLine(6 + 1, 13 + 23, ScreenWidth-3 - 3, 13 + 23);
		
		graphics.drawLine(4, 12, 4, ScreenHeight - 10 - 24);
		graphics.drawLine(6, 12, 6, ScreenHeight - 10 - 24);
		graphics.drawLine(ScreenWidth-3 - 3, 12, ScreenWidth-3 - 3, ScreenHeight - 10 - 24);
		graphics.drawLine(ScreenWidth-3 - 1, 12, ScreenWidth-3 - 1, ScreenHeight - 10 - 24);

		/** 第二层 */
		graphics.setColor(0, 193, 255);
		graphics.drawLine(6 - 1, 13 - 1, ScreenWidth -3- 2, 13 - 1);
		//下层
		graphics.drawLine(6 - 1, ScreenHeight - 10 - 22, ScreenWidth - 3 - 2, ScreenHeight - 10 - 22);
		graphics.drawLine(6 - 1, ScreenHeight - 10 - 42, ScreenWidth - 3 - 2, ScreenHeight - 10 - 42);

		graphics.drawLine(6 + 1, 13 + 22, ScreenWidth - 3 - 3, 13 + 22);
		graphics.drawLine(5, 12, 5, ScreenHeight - 10 - 24);
		graphics.drawLine(ScreenWidth - 3 - 2, 12, ScreenWidth - 3 - 2, ScreenHeight - 10 - 24);

		/* 第三层 */
		for (int i = 0; i < (ScreenHeight - 10 - 42) / ICanvas.font.getHeight() - 1; i ++) {
			graphics.setColor(0x1F2E41);
			graphics.drawLine(6 + 1, 13 + 22 + ICanvas.font.getHeight() * i, ScreenWidth - 3 - 4, 13 + 22 + ICanvas.font.getHeight() * i);
			graphics.setColor(0x42546C);
			graphics.drawLine(6 + 1, 13 + 23 + ICanvas.font.getHeight() * i, ScreenWidth - 3 - 4, 13 + 23 + ICanvas.font.getHeight() * i);
		}
		
		// 恢复
		graphics.setColor(oldColor);
	}
	
	
	public void showMap(Graphics g){
		
	}
	
	public void initFriend(){
		this.friendSelect = 0;
	}
	
	/**
	 * The counter advances even when loading fails, so each call keeps its own slot in iImages. A
	 * failed load returns whatever that slot already held. iImages must have room for every call.
	 */
	protected final Image createImages(String filename) {
		try {
			iImages[imageCount] = InitIMG.createImage(filename);
		} catch (Exception e) {
		}
		imageCount++;
		return iImages[imageCount - 1];
	}
	
	public void initimg(int igGameStatus) {
		switch (igGameStatus) {
		default:
			break;
		}
	}
	
	// 界面绘画。
	public void paint(Graphics g) {
		// The graphics is published both to iCanvas and to the static ICanvas.graphics before
		// igDisplays, because the drawing code reads it from there.
		iCanvas.igGraphics = g;
		ICanvas.graphics = g;
		ICanvas.graphics.setFont(ICanvas.font);
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		iCanvas.igDisplays();
	}
	/**
	 * The right button is drawn only when leftInfo is non-empty. Buttons use the top half of the
	 * anniu images, and the label is centred inside that half.
	 */
	public void drawLR(Graphics g, String leftInfo, int leftX, int leftY, String rightInfo, int rightX, int rightY) {
		if (!leftInfo.equals("")) {
			if (leftInfo.equals("确定")) { 
				g.drawRegion(anniu1, 0, 0, anniu1.getWidth(), anniu1.getHeight()/2, 0,
						leftX,leftY , Graphics.LEFT | Graphics.TOP);// 按钮底图的绘制
				g.drawRegion(queding, 0, 0, queding.getWidth(), queding.getHeight(), 0,
						leftX+(anniu1.getWidth()-queding.getWidth())/2, leftY +(anniu1.getHeight()/2-queding.getHeight())/2, Graphics.LEFT | Graphics.TOP);
			} else if (leftInfo.equals("菜单")) {
				g.drawRegion(anniu1, 0, 0, anniu1.getWidth(), anniu1.getHeight()/2, 0,
						leftX,leftY , Graphics.LEFT | Graphics.TOP);// 按钮底图的绘制
			} else if (leftInfo.equals("返回")) {
				g.drawRegion(anniu1, 0, 0, anniu1.getWidth(), anniu1.getHeight()/2, 0,
						leftX,leftY , Graphics.LEFT | Graphics.TOP);// 按钮底图的绘制
				g.drawRegion(fanhui, 0, 0, fanhui.getWidth(), fanhui.getHeight(), 0,
						leftX+(anniu1.getWidth()-fanhui.getWidth())/2, leftY +(anniu1.getHeight()/2-fanhui.getHeight())/2, Graphics.LEFT | Graphics.TOP);
			} 
			if (rightInfo.equals("返回")) {
				g.drawRegion(anniu2, 0, 0, anniu2.getWidth(), anniu2.getHeight()/2, 0,
						rightX,rightY , Graphics.LEFT | Graphics.TOP);// 按钮底图的绘制
				g.drawRegion(fanhui, 0, 0, fanhui.getWidth(), fanhui.getHeight(), 0,
						rightX+(anniu2.getWidth()-fanhui.getWidth())/2, rightY +(anniu2.getHeight()/2-fanhui.getHeight())/2, Graphics.LEFT | Graphics.TOP);
			} else if (rightInfo.equals("确定")) {
				g.drawRegion(anniu2, 0, 0, anniu2.getWidth(), anniu2.getHeight()/2, 0,
						rightX, rightY , Graphics.LEFT | Graphics.TOP);// 按钮底图的绘制
				g.drawRegion(queding, 0, 0, queding.getWidth(), queding.getHeight(), 0,
						rightX+(anniu2.getWidth()-queding.getWidth())/2, rightY +(anniu2.getHeight()/2-queding.getHeight())/2, Graphics.LEFT | Graphics.TOP);
			} else if (rightInfo.equals("菜单") || rightInfo.equals("查看")) {
			} else if (rightInfo.equals("功能")) {
			}
		}
	}
	
	/**
	 * 加强型绘图，翻转标志转换为绘制变换
	 */
	public void drawRegion(Graphics g, Image img, int x, int y, int width, int height, int type, int offx, int offy) {
		// Turns the flip flags into a draw transform: 0x2000 gives 2 whether or not 0x4000 is also
		// set, 0x4000 alone gives 1, and -32768 also gives 1. Any other value is passed through
		// unchanged.
		if ((type & 0x2000) != 0) {
			if ((type & 0x4000) != 0) {
				type = 2;
			} else {
				type = 2;
			}
		} else if ((type & 0x4000) != 0) {
			type = 1;
		} else if (type == -32768) {
			type = 1;
		}
		// A negative x skips the draw, but the clip is still reset to the full screen below.
		if (img != null && x >= 0) {
			g.drawRegion(img, x, y, width, height, type, offx, offy,
					Graphics.LEFT | Graphics.TOP);
		}
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
	}

	public void drawFont(Graphics g, String s, int x, int y, int borderColor,
			int fontColor) {
		Font oldFont = g.getFont();
		int oldColor = g.getColor();
		g.setFont(ICanvas.font);
		// A borderColor of -1 skips the outline. Otherwise four copies offset by 1 px draw it.
		// Anchor 17 is HCENTER | TOP.
		if (borderColor != -1) {
			g.setColor(borderColor);
			g.drawString(s, x - 1, y, 17);
			g.drawString(s, x + 1, y, 17);
			g.drawString(s, x, y - 1, 17);
			g.drawString(s, x, y + 1, 17);
		}
		// 绘制中心
		g.setColor(fontColor);
		g.drawString(s, x, y, 17);
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		g.setColor(oldColor);
		g.setFont(oldFont);
	}
	
	
	public void drawFontCenter(Graphics g, String str, int x, int y,int shadowColor, int color) {
		Font oldFont = g.getFont();
		int oldColor = g.getColor();
		g.setFont(ICanvas.font);
		if (shadowColor != -1) {
			// 绘阴影
			g.setColor(shadowColor);
			g.drawString(str, x - 1, y, 2);
			g.drawString(str, x + 1, y, 2);
			g.drawString(str, x, y - 1, 2);
			g.drawString(str, x, y + 1, 2);
		}
		// 绘制中心
		g.setColor(color);
		g.drawString(str, x, y, 2);
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		g.setColor(oldColor);
		g.setFont(oldFont);
	}
	
	/**
	 * 弹出提示信息 新画框
	 */
	public void drawNetInfo(Graphics g,String info){
		int h = ScreenHeight;
		int w = ScreenWidth - 40;
		w = ICanvas.ScreenWidth - 8;
		g.setClip(4, (h - 70) >> 1, w, 70);
		drawTipImg(g, 4, (h - 56) >> 1, w);
		g.setFont(ICanvas.font);
		g.setColor(255,255,255);
		int wi = ICanvas.font.stringWidth(info);
			int x = 12;
			g.setClip(x, (h - 56) >> 1, w - 16, 56);
			// Text wider than the box scrolls 4 px per call. With a 240 px screen and 300 px of
			// text, it wraps back to offset 20 once payPre drops below -180.
			if (wi > ScreenWidth - 60){//大于弹框宽度时滚动显示
			payPre -= 4;
			g.drawString(info, ScreenWidth / 2 - 80+ payPre, h / 2-18 ,Graphics.LEFT|Graphics.TOP);
			if (payPre < ScreenWidth / 2 - wi)
				payPre = 20 ;
			} else{
			g.drawString(info, ScreenWidth/2-80, h/2-18 ,Graphics.HCENTER|Graphics.TOP);
			}
	}

	public void drawLoading(Graphics g, int servicesIndex){
		drawTransparentBJ(g);
		
		loading_ani.show(g, ScreenWidth / 2, ScreenHeight / 2);
	}
	/**
	* 绘制新手指引指针	
	*/
	public void ShowDirectorHand(Graphics g){
	}
}
