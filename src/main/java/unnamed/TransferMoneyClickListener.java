/*
 * Submits a transfer after the activity validates the input: the transfer key becomes the request
 * parameters and the "OK" screen opens. Invalid input does nothing.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.ui.TransferMoneyActivity;

public class TransferMoneyClickListener implements View.OnClickListener {

    final TransferMoneyActivity activity;

    public TransferMoneyClickListener(final TransferMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TransferMoneyActivity.isInputValid(activity)) {
            activity.getRequestInfo().Parameters = TransferMoneyActivity.getTransferKey(activity);
            // Here only EN and MASKAN get the fixed password "111111"; POSTBANK, which the card
            // listener covers, is left unchanged.
            if (MpcInfo.getBankName() == Enumeration.eBankName.EN || MpcInfo.getBankName() == Enumeration.eBankName.MASKAN) {
                activity.getRequestInfo().Password = "111111";
            }
            TransferMoneyActivity.openScreen(activity, "OK");
        }
    }

}
