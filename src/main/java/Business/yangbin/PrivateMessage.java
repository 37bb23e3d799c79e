/*
 * Runs a private chat window. It files incoming and outgoing messages by conversation partner,
 * draws the current partner's history with inline color codes and emotes, and turns touches into
 * scrolling, text entry, emote picking and sending. AddPrivateMessage fills m_PMVec, and Draw
 * shows the conversation whose key equals m_PMPlayerID. The touch methods change m_ChatOffy,
 * m_PMState and the shared draft m_Chats.m_ChatContains, which Draw renders on the input line.
 * TouchDragged clamps scrolling to m_ChatOffMaxY, and only Draw computes that bound.
 */
package Business.yangbin;

import Business.ICanvas;
import Business.MainCanvas;
import Business.MainGame;

import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class PrivateMessage implements AfterTextInterface
{
	/**
	 * Window modes held in m_PMState. They choose which overlay Draw paints and how TouchReleased
	 * reads a tap.
	 */
	protected static final byte PM_NORMAL		= 0;
	protected static final byte PM_EMOTE		= 1;
	protected static final byte PM_ITEM			= 2;
	protected static final byte PM_ITEMVIEW		= 3;
	
	protected byte m_PMState				= 0;
	
	
	MainCanvas igMainCanvas = null;
	MainGame igMainGame = null;
	Chats				 m_Chats				= null;          	   										
	/**
	 * Press point (m_sx, m_sy) and release point (m_ex, m_ey). SamePoint compares them, and
	 * TouchDragged moves m_sy along with the finger.
	 */
	private int			 m_ex,m_ey,m_sx,m_sy;
	
	private int 		 m_ChatOffy				= 0;										//		聊天窗口滑动Y值
	protected boolean		 		 m_Exit					= false;          										//  聊天界面是否退出
	private int			 m_ChatOffMaxY			= 0;          											//	Y值最大偏移
	private int			 m_CHatLineMax			= 0;															//	总行数
	/**
	 * Key of the conversation on screen. Draw and AddPrivateMessage match it against each
	 * PMStruct's m_PMID element 0, and -1 means no partner is selected.
	 */
	public int		 	 m_PMPlayerID			= -1;          												//	私聊当前ID
	
	/**
	 * Holds at most one PMStruct per key, because AddPrivateMessage appends to an existing match
	 * before creating a new one.
	 */
	private Vector<PMStruct> 		 m_PMVec			= new Vector<PMStruct>();                      						//	聊天信息容器
	public PrivateMessage(MainCanvas canvas,MainGame game,Chats chats)
	{
		igMainGame=game;
		igMainCanvas=canvas;
		m_Chats=chats;
		m_PMState=PM_NORMAL;
	}
	/**
	 * Layout of a 511x350 panel centred on the screen. nrx and nry sit 37 and 41 pixels inside its
	 * top-left corner.
	 */
	int slw		= 511;
	int slh		= 350;
	int slx		= ICanvas.ScreenWidth / 2 - slw / 2;
	int sly		= ICanvas.ScreenHeight / 2 - slh / 2;
	int nrw		= 435;
	int nrh		= 237;
	int nrx		= slx + 25  + 12;
	int nry		= sly + 29  + 12;   
	int srx		= slx + 28  + 12;
	int sry		= sly + 278 + 12;
	int src		= 53;
	 //表情显示 
 	int ScreenWidth		= ICanvas.ScreenWidth ;
 	int ScreenHeight	= ICanvas.ScreenHeight;
    /**
     * Origin of the emote grid. Draw and TouchReleased add the same offsets to it, so the drawn
     * cells and the hit areas line up.
     */
    int bx				= nrx;
    int by				= nry;
	
	/************************
	* 加入私聊信息
	************************/
	public void AddPrivateMessage(byte type,int id,String name,String dscript,byte hasitem,String itemicon,String itemname,String itemdescript)
	{
		// Becomes true once the message has been appended to an existing conversation. When it
		// stays false, a new conversation is created.
		boolean isadd=false;
		for(int i=0;i<m_PMVec.size();i++)
		{
			// A message whose sender is the local player is filed under the current partner
			// m_PMPlayerID. Any other message is filed under its sender id. With an empty m_PMVec
			// the loop is skipped and a new PMStruct is added below.
			if(id==m_Chats.m_Player.ogmUID)
			{
				if(m_PMVec.elementAt(i).m_PMID.elementAt(0)==m_PMPlayerID)
				{
					m_PMVec.elementAt(i).Add(type, m_PMPlayerID, name, dscript, hasitem, itemicon, itemname, itemdescript);
					isadd=true;
					break;
				}
			}
			else
			{
				if(m_PMVec.elementAt(i).m_PMID.elementAt(0)==id)
				{
					m_PMVec.elementAt(i).Add(type, id, name, dscript, hasitem, itemicon, itemname, itemdescript);
					isadd=true;
					break;
				}
			}
		}
		// The same sender test picks the key for a new conversation, so the player's own first
		// line opens the partner's thread.
		if(id==m_Chats.m_Player.ogmUID)
		{
			if(isadd==false)
				m_PMVec.add(new PMStruct(type,m_PMPlayerID,name,dscript,hasitem,itemicon,itemname,itemdescript));
		}
		else
		{
			if(isadd==false)
				m_PMVec.add(new PMStruct(type,id,name,dscript,hasitem,itemicon,itemname,itemdescript));
		}
		
	}
	
	/************************
	* 显示私聊
	************************/
	public void Draw(Graphics g)
	{
		//关闭按钮动画
		if(igMainCanvas.m_Chats.siliao_closeBn.isClickEffectEnd())
		{
			// Once the close button's click animation finishes, the current conversation is
			// deleted and scroll state is reset. Nothing is drawn for this frame.
			igMainCanvas.m_Chats.siliao_closeBn.clickFinish();
			
			for(int i=0;i<m_PMVec.size();i++)
			{
				if(m_PMVec.elementAt(i).m_PMID.elementAt(0)==m_PMPlayerID)
				{
					m_PMVec.removeElementAt(i);
					break;
				}
			}
				
			m_PMPlayerID=-1;
			m_ChatOffy=0;
			m_ChatOffMaxY=0;
			m_CHatLineMax=0;
			
			m_Exit=true;
			// Only in this game status are the shared chat data cleared and the friend list's
			// private-chat flag turned off.
			if (igMainCanvas.GAME_PLAY_status	== -128) 
			{
				igMainCanvas.m_Chats.igClear();  
				igMainCanvas.friendList.isSiLiao 	= false;  
			}
			return;
		}
		
		Font oldFont = g.getFont();	
		
		g.drawImage(igMainCanvas.m_Chats.siliao_backPic, igMainCanvas.m_Chats.slbackpicx, igMainCanvas.m_Chats.slbackpicy, Graphics.LEFT|Graphics.TOP);
		
		g.drawImage(igMainCanvas.m_Chats.siliao_siliaozi, igMainCanvas.m_Chats.slbackpicx+60, igMainCanvas.m_Chats.slbackpicy+8, Graphics.VCENTER|Graphics.HCENTER);
		g.drawImage(igMainCanvas.m_Chats.siliao_shurukuang, igMainCanvas.m_Chats.slbackpicx+16, igMainCanvas.m_Chats.slbackpicy+240 , Graphics.LEFT|Graphics.TOP);
		
		g.drawImage(m_Chats.m_EmoteButton, m_Chats.slbackpicx+330-25, m_Chats.slbackpicy+268, Graphics.VCENTER|Graphics.HCENTER);
		m_Chats.m_SendBtn.draw(g, m_Chats.slbackpicx+391, m_Chats.slbackpicy+268);
		// dw is the wrap width for message text and dh is the visible height of the history area.
		// sy starts at the bottom of that area, lowered by the scroll offset so that a positive
		// m_ChatOffy brings older lines into view.
		int dw = m_Chats.slbackpicw-60;
		int dh = m_Chats.slbackpich-62;
		int sx = m_Chats.slbackpicx + 20;
		int sy = m_Chats.slbackpicy + m_Chats.slbackpich - 38 + m_ChatOffy;
		
		Vector<String>			m_TalkerNickName		= null;          	   							
		Vector<String>			m_TalkerDscript			= null;
		
		// Picks the nickname and text vectors of the conversation whose key matches m_PMPlayerID.
		// When no conversation matches, no history is drawn.
		for(int i=0;i<m_PMVec.size();i++)
		{
			if(m_PMVec.elementAt(i).m_PMID.elementAt(0)==m_PMPlayerID)
			{
				m_TalkerNickName	= m_PMVec.elementAt(i).m_PMNickName;   													 						
				m_TalkerDscript		= m_PMVec.elementAt(i).m_PMDscript;   													 											
				break;
			}
		}
		if(m_TalkerNickName!=null&&m_TalkerDscript!=null)
		{
			// Clips drawing to the history area, so lines scrolled above or below it are hidden.
			g.setClip(m_Chats.slbackpicx, m_Chats.slbackpicy+25, m_Chats.slbackpicw, m_Chats.slbackpich-62);
			
			int	lineH	= Graphics.LINE_HEIGHT;
			m_CHatLineMax=0;
			// Index 0 is the newest message. Each pass moves sy up by the message's height before
			// drawing, so the newest message sits at the bottom and older ones stack above it.
			for (int i=0;i < m_TalkerNickName.size();i++)
			{
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, 22));
				g.setColor(0xffffff);
				
				String tmp	= "[" + m_TalkerNickName.elementAt(i) + "]:" + m_TalkerDscript.elementAt(i);
				int		len	= g.stringWidth(tmp, 0, tmp.length());
				// Line count is estimated from the pixel width. For example, a width of 700 with
				// dw 400 gives 700/400+1 = 2 lines.
				int		line = len / dw + 1;																	// 搜索总行数
				
				sy -= (line * lineH);
				m_CHatLineMax += line;
				// The scroll limit is set after the last message. For example, 12 lines at height
				// 20 against dh 200 gives 240-200 = 40. A short history goes negative here and is
				// clamped to 0.
				if (i == m_TalkerNickName.size() - 1) 
				{
					m_ChatOffMaxY = (m_CHatLineMax * lineH) - dh;
					if (m_ChatOffMaxY < 0) m_ChatOffMaxY = 0;														// 调整偏移量兼容
				}
				
				// 显示表情信息*****************
				int offx = 0, offy = 0;
				for (int j= 0; j< tmp.length(); j++) 
				{
					// Wraps to the next line when the pen passes the wrap width. This check runs
					// before each character, so wrapping happens per character, not per word.
					if (offx >= dw) 
					{
						offx = 0;
						offy += lineH;
					}
					// Color codes. A marker plus a digit selects a declared color and skips 2
					// characters. '※' and '@' reset to white and skip 1. '$', any character, 'x'
					// and six hex digits skip 9. '$' plus a digit 1-9 selects a declared color.
					// The character after a code is drawn in this same pass.
					if ((tmp.charAt(j) == '\u00e6'	) && 																// 颜色
						('0' <= tmp.charAt(j + 1) && tmp.charAt(j + 1) <= '9') 
					) 
					{
						g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp.substring(j + 1, j + 2))));
						j+=2;
					}
					else if ((tmp.charAt(j) == '※') 
					) 
					{
						g.setColor(0xffffff);
						j++;
					}
					else if ((tmp.charAt(j) == '$') &&
							(j + 2 < tmp.length()) && (tmp.charAt(j + 2) == 'x') 															// 100%颜色
					) 
					{
						g.setColor(Integer.parseInt(tmp.substring(j + 3, j + 9), 16));
						j+=9;
					}
					else if ((tmp.charAt(j) == '$') &&
							(j + 1 < tmp.length()) && (tmp.charAt(j + 1) > '0') && (tmp.charAt(j + 1) <= '9') 					// 25%颜色
					) 
					{
						g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp.substring(j + 1, j + 2))));
						j+=2;
					}
					else if ((tmp.charAt(j) == '@')) 
					{
						g.setColor(0xffffff);
						j++;
					}
					// A code at the very end of the string leaves nothing to draw.
					if (j >= tmp.length()) break;
					// '/' followed by a digit is drawn as the small emote with that index. Anchor
					// 0x14 is TOP|LEFT.
					if ((tmp.charAt(j) == '/') 															// 取出表情
							&&
							(j != tmp.length() - 1)
							&&
							('0' <= tmp.charAt(j + 1) && tmp.charAt(j + 1) <= '9')
					) 
					{
						g.drawImage(
								m_Chats.m_SmallEmote[Integer.parseInt(String.valueOf(tmp.charAt(j + 1)))], sx + offx, sy + offy, 0x14);
					} else 
					{
						g.drawString(String.valueOf(tmp.charAt(j)), sx + offx, sy + offy, 0x14);
					}
					
					// An emote uses two characters, so the digit is skipped. The pen then moves by
					// the emote's width instead of by a character width.
					if ((tmp.charAt(j) == '/') // 调整坐标
							&&
							(j != tmp.length() - 1)
							&&
							('0' <= tmp.charAt(j + 1) && tmp.charAt(j + 1) <= '9')
					) 
					{
						j++;
						offx += m_Chats.m_SmallEmote[0].getWidth();
					} 
					else 
					{
						offx += Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, 22).charWidth(tmp.charAt(j));
					}
				}   // 显示表情信息结束****************
			}
			g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
		}
	 	
		igMainCanvas.m_Chats.siliao_closeBn.draw(g, m_Chats.slbackpicx + 418, m_Chats.slbackpicy+20);
		
		// Draws the unsent draft inside a 240x50 clip on the input line. It uses the same '/digit'
		// emote rule but no color codes.
		if(m_Chats.m_ChatContains!=null)
		{
			 g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, 22));
			 g.setColor(0xffffff);
			 g.setClip(m_Chats.slbackpicx+25, m_Chats.slbackpicy+248, 240, 50);
			 
			 int offx=0;
			 for(int j= 0; j< m_Chats.m_ChatContains.length(); j++)
			 {
				if ((m_Chats.m_ChatContains.charAt(j) == '/')
					&& 
					(j != m_Chats.m_ChatContains.length() - 1) // 取出表情
					&&
					('0' <= m_Chats.m_ChatContains.charAt(j + 1) && m_Chats.m_ChatContains.charAt(j + 1) <= '9') 
				) 
				{
					g.drawImage(
							m_Chats.m_SmallEmote[Integer.parseInt(String.valueOf(m_Chats.m_ChatContains.charAt(j + 1)))],
							m_Chats.slbackpicx+25 + offx, m_Chats.slbackpicy+254, 20);
				} 
				else 
				{
					g.drawString(String.valueOf(m_Chats.m_ChatContains.charAt(j)), m_Chats.slbackpicx+25 + offx, m_Chats.slbackpicy+254, 20);
				}
				if ((m_Chats.m_ChatContains.charAt(j) == '/')
						&& 
						(j != m_Chats.m_ChatContains.length() - 1) // 调整坐标
						&&
						('0' <= m_Chats.m_ChatContains.charAt(j + 1) && m_Chats.m_ChatContains.charAt(j + 1) <= '9') ) 
				{
					j++;
					offx += m_Chats.m_SmallEmote[0].getWidth();
				} 
				else 
				{
					offx += g.stringWidth(String.valueOf(m_Chats.m_ChatContains.charAt(j)), 0, 1);
				}
			 	
			 }
			 g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
		 }
		// Overlays for the current mode are drawn last, above the history and the input line.
		switch(m_PMState)
		{
			case PM_NORMAL:		
				break;
			case PM_EMOTE:		
		
				g.drawImage(m_Chats.emoteBG, 323, 200, Graphics.TOP | Graphics.LEFT);
                // Lays out the big emotes five per row. Each column is the emote width plus 5
                // apart and each row is the emote height plus 20 apart. TouchReleased repeats this
                // grid for hit testing.
                for (int i = 0; i < m_Chats.m_BigEmote.length; i++) {
                    g.drawImage(m_Chats.m_BigEmote[i], bx + 160+ (i % 5)
                            * (m_Chats.m_BigEmote[0].getWidth() + 5), by + 110 + (i / 5)
                            * (m_Chats.m_BigEmote[0].getHeight() + 20),
                            Graphics.TOP | Graphics.LEFT);
                }
				break;
			case PM_ITEM:		
				igMainCanvas.gameBag.drawNoButtonBox(g);
				break;
			case PM_ITEMVIEW:		
				igMainCanvas.dialogView.drawItemInfo(g, MainCanvas.ScreenWidth / 2, MainCanvas.ScreenHeight / 8, -1, 420, 1);
				break;
			default:	
				break;
		}
		g.setFont(oldFont);
	}
	/*****************************
	 * screen
	 *****************************/
	public void TouchPressed(int x,int y)
	{
		m_sx=x;
		m_sy=y;
	}

	public void TouchDragged(int x,int y)
	{
		// Scrolling works only in normal mode. m_sy is reset after each step, so each event adds
		// only the movement since the previous event.
		if(m_PMState==PM_NORMAL)
		{
			// Dragging upward lowers the offset toward 0, which brings newer lines back into view.
			if(m_sy>y)
			{
				m_ChatOffy			-= m_sy - y;
				m_sy				= y;
				
				if (m_ChatOffy		<= 0) 
				{
					m_ChatOffy		= 0;
				}
			}
			// Dragging downward raises the offset, up to the m_ChatOffMaxY that Draw last
			// computed.
			if(m_sy<y)
			{
				m_ChatOffy			+= y - m_sy;
				m_sy				=y;
				if (m_ChatOffy		>= m_ChatOffMaxY) 
				{
					m_ChatOffy		= m_ChatOffMaxY;	
				}
			}
		}
	}

	public void TouchReleased(int x,int y)
	{
		// 按下去的位置和松开的位置不在同一个位置上不响应(该规则除书横向滑动)
		m_ex = x;
		m_ey = y;
		
		// 关闭按钮有动画
		if (SamePoint()
			 &&!igMainCanvas.m_Chats.siliao_closeBn.isClickButton(x, y, (byte)1)
		) 
		{
			 // Reached only for a tap, meaning the press and release are within 4 pixels, that is
			 // not on the close button.
			 switch(m_PMState)
            {
                // The input area (x 180-484) and the emote area (x 460-510) overlap. Because the
                // input test runs first, a tap at x 470, y 370 opens the text editor.
                case PM_NORMAL:	
                	// 输入
                	if (x > 180 && x < 484
								&& y > 345 && y < 396) 
					{
						// 显示对话输入框
						MIDlet.mainEditText.startEdit(50, 									// 最大输入字节数
																this 												// 回调接口
																);
						MIDlet.mainEditText.setString(m_Chats.m_ChatContains);
					}
                	else
                	// 表情
                	if (x > 460 && x < 510
							&& y > 346 && y < 396) 
					{
						// Only switches mode. The emote grid appears on the next Draw.
						m_PMState = PM_EMOTE;
					}
                	else
                		//send
                	if(m_Chats.m_SendBtn.isClickButton(x, y, (byte)0))
                	{
						// When an item is attached, the bracketed item name is appended to the
						// draft before sending. For example, an item name "$1abc;" keeps the text
						// from two characters past '$' up to the excluded last character, giving
						// "[abc]".
						m_Chats.m_SendBtn.clickFinish();
						
						if (m_Chats.m_HasItem				== 1) 													// 包含道具
						{
							String tmp						= m_Chats.m_ItemName.substring(m_Chats.m_ItemName.indexOf("$") + 2, m_Chats.m_ItemName.length() - 1);
							tmp 							= "[" + tmp + "]";
							if(m_Chats.m_ChatContains == null) 
							{
								m_Chats.m_ChatContains 		= "";
							}
							m_Chats.m_ChatContains 			+= tmp;
						}
						if (m_Chats.m_ChatContains!=null&&m_Chats.m_ChatContains.length() != 0) 
						{
							// Sends only when there is draft text, so an empty or null draft sends
							// nothing.
							igMainGame.gameSendCmd(3345, true);
						}
                	}
                	
                	break;
                case PM_EMOTE:
                		// Finds the first grid cell that strictly contains the tap. index stays -1
                		// when the tap misses every cell.
                		int index = -1;
                		for (int i				= 0; i < m_Chats.m_BigEmote.length; i++) // 表情
               									{

               		int tmpx      = bx + 160 + ((i % 5) * (m_Chats.m_BigEmote[0].getWidth() + 5));
               		int tmpy      = by +110 + ((i / 5) * (m_Chats.m_BigEmote[0].getHeight() + 20));
               		int tmpw      = m_Chats.m_BigEmote[0].getWidth();
               		int tmph      = m_Chats.m_BigEmote[0].getHeight();
               		if (x > tmpx && x < tmpx + tmpw
                              && y > tmpy && y < tmpy + tmph) {
                              		index = i;
                              		break;
 	}
               		}
               			// Only indexes 0-9 are appended, because the '/digit' form that Draw
               			// parses holds a single digit.
               			if (index != -1					&&index < 10
                 			) {                 													// 在有效的表情索引内
               				if(m_Chats.m_ChatContains == null) 
               				{
               					m_Chats.m_ChatContains 	= "";
               				}
               				m_Chats.m_ChatContains 	+= "/" + index;
               				}
               			// Any tap in emote mode returns to normal mode, whether or not an emote
               			// was chosen.
               			m_PMState = PM_NORMAL;
               			
               			break;
            }
		}
	}
	
    /**
     * *
     * 检查按下去的位置和松开的位置是否在同一个位置上 range : 4px
     */
    public boolean SamePoint() {
        // Inclusive 4-pixel tolerance on each axis. A press at (100,100) with a release at
        // (104,97) counts as the same point, but a release at (105,100) does not.
        return m_sx >= ( m_ex - 4 ) && m_sx <= ( m_ex + 4 )
                && m_sy >= ( m_ey - 4 ) && m_sy <= ( m_ey + 4 );
    }
    
	@Override
	public void doFinishEdit(String text)
	{
		// Called back by the edit box started in TouchReleased. The finished text replaces the
		// whole draft.
		m_Chats.m_ChatContains=text;
	}
}
