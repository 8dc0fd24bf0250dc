/*
 * Dialog button handler that cancels and dismisses the splash screen's own dialog and then
 * finishes the splash; with a null splash it does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.KeyWaitSplash;

public class KeyWaitCancelListener implements DialogInterface.OnClickListener{
	final KeyWaitSplash	splash;
		
	public KeyWaitCancelListener(KeyWaitSplash splash){
		this.splash = splash;
	}	

	@Override
	public void onClick(DialogInterface dialog, int which){
		if(this.splash != null){
			KeyWaitSplash.getDialog(this.splash).cancel();
			KeyWaitSplash.getDialog(this.splash).dismiss();
			this.splash.finish();
		}	
	}
}
