/*
 * Runs a settings screen that chooses whether requests go by SMS or by web service, and at which
 * URL. onCreate presets the radio buttons and the URL field from the values stored through UserBc.
 * Each radio gets a check-change listener from outside the class, which reaches the radios through
 * the static getters. Save writes the choice back through a new UserBc and closes the screen.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration.eBankName;
import dml.pcms.mpc.droid.prz.common.Enumeration.eSendType;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.UserBc;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;

import java.sql.SQLException;

import unnamed.SendTypeFirstCheckListener;
import unnamed.SendTypeSecondCheckListener;

public class chooseSendTypeMenu extends BaseActivity implements OnClickListener {

	private RadioButton smsRadio ,webServiceRadio;
	private EditText urlInput;

	private Button saveButton;

	private Dao<UserInfo, Integer> userInfoDao ;
	private DataBaseHelper dataBaseHelper = null;
	public chooseSendTypeMenu() {
		super(R.layout.chooseurltype);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		
		// A failure to get the DAO is only logged, and the screen still opens.
		dataBaseHelper = new DataBaseHelper(this);
		try {
			userInfoDao = dataBaseHelper.getUserInfoDao();
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		
		
		smsRadio = (RadioButton) findViewById(R.id.smsRadio);
		smsRadio.setOnCheckedChangeListener(new SendTypeFirstCheckListener(this));
		webServiceRadio = (RadioButton) findViewById(R.id.webServiceRadio);
		
		webServiceRadio.setOnCheckedChangeListener(new SendTypeSecondCheckListener(this));
		urlInput = (EditText) findViewById(R.id.input_url);
		saveButton = (Button) findViewById(R.id.saveChange);

		UserBc userBc = new UserBc(getBaseContext());
		// If the stored type is neither SMS nor WebService, no radio starts checked.
		if (userBc.getSMSSendType() == eSendType.SMS) {
			smsRadio.setChecked(true);
		} else if(userBc.getSMSSendType() == eSendType.WebService) {
			webServiceRadio.setChecked(true);
		}
		urlInput.setText(userBc.getURL());
		saveButton.setOnClickListener(this);

	}
	@Override
	public void onClick(View v) {
		UserBc userBc = new UserBc(getBaseContext());
		
		// If neither radio is checked, the stored send type is left as it was.
		if (smsRadio.isChecked()) {
			userBc.setSMSSendType(eSendType.SMS);
		} else if (webServiceRadio.isChecked()) {
			userBc.setSMSSendType(eSendType.WebService);
		}
		
		
		// On the EN bank the typed URL is ignored, and the stored URL is written back unchanged.
		if(MpcInfo.getBankName() != eBankName.EN) {
			userBc.setURL(urlInput.getText().toString());
		}else{
			userBc.setURL(userBc.getURL());
		}
		
		finish();
	}
	/**
	 * Static accessors let the listener classes outside this class reach the private radio
	 * buttons.
	 */
	public static RadioButton getSmsRadio(chooseSendTypeMenu menu) {
		return menu.smsRadio;
	}
	public static RadioButton getWebServiceRadio(chooseSendTypeMenu menu) {
		return menu.webServiceRadio;
	}
	
}
