package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.View;
import android.widget.EditText;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.ENCardUpdateCIFPassword;

public class ENCardUpdateCIFPasswordClickListener implements View.OnClickListener {

    final ENCardUpdateCIFPassword password;

    public ENCardUpdateCIFPasswordClickListener(ENCardUpdateCIFPassword p) {
        password = p;
    }

    @Override
    public void onClick(View v) {

        EditText txtCIF = (EditText) password.findViewById(R.id.txtCIF);
        EditText txtPass = (EditText) password.findViewById(R.id.txtChargeCardPassword);
        // Sent as CIF and password joined by '#', e.g. CIF "123" and password "4567" give
        // "123#4567".
        password.getRequestInfo().Parameters = txtCIF.getText().toString() + "#" + txtPass.getText().toString();
        // A new tracking code is taken on every click.
        password.getRequestInfo().TrackingCode = CommandRequestInfo.getNewTrackingCode();
        BankInfo.NavigationFactory().sendCommandAndSwitch(password, password.getRequestInfo(), password);
    }
}
