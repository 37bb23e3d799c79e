package Business.ui;

/**
 * Momentary button: DOWN only between a press and a release inside its box.
 */
public class PushButton extends ButtonBase
{
    public PushButton(int w, int h)
    {
        super(w, h);
    }

    // Do Nothing, the rest is handled by the base class.
}
