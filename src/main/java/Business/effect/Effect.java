/*
 * Base for screen transition effects: setBgImage snapshots the current canvas into BGImage, then
 * subclasses animate it through start, repeated show calls and stop, and clear releases it.
 */
package Business.effect;

import Business.ICanvas;
import Business.utils.ImageUtil;

import javax.microedition.lcdui.Image;

/**
 * 实现一种特效
 * 
 */
public abstract class Effect {
	/**
	 * 现场LOAD,页面印痕
	 */
	protected Image BGImage;
	protected ICanvas iCanvas;

	
	public Effect(ICanvas iCanvas) {
		this.iCanvas = iCanvas;
	}
	
	public abstract void show();

	public abstract void start();

	public abstract void stop();
	public abstract boolean isStop();
	
	public void clear(){
		// Guarded so clear also works when no snapshot was ever taken.
		if(BGImage != null){
			BGImage.destroyImage();
			BGImage = null;
		}
		iCanvas = null;
	}

	// 根据当前ICANVAS生成背景图片
	public void setBgImage(ICanvas curCanvas) {
		BGImage = ImageUtil.copyBgImage(curCanvas);
	}
}
