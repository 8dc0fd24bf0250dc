/*
 * Click handler that closes the log screen by finishing its activity; no result is set here.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.LogActivity;

public class LogCloseListener implements View.OnClickListener{
	final LogActivity	activity;
	
	public LogCloseListener(LogActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		this.activity.finish();
	}
}
