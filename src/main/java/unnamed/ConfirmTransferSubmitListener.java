/*
 * Marks the request as command 102 and fills its parameters from getTransferParameters. It then
 * opens the OK screen.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.ConfirmTransferActivity;

public class ConfirmTransferSubmitListener implements View.OnClickListener {
    final ConfirmTransferActivity activity;

    public ConfirmTransferSubmitListener(ConfirmTransferActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        this.activity.getRequestInfo().Command = 102;
        // This replaces the request's Parameters outright, not appending to them.
        this.activity.getRequestInfo().Parameters = ConfirmTransferActivity.getTransferParameters(this.activity);
        ConfirmTransferActivity.openScreen(this.activity, "OK");
    }
}
