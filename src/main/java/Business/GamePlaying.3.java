package Business;

import Sdk.animation.Animation;

import com.sdk.downjoy.R;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GamePlaying extends ICanvas implements MenuExitNotify {

	private Image Img_BG;

	public int eCurrentMilitaryRank;
	private int wait_count;
	public Vector<String> fightLog = new Vector<String>();
	public byte pk_list = 0;
	private boolean hasCheckSkillResourcesIfDownloading;
	private boolean isDownLoadingWhenPk;

	private long lastCheckTimeInMillis;
	private byte checkCount;

	public void changeFightToGame() {
		pk_list = 0;
		// tempCanvas must be non-null on entry. It is read here and cleared only at the end, after
		// the previous screen has been restored.
		if (igMainCanvas.tempCanvas.equals(igMainCanvas.gamePlaying)) {
			if (igMainCanvas.gameFight.fightTypeToClient == 8) {// 如果挑战比赛，退出时做特殊处理

				igMainGame.gameSendCmd(6600, true);

				// 返回比赛界面
				initChallengeMatch();
			} else {
				igMainGame.gameSendCmd(4076, true);
				igGameStatus = 68;
				initGameBG();
			}
			// 把内存损耗交给线程处理
			ClearPngThread.getInstance().putInit(igMainCanvas.tempCanvas);
		} else if (igMainCanvas.tempCanvas.equals(igMainCanvas.gamepve)) {
			igMainCanvas.gamepve.igInit();
			if (igMainCanvas.gamepve.fuBenTempState == 1) {
				igMainCanvas.gamepve.setFuBenState((byte) 1);
			} else {
				igMainCanvas.gamepve.setFuBenState((byte) 0);
			}
			igMainCanvas.gamepve.isJixutiaozhan = false;
			igMainCanvas.gamepve.isInfuben = true;
			igMainCanvas.gamepve.fubenDataComplated = true;
			igMainCanvas.gamepve.eShowLingJiang = false;
		} else if (igMainCanvas.tempCanvas.equals(igMainCanvas.gameGuild)) {
			igMainCanvas.gameGuild.igInit();
		} else if (igMainCanvas.tempCanvas.equals(igMainCanvas.gameMenu)) {
			igMainCanvas.gameMenu.igInit();
			igMainCanvas.gameMenu.igGameStatus = 7;
		} else if (igMainCanvas.tempCanvas.equals(igMainCanvas.gamePeirasmos)) {
			igMainCanvas.gamePeirasmos.igInit();
			igMainCanvas.gameMenu.peLoginType = 3;
			igMainCanvas.gamePeirasmos.setPeType((byte) 0);
			igMainCanvas.gamePeirasmos.askTowerInfomation = 0;
			igMainGame.gameSendCmd(9101, true);
		}
		// Fight resources are queued for release regardless of which screen is returned to.
		ClearPngThread.getInstance().putClear(igMainCanvas.gameFight);
		igMainCanvas.gameFight.fightTypeToServer = -1;
		igMainCanvas.iCanvas = igMainCanvas.tempCanvas;
		igMainCanvas.tempCanvas = null;
		igMainCanvas.isTempCanvas = false;
		igMainCanvas.baoxiang_ImageIndex = 0;
		// 重置消息提示
		igMainCanvas.isTiShi = 0;
		igMainCanvas.offy_TS = 0;
	}

	public void clearSkillResourcesDownloadingParams() {
		hasCheckSkillResourcesIfDownloading = false;
		isDownLoadingWhenPk = true;
		checkCount = (byte) 0;
		// This records the current time so the next check interval is measured from this reset.
		lastCheckTimeInMillis = System.currentTimeMillis();
	}

	/**
	 * Level 1, 4 and 5 give 45. Level 2, 3, 9, 10, 17 and 20 give 60. Every other level, including
	 * ones outside 1..30, gives 90.
	 */
	private int getJunjieOffset(int Level) {
		int jj_offY = 0;
		switch (Level - 1) {
		case 0:
		case 3:
		case 4:
			jj_offY = 45;
			break;
		case 1:
		case 2:
		case 8:
		case 9:
		case 16:
		case 19:
			jj_offY = 60;
			break;
		case 5:
		case 6:
		case 7:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 17:
		case 18:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:
		default:
			jj_offY = 90;
			break;
		}
		return jj_offY;
	}

	public Image fightLogBg;

	public Image fightInfoBg;

	public Button fightLogCloseBn;

	public boolean isShowFightLog = false;

	private int flw;

	private int flh;

	private int flx;

	private int fly;

	public int flhs;

	public int fightLogHCount;

	public int fightLogMoveY;

	public void drawFightLog(Graphics g) {
		igMainCanvas.drawTransparentBJ(g, 100);
		g.drawImage(fightLogBg, flx, fly, Graphics.TOP
				| Graphics.LEFT);

		g.drawImage(fightInfoBg, flx + 30, fly + 30, Graphics.TOP
				| Graphics.LEFT);

		fightLogCloseBn.draw(g, flx + flw - 12, fly + 15);

		igMainCanvas.drawScrollBar(g, flx + 30 + flw - 60, fly + 30 + 15,
				flh - 90, fightLogHCount, -fightLogMoveY);

		// The text area shows flhs * 11 pixels below the header. fightLogMoveY shifts rows and is
		// passed negated to the scroll bar.
		g.setClip(flx, fly + 40, flw, flhs * 11);
		String fightLogId;
		for (int i = 0; i < fightLog.size(); i++) {
			fightLogId = fightLog.get(i);
			igMainCanvas.newCutString.drawRowText(g, "(" + (i + 1) + ") 、" + fightLogId, 18,
					flx + 50, fightLogMoveY + fly + 40 + i
							* flhs, flw, 50, 20,
					0x00ffffff, 0);
		}
		// This restores the full-screen clip so later drawing this frame is not cut off.
		g.setClip(0, 0, ScreenWidth, ScreenHeight);

		// The log closes only once the button's click effect has finished playing.
		if (fightLogCloseBn.isClickEffectEnd()) {
			fightLogCloseBn.clickFinish();

			isShowFightLog = false;

		}

	}

	@Override
	public void igDisplays() {
		needKey(igGameStatus);
		// Statuses 125 and 120 run their own frame counters below, so the shared command loop is
		// skipped for them.
		if (isLoading && igGameStatus != 125 && igGameStatus != 120) {
			cmdWhile();
		}
		if (graphics == null)
			graphics = MIDlet.graphics;
		switch (igGameStatus) {
		case 59:
			igMainCanvas.gameShangcheng.igDisplays();
			break;
		case 68:
			graphics.drawImage(Img_BG, 0, 0, Graphics.TOP | Graphics.LEFT);
			drawGamePlay();
			break;
		case 119: {
			MIDlet.getStringInfo(R.string.STRID_10057);
			if (igGameValues % 3 == 0) {
				MIDlet.getStringInfo(R.string.STRID_10057);
			} else if (igGameValues % 7 == 0) {
				MIDlet.getStringInfo(R.string.STRID_10057);
			} else if (igGameValues % 11 == 0) {
				MIDlet.getStringInfo(R.string.STRID_10057);
			} else if (igGameValues % 14 == 0) {
				MIDlet.getStringInfo(R.string.STRID_10057);
			}
			igMainCanvas.drawLoading(graphics, igGameValues);
			if (MIDlet.netManager.bConneting()) {
				// While still connected, this waits 96 frames before dropping the connection. If
				// already disconnected, it goes to the menu on the same frame.
				if (++igGameValues >= 96) {
					MIDlet.netManager.disConnection();
					igMainCanvas.gameMenu.init();
					igMainCanvas.loading.loadNext(this, igMainCanvas.gameMenu);
				}
			} else {
				igMainCanvas.gameMenu.init();
				igMainCanvas.loading.loadNext(this, igMainCanvas.gameMenu);
			}
			break;
		}
		case 120: {
			MIDlet.getStringInfo(R.string.STRID_10056);
			if (igGameValues % 3 == 0) {
				MIDlet.getStringInfo(R.string.STRID_10056);
			} else if (igGameValues % 7 == 0) {
				MIDlet.getStringInfo(R.string.STRID_10056);
			} else if (igGameValues % 11 == 0) {
				MIDlet.getStringInfo(R.string.STRID_10056);
			} else if (igGameValues % 14 == 0) {
				MIDlet.getStringInfo(R.string.STRID_10056);
			}
			// After 60 frames this leaves for the menu. If the connection is still up, the counter
			// restarts at 1 and 3330 is sent.
			if (++igGameValues >= 60) {
				if (igMainGame.Drank != null) {
					igMainGame.Drank.removeAllElements();
				}
				igClear();
				igMainCanvas.gameMenu.init();
				igMainCanvas.gameMenu.igInit();
				igMainCanvas.iCanvas = igMainCanvas.gameMenu;
				if (MIDlet.netManager.bConneting()) {
					igGameValues = 1;
					igMainGame.gameSendCmd(3330, true);
				}
			}
			igMainCanvas.drawLoading(graphics, igGameValues);
			break;
		}
		case 127:
			drawBargeIn();
			break;
		case 1005:
			igMainCanvas.match.igDisplays();
			break;
		case 1009:
			igMainCanvas.gameFight.igDisplay();
			if (igMainCanvas.GAME_PLAY_status != 0
					&& igMainCanvas.GAME_PLAY_status != -128) {
				igMainCanvas.gamePlaying.drawALLMENUS();
			}
			break;
		case 1010:
			drawChallengeMatch(graphics);
		default:
			break;
		}
		if (igMainCanvas.buySeedsShop > 0) {
			igMainCanvas.drawNetInfo(graphics, MainGame.gameInfo);
		}
		// 消息推送
		if (igMainCanvas.isShowTuiSong()) {
			igMainCanvas.drawTuiSongTiShi(graphics);
		}

		// Status 70 suppresses every overlay prompt below.
		if (igGameStatus != 70) {
			if (igGameStatus == 125) {
				igGameValues++;
				wait_count++;
				if (ifSending) {
					// After 777 frames of waiting while sending, this forces a relogin. Setting -1
					// means status 120 counts 0, 1, … and reaches 60 after 61 frames.
					if (igGameValues > 776) {
						igGameValues = -1;
						igGameStatus = 120;
						igMainGame.reLoginGame();
					}
					igMainCanvas.drawLoading(graphics, igGameValues);
				} else {
					igMainCanvas.drawNetInfo(graphics, MIDlet
							.getStringInfo(R.string.STRID_10055));
				}
				igMainCanvas.drawLoading(graphics, igGameValues);
			} else if (igGameStatus == 126) {
				igMainCanvas.drawNetInfo(graphics, MainGame.gameInfo);
			} else if (igMainCanvas.isTiShi > 0) {

				// Rows are counted at a wrap width of 260 to size the dialog. Its height scales
				// with the screen: 480 high gives 180, 800 gives 300.
				int strRow = MainCanvas.splitStr(font, MainGame.gameInfo, 260)
						.size();
				igMainCanvas.dialogView.drawDialog_Message(graphics,
						MainGame.gameInfo, ScreenWidth / 2, ScreenHeight / 2,
						235, ScreenHeight * 180 / 480, igMainCanvas.isTiShi,
						strRow);
				jianTingTiShi();
			}
		}
		if (isLoading) {
			if (igGameStatus != 125 && igGameStatus != 120) {
				igGameValues++;
				if (ifSending) {
					if (igGameValues > 776) {
						igGameValues = -1;
						igGameStatus = 120;
						igMainGame.reLoginGame();
					}
					igMainCanvas.drawLoading(graphics, igGameValues);
				} else {
					igMainCanvas.drawNetInfo(graphics, MIDlet
							.getStringInfo(R.string.STRID_10055));
				}
			}
		}
		// Counts down once per frame and stops at 0.
		if (igMainCanvas.upNum > 0)
			igMainCanvas.upNum--;

		// 任务完成提示
		if (igMainCanvas.isCompletMission) {
			// This counts frames while the completion prompt is active and resets when it is not.
			igMainCanvas.missioncout++;
		} else {
			igMainCanvas.missioncout = 0;
		}
		// The rank shown here trails the player's level. Equal values only replay a pending
		// upgrade animation; a higher level starts the upgrade animation; a lower level just
		// resyncs with a message.
		if (eCurrentMilitaryRank == igMainGame.Level) {
			if (igMainCanvas.isPlayUpgradeAni) {
				igMainCanvas.isPlayUpgradeAni = false;
				if (igMainCanvas.upgrade_ani == null) {
					igMainCanvas.upgrade_ani = new Animation(
							"model/shengjidonghua.mdl");
				}
				if (igMainCanvas.upgrade_ani.getCurrentAction() != 0) {
					igMainCanvas.upgrade_ani.setAction(0, 0);
				}
				if (igMainCanvas.upgrade_ani != null) {
					igMainCanvas.isPlayUpgradeAni =
							!igMainCanvas.upgrade_ani.show(graphics, ScreenWidth >> 1, ScreenHeight >> 1);
				}
			}
		} else {
			// The upgrade message is only set if no other prompt is showing (isTiShi == 0). The
			// stored rank catches up only after show() reports the animation finished, so the
			// branch runs again each frame until then.
			if (igMainGame.Level > eCurrentMilitaryRank) {
				igMainCanvas.isPlayUpgradeAni = false;
				if (igMainCanvas.upgrade_ani == null) {
					igMainCanvas.upgrade_ani = new Animation(
							"model/shengjidonghua.mdl");
				}
				if (igMainCanvas.upgrade_ani.getCurrentAction() != 1) {
					igMainCanvas.upgrade_ani.setAction(1, 0);
				}
				if (igMainCanvas.isTiShi == 0) {
					igMainCanvas.isTiShi = 2;

					MainGame.gameInfo = "\u606d\u559c\u60a8\u7684\u519b\u8854\u5df2\u5347\u81f3"
							+ Rank[igMainGame.Level - 1]
							+ "\u4ee5\u540e\u53ef\u4ee5\u9886\u53d6\u66f4\u4e30\u539a\u7684\u519b\u9977\u4e86\uff01";
				}

				if (igMainCanvas.upgrade_ani != null) {
					igMainCanvas.isPlayUpgradeAni =
							!igMainCanvas.upgrade_ani.show(graphics, ScreenWidth >> 1, ScreenHeight >> 1);
				}

				if (!igMainCanvas.isPlayUpgradeAni) {
					eCurrentMilitaryRank = igMainGame.Level;
				}
			} else {
				// When the level is below the stored rank, no animation plays and the rank is
				// synced at once.
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = "\u606d\u559c\u60a8\u7684\u519b\u8854\u5df2\u5347\u81f3"
						+ Rank[igMainGame.Level - 1]
						+ "\u4ee5\u540e\u53ef\u4ee5\u9886\u53d6\u66f4\u4e30\u539a\u7684\u519b\u9977\u4e86\uff01";
				eCurrentMilitaryRank = igMainGame.Level;
			}
		}

		igMainCanvas.gameNotice.drawShiShi(graphics);
	}

}
