package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.os.ResultReceiver;

class ResponseActivity$DownloadReceiver extends ResultReceiver{

	ResponseActivity activity;

	
	
	protected ResponseActivity$DownloadReceiver()
	{
		super(null);
	}



	@Override
	protected void onReceiveResult(int resultCode, Bundle resultData) {
		super.onReceiveResult(resultCode, resultData);
		if (resultCode == 8344) 
		{
			int progress = resultData.getInt("progress");
		
			activity.progressDialog.setProgress(progress);
			if (progress == 100) {
				activity.progressDialog.dismiss();
			}

		}
		
	}

}
