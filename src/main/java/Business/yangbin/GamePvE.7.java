package Business.yangbin;

import Business.Button;
import Business.ClearPngThread;
import Business.ICanvas;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;

import Sdk.animation.Animation;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

// Dungeon (PvE) screen: draws the dungeon selection map, the sweep (saodang)
// buttons, the unlock hints and the bobbing level-limit marker.
public class GamePvE extends ICanvas implements MenuExitNotify {
	private Button closeFuben;
	private Button[] fuBenTypeButton;
	public Font preFont;
	public int preColor;
	public byte fuBenState;
	private int mapX = 0;
	private int mapY = 101;
	private int mapDrawCount = 0;
	private int townStartX = 163;
	private int townStartY = 230;
	private int townOffX = 135;
	private int townOffY = 80;
	private int curSelectLevel = 0;
	private Image imgBackpic;
	private Image imgMapBg;
	private Image imgTownInfoBg;
	private Image imgSelectLevelBg;
	public String[][] fuBenName;
	public int[] fubenCountPerPage;
	public int[][] fuBenLevelLimit;
	public byte[][] fuBenIsPass;
	public byte[][] fuBenIsFristOpen;
	public byte[][] fubenIsLock;
	public byte[] QuestPassState_6103;
	public int[][] fuBenNeedSp;
	public boolean isInfuben = true;
	public Button[][] fuBenButton = null;
	public byte curFubenType = 0;
	private Image imgPveArrow;
	private Image imgPveSelectScorllBarBg;
	public boolean showSaoDang = false;
	public boolean showSDEffect = false;
	public boolean showSDTempEffect = false;
	public Button[][] fuBenSaoDangBns;
	public int selectFubenNeedSp = 0;
	private int sdContentCount = 0;
	public int moveX = 0;
	public int moveY = 0;
	public boolean fubenDataComplated = false;
	public byte isInPvE = -1;
	private Image pveLimitLevelImg;
	private int pveDSFrame = 0;
	private boolean pveDSDriction = false;
	private Animation firstOpenFuBen;
	boolean firstflag = false;
	int firstindex = 0;
	int firstFrameIndex = 0;
	public byte[] QuestComplated_6103;
	public byte[] QuestIsOpen_6103;
	private Image pveZuanshiBack;
	private Image taskRewardBtn;
	public Image doTaskBtn;
	public Button[] taskBtn;
	public int fubenQusetNum_6103;
	private int currentTask = 0;
	private MainCanvas igMainCanvas;
	private MainGame igMainGame;

	/**
	 * Builds one task button per quest by completion state: 0 gives doTaskBtn, 1 gives doTaskBtn
	 * or pveZuanshiBack by pass state, 2 gives taskRewardBtn; any other state leaves the slot
	 * null.
	 */
	public void changeDoTaskBn()
	{
		Button[] btn = new Button[fubenQusetNum_6103];
		log.i("处理做任务按钮！", "==========>><<>><<");
		for (int i = 0; i < btn.length; i++)
		{
			if (QuestIsOpen_6103[i] == (byte) 1)
			{
				switch (QuestComplated_6103[i])
				{
				case 0:
					btn[i] = new Button(doTaskBtn, 0);
					btn[i].setVisible(true);
					break;
				case 1:
					if (QuestPassState_6103[i] == 0)
					{
						btn[i] = new Button(doTaskBtn, 0);
					} else
					{
						btn[i] = new Button(pveZuanshiBack, 0);
					}
					btn[i].setVisible(true);
					break;
				case 2:
					btn[i] = new Button(taskRewardBtn, 0);
					btn[i].setVisible(true);
					break;
				}
			} else
			{
				// the last open quest before the first closed one is the current task
				if(i > 0 && QuestIsOpen_6103[i-1] == 1)
				{
					currentTask = i-1;
				}
				// Closed quests get a hidden button so taskBtn indices match quest indices.
				btn[i] = new Button(doTaskBtn, 0);
				btn[i].setVisible(false);
			}
		}
		taskBtn = null;
		// The new array replaces the old in one assignment, so callers see either the old or the
		// full new set.
		taskBtn = btn;
	}

	@Override
	public void igDisplays()
	{
		// Commands run before drawing, so a state they change is drawn in this frame.
		cmdProcess();
		graphics.setColor(0x000000);
		graphics.fillRect(0, 0, ScreenWidth, ScreenHeight);
		graphics.setFont(font);

		switch (fuBenState)
		{
		case 0:
		{
			drawFuBenSelect();
		}
			break;

		case 1:
		{
			drawFuBenContent(graphics);
		}
			break;

		case 2:
		{
			igMainCanvas.gameFight.igDisplay();
			if (igMainCanvas.GAME_PLAY_status != 0
					&& igMainCanvas.GAME_PLAY_status != -128) {
				igMainCanvas.gamePlaying.drawALLMENUS();
			}
		}
			break;
		default:
			break;
		}
		if (igMainCanvas.isShowChongZhi)
			igMainCanvas.dialogView.drawChongZhi(graphics);
		if (igMainCanvas.isShowChongZhiShuRu)
			igMainCanvas.dialogView.drawChongzhiItem(MIDlet.graphics);
		if (igMainCanvas.isShowDuihuan && igMainCanvas.duihuan != null)
			igMainCanvas.duihuan.draw(graphics);
		// With no message in either slot the prompt flag is reset, so checks for isTiShi == 0 can
		// pass again.
		if (MainGame.gameInfo == null && MainGame.gameInfo_1 == null)
			igMainCanvas.isTiShi = 0;
		if (igMainCanvas.isTiShi > 0 && MainGame.gameInfo != null) {
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
			// The row count from wrapping at 260 px sizes the message dialog.
			int nRow = MainCanvas.splitStr(font, MainGame.gameInfo, 260).size();
			igMainCanvas.dialogView.drawDialog_Message(graphics, MainGame.gameInfo, ScreenWidth / 2,
					ScreenHeight / 2, 235, ScreenHeight * 205 / 480,
					igMainCanvas.isTiShi, nRow);
			jianTingTiShi();
		}
		if (isLoading) {
			igMainCanvas.drawLoading(graphics, igGameValues);
		}
		// The upgrade animation is drawn only in fight state 5 inside the dungeon, and elsewhere
		// only while no sweep effect is playing; the flag stays set while show() returns false.
		if(isInPvE == 0)
		{
			if(getFuBenState() == 2)
			{
				if (igMainCanvas.gameFight.getState() == 5 && igMainCanvas.isPlayUpgradeAni) {
					igMainCanvas.isPlayUpgradeAni = false;
					if (igMainCanvas.upgrade_ani == null) {
						igMainCanvas.upgrade_ani = new Animation("model/shengjidonghua.mdl");
					}
					if (igMainCanvas.upgrade_ani.getCurrentAction() != 0) {
						igMainCanvas.upgrade_ani.setAction(0, 0);
					}
					if (igMainCanvas.upgrade_ani != null) {
						igMainCanvas.isPlayUpgradeAni = !igMainCanvas.upgrade_ani.show(graphics,
								ScreenWidth >> 1, ScreenHeight >> 1);
					}
				}
			}

		}else
		{
			if(igMainCanvas.isPlayUpgradeAni && !showSDEffect && !showSDTempEffect)
			{
				igMainCanvas.isPlayUpgradeAni = false;
				if (igMainCanvas.upgrade_ani == null) {
					igMainCanvas.upgrade_ani = new Animation("model/shengjidonghua.mdl");
				}
				if (igMainCanvas.upgrade_ani.getCurrentAction() != 0) {
					igMainCanvas.upgrade_ani.setAction(0, 0);
				}
				if (igMainCanvas.upgrade_ani != null) {
					igMainCanvas.isPlayUpgradeAni = !igMainCanvas.upgrade_ani.show(graphics,
							ScreenWidth >> 1, ScreenHeight >> 1);
				}				
			}
		}
		
		igMainCanvas.gameNotice.drawShiShi(graphics);
	}

	/**
	 * Draws the background four times with MIDP transforms: plain at top-left, mirrored (2) at
	 * top-right, flipped vertically (1) below the map strip and rotated 180 (3) at bottom-right.
	 */
	private void drawFuBenSelect() {

		graphics.drawImage(imgBackpic, 0, 0, Graphics.TOP | Graphics.LEFT);
		graphics.drawRegion(imgBackpic, 0, 0, imgBackpic.getWidth(),
				imgBackpic.getHeight(), 2, ScreenWidth / 2,
				0, Graphics.TOP | Graphics.LEFT);
		graphics.drawRegion(imgBackpic, 0, 0, imgBackpic.getWidth(),
				imgBackpic.getHeight(), 1, 0, mapY
						+ imgMapBg.getHeight(), Graphics.TOP | Graphics.LEFT);
		graphics.drawRegion(imgBackpic, 0, 0, imgBackpic.getWidth(),
				imgBackpic.getHeight(), 3, ScreenWidth, mapY
						+ imgMapBg.getHeight(), Graphics.TOP | Graphics.RIGHT);
		for (int i = 0; i < mapDrawCount; ++i) {
			graphics.drawImage(imgMapBg, mapX + imgMapBg.getWidth() * i + moveX,
					mapY, Graphics.TOP | Graphics.LEFT);
		}
		closeFuben.draw(graphics, eCloseBnx - 20, eCloseBny);
		// Closing resets the scroll, restores the saved font and colour, hands control to the menu
		// with status 7, sends command 667 and queues this screen's images for clearing.
		if (closeFuben.isClickEffectEnd()) {
			isInPvE = -1;
			moveX = 0;
			moveY = 0;
			graphics.setColor(this.preColor);
			graphics.setFont(this.preFont);
			igMainCanvas.iCanvas = igMainCanvas.gameMenu;
			igMainCanvas.iGamePre = this;
			igMainCanvas.gameMenu.igGameStatus = 7;
			igMainCanvas.iGameNext = igMainCanvas.gameMenu;
			igMainCanvas.gameMenu.igInit();
			igMainGame.gameSendCmd(667, true);
			ClearPngThread.getInstance().putClear(this);
		} else if (fubenDataComplated || !isInfuben) {
			if (getFuBenType() != 1)
			{

				int flag = -1;
				for (int i = 0; i < fubenCountPerPage[curFubenType]; ++i) {
					if (fuBenButton == null || fuBenButton[this.curFubenType] == null) {
						continue;
					}
					if (fubenIsLock[this.curFubenType][i] == 0) {
						// Towns zig-zag: even i on the upper row, odd i on the lower row, each 135
						// px further right, e.g. i=0 at (163,230), i=1 at (298,310), i=2 at
						// (433,230), all shifted by moveX.
						fuBenButton[curFubenType][i].draw(graphics, townStartX
								+ townOffX * i + moveX, (i + 1) % 2 == 1 ? townStartY
								: townStartY + townOffY);
						graphics.drawImage(imgTownInfoBg, townStartX - 10
								+ townOffX * i + moveX, (i + 1) % 2 == 1 ? townStartY + 60
										: townStartY + townOffY + 60, Graphics.HCENTER | Graphics.VCENTER);
						if (fuBenIsPass[this.curFubenType][i] == 1) {
							fuBenSaoDangBns[this.curFubenType][i].draw(
									graphics, townStartX + townOffX * i + moveX - 10,
									(i + 1) % 2 == 1 ? townStartY - 73
											: townStartY + townOffY - 73);
							// clickFinish comes first so the same click does not reopen the sweep
							// panel next frame.
							if (fuBenSaoDangBns[this.curFubenType][i].isClickEffectEnd()) {
								fuBenSaoDangBns[this.curFubenType][i].clickFinish();
								showSaoDang = true;
								sdContentCount = 0;
								selectFubenNeedSp = fuBenNeedSp[this.curFubenType][i];
							}
						}
					} else {
						fuBenButton[curFubenType][i].draw(graphics, townStartX
								+ townOffX * i + moveX, (i + 1) % 2 == 1 ? townStartY
								: townStartY + townOffY);
						graphics.drawImage(imgTownInfoBg, townStartX - 10
								+ townOffX * i + moveX, (i + 1) % 2 == 1 ? townStartY + 60
										: townStartY + townOffY + 60, Graphics.HCENTER | Graphics.VCENTER);
					}

					Font tmpFont = graphics.getFont();
					graphics.getFont().setSize(16);
					String name = fuBenName[this.curFubenType][i];
					// Name colour by level gap: 10 or more above the limit is grey, otherwise at
					// or above is white, 5 or more below is red, 1 to 4 below is yellow; e.g.
					// level 30 against limit 32 is yellow.
					if (this.igMainGame.ogMember.ogmLevel >= this.fuBenLevelLimit[this.curFubenType][i]) {
						if (this.igMainGame.ogMember.ogmLevel
								- this.fuBenLevelLimit[this.curFubenType][i] >= 10) {
							name = "$0xafafaf" + name + "@";
						} else {
							name = "$0xffffff" + name + "@";
						}
					} else {
						if (this.fuBenLevelLimit[this.curFubenType][i]
								- this.igMainGame.ogMember.ogmLevel >= 5) {
							name = "$0xff0000" + name + "@";
						} else {
							name = "$0xffde00" + name + "@";
						}
					}
					igMainCanvas.newCutString.drawRowText(graphics, name, graphics.getFont(),
							townStartX - 10 + townOffX * i + moveX,
							(i + 1) % 2 == 1 ? townStartY + 60
									: townStartY + townOffY + 60, 250, 165,
							Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0);

					graphics.getFont().setSize(tmpFont.getSize());

					// The unlock animation is armed only when no prompt is showing and not in the
					// new-player flow; it targets the dungeon after one still flagged as
					// first-open.
					if (igMainCanvas.isTiShi == 0 && !igMainCanvas.eIsNewPlayer) {
						if (i != 0) {
							if (fuBenIsFristOpen[this.curFubenType][i - 1] == 1) {
								firstflag = true;
								firstindex = i;
							}
						}
					}
					
					// In type 0 flag ends on the last dungeon whose limit the player meets while
					// the next one's limit is above the player level; the marker is drawn there.
					if(curFubenType  == 0)
					{
						if(fuBenLevelLimit[this.curFubenType][i] > this.igMainGame.ogMember.ogmLevel && fuBenLevelLimit[this.curFubenType][i-1] <= this.igMainGame.ogMember.ogmLevel)
						{
							flag = i-1;
						}						
					}
					
				}
				if(flag != -1)
				{
					if(pveDSDriction)
					{
						pveDSFrame++;
						if(pveDSFrame > 2)
						{
							pveDSDriction = false;
						}
					}else{
						pveDSFrame--;
						if(pveDSFrame < 0)
						{
							pveDSDriction = true;
						}
					}										
					
					if (fuBenIsPass[this.curFubenType][flag] == 1)
					{
						// The marker sits 120 px up when a sweep button is above the town and 70
						// px up otherwise, bobbing between -1 and 3 px.
						graphics.drawImage(pveLimitLevelImg, townStartX + townOffX * flag + moveX - 10,
								(flag + 1) % 2 == 1 ? townStartY-120 + pveDSFrame
										: townStartY + townOffY-120 + pveDSFrame,
								Graphics.HCENTER | Graphics.VCENTER);
					}else{
						graphics.drawImage(pveLimitLevelImg, townStartX + townOffX * flag + moveX - 10,
								(flag + 1) % 2 == 1 ? townStartY-70 + pveDSFrame
										: townStartY + townOffY-70 + pveDSFrame,
								Graphics.HCENTER | Graphics.VCENTER);						
					}										
				}
																
				if (firstflag) {
					if (curFubenType == 0) {
						firstFrameIndex ++;
						// The animation starts after 9 frames; once show() reports it finished,
						// the first-open flag is cleared so it never replays, and an unlocked
						// message is raised.
						if(firstFrameIndex >= 9)
						{
							firstflag = !firstOpenFuBen
								.show(graphics, townStartX + firstindex * townOffX + moveX
										- 10, (firstindex + 1) % 2 == 1 ? townStartY
										: townStartY + townOffY);
						}

						if (!firstflag) {
							firstFrameIndex = 0;
							fuBenIsFristOpen[curFubenType][firstindex - 1] = 0;
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = fuBenName[curFubenType][firstindex] + "已解锁！";
						}
					}
				}
				for (int i = 0; i < fuBenTypeButton.length; ++i) {
					graphics.drawImage(imgSelectLevelBg, curSelectLevel * 128
							+ 280, 100, Graphics.HCENTER | Graphics.VCENTER);
					fuBenTypeButton[i].draw(graphics, i * 128 + 280, 100);
				}
				for (int i = 0; i < fuBenTypeButton.length; ++i) {
					if (fuBenTypeButton[i].isClickEffectEnd()) {
						fuBenTypeButton[i].clickFinish();
						curFubenType = (byte) i;
						moveX = 0;
						moveY = 0;
						// Switching type resets the scroll and recomputes map tiles at six
						// dungeons each, e.g. 13 dungeons give ceil(2.17) = 3 tiles.
						mapDrawCount =  (int) Math.ceil((fubenCountPerPage[curFubenType] / 6.0) );
					}
				}
				// Scroll arrows and bar appear only when the type holds more than 5 dungeons.
				if(fubenCountPerPage[curFubenType] > 5)
				{
					graphics.drawImage(imgPveArrow,148-imgPveArrow.getWidth() +10 ,
							ScreenHeight-64+imgPveSelectScorllBarBg.getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
					graphics.drawRegion(imgPveArrow , 0, 0, imgPveArrow.getWidth(), imgPveArrow.getHeight(),
							2 ,148 +imgPveSelectScorllBarBg.getWidth()+imgPveArrow.getWidth() -10,
							ScreenHeight-64+imgPveSelectScorllBarBg.getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
					igMainCanvas.drawImageScrollBar(graphics , 148,
							ScreenHeight-64, moveX, fubenCountPerPage[curFubenType], 5,
							1, townOffX, 1, imgPveSelectScorllBarBg);
				}
			}
			igMainCanvas.drawRoleInfoPanel(graphics);
			if (igMainCanvas.GAME_PLAY_status != 60) {
				igMainCanvas.gamePlaying.DrawSmallChats(graphics);
			}
			igMainCanvas.gamePlaying.drawALLMENUS();
			if (showSaoDang) {
				drawSaoDang();
			}
		}
	}
	
	// Bobs pveDSFrame back and forth between 0 and len, one step per call
	public int moveUpDown(int len)
	{
		// Direction flips only after the bound is passed, so from 0 with len 2 the values run -1,
		// 0, 1, 2, 3, 2, 1, 0, -1.
		if(pveDSDriction)
		{
			pveDSFrame++;
			if(pveDSFrame > len)
			{
				pveDSDriction = false;
			}
		}else{
			pveDSFrame--;
			if(pveDSFrame < 0)
			{
				pveDSDriction = true;
			}
		}										
		return pveDSFrame;
	}
}
