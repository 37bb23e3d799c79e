/*
 * Draws the game's shop-style modal dialogs each frame and handles their button clicks in the same
 * call. There are four: a buy panel, a sell panel, a mail-attachment quantity panel and a generic
 * quantity prompt box. initShopRes must run before any draw method, because the buttons and panel
 * images start null; clearShopRes releases them again. The buy and sell panels keep their quantity
 * in goodsNum, while the attachment panel uses the canvas's m_FuJianDieJiaCount. On confirm, each
 * panel writes request values as strings into igMainGame.mgHasttable and then calls gameSendCmd.
 * The money helpers split one integer amount into three parts of base 10000 and 100.
 */
package Business;

import com.sdk.downjoy.R;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Holds the shared images, buttons, layout offsets and quantity state for every shop panel, so
 * only one panel should be on screen at a time.
 */
public class GameShop {
	
//背景
	private Image shopBackpic;
	
	/**
	 * Inner panel drawn over shopBackpic; both are centred on the screen independently.
	 */
	private Image shopInfopic;
	
	/**
	 * Outer panel size in pixels; the same values size shopBackpic in initShopRes, so the centring
	 * below only matches if they stay equal.
	 */
	private int bgw=398;
	private int bgh=275;
	
	/**
	 * Centred origin taken from the static screen size when the instance is created; e.g.
	 * ScreenWidth 800 gives 400-199 = 201. A later change to the screen size does not move the
	 * panel.
	 */
	private int bgx=MainCanvas.ScreenWidth/2-bgw/2;
	private int bgy=MainCanvas.ScreenHeight/2-bgh/2;
	
	private int infow=329;
	private int infoh=214;
	
	/**
	 * Inner panel centred the same way; with ScreenWidth 800, 329/2 truncates to 164, so infox =
	 * 236.
	 */
	private int infox=MainCanvas.ScreenWidth/2-infow/2;
	private int infoy=MainCanvas.ScreenHeight/2-infoh/2;
	
	/**
	 * White box drawn behind the quantity number, between the minus and plus buttons.
	 */
	public Image shopBaikuang;
	
	private Image shopChushouzi;
	
	private Image shopGoumaizi;
	
	/**
	 * Plus, minus and close buttons are null until initShopRes and again after clearShopRes; every
	 * draw method dereferences them.
	 */
	public Button shopJia;
	
	public Button shopJian;
	
	public Button shopClose;
	
	private Image shopgoodskuang;
	
	/*物品操作状态
	*10 背包中丢弃物品
	*/
	public byte goodsStatus=0;
	
	//商品选择状态
	public byte goodsSelect=0;
	
	//每个选项的大小
	public byte circleSize=24;
	
	//最高显示数量
	public int trCircleNumber=0;
	//实际个数
	private int poCircleNumber=0;
	
	
	public byte maxNumber=0;
	//当前右边滚动条的位置
	public byte rightIndex=0;
	//右边的个数
	public byte indexNumber=0;
	
	/**
	 * Quantity printed by drawEquipInfo; buyEndInit puts it back to 1.
	 */
	public int buyNumber=1;
	
	//背包默认大小
	private byte bagMax=20;
	
	public int foodMax=20;
	
	public int foodNum=0;
	
	//商品列表
	public Vector v=null;
	
	/**
	 * Set by initVector; drawEquipInfo picks its label text and box height from values such as 52,
	 * 53, 72, 73, 74, 105 and 111.
	 */
	public int status=-1;
	//当前右键所选的物品
	public int goodsIndex=-1;
	
	//用来显示3个货币
	public Image[] moneyImage =null;
	
	//绑公图标
	public Image banggongImage =null;

	private MainCanvas igMainCanvas ;
	
	private MainGame igMainGame;
	
	/**
	 * Row of the highlight rectangle in drawEquipInfo, placed at a y offset of
	 * (seleteB*2+6)*fontHeight.
	 */
	private byte seleteB = 0;
	/**
	 * Amount checked in drawEquipInfo; above 999999 it shifts the currency icons right.
	 */
	public int buyMoney=1;
	public String buyName="";
	
	
	private boolean isLoseB=false;
	
	public byte expandBagStatus = -1;
	public byte expandNum = 1;
	public int expandMoney = -1;
	public String expand = "";
	public int expandTopNum = 80;
	public int expandTopCangKu = 120;
	
	/**
	 * Only stores the two collaborators; no images are loaded here.
	 */
	public GameShop(MainCanvas igMainCanvas, MainGame mainGame) {
		this.igMainCanvas = igMainCanvas;
		this.igMainGame = mainGame;
	}
	
	public void initShopRes() {
		
		// Loading order doesn't matter, but every image created here is released in clearShopRes,
		// so new resources should be added to both methods.
		shopBaikuang=InitIMG.createImage("/shop_baikuang.png");
		shopChushouzi=InitIMG.createImage("/shop_chushou.png");
		shopGoumaizi=InitIMG.createImage("/shop_goumai.png");
		
		
		shopJia=new Button(InitIMG.createImage("/shop_jia.png"),0);
		
		shopJian=new Button(InitIMG.createImage("/shop_jian.png"),0);
		
		// The close button wraps the canvas's shared close image instead of a new one, which is
		// why clearShopRes nulls the button without destroying its image.
		shopClose=new Button( igMainCanvas.imgClose,0 );
		
		// Panel images are built at exactly bgw×bgh and infow×infoh, so the centred origins
		// computed in the fields line up with them.
		shopBackpic = Image.createPanelImg( "bg_1.png", bgw, bgh );
		shopInfopic = Image.createPanelImg( "bg_2.png", infow, infoh );
		shopgoodskuang=InitIMG.createImage("shopgoodskuang.png");
		
	}
	
	/**
	 * After this runs, the buttons are null and the images destroyed, so no draw method may run
	 * until initShopRes is called again.
	 */
	public void clearShopRes() {
		
		shopBaikuang.destroyImage();
		
		shopChushouzi.destroyImage();
		
		shopGoumaizi.destroyImage();
		
		shopJia.destroyImage();
		shopJia = null;
		
		shopJian.destroyImage();
		shopJian = null;
		
		// Only the reference is dropped; the wrapped image belongs to the canvas and must survive.
		shopClose=null;
		
		
		
		shopBackpic.destroyImage();
		shopInfopic.destroyImage();
		
		shopgoodskuang.destroyImage();
	
		
	}
	/*
	 * 根据不同类型设置列表
	 *
	 * @param goodsList 商品列表
	 * @param status 列表状态
	 *
	 */
	public void initVector(Vector goodsList,int status){
		// Keeps the caller's Vector reference, so later changes the caller makes to that list are
		// visible here.
		this.v=goodsList;
		this.status=status;
	}
	
	//购买完毕后重置状态和数量
	public void buyEndInit(){
		this.goodsStatus=0;
		
		this.buyNumber=1;

	}
	
	/**
	 * Horizontal distance of the minus and plus buttons from the screen centre.
	 */
	private int jiajians = 90;
	/**
	 * These offsets read bgx and bgy, and Java runs field initializers in source order, so they
	 * must stay declared after those fields or they would read 0.
	 */
	private int goodkx=bgx+89;
	private int goodky=bgy+45;
	private int jiajiany=bgy+145;
	/**
	 * Attachment quantity panel for mail: draws the item and its count, lets plus and minus change
	 * the canvas counter, and on confirm writes the item into the canvas's four parallel
	 * attachment arrays at slot m_FuJianKuangIndex.
	 */
	public void drawFuJianZhuangBei(Graphics g, IEquip equip,int num)
	{
		int color = g.getColor();
		g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
		this.igMainCanvas.drawTransparentBJ(g);
		g.drawImage(this.shopBackpic, bgx, bgy, 0x14);
		g.drawImage(this.shopInfopic, infox, infoy, 0x14);
		
		shopClose.draw(g, bgx+373, bgy+18);
		g.drawImage(this.shopgoodskuang,goodkx,goodky,0x14);
		
		//ID->name
		String isEquip = null;
		int isNotUsed = 0;
		isEquip = equip.ImageID;
		isNotUsed = equip.equipKind;
		// Kind 2 is drawn through the equipment icon path, which also takes the quality; every
		// other kind uses the plain goods icon.
		if (isNotUsed == 2)
		{
			this.igMainCanvas.drawEquipIcon(g, isEquip, equip.equipQuality, goodkx+26, goodky+26);
		}
		else
		{
			this.igMainCanvas.drawGoodsIcon(g, isEquip, goodkx+26, goodky+26, 3);
		}
		
			g.getFont().setSize(16);
			int stt = -1;
			int edd = -1;
			int www = 0;
			ICanvas.font.setSize(16);
			// Names may carry an inline tag: '$', one tag character, the text, then '@'. Only the
			// visible text is measured, so "$4Sword@" is centred on the width of "Sword". Without
			// '@' the whole string is measured.
			stt = equip.EquipName.indexOf('$');
			if (stt != -1)
			{
				edd = equip.EquipName.indexOf('@');
				if (edd != -1)
				{
					www = ICanvas.font.stringWidth(equip.EquipName.substring(stt+2, edd));
				}
				else
				{
					www = ICanvas.font.stringWidth(equip.EquipName);
				}
			}
			else
			{
				www = ICanvas.font.stringWidth(equip.EquipName);
			}

			// Centring uses goodkx+128 minus half the measured width; the font was switched to 16
			// for this and is set back to 20 straight after, because later text assumes 20.
			this.igMainCanvas.cutString.drawRowText(g, equip.EquipName, null, goodkx+128-www/2, goodky+16, 144, 100, false, false, 0xffffff, 0);
			ICanvas.font.setSize(20);
			g.getFont().setSize(20);
			
			g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
			shopJian.draw(g, MainCanvas.ScreenWidth/2-jiajians, jiajiany);
			shopJia.draw(g, MainCanvas.ScreenWidth/2+jiajians, jiajiany);
			g.drawImage(this.shopBaikuang,MainCanvas.ScreenWidth/2+2,jiajiany, 3);
			g.drawDepictRimFont(this.igMainCanvas.m_FuJianDieJiaCount + "", MainCanvas.ScreenWidth/2, jiajiany, 0,
					0xffffff, 20, 3);
			
			this.igMainCanvas.dialogView.dialogTishi_quedingBn.draw(g, MainCanvas.ScreenWidth/2 -96, bgy+258);
			this.igMainCanvas.dialogView.dialogTishi_quxiaoBn.draw(g, MainCanvas.ScreenWidth/2 +96, bgy+258);
		
		// Click handling runs after drawing in the same call, so a change shows up on the next
		// frame. Plus is capped at the stack size, so with EquipNum 5 a count of 5 stays 5.
		if (shopJia.isClickEffectEnd())
		{
			shopJia.clickFinish();
			this.igMainCanvas.m_FuJianDieJiaCount ++;
			if (this.igMainCanvas.m_FuJianDieJiaCount > this.igMainCanvas.m_FuJian.EquipNum)
			{
				this.igMainCanvas.m_FuJianDieJiaCount = this.igMainCanvas.m_FuJian.EquipNum;
			}
		}
		
		// Minus never goes below 1.
		if (shopJian.isClickEffectEnd())
		{
			shopJian.clickFinish();
			this.igMainCanvas.m_FuJianDieJiaCount --;
			if (this.igMainCanvas.m_FuJianDieJiaCount < 1)
			{
				this.igMainCanvas.m_FuJianDieJiaCount = 1;
			}
		}
		
		// The four canvas arrays are copied out and set to null, then rebuilt. When the type array
		// exists, the ID, count and bag-index arrays are assumed to exist with at least the same
		// length.
		if (this.igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()) {// 邮寄确定
			this.igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
			byte TempItemType[] = null;
			int TempItemID[] = null;
			int TempItemCount[] = null;
			int TempItemBagIndex[] = null;
			if (this.igMainCanvas.m_RecvieItemType != null)
			{
				TempItemType = new byte[this.igMainCanvas.m_RecvieItemType.length];
				for (int i = 0; i < this.igMainCanvas.m_RecvieItemType.length; i++)
				{
					TempItemType[i] = this.igMainCanvas.m_RecvieItemType[i];
				}
			}
			this.igMainCanvas.m_RecvieItemType = null;
			if (this.igMainCanvas.m_RecvieItemID != null)
			{
				TempItemID = new int[this.igMainCanvas.m_RecvieItemID.length];
				for (int i = 0; i < this.igMainCanvas.m_RecvieItemID.length; i++)
				{
					TempItemID[i] = this.igMainCanvas.m_RecvieItemID[i];
				}
			}
			this.igMainCanvas.m_RecvieItemID = null;
			if (this.igMainCanvas.m_RecvieItemCount != null)
			{
				TempItemCount = new int[this.igMainCanvas.m_RecvieItemCount.length];
				for (int i = 0; i < this.igMainCanvas.m_RecvieItemCount.length; i++)
				{
					TempItemCount[i] = this.igMainCanvas.m_RecvieItemCount[i];
				}
			}
			this.igMainCanvas.m_RecvieItemCount = null;
			if (this.igMainCanvas.m_RecvieItemBagIndex != null)
			{
				TempItemBagIndex = new int[this.igMainCanvas.m_RecvieItemBagIndex.length];
				for (int i = 0; i < this.igMainCanvas.m_RecvieItemBagIndex.length; i++)
				{
					TempItemBagIndex[i] = this.igMainCanvas.m_RecvieItemBagIndex[i];
				}
			}
			this.igMainCanvas.m_RecvieItemBagIndex = null;
			if (TempItemType !=  null)
			{
				// A slot index inside the current length replaces that slot: with 2 attachments,
				// index 1 overwrites entry 1. Otherwise the arrays grow by one and the item goes
				// at the end: index 2 with 2 entries makes 3 entries, the new one at 2.
				if (TempItemType.length > this.igMainCanvas.m_FuJianKuangIndex)
				{
					this.igMainCanvas.m_RecvieItemType = new byte[TempItemType.length];
					this.igMainCanvas.m_RecvieItemID = new int[TempItemID.length];
					this.igMainCanvas.m_RecvieItemCount = new int[TempItemCount.length];
					this.igMainCanvas.m_RecvieItemBagIndex = new int[TempItemBagIndex.length];
					for (int j = 0; j < TempItemCount.length; j++)
					{
						if (j == this.igMainCanvas.m_FuJianKuangIndex)
						{
							this.igMainCanvas.m_RecvieItemType[j] = this.igMainCanvas.m_FuJian.equipKind;
							this.igMainCanvas.m_RecvieItemID[j] = this.igMainCanvas.m_FuJian.EquipUID;
							this.igMainCanvas.m_RecvieItemCount[j] = this.igMainCanvas.m_FuJianDieJiaCount;
							this.igMainCanvas.m_RecvieItemBagIndex[j] = this.igMainCanvas.m_FuJian.EquipIndex;
						}
						else
						{
							this.igMainCanvas.m_RecvieItemType[j] = TempItemType[j];
							this.igMainCanvas.m_RecvieItemID[j] = TempItemID[j];
							this.igMainCanvas.m_RecvieItemCount[j] = TempItemCount[j];
							this.igMainCanvas.m_RecvieItemBagIndex[j] = TempItemBagIndex[j];
						}
					}
					// The icon slot mirrors the data slot so the mail view shows the right
					// picture.
					this.igMainCanvas.m_SendFuJianIcon[this.igMainCanvas.m_FuJianKuangIndex] = this.igMainCanvas.m_FuJian.ImageID;
				}
				else
				{
					this.igMainCanvas.m_RecvieItemType = new byte[TempItemType.length+1];
					this.igMainCanvas.m_RecvieItemID = new int[TempItemID.length+1];
					this.igMainCanvas.m_RecvieItemCount = new int[TempItemCount.length+1];
					this.igMainCanvas.m_RecvieItemBagIndex = new int[TempItemBagIndex.length+1];
					for (int j = 0; j < TempItemCount.length+1; j++)
					{
						if (j == TempItemCount.length)
						{
							this.igMainCanvas.m_RecvieItemType[j] = this.igMainCanvas.m_FuJian.equipKind;
							this.igMainCanvas.m_RecvieItemID[j] = this.igMainCanvas.m_FuJian.EquipUID;
							this.igMainCanvas.m_RecvieItemCount[j] = this.igMainCanvas.m_FuJianDieJiaCount;
							this.igMainCanvas.m_RecvieItemBagIndex[j] = this.igMainCanvas.m_FuJian.EquipIndex;
						}
						else
						{
							this.igMainCanvas.m_RecvieItemType[j] = TempItemType[j];
							this.igMainCanvas.m_RecvieItemID[j] = TempItemID[j];
							this.igMainCanvas.m_RecvieItemCount[j] = TempItemCount[j];
							this.igMainCanvas.m_RecvieItemBagIndex[j] = TempItemBagIndex[j];
						}
					}
					// On append the icon goes to the old length, which is also the new item's
					// position.
					this.igMainCanvas.m_SendFuJianIcon[TempItemCount.length]= this.igMainCanvas.m_FuJian.ImageID;
				}
			}
			else
			{
				// With no attachments yet, each array gets a single entry and the icon goes to
				// slot 0.
				this.igMainCanvas.m_RecvieItemType = new byte[1];
				this.igMainCanvas.m_RecvieItemID = new int[1];
				this.igMainCanvas.m_RecvieItemCount = new int[1];
				this.igMainCanvas.m_RecvieItemBagIndex = new int[1];
				
				this.igMainCanvas.m_RecvieItemType[0] = this.igMainCanvas.m_FuJian.equipKind;
				this.igMainCanvas.m_RecvieItemID[0] = this.igMainCanvas.m_FuJian.EquipUID;
				this.igMainCanvas.m_RecvieItemCount[0] = this.igMainCanvas.m_FuJianDieJiaCount;
				this.igMainCanvas.m_RecvieItemBagIndex[0] = this.igMainCanvas.m_FuJian.EquipIndex;
				

				this.igMainCanvas.m_SendFuJianIcon[0]= this.igMainCanvas.m_FuJian.ImageID;
			}
				
			// Confirm resets the counter for the next item and closes the popup, but leaves
			// m_FuJian set; cancel and close below also clear m_FuJian.
			this.igMainCanvas.m_FuJianDieJiaCount = 1;
			this.igMainCanvas.m_FuJianState = 0;		// 停止弹出
			this.igMainCanvas.m_MailState = 1;
				
		}
		
		if (this.igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()) {
			this.igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
			this.igMainCanvas.m_FuJianState = 0;
			this.igMainCanvas.m_FuJian = null;
		}
		
		if (shopClose.isClickEffectEnd()) {
			shopClose.clickFinish();
			this.igMainCanvas.m_FuJianState = 0;
			this.igMainCanvas.m_FuJian = null;
		}
		// Restores the caller's colour; the clip was widened to the full screen and is not
		// restored.
		g.setColor(color);
	}

	/**
	 * Buy panel. The icon and name come from dialogView.dialogGoods, but the price comes from
	 * gameHome.Goods at the index stored as the string "equip_i_ID" in mgHasttable, so both must
	 * describe the same item.
	 */
	public void drawDialogKuang(Graphics g){	
		
		int color=g.getColor();
		
		igMainCanvas.drawTransparentBJ(g);
		
		g.drawImage( shopBackpic, bgx, bgy, Graphics.TOP|Graphics.LEFT );
		g.drawImage( shopInfopic, infox, infoy, Graphics.TOP|Graphics.LEFT );
		
		g.drawImage(this.shopGoumaizi,bgx+bgw/2,bgy+20,3);
		
		shopClose.draw(g, bgx+373, bgy+18);
		g.drawImage(this.shopgoodskuang,goodkx,goodky,0x14);
		
		//绘制物品信息
		if (igMainCanvas.dialogView.dialogGoods.equipKind ==2)//判断是否是装备
		{
			igMainCanvas.drawEquipIcon(g, igMainCanvas.dialogView.dialogGoods.ImageID, igMainCanvas.dialogView.dialogGoods.equipQuality, goodkx+26, goodky+26);
		}
		else
		{
			igMainCanvas.drawGoodsIcon(g, igMainCanvas.dialogView.dialogGoods.ImageID, goodkx+26, goodky+26, 3);
		}
		g.getFont().setSize(16);
		int stt = -1;
		int edd = -1;
		int www = 0;
		ICanvas.font.setSize(16);
		stt = igMainCanvas.dialogView.dialogGoods.EquipName.indexOf('$');
		if (stt != -1)
		{
			edd = igMainCanvas.dialogView.dialogGoods.EquipName.indexOf('@');
			if (edd != -1)
			{
				www = ICanvas.font.stringWidth(igMainCanvas.dialogView.dialogGoods.EquipName.substring(stt+2, edd));
			}
			else
			{
				www = ICanvas.font.stringWidth(igMainCanvas.dialogView.dialogGoods.EquipName);
			}
		}
		else
		{
			www = ICanvas.font.stringWidth(igMainCanvas.dialogView.dialogGoods.EquipName);
		}
		igMainCanvas.cutString.drawRowText(g, igMainCanvas.dialogView.dialogGoods.EquipName, null, goodkx+128 - www/2, goodky+16, 144, 100, false, false, 0xffffff, 0);
		ICanvas.font.setSize(20);
		g.getFont().setSize(20);
		{
			shopJian.draw(g, MainCanvas.ScreenWidth/2-jiajians, jiajiany);
			shopJia.draw(g, MainCanvas.ScreenWidth/2+jiajians, jiajiany);
			
			g.drawImage(this.shopBaikuang, MainCanvas.ScreenWidth/2+2,jiajiany, 3);
			
			g.drawDepictRimFont(goodsNum+"", MainCanvas.ScreenWidth/2,jiajiany, 0,
						0xffffff, 20, 3);
		}
		g.drawDepictRimFont("售价:", bgx +120, bgy + 201, 0, 0xffffff, 20, 20);
		// Total = quantity × unit price; e.g. 3 × 150 = 450. The currency icon after it depends on
		// shop_type: 0 diamonds, 1 gold, 2 medals.
		int moneys = goodsNum*(igMainCanvas.gameHome.Goods.elementAt(Integer.parseInt(igMainGame.mgHasttable.get("equip_i_ID")))).Price ;
		g.drawDepictRimFont(moneys + "", MainCanvas.ScreenWidth/2+2, bgy + 201, 0, 0x5bc8ff, 20, 17);
		if (igMainCanvas.shop_type ==0)
			g.drawImage(this.igMainCanvas.zuanShi, bgx+248, bgy + 198, 0x14);
		else if(igMainCanvas.shop_type ==1)
			g.drawImage(this.igMainCanvas.imgGoldBi, bgx +248, bgy + 198, 0x14);
		else if(igMainCanvas.shop_type ==2) //勋章
			g.drawImage(this.igMainCanvas.imgMedal, bgx +248, bgy + 198, 0x14);
		
		igMainCanvas.dialogView.dialogTishi_quedingBn.draw(g, MainCanvas.ScreenWidth/2-107, bgy+258);
		igMainCanvas.dialogView.dialogTishi_quxiaoBn.draw(g, MainCanvas.ScreenWidth/2+107, bgy+258);
		
		// Colour is restored before click handling because several branches below return early.
		g.setColor(color);

		// Closing clears the buy flags and puts the quantity back to 1 so the next panel starts
		// fresh.
		if(shopClose.isClickEffectEnd()){
			shopClose.clickFinish();
			igMainCanvas.ts_cancelnum = 0;
			igMainCanvas.isbuy = false;
			igMainCanvas.isGoods_OK=-1;
			this.goodsNum=1;
		}
		
		if(shopJia.isClickEffectEnd()){
			shopJia.clickFinish();
			// For discounted items plus does nothing, and the return also skips the rest of this
			// frame's click checks.
			if(igMainCanvas.dialogView.dialogGoods.isDazhe ==1)		// 是否是打折物品
			{
				return;
			}
			goodsNum++;
			//限购可以购买完,不能大于最大数量
			if (igMainCanvas.dialogView.dialogGoods.limitBuyNum!=-1) {
				if(igMainCanvas.dialogView.dialogGoods.limitBuyNum<goodsNum)
					goodsNum=igMainCanvas.dialogView.dialogGoods.limitBuyNum;
			}
			if(goodsNum>20) goodsNum=20;
		}

		if(shopJian.isClickEffectEnd()){
			shopJian.clickFinish();
			if(igMainCanvas.dialogView.dialogGoods.isDazhe ==1)		// 是否是打折物品
			{
				return;
			}
			goodsNum--;
			if(goodsNum<1) goodsNum=1;
		}
		
		// Confirm checks the total against the balance for the shop type. A shortfall shows a
		// message and returns without sending. Only diamonds set ifTishi3ChongZhi, and only gold
		// also sends command 3047.
		if(igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()){
			igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
			igMainCanvas.isbuy = false;
			this.ifTishi3ChongZhi = false;
			igMainCanvas.ts_oknum = 0;
			if(igMainCanvas.shop_type ==0)
			{
				if(goodsNum*igMainCanvas.gameHome.Goods.elementAt(Integer.parseInt(igMainGame.mgHasttable.get("equip_i_ID"))).Price>igMainGame.goldCoin)
				{
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10112);
					igMainCanvas.isTiShi = 3;
					this.ifTishi3ChongZhi =  true;
					return;
				}
			}
			else if(igMainCanvas.shop_type ==1)
			{
				if(goodsNum*igMainCanvas.gameHome.Goods.elementAt(Integer.parseInt(igMainGame.mgHasttable.get("equip_i_ID"))).Price>igMainGame.money)
				{
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10170);
					igMainCanvas.isTiShi = 2;
					igMainGame.gameSendCmd(3047,true);
					return;
				}
			}
			else if(igMainCanvas.shop_type ==2)		// 勋章购买
			{
				if(goodsNum*igMainCanvas.gameHome.Goods.elementAt(Integer.parseInt(igMainGame.mgHasttable.get("equip_i_ID"))).Price>igMainGame.medalNum)
				{
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10387);
					igMainCanvas.isTiShi = 2;
					return;
				}
			}
			// initBox is called before reading box_MaxNum and box_showNum. A full bag stops the
			// purchase: Max 20 with 20 shown gives 20 < 21.
			igMainCanvas.initBox();
			if(igMainCanvas.box_MaxNum<igMainCanvas.box_showNum+1)
			{
				MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10039);
				igMainCanvas.isTiShi = 3;
				igMainCanvas.ts_type=1;
				return;
			}
			// The request is passed as strings in mgHasttable and must be in place before command
			// 4087 is sent; Goodstype carries the NPCID, which drawEquipInfo later reads back.
			igMainGame.mgHasttable.put("shop_type", igMainCanvas.shop_type+"");
			igMainGame.mgHasttable.put("Goodstype", ((String) igMainGame.mgHasttable.get("NPCID"))+"");
			igMainGame.mgHasttable.put("GoodsID", (igMainCanvas.gameHome.Goods.elementAt(Integer.parseInt(igMainGame.mgHasttable.get("equip_i_ID")))).EquipUID+"");
			igMainGame.mgHasttable.put("GoodsNum",goodsNum+"");
			igMainGame.mgHasttable.put("GoodsMoney",(igMainCanvas.gameHome.Goods.elementAt(Integer.parseInt(igMainGame.mgHasttable.get("equip_i_ID")))).Price+"");
			igMainGame.mgHasttable.put("isDazhe",igMainCanvas.gameHome.Goods.elementAt(Integer.parseInt(igMainGame.mgHasttable.get("equip_i_ID"))).isDazhe+"");
			igMainGame.gameSendCmd(4087,true);
			
			igMainCanvas.isGoods_OK=-1;
			this.goodsNum=1;
			// Discounted and limited items also send 3085 after the purchase; ordinary items do
			// not.
			if(igMainCanvas.dialogView.dialogGoods.isDazhe ==1)		//物品是否是折扣商品
			{
				igMainGame.gameSendCmd(3085,true);
			}
			else if(igMainCanvas.dialogView.dialogGoods.limitBuyNum!=-1)	//是否是限购物品 
			{
				igMainGame.gameSendCmd(3085,true);
			}
		}
		// Cancel resets the same fields as close.
		if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()) {
			igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
			
			igMainCanvas.ts_cancelnum = 0;
			igMainCanvas.isbuy = false;
			igMainCanvas.isGoods_OK=-1;
			this.goodsNum=1;

		}
		
	}

	/**
	 * Sell panel. The icon image ID comes from igMainCanvas.isGoodsImg_OK and the name from
	 * dialogIEquip. The price comes from the hero's equipment list at "equip_i_ID" and is always
	 * shown with the gold icon.
	 */
	public void drawDialogKuangBox(Graphics g){
		
		int color=g.getColor();


		g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
		igMainCanvas.drawTransparentBJ(g);
		
		g.drawImage( shopBackpic, bgx, bgy, Graphics.TOP|Graphics.LEFT );
		g.drawImage( shopInfopic, infox, infoy, Graphics.TOP|Graphics.LEFT );
		
		g.drawImage(this.shopChushouzi,bgx+bgw/2, bgy + 20,3);
		shopClose.draw(g, bgx+373, bgy+18);
		g.drawImage(this.shopgoodskuang,goodkx,goodky,0x14);
		//绘制物品信息
		if (igMainCanvas.dialogView.dialogIEquip.equipKind ==2)//判断是否是装备
		{
			igMainCanvas.drawEquipIcon(g, igMainCanvas.isGoodsImg_OK, igMainCanvas.dialogView.dialogIEquip.equipQuality, goodkx+26, goodky+26);
		}
		else
		{
			igMainCanvas.drawGoodsIcon(g, igMainCanvas.isGoodsImg_OK, goodkx+26, goodky+26, 3);
		}
		g.getFont().setSize(16);
		int stt = -1;
		int edd = -1;
		int www = 0;
		ICanvas.font.setSize(16);
		stt = igMainCanvas.dialogView.dialogIEquip.EquipName.indexOf('$');
		if (stt != -1)
		{
			edd = igMainCanvas.dialogView.dialogIEquip.EquipName.indexOf('@');
			if (edd != -1)
			{
				www = ICanvas.font.stringWidth(igMainCanvas.dialogView.dialogIEquip.EquipName.substring(stt+2, edd));
			}
			else
			{
				www = ICanvas.font.stringWidth(igMainCanvas.dialogView.dialogIEquip.EquipName);
			}
		}
		else
		{
			www = ICanvas.font.stringWidth(igMainCanvas.dialogView.dialogIEquip.EquipName);
		}
		igMainCanvas.cutString.drawRowText(g, igMainCanvas.dialogView.dialogIEquip.EquipName, null, goodkx+128 - www/2, goodky+16, 144, 100, false, false, 0xffffff, 0);
		ICanvas.font.setSize(20);
		g.getFont().setSize(20);
		g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
		{
			shopJian.draw(g, MainCanvas.ScreenWidth/2-jiajians, jiajiany);
			shopJia.draw(g, MainCanvas.ScreenWidth/2+jiajians, jiajiany);
			
			g.drawImage(this.shopBaikuang, MainCanvas.ScreenWidth/2+2,jiajiany, 3);
			
			g.drawDepictRimFont(goodsNum+"", MainCanvas.ScreenWidth/2,jiajiany, 0,
						0xffffff, 20, 3);
			
			g.drawDepictRimFont("售价:", bgx +120, bgy + 201, 0, 0xffffff, 20, 20);
			// Shows the total sale value, quantity × unit price, e.g. 4 × 25 = 100.
			int moneys = goodsNum*(igMainGame.ogMember.HeroEquiment.elementAt(Integer.parseInt(igMainGame.mgHasttable.get("equip_i_ID"))).Price) ;
			g.drawDepictRimFont(moneys + "", MainCanvas.ScreenWidth/2+2, bgy + 201, 0, 0x5bc8ff, 20, 17);
			
			g.drawImage(this.igMainCanvas.imgGoldBi, bgx + 248, bgy + 201, 0x14);
			
		}
		
		igMainCanvas.dialogView.dialogTishi_quedingBn.draw(g, MainCanvas.ScreenWidth/2-107, bgy+258);
		igMainCanvas.dialogView.dialogTishi_quxiaoBn.draw(g, MainCanvas.ScreenWidth/2+107, bgy+258);

		if(shopJia.isClickEffectEnd()){
			shopJia.clickFinish();
			goodsNum++;

			
			// The upper limit is the "GoodsNum" string already in mgHasttable, so the caller must
			// store the stack size there before opening the panel; a stack of 7 caps the quantity
			// at 7.
			int num=Integer.parseInt(igMainGame.mgHasttable.get("GoodsNum"));
			if(goodsNum>num){
				goodsNum=num;


			}
		}

		if(shopJian.isClickEffectEnd()){
			shopJian.clickFinish();
			goodsNum--;
						
			
			if(goodsNum<1) goodsNum=1;
		}
		
		if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()) {
			igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
			igMainCanvas.ts_oknum = 0;
			// The item is identified by "equipID", not "equip_i_ID". "GoodsNum" is overwritten
			// with the chosen quantity before 4094 is sent.
			igMainGame.mgHasttable.put("GoodsID", (int)Integer.parseInt(igMainGame.mgHasttable.get("equipID"))+"");
			igMainGame.mgHasttable.put("GoodsNum",igMainCanvas.gameShop.goodsNum+"");
			igMainGame.gameSendCmd(4094, true);
			// Confirm, cancel and close all clear isSale and the press counter and put the
			// quantity back to 1, so the bag leaves sell mode whichever way the panel ends.
			igMainCanvas.gameBag.isSale = false;
			igMainCanvas.isGoods_OK=-1;
			igMainCanvas.gameShop.goodsNum=1;
			igMainCanvas.buyOrSalePressCount = 0;
			
		}

		if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()) {
			igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
			igMainCanvas.ts_cancelnum=0;
			igMainCanvas.gameBag.isSale = false;
			igMainCanvas.buyOrSalePressCount = 0;
			igMainCanvas.isGoods_OK=-1;
			igMainCanvas.gameShop.goodsNum=1;
		}


		if(shopClose.isClickEffectEnd()){
			shopClose.clickFinish();
			igMainCanvas.ts_cancelnum = 0;
			igMainCanvas.gameBag.isSale = false;
			igMainCanvas.buyOrSalePressCount = 0;
			igMainCanvas.isGoods_OK=-1;
			igMainCanvas.gameShop.goodsNum=1;
		}
		
		g.setColor(color);
	}
	//余额不足时提示充值
	public boolean ifTishi3ChongZhi = false; 
	//买卖数量
	public int goodsNum=1;
	public int addGoodsNum = 0;

	/**
	 * Splits an amount into three parts: 1 gives _money/10000, 2 gives the two digits below that,
	 * 3 gives the last two digits, and any other numb gives 0. For example, 1234567 gives 123, 45
	 * and 67.
	 */
	public int getMoney(int _money, int numb)
	{
		if (numb == 1)
			return _money/10000;
		else if (numb == 2)
			return (_money%10000)/100;
		else if (numb == 3)
			return (_money%10000)%100;
		return 0;
	}

	/**
	 * Joins the nonzero parts, each followed by its unit label, so 10005 gives the first part and
	 * then the third part. Zero or negative input gives an empty string.
	 */
	public	String getMoney(int _money)
	{
		String tempS = "";
		int tempMoney = 0;
		if ((tempMoney = _money/10000) > 0)
		{
			tempS = tempS + tempMoney + "两金";
		}
		if ((tempMoney = (_money%10000)/100) > 0)
		{
			tempS = tempS + tempMoney + "两银";
		}
		if ((tempMoney = (_money%10000)%100) > 0)
		{
			tempS = tempS + tempMoney + "文钱";
		}
		
		return tempS;
	}

	/**
	 * Index 0 to 2 matches parts 1 to 3 of getMoney; there is no bounds or null check.
	 */
	public Image getMoneyIcon(int idx)
	{
		return moneyImage[idx];
	}
	
	/**
	 * Extra icon offset, multiplied by 1, 2 and 3 for the three icons.
	 */
	int minx = 8;
	/**
	 * Draws only the three currency icons, and a "0" when the amount is not positive; the caller
	 * draws the numbers. It returns the x after the last icon so the caller can continue from
	 * there.
	 */
	public int drawMoney(Graphics g, int x, int y, int _money, int anchor)
	{
		int mincutY = 4;
		int topIS = 2;

		if (_money <= 0)
		{
			g.drawString("0", x, y, 0);
			x = x+ICanvas.font.stringWidth("0");
		}

		if ((getMoney(_money,1))>0)
		{
			// Advances by roughly 5 px per digit plus 1, taking the digit count as width ÷ width
			// of "0"; e.g. 45 gives 2*5+1 = 11. After each icon it moves another 25.
			x = x + ICanvas.font.stringWidth(String.valueOf(getMoney(_money,1)))/ICanvas.font.stringWidth("0")*5+1;
			// The vertical position centres a 9-pixel-high icon on the text line, raised by topIS.
			g.drawImage(this.moneyImage[0], x - mincutY+minx, (ICanvas.fontHeight-9)/2 + y - topIS, anchor);
			x=x+25;
		}
		if ((getMoney(_money,2))>0)
		{
			x = x + ICanvas.font.stringWidth(String.valueOf(getMoney(_money,2)))/ICanvas.font.stringWidth("0")*5+1;
			g.drawImage(this.moneyImage[1], x - mincutY+minx*2,(ICanvas.fontHeight-9)/2 + y - topIS, anchor);
			x=x+25;
		}
		if ((getMoney(_money,3))>0)
		{
			x = x + ICanvas.font.stringWidth(String.valueOf(getMoney(_money,3)))/ICanvas.font.stringWidth("0")*5+1;
			g.drawImage(this.moneyImage[2], x-mincutY+minx*3, (ICanvas.fontHeight-9)/2 + y-topIS, anchor);
			x=x+25;
		}
		return x;
	}
	
	/**
	 * 购买售卖装备的时候显示提示框   服务器返回的物品信息
	 */
	public void drawEquipInfo(Graphics g, Goods obj) {
		
		//用NPCID区分
		byte HasType=0;
		if (igMainGame.mgHasttable.containsKey("Goodstype")) {
			HasType=Byte.parseByte((String) igMainGame.mgHasttable.get("Goodstype"));
		}
		int width = 200;
		int height = 220;
		
		int x1 = (ICanvas.ScreenWidth-width)/2;
		int y1 = (ICanvas.ScreenHeight-height)/2;
		
		// The default middle height is 147. Cases that print no quantity stretch it to
		// height-2*fontHeight; e.g. fontHeight 20 gives 180.
		int oldI= 147;
		int zhongH=oldI;
		String string="";
		if (HasType==100) {
			string="";
			zhongH=height-ICanvas.fontHeight*2;
		}else if(status==53){
			string="购买数量";
		}else if(status==52){
			string="";  
			if(goodsStatus ==10){
				string="丢弃数量";
				zhongH=oldI;
			}else{
				zhongH=height-ICanvas.fontHeight*2;
			}
		}else if(status==73){	//售卖数量
			string="出售数量";
		}else if(status==72){
			if(goodsStatus==6){
				string="添加狗粮";
			}
		}else if(status ==105){		//存放数量
			if(HasType ==19){
				if (this.goodsStatus ==3)
				{
					zhongH=height-ICanvas.fontHeight*2;
				}
				else
				{
					zhongH=height-ICanvas.fontHeight*6;
				}
			}else{
				string="存放数量";
			}
		}else if(status==23){		//开始交易 放入交易物品数量框
			string="交易数量";
		}else if(status==113){		//赠送物品数量框
			string="赠送数量";
		}else if(status==74){
			switch(goodsStatus){
			case 1:
				string="";
				zhongH=height-ICanvas.fontHeight*2;
				break;
			case 3:
				zhongH=height-ICanvas.fontHeight*2;
				break;
			case 8:			//售卖
				string="出售数量";
				break;
			case 9:			//领取
				string="取出数量";
				break;
			case 10:
				string="丢弃数量";
				zhongH=oldI;
				break;
			default:
				string="物品数量";
				zhongH=height-ICanvas.fontHeight*2;
				break;
			}
		}else if(status==111){
			string="添加数量";
		}else if(status==1002){
			string = "添加玉鼎数量";
		}
		else if(status==1003){
			string = "延长小时数";
		}
		
		// The clip is 10 px larger than the frame on each side so the rounded outer border isn't
		// cut. The layers run from outer 208×228 down to inner 194×214.
		g.setClip(x1-10, y1-10, 220, 240);
		//外边框
		g.setColor(0xe2a34d);
		g.fillRoundRect(x1-4, y1-4, 208, 228, 5, 5);	
		g.drawRoundRect(x1-4, y1-4, 208, 228, 5, 5);
		
		g.setColor(0xba843d);
		g.fillRoundRect(x1-2, y1-2, 204, 224, 5, 5);	
		
		g.setColor(0xe28543);
		g.fillRoundRect(x1, y1, width, height, 5, 5);
		
		g.setColor(0xe5d5ba);
		g.fillRoundRect(x1+3, y1+3, 194, 214, 5, 5);
		
		g.setColor(0xae9376);												//标题栏
		g.fillRect(x1+3, y1+3, 194, ICanvas.fontHeight);
		g.setColor(0xe5d5ba);
		g.drawRect(x1+3, y1+3+ICanvas.fontHeight-1, 193, 0);
		
		g.setColor(0xd1bfa7);		//框
		g.fillRoundRect(x1+7, y1+3+ICanvas.fontHeight+7, 186, zhongH, 5, 5);
		g.drawRoundRect(x1+7, y1+3+ICanvas.fontHeight+7, 186, zhongH, 5, 5);
		g.setColor(0x883b39);
				if(HasType==19){
					g.drawString(MIDlet.getStringInfo(R.string.STRID_10123), ICanvas.ScreenWidth / 2 - ICanvas.fontWidth * 2, y1 + 3, 20);
				}
				else if(status == 1002)
				{
					g.drawString(MIDlet.getStringInfo(R.string.STRID_10124), ICanvas.ScreenWidth / 2 - ICanvas.fontWidth * 3, y1 + 3, 20);
				}
				else if(status == 1003)
				{
					g.drawString(MIDlet.getStringInfo(R.string.STRID_10125), ICanvas.ScreenWidth / 2 - ICanvas.fontWidth*3, y1 + 3, 20);
				}
				else{
					g.drawString(MIDlet.getStringInfo(R.string.STRID_10126), ICanvas.ScreenWidth / 2 - ICanvas.fontWidth * 2, y1 + 3, 20);
				}
		// The label is printed only when one was chosen and the type isn't 19, which draws its own
		// texts further down.
		if (!string.equals("")&&HasType!=19) {
			g.drawString(string, ICanvas.ScreenWidth / 2 - ICanvas.font.stringWidth(string)/2, y1+height-2*ICanvas.fontHeight-5, 20);
		}
		

		g.setColor(0xffcf6e);
		g.setClip(0,0,MainCanvas.ScreenWidth,MainCanvas.ScreenHeight);
		int x11=ICanvas.ScreenWidth / 2-ICanvas.fontWidth*3;
		int y11=y1+height-ICanvas.fontHeight;
		if (goodsStatus !=3)
		{
			if (status ==52 || status ==102 || status ==72 ||status ==74)
			{
				if (status ==74 && goodsStatus ==1)
				{
				}
			}
		}
		
		// buyNumber is printed for status 52 only while discarding, and for status 74 only for
		// goodsStatus 8, 9 or 10. It is hidden for goodsStatus 3, for status 72 unless goodsStatus
		// is 6, for status 102 and for type 19. Every other case prints it.
		g.setColor(0xffffff);
		
		if(status ==52){
			if(goodsStatus ==10){
				g.drawString(buyNumber+"", ICanvas.ScreenWidth / 2 - ICanvas.font.stringWidth(buyNumber+"")/2, y11-6, 20);
			}
		}else if (status ==74)
		{
			switch(goodsStatus){
			case 8:		//售卖
			case 9:		//领取
			case 10:	//丢弃
				g.drawString(buyNumber+"", ICanvas.ScreenWidth / 2 - ICanvas.font.stringWidth(buyNumber+"")/2, y11-6, 20);
				break;
			}
		}else if(goodsStatus ==3 || ((status ==72 )&& goodsStatus!=6)
				|| status ==102 || HasType ==19) {
			
		}else{
			g.drawString(buyNumber+"", ICanvas.ScreenWidth / 2 - ICanvas.font.stringWidth(buyNumber+"")/2, y11-6, 20);
		}
		// Stays empty unless type 19 meets status 73 or 105 with goodsStatus other than 3. There
		// it becomes tagged text whose lines are separated by '|'.
		String equiopNameString = "";
		if(HasType==100){
			
		}else if (status==73 || status==105){
			if(HasType==19){
				if (this.goodsStatus !=3)
				{
					g.setColor(0xfffb46);
					g.drawString(MIDlet.getStringInfo(R.string.STRID_10127),ICanvas.ScreenWidth / 2-ICanvas.fontWidth*2, y1+3+ICanvas.fontHeight*5, 20 );
					g.drawString(MIDlet.getStringInfo(R.string.STRID_10128),ICanvas.ScreenWidth / 2-ICanvas.fontWidth*2, y1+3+ICanvas.fontHeight*7, 20 );
					g.drawString(buyNumber+"", ICanvas.ScreenWidth / 2 - ICanvas.font.stringWidth(buyNumber+"")/2, y1+3+ICanvas.fontHeight*8, 20);
					g.drawRect(ICanvas.ScreenWidth / 2-ICanvas.fontWidth*6, y1+3 + ((seleteB)*2+6)*ICanvas.fontHeight, ICanvas.fontWidth*12, ICanvas.fontHeight);
				
					equiopNameString = "物品名称:$4"+obj.EquipName+"@|当前数量:$4"+obj.EquipNum+"@";
					int miCount1=0;
					// Amounts longer than six digits shift the icons right by half the extra
					// digits; e.g. 12345678 gives (8-6)/2 = 1 font width.
					if(buyMoney>999999){
						miCount1=((buyMoney+"").length()-("999999").length())/2;
					}
					for(int i=0;i<3;i++){ 
						// Each icon is drawn through a 9×9 clip, 22 px apart, so only that window
						// of the image shows.
						g.setClip(ICanvas.ScreenWidth / 2 - ICanvas.font.stringWidth("999999")/2+ICanvas.fontWidth*miCount1+i*22, y1+8+ICanvas.fontHeight*6, 9, 9);
						g.drawImage(moneyImage[i],ICanvas.ScreenWidth / 2 - ICanvas.font.stringWidth("999999")/2 +ICanvas.fontWidth*miCount1+i*22-2,y1+8+ICanvas.fontHeight*6-4, 0);
					}
				}
			}
		}else if (status==74 || status==72 || status ==102 || status ==1002){
			
		}

		g.setColor(0xffd43d);
		// Discard mode draws through cutString2 and every other case through cutString, so each
		// keeps its own wrapping and scroll state.
		if (status ==52 && goodsStatus==10)		// 丢弃状态
		{
			this.igMainCanvas.cutString2.drawRowText(g, equiopNameString, null, x1 + 14, y1 + ICanvas.fontHeight + 13, 172, zhongH, false, false, 0xffffff);
			int rightLineIndex = this.igMainCanvas.cutString2.rightLineIndex;
			int maxRowCount = this.igMainCanvas.cutString2.maxRowCount;
			int rightLineIndex1 = this.igMainCanvas.cutString2.rightLineIndex;
		}
		else
		{
			this.igMainCanvas.cutString.drawRowText(g, equiopNameString, null, x1 + 14, y1 + ICanvas.fontHeight + 13, 172, zhongH, false, false, 0xffffff);
			int rightLineIndex = this.igMainCanvas.cutString.rightLineIndex;
			int maxRowCount = this.igMainCanvas.cutString.maxRowCount;
			int rightLineIndex1 = this.igMainCanvas.cutString.rightLineIndex;
		}
	}
	/**
	 * Scrollbar: a track with an arrow at each end and a thumb of height
	 * (rightHeight-12)/(indexNumber+1) placed at rightIndex thumbs below the top arrow. For
	 * example, height 112 with indexNumber 4 gives a 20 px thumb, and rightIndex 2 puts it at
	 * rightY+46.
	 */
	private void drawRightLine(Graphics g, int rightX, int rightY, int rightWidth, int rightHeight) {
		
		g.setColor(0x2a3249);						//线
		g.fillRect(rightX,rightY, rightWidth,rightHeight);
		g.setColor(0x42d8c6);						//方向键
		g.fillTriangle(rightX-2,rightY+5, rightX+rightWidth, rightY+5, rightX+rightWidth/2, rightY);								//上箭头
		g.fillTriangle(rightX,rightY+rightHeight-5, rightX+rightWidth, rightY+rightHeight-5, rightX+rightWidth/2, rightY+rightHeight);	//下箭头
		
		int lineHeight=(rightHeight-12)/(indexNumber+1);
		g.fillRect(rightX+1,rightY+6+rightIndex*lineHeight, rightWidth-2,lineHeight);//滚动块
	}
}
