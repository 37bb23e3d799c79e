/*
 * Runs the practice-room screen. A 5006 request brings a reply that lets it draw a scrollable list
 * of mini-game rows from the static levelshow vector, each with a download, update, locked, enter
 * or progress badge. Tapping a row's badge starts or cancels a resource download, shows an info
 * dialog, or opens a five-button level panel. Picking an unlocked level either spends 5 SP and
 * launches the mini-game through MIDlet.dexManager with a string array of player stats, or, when
 * SP is short, sends a 4032 item request whose reply opens an energy-item confirmation dialog.
 * cmdWhile is polled from igDisplays every frame and turns finished network replies into screen
 * state. The press handler picks the game into practiceMenuNum and the release handler acts on it,
 * so the press must come first.
 */
package Business;

import Business.download.DownloadTask;
import Business.download.SharedData;
import Business.download.TaskInfo;

import com.sdk.downjoy.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

/**
 * 练功房
 */
public class GamePractice extends ICanvas {
	public Image p_changkuang;
	public Image p_xianghou;
	public Image p_levelshuzi;
	public Image p_buttonbj;
	public Image p_buttonsuo;
	public Image p_option_in;
	public Image p_option_xiazai;
	public Image p_option_jinduok;
	public Image p_option_jinduno;
	public Image p_option_jiantou;
	public Image p_option_gengxin;
	public Image p_option_suo;

	public Image[] p_option_no;

	/** 练功房项*/
	public Image pr_option_ok_11;// 新手训练OK
	public Image pr_option_ok_12;// 功力修炼OK
	public Image pr_option_ok_13;// 内功修炼OK
	public Image pr_option_ok_14;// 魔力修炼OK
	public Image pr_option_no_11;// 新手训练
	public Image pr_option_no_12;// 功力修炼
	public Image pr_option_no_13;// 内功修炼
	public Image pr_option_no_14;// 魔力修炼

	public static final byte MEUN_0 = 0;
	public static final byte MEUN_1 = 1;
	public static final byte MEUN_2 = 2;
	/**
	 * Sub-screen selector inside status 65; only MEUN_1 has drawing, tap or drag behaviour in this
	 * class.
	 */
	public byte gamePracticeType = 1;
	
	/**
	 * gameID (11 to 14) of the row last pressed with an enter badge, or -1 after clearPractice;
	 * static, so it outlives the screen instance, and getLevel and isOpen look rows up by it.
	 */
	public static byte practiceMenuNum = -1;
	
	int practiseIndex = 0;
	public Image practicelogo;
	public String downloadApkUrl = null;
	public String downloadResUrl = null;

	/**
	 * Gates drawPracticeMenu: set only when the 5006 reply is consumed in cmdWhile, cleared by
	 * initPractice and when leaving via the back button, so the list never draws before fresh
	 * server data.
	 */
	public boolean rec5006ok = false;

	/**
	 * Rows of the list, shared statically; a row's vertical slot is its index here, so drawing and
	 * hit tests both call indexOf and reordering the vector moves rows on screen.
	 */
	public static Vector<SmallGame> levelshow = new Vector<SmallGame>();

	public int offsetY = 0;

	/**
	 * One flag per row index, set true when a download starts and false when it finishes or is
	 * cancelled; grown on demand by setTempSmallType.
	 */
	public boolean[] tempSmallType = new boolean[4];

	/**
	 * Grows the array before writing; Arrays.copyOf pads new slots with false, so index 5 on a
	 * length-4 array yields length 6 with slot 4 false.
	 */
	private void setTempSmallType(int index, boolean value) {
		if (index >= tempSmallType.length) {
			tempSmallType = Arrays.copyOf(tempSmallType, index + 1);
		}
		tempSmallType[index] = value;
	}

	public GamePractice(MainCanvas c, MainGame the) {
		igMainCanvas = c;// 给当前基类赋值
		igMainGame = the;
	}

	/**
	 * title：初始化
	 * 
	 * @param igType
	 *            void
	 */
	public void init(int igType) {
		// Maps the entry type to a screen status: 10 to 66, 11 to 65 (the practice list), 12 to
		// 59, 13 to 68; any other value keeps the current igGameStatus.
		igGameValues = 0;
		switch (igType) {
		case 10:
			igGameStatus = 66;
			break;
		case 11:// 进入练功房
			igGameStatus = 65;
			gamePracticeType = MEUN_1;
			// During the tutorial, entering the room moves the tutorial to step 12 and persists it
			// at once through writeInfo.
			if (MainCanvas.ifGoXinshou) {// 新手引导，修改步骤
				igMainCanvas.gamePlaying.xinshou_state = 12;
				igMainGame.writeInfo();
			}
			break;
		case 12:
			igGameStatus = 59;
			break;
		case 13:
			igGameStatus = 68;
			break;

		}
		igMainCanvas.isMeun = 1;
		// The chosen status is remembered on the canvas so it can be restored later.
		igMainCanvas.oldIgGameStus = igGameStatus;
	}

	/**
	 * title：初始化资源
	 */
	public void initPractice() {
		// Every image loaded here is released in clearPractice, so the two lists must stay in
		// step; clearPractice run before this would hit null fields.
		p_xianghou = InitIMG.createImage("/xianghou.png");

		practicelogo = InitIMG.createImage("/zcd_big4ok_11.png");

		p_changkuang = InitIMG.createImage("/p_changkuang.png");
		p_buttonbj = InitIMG.createImage("/p_buttonbj.png");
		p_buttonsuo = InitIMG.createImage("/p_buttonsuo.png");
		p_levelshuzi = InitIMG.createImage("/levelshuzi.png");

		p_option_in = InitIMG.createImage("/p_option_in.png");
		p_option_xiazai = InitIMG.createImage("/p_option_xiazai.png");
		p_option_jinduok = InitIMG.createImage("/p_option_jinduok.png");
		p_option_jinduno = InitIMG.createImage("/p_option_jinduno.png");
		p_option_jiantou = InitIMG.createImage("/p_option_jiantou.png");
		p_option_gengxin = InitIMG.createImage("/p_option_gengxin.png");
		p_option_suo = InitIMG.createImage("/p_option_suo.png");

		pr_option_ok_11 = InitIMG.createImage("/pr_option_ok_11.png");
		pr_option_ok_12 = InitIMG.createImage("/pr_option_ok_12.png");
		pr_option_ok_13 = InitIMG.createImage("/pr_option_ok_13.png");
		pr_option_ok_14 = InitIMG.createImage("/pr_option_ok_14.png");

		pr_option_no_11 = InitIMG.createImage("/pr_option_no_11.png");
		pr_option_no_12 = InitIMG.createImage("/pr_option_no_12.png");
		pr_option_no_13 = InitIMG.createImage("/pr_option_no_13.png");
		pr_option_no_14 = InitIMG.createImage("/pr_option_no_14.png");
		// A fresh list each time the room opens, so update entries from a previous visit are not
		// reused.
		SharedData.updateResInfo = new ArrayList<ResInfo>();
		rec5006ok = false;
		offsetY = 0;
	}

	
	public void clearPractice() {
		// Resets the selected game so getLevel falls back to 1 and isOpen to false until a row is
		// pressed again.
		practiceMenuNum = -1;
		
		pr_option_ok_11.destroyImage();
		pr_option_ok_12.destroyImage();
		pr_option_ok_13.destroyImage();
		pr_option_ok_14.destroyImage();
		pr_option_no_11.destroyImage();
		pr_option_no_12.destroyImage();
		pr_option_no_13.destroyImage();
		pr_option_no_14.destroyImage();

		p_option_in.destroyImage();
		p_option_xiazai.destroyImage();
		p_option_jinduok.destroyImage();
		p_option_jinduno.destroyImage();
		p_option_jiantou.destroyImage();
		p_option_gengxin.destroyImage();
		p_option_suo.destroyImage();
		p_xianghou.destroyImage();
		practicelogo.destroyImage();

		p_changkuang.destroyImage();
		p_buttonbj.destroyImage();
		p_buttonsuo.destroyImage();
		p_levelshuzi.destroyImage();
	}
	
	@Override
	public void igClear() {
		// Stops and drops the effect before releasing images so nothing draws with a destroyed
		// image.
		if (effect != null) {
			effect.stop();
			effect.clear();
			effect = null;
		}
		clearPractice();
	}

	/**
	 * Consumes one finished network reply per call: the flag is cleared first so the same reply is
	 * handled only once even though igDisplays may call this up to three times a frame.
	 */
	public void cmdWhile() {
		if (igMainGame.ifRecFinish) {
			igMainGame.ifRecFinish = false;
			isLoading = false;
			switch (igMainGame.netCmd) {
			// The 5006 reply switches to the list view, drops any pending mini-game return data,
			// and allows the list to draw.
			case 5006:// 回复可训练级别
				igGameStatus = 65;
				gamePracticeType = MEUN_1;
				if (MIDlet.data != null) {
					MIDlet.data = null;
				}
				rec5006ok = true;
				break;
			// 5001 returns to the list and, in the tutorial, shows the pointing hand and advances
			// the tutorial to step 13.
			case 5001:// 针对新手引导
				igGameStatus = 65;
				gamePracticeType = MEUN_1;
				if (MIDlet.data != null) {
					MIDlet.data = null;
				}
				if (MainCanvas.ifGoXinshou) {
					MainCanvas.isshow_hand = true;
					// 修改新手引导步骤
					igMainCanvas.gamePlaying.xinshou_state = 13;
				}
				break;
			// Reply to the 4032 item request sent when SP is below 5: the loop only checks whether
			// the hero owns at least one item with equipKind 1 and jiaju_type 3 and stops at the
			// first, and the result picks the prompt text and opens the type-3 confirm dialog.
			case 4032:// 物品列表，修炼方式
			{
				int jinglinum = 0;
				for (int i = 0; i < igMainGame.ogMember.HeroEquiment.size(); i++) {
					Goods euip = (Goods) igMainGame.ogMember.HeroEquiment.elementAt(i);
					if (euip.equipKind == 1 && euip.jiaju_type == 3) {
						jinglinum++;
						break;
					}
				}
				if (jinglinum == 0) {
					MainCanvas.IsUseJingLI = false;
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10007);
				} else {
					MainCanvas.IsUseJingLI = true;
					MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10008);
				}
				// Dialog type 3 is the confirm/cancel prompt handled in igDisplays.
				igMainCanvas.isTiShi = 3;
			}
				break;

			}
		}

	}

	@Override
	public void igDisplays() {
		// 数据返回情况判断
		cmdWhile();

		// Draw order matters: list first, then the level panel over it, then dialogs, tutorial
		// hand, loading overlay and the notice ticker on top.
		switch (igGameStatus) {
		case 65:
			switch (gamePracticeType) {
			case MEUN_1:
				if (rec5006ok)
					drawPracticeMenu(graphics);
				if (isShowButton) {
					// drawButton takes a zero-based game offset, so a selected gameID of 12 is
					// passed as 1.
					drawButton(graphics, practiceMenuNum - 11);
				}
				break;
			}
			break;
		}

		// Status 125 draws the loading screen and re-polls replies, 126 shows a network message,
		// otherwise an open dialog (isTiShi above 0) is drawn.
		if (igGameStatus != 70) {
			if (igGameStatus == 125) {
				igMainCanvas.drawLoading(graphics, igGameValues);
				cmdWhile();
			} else if (igGameStatus == 126) {
				igMainCanvas.drawNetInfo(graphics, MainGame.gameInfo);

			} else if (igMainCanvas.isTiShi > 0) {
				// The line count of the message wrapped at width 260 sizes the dialog; its height
				// scales with the screen, 205 pixels at 480 high and 307 at 720.
				int strRow = MainCanvas.splitStr(font, MainGame.gameInfo, 260).size();
				igMainCanvas.dialogView.drawDialog_Message(graphics, MainGame.gameInfo, ScreenWidth / 2, ScreenHeight / 2, 235, ScreenHeight * 205 / 480, igMainCanvas.isTiShi, strRow);
				// Type 2 is an info dialog with a close button; once its click animation ends the
				// dialog and its message are cleared.
				if (igMainCanvas.isTiShi == 2) {
					if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickEffectEnd()) {
						igMainCanvas.dialogView.dialogTishi_closeBn.clickFinish();
						igMainCanvas.ts_cancelnum = 0;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
					}

				}
				if (igMainCanvas.isTiShi == 3) {// 消耗精力的确认框
					if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()) {
						igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
						// On confirm, the bag is searched for the first item that also has
						// EquipType 1; its UID and bag index are sent with command 3065. Without
						// such an item the 5002 command is sent instead.
						if (MainCanvas.IsUseJingLI) {
							for (int i = 0; i < igMainGame.ogMember.HeroEquiment.size(); i++) {
								Goods euip = (Goods) igMainGame.ogMember.HeroEquiment.elementAt(i);
								if (euip.equipKind == 1 && euip.jiaju_type == 3 && euip.EquipType == 1) {
									igMainGame.mgHasttable.put("equipID", "" + ((IEquip) igMainGame.ogMember.HeroEquiment.elementAt(i)).EquipUID);
									igMainGame.mgHasttable.put("bagIndex", "" + (int) ((IEquip) igMainGame.ogMember.HeroEquiment.elementAt(i)).EquipIndex);
									/* 发送使用物品或装备 */
									igMainGame.gameSendCmd(3065, true);
									break;
								}
							}
						} else {
							igMainGame.gameSendCmd(5002, true);
						}
						igMainCanvas.isTiShi = 0;
						igMainCanvas.ts_type = -1;
						MainGame.gameInfo = null;
					}
					if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()) {
						igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
						igMainCanvas.ts_cancelnum = 0;
						igMainCanvas.isTiShi = 0;
						MainGame.gameInfo = null;
					}

				}
			}

		}
		if (MainCanvas.ifGoXinshou) {// 判断是否显示新手引导
			if (MainCanvas.isshow_hand) {
				drawHand(graphics);// 显示手指
				// 屏幕全局 显示新手引导文字
				igMainCanvas.ShowDirectorHand(graphics);
			}
		}

		// While waiting on a reply outside the loading and 120 statuses, igGameValues counts
		// frames as the spinner value and the reply is re-polled.
		if (isLoading && igGameStatus != 125 && igGameStatus != 120) {
			igGameValues++;
			igMainCanvas.drawLoading(graphics, igGameValues);
			cmdWhile();
		}
		if (!MainCanvas.ifGoXinshou)
			drawHand(graphics);

		igMainCanvas.gameNotice.drawShiShi(graphics);
	}

	/**
	 * Draws the lit (isok) or grey background for a row at x centre and y = 125 + index*80 +
	 * moveY; index 2 with moveY -30 lands at y 255. gameIDs outside 11 to 14 draw nothing.
	 */
	public void drawSmallGameBack(Graphics g, SmallGame type, boolean isok) {
		if (isok)
			switch (type.gameID) {
			case 11:
				g.drawImage(pr_option_ok_11, ScreenWidth / 2, 5 + 120 + levelshow.indexOf(type) * 80 + igMainCanvas.moveY, 3);
				break;
			case 12:
				g.drawImage(pr_option_ok_12, ScreenWidth / 2, 5 + 120 + levelshow.indexOf(type) * 80 + igMainCanvas.moveY, 3);
				break;
			case 13:
				g.drawImage(pr_option_ok_13, ScreenWidth / 2, 5 + 120 + levelshow.indexOf(type) * 80 + igMainCanvas.moveY, 3);
				break;
			case 14:
				g.drawImage(pr_option_ok_14, ScreenWidth / 2, 5 + 120 + levelshow.indexOf(type) * 80 + igMainCanvas.moveY, 3);
				break;
			}
		else
			switch (type.gameID) {
			case 11:
				g.drawImage(pr_option_no_11, ScreenWidth / 2, 5 + 120 + levelshow.indexOf(type) * 80 + igMainCanvas.moveY, 3);
				break;
			case 12:
				g.drawImage(pr_option_no_12, ScreenWidth / 2, 5 + 120 + levelshow.indexOf(type) * 80 + igMainCanvas.moveY, 3);
				break;
			case 13:
				g.drawImage(pr_option_no_13, ScreenWidth / 2, 5 + 120 + levelshow.indexOf(type) * 80 + igMainCanvas.moveY, 3);
				break;
			case 14:
				g.drawImage(pr_option_no_14, ScreenWidth / 2, 5 + 120 + levelshow.indexOf(type) * 80 + igMainCanvas.moveY, 3);
				break;
			}
	}

	/**
	 * Overall progress of a multi-file download as a whole percentage: each file is worth
	 * 100/fileCount and the current file adds its byte fraction of that share.
	 */
	public int filePercentum(TaskInfo taskInfo) {
		/* 总的文件数目 */
		byte fileCount = taskInfo.fileCount;
		/* 当前正准备开始下载的文件下标 */
		byte curFile = taskInfo.curFileIndex;
		/* 当前下载了多少字节 */
		int curLength = taskInfo.curFileDownloadLength;
		/* 当前这个文件共有多少字节 */
		int totalLength = taskInfo.curFileTotalLength;

		// No files means nothing to report, and this also avoids dividing by zero below.
		if (fileCount <= 0)
			return 0;
		// An unknown file size counts as zero progress within the current file instead of dividing
		// by zero.
		if (totalLength <= 0) {
			curLength = 0;
			totalLength = 1;
		}

		// count only goes up, so from the 26th call on every call prints the task state.
		if (++count > 25) {
			taskInfo.print();
		}

		// Example: 4 files, curFile 1, 500 of 1000 bytes gives unit 25, then 25 + 12.5 = 37.5,
		// truncated to 37.
		float unit = (100.0F / fileCount);
		return (int) (curFile * unit + curLength * unit / totalLength);
	}

	/**
	 * 画修炼列表
	 * 
	 * @param g
	 */
	public void drawPracticeMenu(Graphics g) {
		// The list is drawn only after rec5006ok is set, and it uses images from initPractice.
		g.drawImage(practicelogo, ScreenWidth / 2, ScreenHeight * 40 / 480, 3);

		// Clips to the list window, one row-image wide and five row-heights plus 20 tall starting
		// at y 125 minus half a row, so rows scrolled by moveY are hidden outside it.
		g.setClip(ScreenWidth / 2 - pr_option_no_11.getWidth() / 2, 125 - pr_option_no_11.getHeight() / 2, pr_option_no_11.getWidth(), pr_option_no_11.getHeight() * 5 + 20);
		for (SmallGame type : levelshow) {
			switch (type.gameType) {
			case 0:// 需要下载
				drawSmallGameBack(g, type, false);
				// Badges sit at the row's right edge, offset by the download badge's width even
				// for the other badge images.
				g.drawImage(p_option_xiazai, ScreenWidth / 2 + pr_option_no_11.getWidth() / 2 - p_option_xiazai.getWidth() / 2 - 5, 5 + 120 + levelshow.indexOf(type) * 80 + igMainCanvas.moveY, 3);
				break;
			case 2:// 敬请期待
				drawSmallGameBack(g, type, false);
				g.drawImage(p_option_suo, ScreenWidth / 2 + pr_option_no_11.getWidth() / 2 - p_option_xiazai.getWidth() / 2 - 5, 5 + 120 + levelshow.indexOf(type) * 80 + igMainCanvas.moveY, 3);
				break;
			case 1:// 需要更新
				drawSmallGameBack(g, type, true);
				g.drawImage(p_option_gengxin, ScreenWidth / 2 + pr_option_no_11.getWidth() / 2 - p_option_xiazai.getWidth() / 2 - 5, 5 + 120 + levelshow.indexOf(type) * 80 + igMainCanvas.moveY, 3);
				break;
			case 3:// 直接进入
				drawSmallGameBack(g, type, true);
				g.drawImage(p_option_in, ScreenWidth / 2 + pr_option_no_11.getWidth() / 2 - p_option_xiazai.getWidth() / 2 - 5, 5 + 120 + levelshow.indexOf(type) * 80 + igMainCanvas.moveY, 3);
				break;
			case 4:// 下载中
				TaskInfo taskInfo = type.downloadTask.getTaskInfo();
				int temp = this.filePercentum(taskInfo);
				// 100 is held at 99 so "100%" is never shown; the finished check below swaps the
				// row to the enter badge instead.
				if (temp == 100) {
					temp = 99;
				}
				drawSmallGameBack(g, type, false);
				g.drawImage(p_option_jinduno, ScreenWidth / 2 + pr_option_no_11.getWidth() / 2 - p_option_xiazai.getWidth() / 2 - 5, 5 + 120 + levelshow.indexOf(type) * 80 + igMainCanvas.moveY, 3);
				// The filled bar is revealed by narrowing the clip to the percentage of its width:
				// 37% of a 200-pixel bar shows 74 pixels. The list clip is restored before the
				// text is drawn.
				g.setClip(ScreenWidth / 2 + pr_option_no_11.getWidth() / 2 - p_option_jinduno.getWidth() + 2, 5 + 120 + levelshow.indexOf(type) * 80 - p_option_jinduok.getHeight() / 2 + igMainCanvas.moveY, (int) (temp / 100.0f * p_option_jinduok.getWidth()), p_option_jinduok.getHeight());
				g.drawImage(p_option_jinduok, ScreenWidth / 2 + pr_option_no_11.getWidth() / 2 - p_option_xiazai.getWidth() / 2 - 5, 5 + 120 + levelshow.indexOf(type) * 80 + igMainCanvas.moveY, 3);
				g.setClip(ScreenWidth / 2 - pr_option_no_11.getWidth() / 2, 125 - pr_option_no_11.getHeight() / 2, pr_option_no_11.getWidth(), pr_option_no_11.getHeight() * 5 + 20);
				// The current colour is saved and restored so the white percentage text does not
				// change later drawing.
				int color = g.getColor();
				g.setColor(0xffffff);
				g.drawString(temp + "%", ScreenWidth / 2 + pr_option_no_11.getWidth() / 2 - p_option_xiazai.getWidth() / 2 - 5, 5 + 120 + levelshow.indexOf(type) * 80 + igMainCanvas.moveY, 3);
				g.setColor(color);
				// 下载完成后可直接进入
				if (taskInfo.isFinished()) {
					// A finished download turns the row into "enter directly" and drops the task.
					// The tempSmallType slot is cleared at the row's list index.
					type.gameType = 3;
					type.downloadTask = null;
					setTempSmallType(levelshow.indexOf(type), false);
				}
				break;
			}

		}
		// 去掉裁剪框
		g.setClip(0, 0, ScreenWidth, ScreenHeight);

		g.drawImage(p_xianghou, ScreenWidth * 95 / 800, ScreenHeight * 435 / 480, 3);
	}

	/**
	 * True while the level panel is open; taps then go to the panel and the list is not
	 * hit-tested.
	 */
	private boolean isShowButton = false;

	/**
	 * Call counter for filePercentum's debug printing.
	 */
	public int count = 0;

	/**
	 * Finds the row whose gameID minus 11 equals num (the last match wins) and draws a dimmed
	 * backdrop, a frame and levelNum level buttons; nothing is drawn when no row matches.
	 */
	public void drawButton(Graphics g, int num) {
		SmallGame sm = null;
		for (int i = 0; i < levelshow.size(); i++) {
			if ((levelshow.elementAt(i).gameID - 11) == num) {
				sm = levelshow.elementAt(i);
			}
		}
		if (sm != null) {
			// 等级按钮
			igMainCanvas.drawTransparentBJ(g);
			g.drawImage(p_changkuang, ScreenWidth / 2, ScreenHeight / 2, 3);

			// Button i sits at x = ScreenWidth/2 - 2w - 10 + (w+5)*i; with w 60 on an 800-wide
			// screen that is 270, 335, 400, 465, 530.
			for (int i = 0; i < levelNum; i++) {
				// Levels up to gameLevel are unlocked and numbered from 1; with gameLevel 3,
				// buttons 1 to 3 show digits and 4 and 5 show the lock image.
				if (i <= (sm.gameLevel - 1)) {
					g.drawImage(p_buttonbj, ScreenWidth / 2 - p_buttonbj.getWidth() * 2 - 10 + (p_buttonbj.getWidth() + 5) * i, ScreenHeight / 2, 3);

					igMainCanvas.drawShuZi(g, p_levelshuzi, (i + 1) + "", (ScreenWidth / 2 - p_buttonbj.getWidth() * 2 - 10 - 10 + (p_buttonbj.getWidth() + 5) * i), (ScreenHeight / 2) - 10, p_levelshuzi.getWidth() / 11, p_levelshuzi.getHeight());
				}
				if (i > (sm.gameLevel - 1)) {
					g.drawImage(p_buttonsuo, ScreenWidth / 2 - p_buttonsuo.getWidth() * 2 - 10 + (p_buttonsuo.getWidth() + 5) * i, ScreenHeight / 2, 3);
				}
			}
		}

	}

	/**
	 * Number of level buttons, shared by drawing and release hit tests.
	 */
	int levelNum = 5;

	@Override
	public void sendCmd() {
		gamePracticeType = MEUN_1;
		/* 发送修炼 */
		igMainGame.gameSendCmd(5006, true);
	}

	void drawHand(Graphics g) {
	}

	public static final int NEW_BACK0 = 15 ;//开始新手引导
	public final int NEW_CHOOSEJICHU = 12;//跳转界面
	public final int NEW_NIANLI = 13;//跳转界面
	public final int NEW_LV = 14;//跳转界面
	public final int NEW_BACK1 = 16;//开始新手引导

	@Override
	public void igKeyPress(int iVal) {
	}

	@Override
	public void igPointerPressed(int x, int y) {

		// An open dialog swallows presses so taps do not reach the list behind it.
		if (igMainCanvas.isTiShi > 0) {
			return;
		}

		switch (igGameStatus) {
		case 65:
			switch (gamePracticeType) {
			case MEUN_0:
				break;
			case MEUN_1:
				// Drag tracking starts from the press position; igPointerDragged measures movement
				// from here.
				dragStartY = y;
				// Back button hit box centred at (ScreenWidth*95/800, ScreenHeight*435/480), which
				// is (95, 435) on an 800x480 screen.
				if (x > ScreenWidth * 95 / 800 - p_xianghou.getWidth() / 2 && x < ScreenWidth * 95 / 800 + p_xianghou.getWidth() / 2 && y > ScreenHeight * 435 / 480 - p_xianghou.getHeight() / 2 && y < ScreenHeight * 435 / 480 + p_xianghou.getHeight() / 2) {
					if (MainCanvas.ifGoXinshou) {// 新手引导
						toPKTower();
						break;
					} else {
						// Leaving clears rec5006ok so a stale list is not drawn on return,
						// switches to the main menu, sends 667 and queues this screen's images for
						// release.
						rec5006ok = false;
						igMainCanvas.iCanvas = igMainCanvas.gameMenu;
						igMainCanvas.iGamePre = this;

						igMainCanvas.gameMenu.igGameStatus = 7;
						igMainCanvas.iGameNext = igMainCanvas.gameMenu;
						igMainCanvas.gameMenu.initMainList();
						igMainGame.gameSendCmd(667, true);
						ClearPngThread.getInstance().putClear(this);
					}
				}
				// A press outside the panel frame closes the level panel.
				if (isShowButton) {
					// 等级按钮移出
					if (x > ScreenWidth / 2 + p_changkuang.getWidth() / 2 || x < ScreenWidth / 2 - p_changkuang.getWidth() / 2 || y > ScreenHeight / 2 + p_changkuang.getHeight() || y < ScreenHeight / 2 - p_changkuang.getHeight()) {
						isShowButton = false;
					}
				} else {
					for (SmallGame type : levelshow) {
						// 下载，更新，直接进入 结合
						if (x > ScreenWidth / 2 + pr_option_no_11.getWidth() / 2 - p_option_xiazai.getWidth() - 5 && x < ScreenWidth / 2 + pr_option_no_11.getWidth() / 2 - 5 && y > 5 + 120 + levelshow.indexOf(type) * 80 - p_option_jinduno.getHeight() / 2 + igMainCanvas.moveY && y < 5 + 120 + levelshow.indexOf(type) * 80 + p_option_jinduno.getHeight() / 2 + igMainCanvas.moveY) {
							// 直接进入
							if (type.gameType == 3) {
								switch (type.gameID) {
								case 11:
									practiceMenuNum = 11;// 新手训练
									break;
								case 12:
									practiceMenuNum = 12;// 功力修炼
									// Outside the tutorial, choosing the second game advances the
									// mission step and hides the hand.
									if (!MainCanvas.ifGoXinshou) {
										igMainCanvas.changMissionStep();
										MainCanvas.isshow_hand = false;
									}
									break;
								case 13:
									practiceMenuNum = 13;// 内功修炼
									break;
								case 14:
									practiceMenuNum = 14;// 魔力修炼
									break;
								}
							}
						}
					}
				}
				break;
			case MEUN_2:
				break;
			}
			break;
		}
	}

	@Override
	public void igPointerReleased(int x, int y) {
		// With a dialog open, releases only feed its buttons; the type-2 close button is tested at
		// the stored tsX, tsY, not at this release point.
		if (igMainCanvas.isTiShi > 0) {
			if (igMainCanvas.isTiShi == 2) {
				igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(igMainCanvas.tsX, igMainCanvas.tsY, (byte) 1);
			}
			if (igMainCanvas.isTiShi == 3) {// 消耗精力的对话框
				igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y, (byte) 0);
				igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x, y, (byte) 1);
			}
			return;
		}

		switch (igGameStatus) {
		case 65:
			switch (gamePracticeType) {
			case MEUN_1:
				if (isShowButton) {
					SmallGame sm = null;
					// Finds the row for the selected game; sm stays null if no row has that
					// gameID.
					for (int i = 0; i < levelshow.size(); i++) {
						if ((levelshow.elementAt(i).gameID - 11) == practiceMenuNum - 11) {
							sm = levelshow.elementAt(i);
						}
					}
					switch (practiceMenuNum) {
					case 11:
						// Each level button shares drawButton's x formula, plus or minus half a
						// button width, and the panel's vertical band.
						for (int i = 0; i < levelNum; i++) {
							if (y > ScreenHeight / 2 - p_buttonbj.getHeight() / 2 && y < ScreenHeight / 2 + p_buttonbj.getHeight() / 2 && x > ScreenWidth / 2 - p_buttonbj.getWidth() * 2 - 10 + (p_buttonbj.getWidth() + 5) * i - p_buttonbj.getWidth() / 2 && x < ScreenWidth / 2 - p_buttonbj.getWidth() * 2 - 10 + (p_buttonbj.getWidth() + 5) * i + p_buttonbj.getWidth() / 2) {
								// A locked level (index at or above gameLevel) only shows the
								// locked message.
								if (i >= sm.gameLevel) {
									MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10119);
									igMainCanvas.isTiShi = 2;
									break;
								}
								isShowButton = false;
								// 进入小游戏前修改状态
								String[] data = new String[6];
								// Arguments for the first game: a flag from ogmType (0 for types
								// 0, 1 and 4, else 1), the chosen level from 1, strength, the
								// member UID on the first training only (else -1), SP and the
								// stored level.
								if(igMainGame.ogMember.ogmType!=0
										&&igMainGame.ogMember.ogmType!=1
										&&igMainGame.ogMember.ogmType!=4){
									data[0] = "1";
								}else{
									data[0] = "0";
								}
								data[1] = "" + (i + 1);
								data[2] = "" + igMainGame.ogMember.strengthMin;
								// The first-training flag is cleared when read, so the UID is sent
								// once per run.
								if (MainCanvas.ifFristXunLian) {
									MainCanvas.ifFristXunLian = false;
									data[3] = "" + igMainGame.ogMember.ogmUID;
								} else {
									data[3] = "-1";
								}
								data[4] = "" + igMainGame.ogMember.meSP;
								data[5] = getLevel() + "";
								/* 小游戏消耗减5点 */
								if (igMainGame.ogMember.meSP >= 5) {
									igMainGame.ogMember.meSP -= 5;
									MIDlet.dexManager.setCurrent(sm.apkName, data);
									break;
								} else {
									igMainCanvas.theGame.mgHasttable.put("goods_Type", "1");
									igMainCanvas.theGame.mgHasttable.put("equip_Type", "-1");// 物品在物品栏还是物品在装备栏（0：物品栏装备1：装备栏装备）
									igMainCanvas.theGame.gameSendCmd(4032, true);
									if (MainCanvas.ifGoXinshou) {
										if (practiseIndex != 3) {
											break;
										}
										practiseIndex++;
									}
								}
							}
						}
						break;
					case 12:
						for (int i = 0; i < levelNum; i++) {
							if (y > ScreenHeight / 2 - p_buttonbj.getHeight() / 2 && y < ScreenHeight / 2 + p_buttonbj.getHeight() / 2 && x > ScreenWidth / 2 - p_buttonbj.getWidth() * 2 - 10 + (p_buttonbj.getWidth() + 5) * i - p_buttonbj.getWidth() / 2 && x < ScreenWidth / 2 - p_buttonbj.getWidth() * 2 - 10 + (p_buttonbj.getWidth() + 5) * i + p_buttonbj.getWidth() / 2) {
								if (i >= sm.gameLevel) {
									MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10119);
									igMainCanvas.isTiShi = 2;
									break;
								}
								isShowButton = false;
								startApp(sm.apkName, i);
								break;
							}
						}
						break;
					case 13:
						for (int i = 0; i < levelNum; i++) {
							if (y > ScreenHeight / 2 - p_buttonbj.getHeight() / 2 && y < ScreenHeight / 2 + p_buttonbj.getHeight() / 2 && x > ScreenWidth / 2 - p_buttonbj.getWidth() * 2 - 10 + (p_buttonbj.getWidth() + 5) * i - p_buttonbj.getWidth() / 2 && x < ScreenWidth / 2 - p_buttonbj.getWidth() * 2 - 10 + (p_buttonbj.getWidth() + 5) * i + p_buttonbj.getWidth() / 2) {
								if (i >= sm.gameLevel) {
									MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10119);
									igMainCanvas.isTiShi = 2;
									break;
								}
								isShowButton = false;
								// 进入小游戏前修改状态
								String[] data = new String[4];
								if(igMainGame.ogMember.ogmType!=0
										&&igMainGame.ogMember.ogmType!=1
										&&igMainGame.ogMember.ogmType!=4){
									data[0] = "0";
								}else{
									data[0] = "1";
								}
								data[1] = "" + (i + 1);
								data[2] = "" + igMainGame.ogMember.meSP;
								data[3] = getLevel() + "";
								/* 小游戏消耗减5点 */
								if (igMainGame.ogMember.meSP >= 5) {
									igMainGame.ogMember.meSP -= 5;
									MIDlet.dexManager.setCurrent(sm.apkName, data);
									break;
								} else {
									igMainCanvas.theGame.mgHasttable.put("goods_Type", "1");
									igMainCanvas.theGame.mgHasttable.put("equip_Type", "-1");// 物品在物品栏还是物品在装备栏（0：物品栏装备1：装备栏装备）
									igMainCanvas.theGame.gameSendCmd(4032, true);
								}
							}
						}

						break;
					case 14:
						for (int i = 0; i < levelNum; i++) {
							if (y > ScreenHeight / 2 - p_buttonbj.getHeight() / 2 && y < ScreenHeight / 2 + p_buttonbj.getHeight() / 2 && x > ScreenWidth / 2 - p_buttonbj.getWidth() * 2 - 10 + (p_buttonbj.getWidth() + 5) * i - p_buttonbj.getWidth() / 2 && x < ScreenWidth / 2 - p_buttonbj.getWidth() * 2 - 10 + (p_buttonbj.getWidth() + 5) * i + p_buttonbj.getWidth() / 2) {
								if (i >= sm.gameLevel) {
									MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10119);
									igMainCanvas.isTiShi = 2;
									break;
								}
								isShowButton = false;
								startApp(sm.apkName, i);
								break;
							}
						}
						break;
					}
				} else {
					// Without the panel, each row has two tap zones: the left body, which shows
					// the intro for locked rows, and the right badge.
					for (SmallGame type : levelshow) {
						// 点开介绍
						if (x > ScreenWidth / 2 - pr_option_no_11.getWidth() / 2 && x < ScreenWidth / 2 + pr_option_no_11.getWidth() / 2 - p_option_xiazai.getWidth() - 5 && y > 5 + 120 + levelshow.indexOf(type) * 80 - p_option_jinduno.getHeight() / 2 + igMainCanvas.moveY && y < 5 + 120 + levelshow.indexOf(type) * 80 + p_option_jinduno.getHeight() / 2 + igMainCanvas.moveY) {
							switch (type.gameType) {
							// 介绍
							case 2:
								igMainCanvas.isTiShi = 2;
								MainGame.gameInfo = type.gameInof;
								break;
							}
						}

						// 下载，更新，直接进入 结合
						if (x > ScreenWidth / 2 + pr_option_no_11.getWidth() / 2 - p_option_xiazai.getWidth() - 5 && x < ScreenWidth / 2 + pr_option_no_11.getWidth() / 2 - 5 && y > 5 + 120 + levelshow.indexOf(type) * 80 - p_option_jinduno.getHeight() / 2 + igMainCanvas.moveY && y < 5 + 120 + levelshow.indexOf(type) * 80 + p_option_jinduno.getHeight() / 2 + igMainCanvas.moveY) {
							switch (type.gameType) {
							// 直接进入
							case 3:
								// Entering needs the row's opentype to be 1, looked up by
								// practiceMenuNum set on the press.
								if (!isOpen()) {
									Graphics.makeToast(MIDlet.getStringInfo(R.string.STRID_10303), false);
									break;
								}
								isShowButton = true;
								// Data returned by a finished mini-game updates its level and SP
								// before the panel shows.
								if (MIDlet.data != null) {
									setLevel(MIDlet.data);
								}
								break;
							// 介绍
							case 2:
								igMainCanvas.isTiShi = 2;
								MainGame.gameInfo = type.gameInof;
								break;
							// 下载
							case 1:
							case 0:
								// 下载操作
								if (type.downloadTask == null) {
									type.downloadTask = new DownloadTask();
								}
									
								// A null smallGameDown counts as no files; the row then keeps its
								// badge, yet the download is still started.
								int gameDownNum = (type.smallGameDown==null)? 0 : type.smallGameDown.size();
								for (int i = 0; i < gameDownNum; i++) {
									ResInfo resInfo = new ResInfo();
									resInfo.setModelID(type.smallGameDown.get(i).gameModID);
									resInfo.setResVersion(type.smallGameDown.get(i).gameVersionNum);
									resInfo.setResName(type.smallGameDown.get(i).gameUrlName);
									resInfo.setResState(type.smallGameDown.get(i).gameModType);
									
									// Any queued file turns the row into the progress view.
									type.gameType = 4;
									type.downloadTask.addResInfo(resInfo);
								}
								
								if (gameDownNum > 0) {
									type.downloadTask
											.setFinishSingleResListener(new DownloadTask.FinishSingleResListener() {
												
												public void noticeFinishSingle(ResInfo info) {
													if (info != null) {
														// Drops the finished file from smallGameDown by
														// module ID, so a later download only queues what
														// remains; the loop breaks right after remove, so
														// iteration never continues over the changed list.
														for (SmallGameDownload smallGameDownload:type.smallGameDown) {
															if (smallGameDownload.gameModID == info.GetModelID()) {
																type.smallGameDown.remove(smallGameDownload);
																log.e("下载完成", "移除"+info.getResName());
																break;
															}
														}
													}
												}
											});
								}

								type.downloadTask.stratDownload(downloadApkUrl, downloadResUrl);
								// Marks this row as downloading at its list index.
								setTempSmallType(levelshow.indexOf(type), true);
								break;
							// 下载中，取消下载
							case 4:
								// A tap on a downloading row asks to cancel; on confirm the row
								// returns to the badge type it had before, gameType_prev.
								type.downloadTask
										.showCancelDialog(
												MIDlet.activity,
												new DownloadTask.ConfirmListener() {
													
													public void confirm() {
														type.gameType = type.gameType_prev;
														setTempSmallType(levelshow.indexOf(type), false);
													}
												});
								break;
							}
						}

					}
				}
				break;

			}
			break;
		}
	}
	
	/**
	 * Builds the eight-argument launch data for games 12 and 14: the ogmType flag, level from 1,
	 * SP, stored level, and strength, telekinesis, endurance and agility minima. It then spends 5
	 * SP and launches, or sends the 4032 item request when SP is under 5.
	 */
	void startApp(String apkName, int level) {
		String[] data = new String[8];
		if(igMainGame.ogMember.ogmType!=0
				&&igMainGame.ogMember.ogmType!=1
				&&igMainGame.ogMember.ogmType!=4){
			data[0] = "1";
		}else{
			data[0] = "0";
		}
		data[1] = "" + (level + 1);
		data[2] = "" + igMainGame.ogMember.meSP;
		data[3] = getLevel() + "";
		data[4] = "" + igMainGame.ogMember.strengthMin;// 力量
		data[5] = "" + igMainGame.ogMember.telekinesisMin;// 念力
		data[6] = "" + igMainGame.ogMember.enduranceMin;// 内力
		data[7] = "" + igMainGame.ogMember.agilityMin;// 敏捷
		/* 小游戏消耗减5点 */
		if (igMainGame.ogMember.meSP >= 5) {
			igMainGame.ogMember.meSP -= 5;
			MIDlet.dexManager.setCurrent(apkName, data);
		} else {
			igMainCanvas.theGame.mgHasttable.put("goods_Type", "1");
			igMainCanvas.theGame.mgHasttable.put("equip_Type", "-1");// 物品在物品栏还是物品在装备栏（0：物品栏装备1：装备栏装备）
			igMainCanvas.theGame.gameSendCmd(4032, true);
		}

	}

	@Override
	public void igInit() {
		initPractice();
	}

	@Override
	public boolean readData(int Cmd, DataInputStream dataInputStream) throws IOException {
		return false;
	}

	@Override
	public boolean writeData(int Cmd, DataOutputStream dataOutputStream) throws IOException {
		return false;
	}

	@Override
	public void igKeyReleased(int keyCode) {
	}

	// 拖动时上一次的Y坐标
	int dragStartY;

	@Override
	public void igPointerDragged(int x, int y) {
		switch (gamePracticeType) {
		case MEUN_0:
			break;
		case MEUN_1:
			// Scrolling is enabled only when there are more than four rows and the drag stays
			// inside the list window.
			if(levelshow.size() > 4){
				if (x > ScreenWidth / 2 - pr_option_no_11.getWidth() / 2 && x < ScreenWidth / 2 - pr_option_no_11.getWidth() / 2 + pr_option_no_11.getWidth() && y > 125 - pr_option_no_11.getHeight() / 2 && y < 125 - pr_option_no_11.getHeight() / 2 + pr_option_no_11.getHeight() * 5 + 20) {
					// moveY follows the finger by the change since the last event, then the
					// reference resets; from 300 to 280 moveY drops by 20.
					if (dragStartY > y) {
						// 上移
						igMainCanvas.moveY -= (dragStartY - y);
						dragStartY = y;
					}
					if (dragStartY < y) {
						// 下移
						igMainCanvas.moveY += (y - dragStartY);
						dragStartY = y;
					}
				}
			}
			break;
		}
	}

	/**
	 * Tutorial exit from the back button: sets tutorial step 17 and saves it, then routes through
	 * the loading screen (status 125) into gamePlaying initialised with type 13 and map 13.
	 */
	public void toPKTower() {
		igMainCanvas.gamePlaying.xinshou_state = 17;
		igMainGame.writeInfo();
		MainCanvas.isshow_hand = true;
		igMainCanvas.gamePlaying.KJ_x = 100;
		igMainCanvas.gamePlaying.kuaijieNum = 2;
		MainCanvas.isshow_hand = true;
		igMainCanvas.iCanvas = igMainCanvas.loading;
		igMainCanvas.gamePlaying.init(13);
		igMainCanvas.iGamePre = this;
		igMainCanvas.iGameNext = igMainCanvas.gamePlaying;
		igMainCanvas.iCanvas.igGameStatus = 125;
		igMainCanvas.igInit();
		igMainGame.readInfo();
		igMainGame.toMap = 13;
	}

	/**
	 * Applies data returned by a mini-game: data[0] is the gameID, data[1] its new level and an
	 * optional data[2] the new SP; {"12","3","40"} sets game 12 to level 3 and SP to 40.
	 * Non-numeric entries throw NumberFormatException.
	 */
	public void setLevel(String[] data) {
		if (data != null) {
			for (int i = 0; i < levelshow.size(); i++) {
				if (levelshow.elementAt(i).gameID == (byte) Integer.parseInt(data[0])) {
					levelshow.elementAt(i).gameLevel = (byte) Integer.parseInt(data[1]);
					if (data.length >= 3)
						igMainGame.ogMember.meSP = Integer.parseInt(data[2]);

					for (int j = 0; j < data.length; j++) {
					}
					break;

				}
			}
		}
		// Return data is always consumed, even when no row matched, so it is applied only once.
		MIDlet.data = null;
	}

	/**
	 * Level of the currently selected game, or 1 when none matches, as after clearPractice sets
	 * practiceMenuNum to -1.
	 */
	public byte getLevel() {
		for (int i = 0; i < levelshow.size(); i++) {
			if (levelshow.elementAt(i).gameID == practiceMenuNum) {
				return levelshow.elementAt(i).gameLevel;
			}
		}
		return 1;
	}

	/**
	 * True only when the selected game's row has opentype 1; false when no row matches.
	 */
	boolean isOpen() {
		for (int i = 0; i < levelshow.size(); i++) {
			if (levelshow.elementAt(i).gameID == practiceMenuNum) {
				return levelshow.elementAt(i).opentype == 1;
			}
		}
		return false;
	}

}
