/*
 * Back button handler that asks ConfirmTransferActivity to navigate to its BACK target.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.ConfirmTransferActivity;

public class ConfirmTransferBackListener implements View.OnClickListener {
    final ConfirmTransferActivity activity;

    public ConfirmTransferBackListener(ConfirmTransferActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        ConfirmTransferActivity.navigate(this.activity, "BACK");
    }
}
