/*
 * Android Application subclass that holds process-wide data: static resource lists, server
 * configuration, file-size counters, screen dimensions and local and server AObjectInfo slots. The
 * instance is reached through getInstance once onCreate has run. Its static helpers extract zip
 * streams and copy streams to files under the MIDlet directories. Most of them report progress
 * through DownloadTask.getInstance(), so a DownloadTask must have been constructed before they are
 * called.
 */
package Business.download;

import Business.ResInfo;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

import javax.microedition.midlet.MIDlet;

public class SharedData extends Application
{
    private static final String NAME = "MyApplication" ;
    private String name;

	/**
	 * Set in onCreate, so getInstance returns null before the platform creates the application.
	 */
	private static SharedData singleton;

    /**
     * These lists are static and public, so every instance and caller shares them; the
     * getServerIni and setServerIni accessors wrap the same static list.
     */
    public static ArrayList<ResInfo> localResInfo;
    public static ArrayList<ResInfo> updateResInfo;
    public static ArrayList<AObjectInfo> serverConfiInfo; 
    
    public static int fileSize;
    public static int downLoadFileSize;

	private AObjectInfo localObjectInfo;
	private AObjectInfo serverObjectInfo;

	public static short screenWidth = 0;
	public static short screenHeight = 0;
	/**
	 * Registers this object as the singleton and sets its name to the fixed NAME value.
	 */
	@Override
	public void onCreate() {
	super.onCreate();
	singleton = this;
	setName(NAME);
	}

	public String getName() {
	return name;
	}

	public void setName(String name) {
	this.name = name;
	}
	
	public SharedData()
	{
             screenWidth = 0;
             screenWidth = 0;
	}

	public static SharedData getInstance()
	{
		return singleton;
	}

	public void setLocalObjectInfo(AObjectInfo aobjectinfo)
	{
		localObjectInfo = aobjectinfo;
	}

	public AObjectInfo getLocalObjectInfo()
	{
		return localObjectInfo;
	}

	public void setServerObjectInfo(AObjectInfo aobjectinfo)
	{
		serverObjectInfo = aobjectinfo;
	}

	public AObjectInfo getServerObjectInfo()
	{
		return serverObjectInfo;
	}

    public ArrayList<AObjectInfo> getServerIni()
    {
    	return serverConfiInfo;
    }
    
    public void setServerIni(ArrayList<AObjectInfo> serverInfo)
    {
    	serverConfiInfo = serverInfo;
    }
	public short getScreenWidth()
	{
		return screenWidth;
	}

	public void setScreenWidth(short width)
	{
		screenWidth = width;
	}

	public short getScreenHeight()
	{
		return screenHeight;
	}
	public void setScreenHeight(short height)
	{
		screenHeight = height;
	}

    /**
     * Extracts a zip stream and routes entries by suffix: ".ogg" files go to MIDlet.unZipMusicPath
     * and all other entries go to MIDlet.unZipPath. Entry names are appended to those paths
     * without a separator. The stream is closed when extraction ends, whether it succeeds or
     * fails.
     */
    public static void UnZipFolder(InputStream zipFileString,ResInfo resInfo) throws ZipException, IOException
    {
        Log.v("XZip", "UnZip" + zipFileString);
        ZipInputStream inZip = new ZipInputStream(zipFileString);
        try
        {
        ZipEntry zipEntry;
        String szName = "";
        
        while ((zipEntry = inZip.getNextEntry()) != null)
        {
            szName = zipEntry.getName();
            if (zipEntry.isDirectory())
            {
                //获取部件的文件夹名
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(MIDlet.unZipPath + szName);
                if (!isInside(new File(MIDlet.unZipPath), folder))
                {
                    continue;
                }
                if (!folder.exists())
                {
                    folder.mkdirs();
                }
            } 
            else {
            	// The same base path is used for the inside check and for the write below, so the
            	// check covers the exact destination.
            	String basePath = szName.endsWith(".ogg") ? MIDlet.unZipMusicPath : MIDlet.unZipPath;
            	if (!isInside(new File(basePath), new File(basePath + szName)))
            	{
            		continue;
            	}
            	try
				{
            		if(szName.endsWith(".ogg"))
            		{
            			deployFromStream(inZip,
                                MIDlet.unZipMusicPath + szName, false);
            		}
            		else
            		{
            			deployFromStream(inZip,
                                MIDlet.unZipPath + szName, false);
            		}
					// Each extracted file advances the task's step once, whatever the file's size.
					DownloadTask.getInstance().incStep();
				}
				catch (Exception e)
				{
					e.printStackTrace();
					// Any failure is rethrown as an IOException carrying only the original's text,
					// and it ends the whole extraction.
					throw new IOException(e.toString());
				}
            }
        }
        }
        finally
        {
        inZip.close();
        }
    }
    
    public static void UnZipFolder(ResInfo resInfo,String url,String path) throws Exception
    {
         try
		{
		       // url is opened as a local file path. The called overload closes the stream through
		       // the ZipInputStream when it finishes.
		       UnZipFolder(new FileInputStream(url),path);
		}
		catch (Exception e)
		{
			   e.printStackTrace();
			   throw e;
		}
    }
    
    /**
     * 解压缩一个文件
     *
     * @param zipFileString 压缩文件
     * @param outPathString 解压缩的目标目录
     * @throws IOException 当压缩过程出错时抛出
     */
    public static void UnZipFolder(InputStream zipFileString, String outPathString) throws ZipException, IOException
    {
        Log.v("XZip", "UnZip" + zipFileString);
        ZipInputStream inZip = new ZipInputStream(zipFileString);
        try
        {
        ZipEntry zipEntry;
        String szName = "";
        
        while ((zipEntry = inZip.getNextEntry()) != null)
        {
            szName = zipEntry.getName();
            if (zipEntry.isDirectory())
            {
                //获取部件的文件夹名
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
            else {
            	try
				{
					// Each file entry is written by deployFromRes, which reads the zip stream
					// until the end of the current entry.
					deployFromRes(inZip, outPathString, szName);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw new IOException(e.toString());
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
     * Writes one zip entry to outPath/szName after re-decoding the path as GB2312. The entry is
     * skipped when it resolves outside outPath. Any existing file is replaced.
     */
    public static void deployFromRes(InputStream is,String outPath,String szName) throws Exception {

        String str = outPath + File.separator + szName;

        // re-decode the entry name as GB2312
        String str1 = new String(str.getBytes("8859_1"), "GB2312");

        File desFile = new File(str1);
        String basePath = new String(outPath.getBytes("8859_1"), "GB2312");
        if (!isInside(new File(basePath), desFile)) {
            return;
        }
        // If the delete fails, the check below is false and nothing is written for this entry.
        if (desFile.exists()) {
            desFile.delete();
        }
        if (!desFile.exists()) {

            File fileParentDir = desFile.getParentFile();
            if (!fileParentDir.exists()) {
                fileParentDir.mkdirs();
            }

            desFile.createNewFile();
            
            FileOutputStream out = new FileOutputStream(desFile);
            try
            {
            byte[] buffer = new byte[1024];
            int readSize = 0;
            int onceSize  = 0;
            // Progress is reported every 500 reads of at most 1024 bytes, so about once per 500
            // KB. For example, 1200 reads produce two steps.
            while ((readSize = is.read(buffer)) != -1)
            {
                out.write(buffer, 0, readSize);
                out.flush();
                // report progress once every 500 chunks
                if(++onceSize == 500)
				{
					onceSize = 0;
					DownloadTask.getInstance().incStep();
				}
            }
            }
            finally
            {
            out.close();
            }
        }
    }
    
    /**
     * Writes a whole stream to MIDlet.apkFilePath plus the entry's name, decoded as GB2312, with
     * progress reporting enabled.
     */
    public static void deployFromRes(InputStream is, ResInfo resInfo) throws Exception {
        String str = MIDlet.apkFilePath + resInfo.getResName();
        String str1 = new String(str.getBytes("8859_1"), "GB2312");

        deployFromStream(is, str1, true);
    }

    /**
     * Copies the stream to dest in 100 KB chunks, replacing any existing file. The parent
     * directory must already exist, because only the file itself is created. When progressUpdate
     * is true, the running byte total is passed to setStep after each chunk.
     */
    public static void deployFromStream(InputStream is, String dest, boolean progressUpdate) throws Exception {
        File desFile = new File(dest);
        if (desFile.exists()) {
            desFile.delete();
        }
        if (!desFile.exists()) {

            desFile.createNewFile();
            FileOutputStream out = new FileOutputStream(desFile);
            try
            {
            
            byte[] buffer = new byte[102400];
            int readSize = 0;
            int onceSize = 0;
            
            while ((readSize = is.read(buffer)) != -1)
            {
                out.write(buffer, 0, readSize);
                if(progressUpdate)
                {
                    onceSize += readSize;
                    // onceSize accumulates bytes, so it is the total written so far, not a
                    // per-chunk size.
                    DownloadTask.getInstance().setStep(onceSize);
                }
            }
            out.flush();
            }
            finally
            {
            out.close();
            }
        }
    }
    
    /**
     * Same canonical-prefix test as DownloadTask.isInside: the target must equal the base or lie
     * beneath it after links and ".." are resolved.
     */
    private static boolean isInside(File base, File target) throws IOException
    {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    /**
     * Reads the stream to its end and returns the number of bytes read. If an exception occurs,
     * the count read so far is returned.
     */
    public static int avilableBlock(InputStream is, FileOutputStream out)
	{
		int total = 0;
		byte[] buffer = new byte[102400];
		try
		{
			int nread = is.read(buffer);
			while (nread != -1)
			{
				total += nread;
				Log.i("total", String.valueOf(total));
				nread = is.read(buffer);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return total;
	}
}
