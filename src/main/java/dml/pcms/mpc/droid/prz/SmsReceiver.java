package dml.pcms.mpc.droid.prz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.mobile.NavigateFactory;

/**
 * Receives the bank's SMS replies: the parts of one message are joined and handed, with the
 * sender's number, to the navigator's processMsg.
 */
public class SmsReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		SmsMessage[] parts = Telephony.Sms.Intents.getMessagesFromIntent(intent);
		if (parts == null || parts.length == 0)
			return;
		StringBuilder body = new StringBuilder();
		for (SmsMessage part : parts)
			body.append(part.getMessageBody());
		// The app may have been started by this SMS alone, before SplashActivity set a navigator.
		if (BankInfo.NavigationFactory() == null)
			BankInfo.setNavigationFactory(new NavigateFactory().createNavigator());
		BankInfo.NavigationFactory().processMsg(context, body.toString(), parts[0].getOriginatingAddress());
	}
}
