/*
 * Fills the about screen's text view with support details and the app version, then offers a
 * two-item options menu for leaving the screen. The EN bank replaces the layout's text outright,
 * while every other bank keeps the layout text and appends the version and build version. Both
 * menu items finish this activity before starting the next one, so Back does not return to the
 * about screen.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration.eBankName;
import dml.pcms.mpc.droid.prz.common.MpcInfo;

public class AboutActivity extends BaseActivity {
	private TextView infoView;

	public AboutActivity() {
		super(R.layout.about);
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		infoView = (TextView) findViewById(R.id.aboutTextView);
		if (MpcInfo.getBankName() == eBankName.EN) {

			infoView.setText("\n" + getString(R.string.supportEN) + "\n"
					+ getString(R.string.address) + "\n"
					+ getString(R.string.site) + "\n" + getString(R.string.info)
					+ ": " + MpcInfo.getVersion());
		} else {

			// Reads the text the about layout already set, so the version lines go below it
			// instead of replacing it.
			infoView.setText(infoView.getText().toString() + "\n" + " Android "
					+ "Version:" + MpcInfo.getVersion() + "\n"
					+ MpcInfo.getBuildVersion());
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Order 1 here and order 0 below put the commands item first in the menu, even though it
		// is added second.
		menu.add(Menu.FIRST, Menu.FIRST, 1, R.string.profileList).setIcon(
				R.drawable.setting);
		menu.add(Menu.FIRST, Menu.FIRST + 1, 0, R.string.commands).setIcon(
				R.drawable.home);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i_activity;
		boolean handle_by_base = true;
		switch (item.getItemId()) {
		case Menu.FIRST:
			finish();
			i_activity = new Intent(AboutActivity.this,
					ConfigurationsList.class);
			startActivity(i_activity);
			break;
		case Menu.FIRST + 1:
			finish();
			i_activity = new Intent(AboutActivity.this, CommandList.class);
			// CLEAR_TOP reuses an existing CommandList in the task and removes the activities
			// above it.
			i_activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i_activity);
			break;
		default:
			handle_by_base = super.onOptionsItemSelected(item);
		}
		return handle_by_base;
	}

}
