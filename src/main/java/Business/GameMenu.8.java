package Business;
import Business.utils.ImageUtil;
import java.util.Vector;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameMenu extends ICanvas implements AfterTextInterface {
	private int eBagMovey;
	private int eBagContentCount;
	private int eRoomMovey;
	private int eRoomContentCount;
	public int baginfox;
	public int baginfoy;
	public int roominfox;
	public int roominfoy;
	private Image eDiningRoomLogo;
	private Image eDiningNiceFoodList;
	private Image eDiningMyFood;
	private Image eDiningFoodNew;
	private Image eDiningRoleExp;
	private Image eDiningExpBarBack;
	private Image eDiningExpNumBack;
	private Image eDiningRoleLevelBack;
	private Image eDiningRoleBackPic;
	private int eCurrentExp;
	private int eCountExp;
	private int eAddExpOffsetNumber;
	private int eAddExpOffsetBase;
	private int bagbgx;
	private int bagbgy;
	private int roombgx;
	private int roombgy;
	public int baggoodx;
	public int baggoody;
	public int baggoodw;
	public int baggoodh;
	public int baggoodws;
	public int baggoodhs;
	public int baggoodk;
	private Image eDiningBagBackPic;
	public int roomgoodx;
	public int roomgoody;
	public int roomgoodws;
	public int roomgoodhs;
	private Image eDiningRoomBackPic;
	public byte eDiningType;
	public Goods eDiningTempGood;
	private Image eDiningBagInfoPic;
	private Image eDiningRoomInfoPic;
	private int eRoleLevel;
	private int eAddExpNumberCount;
	private int eAddExpWidthOffsetCount;
	private int eAddChangeBeforWidth;
	public Button eDiningCloseBn;
	private Image eDiningExpBar;
	public Button[] eDiningExiangYongBns;
	private Button[] eDiningEpengRenBns;
	public Vector<Goods> eFoodInfoBagDatas;
	public Vector<Goods> eRecipesDatas;

	private int eRoomGoodsNumber;
	private int eBagGoodsNumber;
	private Image eDiningPidai;
	private Image eDiningEffctNum;
	private int eDiningEffectNumber;
	private int eDiningFrame;
	private boolean eDiningEffectFlag;
	int eFirstCookingTime;
	// 第一次做菜时图标的缩放比例
	float[] eFirstCookingEffect;

	public boolean eDiningRoomShowDialog;

	/**
	 * 绘制上等级的效果
	 * 
	 * @param g
	 */
	private void drawDiningUpLevelEffect(Graphics g) {
		// The digit strip holds 12 glyphs. Half the string width is subtracted to centre it on x
		// 243. "30/100" has 6 glyphs, so it shifts left by 3 glyph widths.
		igMainCanvas.drawShuZiMoreSign(
				g,
				eDiningEffctNum,
				eCurrentExp + "/" + eCountExp,
				243
						- (eCurrentExp + "/" + eCountExp).length()
						* eDiningEffctNum.getWidth() / 12 / 2
						+ igMainCanvas.getOpposeMenu_x(), 54,
				eDiningEffctNum.getWidth() / 12, eDiningEffctNum.getHeight(), 0);
		// Only the left part of the full bar image is shown: the width at the start plus the
		// pixels revealed so far. The clip is reset to the full screen right after, so later
		// drawing is not cut off.
		g.setClip(106 + igMainCanvas.getOpposeMenu_x(), 81,
				eAddChangeBeforWidth + eAddExpOffsetNumber, 18);
		g.drawImage(eDiningExpBar, 106 + igMainCanvas.getOpposeMenu_x(), 81,
				Graphics.LEFT | Graphics.TOP);
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		// The bar animates while the shown exp, bar total or level differ from ogMember, and
		// pauses while the food dialog is open. On a level-up it first fills to the end of the old
		// bar, then starts over from zero.
		if ((eCurrentExp != (int) igMainGame.ogMember.expMin
				|| eCountExp != (int) igMainGame.ogMember.expUpgradeNeed || eRoleLevel != igMainGame.ogMember.ogmLevel)
				&& !eDiningRoomShowDialog) {
			// The "+N" amount is worked out once per gain. On a level-up it is the rest of the old
			// bar plus the new exp: at 80/100 with a new expMin of 30, it is 20 + 30 = 50. A
			// result of 0 shows expUpgradeNeed instead.
			if (eDiningEffectNumber == 0 && eDiningEffectFlag) {
				if (eRoleLevel != igMainGame.ogMember.ogmLevel) {
					eDiningEffectNumber = (int) igMainGame.ogMember.expMin
							+ (eCountExp - eCurrentExp);
				} else
					eDiningEffectNumber = (int) igMainGame.ogMember.expMin
							- eCurrentExp;

				if (eDiningEffectNumber == 0) {
					eDiningEffectNumber = (int) igMainGame.ogMember.expUpgradeNeed;
				}
			}
			if (eRoleLevel != igMainGame.ogMember.ogmLevel) {
				eAddExpNumberCount = (int) igMainGame.ogMember.expUpgradeNeed
						- eCurrentExp;

				// Step in pixels per frame, scaled to the share still to fill. With 20 of 100 left
				// and eAddExpOffsetBase 50, the step is 10. It is floored at 5 so the bar always
				// moves and the divisions below never get a zero step.
				int tempNumber = (int) ((float) eAddExpNumberCount
						/ eCountExp * eAddExpOffsetBase);

				eAddExpWidthOffsetCount = (int) ((float) eAddExpNumberCount
						/ eCountExp * eDiningExpBar.getWidth());

				eAddChangeBeforWidth = (int) ((float) eCurrentExp / eCountExp * eDiningExpBar
						.getWidth());
				if (tempNumber <= 5) {
					tempNumber = 5;
				}
				eAddExpOffsetNumber += tempNumber;
				// The nested checks keep both divisors above zero. When the per-frame exp rounds
				// to 0, the number jumps straight to expUpgradeNeed.
				if (eAddExpWidthOffsetCount / tempNumber > 0) {
					if (eAddExpNumberCount
							/ (eAddExpWidthOffsetCount / tempNumber) > 0) {
						if (eAddExpNumberCount
								/ (eAddExpWidthOffsetCount / tempNumber) > 0)
							eCurrentExp += eAddExpNumberCount
									/ (eAddExpNumberCount
											/ (eAddExpWidthOffsetCount / tempNumber));
					} else {
						eCurrentExp = (int) igMainGame.ogMember.expUpgradeNeed;
					}
				}
				// The revealed width has passed the remaining width, so the old level is finished.
				// Reset to 0 of the new level and adopt its level and total. The next frames then
				// take the else branch and animate from 0 up to expMin.
				if (eAddExpOffsetNumber >= eAddExpWidthOffsetCount) {
					eCurrentExp = 0;
					eAddExpOffsetNumber = 0;
					eRoleLevel = igMainGame.ogMember.ogmLevel;
					eCountExp = (int) igMainGame.ogMember.expUpgradeNeed;
					eAddChangeBeforWidth = (int) ((float) eCurrentExp
							/ eCountExp * eDiningExpBar.getWidth());
				}
			} else {
				eAddExpNumberCount = (int) igMainGame.ogMember.expMin
						- eCurrentExp;
				int tempNumber = (int) ((float) eAddExpNumberCount / eCountExp * eAddExpOffsetBase);

				eAddExpWidthOffsetCount = (int) ((float) eAddExpNumberCount
						/ eCountExp * eDiningExpBar.getWidth());

				eAddChangeBeforWidth = (int) ((float) eCurrentExp / eCountExp * eDiningExpBar
						.getWidth());
				if (tempNumber <= 5) {
					tempNumber = 5;
				}
				eAddExpOffsetNumber += tempNumber;
				if (eAddExpWidthOffsetCount / tempNumber > 0) {
					if (eAddExpNumberCount
							/ (eAddExpWidthOffsetCount / tempNumber) > 0) {
						if (eAddExpNumberCount
								/ (eAddExpWidthOffsetCount / tempNumber) > 0)
							eCurrentExp += eAddExpNumberCount
									/ (eAddExpNumberCount
											/ (eAddExpWidthOffsetCount / tempNumber));
					} else {
						eCurrentExp = (int) igMainGame.ogMember.expUpgradeNeed;
					}
				}
				// Snap exactly to expMin. That makes the loop condition false, so the animation
				// stops once the bar total also matches.
				if (eAddExpOffsetNumber >= eAddExpWidthOffsetCount) {
					eAddExpOffsetNumber = 0;
					eCurrentExp = (int) igMainGame.ogMember.expMin;
					eAddChangeBeforWidth = (int) ((float) eCurrentExp
							/ eCountExp * eDiningExpBar.getWidth());
				}
			}
		}
		// 获得经验值效果
		if (eDiningEffectNumber != 0 && eDiningEffectFlag) {
			// The "+N" rises 3 px per frame for 10 frames and is then cleared. With the flag off
			// it is not worked out again until the flag is set again.
			eDiningFrame++;
			if (eDiningFrame <= 10) {
				igMainCanvas.drawShuZi_suo(
						g,
						eDiningEffctNum,
						"+" + eDiningEffectNumber,
						360
								- ("+" + eDiningEffectNumber).length()
								* eDiningEffctNum.getWidth() / 12,
						82 - eDiningFrame * 3, eDiningEffctNum.getWidth() / 12,
						eDiningEffctNum.getHeight(), 0);
			} else {
				eDiningEffectFlag = false;
				eDiningEffectNumber = 0;
				eDiningFrame = 0;
			}
		}
	}

	/**
	 * Draws the whole dining menu each frame: recipe panel, bag panel, exp bar, first-cooking zoom
	 * and dialog. The caller's font and colour are restored at the end.
	 */
	public void drawDiningRoom(Graphics g) {
		Font temp = g.getFont();
		int oldColor = g.getColor();
		igMainCanvas.drawTransparentBJ(g);
		igMainCanvas.changeMenu_x();
		// 菜单移入特效结束后绘制菜谱界面
		if (!igMainCanvas.getMenuEffectState()) {
			igMainCanvas.changeOpposeMenu_x();
			// 绘制背景
			g.drawImage(eDiningRoomBackPic,
					roombgx + igMainCanvas.getOpposeMenu_x(), roombgy,
					Graphics.LEFT | Graphics.TOP);
			g.drawImage(eDiningRoomInfoPic, roominfox
					+ igMainCanvas.getOpposeMenu_x(), roominfoy,
					Graphics.LEFT | Graphics.TOP);

			g.drawImage(eDiningRoleBackPic, 13 + igMainCanvas.getOpposeMenu_x(),
					7, Graphics.LEFT | Graphics.TOP);
			g.drawImage(
					igMainCanvas.gamePlaying.imgPlayerListHeads
							.get(igMainGame.ogMember.ogmHead),
					24 + igMainCanvas.getOpposeMenu_x(), 20, Graphics.LEFT
							| Graphics.TOP);
			g.fillRoundRect(103 + igMainCanvas.getOpposeMenu_x(), 25, 167, 22,
					12, 12, 0, 30);

			igMainCanvas.newCutString.drawRowText(g, igMainGame.ogMember.ogmName,
					15, 186 + igMainCanvas.getOpposeMenu_x(),
					36, 300, 50, Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0);
			// 绘制经验条
			g.drawImage(eDiningExpNumBack, 103 + igMainCanvas.getOpposeMenu_x(),
					52, Graphics.LEFT | Graphics.TOP);
			g.drawImage(eDiningRoleExp, 107 + igMainCanvas.getOpposeMenu_x(),
					62, Graphics.LEFT | Graphics.VCENTER);
			g.drawImage(eDiningExpBarBack,
					103 + igMainCanvas.getOpposeMenu_x(), 77, Graphics.LEFT
							| Graphics.TOP);

			// 绘制人物等级
			g.drawImage(eDiningRoleLevelBack, 278
					+ igMainCanvas.getOpposeMenu_x(), 21, Graphics.LEFT
					| Graphics.TOP);
			igMainCanvas.drawShuZi_suo(g, igMainCanvas.imgLevelShuZi, ""
					+ eRoleLevel, 316 + igMainCanvas.getOpposeMenu_x(), 23,
					igMainCanvas.imgLevelShuZi.getWidth() / 10,
					igMainCanvas.imgLevelShuZi.getHeight(), 5);
			drawDiningUpLevelEffect(g);

			// 绘制菜谱信息
			g.drawImage(eDiningRoomLogo, 48 + roombgx
					+ igMainCanvas.getOpposeMenu_x(), 15 + roombgy,
					Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(eDiningNiceFoodList, 184 + roombgx
					+ igMainCanvas.getOpposeMenu_x(), 15 + roombgy,
					Graphics.HCENTER | Graphics.VCENTER);
			// 绘制菜谱格子
			g.setClip(roomgoodx + igMainCanvas.getOpposeMenu_x(), roomgoody,
					roomgoodws * 2, roomgoodhs * 5 - 7);
			// baggoodw is shared by both lists: 225 for recipe rows here, 245 for bag rows later.
			// Each list must set it before drawing its rows.
			baggoodw = 225;
			// All eRoomGoodsNumber slots are drawn. Slots past the data get the darker empty
			// colours.
			for (int i = 0; i < eRoomGoodsNumber; i++) {
				if (i < eRecipesDatas.size()) {
					g.drawColorKuang(0x6e4e4f, 0x84614d, roomgoodx
							+ igMainCanvas.getOpposeMenu_x(), roomgoody
							+ roomgoodhs * i + 7 + eRoomMovey, baggoodw,
							baggoodh, 15, 15, 2);
					g.drawColorKuang(0xc7b390, 0x4b3025, roomgoodx
							+ igMainCanvas.getOpposeMenu_x(),
							roomgoody + roomgoodhs * i + eRoomMovey, baggoodk,
							baggoodk, 12, 12, 2);
				} else {
					g.drawColorKuang(0x6e4e4f, 0x402d37, roomgoodx
							+ igMainCanvas.getOpposeMenu_x(), roomgoody
							+ roomgoodhs * i + 7 + eRoomMovey, baggoodw,
							baggoodh, 15, 15, 2);
					g.drawColorKuang(0x69442f, 0x4b3025, roomgoodx
							+ igMainCanvas.getOpposeMenu_x(),
							roomgoody + roomgoodhs * i + eRoomMovey, baggoodk,
							baggoodk, 12, 12, 2);
				}

			}
			if (eRecipesDatas.size() > 0) {
				for (int i = 0; i < eRecipesDatas.size(); i++) {
					Goods goods = eRecipesDatas.get(i);
					// 绘制物品的图片
					igMainCanvas.drawGoodsIcon(
							g,
							goods.ImageID,
							roomgoodx + 26 + igMainCanvas.getOpposeMenu_x(),
							roomgoody + roomgoodhs * i + 26 + eRoomMovey,
							Graphics.HCENTER | Graphics.VCENTER,
							goods.eIsCooking == 1 ? 0xff : 60);

					g.getFont().setSize(16);
					// 绘制物品的名字
					igMainCanvas.newCutString
							.drawRowText(
									g,
									goods.EquipName,
									g.getFont(),
									roomgoodx + 105
											+ igMainCanvas
													.getOpposeMenu_x(),
									roomgoody + roomgoodhs * i + 26
											+ eRoomMovey, 200, 100,
									Graphics.HCENTER |Graphics.VCENTER,
									0xffffff, 0);
					if (goods.isNew == 1) {
						g.drawImage(eDiningFoodNew,
								roomgoodx + 44 + igMainCanvas.getOpposeMenu_x(),
								roomgoody + roomgoodhs * i + eRoomMovey + 7,
								Graphics.HCENTER | Graphics.VCENTER);
					}
					if (goods.EquipNum > 0) {
						g.drawDepictRimFont(goods.EquipNum + "", roomgoodx + 50
								+ igMainCanvas.getOpposeMenu_x(), roomgoody
								+ roomgoodhs * i + 50 + eRoomMovey,
								0, 0xffffff,
								18, 40);

					}
					g.drawImage(eDiningRoleExp,
							roomgoodx + 157 + igMainCanvas.getOpposeMenu_x(),
							roomgoody + roomgoodhs * i + 7 + eRoomMovey,
							Graphics.HCENTER | Graphics.VCENTER);

					g.drawDepictRimFont("+" + goods.addExp, roomgoodx + 157
							+ igMainCanvas.getOpposeMenu_x(), roomgoody
							+ roomgoodhs * i + 26 + eRoomMovey,
							0, 0xffffff,
							18, 6);
					if (eDiningEpengRenBns != null
							&& eDiningEpengRenBns[i] != null) {
						eDiningEpengRenBns[i]
								.draw(g, roomgoodx + 273
										+ igMainCanvas.getOpposeMenu_x(),
										roomgoody + roomgoodhs * i + 27
												+ eRoomMovey);
					}
				}
			}
			// Reset the clip so the scroll bar, which sits outside the list, shows. Rows are
			// offset by eRoomMovey, which goes negative as the list scrolls, so its negation is
			// passed.
			g.setClip(0, 0, ScreenWidth, ScreenHeight);
			igMainCanvas.drawScrollBar(g, 354 + roombgx
					+ igMainCanvas.getOpposeMenu_x(), 38 + roombgy, 266,
					eRoomContentCount, -eRoomMovey);
		}
		// 上面绘制菜谱信息
		// 绘制背景
		g.drawImage(eDiningBagBackPic, bagbgx + igMainCanvas.getMenu_x(),
				bagbgy, Graphics.LEFT | Graphics.TOP);

		g.drawImage(eDiningBagInfoPic, baginfox + igMainCanvas.getMenu_x(),
				baginfoy, Graphics.LEFT | Graphics.TOP);
		// 绘制 关闭按钮
		eDiningCloseBn.draw(g, eCloseBnx + igMainCanvas.getMenu_x(), eCloseBny);
		g.drawImage(eDiningMyFood, bagbgx + 201 + igMainCanvas.getMenu_x(),
				bagbgy + 26, Graphics.HCENTER | Graphics.VCENTER);
		g.setClip(baggoodx + igMainCanvas.getMenu_x(), baggoody, baggoodws * 2,
				baggoodhs * 6 - 13);
		baggoodw = 245;
		for (int i = 0; i < eBagGoodsNumber; i++) {
			if (i < eFoodInfoBagDatas.size()) {
				g.drawColorKuang(0x6e4e4f, 0x84614d, baggoodx
						+ igMainCanvas.getMenu_x(), baggoody + baggoodhs * i
						+ 7 + eBagMovey, baggoodw, baggoodh, 15, 15, 2);
				g.drawColorKuang(0xc7b390, 0x4b3025, baggoodx
						+ igMainCanvas.getMenu_x(),
						baggoody + baggoodhs * i + eBagMovey, baggoodk,
						baggoodk, 12, 12, 2);
			} else {
				g.drawColorKuang(0x6e4e4f, 0x402d37, baggoodx
						+ igMainCanvas.getMenu_x(), baggoody + baggoodhs * i
						+ 7 + eBagMovey, baggoodw, baggoodh, 15, 15, 2);
				g.drawColorKuang(0x69442f, 0x4b3025, baggoodx
						+ igMainCanvas.getMenu_x(),
						baggoody + baggoodhs * i + eBagMovey, baggoodk,
						baggoodk, 12, 12, 2);
			}

		}
		if (eFoodInfoBagDatas.size() > 0) {
			for (int i = 0; i < eFoodInfoBagDatas.size(); i++) {
				Goods goods = eFoodInfoBagDatas.get(i);

				// 绘制物品的图片
				igMainCanvas.drawGoodsIcon(g, goods.ImageID, baggoodx + 26
						+ igMainCanvas.getMenu_x(), baggoody + baggoodhs * i
						+ 26 + eBagMovey, Graphics.HCENTER | Graphics.VCENTER);
				if (goods.EquipNum > 0) {
					g.drawDepictRimFont(goods.EquipNum + "", baggoodx + 50
							+ igMainCanvas.getMenu_x(), baggoody + baggoodhs
							* i + 50 + eBagMovey,
							0, 0xffffff,
							18, 40);

				}
				g.getFont().setSize(16);
				// 绘制物品的名字
				igMainCanvas.newCutString.drawRowText(g, goods.EquipName, g
						.getFont(), baggoodx + 105 + igMainCanvas.getMenu_x(),
						baggoody + baggoodhs * i + 26 + eBagMovey, 200, 100,
						Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0);

				g.drawImage(eDiningRoleExp,
						baggoodx + 179 + igMainCanvas.getMenu_x(), baggoody
								+ baggoodhs * i + 7 + eBagMovey, Graphics.HCENTER
								| Graphics.VCENTER);

				g.drawDepictRimFont("+" + goods.addExp, baggoodx + 179
						+ igMainCanvas.getMenu_x(), baggoody + baggoodhs * i
						+ 26 + eBagMovey, 0,
						0xffffff, 18, 6);
				// 绘制相宜的标记
				if (eDiningExiangYongBns != null
						&& i < eDiningExiangYongBns.length
						&& eDiningExiangYongBns[i] != null) {
					eDiningExiangYongBns[i].draw(g, baggoodx + 289
							+ igMainCanvas.getMenu_x(), baggoody + baggoodhs * i
							+ 26 + eBagMovey);
				}
			}
		}
		// 绘制物品第一次制作时图标的缩放效果
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		if (eFoodInfoBagDatas.size() > 0) {
			for (int i = 0; i < eFoodInfoBagDatas.size(); i++) {
				Goods goods = eFoodInfoBagDatas.get(i);
				// eFirstCookingEffect is read with one shared counter that every flagged item
				// advances. It needs at least 8 entries. After the eighth frame the counter resets
				// and the item's flag is cleared.
				if (goods.isFirstCooking == 1) {
					g.drawImage(
							ImageUtil.zoomIMG(
									GameIcon.getGoodsIcon(goods.ImageID ),
									eFirstCookingEffect[eFirstCookingTime++]),
							baggoodx + 26 + igMainCanvas.getMenu_x(),
							baggoody + baggoodhs * i + 26 + eBagMovey,
							Graphics.HCENTER | Graphics.VCENTER);
					if(eFirstCookingTime==8){
						eFirstCookingTime=0;
						goods.isFirstCooking=0;
					}
				}
			}
		}
		// 绘制滚动条
		igMainCanvas.drawScrollBar(g, 386 + bagbgx
				+ igMainCanvas.getMenu_x(), 67 + bagbgy, 370, eBagContentCount,
				-eBagMovey);
		// The fixed-position images appear only when neither slide effect is running.
		if (!igMainCanvas.getMenuEffectState()
				&& !igMainCanvas.getMenuOpposeEffectState()) {
			g
					.drawImage(eDiningPidai, 385, 145, Graphics.HCENTER
							| Graphics.VCENTER);
			g
					.drawImage(eDiningPidai, 385, 451, Graphics.HCENTER
							| Graphics.VCENTER);
		}
		// 绘制菜谱和食材加工对话框
		if (eDiningRoomShowDialog && eDiningTempGood != null) {
			drawDiningRoomFoodDialog(g, eDiningTempGood, eDiningType);
		}
		// Buttons are checked after drawing, once per frame.
		eDiningRoomListenForButton();
		g.setFont(temp);
		g.setColor(oldColor);
	}

}
