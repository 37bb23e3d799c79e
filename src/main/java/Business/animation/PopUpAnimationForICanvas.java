/*
 * Plays the same zoom-in pop-up for callers outside the ICanvas hierarchy. The caller supplies an
 * OldDraw callback, and the constructor draws one call of it into an off-screen bitmap. show()
 * then draws scaled copies of that snapshot until the animation stops, and after that it calls
 * OldDraw directly.
 */
package Business.animation;

import Business.ICanvas;
import Business.utils.ImageUtil;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class PopUpAnimationForICanvas implements Animation{
	private float scale = 2;
	private int timeCount = 0;
	private boolean isShow = true;
	
	/*位图*/
	private Image BGImage,BGImageTemp;
	private Canvas oldCanvas;
	
	private ICanvas iCanvas;
	
	public PopUpAnimationForICanvas(ICanvas iCanvas,OldDraw oldDraw) {
		this.oldDraw = oldDraw;
		this.iCanvas = iCanvas;
		init();
	}
	
	private void init(){
		initParams();
		initBgImage();
	}
	
	/**
	 * 初始化相关参数
	 */
	private void initParams(){
		timeCount = 0;
		scale = 0;
		isShow = true;
	}
	
	/**
	 * 初始化位图
	 */
	private void initBgImage(){
		//背景图片
		BGImage = new Image();
		BGImage.bitmap = Bitmap.createBitmap(ICanvas.ScreenWidth, ICanvas.ScreenHeight, Bitmap.Config.ARGB_8888);
		if (Graphics.hasBuff()) {
			BGImage.imgWidth = BGImage.bitmap.getWidth();
			BGImage.imgHeight = BGImage.bitmap.getHeight();
		} else {
			BGImage = ImageUtil.createImgBaseOnScreen(BGImage);
		}
		
		if(oldDraw != null){
			//记下原有画布
			oldCanvas = ICanvas.graphics.canvas;
			ICanvas.graphics.canvas = new Canvas(BGImage.bitmap);
			oldDraw.draw();
			//恢复
			ICanvas.graphics.canvas = oldCanvas;
		}
	}
	
	public void show(){
		onTimer();
		if(isStop()){
			if(oldDraw != null)oldDraw.draw();
		}else{
			showAnimation();
		}
	}
	
	/**
	 * 计算动画图片
	 */
	private void onTimer(){
		if(!isStop()){
				// Ticks 1 to 5 each add 0.2f and rebuild the zoomed copy unless scale equals 1.
				// Tick 6 stops regardless, so at most five zoom frames are drawn.
				++timeCount;
				if(timeCount<=5){
					scale += 0.2f;
					if(scale == 1){
						stop();
					}else{
						if(BGImageTemp!=null){
							BGImageTemp.destroyImage();
						}
						BGImageTemp = ImageUtil.zoomIMG(BGImage, scale);
					}
				}else{
					stop();
				}
		}
	}
	
	private void stop(){
		isShow = false;
	}
	
	public boolean isStop(){
		return !isShow;
	}
	
	/**
	 * 画动画
	 */
	private void showAnimation(){
			ICanvas.graphics.drawImage(BGImageTemp,ICanvas.ScreenWidth/2,ICanvas.ScreenHeight/2,Graphics.VCENTER | Graphics.HCENTER);
	}
	
	public void clear() {
		if(BGImage!=null){
			BGImage.destroyImage();
			BGImage = null;
		}
		if(BGImageTemp!=null){
			BGImageTemp.destroyImage();
			BGImageTemp = null;
		}
		// Dropping the callback means a stopped animation's show() afterwards draws nothing.
		iCanvas = null;
		oldDraw = null;
	}
	
	/**
	 * Draws the underlying screen: once into the snapshot bitmap, then on every show() after the
	 * animation stops.
	 */
	public interface OldDraw{
		public void draw();
	}
	private OldDraw oldDraw;
}
