package dml.pcms.mpc.droid.prz.ui.eghtesadNovin;

import android.os.Bundle;
import android.widget.EditText;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.ui.TransferMoneyActivity;

import unnamed.ENTransferMoneyToAccountFocusListener;

/**
 * EN transfer to an account: the destination is typed in the account's four parts.
 */
public class ENTransferMoneyToAccountActivity extends TransferMoneyActivity {

	public ENTransferMoneyToAccountActivity() {
		super(R.layout.en_transfer_to_account);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findViewById(R.id.Amount).setOnFocusChangeListener(new ENTransferMoneyToAccountFocusListener(this));
	}

	// Once the user moves on to the amount, the destination is the account typed in parts
	public static void handleFocusGained(ENTransferMoneyToAccountActivity activity) {
		((EditText) activity.findViewById(R.id.DestinationNumber)).setText(
				((AccountText) activity.findViewById(R.id.accountText)).getText());
	}
}
