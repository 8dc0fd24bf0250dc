/*
 * Dialog button handler that finishes the ENCommandList screen. It does not cancel the dialog
 * first.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.ENCommandList;

public class ENCommandListFinishDialogListener implements DialogInterface.OnClickListener {
    final ENCommandList list;

    public ENCommandListFinishDialogListener(ENCommandList list) {
        this.list = list;
    }

    public void onClick(DialogInterface dialog, int id)
    {
        this.list.finish();
    }
}
