/*
 * Makes the password and confirm fields on the first-login screen follow the clicked check box:
 * they are enabled when it is checked and disabled when it is cleared.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import dml.pcms.mpc.droid.prz.ui.FirstLoginActivity;

public class FirstLoginCheckBoxListener implements View.OnClickListener{
	final FirstLoginActivity	activity;
	
	public FirstLoginCheckBoxListener(FirstLoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v){
		CheckBox	checkBox = (CheckBox)v;
		
		// Both branches clear the two fields first, so a toggle never carries an old entry across;
		// the cast above assumes the listener sits on a CheckBox.
		if(!checkBox.isChecked()){
			FirstLoginActivity.getPasswordEdit(this.activity).setText("");
			FirstLoginActivity.getConfirmPasswordEdit(this.activity).setText("");

			FirstLoginActivity.getPasswordEdit(this.activity).setEnabled(false);
			FirstLoginActivity.getConfirmPasswordEdit(this.activity).setEnabled(false);
		}	
		else{
			FirstLoginActivity.getPasswordEdit(this.activity).setText("");
			FirstLoginActivity.getConfirmPasswordEdit(this.activity).setText("");

			FirstLoginActivity.getPasswordEdit(this.activity).setEnabled(true);
			FirstLoginActivity.getConfirmPasswordEdit(this.activity).setEnabled(true);
		}
	}
}
