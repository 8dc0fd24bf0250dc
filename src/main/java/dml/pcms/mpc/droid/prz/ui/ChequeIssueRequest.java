/*
 * Form for a cheque-book request. The branch is typed and the number of leaves is chosen from a
 * resource array. ChequeIssueClickListener reads the public fields and continues through
 * openScreen.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import dml.pcms.mpc.droid.prz.CommandRequestTranslator;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.MpcInfo;

import unnamed.ChequeIssueClickListener;

/**
 * Cheque-book request (Command 95): the branch and the number of leaves.
 */
public class ChequeIssueRequest extends BaseActivity {
	/**
	 * Public so the click listener can read the entered values.
	 */
	public EditText detailField;
	public Spinner typeSpinner;

	public ChequeIssueRequest() {
		super(R.layout.cheque_issue_request);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title is the name of the current command, in the user's language.
		setTitleTypeFaceWithText(new CommandRequestTranslator(MpcInfo.getLanguage(this)).getCommandName(getRequestInfo().Command));
		detailField = (EditText) findViewById(R.id.chequeBranch);
		typeSpinner = (Spinner) findViewById(R.id.chequeLeaves);
		// The choices come from R.array.cheque_leaves, so the listener reads the leaves from the
		// selected row.
		typeSpinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.cheque_leaves, R.layout.spinner));
		((Button) findViewById(R.id.chequeSubmit)).setOnClickListener(new ChequeIssueClickListener(this));
	}

	/**
	 * Lets the listener move on by a navigation key.
	 */
	public static void openScreen(ChequeIssueRequest activity, String key) {
		activity.navigateTo(key);
	}
}
