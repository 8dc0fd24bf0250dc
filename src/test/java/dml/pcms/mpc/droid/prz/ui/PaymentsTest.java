package dml.pcms.mpc.droid.prz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.mobile.NavigateFactory;
import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.R;

@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

	@Before
	public void setUp() {
		BankInfo.setNavigationFactory(new NavigateFactory().createNavigator());
	}

	private static <T extends Activity> T open(Class<T> screen, CommandRequestInfo request) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		intent.putExtra("REQUEST_INFO", request);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static CommandRequestInfo cardRequest(byte command) {
		CommandRequestInfo request = new CommandRequestInfo();
		request.Type = 8;
		request.CardNumber = "6037991234567890";
		request.Command = command;
		return request;
	}

	private static String text(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	@Test
	public void billWithBadBillIdIsRefusedBeforeSending() {
		BillPaymentActivity bill = open(BillPaymentActivity.class, cardRequest((byte) 103));
		((EditText) bill.findViewById(R.id.billIDEditText)).setText("1111111112321");
		((EditText) bill.findViewById(R.id.paymentIDEditText)).setText("5030109");
		bill.findViewById(R.id.PayButton).performClick();
		assertEquals(text(R.string.The_service_code_or_payment_number_is_incorrect), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(bill).getNextStartedActivity());
	}

	@Test
	public void emptyPaymentCardNumberIsRefused() {
		CommandRequestInfo request = cardRequest((byte) 111);
		request.paymentType = 8;
		PaymentCardActivity card = open(PaymentCardActivity.class, request);
		card.findViewById(R.id.paymentcardactivity_proceed_button).performClick();
		assertEquals(text(R.string.paymentcardactivity_cardnumber_empty), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(card).getNextStartedActivity());
	}
}
