package Business;

import com.sdk.downjoy.R;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GamePlaying extends ICanvas implements MenuExitNotify {

	public int ePlyarFightNumber;
	private Image imgKO;
	private Image imgPlayerLevelWord;
	private Image imgPlayerListPanel;
	public int xinshou_state;

	public boolean isSend3601 = false;

	public HashMap<String, Image> imgPlayerListHeads = new HashMap<String, Image>();

	private int size = 0;

	public void igPointerDraggedALLMenus(int x, int y) {
		switch (igMainCanvas.GAME_PLAY_status) {
		case -127:
			igMainCanvas.gameMercenary.igPointerDragged(x, y);
			break;
		case 54:
			igMainCanvas.gameMail.igPointerDragged(x, y);
			break;
		case 49:
			igMainCanvas.playerProps.igPointerDragged(x, y);
			break;
		case 52:
			igMainCanvas.gameBag.igPointerDragged(x, y);
			break;
		case 62:
			igMainCanvas.gameQuestion.igPointerDragged(x, y);
			break;
		case 60:
			igMainCanvas.m_Chats.igPointerDragged(x, y);
			break;
		case 78:
			igMainCanvas.playerSkill.igPointerDragged(x, y);
			break;
		case -126:
			igMainCanvas.gameMercenary.igConfigureMercenaryDragged(x, y);
			break;
		case 101:
			igMainCanvas.gameMission.igPointerDragged(x, y);
			break;
		case 53:
			igMainCanvas.gameShangcheng.igPointerDragged(x, y);
			break;
		case 46:
			igMainCanvas.gameEquip.igPointerDragged(x, y);
			break;
		case 64:
			igMainCanvas.gameSetting.igPointerDragged(x, y);
			break;
		case 1004:
			igMainCanvas.topList.igPointerDragged(x, y);
			break;
		case 1006:
			igMainCanvas.huo.igPointerDragged(x, y);
			break;
		case 50:
			igMainCanvas.pet.igPointerDragged(x, y);
			break;
		case -124:
			igMainCanvas.gameXunBao.igPointerDragged(x, y);
			break;
		case -128:
			igMainCanvas.friendList.igPointerDragged(x, y);
			break;
		case 88:
			igMainCanvas.gameMenu.eDiningRoomPointerDragged(x, y);
			break;
		default:
			break;

		}
	}

	// 拖动提示框时限制其纵向偏移
	void PoinerDraggerTs(int x, int y) {
		// The tip offset is kept within [-100, 0] and measured from the press point, not added to
		// the previous value.
		if (igMainCanvas.isTiShi > 0 && igMainCanvas.isTiShi == 0 + 1
				&& igMainCanvas.baoxiang_ImageIndex != 0) {

			igMainCanvas.offy_TS = y - igMainCanvas.downMoveY;
			if (igMainCanvas.offy_TS > 0) {
				igMainCanvas.offy_TS = 0;
			}
			if (igMainCanvas.offy_TS < -100) {
				igMainCanvas.offy_TS = -100;
			}
		}
	}

	@Override
	public void igPointerDragged(int x, int y) {
		if (igMainCanvas.isPlayUpgradeAni)
			return;
		if (igMainCanvas.isTiShi > 0) {
			if (igMainCanvas.isMoveTish) {
				igMainCanvas.offy_TS += y - igMainCanvas.downMoveY;
			}
			if (igMainCanvas.isTiShi == 1
					&& igMainCanvas.baoxiang_ImageIndex != 0) {
				// When isMoveTish is set, the offset was already moved above. This guard stops the
				// same drag from being added twice.
				if (!igMainCanvas.isMoveTish) {
					igMainCanvas.offy_TS += y - igMainCanvas.downMoveY;
				}
				if (igMainCanvas.offy_TS < -100) {
					igMainCanvas.offy_TS = -100;
				}
			} else if (igMainCanvas.isMoveTish) {
				// Outside the chest tip, the lower bound lets the list scroll until its last four
				// rows remain. With 10 lines and fontHeight 16 it is -(10-4)*21-40 = -166.
				if (igMainCanvas.offy_TS < -(igMainCanvas.vector.size() - 4)
						* (fontHeight + 5) - 40) {
					igMainCanvas.offy_TS = -(igMainCanvas.vector.size() - 4)
							* (fontHeight + 5) - 40;
				}

			}
			// Whatever lower bound applied, the tip offset never goes above 0, so the tip cannot
			// be dragged below its resting position.
			if (igMainCanvas.offy_TS > 0) {
				igMainCanvas.offy_TS = 0;
			}
		} else {
			if (MainCanvas.ifGoXinshou || GameRightCMD_Num)
				return;
			switch (igGameStatus) {
			case 68:
				if (isShowFightLog) {
					if (MainCanvas.isClick(x, y, flx,
							fly + 40, flw, flhs
									* 10)) {
						// tempMoveY is moved to the current y after each step so the next drag
						// event adds only the new distance. fightLogMoveY stays within
						// [-fightLogHCount, 0].
						if (tempMoveY > y) {
							fightLogMoveY -= tempMoveY - y;
							tempMoveY = y;
							if (fightLogMoveY <= -fightLogHCount) {
								fightLogMoveY = -fightLogHCount;
							}
						}
						if (tempMoveY < y) {
							fightLogMoveY += y - tempMoveY;
							tempMoveY = y;
							if (fightLogMoveY >= 0) {
								fightLogMoveY = 0;
							}
						}
					}
				} else {
					if (isShowViewPlayerInfo) {
						if (igMainCanvas.isShowDialog) {
							igMainCanvas.gameBag.dialogPointerDragged(x, y);
						}
					}
					if (igMainCanvas.isShowChouJiang) {
						igMainCanvas.gameBox.igPointerDragged(x, y);
					} else {
						// 拖动菜单要处理的消息
						igPointerDraggedALLMenus(x, y);
					}
				}
				break;
			case 1009:
				if (igMainCanvas.GAME_PLAY_status != 0
						&& igMainCanvas.GAME_PLAY_status != -128) {
					igMainCanvas.gamePlaying.igPointerDraggedALLMenus(x, y);
				} else
					igMainCanvas.gameFight.igPointerDragged(x, y);
				break;
			case 59:
				igMainCanvas.gameShangcheng.igPointerDragged(x, y);
				break;
			case 1010:
				keyDraggedInChallengeMatch(x, y);
				break;
			default:
				break;
			}
		}

	}

	@Override
	public void igPointerPressed(int x, int y) {
		// This is recorded before the upgrade-animation check, so the drag baseline is always the
		// latest press.
		tempMoveY = y;
		if (igMainCanvas.isPlayUpgradeAni)
			return;
		// The press origin is stored before the GameRightCMD_Num check so that tip dragging still
		// has a reference point.
		igMainCanvas.downMoveX = x;
		igMainCanvas.downMoveY = y;
		if (GameRightCMD_Num && igMainCanvas.isTiShi == 0) {
			return;
		}
		switch (igGameStatus) {
		case 68:
			if (isShowViewPlayerInfo) {
				if (igMainCanvas.isShowDialog) {
					igMainCanvas.gameBag.dialogPointerPressed(x, y);
				}
			}
			if (igMainCanvas.isShowChouJiang) {
				if (igMainCanvas.gameBox.isShowKaiBaoXiang) {
					if (igMainCanvas.gameBox != null)
						igMainCanvas.gameBox.igPointerPressed(x, y);
					// This break leaves the outer switch, so while the chest-opening view is
					// shown, the pet screen below gets no press.
					break;
				}
			} else {
				// 鼠标按下要处理的消息
				igPointerPressedAllMenus(x, y);
			}
			switch (igMainCanvas.GAME_PLAY_status) {
			case 50:
				igMainCanvas.pet.igPointerPressed(x, y);
				break;
			}
			break;
		case 87:
		case 88:
			// Touches above the bottom 28 px map to key 16384. In the bottom strip, the left 30 px
			// map to 1024 and the right 30 px map to 2048.
			if (y < ScreenHeight - 28) {
				igKeyPress(16384);
			} else {
				if (x < 30) {
					igKeyPress(1024);
				} else if (x > ScreenWidth - 30) {
					igKeyPress(2048);
				}
			}
			break;
		case 59:
			igMainCanvas.gameShangcheng.igPointerPressed(x, y);
			break;
		case 1010:
			keyPressedInChallengeMatch(x, y);
			break;
		case 89:
			// Hit areas lie inside a centred 176 px panel. The left one is fontHeight wide,
			// starting 4 px in. The right one is as wide as a two-character string and ends 6 px
			// before the panel edge.
			if (y > ICanvas.ScreenHeight / 2 + 104 - ICanvas.fontHeight - 4
					&& y < ICanvas.ScreenHeight / 2 + 100) {

				if (x > (ICanvas.ScreenWidth - 176) / 2 + 4
						&& x < (ICanvas.ScreenWidth - 176) / 2 + 4
								+ ICanvas.fontHeight) {
					igKeyPress(1024);
				} else if (x > (ICanvas.ScreenWidth - 176) / 2 + 3 + 176
						- ICanvas.font.stringWidth("哈哈") - 6
						&& x < (ICanvas.ScreenWidth - 176) / 2 + 3 + 176 - 6) {

					igKeyPress(2048);
				}

			}
			break;
		case 1005:
			igMainCanvas.match.igPointerPressed(x, y);
			break;
		// When a menu is open it handles the press first, but the fight screen always receives the
		// press as well. Dragging goes to only one of them.
		case 1009:
			if (igMainCanvas.GAME_PLAY_status != 0
					&& igMainCanvas.GAME_PLAY_status != -128) {
				igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
			}
			igMainCanvas.gameFight.igPointerPressed(x, y);
			break;
		}
	}

	public boolean isShowViewPlayerInfo = false;

	public Vector V_Player = new Vector();

	public byte pk_list;
	public boolean isChoiceTishi3_1;
	public boolean GameRightCMD_Num;
	public List<Button> Bt_tiaoZhans;

	public boolean isShowFightLog;
	private int flw;
	private int flx;
	private int fly;
	public int flhs;
	public int fightLogHCount;
	public int fightLogMoveY;
	public int tempMoveY;
	private Map<Integer, Integer> map_tiaoZhan_history;
	private int tiaoZhanIndex;

	public void drawFightPetName(int index, int x, int y) {
	}

	/**
	 * Slots are laid out in two columns. Column i%2 moves 287 px right and row i/2 moves 88 px
	 * down, so slot 3 starts at (395, 224). V_Player, map_tiaoZhan_history and Bt_tiaoZhans all
	 * share the same index.
	 */
	public void drawPlayerlist() {
		int plX = 108;
		int plY = 136;
		int plOffX = 287;
		int plOffY = 88;
		size = 0;
		if (V_Player.size() > 0) {
			size = V_Player.size();
			for (int i = 0; i < V_Player.size(); i++) {
				if (i >= V_Player.size()) {
					return;
				}
				Member player = (Member) V_Player.elementAt(i);

				// A history value of 1 marks a player already challenged. That slot is drawn at
				// alpha 50 and shows the KO image instead of a button.
				if (map_tiaoZhan_history.get(i) == 1) {
					graphics.drawAlphaImage(imgPlayerListPanel, plX + i % 2
							* plOffX, plY + i / 2 * plOffY, 50, 0x14);
				} else {
					graphics.drawImage(imgPlayerListPanel, plX + i % 2 * plOffX,
							plY + i / 2 * plOffY, 0x14);
				}

				// 头像
				if (!Image.isEmpty(imgPlayerListHeads.get(player.ogmHead))) {
					if (map_tiaoZhan_history.get(i) == 1) {
						graphics.drawAlphaImage(
								imgPlayerListHeads.get(player.ogmHead),
								150 + i % 2 * plOffX,
								plY + imgPlayerListPanel.getHeight() / 2 + i
										/ 2 * plOffY, 50, 3);
					} else {
						graphics.drawImage(imgPlayerListHeads
								.get(player.ogmHead), 150 + i % 2 * plOffX,
								plY + imgPlayerListPanel.getHeight() / 2 + i
										/ 2 * plOffY, 3);
					}
				}

				graphics.drawImage(imgPlayerLevelWord, 153 + i % 2 * plOffX,
						plY + imgPlayerListPanel.getHeight() / 2 + i / 2
								* plOffY + 30, 0x14);

				// Each digit glyph is a tenth of the strip width. Single-digit levels shift 6 px
				// right to stay centred.
				igMainCanvas.drawShuZi_suo(graphics, igMainCanvas.imgLevelShuZi,
						"" + player.ogmLevel, 153 + i % 2 * plOffX
								+ (player.ogmLevel < 10 ? 6 : 0),
						plY + imgPlayerListPanel.getHeight() / 2 + i / 2
								* plOffY - 3 + 10,
						igMainCanvas.imgLevelShuZi.getWidth() / 10,
						igMainCanvas.imgLevelShuZi.getHeight(), 5);

				// Names wider than the box scroll left 2 px per frame. Once fully past the box
				// they restart from eNameKWidth.
				if (player.eNameStrLength > player.eNameKWidth) {
					player.eNameOffsetX -= 2;
					if (player.eNameOffsetX <= -player.eNameStrLength) {
						player.eNameOffsetX = player.eNameKWidth;
					}
					graphics.setClip(188 + i % 2 * plOffX, 150 + i / 2
							* plOffY, 118, 30);
					igMainCanvas.newCutString.drawRowText(graphics, player
							.ogmName, 16, 238 + i % 2 * plOffX
							+ player.eNameOffsetX - player.eNameKWidth / 2,
							164 + i / 2 * plOffY, 300, 50, 6, 0xffffff, 0x0000);
					// The clip is reset to the full screen so later drawing is not cut to the name
					// box.
					graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
				} else {
					graphics.setClip(188 + i % 2 * plOffX, 150 + i / 2
							* plOffY, 118, 30);
					igMainCanvas.newCutString.drawRowText(graphics, player
							.ogmName, 16, 238 + i % 2 * plOffX
							+ player.eNameOffsetX, 164 + i / 2 * plOffY, 300,
							50, 3, 0xffffff, 0x0000);
					graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
				}

				// 帮派
				graphics.drawDepictRimFont(player.getGuildName(), 238 + i % 2
						* plOffX, 194 + i / 2 * plOffY, 0x0, 0xffffff, 16,
						0x03);

				// 是否已挑战
				if (map_tiaoZhan_history.get(i) == 1) {
					graphics.drawImage(
							imgKO,
							143 + i
									% 2
									* plOffX,
							plY
									+ imgPlayerListPanel.getHeight()
									/ 2
									+ i
									/ 2
									* plOffY,
							3);
				} else {
					// 挑战按钮
					Bt_tiaoZhans.get(i)
							.draw(
									graphics,
									plX + imgPlayerListPanel.getWidth() + i
											% 2 * plOffX - 45,
									plY + imgPlayerListPanel.getHeight() / 2
											+ i / 2 * plOffY);
				}
			}

		}
		// At most one finished click is handled per frame, and each path breaks out after sending
		// a command.
		for (int i = 0; i < V_Player.size(); i++) {
			Member player = (Member) V_Player.elementAt(i);
			if (Bt_tiaoZhans.get(i).isClickEffectEnd()) {
				Bt_tiaoZhans.get(i).clickFinish();
				Bt_tiaoZhans.get(i).clickFinish();
				// 挑战次数不足
				if (ePlyarFightNumber <= 0) {
					igMainCanvas.SearchType = 5;
					igMainGame.gameSendCmd(4080, true);
					igMainCanvas.eBuyRollState = 1;
					break;
				}

				// The target UID must be in the table before 3601 is sent. tiaoZhanIndex records
				// which slot was challenged.
				igMainGame.mgHasttable.put("playerID", "" + player.ogmUID);// 战斗Id
				igMainCanvas.gameFight.fightTypeToServer = 0;
				isSend3601 = false;
				igMainCanvas.gameFight.fristEnterFightFlag = 1;
				igMainGame.gameSendCmd(3601, true);
				tiaoZhanIndex = i;
				break;
			}
		}
	}

	@Override
	public void igKeyPress(int keyCode) {
		if (MainCanvas.ifGoXinshou)
			return;
		// While a tip is shown, every key is swallowed. Only 3072 closes it, and higher tip levels
		// also clear the message, the offset and, at level 3, the cancel count and choice flag.
		if (igMainCanvas.isTiShi > 0) {
			if (keyCode == 3072) {
				if (igMainCanvas.isTiShi == 0 + 1) {
					igMainCanvas.isTiShi = 0;
				} else if (igMainCanvas.isTiShi == 1 + 1) {
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
					igMainCanvas.offy_TS = 0;
				} else if (igMainCanvas.isTiShi == 2 + 1) {
					igMainCanvas.isTiShi = 0;
					MainGame.gameInfo = null;
					igMainCanvas.ts_cancelnum = 0;
					igMainCanvas.offy_TS = 0;
					isChoiceTishi3_1 = false;
				}
			}
			return;
		}
		switch (igGameStatus) {
			case 120:
			case 125:
				break;
			case 126:
				switch (keyCode) {
					case 1024:
					case 2048:
					case 16384:
						// A negative netStatus restarts the network. Otherwise the game returns to
						// the status it reports, and anything at or above 125 falls back to 68.
						if (igMainGame.netStatus < 0) {
							igMainGame.reInitNet(44);
						} else {
							if (igMainGame.netStatus >= 125) {
								igGameStatus = 68;
							} else
								igGameStatus = igMainGame.netStatus;
							MainGame.gameInfo = "";
						}
						break;
				}
				break;
			default:
				if (GameRightCMD_Num) {
					return;
				}
				switch (igGameStatus) {
					case 68:
						if (pk_list == 0) {
							switch (igMainCanvas.GAME_PLAY_status) {
								case 0:
									if (keyCode == 3072) {
									}
									break;
								default:
									break;
							}
						}
						break;
					default:
						igMainCanvas.igKeyPress(keyCode, igGameStatus);
						break;
				}
				break;
		}
	}

	@Override
	public void igKeyReleased(int keyCode) {
	}

	void cmdWhile(int cmd) {
		switch (cmd) {
			case 5100:
				igMainCanvas.GAME_PLAY_status = 101;
				break;
			case 3063:
				igMainCanvas.GAME_PLAY_status = 49;
				igMainCanvas.igGameMenu = 49;
				igMainCanvas.isGoods_OK = -1;
				igMainGame.gameSendCmd(4031,
						true);
				break;
			case 3090:
				igMainCanvas.isChooseEquip = false;
				igMainCanvas.GAME_PLAY_status = 49;
				igMainCanvas.igGameMenu = 49;
				break;
			case 3065:
				if (MainCanvas.ifGoXinshou
						&& xinshou_state == 8) {
					igMainGame
							.gameSendCmd(4032,
									true);
					break;
				}
				igMainGame
						.gameSendCmd(4032,
								true);
				break;

			case 3503: {
				if (igMainGame.netStatus != 0) {
					igMainCanvas.isTiShi = 1 + 1;
					MainGame.gameInfo = igMainCanvas.m_MailTips;
				}
			}
				break;

			case 3500:
			case 23500:
				// emailType must be present and numeric, or parseInt throws. Types 5 and 2 do not
				// raise the tip.
				if (Integer.parseInt(igMainGame.mgHasttable
						.get("emailType").toString()) != 5
						&& Integer.parseInt(igMainGame.mgHasttable
								.get("emailType").toString()) != 2) {
					igMainCanvas.isTiShi = 1 + 1;

				}
				// On success the compose fields are cleared so the next mail starts empty.
				if (igMainGame.netStatus == 0) {
					MainGame.gameInfo = MIDlet
							.getStringInfo(R.string.STRID_10175);
					igMainCanvas.m_ReciveName = null;
					igMainCanvas.m_ReciveID = 0;
					igMainCanvas.m_ReciveContains = null;
					igMainCanvas.m_RecvieFuJianCount = 0;
					igMainCanvas.m_RecvieItemType = null;
					igMainCanvas.m_RecvieItemID = null;
					igMainCanvas.m_RecvieItemCount = null;
					igMainCanvas.m_RecvieItemBagIndex = null;
					igMainCanvas.m_RecvieMoney = 0;
				} else {
					MainGame.gameInfo = igMainCanvas.m_MailTips;

				}
				break;

			case 3501: {
				if (igMainGame.netStatus != 0) {
					igMainCanvas.isTiShi = 1 + 1;
					MainGame.gameInfo = igMainCanvas.m_MailTips;
					break;
				}
				// 收件箱为空
				if (igMainCanvas.m_MailLen == 0) {
					igMainCanvas.isTiShi = 1 + 1;
					MainGame.gameInfo = igMainCanvas.m_MailTips;
				}
			}
				break;
			case 3504: {
				// After a successful action, selection is reset and the inbox is requested again
				// with 3501.
				if (igMainGame.netStatus == 0) {
					igMainCanvas.m_MailState = 0;
					igMainCanvas.m_MailIndex = -1;
					igMainGame
							.gameSendCmd(3501, true);
				}
			}
				break;

			case 4090: {
				igMainCanvas.isGoods_OK = -1;
				// The list being refreshed depends on the screen: 4031 on screen 49, 4032 on any
				// other.
				if (igMainCanvas.GAME_PLAY_status != 49) {
					igMainGame
							.gameSendCmd(4032,
									true);
				} else {
					igMainGame
							.gameSendCmd(4031,
									true);
					igMainCanvas.isChooseEquip = false;
				}
			}
				break;
			case 4067: {
				if (igMainGame.netStatus == 0) {
					MainGame.gameInfo = MIDlet
							.getStringInfo(R.string.STRID_10168);
					igMainCanvas.isTiShi = 1 + 1;
				}
				igMainCanvas.GAME_PLAY_status = 78;
				igMainCanvas.igGameMenu = 78;
			}
				break;
			case 4064: {
				igMainCanvas.GAME_PLAY_status = 78;
				igMainCanvas.igGameMenu = 78;
			}
				break;
			case 4031:
			{
				if (MainCanvas.ifGoXinshou) {
					MainCanvas.isshow_hand = true;
				}
				igMainCanvas.GAME_PLAY_status = 49;
				igMainCanvas.igGameMenu = 49;
			}
				break;
			case 4066: {
				igMainCanvas.GAME_PLAY_status = 78;
				igMainCanvas.igGameMenu = 78;
			}
				break;
		}
	}
}
