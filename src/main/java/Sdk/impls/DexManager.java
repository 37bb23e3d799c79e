package Sdk.impls;

import Sdk.interfaces.InterDexManager;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import java.io.File;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

/**
 * Runs a downloaded mini-game apk as a program of its own. The String[] goes along as the Intent
 * extra "data"; the mini-game answers with the broadcast com.moca.android.GETDATA.
 */
public class DexManager implements InterDexManager {
	private View view;

	/**
	 * Starts the apk's package when it is installed, else hands the apk to the system installer.
	 */
	public void setCurrent(String apkName, String[] data) {
		String path = MIDlet.apkFilePath + apkName;
		PackageManager pm = MIDlet.activity.getPackageManager();
		PackageInfo info = pm.getPackageArchiveInfo(path, 0);
		Intent intent = info == null ? null : pm.getLaunchIntentForPackage(info.packageName);
		if (intent == null) {
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		}
		intent.putExtra("data", data);
		try {
			MIDlet.activity.startActivity(intent);
		} catch (Exception e) {
			log.e("DexManager", path + " " + e);
		}
	}

	public void setView(View view) {
		this.view = view;
	}
}
