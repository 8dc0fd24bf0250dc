/*
 * Dialog button handler that cancels the dialog, restarts the app timeout and finishes the
 * language screen without calling returnResult.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.LanguageSelectionActivity;

public class LanguageExitListener implements DialogInterface.OnClickListener{
	final LanguageSelectionActivity		activity;
	
	public LanguageExitListener(LanguageSelectionActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which){
		dialog.cancel();
		LanguageSelectionActivity.getApp(this.activity).resetTimeout();
		this.activity.finish();
	}
}
