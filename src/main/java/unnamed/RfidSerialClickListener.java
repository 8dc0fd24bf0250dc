/*
 * On a valid serial, replaces the request parameters with the serial in Latin digits followed by
 * "#", then moves to the "rfidservices" screen. Invalid input does nothing here.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.ui.RFIDSerialActivity;

public class RfidSerialClickListener implements View.OnClickListener {
    final RFIDSerialActivity activity;

    public RfidSerialClickListener(RFIDSerialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (RFIDSerialActivity.validateInput(activity)) {
            // For example, serial 1234 gives Parameters "1234#", and any earlier value is
            // discarded.
            activity.getRequestInfo().Parameters = Helper.getLatinDigits(RFIDSerialActivity.getSerialInput(activity).getText().toString()) + "#";
            RFIDSerialActivity.navigateToScreen(activity, "rfidservices");
        }
    }
}
