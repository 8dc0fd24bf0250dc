/*
 * Handles the login button by checking the password and sending the user on according to the app's
 * state. A too-short or wrong password shows a toast and stops the app timeout. A needed SMS send
 * type opens that chooser instead. Otherwise, after a correct password: an unregistered user
 * returns command 9, and a needed key opens one of three key screens chosen by send type and bank.
 * All other cases go to the command list. Each path after a correct password finishes the screen
 * and restarts the timeout.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.ui.ChooseSMSSendType;
import dml.pcms.mpc.droid.prz.ui.CommandList;
import dml.pcms.mpc.droid.prz.ui.LoginActivity;

public class LoginListener implements View.OnClickListener{
	final LoginActivity	activity;
	
	public LoginListener(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v){	
		String		pass = LoginActivity.getPasswordEdit(this.activity).getText().toString();
		
		// Four characters is the minimum; example: "123" is rejected here before any comparison.
		if(pass.length() < 4){
			Toast.makeText(activity.getBaseContext(), R.string.toastTooShortPassword, Toast.LENGTH_SHORT).show();
			LoginActivity.getApp(this.activity).stopTimeout();
			return;
		}	
		
		// This test comes ahead of checkPassword; the chooser replaces the activities above it
		// through FLAG_ACTIVITY_CLEAR_TOP.
		if(LoginActivity.needsSmsSendType(this.activity)){
			Intent	intent = new Intent(this.activity, ChooseSMSSendType.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			this.activity.startActivity(intent);
			
			this.activity.finish();
		}	
		else{
			if(LoginActivity.checkPassword(this.activity, pass)){
				if(!LoginActivity.isRegistered(this.activity)){
					// Type 4 and Command 9 stay on the shared request for whoever handles the OK
					// result, along with LoadAfterFirstLogin.
					this.activity.getRequestInfo().Type = 4;
					this.activity.getRequestInfo().Command = 9;
					
					Bundle		bundle = new Bundle();
					bundle.putBoolean("LoadAfterFirstLogin", true);
					LoginActivity.returnResult(this.activity, "OK", bundle);
					
					this.activity.finish();					
				}	
				else if(LoginActivity.needsKey(this.activity) && LoginActivity.isWebServiceSendType(this.activity)){
					this.activity.getRequestInfo().Type = 4;
					this.activity.getRequestInfo().Command = 100;
					
					Bundle		bundle = new Bundle();
					bundle.putBoolean("ShowOnlyMobileNumber", false);
					
					LoginActivity.openScreenWithExtras(this.activity, "FIRST_GET_KEY_AFTER_ACTKEY", bundle);
					
					this.activity.finish();
				}
				else if(LoginActivity.needsKey(this.activity) && !LoginActivity.isWebServiceSendType(this.activity) && 
				MpcInfo.getBankName() == Enumeration.eBankName.MASKAN){
					this.activity.getRequestInfo().Type = 4;
					this.activity.getRequestInfo().Command = 100;
										
					LoginActivity.openScreen(this.activity, "FIRST_GET_KEY");
					this.activity.finish();
				}	
				else if(LoginActivity.needsKey(this.activity) && !LoginActivity.isWebServiceSendType(this.activity) &&
				MpcInfo.getBankName() != Enumeration.eBankName.MASKAN){
					this.activity.getRequestInfo().Type = 4;
					this.activity.getRequestInfo().Command = 100;
					this.activity.getRequestInfo().Parameters = "##";
					
					LoginActivity.openKeyScreen(this.activity, "FIRST_GET_KEY");
					this.activity.finish();
				}	
				else{
					Intent	intent = new Intent(this.activity, CommandList.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					this.activity.startActivity(intent);
					
					this.activity.finish();
				}	
				// This runs after whichever branch was taken, so the timeout restarts even though
				// the activity is already finishing.
				LoginActivity.getApp(this.activity).resetTimeout();
			}	
			else{
				Toast.makeText(activity.getBaseContext(), R.string.toastLoginPasswordMissMatch, Toast.LENGTH_LONG).show();
				LoginActivity.getApp(this.activity).stopTimeout();
			}	
		}
	}
}
