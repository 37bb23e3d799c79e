/*
 * Exchange dialog: confirm compares the entered amount with the player's gold coins and either
 * shows a shortfall message and sends command 3102, or stores the amount in duihuanCount and sends
 * 3048. Both buttons hide the dialog, and the constructor resets duihuanCount to -1.
 */
package Business;

import com.sdk.downjoy.R;

import javax.microedition.midlet.MIDlet;

/**
 * 兑换对话框
 */
public class DuiHuanDialog extends Dialog2 {

	/**
	 * 输入对话框
	 * 
	 * @param igMainCanvas
	 * @param igMainGame
	 * @param data
	 */
	DuiHuanDialog(MainCanvas igMainCanvas, MainGame igMainGame, PayItemData data) {
		super(igMainCanvas, igMainGame, data);
		igMainCanvas.duihuanCount = -1;
	}

	protected void doLeftCommand(PayItemData data) {
		igMainCanvas.isShowDuihuan = false;
		if (igMainGame.goldCoin < data.params[0]) {
			igMainCanvas.isTiShi = 2;

			MainGame.gameInfo = MIDlet
					.getStringInfo(R.string.STRID_10029)
					+ igMainGame.goldCoin
					+ MIDlet
							.getStringInfo(R.string.STRID_10030)
					+ data.params[0]
					+ MIDlet
							.getStringInfo(R.string.STRID_10031);
			igMainGame.gameSendCmd(3102, false);
		} else {
			igMainCanvas.duihuanCount = data.params[0];
			igMainGame.gameSendCmd(3048, true);
		}
	}

	protected void doRightCommand(PayItemData data) {
		igMainCanvas.isShowDuihuan = false;
	}
}
