/*
 * Button that flips between up and down on each press inside its box and ignores release and drag,
 * so the state holds between presses.
 */
package Business.ui;

import Business.yangbin.Tools;

public class ToggleButton extends ButtonBase
{
    public ToggleButton(int w, int h)
    {
        super(w, h);
    }

    @Override
    public boolean igPointerPressed(int pointX, int pointY)
    {
        if (Tools.pointInRect(pointX, pointY, x + offX, y + offY, w, h))
        {
            // The disabled state is not checked first here: it matches no case, so the press falls
            // through and returns false.
            switch (curState)
            {
                case BUTTON_STATE_UP:
                    setState(BUTTON_STATE_DOWN);
                    return true;

                case BUTTON_STATE_DOWN:
                    setState(BUTTON_STATE_UP);
                    // TODO:触发Action
                    return true;
            }
        }

        return false;
    }

    @Override
    public boolean igPointerReleased(int pointX, int pointY)
    {
        return false;
    }

    @Override
    public boolean igPointerDragged(int pointX, int pointY)
    {
        return false;
    }

}
