/*
 * Loads, caches, scales and cuts MIDP-style images backed by Android bitmaps. createImage(String)
 * first looks in imgHash. On a miss it asks Drawer to render a known file name, and failing that
 * it decodes the resource stream. Each path rescales the bitmap to the real screen through
 * createImgBaseOnScreen when Graphics has no buffer. Cached images share one Image per file name:
 * getImage and createImage add a holder to refCount, and destroyImage removes one, recycling the
 * bitmap only when the count reaches zero. Helpers build sub-images with MIDP transforms,
 * nine-slice panels and raw pixel images.
 */
package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

public class Image {
	
	public static final int UNCONSTRAINED = -1;
	/**
	 * Cache of shared images, keyed by the full file name passed to createImage(String); entries
	 * are removed by destroyImage when their last holder releases them.
	 */
	public static Hashtable<String,Image> imgHash = new Hashtable<String,Image>();
	/**
	 * Logical size in the 800x480 base coordinates; after screen scaling the bitmap itself may be
	 * larger or smaller, see getRelateWidth.
	 */
	public int imgWidth;
	public int imgHeight;
	public byte direction = 0;
	
	public int offset = 0;
	public boolean isClick = false;
	public int clickOffset = 0;
	public int frameFlag = 0;
	
	public boolean[] isClicks = null;
	public int[] offsets = null;
	public boolean[] ComplexClicks = null;
	
	
	
	/**
	 * ComplexClicks starts null, so it must be allocated before this is called.
	 */
	public void setComplexClick(int i)
	{
		ComplexClicks[i] = true;
	}
	// 保存图片名称,用于回收资源
	private String fileName;
	/**
	 * Holders of a cached image: set to 1 when registered, raised by each getImage hit and lowered
	 * by each destroyImage.
	 */
	public byte refCount;
	public void setClick()
	{
		isClick = true;
	}
	/**
	 * Uncached images (no fileName) are recycled at once; cached ones only drop a reference, so
	 * every getImage or createImage result needs exactly one matching release.
	 */
	public void destroyImage()
	{
		if(fileName==null && bitmap!=null){
			bitmap.recycle();
			log.e("ReleaseImage", " hashCode:"+bitmap);
			bitmap = null;
		}else if(bitmap!=null && !bitmap.isRecycled()){
			try {
				refCount --;
				// Last holder gone: the entry leaves the cache before recycling, so later lookups
				// decode afresh instead of returning a dead bitmap.
				if (refCount <= 0 )
				{
					imgHash.remove(fileName);
					bitmap.recycle();
					bitmap = null;
				}
				log.e("ReleaseImage", "refCount:"+refCount+" \t"+fileName+" "+bitmap);
				
			} catch (Throwable e) {
				e.printStackTrace();
			}
			
		}else{
			log.e("ReleaseImage", "release null");
		}
	}
	
	static boolean isPrinted = false;
	public static void DisInfo()
	{
		if (!isPrinted)
		{
			Enumeration<Image> i = imgHash.elements();
			while(i.hasMoreElements())
			{
				Image image = i.nextElement();
			}
			isPrinted = true;
		}
		
		
	}
	
	/**
	 * Registers the decoded image under fileName with one holder; put replaces any earlier entry
	 * for the same name.
	 */
	public static Image createImage(DataInputStream dis,String fileName)
	{
		Image image = null;
		try {
			
			image = createImage(dis);
			if(image!=null)
			{
				image.fileName = fileName;
				image.refCount = 1 ;
				imgHash.put(fileName, image);
				log.e("IncreaseRef", "refCount:" + image.refCount+" \t"+fileName+" "+image.bitmap);
			}
		} catch (Exception e) {
			e.printStackTrace();
			image = null;
		}
		return image;
	}

	/**
	 * options must come from getOptions so outWidth/outHeight are known; e.g. a 1600x1200 file on
	 * an 800x480 screen gives initial size 3 (the pixel bound ceil(sqrt(5)) beats the side bound
	 * 1), rounded to 4.
	 */
	public static Bitmap getBitmapByPath(String path, Options options, int screenWidth, int screenHeight) throws FileNotFoundException{  
        Bitmap b = null;  
        File f = new File(path);  
        if(!f.exists()){  
            throw new FileNotFoundException();  
        }  
        FileInputStream in = null;  
        in = new FileInputStream(f);  
        if(options != null){  
            Rect r = getScreenRegion(screenWidth, screenHeight);  
            int w = r.width();  
            int h = r.height();  
            int de = w>h?w:h;  
            int inSimpleSize = computeSampleSize(options
                    ,de,w*h);  
            options.inSampleSize = inSimpleSize;  
            options.inJustDecodeBounds = false;  
        }  
      
        b = BitmapFactory.decodeStream(in, null, options);  
        try{  
            in.close();  
            in = null;  
        }catch(IOException e){  
            e.printStackTrace();  
        }  
        return b;  
    }
	private static Rect getScreenRegion(int Width, int Height){  
        return new Rect(0,0,Width,Height);  
    }  
	/**
	 * Powers of two up to 8, multiples of 8 above: with 1600x1200 and 128*128 pixels the initial
	 * size 11 becomes (11+7)/8*8 = 16.
	 */
	public static int computeSampleSize(Options options,  
	        int minSideLength, int maxNumOfPixels) {  
	    int initialSize = computeInitialSampleSize(options, minSideLength,  
	            maxNumOfPixels);  
	  
	    int roundedSize;  
	    if (initialSize <= 8) {  
	        roundedSize = 1;  
	        while (roundedSize < initialSize) {  
	            roundedSize <<= 1;  
	        }  
	    } else {  
	        roundedSize = (initialSize + 7) / 8 * 8;  
	    }  
	  
	    return roundedSize;  
	}  
	/**
	 * -1 disables either limit; when the two bounds conflict, the larger pixel bound wins so the
	 * pixel cap is kept.
	 */
	private static int computeInitialSampleSize(Options options,  
	        int minSideLength, int maxNumOfPixels) {  
	    double w = options.outWidth;  
	    double h = options.outHeight;  
	    int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math  
	            .sqrt(w * h / maxNumOfPixels));  
	    int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(  
	            Math.floor(w / minSideLength), Math.floor(h / minSideLength));  
	    if (upperBound < lowerBound) {  
	        return lowerBound;  
	    }  
	  
	    if (maxNumOfPixels == -1 && minSideLength == -1) {  
	        return 1;  
	    } else if (minSideLength == -1) {  
	        return lowerBound;  
	    } else {  
	        return upperBound;  
	    }  
	}  
	/**
	 * inJustDecodeBounds makes the decode fill only outWidth/outHeight, without allocating pixels.
	 */
	public static Options getOptions(String fileName){
		Options options = new Options(); 
		options.inJustDecodeBounds = true; 
		BitmapFactory.decodeFile(fileName, options);
		return options;
	}

	
	/**
	 * Unlike the private createImage, this neither rescales for the screen nor sets
	 * imgWidth/imgHeight.
	 */
	public static Image createRealImage(DataInputStream dis){
		Image tmpImg = new Image();
		Options opt = new Options();
		// RGB_565 stores 2 bytes per pixel and has no alpha channel.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		opt.inDither = false;
		// opt is fresh, so outWidth and outHeight are 0: the lower bound is 0 and the result is 1,
		// meaning a full-size decode.
		opt.inSampleSize = computeSampleSize(opt, -1, 128*128);
		tmpImg.bitmap = BitmapFactory.decodeStream(dis, null, opt);
		
		return tmpImg;
	}
	/**
	 * Returns a plain Bitmap with no Image wrapper, no cache entry and no screen scaling; the
	 * stream is closed even if decoding throws.
	 */
	public static Bitmap createRealBitmap(String fileName)
	{
		Bitmap img = null;
		DataInputStream dis = new DataInputStream(MIDlet.getResourceIs(fileName));
		if(dis != null){
			Options opt = new Options();
			opt.inPreferredConfig = Bitmap.Config.RGB_565;
			opt.inPurgeable = true;
			opt.inInputShareable = true;
			opt.inDither = false;
			opt.inSampleSize = computeSampleSize(opt, -1, 128*128);
			try {
				img = BitmapFactory.decodeStream(dis, null, opt);
			} finally {
				try {
					dis.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		if (img == null || img == null)
		{
			log.i("createRealBitmap", "create :" + fileName+ "failed");
		}
		return img;
	}
	
	
	/**
	 * Decode failures are printed and leave bitmap null; the result's size fields then depend on
	 * which branch below runs.
	 */
	private static Image createImage(DataInputStream dis){
	
		Image tmpImg = new Image();
		Options opt = new Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		opt.inDither = false;
		opt.inSampleSize = computeSampleSize(opt, -1, 128*128);
		try {
			tmpImg.bitmap = BitmapFactory.decodeStream(dis, null, opt);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Without a Graphics buffer the image is scaled to the real screen here; the unscaled
		// source, which has no fileName yet, is recycled immediately by destroyImage.
		if (tmpImg == null || !Graphics.hasBuff()){
			Image newImg = createImgBaseOnScreen(tmpImg);
			if (tmpImg != newImg){
				tmpImg.destroyImage();
			}
			newImg.bitDrawable = null;
			tmpImg = newImg;
		}else{
			tmpImg.imgWidth = tmpImg.bitmap.getWidth();
			tmpImg.imgHeight = tmpImg.bitmap.getHeight();
			
		}
		return tmpImg;
	}

	/**
	 * Scale factors are screen size over the image's base size, e.g. 1280x720 against 800x480
	 * gives 1.6 and 1.5, so a 100x50 bitmap becomes 160x75.
	 */
	private static Image createImgBaseOnScreen(Image srcImg){
		int bmpWidth = srcImg.bitmap.getWidth();  
		int bmpHeight = srcImg.bitmap.getHeight(); 
		float scaleWidth = (float)Displayable.actScreenWidth/(float)srcImg.baseWidth;
		float scaleHeight = (float)Displayable.actScreenHeight/(float)srcImg.baseHeight;
		// Returns the same object, which is why callers compare identity before destroying the
		// source.
		if(scaleWidth == 1 && scaleHeight == 1){
			srcImg.imgWidth = bmpWidth;
			srcImg.imgHeight = bmpHeight;
			return srcImg;
		}
		Matrix matrix = new Matrix();  
		matrix.postScale(scaleWidth, scaleHeight);
		
		Bitmap resizeBmp = Bitmap.createBitmap(srcImg.bitmap,0,0,bmpWidth,bmpHeight,matrix,true);
		Image img = new Image();
		img.bitmap = resizeBmp;
		img.baseWidth = Displayable.actScreenWidth;
		img.baseHeight = Displayable.actScreenHeight;
		// The logical size stays at the pre-scale pixel size, so layout code keeps working in base
		// coordinates.
		img.imgWidth = bmpWidth;
		img.imgHeight = bmpHeight;
		return img;
	}
	
	
	public Bitmap bitmap = null;
	public BitmapDrawable bitDrawable = null;
	public String name = null;
	
	/**
	 * Reference resolution the bitmap is drawn for; createImgBaseOnScreen replaces it with the
	 * actual screen size.
	 */
	public int baseWidth = 800;
	public int baseHeight = 480;
	
	/**
	 * Null, never decoded and already recycled all count as empty.
	 */
	public static boolean isEmpty(Image imgSrc){
		return imgSrc==null || imgSrc.bitmap==null || imgSrc.bitmap.isRecycled();
	}
	
	
	/**
	 * A hit counts as a new holder only while its bitmap is still present.
	 */
	public static Image getImage(String fileName)
	{
		Image img = imgHash.get(fileName);
		if(img != null && img.bitmap !=null )
		{
			img.refCount ++;
			log.e("IncreaseRef", "refCount:" + img.refCount+" \t"+fileName+" "+img.bitmap);
		}
		return img;
	}
	
	
	
	
	/**
	 * Returns the cached image, or creates it with Drawer or from the resource file.
	 * @param fileName
	 * @return
	 */
	public static Image createImage(String fileName){
		// A cache hit returns the shared instance; the caller now owns one reference.
		Image newImg = getImage(fileName);
		if (newImg != null ){
			return newImg;
		}
		// Only the base name is matched against FileName entries, e.g. "ui/shuru.png" gives
		// "shuru.png".
		String baseName = fileName.substring(fileName.lastIndexOf("/")+1);
		
		
		try{
			if (FileName.fileNames.containsKey(baseName)){
				FileName fileEntry = FileName.fileNames.get(baseName);
				Bitmap drawnBitmap = Drawer.createImage(fileEntry);
				if (drawnBitmap != null){
					newImg = new Image();
					newImg.bitmap = drawnBitmap;
					
					// Same screen-scaling rule as the stream path; the Drawer bitmap is released
					// when a scaled copy replaces it.
					if (!Graphics.hasBuff()){
						Image tmpImg = newImg;
						newImg = createImgBaseOnScreen(tmpImg);
						if (tmpImg != newImg){
							tmpImg.destroyImage();
						}
					}else{
						newImg.imgWidth = newImg.bitmap.getWidth();
						newImg.imgHeight = newImg.bitmap.getHeight();
					}
					if (newImg != null){
						newImg.fileName = fileName;
						newImg.refCount = 1 ;
						imgHash.put(fileName, newImg);
						log.e("IncreaseRef", "refCount:"+ newImg.refCount+" \t"+fileName+" "+newImg.bitmap);
					}
					return newImg;
				}
			}

			//仅当Drawable中找不到时才用
			try{
				// Resource fallback; createImage(dis, fileName) registers the result in the cache.
				InputStream is = MIDlet.getResourceIs(fileName);
				DataInputStream dis = new DataInputStream(is);
				newImg = createImage(dis,fileName);
				dis.close();
				is.close();
			}catch(Exception e){
				e.printStackTrace();
			}
		} catch (OutOfMemoryError e){
			log.e("createImage", "Out of memory error :" +fileName);
		}catch (Exception e) {
			log.e("namepng", fileName);
			e.printStackTrace();
		} 
		// A failed decode yields null, not an Image with an empty bitmap.
		return (newImg==null || newImg.bitmap==null) ? null : newImg;
	}

	/**
	 * Cuts the region x, y, width, height (in logical size) out of image and applies a MIDP Sprite
	 * transform code; the result is not cached.
	 */
	public static Image createImage(Image image, int x, int y, int width, int height, int transform) {
		// Only codes 0 to 7 are valid.
		if ((transform & ~7) != 0)	{
			throw new IllegalArgumentException();
	   }
		
		if (x < 0 || y < 0 || x + width > image.getWidth() || y + height > image.getHeight() || width <= 0 || height <= 0)
		{
			throw new IllegalArgumentException();
		}
		Image newImage = new Image();
		Matrix mMatrix = new Matrix();
		Matrix tempMatrix = new Matrix();
	    // Starts as a horizontal mirror; the mirrored codes 1, 2, 4 and 7 add a rotation to it,
	    // while 3, 5 and 6 use tempMatrix, a pure rotation.
	    float[] floats = new float[] {
               -1, 0, 0, 0, 1, 0, 0, 0, 1
           };
	    mMatrix.setValues(floats);
		// Converts the region from 800x480 logical units to bitmap pixels, e.g. x = 100 with
		// baseWidth 1280 becomes 160.
		if(!Graphics.hasBuff())
		{
			x = x*image.baseWidth/800;
			y = y*image.baseHeight/480;
			width  = width  *  image.baseWidth/800;
			height = height * image.baseHeight/480;
		}
		
		switch(transform){
		   case 0: 
			   newImage.bitmap=Bitmap.createBitmap(image.bitmap,x,y,width,height); 
			   // the whole of an immutable bitmap comes back as itself: the slice, freed, would
			   // recycle the shared image under its other holders
			   if (newImage.bitmap == image.bitmap)
				   newImage.bitmap = image.bitmap.copy(image.bitmap.getConfig(), false);
			   break;
           case 1: 
        	   mMatrix.postRotate(180.f, width/2, height/2);
               break;
           case 2: 
        	   mMatrix.postRotate(0.f, width/2, height/2);
               break;
           case 3:
        	   tempMatrix.reset();
        	   tempMatrix.setRotate(180.f, width/2, height/2);
        	   break;
           case 4: 
        	   mMatrix.postRotate(270.f, width/2, height/2);
              break;
           case 5:
		    	   tempMatrix.reset();
		    	   tempMatrix.setRotate(90.f);
		    	   break;
           case 6:
           	   tempMatrix.reset();
           	   tempMatrix.setRotate(270.f, width/2, height/2);
           	   break;
           case 7:
        	    mMatrix.postRotate(90.f, width/2, height/2);
        		break;
		}
		
		if (transform==2
				||transform==7
				||transform==1
				||transform==4){
			newImage.bitmap=Bitmap.createBitmap(image.bitmap,x,y,width,height,mMatrix,true);
		}else if (transform==5
				||transform==3
				||transform==6){
			newImage.bitmap=Bitmap.createBitmap(image.bitmap,x,y,width,height,tempMatrix,true);
		}

		
		// Sizes come from the result bitmap, so a 90 or 270 degree rotation swaps width and
		// height.
		newImage.imgWidth = newImage.bitmap.getWidth();
		newImage.imgHeight = newImage.bitmap.getHeight();
		
		return newImage;
	}
	
	public int getHeight(){
		return imgHeight;
	}
	
	public int getWidth(){
		return imgWidth;
	}
	
	/**
	 * Actual pixel size of the bitmap, which differs from getWidth after screen scaling.
	 */
	public int getRelateWidth(){
		return bitmap!=null ?bitmap.getWidth() : imgWidth;
	}
	public int getRelateHeight(){
		return bitmap!=null ?bitmap.getHeight() : imgHeight;
	}
	
	/**
	 * Only the bitmap is set here, so getWidth and getHeight stay 0 while getRelateWidth and
	 * getRelateHeight read the bitmap.
	 */
	public static Image createImage(byte[] imageData, int imageOffset, int imageLength) {
		Image newImg = new Image(); 
		newImg.bitmap = BitmapFactory.decodeByteArray(imageData, imageOffset, imageLength);
		return newImg;
	}
	
	public void getRGB (int[] rgbData, int offset, int scanlength, int x, int y, int width, int height) {
		if (rgbData == null){
			throw new NullPointerException();
		}
		bitmap.getPixels(rgbData, offset, scanlength, x, y, width, height);
	}

	/**
	 * b keeps per-pixel alpha with ARGB_4444; otherwise RGB_565 drops it.
	 */
	public static Image createRGBImage(int[] pixels, int w, int h, boolean b) {
		Image newImg = new Image();
		if (w < 0 || h < 0){
			throw new IllegalArgumentException();
		}
		if (b){
			newImg.bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_4444);
		}else{
			newImg.bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.RGB_565);
		}
		return newImg;
	}

	 /**
	  * Builds a w x h panel by nine-slice stretching: the source is cut into a 3x3 grid, corners
	  * are copied as is, edges stretch along one axis and the centre along both.
	  */
	 public static Image createPanelImg(String imgPath, int w, int h){
    	 Bitmap srcImg = createRealBitmap(imgPath);
			if (srcImg == null){
				return null;
			}else{
				// The panel is never smaller than the source image.
				if (w < srcImg.getWidth()){
					w = srcImg.getWidth();
				}
				if (h < srcImg.getHeight()){
					h = srcImg.getHeight();
				}
				Bitmap bgImg = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
				Drawer.Graphics graphics = new Drawer.Graphics(new Canvas(bgImg));
				
				// E.g. a 90x60 source gives 30x20 tiles; for a 300x100 panel scaleX = (300-60)/30
				// = 8 and scaleY = (100-40)/20 = 3.
				float tileW = srcImg.getWidth()*1.f/3;
				float tileH = srcImg.getHeight()*1.f/3;
				float scaleX = 0 , scaleY = 0;
				if (w < srcImg.getWidth()){
					scaleX = 1;
				}else{
					scaleX = (float)(w - tileW*2)/(float)tileW;
				}
				if (h < srcImg.getHeight()){
					scaleY = 1;
				}else{
					scaleY = (float)(h - tileH*2)/(float)tileH;
				}
				
				// When neither middle band needs stretching, as when the panel equals the source
				// size, the source is drawn once unsliced.
				if (scaleX <= 1 && scaleY <= 1){
					graphics.drawImage(srcImg, 0, 0, 5);
				}else{
					for(int i = 0; i < 3; ++i){
						for(int j = 0; j < 3; ++j){
							Bitmap newImg;
							//显示坐标
							float _X = 0,_Y = 0;
							int anchor = 5; 
							Matrix matrix = new Matrix();
							// Cell index i*3+j walks rows top to bottom; right and bottom cells
							// are placed at the far edges w and h, each with its own anchor value.
							switch(i*3 + j){
							case 0:
								break;
							case 1:
								anchor = 5;
								_X = tileW;
								matrix.postScale(scaleX, 1.f); 
								break;
							case 2:
								_X = w;
								anchor = 6;
								break;
							case 3:
								anchor = 5;
								_Y = tileH;
								matrix.postScale(1.f, scaleY);
								break;
							case 4:
								anchor = 5;
								_X = tileW;
								_Y = tileH;
								matrix.postScale(scaleX, scaleY);
								break;
							case 5:
								_X = w;
								_Y = tileH;
								anchor = 6;
								matrix.postScale(1.f, scaleY);
								break;
							case 6:
								_Y = h;
								anchor = 9;
								break;
							case 7:
								_X = tileW;
								_Y = h;
								anchor = 9;
								matrix.postScale(scaleX, 1.f); 
								break;
							case 8:
								_X = w;
								_Y = h;
								anchor = 10;
								break;
							}
							
							matrix.postRotate(0);
							newImg = Bitmap.createBitmap(srcImg, (int)(j*tileW), (int)(i*tileH), (int)tileW,(int) tileH,matrix,true);
							graphics.drawImage(newImg, (int)_X,(int) _Y, anchor);
						}
					}
				}
				// The panel follows the same screen-scaling rule as loaded images.
				Image tmpImg = new Image();
				tmpImg.bitmap = bgImg;
				if (!Graphics.hasBuff()){
					Image newImg = createImgBaseOnScreen(tmpImg);
					if (tmpImg != newImg){
						tmpImg.destroyImage();
					}
					tmpImg = newImg;
				}else{
					tmpImg.imgWidth = bgImg.getWidth();
					tmpImg.imgHeight = bgImg.getHeight();
				}
        		return tmpImg;
			}
        }
	
	/**
	 * Skips empty images, so a recycled image is not released again.
	 */
	public static void clear(Image image){
		if(!Image.isEmpty(image)){
			image.destroyImage();
		}
	}
	
/**
 * Images that Drawer can render in code, looked up by base file name before any resource is read.
 */
public enum FileName {
	ChongzhiAnniu("chongzhianniu.png"),
	ShuRu("shuru.png"),
	PingBiPanel("pingbipanel.png"),
	PMPanel("pmpanel.png"),
	ChatBoard("chatboard.png"),
	PK_ShuXing("pk_shuxing.png"),
	BattleLiuYan_ShuRu("battleliuyan_shuru.png"),
	R_Kuang("r_kuang.png"),
	L_Kuang("l_kuang.png"),
	Home_K_LiuYan("home_k_liuyan.png"),
	Box_BJ("box_bj.png"),
	Mission_Kuang_Small("mission_kuang_small.png"),
	PK_List_BJ("pk_list_bj.png"),
	LieB_XKOK("lieb_xkok.png"),
	LieB_XiaoOk("lieb_xiaok.png"),
	Shop_DaoJu("shop_daoju.png"),
	Shop_Equip("shop_equip.png"),
	Shop_Home("shop_home.png"),
	Box_KuoChong("box_kuochong.png"),
	Box_ZhengLi("box_zhengli.png"),
	Dialog_study("dialog_study.png"),
	Button_Enemy("button_enemy.png"),
	Button_FuChou("button_fuchou.png"),
	JiaWeiHaoYou("jiaweihaoyou.png"),
	YouJianFaSong("youjianfasong.png"),
	YouJianHaoYou("youjianhaoyou.png"),
	YouJianHuiFu("youjianhuifu.png"),
	YouJianShanChu("youjianshanchu.png")
	;
	/**
	 * Built once from every constant, keyed by its png name.
	 */
	private static final Hashtable<String, FileName> fileNames = new Hashtable<String, FileName>();
	static{
		for (FileName fileName : values())
		{
			fileNames.put(fileName.name, fileName);
		}
	} 
    private String name;
    FileName(String name) {
        this.name = name;
    }
}

}
