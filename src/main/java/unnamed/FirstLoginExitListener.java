/*
 * Dialog button handler that ends the whole process with System.exit(0); the dialog and the stored
 * activity are not touched.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.FirstLoginActivity;

public class FirstLoginExitListener implements  DialogInterface.OnClickListener{
	final FirstLoginActivity	activity;
	
	public FirstLoginExitListener(FirstLoginActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which){
		System.exit(0);
	}
}
