/*
 * Removes from the services list the account info that matches the request's account number, then
 * finishes the list screen.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.ServicesList;

public class ServicesListSelectAccountListener implements DialogInterface.OnClickListener {
    final ServicesList list;

    public ServicesListSelectAccountListener(ServicesList list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        ServicesList.removeAccountFrom(list, list.getSelectedAccountInfo(list.getRequestInfo().AccountNumber));
        list.finish();
    }
}
