/*
 * Runs the weapon screen. igInit loads the panel images and buttons. Each frame, drawGameEquip
 * draws ten role attributes, the selected weapon's gem holes, a scrolling weapon list and a
 * scrolling gem bag, then calls listenToButton to act on buttons whose click effect has ended.
 * Pointer press, drag and release move gems between the bag and the holes, or lock holes while in
 * recast mode. writeData builds the request body for the selected weapon, and the public cmd72xx
 * methods parse the replies into eEquipDatas, eGemDatas and the role's stats. eSelectIndex,
 * eEquipRecast and eEquipGemPointer are shared by every path, and hole hit tests and drawing both
 * read eEquipGemPointer by hole number.
 */
package Business;

import Business.utils.ImageUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.log;

/**
 * Works through the ICanvas hooks: igInit before use, igDisplays each frame, the pointer callbacks
 * for input and igClear when leaving the screen.
 */
public class GameEquip extends ICanvas {

	// ============== 资源图片 ================
	private Image eEquipBackPic;
	private Image eEquipInfoPic;
	private Image eEquipInfoPic2;
	private Image eEquipCurrentEquip;
	public Image eEquipHoleBackPic;
	public Image eEquipHoleLock;
	private Image eEquipJianTou;
	public Image eEquipIconBack;
	private Image eEquipRoleAttributeBar;
	private Image eEquipRoleAttributeWord;
	private Image eEquipLock;
	private Image eEquipJiantou;
	private Image eEquipBingqiXinxi;
	private Image eEquipTabWuqiUp;
	private Image eEquipTabRenwuDown;
	private Image eEquipTabUp;
	private Image eEquipTabDown;
	private Image eEquipWuqiNameKuang;
	private Image eEquipZhuangbei;
	private Image eEquipGemBagBackPic;
	// ========== 创建按钮 =============
	public Button eEquipExit;
	public Button eEquipXiangqianBn;
	private Button eEquipChongzhuBn;
	private Button eEquipDiuqiBn;
	private Button eEquipTabbn;
	// 武器装备按钮
	public Button eEquipZhuangbeiBns[];
	// =========变量信息=========
	public Vector<IEquip> eEquipDatas = new Vector<IEquip>();
	/**
	 * Set from a byte in the 7200 reply. Only the value 1 makes cmd7200 read the detail block of
	 * the worn weapon.
	 */
	private byte eEquipEnabled = -1; // 当前所穿装备这个，-1表示没穿
	private int eRecastingMoney = 0; // 重铸需要的金钱
	/**
	 * Upper bound for eRecastCount while toggling locks, and the length of eLockHoleMoenys, so the
	 * recast cost loop never reads past the price array.
	 */
	private int eLockHoles = 0; // 最多可锁的个数
	// 每锁一个孔所需的金钱
	private int eLockHoleMoenys[];
	// ==== 宝石信息 =====
	public Vector<Goods> eGemDatas = new Vector<Goods>();
	/**
	 * Taken from the reply's gem count. The bag is drawn from eGemDatas.size(), which matches this
	 * count after each parse.
	 */
	private int eGemCount = 0; // 宝石的个数
	/**
	 * Index into eEquipDatas, or -1 for none. Most readers check it against eEquipDatas.size()
	 * first. The cmd7201 to cmd7205 handlers and writeData use it directly, so it must be valid
	 * when those commands are sent.
	 */
	public int eSelectIndex = -1; // 选中的装备
	private int eEquipCount = 0; // 装备的个数

	// =======================================
	private int eRoleAttributeDatas[] = new int[10]; // 人物属性的数据

	// ===== 装备移动 =====

	public int eTempy = 0;
	/**
	 * Last pointer position. Press stores it, and drag moves it forward on each event, so each
	 * scroll step adds only the movement since the previous event.
	 */
	public int eTempx = 0;
	/**
	 * Furthest the gem bag may scroll left, so eMovex always stays within -eGemContentCount..0.
	 */
	private int eGemContentCount = 0;
	/**
	 * Reset to 0 whenever gem data is loaded. Only the recast-mode gem hit test adds it as a
	 * vertical offset.
	 */
	public int eMovey = 0;
	/**
	 * Horizontal scroll of the gem bag, added to every cell's x in drawing and in hit tests.
	 */
	private int eMovex = 0;

	/**
	 * Text built per attribute row in drawGameEquip and handed straight to drawRowText.
	 */
	private String eEquipRoleAttributeString;
	/**
	 * Parallel to eChangeAttributeValueDatas: entry k pairs an attribute type code with a signed
	 * change. null means no preview, and the draw loop then shows only gem bonuses.
	 */
	private byte[] eChangeAttributeTypeDatas;
	/**
	 * Filled from the change list in the 7201 reply, and in the 7204 and 7205 replies when the
	 * weapon is not worn. Cleared whenever full stats arrive.
	 */
	private int[] eChangeAttributeValueDatas;

	// ==== 武器装备信息 ======
	private int eEquipVerticalCount = 0; // 垂直方向的总长度
	/**
	 * Vertical scroll of the weapon list, kept within -eEquipVerticalCount..0 by both cmd7200 and
	 * the drag handler.
	 */
	public int eEquipOffsety = 0;

	// ==================== 常量 =========================
	private byte EQUIP_VIRTUE_MAXHP = 0; // 增加生命值 | 上限
	private byte EQUIP_VIRTUE_MAXMP = 1; // 增加魔法值 | 上限
	private byte EQUIP_VIRTUE_MINAGGRESSIVITY = 2; // 增加攻击力 | 下限
	private byte EQUIP_VIRTUE_MAXAGGRESSIVITY = 3; // 增加攻击力 | 上限
	private byte EQUIP_VIRTUE_AGGRESSIVITY = 4; // 增加攻击力 威力
	private byte EQUIP_VIRTUE_ARMOR = 5; // 增加护甲 | 物理攻击减少伤害
	private byte EQUIP_VIRTUE_SUNDERARMOR = 6; // 破幻 | 降低对方护甲
	private byte EQUIP_VIRTUE_HITRATE = 7; // 精准 | 增加命中率
	private byte EQUIP_VIRTUE_DODGE = 8; // 闪躲 | 增加闪避率
	private byte EQUIP_VIRTUE_CRITICALRATE = 9; // 暴击 | 增加暴击率
	private byte EQUIP_VIRTUE_DUCTILITY = 10; // 韧性 | 降低对方暴击率
	private byte EQUIP_VIRTUE_HITSPEED = 11; // 神速 | 降低对方闪避率
	/**
	 * EQUIP_DROPPROBABILITY and EQUIP_GOLDNUMBER (12 and 13) are not returned by
	 * getRightAttributeValue, so entries with these types never show on a row.
	 */
	private byte EQUIP_DROPPROBABILITY = 12;
	private byte EQUIP_GOLDNUMBER = 13;

	/**
	 * Outer panel position and size in pixels: (86,16), 704 by 448.
	 */
	private int eBgx = 0x56;
	private int eBgy = 0x10;
	private int eBgw = 0x2c0;
	private int eBgh = 0x1c0;

	/**
	 * Inner info panel, offset from the outer panel, so eInfox is 112 and eInfoy is 34.
	 */
	private int eInfox = eBgx + 26;
	private int eInfoy = eBgy + 18;
	private int eInfow = 0x1ca;
	private int eInfoh = 0x162;

	/**
	 * Flat list of x,y pairs: hole i is at [2i] and [2i+1]. It is always one of the seven arrays
	 * below and is chosen by eInitGemPointer from the hole count.
	 */
	public int[] eEquipGemPointer;
	/**
	 * Each longer layout repeats the previous one and adds one pair. Hole 0 is at (112+168, 34+78)
	 * = (280,112), and the seventh hole is at (389,64).
	 */
	private int[] eEquipGemPointer1 = { eInfox + 168, eInfoy + 78 };
	private int[] eEquipGemPointer2 = { eInfox + 168, eInfoy + 78, eInfox + 378, eInfoy + 78 };
	private int[] eEquipGemPointer3 = { eInfox + 168, eInfoy + 78, eInfox + 378, eInfoy + 78, eInfox + 153,
			eInfoy + 144 };
	private int[] eEquipGemPointer4 = { eInfox + 168, eInfoy + 78, eInfox + 378, eInfoy + 78, eInfox + 153,
			eInfoy + 144, eInfox + 388, eInfoy + 144 };
	private int[] eEquipGemPointer5 = { eInfox + 168, eInfoy + 78, eInfox + 378, eInfoy + 78, eInfox + 153,
			eInfoy + 144, eInfox + 388, eInfoy + 144, eInfox + 169, eInfoy + 214 };
	private int[] eEquipGemPointer6 = { eInfox + 168, eInfoy + 78, eInfox + 378, eInfoy + 78, eInfox + 153,
			eInfoy + 144, eInfox + 388, eInfoy + 144, eInfox + 169, eInfoy + 214, eInfox + 373, eInfoy + 214 };
	private int[] eEquipGemPointer7 = { eInfox + 168, eInfoy + 78, eInfox + 378, eInfoy + 78, eInfox + 153,
			eInfoy + 144, eInfox + 388, eInfoy + 144, eInfox + 169, eInfoy + 214, eInfox + 373, eInfoy + 214,
			eInfox + 277, eInfoy + 30 };

	/**
	 * Second panel sits 7 px right of the first: 112+458+7 = 577, and it is 15 px taller.
	 */
	private int eInfo2x = eInfox + eInfow + 7;
	private int eInfo2y = eInfoy;
	private int eInfo2w = 0xa5;
	private int eInfo2h = eInfoh + 15;

	/**
	 * Copied from close-button coordinates inherited from ICanvas.
	 */
	private int eClosex = eCloseBnx;
	private int eClosey = eCloseBny;

	/**
	 * Tab buttons sit just left of the outer panel. eTabhs is the gap between the upper and lower
	 * tab.
	 */
	private int eTabx = eBgx - 7;
	private int eTaby = 162;
	private int eTabhs = 144;

	/**
	 * Attribute rows start here and are eAbs = 31 px apart, with the second group of five pushed
	 * 15 px lower.
	 */
	private int eAbx = eInfox + 10;
	private int eAby = eInfoy + 16;
	private int eAbs = 31;

	private int eIbx = 273;
	private int eIby = 93;

	/**
	 * Anchor of the gem-area background, at (409,74) before the 130 px vertical shift used when
	 * drawing.
	 */
	private int eGbx = eInfox + 154 + 143;
	private int eGby = eInfoy + 40;

	/**
	 * Weapon list: x 588, y 41, rows eFzhs = 120 px tall, three rows visible. eFzws and eFzk are
	 * not read in this class.
	 */
	public int eFzx = eInfox + 476;
	public int eFzy = eInfoy + 7;
	public int eFzws = 92;
	public int eFzhs = 120;
	public int eFzk = 75;
	/**
	 * Gem bag strip: x 172, y 389, cells eGfk = 52 px square on an eGfs = 62 px stride, six cells
	 * visible.
	 */
	public int eGfx = eBgx + 86;
	public int eGfy = eBgy + 373;
	public int eGfk = 52;
	public int eGfs = 62;

	// ========== 移动信息 ===========
	public boolean eMoveGem;
	/**
	 * Current drag position. The floating gem icon is drawn here while eMoveGem is true.
	 */
	public int eGemMovex;
	public int eGemMovey;
	/**
	 * ImageID of the gem picked up on press, used to draw the floating icon.
	 */
	public String eMoveGemName;
	/**
	 * The two flags record what the last press hit. At most one is true, and both are cleared on
	 * every press that is not blocked.
	 */
	public boolean eClickGemForSet; // 是否是在已装备的宝石上点击
	public boolean eClickGemForBag; // 是否在包中宝石上点击
	/**
	 * Index in eGemDatas of the bag gem picked up, or -1.
	 */
	public int eGemGoodIndex;
	/**
	 * Hole index of the gem picked up from the selected weapon, or -1.
	 */
	public int eGemSetIndex;

	// =============== 装备的颜色过程信息 ==========
	private Goods eTempGem;
	/**
	 * Number of locked holes during recast. Toggling keeps it within 0..eLockHoles, and entering
	 * recast mode recounts it from the holes' eHoleLocked flags.
	 */
	private int eRecastCount; // 几个孔被锁
	/**
	 * While true, press and drag are ignored, release only toggles locks and handles the confirm
	 * and cancel buttons, and the bag is replaced by the cost line. cmd7205 success or the cancel
	 * button sets it false.
	 */
	public boolean eEquipRecast; // 是否处在重铸的过程中
	public Image eEquipGemBackPic;

	/**
	 * Only stores the canvas and game. Images and buttons do not exist until igInit runs.
	 */
	public GameEquip(MainCanvas theCanvas, MainGame theGame) {
		igMainCanvas = theCanvas;
		igMainGame = theGame;
	}

	/** 初始孔的坐标 */
	public void eInitGemPointer(int num) {
		// Any count outside 1..7, zero included, uses the seven-hole layout.
		switch (num) {
		case 1:
			eEquipGemPointer = eEquipGemPointer1;
			break;
		case 2:
			eEquipGemPointer = eEquipGemPointer2;
			break;
		case 3:
			eEquipGemPointer = eEquipGemPointer3;
			break;
		case 4:
			eEquipGemPointer = eEquipGemPointer4;
			break;
		case 5:
			eEquipGemPointer = eEquipGemPointer5;
			break;
		case 6:
			eEquipGemPointer = eEquipGemPointer6;
			break;
		case 7:
			eEquipGemPointer = eEquipGemPointer7;
			break;
		default:
			eEquipGemPointer = eEquipGemPointer7;
			break;
		}
	}

	/** 获得的属性与左边的装备属性相对 */
	public byte getRightAttributeValue(int index) {
		// Row order follows eRoleAttributeDatas. For example, row 2 (hit rate) maps to type 7. An
		// index outside 0..9 returns 0, the same code as max HP.
		byte num = 0;
		switch (index) {
		case 0:
			num = EQUIP_VIRTUE_MAXHP;
			break;
		case 1:
			num = EQUIP_VIRTUE_MAXMP;
			break;
		case 2:
			num = EQUIP_VIRTUE_HITRATE;
			break;
		case 3:
			num = EQUIP_VIRTUE_AGGRESSIVITY;
			break;
		case 4:
			num = EQUIP_VIRTUE_SUNDERARMOR;
			break;
		case 5:
			num = EQUIP_VIRTUE_CRITICALRATE;
			break;
		case 6:
			num = EQUIP_VIRTUE_HITSPEED;
			break;
		case 7:
			num = EQUIP_VIRTUE_ARMOR;
			break;
		case 8:
			num = EQUIP_VIRTUE_DODGE;
			break;
		case 9:
			num = EQUIP_VIRTUE_DUCTILITY;
			break;
		default:
			break;
		}
		return num;
	}

	/** 初始化左边的人物属性数据 */
	public void eInitRoleAttributeData() {
		// Fills the ten display rows in the same order getRightAttributeValue uses. Row 3 shows
		// attackMax only, and attackMin is not displayed.
		eRoleAttributeDatas[0] = this.igMainGame.ogMember.meMaxHP; // 生命
		eRoleAttributeDatas[1] = this.igMainGame.ogMember.meMaxMP; // 魔力
		eRoleAttributeDatas[2] = this.igMainGame.ogMember.hitRate; // 精准
		eRoleAttributeDatas[3] = this.igMainGame.ogMember.attackMax; // 攻击力大
		eRoleAttributeDatas[4] = this.igMainGame.ogMember.armorPenetration; // 破幻
		eRoleAttributeDatas[5] = this.igMainGame.ogMember.knockRate; // 暴击
		eRoleAttributeDatas[6] = this.igMainGame.ogMember.speed; // 神速
		eRoleAttributeDatas[7] = this.igMainGame.ogMember.physicalDefense; // 护甲
		eRoleAttributeDatas[8] = this.igMainGame.ogMember.dodge; // 闪躲
		eRoleAttributeDatas[9] = this.igMainGame.ogMember.toughness; // 韧性
	}

	/**
	 * Fills the screen from constant values without reading a reply: five weapons with the first
	 * one worn, three holes on it, six lock prices and nine gems. Weapon buttons are not created
	 * here.
	 */
	public void eInitTempData() {
		// ==== 1. 假的武器数据 =========
		eEquipCount = 5;
		eEquipDatas.removeAllElements();
		for (int i = 0; i < eEquipCount; i++) {
			IEquip equip = new IEquip();
			// UIDs 500..504, one per weapon.
			equip.EquipUID = i + 500; // 唯一标识
			equip.EquipName = "如意金箍棒";
			equip.ImageID = "gequip_equipicon"; // 造个假的图片
			GameIcon.addGoodsIcon(equip.ImageID);
			// Only the first weapon is marked worn, so the loop below selects index 0.
			if (i == 0) {
				equip.enabled = 1;
			} else {
				equip.enabled = 0;
			}
			eEquipDatas.add(equip);
		}

		// ============= 2. 装备属性数据 =====================

		eEquipEnabled = 1; // 1表示当前穿着装备
		if (eEquipEnabled == 1) {
			for (int i = 0; i < eEquipDatas.size(); i++) {
				if (eEquipDatas.get(i).enabled == 1) {
					eSelectIndex = i;
					eEquipDatas.get(i).ImageID = "gequip_equipicon";
					GameIcon.addGoodsIcon(eEquipDatas.get(i).ImageID);
					// Hole count is index plus 3, so the worn weapon at index 0 gets 3 holes with
					// colours 0, 1, 2 from j % 4.
					eEquipDatas.get(i).eSetGems = (i + 3);
					eInitGemPointer(eEquipDatas.get(i).eSetGems);
					eEquipDatas.get(i).equipHoles.removeAllElements();
					for (int j = 0; j < eEquipDatas.get(i).eSetGems; j++) {
						EquipHole hole = new EquipHole();
						hole.eHoleUID = i + 100;
						hole.eHoleCoror = (byte) (j % 4);
						hole.eHoleSetGem = 0; // 是否镶嵌了宝石
						if (hole.eHoleSetGem == 1) {
							hole.eHoleGem.EquipName = "珍珠";
							hole.eHoleGem.ImageID = "gi_kuaisuzijin";
							GameIcon.addGoodsIcon(hole.eHoleGem.ImageID);
							hole.eHoleGem.EquipDescribe = "极品珍珠，拥有一颗可使延年益寿，增强体魄，镶嵌武器可使武器威力大增！";
						}
						eEquipDatas.get(i).equipHoles.add(hole);
					}
					eEquipDatas.get(i).ePropertyDescription = "威力大增";
					// Stops after the first worn weapon, so only that weapon gets holes and a
					// description.
					break;
				}
			}

		}

		// ======== 重铸的需要的金钱数据 ===========
		eRecastingMoney = 100;
		// Lock prices grow by 100: 100, 200, … 600 for locks one to six.
		eLockHoles = 6;
		eLockHoleMoenys = null;
		eLockHoleMoenys = new int[eLockHoles];
		for (int i = 0; i < eLockHoles; i++) {
			eLockHoleMoenys[i] = (i * 100 + 100);
		}

		// ================== 宝石数据 ======================
		eGemCount = 9;
		// With 9 gems the scroll limit is (9-5)*53 = 212. cmd7200 uses (count-6)*eGfs instead.
		if (eGemCount > 6) {
			eGemContentCount = (eGemCount - 5) * 53;
			eMovey = 0;
		} else {
			eGemContentCount = 0;
			eMovey = 0;
		}
		eGemDatas.removeAllElements();
		for (int i = 0; i < eGemCount; i++) {
			Goods gem = new Goods();
			// Bag position equals list index here, which the release handler relies on when it
			// looks gems up by EquipNewBagIndex.
			gem.EquipNewBagIndex = i; // 在背包中的位置
			gem.EquipIndex = (short) i;
			gem.ImageID = "gi_kuaisuzijin";
			GameIcon.addGoodsIcon(gem.ImageID);
			gem.EquipName = "大力石";
			gem.EquipDescribe = "增强体魄，生活必备！";
			gem.EquipNum = 5;
			// Each gem matches hole colours 0..3.
			gem.eGemRightColors = 4;
			gem.eGemRightColorDatas = null;
			gem.eGemRightColorDatas = new byte[gem.eGemRightColors];
			for (int j = 0; j < gem.eGemRightColors; j++) {
				gem.eGemRightColorDatas[j] = (byte) j;
			}
			// 宝石能增进的属性个数
			gem.eGemAddAttributes = 12;
			// Twelve attribute entries with types 0..11, each adding 100 on a matching colour and
			// 50 otherwise.
			gem.eGemAttributeTypeDatas = null;
			gem.eGemRightColorAddValueDatas = null;
			gem.eGemDifferenceColorAddValueDatas = null;
			gem.eGemAttributeTypeDatas = new byte[gem.eGemAddAttributes];
			gem.eGemRightColorAddValueDatas = new int[gem.eGemAddAttributes];
			gem.eGemDifferenceColorAddValueDatas = new int[gem.eGemAddAttributes];
			for (int k = 0; k < gem.eGemAddAttributes; k++) {
				gem.eGemAttributeTypeDatas[k] = (byte) k;
				gem.eGemRightColorAddValueDatas[k] = 100;
				gem.eGemDifferenceColorAddValueDatas[k] = 50;
			}
			eGemDatas.add(gem);
		}
	}

	/** 初始化选择某个装备时的数据 */
	public void eInitEquipData(int index) {
		// Same per-weapon setup as eInitTempData, for any index. index must be within eEquipDatas,
		// and the weapon at index n gets n+3 holes.
		this.eSelectIndex = index;
		eEquipDatas.get(index).ImageID = "gequip_equipicon";
		GameIcon.addGoodsIcon(eEquipDatas.get(index).ImageID);
		eEquipDatas.get(index).eSetGems = (index + 3);
		eInitGemPointer(eEquipDatas.get(index).eSetGems);
		eEquipDatas.get(index).equipHoles.removeAllElements();
		for (int j = 0; j < eEquipDatas.get(index).eSetGems; j++) {
			EquipHole hole = new EquipHole();
			hole.eHoleUID = index + 100;
			hole.eHoleCoror = (byte) (j % 4);
			hole.eHoleSetGem = 0; // 是否镶嵌了宝石
			if (hole.eHoleSetGem == 1) {
				hole.eHoleGem.EquipName = "珍珠";
				hole.eHoleGem.ImageID = "gi_kuaisuzijin";
				GameIcon.addGoodsIcon(hole.eHoleGem.ImageID);
				hole.eHoleGem.EquipDescribe = "极品珍珠，拥有一颗可使延年益寿，增强体魄，镶嵌武器可使武器威力大增！";
			}
			eEquipDatas.get(index).equipHoles.add(hole);
		}
		// 装备的属性描述
		eEquipDatas.get(index).ePropertyDescription = "威力大增";
	}

	@Override
	public void igInit() {
		// Panel backgrounds are built at the sizes in the geometry fields, so changing a size
		// field resizes its image too.
		eEquipBackPic = Image.createPanelImg("bg_1.png", eBgw, eBgh);
		eEquipInfoPic = Image.createPanelImg("bg_2.png", eInfow, eInfoh);
		eEquipInfoPic2 = Image.createPanelImg("bg_2.png", eInfo2w, eInfo2h);
		eEquipCurrentEquip = InitIMG.createImage("/gequip_currentequip.png");
		eEquipGemBackPic = InitIMG.createImage("/player_card_bg.png");
		eEquipHoleBackPic = InitIMG.createImage("/gequip_holeback.png");
		eEquipHoleLock = InitIMG.createImage("/gequip_holelockback.png");
		eEquipJianTou = InitIMG.createImage("/gequip_jiantou.png");
		eEquipChongzhuBn = new Button(InitIMG.createImage("/gequip_chongzhu.png"), 0);
		eEquipXiangqianBn = new Button(InitIMG.createImage("/gequip_xiangqian.png"), 0);
		eEquipTabUp = InitIMG.createImage("/tab_up.png");
		eEquipTabDown = InitIMG.createImage("/tab_down.png");
		eEquipTabWuqiUp = InitIMG.createImage("/player_tabup_bingqixinxi.png");
		eEquipTabRenwuDown = InitIMG.createImage("/player_tabdown_renwuxinxi.png");
		// The exit button reuses the canvas's close image, so igClear only drops the reference to
		// it.
		eEquipExit = new Button(this.igMainCanvas.imgClose, 0);
		eEquipIconBack = InitIMG.createImage("/gequip_equipback.png");
		eEquipRoleAttributeBar = InitIMG.createImage("/player_shuxingtiao.png");
		eEquipRoleAttributeWord = InitIMG.createImage("/player_shuxingzi.png");
		this.igMainCanvas.initMenuItemEffectData(756);
		eEquipLock = InitIMG.createImage("/jineng_suozi.png");
		eEquipDiuqiBn = new Button(InitIMG.createImage("/gequip_diuqi.png"), 0);
		eEquipJiantou = InitIMG.createImage("/zuojiantouxiao.png");
		eEquipBingqiXinxi = InitIMG.createImage("/gequip_bingqiinfo.png");
		// The tab button uses eEquipTabDown as its image, and igClear destroys that image.
		eEquipTabbn = new Button(eEquipTabDown, 0);
		eEquipGemBagBackPic = InitIMG.createImage("/gequip_gembagbackpic.png");
		eEquipWuqiNameKuang = InitIMG.createImage("/gequip_wuqinamekuang.png");
		eEquipZhuangbei = InitIMG.createImage("/gequip_zhuangbei.png");
		// ============ 初始数据 ======================
		eSelectIndex = -1;
		eEquipRecast = false;
		eChangeAttributeTypeDatas = null;
		eChangeAttributeValueDatas = null;
		this.eEquipOffsety = 0;
		// ======= 初始化角色人物的属性 =====
		eInitRoleAttributeData();
	}

	@Override
	public void igClear() {
		// Frees the images and drops the buttons. drawGameEquip and listenToButton use these
		// fields directly, so igInit must run again before the screen is drawn.
		this.eEquipBackPic.destroyImage();
		this.eEquipInfoPic.destroyImage();
		this.eEquipCurrentEquip.destroyImage();
		this.eEquipGemBackPic.destroyImage();
		this.eEquipHoleBackPic.destroyImage();
		this.eEquipHoleLock.destroyImage();
		this.eEquipJianTou.destroyImage();
		this.eEquipChongzhuBn.destroyImage();
		eEquipChongzhuBn = null;
		this.eEquipXiangqianBn.destroyImage();
		eEquipXiangqianBn = null;
		this.eEquipTabUp.destroyImage();
		this.eEquipTabDown.destroyImage();
		this.eEquipTabWuqiUp.destroyImage();
		this.eEquipTabRenwuDown.destroyImage();
		this.eEquipExit = null;
		this.eEquipIconBack.destroyImage();
		this.eEquipRoleAttributeBar.destroyImage();
		this.eEquipRoleAttributeWord.destroyImage();
		this.eEquipLock.destroyImage();
		this.eEquipDiuqiBn.destroyImage();
		this.eEquipJiantou.destroyImage();
		this.eEquipBingqiXinxi.destroyImage();
		this.eEquipInfoPic2.destroyImage();
		this.eEquipGemBagBackPic.destroyImage();
		this.eEquipWuqiNameKuang.destroyImage();
		this.eEquipZhuangbei.destroyImage();
		eEquipTabbn = null;
	}

	@Override
	public void igPointerPressed(int x, int y) {
		// The press point is stored before the early return so drag deltas always start from the
		// latest press.
		this.eTempy = y;
		this.eTempx = x;
		// A visible dialog or recast mode leaves the drag flags from the previous press unchanged.
		if (this.igMainCanvas.isShowDialog || this.eEquipRecast) {
			return;
		}
		// Clears the previous pick-up so a release without a new pick-up does not move anything.
		this.eClickGemForBag = false;
		this.eClickGemForSet = false;
		this.eMoveGem = false;
		this.eGemMovex = 0;
		this.eGemMovey = 0;
		this.eGemGoodIndex = -1;
		this.eGemSetIndex = -1;
		// 判断点击在宝石包中的宝石上
		if (MainCanvas.isClick(x, y, this.eGfx, eGfy, eGfs * 6, eGfk + 20)) {
			for (int i = 0; i < eGemDatas.size(); i++) {
				// Cell i is tested at eGfx + 62*i + eMovex. With eMovex = -62, cell 1 sits at
				// eGfx.
				if (MainCanvas.isClick(x, y, this.eGfx + eGfs * i + this.eMovex, eGfy, eGfk, eGfk)) {
					// Empty stacks cannot be picked up.
					if (eGemDatas.get(i).EquipNum > 0) {
						this.eClickGemForBag = true;
						this.eGemGoodIndex = i;
						eMoveGemName = eGemDatas.get(i).ImageID;
						// A bag hit returns at once, so the holes are not tested.
						return;
					}
				}
			}
		}
		if (eEquipDatas.size() > 0) {
			if (this.eSelectIndex != -1 && eSelectIndex < eEquipDatas.size()) {
				// 点击在装备宝石上
				for (int i = 0; i < this.eEquipDatas.get(eSelectIndex).equipHoles.size(); i++) {
					// Only gems that were placed but not yet inlaid (eHoleSetGem 0, eHoleHaveGem
					// 1) can be picked up. There is no return, so if hit boxes overlap the last
					// matching hole wins.
					if (eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleSetGem == 0
							&& eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleHaveGem == 1) {
						if (MainCanvas.isClick(x, y, eEquipGemPointer[i * 2], eEquipGemPointer[i * 2 + 1], 60, 60)) {
							this.eClickGemForSet = true;
							this.eGemSetIndex = i;
							eMoveGemName = eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleGem.ImageID;
						}
					}
				}
			}
		}

	}

	@Override
	public void igPointerReleased(int x, int y) {

		// With a dialog open, only the close button's click is registered. listenToButton closes
		// the dialog once its effect ends.
		if (this.igMainCanvas.isShowDialog) {
			if (this.igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte) 1)) {

			}
		} else {
			// Only registers the click. listenToButton leaves the screen when the effect finishes.
			if (eEquipExit.isClickButton(x, y, (byte) 1)) {
			} else if (eEquipTabbn.isClickButtonNoEFFECT(x, y, (byte) 0)) {
				// ========= 切换到人物界面 ======
				igClear();
				this.igMainCanvas.playerProps.igInit();
				this.igMainCanvas.GAME_PLAY_status = 49;
				this.igMainCanvas.igGameMenu = this.igMainCanvas.GAME_PLAY_status;
				igMainGame.gameSendCmd(3063, true);
			} else
			// ============================ 处于替换装备模式 =========================
			if (!this.eEquipRecast) {
				// A release ends a drag only if the drag passed its threshold. A short press goes
				// to the selection and info branch instead.
				if (this.eMoveGem) {
					// ================ 开始移动宝石============
					this.eMoveGem = false;
					if (this.eClickGemForBag) {
						// =====包中宝石的移动，只能去镶嵌宝石
						if (eEquipDatas.size() > 0) {
							if (this.eSelectIndex != -1 && eSelectIndex < eEquipDatas.size()) {
								for (int i = 0; i < eEquipDatas.get(eSelectIndex).equipHoles.size(); i++) {
									// Drop target test: a 60-px box at each hole's pointer pair.
									if (MainCanvas.isClick(x, y, eEquipGemPointer[i * 2], eEquipGemPointer[i * 2 + 1],
											60, 60)) {
										// Inlaid holes refuse a bag gem.
										if (eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleSetGem == 1) {
											return;
										} else {
											// Keeps the gem already in the hole so its bag count
											// can be restored below.
											Goods gem = eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleGem;
											// The hole now refers to the same Goods object as the
											// bag entry, not a copy.
											eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleGem = eGemDatas
													.get(eGemGoodIndex);
											// Empty hole: the bag count drops by one but not below
											// 0. For example, EquipNum 5 becomes 4, and the hole
											// is marked filled.
											if (eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleHaveGem == 0) {
												if (eGemDatas.get(eGemGoodIndex).EquipNum >= 1)
													eGemDatas.get(eGemGoodIndex).EquipNum--;
												eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleHaveGem = 1;
												// 镶嵌宝石的声音需要
												AudioPlayer.getInstance().playAllClickSound((byte) 10);
											} else {
												// 不同于原来的宝石了，就转换原来宝石在包中的位置
												if (gem.EquipNewBagIndex != eGemDatas.get(eGemGoodIndex).EquipNewBagIndex) {
													// Replacing a different gem returns one to the old
													// gem's stack. That stack is found by indexing
													// eGemDatas with its EquipNewBagIndex, so bag
													// positions must equal list positions.
													eGemDatas.get(gem.EquipNewBagIndex).EquipNum++;
													// The count only drops while above 0. If the same
													// gem is dropped again, nothing changes.
													if (eGemDatas.get(eGemGoodIndex).EquipNum > 0)
														eGemDatas.get(eGemGoodIndex).EquipNum--;
													AudioPlayer.getInstance().playAllClickSound((byte) 10);
												}
											}
										}
									}
								}
							}
						}
					} else if (this.eClickGemForSet) {
						// ========== 原来宝石的调换位置===== , 找到点击的位置
						if (eEquipDatas.size() > 0) {
							if (this.eSelectIndex != -1 && eSelectIndex < eEquipDatas.size()) {
								for (int i = 0; i < this.eEquipDatas.get(eSelectIndex).equipHoles.size(); i++) {
									// Finds the hole under the release point. Dropping on the hole
									// the gem came from is skipped.
									if (MainCanvas.isClick(x, y, eEquipGemPointer[i * 2], eEquipGemPointer[i * 2 + 1],
											60, 60)) {
										// 找到点击的位置
										if (eGemSetIndex == i)
											continue;
										// 把原来的数据放到现在的位置
										if (eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleHaveGem == 0) {
											// Move into an empty hole: copy the gem and clear the
											// source hole.
											eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleGem = eEquipDatas
													.get(eSelectIndex).equipHoles.get(eGemSetIndex).eHoleGem;
											eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleHaveGem = 1;

											eEquipDatas.get(eSelectIndex).equipHoles.get(eGemSetIndex).eHoleHaveGem = 0;
											eEquipDatas.get(eSelectIndex).equipHoles.get(eGemSetIndex).eHoleGem = null;
											// 镶嵌宝石的声音需要
											AudioPlayer.getInstance().playAllClickSound((byte) 10);
											return;
										} else if (eEquipDatas.get(eSelectIndex).equipHoles
												.get(i).eHoleHaveGem == 1) {
											// 交换两个孔中的宝石
											if (eEquipDatas.get(eSelectIndex).equipHoles
													.get(i).eHoleLocked == 0) {
												// Swap with the target hole's gem. The swap only
												// happens when the target is unlocked.
												Goods gem = eEquipDatas.get(eSelectIndex).equipHoles
														.get(i).eHoleGem;
												eEquipDatas.get(eSelectIndex).equipHoles
														.get(i).eHoleGem = eEquipDatas
														.get(eSelectIndex).equipHoles
														.get(eGemSetIndex).eHoleGem;
												eEquipDatas.get(eSelectIndex).equipHoles
														.get(eGemSetIndex).eHoleGem = gem;
												AudioPlayer.getInstance()
														.playAllClickSound((byte) 10);
												return;
											}
										}
									}

								}

								// Releasing over any hole not handled above, such as a locked
								// target or the source hole, leaves everything in place.
								for (int i = 0; i < this.eEquipDatas.get(eSelectIndex).equipHoles
										.size(); i++) {
									if (MainCanvas.isClick(x, y,
											eEquipGemPointer[i * 2],
											eEquipGemPointer[i * 2 + 1], 60, 60)) {
										return;
									}
								}
								// 松开在孔外，宝石放回包中
								for (int i = 0; i < eGemDatas.size(); i++) {
									// Released away from the holes: add one to the bag entry with
									// the same EquipNewBagIndex and empty the hole. If no entry
									// matches, the gem stays in its hole.
									if (eGemDatas
											.get(i).EquipNewBagIndex == eEquipDatas
											.get(eSelectIndex).equipHoles
											.get(eGemSetIndex).eHoleGem.EquipNewBagIndex) {
										eGemDatas.get(i).EquipNum++;
										eEquipDatas.get(eSelectIndex).equipHoles
												.get(eGemSetIndex).eHoleHaveGem = 0;
										eEquipDatas.get(eSelectIndex).equipHoles
												.get(eGemSetIndex).eHoleGem = null;
										return;
									}
								}
							}
						}
					}
				} else {
					// =====================切换武器的操作==================================
					if (MainCanvas.isClick(x, y, eFzx, eFzy, 150, eFzhs * 3) && MainCanvas.SamePoint()) {
						for (int i = 0; i < eEquipDatas.size(); i++) {
							// Row i is at eFzy + 120*i + eEquipOffsety. With offset -120, row 1
							// lines up with eFzy.
							if (MainCanvas.isClick(x, y, eFzx, eFzy + eFzhs * i + eEquipOffsety, 150, eFzhs)) {
								// A tap on the row's equip button is left to listenToButton.
								if (this.eEquipZhuangbeiBns[i].isClickButton(x, y, (byte) 6)) {
									return;
								} else {
									// Choosing another row sends 7201 for the new index, which
									// writeData turns into its UID, and clears the row's new-item
									// flag.
									if (eSelectIndex != i) {
										eSelectIndex = i;
										this.igMainGame.gameSendCmd(7201, true);
										if(i < eEquipDatas.size() && eEquipDatas.get(i) != null 
												&& eEquipDatas.get(i).isNew == 1){
											eEquipDatas.get(i).isNew = 0;
										}
									}
									return;
								}
							}

						}
					}

					// Taps on the discard, inlay or recast buttons skip the info popups below.
					if (!this.eEquipDiuqiBn.isClickButton(x, y, (byte) 0)
							&& !this.eEquipXiangqianBn.isClickButton(x, y, (byte) 0)
							&& !this.eEquipChongzhuBn.isClickButton(x, y, (byte) 0)) {
						// 点在宝石包中，显示宝石信息
						if (MainCanvas.isClick(x, y, this.eGfx, eGfy, eGfs * 6, eGfs) && MainCanvas.SamePoint()) {
							for (int i = 0; i < eGemDatas.size(); i++) {
								if (MainCanvas.isClick(x, y, this.eGfx + eGfs * i + this.eMovex, eGfy, eGfk,
										eGfk)) {
									this.igMainCanvas.isGoods_OK = 1;
									this.igMainCanvas.isGoodsImg_OK = eGemDatas.get(i).ImageID;
									this.igMainCanvas.dialogView.str = eGemDatas.get(i).EquipDescribe;
									this.igMainCanvas.dialogView.name = eGemDatas.get(i).EquipName;
									this.igMainCanvas.dialogView.dialogIEquip.equipKind = 1;
									this.igMainCanvas.isShowDialog = true;
									return;
								}
							}
						}
						// Tapping a hole that holds a gem opens the same dialog for the hole's
						// gem.
						if (eSelectIndex != -1 && eSelectIndex < eEquipDatas.size() && eEquipDatas.size() > 0) {
							// 点在孔中的宝石上，显示宝石信息
							for (int i = 0; i < eEquipDatas.get(this.eSelectIndex).equipHoles.size(); i++) {
								if (MainCanvas.isClick(x, y, eEquipGemPointer[i * 2], eEquipGemPointer[i * 2 + 1], 60,
										60)) {
									if (eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleHaveGem == 1)
										if(eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleGem != null){
											this.igMainCanvas.isGoods_OK = 1;
											this.igMainCanvas.isGoodsImg_OK = eEquipDatas
													.get(this.eSelectIndex).equipHoles.get(i).eHoleGem.ImageID;
											this.igMainCanvas.dialogView.str = eEquipDatas.get(eSelectIndex).equipHoles
													.get(i).eHoleGem.EquipDescribe;
											this.igMainCanvas.dialogView.name = eEquipDatas.get(eSelectIndex).equipHoles
													.get(i).eHoleGem.EquipName;
											this.igMainCanvas.dialogView.dialogIEquip.equipKind = 1;
											this.igMainCanvas.isShowDialog = true;
											return;
										}
								}

							}
						}
					}
				}

			} else {
				// ============================ 处于重铸模式 =========================
				if (MainCanvas.SamePoint()) {
					// Recast mode: tapping an inlaid hole toggles its lock. For example, with
					// eLockHoles 2 and two holes locked, tapping a third changes nothing, and
					// tapping a locked hole unlocks it and lowers the count.
					if (this.eSelectIndex != -1 && eSelectIndex < eEquipDatas.size() && eEquipDatas.size() > 0) {

						for (int i = 0; i < eEquipDatas.get(eSelectIndex).equipHoles.size(); i++) {
							if (eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleSetGem == 1) {
								if (MainCanvas.isClick(x, y, eEquipGemPointer[i * 2], eEquipGemPointer[i * 2 + 1], 60,
										60)) {
									if (eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleLocked == 1
											&& eRecastCount > 0) {
										eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleLocked = 0;
										eRecastCount--;
									} else {
										if (eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleLocked == 0
												&& eRecastCount < eLockHoles) {
											eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleLocked = 1;
											eRecastCount++;
										}
									}
								}
							}
						}
					}
				}
				// Taps on the confirm or cancel buttons are handled by listenToButton.
				if (!this.igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y, (byte) 0)
						&& !this.igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x, y, (byte) 1)) {
					// ====================== 点在宝石中 =============
					if (MainCanvas.isClick(x, y, 682, 43, 82, 335) && MainCanvas.SamePoint()) {
						for (int i = 0; i < this.eGemDatas.size(); i++) {
							if (MainCanvas.isClick(x, y, this.eGfx, eGfy + eGfs * i + this.eMovey, eGfk, eGfk)) {
								this.igMainCanvas.isGoods_OK = 1;
								this.igMainCanvas.isGoodsImg_OK = eGemDatas.get(i).ImageID;
								this.igMainCanvas.dialogView.str = eGemDatas.get(i).EquipDescribe;
								this.igMainCanvas.dialogView.name = eGemDatas.get(i).EquipName;
								this.igMainCanvas.dialogView.dialogIEquip.equipKind = 1;
								this.igMainCanvas.isShowDialog = true;
								return;
							}
						}
					}

				}
			}
		}

	}

	/**
	 * Called at the end of every drawGameEquip. It acts on buttons whose click effect has
	 * finished, and only one of the exit, recast, discard or other branches runs per frame.
	 */
	public void listenToButton() {
		// While a dialog is open, only its close button is handled.
		if (this.igMainCanvas.isShowDialog) {
			if (this.igMainCanvas.dialogCloseBn.isClickEffectEnd()) {
				this.igMainCanvas.dialogCloseBn.clickFinish();
				this.igMainCanvas.isShowDialog = false;
			}
			return;
		}

		// Leaving picks one of three targets from the canvas state. Each frees this screen, sets
		// newFlagType to 1 and sends 7103.
		if (this.eEquipExit.isClickEffectEnd()) {
			this.eEquipExit.clickFinish();
			if (this.igMainCanvas.eIsNewPlayer || igMainCanvas.gameFight.getState() == 5) {
				this.igMainCanvas.GAME_PLAY_status = 0;
				igClear();
			} else {
				if(this.igMainCanvas.gameXunBao.isXunbaoFlag){
					this.igMainCanvas.GAME_PLAY_status = 0;
					this.igClear();
					igMainGame.gameSendCmd(5800, true);
				}else{
					this.igMainCanvas.GAME_PLAY_status = 34;
					this.igMainCanvas.gamePlaying.isLostQiangHua = false;
					igClear();
					this.igMainCanvas.gameMainMenu.igInit();
				}
			}
			this.igMainCanvas.newFlagType = 1;
			
			igMainGame.gameSendCmd(7103, false);
		} else if (eEquipRecast) {
			// Confirm sends 7205. Recast mode stays on until cmd7205 succeeds.
			if (this.igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()) {
				this.igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
				// ====== 发送重铸 ====
				igMainGame.gameSendCmd(7205, true);
			} else if (this.igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()) {
				// Cancel leaves recast mode but keeps the holes' lock flags. The next recast
				// recounts them into eRecastCount.
				this.igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
				eEquipRecast = false;
			}
		} else if (this.eEquipDiuqiBn.isClickEffectEnd()) {
			// Discard only raises a confirmation prompt when a weapon is selected.
			this.eEquipDiuqiBn.clickFinish();
			if(this.eSelectIndex != -1){
				this.igMainCanvas.isTiShi = 3;
				MainGame.gameInfo = "您要丢弃当前选中的武器么？一旦丢弃将不能找回！";
				this.igMainCanvas.ts_type = 26;
			}
		} else {
			// ====== 切换武器 =======
			if (this.eEquipZhuangbeiBns != null) {
				// Tapping the selected weapon's button sends 7202 only and returns. Tapping
				// another weapon's button selects it and sends 7201 then 7202.
				for (int i = 0; i < this.eEquipZhuangbeiBns.length; i++) {
					if (this.eEquipZhuangbeiBns[i]!=null && this.eEquipZhuangbeiBns[i].isClickEffectEnd()) {
						eEquipZhuangbeiBns[i].clickFinish();
						if (eSelectIndex == i) {
							igMainGame.gameSendCmd(7202, true);
							return;
						} else {
							eSelectIndex = i;
							this.igMainGame.gameSendCmd(7201, true);
							this.igMainGame.gameSendCmd(7202, true);
						}
					}
				}
			}

			// Inlay check. flag 0 means some hole holds a gem that is placed but not inlaid, and
			// sends 7204. Otherwise flag is 1 ("holes used up") unless an empty hole that is not
			// inlaid exists, which makes it -1 ("place a gem"). With no weapons it stays -1.
			if (this.eEquipXiangqianBn.isClickEffectEnd()) {// 点击镶嵌按钮
				this.eEquipXiangqianBn.clickFinish();
				if (this.eSelectIndex == -1)
					return;

				byte flag = -1;
				if (eEquipDatas.size() > 0) {
					if (this.eSelectIndex != -1 && eSelectIndex < eEquipDatas.size()) {

						for (int i = 0; i < eEquipDatas.get(this.eSelectIndex).equipHoles.size(); i++) {
							if (eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleSetGem == 0 && eEquipDatas
									.get(eSelectIndex).equipHoles.get(i).eHoleHaveGem == 1
									&& eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleGem != null) {
								flag = 0;
							}
						}
						if (flag == -1) {
							flag = 1;
							for (int i = 0; i < eEquipDatas.get(this.eSelectIndex).equipHoles.size(); i++) {
								if (eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleSetGem == 0 && eEquipDatas
										.get(eSelectIndex).equipHoles.get(i).eHoleHaveGem == 0
										&& eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleGem == null) {
									flag = -1;
								}
							}
						}
					}
				}
				switch (flag) {
				case -1:
					this.igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = "请放置宝石！";
					break;
				case 0:
					igMainGame.gameSendCmd(7204, true);
					break;
				case 1:
					this.igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = "镶嵌孔已用完！";
					break;
				default:
					break;
				}
			}
			// ================点击重铸按钮============
			if (this.eEquipChongzhuBn.isClickEffectEnd()) {
				this.eEquipChongzhuBn.clickFinish();
				if (this.eSelectIndex != -1) {
					byte flag = -1;
					if (eEquipDatas.size() > 0) {
						if (this.eSelectIndex != -1 && eSelectIndex < eEquipDatas.size()) {

							for (int i = 0; i < eEquipDatas.get(this.eSelectIndex).equipHoles.size(); i++) {
								if (eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleSetGem == 1) {
									flag = 0;
									break;
								}
							}
						}
					}
					if (flag == 0) {
						this.eEquipRecast = true; // 改变装备的模式是重铸模式
						eRecastCount = 0;
						if (eEquipDatas.size() > 0) {
							if (this.eSelectIndex != -1 && eSelectIndex < eEquipDatas.size()) {
								for (int i = 0; i < eEquipDatas.get(this.eSelectIndex).equipHoles.size(); i++) {
									if (eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleSetGem == 0
											&& eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleHaveGem == 1) {
										eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleHaveGem = 0;
										// 未镶嵌的宝石放回包中
										Goods gem = eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleGem;
										for (int k = 0; k < eGemDatas.size(); k++) {
											if (eGemDatas.get(k).EquipNewBagIndex == gem.EquipNewBagIndex) {
												eGemDatas.get(k).EquipNum++;
												break;
											}
										}
										eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleGem = null;
									}
									if (eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleSetGem == 1
											&& eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleLocked == 1) {
										eRecastCount++;
									}
								}
							}
						}

					} else {
						this.igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = "该武器没有宝石镶嵌！";
					}
				}
			}

		}

	}

	/**
	 * Dragging either lifts a picked-up gem once it passes a threshold, or scrolls the gem bag or
	 * weapon list under the pointer.
	 */
	@Override
	public void igPointerDragged(int x, int y) {
		if (this.igMainCanvas.isShowDialog || this.eEquipRecast)
			return;
		// ===== 点在包包中的宝石可以直接移动 =======
		if (this.eClickGemForBag || this.eClickGemForSet) {
			if (this.eClickGemForBag) { // 包中的宝石要移动的矩离
				// A bag gem lifts only after more than 10 px of vertical movement. Smaller or
				// sideways drags fall through and scroll the bag.
				if (Math.abs(eTempy - y) > 10) {
					this.eGemMovex = x; // 现在点击的坐标
					this.eGemMovey = y;
					this.eMoveGem = true;
					return;
				}
			} else if (this.eClickGemForSet) {
				// A hole gem lifts after more than 5 px in either direction.
				if (Math.abs(eTempx - x) > 5 || Math.abs(eTempy - y) > 5) {
					this.eGemMovex = x; // 现在点击的坐标
					this.eGemMovey = y;
					this.eMoveGem = true;
					return;
				}
			}
		}
		// Bag scrolling needs more than six gems. For example, eMovex 0, eTempx 300 and x 280 give
		// eMovex -20, clamped to -eGemContentCount.
		if (MainCanvas.isClick(x, y, this.eGfx - 20, eGfy - 20, eGfs * 6 + 20, eGfk + 100)) {
			// === 如果是在宝石区域 =====
			if (eGemDatas.size() > 6) {
				if (this.eTempx > x) {
					this.eMovex = this.eMovex - (this.eTempx - x);
					this.eTempx = x;
					if (this.eMovex <= -this.eGemContentCount) {
						this.eMovex = -this.eGemContentCount;
					}
				}
				if (this.eTempx < x) {
					this.eMovex = this.eMovex + (x - this.eTempx);
					this.eTempx = x;
					if (this.eMovex >= 0) {
						this.eMovex = 0;
					}
				}
			}
		}
		// List scrolling needs more than three weapons and is clamped to -eEquipVerticalCount..0.
		if (MainCanvas.isClick(x, y, eFzx, eFzy, 150, eFzhs * 3)) {
			// =====如果是在装备区域 =======
			if (eEquipDatas.size() > 3) {
				if (this.eTempy > y) {
					this.eEquipOffsety = this.eEquipOffsety - (this.eTempy - y);
					this.eTempy = y;
					if (this.eEquipOffsety <= -this.eEquipVerticalCount) {
						this.eEquipOffsety = -this.eEquipVerticalCount;
					}
				}
				if (this.eTempy < y) {
					this.eEquipOffsety = this.eEquipOffsety + (y - this.eTempy);
					this.eTempy = y;
					if (this.eEquipOffsety >= 0) {
						this.eEquipOffsety = 0;
					}
				}
			}
		}
	}

	@Override
	public boolean readData(int CMD, DataInputStream dis) throws IOException {
		// Replies are parsed by the public cmd72xx methods, so this always returns false.
		return false;
	}

	/** 读取数量，数量不能为负数，也不能超过剩余数据的长度 */
	private int readCount(DataInputStream dis) throws IOException {
		// Rejects negative counts and counts larger than dis.available(). For example, a count of
		// 5 with 3 bytes left throws an IOException, so a bad count cannot size the arrays read
		// after it.
		int count = dis.readInt();
		if (count < 0 || count > dis.available()) {
			throw new IOException("invalid count: " + count);
		}
		return count;
	}

	/**
	 * Parses the full 7200 reply in fixed order: weapons, the worn flag, the worn weapon's detail,
	 * recast money, lock prices, gems and ten stats. A status other than 0 carries only a message.
	 */
	public void cmd7200(DataInputStream dis) throws IOException {
		// 7200 获得武器的信息
		this.igMainGame.netStatus = dis.readByte();
		if (this.igMainGame.netStatus == 0) {
			// Selection is reset and is set again only if a worn weapon's detail follows.
			this.eSelectIndex = -1;
			eEquipCount = readCount(dis);
			eEquipDatas.removeAllElements();
			// One button per weapon, assigned after the loop so eEquipZhuangbeiBns[i] matches
			// eEquipDatas index i.
			Button tempZhuangbeiBns[] = new Button[eEquipCount];
			// =======所有装备的名字部分============
			if (eEquipCount > 3) {
				// For example, 5 weapons give (5-3)*120 = 240 of scroll, and an older offset
				// beyond that is clamped.
				eEquipVerticalCount = (eEquipCount - 3) * this.eFzhs;
				if(eEquipOffsety < -eEquipVerticalCount){
					eEquipOffsety = -eEquipVerticalCount;
				}
			} else {
				this.eEquipOffsety = 0;
			}
			for (int i = 0; i < eEquipCount; i++) {
				IEquip equip = new IEquip();
				// 装备的唯一标识
				equip.EquipUID = (int) dis.readInt();
				log.i("EquipInfomation--->>>UID", equip.EquipUID);
				// 装备的名字
				equip.EquipName = dis.readUTF();
				// 装备的图标ID
				equip.IconID = dis.readUTF();
				GameIcon.addGoodsIcon(equip.IconID);
				equip.isNew = dis.readByte();
				equip.enabled = dis.readByte();
				this.eEquipDatas.add(equip);
				tempZhuangbeiBns[i] = new Button(this.eEquipZhuangbei, 0);
			}
			eEquipZhuangbeiBns = tempZhuangbeiBns;
			// ======= 当前穿着的武器 ===================
			this.eEquipEnabled = dis.readByte(); // 1表示当前穿着装备 0表示没有穿装备

			// The detail block belongs to the first weapon with enabled == 1, and its fields are
			// read in place.
			if (this.eEquipEnabled == 1) {
				for (int i = 0; i < eEquipDatas.size(); i++) {
					if (eEquipDatas.get(i).enabled == 1) {
						// Scrolls so the worn row is visible. Index 4 gives -240, which never goes
						// past -eEquipVerticalCount because i is at most count-1.
						if(i > 2){
							this.eEquipOffsety = -(i-2) * this.eFzhs;
						}
						// 装备的图片索引
						eEquipDatas.get(i).ImageID = dis.readUTF();
						GameIcon.addGoodsIcon(eEquipDatas.get(i).ImageID);
						log.i("equipInfomation--->> 武器的图片索引", eEquipDatas.get(i).ImageID);
						eEquipDatas.get(i).eSetGems = (int) dis.readInt(); // 可以镶嵌的孔数
						log.i("equipInfomation--->> 可镶嵌的孔数", eEquipDatas.get(i).eSetGems);
						// The hole layout is chosen before the holes are read so drawing and hit
						// tests match the new count.
						eInitGemPointer(eEquipDatas.get(i).eSetGems);
						eEquipDatas.get(i).equipHoles.removeAllElements();
						for (int j = 0; j < eEquipDatas.get(i).eSetGems; j++) {
							EquipHole hole = new EquipHole();
							hole.eHoleUID = (int) dis.readInt();
							log.i("equipInfomation--->> 孔的ID", hole.eHoleUID);
							hole.eHoleCoror = dis.readByte();
							log.i("equipInfomation--->> 孔的颜色", hole.eHoleCoror);
							hole.eHoleSetGem = dis.readByte(); // 是否镶嵌了宝石
							log.i("equipInfomation--->> 孔是否镶嵌宝石", hole.eHoleSetGem);
							// 如果镶嵌了宝石

							if (hole.eHoleSetGem == 1) {
								hole.eHoleGem = new Goods();
								hole.eHoleHaveGem = 1;
								hole.eHoleGem.EquipName = dis.readUTF();
								log.i("equipInfomation--->>  宝石的名称", hole.eHoleGem.EquipName);
								hole.eHoleGem.ImageID = dis.readUTF();
								GameIcon.addGoodsIcon(hole.eHoleGem.ImageID);
								log.i("equipInfomation--->>  宝石的图片索引", hole.eHoleGem.ImageID);
								hole.eHoleGem.EquipDescribe = dis.readUTF();
								log.i("equipInfomation--->>   宝石的描述", hole.eHoleGem.EquipDescribe);
							}
							eEquipDatas.get(i).equipHoles.add(hole);
						}
						// 装备的属性描述
						eEquipDatas.get(i).ePropertyDescription = dis.readUTF();
						// clickShow 1 lets drawGameEquip show this weapon's detail panel.
						eEquipDatas.get(i).clickShow = 1;
						this.eSelectIndex = i;
						break;
					}
				}

			}
			// ======== 重铸的需要的金钱数据 ===========
			this.eRecastingMoney = (int) dis.readInt(); // 重铸的钱

			// 所有可锁的孔数
			this.eLockHoles = readCount(dis);
			log.i("equipInfomation--->>  最多锁孔数", eLockHoles);
			eLockHoleMoenys  = null;
			// One price per lockable hole, in lock order, summed by the recast cost.
			eLockHoleMoenys = new int[eLockHoles];
			for (int i = 0; i < eLockHoles; i++) {
				// 每个孔需要的金钱
				eLockHoleMoenys[i] = (int) dis.readInt();
				log.i("equipInfomation--->>  锁孔需要的钱数", eLockHoleMoenys[i]);
			}

			// ==================宝石的数据 ===========================
			eGemCount = (int) dis.readInt(); // 宝石的个数
			log.i("equipInfomation--->>   宝石的个数", eGemCount);
			// For example, 9 gems give (9-6)*62 = 186, so eMovex can reach -186 and show cells
			// 3..8.
			if (eGemCount > 6) {
				this.eGemContentCount = (eGemCount - 6) * this.eGfs;
				this.eMovey = 0;
			} else {
				this.eGemContentCount = 0;
				this.eMovey = 0;
			}

			eGemDatas.removeAllElements();

			// 宝石相关信息
			for (int i = 0; i < eGemCount; i++) {
				Goods gem = new Goods();
				gem.EquipNewBagIndex = (int) dis.readInt(); // 在背包中的位置
				log.i("equipInfomation--->>   新背包中的位置", gem.EquipNewBagIndex);
				gem.EquipIndex = (short) dis.readShort();

				gem.ImageID = dis.readUTF();
				log.i("equipInfomation--->>  图片索引", gem.ImageID);
				GameIcon.addGoodsIcon(gem.ImageID);
				gem.EquipName = dis.readUTF();
				log.i("equipInfomation--->>  名称", gem.EquipName);
				gem.EquipDescribe = dis.readUTF();

				log.i("equipInfomation--->>  描述", gem.EquipDescribe);

				gem.EquipNum = (int) dis.readInt(); // 宝石的数量

				// readCount bounds the per-gem colour and attribute array sizes.
				gem.eGemRightColors = readCount(dis);
				log.i("equipInfomation--->>  符合颜色孔的个数", gem.eGemRightColors);
				gem.eGemRightColorDatas = null;
				gem.eGemRightColorDatas = new byte[gem.eGemRightColors];
				for (int j = 0; j < gem.eGemRightColors; j++) {
					// 宝石增加属性的孔的颜色
					gem.eGemRightColorDatas[j] = (byte) dis.readByte();
					log.i("equipInfomation--->>  符合孔的颜色", gem.eGemRightColorDatas[j]);
				}
				// 宝石能增进的属性个数
				gem.eGemAddAttributes = readCount(dis);
				log.i("equipInfomation--->>  增加属性的个数", gem.eGemAddAttributes);
				gem.eGemAttributeTypeDatas = null;
				gem.eGemRightColorAddValueDatas = null;
				gem.eGemDifferenceColorAddValueDatas = null;
				gem.eGemAttributeTypeDatas = new byte[gem.eGemAddAttributes];
				gem.eGemRightColorAddValueDatas = new int[gem.eGemAddAttributes];
				gem.eGemDifferenceColorAddValueDatas = new int[gem.eGemAddAttributes];
				for (int j = 0; j < gem.eGemAddAttributes; j++) {
					// 可增加的属性的类型
					gem.eGemAttributeTypeDatas[j] = dis.readByte();
					log.i("equipInfomation--->>  宝石类型属性", gem.eGemAttributeTypeDatas[j]);
					// 符合孔的颜色增加的属性值
					gem.eGemRightColorAddValueDatas[j] = dis.readInt();
					log.i("equipInfomation--->>  符合颜色添加的属性", gem.eGemRightColorAddValueDatas[j]);
					// 不符合孔的颜色增加的属性值
					gem.eGemDifferenceColorAddValueDatas[j] = dis.readInt();
					log.i("equipInfomation--->>  不符合颜色添加的属性", gem.eGemDifferenceColorAddValueDatas[j]);
				}
				eGemDatas.add(gem);
			}

			// =====获取属性改变的数据 ====
			this.igMainGame.ogMember.meMaxHP = (int) dis.readInt(); // 生命值
			// Ten stats in wire order: HP, attack min and max, armour, hit, dodge, crit,
			// toughness, penetration, speed.
			this.igMainGame.ogMember.attackMin = (int) dis.readInt(); // 攻击小
			this.igMainGame.ogMember.attackMax = (int) dis.readInt(); // 攻击大
			this.igMainGame.ogMember.physicalDefense = (int) dis.readInt(); // 护甲
			this.igMainGame.ogMember.hitRate = (int) dis.readInt(); // 精准
			this.igMainGame.ogMember.dodge = (int) dis.readInt(); // 闪躲
			this.igMainGame.ogMember.knockRate = (int) dis.readInt(); // 暴击
			this.igMainGame.ogMember.toughness = (int) dis.readInt(); // 韧性
			this.igMainGame.ogMember.armorPenetration = (int) dis.readInt(); // 破幻
			this.igMainGame.ogMember.speed = (int) dis.readInt(); // 神速
			// Full stats already include the worn weapon, so the preview deltas are dropped and
			// the display rows refreshed.
			eChangeAttributeTypeDatas = null;
			eChangeAttributeValueDatas = null;
			eInitRoleAttributeData();

		} else {
			// On failure, the message is shown as a prompt and no data changes.
			this.igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = dis.readUTF();
		}
	}

	/**
	 * Reply to 7201 for the weapon at eSelectIndex, which must already point to the requested
	 * weapon. It reads the hole detail, the gem bag and a list of stat changes.
	 */
	public void cmd7201(DataInputStream dis) throws IOException {
		this.igMainGame.netStatus = dis.readByte();

		if (this.igMainGame.netStatus == 0) {
			// ========== 具体的武器信息 =========
			eEquipDatas.get(eSelectIndex).ImageID = dis.readUTF();

			// The reply's hole count decides how many hole records follow.
			eEquipDatas.get(eSelectIndex).eSetGems = (int) dis.readInt(); // 可以镶嵌的孔数

			// 需要的孔的坐标
			eInitGemPointer(eEquipDatas.get(this.eSelectIndex).eSetGems);
			log.i("equipInfomation--->>>武器的孔数", eEquipDatas.get(eSelectIndex).eSetGems);
			eEquipDatas.get(eSelectIndex).equipHoles.removeAllElements();
			for (int j = 0; j < eEquipDatas.get(eSelectIndex).eSetGems; j++) {
				EquipHole hole = new EquipHole();

				hole.eHoleUID = (int) dis.readInt();
				log.i("equipInfomation--->>>孔的ID", hole.eHoleUID);

				hole.eHoleCoror = dis.readByte();
				log.i("equipInfomation--->>孔的颜色", hole.eHoleCoror);

				hole.eHoleSetGem = dis.readByte(); // 是否镶嵌了宝石
				log.i("equipInfomation--->>孔是否镶嵌宝石", hole.eHoleSetGem);

				// 如果镶嵌了宝石
				if (hole.eHoleSetGem == 1) {
					hole.eHoleHaveGem = 1;
					hole.eHoleGem = new Goods();
					hole.eHoleGem.EquipName = dis.readUTF();
					log.i("equipInfomation--->>宝石的名称", hole.eHoleGem.EquipName);

					hole.eHoleGem.ImageID = dis.readUTF();
					log.i("equipInfomation--->>宝石的图片索引", hole.eHoleGem.ImageID);
					GameIcon.addGoodsIcon(hole.eHoleGem.ImageID);

					hole.eHoleGem.EquipDescribe = dis.readUTF();
					log.i("equipInfomation--->> 宝石的描述", hole.eHoleGem.EquipDescribe);

				}
				eEquipDatas.get(eSelectIndex).equipHoles.add(hole);
			}
			// Only the selected weapon keeps its detail panel visible.
			for (int j = 0; j < eEquipDatas.size(); j++) {
				if (j == this.eSelectIndex) {
					eEquipDatas.get(j).clickShow = 1;
				} else {
					eEquipDatas.get(j).clickShow = 0;
				}
			}
			// 装备的属性描述
			eEquipDatas.get(eSelectIndex).ePropertyDescription = dis.readUTF();
			eEquipDatas.get(eSelectIndex).clickShow = 1;

			// ==================宝石的数据 ===========================
			eGemCount = (int) dis.readInt(); // 宝石的个数
	
			eGemDatas.removeAllElements();

			// 宝石相关信息
			for (int i = 0; i < eGemCount; i++) {
				Goods gem = new Goods();
				gem.EquipNewBagIndex = (int) dis.readInt(); // 在背包中的位置

				gem.EquipIndex = (short) dis.readShort();

				gem.ImageID = dis.readUTF();

				GameIcon.addGoodsIcon(gem.ImageID);

				gem.EquipName = dis.readUTF();

				gem.EquipDescribe = dis.readUTF();

				gem.EquipNum = (int) dis.readInt(); // 宝石的数量

				gem.eGemRightColors = readCount(dis);
				gem.eGemRightColorDatas = null;
				gem.eGemRightColorDatas = new byte[gem.eGemRightColors];
				for (int j = 0; j < gem.eGemRightColors; j++) {
					// 宝石增加属性的孔的颜色
					gem.eGemRightColorDatas[j] = (byte) dis.readByte();
				}
				// 宝石能增进的属性个数
				gem.eGemAddAttributes = readCount(dis);
				gem.eGemAttributeTypeDatas = null;
				gem.eGemRightColorAddValueDatas = null;
				gem.eGemDifferenceColorAddValueDatas = null;
				gem.eGemAttributeTypeDatas = new byte[gem.eGemAddAttributes];
				gem.eGemRightColorAddValueDatas = new int[gem.eGemAddAttributes];
				gem.eGemDifferenceColorAddValueDatas = new int[gem.eGemAddAttributes];
				for (int j = 0; j < gem.eGemAddAttributes; j++) {
					// 可增加的属性的类型
					gem.eGemAttributeTypeDatas[j] = dis.readByte();
					// 符合孔的颜色增加的属性值
					gem.eGemRightColorAddValueDatas[j] = dis.readInt();
					// 不符合孔的颜色增加的属性值
					gem.eGemDifferenceColorAddValueDatas[j] = dis.readInt();

				}
				eGemDatas.add(gem);
			}
			// Change list: a bounded count, then (type byte, value int) pairs shown as deltas next
			// to the stats.
			int changes = readCount(dis); // 人物属性变化的个数
			eChangeAttributeTypeDatas = null;
			eChangeAttributeValueDatas = null;
			eChangeAttributeTypeDatas = new byte[changes];
			eChangeAttributeValueDatas = new int[changes];
			for (int i = 0; i < changes; i++) {
				eChangeAttributeTypeDatas[i] = dis.readByte();
				eChangeAttributeValueDatas[i] = dis.readInt();
			}
			return;

		} else {
			this.igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = dis.readUTF();
		}
	}

	/**
	 * Reply to 7202, equipping the selected weapon. It reads the gem bag and full stats, then
	 * marks only eSelectIndex as worn.
	 */
	public void cmd7202(DataInputStream dis) throws IOException {
		this.igMainGame.netStatus = dis.readByte();

		if (this.igMainGame.netStatus == 0) {
			// ========== 取出所有的信息 ===============
			eGemCount = (int) dis.readInt(); // 宝石的个数

			eGemDatas.removeAllElements();

			// 宝石相关信息
			for (int i = 0; i < eGemCount; i++) {
				Goods gem = new Goods();
				gem.EquipNewBagIndex = (int) dis.readInt(); // 在背包中的位置

				gem.EquipIndex = (short) dis.readShort();

				gem.ImageID = dis.readUTF();
				GameIcon.addGoodsIcon(gem.ImageID);

				gem.EquipName = dis.readUTF();
				gem.EquipDescribe = dis.readUTF();
				gem.EquipNum = (int) dis.readInt(); // 宝石的数量
				gem.eGemRightColors = readCount(dis);
				gem.eGemRightColorDatas = null;
				gem.eGemRightColorDatas = new byte[gem.eGemRightColors];
				for (int j = 0; j < gem.eGemRightColors; j++) {
					// 宝石增加属性的孔的颜色
					gem.eGemRightColorDatas[j] = (byte) dis.readByte();
				}
				// 宝石能增进的属性个数
				gem.eGemAddAttributes = readCount(dis);
				gem.eGemAttributeTypeDatas = null;
				gem.eGemRightColorAddValueDatas = null;
				gem.eGemDifferenceColorAddValueDatas = null;
				gem.eGemAttributeTypeDatas = new byte[gem.eGemAddAttributes];
				gem.eGemRightColorAddValueDatas = new int[gem.eGemAddAttributes];
				gem.eGemDifferenceColorAddValueDatas = new int[gem.eGemAddAttributes];
				for (int j = 0; j < gem.eGemAddAttributes; j++) {
					// 可增加的属性的类型
					gem.eGemAttributeTypeDatas[j] = dis.readByte();
					// 符合孔的颜色增加的属性值
					gem.eGemRightColorAddValueDatas[j] = dis.readInt();
					// 不符合孔的颜色增加的属性值
					gem.eGemDifferenceColorAddValueDatas[j] = dis.readInt();

				}
				eGemDatas.add(gem);
			}

			// The full stats replace any earlier preview.
			eChangeAttributeTypeDatas = null;
			eChangeAttributeValueDatas = null;
			// =====获取属性改变的数据 ====
			this.igMainGame.ogMember.meMaxHP = (int) dis.readInt(); // 生命值
			this.igMainGame.ogMember.attackMin = (int) dis.readInt(); // 攻击小
			this.igMainGame.ogMember.attackMax = (int) dis.readInt(); // 攻击大
			this.igMainGame.ogMember.physicalDefense = (int) dis.readInt(); // 护甲
			this.igMainGame.ogMember.hitRate = (int) dis.readInt(); // 精准
			this.igMainGame.ogMember.dodge = (int) dis.readInt(); // 闪躲
			this.igMainGame.ogMember.knockRate = (int) dis.readInt(); // 暴击
			this.igMainGame.ogMember.toughness = (int) dis.readInt(); // 韧性
			this.igMainGame.ogMember.armorPenetration = (int) dis.readInt(); // 破幻
			this.igMainGame.ogMember.speed = (int) dis.readInt(); // 神速

			eInitRoleAttributeData();
			// Keeps exactly one weapon worn, the selected one.
			for (int j = 0; j < eEquipDatas.size(); j++) {
				if (j == this.eSelectIndex) {
					eEquipDatas.get(j).enabled = 1;
				} else {
					eEquipDatas.get(j).enabled = 0;
				}
			}

			return;
		} else {
			this.igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = dis.readUTF();
		}
	}

	/**
	 * After a discard, the worn weapon's removal clears the selection, and the whole list is
	 * requested again with 7200.
	 */
	public void cmd7203(DataInputStream dis) throws IOException {// 丢弃当前武器
		this.igMainGame.netStatus = dis.readByte();

		if (this.igMainGame.netStatus == 0) {
			if (eEquipDatas.get(eSelectIndex).enabled == 1) {
				// ======= 表示丢弃的是当前的装备 =========
				// 请从新索取数据
				this.eSelectIndex = -1;
			}
			// ======== 重新请求所有的装备 =========
			this.igMainGame.gameSendCmd(7200, true);

		} else {
			this.igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = dis.readUTF();
		}
	}

	/**
	 * Reply to 7204 (inlay). It reads the refreshed holes, then stats or a change list depending
	 * on the enabled byte, then the gem bag.
	 */
	public void cmd7204(DataInputStream dis) throws IOException {// 镶嵌宝石
		this.igMainGame.netStatus = dis.readByte();

		if (this.igMainGame.netStatus == 0) {
			// ========== 具体的武器信息 =========
			eEquipDatas.get(eSelectIndex).ImageID = dis.readUTF();
			GameIcon.addGoodsIcon(eEquipDatas.get(eSelectIndex).ImageID);

			eEquipDatas.get(eSelectIndex).eSetGems = (int) dis.readInt(); // 可以镶嵌的孔数
			// 刷新需要的孔的坐标
			eInitGemPointer(eEquipDatas.get(this.eSelectIndex).eSetGems);
			eEquipDatas.get(eSelectIndex).equipHoles.removeAllElements();
			for (int j = 0; j < eEquipDatas.get(eSelectIndex).eSetGems; j++) {
				EquipHole hole = new EquipHole();

				hole.eHoleUID = (int) dis.readInt();
				// 需要的孔的颜色
				hole.eHoleCoror = dis.readByte();
				// 是否镶嵌了宝石
				hole.eHoleSetGem = dis.readByte();
				// 如果镶嵌了宝石
				if (hole.eHoleSetGem == 1) {
					hole.eHoleHaveGem = 1;
					hole.eHoleGem = new Goods();
					hole.eHoleGem.EquipName = dis.readUTF();
					hole.eHoleGem.ImageID = dis.readUTF();
					GameIcon.addGoodsIcon(hole.eHoleGem.ImageID);
					hole.eHoleGem.EquipDescribe = dis.readUTF();
				}
				eEquipDatas.get(eSelectIndex).equipHoles.add(hole);
			}
			// 装备的属性描述
			eEquipDatas.get(eSelectIndex).ePropertyDescription = dis.readUTF();

			// The enabled byte picks the layout that follows: 1 means full stats, 0 means a change
			// list, and any other value reads neither.
			eEquipDatas.get(eSelectIndex).enabled = dis.readByte();
			if (eEquipDatas.get(eSelectIndex).enabled == 1) {
				// =====获取属性改变的数据 ====
				this.igMainGame.ogMember.meMaxHP = (int) dis.readInt(); // 生命值
				this.igMainGame.ogMember.attackMin = (int) dis.readInt(); // 攻击小
				this.igMainGame.ogMember.attackMax = (int) dis.readInt(); // 攻击大
				this.igMainGame.ogMember.physicalDefense = (int) dis.readInt(); // 护甲
				this.igMainGame.ogMember.hitRate = (int) dis.readInt(); // 精准
				this.igMainGame.ogMember.dodge = (int) dis.readInt(); // 闪躲
				this.igMainGame.ogMember.knockRate = (int) dis.readInt(); // 暴击
				this.igMainGame.ogMember.toughness = (int) dis.readInt(); // 韧性
				this.igMainGame.ogMember.armorPenetration = (int) dis.readInt(); // 破幻
				this.igMainGame.ogMember.speed = (int) dis.readInt(); // 神速
				eInitRoleAttributeData();
			} else if (eEquipDatas.get(eSelectIndex).enabled == 0) {
				int changes = readCount(dis); // 人物属性变化的个数
				eChangeAttributeTypeDatas = null;
				eChangeAttributeValueDatas = null;
				eChangeAttributeTypeDatas = new byte[changes];
				eChangeAttributeValueDatas = new int[changes];
				for (int i = 0; i < changes; i++) {
					eChangeAttributeTypeDatas[i] = dis.readByte();
					eChangeAttributeValueDatas[i] = dis.readInt();
				}
			}
			// ========== 取出所有的信息 ===============
			eGemCount = (int) dis.readInt(); // 宝石的个数

			eGemDatas.removeAllElements();

			// 宝石相关信息
			for (int i = 0; i < eGemCount; i++) {
				Goods gem = new Goods();
				gem.EquipNewBagIndex = (int) dis.readInt(); // 在背包中的位置

				gem.EquipIndex = (short) dis.readShort();

				gem.ImageID = dis.readUTF();
				GameIcon.addGoodsIcon(gem.ImageID);

				gem.EquipName = dis.readUTF();
				gem.EquipDescribe = dis.readUTF();
				gem.EquipNum = (int) dis.readInt(); // 宝石的数量
				gem.eGemRightColors = readCount(dis);
				gem.eGemRightColorDatas = null;
				gem.eGemRightColorDatas = new byte[gem.eGemRightColors];
				for (int j = 0; j < gem.eGemRightColors; j++) {
					// 宝石增加属性的孔的颜色
					gem.eGemRightColorDatas[j] = (byte) dis.readByte();
				}
				// 宝石能增进的属性个数
				gem.eGemAddAttributes = readCount(dis);
				gem.eGemAttributeTypeDatas = null;
				gem.eGemRightColorAddValueDatas = null;
				gem.eGemDifferenceColorAddValueDatas = null;
				gem.eGemAttributeTypeDatas = new byte[gem.eGemAddAttributes];
				gem.eGemRightColorAddValueDatas = new int[gem.eGemAddAttributes];
				gem.eGemDifferenceColorAddValueDatas = new int[gem.eGemAddAttributes];
				for (int j = 0; j < gem.eGemAddAttributes; j++) {
					// 可增加的属性的类型
					gem.eGemAttributeTypeDatas[j] = dis.readByte();
					// 符合孔的颜色增加的属性值
					gem.eGemRightColorAddValueDatas[j] = dis.readInt();
					// 不符合孔的颜色增加的属性值
					gem.eGemDifferenceColorAddValueDatas[j] = dis.readInt();
				}
				eGemDatas.add(gem);
			}

		} else {
			this.igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = dis.readUTF();
		}
	}

	/**
	 * Reply to 7205 (recast), same layout as 7204 without the gem bag. Recast mode ends only on
	 * success.
	 */
	public void cmd7205(DataInputStream dis) throws IOException {// 重铸
		this.igMainGame.netStatus = dis.readByte();

		if (this.igMainGame.netStatus == 0) {
			// ========== 具体的武器信息 =========
			eEquipDatas.get(eSelectIndex).ImageID = dis.readUTF();
			GameIcon.addGoodsIcon(eEquipDatas.get(this.eSelectIndex).ImageID);

			eEquipDatas.get(eSelectIndex).eSetGems = (int) dis.readInt(); // 可以镶嵌的孔数
			eEquipDatas.get(eSelectIndex).equipHoles.removeAllElements();
			for (int j = 0; j < eEquipDatas.get(eSelectIndex).eSetGems; j++) {
				EquipHole hole = new EquipHole();

				hole.eHoleUID = (int) dis.readInt();
				// 需要的孔的颜色
				hole.eHoleCoror = dis.readByte();
				// 是否镶嵌了宝石
				hole.eHoleSetGem = dis.readByte();

				// 如果镶嵌了宝石
				if (hole.eHoleSetGem == 1) {
					hole.eHoleHaveGem = 1;
					hole.eHoleGem = new Goods();
					hole.eHoleGem.EquipName = dis.readUTF();
					hole.eHoleGem.ImageID = dis.readUTF();
					GameIcon.addGoodsIcon(hole.eHoleGem.ImageID);
					hole.eHoleGem.EquipDescribe = dis.readUTF();
				}
				eEquipDatas.get(eSelectIndex).equipHoles.add(hole);
			}
			// 装备的属性描述
			eEquipDatas.get(eSelectIndex).ePropertyDescription = dis.readUTF();
			eEquipDatas.get(eSelectIndex).enabled = dis.readByte();
			if (eEquipDatas.get(eSelectIndex).enabled == 1) {
				// =====获取属性改变的数据 ====
				this.igMainGame.ogMember.meMaxHP = (int) dis.readInt(); // 生命值
				this.igMainGame.ogMember.attackMin = (int) dis.readInt(); // 攻击小
				this.igMainGame.ogMember.attackMax = (int) dis.readInt(); // 攻击大
				this.igMainGame.ogMember.physicalDefense = (int) dis.readInt(); // 护甲
				this.igMainGame.ogMember.hitRate = (int) dis.readInt(); // 精准
				this.igMainGame.ogMember.dodge = (int) dis.readInt(); // 闪躲
				this.igMainGame.ogMember.knockRate = (int) dis.readInt(); // 暴击
				this.igMainGame.ogMember.toughness = (int) dis.readInt(); // 韧性
				this.igMainGame.ogMember.armorPenetration = (int) dis.readInt(); // 破幻
				this.igMainGame.ogMember.speed = (int) dis.readInt(); // 神速
				eInitRoleAttributeData();
			} else if (eEquipDatas.get(eSelectIndex).enabled == 0) {
				int changes = readCount(dis); // 人物属性变化的个数
				eChangeAttributeTypeDatas = null;
				eChangeAttributeValueDatas = null;
				eChangeAttributeTypeDatas = new byte[changes];
				eChangeAttributeValueDatas = new int[changes];
				for (int i = 0; i < changes; i++) {
					eChangeAttributeTypeDatas[i] = dis.readByte();
					eChangeAttributeValueDatas[i] = dis.readInt();
				}
			}
			// Lock flags come fresh from the new hole records, so no hole stays locked.
			this.eEquipRecast = false; // 改变为重铸结束
		} else {
			this.igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = dis.readUTF();
		}
	}

	@Override
	public boolean writeData(int CMD, DataOutputStream dio) throws IOException {
		// Returns true when a body was written for CMD, false for any other command.
		boolean bl = false;
		switch (CMD) {
		case 7200: // 获得武器信息
			// 7200 carries a single zero byte.
			dio.writeByte(0x00);
			bl = true;
			break;
		case 7201: // 选中装备
			log.i("EquipInfomation--->>>UID", eEquipDatas.get(this.eSelectIndex).EquipUID);
			// 7201 and 7203 send the selected weapon's UID.
			dio.writeInt(eEquipDatas.get(this.eSelectIndex).EquipUID);
			bl = true;
			break;
		case 7203: // 丢弃
			dio.writeInt(eEquipDatas.get(this.eSelectIndex).EquipUID);
			bl = true;
			break;
		case 7204: // 镶嵌宝石
			dio.writeInt(eEquipDatas.get(this.eSelectIndex).EquipUID); // 当前装备的Uid

			// Counts holes whose gem is not inlaid and not null, then writes (hole UID, bag index
			// as short) pairs. For example, one gem placed from bag slot 2 sends count 1, then
			// that hole's UID and 2.
			int k = 0;
			for (int i = 0; i < eEquipDatas.get(this.eSelectIndex).equipHoles.size(); i++) {
				if (eEquipDatas.get(this.eSelectIndex).equipHoles.get(i).eHoleSetGem == 0
						&& eEquipDatas.get(this.eSelectIndex).equipHoles.get(i).eHoleGem != null)
					k++;
			}
			dio.writeInt(k);
			for (int i = 0; i < eEquipDatas.get(this.eSelectIndex).equipHoles.size(); i++) {
				if (eEquipDatas.get(this.eSelectIndex).equipHoles.get(i).eHoleSetGem == 0
						&& eEquipDatas.get(this.eSelectIndex).equipHoles.get(i).eHoleGem != null) {
					dio.writeInt(eEquipDatas.get(this.eSelectIndex).equipHoles.get(i).eHoleUID); // 孔的ID

					dio.writeShort(eEquipDatas.get(this.eSelectIndex).equipHoles.get(i).eHoleGem.EquipNewBagIndex);
				}
			}
			bl = true;
			break;
		case 7205: // 重铸
			// Writes the UID, the number of locked inlaid holes, then the UID of each such hole.
			int j = 0;
			dio.writeInt(eEquipDatas.get(this.eSelectIndex).EquipUID); // 当前装备的Uid
			for (int i = 0; i < eEquipDatas.get(this.eSelectIndex).equipHoles.size(); i++) {
				if (eEquipDatas.get(this.eSelectIndex).equipHoles.get(i).eHoleSetGem == 1
						&& eEquipDatas.get(this.eSelectIndex).equipHoles.get(i).eHoleLocked == 1)
					j++;
			}
			dio.writeInt(j);
			for (int i = 0; i < eEquipDatas.get(this.eSelectIndex).equipHoles.size(); i++) {
				if (eEquipDatas.get(this.eSelectIndex).equipHoles.get(i).eHoleSetGem == 1
						&& eEquipDatas.get(this.eSelectIndex).equipHoles.get(i).eHoleLocked == 1) {
					dio.writeInt(eEquipDatas.get(this.eSelectIndex).equipHoles.get(i).eHoleUID); // 孔的ID
				}
			}

			bl = true;
			break;
		}
		return bl;
	}

	// ==================================================//
	// ========================= 绘 图 部 分
	// ========================================//
	// ==================================================//

	/** 根据孔的颜色获得不同的背景 */
	public int getGemBackIndex(byte value) {
		// Hole colour to frame index in 59-px-wide strips. For example, colour 3 gives frame 4 at
		// source x 236, and any colour above 3 gives frame 3.
		int index = 0;
		switch (value) {
		case 0:
			index = 1;
			break;
		case 1:
			index = 2;
			break;
		case 2:
			index = 0;
			break;
		case 3:
			index = 4;
			break;
		default:
			index = 3;
			break;
		}
		return index;
	}

	public void drawGemIcon(Graphics g, EquipHole hole, int x, int y) {
		// Background frame first, then the gem icon 5 px in, then the inlaid overlay on top.
		g.drawRegion(eEquipHoleBackPic, this.getGemBackIndex(hole.eHoleCoror) * 59, 0, 59, 58, 0, x, y, 20);

		if (hole.eHoleHaveGem == 1) {
			this.igMainCanvas.drawGoodsIcon(g, hole.eHoleGem.ImageID, x + 5, y + 5, 20);
		}
		if (hole.eHoleSetGem == 1) {
			g.drawRegion(eEquipHoleLock, this.getGemBackIndex(hole.eHoleCoror) * 59, 0, 59, 58, 0, x, y, 20);
			// The padlock is drawn only in recast mode on locked inlaid holes.
			if (eEquipRecast && hole.eHoleLocked == 1) {
				g.drawImage(eEquipLock, x + 30, y + 30, 3);
			}
		}
	}

	/**
	 * Every x position adds getMenu_x() after changeMenu_x() so the panel slides as one. Font and
	 * colour are restored at the end.
	 */
	public void drawGameEquip(Graphics g) {
		Font oldFont = g.getFont();
		int oldColor = g.getColor();
		this.igMainCanvas.changeMenu_x();
		g.drawImage(eEquipBackPic, eBgx + this.igMainCanvas.getMenu_x(), eBgy, 20);

		g.drawImage(eEquipInfoPic, eInfox + this.igMainCanvas.getMenu_x(), eInfoy, 20);
		g.drawImage(eEquipInfoPic2, eInfo2x + this.igMainCanvas.getMenu_x(), eInfo2y, 20);
		// 退出按钮
		eEquipExit.draw(g, eCloseBnx + this.igMainCanvas.getMenu_x(), eCloseBny);
		// 切换按钮
		eEquipTabbn.draw(g, eTabx - 12 + this.igMainCanvas.getMenu_x(), eTaby);
		g.drawImage(eEquipTabRenwuDown, eTabx - 6 + this.igMainCanvas.getMenu_x(), eTaby, 3);
		g.drawImage(eEquipTabUp, eTabx + this.igMainCanvas.getMenu_x() - 1, eTaby + eTabhs, 3);
		g.drawImage(eEquipTabWuqiUp, eTabx - 7 + this.igMainCanvas.getMenu_x(), eTaby + eTabhs, 3);
		// 丢弃按钮
		eEquipDiuqiBn.draw(g, eBgx + 217 + this.igMainCanvas.getMenu_x() + 208, eBgy + 34);
		// 重铸按钮
		this.eEquipChongzhuBn.draw(g, eBgx + 217 + this.igMainCanvas.getMenu_x() + 104, eBgy + 34);
		// 镶嵌按钮
		this.eEquipXiangqianBn.draw(g, eBgx + 217 + this.igMainCanvas.getMenu_x(), eBgy + 34);
		g.setColor(0xffffff);
		g.setFont(Font.getFont(Font.FACE_SYSTEM, 0, 18));
		// ========== 刷新属性 =============
		eInitRoleAttributeData();
		// Ten rows, with rows 5..9 moved down 15 px. The label strip has 11 frames, and rows from
		// 4 on use frame i+1, so frame 4 is skipped.
		for (int i = 0; i < 10; i++) {
			// ===== 属性条 =========
			g.drawImage(this.eEquipRoleAttributeBar, eAbx + this.igMainCanvas.getMenu_x(), eAby + eAbs * i + (i > 4 ? 15: 0), 20);
			// ==== 属性名字=====
			g.drawRegion(this.eEquipRoleAttributeWord, 0, this.eEquipRoleAttributeWord.getHeight()/11 * (i > 3 ? i + 1 : i), 
					this.eEquipRoleAttributeWord.getWidth(), this.eEquipRoleAttributeWord.getHeight()/11, 0,
					eAbx + 5 + this.igMainCanvas.getMenu_x(), eAby + eAbs * i + (i > 4 ? 15: 0), 20);
			// attributeIndex sums the first matching change-list value and the bonuses of gems
			// placed but not inlaid. For example, a change of +20 plus a matching-colour gem worth
			// 100 shows "+ 120".
			int attributeIndex = 0, addData = 0;
			// 装备带来的属性变化值
			if (this.eChangeAttributeTypeDatas != null && this.eChangeAttributeValueDatas != null) {
				for (int k = 0; k < this.eChangeAttributeTypeDatas.length; k++) {
					if (this.eChangeAttributeTypeDatas[k] == this.getRightAttributeValue(i)) {
						attributeIndex = this.eChangeAttributeValueDatas[k];
						break;
					}
				}
			}
			// 宝石增加的属性值
			if(eEquipDatas.size() > 0){
				if (this.eSelectIndex != -1 && eSelectIndex < eEquipDatas.size()) {
					if (eEquipDatas.get(this.eSelectIndex).equipHoles.size() > 0) {
						for (int k = 0; k < eEquipDatas.get(this.eSelectIndex).equipHoles.size(); k++) {
							if (eEquipDatas.get(this.eSelectIndex).equipHoles.get(k).eHoleSetGem == 0 && eEquipDatas
									.get(this.eSelectIndex).equipHoles.get(k).eHoleHaveGem == 1 && eEquipDatas
									.get(this.eSelectIndex).equipHoles.get(k).eHoleGem != null) {
								for (int t = 0; t < eEquipDatas.get(this.eSelectIndex).equipHoles
										.get(k).eHoleGem.eGemAttributeTypeDatas.length; t++) {
									if (this.getRightAttributeValue(i) == eEquipDatas.get(this.eSelectIndex).equipHoles
											.get(k).eHoleGem.eGemAttributeTypeDatas[t]) {
										// getColorRight() picks the matching-colour value,
										// otherwise the mismatched-colour value.
										if (eEquipDatas.get(this.eSelectIndex).equipHoles
												.get(k).getColorRight()) {
											addData = eEquipDatas.get(this.eSelectIndex).equipHoles
													.get(k).eHoleGem.eGemRightColorAddValueDatas[t];
											// 加号属性总和
											attributeIndex += addData;
										} else {
											addData = eEquipDatas.get(this.eSelectIndex).equipHoles
													.get(k).eHoleGem.eGemDifferenceColorAddValueDatas[t];
											attributeIndex += addData;
										}

									}
								}

							}
						}
					}
				}
			}
			
			// Positive totals append a "+" segment, negative ones a "─" segment with the absolute
			// value, and zero shows the bare stat.
			if (attributeIndex > 0) {
				this.eEquipRoleAttributeString = eRoleAttributeDatas[i] + "$0x33d346  + " + Math.abs(attributeIndex);
			} else if (attributeIndex < 0) {
				// -
				this.eEquipRoleAttributeString = eRoleAttributeDatas[i] + "$0xeb393f  ─ " + Math.abs(attributeIndex);
			} else {
				this.eEquipRoleAttributeString = eRoleAttributeDatas[i] + "";
			}
			this.igMainCanvas.newCutString.drawRowText(g, this.eEquipRoleAttributeString, g.getFont(),
					eAbx + 70 + this.igMainCanvas.getMenu_x(), eAby + eAbs * i + 13 + (i > 4 ? 15: 0), 200, 50, 6, 0xffffff, 0);
		}

		// 绘制宝石背景
		g.drawRegion(this.eEquipGemBackPic, 0, 0, this.eEquipGemBackPic.getWidth(), this.eEquipGemBackPic.getHeight(),
				0, eGbx + this.igMainCanvas.getMenu_x(), eGby + 130, 10);
		g.drawRegion(this.eEquipGemBackPic, 0, 0, this.eEquipGemBackPic.getWidth(), this.eEquipGemBackPic.getHeight(),
				2, eGbx + this.igMainCanvas.getMenu_x(), eGby + 130, 6);
		// 绘制武器栏的背景
		g.drawImage(eEquipWuqiNameKuang, eInfox + 193 + this.igMainCanvas.getMenu_x(), eInfoy + 268, 20);
		g.drawImage(eEquipWuqiNameKuang, eInfox + 193 + this.igMainCanvas.getMenu_x(), eInfoy + 268 + 36, 20);

		// Weapon detail and holes appear only when clickShow is 1, which cmd7200 and cmd7201 set.
		if(this.eSelectIndex != -1 && this.eSelectIndex < eEquipDatas.size()){
			IEquip equip = this.eEquipDatas.get(this.eSelectIndex);
			if(equip.clickShow == 1){
				g.drawImage(ImageUtil.zoomIMG(GameIcon.getGoodsIcon(equip.ImageID),0.8f), 
						eInfox + 296 + this.igMainCanvas.getMenu_x(), eInfoy + 167, 3);
				g.drawDepictRimFont(equip.EquipName, eInfox + 296 + this.igMainCanvas.getMenu_x(), eInfoy + 285, 0, 0xffffff,
						20, 3);
				g.drawDepictRimFont(equip.ePropertyDescription, eInfox + 296 + this.igMainCanvas.getMenu_x(), eInfoy + 321, 0, 0xffffff,
						20, 3);
				// ======== 绘制孔位置 ==========
				if(equip.equipHoles.size() > 0){
					for (int i = 0; i < equip.equipHoles.size(); i++) {
						// Only x gets the menu slide offset, and hole pairs come from the current
						// layout.
						this.drawGemIcon(g, equip.equipHoles.get(i), 
								this.eEquipGemPointer[i*2] + this.igMainCanvas.getMenu_x(), this.eEquipGemPointer[i*2 + 1]);
					}
				}
			}
		}
		g.drawImage(this.eEquipGemBagBackPic, eBgx + 272 + igMainCanvas.getMenu_x(), eBgy + 361, 20);
		g.drawRegion(this.eEquipGemBagBackPic, 0, 0, this.eEquipGemBagBackPic.getWidth(), this.eEquipGemBagBackPic.getHeight(),
				2, eBgx + 272 + igMainCanvas.getMenu_x(), eBgy + 361, 24);
		// =============== 武器装备信息 ===========================
		g.setClip(eFzx + this.igMainCanvas.getMenu_x() - 40, eFzy, 190, eFzhs * 3 - 6);
		// Rows are clipped to three visible slots. Each row that is not worn draws
		// eEquipZhuangbeiBns[i], so that array must cover every weapon.
		for (int i = 0; i < eEquipDatas.size(); i++) {
			IEquip equip = eEquipDatas.get(i);
			// == 武器装备图片
			g.drawImage(ImageUtil.zoomIMG(GameIcon.getGoodsIcon(equip.IconID),0.6f), eFzx + this.igMainCanvas.getMenu_x(),
					eFzy + eFzhs * i + this.eEquipOffsety, 20);
			if (equip.enabled == 1) {
				// ========= 代表穿着当前 =========
				g.drawImage(this.eEquipCurrentEquip, eFzx + this.igMainCanvas.getMenu_x() - 5,
						eFzy + eFzhs * i - 5 + this.eEquipOffsety, 20);
			} else {
				eEquipZhuangbeiBns[i].draw(g, eFzx + 119 + this.igMainCanvas.getMenu_x(), eFzy + eFzhs * i + 58 + this.eEquipOffsety);
			}
			if(equip.isNew == 1){
				g.drawImage(this.igMainCanvas.imgNewFlag, eFzx + this.igMainCanvas.getMenu_x(), 
						eFzy + eFzhs * i + this.eEquipOffsety, 6);
			}
			if(i == this.eSelectIndex){
				g.drawImage(this.eEquipJianTou, eFzx + this.igMainCanvas.getMenu_x() - 44, eFzy + eFzhs * i + this.eEquipOffsety + 20, 20);
			}
		}
		// The clip is restored before the scroll bar and bag so they are not cut.
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		// ================绘制武器的滚动栏 ==========================
		this.igMainCanvas.drawScrollBar(g, eInfox + 644 + this.igMainCanvas.getMenu_x(), eInfoy + 62, 272,
				eEquipVerticalCount, -this.eEquipOffsety);
		// Normal mode draws the bag, and recast mode draws the cost and confirm controls instead.
		if (!this.eEquipRecast) {
			g.setClip(eGfx + this.igMainCanvas.getMenu_x(), eGfy, eGfs * 6, eGfs);
			// Draws at least six empty cells, or one more than the gem count when the count
			// reaches six.
			for (int i = 0; i < (eGemDatas.size() < 6 ? 6 : eGemDatas.size() + 1); i++) {
				g.drawColorKuang(0x443E4A, 0x261923, eGfx + this.igMainCanvas.getMenu_x()  + eGfs * i + eMovex, eGfy, eGfk, eGfk,
						12, 12, 2);
			}
			for (int j = 0; j < eGemDatas.size(); j++) {
				Goods gem = eGemDatas.get(j);
				if (gem.EquipNum > 0) {
					// Icons are placed by EquipNewBagIndex, not list index, and empty stacks are
					// not drawn.
					this.igMainCanvas.drawGoodsIcon(g, gem.ImageID, eGfx + 2 + this.igMainCanvas.getMenu_x() + (gem.EquipNewBagIndex) * eGfs + eMovex, eGfy + 2,
							20);
					g.drawDepictRimFont(gem.EquipNum + "", eGfx + 50 + this.igMainCanvas.getMenu_x() + (gem.EquipNewBagIndex) * eGfs + eMovex, eGfy + 50,
							0, 0xffffff, 20, 40);
				}
			}

			g.setClip(0, 0, ScreenWidth, ScreenHeight);
		} else {
			// Cost is the base money plus the first lockHoles prices. For example, base 100 with
			// two locks priced 100 and 200 costs 400.
			int money = this.eRecastingMoney;
			int lockHoles = 0;
			if(this.eSelectIndex != -1 && eSelectIndex < eEquipDatas.size() 
					&& eSelectIndex < eEquipDatas.size() && eEquipDatas.size() > 0){
				for (int i = 0; i < eEquipDatas.get(eSelectIndex).equipHoles.size(); i++) {
					if (eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleSetGem == 1
							&& eEquipDatas.get(eSelectIndex).equipHoles.get(i).eHoleLocked == 1) {
						lockHoles++;
					}
				}
			}
			if (lockHoles > 0) {
				for (int i = 0; i < lockHoles; i++) {
					money += this.eLockHoleMoenys[i];
				}
			}
			g.drawDepictRimFont("重铸需要花费" + money + "元宝！", eBgx + 272, 405, 0, 0xffffff, 20, 3);

			this.igMainCanvas.dialogView.dialogTishi_quedingBn.draw(g, eBgx + 272 - 154, 450);
			this.igMainCanvas.dialogView.dialogTishi_quxiaoBn.draw(g, eBgx + 272 + 150, 450);

		}
		// The left arrow shows once the bag has scrolled, and the right arrow shows until it
		// reaches its limit.
		if (eGemDatas.size() > 6) {
			if (eMovex < 0) {
				g.drawImage(this.eEquipJiantou, eBgx + 62, eBgy + 412, 3);
			}
			if (eMovex > -eGemContentCount) {
				g.drawRegion(eEquipJiantou, 0, 0, eEquipJiantou.getWidth(), eEquipJiantou.getHeight(), 2,
						eBgx + 477, eBgy + 412, 3);
			}
		}
		// The floating gem follows the pointer while a drag is active.
		if (this.eMoveGem) {
			// 绘制移动的宝石
			this.igMainCanvas.drawGoodsIcon(g, eMoveGemName, eGemMovex, eGemMovey, 3);
		}
		if (this.igMainCanvas.isShowDialog) {
			this.igMainCanvas.dialogView.drawItemInfo(g, ScreenWidth / 2, ScreenHeight / 10, -1, 420, 1);
		}
		// Buttons are polled after drawing, so their actions apply on the next frame.
		listenToButton();
		g.setFont(oldFont);
		g.setColor(oldColor);
	}

	@Override
	public void igKeyPress(int key) {
	}

	@Override
	public void igKeyReleased(int key) {
	}

	@Override
	public void igDisplays() {
		// Draws on the graphics context inherited from ICanvas.
		drawGameEquip(graphics);
	}

	@Override
	public void sendCmd() {
	}
	
}
