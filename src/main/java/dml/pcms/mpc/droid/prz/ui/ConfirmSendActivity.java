/*
 * Confirmation screen shown before a command is sent. It may assign a new tracking code, lists the
 * request's translated name and value messages, and puts the command name in the header. Confirm
 * is handled by ConfirmSendClickListener, which receives this activity, and the EN bank also gets
 * a button that opens the send-type screen. Back returns to the mobile-number or accept screen for
 * commands 9 and 100, the screen finishes whenever it stops, and start and resume both reset the
 * app timeout.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.CommandRequestTranslator;
import dml.pcms.mpc.droid.prz.base.BaseListViewActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration.eBankName;
import dml.pcms.mpc.droid.prz.common.Enumeration.eSendType;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.common.NameValueList;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.KeyBc;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmSendClickListener;

public class ConfirmSendActivity extends BaseListViewActivity implements OnClickListener{

    private BankingApp bankingApp;
	private DataBaseHelper dbHelper;
	private Dao<UserInfo, Integer> userInfoDao;
	private TextView headerText;
	private Button confirmButton;
	private ImageButton sendTypeButton;
	private ListView messageList;
	String commandTitle = null;
	private CommandRequestTranslator translator;
	/**
	 * Set from the first stored user row in buildMessageAdapter. It stays null if that query
	 * throws, and the translator and message layout then receive null.
	 */
	private String languageCode;

	public ConfirmSendActivity() {
		super(R.layout.confirm_send);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		// If getUserInfoDao throws, the rest of the setup is skipped and only a log line is
		// written.
		try 
		{
			super.onCreate(savedInstanceState);
			
			dbHelper = new DataBaseHelper(this);
			userInfoDao = dbHelper.getUserInfoDao();
			if (MpcInfo.getBankName() == eBankName.EN) {
				sendTypeButton = (ImageButton)findViewById(R.id.SetSendTypeButton);
				sendTypeButton.setVisibility(View.VISIBLE);
				sendTypeButton.setOnClickListener(this);
			}

			confirmButton = (Button)findViewById(R.id.Button_Send_Confirm);
			confirmButton.setOnClickListener(createConfirmSendClickListener());

			messageList = (ListView)findViewById(R.id.List_Messages);

			CommandRequestInfo cmd = getRequestInfo();

			// Every command except 102 gets a new tracking code. Command 102 gets one only when
			// destinationType is "3" or "4"; otherwise it keeps its existing code.
			if(cmd.Command!=102 || ((cmd.Command==102) && (cmd.destinationType.equals("3") || (cmd.destinationType.equals("4")))))
		      cmd.TrackingCode = CommandRequestInfo.getNewTrackingCode();


			setRequestInfo(cmd);

			buildCommandAdapter();

		
			// buildMessageAdapter creates the translator, so it must run before commandTitle reads
			// translator.getCommandName().
			messageList.setAdapter(buildMessageAdapter());

			commandTitle = getString(R.string.main_menu_cmdTitle1) + " " + translator.getCommandName();

			headerText = (TextView)findViewById(R.id.Text_Header_Title);
			headerText.setText(commandTitle);
		
		} catch (SQLException e) {
			
			Log.e("ConfirmSendActivity Exception", e.getMessage());
		}

		
			
	}
	
	/**
	 * Static accessors that let code outside the class reach the confirm button, the navigation
	 * and the network check of a given instance.
	 */
	public static Button getConfirmButton(ConfirmSendActivity confirmSendActivity)
	{
		
		return confirmSendActivity.confirmButton;
		
	}
	
	
	public static void navigate(ConfirmSendActivity confirmSendActivity, String target)
	{
		
		confirmSendActivity.navigateTo(target);
		
	}
	
	
	public static boolean checkNetwork(
			ConfirmSendActivity confirmSendActivity, Context baseContext) {
		
		return confirmSendActivity.isNetworkAvailable(baseContext);
		
	}
	
	@Override
	public void onClick(View v) {
		
		
		// Only the EN send-type button is handled here; the confirm button has its own listener.
		if (v.equals(sendTypeButton)) {
			navigateTo("btnsendtype");
		}
	}

	private OnClickListener createConfirmSendClickListener() {

		return new ConfirmSendClickListener(this);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean res = true;
		
		switch(keyCode){
			case KeyEvent.KEYCODE_BACK: 
	
				// Command 9 goes back to the mobile-number screen showing only the number,
				// prefilled from KeyBc.
				if(getRequestInfo().Command==9)
				{
					Bundle b = new Bundle();
					b.putBoolean("ShowOnlyMobileNumber", true);
					b.putString("MobileNumber", getMobileNumber());
					navigateTo("_BACK_TO_MOBILENUMBER", b);
					finish();
				
				}
				else if(getRequestInfo().Command==100)
				{
					// For command 100, a non-SMS send type returns to the full mobile-number form,
					// while SMS goes to SEND_CONFIRM_ACCEPT.
					if(MpcInfo.getMessageTypeSend()!=eSendType.SMS)
					{
						Bundle b = new Bundle();
						b.putBoolean("ShowOnlyMobileNumber", false);
						b.putString("MobileNumber", getMobileNumber());
						navigateTo("_BACK_TO_MOBILENUMBER", b);
						finish();
						
					}
					else
					{
						navigateTo("SEND_CONFIRM_ACCEPT");
						finish();
						
					}
					
				
				}
				else
					finish();
				break;
			default:
				res = super.onKeyDown(keyCode, event);
		}
		
		// Back always reports the key as handled; other keys go to the base class.
		return res;
	}

	private String getMobileNumber() {
		KeyBc bc = new KeyBc(this);
		return bc.getMobileNumber();
	}

	@Override
	public void onBackPressed() {
		// Both branches stop the app timeout and finish.
		if(getRequestInfo().Command!=100 && getRequestInfo().Command!=9)
		{
			this.bankingApp = ((BankingApp)getApplication());
			this.bankingApp.stopTimeout(); 
			finish();
    	}
		else
		{
			this.bankingApp = ((BankingApp)getApplication());
			this.bankingApp.stopTimeout();
			finish();
		}
	}

	@Override
	public void onStart()
	{
		// The timeout is restarted both on start and on resume.
		super.onStart();
		((BankingApp)getApplication()).resetTimeout();
	}

	@Override
	public void onResume(){
		super.onResume();
		((BankingApp)getApplication()).resetTimeout();
	}
	
	private android.widget.ListAdapter buildCommandAdapter(){
		ListAdapter baseAdapter = new ListAdapter();

		baseAdapter.addImageValue(R.drawable.exit, this.getString(R.string.label_exit));

		return new SimpleAdapter(this, baseAdapter.getList(), this.getListLayout(), new String[]{"label", "icon"}, new int[]{R.id.label, R.id.icon});
	}
	
	private android.widget.ListAdapter buildMessageAdapter(){
		List<ListItemInfo> items = new ArrayList<ListItemInfo>();
		int size = 0;
	
		try 
		{
			// The language comes from the first stored user row.
			UserInfo item = userInfoDao.queryForAll().get(0);
			languageCode = item.getLanguage();
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		
		// The translator reads the current request and fills the name and value list through
		// fetchMessages.
		translator = new CommandRequestTranslator(getRequestInfo(), languageCode);
				
		NameValueList list = new NameValueList();
		
		list.clear(); 
		
		translator.fetchMessages(list);
		
		size = list.size();
		// An empty message list hides the view, but an empty adapter is still returned and set.
		if(size == 0)
			messageList.setVisibility(View.INVISIBLE);
	    for(int i = 0; i < size; i++)
	    	items.add(new ListItemInfo(list.getNameValue(i).getName(), list.getNameValue(i).getValue()));
		
		// The row layout is chosen from the language code.
		return new MobileListAdapter(this, this.getMessageLayout(languageCode),R.id.MobileListTextField2, items);
	}
		
	@Override
	public void onPause(){
		super.onPause();
	}
	
	@Override
	public void onStop(){
		// Finishing on every stop means that leaving this screen for any other activity closes it.
		finish();
		super.onStop();
				
	}

}
