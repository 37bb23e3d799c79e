/*
 * Shows a notice panel that slides up from below the screen while a character image slides in from
 * the left, and draws a separately queued rolling ticker line. igInit must load the images and
 * close button before igDisplays calls drawNotices each frame. drawNotices advances both
 * animations and draws the wrapped text at a vertical scroll offset that pointer drags change.
 * When the close button's click effect ends, it resets the shared static state and pops itself
 * from the dialog stack. igClear does the same reset and releases the images.
 */
package Business;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/*
 *游戏公告界面
 */

public class Notices extends ICanvas{
	public Notices( MainCanvas c,MainGame the){
		igMainCanvas=c;
		igMainGame=the;
		ScreenHeight=MainCanvas.ScreenHeight;
		ScreenWidth =MainCanvas.ScreenWidth;
	}
	public static String GongGaoInfoStr;
	private Image imgGongGaoGirl;
	private Image imgGongGaoZi;
	private Image imgGongGaoBackpic;
	private Image imgGongGaoTempBack;
	private Image imgGonGaoRollBG;
	private Button  closeButton;
	public static byte GongGaoNum=0;
	public int moveGirlX=0;
	/**
	 * Vertical offset of the panel from its resting place; 0 means fully shown. The close path and
	 * igClear put it back to ScreenHeight so the next opening slides up again.
	 */
	public int moveBanOffY=ScreenHeight;//先关闭
	/**
	 * Text scroll offset: 0 shows the first row, and negative values move the text up;
	 * igPointerDragged keeps it between -maxScroll and 0.
	 */
	private int gongGaoRollMoveY;
	
	private  static int SHOW_ROW_NUM =11;
	private  static int SHOW_COL_NUM =18;
	/**
	 * Input gate: release and drag only act when this is 0. drawNotices sets it to 2 once the girl
	 * image stops, then back to 0 once the panel has settled.
	 */
	public static byte State=0;
	public static boolean isShowTieShi = false;
	public static boolean isGongGao = false;
	private int tmpx,tmpy;
	private int m_sx, m_ex, m_sy, m_ey;
	/**
	 * Panel rectangle in pixels; bgw and bgh size the background built in igInit.
	 */
	private int bgx=154, bgy=95, bgw=498, bgh=276;
	public static boolean isTempGongGao = false;
	
	/**
	 * Draws only when isShowTieShi is set and the text is non-null. It fills a translucent rounded
	 * box at a quarter of the width from the left, half the width wide and a quarter of the height
	 * tall, then wraps the text inside with a 25-pixel inset on each side.
	 */
	public void drawXiaoTieShi(Graphics g, String strTieShi) {
		if (!isShowTieShi || strTieShi == null)
			return;
		int oldcolor = g.getColor();
		g.setColor(0x000000);
		g.setAlpha(175);
		g.setClip(ScreenWidth / 4, ScreenHeight*2/3 - 100 + 65, ScreenWidth/2,ScreenHeight/4);
		g.fillRoundRect(ScreenWidth / 4, ScreenHeight*2/3 - 100 + 65, ScreenWidth/2,ScreenHeight/4, 50, 50);
		g.setColor(oldcolor);
		oldcolor = graphics.getColor();
		graphics.setColor(0xffffff);
		igMainCanvas.drawCutString_2(g, strTieShi, ScreenWidth / 4 + 25, ScreenHeight*2/3 - 90 + 65, ScreenWidth/2 - 50, midFont);
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
	}
	/**
	 * Runs once per frame, so each call moves both animations one step before drawing.
	 */
	void drawNotices(Graphics g){
		
		int gongGaoRollMoveX=ScreenWidth/2-293-60;
		int noticeY=ScreenHeight/2-152;		
		// Adds 60 per frame; after 5 frames moveGirlX is 300 > 291, so it clamps to 291 and sets
		// State to 2.
		moveGirlX +=60;//从左到右移动
		if (moveGirlX > 291){
			moveGirlX = 291;
			State=2; 
		} 
		// With ScreenHeight 480, six frames bring this to 0. On the seventh frame it reaches -80,
		// clamps to 0 and sets State to 0, which opens input.
		moveBanOffY-=80;//从下到上移动
		if (moveBanOffY <0){
			moveBanOffY = 0;
			State=0;
		} 
		//背景图
		
		
		igMainCanvas.drawTransparentBJ(g);
		g.drawImage(imgGongGaoBackpic,bgx, bgy+moveBanOffY , 20);
		//临时公告
		g.drawImage(imgGongGaoTempBack,bgx+22,bgy+15+moveBanOffY , 20);
		g.drawImage(imgGongGaoZi,bgx+102,bgy+8+moveBanOffY , 3);
		// Rows are only counted here, for the scroll bar and the height passed to drawRowText.
		Vector totalStrRow = MainCanvas.splitStr(g.getFont(), GongGaoInfoStr, 364);// 行信息
		font.setSize(20);
		// The clip shows just SHOW_ROW_NUM rows of fontHeight, so rows scrolled past the top or
		// bottom are hidden.
		g.setClip(bgx+20, bgy+28+moveBanOffY , SHOW_COL_NUM*25, SHOW_ROW_NUM*fontHeight);
		igMainCanvas.cutString.drawRowText(g, GongGaoInfoStr, null, bgx+75, bgy+37+gongGaoRollMoveY+moveBanOffY, 364, totalStrRow.size()*fontHeight, false, false, 0xffffff, 0);
		g.setClip(0, 0, ScreenWidth, ScreenHeight);
		// Drawn only past 11 rows. The scrollable length is the overflow rows times fontHeight,
		// and the bar position is -gongGaoRollMoveY.
		if (totalStrRow.size() > SHOW_ROW_NUM)
			igMainCanvas.drawScrollBar(g, bgx+455, bgy+33+moveBanOffY, 214, (totalStrRow.size() - SHOW_ROW_NUM) * fontHeight, -gongGaoRollMoveY);
		closeButton.draw(g, bgx+494, bgy+6+moveBanOffY);

		//罗姬
		g.drawImage(imgGongGaoGirl,moveGirlX-50,80, 24);
		
		// Closing waits for the button's click effect to end, not for the release itself. Offsets
		// are reset so a reopen animates again, then the temporary new-player flag is promoted and
		// command 7311 is sent when lotteryCiShu is above 0.
		if(closeButton.isClickEffectEnd()){
			closeButton.clickFinish();
			
			
			State=0;
			gongGaoRollMoveY = 0;
			moveGirlX = 0;
			moveBanOffY = ScreenHeight;
			isGongGao = false;
			State=0;
			GongGaoInfoStr="";
			igMainCanvas.iCanvas.popDialog(this);
			if(igMainCanvas.eTempIsNewPlayer){
				igMainCanvas.eTempIsNewPlayer = false;
				igMainCanvas.eIsNewPlayer = true;
			}
			
			if(igMainCanvas.gameMenu.lotteryCiShu>0){
				igMainGame.gameSendCmd(7311, true);
			}
		
			
		}
	

	}
	public static Font bigFont =  Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,37);
	public static Font midFont =  Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM);
	/**
	 * Ticker: only the first queued entry scrolls, moving left by shiSpeed per frame at x =
	 * ScreenWidth - cur_x.
	 */
	public void drawShiShi(Graphics g){
		if (MainGame.shiShiGongGao_NeiRong.size() > 0) {
			if (Image.isEmpty(imgGonGaoRollBG))
				imgGonGaoRollBG = InitIMG.createImage("/jianbiantiao.png");
			Goods gonggao = MainGame.shiShiGongGao_NeiRong.elementAt(0);
			String text = gonggao.strInfoString;
			g.setClip(0, 0, ScreenWidth, ScreenHeight);
			gonggao.cur_x +=shiSpeed;
			int strLength = 0;
			//计算字体长度
			for (int i = 0; i < text.length(); i++) {
				strLength += midFont.charWidth(text.charAt(i));
			}
		
			// With ScreenWidth 800 and text 300 px wide, the text has passed the left edge once
			// cur_x > 1100. The entry then restarts at cur_x -105 (x 905) and counts one pass, and
			// is removed after Time passes.
			if (gonggao.cur_x > (strLength + ScreenWidth)) {
				gonggao.cur_x=-105;
				gonggao.timeS+=1;
				if (gonggao.timeS >= gonggao.Time) {
					MainGame.shiShiGongGao_NeiRong.remove(0);
				}
			}
			int oldcolor = g.getColor();
			g.drawImage(imgGonGaoRollBG,0, 10, 20);
			// RollGongGaoID 1 picks a green tint; any other value draws white.
			g.setColor(gonggao.RollGongGaoID == 1 ? 0x3AF79C : 0xffffff);
			igMainCanvas.drawBiaoQingString(text, g, midFont, ScreenWidth - gonggao.cur_x, 25);
			g.setColor(oldcolor);
		}
	}
	/**
	 * Ticker speed in pixels per frame.
	 */
	int shiSpeed=5;
	
	/**
	 * 阴影字
	 * @param graphics
	 * @param str 内容
	 * @param x 坐标
	 * @param y 坐标
	 * @param outClor 阴影颜色
	 * @param fillClor  字体颜色
	 * @param font 字体
	 */
	public void drawFont(Graphics graphics, String str, int x, int y, int outClor, int fillClor, Font font) {
		int oldcolor = graphics.getColor();
		Font font0 = graphics.getFont();
		graphics.setFont(font);
		// An outClor of -1 skips the outline; otherwise the text is drawn four times, shifted one
		// pixel each way, under the fill.
		if (outClor != -1) {
			graphics.setColor(outClor);
			graphics.drawString(str, x - 1, y, Graphics.HCENTER | Graphics.TOP);
			graphics.drawString(str, x + 1, y, Graphics.HCENTER | Graphics.TOP);
			graphics.drawString(str, x, y - 1, Graphics.HCENTER | Graphics.TOP);
			graphics.drawString(str, x, y + 1, Graphics.HCENTER | Graphics.TOP);
		}
		graphics.setColor(fillClor);
		graphics.drawString(str, x, y, Graphics.HCENTER | Graphics.TOP);
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		graphics.setColor(oldcolor);
		graphics.setFont(font0);
	}
	

	/**
	 * The press point feeds both the drag deltas (tmpy) and the tap test (m_sx, m_sy).
	 */
	public void igPointerPressed(int x,int y){
		tmpx=x;
		tmpy=y;
		m_sx = x;
		m_sy = y;
	}

	/**
	 * Counts as a tap only if SamePoint holds and State is 0; the hit then starts the close
	 * button's click effect, which drawNotices later acts on.
	 */
	public void igPointerReleased(int x,int y){
				m_ex = x;
				m_ey = y;
				if (SamePoint()) {
					if (State==0) {
						if(this.closeButton.isClickButton(x, y, (byte)1)){return;}
						return;
					}
				}
				
	}
	/**
	 * Scrolls only when the text has more than 10 rows, State is 0 and the pointer is inside the
	 * Px/Py/Pw/Ph area.
	 */
	public void igPointerDragged(int x,int y){
		int gongGaoRollMoveX=ScreenWidth/2-293-60;
		int noticeY=ScreenHeight/2-152;
		int Px = gongGaoRollMoveX + 29;
		int Py = noticeY + 35;
		int Pw = 507;
		int Ph = 235;
		Vector totalStrRow = MainCanvas.splitStr(font, GongGaoInfoStr, ICanvas.fontWidth * SHOW_COL_NUM);// 滚动条的总长度与列数成正比

			if (totalStrRow.size() > 10 && State==0) {
				// 防止点击空白处
				if (x > Px && x < (Px + Pw) && y > Py && y < (Py + Ph)) {

					// With 15 rows and 11 visible, tmp is 4; at fontHeight 24, maxScroll is 96, so
					// the offset stays in [-96, 0].
					int tmp = totalStrRow.size()- SHOW_ROW_NUM;
					int maxScroll;
					if (tmp <= 0)
						maxScroll = 0;
					else
						maxScroll = tmp * fontHeight;

					// tmpy moves to y after each step, so each drag event applies only the change
					// since the last one.
					if (tmpy > y) {
						this.gongGaoRollMoveY -= (tmpy - y);
						tmpy = y;
						if (gongGaoRollMoveY < -maxScroll)
							gongGaoRollMoveY = -maxScroll;
					}
					if (tmpy < y) {
						gongGaoRollMoveY += (y - tmpy);
						tmpy = y;
						if (gongGaoRollMoveY > 0)
							gongGaoRollMoveY = 0;

					}
			}
		}
	}

/**
 * True when the release is within 10 px of the press on both axes: a press at (100,100) and
 * release at (108,95) is a tap, while a release at (111,100) is not.
 */
public boolean SamePoint() {
	boolean b;
	if (m_sx >= m_ex - 10 && m_sx <= m_ex + 10 && m_sy >= m_ey - 10
			&& m_sy <= m_ey + 10)
		b = true;
	else
		b = false;
	return b;
}
	public void igInit() {
		imgGongGaoGirl =InitIMG. createImage("/gg_girl.png");
		imgGongGaoZi = InitIMG.createImage("/gg_zi.png");
		imgGongGaoBackpic =Image.createPanelImg("bg_3.png",bgw,bgh);
		closeButton=new Button(igMainCanvas.imgClose,0);
		closeButton.setMultipleArea(1f, 2f);
		imgGongGaoTempBack = InitIMG.createImage("/gg_shengseban.png");
	}

	/**
	 * Afterwards closeButton is null and the images are destroyed, so igInit must run again before
	 * drawNotices.
	 */
	public void igClear() {
		gongGaoRollMoveY = 0;
		State=0;
		moveGirlX=0;
		moveBanOffY=ScreenHeight;
		isGongGao = false;
		State=0;
		GongGaoInfoStr="";
		imgGongGaoGirl.destroyImage();
		imgGongGaoZi.destroyImage();
		closeButton =null;
		imgGongGaoBackpic.destroyImage();
		imgGongGaoTempBack.destroyImage();
	}

	public void igKeyPress(int mKey) {
	}

	public void igKeyReleased(int mKey) {
	}

	public void igDisplays() {
		drawNotices(graphics);
	}

	public void sendCmd() {
		
	}

	/**
	 * Reads nothing; returning false reports the type as unhandled.
	 */
	public boolean readData(int typeID, DataInputStream in)throws IOException {
			return false;
		
	}

	public boolean writeData(int typeID, DataOutputStream out)
			throws IOException {
			return false;
		
	}
}
