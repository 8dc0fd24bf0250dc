/*
 * Form for creating or editing one saved account by title and number, stored through an ORMLite
 * Dao. Click handling lives in AccountButtonListener in another package. That listener reaches the
 * private steps here through the static entry points: validation, the saved-number check, filling
 * the request info and saving. Account numbers are matched in the database in encrypted form: the
 * typed number is encrypted with the active bank's triple DES key and Base64 encoded before the
 * query, and the decrypt method reverses both steps.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;
import dml.pcms.mpc.droid.prz.sqlite.AccountInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;

import java.sql.SQLException;
import java.util.List;

import unnamed.AccountButtonListener;

public class AccountActivity extends BaseActivity {
	private Button confirmButton;
	private EditText accountNumberField, titleField;
	private DataBaseHelper dataBaseHelper;
	private Dao<AccountInfo, Integer> accountDao;

	/**
	 * Static entry points for AccountButtonListener, which lives in another package.
	 */
	public static boolean isInputValid(AccountActivity activity) {
		return activity.validateInputs();
	}

	public static boolean isAccountNumberSaved(AccountActivity activity) {
		return activity.hasSavedAccountNumber();
	}

	public static void applyAccountRequest(AccountActivity activity) {
		activity.fillRequestFromAccount();
	}

	public static void applyAccountSave(AccountActivity activity, boolean isNew) {
		activity.saveAccount(isNew);
	}

	public static void navigateToScreen(AccountActivity activity, String name) {
		activity.navigateTo(name);
	}

	public AccountActivity() {
		super(R.layout.account_view);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitletypeFace();

		confirmButton = (Button) findViewById(R.id.btnConfirm);

		titleField = (EditText) findViewById(R.id.titleField);
		accountNumberField = (EditText) findViewById(R.id.accountNumberField);
		// An existing account is edited: its number is fixed
		if (getRequestInfo().AccountNumber.length() != 0) {
			accountNumberField.setText(getRequestInfo().AccountNumber);
			accountNumberField.setEnabled(false);
			titleField.setText(getRequestInfo().AccountTitle);
		}

		confirmButton.setOnClickListener(createClickListener());

		// If getting the Dao fails, accountDao stays null; hasSavedAccountNumber then reports
		// false, because it catches any exception.
		dataBaseHelper = new DataBaseHelper(this);
		try {

			accountDao = dataBaseHelper.getAccountInfoDao();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		menu.add(0, 18, 1, getString(R.string.home));
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 18:
			navigateTo("BACK");
			break;
		}
		// Returns false for every item, item 18 included, and other items are not passed to the
		// base class.
		return false;
	}

	private boolean validateInputs() {
		// Each failure is reported by throwing with the message text, so the single catch shows it
		// as a toast. The number is checked before the title, so with both fields empty only the
		// number message appears.
		boolean validData = false;
		try {
			String accountNumberDataEntered = accountNumberField.getText()
					.toString();
			String titleDataEntered = titleField.getText().toString();
			if (accountNumberDataEntered.length() == 0) {
				throw new Exception(getString(R.string.cardNumberNotRegistered));
			} else if (titleDataEntered.length() == 0) {
				throw new Exception(getString(R.string.titleNotRegistered));
			}else
				validData = true;
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT)
					.show();
		}
		return validData;
	}

	private View.OnClickListener createClickListener() {
		
		return new AccountButtonListener(AccountActivity.this);
	}
	private boolean hasSavedAccountNumber() {
		List<AccountInfo> temp = null;
		boolean saved = false;
		try {
			// Loads every row and compares, in memory, each number as returned by getAccountNumber
			// with the field, both trimmed, so " 1234 " matches "1234". A row counts only if its
			// isSaveFromAccounts flag is set, and any failure gives false.
			temp = accountDao.queryForAll();
			for (int i = 0; i < temp.size(); i++) {
				if (temp.get(i)
						.getAccountNumber(getBaseContext())
						.trim()
						.equals(accountNumberField.getText().toString().trim())
						&& temp.get(i).isSaveFromAccounts()) {
					saved = true;
					break;
				}
			}
		} catch (Exception e) {
			saved = false;
		}
		return saved;
	}
	private void fillRequestFromAccount() {

		CommandRequestInfo info = getRequestInfo();
		AccountInfo accountInfo = getAccountInfo();

		// The number takes a round trip through setAccountNumber and getAccountNumber on a fresh
		// AccountInfo built from the fields.
		info.AccountNumber = accountInfo.getAccountNumber(getBaseContext());
		info.AccountTitle = accountInfo.getTitle();
		getRequestInfo().Type = 12;
	}

	public AccountInfo getAccountInfo() {
		AccountInfo accountInfo = new AccountInfo();

		accountInfo.setAccountNumber(accountNumberField.getText().toString(),getBaseContext());
		accountInfo.setTitle(titleField.getText().toString());

		return accountInfo;
	}

	private void saveAccount(boolean isNew) {
		try {
			// For an existing account the row is found by the encrypted, Base64 form of the typed
			// number, and the first match is taken. With no match, get(0) throws an
			// IndexOutOfBoundsException, which the SQLException catch does not cover.
			AccountInfo accountInfo = isNew ? getAccountInfo() : accountDao.query(
					accountDao
							.queryBuilder()
							.where()
							.eq("accountNumber",
									getAccountNumberEncrypted(accountNumberField
											.getText().toString())).prepare())
					.get(0);

			// On update only the title is taken from the form; the row keeps its stored number.
			accountInfo.setTitle(titleField.getText().toString());
			if (isNew) {
				accountDao.create(accountInfo);
			} else {
				accountDao.update(accountInfo);
			}

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public String getAccountNumberEncrypted(String accountNumber) {
		String accountNumberCode = "";
		try {
			// Any failure in encryption or encoding returns an empty string.
			accountNumberCode = Helper.encodeToBase64(Helper.EncryptMessage(true, accountNumber, BankSingleton.getActiveBank().getTripleDesKey(getBaseContext())));
			
		} catch (Exception e) {
			accountNumberCode = "";
		}

		return accountNumberCode;
	}
	public String getAccountNumberDecrypted(String accountNumberCode) {
		String accountNumber = "";
		try {

			// Base64 decoding comes first, then decryption with the same key, and the bytes are
			// read as UTF-8; any failure yields an empty string.
			accountNumber = new String(Helper.EncryptMessage(false, Helper.decodeFromBase64(accountNumberCode),BankSingleton.getActiveBank().getTripleDesKey(getBaseContext())),"UTF-8");
		} catch (Exception e) {
			accountNumber = "";
		}

		return accountNumber;
	}
	
}
