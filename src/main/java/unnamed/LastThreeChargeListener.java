package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.LastThreeEvoucherCharge;

public class LastThreeChargeListener implements View.OnClickListener{
	final LastThreeEvoucherCharge	charge;
	
	public LastThreeChargeListener(LastThreeEvoucherCharge charge){
		this.charge = charge;
	}

	@Override
	public void onClick(View v){
		// Prepares the request first, then returns "OK"; the activity is not finished here.
		LastThreeEvoucherCharge.prepareRequest(this.charge);
		LastThreeEvoucherCharge.returnResult(this.charge, "OK");
	} 
}
