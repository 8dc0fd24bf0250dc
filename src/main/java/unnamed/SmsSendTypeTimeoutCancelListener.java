package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.ChooseSMSSendType;

public class SmsSendTypeTimeoutCancelListener implements DialogInterface.OnClickListener {
    final ChooseSMSSendType type;

    public SmsSendTypeTimeoutCancelListener(ChooseSMSSendType type)
    {
        this.type = type;
    }

    /**
     * Resets the app timeout, then dismisses the dialog, leaving the user on this screen.
     */
    public void onClick(DialogInterface dialog, int id)
    {
        ChooseSMSSendType.getBankingApp(this.type).resetTimeout();
        dialog.cancel();
    }
}
