/*
 * Calls submitTopUp and then opens the OK screen. The order matters, so the request is filled
 * before navigation.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.DirectTopUp;

public class DirectTopUpClickListener implements View.OnClickListener {
    final DirectTopUp activity;

    public DirectTopUpClickListener(DirectTopUp activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        DirectTopUp.submitTopUp(this.activity);
        DirectTopUp.openScreen(this.activity, "OK");
    }
}
