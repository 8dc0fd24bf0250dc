/*
 * Submits the CIF and password screen. It joins the two field values into the activity's request
 * parameters, stamps a fresh tracking code, and hands the request to the navigation factory to
 * send and switch screens.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.View;
import android.widget.EditText;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.ENCardUpdateCIFPassword;

public class ENCardUpdateCIFPasswordClickListener implements View.OnClickListener {

    final ENCardUpdateCIFPassword activity;

    public ENCardUpdateCIFPasswordClickListener(ENCardUpdateCIFPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        EditText txtCIF = (EditText) activity.findViewById(R.id.txtCIF);
        EditText txtPass = (EditText) activity.findViewById(R.id.txtChargeCardPassword);
        // The values are joined with '#', so CIF 1234 and password 5678 give "1234#5678".
        activity.getRequestInfo().Parameters = txtCIF.getText().toString() + "#" + txtPass.getText().toString();
        // Both fields must be set before the send call, which reads this same request object.
        activity.getRequestInfo().TrackingCode = CommandRequestInfo.getNewTrackingCode();
        BankInfo.NavigationFactory().sendCommandAndSwitch(activity, activity.getRequestInfo(), activity);
    }
}
