/*
 * Mobile top-up form: number, operator and a typed amount. DirectTopUpClickListener calls
 * submitTopUp to fill the request through TopUpActivity, then moves on with openScreen.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;

import unnamed.DirectTopUpClickListener;
import unnamed.DirectTopUpTextWatcher;

/**
 * Mobile top-up (Command 61) with a typed amount; the request is TopUpActivity's.
 */
public class DirectTopUp extends BaseActivity {
	private EditText numberField;
	private Spinner operatorSpinner;
	private EditText amountField;

	public DirectTopUp() {
		super(R.layout.directtopup);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		numberField = (EditText) findViewById(R.id.txtTopUpMobile);
		// The operator spinner is built by TopUpActivity, so both top-up screens use the same
		// operator list.
		operatorSpinner = TopUpActivity.fillSpinner(this, R.id.spnOperator, R.array.topup_operators);
		amountField = (EditText) findViewById(R.id.txtOtherAmount);
		// The watcher gets the activity, and it reaches the field through getAmountField.
		amountField.addTextChangedListener(new DirectTopUpTextWatcher(this));
		((Button) findViewById(R.id.btnTopUp)).setOnClickListener(new DirectTopUpClickListener(this));
	}

	public static EditText getAmountField(DirectTopUp up) {
		return up.amountField;
	}

	/**
	 * The amount text goes through getNumber before TopUpActivity.setTopUpRequest writes the
	 * operator, amount and mobile number into the request.
	 */
	public static void submitTopUp(DirectTopUp up) {
		TopUpActivity.setTopUpRequest(up.getRequestInfo(), up.operatorSpinner,
				up.getNumber(up.amountField.getText().toString()), up.numberField.getText().toString());
	}

	public static void openScreen(DirectTopUp up, String key) {
		up.navigateTo(key);
	}
}
