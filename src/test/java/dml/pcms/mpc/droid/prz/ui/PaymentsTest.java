/*
 * Runs each payment service from ServicesList through its form, the PIN screen and the confirm
 * screen. It then checks the reply screen, the logged request and the balance change on the bank.
 * The service helper swaps the list's adapter for a single row carrying the service's label, so
 * tapping position 1 always opens that service. Tests that need loans or accounts add them once
 * support exists. Several tests send a request first to get a value that the screens then use.
 */
package dml.pcms.mpc.droid.prz.ui;

import static dml.pcms.mpc.droid.prz.BankTestSupport.BALANCE;
import static dml.pcms.mpc.droid.prz.BankTestSupport.CARD;
import static dml.pcms.mpc.droid.prz.BankTestSupport.PIN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dml.pcms.mpc.droid.prz.BankTestSupport;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.ScreenTestCase;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.sqlite.LogInfo;
import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.PublicDonationActivity;
import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.ServiceUpdateActivity;

/**
 * The payment services, each opened as ServicesList opens it and paid or asked through the PIN
 * and confirm screens against the stand-in bank.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends ScreenTestCase {
	/**
	 * A bill id the form accepts; the refusal test uses the same digits with the last changed to
	 * 1.
	 */
	private static final String BILL_ID = "1111111112320";
	/** 50 000 rial (its leading digits times 1000), year 3, period 01, two check digits. */
	private static final String PAYMENT_ID = "5030109";

	/**
	 * Takes a resource id, where the inherited text takes a resource name.
	 */
	private static String text(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	/**
	 * Starts the stand-in bank and taps the row with this label on ServicesList, open on its card:
	 * the row is ServicesList's own (the Post Bank lists only some of them).
	 */
	private ServicesList service(int label) throws Exception {
		// The bank is created only on the first call, so a test that built support itself, or
		// calls service twice, keeps one bank.
		if (support == null)
			support = new BankTestSupport(true);
		Intent intent = new Intent(support.context, ServicesList.class);
		// The services screen opens on the support's card request, with command 0 and an empty PIN
		// and parameters.
		intent.putExtra("REQUEST_INFO", support.cardRequest(0, "", ""));
		ServicesList services = Robolectric.buildActivity(ServicesList.class, intent).setup().get();
		HashMap<String, Object> row = new HashMap<String, Object>();
		// The adapter's single row carries the label. performItemClick(1) taps it, since in these
		// lists entries start at position 1, as the row helpers in the other screen tests also
		// read them.
		row.put("label", text(label));
		services.setListAdapter(new SimpleAdapter(services, Collections.singletonList(row), R.layout.list_default_item,
				new String[] { "label" }, new int[] { R.id.label }));
		shadowOf(services.getListView()).performItemClick(1);
		return services;
	}

	/** Types the PIN on the screen that opened it, confirms, sends; returns the reply's screen. */
	private <T extends Activity> T pinAndSend(Activity from, Class<T> replyScreen) throws Exception {
		// Waits for the reply on the screen class it is given, so inquiries answered on
		// PaymentActivity and payments answered on ResponseActivity share these steps.
		Activity pin = next(from);
		type(pin, R.id.password, PIN);
		pin.findViewById(R.id.confirm).performClick();
		ConfirmSendActivity confirm = next(pin);
		confirm.findViewById(R.id.Button_Send_Confirm).performClick();
		return support.awaitReply(replyScreen);
	}

	@Test
	public void billIsPaidFromTheCard() throws Exception {
		BillPaymentActivity bill = next(service(R.string.bill_payment));
		type(bill, R.id.billIDEditText, BILL_ID);
		type(bill, R.id.paymentIDEditText, PAYMENT_ID);
		bill.findViewById(R.id.PayButton).performClick();
		ResponseActivity reply = pinAndSend(bill, ResponseActivity.class);
		// The card loses 50000, the amount held in PAYMENT_ID.
		assertEquals(BALANCE - 50000, support.bank.balance(CARD));
		assertShows(reply, BILL_ID);
	}

	@Test
	public void billWithBadBillIdIsRefusedBeforeSending() throws Exception {
		BillPaymentActivity bill = next(service(R.string.bill_payment));
		// Only the last digit differs from BILL_ID, and the form refuses it with a toast and
		// starts nothing.
		type(bill, R.id.billIDEditText, "1111111112321");
		type(bill, R.id.paymentIDEditText, PAYMENT_ID);
		bill.findViewById(R.id.PayButton).performClick();
		assertEquals(text(R.string.The_service_code_or_payment_number_is_incorrect), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(bill).getNextStartedActivity());
		// a scan too short to hold both ids leaves the form to be typed
		bill = Robolectric.buildActivity(BillPaymentActivity.class, new Intent(bill.getIntent()).putExtra("scanContent", BILL_ID)).setup().get();
		assertEquals("", ((EditText) bill.findViewById(R.id.billIDEditText)).getText().toString());
	}

	@Test
	public void cardProfileOfACardNotSavedClosesTheServices() throws Exception {
		ServicesList services = service(R.string.card_profile);
		// With this card not saved, the card profile row raises a dialog; accepting it finishes
		// the services screen.
		okDialog();
		assertTrue(services.isFinishing());
	}

	@Test
	public void paymentByIdFromASavedPaymentCard() throws Exception {
		PaymentsCardsList list = next(service(R.string.SERVICE_TRANSFER_R_C_TO_INSTALLMENTS));
		// The loan is added once the list is open and before the card is sent, so the inquiry
		// reply can show it.
		support.bank.addLoan("6219861012345678", "Loan Payer", 3000000);
		shadowOf(list.getListView()).performItemClick(1);
		PaymentCardActivity card = next(list);
		// Proceeding with the card field empty is refused with a toast.
		card.findViewById(R.id.paymentcardactivity_proceed_button).performClick();
		assertEquals(text(R.string.paymentcardactivity_cardnumber_empty), ShadowToast.getTextOfLatestToast());
		type(card, R.id.paymentcardactivity_card_edittext, "6219861012345678");
		card.findViewById(R.id.paymentcardactivity_proceed_button).performClick();
		// Accepts the dialog raised after proceeding, before the PIN screen.
		okDialog();
		PaymentActivity inquiry = pinAndSend(card, PaymentActivity.class);
		assertShows(inquiry, "Loan Payer");
		assertShows(inquiry, "3000000");
		// Confirming the inquiry starts a second PIN and send, which takes the full 3000000 from
		// CARD.
		inquiry.findViewById(R.id.paymentconfirm).performClick();
		ResponseActivity paid = pinAndSend(inquiry, ResponseActivity.class);
		assertEquals(BALANCE - 3000000, support.bank.balance(CARD));
		LogInfo log = ResponseActivity.getLogInfo(paid);
		assertShows(paid, log.getResponse());
		// Reopened on the inquiry's request, the list holds three rows with the saved payment card
		// at position 2; deleting it leaves two.
		Intent saved = new Intent(support.context, PaymentsCardsList.class).putExtra("REQUEST_INFO", inquiry.getRequestInfo());
		list = Robolectric.buildActivity(PaymentsCardsList.class, saved).setup().get();
		assertEquals(3, list.getListView().getCount());
		longPressAndChoose(list, 2, text(R.string.delete_payment_card));
		assertEquals(2, list.getListView().getCount());
	}

	@Test
	public void merchantSavedInSettingsPaysAPurchase() throws Exception {
		support = new BankTestSupport(true);
		ConfigurationsList settings = Robolectric.buildActivity(ConfigurationsList.class).setup().get();
		// Merchant 4455 is saved from the settings screen before the purchase service lists it.
		settings.navigateTo("merchantnew");
		MerchantActivity merchant = next(settings);
		type(merchant, R.id.merchantIdEdit, "4455");
		merchant.findViewById(R.id.merchantSave).performClick();
		assertEquals(text(R.string.toastMerchantUpdateSuccess), ShadowToast.getTextOfLatestToast());
		MerchantList merchants = next(service(R.string.service_charge_from_evoucherr));
		// The saved merchant sits at position 2 of the merchant list.
		shadowOf(merchants.getListView()).performItemClick(2);
		PurchaseActivity purchase = next(merchants);
		assertEquals("4455", ((EditText) purchase.findViewById(R.id.purchaseactivity_itemname_textview)).getText().toString());
		type(purchase, R.id.purchaseactivity_itemvalue_textview, "120000");
		purchase.findViewById(R.id.purchaseactivity_submit_button).performClick();
		ResponseActivity reply = pinAndSend(purchase, ResponseActivity.class);
		// The purchase is logged as command 109, 120000 leaves the card, and the reply shows the
		// merchant id.
		assertEquals(109, ResponseActivity.getLogInfo(reply).getCommand());
		assertEquals(BALANCE - 120000, support.bank.balance(CARD));
		assertShows(reply, "4455");
		merchants = next(service(R.string.service_charge_from_evoucherr));
		// Choosing choosetitle from the merchant's long-press menu starts an activity with the id
		// in the merchantid extra.
		longPressAndChoose(merchants, 2, text(R.string.choosetitle));
		assertEquals("4455", shadowOf(merchants).getNextStartedActivity().getStringExtra("merchantid"));
	}

	@Test
	public void installmentByAccountNumber() throws Exception {
		InstallmentAccountNumberActivity installment = next(service(R.string.menu_installment));
		support.bank.addLoan("0201234567", "Account Payer", 800000);
		type(installment, R.id.installmentAccountNumber, "0201234567");
		installment.findViewById(R.id.installmentConfirm).performClick();
		// Loan of 800000 on account 0201234567. The inquiry answers on PaymentActivity with the
		// payer's name, and its amount field shows the number without grouping.
		PaymentActivity inquiry = pinAndSend(installment, PaymentActivity.class);
		assertShows(inquiry, "Account Payer");
		assertEquals("800000", ((android.widget.TextView) inquiry.findViewById(R.id.amount)).getText().toString());
	}

	@Test
	public void installmentStatus() throws Exception {
		ServicesList services = service(R.string.menu_trackingcode);
		support.bank.addLoan(CARD, "Card Payer", 450000);
		// This row goes straight from ServicesList to the PIN step; the reply shows the loan
		// amount grouped by Helper.getThreePoint.
		ResponseActivity reply = pinAndSend(services, ResponseActivity.class);
		assertShows(reply, Helper.getThreePoint("450000"));
		assertShows(reply, "Card Payer");
	}

	@Test
	public void paiaInquiryShowsTheStatusOfThatTransfer() throws Exception {
		PaiaInquryActivity paia = next(service(R.string.menu_PAIAINQUERY));
		// Confirming with no code typed is refused with a toast.
		paia.findViewById(R.id.paiaConfirm).performClick();
		assertEquals(text(R.string.toastPaiaNotEntered), ShadowToast.getTextOfLatestToast());
		support.bank.addAccount("IR120170000000123456789012", "1111", 0, "Iban Owner");
		// A command 102 transfer of 1000 rial to account IR120170000000123456789012; the first
		// response field of its reply is the code the inquiry then uses.
		String code = ResponseActivity.getLogInfo(support.send(support.cardRequest(102, PIN, "IR120170000000123456789012#1000#4#")))
				.getCommandResponseInfo().getResponse(0);
		// The unknown code 778899 gets result 11 and the reply repeats it. The code from the
		// transfer gets 10, and the reply describes that transfer.
		for (String typed : new String[] { "778899", code }) {
			paia = next(service(R.string.menu_PAIAINQUERY));
			type(paia, R.id.paiaCode, typed);
			paia.findViewById(R.id.paiaConfirm).performClick();
			ResponseActivity reply = pinAndSend(paia, ResponseActivity.class);
			assertEquals(typed.equals(code) ? 10 : 11, ResponseActivity.getResult(reply));
			assertShows(reply, typed.equals(code) ? "PAYA transfer of 1000 rial to IR120170000000123456789012" : typed);
		}
	}

	@Test
	public void shebaCode() throws Exception {
		// The reply shows IR together with the card number.
		ResponseActivity reply = pinAndSend(service(R.string.menu_MPCSHEBACODE), ResponseActivity.class);
		assertShows(reply, "IR");
		assertShows(reply, CARD);
	}

	@Test
	public void subsidies() throws Exception {
		ResponseActivity reply = pinAndSend(service(R.string.menu_lstSubsidies), ResponseActivity.class);
		// Subsidies are logged as command 97; with nothing on the bank, the reply shows the
		// noreportfound text.
		assertEquals(97, ResponseActivity.getLogInfo(reply).getCommand());
		assertShows(reply, text("noreportfound"));
	}

	@Test
	public void donationToACharityTheBankListed() throws Exception {
		support = new BankTestSupport(true);
		ServiceUpdateActivity update = Robolectric.buildActivity(ServiceUpdateActivity.class).setup().get();
		// Choosing charity on the service update screen and sending it gets a reply naming Charity
		// Foundation.
		update.charityRadio.performClick();
		update.findViewById(R.id.serviceUpdateSubmit).performClick();
		assertShows(pinAndSend(update, ResponseActivity.class), "Charity Foundation");
		// That charity is offered at spinner position 1 of the donation screen.
		PublicDonationActivity donation = next(service(R.string.MobileBanking_Contributory));
		((Spinner) donation.findViewById(R.id.charitySpinner)).setSelection(1);
		type(donation, R.id.donationAmount, "70000");
		donation.findViewById(R.id.donationSubmit).performClick();
		ResponseActivity reply = pinAndSend(donation, ResponseActivity.class);
		// The parameters are 12, the amount and the charity name, each followed by #, and the card
		// loses the 70000 donated.
		assertEquals("12#70000#Charity Foundation#", ResponseActivity.getLogInfo(reply).getParameters());
		assertEquals(BALANCE - 70000, support.bank.balance(CARD));
		assertShows(reply, "Charity Foundation");
	}
}
