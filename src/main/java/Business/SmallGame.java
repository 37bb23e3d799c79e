/*
 * Data holder for one third-party mini game: its ID, entry level, state, how it opens, package
 * name, downloadable modules and active download task.
 */
package Business;

import Business.download.DownloadTask;

import java.util.Vector;

/*
 *第三方游戏，
 * */
public class SmallGame{
	public int gameID = 0;       // 游戏id
	public byte gameLevel = 0;       // 游戏入场等级
	public byte gameType = -1;       // 小游戏状态
	/**
	 * Copied from gameType when the object is created, so it also starts at -1.
	 */
	public byte gameType_prev = gameType;
	public byte opentype = -1;//游戏打开方式
	public String apkName = "";      // 软件包
	public String gameInof = "";
	
	
	public Vector<SmallGameDownload> smallGameDown;
	public static final byte STATE_DOWNLOAD = 0;      // 有资源可下载状态
    public static final byte STATE_UPDATE = 1;        // 有资源可更新状态
    public static final byte STATE_CLOSE = 2;         // 资源关闭状态
    public static final byte STATE_NOT_UPDATE = 3;    // 资源不需要更新状态
    public static final byte STATE_DOWNLOADING = 4; // 下载中
    
    public DownloadTask  downloadTask;
    
	
	
}
