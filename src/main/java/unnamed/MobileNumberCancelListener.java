/*
 * Dialog button handler that restarts the app timeout and cancels the dialog, leaving the mobile
 * number screen open.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.GetMobileNumberActivity;

public class MobileNumberCancelListener implements DialogInterface.OnClickListener{
	final GetMobileNumberActivity	activity;
	
	public MobileNumberCancelListener(GetMobileNumberActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id){
		GetMobileNumberActivity.getApp(this.activity).resetTimeout();
		dialog.cancel();
	}
}
