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

		// top-up, e-voucher and RFID

		// cheques, logs and history
		put("ServicesList", "chequeoperations", "ChequeServicesList");
		put("ServicesList", "regulartransfer", "RegularServicesList");
		put("ServicesList", "groupoperations", "LastTransactionsActivity");
		put("CommandList", "otherservices", "OtherServicesList");
		put("ServicesList", "TITLE_CHANGE_PIN2", "PasswordActivity");
		put("ServicesList", "updateservices", "PasswordActivity");
		put("ServicesList", "changedefalutaccount", "PasswordActivity");
		put("*", "cmdchequeissuerequest", "ChequeIssueRequest");
		String chequeForm = dml.pcms.mpc.droid.prz.common.MpcInfo.getBankName() == dml.pcms.mpc.droid.prz.common.Enumeration.eBankName.AGRI
				? "ChequeStatusAgri" : "ChequeSerial";
		put("*", "cmdchequestatus", chequeForm);
		put("*", "cmdchequeblock", chequeForm);
		put("*", "cmdchequeconfirmamount", chequeForm);
		put("ChequeIssueRequest", "OK", "PasswordActivity");
		put("ChequeSerial", "OK", "PasswordActivity");
		put("ChequeStatusAgri", "OK", "PasswordActivity");
		put("RegularServicesList", "newregulartransfer", "NewRegularTransfer");
		put("RegularServicesList", "viewregulartransfer", "ViewRegularTransfer");
		put("OtherServicesList", "TICAL_CARTS", "TicalAccountList");
		put("CommandList", "logs", "EvoucherLogsList");
		put("EvoucherLogsList", "logs", "LogActivity");
		put("*", "COMMAND_SERVICE_HISTORY", "ChooseHistoryFilters");
		put("ChooseHistoryFilters", "OK", "EvoucherLogsList");

		// settings, e-mail, fax, help and about
		put("CommandList", "about", "AboutActivity");
		put("CommandList", "setting", "ConfigurationsList");
		put("CommandList", "help", "HelpList");
		put("HelpList", "OK", "HelpActivity");
		put("*", "btnhelp", "HelpList");
		put("ConfigurationsList", "language", "ChangeLanguageActivity");
		put("ConfigurationsList", "fontSize", "ChangeFontSizeActivity");
		put("ConfigurationsList", "changepassword", "ProgramChangePassword");
		put("ConfigurationsList", "SEND_TYPE", "chooseSendTypeMenu");
		put("ConfigurationsList", "CONFIG_UPDATE", "ConfirmSendActivity");
		put("ConfigurationsList", "banknumbers", "BankNumberActivity");
		put("ConfigurationsList", "emailnew", "EmailActivity");
		put("ConfigurationsList", "faxnew", "FaxActivity");
		put("ConfigurationsList", "servicesupdate", "eghtesadNovin.ServiceUpdateActivity");
		put("ConfigurationsList", "COMMAND_PASSWORD_SETTING", "FirstLoginActivity");
		put("FirstLoginActivity", "CONFIGS_USER_SETTINGS", "ConfigurationsList");
		put("ChangeLanguageActivity", "OK", "CommandList");
		put("ChangeFontSizeActivity", "OK", "CommandList");
		put("ProgramChangePassword", "OK", "CommandList");
		put("BankNumberActivity", "OK", "ConfirmSendActivity");
		put("ServicesList", "sendtomail", "EmailList");
		put("ServicesList", "faxlist", "FaxList");
		put("EmailList", "emailnew", "EmailActivity");
		put("EmailList", "SERVICE_SEND_TO_MAIL", "PasswordActivity");
		put("EmailActivity", "OK", "PasswordActivity");
		put("EmailActivity", "emaillist", "EmailList");
		put("FaxList", "faxnew", "FaxActivity");
		put("FaxList", "sendtofax", "SendTransactionToFax");
		put("SendTransactionToFax", "OK", "PasswordActivity");
		put("ServiceUpdateActivity", "SERVICE_CARD_UPDATE", "eghtesadNovin.ENCardUpdateCIFPassword");
		put("ServiceUpdateActivity", "SERVICE_ACCOUNT_UPDATE", "eghtesadNovin.ENCardUpdateCIFPassword");
		put("ServiceUpdateActivity", "OK", "PasswordActivity");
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
