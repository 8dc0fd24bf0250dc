package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.PaymentActivity;

/**
 * Click handler that sets command 112, builds the parameters from the payment screen and returns
 * OK; it has no input check and does not finish the activity.
 */
public class PaymentListener implements View.OnClickListener{
	final PaymentActivity	activity;
	
	public PaymentListener(PaymentActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		this.activity.getRequestInfo().Command = 112;
		this.activity.getRequestInfo().Parameters = PaymentActivity.buildParameters(this.activity);
		PaymentActivity.returnResult(this.activity, "OK");		
	}
}
