/*
 * Cancels the dialog whose button was pressed and does nothing else; the services list stays open
 * and unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.ServicesList;

public class ServicesListCancelListener implements DialogInterface.OnClickListener {
    final ServicesList list;

    public ServicesListCancelListener(ServicesList list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
