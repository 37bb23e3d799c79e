/*
 * Supplies a single shared text field that is added to the main layout on construction. startEdit
 * sets the length limit and replays the current touch event into the field to begin input.
 * doAfterFinishEdit hides the keyboard, takes and clears the text, and hands it by reflection to
 * whatToDo's doFinishEdit(String). getString empties the field on every read, so the text can be
 * taken only once.
 */
package javax.microedition.lcdui;

import Sdk.interfaces.InterEditText;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

import javax.microedition.midlet.MIDlet;

public class PublicEditText extends EditText implements InterEditText {

	/**
	 * Receiver of the finished text; it needs a public doFinishEdit(String), since getMethod finds
	 * only public methods.
	 */
	public Object whatToDo;
	public InputMethodManager imm = null;
	public PublicEditText(Context context) {
		super(context);
		
		//the real edit control
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.FILL_PARENT);
		
		lp.setMargins(MEditText.getBaseX(0), MEditText.getBaseY(0), MEditText.getBaseX(Displayable.ScreenWidth),MEditText.getBaseY(Displayable.ScreenHeight));
		
		
		MIDlet.mainLayout.addView(this, lp);
		
		imm = (InputMethodManager)MIDlet.activity.getSystemService(Context.INPUT_METHOD_SERVICE); 
	}
	
	public void delete(){
	   // The selection is read before getString, which clears the field and with it the cursor.
	   int end = Math.max(getSelectionStart(), getSelectionEnd());
	   int start = Math.min(getSelectionStart(), getSelectionEnd());
	   String textString = getString();
	   
	   //when only cursor at a position
	   if(start == end)
	   {
		   // With no selection, the character before the cursor goes: "abcd" with the cursor at 2
		   // becomes "acd" with the cursor at 1; at position 0 nothing is removed.
		   start--;
	   }

	   if (start < 0)
	   {
		   start = 0;
	   }
	   
	   String startString = textString.substring(0, start);
	   String endString = textString.substring(end);
	   String trueString = startString + endString;
	   setText(trueString);
	   setSelection(start,start);
	}
	
	public void startEdit(int maxNum,Object inter)
	{
		whatToDo = inter;
		setInputType(InputType.TYPE_CLASS_TEXT);
		setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNum)});
	    this.onTouchEvent(MIDlet.currentEvent);		
	}
	
	public void doAfterFinishEdit()
	{
		String txt = getString();
		
		imm.hideSoftInputFromWindow(getWindowToken(), 0);
		if(whatToDo != null)
		{
			try {
				Class[] TString = {String.class};
				// A missing or failing doFinishEdit is printed and swallowed, so the text is then
				// lost.
				Method method = whatToDo.getClass().getMethod("doFinishEdit",TString);
				method.invoke(whatToDo,txt);
			} catch (Exception e) {
				e.printStackTrace();
			}	
		}
	}
	
	public String getString()
	{
		String s = getText().toString();
		// Reading consumes the text; callers that only need to look at it should use getText().
		setText(null);
		return s;
	}
	
	public void setString(String s)
	{
	    setText(s);
		requestFocus();
	}

}
