/*
 * Lists the saved destinations of the type passed in the intent and lets the user add or delete
 * them. onResume reloads the list from the database each time, and both buildAdapter and the
 * long-press handler read the accounts field it fills, which keeps row positions and list indexes
 * in step. Deleting removes the row from the database and shows a dialog whose button goes to a
 * separate listener.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseListActivity;
import dml.pcms.mpc.droid.prz.common.Constants;
import dml.pcms.mpc.droid.prz.common.Enumeration.eFINANCIALACCOUNTType;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.TicalAccountInfo;

import java.util.List;

import unnamed.TicalAccountListDialogListener;

/**
 * The saved transfer destinations of one type (the "financialType" extra). The first row adds one;
 * a long press removes a saved one.
 */
public class TicalAccountList extends BaseListActivity implements AdapterView.OnItemLongClickListener {
	private List<TicalAccountInfo> accounts;
	private byte financialType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleTypeFaceWithText(getString(R.string.savedAccount));
		// Defaults to 0 when the extra is absent; the byte is converted to a type only when the
		// list is loaded.
		financialType = getIntent().getByteExtra(Constants._FINANCIAL_TYPE, (byte) 0);
		getListView().setOnItemLongClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on every resume, not once in onCreate, so an entry added on the next screen
		// shows when this one returns.
		setAccounts(this, getAccounts(this));
		setListAdapter(buildAdapter(this));
	}

	public static List<TicalAccountInfo> getAccounts(TicalAccountList list) {
		return TicalAccountInfo.getList(list, eFINANCIALACCOUNTType.convert(list.financialType));
	}

	public static void setAccounts(TicalAccountList list, List<TicalAccountInfo> accounts) {
		list.accounts = accounts;
	}

	public static android.widget.ListAdapter buildAdapter(TicalAccountList list) {
		ListAdapter adapter = new ListAdapter();
		// The new row goes in before the saved entries, so saved entry i sits at adapter index i+1
		// and at list position i+2 once the header is counted.
		adapter.addImageValue(R.drawable.new_item, list.getString(R.string.transfers_new_destination));
		for (TicalAccountInfo info : list.accounts)
			adapter.addImageValue(R.drawable.card, info.getTitle());
		return new SimpleAdapter(list, adapter.getList(), getListLayout(), new String[] { "label", "icon" },
				new int[] { R.id.label, R.id.icon });
	}

	// Position 0 is the list header and 1 the "new" row
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (position == 1) {
			Bundle bundle = new Bundle();
			bundle.putByte(Constants._FINANCIAL_TYPE, financialType);
			navigateTo(this, "TICAL_ACCOUNT_NEW", bundle, 0);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions 0 and 1 are the header and the new row, so the press is left unconsumed for
		// them. From 2 on, position p maps to accounts index p-2; position 4, for instance, is the
		// third saved entry.
		if (position < 2)
			return false;
		TicalAccountInfo info = accounts.get(position - 2);
		DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
		try {
			// A failed delete is only printed and the dialog is shown either way; accounts still
			// holds the entry until onResume reloads it.
			dataBaseHelper.getTicalAccountInfoDao().delete(info);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dataBaseHelper.close();
		}
		new AlertDialog.Builder(this).setMessage(getString(R.string.transfers_deleted, info.getTitle()))
				.setPositiveButton(R.string.msgOk, new TicalAccountListDialogListener(this)).show();
		return true;
	}
}
