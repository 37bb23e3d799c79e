/*
 * Downloads a queued list of ResInfo entries one after another on a single background thread,
 * reporting progress through a shared TaskInfo. Names ending in "apk" are fetched from the apk
 * base URL into MIDlet.apkFilePath, and all others from the resource base URL into
 * MIDlet.unZipPath. Zip files are then extracted in place. After each file succeeds, its name and
 * version are written to the ini list at iniPath and the per-file listener is notified. The finish
 * listener fires after the last file, and the interrupt listener fires after repeated failures.
 * stratDownload, reload and cancel reset the shared state, and SharedData's unzip helpers reach
 * the running task through the static instance.
 */
package Business.download;

import Business.MainGame;
import Business.ResInfo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.sdk.downjoy.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.Utilts;
import javax.microedition.midlet.log;

public class DownloadTask
{
	private FinishSingleResListener finishSingleResListener;

	/**
	 * The constructor overwrites these defaults. stratDownload may replace them again and appends
	 * a trailing "/" because file names are concatenated directly onto them.
	 */
	public String downApkUrl = "http://d.gamehost.example/apk/";
	public String downResUrl = "http://d.gamehost.example/res/";

	public static final int STATE_NETERROR = -1; // 网络不好
	public static final int STATE_UPDATENOTE = 1; // 更新提示框
	public static final int STATE_UNZIPNOTE = 2; // 安装包解压提示框
	public static final int STATE_STARTLOGIN = 3; // 开始登录
	public static final int STATE_STARTMAINAPP = 4; // 开始初始化主界面
	public static final int STATE_TOTALDATA = 5; // 数据进度条所配置总数据
	public static final int STATE_SETPROGRESS = 6; // 控制数据进度条显示的百分数
	public static final int STATE_NETNOTE = 7; // 网络提示框
	public static final int STATE_LOADDATA = 10; // 开始加载数据
	/**
	 * Codes passed to sendMsg. incStep and setStep both send STATE_UPDATESTEP, and the worker
	 * sends STATE_UNZIPING before extracting a zip.
	 */
	public static final int STATE_UPDATESTEP = 11;
	public static final int STATE_FINISHDATA = 12;
	public static final int AFTER_DOWNLOAD = 13;
	public static final int STATE_UNZIPING = 14;
	public static final int STATE_DOWNLOADOVER = 15;
	public static final int STATE_DOWNLOAD = 0;

	/**
	 * Failure counter shared by all files of one run. Only stratDownload, reload and cancel clear
	 * it, so failures add up across the whole list.
	 */
	private byte tryCount;
	private TaskInfo taskInfo;
	private ArrayList<ResInfo> downloadInfo;
	/**
	 * Entry the worker is currently processing; reload uses its model ID to resume from this
	 * entry.
	 */
	private ResInfo resInfo;

	private InterruptListener interruptListener;
	private FinishListener finishListener;

	/**
	 * Read by the worker at the loop test, after each download and after each unzip, so a cancel
	 * takes effect only at those points.
	 */
	private boolean isCancel;

	/**
	 * Path of the serialized list of installed resources that updateModList rewrites after each
	 * file.
	 */
	private String iniPath;

	/** 多线程模式 */
	public class MyThread implements Runnable
	{
		@Override
		public void run()
		{
			// Processes downloadInfo in order. Each iteration rewrites taskInfo fields that
			// getTaskInfo snapshots from other threads.
			synchronized (this)
			{
				// The count is cast to byte, so lists longer than 127 entries wrap to a negative
				// value.
				taskInfo.fileCount = (byte) downloadInfo.size(); // 设置下载文件总数
				for (int i = 0; i < downloadInfo.size() && !isCancel(); i++)
				{
					resInfo = downloadInfo.get(i);
					taskInfo.curFileIndex = (byte) i; // 设置当前下载
					String url = "";
					String path = "";
					// The name suffix alone chooses both the base URL and the target directory.
					if (resInfo.getResName().endsWith("apk"))
					{
						// 如果是apk文件
						url = downApkUrl + resInfo.getResName();
						path = MIDlet.apkFilePath;
					}
					else
					{
						// 如果是非apk文件
						url = downResUrl + resInfo.getResName();
						path = MIDlet.unZipPath;
					}
					log.e("down", url);
					File dir = new File(path);
					// Keeps only the last path segment. For example, ".../res/map1.zip" gives
					// "map1.zip", which is the name the file has inside the target directory.
					String fileName = url.substring(url.lastIndexOf("/") + 1);
					try
					{

						// Each file is split across two download threads inside
						// SmartFileDownloader, but files themselves are handled one at a time.
						int threadCount = 2;
						SmartFileDownloader loader = new SmartFileDownloader(
								DownloadTask.this, url, dir, threadCount);

						int length = loader.getFileSize(); // 获取文件长度
						taskInfo.curFileTotalLength = length; // 设置正在下载文件总大小
						// The listener updates the downloaded length while the transfer runs, and
						// the returned value then replaces it with the final count compared below.
						taskInfo.curFileDownloadLength = loader.download(new SmartDownloadProgressListener()// 下载文件
								{
									@Override
									public void onDownloadSize(int size)// 实时获知文件已经下载的数据长度
									{
										taskInfo.curFileDownloadLength = size;// 已经下载大小
									}
								});
						if (isCancel()) return;
						// A short file is treated like any other failure: the catch block below
						// retries the same index.
						if (taskInfo.curFileDownloadLength != length)// 判断文件是否完整
							throw new RuntimeException("下载包不完整!"); // 抛异常后，在捕获处i--，进行重新下载

						if ((resInfo.getResName()).endsWith("zip"))
						{
							sendMsg(STATE_UNZIPING);
							// The archive is read from unZipPath, where non-apk files were just
							// saved, and extracted into that same directory.
							UnZipFolder(MIDlet.unZipPath + fileName, path);
						}

						if (isCancel()) return;
						// The version is recorded only after the download and any extraction
						// succeed, and only if no cancel arrived in between.
						updateModList(resInfo);
						if (finishSingleResListener != null)
							finishSingleResListener
									.noticeFinishSingle(resInfo.copy());

						// Cleared so that progress for the next file starts from zero.
						taskInfo.curFileDownloadLength = 0; // reset
						taskInfo.curFileTotalLength = 0;
						// Only the last index marks the task done (STATE_DONE, 2) and hands the
						// finish listener a new list holding every queued entry.
						if (taskInfo.curFileIndex + 1 == taskInfo.fileCount)
						{
							taskInfo.state = 2;

							if (finishListener != null)
							{
								ArrayList<ResInfo> infos = new ArrayList<ResInfo>();
								infos.addAll(downloadInfo);
								finishListener.noticeFinish(infos);
							}
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
						// Pre-increment means the first failure gives 1 and a retry, the second
						// gives 2 and a retry, and the third gives 3 > 2, which sets STATE_ERROR
						// (3) and stops the run.
						if ((++tryCount) > 2)
						{
							taskInfo.state = 3;
							if (interruptListener != null)
							{
								interruptListener.noticeInterrupt();
							}
							return;
						}
						// Undoes the loop's i++ so the same entry is attempted again.
						i--;
						continue;
					}
				}
			}
		}
	}

	public void incStep()
	{
		sendMsg(STATE_UPDATESTEP);
	}

	public void sendMsg(int what)
	{
	}

	/**
	 * Extracts every entry of a zip file on disk into outPathString. Directory entries become
	 * folders, and file entries are written out in full, overwriting any existing content. Entries
	 * whose resolved path falls outside the output directory are skipped.
	 */
	public static void UnZipFolder(String zipFileString,
			String outPathString) throws Exception
	{
		ZipInputStream inZip = new ZipInputStream(
				new FileInputStream(zipFileString));
		try
		{
		ZipEntry zipEntry;
		String szName = "";
		while ((zipEntry = inZip.getNextEntry()) != null)
		{
			szName = zipEntry.getName();
			// Directory entry names end with "/", which is stripped before the folder path is
			// built.
			if (zipEntry.isDirectory())
			{
				// get the folder name of the widget
				szName = szName.substring(0, szName.length() - 1);
				File folder = new File(outPathString + File.separator + szName);
				if (!isInside(new File(outPathString), folder))
				{
					continue;
				}
				if (!folder.exists())
				{
					folder.mkdirs();
				}
			}
			else
			{
				String str = outPathString + File.separator + szName;

				// re-decode the entry name as GB2312
				String str1 = new String(str.getBytes("8859_1"), "GB2312");

				File desFile = new File(str1);
				// The base is decoded the same way as the entry path so that isInside compares two
				// strings in the same encoding.
				String basePath = new String(outPathString.getBytes("8859_1"), "GB2312");
				if (!isInside(new File(basePath), desFile))
				{
					continue;
				}
				if (!desFile.exists())
				{
					File fileParentDir = desFile.getParentFile();
					if (!fileParentDir.exists())
					{
						fileParentDir.mkdirs();
					}
					desFile.createNewFile();
				}

				FileOutputStream out = new FileOutputStream(
						desFile);
				BufferedOutputStream bos = new BufferedOutputStream(
						out, 8192);
				try
				{
					int readSize = 0;
					byte[] buffer = new byte[1024];
					// ZipInputStream.read returns -1 at the end of the current entry, not the
					// whole archive, so this loop copies exactly one file.
					while ((readSize = inZip.read(buffer)) != -1)
					{
						bos.write(buffer, 0, readSize);
					}
					bos.flush();
				}
				finally
				{
					bos.close();
					out.close();
				}
			}
		}
		}
		finally
		{
			inZip.close();
		}
	}

	/**
	 * Compares canonical paths, which resolves ".." and symbolic links. The separator is added to
	 * the prefix so that "/data/res2" is not treated as inside "/data/res", while
	 * "/data/res/a.png" is.
	 */
	private static boolean isInside(File base, File target) throws IOException
	{
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.equals(basePath) || targetPath.startsWith(prefix);
	}

	/**
	 * Returns the most recently constructed DownloadTask, or null if none has been created.
	 * SharedData's helpers depend on this being non-null.
	 */
	public static DownloadTask getInstance()
	{
		return instance;
	}

	public void setStep(int step)
	{
		sendMsg(STATE_UPDATESTEP);
	}

	private static DownloadTask instance;

	public DownloadTask()
	{
		// Uses MainGame.smallGameListIniPath as the ini list location.
		this(MainGame.smallGameListIniPath);
	}

	public DownloadTask(String iniPath)
	{
		super();
		downApkUrl = "http://files.example/tower/apk/";
		downResUrl = "http://files.example/tower/res/";
		downloadInfo = new ArrayList<ResInfo>();
		isCancel = false;
		this.iniPath = iniPath;
		// Each new instance replaces the static one, so only the latest task receives progress
		// calls from SharedData.
		instance = this;
	}

	/**
	 * Returns a snapshot so callers cannot alter the worker's state. taskInfo is null until
	 * stratDownload or reload has run, so calling this earlier throws.
	 */
	public TaskInfo getTaskInfo()
	{
		return taskInfo.copy();
	}

	public void addResInfo(ResInfo resInfo)
	{
		if (resInfo != null)
		{
			downloadInfo.add(resInfo);
		}
	}

	/**
	 * Starts a single thread named "A"; entries still download sequentially within it.
	 */
	public void multiThreadDownLoad()
	{
		try
		{
			MyThread mThread = new MyThread();
			Thread ta = new Thread(mThread, "A");
			ta.start();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// 更新
	private void updateModList(ResInfo resInfo)
	{
		// Adds or refreshes the downloaded entry in the ini list. An entry whose name matches
		// case-insensitively gets the new version and the list is saved. Otherwise the entry is
		// appended and saved. If the file does not exist, an empty file is created first and the
		// saved list holds only this entry.
		File file = new File(iniPath);
		ArrayList<ResInfo> localResInfo = new ArrayList<ResInfo>();
		ResInfo lResInfo;
		if (file.exists())
		{
			localResInfo = (ArrayList<ResInfo>) Utilts.readFile(iniPath);
			for (int i = 0; i < localResInfo.size(); i++)
			{
				lResInfo = (ResInfo) localResInfo.get(i);
				if (lResInfo.getResName().equalsIgnoreCase(resInfo.getResName()))
				{
					lResInfo.setResVersion(resInfo.getResVersion());
					localResInfo.get(i).setResVersion(resInfo.getResVersion());
					Utilts.writeFile(iniPath, localResInfo);
					return;
				}
			}

		}
		else
		{
			try
			{
				file.createNewFile();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		localResInfo.add(resInfo);
		Utilts.writeFile(iniPath, localResInfo);

	}

	public void stratDownload(String url1, String url2)
	{
		if (url1 != null)
		{
			downApkUrl = url1;
		}
		if (url2 != null)
		{
			downResUrl = url2;
		}

		isCancel = false;
		tryCount = 0;
		taskInfo = new TaskInfo();

		if (!downApkUrl.endsWith("/")) downApkUrl += "/";
		if (!downResUrl.endsWith("/")) downResUrl += "/";
		taskInfo.state = 0;
		multiThreadDownLoad();
	}

	/**
	 * The positive button restarts from the interrupted entry through reload, and the negative
	 * button only closes the dialog.
	 */
	protected void showReloadDialog(Context context)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(MIDlet.getStringInfo(R.string.STRID_10013));
		builder.setPositiveButton(MIDlet.getStringInfo(R.string.STRID_10015),
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						reload();
					}
				});

		builder.setNegativeButton(MIDlet.getStringInfo(R.string.STRID_10016),
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
					}
				});

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * On confirm, the listener runs before cancel(), so it sees the task state before it is
	 * cleared.
	 */
	public void showCancelDialog(Context context,
			final ConfirmListener confirmListener)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(MIDlet.getStringInfo(R.string.STRID_10014));
		builder.setPositiveButton(MIDlet.getStringInfo(R.string.STRID_10015),
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						confirmListener.confirm();
						cancel();
					}
				});

		builder.setNegativeButton(MIDlet.getStringInfo(R.string.STRID_10016),
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
					}
				});

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Resumes after an interruption instead of starting over.
	 */
	protected void reload()
	{
		isCancel = false;
		tryCount = 0;
		taskInfo = new TaskInfo();
		// Removes entries from the front until the one with the same model ID as the last
		// attempted entry is reached. For example, with [A, B, C] and B in progress, the list
		// becomes [B, C]. If nothing matches, every entry is removed. The loop iterates over a
		// copy so that removal does not disturb it.
		if (resInfo != null)
			for (ResInfo info : new ArrayList<ResInfo>(downloadInfo))
			{
				if (info.GetModelID() != resInfo.GetModelID())
				{
					downloadInfo.remove(info);
				}
				else break;
			}
		multiThreadDownLoad();
	}

	/**
	 * Sets the flag that the worker polls, replaces taskInfo with a fresh one and empties the
	 * queue, so a later stratDownload needs new entries.
	 */
	protected void cancel()
	{
		isCancel = true;
		tryCount = 0;
		taskInfo = new TaskInfo();
		downloadInfo.removeAll(downloadInfo);
	}

	public boolean isCancel()
	{
		return isCancel;
	}

	public void setCancel(boolean isCancel)
	{
		this.isCancel = isCancel;
	}

	public void setInterruptListener(InterruptListener interruptListener)
	{
		this.interruptListener = interruptListener;
	}

	public void setFinishListener(FinishListener finishListener)
	{
		this.finishListener = finishListener;
	}

	public void setFinishSingleResListener(
			FinishSingleResListener finishSingleResListener)
	{
		this.finishSingleResListener = finishSingleResListener;
	}

	public static interface FinishSingleResListener
	{
		public void noticeFinishSingle(ResInfo resInfo);
	}

	public static interface ConfirmListener
	{
		public void confirm();
	}

	public static interface FinishListener
	{
		public void noticeFinish(ArrayList<ResInfo> loadResList);
	}

	public static interface InterruptListener
	{
		public void noticeInterrupt();
	}
}
