/*
 * Handles the "no" answer to the save-serial question. It finishes the response screen, reopens
 * the command list and cancels the dialog, without saving the serial.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.ResponseActivity;

class ResponseCancelListener implements DialogInterface.OnClickListener {

    final ResponseClickListener owner;

    ResponseCancelListener(ResponseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        owner.activity.finish();
        ResponseActivity.invokeOpenCommandList(owner.activity);
        dialog.cancel();
    }
}
