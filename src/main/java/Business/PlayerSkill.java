/*
 * Runs the skill screen: it draws a talent column, a scrollable grid of task skills and a bar of
 * equip slots, and turns pointer events into selecting, dragging and equipping skills. igInit
 * loads images and guide state, igDisplays draws each frame, and igClear frees the images, so
 * drawing is valid only between igInit and igClear. A press records what was hit and what may be
 * dragged, a drag moves the icon or scrolls the grid, and a release drops the skill into a slot or
 * opens the info dialog. The selection fields carry state across these steps and into the draw
 * pass.
 */
package Business;

import Sdk.animation.Animation;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Skill panel screen plugged into the ICanvas life cycle; it reads and writes much shared state on
 * MainCanvas (dialog, prompt and play-status fields), so it only works while attached to a live
 * MainCanvas and MainGame.
 */
public class PlayerSkill extends ICanvas {
	/**
	 * Shared by every instance because it is static.
	 */
	public static boolean isMoveHand = true;
	/** 天赋技能 */
	public Vector<Skill> tianfuSkillData = new Vector<Skill>();
	/** 玩家拥有的技能 */
	public Vector<Skill> skillData = new Vector<Skill>();
	/** 主城上的技能展示 */
	public Vector<Skill> makeSkillData = new Vector<Skill>();
	/**
	 * Stored here for other code to read; nothing in this class reads it.
	 */
	public int skillChongzhiJuan = 0;
	public int skillChongzhiJuanID = 0;
	public int tianFuSkillID = 0;
	/**
	 * Price shown in the prompt built in igDisplays when the talent dialog's open button finishes
	 * its click effect.
	 */
	public int openTianfuMoney = 0;
	/**
	 * Price shown in the prompt for an equip slot whose openType is 0 and whose mianFei is 0,
	 * built in igPointerReleased.
	 */
	public int openZhandouMoney = 0;
	/**
	 * Set elsewhere; the next drawPlayerSkill pass consumes it once, resets it and runs the
	 * leave-screen branch.
	 */
	public boolean skillLikai = false;
	// 图片资源
	private Image[] skill_okImg = null;
	private Image jineng_jinengzi;
	private Image jineng_kuangzi;
	private Image jineng_lvshuzi;
	private Image jineng_lv;
	private Image jineng_suozi;
	public Image jineng_tuankuang;
	private Image jineng_renwuJinenglan;
	private Image jineng_zhandouJinenglan;
	private Image jineng_kuanghuang;
	private Image jineng_zhuanjing;
	private Image jineng_tianfuZhuanjing;
	private Image jineng_tishizi;
	private Button jineng_jinengChongzhi;
	private Image jineng_kuangzong;
	private Image jineng_suohuang;
	private Image jineng_likuang;

	private Image backpic;
	private Image infosmallpic;
	private Image infobigpic;
	public Button jineng_close;
	private Image pidai;
	private Image imgTab_up;
	private Image jineng_hengtiao;
	private Animation xinshou_ani;

	/**
	 * Y of the last press, compared in igPointerDragged so that moves of 5 pixels or less are not
	 * treated as drags.
	 */
	public int pressY;

	byte baocun_Num = 0;
	byte qingkong_num = 0;

	byte skill_showNum = 6;
	/**
	 * Replaced by the MainCanvas skill count in initSkillData; as a byte it only holds values up
	 * to 127.
	 */
	byte skill_MaxNum = 11;
	byte skill_pai_num = 2;

	/**
	 * Cleared by clearSkill; nothing else in this class reads it.
	 */
	public boolean m_ShowSkillPanel = false;

	/**
	 * True only after a drag actually starts (ifClickSkill set and the pointer moved past the
	 * threshold); drawMoveSkill and igPointerReleased both key off it.
	 */
	public boolean moveSkill = false;
	/**
	 * Set on press when the hit item may be dragged; it decides whether a later drag moves the
	 * icon or scrolls the grid.
	 */
	public boolean ifClickSkill = false;
	public int skillX = 0;
	public int skillY = 0;
	boolean isDaojiShi = true;
	/**
	 * Icon key of the item picked on press, drawn under the finger while moveSkill is true.
	 */
	public String moveSkillIcon = "";

	// 引导图片
	int speedx = 8;
	int speedy = 1;
	public int handx = 205;
	/**
	 * Guide hand position; initSkill overwrites these with the learn-button spot when the guide
	 * mission is active.
	 */
	int handy = 160 + 6;
	public int show_tx = 205;
	int show_ty = 160 + 6;
	int handSkill_y = 0;
	int handSkill_x;
	boolean isShowHand = true;// 判断是否在引导点击界面
	boolean isShowYindao = true;
	int count = 0; // 动画播放计数器
	private boolean isShow_Donghua = false;
	/**
	 * Index into skillData of the task skill being dragged, or -1.
	 */
	public int moveSkill_id = -1;
	/**
	 * Index into makeSkillData of the equipped slot picked up on press, or -1; a drop uses it to
	 * move or swap that slot.
	 */
	public int clickSetSkill_id = -1;
	/**
	 * Index into tianfuSkillData of the talent being dragged, or -1.
	 */
	public int moveTianfu_id = -1;
	/** 背景坐标 */
	private int bgx = 113, bgy = 0;
	/**
	 * Computed when the object is built, before the constructor body runs, so it takes the
	 * ScreenHeight value visible at that moment.
	 */
	private int bgw = 687, bgh = ScreenHeight;

	/** 图标区域 */
	private int infosx = 141, infosy = 38;
	private int infosw = 161, infosh = 226;
	/** 文字界面 */
	private int infobx = 310, infoby = infosy;
	private int infobw = 452, infobh = 317;

	private int taby = 101;
	/**
	 * Places the tab 9 pixels left of the panel background, at x 104.
	 */
	private int tabx = bgx - 9;
	// 技能界面大小 / 技能装备栏
	private int bigbkx = 134, bigbky = 25;
	private int bigbkw = 654, bigbkh = 339;
	private int smallbkx = bigbkx, smallbky = 370;
	private int smallbkw = bigbkw, smallbkh = 98;
	/**
	 * Inset of the inner rounded box, so the outer box shows as a border 5 pixels wide on each
	 * side.
	 */
	private int bks = 5;
	private int round = 40;// 大小框圆度角
	public int tianfux = 148, tianfuy = 58;// 天赋开始坐标
	/**
	 * Vertical step between talent rows; row 2 starts at 58 + 2 * 64 = 186.
	 */
	public int tianfus = 64;// gezi天赋间隔
	/**
	 * The colored strip behind each talent row sits 8 pixels below the row's frame.
	 */
	private int colorkx = tianfux, colorky = tianfuy + 8;
	private int colorkw = 144, colorkh = 32;
	/**
	 * Holds the vertical scroll offset (offY) of the task grid and the press/drag/release state
	 * behind it.
	 */
	public VerticalPageData pageData = new VerticalPageData();

	private int renwux = 324, renwuy = 48; // 任务开始坐标
	private int renwus = 62; // gezi任务间隔
	/**
	 * Columns per grid row; index i sits in column i % 7 and row i / 7, so index 9 lands at x 324
	 * + 2 * 62 = 448 and y 48 + 62 = 110 plus the scroll offset.
	 */
	private int renwuLie = 7;// 任务列方格子数

	public int zhandoux = 161;// 战斗技能开始坐标
	public int zhandouy = 382;
	/**
	 * Horizontal step between equip slots; slot 3 starts at x 161 + 3 * 77 = 392.
	 */
	public int zhandous = 77;// gezi战斗间隔

	int Kuang_W = 755;
	int Kuang_H = 335;

	/**
	 * Centres a 755 by 335 box on screen, shifted 42 pixels down.
	 */
	int Kuang_X = (ScreenWidth - Kuang_W) / 2;
	int Kuang_Y = (ScreenHeight - Kuang_H) / 2 + 42;

	/**
	 * Only stores the owners and copies the screen size; images are not loaded until igInit.
	 */
	public PlayerSkill(MainCanvas mc, MainGame mg) {
		igMainCanvas = mc;
		igMainGame = mg;
		ScreenHeight = MainCanvas.ScreenHeight;
		ScreenWidth = MainCanvas.ScreenWidth;
	}

	/**
	 * Sets the guide state and loads every image the panel draws; it must run before
	 * drawPlayerSkill, since that dereferences these fields and the two buttons without null
	 * checks.
	 */
	public void initSkill() {
		// The guide is shown only while mission 10 is active, not completed and at step 0.
		if (igMainCanvas.current_mission_ID == 10
				&& igMainCanvas.isCompletMission == false
				&& igMainCanvas.mission_Step == 0// 引导地图的时候
		) {
			isShowYindao = true;
			// The hand and its skill target both start on the learn button at 87, 185.
			handx = 87;// 点击技能学习按钮的位置的小手对准的XY位置
			handy = 185;
			handSkill_x = 87;
			handSkill_y = 185;
			isShowHand = true;
			isDaojiShi = true;
		} else
		{
			isShowYindao = false;
		}
		jineng_jinengChongzhi = new Button(InitIMG.createImage("/jineng_jinengchongzhi.png"),
				0);
		jineng_jinengzi = InitIMG.createImage("/jineng_jinengzi.png");
		jineng_kuanghuang = InitIMG.createImage("/jineng_kuanghuang.png");
		jineng_kuangzi = InitIMG.createImage("/jineng_kuangzi.png");
		jineng_kuangzong = InitIMG.createImage("/jineng_kuangzong.png");
		jineng_lv = InitIMG.createImage("/jineng_lv.png");
		jineng_lvshuzi = InitIMG.createImage("/jineng_lvshuzi.png");
		jineng_renwuJinenglan = InitIMG.createImage("/jineng_renwujinenglan.png");
		jineng_suozi = InitIMG.createImage("/jineng_suozi.png");
		jineng_tianfuZhuanjing = InitIMG.createImage("/jineng_tianfuzhuanjing.png");
		jineng_tishizi = InitIMG.createImage("/jineng_tishizi.png");
		jineng_tuankuang = InitIMG.createImage("/jineng_tuankuang.png");
		jineng_zhandouJinenglan = InitIMG.createImage("/jineng_zhandoujinenglan.png");
		jineng_zhuanjing = InitIMG.createImage("/jineng_zhuanjing.png");
		jineng_suohuang = InitIMG.createImage("/pve_task_lock.png");
		jineng_likuang = InitIMG.createImage("/fight_gird_1.png");

		// Panel images are stretched to the exact background and info box sizes set in the fields
		// above.
		backpic = Image.createPanelImg("bg_1.png", bgw, bgh);
		infosmallpic = Image.createPanelImg("bg_2.png", infosw, infosh);
		infobigpic = Image.createPanelImg("bg_2.png", infobw, infobh);

		jineng_close = new Button(igMainCanvas.imgClose, 0);

		pidai = InitIMG.createImage("/pidai.png");

		imgTab_up = InitIMG.createImage("/tab_up.png");
		jineng_hengtiao = Image.createPanelImg("hengtiao.png", 631, 27);
	}

	// 技能拖动
	public void drawMoveSkill(Graphics g) {
		// Only draws while a drag is in progress, at the current finger position, centred.
		if (moveSkill)
			igMainCanvas.drawGoodsIcon(g, moveSkillIcon, skillX, skillY, 3);
	}

	/**
	 * Resets selection and scrolling, then frees every image loaded by initSkill and nulls both
	 * buttons, so igInit must run again before the next draw.
	 */
	public void clearSkill() {
		moveSkill_id = -1;
		clickSetSkill_id = -1;
		pageData.initData();
		m_ShowSkillPanel = false;
		jineng_jinengChongzhi.destroyImage();
		jineng_jinengChongzhi = null;
		jineng_jinengzi.destroyImage();
		jineng_kuanghuang.destroyImage();
		jineng_kuangzi.destroyImage();
		jineng_kuangzong.destroyImage();
		jineng_lv.destroyImage();
		jineng_lvshuzi.destroyImage();
		jineng_renwuJinenglan.destroyImage();
		jineng_suozi.destroyImage();
		jineng_tianfuZhuanjing.destroyImage();
		jineng_tishizi.destroyImage();
		jineng_tuankuang.destroyImage();
		jineng_zhandouJinenglan.destroyImage();
		jineng_zhuanjing.destroyImage();
		jineng_suohuang.destroyImage();
		jineng_likuang.destroyImage();
		backpic.destroyImage();
		infosmallpic.destroyImage();
		infobigpic.destroyImage();
		jineng_close = null;
		pidai.destroyImage();
		imgTab_up.destroyImage();
		jineng_hengtiao.destroyImage();
	}

	public void initSkillData() {
		// Narrowed to a byte, keeping only the low 8 bits of the length.
		skill_MaxNum = (byte) igMainCanvas.skillData.length;
	}

	public void drawPlayerSkill(Graphics g) {
		// Updates the horizontal menu offset first; every x below adds getMenu_x so the whole
		// panel slides as one piece.
		igMainCanvas.changeMenu_x();
		// Anchor 20 places an image by its top-left corner; anchor 3, used below, centres it on
		// the point.
		g.drawImage(backpic, bgx + igMainCanvas.getMenu_x(), bgy, 20);

		g.drawImage(imgTab_up, tabx + igMainCanvas.getMenu_x(), taby,
				3);
		g.drawImage(jineng_jinengzi, tabx - 6 + igMainCanvas.getMenu_x(), taby,
				3);

		// Each box is drawn twice, a faint dark layer and then an opaque inner layer inset by bks,
		// which leaves a 5-pixel border.
		g.fillRoundRect(igMainCanvas.getMenu_x() + bigbkx, bigbky, bigbkw,
				bigbkh, round, round, 0, 30);
		g.fillRoundRect(igMainCanvas.getMenu_x() + bigbkx + bks, bigbky + bks,
				bigbkw - bks * 2, bigbkh - bks * 2, round, round, 0xbe6e49, 255);

		g.fillRoundRect(igMainCanvas.getMenu_x() + smallbkx, smallbky,
				smallbkw, smallbkh, round, round, 0, 30);
		g.fillRoundRect(igMainCanvas.getMenu_x() + smallbkx + bks, smallbky
				+ bks, smallbkw - bks * 2, smallbkh - bks * 2, round, round,
				0xbe6e49, 255);

		g.drawImage(infosmallpic, infosx + igMainCanvas.getMenu_x(), infosy, 20);
		g.drawImage(infobigpic, infobx + igMainCanvas.getMenu_x(), infoby, 20);
		jineng_close.draw(g, eCloseBnx + igMainCanvas.getMenu_x(), eCloseBny);

		int i;
		// One row per talent: open talents (openType 1) get the highlighted frame and their icon,
		// closed ones the plain frame with a lock over it.
		for (i = 0; i < tianfuSkillData.size(); i++) {
			g.drawColorKuang(0x262231, 0x1c1826, colorkx
					+ igMainCanvas.getMenu_x(), colorky + tianfus * i, colorkw,
					colorkh, 10, 10, 2);
			Skill tfskill = tianfuSkillData.get(i);
			if (tfskill.openType == 1) {
				g.drawImage(jineng_kuanghuang,
						tianfux + igMainCanvas.getMenu_x(), tianfuy + tianfus
								* i, 20);
				g.drawImage(jineng_likuang, tianfux
						+ jineng_kuanghuang.getWidth() / 2
						+ igMainCanvas.getMenu_x(), tianfuy
						+ jineng_kuanghuang.getHeight() / 2 + tianfus * i,
						3);
				g.drawDepictRimFont(tfskill.EquipName, tianfux + 97
						+ igMainCanvas.getMenu_x(), tianfuy + 24 + tianfus * i,
						0, 0xffffff, 16,
						3);
				igMainCanvas.drawGoodsIcon(g, tfskill.skillImageIndex, tianfux
						+ jineng_kuanghuang.getWidth() / 2
						+ igMainCanvas.getMenu_x(), tianfuy
						+ jineng_kuanghuang.getHeight() / 2 + tianfus * i,
						3);
			} else {
				g.drawImage(jineng_tuankuang,
						tianfux + igMainCanvas.getMenu_x(), tianfuy + tianfus
								* i, 20);
				g.drawImage(jineng_likuang, tianfux
						+ jineng_tuankuang.getWidth() / 2
						+ igMainCanvas.getMenu_x(), tianfuy
						+ jineng_tuankuang.getHeight() / 2 + tianfus * i,
						3);
				g.drawImage(jineng_suozi, tianfux
						+ jineng_tuankuang.getWidth() / 2
						+ igMainCanvas.getMenu_x(), tianfuy
						+ jineng_tuankuang.getHeight() / 2 + tianfus * i,
						3);
				g.drawDepictRimFont(tfskill.EquipName, tianfux + 97
						+ igMainCanvas.getMenu_x(), tianfuy + 24 + tianfus * i,
						0, 0xffffff, 16,
						3);
			}
		}

		// 任务技能界面
		g.setClip(renwux + igMainCanvas.getMenu_x(), renwuy, renwus
				* (renwuLie), renwus * 5 - 12);// 剪切
		// Draws the task grid inside the 434 by 298 clip set just above, shifted by the scroll
		// offset so rows outside the window are cut off.
		for (i = 0; i < skillData.size(); i++) {
			Skill skill = skillData.get(i);
			// Talent-linked skills use the highlighted frame.
			if (skill.tianFu == 1) {
				g.drawImage(jineng_kuanghuang, renwux + i % renwuLie * renwus
						+ igMainCanvas.getMenu_x(), renwuy + i / renwuLie
						* renwus + pageData.offY, 20);
			} else {
				g.drawImage(jineng_tuankuang, renwux + i % renwuLie * renwus
						+ igMainCanvas.getMenu_x(), renwuy + i / renwuLie
						* renwus + pageData.offY, 20);
			}
			g.drawImage(jineng_likuang, renwux + i % renwuLie * renwus
					+ jineng_tuankuang.getWidth() / 2
					+ igMainCanvas.getMenu_x(), renwuy + i / renwuLie * renwus
					+ jineng_tuankuang.getHeight() / 2 + pageData.offY,
					3);
			// Unlearned skills (studed not 1) are drawn at alpha 90 instead of 255 so they look
			// dimmed.
			igMainCanvas.drawGoodsIcon(g, skill.skillImageIndex,
					renwux
							+ i
							% renwuLie
							* renwus
							+ jineng_tuankuang.getWidth()
							/ 2
							+ igMainCanvas.getMenu_x(),
					renwuy
							+ i
							/ renwuLie
							* renwus
							+ jineng_tuankuang.getHeight()
							/ 2
							+ pageData.offY,
					3,
					skill.studed == 1 ? 255 : 90);
			// Marks skills not yet viewed; a press on the cell clears isNew.
			if (skill.isNew == 1)
			{
				graphics.drawImage(igMainCanvas.imgNewFlag, renwux + i
						% renwuLie * renwus + jineng_tuankuang.getWidth() / 2
						+ igMainCanvas.getMenu_x(), renwuy + i / renwuLie
						* renwus + jineng_tuankuang.getHeight() / 2
						+ pageData.offY, 3);
			}
			// The badge sits 10 pixels inside the bottom-right corner of the cell.
			if (skill.zhuanJing == 1) {
				g.drawImage(jineng_zhuanjing, renwux + i % renwuLie * renwus
						+ jineng_kuanghuang.getWidth() - 10
						+ igMainCanvas.getMenu_x(), renwuy + i / renwuLie
						* renwus + jineng_kuanghuang.getHeight() - 10
						+ pageData.offY, 3);
			}
		}
		// Restores the full-screen clip so later drawing is not cut to the grid window.
		g.setClip(0, 0, ScreenWidth, ScreenHeight);// 剪切
		// Content height is the row count rounded up times the row step; 16 skills give ceil(16 /
		// 7) = 3 rows, 186 pixels, against a 310-pixel window.
		pageData
				.draw3ScrollBar(igMainCanvas, g, igMainCanvas.getMenu_x()
						+ 768, 86, 223, renwus
						* 5, (int) (Math.ceil((double) skillData
						.size()
						/ (double) renwuLie) * renwus));

		g.drawImage(jineng_hengtiao, igMainCanvas.getMenu_x() + 146, 399, 20);

		// 技能装备栏
		for (i = 0; i < makeSkillData.size(); i++) {
			// Slots may hold null; a null entry is an empty slot that can receive a dropped skill.
			Skill setSkill = makeSkillData.get(i);

			if (setSkill == null)// 空位置
			{
				g.drawImage(jineng_kuangzong, zhandoux + zhandous * i
						+ igMainCanvas.getMenu_x(), zhandouy, 20);
				g.drawImage(jineng_likuang, zhandoux + jineng_kuangzi.getWidth()
						/ 2 + zhandous * i + igMainCanvas.getMenu_x(), zhandouy
						+ jineng_kuangzi.getHeight() / 2, 3);

			} else if (setSkill.mianFei == 1)// 次级技能且免费
			{
				// A free slot that is open shows its icon only when a skill is set in it (EquipUID
				// not -1).
				if (setSkill.openType == 1) {
					g.drawImage(jineng_kuangzong, zhandoux + zhandous * i
							+ igMainCanvas.getMenu_x(), zhandouy, 20);
					g.drawImage(jineng_likuang, zhandoux
							+ jineng_kuangzi.getWidth() / 2 + zhandous * i
							+ igMainCanvas.getMenu_x(), zhandouy
							+ jineng_kuangzi.getHeight() / 2,
							3);
					if (setSkill.EquipUID != -1) {
						igMainCanvas.drawGoodsIcon(g, setSkill.skillImageIndex,
								zhandoux + jineng_kuangzi.getWidth() / 2
										+ zhandous * i
										+ igMainCanvas.getMenu_x(), zhandouy
										+ jineng_kuangzi.getHeight() / 2,
								3);
					}

				} else {
					// A free slot not yet open shows the level needed (studyLevel) over a lock.
					g.drawImage(jineng_kuangzong, zhandoux + zhandous * i
							+ igMainCanvas.getMenu_x(), zhandouy, 20);
					g.drawImage(jineng_lv, zhandoux + zhandous * i + 12
							+ igMainCanvas.getMenu_x(), zhandouy + 5, 20);
					// Each digit glyph is taken as one tenth of the strip's width.
					igMainCanvas.drawShuZi_suo(g, jineng_lvshuzi,
							new StringBuilder(String.valueOf(setSkill.studyLevel))
									.toString(), zhandoux + 30 + zhandous * i
									+ igMainCanvas.getMenu_x(), zhandouy + 5,
							jineng_lvshuzi.getWidth() / 10, jineng_lvshuzi
									.getHeight(), 0);
					g.drawImage(jineng_suohuang, zhandoux
							+ jineng_kuangzi.getWidth() / 2 + zhandous * i
							+ igMainCanvas.getMenu_x(), zhandouy
							+ jineng_kuangzi.getHeight() / 2 + 6,
							3);
				}

			} else// 主级技能
			{
				// Slots that are neither empty nor free are drawn locked.
				g.drawImage(jineng_kuangzi, zhandoux + zhandous * i
						+ igMainCanvas.getMenu_x(), zhandouy, 20);
				g.drawImage(jineng_suozi, zhandoux + jineng_kuangzi.getWidth()
						/ 2 + zhandous * i + igMainCanvas.getMenu_x(),
						zhandouy + jineng_kuangzi.getHeight() / 2 + 6,
						3);
			}
			// During the new-player add-skill step, slot 0 is overdrawn as locked with level 1,
			// whatever it holds.
			if (igMainCanvas.addSkillStepFlag && igMainCanvas.eIsNewPlayer
					&& i == 0) {
				g.drawImage(jineng_kuangzong, zhandoux + zhandous * i
						+ igMainCanvas.getMenu_x(), zhandouy, 20);
				g.drawImage(jineng_lv, zhandoux + zhandous * i + 12
						+ igMainCanvas.getMenu_x(), zhandouy + 5, 20);
				igMainCanvas.drawShuZi_suo(g, jineng_lvshuzi, "1", zhandoux
						+ 30 + zhandous * i + igMainCanvas.getMenu_x(),
						zhandouy + 5, jineng_lvshuzi.getWidth() / 10,
						jineng_lvshuzi.getHeight(), 0);
				g.drawImage(jineng_suohuang, zhandoux
						+ jineng_kuangzi.getWidth() / 2 + zhandous * i
						+ igMainCanvas.getMenu_x(), zhandouy
						+ jineng_kuangzi.getHeight() / 2 + 6,
						3);
			}
		}
		// The button only plays its click effect on release; the action runs here in the draw pass
		// once that effect ends.
		jineng_jinengChongzhi.draw(g, igMainCanvas.getMenu_x() + 220, 312);
		if (jineng_jinengChongzhi.isClickEffectEnd()) {
			jineng_jinengChongzhi.clickFinish();
			// 重置技能按钮
			igMainCanvas.SearchType = 3;
			igMainGame.gameSendCmd(4080, true);
		}
		 g.drawImage(jineng_tianfuZhuanjing, igMainCanvas.getMenu_x() + 221, 25,3);
		 g.drawImage(jineng_renwuJinenglan, igMainCanvas.getMenu_x() + 536, 25,3);
		 g.drawImage(jineng_zhandouJinenglan, igMainCanvas.getMenu_x() + 217, 463,3);
		 g.drawImage(jineng_tishizi, igMainCanvas.getMenu_x() + 579, 463,3);

		// Closing works the same way: the release starts the effect, and command 4065 is sent here
		// after it ends.
		if (jineng_close != null && jineng_close.isClickEffectEnd()) {
			jineng_close.clickFinish();
			// 关闭
			igMainGame.gameSendCmd(4065, true);
		} else if (skillLikai) {
			skillLikai = false;
			// New-player path: outside fuben state 2 and at step 40 the player is sent back to
			// play with the level-10 notice, and the method returns before command 7103 is sent.
			if (igMainCanvas.gamepve.getFuBenState() != 2
					&& igMainCanvas.eNewPlayerAgainPaces == 40) {
				igMainCanvas.eIsNewPlayer = true;
				igMainCanvas.isTiShi = 7;
				MainGame.gameInfo = "恭喜您达到10级，竞技场模块已激活!";
				igMainCanvas.GAME_PLAY_status = 0;
				igClear();
				ifClickSkill = false;
				moveSkill = false;
				
				return;
			}
			// Normal exit, outside fuben state 2 and fight state 5, goes to the main menu (status
			// 34), unless a level-20 notice is pending, which is shown once and then cleared.
			if (!igMainCanvas.eIsNewPlayer
					&& igMainCanvas.gamepve.getFuBenState() != 2
					&& igMainCanvas.gameFight.getState() != 5) {
				pageData.initData();
				igClear();
				ifClickSkill = false;
				moveSkill = false;
				if (igMainCanvas.levelFor20Tishi) {
					igMainCanvas.levelFor20Tishi = false;
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo = "恭喜您升至20级，演武场中的挑战模式已经开启，像您这种高手，一定可以在那里赢取丰厚的元宝奖励，加油哦～";
					igMainCanvas.GAME_PLAY_status = 0;
				} else {
					igMainCanvas.gameMainMenu.igInit();
					igMainCanvas.GAME_PLAY_status = 34;
				}
			} else {
				// Any other state returns to play status 0.
				igMainCanvas.GAME_PLAY_status = 0;
				igClear();
				ifClickSkill = false;
				moveSkill = false;
			}
			// Every exit except the new-player return ends by setting newFlagType to 4 and sending
			// command 7103.
			igMainCanvas.newFlagType = 4;
			igMainGame.gameSendCmd(7103, false);
		}
	}

	@Override
	public void igClear() {
		// Frees the images and buttons; see clearSkill.
		clearSkill();
	}

	@Override
	public void igDisplays() {
		// Panel first, then the dragged icon on top, then the dialog above both.
		drawPlayerSkill(graphics);

		drawMoveSkill(graphics);

		if (igMainCanvas.isShowDialog)// 需要显示对话窗
		{
			igMainCanvas.dialogView.drawDialogBJ(graphics, this.ScreenWidth / 2,
					this.ScreenHeight / 10, -1, 400, 1);
			// Only dialogType 1, the open-talent case, has an extra button; types -1 and 0 show
			// just the dialog.
			if (igMainCanvas.dialogView.dialogSkill.dialogType != -1
					&& igMainCanvas.dialogView.dialogSkill.dialogType != 0) {
				if (igMainCanvas.dialogView.dialogSkill.dialogType == 1) {
					if (igMainCanvas.shiYongBn.isClickEffectEnd()) {
						igMainCanvas.shiYongBn.clickFinish();
						// 开启按钮
						igMainCanvas.isTiShi = 3;
						MainGame.gameInfo = "开启此天赋需要" + openTianfuMoney
								+ "元宝！是否开启？";
						igMainCanvas.ts_type = 18;
						igMainCanvas.dialogView.isMove = false;
						igMainCanvas.isShowDialog = false;
						igMainCanvas.isGoods_OK = -1;
					}
				}
			}
			// 关闭
			if (igMainCanvas.dialogCloseBn.isClickEffectEnd()) {
				igMainCanvas.dialogCloseBn.clickFinish();
				igMainCanvas.dialogView.isMove = false;
				igMainCanvas.isShowDialog = false;
				igMainCanvas.isGoods_OK = -1;

				// Closing the dialog also resets the canvas counter renwu_chaNum.
				igMainCanvas.renwu_chaNum = 0;
			}
		}
	}

	@Override
	public void igInit() {
		initSkill();
		// Starts the menu slide effect with 746; releases are ignored until getMenuEffectState
		// reports it has finished.
		igMainCanvas.initMenuItemEffectData(746);
	}

	@Override
	public void igKeyPress(int temp) {
	}

	@Override
	public void igKeyReleased(int key) {
	}

	/**
	 * Not read in this class.
	 */
	public byte eBuySkillAgainState = 0;
	public int eBuySkillAgainScrollMoney = 0;

	// 技能拖动
	@Override
	public void igPointerDragged(int temp1, int temp2) {
		// 对话框打开时不处理拖动
		if (!igMainCanvas.isShowDialog) {
			// Moves within 5 pixels vertically of the press point are ignored, so a tap is not
			// taken for a drag.
			if (Math.abs(temp2 - pressY) <= 5)
				return;
			// A draggable item was picked on press: the icon follows the finger and moveSkill
			// marks the drag as started.
			if (ifClickSkill) {
				skillX = temp1;
				skillY = temp2;
				moveSkill = true;
			} else {
				// Otherwise the drag scrolls: inside the grid it passes the real Y, and on the
				// scroll bar column to its right it passes ScreenHeight minus Y, matching the
				// mirrored Y given on press and release.
				if (MainCanvas.isClick(temp1, temp2, renwux, renwuy, renwus
						* (renwuLie), renwus * 5)) {
					pageData.igPointerDragged(temp1, temp2);
				}
				if (MainCanvas.isClick(temp1, temp2, renwux + renwus * renwuLie,
						renwuy, renwus, renwus * 5)) {
					pageData.igPointerDragged(temp1, ScreenHeight - temp2);
				}

				// Any scroll also drops the pending selection and hides the dialog.
				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.isShowDialog = false;
			}
		}
	}

	@Override
	public void igPointerPressed(int temp1, int temp2) {
		// Stored before any check so igPointerDragged can measure distance from this press.
		pressY = temp2;

		if (!igMainCanvas.isShowDialog) {
			// The scroll bar column (x 758 to 820) gets a mirrored Y, the rest a plain Y, the same
			// rule used on drag and release.
			if (MainCanvas.isClick(temp1, temp2,
					renwux + renwus * renwuLie, renwuy, renwus, renwus * 5)) {
				pageData.igPointerPress(temp1, ScreenHeight - temp2);
			} else {
				pageData.igPointerPress(temp1, temp2);
			}
			// Every press starts with no selection; the hit tests below set at most one of the
			// three ids and return at the first hit.
			ifClickSkill = false;
			skillX = 0;
			skillY = 0;
			moveTianfu_id = -1;
			moveSkill_id = -1;
			clickSetSkill_id = -1;
			moveSkill = false;
			int tempx;
			int tempy;

			// Grid test first; each cell is 60 by 60 at the 62-pixel step, shifted by the scroll
			// offset.
			if (MainCanvas.isClick(temp1, temp2, renwux, renwuy, renwus * 7,
					renwus * 05)) {
				tempx = renwux;
				tempy = renwuy + pageData.offY;
				for (int j1 = 0; j1 < skillData.size(); j1++) {
					Skill skill;
					final int offX_kuang = renwux + j1 % renwuLie * renwus;
					final int offY_kuang = renwuy + j1 / renwuLie * renwus
							+ pageData.offY;
					skill = skillData.get(j1);
					if (MainCanvas.isClick(temp1, temp2, offX_kuang,
							offY_kuang, 60, 60)) {
						// Prepares the dialog for this skill but does not show it; the release on
						// the same cell opens it.
						igMainCanvas.isGoods_OK = 222;
						igMainCanvas.isGoodsImg_OK = skill.skillImageIndex;
						moveSkillIcon = skill.skillImageIndex;

						igMainCanvas.dialogView.dialogSkill = skill;
						igMainCanvas.dialogView.str = skill.EquipDescribe;

						igMainGame.mgHasttable.put("magicID", skill.EquipUID
								+ "");
						// The index is kept so the release can check it lands on the same cell as
						// the press.
						igMainGame.mgHasttable.put("skill_i_ID", j1 + "");
						skillX = temp1;
						skillY = temp2;
						igMainCanvas.newFlagID = skill.EquipUID;
						skill.isNew = 0;
						// Only learned skills of skillType 0 may be dragged to the equip bar.
						if (skill.studed == 1) {
							if (skill.skillType == 0) {
								ifClickSkill = true;
								moveSkill_id = j1;
							}
						}

						return;
					}
				}
			}
			// Equip bar next: only slots that are open (openType 1) can be picked up.
			if (MainCanvas.isClick(temp1, temp2, zhandoux, zhandouy,
					zhandoux + zhandous * makeSkillData.size(), 60)) {
				tempx = zhandoux;
				tempy = zhandouy;

				for (int j1 = 0; j1 < makeSkillData.size(); j1++) {
					final int skill_set_offX = zhandoux + zhandous * j1;
					final int skill_set_offY = zhandouy;
					Skill skill = makeSkillData.get(j1);
					if (skill == null) {
						continue;
					}
					if (skill.openType == 1) {
						if (MainCanvas.isClick(temp1, temp2, skill_set_offX,
								skill_set_offY, 60, 60)) {
							igMainCanvas.isGoodsImg_OK = skill.skillImageIndex;
							moveSkillIcon = skill.skillImageIndex;
							ifClickSkill = true;
							clickSetSkill_id = j1;
							// 完善信息
							igMainCanvas.dialogView.dialogSkill = skill;
							igMainCanvas.dialogView.str = skill.EquipDescribe;

							igMainGame.mgHasttable.put("magicID",
									skill.EquipUID + "");

							skillX = temp1;
							skillY = temp2;
							igMainCanvas.isGoods_OK = 222;
							return;
						}
					}
				}
			}
			// Talents last: any press on a row ends the search, but only open talents become
			// draggable.
			for (int i = 0; i < tianfuSkillData.size(); i++) {
				Skill skill = tianfuSkillData.get(i);
				if (MainCanvas.isClick(temp1, temp2, tianfux, tianfuy
						+ tianfus * i, 160, 60)) {
					if (skill.openType == 1) {
						moveTianfu_id = i;
						moveSkillIcon = skill.skillImageIndex;

						ifClickSkill = true;
					}
					return;
				}
			}
		} else {
			// While the dialog is open, presses go to the dialog handler instead.
			igMainCanvas.gamePlaying.operateDialog(temp1, temp2);
		}
	}

	@Override
	public void igPointerReleased(int temp1, int temp2) {

		// Releases are ignored while the menu effect is running.
		if (!igMainCanvas.getMenuEffectState()) {
			if (igMainCanvas.isShowDialog)
			{

				// Folds the drag offset into the dialog's stored position and resets it, so the
				// next drag starts from zero.
				igMainCanvas.dialogView.dialogTempMoveX += igMainCanvas.dialogView.dialogX;
				igMainCanvas.dialogView.dialogTempMoveY += igMainCanvas.dialogView.dialogY;
				igMainCanvas.dialogView.dialogX = 0;
				igMainCanvas.dialogView.dialogY = 0;
				if (igMainCanvas.dialogView.dialogSkill.dialogType != -1
						&& igMainCanvas.dialogView.dialogSkill.dialogType != 0) {
					if (igMainCanvas.dialogView.dialogSkill.dialogType == 1) {
						// Button presses only register the click here; the action runs in
						// igDisplays when the effect ends.
						igMainCanvas.shiYongBn.isClickButton(temp1, temp2,
								(byte) 0);
					}

				}

				if (igMainCanvas.dialogCloseBn
						.isClickButton(temp1, temp2,
								(byte) 1)) {

				}

			} else if (moveSkill) {
				// Dropping an item: over the bar each 60 by 60 slot is tested in turn.
				boolean isClick = MainCanvas.isClick(temp1, temp2, zhandoux,
						zhandouy, zhandoux + zhandous * makeSkillData.size(),
						60);
				if (isClick) {
					int tempx = zhandoux;
					final int skill_set_offY = zhandouy;
					for (int j1 = 0; j1 < makeSkillData.size(); j1++) {
						final int skill_set_offX = zhandoux + zhandous * j1;
						isClick = MainCanvas.isClick(temp1, temp2,
								skill_set_offX, skill_set_offY, 60, 60);
						if (isClick) {
							Skill skill = makeSkillData.get(j1);
							// An empty slot takes the dragged task skill or talent; an equipped
							// skill dragged from another slot moves here and leaves its old slot
							// empty.
							if (skill == null) {
								// 空位置
								if (moveSkill_id != -1) {
									makeSkillData.setElementAt(
											skillData.get(moveSkill_id), j1);
								} else if (moveTianfu_id != -1) {
									makeSkillData.setElementAt(tianfuSkillData
											.get(moveTianfu_id), j1);
								} else if (clickSetSkill_id != -1
										&& clickSetSkill_id != j1) {
									makeSkillData.setElementAt(makeSkillData
											.get(clickSetSkill_id), j1);
									makeSkillData.setElementAt(null,
											clickSetSkill_id);
								}
								AudioPlayer.getInstance().playAllClickSound(
										(byte) 10);
							} else if (skill.openType == 1)// 其他非空按钮
							{
								// An open filled slot is overwritten by a task skill or talent, or
								// swapped with the slot the drag started from; for example
								// dragging slot 0 onto slot 2 puts slot 2's skill into slot 0.
								if (moveSkill_id != -1) {
									makeSkillData.setElementAt(
											skillData.get(moveSkill_id), j1);
								} else if (moveTianfu_id != -1) {
									makeSkillData.setElementAt(tianfuSkillData
											.get(moveTianfu_id), j1);
								} else if (clickSetSkill_id != -1
										&& clickSetSkill_id != j1) {
									// 交换两个位置的技能
									Skill ss = makeSkillData.get(j1);
									makeSkillData.setElementAt(makeSkillData
											.get(clickSetSkill_id), j1);
									makeSkillData.setElementAt(ss,
											clickSetSkill_id);
								}
								AudioPlayer.getInstance().playAllClickSound(
										(byte) 10);
								moveSkill = false;
								return;
							}
						}
					}
				} else {
					// Dropping an equipped skill anywhere off the bar empties its slot.
					if (clickSetSkill_id != -1) {
						makeSkillData.setElementAt(null, clickSetSkill_id);
					}
				}

				moveSkill = false;

			} else if (pageData.hasMove()) {
				// A scroll release uses the same mirrored Y on the scroll bar column as press and
				// drag.
				if (MainCanvas.isClick(temp1, temp2,
						renwux + renwus * 7, renwuy, renwus, renwus * 5)) {
					pageData.igPointerReleased(temp1, ScreenHeight - temp2);
				} else {
					pageData.igPointerReleased(temp1, temp2);
				}
			} else if (jineng_close.isClickButton(temp1, temp2,
					(byte) 1)) {
				// The close action runs later in drawPlayerSkill once the click effect ends.
				return;
			} else if (jineng_jinengChongzhi.isClickButton(temp1, temp2,
					(byte) 0)) {

			} else
			// 点技能学习、领悟
			{
				// A plain tap with no drag and no scroll: talents, then equip slots, then the
				// grid, then equip slots again.
				int tempx = 0, tempy = 0;
				boolean isClick = false;

				Skill skill;

				for (int i = 0; i < tianfuSkillData.size(); i++) {
					skill = tianfuSkillData.get(i);
					if (MainCanvas.isClick(temp1, temp2, tianfux, tianfuy
							+ tianfus * i, 160, 60)) {
						// 完善信息
						if (igMainGame.ogMember.ogmLevel >= 5) {
							// 只有达到5级才能学习天赋技能并可以撤銷
							if (skill.openType == 0) {
								// At level 5 and above a closed talent offers the open button
								// (dialogType 1); open talents, and all talents below level 5, get
								// dialogType 0.
								skill.dialogType = 1;// 开通
							} else if (skill.openType == 1) {
								skill.dialogType = 0;// 撤销
							}
						} else {
							skill.dialogType = 0;
						}
						// Remembered so the open prompt can refer to this talent.
						tianFuSkillID = skill.EquipUID;

						igMainCanvas.isGoods_OK = 222;
						igMainCanvas.isGoodsImg_OK = skill.skillImageIndex;
						igMainCanvas.dialogView.dialogSkill = skill;
						igMainCanvas.dialogView.str = skill.EquipDescribe;

						igMainGame.mgHasttable.put("magicID", skill.EquipUID
								+ "");
						igMainGame.mgHasttable.put("skill_i_ID", i + "");
						igMainCanvas.isShowDialog = true;
						return;
					}
				}

				for (int i = 0; i < makeSkillData.size(); i++) {
					Skill mainSkill = makeSkillData.get(i);
					if (mainSkill == null) {
						continue;
					}
					isClick = MainCanvas.isClick(temp1, temp2, zhandoux
							+ zhandous * i, zhandouy, 60, 60);
					if (isClick) {
						// A tap on a non-free slot that is not open asks to open it for
						// openZhandouMoney as prompt type 17; the loop stops at the first slot hit
						// either way.
						if (mainSkill.mianFei == 0) {
							if (mainSkill.openType == 0)// 卡槽未开启时提示开启
							{
								igMainCanvas.isTiShi = 3;
								MainGame.gameInfo = "开启次技能卡槽需要"
										+ openZhandouMoney + "元宝，是否开启?";
								igMainCanvas.ts_type = 17;

							}
						}
						break;
					}
				}

				if (MainCanvas.isClick(temp1, temp2, renwux, renwuy,
						renwus * 7, renwus * 5)) {
					for (int j1 = 0; j1 < skillData.size(); j1++) {
						tempx = renwux + j1 % renwuLie * renwus;
						tempy = renwuy + j1 / renwuLie * renwus + pageData.offY;
						isClick = MainCanvas.isClick(temp1, temp2, tempx, tempy, 60,
								60);
						if (isClick) {

							// If the press chose another cell (say press on 3, release on 4), the
							// release does nothing; this stops a scroll gesture from opening a
							// dialog.
							if (igMainGame.mgHasttable.get("skill_i_ID") != null) {
								int j2 = Integer.parseInt(igMainGame.mgHasttable
										.get("skill_i_ID"));
								if (j2 != j1) {
									return;
								}
							}

							// The dialog opens only if the press prepared it (isGoods_OK not -1).
							if (igMainCanvas.isGoods_OK != -1) {
								igMainCanvas.isGoods_OK = 222;
								igMainCanvas.isShowDialog = true;
								moveSkill = false;
							}

							return;
						}
					}
				}

				for (int i = 0; i < makeSkillData.size(); i++) {
					tempx = zhandoux + zhandous * i;
					tempy = zhandouy;
					skill = makeSkillData.get(i);
					if (skill == null) {
						continue;
					}
					// Open equip slots open the dialog prepared on press, by the same rule as grid
					// cells.
					if (skill.openType == 1) {
						isClick = MainCanvas.isClick(temp1, temp2, tempx,
								tempy, 60, 60);
						if (isClick) {
							if (igMainCanvas.isGoods_OK != -1) {
								igMainCanvas.isGoods_OK = 222;
								igMainCanvas.isShowDialog = true;
								moveSkill = false;
							}
							return;
						}
					}
				}

				// A tap on nothing clears the pending selection unless a dialog is already open.
				if (!igMainCanvas.isShowDialog) {
					igMainCanvas.isGoods_OK = -1;
					igMainCanvas.isGoodsImg_OK = "";
				}
				// Parks the drag position off-screen so no stale icon point remains.
				skillX = -100;
				skillY = -100;
			}
		}
	}

	@Override
	public void sendCmd() {
	}

	@Override
	public boolean readData(int cmd, DataInputStream dis) throws IOException {
		// Takes no part in command reading; returning false reports the command as not handled.
		return false;
	}

	@Override
	public boolean writeData(int cmd, DataOutputStream dos) throws IOException {
		// Takes no part in command writing; returns false.
		return false;
	}
}
