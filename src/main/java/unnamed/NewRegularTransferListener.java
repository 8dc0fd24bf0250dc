/*
 * Click handler that, when isInputValid passes, builds the request parameters from the transfer
 * screen and returns OK; on invalid input it does nothing itself.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.NewRegularTransfer;

public class NewRegularTransferListener implements View.OnClickListener{
	final NewRegularTransfer	transfer;
	
	public NewRegularTransferListener(NewRegularTransfer transfer){
		this.transfer = transfer;
	}

	@Override
	public void onClick(View v){
		if(NewRegularTransfer.isInputValid(this.transfer)){
			this.transfer.getRequestInfo().Parameters = NewRegularTransfer.buildParameters(this.transfer);
			NewRegularTransfer.returnResult(this.transfer, "OK");
		}	
	}
}
