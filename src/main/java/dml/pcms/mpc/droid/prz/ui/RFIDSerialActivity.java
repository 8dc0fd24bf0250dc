/*
 * Asks for a card serial and checks it before moving on. isSerialValid is package-visible and
 * takes any EditText, so RFIDTransfer reuses it for the destination serial. navigateToScreen sends
 * the transfer command to its own next screen.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;

import unnamed.RfidSerialClickListener;

/**
 * Asks for the RFID (toll) card's serial for the command RFIDServicesList chose.
 */
public class RFIDSerialActivity extends BaseActivity {
	private EditText serialInput;

	public RFIDSerialActivity() {
		super(R.layout.rfidserial);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		serialInput = (EditText) findViewById(R.id.editrfid);
		((Button) findViewById(R.id.btnRfidOk)).setOnClickListener(new RfidSerialClickListener(this));
	}

	public static EditText getSerialInput(RFIDSerialActivity activity) {
		return activity.serialInput;
	}

	public static boolean validateInput(RFIDSerialActivity activity) {
		return isSerialValid(activity, activity.serialInput);
	}

	/** At least 12 digits, and the check digit EvoucherRFIDActivity checks. */
	static boolean isSerialValid(BaseActivity activity, EditText input) {
		// Length is checked first, so the check-digit routine only sees at least 12 characters; 0
		// means no error. An 11-character input gives rfid_too_short without reaching the check
		// digit.
		int error = input.getText().length() < 12 ? R.string.rfid_too_short
				: EvoucherRFIDActivity.checkRfidCheckDigit(input) ? 0 : R.string.rfid_bad_check_digit;
		if (error != 0) {
			Toast.makeText(activity, activity.getString(error), Toast.LENGTH_SHORT).show();
			// Focus goes back to the failing field so that the user can correct it directly.
			input.requestFocus();
		}
		return error == 0;
	}

	/** A transfer (-123) asks next for the destination and the amount. */
	public static void navigateToScreen(RFIDSerialActivity activity, String key) {
		// Any command other than -123 goes to the key the caller passes.
		activity.navigateTo(activity.getRequestInfo().Command == -123 ? "etctransfer" : key);
	}
}
