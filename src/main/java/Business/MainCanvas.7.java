package Business;

import com.sdk.downjoy.R;
import java.util.Arrays;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class MainCanvas extends Displayable{
	private int scrollBarW;
	int snw ;
	int snh ;
	int snx ;
	int sny ;
	int nrx ;
	int nry ;
	int nrw ;
	int nrh ;
	public int[] tsgGoodDropTime;
	
	public boolean isShowDuiBi;
	public int showDBalphaNum;
	

	public Image hengTiao_top;
	public Image hengTiao_mid;
	public Image hengTiao_end;

	public Image R_top_s;
	public Image R_mid_s;
	public Image R_end_s;
	public Image R_top_b;
	public Image R_mid_b;
	public Image R_end_b;
	public Image R_top_b2;
	public Image R_mid_b2;
	public Image R_end_b2;
	public Image R_top_bl;
	public Image R_mid_bl;
	public Image R_end_bl;

	public Image KTop_1;
	public Image KMid_1;
	public Image KTop_2;
	public Image KMid_2;
	
	
	public boolean isShowDialog;
	
	public Image tsg_jiantouhui;
	public Image tsg_ge;
	public Image tsg_shengyu;
	public Image tsg_xingyunzhekou;
	public Image tsg_zhushoukuang;
	public Image zhiYeleXingSmall ;
	public Image ScrollBarButton ;
	public Image tiShiKuang ;
	public CutString cutString;
	public int td_nkx ;
	public int td_nky ;
	int nkw ;
	int nkh ;
	int nkJJ ;
	int goodsIconOffsetW ;//ICON左上角在格子里的x值
	int goodsIconOffsetH ;//ICON左上角在格子里的y值

	public Dialog dialogView;
	public String tsgZhushouStr ;
	public Button tsg_DialogguaibiBn ;
	public Button[] tsg_goumaiBns ;
	public Button tsg_chongzhiBn ;
	public Button tsg_guaibiBn ;
	public Button tsg_quxiaoBn;
	public byte tsg_goodsConut;
	public boolean tsgIsXianLiang;
	public boolean isShowTuiSong; // 能否显示推送提示
	public Image tsg_jiantouliang;
	public Goods[] tsgGoods; // 推送提示推送的宝物
	public boolean[] tsgFlagChange;
	public boolean[] tsgFlag;
	public void drawShuZi( Graphics g, Image img ,String str ,int xPos,int yPos,int w , int h  ,int sub,int fuhaoIndex){
		int x ;
		int y;
		// Characters are spaced w-sub apart, so neighbouring glyphs overlap by sub pixels.
		// Example: w=20, sub=4 places character 2 at xPos+32.
		int dex = w-sub;
		for (int i = 0; i < str.length() ; i++) {
			// "e" selects strip frame 9+fuhaoIndex. Every other character must be a single digit,
			// or parseInt throws.
			if ( str.substring(i, i+1).equals("e") == true ) {
				x= xPos;
				y= yPos;
						//取出  对应的值
						g.setClip(i*dex+x, y, w, h);
						g.drawImage(img, i*dex+x-(9+fuhaoIndex)*w, y, 20);
						g.setClip(0, 0, ScreenWidth, ScreenHeight);
			}
			else{
				x= xPos;
				y= yPos;
						//取出  对应的值
						int m =Integer.parseInt(str.substring(i, i+1)) ;
						g.setClip(i*dex+x, y, w, h);
						g.drawImage(img, i*dex+x-m*w, y, 20);
						g.setClip(0, 0, ScreenWidth, ScreenHeight);
			}
					
				}
			
	}

	public void drawHengtiao(Graphics graphics, int x, int y, int addWidth, int type) {
		int drawWidth = addWidth - hengTiao_top.getWidth() - hengTiao_end.getWidth(); 
		// Integer division drops leftover pixels, so the bar can end short of addWidth. If
		// addWidth is smaller than the two caps, no middle pieces are drawn, and the end piece is
		// placed drawNum middle widths from the top cap.
		int drawNum = drawWidth / hengTiao_mid.getWidth();
		switch (type) {
		case 0:
			graphics.drawRegion(hengTiao_top, 0, 0,
					hengTiao_top.getWidth(), hengTiao_top.getHeight(), 0, x, y, 20);

			for (int i = 0; i < drawNum; i++) {
				graphics.drawRegion(hengTiao_mid, 0, 0, hengTiao_mid
						.getWidth(), hengTiao_mid.getHeight(), 0,
						x + hengTiao_top.getWidth() + hengTiao_mid.getWidth() * i, y, 20);
			}
			graphics.drawRegion(hengTiao_end, 0, 0, hengTiao_end
					.getWidth(), hengTiao_end.getHeight(), 0, x + hengTiao_top.getWidth()
					+ hengTiao_mid.getWidth() * drawNum, y, 20);
			break;
		case 1:
			graphics.drawRegion(hengTiao_top, 0, 0,
					hengTiao_top.getWidth(), hengTiao_top.getHeight(), 1, x, y, 20);

			for (int i = 0; i < drawNum; i++) {
				graphics.drawRegion(hengTiao_mid, 0, 0, hengTiao_mid
						.getWidth(), hengTiao_mid.getHeight(), 0,
						x + hengTiao_top.getWidth() + hengTiao_mid.getWidth() * i, y, 20);
			}
			graphics.drawRegion(hengTiao_end, 0, 0, hengTiao_end
					.getWidth(), hengTiao_end.getHeight(), 0, x + hengTiao_top.getWidth()
					+ hengTiao_mid.getWidth() * drawNum, y, 20);
			break;
		// Cases 2 and 3 start with hengTiao_end and finish with hengTiao_top, so offsets use the
		// end cap's width.
		case 2:
			graphics.drawRegion(hengTiao_end, 0, 0, hengTiao_end
					.getWidth(), hengTiao_end.getHeight(), 3, x, y, 20);
			for (int i = 0; i < drawNum; i++) {
				graphics.drawRegion(hengTiao_mid, 0, 0, hengTiao_mid
						.getWidth(), hengTiao_mid.getHeight(), 0,
						x + hengTiao_end.getWidth() + hengTiao_mid.getWidth() * i, y, 20);
			}
			graphics.drawRegion(hengTiao_top, 0, 0,
					hengTiao_top.getWidth(), hengTiao_top.getHeight(), 2,
					x + hengTiao_end.getWidth() + hengTiao_mid.getWidth() * drawNum, y, 20);
			break;

		case 3:
			graphics.drawRegion(hengTiao_end, 0, 0, hengTiao_end
					.getWidth(), hengTiao_end.getHeight(), 3, x, y, 20);
			for (int i = 0; i < drawNum; i++) {
				graphics.drawRegion(hengTiao_mid, 0, 0, hengTiao_mid
						.getWidth(), hengTiao_mid.getHeight(), 0,
						x + hengTiao_end.getWidth() + hengTiao_mid.getWidth() * i, y, 20);
			}
			graphics.drawRegion(hengTiao_top, 0, 0,
					hengTiao_top.getWidth(), hengTiao_top.getHeight(), 3,
					x + hengTiao_end.getWidth() + hengTiao_mid.getWidth() * drawNum, y, 20);
			break;
		}
	}

	public void drawRenWuKuang(Graphics graphics, int kind, int x, int y, int height) {
		// Kind 2 uses the R_*_bl set and kind 3 the R_*_b2 set. Other kinds draw nothing.
		switch (kind) {
		case 0:
			graphics.drawHComb(R_top_s, R_mid_s, R_end_s, x,
					y, height);
			break;
		case 1:
			graphics.drawHComb(R_top_b, R_mid_b, R_end_b, x,
					y, height);
			break;
		case 2:
			graphics.drawHComb(R_top_bl, R_mid_bl, R_end_bl,
					x, y, height);
			break;
		case 3:
			graphics.drawHComb(R_top_b2, R_mid_b2, R_end_b2,
					x, y, height);
			break;
		}
	}
	
	
	public void drawKuang(Graphics graphics,int style,int x,int y,int w,int h){
		// Styles 1 to 3 share one frame set. Any other style draws nothing.
		switch(style){
		case 0:
			graphics.drawKuang(KTop_1, KMid_1, x, y, w, h, 0xbe6e48);	
			break;
		case 1:
		case 2:
		case 3:
			graphics.drawKuang(KTop_2, KMid_2, x, y, w, h, 0x3d2a32);	
			break;
		}
	}
	public void drawScrollBar(Graphics graphics,int x,int y,int h,int ContentHeight,int offsetY){
		graphics.drawScrollBar(ScrollBarButton, x, y, h, ContentHeight, offsetY);
	}
	public void drawScrollBar(Graphics graphics,Image ScrollbarBg ,int x,int y,int ContentHeight,int offsetY){
		graphics.drawScrollBar(ScrollBarButton,ScrollbarBg, x, y, ContentHeight, offsetY);
	}
	/**  界面中滑动条绘制
	 * @param graphics
	 * @param x
	 * @param y
	 * @param h
	 * @param displayWidth
	 * @param dragWidth
	 * @param listOffX
	 */
	public void draw3ScrollBar(Graphics graphics,int x,int y,int h,int displayWidth ,int dragWidth,int listOffX){
		// Nothing is drawn when the content is narrower than the visible area.
		if(displayWidth<=dragWidth){						
			drawScrollBar(graphics,ScrollBarButton,x,y,h,displayWidth,dragWidth,listOffX);
		}
	}
	public void draw3ScrollBar(Graphics graphics, Image scrollbar,Image scrollbn,int x,int y,int h,int displayWidth ,int dragWidth,int listOffX){
		if(displayWidth<=dragWidth){							
			drawScrollBar(graphics,scrollbar,scrollbn,x,y,h,displayWidth,dragWidth,listOffX);
		}
	}
	private void drawScrollBar(Graphics graphics,Image ScrButton,int x,int y,int h,int displayWidth ,int dragWidth,int listOffX){
		int sH=h-ScrButton.getHeight();
		// 画底
		graphics.fillRoundRect( x, y, scrollBarW, h,10,10,0,200);
		int tiaoButtonOffY=0;
		// When displayWidth equals dragWidth the button stays at the top, and the division by zero
		// below is never reached.
		if(displayWidth<dragWidth){
			// Maps the list offset onto the button's travel. Example: h=200 with a 20 px button
			// gives sH=180. With dragWidth 500 and displayWidth 200, listOffX -150 gives -90, so
			// the button sits 90 px below y.
			float Multiple=(float)sH/(float)(dragWidth-displayWidth);
			tiaoButtonOffY = (int) ((float)listOffX*Multiple);
			if(tiaoButtonOffY>0)
				tiaoButtonOffY=0;
			// Keeps the button's bottom edge inside the track.
			if(tiaoButtonOffY-ScrButton.getHeight()<-h)
				tiaoButtonOffY=ScrButton.getHeight()-h;
			// A fully scrolled list snaps the button to the bottom, because float truncation can
			// leave it a pixel short.
			if(Math.abs(listOffX)==dragWidth-displayWidth)
				tiaoButtonOffY=ScrButton.getHeight()-h;
		}
		// Anchor 17 centres the button horizontally on x plus half of scrollBarW.
		graphics.drawImage(ScrButton, scrollBarW/2+x, y-tiaoButtonOffY , 17);
	}
	
	/**
	 * 对话框滑动条绘制
	 * @param graphics
	 * @param x
	 * @param y
	 * @param h
	 * @param displayWidth
	 * @param dragWidth
	 * @param listOffX
	 */
	private void drawScrollBar(Graphics graphics,Image scrollbar,Image ScrButton,int x,int y,int h,int displayWidth ,int dragWidth,int listOffX){
		// Unlike the other variant, the button is only clamped at the top, and travel is 3 px
		// shorter.
		int sH=h-ScrButton.getHeight()-3;
		// 画底
		graphics.drawImage(scrollbar,x,y,20);
		int tiaoButtonOffY=0;
		if(displayWidth<dragWidth){
			float Multiple=(float)sH/(float)(dragWidth-displayWidth);
			tiaoButtonOffY = (int) ((listOffX)*Multiple);
			if(tiaoButtonOffY>0)
				tiaoButtonOffY=0;
		}
		graphics.drawImage(ScrButton, scrollBarW/2+x+1, y-tiaoButtonOffY+2, 17);
	}


	/**
	 * @param g
	 * @param x
	 * @param y
	 * @param h
	 * @param listY
	 * @param itemNum
	 * @param ClolumeNum
	 * @param canDrawItemNum
	 * @param itemHeight
	 * @param kind
	 */
	public void drawScrollBarType(Graphics g, int x, int y, int h,int listY,int itemNum,int ClolumeNum,int canDrawItemNum,int itemHeight,int kind) { // 绘制滚动条
		int tmpW ;
		int barY;
		int b = ScrollBarButton.getHeight();
		// When canDrawItemNum is at least 1 this guard also keeps itemNum above ClolumeNum, so the
		// divisor below stays positive.
		if(itemNum>canDrawItemNum*ClolumeNum){  //条目多于可绘制的数量时才绘制滚动条
			if (kind == 0) {
				tmpW = h;
				barY = h - b - 3;
				g.fillRoundRect(x, y, scrollBarW, tmpW, 12, 12, 0, 170);
			} else {
				tmpW = h;
				barY = h - b - 3;
				g.fillRoundRect(x, y, tmpW, scrollBarW, 12, 12, 0, 170);
			}
			// listY is expected to be zero or negative. Multiplying before dividing keeps the
			// integer result precise. Example: barY=127, itemNum=10, ClolumeNum=2, itemHeight=30
			// gives a divisor of 240. listY=-120 then gives -63, as the division truncates toward
			// zero.
			int y1 = barY * listY
					/ ((itemNum-ClolumeNum)*itemHeight);
			if(y1>0){
				y1=0;
			} 
			if(y1<-barY){
				y1=-barY;
			}
			// Kind 0 moves the button down by -y1 inside a vertical track. Other kinds lay the
			// track across, move the button along x and draw it with transform 5.
			if (kind == 0) {
				x++;
				y1 = 1 - y1;
			} else {
				x = x - y1;
				y1 = 2;
			}
			g.drawRegion(ScrollBarButton, 0, 0, ScrollBarButton.getWidth(), b, kind == 0 ? 0 : 5, x, y + y1, 20);
		}
	}

	/**
	 * @param g
	 * @param x
	 * @param y
	 * @param listY
	 * @param itemNum
	 * @param ClolumeNum
	 * @param canDrawItemNum
	 * @param itemHeight
	 * @param kind
	 * @param scrollbarBg
	 */
	public void drawImageScrollBar(Graphics g, int x, int y, int listY,int itemNum,int ClolumeNum,int canDrawItemNum,int itemHeight,int kind,Image scrollbarBg) { // 绘制滚动条
		int tmpW ;
		int barY;
		int b = ScrollBarButton.getHeight();

		if (itemNum > canDrawItemNum*ClolumeNum) {
			// The track length comes from the background image width, not from a parameter.
			int h = scrollbarBg.getWidth() - 3;//滚动条初始长度
			if (kind == 0) {
				tmpW = h;
				barY = h-b-3;
				g.fillRoundRect(x, y, scrollBarW, tmpW, 12, 12, 0, 170);
			} else {
				barY = h-b-3;
				g.drawImage(scrollbarBg, x, y, 20);
			}
			int y1 = barY * listY
					/ ((itemNum-ClolumeNum)*(itemHeight));
			if(y1>0){
				y1=0;
			}
			if(y1<-barY){
				y1=-barY;
			}
			if (kind == 0) {
				x++;
				y1 = -y1;
			} else {
				x = x - y1;
				y1 = 1;
			}
			g.drawRegion(ScrollBarButton, 0, 0, ScrollBarButton.getWidth(), b, kind == 0 ? 0 : 5, x + 3, y + y1 + 5,
					20);
		}
	}

	public void initTuiSongImg(){

		tsg_xingyunzhekou = InitIMG.createImage( "/tsong_zhekouimg.png" );
		tsg_shengyu = InitIMG.createImage( "/tsong_shengyu.png" );
		tsg_zhushoukuang = InitIMG.createImage( "/tsong_zhushoukuang.png" );
		tsg_jiantouhui = InitIMG.createImage( "/tsong_jiantouhui.png" );
		tsg_ge = InitIMG.createImage( "/tsong_ge.png" );
		tsg_chongzhiBn = new Button( InitIMG.createImage( "/buttonback_5.png" ) , InitIMG.createImage( "/tsong_chongzhi.png" ) ,0 );
		tsg_quxiaoBn = new Button( InitIMG.createImage( "/buttonback_6.png" ) , 1, 1, InitIMG.createImage( "/buttonword_12.png" ) , 21 ,13, 0);
		tsg_jiantouliang = InitIMG.createImage( "/xiexiajiantou.png" );
	}

	public boolean isShowTuiSong(){
		return isShowTuiSong;
	}
	
	public void setTuiSongState( boolean isshowtuisong ){
		
		this.isShowTuiSong = isshowtuisong;
	}
	public void drawTuiSongTiShi( Graphics g ){
		drawTransparentBJ( g );
		// Colour and font are saved here and restored at the end, because the font size is changed
		// while drawing.
		int c = g.getColor();
		Font f = g.getFont();
		drawKuang( g, 0, snx, sny, snw, snh );
		g.drawColorKuang( 0xe5c384, 0x392830, nrx, nry, nrw, nrh, 35, 35, 2 );
		g.drawImage( tsg_xingyunzhekou, 97, 47, 20);
		g.drawImage( tsg_zhushoukuang, 357, 101, 20);
		ICanvas.font.setSize( 18 );
		cutString.drawRowText(g, tsgZhushouStr, null, 376, 107, 285, 100, false, false, 0xffffff, 0);
		tsg_guaibiBn.draw( g, 686, 128 );
		tsg_chongzhiBn.draw( g, 156, 389 );
		tsg_quxiaoBn.draw( g, 645, 389 );
		// Runs before the cells are laid out from td_nkx.
		getTuiSingNKX(tsg_goodsConut);
		// tsgGoods, tsgGoodDropTime, tsg_goumaiBns and tsgFlagChange must each hold at least
		// tsg_goodsConut entries.
		for (int i = 0; i < tsg_goodsConut; i++) {
			if( tsgIsXianLiang ){
				// In limited mode EquipNum counts down while the prompt is open. Above 1 it drops
				// by a random 1 to 5 every tsgGoodDropTime[i] frames and is floored at 1. At
				// exactly 1 it waits 30 frames, then becomes 0 and clears tsgFlagChange[i], after
				// which the cell is no longer drawn.
				if(tsgGoods[i].EquipNum>0){
					// This check runs before the drop below. A count that reaches 1 in this frame
					// starts its 30-frame wait on the next frame. The frame that sets it to 0
					// still draws the cell, showing 0.
					if (tsgGoods[i].EquipNum == 1) {
						tsgGoods[i].isShowShengyuZiFrame++;
						if (tsgGoods[i].isShowShengyuZiFrame >= 30) {
							tsgGoods[i].EquipNum = 0;
							tsgGoods[i].isShowShengyuZiFrame = 0;
							tsgFlagChange[i] = false;
						}
					}
					drawKuang(g, 3, td_nkx+nkJJ*i, td_nky, nkw, nkh);
					drawShengYuZi(g, td_nkx+nkJJ*i+(nkw / 2 - getShengYuZiWidth(tsgGoods[i].EquipNum)),
							td_nky+4, tsgGoods[i].EquipNum);
					if (tsgGoods[i].EquipNum > 1) {
						tsgGoods[i].isShowShengyuZiFrame++;
						if (tsgGoods[i].isShowShengyuZiFrame >= tsgGoodDropTime[i]) {
							tsgGoods[i].isShowShengyuZiFrame = 0;
							tsgGoods[i].EquipNum -= (MainGame.RANDOM.nextInt(5) + 1);
							if (tsgGoods[i].EquipNum <= 0) {
								tsgGoods[i].EquipNum = 1;
								tsgGoods[i].isShowShengyuZiFrame = 0;
							}
						}
					}

					g.drawColorKuang(0xc7b390, 0x4b3025,td_nkx+goodsIconOffsetW+nkJJ*i, td_nky+goodsIconOffsetH, 52, 52, 12, 12, 2);
					if( tsgGoods[i].equipKind == 2 ){
						// zhiYeleXingSmall holds six equal frames side by side. Anchor 36 puts the
						// icon's bottom edge at goodsIconOffsetH+50 inside the cell.
						g.drawRegion( zhiYeleXingSmall, getjobTypeImageIndex(tsgGoods[i].jobType)*zhiYeleXingSmall.getWidth()/6, 0, zhiYeleXingSmall.getWidth()/6, zhiYeleXingSmall.getHeight()
								,0, td_nkx+goodsIconOffsetW+nkJJ*i+2, td_nky+goodsIconOffsetH+50, 36 );
					}

					int sw = 0;
					// A name with both '$' and '@' is measured only from two characters after '$'
					// up to '@'. '@' must not come before that point, or substring throws.
					int tempH = tsgGoods[i].EquipName.indexOf('$');
					if(tempH!=-1){
						int tempH_next = tsgGoods[i].EquipName.indexOf('@');
						if(tempH_next!=-1)
							sw = Font.getFont(Font.FACE_SYSTEM ,
									2,
									16).stringWidth(tsgGoods[i].EquipName.substring(tempH+2,tempH_next ));
						else
							sw = Font.getFont(Font.FACE_SYSTEM ,
									2,
									16).stringWidth(tsgGoods[i].EquipName);
							
					}
					else
						sw = Font.getFont(Font.FACE_SYSTEM ,
								2,
								16).stringWidth(tsgGoods[i].EquipName);

					ICanvas.font.setSize(16);
					cutString.drawRowText(g, tsgGoods[i].EquipName, null, td_nkx+nkw / 2 + nkJJ*i
							-(sw/2), td_nky+74, nkw, 100, false, false, 0xcc00, 0);
					
					drawPic(g, td_nkx + nkw / 2 +nkJJ*i - getPicWidth(tsgGoods[i].oldPrice, tsgGoods[i].Price),td_nky,tsgGoods[i].oldPrice, tsgGoods[i].Price);
					this.tsg_goumaiBns[i].draw(g, td_nkx+nkw/2+nkJJ*i, td_nky+152);	
					g.setColor( c );
				}
				// Element-wise comparison that also requires equal lengths. The message font size
				// is left at 20 afterwards.
				if( Arrays.equals(tsgFlagChange, tsgFlag)){
				ICanvas.font.setSize( 22 );
				cutString.drawRowText(g,
						MIDlet.getStringInfo( R.string.STRID_10388 ),
						null, nrx + 15, nry + nrh / 3, nrw - 30, nrh / 2, false, false,
						0xffffff,
						0);
				ICanvas.font.setSize( 20 );
				}
				
				
			}else{
				drawKuang(g, 3, td_nkx+nkJJ*i, td_nky, nkw, nkh);
				g.drawColorKuang(0xc7b390, 0x4b3025,td_nkx+goodsIconOffsetW+nkJJ*i, td_nky+goodsIconOffsetH, 52, 52, 12, 12, 2);
				if( tsgGoods[i].equipKind == 2 ){
					g.drawRegion( zhiYeleXingSmall, getjobTypeImageIndex(tsgGoods[i].jobType)*zhiYeleXingSmall.getWidth()/6, 0, zhiYeleXingSmall.getWidth()/6, zhiYeleXingSmall.getHeight()
							,0, td_nkx+goodsIconOffsetW+nkJJ*i+2, td_nky+goodsIconOffsetH+50, 36 );
				}

				int sw = 0;
				int tempH = tsgGoods[i].EquipName.indexOf('$');
				if(tempH!=-1){
					int tempH_next = tsgGoods[i].EquipName.indexOf('@');
					if(tempH_next!=-1)
						sw = Font.getFont(Font.FACE_SYSTEM ,
								2,
								16).stringWidth(tsgGoods[i].EquipName.substring(tempH+2,tempH_next ));
					else
						sw = Font.getFont(Font.FACE_SYSTEM ,
								2,
								16).stringWidth(tsgGoods[i].EquipName);
						
				}
				else
					sw = Font.getFont(Font.FACE_SYSTEM ,
							2,
							16).stringWidth(tsgGoods[i].EquipName);

				ICanvas.font.setSize(16);
				cutString.drawRowText(g, tsgGoods[i].EquipName, null, td_nkx+nkw / 2 + nkJJ*i
						-(sw/2), td_nky+74, nkw, 100, false, false, 0xcc00, 0);
				
				drawPic(g, td_nkx + nkw / 2 +nkJJ*i - getPicWidth(tsgGoods[i].oldPrice, tsgGoods[i].Price),td_nky,tsgGoods[i].oldPrice, tsgGoods[i].Price);
				this.tsg_goumaiBns[i].draw(g, td_nkx+nkw/2+nkJJ*i, td_nky+152);	
				g.setColor( c );
			}
		}
		if(isShowDialog==true){
			dialogView.drawItemInfo( g , ScreenWidth/2 , ScreenHeight/10 , -1 , 420 , 1 , tsg_DialogguaibiBn );
			// The comparison panel is drawn only while the item dialog is open, placed one
			// tiShiKuang width to the left of it.
			if( isShowDuiBi==true )
				dialogView.drawItemInfo( g , ScreenWidth/2 - tiShiKuang.getWidth(), ScreenHeight/10 , -1 , 420,  7, showDBalphaNum );
		}
		
		g.setColor( c );
		g.setFont( f );
		// Runs after colour and font are restored.
		listenToTuiSong();
	}
}
