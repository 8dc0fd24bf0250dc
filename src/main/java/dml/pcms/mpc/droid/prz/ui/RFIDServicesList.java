/*
 * Menu of RFID card services. Each row sets the shared request's Command code and Type 8, then
 * navigates to the screen tag that handles it. A tapped row is matched by the label parsed from
 * its map text, so the labels added in buildAdapter and the strings compared in onListItemClick
 * must come from the same resources. Recharge is refused with a message unless the local card
 * table holds a type-1 card with a service code starting with "RF".
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.base.BaseListActivity;
import dml.pcms.mpc.droid.prz.sqlite.CardInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RFIDServicesList extends BaseListActivity
{
	private DataBaseHelper dataBaseHelper;
	private Dao<CardInfo, Integer> cardDao;
	private List<CardInfo> cardList;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitleTypeFaceWithText(this.getString(R.string.rfid_title));
		this.setListAdapter(buildAdapter());
	}

	private android.widget.ListAdapter buildAdapter()
	{
		// ListAdapter here is the same-package class with no import, which is why the return type
		// spells out android.widget.ListAdapter. The order of the addImageValue calls is the order
		// the rows are shown in.
		ListAdapter listAdapter = new ListAdapter();
		listAdapter.addImageValue(R.drawable.rfid3, this.getString(R.string.rfid_view_balance));
		listAdapter.addImageValue(R.drawable.rfid_recharge, this.getString(R.string.rfid_recharge_card));
		listAdapter.addImageValue(R.drawable.rfid_active, this.getString(R.string.rfid_active_card));
		listAdapter.addImageValue(R.drawable.rfid_suspend, this.getString(R.string.rfid_suspend_card));
		listAdapter.addImageValue(R.drawable.rfid_transfer, this.getString(R.string.rfid_etc_transfer));
		listAdapter.addImageValue(R.drawable.rfid_info, this.getString(R.string.rfid_change_password));
		// The map keys fill listlayout_title and listlayout_icon, which are different view ids
		// from those used in PaymentsCardsList.
		return new SimpleAdapter(this, listAdapter.getList(), this.getListLayout(),
				new String[] { "label", "icon" },
				new int[] { R.id.listlayout_title, R.id.listlayout_icon });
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
		String listitem = getSelectedString(l.getItemAtPosition(position).toString());
		// The mapping is: balance 126, suspend 65, activate 64, change password -124, all to
		// "rfidservices"; transfer -123 to "etctransfer"; recharge 124 to "evoucher". A label that
		// matches none of these does nothing.
		if (listitem.endsWith(this.getString(R.string.rfid_view_balance)))
		{
			this.getRequestInfo().Command = 126;
			this.getRequestInfo().Type = 8;
			this.navigateTo("rfidservices");
		}
		else if (listitem.endsWith(this.getString(R.string.rfid_suspend_card)))
		{
			this.getRequestInfo().Command = 65;
			this.getRequestInfo().Type = 8;
			this.navigateTo("rfidservices");
		}
		else if (listitem.endsWith(this.getString(R.string.rfid_active_card)))
		{
			this.getRequestInfo().Command = 64;
			this.getRequestInfo().Type = 8;
			this.navigateTo("rfidservices");
		}
		else if (listitem.endsWith(this.getString(R.string.rfid_etc_transfer)))
		{
			this.getRequestInfo().Command = -123;
			this.getRequestInfo().Type = 8;
			this.navigateTo("etctransfer");
		}
		else if (listitem.endsWith(this.getString(R.string.rfid_change_password)))
		{
			this.getRequestInfo().Command = -124;
			this.getRequestInfo().Type = 8;
			this.navigateTo("rfidservices");

		}
		else if (listitem.endsWith(this.getString(R.string.rfid_recharge_card)))
		{
			// The card check runs before any request field is set, so a refused recharge leaves
			// the request unchanged.
			if (hasNoRfidCard().booleanValue())
			{
				Toast.makeText(this.getBaseContext(), this.getString(R.string.oldcard_msg), Toast.LENGTH_LONG).show();
			}
			else
			{
				this.getRequestInfo().Command = 124;
				this.getRequestInfo().Type = 8;
				this.navigateTo("evoucher");
			}
		}
	}

/**
 * Reopens the helper and DAO on each call and scans every stored card. A card counts when its type
 * is 1, its services are non-null, and a ";"-separated segment of at least two characters starts
 * with "RF". For example, "AB;RF01" counts on its second segment. The break adds each card at most
 * once. If the query throws an SQLException, the list stays empty and the method returns true, so
 * recharge is refused.
 */
public Boolean hasNoRfidCard()
	{
		List<String> SerialCard ;
		SerialCard = new ArrayList<String>();
		// collect the numbers of cards that have an RF service
		try
		{
			dataBaseHelper = new DataBaseHelper(this);
			cardDao = dataBaseHelper.getCardInfoDao();
			cardList = cardDao.queryForAll();
			for (CardInfo card : cardList)
			{
				if (card.getCardType() == 1 && card.getServices() != null)
				{
					String[] myservices = card.getServices().split(";");
					for (int i = 0; i < myservices.length; i++)
					{
						if (myservices[i].length() > 1 && myservices[i].substring(0, 2).equals("RF"))
						{
							SerialCard.add(card.getCardNumber(getBaseContext()));
							break;
						}
					}
				}
			}		
			
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		return (SerialCard.size()== 0 ? true : false);
	}
}
