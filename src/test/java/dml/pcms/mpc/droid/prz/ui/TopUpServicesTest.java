/*
 * Exercises the top-up, e-voucher and toll-card screens: each test opens a form with
 * serviceRequest(command) in its REQUEST_INFO extra, or goes through RFIDServicesList, fills
 * fields and spinners, submits, and when a bank is set up passes the PIN step and reads the reply
 * screen. The helpers idle the main looper after opening a screen, changing a spinner or tapping a
 * row, so posted work has run before the next check. pinAndSend stores the ResponseActivity in the
 * reply field, and result and later clicks read it from there, so it must run first.
 */
package dml.pcms.mpc.droid.prz.ui;

import static dml.pcms.mpc.droid.prz.BankTestSupport.BALANCE;
import static dml.pcms.mpc.droid.prz.BankTestSupport.CARD;
import static dml.pcms.mpc.droid.prz.BankTestSupport.PIN;
import static dml.pcms.mpc.droid.prz.BankTestSupport.serviceRequest;
import static dml.pcms.mpc.droid.prz.BankTestSupport.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import dml.pcms.mpc.droid.prz.BankTestSupport;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.ScreenTestCase;
import dml.pcms.mpc.droid.prz.sqlite.CardInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;

/**
 * Top-up, e-voucher and RFID (toll card) services, each opened as ServicesList or RFIDServicesList
 * opens it, against the stand-in bank.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpServicesTest extends ScreenTestCase {
	/**
	 * A 13-digit serial that the serial screen accepts, unlike the one in
	 * rfidSerialWithBadCheckDigitIsRefused.
	 */
	static final String TOLL = "1234567890128";
	/**
	 * A 12-digit serial used as the transfer target.
	 */
	static final String OTHER_TOLL = "123456789012";

	static <T extends Activity> T open(Class<T> screen, int command) {
		// Command 0 is used for the RFID list, which is opened without a specific service.
		T activity = Robolectric.buildActivity(screen, new Intent().putExtra("REQUEST_INFO", serviceRequest(command))).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	static void choose(Activity activity, int spinnerId, int position) {
		((Spinner) activity.findViewById(spinnerId)).setSelection(position);
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Clicks every row whose text contains the label, not just the first, then lets posted work
	 * run.
	 */
	static void tapRow(RFIDServicesList list, int labelId) {
		ListView rows = list.getListView();
		for (int i = 0; i < rows.getCount(); i++)
			if (String.valueOf(rows.getItemAtPosition(i)).contains(list.getString(labelId)))
				rows.performItemClick(null, i, i);
		ShadowLooper.idleMainLooper();
	}

	static String nextScreenName(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Strips everything up to the last dot, so the result is the bare class name, or null when
		// nothing was started.
		return intent == null ? null : intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
	}

	/** From the form just submitted: the PIN, the summary's send, and the bank's reply as it shows. */
	String pinAndSend(Activity form) throws Exception {
		reply = pinAndSend(form, PIN);
		return shownText(reply);
	}

	ResponseActivity reply;

	/** Taps the RFID service's row, types the serial and opens the next screen. */
	<T extends Activity> T rfidService(int labelId, Class<T> screen) {
		// The serial "1234567890128" is typed on the serial screen before OK is clicked.
		RFIDServicesList list = open(RFIDServicesList.class, 0);
		tapRow(list, labelId);
		RFIDSerialActivity serial = next(list, RFIDSerialActivity.class);
		type(serial, R.id.editrfid, TOLL);
		click(serial, R.id.btnRfidOk);
		// When the serial screen itself is asked for, it is returned as is, because the caller
		// sends the PIN from it; otherwise the screen it started is followed.
		return screen == RFIDSerialActivity.class ? screen.cast(serial) : next(serial, screen);
	}

	@Test
	public void topUpIsSentAfterThePin() throws Exception {
		support = new BankTestSupport(true);
		// Command 61 opens top-up; spinner position 1 of each spinner picks the operator and
		// amount that the reply must show.
		TopUpActivity topUp = open(TopUpActivity.class, 61);
		type(topUp, R.id.txtTopUpMobile, "989121234567");
		choose(topUp, R.id.spnOperator, 1);
		choose(topUp, R.id.spnTopUpAmount, 1);
		click(topUp, R.id.btnTopUp);
		String shown = pinAndSend(topUp);
		assertTrue(shown, shown.contains("989121234567") && shown.contains("Irancell") && shown.contains("20,000"));
		assertEquals(10, ResponseActivity.getResult(reply));
		// The card balance drops by exactly the 20,000 top-up.
		assertEquals(BALANCE - 20000, support.bank.balance(CARD));
	}

	@Test
	public void topUpRefusesNumberNotFrom98AndEmptyOtherAmount() {
		TopUpActivity topUp = open(TopUpActivity.class, 61);
		// A number starting with 91 is refused before any amount is checked.
		type(topUp, R.id.txtTopUpMobile, "919121234567");
		click(topUp, R.id.btnTopUp);
		assertEquals("The mobile number must start with 98", ShadowToast.getTextOfLatestToast());
		type(topUp, R.id.txtTopUpMobile, "989121234567");
		// Amount position 5 needs a typed amount; it is left empty, so the form is refused and no
		// screen starts.
		choose(topUp, R.id.spnTopUpAmount, 5);
		click(topUp, R.id.btnTopUp);
		assertEquals("Enter amount", ShadowToast.getTextOfLatestToast());
		assertNull(nextScreenName(topUp));
	}

	@Test
	public void evoucherShowsSerialAndPasswordAndIsAmongTheLastThree() throws Exception {
		support = new BankTestSupport(true);
		EvoucherActivity voucher = open(EvoucherActivity.class, 121);
		choose(voucher, R.id.spnMain, 1);
		choose(voucher, R.id.spnSub, 2);
		click(voucher, R.id.btnSubmit);
		String shown = pinAndSend(voucher);
		// The reply must have a line of exactly 10 digits, kept as the serial, and a line of
		// exactly 14 digits.
		Matcher serial = Pattern.compile("(?m)^\\d{10}$").matcher(shown);
		assertTrue(shown, serial.find() && Pattern.compile("(?m)^\\d{14}$").matcher(shown).find());
		assertEquals(BALANCE - 100000, support.bank.balance(CARD));
		// Command 99 lists the last three vouchers, which must contain the serial just bought.
		LastThreeEvoucherCharge last = open(LastThreeEvoucherCharge.class, 99);
		choose(last, R.id.EvoucherSpinner, 1);
		click(last, R.id.radio_btnlt);
		shown = pinAndSend(last);
		assertTrue(shown, shown.contains(serial.group()));
	}

	@Test
	public void rfidSerialWithBadCheckDigitIsRefused() {
		RFIDSerialActivity serial = open(RFIDSerialActivity.class, 126);
		// A 13-digit serial that fails the screen's check is refused, and no screen starts.
		type(serial, R.id.editrfid, "1234567890125");
		click(serial, R.id.btnRfidOk);
		assertEquals("The toll card serial is wrong", ShadowToast.getTextOfLatestToast());
		assertNull(nextScreenName(serial));
	}

	@Test
	public void rfidBalanceSavesTheNewSerialWhichRechargeOffers() throws Exception {
		support = new BankTestSupport(true);
		support.bank.addTollCard(TOLL, 50000, "Ali~Rezaei~Car");
		String shown = pinAndSend(rfidService(R.string.rfid_view_balance, RFIDSerialActivity.class));
		assertTrue(shown, shown.contains("50,000"));
		// Confirming the balance reply and accepting the dialog saves the serial that recharge
		// later offers.
		click(reply, R.id.btnConfirm);
		okDialog();
		CardInfo card = support.addCard("Salary");
		// Services "BA;RF;" give the card the toll service that recharge requires, as
		// rechargeNeedsACardWithTheTollService shows.
		card.setServices("BA;RF;");
		new DataBaseHelper(support.context).getCardInfoDao().update(card);
		RFIDServicesList list = open(RFIDServicesList.class, 0);
		tapRow(list, R.string.rfid_recharge_card);
		EvoucherRFIDActivity recharge = next(list, EvoucherRFIDActivity.class);
		ShadowLooper.idleMainLooper();
		// The recharge spinner preselects the serial saved after the balance check.
		assertEquals(TOLL, ((Spinner) recharge.findViewById(R.id.spinnerSerialNumber)).getSelectedItem());
		click(recharge, R.id.saveeBtnOk);
		shown = pinAndSend(recharge);
		assertTrue(shown, shown.contains("80,000"));
	}

	@Test
	public void rfidActivateSuspendAndTransferShowTheBanksAnswer() throws Exception {
		support = new BankTestSupport(true);
		support.bank.addTollCard(TOLL, 50000, "Ali~Rezaei~Car");
		support.bank.addTollCard(OTHER_TOLL, 0, "Sara~Ahmadi~Van");
		// Activate and suspend each complete with result 10; the next service's reply then reports
		// the card as suspended.
		assertEquals(10, result(rfidService(R.string.rfid_active_card, RFIDSerialActivity.class)));
		assertEquals(10, result(rfidService(R.string.rfid_suspend_card, RFIDSerialActivity.class)));
		String shown = pinAndSend(rfidService(R.string.rfid_change_password, RFIDSerialActivity.class));
		assertTrue(shown, shown.contains("Rezaei") && shown.contains("suspended"));
		RFIDTransfer transfer = rfidService(R.string.rfid_etc_transfer, RFIDTransfer.class);
		type(transfer, R.id.editrfid, OTHER_TOLL);
		type(transfer, R.id.editmanualamount, "20000");
		click(transfer, R.id.btnRfidOk);
		// The transfer of 20000 to a card seeded at 0 leaves that card with exactly 20000.
		assertEquals(10, result(transfer));
		assertEquals(20000, support.bank.tollBalance(OTHER_TOLL));
	}

	/**
	 * Runs the PIN step, then reads the result from the reply field that pinAndSend set.
	 */
	int result(Activity form) throws Exception {
		pinAndSend(form);
		return ResponseActivity.getResult(reply);
	}

	@Test
	public void rechargeNeedsACardWithTheTollService() throws Exception {
		DataBaseHelper db = new DataBaseHelper(org.robolectric.RuntimeEnvironment.getApplication());
		// A card with no services stored makes recharge show the old-card message instead of
		// opening.
		db.getCardInfoDao().create(new CardInfo("no services yet", "1", "", ""));
		RFIDServicesList list = open(RFIDServicesList.class, 0);
		tapRow(list, R.string.rfid_recharge_card);
		assertEquals(list.getString(R.string.oldcard_msg), ShadowToast.getTextOfLatestToast());
		CardInfo toll = new CardInfo("toll", "2", "", "");
		toll.setServices("BA;RF;");
		// Once a card with "BA;RF;" exists, tapping the same list again starts the recharge
		// screen.
		db.getCardInfoDao().create(toll);
		tapRow(list, R.string.rfid_recharge_card);
		assertEquals("EvoucherRFIDActivity", nextScreenName(list));
	}
}
