/*
 * Reads a cheque serial and, for command 96, an amount. It shows a toast if either is missing;
 * otherwise it appends them to the request info and opens the OK screen.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.ChequeStatusAgri;

public class ChequeStatusAgriClickListener implements View.OnClickListener {
    final ChequeStatusAgri activity;

    public ChequeStatusAgriClickListener(ChequeStatusAgri activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        String serialNumber = activity.serialField.getText()
                .toString().trim();

        boolean deductCheque = activity.getRequestInfo().Command == 96;

        String amount = activity.amountField.getText()
                .toString().trim();

        // A blank amount leaves 0, so command 96 rejects it as missing.
        long chequeAmount = 0;
        if (!amount.equals("")) {
            chequeAmount = Long.valueOf(amount);
        }

        if (serialNumber.equals("")
                || (deductCheque && chequeAmount == 0))
        {
            Toast.makeText(this.activity.getBaseContext(), R.string.fill_required_fields,
                    Toast.LENGTH_SHORT).show();
        }
        else {
            // The serial is appended first. The amount follows only for command 96, so other
            // commands send a single parameter.
            this.activity.getRequestInfo().AddParameter(serialNumber);
            if (deductCheque) {
                this.activity.getRequestInfo().AddParameter(String
                        .valueOf(chequeAmount));
            }
            ChequeStatusAgri.openScreen(this.activity, "OK");
        }
    }
}
