/*
 * Purchase confirmation screen that shows the "merchantid" extra from the launching intent next to
 * a value field. The PurchaseConfirmListener on the submit button reads the two texts through
 * getPurchaseData and moves on with navigateToScreen.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dml.pcms.mpc.droid.prz.base.BaseActivity;

import unnamed.PurchaseConfirmListener;

public class PurchaseActivity extends BaseActivity
{
	private TextView nameView;
	private TextView valueView;
	private Button submitButton;

	public PurchaseActivity()
	{
		super(R.layout.activity_purchase);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		nameView = (TextView) this.findViewById(R.id.purchaseactivity_itemname_textview);
		valueView = (TextView) this.findViewById(R.id.purchaseactivity_itemvalue_textview);
		submitButton = (Button) this.findViewById(R.id.purchaseactivity_submit_button);
		submitButton.setOnClickListener(this.createConfirmListener());
		// The merchant picked in MerchantList; its "custom" row gives "" and the user types one.
		nameView.setText(getIntent().getStringExtra("merchantid"));
	}

	public static String getPurchaseData(PurchaseActivity activity)
	{
		return activity.buildPurchaseString();
	}

	private View.OnClickListener createConfirmListener()
	{
		return new PurchaseConfirmListener(this);
	}

	/**
	 * Each field is followed by "#". For example, name "M1" and value "500" give "M1#500#", and
	 * two empty fields give "##".
	 */
	private String buildPurchaseString()
	{
		String result = "";
		result = nameView.getText().toString() + "#";
		result += valueView.getText().toString() + "#";
		return result;
	}

	public static void navigateToScreen(PurchaseActivity activity, String screenTag)
	{
		activity.navigateTo(screenTag);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Same Settings and Cancel menu as the other screens, with ids Menu.FIRST and Menu.FIRST +
		// 1.
		menu.add(Menu.FIRST, Menu.FIRST, Menu.FIRST, R.string.main_settings).setIcon(R.drawable.settings);
		menu.add(Menu.FIRST, Menu.FIRST + 1, Menu.NONE, R.string.main_cancel).setIcon(R.drawable.cancel);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		Intent intent;
		boolean result = true;
		switch (item.getItemId())
		{
			case Menu.FIRST:
				intent = new Intent(this, ConfigurationsList.class);
				startActivity(intent);
				break;
			case Menu.FIRST + 1:
				intent = new Intent(this, CommandList.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
			default:
				result = super.onOptionsItemSelected(item);
				break;
		}
		return result;
	}

}
