/*
 * Watches the mobile number field and, whenever its text starts with 0, clears the field and shows
 * a short toast.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.GetMobileNumberActivity;

public class MobileNumberTextWatcher implements TextWatcher{
	final GetMobileNumberActivity	activity;
	
	public MobileNumberTextWatcher(GetMobileNumberActivity activity){
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s){
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after){		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count){
		try{
			// The exception only carries the toast message to the catch below. Clearing the field
			// calls this watcher again, but the empty text does not start with 0, so the loop
			// stops there.
			if(GetMobileNumberActivity.getMobileNumberEdit(this.activity).getText().toString().startsWith("0")){
				GetMobileNumberActivity.getMobileNumberEdit(this.activity).setText("");
				throw new Exception(this.activity.getString(R.string.toastZeroRoHezfKon));
			}
		}
		catch(Exception e){
			Toast.makeText(this.activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
