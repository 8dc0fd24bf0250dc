/*
 * Bill payment screen. The user types a bill ID and a payment ID, or they arrive from a barcode
 * scan. onCreate fills both fields from the "scanContent" extra when the scan is long enough. The
 * pay button is wired to BillPaymentClickListener, which reaches this activity's private
 * validation, key building and navigation through the static helpers. checkInputs treats input as
 * valid only when getBillInfo returns a BillInfo. It adds Helper checks on both IDs except in the
 * AGRI case (major version 4 or later, request type 8).
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.BillInfo;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.sqlite.UserBc;

import unnamed.BillPaymentClickListener;

/**
 * این کلاس اطلاعات قبض را مشخص میکند
 * */
public class BillPaymentActivity extends BaseActivity {
	private EditText billIdField;
	private EditText paymentIdField;
	private Button payButton;
	/**
	 * Raw scan text from the launching intent, or null when none was passed.
	 */
	private String scanContent = null;

	private String paymentId = "";
	private String billId = "";

	/**
	 * These static bridges let the external click listener call this activity's non-public
	 * members. Each one only forwards to the given instance.
	 */
	public static void navigateToScreen(BillPaymentActivity activity, String action) {
		activity.navigateTo(action);
	}

	public static boolean isInputValid(BillPaymentActivity activity) {
		return activity.checkInputs();
	}

	public static String getPaymentId(BillPaymentActivity activity) {
		return activity.buildPaymentKey();
	}

	public BillPaymentActivity() {
		super(R.layout.activity_bill_payment_id);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();

		// حصول دستی شناسه‌ها
		billIdField = (EditText) findViewById(R.id.billIDEditText);
		paymentIdField = (EditText) findViewById(R.id.paymentIDEditText);
		payButton = (Button) findViewById(R.id.PayButton);
		payButton.setOnClickListener(createClickListener());
		// حصول الکترونیکی شناسه‌ها، اگر اسکن بارکود انجام شده باشد
		Bundle extras = getIntent().getExtras();
		// extras must not be null. A missing "scanContent" entry, or a scan shorter than 19
		// characters, leaves the fields to their manual input.
		scanContent = extras.getString("scanContent");

		// Characters 0 to 12 become the bill ID, 13 to 18 are skipped, and the rest become the
		// payment ID. For example, a 26-character scan gives a 13-character bill ID and a
		// 7-character payment ID. A scan of exactly 19 characters gives an empty payment ID.
		if (scanContent != null && scanContent.length() >= 19) {
			billId = scanContent.substring(0, 13);
			paymentId = scanContent.substring(19, scanContent.length());
			billIdField.setText(billId);
			paymentIdField.setText(paymentId);
		}
	}

	private View.OnClickListener createClickListener() {
		return new BillPaymentClickListener(this);
	}

	/**
	 * کنترل صحت ورودی‌ها
	 * */
	private boolean checkInputs() {
		try {

			String paymentId = paymentIdField.getText().toString();
			String billId = billIdField.getText().toString();
			// The method returns this flag, so a null BillInfo always means invalid. In the
			// non-AGRI branch a null BillInfo skips the ID checks and returns false without any
			// toast.
			boolean hasBillInfo = getBillInfo() != null;

			// In the AGRI case only the presence of a BillInfo is tested; the Helper ID checks are
			// not run.
			if (MpcInfo.getBankName() == Enumeration.eBankName.AGRI && MpcInfo.getVersionMajor() >= 4
					&& getRequestInfo().Type == 8) {// agr
													// jadid
				if (!hasBillInfo) {
					throw new Exception(getString(R.string.The_service_code_or_payment_number_is_incorrect));
				}
			} else {
				if (hasBillInfo && !Helper.CheckBillID(billId)) {
					throw new Exception(getString(R.string.The_service_code_or_payment_number_is_incorrect));
				}
				// The payment ID is checked against the bill ID, after the bill ID itself has
				// passed.
				if (hasBillInfo && !Helper.CheckPaymentID(paymentId, billId)) {
					throw new Exception(getString(R.string.The_payment_ID_is_incorrect));
				}
			}
			return hasBillInfo;
		} catch (Exception e) {
			// Each failed rule throws with a localized message, which is shown as a short toast.
			// The caller only sees false.
			Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	/**
	 * ساخت شئ سفارش پرداخت قبض
	 * */
	public BillInfo getBillInfo() {
		// Combines the current field text with the stored user's language and the request type.
		// Each call reads the user record again through UserBc.
		return BillInfo.Create(paymentIdField.getText().toString(), billIdField.getText().toString(),
				new UserBc(this).getUserInfo().getLanguage(), getRequestInfo().Type);
	}

	/**
	 * ساختن شناسه پرداخت قبض
	 * */
	private String buildPaymentKey() {
		// The key has the form billId#paymentId# with a trailing separator. For example, bill
		// 1234567890123 and payment 4560 give "1234567890123#4560#".
		String ret = billIdField.getText().toString() + "#";
		ret = ret + paymentIdField.getText().toString() + "#";
		return ret;
	}

	// Menu Handling
	private static final int CONF_MENU = Menu.FIRST;
	private static final int TRANS_LIST_MENU = Menu.FIRST + 1;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.FIRST, CONF_MENU, Menu.FIRST, R.string.Settings).setIcon(R.drawable.menu_settings_icon);
		menu.add(Menu.FIRST, TRANS_LIST_MENU, Menu.NONE, R.string.History).setIcon(
				R.drawable.menu_home_icon);
		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case CONF_MENU:
			Intent intent = new Intent(this, ConfigurationsList.class);
			startActivity(intent);
			return true;

		case TRANS_LIST_MENU:
			Intent homeIntent = new Intent(this, CommandList.class);
			// CLEAR_TOP returns to an existing CommandList instance, dropping the screens above
			// it, rather than stacking a new one.
			homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(homeIntent);
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
