/*
 * Adds or edits one saved email entry, a title and an address, stored through an ORMLite DAO.
 * onCreate opens the DAO, turns the "issendmode" extra into "true" or "false", and, when the
 * "emailaddress" extra is not blank, loads the matching record into selectedEmailInfo and fills
 * the fields from it. The save button's listener receives this activity and uses the static
 * accessors to read the fields, validate them, check for duplicates, use the DAO, show toasts and
 * navigate. Those accessors return null fields until onCreate has run.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.ValidationException;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.EmailInfo;

import java.sql.SQLException;
import java.util.List;

import unnamed.EmailSaveClickListener;

public class EmailActivity extends BaseActivity {

	private Button btnSave;
	private TextView etxTitle;
	private EditText etxEmailAddress;
	private DataBaseHelper dbHelper;
	private Dao<EmailInfo, Integer> emailDao;
	private EmailInfo selectedEmailInfo = null;
	private String isSendMode;

	public EmailActivity() {
		super(R.layout.email_new);
	}

	/**
	 * The static accessors below give the save listener in another package access to this
	 * activity's private fields and helpers.
	 */
	public static TextView getTitleField(EmailActivity a) {
		return a.etxTitle;
	}

	public static EditText getAddressField(EmailActivity a) {
		return a.etxEmailAddress;
	}

	public static void validateInputs(EmailActivity a, String title, String address) throws ValidationException {
		a.validateFields(title, address);
	}

	public static boolean titleExists(EmailActivity a, String title) {
		return a.titleExists(title);
	}

	public static boolean addressExists(EmailActivity a, String address) {
		return a.addressExists(address);
	}

	public static EmailInfo getEmailInfo(EmailActivity a) {
		return a.selectedEmailInfo;
	}

	public static void setEmailInfo(EmailActivity a, EmailInfo info) {
		a.selectedEmailInfo = info;
	}

	public static Dao<EmailInfo, Integer> getEmailDao(EmailActivity a) {
		return a.emailDao;
	}

	public static void showMessage(EmailActivity a, String message) {
		a.showToast(message);
	}

	public static String getSendModeFlag(EmailActivity a) {
		return a.isSendMode;
	}

	public static void openScreen(EmailActivity a, String key) {
		a.navigateTo(key);
	}

	public static void openScreenWithBundle(EmailActivity a, String key, Bundle bundle) {
		a.navigateTo(key, bundle);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTitletypeFace();
		try {
			dbHelper = new DataBaseHelper(this);
			emailDao = dbHelper.getEmailInfoDao();
			// Only the exact string "true" turns send mode on; a missing extra or any other value
			// leaves it "false".
			Object isSend = getIntent().getExtras().get("issendmode");
			isSendMode = "false";
			if(isSend != null && ((String)isSend).equals("true")){
				isSendMode = "true";
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		etxTitle = (EditText) findViewById(R.id.etxTitle);
		etxEmailAddress = (EditText) findViewById(R.id.etxEmail);
		btnSave = (Button) findViewById(R.id.btnSave);
		btnSave.setOnClickListener(this.createSaveListener());
		
		Object email = getIntent().getExtras().get("emailaddress");
		// A blank or whitespace-only address means a new entry, so the fields stay empty and
		// selectedEmailInfo stays null.
		if (email != null && ((String)email).trim().length() != 0) {

			try {
				// Looks the record up by exact address and takes the first row returned when
				// several rows share that address.
				List<EmailInfo> emails = emailDao
						.query(emailDao.queryBuilder().where().eq("emailAddress", email).prepare());
				selectedEmailInfo = emails.get(0);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			etxTitle.setText(selectedEmailInfo.getEmailTitle());
			etxEmailAddress.setText(selectedEmailInfo.getEmailAddress());
			
		}

	}

	private View.OnClickListener createSaveListener() {
		return new EmailSaveClickListener(this);
	
	}

	private void showToast(String message) {
		Context context = this.getBaseContext();
		int duration = Toast.LENGTH_SHORT;

		Toast toast = Toast.makeText(context, message, duration);
		toast.show();
	}

	/**
	 * Checks run in order and the first failure throws with a localized message, so an empty title
	 * is reported before any address problem. The address test only looks for an '@' anywhere in
	 * the text, so "a@" passes.
	 */
	private void validateFields(String title, String emailAddress) throws ValidationException {
		if (title.length() == 0) {
				throw new ValidationException(getString(R.string.enter_title));
		}		
		if (emailAddress.length() == 0){
			throw new ValidationException(getString(R.string.enter_email));
		}
		if (emailAddress.indexOf("@") == -1) {
			throw new ValidationException(getString(R.string.invalid_email_address));
		}
	}

	/**
	 * True when at least one stored row has exactly this address.
	 */
	private boolean addressExists(String address) {
		List<EmailInfo> emails = null;
		try {
			emails = emailDao.query(emailDao.queryBuilder().where().eq("emailAddress", address).prepare());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return emails.size() > 0;
	}

	/**
	 * True when any stored row has exactly this title. Any exception is logged and the method then
	 * returns false.
	 */
	private boolean titleExists(String title) {
		boolean ret = false;
		try {
			if (emailDao.query(emailDao.queryBuilder().where().eq("emailTitle", title).prepare()).size() != 0) {
				ret = true;
			}
		} catch (Exception e) {
			Log.e("DML EmailActivityError", e.getMessage());
		}

		return ret;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Both items share group 1. Home has order 0 and Configuration has order 1, so Home is
		// listed first.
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
			// FLAG_ACTIVITY_CLEAR_TOP brings back an existing CommandList and closes the
			// activities above it, so that Home does not stack a second copy.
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
