/*
 * Second step of a card-to-card transfer: the destination serial and an amount. validateInput
 * checks the serial first, then the amount, and stops at the first failure with a toast and focus
 * on that field. RfidTransferClickListener reads both inputs through the static accessors.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;

import unnamed.RfidTransferClickListener;

/**
 * Transfer between RFID (toll) cards (-123): the destination serial and the amount, after the
 * source serial.
 */
public class RFIDTransfer extends BaseActivity {
	private EditText destinationInput;
	private EditText amountInput;

	public RFIDTransfer() {
		super(R.layout.rfidtransfer);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		destinationInput = (EditText) findViewById(R.id.editrfid);
		amountInput = (EditText) findViewById(R.id.editmanualamount);
		((Button) findViewById(R.id.btnRfidOk)).setOnClickListener(new RfidTransferClickListener(this));
	}

	public static EditText getDestinationInput(RFIDTransfer activity) {
		return activity.destinationInput;
	}

	public static EditText getAmountInput(RFIDTransfer activity) {
		return activity.amountInput;
	}

	public static boolean validateInput(RFIDTransfer activity) {
		// isSerialValid has already shown its toast and moved focus, so this only returns false.
		if (!RFIDSerialActivity.isSerialValid(activity, activity.destinationInput))
			return false;
		// Only emptiness is checked; the amount text is not parsed or range-checked here.
		if (activity.amountInput.getText().length() == 0) {
			Toast.makeText(activity, activity.getString(R.string.enter_amount), Toast.LENGTH_SHORT).show();
			activity.amountInput.requestFocus();
			return false;
		}
		return true;
	}

	public static void navigateToScreen(RFIDTransfer activity, String key) {
		activity.navigateTo(key);
	}
}
