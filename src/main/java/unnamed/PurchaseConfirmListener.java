/*
 * Turns the purchase confirm click into a request: command 109, the parameters from
 * getPurchaseData, then navigation with "OK".
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.PurchaseActivity;

public class PurchaseConfirmListener implements View.OnClickListener {
    final PurchaseActivity activity;

    public PurchaseConfirmListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getRequestInfo().Command = 109;
        // This is an assignment, not an append, so any earlier parameters are replaced.
        activity.getRequestInfo().Parameters = PurchaseActivity.getPurchaseData(activity);
        PurchaseActivity.navigateToScreen(activity, "OK");
    }
}
