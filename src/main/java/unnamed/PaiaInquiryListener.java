/*
 * Sends an inquiry from the Paia screen. An empty field shows a short toast; otherwise the
 * parameters are built into the shared request and OK is returned.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.PaiaInquryActivity;

public class PaiaInquiryListener implements View.OnClickListener{
	final PaiaInquryActivity	activity;
	
	public PaiaInquiryListener(PaiaInquryActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		// The null test runs first so toString is not called on a null text.
		if(PaiaInquryActivity.getPaiaEdit(this.activity).getText() == null || PaiaInquryActivity.getPaiaEdit(this.activity).getText().toString().equals("")){
			Toast.makeText(this.activity.getBaseContext(), R.string.toastPaiaNotEntered, Toast.LENGTH_SHORT).show();			
		}	
		else{	
			this.activity.getRequestInfo().Parameters = PaiaInquryActivity.buildParameters(this.activity);			
			PaiaInquryActivity.returnResult(this.activity, "OK");
		}
	}
}
