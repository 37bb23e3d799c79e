/*
 * Runs an in-game shop screen. initShop loads the tab, panel and button images and resets shared
 * canvas flags. drawShop renders the panel, a three-column goods grid taken from gameHome.Goods,
 * and whichever overlay is open, and each frame it also polls buttons whose click effect has
 * finished. clearShop releases what initShop loaded. The igKey and igPointer callbacks route input
 * to the active overlay (prompt, exchange, recharge, buy box, item dialog) before the list, and
 * most of that state lives on igMainCanvas, shared with the gameShop and dialogView helpers.
 */
package Business;

import Business.utils.ImageUtil;

import com.sdk.downjoy.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GameShangcheng extends ICanvas{
	
	private Button closebn;

	private Image imgTab_up;

	private Image imgTab_down;

	private Image[] tab_ShopType_Up;

	private Image[] tab_ShopType_Down;

	public Image[] tab_GoodType_Up;

	public Image[] tab_GoodType_Down;

	/**
	 * Sizes every tab image array and the goods-type button array; tab_GoodFlags is allocated with
	 * a literal 2, so the two must change together.
	 */
	private int TAB_COUNT=2;//选项卡个数

	public Button[] tab_GoodTypeBn;

	/**
	 * One entry per goods-type tab; when an entry is 1, clicking that tab does not clear and
	 * reload the goods list. initShop resets every entry to 0.
	 */
	public int[] tab_GoodFlags;

	/**
	 * Holds the vertical scroll offset offY of the goods grid; drawShop and the tap hit-test in
	 * igPointerReleased both add offY, so what is drawn and what is hit stay aligned.
	 */
	public VerticalPageData pageData=new VerticalPageData();
	private Image img_sanGuoShop;
	private Button shop_chongzhi;
	private Image img_chongzhiMiaoshu;

	/**
	 * Only copies references and the screen size; no image exists until initShop runs, so drawing
	 * before igInit would dereference nulls.
	 */
	public GameShangcheng(MainCanvas godMainCanvas,MainGame godMainGame) {
		igMainCanvas=godMainCanvas;
		igMainGame=godMainGame;
		ScreenHeight=MainCanvas.ScreenHeight;
		ScreenWidth=MainCanvas.ScreenWidth;
	}
	
	public void initShop(){
		
		// Clears scroll and overlay flags on the shared canvas so no buy box, dialog, recharge or
		// exchange panel left from an earlier visit shows on entry.
		igMainCanvas.tempMoveY=0;
		igMainCanvas.isbuy=false;
		igMainCanvas.isShowDialog=false;
		igMainCanvas.isShowChongZhi=false;
		igMainCanvas.isShowChongZhiShuRu=false;
		igMainCanvas.isShowDuihuan=false;
		igMainCanvas.duihuan=null;
		
		// Worn equipment feeds the comparison dialog opened when an equipment item is tapped; the
		// request is sent only while that list is empty.
		if(igMainGame.ogMember.bodyEquip.isEmpty()){
			igMainGame.gameSendCmd(4031,false);
		}
		
		igMainCanvas.moveY=0;
		igMainCanvas.isInitShop=true;
	
		/** 创建关闭按钮 */
		closebn     = new Button(igMainCanvas.imgClose, 0);
		closebn.setMultipleArea(0.3f, 0.3f);
		

		imgTab_up = InitIMG.createImage("/tab_up.png");
		imgTab_down = InitIMG.createImage("/tab_down.png");
		
		
		tab_ShopType_Up=new Image[TAB_COUNT];
		for (int i = 0; i < tab_ShopType_Up.length; i++) {
			tab_ShopType_Up[i]=InitIMG.createImage("/shop_tabzi_"+i+"_up.png");
		}
		tab_ShopType_Down=new Image[TAB_COUNT];
		for (int i = 0; i < tab_ShopType_Down.length; i++) {
			tab_ShopType_Down[i]=InitIMG.createImage("/shop_tabzi_"+i+"_down.png");
		}
		
		tab_GoodType_Up=new Image[TAB_COUNT];
		for (int i = 0; i < tab_GoodType_Up.length; i++) {
			tab_GoodType_Up[i]=InitIMG.createImage("/shop_tab_"+i+"_up.png");
		}
		tab_GoodType_Down=new Image[TAB_COUNT];
		for (int i = 0; i < tab_GoodType_Down.length; i++) {
			tab_GoodType_Down[i]=InitIMG.createImage("/shop_tab_"+i+"_down.png");
		}
		tab_GoodTypeBn=new Button[TAB_COUNT];
		for (int i = 0; i <tab_GoodTypeBn.length; i++) {
			// Tab 0 is built with its up image and the other with its down image, which marks the
			// first goods type as selected at start.
			if(i==0){
				tab_GoodTypeBn[i]=new Button(tab_GoodType_Up[i], 0);
			}else{
				tab_GoodTypeBn[i]=new Button(tab_GoodType_Down[i], 0);
			}
		}
		// Highlights shop-type tab 0; a tab tap in igPointerReleased later sets it to the tapped
		// index.
		shopTypeFlag=0;
		
		shop_chongzhi=new Button(InitIMG.createImage("/shop_chongzhi.png"),0);
		img_sanGuoShop=InitIMG.createImage("/shop_sanguoshangcheng.png");
		img_chongzhiMiaoshu=InitIMG.createImage("/shou_chongzhitishizi.png");
		
		tab_GoodFlags=new int[2];
		// bgw, bgh, nrw and nrh are declared further down, but as field initialisers they already
		// hold 626x442 and 540x298 when this runs.
		backpic=Image.createPanelImg("/bg_1.png",bgw,bgh);
		infopic=Image.createPanelImg("/bg_2.png",nrw,nrh);
		goodskuang=InitIMG.createImage("/shangchengkuangzixin.png");
		xianliang=InitIMG.createImage("/shangchengxianliang.png");
		
		igMainCanvas.gameShop.initShopRes();
	}

	/**
	 * Expects initShop to have run since the last clear: several images are dereferenced here
	 * without null checks, and shop_chongzhi is nulled after use.
	 */
	public void clearShop(){
		
		igMainCanvas.duihuan=null;
		
		closebn     = null;
		imgTab_up.destroyImage();
		imgTab_down.destroyImage();
		
		if(tab_ShopType_Up!=null){
			for (int i = 0; i < tab_ShopType_Up.length; i++) {
				tab_ShopType_Up[i].destroyImage();
				tab_ShopType_Up[i]=null;
			}
			tab_ShopType_Up=null;
		}
		
		if(tab_ShopType_Down!=null){
			for (int i = 0; i < tab_ShopType_Down.length; i++) {
				tab_ShopType_Down[i].destroyImage();
				tab_ShopType_Down[i]=null;
			}
			tab_ShopType_Down=null;
		}
		
		if(tab_GoodType_Up!=null){
			for (int i = 0; i < tab_GoodType_Up.length; i++) {
				tab_GoodType_Up[i].destroyImage();
				tab_GoodType_Up[i]=null;
			}
			tab_GoodType_Up=null;
		}
		
		if(tab_GoodType_Down!=null){
			for (int i = 0; i < tab_GoodType_Down.length; i++) {
				tab_GoodType_Down[i].destroyImage();
				tab_GoodType_Down[i]=null;
			}
			tab_GoodType_Down=null;
		}
		
		if(tab_GoodTypeBn!=null){
			for (int i = 0; i < tab_GoodTypeBn.length; i++) {
				tab_GoodTypeBn[i].destroyImage();
				tab_GoodTypeBn[i]=null;
			}
			tab_GoodTypeBn=null;
		}
		tab_GoodFlags=null;
		shop_chongzhi.destroyImage();
		shop_chongzhi=null;
		img_sanGuoShop.destroyImage();
		img_chongzhiMiaoshu.destroyImage();
		backpic.destroyImage();
		infopic.destroyImage();
		goodskuang.destroyImage();
		xianliang.destroyImage();
		igMainCanvas.gameShop.clearShopRes();
	}


	private Image backpic;
	private Image infopic;
	private Image goodskuang;
	private Image xianliang;

	int Kuang_W = 758, Kuang_H = 350;
	int Kuang_X = (ScreenWidth - Kuang_W) / 2;
	int Kuang_Y = (ScreenHeight - Kuang_H) / 2 + 40;

	// 原点坐标
	private int bgx = 165;
	private int bgy = 16;
	private int bgw = 626;
	private int bgh = 442;

	// tab页
	public int tabx = bgx - 7, taby = bgy + 97, tabhs = 132;

	// 内容区域
	private int nrx = bgx + 41, nry = bgy + 56, nrw = 540, nrh = 298;

	// 内容选项卡
	private int goodTypex = bgx + 192, goodTypey = bgy + 58, goodTypes = 244;
	/**
	 * Stays -1 until initShop sets 0; drawShop draws the up tab only for the index equal to it.
	 */
	private int shopTypeFlag=-1;

	/**
	 * Builds a horizontal bar of width w from a left cap, a repeated middle tile and a right cap,
	 * the right cap anchored so its right edge lands at x+w.
	 */
	public void drawHCombFan(Graphics g, Image im1, Image im2, Image im3,
			int x, int y, int w) {
		// Number of whole middle tiles that fit between the caps; e.g. w=200, caps 20 wide each,
		// tile 30 wide gives (200-40)/30 = 5.
		int wC = (w - im1.getWidth() - im3.getWidth()) / im2.getWidth();
		// Leftover width after the whole tiles; in the same example 160-150 = 10, so a 10-pixel
		// slice of the tile fills the gap.
		int wS = w - im1.getWidth() - im3.getWidth() - im2.getWidth() * wC;
		g.drawRegion(im1, 0, 0, im1.getWidth(),
				im1.getHeight(), 3, x, y, 20);
		for (int i = 0; i < wC; i++) {
			g.drawImage(im2, x + im1.getWidth() + im2.getWidth() * i, y,
					20);
		}
		if (wS > 0) {
			g.drawRegion(im2, 0, 0, wS,
					im2.getHeight(), 3,
					x + im1.getWidth() + im2.getWidth() * wC, y,
					20);
		}
		g.drawRegion(im3, 0, 0, im3.getWidth(),
				im3.getHeight(), 3, x + w, y, 24);
	}

	/**
	 * Draws the shop and, in the same pass, acts on buttons whose click effect has ended, so a
	 * tap's action runs on a later frame than the release that triggered it.
	 */
	public void drawShop(Graphics g){
		igMainCanvas.changeMenu_x();
		
		int proColor = g.getColor();
			// Every x position adds getMenu_x so the whole panel slides together with the menu
			// effect set up in igInit.
			g.drawImage(backpic, bgx+igMainCanvas.getMenu_x(), bgy, 20);
			/* 关闭按钮 */
			closebn.draw(g, eCloseBnx+igMainCanvas.getMenu_x(), eCloseBny);
		
			g.drawImage(infopic, nrx+igMainCanvas.getMenu_x(), nry, 20);

			g.drawImage(img_sanGuoShop, bgx + 311+igMainCanvas.getMenu_x(), bgy + 33, 3);

			for (int i = 0; i <tab_GoodTypeBn.length; i++) {
				tab_GoodTypeBn[i].draw(g, goodTypex + goodTypes * i+igMainCanvas.getMenu_x(), goodTypey);
			}
			// Shop-type tabs stack vertically every tabhs pixels, centred at y 113 and 245; the
			// selected one uses the up images with slightly different x offsets.
			for (int i = 0; i < TAB_COUNT; i++) {
				if(shopTypeFlag==i){
					g.drawImage(imgTab_up, tabx+igMainCanvas.getMenu_x(), (taby + tabhs * i), 3);
					g.drawImage(tab_ShopType_Up[i], tabx - 6+igMainCanvas.getMenu_x(), (taby + tabhs * i), 3);
				}else{
					g.drawImage(imgTab_down, tabx - 9+igMainCanvas.getMenu_x(), (taby + tabhs * i), 3);
					g.drawImage(tab_ShopType_Down[i], tabx - 3+igMainCanvas.getMenu_x(), (taby + tabhs * i), 3);
				}
			}

			g.drawImage(img_chongzhiMiaoshu, bgx+54+igMainCanvas.getMenu_x(), bgy+367, 20);
			shop_chongzhi.draw(g, bgx + 482+igMainCanvas.getMenu_x(), bgy + 394);
			// The recharge action is sent from here, after the button's click effect completes;
			// its reply is handled in cmdWhile case 5108.
			if(shop_chongzhi.isClickEffectEnd()){
				shop_chongzhi.clickFinish();
				igMainGame.gameSendCmd(5108,true);
			}

			int good_ws=176;//一个子项的宽
			int good_hs=65;//一个子项的高
			int good_offX=nrx+12;
			// Starts one row above the first cell because the loop adds good_hs before drawing
			// index 0, so row 0 lands at nry+37+offY.
			int good_offY=(nry+37-good_hs+pageData.offY);
			// Clips item drawing to the 528x255 list window so scrolled rows do not spill over the
			// panel frame.
			g.setClip(igMainCanvas.getMenu_x()+good_offX, nry+37,528, 255);
			for (int i = 0; i < igMainCanvas.shop_boxIndexNum; i++) {
				// Three cells per row: i=3 starts row 1 at x nrx+12, i=4 sits 176 pixels right of
				// that.
				if(i%3==0){//换行
					good_offX=nrx+12;
					good_offY+=good_hs;
				}else{
					good_offX+=good_ws;
				}
				g.drawImage(goodskuang, good_offX+igMainCanvas.getMenu_x(),good_offY,
						20);

				// shop_boxIndexNum can exceed the number of loaded goods; the extra cells are
				// drawn as empty frames.
				if(i<igMainCanvas.gameHome.Goods.size()){
					Goods goods=(Goods)igMainCanvas.gameHome.Goods.elementAt(i);
					if(GameIcon.isGoodsIconHavaKey(goods.ImageID)){
						if(goods.equipKind==2){//绘制装备
							igMainCanvas.drawEquipIcon(
									g, 
									goods.ImageID,
									goods.equipQuality,
									good_offX+26+igMainCanvas.getMenu_x(), 
									good_offY+26);
						}else{//绘制道具
							igMainCanvas.drawGoodsIcon(
									g, 
									goods.ImageID,
									good_offX+26+igMainCanvas.getMenu_x(), 
									good_offY+26,
									3);
						}
						// A limitBuyNum of -1 means no purchase limit, so the limit badge is drawn
						// only for other values.
						if(goods.limitBuyNum!=-1){
							g.drawImage(xianliang, good_offX+26+igMainCanvas.getMenu_x(), good_offY, 20);
						}
						igMainCanvas.newCutString.drawRowText(g, goods.EquipName, FONT_GOOD, 
								good_offX+109+igMainCanvas.getMenu_x(), 
								good_offY+13,
								200,100, 
								3, 16777215, 0);
						if(goods.equipKind==2){
							// zhiYeleXingSmall is a strip of six equal frames; the source x is
							// frameIndex*width/6, so index 2 of a 300-wide strip starts at 100.
							g.drawRegion(
									igMainCanvas.zhiYeleXingSmall,
									igMainCanvas.getjobTypeImageIndex(goods.jobType)*igMainCanvas.zhiYeleXingSmall.getWidth()/6, 
									0, 
									igMainCanvas.zhiYeleXingSmall.getWidth()/6, 
									igMainCanvas.zhiYeleXingSmall.getHeight(),
									0, 
									good_offX+2+igMainCanvas.getMenu_x(), 
									good_offY+52-2, 
									36);
						}
					}
					// The price icon follows the current shop_type; for any other value only the
					// number is drawn.
					if(igMainCanvas.shop_type==0){
						g.drawImage(
								ImageUtil.zoomIMG(igMainCanvas.zuanShi,0.5f), 
								good_offX+86+igMainCanvas.getMenu_x(), 
								good_offY+36, 
								3);
					}else if(igMainCanvas.shop_type==1){
						g.drawImage(
								ImageUtil.zoomIMG(igMainCanvas.imgGoldBi,0.5f), 
								good_offX+86+igMainCanvas.getMenu_x(), 
								good_offY+36, 
								3);
					}else if(igMainCanvas.shop_type==2){
						g.drawImage(
								ImageUtil.zoomIMG(igMainCanvas.imgMedal,0.5f), 
								good_offX+86+igMainCanvas.getMenu_x(), 
								good_offY+36, 
								3);
					}

					g.drawDepictRimFont(
							""+goods.Price, 
							good_offX+122+igMainCanvas.getMenu_x(), 
							good_offY+36, 
							0, 
							16777215, 16, 3);
				}
			}
			// Restores the full-screen clip before the scroll bar and overlays, which lie outside
			// the list window.
			g.setClip(0, 0, ScreenWidth, ScreenHeight);
			
			// Content height is whole rows times 65, e.g. 7 boxes give ceil(7/3)=3 rows and 195
			// pixels.
			pageData.draw3ScrollBar(igMainCanvas, g, bgx+590+igMainCanvas.getMenu_x(), bgy+77, 292,260, (int)Math.ceil(igMainCanvas.shop_boxIndexNum/3.0)*good_hs);
			g.setColor(proColor);
			
		//绘购买确定框
		if(igMainCanvas.isbuy) igMainCanvas.gameShop.drawDialogKuang(g);
		
		if(igMainCanvas.isShowDialog){
			igMainCanvas.dialogView.drawDialogBJ(g, ScreenWidth / 2, ScreenHeight / 10, -1, 420, 0);
            if(igMainCanvas.isShowDuiBi){
            	igMainCanvas.dialogView.drawDialogBJ(g, ScreenWidth / 2-igMainCanvas.tiShiKuang.getWidth(), ScreenHeight / 10, -1, 420, 7,igMainCanvas.showDBalphaNum);
            }
            if(igMainCanvas.dialogCloseBn.isClickEffectEnd()){
            	igMainCanvas.dialogCloseBn.clickFinish();
            	// While ifGoXinshou is set the close click is consumed but the dialog stays open.
            	if(MainCanvas.ifGoXinshou) return;
				igMainCanvas.dialogView.clearOffsety();
				igMainCanvas.dialogView.isMove = false;
				igMainCanvas.isShowDialog = false;
				igMainCanvas.isShowDuiBi=false;
				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.renwu_chaNum = 0;
				igMainCanvas.dialogView.dialogTempMoveX = 0;
				igMainCanvas.dialogView.dialogTempMoveY = 0;
			}
            // Confirming in the details dialog closes it and opens the buy box by setting isbuy,
            // which the next frame draws through gameShop.
            if(igMainCanvas.gouMaiBn.isClickEffectEnd()){
            	igMainCanvas.gouMaiBn.clickFinish();
            	igMainCanvas.shop_OKNum=0;
				if(igMainCanvas.isShowDialog){
					igMainCanvas.dialogView.isMove = false;
					igMainCanvas.isShowDialog = false;
					igMainCanvas.dialogView.clearOffsety();
					igMainCanvas.isShowDuiBi=false;
					igMainCanvas.isbuy = true;
					igMainCanvas.dialogView.dialogTempMoveX = 0;
					igMainCanvas.dialogView.dialogTempMoveY = 0;
					if(igMainCanvas.current_mission_ID==19){
						igMainCanvas.changMissionStep();
					}
				}
				igMainCanvas.buyOrSalePressCount=0;
            }
		}
		
		for (int i = 0; i < tab_GoodTypeBn.length; i++) {
			if(tab_GoodTypeBn[i].isClickEffectEnd()){
				tab_GoodTypeBn[i].clickFinish();
				if(tab_GoodFlags[i]!=1){
					igMainCanvas.gameHome.Goods.removeAllElements();
					// Tab 0 passes (shop_type, 1, 1) and tab 1 passes (shop_type, 2, 0); the list
					// is emptied first so old goods are not drawn during the reload.
					igMainCanvas.changShop_GoodsType(igMainCanvas.shop_type, i+1, 1-i);
				}
			}
		}
		
		// Recharge and exchange overlays are drawn only while no prompt is showing.
		if(igMainCanvas.isTiShi<=0){
			if(igMainCanvas.isShowChongZhi){
				igMainCanvas.dialogView.drawChongZhi(g);
			}
			if(igMainCanvas.isShowChongZhiShuRu){
				igMainCanvas.dialogView.drawChongzhiItem(MIDlet.graphics);
			}
			if(igMainCanvas.isShowDuihuan){
				if(igMainCanvas.duihuan!=null){
					igMainCanvas.duihuan.draw(g);
				}
			}
		}
		
		// While a request is pending, the loading text shows unless ifSending is set, and cmdWhile
		// checks each frame for the reply.
		if(isLoading){
			if (!ifSending) {
				igMainCanvas.drawNetInfo(g, MIDlet
						.getStringInfo(R.string.STRID_10055));
			}
			cmdWhile();
		}
		
		//按钮响应在这里
		if (closebn != null && closebn.isClickEffectEnd()) {
			// Leaving through the close button resets netCmd and scroll, releases shop images and
			// clears the cached goods icons.
			closebn.clickFinish();
			igMainGame.netCmd = -1;
			igMainCanvas.tempMoveY=0;
			igMainCanvas.moveY = 0;
			igMainCanvas.GAME_PLAY_status = 0;
			clearShop();
			//清空ICON
			GameIcon.clearGoodsIcons();
		}
	}
	
	/**
	 * Acts once per reply: isLoading is cleared as soon as ifRecFinish is seen, then the branch is
	 * chosen by the last netCmd.
	 */
	private void cmdWhile(){
		if (igMainGame.ifRecFinish) {
			isLoading = false;
			switch (igMainGame.netCmd) {
			case 3085:
				initPageData();
				// Reply 3085 resets the grid scroll and switches both status fields to 59.
				igGameStatus=59;
				igMainCanvas.igGameMenu=59;
				// isSend4032 makes the goods request go out only once, with -1 for both type
				// filters; its reply in turn calls initBox.
				if(!igMainCanvas.isSend4032){
					igMainCanvas.isSend4032=true;
					igMainGame.mgHasttable.put("goods_Type", "-1");
					igMainGame.mgHasttable.put("equip_Type", "-1");
					igMainGame.gameSendCmd(4032,true);
				}
				break;
			case 4032:
				igMainCanvas.initBox();
				break;
			case 4087:
				// Ends the ifGoXinshou mode, saves it with writeInfo and shows prompt type 2 with
				// a stored message.
				if (MainCanvas.ifGoXinshou) {
					MainCanvas.ifGoXinshou = false;
					igMainGame.writeInfo();
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = MIDlet
							.getStringInfo(R.string.STRID_10317);
				}
				break;
			case 5108: //充值
				// Only a netStatus of 0 is acted on; isRecharge must be 1 to show recharge,
				// otherwise a type-2 prompt is raised.
				if (igMainGame.netStatus == 0) {
					if(igMainCanvas.isRecharge==1){//判断是否开放充值
						igMainCanvas.isChargeShow = true;
					}else{
						igMainCanvas.isTiShi=2;
						MainGame.gameInfo="充值暂未开放！";
					}
				}
				break;
			}
		}
	}
	
	/**
	 * Stops and drops any running effect before releasing the shop images.
	 */
	@Override
	public void igClear() {
		if (effect != null) {
			effect.stop();
			effect.clear();
			effect = null;
		}
		clearShop();
	}

	@Override
	public void igDisplays() {
		drawShop(graphics);
	}

	@Override
	public void igInit() {
		initShop();
		// The effect started here drives getMenu_x and getMenuEffectState, which shift drawing and
		// block releases until it settles.
		igMainCanvas.initMenuItemEffectData(677);
	}

	/**
	 * Key 3072 closes the top-most layer only: a prompt first, then nothing while recharge or
	 * exchange is open, then the buy box, then the details dialog, and only with none of these
	 * does it leave the shop.
	 */
	@Override
	public void igKeyPress(int keyCode) {
		if(keyCode == 3072){
			if(igMainCanvas.isTiShi>0){
					if(igMainCanvas.isTiShi==2){
						igMainCanvas.isTiShi=0;
						MainGame.gameInfo=null;
						igMainCanvas.offy_TS=0;
					}else if(igMainCanvas.isTiShi==3){
						igMainCanvas.isTiShi=0;
						MainGame.gameInfo=null;
						igMainCanvas.ts_cancelnum=0;
						igMainCanvas.offy_TS=0;
					}
			}else if(igMainCanvas.isShowDuihuan||igMainCanvas.isShowChongZhiShuRu||igMainCanvas.isShowChongZhi){
				
			}else if(igMainCanvas.isbuy){
				igMainCanvas.ts_cancelnum=0;
				igMainCanvas.isbuy=false;
				igMainCanvas.isGoods_OK=-1;
				igMainCanvas.gameShop.goodsNum=1;
			}else if(igMainCanvas.isShowDialog){
				// Folds the current drag offset into the accumulated move, then zeroes both, so
				// the dialog reopens unshifted.
				igMainCanvas.dialogView.dialogTempMoveX += igMainCanvas.dialogView.dialogX;
				igMainCanvas.dialogView.dialogTempMoveY += igMainCanvas.dialogView.dialogY;
				igMainCanvas.dialogView.dialogX = 0;
				igMainCanvas.dialogView.dialogY = 0;
				igMainCanvas.dialogView.isMove = false;
				igMainCanvas.isShowDialog=false;
				igMainCanvas.dialogView.clearOffsety();
				igMainCanvas.isShowDuiBi=false;
				igMainCanvas.dialogView.dialogTempMoveX = 0;
				igMainCanvas.dialogView.dialogTempMoveY = 0;
				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.renwu_chaNum = 0;
				if(igMainCanvas.current_mission_ID==19){
					igMainCanvas.changMissionStep();
				}
			}else{
				igMainGame.netCmd = -1;
				igMainCanvas.tempMoveY = 0;
				igMainCanvas.moveY = 0;
		        // shop_ExitType picks the screen to return to: 0 the main menu, 2 the playing
		        // screen, 3 the home screen with landID set to the player's ogmUID; other values
		        // only release the shop.
		        if (igMainCanvas.shop_ExitType == 0) {
		        	igMainCanvas.iCanvas=igMainCanvas.gameMenu;
		        	igMainCanvas.gameMenu.igGameStatus = 7;
					igMainCanvas.gameMenu.initMainList();
					igMainGame.gameSendCmd(667, true);
					ClearPngThread.getInstance().putInit(igMainCanvas.gameMenu);
				} else if (igMainCanvas.shop_ExitType == 2) {
					igMainCanvas.iCanvas=igMainCanvas.gamePlaying;
					igGameStatus = 68;
					ClearPngThread.getInstance().putInit(igMainCanvas.gamePlaying);
				} else if (igMainCanvas.shop_ExitType == 3) {
					igMainCanvas.iCanvas=igMainCanvas.gameHome;
					ClearPngThread.getInstance().putInit(igMainCanvas.gameHome);
					igMainGame.mgHasttable.put("landID", "" + igMainGame.ogMember.ogmUID);
					igMainCanvas.gameHome.roomType = 1;
					igMainGame.gameSendCmd(24074, true);
				}
				clearShop();
			}
		}
	}

	@Override
	public void igKeyReleased(int keyCode) {

	}

	@Override
	public void igPointerDragged(int x, int y) {
		// offy_TS follows the finger relative to the press point stored in igPointerPressed.
		if (igMainCanvas.isMoveTish) {
			igMainCanvas.offy_TS = y - igMainCanvas.downMoveY;
		}
		if (igMainCanvas.isTiShi == 1 && igMainCanvas.baoxiang_ImageIndex != 0) {
			if (!igMainCanvas.isMoveTish) {
				igMainCanvas.offy_TS = y - igMainCanvas.downMoveY;
			}
			// For prompt type 1 with a box image the prompt offset is held within -100..0; the cap
			// at 0 below applies in every case.
			if (igMainCanvas.offy_TS < -100) {
				igMainCanvas.offy_TS = -100;
			}
		}
		if (igMainCanvas.offy_TS > 0) {
			igMainCanvas.offy_TS = 0;
		}
		// While buying an item whose isDazhe is 1, drags are ignored entirely, including the bag
		// dialog forward below.
		if (igMainCanvas.isbuy&&igMainCanvas.dialogView.dialogGoods.isDazhe==1) {
			return;
		}
		// 商品列表拖动
		if (!igMainCanvas.dialogView.isMove && !igMainCanvas.isbuy && !igMainCanvas.isShowChongZhi && !igMainCanvas.isShowChongZhiShuRu && !igMainCanvas.isShowDuihuan && !igMainCanvas.isShowDialog) {
			// The goods list scrolls only when no overlay is open and the drag lies inside the
			// 540x298 content rectangle.
			if (MainCanvas.isClick(x, y, nrx, nry, nrw, nrh)) {
				pageData.igPointerDragged(x, y);
			}
		}

		// Forwarded on every drag not returned above, whatever overlay is open.
		igMainCanvas.gameBag.dialogPointerDragged(x, y);
	}
	
	private void initPageData(){
		pageData.initData();
	}

	@Override
	public void igPointerPressed(int x, int y) {
		// The press point is stored first so drag offsets and the SamePoint tap test in
		// igPointerReleased can compare against it.
		igMainCanvas.downMoveX = x;
		igMainCanvas.downMoveY = y;
		igMainCanvas.gameBag.tmpy = y;
		if(igMainCanvas.isShowDuihuan){
			if(igMainCanvas.duihuan!=null){
				igMainCanvas.duihuan.igPointerPressed(x, y);
			}
			return;
		}
		if (igMainCanvas.isShowChongZhiShuRu) {
			igMainCanvas.dialogView.igPointerPressed(x, y);
			return;
		}
		if (igMainCanvas.isShowChongZhi) {//充值面板事件
			// The recharge panel is centred on screen, so its hit rectangle is recomputed from
			// r_kuang's size on each press.
			int dialog_x=(ScreenWidth - igMainCanvas.dialogView.r_kuang.getWidth())/2;
			int dialog_y=(ScreenHeight - igMainCanvas.dialogView.r_kuang.getHeight())/2;
			if(MainCanvas.isClick(x, y, dialog_x, dialog_y, igMainCanvas.dialogView.r_kuang.getWidth(), igMainCanvas.dialogView.r_kuang.getHeight())){
				// Pressing area 0 arms the close by setting chaNum; the matching release only
				// closes when chaNum is 1.
				if (igMainCanvas.dialogView.isClick(0,x,y)) {
					igMainCanvas.dialogView.chaNum = 1;
					return;
				} else if (igMainCanvas.dialogView.chongzhiNum > 0) {
					for (int i = 0; i < igMainCanvas.dialogView.chongzhiNum; i++) {
						if(igMainCanvas.dialogView.isClick(1+i,x,y)){
							// Pressing an option only focuses it; igPointerReleased triggers it
							// when released on the same focused option.
							igMainCanvas.dialogView.chongzhiFocusNum = i;
							return;
						}
					}
					return;
				}
			}
			return;
		}
		// With the buy box open, presses are ignored here; its buttons react on release.
		if (igMainCanvas.isbuy) {
			return;
		}
			if(igMainCanvas.isShowDialog){
				igMainCanvas.gamePlaying.operateDialog(x, y);
			}else{
				pageData.igPointerPress(x, y);
			}
	}
	
	/**
	 * Polls prompt buttons whose click effect has finished; type 2 has a close button, type 3 has
	 * cancel and confirm.
	 */
	public void jianTingTiShi(){
		if(igMainCanvas.isTiShi>0){
				if(igMainCanvas.isTiShi==2){
					if(igMainCanvas.dialogView.dialogTishi_closeBn.isClickEffectEnd()){
						igMainCanvas.dialogView.dialogTishi_closeBn.clickFinish();
						igMainCanvas.isTiShi=0;
						MainGame.gameInfo=null;
						igMainCanvas.offy_TS=0;
					}
				}else if(igMainCanvas.isTiShi==3){
					if(igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()){
						igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
						igMainCanvas.isTiShi=0;
						MainGame.gameInfo=null;
						igMainCanvas.ts_cancelnum=0;
						igMainCanvas.offy_TS=0;
					}
					if(igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()){
						igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
					igMainCanvas.ts_oknum=0;
						// A type-3 confirm with ts_type 1 sends 3813 with expandType 0 and
						// expandNum 1; any other ts_type just closes the prompt.
						if(igMainCanvas.ts_type==1){
							igMainGame.mgHasttable.put("expandType", "0");
							igMainGame.mgHasttable.put("expandNum", "1");
							igMainGame.gameSendCmd(3813,true);
						}
						igMainCanvas.offy_TS=0;
						igMainCanvas.isTiShi=0;
						MainGame.gameInfo=null;
						}
					}
				}
	}

	@Override
	public void igPointerReleased(int x, int y) {
		// Releases are dropped while the menu effect is still running.
		if(!igMainCanvas.getMenuEffectState()){
		if(igMainCanvas.isShowDuihuan){
			if(igMainCanvas.duihuan!=null){
				igMainCanvas.duihuan.igPointerReleased(x, y);
			}
			return;
		}
		
		if(igMainCanvas.isShowChongZhiShuRu){
			igMainCanvas.dialogView.igPointerReleased(x, y);
			return;
		}
		
		if (igMainCanvas.isShowChongZhi) {
			int dialog_x=(ScreenWidth - igMainCanvas.dialogView.r_kuang.getWidth())/2;
			int dialog_y=(ScreenHeight - igMainCanvas.dialogView.r_kuang.getHeight())/2;
			if(MainCanvas.isClick(x, y, dialog_x, dialog_y, igMainCanvas.dialogView.r_kuang.getWidth(), igMainCanvas.dialogView.r_kuang.getHeight())){
				if (igMainCanvas.dialogView.isClick(0,x,y) && igMainCanvas.dialogView.chaNum == 1) {
					igMainCanvas.isShowChongZhi = false;
					igMainCanvas.dialogView.clearChongZhi();
					return;
				}else if (igMainCanvas.dialogView.chongzhiNum > 0) {
					for (int i = 0; i < igMainCanvas.dialogView.chongzhiNum; i++) {
						// Only the focused option can fire, and only if the finger is still on it;
						// a release elsewhere just returns.
						if (igMainCanvas.dialogView.chongzhiFocusNum == i) {
							if(igMainCanvas.dialogView.isClick(1+i,x,y)){
								igMainCanvas.dialogView.operateChongzhi(igMainCanvas.gameMenu.payType[1+i],1+i);
							}
							return;
						}
					}
					return;
				}
			}
			return;
		}
		if (igMainCanvas.isbuy) {
			igMainCanvas.buyOrSalePressCount=0;
			// A hit on shopClose ends handling; otherwise each buy-box button is tested against
			// the release point.
			if(igMainCanvas.gameShop.shopClose.isClickButton(x, y, (byte) 1)){
				return;
			}
			igMainCanvas.gameShop.shopJia.isClickButton(x, y, (byte)0);
			igMainCanvas.gameShop.shopJian.isClickButton(x, y, (byte)0);
			igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y, (byte)0);
			igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x, y, (byte) 1);
			return;
		} else if (igMainCanvas.isShowDialog) {
			// In the details dialog the drag offset is folded in, and the buy and close buttons
			// register the tap for drawShop to act on.
			igMainCanvas.dialogView.dialogTempMoveX += igMainCanvas.dialogView.dialogX;
			igMainCanvas.dialogView.dialogTempMoveY += igMainCanvas.dialogView.dialogY;
			igMainCanvas.dialogView.dialogX = 0;
			igMainCanvas.dialogView.dialogY = 0;
			if (igMainCanvas.gouMaiBn.isClickButton(x, y, (byte)0)) {
				
			}else if (igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte) 1)) {
				
			}
		} else {
			pageData.igPointerReleased(x, y);
			// Buttons, tabs and items react only when the release did not end a list drag.
			if(!pageData.hasMove()){
				if(closebn.isClickButton(x, y, (byte) 1)){
					return;
				}
				
	            if (shop_chongzhi.isClickButton(x, y, (byte) 0)) {
	                return;
	            }
	            for (int i = 0; i < TAB_COUNT; i++) {
		            // Each shop-type tab has a 70x138 hit box centred on its drawn tab; tab 0 maps
		            // to shop_type 0 and tab 1 to 2, and the tap is ignored when that type is
		            // already shown.
		            if (x > (tabx - 35) && x < tabx + 35 && y > taby - 69 + tabhs * i && y < taby + 69+ tabhs * i
		            		&& igMainCanvas.shop_type!=(i==0?0:2)) {
		            		AudioPlayer.getInstance().playAllClickSound((byte)2);
		            		igMainCanvas.gameHome.Goods.removeAllElements();
		            		shopTypeFlag=i;
		            		int index;
		            		if(i==0){
		            			index=0;
		            		}else{
		            			index=2;
		            		}
							igMainCanvas.changShop_GoodsType(index, 1, 1);
		                return;
		            }
	            }
	            
	            for (int i = 0; i < tab_GoodTypeBn.length; i++) {
					if(tab_GoodTypeBn[i].isClickButton(x, y, (byte)0)){
						return;
					}
				}
				
				// Folds the finished drag into the accumulated offsets, keeping tempMoveY at or
				// below 0.
				igMainCanvas.downMoveX = x;
				igMainCanvas.downMoveY = y;
				igMainCanvas.tempMoveX += igMainCanvas.moveX;
				igMainCanvas.tempMoveY += igMainCanvas.moveY;
				if (igMainCanvas.tempMoveY + igMainCanvas.moveY > 0) {
					igMainCanvas.tempMoveY = 0;
				}
				igMainCanvas.moveX = 0;
				igMainCanvas.moveY = 0;
				
				int good_ws=176;//一个子项的宽
				int good_hs=65;//一个子项的高
				int good_offX=nrx+12;
				// Same grid walk as drawShop, so a tap resolves to the cell drawn under it at the
				// current scroll.
				int good_offY=(nry+37-good_hs+pageData.offY);
		        // Requires the release at the press point, so a slight drag is not taken as an
		        // item tap.
		        if (MainCanvas.isClick(x, y, nrx, nry, nrw, nrh) && MainCanvas.SamePoint() ) {
					for (int i = 0; i< igMainCanvas.shop_boxIndexNum; i++) {
						if(i%3==0){//换行
							good_offX=nrx+12;
							good_offY+=good_hs;
						}else{
							good_offX+=good_ws;
						}
						if(MainCanvas.isClick(x, y, good_offX, good_offY, good_ws, good_hs)
								&& i<igMainCanvas.gameHome.Goods.size()){
								igMainCanvas.isGoods_OK = igMainCanvas.gameHome.Goods.elementAt(i).GoodsIndex;
								igMainCanvas.isGoodsImg_OK = igMainCanvas.gameHome.Goods.elementAt(i).ImageID;
								igMainCanvas.dialogView.dialogGoods=igMainCanvas.gameHome.Goods.elementAt(i);
								igMainCanvas.dialogView.str=igMainCanvas.gameHome.Goods.elementAt(i).EquipDescribe;
								// equipID and equip_i_ID are left in mgHasttable for a later
								// request about this item.
								igMainGame.mgHasttable.put("equipID",igMainCanvas.gameHome.Goods.elementAt(i).EquipUID+"");
								igMainGame.mgHasttable.put("equip_i_ID", i+"");
								igMainCanvas.isGoods_OK = igMainCanvas.gameHome.Goods.elementAt(i).GoodsIndex;
								
								if(igMainCanvas.gameHome.Goods.elementAt(i).equipKind==2){
									for (int j = 0; j < igMainGame.ogMember.bodyEquip.size(); j++) {
										// The first worn item with the same EquipType becomes the
										// comparison item and shifts the dialog half a prompt
										// width; without a match only the single dialog shows.
										if(((Goods)igMainCanvas.gameHome.Goods.elementAt(i)).EquipType==((IEquip)igMainGame.ogMember.bodyEquip.get(j)).EquipType){
											igMainCanvas.dialogView.duibiDialogIEquip=(IEquip)igMainGame.ogMember.bodyEquip.get(j);
											igMainCanvas.dialogView.dialogTempMoveX = igMainCanvas.tiShiKuang.getWidth()/2;
											igMainCanvas.dialogView.dialogX = x - igMainCanvas.downMoveX;
											igMainCanvas.isShowDuiBi=true;
											break;
										}
									}
								}
								igMainCanvas.isShowDialog=true;
							return;
						}
					}
				}
			}
		}
		}
	}

	@Override
	public void sendCmd() {
	}

	/**
	 * Has no messages of its own; returning false leaves the message unhandled by this screen.
	 */
	@Override
	public boolean readData(int msgType, DataInputStream data) throws IOException {
		return false;
	}

	@Override
	public boolean writeData(int msgType, DataOutputStream data) throws IOException {
		return false;
	}
}
