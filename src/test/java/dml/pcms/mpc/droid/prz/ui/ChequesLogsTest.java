/*
 * Covers the cheque services of an account, the log list opened from the main menu, and the
 * history filter reached from the e-voucher screen. A bank is started before each test, so every
 * request sent from a screen gets an answer. The cheque test runs its steps in order against that
 * one bank: the status query reads the states that earlier sends for the same cheque left there.
 */
package dml.pcms.mpc.droid.prz.ui;

import static dml.pcms.mpc.droid.prz.BankTestSupport.CARD;
import static dml.pcms.mpc.droid.prz.BankTestSupport.PIN;
import static dml.pcms.mpc.droid.prz.BankTestSupport.serviceRequest;
import static dml.pcms.mpc.droid.prz.BankTestSupport.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import dml.pcms.mpc.droid.prz.BankTestSupport;
import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.ScreenTestCase;

/** Cheque services, the log list and the history filter, driven as a user would, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class ChequesLogsTest extends ScreenTestCase {
	/**
	 * The account the cheque requests carry; the cheque test registers it on the bank with balance
	 * 5000000.
	 */
	static final String ACCOUNT = "0101234567";

	@Before
	public void startBank() throws Exception {
		support = new BankTestSupport(true);
	}

	/** ChequeServicesList as ServicesList opens it for the selected account. */
	private static ChequeServicesList chequeServices() {
		// Only Type and AccountNumber are set here; the command comes from the row tapped, as row
		// 2 leading to command 92 shows.
		CommandRequestInfo request = new CommandRequestInfo();
		request.Type = 12;
		request.AccountNumber = ACCOUNT;
		return Robolectric.buildActivity(ChequeServicesList.class, new Intent().putExtra("REQUEST_INFO", request)).setup().get();
	}

	/**
	 * Rows 2 and 3 are the ones passed in: 2 queries a cheque's status and 3 blocks it. The serial
	 * field is always 12 and only the cheque number changes.
	 */
	private ResponseActivity chequeSerial(int row, String serial) throws Exception {
		ChequeServicesList list = chequeServices();
		// Clicks through the ListView itself with a null view, using the row as both position and
		// id.
		list.getListView().performItemClick(null, row, row);
		ChequeSerial form = next(list, ChequeSerial.class);
		form.chequeNumberField.setText(serial);
		form.chequeSerialField.setText("12");
		form.findViewById(R.id.chequeSubmit).performClick();
		return pinAndSend(form, PIN);
	}

	@Test
	public void chequeRequestStatusAndBlockShowTheBanksAnswer() throws Exception {
		support.bank.addAccount(ACCOUNT, PIN, 5000000, "Account Holder");
		ChequeServicesList list = chequeServices();
		list.getListView().performItemClick(null, 2, 2);
		ChequeSerial status = next(list, ChequeSerial.class);
		assertEquals(92, status.getRequestInfo().Command);
		status.chequeSerialField.setText("12");
		status.findViewById(R.id.chequeSubmit).performClick();
		// A status query with the cheque number left empty is refused with a toast and starts
		// nothing.
		assertEquals("Fill in the required fields", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(status).getNextStartedActivity());

		list = chequeServices();
		list.getListView().performItemClick(null, 1, 1);
		ChequeIssueRequest issue = next(list, ChequeIssueRequest.class);
		// Spinner position 1 is logged as 25 after the detail text, which gives Central#25.
		issue.detailField.setText("Central");
		((Spinner) issue.findViewById(R.id.chequeLeaves)).setSelection(1);
		issue.findViewById(R.id.chequeSubmit).performClick();
		ResponseActivity reply = pinAndSend(issue, PIN);
		assertEquals(10, ResponseActivity.getResult(reply));
		assertEquals("Central#25", ResponseActivity.getLogInfo(reply).getParameters());

		// Cheque 445566 first reads as NP, and after row 3 blocks it, as DB; both are string
		// resource names compared through text.
		assertTrue(shownText(chequeSerial(2, "445566")).contains(text("NP")));
		assertEquals(10, ResponseActivity.getResult(chequeSerial(3, "445566")));
		assertTrue(shownText(chequeSerial(2, "445566")).contains(text("DB")));

		ChequeServicesList amount = chequeServices();
		// Row 4 sends cheque 445577 with an amount of 300000. Afterwards its status reads PS and
		// the account balance is exactly 300000 lower.
		amount.getListView().performItemClick(null, 4, 4);
		ChequeSerial confirm = next(amount, ChequeSerial.class);
		confirm.chequeNumberField.setText("445577");
		confirm.chequeSerialField.setText("12");
		confirm.amountField.setText("300000");
		confirm.findViewById(R.id.chequeSubmit).performClick();
		assertEquals(10, ResponseActivity.getResult(pinAndSend(confirm, PIN)));
		assertTrue(shownText(chequeSerial(2, "445577")).contains(text("PS")));
		assertEquals(5000000 - 300000, support.bank.balance(ACCOUNT));
	}

	private static EvoucherLogsList logsFromMenu() {
		CommandList menu = Robolectric.buildActivity(CommandList.class).setup().get();
		// navigateTo with the key logs opens the log list without tapping a menu row.
		menu.navigateTo("logs");
		return next(menu, EvoucherLogsList.class);
	}

	/**
	 * Each item of the log list is a map; these tests read its label and icon entries.
	 */
	private static Map<?, ?> row(EvoucherLogsList logs, int position) {
		return (Map<?, ?>) logs.getListView().getItemAtPosition(position);
	}

	/**
	 * Position 0 is skipped, so rows(logs).get(0) is list position 1.
	 */
	private static List<String> rows(EvoucherLogsList logs) {
		List<String> rows = new ArrayList<String>();
		for (int i = 1; i < logs.getListView().getCount(); i++)
			rows.add(String.valueOf(row(logs, i).get("label")));
		return rows;
	}

	@Test
	public void logsListABalanceAndATransferWithResultsOpenAndDelete() throws Exception {
		support.bank.addCard("6037990000000002", "4321", 0, "Other Holder");
		support.send(support.cardRequest(101, PIN, ""));
		// Sending the balance and then the transfer puts the transfer at position 1 with icon
		// nextarrow and the balance at position 2 with icon attentions.
		support.send(support.cardRequest(102, PIN, "6037990000000002#999999999#2#"));
		EvoucherLogsList logs = logsFromMenu();
		assertTrue(rows(logs).get(0).startsWith(text("transferfundtocard")));
		assertTrue(rows(logs).get(1).startsWith(text("balance")));
		assertEquals(R.drawable.nextarrow, row(logs, 1).get("icon"));
		assertEquals(R.drawable.attentions, row(logs, 2).get("icon"));

		// Position 2, the balance log, shows 15,000,000 and the card number's first eight digits
		// with a space after the fourth.
		logs.getListView().performItemClick(null, 2, 2);
		LogActivity log = next(logs, LogActivity.class);
		String shown = shownText(log);
		assertTrue(shown, shown.contains("15,000,000") && shown.contains(CARD.substring(0, 4) + " " + CARD.substring(4, 8)));
		log.findViewById(R.id.logClose).performClick();
		assertTrue(log.isFinishing());

		logs = logsFromMenu();
		// Deleting position 1, the transfer, leaves the balance first.
		longPressAndChoose(logs, 1, logs.getString(R.string.loglist_delete));
		assertTrue(rows(logs).get(0).startsWith(text("balance")));
	}

	@Test
	public void historyFilterShowsOnlyTheChosenService() throws Exception {
		support.send(support.cardRequest(101, PIN, ""));
		// Of the three logs only this one uses command 121, so it is the only row the filter
		// should keep.
		support.send(support.cardRequest(121, PIN, "1#20000#"));
		support.send(support.cardRequest(101, PIN, ""));
		String name = text("evoucher");
		EvoucherActivity evoucher = Robolectric.buildActivity(EvoucherActivity.class, new Intent().putExtra("REQUEST_INFO", serviceRequest(121))).setup().get();
		evoucher.findViewById(R.id.btnApply).performClick();
		ChooseHistoryFilters choose = next(evoucher, ChooseHistoryFilters.class);
		// The filter screen opened from the e-voucher screen already has that service's name
		// selected.
		assertEquals(name, ((TextView) ((Spinner) choose.findViewById(R.id.historyService)).getSelectedView()).getText());
		choose.findViewById(R.id.historyApply).performClick();
		List<String> shown = rows(next(choose, EvoucherLogsList.class));
		assertEquals(1, shown.size());
		assertTrue(shown.get(0).startsWith(name));
	}
}
