/*
 * Handles the "yes" answer to the save question. It first saves the card or the account according
 * to the request mode. It then appends the same number and mode flag as the "no" path, navigates
 * with "OK" and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.PaymentCardActivity;

class PaymentCardPositiveListener implements DialogInterface.OnClickListener {

    final PaymentCardConfirmListener owner;

    PaymentCardPositiveListener(PaymentCardConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The save runs before any parameter is appended.
        if (owner.activity.getRequestInfo().isPaymentCardMode()) {
            PaymentCardActivity.triggerSaveCard(owner.activity);
        } else {
            PaymentCardActivity.triggerSaveAccount(owner.activity);
        }
        owner.activity.getRequestInfo().AddParameter(PaymentCardActivity.getCardNumberInput(owner.activity).getText().toString());
        if (owner.activity.getRequestInfo().isPaymentCardMode()) {
            owner.activity.getRequestInfo().AddParameter("1");
        } else {
            owner.activity.getRequestInfo().AddParameter("2");
        }
        // Unlike the no path, which calls navigateToScreen, this one calls navigateToList.
        PaymentCardActivity.navigateToList(owner.activity, "OK");
        owner.activity.finish();
    }
}
