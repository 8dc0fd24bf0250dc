/*
 * Lists the saved accounts under one or two fixed entries and routes each tap to adding, using or
 * editing an account. buildAdapter rebuilds the visible rows and the parallel accounts list
 * together and records how many fixed entries come before them, so the adapter and those two
 * fields must be rebuilt together after any change. Taps are resolved by label text: fixed entries
 * by their string resources, and account rows by looking up the account whose title equals the
 * label. Each route copies an account into the request info from getRequestInfo, then calls
 * navigateTo with a screen name.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseListActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration.eBankName;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.sqlite.AccountInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccountList extends BaseListActivity {
	private List<AccountInfo> accounts;
	private AccountInfo selectedAccount;
	private DataBaseHelper dataBaseHelper;
	private Dao<AccountInfo, Integer> accountDao;
	// Number of fixed entries shown before the accounts
	private int   headerItemCount;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		try {
			super.onCreate(savedInstanceState);

			if (MpcInfo.getBankName() == eBankName.EN) {
				setTitleTypeFaceWithText(getString(R.string.myAccounts));
			} else {
				setTitleTypeFaceWithText(getString(R.string.accounts));
			}
			dataBaseHelper = new DataBaseHelper(this);
			accountDao = dataBaseHelper.getAccountInfoDao();
			setListAdapter(buildAdapter());
			registerForContextMenu(getListView());
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		try {
			super.onResume();
			// Rebuilding on each resume shows accounts added, edited or deleted on other screens.
			// On first start it runs right after onCreate, so the list is built twice.
			setListAdapter(buildAdapter());
			registerForContextMenu(getListView());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// Takes the last value out of a list item's map text, e.g. "{icon=1, label=x}"
	public String getSelectedString(String selected) {
		String result;
		String[] temp;
		// Keeps the part after the last "=" minus its final character, so a label that itself
		// contains "=" comes back only from its last "=". The result is the label only while label
		// is the last key in the map's text.
		temp = selected.split("=");
		result = temp[temp.length - 1].substring(0,
				temp[temp.length - 1].length() - 1);
		return result;
	}

	private ListAdapter buildAdapter() {
		ArrayList<HashMap<String, Object>> listItems = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> listItem;
		if (MpcInfo.getBankName() == eBankName.EN) {
			listItem = new HashMap<String, Object>();
			listItem.put("label", getString(R.string.addAccountEN));
			listItem.put("icon", R.drawable.addnew);
			listItems.add(listItem);
		}else
		{
			listItem = new HashMap<String, Object>();
			listItem.put("label", getString(R.string.addAccount));
			listItem.put("icon", R.drawable.addnew);
			listItems.add(listItem);	
		}
		if (MpcInfo.getBankName() == eBankName.EN) {
			listItem = new HashMap<String, Object>();
			listItem.put("label", getString(R.string.others));
			listItem.put("icon", R.drawable.edit);
			listItems.add(listItem);

		}
		try {
			// accounts keeps only the rows shown, in their order, so a row's position finds its account.
			accounts = new ArrayList<AccountInfo>();
			// Counted before any account is added: 2 for the EN bank (add and others), 1 for every
			// other bank.
			headerItemCount = listItems.size();
			for (AccountInfo i : accountDao.queryForAll()) {
				listItem = new HashMap<String, Object>();

				// Type 1 rows always show; types 2 and 3 show only with isSaveFromAccounts set,
				// and any other type is skipped.
				if (i.getAccountType() == 1) {
					listItem.put("label", i.getTitle());
					listItem.put("icon", R.drawable.card);
					listItems.add(listItem);
				} else if (i.getAccountType() == 2 && i.isSaveFromAccounts()) {
					listItem.put("label", i.getTitle());
					listItem.put("icon", R.drawable.account);
					listItems.add(listItem);
				} else if (i.getAccountType() == 3 && i.isSaveFromAccounts()) {
					listItem.put("label", i.getTitle());
					listItem.put("icon", R.drawable.contactuspage);
					listItems.add(listItem);
				}
				// A fresh map is made for each account and filled only by a matching branch. An
				// empty map therefore means the row was skipped, and the account stays out of the
				// accounts list too.
				if (!listItem.isEmpty())
					accounts.add(i);
			}

		} catch (SQLException e) {
			// On a query error the adapter still gets the fixed entries and any account rows added
			// before the failure.
			e.printStackTrace();
		}

		return new SimpleAdapter(AccountList.this, listItems,
				getListLayout(), new String[] { "label", "icon" }, new int[] {
						R.id.label, R.id.icon });
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		String result, tempResult;
		try {

			tempResult = l.getItemAtPosition(position).toString();
			result = getSelectedString(tempResult);

			// Both add labels are checked whatever the bank, and matching uses endsWith. An
			// account whose title ends with one of these labels is therefore routed as that fixed
			// entry.
			if (result.endsWith(getString(R.string.addAccount))
					|| result.endsWith(getString(R.string.addAccountEN))) {
				// Clearing these fields makes the account screen open in create mode with an
				// editable number.
				getRequestInfo().AccountNumber = "";
				getRequestInfo().AccountTitle = "";
				navigateTo("ACCOUNT_NEW");
			} else if (result.endsWith(getString(R.string.others))) {
				if (accounts.size() > 0) {
					// Uses the first listed account, which is the first stored row that passed the
					// filter in buildAdapter.
					fillRequestInfo(accounts.get(0));
					navigateTo("ACCOUNT_PASSWORD_VALID");
				} else {
					Toast.makeText(getBaseContext(),
							getString(R.string.yountAddedAccount),
							Toast.LENGTH_SHORT).show();
				}

			} else {
				// Looks the account up by title, so with duplicate titles the first row the query
				// returns is used, whichever row was tapped.
				AccountInfo selectedAccount = getSelectedAccountInfo(result);
				fillRequestInfo(selectedAccount);
				navigateTo("SERVICES_SELECT");
			}
		} catch (Exception e) {
			Log.e("Account List Exception", e.getMessage());
		}
	}

	
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		if(info.position > headerItemCount){
			// The chosen account is kept in selectedAccount because onContextItemSelected receives
			// no position.
			selectedAccount = accounts.get(info.position - headerItemCount - 1);
			menu.setHeaderTitle(selectedAccount.getTitle());
			if (MpcInfo.getBankName() == eBankName.EN) {
				menu.add(Menu.NONE, 3, 1, getString(R.string.delete));
				menu.add(Menu.NONE, 4, 2, getString(R.string.edit));
			} else {
				menu.add(Menu.NONE, 3, 1, getString(R.string.removeProfile));
				menu.add(Menu.NONE, 4, 2, getString(R.string.alterProfile));
			}

			super.onCreateContextMenu(menu, v, menuInfo);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 3:
			deleteAccount(selectedAccount);
			// Rebuilding the adapter also refreshes accounts and headerItemCount, keeping later
			// positions in step.
			setListAdapter(buildAdapter());
			break;
		case 4:
			fillRequestInfo(selectedAccount);
			navigateTo("ACCOUNT_EDIT");
			break;

		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i_activity;
		boolean handeled = true;
		Object selectedAccountItem = getListAdapter().getItem((int)getSelectedItemId());
		switch (item.getItemId()) {
		case Menu.FIRST:
			startActivity(new Intent(AccountList.this, ConfigurationsList.class));
			// finish follows startActivity so this list leaves the back stack. These two cases
			// return true, while every other case ends in false.
			finish();
			return handeled;
		case 11:
			i_activity = new Intent(AccountList.this, CommandList.class);
			i_activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i_activity);
			finish();
			return handeled;
		case 2:
			getSelectedAccountInfo(selectedAccountItem.toString());
			getRequestInfo().AccountNumber = "";
			getRequestInfo().AccountTitle = "";
			// Type 1 is the value that buildAdapter shows with the card icon.
			getRequestInfo().CardAccountType = 1;
			navigateTo("ACCOUNT_NEW");
			break;
		case 3:
			deleteAccount(getSelectedAccountInfo(selectedAccountItem.toString()));

			setListAdapter(buildAdapter());
			break;
		case 4:
			fillRequestInfo(getSelectedAccountInfo(selectedAccountItem.toString()));
			navigateTo("ACCOUNT_EDIT");
			break;

		default:

			break;
		}
		return false;

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.FIRST, Menu.FIRST, 1, R.string.profileList).setIcon(
				R.drawable.setting);
		menu.add(Menu.FIRST, 11, 0, R.string.commands).setIcon(
				R.drawable.home);
		return true;
	}

	private void deleteAccount(AccountInfo selected) {
		try {
			accountDao.delete(selected);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies the number, title, type and services into the request info, overwriting whatever a
	 * previous selection left there.
	 */
	private void fillRequestInfo(AccountInfo account) {
		CommandRequestInfo info = getRequestInfo();
		info.AccountNumber = account.getAccountNumber(getBaseContext());

		info.AccountTitle = account.getTitle();

		info.CardAccountType = account.getAccountType();
		info.services = account.getServices();
	}

	/**
	 * Returns the first row whose title matches exactly, or null when none matches or the query
	 * fails.
	 */
	public AccountInfo getSelectedAccountInfo(String title) {
		AccountInfo selectedAccountInfo = null;
		try {
			selectedAccountInfo = accountDao.queryForFirst(accountDao
					.queryBuilder().where().eq("title", title)
					.prepare());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return selectedAccountInfo;
	}
}
