/*
 * Keeps a vertical scroll offset for content taller than its viewport, updated from pointer press,
 * drag and release and clamped to the content's edges. The draw methods store the viewport and
 * content heights that the pointer handlers read for clamping, so a draw must run before input can
 * scroll anything. initData zeroes all state.
 */
package Business;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/*
 * 分页数据，竖直滚动条
 */

public class VerticalPageData implements PageData {
	public int pressY, offY, tempOffY;
	public int displayHeight;		//显示的高度
	public int totalHeight;			//内容总高度

	private boolean hasMove = false;//是否有拖动过
	public final int MOVE_SPACE = 10;//允许的拖动误差值，
	
	public void igPointerPress(int x, int y) {
		pressY = y;
		tempOffY = offY;
		hasMove = false;
	}
	
	public void igPointerDragged(int x, int y) {
		// Movement within MOVE_SPACE of the press point counts as a tap and is ignored. offY stays
		// in [displayHeight - totalHeight, 0]: with heights 200 and 500, dragging up 400 from 0
		// gives -400, which is clamped to -300.
		if (displayHeight < totalHeight && Math.abs(y-pressY)>MOVE_SPACE) {
			hasMove = true;
			offY = tempOffY + y - pressY;
			if(offY > 0) {
				offY = 0;
			}else if(offY + totalHeight < displayHeight) {
				offY = displayHeight - totalHeight;
			}
		}
	}
	
	public void igPointerReleased(int x, int y) {
		if (displayHeight < totalHeight && hasMove) {
			offY = tempOffY + y - pressY;
			  if(offY > 0) {
				offY = 0;
			}else if(offY + totalHeight < displayHeight) {
				offY = displayHeight - totalHeight;
			}
		}
	}

	public boolean hasMove() {
		return hasMove;
	}
	
	public void initData() {
		pressY = 0;
		offY = 0;
		tempOffY = 0;
		hasMove = false;
		displayHeight = 0;
		totalHeight = 0;
	}

	public void draw3ScrollBar(MainCanvas mainCanvas, Graphics g, int x, int y, int h, int displayHeight, int totalHeight) {
		this.displayHeight = displayHeight;
		this.totalHeight = totalHeight;
		if (displayHeight < totalHeight) {
			mainCanvas.draw3ScrollBar(g, x, y, h, displayHeight, totalHeight, offY);
		}
	}
	
	public void draw3ScrollBar(MainCanvas mainCanvas, Graphics g, Image scrollbar, Image scrollBn, int x, int y, int h, int displayHeight, int totalHeight) {
		this.displayHeight = displayHeight;
		this.totalHeight = totalHeight;
		if (displayHeight < totalHeight) {
			mainCanvas.draw3ScrollBar(g, scrollbar, scrollBn, x, y, h, displayHeight, totalHeight, offY);
		}
	}
	
}
