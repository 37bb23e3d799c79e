package Sdk.interfaces;

import android.view.View;

public interface InterDexManager {
	/**
	 * Starts the mini-game apkName (in MIDlet.apkFilePath) with data.
	 */
	void setCurrent(String apkName, String[] data);

	void setView(View view);
}
