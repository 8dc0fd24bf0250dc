package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.BillPaymentActivity;

public class BillPaymentClickListener implements View.OnClickListener{
	final BillPaymentActivity	activity;
	
	public BillPaymentClickListener(BillPaymentActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		// A bill that fails the checks stays on the screen; the activity has shown why.
		if(BillPaymentActivity.isInputValid(this.activity)){
			this.activity.getRequestInfo().Parameters = BillPaymentActivity.getPaymentId(this.activity);
			BillPaymentActivity.navigateToScreen(this.activity, "BILL_PAYMENT_VALID");
		}
	}
}
