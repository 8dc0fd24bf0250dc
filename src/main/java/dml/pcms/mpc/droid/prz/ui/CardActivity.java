/*
 * Screen for entering a card number and title, or for changing the title of the card already in
 * the request, with the number field locked. The confirm button's CardButtonClickListener drives
 * the flow through the static helpers. It validates the inputs and checks whether the number or
 * title already exists among saved cards. It then either copies the entered card into the shared
 * request or updates the saved card's title. Saved-card lookups compare the number after it is
 * encrypted with the active bank's key from getTripleDesKey and then Base64-encoded.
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
import android.widget.Toast;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;
import dml.pcms.mpc.droid.prz.sqlite.CardInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;

import java.sql.SQLException;

import unnamed.CardButtonClickListener;

/**
 * اطلاعات مربوط به کارت جدید
 * */
public class CardActivity extends BaseActivity {
	private Button confirmButton;
	private EditText titleField;
	private EditText cardNumberField;
	/**
	 * Stays null if opening the DAO fails. The two exists methods then return false, because their
	 * catch covers any exception.
	 */
	private Dao<CardInfo, Integer> cardInfoDao;
	private DataBaseHelper dbHelper;
	String logTag = "LifeCycleEvents";

	public static void navigateToScreen(CardActivity activity, String name) {
		activity.navigateTo(name);
	}

	public static void navigateToScreenWithBundle(CardActivity activity, String name, Bundle data) {
		activity.navigateTo(name, data);
	}

	public static boolean isInputValid(CardActivity activity) {
		return activity.validateInputs();
	}

	public static EditText getCardNumberField(CardActivity activity) {
		return activity.cardNumberField;
	}

	public static boolean isTitleSaved(CardActivity activity) {
		return activity.titleExists();
	}

	public static boolean isCardNumberSaved(CardActivity activity) {
		return activity.cardNumberExists();
	}

	public static void applyCardRequest(CardActivity activity) {
		activity.fillRequestFromCard();
	}

	public static void applyCardUpdate(CardActivity activity) {
		activity.updateSavedCard();
	}

	public CardActivity() {
		super(R.layout.activity_new_card);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setTitletypeFace();
		confirmButton = (Button) findViewById(R.id.ConfirmNewCardButton);
		titleField = (EditText) findViewById(R.id.newCardTitleEditText);
		cardNumberField = (EditText) findViewById(R.id.newCardNumberEditText);
		dbHelper = new DataBaseHelper(this);
		// A non-empty card number already in the request means an existing card is being edited.
		// The number is shown read-only and only the title can change.
		if (getRequestInfo().CardNumber.length() != 0) {

			cardNumberField.setText(getRequestInfo().CardNumber);
			cardNumberField.setEnabled(false);
			titleField.setText(getRequestInfo().CardTitle);

		}

		try {
			cardInfoDao = dbHelper.getCardInfoDao();

		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		confirmButton.setOnClickListener(buildClickListener());
	}

	private View.OnClickListener buildClickListener() {
		return new CardButtonClickListener(this);
	}

	/**
	 * کنترل صحت ورودی‌ها
	 * */
	private boolean validateInputs() {
		try {
			String cardNumber = this.cardNumberField.getText().toString();
			String title = this.titleField.getText().toString();

			// The rules run in order: empty number, empty title, then length. Only the first
			// failing rule is shown. Exactly 16 characters are required; this method does not
			// check that they are digits.
			if (cardNumber.length() == 0) {
				throw new Exception(getString(R.string.Card_Number_is_impty_));
			}
			if (title.length() == 0) {
				throw new Exception(getString(R.string.Title_is_empty_));
			}
			if (cardNumber.length() != 16) {
				throw new Exception(getString(R.string.Card_Number_should_be_16_digits_));
			}

			return true;
		} catch (Exception e) {

			Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	private boolean cardNumberExists() {
		try {
			// True when any card with saveFromCards set has a stored number equal to the encoded
			// entry. Cards without that flag are not counted.
			return cardInfoDao.query(
					cardInfoDao
							.queryBuilder()
							.where()
							.eq("cardNumber",
									this.getCardNumberEncrypted(this.cardNumberField.getText().toString())).and()
							.eq("saveFromCards", true).prepare()).size() != 0;

		} catch (Exception e) {

			Log.e("DML CardActivityError", e.getMessage());
			return false;
		}
	}

	private boolean titleExists() {
		try {
			// Titles are compared as plain text, again only among cards with saveFromCards set.
			return cardInfoDao.query(cardInfoDao.queryBuilder().where().eq("title", titleField.getText().toString())
					.and().eq("saveFromCards", true).prepare()).size() != 0;

		} catch (Exception e) {

			Log.e("DML CardActivityError", e.getMessage());
			return false;
		}
	}

	/**
	 * سفارش‌ کارت جدید
	 * */
	private void fillRequestFromCard() {
		CommandRequestInfo requestInfo = getRequestInfo();
		// The card comes from getCardInfo, so the request receives its placeholder expiry and
		// CVV2. Type 8 is set afterwards.
		CardInfo cardInfo = getCardInfo();

		requestInfo.CardNumber = cardInfo.getCardNumber(getBaseContext());
		requestInfo.Cvv2 = cardInfo.getCvv2();
		requestInfo.ExpireDate = cardInfo.getExpireDate();
		requestInfo.CardTitle = cardInfo.getTitle();

		getRequestInfo().Type = 8;
	}

	public CardInfo getCardInfo() {
		CardInfo ret = new CardInfo();

		ret.setCardNumber(cardNumberField.getText().toString(), getBaseContext());
		ret.setTitle(titleField.getText().toString());
		// Expiry "0" and CVV2 "999" are fixed placeholders. CardList's getSelectedCardInfo sets
		// the same values.
		ret.setExpireDate("0");
		ret.setCvv2("999");
		return ret;
	}

	/**
	 * بهنگام‌سازی کارت
	 * */
	private void updateSavedCard() {
		try {
			// get(0) takes the first saved match. With no match it throws
			// IndexOutOfBoundsException, which the SQLException catch does not handle, so a saved
			// match must exist before this is called.
			CardInfo card = cardInfoDao
					.query(cardInfoDao.queryBuilder().where()
							.eq("cardNumber", getCardNumberEncrypted(this.cardNumberField.getText().toString()))
							.and().eq("saveFromCards", true).prepare()).get(0);
			card.setTitle(titleField.getText().toString());
			// Keeps saveFromCards set so the card still appears in CardList, whose query filters
			// on that flag.
			card.setSaveFromCards(true);

			cardInfoDao.update(card);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public String getCardNumberEncrypted(String cardNumber) {
		String ret = "";
		try {
			// If encryption or encoding fails, this returns an empty string instead of throwing.
			ret = Helper.encodeToBase64(Helper.EncryptMessage(true, cardNumber, BankSingleton.getActiveBank()
					.getTripleDesKey(getBaseContext())));
		} catch (Exception e) {

		}
		return ret;
	}

	// Menu Handling
	private static final int CONF_MENU = Menu.FIRST;
	private static final int TRANS_LIST_MENU = Menu.FIRST + 1;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.FIRST, CONF_MENU, Menu.FIRST, R.string.Settings).setIcon(R.drawable.menu_settings_icon);
		menu.add(Menu.FIRST, TRANS_LIST_MENU, Menu.NONE, R.string.History).setIcon(
				R.drawable.menu_home_icon);
		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case CONF_MENU:
			Intent intent = new Intent(this, ConfigurationsList.class);
			startActivity(intent);
			return true;

		case TRANS_LIST_MENU:
			Intent homeIntent = new Intent(this, CommandList.class);
			homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(homeIntent);
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

}
