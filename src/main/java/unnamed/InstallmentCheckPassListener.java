/*
 * Click handler that passes the clicked view to the installment account screen's checkPass, which
 * does all the checking and navigation.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.InstallmentAccountNumberActivity;

public class InstallmentCheckPassListener implements View.OnClickListener{
	final InstallmentAccountNumberActivity	activity;
	
	public InstallmentCheckPassListener(InstallmentAccountNumberActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		this.activity.checkPass(v);
	}
}
