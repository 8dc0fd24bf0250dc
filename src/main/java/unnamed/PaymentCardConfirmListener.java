/*
 * Handles the payment card screen's confirm button. It picks a save-card or a save-account
 * question according to the request mode, and asks it in a non-cancelable yes/no dialog only after
 * validateInput passes. The yes and no buttons are handled by PaymentCardPositiveListener and
 * PaymentCardNegativeListener, which reach the activity through this listener's field.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.app.AlertDialog;
import android.view.View;

import dml.pcms.mpc.droid.prz.ui.PaymentCardActivity;

public class PaymentCardConfirmListener implements View.OnClickListener {
    final PaymentCardActivity activity;

    public PaymentCardConfirmListener(PaymentCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String message;
        if (activity.getRequestInfo().isPaymentCardMode()) {
            message = activity.getString(R.string.save_card_question);
        } else {
            message = activity.getString(R.string.save_account_question);
        }

        // When validation fails, no dialog appears. The message has already been built either way.
        if (PaymentCardActivity.validateInput(activity)) {
            new AlertDialog.Builder(view.getContext())
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(activity.getString(R.string.button_yes), new PaymentCardPositiveListener(this))
                    .setNegativeButton(activity.getString(R.string.button_no), new PaymentCardNegativeListener(this)).show();
        }
    }
}
