/*
 * Draws one rectangular region (l, t, w, h) of a source image at a given point and anchor with no
 * transform; ButtonBase keeps one per button state.
 */
package Business.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ImageArea
{
    private Image img; // 图片
    private int l, t, w, h; // 裁剪矩形

    public ImageArea(Image img, int l, int t, int w, int h)
    {
        this.img = img;
        this.l = l;
        this.t = t;
        this.w = w;
        this.h = h;
    }

    public void draw(Graphics g, int x, int y, int anchor)
    {
        g.drawRegion(img, l, t, w, h, 0, x, y, anchor);
    }
}
