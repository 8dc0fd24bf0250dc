/*
 * Adds or edits a fax entry of title and number stored through ORMLite. onCreate opens the FaxInfo
 * DAO, hands the OK button a FaxSaveListener built with this activity and, when the intent carries
 * a non-blank "number" extra, loads the first FaxInfo with that number into both fields. The
 * static helpers give outside code the validation and duplicate checks, the two views, the loaded
 * record and the DAO.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.FaxInfo;

import java.sql.SQLException;
import java.util.List;

import unnamed.FaxSaveListener;

public class FaxActivity extends BaseActivity {
	private TextView titleView;
	private TextView numberView;
	private FaxInfo selectedFax;
	private Dao<FaxInfo, Integer> faxInfoDao;
	private DataBaseHelper databaseHelper;

	public FaxActivity() {
		super(R.layout.fax_addedittitle_layout);
	}

	public static boolean isInputValid(FaxActivity act) {
		return act.validateFields();
	}

	public static boolean isDuplicate(FaxActivity act) {
		return act.isTitleTaken();
	}

	public static boolean numberExists(FaxActivity act) {
		return act.isNumberTaken();
	}

	public static FaxInfo getFaxInfo(FaxActivity act) {
		return act.selectedFax;
	}

	public static TextView getTitleEdit(FaxActivity act) {
		return act.titleView;
	}

	public static TextView getNumberEdit(FaxActivity act) {
		return act.numberView;
	}

	public static Dao<FaxInfo, Integer> getFaxDao(FaxActivity act) {
		return act.faxInfoDao;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();

		try {
			databaseHelper = new DataBaseHelper(this);
			faxInfoDao = databaseHelper.getFaxInfoDao();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		titleView = (TextView) findViewById(R.id.EditTexttitle);
		numberView = (TextView) findViewById(R.id.editNumber);
		Button btnOK = (Button) findViewById(R.id.addeditBtnOk);
		btnOK.setOnClickListener(createSaveListener());

		// getExtras() is null when the intent carries no extras, so this screen must be launched
		// with at least one extra.
		final Bundle extra = getIntent().getExtras();
		final String number = (String) extra.get("number");

		// A non-blank number means edit mode; otherwise selectedFax stays null and the fields
		// start empty.
		if (number != null && number.trim().length() != 0) {
			try {
				// If no row has this number, get(0) throws IndexOutOfBoundsException, which the
				// SQLException handler does not catch.
				selectedFax = faxInfoDao.query(
						faxInfoDao.queryBuilder().where()
								.eq("number", number)
								.prepare()).get(0);
				titleView.setText(selectedFax.getTitle());
				numberView.setText(selectedFax.getNumber());
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	private android.view.View.OnClickListener createSaveListener() {

		return new FaxSaveListener(this);
	}

	private boolean isNumberTaken() {

		boolean result = false;
		// Matches the untrimmed field text exactly; a SQL error is printed and reports false.
		try {
			result = faxInfoDao.queryForFirst(faxInfoDao.queryBuilder().where()
					.eq("number",
							numberView.getText().toString()).prepare()) != null;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

	private boolean validateFields() {
		boolean canSave = false;
		try {
			// Each failed check throws so its message reaches the toast below. The title is
			// checked first, so with both fields blank only the title message shows.
			if (titleView.getText().toString().trim().length() == 0)
				throw new Exception(
						getString(R.string.validimme_fill_title_field));
			if (numberView.getText().toString().trim().length() == 0)
				throw new Exception(
						getString(R.string.validimme_fill_number_field));
			canSave = true;
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT)
					.show();
		}
		return canSave;
	}

	private boolean isTitleTaken() {
		boolean isTaken = false;
		try {
			// The query does not exclude selectedFax, so when editing, an unchanged title matches
			// its own row. Any error is logged and reads as not taken.
			List<FaxInfo> list = faxInfoDao.query(faxInfoDao.queryBuilder()
					.where()
					.eq("title",
							titleView.getText().toString()).prepare());
			if (list.size() != 0)
				isTaken = true;

		} catch (Exception ex) {
			Log.e("DML FaxActivityError", ex.getMessage());
		}
		return isTaken;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuItem item1 = menu.add(1, 1, 1, R.string.menu_settings);
		item1.setIcon(R.drawable.setting);

		MenuItem item2 = menu.add(1, 2, 0, R.string.menu_back);
		item2.setIcon(R.drawable.backk);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		Intent intent;
		switch (item.getItemId()) {
		case 1:
			startActivity(new Intent(this, ConfigurationsList.class));
			break;
		case 2:
			intent = new Intent(this, CommandList.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
}
