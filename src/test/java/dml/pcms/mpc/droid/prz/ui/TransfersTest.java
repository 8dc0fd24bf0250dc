/*
 * Runs transfers end to end, from a card's service screens through to the bank held by support.
 * Each test checks the reply screen and the ledger's balances. inquireAndTransfer walks the card
 * and deposit flow, where an inquiry first names the owner. pinAndSend ends every flow by filling
 * the PIN screen and waiting for the reply. SATNA and PAYA go from the form straight to the PIN
 * screen. The regular transfer is added and listed through screens, then queried by direct sends.
 */
package dml.pcms.mpc.droid.prz.ui;

import static dml.pcms.mpc.droid.prz.BankTestSupport.BALANCE;
import static dml.pcms.mpc.droid.prz.BankTestSupport.CARD;
import static dml.pcms.mpc.droid.prz.BankTestSupport.PIN;
import static dml.pcms.mpc.droid.prz.BankTestSupport.shownText;
import static dml.pcms.mpc.droid.prz.ui.CardsTest.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dml.pcms.mpc.droid.prz.BankTestSupport;
import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.ScreenTestCase;

/** Transfers through the screens, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class TransfersTest extends ScreenTestCase {
	static final String OTHER = "6037990000000002";

	@Before
	public void startBank() throws Exception {
		// A new bank and card for every test, so each balance starts from the same value;
		// service("Salary", ...) finds the card by this title.
		support = new BankTestSupport(true);
		support.addCard("Salary");
	}

	/** Types the PIN (and the card fields the Post Bank asks for a 102), confirms and waits. */
	ResponseActivity pinAndSend(PasswordActivity password, boolean summaryNext) throws Exception {
		type(password, R.id.password, PIN);
		type(password, R.id.cardpin1, "123");
		type(password, R.id.cardpin2, "05");
		type(password, R.id.cardpin3, "7");
		password.findViewById(R.id.confirm).performClick();
		// In these flows the summary comes after the PIN screen, and summaryNext sends it as well.
		if (summaryNext)
			next(password, ConfirmSendActivity.class).findViewById(R.id.Button_Send_Confirm).performClick();
		return support.awaitReply();
	}

	/** From the form's OK: the inquiry is sent, the owner shows, then confirm, PIN and the transfer. */
	ResponseActivity inquireAndTransfer(Activity form, String owner) throws Exception {
		form.findViewById(R.id.btnTehran).performClick();
		// This first send is the inquiry (106), which the bank answers with the destination's
		// owner without checking the PIN.
		next(form, ConfirmSendActivity.class).findViewById(R.id.Button_Send_Confirm).performClick();
		ResponseActivity inquiry = support.awaitReply();
		assertTrue(shownText(inquiry).contains(owner));
		inquiry.findViewById(R.id.btnConfirm).performClick();
		Intent started = shadowOf(inquiry).getNextStartedActivity();
		// The confirm button can start other screens first, so started intents are read in order
		// until ConfirmTransferActivity.
		while (!started.getComponent().getClassName().equals(ConfirmTransferActivity.class.getName()))
			started = shadowOf(inquiry).getNextStartedActivity();
		ConfirmTransferActivity confirm = Robolectric.buildActivity(ConfirmTransferActivity.class, started).setup().get();
		assertEquals(owner, ((TextView) confirm.findViewById(R.id.tvTransferInfo)).getText().toString());
		confirm.findViewById(R.id.btnOK).performClick();
		ConfirmSendActivity summary = next(confirm, ConfirmSendActivity.class);
		assertShows(summary, owner);
		summary.findViewById(R.id.Button_Send_Confirm).performClick();
		ResponseActivity reply = pinAndSend(next(summary, PasswordActivity.class), false);
		// 10 is the result code the bank gives an accepted answer.
		assertEquals(10, ResponseActivity.getResult(reply));
		return reply;
	}

	@Test
	public void cardToCardMovesTheAmountAndShowsTheTrackingCode() throws Exception {
		// OTHER starts at 0, so its balance afterwards is just the amount moved.
		support.bank.addCard(OTHER, "4321", 0, "Other Holder");
		TransferMoneyCardActivity form = next(service("Salary", "Transfer to card"), TransferMoneyCardActivity.class);
		type(form, R.id.DestinationNumber, OTHER);
		type(form, R.id.Amount, "250000");
		ResponseActivity reply = inquireAndTransfer(form, "Other Holder");
		// Response field 0 is the receipt the bank's 102 answer begins with, and the result screen
		// must show it.
		assertTrue(shownText(reply).contains(ResponseActivity.getLogInfo(reply).getCommandResponseInfo().getResponse(0)));
		assertEquals(BALANCE - 250000, support.bank.balance(CARD));
		assertEquals(250000, support.bank.balance(OTHER));
	}

	@Test
	public void cardToDepositMovesTheAmount() throws Exception {
		support.bank.addAccount("7654321", "1111", 0, "Deposit Owner");
		TransferMoneyActivity form = next(service("Salary", "Transfer to deposit"), TransferMoneyActivity.class);
		type(form, R.id.DestinationNumber, "7654321");
		type(form, R.id.Amount, "40000");
		inquireAndTransfer(form, "Deposit Owner");
		assertEquals(40000, support.bank.balance("7654321"));
	}

	@Test
	public void satnaAndPayaByIban() throws Exception {
		String iban = "120170000000123456789012";
		// Only the 24 digits are typed, but the ledger key carries IR, so the destination is found
		// only because the form adds the prefix.
		support.bank.addAccount("IR" + iban, "1111", 0, "Iban Owner");
		// The bank treats 3 as SATNA and 4 as PAYA.
		for (String destinationType : new String[] { "3", "4" }) {
			ServicesList services = service("Salary", null);
			services.getRequestInfo().Command = 102;
			services.getRequestInfo().destinationType = destinationType;
			services.navigateTo("transfersatna");
			TransferSatnaActivity form = next(services, TransferSatnaActivity.class);
			type(form, R.id.DestinationNumber, iban);
			type(form, R.id.Amount, "1000");
			form.findViewById(R.id.btnTehran).performClick();
			PasswordActivity password = next(form, PasswordActivity.class);
			type(password, R.id.password, PIN);
			type(password, R.id.cardpin1, "123");
			// With only the first card field filled, confirm is refused with field3warn;
			// pinAndSend then fills the rest.
			assertEquals(password.getString(R.string.field3warn), click(password, R.id.confirm));
			assertEquals(10, ResponseActivity.getResult(pinAndSend(password, true)));
		}
		// Two transfers of 1000 into an account that started at 0.
		assertEquals(2000, support.bank.balance("IR" + iban));
	}

	@Test
	public void regularTransferIsAddedThenListedAndReported() throws Exception {
		support.bank.addAccount("1234567", PIN, 100000, "Account Holder");
		CommandRequestInfo request = new CommandRequestInfo();
		request.Type = 12;
		request.AccountNumber = "1234567";
		Intent intent = new Intent().putExtra("REQUEST_INFO", request);
		NewRegularTransfer add = Robolectric.buildActivity(NewRegularTransfer.class, intent).setup().get();
		type(add, R.id.DestinationNumber, "7654321");
		type(add, R.id.Amount, "20000");
		type(add, R.id.txtStartDate, "1403/02/01");
		// Count 1 makes the report below hold a single installment.
		type(add, R.id.txtCount, "1");
		type(add, R.id.txtPeriod, "1");
		add.findViewById(R.id.btnTehran).performClick();
		ResponseActivity added = pinAndSend(next(add, PasswordActivity.class), true);
		assertEquals(10, ResponseActivity.getResult(added));
		String code = ResponseActivity.getLogInfo(added).getCommandResponseInfo().getResponse(0);
		ViewRegularTransfer view = Robolectric.buildActivity(ViewRegularTransfer.class, intent).setup().get();
		// The range holds the start date 1403/02/01, and the listing keeps entries whose start
		// date falls between the bounds.
		type(view, R.id.txtFromDate, "1403/01/01");
		type(view, R.id.txtToDate, "1403/12/29");
		view.findViewById(R.id.btnTehran).performClick();
		String shown = shownText(pinAndSend(next(view, PasswordActivity.class), true));
		assertTrue(shown, shown.contains(code) && shown.contains("7654321"));
		// the report (73) of its one installment shows that row; the detail (75) of an unknown code is none
		request.Password = PIN;
		// The code and destination must match the order as it was added, or the bank answers "0".
		request.Parameters = code + "#7654321";
		request.Command = 73;
		shown = shownText(support.send(request.clone()));
		// With one installment the only row's trace is the code followed by 1, and its date is the
		// start date itself.
		assertTrue(shown, shown.contains(code + "1") && shown.contains("1403/02/01") && shown.contains(text("waiting")));
		request.Command = 75;
		// "1" is never a code, because the bank hands out eight-digit codes, so no detail is
		// found.
		request.Parameters = "1#7654321";
		assertShows(support.send(request.clone()), text("nodetailfound"));
	}
}
