/*
 * Callback through which DownloadTask receives the current downloaded byte count.
 */
package Business.download;

public interface SmartDownloadProgressListener
{

	public abstract void onDownloadSize(int size);
}
