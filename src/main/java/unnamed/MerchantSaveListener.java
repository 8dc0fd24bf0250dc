/*
 * Saves the merchant id typed on the merchant screen once isInputValid passes. It updates the
 * loaded record when there is one and creates a new row otherwise, then shows a toast and
 * finishes.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.sqlite.MerchantInfo;
import dml.pcms.mpc.droid.prz.ui.MerchantActivity;

import java.sql.SQLException;

public class MerchantSaveListener implements View.OnClickListener{
	final MerchantActivity	activity;
	
	public MerchantSaveListener(MerchantActivity activity){
		this.activity = activity;		
	}

	@Override
	public void onClick(View v){
		try{
			if(MerchantActivity.isInputValid(this.activity)){
				
				if(MerchantActivity.getMerchantInfo(this.activity) != null){
					MerchantActivity.getMerchantInfo(this.activity).setMerchantId(MerchantActivity.getMerchantIdEdit(this.activity).getText().toString());				
					MerchantActivity.getMerchantDao(this.activity).update(MerchantActivity.getMerchantInfo(this.activity));
				}	
				else{
					MerchantInfo	minfo = new MerchantInfo(MerchantActivity.getMerchantIdEdit(this.activity).getText().toString());
					MerchantActivity.getMerchantDao(this.activity).create(minfo);
				}
				
				// A SQLException from either write skips the toast and finish, so the screen stays
				// open and the error is only printed.
				Toast.makeText(v.getContext(), this.activity.getString(R.string.toastMerchantUpdateSuccess), Toast.LENGTH_LONG).show();
				this.activity.finish();
			}
		}	
		catch(SQLException e){
			e.printStackTrace();
		}
	}
}
