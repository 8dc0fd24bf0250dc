/*
 * Handles the confirm button. It checks connectivity, disables the button, and then either goes
 * straight to the OK screen or hands the request to BankInfo's navigation factory for sending.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.ui.ConfirmSendActivity;

public class ConfirmSendClickListener implements View.OnClickListener {
    final ConfirmSendActivity activity;

    public ConfirmSendClickListener(ConfirmSendActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        // A missing network blocks the action only when the send type is not SMS. SMS sending goes
        // ahead without a connection check.
        if (!ConfirmSendActivity.checkNetwork(this.activity, this.activity.getBaseContext()) &&
                MpcInfo.getMessageTypeSend() != Enumeration.eSendType.SMS)
        {
            Toast.makeText(this.activity.getBaseContext(), R.string.no_network, Toast.LENGTH_LONG).show();
        }
        else {
            // The button is made unclickable, unfocusable and disabled before any work starts, so
            // a second tap cannot send the same request twice.
            ConfirmSendActivity.getConfirmButton(this.activity).setClickable(false);
            ConfirmSendActivity.getConfirmButton(this.activity).setFocusable(false);
            ConfirmSendActivity.getConfirmButton(this.activity).setEnabled(false);

            // Two cases skip sending here. The first is command 102 with a destination type other
            // than 3 or 4. The second is command 103 on an AGRI bank with major version 4 or
            // higher and request type 8.
            if ((this.activity.getRequestInfo().Command == 102 &&
                    !this.activity.getRequestInfo().destinationType.equals("3") &&
                    !this.activity.getRequestInfo().destinationType.equals("4")) ||
                (this.activity.getRequestInfo().Command == 103 &&
                            MpcInfo.getBankName() == Enumeration.eBankName.AGRI &&
                            MpcInfo.getVersionMajor() >= 4 &&
                            this.activity.getRequestInfo().Type == 8)) {
                this.activity.finish();
                ConfirmSendActivity.navigate(this.activity, "OK");
            }
            else {
                // Every other request is passed to sendCommandAndSwitch with this activity and the
                // view's context.
                BankInfo.NavigationFactory().sendCommandAndSwitch(this.activity, this.activity.getRequestInfo(),
                        v.getContext());
            }
        }
    }
}
