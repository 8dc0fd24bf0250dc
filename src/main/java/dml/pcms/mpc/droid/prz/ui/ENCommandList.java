/*
 * Adds exit confirmation to CommandList's menu. Both the back key and the exit row open the same
 * yes/no dialog. Each path has its own pair of listeners.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import unnamed.ENCommandListCancelDialogListener;
import unnamed.ENCommandListCancelListener;
import unnamed.ENCommandListFinishDialogListener;
import unnamed.ENCommandListFinishListener;

/**
 * Main menu of the EN bank. It has CommandList's rows; leaving it only closes the menu, with no
 * timeout handling.
 */
public class ENCommandList extends CommandList {

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Other keys go on to CommandList.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this).setMessage(getString(R.string.msg_homeId23))
					.setCancelable(false)
					.setPositiveButton(getString(R.string.yes), new ENCommandListFinishListener(this))
					.setNegativeButton(getString(R.string.no), new ENCommandListCancelListener(this))
					.show();
			// Returning true consumes the back key, so the screen stays until the user answers.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The exit row is found by its text ending with the exit label, not by its position. A
		// change to that label or to row text also changes which row exits.
		if (getSelectedString(list.getAdapter().getItem(position).toString()).endsWith(getString(R.string.label_exit))) {
			new AlertDialog.Builder(this).setMessage(getString(R.string.msg_homeId23))
					.setCancelable(false)
					.setPositiveButton(getString(R.string.yes), new ENCommandListFinishDialogListener(this))
					.setNegativeButton(getString(R.string.no), new ENCommandListCancelDialogListener(this))
					.show();
		} else {
			super.onItemClick(parent, view, position, id);
		}
	}
}
