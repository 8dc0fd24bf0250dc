/*
 * Collects the mobile number and, unless "ShowOnlyMobileNumber" is set, the activation code. The
 * number comes from the intent or from the number KeyBc has saved. Labels and errors use texts
 * from ResourceManager in the user's stored language. The listeners call validateInput first, then
 * getKeyRequestParameters for a key request, and then saveMobileNumber and returnResult.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.ResourceManager;
import dml.pcms.mpc.droid.prz.sqlite.KeyBc;
import dml.pcms.mpc.droid.prz.sqlite.UserBc;

import unnamed.MobileNumberCancelListener;
import unnamed.MobileNumberSubmitListener;
import unnamed.MobileNumberTextWatcher;
import unnamed.MobileNumberTimeoutListener;

/**
 * Asks for the mobile number (Command 9 then asks the bank for an activation code) or, unless
 * "ShowOnlyMobileNumber" is set, also for that code (Command 100, the key request).
 */
public class GetMobileNumberActivity extends BaseActivity {
	private EditText mobileNumberEdit;
	private EditText activationCodeEdit;
	private boolean showOnlyMobileNumber;
	private String language;

	public GetMobileNumberActivity() {
		super(R.layout.get_mobile_number);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		// Read before any label is set, because getResourceName depends on it.
		language = new UserBc(this).getUserInfo().getLanguage();
		showOnlyMobileNumber = getIntent().getBooleanExtra("ShowOnlyMobileNumber", false);
		// A number passed in takes precedence; otherwise the saved number is shown.
		String number = getIntent().getStringExtra("MobileNumber");
		if (number == null)
			number = new KeyBc(this).getMobileNumber();

		((TextView) findViewById(R.id.mobileNumberLabel)).setText(getResourceName("entermobilenumber"));
		mobileNumberEdit = (EditText) findViewById(R.id.mobileNumberEdit);
		mobileNumberEdit.setText(number);
		mobileNumberEdit.addTextChangedListener(new MobileNumberTextWatcher(this));
		TextView codeLabel = (TextView) findViewById(R.id.activationCodeLabel);
		codeLabel.setText(getResourceName("enteractivationcode"));
		activationCodeEdit = (EditText) findViewById(R.id.activationCodeEdit);
		// In number-only mode the code field is hidden, and validateInput skips its length check.
		if (showOnlyMobileNumber) {
			codeLabel.setVisibility(View.GONE);
			activationCodeEdit.setVisibility(View.GONE);
		}
		((Button) findViewById(R.id.mobileNumberSubmit)).setOnClickListener(new MobileNumberSubmitListener(this));
	}

	/**
	 * Looks up a text by key in the user's language rather than the device locale.
	 */
	private String getResourceName(String key) {
		return ResourceManager.getResourceName(language, key);
	}

	/** "98" and ten digits, as the bank stores the number. */
	private String getFullMobileNumber() {
		String number = mobileNumberEdit.getText().toString();
		// A 10-digit entry gets the prefix; for example, "9123456789" becomes "989123456789". Any
		// other length is returned unchanged.
		return number.length() == 10 ? "98" + number : number;
	}

	public static BankingApp getApp(GetMobileNumberActivity activity) {
		return (BankingApp) activity.getApplication();
	}

	public static EditText getMobileNumberEdit(GetMobileNumberActivity activity) {
		return activity.mobileNumberEdit;
	}

	/**
	 * True when the code field is shown, meaning a key request.
	 */
	public static boolean isKeyRequest(GetMobileNumberActivity activity) {
		return !activity.showOnlyMobileNumber;
	}

	/** Ten digits, or twelve starting with "98"; in a key request also the activation code. */
	public static boolean validateInput(GetMobileNumberActivity activity, View v) {
		String number = activity.mobileNumberEdit.getText().toString();
		String error = null;
		// The checks run in order and only the first error is shown. For example, 11 digits gives
		// "mobilelengthwrong", and "001234567890" gives "wrongmobileentry". A code of "123" gives
		// "pinlengthwrong".
		if (number.length() != 10 && number.length() != 12)
			error = "mobilelengthwrong";
		else if (number.length() == 12 && !number.startsWith("98"))
			error = "wrongmobileentry";
		else if (isKeyRequest(activity) && activity.activationCodeEdit.getText().length() < 4)
			error = "pinlengthwrong";
		// Only the length and prefix are checked, not whether every character is a digit.
		if (error != null)
			Toast.makeText(activity, activity.getResourceName(error), Toast.LENGTH_SHORT).show();
		return error == null;
	}

	/** Command 100 by web service: activation code, national code (none here) and mobile number. */
	public static String getKeyRequestParameters(GetMobileNumberActivity activity) {
		// The two "#" marks leave an empty middle part; for example, the result is
		// "1234##989123456789".
		return activity.activationCodeEdit.getText().toString() + "##" + activity.getFullMobileNumber();
	}

	/**
	 * Stored through KeyBc, so the next opening without a "MobileNumber" extra shows this number.
	 */
	public static void saveMobileNumber(GetMobileNumberActivity activity, String number) {
		new KeyBc(activity).saveMobileNumber(number);
	}

	public static void returnResult(GetMobileNumberActivity activity, String key) {
		activity.navigateTo(key);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		// Back shows a yes/no dialog instead of leaving, and each answer is handled by its own
		// listener.
		new AlertDialog.Builder(this)
				.setMessage(getString(R.string.msg_homeId23))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.yes), new MobileNumberTimeoutListener(this))
				.setNegativeButton(getString(R.string.no), new MobileNumberCancelListener(this))
				.show();
		// Consumes the back key so the dialog decides what happens.
		return true;
	}
}
