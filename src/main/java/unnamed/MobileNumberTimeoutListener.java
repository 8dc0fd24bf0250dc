/*
 * Dialog button handler for a timeout on the mobile number screen. It finishes that screen and
 * starts the login screen with FLAG_ACTIVITY_CLEAR_TOP. It then stops the app timeout, sets
 * CommonBase.isTimeOut and moves the task to the back.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import dml.pcms.mpc.droid.prz.common.CommonBase;
import dml.pcms.mpc.droid.prz.ui.GetMobileNumberActivity;
import dml.pcms.mpc.droid.prz.ui.LoginActivity;

public class MobileNumberTimeoutListener implements DialogInterface.OnClickListener{
	final GetMobileNumberActivity	activity;
	
	public MobileNumberTimeoutListener(GetMobileNumberActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id){	
		Intent		intent = null;
		
		this.activity.finish();
		this.activity.moveTaskToBack(true);	
		
		intent = new Intent(this.activity, LoginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.activity.startActivity(intent);
		
		GetMobileNumberActivity.getApp(this.activity).stopTimeout();	
		CommonBase.isTimeOut = true;

		this.activity.moveTaskToBack(true);	
	}
}
