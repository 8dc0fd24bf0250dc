/*
 * Shows the outcome of one banking command, read from a LogInfo passed in the starting intent, as
 * a list of name/value rows: the translated request fields, the translated response fields and,
 * when the reply carries one, its date and time. onCreate sets up the screen: it opens the
 * database DAOs, decodes the log, builds a message and code for some command 121 replies, fills
 * the list and wires the confirm button to a ResponseClickListener. Outside code reaches the
 * private state and helpers through the public static accessors, each taking the activity as its
 * first argument. Side steps store charity lists, validated cards and serials, and the app-wide
 * timeout is reset on resume and stopped for some commands on back.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.ResultReceiver;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.CommandRequestTranslator;
import dml.pcms.mpc.droid.prz.CommandResponseTranslator;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Constants;
import dml.pcms.mpc.droid.prz.common.DateHelper;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.common.NameValueList;
import dml.pcms.mpc.droid.prz.sqlite.CardInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.LogInfo;
import dml.pcms.mpc.droid.prz.sqlite.SerialInfo;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;
import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.PublicDonationActivity;
import org.bouncycastle.util.Strings;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseClickListener;

/**
 * Every field below is filled in onCreate, so the accessors and helpers give meaningful values
 * only after it has run.
 */
public class ResponseActivity extends BaseActivity {
	private ListView listView;
	private TextView commandNameView;
	private BankingApp bankingApp;
	private Button confirmButton;
	private Dao<UserInfo, Integer> userInfoDao;
	private DataBaseHelper dataBaseHelper;
	private Dao<SerialInfo, Integer> serialInfoDao;

	/**
	 * Starts empty rather than null, so a read through getSerialNumber before any set returns "".
	 */
	private String serialNumber = "";

	public String message;
	private LogInfo logInfo;
	private String trackingCode;
	private byte result;
	private byte command;
	private String language;
	/**
	 * The request's parameter string cut at each '#', e.g. "1#2#3" becomes three entries.
	 */
	public String[] parameters;
	public String pendingText;
	/**
	 * Set only when the response Result is 10; for any other result it stays null.
	 */
	String[] responseParts;
	public String code;

	public ResponseActivity() {
		super(R.layout.response_main);
	}

	/**
	 * These static accessors let code outside the class, which is handed the activity, read its
	 * private fields and call its private helpers.
	 */
	public static LogInfo getLogInfo(ResponseActivity activity) {
		return activity.logInfo;
	}

	public static BankingApp getBankingApp(ResponseActivity activity) {
		return activity.bankingApp;
	}

	public static byte getResult(ResponseActivity activity) {
		return activity.result;
	}

	public static String getSerialNumber(ResponseActivity activity) {
		return activity.serialNumber;
	}

	public static void setSerialNumber(ResponseActivity activity, String serialNumber) {
		activity.serialNumber = serialNumber;
	}

	public static boolean invokeHasSerial(ResponseActivity activity, String serialNumber) {
		return activity.hasSerial(serialNumber);
	}

	public static void invokeSaveSerial(ResponseActivity activity, String serialNumber) {
		activity.saveSerial(serialNumber);
	}

	public static void invokeOpenCommandList(ResponseActivity activity) {
		activity.openCommandList();
	}

	public static void invokeNavigateTo(ResponseActivity activity, String key) {
		activity.navigateTo(key);
	}

	/**
	 * Goes on from a transfer inquiry (106): the owner's name the bank gave is shown as "info" and
	 * goes on in the request's Informations, where the transfer's summary reads it.
	 */
	public static void navigateWithOwnerName(ResponseActivity activity, String key) {
		Bundle bundle = new Bundle();
		// Response 0 is read twice: once for the bundle shown on the next screen and once stored
		// on the request.
		bundle.putString("info", activity.logInfo.getCommandResponseInfo().getResponse(0));
		activity.getRequestInfo().Informations = activity.logInfo.getCommandResponseInfo().getResponse(0);
		activity.navigateTo(key, bundle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			try {
				// A failing helper only prints its error; serialInfoDao then stays null and the
				// code below goes on.
				dataBaseHelper = new DataBaseHelper(this);
				serialInfoDao = dataBaseHelper.getSerialInfoDao();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			bankingApp = (BankingApp) getApplication();

			// The LogInfo must be in the extras under Constants._LOGINFO; if it is missing, the
			// exception is caught below and the screen closes.
			logInfo = (LogInfo) getIntent().getExtras().get(Constants._LOGINFO);
			
			parameters =Strings.split(logInfo.getParameters(),'#');
			// Command -128 with result 10 hands the raw response to the donation screen's store of
			// charities.
			if (logInfo.getCommand() == -128 && logInfo.getResult() == 10) PublicDonationActivity.saveCharities(this, logInfo.getResponse());
			
			if (logInfo.getCommandResponseInfo().Result == 10) responseParts = Strings.split(logInfo.Response, '~');
			// Only for the two listed bank names, when request parameter 0 is not "9";
			// responseParts is set here because Result 10 is also required.
			if (logInfo.getCommandResponseInfo().Command == 121 && logInfo.getCommandResponseInfo().Result == 10 &&
					(MpcInfo.getBankName()==Enumeration.eBankName.EN || MpcInfo.getBankName()==Enumeration.eBankName.MASKAN)
					&& !logInfo.getCommandRequestInfo().getPatameter(0).equals("9")){				

				// With parameter 0 equal to "2", the code is the first five characters of part 3
				// and the message is part 1; a shorter part 3 or fewer than four parts throws and
				// closes the screen.
				if(logInfo.getCommandRequestInfo().getPatameter(0).equals("2"))
				{
					code = responseParts[3].substring(0, 5);
					message = responseParts[1];
				}
				else
				{

				// Part 1 goes in place of the first "P" of part 3, then the first "#" is dropped:
				// parts "x~12345~y~Code P#" give "Code 12345".
				message = responseParts[3].replaceFirst("P",responseParts[1]);

				message =message.replaceFirst("#","");

				}
			
			}

			userInfoDao = dataBaseHelper.getUserInfoDao();
			listView = (ListView) findViewById(R.id.listview);

			// buildAdapter needs userInfoDao, so it is set first; on a database error the list
			// gets a null adapter.
			listView.setAdapter(buildAdapter());

			commandNameView = (TextView) findViewById(R.id.commandNameText);
			commandNameView.setText(logInfo.getCommandName());

			trackingCode = logInfo.getTrackingCode();
			result = logInfo.getResult();
			command = logInfo.getCommand();

			confirmButton = (Button) findViewById(R.id.btnConfirm);
			confirmButton.setOnClickListener(createClickListener());
			// A validated card of log type 8 with result 10 is saved; a database error here also
			// ends in finish().
			if (command == Constants._COMMAND_VALIDATE_CARD && result == 10 && logInfo.getType() == 8)
				saveCard();
		} catch (Exception e)

		{
			// a screen that could not be set up is closed, not shown half-built
			e.printStackTrace();
			finish();
		}
	}

	private ListAdapter buildAdapter() {
		ListAdapter mobileListAdapter = null;
		try {
			ArrayList<ListItemInfo> listItemList = new ArrayList<ListItemInfo>();
			// The language comes from the first stored user; with no user, get(0) throws, which is
			// not an SQLException, so onCreate's catch closes the screen.
			language = userInfoDao.queryForAll().get(0).getLanguage();

			CommandRequestTranslator translatedRequest = new CommandRequestTranslator(logInfo.getCommandRequestInfo(),
					language);
			CommandResponseTranslator translatedResponse = new CommandResponseTranslator(logInfo
					.getCommandResponseInfo(), language);
			NameValueList requestNameValueList = new NameValueList();
			translatedRequest.fetchMessages(requestNameValueList);

			NameValueList responseNameValueList = new NameValueList();
			translatedResponse.fetchMessage(responseNameValueList, logInfo.getCommandRequestInfo());
			// Rows keep this order: all request pairs, then all response pairs, then date and
			// time.
			for (int i = 0; i < requestNameValueList.size(); i++) {
				listItemList.add(new ListItemInfo(requestNameValueList.getNameValue(i).getName(),
						requestNameValueList.getNameValue(i).getValue()));

			}
			for (int i = 0; i < responseNameValueList.size(); i++) {

				listItemList.add(new ListItemInfo(responseNameValueList.getNameValue(i).getName(),
						responseNameValueList.getNameValue(i).getValue()));

			}
			String date = "";
			String time = "";
			// The date and time rows are added only when the response carries a date-time.
			if (logInfo.getCommandResponseInfo().ResponseDateTime.trim().equals("")) {
				date = DateHelper.getCurrentShamsiDate();
				time = DateHelper.getCurrentTime();
			} else {
				try {

					// For these banks from major version 5 on, the reply's date-time is split
					// without conversion; otherwise DateHelper converts it.
					if ((MpcInfo.getBankName() == Enumeration.eBankName.MASKAN
							|| MpcInfo.getBankName() == Enumeration.eBankName.EN
							|| MpcInfo.getBankName() == Enumeration.eBankName.POSTBANK)
							&& MpcInfo.getVersionMajor() >= 5) {
						date = DateHelper.getDateWithoutConvert(logInfo.getCommandResponseInfo().ResponseDateTime);
						time = DateHelper.getTimeWithoutConvert(logInfo.getCommandResponseInfo().ResponseDateTime);
					} else {
						date = DateHelper.getDate(logInfo.getCommandResponseInfo().ResponseDateTime);
						time = DateHelper.getTime(logInfo.getCommandResponseInfo().ResponseDateTime);
					}
				} catch (Exception e) {
					// A date-time that cannot be parsed falls back to the current Shamsi date and
					// time.
					date = DateHelper.getCurrentShamsiDate();
					time = DateHelper.getCurrentTime();
				}

				// these commands are inquiries and get the inquiry date/time labels
				if (logInfo.getCommandResponseInfo().Command == 104
						|| logInfo.getCommandResponseInfo().Command == 88
						|| logInfo.getCommandResponseInfo().Command == 87
						|| logInfo.getCommandResponseInfo().Command == 99
						|| logInfo.getCommandResponseInfo().Command == 97) {
					listItemList.add(new ListItemInfo(getString(R.string.inquiryTrackingDate), date));
					listItemList.add(new ListItemInfo(getString(R.string.inquiryTrackingTime), time));
				} else {
					listItemList.add(new ListItemInfo(getString(R.string.trackingDate), date));
					listItemList.add(new ListItemInfo(getString(R.string.trackingTime), time));
				}
			}

			mobileListAdapter = new MobileListAdapter(ResponseActivity.this, getMessageLayout(language),
					R.id.messageText, listItemList);

		} catch (SQLException e) {
			e.printStackTrace();
		}
		return mobileListAdapter;
	}

	private View.OnClickListener createClickListener() {
		return new ResponseClickListener(this);
	}

	private void openCommandList() {
		Intent intent = new Intent(ResponseActivity.this, CommandList.class);
		// CLEAR_TOP returns to an existing CommandList and removes the screens above it, this one
		// included.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * The bank accepted the card (Command 105): it is kept among the saved cards, with the services
	 * the reply names. The EN card update sends several numbers, each followed by '$' and with no
	 * title: each is kept, titled with its number.
	 */
	private void saveCard() throws SQLException {
		CommandRequestInfo request = logInfo.getCommandRequestInfo();
		// The '$' is escaped because split takes a regex; "1111$2222$" gives "1111" and "2222",
		// the trailing empty string being dropped.
		for (String number : request.CardNumber.split("\\$")) {
			CardInfo card = new CardInfo();
			// An empty title makes each card titled with its own number.
			card.setTitle(request.CardTitle.equals("") ? number : request.CardTitle);
			card.setCardNumber(number, this);
			card.setServices(logInfo.getResponse());
			dataBaseHelper.getCardInfoDao().create(card);
		}
	}

	private void saveSerial(String serialNumber) {
		try {
			SerialInfo serialInfo = new SerialInfo();
			serialInfo.setNumber(serialNumber);
			serialInfoDao.create(serialInfo);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * True when at least one stored serial has this number; any error is logged and yields false.
	 */
	private boolean hasSerial(String serialNumber) {
		boolean serialResult = false;
		try {
			PreparedQuery<SerialInfo> preQuery;
			QueryBuilder<SerialInfo, Integer> queryBuilder;
			queryBuilder = serialInfoDao.queryBuilder();
			Where<SerialInfo, Integer> where = queryBuilder.where();
			where.eq("number", serialNumber);
			preQuery = queryBuilder.prepare();
			List<SerialInfo> serialInfoList = serialInfoDao.query(preQuery);
			if (serialInfoList.size() != 0)
				serialResult = true;

		} catch (Exception e) {
			Log.e("ResponseActivity RFIDSerialActivityError", e.getMessage());
		}
		
		return serialResult;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.FIRST, Menu.FIRST, Menu.FIRST, R.string.settings).setIcon(R.drawable.menu_settings_icon);
		// Menu.NONE puts exit after settings, which has order Menu.FIRST.
		menu.add(Menu.FIRST, Menu.FIRST + 1, Menu.NONE, R.string.exitProgram).setIcon(R.drawable.menu_home_icon);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		switch (item.getItemId()) {
		case Menu.FIRST:
			intent = new Intent(this, ConfigurationsList.class);
			startActivity(intent);
			break;
		case Menu.FIRST + 1:
			intent = new Intent(ResponseActivity.this, CommandList.class);
			// Same return to the command list as openCommandList.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		default:
			return super.onOptionsItemSelected(item);

		}

		return true;
	}

	@Override
	protected boolean isNetworkAvailable(Context context){

		final ConnectivityManager connectivityManager = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE));
		// Any active network counts, without checking whether it is connected.
		return connectivityManager.getActiveNetworkInfo() != null;
	}

	protected boolean isGPRSAvailable(Context context){

		ConnectivityManager cm = (ConnectivityManager) 
		getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo wifiOn=cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo gprsOn=cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// Wi-Fi is checked before mobile data, so with both available only the Wi-Fi toast shows.
		if (wifiOn.isAvailable()) { 
			Toast.makeText(this, "Wifi connection.", Toast.LENGTH_LONG).show();
			return true;
		}else if(gprsOn.isAvailable()){ 
			Toast.makeText(this, "GPRS connection.", Toast.LENGTH_LONG).show();
			return true;
		}else { 
			Toast.makeText(this, "No network connection.", Toast.LENGTH_LONG).show();
			return false;
		}


	}

	protected void _startDownload()
	{
		InputStream in;
		DataInputStream myInput;
		try {


			URL url = new URL("http://downloads.example/Upload/Modules/Contents/asset0/AndroidMobilePayment94.rar");

			in = url.openStream();
			myInput = new DataInputStream(in);
			
			

			int readCount = 0;
			// The file is copied in 1 KB chunks until read returns -1 at end of stream.
			byte[] buffer = new byte[1024];
			
			//set the output to the local path.
			
	
			FileOutputStream out = new FileOutputStream(new File(Environment.getDownloadCacheDirectory(), "AndroidMobilePayment94.rar"));
			while( ( readCount = myInput.read(buffer) ) > 0 ) {
					out.write( buffer, 0, readCount );
			}
			
			
		} catch (MalformedURLException e) {
			Toast.makeText(this, "malformed url error", Toast.LENGTH_LONG).show();
			Log.e("SYNC getUpdate", "malformed url error", e);
		} catch (IOException e) {
			Toast.makeText(this, "io error", Toast.LENGTH_LONG).show();
			Log.e("SYNC getUpdate", "io error", e);
		} catch (SecurityException e) {
			Toast.makeText(this, "security error", Toast.LENGTH_LONG).show();
			Log.e("SYNC getUpdate", "security error", e);
		}
	}

	ProgressDialog progressDialog;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// Request code 8344 shows the same toast whether the result is OK or canceled.
		if (requestCode == 8344) {
			if (resultCode == RESULT_OK) {
				data.getStringExtra("result"); 
				Toast.makeText(this, "no download", Toast.LENGTH_LONG).show();
			}
			if (resultCode == RESULT_CANCELED) 
			{
				Toast.makeText(this, "no download", Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Leaving the response of command 9 or 100 stops the app timeout; other commands leave it
		// running.
		if (logInfo.getCommandResponseInfo().Command == 9
		|| logInfo.getCommandResponseInfo().Command == 100){
				bankingApp.stopTimeout();
		}
		super.onBackPressed();
	}
	@Override
	protected void onResume() {
		super.onResume();
		((BankingApp)this.getApplication()).resetTimeout();
	}

/**
 * Progress updates for a download, sent under result code 8344 with an int "progress" in the
 * bundle.
 */
static class DownloadReceiver extends ResultReceiver{

	/**
	 * Must be set, with its progressDialog created, before results arrive, as onReceiveResult uses
	 * both.
	 */
	ResponseActivity activity;

	
	
	protected DownloadReceiver()
	{
		// With no Handler, results are delivered on the thread that sends them.
		super(null);
	}



	@Override
	protected void onReceiveResult(int resultCode, Bundle resultData) {
		super.onReceiveResult(resultCode, resultData);
		if (resultCode == 8344) 
		{
			int progress = resultData.getInt("progress");
		
			activity.progressDialog.setProgress(progress);
			// At 100 percent the dialog is dismissed after its last update.
			if (progress == 100) {
				activity.progressDialog.dismiss();
			}

		}
		
	}

}
}
