/*
 * Shows the splash layout while it decides, from the local key and user tables, which screen comes
 * next. onCreate first creates a navigator and hands it to BankInfo. chooseNextActivity then opens
 * the database helper and stores the chosen class in nextActivity, which resolveNextActivity
 * returns. Finally, a runnable built with this activity is posted to run after splashDelayMillis.
 * The key and user helpers and setLocale reuse the helper that chooseNextActivity creates, so they
 * depend on it having run first.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.mobile.INavigator;
import dml.pcms.mpc.droid.mobile.NavigateFactory;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration.eBankName;
import dml.pcms.mpc.droid.prz.common.Enumeration.eSendType;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.KeyInfo;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

import unnamed.SplashLaunchRunnable;

public class SplashActivity extends BaseActivity
{
    /**
     * Delay in milliseconds before the launch runnable runs; the value is shared by all instances.
     */
    private static int  splashDelayMillis = 3000;
    private DataBaseHelper                 _dbHelper;
    private Dao<UserInfo, Integer> userInfoDao;
    private String                         language;
    /**
     * Starts as language selection and keeps that value on every path that assigns nothing else,
     * including an SQLException.
     */
    Class<?> nextActivity = LanguageSelectionActivity.class;
    /**
     * Static, and replaced on every onCreate with a new navigator from NavigateFactory.
     */
    public static INavigator	   navigator	= null;

    public SplashActivity() {
               super(R.layout.splash);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	NavigateFactory navigateFactory = new NavigateFactory();
	navigator = navigateFactory.createNavigator();

	BankInfo.setNavigationFactory(navigator);

        setContentView(R.layout.splash);

        // Runs before the delayed post, so the next class is fixed before the runnable is posted.
        chooseNextActivity();

        Handler handler = new Handler();

        handler.postDelayed(new SplashLaunchRunnable(this), splashDelayMillis);
    }

    public void setLocale() {
        try {
            this.userInfoDao = this._dbHelper.getUserInfoDao();
            // Expects at least one user row; get(0) on an empty list throws, and only SQLException
            // is caught here.
            this.language = ((UserInfo) this.userInfoDao.queryForAll().get(0)).getLanguage();
            Locale locale = getResources().getConfiguration().locale;
            Locale myLocale;
            Configuration config;
            // Only "en_US" and "fa_IR" change the locale; any other stored value leaves the
            // configuration as it is. Only the "fa_IR" branch also calls onConfigurationChanged.
            if (this.language.equals("en_US")) {
                myLocale = new Locale("en");
                Locale.setDefault(myLocale);
                config = new Configuration();
                config.locale = myLocale;
                getBaseContext().getResources().updateConfiguration(config, null);
            } else if (this.language.equals("fa_IR")) {
                myLocale = new Locale("fa");
                Locale.setDefault(myLocale);
                config = new Configuration();
                config.locale = myLocale;
                getBaseContext().getResources().updateConfiguration(config, null);
                onConfigurationChanged(config);
            }
            System.out.println(getResources().getConfiguration().locale.getLanguage());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void chooseNextActivity() {
                this._dbHelper = new DataBaseHelper(this);
                try {
                    this._dbHelper.getUserInfoDao();

                    Dao<KeyInfo, Integer> keyDao = this._dbHelper.getKeyInfoDao();
                    Dao<UserInfo, Integer> userDao = this._dbHelper.getUserInfoDao();

                    // With no stored key, language selection is chosen whatever the bank.
                    if(keyDao.queryForAll().size() ==0)
                    {
                	   nextActivity = LanguageSelectionActivity.class;
                    }
                    else if(MpcInfo.getBankName()  == eBankName.EN)
                    {
                	List<UserInfo> lstuUserInfo = userDao.queryForAll();
                	// With no user rows, language selection comes first as well.
                	if((lstuUserInfo != null) && (lstuUserInfo.size() > 0)) {
                	    // Authentication at login takes priority over the key checks below.
                	    if (lstuUserInfo.get(0).getDoAuthenticateAtLogin())
                	    {
                		nextActivity = LoginActivity.class;
                	    }
                	    else {
                		// The checks run in order. No activation key leads to choosing an SMS send
                		// type (Type 4, Command 9). A default key with web-service sending leads
                		// to mobile-number entry (Command 100). A default key with another send
                		// type leads to send confirmation. Anything else goes to the command list.
                		if(!hasActivationKey())
                		{
                		    getRequestInfo().Type = 4;
                		    getRequestInfo().Command = 9;
                		    Bundle data = new Bundle();
                		    data.putBoolean("LoadAfterFirstLogin", true);
                		    nextActivity=ChooseSMSSendType.class;
                		}
                		else if (isDefaultKeyActive() && isWebServiceSendType())
                		{
                		    getRequestInfo().Type = 4;
                		    getRequestInfo().Command = 100;
                		    Bundle data = new Bundle();
                		    data.putBoolean("ShowOnlyMobileNumber", false);
                		    nextActivity=GetMobileNumberActivity.class;

                		}
                		else if(isDefaultKeyActive() && (!isWebServiceSendType() && MpcInfo.getBankName() != eBankName.MASKAN))
                		{
                		    String desNumber = "";
                		    String contents = desNumber + "##"
                			    + desNumber;
                		    getRequestInfo().Type = 4;
                		    getRequestInfo().Command = 100;
                		    getRequestInfo().Parameters = contents;
                		    nextActivity=ConfirmSendActivity.class;
                		}
                		else {
                		    Intent intent = new Intent(getApplicationContext(), CommandList.class);
			    	    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			    	    nextActivity=CommandList.class;
                		}
                	    }
                	}
                    }
                    else
                    {
                	nextActivity = LoginActivity.class;
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

    private boolean isDefaultKeyActive() {
	boolean result = false;
	try {
	    Dao<KeyInfo, Integer> keyInfoDao = this._dbHelper.getKeyInfoDao();

	    List<KeyInfo> keyInfoList = keyInfoDao.queryForAll();

	    // The last row is taken as the current key. The list is non-empty here because
	    // chooseNextActivity checks the count first.
	    KeyInfo currentKeyInfo = keyInfoList.get(keyInfoList.size() - 1);

	    // The key counts as default when its stored encrypted key equals the active bank's default
	    // Triple DES key.
	    result = currentKeyInfo.getEncKey().equals(BankSingleton.getActiveBank().getDefaultTripleDesKey());
	} catch (SQLException e) {
	    e.printStackTrace();
	}
	return result;
    }

    private boolean isWebServiceSendType() {
	boolean result = false;

	try {
	    Dao<UserInfo, Integer> UserInfoDao = this._dbHelper.getUserInfoDao();
	    List<UserInfo> UserInfoList = UserInfoDao.queryForAll();
	    // Reads the first user row; the caller reaches this only after finding a non-empty user
	    // list.
	    UserInfo currentUserInfo = UserInfoList.get(0);

	    result = currentUserInfo.getSendType().equals(eSendType.WebService.getValue());
	} catch (SQLException e) {
	    e.printStackTrace();
	}
	return result;
    }

    private boolean hasActivationKey() {
	boolean result = false;

	try {
	    Dao<KeyInfo, Integer> keyInfoDao = this._dbHelper.getKeyInfoDao();

	    List<KeyInfo> keyInfoList = keyInfoDao.queryForAll();

	    // Reads the first key row, while isDefaultKeyActive reads the last, so with several rows
	    // the two checks can look at different keys.
	    KeyInfo currentKeyInfo = keyInfoList.get(0);

	    result = currentKeyInfo.getActKey();
	} catch (SQLException e) {
	    e.printStackTrace();
	}
	return result;
    }
    
    /**
     * Language selection unless chooseNextActivity chose another activity.
     */
    public static Class resolveNextActivity(SplashActivity context) {
    	return context.getNextActivity();
        }

    
    private Class getNextActivity()
    {
        	return 	nextActivity;
    }
}
