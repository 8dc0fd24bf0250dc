/*
 * Lists the locally saved cards (in card mode) or accounts, below a leading "new" row that opens
 * the entry screen. Tapping an entry turns it into request parameters and moves to the payment
 * screen. onCreate opens the DAOs, and onResume rebuilds the adapter each time, so entries added
 * on the entry screen show on return. buildAdapter refills cardList or accountList in the same
 * order as the rows it builds, and the context menu depends on that order to pick the entry to
 * delete. A tapped entry is found by its title: the label is parsed from the row's map text, and
 * the first stored row with that title is loaded.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.base.BaseListActivity;
import dml.pcms.mpc.droid.prz.sqlite.AccountInfo;
import dml.pcms.mpc.droid.prz.sqlite.CardInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaymentsCardsList extends BaseListActivity
{
	private DataBaseHelper dataBaseHelper;
	private Dao<CardInfo, Integer> cardDao;
	private Dao<AccountInfo, Integer> accountDao;

	/**
	 * Rebuilt on every buildAdapter call. Entry i is the one shown in list row i + 1, after the
	 * "new" row.
	 */
	private ArrayList<CardInfo> cardList;
	private List<AccountInfo> accountList;
	/**
	 * Set when the context menu opens and read when one of its items is chosen.
	 */
	private CardInfo selectedCard;
	private AccountInfo selectedAccount;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// On SQLException the DAOs stay null, and the query in buildAdapter then throws instead of
		// filling the list.
		try
		{
			super.onCreate(savedInstanceState);
			dataBaseHelper = new DataBaseHelper(this);
			cardDao = dataBaseHelper.getCardInfoDao();
			accountDao = dataBaseHelper.getAccountInfoDao();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		this.setListAdapter(buildAdapter());
		
		registerForContextMenu(this.getListView());
	}

	private android.widget.ListAdapter buildAdapter()
	{
		// Row 0 is always the "new card" or "new account" row with the credit-card icon.
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> item;
		item = new HashMap<String, Object>();

		if (this.getRequestInfo().isPaymentCardMode())
		{
			item.put("label", this.getString(R.string.saveditemtype_newCard));
			this.setTitleTypeFaceWithText(this.getString(R.string.paymentcardslist_title));
		}
		else
		{
			item.put("label", this.getString(R.string.saveditemtype_newaccount));
			this.setTitleTypeFaceWithText(this.getString(R.string.paymentcardslist_accounts_title));

		}
		item.put("icon", R.drawable.creditcard);
		list.add(item);
		try
		{
			if (getRequestInfo().isPaymentCardMode())
			{
				cardList = new ArrayList<CardInfo>();
				// Only cardType 2 rows are listed, which is the type PaymentCardActivity.saveCard
				// writes.
				for (CardInfo info : this.cardDao.query(this.cardDao.queryBuilder().where()
						.eq("cardType", (byte) 2).prepare()))
				{
					cardList.add(info);
					item = new HashMap<String, Object>();
					item.put("label", info.getTitle());
					item.put("icon", R.drawable.defaultcard);
					list.add(item);
				}
			}
			else
			{
				accountList = accountDao.query(accountDao.queryBuilder().where()
						.eq("accountType", (byte) 2).prepare());
				for (AccountInfo info : accountList)
				{
					item = new HashMap<String, Object>();
					item.put("label", info.getTitle());
					item.put("icon", R.drawable.defaultcard);
					list.add(item);
				}
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		// The "label" and "icon" map keys fill R.id.label and R.id.icon in the layout from
		// getListLayout.
		return new SimpleAdapter(this, list, getListLayout(), new String[] { "label", "icon" }, new int[] {
				R.id.label, R.id.icon });
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		AdapterView.AdapterContextMenuInfo info = (android.widget.AdapterView.AdapterContextMenuInfo) menuInfo;
		// Only positions 2 and up get a menu, and the entry index is the position minus 2. For
		// example, position 3 selects cardList.get(1).
		if (info.position > 1)
		{

			if (this.getRequestInfo().isPaymentCardMode())
			{
				selectedCard = cardList.get(info.position - 2);
				menu.setHeaderTitle(this.selectedCard.getTitle());
				// Item id 0 means delete a card and id 3 means delete an account;
				// onContextItemSelected dispatches on these ids.
				menu.add(0, 0, 1, getString(R.string.delete_payment_card));
			}
			else
			{
				selectedAccount = accountList.get(info.position - 2);
				menu.setHeaderTitle(this.selectedAccount.getTitle());
				menu.add(0, 3, 1, getString(R.string.delete_payment_account));
			}
			super.onCreateContextMenu(menu, v, menuInfo);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		// The adapter is rebuilt after each delete so the visible rows and cardList or accountList
		// stay aligned. True is returned for any id.
		switch (item.getItemId())
		{
			case 0:
				this.deleteCard(selectedCard);
				this.setListAdapter(buildAdapter());
				break;
			case 3:
				this.deleteAccount(selectedAccount);
				this.setListAdapter(buildAdapter());
				break;
		}
		return true;
	}

	private void deleteCard(CardInfo card)
	{
		try
		{
			this.cardDao.delete(card);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	private void deleteAccount(AccountInfo account)
	{
		try
		{
			accountDao.delete(account);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	// gets the last value from a list item's map text, e.g. {label=Title} => Title
	public String getSelectedString(String strArg)
	{
		String[] str = strArg.split("=");
		return str[str.length - 1].substring(0, str[str.length - 1].length() - 1);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id)
	{
		super.onListItemClick(l, v, position, id);
		try
		{
			// getItemAtPosition returns the row's HashMap, and getSelectedString takes the text
			// after its last "=" without the closing brace.
			String listitem = getSelectedString(l.getItemAtPosition(position).toString());
			if (listitem.endsWith(this.getString(R.string.saveditemtype_newCard))
					|| listitem.endsWith(this.getString(R.string.saveditemtype_newaccount)))
			{
				this.navigateTo("paymentcard");
			}
			else
			{
				if (getRequestInfo().isPaymentCardMode())
				{
					// When no stored row has the title, the helper returns null or throws. The
					// resulting exception lands in the catch below, so nothing is navigated.
					this.applyCardRequest(this.getSelectedCardInfo(listitem));
				}
				else
				{
					this.applyAccountRequest(this.getSelectedAccountInfo(listitem));
				}
				this.navigateTo("payment");
			}
		}
		catch (Exception e)
		{
			Log.e("payment Card List Exception", e.getMessage());
		}
	}

	/**
	 * Parameters is cleared first, then gets the card number with spaces removed and the value
	 * "1". For example, "1234 5678" becomes "12345678". Type is 8 in card mode, otherwise 12.
	 */
	private void applyCardRequest(CardInfo selectedCard)
	{
		getRequestInfo().Cvv2 = selectedCard.getCvv2();
		getRequestInfo().ExpireDate = selectedCard.getExpireDate();
		getRequestInfo().CardTitle = selectedCard.getTitle();
		getRequestInfo().Parameters = "";
		getRequestInfo().AddParameter(selectedCard.getCardNumber(this.getBaseContext()).replace(" ", ""));
		getRequestInfo().AddParameter("1");
		if (this.getRequestInfo().isCardMode())
			getRequestInfo().Type = 8;
		else
			getRequestInfo().Type = 12;
	}

	/**
	 * Same as applyCardRequest, but the second parameter is "2" and no CVV2 or expiry is copied.
	 */
	private void applyAccountRequest(AccountInfo selectedAccount)
	{
		getRequestInfo().AccountTitle = selectedAccount.getTitle();
		getRequestInfo().Parameters = "";
		getRequestInfo().AddParameter(selectedAccount.getAccountNumber(this.getBaseContext()).replace(" ", ""));
		getRequestInfo().AddParameter("2");
		if (this.getRequestInfo().isCardMode())
			getRequestInfo().Type = 8;
		else
			getRequestInfo().Type = 12;
	}

	/**
	 * Loads the first card whose title equals the argument and sets fixed expiry "0" and CVV2
	 * "999" on the returned object only; they are not written back to the database. If no row
	 * matches, the setter call throws a NullPointerException, which the SQLException catch does
	 * not handle, so it reaches onListItemClick's catch.
	 */
	public CardInfo getSelectedCardInfo(String cardTitle)
	{
		CardInfo card = null;
		try
		{
			card = this.cardDao.queryForFirst(this.cardDao.queryBuilder().where().eq("title", cardTitle).prepare());
			card.setExpireDate("0");
			card.setCvv2("999");
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		return card;
	}

	/**
	 * Returns null when no title matches or the query throws an SQLException.
	 */
	public AccountInfo getSelectedAccountInfo(String accountTitle)
	{
		AccountInfo account = null;
		try
		{
			account = accountDao.queryForFirst(accountDao.queryBuilder().where().eq("title", accountTitle).prepare());
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		return account;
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
