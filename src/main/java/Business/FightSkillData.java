/*
 * Holds a skill's display data and animates its name pop-up. initSkillName sets the text, picks a
 * colour from the action state and places the text by side. drawSkillName is then called once per
 * frame until it clears isShowSkillName.
 */
package Business;

import Sdk.animation.Animation;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class FightSkillData{

	/*use*/
	public int id=0;
	public int drawX=0;
	public int drawY=0;
	public boolean isShow=false;
	private int nameColor = 0;
	public int skillNameState=0;
	public int skillNameCount=0;
	public int skillNameStayCount=0;
	public boolean isShowSkillName=false;
	public String skillName;
	public String skillDetail;
	public String skillNameStr;
	public String skillIconFileName;

	public Image imgSkillIcon;
	public String fileName;
	public Animation ani;

	/**
	 * These values match the cases in initNameColor; any unknown value gets the same colour as
	 * actionStateNormal.
	 */
	public static int actionStateSkillName    = 0;
	public static int actionStateBuffUp       = 1;//加强的Buff
	public static int actionStateBuffDown     = 2;//削弱的Buff
	public static int actionStateNormal       = 3;

	private void initNameColor(int actionState)
	{
		switch (actionState)
		{
			case 0: nameColor = 0x63FDFF;break;
			case 1: nameColor = 0x96FF00;break;
			case 2: nameColor = 0xFF00EA;break;
			case 3: nameColor = 0xFF1F01;break;
			default: nameColor = 0xFF1F01;break;
		}
	}
	
	/**
	 * Flag 0 places the text 290 px from the left, and any other flag mirrors it to 290 px from
	 * the right; both are 233 px above the bottom.
	 */
	public void setPosition(int flag)
	{
		if (flag == 0)
		{
			drawX = 290;
			drawY = ICanvas.ScreenHeight-233;
		}
		else
		{
			drawX = ICanvas.ScreenWidth-290;
			drawY = ICanvas.ScreenHeight-233;
		}		
	}
	
	public void initSkillName(String nameStr,int _flag,int actionState)
	{
		skillNameStr = nameStr;
		skillNameStayCount=0;
		skillNameState=0;
		skillNameCount=0;
		isShowSkillName = true;
		initNameColor(actionState);
		setPosition(_flag);
	}

	/**
	 * The value passed as skillNameCount runs 12, 24, 36, 48, then 43, 38, 33, and is held at 33
	 * for two more frames. On the third held frame everything resets and the method returns
	 * without drawing, so the text shows for 9 frames.
	 */
	public void drawSkillName(Graphics g)
	{
		Font preFont = g.getFont();
		if( isShowSkillName){
			switch( skillNameState ){
			case 0:
				skillNameCount+=12;
				if( skillNameCount>=48 ){
					skillNameCount=48;
					skillNameState=1;
				}
				break;
			case 1:
				skillNameCount-=5;
				if( skillNameCount<=33 ){
					skillNameCount=33;
					skillNameState=2;
				}
				break;
			case 2:
				skillNameStayCount++;
				if( skillNameStayCount>=3 ){
					skillNameStayCount=0;
					skillNameState=0;
					skillNameCount=0;
					skillNameStr="";
					isShowSkillName=false;
					return;
				}
				break;
			}
			// The name is drawn 50 px above drawY.
			g.drawDepictRimFont( skillNameStr,drawX,drawY-50,0,nameColor,skillNameCount,Graphics.HCENTER|Graphics.VCENTER );
		}
		g.setFont( preFont );
	}

	public void drawSkillIcon(Graphics g,int x,int y)
	{
		g.drawImage( imgSkillIcon,x,y,Graphics.HCENTER|Graphics.VCENTER );
	}


}
