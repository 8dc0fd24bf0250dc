/*
 * Settings screen that lists options according to the bank and turns a tapped row's label into a
 * navigation target. Some targets also get a bundle flag or a prepared request. The date row
 * builds a configuration request: the EN bank sends it at once, while other banks navigate to an
 * update screen. Back finishes this screen and returns to the main menu.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.base.BaseListActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.Enumeration.eBankName;
import dml.pcms.mpc.droid.prz.common.Enumeration.eFINANCIALACCOUNTType;
import dml.pcms.mpc.droid.prz.common.MpcInfo;

public class ConfigurationsList extends BaseListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleTypeFaceWithText(getString(R.string.title_configurations));
		android.widget.ListAdapter adapt = buildAdapter();
		setListAdapter(adapt);
	}

	private android.widget.ListAdapter buildAdapter() {
		// Language and font size always come first, and the bank checks below append after them.
		// The last block applies to every bank except EN and POSTBANK, so MASKAN gets its four
		// rows followed by send type, change password and language.
		ListAdapter baseAdapter = new ListAdapter();

		baseAdapter.addImageValue(R.drawable.select_lang, getString(R.string.label_select_lang));
		baseAdapter.addImageValue(R.drawable.font_size,  getString(R.string.title_application_font_size));

		if (MpcInfo.getBankName() == eBankName.POSTBANK) {
			baseAdapter.addImageValue(R.drawable.change_password, getString(R.string.title_change_password));
			baseAdapter.addImageValue(R.drawable.financialtransaction, getString(R.string.label_send_type));
			baseAdapter.addImageValue(R.drawable.calendar, getString(R.string.setting_date_menu_title));

		}

		if (MpcInfo.getBankName() == eBankName.MASKAN) {
			baseAdapter.addImageValue(R.drawable.saman_filtering, getString(R.string.saman_filtering));
			baseAdapter.addImageValue(R.drawable.fax, getString(R.string.label_faxsetforall));
			baseAdapter.addImageValue(R.drawable.load_key, getString(R.string.maskan_label_merchant_number));
			baseAdapter.addImageValue(R.drawable.calendar, getString(R.string.setting_date_menu_title));
		}

		// EN gets a barcode password row in place of change password, plus a service update row.
		if (MpcInfo.getBankName() == eBankName.EN) {
			baseAdapter.addImageValue(R.drawable.financialtransaction, getString(R.string.label_send_type));
			baseAdapter.addImageValue(R.drawable.change_password, getString(R.string.label_change_barcode_password));
			baseAdapter.addImageValue(R.drawable.saman_filtering, getString(R.string.saman_filtering));
			baseAdapter.addImageValue(R.drawable.fax, getString(R.string.label_faxsetforall));
			baseAdapter.addImageValue(R.drawable.calendar, getString(R.string.setting_date_menu_title));
			baseAdapter.addImageValue(R.drawable.update, getString(R.string.main_menu_service_update));
		}
		if (MpcInfo.getBankName() != eBankName.EN && MpcInfo.getBankName() != eBankName.POSTBANK) {
			baseAdapter.addImageValue(R.drawable.financialtransaction, getString(R.string.label_send_type));
			baseAdapter.addImageValue(R.drawable.change_password, getString(R.string.title_change_password));
			baseAdapter.addImageValue(R.drawable.language_icon, getString(R.string.label_language));
		}

		// Binds each row's "label" and "icon" values to the label and icon views of the list
		// layout.
		return new SimpleAdapter(this, baseAdapter.getList(), this.getListLayout(), new String[] { "label", "icon" }, new int[] { R.id.label, R.id.icon });
	}

	/**
	 * Keeps the text after the last '=' and drops its final character, so "{icon=3, label=Fax}"
	 * gives "Fax". An empty string has no character to drop and throws
	 * StringIndexOutOfBoundsException.
	 */
	public String getSelectedString(String str) {
		String[] vlu = str.split("=");
		return vlu[vlu.length - 1].substring(0, vlu[vlu.length - 1].length() - 1);

	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// Every branch below compares by suffix, so the first label that ends the text wins.
		String text = getSelectedString(l.getItemAtPosition(position).toString());

		if (text.endsWith(getString(R.string.label_language))) {

			navigateTo("banknumbers");

		} else if (text.endsWith(getString(R.string.saman_filtering))) {
			// The filtering and fax screens both receive issendmode as the string "false", not as
			// a boolean.
			Bundle b = new Bundle();
			b.putString("issendmode", "false");
			navigateTo("emailnew", b);

		} else if (text.endsWith(getString(R.string.title_application_font_size))) {

			navigateTo("fontSize");

		} else if (text.endsWith(getString(R.string.label_faxsetforall))) {
			Bundle b = new Bundle();
			b.putString("issendmode", "false");
			navigateTo("faxnew", b);

		} else if (text.endsWith(getString(R.string.maskan_label_merchant_number))) {

			navigateTo("merchantnew");

		} else if (text.endsWith(getString(R.string.title_change_password))) {

			navigateTo("changepassword");

		} else if (text.endsWith(getString(R.string.main_menu_service_update))) {

			navigateTo("servicesupdate");

		} else if (text.endsWith(getString(R.string.label_change_barcode_password))) {

			// The bundle key doubles as the navigation target, and its value is the string "true".
			Bundle b = new Bundle();
			b.putString("COMMAND_PASSWORD_SETTING", "true");
			navigateTo("COMMAND_PASSWORD_SETTING", b);

		} else if (text.endsWith(getString(R.string.label_select_lang))) {

			navigateTo("language");

		} else if (text.endsWith(getString(R.string.label_send_type))) {

			navigateTo("SEND_TYPE");

		} else if (text.endsWith(getString(R.string.label_view_type))) {

			navigateTo("VIEW_TYPE");

		} else if (text.endsWith(getString(R.string.label_pattern_cart_number))) {

			getRequestInfo().AccountNumber = "";
			getRequestInfo().AccountTitle = "";
			Bundle b = new Bundle();
			b.putByte("financialType", eFINANCIALACCOUNTType.convertToByte(eFINANCIALACCOUNTType.CART));
			navigateTo("TICAL_CARTS", b);

		} else if (text.endsWith(getString(R.string.label_pattern_account_number))) {
			getRequestInfo().AccountNumber = "";
			getRequestInfo().AccountTitle = "";
			Bundle b = new Bundle();
			b.putByte("financialType", eFINANCIALACCOUNTType.convertToByte(eFINANCIALACCOUNTType.ACCOUNT));
			navigateTo("TICAL_CARTS", b);
		} else if (text.endsWith(getString(R.string.setting_date_menu_title)))
		{
			// Builds command 123 of Type 4. Parameters is emptied first, then the app version and
			// the Android framework value are appended in that order.
			getRequestInfo().Type = 4;
			getRequestInfo().Command = 123;
			getRequestInfo().Parameters = "";
			getRequestInfo().AddParameter(MpcInfo.getVersion());
			getRequestInfo().AddParameter(String.valueOf(Enumeration.MobileFramework.Android.getValue()));
			// EN gets a fresh tracking code and sends the request at once through the bank's
			// navigation factory, with this activity as the host; other banks move to
			// CONFIG_UPDATE instead.
			if (MpcInfo.getBankName() == eBankName.EN) {
				getRequestInfo().TrackingCode = CommandRequestInfo.getNewTrackingCode();
				( BankInfo.NavigationFactory()).sendCommandAndSwitch(this, getRequestInfo(), getBaseContext());
			} else {
				navigateTo("CONFIG_UPDATE");
			}
		}
		
	}
		
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			Intent intent = new Intent(this,CommandList.class);
			// FLAG_ACTIVITY_CLEAR_TOP brings an existing CommandList to the front and removes the
			// activities above it.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			ConfigurationsList.this.startActivity(intent);
        }
		
	    // The base class still receives every key, including Back after the menu has been started.
	    return super.onKeyDown(keyCode, event);
	}

}
