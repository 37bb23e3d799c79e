/*
 * Draws the player's character panel and routes its touch input. The panel shows tabs, a character
 * card with level, six equipment slots around the card, attribute bars and a description box, with
 * an optional list for picking gear for a slot. igInit (through initPlayer) loads every image and
 * button and must run before drawing; igClear destroys them again. Pointer handlers only arm
 * buttons and record selections in MainCanvas fields and the MainGame hashtable. The per-frame
 * igDisplays/drawPlayer pass then acts on buttons whose click effect has finished, changes state
 * and sends numbered server commands through gameSendCmd.
 */
package Business;

import Sdk.animation.Animation;

import com.sdk.downjoy.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Every element is placed relative to bgx/bgy and shifted by igMainCanvas.menu_x, so the whole
 * panel slides horizontally as one unit.
 */
public class PlayerProps extends ICanvas
{

	/**
	 * Values for state that select an overlay drawn on top of the panel. initPlayer sets state to
	 * -1, which matches none of them, so only the base panel is drawn and handled.
	 */
	public static final byte	STATE_VIEWBAG		= 0;
	public static final byte	STATE_JINGLIAN		= 1;
	public static final byte	STATE_QIANGHUA		= 2;
	public static final byte	STATE_SELECTEUQIP	= 3;
	public static final byte	STATE_BUYITEM		= 4;
	public byte					state;
	/**
	 * Loaded in initPlayer and released with destroyImage in igClear; drawPlayer uses them
	 * unchecked, so it can only run between those two calls.
	 */
	private Image				img_tabup, img_tabdown,
								player_CardBG, player_LeftEquipIconBG, player_RightEquipIconBG, player_EquipNameBG,
								player_PropertyInfoBG,
								player_PropertyWord,
								player_PropertyBar,
								player_tabup_renwuXinxi, player_tabdown_bingqiXinxi, player_dengji, backpic;
	/**
	 * Its click is only registered in igPointerReleasedProps; the close action itself runs in
	 * drawPlayer once the click effect has ended.
	 */
	public Button				player_close;
	private Image				player_RoleInfoBG;
	private Button				player_TabBn;
	/**
	 * One refine button per slot, indexed by EquipType 0..5 like equipsPos. drawPlayer draws a
	 * button only for a slot that holds worn equipment.
	 */
	public Button				palyer_jinglianxiaoBns[];
	private Image				player_equipScrollbar;
	private Image				player_equipBn;
	private Image				player_equipXiexiaZhuangBei;
	private Image				player_equipJiantou;
	private Image				player_equipBackpic;
	private Image				player_jinglianxiao;

	/**
	 * Scroll state for the base panel; igDraggedEquip feeds it only in STATE_VIEWBAG and only
	 * inside the Kuang box.
	 */
	private VerticalPageData	pageData			= new VerticalPageData();
	/**
	 * Scroll state for the equipment choice list; its offY is added to every row's y when drawing
	 * and hit-testing.
	 */
	private VerticalPageData	selectEquipPageData	= new VerticalPageData();
	/**
	 * Box 758 by 336, centered horizontally and placed 38 px below vertical center; only used as
	 * the drag area in igDraggedEquip.
	 */
	private int					Kuang_W				= 758;
	private int					Kuang_H				= 336;
	private int					Kuang_X				= (ScreenWidth - Kuang_W) / 2;
	private int					Kuang_Y				= (ScreenHeight - Kuang_H) / 2 + 38;

	/**
	 * Only stores references and screen size; images and buttons are created later by igInit.
	 */
	public PlayerProps(MainCanvas c, MainGame the)
	{
		igMainCanvas = c;
		igMainGame = the;

		ScreenHeight = MainCanvas.ScreenHeight;
		ScreenWidth = MainCanvas.ScreenWidth;
	}

	/**
	 * Resets scrolling, puts gameBag into equipment mode (isBeibaoOrZhuangbei = 1) and clears the
	 * overlay state before loading resources.
	 */
	public void initPlayer()
	{
		pageData.initData();
		igMainCanvas.tempMoveY = 0;
		igMainCanvas.moveY = 0;
		igMainCanvas.gameBag.isBeibaoOrZhuangbei = 1;
		igMainCanvas.gameBag.initJLOrQhImg();
		state = -1;
		player_tabup_renwuXinxi = InitIMG.createImage("/player_tabup_renwuxinxi.png");
		player_tabdown_bingqiXinxi = InitIMG.createImage("/player_tabdown_bingqixinxi.png");
		player_dengji = InitIMG.createImage("/wuqi_dengji.png");
		img_tabup = InitIMG.createImage("/tab_up.png");
		img_tabdown = InitIMG.createImage("/tab_down.png");

		player_close = new Button(igMainCanvas.imgClose, 0);
		player_close.setMultipleArea(0.3f, 0.3f);
		// The panel width 710 is the same value igInit passes to initMenuItemEffectData.
		backpic = Image.createPanelImg("bg_1.png", 710, 442);
		player_equipBn = InitIMG.createImage("/player_equipbn.png");
		player_equipScrollbar = InitIMG.createImage("/player_equipscorll.png");
		player_equipXiexiaZhuangBei = InitIMG.createImage("/player_equipxiexiazhuangbei.png");
		player_equipJiantou = InitIMG.createImage("/player_equipjiantou.png");
		// Sized from equipw by equiph (204 by 210); these fields are initialized with the object,
		// so they hold their values here.
		player_equipBackpic = Image.createPanelImg("bg_3.png", equipw, equiph);

		player_TabBn = new Button(img_tabdown, 0);

		player_CardBG = InitIMG.createImage("/player_card_bg.png");
		player_LeftEquipIconBG = InitIMG.createImage("/player_equipicon_left.png");
		player_RightEquipIconBG = InitIMG.createImage("/player_equipicon_right.png");
		player_EquipNameBG = InitIMG.createImage("/player_equipname_bg.png");
		player_PropertyInfoBG = Image.createPanelImg("bg_2.png", 460, 153);
		player_PropertyWord = InitIMG.createImage("/player_shuxingzi.png");
		player_PropertyBar = InitIMG.createImage("/player_shuxingtiao.png");
		player_RoleInfoBG = Image.createPanelImg("bg_2.png", 196, 366);
		player_jinglianxiao = InitIMG.createImage("/player_jinglianxiao.png");
		// Six buttons share one image; the length 6 matches the six rows of equipsPos and the 0..5
		// slot loops in the pointer handlers.
		palyer_jinglianxiaoBns = new Button[6];
		for(int i = 0; i < palyer_jinglianxiaoBns.length; i++)
		{
			palyer_jinglianxiaoBns[i] = new Button(player_jinglianxiao, 0);
		}

	}

	public void setState(byte st)
	{
		state = st;
	}


	/**
	 * Origin of the panel; every draw and hit box adds these to its offsets.
	 */
	private int					bgx			= 86;
	private int					bgy			= 16;
	/**
	 * Center of each slot, indexed by EquipType, relative to bgx/bgy. Types 1, 2 and 3 form the
	 * left column at x 158; types 0, 5 and 4 form the right column at x 354. Each column has rows
	 * at y 87, 144 and 199. For example, type 2 is drawn centered at (bgx + 158, bgy + 144) =
	 * (244, 160) before menu_x.
	 */
	public int[][]				equipsPos	=

													{
			{ 354, 87 }, { 158, 87 }, { 158, 144 }, { 158, 199 }, { 354, 199 }, { 354, 144 },

													};


	/**
	 * Set outside this class; drawn only when non-null and cleared in igClear.
	 */
	public Animation			playerShowAni;
	private int					equipw		= 204;
	private int					equiph		= 210;
	/**
	 * The first tab is centered at (tabx, taby) and the second tab tabhs = 144 px below it.
	 */
	private int					tabx		= 78;
	private int					taby		= 162;
	private int					tabhs		= 144;
	/**
	 * Top-left of the choice list's rows, recorded each time drawPlayer draws the list.
	 * igPressedEquip and igReleasedEquip hit-test against it, so the list must have been drawn
	 * once before taps on it are meaningful.
	 */
	private int					selectPlayerX;
	private int					selectPlayerY;

	/**
	 * Draws the panel and also performs the actions of finished button clicks. Drawing a worn
	 * item's refine button and then testing it in the same loop means a click on a slot's button
	 * is acted on in the frame that draws it.
	 */
	public void drawPlayer(Graphics g)
	{
		// Restored at the end only when the close button did not fire; the close branch tears the
		// screen down instead.
		int oldcolor = g.getColor();
		Font oldfont = g.getFont();

		igMainCanvas.changeMenu_x();


		g.drawImage(backpic, bgx + igMainCanvas.menu_x, bgy, 20);

		// Anchor 3 is HCENTER|VCENTER; elsewhere 20 is TOP|LEFT, 10 is VCENTER|RIGHT, 6 is
		// VCENTER|LEFT and 36 is BOTTOM|LEFT.
		g.drawImage(img_tabup, tabx + igMainCanvas.menu_x, taby, 3
);
		g.drawImage(player_tabup_renwuXinxi, tabx - 6 + igMainCanvas.menu_x, taby, 3
);
		player_TabBn.draw(g, tabx - 11 + igMainCanvas.menu_x, taby + tabhs);
		g.drawImage(player_tabdown_bingqiXinxi, tabx - 5 + igMainCanvas.menu_x, taby + tabhs, 3
);

		// The card image forms the left half, anchored by its right edge at bgx + 256. The
		// mirrored copy (transform 2) is anchored by its left edge at the same x, so the card is
		// symmetric about that line.
		g.drawImage(player_CardBG, bgx + 256 + igMainCanvas.menu_x, bgy + 143, 10
);
		g.drawRegion(player_CardBG, 0, 0, player_CardBG.getWidth(), player_CardBG.getHeight(), 2, bgx + 256
				+ igMainCanvas.menu_x, bgy + 143, Graphics.LEFT | Graphics.VCENTER);


		if(playerShowAni != null)
		{
			playerShowAni.show(g, 242 + bgx + igMainCanvas.menu_x, bgy + 226);
		}

		g.drawImage(player_dengji, 235 + bgx + igMainCanvas.menu_x, 238 + bgy, 3
);
		// The digit strip holds 10 equal cells, so each digit cell is width/10 wide; the level is
		// drawn just right of the level badge.
		igMainCanvas.drawShuZi_suo(g, igMainCanvas.imgLevelShuZi, "" + igMainGame.ogMember.ogmLevel, 235 + bgx
				+ player_dengji.getWidth() / 2 + 3 + igMainCanvas.menu_x, 240 - player_dengji.getHeight() / 2 + bgy,
				igMainCanvas.imgLevelShuZi.getWidth() / 10, igMainCanvas.imgLevelShuZi.getHeight(),
5);

		g.drawImage(player_LeftEquipIconBG, 158 + bgx + igMainCanvas.menu_x, 143 + bgy, 3);

		// Left-column name bars are mirrored and right-anchored at x 131. They sit at rows 87, 143
		// and 199, 56 px apart, matching the slot rows.
		for(int i = 0; i < 3; i++)
		{
			g.drawRegion(player_EquipNameBG, 0, 0, player_EquipNameBG.getWidth(), player_EquipNameBG.getHeight(), 2,
					131 + bgx + igMainCanvas.menu_x, 87 + bgy + i * 56, 10);
		}
		g.drawImage(player_RightEquipIconBG, 353 + bgx + igMainCanvas.menu_x, 143 + bgy, 3);

		for(int i = 0; i < 3; i++)
		{
			g.drawImage(player_EquipNameBG, 380 + bgx + igMainCanvas.menu_x, 87 + bgy + i * 56, 6);
		}

		// Each worn item is drawn at the slot given by its EquipType, so EquipType must be 0..5 to
		// index equipsPos and the button array.
		if(igMainGame.ogMember.bodyEquip != null && igMainGame.ogMember.bodyEquip.size() > 0)
			for(int i = 0; i < igMainGame.ogMember.bodyEquip.size(); i++)
			{
				IEquip equip = (IEquip) igMainGame.ogMember.bodyEquip.elementAt(i);
				igMainCanvas.drawEquipIcon(g, equip.ImageID, equip.equipQuality, bgx + equipsPos[equip.EquipType][0]
						+ igMainCanvas.menu_x, bgy + equipsPos[equip.EquipType][1]);

				// right column: name and refine button to the right of the icon; left column: to the left
				switch(equip.EquipType)
				{
				// Right-column slots (0, 4, 5) put the name 62 px and the refine button 116 px to
				// the right of the icon; cases 1 to 3 mirror both to the left.
				case 0:
					igMainCanvas.newCutString.drawRowText(g, equip.EquipName, FONT_GOOD, bgx
							+ equipsPos[equip.EquipType][0] + igMainCanvas.menu_x + 62,
							(bgy + equipsPos[equip.EquipType][1]), 200, 100, 3,
							0xffffff, 0);
					palyer_jinglianxiaoBns[equip.EquipType].draw(g, bgx + equipsPos[equip.EquipType][0]
							+ igMainCanvas.menu_x + 116, bgy + equipsPos[equip.EquipType][1]);
					break;
				case 4:
					igMainCanvas.newCutString.drawRowText(g, equip.EquipName, FONT_GOOD, bgx
							+ equipsPos[equip.EquipType][0] + igMainCanvas.menu_x + 62,
							(bgy + equipsPos[equip.EquipType][1]), 200, 100, 3,
							0xffffff, 0);
					palyer_jinglianxiaoBns[equip.EquipType].draw(g, bgx + equipsPos[equip.EquipType][0]
							+ igMainCanvas.menu_x + 116, bgy + equipsPos[equip.EquipType][1]);
					break;
				case 5:
					igMainCanvas.newCutString.drawRowText(g, equip.EquipName, FONT_GOOD, bgx
							+ equipsPos[equip.EquipType][0] + igMainCanvas.menu_x + 62,
							(bgy + equipsPos[equip.EquipType][1]), 200, 100, 3,
							0xffffff, 0);
					palyer_jinglianxiaoBns[equip.EquipType].draw(g, bgx + equipsPos[equip.EquipType][0]
							+ igMainCanvas.menu_x + 116, bgy + equipsPos[equip.EquipType][1]);
					break;
				case 1:
					igMainCanvas.newCutString.drawRowText(g, equip.EquipName, FONT_GOOD, bgx
							+ equipsPos[equip.EquipType][0] + igMainCanvas.menu_x - 62,
							(bgy + equipsPos[equip.EquipType][1]), 200, 100, 3,
							0xffffff, 0);
					palyer_jinglianxiaoBns[equip.EquipType].draw(g, bgx + equipsPos[equip.EquipType][0]
							+ igMainCanvas.menu_x - 116, bgy + equipsPos[equip.EquipType][1]);
					break;
				case 2:
					igMainCanvas.newCutString.drawRowText(g, equip.EquipName, FONT_GOOD, bgx
							+ equipsPos[equip.EquipType][0] + igMainCanvas.menu_x - 62,
							(bgy + equipsPos[equip.EquipType][1]), 200, 100, 3,
							0xffffff, 0);
					palyer_jinglianxiaoBns[equip.EquipType].draw(g, bgx + equipsPos[equip.EquipType][0]
							+ igMainCanvas.menu_x - 116, bgy + equipsPos[equip.EquipType][1]);
					break;
				case 3:
					igMainCanvas.newCutString.drawRowText(g, equip.EquipName, FONT_GOOD, bgx
							+ equipsPos[equip.EquipType][0] + igMainCanvas.menu_x - 62,
							(bgy + equipsPos[equip.EquipType][1]), 200, 100, 3,
							0xffffff, 0);
					palyer_jinglianxiaoBns[equip.EquipType].draw(g, bgx + equipsPos[equip.EquipType][0]
							+ igMainCanvas.menu_x - 116, bgy + equipsPos[equip.EquipType][1]);
					break;
				}
				// The job icon strip has 6 equal cells; getjobTypeImageIndex picks the cell, drawn
				// bottom-left anchored 25 px left of and below the icon center.
				g.drawRegion(igMainCanvas.zhiYeleXingSmall, igMainCanvas.getjobTypeImageIndex(equip.jobType)
						* igMainCanvas.zhiYeleXingSmall.getWidth() / 6, 0,
						igMainCanvas.zhiYeleXingSmall.getWidth() / 6, igMainCanvas.zhiYeleXingSmall.getHeight(), 0,
						bgx + equipsPos[equip.EquipType][0] + igMainCanvas.menu_x - 25, bgy
								+ equipsPos[equip.EquipType][1] + 25, 36);
				// The refine level badge is drawn only for items refined at least once.
				if(equip.jLNum > 0)
				{
					igMainCanvas.drawEquip_jlnum(g, equip.jLNum, bgx + equipsPos[equip.EquipType][0]
							+ igMainCanvas.menu_x + 10, bgy + equipsPos[equip.EquipType][1] - 28, 20);
				}

				// Opens refining for this slot: gameBag gets the slot type and item, cached refine
				// data is dropped and command 4224 is sent. The inner loop has no break, so if two
				// worn items share a type, the later one becomes seEquip.
				if(palyer_jinglianxiaoBns[equip.EquipType].isClickEffectEnd())
				{
					palyer_jinglianxiaoBns[equip.EquipType].clickFinish();
					igMainCanvas.gameBag.isBeibaoOrZhuangbei = 1;
					igMainCanvas.gameBag.isBZIndex = equip.EquipType;
					for(int j = 0; j < igMainGame.ogMember.bodyEquip.size(); j++)
					{
						IEquip equip_t = (IEquip) igMainGame.ogMember.bodyEquip.elementAt(j);
						if(equip_t.EquipType == equip.EquipType)
						{
							igMainCanvas.gameBag.seEquip = equip_t;

						}

					}

					// Each cached entry's attribute arrays are released before the array itself,
					// so the refine view rebuilds from the new response.
					if(igMainCanvas.gameBag.jinglianIEquip != null)
					{
						for(int j = 0; j < igMainCanvas.gameBag.jinglianIEquip.length; j++)
						{
							igMainCanvas.gameBag.jinglianIEquip[j].EquipShuXingS = null;
							igMainCanvas.gameBag.jinglianIEquip[j].EquipShuXingNums = null;
							igMainCanvas.gameBag.jinglianIEquip[j].equipKuozhanShuxings = null;
							igMainCanvas.gameBag.jinglianIEquip[j].equipKuozhanShuxingNums = null;
							igMainCanvas.gameBag.jinglianIEquip[j] = null;
						}
						igMainCanvas.gameBag.jinglianIEquip = null;
					}

					// Any open item dialog, its scroll offset and the comparison view are reset so
					// the refine view starts clean.
					igMainGame.gameSendCmd(4224, true);
					igMainCanvas.isShowDialog = false;
					igMainCanvas.dialogView.clearOffsety();
					igMainCanvas.isShowDuiBi = false;
					igMainCanvas.dialogView.dialogTempMoveX = 0;
					igMainCanvas.dialogView.dialogTempMoveY = 0;
				}
			}
		// Attribute bars sit in three columns (x 47, 183, 318) and rows (y 272, 307, 341, 376).
		// The value text is drawn 85 px right of and 5 px below each bar.
		g.drawImage(player_PropertyInfoBG, 26 + bgx + igMainCanvas.menu_x, 260 + bgy, 20);
		g.drawImage(player_PropertyBar, 47 + bgx + igMainCanvas.menu_x, 272 + bgy, 20);
		// The label comes from a strip of 11 rows; the source y picks the row in steps of 28 while
		// the height taken is one eleventh of the strip. The two agree only while the strip is 11
		// × 28 = 308 px tall.
		g.drawRegion(player_PropertyWord, 0, 0, player_PropertyWord.getWidth(),
				player_PropertyWord.getHeight() / 11, 0, 52 + bgx + igMainCanvas.menu_x, 272 + bgy, 20);
		g.drawDepictRimFont("" + igMainGame.ogMember.meMaxHP, 47 + 85 + bgx + igMainCanvas.menu_x, 272 + 5 + bgy, 0,
0xffffff, 16, 17);

		g.drawImage(player_PropertyBar, 47 + bgx + igMainCanvas.menu_x, 307 + bgy, 20);
		g.drawRegion(player_PropertyWord, 0, 28, player_PropertyWord.getWidth(),
				player_PropertyWord.getHeight() / 11, 0, 52 + bgx + igMainCanvas.menu_x, 307 + bgy, 20);
		g.drawDepictRimFont("" + igMainGame.ogMember.meMaxMP, 47 + 85 + bgx + igMainCanvas.menu_x, 307 + 5 + bgy, 0,
0xffffff, 16, 17);

		g.drawImage(player_PropertyBar, 47 + bgx + igMainCanvas.menu_x, 341 + bgy, 20);
		g.drawRegion(player_PropertyWord, 0, 56, player_PropertyWord.getWidth(),
				player_PropertyWord.getHeight() / 11, 0, 52 + bgx + igMainCanvas.menu_x, 341 + bgy, 20);
		g.drawDepictRimFont("" + igMainGame.ogMember.hitRate, 47 + 85 + bgx + igMainCanvas.menu_x, 341 + 5 + bgy, 0,
0xffffff, 16, 17);

		g.drawImage(player_PropertyBar, 47 + bgx + igMainCanvas.menu_x, 376 + bgy, 20);
		// Minimum attack uses label row 112 (the fifth) and maximum attack row 84 (the fourth), so
		// screen order differs from strip order.
		g.drawRegion(player_PropertyWord, 0, 112, player_PropertyWord.getWidth(), player_PropertyWord
				.getHeight() / 11, 0, 52 + bgx + igMainCanvas.menu_x, 376 + bgy, 20);
		g.drawDepictRimFont("" + igMainGame.ogMember.attackMin, 47 + 85 + bgx + igMainCanvas.menu_x, 376 + 5 + bgy, 0,
0xffffff, 16, 17);

		g.drawImage(player_PropertyBar, 183 + bgx + igMainCanvas.menu_x, 376 + bgy, 20);
		g.drawRegion(player_PropertyWord, 0, 84, player_PropertyWord.getWidth(),
				player_PropertyWord.getHeight() / 11, 0, 188 + bgx + igMainCanvas.menu_x, 376 + bgy, 20);
		g.drawDepictRimFont("" + igMainGame.ogMember.attackMax, 183 + 85 + bgx + igMainCanvas.menu_x, 376 + 5 + bgy, 0,
0xffffff, 16, 17);


		g.drawImage(player_PropertyBar, 183 + bgx + igMainCanvas.menu_x, 272 + bgy, 20);
		g.drawRegion(player_PropertyWord, 0, 140, player_PropertyWord.getWidth(), player_PropertyWord
				.getHeight() / 11, 0, 188 + bgx + igMainCanvas.menu_x, 272 + bgy, 20);
		g.drawDepictRimFont("" + igMainGame.ogMember.armorPenetration, 183 + 85 + bgx + igMainCanvas.menu_x,
				272 + 5 + bgy, 0, 0xffffff, 16, 17);

		g.drawImage(player_PropertyBar, 183 + bgx + igMainCanvas.menu_x, 307 + bgy, 20);
		g.drawRegion(player_PropertyWord, 0, 168, player_PropertyWord.getWidth(), player_PropertyWord
				.getHeight() / 11, 0, 188 + bgx + igMainCanvas.menu_x, 307 + bgy, 20);
		g.drawDepictRimFont("" + igMainGame.ogMember.knockRate, 183 + 85 + bgx + igMainCanvas.menu_x,
				307 + 5 + bgy, 0, 0xffffff, 16, 17);

		g.drawImage(player_PropertyBar, 183 + bgx + igMainCanvas.menu_x, 341 + bgy, 20);
		g.drawRegion(player_PropertyWord, 0, 196, player_PropertyWord.getWidth(), player_PropertyWord
				.getHeight() / 11, 0, 188 + bgx + igMainCanvas.menu_x, 341 + bgy, 20);
		g.drawDepictRimFont("" + igMainGame.ogMember.speed, 183 + 85 + bgx + igMainCanvas.menu_x, 341 + 5 + bgy, 0,
0xffffff, 16, 17);

		g.drawImage(player_PropertyBar, 318 + bgx + igMainCanvas.menu_x, 272 + bgy, 20);
		g.drawRegion(player_PropertyWord, 0, 224, player_PropertyWord.getWidth(), player_PropertyWord
				.getHeight() / 11, 0, 323 + bgx + igMainCanvas.menu_x, 272 + bgy, 20);
		g.drawDepictRimFont("" + igMainGame.ogMember.physicalDefense, 318 + 85 + bgx + igMainCanvas.menu_x,
				272 + 5 + bgy, 0, 0xffffff, 16, 17);

		g.drawImage(player_PropertyBar, 318 + bgx + igMainCanvas.menu_x, 307 + bgy, 20);
		g.drawRegion(player_PropertyWord, 0, 252, player_PropertyWord.getWidth(), player_PropertyWord
				.getHeight() / 11, 0, 323 + bgx + igMainCanvas.menu_x, 307 + bgy, 20);
		g.drawDepictRimFont("" + igMainGame.ogMember.dodge, 318 + 85 + bgx + igMainCanvas.menu_x, 307 + 5 + bgy, 0,
0xffffff, 16, 17);

		g.drawImage(player_PropertyBar, 318 + bgx + igMainCanvas.menu_x, 341 + bgy, 20);
		g.drawRegion(player_PropertyWord, 0, 280, player_PropertyWord.getWidth(), player_PropertyWord
				.getHeight() / 11, 0, 323 + bgx + igMainCanvas.menu_x, 341 + bgy, 20);
		g.drawDepictRimFont("" + igMainGame.ogMember.toughness, 318 + 85 + bgx + igMainCanvas.menu_x, 341 + 5 + bgy, 0,
0xffffff, 16, 17);


		g.drawImage(player_RoleInfoBG, 492 + bgx + igMainCanvas.menu_x, 47 + bgy, 20);
		// The description is wrapped into a 188 px wide column inside the role info box; nothing
		// is drawn for a null or empty description.
		if(igMainGame.ogMember.geRenMiaoShu != null && igMainGame.ogMember.geRenMiaoShu.length() > 0)
		{
			igMainCanvas.newCutString.drawRowText(g, igMainGame.ogMember.geRenMiaoShu, Font.getFont(Font.FACE_SYSTEM, 0,
					18), 505 + bgx + igMainCanvas.menu_x, 70 + bgy, 188, 360, 20,
					0xffffff);
		}

		player_close.draw(g, eCloseBnx + igMainCanvas.menu_x, eCloseBny);

		// Overlay list for choosing gear for the slot tapped in igPointerReleasedProps.
		if(igMainCanvas.isChooseEquip == true)
		{
			igMainCanvas.drawTransparentBJ(g, 50);


			// equip_Type is stored as a string by igPointerReleasedProps before the list opens;
			// parseByte throws NumberFormatException if the key is absent or not a number.
			int equipType = Byte.parseByte((String) igMainGame.mgHasttable.get("equip_Type"));
			int ce_offX, ce_offY, jiantou_X, jiantou_Y;
			ce_offY = 30 + bgy;
			jiantou_Y = equipsPos[equipType][1] + bgy;

			// For left-column slots the list opens to the right (x 215) with a mirrored arrow 45
			// px right of the slot. For right-column slots it opens at x 95 with the arrow 45 px
			// to the left.
			if(equipType == 1 || equipType == 2 || equipType == 3)
			{
				ce_offX = 215 + bgx;
				jiantou_X = equipsPos[equipType][0] + bgx + 45;
			} else
			{
				ce_offX = 95 + bgx;
				jiantou_X = equipsPos[equipType][0] + bgx - 45;
			}
			// The rows start 22 px inside the list background; the same origin is stored for the
			// input handlers before ce_off is advanced.
			selectPlayerX = ce_offX + 22;
			selectPlayerY = ce_offY + 22;

			int yuandianx = ce_offX + 188;
			int yuandiany = ce_offY + 43;
			g.drawImage(player_equipBackpic, ce_offX, ce_offY, 20);
			ce_offX += 22;
			ce_offY += 22;

			// The visible area is three rows of 56 px = 168 px, the same height the release and
			// drag handlers use for the list's hit box.
			int cliph = 0;
			int cliph1 = 56;
			int cliph2 = cliph1 * 3;

			cliph = cliph2;

			g.setClip(ce_offX, ce_offY, 158, cliph);
			// the first row is taken by the "unequip" entry
			if(igMainCanvas.isDropEquip)
			{
				g.drawImage(player_equipXiexiaZhuangBei, ce_offX, ce_offY, 20);
				// The unequip row takes the first 56 px, so the clip shrinks to 112 and the item
				// rows start one row lower.
				cliph = cliph2 - cliph1;
				ce_offY += cliph1;
				g.setClip(ce_offX, ce_offY, 158, cliph);
			}
			// Rows are 56 px apart and shifted by the scroll offset; rows outside the clip are
			// drawn but not visible.
			for(int i = 0; i < igMainGame.ogMember.HeroEquiment.size(); i++)
			{
				IEquip equip = (IEquip) igMainGame.ogMember.HeroEquiment.elementAt(i);
				g.drawColorKuang(0x6E4E4F, 0x84614D, ce_offX, ce_offY + i * cliph1 + selectEquipPageData.offY +

				7, 158, 39, 15, 15, 3);
				g.drawColorKuang(0xC9B292, 0x4A3025, ce_offX, ce_offY + i * cliph1 + selectEquipPageData.offY, 52, 52,
						15, 15, 2);
				igMainCanvas.drawEquipIcon(g, equip.ImageID, equip.equipQuality, ce_offX + 26, ce_offY + i * cliph1
						+ selectEquipPageData.offY + 26);
				igMainCanvas.newCutString.drawRowText(g, equip.EquipName, FONT_GOOD, ce_offX + 52 + 53, ce_offY
						+ i * cliph1 + selectEquipPageData.offY + 26, 200, 100, 3,
						0xffffff);
				g.drawRegion(igMainCanvas.zhiYeleXingSmall, igMainCanvas.getjobTypeImageIndex(equip.jobType)
						* igMainCanvas.zhiYeleXingSmall.getWidth() / 6, 0,
						igMainCanvas.zhiYeleXingSmall.getWidth() / 6, igMainCanvas.zhiYeleXingSmall.getHeight(), 0,
						ce_offX + 2, ce_offY + i * cliph1 + selectEquipPageData.offY + 50, 36);
				if(equip.jLNum > 0)
				{
					igMainCanvas.drawEquip_jlnum(g, equip.jLNum, ce_offX + 37, ce_offY + i * cliph1
							+ selectEquipPageData.offY + 5, 20);
				}
			}

			// The clip is reset before the scrollbar and arrow, which lie outside the row area.
			g.setClip(0, 0, ScreenWidth, ScreenHeight);

			int drawNum = igMainGame.ogMember.HeroEquiment.size();
			// The scrollbar gets the visible height and a content height of 56 px per item. For
			// example, 5 items give 280 against a visible 168, or 112 when the unequip row is
			// shown.
			selectEquipPageData.draw3ScrollBar(igMainCanvas, g, player_equipScrollbar, player_equipBn, yuandianx,
					yuandiany, player_equipScrollbar.getHeight(), cliph, drawNum * 56);
			if(equipType == 1 || equipType == 2 || equipType == 3)
			{
				g.drawRegion(player_equipJiantou, 0, 0, player_equipJiantou.getWidth(), player_equipJiantou
						.getHeight(), 2, jiantou_X, jiantou_Y, 3);
			} else
			{
				g.drawImage(player_equipJiantou, jiantou_X, jiantou_Y, 3);
			}

		}

		// Closing returns to play status 0 for a new player, a dungeon in state 2 or a fight in
		// state 5. With the treasure-hunt flag it also returns to 0 and sends 5800. Otherwise it
		// reopens the main menu as status 34. igClear then releases this screen's resources.
		if(player_close != null && player_close.isClickEffectEnd())
		{
			player_close.clickFinish();
			if((igMainCanvas.eIsNewPlayer || igMainCanvas.gamepve.getFuBenState() == 2)
					|| igMainCanvas.gameFight.getState() == 5)
			{
				igMainCanvas.GAME_PLAY_status = 0;
			} else if(igMainCanvas.gameXunBao.isXunbaoFlag)
			{
				igMainCanvas.GAME_PLAY_status = 0;
				igMainGame.gameSendCmd(5800, true);
			} else
			{
				igMainCanvas.gameMainMenu.igInit();
				igMainCanvas.GAME_PLAY_status = 34;
			}
			igMainCanvas.renwu_chaNum = 0;
			igMainCanvas.isClickRoleHead = false;
			igMainCanvas.gamePlaying.isLostQiangHua = false;
			this.igClear();
			igMainCanvas.isGoods_OK = -1;
		} else
		{
			g.setFont(oldfont);
			g.setColor(oldcolor);
		}

	}

	/**
	 * Press handling has three exclusive modes: an open dialog takes the touch, then the choice
	 * list, then the slots. A press on a worn slot records the item as the dialog's subject, while
	 * the release decides whether anything opens.
	 */
	void igPointerPressedProps(int x, int y)
	{
		if(igMainCanvas.isShowDialog)
		{
			igMainCanvas.gamePlaying.operateDialog(x, y);
			if(igMainCanvas.isMakeEquip)
			{
			} else
			{
			}
		}

		else if(igMainCanvas.isChooseEquip)
		{
			igPressedEquip(x, y);

		}

		else
		{
			pageData.igPointerPress(x, y);

			// Each slot's hit box is 154 by 42 and covers the icon and the name side. Right-column
			// boxes start 28 px left of center and left-column boxes 128 px left. For example,
			// slot 1 at x 158 spans bgx + 30 to bgx + 184.
			for(int i = 0; i < 6; i++)
			{
				int relateOFFX = 28;
				if(i == 1 || i == 2 || i == 3)
				{
					relateOFFX = 128;
				}
				if(MainCanvas.isClick(x, y, bgx + equipsPos[i][0] - relateOFFX, bgy + equipsPos[i][1] - 22, 154, 42))
				{
					for(int j = 0; j < igMainGame.ogMember.bodyEquip.size(); j++)
					{

						if(i == ((IEquip) igMainGame.ogMember.bodyEquip.elementAt(j)).EquipType)
						{
							igMainCanvas.isGoods_OK = ((IEquip) igMainGame.ogMember.bodyEquip.elementAt(j)).EquipType;
							igMainCanvas.isGoodsImg_OK = ((IEquip) igMainGame.ogMember.bodyEquip.elementAt(j)).ImageID;
							igMainGame.mgHasttable.put("EquipType", "" + (((IEquip) igMainGame.ogMember.bodyEquip
									.elementAt(j)).EquipType));
							igMainCanvas.dialogView.dialogIEquip = (IEquip) igMainGame.ogMember.bodyEquip.elementAt(j);
							igMainCanvas.dialogView.str = ((IEquip) igMainGame.ogMember.bodyEquip.elementAt(j))
									.EquipDescribe;
							break;
						}
					}
				}

			}
		}
	}

	/**
	 * Release handling arms buttons and opens views; most actions on armed buttons are carried out
	 * later by the draw pass when the click effect ends.
	 */
	void igPointerReleasedProps(int x, int y)
	{
		if(igMainCanvas.isShowDialog)
		{
			// The drag made during this touch is folded into the accumulated dialog offset, so the
			// dialog keeps its position for the next drag.
			igMainCanvas.dialogView.dialogTempMoveX += igMainCanvas.dialogView.dialogX;
			igMainCanvas.dialogView.dialogTempMoveY += igMainCanvas.dialogView.dialogY;
			igMainCanvas.dialogView.dialogX = 0;
			igMainCanvas.dialogView.dialogY = 0;
			igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte) 1);
			if(igMainCanvas.isMakeEquip)
			{
				// During guide mission 14, pressing the equip button in the dialog advances the
				// mission to step 5.
				if(igMainCanvas.zhuangBeiBn.isClickButton(x, y, (byte) 6))
				{
					if(igMainCanvas.current_mission_ID == 14)
					{
						igMainCanvas.mission_Step = 5;
					}
				}
			} else
			{
				if(igMainCanvas.jingLianBn.isClickButton(x, y, (byte) 0))
				{
				}
			}
		}

		else if(igMainCanvas.isChooseEquip)
		{
			igReleasedEquip(x, y);
		} else if(pageData.hasMove())
		{
			pageData.igPointerReleased(x, y);
		} else if(player_TabBn.isClickButtonNoEFFECT(x, y, (byte) 0)
		)
		{

			igMainCanvas.playerProps.igClear();
			igMainCanvas.renwu_chaNum = 0;
			igMainCanvas.gamePlaying.isLostQiangHua = false;
			igMainCanvas.isGoods_OK = -1;
			igMainCanvas.gameEquip.igInit();
			igMainGame.gameSendCmd(7200, true);
			igMainCanvas.igGameMenu = 46;
			igMainCanvas.GAME_PLAY_status = 46;
			igMainCanvas.pet.curSelectPetID = -1 ;

		} else if(player_close.isClickButton(x, y, (byte) 1)
)
		{

		} else
		{
			// The refine button lies inside its slot's hit box. Testing it first and returning
			// keeps the same tap from also opening the slot, and the isSlotWorn check matches
			// drawPlayer, which draws the button only for worn slots.
			for(int i = 0; i < 6; i++)
			{
				int relateOFFX = 28;
				if(i == 1 || i == 2 || i == 3)
				{
					relateOFFX = 128;
				}
				if(isSlotWorn(i)
						&& palyer_jinglianxiaoBns[i].isClickButton(x, y, (byte) 0))
				{

					return;
				}
				// A tap on any slot, empty or not, requests the gear list for that type with
				// command 4032 and resets the list scroll. If the slot is worn, the item's dialog
				// also opens in refine mode (isMakeEquip false).
				if(MainCanvas.isClick(x, y, bgx + equipsPos[i][0] - relateOFFX, bgy + equipsPos[i][1] - 22, 154, 42))
				{
					igMainCanvas.tempMoveY = 0;
					igMainCanvas.moveY = 0;
					igMainCanvas.isGoods_OK = i;
					igMainGame.mgHasttable.put("goods_Type", "2");
					igMainGame.mgHasttable.put("equip_Type", i + "");
					igMainGame.gameSendCmd(4032, true);
					selectEquipPageData.initData();
					igMainCanvas.isMakeEquip = false;
					if(igMainCanvas.isGoods_OK == -1)
					{

					} else
					{
						for(int j = 0; j < igMainGame.ogMember.bodyEquip.size(); j++)
						{
							IEquip eq = (IEquip) igMainGame.ogMember.bodyEquip.elementAt(j);
							if(i == eq.EquipType)
							{
								igMainCanvas.gameBag.seEquip = (IEquip) igMainGame.ogMember.bodyEquip.elementAt(j);
								igMainCanvas.isGoods_OK = ((IEquip) igMainGame.ogMember.bodyEquip.elementAt(j)).EquipType;
								igMainCanvas.isShowDialog = true;
								igMainCanvas.isMakeEquip = false;
								igMainCanvas.gameBag.isJingLianTop = false;
								break;
							}
						}
					}

				}
			}
		}

	}

	/**
	 * Linear scan of the worn items; returns true on the first item whose EquipType matches.
	 */
	private boolean isSlotWorn(int type)
	{
		for(int j = 0; j < igMainGame.ogMember.bodyEquip.size(); j++)
		{
			if(((IEquip) igMainGame.ogMember.bodyEquip.elementAt(j)).EquipType == type)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Records the bag item under the press as equipID and bagIndex in the hashtable. Rows are
	 * stepped 53 px from the scrolled origin; rows above the visible top are skipped, and the loop
	 * stops at the first row below the visible height.
	 */
	void igPressedEquip(int x, int y)
	{
		if(igMainCanvas.isChooseEquip)
		{
			int ce_offX = selectPlayerX;
			int ce_offY = selectPlayerY;

			selectEquipPageData.igPointerPress(x, y);

			if(MainCanvas.isClick(x, y, ce_offX, ce_offY, 158 + 19, selectEquipPageData.displayHeight))
			{
				ce_offY += selectEquipPageData.offY;
				for(int i = 0; i < igMainGame.ogMember.HeroEquiment.size(); i++)
				{
					// skip rows scrolled above the visible area
					if(ce_offY + 53 < selectPlayerY)
					{
						ce_offY += 53;
						continue;
					}
					if(ce_offY > (selectPlayerY + selectEquipPageData.displayHeight))
					{
						break;
					}
					IEquip equip = (IEquip) igMainGame.ogMember.HeroEquiment.elementAt(i);
					if(MainCanvas.isClick(x, y, ce_offX, ce_offY, 157, 52))
					{
						igMainGame.mgHasttable.put("equipID", equip.EquipUID + "");
						igMainGame.mgHasttable.put("bagIndex", equip.EquipIndex + "");
						break;
					}
					ce_offY += 53;
				}
			}
		}

	}

	/**
	 * Outside the list box (177 by 168), a release that did not scroll closes the list. Inside, a
	 * scroll release only finishes the scroll; a tap either triggers unequip (first row, when
	 * shown) or opens the tapped item's dialog in equip mode.
	 */
	void igReleasedEquip(int x, int y)
	{
		if(igMainCanvas.isChooseEquip)
		{
			int ce_offX = selectPlayerX;
			int ce_offY = selectPlayerY;
			if(!MainCanvas.isClick(x, y, ce_offX, ce_offY, 158 + 19, 168))
			{

				selectEquipPageData.igPointerReleased(x, y);
				if(!selectEquipPageData.hasMove())
				{
					igMainCanvas.isChooseEquip = false;
				}

			} else
			{
				if(selectEquipPageData.hasMove())
				{
					selectEquipPageData.igPointerReleased(x, y);
				} else
				{

					selectEquipPageData.igPointerReleased(x, y);
					int h = 52;
					if(MainCanvas.isClick(x, y, selectPlayerX, selectPlayerY, 158 - 1, h)
							&& igMainCanvas.isDropEquip
							&& !selectEquipPageData.hasMove()
					)
					{
						// Unequip copies the slot type into EquipType for command 3090.
						igMainGame.mgHasttable.put("EquipType", (String) igMainGame.mgHasttable.get("equip_Type"));
						AudioPlayer.getInstance().playAllClickSound((byte) 6);
						igMainGame.gameSendCmd(3090, true);

					} else
					{
						// Item rows start below the unequip row when it is shown and then move by
						// the scroll offset; each row is 56 px, matching the drawing.
						if(igMainCanvas.isDropEquip)
						{
							ce_offY += 56;
						}
						ce_offY += selectEquipPageData.offY;
						for(int i = 0; i < igMainGame.ogMember.HeroEquiment.size(); i++)
						{
							IEquip equip = (IEquip) igMainGame.ogMember.HeroEquiment.elementAt(i);
							if(MainCanvas.isClick(x, y, ce_offX, ce_offY, 157, 52))
							{
								igMainCanvas.isGoods_OK = equip.EquipType;
								igMainCanvas.isGoodsImg_OK = equip.ImageID;
								igMainCanvas.dialogView.dialogIEquip = equip;
								igMainCanvas.dialogView.str = equip.EquipDescribe;
								igMainGame.mgHasttable.put("equipID", equip.EquipUID + "");
								igMainGame.mgHasttable.put("bagIndex", equip.EquipIndex + "");
								igMainCanvas.isShowDialog = true;
								igMainCanvas.isMakeEquip = true;
								if(igMainCanvas.current_mission_ID == 14)
								{
									igMainCanvas.mission_Step = 4;
								}

								// show the currently worn equipment of the same slot for comparison
								if(igMainCanvas.dialogView.dialogIEquip.equipKind == 2)
								{
									for(int j = 0; j < igMainGame.ogMember.bodyEquip.size(); j++)
									{
										if(((IEquip) igMainCanvas.dialogView.dialogIEquip).EquipType == ((IEquip) igMainGame.ogMember.bodyEquip
												.get(j)).EquipType)
										{
											igMainCanvas.dialogView.duibiDialogIEquip = (IEquip) igMainGame.ogMember.bodyEquip
													.get(j);
											igMainCanvas.dialogView.dialogTempMoveX = igMainCanvas.tiShiKuang
													.getWidth() / 2;
											igMainCanvas.dialogView.dialogX = x - igMainCanvas.downMoveX;
											igMainCanvas.isShowDuiBi = true;
											return;
										}
									}
								}
								return;

							}
							ce_offY += 56;
						}
					}
				}
			}

		}

	}

	/**
	 * With the list open, drags scroll it only inside its 177 by 168 box. Otherwise, in
	 * STATE_VIEWBAG, a drag inside the Kuang sub-area scrolls the panel.
	 */
	void igDraggedEquip(int x, int y)
	{
		if(igMainCanvas.isChooseEquip)
		{
			int ce_offX = selectPlayerX;
			int ce_offY = selectPlayerY;
			if(MainCanvas.isClick(x, y, ce_offX, ce_offY, 158 + 19, 168))
			{
				selectEquipPageData.igPointerDragged(x, y);
			}
		} else
		{

			if(state == STATE_VIEWBAG && MainCanvas.isClick(x, y, Kuang_X + 519, Kuang_Y + 10, 206, 300))
			{
				pageData.igPointerDragged(x, y);
			}
		}
	}

	/**
	 * Destroys every image created in initPlayer and drops the buttons and the animation;
	 * initPlayer must run again before this screen is drawn.
	 */
	@Override
	public void igClear()
	{
		igMainCanvas.gameBag.clearJLOrQhImg();
		player_tabup_renwuXinxi.destroyImage();
		player_tabdown_bingqiXinxi.destroyImage();
		player_dengji.destroyImage();
		img_tabup.destroyImage();
		img_tabdown.destroyImage();
		player_close = null;
		backpic.destroyImage();
		player_equipBn.destroyImage();
		player_equipScrollbar.destroyImage();
		player_equipXiexiaZhuangBei.destroyImage();
		player_equipJiantou.destroyImage();
		player_equipBackpic.destroyImage();
		player_TabBn = null;
		player_CardBG.destroyImage();
		player_LeftEquipIconBG.destroyImage();
		player_RightEquipIconBG.destroyImage();
		player_EquipNameBG.destroyImage();
		player_PropertyInfoBG.destroyImage();
		player_PropertyWord.destroyImage();
		player_PropertyBar.destroyImage();
		player_RoleInfoBG.destroyImage();
		if(playerShowAni != null)
		{
			playerShowAni.clearAnimation();
			playerShowAni = null;
		}

		player_jinglianxiao.destroyImage();
		for(int i = 0; i < palyer_jinglianxiaoBns.length; i++)
		{
			palyer_jinglianxiaoBns[i] = null;
		}
		palyer_jinglianxiaoBns = null;

	}

	/**
	 * Per-frame order: the panel, then the item dialog with its finished-button actions, then the
	 * overlay for state, then the recharge and exchange layers on top. Each handled button returns
	 * at once, so later layers skip that frame.
	 */
	@Override
	public void igDisplays()
	{
		drawPlayer(graphics);

		// The dialog is not drawn while a push notice shows, and its buttons are not processed
		// then either.
		if(igMainCanvas.isShowDialog && !igMainCanvas.isShowTuiSong())
		{
			igMainCanvas.dialogView.drawDialogBJ(graphics, ScreenWidth / 2, ScreenHeight / 10, -1, 420
,
					3);
			if(igMainCanvas.isShowDuiBi)
			{
				// The worn item for comparison is drawn one tip-box width to the left of the main
				// dialog.
				igMainCanvas.dialogView.drawDialogBJ(graphics, ScreenWidth / 2 - igMainCanvas.tiShiKuang.getWidth(),
						ScreenHeight / 10, -1, 420, 7, igMainCanvas.showDBalphaNum);
			}

			if(igMainCanvas.dialogCloseBn.isClickEffectEnd())
			{
				igMainCanvas.dialogCloseBn.clickFinish();
				igMainCanvas.dialogView.isMove = false;
				igMainCanvas.isShowDialog = false;
				igMainCanvas.dialogView.clearOffsety();
				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.renwu_chaNum = 0;
				igMainCanvas.isShowDuiBi = false;
				igMainCanvas.dialogView.dialogTempMoveX = 0;
				igMainCanvas.dialogView.dialogTempMoveY = 0;
				return;
			}
			// In equip mode the confirm button closes the dialog and sends 4090. In refine mode
			// the refine button prepares gameBag for the item's slot exactly as the slot button in
			// drawPlayer does, and sends 4224.
			if(igMainCanvas.isMakeEquip)
			{
				if(igMainCanvas.zhuangBeiBn.isClickEffectEnd())
				{
					igMainCanvas.zhuangBeiBn.clickFinish();
					igMainCanvas.isShowDialog = false;
					igMainCanvas.dialogView.clearOffsety();
					igMainCanvas.isShowDuiBi = false;
					igMainCanvas.isShowDuiBi = false;
					igMainCanvas.dialogView.dialogTempMoveX = 0;
					igMainCanvas.dialogView.dialogTempMoveY = 0;
					igMainCanvas.isGoods_OK = -1;
					igMainGame.gameSendCmd(4090, true);
					return;
				}
			} else
			{
				if(igMainCanvas.jingLianBn.isClickEffectEnd())
				{
					igMainCanvas.jingLianBn.clickFinish();
					igMainCanvas.gameBag.misbackoffsetY = 0;
					igMainCanvas.gameBag.misIsbackUp = false;
					igMainCanvas.gameBag.misIsbackDown = false;
					igMainCanvas.gameBag.isBeibaoOrZhuangbei = 1;
					igMainCanvas.gameBag.isBZIndex = ((IEquip) igMainCanvas.dialogView.dialogIEquip).EquipType;
					if(igMainCanvas.gameBag.jinglianIEquip != null)
					{
						for(int j = 0; j < igMainCanvas.gameBag.jinglianIEquip.length; j++)
						{
							igMainCanvas.gameBag.jinglianIEquip[j].EquipShuXingS = null;
							igMainCanvas.gameBag.jinglianIEquip[j].EquipShuXingNums = null;
							igMainCanvas.gameBag.jinglianIEquip[j].equipKuozhanShuxings = null;
							igMainCanvas.gameBag.jinglianIEquip[j].equipKuozhanShuxingNums = null;
							igMainCanvas.gameBag.jinglianIEquip[j] = null;
						}
						igMainCanvas.gameBag.jinglianIEquip = null;
					}
					igMainGame.gameSendCmd(4224, true);
					igMainCanvas.isShowDialog = false;
					igMainCanvas.dialogView.clearOffsety();
					igMainCanvas.isShowDuiBi = false;
					igMainCanvas.dialogView.dialogTempMoveX = 0;
					igMainCanvas.dialogView.dialogTempMoveY = 0;
					return;
				}
			}
		}
		switch(state)
		{
		// Refine view: closing sends 3063 and clears the state. The refine button shows a notice
		// instead when the item is at the top level. Otherwise it chooses mode 2 without refine
		// stones or mode 0 with them, then sends 4221. Guide 5 is advanced with 5226.
		case STATE_JINGLIAN:
			igMainCanvas.gameBag.drawJingLian(graphics);
			if(igMainCanvas.dialogCloseBn.isClickEffectEnd())
			{
				igMainGame.gameSendCmd(3063, true);
				state = -1
;
				igMainCanvas.dialogCloseBn.clickFinish();
				return;
			}
			if(igMainCanvas.gameBag.JinglianBn.isClickEffectEnd())
			{
				igMainCanvas.gameBag.JinglianBn.clickFinish();
				if(igMainCanvas.gameBag.isJingLianTop)
				{
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10068);
					return;
				}
				if(igMainCanvas.gameBag.mojingshiNum <= 0)
				{
					igMainCanvas.gameBag.isZhuangbeiOrMenghuan = 2;
				} else
				{
					igMainCanvas.gameBag.isZhuangbeiOrMenghuan = 0;
				}

				igMainCanvas.gameBag.isJingLianTop = false;
				igMainCanvas.gameBag.isBZIndex = ((IEquip) igMainCanvas.gameBag.seEquip).EquipType;
				igMainGame.gameSendCmd(4221, true);
				if(igMainCanvas.m_NewGuildID == 5)
				{
					igMainCanvas.m_NewGuildStep = 0;
					igMainGame.gameSendCmd(5226, true);
					igMainCanvas.m_NewGuildID++;
				}
				return;
			}

			// The alternative refine button uses mode 1 and tip type 8; it has no stone check.
			if(igMainCanvas.gameBag.JinglianMenghuanBn.isClickEffectEnd())
			{
				igMainCanvas.gameBag.JinglianMenghuanBn.clickFinish();
				if(igMainCanvas.gameBag.isJingLianTop)
				{
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10068);
					return;
				}

				igMainCanvas.gameBag.isJingLianTop = false;
				igMainCanvas.ts_type = 8;
				igMainCanvas.gameBag.isZhuangbeiOrMenghuan = 1;
				igMainCanvas.gameBag.isBZIndex = ((IEquip) igMainCanvas.gameBag.seEquip).EquipType;
				igMainGame.gameSendCmd(4221, true);
				return;
			}

			break;

		// Strengthen view: closing clears the chosen-item flag, sends 3063 and clears the state.
		case STATE_QIANGHUA:
			igMainCanvas.gameBag.drawQiangHua(graphics);
			if(igMainCanvas.guanBiBn.isClickEffectEnd())
			{
				igMainCanvas.gameBag.isSelectBeQiangHuaEuqipOk = false;
				igMainGame.gameSendCmd(3063, true);
				setState((byte) -1);
				igMainCanvas.guanBiBn.clickFinish();
				return;
			}
			break;
		// Item picking for strengthening: with a dialog open, cancel just closes it and confirm
		// marks the item chosen and returns to STATE_QIANGHUA; without one, the list's own close
		// button returns to STATE_QIANGHUA.
		case STATE_SELECTEUQIP:
			igMainCanvas.gameBag.drawFilterAfterEuqip(graphics);
			if(igMainCanvas.isShowDialog)
			{
				if(igMainCanvas.guanBiBn.isClickEffectEnd())
				{
					igMainCanvas.dialogView.dialogTempMoveX = 0;
					igMainCanvas.dialogView.dialogTempMoveY = 0;
					igMainCanvas.dialogView.isMove = false;
					igMainCanvas.isShowDialog = false;
					igMainCanvas.dialogView.clearOffsety();
					igMainCanvas.isShowDuiBi = false;
					igMainCanvas.guanBiBn.clickFinish();
					return;
				}
				if(igMainCanvas.queDingBn.isClickEffectEnd())
				{
					igMainCanvas.gameBag.isSelectBeQiangHuaEuqipOk = true;
					igMainCanvas.dialogView.isMove = false;
					igMainCanvas.isShowDialog = false;
					igMainCanvas.dialogView.clearOffsety();
					igMainCanvas.isShowDuiBi = false;
					igMainCanvas.isGoods_OK = -1;

					setState(STATE_QIANGHUA);
					igMainCanvas.queDingBn.clickFinish();
					return;
				}
			} else
			{
				if(igMainCanvas.gameBag.guanBiBn.isClickEffectEnd())
				{
					setState(STATE_QIANGHUA);
					igMainCanvas.gameBag.guanBiBn.clickFinish();
					return;
				}

			}
			break;
		case STATE_BUYITEM:
			igMainCanvas.gameBag.drawBuyItemForQiangHua(graphics);
			break;
		default:
			break;
		}

		// Recharge and exchange layers are drawn last so they cover the panel and every state
		// overlay.
		if(igMainCanvas.isShowChongZhi)
		{
			igMainCanvas.dialogView.drawChongZhi(graphics);
		}
		if(igMainCanvas.isShowChongZhiShuRu)
		{
			igMainCanvas.dialogView.drawChongzhiItem(MIDlet.graphics);
		}
		if(igMainCanvas.isShowDuihuan && igMainCanvas.duihuan != null)
		{
			igMainCanvas.duihuan.draw(graphics);
		}

	}

	/**
	 * Entry point when the screen opens: loads resources, resets the name scroll and starts the
	 * menu slide effect for a 710 px panel.
	 */
	@Override
	public void igInit()
	{
		initPlayer();
		igMainGame.ogMember.eNameOffsetX = 0;
		igMainCanvas.initMenuItemEffectData(710);
	}

	/**
	 * Keys are ignored; this screen responds only to pointer input.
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
	 * In item picking with content to scroll, drags inside the 358 by 236 box at (205, 128) move
	 * moveY_1, clamped to [-contentCount_1, 0]. For example, with contentCount_1 = 100 and tmpy =
	 * 200, dragging to 150 gives -50; dragging on to 40 gives -160, clamped to -100.
	 */
	@Override
	public void igPointerDragged(int x, int y)
	{
		if(igMainCanvas.isShowDialog)
		{
			igMainCanvas.gameBag.dialogPointerDragged(x, y);
		}
		else if(igMainCanvas.gameBag.contentCount_1 > 0 && state == STATE_SELECTEUQIP
				&& !igMainCanvas.isShowDialog && !igMainCanvas.gameBag.isSale)
		{
			if(!(x > 205 && x < 205 + 358 && y > 128 && y < 128 + 236))
			{
				return;
			}

			if(igMainCanvas.gameBag.tmpy > y)
			{
				igMainCanvas.gameBag.moveY_1 -= igMainCanvas.gameBag.tmpy - y;
				igMainCanvas.gameBag.tmpy = y;
				if(igMainCanvas.gameBag.moveY_1 <= -igMainCanvas.gameBag.contentCount_1)
					igMainCanvas.gameBag.moveY_1 = -igMainCanvas.gameBag.contentCount_1;
			}
			if(igMainCanvas.gameBag.tmpy < y)
			{
				igMainCanvas.gameBag.moveY_1 += y - igMainCanvas.gameBag.tmpy;
				igMainCanvas.gameBag.tmpy = y;
				if(igMainCanvas.gameBag.moveY_1 >= 0)
					igMainCanvas.gameBag.moveY_1 = 0;
			}
		} else
		{
			igDraggedEquip(x, y);
		}

	}

	/**
	 * tmpy is recorded before any check so the next drag measures from this press. While the menu
	 * slide effect runs, presses are ignored.
	 */
	@Override
	public void igPointerPressed(int x, int y)
	{
		igMainCanvas.gameBag.tmpy = y;
		if(!igMainCanvas.menuEffectShow)
		{

			switch(state)
			{
			case STATE_JINGLIAN:
				if(igMainCanvas.isShowDuihuan)
				{
					if(igMainCanvas.duihuan != null)
						igMainCanvas.duihuan.igPointerPressed(x, y);
				} else if(igMainCanvas.isShowChongZhiShuRu)
				{
					igMainCanvas.dialogView.igPointerPressed(x, y);
				} else if(igMainCanvas.isShowChongZhi)
				{
					if(MainCanvas.isClick(x, y, (ScreenWidth - igMainCanvas.dialogView.r_kuang.getWidth()) / 2,
							(ScreenHeight - igMainCanvas.dialogView.r_kuang.getHeight()) / 2,
							igMainCanvas.dialogView.r_kuang.getWidth(), igMainCanvas.dialogView.r_kuang.getHeight()))
					{
						// Area 0 is the recharge close button. The press sets chaNum to 1, and the
						// release closes only when chaNum is 1, so both press and release must
						// land on it.
						if(igMainCanvas.dialogView.isClick(0, x, y))
						{
							igMainCanvas.dialogView.chaNum = 1;
							return;
						}
						// Entries 1..chongzhiNum are recharge options; the press stores the
						// option's focus, and the release only triggers the focused option.
						if(igMainCanvas.dialogView.chongzhiNum > 0)
						{
							for(int e = 0; e < igMainCanvas.dialogView.chongzhiNum; e++)
							{
								if(igMainCanvas.dialogView.isClick(e + 1, x, y))
								{
									igMainCanvas.dialogView.chongzhiFocusNum = e;
									return;
								}
							}
						}
					}
				}
				break;
			case STATE_QIANGHUA:
				break;
			case STATE_SELECTEUQIP:
				igMainCanvas.gameBag.tmpy = y;
				break;
			case STATE_BUYITEM:

			default:
				break;
			}

			igPointerPressedProps(x, y);
		}
	}

	/**
	 * Most states consume the release and return before igPointerReleasedProps. Only the default
	 * state and the buy-view close corner, which uses break, fall through to it.
	 */
	@Override
	public void igPointerReleased(int x, int y)
	{
		if(!igMainCanvas.menuEffectShow)
		{
			switch(state)
			{
			case STATE_JINGLIAN:

				if(igMainCanvas.isShowDuihuan)
				{
					if(igMainCanvas.duihuan != null)
					{
						igMainCanvas.duihuan.igPointerReleased(x, y);
						return;
					}
				} else if(igMainCanvas.isShowChongZhiShuRu)
				{
					igMainCanvas.dialogView.igPointerReleased(x, y);
					return;
				} else if(igMainCanvas.isShowChongZhi)
				{
					if(MainCanvas.isClick(x, y, (ScreenWidth - igMainCanvas.dialogView.r_kuang.getWidth()) / 2,
							(ScreenHeight - igMainCanvas.dialogView.r_kuang.getHeight()) / 2,
							igMainCanvas.dialogView.r_kuang.getWidth(), igMainCanvas.dialogView.r_kuang.getHeight()))
					{
						if(igMainCanvas.dialogView.isClick(0, x, y) && igMainCanvas.dialogView.chaNum == 1)
						{
							igMainCanvas.isShowChongZhi = false;
							igMainCanvas.dialogView.clearChongZhi();
							return;
						}
						if(igMainCanvas.dialogView.chongzhiNum > 0)
						{
							for(int e = 0; e < igMainCanvas.dialogView.chongzhiNum; e++)
							{
								if(igMainCanvas.dialogView.chongzhiFocusNum == e)
								{
									if(igMainCanvas.dialogView.isClick(e + 1, x, y))
									{
										igMainCanvas.dialogView.operateChongzhi(igMainCanvas.gameMenu.payType[e + 1], e + 1);
									}
									return;
								}
							}
						}
					}
					return;
				}

				// These only arm the buttons; igDisplays carries out the close and refine actions
				// once their click effects end.
				igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte) 1);
				igMainCanvas.gameBag.JinglianBn.isClickButton(x, y, (byte) 0);
				igMainCanvas.gameBag.JinglianMenghuanBn.isClickButton(x, y, (byte) 0);

				return;
			case STATE_QIANGHUA:
				igMainCanvas.guanBiBn.isClickButton(x, y, (byte) 1);
				// A 50 by 50 box centered at (ScreenWidth/2, 112 + KUY) opens gear picking: the
				// selection and scroll reset, 4227 is sent and the state becomes
				// STATE_SELECTEUQIP.
				if(x > ScreenWidth / 2 - 25 && x < ScreenWidth / 2 + 25
						&& y > 112 + igMainCanvas.gameBag.KUY - 25
						&& y < 112 + igMainCanvas.gameBag.KUY + 25)
				{
					igMainCanvas.isGoods_OK = -1;
					igMainCanvas.gameBag.moveY_1 = 0;
					igMainCanvas.gameBag.tmpy = 0;
					igMainGame.gameSendCmd(4227, true);
					setState(STATE_SELECTEUQIP);
				}

				return;
			case STATE_SELECTEUQIP:
				if(igMainCanvas.gameBag.guanBiBn.isClickButton(x, y, (byte) 1))
				{
					return;
				}
				// The picking box is 456 by 312, centered on screen.
				int KUX = ScreenWidth / 2 - 228, KUY = ScreenHeight / 2 - 156;


				// The touch point is recorded and this touch's move is folded into the accumulated
				// offsets before the dialog or grid is handled.
				igMainCanvas.downMoveX = x;
				igMainCanvas.downMoveY = y;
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
					igMainCanvas.guanBiBn.isClickButton(x, y, (byte) 1);
					igMainCanvas.queDingBn.isClickButton(x, y, (byte) 0);
					return;
				}

				final int goodsBarW = 158;

				{

					// Grid hit test: column = EquipFilterIndex % goodsRowNum and row =
					// EquipFilterIndex / goodsRowNum. Cells are 158 by 52, 168 px apart across and
					// 53 down, shifted by moveY_1. For example, with goodsRowNum 2 and index 3,
					// the cell spans x KUX+218..376 and y KUY+110..162 plus the scroll.
					if(x > KUX + 30 && x < KUX + 30 + 360 && y > KUY + 43 && y < KUY + 43 + 238)
					{
						for(int j = 0; j < igMainCanvas.gameBag.filterAfterEuqip.size(); j++)
						{
							IEquip eiquip = (IEquip) igMainCanvas.gameBag.filterAfterEuqip.elementAt(j);

							if(x > KUX + 50 + eiquip.EquipFilterIndex
									% igMainCanvas.gameBag.goodsRowNum * 168
									&& x < KUX + 50 + eiquip.EquipFilterIndex
											% igMainCanvas.gameBag.goodsRowNum * 168 + goodsBarW
									&& y > KUY + 43 + 14
											+ eiquip.EquipFilterIndex
											/ igMainCanvas.gameBag.goodsRowNum
											* 53 + igMainCanvas.gameBag.moveY_1
									&& y < KUY + 43 + 14
											+ eiquip.EquipFilterIndex
											/ igMainCanvas.gameBag.goodsRowNum
											* 53 + 52 + igMainCanvas.gameBag.moveY_1)
							{
								igMainCanvas.isGoods_OK = eiquip.EquipFilterIndex;
								igMainCanvas.isGoodsImg_OK = eiquip.ImageID;
								igMainCanvas.dialogView.str = eiquip.EquipDescribe;


								igMainCanvas.gameBag.curSelectBeQiangHuaEuqip = (Goods) eiquip;
								igMainCanvas.dialogView.dialogIEquip = eiquip;
								igMainCanvas.gameBag.curBeQiangHuaEuqipIndex = (byte) eiquip.EquipIndex;
								igMainGame.mgHasttable.put("GoodsNum", "" + (((IEquip) igMainCanvas.gameBag.filterAfterEuqip.elementAt(j)).EquipNum));
								igMainCanvas.isShowDialog = true;
								igMainCanvas.dialogView.dialogTempMoveX = 0;
								igMainCanvas.dialogView.dialogTempMoveY = 0;
							}
						}
						return;
					}

				}

				return;
			case STATE_BUYITEM:
				// Buy view 550 by 250, centered on screen. The purchase prompt halves the width to
				// 275 and uses height 230. Its 67 px wide buttons sit in the bottom 58 px: the
				// left one sends 4226 and the right one only dismisses.
				int w = 550, h = 250;

				int KUX2 = ScreenWidth / 2 - w / 2;
				int KUY2 = ScreenHeight / 2 - h / 2;

				if(igMainCanvas.gameBag.isShowBuyEuqipTiShi)
				{
					w /= 2;
					h = 230;

					int x1 = ScreenWidth / 2 - w / 2;
					int y1 = ScreenHeight / 2 - h / 2;

					if(x > x1 + 10 && x < x1 + 10 + 67 && y > y1 + h - 58 && y < y1 + h)
					{
						igMainGame.gameSendCmd(4226, true);
						igMainCanvas.gameBag.isShowBuyEuqipTiShi = false;
					}
					if(x > x1 + w - 10 - 67 && x < x1 + w - 10 && y > y1 + h - 58 && y < y1 + h)
					{
						igMainCanvas.gameBag.isShowBuyEuqipTiShi = false;
					}
					return;

				} else
				{
					// The 50 by 50 top-right corner closes the buy view and returns to gear
					// picking with 4227; break lets the release continue into
					// igPointerReleasedProps.
					if(KUX2 + w - 50 < x && x < KUX2 + w && KUY2 - 0 < y && y < KUY2 + 50)
					{
						igMainCanvas.gameBag.isQiangHuaBuyEuqip = 0;

						igMainCanvas.gameBag.buyEuqipChooseID = -1;
						igMainCanvas.isGoods_OK = -1;
						igMainCanvas.tempMoveY = 0;
						igMainCanvas.moveY = 0;
						igMainGame.gameSendCmd(4227, true);

						setState(STATE_SELECTEUQIP);
						break;
					}
				}

			}
			igPointerReleasedProps(x, y);
		}
	}

	@Override
	public void sendCmd()
	{

	}

	/**
	 * No network command is decoded or encoded here; both methods report false.
	 */
	@Override
	public boolean readData(int cmdID, DataInputStream dis) throws IOException
	{
		return false;
	}

	@Override
	public boolean writeData(int cmdID, DataOutputStream dos) throws IOException
	{
		return false;
	}

}
