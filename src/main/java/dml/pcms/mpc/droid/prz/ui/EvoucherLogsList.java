/*
 * Builds a list screen from ORMLite log rows. buildAdapter reads the first stored user for the
 * display language, then walks the logs in reversed query order until three pass matchesFilters,
 * turning each into a label of command name plus date and a result icon. The kept logs go into
 * logArray so the click and context-menu handlers can map a list position back to its log.
 * onCreateContextMenu records the pressed log in selectedLog, which onContextItemSelected then
 * acts on, so the menu must be built before an item is chosen. Deleting rebuilds the adapter from
 * the database.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.prz.CommandRequestTranslator;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseListActivity;
import dml.pcms.mpc.droid.prz.common.DateHelper;
import dml.pcms.mpc.droid.prz.common.Enumeration.eBankName;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.LogInfo;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;
import dml.pcms.mpc.droid.prz.ui.ChooseHistoryFilters.ServiceSpinner;
import org.bouncycastle.util.Strings;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the three most recent logs that match the history filters it was opened with (none: all
 * logs), newest first, each with an icon for its result. A long press opens a context menu with
 * delete, copy and continue actions.
 */
public class EvoucherLogsList extends BaseListActivity {
	/**
	 * Opened in onCreate and closed in onDestroy; both DAOs below come from it.
	 */
	private DataBaseHelper databaseHelper;
	private Dao<LogInfo, Integer> logInfoDao;
	private Dao<UserInfo, Integer> userInfoDao;
	/**
	 * First stored user, set by buildAdapter; its language drives every CommandRequestTranslator
	 * here, so buildAdapter must run before the filter, menu and click handlers read it.
	 */
	private UserInfo user;
	/**
	 * Set by onCreateContextMenu and read by onContextItemSelected for the same long press.
	 */
	private LogInfo selectedLog;
	/**
	 * Every log read by the last buildAdapter, reversed, and not only the ones shown.
	 */
	private List<LogInfo> logs;
	/**
	 * A fresh three-slot array on each build; slot k holds the log shown as the k-th row, and
	 * slots past the match count stay null.
	 */
	private LogInfo[] logArray;
	private int iconResId = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		setTitleTypeFaceWithText(getString(R.string.title_logsList));
		try {
			databaseHelper = new DataBaseHelper(this);
			logInfoDao = databaseHelper.getLogInfoDao();
			userInfoDao = databaseHelper.getUserInfoDao();
		} catch (SQLException e) {

			e.printStackTrace();
		}

		ListAdapter adapter = buildAdapter();
		// An empty adapter also results when the user or log query fails, because buildAdapter
		// swallows the exception. finish() does not return from this method, so the adapter is
		// still set and the context menu registered before the screen closes.
		if(adapter.getCount() == 0){
			Toast.makeText(getBaseContext(), R.string.loglist_notfound, Toast.LENGTH_SHORT).show();
			this.finish();
		}
			
		setListAdapter(adapter);
		registerForContextMenu(getListView());
	}
	@Override
	protected void onDestroy() {
		databaseHelper.close();
		super.onDestroy();
	}
	private ListAdapter buildAdapter() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

		try {
			Map<String, Object> item = new HashMap<String, Object>();
			// With no user row, get(0) throws IndexOutOfBoundsException; the broad catch below
			// then leaves the list empty.
			this.user = userInfoDao.queryForAll().get(0);
			CommandRequestTranslator translator = new CommandRequestTranslator(
					user.getLanguage());
			logs = logInfoDao.queryForAll();
			// Reverses the order queryForAll returned, so the loop sees the last rows first.
			Collections.reverse(logs);
			logArray = new LogInfo[3];
			int i = 0;
			for (int index = 0; index < logs.size(); index++) {
				iconResId = 0;
				item = new HashMap<String, Object>();
				LogInfo log = logs.get(index);
				// Result 100 shows completeness, 10 shows attentions and any other value
				// nextarrow; the icon is chosen before the filter test, so it is also worked out
				// for skipped logs.
				if (log.getResult() == 100) {
					iconResId = R.drawable.completeness;
				} else if (log.getResult() == 10) {
					iconResId = R.drawable.attentions;
				} else {
					iconResId = R.drawable.nextarrow;
				}
				// Only logs matching the filters are shown. Because i indexes both logArray and the
				// rows, the two stay in step.
				if (matchesFilters(log)) {
					logArray[i] = log;
					i++;
					translator.setCommandInfo(log.getCommandRequestInfo());
					String date = "";
					// A blank received date falls back to today's Shamsi date. For MASKAN, EN or
					// POSTBANK with major version 5 or above the stored date is used without
					// conversion, every other case goes through getDate, and any parse failure
					// also falls back to today.
					if (log.getReceivedDate().trim().equals(""))
						date = DateHelper.getCurrentShamsiDate();
					else {
						try {
							if (MpcInfo.getBankName() == eBankName.MASKAN
									|| MpcInfo.getBankName() == eBankName.EN
									|| MpcInfo.getBankName() == eBankName.POSTBANK) { 
								if (MpcInfo.getVersionMajor() >= 5) {
									date = DateHelper
											.getDateWithoutConvert(log.getReceivedDate());
								} else {
									date = DateHelper.getDate(log.getReceivedDate());
								}

							} else
								date = DateHelper.getDate(log.getReceivedDate());
						}

						catch (Exception ex) {
							date = DateHelper.getCurrentShamsiDate();
						}
					}
					String labelString=translator.getCommandName();
					// With a blank date the label is the command name alone; otherwise the date
					// goes on a second line.
					if (!date.trim().equals("")) {
						labelString=labelString+" \n "+date;
					}
					item.put("label", labelString);
					item.put("icon",iconResId);
					list.add(item);
				}
				// Stops once three rows are kept, so at most three logs appear even when more
				// match.
				if (i == 3)
					break;
			}

		} catch (SQLException e) {
			// Errors are only printed; the adapter is still built from the rows added before the
			// failure.
			e.printStackTrace();			
		} catch (Exception ex) {
			ex.printStackTrace();
			
		}
		// The keys "label" and "icon" bind to R.id.label and R.id.icon in order.
		return new SimpleAdapter(this, list, getListLayout(),
				new String[] { "label", "icon" }, new int[] {
						R.id.label, R.id.icon });
	}

	/**
	 * The filters of ChooseHistoryFilters: a service whose items name the log's command (no items:
	 * any), the type and the result (0: any).
	 */
	private boolean matchesFilters(LogInfo log) {
		// The extras are re-read for every log. With none set, service is null and both bytes
		// default to 0, so every log passes.
		ServiceSpinner service = (ServiceSpinner) getIntent().getSerializableExtra("serviceName");
		byte type = getIntent().getByteExtra("serviceType", (byte) 0);
		byte result = getIntent().getByteExtra("resultstatus", (byte) 0);
		// The log's command name is translated into the user's language before it is looked up
		// among the service items, so the match is on display names.
		if (service != null && service.getItems().length > 0 && !Arrays.asList(service.getItems())
				.contains(new CommandRequestTranslator(log.getCommandRequestInfo(), user.getLanguage()).getCommandName()))
			return false;
		return (type == 0 || log.getType() == type) && (result == 0 || log.getResult() == result);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		AdapterContextMenuInfo acmi = (AdapterContextMenuInfo) menuInfo;
		// Row position p maps to logArray[p - 1]; position 0 gets no menu, and selectedLog keeps
		// its earlier value.
		if (acmi.position == 0)
			return;

		selectedLog = logArray[acmi.position - 1];
		CommandRequestTranslator translator = new CommandRequestTranslator(
				user.getLanguage());
		translator.setCommandInfo(selectedLog.getCommandRequestInfo());
		String date = "";
		// Unlike the row label, the header date comes from the response's ResponseDateTime, with
		// the same bank and version rules. If reading it throws, the outer catch leaves date empty
		// and the header ends in " : ".
		try {
			if (selectedLog.getCommandResponseInfo().ResponseDateTime.trim()
					.equals(""))
				date = DateHelper.getCurrentShamsiDate();
			else {
				try {
					if (MpcInfo.getBankName() == eBankName.MASKAN
							|| MpcInfo.getBankName() == eBankName.EN
							|| MpcInfo.getBankName() == eBankName.POSTBANK) {
						if (MpcInfo.getVersionMajor() >= 5)
							date = DateHelper
									.getDateWithoutConvert(selectedLog
											.getCommandResponseInfo().ResponseDateTime);
						else
							date = DateHelper.getDate(selectedLog
									.getCommandResponseInfo().ResponseDateTime);
					} else
						date = DateHelper.getDate(selectedLog
								.getCommandResponseInfo().ResponseDateTime);
				}

				catch (Exception ex) {
					date = DateHelper.getCurrentShamsiDate();
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		menu.setHeaderTitle(translator.getCommandName() + " : " + date);
		// Delete (id 11) is always offered; copy (22) only for result 10 under MASKAN, and
		// continue (15) only for result 100 under AGRI.
		menu.add(Menu.NONE, 11, 1, getString(R.string.loglist_delete));
		
		if(selectedLog.getResult()==10 && 
			   MpcInfo.getBankName() == eBankName.MASKAN){
				menu.add(Menu.NONE, 22, 2, getString(R.string.loglist_copy));
		}
		if(selectedLog.getResult()==100 && 
				MpcInfo.getBankName() == eBankName.AGRI){
				menu.add(Menu.NONE, 15, 4, getString(R.string.btn_continue));
		}
		super.onCreateContextMenu(menu, v, menuInfo);

	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Returns true for every id, including ones not handled here, without passing them to
		// super.
		boolean result = true;
		switch (item.getItemId()) {
		case 11:
			deleteLog(selectedLog);
			// Rebuilds from the database; an empty result here does not close the screen the way
			// onCreate does.
			setListAdapter(buildAdapter());
			break;
		case 12:
			try {
				// Deletes every log read by the last build, not only the three shown, then opens
				// the lastevoucher screen.
				logInfoDao.delete(logs);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			setListAdapter(buildAdapter());
			navigateTo("lastevoucher");
			break;
		case 22:
			copyResponseToClipboard();
			Toast.makeText(EvoucherLogsList.this,R.string.loglist_copyAlert,Toast.LENGTH_LONG).show();
			
			break;
		case 15:

			// Reuses the shared request info: the chosen log's tracking code goes out with command
			// 46, handed to BankInfo's navigation factory together with this activity.
			getRequestInfo().TrackingCode = selectedLog.getTrackingCode();
			getRequestInfo().Command = 46;
			BankInfo.NavigationFactory().sendCommandAndSwitch(
					EvoucherLogsList.this, getRequestInfo(), getBaseContext());
			break;
		}

		return result;
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private void copyResponseToClipboard() {
		int sdk = android.os.Build.VERSION.SDK_INT;
		// The response needs at least four '~'-separated fields or the index below throws.
		// Example: "x~123~y~P45#6" gives field 1 "123" and field 3 "P45#6"; replacing the first P
		// gives "12345#6", dropping the first # gives "123456", and "123456#" is copied.
		String[] resArr = Strings.split(selectedLog.getResponse(), '~');
		String res=resArr[3].replaceFirst("P",resArr[1]).replaceFirst("#", "");
	    // API 11 (HONEYCOMB) and up use android.content.ClipboardManager; older devices use the
	    // deprecated android.text one. Both copy the same text.
	    if(sdk >= android.os.Build.VERSION_CODES.HONEYCOMB) {
	        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE); 
	        android.content.ClipData clip = android.content.ClipData.newPlainText("simple text",res+"#");
	        clipboard.setPrimaryClip(clip);
	    } else {
	        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE); 

	        clipboard.setText(res+"#");
	    }
	
	}

	private void deleteLog(LogInfo selected) {
		try {
			// SQL errors are only printed; the caller rebuilds the list either way, so a failed
			// delete leaves the row visible.
			logInfoDao.delete(selected);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		try {
			if(logArray.length==0) return;
			// Row position p opens logArray[p - 1], passing the log as "loginfo" and the user's
			// language as "language". Any exception, such as index -1 for position 0 or a null
			// user, is swallowed and nothing opens.
			LogInfo info = logArray[position - 1];
			Bundle bundle = new Bundle();
			bundle.putSerializable("loginfo", info);
			bundle.putString("language", this.user.getLanguage());
			navigateTo("logs", bundle);
		} catch (Exception ex) {
			
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(1, 1, 1, R.string.menu_settings).setIcon(R.drawable.setting);
		// Back has order 0 and so sorts before settings at order 1.
		menu.add(1, 2, 0, R.string.menu_back).setIcon(R.drawable.backk);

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
			// CLEAR_TOP finishes the activities above an existing CommandList in the task instead
			// of stacking them under a new one.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
}
