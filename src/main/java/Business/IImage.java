/*
 * Wraps one image loaded from resPath; load failure is ignored, leaving image null, and useNum
 * starts at 1.
 */
package Business;

import javax.microedition.lcdui.Image;

public class IImage {
    public String resPath = "";
    public short useNum = 0;
    public Image image;

    public IImage(String resPath) {
        this.resPath = resPath;
        try {
            image = InitIMG.createImage(resPath);
        } catch (Exception e) {

        }
        useNum++;
    }
}
