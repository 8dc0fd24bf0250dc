/*
 * A screen with a merchant-id field and a save button. onCreate opens the merchant DAO through
 * DataBaseHelper and hands the activity to MerchantSaveListener. The listener reaches the private
 * field, the DAO, merchantInfo and the input check only through the public static accessors,
 * because the fields are private.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.MerchantInfo;

import java.sql.SQLException;

import unnamed.MerchantSaveListener;

/**
 * Adds a merchant id to the list that a purchase picks from. Nothing opens it with a stored
 * merchant, so getMerchantInfo stays null and the listener creates a row.
 */
public class MerchantActivity extends BaseActivity {

	private EditText merchantIdInput;
	private Button saveButton;
	/**
	 * Stays null when getMerchantInfoDao throws, because the SQLException is only printed and
	 * onCreate carries on.
	 */
	private Dao<MerchantInfo, Integer> merchantDao;
	private MerchantInfo merchantInfo = null;

	/**
	 * Public entry point to the private checkInput, which also shows the error toast on failure.
	 */
	public static boolean isInputValid(MerchantActivity activity) {
		return activity.checkInput();
	}

	public static MerchantInfo getMerchantInfo(MerchantActivity activity) {
		return activity.merchantInfo;
	}

	public static EditText getMerchantIdEdit(MerchantActivity activity) {
		return activity.merchantIdInput;
	}

	public static Dao<MerchantInfo, Integer> getMerchantDao(MerchantActivity activity) {
		return activity.merchantDao;
	}

	public MerchantActivity() {
		super(R.layout.merchant_new);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleTypeFaceWithText(getString(R.string.maskan_label_merchant_number));
		merchantIdInput = (EditText) findViewById(R.id.merchantIdEdit);
		saveButton = (Button) findViewById(R.id.merchantSave);
		saveButton.setOnClickListener(new MerchantSaveListener(this));
		try {
			merchantDao = new DataBaseHelper(this).getMerchantInfoDao();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The id must be given and hold digits only.
	 */
	private boolean checkInput() {
		String merchantId = merchantIdInput.getText().toString();
		// The regex alone already rejects an empty string. Only ASCII 0-9 match, so "12a" and ""
		// fail while "0042" passes, leading zeros kept.
		if (merchantId.length() == 0 || !merchantId.matches("[0-9]+")) {
			Toast.makeText(getBaseContext(), R.string.merchant_id_invalid, Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
}
