/*
 * Draws and hit-tests an animated game button on a javax.microedition.lcdui Graphics. The
 * constructor picks one of four image layouts: a whole background, one row cut from a stacked
 * background strip, a background plus a word image, or cut rows of both. buttonState picks one of
 * four effects: click, fade, rock or beat. The caller calls draw once per frame; it records the
 * centre point and advances the animation counters shared by every effect (alphaOffset,
 * moveOffset, moveFrames, clickFrames). isClickButton then tests a touch against a box around that
 * recorded centre, shifted for rock and beat, and a hit sets isShowSE and isClick and plays a
 * click sound. The next draws play the zoom effect and clear isShowSE, after which
 * isClickEffectEnd returns true until clickFinish resets isClick, so draw must run before any hit
 * test.
 */
package Business;

import Business.utils.ImageUtil;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/********************************************************************************
 * 类  名 : Button。
 * 描  述 : 通用按钮类，支持该游戏的按钮组件动画效果。
 * 细  节 : 按钮类.。
 ********************************************************************************/
public class Button {
    /**
     * These four values are what buttonState holds; draw and both hit tests switch on them, so any
     * other value draws nothing and can only be hit through a click area set with setClickArea.
     */
    public static final int EFFECT_CLICK = 0;//点击按钮效果状态。  
	public static final int EFFECT_FADE = 1;//空闲渐变按钮效果状态。 
	public static final int EFFECT_ROCK = 2;//空闲闪动按钮效果状态。 
	public static final int EFFECT_BEAT = 3;//空闲震动按钮效果状态。
	public static final int BACKTYPE_0 = 0;   
	public static final int BACKTYPE_1 = 1;    
	public static final int BACKTYPE_2 = 2;    
	public static final int BACKTYPE_3 = 3;    
	public static final int BACKTYPE_4 = 4;   
	public static final int BACKTYPE_5 = 5;    
	public static final int BACKTYPE_6 = 6;   
	public static final int BACKTYPE_7 = 7;  
	public static final int BACKTYPE_8 = 8; 
	public static final int BACKTYPE_9 = 9;    
	public static final int BACKTYPE_10 = 10;   
	public static final int BACKTYPE_11 = 11;    
	public static final int BACKTYPE_12 = 12;   
	public static final int BACKTYPE_13 = 13;    
	public static final int BACKTYPE_14 = 14;   
	public static final int BACKTYPE_15 = 15;  
	public static final int BACKTYPE_16 = 16;  
	public static final int BACKTYPE_17 = 17;   
	public static final int BACKTYPE_18 = 18;    
	public static final int BACKTYPE_19 = 19;   
	public static final int BACKTYPE_20 = 20;    
	public static final int WORDTYPE_0 = 0;   
	public static final int WORDTYPE_1 = 1;    
	public static final int WORDTYPE_2 = 2;    
	public static final int WORDTYPE_3 = 3;    
	public static final int WORDTYPE_4 = 4;   
	public static final int WORDTYPE_5 = 5;    
	public static final int WORDTYPE_6 = 6;   
	public static final int WORDTYPE_7 = 7;  
	public static final int WORDTYPE_8 = 8; 
	public static final int WORDTYPE_9 = 9;    
	public static final int WORDTYPE_10 = 10;   
	public static final int WORDTYPE_11 = 11;    
	public static final int WORDTYPE_12 = 12;   
	public static final int WORDTYPE_13 = 13;    
	public static final int WORDTYPE_14 = 14;   
	public static final int WORDTYPE_15 = 15;  
	public static final int WORDTYPE_16 = 16;  
	public static final int WORDTYPE_17 = 17;   
	public static final int WORDTYPE_18 = 18;    
	public static final int WORDTYPE_19 = 19;   
	public static final int WORDTYPE_20 = 20;
	public static final int WORDTYPE_21 = 21;   
	public static final int WORDTYPE_22 = 22;    
	public static final int WORDTYPE_23 = 23;   
	public static final int WORDTYPE_24 = 24;    
	public static final int WORDTYPE_25 = 25;   
	public static final int WORDTYPE_26 = 26;  
	public static final int WORDTYPE_27 = 27;  
	public static final int WORDTYPE_28 = 28;   
	public static final int WORDTYPE_29 = 29;    
	public static final int WORDTYPE_30 = 30;   
	public static final int WORDTYPE_31 = 31;    
	public static final int WORDTYPE_32 = 32;   
	/** 动画播放的帧数*/
	private int frame=2;
	/** 闪动状态下的方向*/
	private int direction;
	/** 按钮背景图片数据。*/
	private Image imgBackplane;
	/** 按钮文字数据。*/
	private Image imgWord;
	/**自动生成点击文字*/
	private Image tempImgWord;
	/**自动生成背景图片数据。*/
	private Image tempImgBack;
	/** 透明渐变的偏移量。*/
	private int alphaOffset;
	/**点击缩放动画的阶段。0：缩放中，1：缩放结束*/
	private int tempCur=0;
	/** 按钮闪动的偏移量。*/
	private int moveOffset;
	/** 按钮闪动的幅度。*/
	private int moveCount;
	/** 按钮闪动时透明颜色的变换速度。*/
	private int alphaSpeed;
	/** 按钮背景图片切割。*/
	private int bTCount, bTCurrent;
	/** 按钮文字切割。*/
	private int wTCount, wTCurrent;
	/** 按钮背景运动的帧数变量。*/
	private int moveFrames;
	/** 按钮背景运动的速度。*/
	private int moveSpeed;
	/** 点击区域是否存在。*/
	private boolean isArea=false;
	/** W点击多倍区域。*/
	private float multipleW=0;
	/** H点击多倍区域。*/
	private float multipleH=0;
	/** 点击区域的x,y,w,h.*/
	private int areaX,areaY,areaW,areaH;
	/**是否渲染*/
	private boolean isVisible=true;
	/**点击缩放动画的偏移量*/
	private float BT_SCALING=-1;
	/** 是否在播放点击效果。*/
	private boolean isShowSE;
	/** 点击按钮的帧数变量。*/
	private int clickFrames;
	/** 点击按钮的当前x。*/
	private int x;
	/** 点击按钮的当前y。*/
	private int y;
	/** 按钮背景的移动方向。*/
	private int moveDirection;
	/** 透明渐变的方向。*/
	private int alphaDirection;
	/** 默认闪动幅度的因子。*/
	private final int VCHC=3;
	/** 按钮的图片状态。*/
	private int buttonImgType;
	/** 按钮点击后的效果，与状态对应。*/
	private int buttonState;
	/** 按钮文字的偏移量。*/
	private int wordOffsetY;private int wordOffsetX;
	/** 是否是点击状态。*/
	private boolean isClick;
	/** 按钮当前绘画的定位点。*/
	private int anchor;
	/** 按钮背景类型。*/
	private int backplaneType;
	/** 渐变透明值。*/
    private int alpha = 127;
    /**
     * When false, draw returns at once and both hit tests return false, so a hidden button neither
     * draws nor takes clicks; its animation counters also stop, because they only advance inside
     * draw.
     */
    public void setVisible(boolean visible) {
		isVisible=visible;
	}
    public boolean getVisible() {
		return isVisible;
	}
    /**
     * Sets how many draws the shrink stage of a single-image click effect lasts; the scale (10 -
     * clickFrames) / 10 falls by 0.1 per draw, so frame 4 shows 0.9, 0.8 and 0.7 and then full
     * size, while the default 2 shows 0.9 once.
     */
    public void setZoomFrame(int _frame) {
		frame=_frame;
	}
    /**
     * Takes alpha on the 0..255 scale and clamps it: 300 becomes 255, and 0 or any negative
     * becomes 0. The value is used by the click paths and the single-image rock and beat paths;
     * fade draws with its own alphaOffset instead.
     */
    public void setReallyAlpha(int alpha) {
    	if (alpha > 255) {
    		this.alpha =255;
    	} else if (alpha<1) {
    		this.alpha =0;
    	} else {
    		this.alpha =alpha;
    	}
	}
    /**
     * Takes a percentage and maps it to 0..255 with integer math: 50 gives 50*255/100 = 127, 100
     * or more gives 255, and anything below 1 gives 0.
     */
    public void setAlpha(int alpha) { 
    	if (alpha > 100) {
    		this.alpha =255;
    	} else if (alpha<1) {
    		this.alpha =0;
    	} else {
    		this.alpha =alpha*255 / 100;
    	}
	}
    /**
     * Changes the effect without resetting moveOffset, alphaOffset or clickFrames, so the new
     * effect starts from whatever values the old one left.
     */
    public void setButtonState(int buttonState) { 
            this.buttonState = buttonState;
	}
	/**
	 * Replaces the background after construction. The row counts are always stored, but only
	 * layouts 2 and 4 cut a new row: rows are 1-based, so with a 120-pixel-high strip, bTCount 3
	 * and bTCurrent 2 the row starts at (2-1)*120/3 = 40 and is 40 high. A bTCount of 0 in those
	 * layouts throws ArithmeticException from the integer division.
	 */
	public void setBackPlaneData(Image imgBackplane, int bTCount, int bTCurrent) {
		this.bTCount = bTCount;
		this.bTCurrent = bTCurrent;
		switch(buttonImgType)
		{
		case 1:
		case 3:
			this.imgBackplane = imgBackplane;
			break;
		case 2:
		case 4:
			this.imgBackplane = imgBackplane;
			// Layouts 2 and 4 draw and hit-test tempImgBack, so it must be recut here; updating
			// imgBackplane alone would change only what GetButtonW and GetButtonH return.
			tempImgBack = Image.createImage(imgBackplane, 0,
					(bTCurrent - 1) * imgBackplane.getHeight() / bTCount,
					imgBackplane.getWidth(), imgBackplane.getHeight() / bTCount,
					0);
			break;
		}
	}
	/**
	 * Replaces the word image. Only layouts 2 and 4 take the new image and cut tempImgWord from it
	 * with the same 1-based row formula as the background; in layouts 1 and 3 just the counts are
	 * stored and imgWord keeps its old value.
	 */
	public void setWordData(Image imgWord, int wTCount, int wTCurrent) {
		this.wTCount = wTCount;
		this.wTCurrent = wTCurrent;
		switch(buttonImgType)
		{
		case 2:
		case 4:
			this.imgWord = imgWord;
			this.tempImgWord = Image.createImage(imgWord,
					0,
					(wTCurrent - 1) * imgWord.getHeight()
							/ wTCount, imgWord.getWidth(),
					imgWord.getHeight() / wTCount,
					0);
			break;
		}
	}

	/**
	 * Adds a fixed rectangle in screen coordinates that both hit tests check before the image box;
	 * a touch strictly inside it counts for every effect, whatever moveOffset is. Edges are
	 * excluded: with areaX 10 and areaW 50 the accepted x values are 11 to 59.
	 */
	public void setClickArea(int x,int y,int w,int h) {
		isArea=true;
		this.areaX=x;
		this.areaY=y;
		this.areaW=w;
		this.areaH=h;
	}
	/**
	 * Widens the image hit box on each side by a fraction of the image size: a 100-pixel-wide
	 * image with w 0.2 grows by (int)(100*0.2) = 20 pixels left and right. Each side is truncated
	 * to int, and negative fractions shrink the box.
	 */
	public void setMultipleArea(float w,float h) {
	this.multipleW=w;
		this.multipleH=h;
	}
	/**
	 * Offset of the word image from the background; only the click-effect compose draw passes it,
	 * while the fade compose path always passes 0, 0.
	 */
	public void setClickWordOffset(int offsetx,int offsety) {
		wordOffsetX=offsetx;
		wordOffsetY=offsety;
	}
	/**
	 * 按钮初始化方法，单张背景图。
	 * @param imgBackplane 按钮背景。
	 * @param buttonState 按钮效果状态。
	 */
	public Button(Image imgBackplane, int buttonState) {
		this.imgBackplane = imgBackplane;
		// Layout 1: imgBackplane is drawn and hit-tested whole.
		buttonImgType = 1;
		this.buttonState = buttonState;
		// initData runs last and clears the click area, the multipliers and the word offsets, so
		// setClickArea, setMultipleArea and setClickWordOffset only take effect when called after
		// construction.
		initData();
	}
	/**
	 * 按钮初始化方法，切割背景图。
	 * @param imgBackplane 按钮背景。
	 * @param bTCount 按钮背景切割高度。
	 * @param bTCurrent 按钮背景正在使用的序号。
	 * @param buttonState 按钮效果状态。
	 */
	public Button(Image imgBackplane, int bTCount, int bTCurrent,
			int buttonState) {
		this.imgBackplane = imgBackplane;
		// The row is cut once here; bTCurrent is 1-based and the row height is the strip height
		// divided by bTCount, so bTCount must be at least 1.
		tempImgBack = Image.createImage(imgBackplane, 0,
				(bTCurrent - 1) * imgBackplane.getHeight() / bTCount,
				imgBackplane.getWidth(), imgBackplane.getHeight() / bTCount,
				0);
		this.bTCount = bTCount;
		this.bTCurrent = bTCurrent;
		this.buttonState = buttonState;
		// Layout 2 draws and hit-tests tempImgBack, not the full strip.
		buttonImgType = 2;
		initData();
	}
	/**
	 * 按钮初始化方法，背景与文字图。
	 * @param imgBackplane 按钮背景。
	 * @param imgWord 按钮文字。
	 * @param buttonState 按钮效果状态。
	 */
	public Button(Image imgBackplane, Image imgWord, int buttonState) {
		this.imgBackplane = imgBackplane;
		this.imgWord = imgWord;
		this.buttonState = buttonState;
		// Layout 3 draws background and word together through drawComposeImage for every effect,
		// while the hit tests measure the background size only.
		buttonImgType = 3;
		initData();
	}
	/**
	 * 按钮初始化方法，切割背景文字图。
	 * @param imgBackplane 按钮背景。
	 * @param bTCount 按钮背景切割高度。
	 * @param bTCurrent 按钮背景正在使用的序号。
	 * @param imgWord 按钮文字。
	 * @param wTCount 按钮文字切割高度。
	 * @param wTCurrent 按钮文字正在使用的序号。
	 * @param buttonState 按钮效果状态。
	 */
	public Button(Image imgBackplane, int bTCount, int bTCurrent,
			Image imgWord, int wTCount, int wTCurrent, int buttonState) {
		this.imgBackplane = imgBackplane;
		this.imgWord = imgWord;
		// Both strips are cut with the same 1-based row formula; the full images stay in
		// imgBackplane and imgWord, which GetButtonW, GetButtonH and destroyImage use.
		tempImgBack = Image.createImage(imgBackplane, 0,
				(bTCurrent - 1) * imgBackplane.getHeight() / bTCount,
				imgBackplane.getWidth(), imgBackplane.getHeight() / bTCount,
				0);
		this.tempImgWord = Image.createImage(imgWord,
				0,
				(wTCurrent - 1) * imgWord.getHeight()
						/ wTCount, imgWord.getWidth(),
				imgWord.getHeight() / wTCount,
				0);
		this.bTCount = bTCount;
		this.bTCurrent = bTCurrent;
		this.wTCount = wTCount;
		this.wTCurrent = wTCurrent;
		this.buttonState = buttonState;
		buttonImgType = 4;
		initData();
	}
	/**
	 * Sets the starting animation state: alpha 255 (opaque), rock and beat amplitude VCHC*5 = 15
	 * with a step on every draw (moveSpeed 1), fade speed 2, and BT_SCALING -1, so helpers that
	 * zoom by (10 + offset) / 10 draw at 0.9. alphaOffset and clickFrames are not set here and
	 * start from their field default of 0.
	 */
	private void initData() {
		alphaDirection = 1;
		alphaSpeed = 2;
		moveSpeed = 1;
		moveFrames = 0;
		moveDirection = 0;
		moveOffset = 0;
		moveCount = VCHC * 5;
		direction = 1;
		this.alpha =255;
		BT_SCALING=-1;
		isArea=false;
		multipleW=0;
		multipleH=0;
		wordOffsetX=0;
		wordOffsetY=0;
	}
	/**
	 * true selects BT_SCALING -1 and false selects +1, so helpers that zoom by (10 + offset) / 10
	 * draw at 0.9 or 1.1 of full size while a click effect plays. The single-image click, fade,
	 * rock and beat paths shrink by clickFrames instead and ignore this value.
	 */
	public void setButtonScaling(boolean flag) {
		if(flag) {
			BT_SCALING=-1;
		}else {
			
		BT_SCALING=1;
		}
	}
	/**
	 * True from the draw that ends the click effect and clears isShowSE until clickFinish clears
	 * isClick, which lets a caller act on a click only after its animation has played.
	 * isClickButtonNoEFFECT never sets isClick, so it never makes this true.
	 */
	public boolean isClickEffectEnd() {
		if(isClick&&!isShowSE) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Until this runs, isClickEffectEnd keeps returning true; isClickButton does not look at
	 * isClick, so a new hit sets it again in any case.
	 */
	public void clickFinish() {
		isClick=false;
	}
	/**
	 * 按钮是否有效点击。
	 * @param x 点击的x。
	 * @param y 点击的y。
	 * @return 点击状态。
	 */
	public boolean isClickButton(int x, int y,byte type) {
		// Checked before anything else, so a touch rejected here changes no state and plays no
		// sound.
		if (!MainCanvas.SamePoint()) {
			return false;
		}
		if (!isVisible) {
			return false;
		}
		// A touch during a running click effect is ignored; the button cannot be hit again until
		// draw has finished the effect and cleared isShowSE.
		if (isShowSE) {
			return false;
		}
		// The custom click area is checked first and wins for every effect; strict inequalities
		// exclude its edges.
		if(isArea &&x > areaX && x < areaX+areaW && y > areaY && y < areaY+areaH) {
			isShowSE = true;
			isClick = true;
			// Both flags are set before the sound plays: isShowSE starts the zoom effect on the
			// next draw, and isClick stays set for isClickEffectEnd.
			AudioPlayer.getInstance().playAllClickSound(type);
			return true;
		}
		// The image box is centred on this.x, this.y as stored by the last draw, which matches the
		// HCENTER|VCENTER anchor that draw uses; before the first draw both are 0.
		switch (buttonState) {
		case EFFECT_CLICK:
		case EFFECT_FADE:
			switch (buttonImgType) {
			case 1:
			case 3:
				// Example: a 100x40 background drawn at (200, 300) with no multipliers accepts 150
				// < x < 250 and 280 < y < 320. Layouts 1 and 3 use the whole background size even
				// when a word image is drawn as well.
				if (x > this.x-imgBackplane.getWidth()/ 2-(int)(imgBackplane.getWidth()*multipleW)
						&& x < this.x+imgBackplane.getWidth()/ 2 + (int)(imgBackplane.getWidth()*multipleW)
						&& y > this.y-imgBackplane.getHeight()/2 - (int)(imgBackplane.getHeight()*multipleH)
						&& y < this.y + imgBackplane.getHeight()/2 + (int)(imgBackplane.getHeight()*multipleH)) {
					isShowSE = true;
					isClick = true;
					AudioPlayer.getInstance().playAllClickSound(type);
					return true;
				}
				break;
			case 2:
			case 4:
				// Layouts 2 and 4 size the box from the cut row, so a 3-row strip 120 pixels high
				// gives a box 40 pixels high.
				if (x > this.x-tempImgBack.getWidth()/2 - (int)(tempImgBack.getWidth()*multipleW)
						&& x < this.x+tempImgBack.getWidth()/ 2 + (int)(tempImgBack.getWidth()*multipleW)
						&& y > this.y-tempImgBack.getHeight() / 2 - (int)(tempImgBack.getHeight()*multipleH)
						&& y < this.y + tempImgBack.getHeight() / 2 + (int)(tempImgBack.getHeight()*multipleH)) {
					isShowSE = true;
					isClick = true;
					AudioPlayer.getInstance().playAllClickSound(type);
					return true;
				}
				break;
			}
		    break;
		case EFFECT_ROCK:
		case EFFECT_BEAT:
			// For rock, the box is shifted by +moveOffset on x when direction is even and on y when
			// it is odd; for beat it follows the drawn y shift. Read at the moment of the call.
			int shiftY = (buttonState == EFFECT_BEAT && direction % 2 != 0) ? -moveOffset : moveOffset;
			// Only rock with an even direction moves the box along x; every other rock or beat
			// case takes the y branch with shiftY. Example: rock, direction 2, moveOffset 7 and a
			// 100-wide image at x 200 accept 157 < x < 257.
			if (buttonState == EFFECT_ROCK && direction % 2 == 0) {
				switch (buttonImgType) {
				case 1:
				case 3:
					if (x > this.x - imgBackplane.getWidth()/ 2+moveOffset - (int)(imgBackplane.getWidth()*multipleW)
							&& x < this.x + imgBackplane.getWidth()/ 2+moveOffset + (int)(imgBackplane.getWidth()*multipleW)
							&& y > this.y-imgBackplane.getHeight() / 2 - (int)(imgBackplane.getHeight()*multipleH)
							&& y < this.y + imgBackplane.getHeight() / 2 + (int)(imgBackplane.getHeight()*multipleH)) {
						isShowSE = true;
						isClick = true;
						AudioPlayer.getInstance().playAllClickSound(type);
						return true;
					}
					break;
				case 2:
				case 4:
					if (x > this.x - tempImgBack.getWidth()/ 2+moveOffset- (int)(tempImgBack.getWidth()*multipleW)
							&& x < this.x + tempImgBack.getWidth()/ 2+moveOffset + (int)(tempImgBack.getWidth()*multipleW)
							&& y >this.y - tempImgBack.getHeight() / 2 - (int)(tempImgBack.getHeight()*multipleH)
							&& y < this.y + tempImgBack.getHeight() / 2 + (int)(tempImgBack.getHeight()*multipleH)) {
						isShowSE = true;isClick = true;
						AudioPlayer.getInstance().playAllClickSound(type);
						return true;
					}
					break;
				}
			} else {
				// Beat with an odd direction draws at y - moveOffset, so shiftY is negative here:
				// moveOffset 5 and a 40-high image at y 300 give 275 < y < 315.
				switch (buttonImgType) {
				case 1:
				case 3:
					if (x > this.x - imgBackplane.getWidth() / 2 - (int)(imgBackplane.getWidth()*multipleW)
							&& x < this.x+imgBackplane.getWidth() / 2 + (int)(imgBackplane.getWidth()*multipleW)
							&& y > this.y-imgBackplane.getHeight() / 2+shiftY - (int)(imgBackplane.getHeight()*multipleH)
							&& y < this.y + imgBackplane.getHeight() / 2+shiftY + (int)(imgBackplane.getHeight()*multipleH)) {
						isShowSE = true;isClick = true;
						AudioPlayer.getInstance().playAllClickSound(type);
						return true;
					}
					break;
				case 2:
				case 4:
					if (x > this.x - tempImgBack.getWidth() / 2 - (int)(tempImgBack.getWidth()*multipleW)
							&& x < this.x+tempImgBack.getWidth() / 2 + (int)(tempImgBack.getWidth()*multipleW)
							&& y > this.y - tempImgBack.getHeight() / 2+shiftY - (int)(tempImgBack.getHeight()*multipleH)
							&& y < this.y + tempImgBack.getHeight() / 2+shiftY + (int)(tempImgBack.getHeight()*multipleH)) {
						isShowSE = true;isClick = true;
						AudioPlayer.getInstance().playAllClickSound(type);
						return true;
					}
					break;
				}
			}
		    break;
		}
		// Reached when the touch is outside every box or buttonState holds none of the four
		// effects.
		return false;
	}
	/**
	 * Raw isClick flag, true from the hit until clickFinish, including while the effect is still
	 * playing.
	 */
	public boolean getClickState() {
		return isClick;
	}
	/**
	 * 按钮是否有效点击，不带点击特效。
	 * @param x 点击的x。
	 * @param y 点击的y。
	 * @return 点击状态。
	 */
	public boolean isClickButtonNoEFFECT(int x, int y,byte type) {
		// Uses the same boxes as isClickButton but skips the SamePoint and isShowSE checks and
		// changes no state apart from playing the sound, so it can report hits on every call and
		// never starts the click effect.
		if (!isVisible) {
			return false;
		}
		if(isArea &&x > areaX && x < areaX+areaW && y > areaY && y < areaY+areaH) {
			AudioPlayer.getInstance().playAllClickSound(type);
			return true;
		}
		switch (buttonState) {
		case EFFECT_CLICK:
		case EFFECT_FADE:
			switch (buttonImgType) {
			case 1:
			case 3:
				if (x > this.x-imgBackplane.getWidth()/ 2-(int)(imgBackplane.getWidth()*multipleW)
						&& x < this.x+imgBackplane.getWidth()/ 2 + (int)(imgBackplane.getWidth()*multipleW)
						&& y > this.y-imgBackplane.getHeight()/2 - (int)(imgBackplane.getHeight()*multipleH)
						&& y < this.y + imgBackplane.getHeight()/2 + (int)(imgBackplane.getHeight()*multipleH)) {
					AudioPlayer.getInstance().playAllClickSound(type);
					return true;
				}
				break;
			case 2:
			case 4:
				if (x > this.x-tempImgBack.getWidth()/2 - (int)(tempImgBack.getWidth()*multipleW)
						&& x < this.x+tempImgBack.getWidth()/ 2 + (int)(tempImgBack.getWidth()*multipleW)
						&& y > this.y-tempImgBack.getHeight() / 2 - (int)(tempImgBack.getHeight()*multipleH)
						&& y < this.y + tempImgBack.getHeight() / 2 + (int)(tempImgBack.getHeight()*multipleH)) {
					AudioPlayer.getInstance().playAllClickSound(type);
					return true;
				}
				break;
			}
		    break;
		case EFFECT_BEAT:
		case EFFECT_ROCK:
			// Here rock and beat follow one rule: an even direction shifts the box right by
			// moveOffset and an odd one shifts it down by moveOffset.
			if (direction % 2 == 0) {
				switch (buttonImgType) {
				case 1:
				case 3:
					if (x > this.x - imgBackplane.getWidth()/ 2+moveOffset - (int)(imgBackplane.getWidth()*multipleW)
							&& x < this.x + imgBackplane.getWidth()/ 2+moveOffset + (int)(imgBackplane.getWidth()*multipleW)
							&& y > this.y-imgBackplane.getHeight() / 2 - (int)(imgBackplane.getHeight()*multipleH)
							&& y < this.y + imgBackplane.getHeight() / 2 + (int)(imgBackplane.getHeight()*multipleH)) {
						AudioPlayer.getInstance().playAllClickSound(type);
						return true;
					}
					break;
				case 2:
				case 4:
					if (x > this.x - tempImgBack.getWidth()/ 2+moveOffset- (int)(tempImgBack.getWidth()*multipleW)
							&& x < this.x + tempImgBack.getWidth()/ 2+moveOffset + (int)(tempImgBack.getWidth()*multipleW)
							&& y >this.y - tempImgBack.getHeight() / 2 - (int)(tempImgBack.getHeight()*multipleH)
							&& y < this.y + tempImgBack.getHeight() / 2 + (int)(tempImgBack.getHeight()*multipleH)) {
						AudioPlayer.getInstance().playAllClickSound(type);
						return true;
					}
					break;
				}
			} else {
				switch (buttonImgType) {
				case 1:
				case 3:
					if (x > this.x - imgBackplane.getWidth() / 2 - (int)(imgBackplane.getWidth()*multipleW)
							&& x < this.x+imgBackplane.getWidth() / 2 + (int)(imgBackplane.getWidth()*multipleW)
							&& y > this.y-imgBackplane.getHeight() / 2+moveOffset - (int)(imgBackplane.getHeight()*multipleH)
							&& y < this.y + imgBackplane.getHeight() / 2+moveOffset + (int)(imgBackplane.getHeight()*multipleH)) {
						AudioPlayer.getInstance().playAllClickSound(type);
						return true;
					}
					break;
				case 2:
				case 4:
					if (x > this.x - tempImgBack.getWidth() / 2 - (int)(tempImgBack.getWidth()*multipleW)
							&& x < this.x+tempImgBack.getWidth() / 2 + (int)(tempImgBack.getWidth()*multipleW)
							&& y > this.y - tempImgBack.getHeight() / 2+moveOffset - (int)(tempImgBack.getHeight()*multipleH)
							&& y < this.y + tempImgBack.getHeight() / 2+moveOffset + (int)(tempImgBack.getHeight()*multipleH)) {
						AudioPlayer.getInstance().playAllClickSound(type);
						return true;
					}
					break;
				}
			}
		    break;
		}
		return false;
	}
	/**
	 * 按钮绘制
	 * 
	 * @param graphics
	 *            画笔。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 */
	public void draw(Graphics graphics, int x, int y) {
		// A hidden button returns before x and y are stored, so hit tests keep the last visible
		// position and no animation counter advances.
		if (!isVisible) {
			return;
		}
		// These stored coordinates are the centre that both hit tests measure against, and they
		// are updated on every visible draw, whatever the effect.
		this.x = x;
		this.y = y;
		switch (buttonState) {
		case EFFECT_CLICK:
			// The layout 1 and 2 click paths pass the alpha set by setAlpha; layouts 3 and 4 use
			// the compose helper, which also applies the word offsets.
			switch (buttonImgType) {
			case 1:
				drawClickImage(graphics, imgBackplane, x, y, Graphics.HCENTER|Graphics.VCENTER, BT_SCALING,alpha);
				break;
			case 2:
				drawClickImage(graphics, tempImgBack, x, y, Graphics.HCENTER|Graphics.VCENTER, BT_SCALING,alpha);
				break;
			case 3:
				drawClickComposeImage(graphics, imgBackplane, imgWord, x, y,
						Graphics.HCENTER|Graphics.VCENTER, BT_SCALING,alpha,wordOffsetX,wordOffsetY);
				break;
			case 4:
				drawClickComposeImage(graphics, tempImgBack, tempImgWord, x, y,
						Graphics.HCENTER|Graphics.VCENTER, BT_SCALING,alpha,wordOffsetX,wordOffsetY);
				break;
			}
			break;
		case EFFECT_FADE:
			// Fade does not use the alpha set by setAlpha: its helpers compute alphaOffset on
			// every draw, and the compose calls pass zero word offsets.
			switch (buttonImgType) {
			case 1:
				drawFadeImage(graphics, imgBackplane, x, y, Graphics.HCENTER|Graphics.VCENTER, BT_SCALING);
				break;
			case 2:
				drawFadeImage(graphics, tempImgBack, x, y,Graphics.HCENTER|Graphics.VCENTER, BT_SCALING);
				break;
			case 3:
				drawFadeComposeImage(graphics, imgBackplane, imgWord, x, y,
						Graphics.HCENTER|Graphics.VCENTER, BT_SCALING,0,0);
				break;
			case 4:
				drawFadeComposeImage(graphics, tempImgBack, tempImgWord, x, y,
						Graphics.HCENTER|Graphics.VCENTER, BT_SCALING,0,0);
				break;
			}
			break;
		case EFFECT_ROCK:
			// The rock helpers advance moveOffset before drawing, so each draw both moves the
			// button and changes the box that the next hit test uses.
			switch (buttonImgType) {
			case 1:
				drawRockImage(graphics, imgBackplane, x, y, Graphics.HCENTER|Graphics.VCENTER, BT_SCALING);
				break;
			case 2:
				drawRockImage(graphics, tempImgBack, x, y, Graphics.HCENTER|Graphics.VCENTER, BT_SCALING);
				break;
			case 3:
				drawRockComposeImage(graphics, imgBackplane, imgWord, x, y,
						Graphics.HCENTER|Graphics.VCENTER, BT_SCALING);
				break;
			case 4:
				drawRockComposeImage(graphics, tempImgBack, tempImgWord, x, y,
						Graphics.HCENTER|Graphics.VCENTER, BT_SCALING);
				break;
			}
			break;
		case EFFECT_BEAT:
			// Beat passes moveCount and moveSpeed as its offset and speed arguments, so
			// setBeatData and setRockData write the same fields.
			switch (buttonImgType) {
			case 1:
				drawBeatImage(graphics, imgBackplane, x, y,Graphics.HCENTER|Graphics.VCENTER, direction,
						moveCount,moveSpeed, BT_SCALING);
				break;
			case 2:
				drawBeatImage(graphics, tempImgBack, x, y,Graphics.HCENTER|Graphics.VCENTER, direction,
						moveCount,moveSpeed, BT_SCALING);
				break;
			case 3:
				drawBeatImage(graphics, imgBackplane, imgWord, x, y,
						Graphics.HCENTER|Graphics.VCENTER,direction,moveCount,moveSpeed
						,BT_SCALING);
				break;
			case 4:
				drawBeatImage(graphics, tempImgBack, tempImgWord, x, y,
						Graphics.HCENTER|Graphics.VCENTER, direction,moveCount,moveSpeed,
						BT_SCALING);
				break;
			}
			break;
		}
	}
	/**
	 * 震动按钮数据初始化。
	 * 
	 * @param moveSpeed
	 *            移动速度（值越大越慢）。
	 * @param moveCount
	 *            移动幅度。
	 * @param direction
	 *            移动方向。
	 */
	public void setBeatData(int moveSpeed, int moveCount, int direction) {
		// moveSpeed is the number of draws per step (1 steps on every draw, 3 on every third),
		// moveCount is the peak offset in pixels, and direction is used modulo 2: for beat, even
		// moves down and odd moves up.
		this.moveSpeed = moveSpeed;
		this.moveCount = moveCount;
		this.direction = direction;
	}
	/**
	 * 闪动按钮数据初始化。
	 * 
	 * @param moveSpeed
	 *            移动速度（值越大越慢）。
	 * @param moveCount
	 *            移动幅度。
	 * @param direction
	 *            移动方向。
	 */
	public void setRockData(int moveSpeed, int moveCount, int direction) {
		// Writes the same fields as setBeatData; for rock an even direction moves right and an odd
		// one moves down, bouncing between 0 and moveCount one pixel per step.
		this.moveSpeed = moveSpeed;
		this.moveCount = moveCount;
		this.direction = direction;
	}
	/**
	 * 渐变按钮数据初始化。
	 * 
	 * @param alphaSpeed
	 *            透明度渐变速度。
	 */
	public void setFadeData(int alphaSpeed) {
		// Scales every fade step: with alphaSpeed 2 the fast steps are 40 and the slow ones are 4
		// going down and 6 going up.
		this.alphaSpeed = alphaSpeed;
	}
	/**
	 * 按钮图绘制
	 * 
	 * @param graphics
	 *            画笔。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 */
	private void drawClickImage(Graphics graphics, Image imgBackplane, int x,
			int y, int anchor,float offset,int alpha) {
		// The click effect runs in three stages. While tempCur is 0, each draw shrinks the image
		// to (10 - clickFrames) / 10 until clickFrames reaches frame; that draw shows full size
		// and sets tempCur to 1. The next draw also shows full size and then ends the effect. With
		// frame 2 this gives 0.9, then 1.0, then 1.0 with isShowSE cleared.
		if (isShowSE) {
			clickFrames++;
			if(tempCur==0) {
				if(clickFrames >= frame)
				{
					graphics.drawAlphaImage(imgBackplane, x, y, alpha , anchor);
					tempCur=1;
				}else
				{
					graphics.drawAlphaImage(ImageUtil.zoomIMG(imgBackplane,(-clickFrames+10) / 10f), x, y,alpha , anchor);
				}
			}else if(tempCur==1)
			{
				graphics.drawAlphaImage(imgBackplane, x, y, alpha, anchor);
				// clickCur counts hold-stage draws; because the check is == 1, the hold stage
				// lasts exactly one draw.
				clickCur++;
				if(clickCur==1)
				{
					isShowSE = false;
					// Resetting clickFrames, tempCur and clickCur here lets the next click start
					// its shrink from 0.9 again.
					clickFrames=0;
					tempCur=0;
					clickCur=0;
				}
			}
		} else {
			graphics.drawAlphaImage(imgBackplane, x, y, alpha , anchor);
		}
	}
	/**
	 * 多帧按钮图绘制
	 * 
	 * @param graphics
	 *            画笔。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 */
	private void drawSingleManyClickImage(Graphics graphics, Image imgBackplane, int cut, int cutcurrent,
			int x, int y, int anchor,float offset,int alpha) {
		// Draws one row of a stacked strip with drawRegion, shifted right by the strip image's
		// offsets entry for that row; during a click the strip is zoomed by (10 + offset) / 10
		// before the row is drawn.
		if (isShowSE) {
			clickFrames++;
			// This helper has no hold stage: the draw on which clickFrames reaches frame clears
			// isShowSE and still draws zoomed.
			if (clickFrames >= frame) {
				isShowSE = false;
				clickFrames = 0;
			}
			graphics.drawRegion(ImageUtil.zoomIMG(imgBackplane,
					(10 + offset) / 10f), 0, (cutcurrent - 1)
					* imgBackplane.getHeight() / cut, imgBackplane.getWidth(),
					imgBackplane.getHeight() / cut, 0, x + imgBackplane.offsets[cutcurrent - 1], y, anchor,alpha);
		} else {
			graphics.drawRegion(imgBackplane, 0, (cutcurrent - 1)
					* imgBackplane.getHeight() / cut, imgBackplane.getWidth(),
					imgBackplane.getHeight() / cut, 0, x + imgBackplane.offsets[cutcurrent - 1], y,
					anchor,alpha);
		}
	}
	/**
	 * 按钮结合文字图绘制。
	 * 
	 * @param graphics
	 *            画笔。
	 * @param imgWord
	 *            文字。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 */
	private void drawClickComposeImage(Graphics graphics,
			Image imgBackplane, int bTCount, int bTCurrent,
			Image imgWord, int wTCount, int wTCurrent, int x, int y,
			int anchor,float offset,int alpha) {
		// Background and word are zoomed separately by the same factor and drawn together with
		// drawComposeImage using the row counts; the effect ends on the draw where clickFrames
		// reaches frame.
		if (isShowSE) {
			clickFrames++;
			if (clickFrames >= frame) {
				isShowSE = false;
				clickFrames = 0;
			}
			graphics.drawComposeImage(ImageUtil.zoomIMG(imgBackplane, (10 + offset) / 10f), bTCount, bTCurrent,
					ImageUtil.zoomIMG(imgWord, (10 + offset) / 10F), wTCount, wTCurrent, x,
					y, anchor,alpha);
		} else {
			graphics.drawComposeImage(imgBackplane, bTCount, bTCurrent, imgWord,
					wTCount, wTCurrent, x, y, anchor,alpha);
		}
	}
	/**
	 * 按钮结合文字图绘制。
	 * 
	 * @param graphics
	 *            画笔。
	 * @param imgWord
	 *            文字。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 */
	private void drawClickComposeImage(Graphics graphics,
			Image imgBackplane, Image imgWord, int x, int y,
			int anchor,float offset,int alpha,int offsetx,int offsety) {
		// Used by click layouts 3 and 4: with BT_SCALING -1 both images are drawn at (10 - 1) / 10
		// = 0.9 for frame draws and then at full size, with offsetx and offsety placing the word
		// relative to the background.
		if (isShowSE) {
			clickFrames++;
			if (clickFrames >= frame) {
				isShowSE = false;
				clickFrames = 0;
			}
			graphics.drawComposeImage(ImageUtil.zoomIMG(imgBackplane, (10 + offset) / 10f),
					ImageUtil.zoomIMG(imgWord, (10 + offset) / 10F), x,
					y, anchor,alpha,offsetx,offsety);
		} else {
			graphics.drawComposeImage(imgBackplane, imgWord, x, y, anchor,alpha,offsetx,offsety);
		}
	}
	/**
	 * 闪动按钮图绘制。
	 * 
	 * @param graphics
	 *            画笔。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 */
	private void drawRockImage(Graphics graphics, Image imgBackplane, int x,
			int y, int anchor,float offset) {
		// Each call counts a frame and, once moveFrames reaches moveSpeed, moves moveOffset one
		// pixel toward the current end: up to moveCount, then back to 0. With moveCount 15 and
		// moveSpeed 1 a full cycle takes 30 draws; a moveSpeed of 0 or 1 both step on every draw,
		// since moveFrames is at least 1 after the increment.
		moveFrames++;
		if (moveFrames >= moveSpeed) {
			moveFrames = 0;
			if (moveDirection == 0) {
				moveOffset++;
				if (moveOffset >= moveCount) {
					moveDirection = 1;
				}
			} else if (moveDirection == 1) {
				moveOffset--;
				if (moveOffset <= 0) {
					moveDirection = 0;
				}
			}
		}
		// direction % 2 picks the axis: even moves along x and odd along y, both in the positive
		// direction. A negative direction gives a negative remainder in Java, which matches
		// neither case, so nothing is drawn.
		switch (direction % 2) {
		case 0:
			// The click stages are the same as in drawClickImage, with the image moved by
			// moveOffset and drawn with this.alpha.
			if (isShowSE) {
				clickFrames++;
				if(tempCur==0) {
					if(clickFrames >= frame)
					{
						graphics.drawAlphaImage(imgBackplane, x+moveOffset, y, this.alpha , anchor);
						tempCur=1;
					}else
					{
						graphics.drawAlphaImage(ImageUtil.zoomIMG(imgBackplane,(-clickFrames+10) / 10f), x+moveOffset, y,this.alpha , anchor);
					}
				}else if(tempCur==1)
				{
					graphics.drawAlphaImage(imgBackplane, x+moveOffset, y, this.alpha, anchor);
					clickCur++;
					if(clickCur==1)
					{
						isShowSE = false;
						clickFrames=0;
						tempCur=0;
						clickCur=0;
					}
				}
			} else {
				graphics.drawAlphaImage(imgBackplane, x + moveOffset, y, this.alpha, anchor);
			}
			break;
		case 1:
			if (isShowSE) {
				clickFrames++;
				if(tempCur==0) {
					if(clickFrames >= frame)
					{
						graphics.drawAlphaImage(imgBackplane, x, y+moveOffset, this.alpha , anchor);
						tempCur=1;
					}else
					{
						graphics.drawAlphaImage(ImageUtil.zoomIMG(imgBackplane,(-clickFrames+10) / 10f), x, y+moveOffset,this.alpha , anchor);
					}
				}else if(tempCur==1)
				{
					graphics.drawAlphaImage(imgBackplane, x, y+moveOffset, this.alpha, anchor);
					clickCur++;
					if(clickCur==1)
					{
						isShowSE = false;
						clickFrames=0;
						tempCur=0;
						clickCur=0;
					}
				}
			} else {
				graphics.drawAlphaImage(imgBackplane, x, y + moveOffset, this.alpha, anchor);
			}
			break;
		}
	}
	/**
	 * 多帧闪动按钮图绘制。
	 * 
	 * @param graphics
	 *            画笔。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 */
	private void drawSingleManyRockImage(Graphics graphics,
			Image imgBackplane, int cut, int cutcurrent, int x, int y, int anchor,
			float offset) {
		// Rock motion for one row of a stacked strip, with the same bounce as drawRockImage; the
		// click effect ends on the draw where clickFrames reaches frame, and no alpha is applied.
		moveFrames++;
		if (moveFrames >= moveSpeed) {
			moveFrames = 0;
			if (moveDirection == 0) {
				moveOffset++;
				if (moveOffset >= moveCount) {
					moveDirection = 1;
				}
			} else if (moveDirection == 1) {
				moveOffset--;
				if (moveOffset <= 0) {
					moveDirection = 0;
				}
			}
		}
		switch (direction % 2) {
		case 0:
			if (isShowSE) {
				clickFrames++;
				if (clickFrames >= frame) {
					isShowSE = false;
					clickFrames = 0;
				}
				graphics.drawRegion(ImageUtil.zoomIMG(imgBackplane, (10 + offset)
						/ 10f), 0, (cutcurrent - 1)
						* imgBackplane.getHeight() / cut, imgBackplane.getWidth(),
						imgBackplane.getHeight() / cut, 0, x + moveOffset,
						y, anchor);
			} else {
				graphics.drawRegion(imgBackplane, 0, (cutcurrent - 1)
						* imgBackplane.getHeight() / cut, imgBackplane.getWidth(),
						imgBackplane.getHeight() / cut, 0, x + moveOffset,
						y, anchor);
			}
			break;
		case 1:
			if (isShowSE) {
				clickFrames++;
				if (clickFrames >= frame) {
					isShowSE = false;
					clickFrames = 0;
				}
				graphics.drawRegion(ImageUtil.zoomIMG(imgBackplane, (10 + offset)
						/ 10f), 0, (cutcurrent - 1)
						* imgBackplane.getHeight() / cut, imgBackplane.getWidth(),
						imgBackplane.getHeight() / cut, 0, x, y + moveOffset,
						anchor);
			} else {
				graphics.drawRegion(imgBackplane, 0, (cutcurrent - 1)
						* imgBackplane.getHeight() / cut, imgBackplane.getWidth(),
						imgBackplane.getHeight() / cut, 0, x, y + moveOffset,
						anchor);
			}
			break;
		}
	}
	/**
	 * 带字闪动按钮图绘制。
	 * 
	 * @param graphics
	 *            画笔。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 */
	private void drawRockComposeImage(Graphics graphics,
			Image imgBackplane, int bTCount, int bTCurrent, Image imgWord,
			int wTCount, int wTCurrent, int x, int y, int anchor,
			float offset) {
		// Rock motion for a background and word drawn together from row counts. moveOffset,
		// moveFrames and clickFrames are the fields the other helpers use, so two helper calls in
		// one frame would step the motion twice.
		moveFrames++;
		if (moveFrames >= moveSpeed) {
			moveFrames = 0;
			if (moveDirection == 0) {
				moveOffset++;
				if (moveOffset >= moveCount) {
					moveDirection = 1;
				}
			} else if (moveDirection == 1) {
				moveOffset--;
				if (moveOffset <= 0) {
					moveDirection = 0;
				}
			}
		}
		switch (direction % 2) {
		case 0:
			if (isShowSE) {
				clickFrames++;
				if (clickFrames >= frame) {
					isShowSE = false;
					clickFrames = 0;
				}
				graphics.drawComposeImage(ImageUtil.zoomIMG(imgBackplane,
						(10 + offset) / 10f), bTCount, bTCurrent,
						ImageUtil.zoomIMG(imgWord, (10 + offset) / 10f), wTCount,
						wTCurrent, x + moveOffset, y, anchor);
			} else {
				graphics.drawComposeImage(imgBackplane, bTCount, bTCurrent, imgWord,
						wTCount, wTCurrent, x + moveOffset, y, anchor);
			}
			break;
		case 1:
			if (isShowSE) {
				clickFrames++;
				if (clickFrames >= frame) {
					isShowSE = false;
					clickFrames = 0;
				}
				graphics.drawComposeImage(ImageUtil.zoomIMG(imgBackplane,
						(10 + offset) / 10f), bTCount, bTCurrent,
						ImageUtil.zoomIMG(imgWord, (10 + offset) / 10f), wTCount,
						wTCurrent, x, y + moveOffset, anchor);
			} else {
				graphics.drawComposeImage(imgBackplane, bTCount, bTCurrent, imgWord,
						wTCount, wTCurrent, x, y + moveOffset, anchor);
			}
			break;
		}
	}
	/**
	 * 带字闪动按钮图绘制。
	 * 
	 * @param graphics
	 *            画笔。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 */
	private void drawRockComposeImage(Graphics graphics,
			Image imgBackplane, Image imgWord, int x, int y, int anchor,
			float offset) {
		// Used by rock layouts 3 and 4: background and word move together by moveOffset, and
		// during a click both are zoomed by (10 + offset) / 10 for frame draws.
		moveFrames++;
		if (moveFrames >= moveSpeed) {
			moveFrames = 0;
			if (moveDirection == 0) {
				moveOffset++;
				if (moveOffset >= moveCount) {
					moveDirection = 1;
				}
			} else if (moveDirection == 1) {
				moveOffset--;
				if (moveOffset <= 0) {
					moveDirection = 0;
				}
			}
		}
		switch (direction % 2) {
		case 0:
			if (isShowSE) {
				clickFrames++;
				if (clickFrames >= frame) {
					isShowSE = false;
					clickFrames = 0;
				}
				graphics.drawComposeImage(ImageUtil.zoomIMG(imgBackplane,
						(10 + offset) / 10f), ImageUtil.zoomIMG(imgWord, (10 + offset)
						/ 10f), x + moveOffset, y, anchor);
			} else {
				graphics.drawComposeImage(imgBackplane, imgWord, x + moveOffset, y,
						anchor);
			}
			break;
		case 1:
			if (isShowSE) {
				clickFrames++;
				if (clickFrames >= frame) {
					isShowSE = false;
					clickFrames = 0;
				}
				graphics.drawComposeImage(ImageUtil.zoomIMG(imgBackplane,
						(10 + offset) / 10f), ImageUtil.zoomIMG(imgWord, (10 + offset)
						/ 10f), x, y + moveOffset, anchor);
			} else {
				graphics.drawComposeImage(imgBackplane, imgWord, x, y + moveOffset,
						anchor);
			}
			break;
		}
	}
	/**
	 * 按钮图缩放绘制（不带透明度）。
	 * 
	 * @param graphics
	 *            画笔。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 */
	private void drawClickImage(Graphics graphics, Image imgBackplane, int x,
			int y, int anchor,float offset) {
		// Same click timing as the compose helpers, but for one image drawn with drawImage, so no
		// alpha is applied.
		if (isShowSE) {
			clickFrames++;
			if (clickFrames >= frame) {
				isShowSE = false;
				clickFrames = 0;
			}
			graphics.drawImage(ImageUtil.zoomIMG(imgBackplane,
					(10 + offset) / 10f), x, y, anchor);
		} else {
			graphics.drawImage(imgBackplane, x, y, anchor);
		}
	}
	/**
	 * 多帧按钮图绘制（不带透明度）。
	 * 
	 * @param graphics
	 *            画笔。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 */
	private void drawSingleManyClickImage(Graphics graphics, Image imgBackplane, int cut, int cutcurrent,
			int x, int y, int anchor,float offset) {
		// Variant of the strip click helper without the alpha argument; the row is still shifted
		// by the strip's offsets entry.
		if (isShowSE) {
			clickFrames++;
			if (clickFrames >= frame) {
				isShowSE = false;
				clickFrames = 0;
			}
			graphics.drawRegion(ImageUtil.zoomIMG(imgBackplane,
					(10 + offset) / 10f), 0, (cutcurrent - 1)
					* imgBackplane.getHeight() / cut, imgBackplane.getWidth(),
					imgBackplane.getHeight() / cut, 0, x + imgBackplane.offsets[cutcurrent - 1], y, anchor);
		} else {
			graphics.drawRegion(imgBackplane, 0, (cutcurrent - 1)
					* imgBackplane.getHeight() / cut, imgBackplane.getWidth(),
					imgBackplane.getHeight() / cut, 0, x + imgBackplane.offsets[cutcurrent - 1], y,
					anchor);
		}
	}
	/**
	 * 按钮结合文字图绘制（不带透明度）。
	 * 
	 * @param graphics
	 *            画笔。
	 * @param imgWord
	 *            文字。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 */
	private void drawClickComposeImage(Graphics graphics,
			Image imgBackplane, int bTCount, int bTCurrent,
			Image imgWord, int wTCount, int wTCurrent, int x, int y,
			int anchor,float offset) {
		// Variant of the row-count compose click helper without alpha.
		if (isShowSE) {
			clickFrames++;
			if (clickFrames >= frame) {
				isShowSE = false;
				clickFrames = 0;
			}
			graphics.drawComposeImage(ImageUtil.zoomIMG(imgBackplane, (10 + offset) / 10f), bTCount, bTCurrent,
					ImageUtil.zoomIMG(imgWord, (10 + offset) / 10F), wTCount, wTCurrent, x,
					y, anchor);
		} else {
			graphics.drawComposeImage(imgBackplane, bTCount, bTCurrent, imgWord,
					wTCount, wTCurrent, x, y, anchor);
		}
	}
	/**
	 * 按钮结合文字图绘制（不带透明度）。
	 * 
	 * @param graphics
	 *            画笔。
	 * @param imgWord
	 *            文字。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 */
	private void drawClickComposeImage(Graphics graphics,
			Image imgBackplane, Image imgWord, int x, int y,
			int anchor,float offset) {
		// Variant of the compose click helper without alpha and without word offsets.
		if (isShowSE) {
			clickFrames++;
			if (clickFrames >= frame) {
				isShowSE = false;
				clickFrames = 0;
			}
			graphics.drawComposeImage(ImageUtil.zoomIMG(imgBackplane, (10 + offset) / 10f),
					ImageUtil.zoomIMG(imgWord, (10 + offset) / 10F), x,
					y, anchor);
		} else {
			graphics.drawComposeImage(imgBackplane, imgWord, x, y, anchor);
		}
	}
	/**
	 * 透明渐变按钮图绘制。
	 * 
	 * @param graphics
	 *            画笔。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 */
	private void drawFadeImage(Graphics graphics, Image imgBackplane, int x,
			int y, int anchor,float offset) {
		// alphaOffset bounces between 26 and 255 at two speeds. With alphaSpeed 2, starting from 0
		// with alphaDirection 1, the first call clamps to 26 and turns upward. It then climbs 66,
		// 106, 146, 186 and caps at 210, and eases up 216, 222 ... 252 until it clamps at 255 and
		// turns. Going down it drops 215, 175, 135, 95, 55, then 15, which is raised to 30, and
		// finally steps to 26 and turns again.
		if (alphaDirection == 1) {
			// The marks at 30 and 210 split each direction into a fast stretch of 20*alphaSpeed
			// per draw and a slow stretch near the low and high ends.
			if (alphaOffset <= 30) {
				alphaOffset -= 2 * alphaSpeed;
				if (alphaOffset <= 26) {
					alphaOffset = 26;
					alphaDirection = 0;
				}
			} else {
				alphaOffset -= 20 * alphaSpeed;
				if (alphaOffset < 30) {
					alphaOffset = 30;
				}
			}
		} else if (alphaDirection == 0) {
			if (alphaOffset >= 210) {
				alphaOffset += 3 * alphaSpeed;
				if (alphaOffset >= 255) {
					alphaOffset = 255;
					alphaDirection = 1;
				}
			} else {
				alphaOffset += 20 * alphaSpeed;

				if (alphaOffset > 210) {
					alphaOffset = 210;
				}
			}
		}
		// The click stages match drawClickImage, but every draw uses the current alphaOffset, so
		// the button keeps fading while it shrinks.
		if (isShowSE) {
			clickFrames++;
			if(tempCur==0) {
				if(clickFrames >= frame)
				{
					graphics.drawAlphaImage(imgBackplane, x, y, alphaOffset , anchor);
					tempCur=1;
				}else
				{
					graphics.drawAlphaImage(ImageUtil.zoomIMG(imgBackplane,(-clickFrames+10) / 10f), x, y,alphaOffset , anchor);
				}
			}else if(tempCur==1)
			{
				graphics.drawAlphaImage(imgBackplane, x, y, alphaOffset, anchor);
				clickCur++;
				if(clickCur==1)
				{
					isShowSE = false;
					clickFrames=0;
					tempCur=0;
					clickCur=0;
				}
			}
		} else {
			graphics.drawAlphaImage(imgBackplane, x, y, alphaOffset, anchor);
		}
	}
	/**
	 * 透明渐变多帧按钮图绘制。
	 * 
	 * @param graphics
	 *            画笔。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 */
	private void drawSingleManyFadeImage(Graphics graphics, Image imgBackplane,
			int cut, int cutcurrent, int x, int y, int anchor, float offset) {
		// Same fade cycle as drawFadeImage, applied to one row of a stacked strip; the click
		// effect here ends on the draw where clickFrames reaches frame.
		if (alphaDirection == 1) {
			if (alphaOffset <= 30) {
				alphaOffset -= 2 * alphaSpeed;
				if (alphaOffset <= 26) {
					alphaOffset = 26;
					alphaDirection = 0;
				}
			} else {
				alphaOffset -= 20 * alphaSpeed;
				if (alphaOffset < 30) {
					alphaOffset = 30;
				}
			}
		} else if (alphaDirection == 0) {
			if (alphaOffset >= 210) {
				alphaOffset += 3 * alphaSpeed;
				if (alphaOffset >= 255) {
					alphaOffset = 255;
					alphaDirection = 1;
				}
			} else {
				alphaOffset += 20 * alphaSpeed;
				if (alphaOffset > 210) {
					alphaOffset = 210;
				}
			}
		}
		if (isShowSE) {
			clickFrames++;
			if (clickFrames >= frame) {
				isShowSE = false;
				clickFrames = 0;
			}
			graphics.drawRegion(ImageUtil.zoomIMG(imgBackplane, (10 + offset)
					/ 10f), 0, (cutcurrent - 1)
					* imgBackplane.getHeight() / cut, imgBackplane.getWidth(),
					imgBackplane.getHeight() / cut, 0, x + imgBackplane.offsets[cutcurrent - 1], y,
					anchor, alphaOffset);
		} else {
			graphics.drawRegion(imgBackplane, 0, (cutcurrent - 1)
					* imgBackplane.getHeight() / cut, imgBackplane.getWidth(),
					imgBackplane.getHeight() / cut, 0, x + imgBackplane.offsets[cutcurrent - 1], y,
					anchor, alphaOffset);
		}
	}
	/**
	 * 透明渐变按钮图结合文字绘制。
	 * 
	 * @param graphics
	 *            画笔。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 */
	private void drawFadeComposeImage(Graphics graphics,
			Image imgBackplane, Image imgWord, int x, int y, int anchor,
			float offset,int offsetx,int offsety) {
		// Used by fade layouts 3 and 4: the alphaOffset cycle of drawFadeImage drives both
		// background and word, and during a click both are zoomed by (10 + offset) / 10.
		if (alphaDirection == 1) {
			if (alphaOffset <= 30) {
				alphaOffset -= 2 * alphaSpeed;
				if (alphaOffset <= 26) {
					alphaOffset = 26;
					alphaDirection = 0;
				}
			} else {
				alphaOffset -= 20 * alphaSpeed;
				if (alphaOffset < 30) {
					alphaOffset = 30;
				}
			}
		} else if (alphaDirection == 0) {
			if (alphaOffset >= 210) {
				alphaOffset += 3 * alphaSpeed;
				if (alphaOffset >= 255) {
					alphaOffset = 255;
					alphaDirection = 1;
				}
			} else {
				alphaOffset += 20 * alphaSpeed;
				if (alphaOffset > 210) {
					alphaOffset = 210;
				}
			}
		}
		if (isShowSE) {
			clickFrames++;
			if (clickFrames >= frame) {
				isShowSE = false;
				clickFrames = 0;
			}
			graphics.drawComposeImage(ImageUtil.zoomIMG(imgBackplane,
					(10 + offset) / 10f), ImageUtil.zoomIMG(imgWord, (10 + offset)
					/ 10f), x, y, anchor, alphaOffset,offsetx,offsety);
		} else {
			graphics.drawComposeImage(imgBackplane, imgWord, x, y, anchor, alphaOffset,offsetx,offsety);
		}
	}
	/**
	 * 透明渐变按钮图结合文字绘制。
	 * 
	 * @param graphics
	 *            画笔。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 */
	private void drawFadeComposeImage(Graphics graphics,
			Image imgBackplane, int bTCount, int bTCurrent, Image imgWord,
			int wTCount, int wTCurrent, int x, int y, int anchor,
			float offset) {
		// Row-count variant of the fade compose helper, with the same cycle and click handling.
		if (alphaDirection == 1) {
			if (alphaOffset <= 30) {
				alphaOffset -= 2 * alphaSpeed;
				if (alphaOffset <= 26) {
					alphaOffset = 26;
					alphaDirection = 0;
				}
			} else {
				alphaOffset -= 20 * alphaSpeed;
				if (alphaOffset < 30) {
					alphaOffset = 30;
				}
			}
		} else if (alphaDirection == 0) {
			if (alphaOffset >= 210) {
				alphaOffset += 3 * alphaSpeed;
				if (alphaOffset >= 255) {
					alphaOffset = 255;
					alphaDirection = 1;
				}
			} else {
				alphaOffset += 20 * alphaSpeed;
				if (alphaOffset > 210) {
					alphaOffset = 210;
				}
			}
		}
		if (isShowSE) {
			clickFrames++;
			if (clickFrames >= frame) {
				isShowSE = false;
				clickFrames = 0;
			}
			graphics.drawComposeImage(ImageUtil.zoomIMG(imgBackplane,
					(10 + offset) / 10f), bTCount, bTCurrent,
					ImageUtil.zoomIMG(imgWord, (10 + offset) / 10f), wTCount,
					wTCurrent, x, y, anchor, alphaOffset);
		} else {
			graphics.drawComposeImage(imgBackplane, bTCount, bTCurrent, imgWord,
					wTCount, wTCurrent, x, y, anchor, alphaOffset);
		}
	}
	/**
	 * 震动按钮
	 * 
	 * @param graphics
	 *            画笔。
	 * @param imgBackplane
	 *            按钮图。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 * @param direction
	 *            移动方向。
	 * @param offset
	 *            移动偏移量。
	 * @param speed
	 *            移动速度 。
	 */
	public void drawBeatImage(Graphics graphics, Image imgBackplane, int x, int y,int anchor,
			int direction, int offset,int speed, float type) {
		// Public, but it advances the shared motion counters just as draw does. n is the step
		// unit: offset / 10, raised to 1 when offset is at most 10. Thresholds at 3, 6, 8 and 9
		// tenths of offset, in integer math, make the motion fast near 0 and slow near the peak;
		// below 10 every threshold is 0, so each step is 1.
		int n=offset/10;
		if(offset<=10) {
			n=1;
		}
		moveFrames++;
		if (moveFrames >= speed) {
			moveFrames = 0;
			// Forward example with offset 15 (n 1, thresholds 3, 6, 8, 9): 0, 4, 7, 9, 10, 11 ...
			// 15, where it clamps and turns back.
			if (moveDirection == 0) {
				if (moveOffset >= (offset/10)*9) {
					moveOffset+=1;
				} else if (moveOffset >= (offset/10)*8) {
					moveOffset+=n*1;
				} else if (moveOffset >= (offset/10)*6) {
					moveOffset+=n*2;
				} else if (moveOffset >= (offset/10)*3) {
					moveOffset+=n*3;
				} else if (moveOffset >= 0) {
					moveOffset +=n*4;
				}
				if(moveOffset >=offset) {
					moveOffset =offset;
					moveDirection = 1;
				}
			} else if (moveDirection == 1) {
				// Going back, each step subtracts by band and then 1 more, because moveOffset
				// never exceeds offset here: 15, 14 ... 9, 7, 4, 0, where it clamps and turns
				// forward.
				if (moveOffset <= (offset/10)*3) {
					moveOffset-=n*4;
				} else if (moveOffset <= (offset/10)*6) {
					moveOffset-=n*3;
				}else if (moveOffset <= (offset/10)*8) {
					moveOffset-=n*2;
				}else if (moveOffset <= (offset/10)*9) {
					moveOffset-=n*1;
				}
				if (moveOffset <= offset) {
					moveOffset-=1;
				}
				if ( moveOffset<= 0) {
					moveOffset =0;
					moveDirection = 0;
				}
			}
		}
		// An even direction draws at y + moveOffset and an odd one at y - moveOffset; the click
		// stages match drawClickImage and use the field alpha.
		switch (direction % 2) {
		case 0:
			if (isShowSE) {
				clickFrames++;
				if(tempCur==0) {
					if(clickFrames >= frame)
					{
						graphics.drawAlphaImage(imgBackplane, x, y+moveOffset, this.alpha , anchor);
						tempCur=1;
					}else
					{
						graphics.drawAlphaImage(ImageUtil.zoomIMG(imgBackplane,(-clickFrames+10) / 10f), x, y+moveOffset,this.alpha , anchor);
					}
				}else if(tempCur==1)
				{
					graphics.drawAlphaImage(imgBackplane, x, y+moveOffset, this.alpha, anchor);
					clickCur++;
					if(clickCur==1)
					{
						isShowSE = false;
						clickFrames=0;
						tempCur=0;
						clickCur=0;
					}
				}
			} else {
				graphics.drawAlphaImage(imgBackplane, x, y + moveOffset, this.alpha, anchor);
			}
			break;
		case 1:
			if (isShowSE) {
				clickFrames++;
				if(tempCur==0) {
					if(clickFrames >= frame)
					{
						graphics.drawAlphaImage(imgBackplane, x, y-moveOffset, alpha , anchor);
						tempCur=1;
					}else
					{
						graphics.drawAlphaImage(ImageUtil.zoomIMG(imgBackplane,(-clickFrames+10) / 10f), x, y-moveOffset,alpha , anchor);
					}
				}else if(tempCur==1)
				{
					graphics.drawAlphaImage(imgBackplane, x, y-moveOffset, alpha, anchor);
					clickCur++;
					if(clickCur==1)
					{
						isShowSE = false;
						clickFrames=0;
						tempCur=0;
						clickCur=0;
					}
				}
			} else {
				graphics.drawAlphaImage(imgBackplane, x, y - moveOffset, alpha, anchor);
			}
			break;
		}
	}
	/**
	 * 带字震动按钮
	 * 
	 * @param graphics
	 *            画笔。
	 * @param imgBackplane
	 *            按钮图。
	 * @param typeface
	 *            按钮文字。
	 * @param x
	 *            绘制的x。
	 * @param y
	 *            绘制的y。
	 * @param anchor
	 *            锚点。
	 * @param direction
	 *            移动方向。
	 */
	public void drawBeatImage(Graphics graphics, Image imgBackplane,
			Image typeface, int x, int y,int anchor, int direction,
			int offset,int speed, float type) {
		// Beat motion for a background and word drawn together, with the same easing as the
		// single-image version. The click zoom uses type as the offset in (10 + type) / 10 and
		// ends on the draw where clickFrames reaches frame.
		int n=offset/10;
		if(offset<=10) {
			n=1;
		}
		moveFrames++;
		if (moveFrames >= speed) {
			moveFrames = 0;
			if (moveDirection == 0) {
				if (moveOffset >= (offset/10)*9) {
					moveOffset+=1;
				} else if (moveOffset >= (offset/10)*8) {
					moveOffset+=n*1;
				} else if (moveOffset >= (offset/10)*6) {
					moveOffset+=n*2;
				} else if (moveOffset >= (offset/10)*3) {
					moveOffset+=n*3;
				} else if (moveOffset >= 0) {
					moveOffset +=n*4;
				}
				if(moveOffset >=offset) {
					moveOffset =offset;
					moveDirection = 1;
				}
			} else if (moveDirection == 1) {
				if (moveOffset <= (offset/10)*3) {
					moveOffset-=n*4;
				} else if (moveOffset <= (offset/10)*6) {
					moveOffset-=n*3;
				}else if (moveOffset <= (offset/10)*8) {
					moveOffset-=n*2;
				}else if (moveOffset <= (offset/10)*9) {
					moveOffset-=n*1;
				}
				if (moveOffset <= offset) {
					moveOffset-=1;
				}
				if ( moveOffset<= 0) {
					moveOffset =0;
					moveDirection = 0;
				}
			}
		}
		switch (direction % 2) {
		case 0:
			if (isShowSE) {
				clickFrames++;
				if (clickFrames >= frame) {
					isShowSE = false;
					clickFrames = 0;
				}
				graphics.drawComposeImage(ImageUtil.zoomIMG(imgBackplane,
						(10 + type) / 10f), ImageUtil.zoomIMG(typeface, (10 + type)
						/ 10f), x , y + moveOffset, anchor);
			} else {
				graphics.drawComposeImage(imgBackplane, typeface, x,  y+ moveOffset, anchor);
			}
			break;
		case 1:
			if (isShowSE) {
				clickFrames++;
				if (clickFrames >= frame) {
					isShowSE = false;
					clickFrames = 0;
				}
				graphics
						.drawComposeImage(ImageUtil
								.zoomIMG(imgBackplane, (10 + type) / 10f), ImageUtil
								.zoomIMG(typeface, (10 + type) / 10f), x, y
								- moveOffset, anchor);
			} else {
				graphics.drawComposeImage(imgBackplane, typeface, x, y - moveOffset,
						anchor);
			}
			break;
		}
	}
	/**
	 * Destroys the constructor's images and the cut rows. The fields hold the very objects the
	 * caller passed in, so those images are destroyed as well; entries that Image.isEmpty reports
	 * as empty are skipped.
	 */
	public void destroyImage()
	{
		 Image images[]={imgBackplane,imgWord,tempImgBack,tempImgWord};
		 int length= images.length;
		for (int i = 0; i < length; i++) { 
			Image image = images[i];
			if (!Image.isEmpty(image)) {
				image.destroyImage();
			} 
		}
		images = null;
	}
	/**
	 * clickCur counts hold-stage draws in the click effect and is reset to 0 once it reaches 1.
	 */
	private int clickCur=0;private final int IMGSTATE_1=1,IMGSTATE_2=2,IMGSTATE_3=3,IMGSTATE_4=4;
	/**
	 * Returns the width of the whole background image; for layouts 2 and 4 that is the strip,
	 * which is as wide as the cut row.
	 */
	public int GetButtonW()
	{
		int ret=0;
		ret=imgBackplane.getWidth();
		return ret;
	}
	/**
	 * Returns the height of the whole background image; for layouts 2 and 4 that is the full
	 * strip, so a 3-row strip 120 pixels high returns 120 while the hit box uses 40.
	 */
	public int GetButtonH()
	{
		int ret=0;
		ret=imgBackplane.getHeight();
		return ret;
	}
}
