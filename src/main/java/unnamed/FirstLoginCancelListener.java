/*
 * Dialog button handler that cancels its dialog and nothing more; the activity passed in is stored
 * but onClick does not use it.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.FirstLoginActivity;

public class FirstLoginCancelListener implements DialogInterface.OnClickListener{
	final FirstLoginActivity	activity;
	
	public FirstLoginCancelListener(FirstLoginActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which){
		dialog.cancel();
	}
}
