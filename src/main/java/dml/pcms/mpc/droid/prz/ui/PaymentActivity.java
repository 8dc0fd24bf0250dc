/*
 * Shows a payment for confirmation: the amount from request parameter 2, and a list of request and
 * response lines from the log entry that shares the request's tracking code. A PaymentListener
 * built around this activity handles confirm. onCreate must finish before buildParameters, because
 * it fills the amount text and the cached first parameter that the method joins. payRequest builds
 * such a request from the log of an earlier inquiry. The static methods give outside code access
 * to buildParameters and navigateTo for an instance.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.CommandRequestTranslator;
import dml.pcms.mpc.droid.prz.CommandResponseTranslator;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration.eBankName;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.common.NameValueList;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.LogInfo;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import unnamed.PaymentListener;

public class PaymentActivity extends BaseActivity {

	private TextView headerText;
	private TextView amountText;
	/**
	 * Request parameter 0 after Helper.replace of " " with "", computed once in onCreate.
	 */
	private String sanitizedParameter;
	private Button confirmButton;
	private ListView itemList;
	
	public static String buildParameters(PaymentActivity instance){
		return instance.buildParameters();
	}
	
	public static void returnResult(PaymentActivity instance, String result){
		instance.navigateTo(result);
	}
	
	/**
	 * The request of a successful installment inquiry (111) with the amount due from its reply
	 * added as parameter 2: the remaining amount, or for AGRI the installment amount.
	 */
	public static CommandRequestInfo payRequest(LogInfo log){
		CommandRequestInfo request = log.getCommandRequestInfo();
		request.AddParameter(log.getCommandResponseInfo().getResponse(MpcInfo.getBankName().equals(eBankName.AGRI) ? 1 : 5));
		return request;
	}
	
	public PaymentActivity(){
		super(R.layout.paymentactivity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		itemList = (ListView) findViewById(R.id.itemlist);
		confirmButton = (Button) findViewById(R.id.paymentconfirm);
		confirmButton.setOnClickListener(createConfirmListener());
		headerText = (TextView) findViewById(R.id.bodytitle);
		amountText = (TextView) findViewById(R.id.amount);
		// Only AGRI replaces the layout's header text.
		if(MpcInfo.getBankName().equals(eBankName.AGRI)){
			headerText.setText(getString(R.string.agribillverificationheader));
		}
		// The soft keyboard stays hidden whenever this window gets focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// The request must carry at least three parameters; index 2 is the amount.
		amountText.setText(getRequestInfo().getParameters()[2]);
		itemList.setAdapter(buildAdapter());
		sanitizedParameter = Helper.replace(getRequestInfo().getParameters()[0], " " , "");
	}
	
	private View.OnClickListener createConfirmListener(){
		return new PaymentListener(this);
	}
	
	/**
	 * Joins parameter 0, the amount and, in account mode only, parameter 1 with #. For example, A,
	 * 5000 and B give A#5000#B, or A#5000 in card mode.
	 */
	private String buildParameters(){
		String parameters = "";
		parameters += sanitizedParameter;
		// The amount is read back from the text view rather than from the request.
		parameters += "#" + amountText.getText().toString();
		if(!getRequestInfo().isCardMode()){
			parameters += "#" + getRequestInfo().getParameters()[1];
		}
		
		return parameters;
	}

	/**
	 * Expects a log row for the current tracking code and at least one user row, whose language
	 * picks both the translation and the row layout. Request lines come before response lines, and
	 * the response translator also gets the logged request. A SQLException leaves the adapter
	 * null, and the database helper is closed in every case.
	 */
	private android.widget.ListAdapter buildAdapter() {
		CommandRequestTranslator cmdReqTranslator;
		CommandResponseTranslator cmdResTranslator;
		NameValueList reqValues;
		NameValueList resValues;
		LogInfo logInfo;
		MobileListAdapter adapter = null;
		DataBaseHelper dbHelper = new DataBaseHelper(this);
		try {
			Dao<UserInfo, Integer> mUserInfoDao = dbHelper.getUserInfoDao();
			Dao<LogInfo,Integer> mLogInfoDao = dbHelper.getLogInfoDao();
			Where<LogInfo, Integer> where = mLogInfoDao.queryBuilder().where();
			where.eq("TrackingCode", getRequestInfo().TrackingCode);
			logInfo = mLogInfoDao.queryForFirst(where.prepare());
						
			List<ListItemInfo> listItems = new ArrayList<ListItemInfo>();
			String language = mUserInfoDao.queryForAll().get(0).getLanguage();
			cmdReqTranslator = new CommandRequestTranslator(logInfo.getCommandRequestInfo(), language);
			cmdResTranslator = new CommandResponseTranslator(logInfo.getCommandResponseInfo(), language);
			reqValues = new NameValueList();
			cmdReqTranslator.fetchMessages(reqValues);
			resValues = new NameValueList();
			cmdResTranslator.fetchMessage(resValues, logInfo.getCommandRequestInfo());
			for(int i=0; i < reqValues.size(); i++){
				listItems.add(new ListItemInfo(reqValues.getNameValue(i).getName(), reqValues.getNameValue(i).getValue()));
			}
			for(int i=0; i < resValues.size(); i++){
				listItems.add(new ListItemInfo(resValues.getNameValue(i).getName(), resValues.getNameValue(i).getValue()));
			}
			// R.id.title is passed as the text view id to the base ArrayAdapter, while
			// MobileListAdapter binds the rows itself.
			adapter = new MobileListAdapter(this, getMessageLayout(language), R.id.title, listItems);
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			dbHelper.close();
		}
		return adapter;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem settings = menu.add(1, 1, Menu.FIRST, R.string.settings);
		settings.setIcon(R.drawable.prop);
		MenuItem dashboard = menu.add(1, 2, Menu.NONE, R.string.dashboard);
		dashboard.setIcon(R.drawable.home);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		boolean result = true;
		switch(item.getItemId()){
			case 1:
				startActivity(new Intent(this,ConfigurationsList.class));
				break;
			case 2:
				intent = new Intent(this,CommandList.class);
				// CLEAR_TOP returns to an existing CommandList and finishes the activities above
				// it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);	
				break;
			default:
				result = super.onOptionsItemSelected(item);
		}		
		return result;
	}

}
