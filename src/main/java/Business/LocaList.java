package Business;

public class LocaList {
	short locaID;//地点ID
	String locaName;//地点名称
	byte svrType = 0;
	/**
	 * Nested list of the same type. It stays null until assigned.
	 */
	LocaList[] svrList;//远程服务器列表
	
	String[] friendName = null;  //好友名字
	byte index = 0; //当前显示图片索引
}
