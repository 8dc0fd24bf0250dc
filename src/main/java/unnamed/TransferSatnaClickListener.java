/*
 * On click, validates the TransferSatnaActivity input. Only if it is valid does it store the built
 * parameters in the request info and open the "OK" screen.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.TransferSatnaActivity;

public class TransferSatnaClickListener implements View.OnClickListener {

    final TransferSatnaActivity activity;

    public TransferSatnaClickListener(TransferSatnaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (TransferSatnaActivity.isInputValid(activity)) {
            activity.getRequestInfo().Parameters = TransferSatnaActivity.buildParameters(activity);
            TransferSatnaActivity.openScreen(activity, "OK");
        }

    }

}
