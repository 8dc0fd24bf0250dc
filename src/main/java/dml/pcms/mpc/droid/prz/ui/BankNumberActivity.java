/*
 * Shows the stored SMS center numbers as a single-choice list and lets the user mark which one is
 * active. On first use an empty table is seeded with numbers chosen by bank and version type. The
 * list is then loaded from the table, with a built-in fallback list when the table is still empty.
 * Loading also fills smsCenterPhones, which getActiveIndex reads to check the active row, and
 * setIsActive refreshes it after changing the flags. The OK button and the registration menu item
 * both set request Type 4 and Command 107 and navigate to the OK screen.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration.eBankName;
import dml.pcms.mpc.droid.prz.common.Enumeration.eVersionType;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.SmsCenterPhoneInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import unnamed.BankNumberItemClickListener;

public class BankNumberActivity extends BaseActivity implements
		android.view.View.OnClickListener {
	private ListView numberListView;

	private Button cancelButton, okButton;
	private ArrayList<String> numberList;
	private Dao<SmsCenterPhoneInfo, Integer> smsCenterDao;
	private List<SmsCenterPhoneInfo> smsCenterPhones;
	DataBaseHelper dataBaseHelper = null;

	public BankNumberActivity() {
		super(R.layout.sidrent_view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();

		dataBaseHelper = new DataBaseHelper(this);
		try {
			smsCenterDao = dataBaseHelper.getSmsCenterPhoneInfoDao();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Seeding must run before loadNumberList so the new rows appear in the list and in
		// smsCenterPhones.
		saveNumberInFirst();
		numberListView = (ListView) findViewById(R.id.listNumber);
		numberListView.setAdapter(new ArrayAdapter(this,
				android.R.layout.select_dialog_singlechoice, loadNumberList()));
		numberListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		numberListView.setOnItemClickListener(createItemClickListener());
		// Runs after the adapter is set, because getActiveIndex reads the smsCenterPhones that
		// loadNumberList just filled.
		numberListView.setItemChecked(getActiveIndex(), true);

		cancelButton = (Button) findViewById(R.id.btnCancel);
		okButton = (Button) findViewById(R.id.btnOk);

		cancelButton.setOnClickListener(this);
		okButton.setOnClickListener(this);
	}

	public int getActiveIndex()
	{
		// Returns the position of the first active row; list positions match because numberList is
		// built from smsCenterPhones in order. With no active row it returns the size, e.g. 2 for
		// two rows, and with an empty cache it returns 0.
		int index = 0;
		for(index=0;index < smsCenterPhones.size();index++)
		{
			if(smsCenterPhones.get(index).getIsActive())
				break;
		}
		return index;
	}
	private AdapterView.OnItemClickListener createItemClickListener() {
		return new BankNumberItemClickListener(BankNumberActivity.this);
	}

	public void setIsActive(String number) {
		try {

			// Every active row is cleared first, then the row with the given number is set active
			// (the first one if the number repeats), so only the chosen row stays active.
			List<SmsCenterPhoneInfo> temp = smsCenterDao.query(smsCenterDao
					.queryBuilder().where().eq("isActive", true).prepare());

			for (SmsCenterPhoneInfo i : temp) {
				i.setIsActive(false);
				smsCenterDao.update(i);
			}
			SmsCenterPhoneInfo temp2 = smsCenterDao.query(
					smsCenterDao.queryBuilder().where().eq("number", number)
							.prepare()).get(0);
			temp2.setIsActive(true);
			smsCenterDao.update(temp2);

			// Reloads the cached rows so getActiveIndex sees the new flags.
			smsCenterPhones = smsCenterDao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, Menu.FIRST + 5, 0, getString(R.string.registration));
		menu.add(Menu.NONE, 19, 2, getString(R.string.registerBank));
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case Menu.FIRST + 5:
			getRequestInfo().Type = 4;
			getRequestInfo().Command = 107;
			navigateTo("OK");
			break;
		case 19:
			// Item 19 is reported as handled but does nothing.
			break;

		default:
			result = false;
		}
		return result;
	}

	// Stores the SMS center numbers on first run, depending on bank and version
	public void saveNumberInFirst() {
		SmsCenterPhoneInfo temp = null;
		SmsCenterPhoneInfo temp2 = null;
		try {
			// Seeds only an empty table, so rows added or changed later are never overwritten.
			if (smsCenterDao.queryForAll().size() == 0) {
				temp = new SmsCenterPhoneInfo();
				temp2 = new SmsCenterPhoneInfo();
				if (MpcInfo.getBankName() == eBankName.MASKAN) {
					if (MpcInfo.getVersionType() == eVersionType.PRODUCT) {

						temp2.setIsActive(true);
						temp2.setNumber(MpcInfo.getSMSProviderProductionNumber());
						smsCenterDao.create(temp2);
					} else if (MpcInfo.getVersionType() == eVersionType.TEST) {
						temp.setIsActive(false);
						temp.setNumber(MpcInfo.getSMSProviderProductionNumber());
						smsCenterDao.create(temp);

						temp2.setIsActive(true);
						temp2.setNumber(MpcInfo.getSMSProviderTestNumber());
						smsCenterDao.create(temp2);
					}
				} else if (MpcInfo.getBankName() == eBankName.AGRI) {
					if (MpcInfo.getVersionType() == eVersionType.PRODUCT) {

						temp2.setIsActive(true);
						temp2.setNumber(MpcInfo.getSMSProviderProductionNumber());
						smsCenterDao.create(temp2);
					} else if (MpcInfo.getVersionType() == eVersionType.TEST) {
						temp.setIsActive(false);
						temp.setNumber(MpcInfo.getSMSProviderProductionNumber());
						smsCenterDao.create(temp);

						temp2.setIsActive(true);
						temp2.setNumber(MpcInfo.getSMSProviderTestNumber());
						smsCenterDao.create(temp2);
					}
				} else if (MpcInfo.getBankName() == eBankName.EN) {
					if (MpcInfo.getVersionType() == eVersionType.PRODUCT) {

						temp2.setIsActive(true);
						temp2.setNumber(MpcInfo.getSMSProviderProductionNumber());
						smsCenterDao.create(temp2);
					} else if (MpcInfo.getVersionType() == eVersionType.TEST) {
						temp2.setIsActive(true);
						temp2.setNumber(MpcInfo.getSMSProviderTestNumber());
						smsCenterDao.create(temp2);
					}
				}

			}
		} catch (Exception e) {
			// Any failure is swallowed; if no row was created, loadNumberList falls back to its
			// built-in list.
			e.getMessage();
		}

	}

	private List<String> loadNumberList() {

		numberList = new ArrayList<String>();
		try {
			smsCenterPhones = smsCenterDao.queryForAll();
			if (smsCenterPhones.size() != 0) {
				for (SmsCenterPhoneInfo i : smsCenterPhones) {
					numberList.add(i.getNumber());
				}
			} else {

				// Used when the table is empty. Test builds list the test number before the
				// production one, the reverse of the seeded order. None of these entries is
				// stored, and smsCenterPhones stays empty, so getActiveIndex gives 0.
				if (MpcInfo.getBankName() == eBankName.AGRI) {
					if (MpcInfo.getVersionType() == eVersionType.TEST) {
						numberList.add(MpcInfo.getSMSProviderTestNumber());
						numberList.add(MpcInfo.getSMSProviderProductionNumber());
					}
					else {
					numberList.add(MpcInfo.getSMSProviderProductionNumber());
					}
				} else if (MpcInfo.getBankName() == eBankName.MASKAN) {
					if (MpcInfo.getVersionType() == eVersionType.TEST) {
						numberList.add(MpcInfo.getSMSProviderTestNumber());
						numberList.add(MpcInfo.getSMSProviderProductionNumber());
					}
					else {
					numberList.add(MpcInfo.getSMSProviderProductionNumber());
					}
				} else if (MpcInfo.getBankName() == eBankName.EN) {
					if (MpcInfo.getVersionType() == eVersionType.TEST) {
						numberList.add(MpcInfo.getSMSProviderTestNumber());
					}
					else {
					numberList.add(MpcInfo.getSMSProviderProductionNumber());
					}
				}


			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return numberList;
	}

	@Override
	public void onClick(View v) {
		// Any clicked view other than the cancel button is treated as OK.
		if (v.equals(cancelButton)) {
			finish();
		} else {
			getRequestInfo().Type = 4;
			getRequestInfo().Command = 107;
			navigateTo("OK");
		}
	}
}
