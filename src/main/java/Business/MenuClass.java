/*
 * Menu state: item strings, widest width, and selection indexes starting at item 0.
 */
package Business;

public class MenuClass {
	public String[] menuString;
	public int maxWidth; //菜单最大宽度
	public boolean ifSelect = false; //是否选中，true选中，false不选中
	public int selectIndex = 0; //选中的项数
	public int moveSelectIndex = 0; //移动过程中选中的项数
}
