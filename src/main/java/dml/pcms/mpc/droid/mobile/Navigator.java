package dml.pcms.mpc.droid.mobile;

import java.util.HashMap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.IReceivedMessageHandler;
import dml.pcms.mpc.droid.prz.base.RequestInfoContainer;

/**
 * Moves between screens by (source screen, key), and sends requests and hands on replies.
 */
public class Navigator implements INavigator, IReceivedMessageHandler {
	private static final String UI = "dml.pcms.mpc.droid.prz.ui.";
	/** "Source|key" -> target screen, both under UI; source "*" stands for any screen. */
	private static final HashMap<String, String> targets = new HashMap<String, String>();

	private static void put(String source, String key, String target)
	{
		targets.put(source + "|" + key, target);
	}

	static {
		// start and first run
		put("LanguageSelectionActivity", "OK", "FirstLoginActivity");

		// main menu, cards, accounts and a card's services

		// payments

		// transfers
		put("ServicesList", "transfercard", "TransferMoneyCardActivity");
		put("ServicesList", "transfercardacc", "TransferMoneyActivity");
		put("ServicesList", "transferacc", "TransferMoneyActivity");
		put("ServicesList", "transfersatna", "TransferSatnaActivity");
		put("TransferMoneyCardActivity", "OK", "ConfirmSendActivity");
		put("TransferMoneyActivity", "OK", "ConfirmSendActivity");
		put("ENTransferMoneyToAccountActivity", "OK", "ConfirmSendActivity");
		put("TransferMoneyCardToAccountActivity", "OK", "ConfirmSendActivity");
		put("TransferSatnaActivity", "OK", "PasswordActivity");
		put("ResponseActivity", "TRANSFER_ACCEPT", "ConfirmTransferActivity");
		put("ConfirmTransferActivity", "OK", "ConfirmSendActivity");
		put("ConfirmTransferActivity", "BACK", "CommandList");
		put("ConfirmSendActivity", "OK", "PasswordActivity");
		put("ConfigurationsList", "TICAL_CARTS", "TicalAccountList");
		put("TicalAccountList", "TICAL_ACCOUNT_NEW", "TicalAccountActivity");
		put("NewRegularTransfer", "OK", "PasswordActivity");
		put("ViewRegularTransfer", "OK", "PasswordActivity");

		// top-up, e-voucher and RFID

		// cheques, logs and history

		// settings, e-mail, fax, help and about
		put("CommandList", "about", "AboutActivity");
	}

	public static String resolve(Activity pre, String key)
	{
		String target = targets.get(pre.getClass().getSimpleName() + "|" + key);
		if (target == null)
			target = targets.get("*|" + key);
		return target == null ? null : UI + target;
	}

	public void NavigateConst(Context c)
	{
	}

	public void navigateTo(Activity pre, String key, Bundle bundle, boolean isFinish, int requestCode, boolean clearActivityStack)
	{
		String target = resolve(pre, key);
		if (target == null)
			return;
		Intent intent = new Intent();
		intent.setClassName(pre, target);
		if (bundle != null)
			intent.putExtras(bundle);
		if (pre instanceof RequestInfoContainer && ((RequestInfoContainer) pre).getRequestInfo() != null)
			intent.putExtra("REQUEST_INFO", ((RequestInfoContainer) pre).getRequestInfo());
		if (clearActivityStack)
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (requestCode > 0)
			pre.startActivityForResult(intent, requestCode);
		else
			pre.startActivity(intent);
		if (isFinish)
			pre.finish();
	}

	public String processMsg(Context c, String msg, String title)
	{
		return null;
	}

	public void sendCommandAndSwitch(Activity context, CommandRequestInfo pm, Context sender)
	{
	}
}
