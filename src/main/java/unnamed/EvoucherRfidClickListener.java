/*
 * Validates the e-voucher amount and serial, each taken from either a manual field or a spinner
 * depending on which is visible. It then sends the voucher command and opens the OK screen. Each
 * failed check shows a toast and returns before anything is sent.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.EvoucherRFIDActivity;

public class EvoucherRfidClickListener implements View.OnClickListener {
    final EvoucherRFIDActivity activity;

    public EvoucherRfidClickListener(EvoucherRFIDActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        Integer amount = 0;
        String serial = "";
        // The amount comes from manual entry while that input is visible; otherwise it comes from
        // the amount spinner.
        if (EvoucherRFIDActivity.getManualAmountInput(this.activity).getVisibility() == View.VISIBLE)
        {
            String amountStr = EvoucherRFIDActivity.getManualAmountInput(this.activity)
                    .getText().toString();
            if (amountStr.equals("")) {
                // An empty manual amount becomes 0, which then fails the minimum check.
                amountStr = "0";
            }
            amount = Integer.valueOf(amountStr);
            // manual amounts must be at least 30000 and a multiple of 10000
            if (amount < 30000) {
                Toast.makeText(this.activity, this.activity.getString(R.string.rfid_min_amount),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // A remainder means the amount is not a whole multiple. For example, 35000 leaves 5000
            // and is rejected, while 40000 passes.
            if ((amount % 10000) > 0) {
                Toast.makeText(this.activity, this.activity.getString(R.string.rfid_amount_multiple),
                        Toast.LENGTH_SHORT).show();
                return;
            }
        }
        else {
            // The spinner's selected text is parsed as the amount.
            amount = Integer.valueOf(EvoucherRFIDActivity.getAmountSpinner(this.activity)
                    .getSelectedItem().toString());
        }
        // The typed serial is used only when both the RFID label and the RFID input are visible;
        // otherwise the serial comes from the serial spinner.
        if ((EvoucherRFIDActivity.getRfidLabel(this.activity).getVisibility() == View.VISIBLE) &&
                (EvoucherRFIDActivity.getRfidInput(this.activity).getVisibility() == View.VISIBLE))
        {
            serial = EvoucherRFIDActivity.getRfidInput(this.activity).getText().toString();
            // A serial under 12 characters is rejected, and focus goes back to the input so it can
            // be corrected.
            if (serial.length() < 12) {
                Toast.makeText(this.activity, this.activity.getString(R.string.rfid_too_short),
                        Toast.LENGTH_SHORT).show();
                EvoucherRFIDActivity.getRfidInput(this.activity).requestFocus();
                return;
            }
            if (!EvoucherRFIDActivity.isRfidCheckDigitValid(this.activity)) {
                Toast.makeText(this.activity, this.activity.getString(R.string.rfid_bad_check_digit),
                        Toast.LENGTH_SHORT).show();
                EvoucherRFIDActivity.getRfidInput(this.activity).requestFocus();
                return;
            }
        }
        else {
            serial = EvoucherRFIDActivity.getSerialSpinner(this.activity)
                    .getSelectedItem().toString();
        }
        // The amount is sent as its decimal string, with the chosen serial.
        EvoucherRFIDActivity.sendVoucherCommand(this.activity, String.valueOf(amount), serial);
        EvoucherRFIDActivity.navigateToScreen(this.activity, "OK");
    }
}
