/*
 * Reads the recharge amount from the free-text field when it is visible, and from the spinner
 * otherwise. It stores the amount in Latin digits on the activity and navigates with "OK". A typed
 * amount must be at least 30000 and a multiple of 10000; a failing amount shows a toast and stops
 * the click.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.ui.RFIDRechargeActivity;

public class RfidRechargeClickListener implements View.OnClickListener {
    final RFIDRechargeActivity activity;

    public RfidRechargeClickListener(RFIDRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Integer amount = 0;
        if (RFIDRechargeActivity.getAmountView(activity).getVisibility() == View.VISIBLE) {
            String inString = RFIDRechargeActivity.getAmountView(activity).getText().toString();
            // An empty field is treated as 0, which then fails the minimum check with a toast.
            if (inString.equals("")) {inString = "0";}
            amount = Integer.valueOf(inString);
            // For example, 45000 passes the minimum, but 45000 % 10000 is 5000, so the multiple
            // toast shows; 50000 passes both checks.
            if (amount < 30000) {
                Toast.makeText(activity, activity.getString(R.string.rfid_min_amount), Toast.LENGTH_SHORT).show();
                return;
            }
            if ((amount % 10000) != 0) {
                Toast.makeText(activity, activity.getString(R.string.rfid_amount_multiple), Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // Spinner items are used without the range checks, and each item's text must parse as
            // an integer.
            amount = Integer.valueOf(RFIDRechargeActivity.getAmountSpinner(activity).getSelectedItem().toString());
        }
        RFIDRechargeActivity.setAmount(activity, Helper.getLatinDigits(String.valueOf(amount)));
        RFIDRechargeActivity.navigateToScreen(activity, "OK");

    }
}
