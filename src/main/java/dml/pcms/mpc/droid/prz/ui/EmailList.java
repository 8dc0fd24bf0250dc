/*
 * Lists the saved email entries below a leading "new" row. Picking a row opens the edit screen, or
 * in send mode sends to that address through the shared request info. The adapter is rebuilt in
 * onCreate, in onResume and after a delete, and each rebuild also refreshes listEmailInfo. The
 * context menu maps row positions to records through that list. A clicked row is matched back to
 * its record by the title parsed from the row map's string form.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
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

import dml.pcms.mpc.droid.prz.base.BaseListActivity;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.EmailInfo;

import java.sql.SQLException;
import java.util.List;

public class EmailList extends BaseListActivity {
	private DataBaseHelper dbHelper;
	private Dao<EmailInfo, Integer> emailDao;
	private List<EmailInfo> listEmailInfo;
	private EmailInfo selectedEmailInfo;
	private String isSendMode;
		
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    this.setTitleTypeFaceWithText(getString(R.string.mnuEmailList));
	    
		try {
			dbHelper = new DataBaseHelper(this);
			emailDao = dbHelper.getEmailInfoDao();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Unlike the edit screen, any non-null value is kept as given, and only the exact "true"
		// later enables sending.
		Object issendmode = getIntent().getExtras().get("issendmode");
		isSendMode = "false";
		if(issendmode != null){
			isSendMode = ((String)issendmode);
		}
	    setListAdapter(buildAdapter());
	    registerForContextMenu(getListView());
	}
	
	/**
	 * The "new" row is added first, then one row per record in queryForAll order. If the query
	 * fails, listEmailInfo keeps its earlier contents and only the "new" row is shown.
	 */
	private android.widget.ListAdapter buildAdapter(){
		
		ListAdapter adapter = new ListAdapter();
		adapter.addImageValue(R.drawable.new_no_icon, getString(R.string.new_no));
		try {
			listEmailInfo = emailDao.queryForAll();
			for(EmailInfo emailInfo: listEmailInfo){
				adapter.addImageValue(R.drawable.mid_email, emailInfo.getEmailTitle());
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		// Each row map's "label" and "icon" keys are bound to R.id.label and R.id.icon in the
		// layout returned by getListLayout().
		return new SimpleAdapter(this,
				adapter.getList(),
				getListLayout(),
				new String[]{"label", "icon"},
				new int[] {R.id.label, R.id.icon});
	}

	@Override	
	protected void onResume() {
		super.onResume();
		setListAdapter(buildAdapter());
	}
	
	/**
	 * Takes the text after the second '=' and drops the final character, as for a map's toString.
	 * For example, "{icon=5, label=Work}" gives "Work", and "{icon=5, label=a=b}" gives "a=b".
	 */
	public String getSelectedString(String selected){
		String[] lastValueArray = selected.split("=", 3);
		String retValue = lastValueArray[lastValueArray.length -1];
		retValue = retValue.substring(0, retValue.length()-1);
		return retValue;
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The row is a map, and its string form is parsed on the expectation that the label entry
		// comes last.
		String toCmp = getSelectedString(l.getItemAtPosition(position).toString());
		// The lookup runs before the "new" row check, and its result is not used on that path.
		EmailInfo selectedInfo = getSelectedEmailInfo(toCmp);
		Bundle bundle = new Bundle();
		// The parsed label is compared with the localized "new" label, so this test depends on the
		// current string resources.
		if(toCmp.endsWith(getString(R.string.new_no))){
			bundle.putString("emailaddress", "");
			bundle.putString("issendmode", isSendMode);
			navigateTo("emailnew",bundle);
		}else{
			if(isSendMode.equals("true")){
				this.getRequestInfo().Parameters = selectedInfo.getEmailAddress() +
						"#"+ (int)getRequestInfo().CardAccountType;
				navigateTo("SERVICE_SEND_TO_MAIL");
			}else{
				bundle.putString("emailaddress", selectedInfo.getEmailAddress());
				navigateTo("emailnew",bundle);
			}
		}	
	}

	/**
	 * Returns the first record with exactly this title, or null when there is none or the query
	 * fails.
	 */
	public EmailInfo getSelectedEmailInfo(String title){
		EmailInfo emailInfo = null;
		try {
			emailInfo = emailDao.queryForFirst(emailDao.queryBuilder().where().eq("emailTitle", title).prepare());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return emailInfo;
	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)menuInfo;
			// No context menu for the header (position 0) or the "new" row (1).
			if(info.position > 1 ){
				// An offset of 2 turns a list position into an index in listEmailInfo, so position
				// 2 is the first record. This holds only while the list matches the last adapter
				// build.
				selectedEmailInfo = listEmailInfo.get(info.position-2);
				menu.setHeaderTitle(selectedEmailInfo.getEmailTitle());
				menu.add(0, 7, 1, getString(R.string.delete));
				menu.add(0, 8, 2, getString(R.string.edit));
				super.onCreateContextMenu(menu, v, menuInfo);
			}
	}
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 7:
			// After the delete, the adapter is rebuilt so the row disappears and listEmailInfo
			// lines up with the list positions again.
			deleteEmail(selectedEmailInfo);
         	setListAdapter(buildAdapter());
			break;
		case 8:
			Bundle bundle = new Bundle();		
			bundle.putString("emailaddress",selectedEmailInfo.getEmailAddress() );
			navigateTo("emailnew",bundle);
			break;
		default:
			break;
		}
		// Returns true for every item id, including ones this menu did not add.
		return true;
	}

	private void deleteEmail(EmailInfo selected){
		try {
			emailDao.delete(selected);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(1, 1, 1, R.string.mnuConfiguration).setIcon(
				R.drawable.configurations);
		
		menu.add(1, 2, 0, R.string.mnuHome).setIcon(
				R.drawable.ic_menu_home);

		return true;
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			startActivity(new Intent(this, ConfigurationsList.class));
			break;
		case 2:
			Intent intent = new Intent(this, CommandList.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
	
}
