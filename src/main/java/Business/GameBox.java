/*
 * Runs a card-draw screen: the cards in igMainCanvas.baoxiangImgList are laid out in a row of
 * slots, the player presses the draw button, every card turns face down and slides left to the
 * lowest slot and back, and a request is sent to the game. The player then taps a slot, and the
 * card whose EquipUID equals choosedID is moved there face up while the others are scattered over
 * slots taken from nmgvArrlist. After that, all cards flip, and the player can open item details
 * (with a comparison against worn equipment), draw again or close. drawJiangPin runs every frame,
 * advancing the animation and acting on finished button clicks; igPointerReleasebaiBao only
 * registers clicks and changes the flags both methods share. igInit must run before the first
 * frame, because the images and buttons it creates are used without null checks.
 */
package Business;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//抽奖
public class GameBox extends ICanvas {
	public short bw_ID;
	/**
	 * Pool of slot indices for the reshuffle; each non-chosen card takes one random entry and
	 * removes it, so no two cards get the same slot from the pool.
	 */
	public ArrayList<Short> nmgvArrlist;
	/**
	 * RemoveCard treats this as the quantity available to pay for an exclusion, comparing it with
	 * paiChuCards and subtracting the cost.
	 */
	public static int lucky_Cardnum = 0;// 开出Item的数量
	public static int lucky_CardID = 0;// 开出零件的ID
	public static int lucky_CardPrice = 0;// 零件的售价
	public static byte lucky_CardType = 0;// 开出零件的类型
	public Image kapian_up;
	public Image kapian_down;
	public Image bt_choujiang;
	public Image bt_choujiangunuse;
	public Image bt_paichu;
	public Image bt_paichuunuse;
	public Image bt_exit;
	/**
	 * kapian_up has no initializer, so this starts null and only becomes usable once
	 * initBaoXiangImg sets it to imgPai; the layout and hit tests all read its width and height.
	 */
	Image tempCardImg = kapian_up;
	Image tempPaichuImg = bt_paichu;
	Image tempChoujiangImg = bt_choujiang;
	byte cunfang_Type = 0;// 当前描述Item的类型
	public boolean isChouJiangUsable = true;// 抽奖按钮是否可以点击
	public boolean isChouJiangOver = false;// 抽奖是否结束
	public boolean isShowChouJiangDialogOver = false;// 抽奖面板显示是否结束
	public int boxImgID = 0;// 箱子图片ID
	public boolean isShowBaoXiangAction = false;// 是否显示箱子动画
	public boolean isShowKaiBaoXiang = false;// 箱子UI
	public int baoXiangActOffsetY = 280;// 箱子Y值
	public int chouJiangImgAlp = 0;// 奖品Alpha
	/**
	 * Index into paiChuCards, so each exclusion can have its own cost; initChouJiang resets it to
	 * zero.
	 */
	byte currentPaiChuNums = 0;// 当前排除次数
	int off_DiaglogY = 0;// 移动模式描述框位置
	int moveBox_speed = 80;// 抽奖Box移动速度
	String str_BX_name = "";// 什么名字的宝箱
	public String str_BX_describe;// 宝箱描述

	/**
	 * Slot the player tapped; the face-up chosen card is moved here, and drawJiangPin takes the
	 * card at this slot as choosedCard.
	 */
	int box_index = 0;// 箱子index
	/**
	 * Compared with each card's EquipUID to find the card that lands face up in the tapped slot.
	 */
	int choosedID = 0;// 选择的是什么ID卡
	int tempChoosedId = 0;
	int choosedID2 = 0;
	int choosedID1 = 0;
	/**
	 * Only shown in the redraw prompt text.
	 */
	int againchooseMoney = 0;
	int removeIndex = 0;// 排除索引
	/**
	 * RemoveCard removes a card only when both removeIndex (slot) and this list position match the
	 * same card.
	 */
	public int removeCardIndex = -1;// 排除索引
	public boolean isAgainFlag = false;
	/**
	 * Cost of each successive exclusion, indexed by currentPaiChuNums; it must have an entry at
	 * that index whenever RemoveCard runs.
	 */
	public byte[] paiChuCards;// 排除卡数量数组
	/**
	 * The row is always laid out for five slots, whatever the list size, so card positions stay
	 * fixed as cards are removed.
	 */
	int total_Cardnum = 5;// 开出Card的数量
	/**
	 * Lowered to the smallest EquipIndex when a draw starts; the left slide stops every card at
	 * this slot.
	 */
	short min_Index = 100;// 最小零件索引
	public Goods choosedCard = null;
	public Button chouJiangButton;// 抽奖按钮
	public Button closeButton;// 退出按钮
	public Button againChoujiangBn;//再次抽奖按钮
	private Image imgPai;
	private Image imgWenHao;
	private Image imgTiShiZi;
	private Image imgBackJianBianBar;
	private int pictempH = 48;
	;
	private int offset = 30;
	/**
	 * Frames counted after the draw ends; the third frame flips all cards face up.
	 */
	int flag = 0;
	/**
	 * The two slide phases run in order, left first; taps are ignored while either one is set.
	 */
	boolean isMove_BoxLeft;
	boolean isMove_BoxRight;

	/**
	 * Only stores the canvas and game and copies the screen size; images are loaded later by
	 * igInit.
	 */
	public GameBox(MainCanvas mview, MainGame theGame) {
		igMainCanvas = mview;
		igMainGame = theGame;
		ScreenHeight = MainCanvas.ScreenHeight;
		ScreenWidth = MainCanvas.ScreenWidth;
	}
	
	/**
	 * Resets round state for a new draw and hides any open item dialog.
	 */
	void initChouJiang() {
		isChouJiangUsable = true;
		igMainCanvas.isShowChouJiang = true;
		igMainCanvas.isShowDialog = false;
		isChouJiangOver = false;
		isShowChouJiangDialogOver = false;
		currentPaiChuNums = 0;
		this.flag = 0;
		this.isAgainFlag = false;
	}
	
	/**
	 * Besides loading images, points tempCardImg at imgPai so the layout has a real width before
	 * the first frame.
	 */
	void initBaoXiangImg() {
		imgPai = InitIMG.createImage("/box_pai.png");
		imgWenHao = InitIMG.createImage("/box_wenhao.png");
		imgTiShiZi = InitIMG.createImage("/box_tishizi.png");
		imgBackJianBianBar = InitIMG
				.createImage("/jianbiantiao.png");
		chouJiangButton = new Button(InitIMG.createImage("/box_choujiang.png"), 0);
		closeButton = new Button(InitIMG.createImage("/box_tuichu.png"), 0);
		againChoujiangBn = new Button(InitIMG.createImage("/againchoujiang.png"), 0);
		tempCardImg = imgPai;
	}

	/**
	 * The buttons are set to null here, so drawJiangPin must not run again until initBaoXiangImg
	 * recreates them; the close path clears isShowChouJiang before calling this.
	 */
	public void clearBaoXiangImg() {
		imgBackJianBianBar.destroyImage();
		imgPai.destroyImage();
		imgTiShiZi.destroyImage();
		imgWenHao.destroyImage();
		if (chouJiangButton != null) {
			chouJiangButton.destroyImage();
			chouJiangButton = null;
		}
		if (closeButton != null) {
			closeButton.destroyImage();
			closeButton = null;
		}
		if (againChoujiangBn != null) {
			againChoujiangBn.destroyImage();
			againChoujiangBn = null;
		}
	}

	void drawJiangPin(Graphics g) {
		int oldc = g.getColor();
		igMainCanvas.drawTransparentBJ(g);
		g.drawImage(imgBackJianBianBar, ScreenWidth / 2, 65, Graphics.HCENTER
				| Graphics.VCENTER);
		g.drawImage(imgTiShiZi, ScreenWidth / 2, 65, Graphics.HCENTER
				| Graphics.VCENTER);
		// Count the cards that reached their slide target in this frame; the phase checks after
		// the loop compare these with the list size.
		int leftnum = 0;
		int rightnum = 0;
		int i;
		for (i = 0; i < igMainCanvas.baoxiangImgList.size(); i++) {
			Goods aCard = igMainCanvas.baoxiangImgList.elementAt(i);
			if (igMainCanvas.baoxiangImgList.get(i).isCardUp) {
				tempCardImg = imgPai;

				g.setClip(0, 0, ScreenWidth, ScreenHeight);
				// The row is (n-1)*(w+30)+w wide and centred, and slot k starts k*(w+30) further
				// right; with ScreenWidth 800, w 120 and n 5, the row is 720 wide, starts at 40,
				// and slot 2 is at 340.
				g.drawImage(
						tempCardImg,
						(ScreenWidth - (((total_Cardnum - 1)
								* (tempCardImg.getWidth() + 30) + tempCardImg
								.getWidth()))) / 2
								+ aCard.EquipIndex
								* (tempCardImg.getWidth() + 30),
						aCard.cur_y + ScreenHeight / 5 + offset, Graphics.TOP
								| Graphics.LEFT);
				// The card centre minus 26 centres the 52-pixel frame drawn below.
				int frameX = ((ScreenWidth - ((total_Cardnum - 1)
						* (tempCardImg.getWidth() + 30) + tempCardImg
						.getWidth())) >> 1)    //括号必须有
						+ aCard.EquipIndex * (tempCardImg.getWidth() + 30)
						+ (tempCardImg.getWidth() / 2) - 26;
				int frameY = aCard.cur_y + ScreenHeight / 5
						+ (tempCardImg.getWidth() / 4) + offset - 2;

				g.drawColorKuang(0xC9B292, 0x4A3025, frameX, frameY, 52, 52,
						15, 15, 2);

				// Equipment (kind 2) gets an icon with its quality, placed 24 pixels lower; other
				// goods are drawn top-centred.
				if (aCard.equipKind == 2) {
					igMainCanvas
							.drawEquipIcon(
									g,
									aCard.ImageID,
									aCard.equipQuality,
									((ScreenWidth
											- ((total_Cardnum - 1)
													* (tempCardImg.getWidth() + 30) + tempCardImg
													.getWidth())) >> 1)    //注意，一定要加括号
											+ aCard.EquipIndex
											* (tempCardImg.getWidth() + 30)
											+ (tempCardImg.getWidth() / 2),
									aCard.cur_y + ScreenHeight / 5
											+ (tempCardImg.getWidth() / 4)
											+ offset + 24);
				} else {

					igMainCanvas
							.drawGoodsIcon(
									g,
									aCard.ImageID,
									((ScreenWidth
											- ((total_Cardnum - 1)
													* (tempCardImg
															.getWidth() + 30) + tempCardImg
													.getWidth())) >> 1)
											+ aCard.EquipIndex
											* (tempCardImg.getWidth() + 30)
											+ (tempCardImg.getWidth() / 2),
									aCard.cur_y + ScreenHeight / 5
											+ (tempCardImg.getWidth() / 4)
											+ offset, Graphics.TOP
											| Graphics.HCENTER);

				}
				if (aCard.equipKind == 2) {
					// The job-type image is a strip of six equal frames; the frame chosen by
					// getjobTypeImageIndex is drawn in the card's lower-left corner.
					g.drawRegion(
							igMainCanvas.zhiYeleXingSmall,
							igMainCanvas.getjobTypeImageIndex(aCard.jobType)
									* igMainCanvas.zhiYeleXingSmall
											.getWidth() / 6,
							0,
							igMainCanvas.zhiYeleXingSmall.getWidth() / 6,
							igMainCanvas.zhiYeleXingSmall.getHeight(),
							0,
							((ScreenWidth
									- ((total_Cardnum - 1)
											* (tempCardImg.getWidth() + 30) + tempCardImg
											.getWidth())) >> 1)    //注意，一定要加括号
									+ aCard.EquipIndex
									* (tempCardImg.getWidth() + 30)
									+ (tempCardImg.getWidth() / 2) - 24,
							ScreenHeight / 5 + (tempCardImg.getWidth() / 4)
									+ offset + aCard.cur_y + 49,
							Graphics.BOTTOM | Graphics.LEFT);
				}
				// The name box is drawn only for a non-empty name; the font drops to 16 for the
				// name and goes back to 20 afterwards.
				if (aCard.EquipName.length() > 0) {
					g.setColor(0x000000);
					g.setAlpha(155);
					g.fillRoundRect(
							(ScreenWidth - ((total_Cardnum - 1)
									* (tempCardImg.getWidth() + 30) + tempCardImg
									.getWidth()))
									/ 2
									+ aCard.EquipIndex
									* (tempCardImg.getWidth() + 30) + 16,
							aCard.cur_y + ScreenHeight / 5 + pictempH + 20
									+ (tempCardImg.getWidth() / 4) + offset,
							100, 60, 15, 15);
					g.setAlpha(255);
					g.getFont().setSize(16);
					igMainCanvas.newCutString.drawRowText(g, aCard.EquipName,
							g.getFont(),
							(ScreenWidth - ((total_Cardnum - 1)
									* (tempCardImg.getWidth() + 30) + tempCardImg
									.getWidth()))
									/ 2 
									+ aCard.EquipIndex
									* (tempCardImg.getWidth() + 30) + 16 + 50,
							aCard.cur_y + ScreenHeight / 5 + pictempH + 30
									+ (tempCardImg.getWidth() / 4) + offset,
							tempCardImg.getWidth() - 20, 200, 3, 0xffffff, 0);
					// 描述字大小数量限制
					g.getFont().setSize(20);
					g.setClip(0, 0, ScreenWidth, ScreenHeight);

				}
				
			} else {
				// Face-down cards are placed with cur_x, so they slide, but not with cur_y, so
				// they never lift.
				tempCardImg = imgPai;
				g.drawRegion(
						tempCardImg,
						0,
						0,
						tempCardImg.getWidth(),
						tempCardImg.getHeight(),
						0,
						(ScreenWidth - ((total_Cardnum - 1)
								* (tempCardImg.getWidth() + 30) + tempCardImg
								.getWidth()))
								/ 2
								+ aCard.EquipIndex
								* (tempCardImg.getWidth() + 30) + aCard.cur_x,
						offset + ScreenHeight / 5,
						Graphics.TOP | Graphics.LEFT);

				g.drawImage(
						imgWenHao,
						(ScreenWidth - ((total_Cardnum - 1)
								* (tempCardImg.getWidth() + 30) + tempCardImg
								.getWidth()))
								/ 2
								+ aCard.EquipIndex
								* (tempCardImg.getWidth() + 30) + aCard.cur_x
								+ tempCardImg.getWidth() / 2, offset + tempCardImg.getHeight() / 2 + ScreenHeight / 5,Graphics.HCENTER | Graphics.VCENTER);
				
			}
			
			// Cards move 80 pixels per frame; the left target is -(EquipIndex-min_Index)*(w+30),
			// which is the min_Index slot. For w 120, min 0 and index 3, the target is -450: the
			// card reaches -480 after six frames and is clamped to -450. The right phase returns
			// each card to 0.
			if (!isChouJiangUsable) {
				if (isMove_BoxLeft) {
					aCard.cur_x -= moveBox_speed;
					if (aCard.cur_x <= -(aCard.EquipIndex - min_Index)
							* (tempCardImg.getWidth() + 30)) {
						aCard.cur_x = (short) (-(aCard.EquipIndex - min_Index) * (tempCardImg
								.getWidth() + 30));
						leftnum++;
					}
				} else if (isMove_BoxRight) {
					aCard.cur_x += moveBox_speed;
					if (aCard.cur_x >= 0) {
						aCard.cur_x = 0;
						rightnum++;
					}
				}
			}

			// Only the first card found at box_index is kept; it stays set until the screen is
			// closed.
			if (aCard.EquipIndex == box_index && choosedCard==null) {
				choosedCard = aCard;
			}
		}
		// Three frames after the draw ends, every card turns face up and slot taps are accepted;
		// flag is then pinned at 4.
		if (isChouJiangOver) {
			flag++;
			if (flag >= 3) {
				flag = 4;
				for (i = 0; i < igMainCanvas.baoxiangImgList.size(); i++) {
					igMainCanvas.baoxiangImgList.elementAt(i).isCardUp = true;
				}
				isShowChouJiangDialogOver = true;
			}
			// New players and players who have already redrawn see only the close button.
			if (isAgainFlag || igMainCanvas.eIsNewPlayer) {
				closeButton.draw(g, ScreenWidth / 2, ScreenHeight - 80);
			} else {
				againChoujiangBn.draw(g, ScreenWidth / 2 - 100, ScreenHeight - 80);
				closeButton.draw(g, ScreenWidth / 2 + 100, ScreenHeight - 80);
			}
			// A redraw click only raises a prompt (isTiShi 3, ts_type 30) that shows the cost; it
			// does not restart the round here.
			if (againChoujiangBn.isClickEffectEnd()) {
				againChoujiangBn.clickFinish();
				igMainCanvas.isTiShi = 3;
				MainGame.gameInfo = "再次抽奖需要花费"+againchooseMoney+"元宝！";
				igMainCanvas.ts_type = 30;
			}
			// Closing hides the screen, sends 5004 and frees the images; when the pve reward flow
			// is active, it also restores that screen and sends 6102.
			if (closeButton.isClickEffectEnd()) {
				closeButton.clickFinish();
				igMainCanvas.isShowChouJiang = false;
				igMainCanvas.theGame.gameSendCmd(5004, false);
				clearBaoXiangImg();
				choosedCard = null;
				isShowKaiBaoXiang = false;
				//选择宝箱发奖
				if (igMainCanvas.gamepve.eShowLingJiang) {
					igMainCanvas.gamepve.initNewImg();//还原
					igMainGame.gameSendCmd(6102, true);//发送完成事件
				}
			}
		} else {
			if (isChouJiangUsable) {
				chouJiangButton.draw(g, ScreenWidth / 2, ScreenHeight - 80);
			} else {
				// Once the draw starts, the same button stays visible but is drawn at alpha 50.
				chouJiangButton.setAlpha(50);
				chouJiangButton.draw(g, ScreenWidth / 2, ScreenHeight - 80);
			}		
			// Starting a draw turns every card face down, disables exclusion, resets the slide
			// offset, finds the lowest slot, starts the left slide and sends 5003; 4031 is also
			// sent when nothing is worn.
			if (chouJiangButton.isClickEffectEnd()) {
				chouJiangButton.clickFinish();
				isChouJiangUsable = false;
				Goods aCard;
				for (i = 0; i < igMainCanvas.baoxiangImgList.size(); i++) {
					aCard = igMainCanvas.baoxiangImgList.elementAt(i);
					aCard.isCardUp = false;
					aCard.isPaiChuUsable = false;
					aCard.cur_x = 0;
					if (min_Index > aCard.EquipIndex)
						min_Index = aCard.EquipIndex;
				}
				isMove_BoxLeft = true;
				// 发送抽奖请求
				igMainCanvas.theGame.gameSendCmd(5003, true);
				if (igMainGame.ogMember.bodyEquip.isEmpty()) {
					igMainGame.gameSendCmd(4031, false);
				}
			}
		}

		// The left phase ends only when every card was clamped in this frame, then the right phase
		// begins; the right phase ends the same way.
		if (!isChouJiangUsable) {
			if (isMove_BoxLeft) {
				if (leftnum >= igMainCanvas.baoxiangImgList.size()) {
					isMove_BoxLeft = false;
					isMove_BoxRight = true;
				}
			} else if (isMove_BoxRight) {
				if (rightnum >= igMainCanvas.baoxiangImgList.size()) {
					isMove_BoxRight = false;
				}
			}
		}

		// 显示描述
		if (igMainCanvas.isShowDialog) {
			igMainCanvas.dialogView.drawItemInfo(g, ScreenWidth / 2,
					ScreenHeight / 10, -1, 420, 1);
			if (igMainCanvas.isShowDuiBi) {
				igMainCanvas.dialogView.drawItemInfo(g, ScreenWidth / 2
						- igMainCanvas.tiShiKuang.getWidth(),
						ScreenHeight / 10, -1, 420, 7,igMainCanvas.showDBalphaNum	);
			}
			if (igMainCanvas.dialogCloseBn.isClickEffectEnd()) {
				igMainCanvas.dialogCloseBn.clickFinish();
				// 关闭移动
				igMainCanvas.dialogView.clearOffsety();
				igMainCanvas.dialogView.isMove = false;
				igMainCanvas.isShowDialog = false;
				igMainCanvas.isShowDuiBi = false;
				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.renwu_chaNum = 0;
				igMainCanvas.dialogView.dialogTempMoveX = 0;
				igMainCanvas.dialogView.dialogTempMoveY = 0;
				// Returning here skips restoring the saved colour for this frame.
				return;
			}
		}
		g.setColor(oldc);
	}
	
	public void igPointerDraggedBaiBao(int x, int y) {
		igMainCanvas.gameBag.dialogPointerDragged(x, y);
	}

	/**
	 * When the available quantity covers the current cost, the matching card is removed and the
	 * cost deducted; the deduction and counter advance happen only if a card matched. Otherwise a
	 * 7007 purchase request is sent for lucky_CardID in the amount of the cost. Both branches
	 * clear the prompt.
	 */
	public void RemoveCard() {
		if (lucky_Cardnum >= paiChuCards[currentPaiChuNums]) {
			for (int i = 0; i < igMainCanvas.baoxiangImgList.size(); i++) {
				Goods card = igMainCanvas.baoxiangImgList.elementAt(i);
				if (removeIndex == card.EquipIndex && removeCardIndex == i) {
					igMainCanvas.baoxiangImgList.remove(i);
					lucky_Cardnum -= paiChuCards[currentPaiChuNums];
					currentPaiChuNums++;
					break;
				}
			}
			igMainCanvas.ts_type = -1;
			igMainCanvas.isTiShi = 0;
			MainGame.gameInfo = null;
		} else {
			igMainGame.mgHasttable.put("GoodsID", "" + lucky_CardID);
			igMainGame.mgHasttable.put("GoodsNum",
					"" + paiChuCards[currentPaiChuNums]);
			igMainGame.BUYTYTE = 0;// 要购买道具时设置此变量
			igMainGame.gameSendCmd(7007, true);

			igMainCanvas.ts_type = -1;
			igMainCanvas.isTiShi = 0;
			MainGame.gameInfo = null;
		}
	}

	/**
	 * Touches are ignored while cards are sliding; button clicks registered here are acted on in
	 * drawJiangPin.
	 */
	void igPointerReleasebaiBao(int x, int y) {
		if (!isMove_BoxLeft && !isMove_BoxRight) {
			if (isChouJiangOver) {
				if (igMainCanvas.isShowDialog) {
					// Registering the click is enough; drawJiangPin closes the dialog once the
					// click effect ends.
					if (igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte) 1)) {
					}
				} else {

					if (isShowChouJiangDialogOver) {
						// Only face-up cards in the card row open details.
						if (y > (ScreenHeight / 5) && y < (ScreenHeight / 5 + tempCardImg.getHeight())) {
							for (int i = 0; i < igMainCanvas.baoxiangImgList.size(); i++) {
								Goods card = igMainCanvas.baoxiangImgList.elementAt(i);
								// The right-bound form (n*(w+30)-30) equals (n-1)*(w+30)+w, so
								// both bounds use the same row start and the hit area is exactly
								// one card wide.
								if (x > ((ScreenWidth - ((total_Cardnum - 1)
										* (tempCardImg.getWidth() + 30) + tempCardImg
										.getWidth())) / 2
										+ card.EquipIndex
										* (tempCardImg.getWidth() + 30))
										&& x < ((ScreenWidth - (total_Cardnum
												* (tempCardImg.getWidth() + 30) - 30)) / 2
												+ card.EquipIndex
												* (tempCardImg.getWidth() + 30) + tempCardImg
												.getWidth())
										&& card.isCardUp) {
									igMainCanvas.isGoodsImg_OK = card.ImageID;
									igMainCanvas.dialogView.str = card.EquipDescribe;
									igMainCanvas.dialogView.name = card.EquipName;
									igMainCanvas.dialogView.dialogIEquip = card;
									igMainCanvas.isShowDialog = true;
									// 显示对比
									if (card.equipKind == 2) {
										for (int j = 0; j < igMainGame.ogMember.bodyEquip
												.size(); j++) {
											if (card.EquipType == ((IEquip) igMainGame.ogMember.bodyEquip
													.get(j)).EquipType) {
												igMainCanvas.isShowDuiBi = true;
												// 偏移
												igMainCanvas.dialogView.dialogTempMoveX = igMainCanvas.tiShiKuang
														.getWidth() / 2;
												igMainCanvas.dialogView.dialogX = x
														- igMainCanvas.downMoveX;
												igMainCanvas.dialogView.duibiDialogIEquip = (IEquip) igMainGame.ogMember.bodyEquip
														.get(j);
												break;
											}
										}
									}
									off_DiaglogY = 0;
									break;
								}
							}
						}
					}
					// The buttons see every release here, even when a card was tapped.
					closeButton.isClickButton(x, y, (byte) 1);
					againChoujiangBn.isClickButton(x, y, (byte) 0);
				}
			} else {
				if (isChouJiangUsable) {
						chouJiangButton.isClickButton(x, y, (byte) 0);
				} else {
					// A slot is hit from its left edge to 116+((w-116)>>1) pixels right; for w 120
					// that is 118 pixels.
					if (y > (ScreenHeight / 5 + offset)
							&& y < (ScreenHeight / 5 + offset + tempCardImg.getHeight())) {
						int i;
						Goods card=null;
						for (i = 0; i < igMainCanvas.baoxiangImgList.size(); i++) {
							card = igMainCanvas.baoxiangImgList.elementAt(i);
							if ((x > ((ScreenWidth - (total_Cardnum
									* (tempCardImg.getWidth() + 30) - 30)) / 2
									+ card.EquipIndex
									* (tempCardImg.getWidth() + 30)) && (x < (((ScreenWidth - (total_Cardnum
											* (tempCardImg.getWidth() + 30) - 30)) / 2
											+ card.EquipIndex
											* (tempCardImg.getWidth() + 30)
											+ 116 + ((tempCardImg.getWidth() - 116) >> 1)))))) {
								removeCardIndex = i;
								// 播放点击音效
								AudioPlayer.getInstance().playAllClickSound(
										(byte) 7);
								break;
							}
							// card is reset on each miss, so after the loop it is non-null only
							// when a slot was hit.
							card=null;
						}
						if(card!=null)
						{
						Goods card1 = null;
						short card1index = 0;
						for (int j = 0; j < igMainCanvas.baoxiangImgList
								.size(); j++) {
							card1 = igMainCanvas.baoxiangImgList.elementAt(j);
						// Finds the card that must land face up, records its current slot, and
						// makes the tapped slot box_index.
						if (card1.EquipUID == choosedID) {
							card1index = card1.EquipIndex;
							box_index = card.EquipIndex;
								break;
							}
							card1=null;
						}
						
						if(card1!=null)
						{
							// removeCardIndex now points at the chosen card's list position, not
							// the tapped card's.
							for (i = 0; i < igMainCanvas.baoxiangImgList
									.size(); i++) {
								if (igMainCanvas.baoxiangImgList.get(i).EquipUID == choosedID) {
									removeCardIndex = i;
									break;
								}
							}

						// The chosen card moves to the tapped slot face up, raised 20 pixels.
						// Every other card takes a random pooled slot, and a card that draws the
						// tapped slot takes the chosen card's old slot instead, so the two swap.
						for (i = 0; i < igMainCanvas.baoxiangImgList
									.size(); i++) {
								Goods card2 = igMainCanvas.baoxiangImgList.elementAt(i);
								if (removeCardIndex != i) {
									int index = igMainCanvas.gameHome.getRandom(0,
											nmgvArrlist.size());
									int temindex = nmgvArrlist.get(index);
									if (temindex == box_index)
										card2.EquipIndex = card1index;
									else
										card2.EquipIndex = (short) temindex;
								nmgvArrlist.remove(index);
								} else {
									card2.EquipIndex = (short) box_index;
									card2.isCardUp = true;
									card2.cur_y = -20;
								}
							}
							// Ends the pick; from here drawJiangPin counts frames toward revealing
							// every card.
							isChouJiangOver = true;
						}
						}
					}
				}
			}
		}
	}
	
	@Override
	public void igClear() {
		clearBaoXiangImg();
	}

	@Override
	public void igDisplays() {
		drawJiangPin(graphics);
	}

	/**
	 * Images must load before the round state is reset and the first frame is drawn.
	 */
	@Override
	public void igInit() {
		initBaoXiangImg();
		initChouJiang();
	}

	@Override
	public void igKeyPress(int keyCode) {

	}

	@Override
	public void igKeyReleased(int releasedKey) {

	}

	@Override
	public void igPointerDragged(int x, int y) {
		this.igPointerDraggedBaiBao(x, y);
	}

	@Override
	public void igPointerPressed(int x, int y) {
		// Records the press y for the bag's drag handling and passes the press to the shared
		// dialog handler.
		igMainCanvas.gameBag.tmpy = y;
		igMainCanvas.gamePlaying.operateDialog(x, y);
	}

	@Override
	public void igPointerReleased(int x, int y) {
		this.igPointerReleasebaiBao(x, y);
	}

	@Override
	public void sendCmd() {

	}

	@Override
	public boolean readData(int msgType, DataInputStream dis) throws IOException {
		return false;
	}

	@Override
	public boolean writeData(int menuState, DataOutputStream dos)
			throws IOException {
		// No data is written by this screen.
		return false;
	}

}
