/*
 * Handles the GETDATA broadcast by copying its nowLevel extra into the level of the practice entry
 * currently selected in GamePractice.
 */
package Business.android;

import Business.GamePractice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import javax.microedition.lcdui.Graphics;

public class GetReceive extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.moca.android.GETDATA".equals(intent.getAction())) {
			Bundle bundle = intent.getExtras();
			if(bundle != null)
			{
				Graphics.isSmallGame = false;
				for(int i=0;i<GamePractice.levelshow.size();i++)
				{
					if(GamePractice.levelshow.elementAt(i).gameID==GamePractice.practiceMenuNum)
					{
						// Every matching entry is updated. getInt yields 0 for a missing key, and
						// the byte cast keeps only the low 8 bits.
						GamePractice.levelshow.elementAt(i).gameLevel = (byte)bundle.getInt("nowLevel");
					}
				}
			}
		}
	}
}
