package Business;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameHome extends ICanvas implements AfterTextInterface,MenuExitNotify{ 
	MainCanvas igMainCanvas = null;
    public byte homeState;
    public String str_liuyan;
	@Override
	public void igInit()
    {
    	
    }

    /**
     * Shows the w×h region of img whose top-left is (sx,sy) at (dx,dy), then restores the caller's
     * clip. A null image draws nothing.
     */
    public static void drawImage(Graphics g,Image img,int dx,int dy,int sx,int sy,int w,int h)
    {
    	if(img!=null)
    	{
	    	int lastClipX=g.getClipX();
	    	int lastClipY=g.getClipY();
	    	int lastClipW=g.getClipWidth();
	    	int lastClipH=g.getClipHeight();
	    	g.setClip(dx,dy,w,h);
	    	g.drawImage(img,dx-sx,dy-sy,Graphics.TOP|Graphics.LEFT);
	    	g.setClip(lastClipX,lastClipY,lastClipW,lastClipH);	    	
    	}
    }
	@Override
	public void doFinishEdit(String text) {
    	if(homeState==2)
    	{
    		str_liuyan=text;
    	}
		
	}
	@Override
	public void sendCmd() {
		igMainGame.gameSendCmd(24074, true);
		
	}
	@Override
	public void notifyMenuExit() {
    	GameRightCMD_Num=0;
    	GameLeftCMD_Num=0;
	}
    /**
     * Digit d is taken from a horizontal strip at x offset d*NumW. With RIGHT, x is moved left by
     * the full width: 123 with NumW=8 at x=100 starts at 76.
     */
    public static void DrawNumber_1(
            Graphics  g,
            Image     imgNum,
            int       num,
            int       x,
            int       y,
            int       NumW,
            int       NumH,
            int       anchor)
    {
        String str = Integer.toString(num);
        int len = str.length();
        int numW   = NumW;
        int numH   = NumH;

       
        if ((anchor & Graphics.BOTTOM) != 0)
            y -= numH;

        if ((anchor & Graphics.RIGHT) != 0)
            x -= numW * len;

        for (int i = 0; i < len; i++)
        {
            int d = str.charAt(i) - '0';

            drawImage(g, imgNum, x, y, d * numW, 0, numW, numH);

            x += numW;
        }

        // Leaves the clip as the whole screen, whatever it was before.
        g.setClip(0, 0, ScreenWidth, ScreenHeight);
    }
    int GameLeftCMD_Num;
    int GameRightCMD_Num;
	private Image daojishi_sz;
    public int m_LiaoYangTimes;
    int aaa;
    // Draws the remaining time as minutes, separator, seconds; the digit strip
    // holds 11 cells: digits 0-9 followed by the separator.
    public void DrawLiaoYangTimes(Graphics g, int x, int y)
    {
    	// The time drops by one every 11 calls, since aaa counts 0 through 10 before resetting.
    	if (aaa++ >= 10)
    	{
    		m_LiaoYangTimes--;
    		aaa = 0;
    	}


      	// Sends this command on every call while the time is at or below zero.
      	if(m_LiaoYangTimes<=0)
    	{
    		igMainGame.gameSendCmd(24076, true);
   		}
    	int minutes=m_LiaoYangTimes/60;
    	int seconds=m_LiaoYangTimes%60;
    	// The separator goes after one or two minute cells. With a 110-pixel strip, the cell is
    	// 11, so minutes=12 puts it at x+22.
    	int tmpx=x+(minutes>9?daojishi_sz.getWidth()/11*2:daojishi_sz.getWidth()/11);
    	DrawNumber_1(g,daojishi_sz,minutes,x,y,daojishi_sz.getWidth()/11,daojishi_sz.getHeight(),Graphics.TOP|Graphics.LEFT);
    	g.setClip(tmpx, y, daojishi_sz.getWidth()/11, daojishi_sz.getHeight());
    	// Shifts the strip left by ten cells so the separator cell (index 10) falls in the clip.
    	g.drawImage(daojishi_sz, tmpx-daojishi_sz.getWidth()/11*10, y, Graphics.TOP|Graphics.LEFT);
    	tmpx+=daojishi_sz.getWidth()/11;
    	DrawNumber_1(g,daojishi_sz,seconds,tmpx,y,daojishi_sz.getWidth()/11,daojishi_sz.getHeight(),Graphics.TOP|Graphics.LEFT);   	
    }
    private int m_ex;  // end x
    private int m_ey;  // end y
	private int m_sx;
	private int m_sy;
	
    /**
     * True when start and end lie within 4 pixels of each other on both axes, inclusive.
     */
    public boolean SamePoint()
    {
        return (
            m_sx >= m_ex - 4 &&
            m_sx <= m_ex + 4 &&
            m_sy >= m_ey - 4 &&
            m_sy <= m_ey + 4);
    }

    //---------------------------------
    //	readData 
    //---------------------------------
    @Override
    public boolean readData(int cmd, DataInputStream in)
      throws IOException
    {

        // Returning false leaves the command unread unless in state 1 or reading private chat.
        if (homeState != 1 &&
            igMainCanvas.friendList.isReadSiLiao() == false)
        {
            return false;
        }  
        return igMainCanvas.m_Chats.readData(cmd, in);
    }

    
    //---------------------------------
    //	writeData
    //---------------------------------
    @Override
    public boolean writeData(int cmd, DataOutputStream out)
      throws IOException
    {
        if (homeState == 1)
        	return igMainCanvas.m_Chats.writeData(cmd, out);
        
        return false;

    }


	public void operateDialog(int param, int param2) {
		
	}
}
