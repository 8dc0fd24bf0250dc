/*
 * Asks for two dates and sends them as the regular transfer query. onCreate sets the shared
 * request's command, so it runs before the unnamed click listener calls isInputValid and
 * buildParameters; openScreen only forwards a navigation key.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Constants;
import dml.pcms.mpc.droid.prz.common.Helper;

import unnamed.ViewRegularTransferClickListener;

/**
 * Asks the bank for the regular transfers made between two dates, Command 72: fromDate#toDate#.
 */
public class ViewRegularTransfer extends BaseActivity {
	private EditText fromDateInput, toDateInput;

	public ViewRegularTransfer() {
		super(R.layout.view_regular_transfer);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		getRequestInfo().Command = Constants._COMMAND_VIEW_REGULAR_TRANSFER_CODES;
		fromDateInput = (EditText) findViewById(R.id.txtFromDate);
		toDateInput = (EditText) findViewById(R.id.txtToDate);
		findViewById(R.id.btnTehran).setOnClickListener(new ViewRegularTransferClickListener(this));
	}

	public static boolean isInputValid(ViewRegularTransfer transfer) {
		// Only presence is checked, with both trimmed fields non-empty; the text itself is passed
		// on as entered.
		if (transfer.fromDateInput.getText().toString().trim().length() > 0
				&& transfer.toDateInput.getText().toString().trim().length() > 0)
			return true;
		Toast.makeText(transfer.getBaseContext(), transfer.getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
		return false;
	}

	public static String buildParameters(ViewRegularTransfer transfer) {
		// Digits typed in another script become Latin digits; a from date F and a to date T give
		// "F#T#".
		return Helper.getLatinDigits(transfer.fromDateInput.getText().toString().trim()) + "#"
				+ Helper.getLatinDigits(transfer.toDateInput.getText().toString().trim()) + "#";
	}

	public static void openScreen(ViewRegularTransfer transfer, String key) {
		transfer.navigateTo(key);
	}
}
