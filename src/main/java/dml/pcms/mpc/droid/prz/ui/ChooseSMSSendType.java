/*
 * Lets the user choose between sending commands by SMS or by web service, and edit the service
 * URL, with both values stored through UserBc. onCreate preselects the radio and fills the URL
 * from storage. onClick saves the choice, prepares the next request in the shared request info,
 * navigates down the SMS or GPRS path and then finishes. Back opens an exit confirmation when no
 * activation key is stored, and every resume resets the application timeout.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.KeyInfo;
import dml.pcms.mpc.droid.prz.sqlite.UserBc;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;

import java.sql.SQLException;
import java.util.List;

import unnamed.SmsTypeFirstCheckedListener;
import unnamed.SmsTypeSecondCheckedListener;
import unnamed.SmsSendTypeTimeoutCancelListener;
import unnamed.SmsSendTypeLoginDialogListener;

public class ChooseSMSSendType extends BaseActivity implements OnClickListener{

	private RadioButton smsRadio;
	private RadioButton webServiceRadio;
	private EditText urlEdit;
	private Button sendButton;
	private DataBaseHelper dataBaseHelper=null;
	private Dao<UserInfo, Integer> userInfoDao;
	private boolean active=true;
    /**
     * Assigned from the application object in onKeyDown and onResume, so getBankingApp returns
     * null until one of them has run.
     */
    private BankingApp bankingApp;

	/**
	 * Static accessors that let other classes read this instance's private fields.
	 */
	public static RadioButton getSmsRadio(ChooseSMSSendType chooseSMSSendType) {
		return chooseSMSSendType.smsRadio;
	}

	public static RadioButton getWebServiceRadio(ChooseSMSSendType chooseSMSSendType) {
		return chooseSMSSendType.webServiceRadio;
	}

	public static BankingApp getBankingApp(ChooseSMSSendType chooseSMSSendType) {
		return chooseSMSSendType.bankingApp;
	}

	public ChooseSMSSendType() {
		super(R.layout.choose_sms_send_type);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTitletypeFace();
		
		UserBc bc = null;
		
		// The helper is kept for hasActivationKey; a failed DAO lookup is only printed, which
		// leaves userInfoDao null.
		dataBaseHelper = new DataBaseHelper(this);
		try {
			userInfoDao = dataBaseHelper.getUserInfoDao();
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		smsRadio = (RadioButton)findViewById(R.id.sms_type);
		smsRadio.setOnCheckedChangeListener(new SmsTypeFirstCheckedListener(this));
		
		webServiceRadio = (RadioButton)findViewById(R.id.web_service);
		webServiceRadio.setOnCheckedChangeListener(new SmsTypeSecondCheckedListener(this));
		
		urlEdit = (EditText)findViewById(R.id.url);
		
		sendButton = (Button)findViewById(R.id.Button_Bank_Send_SMS);
		
		bc = new UserBc(this.getBaseContext()); 
		// A stored type other than SMS or WebService leaves both radios unchecked.
		if(bc.getSMSSendType() == Enumeration.eSendType.SMS)
			smsRadio.setChecked(true);
		else if(bc.getSMSSendType() == Enumeration.eSendType.WebService)
			webServiceRadio.setChecked(true);
		
		
		
		urlEdit.setText(bc.getURL());
		
		sendButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		UserBc bc = new UserBc(this.getBaseContext());
		// If neither radio is checked, the stored send type keeps its previous value.
		if (smsRadio.isChecked()) {
			bc.setSMSSendType(Enumeration.eSendType.SMS);
		} else if (webServiceRadio.isChecked()) {
			bc.setSMSSendType(Enumeration.eSendType.WebService);
		}

      // For the EN bank the edit box is ignored and the stored URL is written back unchanged.
      if(MpcInfo.getBankName()!=Enumeration.eBankName.EN) {
			bc.setURL(urlEdit.getText().toString());
		} else {
			bc.setURL(bc.getURL());
		}

		// The branch follows MpcInfo's send type, not the radios read above. The SMS path prepares
		// command 100 with parameters "##"; the other path prepares command 9 and asks the next
		// screen to show only an empty mobile number.
		if (MpcInfo.getMessageTypeSend() == Enumeration.eSendType.SMS) {

			// For MASKAN the request keeps whatever Type it already holds.
			if (MpcInfo.getBankName() != Enumeration.eBankName.MASKAN)
				getRequestInfo().Type = 4;

			getRequestInfo().Command = 100;

			String paramStr = "";
			paramStr += "##";
			getRequestInfo().Parameters = paramStr;
			navigateTo("OK_FOR_SMS");

		} else {

			Bundle b = new Bundle();
			getRequestInfo().Command = 9;
			b.putBoolean("ShowOnlyMobileNumber", true);
			b.putString("MobileNumber", "");
			navigateTo("OK_FOR_GPRS", b, false);

		}

		// Both branches finish, so this screen does not stay under the one just opened.
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean res = true;
		bankingApp = (BankingApp) this.getApplication();

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Back asks for confirmation only when hasActivationKey() is false, and the key is
			// always consumed then.
			if (!hasActivationKey()) {

				new AlertDialog.Builder(this)
						.setMessage(getString(R.string.msg_homeId23))
						.setCancelable(false)
						.setPositiveButton(getString(R.string.yes),
								new SmsSendTypeLoginDialogListener(this))
						.setNegativeButton(getString(R.string.no),
								new SmsSendTypeTimeoutCancelListener(this))
						.show();

				res = true;

			} else {

				res = super.onKeyDown(keyCode, event);

			}

		} else {

			res = super.onKeyDown(keyCode, event);

		}
		return res;
	}

	/**
	 * Reads the flag of the first stored KeyInfo row. An empty table or a SQLException yields
	 * false, which makes Back ask for confirmation.
	 */
	private boolean hasActivationKey() {
		try {
			List<KeyInfo> res = dataBaseHelper.getKeyInfoDao().queryForAll();
			if (res.size() != 0)
				return res.get(0).getActKey();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Each return to this screen restarts the application timeout.
		bankingApp = (BankingApp) this.getApplication();

		bankingApp.resetTimeout();

	}

}
