/*
 * Collects a title and a number for a saved transfer destination and writes them to the local
 * database as a TicalAccountInfo row of the type read from the intent. The save button's listener
 * gets static helpers that read this activity's private fields: validateInput checks that a number
 * is present, hasDuplicate compares it with the stored entries of the same type, and
 * setAccountSelected records the flag and inserts the row. onCreate must set the type and input
 * fields before any helper runs.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Constants;
import dml.pcms.mpc.droid.prz.common.Enumeration.eFINANCIALACCOUNTType;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.TicalAccountInfo;

import unnamed.TicalAccountClickListener;

/**
 * Adds a saved transfer destination, a card or an account as the "financialType" extra says.
 */
public class TicalAccountActivity extends BaseActivity {
	private EditText titleInput, numberInput;
	private eFINANCIALACCOUNTType type;
	private boolean selected;

	public TicalAccountActivity() {
		super(R.layout.tical_account_new);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		// A missing extra falls back to CART, so the entry is then stored as that type and
		// validateInput shows the card wording.
		type = eFINANCIALACCOUNTType.convert(getIntent().getByteExtra(Constants._FINANCIAL_TYPE,
				eFINANCIALACCOUNTType.convertToByte(eFINANCIALACCOUNTType.CART)));
		titleInput = (EditText) findViewById(R.id.txtTicalTitle);
		numberInput = (EditText) findViewById(R.id.txtTicalNumber);
		findViewById(R.id.btnTicalSave).setOnClickListener(new TicalAccountClickListener(this));
	}

	/**
	 * Trimmed so that surrounding spaces neither pass the empty check nor stop a duplicate match;
	 * the same trimmed text is what gets stored.
	 */
	private String getNumberText() {
		return numberInput.getText().toString().trim();
	}

	public static boolean validateInput(TicalAccountActivity activity) {
		if (activity.getNumberText().length() > 0)
			return true;
		Toast.makeText(activity.getBaseContext(), activity.getString(activity.type == eFINANCIALACCOUNTType.CART
				? R.string.validate_destination_card_empty : R.string.validate_destination_account_empty),
				Toast.LENGTH_SHORT).show();
		return false;
	}

	public static boolean hasDuplicate(TicalAccountActivity activity) {
		// Only entries of the same type are compared, with an exact match on the trimmed text, so
		// the same number saved under the other type does not count as a duplicate.
		for (TicalAccountInfo info : TicalAccountInfo.getList(activity, activity.type))
			if (info.getAccountNumber(activity).equals(activity.getNumberText()))
				return true;
		return false;
	}

	public static boolean isSelected(TicalAccountActivity activity) {
		return activity.selected;
	}

	// Saves the entered destination; its title is the number when none is given
	public static void setAccountSelected(TicalAccountActivity activity, boolean selected) {
		// The flag is set before the insert and stays set whatever the insert's outcome.
		activity.selected = selected;
		String title = activity.titleInput.getText().toString().trim();
		DataBaseHelper dataBaseHelper = new DataBaseHelper(activity);
		// A failed insert is printed and not rethrown, so the caller gets no sign of it; the
		// helper is closed on either path.
		try {
			dataBaseHelper.getTicalAccountInfoDao().create(new TicalAccountInfo(activity,
					title.length() == 0 ? activity.getNumberText() : title, activity.getNumberText(), activity.type));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dataBaseHelper.close();
		}
	}

	public static TextView getInputView(TicalAccountActivity activity) {
		return activity.numberInput;
	}
}
