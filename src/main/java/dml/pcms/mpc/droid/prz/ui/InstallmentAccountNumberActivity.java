package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Helper;

import unnamed.InstallmentCheckPassListener;

/**
 * Takes the account number whose installments Command 111 asks about.
 */
public class InstallmentAccountNumberActivity extends BaseActivity {

	private EditText accountNumberInput;
	private Button confirmButton;

	public InstallmentAccountNumberActivity() {
		super(R.layout.installment_account_number);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleTypeFaceWithText(getString(R.string.menu_installment));
		accountNumberInput = (EditText) findViewById(R.id.installmentAccountNumber);
		confirmButton = (Button) findViewById(R.id.installmentConfirm);
		confirmButton.setOnClickListener(new InstallmentCheckPassListener(this));
	}

	/**
	 * An empty number is refused with a toast; otherwise it becomes parameter 0 (the payment
	 * account id) and the screen moves on.
	 */
	public void checkPass(View v) {
		String number = Helper.getLatinDigits(accountNumberInput.getText().toString().trim());
		if (number.length() == 0) {
			Toast.makeText(getBaseContext(), R.string.paymentcardactivity_accountnumber_empty, Toast.LENGTH_SHORT).show();
			return;
		}
		getRequestInfo().Parameters = number + "#";
		navigateTo("OK");
	}
}
