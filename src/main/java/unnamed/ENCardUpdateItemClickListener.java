/*
 * Receives item clicks from the card update list of the ENCardUpdateListActivity given at
 * construction; the handler reads the list view's id and changes no state.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.ENCardUpdateListActivity;

public class ENCardUpdateItemClickListener implements AdapterView.OnItemClickListener {

    final ENCardUpdateListActivity activity;

    public ENCardUpdateItemClickListener(ENCardUpdateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View item, int position, long id) {

        adapter.getId();
    }

}
