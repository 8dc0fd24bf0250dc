/*
 * Collects an amount and an RFID serial for an e-voucher request. The serial spinner lists the
 * stored serial numbers followed by one extra entry that, when picked, reveals a field for typing
 * an RFID, while the amount spinner may ask for a manual amount. The OK button's listener is built
 * with this activity, and the static helpers let that outside code reach the private views, the
 * check-digit test and prepareVoucherCommand, which writes command 124 and its parameters into the
 * shared request info.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.SerialInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import unnamed.EvoucherRfidClickListener;

public class EvoucherRFIDActivity extends BaseActivity implements
		OnItemSelectedListener {
	private Spinner serialSpinner;
	private Spinner amountSpinner;
	private TextView manualAmountLabel;
	private EditText manualAmountInput;
	/**
	 * Entries in the serial spinner including the trailing select entry, so position serialCount -
	 * 1 is that entry.
	 */
	private int serialCount = 0;
	private List<SerialInfo> serialInfos;
	private TextView rfidLabel;
	private EditText rfidInput;
	private TextView amountTitle;
	private DataBaseHelper databaseHelper;
	private Dao<SerialInfo, Integer> serialInfoDao;

	public EvoucherRFIDActivity() {
		super(R.layout.evoucher_layout_input);
	}

	/**
	 * Each static helper takes the activity as an argument so code outside the class can reach its
	 * private views and methods.
	 */
	public static EditText getManualAmountInput(EvoucherRFIDActivity act) {
		return act.manualAmountInput;
	}

	public static void navigateToScreen(EvoucherRFIDActivity act, String screen) {
		act.navigateTo(screen);
	}

	public static void sendVoucherCommand(EvoucherRFIDActivity act,
			String amount, String serial) {
		act.prepareVoucherCommand(amount, serial);
	}

	public static Spinner getAmountSpinner(EvoucherRFIDActivity act) {
		return act.amountSpinner;
	}

	public static TextView getRfidLabel(EvoucherRFIDActivity act) {
		return act.rfidLabel;
	}

	public static EditText getRfidInput(EvoucherRFIDActivity act) {
		return act.rfidInput;
	}

	public static boolean isRfidCheckDigitValid(EvoucherRFIDActivity act) {
		return checkRfidCheckDigit(act.rfidInput);
	}

	public static Spinner getSerialSpinner(EvoucherRFIDActivity act) {
		return act.serialSpinner;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();

		amountSpinner = (Spinner) findViewById(R.id.spinner);
		amountTitle = (TextView) findViewById(R.id.textViewselectCharge);
		manualAmountLabel = (TextView) findViewById(R.id.labelmanualamount);
		manualAmountInput = (EditText) findViewById(R.id.editmanualamount);

		try {
			databaseHelper = new DataBaseHelper(this);
			serialInfoDao = databaseHelper.getSerialInfoDao();
			// Must run before the listeners are attached at the end of onCreate, because it
			// assigns serialSpinner, rfidLabel and rfidInput. If the DAO cannot be opened it is
			// skipped and serialSpinner stays null.
			addItemsOnSpinner();
			initAmountSpinner();
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		Button btnok = (Button) this.findViewById(R.id.saveeBtnOk);
		btnok.setOnClickListener(createClickListener());

		serialSpinner.setOnItemSelectedListener(this);
		amountSpinner.setOnItemSelectedListener(this);
	}

	private android.view.View.OnClickListener createClickListener() {

		return new EvoucherRfidClickListener(this);
	}

	public List<String> getSelectedRFIDSerialInfo() {

		List<String> spinnerArray = new ArrayList<String>();
		try {
			// Also refreshes serialInfos, whose order matches the spinner entries.
			serialInfos = serialInfoDao.queryForAll();
			for (SerialInfo item : serialInfos) {
				spinnerArray.add(item.getNumber());
			}
			// The select entry is always last. Example: two stored serials give three entries,
			// serialCount 3, and position 2 is the select entry. If the query throws, nothing is
			// added and serialCount is 0.
			spinnerArray.add(getString(R.string.selectRfidLabel));
		} catch (SQLException e) {
			e.printStackTrace();
		}

		setSerialCount(spinnerArray.size());
		return spinnerArray;
	}

	private void setSerialCount(int count) {
		this.serialCount = count;
	}

	private int getSerialCount() {
		return this.serialCount;
	}

	public void addItemsOnSpinner() {

		serialSpinner = (Spinner) findViewById(R.id.spinnerSerialNumber);
		List<String> list = getSelectedRFIDSerialInfo();
		ArrayAdapter<String> lista = new ArrayAdapter<String>(this, R.layout.spinner_text,list);
		lista.setDropDownViewResource(R.layout.spinner_layout);
		serialSpinner.setAdapter(lista);

		rfidLabel = (TextView) findViewById(R.id.labelrfidinput);
		rfidInput = (EditText) findViewById(R.id.editrfid);
	}

	private void initAmountSpinner() {
		ArrayAdapter<CharSequence> amountAdapter = ArrayAdapter
				.createFromResource(this, R.array.amoub_array, R.layout.spinner_text);
		amountAdapter.setDropDownViewResource(R.layout.spinner_layout);
		amountSpinner.setAdapter(amountAdapter);
	}

	private void prepareVoucherCommand(String amount, String serial) {

		getRequestInfo().Command = 124;
		// Example: amount 50000 and serial 123 give Parameters "50000#123#"; Informations is
		// cleared.
		String param = amount + "#";
		param += serial + "#";

		getRequestInfo().Parameters = param;
		getRequestInfo().Informations = "";

	}

	public void onNothingSelected(AdapterView<?> parent) {

	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		Spinner spinner = (Spinner) parent;
		Spinner serialspinner = EvoucherRFIDActivity.this.serialSpinner;
		// Both spinners share this listener and are told apart by view id.
		if (spinner.getId() == R.id.spinner) {
			updateVoucherAmount((String) parent.getItemAtPosition(pos),
					serialspinner.getSelectedItemPosition());
		} else if (spinner.getId() == R.id.spinnerSerialNumber) {
			toggleRfidFields(pos);

		}
	}

	public void updateVoucherAmount(String item, int serialItemPosition) {
		// Picking an amount hides the RFID fields unless the serial spinner sits on the trailing
		// select entry.
		if ((getSerialCount() - 1) != serialItemPosition) {
			if (rfidLabel.getVisibility() == View.VISIBLE
					&& rfidInput.getVisibility() == View.VISIBLE) {
				rfidLabel.setVisibility(View.GONE);
				rfidInput.setVisibility(View.GONE);
			}
		}
		amountTitle.setVisibility(View.VISIBLE);
		amountSpinner.setVisibility(View.VISIBLE);
		// A non-numeric amount selection asks for a manual amount
		try {
			// Reads the spinner's current selection rather than the item argument.
			int i = Integer.valueOf(amountSpinner.getSelectedItem().toString());
			manualAmountLabel.setVisibility(View.GONE);
			manualAmountInput.setVisibility(View.GONE);
		} catch (Exception ex) {
			manualAmountLabel.setVisibility(View.VISIBLE);
			manualAmountInput.setVisibility(View.VISIBLE);
		}

	}

	private void toggleRfidFields(int position) {
		// Fields change only when both views already share the same visibility, so a mixed state
		// is left as it is.
		if ((getSerialCount() - 1) == position) {
			if ((rfidLabel.getVisibility() == View.GONE)
					&& rfidInput.getVisibility() == View.GONE) {
				rfidLabel.setVisibility(View.VISIBLE);
				rfidInput.setVisibility(View.VISIBLE);
			}
		}
		if ((getSerialCount() - 1) != position) {
			if (rfidLabel.getVisibility() == View.VISIBLE
					&& rfidInput.getVisibility() == View.VISIBLE) {
				rfidLabel.setVisibility(View.GONE);
				rfidInput.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Input of exactly 12 characters after trimming passes without any check; the digit work below
	 * uses the untrimmed text.
	 */
	static boolean checkRfidCheckDigit(EditText rfidInput) {
		boolean isEquald = false;
		if (rfidInput.getText().toString().trim().length() != 12) {

			// Drops the last character, the check digit, and pads the body with "000" in front.
			// Empty input makes substring throw, and a non-digit throws NumberFormatException;
			// neither is caught here.
			String tempSamanRfid = rfidInput.getText().toString();
			tempSamanRfid = tempSamanRfid.substring(0,
					tempSamanRfid.length() - 1);
			tempSamanRfid = "000" + tempSamanRfid;

			// Digits at even indexes are doubled and the decimal digits of the product added, for
			// example 7 gives 14 and adds 5; the digit after each is added once.
			int tempSum = 0;
			for (int i = 0; i < tempSamanRfid.length(); i++) {
				if (!((i + 1) % 2 == 0)) {
					String s = String.valueOf(tempSamanRfid.charAt(i));
					int temp = Integer.valueOf(s);
					String tempString = String.valueOf(temp * 2);
					for (int j = 0; j < tempString.length(); j++) {
						String ss = String.valueOf(tempString.charAt(j));
						tempSum += Integer.valueOf(ss);
					}
					if ((i + 1) < tempSamanRfid.length()) {
						String sss = String
								.valueOf(tempSamanRfid.charAt(i + 1));
						int temppp = Integer.valueOf(sss);
						tempSum += temppp;
					}
				}
			}
			// x is the next multiple of ten above the sum minus the sum, so 1 to 10, and 10 maps
			// to 0. Example: "1232" gives body "000123", sum 0+0+0+1+4+3 = 8, x = 2, matching the
			// last digit 2.
			int y = tempSum / 10;
			int z = (y + 1) * 10;
			int x = z - tempSum;

			int checkDigit;
			if ((x / 10) == 0) {
				checkDigit = x;
			} else {
				checkDigit = 0;
			}
			String checkdigit = rfidInput.getText().toString();
			char checkDigit2 = checkdigit.charAt(checkdigit.length() - 1);
			int rfidLastDigit = Integer.valueOf(String.valueOf(checkDigit2));

			isEquald = checkDigit == rfidLastDigit;

		} else {
			isEquald = true;
		}
		return isEquald;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Back has order 0 and so sorts before settings at order 1.
		MenuItem item1 = menu.add(1, 1, 1, R.string.menu_settings);
		item1.setIcon(R.drawable.setting);
		MenuItem item2 = menu.add(1, 2, 0, R.string.menu_back);
		item2.setIcon(R.drawable.backk);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		Intent intent;

		switch (item.getItemId()) {

		case 1:
			startActivity(new Intent(this, ConfigurationsList.class));
			break;
		case 2:

			intent = new Intent(this, CommandList.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			this.startActivity(intent);
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}
}
