/*
 * Main menu of the app. It sets a title per bank, fills a list with icon and label rows that vary
 * by bank, and turns a tapped row's label into a navigation target. Creating the menu clears the
 * shared request info so each command flow starts from empty fields, and the app timeout is reset
 * on create and on resume. Back and the Exit row both open the same yes/no confirmation, whose
 * listeners receive this activity.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.SimpleAdapter;

import dml.pcms.mpc.droid.prz.base.BaseListViewActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration.eBankName;
import dml.pcms.mpc.droid.prz.common.MpcInfo;

import unnamed.CommandListCancelListener;
import unnamed.CommandListTimeoutListener;
import unnamed.CommandListCancelDialogListener;
import unnamed.CommandListTimeoutDialogListener;

public class CommandList extends BaseListViewActivity implements OnItemClickListener {

	private BankingApp app;

	/**
	 * Static accessor that lets other classes holding this activity reach the application object
	 * assigned in onCreate.
	 */
	public static BankingApp getApp(CommandList commandList) {
		return commandList.app;
	}

	public CommandList() {
		super(R.layout.command_list);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No title text is set here for a bank outside these four.
		if (MpcInfo.getBankName().equals(eBankName.AGRI))
			setTitleTypeFaceWithText(getString(R.string.msg_agri_home));
		else if (MpcInfo.getBankName().equals(eBankName.EN))
			setTitleTypeFaceWithText(getString(R.string.msg_en_home));
		else if (MpcInfo.getBankName().equals(eBankName.POSTBANK))
			setTitleTypeFaceWithText(getString(R.string.msg_postbank_home));
		else if (MpcInfo.getBankName().equals(eBankName.MASKAN))
			setTitleTypeFaceWithText(getString(R.string.msg_maskan_home));
		
		app = (BankingApp)getApplication();
		app.resetTimeout();

		android.widget.ListAdapter adapter = buildMenuAdapter();

		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		
		// Runs on every creation of the menu, after the list is wired.
		clearRequestInfo();
	}
	
	/**
	 * Empties the card and account numbers, parameters, informations, password and tracking code,
	 * and sets Command to 0. Type is not reset, so the menu branches that rely on it assign it
	 * before navigating.
	 */
	public void clearRequestInfo(){
		getRequestInfo().CardNumber = "";
				
		getRequestInfo().AccountNumber = ""; 
		
		getRequestInfo().Parameters = "";

		getRequestInfo().Command = 0; 
		
		getRequestInfo().Informations = "";
		
		getRequestInfo().Password = "";
		
		getRequestInfo().TrackingCode = "";
	}
	
	private android.widget.ListAdapter buildMenuAdapter() {
		// Rows are appended in display order: manage card first, then the bank-specific rows,
		// update, logs, points for AGRI only, help and about, with exit last.
		ListAdapter baseAdapter = new ListAdapter();
		
		baseAdapter.addImageValue(R.drawable.mng_card, getString(R.string.label_manage_card));
		if (MpcInfo.getBankName() == eBankName.AGRI) {
			baseAdapter.addImageValue(R.drawable.settings, getString(R.string.label_settings));
			baseAdapter.addImageValue(R.drawable.menu_other_service, getString(R.string.msg_otherservice2));
		} else if (MpcInfo.getBankName() == eBankName.MASKAN) {
			baseAdapter.addImageValue(R.drawable.settings, getString(R.string.label_settings));
			baseAdapter.addImageValue(R.drawable.loadwithrfid, getString(R.string.msg_maskan_chargerfid));
		} else if (MpcInfo.getBankName() == eBankName.EN){
			baseAdapter.addImageValue(R.drawable.settings, getString(R.string.label_config));
		}
		
		baseAdapter.addImageValue(R.drawable.update, getString(R.string.title_configurations));
		
		baseAdapter.addImageValue(R.drawable.logs, getString(R.string.label_logs));
		
		if (MpcInfo.getBankName() == eBankName.AGRI)
			baseAdapter.addImageValue(R.drawable.about, getString(R.string.label_points));
		
		baseAdapter.addImageValue(R.drawable.help, getString(R.string.title_help));
		baseAdapter.addImageValue(R.drawable.about, getString(R.string.about_us));
		
		baseAdapter.addImageValue(R.drawable.exit, getString(R.string.label_exit));

		// Binds each row's "label" and "icon" values to the label and icon views of the list
		// layout.
		return new SimpleAdapter(this, baseAdapter.getList(), this.getListLayout(), new String[] { "label", "icon" }, new int[] { R.id.label, R.id.icon });
	}
	
	/**
	 * Keeps the text after the last '=' and drops its final character. For the text "{icon=7,
	 * label=Help}" the last piece is "Help}", so the result is "Help".
	 */
	public String getSelectedString(String str)
	{	String[] vlu = str.split("=");
		return vlu[vlu.length-1].substring(0,vlu[vlu.length-1].length()-1);
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean res = false;
		
		// Back never leaves directly; the key is consumed and the confirmation dialog decides.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			new AlertDialog.Builder(this).setMessage(getString(R.string.msg_homeId23))
		       .setCancelable(false)
		       .setPositiveButton(getString(R.string.yes), new CommandListTimeoutListener(this))
		       .setNegativeButton(getString(R.string.no), new CommandListCancelListener(this))
		       .show();
			
			res = true;
		}else{
			res = super.onKeyDown(keyCode, event);
		}
		
		return res;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try{
			// The row object's text form is cut down to its label so it can be compared with the
			// menu strings.
			String item = list.getAdapter().getItem(position).toString();
		
			item = getSelectedString(item);
			
				// Labels are matched by suffix in this order, so the first label that ends the
				// text picks the target; Type 8 or 12 is set only on the branches that need it.
				if (item.endsWith(getString(R.string.label_manage_card)))
				{
					getRequestInfo().Type = 8;
					navigateTo("managesourcecard");
				}
				else if(item.endsWith(getString(R.string.label_settings)) || item.endsWith(getString(R.string.label_config)))
				{
					getRequestInfo().Type = 12;
					navigateTo("manageaccounts");
				}
				else if (item.endsWith(getString(R.string.title_configurations)))
				{
					
					navigateTo("setting");
				}
				else if (item.endsWith(getString(R.string.title_help)))
				{
					
					navigateTo("help");
				}
				else if (item.endsWith(getString(R.string.label_points)))
				{
					
					navigateTo("securitypoints");
				}
				else if (item.endsWith(getString(R.string.label_logs)))
				{
					
					navigateTo("logs");
				}
				else if (item.endsWith(getString(R.string.msg_otherservice2)))
				{
					getRequestInfo().Type = 12;
					navigateTo("otherservices");
				}
				else if (item.endsWith(getString(R.string.about_us)))
				{
					
					navigateTo("about");
				}
				
				else if (item.endsWith(getString(R.string.msg_maskan_chargerfid)))
				{
					
					navigateTo("chargerfid");
				}
				else if (item.endsWith(getString(R.string.label_exit)))
				{
					
					// The Exit row shows the same confirmation as the Back key.
					AlertDialog.Builder set = new AlertDialog.Builder(this);

					set.setMessage(getString(R.string.msg_homeId23)).setCancelable(false).setPositiveButton(getString(R.string.yes), new CommandListTimeoutDialogListener(this)).setNegativeButton(getString(R.string.no), new CommandListCancelDialogListener(this)).show();
				}
		
		}catch(Exception ex){
			// Any failure while reading or matching the row is only logged, and the tap then does
			// nothing.
			Log.e("in CommandListt Exception", ex.getMessage());
		}
	}

	@Override
	protected void onResume() {
		// Returning to the menu restarts the application timeout.
		super.onResume();
		((BankingApp)getApplication()).resetTimeout();
	}


}
