/*
 * Shows a 16-player knockout bracket with four rounds of match panels. The public fields (player
 * names and matchCount) must be set before igInit, because igInit reads them once to build the
 * panels. igInit loads the images, builds three push buttons and lays out fifteen match panels
 * from fixed pixel rectangles. igDisplays paints the background, buttons and panels, then links
 * each panel to its next-round panel, drawing finished links bright over unfinished dark ones.
 * Releasing the schedule or rule button passes its text to MainGame.gameInfo; igClear frees the
 * images and panels, so igInit must run again before the next draw.
 */
package Business;

import Business.ui.ButtonBase;
import Business.ui.ImageArea;
import Business.ui.PushButton;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameMatch extends ICanvas
{
	public String matchSchedule = null;
	public String matchRules = null;
	/**
	 * Number of rounds reached; -1 means none. In igInit, round i gets names when matchCount-1 >=
	 * i and is marked finished when matchCount-2 >= i. For example, with matchCount 2, rounds 0
	 * and 1 may show names and only round 0 is finished.
	 */
	public byte matchCount = -1;
	public int theWarGroup = -1;
	/**
	 * Read in pairs in bracket order: round 0 uses indices 0 to 15, and the next round continues
	 * from index 16.
	 */
	public Vector<String> theWarPlayerName = new Vector<String>();
	public Vector<Integer> theWarPlayerId = new Vector<Integer>();
	
	public byte isStartMatch = -1;
	public boolean isOpenMatchSchedule = true;
	public boolean isOpenMatchRules = true;
	
	/**
	 * Used for links and borders of finished matches; COLOR_DARK is used for links that are not
	 * finished.
	 */
	private static final int COLOR_BRIGHT = 0xFFDB85;
	private static final int COLOR_DARK   = 0x4D2B22;
	
	private static final int PLAYER_COUNT = 16;
	//淘汰赛轮次
	public static byte MATCH_LOOP = 4;
	private static final int VS_PANEL_COUNT = PLAYER_COUNT - 1; //VS节点数量
	
	private ButtonBase btnSchedule;//报名时间
	private ButtonBase btnRule;//比赛规则
	private ButtonBase btnStart;//开始对战
	public Image imgStart;
	public Image imgClose;
	private Image imgBg;
	private Image imgSchedule;
	private Image imgRule;
	private Image imgBest;
	private Image imgChampion;
	private Image imgVsBg;
	private Image imgVsCrownBg;
	
	/**
	 * Indexed as [round][slot]; panel j of round i feeds panel j/2 of round i+1.
	 */
	private VsPanel[][] panels;
	/**
	 * Each row holds x, y, width and height in pixels, indexed by one counter that runs across all
	 * rounds.
	 */
	private int[][] panelSize;
	
	
	
	public GameMatch(MainCanvas mc,MainGame mg)
	{
		igMainCanvas 			= mc;
		igMainGame 				= mg;
		ScreenHeight 			= MainCanvas.ScreenHeight;
		ScreenWidth 			= MainCanvas.ScreenWidth;
		
	}
	
	public void igKeyPress(int i)
	{

	}

	public void igKeyReleased(int i)
	{

	}

	public void igClear()
	{
		matchSchedule = null;
		matchRules = null;
		
		theWarPlayerName.clear();
		theWarPlayerId.clear();
		
		// Assumes igInit has run; calling this first would throw a NullPointerException on the
		// first null image.
		imgBg.destroyImage();
		imgSchedule.destroyImage();
		imgRule.destroyImage();
		imgBest.destroyImage();
		imgChampion.destroyImage();
		imgStart.destroyImage();
		imgVsBg.destroyImage();
		imgVsCrownBg.destroyImage();
		imgClose.destroyImage();
			
		btnSchedule = null;
		btnRule = null;
		btnStart = null;
		
		for(int i=0; i<VS_PANEL_COUNT; ++i)
			panelSize = null;
		panelSize = null;
		
		for(int i=0; i<MATCH_LOOP; ++i)
		{
			for(int j=0; j<panels[i].length; ++j)
				panels[i][j] = null;
		}
		panels = null;				
		
	}

	public void igInit() 
	{
		imgBg = InitIMG.createImage("/hd_bg.png");
		imgBest = InitIMG.createImage("/hd_best.png");
		imgChampion = InitIMG.createImage("/hd_champion.png");
		
		imgSchedule = InitIMG.createImage("/hd_schedule.png");
		// The sprite sheet stacks two halves: the top half is state 0, and the bottom half is
		// state 1, which is shown while pressed.
		btnSchedule = new PushButton(imgSchedule.imgWidth, imgSchedule.imgHeight/2);
		btnSchedule.initState(0, new ImageArea(imgSchedule, 0, 0, imgSchedule.imgWidth, imgSchedule.imgHeight/2));
		btnSchedule.initState(1, new ImageArea(imgSchedule, 0, imgSchedule.imgHeight/2, imgSchedule.imgWidth, imgSchedule.imgHeight/2));
		btnSchedule.setState(0);
		btnSchedule.setPositon(24, 20);
		
		imgRule = InitIMG.createImage("/hd_rule.png");
		btnRule = new PushButton(imgRule.imgWidth, imgRule.imgHeight/2);
		btnRule.initState(0, new ImageArea(imgRule, 0, 0, imgRule.imgWidth, imgRule.imgHeight/2));
		btnRule.initState(1, new ImageArea(imgRule, 0, imgRule.imgHeight/2, imgRule.imgWidth, imgRule.imgHeight/2));
		btnRule.setState(0);
		btnRule.setPositon(140, 20);
		
		imgStart = InitIMG.createImage("/hd_start.png");
		// The start button uses the whole image as its single state.
		btnStart = new PushButton(imgStart.imgWidth, imgStart.imgHeight);
		btnStart.initState(0, new ImageArea(imgStart, 0, 0, imgStart.imgWidth, imgStart.imgHeight));
		btnStart.setState(0);
		btnStart.setPositon(310, 310);
		
		imgClose = InitIMG.createImage("/gonggao_bt_close.png");
		
		imgVsBg = InitIMG.createImage("/hd_vs.png");
		imgVsCrownBg = InitIMG.createImage("/hd_vs_crown.png");
		
		// Rows 0-3 are the left first-round column and rows 4-7 the right one. Rows 8-11 are round
		// two, 12-13 the semifinals, and 14 the larger final.
		panelSize = new int[VS_PANEL_COUNT][4];
		panelSize[0][0] = 22;  panelSize[0][1] = 76;  panelSize[0][2] = 85; panelSize[0][3] = 95;
		panelSize[1][0] = 22;  panelSize[1][1] = 174; panelSize[1][2] = 85; panelSize[1][3] = 95;
		panelSize[2][0] = 22;  panelSize[2][1] = 275; panelSize[2][2] = 85; panelSize[2][3] = 95;
		panelSize[3][0] = 22;  panelSize[3][1] = 372; panelSize[3][2] = 85; panelSize[3][3] = 95;
		
		panelSize[4][0] = 695; panelSize[4][1] = 76;  panelSize[4][2] = 85; panelSize[4][3] = 95;
		panelSize[5][0] = 695; panelSize[5][1] = 174; panelSize[5][2] = 85; panelSize[5][3] = 95;
		panelSize[6][0] = 695; panelSize[6][1] = 275; panelSize[6][2] = 85; panelSize[6][3] = 95;
		panelSize[7][0] = 695; panelSize[7][1] = 372; panelSize[7][2] = 85; panelSize[7][3] = 95;
		
		panelSize[8][0] = 147; panelSize[8][1] = 122; panelSize[8][2] = 85; panelSize[8][3] = 95;
		panelSize[9][0] = 147; panelSize[9][1] = 320; panelSize[9][2] = 85; panelSize[9][3] = 95;
		panelSize[10][0] = 570; panelSize[10][1] = 122; panelSize[10][2] = 85; panelSize[10][3] = 95;
		panelSize[11][0] = 570; panelSize[11][1] = 320; panelSize[11][2] = 85; panelSize[11][3] = 95;

		panelSize[12][0] = 272; panelSize[12][1] = 218; panelSize[12][2] = 85; panelSize[12][3] = 95;
		panelSize[13][0] = 445; panelSize[13][1] = 218; panelSize[13][2] = 85; panelSize[13][3] = 95;
		
		panelSize[14][0] = 350; panelSize[14][1] = 102; panelSize[14][2] = 102; panelSize[14][3] = 112;
		
		panels = new VsPanel[MATCH_LOOP][];
		int count = PLAYER_COUNT;
		int k = 0;
		int p = 0;
		// The count halves before each round is built, giving 8, 4, 2 and 1 panels.
		for(int i=0; i<MATCH_LOOP; ++i)
		{
			count /= 2;
			panels[i] = new VsPanel[count];
			for(int j=0; j<count; ++j)
			{
				// A panel gets names only when both index p and index p+1 exist. With exactly 16
				// names, round 1 starts at p=16, 15 > 16 fails, so later rounds stay empty
				// whatever matchCount is.
				if(theWarPlayerName.size() - 1 > p && matchCount - 1 >= i)
				{
					// Only the final (count 1) uses the crown background.
					panels[i][j] = new VsPanel(panelSize[k][0], panelSize[k][1],panelSize[k][2], panelSize[k][3], 
							theWarPlayerName.get(p), theWarPlayerName.get(p + 1), count == 1?imgVsCrownBg:imgVsBg);
					p += 2;
					if(matchCount >= 2 && matchCount - 2 >= i)
					{
						panels[i][j].setOver(true);
					}
				}
				else
				{
					// An empty panel is still created, so every slot is non-null when igDisplays
					// walks the bracket.
					panels[i][j] = new VsPanel(panelSize[k][0], panelSize[k][1],panelSize[k][2], panelSize[k][3], null, null, count == 1?imgVsCrownBg:imgVsBg);
				}
				// k advances for every panel, named or empty, so panel order follows the panelSize
				// rows.
				k++;
			}
		}
	}
	
	/**
	 * 在两个VS节点的锚点之间画连线
	 */
	private void drawVSLine(VsPanel panel1, int dir1, VsPanel panel2, int dir2, int color, int cornerCount)
	{
		// Each endpoint is the anchor on the side given by dir on that panel.
		drawVSLine(panel1.getAnchorPosX(dir1), panel1.getAnchorPosY(dir1),
				   panel2.getAnchorPosX(dir2), panel2.getAnchorPosY(dir2), color, cornerCount);
	}
	
	/**
	 * 画一条直线
	 * 
	 * @param sx 起点X
	 * @param sy 起点Y
	 * @param ex 终点X
	 * @param ey 终点Y
	 * @param color 
	 * @param cornerCount 线段折角数
	 */
	private void drawVSLine(int sx, int sy, int ex, int ey, int color, int cornerCount)
	{
		// Resets the clip because VsPanel.draw narrows it to its own rectangle.
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		// When the endpoints share an x or a y, one straight segment is drawn whatever cornerCount
		// is.
		if (sx==ex || sy==ey)
		{
			graphics.paint.setStrokeWidth(6F);
			graphics.setColor(color);
			graphics.drawLine(sx, sy, ex, ey);
		}
		else
		{
			graphics.paint.setStrokeWidth(6F);
			graphics.setColor(color);
			if (cornerCount==1)
			{
				// One corner: horizontal first, then vertical. For example, (100,50) to (200,150)
				// passes through (200,50).
				int mx = ex;
				int my = sy;
				graphics.drawLine(sx, sy, mx, my);				
				graphics.drawLine(mx, my, ex, ey);
			}
			else if (cornerCount==2)
			{
				// Two corners: horizontal to the midpoint x, vertical, then horizontal. For
				// example, sx=107 and ex=147 give a bend at x=127. Any other cornerCount with
				// unaligned points draws nothing.
				int mx = (sx+ex)/2;
				int my = (sy+ey)/2;
				graphics.drawLine(sx, sy, mx, sy);				
				graphics.drawLine(mx, sy, mx, ey);
				graphics.drawLine(mx, ey, ex, ey);
			}
		}
		
	}
	
	public void igDisplays()
	{
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		
		graphics.drawImage(imgBg, 0, 0, Graphics.TOP | Graphics.LEFT);
		// Draws the background again with region transform 2, anchored at the screen's right edge
		// with anchor 24.
		graphics.drawRegion(imgBg, 0, 0, imgBg.imgWidth, imgBg.imgHeight, 2, ScreenWidth, 0, 24);
		
		graphics.drawImage(imgBest, 514, 26, Graphics.TOP | Graphics.LEFT);
		graphics.drawImage(imgChampion, ScreenWidth / 2, 6, Graphics.HCENTER | Graphics.TOP);
		
		btnSchedule.draw(graphics);
		btnRule.draw(graphics);
		btnStart.draw(graphics);

		// Placed 20 px from the right edge, with its top at half its own height.
		graphics.drawImage(imgClose, ScreenWidth - imgClose.getWidth() - 20, imgClose.getHeight() / 2, 0);
		
		// Panels are painted first, so the links drawn next sit on top of their edges.
		for(int i=0; i<MATCH_LOOP; ++i)
		{
			for(int j=0; j<panels[i].length; ++j)
			{
				panels[i][j].draw(graphics);				
			}
		}
		
		int dir1, dir2;
		
		// Every round except the final links to its next panel. Left-half panels leave from their
		// right edge into the target's left edge, and right-half panels do the mirror image.
		for(int i=0; i<MATCH_LOOP-1; ++i)
		{
			for(int j=0; j<panels[i].length; ++j)
			{
				// Semifinal panels run into the final's bottom anchor with one corner. For
				// example, j=0 is below length/2=1, so it leaves from its right side.
				if(i == MATCH_LOOP-2)
				{
					if(j < panels[i].length / 2) dir1 = VsPanel.DIR_3;
					else dir1 = VsPanel.DIR_9;
					dir2 = VsPanel.DIR_6;
					drawVSLine(panels[i][j], dir1, panels[i+1][j/2], dir2,
							   panels[i][j].getOver() ? COLOR_BRIGHT : COLOR_DARK, 1);
					
					continue;
				}
				if(j < panels[i].length / 2)
				{
					dir1 = VsPanel.DIR_3;
					dir2 = VsPanel.DIR_9;
				}
				else
				{
					dir1 = VsPanel.DIR_9;
					dir2 = VsPanel.DIR_3;
				}
				
				drawVSLine(panels[i][j], dir1, panels[i+1][j/2], dir2,
						   panels[i][j].getOver() ? COLOR_BRIGHT : COLOR_DARK, 2);				
			}
		}
		
		// Sibling panels share the last horizontal segment into their target. A dark link drawn
		// later could cover a bright one, so finished links are repainted bright in a second pass.
		for(int i=0; i<MATCH_LOOP-1; ++i)
		{
			for(int j=0; j<panels[i].length; ++j)
			{
				if(panels[i][j].getOver())
				{					
					if(i == MATCH_LOOP-2)
					{
						if(j < panels[i].length / 2) dir1 = VsPanel.DIR_3;
						else dir1 = VsPanel.DIR_9;
						dir2 = VsPanel.DIR_6;
						drawVSLine(panels[i][j], dir1, panels[i+1][j/2], dir2,
								   COLOR_BRIGHT, 1);
						continue;
					}
					
					if(j < panels[i].length / 2)
					{
						dir1 = VsPanel.DIR_3;
						dir2 = VsPanel.DIR_9;
					}
					else
					{
						dir1 = VsPanel.DIR_9;
						dir2 = VsPanel.DIR_3;
					}
					
					drawVSLine(panels[i][j], dir1, panels[i+1][j/2], dir2,
							   COLOR_BRIGHT, 2);
				}
			}
		}
	}
	
	/**
	 * One bracket node: a rectangle with two name slots, a background image and a finished flag.
	 * It supplies edge anchor points for the links.
	 */
	private class VsPanel
	{
		private static final int OFFSET_X = 6;
		private static final int OFFSET_Y = 8;
		
		/**
		 * Named after clock positions, as the anchor code uses them: 3 is the right edge, 6 the
		 * bottom, 9 the left and 12 the top.
		 */
		public static final int DIR_3 = 0;
		public static final int DIR_6 = 1;
		public static final int DIR_9 = 2;
		public static final int DIR_12 = 3;
		
		private boolean bOver;
		private int x;
		private int y;
		private int w;
		private int h;
		private String name1;
		private String name2;
		
		private Image bg;
		
		public VsPanel(int x, int y, int w, int h, String name1, String name2, Image bg)
		{
			this.x = x;
			this.y = y;
			this.w = w;
			this.h = h;
			this.name1 = name1;
			this.name2 = name2;
			
			this.bg = bg;
		}
		
		public void setName(String name1, String name2)
		{
			this.name1 = name1;
			this.name2 = name2;
		}
		
		public void setOver(boolean bOver)
		{
			this.bOver = bOver;
		}
		
		public boolean getOver()
		{
			return bOver;
		}
		
		public void setSize(int w, int h)
		{
			this.w = w;
			this.h = h;
		}
		
		public void setPosition(int x, int y)
		{
			this.x = x;
			this.y = y;
		}
		
		public void setBg(Image bg)
		{
			this.bg = bg;
		}
		
		/**
		 * 取锚点坐标X值
		 * 
		 * @param dir  the position corner
		 * @return X of anchor
		 */
		public int getAnchorPosX(int dir)
		{
			// For example, with x=22 and w=85, DIR_3 gives 107 and DIR_6 gives 64.
			switch(dir)
			{
			case DIR_3:
				return x + w;
				
			case DIR_6:
			case DIR_12:
				return x + w / 2; 
				
			case DIR_9:
				return x;
			}
			
			// An unknown direction falls through to 0.
			return 0;
		}
		
		/**
		 * 取锚点坐标Y值
		 * 
		 * @param dir 
		 * @return  Y of anchor
		 */
		public int getAnchorPosY(int dir)
		{
			// For example, with y=76 and h=95, DIR_3 gives 123 and DIR_6 gives 171.
			switch(dir)
			{
			case DIR_3:
			case DIR_9:
				return y + h / 2;
				
			case DIR_6:
				return y + h;
				
			case DIR_12:
				return y;
			}
			
			return 0;
		}
		
		public void draw(Graphics g)
		{
			// The clip is widened by 2 px on each side so the highlight border drawn at x-2 stays
			// visible.
			g.setClip(x - 2, y - 2, w + 4, h + 4);
			final int NAME_PANEL_H = Graphics.LINE_HEIGHT;
			g.setColor(81, 43, 34);
			g.setAlpha(100);
			g.fillRoundRect(x, y, w, h, 10, 10);
			// Only finished panels get the opaque bright border.
			if(bOver)
			{
				g.setAlpha(255);
				g.paint.setStrokeWidth(2F);
				g.setColor(COLOR_BRIGHT);
				g.drawRoundRect(x - 2, y - 2, w + 4, h + 4, 10, 10);
			}
			
			g.drawImage(bg, x + w / 2, y + h / 2, Graphics.VCENTER | Graphics.HCENTER);
			
			g.setColor(255, 218, 133);
			// Two name bars, each one line high, are inset 6 px sideways and 8 px from the top and
			// bottom. For example, w=85 gives bars 73 px wide.
			g.fillRoundRect(x + OFFSET_X, y + OFFSET_Y, w - OFFSET_X * 2, NAME_PANEL_H, 9, 9);
			g.fillRoundRect(x + OFFSET_X, y + h - OFFSET_Y - NAME_PANEL_H, w - OFFSET_X * 2, NAME_PANEL_H, 9, 9);
			
			g.setColor(82, 55, 36);
			// Names are centered in their bars, and a null name leaves its bar blank.
			if(name1 != null) g.drawString(name1, x + OFFSET_X + (w - OFFSET_X * 2)/2, y + OFFSET_Y + NAME_PANEL_H / 2, Graphics.HCENTER | Graphics.VCENTER);
			if(name2 != null) g.drawString(name2, x + OFFSET_X + (w - OFFSET_X * 2)/2, y + h - OFFSET_Y - NAME_PANEL_H / 2, Graphics.HCENTER | Graphics.VCENTER);
		}
		

	}

	public void sendCmd() 
	{

	}

	public void igPointerPressed(int x, int y)
	{
		
		// Each button is tested on its own, so one press can change several buttons if their areas
		// overlap.
		if(btnSchedule.igPointerPressed(x, y))
		{
			btnSchedule.setState(1);
		}
		
		if(btnRule.igPointerPressed(x, y))
		{
			btnRule.setState(1);
		}
		
		if(btnStart.igPointerPressed(x, y))
		{
			btnStart.setState(1);
		}
		
	}

	public void igPointerReleased(int x, int y) 
	{
		// The else-if shows only one message per release, with schedule checked first. Releasing
		// the start button triggers nothing here.
		if(btnSchedule.igPointerReleased(x, y))
		{
			// Sets the canvas flag isTiShi to 2 and places the schedule text in MainGame.gameInfo.
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = matchSchedule;
		}
		else if(btnRule.igPointerReleased(x, y))
		{
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = matchRules;
		}
	}

	public void igPointerDragged(int x, int y)
	{
		// Forwards the drag to all three buttons.
		btnSchedule.igPointerDragged(x, y);
		btnRule.igPointerDragged(x, y);
		btnStart.igPointerDragged(x, y);
	}

	/**
	 * Reads nothing and reports false for every command; writeData does the same.
	 */
	public boolean readData(int cmd, DataInputStream dis) throws IOException
	{
		return false;
	}

	public boolean writeData(int cmd, DataOutputStream dos) throws IOException
	{
		return false;
	}
}
