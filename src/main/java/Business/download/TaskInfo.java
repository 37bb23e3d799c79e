/*
 * Plain progress record that the DownloadTask worker writes. Readers take snapshots through copy()
 * or copy(TaskInfo) rather than sharing the live object.
 */
package Business.download;

/**
 * 用于描述当前下载进度的状态类
 */
public class TaskInfo
{
	public static final byte STATE_INIT = -1; // 初始化
	public static final byte STATE_DOING = 0; // 下载中
	public static final byte STATE_PAUSE = 1; // 暂停
	public static final byte STATE_DONE = 2; // 下载完成
	public static final byte STATE_ERROR = 3; // 下载错误

	/**
	 * Starts at STATE_INIT. DownloadTask sets it to STATE_DOING, STATE_DONE or STATE_ERROR as
	 * numeric literals rather than through these names.
	 */
	public byte state = STATE_INIT;

	/**
	 * Stored as bytes, so the values are meaningful only for up to 127 files.
	 */
	public byte fileCount;
	public byte curFileIndex;

	/**
	 * Bytes received and expected for the current file; both are reset to 0 after each file
	 * finishes.
	 */
	public int curFileDownloadLength;
	public int curFileTotalLength;

	public TaskInfo()
	{

	}

	public TaskInfo(byte state, byte fileCount, byte curFileIndex,
			int curFileDownloadLength, int curFileTotalLength)
	{
		this.state = state;
		this.fileCount = fileCount;
		this.curFileIndex = curFileIndex;
		this.curFileDownloadLength = curFileDownloadLength;
		this.curFileTotalLength = curFileTotalLength;
	}

	/**
	 * Returns a new object holding the current five field values.
	 */
	public TaskInfo copy()
	{
		return new TaskInfo(state, fileCount, curFileIndex,
				curFileDownloadLength, curFileTotalLength);
	}

	public boolean isFinished()
	{
		return state == STATE_DONE;
	}

	public void print()
	{
	}

	/**
	 * Writes this object's fields into the supplied object and returns it. A null argument returns
	 * null and copies nothing.
	 */
	public TaskInfo copy(TaskInfo infoCopy)
	{
		if (infoCopy == null)
		{
			infoCopy = null;
		}
		else
		{
			infoCopy.state = state;
			infoCopy.fileCount = fileCount;
			infoCopy.curFileIndex = curFileIndex;
			infoCopy.curFileDownloadLength = curFileDownloadLength;
			infoCopy.curFileTotalLength = curFileTotalLength;
		}
		return infoCopy;
	}
}
