/*
 * Base for screen widgets: holds a box position and size plus a separate offset, which subclasses
 * add to x and y when drawing and hit-testing.
 */
package Business.ui;

import javax.microedition.lcdui.Graphics;

public abstract class Widget
{
    protected int x, y, w, h; // 起始坐标及控件宽高
    protected int offX, offY; // 偏移量

    public void setPositon(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    public void setOffXY(int offX, int offY)
    {
        this.offX = offX;
        this.offY = offY;
    }

    public int getWidth()
    {
        return w;
    }

    public int getHeight()
    {
        return h;
    }

    // 画图接口
    public abstract void draw(Graphics g);
}
