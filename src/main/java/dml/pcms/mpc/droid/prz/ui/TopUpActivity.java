/*
 * Builds a mobile top-up request from a number, an operator and an amount, leaving navigation to
 * unnamed listeners. Both spinners are filled from string arrays; choosing the amount list's last
 * entry shows the typed-amount label and field. submitTopUp reads that field only while it is
 * visible, otherwise the chosen list item, and setTopUpRequest writes the parameter string and
 * operator name into the shared request info. onCreate must run first, since every helper reads
 * the fields it sets.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Helper;

import unnamed.TopUpClickListener;
import unnamed.TopUpTextWatcher;

/**
 * Mobile top-up (Command 61): the mobile number, the operator and an amount, picked from the list
 * or typed when the list's last entry ("other amount") is chosen.
 */
public class TopUpActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
	private EditText numberInput;
	private Spinner operatorSpinner;
	private Spinner amountSpinner;
	private TextView optionalView;
	private EditText optionalInput;

	public TopUpActivity() {
		super(R.layout.topup);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		numberInput = (EditText) findViewById(R.id.txtTopUpMobile);
		numberInput.addTextChangedListener(new TopUpTextWatcher(this));
		// The operator array's order defines the code that is sent, so reordering that array
		// changes the requests.
		operatorSpinner = fillSpinner(this, R.id.spnOperator, R.array.topup_operators);
		amountSpinner = fillSpinner(this, R.id.spnTopUpAmount, R.array.topup_amounts);
		amountSpinner.setOnItemSelectedListener(this);
		optionalView = (TextView) findViewById(R.id.lblOtherAmount);
		optionalInput = (EditText) findViewById(R.id.txtOtherAmount);
		((Button) findViewById(R.id.btnTopUp)).setOnClickListener(new TopUpClickListener(this));
	}

	static Spinner fillSpinner(BaseActivity activity, int spinnerId, int arrayId) {
		Spinner spinner = (Spinner) activity.findViewById(spinnerId);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, arrayId, R.layout.spinner);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown);
		spinner.setAdapter(adapter);
		return spinner;
	}

	public static EditText getNumberInput(TopUpActivity activity) {
		return activity.numberInput;
	}

	public static View getOptionalView(TopUpActivity activity) {
		return activity.optionalView;
	}

	public static EditText getOptionalInput(TopUpActivity activity) {
		return activity.optionalInput;
	}

	public static void submitTopUp(TopUpActivity activity) {
		// Visibility, set by onItemSelected, decides where the amount comes from; either source
		// then goes through getNumber.
		String amount = activity.optionalInput.getVisibility() == View.VISIBLE
				? activity.optionalInput.getText().toString() : (String) activity.amountSpinner.getSelectedItem();
		setTopUpRequest(activity.getRequestInfo(), activity.operatorSpinner,
				activity.getNumber(amount), activity.numberInput.getText().toString());
	}

	/**
	 * Parameters "operator#amount#mobile#" (the operator's code is its place in the list, from 1)
	 * and the operator's name as information 0, as CommandRequestTranslator reads Command 61.
	 */
	static void setTopUpRequest(CommandRequestInfo request, Spinner operator, String amount, String mobile) {
		// For instance, with the third operator selected, amount 5000 and mobile M, Parameters
		// becomes "3#5000#M#"; both numbers are first turned into Latin digits.
		request.Parameters = (operator.getSelectedItemPosition() + 1) + "#" + Helper.getLatinDigits(amount)
				+ "#" + Helper.getLatinDigits(mobile) + "#";
		request.Informations = (String) operator.getSelectedItem();
	}

	public static void navigateToScreen(TopUpActivity activity, String key) {
		activity.navigateTo(key);
	}

	/** The list's last entry asks for a typed amount. */
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// getCount() - 1 is the last index, so with five amounts only position 4 shows the
		// typed-amount field; any other pick sets GONE, which also frees its layout space.
		int visibility = pos == parent.getCount() - 1 ? View.VISIBLE : View.GONE;
		optionalView.setVisibility(visibility);
		optionalInput.setVisibility(visibility);
	}

	/**
	 * Nothing changes when the selection clears; the field keeps its last visibility.
	 */
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
