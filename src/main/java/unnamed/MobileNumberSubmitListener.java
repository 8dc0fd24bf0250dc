/*
 * Submits the mobile number screen once validateInput passes. A key request gets Type 4, Command
 * 100 and the activity's key parameters. Any other request saves the number and sends it with Type
 * 4 and Command 9. Both paths restart the timeout, return OK and finish.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.GetMobileNumberActivity;

public class MobileNumberSubmitListener implements View.OnClickListener{
	final GetMobileNumberActivity	activity;
	
	public MobileNumberSubmitListener(GetMobileNumberActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v){
		if(GetMobileNumberActivity.validateInput(this.activity, v)){	
			if(GetMobileNumberActivity.isKeyRequest(this.activity)){
				this.activity.getRequestInfo().Type = 4;
				this.activity.getRequestInfo().Command = 100;
				this.activity.getRequestInfo().Parameters = GetMobileNumberActivity.getKeyRequestParameters(this.activity);
			}	
			else{	
				// A ten-digit entry gets the prefix 98; example: 9123456789 is saved as
				// 989123456789, and any other length is saved as typed.
				if(GetMobileNumberActivity.getMobileNumberEdit(this.activity).getText().length() == 10){	
					GetMobileNumberActivity.saveMobileNumber(this.activity, "98" + GetMobileNumberActivity.getMobileNumberEdit(this.activity).getText().toString());
				}	
				else{	
					GetMobileNumberActivity.saveMobileNumber(this.activity, GetMobileNumberActivity.getMobileNumberEdit(this.activity).getText().toString());
				}	
				

				this.activity.getRequestInfo().Type = 4;
				this.activity.getRequestInfo().Command = 9;
				
				// The same prefix rule is repeated for Parameters, so the saved number and the
				// sent one match; change both rules together.
				if(GetMobileNumberActivity.getMobileNumberEdit(this.activity).getText().length() == 10)
					this.activity.getRequestInfo().Parameters = "98" + GetMobileNumberActivity.getMobileNumberEdit(this.activity).getText().toString();
				else
					this.activity.getRequestInfo().Parameters = GetMobileNumberActivity.getMobileNumberEdit(this.activity).getText().toString();
			}	
			
			GetMobileNumberActivity.getApp(this.activity).resetTimeout();
			GetMobileNumberActivity.returnResult(this.activity, "OK");
			this.activity.finish();
		}
	}
}
