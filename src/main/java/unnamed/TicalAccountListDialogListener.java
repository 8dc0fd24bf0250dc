/*
 * Stores the list's current accounts back through setAccounts, then rebuilds and sets the list
 * adapter so the screen reflects them.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.TicalAccountList;

public class TicalAccountListDialogListener implements DialogInterface.OnClickListener {
    final TicalAccountList list;

    public TicalAccountListDialogListener(TicalAccountList list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TicalAccountList.setAccounts(list, TicalAccountList.getAccounts(list));
        list.setListAdapter(TicalAccountList.buildAdapter(list));
    }
}
