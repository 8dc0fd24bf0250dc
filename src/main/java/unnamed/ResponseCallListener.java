/*
 * Handles the call button of the voucher dialog raised by ResponseClickListener. It builds a dial
 * string from the activity's message, prefixed in one case by its code, with each part followed by
 * an encoded "#". It then finishes the screen, reopens the command list and starts a call to that
 * string.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dml.pcms.mpc.droid.prz.ui.ResponseActivity;

class ResponseCallListener implements DialogInterface.OnClickListener {

    final ResponseClickListener owner;

    ResponseCallListener(ResponseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        ResponseActivity.invokeNavigateTo(owner.activity, "OK");
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Uri.encode turns "#" into "%23", so it stays part of the tel: URI.
        String encodeReserved = Uri.encode("#");
        // When the first request parameter is "2", the code is prefixed. For example, code 12 and
        // message 34 give "12%2334%23"; otherwise the result is just "34%23".
        if (ResponseActivity.getLogInfo(owner.activity).getCommandRequestInfo().getPatameter(0).equals("2")) {
            owner.activity.pendingText = owner.activity.code + encodeReserved + owner.activity.message + encodeReserved;
        } else {
            owner.activity.pendingText = owner.activity.message + encodeReserved;
        }
        owner.activity.finish();
        ResponseActivity.invokeOpenCommandList(owner.activity);

        owner.activity.startActivityForResult(new Intent("android.intent.action.CALL", Uri.parse("tel:" + owner.activity.pendingText)), 1);
    }
}
