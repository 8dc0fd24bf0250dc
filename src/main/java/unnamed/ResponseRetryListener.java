/*
 * Handles the "yes" answer to the save-serial question. It stores the serial number that
 * ResponseClickListener set on the activity, then finishes the screen and reopens the command
 * list.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.ResponseActivity;

class ResponseRetryListener implements DialogInterface.OnClickListener {

    final ResponseClickListener owner;

    ResponseRetryListener(ResponseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        ResponseActivity.invokeSaveSerial(owner.activity, ResponseActivity.getSerialNumber(owner.activity));
        owner.activity.finish();
        ResponseActivity.invokeOpenCommandList(owner.activity);
    }
}
