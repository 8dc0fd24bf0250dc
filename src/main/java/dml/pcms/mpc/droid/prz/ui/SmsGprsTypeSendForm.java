/*
 * Lets the user pick the send type and the bank SMS number that requests go to. onCreate loads
 * every stored number into the spinner, attaches the two check listeners, then checks the box that
 * matches the stored send type. The listeners reach the boxes, label and spinner through the
 * static accessors. isLocked reports when there is no choice of number. setIsActive rewrites the
 * isActive flags in the SmsCenterPhoneInfo table.
 */
package dml.pcms.mpc.droid.prz.ui;

import com.j256.ormlite.stmt.SelectArg;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.SmsCenterPhoneInfo;
import dml.pcms.mpc.droid.prz.sqlite.UserBc;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import unnamed.SmsGprsFirstCheckListener;
import unnamed.SmsGprsSecondCheckListener;

/**
 * Web service (first box) or SMS (second box) to one of the bank's SMS numbers, chosen in the
 * spinner.
 */
public class SmsGprsTypeSendForm extends BaseActivity {
	private CheckBox firstCheckBox, secondCheckBox;
	private TextView numberLabel;
	private Spinner numberSpinner;
	/**
	 * Stays null when getSmsCenterPhoneInfoDao throws, because the SQLException is only printed.
	 */
	private Dao<SmsCenterPhoneInfo, Integer> smsCenterDao;

	public SmsGprsTypeSendForm() {
		super(R.layout.sms_gprs_send_form);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		firstCheckBox = (CheckBox) findViewById(R.id.gprsCheckBox);
		secondCheckBox = (CheckBox) findViewById(R.id.smsCheckBox);
		numberLabel = (TextView) findViewById(R.id.smsNumberLabel);
		numberSpinner = (Spinner) findViewById(R.id.smsNumberSpinner);
		// On a database error the list keeps whatever numbers were read before the failure. The
		// spinner still gets its adapter, and with fewer than two entries isLocked reports true.
		List<String> numbers = new ArrayList<String>();
		try {
			smsCenterDao = new DataBaseHelper(this).getSmsCenterPhoneInfoDao();
			for (SmsCenterPhoneInfo phone : smsCenterDao.queryForAll())
				numbers.add(phone.getNumber());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		numberSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, numbers));
		firstCheckBox.setOnCheckedChangeListener(new SmsGprsFirstCheckListener(this));
		secondCheckBox.setOnCheckedChangeListener(new SmsGprsSecondCheckListener(this));
		// The box is checked after the listeners are attached, so the matching listener runs for
		// the starting state. Any send type other than SMS, including null, checks the web-service
		// box.
		if (new UserBc(this).getSMSSendType() == Enumeration.eSendType.SMS)
			secondCheckBox.setChecked(true);
		else
			firstCheckBox.setChecked(true);
	}

	public static CheckBox getFirstCheckBox(SmsGprsTypeSendForm form) {
		return form.firstCheckBox;
	}

	public static CheckBox getSecondCheckBox(SmsGprsTypeSendForm form) {
		return form.secondCheckBox;
	}

	public static TextView getNumberLabel(SmsGprsTypeSendForm form) {
		return form.numberLabel;
	}

	public static Spinner getNumberSpinner(SmsGprsTypeSendForm form) {
		return form.numberSpinner;
	}

	/** With fewer than two numbers there is nothing to choose. */
	public static boolean isLocked(SmsGprsTypeSendForm form) {
		// Zero or one number gives true; two or more give false.
		return form.numberSpinner.getCount() < 2;
	}

	/** Makes the given number the one requests are sent to. */
	public void setIsActive(String number) {
		try {
			// Two statements in this order: first every row is set inactive, then rows whose
			// number matches are set active. Reversing them would clear the row just set. If
			// nothing matches, no row stays active; duplicate numbers all become active. SelectArg
			// binds the number as a query argument.
			UpdateBuilder<SmsCenterPhoneInfo, Integer> update = smsCenterDao.updateBuilder();
			update.updateColumnValue("isActive", false).update();
			// A fresh builder keeps the first statement's column value out of the second
			// statement.
			update = smsCenterDao.updateBuilder();
			update.updateColumnValue("isActive", true).where().eq("number", new SelectArg(number));
			update.update();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
