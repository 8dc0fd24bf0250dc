/*
 * Keeps the behaviour inherited from ConfigurationsList but fills its list with two rows, card and
 * account, each an icon with a label from string resources. The title is looked up in the user's
 * language.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.widget.SimpleAdapter;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.common.ResourceManager;

/**
 * Other services: the saved destination cards and accounts, which the settings list routes.
 */
public class OtherServicesList extends ConfigurationsList {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleTypeFaceWithText(ResourceManager.getResourceName(MpcInfo.getLanguage(this), "otherservices"));
		ListAdapter rows = new ListAdapter();
		rows.addImageValue(R.drawable.card, getString(R.string.label_pattern_cart_number));
		rows.addImageValue(R.drawable.account, getString(R.string.label_pattern_account_number));
		// The key array pairs in order with the view ids: "label" goes into R.id.label and "icon"
		// into R.id.icon.
		setListAdapter(new SimpleAdapter(this, rows.getList(), getListLayout(), new String[] { "label", "icon" }, new int[] { R.id.label, R.id.icon }));
	}
}
