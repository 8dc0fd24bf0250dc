/*
 * Dialog button handler that cancels its dialog, leaving the CommandList screen and its state as
 * they were.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.CommandList;

public class CommandListCancelListener implements DialogInterface.OnClickListener {
    final CommandList list;

    public CommandListCancelListener(CommandList list) {
        this.list = list;
    }

    public void onClick(DialogInterface dialog, int id)
    {
        dialog.cancel();
    }
}
