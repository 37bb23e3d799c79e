/*
 * Contract for a scrollable page: hasMove reports whether scrolling is needed, initData prepares
 * content, pointer callbacks drive scrolling and draw3ScrollBar draws the bar.
 */
package Business;

import javax.microedition.lcdui.Graphics;

public interface PageData {
	/**
	 * 
	 * @return 是否需要滚动
	 */
	public boolean hasMove();
	public void initData();
	/**
	 * 滚动
	 * @param px
	 * @param py
	 */
	public void igPointerDragged(int px,int py);
	
	public void draw3ScrollBar(MainCanvas igMainCanvas,Graphics g, int x, int y, int len, int totalScrollLen, int dlta);
	public void igPointerPress(int px, int py);
	public void igPointerReleased(int px, int py);

}
