/*
 * Image helpers tied to the actual screen size. createImgBaseOnScreen rescales a bitmap to the
 * screen, copyBgImage renders the current frame into a new image by redirecting the shared
 * graphics canvas, and getBaseX/getBaseY scale coordinates by the screen's ratio to 800 by 480.
 */
package Business.utils;

import Business.ICanvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ImageUtil
{
    public static Image zoomIMG(Image image, float scale)
    {
        return Graphics.zoomIMG(image, scale);
    }
    
    public static Image createImgBaseOnScreen(Image srcImg)
    {
        int bmpWidth = srcImg.bitmap.getWidth();
        int bmpHeight = srcImg.bitmap.getHeight();
        float scaleWidth = ((float) Displayable.actScreenWidth / (float) srcImg.baseWidth);
        float scaleHeight = ((float) (Displayable.actScreenHeight) / (float) srcImg.baseHeight);

        // Equal sizes only fill in the image dimensions and return the same object; otherwise a
        // new Image wraps the scaled bitmap, e.g. baseWidth 400 on an 800-wide screen scales by 2.
        if (scaleWidth == 1.0 && scaleHeight == 1.0)
        {
            srcImg.imgWidth = bmpWidth;
            srcImg.imgHeight = bmpHeight;
        }
        else
        {
            // CREATE A MATRIX FOR THE MANIPULATION
            Matrix matrix = new Matrix();
            // RESIZE THE BIT MAP
            matrix.postScale(scaleWidth, scaleHeight);
            // "RECREATE" THE NEW BITMAP
            Bitmap resizeBmp = Bitmap.createBitmap(srcImg.bitmap, 0, 0, bmpWidth, bmpHeight, matrix, true);
            Image img = new Image();
            img.bitmap = resizeBmp;
            img.baseWidth = Displayable.actScreenWidth;
            img.baseHeight = Displayable.actScreenHeight;
            img.imgWidth = bmpWidth;
            img.imgHeight = bmpHeight;

            srcImg = img;
        }
        return srcImg;
    }
    public static Image copyBgImage(ICanvas iCanvas)
    {
        Image bgImage = null;
        // A null iCanvas returns null.
        if(iCanvas != null && bgImage == null)
        {
            bgImage = new Image();
            bgImage.bitmap = Bitmap.createBitmap(ICanvas.ScreenWidth, ICanvas.ScreenHeight, Bitmap.Config.ARGB_8888);
            if(Graphics.hasBuff())
            {
                bgImage.imgWidth = bgImage.bitmap.getWidth();
                bgImage.imgHeight = bgImage.bitmap.getHeight();            
            }
            else
            {
                bgImage = createImgBaseOnScreen(bgImage);
            }
            if(iCanvas != null)
            {
                // 临时把画布换成背景图，绘制当前画面后再还原
                Canvas oldCanvas = ICanvas.graphics.canvas;
                // igDisplays draws through ICanvas.graphics, so its canvas is pointed at the new
                // bitmap for that call and then put back, so later drawing goes to the previous
                // target.
                ICanvas.graphics.canvas = new Canvas(bgImage.bitmap);
                iCanvas.igDisplays();
                ICanvas.graphics.canvas = oldCanvas;
            }
        }
        return bgImage;
    }
    
    
    public static boolean hasBuff(){
		// True if either ratio exceeds 1, e.g. 1280 by 720 gives 1.6 and 1.5.
		return (getXS_X()>1f||getXS_Y()>1f);
	}
	
	public static int getBaseX(int x){
		// Otherwise x is scaled: on a 400-wide screen x = 200 becomes (int)(400*200/800) = 100.
		return (hasBuff()? x : (int)(Displayable.actScreenWidth*x*100f/
				800f/100f));		
	}	
	
	public static int getBaseY(int y){
		return (hasBuff()? y : (int)(Displayable.actScreenHeight*y*100f/
				480f/100f));
	}
	private static  float getXS_X() {
		float xs_x=(float)Displayable.actScreenWidth*100f/
		800f/100f;
		return  xs_x;
	}

	private static float getXS_Y() {
		float xs_y=(float)Displayable.actScreenHeight*100f/
		480f/100f;	
		return xs_y;
	}
}
