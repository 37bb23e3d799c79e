package Business;
import java.util.Vector;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class MainCanvas extends Displayable
{	
	public int GAME_PLAY_status;
	public ICanvas iCanvas;
	public Vector vector;
	public GameMenu	gameMenu;
	public MainGame theGame;
	public GameBox	gameBox;
	public byte 	isTiShi;
	public boolean 	isMoveTish;
	
	Image xinshou_jiao;
	Image xinshou_bian;
	Image xinshou_top;
	public String[] xinshou_text;
	public static byte xinshou_index;
	int baoxiang_ImageIndex;   //保存的开宝箱第几张图；0为未开，1为开一半，2为开完
	public int offy_TS;  //整个面板上下移动距离     
	public Vector<String>	vector1 ;
	int jly;		//获得奖励的位置
	public boolean eIsNewPlayer;  //是否执行新手yindao
	
	/**
	 * A null text gives an empty Vector, never null.
	 */
	public static Vector splitStr(Font font, String strText, int iWidth) {
		Vector v;
		char[] someStr;
		int lenInRound = 0;
		StringBuffer tempStr = null;

		if (strText != null) {
			v = new Vector();
			someStr = strText.toCharArray();
			int i = 0;
			tempStr = new StringBuffer();
			while (i < someStr.length) {
				lenInRound += font.charWidth(someStr[i]);
				// Greedy wrap by pixel width. '|' forces a break and is dropped. A character that
				// overflows closes the current line and opens the next one. For example, with
				// width 30 and chars 10 px wide, "abcd" gives "abc","d", and "ab|c" gives
				// "ab","c".
				if (lenInRound <= iWidth && someStr[i] != '|') {
					tempStr.append(someStr[i]);
				} else {
					v.addElement(tempStr.toString());
					tempStr = new StringBuffer();
					// The next line's running width starts at the breaking character's width, and
					// this also applies when that character is '|'. If the first character is
					// already wider than iWidth, an empty line is added first.
					lenInRound = font.charWidth(someStr[i]);
					if (someStr[i] != '|')
						tempStr.append(someStr[i]);
				}
				i++;
			}
			if (tempStr.length() > 0) {
				v.addElement(tempStr.toString());
			}
		} else {
			v = new Vector();
		}
		return v;
	}
	
	//弟1种切割绘制
	void drawCutString_1(Graphics g, String strText, int x, int y, int iWidth,Font font) {
		Font oldFont = g.getFont();
		g.setFont(font);
		// This overwrites the shared vector1 field on every call.
		vector1 = splitStr(font, strText, iWidth);
		int len = vector1.size();
		// Line pitch is the font height plus 3 px.
		int offfonth=3;
		for (int i = 0; i < len; i++)
			g.drawString((String) vector1.elementAt(i), x, i
					* (font.getHeight()+offfonth)+ y,
					0);
		g.setFont(oldFont);
	}
	
	//第2种
	void drawCutString_2(Graphics g, String strText, int x, int y, int iWidth,Font font) {
		// Null text draws nothing and leaves the font untouched.
		if (strText == null) return;
		Font oldFont = g.getFont();
		g.setFont(font);
		vector1 = splitStr(font, strText, iWidth);
		int len = vector1.size();
		// Line pitch is the font height plus 10 px.
		int offfonth=10;
		for (int i = 0; i < len; i++)
			g.drawString((String) vector1.elementAt(i), x, i
					* (font.getHeight()+offfonth)+ y,
					0);
		g.setFont(oldFont);
	}
	
	//弟3种绘制文字切割
	
	public int drawCutString(Graphics g, String strText, int x, int y, int iWidth,Font font) {
		if (strText != null) 
        {
			Font oldFont = g.getFont();
			g.setFont(font);
			vector = splitStr(font, strText, iWidth);
			// Scrolling is enabled when there are more than 4 lines while a tip is shown, or when
			// tip mode 1 is shown with the chest not at image 0. Otherwise the scroll offset is
			// reset so the panel snaps back.
			if((vector.size()>4&&isTiShi>0)||(isTiShi==1&&baoxiang_ImageIndex!=0))
				isMoveTish=true;
			else
			{
				isMoveTish=false;
				offy_TS=0;
			}
			int len = vector.size();
			// Line pitch is the font height plus 5 px.
			int offfonth=5;
			for (int i = 0; i < len; i++)
				g.drawString((String) vector.elementAt(i), x, i
						* (font.getHeight()+offfonth)+ y,
						0);
			g.setFont(oldFont);
			return len;
		}
		return 0;
	}
	
	void drawNewHandKuang(Graphics g, String text, int x, int y, int w, int h)
	{
		int color = g.getColor();
		g.setColor(250, 224, 179);
		// Fills the inside of the frame; the edge and corner images are drawn over its border.
		g.fillRect(x + xinshou_bian.getWidth(), y + xinshou_top.getHeight(),w - xinshou_bian.getWidth() * 2,h - xinshou_top.getHeight() * 2);
		// Edge tiles are drawn with <=, so one extra tile can run past the far end. The corners
		// are drawn after the edges so they cover that overrun; keep this order.
		for (int i = 0; i <= (w - xinshou_jiao.getWidth() * 2) / xinshou_top.getWidth(); i++)
		{
			g.drawImage(xinshou_top, x + (xinshou_jiao.getWidth() + xinshou_top.getWidth() * i), y,Graphics.TOP | Graphics.LEFT);
			// In MIDP transform codes, 1 flips vertically, 2 mirrors and 3 rotates 180. So the
			// source art is the top edge, the right edge and the top-right corner, and the other
			// sides and corners are flipped copies of them.
			g.drawRegion(xinshou_top, 0, 0, xinshou_top.getWidth(),xinshou_top.getHeight(),
					1, x+ (xinshou_jiao.getWidth() + xinshou_top.getWidth() * i), y + h- xinshou_top.getHeight(), Graphics.TOP | Graphics.LEFT);

		}
		for (int i = 0; i <= (h - xinshou_jiao.getHeight() * 2)/ xinshou_bian.getHeight(); i++)
		{
			g.drawImage(xinshou_bian, (x + w - xinshou_bian.getWidth()), y+ (xinshou_jiao.getHeight() + xinshou_bian.getHeight() * i),Graphics.TOP | Graphics.LEFT);
			g.drawRegion(xinshou_bian, 0, 0, xinshou_bian.getWidth(),xinshou_bian.getHeight(),
					2, x , y+ (xinshou_jiao.getHeight() + xinshou_bian.getHeight() * i),Graphics.TOP | Graphics.LEFT);

		}

		g.drawImage(xinshou_jiao, x + w - xinshou_jiao.getWidth(), y,Graphics.TOP | Graphics.LEFT);
		g.drawRegion(xinshou_jiao, 0, 0, xinshou_jiao.getWidth(),xinshou_jiao.getHeight(),
				2, x, y, Graphics.TOP | Graphics.LEFT);
		g.drawRegion(xinshou_jiao, 0, 0, xinshou_jiao.getWidth(),xinshou_jiao.getHeight(),
				3, x, y + h - xinshou_jiao.getHeight(), Graphics.TOP | Graphics.LEFT);
		g.drawRegion(xinshou_jiao, 0, 0, xinshou_jiao.getWidth(),xinshou_jiao.getHeight(), 1, 
				x + w - xinshou_jiao.getWidth(), y + h - xinshou_jiao.getHeight(), Graphics.TOP | Graphics.LEFT);		
		g.setColor(0x6a2901);
		// The text is inset 10 px and wrapped 30 px narrower than the box. The static
		// xinshou_index selects which entry is shown.
		drawCutString(g,xinshou_text[xinshou_index], x + 10, y + 10, w - 30, ICanvas.font);
		g.setColor(color);
	}
	
	@Override
	public void changeToMenu() {
		// An empty or null message is replaced by a fixed one.
		if(MainGame.gameInfo==null||MainGame.gameInfo.length()==0)
			MainGame.gameInfo = "\u7f51\u7edc\u5f02\u5e38\u65ad\u5f00\uff0c\u8bf7\u91cd\u65b0\u767b\u9646";
		// If isTiShi is already 2, the message is replaced by the fixed string even when gameInfo
		// was set.
		if(isTiShi!=2)
		{
			isTiShi=2;
		}
		else
		{
			MainGame.gameInfo = "\u7f51\u7edc\u5f02\u5e38\u65ad\u5f00\uff0c\u8bf7\u91cd\u65b0\u767b\u9646";
		}
		offy_TS=0;
		// Switch to the menu before queueing the old canvas for image clearing, so the canvas
		// being cleared is no longer the active one.
		if (iCanvas != gameMenu)
		{
			ICanvas tem;
			tem = iCanvas;
			iCanvas = gameMenu;
			gameMenu.igInit();
			gameMenu.initMainPageRes();
			
			ClearPngThread.getInstance().putClear(tem);
			GameMenu.isLoading = false;
		}
		else if(iCanvas.igGameStatus!=0
				&& iCanvas.igGameStatus!=11
						&& iCanvas.igGameStatus!=13)
		{
			gameMenu.initLogin();
			gameMenu.initMainPageRes();
		}
		
		gameMenu.igGameStatus = 0;
		GAME_PLAY_status = 0;
		theGame.netCmd = -1;
		GameMenu.seleteNum = 3;
		if(eIsNewPlayer)
			eIsNewPlayer=false;
		Notices.isShowTieShi = false;
		GameMenu.isLoading = false;		
		if(iCanvas.igGameStatus!=0)
			gameMenu.isBreakNet = true;
		// Stop the background sound group 0 before starting group 1. The connection is closed
		// last, after all state has been reset.
		AudioPlayer.getInstance().stopAllBackGroundSound((byte) 0);
		AudioPlayer.getInstance().playAllBackGroundSound((byte) 1);
		MIDlet.netManager.disConnection();
	}
	
	public void drawTipImg(Graphics g,int startX,int startY,int i_index)
	{

	}
	public Image jLjiaChengSmall;

	public void drawShuZiUnClip(Graphics g,Image nums, String strText, int x, int y, int width,int height)
	{
		// Skips drawing when the image or its bitmap is missing or recycled.
		if(nums==null||nums.bitmap==null||nums.bitmap.isRecycled())
			return;
		for (int i = 0; i < strText.length(); i++)
		{
			// Digit m is taken from offset m*width in the strip.
			int m = Integer.parseInt(strText.substring(i, i + 1));
			g.drawRegion(nums, m * width, 0, width, height, 0, x + i * width, y,
					Graphics.TOP | Graphics.LEFT);
		}
	}
	
	public void drawShuZi(Graphics g,Image nums, String strText, int x, int y, int width,int height)
	{
		if(nums==null||nums.bitmap==null||nums.bitmap.isRecycled())
			return;
		for (int i = 0; i < strText.length(); i++) 
        {
            // Each glyph is clipped to one cell, and then the whole strip is shifted so that cell
            // lands at x+i*width. '/', '-' and '%' all use cell 10. For example, digit 3 with
            // width 12 at i=1 and x=100 clips 112..124 and draws the strip at 76.
            if(strText.substring(i, i + 1).equals("/"))
            {
                g.setClip(i * width + x, y, width, height);
                g.drawImage(nums, i * width + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
                // The clip is reset to the full screen, not to the caller's previous clip.
                g.setClip(0, 0, ScreenWidth,ScreenHeight);
            }else                    
            if(strText.substring(i, i + 1).equals("-"))
            {
                g.setClip(i * width + x, y, width, height);
                g.drawImage(nums, i * width + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
                g.setClip(0, 0, ScreenWidth,ScreenHeight);
            }else
            if(strText.substring(i, i + 1).equals("%"))
            {
                g.setClip(i * width + x, y, width, height);
                g.drawImage(nums, i * width + x - width * 10, y,Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, ScreenWidth, ScreenHeight);
            }else
    		if(!strText.substring(i, i + 1).equals("-"))
    		{
    			// Any other non-digit character throws NumberFormatException.
    			int m = Integer.parseInt(strText.substring(i, i + 1));
    			g.setClip(i * width + x, y, width, height);
    			g.drawImage(nums, i * width + x - m * width, y, Graphics.TOP
    					| Graphics.LEFT );
    			g.setClip(0, 0, ScreenWidth,ScreenHeight);
    		}
        }
	}
	
	public void drawRealShuZi(Graphics g,Image nums, String strText, int x, int y, int width,int height)
	{
		if(nums==null||nums.bitmap.isRecycled())
			return;
		// Same cell layout as drawShuZi.
		for (int i = 0; i < strText.length(); i++) 
        {
            if(strText.substring(i, i + 1).equals("/"))
            {
                g.setClip(i * width + x, y, width, height);
                g.drawImage(nums, i * width + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
                g.setClip(0, 0, ScreenWidth,ScreenHeight);
            }else                    
            if(strText.substring(i, i + 1).equals("-"))
            {
                g.setClip(i * width + x, y, width, height);
                g.drawImage(nums, i * width + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
                g.setClip(0, 0, ScreenWidth,ScreenHeight);
            }else
            if(strText.substring(i, i + 1).equals("%"))
            {
                g.setClip(i * width + x, y, width, height);
                g.drawImage(nums, i * width + x - width * 10, y,Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, ScreenWidth, ScreenHeight);
            }else
    		if(!strText.substring(i, i + 1).equals("-"))
    		{
    			int m = Integer.parseInt(strText.substring(i, i + 1));
    			g.setClip(i * width + x, y, width, height);
    			g.drawImage(nums, i * width + x - m * width, y, Graphics.TOP
    					| Graphics.LEFT );
    			g.setClip(0, 0, ScreenWidth,ScreenHeight);
    		}
        }
	}
	
	/**
	 * 
	 * @param g			画笔
	 * @param shuZiImg	数字图片
	 * @param num		数字
	 * @param numWidth	一个数字图片的宽带，包括数字间距的宽度
	 * @param space		数字之间的间距
	 * @param x			绘制起始坐标
	 * @param y			绘制起始坐标
	 * @param anchor	绘制方式
	 */
	public void draw0StartShuZi(Graphics g, Image shuZiImg, int num, int numWidth, int space, int x, int y, int anchor)
	{
		String numStr = String.valueOf(num);
		// numWidth includes the gap, and only numWidth-space is drawn and advanced. Digits index
		// the strip by char-48, so num is expected to be non-negative. For example, with num=125,
		// numWidth 14 and space 2, cells are 12 wide and a RIGHT anchor moves x left by 36.
		int realNumWidth = numWidth - space;
		if((anchor & Graphics.VCENTER) != 0)
			y -= shuZiImg.getHeight() >> 1;
		else if((anchor & Graphics.BOTTOM) != 0)
			y -= shuZiImg.getHeight();
		
		if((anchor & Graphics.RIGHT) != 0)
			x -= numStr.length() * realNumWidth;
		else if((anchor & Graphics.HCENTER) != 0)
			x -= numStr.length() * realNumWidth / 2;
		char[] chars = numStr.toCharArray();
		int hasDrawNumWidth = 0;
		for(int index = 0; index < chars.length; index++)
		{
			g.drawRegion(shuZiImg, (chars[index] - 48) * realNumWidth, 0, realNumWidth, shuZiImg.getHeight(), 0, x + hasDrawNumWidth, y, 
					Graphics.LEFT | Graphics.TOP);
			hasDrawNumWidth += realNumWidth;
		}
	}
	
	public void draw0StartShuZi(Graphics g, Image shuZiImg, int num, int numWidth, int x, int y, int anchor)
	{
		draw0StartShuZi(g, shuZiImg, num, numWidth, 0, x, y, anchor);
	}
	
	/**
	 * 
	 * @param g			画笔
	 * @param num		数字
	 * @param x			绘制起始坐标
	 * @param y			绘制起始坐标
	 * @param anchor	绘制方式
	 */
	public void drawEquip_jlnum(Graphics g,int num,int x,int y,int anchor)
	{
		String numStr=String.valueOf(num);
		char[] arr=numStr.toCharArray();
		// The strip holds 11 cells. Cell 10 is the sign that is drawn before the digits.
		int numWidth=jLjiaChengSmall.getWidth()/11;
		int hasDrawNumWidth = 0;
		// LEFT draws the sign and then the digits rightwards from x. RIGHT draws the digits from
		// last to first leftwards from x and puts the sign leftmost. Any other anchor draws
		// nothing.
		if((anchor & Graphics.LEFT) != 0)
		{
			g.drawRegion(jLjiaChengSmall, numWidth*10, 0,numWidth,jLjiaChengSmall.getHeight(), 0,x+hasDrawNumWidth, y, anchor);
			hasDrawNumWidth += numWidth;
			for(int i=0;i<arr.length;i++)
			{
				g.drawRegion(jLjiaChengSmall, (arr[i]-48)*numWidth, 0,numWidth,jLjiaChengSmall.getHeight(), 0,x+hasDrawNumWidth, y, anchor);
				hasDrawNumWidth += numWidth;
			}
		}
		else if((anchor & Graphics.RIGHT) != 0)
		{
			for(int i=arr.length-1;i>=0;i--)
			{
				g.drawRegion(jLjiaChengSmall, (arr[i]-48)*numWidth, 0,numWidth,jLjiaChengSmall.getHeight(), 0,x-hasDrawNumWidth, y, anchor);
				hasDrawNumWidth += numWidth;
			}
			g.drawRegion(jLjiaChengSmall, numWidth*10, 0,numWidth,jLjiaChengSmall.getHeight(), 0,x-hasDrawNumWidth, y, anchor);
		}
	}
	
	public void drawShowBaoXiangAni(Graphics g)
	{
		// Draw order is background, reward label and then chest, so the chest sits on top.
		g.drawImage(box_back,ScreenWidth/2,ScreenHeight/2-gameBox.baoXiangActOffsetY, Graphics.VCENTER | Graphics.HCENTER);
		g.drawImage(box_huodejiangli, ScreenWidth/2,jly-gameBox.baoXiangActOffsetY+25, Graphics.VCENTER | Graphics.HCENTER);
		g.drawImage(box_baoxiang,ScreenWidth/2,ScreenHeight/2-gameBox.baoXiangActOffsetY,Graphics.VCENTER | Graphics.HCENTER);
			//绘制抽奖按钮
			bxChouJiangbn.setReallyAlpha(gameBox.chouJiangImgAlp);
			// The button's y is fixed at 322, and its alpha comes from gameBox.
			bxChouJiangbn.draw(g, ScreenWidth/2, 322);
	}
	
	public Image box_back;
	public Image box_baoxiang;
	public Image box_huodejiangli;
	public Button bxChouJiangbn;
	
	/**
	 * 画个片矩形要绘制的数字
	 */
	public void drawShuZiAllClip(Graphics g,Image nums, String strText, int x, int y, int num)
	{
		for (int i = 0; i <strText.length(); i++)
		{
			// The strip has 10 equal cells. num is trimmed from each cell's width and from the
			// advance. For example, a 200 px strip with num 2 draws 18 px of each 20 px cell and
			// steps by 18.
			int m = Integer.parseInt(strText.substring(i, i + 1));
			g.drawRegion(nums, nums.getWidth()*m/10, 0, nums.getWidth()/10-num, nums.getHeight(), 0, x +(nums.getWidth()/10-num)* i, y, Graphics.TOP
							| Graphics.LEFT);
		}
	}
	
	public void drawTimeAllClip(Graphics g,Image nums, String strText, int x, int y, int num)
	{
		for (int i = 0; i <strText.length(); i++)
		{
			String str1=strText.substring(i, i + 1);
			// The strip has 11 cells, and ':' is cell 10.
			if(str1.equals(":"))
			{
				g.drawRegion(nums, nums.getWidth()*10/11, 0, nums.getWidth()/11-num, nums.getHeight(), 0, x +(nums.getWidth()/11-num)* i, y, Graphics.TOP
						| Graphics.LEFT);
			}
			else
			{
				int m = Integer.parseInt(str1);
				g.drawRegion(nums, nums.getWidth()*m/11, 0, nums.getWidth()/11-num, nums.getHeight(), 0, x +(nums.getWidth()/11-num)* i, y, Graphics.TOP
						| Graphics.LEFT);
			}
		}
	}
	
	public void drawJiaJianAllClip(Graphics g,Image nums, String strText, int x, int y, int num)
	{
		for (int i = 0; i <strText.length(); i++)
		{
			String str1=strText.substring(i, i + 1);
			// The strip has 12 cells: '+' is cell 10 and '-' is cell 11.
			if(str1.equals("+"))
			{
				g.drawRegion(nums, nums.getWidth()*10/12, 0, nums.getWidth()/12-num, nums.getHeight(), 0, x +(nums.getWidth()/12-num)* i, y, Graphics.TOP
						| Graphics.LEFT);
			}
			else if(str1.equals("-"))
			{
				g.drawRegion(nums, nums.getWidth()*11/12, 0, nums.getWidth()/12-num, nums.getHeight(), 0, x +(nums.getWidth()/12-num)* i, y, Graphics.TOP
						| Graphics.LEFT);
			}
			else
			{
				int m = Integer.parseInt(str1);
				g.drawRegion(nums, nums.getWidth()*m/12, 0, nums.getWidth()/12-num, nums.getHeight(), 0, x +(nums.getWidth()/12-num)* i, y, Graphics.TOP
						| Graphics.LEFT);
			}
		}
	}
	
	public void drawJianJiaSimpleAllClip(Graphics g,Image nums, String strText, int x, int y, int num)
	{
		for (int i = 0; i <strText.length(); i++)
		{
			String str1=strText.substring(i, i + 1);
			// '+' and '-' share cell 10 of an 11-cell strip.
			if(str1.equals("+"))
			{
				g.drawRegion(nums, nums.getWidth()*10/11, 0, nums.getWidth()/11-num, nums.getHeight(), 0, x +(nums.getWidth()/12-num)* i, y, Graphics.TOP
						| Graphics.LEFT);
			}
			else if(str1.equals("-"))
			{      
				g.drawRegion(nums, nums.getWidth()*10/11, 0, nums.getWidth()/11-num, nums.getHeight(), 0, x +(nums.getWidth()/12-num)* i, y, Graphics.TOP
						| Graphics.LEFT);
			}
			else
			{
				int m = Integer.parseInt(str1);
				g.drawRegion(nums, nums.getWidth()*m/11, 0, nums.getWidth()/11-num, nums.getHeight(), 0, x +(nums.getWidth()/12-num)* i, y, Graphics.TOP
						| Graphics.LEFT);
			}
		}
	}
	
	public void drawShuZi_suoclip(Graphics g,Image nums, String strText, int x, int y, int width,int height,int Size,int Start_x,int Start_y,int clipWidth,int clipHeight)
	{
	      // Glyphs step by width-Size, so neighbours overlap by Size px.
	      int num = 0;
	      num=width-Size;
	      int tmpClipY=y;
	      int tmpClipH=height;
	      
	      // The cell clip is cut vertically to the viewport Start_y..Start_y+clipHeight. For
	      // example, y=90, Start_y=100 and height 20 give a clip from 100 with height 10. A glyph
	      // fully outside gets height 0.
	      if (y<=Start_y )
	      {
	          tmpClipY=Start_y;
	          tmpClipH=height-(Start_y-y);
			  if(tmpClipH<0)  tmpClipH=0;
	      }
	      else if (y>=(Start_y+clipHeight-height))
	      {
	      		tmpClipH=height-((y+height)-(Start_y+clipHeight));
	      		if(y>=(Start_y+clipHeight))
	      		{
	      			tmpClipY=Start_y+clipHeight;
	      			tmpClipH=0;
	      		}
	      }
	      
		  for (int i = 0; i < strText.length(); i++) 
	      {            
	            if(strText.substring(i, i + 1).equals("/"))
	            {
	                g.setClip(i * num + x, tmpClipY, width, tmpClipH);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	     			// The caller's viewport clip is restored after each glyph.
	     			g.setClip(Start_x,Start_y,clipWidth,clipHeight);
	            }else                    
	            if(strText.substring(i, i + 1).equals("-"))
	            {
	                g.setClip(i * num + x, tmpClipY, width, tmpClipH);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(Start_x,Start_y,clipWidth,clipHeight);
	            }else
	            if(strText.substring(i, i + 1).equals("+"))
	            {
	                g.setClip(i * num + x, tmpClipY, width, tmpClipH);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(Start_x,Start_y,clipWidth,clipHeight);
	            }else
	            if(strText.substring(i, i + 1).equals("%"))
	            {
	                g.setClip(i * num + x, tmpClipY, width, tmpClipH);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(Start_x,Start_y,clipWidth,clipHeight);
	            }else
	    		if(!strText.substring(i, i + 1).equals("-"))
	    		{
	    			int m = Integer.parseInt(strText.substring(i, i + 1));
	    			g.setClip(i * num + x, tmpClipY, width, tmpClipH);
			        g.drawImage(nums,i * num + x - m * width, y,Graphics.TOP | Graphics.LEFT );
	    			g.setClip(Start_x,Start_y,clipWidth,clipHeight);
			        
	    		}
	      }
	}
	 public void drawShuZi_suo(Graphics g,Image nums, String strText, int x, int y, int width,int height,int Size)
	 {
	      int num = 0;
	      num=width-Size;
	      // The current clip is saved so that each glyph's cell clip can be undone back to it.
	      int Start_x= g.getClipX();
	      int Start_y =g.getClipY();
	      int clip_width=g.getClipWidth();
	      int clip_Height=g.getClipHeight();
	      
		  for (int i = 0; i < strText.length(); i++) 
	      {            
	            if(strText.substring(i, i + 1).equals("/"))
	            {
	                g.setClip(i * num + x, y, width, height);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	     			g.setClip(Start_x,Start_y,clip_width,clip_Height);
	            }else                    
	            if(strText.substring(i, i + 1).equals("-"))
	            {
	                g.setClip(i * num + x, y, width, height);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(Start_x,Start_y,clip_width,clip_Height);
	            }else
	            if(strText.substring(i, i + 1).equals("%"))
	            {
	                g.setClip(i * num + x, y, width, height);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(Start_x,Start_y,clip_width,clip_Height);
	            }else
	            if(strText.substring(i, i + 1).equals("+"))
	            {
	                g.setClip(i * num + x, y, width, height);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(Start_x,Start_y,clip_width,clip_Height);
	            }else
	    		if(!strText.substring(i, i + 1).equals("-"))
	    		{
	    			int m = Integer.parseInt(strText.substring(i, i + 1));
	    			g.setClip(i * num + x, y, width, height);
			        g.drawImage(nums,i * num + x - m * width, y,Graphics.TOP | Graphics.LEFT );
	    			g.setClip(Start_x,Start_y,clip_width,clip_Height);
			        
	    		}
	      }
	 }
	
	/**
	* 画带加减号的数字,重叠绘制
	*	
	*/
	public void drawShuZiMoreSign(Graphics g,Image nums, String strText, int x, int y, int width,int height,int withcut)
	{
	      int num = 0;
	      num=width-withcut;

		  for (int i = 0; i < strText.length(); i++) 
	      {            
	            // Here '/' uses cell 11, while '-', '%' and '+' use cell 10.
	            if(strText.substring(i, i + 1).equals("/"))
	            {
	                g.setClip(i * num + x, y, width, height);
	                g.drawImage(nums, i * num + x - width * 11, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(0, 0, ScreenWidth,ScreenHeight);
	            }else                    
	            if(strText.substring(i, i + 1).equals("-"))
	            {
	                g.setClip(i * num + x, y, width, height);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(0, 0, ScreenWidth,ScreenHeight);
	            }else
	            if(strText.substring(i, i + 1).equals("%"))
	            {
	                g.setClip(i * num + x, y, width, height);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(0, 0, ScreenWidth,ScreenHeight);
	            }else
	            if(strText.substring(i, i + 1).equals("+"))
	            {
	                g.setClip(i * num + x, y, width, height);
	                g.drawImage(nums, i * num + x - width * 10, y, Graphics.TOP | Graphics.LEFT );
	                g.setClip(0, 0, ScreenWidth,ScreenHeight);
	            }else
	    		if(!strText.substring(i, i + 1).equals("-"))
	    		{
	    			int m = Integer.parseInt(strText.substring(i, i + 1));
	    			g.setClip(i * num + x, y, width, height);
			        g.drawImage(nums,i * num + x - m * width, y,Graphics.TOP | Graphics.LEFT );
			        g.setClip(0, 0, ScreenWidth,ScreenHeight);
			        
	    		}
	      }
	}
	private static int m_sx, m_sy;
	private static int m_ex, m_ey;
	
	/**
	 * The start and end points count as the same when they are within 4 px on each axis,
	 * inclusive. For example, (10,10) and (14,6) match, but (10,10) and (15,10) do not.
	 */
	public static boolean SamePoint() 
	{
		int deltax = 4;
		int deleyy = 4;
		if ((m_sx < m_ex - deltax) || (m_sx > m_ex + deltax)) 
		{
			return false;
		}
		
		if ((m_sy < m_ey - deleyy) || (m_sy > m_ey + deleyy)) 
		{
			return false;
		}
		return true;
	}
}
