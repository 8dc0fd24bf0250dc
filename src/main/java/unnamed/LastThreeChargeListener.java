/*
 * Click handler that has the e-voucher screen prepare its request and then return OK;
 * prepareRequest runs first, and the activity is not finished here.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.LastThreeEvoucherCharge;

public class LastThreeChargeListener implements View.OnClickListener{
	final LastThreeEvoucherCharge	activity;
	
	public LastThreeChargeListener(LastThreeEvoucherCharge activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		LastThreeEvoucherCharge.prepareRequest(this.activity);
		LastThreeEvoucherCharge.returnResult(this.activity, "OK");
	} 
}
