/*
 * Collects a cheque number, an optional sequence and, for command 96, an amount. It rejects the
 * click if a required field is missing; otherwise it appends the values to the request info and
 * opens the OK screen.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.ChequeSerial;

public class ChequeSerialClickListener implements View.OnClickListener {
    final ChequeSerial activity;

    public ChequeSerialClickListener(ChequeSerial activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        String serialNumber = activity.chequeNumberField.getText()
                .toString().trim();
        String serialSequence = activity.chequeSerialField.getText()
                .toString().trim();

        // Command 96 is the only case that requires and sends an amount.
        boolean deductCheque = activity.getRequestInfo().Command == 96;

        String amount = activity.amountField.getText()
                .toString().trim();

        // A blank amount stays 0, which counts as missing when command 96 is active.
        long chequeAmount = 0;
        if (!amount.equals("")) {
            chequeAmount = Long.valueOf(amount);
        }

        // The sequence is required only while its field is visible. A hidden field lets an empty
        // sequence through.
        if (serialNumber.equals("")
                || (activity.chequeSerialField.getVisibility() == View.VISIBLE && serialSequence.equals(""))
                || (deductCheque && chequeAmount == 0))
        {
            Toast.makeText(this.activity.getBaseContext(), R.string.fill_required_fields,
                    Toast.LENGTH_SHORT).show();
        }
        else {
            this.activity.getRequestInfo().AddParameter(serialNumber);
            // The sequence is always appended, even when empty, so the parameter positions stay
            // fixed.
            this.activity.getRequestInfo().AddParameter(serialSequence);
            if (deductCheque) {
                this.activity.getRequestInfo().AddParameter(String
                        .valueOf(chequeAmount));
            }
            ChequeSerial.openScreen(this.activity, "OK");
        }
    }
}
