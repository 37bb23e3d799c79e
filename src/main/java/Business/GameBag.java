/*
 * Runs the bag screen. Each frame igDisplays calls drawPlayerBox, which draws the item grid, tabs
 * and buttons. It then draws the overlays (sale dialog, loudspeaker box, chest reveal), then the
 * lottery, the item dialog or the panel chosen by state, and acts on any button whose click effect
 * has ended. The pointer handlers mostly record positions and arm buttons with isClickButton; the
 * action itself happens on a later draw pass, which calls clickFinish and usually sends a game
 * command. The selection passes through fields shared with the canvas: dialogView.dialogIEquip,
 * isGoods_OK and the mgHasttable keys read when commands go out. igInit must run before any
 * drawing, because igClear destroys and nulls the images and animations it loads.
 */
package Business;

import Sdk.animation.Animation;

import com.sdk.downjoy.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Implements AfterTextInterface so the text editor started from the loudspeaker box can hand the
 * typed text back through doFinishEdit.
 */
public class GameBag extends ICanvas implements AfterTextInterface 
{
	/**
	 * state holds one of these values or -1, the plain grid. The release handler's switch reads 0
	 * to 5 and sends -1 to its default branch. drawPlayerBox's switch reads 1, 2, 4 and 5; for -1,
	 * 0 and 3 it goes straight on to the close, sort and expand buttons.
	 */
	public static final byte STATE_BUYITEM = 4;
	public static final byte STATE_JINGLIAN = 1;
	public static final byte STATE_QIANGHUA = 2;
	public static final byte STATE_SELECTEUQIP = 3;
	public static final byte STATE_VIEWBAG = 0;
	public static final byte STATE_ZHUANHUAN = 5;
	/**
	 * Static, so every GameBag shares the flag. initLaba clears it each time the box opens. While
	 * it is true, drawLaBa shows a prompt instead of sending, and the release handler does not
	 * start text editing.
	 */
	public static boolean isSendLaBaInfo = false;

	/**
	 * Item last opened from the grid by the release handler. The refine buttons read its
	 * EquipIndex, the use-all button reads its EquipNum, and the refine request stores it as the
	 * comparison item.
	 */
	public IEquip seEquip;
	
	/**
	 * Goes true once the chest's opening action has finished and the looping action has taken
	 * over. The reveal tap handlers close the reveal on a tap outside the item only while this is
	 * true, so taps during the opening are swallowed.
	 */
	public boolean eIsOverEquipBagAni = false;
	/**
	 * Chest model: action 0 plays the opening, and action 1 is the loop the reveal methods switch
	 * to afterwards. Created in initBoxImage, cleared and nulled in igClear.
	 */
	public Animation eOpenEquipBagAni;
	// 光效
	public Animation eOpenEquipBagGleamAni;
	/**
	 * Item drawn by drawOpenEquipBag and opened as a detail dialog by openEquipBagPointerReleased;
	 * cmd3065ForZhulumibao fills it when the reply carries an item.
	 */
	public IEquip eOpenEquipBag;
	public boolean isLibaoTishi10 = false;
	public int showGoodsNums = 15;
	
	public int totalGoldNum;
	public int euqipUpJingPoNum;
	public int euqipBasePropertyNum;
	public byte[] euqipBasePropertyType;
	public int[] euqipBasePropertyVal;
	public IEquip euqipCurrent;
	public byte euqipIsLevelUp;
	public IEquip euqipLevelUp;
	public int euqipLevelUpPropertyNum;
	public byte[] euqipLevelUpPropertyType;
	public int[] euqipLevelUpPropertyVal;
	public int euqipQiangHuaNeedGoldNum;
	public int zhuanHuanKaiNums;
	
	/**
	 * Scroll limits. igPointerDragged keeps moveY (grid) between -contentCount and 0, and moveY_1
	 * (select list) between -contentCount_1 and 0. tmpy holds the last pointer y that drag deltas
	 * are measured from. Example: contentCount 130, moveY -120 and a 30 px upward drag give -150,
	 * clamped to -130.
	 */
	public int contentCount = 0;
	public int contentCount_1 = 0;
	public int moveY = 0;
	public int moveY_1 = 0;
	public int tmpy = 0;
	int cx = 37;
	int cy = 181;
	int cw = 696;
	int ch = 238;
	int pictempH = 48;
	int w = 777;
	int h = 355;
	int x = 400 - w / 2;
	int y = 240 - h / 2 + 42;
	
	public boolean isChaKan = false;
	public boolean isbuy = false;
	public boolean isSale = false;
	
	public boolean issendxiaolaba = false;
	/**
	 * Numbers placed in the expansion confirmation text, which both the expand button and a tap on
	 * a locked tab build.
	 */
	public int m_KuoChongPay = 0;
	public int m_KuoChongNums = 0;
	public int filterAfterEuqipNum;
	
	/**
	 * 装备强化
	 */
	public byte state = -1;
	/**
	 * Bag images loaded by initBoxImage and initJLOrQhImg and destroyed by igClear and
	 * clearJLOrQhImg, so each release needs the matching load to have run first.
	 */
	private Image backpic,bagMybag_up,bagMybag_down,
	JinglianbackPic,
	qh_tiaoL,qh_tiaoMidW,qh_tiaoTopW,qh_wuJiaoxing;
	private Image infopic;
	public Image imgTab_up,imgTab_down;
	private int qiangHuaBanX = 200;
	private int qiangHuaBanY = 200;
	
	private Image jl_XiaohaoZi,jl_Jiantou,JinglianJiantou,JinglianMidKuang,JinglianShutiao,JinglianXiaohaoJinbiZi,
	qh_Jiantou,
	JinglianMidBackPic;
	private Image bag_xiaoLaba,bag_shurukuang;
	public Image biaoqingIcon;
	
	/**
	 * 该数据是否已经填充完毕
	 */
	public boolean dataComplated = false;
	/**
	 * true->已经选择好待强化的装备
	 */
	public boolean isSelectBeQiangHuaEuqipOk = false;
	/**
	 * 待强化的当前装备
	 */
	public Goods curSelectBeQiangHuaEuqip = null;
	/**
	 * 筛选出的可强化的装备
	 */
	public Vector<Goods> filterAfterEuqip = new Vector<Goods>();
	/**
	 * Bag index of the item picked in the enhance select list, narrowed to a byte by the release
	 * handler.
	 */
	public byte curBeQiangHuaEuqipIndex = -1;
	public int euqipBasePropertyScrollMoveY = 0;
	public int euqipLevelUpPropertyScrollMoveY = 0;
	
	public byte isQiangHuaBuyEuqip = 0;
	/**
	 * 商城装备购买ID
	 */
	public int buyEuqipChooseID = -1;
	
	public Button closebn;
	private Button bag_labaClose;
	private Button bag_fasongBn;
	Button cwQueDingBn,cwQuxiaoBn;
	public Button JinglianBn,JinglianMenghuanBn,mhJingLianBn;
	public Button bagKuochong,bagZhengxu,guanBiBn,closeLaBaButton,sendLaBaInfoButton;
	private Image bag_labaBackpic;
	private Image bagGoodsKuang,bagSuo;
	
	public boolean isZhuanHuan = false;
	public int isShowDuiBiIndex = -1;
	public boolean m_ShowPetPanel = false;
	
	/**
	 * 开宝箱是否出现装备
	 */
	public boolean eShowOpenEquipBag = false;
	byte box_showMaxNum = 15;
	/**
	 * Cells per grid row. Drawing and hit tests place list entry i at column i % 3 and row i / 3.
	 * Entry 7, for example, is column 1, row 2, at x goodsStartX + 174 and y goodsStartY + 130 +
	 * moveY.
	 */
	public byte box_pai_num = 3;
	int box_zhengliNum = 0;
	int box_kuochongNum = 0;
	int box_makeNum = 0;
	int box_saleNum = 0;
	int box_throwNum = 0;
	/**
	 * Refine mode sent with command 4221. The refine button sets 0 when mojingshiNum is above 0
	 * and 2 when it is 0 or less; the second refine button sets 1.
	 */
	public byte isZhuangbeiOrMenghuan = 0;
	public int MenghuanMoney = 0;
	/**
	 * isBeibaoOrZhuangbei is set to 0 by initBoxImage and by the item dialog's refine button.
	 * isBZIndex is the bag index, narrowed to a byte, of the item the next refine, transfer or
	 * hatch command acts on.
	 */
	public byte isBeibaoOrZhuangbei = -1;
	public byte isBZIndex = -1;
	/**
	 * mojingshiNum decides the refine cost box. Above 0, drawJingLian shows the icon named by
	 * mojingshiImgIndex with a count; otherwise it shows the ingot amount jinglianMoney.
	 */
	public int mojingshiNum = 0;
	public String mojingshiImgIndex = "";
	public int jinglianMoney = 0;
	public double jinglianSuccessRate = 0;
	public int singleJinglianMoney = 0;
	/**
	 * drawJingLian needs at least three jinglianIEquip entries, each with all four attribute
	 * arrays set. Entry 0 gives the attribute codes and base numbers; entries 1 and 2 are the left
	 * and right piece and their bonus numbers. zhuanhuanIEquips holds pairs for drawZhuanHuan.
	 * Both arrays are nulled before a new refine or transfer request, so the panels show only
	 * their frame until refilled.
	 */
	public IEquip[] jinglianIEquip = null;
	public IEquip[] zhuanhuanIEquips = null;
	public String zhuangbeiName = null;
	/**
	 * 精炼是否已达到最大值
	 */
	public boolean isJingLianTop = false;
	/**
	 * True while the loudspeaker box is open. drawPlayerBox then draws it, the release handler
	 * gives it every tap, and drags and presses are ignored.
	 */
	public boolean isShowLaBa = false;
	
	/**
	 * One byte per side tab: 0 selected, 1 open but not selected, 2 locked (drawn with the lock
	 * icon). initBoxImage creates three, all 2. Tapping a 1 selects it; tapping a 2 opens the
	 * expansion prompt.
	 */
	public byte[] BagTopTab = null;
	public byte BagCurrentTab = 0;
	/**
	 * Page count. When BagCurrentTab is at or past BagCount - 1, drawNoButtonBox draws only the
	 * last page's remaining cells.
	 */
	public int BagCount = 0;
	/**
	 * 0 for the normal hatch button, 1 for the advanced one, set before the hatch request.
	 */
	public byte hatchType = 0;
	/**
	 * Bob of the revealed item. bagDSFrame moves one pixel per frame: up while bagDSDriction is
	 * true until it passes 10, down until it drops below 0, so it swings between -1 and 11.
	 * Starting at 0 with the flag false, it goes to -1, turns, climbs to 11 and turns again. The
	 * reveal tap boxes follow the same offset.
	 */
	private boolean bagDSDriction = false;
	private int  bagDSFrame = 0;
	
	public String yongbingImageIndex = "";
	/**
	 * Mercenary read by cmd3065ForZhulumibao, and its model animation, which drawPlayerBox passes
	 * to drawOpenYongbingBag while zhuluState is 7.
	 */
	public Member yongbingMem = null;
	public Animation yongbingAni = null;
	/**
	 * Result byte of the last reveal reply. A value of 7 switches the bag to the mercenary reveal
	 * and its tap handler, which resets it to 0.
	 */
	public byte zhuluState = 0;
	private int jlmidbgw = 122;
	private int jlmidbgh = 330;
	private int jlmidbgx = 343;
	private int jlmidbgy = 85;
	public int labanum = 0;
	private int lababgw = 318;
	private int lababgh = 186;
	
	/**
	 * Loudspeaker box layout: the 318x186 panel centred on the screen, with its input box 41 px
	 * right of and 66 px below the panel corner. Field initialisers run before the constructor
	 * body, so these use the ScreenWidth and ScreenHeight that ICanvas holds at that point.
	 */
	private int lababgx = ScreenWidth/2	- lababgw/2;
	private int lababgy = ScreenHeight/2 - lababgh/2;
	private int labashuruw = 204;
	private int labashuruh = 54;
	private int labashurux = lababgx + 41;
	private int labashuruy = lababgy + 66;
	public Image labaicon;
	/**
	 * Text typed into the loudspeaker box. doFinishEdit replaces it, and a tap on a face appends
	 * that face's symbol string.
	 */
	public String strlabain;
	public String strlabaout;
	int misbackoffsetY = 0;
	boolean misIsbackUp = true;
	boolean misIsbackDown = false;
	
	int JianjuW = 137;
	int JianjuH = 365;
	/**
	 * KUY, a tenth of the screen height, is the top from which the refine, transfer and enhance
	 * panels place their buttons and text. Like the loudspeaker layout, it is computed during
	 * field initialisation.
	 */
	int KUX = ScreenWidth / 2 - JianjuW / 2 - 130;
	int KUY = ScreenHeight / 10;
	int fontJianju = 21;
	/**
	 * Left and right frames of the refine and transfer panels, both drawn from tiShiKuang at y 32.
	 */
	private int jlbgx = 81;
	private int jlbgy = 32;
	private int jlbgx2 = 454;
	
	/**
	 * Parallel arrays for the enhance buy list, read up to m_BuyItemForQiangHua_Count entries.
	 */
	public String[] m_BuyItemForQiangHua_Name;
	public int[] m_BuyItemForQiangHua_ImgIdx;
	public int[] m_BuyItemForQiangHua_Cost;
	public int[] m_BuyItemForQiangHua_ItemID;
	public int m_BuyItemForQiangHua_Count = 0;
	public boolean isShowBuyEuqipTiShi = false;

	/**
	 * Bag panel layout: the 626x442 panel at (165,16), with its inner panel 41 and 18 px in. Grid
	 * cells start at (217,55) and repeat every 174 px across and 65 px down, so the grid hit area
	 * is x 217 to 739 and y 55 to 380. The side tabs sit at x 158, centred at y 113 + 132 * i.
	 */
	private int bgx = 165;
	private int bgy = 16;
	private int bgw = 626;
	private int bgh = 442;
	private int nrx = bgx + 41;
	private int nry = bgy + 18;
	private int nrw = 540;
	private int nrh = 357;
	public int tabx = bgx  - 7;
	public int taby = bgy + 97;
	public int tabhs = 132;
	public byte goodsRowNum = 2;
	/**
	 * goodsRowNum is the column count of the enhance select list, whose entries are placed by
	 * EquipFilterIndex % 2 and EquipFilterIndex / 2; pageTotalGoodsNum works out to 8.
	 */
	public int pageTotalGoodsNum = goodsRowNum * goodsRowNum * 2;
	public int goodsStartX = bgx + 52;
	public int goodsStartY = bgy + 39;
	public int goodsOffsetW = 174;
	public int goodsOffsetH = 65;
	public int goodsKs = 52;
	public int goodsXW = 158;
	public int goodsXH = 42;
	/**
	 * 宠物相关
	 */	
	Image imgPetBuff = null;
	
	int T1X = ScreenWidth / 2 - 115;
	int T1Y = KUY + 10;
	int T1W = 234;
	int T2X = T1X + 10;
	int T2Y = T1Y + 10;
	int T2W = 218;
	
	int cwW = 468;
	int cwH = 325;
	int cwX = ScreenWidth / 2 - cwW / 2;
	int cwY = ScreenHeight / 2 - cwH / 2;
	int nrX = cwX + 33 + 12;
	int nrY = cwY + 16 + 12;
	int nrW = 369;
	int nrH = 68;
	int yjWH = 25;
	int nrY1 = cwY + 92 + 12;
	int nrW1 = 376;
	int nrH1 = 133;
	int nrY2 = cwY + 230 + 12;
	int nrH2 = 48;
	int gsX = cwX + 49 + 12;
	int gsY = cwY + 105 + 12;
	int gsJianJuW = 183;
	int gsJianJuH = 58;
	int petBuffNum = 7;
	
	/**
	 * Press and release points compared by SamePoint.
	 */
	private int m_sx;
	private int m_sy;
	private int m_ex;
	private int m_ey;
	
	/**
	 * Only copies the canvas size; nothing is loaded until igInit.
	 */
	public GameBag(MainCanvas canvas, MainGame game) 
	{
		this.igMainCanvas = canvas;
		this.igMainGame = game;
		this.ScreenHeight = MainCanvas.ScreenHeight;
		this.ScreenWidth = MainCanvas.ScreenWidth;
	}
	
	/**
	 * Label for an attribute code 0 to 11, as stored in IEquip's attribute arrays; drawJingLian
	 * starts each attribute row with it. Any other code falls through the switch and returns the
	 * fallback label assigned first.
	 */
	public static String getProperty(int i)
	{
		String p = "错误";
		switch(i)
		{
		case 0:
			p = "生命";
			break;
		case 1:
			p = "能量";
			break;
		case 2:
			p = "最小攻击";
			break;
		case 3:
			p = "最大攻击";
			break;
		case 4:
			p = "全攻击";
			break;
		case 5:
			p = "护甲";
			break;
		case 6:
			p = "护甲穿透";
			break;
		case 7:
			p = "命中";
			break;
		case 8:
			p = "闪避";
			break;
		case 9:
			p = "暴击";
			break;
		case 10:
			p = "韧性";
			break;
		case 11:
			p = "速度";
			break;
		}
		return p;
	}
	/**
	 * 展现开出来的装备
	 */
	public void drawOpenEquipBag(Graphics g)
	{
		// Nothing is drawn unless eShowOpenEquipBag is set. The screen is dimmed at alpha 80, and
		// the chest is drawn a third of the screen height above the bottom.
		if(this.eShowOpenEquipBag)
		{
			igMainCanvas.drawTransparentBJ(g, 80);
			eOpenEquipBagAni.show(g, ScreenWidth/2,  ScreenHeight - ScreenHeight/3);
			
			// 开宝箱动画播完后切换到循环动作
			if(eOpenEquipBagAni.isOver() && eOpenEquipBagAni.getCurrentAction()!=1)
			{
				// The getCurrentAction check keeps this from restarting action 1 on every frame
				// once it is looping.
				eIsOverEquipBagAni = true;
				eOpenEquipBagAni.setAction(1, 1);
			}
			// 开宝箱动画
			if(eOpenEquipBagAni.getCurrentAction()==0)
			{
				// Last six frames of the opening: the sound fires exactly on frame total - 6, and
				// from the next frame the gleam and item icon appear. With a 30-frame opening, the
				// sound plays on frame 24 and the item shows from frame 25.
				if(eOpenEquipBagAni.getCurActionTotalFrame() - 6 == eOpenEquipBagAni.getFrame())
				{
					AudioPlayer.getInstance().playAllClickSound((byte)7);
				}
				if(eOpenEquipBagAni.getCurActionTotalFrame() - 6 < eOpenEquipBagAni.getFrame())
				{
					this.eOpenEquipBagGleamAni.show(g, ScreenWidth/2, ScreenHeight/2  - 30 + bagDSFrame);
					igMainCanvas.drawEquipIcon(g, eOpenEquipBag.ImageID, eOpenEquipBag.equipQuality, ScreenWidth/2, ScreenHeight/2  - 30 + bagDSFrame);
					// Bob step, repeated in the loop branch below. Both write bagDSFrame, which
					// the tap boxes also read.
					if(bagDSDriction)
					{
						bagDSFrame++;
						if(bagDSFrame > 10)
						{
							bagDSDriction = false;
						}
					}
					else
					{
						bagDSFrame--;
						if(bagDSFrame < 0)
						{
							bagDSDriction = true;
						}
					}
				}
			}
			// In the loop action the gleam and item are drawn every frame, still bobbing.
			if(eOpenEquipBagAni.getCurrentAction()==1)
			{
				this.eOpenEquipBagGleamAni.show(g, ScreenWidth/2, ScreenHeight/2 - 30 + bagDSFrame);
				igMainCanvas.drawEquipIcon(g, eOpenEquipBag.ImageID, eOpenEquipBag.equipQuality, ScreenWidth/2,  ScreenHeight/2 - 30 + bagDSFrame);
				if(bagDSDriction)
				{
					bagDSFrame++;
					if(bagDSFrame > 10)
					{
						bagDSDriction = false;
					}
				}
				else
				{
					bagDSFrame--;
					if(bagDSFrame < 0)
					{
						bagDSDriction = true;
					}
				}
			}
		}
	}
	/**
	 * 展现开出来的武器
	 */
	public void drawOpenWuqiBag(Graphics g,Image wuqiImg)
	{
		// Same sequence as drawOpenEquipBag, but the revealed thing is a ready image drawn centred
		// at the bobbing point.
		if(this.eShowOpenEquipBag)
		{
			igMainCanvas.drawTransparentBJ(g, 80);
			eOpenEquipBagAni.show(g, ScreenWidth/2,  ScreenHeight - ScreenHeight/3);
			
			if(eOpenEquipBagAni.isOver() && eOpenEquipBagAni.getCurrentAction()!=1)
			{
				eIsOverEquipBagAni = true;
				eOpenEquipBagAni.setAction(1, 1);
			}
			if(eOpenEquipBagAni.getCurrentAction()==0)
			{
				if(eOpenEquipBagAni.getCurActionTotalFrame() - 6 == eOpenEquipBagAni.getFrame())
				{
					AudioPlayer.getInstance().playAllClickSound((byte)7);
				}
				if(eOpenEquipBagAni.getCurActionTotalFrame() - 6 < eOpenEquipBagAni.getFrame())
				{
					this.eOpenEquipBagGleamAni.show(g, ScreenWidth/2, ScreenHeight/2  - 30 + bagDSFrame);
					g.drawImage(wuqiImg, ScreenWidth/2, ScreenHeight/2  - 30 + bagDSFrame,Graphics.VCENTER | Graphics.HCENTER);
					if(bagDSDriction)
					{
						bagDSFrame++;
						if(bagDSFrame > 10)
						{
							bagDSDriction = false;
						}
					}
					else
					{
						bagDSFrame--;
						if(bagDSFrame < 0)
						{
							bagDSDriction = true;
						}
					}
				}
			}
			if(eOpenEquipBagAni.getCurrentAction()==1)
			{
				this.eOpenEquipBagGleamAni.show(g, ScreenWidth/2, ScreenHeight/2 - 30 + bagDSFrame);
				g.drawImage(wuqiImg, ScreenWidth/2,  ScreenHeight/2 - 30 + bagDSFrame,Graphics.VCENTER | Graphics.HCENTER);
				if(bagDSDriction)
				{
					bagDSFrame++;
					if(bagDSFrame > 10)
					{
						bagDSDriction = false;
					}
				}
				else
				{
					bagDSFrame--;
					if(bagDSFrame < 0)
					{
						bagDSDriction = true;
					}
				}
			}
		}
	}
	/**
	 * 展现开出来的佣兵
	 */
	public void drawOpenYongbingBag(Graphics g,Animation yongbingAni)
	{
		// Same sequence again with a mercenary animation, drawn at +50 from the screen centre
		// while the gleam stays at -30.
		if(this.eShowOpenEquipBag)
		{
			igMainCanvas.drawTransparentBJ(g, 80);
			eOpenEquipBagAni.show(g, ScreenWidth/2,  ScreenHeight - ScreenHeight/3);
			
			if(eOpenEquipBagAni.isOver() && eOpenEquipBagAni.getCurrentAction()!=1)
			{
				eIsOverEquipBagAni = true;
				eOpenEquipBagAni.setAction(1, 1);
			}
			if(eOpenEquipBagAni.getCurrentAction()==0)
			{
				if(eOpenEquipBagAni.getCurActionTotalFrame() - 6 == eOpenEquipBagAni.getFrame())
				{
					AudioPlayer.getInstance().playAllClickSound((byte)7);
				}
				if(eOpenEquipBagAni.getCurActionTotalFrame() - 6 < eOpenEquipBagAni.getFrame())
				{
					this.eOpenEquipBagGleamAni.show(g, ScreenWidth/2, ScreenHeight/2  - 30 + bagDSFrame);
					yongbingAni.show(g, ScreenWidth/2, ScreenHeight/2  + 50 + bagDSFrame);
					if(bagDSDriction)
					{
						bagDSFrame++;
						if(bagDSFrame > 10)
						{
							bagDSDriction = false;
						}
					}
					else
					{
						bagDSFrame--;
						if(bagDSFrame < 0)
						{
							bagDSDriction = true;
						}
					}
				}
			}
			if(eOpenEquipBagAni.getCurrentAction()==1)
			{
				this.eOpenEquipBagGleamAni.show(g, ScreenWidth/2, ScreenHeight/2 - 30 + bagDSFrame);
				yongbingAni.show(g, ScreenWidth/2, ScreenHeight/2 + 50 + bagDSFrame);
				if(bagDSDriction)
				{
					bagDSFrame++;
					if(bagDSFrame > 10)
					{
						bagDSDriction = false;
					}
				}
				else
				{
					bagDSFrame--;
					if(bagDSFrame < 0)
					{
						bagDSDriction = true;
					}
				}
			}
		}
	}
	/**
	 * Returns true whenever the reveal is up, telling the caller the tap is used. A tap inside the
	 * 200x200 box centred on the screen, shifted by the bob, closes the reveal and sets
	 * gameXunBao.isShowReward. A tap elsewhere closes it and rewinds the chest to action 0, but
	 * only after the opening has finished.
	 */
	public boolean openYongbingOrWuqiPointerReleased(int ax,int ay)
	{
		boolean ret = false;
		if(eShowOpenEquipBag)
		{
			ret = true;
			if(MainCanvas.isClick(ax, ay, ScreenWidth/2 - 100, ScreenHeight/2  - 100  + bagDSFrame, 200, 200))
			{
				igMainCanvas.gameXunBao.isShowReward = true;
				eShowOpenEquipBag = false;
				eIsOverEquipBagAni = false;
			}
			else
			{
				if(eIsOverEquipBagAni)
				{
					eIsOverEquipBagAni = false;
					eOpenEquipBagAni.setAction(0, 0);
					eShowOpenEquipBag = false;
				}
			}
		}
		return ret;
	}

	/**
	 * Same as openYongbingOrWuqiPointerReleased, except that a tap on the centre box resets
	 * zhuluState to 0 instead of raising the reward flag, so the bag goes back to the equipment
	 * reveal.
	 */
	public boolean openYongbingOrWuqiPointerReleasedForZhulu(int ax,int ay)
	{
		boolean ret = false;
		if(eShowOpenEquipBag)
		{
			ret = true;
			if(MainCanvas.isClick(ax, ay, ScreenWidth/2 - 100, ScreenHeight/2  - 100  + bagDSFrame, 200, 200))
			{
				eShowOpenEquipBag = false;
				eIsOverEquipBagAni = false;
				zhuluState = 0;
			}
			else
			{
				if(eIsOverEquipBagAni)
				{
					eIsOverEquipBagAni = false;
					eOpenEquipBagAni.setAction(0, 0);
					eShowOpenEquipBag = false;
				}
			}
		}
		return ret;
	}
	/**
	 * The hit box is the 60x60 square around the bobbing icon. A tap there opens the item's detail
	 * dialog over the reveal and leaves the reveal open; outside taps close it as in the other tap
	 * handlers.
	 */
	public boolean openEquipBagPointerReleased(int ax,int ay)
	{
		boolean ret = false;
		if(eShowOpenEquipBag)
		{
			ret = true;
			if(MainCanvas.isClick(ax, ay, ScreenWidth/2 - 30, ScreenHeight/2  - 60 + bagDSFrame, 60, 60))
			{
				igMainCanvas.isGoodsImg_OK = eOpenEquipBag.ImageID;
				igMainCanvas.dialogView.dialogIEquip = eOpenEquipBag;
				igMainCanvas.dialogView.name = eOpenEquipBag.EquipName;
				igMainCanvas.dialogView.str = eOpenEquipBag.EquipDescribe;
				igMainCanvas.isShowDialog = true;
			}
			else
			{
				if(eIsOverEquipBagAni)
				{
					eIsOverEquipBagAni = false;
					eOpenEquipBagAni.setAction(0, 0);
					eShowOpenEquipBag = false;
				}
			}
		}
		return ret;
	}
	/**
	 * Reads one reveal reply. A result of 1 is followed by the item's name, image id and
	 * description. A result of 7 is followed by the mercenary's image index, uid, quality, head
	 * image, level, name, country, eleven int stats and a counted skill list. The reads must
	 * follow the stream's field order exactly, and any other result reads nothing more. Cases 1
	 * and 7 restart the chest at action 0 and show the reveal, and command 9420 is sent whatever
	 * the result.
	 */
	public void cmd3065ForZhulumibao(DataInputStream dis)throws IOException
	{
		zhuluState = dis.readByte();
		if(zhuluState == 1)
		{
			IEquip tempEquip = new IEquip();
			tempEquip.EquipName = dis.readUTF();
			tempEquip.ImageID = dis.readUTF();
			// Icons are registered as soon as their id is read, before anything draws them.
			GameIcon.addGoodsIcon(tempEquip.ImageID);
			tempEquip.EquipDescribe = dis.readUTF();
			// Kind 1, which drawPlayerBox treats as an item rather than equipment (kind 2).
			tempEquip.equipKind = 1;
			igMainCanvas.gameBag.eOpenEquipBag = tempEquip;
			igMainCanvas.gameBag.eShowOpenEquipBag = true;
			igMainCanvas.gameBag.eOpenEquipBagAni.setAction(0, 0);
		}
		else if(zhuluState == 7)
		{
			yongbingImageIndex = dis.readUTF();
			yongbingMem = new Member();
			yongbingMem.ogmUID = dis.readInt();
			yongbingMem.eMercenaryQuality = dis.readByte();
			yongbingMem.ogmHead = dis.readUTF();
			GameIcon.addGoodsIcon(yongbingMem.ogmHead);
			yongbingMem.ogmLevel = dis.readInt();
			yongbingMem.ogmName = dis.readUTF();
			yongbingMem.eMercenaryOfCountry = dis.readUTF();

			yongbingMem.meMaxHP = dis.readInt();
			yongbingMem.meMaxMP = dis.readInt();
			yongbingMem.attackMax = dis.readInt();
			yongbingMem.attackMin = dis.readInt();
			yongbingMem.physicalDefense = dis.readInt();
			yongbingMem.armorPenetration = dis.readInt();
			yongbingMem.hitRate = dis.readInt();
			yongbingMem.dodge = dis.readInt();
			yongbingMem.knockRate = dis.readInt();
			yongbingMem.toughness = dis.readInt();
			yongbingMem.speed = dis.readInt();

			int count2 = dis.readInt();
			for(int j=0; j<count2; j++)
			{
				Skill tempSkill = new Skill();
				tempSkill.EquipUID = dis.readInt();
				tempSkill.ImageID = dis.readUTF();
				GameIcon.addGoodsIcon(tempSkill.ImageID);
				tempSkill.EquipName = dis.readUTF();
				tempSkill.EquipDescribe = dis.readUTF();
				yongbingMem.eMercenarySkills.add(tempSkill);
			}
			// The previous mercenary model is cleared before the new one is built, so its
			// resources are released first.
			if(yongbingAni != null)
			{
				yongbingAni.clearAnimation();
				yongbingAni = null;
			}
			igMainCanvas.gameMercenary.initMercenaryInfomation(yongbingMem);
			// The model path is built from the image index read above; action 2 takes the same
			// second argument as the looping chest action.
			yongbingAni = new Animation("model/"+yongbingImageIndex+".mdl");
			yongbingAni.setAction(2, 1);
			igMainCanvas.gameBag.eShowOpenEquipBag = true;
			igMainCanvas.gameBag.eOpenEquipBagAni.setAction(0, 0);
		}
		igMainGame.gameSendCmd(9420, true);
	}
	/**
	 * Resets the bag to its first tab with no sale dialog and no lottery, sets state back to -1,
	 * then loads every image, button and animation that igClear later destroys. Worn equipment is
	 * requested with 4031 only when bodyEquip is empty; the grid's comparison lookup reads that
	 * list.
	 */
	public void initBoxImage()
	{
		BagCurrentTab = 0;
		isSale = false;
		igMainCanvas.isShowChouJiang = false;
		BagTopTab = new byte[3];
		for(int i=0; i<this.BagTopTab.length; i++)
		{
			BagTopTab[i] = 2;
		}
		if(igMainGame.ogMember.bodyEquip.isEmpty())	
		{
			igMainGame.gameSendCmd(4031, false);
		}
		isBeibaoOrZhuangbei = 0;
		initJLOrQhImg();
		state = -1; 
		bagSuo = InitIMG.createImage("/pve_task_lock.png");
		bagZhengxu = new Button(InitIMG.createImage("/bag_zhengxu.png"), 0);
		bagKuochong = new Button(InitIMG.createImage("/bag_kuochong.png"), 0);
		bagMybag_up = InitIMG.createImage("/bagmybag_up.png");
		bagMybag_down = InitIMG.createImage("/bagmybag_down.png");
		closebn = new Button(igMainCanvas.imgClose, 0);
		imgTab_up = InitIMG.createImage("/tab_up.png");
		imgTab_down = InitIMG.createImage("/tab_down.png");
		backpic = Image.createPanelImg("bg_1.png", bgw, bgh);
		infopic = Image.createPanelImg("bg_2.png", nrw, nrh);
		eOpenEquipBagAni = new Animation("model/baoxiang_donghua.mdl");
		this.eOpenEquipBagAni.setAction(0, 0);
		// 光效
		this.eOpenEquipBagGleamAni = new Animation("model/shanguang.mdl");
		this.eOpenEquipBagGleamAni.setAction(0, 1);
		bagGoodsKuang = InitIMG.createImage("/shangchenggoodskuang.png");
		igMainCanvas.gameShop.initShopRes();
	}
	/**
	 * Loads the refine panel images and buttons; clearJLOrQhImg releases the same set. The mid
	 * panel is built at 122x330 to match the jlmidbg layout.
	 */
	public void initJLOrQhImg()
	{
		jl_XiaohaoZi = InitIMG.createImage("/bag_jinglianxiaohaojinbi.png");
		// 精炼背景图
		JinglianbackPic = InitIMG.createImage("/dialog_kuang.png");
		JinglianBn = new Button(InitIMG.createImage("/bag_jinglianbn.png"), 0);
		JinglianJiantou= InitIMG.createImage("/bag_jinglianjiantou.png");
		JinglianMidKuang = InitIMG.createImage("/bag_jinglianmidkuang.png");
		JinglianShutiao = InitIMG.createImage("/bag_jinglianshutiao.png");
		JinglianXiaohaoJinbiZi = InitIMG.createImage("/bag_jinglianxiaohaojinbi.png");
		
		JinglianMenghuanBn = new Button(InitIMG.createImage("/bag_menghuanjinglianbn.png"), 0);
		JinglianMidBackPic = Image.createPanelImg("bag_jinglianmidbackpic.png", jlmidbgw, jlmidbgh);
	}
	
	/**
	 * Opens the loudspeaker box, as used for an item of EquipType 21. Loads its images and the
	 * face set and clears isSendLaBaInfo.
	 */
	void initLaba()
	{
		igMainCanvas.initFace();
		biaoqingIcon = InitIMG.createImage("/emotebutton.png");
		isSendLaBaInfo = false;
		
		isShowLaBa = true;
		bag_xiaoLaba = InitIMG.createImage("/bag_xiaolaba.png");
		bag_fasongBn = new Button(InitIMG.createImage("/fasonganniu.png"),0);
		bag_shurukuang = Image.createPanelImg("siliao_shurukuang.png", labashuruw, labashuruh);
		bag_labaClose = new Button(igMainCanvas.imgClose,0);
		bag_labaBackpic = Image.createPanelImg("bg_3.png", lababgw,lababgh);
	}
	/**
	 * Closes the box and releases what initLaba loaded. isShowLaBa goes false first so no draw
	 * reaches the released images; initLaba must run again before drawLaBa.
	 */
	void destoryLaBa()
	{
		isShowLaBa = false;
		igMainCanvas.clearFace();
		biaoqingIcon.destroyImage();
		bag_xiaoLaba.destroyImage();
		bag_fasongBn.destroyImage();
		bag_fasongBn = null;
		bag_shurukuang.destroyImage();
		bag_labaClose = null;
		bag_labaBackpic.destroyImage();
	}
	/**
	 * Draws the loudspeaker box and acts on its buttons. Text is clipped to the 185x35 input area,
	 * and the full-screen clip is restored before the buttons are handled. Send, with text present
	 * and isSendLaBaInfo false, fills a channel 5 chat message with no item attached, sets
	 * issendxiaolaba and sends 3345, hiding the box without releasing its images. Empty text or a
	 * raised flag only shows a prompt. Close releases everything through destoryLaBa.
	 */
	void drawLaBa(Graphics g)
	{
		int old = g.getColor();
		igMainCanvas.drawTransparentBJ(g);
		g.drawImage(bag_labaBackpic, lababgx,lababgy,Graphics.TOP | Graphics.LEFT);
		g.drawImage(bag_xiaoLaba, lababgx + 100, lababgy + 20, Graphics.VCENTER | Graphics.HCENTER);
		g.drawImage(bag_shurukuang, labashurux,  labashuruy, Graphics.TOP | Graphics.LEFT);
		bag_labaClose.draw(g, lababgx + 291,  lababgy + 28);
		g.drawImage(biaoqingIcon, lababgx + 276, lababgy + 94, Graphics.VCENTER | Graphics.HCENTER);
		bag_fasongBn.draw(g,lababgx + 164, lababgy + 177);
		g.setClip(lababgx + 50, lababgy + 76, 185, 35);
		g.setColor(0xffffff);
		igMainCanvas.drawBiaoQingString(strlabain,g,Font.getFont(Font.FACE_SYSTEM, 0, 20), lababgx + 55, lababgy + 83);
		
		if(igMainCanvas.isShowFace)
		{
			igMainCanvas.drawFace(g);
		}
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		if(bag_fasongBn.isClickEffectEnd())
		{
			bag_fasongBn.clickFinish();
			if(strlabain != null && strlabain.length() > 0)
			{
				if(isSendLaBaInfo == false)
				{
					isShowLaBa = false;
					igMainCanvas.m_Chats.m_CurChannel = 5;
					igMainCanvas.m_Chats.m_HasItem = 0;
					igMainCanvas.m_Chats.m_ChatContains = strlabain;
					issendxiaolaba = true;
					igMainGame.gameSendCmd(3345, true);
				}
				else
				{
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10072);
				}
			}
			else
			{
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10073);
			}
		}
		if(bag_labaClose.isClickEffectEnd())
		{
			bag_labaClose.clickFinish();
			destoryLaBa();
		}
		g.setColor(old);
	}
	/**
	 * Leaves the bag for the pet screen (status 50) and asks the pet's data (7013), as the pet
	 * prompts' confirm does.
	 */
	private void toPetScreen()
	{
		igMainCanvas.renwu_chaNum = 0;
		igMainCanvas.gamePlaying.isLostQiangHua = false;
		igMainCanvas.isGoods_OK = -1;
		igMainCanvas.pet.igInit();
		igMainCanvas.igGameMenu = 50;
		igMainCanvas.GAME_PLAY_status = 50;
		igMainCanvas.pet.curSelectPetID = -1;
		igMainGame.gameSendCmd(7013, true);
	}
	/**
	 * Per-frame body of the bag. Grid and buttons come first, then the overlays in order (sale
	 * dialog, loudspeaker, reveal), then the lottery, the item dialog or the panel for state, then
	 * the pet prompts. A button action returns at once, so that frame skips everything after it,
	 * pet prompts included.
	 */
	public void drawPlayerBox(Graphics g)
	{
		drawNoButtonBox(graphics);
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		// The buttons, like every bag element, are shifted by getMenu_x, the slide offset that
		// drawNoButtonBox advances.
		bagZhengxu.draw(graphics, bgx + 390 + igMainCanvas.getMenu_x() ,  bgy + 404);
		bagKuochong.draw(graphics, bgx +520 + igMainCanvas.getMenu_x(),  bgy + 404);
		g.setColor(0x000000);
		// 物品出售
		if(isSale)
		{
			g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
			igMainCanvas.gameShop.drawDialogKuangBox(graphics);
		}
		if(isShowLaBa)
		{
			drawLaBa(g);
		}
		// zhuluState 7 means the last reveal was a mercenary.
		if(zhuluState == 7)
		{
			this.drawOpenYongbingBag(g, yongbingAni);
		}
		else
		{
			this.drawOpenEquipBag(g);
		}
		/*抽奖*/
		if(igMainCanvas.isShowChouJiang && igMainCanvas.gameBox != null)
		{
			// The lottery takes priority. The item dialog below is handled only outside select
			// state 3, with no lottery and no push prompt up.
			igMainCanvas.gameBox.igDisplays();
		}
		else if(igMainCanvas.isShowDialog && this.state != 3 && igMainCanvas.isShowChouJiang == false && igMainCanvas.isShowTuiSong() == false)
		{
			// While the reveal is still up, the dialog uses the item-info layout; otherwise it
			// uses the normal dialog background.
			if(eShowOpenEquipBag)
			{
				igMainCanvas.dialogView.drawItemInfo(g, MainCanvas.ScreenWidth/2, MainCanvas.ScreenHeight/10, -1, 420, 1);
			}
			else
			{
				igMainCanvas.dialogView.drawDialogBJ(graphics, ScreenWidth/2, ScreenHeight/10, -1, 420, 2);
			}
			// The comparison dialog for a worn piece is drawn one frame width to the left of the
			// main one.
			if(igMainCanvas.isShowDuiBi)
			{
				igMainCanvas.dialogView.drawDialogBJ(graphics, ScreenWidth/2 - igMainCanvas.tiShiKuang.getWidth(), ScreenHeight/10, -1, 420, 7, igMainCanvas.showDBalphaNum);
			}
			// Close. While MainCanvas.ifGoXinshou is set, nothing is reset and clickFinish is not
			// called, so this branch returns on every frame until the flag clears.
			if(igMainCanvas.dialogCloseBn.isClickEffectEnd())
			{
				if(!MainCanvas.ifGoXinshou){
					igMainCanvas.dialogView.isMove = false;
					igMainCanvas.isShowDialog = false;
					igMainCanvas.isShowDuiBi = false;
					igMainCanvas.isGoods_OK = -1;
					igMainCanvas.renwu_chaNum = 0;
					igMainCanvas.dialogView.dialogTempMoveX = 0;
					igMainCanvas.dialogView.dialogTempMoveY = 0;
					igMainCanvas.dialogView.clearOffsety();
					igMainCanvas.dialogCloseBn.clickFinish();
				}
				return;
			}
			// 是否绑定
			if(igMainCanvas.dialogView.dialogIEquip.bindChushou == 1)
			{
				// Items with bindChushou 1 get the full button set in this branch; the else branch
				// further down offers fewer buttons. Equipment here has equip, sell, transfer and
				// refine.
				if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2)
				{
					// Equip closes the dialog and comparison and clears the selection before the
					// kind dispatch; for kind 2 it sends 4090.
					if(igMainCanvas.zhuangBeiBn.isClickEffectEnd())
					{
						igMainCanvas.isShowDialog = false;
						igMainCanvas.isShowDuiBi = false;
						igMainCanvas.dialogView.clearOffsety();
						igMainCanvas.isGoods_OK = -1;
						if(igMainCanvas.dialogView.dialogIEquip.equipKind == 1)
						{
							if(((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 21)
							{
								initLaba();
								return;
							}
							if(((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 3)		//宠物佩饰
								igMainGame.gameSendCmd(3065, true);	
							else
							igMainGame.gameSendCmd(3065, false);
						}
						else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2)	
						{
							igMainGame.gameSendCmd(4090, true);	// 更换装备
						}
						else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 3)	
						{
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10074);
						}
						igMainCanvas.zhuangBeiBn.clickFinish();
						return;
					}
					else if(igMainCanvas.chuShouBn.isClickEffectEnd())
					{
						// Sell sends at once. GoodsID is the equipID the press handler stored,
						// passed through Integer.parseInt, which throws NumberFormatException if
						// that value is not a number; GoodsNum is 1.
						igMainCanvas.buyOrSalePressCount = 0;
						igMainCanvas.isShowDialog = false;
						igMainCanvas.isShowDuiBi = false;
						igMainCanvas.dialogView.clearOffsety();
						igMainCanvas.chuShouBn.clickFinish();
						igMainGame.mgHasttable.put("GoodsID", "" +Integer.parseInt(igMainGame.mgHasttable.get("equipID")));
						igMainGame.mgHasttable.put("GoodsNum", "1");
						igMainGame.gameSendCmd(4094, true);// 出售
						return;
					}
					else if(((IEquip)igMainCanvas.dialogView.dialogIEquip).ifUsed ==1 && igMainCanvas.zhuanHuanBn.isClickEffectEnd())
					{
						// Transfer acts only for an item with ifUsed 1. The old transfer data and
						// its attribute arrays are dropped before 7010, so drawZhuanHuan shows
						// only its frame until new data arrives.
						isBZIndex = (byte)igMainCanvas.dialogView.dialogIEquip.EquipIndex;
						isZhuanHuan = false;
						if(zhuanhuanIEquips != null)
						{
							for(int i=0; i<zhuanhuanIEquips.length; i++)
							{
								zhuanhuanIEquips[i].EquipShuXingS = null;
								zhuanhuanIEquips[i].EquipShuXingNums = null;
								zhuanhuanIEquips[i].equipKuozhanShuxings = null;
								zhuanhuanIEquips[i].equipKuozhanShuxingNums = null;
								zhuanhuanIEquips[i] = null;
							}
							zhuanhuanIEquips = null;
						}
						igMainGame.gameSendCmd(7010, true);
						igMainCanvas.isShowDialog = false;
						igMainCanvas.dialogView.clearOffsety();
						igMainCanvas.isShowDuiBi = false;
						igMainCanvas.zhuanHuanBn.clickFinish();
						return;
					}
					else if(igMainCanvas.jingLianBn.isClickEffectEnd())	// 精炼
					{
						// Refine resets the refine scroll fields, targets the bag (0) at this
						// item's index and drops the old refine data before sending 4224. The
						// tapped item becomes the comparison item.
						this.misbackoffsetY = 0;
						this.misIsbackUp = false;
						this.misIsbackDown = false;
						isBeibaoOrZhuangbei = 0;
						isBZIndex = (byte)igMainCanvas.dialogView.dialogIEquip.EquipIndex;
						if(jinglianIEquip != null)
						{
							for(int i=0; i<jinglianIEquip.length; i++)
							{
								jinglianIEquip[i].EquipShuXingS = null;
								jinglianIEquip[i].EquipShuXingNums = null;
								jinglianIEquip[i].equipKuozhanShuxings = null;
								jinglianIEquip[i].equipKuozhanShuxingNums = null;
								jinglianIEquip[i] = null;
							}
							jinglianIEquip = null;
						}
						igMainCanvas.isShowDialog = false;
						igMainCanvas.dialogView.clearOffsety();
						igMainCanvas.isShowDuiBi = false;
						igMainGame.gameSendCmd(4224, true);
						igMainCanvas.dialogView.duibiDialogIEquip = seEquip;
						igMainCanvas.jingLianBn.clickFinish();
						return;
					}
				}
				else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2)
				{
				}
				else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 1 && ((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 6)	// 孵化
				{
					// Type 6 items. The hatch buttons store the bag index and hatchType (0 normal,
					// 1 advanced); in this branch the advanced one also sets SearchType 1 and
					// sends 4080 rather than 7206. Sell only sets isSale, which makes
					// drawPlayerBox draw the sale dialog and skip the panels.
					if(igMainCanvas.putongFHBn.isClickEffectEnd())
					{
						igMainCanvas.isShowDialog = false;
						isBZIndex = (byte)igMainCanvas.dialogView.dialogIEquip.EquipIndex;
						hatchType = 0;
						igMainGame.gameSendCmd(7206, true);
						igMainCanvas.putongFHBn.clickFinish();
						return;
					}
					else if(igMainCanvas.gaoJiFHBn.isClickEffectEnd())
					{
						igMainCanvas.isShowDialog = false;
						isBZIndex = (byte)igMainCanvas.dialogView.dialogIEquip.EquipIndex;
						hatchType = 1;
						igMainCanvas.SearchType = 1;
						igMainGame.gameSendCmd(4080, true);
						igMainCanvas.gaoJiFHBn.clickFinish();
						return;
					}
					else if(igMainCanvas.chuShouBn.isClickEffectEnd())
					{
						isSale = true;
						igMainCanvas.isShowDialog = false;
						igMainCanvas.dialogView.clearOffsety();
						igMainCanvas.isShowDuiBi = false;
						igMainCanvas.chuShouBn.clickFinish();
						return;
					}
				}
				else if(((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 15)
				{
					// EquipType 15. The combine button stores the bag index on the pet screen and
					// sends 7022, leaving the dialog open.
					if(igMainCanvas.heChengBn.isClickEffectEnd())
					{
						igMainCanvas.pet.goodsInBagIndex = (byte) igMainCanvas.dialogView.dialogIEquip.EquipIndex;
						igMainGame.gameSendCmd(7022, true);
						igMainCanvas.heChengBn.clickFinish();
						return;
					}
					else if(igMainCanvas.chuShouBn.isClickEffectEnd())
					{
						isSale = true;
						igMainCanvas.isShowDialog = false;
						igMainCanvas.dialogView.clearOffsety();
						igMainCanvas.chuShouBn.clickFinish();
						return;
					}
				}
				// 抽奖
				else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 1 && ((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 8)
				{
					// There is no return after use, so the sell check below also runs in the same
					// frame.
					if(igMainCanvas.shiYongBn.isClickEffectEnd())
					{
						igMainCanvas.shiYongBn.clickFinish();
						igMainCanvas.isShowDialog = false;
						igMainGame.gameSendCmd(7302, true);
					}
					if(igMainCanvas.chuShouBn.isClickEffectEnd())
					{
						isSale = true;
						igMainCanvas.isShowDialog = false;
						igMainCanvas.dialogView.clearOffsety();
						igMainCanvas.chuShouBn.clickFinish();
						return;
					}
				}
				else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 1 && ((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 1
					&& igMainCanvas.dialogView.dialogIEquip.iEquipCurType == 4)
				{
					// Use-all sends the tapped stack's whole EquipNum as GoodsNum; the single-use
					// button below sends 1. The dispatch that follows is the same as for plain
					// use.
					if(igMainCanvas.quanBushiyongBn.isClickEffectEnd())
					{
						igMainCanvas.quanBushiyongBn.clickFinish();
						igMainCanvas.isShowDuiBi = false;
						igMainCanvas.isShowDialog = false;
						igMainCanvas.dialogView.clearOffsety();
						igMainCanvas.isGoods_OK = -1;
						// 数量
						igMainGame.mgHasttable.put("GoodsNum", "" + seEquip.EquipNum);
						if(igMainCanvas.dialogView.dialogIEquip.equipKind == 1)
						{
							if(((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 21)
							{
								initLaba();
								return;
							}
							if(((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 9)	// 佣兵袋
							{
								igClear();
								igMainCanvas.GAME_PLAY_status = 0;
								igMainCanvas.gameEquip.igInit();
								igMainGame.gameSendCmd(7200, true);
								return;
			            	}
							igMainGame.gameSendCmd(3065, true);// 使用物品
						}
						else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2)
						{
							igMainGame.gameSendCmd(4090, true);	// 更换装备
						}
						else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 3)	
						{
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10074);
						}
						return;
					}
					else if(igMainCanvas.shiYongBn.isClickEffectEnd())
					{
						igMainCanvas.shiYongBn.clickFinish();
						igMainCanvas.isShowDuiBi = false;
						igMainCanvas.isShowDialog = false;
						igMainCanvas.dialogView.clearOffsety();
						igMainCanvas.isGoods_OK = -1;
						// 数量
						igMainGame.mgHasttable.put("GoodsNum", "1" );
						if(igMainCanvas.dialogView.dialogIEquip.equipKind == 1)
						{
							if(((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 21)
							{
								initLaba();
								return;
							}
							if(((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 9)	// 佣兵袋
							{
								igClear();
								igMainCanvas.GAME_PLAY_status = 0;
								igMainCanvas.gameEquip.igInit();
								igMainGame.gameSendCmd(7200, true);
								return;
			            	}
							igMainGame.gameSendCmd(3065, true);// 使用物品
						}
						else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2)
						{
							igMainGame.gameSendCmd(4090, true);	// 更换装备
						}
						else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 3)
						{
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10074);
						}
						return;
					}
					else if(igMainCanvas.chuShouBn.isClickEffectEnd())
					{
						isSale = true;
						igMainCanvas.isShowDialog = false;
						igMainCanvas.dialogView.clearOffsety();
						igMainCanvas.chuShouBn.clickFinish();
						return;
					}
				}
				else
				{
					// 直接使用
					if(igMainCanvas.shiYongBn.isClickEffectEnd())
					{
						// Use dispatch shared by the branches above. Kind 1 opens the loudspeaker
						// box for EquipType 21; for EquipType 9 it clears the bag's resources,
						// sets status 0, initialises the equipment screen and sends 7200;
						// otherwise it sends 3065. Kind 2 sends 4090, and kind 3 only shows a
						// prompt.
						igMainCanvas.shiYongBn.clickFinish();
						igMainCanvas.isShowDuiBi = false;
						igMainCanvas.isShowDialog = false;
						igMainCanvas.dialogView.clearOffsety();
						igMainCanvas.isGoods_OK = -1;
						// 数量
						igMainGame.mgHasttable.put("GoodsNum", "1" );
						if(igMainCanvas.dialogView.dialogIEquip.equipKind == 1)
						{
							if(((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 21)
							{
								initLaba();
								return;
							}
							if(((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 9)	// 佣兵袋
							{
								igClear();
								igMainCanvas.GAME_PLAY_status = 0;
								igMainCanvas.gameEquip.igInit();
								igMainGame.gameSendCmd(7200, true);
								return;
			            	}
							igMainGame.gameSendCmd(3065, true);// 使用物品
						}
						else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2)
						{
							igMainGame.gameSendCmd(4090, true);	// 更换装备
						}
						else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 3)
						{
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10074);
						}
						return;
					}
					// 出售
					else if(igMainCanvas.chuShouBn.isClickEffectEnd())
					{
						isSale = true;
						igMainCanvas.isShowDialog = false;
						igMainCanvas.dialogView.clearOffsety();
						igMainCanvas.chuShouBn.clickFinish();
						return;
					}
				}
			}
			// 无绑定
			else
			{
				// 装备
				if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2)
				{
					// For any other bindChushou value, equipment gets only the equip button, with
					// the same kind dispatch as above.
					if(igMainCanvas.zhuangBeiBn.isClickEffectEnd())
					{
						igMainCanvas.isShowDialog = false;
						igMainCanvas.dialogView.clearOffsety();
						igMainCanvas.isShowDuiBi = false;
						igMainCanvas.isGoods_OK = -1;
						igMainGame.mgHasttable.put("GoodsNum", "1" );
						if(igMainCanvas.dialogView.dialogIEquip.equipKind == 1)
		    			{
		    				if(((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 21)
							{
								initLaba();
								return;
							}
		    				if(((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 3)		//宠物佩饰
		    					igMainGame.gameSendCmd(3065, true);	
		    				else
		    				igMainGame.gameSendCmd(3065, false);
		    			}
						else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2)	
						{
							igMainGame.gameSendCmd(4090, true);	// 更换装备
						}
						else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 3)	
						{
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10074);
						}
						igMainCanvas.zhuangBeiBn.clickFinish();
						return;
					}
				}
				// 道具
				else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 1 && ((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 6)	// 孵化
				{
					// Both hatch buttons send 7206 here and differ only in hatchType.
					if(igMainCanvas.putongFHBn.isClickEffectEnd())
					{
						igMainCanvas.isShowDialog = false;
						isBZIndex = (byte)igMainCanvas.dialogView.dialogIEquip.EquipIndex;
						hatchType = 0;
						igMainGame.gameSendCmd(7206, true);
						igMainCanvas.putongFHBn.clickFinish();
						return;
					}
					else if(igMainCanvas.gaoJiFHBn.isClickEffectEnd())
					{
						igMainCanvas.isShowDialog = false;
						isBZIndex = (byte)igMainCanvas.dialogView.dialogIEquip.EquipIndex;
						hatchType = 1;
						igMainGame.gameSendCmd(7206, true);
						igMainCanvas.gaoJiFHBn.clickFinish();
						return;
					}
				}else
				{
					// Plain use for every other item. Kind 1 sends 3065 with second argument true
					// only for EquipType 3.
					if(igMainCanvas.shiYongBn.isClickEffectEnd())
					{
						igMainCanvas.box_makeNum = 0;
						igMainCanvas.shiYongBn.clickFinish();
						igMainCanvas.isShowDuiBi = false;
						igMainCanvas.isShowDialog = false;
						igMainCanvas.isGoods_OK = -1;
						if(igMainCanvas.dialogView.dialogIEquip.equipKind == 1)
						{
							if(((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 21)
							{
								initLaba();
								return;
							}
			    			if(((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 3)		//宠物佩饰
			    				igMainGame.gameSendCmd(3065, true);
			    			else
			    				igMainGame.gameSendCmd(3065, false);// 使用物品
						}
						else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2)
						{
							igMainGame.gameSendCmd(4090, true);	// 更换装备
						}
						else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 3)
						{
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10075);
						}
						// Each use is followed by 4032, the request a tab switch sends after
						// emptying HeroEquiment.
						igMainGame.gameSendCmd(4032, true);
						igMainCanvas.shiYongBn.clickFinish();
						return;
					}
				}
			}
		}
		else if(!isSale)
		{
			// Panels for state, reached only when no dialog or lottery is up and the sale dialog
			// is closed.
			switch(state)
			{
				case STATE_JINGLIAN: {
					drawJingLian(graphics);
					// Closing refine sets goods_Type and equip_Type to -1 and sends 4032, as a tab
					// switch does, and marks isSend4032 before going back to the grid state.
					if(igMainCanvas.dialogCloseBn.isClickEffectEnd())
					{
						igMainCanvas.theGame.mgHasttable.put("goods_Type", "-1");// 物品
						igMainCanvas.theGame.mgHasttable.put("equip_Type", "-1");// 装备
						igMainCanvas.theGame.gameSendCmd(4032, true);
						if(igMainCanvas.isSend4032 == false)
		    			{
		    				igMainCanvas.isSend4032 = true;
		    			}
						state = -1;
						igMainCanvas.dialogCloseBn.clickFinish();
						return;
					}
					// Refine refuses with a prompt once isJingLianTop is set. Otherwise it picks
					// the mode from mojingshiNum and sends 4221 for seEquip's bag index.
					if(JinglianBn.isClickEffectEnd())
					{
						JinglianBn.clickFinish();
						if(isJingLianTop)
						{
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10068);
							return;
						}
						if(mojingshiNum <= 0)
							isZhuangbeiOrMenghuan = 2;
						else
							isZhuangbeiOrMenghuan = 0;

						isJingLianTop = false;
						isBZIndex = (byte) seEquip.EquipIndex;

						igMainGame.gameSendCmd(4221, true);
						return;
					}
					// The second refine button sets mode 1 and prompt type 8 before the same 4221
					// request.
					if(JinglianMenghuanBn.isClickEffectEnd())
					{
						JinglianMenghuanBn.clickFinish();
						if(isJingLianTop)
						{
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10068);
							return;
						}
						isJingLianTop = false;
						igMainCanvas.ts_type = 8;
						igMainCanvas.gameBag.isZhuangbeiOrMenghuan = 1;
						igMainCanvas.gameBag.isBZIndex = (byte) seEquip.EquipIndex;
						igMainGame.gameSendCmd(4221, true);
						return;
					}
				}
				break;
				// Enhance panel, drawn by drawQiangHua. Closing clears the selection and reloads
				// the bag as the refine close does.
				case STATE_QIANGHUA: {
					drawQiangHua(graphics);
					if(igMainCanvas.guanBiBn.isClickEffectEnd())
					{
						igMainCanvas.guanBiBn.clickFinish();
						isSelectBeQiangHuaEuqipOk = false;
						igMainCanvas.theGame.mgHasttable.put("goods_Type", "-1");// 物品
						igMainCanvas.theGame.mgHasttable.put("equip_Type", "-1");// 装备
						igMainCanvas.theGame.gameSendCmd(4032, true);
						if(igMainCanvas.isSend4032 == false)
		    			{
		    				igMainCanvas.isSend4032 = true;
		    			}
						this.setState((byte) -1);
						return;
					}
				}
				break;
				case STATE_BUYITEM: {
					drawBuyItemForQiangHua(graphics);
				}
				break;
				// Transfer panel. Closing reloads the bag as the refine close does.
				case STATE_ZHUANHUAN: {
					drawZhuanHuan(graphics);
					if(igMainCanvas.guanBiBn.isClickEffectEnd())
					{
						igMainCanvas.guanBiBn.clickFinish();
						igMainCanvas.theGame.mgHasttable.put("goods_Type", "-1");// 物品
						igMainCanvas.theGame.mgHasttable.put("equip_Type", "-1");// 装备
						igMainCanvas.theGame.gameSendCmd(4032, true);
						if(igMainCanvas.isSend4032 == false)
		    			{
		    				igMainCanvas.isSend4032 = true;
		    			}
						state = -1;
						return;
					}
					if(igMainCanvas.zhuanHuanBn.isClickEffectEnd())
					{
						igMainCanvas.zhuanHuanBn.clickFinish();
						// A transfer needs a card. The count is lowered locally before 7011 is
						// sent, and isZhuanHuan then makes the release handler show a prompt
						// instead of arming the button again.
						if(zhuanHuanKaiNums <= 0)
						{
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10295);
							return;
						}
						isBZIndex = (byte)igMainCanvas.dialogView.dialogIEquip.EquipIndex;
						zhuanHuanKaiNums --;
						isZhuanHuan = true;
						igMainGame.gameSendCmd(7011, true);
					}
					// This return ends the frame in transfer state, so the close, sort and expand
					// buttons and the pet prompts below are never handled there.
					return;
				}
			}
			// 退出
			if(closebn.isClickEffectEnd())
			{
				// Leaving the bag releases its resources and picks the next status. During the
				// newbie guide, paces 38 and 145 go to status 0; any other pace, and play outside
				// the guide, goes to the main menu (34). Tab and scroll state are reset and 7103
				// is sent.
				closebn.clickFinish();
				igClear();
				if( igMainCanvas.eIsNewPlayer)
				{
					switch(igMainCanvas.eNewPlayerPaces)
					{
					case 38:
						igMainCanvas.GAME_PLAY_status = 0;
			    		break;
					case 145:
						igMainCanvas.GAME_PLAY_status = 0;
						break;
					default:
						igMainCanvas.GAME_PLAY_status = 34;
						igMainCanvas.gameMainMenu.igInit();
						break;
					}
				}
				else
				{
					igMainCanvas.GAME_PLAY_status = 34;
					igMainCanvas.gameMainMenu.igInit();
				}
				
				BagCurrentTab = 0;
				igMainCanvas.tempMoveY = 0;
				igMainCanvas.moveY = 0;
				igMainCanvas.newFlagType = 0;
				igMainGame.gameSendCmd(7103, false);
				return;
			}
			// 整理
			if(bagZhengxu.isClickEffectEnd())
			{
				// Sort sends 3814 and ends the frame.
				igMainGame.gameSendCmd(3814, true);
				bagZhengxu.clickFinish();
				return;
			}
			// 扩充
			if(bagKuochong.isClickEffectEnd())
			{
				//确认信息
				MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10076) + this.m_KuoChongNums +
				MIDlet.getStringInfo(R.string.STRID_10077) + this.m_KuoChongPay + 
				MIDlet.getStringInfo(R.string.STRID_10078);
				// The expansion confirmation is only prepared here. The text built above carries
				// the slot count and price, and isTiShi 3 with ts_type 1 raises the prompt, the
				// same one a tap on a locked tab opens.
				igMainCanvas.isTiShi = 3;
				igMainCanvas.ts_type = 1;
				bagKuochong.clickFinish();
				return;
			}
		}
		// isCWWeiYang (push 5223, the pet not fed) shows its prompt. Confirm leaves the bag for the
		// pet screen as the pet prompt's does; either button clears the flag and the shown text.
		// The bag is dimmed and the prompt's 315x231 frame drawn first, as for the level-up one.
		if(igMainCanvas.pet.isCWWeiYang)
		{
			igMainCanvas.drawTransparentBJ(g);
			igMainCanvas.drawKuang(g, 0, ScreenWidth / 2 - 157, ScreenHeight / 2 - 115, 315, 231);
			igMainCanvas.pet.drawCWWeiYangTiShi(g);
			if(igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd())
			{
				igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
				toPetScreen();
				igMainCanvas.pet.isCWWeiYang = false;
				MainGame.gameInfo_1 = "";
				igClear();
			}
			else if(igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd())
			{
				igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
				igMainCanvas.pet.isCWWeiYang = false;
				MainGame.gameInfo_1 = "";
			}
		}
		// isCWShengJi 0 shows the pet level-up prompt, and -1 hides it. When isCWLianGu is set,
		// confirm leaves the bag for the pet screen; otherwise both buttons only dismiss the
		// prompt and release its images.
		if(igMainCanvas.pet.isCWShengJi == 0)
		{
			igMainCanvas.pet.drawCWShengJiTiShi(g);
			if(igMainCanvas.pet.isCWLianGu)
			{
				if(igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd())
				{
					igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
					toPetScreen();
					igMainCanvas.pet.isCWShengJi = (byte) -1;
					igMainCanvas.pet.clearWuqiTishiRes();
					igClear();
				}
				else if(igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd())
				{
					igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
					igMainCanvas.pet.isCWShengJi = (byte) -1;
					igMainCanvas.pet.clearWuqiTishiRes();
				}
			}
			else
			{
				if(igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd())
				{
					igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
					igMainCanvas.pet.isCWShengJi = (byte) -1;
					igMainCanvas.pet.clearWuqiTishiRes();
				}
				else if(igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd())
				{
					igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
					igMainCanvas.pet.isCWShengJi = (byte) -1;
					igMainCanvas.pet.clearWuqiTishiRes();
				}
			}
		}
	}
	
	/**
	 * Transfer panel, in the refine panel's frame: the piece on the left, the target on the right,
	 * each with its attributes after the transfer below its own, and the transfer cards held.
	 */
	public void drawZhuanHuan(Graphics g)
	{
		int old = g.getColor();
		Font ft = g.getFont();
		igMainCanvas.drawTransparentBJ(g);
		g.drawImage(JinglianMidBackPic, jlmidbgx, jlmidbgy, Graphics.TOP | Graphics.LEFT);
		g.drawImage(igMainCanvas.tiShiKuang, jlbgx, jlbgy, Graphics.TOP | Graphics.LEFT);
		g.drawImage(igMainCanvas.tiShiKuang, jlbgx2, jlbgy, Graphics.TOP | Graphics.LEFT);
		// the transfer panel's close and transfer buttons, which act once their click effect is drawn
		igMainCanvas.guanBiBn.draw(g, ScreenWidth / 2 + 200, KUY + 20);
		igMainCanvas.zhuanHuanBn.draw(g, ScreenWidth / 2, KUY + 282);
		if(zhuanhuanIEquips == null)
		{
			return;
		}
		// entries 0 and 2 are the pieces, 1 and 3 their attributes after, under each piece's own
		for(int i = 0; i < zhuanhuanIEquips.length; i++)
		{
			// Entries 0 and 1 sit at x 120, entries 2 and 3 at x 490. An odd entry starts below
			// its piece at y = 113 + 21 * (attribute count of the entry before it + 1), so four
			// attributes put it at 218. The length must be even, and every even entry needs
			// EquipShuXingS set. The last argument, i % 2, tells drawZhuanHuanItem which of the
			// two it is drawing.
			igMainCanvas.dialogView.drawZhuanHuanItem(g, zhuanhuanIEquips[i], null, i < 2 ? 120 : 490,
					i % 2 == 0 ? 66 : 113 + fontJianju * (zhuanhuanIEquips[i - 1].EquipShuXingS.length + 1), i % 2);
		}
		// Transfer cards held, printed in the gap between the two frames.
		g.drawDepictRimFont("转换卡 x " + zhuanHuanKaiNums, ScreenWidth / 2, KUY + 95, 0, 0xffffff, 18, Graphics.HCENTER | Graphics.VCENTER);
		g.setColor(old);
		g.setFont(ft);
		// The shared ICanvas.font goes back to size 20, the size drawJingLian also leaves it at.
		ICanvas.font.setSize(20);
	}
	/**
	 * Draws the refine panel. The frames and close button are always drawn; the pieces only when
	 * jinglianIEquip and each entry's four attribute arrays are all set. Entry 1 goes on the left
	 * at x 145 and entry 2 on the right at x 518, while entry 0 supplies the attribute codes and
	 * base numbers for both columns. The left column's bonus comes from entry 1, or from entry 2
	 * once isJingLianTop is set, and shows only while entry 1's refine grade is above 0. The right
	 * column shows entry 2's bonus while entry 2's grade is above 0.
	 */
	public void drawJingLian(Graphics g)
	{
		int old = g.getColor();
		Font ft = g.getFont();
		igMainCanvas.drawTransparentBJ(graphics);
		
		g.drawImage(JinglianMidBackPic, jlmidbgx, jlmidbgy, Graphics.TOP | Graphics.LEFT);//基础背景
		g.drawImage(igMainCanvas.tiShiKuang, jlbgx, jlbgy, Graphics.TOP | Graphics.LEFT);
		g.drawImage(igMainCanvas.tiShiKuang, jlbgx2, jlbgy, Graphics.TOP | Graphics.LEFT);
		igMainCanvas.dialogCloseBn.draw(g,  743 , 63);
		if(jinglianIEquip == null)
		{
			return;
		}
		for(int i = 0;i < jinglianIEquip.length;i++)
		{
		      if(jinglianIEquip[i]==null ||
		    		  jinglianIEquip[i].EquipShuXingS == null || 
		    		  jinglianIEquip[i].EquipShuXingNums == null || 
		    		  jinglianIEquip[i].equipKuozhanShuxings == null || 
		    		  jinglianIEquip[i].equipKuozhanShuxingNums == null)
		      {
		    	  return;
		      }
		}
		// The job icon strip holds six equal frames, and the frame index from getjobTypeImageIndex
		// picks the source x. For a 240 px strip, index 2 cuts 40 px starting at x 80.
		igMainCanvas.drawEquipIcon(g, jinglianIEquip[1].ImageID, jinglianIEquip[1].equipQuality, 145, 66);
		g.getFont().setSize(16);
		this.igMainCanvas.newCutString.drawRowText(g, jinglianIEquip[1].EquipName, g.getFont(), 243, 66, 200, 50, Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0);
		g.drawRegion(igMainCanvas.zhiYeleXingSmall,
				igMainCanvas.getjobTypeImageIndex(jinglianIEquip[1].
						jobType) * igMainCanvas.zhiYeleXingSmall.getWidth() / 6,
						0, 
						igMainCanvas.zhiYeleXingSmall.getWidth()/ 6, 
						igMainCanvas.zhiYeleXingSmall.getHeight(), 
						0, 
						121, 
						90, 
						Graphics.BOTTOM | Graphics.LEFT);
		// The +n refine badge is drawn from a digit strip cut into 11 equal cells.
		if(jinglianIEquip[1].jLNum > 0)
		{
			igMainCanvas.drawShuZi_suoclip(g, igMainCanvas.jLjiaChengSmall, 
				"+"+jinglianIEquip[1].jLNum, 161, 
				42, igMainCanvas.jLjiaChengSmall.getWidth()/11, 
				igMainCanvas.jLjiaChengSmall.getHeight(), 
				0, 0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
		}
		igMainCanvas.drawEquipIcon(g, jinglianIEquip[2].ImageID, jinglianIEquip[1].equipQuality, 518, 66);
		g.getFont().setSize(16);
		this.igMainCanvas.newCutString.drawRowText(g, jinglianIEquip[2].EquipName, g.getFont(), 616, 66, 200, 50, Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0);
		g.drawRegion(igMainCanvas.zhiYeleXingSmall,
				igMainCanvas.getjobTypeImageIndex(jinglianIEquip[2].jobType) * 
				igMainCanvas.zhiYeleXingSmall.getWidth() / 6, 
				0, 
				igMainCanvas.zhiYeleXingSmall.getWidth()/ 6, 
				igMainCanvas.zhiYeleXingSmall.getHeight(), 
				0, 
				494, 
				90, 
				Graphics.BOTTOM | Graphics.LEFT);
		if(jinglianIEquip[2].jLNum > 0)
		{
			// 精炼等级最多显示到10
			if(jinglianIEquip[2].jLNum > 10)
			{
				// The cap is written back into entry 2, so later frames and any other reader see
				// 10.
				jinglianIEquip[2].jLNum = 10;
			}
			igMainCanvas.drawShuZi_suoclip(g, igMainCanvas.jLjiaChengSmall, 
				"+"+jinglianIEquip[2].jLNum, 534, 
				42, igMainCanvas.jLjiaChengSmall.getWidth()/11, 
				igMainCanvas.jLjiaChengSmall.getHeight(), 
				0, 0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
		}
		//属性
		 int mx = 0;
		 int my = 0;
		 // Rows are drawn at size 18 on both the graphics font and the shared ICanvas.font. The
		 // old graphics size is saved to restore after the columns.
		 int mfontSize = g.getFont().getSize();//取出当前字体大小
		 g.getFont().setSize(18);			// 设置字体大小
		 ICanvas.font.setSize(18);
		 mx = 120;
		 my = 113;
		 if(isJingLianTop ==  false)
		 {
			 int meiCount = 0;
			 // Level and occupation of entry 1. The level is white when it is at most the player's
			 // ogmLevel and red above it, using newCutString's colour markup. The right column
			 // repeats this same entry-1 line.
			 igMainCanvas.newCutString.drawRowText(g, "等级: "+(jinglianIEquip[1].equipLevel <= igMainGame.ogMember.ogmLevel?"$0xffffff":"$0xff0000")+
					 jinglianIEquip[1].equipLevel+"@"+
		    			"           角色: "+jinglianIEquip[1].equipOccupation
		    			, g.getFont(), mx, my+fontJianju*(meiCount++), 300, 50, Graphics.TOP | Graphics.LEFT, 0xffffff, 0);
			 
			 igMainCanvas.newCutString.drawRowText(g, "基本属性", g.getFont(), mx, my+fontJianju*(meiCount++), 200, 50, Graphics.TOP | Graphics.LEFT, 0xffffff, 0);
		     // Each base attribute row has a label from getProperty, the base number from entry 0
		     // and a bracketed bonus. Rows step 21 px from y 113: level at 113, heading at 134,
		     // three attributes at 155, 176 and 197, then the quality heading at 218.
		     for(int i=0;i<jinglianIEquip[0].EquipShuXingS.length;i++)
		     {
		    	igMainCanvas.cutString.drawRowText(graphics, getProperty(jinglianIEquip[0].EquipShuXingS[i]) + 
		     		":" + jinglianIEquip[0].EquipShuXingNums[i]+ 
		     		(jinglianIEquip[1].EquipJinglianGrade > 0?"$3"+" (+ "+jinglianIEquip[1].EquipShuXingNums[i] + ")":""), 
    		     		null, mx, my     + fontJianju * (meiCount), 240, 100, false, false, 0xcc00);meiCount++;
		     }
		     igMainCanvas.newCutString.drawRowText(g, "品质属性", g.getFont(), mx, my+ fontJianju * (meiCount), 200, 50, Graphics.TOP | Graphics.LEFT, 0xffffff, 0);meiCount++;
		     for(int i=0;i<jinglianIEquip[0].equipKuozhanShuxings.length;i++)
		        {
		     	   igMainCanvas.cutString.drawRowText(graphics, getProperty(jinglianIEquip[0].equipKuozhanShuxings[i])   + ":" + 
		     			   jinglianIEquip[0].equipKuozhanShuxingNums[i]+ 
		     			   (jinglianIEquip[1].EquipJinglianGrade > 0?"$3"+" (+ "+jinglianIEquip[1].equipKuozhanShuxingNums[i] + ")":""), 
		     			   null, mx, my + fontJianju * (meiCount), 240, 100, false, false, 0xcc00);meiCount++;
		        }
		 }
		 else
		 {
			 int meiCount = 0;
			 igMainCanvas.newCutString.drawRowText(g, "等级: "+(jinglianIEquip[1].equipLevel <= igMainGame.ogMember.ogmLevel?"$0xffffff":"$0xff0000")+
					 jinglianIEquip[1].equipLevel+"@"+
		    			"           角色: "+jinglianIEquip[1].equipOccupation
		    			, g.getFont(), mx, my+fontJianju*(meiCount++), 300, 50, Graphics.TOP | Graphics.LEFT, 0xffffff, 0);
			 igMainCanvas.newCutString.drawRowText(g, "基本属性", g.getFont(), mx, my+fontJianju*(meiCount++), 200, 50, Graphics.TOP | Graphics.LEFT, 0xffffff, 0);
		     for(int i=0;i<jinglianIEquip[0].EquipShuXingS.length;i++)
		     {
		    	 igMainCanvas.cutString.drawRowText(graphics, getProperty(jinglianIEquip[0].EquipShuXingS[i]) + 
		     		":" + jinglianIEquip[0].EquipShuXingNums[i]+ 
		     		(jinglianIEquip[1].EquipJinglianGrade > 0?"$3"+" (+ "+jinglianIEquip[2].EquipShuXingNums[i] + ")":""), 
		     		null, mx, my + fontJianju * (meiCount), 240, 100, false, false, 0xcc00);meiCount++;
		    }
		    igMainCanvas.newCutString.drawRowText(g, "品质属性", g.getFont(), mx, my+fontJianju*(meiCount), 200, 50, Graphics.TOP | Graphics.LEFT, 0xffffff, 0); meiCount++;
	        for(int i=0;i<jinglianIEquip[0].equipKuozhanShuxings.length;i++)
	        {
	        	 igMainCanvas.cutString.drawRowText(graphics, getProperty(jinglianIEquip[0].equipKuozhanShuxings[i])  + ":" + jinglianIEquip[0].equipKuozhanShuxingNums[i]
				      + (jinglianIEquip[1].EquipJinglianGrade > 0?"$3"+" (+ "+jinglianIEquip[2].equipKuozhanShuxingNums[i] + ")":""), 
			      null, mx, my + fontJianju * (meiCount), 240, 100, false, false, 0xcc00);meiCount++;
	        }
		 }
		 // Right column at x 490 on the same rows, with entry 2's bonus gated by entry 2's own
		 // grade.
		 mx = 490;
		 int meiCount = 0;
		 igMainCanvas.newCutString.drawRowText(g, "等级: "+(jinglianIEquip[1].equipLevel <= igMainGame.ogMember.ogmLevel?"$0xffffff":"$0xff0000")+
				 jinglianIEquip[1].equipLevel+"@"+
	    			"           角色: "+jinglianIEquip[1].equipOccupation
	    			, g.getFont(), mx, my+fontJianju*(meiCount++), 300, 50, Graphics.TOP | Graphics.LEFT, 0xffffff, 0);
		 igMainCanvas.newCutString.drawRowText(g, "基本属性",g.getFont(),
				 mx, my+fontJianju*(meiCount++), 200, 50, Graphics.TOP | Graphics.LEFT, 0xffffff, 0);
		 
		 for(int i=0;i<jinglianIEquip[0].EquipShuXingS.length;i++)
		 {
			 igMainCanvas.cutString.drawRowText(graphics, getProperty(jinglianIEquip[0].EquipShuXingS[i]) + 
		     		":" + jinglianIEquip[0].EquipShuXingNums[i]+ 
		     		(jinglianIEquip[2].EquipJinglianGrade > 0?"$3"+" (+ "+jinglianIEquip[2].EquipShuXingNums[i] + ")":""), 
		     		null, mx, my + fontJianju * (meiCount), 240, 100, false, false, 0xcc00);meiCount++;
		 }
		 igMainCanvas.newCutString.drawRowText(g, "品质属性", g.getFont(), mx, my+fontJianju*(meiCount), 200, 50, Graphics.TOP | Graphics.LEFT, 0xffffff, 0);meiCount++;
		 for(int i=0;i<jinglianIEquip[0].equipKuozhanShuxings.length;i++)
	        {
	     		igMainCanvas.cutString.drawRowText(graphics, getProperty(jinglianIEquip[0].equipKuozhanShuxings[i])  + 
		 				":" + jinglianIEquip[0].equipKuozhanShuxingNums[i]+ 
		     		(jinglianIEquip[2].EquipJinglianGrade > 0?"$3"+" (+ "+jinglianIEquip[2].equipKuozhanShuxingNums[i] + ")":""), 
		     		null, mx, my + fontJianju * (meiCount), 240, 100, false, false, 0xcc00);meiCount++;
    		}
	       g.getFont().setSize(mfontSize); // 恢复原来的字体
		int offsety = -20;
		g.drawImage(JinglianJiantou,ScreenWidth/2,  KUY + 40 + offsety , Graphics.HCENTER | Graphics.VCENTER);//中间向下箭头
		int colorBefore = g.getColor();
		// Cost box. With crystals held, it shows a framed crystal icon and its count; without, the
		// ingot amount jinglianMoney over a label. offsety -20 lifts the whole middle column.
		if(mojingshiNum > 0)
		{
			g.drawColorKuang(13087632, 4927525, ScreenWidth / 2 - 46, KUY + offsety + 89, goodsKs + 2, goodsKs + 2, 12, 12, 2);
			igMainCanvas.drawGoodsIcon(g, mojingshiImgIndex, ScreenWidth/2 - 19, KUY + offsety + 116, Graphics.HCENTER | Graphics.VCENTER);
			g.setColor(87, 60, 53);
			g.drawDepictRimFont("x "+mojingshiNum, ScreenWidth/2 + 12, KUY + offsety + 115, 0, 0xffffff, 18, Graphics.VCENTER | Graphics.LEFT);
		}
		else
		{
			g.setColor(87, 60, 53);
			g.drawImage(JinglianMidKuang, ScreenWidth/2, KUY + offsety + 101, Graphics.HCENTER | Graphics.TOP);
			g.setColor(0xffffff);
			g.drawString(jinglianMoney + "", ScreenWidth/2, KUY + offsety + 114, Graphics.HCENTER | Graphics.VCENTER, 0);
			g.drawDepictRimFont("花费元宝", ScreenWidth/2, KUY + offsety + 142, 0, 0xffffff, 18, Graphics.HCENTER | Graphics.VCENTER);
		}
		g.setColor(87, 60, 53);
		g.drawImage(JinglianMidKuang, ScreenWidth/2, KUY + offsety + 198, Graphics.HCENTER | Graphics.TOP);
		g.setColor(0xffffff);
		// Success rate printed after the label string with a percent sign, and the single refine
		// cost in the box below it.
		g.drawString(MIDlet.getStringInfo(R.string.STRID_10063) + jinglianSuccessRate + "%", ScreenWidth / 2, KUY + offsety + 172, Graphics.HCENTER
				| Graphics.VCENTER, 0);
		g.drawString(singleJinglianMoney + "", ScreenWidth / 2, KUY + offsety + 210, Graphics.HCENTER | Graphics.VCENTER, 0);
		g.setColor(colorBefore);
		JinglianBn.draw(g, ScreenWidth / 2,  KUY + 282);
		
		// jl_XiaohaoZi is drawn whole, centred under the refine button.
		g.drawRegion(jl_XiaohaoZi, 0, 0, jl_XiaohaoZi.getWidth(), jl_XiaohaoZi.getHeight(), 0
				,  ScreenWidth/2, KUY + offsety + 238 - 1, Graphics.VCENTER | Graphics.HCENTER);//精炼消耗资源底
		g.setColor(old);
		g.setFont(ft);
		ICanvas.font.setSize(20);  
	}
	/**
	 * Cell height of the grid, 65.
	 */
	public int getGoodsOffsetH()
	{
		return goodsOffsetH;
	}
	public void drawQiangHua(Graphics g)
	{
	}
	
	public void drawFilterAfterEuqip(Graphics g)
	{
	}
	/**
	 * Loads the bag's resources, hides any dialog left open and starts the menu slide effect.
	 */
	@Override
	public void igInit() {
		initBoxImage();
		igMainCanvas.isShowDialog = false;
		igMainCanvas.initMenuItemEffectData(677);
	}
	/**
	 * Clears the enhance selection and both property scrolls.
	 */
	public void initQiangHua()
	{
		isSelectBeQiangHuaEuqipOk = false;
		euqipBasePropertyScrollMoveY = 0;
		euqipLevelUpPropertyScrollMoveY = 0;
	}

	public void drawBuyItemForQiangHua(Graphics g)
	{
		
	}
	/**
	 * Releases what initBoxImage loaded, plus the level-up animation held on the canvas and the
	 * pet buff image if it was loaded. closebn, guanBiBn and the reveal animations are nulled, so
	 * drawing or tapping the bag again needs igInit first.
	 */
	@Override
	public void igClear() {
		if(!Image.isEmpty(imgPetBuff))
			imgPetBuff.destroyImage();
		//升级动画资源删除
		if(igMainCanvas.upgrade_ani != null)
		{
			igMainCanvas.upgrade_ani.clearAnimation();
			igMainCanvas.upgrade_ani = null;
		}
		guanBiBn = null;
		clearJLOrQhImg();
		bagSuo.destroyImage();
		bagZhengxu.destroyImage();
		bagKuochong.destroyImage();
		bagMybag_up.destroyImage();
		bagMybag_down.destroyImage();
		closebn = null;
		imgTab_up.destroyImage();
		imgTab_down.destroyImage();
		backpic.destroyImage();
		infopic.destroyImage();
		bagGoodsKuang.destroyImage();
		this.eOpenEquipBagAni.clearAnimation();
		eOpenEquipBagAni = null;
		this.eOpenEquipBagGleamAni.clearAnimation();
		eOpenEquipBagGleamAni = null;
		igMainCanvas.gameShop.clearShopRes();
	}
	/**
	 * Releases what initJLOrQhImg loaded and nulls its two buttons.
	 */
	public void clearJLOrQhImg()
	{
		jl_XiaohaoZi.destroyImage();
		JinglianbackPic.destroyImage();
		JinglianBn.destroyImage();
		JinglianBn = null;
		JinglianJiantou.destroyImage();
		JinglianMidKuang.destroyImage();
		JinglianShutiao.destroyImage();
		JinglianXiaohaoJinbiZi.destroyImage();
		JinglianMenghuanBn.destroyImage();
		JinglianMenghuanBn = null;
		JinglianMidBackPic.destroyImage();
	}
	@Override
	public void sendCmd() {

	}
	
	/**
	 * Frame entry point. It draws the bag, then the pet panel flagged by m_ShowPetPanel, then the
	 * top-up and exchange dialogs over everything. The caller's font is restored at the end.
	 */
	@Override
	public void igDisplays() {
		Font f = graphics.getFont();

		drawPlayerBox(graphics);
		if(this.m_ShowPetPanel)
		{
			igMainCanvas.pet.drawCWShengJiTiShi(graphics);
			if(igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd())
			{
				// Confirm takes the same steps as toPetScreen, then clears the panel flag and
				// releases the prompt images and the bag's resources.
				igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
				igMainCanvas.igGameMenu = 50;
				igMainCanvas.GAME_PLAY_status = 50;
				igMainCanvas.renwu_chaNum = 0;
				igMainCanvas.gamePlaying.isLostQiangHua = false;
				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.pet.igInit();
				igMainCanvas.pet.curSelectPetID = -1;
				igMainGame.gameSendCmd(7013, true);
				m_ShowPetPanel = false;
				igMainCanvas.pet.clearWuqiTishiRes();
				igClear();
				return;
			}
			else if(igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd())
			{
				m_ShowPetPanel = false;
				igMainCanvas.pet.clearWuqiTishiRes();
				igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
				return;
			}
		}

		//弹出充值
		if (igMainCanvas.isShowChongZhi) {
			igMainCanvas.dialogView.drawChongZhi(graphics);
		}
		if (igMainCanvas.isShowChongZhiShuRu) {
			igMainCanvas.dialogView.drawChongzhiItem(MIDlet.graphics);
		}
		if(igMainCanvas.isShowDuihuan && igMainCanvas.duihuan != null)
		{
			igMainCanvas.duihuan.draw(graphics);
		}
		graphics.setFont(f);
	}
	
	/**
	 * Name for a pet buff type 0 to 6 from the string table; any other type gets the same name as
	 * type 0.
	 */
	public String getChongWuBuffName(int type)
	{
		String name;
		switch(type)
		{
		case 0:
			name = MIDlet.getStringInfo(R.string.STRID_10215);
			break;
		case 1:
			name = MIDlet.getStringInfo(R.string.STRID_10216);
			break;
		case 2:
			name = MIDlet.getStringInfo(R.string.STRID_10217);
			break;
		case 3:
			name = MIDlet.getStringInfo(R.string.STRID_10218);
			break;
		case 4:
			name = MIDlet.getStringInfo(R.string.STRID_10213);
			break;
		case 5:
			name = MIDlet.getStringInfo(R.string.STRID_10214);
			break;
		case 6:
			name = MIDlet.getStringInfo(R.string.STRID_10219);
			break;
		default:
			name = MIDlet.getStringInfo(R.string.STRID_10215);
			break;
		}
		return name;
	}
	
	/**
	 * 水平进度条：两端用top图，中间平铺mid图
	 */
	public void drawJiDutiao(Graphics g, Image top, Image mid, int x, int y, int w) {
		// cW counts the whole middle tiles that fit between the two caps, and sW the pixels left
		// over. Example: w 100, cap 10 and tile 12 give cW 6 and sW 8. Six tiles are drawn from x
		// + 10, one more shifted left by 4 so it ends at x + 90, and the right cap (the same image
		// with transform 3) from x + 90.
		int cW = (w - top.getWidth() * 2) / mid.getWidth();
		int sW = w - top.getWidth() * 2 - mid.getWidth() * cW;
		if (w > 0) {
			// Below 26 px only the two caps are drawn side by side, whatever w is; nothing is
			// drawn for a w of 0 or less.
			if (w >= 26) {
				g.drawRegion(top, 0, 0, top.getWidth(), top.getHeight(), 0, x, y, Graphics.TOP | Graphics.LEFT);
				for (int i = 0; i < cW; i++) {
					g.drawRegion(mid, 0, 0, mid.getWidth(), mid.getHeight(), 0,
							x + top.getWidth() + mid.getWidth() * i, y, Graphics.TOP | Graphics.LEFT);
				}
				g.drawRegion(mid, 0, 0, mid.getWidth(), mid.getHeight(), 0,
						x + top.getWidth() + mid.getWidth() * cW - (sW > 0 ? mid.getWidth() - sW : 0), y, Graphics.TOP | Graphics.LEFT);
				g.drawRegion(top, 0, 0, top.getWidth(), top.getHeight(), 3,
						x + top.getWidth() + mid.getWidth() * cW + sW, y, Graphics.TOP | Graphics.LEFT);
			} else { 
				g.drawRegion(top, 0, 0, top.getWidth(), top.getHeight(), 0,
						x, y, Graphics.TOP | Graphics.LEFT);
				g.drawRegion(top, 0, 0, top.getWidth(), top.getHeight(), 3,
						x + top.getWidth(), y, Graphics.TOP | Graphics.LEFT);
			}
		}
	}
	
	/**
	 * Name colour for quality 0 to 4: white, green, cyan, violet, orange-red. Any other value
	 * gives 0, black.
	 */
	public static int getEuqipNameColor(int Quality)
    {
         int i;
        switch(Quality)
        { 
	    	case 0:
	    		i = 0xffffff;
	    		break;
	    	case 1:
	    		i = 0x00cc00;
	    		break;
	    	case 2:
	    		i = 0x3affea;
	    		break;
	    	case 3:
	    		i = 0x8a2be2;
	    		break;
	    	case 4:
	    		i = 0xff4200;
	    		break;
	    	default:
	    		i = 0;
	    		break;
         }
        return i;
    }
	/**
	 * Draws the bag without its action buttons: panel, scroll bar, close button, side tabs, empty
	 * cells, then one cell per HeroEquiment entry with icon, name, new flag, job icon, refine
	 * badge and stack count. Everything is shifted by the menu slide offset, which changeMenu_x
	 * advances first.
	 */
	public void drawNoButtonBox(Graphics g)
	{
		igMainCanvas.changeMenu_x();
		Font bagf = g.getFont();

		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		g.drawImage(backpic, bgx + igMainCanvas.getMenu_x(), bgy, Graphics.TOP | Graphics.LEFT);
		g.drawImage(infopic, nrx + igMainCanvas.getMenu_x(), nry, Graphics.TOP | Graphics.LEFT);
		//滚动条
		igMainCanvas.drawScrollBar(g, bgx +591+ igMainCanvas.getMenu_x(),
				bgy+61, 292,
				contentCount, -moveY);
		//退出
		closebn.draw(g, eCloseBnx + igMainCanvas.getMenu_x(), eCloseBny);
		
		// Tab looks: 0 is the raised tab with the bag label, 1 the lowered tab, and 2 the lowered
		// tab with a lock.
		for(int i=0;i<this.BagTopTab.length;i++)
		{
			switch(this.BagTopTab[i])
			{
			case 0:
				g.drawImage(imgTab_up, tabx + igMainCanvas.getMenu_x() , taby + tabhs * i, Graphics.VCENTER | Graphics.HCENTER);
				g.drawImage(bagMybag_up, tabx  -6+igMainCanvas.getMenu_x() , taby+tabhs*i, Graphics.VCENTER | Graphics.HCENTER);
				break;
			case 1:
				g.drawImage(imgTab_down, tabx - 9+igMainCanvas.getMenu_x() , taby + tabhs*i, Graphics.VCENTER | Graphics.HCENTER);
				g.drawImage(bagMybag_down, tabx -3  +igMainCanvas.getMenu_x(), taby+tabhs*i, Graphics.VCENTER | Graphics.HCENTER);
				break;
			case 2:
				g.drawImage(imgTab_down, tabx - 9+igMainCanvas.getMenu_x() , taby + tabhs*i, Graphics.VCENTER | Graphics.HCENTER);
				g.drawImage(bagSuo,tabx - 5  +igMainCanvas.getMenu_x() , taby +tabhs*i, Graphics.VCENTER | Graphics.HCENTER);
				break;
			}
		}
		// 最后一页只显示剩余的格子数
		int showNum;
		// Cell frames: 20 per page, but the last page shows maxBag % 20, or 20 when it divides
		// evenly. On the last page, maxBag 45 gives 5 cells and 40 gives 20.
		if(this.BagCurrentTab >= this.BagCount - 1)
		{
			showNum = igMainGame.maxBag%20==0?20:igMainGame.maxBag%20;
		}
		else
		{
			showNum = 20;
		}
		// 绘制背包内空格的框框
		for(int i = 0; i<showNum; i++ )
		{
			// Each cell is clipped to the grid window, 522 wide and 312 high, so rows scrolled out
			// by moveY are cut off.
			g.setClip(goodsStartX + igMainCanvas.getMenu_x(), goodsStartY, 
					goodsOffsetW*3, goodsOffsetH*5-13);
			g.drawImage(bagGoodsKuang, 
					goodsStartX + goodsOffsetW *(i % box_pai_num) + igMainCanvas.getMenu_x(), 
					goodsStartY + goodsOffsetH *(i / box_pai_num) + moveY, Graphics.TOP | Graphics.LEFT);
		}
		// 绘制背包内物品
		for(int i = 0; i<igMainGame.ogMember.HeroEquiment.size(); i++ )
		{
			g.setClip(goodsStartX + igMainCanvas.getMenu_x(), goodsStartY, 
					goodsOffsetW*3, goodsOffsetH*5-13);
			IEquip eBag = (IEquip)igMainGame.ogMember.HeroEquiment.elementAt(i);
			int virtualbagIndex = eBag.EquipIndex;
			int showY = virtualbagIndex % 20;
			// Equipment (kind 2) gets the quality-framed icon, and other kinds a plain icon with
			// the new flag. Names are centred in a 158x42 box 109 px into the cell.
			if(eBag.equipKind == 2)
			{
				igMainCanvas.drawEquipIcon(g, eBag.ImageID, eBag.equipQuality, 26 + goodsStartX + goodsOffsetW *(i % box_pai_num) + igMainCanvas.getMenu_x(), 26 + goodsStartY + goodsOffsetH *(i / box_pai_num) + moveY );
			}
			else
			{
				igMainCanvas.drawGoodsIcon(g, eBag.ImageID, 26 + goodsStartX + goodsOffsetW *(i % box_pai_num) + igMainCanvas.getMenu_x(), 26 + goodsStartY + goodsOffsetH *(i / box_pai_num) + moveY, Graphics.HCENTER | Graphics.VCENTER );
				if(eBag.isNew == 1)
				{
					g.drawImage(igMainCanvas.imgNewFlag, goodsStartX + goodsOffsetW *(i % box_pai_num) + igMainCanvas.getMenu_x(), goodsStartY + goodsOffsetH *(i / box_pai_num) + moveY, Graphics.TOP | Graphics.LEFT);
				}
			}
			igMainCanvas.newCutString.drawRowText(g, eBag.EquipName, 16, 59 + 50 + goodsStartX + goodsOffsetW *(i % box_pai_num) + igMainCanvas.getMenu_x(), 25 + goodsStartY + goodsOffsetH *(i / box_pai_num) + moveY,goodsXW,goodsXH,  Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0);
			// 精炼
			if(eBag.equipKind == 2)
			{
				if(eBag.isNew == 1)
				{
					g.drawImage(igMainCanvas.imgNewFlag, goodsStartX + goodsOffsetW *(i % box_pai_num) + igMainCanvas.getMenu_x(), goodsStartY + goodsOffsetH *(i / box_pai_num) + moveY, Graphics.TOP | Graphics.LEFT);
				}
				g.drawRegion(igMainCanvas.zhiYeleXingSmall,
						igMainCanvas.getjobTypeImageIndex(eBag.jobType) * igMainCanvas.zhiYeleXingSmall.getWidth() / 6,
						0, 
						igMainCanvas.zhiYeleXingSmall.getWidth()/ 6, 
						igMainCanvas.zhiYeleXingSmall.getHeight(), 
						0, 
						2 + goodsStartX + goodsOffsetW *(i % box_pai_num) + igMainCanvas.getMenu_x(), 
						50 + goodsStartY + goodsOffsetH *(i / box_pai_num) + moveY, 
						Graphics.BOTTOM | Graphics.LEFT);
				if(eBag.jLNum > 0)
				{
					igMainCanvas.drawShuZi_suoclip(g, igMainCanvas.jLjiaChengSmall, 
							"+"+eBag.jLNum, 39 + goodsStartX + goodsOffsetW *(i % box_pai_num) + igMainCanvas.getMenu_x(), 
							2 + goodsStartY + goodsOffsetH *(i / box_pai_num) + moveY, igMainCanvas.jLjiaChengSmall.getWidth()/11, 
							igMainCanvas.jLjiaChengSmall.getHeight(), 
							0, goodsStartX, goodsStartY, goodsOffsetW*2, goodsOffsetH*5-15);
				}
			}
			// 数量
			if(eBag.equipKind == 1)
			{
				// Stack counts are shown only for kind 1, at the cell's lower right.
				int oldColor = g.getColor();
				g.setColor(0xffffff);
				g.drawDepictRimFont(eBag.EquipNum+"",  47 + goodsStartX + goodsOffsetW *(i % box_pai_num) + igMainCanvas.getMenu_x(), 47 + goodsStartY + goodsOffsetH *(i / box_pai_num) + moveY, 0, 0xffffff, 18, 40);
				g.setColor(oldColor);
			}
		}
		
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		g.setFont(bagf);
	}
	@Override
	public void igKeyPress(int keyCode) {

	}

	@Override
	public void igKeyReleased(int keyCode) {

	}

	/**
	 * Drags are ignored during the upgrade animation, the pet panel and the loudspeaker box; they
	 * go to the lottery when it is up and are swallowed by the reveal. Otherwise the first
	 * matching scroller moves: the grid, the enhance select list in state 3, or the pet level-up
	 * list. Each moves by the change from tmpy and is clamped, and dialogPointerDragged runs at
	 * the end unless an early return was taken.
	 */
	@Override
	public void igPointerDragged(int ax, int ay) {
		if(igMainCanvas.isPlayUpgradeAni || m_ShowPetPanel || isShowLaBa)
		{
			return;
		}
		if(igMainCanvas.isShowChouJiang)
		{
			if(igMainCanvas.gameBox != null)
			{
				igMainCanvas.gameBox.igPointerDragged(ax, ay);
			}
			return;
		}
		else if(eShowOpenEquipBag)
		{
			return;
		}
		else if(contentCount > 0 && !igMainCanvas.isShowDialog && this.state == -1 && !isSale && m_ShowPetPanel == false && igMainCanvas.pet.isCWShengJi != 0)
		{
			// The grid scrolls only when no dialog, panel, sale dialog or pet prompt is up and the
			// drag is inside the grid area.
			if(ax > goodsStartX && ax < goodsStartX + goodsOffsetW * box_pai_num && ay > goodsStartY && ay < goodsStartY + goodsOffsetH * 5)
			{
				if( tmpy > ay)
		        {
			        moveY -= ( tmpy - ay ) ;    
			        tmpy = ay;
			        if(moveY <= (- contentCount))
		    		{
		    			moveY= - contentCount;
		    		}
		        }
		        if( tmpy < ay)
		        {
				   moveY += (ay - tmpy);
				   tmpy = ay;
				   if(moveY >= 0)
				   {
					   moveY = 0;
				   }
		        }
			}
		}
		else if(contentCount_1 > 0 && this.state == 3 && !igMainCanvas.isShowDialog && !isSale)
		{
			// Select list area, x 205 to 563 and y 128 to 364, scrolled through moveY_1.
			if(ax > 205 && ax < 563 && ay > 128 && ay < 364)
			{
				if( tmpy > ay)
		        {
			        moveY_1 -= ( tmpy - ay ) ;    
			        tmpy = ay;
			        if(moveY_1 <= (- contentCount_1))
		    		{
		    			moveY_1= - contentCount_1;
		    		}
		        }
		        if( tmpy < ay)
		        {
				   moveY_1 += (ay - tmpy);
				   tmpy = ay;
				   if(moveY_1 >= 0)
				   {
					   moveY_1 = 0;
				   }
		        }
			}
		}
		else if(igMainCanvas.pet.isCWShengJi == 0 && igMainCanvas.pet.petContentCount > 0
				&& MainCanvas.isClick(ax, ay, igMainCanvas.pet.tsgoodskx,  
					igMainCanvas.pet.tsgoodsky, igMainCanvas.pet.tsgoodskw, igMainCanvas.pet.tsgoodsks * 4))
		{
			if( tmpy > ay)
	        {
		        igMainCanvas.pet.petShengjiMoveY -= ( tmpy - ay ) ;    
		        tmpy = ay;
		        if(igMainCanvas.pet.petShengjiMoveY <= (- igMainCanvas.pet.petContentCount))
	    		{
	    			igMainCanvas.pet.petShengjiMoveY= - igMainCanvas.pet.petContentCount;
	    		}
	        }
	        if( tmpy < ay)
	        {
			   igMainCanvas.pet.petShengjiMoveY += (ay - tmpy);
			   tmpy = ay;
			   if(igMainCanvas.pet.petShengjiMoveY >= 0)
			   {
				   igMainCanvas.pet.petShengjiMoveY = 0;
			   }
	        }
		}
		dialogPointerDragged(ax, ay);
	}
	/**
	 * Starts a dialog drag from this y and lets the dialog handle the press.
	 */
	public void dialogPointerPressed(int ax, int ay)
	{
		igMainCanvas.gameBag.tmpy = ay;
		igMainCanvas.gamePlaying.operateDialog(ax, ay);
	}
	/**
	 * Scrolls long dialogs by vertical drag. With the comparison up, the main dialog at the screen
	 * centre and the comparison one frame width to its left scroll separately, each only when its
	 * text is long and the drag is over its frame. Otherwise the single centred dialog scrolls.
	 * Offsets stay between minus the content height and 0.
	 */
	public void dialogPointerDragged(int x,int y)
	{
		if(igMainCanvas.isShowDuiBi)
		{
			if(igMainCanvas.dialogView.isNormalLong()&&MainCanvas.isClick(x, y,ScreenWidth/2, ScreenHeight/10,
					igMainCanvas.tiShiKuang.getWidth(),
					igMainCanvas.tiShiKuang.getHeight()))
			{
				if(tmpy > y)
				{
					igMainCanvas.dialogView.normalOffsety -= ( tmpy - y ) ;    
					tmpy = y;
					if(igMainCanvas.dialogView.normalOffsety <= -igMainCanvas.dialogView.getNormalContent())
			    	    igMainCanvas.dialogView.normalOffsety = -igMainCanvas.dialogView.getNormalContent();
				}
				if(tmpy < y)
				{
					igMainCanvas.dialogView.normalOffsety += (y- tmpy);
					tmpy = y;
					if(igMainCanvas.dialogView.normalOffsety >= 0)
						igMainCanvas.dialogView.normalOffsety = 0;
				}
			}
			if(igMainCanvas.dialogView.isDuibiLong()&&MainCanvas.isClick(x, y,ScreenWidth/2 - igMainCanvas.tiShiKuang.getWidth(),ScreenHeight/10, igMainCanvas.tiShiKuang.getWidth(),
					igMainCanvas.tiShiKuang.getHeight()))
			{
				if(tmpy > y)
				{
					igMainCanvas.dialogView.duibiOffsety -= ( tmpy - y ) ;    
					tmpy = y;
					if(igMainCanvas.dialogView.duibiOffsety <= -igMainCanvas.dialogView.getDuibiContent())
						igMainCanvas.dialogView.duibiOffsety = -igMainCanvas.dialogView.getDuibiContent();
				}
				if(tmpy < y)
				{
					igMainCanvas.dialogView.duibiOffsety += (y- tmpy);
					tmpy = y;
					if(igMainCanvas.dialogView.duibiOffsety >= 0)
						igMainCanvas.dialogView.duibiOffsety = 0;
				}
			}
		}
		else
		{
			if(igMainCanvas.dialogView.isNormalLong()&&MainCanvas.isClick(x, y,
					ScreenWidth/2 - igMainCanvas.tiShiKuang.getWidth()/2,
					ScreenHeight/10,
					igMainCanvas.tiShiKuang.getWidth(),
					igMainCanvas.tiShiKuang.getHeight()))
			{
				if(tmpy > y)
				{
					igMainCanvas.dialogView.normalOffsety -= ( tmpy - y ) ;    
					tmpy = y;
					if(igMainCanvas.dialogView.normalOffsety <= -igMainCanvas.dialogView.getNormalContent())
			    	    igMainCanvas.dialogView.normalOffsety = -igMainCanvas.dialogView.getNormalContent();
				}
				if(tmpy < y)
				{
					igMainCanvas.dialogView.normalOffsety += (y- tmpy);
					tmpy = y;
					if(igMainCanvas.dialogView.normalOffsety >= 0)
						igMainCanvas.dialogView.normalOffsety = 0;
				}
			}
		}
	}
	/**
	 * Records the press point and the drag base, then routes the press: exchange, top-up input,
	 * top-up list, lottery, item dialog, and otherwise the grid. A press on a grid cell stores the
	 * item's slot, image, description and ids for later commands; opening the dialog is left to
	 * the release.
	 */
	@Override
	public void igPointerPressed(int ax, int ay) {
		m_sx = ax;
		m_sy = ay;
		tmpy = ay;
		if(igMainCanvas.isPlayUpgradeAni){
			return;
		}
		//充值
		if(igMainCanvas.isShowDuihuan)
		{
			if(igMainCanvas.duihuan != null)
			{
				igMainCanvas.duihuan.igPointerPressed(ax, ay);
			}
		}
		else if(igMainCanvas.isShowChongZhiShuRu)
		{
			igMainCanvas.dialogView.igPointerPressed(ax, ay);
		}
		else if(igMainCanvas.isShowChongZhi)
		{
			if(MainCanvas.isClick(ax, ay, (ScreenWidth - igMainCanvas.dialogView.r_kuang.getWidth())/2, (ScreenHeight - igMainCanvas.dialogView.r_kuang.getHeight())/2, igMainCanvas.dialogView.r_kuang.getWidth(),
				igMainCanvas.dialogView.r_kuang.getHeight()))
			{
				// A press on part 0 of the top-up frame sets chaNum 1 so the release knows the
				// press began there; a press on option i + 1 focuses option i.
				if(igMainCanvas.dialogView.isClick(0, ax, ay))
				{
					igMainCanvas.dialogView.chaNum = 1;
					return;
				}
				else if(igMainCanvas.dialogView.chongzhiNum > 0)
				{
					for(int i = 0;i < igMainCanvas.dialogView.chongzhiNum; i++)
					{
						if(igMainCanvas.dialogView.isClick(i + 1,ax, ay))
						{
							igMainCanvas.dialogView.chongzhiFocusNum = i ;
							return;
						}
					}
				}
			}
		}
		if(m_ShowPetPanel || isShowLaBa)
			return;
		if(igMainCanvas.isShowChouJiang)
		{
			igMainCanvas.gamePlaying.operateDialog(ax, ay);
			return;
		}
		else if(igMainCanvas.isShowDialog)
		{
			igMainCanvas.gamePlaying.operateDialog(ax, ay);
			if(igMainCanvas.dialogView.dialogIEquip.bindChushou == 1)
			{
				byte equipKind = igMainCanvas.dialogView.dialogIEquip.equipKind;
				byte equipType = ((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType;
			}
			else
			{
				byte equipType = ((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType;
			}
		}
		else if(!isSale)
		{
			switch(this.state)
			{
				case GameBag.STATE_SELECTEUQIP: {
					int px = ScreenWidth / 2 - 228;
					int py = ScreenHeight / 2 - 156;
					if(igMainCanvas.isShowDialog)
					{
						igMainCanvas.gamePlaying.operateDialog(ax, ay);
					}
				}
				break;
			}
			// 按下物品格子时记录选中的物品
			if(!eShowOpenEquipBag && ax > goodsStartX && ax < goodsStartX + goodsOffsetW * box_pai_num && ay > goodsStartY && ay < goodsStartY + goodsOffsetH * 5)
			{
				for(int i = 0; i < igMainGame.ogMember.HeroEquiment.size(); i++)
				{
					if(ax > goodsStartX + goodsOffsetW *(i % box_pai_num) && ax < goodsStartX + goodsOffsetW *(i % box_pai_num) + goodsOffsetW &&
							ay > goodsStartY + goodsOffsetH *(i / box_pai_num) + moveY && ay < goodsStartY + goodsOffsetH *(i / box_pai_num) + goodsOffsetH + moveY)
					{
						IEquip equip = (IEquip)igMainGame.ogMember.HeroEquiment.elementAt(i);
						// The selection is stored as EquipIndex % 20, the slot within a page, and
						// the ids go into mgHasttable under equipID, bagIndex and equip_i_ID.
						igMainCanvas.isGoods_OK = equip.EquipIndex%20;
						igMainCanvas.isGoodsImg_OK = equip.ImageID;
						igMainCanvas.dialogView.dialogIEquip = igMainGame.ogMember.HeroEquiment.elementAt(i);
						igMainCanvas.dialogView.str = equip.EquipDescribe;
						igMainGame.mgHasttable.put("equipID", "" + equip.EquipUID);
						igMainGame.mgHasttable.put("bagIndex", "" + (int)equip.EquipIndex);
						igMainGame.mgHasttable.put("equip_i_ID", "" + i);
						return;
					}
				}
			}
		}
	}

	/**
	 * Records the release point and routes the tap; taps are dropped while the menu effect or
	 * upgrade animation plays. Most branches only arm buttons and leave the action to the next
	 * drawPlayerBox frame.
	 */
	@Override
	public void igPointerReleased(int ax, int ay) {
		m_ex = ax;
		m_ey = ay;
		if(igMainCanvas.getMenuEffectState()|| igMainCanvas.isPlayUpgradeAni){
			return;
		}
		// When duihuan is null, the tap falls through to the checks below.
		if(igMainCanvas.isShowDuihuan)
		{
			if(igMainCanvas.duihuan != null)
			{
				igMainCanvas.duihuan.igPointerReleased(ax, ay);
				return;
			}
		}
		else if(igMainCanvas.isShowChongZhiShuRu)
		{
			igMainCanvas.dialogView.igPointerReleased(ax, ay);
			return;
		}
		else if(igMainCanvas.isShowChongZhi)
		{
			if(MainCanvas.isClick(ax, ay, (ScreenWidth - igMainCanvas.dialogView.r_kuang.getWidth())/2, (ScreenHeight - igMainCanvas.dialogView.r_kuang.getHeight())/2, igMainCanvas.dialogView.r_kuang.getWidth(),
					igMainCanvas.dialogView.r_kuang.getHeight()))
			{
				// Top-up close acts only if the press began on it (chaNum 1). An option is paid,
				// with payType[i + 1], only when the press focused it and the release also lands
				// on it. The tap is used up either way.
				if(igMainCanvas.dialogView.isClick(0, ax, ay) == true && igMainCanvas.dialogView.chaNum == 1)
				{
					igMainCanvas.isShowChongZhi = false;
					igMainCanvas.dialogView.clearChongZhi();
				}
				else if(igMainCanvas.dialogView.chongzhiNum > 0)
				{
					for(int i = 0;i < igMainCanvas.dialogView.chongzhiNum; i++)
					{
						if(igMainCanvas.dialogView.chongzhiFocusNum == i)
						{
							if(igMainCanvas.dialogView.isClick(i + 1,ax, ay))
							{
								igMainCanvas.dialogView.operateChongzhi(igMainCanvas.gameMenu.payType[i + 1],i + 1);
							}
							break;
						}
					}
				}
			}
			return;
		}
		// the pet panels and prompts igDisplays and drawPlayerBox draw act on their confirm and cancel
		if(m_ShowPetPanel || igMainCanvas.pet.isCWShengJi == 0 || igMainCanvas.pet.isCWWeiYang)
		{
			// Cancel is tried only when confirm was missed.
			if(!igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(ax, ay, (byte)0))
				igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(ax, ay, (byte)1);
			return;
		}
		//发送聊天数据
		if(isShowLaBa)
		{
			// With the face picker open, a tap on a 60x60 face cell appends that face's symbol
			// string. Cells are laid out faceColom wide from (fkx + 10, fky + 10) at faceWJJ and
			// faceHJJ steps, so with 6 columns face 8 is column 2, row 1. Any tap then closes the
			// picker.
			if(igMainCanvas.isShowFace == true)
			{
				for(int i = 0;i < igMainCanvas.biaoqing[1].length;i++)
				{
					if(ax > igMainCanvas.fkx + 10 + (i%igMainCanvas.faceColom)*igMainCanvas.faceWJJ && ax < igMainCanvas.fkx + 10 + 
							(i%igMainCanvas.faceColom)*igMainCanvas.faceWJJ + 60	&&
							ay > igMainCanvas.fky + 10 + (i/igMainCanvas.faceColom)*igMainCanvas.faceHJJ &&
							ay < igMainCanvas.fky + 10 + (i/igMainCanvas.faceColom)*igMainCanvas.faceHJJ + 60)
							
					{
						if(this.strlabain == null)
							this.strlabain = igMainCanvas.faceFuhao[i];
						else
							this.strlabain += igMainCanvas.faceFuhao[i];
					}
				}
				igMainCanvas.isShowFace = false;
				return;
			}
			// The 70x70 area around the face icon opens the picker.
			if(MainCanvas.isClick(ax, ay, lababgx + 248, lababgy + 61, 70,70))
			{
				igMainCanvas.isShowFace = true;
			}
			// If close was missed, send is armed, and a tap on the input box starts the editor.
			// The editor allows at most 80 characters, is preloaded with any existing text, and
			// hands the result back through doFinishEdit.
			if(!bag_labaClose.isClickButton(ax, ay, (byte)1))
			{
				bag_fasongBn.isClickButton(ax, ay, (byte)0);
				if(MainCanvas.isClick(ax, ay, lababgx + 40, lababgy + 66 ,205, 55) && isSendLaBaInfo == false)
				{
					MIDlet.mainEditText.startEdit(80, this);
					if(strlabain != null)
					{
						MIDlet.mainEditText.setString(strlabain);
					}
				}
			}
			return;
		}
		if(igMainCanvas.isShowChouJiang )
		{
			igMainCanvas.gameBox.igPointerReleased(ax, ay);
			return;
		}
		// Item dialog taps. Drag offsets are folded into the dialog's stored position, then the
		// buttons that drawPlayerBox handles for this kind are armed, with close last. A use-all
		// hit returns before close is tried.
		if(igMainCanvas.isShowDialog &&this.state != STATE_SELECTEUQIP)
		{
			igMainCanvas.dialogView.dialogTempMoveX += igMainCanvas.dialogView.dialogX;
			igMainCanvas.dialogView.dialogTempMoveY += igMainCanvas.dialogView.dialogY;
			igMainCanvas.dialogView.dialogX = 0;
			igMainCanvas.dialogView.dialogY = 0;
			if(igMainCanvas.dialogView.dialogIEquip.bindChushou == 1)
			{
				if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2)
				{
					igMainCanvas.zhuangBeiBn.isClickButton(ax, ay, (byte)6);
					igMainCanvas.chuShouBn.isClickButton(ax, ay, (byte)0);
					igMainCanvas.jingLianBn.isClickButton(ax, ay, (byte)0);
					igMainCanvas.zhuanHuanBn.isClickButton(ax, ay, (byte)0);
				}
				else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2)
				{
				}
				else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 1 && ((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 6)	// 孵化
				{
					igMainCanvas.putongFHBn.isClickButton(ax, ay, (byte)0);
					igMainCanvas.gaoJiFHBn.isClickButton(ax, ay, (byte)0);
					igMainCanvas.chuShouBn.isClickButton(ax, ay, (byte)0);
				}
				else if(((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 15)
				{
					igMainCanvas.heChengBn.isClickButton(ax, ay, (byte)0);
					igMainCanvas.chuShouBn.isClickButton(ax, ay, (byte)0);
				}
				else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 1 && ((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 6)
				{
					igMainCanvas.shiYongBn.isClickButton(ax, ay, (byte)0);
					igMainCanvas.chuShouBn.isClickButton(ax, ay, (byte)0);
				}
				else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 1
						&& ((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 1
						&& igMainCanvas.dialogView.dialogIEquip.iEquipCurType == 4
						&& igMainCanvas.quanBushiyongBn.isClickButton(ax, ay, (byte)0))
				{
					return;
				}
				else
				{
					igMainCanvas.shiYongBn.isClickButton(ax, ay, (byte)0);
					igMainCanvas.chuShouBn.isClickButton(ax, ay, (byte)0);
				}
			}
			else
			{
				if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2)
				{
					igMainCanvas.zhuangBeiBn.isClickButton(ax, ay, (byte)6);
				}
				else if(igMainCanvas.dialogView.dialogIEquip.equipKind == 1 && ((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 6)	// 孵化
				{
					igMainCanvas.putongFHBn.isClickButton(ax, ay, (byte)0);
					igMainCanvas.gaoJiFHBn.isClickButton(ax, ay, (byte)0);
				}
				else
				{
					igMainCanvas.shiYongBn.isClickButton(ax, ay, (byte)0);
				}
			}
			// 关闭
			igMainCanvas.dialogCloseBn.isClickButton(ax, ay, (byte)1);
		}
		else if(isSale)
		{
			// Sale dialog: the first hit among close, plus, minus, confirm and cancel is armed,
			// and buyOrSalePressCount is reset on every tap.
			igMainCanvas.buyOrSalePressCount = 0;
			// 出售弹窗
			if(igMainCanvas.gameShop.shopClose.isClickButton(ax, ay, (byte)1))
			{
				
			}
			// 加
			else if(igMainCanvas.gameShop.shopJia.isClickButton(ax, ay, (byte)0))
			{
			}
			// 减
			else if(igMainCanvas.gameShop.shopJian.isClickButton(ax, ay, (byte)0))
			{
			}
			else if(igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(ax, ay, (byte)0))
			{
			}
			else if(igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(ax, ay, (byte)1))
			{
			}
		}
		else 
		{
			switch(state)
			{
			case STATE_VIEWBAG: {
			}
			break;
			case GameBag.STATE_JINGLIAN: {
				// Refine: close is tried first, then the refine button.
				if(igMainCanvas.dialogCloseBn.isClickButton(ax, ay, (byte)1))
				{
					
				}
				else
				{
					JinglianBn.isClickButton(ax, ay, (byte)0);
				}
			}
			break;
			case GameBag.STATE_QIANGHUA: {
				
				// Enhance: close is armed. The 50x50 slot centred at (ScreenWidth / 2, KUY + 112)
				// clears the selection and list scroll, sends 4227 and switches to the select
				// state.
				igMainCanvas.guanBiBn.isClickButton(ax, ay, (byte)1);
				if(ax > ScreenWidth/2 - 25 && ax < ScreenWidth/2 + 25 && 
						ay > KUY + 112 - 25 && ay < KUY + 112 + 25)
				{
					igMainCanvas.isGoods_OK = -1;
					moveY_1 = 0;
					tmpy = 0;
					igMainGame.gameSendCmd(4227, true);
					setState(GameBag.STATE_SELECTEUQIP);
				}
			}
			break;
			case GameBag.STATE_SELECTEUQIP: {
				
				// Select state: close is tried only with no dialog up. With a dialog up, its
				// offsets are folded in and only close and confirm are armed.
				if(!igMainCanvas.isShowDialog && igMainCanvas.guanBiBn.isClickButton(ax, ay, (byte)1))
				{
					break;
				}
				int px = ScreenWidth / 2 - 228;
				int py = ScreenHeight / 2 - 156;
    			igMainCanvas.downMoveX = ax;
				igMainCanvas.downMoveY = ay;
				igMainCanvas.tempMoveX += igMainCanvas.moveX;
				igMainCanvas.tempMoveY += igMainCanvas.moveY;
				igMainCanvas.moveX = 0;
				igMainCanvas.moveY = 0;
				if(igMainCanvas.isShowDialog)
				{
					igMainCanvas.dialogView.dialogTempMoveX += igMainCanvas.dialogView.dialogX;
					igMainCanvas.dialogView.dialogTempMoveY += igMainCanvas.dialogView.dialogY;
					igMainCanvas.dialogView.dialogX = 0;
					igMainCanvas.dialogView.dialogY = 0;
					igMainCanvas.guanBiBn.isClickButton(ax, ay, (byte)1);
					igMainCanvas.queDingBn.isClickButton(ax, ay, (byte)0);
					break;
				}
				int px1 = 30;
				int py1 = 43;
				
				int offsetX = 168;
				int offsetY = 53;
				int itemW = 158;
				int itemH = 52;
				
				// List area 360x238 at (px + 30, py + 43). Entries sit by EquipFilterIndex, two to
				// a row, 168 px and 53 px apart, shifted by moveY_1; index 3 is column 1, row 1,
				// spanning x px + 218 to px + 376 and y from py + 110 + moveY_1. A hit stores the
				// entry as the enhance choice and opens its dialog, and the loop does not stop at
				// the first hit.
				if(ax > px + px1 && ax < px + px1 + 360 && ay > py + py1 && ay < py + py1 + 238)
				{
					for(int i = 0;i < filterAfterEuqip.size();i++)
					{
						Goods goods = filterAfterEuqip.elementAt(i);
						if(ax > px + px1 + 20 + (goods.EquipFilterIndex%goodsRowNum) * offsetX &&
								ax < px + px1 + 20 + (goods.EquipFilterIndex%goodsRowNum) * offsetX + itemW &&
								ay > py + 57 + (goods.EquipFilterIndex / goodsRowNum) * offsetY + moveY_1 && 
								ay < py + 57 + (goods.EquipFilterIndex / goodsRowNum) * offsetY + itemH + moveY_1)
						{
							igMainCanvas.isGoods_OK = goods.EquipFilterIndex;
							igMainCanvas.isGoodsImg_OK = goods.ImageID;
							igMainCanvas.dialogView.str = goods.EquipDescribe;
							curSelectBeQiangHuaEuqip = goods;
							igMainCanvas.dialogView.dialogIEquip = goods;
							curBeQiangHuaEuqipIndex = (byte) goods.EquipIndex;
							igMainGame.mgHasttable.put("GoodsNum", "" + ((IEquip)filterAfterEuqip.elementAt(i)).EquipNum );
							igMainCanvas.isShowDialog = true;
							igMainCanvas.dialogView.dialogTempMoveX = 0;
							igMainCanvas.dialogView.dialogTempMoveY = 0;
						}
					}
				}
			}
			break;
			case GameBag.STATE_BUYITEM: {
				int pw = 550;
				int px = ScreenWidth / 2 - 275;
				int py = ScreenHeight / 2 - 125;
				// Buy prompt, a 275x230 box centred on the screen. The 67 px button at the left of
				// its bottom 58 px sends 4226; the one at the right only closes the prompt.
				if(isShowBuyEuqipTiShi)
				{
					int i = pw/2;
					int th = 230;
					int tx = ScreenWidth/2-137;
					int ty = ScreenHeight/2-115;
					if(ax > tx + 10 && ax < tx + 10 + 67 && ay > ty + th - 58 && ay < ty + th)
					{
						igMainGame.gameSendCmd(4226, true);
						isShowBuyEuqipTiShi = false;
					}
					if(ax > tx + 275-10 - 67 && ax < tx + 275-10 && ay > ty + th - 58 && ay < ty + th)
					{
						isShowBuyEuqipTiShi = false;
					}
					break;
				}
				// The 50x50 corner at the panel's top right goes back to the select state,
				// clearing the buy choice and scroll and sending 4227.
				if(px + pw - 50 < ax && ax < px + pw && py < ay && ay < py + 50)
				{
					isQiangHuaBuyEuqip = 0;
					buyEuqipChooseID = -1;
					igMainCanvas.isGoods_OK = -1;
					igMainCanvas.tempMoveY = 0;
					igMainCanvas.moveY = 0;
					igMainGame.gameSendCmd(4227, true);
					this.setState(GameBag.STATE_SELECTEUQIP);
				}
				for(int i = 0; i < m_BuyItemForQiangHua_Count; i++)
				{
				}
			}
			break;	
			case GameBag.STATE_ZHUANHUAN: {
				// Transfer: close is armed. While isZhuanHuan is set, a prompt is shown instead of
				// arming the transfer button.
				igMainCanvas.guanBiBn.isClickButton(ax, ay, (byte)1);
				if(this.isZhuanHuan)
				{
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10289);
					break;
				}
				igMainCanvas.zhuanHuanBn.isClickButton(ax, ay, (byte)0);
			}
			break;	
			default: {
				// Grid state: the reveal handler matching zhuluState gets the tap first, and the
				// close button is tried only if the reveal did not use the tap.
				if((zhuluState == 7 ? openYongbingOrWuqiPointerReleasedForZhulu(ax, ay) : openEquipBagPointerReleased(ax, ay))
						|| closebn.isClickButton(ax, ay, (byte)1))
				{
					break;
				}
				int i;
				for(i=0; i<this.BagTopTab.length; i++)
				{
					if(ax > tabx - 35  && ax < tabx + 35 
							&& ay > taby - 69 + tabhs*i && ay < taby + 69 + tabhs*i)
					{
						// Tapping a tab whose value is 1 makes it the selected tab, turns the
						// other open tabs to 1 and leaves locked ones at 2. It also resets the
						// scroll, empties HeroEquiment and sends 4032 with both type filters at
						// -1. A locked tab opens the expansion prompt, and the selected tab does
						// nothing.
						switch(this.BagTopTab[i])
						{
						case 1:
							AudioPlayer.getInstance().playAllClickSound((byte)2);
							for(int j=0; j<this.BagTopTab.length; j++)
							{
								if(this.BagTopTab[j] != 2)
								{
									if(j == i)
									{
										moveY = 0;
										this.BagCurrentTab = (byte)j;
										this.BagTopTab[BagCurrentTab] = 0;
										igMainCanvas.theGame.mgHasttable.put("goods_Type", "-1");// 物品
										igMainCanvas.theGame.mgHasttable.put("equip_Type", "-1");// 装备
										igMainGame.ogMember.HeroEquiment.removeAllElements();
										igMainCanvas.theGame.gameSendCmd(4032, true);
									}
									else
									{
										this.BagTopTab[j] = 1;
									}
								}
							}
							break;
						case 2:
							AudioPlayer.getInstance().playAllClickSound((byte)0);
							MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10076) + this.m_KuoChongNums +
							MIDlet.getStringInfo(R.string.STRID_10077) + this.m_KuoChongPay + 
							MIDlet.getStringInfo(R.string.STRID_10078);
							igMainCanvas.isTiShi = 3;
							igMainCanvas.ts_type = 1;
							break;
						}
					}
				}
				if(bagZhengxu.isClickButton(ax, ay, (byte)0))
				{
					
				}
				else
				if(bagKuochong.isClickButton(ax, ay, (byte)0))
				{
					
				}
				else
				{
					// A tap that hits neither sort nor expand folds in the canvas drag offsets. If
					// it stayed in place per MainCanvas.SamePoint and landed on a grid cell, it
					// opens that item's dialog.
					igMainCanvas.downMoveX = ax;
					igMainCanvas.downMoveY = ay;
					igMainCanvas.tempMoveX += igMainCanvas.moveX;
					igMainCanvas.tempMoveY += igMainCanvas.moveY;
					igMainCanvas.moveX = 0;
					igMainCanvas.moveY = 0;
					
					//		点击物品
					if(ax > goodsStartX && ax < goodsStartX + goodsOffsetW * box_pai_num && ay > goodsStartY && ay < goodsStartY + goodsOffsetH * 5
							&& MainCanvas.SamePoint())
					{
						for(i = 0; i < igMainGame.ogMember.HeroEquiment.size(); i++)
						{
							if(		ax > goodsStartX + goodsOffsetW *(i % box_pai_num) && ax < goodsStartX + goodsOffsetW *(i % box_pai_num) + goodsOffsetW &&
									ay > goodsStartY + goodsOffsetH *(i / box_pai_num) + moveY && ay < goodsStartY + goodsOffsetH *(i / box_pai_num) + goodsOffsetH + moveY
									&& ax > goodsStartX && ax < goodsStartX + goodsOffsetW * 3 && ay > goodsStartY && ay < goodsStartY + goodsOffsetH * 5
								)
							{
								// The tapped item becomes seEquip and the dialog item, and its new
								// flag is cleared.
								igMainCanvas.isGoods_OK = ((IEquip)igMainGame.ogMember.HeroEquiment.elementAt(i)).EquipIndex%20;
								seEquip = (IEquip)igMainGame.ogMember.HeroEquiment.elementAt(i);
								igMainCanvas.dialogView.dialogIEquip = seEquip;
								igMainGame.mgHasttable.put("GoodsNum", "1" );
								igMainCanvas.dialogView.dialogTempMoveX = 0;
								igMainCanvas.dialogView.dialogTempMoveY = 0;
								igMainCanvas.isShowDialog = true;
								igMainCanvas.newFlagID = igMainCanvas.isGoods_OK;
								((IEquip)igMainGame.ogMember.HeroEquiment.elementAt(i)).isNew = 0;
								// 装备时找出身上同类型装备用于对比
								if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2)
								{
									// For equipment, the first worn piece of the same EquipType
									// becomes the comparison item, the comparison is switched on
									// and the dialog is offset by half a frame width.
									for(int j  = 0; j < igMainGame.ogMember.bodyEquip.size(); j++)
									{
										if(((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == ((IEquip)(igMainGame.ogMember.bodyEquip.get(j))).EquipType)
										{
											igMainCanvas.dialogView.duibiDialogIEquip = ((IEquip)(igMainGame.ogMember.bodyEquip.get(j)));
											igMainCanvas.dialogView.dialogTempMoveX = igMainCanvas.tiShiKuang.getWidth()/2;
											igMainCanvas.dialogView.dialogX = (ax - igMainCanvas.downMoveX);
											igMainCanvas.isShowDuiBi = true;
											break;
										}
									}
								}
						        else if((igMainCanvas.dialogView.dialogIEquip.equipKind != 1
						        		|| ((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType != 4
						        		|| igMainCanvas.dialogView.dialogIEquip.giftType != 3)
						        		&& igMainCanvas.dialogView.dialogIEquip.equipKind == 1 
						        		&& ((IEquip)igMainCanvas.dialogView.dialogIEquip).EquipType == 14)		//宠物蛋
						        {										        	
						           byte level = igMainCanvas.dialogView.dialogIEquip.petEggType;
						        }
								isJingLianTop = false;
							}
						}
					}
				}
			}
			break;
			}
		}
	}

	/**
	 * Returns false for every command.
	 */
	@Override
	public boolean readData(int cmd, DataInputStream dis) throws IOException {
		return false;
	}
	
	public void setState(byte stateType)
	{
		state = stateType;
	}
	/**
	 * True when the release is within 4 px of the press on both axes, a 9x9 square: (100,100) to
	 * (104,96) passes, (100,100) to (105,100) does not.
	 */
	public boolean SamePoint()
	{
		if(m_sx >= m_ex - 4 &&
				m_sx <= m_ex + 4 &&
				m_sy >= m_ey - 4 &&
				m_sy <= m_ey + 4){
			return true;
		}
		return false;
	}
	@Override
	public boolean writeData(int cmd, DataOutputStream dos)
			throws IOException {
		return false;
	}
	
	/**
	 * Editor callback from the loudspeaker input; the whole text replaces strlabain.
	 */
	@Override
	public void doFinishEdit(String text)
	{
			strlabain =  text;
	}
}
