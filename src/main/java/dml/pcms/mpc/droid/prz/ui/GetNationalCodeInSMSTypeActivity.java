/*
 * Collects a national code, checks it, and passes it on as the request parameters. onCreate reads
 * the user's language once; both the hint and the error toasts are looked up in it. The submit
 * button's listener leads to checkPass, which rejects bad input with a toast, or stores the code
 * wrapped in '#' and moves on with "OK".
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.ResourceManager;
import dml.pcms.mpc.droid.prz.sqlite.UserBc;

import unnamed.NationalCodeCheckPassListener;

/**
 * Asks for the national code that the key request (Command 100) carries when it goes by SMS.
 */
public class GetNationalCodeInSMSTypeActivity extends BaseActivity {
	private EditText nationalCodeEdit;
	private String language;

	public GetNationalCodeInSMSTypeActivity() {
		super(R.layout.national_code);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		language = new UserBc(this).getUserInfo().getLanguage();
		nationalCodeEdit = (EditText) findViewById(R.id.nationalCodeEdit);
		nationalCodeEdit.setHint(ResourceManager.getResourceName(language, "enternationalcode"));
		((Button) findViewById(R.id.nationalCodeSubmit)).setOnClickListener(new NationalCodeCheckPassListener(this));
	}

	/** Ten digits whose last is the check digit of the other nine. */
	private static boolean isValid(String code) {
		// Digit i (counting from 0) is weighted 10 - i, so the weights run 10 down to 2. For
		// "123456789": 10+18+24+28+30+30+28+24+18 = 210, and 210 % 11 = 1. Since 1 < 2 the check
		// digit must be 1, so "1234567891" passes. This needs at least ten ASCII digits, which
		// checkPass guarantees first.
		int sum = 0;
		for (int i = 0; i < 9; i++)
			sum += (code.charAt(i) - '0') * (10 - i);
		int rest = sum % 11;
		return code.charAt(9) - '0' == (rest < 2 ? rest : 11 - rest);
	}

	public void checkPass(View v) {
		String code = nationalCodeEdit.getText().toString();
		String error = null;
		// The format check runs before isValid, so isValid's charAt calls never see a short or
		// non-digit string.
		if (!code.matches("[0-9]{10}"))
			error = "nationalCodelengthwrong";
		else if (!isValid(code))
			error = "nationalcodeisinvalid";
		if (error != null) {
			Toast.makeText(this, ResourceManager.getResourceName(language, error), Toast.LENGTH_SHORT).show();
			return;
		}
		// The parameters are replaced, not appended to, so the request carries only "#code#".
		getRequestInfo().Parameters = "#" + code + "#";
		navigateTo("OK");
	}
}
