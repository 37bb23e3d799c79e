package Business;

/**
 * 群成员扩展信息类
 */
public final class OMember extends Member 
{	
	public String ogmTitle= "未知";// 成员职位名称
	public int ogmOrder= -1;// 成员排序 推让权利 (启用位权值)
	public short ogmProvince=-1;// 成员省份
	/**
	 * Fields start at -1 or placeholder text until member data is set.
	 */
	public byte ogmIfOnline=-1;// 成员是否在线 -1为资料未初始化 0为不在
	public String ogmLastLogin="2007-01-01 00:00:00";// 成员最后上线时间  -1为资料未初始化
	
	int liuyang_ID=0;
	byte liuyan_Type=0;
}
