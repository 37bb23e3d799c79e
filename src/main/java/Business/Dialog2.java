/*
 * Draws a modal dialog that asks for an exchange amount and turns its confirm and cancel buttons
 * into subclass commands. On its first call, draw sizes strs and data.params to the length of
 * data.payUrl, filling them with empty strings and -1. A pointer release on the input box opens
 * the shared edit text, and doFinishEdit then stores a positive integer into slot paramIndex. When
 * the confirm effect ends, every slot must be filled before doLeftCommand runs, while cancel calls
 * doRightCommand directly. Either path then calls clear, which frees the images and nulls the
 * strings and data.
 */
package Business;

import com.sdk.downjoy.R;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * 输入对话框
 */
public abstract class Dialog2 implements AfterTextInterface {

	/**
	 * All dialogs share this font, and its height sets the vertical position of the input-box hit
	 * area in igPointerReleased.
	 */
	protected static Font titleFont = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, 25);

	/** 输入内容 */
	String[] strs;
	/** 输入提示 */
	protected String[] messages = null;

	private int bgw = 322;
	private int bgh = 256;
	/**
	 * This centres the 322x256 panel; on an 800x480 screen, bgx = 400 - 161 = 239 and bgy = 240 -
	 * 128 = 112.
	 */
	private int bgx = MainCanvas.ScreenWidth / 2 - bgw / 2;
	private int bgy = MainCanvas.ScreenHeight / 2 - bgh / 2;

	private int infow = 253;
	private int infoh = 185;
	private int infox = MainCanvas.ScreenWidth / 2 - infow / 2;
	private int infoy = MainCanvas.ScreenHeight / 2 - infoh / 2;

	/**
	 * Selects the slot that the editor opens and that doFinishEdit writes, while draw shows only
	 * strs[0].
	 */
	int paramIndex = 0;

	/**
	 * These values place a 356x230 box centred horizontally and 20 px below centre, and
	 * igPointerReleased uses them to position the input-box hit area.
	 */
	protected int Kuang_X = (ICanvas.ScreenWidth - 356) / 2;
	protected int Kuang_Y = (ICanvas.ScreenHeight - 230) / 2 + 20;
	protected int Kuang_W = 356;
	protected int Kuang_H = 230;

	protected MainCanvas igMainCanvas;
	protected MainGame igMainGame;
	protected PayItemData data;

	private String str_qingShuRu;
	private String str_mengHuanbi;
	private String str_shuLiang;
	private String str_1MengHuanBi;
	private String str_duiHuan;
	private String str_jinBi;
	protected Image tiShiWord;
	private Image backPic;
	private Image infoPic;

	/**
	 * 输入对话框
	 * 
	 * @param igMainCanvas
	 * @param igMainGame
	 * @param data
	 */
	Dialog2(MainCanvas igMainCanvas, MainGame igMainGame, PayItemData data) {
		this.igMainCanvas = igMainCanvas;
		this.igMainGame = igMainGame;
		this.data = data;
		str_qingShuRu = MIDlet
				.getStringInfo(R.string.STRID_10347);
		str_mengHuanbi = MIDlet
				.getStringInfo(R.string.STRID_10348);
		str_shuLiang = MIDlet
				.getStringInfo(R.string.STRID_10349);
		str_1MengHuanBi = MIDlet
				.getStringInfo(R.string.STRID_10350);
		str_duiHuan = MIDlet
				.getStringInfo(R.string.STRID_10351);
		str_jinBi = MIDlet
				.getStringInfo(R.string.STRID_10352);

		tiShiWord = InitIMG.createImage("/shop_duihua.png");

		backPic = Image.createPanelImg("bg_1.png", bgw, bgh);
		infoPic = Image.createPanelImg("bg_2.png", infow, infoh);
	}

	public void draw(Graphics g) {
		// With no data, nothing is drawn and button clicks are not processed either.
		if (data == null) {
			return;
		}
		int ocolor = g.getColor();
		Font font = g.getFont();

		g.setFont(titleFont);
		int boxNum = data.payUrl.length;
		if (strs == null) {
			strs = new String[boxNum];
			// A value of -1 marks a slot that has no accepted number yet.
			data.params = new int[boxNum];
			for (int i = 0; i < boxNum; i++) {
				strs[i] = "";
				data.params[i] = -1;
			}
		}

		g.drawImage(backPic, bgx, bgy, Graphics.LEFT | Graphics.TOP);
		g.drawImage(infoPic, infox, infoy, Graphics.LEFT | Graphics.TOP);
		g.drawImage(tiShiWord, bgx + bgw / 2, bgy + 19, Graphics.HCENTER
				| Graphics.VCENTER);

		igMainCanvas.newCutString.drawRowText(g,
				"$0xff663a" + str_qingShuRu + " $0x0dc4fe" + str_mengHuanbi
						+ "$0xff663a" + str_shuLiang,
				Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, 24), bgx
						+ bgw / 2 - 68, bgy + 75, 200, 100, 3, 0xffffff,
				0);

		// shop_baikuang
		g.drawImage(igMainCanvas.gameShop.shopBaikuang, bgx + bgw / 2, bgy
				+ 115, Graphics.TOP | Graphics.HCENTER);

		g.setColor(0x121010);
		// Shows the current text of slot 0 inside the white input box.
		g.drawString(strs[0], bgx + bgw / 2, bgy + 135, Graphics.VCENTER
				| Graphics.HCENTER);

		int color = 0x0DC4FE;
		g.drawDepictRimFont("1", bgx + bgw / 2 - 81, bgy + 190, 0, color, 24, Graphics.VCENTER | Graphics.HCENTER);
		
		// zuanshi
		g.drawImage(igMainCanvas.zuanShi, bgx + bgw / 2 - 53, bgy + 194,
				Graphics.VCENTER | Graphics.HCENTER);
		
		color = 0xFFFFFF;
		g.drawDepictRimFont("=", bgx + bgw / 2-20, bgy + 190, 0, color, 24, Graphics.VCENTER | Graphics.HCENTER);

		igMainCanvas.newCutString.drawRowText(g,
				"$0xf2b50d 100金币@",
				Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, 24), bgx + bgw
						/ 2 + 40, bgy + 190, 200, 100, Graphics.VCENTER | Graphics.HCENTER,
				0xFFFFFF, 0);

		igMainCanvas.dialogView.dialogTishi_quedingBn.draw(g, bgx + 64, bgy
				+ bgh - 6);
		igMainCanvas.dialogView.dialogTishi_quxiaoBn.draw(g, bgx + bgw - 64,
				bgy + bgh - 6);

		if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()) {
			igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
			if (strs!=null) {
				// sureCondition counts down once per filled slot and reaches 0 only when every
				// slot has text.
				int sureCondition = strs.length;
				for (int i = 0; i < strs.length; i++) {
					if (strs[i] == null) {
						strs[i] = "";
					}
					if (strs[i].length() == 0) {
						// 提示未填写的输入项
						String msg = data.payUrl[i];
						int mid = msg.lastIndexOf(':');
						if (mid < 0) {
							mid = msg.lastIndexOf('：');
						}
						StringBuilder sb = new StringBuilder();
						sb.append(MIDlet
								.getStringInfo(R.string.STRID_10026));
						if (mid >= 0) {
							msg = msg.substring(0, mid);
						}

						sb.append(msg);
						Graphics.makeToast(sb.toString(), false);
						break;
					} else {
						sureCondition--;
					}
				}
				// clear runs after doLeftCommand, so the command still sees data.params before
				// data.clear runs.
				if (sureCondition == 0) {
					doLeftCommand(data);
					clear();
				}
			} else {
				// If strs was nulled, confirm only rebuilds the empty slots and issues no command.
				int boxNum1 = data.payUrl.length;
				strs = new String[boxNum1];
				data.params = new int[boxNum1];
				for (int i = 0; i < boxNum1; i++) {
					strs[i] = "";
					data.params[i] = -1;
				}
			}

		}

		if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()) {
			igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
			doRightCommand(data);
			clear();
		}
		// Restoring the font and colour keeps this dialog's settings out of later drawing.
		g.setFont(font);
		g.setColor(ocolor);

	}

	/**
	 * 确认按钮
	 * 
	 * @param data
	 */
	protected abstract void doLeftCommand(PayItemData data);

	protected abstract void doRightCommand(PayItemData data);

	public void igPointerPressed(int x, int y) {
	}

	public void igPointerReleased(int x, int y) {
		// Confirm is tested first, and cancel is tested only when the point misses confirm; the
		// byte tags 0 and 1 tell the two buttons apart.
		if (!igMainCanvas.dialogView.dialogTishi_quedingBn
				.isClickButton(x, y, (byte) 0)) {
			igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x, y,
					(byte) 1);
		}
		int pCount = data.payUrl.length;
		// The hit area is 140x40, centred in the Kuang box, and starts 50 px plus the title height
		// below Kuang_Y; passing this makes doFinishEdit receive the edited text.
		if (pCount > 0 && MainCanvas.isClick(x, y, Kuang_X + (Kuang_W - 140)
				/ 2, Kuang_Y + 50 + titleFont.getHeight(), 140, 40)) {
			MIDlet.mainEditText.startEdit(6, this);
			MIDlet.mainEditText.setString(strs[paramIndex]);
		}
	}

	public void doFinishEdit(String value) {
		try {
			String str = value;
			// For example, "25" stores 25, "0" or "-3" shows the first toast and leaves the slot
			// unchanged, and "abc" or an int overflow throws and shows the second toast.
			int param = Integer.parseInt(str);

			if (param <= 0) {
				Graphics.makeToast(MIDlet.getStringInfo(R.string.STRID_10027), false);
			} else {
				data.params[paramIndex] = param;
				strs[paramIndex] = str;
			}
		} catch (Exception e) {
			e.printStackTrace();
			Graphics.makeToast(MIDlet.getStringInfo(R.string.STRID_10028),
					false);
		}
	}

	void clear() {
		int i;
		if (strs != null) {
			for (i = 0; i < strs.length; i++) {
				strs[i] = null;
			}
			strs = null;
		}

		if (messages != null) {
			for (i = 0; i < messages.length; i++) {
				messages[i] = null;
			}
			messages = null;
		}

		// tiShiWord is destroyed here but is nulled only at the end, together with the strings.
		tiShiWord.destroyImage();
		backPic.destroyImage();
		backPic = null;
		infoPic.destroyImage();
		infoPic = null;

		if (data != null) {
			// This resets the shared PayItemData after any command has already used its params.
			data.clear();
		}

		str_qingShuRu = null;
		str_mengHuanbi = null;
		str_shuLiang = null;
		str_1MengHuanBi = null;
		str_duiHuan = null;
		str_jinBi = null;
		tiShiWord = null;
	}
}
