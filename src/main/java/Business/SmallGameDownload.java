package Business;

/*
 *第三方资源下载类
 * */
public class SmallGameDownload{
	/**
	 * Fields start at zero or an empty string, never null.
	 */
	public int gameModID = 0;		//id
	public int gameVersionNum  = 0; //下载版本
	public String gameUrlName = "";   //网络路径
    public byte gameModType = 0 ;  //模块类型
}
