/*
 * Screen where the user types a card number or, outside payment-card mode, an account number, and
 * stores it locally through ORMLite DAOs. onCreate picks the label and title from the request's
 * mode, hooks a PaymentCardConfirmListener to the submit button and opens the card and account
 * DAOs. The listener reaches the private steps only through the static methods at the end, which
 * call isInputValid, saveCard, saveAccount or navigateTo on the given instance. The duplicate
 * check compares the stored number column against the input after it is encrypted with the active
 * bank's key and Base64-encoded.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;
import dml.pcms.mpc.droid.prz.sqlite.AccountInfo;
import dml.pcms.mpc.droid.prz.sqlite.CardInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;

import java.sql.SQLException;
import java.util.List;

import unnamed.PaymentCardConfirmListener;

public class PaymentCardActivity extends BaseActivity
{
	private Dao<CardInfo, Integer> cardDao;
	Dao<AccountInfo, Integer> accountDao;
	private DataBaseHelper dataBaseHelper;
	private EditText cardNumberInput;
	private TextView labelView;
	private Button submitButton;

	public PaymentCardActivity()
	{
		super(R.layout.activity_paymentcard);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_paymentcard);

		dataBaseHelper = new DataBaseHelper(this);

		labelView = (TextView) findViewById(R.id.paymentcardactivity_label_textview);
		cardNumberInput = (EditText) this.findViewById(R.id.paymentcardactivity_card_edittext);

		if (getRequestInfo().isPaymentCardMode())
		{
			labelView.setText(R.string.paymentcardactivity_cardnumber_label);
			setTitleTypeFaceWithText(getString(R.string.paymentcardactivity_cardnumber_label));
		}
		else
		{
			labelView.setText(R.string.paymentcardactivity_accountnumber_label);
			setTitleTypeFaceWithText(getString(R.string.paymentcardactivity_accountnumber_label));
		}

		this.submitButton = (Button) findViewById(R.id.paymentcardactivity_proceed_button);
		// The listener only runs on a click, by which time the DAO lookups below have already run.
		submitButton.setOnClickListener(this.createConfirmListener());

		// If either lookup throws, the exception is printed and that DAO field stays null;
		// isAlreadySaved then catches the resulting exception and reports the number as not saved.
		try
		{
			this.cardDao = dataBaseHelper.getCardInfoDao();
			this.accountDao = dataBaseHelper.getAccountInfoDao();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}

	}

	private View.OnClickListener createConfirmListener()
	{
		return new PaymentCardConfirmListener(this);
	}

	/**
	 * Title and number both come from the same input text, CVV2 and expiry are left empty, and
	 * cardType 2 is the type PaymentsCardsList queries for, so cards saved here show in that list.
	 */
	private void saveCard()
	{
		try
		{
			CardInfo card = new CardInfo();
			card.setTitle(cardNumberInput.getText().toString());
			card.setCardNumber(cardNumberInput.getText().toString(), this.getBaseContext());
			card.setCvv2("");
			card.setExpireDate("");
			card.setCardType((byte) 2);
			card.setSaveFromCards(false);
			// The DAO is fetched again from the helper here rather than read from the cardDao
			// field.
			dataBaseHelper.getCardInfoDao().create(card);

		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Account rows use accountType 2, the type PaymentsCardsList filters on in account mode.
	 */
	private void saveAccount()
	{
		try
		{
			AccountInfo account = new AccountInfo();
			account.setTitle(cardNumberInput.getText().toString());
			account.setAccountNumber(cardNumberInput.getText().toString(), this.getBaseContext());
			account.setAccountType((byte) 2);
			account.setSaveFromAccounts(false);
			accountDao.create(account);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The checks run in order: duplicate, empty, then length. Each failure throws an Exception
	 * carrying a localized message, which is caught and shown as a toast, so the method returns
	 * false without rethrowing. Example: a 15-character entry in card mode is not a duplicate and
	 * not empty, but 15 != 16, so the bad-card-number toast shows. Account numbers get no length
	 * check.
	 */
	private boolean isInputValid()
	{
		boolean result = false;
		try
		{
			// The else binds to the inner mode check, so any duplicate throws, with a message
			// chosen by mode.
			if (isAlreadySaved())
				if (getRequestInfo().isPaymentCardMode())
					throw new Exception(getString(R.string.paymentcardactivity_duplicate_cardnumber));
				else
					throw new Exception(getString(R.string.paymentcardactivity_duplicate_accountnnumber));

			String cardNumber = cardNumberInput.getText().toString();

			if (cardNumber.length() == 0)
			{
				if (getRequestInfo().isPaymentCardMode())
					throw new Exception(getString(R.string.paymentcardactivity_cardnumber_empty));
				else
					throw new Exception(getString(R.string.paymentcardactivity_accountnumber_empty));
			}
			if (getRequestInfo().isPaymentCardMode())
				if (cardNumber.length() != 16)
					throw new Exception(getString(R.string.paymentcardactivity_cardnumber_bad));
			result = true;
		}
		catch (Exception e)
		{
			Toast.makeText(this.getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		return result;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Settings gets item id Menu.FIRST and Cancel gets Menu.FIRST + 1. onOptionsItemSelected
		// switches on these ids.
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
				// FLAG_ACTIVITY_CLEAR_TOP drops the activities above an existing CommandList
				// instance, so Cancel returns to it instead of stacking a new copy on top.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
			default:
				result = super.onOptionsItemSelected(item);
				break;
		}
		return result;
	}

	/**
	 * The starting true is overwritten on every path. Any exception in the lookup is logged and
	 * treated as not saved, so validation goes on to the next checks.
	 */
	private boolean isAlreadySaved()
	{
		boolean result = true;
		if (getRequestInfo().isPaymentCardMode())
		{
			try
			{
				List<CardInfo> cards = cardDao.query(cardDao
						.queryBuilder()
						.where()
						.eq("cardNumber",
								this.getCardNumberEncrypted(this.cardNumberInput.getText().toString()))
						.prepare());
				// A number counts as saved when at least one row matches its encrypted form.
				result = (cards.size() == 0 ? false : true);
			}
			catch (Exception e)
			{
				Log.e("PaymentCardActivityError", e.getMessage());
				result = false;
			}
		}
		else
		{
			try
			{
				List<AccountInfo> accounts = accountDao.query(accountDao
						.queryBuilder()
						.where()
						.eq("accountNumber",
								this.getCardNumberEncrypted(this.cardNumberInput.getText().toString()))
						.prepare());
				result = (accounts.size() == 0 ? false : true);
			}
			catch (Exception e)
			{
				Log.e("PaymentAccountActivityError", e.getMessage());
				result = false;
			}
		}
		return result;
	}

	/**
	 * Encrypts with the key the active bank returns for this context, then Base64-encodes the
	 * result. Any exception is swallowed and "" is returned, so the duplicate query then looks for
	 * an empty column value.
	 */
	public String getCardNumberEncrypted(String cardNumber)
	{
		String result = "";
		try
		{
			result = Helper.encodeToBase64(Helper.EncryptMessage(
					true,
					cardNumber,
					BankSingleton.getActiveBank().getTripleDesKey(
							this.getBaseContext())));
		}
		catch (Exception e)
		{
		}
		return result;
	}

	/**
	 * These static bridges give PaymentCardConfirmListener access to private members.
	 * navigateToList and navigateToScreen both just call navigateTo.
	 */
	public static void triggerSaveCard(PaymentCardActivity activity)
	{
		activity.saveCard();
	}

	public static void triggerSaveAccount(PaymentCardActivity activity)
	{
		activity.saveAccount();
	}

	public static EditText getCardNumberInput(PaymentCardActivity activity)
	{
		return activity.cardNumberInput;
	}

	public static void navigateToList(PaymentCardActivity activity, String screenTag)
	{
		activity.navigateTo(screenTag);
	}

	public static boolean validateInput(PaymentCardActivity activity)
	{
		return activity.isInputValid();
	}

	public static void navigateToScreen(PaymentCardActivity activity, String screenTag)
	{
		activity.navigateTo(screenTag);
	}
}
