/*
 * Places an EditText over the main layout at a box given in 800x480 logical coordinates. The view
 * takes input but paints nothing itself, and show() draws its text through the MIDP Graphics at
 * the logical position instead.
 */
package javax.microedition.lcdui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import javax.microedition.midlet.MIDlet;

public class MEditText extends EditText {
	private int x;
	private int y;
	
	private int w;
	private int h;
	
	public MEditText(Context context) {
		super(context);
	}

	public static MEditText addTextView(int xp,int yp,int wp,int hp,String textDefault,boolean bSelectAll)
	{
		MEditText ed = new MEditText(MIDlet.activity);
		ed.x = xp;
		ed.y = yp;
		ed.w = wp;
		ed.h = hp;
		ed.setWillNotDraw(true);
		// Input is capped at 6 characters.
		ed.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.FILL_PARENT);
		int left,right,top,bottom;
		left   =  MEditText.getBaseX(xp);
		// Right and bottom margins are the gaps from the box's far edges to the screen's far
		// edges, so with FILL_PARENT the view fills exactly the box.
		right  =  MEditText.getBaseX(Displayable.ScreenWidth-xp-wp);
		top    =  MEditText.getBaseY(yp);
		bottom =  MEditText.getBaseY(Displayable.ScreenHeight-yp-hp);
		lp.setMargins(left, top, right, bottom);
		
	    ed.setText(textDefault);
		ed.setSelectAllOnFocus(bSelectAll);
	    MIDlet.mainLayout.addView(ed, lp);
	    return ed;
	}
	
	
	public static int getBaseX(int x)
	{
		// Maps an 800-wide logical x to real pixels, e.g. 400 on a 1280-pixel screen gives 640;
		// the *100 and /100 cancel.
		return  (int)(Displayable.actScreenWidth*x*100.0f/800.0f/100.0f);
	}
	
	public static int getBaseY(int y)
	{
		return (int)(Displayable.actScreenHeight*y*100.0f/480.0f/100.0f);
	}
    
	public void hideEditText()
	{
		this.setVisibility(View.INVISIBLE);
	}
	
	public void removeEditText()
	{
		MIDlet.mainLayout.removeView(this);
	}
	
	@Override
	public void draw(Canvas canvas)
	{
	}
	
	/**
	 * Anchor 20 is the MIDP TOP|LEFT combination; the caller's colour is restored afterwards.
	 */
	public void show(Graphics g)
	{
		int c = g.getColor();
		g.setColor(0);
		g.drawString(getText().toString(),x,y,20);
		g.setColor(c);
	}
}
