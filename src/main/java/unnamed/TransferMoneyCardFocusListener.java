/*
 * Runs the card transfer activity's focus-lost handler when the watched field loses focus, unless
 * the configured bank is MASKAN, AGRI or POSTBANK; gaining focus never triggers it.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.ui.TransferMoneyCardActivity;

public class TransferMoneyCardFocusListener implements View.OnFocusChangeListener {

    final TransferMoneyCardActivity activity;

    public TransferMoneyCardFocusListener(TransferMoneyCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (!hasFocus && (MpcInfo.getBankName() != Enumeration.eBankName.MASKAN && MpcInfo.getBankName() != Enumeration.eBankName.AGRI && MpcInfo.getBankName() != Enumeration.eBankName.POSTBANK))
            TransferMoneyCardActivity.handleFocusLost(activity);
    }

}
