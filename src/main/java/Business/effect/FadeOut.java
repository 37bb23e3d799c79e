/*
 * Fades the BGImage snapshot out: after start, each show call lowers the paint alpha one step and
 * draws the snapshot with that paint, until the step count passes FADE_NUM and the effect stops
 * itself.
 */
package Business.effect;

import Business.ICanvas;

import android.graphics.Paint;

/**
 * 淡出
 * 
 */
public class FadeOut extends Effect {
    private int FADE_NUM = 10;
    private int fadeCount = 0;
    private int startAlpha = 255;
    private int endAlpha = 0;
    private Paint paint = new Paint();

    private final int alphaStep;
    private int curAlpha;
    private boolean isShow;

    public FadeOut(ICanvas iCanvas) {
	super(iCanvas);
	paint.setDither(true);
	alphaStep = 30;
	// Integer division: (255 - 0) / 30 = 8 steps, so frames are drawn at alpha 225, 195, ... down
	// to 15, and the ninth show call stops the effect.
	FADE_NUM = (startAlpha - endAlpha) / alphaStep;
	curAlpha = startAlpha;
    }

    /**
     * 每次循环调用
     */
    @Override
    public void show() {
	onTimer();
	if (!isStop()) {
	    draw();
	}
    }



	private void draw() {
        ICanvas.graphics.canvas.drawBitmap(BGImage.bitmap, 0, 0, paint);
	}




	private void onTimer() {
	if (!isStop()) {
	    fadeCount++;
	    if(fadeCount > FADE_NUM)
	    {
	    	stop();
	    }
	    else
	    {
		    curAlpha -= alphaStep;
		    paint.setAlpha(curAlpha);
	    }
	}
    }

    @Override
    public void start() {
	if (paint == null) {
	    paint = new Paint();
	    paint.setDither(true);
	}
	fadeCount = 0;
	curAlpha = startAlpha;
	isShow = true;
    }

    @Override
    public void stop() {

	isShow = false;
    }

    @Override
    public boolean isStop() {
	return !isShow;
    }

	@Override
	public void clear() {
		super.clear();
		paint = null;
	}
}
