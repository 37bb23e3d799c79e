/*
 * Shows a scrollable list of missions with a pop-up for one mission's details or reward, and turns
 * taps on them into game commands, all through the shared MainCanvas. igInit loads the images and
 * resets the pop-up state, and igClear later destroys those same images, so igClear needs a prior
 * igInit. Each frame igDisplays calls drawMission, which slides the panel by the canvas menu
 * offset and draws up to four visible rows. It also polls buttons whose click effect has ended and
 * acts on them. Pointer pressed, dragged and released share tmpy and movey for scrolling, and
 * released sends the chosen mission's ID through mgHasttable with gameSendCmd.
 */
package Business;

import com.sdk.downjoy.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GameMission extends ICanvas {
	Image m_QuestPanel, m_QuestWord;
	public Image m_wancheng;

	/**
	 * Indexed by the same row number as v_Missions in both drawing and hit testing, so it needs at
	 * least as many entries as v_Missions has rows.
	 */
	public Button[] rw_WanChengBn;
	public boolean isShowMission = false;

	public boolean isDoMission = false;

	/**
	 * Text shown in the reward pop-up, wrapped to the pop-up width.
	 */
	public String v_Missions_Complet;

	boolean isSendSystemEmail = false;// 是不是发了系统邮件

	byte missionCoineType;

	public boolean isHasEmail = false;// 是否收到了新的邮件
	public Image emailMainImg = null;// 新邮件动画

	int tishiemali_count = 0;

	private Image m_MissionItemBack;
	private Image m_MissionItemBackReaded;

	private int m_sx;
	private int m_sy;

	private int m_ex;
	private int m_ey;

	/**
	 * Visible rows; the clip and the drag area are iths * 4 = 340 px tall.
	 */
	final int MISSION_COUT = 4;// 每一页的任务数
	public int mailcount;
	/**
	 * -1 hides the pop-up; MISSION_CONTENT (0) or MISSION_REWARD (1) chooses which pop-up
	 * drawMission draws.
	 */
	int show_missionType = -1;
	public final int MISSION_CONTENT = 0;
	public final int MISSION_REWARD = 1;
	String mission_purpose, mission_reward;
	public int missioncout;
	public int reward_offy;
	String missionstr_Coin;

	public boolean skill_up;
	public int misbackoffsetY = 5;

	Image m_BackPic;
	Image m_InfoPic;
	/**
	 * Rows reuse Goods: ifUsed == 1 marks a completed row, EquipName and EquipDescribe are the row
	 * texts, isNew shows the new flag and EquipUID is sent as missionID.
	 */
	Vector<Goods> v_Missions = new Vector<Goods>();

	Image m_questInfopic;
	Button m_questCloseBn;

	Image m_questJiangli;
	public Button zuoRenWuBn;

	private int questInfow = 307;
	private int questInfoh = 208;
	private int questInfox = ScreenWidth / 2 - questInfow / 2;
	private int questInfoy = ScreenHeight / 2 - questInfoh / 2;

	/**
	 * Panel geometry; the inner panel starts at nx = 222 + 57 = 279, ny = 16 + 38 = 54.
	 */
	private int bgx = 222, bgy = 16, bgw = 569, bgh = 442;
	int nx = bgx + 57, ny = bgy + 38, nw = 467, nh = 357;
	public int tabx = bgx - 7, taby = bgy + 97;
	int w = 470, h = 480;
	int x = ScreenWidth - w;
	int y = 0;

	/**
	 * Rows start at (290, 67), are 79 px tall and step 85 px, leaving a 6 px gap between rows.
	 */
	int itx = nx + 11, ity = ny + 13;
	int itw = 446, ith = 79, iths = 85;

	int msw = 348, msh = 230, dmsh = 257;

	int msx = ScreenWidth / 2 - msw / 2, msy = ScreenHeight / 2 - msh / 2;
	int nrx = msx + 11 + 12, nry = msy + 9 + 12, nrw = 302, nrh = 189;

	int zix = nrx + 23, ziy = nry + 31;
	int ziJianJuH = 28;


	/**
	 * Keeps the canvas and game for later calls and copies the static screen size into the
	 * inherited fields.
	 */
	public GameMission(MainCanvas mainCanvas, MainGame theGame) {
		igMainCanvas = mainCanvas;
		igMainGame = theGame;
		ScreenHeight = MainCanvas.ScreenHeight;
		ScreenWidth = MainCanvas.ScreenWidth;
	}

	/**
	 * Only asks the VM to collect garbage; no fields are reset here.
	 */
	private void clearMission() {
		System.gc();
	}

	@Override
	public void igInit() {
		m_QuestPanel = InitIMG.createImage("/tab_up.png");
		m_QuestWord = InitIMG.createImage("/renwuliebiaozi.png");
		m_BackPic = Image.createPanelImg("bg_1.png", bgw, bgh);
		m_InfoPic = Image.createPanelImg("bg_2.png", nw, nh);
		m_questInfopic = Image.createPanelImg("bg_3.png", questInfow,
				questInfoh);
		m_questCloseBn = new Button(igMainCanvas.imgClose, 0);
		zuoRenWuBn = new Button(
				InitIMG.createImage("/mission_zuorenwu.png"),
				0);
		m_questJiangli = InitIMG.createImage("/mission_jianglizi.png");

		m_wancheng = InitIMG.createImage("/wanchenganniu.png");

		m_MissionItemBack = Image.createPanelImg("mailitemback.png", itw, ith);
		m_MissionItemBackReaded = Image.createPanelImg(
				"mailitembackreaeded.png", itw, ith);

		initMissionData();

		igMainCanvas.initMenuItemEffectData(620);
		// Clearing this flag stops drawMissionTs from drawing the mission hint button.
		igMainCanvas.isHaveMission = false;
	}

	@Override
	public void igClear() {
		m_QuestPanel.destroyImage();
		m_QuestWord.destroyImage();
		m_BackPic.destroyImage();
		m_InfoPic.destroyImage();
		m_questInfopic.destroyImage();
		m_questCloseBn = null;
		zuoRenWuBn.destroyImage();
		m_questJiangli.destroyImage();
		m_wancheng.destroyImage();
		m_MissionItemBack.destroyImage(); 
		m_MissionItemBackReaded.destroyImage(); 
		clearMission();
	}

	/**
	 * Once the hint button's click effect finishes, the hint is cleared, this screen is
	 * reinitialised, play status becomes 101 and command 5100 is sent.
	 */
	public void drawMissionTs(int x, int y) {
		if (igMainCanvas.isHaveMission) {
			igMainCanvas.mission_ts.draw(graphics, x, y);
			if (igMainCanvas.mission_ts.isClickEffectEnd()) {
				igMainCanvas.mission_ts.clickFinish();
				igMainCanvas.isHaveMission = false;
				igMainCanvas.gameMission.igInit();
				igMainCanvas.GAME_PLAY_status = 101;
				igMainCanvas.theGame
						.gameSendCmd(5100, true);
			}
		}
	}

	public boolean igPointerReleasedTissionTs(int x, int y) {
		if (igMainCanvas.isHaveMission
				&& igMainCanvas.mission_ts
						.isClickButton(x, y, (byte) 0)) {
			return true;
		}
		return false;
	}

	public void drawMissionTipsPanel(String str, int x, int y) {
		return;
	}

	private void initMissionData() {
		isShowMission = false;
		isDoMission = false;
		show_missionType = -1;
		reward_offy = 0;
		misbackoffsetY = 5;
	}

	void drawMission(Graphics g) {

		// Restored at the end, but the pet prompt branches return before reaching the restore.
		int old_color = g.getColor();
		Font old_font = g.getFont();

		// Advances the slide animation; getMenu_x is added to every x of the panel so all of its
		// parts move together.
		igMainCanvas.changeMenu_x();
		// The panel is drawn until the leave button's click effect ends, then the else branch
		// leaves the screen.
		if (!igMainCanvas.liKaiBn.isClickEffectEnd()) {
			g.drawImage(m_BackPic, bgx + igMainCanvas.getMenu_x(), bgy,
					Graphics.TOP | Graphics.LEFT);
			g.drawImage(m_InfoPic, nx + igMainCanvas.getMenu_x(), ny,
					Graphics.TOP | Graphics.LEFT);
			g.drawImage(m_QuestPanel, tabx + igMainCanvas.getMenu_x(), taby,
					Graphics.VCENTER | Graphics.HCENTER);
			g.drawImage(m_QuestWord, tabx - 6 + igMainCanvas.getMenu_x(), taby,
					Graphics.VCENTER | Graphics.HCENTER);
			// movey is kept at or below 0, so -movey gives the scroll bar a non-negative position
			// out of contentCount.
			igMainCanvas.drawScrollBar(g, bgx + 534 + igMainCanvas.getMenu_x(),
					bgy + 77, 292, contentCount, -movey);

			igMainCanvas.liKaiBn.draw(g, eCloseBnx + igMainCanvas.getMenu_x(),
					eCloseBny);

			// Clips to the four visible rows so that rows scrolled past the edge are cut, and the
			// clip is reset to the full screen after the loop.
			g.setClip(itx + igMainCanvas.getMenu_x(), ity, itw, iths
					* MISSION_COUT);

			for (int i = 0; i < v_Missions.size(); i++) {
				Goods currentMail = v_Missions.elementAt(i);
				if (currentMail.ifUsed == 1) {
					g.drawImage(m_MissionItemBackReaded, itx
							+ igMainCanvas.getMenu_x(), ity + iths * i + movey,
							Graphics.TOP | Graphics.LEFT);
					// The completion button is centred 45 px left of the row's right edge, at x =
					// itx + 401.
					rw_WanChengBn[i].draw(g, itx + itw - 45
							+ igMainCanvas.getMenu_x(), ity + ith / 2 + iths
							* i + movey);
				} else {
					g.drawImage(m_MissionItemBack, itx
							+ igMainCanvas.getMenu_x(), ity + iths * i + movey,
							Graphics.TOP | Graphics.LEFT);
					
					// Uncompleted rows show their description right-aligned 16 px inside the row.
					g.drawString(currentMail.EquipDescribe,
							itx + itw - 16
									+ igMainCanvas.getMenu_x(), ity + ith / 2
									+ iths * i + movey, 3877935, 20,
							Graphics.RIGHT | Graphics.VCENTER);// 右对齐
				}
				if (currentMail.isNew == 1)
					g.drawImage(igMainCanvas.imgNewFlag, itx
							+ igMainCanvas.getMenu_x() + 20, ity + iths * i
							+ movey, Graphics.HCENTER | Graphics.TOP);

				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
						20));

				g.drawString(currentMail.EquipName,
						itx + 22 + igMainCanvas.getMenu_x(), ity + ith
								/ 2
								+ iths * i
								+ movey,
								3877935, 20,
								Graphics.LEFT | Graphics.VCENTER
				);
				
				
				
			}
			g.setClip(0, 0, ScreenWidth, ScreenHeight);

			if (isShowMission) {
				if (show_missionType == MISSION_CONTENT) {
					// Only a mission that can be started gets the go button at the bottom centre
					// of the pop-up.
					if (isDoMission) {
						g
								.drawImage(m_questInfopic, questInfox, questInfoy,
										Graphics.TOP | Graphics.LEFT);
						zuoRenWuBn.draw(g, questInfox + questInfow / 2,
								questInfoy + questInfoh - 6);
					} else
						g
								.drawImage(m_questInfopic, questInfox, questInfoy,
										Graphics.TOP | Graphics.LEFT);
					font.setSize(20);

					g.drawString(MIDlet.getStringInfo(R.string.STRID_10361),
							questInfox + 20, questInfoy + 32, 16777215, 20,
							Graphics.TOP | Graphics.LEFT);

					g.drawString(MIDlet.getStringInfo(R.string.STRID_10362),
							questInfox + 20, questInfoy + 32 + zioffseth,
							16777215, 20,
							Graphics.TOP | Graphics.LEFT);
					// temp[0] and temp[1] are drawn 118 px right of the two labels; the second row
					// sits zioffseth = 86 px lower.
					igMainCanvas.cutString.drawRowText(
							g,
							temp[0],
							null,
							questInfox + zioffsetx,
							questInfoy + 32,
							zioffsetw,
							zioffseth,
							false,
							false,16777215);
					igMainCanvas.cutString.drawRowText(
							g,
							temp[1],
							null,
							questInfox + zioffsetx,
							questInfoy + 32
									+ zioffseth,
							zioffsetw,
							zioffseth,
							false,
							false,16777215);
					m_questCloseBn.draw(g, questInfox + 290, questInfoy + 15);
				} else if (show_missionType == MISSION_REWARD) {
					g
							.drawImage(m_questInfopic, questInfox, questInfoy,
									Graphics.TOP | Graphics.LEFT);
					g.drawImage(m_questJiangli, questInfox + questInfow / 2,
							questInfoy + 6, Graphics.VCENTER | Graphics.HCENTER);
					m_questCloseBn.draw(g, questInfox + 290, questInfoy + 15);
					font.setSize(20);
					// Wrapped in questInfow - 40 = 267 px, two rows high.
					igMainCanvas.cutString.drawRowText(g, v_Missions_Complet,
							null, questInfox + 20, questInfoy + 32,
							questInfow - 40, zioffseth * 2, false, false,16777215);
					g.drawString("<" + MIDlet.getStringInfo(R.string.STRID_10366) + ">",
							ScreenWidth / 2, questInfoy + 180, 16777215, 20,
							Graphics.HCENTER | Graphics.VCENTER);

					// The guide hand appears at the fixed point (545, 150) for mission IDs 1 to
					// 99, except 31.
					if (igMainCanvas.current_mission_ID < 100
							&& igMainCanvas.current_mission_ID > 0
							&& igMainCanvas.current_mission_ID != 31) {
						MainCanvas.hand_x = 545;
						MainCanvas.hand_y = 150;
						igMainCanvas.isShow_Donghua = true;
						igMainCanvas.ShowDirectorHand(graphics);

					}
				}
				// Polled every frame while a pop-up is shown, so its buttons act once their click
				// effect has ended.
				jianTingBn();
			}
			// Pet upgrade prompt drawn over the list; every branch that handles a click sets
			// isCWShengJi back to -1 and returns.
			if (igMainCanvas.pet.isCWShengJi == 0) {
				igMainCanvas.pet.drawCWShengJiTiShi(g);
				// When isCWLianGu is set, confirming switches to the pet screen (status 50), sends
				// 7013 and frees this screen.
				if (igMainCanvas.pet.isCWLianGu) {
					if (igMainCanvas.dialogView.dialogTishi_quedingBn
							.isClickEffectEnd()) {
						igMainCanvas.dialogView.dialogTishi_quedingBn
								.clickFinish();
						igMainCanvas.renwu_chaNum = 0;
						igMainCanvas.gamePlaying.isLostQiangHua = false;
						igMainCanvas.isGoods_OK = -1;
						igMainCanvas.pet.igInit();
						igMainCanvas.igGameMenu = 50;
						igMainCanvas.GAME_PLAY_status = 50;
						igMainCanvas.pet.curSelectPetID = -1;
						igMainGame.gameSendCmd(7013, true);
						igMainCanvas.pet.isCWShengJi = -1;
						igMainCanvas.pet.clearWuqiTishiRes();
						igClear();
						return;
					} else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn
							.isClickEffectEnd()) {
						igMainCanvas.dialogView.dialogTishi_quxiaoBn
								.clickFinish();
						igMainCanvas.pet.isCWShengJi = -1;
						igMainCanvas.pet.clearWuqiTishiRes();
						return;
					}
				} else {
					if (igMainCanvas.dialogView.dialogTishi_quedingBn
							.isClickEffectEnd()) {
						igMainCanvas.dialogView.dialogTishi_quedingBn
								.clickFinish();
						igMainCanvas.pet.isCWShengJi = -1;
						igMainCanvas.pet.clearWuqiTishiRes();
						return;
					} else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn
							.isClickEffectEnd()) {
						igMainCanvas.dialogView.dialogTishi_quxiaoBn
								.clickFinish();
						igMainCanvas.pet.isCWShengJi = -1;
						igMainCanvas.pet.clearWuqiTishiRes();
						return;
					}
				}
			}
			g.setColor(old_color);
			g.setFont(old_font);
		} else {
			// Leaving goes to status 0 with an info message when ts_type is 9, or to the main menu
			// (status 34) otherwise. During ifGoXinshou it returns early and skips the new flag
			// update and command 7103.
			igMainCanvas.liKaiBn.clickFinish();
			if (igMainCanvas.ts_type == 9) {
				igMainCanvas.GAME_PLAY_status = 0;
				igMainCanvas.isTiShi = 5;
				MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10107);
				igClear();
			} else {
				if (MainCanvas.ifGoXinshou) {
					return;
				}
				igMainCanvas.GAME_PLAY_status = 34;
				igMainCanvas.gameMainMenu.igInit();
				igClear();
			}
			igMainCanvas.newFlagType = 3;
			igMainGame.gameSendCmd(7103, false);
		}
	}

	@Override
	public void igDisplays() {
		drawMission(graphics);
	}

	@Override
	public void igKeyPress(int type) {

	}

	@Override
	public void igKeyReleased(int type) {

	}

	@Override
	public void sendCmd() {

	}

	@Override
	public void igPointerDragged(int x, int y) {
		// No scrolling while the upgrade animation plays or a pop-up is open.
		if (igMainCanvas.isPlayUpgradeAni || isShowMission)
			return;

		// While the pet prompt has content, drags scroll its list instead, clamped to
		// [-petContentCount, 0].
		if (igMainCanvas.pet.isCWShengJi == 0 && igMainCanvas.pet.petContentCount > 0) {// 弹出层

			if (MainCanvas.isClick(
					x,
					y,
					igMainCanvas.pet.tsgoodskx,
					igMainCanvas.pet.tsgoodsky,
					igMainCanvas.pet.tsgoodskw,
					igMainCanvas.pet.tsgoodsks
							* 4)) {
				// The delta is applied and then tmpy is updated, so each event adds only the new
				// movement: with tmpy 300 and y 280, the offset drops by 20.
				if (tmpy > y) {
					igMainCanvas.pet.petShengjiMoveY -= (tmpy - y);
					tmpy = y;
					if (igMainCanvas.pet.petShengjiMoveY <= -igMainCanvas.pet.petContentCount) {
						igMainCanvas.pet.petShengjiMoveY = -igMainCanvas.pet.petContentCount;
					}
				}

				if (tmpy < y) {
					igMainCanvas.pet.petShengjiMoveY += (y - tmpy);
					tmpy = y;
					if (igMainCanvas.pet.petShengjiMoveY >= 0) {
						igMainCanvas.pet.petShengjiMoveY = 0;
					}
				}
			}
		} else {
			// With contentCount 170, movey stays within [-170, 0].
			if (contentCount > 0) {
				if (MainCanvas.isClick(x, y, itx, ity, itw, iths
						* MISSION_COUT)) {

					if (tmpy > y) {
						movey -= (tmpy - y);
						tmpy = y;
						if (movey <= -contentCount) {
							movey = -contentCount;
						}
					}

					if (tmpy < y) {
						movey += (y - tmpy);
						tmpy = y;
						if (movey >= 0) {
							movey = 0;
						}
					}
				}
			}
		}
	}

	@Override
	public void igPointerPressed(int x, int y) {
		// Seeds the drag delta; m_sx and m_sy are compared with the release point in SamePoint.
		tmpy = y;
		m_sx = x;
		m_sy = y;
		if (igMainCanvas.isPlayUpgradeAni) {

		}
	}

	/**
	 * The close button takes priority; closing during mission 28 step 0 moves it to step 1.
	 */
	public void jianTingBn() {
		if (m_questCloseBn.isClickEffectEnd()) {
			m_questCloseBn.clickFinish();
			show_missionType = -1;
			isShowMission = false;

			if (igMainCanvas.current_mission_ID == 28
					&& igMainCanvas.mission_Step == 0) {
				igMainCanvas.mission_Step = 1;
			}
		} else if (show_missionType == MISSION_CONTENT && isDoMission) {// 当前显示任务
			if (zuoRenWuBn.isClickEffectEnd()) {
				zuoRenWuBn.clickFinish();

				// Mission 12 sends command 23500 with system-mail fields only when the canvas's
				// isSendSystemEmail is set, and mission 27 sends 3814. Every mission then returns
				// to status 0.
				igMainCanvas.ispointerHaveMission = true;

				switch (igMainCanvas.current_mission_ID) {
				case 12:
					if (igMainCanvas.isSendSystemEmail) {
						igMainGame.mgHasttable.put("sendPlayerId", "-1");
						igMainGame.mgHasttable.put("receivePlayerId",
								igMainGame.ogMember.ogmUID + "");
						igMainGame.mgHasttable.put("emailType", "5");
						igMainGame.mgHasttable.put("emailContants", "");
						igMainCanvas.theGame.gameSendCmd(
								23500, false);
					}
					break;
				case 27:
					igMainGame.gameSendCmd(3814,
							true);
					break;
				}
				igMainCanvas.GAME_PLAY_status = 0;
				isDoMission = false;
				igMainCanvas.isShow_Donghua = false;
				clearMission();
			}
		}
	}

	@Override
	public void igPointerReleased(int x, int y) {

		m_ex = x;
		m_ey = y;

		// Releases are ignored while the menu effect or the upgrade animation runs.
		if ( igMainCanvas.getMenuEffectState()
				|| igMainCanvas.isPlayUpgradeAni)
			return;

		// While a pop-up is open, taps reach only its buttons, so the list cannot be clicked
		// through it.
		if (isShowMission) {
			if (show_missionType == MISSION_CONTENT) {
				zuoRenWuBn.isClickButton(x, y, (byte) 0);
			}
			if (!MainCanvas.ifGoXinshou) {
				m_questCloseBn.isClickButton(x, y, (byte) 1);
			}// 新手需要强制弹出来
		} else {
			// 点击 列表项也可以看到详情
			if (x > nx && x < nx + nw && y > ny && y < ny + nh
					&& MainCanvas.SamePoint()) {
				for (int i = 0; i < v_Missions.size(); i++) {
					Goods currentMission = (Goods) v_Missions
							.elementAt(i);
					// Row bounds include the scroll offset: for i = 1 and movey = -40, the row
					// spans y 112 to 197.
					if (x > itx && x < itx + itw && y > ity + iths * i + movey
							&& y < ity + iths + iths * i + movey) {
						// On a completed row, hitting its button claims the reward (command 5102).
						// Guide IDs 8 and 9 then send 5226 and advance to the next ID. The method
						// returns so the leave button is not tested.
						if (currentMission.ifUsed == 1) {
							if (rw_WanChengBn[i].isClickButton(x, y,
									(byte) 0)) {
								rw_WanChengBn[i].clickFinish();
								igMainGame.mgHasttable.put("missionID",
										currentMission.EquipUID + "");
								igMainCanvas.theGame.gameSendCmd(
										5102,
										true);
								show_missionType = -1;
								igMainCanvas.changMissionStep();
								reward_offy = 0;
								igMainCanvas.m_MissionTipsStr = null;
								if ((igMainCanvas.m_NewGuildID == 8)
										|| (igMainCanvas.m_NewGuildID == 9)) {
									igMainCanvas.m_NewGuildStep = 0;
									igMainGame
											.gameSendCmd(5226,
													true);
									igMainCanvas.m_NewGuildID++;
								}
								return;
							} else {
								// Elsewhere on a completed row, except its right 90 px, the
								// mission content is requested; break stops at the first matching
								// row.
								if (x > itx && x < itx + itw - 90
										&& y > ity + iths * i + movey
										&& y < ity + ith + iths * i + movey) {
									show_missionType = MISSION_CONTENT;
									igMainGame.mgHasttable.put("missionID",
											currentMission.EquipUID + "");
									igMainCanvas.theGame.gameSendCmd(
											5101,
											true);
								}
								break;
							}
						} else {
							// Opening an uncompleted row clears its new flag and requests its
							// content with command 5101.
							currentMission.isNew = 0;
							show_missionType = MISSION_CONTENT;
							igMainGame.mgHasttable.put("missionID",
									currentMission.EquipUID + "");
							igMainCanvas.theGame.gameSendCmd(
									5101, true);
							break;
						}
					}
				}
			}
			// A release that misses the leave button resets both jian offsets to 0.
			if (!igMainCanvas.liKaiBn.isClickButton(x, y, (byte) 1)) {
				jian_downy = jian_upy = 0;
			}

		}
	}

	/**
	 * Press and release count as the same point within 10 px on each axis: (100, 200) then (108,
	 * 195) gives true.
	 */
	public boolean SamePoint() {
		if (m_sx >= m_ex - 10 && m_sx <= m_ex + 10 && m_sy >= m_ey - 10
				&& m_sy <= m_ey + 10)
			return true;
		return false;
	}

	public int jian_upy;
	public int jian_downy;
	/**
	 * Scroll range in pixels; movey is clamped to [-contentCount, 0].
	 */
	public int contentCount = 0;

	@Override
	public boolean readData(int cmd, DataInputStream dis) throws IOException {

		return false;
	}

	@Override
	public boolean writeData(int cmd, DataOutputStream dos) throws IOException {

		return false;
	}

	/**
	 * The two detail strings drawn in the content pop-up; both must be set before it is shown.
	 */
	public String[] temp = new String[2];
	int tmpy = 0;
	int movey = 0;

	/**
	 * Offset, wrap width and row height of the detail text in the content pop-up.
	 */
	int zioffsetx = 118, zioffsetw = 176, zioffseth = 86;

	private int pictempH = 64;
}
