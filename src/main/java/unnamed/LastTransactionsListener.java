/*
 * Click handler that has the last-transactions screen prepare its request and then return OK;
 * prepareRequest runs first, and the activity is not finished here.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.LastTransactionsActivity;

public class LastTransactionsListener implements View.OnClickListener{
	final LastTransactionsActivity	activity;
	
	public LastTransactionsListener(LastTransactionsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		LastTransactionsActivity.prepareRequest(this.activity);
		LastTransactionsActivity.returnResult(this.activity, "OK");
	}
}
