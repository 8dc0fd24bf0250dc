package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.ChequeStatusAgri;

public class ChequeStatusAgriClickListener implements View.OnClickListener {
    final ChequeStatusAgri agri;

    public ChequeStatusAgriClickListener(ChequeStatusAgri agri)
    {
        this.agri = agri;
    }

    public void onClick(View v)
    {
        String serialNumber = agri.serialField.getText()
                .toString().trim();

        // Under command 96 a non-zero amount is required, and it is appended after the serial.
        boolean deductCheque = agri.getRequestInfo().Command == 96;

        String amount = agri.amountField.getText()
                .toString().trim();

        // An empty amount is treated as 0, which fails the command-96 check.
        long chequeAmount = 0;
        if (!amount.equals("")) {
            chequeAmount = Long.valueOf(amount);
        }

        if (serialNumber.equals("")
                || (deductCheque && chequeAmount == 0))
        {
            Toast.makeText(this.agri.getBaseContext(), R.string.fill_required_fields,
                    Toast.LENGTH_SHORT).show();
        }
        else {
            // The serial number is always the first parameter.
            this.agri.getRequestInfo().AddParameter(serialNumber);
            if (deductCheque) {
                this.agri.getRequestInfo().AddParameter(String
                        .valueOf(chequeAmount));
            }
            ChequeStatusAgri.openScreen(this.agri, "OK");
        }
    }
}
