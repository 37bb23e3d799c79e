/*
 * Downloads one HTTP file. The constructor first reads the file's length, and download sets the
 * target file to that size. It then starts one thread per byte range, and each thread requests its
 * range and writes it at its own offset. download waits for every thread and returns the total
 * that they added through the synchronized append, which also passes the running count to the
 * listener. A failed part is only printed, and task.isCancel ends every part's read loop.
 */
package Business.download;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads one url into dir/<last part of the url> in threadCount HTTP Range parts at once. */
public class SmartFileDownloader
{
	private DownloadTask task;
	private String downloadUrl;
	private File saveFile;
	private int threadCount;
	private int fileSize;
	private int downloadSize;

	public SmartFileDownloader(DownloadTask task, String url, File dir, int threadCount) throws IOException
	{
		this.task = task;
		this.downloadUrl = url;
		this.threadCount = threadCount;
		if (!dir.exists()) dir.mkdirs();
		saveFile = new File(dir, url.substring(url.lastIndexOf("/") + 1));
		HttpURLConnection conn = openConnection();
		fileSize = conn.getContentLength();
		conn.disconnect();
		// getContentLength gives -1 when the server sends no length, so an unknown size fails here
		// instead of sizing the file wrongly.
		if (fileSize <= 0) throw new IOException("unknown file size: " + url);
	}

	private HttpURLConnection openConnection() throws IOException
	{
		HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		return conn;
	}

	public int getFileSize()
	{
		return fileSize;
	}

	private synchronized void append(int size, SmartDownloadProgressListener listener)
	{
		// Synchronized because all part threads add to this one counter at the same time.
		downloadSize += size;
		if (listener != null) listener.onDownloadSize(downloadSize);
	}

	/** Returns the bytes downloaded; less than getFileSize() when a part failed or the task was cancelled. */
	public int download(final SmartDownloadProgressListener listener) throws IOException, InterruptedException
	{
		RandomAccessFile raf = new RandomAccessFile(saveFile, "rw");
		raf.setLength(fileSize);
		raf.close();
		downloadSize = 0;
		// Rounded up so the blocks cover the whole file: 10 bytes over 3 threads gives a block of
		// 4 and the ranges 0-3, 4-7 and 8-9.
		int block = (fileSize + threadCount - 1) / threadCount;
		Thread[] threads = new Thread[threadCount];
		for (int i = 0; i < threadCount; i++)
		{
			final int start = i * block;
			// min keeps the last range inside the file. With more threads than bytes (2 bytes, 3
			// threads), the third range is 2-1, which downloadPart skips.
			final int end = Math.min(fileSize, start + block) - 1;
			threads[i] = new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					try
					{
						downloadPart(start, end, listener);
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			});
			threads[i].start();
		}
		for (int i = 0; i < threadCount; i++)
			threads[i].join();
		return downloadSize;
	}

	private void downloadPart(int start, int end, SmartDownloadProgressListener listener) throws IOException
	{
		if (start > end) return;
		HttpURLConnection conn = openConnection();
		conn.setRequestProperty("Range", "bytes=" + start + "-" + end);
		RandomAccessFile raf = new RandomAccessFile(saveFile, "rw");
		try
		{
			// Range ends are inclusive. A server that ignores Range answers 200 with the whole
			// file, which would then be written from start onward, so that answer is refused.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL)
				throw new IOException("no partial content: " + conn.getResponseCode());
			InputStream in = conn.getInputStream();
			raf.seek(start);
			byte[] buffer = new byte[8192];
			int len;
			while (!task.isCancel() && (len = in.read(buffer)) != -1)
			{
				raf.write(buffer, 0, len);
				append(len, listener);
			}
			in.close();
		}
		finally
		{
			raf.close();
			conn.disconnect();
		}
	}
}
