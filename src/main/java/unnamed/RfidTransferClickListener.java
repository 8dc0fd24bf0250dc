/*
 * On valid input, appends the destination and the amount, each in Latin digits and each ended by
 * "#", to the existing request parameters. It then moves to the "rfidservices" screen.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.ui.RFIDTransfer;

public class RfidTransferClickListener implements View.OnClickListener {
    final RFIDTransfer activity;

    public RfidTransferClickListener(RFIDTransfer activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (RFIDTransfer.validateInput(activity)) {
            // This appends rather than replaces. For example, Parameters "A#" with destination 77
            // and amount 500 becomes "A#77#500#".
            activity.getRequestInfo().Parameters += Helper.getLatinDigits(RFIDTransfer.getDestinationInput(activity).getText().toString()) + "#" +
                    Helper.getLatinDigits(RFIDTransfer.getAmountInput(activity).getText().toString()) + "#";
            RFIDTransfer.navigateToScreen(activity, "rfidservices");
        }
    }
}
