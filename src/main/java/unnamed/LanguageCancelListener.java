/*
 * Dialog button handler that only cancels its dialog; the stored language screen is kept but
 * onClick never reads it.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.LanguageSelectionActivity;

public class LanguageCancelListener implements DialogInterface.OnClickListener{
	final LanguageSelectionActivity		activity;
	
	public LanguageCancelListener(LanguageSelectionActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which){
		dialog.cancel();
	}
}
