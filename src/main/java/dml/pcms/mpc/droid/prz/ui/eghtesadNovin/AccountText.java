package dml.pcms.mpc.droid.prz.ui.eghtesadNovin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import dml.pcms.mpc.droid.prz.R;

import unnamed.AccountTextKeyListener;

/**
 * An EN account number typed in its four parts (4, 3, 8 and 3 digits); focus moves on as each part
 * fills.
 */
public class AccountText extends LinearLayout {
	public EditText firstPart, secondPart, thirdPart, fourthPart;

	public AccountText(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.account_text, this, true);
		firstPart = (EditText) findViewById(R.id.txtAccountBank);
		secondPart = (EditText) findViewById(R.id.txtAccountBranch);
		thirdPart = (EditText) findViewById(R.id.txtAccountNumber);
		fourthPart = (EditText) findViewById(R.id.txtAccountSuffix);
		AccountTextKeyListener listener = new AccountTextKeyListener(this);
		for (EditText part : new EditText[] { firstPart, secondPart, thirdPart, fourthPart })
			part.setOnKeyListener(listener);
	}

	// The parts joined with "-", as EN writes an account number
	public String getText() {
		return firstPart.getText() + "-" + secondPart.getText() + "-" + thirdPart.getText() + "-" + fourthPart.getText();
	}
}
