/*
 * Decides what the response screen's button does, based on the bank and on the command and result
 * of the logged response. Depending on these, it finishes the screen, reopens the command list,
 * asks whether to save a serial, offers a call/close/copy voucher dialog, or moves to another
 * screen. The dialog buttons are handled by the Response listener classes, each of which reaches
 * the activity through this listener's activity field. The checks are not all exclusive, so one
 * click can pass through more than one branch.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.ui.CommandList;
import dml.pcms.mpc.droid.prz.ui.ResponseActivity;
import dml.pcms.mpc.droid.prz.ui.SwitchExitActivity;

public class ResponseClickListener implements View.OnClickListener {
    final ResponseActivity activity;

    public ResponseClickListener(ResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // For the MASKAN bank, result 15 overrides every other rule: the timeout stops and the
        // screen closes.
        if (MpcInfo.getBankName() == Enumeration.eBankName.MASKAN &&
                ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Result == 15) {
            ResponseActivity.getBankingApp(activity).stopTimeout();
            activity.finish();
        } else
        {
            // For commands 9 and 100, any result other than 10 stops the timeout and finishes the
            // screen here. The checks below still run afterwards, so a later branch can also act
            // for these commands.
            if ((ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Command == 9
                    || ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Command == 100) &&
                    ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Result != 10) {
                ResponseActivity.getBankingApp(activity).stopTimeout();
                activity.finish();
            }

            // These commands may carry a serial. On result 10, the serial is taken from
            // parameters[1] for command 124 and from parameters[0] for the others.
            if (ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Command == 126 ||
                    ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Command == 64 ||
                    ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Command == -124 ||
                    ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Command == -123 ||
                    ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Command == 65 ||
                    ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Command == 124) {
                if (ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Result == 10) {
                    if (ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Command == 124)
                        ResponseActivity.setSerialNumber(activity, activity.parameters[1]);
                    else
                        ResponseActivity.setSerialNumber(activity, activity.parameters[0]);
                    // Only a serial that is not stored yet leads to the save question; a known
                    // serial goes straight back to the command list.
                    if (!ResponseActivity.invokeHasSerial(activity, ResponseActivity.getSerialNumber(activity))) {
                        new AlertDialog.Builder(view.getContext())
                                .setMessage(activity.getString(R.string.save_serial_question))
                                .setCancelable(false)
                                .setPositiveButton(activity.getString(R.string.button_yes), new ResponseRetryListener(this))
                                .setNegativeButton(activity.getString(R.string.button_no), new ResponseCancelListener(this)).show();
                    } else {
                        Bundle bundle = new Bundle(1);
                        bundle.putSerializable("REQUEST_INFO", activity.getRequestInfo());
                        activity.finish();
                        Intent intent = new Intent(activity, CommandList.class);
                        // CLEAR_TOP removes the activities above an existing CommandList instead
                        // of stacking a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }
                } else {
                    // Any result other than 10 returns to the command list with no question.
                    Bundle bundle = new Bundle(1);
                    bundle.putSerializable("REQUEST_INFO", activity.getRequestInfo());
                    activity.finish();
                    Intent intent = new Intent(activity, CommandList.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
            } else if ((ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Command == 121) &&
                    ((MpcInfo.getBankName() == Enumeration.eBankName.EN) || (MpcInfo.getBankName() == Enumeration.eBankName.MASKAN))
                    && (!ResponseActivity.getLogInfo(activity).getCommandRequestInfo().getPatameter(0).equals(
                    "9"))) {
                // Reached for command 121 with bank EN or MASKAN and a first request parameter
                // other than "9". Only result 10 offers call, close or copy; any other result just
                // reopens the list.
                if (ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Result == 10) {
                    new AlertDialog.Builder(view.getContext())
                            .setMessage(activity.getString(R.string.evoucher_call_or_copy))
                            .setCancelable(false)
                            .setPositiveButton(activity.getString(R.string.call), new ResponseCallListener(this))
                            .setNeutralButton(activity.getString(R.string.dialog_close), new ResponseNeutralListener(this))
                            .setNegativeButton(activity.getString(R.string.copy), new ResponseCopyListener(this)).show();
                } else {
                    ResponseActivity.invokeOpenCommandList(activity);
                }
            } else if (ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Command == 106
                    && ResponseActivity.getResult(activity) == 10) {
                // Command 106 with getResult 10 opens the command list, then navigates to
                // "TRANSFER_ACCEPT" with the owner name.
                ResponseActivity.invokeOpenCommandList(activity);
                ResponseActivity.navigateWithOwnerName(activity, "TRANSFER_ACCEPT");
            } else if (ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Command == 9
                    && ResponseActivity.getResult(activity) == 10) {
                // The activation code goes to the user out of band; the next screen asks for it.
                activity.startActivity(new Intent(activity, SwitchExitActivity.class));
                activity.finish();
            } else if (ResponseActivity.getLogInfo(activity).getCommandResponseInfo().Command == 100) {
                // Command 100 that matched none of the earlier branches just closes the screen.
                activity.finish();
            }else
            {
                // Every remaining combination returns to the command list.
                ResponseActivity.invokeOpenCommandList(activity);
            }
        }

    }
}
