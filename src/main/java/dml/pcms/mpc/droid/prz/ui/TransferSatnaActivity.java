/*
 * Collects an IBAN and an amount for a SATNA or PAYA transfer, chosen by the request info's
 * destination type, and adds the owner's names only when the configured bank is EN. onCreate sets
 * the title, prefills the source with the card or account number and hides the name fields for
 * other banks. The unnamed click listener then relies on isInputValid and buildParameters. The
 * same bank check appears in all three places, so they must change together.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration.eBankName;
import dml.pcms.mpc.droid.prz.common.MpcInfo;

import unnamed.TransferSatnaClickListener;

/**
 * SATNA (destination type "3") and PAYA ("4") transfer by IBAN, Command 102. EN also sends the
 * owner's first and last name.
 */
public class TransferSatnaActivity extends BaseActivity {
	private EditText ibanInput, amountInput, firstNameInput, lastNameInput;

	public TransferSatnaActivity() {
		super(R.layout.transfersatna);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any destination type other than "4" gets the SATNA title.
		setTitleTypeFaceWithText(getString(getRequestInfo().destinationType.equals("4") ? R.string.transfers_paya
				: R.string.transfers_satna));
		((EditText) findViewById(R.id.AccountNumber)).setText(getRequestInfo().isCardMode() ? getRequestInfo().CardNumber
				: getRequestInfo().AccountNumber);
		ibanInput = (EditText) findViewById(R.id.DestinationNumber);
		amountInput = (EditText) findViewById(R.id.Amount);
		firstNameInput = (EditText) findViewById(R.id.txtFirstName);
		lastNameInput = (EditText) findViewById(R.id.txtLastName);
		if (MpcInfo.getBankName() != eBankName.EN)
			findViewById(R.id.nameFields).setVisibility(View.GONE);
		findViewById(R.id.btnTehran).setOnClickListener(new TransferSatnaClickListener(this));
	}

	public static boolean isInputValid(TransferSatnaActivity activity) {
		try {
			String amount = activity.getNumber(activity.amountInput.getText().toString().trim());
			// The rule is at least 24 trimmed characters; the IR prefix is not typed into this
			// field but added in buildParameters.
			if (activity.ibanInput.getText().toString().trim().length() < 24)
				throw new Exception(activity.getString(R.string.Iban26));
			if (amount.length() == 0)
				throw new Exception(activity.getString(R.string.validate_amount_empty));
			if (Long.valueOf(amount) <= 0)
				throw new Exception(activity.getString(R.string.amount_input_err));
			// Name lengths are taken before trimming, while buildParameters trims the names it
			// sends.
			if (MpcInfo.getBankName() == eBankName.EN
					&& (activity.firstNameInput.getText().length() == 0 || activity.lastNameInput.getText().length() == 0))
				throw new Exception(activity.getString(R.string.fill_required_fields));
			return true;
		} catch (Exception e) {
			Toast.makeText(activity.getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	public static String buildParameters(TransferSatnaActivity activity) {
		// For instance, IBAN digits N, amount 2000000 and type "4" give "IRN#2000000#4#"; for EN,
		// first name F and last name L then append "F#L#".
		String parameters = "IR" + activity.ibanInput.getText().toString().trim() + "#"
				+ activity.getNumber(activity.amountInput.getText().toString().trim()) + "#"
				+ activity.getRequestInfo().destinationType + "#";
		if (MpcInfo.getBankName() == eBankName.EN)
			parameters += activity.firstNameInput.getText().toString().trim() + "#"
					+ activity.lastNameInput.getText().toString().trim() + "#";
		return parameters;
	}

	public static void openScreen(TransferSatnaActivity activity, String key) {
		activity.navigateTo(key);
	}
}
