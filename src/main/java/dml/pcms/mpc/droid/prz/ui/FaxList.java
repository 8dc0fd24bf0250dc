/*
 * Lists stored fax entries below a leading "new fax" row and routes taps either to the fax entry
 * screen or to sending. buildAdapter reloads every FaxInfo row into faxInfos and into the list. It
 * runs on create, on resume and after a delete, so the shown rows and faxInfos stay in step. A tap
 * recovers the row's label text, looks the entry up by title, then opens "faxnew" or, when the
 * caller passed issendmode "true", "sendtofax". The long-press menu keeps its target in
 * selectedFaxInfo for onContextItemSelected.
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
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseListActivity;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.FaxInfo;

import java.sql.SQLException;
import java.util.List;

public class FaxList extends BaseListActivity{

	/**
	 * Entry chosen in the context menu, read later by onContextItemSelected.
	 */
	private FaxInfo selectedFaxInfo;
	private List<FaxInfo> faxInfos;
	/**
	 * Either the caller's issendmode extra or "false"; only the exact string "true" selects
	 * sending.
	 */
	private String sendMode;

	private DataBaseHelper dbHelper; 
	private Dao<FaxInfo, Integer> faxInfoDao; 


	@Override  
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);    
		super.setTitleTypeFaceWithText(getString(R.string.fax_list_title));

		
		try{
			dbHelper=new DataBaseHelper(this); 
			faxInfoDao=dbHelper.getFaxInfoDao();  

			this.setListAdapter(buildAdapter());

		}catch (SQLException e){
			e.printStackTrace(); 
		}  	

		Bundle extras=getIntent().getExtras(); 
		sendMode=(null!=extras.get("issendmode"))?(String)getIntent().getExtras().get("issendmode"):"false"; 

		registerForContextMenu(getListView());
	}



	private android.widget.ListAdapter buildAdapter(){
		// Row 0 is the new-fax item; each fax follows in the order queryForAll returns.
		ListAdapter list = new ListAdapter();
		list.addImageValue(R.drawable.new_item, getString(R.string.new_fax));
		try	{ 
			// On SQLException faxInfos keeps its previous value and the list shows only the
			// new-fax row.
			faxInfos=faxInfoDao.queryForAll();

			for (FaxInfo localFax : faxInfos){
				list.addImageValue(R.drawable.fax_item, localFax.getTitle());
			} 
		}catch (SQLException e) {
			e.printStackTrace();
		}

		return new SimpleAdapter(this,list.getList(),getListLayout(),new String[]{"label","icon"},
				new int[] {R.id.label,R.id.icon});
	}  

	/**
	 * Takes the text after the second '=' and drops its last character; with limit 3 an '=' inside
	 * a title stays in the result. For "{icon=12, label=Office}" the pieces are "{icon", "12,
	 * label" and "Office}", giving "Office".
	 */
	public String getSelectedString(String select){
		String[]temp=select.split("=", 3);  
		return temp[temp.length-1].substring(0, temp[temp.length-1].length()-1);
	}

	@Override 
	protected void onListItemClick(ListView l, View v, int position, long id){
		  
		super.onListItemClick(l, v, position, id); 
		String selectedString=getSelectedString(l.getItemAtPosition(position).toString());
		// Lookup is by title, so with duplicate titles the first matching row is used; for the
		// new-fax row the result is not used.
		FaxInfo selection=getSelectedFaxInfo(selectedString);

		if (selectedString.endsWith(getString(R.string.new_fax)) ){

			Bundle bundle=new Bundle();
			bundle.putString("number","");
			bundle.putString("issendmode", this.sendMode);
			navigateTo("faxnew",bundle); 
		}else{


			if (this.sendMode.equals("true")){
				// The number followed by '#' becomes the request parameter for the sendtofax
				// screen.
				getRequestInfo().Parameters=selection.getNumber()+"#";
				navigateTo("sendtofax");   
			}
			else{
				Bundle bundle=new Bundle(); 
				bundle.putString("number", selection.getNumber());
				navigateTo("faxnew",bundle); 
			}
		} 

	}

	@Override 
	protected void onResume(){
		super.onResume(); 
		// Rebuilt after returning from faxnew so added or edited entries appear.
		this.setListAdapter(buildAdapter());
	}

	/**
	 * Returns null when no title matches or the query fails.
	 */
	public FaxInfo getSelectedFaxInfo(String name){
		FaxInfo faxInfo=null; 

		try{
			QueryBuilder<FaxInfo, Integer> queryBuilder = faxInfoDao.queryBuilder(); 
			Where<FaxInfo,Integer> where=queryBuilder.where(); 
			where.eq("title",name);

			PreparedQuery<FaxInfo> preparedQuery = queryBuilder.prepare(); 

			faxInfo = faxInfoDao.queryForFirst(preparedQuery); 
		}catch(SQLException e){
			e.printStackTrace(); 
		}

		return faxInfo;

	}


	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo){ 

		  
		AdapterView.AdapterContextMenuInfo adapterMenuInfo=(AdapterView.AdapterContextMenuInfo) menuInfo; 

		// Positions 0 and 1 get no menu; position p maps to faxInfos index p-2, so position 3
		// selects faxInfos.get(1).
		if(adapterMenuInfo.position<=1) 
			return; 

		selectedFaxInfo=faxInfos.get(adapterMenuInfo.position-2);
		menu.setHeaderTitle(selectedFaxInfo.getTitle()); 

		int order=1;

		// Ids 9 and 10 are the cases handled in onContextItemSelected.
		menu.add(0,9, order++,getString(R.string.fax_delete)); 
		menu.add(0,10, order++,getString(R.string.fax_edit));
		super.onCreateContextMenu(menu, v, menuInfo);        
	} 

	@Override 
	public boolean onContextItemSelected(MenuItem item){

		  

		Bundle bundle;  
		switch (item.getItemId()){
		case 9: // delete
			deleteFax(selectedFaxInfo);
			// Rebuilding drops the deleted entry from both the list and faxInfos.
			this.setListAdapter(buildAdapter());  
			break;


		case 10: // edit
			bundle=new Bundle(1);
			bundle.putString("number",selectedFaxInfo.getNumber());
			navigateTo("faxnew",bundle); 

			break; 
		default:
			;  

		} 

		// Every id, including unknown ones, is reported as handled.
		return true;  
	} 

	private void deleteFax(FaxInfo fax){
		  
		try{
			faxInfoDao.delete(fax);
		}catch (SQLException e){
			e.printStackTrace(); 
		}
	}


	@Override 
	public boolean onCreateOptionsMenu(Menu menu){ 
 
		 
		menu.add(1,1,1,R.string.menu_caption_settings).setIcon(R.drawable.menu_settings_icon);     
		// Home gets order 0, so it is listed before settings.
		menu.add(1,2,0,R.string.menu_caption_home).setIcon(R.drawable.menu_home_icon);  

		return true;                             
	} 

	@Override 
	public boolean onOptionsItemSelected(MenuItem item){ 

		 
		boolean result=true;
		Intent intent;    


		switch (item.getItemId()){ 
		case 1: 
			intent=new Intent(this,ConfigurationsList.class);
			startActivity(intent);
			break; 

		case 2:

			intent = new Intent(this,CommandList.class);
			// CLEAR_TOP returns to an existing CommandList in the task, removing the screens above
			// it.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(intent);
			break; 

		default: 
			result=super.onOptionsItemSelected(item); 
		} 

		return result;     
	}                                        


}
