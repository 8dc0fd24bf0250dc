/*
 * Checks the two password fields on the first-login screen. When both have at least four
 * characters and match, it saves the password, restarts the app timeout, returns an OK result and
 * finishes.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.FirstLoginActivity;

public class FirstLoginSubmitListener implements View.OnClickListener{
	final FirstLoginActivity	activity;
	
	public FirstLoginSubmitListener(FirstLoginActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		String	confirmPass = FirstLoginActivity.getConfirmPasswordEdit(this.activity).getText().toString();
		String	pass = FirstLoginActivity.getPasswordEdit(this.activity).getText().toString();
		
		// Here the length rule is always enforced, with no check-box or settings exception;
		// example: "abc" and "abc" fail on length before the match test.
		if(confirmPass.length() < 4 || pass.length() < 4){
			Toast.makeText(this.activity.getBaseContext(), R.string.toastTooShortPassword, Toast.LENGTH_SHORT).show();
		}	
		else{	
			if(!pass.equals(confirmPass)){
				Toast.makeText(this.activity.getBaseContext(), R.string.toastFirstLoginPassMisMatch, Toast.LENGTH_SHORT).show();
			}	
			else{	
				Bundle		bundle = null;
				
				FirstLoginActivity.savePassword(this.activity, pass);
				FirstLoginActivity.getApp(this.activity).resetTimeout();
				
				bundle = new Bundle();
				bundle.putBoolean("LoadAfterFirstLogin", true);

				// The LoadAfterFirstLogin flag goes back with the result, and the activity
				// finishes right after.
				FirstLoginActivity.returnSubmitResult(this.activity, "OK", bundle, false);
				this.activity.finish();
			}
		}
	}
}
