/*
 * Gives two drawing helpers. pointInRect hit-tests a point against a rectangle with every edge
 * counted as inside. drawPanel builds a framed panel from four corner images and four edge images.
 * It pins each corner to its corner of the rectangle, then tiles each edge image along its side
 * under a clip that leaves out the corners. Sizes come from each image's imgWidth and imgHeight
 * fields.
 */
package Business.yangbin;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Tools {
	
    /**
     * Both bounds are inclusive, so with l=10 and w=20 any x from 10 to 30 passes, which is 21
     * columns.
     */
    public static boolean pointInRect(int x, int y, int l,int t, int w, int h)
    {
        return ( ( x >= l && x <= ( l + w ) ) && ( y >= t && y <= ( t + h ) ) );
    }
    
    //画一个边框
    public static void drawPanel( Image cornerLT, Image cornerLB, Image cornerRB,
            Image cornerRT, Image borderL, Image borderB, Image borderR,
            Image borderT, int L, int T, int W, int H, Graphics g )
    {
        // 画四个角
        g.drawRegion( cornerLT, 0, 0, cornerLT.imgWidth, cornerLT.imgHeight,
                0, L, T, Graphics.LEFT | Graphics.TOP );
        // Right and bottom corners are anchored by their right or bottom edge at L+W or T+H, so
        // they end exactly at the panel's outer edge.
        g.drawRegion( cornerRT, 0, 0, cornerRT.imgWidth, cornerRT.imgHeight,
                0, L + W, T, Graphics.RIGHT | Graphics.TOP );
        g.drawRegion( cornerLB, 0, 0, cornerLB.imgWidth, cornerLB.imgHeight,
                0, L, T + H, Graphics.LEFT | Graphics.BOTTOM );
        g.drawRegion( cornerRB, 0, 0, cornerRB.imgWidth, cornerRB.imgHeight,
                0, L + W, T + H, Graphics.RIGHT | Graphics.BOTTOM );

        // 画上边
        g.setClip( cornerLT.imgWidth + L, T, W - cornerLT.imgWidth
                - cornerRT.imgWidth, borderT.imgHeight );
        // Tiles start at L, but the clip begins after the left corner and ends before the right
        // corner. The tiles therefore fill only the gap and a partial last tile is cut off.
        for ( int x = L; x < L + W; x = x + borderT.imgWidth )
        {
            g.drawRegion( borderT, 0, 0, borderT.imgWidth, borderT.imgHeight,
                    0, x, T, Graphics.LEFT | Graphics.TOP );
        }
        // 画底边
        g.setClip( cornerLT.imgWidth + L, T + H - borderB.imgHeight, W
                - cornerLT.imgWidth - cornerRT.imgWidth, borderB.imgHeight );
        // The bottom edge is anchored at its bottom, so its tiles sit inside the panel against
        // T+H.
        for ( int x = L; x < L + W; x = x + borderB.imgWidth )
        {
            g.drawRegion( borderB, 0, 0, borderB.imgWidth, borderB.imgHeight,
                    0, x, T + H, Graphics.LEFT | Graphics.BOTTOM );
        }
        // 画左边
        g.setClip( L, cornerLT.imgHeight + T, borderL.imgWidth, H
                - cornerLT.imgHeight - cornerLB.imgHeight );
        // Vertical edges tile downward from T, clipped between the top and bottom corners.
        for ( int y = T; y < T + H; y = y + borderL.imgHeight )
        {
            g.drawRegion( borderL, 0, 0, borderL.imgWidth, borderL.imgHeight,
                    0, L, y, Graphics.LEFT | Graphics.TOP );
        }
        // 画右边
        g.setClip( L + W - borderR.imgWidth, cornerRT.imgHeight + T,
                borderR.imgWidth, H - cornerRT.imgHeight - cornerRB.imgHeight );
        for ( int y = T; y < T + H; y = y + borderR.imgHeight )
        {
            g.drawRegion( borderR, 0, 0, borderR.imgWidth, borderR.imgHeight,
                    0, L + W, y, Graphics.RIGHT | Graphics.TOP );
        }
        // On return the clip is still the right-edge strip set above.
        return;
    }
}
