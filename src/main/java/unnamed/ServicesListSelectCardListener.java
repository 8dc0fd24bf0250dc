/*
 * Removes from the services list the card info that matches the request's card number, then
 * finishes the list screen.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.ServicesList;

public class ServicesListSelectCardListener implements DialogInterface.OnClickListener {
    final ServicesList list;

    public ServicesListSelectCardListener(ServicesList list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        ServicesList.removeCardFrom(list, list.getSelectedCardInfo(list.getRequestInfo().CardNumber));
        list.finish();
    }
}
