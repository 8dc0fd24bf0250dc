/*
 * Submits a card transfer once the activity validates the input: it stores the built parameters in
 * the request info and opens the "OK" screen. Invalid input does nothing.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.ui.TransferMoneyCardActivity;

public class TransferMoneyCardClickListener implements View.OnClickListener {

    final TransferMoneyCardActivity activity;

    public TransferMoneyCardClickListener(final TransferMoneyCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (TransferMoneyCardActivity.isInputValid(activity)) {
            activity.getRequestInfo().Parameters = TransferMoneyCardActivity.buildParameters(activity);
            // Only for the EN, POSTBANK and MASKAN banks is the request password set to the fixed
            // value "111111", and this happens before the screen opens.
            if (MpcInfo.getBankName() == Enumeration.eBankName.EN || MpcInfo.getBankName() == Enumeration.eBankName.POSTBANK || MpcInfo.getBankName() == Enumeration.eBankName.MASKAN) {
                activity.getRequestInfo().Password = "111111";
            }
            TransferMoneyCardActivity.openScreen(activity, "OK");
        }

    }

}
