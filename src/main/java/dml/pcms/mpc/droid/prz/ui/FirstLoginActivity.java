/*
 * Sets the login password on first run, or changes it when opened from settings, and seeds the SMS
 * center phone table on first launch. onCreate loads the DAOs and fills the SMS numbers if that
 * table is empty. It then wires the password fields and attaches a bank-specific click listener.
 * The listeners live in another package and reach back through the static accessors to read the
 * fields, save the password and navigate. saveUserInfo stores the hashed password in the first
 * UserInfo row, creating it when the table is empty. The screen finishes itself on pause or stop,
 * swallows stray touches and asks before exiting on back.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Constants;
import dml.pcms.mpc.droid.prz.common.Enumeration.eBankName;
import dml.pcms.mpc.droid.prz.common.Enumeration.eSendType;
import dml.pcms.mpc.droid.prz.common.Enumeration.eVersionType;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.SmsCenterPhoneInfo;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;

import java.sql.SQLException;
import java.util.List;

import unnamed.FirstLoginCancelListener;
import unnamed.FirstLoginConfirmListener;
import unnamed.FirstLoginCheckBoxListener;
import unnamed.FirstLoginExitListener;
import unnamed.FirstLoginSubmitListener;

public class FirstLoginActivity extends BaseActivity { 
    /**
     * Set in onResume, onKeyDown and createLoginListener rather than in onCreate; getApp hands it
     * to the listeners.
     */
    private BankingApp application;


    /**
     * True only when the launching intent carries a COMMAND_PASSWORD_SETTING extra; it keeps
     * saveUserInfo from resetting the send type.
     */
    public boolean isFromSettings ;;
    private TextView titleText;
    private TextView subText;
    private Button loginButton;
    private EditText confirmPasswordEdit;
    private EditText passwordEdit;
    private CheckBox authenticateCheckBox;
    private View authenticateLayout;
    DataBaseHelper dbHelper; 
    private Dao<UserInfo, Integer> userInfoDao; 
    private Dao<SmsCenterPhoneInfo, Integer> smsCenterDao; 

    // Accessors used by the listeners in the unnamed package
    public static EditText getPasswordEdit(FirstLoginActivity activity) {
        return activity.passwordEdit;
    }

    /**
     * returnResult, openScreen and returnSubmitResult each forward their arguments unchanged to
     * navigateTo.
     */
    public static void returnResult(FirstLoginActivity activity, String page, Bundle bundle, boolean flag) {
        activity.navigateTo(page, bundle, flag);
    }

    public static boolean savePassword(FirstLoginActivity activity, String password) {
        return activity.saveUserInfo(password);
    }

    public static EditText getConfirmPasswordEdit(FirstLoginActivity activity) {
        return activity.confirmPasswordEdit;
    }

    public static void openScreen(FirstLoginActivity activity, String page, Bundle bundle, boolean flag) {
        activity.navigateTo(page, bundle, flag);
    }

    public static CheckBox getPasswordCheckBox(FirstLoginActivity activity) {
        return activity.authenticateCheckBox;
    }

    public static void returnSubmitResult(FirstLoginActivity activity, String page, Bundle bundle, boolean flag) {
        activity.navigateTo(page, bundle, flag);
    }

    public static BankingApp getApp(FirstLoginActivity activity) {
        return activity.application;
    }

    public FirstLoginActivity() {
        super(R.layout.first_login);

    }

    /**
     * Called when the activity is first created. 
     */ 
    @Override    
    public void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);

        Bundle bundle=getIntent().getExtras();
        // Without extras isFromSettings stays false, the first-run case.
        if (null!=bundle)
            isFromSettings =(null!=bundle.get("COMMAND_PASSWORD_SETTING")); 

        super.setTitletypeFace();
        titleText  = (TextView)findViewById(R.id.titleView);
        subText = (TextView)findViewById(R.id.titleView1);

        if(MpcInfo.getBankName()==eBankName.EN){
            titleText.setText(R.string.first_login_title_en);	
        }else{
            titleText.setText(R.string.first_login_title);
        }

        dbHelper=new DataBaseHelper(getBaseContext());
        List<UserInfo> userInfos = null;

        // If any DAO call fails, the error is only printed and userInfos stays null.
        try{
            userInfoDao=dbHelper.getUserInfoDao();  
            userInfos=userInfoDao.queryForAll();
            smsCenterDao=dbHelper.getSmsCenterPhoneInfoDao();

        }catch (SQLException e) { 
            e.printStackTrace(); 
        } 
        // Must run after smsCenterDao is assigned above, since it queries that DAO.
        saveNumberInFirst ();

        this.loginButton    = (Button)findViewById(R.id.loginButtonView);
        this.confirmPasswordEdit	= (EditText)findViewById(R.id.confirmPasswordView);
        this.passwordEdit   = (EditText)findViewById(R.id.passwordView);
        this.authenticateCheckBox = (CheckBox)findViewById(R.id.authenticateCheckBox);
        this.authenticateLayout = findViewById(R.id.authenticateLayout);

        authenticateCheckBox.setOnClickListener(createCheckBoxListener());
        // Authentication at login defaults to on. For banks other than EN the box is hidden
        // (INVISIBLE keeps its space) but still checked, so saveUserInfo stores true.
        authenticateCheckBox.setChecked(true);
        if(MpcInfo.getBankName()!=eBankName.EN){
            authenticateCheckBox.setVisibility(View.INVISIBLE);
            authenticateLayout.setVisibility(View.INVISIBLE);
        }


        // When the password is changed for EN, the box shows the stored flag of the first UserInfo
        // row, and with authentication off both password fields start disabled.
        if(isFromSettings && MpcInfo.getBankName()==eBankName.EN){
            authenticateCheckBox.setChecked(userInfos.get(0).getDoAuthenticateAtLogin());

            ((TextView)findViewById(R.id.headerTitleView)).setText(R.string.settings_password_header);
            if(! userInfos.get(0).getDoAuthenticateAtLogin()){
                passwordEdit.setEnabled(false);
                confirmPasswordEdit.setEnabled(false);
            }
        }
        Log.i("phone","THIS ELEMENT");
        // EN uses the confirm listener; every other bank uses the submit listener, whose factory
        // also sets application.
        if(MpcInfo.getBankName()==eBankName.EN){
            loginButton.setOnClickListener(createEnLoginListener());

        }else{
            loginButton.setOnClickListener(createLoginListener());

        }

    }


    private View.OnClickListener createCheckBoxListener(){

        return new FirstLoginCheckBoxListener(this);
    }

    private View.OnClickListener createEnLoginListener(){
        return new FirstLoginConfirmListener(this);
    }

    private View.OnClickListener createLoginListener(){
        application=(BankingApp)getApplication();
        return new FirstLoginSubmitListener(this);
    }

    /**
     * Seeds SMS center numbers only while the table is empty, so it takes effect on the first
     * launch. PRODUCT builds get one active production number. TEST builds for MASKAN, POSTBANK
     * and AGRI get an inactive production row followed by an active test row; EN TEST gets only
     * the active test row. Other bank or version values add nothing.
     */
    public void saveNumberInFirst (){
        try {

            if (smsCenterDao.queryForAll().size() == 0) {
                SmsCenterPhoneInfo phoneInfo = null; 
                phoneInfo = new SmsCenterPhoneInfo(); 
                SmsCenterPhoneInfo phoneInfo2 = null;
                phoneInfo2 = new SmsCenterPhoneInfo();
                if (MpcInfo.getBankName() == eBankName.MASKAN) {
                    if (MpcInfo.getVersionType() == eVersionType.PRODUCT) {  
                        phoneInfo2.setIsActive(true);
                        phoneInfo2.setNumber(MpcInfo.getSMSProviderProductionNumber());
                        smsCenterDao.create(phoneInfo2);
                    } else if (MpcInfo.getVersionType() == eVersionType.TEST) {
                        phoneInfo.setIsActive(false);
                        phoneInfo.setNumber(MpcInfo.getSMSProviderProductionNumber());
                        smsCenterDao.create(phoneInfo); 
                        phoneInfo2.setIsActive(true);
                        phoneInfo2.setNumber(MpcInfo.getSMSProviderTestNumber());
                        smsCenterDao.create(phoneInfo2); 
                    }
                }
                else if (MpcInfo.getBankName() == eBankName.EN) {
                    if (MpcInfo.getVersionType() == eVersionType.PRODUCT) {  
                        phoneInfo2.setIsActive(true);
                        phoneInfo2.setNumber(MpcInfo.getSMSProviderProductionNumber());
                        smsCenterDao.create(phoneInfo2);
                    } else if (MpcInfo.getVersionType() == eVersionType.TEST) {
                        phoneInfo2.setIsActive(true);
                        phoneInfo2.setNumber(MpcInfo.getSMSProviderTestNumber());
                        smsCenterDao.create(phoneInfo2);  
                    }
                }
                else if (MpcInfo.getBankName() == eBankName.POSTBANK) {
                    if (MpcInfo.getVersionType() == eVersionType.PRODUCT) {  
                        phoneInfo2.setIsActive(true);
                        phoneInfo2.setNumber(MpcInfo.getSMSProviderProductionNumber());
                        smsCenterDao.create(phoneInfo2);
                    } else if (MpcInfo.getVersionType() == eVersionType.TEST) {
                        phoneInfo.setIsActive(false);
                        phoneInfo.setNumber(MpcInfo.getSMSProviderProductionNumber());
                        smsCenterDao.create(phoneInfo);
                        phoneInfo2.setIsActive(true);
                        phoneInfo2.setNumber(MpcInfo.getSMSProviderTestNumber());
                        smsCenterDao.create(phoneInfo2); 
                    }
                }
                else if (MpcInfo.getBankName() == eBankName.AGRI) {
                    if (MpcInfo.getVersionType() == eVersionType.PRODUCT) {  
                        // Same result as the other PRODUCT branches, but using the first object
                        // instead of the second.
                        phoneInfo.setIsActive(true);
                        phoneInfo.setNumber(MpcInfo.getSMSProviderProductionNumber());
                        smsCenterDao.create(phoneInfo); 
                    } else if (MpcInfo.getVersionType() == eVersionType.TEST) {
                        phoneInfo.setIsActive(false);
                        phoneInfo.setNumber(MpcInfo.getSMSProviderProductionNumber());
                        smsCenterDao.create(phoneInfo);
                        phoneInfo2.setIsActive(true);
                        phoneInfo2.setNumber(MpcInfo.getSMSProviderTestNumber());
                        smsCenterDao.create(phoneInfo2); 
                    }
                }


            }

        } catch (Exception ex) {
            // Any exception is dropped. If the second create fails, the first row stays and the
            // table is no longer empty, so later launches skip seeding.
            ex.getMessage();
        }
    }




    /**
     * Writes the password into the first UserInfo row, creating that row if the table is empty,
     * and returns true on success or false on SQLException. An empty password is stored as null,
     * any other as the hex string of its MD5 digest. Both paths set font size 2 and the default
     * configs.
     */
    private boolean saveUserInfo(String password){

        try{
            boolean saveSuccess=false; 
            UserInfo userInfo=null; 

            List<UserInfo> userInfos=userInfoDao.queryForAll();

            // Branches on Constants._BANK_NAME, not on the MpcInfo.getBankName() used elsewhere in
            // this class. POSTBANK defaults to WebService with the active bank's GPRS URL.
            if(Constants._BANK_NAME== eBankName.POSTBANK ){
                if (userInfos.size()==0 ){// if table is empty
                    userInfo = new UserInfo(
                            "en_US",
                            "".equals(password)?null: Helper.byteToHex(Helper.md5Byte(password)),
                            MpcInfo.getDefaultConfig(),
                            2,
                            eSendType.WebService, 
                            BankSingleton.getActiveBank().getGRPSURL()
                    );
                    userInfo.setDoAuthenticateAtLogin(authenticateCheckBox.isChecked());
                    userInfoDao.create(userInfo);  
                    saveSuccess=true; 
                }else{ // if table is not empty
                    userInfo = userInfos.get(0);
                    userInfo.setDoAuthenticateAtLogin(authenticateCheckBox.isChecked());
                    userInfo.setConfigs(MpcInfo.getDefaultConfig());
                    userInfo.setFontSize(2);
                    // From settings the stored send type is kept; otherwise it is reset to
                    // WebService.
                    if(!isFromSettings )
                        userInfo.setSendType(eSendType.WebService.getValue()); 
                    userInfo.setFontSize(2);
                    userInfo.setURL(BankSingleton.getActiveBank().getGRPSURL());
                    userInfo.setPass("".equals(password)?null: Helper.byteToHex(Helper.md5Byte(password)));

                    userInfoDao.update(userInfo);
                    saveSuccess=true; 
                }
            }else{

                if (userInfos.size()==0 ){// if table is empty
                    // Other banks create the row with SMS sending and MpcInfo's current web
                    // service URL.
                    userInfo = new UserInfo("en_US", "".equals(password)?null: Helper.byteToHex(Helper.md5Byte(password)), MpcInfo.getDefaultConfig(), 2,eSendType.SMS, MpcInfo.getCurrentWebServiceURL());
                    userInfo.setDoAuthenticateAtLogin(authenticateCheckBox.isChecked());
                    userInfoDao.create(userInfo);  
                    saveSuccess=true; 
                }else{ // if table is not empty
                    userInfo = userInfos.get(0);
                    userInfo.setDoAuthenticateAtLogin(authenticateCheckBox.isChecked());
                    userInfo.setConfigs(MpcInfo.getDefaultConfig());
                    userInfo.setFontSize(2);
                    if(!isFromSettings )
                        userInfo.setSendType(eSendType.SMS.getValue()); 
                    userInfo.setFontSize(2);
                    // The update path sets the active bank's GPRS URL, not the URL used when the
                    // row is created.
                    userInfo.setURL(BankSingleton.getActiveBank().getGRPSURL());
                    userInfo.setPass("".equals(password)?null: Helper.byteToHex(Helper.md5Byte(password)));

                    userInfoDao.update(userInfo);
                    saveSuccess=true; 
                }


            }   


            return saveSuccess;

        }catch (SQLException e){
            e.printStackTrace();
            return false; 
        } 
    }

    @Override   public void onPause(){
        super.onPause(); 
        // Finishing on both pause and stop means leaving the screen in any way closes it rather
        // than keeping it in the back stack.
        this.finish();
    }

    @Override 
    public void onStop(){
        super.onStop();
        this.finish();
    }


    /**
     * Does nothing when the user leaves via home; together with the empty onUserInteraction below,
     * it overrides any BaseActivity handling of these events.
     */
    @Override 
    protected void onUserLeaveHint(){
    } 

    /**
     * Returning true marks every touch event not handled by a view as consumed.
     */
    @Override   public boolean onTouchEvent(MotionEvent event){
        return true; 
    } 

    @Override   public void onUserInteraction(){}; 

    @Override
    public void onResume() {
        super.onResume();
        application=(BankingApp)getApplication();


        // Runs on every resume, after application is refreshed from getApplication().
        application.stopTimeout();
    }


    @Override    public boolean onKeyDown(int keyCode, KeyEvent event) {
        application=(BankingApp)getApplication();
        // Back shows a non-cancelable yes/no exit dialog and returns true so the key goes no
        // further; other keys fall through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) { 
            new AlertDialog.Builder(this)  
            .setMessage(getString(R.string.exit_question))  
            .setCancelable(false)  
            .setPositiveButton(getString(R.string.button_yes), new FirstLoginExitListener(this))

                    .setNegativeButton(getString(R.string.button_no), new FirstLoginCancelListener(this))
                    .show();  

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
