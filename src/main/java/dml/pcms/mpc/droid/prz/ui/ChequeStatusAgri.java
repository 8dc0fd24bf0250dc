/*
 * Reuses the cheque_serial layout for the AGRI bank. The series field is hidden, and the amount
 * field shows only for Command 96. ChequeStatusAgriClickListener reads serialField and
 * amountField.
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

import unnamed.ChequeStatusAgriClickListener;

/**
 * The AGRI bank's cheque form: the serial alone, and the amount for Command 96.
 */
public class ChequeStatusAgri extends BaseActivity {
	public EditText serialField;
	public EditText amountField;

	public ChequeStatusAgri() {
		// Same layout as ChequeSerial, so the same view ids apply.
		super(R.layout.cheque_serial);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleTypeFaceWithText(new CommandRequestTranslator(MpcInfo.getLanguage(this)).getCommandName(getRequestInfo().Command));
		serialField = (EditText) findViewById(R.id.chequeNumber);
		amountField = (EditText) findViewById(R.id.chequeAmount);
		// Hidden but still present in the layout; nothing in this class reads it.
		findViewById(R.id.chequeSeries).setVisibility(View.GONE);
		// Same rule as ChequeSerial: only Command 96 asks for an amount.
		if (getRequestInfo().Command != 96)
			amountField.setVisibility(View.GONE);
		((Button) findViewById(R.id.chequeSubmit)).setOnClickListener(new ChequeStatusAgriClickListener(this));
	}

	public static void openScreen(ChequeStatusAgri activity, String key) {
		activity.navigateTo(key);
	}
}
