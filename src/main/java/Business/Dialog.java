/*
 * Draws the game's popup panels and starts recharge payments. The popups are item, skill and
 * equipment info boxes with their action buttons, plain, confirm and level-up message boxes, the
 * fight-reward list, the equipment comparison box and the transfer panel. The constructor loads
 * every image through init and publishes itself as the static instance, and igClear releases those
 * images again. Each info-box draw method turns its anchor into startX/startY: it adds
 * dialogX/dialogY and the drag offsets when either field is set, clamps the result, then lays out
 * icon, name, buttons and text relative to that point. drawEquipInfo records per-box scroll state
 * that the getters expose. The pointer handlers scroll the reward list through fightWinGoodsMoveY
 * and forward touches to the active recharge item.
 */
package Business;

import com.sdk.downjoy.R;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Dialog {
	/**
	 * Last Dialog built by the constructor; getInstance returns null until one exists, and a later
	 * construction replaces it.
	 */
	private static Dialog instance;
    /**
     * Close-button position for message boxes: type 2 draws at closeBnx and stores its y in
     * closeBny, and type 7 then redraws the button at that stored point, so type 7 relies on an
     * earlier type 2 draw or on the default 153.
     */
    public static int closeBnx = 535, closeBny = 153;
    private static Font titleFont = Font.getFont(Font.FACE_SYSTEM, 0, 24);
	public Image curzb;
	public Image imgFightJiangLiZi;//战斗奖励字
	private  Image dialogTishi_xinxitishizi;
	private  Image dialogTishi_backBg;
	private  Image dialogTishi_backBg_2;
	private  Image dialogTishi_backBg_4;
	public   Button dialogTishi_quedingBn,dialogTishi_quxiaoBn,dialogTishi_closeBn,dialogTishi_KankanBn;
	public int dialog_buy_x,dialog_buy_y;
	public Goods skillGoods;
	
	/**
	 * dialogX/dialogY of -1 mean no user offset; as soon as either differs, each draw method adds
	 * both plus the temporary drag move to its anchor, and startX/startY then hold the clamped
	 * result of the last draw.
	 */
	public int dialogX = -1, dialogY = -1, startX = -1, startY = -1;
	public int dialogTempMoveX=0,dialogTempMoveY=0;
	public boolean isMove = false;
	public  boolean isStringMove = false;
	public  int stringX = 0, stringY = 0;
	public String name = null, str = null;
	public Goods dialogGoods = null;
	public IEquip dialogIEquip = new IEquip();
	public IEquip duibiDialogIEquip=null;
	public Skill dialogSkill = null;
	
	/**
	 * The fight panel is centered by subtracting half its size from the screen center; on an
	 * 800-wide screen fightbgx = 400 - 267/2 = 400 - 133 = 267.
	 */
	private int fightbgw = 267, fightbgh = 210;
	private int fightbgx = MainCanvas.ScreenWidth / 2 - fightbgw / 2;
	private int fightbgy = MainCanvas.ScreenHeight / 2 - fightbgh / 2;
	private int fightinfow = 196, fightinfoh = 165;
	private int fightinfox = MainCanvas.ScreenWidth / 2 - fightinfow / 2;
	private int fightinfoy = MainCanvas.ScreenHeight / 2 - fightinfoh / 2;
	/**
	 * Vertical scroll of the reward list, 0 at the top and negative when scrolled;
	 * igPointerDragged keeps it between -(n-2)*52 and 0 for n rewards.
	 */
	public int fightWinGoodsMoveY;
	/**
	 * Message box size and center; drawDialog_Message rewrites bgh to 208 or 258 by line count,
	 * and offsetW/offsetH enlarge the type 4 box to 328x248.
	 */
	private int bgw = 308, bgh = 208;
	private int bgx = MainCanvas.ScreenWidth / 2, bgy = MainCanvas.ScreenHeight / 2;
	private int offsetW = 20, offsetH = 40;
	
	public  int dialog_studyNum = 0,dialog_strongNum = 0,dl_xiexiaNum = 0;
	public  Image jiaju = null;
	public  int num;

	public int offDialogH = 3;
	
	/**
	 * Layout offsets relative to startX/startY: the icon sits at startX-67, startY+35, the name at
	 * startX+26, startY+25, and the button column at startX+162 starting at startY+94, each
	 * further button 69 px lower, so the third lands at startY+232.
	 */
	int offsetX = 67, offsetY = 35;
	int nameW = 200, nameoffsetX = 26, nameoffsetY = 25,  bnOffsetY = 31, bnOffsetX = 162, pictempH = 48;
	int bnsOfsety = 94, bnsOfsetHs = 69;

	/**
	 * Scroll offsets of the normal and comparison info texts, added to their y in drawEquipInfo;
	 * clearOffsety sets both back to 0.
	 */
	public int normalOffsety = 0, duibiOffsety = 0;
	/**
	 * Written by drawEquipInfo on every call: whether the text overflowed its 14 visible lines and
	 * by how many pixels, per box.
	 */
	private boolean isNormalLong = false, isDuibiLong = false;
	private int normalContent = 0, duibiContent = 0;
	
	private Image dialogEquipScrollbarbg;
	
	
	int Dialog_FightNum = 0;

	/**
	 * Recharge selection state and the hit rectangles used by isClick; initChongzhi and
	 * clearChongZhi reset them to -1, 0 and null.
	 */
	public int chongzhiFocusNum = -1, chongzhiNum = 0, chaNum = 0;
	/**
	 * Amount chosen in the recharge input, taken from data.params[0] by ChongzhiItem.doLeftCommand
	 * and multiplied by payNum in selectChongzhi.
	 */
	private int QBCount = 0;
	public Image chongzhianniu, r_kuang;

	public  int[] axisX = null, axisY = null, axisW = null, axisH = null;
	
	// 充值item,即弹出充值对话框
	private ChongzhiItem chongZhiItem = null;

	private MainCanvas igMainCanvas;
	private MainGame igMainGame;

	/**
	 * Callback run when the confirm button of a type 3 message finishes its click effect.
	 */
	public static interface NotifyConfirmListener{
		public abstract void confirm();
	}
	/**
	 * Static, so one listener serves every Dialog and stays in place until setConfirmListener
	 * replaces it or sets null.
	 */
	private static NotifyConfirmListener notifyConfirmListener = null;
	
	/*图片资源**/
	private Image pvpFightBackPic;
	/**
	 * Background panels of the fight-result box, built in init at 267x210 and 196x165.
	 */
	private Image pvpFightInfoPic;
	
	/**
	 * The canvas must be stored before init runs because init reads igMainCanvas.imgClose; the
	 * instance is published only after loading finishes.
	 */
	public Dialog(MainCanvas igMainCanvas, MainGame m) {
		this.igMainCanvas = igMainCanvas;
		this.igMainGame = m;
		init();
		instance = this;
	}
	
	public static Dialog getInstance() {
		return instance;
	}
	
	
	/**
	 * Loads every image the dialogs draw; the three message backgrounds are bg_3 panels at
	 * 308x208, 328x248 and 308x283, and the look button reuses the confirm button's image.
	 */
	public void init() {		
		curzb = InitIMG.createImage("/dangqianzhuangbei.png");
		//战斗奖励字
		imgFightJiangLiZi=InitIMG.createImage("/zhandoujiangli.png");
		//信息提示字
		dialogTishi_xinxitishizi=InitIMG.createImage("/dialog_p_xinxitishizi.png");
		//背景
		dialogTishi_backBg=Image.createPanelImg("bg_3.png", bgw, bgh);
		dialogTishi_backBg_4=Image.createPanelImg("bg_3.png", bgw+offsetW, bgh+offsetH);
		dialogTishi_backBg_2=Image.createPanelImg("bg_3.png", bgw, bgh+75);
		//确认，取消按钮
		dialogTishi_quedingBn=new Button(InitIMG.createImage("/dialog_p_queding.png"),0);
		dialogTishi_quxiaoBn=new Button(InitIMG.createImage("/dialog_p_quxiao.png"),0);
		dialogTishi_closeBn=new Button(igMainCanvas.imgClose,0);
			pvpFightBackPic=Image.createPanelImg("bg_1.png", fightbgw, fightbgh);
			pvpFightInfoPic=Image.createPanelImg("bg_2.png", fightinfow, fightinfoh);
		//滚动条
		dialogEquipScrollbarbg=InitIMG.createImage("/dialog_equipscrollbar.png");
		dialogTishi_KankanBn=new Button(InitIMG.createImage("/dialog_p_queding.png"),0);
	}

	/**
	 * Frees the images loaded by init and drops the confirm, cancel and close buttons, so init has
	 * to run again before drawDialog_Message draws those buttons; the close button only wraps
	 * igMainCanvas.imgClose, so its reference is cleared without destroying the image.
	 */
	public void igClear() {
		curzb.destroyImage(); 
		imgFightJiangLiZi.destroyImage();
		dialogTishi_xinxitishizi.destroyImage();
		dialogTishi_backBg.destroyImage();
		dialogTishi_backBg_2.destroyImage();
		dialogTishi_backBg_4.destroyImage();
		dialogTishi_quedingBn.destroyImage();
		dialogTishi_quedingBn=null;
		dialogTishi_quxiaoBn.destroyImage();
		dialogTishi_quxiaoBn=null;
		dialogTishi_closeBn=null;
		pvpFightBackPic.destroyImage();
		pvpFightInfoPic.destroyImage();
		dialogEquipScrollbarbg.destroyImage();
		dialogTishi_KankanBn.destroyImage();
	}
	/**
	 * 绘制dialog背景
	 */
	public void drawDialogBJ(Graphics g, int x, int y, int w, int h,int type) {
		// Dims the screen, then draws the info box chosen by type: -1 the jiaju image, 0 goods
		// with gouMaiBn, 1 a skill, 2 a bag item whose buttons depend on bindChushou, equipKind
		// and EquipType, 3 an equipment piece with jingLianBn or zhuangBeiBn, 5 a name only, 6
		// food with queDingBn, 8 heChengBn, and 9 tiQuBtn with this.name.
		igMainCanvas.drawTransparentBJ(g);
		g.setClip(0, 0, ICanvas.ScreenWidth, ICanvas.ScreenHeight);
		// The graphics font size is saved and restored at the end; ICanvas.font is also set to 16
		// so the name widths measured below match the drawn size, and it is not restored.
		int fs = g.getFont().getSize();
		g.getFont().setSize(16);
		ICanvas.font.setSize(16);
		startX = x;
		startY = y;
		// For example, x=400, y=100, dialogX=10, dialogY=0 and a temporary move of 5,0 give
		// startX=415, startY=100.
		if(dialogX != -1 || dialogY != -1){
			startX = dialogX + x + dialogTempMoveX;
			startY = dialogY + y + dialogTempMoveY;
		}
		
		// 判断是不是越界了
		if(startX < 0){
			startX = 0;
		}
		if(startX > ICanvas.ScreenWidth){
			startX = ICanvas.ScreenWidth;
		}
		if(startY < 0){
			startY = 0;
		}
		if(startY > (ICanvas.ScreenHeight * 2) / 3){
			startY = (ICanvas.ScreenHeight * 2) / 3;
		}
		// Nothing but the font restore happens while isGoods_OK is -1.
		if(igMainCanvas.isGoods_OK != -1)
		{
			g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
			g.drawImage(igMainCanvas.tiShiKuang, startX, startY, 1);
			if(type!=7){
				// Type 7 is the comparison box and gets no close button here or in the other draw
				// methods.
				igMainCanvas.dialogCloseBn.draw(g, startX + (igMainCanvas.tiShiKuang.getWidth() / 2) + 30, startY + 31);
			}
			switch (type) {
			case -1:
				if(jiaju!=null){
					g.drawImage(jiaju, startX , startY + h/2 , 3);
				}
				break;
			case 0:
				// The icon choice reads dialogView's goods while the name and the info below read
				// this.dialogGoods.
				if(igMainCanvas.dialogView.dialogGoods.equipKind == 2)
					igMainCanvas.drawEquipIcon(g, igMainCanvas.isGoodsImg_OK, igMainCanvas.dialogView.dialogGoods.equipQuality, startX - offsetX, startY + offsetY);
				else
				igMainCanvas.drawGoodsIcon(g, igMainCanvas.isGoodsImg_OK, startX - offsetX, startY + offsetY, 3);
				
				g.drawImage(igMainCanvas.dialog_smallKuang, startX + bnOffsetX, startY + bnsOfsety, 3);
					igMainCanvas.gouMaiBn.draw(g, startX + bnOffsetX, startY + bnsOfsety);
				
				if (dialogGoods != null) {
					// The name is centered on startX+26 by subtracting half its width; when it
					// contains both '$' and '@', only the text from two characters after '$' up to
					// the first '@' is measured, so a visible width of 80 draws it from startX-14.
					int length = 0;
					int index_1 = dialogGoods.EquipName.indexOf('$');
					int index_2;
					if ((index_1 != -1) && ((index_2 = dialogGoods.EquipName.indexOf('@')) != -1)) 
					{
						length = ICanvas.font.stringWidth(dialogGoods.EquipName.substring(	index_1 + 2, index_2));
					} else {
						length = ICanvas.font.stringWidth(dialogGoods.EquipName);
					}
					igMainCanvas.cutString.drawRowText(g, dialogGoods.EquipName,
							null, startX + nameoffsetX - length / 2, startY
									+ nameoffsetY, nameW, 100, false, false,
							0xffffff, 0);
				}
				// zhiYeleXingSmall is cut into six equal frames and getjobTypeImageIndex picks
				// one: with a 180-wide strip, index 2 shows x 60..90, drawn at startX-91,
				// startY+59.
				if(dialogGoods.equipKind==2)
					g.drawRegion(igMainCanvas.zhiYeleXingSmall, igMainCanvas.getjobTypeImageIndex(dialogGoods.jobType)*igMainCanvas.zhiYeleXingSmall.getWidth()/6, 0, igMainCanvas.zhiYeleXingSmall.getWidth()/6, igMainCanvas.zhiYeleXingSmall.getHeight(), 0, startX-offsetX-26+2, startY+offsetY+24, 36);
				
				
				// Only equipment (equipKind 2) shows the attribute list; other goods show str at
				// the end of the method instead.
				if(dialogGoods.equipKind==2)
					drawEquipInfo(g, dialogGoods, startX-90, startY+80,type);
				break;
			case 1:
				if(!Image.isEmpty(igMainCanvas.playerSkill.jineng_tuankuang))
				g.drawImage(igMainCanvas.playerSkill.jineng_tuankuang, startX-offsetX, startY+offsetY, 3);
				igMainCanvas.drawGoodsIcon(g, igMainCanvas.isGoodsImg_OK, startX-offsetX, startY+offsetY, 3);
				// Only dialogType 1 adds shiYongBn; other skill dialogs show just the icon, name
				// and str.
				if (dialogSkill.dialogType == 1) {
					g.drawImage(igMainCanvas.dialog_smallKuang, startX+bnOffsetX, startY+bnsOfsety, 3);
					igMainCanvas.shiYongBn.draw(g,startX + bnOffsetX, startY + bnsOfsety);
				}
				if (dialogSkill != null) {
					int length = 0;
					int index_1 = dialogSkill.EquipName.indexOf('$');
					int index_2;
					if (index_1 != -1
							&& (index_2 = dialogSkill.EquipName.indexOf('@')) != -1) {
						length = ICanvas.font.stringWidth(dialogSkill.EquipName
								.substring(index_1 + 2, index_2));
					} else {
						length = ICanvas.font.stringWidth(dialogSkill.EquipName);
					}
					igMainCanvas.cutString.drawRowText(g, dialogSkill.EquipName
							+ "", null, startX + nameoffsetX - length / 2,
							startY + nameoffsetY, nameW, 100, false, false,
							0xffffff, 0);
				}
				break;
			case 2:
				if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2)
					igMainCanvas.drawEquipIcon(g, igMainCanvas.isGoodsImg_OK, igMainCanvas.dialogView.dialogIEquip.equipQuality, startX - offsetX, startY + offsetY);
				else
					igMainCanvas.drawGoodsIcon(g, igMainCanvas.isGoodsImg_OK, startX-offsetX, startY+offsetY, 3);
							
				// The refine level is drawn as "+n" from jLjiaChengSmall, cut into 11 equal glyph
				// cells, just above the icon; a jLNum of 0 draws nothing.
				if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2){
					g.drawRegion(igMainCanvas.zhiYeleXingSmall, igMainCanvas.getjobTypeImageIndex(igMainCanvas.dialogView.dialogIEquip.jobType)*igMainCanvas.zhiYeleXingSmall.getWidth()/6, 0, igMainCanvas.zhiYeleXingSmall.getWidth()/6, igMainCanvas.zhiYeleXingSmall.getHeight(), 0, startX-offsetX-26+2, startY+offsetY+24, 36);
					if(igMainCanvas.dialogView.dialogIEquip.jLNum>0){
						igMainCanvas.drawShuZi_suoclip(g,igMainCanvas.jLjiaChengSmall,"+"+igMainCanvas.dialogView.dialogIEquip.jLNum, startX - offsetX+13, startY + offsetY-24,igMainCanvas.jLjiaChengSmall.getWidth()/11,igMainCanvas.jLjiaChengSmall.getHeight(),0, 0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
					}
				}
				
				// When bindChushou is 0 the item gets one action, or two for EquipType 14;
				// otherwise the button sets below are used.
				if (igMainCanvas.dialogView.dialogIEquip.bindChushou==0){					
					
					if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2){
						g.drawImage(igMainCanvas.dialog_smallKuang, startX + bnOffsetX, startY + bnsOfsety, 3);
						igMainCanvas.zhuangBeiBn.draw(g, startX + bnOffsetX, startY + bnsOfsety);
					}else {
						if (igMainCanvas.dialogView.dialogIEquip.EquipType == 14) {
							for (int i = 0; i < 2; i++) {														
								g.drawImage(igMainCanvas.dialog_smallKuang, startX + bnOffsetX, startY + bnsOfsety+ bnsOfsetHs * i, 3);
							}
							igMainCanvas.putongFHBn.draw(g,startX + bnOffsetX,startY + bnsOfsety);
                            igMainCanvas.gaoJiFHBn.draw(g,startX + bnOffsetX,startY + bnsOfsety + bnsOfsetHs);
						}
						else {
														
							g.drawImage(igMainCanvas.dialog_smallKuang, startX + bnOffsetX, startY + bnsOfsety, 3);
							igMainCanvas.shiYongBn.draw(g, startX + bnOffsetX, startY + bnsOfsety);
						}
					}					
				}
				else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2){
					// Each button gets a dialog_smallKuang frame drawn first; the loop frames
					// three slots, and zhuanHuanBn, when drawn, sits in a fourth slot 207 px below
					// the first.
					byte WPG=((IEquip)igMainCanvas.dialogView.dialogIEquip).ifUsed;
					for(int i=0;i<3;i++)
					{
						g.drawImage(igMainCanvas.dialog_smallKuang, startX + bnOffsetX, startY + bnsOfsety+ bnsOfsetHs*i, 3);
					}
					igMainCanvas.jingLianBn.draw(g, startX + bnOffsetX, startY + bnsOfsety);
					
					igMainCanvas.zhuangBeiBn.draw(g, startX + bnOffsetX, startY + bnsOfsety+bnsOfsetHs*(1));
					igMainCanvas.chuShouBn.draw(g, startX + bnOffsetX, startY + bnsOfsety+bnsOfsetHs*(2));
					// gear that can be transferred (ifUsed 1) also offers the transfer (GameBag sends 7010)
					if (WPG == 1)
						igMainCanvas.zhuanHuanBn.draw(g, startX + bnOffsetX, startY + bnsOfsety + bnsOfsetHs * 3);
					// The price line temporarily switches to white at size 18; the color is
					// restored here, and the font size is restored at the end of the method.
					int tmpprecolor=g.getColor();
					g.setColor(0xffffff);
					g.setFontSize(18);
					g.drawString("出售       : "+igMainCanvas.dialogView.dialogIEquip.Price, startX-90, startY+395, 20);
					g.drawImage(igMainCanvas.imgGoldBi, startX-50, startY+395, 20);
					
					g.setColor(tmpprecolor);
				}
				else{
					// Non-equipment with a selling option: EquipType 6 gets two buttons plus sell,
					// 15 gets heChengBn plus sell, equipKind 1 with EquipType 1 and iEquipCurType
					// 4 gets shiYongBn, quanBushiyongBn and sell, and any other gets shiYongBn
					// plus sell.
					if(igMainCanvas.dialogView.dialogIEquip.equipKind == 1 && ((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 6){
						for (int i = 0; i < 3; i++) {														
							g.drawImage(igMainCanvas.dialog_smallKuang, startX + bnOffsetX, startY + bnsOfsety+ bnsOfsetHs * i, 3);
						}
						igMainCanvas.putongFHBn.draw(g, startX + bnOffsetX, startY + bnsOfsety);
						igMainCanvas.gaoJiFHBn.draw(g, startX + bnOffsetX, startY + bnsOfsety + bnsOfsetHs);
						igMainCanvas.chuShouBn.draw(g, startX + bnOffsetX, startY + bnsOfsety + bnsOfsetHs * 2);
					}					
					else if(((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 15)
					{
						for(int i=0;i<2;i++)
						{
							g.drawImage(igMainCanvas.dialog_smallKuang, startX + bnOffsetX, startY + bnsOfsety+ bnsOfsetHs*i, 3);
						}
						igMainCanvas.heChengBn.draw(g, startX + bnOffsetX, startY + bnsOfsety);
						igMainCanvas.chuShouBn.draw(g, startX + bnOffsetX, startY + bnsOfsety+bnsOfsetHs*1);
					}else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 1 && ((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 1 && igMainCanvas.dialogView.dialogIEquip.iEquipCurType==4)
					{
						for(int i=0;i<3;i++)
						{
							g.drawImage(igMainCanvas.dialog_smallKuang, startX + bnOffsetX, startY + bnsOfsety+ bnsOfsetHs*i, 3);
						}
						igMainCanvas.shiYongBn.draw(g, startX + bnOffsetX, startY + bnsOfsety);
						igMainCanvas.quanBushiyongBn.draw(g, startX + bnOffsetX, startY + bnsOfsety + bnsOfsetHs);	
						igMainCanvas.chuShouBn.draw(g,startX+bnOffsetX,startY+bnsOfsety+bnsOfsetHs*2);
					}
					else{
						for (int i = 0; i < 2; i++) {														
							g.drawImage(igMainCanvas.dialog_smallKuang, startX + bnOffsetX, startY + bnsOfsety+ bnsOfsetHs * i, 3);
						}
						igMainCanvas.shiYongBn.draw(g, startX + bnOffsetX, startY + bnsOfsety);
						igMainCanvas.chuShouBn.draw(g,startX+bnOffsetX,startY+bnsOfsety+bnsOfsetHs);
					}
				}
				
				// Unlike the other cases, this name is drawn by newCutString with anchor 3, so no
				// width is measured first; it is 10 px lower than the standard name position.
				igMainCanvas.newCutString.drawRowText(g, dialogIEquip.EquipName, 16, startX
						+ nameoffsetX, startY + nameoffsetY+10, nameW, 100, 3,	0xffffff, 0);	
				if(igMainCanvas.dialogView.dialogIEquip.equipKind==2)
					drawEquipInfo(g, dialogIEquip, startX-90, startY+80,type);
				break;
			case 3:
				// Type 3 draws the icon from dialogIEquip.ImageID rather than isGoodsImg_OK, and
				// always shows the attribute list.
				igMainCanvas.drawEquipIcon(g, dialogIEquip.ImageID, dialogIEquip.equipQuality, startX-offsetX, startY+offsetY);
				if(dialogIEquip.equipKind==2){
					g.drawRegion(igMainCanvas.zhiYeleXingSmall, igMainCanvas.getjobTypeImageIndex(dialogIEquip.jobType)*igMainCanvas.zhiYeleXingSmall.getWidth()/6, 0, igMainCanvas.zhiYeleXingSmall.getWidth()/6, igMainCanvas.zhiYeleXingSmall.getHeight(), 0, startX-offsetX-26+2, startY+offsetY+24, 36);
					if(dialogIEquip.jLNum>0){
						igMainCanvas.drawShuZi_suoclip(g,igMainCanvas.jLjiaChengSmall,"+"+dialogIEquip.jLNum, startX - offsetX+13, startY + offsetY-24,igMainCanvas.jLjiaChengSmall.getWidth()/11,igMainCanvas.jLjiaChengSmall.getHeight(),0, 0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
					}
				}
				// isMakeEquip selects between one jingLianBn slot and one zhuangBeiBn slot.
				if(!igMainCanvas.isMakeEquip){
					for (int i = 0; i < 1; i++) {														
						g.drawImage(igMainCanvas.dialog_smallKuang, startX + bnOffsetX, startY + bnsOfsety+ bnsOfsetHs * i, 3);
					}
					igMainCanvas.jingLianBn.draw(g, startX + bnOffsetX, startY + bnsOfsety);				
				}else {
					g.drawImage(igMainCanvas.dialog_smallKuang, startX + bnOffsetX, startY + bnsOfsety, 3);
					igMainCanvas.zhuangBeiBn.draw(g, startX + bnOffsetX, startY + bnsOfsety);
				}
				
				if (dialogIEquip != null) {
					int length = 0;
					int index_1 = dialogIEquip.EquipName.indexOf('$');
					int index_2;
					if (index_1 != -1 && (index_2 = dialogIEquip.EquipName.indexOf('@')) != -1) {
						length = ICanvas.font.stringWidth(dialogIEquip.EquipName.substring(index_1 + 2, index_2));
					} else {
						length = ICanvas.font.stringWidth(dialogIEquip.EquipName);
					}
					igMainCanvas.cutString.drawRowText(g, dialogIEquip.EquipName + "", null, startX + nameoffsetX - length / 2, startY + nameoffsetY, nameW, 100, false,	false, 0xffffff, 0);
				}
				drawEquipInfo(g, dialogIEquip, startX-90, startY+80,type);
				break;
			case 5:
				igMainCanvas.drawGoodsIcon(g, igMainCanvas.isGoodsImg_OK, startX - offsetX, startY + offsetY, 3);
				if (dialogIEquip != null) {
					int length = 0;
					int index_1 = dialogIEquip.EquipName.indexOf('$');
					int index_2;
					if ((index_1 != -1) && ((index_2 = dialogIEquip.EquipName.indexOf('@')) != -1)) {
						length = ICanvas.font.stringWidth(dialogIEquip.EquipName.substring(index_1 + 2, index_2));
					} else {
						length = ICanvas.font.stringWidth(dialogIEquip.EquipName);
					}
					igMainCanvas.cutString.drawRowText(g, dialogIEquip.EquipName + "", null, startX
									+ nameoffsetX - length / 2, startY + nameoffsetY, nameW,
							100, false, false, 0xffffff, 0);
				}
				break;
			case 6:
				// the pet's food: its confirm feeds (Pet.drawFeed)
				igMainCanvas.drawGoodsIcon(g, igMainCanvas.isGoodsImg_OK, startX - offsetX, startY + offsetY, 3);
				g.drawImage(igMainCanvas.dialog_smallKuang, startX + bnOffsetX, startY + bnsOfsety, 3);
				igMainCanvas.queDingBn.draw(g, startX + bnOffsetX, startY + bnsOfsety);
				break;
			case 8:
				igMainCanvas.drawGoodsIcon(g, igMainCanvas.isGoodsImg_OK, startX - offsetX, startY + offsetY, 3);
				g.drawImage(igMainCanvas.dialog_smallKuang, startX + bnOffsetX, startY + bnsOfsety, 3);
				igMainCanvas.heChengBn.draw(g,startX + bnOffsetX,startY +bnsOfsety);
				if (dialogIEquip != null) {
					int length = 0;
					int index_1 = dialogIEquip.EquipName.indexOf('$');
					int index_2;
					if ((index_1 != -1) && ((index_2 = dialogIEquip.EquipName.indexOf('@')) != -1)) {
						length = ICanvas.font.stringWidth(dialogIEquip.EquipName.substring(index_1 + 2, index_2));
					} else {
						length = ICanvas.font.stringWidth(dialogIEquip.EquipName);
					}
					igMainCanvas.cutString.drawRowText(g, dialogIEquip.EquipName + "", null, startX
									+ nameoffsetX - length / 2, startY + nameoffsetY, nameW,
							100, false, false, 0xffffff, 0);
				}
				break;
			case 9:
				igMainCanvas.drawGoodsIcon(g, igMainCanvas.isGoodsImg_OK, startX - offsetX, startY + offsetY, 3);
				g.drawImage(igMainCanvas.dialog_smallKuang, startX + bnOffsetX, startY + bnsOfsety, 3);
				igMainCanvas.tiQuBtn.draw(g,startX + bnOffsetX,startY +bnsOfsety);
				if (this.name != null) {
					int length = 0;
					int index_1 = this.name.indexOf('$');
					int index_2;
					if ((index_1 != -1) && ((index_2 = this.name.indexOf('@')) != -1)) {
						length = ICanvas.font.stringWidth(this.name.substring(index_1 + 2, index_2));
					} else {
						length = ICanvas.font.stringWidth(this.name);
					}
					igMainCanvas.cutString.drawRowText(g, name, null, startX
									+ nameoffsetX - length / 2, startY + nameoffsetY, nameW,
							100, false, false, 0xffffff, 0);
				}
				break;
			default:
				break;
			}			
			// str is shown for every type except 7, -1 and 3 and except equipment in types 0 and
			// 2, which show drawEquipInfo in that area; dialogGoods is only read when type is 0
			// because of short-circuit evaluation.
			if((type != 7 && !(type == 2 && igMainCanvas.dialogView.dialogIEquip.equipKind == 2) && !(type == 0 && dialogGoods.equipKind == 2) && type != 3) && str != null && type!=-1){
				g.getFont().setSize(18);
				g.setClip(0, 0, ICanvas.ScreenWidth, ICanvas.ScreenHeight);
				drawDialogString(g, str, startX, startY);
			}
		}
		g.getFont().setSize(fs);
	}
	
	
	/**
	 * Values last written by drawEquipInfo for the normal box; they stay stale until the next
	 * draw.
	 */
	public boolean isNormalLong(){
		return this.isNormalLong;
	}
	
	
	public boolean isDuibiLong(){
		return this.isDuibiLong;
	}
	
	public int getNormalContent(){
		return this.normalContent;
	}
	
	public int getDuibiContent(){
		return this.duibiContent;
	}
	
	/**
	 * Puts both info texts back at their top positions.
	 */
	public void clearOffsety(){
		this.normalOffsety = 0; this.duibiOffsety = 0;
	}
	
	/**
	 * @param type         当type为7时，就画对比装备的offsety
	 */
	public void drawEquipInfo(Graphics g, IEquip equip, int x, int y, int type){
		// Draws five text blocks in order (level and job, base, quality, suit info, suit
		// attributes) and advances infoY by each block's returned line count times 21. It then
		// compares the total against 14 visible lines, enabling a scrollbar and recording the
		// overflow in pixels for the normal or comparison box. Example: 18 lines with a font 18
		// high give (18-14)*21 = 84 px of content to scroll.
		int c = g.getColor();
		Font f = g.getFont();
		// Type 7 uses the comparison offset and every other type the normal one, so both boxes can
		// scroll independently when shown together.
		int infoY = y + (type == 7 ? this.duibiOffsety : this.normalOffsety);
		int fonts = 21;
		g.getFont().setSize(18);
		// The clip shows 14 rows of fontHeight+3 pixels, 294 px for an 18-px font, which is why
		// overflow is measured against 14 lines.
		g.setClip(x, y, igMainCanvas.tiShiKuang.getWidth(), (g.getFont().getHeight()+3)*14);

		
		
		// The level turns red (0xff0000 markup) when it exceeds the player's ogmLevel, and the
		// occupation turns red when jobType differs from the player's ogmType.
		int l = igMainCanvas.newCutString.drawRowText(g,"等级: " +(equip.equipLevel<=igMainGame.ogMember.ogmLevel?"$0xffffff":"$0xff0000")+ equip.equipLevel+"@"+"           角色: " + (equip.jobType == igMainGame.ogMember.ogmType ? equip.equipOccupation : "$0xff0000" + equip.equipOccupation+"@"),g.getFont(),x, infoY, 300, 50, 20, 0xffffff, 0);
		infoY += l * fonts;
				
		int l2 = igMainCanvas.newCutString.drawRowText(g, "$0xffffff基础属性@|" + equip.equipBasicsAttribute, g.getFont(), x, infoY, 200, 300,20, 0x18FE9B, 0);
		infoY += l2 * fonts;
		int l3 = 0;
		// A quality attribute string of a single space means none; the block is skipped and l3
		// stays 0 so it adds nothing to the line count.
		if(!equip.equipQualityAttribute.equals(" ")){
			l3 = igMainCanvas.newCutString.drawRowText(g, "$0xffffff品质属性@|" + equip.equipQualityAttribute, g.getFont(), x, infoY, 200, 300,20, 0x18FE9B, 0);
			infoY += l3 * fonts;
		}
		
		int l4 = igMainCanvas.newCutString.drawRowText(g, equip.equipSuitInfo, g.getFont(), x, infoY, 200, 300,20, 0x566785, 0);
		infoY += l4 * fonts;
		
		int l5 = igMainCanvas.newCutString.drawRowText(g, equip.equipSuitAttribute, g.getFont(), x, infoY, 200, 300,20, 0x534D5B, 0);
	
		g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
		
		if(l + l2 + l3 + l4 + l5 > 14){
			// The offsets go negative as text moves up, so negating them gives the scrollbar its
			// scrolled distance within the overflow length.
			igMainCanvas.drawScrollBar(g, dialogEquipScrollbarbg, x + 205, y + 60, (l + l2 + l3 + l4 + l5 - 14) * (g.getFont().getHeight()+3), -(type == 7 ? this.duibiOffsety : this.normalOffsety));
			if(type == 7){
				this.isDuibiLong = true;
				this.duibiContent = (l + l2 + l3 + l4 + l5 - 14) * (g.getFont().getHeight()+3);
			}else{
				this.isNormalLong = true;
				this.normalContent = (l + l2 + l3 + l4 + l5 - 14) * (g.getFont().getHeight()+3);
			}
		}else{
			if(type == 7){
				this.isDuibiLong = false;
				this.duibiContent = 0;
			}else{
				this.isNormalLong = false;
				this.normalContent = 0;
			}
		}
		// The clip was already reset to the full screen, so restoring font and color leaves the
		// graphics state as the caller set it.
		g.setFont(f);
		g.setColor(c);
	}
	
	
	/**
	 * 绘制带有透明的Dialog背景
	 * @param alpha 透明度
	 */
	public void drawDialogBJ(Graphics g, int x, int y, int w, int h,int type,int alpha ) {
		// Alpha variant without the dimmed backdrop: the frame is drawn with drawAlphaImage, the
		// close button sits 35 px further left and 4 px higher than in the plain variant, and only
		// types -1 and 7 have content.
		g.setClip(0, 0, ICanvas.ScreenWidth, ICanvas.ScreenHeight);
		int fs = g.getFont().getSize();
		g.getFont().setSize(16);
		startX = x;
		startY = y;
		if(dialogX != -1 || dialogY != -1){
			startX = dialogX + x + dialogTempMoveX;
			startY = dialogY + y + dialogTempMoveY;
		}
		
		// 判断是不是越界了
		if(startX < 0){
			startX = 0;
		}
		if(startX > ICanvas.ScreenWidth){
			startX = ICanvas.ScreenWidth;
		}
		if(startY < 0){
			startY = 0;
		}
		if(startY > (ICanvas.ScreenHeight * 2) / 3){
			startY = (ICanvas.ScreenHeight * 2) / 3;
		}
		if(igMainCanvas.isGoods_OK != -1)
		{
			g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
			g.drawAlphaImage(igMainCanvas.tiShiKuang, startX, startY, alpha, 1);
			if(type!=7){
				igMainCanvas.dialogCloseBn.draw(g, startX + (igMainCanvas.tiShiKuang.getWidth() / 2) -5, startY + 27);
			}
			switch (type) {
			case -1:
				if(jiaju!=null){
					g.drawImage(jiaju, startX , startY + h/2 , 3);
				}
				break;
				
			case 7:
				// Comparison box: the icon of duibiDialogIEquip plus the curzb label 30 px above
				// the frame's bottom edge.
				igMainCanvas.drawEquipIcon(g, duibiDialogIEquip.ImageID, duibiDialogIEquip.equipQuality, startX-offsetX, startY+offsetY);
				if(duibiDialogIEquip.equipKind==2){
					g.drawRegion(igMainCanvas.zhiYeleXingSmall, igMainCanvas.getjobTypeImageIndex(duibiDialogIEquip.jobType)*igMainCanvas.zhiYeleXingSmall.getWidth()/6, 0, igMainCanvas.zhiYeleXingSmall.getWidth()/6, igMainCanvas.zhiYeleXingSmall.getHeight(), 0, startX-offsetX-26+2, startY+offsetY+24, 36);
					if(duibiDialogIEquip.jLNum>0){
						igMainCanvas.drawShuZi_suoclip(g,igMainCanvas.jLjiaChengSmall,"+"+duibiDialogIEquip.jLNum, startX - offsetX+13, startY + offsetY-24,igMainCanvas.jLjiaChengSmall.getWidth()/11,igMainCanvas.jLjiaChengSmall.getHeight(),0, 0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
					}
				}
				g.drawImage(curzb, startX+5, startY+ igMainCanvas.tiShiKuang.getHeight()-30, 3);
				if (duibiDialogIEquip != null) {
					int length = 0;
					int index_1 = duibiDialogIEquip.EquipName.indexOf('$');
					int index_2;
					if ((index_1 != -1) && ((index_2 = duibiDialogIEquip.EquipName.indexOf('@')) != -1)) {
						length = ICanvas.font.stringWidth(duibiDialogIEquip.EquipName.substring(index_1 + 2, index_2));
					} else {
						length = ICanvas.font.stringWidth(duibiDialogIEquip.EquipName);
					}
					igMainCanvas.cutString.drawRowText(g, duibiDialogIEquip.EquipName + "", null, startX
									+ nameoffsetX - length / 2, startY + nameoffsetY, nameW,
							100, false, false, 0xffffff, 0);
					// The font size is saved and restored around drawEquipInfo so the caller's
					// size-16 setting survives the size-18 info text.
					int ft2=g.getFont().getSize();
					g.getFont().setSize(18);
					g.setClip(0, 0, ICanvas.ScreenWidth, ICanvas.ScreenHeight);
					drawEquipInfo(g,duibiDialogIEquip, startX-90, startY+80,type);
					g.getFont().setSize(ft2);
				}
				break;
			default:
				break;
			}
			// str is skipped for type -1 and, by the inner check, for type 7 too, so in this
			// variant it only appears for other types.
			if(str != null && type!=-1){
				g.getFont().setSize(18);
				g.setClip(0, 0, ICanvas.ScreenWidth, ICanvas.ScreenHeight);
				if(type!=7)
				drawDialogString(g, str, startX, startY);
			}
		}
		g.getFont().setSize(fs);
		
	}
	/**
	 * Info box without backdrop and without the isGoods_OK gate: type 7 draws the comparison
	 * piece, type 1 draws dialogIEquip with this.name in green, and for non-equipment str. The
	 * graphics font size and full-screen clip are restored at the end.
	 */
	public void drawItemInfo(Graphics g, int x, int y, int w, int h,int type) {
		startX = x;
		startY = y;
		if(dialogX != -1 || dialogY != -1){
			startX = dialogX + x + dialogTempMoveX;
			startY = dialogY + y + dialogTempMoveY;
		}
		
		// 判断是不是越界了
		if(startX < 0){
			startX = 0;
		}
		if(startX > ICanvas.ScreenWidth){
			startX = ICanvas.ScreenWidth;
		}
		if(startY < 0){
			startY = 0;
		}
		if(startY > (ICanvas.ScreenHeight * 2) / 3){
			startY = (ICanvas.ScreenHeight * 2) / 3;
		}
		
			g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
			g.drawImage(igMainCanvas.tiShiKuang, startX, startY, 1);
			// Saved before the switch changes font sizes so the size can be put back at the end.
			int ft2=g.getFont().getSize();
			if(type!=7){
				igMainCanvas.dialogCloseBn.draw(g, startX + (igMainCanvas.tiShiKuang.getWidth() / 2) + 30, startY + 31);
			}
			switch (type) {	
			case 7:
				igMainCanvas.drawEquipIcon(g, duibiDialogIEquip.ImageID, duibiDialogIEquip.equipQuality, startX-offsetX, startY+offsetY);
				g.drawImage(curzb, startX+5, startY+ igMainCanvas.tiShiKuang.getHeight()-30, 3);
				if(duibiDialogIEquip.equipKind==2){
					g.drawRegion(igMainCanvas.zhiYeleXingSmall, igMainCanvas.getjobTypeImageIndex(duibiDialogIEquip.jobType)*igMainCanvas.zhiYeleXingSmall.getWidth()/6, 0, igMainCanvas.zhiYeleXingSmall.getWidth()/6, igMainCanvas.zhiYeleXingSmall.getHeight(), 0, startX-offsetX-26+2, startY+offsetY+24, 36);
					if(duibiDialogIEquip.jLNum>0){
						igMainCanvas.drawShuZi_suoclip(g,igMainCanvas.jLjiaChengSmall,"+"+duibiDialogIEquip.jLNum, startX - offsetX+13, startY + offsetY-24,igMainCanvas.jLjiaChengSmall.getWidth()/11,igMainCanvas.jLjiaChengSmall.getHeight(),0, 0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
					}
				}
				// ICanvas.font is the font used for measuring names; it is set to 16 for the name
				// and 18 for the info text and left at 18.
				ICanvas.font.setSize(16);
				if (duibiDialogIEquip != null) {
					int length = 0;
					int index_1 = duibiDialogIEquip.EquipName.indexOf('$');
					int index_2;
					if ((index_1 != -1) && ((index_2 = duibiDialogIEquip.EquipName.indexOf('@')) != -1)) {
						length = ICanvas.font.stringWidth(duibiDialogIEquip.EquipName.substring(index_1 + 2, index_2));
					} else {
						length = ICanvas.font.stringWidth(duibiDialogIEquip.EquipName);
					}
					igMainCanvas.cutString.drawRowText(g, duibiDialogIEquip.EquipName + "", null, startX
									+ nameoffsetX - length / 2, startY + nameoffsetY, nameW,
							100, false, false, 0xffffff, 0);
					ICanvas.font.setSize(18);
					g.setClip(0, 0, ICanvas.ScreenWidth, ICanvas.ScreenHeight);
					drawEquipInfo(g,duibiDialogIEquip, startX-90, startY+80,type);
				}
				break;
			case 1:
				// Icons: equipment uses drawEquipIcon with its quality, other items drawGoodsIcon;
				// both read igMainCanvas.isGoodsImg_OK, not dialogIEquip.ImageID.
				if(dialogIEquip.equipKind == 2)
					igMainCanvas.drawEquipIcon(g, igMainCanvas.isGoodsImg_OK, dialogIEquip.equipQuality, startX - offsetX, startY + offsetY);
				else
					igMainCanvas.drawGoodsIcon(g, igMainCanvas.isGoodsImg_OK, startX-offsetX, startY+offsetY, 3);
				
				if(dialogIEquip.equipKind == 2){
					g.drawRegion(igMainCanvas.zhiYeleXingSmall, igMainCanvas.getjobTypeImageIndex(dialogIEquip.jobType)*igMainCanvas.zhiYeleXingSmall.getWidth()/6, 0, igMainCanvas.zhiYeleXingSmall.getWidth()/6, igMainCanvas.zhiYeleXingSmall.getHeight(), 0, startX-offsetX-26+2, startY+offsetY+24, 36);
					if(dialogIEquip.jLNum>0){
						igMainCanvas.drawShuZi_suoclip(g,igMainCanvas.jLjiaChengSmall,"+"+dialogIEquip.jLNum, startX - offsetX+13, startY + offsetY-24,igMainCanvas.jLjiaChengSmall.getWidth()/11,igMainCanvas.jLjiaChengSmall.getHeight(),0, 0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
					}
				}

				ICanvas.font.setSize(16);
				
				if (name != null) {
					int length = 0;
					int index_1 = name.indexOf('$');
					int index_2;
					if ((index_1 != -1) && ((index_2 = name.indexOf('@')) != -1)) {
						length = ICanvas.font.stringWidth(name.substring(index_1 + 2, index_2));
					} else {
						length = ICanvas.font.stringWidth(name);
					}
					igMainCanvas.cutString.drawRowText(g, name + "", null, startX
									+ nameoffsetX - length / 2, startY + nameoffsetY, nameW,
							100, false, false, 0x00cc00, 0);
				}
				// Equipment shows its attribute list, while other items show str; both fill the
				// area under the name.
				if(dialogIEquip.equipKind==2)
					drawEquipInfo(g, dialogIEquip, startX-90, startY+80,type);
				else {
					if(str!=null){
						ICanvas.font.setSize(18);
						drawDialogString(g, str, startX, startY);
					}
				}
				break;
			default:
				break;
			}
			g.getFont().setSize(ft2);
			g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
		
	}

	
	/**
	 * Same as the plain drawItemInfo, but the screen is dimmed first, and for non-equipment in
	 * type 1 str is drawn 10 px higher.
	 */
	public void drawItemInfo(Graphics g, int x, int y, int w, int h,int type,Button GuanBiBn ) {

		igMainCanvas.drawTransparentBJ(g);
		
		startX = x;
		startY = y;
		if(dialogX != -1 || dialogY != -1){
			startX = dialogX + x + dialogTempMoveX;
			startY = dialogY + y + dialogTempMoveY;
		}
		
		// 判断是不是越界了
		if(startX < 0){
			startX = 0;
		}
		if(startX > ICanvas.ScreenWidth){
			startX = ICanvas.ScreenWidth;
		}
		if(startY < 0){
			startY = 0;
		}
		if(startY > (ICanvas.ScreenHeight * 2) / 3){
			startY = (ICanvas.ScreenHeight * 2) / 3;
		}
		
			g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
			g.drawImage(igMainCanvas.tiShiKuang, startX, startY, 1);
			int ft2=g.getFont().getSize();
			if(type!=7){
				igMainCanvas.dialogCloseBn.draw(g, startX + (igMainCanvas.tiShiKuang.getWidth() / 2) + 30, startY + 31);
			}
			switch (type) {	
			case 7:
				igMainCanvas.drawEquipIcon(g, duibiDialogIEquip.ImageID, duibiDialogIEquip.equipQuality, startX-offsetX, startY+offsetY);
				g.drawImage(curzb, startX+5, startY+ igMainCanvas.tiShiKuang.getHeight()-30, 3);
				if(duibiDialogIEquip.equipKind==2){
					g.drawRegion(igMainCanvas.zhiYeleXingSmall, igMainCanvas.getjobTypeImageIndex(duibiDialogIEquip.jobType)*igMainCanvas.zhiYeleXingSmall.getWidth()/6, 0, igMainCanvas.zhiYeleXingSmall.getWidth()/6, igMainCanvas.zhiYeleXingSmall.getHeight(), 0, startX-offsetX-26+2, startY+offsetY+24, 36);
					if(duibiDialogIEquip.jLNum>0){
						igMainCanvas.drawShuZi_suoclip(g,igMainCanvas.jLjiaChengSmall,"+"+duibiDialogIEquip.jLNum, startX - offsetX+13, startY + offsetY-24,igMainCanvas.jLjiaChengSmall.getWidth()/11,igMainCanvas.jLjiaChengSmall.getHeight(),0, 0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
					}
				}
				ICanvas.font.setSize(16);
				if (duibiDialogIEquip != null) {
					int length = 0;
					int index_1 = duibiDialogIEquip.EquipName.indexOf('$');
					int index_2;
					if ((index_1 != -1) && ((index_2 = duibiDialogIEquip.EquipName.indexOf('@')) != -1)) {
						length = ICanvas.font.stringWidth(duibiDialogIEquip.EquipName.substring(index_1 + 2, index_2));
					} else {
						length = ICanvas.font.stringWidth(duibiDialogIEquip.EquipName);
					}
					igMainCanvas.cutString.drawRowText(g, duibiDialogIEquip.EquipName + "", null, startX
									+ nameoffsetX - length / 2, startY + nameoffsetY, nameW,
							100, false, false, 0xffffff, 0);
					ICanvas.font.setSize(18);
					g.setClip(0, 0, ICanvas.ScreenWidth, ICanvas.ScreenHeight);
					drawEquipInfo(g,duibiDialogIEquip, startX-90, startY+80,type);
				}
				break;
			case 1:
				if(dialogIEquip.equipKind == 2)
					igMainCanvas.drawEquipIcon(g, igMainCanvas.isGoodsImg_OK, dialogIEquip.equipQuality, startX - offsetX, startY + offsetY);
				else
					igMainCanvas.drawGoodsIcon(g, igMainCanvas.isGoodsImg_OK, startX-offsetX, startY+offsetY, 3);
				
				if(dialogIEquip.equipKind == 2){
					g.drawRegion(igMainCanvas.zhiYeleXingSmall, igMainCanvas.getjobTypeImageIndex(dialogIEquip.jobType)*igMainCanvas.zhiYeleXingSmall.getWidth()/6, 0, igMainCanvas.zhiYeleXingSmall.getWidth()/6, igMainCanvas.zhiYeleXingSmall.getHeight(), 0, startX-offsetX-26+2, startY+offsetY+24, 36);
					if(dialogIEquip.jLNum>0){
						igMainCanvas.drawShuZi_suoclip(g,igMainCanvas.jLjiaChengSmall,"+"+dialogIEquip.jLNum, startX - offsetX+13, startY + offsetY-24,igMainCanvas.jLjiaChengSmall.getWidth()/11,igMainCanvas.jLjiaChengSmall.getHeight(),0, 0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
					}
				}

				ICanvas.font.setSize(16);
				
				if (name != null) {
					int length = 0;
					int index_1 = name.indexOf('$');
					int index_2;
					if ((index_1 != -1) && ((index_2 = name.indexOf('@')) != -1)) {
						length = ICanvas.font.stringWidth(name.substring(index_1 + 2, index_2));
					} else {
						length = ICanvas.font.stringWidth(name);
					}
					igMainCanvas.cutString.drawRowText(g, name + "", null, startX
									+ nameoffsetX - length / 2, startY + nameoffsetY, nameW,
							100, false, false, 0x00cc00, 0);
				}
				if(dialogIEquip.equipKind==2)
					drawEquipInfo(g, dialogIEquip, startX-90, startY+80,type);
				else {
					if(str!=null){
						ICanvas.font.setSize(18);
						drawDialogString(g, str, startX, startY-10);
					}
				}
				break;
			default:
				break;
			}
			g.getFont().setSize(ft2);
			g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
	}
	
	
	/**
	 * Alpha variant of drawItemInfo: the frame uses drawAlphaImage, the type 1 name is white, and
	 * str is drawn after the switch.
	 */
	public void drawItemInfo(Graphics g, int x, int y, int w, int h,int type,int alpha ) {
		startX = x;
		startY = y;
		if(dialogX != -1 || dialogY != -1){
			startX = dialogX + x + dialogTempMoveX;
			startY = dialogY + y + dialogTempMoveY;
		}
		
		// 判断是不是越界了
		if(startX < 0){
			startX = 0;
		}
		if(startX > ICanvas.ScreenWidth){
			startX = ICanvas.ScreenWidth;
		}
		if(startY < 0){
			startY = 0;
		}
		if(startY > (ICanvas.ScreenHeight * 2) / 3){
			startY = (ICanvas.ScreenHeight * 2) / 3;
		}
		
			g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
			g.drawAlphaImage(igMainCanvas.tiShiKuang, startX, startY,alpha, 1);
			int ft2=g.getFont().getSize();
			if(type!=7){
				igMainCanvas.dialogCloseBn.draw(g, startX + (igMainCanvas.tiShiKuang.getWidth() / 2) + 30, startY + 31);
			}
			switch (type) {	
			case 7:
				igMainCanvas.drawEquipIcon(g, duibiDialogIEquip.ImageID, duibiDialogIEquip.equipQuality, startX-offsetX, startY+offsetY);
				g.drawImage(curzb, startX+5, startY+ igMainCanvas.tiShiKuang.getHeight()-30, 3);
				if(duibiDialogIEquip.equipKind==2){
					g.drawRegion(igMainCanvas.zhiYeleXingSmall, igMainCanvas.getjobTypeImageIndex(duibiDialogIEquip.jobType)*igMainCanvas.zhiYeleXingSmall.getWidth()/6, 0, igMainCanvas.zhiYeleXingSmall.getWidth()/6, igMainCanvas.zhiYeleXingSmall.getHeight(), 0, startX-offsetX-26+2, startY+offsetY+24, 36);
					if(duibiDialogIEquip.jLNum>0){
						igMainCanvas.drawShuZi_suoclip(g,igMainCanvas.jLjiaChengSmall,"+"+duibiDialogIEquip.jLNum, startX - offsetX+13, startY + offsetY-24,igMainCanvas.jLjiaChengSmall.getWidth()/11,igMainCanvas.jLjiaChengSmall.getHeight(),0, 0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
					}
				}
				ICanvas.font.setSize(16);
				if (duibiDialogIEquip != null) {
					int length = 0;
					int index_1 = duibiDialogIEquip.EquipName.indexOf('$');
					int index_2;
					if ((index_1 != -1) && ((index_2 = duibiDialogIEquip.EquipName.indexOf('@')) != -1)) {
						length = ICanvas.font.stringWidth(duibiDialogIEquip.EquipName.substring(index_1 + 2, index_2));
					} else {
						length = ICanvas.font.stringWidth(duibiDialogIEquip.EquipName);
					}
					igMainCanvas.cutString.drawRowText(g, duibiDialogIEquip.EquipName + "", null, startX
									+ nameoffsetX - length / 2, startY + nameoffsetY, nameW,
							100, false, false, 0xffffff, 0);
					ICanvas.font.setSize(18);
					g.setClip(0, 0, ICanvas.ScreenWidth, ICanvas.ScreenHeight);
					drawEquipInfo(g,duibiDialogIEquip, startX-90, startY+80,type);
				}
				break;
			case 1:
				if(dialogIEquip.equipKind == 2)
					igMainCanvas.drawEquipIcon(g, igMainCanvas.isGoodsImg_OK, dialogIEquip.equipQuality, startX - offsetX, startY + offsetY);
				else
					igMainCanvas.drawGoodsIcon(g, igMainCanvas.isGoodsImg_OK, startX-offsetX, startY+offsetY, 3);
				
				if(dialogIEquip.equipKind == 2){
					g.drawRegion(igMainCanvas.zhiYeleXingSmall, igMainCanvas.getjobTypeImageIndex(dialogIEquip.jobType)*igMainCanvas.zhiYeleXingSmall.getWidth()/6, 0, igMainCanvas.zhiYeleXingSmall.getWidth()/6, igMainCanvas.zhiYeleXingSmall.getHeight(), 0, startX-offsetX-26+2, startY+offsetY+24, 36);
					if(dialogIEquip.jLNum>0){
						igMainCanvas.drawShuZi_suoclip(g,igMainCanvas.jLjiaChengSmall,"+"+dialogIEquip.jLNum, startX - offsetX+13, startY + offsetY-24,igMainCanvas.jLjiaChengSmall.getWidth()/11,igMainCanvas.jLjiaChengSmall.getHeight(),0, 0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
					}
				}

				ICanvas.font.setSize(16);
				
				if (name != null) {
					int length = 0;
					int index_1 = name.indexOf('$');
					int index_2;
					if ((index_1 != -1) && ((index_2 = name.indexOf('@')) != -1)) {
						length = ICanvas.font.stringWidth(name.substring(index_1 + 2, index_2));
					} else {
						length = ICanvas.font.stringWidth(name);
					}
					igMainCanvas.cutString.drawRowText(g, name + "", null, startX
									+ nameoffsetX - length / 2, startY + nameoffsetY, nameW,
							100, false, false, 0xffffff, 0);
				}
				if(dialogIEquip.equipKind==2)
					drawEquipInfo(g, dialogIEquip, startX-90, startY+80,type);
				break;
			default:
				break;
			}
			// str is drawn for every type when set, except type 7 while dialogIEquip is equipment,
			// so type 1 equipment can show both str and the attribute list.
			if(str!=null){
				ICanvas.font.setSize(18);
				if(type!=7 || (dialogIEquip.equipKind != 2))
				drawDialogString(g, str, startX, startY-10);
			}
			g.getFont().setSize(ft2);
			g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
		
	}

	public void drawJLorQHItem(Graphics g, IEquip ie, Image[] images, int x, int y,int type) {
	}
	
	
	/**
	 * One entry of the transfer panel, its rows starting at x: type 0 a piece (icon, class, refine
	 * level and name on the row y, its attributes below it), type 1 a piece's attributes after the
	 * transfer, from y.
	 */
	public void drawZhuanHuanItem(Graphics g, IEquip ie, Image[] images, int x, int y,int type) {
		// f is the graphics font itself, changed in place with setSize; its size is saved here and
		// restored at the end, then reassigned to g.
		Font f = g.getFont();
		int fs = f.getSize();
		if(type == 0)
		{
			// Type 0 puts the icon at x+25, the class frame at x+1 (bottom-left at y+24), the
			// refine level at x+41, y-24 and the centered name at x+123; it then moves y down 47
			// so the attribute header starts below the piece.
			igMainCanvas.drawEquipIcon(g, ie.ImageID, ie.equipQuality, x + 25, y);
			g.drawRegion(igMainCanvas.zhiYeleXingSmall, igMainCanvas.getjobTypeImageIndex(ie.jobType) * igMainCanvas.zhiYeleXingSmall.getWidth() / 6, 0, igMainCanvas.zhiYeleXingSmall.getWidth() / 6, igMainCanvas.zhiYeleXingSmall.getHeight(), 0, x + 1, y + 24, Graphics.BOTTOM | Graphics.LEFT);
			if(ie.jLNum > 0)
				igMainCanvas.drawShuZi_suoclip(g, igMainCanvas.jLjiaChengSmall, "+" + ie.jLNum, x + 41, y - 24, igMainCanvas.jLjiaChengSmall.getWidth() / 11, igMainCanvas.jLjiaChengSmall.getHeight(), 0, 0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
			f.setSize(16);
			igMainCanvas.newCutString.drawRowText(g, ie.EquipName, f, x + 123, y, 200, 50, Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0);
			y += 47;
		}
		f.setSize(18);
		ICanvas.font.setSize(18);
		// The header text depends on type, and each attribute row sits 21 px under the previous
		// one, so three attributes land at y+21, y+42 and y+63; an empty EquipShuXingS draws only
		// the header.
		igMainCanvas.newCutString.drawRowText(g, type == 0 ? "基本属性" : "转换后属性", f, x, y, 200, 50, Graphics.TOP | Graphics.LEFT, 0xffffff, 0);
		for(int i = 0; i < ie.EquipShuXingS.length; i++)
			igMainCanvas.cutString.drawRowText(g, GameBag.getProperty(ie.EquipShuXingS[i]) + ":" + ie.EquipShuXingNums[i], null, x, y + 21 * (i + 1), 240, 100, false, false, 0xcc00);
		f.setSize(fs);
		g.setFont(f);
	}

	/**
	 * Wraps str inside the info frame: 35 px in from the frame's left edge, 80 px below y, 55 px
	 * narrower than the frame; with a 300-wide frame the text starts at x-115 and wraps at 245.
	 */
	public void drawDialogString(Graphics g, String str, int x, int y) {		
		igMainCanvas.cutString.drawRowText(g, str, null, x- igMainCanvas.tiShiKuang.getWidth() / 2+35, y + 80, igMainCanvas.tiShiKuang.getWidth()-55,igMainCanvas.tiShiKuang.getHeight(), false, false, 0xffffff);	
	}

	public void drawDialog_Message(Graphics g, String message, int x, int y,
			int w, int h, int type, int lineNum) {
		g.setClip(0, 0, ICanvas.ScreenWidth, ICanvas.ScreenHeight);
		// Every type except 4 and 6 gets the standard background: up to 7 lines use the 208-high
		// image, more use the taller one with bgh 258, and bgh then places the buttons and the
		// heading.
		if(type!=6&&type!=4){
			if(lineNum<=7){
				bgh=208;
				g.drawImage(dialogTishi_backBg, bgx, bgy, 3);
			}
			else {
				bgh=258;
				g.drawImage(dialogTishi_backBg_2, bgx, bgy, 3);
			}
			g.drawImage(dialogTishi_xinxitishizi, MainCanvas.ScreenWidth/2, bgy-bgh/2+10, 3);
		}
		int olecolor = g.getColor();

		switch (type) {
		case 2:
			// Stores the close button's y so type 7 can reuse it.
			dialogTishi_closeBn.draw(g, closeBnx, bgy-bgh/2+17);
			closeBny=bgy-bgh/2+17;
			break;
		case 3:
			dialogTishi_quedingBn.draw(g, bgx-101, bgy+bgh/2-34);
			dialogTishi_quxiaoBn.draw(g, bgx+100, bgy+bgh/2-34);
			// Without a listener the confirm and cancel buttons are drawn but their clicks are not
			// handled here; with one, a finished click clears isTiShi, and confirm also calls the
			// listener.
			if(getConfirmListener() != null){
				if(dialogTishi_quedingBn.isClickEffectEnd()){
					dialogTishi_quedingBn.clickFinish();
					igMainCanvas.isTiShi = 0;
					// The listener is fetched again before calling it because it is static and can
					// change.
					if(getConfirmListener() != null) getConfirmListener().confirm();
				}
				if(dialogTishi_quxiaoBn.isClickEffectEnd()){
					dialogTishi_quxiaoBn.clickFinish();
					igMainCanvas.isTiShi = 0;
					
				}
			}
			
			break;
		case 4: {
			// 大背景的提示框，下面列出升级的技能
			g.drawImage(dialogTishi_backBg_4, bgx, bgy, 3);
			g.drawImage(dialogTishi_xinxitishizi, MainCanvas.ScreenWidth/2, bgy-(bgh+offsetH)/2+10, 3);
			int c = g.getColor();
			int line = igMainCanvas.newCutString.drawRowText(
					g,
					message,
					Font.getFont(Font.FACE_SYSTEM, 0, 20),
					x - (bgw + offsetW) / 2 + 24,
					y - (bgh + offsetH) / 2 + 34,
					bgw + offsetW - 48,
					bgh + offsetH - 44, 20, 0xffffff, 0);
			g.setColor(c);
			int goodx = bgx - 79;
			// The skill box starts 14 px below the last wrapped line of the message: text top plus
			// LINE_HEIGHT times the returned line count.
			int goody = y - (bgh + offsetH) / 2 + 34 + Graphics.LINE_HEIGHT * line + 14;
			if(igMainCanvas.ePlayUpgradeSkillDatas != null && igMainCanvas.ePlayUpgradeSkillDatas.length > 0){
				// The clip limits the skill entries to a 160x52 box, and entries are read from the
				// last array element to the first.
				g.setClip(goodx, goody, 160, 52);
				for (int i = 0; i < igMainCanvas.ePlayUpgradeSkillDatas.length; i++) {
					g.drawColorKuang(7229007, 8675661, goodx, goody + 7, 158, 38, 15, 15, 2);
					g.drawColorKuang(12414282, 1055810, goodx, goody, 52, 52, 12, 12, 2);
					igMainCanvas.drawGoodsIcon(g, igMainCanvas.ePlayUpgradeSkillDatas[igMainCanvas.ePlayUpgradeSkillDatas.length - 1 - i].skillImageIndex, goodx + 25, goody + 25, 3);
					igMainCanvas.newCutString.drawRowText(g,
							igMainCanvas.ePlayUpgradeSkillDatas[igMainCanvas.ePlayUpgradeSkillDatas.length - 1 - i].EquipName,
							g.getFont(), goodx + 105, goody + 26, 200, 500, 3, 0xffffff, 0);
				}
				g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
				// The look button is drawn only when upgraded skills exist; the close button
				// always appears in the box's top-right corner.
				dialogTishi_KankanBn.draw(g, bgx, bgy+(bgh+offsetH)/2-17);
			}
			dialogTishi_closeBn.draw(g, bgx+(bgw+offsetW)/2-17, bgy-(bgh+offsetH)/2+17);
			break;
		}
		case 5:
			dialogTishi_quedingBn.draw(g, bgx, bgy+bgh/2-17);
			break;
		case 6:
			// Reward rows start at (fightbgx+55, fightbgy+47), each 158x40 with a 52x52 icon
			// frame, and rows are 65 px apart.
			int goodskx = fightbgx + 55, goodsky = fightbgy + 47, goodskw = 158, goodskh = 40 ,goodsks =65;
			g.drawImage(pvpFightBackPic, fightbgx, fightbgy, 20);
			g.drawImage(pvpFightInfoPic, fightinfox, fightinfoy, 20);
				if(igMainCanvas.gameFight.fightTypeToServer != 6){
					g.drawImage(imgFightJiangLiZi,fightbgx+fightbgw/2,fightbgy, 3);
				} else {
					g.drawImage(imgFightJiangLiZi,fightbgx+fightbgw/2,fightbgy, 3);
				}
			// Fight types 6, 8, -1 and 14 show the fightWinStrInfo text; all other types list
			// fightWinGoods shifted by fightWinGoodsMoveY.
			if (igMainCanvas.gameFight.fightTypeToServer != 6	&& igMainCanvas.gameFight.fightTypeToServer != 8
					&& igMainCanvas.gameFight.fightTypeToServer != -1
					&& igMainCanvas.gameFight.fightTypeToServer != 14) {
				for (int i = 0; i < igMainCanvas.gamePlaying.fightWinGoods.length; i++) {
					Goods goods = igMainCanvas.gamePlaying.fightWinGoods[i];
					g.drawColorKuang(7229007, 8675661, goodskx, goodsky+7 + i
									* goodsks + fightWinGoodsMoveY, goodskw,
							goodskh, 15, 15, 2);
					g.drawColorKuang(13218450, 4861989, goodskx, i * goodsks
							+ goodsky + fightWinGoodsMoveY, 52, 52, 15, 15, 2);
					igMainCanvas.drawGoodsIcon(g, goods.ImageID, goodskx + 2, goodsky + 2 + i
									* goodsks + fightWinGoodsMoveY,20);
					// Each row sets size 16 for its description and returns to 20 afterwards.
					g.getFont().setSize(16);
					g.setColor(0xffffff);
					igMainCanvas.newCutString.drawRowText(g,
							goods.EquipDescribe, g.getFont(), goodskx + 52 + 53,
							i * goodsks + goodsky + 26 + fightWinGoodsMoveY, 200,
							40, 3, 0xffffff, 0);
					g.getFont().setSize(20);
											
				}
				g.setClip(0, 0, ICanvas.ScreenWidth, ICanvas.ScreenHeight);
				// More than two rewards get a scrollbar whose range (n-2)*52 matches the drag
				// limit in igPointerDragged.
				if(igMainCanvas.gamePlaying.fightWinGoods.length > 2){
					igMainCanvas.drawScrollBar(g, fightbgx + 239, fightbgy + 47, 128, (igMainCanvas.gamePlaying.fightWinGoods.length - 2) * 52, -this.fightWinGoodsMoveY);
				}
			} else {
				g.getFont().setSize(18);
				igMainCanvas.newCutString.drawRowText(g, igMainCanvas.gamePlaying.fightWinStrInfo,
						g.getFont(), goodskx - 4, goodsky - 6, 170, 144,
						20, 0xffffff, 0);
				g.getFont().setSize(20);
			}
			g.setClip(0, 0, ICanvas.ScreenWidth, ICanvas.ScreenHeight);
			dialogTishi_closeBn.draw(g, fightbgx + 250, fightbgy + 16);
			break;
		case 7:
			// Reuses the close position stored by the last type 2 draw.
			dialogTishi_closeBn.draw(g, closeBnx, closeBny);
			dialogTishi_KankanBn.draw(g, bgx, bgy+bgh/2-17);
			break;
		default:
			break;
		}
		// Types 4 and 6 draw their own text and types 0 and 1 show none; every other type wraps
		// the message inside the 308-wide box with 24 px margins.
		if (message != null&&type!=0&&type!=1&&type!=6&&type!=4) {
			int c = g.getColor();
			igMainCanvas.newCutString.drawRowText(
					g,
					message,
					Font.getFont(Font.FACE_SYSTEM, 0, 20),
					x - bgw / 2 + 24,
					y - bgh / 2 + 34,
					bgw - 48,
					bgh - 44, 20, 0xffffff, 0);
			g.setColor(c);
		}
		g.setColor(olecolor);
	}

    /**
     * Recharge amount input built on Dialog2: its left command hides the input, stores params[0]
     * as QBCount and starts payment through selectChongzhi, and its right command only hides it.
     */
    private class ChongzhiItem extends Dialog2 {
        ChongzhiItem(MainCanvas mainCanvas, MainGame mainGame, PayItemData data) {
            super(mainCanvas, mainGame, data);
        }

        /**
         * Builds the item with the outer dialog's canvas and game.
         */
        ChongzhiItem(PayItemData data) {
            this(Dialog.this.igMainCanvas, Dialog.this.igMainGame, data);
        }

        @Override
        protected void doLeftCommand(PayItemData data) {
            igMainCanvas.isShowChongZhiShuRu = false;
            Dialog.this.QBCount = data.params[0];
            Dialog.this.selectChongzhi(data);
        }

        @Override
        protected void doRightCommand(PayItemData data) {
            igMainCanvas.isShowChongZhiShuRu = false;
        }
    }

	// 绘制对话框相关的东西
	public void drawChongzhiItem(Graphics g) {
		// Draws the recharge input only while one exists, which is after operateChongzhi handles
		// pay type 60 or 70 and before initChongzhi clears it.
		if (this.chongZhiItem != null) {
			this.chongZhiItem.draw(g);
		}
	}
	public void drawChongZhi(Graphics g)
	{

	}

    public String getChongzhiImg(byte type) {
        // Returns the menu string for the pay type: 60 and 70 share one string, 61 and 71 another,
        // and any other type keeps STRID_10021.
        String menu = MIDlet.getStringInfo(R.string.STRID_10021);
        switch (type) {
            case 60:
            case 70:
                menu = MIDlet.getStringInfo(R.string.STRID_10022);
                break;
            case 61:
            case 71:
                menu = MIDlet.getStringInfo(R.string.STRID_10023);
                break;
        }
        return menu;
    }

    /**
     * Copies the entry at index from the five gameMenu pay arrays, so index must be valid in all
     * of them. Types 60 and 70 open the amount input and hide the recharge menu, 61 and 71 start
     * payment at once, and any other type only shows a toast.
     */
    public void operateChongzhi(byte type, int index) {
        PayItemData payItemData = new PayItemData();
        payItemData.payInfo = igMainCanvas.gameMenu.payInfo[index];
        payItemData.payMenu = igMainCanvas.gameMenu.payMenu[index];
        payItemData.payNum = igMainCanvas.gameMenu.payNum[index];
        payItemData.payType = type;
        payItemData.payUrl = igMainCanvas.gameMenu.payURL[index];
        switch (type) {
            case 60:
            case 70: {
                chongZhiItem = new ChongzhiItem(payItemData);
                igMainCanvas.isShowChongZhi = false;
                igMainCanvas.isShowChongZhiShuRu = true;
                clearChongZhi();
                break;
            }
            case 61: 
            case 71: {
                // 点卡充值
                selectChongzhi(payItemData);
                igMainCanvas.isShowChongZhi = false;
                clearChongZhi();
                break;
            }
            default:
                Graphics.makeToast(MIDlet.getStringInfo(R.string.STRID_10024), false);
                break;
        }
    }

    /**
     * Both payment paths tag the request with MainGame.UID, the member's ogmUID, the pay type and
     * the last six digits of the current time in milliseconds, joined by '@'; a millisecond value
     * ending in 123456 contributes "123456".
     */
    public void selectChongzhi(PayItemData data) {
        switch (data.payType) {
            case 60:
            case 70: {
                // A QBCount of 0 or less only shows a toast; otherwise the amount sent is QBCount
                // times payNum, so 5 with a payNum of 10 sends "50".
                if (QBCount > 0) {
                    String timeStamps = String.valueOf(System.currentTimeMillis());
                    timeStamps = timeStamps.substring(timeStamps.length() - 6);
                    String linkId = MainGame.UID + "@" + igMainGame.ogMember.ogmUID + "@" + data.payType + "@" + timeStamps;
                    MIDlet.shareMethods.QBPay("3030", "3030", "3030", String.valueOf(QBCount * data.payNum), linkId, 0);
                } else {
                    Graphics.makeToast(MIDlet.getStringInfo(R.string.STRID_10025), false);
                }
                break;
            }
            case 61:
            case 71: {
                String timeStamps = String.valueOf(System.currentTimeMillis());
                timeStamps = timeStamps.substring(timeStamps.length() - 6);
                String linkId = MainGame.UID + "@" + igMainGame.ogMember.ogmUID + "@" + data.payType + "@" + timeStamps;
                MIDlet.shareMethods.SZFPay("3030", "3030", "3030", linkId, 0);
                break;
            }
            default:
                Graphics.makeToast(MIDlet.getStringInfo(R.string.STRID_10024), false);
                break;
        }
    }

	/**
	 * Resets the recharge state and drops any open input item; each image is loaded only when
	 * Image.isEmpty reports it empty.
	 */
	public void initChongzhi() {
		QBCount = 0;
		this.chongZhiItem = null;
		chongzhiFocusNum = -1;
		chongzhiNum = 0;
		chaNum = 0;
		axisX = null;
		axisY = null;
		axisW = null;
		axisH = null;
		if (Image.isEmpty(r_kuang)) {
			r_kuang = InitIMG.createImage("/r_kuang.png");
		}
		if (Image.isEmpty(chongzhianniu)) {
			chongzhianniu = InitIMG.createImage("chongzhianniu.png");
		}
	}

	/**
	 * Clears focus and hit rectangles and destroys both images while keeping the references;
	 * chongZhiItem is left in place, so an open input keeps drawing.
	 */
	public void clearChongZhi() {
		chongzhiFocusNum = -1;
		chongzhiNum = 0;
		chaNum = 0;
		axisX = null;
		axisY = null;
		axisW = null;
		axisH = null;
		if (chongzhianniu != null) {
			chongzhianniu.destroyImage();
		}
		if (r_kuang != null) {
			r_kuang.destroyImage();
		}
	}

	public boolean hasInitAxis() {
		// All four arrays must be set before isClick can report a hit.
		return axisX != null && axisY != null && axisW != null && axisH != null;
	}

	public boolean isClick(int index, int x, int y) {
		// Returns false until the axes exist and for an index at or past axisX's length; otherwise
		// it tests the point against that rectangle.
		if(hasInitAxis() && index < axisX.length){
			return MainCanvas.isClick(x, y, axisX[index], axisY[index], axisW[index], axisH[index]);
		}
		return false;
	}

	public void igPointerPressed(int x, int y) {
		// The press y becomes the starting point that igPointerDragged measures movement from.
		tmpy = y;
		if (chongZhiItem != null) {
			chongZhiItem.igPointerPressed(x, y);
		} 
	}

	public void igPointerReleased(int x, int y) {
		if (chongZhiItem != null) {
			chongZhiItem.igPointerReleased(x, y);
		} 
	}
	/**
	 * Last pointer y seen; set on press and advanced on each drag step that moves the list.
	 */
	private int tmpy;
	/**
	 * Scrolls the reward list only while the pointer is inside the centered 196x166 area. With n
	 * rewards the limit is (n-2)*52, or 0 when n is 2 or less, so with 5 rewards dragging 30 px up
	 * sets fightWinGoodsMoveY to -30 and it can never go below -156 or above 0.
	 */
	public void igPointerDragged(int x, int y) {
		
			int nw = 196, nh = 166 ;

			int nx = ICanvas.ScreenWidth/2 - nw/2, ny = ICanvas.ScreenHeight/2 - nh/2;
			if(x > nx && x < nx + nw && y > ny && y < ny + nh){
				int tmp = igMainCanvas.gamePlaying.fightWinGoods.length - 2;
				int i = tmp <= 0 ? 0 : tmp * 52;
			if(tmpy > y){
				this.fightWinGoodsMoveY -= (tmpy - y);
				tmpy = y;
				if(this.fightWinGoodsMoveY < -i){
					this.fightWinGoodsMoveY = -i;
				}
			}
			if(tmpy < y){
				this.fightWinGoodsMoveY += (y - tmpy);
				tmpy = y;
				if(this.fightWinGoodsMoveY > 0){
					this.fightWinGoodsMoveY = 0;
				}
			}
		}
	}

	/**
	 * Replaces the one static listener for every Dialog; null turns off type 3 confirm handling.
	 */
	public static void setConfirmListener(NotifyConfirmListener _notifyConfirmListener){
		notifyConfirmListener = _notifyConfirmListener;
	}
	
	public static NotifyConfirmListener getConfirmListener(){
		return notifyConfirmListener;
	}
}
