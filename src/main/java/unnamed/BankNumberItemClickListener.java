/*
 * Wires list taps to the activity: the tapped row's item, read from the adapter as a String, is
 * handed to setIsActive.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import dml.pcms.mpc.droid.prz.ui.BankNumberActivity;

/**
 * Makes the tapped SMS-centre number the active one.
 */
public class BankNumberItemClickListener implements AdapterView.OnItemClickListener {
	final BankNumberActivity activity;

	public BankNumberItemClickListener(BankNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.setIsActive((String) parent.getItemAtPosition(position));
	}
}
