package Business;

import Business.utils.ImageUtil;
import java.util.List;
import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GamePlaying extends ICanvas implements MenuExitNotify {

	private Image Img_BG;// 背景图

	private Button Bt_shuaXin;// 刷新

	private Image Img_shuaXin_num;// 刷新次数图

	private Button Bt_tuiChu;// 退出

	private Button Bt_biSai;// 战斗按钮

	private Button Bt_baoXiang;// 宝箱

	private Image Img_suoTou;// 锁

	public boolean isShowViewPlayerInfo = false;

	// /////查看玩家排行信息/////////////////
	public String vp_PlayerName;// 玩家名称
	public String vp_PlayerGuild;
	public String vp_PlayerGuildZhiWu;
	public byte vp_PlayerHasPet;// 是否有宝宝
	public String vp_PlayerShengLv;
	public Vector<IEquip> vp_PlayerEquip = new Vector<IEquip>();// 玩家装备信息
	public IEquip vp_PlayerWuqi = null;// 玩家宝宝的武器装备
	public Image smallChatEmote[] = null;

	public Vector V_Player = new Vector();

	public int index;
	public List<Button> Bt_tiaoZhans = null; // 挑战按钮

	// 斗志相关
	// 进度条
	private Image Img_zhanDouJinDu_bottom;// 创建进度条图片，底端
	private Image Img_zhanDouJinDu_mid;// 创建进度条图片，中间

	public Image fightLogBg; // 战斗日志背景
	public Image fightInfoBg; // 战斗信息背景
	public Button fightLogCloseBn; // 战斗日志关闭
	private int flw, flh;

	// 宝箱
	public Button m_baoxiangBn;
	public Image m_baoxiangImg;
	public Image m_baoxianghuiImg;
	// 擂台
	public Button m_fenglvBn;
	public Image m_fenglvImg;
	public Image m_fenglvhuiImg;
	// 考试
	public Button m_kaoshiBn;
	public Image m_kaoshiImg;
	public Image m_kaoshihuiImg;

	public void initGameBG() {
		Img_BG = InitIMG.createImage("/mainback.png");
		Bt_shuaXin = new Button(InitIMG.createImage("/playing_shuaxin.png"),
				0);
		Bt_tuiChu = new Button(igMainCanvas.imgReturn, 0);
		Bt_tuiChu.setMultipleArea(0.3f, 0.3f);
		Img_shuaXin_num = InitIMG.createImage("/shuaxinshuzi.png");
		for (int i = 0; i < 6; i++) {
			// Adds six challenge buttons. Bt_tiaoZhans must already hold a list, since the field
			// starts as null.
			Bt_tiaoZhans.add(new Button(InitIMG
					.createImage("/jjc_playerlist_tiaozhan.png"),
					0));
		}
		imgPlayerListPanel = InitIMG.createImage("/jjc_playerlist_panel.png");
		imgPlayerLevelWord = InitIMG.createImage("/jjc_lever.png");
		imgKO = InitIMG.createImage("/jjc_ko.png");
		imgTiaoZhanInfo = InitIMG.createImage("/jjc_tiaozhan_info.png");
		imgShengJiangBar = InitIMG.createImage("/jjc_shengjiang_bar.png");
		imgYongYuTiao = InitIMG.createImage("/jjc_shengjiang_bar.png");

		m_baoxiangImg = InitIMG.createImage("/playing_baoxiang.png");
		m_fenglvImg = InitIMG.createImage("/playing_leitai.png");
		m_kaoshiImg = InitIMG.createImage("/playing_shengji.png");

		m_baoxianghuiImg = InitIMG.createImage("/playing_baoxiang_hui.png");
		m_fenglvhuiImg = InitIMG.createImage("/playing_leitai_hui.png");
		m_kaoshihuiImg = InitIMG.createImage("/playing_shengji_hui.png");

		m_baoxiangBn = new Button(m_baoxiangImg, 0);
		m_fenglvBn = new Button(m_fenglvImg, 0);
		m_kaoshiBn = new Button(m_kaoshiImg, 0);

		pvpEndFightNum = InitIMG.createImage("/pvpendfightnum.png");
		pvpEndFightNumBack = InitIMG.createImage("/pvpendfightnumback.png");
		pvpFightLogBn = new Button(InitIMG.createImage("/pvpfightlog.png"),
				0);
		// 战斗日志背景
		fightLogBg = Image.createPanelImg("bg_1.png", flw, flh);
		fightInfoBg = Image.createPanelImg("bg_2.png",
				flw - 60, flh - 60);
		fightLogCloseBn = new Button(igMainCanvas.imgClose, 0);
		igMainCanvas.gameFight.fightTypeToServer = -1;
	}

	/**
	 * Images from initGameBG are destroyed here without null checks, so this must only run after
	 * initGameBG.
	 */
	public void clearGameBg() {
		Bt_baoXiang = null;
		if (!Image.isEmpty(Img_suoTou))
			Img_suoTou.destroyImage();
		if (!Image.isEmpty(Img_zhanDouJinDu_bottom))
			Img_zhanDouJinDu_bottom.destroyImage();
		if (!Image.isEmpty(Img_zhanDouJinDu_mid))
			Img_zhanDouJinDu_mid.destroyImage();
		if (!Image.isEmpty(Img_shuaXin_num))
			Img_shuaXin_num.destroyImage();
		Bt_tuiChu = null;
		if (Bt_shuaXin != null) {
			Bt_shuaXin.destroyImage();
			Bt_shuaXin = null;
		}
		Bt_biSai = null;
		imgPlayerListPanel.destroyImage();
		imgPlayerLevelWord.destroyImage();
		imgKO.destroyImage();
		imgTiaoZhanInfo.destroyImage();
		imgShengJiangBar.destroyImage();
		imgYongYuTiao.destroyImage();
		m_baoxiangImg.destroyImage();
		m_fenglvImg.destroyImage();
		m_kaoshiImg.destroyImage();
		m_baoxianghuiImg.destroyImage();
		m_fenglvhuiImg.destroyImage();
		m_kaoshihuiImg.destroyImage();
		m_baoxiangBn = null;
		m_fenglvBn = null;
		m_kaoshiBn = null;
	}

	public void initGame() {
		// Loads the ten small chat emotes once (/bq_1_0.png to /bq_1_9.png); later igInit calls
		// reuse them.
		if (smallChatEmote == null) {
			smallChatEmote = new Image[10];
			for (int i = 0; i < smallChatEmote.length; i++) {
				smallChatEmote[i] = Image.createImage("/bq_1_" + i + ".png");// 聊天表情小图
			}
		}
	}

	/**
	 * The flag is cleared before dealCmd, so each received command is handled exactly once, even
	 * if dealCmd starts another request.
	 */
	public void cmdWhile() {
		if (igMainGame.ifRecFinish) {
			isLoading = false;
			igMainGame.ifRecFinish = false;
			dealCmd(igMainGame.netCmd);
		}
	}

	/**
	 * Index into V_Player of the player whose details panel is shown.
	 */
	public int curSelectPlayerIndex = 0;

	@Override
	public void igInit() {
		initGame();
	}

	// 查看玩家的信息
	// 查看的偏移值与象素源
	private int rolebgx, rolebgy;
	private Image roleDengjiZi;
	private Image roleWuqiXinxiZi;
	private Image roleHead;
	private Image roleBackpic;
	private Image roleShuxingzi;
	private Image roleShuxingtiao;
	private Image roleZhuangbeiXinxiZi;
	private Image roleZhuangbeiKuang;
	private Image roleShenglv;
	private Button roleJiahaoyou;
	private Button roleCloseBn;

	/**
	 * Holds x,y offset pairs relative to rolebgx/rolebgy; slot i uses [2i] and [2i+1]. It needs at
	 * least 14 entries for the seven hole slots, and one pair for every hole the weapon has.
	 */
	private int[] roleEquipPointerDatas;

	// /////////////竞技场UI
	private Image imgPlayerListPanel;
	private Image imgPlayerLevelWord;
	private Image imgKO;
	private Image imgTiaoZhanInfo;
	private Image imgShengJiangBar;
	private Image imgYongYuTiao;

	private Image pvpEndFightNum;
	private Image pvpEndFightNumBack;
	private Button pvpFightLogBn;

	// 人物详情UI

	private void drawViewPlayerInfo(Graphics g) {
		// The colour and font are saved here because the panel changes both. They are restored at
		// the end.
		int preColor = g.getColor();
		Font perFont = g.getFont();
		igMainCanvas.drawTransparentBJ(g);
		g.drawImage(roleBackpic, rolebgx, rolebgy, Graphics.TOP
				| Graphics.LEFT);
		roleCloseBn.draw(g, rolebgx + (517), rolebgy + (17));

		// 画头像
		g.drawImage(roleHead, rolebgx + (20), rolebgy + (24), Graphics.TOP
				| Graphics.LEFT);

		int i = 0;

		// 画人物的三项属性
		for (i = 0; i < 3; i++) {
			// roleShuxingzi holds three labels stacked vertically. Pass i draws the i-th third (33
			// px wide) on a 25 px row. For example, a 75 px tall strip gives slices starting at y
			// 0, 25 and 50.
			g.drawRegion(roleShuxingzi, 0, roleShuxingzi.getHeight() * i / 3,
					33, roleShuxingzi.getHeight() / 3, 0, rolebgx
							+ (103 - 1), i * 25 + (rolebgy + (31)),
					Graphics.TOP | Graphics.LEFT);
			g.drawImage(roleShuxingtiao, rolebgx + (140), rolebgy
					+ (31 + i * 25), Graphics.TOP | Graphics.LEFT);
		}

		// 画姓名
		igMainCanvas.newCutString.drawRowText(g, vp_PlayerName, 18, rolebgx
				+ 207, rolebgy + (40), 300, 50, 3, 0xffffff, 0);
		// 画公会名
		g.getFont().setSize(18);
		igMainCanvas.newCutString.drawRowText(g, vp_PlayerGuild, g.getFont(),
				rolebgx + 207, rolebgy + (65), 200, 50, 3, 0xffffff, 0);
		// 画职务
		igMainCanvas.newCutString.drawRowText(g, vp_PlayerGuildZhiWu, g
				.getFont(), rolebgx + 207, rolebgy + (90), 200, 50, 3,
				0xffffff, 0);
		// 画等级
		g.drawImage(roleDengjiZi, rolebgx + (20), rolebgy + (101),
				Graphics.TOP | Graphics.LEFT);

		// The level digits come from a strip of ten equal-width glyphs. curSelectPlayerIndex must
		// be a valid index into V_Player here and in the add-friend branch.
		igMainCanvas.drawShuZi_suo(g, igMainCanvas.imgLevelShuZi, ""
				+ ((Member) V_Player.elementAt(curSelectPlayerIndex)).ogmLevel,
				rolebgx + (58), rolebgy + (100),
				igMainCanvas.imgLevelShuZi.getWidth() / 10,
				igMainCanvas.imgLevelShuZi.getHeight(), 5);
		// 画中间的两个区域，一个为武器，另一个为穿戴的装备
		// 武器区上边的提示文字
		g.setColor(0x22121c);
		g.drawLine(rolebgx + (8), rolebgy + (132), rolebgx
				+ (329), rolebgy + (132));
		g.drawLine(rolebgx + (329), rolebgy + (8), rolebgx
				+ (329), rolebgy + (408));
		g.drawImage(roleWuqiXinxiZi, rolebgx + (171), rolebgy
				+ (35 + 96), Graphics.HCENTER | Graphics.VCENTER);
		// 武器区
		g.drawImage(igMainCanvas.gameEquip.eEquipIconBack, rolebgx
				+ (53 + 50), rolebgy + (17 + 131), Graphics.TOP
				| Graphics.LEFT);
		// 宝宝武器装备孔位背景图
		for (i = 0; i < 7; i++) {
			// There are seven hole slots. With a pet flag set or no weapon, all seven are drawn as
			// empty backgrounds. Otherwise only the slots past the weapon's hole count get one,
			// because the others are drawn with their gem below.
			if (vp_PlayerHasPet != 0 || vp_PlayerWuqi == null) {
				g.fillRoundRect(rolebgx + (roleEquipPointerDatas[i * 2]),
						rolebgy + (roleEquipPointerDatas[i * 2 + 1]), 60 - 1,
						60 - 1, 12, 12, 0, 60);
			} else if (i >= vp_PlayerWuqi.equipHoles.size()) {
				g.fillRoundRect(rolebgx + (roleEquipPointerDatas[i * 2]),
						rolebgy + (roleEquipPointerDatas[i * 2 + 1]), 60 - 1,
						60 - 1, 12, 12, 0, 60);
			}
		}
		// 穿戴区上边的提示文字
		g.drawImage(roleZhuangbeiXinxiZi, rolebgx + (427), rolebgy
				+ (29), Graphics.HCENTER | Graphics.VCENTER);

		// 画加好友按钮
		roleJiahaoyou.draw(g, rolebgx + (425), rolebgy + (411 + 3));

		if (vp_PlayerHasPet == 0 && vp_PlayerWuqi != null) {

			g.drawImage(ImageUtil.zoomIMG(GameIcon
					.getGoodsIcon(vp_PlayerWuqi.ImageID), 0.8f), rolebgx
					+ (172), rolebgy + (213), Graphics.HCENTER
					| Graphics.VCENTER);

			g.getFont().setSize(20);
			igMainCanvas.newCutString.drawRowText(g, vp_PlayerWuqi.EquipName, g
					.getFont(), rolebgx + 172, rolebgy + (303), 100, 30, 3,
					0xffffff, 0);

			// ------打孔及宝石------------------------------------------------------------
			if (vp_PlayerWuqi.equipHoles.size() > 0) {

				for (i = 0; i < vp_PlayerWuqi.equipHoles.size(); i++) {
					igMainCanvas.gameEquip.drawGemIcon(g,
							((IEquipHole) (vp_PlayerWuqi.equipHoles.get(i))),
							rolebgx + (roleEquipPointerDatas[0 + i * 2]),
							rolebgy + (roleEquipPointerDatas[1 + i * 2]));

					g.getFont().setSize(12);
					// Name bar under each hole: it starts 8 px left of the slot, 60 px below its
					// top, and is 74 px wide.
					g.fillRoundRect(rolebgx + (roleEquipPointerDatas[0 + i * 2])
							- 8, rolebgy + +(roleEquipPointerDatas[1 + i * 2])
							+ 60, 60 + 14, 18, 10, 10, 0, 90);

					// 画提示文字
					if (((IEquipHole) (vp_PlayerWuqi.equipHoles.get(i))).eHoleGem != null) {
						igMainCanvas.newCutString
								.drawRowText(
										g,
										((IEquipHole) (vp_PlayerWuqi.equipHoles
												.get(i))).eHoleGem.EquipName,
										g.getFont(),
										rolebgx
												+ (roleEquipPointerDatas[0 + i
														* 2]) + 28,
										rolebgy
												+ (roleEquipPointerDatas[1 + i
														* 2]) + 9 + 60,
										100, 30, 3, 0xffffff, 0);
					}
				}
			}
		}

		// The clip is reset to the full screen before the equipment column so earlier clipping
		// does not cut it off.
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		g.drawImage(roleZhuangbeiKuang, rolebgx + (350), rolebgy
				+ (54), Graphics.TOP | Graphics.LEFT);

		int sx_offX = rolebgx + (350);
		int sx_offY = rolebgy + (54);
		int bodyEquipSize = vp_PlayerEquip.size(); // 身上装备总数量

		// There are six body slots, one per EquipType 0 to 5, each 53 px below the last. Every
		// slot scans the whole list, so items of another type are never drawn, and two items of
		// one type overlap in the same row.
		for (i = 0; i < 6; i++) {
			for (int j = 0; j < bodyEquipSize; j++) {
				IEquip iEquip = vp_PlayerEquip.elementAt(j);
				if (i == iEquip.EquipType) {
					// 如果该装备点是上的画他的装备基础信息

					g.drawColorKuang(0x271722, 0x271722, sx_offX + 4,
							sx_offY + 4, 48, 46, 15, 15, 2);

					igMainCanvas.drawEquipIcon(g, iEquip.ImageID,
							iEquip.equipQuality, sx_offX + 26, sx_offY + 26);

					igMainCanvas.newCutString.drawRowText(g, iEquip.EquipName,
							FONT_GOOD, sx_offX + 52 + 52, sx_offY + 26,
							200, 100, 3, 0xffffff, 0);

					// zhiYeleXingSmall is a strip of six equal job icons; the index from
					// getjobTypeImageIndex picks the column at index * width / 6.
					g.drawRegion(igMainCanvas.zhiYeleXingSmall,
							igMainCanvas.getjobTypeImageIndex(iEquip.jobType)
									* igMainCanvas.zhiYeleXingSmall.getWidth()
									/ 6, 0, igMainCanvas.zhiYeleXingSmall
									.getWidth() / 6, igMainCanvas.zhiYeleXingSmall
									.getHeight(), 0, sx_offX + 2, sx_offY + 52
									- 2, Graphics.BOTTOM | Graphics.LEFT);

					// The refinement badge is only drawn for a positive count.
					if (iEquip.jLNum > 0) {
						igMainCanvas.drawEquip_jlnum(g, iEquip.jLNum, sx_offX
								+ 52 - 15, sx_offY + 5, Graphics.TOP
								| Graphics.LEFT);
					}
				}
			}
			sx_offY = sx_offY + 53;
		}
		g.drawImage(roleShenglv, rolebgx + (266), rolebgy + (14 + 3),
				Graphics.TOP | Graphics.LEFT);

		g.drawDepictRimFont(vp_PlayerShengLv, rolebgx + (318),
				rolebgy + (73), 0, 0xffffff,
				Graphics.TOP | Graphics.LEFT, 3);

		// While an item dialog is open, the panel's own close and add-friend buttons are not
		// polled. Closing the dialog resets the comparison flag and the dialog offsets so the next
		// dialog starts centred.
		if (igMainCanvas.isShowDialog) {
			igMainCanvas.dialogView.drawItemInfo(g, ScreenWidth / 2,
					ScreenHeight / 10, -1, 420, 1);

			// The comparison dialog sits one tiShiKuang width left of the item dialog.
			if (igMainCanvas.isShowDuiBi) {
				igMainCanvas.dialogView.drawItemInfo(graphics,
						(ScreenWidth / 2)
								- igMainCanvas.tiShiKuang.getWidth(),
						ScreenHeight / 10, -1, 420, 7,
						igMainCanvas.showDBalphaNum);
			}

			if (igMainCanvas.dialogCloseBn.isClickEffectEnd()) {
				igMainCanvas.dialogCloseBn.clickFinish();
				igMainCanvas.dialogView.isMove = false;
				igMainCanvas.isShowDialog = false;
				igMainCanvas.isShowDuiBi = false;
				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.renwu_chaNum = 0;
				igMainCanvas.dialogView.dialogTempMoveX = 0;
				igMainCanvas.dialogView.dialogTempMoveY = 0;
				return;
			}
		} else {
			if (roleCloseBn.isClickEffectEnd()) {
				roleCloseBn.clickFinish();
				isShowViewPlayerInfo = false;
				clearViewPlayerInfo();
			}

			if (roleJiahaoyou.isClickEffectEnd()) {				
				roleJiahaoyou.clickFinish();
				// Sends command 4002 with the selected member's UID under the key "playerID".
				igMainGame.mgHasttable.put("playerID",
						"" + ((Member) V_Player.elementAt(curSelectPlayerIndex)).ogmUID);
				igMainGame.gameSendCmd(4002, true);
			}

		}
		g.setColor(preColor);
		g.setFont(perFont);
	}

	private void keyInViewPlayerInfo(int x, int y) {

		// While a dialog is open, only its close button takes the touch.
		if (igMainCanvas.isShowDialog) {
			igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte) 1);
		} else {

			int i = 0;
			// A hit on close or add-friend ends handling, so the touch never also opens an item
			// dialog.
			if (roleCloseBn.isClickButton(x, y, (byte) 1)
					|| roleJiahaoyou.isClickButton(x, y, (byte) 0)) {
				return;
			}

			IEquip tempEquip = null;

			int sx_offX = rolebgx + (350);
			int sx_offY = rolebgy + (54);

			// These hit rows, 188x52 at 53 px steps from the same origin, match the rows drawn in
			// drawViewPlayerInfo. If several items share the hit type, the last one in the list
			// ends up in the dialog.
			for (int ii = 0; ii < 6; ii++) {
				if (MainCanvas.isClick(x, y, sx_offX, sx_offY, 188, 52)) {
					for (i = 0; i < vp_PlayerEquip.size(); i++) {
						tempEquip = vp_PlayerEquip.elementAt(i);

						if (ii == tempEquip.EquipType) {

							igMainCanvas.isGoodsImg_OK = tempEquip.ImageID;
							igMainCanvas.dialogView.str = tempEquip.EquipDescribe;
							igMainCanvas.dialogView.name = tempEquip.EquipName;

							igMainCanvas.dialogView.dialogIEquip = tempEquip;
							igMainCanvas.isShowDialog = true;
							// If the local player wears an item of the same type, comparison mode
							// is switched on. The dialog is shifted by half a tiShiKuang width,
							// and dialogX follows the touch minus the current drag offset.
							for (int j = 0; j < igMainGame.ogMember.bodyEquip
									.size(); j++) {
								IEquip _currentEquip = (IEquip) igMainGame.ogMember.bodyEquip
										.get(j);
								if (tempEquip.EquipType == _currentEquip.EquipType) {
									igMainCanvas.isShowDuiBi = true;
									igMainCanvas.dialogView.dialogTempMoveX = igMainCanvas.tiShiKuang
											.getWidth() / 2;
									igMainCanvas.dialogView.dialogX = (x - igMainCanvas.downMoveX);
									igMainCanvas.dialogView.duibiDialogIEquip = (IEquip) igMainGame.ogMember.bodyEquip
											.get(j);
									break;
								}
							}
						}
					}

				}
				sx_offY += (50 + 3);
			}
		}

		// This gem check also runs after the dialog and equipment branches above, so a touch on a
		// set gem replaces whatever dialog was just opened.
		if (vp_PlayerHasPet != 0 || vp_PlayerWuqi == null
				|| vp_PlayerWuqi.equipHoles.size() <= 0) {
			return;
		}

		for (int i = 0; i < vp_PlayerWuqi.equipHoles.size(); i++) {
			// Only holes with eHoleSetGem == 1 respond, and their eHoleGem is read without a null
			// check. The first hit hole wins.
			if (((IEquipHole) (vp_PlayerWuqi.equipHoles.get(i))).eHoleSetGem == 1) {
				if (MainCanvas.isClick(x, y, rolebgx
						+ (roleEquipPointerDatas[0 + i * 2]), rolebgy
						+ (roleEquipPointerDatas[1 + i * 2]), 60, 60)) {

					igMainCanvas.isGoodsImg_OK = ((IEquipHole) (vp_PlayerWuqi.equipHoles
							.get(i))).eHoleGem.ImageID;
					igMainCanvas.dialogView.str = ((IEquipHole) (vp_PlayerWuqi.equipHoles
							.get(i))).eHoleGem.EquipDescribe;
					igMainCanvas.dialogView.name = ((IEquipHole) (vp_PlayerWuqi.equipHoles
							.get(i))).eHoleGem.EquipName;
					((IEquipHole) (vp_PlayerWuqi.equipHoles.get(i))).eHoleGem.equipKind = 1;
					igMainCanvas.dialogView.dialogIEquip = ((IEquipHole) (vp_PlayerWuqi.equipHoles
							.get(i))).eHoleGem;
					igMainCanvas.isShowDialog = true;
					return;
				}
			}
		}
	}
}
