/*
 * Stops the application's timeout, sets the shared CommonBase.isTimeOut flag and then finishes the
 * CommandList screen. The flag stays set for whatever screen runs next.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.common.CommonBase;
import dml.pcms.mpc.droid.prz.ui.CommandList;

public class CommandListTimeoutDialogListener implements DialogInterface.OnClickListener {
    final CommandList list;

    public CommandListTimeoutDialogListener(CommandList list) {
        this.list = list;
    }

    public void onClick(DialogInterface dialog, int id) {
        CommandList.getApp(this.list).stopTimeout();
        CommonBase.isTimeOut = true;
        this.list.finish();
    }
}
