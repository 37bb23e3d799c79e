/*
 * Runs the screen where the player spends currency on a random reward. It decodes two server
 * replies, draws four purchase columns with prices, free markers and countdowns, and shows the
 * reward that comes back. cmd5800 stores prices, free flags and cooldown seconds, then calls
 * igInit and changes GAME_PLAY_status. A finished button click in listenToButton either sends 5801
 * at once when the price is zero or raises a confirmation prompt. cmd5801 decodes the reward by
 * kind, hands it to the shared gameBag, gameEquip and gameMercenary objects, and always requests
 * 5800 again so prices and timers refresh.
 */
package Business;

import Business.utils.ImageUtil;

import Sdk.animation.Animation;

import com.tendcloud.tenddata.TDGAItem;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.log;

/**
 * cmd5800 loads resources through igMainCanvas.gameXunBao rather than through this. igClear sets
 * the column and close buttons to null, so drawing or pointer handling must not run between
 * igClear and the next igInit.
 */
public class GameXunBao extends ICanvas{
	
	/**
	 * These byte values are matched against the kind byte read in cmd5801 and against sendType
	 * when choosing the overlay and the pointer handler.
	 */
	public static final byte TYPE_ZHUANGBEI 	= 0;
	public static final byte TYPE_BAOSHI 		= 1;
	public static final byte TYPE_WUQI 			= 2;
	public static final byte TYPE_YONGBING 		= 3;
	
	/**
	 * Panel art is loaded in igInit and released in igClear. igInit checks only whether backGround
	 * is empty to decide if loading is needed.
	 */
	public Image backGround;
	public Image xunbaoImg;
	public Image daojishiImg;
	public Image xinxiImg;
	public Image moneybackImg;
	public Image meinvImg;
	public Image mianfeiImg;
	
	/**
	 * igPointerReleased only marks these buttons as clicked. listenToButton acts on a button once
	 * its click effect has ended.
	 */
	public Button yongbingBn;
	public Button baoshiBn;
	public Button wuqiBn;
	public Button zhuangbeiBn;
	public Button closeBn;
	
	private int baoshiDaojishi = 0;
	private int zhuangbeiDaojishi = 0;
	
	/**
	 * bgw and bgh also size the panel image built in igInit. bgx and bgy anchor every column
	 * through itemx and itemy.
	 */
	private int bgx = 7;
	private int bgy = 33;
	private int bgw = 767;
	private int bgh = 372;
	
	/**
	 * This is the size of one column frame. With the stride itemws of 167, neighbouring frames
	 * leave a 5-pixel gap (167 - 162).
	 */
	private int itemw = 162;
	private int itemh = 323;
	
	/**
	 * Holds the last weapon reward. cmd5801 replaces it, and showReward reads its name, property
	 * text and holes.
	 */
	public IEquip wuqiEquip = null;
	/**
	 * Built from wuqiEquip.ImageID. Any previous image is destroyed before the new one is loaded.
	 */
	public Image wuqiImg = null;
	/**
	 * Model name of the mercenary reward. showReward compares its first three characters to choose
	 * the draw position.
	 */
	public String yongbingImageIndex = "";
	/**
	 * cmd5801 clears the old animation before building the next one. The overlay and showReward
	 * both draw it.
	 */
	public Animation yongbingAni = null;
	// kind of the last treasure hunt request / reward
	public byte sendType = -1;
	/**
	 * The first column starts at 7 + 24 = 31 and 33 + 22 = 55, before the menu offset is added.
	 * Column n starts at itemx + n * itemws.
	 */
	private int itemx = bgx + 24;
	private int itemy = bgy + 22;
	private int itemws = 167;
	
	/**
	 * bnofw is half the column width (81), so the button, price and markers are centred in each
	 * column. Buttons sit 101 below the column top, at y 156.
	 */
	private int bnofw = itemw / 2;
	private int bnofh = 101;
	
	/**
	 * The description box starts 9 in and 233 down (y 288). It is 144 wide and 83 tall, which
	 * leaves 9 pixels on each side (9 + 144 + 9 = 162) and 7 pixels at the bottom of the 323-high
	 * column.
	 */
	private int infoofw = 9;
	private int infoofh = 233;
	
	private int infow = 144;
	private int infoh = 83;
	
	// frames per countdown second
	private int second = 14;
	// 1 when the equipment hunt is free
	private byte zhuangbeiFreeType = 0;
	// 1 when the gem hunt is free
	private byte baoshiFreeType = 0;
	
	/**
	 * Remaining cooldown in seconds, decremented by igDisplays. cmd5800 reads it only while the
	 * matching free flag is 0; when the flag is 1, the old value is kept.
	 */
	private int zhuangbeiCDTime = 0;
	private int baoshiCDTime = 0;
	
	/**
	 * Prices read by cmd5800. They are drawn under the buttons and put into the prompt text. For
	 * three of the columns, a zero price makes a press send 5801 at once.
	 */
	private int zhuangbeiPirce;
	private int baoshiPirce;
	private int wuqiPirce;
	private int yongbingPirce;
	
	/**
	 * isShowReward switches igDisplays, listenToButton and igPointerReleased over to the reward
	 * panel. isShowMercenaryInfomation layers the mercenary detail view on top of that panel.
	 */
	public boolean isShowReward = false;
	public boolean isShowMercenaryInfomation = false;
	
	/**
	 * Set true when the screen is left through wuQipeizhiBn or yongBingpeizhiBn, except for a new
	 * player leaving through wuQipeizhiBn. Set false when the screen is closed with closeBn.
	 */
	public boolean isXunbaoFlag = false;
	
	/**
	 * Only stores the canvas and the game; no image or button exists until igInit runs.
	 */
	public GameXunBao(MainCanvas theCanvas, MainGame theGame){
		igMainCanvas = theCanvas;
		igMainGame = theGame;
	}

	/**
	 * Both stream hooks return false; this screen decodes its replies in cmd5800 and cmd5801.
	 */
	@Override
	public boolean readData(int cmd,DataInputStream dis)throws IOException {
		return false;
	}

	@Override
	public boolean writeData(int cmd, DataOutputStream dos) throws IOException {
		return false;
	}
	
	/**
	 * Fields must be read in exactly this order. Each kind has a leading byte that is discarded,
	 * then its int price. TYPE_ZHUANGBEI and TYPE_BAOSHI also carry a free flag, followed by a
	 * cooldown int only when that flag is 0. For example, with flag 1 no int follows, so reading
	 * one anyway would shift every later field.
	 */
	public void cmd5800(DataInputStream dis)throws IOException{
		igMainGame.netStatus = dis.readByte();
		if(igMainGame.netStatus == 0){
			dis.readByte();
			zhuangbeiPirce = dis.readInt();
			
			// whether the equipment hunt is free
			zhuangbeiFreeType = dis.readByte();
			if(zhuangbeiFreeType == 0){
				zhuangbeiCDTime = dis.readInt();
			}
			
			dis.readByte();
			baoshiPirce = dis.readInt();
			
			// whether the gem hunt is free
			baoshiFreeType = dis.readByte();
			if(baoshiFreeType == 0){
				baoshiCDTime = dis.readInt();
			}
			
			dis.readByte();
			wuqiPirce = dis.readInt();
			
			dis.readByte();
			yongbingPirce = dis.readInt();
			
			// Resources are loaded before GAME_PLAY_status is set to -124. igInit does nothing if
			// the screen is already loaded.
			igMainCanvas.gameXunBao.igInit();
			igMainCanvas.GAME_PLAY_status = -124;
		}else{
			// On a non-zero status the reply carries only a message text. That text goes to
			// gameInfo, with isTiShi set to 2.
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = dis.readUTF();
		}
	}
	
	/**
	 * The kind byte read here overwrites sendType, so the overlay follows the server's kind rather
	 * than the last button pressed. After the kind-specific fields comes an optional purchase
	 * record. Every successful reply ends by requesting 5800.
	 */
	public void cmd5801(DataInputStream dis)throws IOException{
		igMainGame.netStatus = dis.readByte();
		if(igMainGame.netStatus == 0){
			sendType = dis.readByte();
			switch (sendType) {
				case TYPE_ZHUANGBEI:
					// equipKind 2 marks this reward for the bag's open-equipment view. That view's
					// animation is restarted from action 0.
					IEquip equip = new IEquip();
					equip.EquipName = dis.readUTF();
					equip.ImageID = dis.readUTF();
					GameIcon.addGoodsIcon(equip.ImageID);
					equip.jobType = dis.readByte();
					equip.equipLevel = dis.readInt();
					equip.equipOccupation = dis.readUTF();
					equip.equipBasicsAttribute = dis.readUTF();
					equip.equipQualityAttribute = dis.readUTF();
					equip.equipSuitID = dis.readInt();
					// Suit entries and the suit attribute follow only for a non-zero suit ID.
					if (equip.equipSuitID != 0) {
						int suitCount = dis.readInt();
						for (int j = 0; j < suitCount; j++) {
							// Entries are joined in pairs: even entries get a leading bar and six
							// trailing spaces, and odd entries are appended bare. With entries A,
							// B, C, this appends "|A      B|C      " to equipSuitInfo.
							equip.equipSuitInfo += ((j % 2 == 0) ? "|" : "")
									+ dis.readUTF()
									+ ((j % 2 == 0) ? "      " : "");
						}
						equip.equipSuitAttribute = dis.readUTF();
					}
					equip.equipQuality = dis.readByte();
					equip.equipKind = 2;
					igMainCanvas.gameBag.eOpenEquipBag = equip;
					igMainCanvas.gameBag.eShowOpenEquipBag = true;
					igMainCanvas.gameBag.eOpenEquipBagAni.setAction(0, 0);
					break;
				case TYPE_BAOSHI:
					// A gem reward carries only a name, an image and a description. equipKind 1
					// tells it apart from equipment in the shared bag view.
					IEquip equip1 = new IEquip();
					equip1.EquipName = dis.readUTF();
					equip1.ImageID = dis.readUTF();
					GameIcon.addGoodsIcon(equip1.ImageID);
					equip1.EquipDescribe = dis.readUTF();
					equip1.equipKind = 1;
					igMainCanvas.gameBag.eOpenEquipBag = equip1;
					igMainCanvas.gameBag.eShowOpenEquipBag = true;
					igMainCanvas.gameBag.eOpenEquipBagAni.setAction(0, 0);
					break;
				case TYPE_WUQI:
					// The weapon is kept in wuqiEquip rather than in gameBag.eOpenEquipBag,
					// because igDisplays and showReward draw it from here.
					wuqiEquip = new IEquip();
					wuqiEquip.EquipName = dis.readUTF();
					wuqiEquip.ImageID = dis.readUTF();
					wuqiEquip.eSetGems = dis.readInt();
					// A negative hole count stops decoding with an IOException before the hole
					// loop runs.
					if (wuqiEquip.eSetGems < 0) {
						throw new IOException("invalid hole count: " + wuqiEquip.eSetGems);
					}
					log.i("equipInfomation--->>>\u6b66\u5668\u7684\u5b54\u6570", wuqiEquip.eSetGems);
					// The list is emptied so that it holds exactly eSetGems holes after the loop.
					wuqiEquip.equipHoles.removeAllElements();
					for (int j = 0; j < wuqiEquip.eSetGems; j++) {
						EquipHole hole = new EquipHole();
						hole.eHoleUID = dis.readInt();
						log.i("equipInfomation--->>>\u5b54\u7684ID", hole.eHoleUID);
						hole.eHoleCoror = dis.readByte();
						log.i("equipInfomation--->>\u5b54\u7684\u989c\u8272", hole.eHoleCoror);
						hole.eHoleSetGem = dis.readByte();
						log.i("equipInfomation--->>\u5b54\u662f\u5426\u9576\u5d4c\u5b9d\u77f3", hole.eHoleSetGem);
						// Gem fields follow only when eHoleSetGem is 1; otherwise the next hole's
						// fields start straight away.
						if (hole.eHoleSetGem == 1) {
							hole.eHoleHaveGem = 1;
							// gem set in this hole
							hole.eHoleGem = new Goods();
							hole.eHoleGem.EquipName = dis.readUTF();
							log.i("equipInfomation--->>\u5b9d\u77f3\u7684\u540d\u79f0",hole.eHoleGem.EquipName);
							hole.eHoleGem.ImageID = dis.readUTF();
							log.i("equipInfomation--->>\u5b9d\u77f3\u7684\u56fe\u7247\u7d22\u5f15",hole.eHoleGem.ImageID);
							GameIcon.addGoodsIcon(hole.eHoleGem.ImageID);
							hole.eHoleGem.EquipDescribe = dis.readUTF();
							log.i("equipInfomation--->> \u5b9d\u77f3\u7684\u63cf\u8ff0",hole.eHoleGem.EquipDescribe);
						}
						wuqiEquip.equipHoles.add(hole);
					}
					// one display position per hole
					igMainCanvas.gameEquip.eInitGemPointer(wuqiEquip.equipHoles.size());
					// The property text comes after the last hole, so every hole's fields must be
					// read first.
					wuqiEquip.ePropertyDescription = dis.readUTF();
					// The null and empty checks skip the destroy call when no loaded image is
					// held.
					if (wuqiImg != null && !Image.isEmpty(wuqiImg)) {
						wuqiImg.destroyImage();
					}
					wuqiImg = InitIMG.createImage("/" + wuqiEquip.ImageID + ".png");
					igMainCanvas.gameBag.eShowOpenEquipBag = true;
					igMainCanvas.gameBag.eOpenEquipBagAni.setAction(0, 0);
					break;
				case TYPE_YONGBING:
					// The model name comes first, then the Member fields in fixed order, then a
					// counted skill list.
					yongbingImageIndex=dis.readUTF();
					yongbingMem = new Member();
					yongbingMem.ogmUID = dis.readInt();
					yongbingMem.eMercenaryQuality=dis.readByte();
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
					// Each skill is appended to the new Member's eMercenarySkills. A count of 0
					// adds nothing.
					int yongbingMemSkillCount = dis.readInt();
					for (int j = 0; j < yongbingMemSkillCount; j++) {
						Skill skill = new Skill();
						skill.EquipUID = dis.readInt();
						skill.ImageID = dis.readUTF();
						GameIcon.addGoodsIcon(skill.ImageID);
						skill.EquipName = dis.readUTF();
						skill.EquipDescribe = dis.readUTF();
						yongbingMem.eMercenarySkills.add(skill);
					}
					
					// release the previous mercenary animation
					if (yongbingAni != null) {
						yongbingAni.clearAnimation();
						yongbingAni = null;
					}
					// initMercenaryInfomation receives the member only after it is fully decoded,
					// skills included.
					igMainCanvas.gameMercenary.initMercenaryInfomation(yongbingMem);
					
					// The model path is built as model/ + yongbingImageIndex + .mdl.
					yongbingAni = new Animation("model/" + yongbingImageIndex + ".mdl");
					yongbingAni.setAction(2, 1);
					igMainCanvas.gameBag.eShowOpenEquipBag = true;
					igMainCanvas.gameBag.eOpenEquipBagAni.setAction(0, 0);
					break;
			}
			
			// purchase data for statistics
			byte hasPurchase = dis.readByte();
			// The purchase record is present only when the flag is 1. It is passed to
			// TDGAItem.onPurchase, with the quantity read as a single byte.
			if(hasPurchase == 1){
				String goodsName = dis.readUTF();
				
				byte goodsNum = dis.readByte();
				
				int goodsPrice = dis.readInt();
				TDGAItem.onPurchase(goodsName, goodsNum, goodsPrice);
			}
			// This re-enters cmd5800, which also calls igInit; that call does nothing while the
			// screen is loaded.
			igMainGame.gameSendCmd(5800, true);
		}else{
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = dis.readUTF();
		}
	}
	
	@Override
	public void igInit(){
		// Loading is keyed on backGround alone. A second call while the screen is loaded therefore
		// leaves the animations and buttons as they are.
		if(Image.isEmpty(backGround)){
			backGround = Image.createPanelImg("bg_1.png", bgw, bgh);
			xunbaoImg = InitIMG.createImage("/xbxunbao.png");
			daojishiImg = InitIMG.createImage("/xbdaojishi.png");
			xinxiImg = InitIMG.createImage("/xbinfomation.png");
			meinvImg = InitIMG.createImage("/xbmeinv.png");
			mianfeiImg = InitIMG.createImage("/xbmianfeichouqu.png");
			moneybackImg = InitIMG.createImage("/xbmoneyback.png");
			
			yongbingBn = new Button(InitIMG.createImage("/xbyongbing.png"), 0);
			baoshiBn = new Button(InitIMG.createImage("/xbbaoshi.png"), 0);
			wuqiBn = new Button(InitIMG.createImage("/xbwuqi.png"), 0);
			zhuangbeiBn = new Button(InitIMG.createImage("/xbzhuangbei.png"), 0);
			closeBn = new Button(igMainCanvas.imgClose, 0);
			
			// The reward animations and several images are stored in gameBag, gameEquip and
			// gameMercenary fields. Their lifetime is still governed by this class's igInit and
			// igClear.
			igMainCanvas.gameBag.eOpenEquipBagAni = new Animation("model/baoxiang_donghua.mdl");
			igMainCanvas.gameBag.eOpenEquipBagAni.setAction(0, 0);
			
			igMainCanvas.gameBag.eOpenEquipBagGleamAni = new Animation("model/shanguang.mdl");
			igMainCanvas.gameBag.eOpenEquipBagGleamAni.setAction(0, 1);
			
			
			showTypeBack = Image.createPanelImg("bg_3.png", 260, 310);
			showTypeBack1 = Image.createPanelImg("bg_3.png", 340, 380);
			
			showTypeClose = new Button(igMainCanvas.imgClose, 0);
			
			eQualityType = InitIMG.createImage("/mercenary_qualitytype.png");
			eLv = InitIMG.createImage("/mercenary_lv.png");
			eLevelNum = InitIMG.createImage("/mercenary_level_num.png");
			eMercenaryNameKuangBig = InitIMG.createImage("/mercenary_namebar2.png");
			eEquipGemBackPic = InitIMG.createImage("/player_card_bg.png");
			eEquipWuqiNameKuang = InitIMG.createImage("/gequip_wuqinamekuang.png");
			igMainCanvas.gameEquip.eEquipHoleBackPic = InitIMG.createImage("/gequip_holeback.png");
			igMainCanvas.gameMercenary.eMercenaryRoleBack = Image.createPanelImg("bg_3.png", igMainCanvas.gameMercenary.eRoleBackw, igMainCanvas.gameMercenary.eRoleBackh);
			igMainCanvas.gameMercenary.eMercenaryRoleCloseBn = new Button(igMainCanvas.imgClose, 0);
			igMainCanvas.gameMercenary.eNormalHeadBack = InitIMG.createImage("/mercenary_headbacknormal.png");
			igMainCanvas.gameMercenary.eSkillBack = InitIMG.createImage("/mercenary_skillback.png");
			igMainCanvas.gameMercenary.eSkillSmallBack = InitIMG.createImage("/fight_gird_0.png");
			igMainCanvas.gameMercenary.eSkillFont = InitIMG.createImage("/fight_skill_word.png");
			
			wuQipeizhiBn = new Button(InitIMG.createImage("/wuqipeizhi.png"), 0);
			yongBingpeizhiBn = new Button(InitIMG.createImage("/yongbingpeizhi.png"), 0);
			
			// Menu effect data is set up with 793. igPointerReleased ignores input while
			// getMenuEffectState reports the effect active.
			igMainCanvas.initMenuItemEffectData(793);
		}
	}

	@Override
	public void igClear(){
		// Releases what igInit created, including the images and animations stored in gameBag,
		// gameEquip and gameMercenary. The four column buttons and both close buttons are then set
		// to null.
		backGround.destroyImage();
		xunbaoImg.destroyImage();
		daojishiImg.destroyImage();
		xinxiImg.destroyImage();
		meinvImg.destroyImage();
		mianfeiImg.destroyImage();
		moneybackImg.destroyImage();
		
		yongbingBn.destroyImage();
		baoshiBn.destroyImage();
		wuqiBn.destroyImage();
		zhuangbeiBn.destroyImage();
		yongbingBn = null;
		baoshiBn = null;
		wuqiBn = null;
		zhuangbeiBn = null;
		closeBn = null;
		
		showTypeClose = null;
		
		eQualityType.destroyImage();
		eLv.destroyImage();
		eLevelNum.destroyImage();
		eMercenaryNameKuangBig.destroyImage();
		eEquipGemBackPic.destroyImage();
		eEquipWuqiNameKuang.destroyImage();
		igMainCanvas.gameEquip.eEquipHoleBackPic.destroyImage();
		showTypeBack.destroyImage();
		showTypeBack1.destroyImage();
		igMainCanvas.gameMercenary.eSkillSmallBack.destroyImage();
		igMainCanvas.gameMercenary.eSkillFont.destroyImage();
		igMainCanvas.gameMercenary.eMercenaryRoleBack.destroyImage();
		igMainCanvas.gameMercenary.eNormalHeadBack.destroyImage();
		igMainCanvas.gameMercenary.eSkillBack.destroyImage();
		igMainCanvas.gameBag.eOpenEquipBagAni.clearAnimation();
		igMainCanvas.gameBag.eOpenEquipBagGleamAni.clearAnimation();
		wuQipeizhiBn.destroyImage();
		yongBingpeizhiBn.destroyImage();
	}

	@Override
	public void sendCmd(){}
	
	@Override
	public void igDisplays(){
		// Every x below adds getMenu_x, so the whole panel shifts together. changeMenu_x runs
		// first, so this frame reads the offset it leaves.
		igMainCanvas.changeMenu_x();
		igMainCanvas.drawTransparentBJ(graphics);
		graphics.drawImage(backGround, bgx + igMainCanvas.getMenu_x(), bgy, 20);
		graphics.drawImage(xunbaoImg, igMainCanvas.getMenu_x() + 40, 11, 20);
		{// mercenary
			// Column 0 belongs to yongbing. The wuqi, baoshi and zhuangbei columns repeat this
			// layout at x 198, 365 and 532, before the menu offset.
			graphics.drawColorKuang(4206376, 7623472, itemx + igMainCanvas.getMenu_x(), itemy, itemw, itemh, 20, 20, 3);
			yongbingBn.draw(graphics, itemx + bnofw + igMainCanvas.getMenu_x(), itemy + bnofh);
			
			// The price row sits 210 below the column top, at y 265. The number is drawn 10 pixels
			// right of the point where its backing image is placed.
			graphics.drawImage(moneybackImg, itemx + bnofw + igMainCanvas.getMenu_x(), itemy + 210, 3);
			graphics.drawDepictRimFont(yongbingPirce + "", itemx + bnofw + 10 + igMainCanvas.getMenu_x(), itemy + 210, 0, 16777215, 22, 3);

			// description
			graphics.fillRoundRect(itemx + infoofw + igMainCanvas.getMenu_x(), itemy + infoofh, infow, infoh, 20, 20, 4929311, 255);
			// The fixed text wraps inside the box with 5 pixels of padding, so the wrap width is
			// infow - 10.
			igMainCanvas.newCutString.drawRowText(graphics, "\u7cbe\u5175\u731b\u5c06\u4f1a\u662f\u4f60\u5f81\u6218\u6c99\u573a\uff0c\u6bd4\u6b66\u5207\u78cb\u7684\u5f3a\u529b\u540e\u76fe\uff0c\u70b9\u51fb\u4e0a\u65b9\u56fe\u7247\u9886\u53d6", 
					16, itemx + infoofw + 5 + igMainCanvas.getMenu_x(), itemy + infoofh + 5, infow - 10, infoh, 20, 16777215, 0);
		}
		{// weapon
			graphics.drawColorKuang(2699582, 3160434, itemx + itemws + igMainCanvas.getMenu_x(), itemy, itemw, itemh, 20, 20, 3);
			wuqiBn.draw(graphics, itemx + bnofw + itemws + igMainCanvas.getMenu_x(), itemy + bnofh);
			
			graphics.drawImage(moneybackImg, itemx + bnofw + itemws + igMainCanvas.getMenu_x(), itemy + 210, 3);
			graphics.drawDepictRimFont(wuqiPirce + "", itemx + bnofw + itemws  + 10 + igMainCanvas.getMenu_x(), itemy + 210, 0, 16777215, 22, 3);
			
			

			// description
			graphics.fillRoundRect(itemx + infoofw + itemws + igMainCanvas.getMenu_x(), itemy + infoofh, infow, infoh, 20, 20, 2106699, 255);
			igMainCanvas.newCutString.drawRowText(graphics, "\u597d\u7684\u6b66\u5668\u5c5e\u6027\u5f3a\u52b2\uff0c\u63d2\u5b54\u6570\u91cf\u4e5f\u66f4\u591a\uff0c\u66f4\u4f1a\u62e5\u6709\u591a\u5f69\u63d2\u5b54\uff0c\u52a9\u4f60\u6240\u5411\u62ab\u9761", 
					16, itemx + infoofw + 5 + itemws + igMainCanvas.getMenu_x(), itemy + infoofh + 5, infow - 10, infoh, 20, 16777215, 0);
			
			// free marker
			if(wuqiPirce == 0){
				// The wuqi column has no free flag or cooldown, so its free marker depends only on
				// a zero price. The marker is drawn at 70% scale.
				graphics.drawImage(ImageUtil.zoomIMG(mianfeiImg, 0.7f), itemx + bnofw + itemws + igMainCanvas.getMenu_x(), itemy + bnofh - 60, 
						10);
			}
		}
		{// gem
			graphics.drawColorKuang(3358503, 4289586, itemx + itemws * 2 + igMainCanvas.getMenu_x(), itemy, itemw, itemh, 20, 20, 3);
			baoshiBn.draw(graphics, itemx + bnofw + itemws * 2 + igMainCanvas.getMenu_x(), itemy + bnofh);
			
			graphics.drawImage(moneybackImg, itemx + bnofw + itemws * 2 + igMainCanvas.getMenu_x(), itemy + 210, 3);
			graphics.drawDepictRimFont(baoshiPirce + "", itemx + bnofw + itemws * 2  + 10 + igMainCanvas.getMenu_x(), itemy + 210, 0, 16777215, 22, 3);
			
			// description
			graphics.fillRoundRect(itemx + infoofw + itemws * 2 + igMainCanvas.getMenu_x(), itemy + infoofh, infow, infoh, 20, 20, 2771744, 255);
			igMainCanvas.newCutString.drawRowText(graphics, "\u5728\u6b66\u5668\u63d2\u5b54\u4e2d\u5d4c\u5165\u5bf9\u5e94\u989c\u8272\u7684\u5b9d\u77f3\uff0c\u53ef\u4ee5\u5927\u5e45\u5f3a\u5316\u89d2\u8272\u80fd\u529b\uff0c\u5373\u70b9\u5373\u5f97", 
					16, itemx + infoofw + 5 + itemws * 2 + igMainCanvas.getMenu_x(), itemy + infoofh + 5, infow - 10, infoh, 20, 16777215, 0);
			
			// free marker or countdown
			if(baoshiFreeType == 1){
				graphics.drawImage(ImageUtil.zoomIMG(mianfeiImg, 0.7f), itemx + bnofw + itemws * 2 + igMainCanvas.getMenu_x(), itemy + bnofh - 60, 
						10);
			} else{
				// The cooldown is split into hours, minutes and seconds. For example, 3725 gives t
				// = 1, m = (3725 - 3600) / 60 = 2 and s = 3725 - 3600 - 120 = 5, shown as
				// 01:02:05.
				graphics.drawImage(daojishiImg , itemx + bnofw + itemws * 2 + igMainCanvas.getMenu_x(), itemy + bnofh - 120, 3);
				int t = baoshiCDTime / 3600;// hours
				int m = (baoshiCDTime - t * 3600) / 60;// minutes
				int s = baoshiCDTime - t * 3600 - m * 60;// seconds
				// The counter advances once per drawn frame, and baoshiCDTime drops by one every
				// 14 frames (second). The countdown's pace therefore follows the frame rate, and
				// this frame shows the value from before the decrement.
				baoshiTimeIndex++;
				if (baoshiTimeIndex >= second) {
					baoshiTimeIndex = 0;
					baoshiCDTime--;
				}
				
				// Each part is padded to two digits; hours of 100 or more print in full.
				String min = m + "";
				if(m < 10){
					min = "0" + m;
				}
				
				String sec = s+"";
				if(s<10){
					sec = "0"+s;
				}
				
				String Ti = t+"";
				if(t<10){
					Ti="0"+t;
				}
				graphics.drawDepictRimFont(Ti + ":" + min + ':' + sec,
						itemx + bnofw + itemws * 2 + igMainCanvas.getMenu_x(), itemy + bnofh - 125, 0, 0xffffff, 20, 3);
				// The hunt switches to free on the frame the countdown reaches 0, and 5800 is
				// asked again for the server's free price.
				if(baoshiCDTime == 0){
					baoshiFreeType = 1;
					igMainGame.gameSendCmd(5800, true);
				}
			}
		}
		{// equipment
			// Uses the same layout and countdown as the baoshi column, in column 3, with its own
			// counter and cooldown.
			graphics.drawColorKuang(4401709, 7551537, itemx + itemws * 3 + igMainCanvas.getMenu_x(), itemy, itemw, itemh, 20, 20, 3);
			zhuangbeiBn.draw(graphics, itemx + bnofw + itemws * 3 + igMainCanvas.getMenu_x(), itemy + bnofh);
			
			graphics.drawImage(moneybackImg, itemx + bnofw + itemws  * 3 + igMainCanvas.getMenu_x(), itemy + 210, 3);
			graphics.drawDepictRimFont(zhuangbeiPirce + "", itemx + bnofw + itemws * 3  + 10 + igMainCanvas.getMenu_x(), itemy + 210, 0, 16777215, 22, 3);
			

			// description
			graphics.fillRoundRect(itemx + infoofw + itemws * 3 + igMainCanvas.getMenu_x(), itemy + infoofh, infow, infoh, 20, 20, 4924960, 255);
			igMainCanvas.newCutString.drawRowText(graphics, "\u795e\u79d8\u54c1\u8d28\u88c5\u5907\u7b49\u4f60\u6765\u62ff\uff0c\u96c6\u9f50\u5957\u88c5\u66f4\u6709\u989d\u5916\u5f3a\u5316\u6548\u679c", 
					16, itemx + infoofw + 5 + itemws * 3 + igMainCanvas.getMenu_x(), itemy + infoofh + 5, infow - 10, infoh, 20, 16777215, 0);
			
			// free marker or countdown
			if(zhuangbeiFreeType == 1){
				graphics.drawImage(ImageUtil.zoomIMG(mianfeiImg, 0.7f), itemx + bnofw + itemws * 3 + igMainCanvas.getMenu_x(), itemy + bnofh - 60, 
						10);
			} else{
				graphics.drawImage(daojishiImg , itemx + bnofw + itemws * 3 + igMainCanvas.getMenu_x(), itemy + bnofh - 120, 3);
				int t = zhuangbeiCDTime / 3600;// hours
				int m = (zhuangbeiCDTime - t * 3600) / 60;// minutes
				int s = zhuangbeiCDTime - t * 3600 - m * 60;// seconds
				zhuangbeiTimeIndex++;
				if (zhuangbeiTimeIndex >= second) {
					zhuangbeiTimeIndex = 0;
					zhuangbeiCDTime--;
				}
				
				String min = m + "";
				if(m < 10){
					min = "0" + m;
				}
				
				String sec = s+"";
				if(s<10){
					sec = "0"+s;
				}
				
				String Ti = t+"";
				if(t<10){
					Ti="0"+t;
				}
				graphics.drawDepictRimFont(Ti + ":" + min + ':' + sec,
						itemx + bnofw + itemws * 3 + igMainCanvas.getMenu_x(), itemy + bnofh - 125, 0, 0xffffff, 20, 3);
				// When the cooldown reaches 0, the column switches to free and 5800 is requested
				// again, as in the baoshi column.
				if(zhuangbeiCDTime == 0){
					zhuangbeiFreeType = 1;
					igMainGame.gameSendCmd(5800, true);
				}
			}
		}
		// The close button and the two decorative images are drawn after the columns, so they sit
		// on top of them.
		closeBn.draw(graphics, igMainCanvas.getMenu_x() + 758, 43);
		
		graphics.drawImage(meinvImg, igMainCanvas.getMenu_x() + 800, 480, 40);
		graphics.drawImage(xinxiImg, igMainCanvas.getMenu_x() + 248, 382, 20);
		
		// The weapon and mercenary branches need the image or animation built by cmd5801, so they
		// draw nothing before that reply arrives.
		if(sendType == TYPE_ZHUANGBEI || sendType == TYPE_BAOSHI){
			igMainCanvas.gameBag.drawOpenEquipBag(graphics);
		}else if(sendType == TYPE_WUQI){
			if (wuqiImg != null) {
				igMainCanvas.gameBag.drawOpenWuqiBag(graphics, ImageUtil.zoomIMG(wuqiImg, 0.8f));
			}
		}else if(sendType == TYPE_YONGBING){
			if(yongbingAni != null){
				igMainCanvas.gameBag.drawOpenYongbingBag(graphics, yongbingAni);
			}
		}
		// The item dialog appears only while both the canvas dialog and the open-reward view are
		// active. It is centred horizontally, one tenth of the way down the screen.
		if (igMainCanvas.isShowDialog && igMainCanvas.gameBag.eShowOpenEquipBag) {
			igMainCanvas.dialogView.drawItemInfo(graphics,
					MainCanvas.ScreenWidth / 2, MainCanvas.ScreenHeight / 10,
					-1, 420, 1);
		}
		
		// showReward draws above everything else. listenToButton runs last, so a finished click is
		// handled after the frame is drawn.
		if(isShowReward){
			showReward();
		}
		
		listenToButton();
	}
	
	public Button showTypeClose;
	public Button wuQipeizhiBn, yongBingpeizhiBn;
	
	
	public Image showTypeBack, showTypeBack1;
	private Image eEquipGemBackPic;
	private Image eEquipWuqiNameKuang;
	private Image eQualityType;
	private Image eLv;
	private Image eLevelNum;
	private Image eMercenaryNameKuangBig;
	
	/**
	 * Holds the last mercenary reward from cmd5801. showReward and the mercenary detail view read
	 * it.
	 */
	public Member yongbingMem;
	
	/**
	 * Handles a release on the reward panel.
	 */
	public boolean pointerShowReward(int x, int y){
		
		// A release inside the 152 x 177 area at 328, 147 opens the detail view, but only for a
		// mercenary reward. The return chains the three panel buttons: the first one hit is
		// marked, and the rest are not tested.
		if(sendType == TYPE_YONGBING && MainCanvas.isClick(x, y, 328, 147, 152, 177)){
			isShowMercenaryInfomation = true;
		}

		return yongBingpeizhiBn.isClickButton(x, y, (byte) 0) ? true : wuQipeizhiBn.isClickButton(x, y, (byte) 0) ? true : showTypeClose.isClickButton(x, y, (byte) 0);
	}
	
	public void showReward(){
		// Dims the screen at level 80, then draws the panel for sendType. Other kinds get only the
		// dimmed layer and, if enabled, the detail view.
		igMainCanvas.drawTransparentBJ(graphics, 80);
		switch(sendType){
		case TYPE_WUQI:
			graphics.drawImage(showTypeBack1, ScreenWidth / 2 + 10, ScreenHeight / 2-5, 3);
			graphics.drawDepictRimFont("\u606d\u559c\u60a8\u83b7\u5f97", ScreenWidth / 2 + 10, 70, 0, 16777215, 20, 3);
			showTypeClose.draw(graphics, ScreenWidth / 2 + 170, ScreenHeight / 2 - 180);
			
			// The card background is drawn twice at x eGbx plus the menu offset, y 208. The first
			// copy has no transform and anchor 10; the second has transform 2 and anchor 6.
			int eGbx = 410;
			graphics.drawRegion(eEquipGemBackPic, 0, 0, eEquipGemBackPic.getWidth(), eEquipGemBackPic.getHeight(), 0, igMainCanvas.getMenu_x() + eGbx, 208, 10);
			graphics.drawRegion(eEquipGemBackPic, 0, 0, eEquipGemBackPic.getWidth(), eEquipGemBackPic.getHeight(), 2, igMainCanvas.getMenu_x() + eGbx, 208, 6);

			// weapon name and property frames
			graphics.drawImage(eEquipWuqiNameKuang, igMainCanvas.getMenu_x() + 305, 306, 20);
			graphics.drawImage(eEquipWuqiNameKuang, igMainCanvas.getMenu_x() + 305, 342, 20);
			graphics.drawImage(ImageUtil.zoomIMG(wuqiImg, 0.8f), igMainCanvas.getMenu_x() + 408, 205, 3);
			graphics.drawDepictRimFont(wuqiEquip.EquipName, igMainCanvas.getMenu_x() + 408, 323, 0, 16777215, 20, 3);
			graphics.drawDepictRimFont(wuqiEquip.ePropertyDescription, igMainCanvas.getMenu_x() + 408, 359, 0, 16777215, 20, 3);
			if (wuqiEquip.equipHoles.size() > 0 ) {
				// Hole i is placed at eEquipGemPointer[2i] and [2i + 1]. cmd5801 fills those
				// positions through eInitGemPointer for this hole count.
				for (int i = 0; i < wuqiEquip.equipHoles.size(); i++) {
					// weapon holes
					igMainCanvas.gameEquip.drawGemIcon(graphics, wuqiEquip.equipHoles.get(i),
							igMainCanvas.gameEquip.eEquipGemPointer[i * 2] + igMainCanvas.getMenu_x(),
							igMainCanvas.gameEquip.eEquipGemPointer[i * 2 + 1]);						
				 }
			}
			
			wuQipeizhiBn.draw(graphics, ScreenWidth / 2 + 10, 415);

			break;
		case TYPE_YONGBING:
			graphics.drawImage(showTypeBack, ScreenWidth / 2, ScreenHeight / 2, 3);
			graphics.drawDepictRimFont("\u606d\u559c\u60a8\u83b7\u5f97", ScreenWidth / 2, 110, 0, 16777215, 20, 3);
			showTypeClose.draw(graphics, ScreenWidth / 2 + 120, ScreenHeight / 2 - 135);
			// The reference point lies 77 left of and 111 above the screen centre. The quality
			// badge, level label and level digits are positioned from it.
			int x = ScreenWidth / 2 - 77;
			int y = ScreenHeight / 2 - 96 - 15;
			// Models whose name starts with any of these three prefixes are drawn 6 pixels further
			// right than all others.
			if(yongbingImageIndex.substring(0, 3).equals("wuj") || yongbingImageIndex.substring(0, 3).equals("hua") || yongbingImageIndex.substring(0, 3).equals("qun"))
			yongbingAni.show(graphics, ScreenWidth / 2 - 12, ScreenHeight / 2 + 61);
			else
			yongbingAni.show(graphics, ScreenWidth / 2 - 12 - 6, ScreenHeight / 2 + 61);
			// The quality strip is split into five equal frames, and the quality selects one. For
			// example, a 250-wide strip with quality 2 copies x 100 to 150.
			int eQualityTypeQuality = yongbingMem.eMercenaryQuality;
			graphics.drawRegion(eQualityType, eQualityTypeQuality * eQualityType.getWidth() / 5,
					0, eQualityType.getWidth() / 5,
					eQualityType.getHeight(), 0,
					x + 124, y + 156, 3);
			
			// level label and level digits
			graphics.drawImage(eLv, x + 28, y + 40, 3);
			// The digits are centred on x + 28, taking eLevelNum as ten equal digit cells. For
			// example, level 12 on a 100-wide strip shifts left by 2 * 100 / 10 / 2 = 10.
			igMainCanvas.drawShuZiAllClip(graphics, eLevelNum,
					yongbingMem.ogmLevel + "",
					x + 28 - (yongbingMem.ogmLevel + "").length() * eLevelNum.getWidth() / 10 / 2,
					y + 15, 1);
			
			graphics.drawImage(eMercenaryNameKuangBig, ScreenWidth / 2, ScreenHeight / 2 + 90, 3);
			graphics.drawDepictRimFont(yongbingMem.ogmName, ScreenWidth / 2, ScreenHeight / 2 + 90, 0, 16777215, 20, 3);
			
			yongBingpeizhiBn.draw(graphics, ScreenWidth / 2, 390);
			
			break;
		}
		
		// The detail view is drawn last, so it covers the reward panel.
		if(isShowMercenaryInfomation){
			igMainCanvas.gameMercenary.drawMercenaryImfomationNoButton(yongbingMem);
		}
		
	}
	
	/**
	 * Handles at most one finished click per frame, in this order of priority. Each branch calls
	 * clickFinish, so the same click is not handled again on the next frame.
	 */
	public void listenToButton(){
		if(isShowReward){
			// While the detail view is open, its close button is checked first. Closing the detail
			// view leaves the reward panel open.
			if(isShowMercenaryInfomation && igMainCanvas.gameMercenary.eMercenaryRoleCloseBn.isClickEffectEnd()){
				igMainCanvas.gameMercenary.eMercenaryRoleCloseBn.clickFinish();
				isShowMercenaryInfomation = false;
			}else if(wuQipeizhiBn.isClickEffectEnd()){
				wuQipeizhiBn.clickFinish();
				// After the flag is set, the screen is cleared, gameEquip is initialised and 7200
				// is sent.
				if(igMainCanvas.eIsNewPlayer){
					isXunbaoFlag = false;
				}else{
					isXunbaoFlag = true;
				}
				igMainCanvas.GAME_PLAY_status = 0;
				igClear();
				igMainCanvas.isShowDialog = false;
				igMainCanvas.gameEquip.igInit();
				igMainGame.gameSendCmd(7200, true);
				isShowReward = false;
			}else if(yongBingpeizhiBn.isClickEffectEnd()){
				yongBingpeizhiBn.clickFinish();
				isXunbaoFlag = true;
				// This always sets isXunbaoFlag, clears the screen and sends 7323; no other screen
				// is initialised here.
				igMainCanvas.GAME_PLAY_status = 0;
				igClear();
				igMainCanvas.isShowDialog = false;
				isShowReward = false;
				igMainGame.gameSendCmd(7323, true);
			}else if(showTypeClose.isClickEffectEnd()){
				showTypeClose.clickFinish();
				isShowReward = false;
			}
		}else{
			// Closing the item dialog resets the canvas dialog state and hides the open-reward
			// view, but this screen stays loaded.
			if(igMainCanvas.dialogCloseBn.isClickEffectEnd()){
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
			}else if(closeBn.isClickEffectEnd()){
				closeBn.clickFinish();
				// Leaving the screen: status goes back to 0, resources are released and
				// isXunbaoFlag is cleared.
				igMainCanvas.GAME_PLAY_status = 0;
				igClear();
				igMainCanvas.isShowDialog = false;
				isXunbaoFlag = false;
			}else if(yongbingBn.isClickEffectEnd()){
				yongbingBn.clickFinish();
				// sendType is set before any reply, so the overlay and pointer handler match this
				// kind. Unlike the other three columns, this one always shows the prompt, whatever
				// its price.
				sendType = TYPE_YONGBING;
				igMainCanvas.isTiShi = 3;
				MainGame.gameInfo = "\u662f\u5426\u82b1\u8d39" + yongbingPirce + "\u5143\u5b9d\uff0c\u83b7\u5f97\u4e00\u4f4d\u65e0\u654c\u4f63\u5175\uff01";
				igMainCanvas.ts_type = 29;
			}else if(baoshiBn.isClickEffectEnd()){
				baoshiBn.clickFinish();
				sendType = TYPE_BAOSHI;
				// A paid hunt only sets the prompt state (isTiShi 3, ts_type 29) with the price in
				// the message; nothing is sent from here.
				if(baoshiPirce == 0){// free
					igMainGame.gameSendCmd(5801, true);
				} else{// paid, ask for confirmation
					igMainCanvas.isTiShi = 3;
					MainGame.gameInfo = "\u662f\u5426\u82b1\u8d39" + baoshiPirce + "\u5143\u5b9d\uff0c\u83b7\u5f97\u4e00\u5757\u7cbe\u54c1\u5b9d\u77f3\uff01";
					igMainCanvas.ts_type = 29;
				}
			}else if(wuqiBn.isClickEffectEnd()){
				wuqiBn.clickFinish();
				sendType = TYPE_WUQI;
				if(wuqiPirce == 0){// free
					igMainGame.gameSendCmd(5801, true);
				} else{// paid, ask for confirmation
					igMainCanvas.isTiShi = 3;
					MainGame.gameInfo = "\u662f\u5426\u82b1\u8d39" + wuqiPirce + "\u5143\u5b9d\uff0c\u83b7\u5f97\u4e00\u4ef6\u9ad8\u7ea7\u6b66\u5668\uff01";
					igMainCanvas.ts_type = 29;
				}
			}else if(zhuangbeiBn.isClickEffectEnd()){
				zhuangbeiBn.clickFinish();
				sendType = TYPE_ZHUANGBEI;
				if(zhuangbeiPirce == 0){// free
					igMainGame.gameSendCmd(5801, true);
				} else{// paid, ask for confirmation
					igMainCanvas.isTiShi = 3;
					MainGame.gameInfo = "\u662f\u5426\u82b1\u8d39" + zhuangbeiPirce + "\u5143\u5b9d\uff0c\u83b7\u5f97\u4e00\u4ef6\u5f3a\u529b\u88c5\u5907\uff01";
					igMainCanvas.ts_type = 29;
				}
			}
		}
	}

	@Override
	public void igPointerPressed(int x, int y) {
		
	}

	@Override
	public void igPointerReleased(int x, int y) {
		// ignore input while the menu effect is running
		if(igMainCanvas.getMenuEffectState())return;
		
		// The reward panel takes all input. When the detail view's close button takes the release,
		// the panel buttons are not tested.
		if(isShowReward){
			if(!isShowMercenaryInfomation || !igMainCanvas.gameMercenary.eMercenaryRoleCloseBn.isClickButton(x, y, (byte) 1)){
				pointerShowReward(x, y);
			}
			return;
		}
		
		// dialog is open
		if(igMainCanvas.isShowDialog){
			// While a dialog is open, only its close button responds.
			igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte) 1);
			return;
		}
		
		// If the open-reward handler reports the release as handled, the column buttons are not
		// tested.
		if(igMainCanvas.gameBag.eShowOpenEquipBag){
			boolean handled;
			if(sendType == TYPE_ZHUANGBEI || sendType == TYPE_BAOSHI){
				handled = igMainCanvas.gameBag.openEquipBagPointerReleased(x, y);
			}else{// weapon and mercenary share one handler
				handled = igMainCanvas.gameBag.openYongbingOrWuqiPointerReleased(x, y);
			}
			if(handled){
				return;
			}
		}
				
		// The first button hit ends the search. closeBn is tested with flag 1, and the column
		// buttons with flag 0.
		if(closeBn.isClickButton(x, y, (byte) 1)){
			return;
		}
		if(yongbingBn.isClickButton(x, y, (byte) 0)){
			return;
		}
		if(baoshiBn.isClickButton(x, y, (byte) 0)){
			return;
		}
		if(wuqiBn.isClickButton(x, y, (byte) 0)){
			return;
		}
		if(zhuangbeiBn.isClickButton(x, y, (byte) 0)){
			return;
		}
	}

	@Override
	public void igPointerDragged(int x, int y) {
		
	}

	@Override
	public void igKeyPress(int keyCode) {
		
	}

	@Override
	public void igKeyReleased(int keyCode) {
		
	}
	
	/**
	 * Frame counters for the countdowns.
	 */
	private int zhuangbeiTimeIndex = 0;
	/**
	 * Neither counter is reset when cmd5800 delivers a new cooldown, so the first decrement of a
	 * fresh countdown can come in fewer than 14 frames.
	 */
	private int baoshiTimeIndex = 0;
	
}
