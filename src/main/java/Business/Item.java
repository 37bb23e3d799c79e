package Business;

/**
 * Base for mood display entries. Subclasses set type in their constructors.
 */
class Item {
	int x, y; //显示的x、y坐标
	byte type; //显示类型，0为文字，1为图片
}
