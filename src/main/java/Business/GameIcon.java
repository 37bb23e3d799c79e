/*
 * Keeps one static cache of item and skill icon images, keyed by resource name, that every
 * instance shares, and draws icons from it. addGoodsIcon and getGoodsIcon fill the cache from
 * "/<name>.png". The draw methods only read the cache and draw the "tempicon" image for names not
 * yet cached, so an icon appears only after something has added it. clearGoodsIcons empties the
 * cache for all instances at once.
 */
package Business;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.log;

public class GameIcon {
    //装备+技能图标素材集合
    private static Hashtable<String, Image> goodsIcon = new Hashtable<String, Image>();
    /**
     * 主面板
     */
    public MainCanvas igMainCanvas;

    public GameIcon(MainCanvas theCanvas) {
        igMainCanvas = theCanvas;

        // Preloads the fallback image that all three draw methods use for names not in the cache.
        addGoodsIcon("tempicon");
    }
    
    /**
     * 根据key画图片
     *
     * @param g
     * @param iconName 所画图片的key
     * @param x        所画图片的坐标
     * @param y        所画图片的坐标
     */
    public void drawGoodsIcon(Graphics g, String iconName, int x, int y, int anchor) {
        // A null or uncached name draws the placeholder, and this path never loads the real image.
        if (isGoodsIconHavaKey(iconName)) {
            g.drawImage(getGoodsIcon(iconName), x, y, anchor);
        } else {
            g.drawImage(getGoodsIcon("tempicon"), x, y, anchor);
        }
    }

    public void drawGoodsIcon(Graphics g, String iconName, int x, int y, int anchor, int alpha) {
        if (isGoodsIconHavaKey(iconName)) {
            g.drawImage(getGoodsIcon(iconName), x, y, anchor, alpha);
        } else {            
            g.drawImage(getGoodsIcon("tempicon"), x, y, anchor, alpha);
        }
    }
        
    /**
     * 装备图标
     * @param g
     * @param iconName
     * @param equipQuality
     * @param x
     * @param y
     */
    public void drawEquipIcon(Graphics g, String iconName, byte equipQuality, int x, int y) {
        if (GameIcon.isGoodsIconHavaKey(iconName)) { 
            g.drawImage(GameIcon.getGoodsIcon(iconName), x, y, 3);
            // Builds a 52-pixel frame from one 26-pixel strip at x = 26 * quality. The strip is
            // drawn mirrored (transform 2) with its right edge at x, then plain with its left edge
            // at x, both vertically centred, so the halves meet at the centre. Quality 2 reads the
            // strip starting at x 52.
            g.drawRegion(igMainCanvas.equipQualityKuang, 26 * equipQuality, 0, 26, 52, 2, x, y, 10);
            g.drawRegion(igMainCanvas.equipQualityKuang, 26 * equipQuality, 0, 26, 52, 0, x, y, 6);
            // Quality 4 also gets a star 20 pixels up and left of the icon centre.
            if (equipQuality == 4) {
                g.drawImage(igMainCanvas.equipStar, x - 20, y - 20, 3);
            }
        } else {
            g.drawImage(GameIcon.getGoodsIcon("tempicon"), x, y, 3);
            g.drawRegion(igMainCanvas.equipQualityKuang, 26 * equipQuality, 0, 26, 52, 2, x, y, 10);
            g.drawRegion(igMainCanvas.equipQualityKuang, 26 * equipQuality, 0, 26, 52, 0, x, y, 6);
            if (equipQuality == 4) {
                g.drawImage(igMainCanvas.equipStar, x - 20, y - 20, 3);
            }
        }
    }

    public static boolean isGoodsIconHavaKey(String iconName) {
        if (iconName == null) {
            return false;
        }
        return goodsIcon.containsKey(iconName);
    }

    /**
     * 增加装备和技能图片
     *
     * @param iconName 图片资源名称
     */
    public static void addGoodsIcon(String iconName) {
        // Adding a name twice only logs a message and keeps the first image.
        if (goodsIcon.containsKey(iconName)) {
            log.i("图标加载", "集合中一包含此图：" + iconName + ".png");
        } else {
            Image img = null;
            try {
                img = InitIMG.createImage("/" + iconName + ".png");
                log.i("图标加载", "在集合中添加：" + iconName + ".png");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failed load is logged and leaves no entry, so lookups still treat the name as
            // missing.
            if (img != null) {
                goodsIcon.put(iconName, img);
            } else {
                log.e("图片加载", "资源中没有此图：" + iconName + ".png");
            }

        }
    }

    /**
     * 获得装备和技能图片 没有就新增
     *
     * @param iconName
     * @return
     */
    public static Image getGoodsIcon(String iconName) {
        // Unlike the draw methods, a miss here loads the image and stores it straight away.
        if (!goodsIcon.containsKey(iconName)) {
            log.i("得到图标", "没有此图标临时加载");
            goodsIcon.put(iconName, InitIMG.createImage("/" + iconName + ".png"));
        }
        return goodsIcon.get(iconName);
    }

    public static void clearGoodsIcons() {
        Image icon = null;
        // Each pass takes a fresh enumeration, destroys one image and removes one key, until the
        // table has no elements left.
        while (goodsIcon.elements().hasMoreElements()) {
            icon = goodsIcon.elements().nextElement();
            icon.destroyImage();
            goodsIcon.remove(goodsIcon.keys().nextElement());
        }
        goodsIcon.clear();
    }
    
}
