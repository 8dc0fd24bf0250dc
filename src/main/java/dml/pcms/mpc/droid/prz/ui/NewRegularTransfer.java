/*
 * Turns the form into the '#'-separated parameter string of Command 71. onCreate fixes the command
 * and hands the activity to NewRegularTransferListener. isInputValid gates the form,
 * buildParameters assembles the string and returnResult moves on. Every field except the
 * description is read through text(), which trims and converts digits to Latin, so later parsing
 * sees ASCII digits.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Constants;
import dml.pcms.mpc.droid.prz.common.Helper;

import unnamed.NewRegularTransferListener;

/**
 * Adds a regular (standing) transfer, Command 71:
 * destination#M|P#amount#startDate#count#period#description#, the period as days, months or years
 * ("14d", "2m", "1y"), and "day#" after it when a whole number of weeks is meant as days.
 */
public class NewRegularTransfer extends BaseActivity {
	private EditText destinationInput, amountInput, startDateInput, countInput, periodInput, descriptionInput;
	private Spinner destinationTypeSpinner, periodUnitSpinner;

	public NewRegularTransfer() {
		super(R.layout.new_regular_transfer);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		getRequestInfo().Command = Constants._COMMAND_ADD_REGULAR_TRANSFER;
		destinationInput = (EditText) findViewById(R.id.DestinationNumber);
		destinationTypeSpinner = (Spinner) findViewById(R.id.spnDestinationType);
		amountInput = (EditText) findViewById(R.id.Amount);
		startDateInput = (EditText) findViewById(R.id.txtStartDate);
		countInput = (EditText) findViewById(R.id.txtCount);
		periodInput = (EditText) findViewById(R.id.txtPeriod);
		periodUnitSpinner = (Spinner) findViewById(R.id.spnPeriodUnit);
		descriptionInput = (EditText) findViewById(R.id.txtDescription);
		findViewById(R.id.btnTehran).setOnClickListener(new NewRegularTransferListener(this));
	}

	/**
	 * Trims and converts to Latin digits; Integer.parseInt and the required-field checks rely on
	 * this form.
	 */
	private static String text(EditText input) {
		return Helper.getLatinDigits(input.getText().toString().trim());
	}

	/**
	 * Only the description is optional. The loop stops at the first empty field and shows a single
	 * toast.
	 */
	public static boolean isInputValid(NewRegularTransfer transfer) {
		for (EditText input : new EditText[] { transfer.destinationInput, transfer.amountInput,
				transfer.startDateInput, transfer.countInput, transfer.periodInput }) {
			if (text(input).length() == 0) {
				Toast.makeText(transfer.getBaseContext(), transfer.getString(R.string.fill_required_fields), Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		// The amount goes through getNumber and is parsed as a long; zero or a negative value is
		// refused with its own toast.
		if (Long.valueOf(transfer.getNumber(text(transfer.amountInput))) <= 0) {
			Toast.makeText(transfer.getBaseContext(), transfer.getString(R.string.amount_input_err), Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	public static String buildParameters(NewRegularTransfer transfer) {
		// The unit is the spinner position. Position 1 is turned into days at seven per step, and
		// positions 0, 2 and 3 pick 'd', 'm' and 'y' from "dmmy". For example, unit 1 with period
		// 2 gives "14d", unit 2 with 2 gives "2m", and unit 3 with 1 gives "1y".
		int unit = transfer.periodUnitSpinner.getSelectedItemPosition();
		int period = Integer.parseInt(text(transfer.periodInput));
		String periodCode = unit == 1 ? (7 * period) + "d" : period + "dmmy".substring(unit, unit + 1);
		// Spinner position 0 of the destination type sends "M" and any other position sends "P".
		// The description is trimmed but not digit-converted, and an empty one still leaves its
		// trailing '#'.
		String parameters = text(transfer.destinationInput) + "#"
				+ (transfer.destinationTypeSpinner.getSelectedItemPosition() == 0 ? "M" : "P") + "#"
				+ transfer.getNumber(text(transfer.amountInput)) + "#" + text(transfer.startDateInput) + "#"
				+ text(transfer.countInput) + "#" + periodCode + "#" + transfer.descriptionInput.getText().toString().trim() + "#";
		// Only the day unit adds "day#". Period 14 gives "...#14d#<description>#day#", while
		// period 10 adds nothing. A period of 0 also qualifies, since 0 % 7 is 0.
		if (unit == 0 && period % 7 == 0)
			parameters += "day#";
		return parameters;
	}

	public static void returnResult(NewRegularTransfer transfer, String key) {
		transfer.navigateTo(key);
	}
}
