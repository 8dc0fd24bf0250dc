/*
 * Handles the "no" answer to the save question. It appends the entered number and a mode flag to
 * the request parameters, navigates with "OK" through navigateToScreen and finishes the activity,
 * without saving the card or account.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.PaymentCardActivity;

class PaymentCardNegativeListener implements DialogInterface.OnClickListener {

    final PaymentCardConfirmListener owner;

    PaymentCardNegativeListener(PaymentCardConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.getRequestInfo().AddParameter(PaymentCardActivity.getCardNumberInput(owner.activity).getText().toString());
        // The flag is "1" in payment card mode and "2" otherwise, the same values the yes path
        // appends.
        if (owner.activity.getRequestInfo().isPaymentCardMode()) {
            owner.activity.getRequestInfo().AddParameter("1");
        } else {
            owner.activity.getRequestInfo().AddParameter("2");
        }

        PaymentCardActivity.navigateToScreen(owner.activity, "OK");
        owner.activity.finish();
    }
}
