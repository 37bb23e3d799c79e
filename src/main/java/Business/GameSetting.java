/*
 * Shows a settings panel with a music volume slider and a close button. igInit loads the images
 * and places the knob from the player's current volume rate. Each frame, drawSetting draws
 * everything shifted by the canvas menu offset, re-syncs the knob to the player's volume unless a
 * drag is active, and returns to status 34 once the close effect ends. A press on the knob starts
 * a drag, each drag step moves the knob and sets the volume, and release ends the drag.
 */
package Business;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameSetting extends ICanvas {
	private Image imgBG;
	private Image imgPidai;
	private Image imgTabBG;
	private Image imgContentBG;
	private Image imgTabWord;
	private Image imgMusicTitle;
	private Image imgVolumeBG;
	private Image imgMusicFlag;
	private Image imgMusicUpper;
	private Image imgMusicLower;
	private Image imgMusicVolumeBar;

	public Button closebtn;

	private int tmpx, tmpy;
	private boolean isAdjustMusic = false;
	/**
	 * Knob center x without the menu offset; a rate r maps to 485 + r*157/100, so 0 gives 485, 50
	 * gives 563 and 100 gives 642.
	 */
	private int musicFlagX = 0;// 音量游标x的值

	int bgx=320;
	int bgy=16;

	/**
	 * Last rate sent to the player during a drag, kept within 0 to 100; press loads it from the
	 * player and release sets it to 0.
	 */
	int curMusicVolRate=0;

	public MainCanvas mc;// 主窗体
	public MainGame mg;

	public GameSetting(MainCanvas igMainCanvas,MainGame igMainGame) {
		mc= igMainCanvas;
		mg=igMainGame;
	}

	/**
	 * 初始化数据
	 */
	public void igInit() {
		imgBG = Image.createPanelImg("bg_1.png", 471, 442);
		imgContentBG = Image.createPanelImg("bg_2.png", 375, 365);
		imgPidai = InitIMG.createImage("/pidai.png");
		imgTabBG = InitIMG.createImage("/tab_up.png");
		imgTabWord = InitIMG.createImage("/set_tab_word.png");
		imgMusicTitle = InitIMG.createImage("/set_music.png");
		imgVolumeBG = InitIMG.createImage("/set_bg_bar.png");
		imgMusicFlag = InitIMG.createImage("/set_music_flag.png");
		imgMusicUpper = InitIMG.createImage("/set_music_upper.png");
		imgMusicLower =  InitIMG.createImage("/set_music_lower.png");
		imgMusicVolumeBar = InitIMG.createImage("/set_music_vol_bar.png");

		closebtn = new Button(mc.imgClose,0);
		closebtn.setMultipleArea(1.5f, 1.5f);

		musicFlagX = ((AudioPlayer.getInstance().getCurVolumeRate() * 157) / 100) + 485;
		mc.initMenuItemEffectData(530);
	}

	/**
	 * 清除缓存
	 */
	public void igClear() {
		imgBG.destroyImage();
		imgContentBG.destroyImage();
		imgPidai.destroyImage();
		imgTabBG.destroyImage();
		imgTabWord.destroyImage();
		imgMusicTitle.destroyImage();
		imgVolumeBG.destroyImage();
		imgMusicFlag.destroyImage();
		imgMusicUpper.destroyImage();
		imgMusicLower.destroyImage();
		imgMusicVolumeBar.destroyImage();
		closebtn = null;
	}

	// 绘制页面
	public void igDisplays() {
		drawSetting(graphics);
	}

	private void drawSetting(Graphics g) {
		// The color is restored at the end so this method leaves the caller's drawing color
		// unchanged.
		int preColor = g.getColor();
		// changeMenu_x runs first so every getMenu_x call in this frame reads the same offset and
		// the panel pieces move together.
		mc.changeMenu_x();

		g.drawImage(imgBG, bgx + mc.getMenu_x(),bgy, Graphics.TOP | Graphics.LEFT);
		g.drawImage(imgContentBG, bgx + 47 + mc.getMenu_x(),bgy + 37, Graphics.TOP | Graphics.LEFT);
		g.drawImage(imgTabBG, 312 + mc.getMenu_x(), 116, Graphics.VCENTER | Graphics.HCENTER);
		g.drawImage(imgTabWord, 306 + mc.getMenu_x(), 116, Graphics.VCENTER | Graphics.HCENTER);
		g.drawImage(imgMusicTitle, 564 + mc.getMenu_x(), 158, Graphics.VCENTER | Graphics.HCENTER);
		g.drawImage(imgVolumeBG, 564 + mc.getMenu_x(), 250, Graphics.VCENTER | Graphics.HCENTER);

		// When the player reports a volume change made elsewhere and no drag is active, the knob
		// follows it; during a drag the user's position wins.
		if (!isAdjustMusic && AudioPlayer.getInstance().isSystemAdjustVolume()) {
			musicFlagX = ((AudioPlayer.getInstance().getCurVolumeRate() * 157) / 100) + 485;
		}

		// The filled bar is cropped to musicFlagX - 461 pixels, so it grows with the knob; at the
		// 485 minimum it is 24 pixels wide.
		g.drawRegion(imgMusicVolumeBar, 0, 0, musicFlagX - 461, imgMusicVolumeBar.getHeight(), 0, 461 + mc.getMenu_x() + 3, 250 - imgVolumeBG.getHeight()/ 2 + 2, Graphics.TOP | Graphics.LEFT);
		g.drawImage(imgMusicFlag, musicFlagX + mc.getMenu_x(), 250, Graphics.VCENTER | Graphics.HCENTER);

		g.drawImage(imgMusicLower, 564 - imgVolumeBG.getWidth() / 2 - 22 + mc.getMenu_x(), 250, Graphics.VCENTER | Graphics.HCENTER);
		g.drawImage(imgMusicUpper, 564 + imgVolumeBG.getWidth() / 2 + 22 + mc.getMenu_x(), 250, Graphics.VCENTER | Graphics.HCENTER);

		closebtn.draw(g, eCloseBnx + mc.getMenu_x(), eCloseBny);

		if (closebtn.isClickEffectEnd()) {
			closebtn.clickFinish();
			mc.GAME_PLAY_status = 34;
			mc.gameMainMenu.igInit();
		}

		g.setColor(preColor);
	}

	public void igKeyPress(int keyCode) {
	}

	public void igKeyReleased(int arg0) {
	}

	public void igPointerDragged(int x, int y) {
		// Drags count only after a press on the knob and while the pointer stays in the bar's box,
		// which spans the bar's width and twice its height around y 250.
		if (isAdjustMusic && MainCanvas.isClick(x, y, 564 - imgVolumeBG.getWidth() / 2, 250 - imgVolumeBG.getHeight(),
				imgVolumeBG.getWidth(), imgVolumeBG.getHeight() * 2)) {
			if (x > tmpx) {		// 音量增大
				musicFlagX += (x - tmpx);
				// 157 px equals 100 rate, measured from knob x 485. For example, a knob at 495 gives
				// round(6.37) = 6. The rate is kept within 0–100, while the knob is clamped to the bar ends.
				int upperVolRate = Math.round(((musicFlagX - 485) * 100 / (float) 157));
				curMusicVolRate = Math.max(0, Math.min(100, upperVolRate));
				AudioPlayer.getInstance().setVolume(curMusicVolRate);
				tmpx = x;
				System.out.println("音量增大+++   当前音量 ： "+AudioPlayer.getInstance().getCurrentVolume());

				// The knob is clamped after the volume is set, and Math.min already caps the rate
				// at 100; the knob stops where its right edge meets the bar's right end.
				if (musicFlagX >= imgVolumeBG.getWidth() / 2 + 564 - imgMusicFlag.getWidth() / 2)
					musicFlagX = imgVolumeBG.getWidth() / 2 + 564 - imgMusicFlag.getWidth() / 2;
			}

			if (x < tmpx) {		//音量减少
				musicFlagX -= (tmpx - x);
				// Uses the same mapping as the increase branch; the rate floors at 0 while the
				// knob stops where its left edge meets the bar's left end.
				int lowerVolRate = Math.round(((musicFlagX - 485) * 100 / (float)157));
				curMusicVolRate = Math.max(0, Math.min(100, lowerVolRate));
				AudioPlayer.getInstance().setVolume(curMusicVolRate);
				tmpx = x;
				System.out.println("音量减小---   当前音量 ： "+AudioPlayer.getInstance().getCurrentVolume());

				if(musicFlagX <=  564 - imgVolumeBG.getWidth() / 2 + imgMusicFlag.getWidth() / 2)
					musicFlagX = 564 - imgVolumeBG.getWidth() / 2 + imgMusicFlag.getWidth() / 2;
			}
		}
	}

	public void igPointerPressed(int x, int y) {
		tmpx = x;
		tmpy = y;

		// tmpx is stored before this test so the first drag step measures from the press point;
		// only a press inside the knob's own box starts adjusting.
		if (MainCanvas.isClick(x, y, musicFlagX - imgMusicFlag.getWidth() / 2, 250 - imgMusicFlag.getHeight() / 2,
				imgMusicFlag.getWidth(), imgMusicFlag.getHeight())) {
			isAdjustMusic = true;
			curMusicVolRate = AudioPlayer.getInstance().getCurVolumeRate();
		}
	}

	public void igPointerReleased(int x, int y) {
		// Every release ends the drag, wherever the pointer is.
		isAdjustMusic = false;
		curMusicVolRate = 0;
		if (closebtn.isClickButton(x, y,(byte)1)) {
		}
	}

	public void sendCmd() {

	}



	public boolean readData(int cmdType, DataInputStream is) throws IOException {
		return false;
	}

	public boolean writeData(int i, DataOutputStream dataoutputstream) throws IOException {
		return false;
	}
}
