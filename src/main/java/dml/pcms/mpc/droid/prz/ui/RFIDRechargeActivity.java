/*
 * Chooses the recharge amount for a card whose serial the previous screen stored.
 * TopUpActivity.fillSpinner fills the spinner from amoub_array. The spinner's selection listener
 * shows the manual amount label and field only for the last entry. RfidRechargeClickListener reads
 * the spinner and field through the static accessors, then setAmount and navigateToScreen complete
 * the request.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;

import unnamed.RfidRechargeClickListener;

/**
 * Recharge of an RFID (toll) card (124) after its serial: an amount from the list, or typed when
 * the list's last entry is chosen.
 */
public class RFIDRechargeActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
	private Spinner amountSpinner;
	private TextView amountLabel;
	private EditText amountView;

	public RFIDRechargeActivity() {
		super(R.layout.rfidrecharge);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		amountSpinner = TopUpActivity.fillSpinner(this, R.id.spinner, R.array.amoub_array);
		amountSpinner.setOnItemSelectedListener(this);
		amountLabel = (TextView) findViewById(R.id.labelmanualamount);
		amountView = (EditText) findViewById(R.id.editmanualamount);
		((Button) findViewById(R.id.btnRfidOk)).setOnClickListener(new RfidRechargeClickListener(this));
	}

	public static EditText getAmountView(RFIDRechargeActivity activity) {
		return activity.amountView;
	}

	public static Spinner getAmountSpinner(RFIDRechargeActivity activity) {
		return activity.amountSpinner;
	}

	/** Command 124, "amount#serial#", the serial being what RFIDSerialActivity left. */
	public static void setAmount(RFIDRechargeActivity activity, String amount) {
		activity.getRequestInfo().Command = 124;
		// The amount is put in front of what is already there. With "123456789012#" left by the
		// serial screen and amount "50000", the result is "50000#123456789012#". Each call
		// prepends again, and the command becomes 124 whatever it was before.
		activity.getRequestInfo().Parameters = amount + "#" + activity.getRequestInfo().Parameters;
	}

	public static void navigateToScreen(RFIDRechargeActivity activity, String key) {
		activity.navigateTo(key);
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// Only the last position, the manual-entry one, shows the field; with five entries that is
		// position 4. A spinner also reports its initial selection, which sets the first
		// visibility.
		int visibility = pos == parent.getCount() - 1 ? View.VISIBLE : View.GONE;
		amountLabel.setVisibility(visibility);
		amountView.setVisibility(visibility);
	}

	/**
	 * Nothing changes here; the field keeps its last visibility.
	 */
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
