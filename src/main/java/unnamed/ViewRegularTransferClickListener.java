/*
 * On click, validates the ViewRegularTransfer input. Only if it is valid does it store the built
 * parameters in the request info and open the "OK" screen.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.ViewRegularTransfer;

public class ViewRegularTransferClickListener implements View.OnClickListener {

    final ViewRegularTransfer transfer;

    public ViewRegularTransferClickListener(final ViewRegularTransfer transfer) {

        this.transfer = transfer;
    }

    @Override
    public void onClick(View v) {

        if (ViewRegularTransfer.isInputValid(transfer)) {
            transfer.getRequestInfo().Parameters = ViewRegularTransfer.buildParameters(transfer);
            ViewRegularTransfer.openScreen(transfer, "OK");
        }

    }

}
