/*
 * Lists the user's saved cards (rows with saveFromCards set) under one fixed row for adding a new
 * card. The user's choice fills the shared request. Clicking the fixed row clears the card fields
 * and opens CARD_NEW. Clicking a card looks it up by its displayed title, copies it into the
 * request and opens SERVICES_SELECT. A context menu on card rows offers delete and edit. The
 * adapter is rebuilt on resume and after a delete so rows reflect the database.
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
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.base.BaseListActivity;
import dml.pcms.mpc.droid.prz.sqlite.CardInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * نمایش لیست تمام کارتهایی که کاربر قبلا برای راحتی دسترسی ذخیره کرده است
 * */


public class CardList extends BaseListActivity {

	private Dao<CardInfo, Integer> cardInfoDao;
	private DataBaseHelper dbHelper;
	/**
	 * Card chosen when the context menu opened, kept until onContextItemSelected acts on it.
	 */
	private CardInfo selectedCard;
	/**
	 * cards holds the result of the last saved-card query, and headerCount is the number of fixed
	 * rows placed before the cards. Together they map list positions back to cards.
	 */
	private List<CardInfo> cards;
	private int headerCount;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		try {
			super.onCreate(savedInstanceState);

			setTitleTypeFaceWithText(getString(R.string.my_cards));

			dbHelper = new DataBaseHelper(this);
			cardInfoDao = dbHelper.getCardInfoDao();
			setListAdapter(buildAdapter());
			registerForContextMenu(getListView());
			// Resets the request's card fields so no earlier selection carries into this screen.
			// Type 8 and account type 1 are the defaults set here.
			clearRequestInfo();

		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onResume() {
		try {
			super.onResume();
			setListAdapter(buildAdapter());
			registerForContextMenu(getListView());
			clearRequestInfo();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onDestroy() {
		// Releases the helper opened in onCreate.
		dbHelper.close();
		super.onDestroy();
	}

	public String getSelectedString(String _text) {

		// SimpleAdapter items are HashMaps, whose toString looks like "{icon=7, label=Gold}". This
		// method takes the text after the last "=" and drops its final character, the closing
		// brace, giving "Gold". It relies on the label entry printing last and on the title
		// containing no "=".
		String[] lst = _text.split("=");
		return lst[lst.length - 1].substring(0, lst[lst.length - 1].length() - 1);

	}

	private ListAdapter buildAdapter() {

		ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();

		HashMap<String, Object> item = new HashMap<String, Object>();
		item.put("label", getString(R.string.card));
		item.put("icon", R.drawable.ic_btn_right_arrow);
		data.add(item);

		try {
			// Taken after the single fixed row is added, so headerCount is 1.
			headerCount = data.size();
			cards = cardInfoDao.query(cardInfoDao.queryBuilder().where().eq("saveFromCards", true).prepare());

			for (CardInfo interCardInfo : cards) {
				item = new HashMap<String, Object>();
				if (interCardInfo.isSaveFromCards()) {
					// Rows are added only for card types 1, 2 and 3, each with its own icon. A
					// card of any other type gets no row.
					if (interCardInfo.getCardType() == 1) {
						item.put("label", interCardInfo.getTitle());
						item.put("icon", R.drawable.payment_card);
						data.add(item);
					} else if (interCardInfo.getCardType() == 2) {
						item.put("label", interCardInfo.getTitle());
						item.put("icon", R.drawable.green_card);
						data.add(item);

					} else if (interCardInfo.getCardType() == 3) {
						item.put("label", interCardInfo.getTitle());
						item.put("icon", R.drawable.blue_card);
						data.add(item);
					}
				}

			}

		} catch (SQLException e) {
			e.printStackTrace();
		}

		// Each map's "label" and "icon" entries are bound to the row layout's label and icon
		// views.
		return new SimpleAdapter(this, data, getListLayout(),

		new String[] { "label", "icon" }, new int[] { R.id.label, R.id.icon });
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		try {
			String selectedText = l.getItemAtPosition(position).toString();
			selectedText = getSelectedString(selectedText);
			// The R.string.card row sits after the list's header view; the saved cards follow it.
			if (position <= headerCount) {
				getRequestInfo().CardNumber = "";
				getRequestInfo().CardTitle = "";
				this.navigateTo("CARD_NEW");
			} else {
				// The card is looked up by title, so duplicate titles resolve to whichever row
				// queryForFirst returns.
				fillRequestFromCard(getSelectedCardInfo(selectedText));
				this.navigateTo("SERVICES_SELECT");
			}
		} catch (Exception e) {
			Log.e("DML Card List Exception", e.getMessage());

		}

	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;

		// Only card rows get this menu. The card index is position - headerCount - 1. For example,
		// position 2 with headerCount 1 gives cards index 0.
		if (info.position > headerCount) {

			selectedCard = cards.get(info.position - headerCount - 1);
			menu.setHeaderTitle(selectedCard.getTitle());
			menu.add(Menu.NONE, 0, 1, getString(R.string.Delete));
			menu.add(Menu.NONE, 5, 2, getString(R.string.Edit));
			super.onCreateContextMenu(menu, v, menuInfo);

		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		// Item IDs 0 and 5 are the ones added in onCreateContextMenu. Any other ID is ignored but
		// still reported as handled.
		switch (item.getItemId()) {
		case 0:
			deleteCard(selectedCard);
			setListAdapter(buildAdapter());
			break;
		case 5:
			fillRequestFromCard(selectedCard);
			// The edit screen receives "ispaymentcard" set to false, and this list is finished
			// after navigating.
			Bundle b = new Bundle(1);
			b.putBoolean("ispaymentcard", false);
			navigateTo("CARD_EDIT", b);
			finish();
			break;
		}

		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Uses the selected item id as an adapter index to find the highlighted row. IDs 0, 1 and
		// 5 act on that row, while CONF_MENU and HOME_MENU leave this screen.
		Object o = getListAdapter().getItem((int) this.getSelectedItemId());
		switch (item.getItemId()) {
		case 0:
			deleteCard(getSelectedCardInfo(getSelectedString(o.toString())));
			setListAdapter(buildAdapter());
			break;

		case 1:
			getSelectedCardInfo(getSelectedString(o.toString()));
			getRequestInfo().CardNumber = "";
			getRequestInfo().CardTitle = "";
			this.navigateTo("CARD_NEW");
			break;

		case CONF_MENU:
			finish();
			startActivity(new Intent(this, ConfigurationsList.class));
			return true;

		case HOME_MENU:
			this.finish();
			Intent homeIntent = new Intent(this, CommandList.class);
			homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(homeIntent);
			return true;
		case 5:
			fillRequestFromCard(getSelectedCardInfo(getSelectedString(o.toString())));
			this.navigateTo("CARD_EDIT");
			finish();
			break;
		}
		return false;
	}

	private void deleteCard(CardInfo cardInfo) {
		try {
			cardInfoDao.delete(cardInfo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * پر کردن شئ سفارش از کارت ذخیره شده
	 * */
	private void fillRequestFromCard(CardInfo cardInfo) {
		// Unlike CardActivity's version, this also copies the card's account type and service list
		// into the request.
		getRequestInfo().CardNumber = cardInfo.getCardNumber(getBaseContext());
		getRequestInfo().Cvv2 = cardInfo.getCvv2();
		getRequestInfo().ExpireDate = cardInfo.getExpireDate();
		getRequestInfo().CardTitle = cardInfo.getTitle();
		getRequestInfo().Type = 8;
		getRequestInfo().CardAccountType = cardInfo.getCardType();
		getRequestInfo().services = cardInfo.getServices();

	}

	private void clearRequestInfo() {
		getRequestInfo().CardNumber = "";
		getRequestInfo().Cvv2 = "";
		getRequestInfo().ExpireDate = "";
		getRequestInfo().CardTitle = "";
		getRequestInfo().Type = 8;
		getRequestInfo().CardAccountType = 1;
		getRequestInfo().services = "";
	}

	public CardInfo getSelectedCardInfo(String title)

	{
		CardInfo cardInf = null;

		try {
			cardInf = cardInfoDao.queryForFirst(cardInfoDao.queryBuilder().where().eq("title", title).prepare());
			// The placeholder expiry "0" and CVV2 "999" are set on the loaded object only; they
			// are not written back to the database here.
			cardInf.setExpireDate("0");
			cardInf.setCvv2("999");
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return cardInf;
	}

	// Menu Handling
	private static final int HOME_MENU = Menu.FIRST + 1;
	/**
	 * CONF_MENU is 22 so it cannot clash with option IDs 0, 1, 2 (HOME_MENU, which is Menu.FIRST +
	 * 1) and 5 handled in onOptionsItemSelected.
	 */
	private static final int CONF_MENU = 22;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		menu.add(Menu.FIRST, CONF_MENU, Menu.FIRST, R.string.Settings)
				.setIcon(R.drawable.menu_settings_icon);
		menu.add(Menu.FIRST, HOME_MENU, Menu.NONE, R.string.History)
				.setIcon(R.drawable.menu_home_icon);

		return true;

	}

}
