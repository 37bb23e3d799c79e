/*
 * Holds the game's shared static state, such as the activity, views, graphics, managers and login
 * strings, plus helpers the rest of the program calls through the class name. setFilePath must run
 * after activity is set. It fills the resource, assets and apk paths that getResourceIs and
 * getAssestIs try first, before they fall back to packaged raw resources and assets. Text colour
 * markers are parsed by getColor, using getDeclareColor's preset table. setResAndAppInfo can
 * replace res with a Resources built from an external apk, which getStringInfo then reads.
 * notifyDestroyed finishes the activity and exits the process, and DLpay opens a payment dialog
 * tagged with the current server and member ids.
 */
package javax.microedition.midlet;

import Business.MainGame;

import Sdk.interfaces.InterCanvasManager;
import Sdk.interfaces.InterDexManager;
import Sdk.interfaces.InterEditText;
import Sdk.interfaces.InterNetManager;
import Sdk.interfaces.ShareMethods;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.hardware.SensorEvent;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.DownjoyError;
import com.downjoy.util.Util;
import com.sdk.downjoy.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.PublicEditText;

public class MIDlet {
	public static final boolean ifDebug = true;
	public static final boolean ifSingleStart = false;
	public static final boolean ifTencent = false;
	/**
	 * 基准宽度
	 */
	public static final int baseWidth = 800;
	/**
	 * 基准高度
	 */
	public static final int baseHeight = 480;

	public static final byte FILETYPE_RES = 0;
	public static final byte FILETYPE_ASS = 1;
	public static final byte FILETYPE_INI = 2;
	public static final byte FILETYPE_APK = 3;

	/**
	 * 主游戏类
	 */
	public static MainGame mg;

	/**
	 * 主程序线程
	 */
	public static MainThread mainThread;

	public static SensorEvent sensorEvent;
	public static MotionEvent currentEvent = null;
	public static boolean needSensor = false;

	/**
	 * 是否是腾讯版本的测试服务器
	 */
	public static boolean ifTencent_Test = false;

	public static final boolean ifLocalDebug = ifDebug;

	public static String resFilePath;
	public static String assetsFilePath;
	public static String apkFilePath;
	public static Graphics graphics;
	public static InterNetManager netManager;// network manager
	public static Downjoy downjoy;
	public static InterCanvasManager canvasManager;
	public static PublicEditText editText;
	public static InterEditText mainEditText;
	public static ShareMethods shareMethods;
	public static RelativeLayout mainLayout;
	public static View currentView;
	public static String[] data;

	public static boolean payOpen = false;

	/**
	 * Gives each login value a fixed array position, from UID at 0 through TOKEN_SECRET at 3.
	 */
	public enum DataIndex {
		UID(0), SID(1), TOKEN(2), TOKEN_SECRET(3);
		public int index;

		private DataIndex(int index) {
			this.index = index;
		}
	}

	public static String UID = "";
	public static String NICk_NAME = "";
	public static String APK_PATH = "";
	public static String TOKEN = "";
	public static String TOKEN_SECRET = "";

	/**
	 * 安装的最小需要的磁盘空间为50M
	 */
	public static final int MIN_INTERDISK_SIZE = 50;
	public static InterDexManager dexManager;

	public Graphics getGraphics() {
		return graphics;
	}

	public static void setGraphics(Graphics g) {
		graphics = g;
	}

	public static Activity activity;
	public static View mainView;

	/**
	 * 销毁程序
	 */
	public static final void notifyDestroyed() {
		// The activity is finished and image handles are released before System.exit(0), because
		// nothing after exit runs.
		System.gc();
		activity.finish();
		// 释放资源句柄等数据
		Image.DisInfo();
		System.exit(0);
	}

	public final void notifyPaused() {

	}

	/**
	 * 调用浏览器等系统级程序
	 * 
	 * @param URL
	 * @return
	 * @throws Exception
	 */
	public static final boolean platformRequest(String URL)
			throws Exception {
		// Hands the URL to whichever app handles ACTION_VIEW for it and always returns true. If no
		// app can open the URL, startActivity throws and the exception reaches the caller.
		Uri uri;
		uri = Uri.parse(URL);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
		return true;
	}

	public static boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}

	public static boolean onOptionsItemSelected(MenuItem item) {
		return false;
	}

	public static void destroyApp(boolean flag)
			throws MIDletStateChangeException {
		// Detaches the view from the dex manager before the process exits; the flag argument is
		// not read.
		dexManager.setView(null);
		notifyDestroyed();

	}

	/**
	 * 设定文件路径
	 */
	public static void setFilePath() {
		// Without an activity no directory can be resolved, so every path keeps its previous
		// value.
		if (activity == null) {
			log.i("activity还没赋值", "调用早了");
		} else {
			// 这个是/data/data/包名/files/目录
			File stPath = activity.getFilesDir();
			File sdPath = Environment.getExternalStorageDirectory();

			getAvailableInternalMemorySize();
			// The storage root defaults to the app's private files directory and switches to
			// external storage only when that is mounted, so the .dnw tree lives on external
			// storage whenever it is available.
			String rootPath = activity.getFilesDir().getAbsolutePath();
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				rootPath = Environment.getExternalStorageDirectory()
						.getAbsolutePath();
			}

			try {
				// The two ini files always stay in private storage, whatever the external storage
				// state.
				iniFilePath = stPath.getAbsolutePath() + File.separator
						+ "update.ini";
				configFilePath = stPath.getAbsolutePath() + File.separator
						+ "config.ini";
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				resFilePath = rootPath + File.separator
						+ ".dnw/files/res/drawable-hdpi/";
				assetsFilePath = rootPath + File.separator
						+ ".dnw/files/assets/";
				apkFilePath = rootPath + File.separator + ".dnw/apk/";
				unZipPath = rootPath + File.separator + ".dnw/files/";
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Unlike the other paths, the music path always uses the external storage directory,
			// even when it is not mounted.
			unZipMusicPath = sdPath.getAbsolutePath() + File.separator
					+ ".dnw/files/";
		}
	}

	public static String unZipPath;
	public static String unZipMusicPath;

	/**
	 * 创建临时文件夹
	 * 
	 * @param dir
	 */
	public static void createFilePath(String dir) {
		// An existing directory is left alone; mkdirs also creates any missing parent directories.
		try {
			File temResFile = new File(dir);
			if (!temResFile.exists()) {
				temResFile.mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据文件路径名称（文件名）获取到资源ID
	 * 
	 * @param filename
	 * @return
	 */
	public static int getResId(String filename) {
		// Strips every slash and every ".png" occurrence, then looks the remainder up as a
		// drawable name, so "ui/btn.png" becomes "uibtn". The lookup returns 0 when no such
		// drawable exists.
		String[] newName = filename.split("/");
		filename = "";
		for (int i = 0; i < newName.length; i++) {
			filename += newName[i];
		}
		newName = filename.split("\\.png");
		filename = "";
		for (int i = 0; i < newName.length; i++) {
			filename += newName[i];
		}
		int rid = mainView.getResources().getIdentifier(filename, "drawable",
				activity.getPackageName());
		return rid;
	}

	public static String getAppProperty(String key) {
		// Reloads the raw apkinfo properties on every call. A missing key yields an empty string;
		// otherwise the trimmed value is returned.
		Properties properties = new Properties();
		try (InputStream input = mainView.getResources().openRawResource(R.raw.apkinfo)) {
			properties.load(input);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return properties.get(key) == null ? "" : ((String) properties.get(key)).trim();
	}

	public static String getResProperty(String key) {
		// Works like getAppProperty but reads the raw resinfo resource and returns the trimmed
		// value.
		Properties properties = new Properties();
		try (InputStream input = mainView.getResources().openRawResource(R.raw.resinfo)) {
			properties.load(input);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ((String) properties.get(key)).trim();
	}

	/**
	 * 从文本中解析颜色标记并删除该标记；'0' 后跟十六进制颜色值，其余数字为预设颜色
	 */
	public static int getColor(StringBuilder sb, int start, int colorStartIndex) {
		int color = 0;
		// A null builder yields getDeclareColor(0), which is 0.
		if (sb == null) {
			color = getDeclareColor(0);
		} else {
			// The character after colorStartIndex selects the form. '0' means six hex digits at
			// colorStartIndex+3..+8; with colorStartIndex 4 the digits are chars 7..12 and chars
			// start..12 are deleted. A short or malformed marker is deleted too, giving color 0.
			char nextChar = sb.charAt(colorStartIndex + 1);
			if (nextChar - '0' == 0) {
				try {
					color = Integer.parseInt(sb.substring(colorStartIndex + 3, colorStartIndex + 9), 16);
				} catch (Exception e) {
					e.printStackTrace();
				}
				sb.delete(start, colorStartIndex + 9);
			} else {
				// In the preset form the marker ends one character after colorStartIndex, and
				// digit n picks preset n, so '4' gives 0xFF0000. Any character outside '1' to '9'
				// falls to the default of 0.
				sb.delete(start, colorStartIndex + 2);
				color = getDeclareColor(nextChar - '0');
			}
		}
		return color;
	}

	/**
	 * 预设颜色
	 */
	public static int getDeclareColor(int index) {
		// Indices 1 to 9 pick fixed RGB values with no alpha byte; any other index, including 0,
		// gives 0.
		int color;
		switch (index) {
		case 1:
			color = 0xFFFFFF;
			break;
		case 2:
			color = 0x00CC00;
			break;
		case 3:
			color = 0x3B00EA;
			break;
		case 4:
			color = 0xFF0000;
			break;
		case 5:
			color = 0xFFFF00;
			break;
		case 6:
			color = 0x8A2BE2;
			break;
		case 7:
			color = 0x0000FF;
			break;
		case 8:
			color = 0xFFD392;
			break;
		case 9:
			color = 0xFF4200;
			break;
		default:
			color = 0;
			break;
		}
		return color;
	}

	public static String stPath;
	/**
	 * setFilePath points these at update.ini and config.ini in the app's private files directory.
	 */
	public static String iniFilePath;
	public static String configFilePath;

	public static InputStream getResourceIs(String fname) {
		InputStream is = null;
		// Only the name after the last slash is used, and a .png name becomes its base plus ".fg",
		// so "img/a.png" becomes "a.fg". indexOf finds the first dot, so "a.b.png" also becomes
		// "a.fg".
		String path = fname.substring(fname.lastIndexOf("/") + 1);
		if (path.endsWith(".png")) {
			int fgIndex = path.indexOf(".");
			path = path.substring(0, fgIndex) + ".fg";
		}
		String fullPath = null;
		try {
			// The first source is the downloaded resource directory, with the whole path
			// lowercased. A missing file throws, and the method falls through to the next source.
			fullPath = resFilePath + path;
			File file = new File(fullPath.toLowerCase());
			InputStream isf = new FileInputStream(file);
			BufferedInputStream bin = new BufferedInputStream(isf);
			// Marking before reading four bytes lets the stream rewind. The bytes are packed
			// big-endian; if they equal the header constant they stay consumed, otherwise reset
			// returns to the start so a file without the header is read whole.
			bin.mark(4);
			int head = bin.read();
			head = (head & 0x000000FF) << 24 | (bin.read() & 0x000000FF) << 16
					| (bin.read() & 0x000000FF) << 8 | bin.read()
					& 0x000000FF;
			// 没有文件头标记时从头读取
			if ((0xABBAABBA) != head) {
				bin.reset();
			}
			is = bin;
		} catch (Exception e) {
			log.e("getResourceIs", fullPath);
		}
		if (is == null) {
			try {
				// The second source is a raw resource found by getResId from the original file
				// name, so "a.png" is looked up as "a". An id of 0 makes openRawResource throw.
				int resId = getResId(fname.substring(fname.lastIndexOf("/") + 1));
				is = activity.getResources().openRawResource(resId);
			} catch (Exception e) {
				log.e("getResourceIs", fullPath);
			}
		}
		if (is == null) {
			// The last source is the packaged assets folder, with the same optional header skip;
			// if this also fails, the method returns null.
			try {
				is = activity.getAssets().open("res/drawable-hdpi/" + path);
				BufferedInputStream bin = new BufferedInputStream(is);
				bin.mark(4);
				int head = bin.read();
				head = (head & 0x000000FF) << 24 | (bin.read() & 0x000000FF)
						<< 16 | (bin.read() & 0x000000FF) << 8 | bin.read()
						& 0x000000FF;
				if ((0xABBAABBA) != head) {
					bin.reset();
				}
				is = bin;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return is;
	}

	public static InputStream getAssestIs(String fname) {
		// Tries the lowercased file under assetsFilePath, then the packaged "assets/" folder with
		// the original case, and returns null if both fail. Unlike getResourceIs, it skips no
		// header.
		InputStream is = null;
		String fullPath = null;
		try {
			fullPath = assetsFilePath + fname;
			File file = new File(fullPath.toLowerCase());
			is = new FileInputStream(file);
		} catch (Exception e) {
			log.e("getAssetsIs", fullPath);
		}
		if (is == null) {
			try {
				is = activity.getAssets().open("assets/" + fname);
			} catch (Exception e) {
				log.e("getAssetsIs", fullPath);
			}
		}
		return is;
	}

	public static void setStPath(String stpath) {
		stPath = stpath;
	}

	public static String getStPath() {
		return stPath;
	}

	public static void setIniFilePath(String inifilepath) {
		iniFilePath = inifilepath;
	}

	public static void setResFilePath(String resfilepath) {
		resFilePath = resfilepath;
	}

	public static void setAssetsFilePath(String assetsfilepath) {
		assetsFilePath = assetsfilepath;
	}

	public static void setApkFilePath(String apkfilepath) {
		apkFilePath = apkfilepath;
	}

	public static String getIniFilePath() {
		return iniFilePath;
	}

	public static String getResFilePath() {
		return resFilePath;
	}

	public static String getAssetsFilePath() {
		return assetsFilePath;
	}

	public static String getApkFilePath() {
		return apkFilePath;
	}

	/**
	 * 获取系统空闲空间大小 单位M
	 * 
	 * @return
	 */
	public static long getAvailableInternalMemorySize() {
		// Multiplies free blocks by block size and divides down to megabytes, truncating; for
		// example, 25600 blocks of 4096 bytes give 100.
		File path = Environment.getDataDirectory();

		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return availableBlocks * blockSize / 1024 / 1024;
	}

	public static String getStringInfo(int ID) {
		// Takes the activity's resources lazily, unless setResAndAppInfo has already replaced res
		// with an external apk's resources.
		if (res == null) {
			res = activity.getResources();
		}
		return res.getString(ID);
	}

	public static Resources res;

	/**
	 * 获取Apk资源和相应的ApplicationInfo
	 * 
	 * @param oOwner
	 * @param sFileName
	 */
	public static void setResAndAppInfo(Activity oOwner, String sFileName) {
		// Returns without doing anything for a missing file or a name that does not end in ".apk",
		// compared case-insensitively.
		File oFile = new File(sFileName);
		if (!oFile.exists() || !sFileName.toLowerCase().endsWith(".apk"))
			return;// file is not exists or isn't apk file.
		String PATH_AssetManager = "android.content.res.AssetManager";
		String PATH_PackageParser = "android.content.pm.PackageParser";
		try {
			// package parser class
			Class<?> oPackageParserCls = Class.forName(PATH_PackageParser);
			// Construct a package parser for the apk
			Constructor<?> oPackageParserCt = oPackageParserCls
					.getConstructor(String.class);
			Object oPackageParser = oPackageParserCt
					.newInstance(sFileName);
			// 这个是与显示有关的, 里面涉及到一些像素显示等等, 我们使用默认的情况
			DisplayMetrics oMetrics = new DisplayMetrics();
			oMetrics.setToDefaults();
			Method oPackageParser_parsePackageMtd = oPackageParserCls
					.getDeclaredMethod("parsePackage", new Class[] {
							File.class, String.class, DisplayMetrics.class,
							int.class });
			Object pkgParserPkg = oPackageParser_parsePackageMtd.invoke(
					oPackageParser, new Object[] { new File(sFileName),
							sFileName, oMetrics, 0 });
			// A parse that yields nothing, or no application info, leaves appInfo and res
			// unchanged.
			if (pkgParserPkg == null)
				return;
			Field oAppInfoFld = pkgParserPkg.getClass().getDeclaredField(
					"applicationInfo");
			if (oAppInfoFld.get(pkgParserPkg) == null)
				return;
			appInfo = (ApplicationInfo) oAppInfoFld.get(pkgParserPkg);

			// ====================================
			// =====下面的就可以读这个apk文件中的资源了
			// ====================================

			Class<?> oAssetMagCls = Class.forName(PATH_AssetManager);
			Object oAssetMag = oAssetMagCls.newInstance();
			// 因为在AssetManager中存在隐藏的方法addAssetPath，因此我们使用反射来动态调用它
			Method oAssetMag_addAssetPathMtd = oAssetMagCls
					.getDeclaredMethod("addAssetPath",
							new Class[] { String.class });
			oAssetMag_addAssetPathMtd.invoke(oAssetMag,
					new Object[] { sFileName });

			// Builds Resources from the new asset manager plus the owner's current metrics and
			// configuration, so lookups through res read the external apk. Any reflective failure
			// is printed and leaves res as it was.
			Class<?> oResourcesCls = Resources.class;
			Resources oRes = oOwner.getResources();
			Constructor<?> oResourcesCt = oResourcesCls
					.getConstructor(new Class[] { oAssetMag.getClass(),
							oRes.getDisplayMetrics().getClass(),
							oRes.getConfiguration().getClass() });
			res = (Resources) oResourcesCt.newInstance(new Object[] { oAssetMag,
					oRes.getDisplayMetrics(), oRes.getConfiguration() });

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static ApplicationInfo appInfo;

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		MIDlet.activity = activity;
	}

	public static short getDefaultSvrID() {
		// Returns 600 when the test-server flag is set, otherwise 800.
		return (short) ((ifTencent_Test) ? 600 : 800);
	}

	public final static String GOODS_ID = "3030";
	public final static String appId = "YOUR_APP_ID";
	public final static String appKey = "YOUR_APP_KEY";
	public static final String CP_ID = "3030";
	public static final String GAME_HALL_ID = "";

	public static final String GAME_CENTER_ID = "3030";// 游戏中占位ID
	public static final String AID = "6503";

	public static final String merchantId = "YOUR_MERCHANT_ID";
	public static final String serverSeqNum = "1";
	public static final String payment_key = "YOUR_PAYMENT_KEY";

	public static void DLpay(int amount) {
		// Opens the payment dialog for the given amount in the in-game currency and tags the order
		// with "serviceID,memberUID". Each callback only shows an alert.
		downjoy.openPaymentDialog(activity, amount, "元宝", mg.theCanvas.serviceID + "," + mg.ogMember.ogmUID,
				new CallbackListener() {
					@Override
					public void onPaymentSuccess(String orderNo) {
						Util.alert(activity, "payment success! \n orderNo:" + orderNo);
					}

					@Override
					public void onPaymentError(DownjoyError error, String orderNo) {
						int errorCode = error.getMErrorCode();
						String errorMsg = error.getMErrorMessage();
						Util.alert(activity, "onPaymentError:" + errorCode + "|" + errorMsg + "\n orderNo:" + orderNo);
					}

					@Override
					public void onError(Error error) {
						Util.alert(activity, "onError:" + error.getMessage());
					}
				});
	}
}
