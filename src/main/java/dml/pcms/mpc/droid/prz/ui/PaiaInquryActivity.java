/*
 * One input field for the PAYA code. PaiaInquiryListener gets the field through getPaiaEdit, the
 * parameter string from buildParameters, and moves the screen on with returnResult.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Helper;

import unnamed.PaiaInquiryListener;

/**
 * Takes the PAYA (ACH) code that Command 80 asks about.
 */
public class PaiaInquryActivity extends BaseActivity {

	private EditText paiaInput;
	private Button confirmButton;

	public static EditText getPaiaEdit(PaiaInquryActivity activity) {
		return activity.paiaInput;
	}

	public static String buildParameters(PaiaInquryActivity activity) {
		// Digits are converted to Latin and one '#' is appended without trimming, so "١٢٣" becomes
		// "123#".
		return Helper.getLatinDigits(activity.paiaInput.getText().toString()) + "#";
	}

	public static void returnResult(PaiaInquryActivity activity, String key) {
		activity.navigateTo(key);
	}

	public PaiaInquryActivity() {
		super(R.layout.paia_inquiry);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleTypeFaceWithText(getString(R.string.menu_PAIAINQUERY));
		paiaInput = (EditText) findViewById(R.id.paiaCode);
		confirmButton = (Button) findViewById(R.id.paiaConfirm);
		confirmButton.setOnClickListener(new PaiaInquiryListener(this));
	}
}
