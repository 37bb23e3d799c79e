/*
 * Breaks a string into display rows that fit a pixel width and draws them on a Graphics, one row
 * every font height plus 3 pixels. Every public draw method first calls check, which rebuilds the
 * cached row list in textVector only when the string hash, font object, width or row height
 * differs from the last build, so one instance holds one wrapped text at a time. The drawRowText
 * family reads inline color markup, opened by '$' and closed by '@', and '<…>' column markers in
 * each row, while drawCutString draws the cached rows as they are. Each draw saves the Graphics
 * color and font and puts them back afterwards.
 */
package javax.microedition.lcdui;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

/**
 * Instances keep the wrapping cache in the fields at the end of the class between calls, so
 * alternating texts on one instance rebuild the rows on each call.
 */
public	class	CutString
{
    /**
     * '$' begins a color code that wrapping copies without measuring, and '@' returns to the row's
     * base color; initTextVer and drawStringText both scan for them.
     */
    public static final char colorStart = '$', colorEnd = '@';

    /*
     * 	是否重绘
     */
    private boolean isRepaint(String str)
    {
        // Reports whether the string's hash has changed; font and width changes are checked
        // by the caller.
        if (str != null) return oldHashcode != str.hashCode();
        // Callers in this class return before check when the string is null, so this branch is not
        // reached from them.
        return false;
    }



    /************************
     * 功能:换行输出字符串(按行显示)
     *************************
     * 参数说明:
     * Graphics g,输出的图形上下文
     * String str		存储要输出的字符串
     * Font font,		输出的字体
     * int top_x	String 输出的第一个的X坐标值
     * int top_y	String 输出第一行String的Y坐标值
     * int width_range,	String 指定输出的范围 一般是背景的宽度
     * int height_range,	String 指定输出的范围 一般是背景的高度
     * int anchor,		String 显示锚点	一般为 左上角 LEFT|TOP;中间 HCENTER|VCENTER;
     * int color		String 输出的颜色
     ******************************/
    public int drawRowText(Graphics g, String str, Font font, int top_x, int top_y, int width_range,
                           int height_range, int anchor, int color)
    {
        // Draws with no end color: isEnd false selects the four-argument drawString calls in
        // drawStringText.
        return	drawRowText(g, str , font, top_x, top_y, width_range,
                            height_range, anchor, color, false, 0);
    }

    /**
     * Returns the number of non-empty rows drawn, or 0 for a null string without touching g. check
     * must run first because drawStringText reads textVector, and the font must be set on g first
     * because the markup path measures segments with g.getFont().
     */
    private	int drawRowText(Graphics g, String str, Font font, int top_x, int top_y, int width_range,
                            int height_range, int anchor, int color, boolean isEnd, int endColor)
    {
        int countOfRow = 0;
        if (str == null)
        {
            log.i("drawRowText", "绘制空字符串");
            return 0;
        }
        check(str, font, width_range);
        int oldColor = g.getColor();
        Font oldFont = g.getFont();
        g.setFont(font);

        countOfRow = drawStringText(g, top_x, top_y, anchor, color, isEnd, endColor);
        g.setColor(oldColor);
        g.setFont(oldFont);
        return countOfRow;
    }

    public	int drawRowText(Graphics g, String str, Font font, int top_x, int top_y, int width_range,
                            int height_range, int anchor, int color, int endcolor)
    {
        // Same as above but passes isEnd true, so every segment goes through the five-argument
        // drawString with endcolor.
        return	drawRowText(g, str , font, top_x, top_y, width_range,
                            height_range, anchor, color, true, endcolor);
    }

    public int drawRowText(Graphics g, String str, int size, int top_x, int top_y, int width_range,
                           int height_range, int anchor, int color, int endcolor)
    {
        // The font is read from g after setFontSize, and check compares fonts by reference, so a
        // different object returned by g forces a rewrap. The old size is put back after the inner
        // call has already restored g's font.
        int old = g.getFontSize();
        g.setFontSize(size);
        int cnt = drawRowText(g, str , g.getFont(), top_x, top_y, width_range,
                              height_range, anchor, color, true, endcolor);
        g.setFontSize(old);
        return cnt;
    }

    public int drawRowText(Graphics g, String str, int size, int top_x, int top_y, int width_range,
                           int height_range, int anchor, int color)
    {
        // Same size swap as the overload above, without an end color.
        int old = g.getFontSize();
        g.setFontSize(size);
        int cnt = drawRowText(g, str , g.getFont(), top_x, top_y, width_range,
                              height_range, anchor, color, false, 0);
        g.setFontSize(old);
        return cnt;
    }

    /*
     * 	输出字符串
     *
     * */
    private int drawStringText(Graphics g, int top_x, int top_y, int anchor, int color, boolean isEnd, int endColor)
    {
        int countOfRow = 0;
        g.setColor(color);
        // Read back from g rather than reusing color, so '@' restores exactly the value g reports
        // after setColor.
        int startColor = g.getColor();

        int cutIndex = -1;

        // Row i is drawn at top_y + rowHight * i. Rows come from textVector, which addToVer keeps
        // free of empty strings, so the length test below always passes for cached rows.
        for (int i = 0; i < textVector.size(); i++)
        {
            String temp = (String)textVector.elementAt(i);
            if (temp.length() > 0)
            {
                // A row takes the plain path only when it holds neither marker; a lone '@' is
                // enough to send it down the markup path.
                cutIndex = temp.indexOf(colorStart);
                if (cutIndex == -1 && temp.indexOf(colorEnd) == -1)
                {
                    // 形如 <类型数字...> 的定位标记
                    if (temp.indexOf('<') != -1)
                    {
                        String tempS = "";
                        int width2 = 0;
                        String tempS2 = "";
                        int leftSpace = 0;
                        try
                        {
                            // For "abc<12>def" the digit after '<' (1) is the type, the digits up
                            // to '>' (2) are the tab width, and "abc" and "def" are drawn
                            // separately. Any parse or index failure draws the whole line
                            // unchanged.
                            leftSpace = Integer.parseInt(temp.substring(temp.indexOf('<') + 1, temp.indexOf('<') + 2));
                            width2 = Integer.parseInt(temp.substring(temp.indexOf('<') + 2, temp.indexOf('>')));
                            tempS = temp.substring(0, temp.indexOf('<'));
                            if (temp.indexOf('>') < temp.length() - 1)
                            {
                                tempS2 = temp.substring(temp.indexOf('>') + 1);
                            }
                        }
                        catch (Exception e)
                        {
                            if (isEnd) g.drawString(temp , top_x, top_y + rowHight * i, anchor, endColor);
                            else g.drawString(temp , top_x, top_y + rowHight * i, anchor);
                            countOfRow++;
                            continue;
                        }
                        if (!tempS.equals(""))
                        {
                            if (isEnd) g.drawString(tempS, top_x, top_y + rowHight * i, anchor, endColor);
                            else g.drawString(tempS, top_x, top_y + rowHight * i, anchor);
                        }
                        if (!tempS2.equals(""))
                        {
                            // Type 9 makes width2 an absolute x for the suffix; any other type
                            // shifts x right by width2. top_x is the parameter itself, so the new
                            // value stays in effect for every later row, and type 8 sets it to 14
                            // after drawing. E.g. top_x 10 and "ab<320>cd" draw "ab" at 10 and
                            // "cd" at 30, and later rows also start at 30.
                            if (leftSpace == 9)
                            {
                                top_x = width2;
                            }
                            else
                            {
                                top_x += width2;
                            }
                            if (isEnd) g.drawString(tempS2, top_x, top_y + rowHight * i, anchor, endColor);
                            else g.drawString(tempS2, top_x, top_y + rowHight * i, anchor);
                            if (leftSpace == 8) top_x = 14;
                        }
                    }
                    else
                    {
                        if (isEnd) g.drawString(temp, top_x, top_y + rowHight * i, anchor, endColor);
                        else g.drawString(temp, top_x, top_y + rowHight * i, anchor);
                    }
                }
                else
                {
                    int beginStrWidth = 0;
                    // start stays 0: each pass draws the text before the first marker, and after
                    // '@' the drawn text and marker are deleted, so the rest begins at index 0
                    // again.
                    int start = 0, end = 0;
                    StringBuilder tempBuffer = new StringBuilder(temp);
                    while (tempBuffer.length() > 0)
                    {
                        cutIndex = tempBuffer.indexOf(colorStart + "");
                        end = tempBuffer.indexOf(colorEnd + "");

                        if ((cutIndex == -1) && (end == -1)) //没有颜色标记
                        {
                            if (isEnd) g.drawString(tempBuffer.toString(), top_x + beginStrWidth, top_y + rowHight * i, anchor, endColor);
                            else g.drawString(tempBuffer.toString(), top_x + beginStrWidth, top_y + rowHight * i, anchor);
                            tempBuffer.delete(0, tempBuffer.length());
                            continue;
                        }

                        // A negative product means exactly one marker is present, so that index is
                        // taken. Otherwise both are present and the nearer wins, or one sits at
                        // index 0 and the other is -1, where min gives -1 and the next line clamps
                        // it to 0. E.g. "ab@cd": -1 and 2 give end 2, "ab" is drawn, '@' restores
                        // the base color and "ab@" is deleted, and the next pass draws "cd" offset
                        // by the width of "ab".
                        if (cutIndex * end < 0) end = Math.max(cutIndex, end); //相乘小于零，说明这2个值一个为-1,一个为＞零的值
                        else
                        {
                            end = Math.min(cutIndex, end); //颜色标识同时有开始和结束
                            if (end < 0) end = 0; //当end<0时，做特殊处理
                        }
                        String s = tempBuffer.substring(start, end);
                        if (s.length() > 0)
                        {
                            if (isEnd) g.drawString(s, top_x + beginStrWidth, top_y + rowHight * i, anchor, endColor);
                            else g.drawString(s, top_x + beginStrWidth, top_y + rowHight * i, anchor);
                            // beginStrWidth adds up the widths of the segments drawn so far, so
                            // the next segment continues along the same row.
                            beginStrWidth += g.getFont().stringWidth(s);
                        }

                        // This branch deletes nothing from the buffer itself; it passes the buffer
                        // and marker position to MIDlet.getColor, and the returned color applies
                        // to the segments that follow.
                        if (tempBuffer.charAt(end) == colorStart)
                        {
                            g.setColor(MIDlet.getColor(tempBuffer, start, end));
                        }
                        else if (tempBuffer.charAt(end) == colorEnd)
                        {
                            g.setColor(startColor);
                            tempBuffer.delete(start, end + 1); //连同结束标志一起删除
                        }
                    }
                }

                // Rows that took the exception path were already counted there and skip this
                // increment through continue.
                countOfRow++;
            }
        }
        return countOfRow;
    }
    /************************
     * 功能:字符串转化成换行
     *************************
     * 参数说明:
     * String str		存储要输出的字符串
     * Font font,		输出的字体
     * int width_range,	String 指定输出的范围 一般是背景的宽度
     ******************************/
    private void check(String str, Font font, int width_range)
    {
        // The cache is reused only when the string hash, the font object (compared by reference),
        // the width and the row height all match the last build; isFirstGetRowCount records the
        // outcome for callers.
        isFirstGetRowCount = isRepaint(str) || font != this.font || width_range != oldWidth
                             || (font != null && font.getHeight() + 3 != rowHight);

        if (isFirstGetRowCount)
        {
            this.font = font;
            // Row spacing is the font height plus 3 pixels; the same +3 appears in the comparison
            // above, so the two must change together.
            this.rowHight = this.font.getHeight() + 3;
            oldHashcode = str.hashCode();
            oldWidth = width_range;
            // Rows are cleared before rebuilding because initTextVer only appends.
            textVector.removeAllElements();
            initTextVer(str, width_range);
        }
    }

    /************************
     * 功能:初始化文本变量向量表功能
     *************************
     * 参数说明:
     * String text		存储要输出的字符串
     * int width_range,	String 指定输出的范围 一般是背景的宽度
     ******************************/
    private void initTextVer(String text, int width_range)
    {
        if (text == null) return;
        int countWidth = 0;   //便于记录当前行的宽度
        StringBuffer content = new StringBuffer(); //便于记录要输出的字符，便于计算宽度
        for (int i = 0; i < text.length(); i++)
        {
            char cr = text.charAt(i);

            switch (cr)
            {
            case colorStart: //color
                // A '$' in the last position has no code after it: the pending row is flushed and
                // the '$' is dropped.
                if (i > text.length() - 2)
                {
                    addToVer(content.toString(), countWidth);
                    break;
                }
                content.append(cr);

                // "$0" takes the '0' and the seven characters after it, or the rest of a shorter
                // text. Markup is copied without adding to countWidth, so wrapping measures only
                // the visible characters.
                if (text.charAt(i + 1) == '0')
                {
                    content.append(text.substring(i + 1, Math.min(i + 9, text.length())));
                    i = Math.min(i + 8, text.length() - 1);
                }
                else
                {
                    i++;
                    content.append(text.charAt(i));
                }

                if (text.length() - 1 == i)
                {
                    addToVer(content.toString(), countWidth);
                }
                break;
            case colorEnd:
                content.append(cr);
                if (text.length() - 1 == i) addToVer(content.toString(), countWidth);
                break;
            // A break flushes even an empty row, but addToVer discards empty strings, so
            // consecutive breaks leave no blank row.
            case '|'://根据|切割文本以供换行显示
            case '\n':      //检查是否遇到回车键，遇到就换行
                addToVer(content.toString(), countWidth);
                content.delete(0, content.length());
                countWidth = 0;
                break;
            case '\t':
                // A tab falls through to default and is stored and measured as one space.
                cr = ' ' ;
            default:

                content.append(cr);
                int w = font.charWidth(cr);
                countWidth += w;
                // When the new character overflows, the row is stored without it and the character
                // starts the next row. E.g. with width_range 20 and 6-pixel characters, "abcd"
                // reaches 24 at 'd', so "abc" is stored and "d" begins a row of width 6.
                if (countWidth > width_range)
                {
                    addToVer(content.substring(0, content.length() - 1), countWidth - w);
                    countWidth = w;
                    content.delete(0, content.length() - 1);
                    if (text.length() - 1 == i) addToVer(content.toString(), countWidth);
                }
                else if (text.length() - 1 == i) addToVer(content.toString(), countWidth);

                break;
            }
        }
    }

    /************************
     * 功能:放入文本变量向量表功能
     *************************
     * 参数说明:
     * String lineContent		存储要输出的字符串
     * int width		String 输出的宽度
     ******************************/
    private void addToVer(String lineContent, int width)
    {
        // Empty rows are dropped; the width argument is not kept.
        if (lineContent != null && lineContent.length() > 0) textVector.add(lineContent);
    }
    /**
     * Draws the cached rows as they are through Graphics.drawClearString with a pattern color and
     * a font color, without reading '$', '@' or '<' markup. Returns the number of cached rows, or
     * 0 for null; height is not read.
     */
    public int drawCutString(Graphics g, Font f, String str, int left_x, int top_y, int width, int height, int anchor, int patternColor, int fontColor)
    {
        int countOfRow = 0;
        if (str != null)
        {
            check(str, f, width);
            countOfRow = textVector.size();
            int oldColor = g.getColor();
            Font oldFont = g.getFont();
            g.setFont(f);
            for (int i = 0; i < countOfRow; i++)
            {
                String temp = (String)textVector.elementAt(i);
                Graphics.drawClearString(temp , left_x, top_y + rowHight * i, anchor, patternColor, fontColor, g);
            }

            g.setColor(oldColor);
            g.setFont(oldFont);
        }
        else
        {
            log.i("drawRowText", "绘制空字符串");
        }
        return countOfRow;
    }

    /**
     * Plain variant: sets fontColor once and draws every cached row with drawString, markup
     * characters included.
     */
    public int drawCutString(Graphics g, Font f, String str, int left_x, int top_y, int width, int height, int anchor, int fontColor)
    {
        int countOfRow = 0;
        if (str != null)
        {
            check(str, f, width);

            int oldColor = g.getColor();
            Font oldFont = g.getFont();
            g.setFont(f);
            g.setColor(fontColor);

            countOfRow = textVector.size();
            for (int i = 0; i < countOfRow; i++)
            {
                String temp = (String)textVector.elementAt(i);
                g.drawString(temp , left_x, top_y + rowHight * i, anchor);
            }

            g.setColor(oldColor);
            g.setFont(oldFont);
        }
        else
        {
            log.i("drawRowText", "绘制空字符串");
        }
        return countOfRow;
    }
    /**
     * Cache key for check: hash of the last wrapped string. oldWidth, rowHight and font below
     * complete the key, and textVector holds the rows built for it.
     */
    private int oldHashcode = 0;
    private int oldWidth = 0;
    private int rowHight;
    /**
     * Starts true and is set by each check to whether the rows were rebuilt on that call.
     */
    public boolean isFirstGetRowCount = true;
    private Font font = null;
    private Vector<String>textVector = new Vector<String>();

}
