/*
 * Handles the close button of the voucher dialog. It finishes the response screen, reopens the
 * command list and cancels the dialog, with nothing called or copied.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.ResponseActivity;

class ResponseNeutralListener implements DialogInterface.OnClickListener {

    final ResponseClickListener owner;

    ResponseNeutralListener(ResponseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        owner.activity.finish();
        ResponseActivity.invokeOpenCommandList(owner.activity);
        dialog.cancel();
    }
}
