/*
 * Wraps another ICanvas and plays a zoom-in pop-up of its first frame, then hands drawing back to
 * it. igInit initialises the wrapped canvas first and then renders one of its frames into an
 * off-screen bitmap. Each igDisplays call advances a tick and draws a centred, scaled copy of that
 * bitmap until the animation stops; after that the wrapped canvas draws itself. Input, data and
 * commands are forwarded unchanged, so they need iCanvas set and must not run after clear().
 */
package Business.animation;

import Business.ICanvas;
import Business.utils.ImageUtil;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class PopUpAnimationForDialog extends ICanvas implements Animation{
	/**
	 * initParams overwrites this with 0, and the zoom grows from there.
	 */
	private float scale = 2;
	private int timeCount = 0;
	private boolean isShow = true;
	
	/*位图*/
	private Image BGImage,BGImageTemp;
	private Canvas oldCanvas;
	
	private ICanvas iCanvas;
	
	public PopUpAnimationForDialog(ICanvas iCanvas) {
		this.iCanvas = iCanvas;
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
		
		if(iCanvas != null){
			//记下原有画布
			oldCanvas = graphics.canvas;
			graphics.canvas = new Canvas(BGImage.bitmap);
			iCanvas.igDisplays();
			//恢复
			graphics.canvas = oldCanvas;
		}
	}
	
	public void show(){
		onTimer();
		if(isStop()){
			if(iCanvas != null)iCanvas.igDisplays();
		}else{
			showAnimation();
		}
	}
	
	/**
	 * 计算动画图片
	 */
	private void onTimer(){
		if(!isStop()){
				// The first two ticks only count. From the third tick on, each adds 0.2f, giving
				// about 0.2, 0.4 and 0.6 on ticks 3, 4 and 5, and the previous zoomed copy is
				// replaced unless scale equals 1.
				if(++timeCount>2){
					scale += 0.2f;
					if(scale == 1){
						stop();
					}else{
						if(BGImageTemp!=null){
							BGImageTemp.destroyImage();
						}
						BGImageTemp = ImageUtil.zoomIMG(BGImage, scale);
					}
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
			graphics.drawImage(BGImageTemp,ScreenWidth/2,ScreenHeight/2,Graphics.VCENTER | Graphics.HCENTER);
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
		iCanvas = null;
	}

	
	
	@Override
	public void igPointerPressed(int x, int y) {
		iCanvas.igPointerPressed(x, y);
	}

	@Override
	public void igPointerReleased(int x, int y) {
		iCanvas.igPointerReleased(x, y);

	}

	@Override
	public void igPointerDragged(int x, int y) {
		iCanvas.igPointerDragged(x, y);
	}

	@Override
	public boolean readData(int msg, DataInputStream dis) throws IOException {
		return iCanvas.readData(msg, dis);
	}

	@Override
	public boolean writeData(int msg, DataOutputStream dos) throws IOException {
		return iCanvas.writeData(msg, dos);
	}

	@Override
	public void igInit() {
		iCanvas.igInit();
		init();
	}

	@Override
	public void igClear() {
		// Stopping first keeps show() from drawing another frame before the wrapped canvas and
		// both bitmaps are released.
		stop();
		iCanvas.igClear();
		clear();
	}

	@Override
	public void igKeyPress(int keyCode) {
		iCanvas.igKeyPress(keyCode);
	}

	@Override
	public void igKeyReleased(int keyCode) {
		iCanvas.igKeyReleased(keyCode);
	}

	@Override
	public void igDisplays() {
		show();
	}

	@Override
	public void sendCmd() {
		iCanvas.sendCmd();
	}

}
