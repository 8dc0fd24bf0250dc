/*
 * Shows three single-choice text sizes and checks the one stored in the first UserInfo row. Static
 * accessors give FontSizeItemClickListener the list, the checked row and the stored size. They
 * also let it move on through navigateTo.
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

import unnamed.FontSizeItemClickListener;

/**
 * Settings: small, normal or large text, stored as font size 1, 2 or 3 in the first UserInfo row.
 */
public class ChangeFontSizeActivity extends BaseActivity {
	public Dao<UserInfo, Integer> userInfoDao;
	private ListView fontSizeList;
	/**
	 * Starts at 2, the middle row, and stays there if the database read throws SQLException.
	 */
	private int fontSize = 2;

	public ChangeFontSizeActivity() {
		super(R.layout.change_font_size);
	}

	/**
	 * These static accessors are how the listener reaches private state; they assume onCreate has
	 * run and set fontSizeList.
	 */
	public static ListView getFontSizeList(ChangeFontSizeActivity activity) {
		return activity.fontSizeList;
	}

	public static int getSelectedIndex(ChangeFontSizeActivity activity) {
		return activity.fontSizeList.getCheckedItemPosition();
	}

	public static int getFontSize(ChangeFontSizeActivity activity) {
		return activity.fontSize;
	}

	public static void openScreen(ChangeFontSizeActivity activity, String key) {
		activity.navigateTo(activity, key, null, true, 0, true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleTypeFaceWithText(getString(R.string.title_application_font_size));
		try {
			userInfoDao = new DataBaseHelper(this).getUserInfoDao();
			// Only the first UserInfo row is read; it carries the user's settings.
			fontSize = userInfoDao.queryForAll().get(0).getFontSize();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		fontSizeList = (ListView) findViewById(R.id.fontSizeList);
		fontSizeList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, getResources().getStringArray(R.array.font_sizes)));
		fontSizeList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// Sizes are 1-based and rows are 0-based; for example, a stored size of 3 checks row 2.
		fontSizeList.setItemChecked(fontSize - 1, true);
		// Set last, after the list is filled and the stored size is checked.
		fontSizeList.setOnItemClickListener(new FontSizeItemClickListener(this));
	}
}
