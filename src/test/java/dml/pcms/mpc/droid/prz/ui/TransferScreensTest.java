/*
 * Tests the transfer forms under Robolectric. open starts a form with a request in the
 * REQUEST_INFO extra, then each test types into its fields and presses OK. refused expects a toast
 * and no next screen; submit expects a named next screen and returns the request the form handed
 * on, whose command and Parameters are checked.
 */
package dml.pcms.mpc.droid.prz.ui;

import static dml.pcms.mpc.droid.prz.BankTestSupport.CARD;
import static dml.pcms.mpc.droid.prz.BankTestSupport.serviceRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.ScreenTestCase;

/** The transfer forms: what they refuse on the screen and the request they hand on. */
@RunWith(RobolectricTestRunner.class)
public class TransferScreensTest extends ScreenTestCase {
	/**
	 * Type is cast to byte: 8 opens the form for a card source and 12 for an account, the two
	 * values the bank reads as card and account. setup() runs create, start and resume, so the
	 * views exist before typing.
	 */
	static <T extends Activity> T open(Class<T> screen, int type, int command, String destinationType) {
		CommandRequestInfo request = serviceRequest(command);
		request.AccountNumber = "1234567";
		request.Type = (byte) type;
		request.destinationType = destinationType;
		return Robolectric.buildActivity(screen, new Intent().putExtra("REQUEST_INFO", request)).setup().get();
	}

	/**
	 * getNextStartedActivity hands out each started intent once; if nothing was started it gives
	 * null and getComponent fails the test.
	 */
	static CommandRequestInfo submit(Activity a, String nextScreen) {
		a.findViewById(R.id.btnTehran).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(nextScreen, next.getComponent().getShortClassName());
		return (CommandRequestInfo) next.getSerializableExtra("REQUEST_INFO");
	}

	/**
	 * The toast names the rule broken, and the null next screen proves the form stopped there.
	 */
	static void refused(Activity a, int message) {
		a.findViewById(R.id.btnTehran).performClick();
		assertEquals(a.getString(message), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void cardToCardRefusesTheSourceCardAndAnEmptyAmount() {
		TransferMoneyCardActivity a = open(TransferMoneyCardActivity.class, 8, 106, "2");
		type(a, R.id.DestinationNumber, CARD);
		type(a, R.id.Amount, "1000");
		// The destination is the source CARD itself with a valid amount, so only the same-source
		// rule can refuse it.
		refused(a, R.string.equaltAccountDestination);
		type(a, R.id.DestinationNumber, "6037990000000001");
		type(a, R.id.Amount, "");
		refused(a, R.string.validate_amount_empty);
	}

	@Test
	public void transferToDepositTakesAnAmountAboveTwoBillionRials() {
		TransferMoneyActivity a = open(TransferMoneyActivity.class, 8, 106, "1");
		type(a, R.id.DestinationNumber, "7654321");
		// 3000000000 is above the int maximum of 2147483647, yet it reaches Parameters unchanged
		// as destination#amount#destinationType#.
		type(a, R.id.Amount, "3000000000");
		assertEquals("7654321#3000000000#1#", submit(a, ".ui.ConfirmSendActivity").Parameters);
	}

	@Test
	public void satnaAndPayaRefuseAShortIban() {
		TransferSatnaActivity a = open(TransferSatnaActivity.class, 12, 102, "4");
		type(a, R.id.DestinationNumber, "12345");
		type(a, R.id.Amount, "1000");
		refused(a, R.string.Iban26);
	}

	@Test
	public void regularTransferNeedsItsDatesAndCountsWeeksInDays() {
		NewRegularTransfer a = open(NewRegularTransfer.class, 12, 0, "1");
		type(a, R.id.DestinationNumber, "7654321");
		type(a, R.id.Amount, "20000");
		refused(a, R.string.fill_required_fields);
		type(a, R.id.txtStartDate, "1403/02/01");
		type(a, R.id.txtCount, "3");
		type(a, R.id.txtPeriod, "2");
		((android.widget.Spinner) a.findViewById(R.id.spnPeriodUnit)).setSelection(1);
		// The form was opened with command 0 and sets 71 itself, going straight to the PIN screen.
		CommandRequestInfo request = submit(a, ".ui.PasswordActivity");
		assertEquals(71, request.Command);
		// Period 2 with unit index 1 is sent as 14d, that is 2 × 7 = 14 days, after the start date
		// and the count of 3.
		assertEquals("7654321#M#20000#1403/02/01#3#14d##", request.Parameters);
	}

	@Test
	public void savedDestinationIsOfferedAndNotSavedTwice() {
		TicalAccountList list = Robolectric.buildActivity(TicalAccountList.class,
				new Intent().putExtra("financialType", (byte) 0)).setup().get();
		// Clicking position 1 starts the screen that the loop builds twice from one intent.
		list.getListView().performItemClick(null, 1, 0);
		Intent add = shadowOf(list).getNextStartedActivity();
		for (int i = 0; i < 2; i++) {
			TicalAccountActivity a = Robolectric.buildActivity(TicalAccountActivity.class, add).setup().get();
			type(a, R.id.txtTicalTitle, "Sara");
			type(a, R.id.txtTicalNumber, "6037990000000001");
			a.findViewById(R.id.btnTicalSave).performClick();
			// The first save finishes the screen; the second, with the same title and number,
			// stays open and shows title_exists.
			assertEquals(i == 0, a.isFinishing());
		}
		assertEquals(list.getString(R.string.title_exists), ShadowToast.getTextOfLatestToast());
		TransferMoneyCardActivity a = open(TransferMoneyCardActivity.class, 8, 106, "2");
		a.findViewById(R.id.contextMenuButton).performClick();
		// The entry kept once is listed first on the card form, and choosing it fills the
		// destination.
		assertEquals("Sara", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0].toString());
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("6037990000000001", ((EditText) a.findViewById(R.id.DestinationNumber)).getText().toString());
	}
}
