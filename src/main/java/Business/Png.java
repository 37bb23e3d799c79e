package Business;

import javax.microedition.lcdui.Image;

/**
 * PNG 资源 类 
 */
public class Png {
	/**
	 * Package-private, so only classes in Business read it directly; null until assigned.
	 */
	Image img;  //非GIF 类型
}
