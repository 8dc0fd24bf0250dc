/*
 * Completes the fax request whose parameters already hold the fax number. The first box starts
 * checked. The two check listeners get the activity, and the boxes through the static accessors.
 * onClick refuses an empty count or two unchecked boxes, otherwise it appends the choice and the
 * count and moves on with "OK".
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;

import unnamed.FaxFirstCheckListener;
import unnamed.FaxSecondCheckListener;

/**
 * Statement to fax (Command 89): the fax number chosen in FaxList is followed by "1" and a
 * transaction count (first box) or "0" and a day count (second box), as the summary labels them.
 */
public class SendTransactionToFax extends BaseActivity implements View.OnClickListener {
	private CheckBox firstCheckBox, secondCheckBox;
	private EditText countInput;

	public SendTransactionToFax() {
		super(R.layout.send_to_fax);
	}

	public static CheckBox getFirstCheckBox(SendTransactionToFax fax) {
		return fax.firstCheckBox;
	}

	public static CheckBox getSecondCheckBox(SendTransactionToFax fax) {
		return fax.secondCheckBox;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		firstCheckBox = (CheckBox) findViewById(R.id.faxTransactionCount);
		secondCheckBox = (CheckBox) findViewById(R.id.faxDayCount);
		countInput = (EditText) findViewById(R.id.faxCount);
		// The box is checked before the listeners are attached, so this initial state does not run
		// FaxFirstCheckListener.
		firstCheckBox.setChecked(true);
		firstCheckBox.setOnCheckedChangeListener(new FaxFirstCheckListener(this));
		secondCheckBox.setOnCheckedChangeListener(new FaxSecondCheckListener(this));
		((Button) findViewById(R.id.faxSend)).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String count = countInput.getText().toString().trim();
		// Both conditions share the required-fields toast; the count itself is not checked to be a
		// number.
		if (count.length() == 0 || (!firstCheckBox.isChecked() && !secondCheckBox.isChecked())) {
			Toast.makeText(this, R.string.fill_required_fields, Toast.LENGTH_SHORT).show();
			return;
		}
		// This appends with +=. If both boxes are checked the first wins, and a count of 10 with
		// the first box adds "1#10#" after the fax number.
		getRequestInfo().Parameters += (firstCheckBox.isChecked() ? "1" : "0") + "#" + count + "#";
		navigateTo("OK");
	}
}
