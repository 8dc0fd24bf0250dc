/*
 * Cancel handler for the timeout dialog. It resets the banking app's timeout so the session
 * continues, and then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.ChooseSMSSendType;

public class SmsSendTypeTimeoutCancelListener implements DialogInterface.OnClickListener {
    final ChooseSMSSendType activity;

    public SmsSendTypeTimeoutCancelListener(ChooseSMSSendType activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id)
    {
        ChooseSMSSendType.getBankingApp(this.activity).resetTimeout();
        dialog.cancel();
    }
}
