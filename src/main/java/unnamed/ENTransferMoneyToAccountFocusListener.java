/*
 * Calls the transfer-to-account activity's focus-gained handler each time the watched view gains
 * focus; losing focus is ignored.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.ENTransferMoneyToAccountActivity;

public class ENTransferMoneyToAccountFocusListener implements View.OnFocusChangeListener {

    final ENTransferMoneyToAccountActivity activity;

    public ENTransferMoneyToAccountFocusListener(ENTransferMoneyToAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            ENTransferMoneyToAccountActivity.handleFocusGained(activity);
        }
    }
}
