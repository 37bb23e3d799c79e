/*
 * Builds the game's Android dialogs: a login form, an exit confirmation, a system notice with a
 * checkbox, and an update prompt that opens a download URL. onCreateDialog maps the integer ids
 * declared here to the private builders, and each one builds against MIDlet.activity. The exit,
 * system and update dialogs share one shutdown sequence. It clears theGame.ifchangSvr, points
 * MainGame.serverURL back at serverURLDirect, closes the connection through MIDlet.netManager, and
 * then kills the process. That order resets state and closes the link while the process can still
 * run code.
 */
package Business.android;

import Business.MainGame;
import Business.MainMIDlet;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.sdk.downjoy.R;

import javax.microedition.midlet.MIDlet;

public class DialogShow {

	/**
	 * Set by the constructor; none of the static builders below read it.
	 */
	Console console = null;
	public DialogShow(Console console) {
		this.console = console;
	}
	
	/**
	 * Ids accepted by onCreateDialog; any other value makes it return null.
	 */
	public static final int	DIALOGLogin			= 0;
	public static final int	DIALOGExit			= 1;                    
	public static final int	DIALOGSYS		= 2;
	public static final int	DIALOGREFRESH	= 3;
	
	
public static Dialog onCreateDialog(int id) {
	Dialog dialog = null;
	switch (id) {
	case DIALOGLogin:
		dialog = buildDialogLogin(MIDlet.activity);
		break;
	case DIALOGExit:
		dialog = buildDialogExit(MIDlet.activity);
		break;
	case DIALOGSYS:
		dialog = buildDialogSystem(MIDlet.activity);
		break;
	case DIALOGREFRESH:
		// The id path has no version text or URL to offer, so it passes empty strings for both.
		dialog = onCreateRefreshVisionDialog("","",MIDlet.activity);
		break;
	default:
		dialog = null;
		break;
	}
	return dialog;
}
	
	
	public static  Dialog onCreateRefreshDialog( String text,final String Url)
	{
		return onCreateRefreshVisionDialog(text, Url, MIDlet.activity);
	}
	

	/**
	 * The positive button opens Url in whatever activity handles ACTION_VIEW. The negative button
	 * runs the shutdown sequence, so declining the update ends the game process.
	 */
	public static Dialog onCreateRefreshVisionDialog(String text,final String Url, Context context) 
	{
		//dialog builder
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
		String title = "更新提示";
		String message = "发现新版本Vision "+text+" 是否更新？";

		//set update dialog title
		builder.setTitle(title);
		//set update info
		builder.setMessage(message);

		//set update button
		builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) 
			{
				Uri u = Uri.parse(Url);
				Intent it=new Intent(Intent.ACTION_VIEW, u);
				// If no activity can handle the URL, the exception is swallowed and the click has
				// no further effect beyond the dialog closing.
				try {
					MIDlet.activity.startActivity(it);
				} catch (ActivityNotFoundException e) {
				}
								
			}
		});

		//set cancel button
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				// Server-switch state and URL are reset before disconnecting; nothing after
				// killProcess runs.
				MainMIDlet.mainCanvas.theGame.ifchangSvr = false;
				MainGame.serverURL =  MainGame.serverURLDirect;
				MIDlet.netManager.disConnection();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});

		//create dialog
		return builder.create();
	}

	private static  Dialog buildDialogLogin(Context context) {
		final String inflater = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater li = (LayoutInflater) context.getSystemService(inflater);
		LinearLayout loginLayout = (LinearLayout) li.inflate(R.layout.login, null);
		// The view is detached from its inflated parent because Android refuses setView for a view
		// that already has a parent.
		View vL = loginLayout.findViewById(R.id.vlogin);
		((ViewGroup) vL.getParent()).removeView(vL);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		
		builder.setTitle(MIDlet.getStringInfo(R.string.dialogLogin));
		builder.setView(vL);
		// Both handlers are empty, so either button only closes the dialog through AlertDialog's
		// default dismissal.
		builder.setPositiveButton(MIDlet.getStringInfo(R.string.dialogOK),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});
		builder
				.setNegativeButton(
					MIDlet.getStringInfo(R.string.dialogCancel),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
							}
						});
		return builder.create();
	}

	
	private static Dialog buildDialogSystem(Context context)
	{	
		LayoutInflater infalter = LayoutInflater.from(context);
		View layout = infalter.inflate(R.layout.sysdialog, null);
		
		final CheckBox box = (CheckBox)layout.findViewById(R.id.SysCheckBox);
		Button enterBn = (Button)layout.findViewById(R.id.SysEnterBn);
		Button exitBn = (Button)layout.findViewById(R.id.SysExitBn);
		// A plain Dialog hosts the custom layout, so its buttons do not dismiss it on their own,
		// and enterBn has to cancel it explicitly.
		final Dialog dialog = new Dialog(context);
		dialog.setTitle("系统提示");
		
		dialog.setContentView(layout);
		
		box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The checkbox state is written straight through on every toggle: true when
				// checked, false when cleared.
				if(isChecked)
				{
					MainGame.writeSysDialogStatus(true);
				}else{
					MainGame.writeSysDialogStatus(false);
				}
			}
		});
		
		enterBn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		exitBn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same shutdown sequence as the update dialog's cancel button.
				MainMIDlet.mainCanvas.theGame.ifchangSvr = false;
				MainGame.serverURL =  MainGame.serverURLDirect;
				MIDlet.netManager.disConnection();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
		
		return dialog;
	}
	private static Dialog buildDialogExit(Context context) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		
		// Exit confirmation: OK runs the shutdown sequence, and Cancel only closes the dialog.
		builder.setTitle(MIDlet.getStringInfo(R.string.dialogOKagain));
		builder.setPositiveButton(MIDlet.getStringInfo(R.string.dialogOK),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						MainMIDlet.mainCanvas.theGame.ifchangSvr = false;
						MainGame.serverURL =  MainGame.serverURLDirect;
						MIDlet.netManager.disConnection();
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				});
		builder
				.setNegativeButton(
						MIDlet.getStringInfo(R.string.dialogCancel),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
							}
						});
		return builder.create();
	}
}
