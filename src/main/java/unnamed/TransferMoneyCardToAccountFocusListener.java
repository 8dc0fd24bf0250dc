/*
 * Calls the card-to-account activity's focus-gained handler each time the watched view gains
 * focus; losing focus is ignored.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.TransferMoneyCardToAccountActivity;

public class TransferMoneyCardToAccountFocusListener implements View.OnFocusChangeListener {

    final TransferMoneyCardToAccountActivity activity;

    public TransferMoneyCardToAccountFocusListener(TransferMoneyCardToAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            TransferMoneyCardToAccountActivity.handleFocusGained(activity);
        }
    }
}
