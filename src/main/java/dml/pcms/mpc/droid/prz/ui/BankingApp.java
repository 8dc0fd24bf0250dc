/*
 * Sets up app-wide configuration. On creation it replaces the serif typeface with one of two
 * bundled fonts, chosen by the configured bank. It then reads the first stored user record and
 * applies that user's language and font scale to the base resources configuration.
 * onConfigurationChanged runs a similar language and font step on each system configuration
 * change, so the user's saved choice is applied again over the system one. The application context
 * is kept in a static field for code outside activities. The timeout methods forward to the shared
 * TimeoutManager instance.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import dml.pcms.mpc.droid.TimeoutManager;
import dml.pcms.mpc.droid.prz.base.BaseListActivity;
import dml.pcms.mpc.droid.prz.base.ENBaseListViewActivity;
import dml.pcms.mpc.droid.prz.common.Constants;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.TypefaceUtil;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

public class BankingApp extends Application {

	/**
	 * Locale last applied from the stored language. It is replaced only when the stored value is
	 * en_US or fa_IR.
	 */
	private Locale locale = null;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		DataBaseHelper db = new DataBaseHelper(this);
		String string = "";
		int fontOption = 0;
		// The changes take effect by editing this Configuration object in place and then passing
		// it to updateConfiguration below. The edits alone do not reach the resources.
		Configuration conf= this.getBaseContext().getResources().getConfiguration();

		try {
			// Only the first UserInfo row is read. With no rows, the language string stays empty
			// and fontOption stays 0, so neither the locale nor the font scale changes.
			List<UserInfo> userInfoList = db.getUserInfoDao().queryForAll();
			if (userInfoList.size()!=0) {
				string = userInfoList.get(0).getLanguage();
			fontOption = (int) (long)userInfoList.get(0).getFontSize();
			}
			
			
			// Only the exact codes en_US and fa_IR are recognised. Locale.setDefault also changes
			// the JVM default used by locale-sensitive formatting.
			if (string.equals("en_US")) {
				locale = new Locale("en");
				Locale.setDefault(locale);
				conf.locale = locale;
				BaseListActivity.setLanguage("en_US");
			}
			else if (string.equals("fa_IR")) {
				locale = new Locale("fa");
				Locale.setDefault(locale);
				conf.locale = locale;
				BaseListActivity.setLanguage("fa_IR");
			}
			
			

			// Options 1, 2 and 3 map to scales 0.5, 1 and 1.5. Any other value keeps the current
			// fontScale.
			if (fontOption == 1) {
				conf.fontScale=(float) 0.5;
			}

			else if (fontOption == 2) {
				conf.fontScale=(float) 1;
			}

			else if (fontOption == 3) {
				conf.fontScale =(float) 1.5;
			}

		
			// Pushes the edited locale and font scale into the base context's resources so later
			// lookups use them. The null argument leaves the display metrics unchanged.
			getBaseContext().getResources().updateConfiguration(conf, null);
			

		} catch (SQLException e) {
			e.printStackTrace();
		}

	
		
	}

	/**
	 * Set in onCreate and returned by getAppContext. It is null until the application has been
	 * created.
	 */
	private static Context appContext;
	private TimeoutManager timeoutManager = TimeoutManager.getInstance();
	private int fontSize;
	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
		if (Constants._BANK_NAME.equals(Enumeration.eBankName.EN)) {
			TypefaceUtil.overrideFont(getApplicationContext(), "SERIF",
					"fonts/Novin_Light.ttf");
		} else {
		
			TypefaceUtil.overrideFont(getApplicationContext(), "SERIF",
					"fonts/segoewp.ttf");
		}
		
		DataBaseHelper db = new DataBaseHelper(this);
		String string;
		
			try {
				List<UserInfo> userInfoList =  db.getUserInfoDao().queryForAll();
				// With no stored user, defaults to en_US and font size 2 (scale 1), so a first run
				// still gets an explicit configuration.
				if (userInfoList.size()!=0) {
					string = userInfoList.get(0).getLanguage();
					fontSize = (int) (long)userInfoList.get(0).getFontSize();
					}
				else {

					 string = "en_US";
					 fontSize = 2;
				}
				
				
					Configuration conf= this.getBaseContext().getResources().getConfiguration();

					if (string.equals("en_US")) {
					locale = new Locale("en");
					Locale.setDefault(locale);
					conf.locale = locale;
					BaseListActivity.setLanguage("en_US");
				}
				else if (string.equals("fa_IR")) {
					locale = new Locale("fa");
					Locale.setDefault(locale);
					conf.locale = locale;
					BaseListActivity.setLanguage("fa_IR");
					// Only this Persian branch also passes the language to ENBaseListViewActivity.
					ENBaseListViewActivity.setLanguage("fa_IR");
				}
				
					
				if (fontSize == 1) {
					conf.fontScale=(float) 0.5;
				}

				else if (fontSize == 2)
				{
					conf.fontScale=(float) 1;
				}

				else if (fontSize == 3){
					conf.fontScale =(float) 1.5;
				}

					
				getBaseContext().getResources().updateConfiguration(conf, null);
				 Log.i("BankingApp onCreate",Locale.getDefault().getLanguage());						

			} catch (SQLException e) {
				e.printStackTrace();
		
		
	
	}
	}

	public void resetTimeout()
	{
		timeoutManager.reset();
	}
	
	public void stopTimeout()
	{
		timeoutManager.stop();
	}

	public static Context getAppContext() {
		return appContext;
	}
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		Log.d("DML onLowMemory: ", "LOW MEMORY");
	}
	
	@Override
	public void onTrimMemory(int level) {
		// Only logs which branch was taken; no memory is released here.
		if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
			Log.d("DML onTrimMemory: ", "inside if");
		}
		else {
			Log.d("DML onTrimMemory: ", "outside if");
			
		}
		
	}
	@Override
	public void onTerminate () {
		super.onTerminate();
		Log.d("DML onTerminate: ", "onTerminate");

	}
}
