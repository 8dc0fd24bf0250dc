/*
 * Form for the serial and series of a cheque, shared by three commands. The amount field is
 * visible only for Command 96. ChequeSerialClickListener reads the public fields and continues
 * through openScreen.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import dml.pcms.mpc.droid.prz.CommandRequestTranslator;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.MpcInfo;

import unnamed.ChequeSerialClickListener;

/**
 * A cheque's serial and series, for its status (92), its block (94) or its amount (96, which also
 * asks for the amount).
 */
public class ChequeSerial extends BaseActivity {
	/**
	 * Public so the click listener can read them; amountField exists for all commands but is shown
	 * for only one.
	 */
	public EditText chequeNumberField;
	public EditText chequeSerialField;
	public EditText amountField;

	public ChequeSerial() {
		super(R.layout.cheque_serial);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleTypeFaceWithText(new CommandRequestTranslator(MpcInfo.getLanguage(this)).getCommandName(getRequestInfo().Command));
		chequeNumberField = (EditText) findViewById(R.id.chequeNumber);
		chequeSerialField = (EditText) findViewById(R.id.chequeSeries);
		amountField = (EditText) findViewById(R.id.chequeAmount);
		// For 92 and 94, the field is removed from the layout (GONE), so it takes no space.
		if (getRequestInfo().Command != 96)
			amountField.setVisibility(View.GONE);
		((Button) findViewById(R.id.chequeSubmit)).setOnClickListener(new ChequeSerialClickListener(this));
	}

	public static void openScreen(ChequeSerial activity, String key) {
		activity.navigateTo(key);
	}
}
