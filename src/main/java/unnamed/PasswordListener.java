/*
 * Once checkPass accepts the entry, stores the built parameters and the typed password on the
 * shared request and then picks how to leave the screen. Some commands are sent at once through
 * the bank navigation factory. Every other case finishes the activity and returns OK.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.ui.PasswordActivity;

public class PasswordListener implements View.OnClickListener{
	final PasswordActivity	activity;
	
	public PasswordListener(PasswordActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		if(this.activity.checkPass(v)){
			this.activity.getRequestInfo().Parameters = PasswordActivity.buildParameters(this.activity);
			
			this.activity.getRequestInfo().Password = PasswordActivity.getPasswordEdit(this.activity).getText().toString();
			
			// Sent at once: command 102 unless destinationType is "3" or "4", or command 103 for
			// AGRI at major version 4 or above with Type 8; example: command 102 with destination
			// "3" is not sent here.
			if((this.activity .getRequestInfo().Command == 102 && 
			(!this.activity.getRequestInfo().destinationType.equals("3") && !this.activity.getRequestInfo().destinationType.equals("4")))||
			(this.activity.getRequestInfo().Command == 103															&&
			MpcInfo.getBankName() == Enumeration.eBankName.AGRI		&&
			MpcInfo.getVersionMajor() >= 4								&&
			this.activity.getRequestInfo().Type == 8)){
				BankInfo.NavigationFactory().sendCommandAndSwitch(this.activity, this.activity.getRequestInfo(), v.getContext());
			} 	
			else if(MpcInfo.getBankName() == Enumeration.eBankName.EN &&
			(this.activity.getRequestInfo().Command == 101		||
			this.activity.getRequestInfo().Command == 104 		||
			this.activity.getRequestInfo().Command == -128 		||
			this.activity.getRequestInfo().Command == -127		||
			this.activity.getRequestInfo().Command == -125		||
			this.activity.getRequestInfo().Command == 113			|| 
			this.activity.getRequestInfo().Command == 89			||
			this.activity.getRequestInfo().Command == 123)){
				this.activity.getRequestInfo().TrackingCode = CommandRequestInfo.getNewTrackingCode();
				BankInfo.NavigationFactory().sendCommandAndSwitch(this.activity, this.activity.getRequestInfo(), this.activity.getBaseContext());
			} 	
			else{	
				this.activity.finish();
				PasswordActivity.returnResult(this.activity, "OK");				
			}	
		}
	}
}
