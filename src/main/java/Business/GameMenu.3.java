package Business;
import Business.utils.ImageUtil;
import java.util.Vector;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameMenu extends ICanvas implements AfterTextInterface{
  private static GameMenu instance;
  public static byte seleteNum=0;
  private Button btnLottery;
  private Button btnVip;
  private Button btnVipChongZhi;
  private Button btnVipClose;
  private Button[] btnVipLevelSelect;
  private Image built;
  private Image chuzhengzi;
  public int curVipLevel;
  public int curVipLevelVal;
  private int curVipSelectLevel;
  private Image delet;
  private Image duihuanBg;
  private Image gamein;
  public Button huodongButton;
  private Image imgLogoDownjoy;
  private Image imgLogoFG;
  private Image imgLogoZte;
  private Image imgMainBG;
  private Image imgSoundBG;
  private Image imgVipArrow;
  private Image imgVipBg;
  private Image imgVipContentBg;
  private Image imgVipCurLevelPanel;
  private Image imgVipCurSelectPanel;
  private Image imgVipLevelBar;
  private Image imgVipLevelBarDian;
  private Image imgVipLevelBg;
  private Image imgVipLevelNumBig;
  private Image imgVipLevelNumMid;
  private Image imgVipLevelNumSmall;
  private Image imgVipLevelWord;
  private Image imgVipLvWord;
  private Image imgVipMedal;
  private Image imgVipNoSelectPanel;
  private Image imgVipTitle;
  private Image imgVipWomen;
  private Button mainExitButton;
  private Image menuShiliantaLevel;
  private Image menuYanwanchangLevel;
  private Image menuZhengbingchuLevel;
  public int needVipLevelVal;
  private Image searchServerBG;
  public Button[] searchServerBn;
  public Image[] searchServerBnImg;
  private Image searchServerZi;
  Image[] selek;
  Image[] selel;
  Image[] selezy;
  private Button soundCloseButton;
  private Button soundOpenButton;
  private int vipContentRollOffY;
  public String[][] vipContentStr;
  private Image xuanze;
  public Button xunbaoButton;
  public OMember seletePlay;
  public Vector<Button> mainButtons;
  private boolean isShowVip;
  int vipMoveY;
  int vipMoveYCount;
  private int vipContentRollCount;
  private int sbgw;
  private int sbgh;
  private int dhw;
  private int dhh;
  private int tempY;
  private int soundbgw;
  private int soundbgh;

      public static GameMenu getInstance(){
           return instance;
      }

public void init(){
    isRegion=true;
    igGameValues=0;

	seleteNum=3;
	imgLogoFG=InitIMG.createImage("/logo_fg.png");
	imgLogoZte=InitIMG.createImage("/logo_zte.png");
	imgLogoDownjoy=InitIMG.createImage("/logodownjoy.png");
	imgSoundBG=Image.createPanelImg("bg_3.png", soundbgw, soundbgh);
	soundOpenButton=new Button(InitIMG.createImage("/shengyin_dui.png"),0);
	soundOpenButton.setMultipleArea(1,1);
	soundCloseButton=new Button(InitIMG.createImage("/shengyin_cha.png"),0);
	soundCloseButton.setMultipleArea(1,1);
	duihuanBg=Image.createPanelImg("bg_3.png", dhw, dhh);//兑换界面背景
	// Status 7 is left as it is; any other status is forced to 3.
	if(igGameStatus!=7){
    	igGameStatus=3;
    }
    Graphics.needkey=false;
    seletePlay=new OMember();
}

/**
 * 加载vip界面资源
 */
private void initVipRes(){
	// Selection and content scroll restart at the first level each time the panel opens.
	curVipSelectLevel=0;
	vipContentRollOffY=0;
	imgVipBg=Image.createPanelImg("/vip_bg.png", 540, 450);
	imgVipContentBg=InitIMG.createImage("/vip_neibg.png");
	imgVipTitle=InitIMG.createImage("/vip_title.png");
	imgVipWomen=InitIMG.createImage("/vip_nv.png");
	imgVipNoSelectPanel=InitIMG.createImage("/vip_noselect.png");
	imgVipCurSelectPanel=InitIMG.createImage("/vip_select.png");
	imgVipCurLevelPanel=InitIMG.createImage("/vip_cur.png");
	imgVipLevelWord=InitIMG.createImage("/vip_word.png");
	imgVipMedal=InitIMG.createImage("/vip_huizhang.png");
	imgVipLvWord=InitIMG.createImage("/vip_lv.png");
	imgVipLevelNumBig=InitIMG.createImage("/vip_levelnum_big.png");
	imgVipLevelNumMid=InitIMG.createImage("/vip_levelnum_mid.png");
	imgVipLevelNumSmall=InitIMG.createImage("/vip_levelnum_small.png");
	imgVipLevelBg=InitIMG.createImage("/vip_level_bg.png");
	imgVipLevelBar=InitIMG.createImage("/vip_level_bar.png");
	imgVipLevelBarDian=InitIMG.createImage("/vip_level_bardian.png");
	imgVipArrow=InitIMG.createImage("/vip_arrow.png");
	btnVipClose=new Button(igMainCanvas.imgClose,0);
	btnVipChongZhi=new Button(InitIMG.createImage("/shop_chongzhi.png"),0);
	// Ten levels, one button each; index i stands for level i+1, which is why curVipLevel-1 is
	// compared with i.
	btnVipLevelSelect=new Button[10];
	for(int i=0;i<btnVipLevelSelect.length;i++){
		btnVipLevelSelect[i]=new Button(imgVipNoSelectPanel,0);
		//当前等级和当前选中等级使用不同底板
		if(curVipLevel-1==i){
			btnVipLevelSelect[i].setBackPlaneData(imgVipCurLevelPanel,1,1);
		}
		// Tested after the current-level check, so when the current level is also the selected
		// one, the selected panel wins.
		if(curVipSelectLevel==i){
			btnVipLevelSelect[i].setBackPlaneData(imgVipCurSelectPanel,1,1);
		}
	}
	isShowVip=true;
	//等级列表可滚动的最大距离
	vipMoveYCount=(imgVipCurLevelPanel.getHeight()+5)*3;
}

/**
 * 释放vip界面资源
 */
private void clearVipRes(){
	// Assumes initVipRes has run; these images are destroyed without null checks.
	imgVipBg.destroyImage();
	imgVipContentBg.destroyImage();
	imgVipTitle.destroyImage();
	imgVipWomen.destroyImage();
	imgVipNoSelectPanel.destroyImage();
	imgVipCurSelectPanel.destroyImage();
	imgVipCurLevelPanel.destroyImage();
	imgVipLevelWord.destroyImage();
	imgVipMedal.destroyImage();
	imgVipLvWord.destroyImage();
	imgVipLevelNumBig.destroyImage();
	imgVipLevelNumMid.destroyImage();
	imgVipLevelNumSmall.destroyImage();
	imgVipLevelBg.destroyImage();
	imgVipLevelBar.destroyImage();
	imgVipLevelBarDian.destroyImage();
	imgVipArrow.destroyImage();
	btnVipClose=null;
	btnVipChongZhi=null;
	if(btnVipLevelSelect!=null){
		for(int i=0;i<btnVipLevelSelect.length;i++){
			btnVipLevelSelect[i]=null;
		}
		btnVipLevelSelect=null;
	}
	if(vipContentStr!=null){
		vipContentStr=null;
	}
}

/**
 * vip界面拖动：左侧等级列表和右侧内容分别滚动
 */
private void VipDraggedPointer(int x,int y){
	if(isShowVip){
		// The hit area matches the level list clip. vipMoveY stays within 0..vipMoveYCount, and
		// tempY only follows the finger while it moves inside one of the two areas.
		if(MainCanvas.isClick(x, y, 102, 95, 170, (imgVipCurLevelPanel.getHeight()+5)*7)){
			if(tempY>y){
				vipMoveY-=tempY-y;
				tempY=y;
				if(vipMoveY<=0){
					vipMoveY=0;
				}
			}
			if(tempY<y){
				vipMoveY+=y-tempY;
				tempY=y;
				if(vipMoveY>=vipMoveYCount){
					vipMoveY=vipMoveYCount;
				}
			}
		}else if(MainCanvas.isClick(x, y, 290, 154, 280, 250)){
			if(tempY>y){
				vipContentRollOffY-=tempY-y;
				tempY=y;
				// The content offset runs from -vipContentRollCount up to 0; more negative moves
				// the text further up.
				if(vipContentRollOffY<=-vipContentRollCount){
					vipContentRollOffY=-vipContentRollCount;
				}
			}
			if(tempY<y){
				vipContentRollOffY+=y-tempY;
				tempY=y;
				if(vipContentRollOffY>=0){
					vipContentRollOffY=0;
				}
			}
		}
	}
}

/**
 * 绘制vip
 */
private void drawVip(Graphics g){
	// The colour is restored at the end because the drawing below may change it.
	int preColor=g.getColor();
	if(isShowVip){
		int x=90;
		int y=18;
		this.igMainCanvas.drawTransparentBJ(graphics);
		g.drawImage(imgVipBg, x, y, 20);
		g.drawImage(imgVipContentBg, 240, 73, 20);
		//第一行为标题，其余为可滚动的奖励内容
		for(int i=0;i<vipContentStr[curVipSelectLevel].length;i++){
			if(i<1){
				g.drawDepictRimFont(vipContentStr[curVipSelectLevel][i], 295, i*25+108, 4590880, 16310362, 20, 20);
			}else{
				g.setClip(290, 154, 280, 230);
				g.drawImage(imgVipArrow, 320-imgVipArrow.getWidth()-5, (i+1)*35+86+vipContentRollOffY, 20);
				g.drawDepictRimFont(vipContentStr[curVipSelectLevel][i], 320, vipContentRollOffY+((i+1)*35+86), 4590880, 16764012, 16, 20);
				g.setClip(0, 0, ScreenWidth, ScreenHeight);
			}
		}
		if(vipContentStr[curVipSelectLevel].length>7){
			// Seven content rows fit; each extra row adds 35 px of scroll, so ten rows give
			// (10-7)*35 = 105. This is set only here, so dragging uses the value from the last
			// drawn frame.
			vipContentRollCount=(vipContentStr[curVipSelectLevel].length-7)*35;
			if(vipContentRollOffY==0){
				// At the top only the lower arrow shows, at the far end only the upper one, and
				// between them both.
				g.drawRegion(imgVipArrow, 0, 0, imgVipArrow.getWidth(), imgVipArrow.getHeight(), 5, 418, 397, 3);
			}else if(-vipContentRollCount==vipContentRollOffY){
				g.drawRegion(imgVipArrow, 0, 0, imgVipArrow.getWidth(), imgVipArrow.getHeight(), 6, 418, 146, 3);
			}else{
				g.drawRegion(imgVipArrow, 0, 0, imgVipArrow.getWidth(), imgVipArrow.getHeight(), 5, 418, 397, 3);
				g.drawRegion(imgVipArrow, 0, 0, imgVipArrow.getWidth(), imgVipArrow.getHeight(), 6, 418, 146, 3);
			}
		}
		g.setClip(102, 95, 170, (imgVipCurLevelPanel.getHeight()+5)*7);
		for(int i=0;i<btnVipLevelSelect.length;i++){
			if(curVipSelectLevel!=i){
				// Level 1 sits at y 373 and each higher level one row above it; a larger vipMoveY
				// pulls the list down to bring the higher levels into view. The selected level is
				// shifted 17 px right.
				btnVipLevelSelect[i].draw(g, 165, 373-(imgVipCurLevelPanel.getHeight()+5)*i+vipMoveY);
			}else{
				btnVipLevelSelect[i].draw(g, 182, 373-(imgVipCurLevelPanel.getHeight()+5)*i+vipMoveY);
			}
		}
		for(int i=0;i<btnVipLevelSelect.length;i++){
			g.drawImage(imgVipLevelWord, 170, 373-(imgVipCurLevelPanel.getHeight()+5)*i+vipMoveY, 3);
			this.igMainCanvas.drawShuZiAllClip(g, this.imgVipLevelNumBig, String.valueOf(i+1),
					imgVipLevelWord.getWidth()/2+168+5, vipMoveY+(358-(imgVipCurLevelPanel.getHeight()+5)*i), 2);
			if(curVipLevel-1==i){
				g.drawImage(imgVipMedal, 127, 378-(imgVipCurLevelPanel.getHeight()+5)*i+vipMoveY, 3);
			}
		}
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		if(vipMoveY==0){
			g.drawRegion(imgVipArrow, 0, 0, imgVipArrow.getWidth(), imgVipArrow.getHeight(), 6, 168, 81, 3);
		}else if(vipMoveY==vipMoveYCount){
			g.drawRegion(imgVipArrow, 0, 0, imgVipArrow.getWidth(), imgVipArrow.getHeight(), 5, 168, 412, 3);
		}else{
			g.drawRegion(imgVipArrow, 0, 0, imgVipArrow.getWidth(), imgVipArrow.getHeight(), 6, 168, 81, 3);
			g.drawRegion(imgVipArrow, 0, 0, imgVipArrow.getWidth(), imgVipArrow.getHeight(), 5, 168, 412, 3);
		}
		g.drawImage(imgVipTitle, 75, 13, 20);
		g.drawImage(imgVipLvWord, 195, 48, 3);
		this.igMainCanvas.drawShuZiAllClip(g, this.imgVipLevelNumMid, String.valueOf(curVipLevel),
				imgVipLvWord.getWidth()/2+193, 48-this.imgVipLevelNumMid.getHeight()/2, 4);
		//未满级时显示下一级
		if(curVipLevel<10){
			g.drawImage(imgVipLvWord, imgVipLvWord.getWidth()+210+imgVipLevelBg.getWidth(), 48, 3);
			this.igMainCanvas.drawShuZiAllClip(g, this.imgVipLevelNumMid, String.valueOf(curVipLevel+1),
					imgVipLvWord.getWidth()/2+(imgVipLvWord.getWidth()+210+imgVipLevelBg.getWidth()),
					48-this.imgVipLevelNumMid.getHeight()/2, 0);
		}
		//经验进度条
		g.drawImage(imgVipLevelBg, imgVipLvWord.getWidth()+200, 35, 20);
		// Integer maths, multiplied before dividing so small progress still shows: 30 of 120 on a
		// 200 px bar gives 50 px. needVipLevelVal must not be zero, or the division throws.
		g.drawRegion(imgVipLevelBar, 0, 0, curVipLevelVal*imgVipLevelBar.getWidth()/needVipLevelVal,
				imgVipLevelBar.getHeight(), 0, imgVipLvWord.getWidth()+200+42,
				imgVipLevelBg.getHeight()/2+33, 20);
		g.drawImage(imgVipLevelBarDian,
				imgVipLvWord.getWidth()+200+40+curVipLevelVal*imgVipLevelBar.getWidth()/needVipLevelVal,
				imgVipLevelBg.getHeight()/2+33+2, 3);
		// Centres the "val/need" text on the bar; the number strip is split into 11 equal cells.
		// For "30/120" (6 cells) with 10 px cells, the text starts 30 px left of the bar centre.
		this.igMainCanvas.drawShuZi_suo(g, imgVipLevelNumSmall,
				curVipLevelVal+"/"+needVipLevelVal,
				imgVipLvWord.getWidth()+200+imgVipLevelBg.getWidth()/2-(("" + curVipLevelVal).length()
				+("" + needVipLevelVal).length()+1)*(imgVipLevelNumSmall.getWidth()/11)/2, 53,
				imgVipLevelNumSmall.getWidth()/11, imgVipLevelNumSmall.getHeight(), 4);
		g.drawImage(imgVipWomen, 535, 3, 20);
		btnVipChongZhi.draw(g, 670, 288);
		btnVipClose.draw(g, 620, 28);
		if(btnVipChongZhi.isClickEffectEnd()){
			btnVipChongZhi.clickFinish();
			igMainGame.gameSendCmd(5108, true);
		}
		// Resources are freed only after isShowVip is cleared, since all later drawing of them is
		// guarded by that flag.
		if(btnVipClose.isClickEffectEnd()){
			btnVipClose.clickFinish();
			isShowVip=false;
			clearVipRes();
		}
	}
	g.setColor(preColor);
}

/**
 * vip界面点击：切换选中的等级
 */
private void keyInVip(int x,int y){
	// Presses on the close or charge button never change the selected level.
	if(!btnVipClose.isClickButton(x, y, (byte)1) && !btnVipChongZhi.isClickButton(x, y, (byte)0)){
		for(int i=0;i<btnVipLevelSelect.length;i++){
			if(btnVipLevelSelect[i].isClickButton(x, y, (byte)0) && curVipSelectLevel!=i){
				// Each level has its own content, so the content scroll restarts at the top.
				vipContentRollOffY=0;
				// The level being left gets back the current-level panel if it is the player's
				// level, otherwise the plain one.
				if(curVipSelectLevel==curVipLevel-1){
					btnVipLevelSelect[curVipSelectLevel].setBackPlaneData(imgVipCurLevelPanel,1,1);
				}else{
					btnVipLevelSelect[curVipSelectLevel].setBackPlaneData(imgVipNoSelectPanel,1,1);
				}
				curVipSelectLevel=i;
				btnVipLevelSelect[curVipSelectLevel].setBackPlaneData(imgVipCurSelectPanel,1,1);
			}
		}
	}
}

private Image back;
public void initDenglu(){
	back=InitIMG.createImage("/back.png");
	gamein=InitIMG.createImage("/ingame.png");
	delet=InitIMG.createImage("/delet.png");
	built=InitIMG.createImage("/built.png");
	xuanze=InitIMG.createImage("/xuanze.png");
	selek=new Image[2];//人物箭头
	selel=new Image[2];//等级
	selezy=new Image[2];//职业
	for(int i=0;i<selek.length;i++){
		selek[i]=InitIMG.createImage("/selek"+i+".png");
		selezy[i]=InitIMG.createImage("/selezy"+i+".png");
		selel[i]=InitIMG.createImage("/selel"+i+".png");
	}
}

public static Button[] menu=null;
/**
 *加载主界面图片
 */
public void initMainList(){
	// Each part loads only when missing, so calling this again reuses what is already there.
	// mainButtons must already exist.
	if(Image.isEmpty(imgMainBG)){
		imgMainBG=InitIMG.createImage("/menu_newbg.png");
	}
	// Order matters: index 3 is the button faded below, and the alpha is set on every call.
	if(mainButtons.isEmpty()){
		mainButtons.add(new Button(InitIMG.createImage("/menu_fuben.png"),0));
		mainButtons.add(new Button(InitIMG.createImage("/menu_shilianta.png"),0));
		mainButtons.add(new Button(InitIMG.createImage("/menu_jingji.png"),0));
		mainButtons.add(new Button(InitIMG.createImage("/menu_juzhu.png"),0));
		mainButtons.add(new Button(InitIMG.createImage("/menu_shangcheng.png"),0));
		mainButtons.add(new Button(InitIMG.createImage("/menu_yongbing.png"),0));
	}
	// menu is static, so it is built once and shared by every GameMenu.
	if(menu==null){
		menu=new Button[6];
		for(int i=0;i<menu.length;i++){
			if(menu[i]==null)
				menu[i]=new Button(InitIMG.createImage("/signmenu_"+i+".png"), 0);
		}
	}
	mainButtons.get(3).setAlpha(50);
	if(mainExitButton==null){
    	mainExitButton=new Button(igMainCanvas.imgClose,0);
    	mainExitButton.setMultipleArea(1,1);
    }
	if(xunbaoButton==null)
		xunbaoButton=new Button(InitIMG.createImage("/xunbaoanniu.png"),2);
	if(huodongButton==null){
	        huodongButton=new Button(ImageUtil.zoomIMG(InitIMG.createImage("/huodongtu.png"),1.1f),2);
	}
	if(btnVip==null)
		btnVip=new Button(InitIMG.createImage("/vip_icon.png"),2);
	if(btnLottery==null){
		btnLottery=new Button(InitIMG.createImage("/vip_lottery_icon.png"),2);
	}
	if(Image.isEmpty(chuzhengzi))
		chuzhengzi=InitIMG.createImage("/menu_chuzheng.png");
	if(Image.isEmpty(menuYanwanchangLevel))
		menuYanwanchangLevel=InitIMG.createImage("/menu_jingjilevel.png");
	if(Image.isEmpty(menuZhengbingchuLevel))
		menuZhengbingchuLevel=InitIMG.createImage("/menu_yongbinglevel.png");
	if(Image.isEmpty(menuShiliantaLevel))
		menuShiliantaLevel=InitIMG.createImage("/menu_shiliantalevel.png");
}
public void initHuoDongPicture() {
}
private void initSearchServerRes() {
	searchServerBG = Image.createPanelImg("bg_3.png", sbgw, sbgh);
	searchServerZi = InitIMG.createImage("/searchserver.png");
	searchServerBnImg = new Image[4];
	for(int i=0; i<searchServerBnImg.length; i++){
		searchServerBnImg[i] =InitIMG.createImage("/searchserver_bg_"+i+".png");
	}
}

/**
 * The arrays are set to null after clearing, so a second call skips them.
 */
private void clearSerchServerRes() {
	if(!Image.isEmpty(searchServerBG)){
		searchServerBG.destroyImage();
	}
	if(!Image.isEmpty(searchServerZi)){
		searchServerZi.destroyImage();
	}
	if(searchServerBnImg!=null){
		for(int i=0; i<searchServerBnImg.length; i++){
			searchServerBnImg[i].destroyImage();
		}
		searchServerBnImg=null;
	}
	if(searchServerBn!=null){
		for(int i=0; i<searchServerBn.length; i++){
			searchServerBn[i].destroyImage();
		}
		searchServerBn=null;
	}
}

private int getSearchServerFontColor(int index){
	int tempColor = 0;
	// A negative index gives a negative remainder, matches no case and returns 0.
	switch(index%4){
	case 0:
		tempColor = 0xfeb324;
		break;
	case 1:
		tempColor = 0xff2a2f;
		break;
	case 2:
		tempColor = 0x97fe29;
		break;
	case 3:
		tempColor = 0x00dfff;
		break;
	}
	
	return tempColor;
}


}
