/*
 * Routes screens by looking up the source screen's simple class name plus a key in a static table
 * that is filled once at class load, with "*" entries as a fallback for any source. navigateTo
 * turns a hit into an explicit intent that carries the caller's bundle and request info.
 * sendCommandAndSwitch logs a bank request and sends it by SMS or web service, and gives itself as
 * the reply handler on the web-service path. processMsg parses a reply, stores keys, logs it and
 * opens the matching result screen on the main thread.
 */
package dml.pcms.mpc.droid.mobile;

import com.j256.ormlite.stmt.SelectArg;
import java.util.HashMap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.CommandRequestTranslator;
import dml.pcms.mpc.droid.prz.CommandResponseInfo;
import dml.pcms.mpc.droid.prz.IReceivedMessageHandler;
import dml.pcms.mpc.droid.prz.MagfaEmulatorService;
import dml.pcms.mpc.droid.prz.Sender;
import dml.pcms.mpc.droid.prz.base.RequestInfoContainer;
import dml.pcms.mpc.droid.prz.common.Constants;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.common.ResourceManager;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.KeyBc;
import dml.pcms.mpc.droid.prz.sqlite.LogBc;
import dml.pcms.mpc.droid.prz.sqlite.LogInfo;
import dml.pcms.mpc.droid.prz.sqlite.SmsCenterPhoneInfo;
import dml.pcms.mpc.droid.prz.ui.KeyWaitSplash;
import dml.pcms.mpc.droid.prz.ui.PaymentActivity;
import dml.pcms.mpc.droid.prz.ui.ResponseActivity;
import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.ENCardUpdateListActivity;

/**
 * Moves between screens by (source screen, key), and sends requests and hands on replies.
 */
public class Navigator implements INavigator, IReceivedMessageHandler {
	/**
	 * Prefix that resolve puts before every target. Targets in a subpackage, such as
	 * eghtesadNovin.X, are written relative to it and join after its final dot.
	 */
	private static final String UI = "dml.pcms.mpc.droid.prz.ui.";
	/** "Source|key" -> target screen, both under UI; source "*" stands for any screen. */
	private static final HashMap<String, String> targets = new HashMap<String, String>();

	/**
	 * Source and key are joined with "|". A later put for the same pair replaces the earlier
	 * target.
	 */
	private static void put(String source, String key, String target)
	{
		targets.put(source + "|" + key, target);
	}

	static {
		// start and first run
		put("LanguageSelectionActivity", "OK", "FirstLoginActivity");
		put("FirstLoginActivity", "OK", "ChooseSMSSendType");
		put("LoginActivity", "OK", "ChooseSMSSendType");
		put("LoginActivity", "FIRST_GET_KEY_AFTER_ACTKEY", "GetMobileNumberActivity");
		// The bank is read once, when the class loads. This route and the cheque form chosen below
		// do not follow a bank change made later in the same process.
		put("LoginActivity", "FIRST_GET_KEY", MpcInfo.getBankName() == Enumeration.eBankName.MASKAN ? "GetNationalCodeInSMSTypeActivity" : "ConfirmSendActivity");
		put("ChooseSMSSendType", "OK_FOR_SMS", "ConfirmSendActivity");
		put("ChooseSMSSendType", "OK_FOR_GPRS", "GetMobileNumberActivity");
		put("GetMobileNumberActivity", "OK", "ConfirmSendActivity");
		put("GetNationalCodeInSMSTypeActivity", "OK", "ConfirmSendActivity");
		put("ConfirmSendActivity", "_BACK_TO_MOBILENUMBER", "GetMobileNumberActivity");
		put("ConfirmSendActivity", "SEND_CONFIRM_ACCEPT", "ChooseSMSSendType");
		put("ConfirmSendActivity", "btnsendtype", "chooseSendTypeMenu");

		// main menu, cards, accounts and a card's services
		put("CommandList", "managesourcecard", "CardList");
		put("CommandList", "manageaccounts", "AccountList");
		put("CardList", "CARD_NEW", "CardActivity");
		put("CardList", "CARD_EDIT", "CardActivity");
		put("CardList", "SERVICES_SELECT", "ServicesList");
		put("CardActivity", "CARD_NEW", "PasswordActivity");
		put("CardActivity", "OK", "CardList");
		put("AccountList", "ACCOUNT_NEW", "AccountActivity");
		put("AccountList", "ACCOUNT_EDIT", "AccountActivity");
		put("AccountList", "ACCOUNT_PASSWORD_VALID", "PasswordActivity");
		put("AccountList", "SERVICES_SELECT", "ServicesList");
		put("AccountActivity", "BACK", "AccountList");
		put("ServicesList", "balance", "PasswordActivity");
		put("ServicesList", "treelasttransaction", "LastTransactionsActivity");
		put("LastTransactionsActivity", "OK", "PasswordActivity");
		put("ServicesList", "SERVICE_LOCK_CARD", "PasswordActivity");
		put("ServicesList", "SERVICE_RELEASE_CARD", "PasswordActivity");
		put("ServicesList", "changepassword", "PasswordActivity");
		put("PasswordActivity", "OK", "ConfirmSendActivity");

		// payments
		put("ServicesList", "bill", "BillPaymentActivity");
		put("BillPaymentActivity", "BILL_PAYMENT_VALID", "PasswordActivity");
		put("ServicesList", "paymentinfo", "PaymentsCardsList");
		put("ServicesList", "payment", "PaymentsCardsList");
		put("PaymentsCardsList", "paymentcard", "PaymentCardActivity");
		put("PaymentsCardsList", "payment", "PasswordActivity");
		put("PaymentCardActivity", "OK", "PasswordActivity");
		put("PaymentActivity", "OK", "PasswordActivity");
		put("ServicesList", "installmentinfo", "InstallmentAccountNumberActivity");
		put("InstallmentAccountNumberActivity", "OK", "PasswordActivity");
		put("ServicesList", "installmentstatus", "PasswordActivity");
		put("ServicesList", "purchase", "MerchantList");
		put("MerchantList", "OK", "PurchaseActivity");
		put("PurchaseActivity", "OK", "PasswordActivity");
		put("ConfigurationsList", "merchantnew", "MerchantActivity");
		put("ServicesList", "PAIAINQUIRY", "PaiaInquryActivity");
		put("PaiaInquryActivity", "OK", "PasswordActivity");
		put("ServicesList", "cmdshebacode", "PasswordActivity");
		put("ServicesList", "cmdsubcide", "PasswordActivity");
		// Targets in a subpackage are written relative to UI, but sources are matched by simple
		// class name. That is why the next line's source is PublicDonationActivity, with no
		// subpackage.
		put("ServicesList", "publiccontribution", "eghtesadNovin.PublicDonationActivity");
		put("PublicDonationActivity", "OK", "PasswordActivity");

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
		put("ServicesList", "topup", "TopUpActivity");
		put("ServicesList", "evoucher", "EvoucherActivity");
		put("ServicesList", "treelastevouchers", "LastThreeEvoucherCharge");
		put("ServicesList", "chargerfid", "RFIDServicesList");
		put("CommandList", "chargerfid", "RFIDServicesList");
		put("RFIDServicesList", "rfidservices", "RFIDSerialActivity");
		put("RFIDServicesList", "etctransfer", "RFIDSerialActivity");
		put("RFIDServicesList", "evoucher", "EvoucherRFIDActivity");
		put("RFIDSerialActivity", "etctransfer", "RFIDTransfer");
		put("RFIDSerialActivity", "rfidservices", "PasswordActivity");
		put("RFIDTransfer", "rfidservices", "PasswordActivity");
		put("TopUpActivity", "OK", "PasswordActivity");
		put("DirectTopUp", "OK", "PasswordActivity");
		put("EvoucherActivity", "OK", "PasswordActivity");
		put("EvoucherRFIDActivity", "OK", "PasswordActivity");
		put("RFIDRechargeActivity", "OK", "PasswordActivity");
		put("LastThreeEvoucherCharge", "OK", "PasswordActivity");

		// cheques, logs and history
		put("ServicesList", "chequeoperations", "ChequeServicesList");
		put("ServicesList", "regulartransfer", "RegularServicesList");
		put("ServicesList", "groupoperations", "LastTransactionsActivity");
		put("CommandList", "otherservices", "OtherServicesList");
		put("ServicesList", "TITLE_CHANGE_PIN2", "PasswordActivity");
		put("ServicesList", "updateservices", "PasswordActivity");
		put("ServicesList", "changedefalutaccount", "PasswordActivity");
		// Wildcard source: resolve uses it only when no entry exists for the exact source screen,
		// so a screen can override one of these keys with its own entry.
		put("*", "cmdchequeissuerequest", "ChequeIssueRequest");
		String chequeForm = MpcInfo.getBankName() == Enumeration.eBankName.AGRI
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
		// Both update keys lead to the same subpackage screen; the source is again written as a
		// simple name.
		put("ServiceUpdateActivity", "SERVICE_CARD_UPDATE", "eghtesadNovin.ENCardUpdateCIFPassword");
		put("ServiceUpdateActivity", "SERVICE_ACCOUNT_UPDATE", "eghtesadNovin.ENCardUpdateCIFPassword");
		put("ServiceUpdateActivity", "OK", "PasswordActivity");
	}

	/**
	 * Example: from a ServicesList screen, the key "publiccontribution" hits the exact entry and
	 * gives dml.pcms.mpc.droid.prz.ui.eghtesadNovin.PublicDonationActivity. The key "btnhelp" has
	 * no ServicesList entry, so the "*|btnhelp" entry gives dml.pcms.mpc.droid.prz.ui.HelpList.
	 * Null means neither lookup matched. pre must not be null, because getClass is called on it.
	 */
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
		// An unmapped key is ignored. Nothing starts, pre is not finished and the caller gets no
		// error.
		if (target == null)
			return;
		Intent intent = new Intent();
		// Sets an explicit component by class name. The name is used exactly as written, so a
		// target's case must match the real class.
		intent.setClassName(pre, target);
		if (bundle != null)
			intent.putExtras(bundle);
		// Added after the bundle's extras, so it replaces any REQUEST_INFO the bundle carried. It
		// is skipped when the container holds no request.
		if (pre instanceof RequestInfoContainer && ((RequestInfoContainer) pre).getRequestInfo() != null)
			intent.putExtra("REQUEST_INFO", ((RequestInfoContainer) pre).getRequestInfo());
		if (clearActivityStack)
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Only a positive code asks for a result. Zero or a negative value starts the screen
		// plainly, and pre then gets no onActivityResult for it.
		if (requestCode > 0)
			pre.startActivityForResult(intent, requestCode);
		else
			pre.startActivity(intent);
		// pre is finished after the new screen has been requested, never before.
		if (isFinish)
			pre.finish();
	}

	/**
	 * Opens a bank reply (web-service answer or SMS), logs it against its request and shows it on
	 * ResponseActivity. Returns the reply's Response, or null when it cannot be read or matches no
	 * request. A null msg is a web-service send that failed: the user is told the request was not sent.
	 */
	public String processMsg(final Context c, String msg, String extra)
	{
		// Posting to the main looper lets a caller on any thread show the toast, which needs a
		// looper thread.
		if (msg == null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					Toast.makeText(c, ResourceManager.getResourceName(MpcInfo.getLanguage(c), "sentunsuccessful"), Toast.LENGTH_LONG).show();
				}
			});
			return null;
		}
		CommandResponseInfo response;
		try {
			// Any failure to parse the reply drops it with null; the exception is neither logged
			// nor rethrown.
			response = new CommandResponseInfo(msg, c);
		} catch (Exception e) {
			return null;
		}
		// Keys are stored before the reply is matched to a log entry. A successful 100 or 9 reply
		// therefore saves its key even when LogResponse below returns null.
		if (response.Result == 10 && response.Command == 100)
			new KeyBc(c).SaveBase64Key(response.Response);
		else if (response.Result == 10 && response.Command == 9)
			new KeyBc(c).saveActKey(true);
		final LogInfo logInfo = new LogBc(c).LogResponse(response);
		if (logInfo == null)
			return null;
		// The command name is filled in before posting, so the screen receives it with the log
		// entry.
		logInfo.setCommandName(new CommandRequestTranslator(logInfo.getCommandRequestInfo(), MpcInfo.getLanguage(c)).getCommandName());
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				// a successful installment inquiry (111) goes on to its payment
				boolean pay = logInfo.getCommand() == 111 && logInfo.getResult() == 10;
				// the cards that a successful -127 names are offered for saving (EN service update)
				boolean cards = logInfo.getCommand() == -127 && logInfo.getResult() == 10;
				// Example: command 111 with result 10 opens PaymentActivity, and -127 with result
				// 10 opens ENCardUpdateListActivity. Anything else opens ResponseActivity,
				// including 111 with any other result.
				Intent intent = new Intent(c, pay ? PaymentActivity.class : cards ? ENCardUpdateListActivity.class : ResponseActivity.class);
				intent.putExtra(Constants._LOGINFO, logInfo);
				// The payment screen receives a request built from the log entry by
				// PaymentActivity.payRequest. Every other screen receives the request that was
				// logged.
				intent.putExtra("REQUEST_INFO", pay ? PaymentActivity.payRequest(logInfo) : logInfo.getCommandRequestInfo());
				// Starting an activity from a context that is not an Activity, such as a service
				// or the application, requires NEW_TASK.
				if (!(c instanceof Activity))
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				c.startActivity(intent);
			}
		});
		// Returned at once. The screen opens later, when the posted task runs on the main thread.
		return response.Response;
	}

	/**
	 * Logs the request and sends it by the user's send type; the reply comes back through
	 * processMsg. A key request (9, 100) shows KeyWaitSplash meanwhile.
	 */
	public void sendCommandAndSwitch(Activity context, CommandRequestInfo requestInfo, Context sender)
	{
		// A blank or missing tracking code is replaced before logging and before the message is
		// built, so the logged request already carries it.
		if (requestInfo.TrackingCode == null || requestInfo.TrackingCode.trim().equals(""))
			requestInfo.TrackingCode = CommandRequestInfo.getNewTrackingCode();
		new LogBc(sender).LogRequest(requestInfo);
		String message = requestInfo.getRequestString(sender);
		// The wait screen starts on context, while logging and sending use sender; the two may be
		// different objects.
		if (requestInfo.Command == 100 || requestInfo.Command == 9)
			context.startActivity(new Intent(context, KeyWaitSplash.class));
		// Any send type other than SMS goes to the web service.
		if (MpcInfo.getMessageTypeSend() == Enumeration.eSendType.SMS) {
			String number = getSmsCenterNumber(sender);
			new Sender(number).SendSMS(message, number, true, sender);
		} else {
			// Only this path hands over a reply handler; the SMS path passes no callback here.
			new MagfaEmulatorService(sender, this, MpcInfo.resolveWebServiceAddress(),
					new KeyBc(sender).getMobileNumber()).SendSMS(message);
		}
	}

	/** The active bank SMS number, else the bank's own one. */
	private static String getSmsCenterNumber(Context c)
	{
		try {
			// A new DataBaseHelper is made on each call. queryForFirst gives the first row whose
			// isActive is true, or null when no row is active.
			SmsCenterPhoneInfo active = new DataBaseHelper(c).getSmsCenterPhoneInfoDao().queryBuilder()
					.where().eq("isActive", new SelectArg(true)).queryForFirst();
			// A null or empty number counts as no active row and falls through to the provider's
			// current number.
			if (active != null && active.getNumber() != null && !active.getNumber().equals(""))
				return active.getNumber();
		} catch (Exception e) {
			// Database errors are printed and swallowed, so the send still goes ahead with the
			// fallback number.
			e.printStackTrace();
		}
		return MpcInfo.getSMSProviderCurrentNumber();
	}
}
