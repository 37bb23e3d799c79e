package Business;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Image;

/**
 * Home screen: background scrolling, furniture placement, shortcuts, messages and friend panels,
 * switched by homeState.
 */
public class GameHome extends ICanvas implements AfterTextInterface, MenuExitNotify {

	MainCanvas igMainCanvas = null;
	public static int x_bg = 0;// 背景层x轴变量
	// 物品索引
	int GoodsIndex ;// 家居商店
	int MyGoodsIndex ;// 我的家居
	private boolean isMoveIndex ;
	private boolean isleftmovegoodindex ;
	private boolean isrightmovegoodindex ;
	private int zuoIndex ;
	private int youIndex;
	private int moveNum;

	// 物品
	public Vector<Goods> Goods = new Vector<Goods>();
	// 我的物品
	public Vector<Goods> MyGoods = new Vector<Goods>();
	public Vector<Goods> useGoods = new Vector<Goods>();

	// 待加载的图片
	public Image friend_red;
	public Image friend_tiao1;
	public Image kuaijie;

	private boolean isLiuYanMove;
	private boolean isYQMove;

	public byte homeState;// 家园状态

	byte index_backhome = 0;

	private Image home_k_bian;
	private Image home_k_liuyan;

	private Image dongtaiban_mid;
	private Image m_liaoyangban;

	public int Total_W;// 家园所有的宽

	private int row_ly_num;
	public byte kuaijieNum;
	int GameLeftCMD_Num ;
	int GameRightCMD_Num ;
	private Image home_jjk_mid;
	// 家居类型
	public byte type_jiaju;
	// 宽度
	private int W_jiaju;
	// 是否显示背包
	private boolean isshow_jiaju = false;
	// 移动偏移量
	private int jiaju_offy = 0;

	boolean isMyHome = false;

	int totalH_liuyan = 0;
	int menghuanbi = 0;
	public int m_jiayuanzhuangtai = 0;
	public int m_HaoYouXiuXiOffy = 0;
	public boolean dongtaiIsleftMove = false;
	public boolean dongtaiIsrightMove = false;
	public int dongtaiCurrentPage;
	public int dongtaiPageCount;

	int zizhaiNum;
	int xunlianNum;

	int shopNum;
	int speed_BG = 0;

	boolean isMoveBg = false;
	boolean isFriendMove = false;
	boolean isshow_friend;

	@Override
	public void igKeyPress(int keyCode) {
		if (keyCode == 3072) {
			if (igMainCanvas.isTiShi > 0) {
				switch (igMainCanvas.isTiShi) {
				case 0:
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
					break;
				case 1:
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
					break;
				case 2:
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
					break;
				case 3:
					igMainCanvas.ts_cancelnum = 0;
					MainGame.gameInfo = null;
					igMainCanvas.isTiShi = 0;
					// Confirming with ts_type 0 requests the player's own land. landID and
					// playerName go into mgHasttable before gameSendCmd runs.
					if (igMainCanvas.ts_type == 0) {
						igMainCanvas.ts_type = -1;
						igMainCanvas.gameHome.playerLandID = igMainGame.ogMember.ogmUID;
						igMainCanvas.gameHome.roomType = 1;
						igMainGame.mgHasttable.put("landID", "" + igMainGame.ogMember.ogmUID);
						igMainGame.mgHasttable.put("playerName", igMainGame.ogMember.ogmName);
						igMainCanvas.shop_type = 0;
						igMainGame.gameSendCmd(24074, true);
						menghuanbi = 0;
						isshow_jiaju = false;
					}
					break;
				default:
					break;
				}
			} else {
				// The key acts only while neither side menu is open.
				if (GameRightCMD_Num != 1) {
					if (GameLeftCMD_Num != 1) {
						switch (homeState) {
						case 0:
							if (igMainCanvas.GAME_PLAY_status == 0 && m_jiayuanzhuangtai == 0
									&& GameRightCMD_Num != 1 && GameLeftCMD_Num != 1) {
								// In the player's own home the key changes m_jiayuanzhuangtai. In
								// another player's home it requests the player's own land.
								if (isMyHome) {
									m_jiayuanzhuangtai = 1;
								} else {
									index_backhome = 0;
									igMainGame.mgHasttable.put("landID", "" + igMainGame.ogMember.ogmUID);
									igMainGame.mgHasttable.put("playerName", "" + igMainGame.ogMember.ogmName);
									igMainGame.gameSendCmd(24074, true);
								}
							}
							break;
						default:
							break;
						}
					}
				}
			}
		}
	}

	@Override
	public void igKeyReleased(int key) {
	}

	public void kuaijie_Ation_Down(int pointerX, int pointerY) {
		// Opening the shortcut strip needs a press in the left third of its image and the middle
		// third of its height around ScreenHeight * 3 / 5. At 480 high with a 300 px image, that
		// is y between 238 and 338.
		if (pointerX > 0 && pointerX < kuaijie.getWidth() / 3
				&& GameLeftCMD_Num != 1 && GameRightCMD_Num != 1) {
			if (pointerY > ScreenHeight * 3 / 5 - kuaijie.getHeight() / 6
					&& pointerY < ScreenHeight * 3 / 5 + kuaijie.getHeight()
					/ 6) {
				kuaijieNum = 1;
				GameLeftCMD_Num = 1;
			}
		}

		if (GameLeftCMD_Num == 1) {
			switch (kuaijieNum) {
			case 2:
				if (pointerX > kuaijie.getWidth() * 2 / 3
						&& pointerX < kuaijie.getWidth()
						&& pointerY > ScreenHeight * 3 / 5
						- kuaijie.getHeight() / 6
						&& pointerY < ScreenHeight * 3 / 5
						+ kuaijie.getHeight() / 6) {
					kuaijieNum = 3;
				}
				// The expanded strip has three rows: the upper third sets zizhaiNum, the middle
				// sets shopNum and the lower sets xunlianNum. A press only sets the flag.
				if (pointerX > 0 && pointerX < kuaijie.getWidth() * 2 / 3) {
					if (pointerY > ScreenHeight * 3 / 5 - kuaijie.getHeight()
							/ 2
							&& pointerY < ScreenHeight * 3 / 5
							- kuaijie.getHeight() / 6) {// 自宅
						zizhaiNum = 1;
					}
					if (pointerY > ScreenHeight * 3 / 5 - kuaijie.getHeight()
							/ 6
							&& pointerY < ScreenHeight * 3 / 5
							+ kuaijie.getHeight() / 6) {// 商店
						shopNum = 1;
					}
					if (pointerY > ScreenHeight * 3 / 5 + kuaijie.getHeight()
							/ 6
							&& pointerY < ScreenHeight * 3 / 5
							+ kuaijie.getHeight() / 2) {// 训练场
						xunlianNum = 1;
					}
				}
				break;
			}
		}
	}

	/**
	 * A row acts only when its flag was set on press and the release lands in the same row. The
	 * flag is cleared before tomapType is set.
	 */
	public void kuaijie_Ation_Up(int pointerX, int pointerY) {
		if (GameLeftCMD_Num == 1) {
			switch (kuaijieNum) {
			case 2:
				if (pointerX > 0 && pointerX < kuaijie.getWidth() * 2 / 3) {
					if (pointerY > ScreenHeight * 3 / 5 - kuaijie.getHeight()
							/ 2
							&& pointerY < ScreenHeight * 3 / 5
							- kuaijie.getHeight() / 6 && zizhaiNum == 1) {
						zizhaiNum = 0;
						igMainGame.tomapType = 10;
						kuaijieNum = 3;
					}
					if (pointerY > ScreenHeight * 3 / 5 - kuaijie.getHeight()
							/ 6
							&& pointerY < ScreenHeight * 3 / 5
							+ kuaijie.getHeight() / 6 && shopNum == 1) {// 商店
						shopNum = 0;
						// The shop is initialised before tomapType switches to it.
						initShop();
						igMainGame.tomapType = 12;
						kuaijieNum = 3;
					}
					if (pointerY > ScreenHeight * 3 / 5 + kuaijie.getHeight()
							/ 6
							&& pointerY < ScreenHeight * 3 / 5
							+ kuaijie.getHeight() / 2 && xunlianNum == 1) {// 训练场
						xunlianNum = 0;
						kuaijieNum = 3;
						igMainGame.tomapType = 11;
					}
				}
				break;
			}
		}
	}

	 void moveBg(int x, int y) {
				// Background drags count only inside a vertical band. At ScreenHeight 480 the band
				// runs from 20 to 440. In homeState 3 with the furniture bar open (jiaju_offy ==
				// 0) it shrinks to 20 to 305.
				if (y > ScreenHeight * 20 / 480
						&& y < ScreenHeight - ScreenHeight * 40 / 480
								- (homeState == 3 ? (jiaju_offy == 0 ? ScreenHeight * 135 / 480 : 0) : 0)) {
					igMainCanvas.moveX = x - igMainCanvas.downMoveX;
					// Moves of 5 px or less are ignored as jitter.
					if (Math.abs(igMainCanvas.moveX) > 5) {
						isMoveBg = true;
						x_bg = x_bg + igMainCanvas.moveX;
						speed_BG += igMainCanvas.moveX;
						// Keeps x_bg within [ScreenWidth - Total_W, 0]. With ScreenWidth 800 and
						// Total_W 2400 that is [-1600, 0]. If Total_W is narrower than the screen,
						// the second check wins and x_bg stays 0.
						if (x_bg <= ScreenWidth - Total_W) {
							x_bg = ScreenWidth - Total_W;
						}
						if (x_bg > 0) {
							x_bg = 0;
						}
						for (int i = 0; i < useGoods.size(); i++) {
							Goods equip = useGoods.elementAt(i);
							if (equip.GoodsSubType == 7
									|| equip.GoodsSubType == 6) {
								equip.jiaju_state = -1;
							}
						}
						speed_BG = 0;
						igMainCanvas.moveX = 0;
						// Resetting the down point makes each later drag event add only its own
						// increment, not the whole distance since the press.
						igMainCanvas.downMoveX = x;
					}
				}
	}

	@Override
	public void igPointerDragged(int pointerX, int pointerY) {
		if (igMainCanvas.isTiShi > 0) {
			if (igMainCanvas.isMoveTish) {
				igMainCanvas.offy_TS += (pointerY - igMainCanvas.downMoveY);
			}
			if (igMainCanvas.offy_TS > 0) {
				igMainCanvas.offy_TS = 0;
			}
			// Tip text offset stays in [-(n - 4) * (fontHeight + 5) + 40, 0]. With 10 lines and
			// fontHeight 20 that is [-110, 0].
			if (igMainCanvas.isMoveTish
					&& igMainCanvas.offy_TS < -(igMainCanvas.vector.size() - 4)
					* (fontHeight + 5) + 40) {
				igMainCanvas.offy_TS = -(igMainCanvas.vector.size() - 4)
						* (fontHeight + 5) + 40;
			}
		} else {
			if (igGameStatus == 66) {
				// A vertical drag of more than 5 px over the friend panel starts scrolling and
				// closes the tip.
				if (GameRightCMD_Num == 1) {
					if (pointerX > ScreenWidth - friend_red.getWidth() - 100
							&& pointerX < ScreenWidth
							&& pointerY > ScreenHeight * 60 / 480
							&& pointerY < ScreenHeight * 60 / 480 + ScreenHeight
									* 3 / 4) {// 好友
						igMainCanvas.moveY = pointerY - igMainCanvas.downMoveY;
						if (Math.abs(igMainCanvas.moveY) > 5) {
							isFriendMove = true;
							igMainCanvas.isTiShi = 0;
						}
					}
				} else if (GameLeftCMD_Num == 1) {
					igMainCanvas.strongenemy.igPointerDragged(pointerX, pointerY);
				} else {
					switch (homeState) {
					case 0:
						igMainCanvas.gamePlaying
								.igPointerDraggedALLMenus(pointerX, pointerY);
						if (igMainCanvas.GAME_PLAY_status == 0
								&& m_jiayuanzhuangtai == 0) {
									moveBg(pointerX, pointerY);
						}
						if (m_jiayuanzhuangtai == 2
								&& ScreenWidth / 2 - 200 < pointerX
								&& pointerX < ScreenWidth / 2 + 200) {
							if (50 < pointerY
									&& pointerY < dongtaiban_mid.getHeight() + 50) {
								// A horizontal swipe of at least 60 px turns the page, and pages
								// stay within 1..dongtaiPageCount. While either move flag is set,
								// no further page change is taken.
								if (igMainCanvas.downMoveX - pointerX >= 60
										&& !dongtaiIsleftMove
										&& !dongtaiIsrightMove
										&& dongtaiCurrentPage < dongtaiPageCount) {
									dongtaiIsleftMove = true;
									dongtaiCurrentPage++;
								}
								if (igMainCanvas.downMoveX - pointerX <= -60
										&& !dongtaiIsleftMove
										&& !dongtaiIsrightMove
										&& dongtaiCurrentPage > 1) {
									dongtaiIsrightMove = true;
									dongtaiCurrentPage--;
								}
							}
						}
						if (m_jiayuanzhuangtai == 3
								&& (ScreenWidth / 2 - m_liaoyangban.getWidth() / 2 < pointerX && pointerX < ScreenWidth
										/ 2
										+ m_liaoyangban.getWidth() / 2)
								&& (ScreenHeight / 2 - m_liaoyangban.getHeight() / 2 < pointerY && pointerY < ScreenHeight
										/ 2
										+ m_liaoyangban.getHeight() / 2)) {
							// downMoveY follows the pointer, so m_HaoYouXiuXiOffy grows by each
							// step rather than by the whole drag.
							if (igMainCanvas.downMoveY > pointerY) {
								m_HaoYouXiuXiOffy -= igMainCanvas.downMoveY
										- pointerY;
								igMainCanvas.downMoveY = pointerY;
							}
							if (igMainCanvas.downMoveY < pointerY) {
								m_HaoYouXiuXiOffy += pointerY
										- igMainCanvas.downMoveY;
								igMainCanvas.downMoveY = pointerY;
							}
						}
						break;
					case 1:
						igMainCanvas.m_Chats.igPointerDragged(pointerX, pointerY);
						break;
					case 2:
						if (!igMainCanvas.isShowFace) {
							// Java's >> binds looser than + and -, so the bounds are (ScreenWidth
							// - w) / 2, (ScreenHeight - h) / 2 and (ScreenHeight + h) / 2, a box
							// centred on the message board. For example, ScreenWidth 800 with
							// width 400 gives a left edge of 200.
							if (pointerX > ScreenWidth - home_k_liuyan.getWidth() >> 1
									&& pointerX < ScreenWidth * 540 / 800
									&& pointerY > ScreenHeight - home_k_liuyan.getHeight() >> 1
									&& pointerY < ScreenHeight + home_k_liuyan.getHeight() >> 1) {
								igMainCanvas.moveY = pointerY - igMainCanvas.downMoveY;
								if (igMainCanvas.moveY > 5) {
									isLiuYanMove = true;
									row_ly_num++;
									// row_ly_num stays in [-(totalH_liuyan / fontHeight), 0]. With
									// totalH_liuyan 200 and fontHeight 20 that is [-10, 0].
									// Dragging down raises it.
									if (row_ly_num > 0) {
										row_ly_num = 0;
									}
								} else if (igMainCanvas.moveY < -5) {
									isLiuYanMove = true;
									row_ly_num--;
									if (row_ly_num < -(totalH_liuyan / fontHeight)) {
										row_ly_num = -(totalH_liuyan / fontHeight);
									}
								}
							}

						}
						break;
					case 3:
						// The dialog follows the pointer, offset by the stored down point.
						if (igMainCanvas.isChaKan) {
							igMainCanvas.dialogView.dialogX = pointerX - igMainCanvas.downMoveX;
							igMainCanvas.dialogView.dialogY = pointerY - igMainCanvas.downMoveY;
						} else if (igMainCanvas.isShowDialog
								&& igMainCanvas.dialogView.isMove) {
							igMainCanvas.dialogView.dialogX = pointerX - igMainCanvas.downMoveX;
							igMainCanvas.dialogView.dialogY = pointerY - igMainCanvas.downMoveY;
						} else {

							if (igMainCanvas.isbuy) {
								if (pointerY > ScreenHeight * 270 / 480
										- igMainCanvas.shop_zuoyou.getHeight() / 4
										&& pointerY < ScreenHeight * 270 / 480
										+ igMainCanvas.shop_zuoyou.getHeight() / 4) {
									if (pointerX > ScreenWidth * 355 / 800 - igMainCanvas.shop_zuoyou.getWidth() / 4
											&& pointerX < ScreenWidth * 355 / 800 + igMainCanvas.shop_zuoyou.getWidth() / 4) {
										// Holding a button needs more than 10 drag events before
										// each further event changes goodsNum by one.
										if (igMainCanvas.buyOrSalePressCount > 10) {
											igMainCanvas.gameShop.goodsNum -= 1;
										} else {
											igMainCanvas.buyOrSalePressCount += 1;
										}
										// The count stays between 1 and box_MaxNum - showNum.
										if (igMainCanvas.gameShop.goodsNum < 1) {
											igMainCanvas.gameShop.goodsNum = 1;
										}
									}
									if (pointerX > ScreenWidth * 445 / 800 - igMainCanvas.shop_zuoyou.getWidth() / 4
											&& pointerX < ScreenWidth * 445 / 800 + igMainCanvas.shop_zuoyou.getWidth() / 4) {
										if (igMainCanvas.buyOrSalePressCount > 10) {
											igMainCanvas.gameShop.goodsNum += 1;
										} else {
											igMainCanvas.buyOrSalePressCount += 1;
										}
										if (igMainCanvas.gameShop.goodsNum > igMainCanvas.box_MaxNum
												- igMainGame.showNum) {
											igMainCanvas.gameShop.goodsNum = igMainCanvas.box_MaxNum
													- igMainGame.showNum;
										}
									}
								}
							} else if (jiaju_offy == 0
									&& pointerY > ScreenHeight
									- home_jjk_mid.getHeight()
									&& pointerY < ScreenHeight
									&& pointerX > 90
									&& pointerX < W_jiaju - 180) {
								igMainCanvas.moveX = pointerX
										- igMainCanvas.downMoveX;
								// Dragging right moves toward index 0, and dragging left moves
								// toward the end.
								if (igMainCanvas.moveX > 5) {
									youIndex = 1;
									isMoveIndex = true;
									if (type_jiaju == 0) {
										GoodsIndex--;
										if (GoodsIndex <= 0) {
											GoodsIndex = 0;
											isleftmovegoodindex = false;
										}
									} else {
										MyGoodsIndex--;
										if (MyGoodsIndex <= 0) {
											MyGoodsIndex = 0;
											isleftmovegoodindex = false;
										}
									}
								} else if (igMainCanvas.moveX < -5) {
									isMoveIndex = true;
									zuoIndex = 1;
									if (type_jiaju == 0) {
										// Scrolling left happens only with more than five entries
										// (count - 1 > 4). The index is capped at count - 5, so
										// with shop_boxIndexNum 10 GoodsIndex stays in 0..5.
										if (igMainCanvas.shop_boxIndexNum - 1 > 4) {
											GoodsIndex++;
											if (GoodsIndex >= igMainCanvas.shop_boxIndexNum - 1 - 4) {
												GoodsIndex = (short) (igMainCanvas.shop_boxIndexNum - 1 - 4);
												isrightmovegoodindex = false;
											}
										}
									} else {
										if (MyGoods.size() - 1 > 4) {
											MyGoodsIndex++;
											if (MyGoodsIndex >= MyGoods.size() - 1 - 4) {
												MyGoodsIndex = (short) (MyGoods
														.size() - 1 - 4);
												isrightmovegoodindex = false;
											}
										}
									}
								}
								igMainCanvas.downMoveX = pointerX;
								igMainCanvas.moveX = 0;
							} else {
								if (!isMoveIndex && !isMoveBg) {
									int count = 0;
									int salecount = 0;
									igMainCanvas.moveY = pointerY - igMainCanvas.downMoveY;
									igMainCanvas.moveX = pointerX - igMainCanvas.downMoveX;
										if (salecount == 0) {
											// Only the first item with ismove set is handled,
											// because the loop breaks after it. Items of subtype 6
											// or 7 are not moved, but they still reset the drag
											// origin.
											for (int i = 0; i < useGoods.size(); i++) {
												Goods equip = useGoods.elementAt(i);
												if (equip.ismove) {
													if (equip.GoodsSubType != 7
															&& equip.GoodsSubType != 6) {
														if (Math.abs(igMainCanvas.moveY) > 5
																|| Math.abs(igMainCanvas.moveX) > 5) {
															moveNum++;
															equip.jiaju_state = -1;
															equip.cur_x += igMainCanvas.moveX;
															equip.cur_y += igMainCanvas.moveY;
															int i1 = count + 1;
															// cur_x is a position within the whole home, and
															// cur_x + x_bg is its screen position. That screen
															// position stays within [0, ScreenWidth - image
															// width]. With x_bg -400, ScreenWidth 800 and width
															// 100, cur_x stays in [400, 1100].
															if (equip.cur_x + x_bg < 0) {
																equip.cur_x = (short) -x_bg;
															}
															if (equip.cur_x + x_bg > ScreenWidth- equip.Image_jiaju.getWidth()) {
																equip.cur_x = (short) (ScreenWidth - equip.Image_jiaju.getWidth() - x_bg);
															}
															// The top limit is ScreenHeight * 100 / 480 (100 at
															// 480 high). The bottom limit is applied last, so it
															// wins if the two cross.
															if (equip.cur_y < ScreenHeight * 100 / 480) {
																equip.cur_y = (short) (ScreenHeight * 100 / 480);
															}
															if (equip.cur_y >= home_k_bian.getHeight()+ ScreenHeight * 15 / 480- equip.Image_jiaju.getHeight()) {
																equip.cur_y = (short) (home_k_bian
																		.getHeight()
																		+ ScreenHeight * 15 / 480- equip.Image_jiaju.getHeight());
															}
														}
													}
													igMainCanvas.moveX = 0;
													igMainCanvas.downMoveX = pointerX;
													igMainCanvas.moveY = 0;
													igMainCanvas.downMoveY = pointerY;
													break;
												}
											}
										}
								}
								// The background scrolls only while no item has been dragged
								// (moveNum <= 0) and the bar is not scrolling.
								if (!isMoveIndex && moveNum <= 0) {
										moveBg(pointerX, pointerY);
								}
							}
						}
						break;
					case 4:
					case 5:
						// The invite panel is 500 px wide and centred, so at ScreenWidth 800 it
						// spans 150 to 650.
						if (pointerX > (ScreenWidth - 500) / 2
								&& pointerX < (ScreenWidth - 500) / 2 + 500) {
							if (pointerY > (ScreenHeight - friend_tiao1
									.getHeight())
									/ 2
									&& pointerY < (ScreenHeight - friend_tiao1
											.getHeight())
											/ 2 + friend_tiao1.getHeight()) {
								igMainCanvas.moveY = pointerY - igMainCanvas.downMoveY;
								if (Math.abs(igMainCanvas.moveY) > 5) {
									isYQMove = true;
									isshow_friend = false;
								}
							}
						}
						break;
					case 6:
						moveBg(pointerX, pointerY);
						break;
					default:
						break;
					}
				}
			}
		}
	}

}
