/*
 * Lets the user pick one of the locally stored charities and donate an amount, and also holds the
 * code that refreshes that store. saveCharities replaces the Charity table from a reply, and
 * onCreate reads the table into charities and shows their titles in the spinner in the same order.
 * That shared order is what lets makeParameters map the spinner position to a charity, and it is
 * called through the unnamed click listener.
 */
package dml.pcms.mpc.droid.prz.ui.eghtesadNovin;

import dml.pcms.mpc.droid.prz.R;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Constants;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.sqlite.Charity;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import unnamed.PublicDonationClickListener;

/**
 * Public donation (Command 76) to one of the charities that the -128 reply stored.
 */
public class PublicDonationActivity extends BaseActivity {

	private Spinner charitySpinner;
	private EditText amountInput;
	private Button submitButton;
	/**
	 * Kept in the spinner's order; if the query fails it stays the empty list made here, since the
	 * assignment is skipped.
	 */
	private List<Charity> charities = new ArrayList<Charity>();

	/**
	 * Parameters are "code#amount#name#" for the chosen charity.
	 */
	public static void makeParameters(PublicDonationActivity activity) {
		int position = activity.charitySpinner.getSelectedItemPosition();
		String code = "", name = "";
		// getSelectedItemPosition gives -1 when nothing is selected, as with no stored charities;
		// code and name then stay empty and the parameters start with "#".
		if (position >= 0) {
			code = activity.charities.get(position).getCode();
			name = activity.charities.get(position).getTitle();
		}
		// For instance, code C, amount 1000 and name N give "C#1000#N#".
		String amount = activity.getNumber(Helper.getLatinDigits(activity.amountInput.getText().toString()));
		activity.getRequestInfo().Parameters = code + "#" + amount + "#" + name + "#";
	}

	public static void openScreen(PublicDonationActivity activity, String key) {
		activity.navigateTo(key);
	}

	/**
	 * Replaces the stored charities with those of a -128 reply: items split by '$', each holding
	 * four ';' values, the second being the name shown (as CommandResponseTranslator reads them).
	 * The reply "0" means the list is up to date and keeps it.
	 */
	public static void saveCharities(Context ctx, String response) {
		// A null reply, or one whose first value separator is missing or is its very first
		// character, leaves the table untouched.
		if (response == null || response.indexOf(Constants.RESPONSE_ITEM_VALUES_SEPARATOR) <= 0)
			return;
		try {
			Dao<Charity, Integer> dao = new DataBaseHelper(ctx).getCharityDao();
			// All rows are deleted before parsing. If a later item has fewer than four values or a
			// non-integer version, the catch ends the loop, so only the items before it stay
			// stored.
			dao.delete(dao.queryForAll());
			StringTokenizer items = new StringTokenizer(response, String.valueOf(Constants.RESPONSE_ITEM_SEPARATOR));
			while (items.hasMoreTokens()) {
				String[] values = items.nextToken().split(String.valueOf(Constants.RESPONSE_ITEM_VALUES_SEPARATOR));
				Charity charity = new Charity();
				charity.setCode(values[0]);
				charity.setTitle(values[1]);
				charity.setAccountNumber(values[2]);
				charity.setVersion(Integer.parseInt(values[3].trim()));
				dao.create(charity);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public PublicDonationActivity() {
		super(R.layout.public_donation);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleTypeFaceWithText(getString(R.string.MobileBanking_Contributory));
		charitySpinner = (Spinner) findViewById(R.id.charitySpinner);
		amountInput = (EditText) findViewById(R.id.donationAmount);
		submitButton = (Button) findViewById(R.id.donationSubmit);
		List<String> titles = new ArrayList<String>();
		try {
			charities = new DataBaseHelper(this).getCharityDao().queryForAll();
			for (Charity charity : charities)
				titles.add(charity.getTitle());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner, titles);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown);
		charitySpinner.setAdapter(adapter);
		submitButton.setOnClickListener(new PublicDonationClickListener(this));
	}
}
