/*
 * Confirm button of the dialog shown after a language pick. It stops the app timeout, returns OK
 * through the owning listener's activity and finishes that activity.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.LanguageSelectionActivity;

class LanguageSelectionDialogOkListener implements DialogInterface.OnClickListener{
	final LanguageSelectionItemClickListener	owner;
	
	LanguageSelectionDialogOkListener(LanguageSelectionItemClickListener owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which){
		this.owner.app.stopTimeout();
		LanguageSelectionActivity.returnResult(this.owner.activity, "OK");
		this.owner.activity.finish();
	}
}
