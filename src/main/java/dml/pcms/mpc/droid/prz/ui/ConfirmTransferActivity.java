/*
 * Shows a transfer summary received in the "info" extra and lets the user confirm it or go back.
 * The OK and Cancel buttons get listener objects built around this activity, and those listeners
 * reach the private navigateTo and buildTransferInfo through the static helpers here. The back key
 * and the "Cancel" menu item both navigate to "BACK".
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Helper;

import unnamed.ConfirmTransferBackListener;
import unnamed.ConfirmTransferSubmitListener;

public class ConfirmTransferActivity extends BaseActivity {
	private Button ok, cancel;
	private TextView info;
	private String param = "";

	public ConfirmTransferActivity() {
		super(R.layout.confirm_transfer);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTitletypeFace();

		Bundle extras = getIntent().getExtras();
		String transferInfo = (String) extras.get("info");
		info = (TextView) findViewById(R.id.tvTransferInfo);
		cancel = (Button) findViewById(R.id.btnCancel);
		ok = (Button) findViewById(R.id.btnOK);

		ok.setOnClickListener(this.createSubmitListener());
		cancel.setOnClickListener(createCancelListener());
		info.setText(transferInfo);
		getRequestInfo();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the default handling does not also run after
		// the custom "BACK" navigation.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			navigateTo("BACK");
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private View.OnClickListener createSubmitListener() {
		return new ConfirmTransferSubmitListener(this);
	}

	/**
	 * Joins three request fields with '#' and ends with a trailing '#': the source card with
	 * spaces removed, the amount with commas removed, and the destination type. For example, "1234
	 * 5678", "1,250,000" and a destination type that prints as 2 give "12345678#1250000#2#".
	 */
	private String buildTransferInfo() {
		String strRet = "";
		strRet = Helper.replace(this.getRequestInfo().getPatameter(0), " ", "") + "#";// Source
																						// Card
		strRet += Helper.removeChar(this.getRequestInfo().getPatameter(1), ',')
				+ "#"; // amount
		strRet += this.getRequestInfo().destinationType + "#"; // destinationType
		return strRet;
	}

	/**
	 * Static entry points so listener classes outside this class can drive the private navigation
	 * and read the built parameter string.
	 */
	public static void navigate(ConfirmTransferActivity activity, String key) {
		activity.navigateTo(key);
	}

	public static String getTransferParameters(ConfirmTransferActivity activity) {
		return activity.buildTransferInfo();
	}

	public static void openScreen(ConfirmTransferActivity activity, String key) {
		activity.navigateTo(key);
	}

	private View.OnClickListener createCancelListener() {

		return new ConfirmTransferBackListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, 0, 1, "OK");
		menu.add(Menu.NONE, 1, 2, "Cancel");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 0:
			// The command is written to the shared request info before navigating, so the next
			// screen reads 102 from the same request object.
			this.getRequestInfo().Command = 102;
			navigateTo("passwordTypesHelp");
			break;
		case 1:
			navigateTo("BACK");
			break;
		}
		return false;
	}

}
