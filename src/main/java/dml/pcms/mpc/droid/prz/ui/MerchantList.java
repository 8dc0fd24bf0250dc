/*
 * Lists stored merchants so the user can pick one, delete one, or choose a custom entry, and
 * returns the choice through navigateTo with an "OK" result and a "merchantid" extra. onCreate
 * opens the merchant DAO and builds the list. onResume and each deletion rebuild it from a fresh
 * query, which also refreshes the merchants field that context-menu positions index into. A tap
 * turns the row's label back into a merchant by a database lookup, while a long press records
 * selectedMerchant for the later menu choice. The options menu opens settings or returns to the
 * command list.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseListActivity;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.MerchantInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantList extends BaseListActivity {

	private DataBaseHelper dbHelper;
	/**
	 * Set once in onCreate and used by every query and delete below.
	 */
	private Dao<MerchantInfo, Integer> merchantDao;
	/**
	 * Replaced on each buildAdapter call; context-menu positions are mapped into this list, so it
	 * must match the rows currently shown.
	 */
	private List<MerchantInfo> merchants;
	/**
	 * Set when a merchant row's context menu opens and read when one of its items is chosen.
	 */
	private MerchantInfo selectedMerchant = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleTypeFaceWithText(getString(R.string.merchantlist));
		try {
			dbHelper = new DataBaseHelper(this);
			merchantDao = dbHelper.getMerchantInfoDao();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}		
		setListAdapter(buildAdapter());
		registerForContextMenu(getListView());
	}

	/**
	 * Row 0 is always the custom entry and each merchant follows in query order, so merchant i
	 * appears at adapter position i + 1. On a query failure only the custom row is shown.
	 */
	private android.widget.ListAdapter buildAdapter() {
		List<Map<String, Object>> ls = new ArrayList<Map<String, Object>>();
		Map<String, Object> m = new HashMap<String, Object>();
		m =  new HashMap<String, Object>();
		m.put("label", getString(R.string.custom));
		m.put("icon",R.drawable.mark);
		ls.add(m);
		
		try {
			merchants = merchantDao.queryForAll();
			for(MerchantInfo info : merchants){
				m =  new HashMap<String, Object>();
				m.put("label", info.getMerchantId());
				m.put("icon",R.drawable.merchant);
				ls.add(m);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// SimpleAdapter binds map key label to R.id.label and key icon to R.id.icon inside the row
		// layout from getListLayout.
		return new SimpleAdapter(MerchantList.this, ls, getListLayout(),
					new String[] { "label", "icon" }, new int[] { R.id.label,
							R.id.icon });
	}
	


	
	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilding here reloads merchants from the database every time the screen comes back to
		// the front.
		setListAdapter(buildAdapter());
	}
	
	/**
	 * gets the selected string from a symbolic caption
	 */
	public String getSelectedString(String s){
		// Works on a map's text form such as {icon=5, label=M1}: the text after the last = is M1},
		// and dropping its final character gives M1. Input without = only loses its last
		// character, and an empty string throws.
		String[] parts = s.split("=");
		return parts[parts.length-1].substring(0, parts[parts.length-1].length()-1);
	}

	
	/**
	 * Returns the first merchant whose MerchantId column equals s, or null when none matches or
	 * the query throws.
	 */
	public MerchantInfo getSelectedMerchantInfo(String s){
		Where<MerchantInfo, Integer> where;
		MerchantInfo item = null;
		try {
			where = merchantDao.queryBuilder().where();
			where.eq("MerchantId", s);
			item = merchantDao.queryForFirst(where.prepare());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return item;
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		// The header (position 0) and the custom row (1) get no context menu.
		if(info.position > 1){
			// For example, position 3 reads merchants index 1.
			selectedMerchant = merchants.get(info.position - 2);
			menu.setHeaderTitle(selectedMerchant.getMerchantId());
			// Item ids 13 and 14 are the ones onContextItemSelected switches on.
			menu.add(0, 13,1,getString(R.string.deletetitle));
			menu.add(0, 14,2,getString(R.string.choosetitle));
			super.onCreateContextMenu(menu, v, menuInfo);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Any id is reported as handled, since true is returned after the switch.
		switch(item.getItemId()){
		case 13:
			deleteMerchant(selectedMerchant);
			// Rebuilding re-queries, so the deleted merchant disappears and merchants stays
			// aligned with the rows.
			setListAdapter(buildAdapter());
			break;
		case 14:
			Bundle data = new Bundle();
			data.putString("merchantid", selectedMerchant.getMerchantId());
			// The id goes back to the caller under the key merchantid, with the result string OK.
			navigateTo("OK", data);
			break;
		}
		return true;
	}
	
	private void deleteMerchant(MerchantInfo info){
		try {
			merchantDao.delete(info);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		String selected;
		MerchantInfo item;
		// The clicked row is a label/icon map, so its text form is cut down to one value; the
		// lookup result is used only for rows that are not the custom one.
		selected = getSelectedString(l.getItemAtPosition(position).toString());
		item = getSelectedMerchantInfo(selected);
		// The custom row returns an empty merchant id instead of a stored one.
		if(selected.endsWith(getString(R.string.custom))){
			Bundle data = new Bundle();
			data.putString("merchantid", "");
			navigateTo("OK", data);	
		}else{
			Bundle data = new Bundle();
			data.putString("merchantid", item.getMerchantId());
			navigateTo("OK", data);	
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem settings = menu.add(1, 1, Menu.FIRST, R.string.settings);
		settings.setIcon(R.drawable.prop);
		MenuItem dashboard = menu.add(1, 2, Menu.NONE, R.string.dashboard);
		dashboard.setIcon(R.drawable.home);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		boolean result = true;
		switch(item.getItemId()){
			case 1:
				startActivity(new Intent(this,ConfigurationsList.class));
				break;
			case 2:
				intent = new Intent(this,CommandList.class);
				// CLEAR_TOP brings back an existing CommandList in the task and finishes the
				// activities above it, instead of stacking a new one.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);	
				break;
			default:
				result = super.onOptionsItemSelected(item);
		}		
		return result;
	}
	
}
