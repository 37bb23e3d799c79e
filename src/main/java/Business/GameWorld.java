/*
 * Loads banned words from a UTF-8 asset into a list once, at construction, and reports the first
 * one found inside a given text. It also clears the menu's registration fields before setting its
 * status, and logs under the GameWorld tag.
 */
package Business;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

public class GameWorld
{
	/** Banned words, one a line, in assets/unallowed.txt (UTF-8). */
	private static final String UNALLOWED_FILE = "unallowed.txt";

	private MainCanvas igMainCanvas;
	private Vector<String> unallowedWords = new Vector<String>();

	public String NameString = "";	// 账号密码
	public String[] payString = new String[0];

	public GameWorld(MainCanvas canvas)
	{
		igMainCanvas = canvas;
		InputStream is = MIDlet.getAssestIs(UNALLOWED_FILE);
		// A missing asset leaves the list empty, so checkAndReturnUnallowedStr then always returns
		// null.
		if (is == null) return;
		try
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			String line;
			while ((line = in.readLine()) != null)
			{
				line = line.trim();
				// Lines are trimmed and blank ones skipped, because an empty entry would match
				// every text through indexOf.
				if (line.length() > 0) unallowedWords.addElement(line);
			}
			in.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/** Returns null when text holds no banned word, else the first banned word it holds. */
	public String checkAndReturnUnallowedStr(String text)
	{
		for (int i = 0; i < unallowedWords.size(); i++)
		{
			// Words are checked in file order, so with "ab" listed before "b", the text "xab"
			// returns "ab".
			if (text.indexOf(unallowedWords.elementAt(i)) >= 0) return unallowedWords.elementAt(i);
		}
		return null;
	}

	// 注册资料：打开注册界面
	public void zuceziliao()
	{
		GameMenu menu = igMainCanvas.gameMenu;
		menu.zcName = "";
		menu.passOne = "";
		menu.passTwo = "";
		menu.denglu_biaoshi = 0;
		menu.igGameStatus = 11;
	}

	public static void Info(String msg)
	{
		log.i("GameWorld", msg);
	}
}
