/*
 * Sends the user back to the login screen. It stops the banking app's timeout, sets
 * CommonBase.isTimeOut, starts LoginActivity, moves the task to the background and finishes this
 * screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import dml.pcms.mpc.droid.prz.common.CommonBase;
import dml.pcms.mpc.droid.prz.ui.ChooseSMSSendType;
import dml.pcms.mpc.droid.prz.ui.LoginActivity;

public class SmsSendTypeLoginDialogListener implements DialogInterface.OnClickListener {
    final ChooseSMSSendType activity;

    public SmsSendTypeLoginDialogListener(ChooseSMSSendType activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        final Intent intent = new Intent(this.activity, LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing LoginActivity instead
        // of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ChooseSMSSendType.getBankingApp(this.activity).stopTimeout();
        CommonBase.isTimeOut = true;
        this.activity.startActivity(intent);
        this.activity.moveTaskToBack(true);
        this.activity.finish();
    }
}
