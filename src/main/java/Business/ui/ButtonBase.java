/*
 * Image-based button widget with three visual states, each drawn from an optional ImageArea. The
 * pointer handlers move curState between up and down. A press inside the box moves up to down, a
 * release inside moves down back to up, and dragging outside cancels the press. The disabled state
 * rejects all three events. draw falls back to the up image when the current state has none.
 */
package Business.ui;

import Business.yangbin.Tools;

import javax.microedition.lcdui.Graphics;

public class ButtonBase extends Widget
{

    public final static int BUTTON_STATE_UP = 0; // 正常时
    public final static int BUTTON_STATE_DOWN = 1; // 按下时
    public final static int BUTTON_STATE_DISABLE = 2; // 不可用时
    public final static int BUTTON_STATE_COUNT = 3; // 状态数

    protected ImageArea[] states; // 状态集合，长度为BUTTON_STATE_COUNT
    protected int curState; // 当前状态

    public ButtonBase(int w, int h)
    {
        this.w = w;
        this.h = h;
        states = new ImageArea[BUTTON_STATE_COUNT];
        curState = BUTTON_STATE_UP;
    }

    /**
     * Ids outside 0..2 are ignored, as in setState, so curState and states are never indexed out
     * of range.
     */
    public void initState(int stateID, ImageArea imgArea)
    {
        if (stateID >= 0 && stateID < BUTTON_STATE_COUNT)
        {
            states[stateID] = imgArea;
        }
    }

    public void setState(int stateID)
    {
        if (stateID >= 0 && stateID < BUTTON_STATE_COUNT)
        {
            curState = stateID;
        }
    }

    public void draw(Graphics g)
    {
        int state2Draw = curState;
        // Trace: curState DISABLE with states[2] null moves to UP. If states[0] is also null, the
        // index becomes -1 and nothing is drawn. The loop always ends, because each step goes to
        // UP or to -1.
        while (state2Draw >= 0 && states[state2Draw] == null) // 当前资源不存在则使用故障依次降级资源
        {
            switch (state2Draw)
            {
                case BUTTON_STATE_UP:
                    state2Draw = -1; // 找不到
                    break;

                case BUTTON_STATE_DOWN:
                case BUTTON_STATE_DISABLE:
                    state2Draw = BUTTON_STATE_UP;
                    break;
            }
        }

        if (state2Draw >= 0) // 存在则显示
        {
            // Anchored at the box centre, so an image of a different size than w by h stays
            // centred on the button.
            states[state2Draw].draw(g, x + w / 2 + offX, y + h / 2 + offY, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    // 指针事件接口，这里自己处理指针事件，如果子类有特殊处理，则自行重写

    /**
     * pointer pressed x
     * coordinate pointer pressed y coordinate
     * 
     * @return 事件是否被处理
     */
    public boolean igPointerPressed(int pointX, int pointY)
    {
        if (curState == BUTTON_STATE_DISABLE)
        {
            return false;
        }

        // A press is taken only from the up state, so a second press while already down returns
        // false.
        if (Tools.pointInRect(pointX, pointY, x + offX, y + offY, w, h) && curState == BUTTON_STATE_UP)
        {
            setState(BUTTON_STATE_DOWN);
            return true;
        }

        return false;
    }

    /**
     * pointer released x
     * coordinate pointer released y coordinate
     * 
     * @return 事件是否被处理
     */
    public boolean igPointerReleased(int pointX, int pointY)
    {
        if (curState == BUTTON_STATE_DISABLE)
        {
            return false;
        }

        // A release outside the box returns false and leaves the button down; the drag handler is
        // what resets it.
        if (Tools.pointInRect(pointX, pointY, x + offX, y + offY, w, h) && curState == BUTTON_STATE_DOWN)
        {
            setState(BUTTON_STATE_UP);
            // TODO:触发Action
            return true;
        }

        return false;
    }

    /**
     * pointer dragged x
     * coordinate pointer dragged y coordinate
     * 
     * @return 事件是否被处理
     */
    public boolean igPointerDragged(int pointX, int pointY)
    {
        if (curState == BUTTON_STATE_DISABLE)
        {
            return false;
        }

        if (!Tools.pointInRect(pointX, pointY, x + offX, y + offY, w, h) && curState == BUTTON_STATE_DOWN)
        {
            setState(BUTTON_STATE_UP);
            return true;
        }

        return false;
    }
}
