/*
 * Click handler that passes the clicked view to the national code screen's checkPass, which does
 * all the checking and navigation.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.GetNationalCodeInSMSTypeActivity;

public class NationalCodeCheckPassListener implements View.OnClickListener{
	final GetNationalCodeInSMSTypeActivity	activity;
	
	public NationalCodeCheckPassListener(GetNationalCodeInSMSTypeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		this.activity.checkPass(v);
	}
}
