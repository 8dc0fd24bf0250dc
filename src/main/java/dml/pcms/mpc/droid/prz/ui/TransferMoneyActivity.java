/*
 * Runs the money-transfer screen, which moves funds from the request's account or card to a
 * destination account, card or IBAN-style number. onCreate loads the saved accounts, fills the
 * source field from the request info and picks the labels by bank and destination type. The
 * confirm button gets a TransferMoneyClickListener. The static isInputValid, getTransferKey and
 * openScreen let code outside the class reach the private validation, key building and navigation.
 * On the AGRI bank a button opens a context menu of saved accounts, and choosing one writes its
 * number into the destination field.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.common.Enumeration.eBankName;
import dml.pcms.mpc.droid.prz.common.Enumeration.eFINANCIALACCOUNTType;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.TicalAccountInfo;
import dml.pcms.mpc.droid.prz.ui.ChooseHistoryFilters.ServiceSpinner;
import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.ENFooterActivity;

import java.sql.SQLException;
import java.util.List;

import unnamed.TransferMoneyClickListener;

public class TransferMoneyActivity extends ENFooterActivity implements
		OnClickListener {
	private EditText accountNumberInput, destinationNumberInput, amountInput;
	private Button confirmButton;
	private Button contextMenuButton;

	/**
	 * Saved accounts of type ACCOUNT. The list is rebuilt each time the context menu is built, and
	 * menu item ids are indexes into it.
	 */
	private List<TicalAccountInfo> accountList;
	private Dao<TicalAccountInfo, Integer> accountDao, cachedAccountDao;

	private DataBaseHelper dataBaseHelper;
	private TextView destinationLabel, ibanLabel;

	public TransferMoneyActivity() {
		super(R.layout.transfermoney);
	}

	/**
	 * Lets a subclass supply its own layout while reusing the logic of this screen.
	 */
	protected TransferMoneyActivity(int layoutId) {
		super(layoutId);
	}

	@SuppressWarnings("unused")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A database failure only prints a stack trace, so accountList may stay null until
		// onCreateContextMenu reloads it.
		try {
			dataBaseHelper = new DataBaseHelper(this);
			accountDao = dataBaseHelper.getTicalAccountInfoDao();
			accountList = TicalAccountInfo.getList(this,
					eFINANCIALACCOUNTType.ACCOUNT);

		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}

		setTitletypeFace();
		confirmButton = (Button) findViewById(R.id.btnTehran);
		accountNumberInput = (EditText) findViewById(R.id.AccountNumber);
		destinationNumberInput = (EditText) findViewById(R.id.DestinationNumber);
		// For the EN bank the destination field uses the phone input type, which brings up a
		// phone-style keypad.
		if (MpcInfo.getBankName() == eBankName.EN) {
			destinationNumberInput.setInputType(InputType.TYPE_CLASS_PHONE);
		}
		amountInput = (EditText) findViewById(R.id.Amount);

		// In account mode the labels are set and the source field shows AccountNumber. In card
		// mode only CardNumber is filled in.
		if (!getRequestInfo().isCardMode()) {
			destinationLabel = (TextView) findViewById(R.id.destinationLabel);
			ibanLabel = (TextView) findViewById(R.id.ibanLabel);
			if (MpcInfo.getBankName() == eBankName.EN)
				destinationLabel.setText(getString(R.string.DestinationNumberNob));
			else
				destinationLabel.setText(getString(R.string.DestinationNumbe));
			// Destination types "3" and "4" get the same labels. AGRI shows the card-style IBAN
			// label, and other banks show the IBAN label followed by " IR ", since
			// buildTransferKey adds that prefix itself.
			if (getRequestInfo().destinationType.equals("3")
					&& MpcInfo.getBankName().equals(eBankName.AGRI)) {
				ibanLabel.setText(getString(R.string.IranShebaCardNumber));
			} else if (getRequestInfo().destinationType.equals("3")
					&& !MpcInfo.getBankName().equals(eBankName.AGRI)) {
				ibanLabel.setText(getString(R.string.IranShebaNumber) + " IR ");
			} else if (getRequestInfo().destinationType.equals("4")
					&& MpcInfo.getBankName().equals(eBankName.AGRI)) {
				ibanLabel.setText(getString(R.string.IranShebaCardNumber));
			} else if (getRequestInfo().destinationType.equals("4")
					&& !MpcInfo.getBankName().equals(eBankName.AGRI)) {
				ibanLabel.setText(getString(R.string.IranShebaNumber) + " IR ");
			} else {
				if (MpcInfo.getBankName() == eBankName.EN)
					ibanLabel.setText(getString(R.string.DestinationAccountNum));
				else
					ibanLabel.setText(getString(R.string.DestinationAccountNu));
			}
			accountNumberInput.setText(getRequestInfo().AccountNumber);
		} else {
			accountNumberInput.setText(getRequestInfo().CardNumber);
		}

		confirmButton.setOnClickListener(createConfirmListener());

		contextMenuButton = (Button) findViewById(R.id.contextMenuButton);
		// Only AGRI shows the saved-account button and wires its click. MASKAN and every other
		// bank hide it.
		if (MpcInfo.getBankName() == eBankName.AGRI) {
			contextMenuButton.setVisibility(View.VISIBLE);
			contextMenuButton.setOnClickListener(this);
		} else if (MpcInfo.getBankName() == eBankName.MASKAN) {
			contextMenuButton.setVisibility(View.GONE);
		} else {
			contextMenuButton.setVisibility(View.GONE);
		}

		try {
			cachedAccountDao = dataBaseHelper.getTicalAccountInfoDao();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Confirm handling lives in TransferMoneyClickListener, which is given this activity so it can
	 * call the static bridges below.
	 */
	private OnClickListener createConfirmListener() {
		return new TransferMoneyClickListener(this);
	}

	public static boolean isInputValid(TransferMoneyActivity activity) {
		return activity.validateInput();
	}

	public static String getTransferKey(TransferMoneyActivity activity) {
		return activity.buildTransferKey();
	}

	public static void openScreen(TransferMoneyActivity activity, String key) {
		activity.navigateTo(key);
	}

	/**
	 * Runs the checks in order. Each failed rule throws an Exception carrying a localized message,
	 * and the single catch at the end shows it as a toast, so only the first failure is reported.
	 * For example, an empty destination in card mode shows validate_destination_card_empty and
	 * returns false.
	 */
	private boolean validateInput() {
		boolean success = false;
		try {
			if (destinationNumberInput.getText().length() == 0) {
				if (getRequestInfo().isCardMode())
					throw new Exception(getString(R.string.validate_destination_card_empty));
				throw new Exception(getString(R.string.validate_destination_account_empty));
			}
			if (amountInput.getText().length() == 0) {
				throw new Exception(getString(R.string.validate_amount_empty));
			} else if (Long.valueOf(amountInput.getText().toString()) <= 0) {
				throw new Exception(getString(R.string.amount_input_err));
			}

			int destinationLength = destinationNumberInput.getText().length();
			String destinationNumber = destinationNumberInput.getText()
					.toString();
			String account = accountNumberInput.getText().toString();
			// For types "3" and "4" the destination must be at least 24 characters long. A
			// 23-character entry fails with the Iban26 message.
			if ((getRequestInfo().destinationType.equals("3") || getRequestInfo().destinationType
					.equals("4")) && (destinationLength < 24)) {

				throw new Exception(getString(R.string.Iban26));
			} else if (MpcInfo.getBankName() == eBankName.MASKAN
					|| MpcInfo.getBankName() == eBankName.EN
					|| MpcInfo.getBankName() == eBankName.POSTBANK) {
				if (getRequestInfo().isCardMode()) {
					if (destinationNumber.length() < 8
							&& account.length() < 8) {

					} else {
						String substring = destinationNumber.length() >= 8 ? destinationNumber
								.substring(0, 8) : null;
						substring = account.length() >= 8 ? account.substring(0,
								8) : null;
					}
				}
			}

			// Compares the raw source and destination text, so an identical string is rejected
			// even when the amount is valid.
			if (accountNumberInput.getText().toString()
					.equals(destinationNumberInput.getText().toString())) {
				throw new Exception(getString(R.string.equaltAccountDestination));
			}

			success = true;
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT)
					.show();
		}

		return success;
	}

	/**
	 * Joins destination, amount and type, each followed by '#'. With destination "123456", amount
	 * "5000" and type "1" the key is "123456#5000#1#". Type "3" or "4" puts "IR" before the
	 * destination, for example "IR0120…#5000#3#".
	 */
	private String buildTransferKey() {
		String key = "";
		if (!(getRequestInfo().destinationType.equals("3") || getRequestInfo().destinationType
				.equals("4"))) {
			key = key + destinationNumberInput.getText().toString() + "#";
		} else {
			key = key + "IR" + destinationNumberInput.getText().toString()
					+ "#";
		}
		key = key + amountInput.getText().toString() + "#";
		key = key + getRequestInfo().destinationType + "#";
		return key;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Setting has id Menu.FIRST and order 1. Command has id Menu.FIRST + 1 and order 0, so it
		// appears first.
		menu.add(Menu.FIRST, Menu.FIRST, 1, R.string.menuSetting).setIcon(
				R.drawable.setting);
		menu.add(Menu.FIRST, Menu.FIRST + 1, 0, R.string.menuCommand).setIcon(
				R.drawable.icon);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case Menu.FIRST:
			Intent mySettings = new Intent(this, ConfigurationsList.class);
			startActivity(mySettings);
			break;
		case Menu.FIRST + 1:
			Intent intent = new Intent(this, CommandList.class);
			// CLEAR_TOP closes any activities above an existing CommandList instead of stacking
			// another one.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		menu.setHeaderTitle(getResources().getString(R.string.savedAccount));
		// Reloads the saved accounts on every opening and uses each list index as the item id,
		// which onContextItemSelected relies on.
		accountList = TicalAccountInfo.getList(this,
				eFINANCIALACCOUNTType.ACCOUNT);
		for (int i = 0; i < accountList.size(); i++) {
			menu.add(0, i, 0, accountList.get(i).getTitle());
		}

	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The item id indexes the list built by the most recent onCreateContextMenu.
		destinationNumberInput.setText(accountList.get(item.getItemId()).getAccountNumber(this));
		return super.onContextItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.contextMenuButton:
			// Registration must come before openContextMenu so that onCreateContextMenu is invoked
			// for this button.
			registerForContextMenu(contextMenuButton);
			openContextMenu(contextMenuButton);
			break;
		default:
			break;
		}
	}

	@Override
	public String getHelpResource() {
		return "transferFundFromAccount";
	}

	@Override
	public void applyFilters() {
		// Builds the history filter: a one-entry ServiceSpinner named by the localized
		// "transferfundtoaccount" resource, the request's Type, and resultstatus 0. It then
		// navigates to COMMAND_SERVICE_HISTORY.
		byte type = getRequestInfo().Type;

		Bundle b = new Bundle();

		final String name = getResourceName(
				"transferfundtoaccount",
				getUserInfo().getLanguage());
		ServiceSpinner serviceSpinner = new ServiceSpinner(
				name, new String[] { name });
		b.putSerializable("serviceName", serviceSpinner);
		b.putSerializable("serviceType", type);
		b.putSerializable("resultstatus", (byte) 0);

		navigateTo("COMMAND_SERVICE_HISTORY", b);
	}

	/**
	 * Passes the account number to Helper.EncryptMessage with flag true and the active bank's
	 * triple-DES key, then Base64-encodes the bytes. Any exception yields an empty string.
	 */
	public String getAccountNumberEncrypted(String accNumber) {
		String accNumberEncrp ="";
		try {
			byte encryptMessage[] = Helper.EncryptMessage(true, accNumber, BankSingleton.getActiveBank().getTripleDesKey(getBaseContext()));
			accNumberEncrp = Helper.encodeToBase64(encryptMessage);
		}catch (Exception e){
		}
		return  accNumberEncrp;
	}

	/**
	 * The destination text is used for both the title and the number. The type is CART in card
	 * mode and ACCOUNT otherwise.
	 */
	public TicalAccountInfo getAccountInfo(){
		if (getRequestInfo().isCardMode())
			return new TicalAccountInfo(this,destinationNumberInput.getText().toString(),destinationNumberInput.getText().toString(),eFINANCIALACCOUNTType.CART);
		else
			return new TicalAccountInfo(this,destinationNumberInput.getText().toString(),destinationNumberInput.getText().toString(),eFINANCIALACCOUNTType.ACCOUNT);
	}

	/**
	 * Reads the destination field rather than a parameter. It trims and Base64-decodes the text,
	 * runs EncryptMessage with flag false and the key for the given context, and decodes the
	 * result as UTF-8. Any failure returns an empty string.
	 */
	public String getAccountNumber(Context context){
		String accountNumber ="";
		try {
			byte encryptMessage[] = Helper.EncryptMessage(false,
					Helper.decodeFromBase64(destinationNumberInput.getText().toString().trim()),
					BankSingleton.getActiveBank().getTripleDesKey(context));
			accountNumber = (new String(encryptMessage, "UTF-8"));
		}catch (Exception e){
		}
		return  accountNumber;
	}

}
