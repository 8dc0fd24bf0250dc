/*
 * List-screen counterpart of BaseActivity. It adds a disabled, non-selectable header row to the
 * ListView and applies the bank's theme and list background. It restores CommandRequestInfo from
 * "REQUEST_INFO" and forwards navigateTo overloads to the bank navigation factory. A static
 * language value, shared by all list screens, chooses the English or Farsi item layout. Timeout
 * resets and the CommonBase background, back and focus flags work the same way as in BaseActivity.
 */
package dml.pcms.mpc.droid.prz.base;

import android.app.Activity;
import android.app.ListActivity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.common.CommonBase;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;
import dml.pcms.mpc.droid.prz.ui.BankingApp;

import java.io.Serializable;

public abstract class BaseListActivity extends ListActivity implements View.OnKeyListener, RequestInfoContainer {
	private CommandRequestInfo requestInfo;
	/**
	 * Static, so setLanguage affects every list screen that later asks for getListLayout. Defaults
	 * to "en_US".
	 */
	private static String language="en_US";
	private View headerView; 
	/**
	 * Stays 0 for banks outside the four handled cases.
	 */
	private int backgroundResId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// All setup shares one try block. An exception in any step is only logged and skips every
		// step after it, including restoring the request info.
		try {
			super.onCreate(savedInstanceState);
			
			headerView = getLayoutInflater().inflate(R.layout.list_menu_header_item, null);
			
			headerView.setEnabled(false);  
			headerView.setClickable(false);
			// With isSelectable false, the header row takes no clicks or selection. It is added
			// here, before a subclass sets its adapter.
			getListView().addHeaderView(headerView, null, false);
			getListView().setHeaderDividersEnabled(false);
			// Each bank gets its own theme and list background. Other banks keep the default theme
			// and get no background drawable.
			if(MpcInfo.getBankName()==Enumeration.eBankName.AGRI){
				setTheme(R.style.AgriTheme);			
				backgroundResId=R.drawable.listprofile_shape_agri;
			}
			else if(MpcInfo.getBankName()==Enumeration.eBankName.MASKAN){
				setTheme(R.style.MaskanTheme);
				backgroundResId=R.drawable.listprofile_shape_maskan;
			}else if(MpcInfo.getBankName()==Enumeration.eBankName.EN){
				setTheme(R.style.EnTheme);
				backgroundResId=R.drawable.listprofile_shape_en;
			}
			else if(MpcInfo.getBankName()==Enumeration.eBankName.POSTBANK){
				setTheme(R.style.PostTheme);			
				backgroundResId=R.drawable.listprofile_shape_post;
			}
			// With backgroundResId 0 this call clears the background. The guarded call below sets
			// the chosen drawable again only when one was picked.
			getListView().setBackgroundResource(backgroundResId);		
			getListView().setPadding(0, 0, 0, 0);
			getListView().setSelector(R.drawable.toolbar_default_state);
			// A transparent cache color hint keeps the background drawable visible while the list
			// scrolls.
			getListView().setCacheColorHint(0x00000000);
			getListView().setDivider(getResources().getDrawable(R.drawable.toolbar_separator));
			getListView().setDividerHeight(1);
			getListView().setFooterDividersEnabled(false);
			if(backgroundResId!=0)
				getListView().setBackgroundDrawable(this.getResources().getDrawable(backgroundResId));
			// Same hand-over as in BaseActivity: an earlier screen can pass its CommandRequestInfo
			// under this key.
			final Serializable objMessage = getIntent().getSerializableExtra("REQUEST_INFO");
			if (objMessage != null)
				setRequestInfo((CommandRequestInfo)objMessage);
			if(MpcInfo.getBankName()==Enumeration.eBankName.AGRI){
				this.setTitle(R.string.main_menu_caption_agri);			
			}
			else if(MpcInfo.getBankName()==Enumeration.eBankName.MASKAN){
				this.setTitle(R.string.main_menu_caption_maskan);			
			}
		} catch (Exception e) {
			Log.e("in BaseListactivit Exception", String.valueOf(e.getMessage()));
		}

	}
	
	public void navigateTo(String key, Bundle bundle) {
		navigateTo(this, key, bundle);
	}
	
	public void navigateTo(String key) {
		navigateTo(this, key);
	}
	
	/**
	 * Defaults are isFinish true and requestCode 0 unless given. The overload taking a bundle and
	 * a requestCode passes isFinish false. clearActivityStack is false except in the six-argument
	 * form.
	 */
	public void navigateTo(Activity pre, String key, int requestCode) {
		navigateTo(pre, key, null,true, requestCode);
	}
	
	public void navigateTo(Activity pre, String key) {
		navigateTo(pre, key, null,true, 0);
	}
	
	public void navigateTo(Activity pre, String key, boolean isFinish) {
		navigateTo(pre, key, null,isFinish, 0);
	}
	
	public void navigateTo(Activity pre, String key, 
			Bundle bundle) {
		navigateTo(pre, key, bundle,true, 0);		
	}
	
	public void navigateTo(Activity pre, String key, 
			Bundle bundle, int requestCode) {
		navigateTo(pre, key, bundle,false, requestCode);
	}
	
	public void navigateTo(Activity pre, String key, 
			Bundle bundle, boolean isFinish, int requestCode) {
		navigateTo(pre, key, bundle,isFinish, requestCode, false);
		
	}
	
	public void navigateTo(Activity pre, String key, 
			Bundle bundle, boolean isFinish, int requestCode, boolean clearActivityStack) {
		BankInfo.NavigationFactory().navigateTo(pre, key, bundle, isFinish, requestCode, clearActivityStack);
	}
	
		
	
	/**
	 * Creates an empty CommandRequestInfo on first use, so callers never receive null.
	 */
	@Override
	public CommandRequestInfo getRequestInfo() {
		if (requestInfo == null) requestInfo = new CommandRequestInfo();
		return requestInfo;
	}

	@Override
	public void setRequestInfo(CommandRequestInfo requestInfo) {
		this.requestInfo = requestInfo;

	}
	public static void setLanguage(String lan){
		language=lan;
	}
	
	public static String getLanguage(){
		return language;
	}
	/**
	 * Any language other than "en_US" gets the Farsi item layout. For example,
	 * setLanguage("de_DE") leads to list_default_item_fa.
	 */
	public static int getListLayout(){
		int layout=0;
		if (language.equals("en_US")) {
			layout=R.layout.list_default_item;
		} else {
			layout=R.layout.list_default_item_fa;
		}
		return layout;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Returning false leaves each key event to default handling.
	 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		return false;
	}
	/**
	 * Needs a tv_header view reachable from this activity, otherwise a NullPointerException
	 * follows. The asset font is loaded only for the EN bank.
	 */
	public void setTitleTypeFaceWithText(String text)
	{
		TextView switchText=(TextView)findViewById(R.id.tv_header);		
		if(MpcInfo.getBankName()==Enumeration.eBankName.EN)
			switchText.setTypeface(Typeface.createFromAsset(getAssets(),   
	                "Novin_Bold.ttf"), Typeface.NORMAL); 
		switchText.setTextSize(BankSingleton.getActiveBank().getTitleFontSize());
		switchText.setTextColor(BankSingleton.getActiveBank().getTitleColor());
		switchText.setText(text);
	}
	
	public void setTitleTypeFace()
	{
		TextView switchText=(TextView)findViewById(R.id.tv_header);		
		if(MpcInfo.getBankName()==Enumeration.eBankName.EN)
			switchText.setTypeface(Typeface.createFromAsset(getAssets(),   
	                "Novin_Bold.ttf"), Typeface.NORMAL); 
		switchText.setTextSize(BankSingleton.getActiveBank().getTitleFontSize());
		switchText.setTextColor(BankSingleton.getActiveBank().getTitleColor());
	}
	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Every resumed list screen restarts the app-wide inactivity timeout.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		((BankingApp)getApplication()).resetTimeout();

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	protected void onUserLeaveHint()
    {
    Log.d("HOME: ", "HOME KEY PRESSED");
    }
	
	/**
	 * Only press and drag reset the timeout; other actions pass straight to the superclass.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{

	if(ev.getAction()==MotionEvent.ACTION_DOWN)
	{
		 CommonBase.isTimeOut = false;
		((BankingApp)getApplication()).resetTimeout();
	}
	else if(ev.getAction()==MotionEvent.ACTION_MOVE)
	{
		 CommonBase.isTimeOut = false;
		((BankingApp)getApplication()).resetTimeout();
	}
	
		return super.onTouchEvent(ev);
	}
	@Override
	public void onUserInteraction()
    {

    super.onUserInteraction();
    ((BankingApp)getApplication()).resetTimeout();
    CommonBase.isTimeOut = false;

    }
	
	@Override
	 public void onStart ( )
         {
                    super .onStart();
                    markAppForeground();
         }
         
    @Override
         public void onStop ( )
         {
              super .onStop();
              applicationdidenterbackground();
         }
         private void markAppForeground ( ) 
         {
               if (CommonBase.isAppWentToBg )
               {
                    CommonBase.isAppWentToBg = false ;
               }
         }
         /**
          * The app is marked as backgrounded only when no window of the app holds focus as this
          * screen stops.
          */
         public void applicationdidenterbackground ( ) 
         {
              
              if (! CommonBase.isWindowFocused )
              {
                   CommonBase.isAppWentToBg = true ;
                   
              }
         }
         @Override
         public void onBackPressed ( ) 
         {
              // Back on the task's root leaves the app, so only the other screens mark it.
              if( ! isTaskRoot())
              {
                   CommonBase.isBackPressed = true ;
              }
              super .onBackPressed();
         }
         /**
          * After back on a non-root screen, the focus loss is overridden to true so the next
          * onStop is not read as leaving the app.
          */
         @Override
         public void onWindowFocusChanged (boolean hasFocus ) 
         {
              CommonBase.isWindowFocused = hasFocus ;
              if( CommonBase.isBackPressed && ! hasFocus )
             {
                   CommonBase.isBackPressed = false ;
                   CommonBase.isWindowFocused = true ;
             }
              super .onWindowFocusChanged(hasFocus);
         }
	
	

}
