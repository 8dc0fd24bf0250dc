package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.common.ResourceManager;

import unnamed.LastTransactionsListener;

/**
 * Lets the user pick the report of the card or account: its statement (104), last transfers (87),
 * last bills (88) or last transactions (91). The parameter ServicesList added stays as it is.
 */
public class LastTransactionsActivity extends BaseActivity {
	private static final byte[] COMMANDS = { 104, 87, 88, 91 };
	private static final String[] NAMES = { "treelasttransaction", "treelasttransfers", "treelastbills", "tenlasttransaction" };
	private RadioGroup reportGroup;

	public LastTransactionsActivity() {
		super(R.layout.last_transactions);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String language = MpcInfo.getLanguage(this);
		setTitleTypeFaceWithText(ResourceManager.getResourceName(language, NAMES[0]));
		reportGroup = (RadioGroup) findViewById(R.id.reportGroup);
		// The row ids are the commands' positions plus one, so 0 never names a row.
		for (int i = 0; i < COMMANDS.length; i++) {
			RadioButton row = new RadioButton(this);
			row.setId(i + 1);
			row.setText(ResourceManager.getResourceName(language, NAMES[i]));
			reportGroup.addView(row);
		}
		reportGroup.check(1);
		Button confirm = (Button) findViewById(R.id.reportConfirm);
		confirm.setOnClickListener(new LastTransactionsListener(this));
	}

	public static void prepareRequest(LastTransactionsActivity activity) {
		activity.getRequestInfo().Command = COMMANDS[activity.reportGroup.getCheckedRadioButtonId() - 1];
	}

	public static void returnResult(LastTransactionsActivity activity, String key) {
		activity.navigateTo(key);
	}
}
