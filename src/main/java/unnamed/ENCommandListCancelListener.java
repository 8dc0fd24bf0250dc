/*
 * Cancels the dialog whose button was pressed. The ENCommandList screen stays open and its state
 * is not touched.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.ENCommandList;

public class ENCommandListCancelListener implements DialogInterface.OnClickListener {
    final ENCommandList list;

    public ENCommandListCancelListener(ENCommandList list) {
        this.list = list;
    }

    public void onClick(DialogInterface dialog, int id)
    {
        dialog.cancel();
    }
}
