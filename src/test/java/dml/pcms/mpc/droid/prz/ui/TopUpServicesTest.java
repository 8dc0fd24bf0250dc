package dml.pcms.mpc.droid.prz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.mobile.NavigateFactory;
import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.sqlite.CardInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;

/** The top-up, e-voucher and RFID forms, opened as ServicesList and RFIDServicesList open them. */
@RunWith(RobolectricTestRunner.class)
public class TopUpServicesTest {

	@Before
	public void installNavigator() {
		BankInfo.setNavigationFactory(new NavigateFactory().createNavigator());
	}

	static <T extends Activity> T open(Class<T> screen, int command) {
		CommandRequestInfo request = new CommandRequestInfo();
		request.Command = (byte) command;
		request.Type = 8;
		request.CardNumber = "5022291012345678";
		T activity = Robolectric.buildActivity(screen, new Intent().putExtra("REQUEST_INFO", request)).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	static void choose(Activity activity, int spinnerId, int position) {
		((Spinner) activity.findViewById(spinnerId)).setSelection(position);
		ShadowLooper.idleMainLooper();
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static void tapRow(ListActivity list, int labelId) {
		ListView rows = list.getListView();
		for (int i = 0; i < rows.getCount(); i++)
			if (String.valueOf(rows.getItemAtPosition(i)).contains(list.getString(labelId)))
				rows.performItemClick(null, i, i);
		ShadowLooper.idleMainLooper();
	}

	static String next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
	}

	@Test
	public void topUpAsksForPin() {
		TopUpActivity topUp = open(TopUpActivity.class, 61);
		type(topUp, R.id.txtTopUpMobile, "989121234567");
		choose(topUp, R.id.spnOperator, 1);
		choose(topUp, R.id.spnTopUpAmount, 1);
		click(topUp, R.id.btnTopUp);
		assertEquals("PasswordActivity", next(topUp));
		assertEquals("2#20000#989121234567#", topUp.getRequestInfo().Parameters);
		assertEquals("Irancell", topUp.getRequestInfo().Informations);
	}

	@Test
	public void topUpRefusesNumberNotFrom98AndEmptyOtherAmount() {
		TopUpActivity topUp = open(TopUpActivity.class, 61);
		type(topUp, R.id.txtTopUpMobile, "919121234567");
		click(topUp, R.id.btnTopUp);
		assertEquals("The mobile number must start with 98", ShadowToast.getTextOfLatestToast());
		type(topUp, R.id.txtTopUpMobile, "989121234567");
		choose(topUp, R.id.spnTopUpAmount, 5);
		click(topUp, R.id.btnTopUp);
		assertEquals("Enter amount", ShadowToast.getTextOfLatestToast());
		assertNull(next(topUp));
	}

	@Test
	public void rfidSerialWithBadCheckDigitIsRefused() {
		RFIDSerialActivity serial = open(RFIDSerialActivity.class, 126);
		type(serial, R.id.editrfid, "1234567890125");
		click(serial, R.id.btnRfidOk);
		assertEquals("The toll card serial is wrong", ShadowToast.getTextOfLatestToast());
		assertNull(next(serial));
		type(serial, R.id.editrfid, "1234567890128");
		click(serial, R.id.btnRfidOk);
		assertEquals("ConfirmSendActivity", next(serial));
	}

	@Test
	public void rechargeNeedsACardWithTheTollService() throws Exception {
		DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
		db.getCardInfoDao().create(new CardInfo("no services yet", "1", "", ""));
		RFIDServicesList list = open(RFIDServicesList.class, 0);
		tapRow(list, R.string.rfid_recharge_card);
		assertEquals(list.getString(R.string.oldcard_msg), ShadowToast.getTextOfLatestToast());
		CardInfo toll = new CardInfo("toll", "2", "", "");
		toll.setServices("BA;RF;");
		db.getCardInfoDao().create(toll);
		tapRow(list, R.string.rfid_recharge_card);
		assertEquals("EvoucherRFIDActivity", next(list));
	}

	@Test
	public void evoucherTypeAndAmountAskForPin() {
		EvoucherActivity voucher = open(EvoucherActivity.class, 121);
		choose(voucher, R.id.spnMain, 1);
		choose(voucher, R.id.spnSub, 2);
		click(voucher, R.id.btnSubmit);
		assertEquals("PasswordActivity", next(voucher));
		assertEquals("2#100000#", voucher.getRequestInfo().Parameters);
		LastThreeEvoucherCharge last = open(LastThreeEvoucherCharge.class, 99);
		choose(last, R.id.EvoucherSpinner, 1);
		click(last, R.id.radio_btnlt);
		assertEquals("PasswordActivity", next(last));
		assertEquals("2", last.getRequestInfo().Parameters);
	}
}
