/*
 * Lists Persian and English and gives taps to LanguageItemClickListener. The listener reaches the
 * UserInfo DAO through getUserInfoDao.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;

import java.sql.SQLException;

import unnamed.LanguageItemClickListener;

/**
 * Settings: the app language. Row 0 is Persian and row 1 English, as on the first-run screen.
 */
public class ChangeLanguageActivity extends BaseActivity {
	private Dao<UserInfo, Integer> userInfoDao;

	public ChangeLanguageActivity() {
		super(R.layout.activity_language_selection);
	}

	/**
	 * Returns null if onCreate could not open the DAO.
	 */
	public static Dao<UserInfo, Integer> getUserInfoDao(ChangeLanguageActivity activity) {
		return activity.userInfoDao;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleTypeFaceWithText(getString(R.string.label_select_lang));
		ListView listView = (ListView) findViewById(R.id.languageList);
		// The order matters: the listener treats position 0 as Persian and 1 as English.
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, new String[] { "فارسی", "English" }));
		try {
			userInfoDao = new DataBaseHelper(this).getUserInfoDao();
			// The listener is attached only after the DAO opens. On SQLException the list shows,
			// but tapping it does nothing.
			listView.setOnItemClickListener(new LanguageItemClickListener(this));
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
