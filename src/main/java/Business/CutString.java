/*
 * Lays out and draws text on a J2ME canvas: a string is split into rows at '|' or newline and
 * wrapped to the area width, then drawn with inline colour and tab markers, optionally followed by
 * a highlighted, underlined menu and a scroll bar. drawRowText drives each draw: isRepaint
 * compares the game status and the text and menu hashes with the last layout, and on a change
 * resets state, saves the clip and area, and rebuilds textVector. That same pass counts rows
 * through addRowCount and fixes the scroll range in isMoreThanCanvas. rightLineIndex and menuIndex
 * persist between calls, so callers change them and redraw. Static helpers replace substrings, and
 * drawCutString and isMoreThanH do their own paging and height checks.
 */
package Business;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class CutString {

	/** 绘制颜色消息开始标记 */
	public static final char colorStart = '$';
	/** 绘制颜色消息结束标记 */
	public static final char colorEnd = '@';
	/** 菜单光标可指到的行 */ 
	public int menuIndex = -1;
	/**
	 * Pending selection from setMenuIndex; -1 means none pending. drawArreyText copies it into
	 * menuIndex and clears it.
	 */
	private int resetMunuIndex=-1;
	/** 用于当内容超过画布时上下键的偏移 */
	public int rightLineIndex = 0;
	/** 能显示的最多行数 */
	public int maxRowCount = 0;
	/** 画布当前的行数 */
	private int curRowNum = 0;
	/** 菜单所占的行数 */
	public int maxArrayCount = 0;

	/**
	 * Top-left of the highlighted menu entry after a menu draw; otherwise the x and y passed to
	 * the last drawRowText.
	 */
	private int cursorY = 0;
	private int cursorX = 0;

	/**
	 * Top of the text area from the last layout, used with maxCanvasHeight to find the area's
	 * bottom edge.
	 */
	private int currentY = 0;

	/** 累计的总行数 */
	private int rowCount = 0;

	/** 全屏中可显示的高度 **/
	private int maxCanvasHeight = 100;
	/** 全屏中可显示的宽度 **/
	private int maxCanvasWidth = 100;
	/** 聊天计数器 */
	public int chatIndex = 0;

	private int oldVerLeng = 0;

	/**
	 * Hash of the menu array at the last layout, or 0 after a full reset. Arrays keep Object's
	 * identity hash, so only passing the same array object counts as "same menu".
	 */
	private int oldArrHash = 0;

	/**
	 * Clip saved by initArea at the last relayout and restored at the end of every drawRowText.
	 */
	private int oldCilpX = 0, oldCilpY = 0, oldCilpWidth = 0, oldCilpHeight = 0;

	/** 上次传进显示的字符串对象的hashCode */
	private int oldHashcode = 0;

	/**
	 * Cached result of isMoreThanCanvas, recomputed only on a relayout pass.
	 */
	public boolean isMoreThanCanvas = false;

	/**
	 * True while the current draw is a relayout pass. During that pass addRowCount accumulates
	 * rows and menu entries are counted but not drawn; isMoreThanCanvas clears it.
	 */
	public boolean isFirstGetRowCount = true;

	/**
	 * Cached result of isMoreThanH, kept until a string with a different hash is passed.
	 */
	private boolean isMoreThanH = false;

	/**
	 * Game status at the last layout; -1 after a reset, so the next draw always relays out.
	 */
	private int oldStatus = -1;

	/**
	 * Row pitch in pixels; every row's y is y + rowHeight * (row offset + index - rightLineIndex).
	 */
	private int rowHeight;
	private int oldVerHash0 = 0;
	private int oldVerHash = 0;

	/**
	 * Wrapped display rows; cleared by _initStatus and refilled by initTextVer, so it only changes
	 * on relayout.
	 */
	private Vector textVector; // in regular text string vector

	private StringBuffer verStr;

	private Vector chatVector;

	/**
	 * Supplies the game status compared by isRepaint and the bag flag read by initStatus.
	 */
	MainCanvas mainCanvas;

	public byte isReward = 0;
    /**
     * When true, initChatStat resets the scroll offset to the top; initChatNum sets it back to
     * true.
     */
    public boolean ifBegin=true;
    public int chatColor=0xffffff;

	public CutString(MainCanvas iCanvas) {
		mainCanvas = iCanvas;
		// Fixed here from ICanvas.fontHeight, so row spacing does not follow later font changes.
		rowHeight = ICanvas.fontHeight + 2;
		textVector = new Vector();
		verStr = new StringBuffer();
		chatVector = new Vector();
	}

	/**
	 * 初始化行信息
	 * 
	 */
	public void initChatNum() {
		chatIndex = 0;
		rightLineIndex = 0;
		ifBegin=true;
	}

	/** 获得当前聊天栏的翻页 */
	public int getMoveChatIndex() {
		return chatIndex;
	}
	
    /** 取得当前页数 */
    public int getCurrPageNumber() {
        // Ceiling of rows per page: 7 rows at 3 per page gives 7/3+1 = 3, and fewer rows than a
        // page gives 1. Relies on curRowNum having been set by initArea.
        return textVector.size() < curRowNum ? 1 : (textVector.size() % curRowNum == 0 ? (textVector.size() / curRowNum) : (textVector.size() / curRowNum + 1));
    }

    /** 取处于第几页 */
    public int getNowPageMemeber(int num) {
        // One-based page of a row index: row 5 at 3 rows per page is on page 2.
        return num / curRowNum + 1;
    }

    /** 取得当前最大行 */
    public int getMax() {
        // Index of the last wrapped row, or -1 when there is no text.
        return textVector.size()-1;
    }
	

	/** 判断是否需要重新排版 */
	private boolean isRepaint(String verStr, String[] str) {
		// Relayout is needed when the game status changed, either hash changed, the call switched
		// between text-only and menu-only since the last layout, or both arguments are null.
		return oldStatus != mainCanvas.iCanvas.igGameStatus
				|| verStr != null && oldHashcode != verStr.hashCode()
				|| str != null && oldArrHash != str.hashCode()
				|| verStr != null && str == null && oldArrHash != 0
				|| str != null && verStr == null && oldHashcode != 0
				|| verStr == null && str == null;
	}

	/**
	 * 用于绘制以'|'或换行截开的字符串
	 * 
	 * @param verStr
	 *            待绘制字符串
	 * @param str
	 *            菜单，可为null
	 * @param x
	 *            绘制的x坐标
	 * @param y
	 *            绘制的y坐标
	 * @param widgetWidth
	 *            文本宽度
	 * @param widgetHeight
	 *            文本高度
	 * @param isCenter
	 *            是否居中绘制
	 * @param isReward
	 *            是否绘制右侧滚动条
	 * @param color
	 *            绘制的颜色
	 * @return int 绘制的行数
	 */
	public int drawRowText(Graphics igGraphic, String verStr, String str[],
			int x, int y, int widgetWidth, int widgetHeight, boolean isCenter,
			boolean isReward, int color) {
		igGraphic.setFont(ICanvas.font);
		isFirstGetRowCount = isRepaint(verStr, str);
		if (isFirstGetRowCount) {
			// The same menu array keeps menuIndex and the scroll offset and only clears the
			// layout; a new menu also resets the selection and scroll.
			if (str != null && str.hashCode() == oldArrHash) {
				_initStatus();// 初始化这次没有初始化过的内容
			} else {
				initStatus();// 初始化全部内容(一般传入不同的菜单时))
			}

			// Stored only after the reset, because initStatus and _initStatus zero these fields.
			oldStatus = mainCanvas.iCanvas.igGameStatus;
			if (verStr != null)
				oldHashcode = verStr.hashCode();
			if (str != null)
				oldArrHash = str.hashCode();
			oldCilpX = igGraphic.getClipX();
			initArea(igGraphic, y, widgetWidth, widgetHeight);
			initTextVer(verStr);

		}
		int mCurRowCount = 0;
		int drawRow = 0;
		// Returns textVector.size(), the count of all wrapped rows, not just the visible ones, so
		// the menu starts below the whole text.
		drawRow += drawStringText(igGraphic, x, y, 0, 0, color, isCenter);
		cursorX = x;
		cursorY = y;

		if (str != null) { // 有菜单的入口
			// Menu rows are offset by the text row count: 5 text rows and 3 entries put entry 0 at
			// row 5 and return 8.
			mCurRowCount = drawArreyText(igGraphic, str, x, y, 0, drawRow, isCenter);
			drawRow += mCurRowCount;
		}

		maxArrayCount = mCurRowCount;
		// Must run after both row counts were added; on a relayout pass it fixes the scroll range
		// and ends the pass.
		isMoreThanCanvas(0);
		if (isReward)
			drawRightLine(igGraphic, x, y, 0);

		// Restores the clip saved at the last relayout, not one read during this call.
		igGraphic.setClip(oldCilpX, oldCilpY, oldCilpWidth, oldCilpHeight);
		return drawRow;
	}

	/**
	 * Same flow as the other drawRowText, but the extra anchor is handed to the drawing calls as a
	 * second argument.
	 */
	public int drawRowText(Graphics igGraphic, String verStr, String str[],
			int x, int y, int widgetWidth, int widgetHeight, boolean isCenter,
			boolean isReward, int color, int anchor) {
		igGraphic.setFont(ICanvas.font);
		isFirstGetRowCount = isRepaint(verStr, str);
		if (isFirstGetRowCount) {
			if (str != null && str.hashCode() == oldArrHash) {
				_initStatus();// 初始化这次没有初始化过的内容

			} else {
				initStatus();// 初始化全部内容(一般传入不同的菜单时))
			}
			oldStatus = mainCanvas.iCanvas.igGameStatus;
			if (verStr != null)
				oldHashcode = verStr.hashCode();
			if (str != null)
				oldArrHash = str.hashCode();
			oldCilpX = igGraphic.getClipX();
			initArea(igGraphic, y, widgetWidth, widgetHeight);
			initTextVer(verStr);
		}
		int mCurRowCount = 0;
		int mReturnRowIndex = 0;

		// Draws the text rows first; its count becomes the row offset for the menu.
		mReturnRowIndex += drawStringText(igGraphic, x, y, 0, 0, color, isCenter,
				anchor);
		cursorX = x;
		cursorY = y;

		if (str != null) { // 有菜单的入口
			mCurRowCount = drawArreyText(igGraphic, str, x, y, 0,
					mReturnRowIndex, isCenter, anchor);

			mReturnRowIndex += mCurRowCount;
		}
		maxArrayCount = mCurRowCount;
		isMoreThanCanvas(0);
		if (isReward)
			drawRightLine(igGraphic, x, y, 0);
		igGraphic.setClip(oldCilpX, oldCilpY, oldCilpWidth, oldCilpHeight);
		return mReturnRowIndex;
	}

	/** 绘制行的部分 */
	public int drawStringText(Graphics igGraphic, int x, int y, int anchor,
			int mCurRowCount, int color, boolean is_draw, int anchor2) {
		igGraphic.setColor(color);
		int oldClor = igGraphic.getColor();
		// Draws at most curRowNum rows, starting at the scroll offset rightLineIndex.
		for (int i = rightLineIndex; i < textVector.size() && i < curRowNum+rightLineIndex; i++) {
			String contentString = ((String) textVector.elementAt(i)).toString();
			if (contentString.length() > 0) {
				if (is_draw) {
					// Centring uses the full screen width, not the area width.
					x = (ICanvas.ScreenWidth - ICanvas.font
							.stringWidth(contentString)) / 2;
				}
				if (contentString.indexOf(colorStart) == -1) {
					if (contentString.indexOf(colorEnd) == -1) {
						// Tab marker "<" + one type digit + width digits + ">": type 9 draws the
						// text after '>' at that absolute x, other types at x plus the width.
						// Example: "Lv<940>10" draws "Lv" at x and "10" at x = 40.
						if (contentString.indexOf('<') != -1) {
							int tabWidth = 0;
							int type;
							String startSign = "";
							String endSign = "";
							try {
								type = Integer.parseInt(contentString
										.substring(contentString.indexOf('<') + 1,
												contentString.indexOf('<') + 2));
								tabWidth = Integer.parseInt(contentString.substring(contentString
										.indexOf('<') + 2, contentString
										.indexOf('>')));
								startSign = contentString.substring(0, contentString
										.indexOf('<'));
								if (contentString.indexOf('>') < contentString.length() - 1)
									endSign = contentString.substring(contentString
											.indexOf('>') + 1);
							} catch (Exception ex) {
								// A malformed marker is drawn as the raw line.
								igGraphic.drawString(contentString, x, y + rowHeight
										* mCurRowCount + rowHeight * i - rightLineIndex
										* rowHeight, anchor,anchor2);
								continue;
							}
							if (!startSign.equals(""))
								igGraphic.drawString(startSign, x, y + rowHeight
										* mCurRowCount + rowHeight * i - rightLineIndex
										* rowHeight, anchor,anchor2);
							if (!endSign.equals("")) {
								if (type == 9) {
									x = tabWidth;
								} else {
									x += tabWidth;
								}
								igGraphic.drawString(endSign, x, y
										+ rowHeight * mCurRowCount + rowHeight * i
										- rightLineIndex * rowHeight, anchor,anchor2);
								// x is reset for the next row because the marker moved it.
								x = cursorX;
							}
							continue;
						} else {
							igGraphic.drawString(contentString, x, y + rowHeight
									* mCurRowCount + rowHeight * i - rightLineIndex
									* rowHeight, anchor,anchor2);
							continue;
						}
					}
				}
				int strMark1 = 0;
				int strMark2 = 0;
				int offsetX = 0;
				int start = 0;
				StringBuilder strBuilder = new StringBuilder(contentString);
				// Splits the row at '$' and '@' markers and draws each plain segment after the
				// previous one, offsetX growing by each segment's width. The loop ends only when
				// the builder is empty.
				while (strBuilder.length() > 0) {
					strMark1 = strBuilder.indexOf(String.valueOf(colorStart));
					strMark2 = strBuilder.indexOf(String.valueOf(colorEnd));
					if (strMark1 == -1 && strMark2 == -1) {
						igGraphic.drawString(strBuilder.toString(), x + offsetX, y
								+ rowHeight * mCurRowCount + rowHeight * i
								- rightLineIndex * rowHeight, anchor,anchor2);
						strBuilder.delete(0, strBuilder.length());
						continue;
					} else {
						int targetMark;
						// Exactly one marker found: the product is negative and the larger index
						// is the found one.
						if (strMark1 * strMark2 < 0) {
							targetMark = (strMark1 > strMark2 ? strMark1
									: strMark2);
						} else {
							targetMark = (strMark1 < strMark2 ? strMark1
									: strMark2);
							// One marker at index 0 and none of the other kind gives product 0 and
							// min -1, so the target is clamped to 0.
							if (targetMark < 0) {
								targetMark = 0;
							}
						}
						String drawString = strBuilder.substring(start,
								targetMark);
						if (drawString.length() > 0) {
							igGraphic.drawString(drawString, x + offsetX, y
									+ rowHeight * mCurRowCount + rowHeight * i
									- rightLineIndex * rowHeight, anchor,anchor2);
							offsetX += igGraphic.getFont().stringWidth(
									drawString);
						}
						if (strBuilder.charAt(targetMark) == colorStart) {
							// The new colour comes from MIDlet.getColor with the builder and the
							// marker range.
							igGraphic.setColor(MIDlet.getColor(strBuilder, start,
									targetMark));
						} else if (strBuilder.charAt(targetMark) == colorEnd) {
							// '@' returns to the colour set on entry and removes the drawn text
							// together with the marker.
							igGraphic.setColor(oldClor);
							strBuilder.delete(start, targetMark + 1);
						}
					}
				}
			}
		}
		// The count is added only on the relayout pass, so repeated frames do not grow rowCount.
		int curCount = textVector.size();
		addRowCount(curCount);
		return curCount;
	}

	/** 绘制行的部分 */
	public int drawStringText(Graphics igGraphic, int x, int y, int anchor,
			int mCurRowCount, int color, boolean is_draw) {
		igGraphic.setColor(color);
		int oldClor = igGraphic.getColor();
		for (int i = rightLineIndex; i < textVector.size() && i < curRowNum + rightLineIndex; i++) {
			String contentString = ((String) textVector.elementAt(i)).toString();
			if (contentString.length() > 0) {
				if (is_draw) {
					x = (ICanvas.ScreenWidth - ICanvas.font
							.stringWidth(contentString)) / 2;
				}
				if (contentString.indexOf(colorStart) == -1) {
					if (contentString.indexOf(colorEnd) == -1) {
						if (contentString.indexOf('<') != -1) {
							int tabWidth = 0;
							int type;
							String startSign = "";
							String endSign = "";
							try {
								type = Integer.parseInt(contentString
										.substring(contentString.indexOf('<') + 1,
												contentString.indexOf('<') + 2));
								tabWidth = Integer.parseInt(contentString.substring(contentString
										.indexOf('<') + 2, contentString
										.indexOf('>')));
								startSign = contentString.substring(0, contentString
										.indexOf('<'));
								if (contentString.indexOf('>') < contentString.length() - 1)
									endSign = contentString.substring(contentString
											.indexOf('>') + 1);
							} catch (Exception ex) {
								igGraphic.drawString(contentString, x, y + rowHeight
										* mCurRowCount + rowHeight * i - rightLineIndex
										* rowHeight, anchor);
								continue;
							}
							if (!startSign.equals("")){
								igGraphic.drawString(startSign, x, y + rowHeight
										* mCurRowCount + rowHeight * i - rightLineIndex
										* rowHeight, anchor);
							}
							if (!endSign.equals("")) {
								if (type == 9) {
									x = tabWidth;
								} else {
									x += tabWidth;
								}
								igGraphic.drawString(endSign, x, y
										+ rowHeight * mCurRowCount + rowHeight * i
										- rightLineIndex * rowHeight, anchor);
								x = cursorX;
							}
							continue;
						} else {
							igGraphic.drawString(contentString, x, y + rowHeight
									* mCurRowCount + rowHeight * i - rightLineIndex
									* rowHeight, anchor);
							continue;
						}
					}
				}
				int strMark1 = 0;
				int strMark2 = 0;
				int offsetX = 0;
				int start = 0;
				StringBuilder strBuilder = new StringBuilder(contentString);
				while (strBuilder.length() > 0) {
					strMark1 = strBuilder.indexOf(String.valueOf(colorStart));
					strMark2 = strBuilder.indexOf(String.valueOf(colorEnd));
					if (strMark1 == -1 && strMark2 == -1) {
						igGraphic.drawString(strBuilder.toString(), x + offsetX, y
								+ rowHeight * mCurRowCount + rowHeight * i
								- rightLineIndex * rowHeight, anchor);
						strBuilder.delete(0, strBuilder.length());
						continue;
					} else {
						int targetMark;
						if (strMark1 * strMark2 < 0) {
							targetMark = (strMark1 > strMark2 ? strMark1
									: strMark2);
						} else {
							targetMark = (strMark1 < strMark2 ? strMark1
									: strMark2);
							if (targetMark < 0) {
								targetMark = 0;
							}
						}
						String drawString = strBuilder.substring(start,
								targetMark);
						if (drawString.length() > 0) {
							igGraphic.drawString(drawString, x + offsetX, y
									+ rowHeight * mCurRowCount + rowHeight * i
									- rightLineIndex * rowHeight, anchor);
							offsetX += igGraphic.getFont().stringWidth(
									drawString);
						}
						if (strBuilder.charAt(targetMark) == colorStart) {
							igGraphic.setColor(MIDlet.getColor(strBuilder, start,
									targetMark));
						} else if (strBuilder.charAt(targetMark) == colorEnd) {
							igGraphic.setColor(oldClor);
							strBuilder.delete(start, targetMark + 1);
						}
					}
				}
			}
		}
		int curCount = textVector.size();
		addRowCount(curCount);
		return curCount;
	}

	/**
	 * 绘制菜单的部分
	 */
	private int drawArreyText(Graphics igGraphic, String[] stringText, int x,
			int y, int anchor, int mCurRowCount, boolean is_draw) {
		int arrayCount = stringText.length;
		// A pending setMenuIndex value is applied before the clamp below, so an out-of-range
		// request lands on the last entry.
		if (resetMunuIndex != -1) {
			menuIndex = resetMunuIndex;
			resetMunuIndex = -1;
		}
		for (int i = 0; i < stringText.length; i++) {
			int offset = x;
			if (is_draw) {
				// Centring here is within maxCanvasWidth relative to x, unlike the text rows.
				offset += ((maxCanvasWidth - ICanvas.font.stringWidth(stringText[i])) >> 1);
			}
			igGraphic.setFont(ICanvas.font);
			igGraphic.setColor(0, 150, 255);
			// menuIndex past the end is clamped to the last entry. -1 highlights nothing, and the
			// highlighted entry is red in the large font.
			if (i == menuIndex || (i == arrayCount - 1 && menuIndex > arrayCount - 1)) {
				if (i == arrayCount - 1 && menuIndex > arrayCount - 1) {
					menuIndex = arrayCount - 1;
				}
				igGraphic.setColor(0xff0000);
				igGraphic.setFont(ICanvas.largeFont);
				cursorY = y + rowHeight * mCurRowCount + rowHeight * i
						- rightLineIndex * rowHeight;
				cursorX = offset;
			}

			// On the relayout pass entries are only counted; they are drawn from the next frame
			// on.
			if (!isFirstGetRowCount) {
				igGraphic.drawString(stringText[i], offset, y + rowHeight
						* mCurRowCount + rowHeight * i - rightLineIndex
						* rowHeight, anchor);

				// Underline sits 3 pixels above the current font's bottom, and its length uses the
				// normal font width even for the large-font entry.
				int h = igGraphic.getFont().getHeight();
				igGraphic.drawLine(offset, y + rowHeight * mCurRowCount
						+ rowHeight * i - rightLineIndex * rowHeight + h - 3,
						ICanvas.font.stringWidth(stringText[i]) + offset, y
								+ rowHeight * mCurRowCount + rowHeight * i
								- rightLineIndex * rowHeight + h - 3);
			}
		}
		igGraphic.setFont(ICanvas.font);
		addRowCount(arrayCount);
		return arrayCount;
	}

	/**
	 * Same as the overload above, passing the second anchor to drawString.
	 */
	private int drawArreyText(Graphics igGraphic, String[] stringText, int x,
			int y, int anchor, int mCurRowCount, boolean is_draw, int anchor2) {
		int menuCount = stringText.length;
		if (resetMunuIndex != -1) {
			menuIndex = resetMunuIndex;
			resetMunuIndex = -1;
		}
		for (int i = 0; i < stringText.length; i++) {
			int offset = x;
			if (is_draw) {
				offset += ((maxCanvasWidth - ICanvas.font.stringWidth(stringText[i])) >> 1);
			}
			igGraphic.setFont(ICanvas.font);
			igGraphic.setColor(0, 150, 255);
			if ((i == menuIndex || (i == menuCount - 1 && menuIndex > menuCount - 1))) {
				if (i == menuCount - 1 && menuIndex > menuCount - 1) {
					menuIndex = menuCount - 1;
				}
				igGraphic.setColor(0xff0000);
				igGraphic.setFont(ICanvas.largeFont);
				cursorY = y + rowHeight * mCurRowCount + rowHeight * i
						- rightLineIndex * rowHeight;
				cursorX = offset;
			}

			if (!isFirstGetRowCount) {
				igGraphic.drawString(stringText[i], offset, y + rowHeight
						* mCurRowCount + rowHeight * i - rightLineIndex
						* rowHeight, anchor,anchor2);

				int h = igGraphic.getFont().getHeight();
				igGraphic.drawLine(offset, y + rowHeight * mCurRowCount
						+ rowHeight * i - rightLineIndex * rowHeight + h - 3,
						ICanvas.font.stringWidth(stringText[i]) + offset, y
								+ rowHeight * mCurRowCount + rowHeight * i
								- rightLineIndex * rowHeight + h - 3);
			}
		}
		igGraphic.setFont(ICanvas.font);
		addRowCount(menuCount);
		return menuCount;
	}

	/**
	 * 按画布宽度和换行符将字符串切分成行
	 * 
	 * @param str
	 *            待切分的字符串
	 */
	private void initTextVer(String str) {
		if (str == null) {
			return;
		}
		// Local buffer for the row being built; it shadows the field of the same name.
		StringBuffer verStr = new StringBuffer();
		char cr;
		int stringWidth = 0;
		for (int i = 0; i < str.length(); i++) {
			cr = str.charAt(i);
			switch (cr) {
			case '|':
			case '\n':
				// A separator ends the current row; empty rows are dropped by addToVer, so "a||b"
				// gives two rows.
				addToVer(verStr.toString());
				verStr.delete(0, verStr.length());
				stringWidth = 0;
				break;
			case '\t':
				cr = ' ';
			default:
				verStr.append(cr);
				int charWidth = ICanvas.font.charWidth(cr);
				stringWidth += charWidth;
				// When a character overflows the width, everything before it becomes a row and the
				// character starts the next: the delete keeps only the last char, and stringWidth
				// restarts at its width.
				if (stringWidth > maxCanvasWidth) {
					stringWidth = charWidth;
					addToVer(verStr.substring(0, verStr.length() - 1));
					verStr.delete(0, verStr.length() - 1);
					if (str.length() - 1 == i) {
						addToVer(verStr.toString());
					}
				} else {
					if (str.length() - 1 == i) {
						addToVer(verStr.toString());
					}
				}
				break;
			// Colour markers are copied without adding to the width. A '$' as the last char is not
			// copied; only the pending text is flushed.
			case colorStart:
				if (i > str.length() - 2) {
					addToVer(verStr.toString());
					break;
				}
				verStr.append(cr);
				// When '0' follows, the eight chars from the '0' on are copied, or the rest of a
				// shorter string.
				if (str.charAt(i + 1) == '0') {
					verStr.append(str.substring(i + 1, Math.min(i + 9, str.length())));
					i = Math.min(i + 8, str.length() - 1);
				} else {
					i++;
					verStr.append(str.charAt(i));
				}
				if (str.length() - 1 == i) {
					addToVer(verStr.toString());
				}
				break;
			// '@' is copied with no width so it stays inside the current row for drawStringText.
			case colorEnd:
				verStr.append(cr);
				if (str.length() - 1 == i) {
					addToVer(verStr.toString());
				}
				break;
			}
		}
	}

	private void addToVer(String str) {
		// Null and empty strings are skipped, so textVector never holds empty rows.
		if (str != null && !(str.length() <= 0)) {
			textVector.add(str);
		}
	}

	/**
	 * 获得用于遍历的vector大小
	 */
	public int getTextIndexNum() {
		// Never returns less than 2, even for empty text.
		return textVector.size() > 2 ? textVector.size() : 2;
	}

	/**
	 * 用于绘制输入的字符串
	 * @param igGraphic
	 * @param verStr
	 * @param x
	 * @param y
	 * @param widgetWidth
	 * @param widgetHeight
	 */
	public void drawCutString(Graphics igGraphic, String verStr, int x, int y,
			int widgetWidth, int widgetHeight) {
		// verStr must not be null. Relayout happens only when its hash changes, and here
		// maxRowCount is rows per page while rowCount is the page index.
		if (verStr.hashCode() != oldHashcode) {
			initStatus();
			oldHashcode = verStr.hashCode();
			maxCanvasWidth = widgetWidth;
			initTextVer(verStr);
			maxRowCount = widgetHeight / rowHeight;
		}
		// Full page if enough rows remain, else the remainder. With 7 rows, 3 per page and page 2,
		// 7 - 6 = 1 < 3 gives 7 % 3 = 1 row (row 6).
		int drawRow = textVector.size() - maxRowCount * rowCount >= maxRowCount ? maxRowCount
				: textVector.size() % maxRowCount;
		for (int i = 0; i < drawRow; i++) {
			(igGraphic).drawString((String) textVector
					.elementAt(rowCount * maxRowCount + i), x,
					i * rowHeight + y, 0);
		}
	}
    
    /**
     * For pattern "\t", each segment before a tab is padded with mend until its own pixel width
     * reaches 40, 50 or 70, cycling by occurrence (1st 40, 2nd 50, 3rd 70, 4th 40). mend must have
     * nonzero width and pattern must be non-empty for the loops to end.
     */
    public String replaceStr(String soucres, String pattern, String mend) {
        String hasReplaceStingBuffer = soucres;
        StringBuffer sbf = new StringBuffer();
        int i = 0;
        while (true) {
            int findIndex = hasReplaceStingBuffer.indexOf(pattern);
            if (findIndex < 0) {
                sbf.append(hasReplaceStingBuffer);
                break;
            }
            i++;
            String truncateString = hasReplaceStingBuffer.substring(0, findIndex);
            if (pattern.equals("\t")) {
                int pos = 40;
                if (i % 3 == 0)
                    pos = 70;
                else {
                    if (i % 3 == 2)
                        pos = 50;
                    else
                        pos = 40;
                }
                while (ICanvas.font.stringWidth(truncateString) < pos) {
                    truncateString += mend;
                }
                sbf.append(truncateString);
            } else
                sbf.append(truncateString + mend);
            hasReplaceStingBuffer = hasReplaceStingBuffer.substring(findIndex
                    + pattern.length(), hasReplaceStingBuffer.length());
        }
        return sbf.toString();
    }

	/**
	 * 在字符串中用newpattern替换所有的pattern
	 * 
	 * @param soucres
	 *            语句
	 * @param pattern
	 *            要替换的目标
	 * @param mend
	 *            新字符
	 * @return 替换后的字符串
	 */
	public static String replaceString(String soucres, String pattern,
			String mend) {
		// Replaces every non-overlapping match left to right without rescanning inserted text:
		// "aaa", "aa", "b" gives "ba". pattern must be non-empty, or indexOf keeps matching at 0.
		StringBuffer str = new StringBuffer();
		String hasReplaceStingBuffer = soucres;
		// 上次被替换的位置//
		int lastFindIndex = 0;
		while (true) {
			int findIndex = hasReplaceStingBuffer.indexOf(pattern);
			if (findIndex == -1) {
				str.append(hasReplaceStingBuffer);
				break;
			}
			String truncateString = hasReplaceStingBuffer.substring(0,
					findIndex);
			str.append(truncateString + mend);
			// 上次替换到位置
			lastFindIndex = pattern.length() + findIndex;

			hasReplaceStingBuffer = hasReplaceStingBuffer.substring(
					lastFindIndex, hasReplaceStingBuffer.length());
		}
		return str.toString();
	}

	/**
	 * 替换字符串
	 * 
	 * @param soucres
	 *            原语句
	 * @param patterns
	 *            字符串数组
	 * @param mend
	 *            新字符串
	 * @return 替换字符串后的语句
	 */
	public static String replaceString(String soucres, String[] patterns,
			String mend) {
		// Patterns apply in order, each on the previous result, so a later pattern can match text
		// inserted by an earlier one. A null array returns the source unchanged.
		String hasReplaceStingBuffer = soucres;

		
		if(null != patterns){
			for (int index = 0; index < patterns.length; index++) {
				hasReplaceStingBuffer = replaceString(hasReplaceStingBuffer,
						patterns[index], mend);
			}
			return hasReplaceStingBuffer;
		}
		
		return hasReplaceStingBuffer;
	}

	/**
	 * 替换字符串
	 * 
	 * @param soucres
	 *            原语句
	 * @param patterns
	 *            字符串数组
	 * @param mend
	 *            新字符串数组
	 * @return 替换字符串后的语句
	 */
	public static String replaceString(String soucres, String[] patterns,
			String[] mends) {
		// mends must have at least as many entries as patterns; pattern i is replaced by mend i,
		// in order.
		String hasReplaceStingBuffer = soucres;
		
		if(null != patterns && null != mends){
			for (int index = 0; index < patterns.length; index++) {
				hasReplaceStingBuffer = replaceString(hasReplaceStingBuffer,
						patterns[index], mends[index]);
			}
			return hasReplaceStingBuffer;
		}
		
		return hasReplaceStingBuffer;
	}

	/**
	 * 绘制右滚动条
	 * 
	 * @param igGraphic
	 * @param x
	 */
	private void drawRightLine(Graphics igGraphic, int x, int y, int verIndex) {
		int color = igGraphic.getColor();
		// Returns the cached overflow on normal frames; maxRowCount here is the number of rows the
		// view can scroll.
		isMoreThanCanvas(verIndex);
		igGraphic.setColor(0x15181f);
		// Frame is 6 pixels wide just right of the text area, with small triangles at its top and
		// bottom ends.
		igGraphic.drawRect(maxCanvasWidth + x, y, 6, maxCanvasHeight);
		igGraphic.setColor(0x41d8c7);
		igGraphic.drawLine(maxCanvasWidth + x + 3, y + 1, maxCanvasWidth + x + 3, y + 1);
		igGraphic.drawLine(maxCanvasWidth + x + 2, y + 2, maxCanvasWidth + x + 4, y + 2);
		igGraphic.drawLine(maxCanvasWidth + x + 1, y + 3, maxCanvasWidth + x + 5, y + 3);
		igGraphic.drawLine(maxCanvasWidth + x + 1, y + maxCanvasHeight - 3, maxCanvasWidth + x + 5, y + maxCanvasHeight - 3);
		igGraphic.drawLine(maxCanvasWidth + x + 2, y + maxCanvasHeight - 2, maxCanvasWidth + x + 4, y + maxCanvasHeight - 2);
		igGraphic.drawLine(maxCanvasWidth + x + 3, y + maxCanvasHeight - 1, maxCanvasWidth + x + 3, y + maxCanvasHeight - 1);

		// Step per scrolled row starts at 15 and shrinks until all steps fit in the height minus
		// 24. Example: height 100 and 5 scroll rows keeps 15, giving a thumb of 100 - 14 - 75 =
		// 11.
		byte drawH = 15;
		while (drawH * maxRowCount > maxCanvasHeight - 24) {
			drawH--;
		}
		short lineH = (short) (maxCanvasHeight - 14 - maxRowCount * drawH);
		if (lineH < 10) {
			lineH = 10;
		}
		igGraphic.setColor(0x42d8c6);
		// Thumb moves down one step per scrolled row, so at the last offset of 5 it spans y + 82
		// to y + 93.
		igGraphic.fillRect(maxCanvasWidth + x + 2, y + 7 + rightLineIndex
				* drawH, 3, lineH);
		igGraphic.setColor(color);
	}

	private long getCurTime() {
		return System.currentTimeMillis();
	}

	private int _oldHash = 0;

	/**
	 * 判断文本高度是否超过输入的最大高度
	 * 
	 * @param verStr
	 *            文本字符串
	 * @param maxH
	 *            最大高度
	 * @return 是否大于最大高度
	 */
	public boolean isMoreThanH(String verStr, int widgetWidth, int maxH) {
		// Recomputes only when the string hash changes, wrapping at widgetWidth - 6 -
		// ICanvas.fontWidth. It splits on '|' but not on '\n', and a row includes the character
		// that overflowed it.
		if (verStr != null && _oldHash != verStr.hashCode()) {
			_oldHash = verStr.hashCode();
			Vector textVer_ = new Vector();
			textVer_.removeAllElements();
			StringBuffer strBuf = new StringBuffer();
			for (int i = 0; i < verStr.length(); i++) {
				strBuf.append(verStr.charAt(i));

				int index = -1;
				while ((index = strBuf.toString().indexOf("|")) >= 0) {
					if (strBuf.toString().substring(0, index).length() > 0) {
						String temStr = strBuf.toString().substring(0, index);
						// Tabs are expanded through replaceStr, so padded segments count their
						// pixel width.
						temStr = replaceStr(temStr, "\t", " ");
						textVer_.addElement(temStr);
					}
					strBuf.delete(0, index + 1);
				}
				if (ICanvas.font.stringWidth(strBuf
						.toString()) > widgetWidth - 6 - ICanvas.fontWidth) {
					textVer_.addElement(strBuf.toString());
					strBuf.delete(0, strBuf.length());
				} else {
					// The remainder is added on the last character even when empty, so a trailing
					// '|' still counts a row.
					if (verStr.length() - 1 == i) {
						textVer_.addElement(strBuf.toString());
					}
				}
			}
			// Height is rows times rowHeight: 8 rows of 14 pixels give 112, more than a maxH of
			// 100.
			isMoreThanH = textVer_.size() * rowHeight > maxH ? true : false;
		}
		return isMoreThanH;
	}

	public boolean getIsMoreThanH() {
		return isMoreThanH;
	}

	/**
	 * Full reset: while mainCanvas.gamePlaying.ifGoBag is set, no menu entry starts highlighted
	 * (-1); otherwise the first one is (0).
	 */
	void initStatus() {
		curRowNum = 0;
		oldStatus = -1;
		rightLineIndex = 0;
		if(!mainCanvas.gamePlaying.ifGoBag){
		   menuIndex = 0;
		}else{
		   menuIndex =-1;
		}
		oldArrHash = 0;
		_initStatus();
	}

	/**
	 * Like initStatus but keeps menuIndex, and keeps the scroll offset unless ifBegin is set.
	 */
	public void initChatStat() {
		curRowNum = 0;
		oldStatus = -1;
		if(ifBegin){
		   rightLineIndex = 0;
		}
		oldArrHash = 0;
		_initStatus();
	}

	private void initArea(Graphics igGraphic, int y, int widgetWidth,
			int widgetHeight) {
		oldCilpX = igGraphic.getClipX();
		oldCilpY = igGraphic.getClipY();
		oldCilpWidth = igGraphic.getClipWidth();
		oldCilpHeight = igGraphic.getClipHeight();
		currentY = y;
		maxCanvasWidth = widgetWidth;
		maxCanvasHeight = widgetHeight;
		// Visible rows is a floor: a height of 100 with 14-pixel rows gives 7.
		curRowNum = widgetHeight / rowHeight;
	}

	/**
	 * Clears layout caches and textVector and sets isFirstGetRowCount, so the next draw counts
	 * rows from zero.
	 */
	private void _initStatus() {
		oldHashcode = 0;
		oldVerLeng = 0;
		oldVerHash0 = 0;
		oldVerHash = 0;
		object = null;
		rowCount = 0;
		maxRowCount = 0;
		cursorY = 0;
		maxArrayCount = 0;
		currentY = 0;
		isFirstGetRowCount = true;
		isMoreThanCanvas = false;
		textVector.removeAllElements();
	}

	/**
	 * 判断此文本的内容在界面中显示，是否超出的最大范围
	 * @param drawMM
	 *            为1时滚动到最后一行
	 * @return 是否超出画布高度
	 */
	private boolean isMoreThanCanvas(int drawMM) {
		// Runs once per relayout. The scroll range is the rows needed to reveal the last one: 10
		// rows of 14 in 100 pixels gives (140 + 13 - 100) / 14 = 3.
		if (isFirstGetRowCount) {
			isMoreThanCanvas = rowCount * rowHeight > maxCanvasHeight ? true
					: false;
			if (isMoreThanCanvas) {
				maxRowCount = (rowCount * rowHeight + rowHeight - 1 - maxCanvasHeight)
						/ rowHeight;
				if (drawMM == 1)
					rightLineIndex = maxRowCount;
			}
			isFirstGetRowCount = false;
		}
		return isMoreThanCanvas;
	}

	/**
	 * 添加或刷新行数
	 * @param newCount	行数
	 */
	private void addRowCount(int newCount) {
		// Counting only on the relayout pass keeps rowCount equal to one layout's rows.
		if (isFirstGetRowCount) {//仅在首次排版时累计
			rowCount += newCount;//增加行数
		}
	}

	private boolean isCursorMoreThanScreen() {
		// True when the highlighted entry's bottom edge is below the area bottom (currentY +
		// maxCanvasHeight).
		return cursorY + rowHeight > maxCanvasHeight + currentY;
	}

	
	public void setMenuIndex(int new_menuIndex){
		// Deferred until the next menu draw, which applies it before clamping.
		resetMunuIndex = new_menuIndex;
	}
	
	public int getCursorY() {
		return cursorY;
	}
	
	public int getCursorX() {
		return cursorX;
	}
	private Object object;

}
