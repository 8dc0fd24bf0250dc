/*
 * Checks the password chosen on the first-login screen and saves it. It then opens the user
 * settings screen when isFromSettings is set, or otherwise returns an OK result and finishes.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.FirstLoginActivity;

public class FirstLoginConfirmListener implements View.OnClickListener{
	final FirstLoginActivity	activity;
	
	public FirstLoginConfirmListener(FirstLoginActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){	
		String	confirmPass = FirstLoginActivity.getConfirmPasswordEdit(this.activity).getText().toString();
		String	pass = FirstLoginActivity.getPasswordEdit(this.activity).getText().toString();
		
		// The four-character minimum applies only when the password box is checked and the screen
		// was not opened from settings; example: with the box cleared and both fields empty, the
		// check passes, "" equals "", and an empty password is saved.
		if((confirmPass.length() >= 4 && pass.length() >= 4) ||
		!FirstLoginActivity.getPasswordCheckBox(this.activity).isChecked() || this.activity.isFromSettings){
			if(!pass.equals(confirmPass)){
				Toast.makeText(this.activity.getBaseContext(), R.string.toastFirstLoginPassMisMatch, Toast.LENGTH_SHORT).show();
			}	
			else{	
				Bundle		bundle = null;
				
				FirstLoginActivity.savePassword(this.activity, pass);
				
				bundle = new Bundle();
				bundle.putBoolean("LoadAfterFirstLogin", true);
				
				if(this.activity.isFromSettings){
					FirstLoginActivity.openScreen(this.activity, "CONFIGS_USER_SETTINGS", bundle, false);	
				}	
				else{	
					// Command 9 is placed on the shared request before the OK result goes back,
					// together with the LoadAfterFirstLogin flag.
					this.activity.getRequestInfo().Command = 9;
					
					FirstLoginActivity.returnResult(this.activity, "OK", bundle, false);
					this.activity.finish();
				}
			}
		}	
		else{
			Toast.makeText(this.activity.getBaseContext(), R.string.toastTooShortPassword, Toast.LENGTH_SHORT).show();
		}
	}
}
