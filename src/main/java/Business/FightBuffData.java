/*
 * Holds a buff's icon image, its icon file name and an id.
 */
package Business;

import javax.microedition.lcdui.Image;

public class FightBuffData
{
	public Image buffIcon;		// buff图标
	public String buffIconFileName;	// buff图标文件名
	public int id;  // 暂时用来表示对象位置
}
