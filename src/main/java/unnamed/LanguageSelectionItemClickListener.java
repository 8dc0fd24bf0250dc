/*
 * Stores the language picked from a list and applies it to the running app: position 0 picks fa_IR
 * and position 1 picks en_US. The choice is written into the settings row held in userInfo and
 * made the default locale. It also goes into the resource configuration and into
 * BaseListActivity.setLanguage. A confirm dialog then opens, and its OK handler returns the result
 * and closes the screen. The app timeout is stopped on every tap.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.view.View;
import android.widget.AdapterView;

import dml.pcms.mpc.droid.prz.base.BaseListActivity;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;
import dml.pcms.mpc.droid.prz.ui.BankingApp;
import dml.pcms.mpc.droid.prz.ui.LanguageSelectionActivity;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

public class LanguageSelectionItemClickListener implements AdapterView.OnItemClickListener{
	final LanguageSelectionActivity		activity;
	final BankingApp					app;
	
	/**
	 * The one settings row: the row 0 left by an earlier run, else a new one that the first tap
	 * creates and later taps update.
	 */
	UserInfo							userInfo;
	
	public LanguageSelectionItemClickListener(LanguageSelectionActivity activity, BankingApp app) throws SQLException{
		this.activity = activity;
		this.app = app;
		
		// This query is the only place a SQLException leaves the class, so the caller must handle
		// it before the listener exists.
		List<UserInfo> rows = LanguageSelectionActivity.getUserDao(activity).queryForAll();
		this.userInfo = rows.isEmpty() ? new UserInfo() : rows.get(0);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id){
		Locale			locale = null;
		Configuration	config = null;
		
		this.app.stopTimeout();
		// Any other position saves nothing and changes no locale, but the confirm dialog below
		// still appears.
		if(position == 1){
			this.userInfo .setLanguage("en_US");
			try{
				// A failed write is only printed, so the locale still switches for this run even
				// when the choice was not stored.
				LanguageSelectionActivity.getUserDao(this.activity) .createOrUpdate(this.userInfo);	
			}	
			catch(SQLException e){
				e.printStackTrace();
			}
			
			locale = new Locale("en");
			Locale.setDefault(locale);
			config = new Configuration();
			config.locale = locale;
			
			this.activity.getBaseContext() .getResources().updateConfiguration(config, null);
			
			BaseListActivity.setLanguage("en_US");	
		}	
		else if(position == 0){ 				
			this.userInfo.setLanguage("fa_IR");
			try{
				LanguageSelectionActivity.getUserDao(this.activity).createOrUpdate(this.userInfo);	
			} 	
			catch(SQLException e){
				e.printStackTrace();
			}	

			locale = new Locale("fa");
			Locale.setDefault(locale);
			config = new Configuration();
			config.locale = locale;
			
			BaseListActivity.setLanguage("fa_IR");	
			this.activity.getBaseContext().getResources().updateConfiguration(config, null);
		}	
		
		AlertDialog.Builder		builder = null;
		
		builder = new AlertDialog.Builder(this.activity);
		builder.setTitle(this.activity.getString(R.string.alertLanguageChangesTitle));
		builder.setMessage(this.activity.getString(R.string.alertLanguageChanges));
		// The OK handler gets this listener so it can read its app and activity fields, which are
		// package-visible for that use.
		builder.setPositiveButton(this.activity.getString(R.string.alertConfirm), new LanguageSelectionDialogOkListener(this));
		builder.show();
	}
}
