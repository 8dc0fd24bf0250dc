package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.ChequeSerial;

public class ChequeSerialClickListener implements View.OnClickListener {
    final ChequeSerial serial;

    public ChequeSerialClickListener(ChequeSerial serial)
    {
        this.serial = serial;
    }

    public void onClick(View v)
    {
        String serialNumber = serial.chequeNumberField.getText()
                .toString().trim();
        String serialSequence = serial.chequeSerialField.getText()
                .toString().trim();

        // Command 96 also needs a non-zero amount, which is sent as a third parameter.
        boolean deductCheque = serial.getRequestInfo().Command == 96;

        String amount = serial.extraCodeField.getText()
                .toString().trim();

        // An empty amount field counts as 0, so it fails the command-96 check.
        long chequeAmount = 0;
        if (!amount.equals("")) {
            chequeAmount = Long.valueOf(amount);
        }

        // The serial sequence is required only while its field is visible. When hidden it is still
        // added, possibly empty.
        if (serialNumber.equals("")
                || (serial.chequeSerialField.getVisibility() == View.VISIBLE && serialSequence.equals(""))
                || (deductCheque && chequeAmount == 0))
        {
            Toast.makeText(this.serial.getBaseContext(), R.string.fill_required_fields,
                    Toast.LENGTH_SHORT).show();
        }
        else {
            // Parameter order is number, then sequence, then amount for command 96 only.
            this.serial.getRequestInfo().AddParameter(serialNumber);
            this.serial.getRequestInfo().AddParameter(serialSequence);
            if (deductCheque) {
                this.serial.getRequestInfo().AddParameter(String
                        .valueOf(chequeAmount));
            }
            ChequeSerial.openScreen(this.serial, "OK");
        }
    }
}
