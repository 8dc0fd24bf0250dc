/*
 * Base screen for the app's activities. It picks a per-bank theme and title, inflates the layout
 * given to the constructor, and restores a CommandRequestInfo passed in the intent extra
 * "REQUEST_INFO". Every navigateTo overload ends in the bank's navigation factory. Touch and
 * interaction callbacks restart the application timeout and clear CommonBase.isTimeOut. The start,
 * stop, back and focus callbacks share the static CommonBase flags isAppWentToBg, isWindowFocused
 * and isBackPressed, so that moving between screens is not counted as the app going to the
 * background.
 */
package dml.pcms.mpc.droid.prz.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.mobile.INavigator;
import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.common.CommonBase;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;
import dml.pcms.mpc.droid.prz.ui.BankingApp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.EditTextKeyListener;

public abstract class BaseActivity extends Activity implements View.OnKeyListener, RequestInfoContainer {
    public static CountDownTimer countDownTimer = null;
    private ViewGroup contentView;
    private int layoutId;
    private INavigator navigator = null;
    // Moves focus from the given view to the next focusable view of its parent
    public static void moveFocusToNext(BaseActivity pre, View view) {
    		pre.moveFocusToNextFocusable(view);
	}
    /**
     * Strips grouping commas, e.g. "1,250,000" becomes "1250000". A null val throws
     * NullPointerException.
     */
    public  String  getNumber(String val)
    {
    	return val.replace(",", "");
    }

    /**
     * Returns true whenever an active network object exists, without asking whether it is
     * connected. An exception during the lookup shows the no-connection toast and returns false.
     */
    protected boolean isNetworkAvailable(Context context) {
   
    	boolean isConnected = false ;
    	try {
	        ConnectivityManager cm = (ConnectivityManager) context
	                .getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
	
	        if( networkInfo != null)
	        {
	        	isConnected = true ;
	        }
    	}catch (Exception e) {
    	  Toast.makeText(getBaseContext(), R.string.toast_message_no_internet_connection, Toast.LENGTH_LONG).show();
      	}
        return isConnected;
       
    }
	/**
	 * A layoutId of zero or less skips inflation in onCreate, so the subclass must set its own
	 * content view.
	 */
	public BaseActivity(int layoutId) {
		this.layoutId = layoutId;
	}

	String lifeCycleTag = "LifeCycleEvents";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The theme is applied before inflateLayout so the inflated views pick it up. Banks other
        // than these four keep the manifest theme.
        if(MpcInfo.getBankName()==Enumeration.eBankName.AGRI){
			setTheme(R.style.AgriTheme);			
		}
		else if(MpcInfo.getBankName()==Enumeration.eBankName.MASKAN){
			setTheme(R.style.MaskanTheme);			
		}else if(MpcInfo.getBankName()==Enumeration.eBankName.EN){
			setTheme(R.style.EnTheme);			
		}
		else if(MpcInfo.getBankName()==Enumeration.eBankName.POSTBANK){
			setTheme(R.style.PostTheme);			
		}

		// Inflation failures are only logged, and the activity continues with no content view.
		if(layoutId>0){
			try {
				inflateLayout(layoutId);
			} catch (Exception e) {
				Log.e("Errorrrrr in onCreate of BaseActivity: ", String.valueOf(e.getMessage()));
				Log.e("in onCreate of BaseActivity viewId : ", String.valueOf(layoutId));
			}
		}


		// An earlier screen can hand over its CommandRequestInfo under "REQUEST_INFO". Without it,
		// getRequestInfo later creates an empty one.
		final Serializable objMessage = getIntent().getSerializableExtra("REQUEST_INFO");
		if (objMessage != null)
			setRequestInfo((CommandRequestInfo)objMessage);
		if(MpcInfo.getBankName()==Enumeration.eBankName.AGRI){
			this.setTitle(R.string.main_menu_caption_agri);			
		}
		else if(MpcInfo.getBankName()==Enumeration.eBankName.MASKAN){
			this.setTitle(R.string.main_menu_caption_maskan);			
		}

	}

	/**
	 * Missing navigateTo arguments default as follows: a null bundle, isFinish true and
	 * requestCode 0. The one exception is the overload taking a bundle and a requestCode, which
	 * passes isFinish false.
	 */
	public void navigateTo(String key, Bundle bundle) {
		navigateTo(this, key, bundle);

	}
	
	public void navigateTo(String key) {
		navigateTo(this, key);
	}
	public void navigateTo(String key, Bundle bundle,boolean isFinish) {
		navigateTo(this, key, bundle,isFinish, 0);
	}	

	protected void navigateTo(Activity pre, String key, int requestCode) {
		navigateTo(pre, key, null,true, requestCode);
	}
	
	public void navigateTo(Activity pre, String key) {
		navigateTo(pre, key, null,true, 0);
	}
	public void navigateTo(Activity pre, String key,boolean isFinish) {
		navigateTo(pre, key, null,isFinish, 0);
	}
	
	public void navigateTo(Activity pre, String key, Bundle bundle) {
		navigateTo(pre, key, bundle,true, 0);		
	}

	public void navigateTo(Activity pre, String key, Bundle bundle, int requestCode) {
		navigateTo(pre, key, bundle,false, requestCode);
	}
	
	public void navigateTo(Activity pre, String key, Bundle bundle, 
			boolean isFinish, int requestCode) {
		navigateTo(pre, key, bundle,isFinish, requestCode, false);
		
	}
	
	/**
	 * Only this overload can clear the activity stack; every other overload passes false.
	 */
	public void navigateTo(Activity pre, String key, Bundle bundle, 
			boolean isFinish, int requestCode, boolean clearActivityStack) {
		BankInfo.NavigationFactory().navigateTo(pre, key, bundle, isFinish, requestCode, clearActivityStack);
	}
	
	public void navigateTo(String key,int requestCode) {
		navigateTo(this, key, null,true, requestCode);
	}
	

	private CommandRequestInfo requestInfo;

	/**
	 * Creates an empty CommandRequestInfo on first use, so callers never receive null. Calling
	 * setRequestInfo(null) sends the next call back to this path.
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

	private ViewGroup inflateLayout(int viewId) {
		contentView = (ViewGroup) getLayoutInflater().inflate(viewId, null);
		setContentView(contentView);
		// The returned list is discarded. The call serves only to attach EditTextKeyListener to
		// EditText children.
		collectChildViews(contentView);
		contentView.setOnKeyListener(this);
		return contentView;
	}

	/**
	 * Only direct children are visited, so an EditText nested inside an inner ViewGroup gets no
	 * listener.
	 */
	private List<View> collectChildViews(ViewGroup parent) {
		int childCount = parent.getChildCount();
		List<View> views = new ArrayList<View>();
		for (int i = 0; i < childCount; i++) {
			View childAt = parent.getChildAt(i);
			if (childAt instanceof EditText)
				((EditText) childAt).setOnKeyListener(new EditTextKeyListener(this));
			views.add(childAt);
		}
		return views;
	}

	/**
	 * Focus order comes from the parent's list of focusables. For example, with three fields,
	 * focus on index 1 moves to index 2. Focus on index 2, or on a view missing from the list,
	 * stays where it is.
	 */
	private void moveFocusToNextFocusable(View view) {
		View parent = (View) view.getParent();
		List<View> focusables = parent.getFocusables(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		if (focusables.contains(view)) {
			int index = focusables.indexOf(view);
			if ((index + 1) < focusables.size())
				focusables.get(index + 1).requestFocus();
		}
	}

	protected Class<?> getBackActivity() {
		return null;
	}

	/**
	 * Returning false leaves each key event to default handling.
	 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		return false;
	}

	protected Activity getPreActivity() {
		return null;
	}
	/**
	 * Any language other than "en_US" or "fa_IR" returns 0, which the caller has to handle.
	 */
	public  int getMessageLayout(String language)
	{
		int layoutId=0;
		
		if(language.equals("en_US"))
			layoutId=R.layout.custom_toast;
		else if(language.equals("fa_IR"))
			layoutId=R.layout.custom_toast_fa;
		
		return layoutId;
	}
	/**
	 * Needs a view with id tv_header in the current layout, otherwise a NullPointerException
	 * follows. The asset font is loaded only for the EN bank; size and color always come from the
	 * active bank.
	 */
	public void setTitletypeFace()
	{
		TextView switchText=(TextView)findViewById(R.id.tv_header);		
		if(MpcInfo.getBankName()==Enumeration.eBankName.EN)
			switchText.setTypeface(Typeface.createFromAsset(getAssets(), "Novin_Bold.ttf"), Typeface.NORMAL);
		switchText.setTextSize(BankSingleton.getActiveBank().getTitleFontSize());
		switchText.setTextColor(BankSingleton.getActiveBank().getTitleColor());
	}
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

	/**
	 * Every resumed screen restarts the app-wide inactivity timeout.
	 */
	protected void onResume() {
		super.onResume();
		((BankingApp)getApplication()).resetTimeout();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	public void onUserInteraction()
	{

		
		super.onUserInteraction();
		((BankingApp)getApplication()).resetTimeout();
		CommonBase.isTimeOut = false;
	}
	
/**
 * Only press and drag reset the timeout. Other actions, such as ACTION_UP, pass straight to the
 * superclass.
 */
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
	
	 public void onStart ( )
     {
                super .onStart();
                markAppForeground();
     }
     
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
      * When another screen of the app takes over, its focus gain has usually set isWindowFocused
      * to true before this onStop runs. So mainly leaving the app, e.g. pressing Home, marks it as
      * backgrounded.
      */
     public void applicationdidenterbackground ( ) 
     {
          
          if (! CommonBase.isWindowFocused )
          {
               CommonBase.isAppWentToBg = true ;
          }
     }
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
      * After back on a non-root screen, the focus loss is overridden to true. The next onStop then
      * does not count returning to the previous screen as leaving the app. The back flag is used
      * up once here.
      */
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
     
     public void onPause ( ) 
     {
          super .onPause();
             
     }
	
	/**
	 * this function splits a string at any of the characters in delimiter
	 */
     public String[] SplitString(String str,String delimiter){
 		StringBuffer token=new StringBuffer(); 
 		ArrayList<String> tokens=new ArrayList<String>();
 		// split
 		char[] chars=str.toCharArray();
 		// Example: "a,,b" with "," gives ["a","","b"]. A leading delimiter yields an empty first
 		// token (",a" gives ["","a"]), but a trailing one adds no empty last token ("a," gives
 		// ["a"]).
 		for(int i=0; i<chars.length;i++){
 			if(delimiter.indexOf(chars[i])!=-1){
 				// we bumped into a delimiter		
 				tokens.add(token.toString());
 				token.setLength(0);
 			}else{
 				token.append(chars[i]);
 			}
 		}
 		// don't forget the "tail"...
 		if(token.length()>0){
 			tokens.add(token.toString());
 		}
 		
 		// convert the list into an array
 		String[] splitArray=new String[tokens.size()];
 		for(int i=0; i<splitArray.length;i++){		
 			splitArray[i]=tokens.get(i);	
 		}
 				
 		return splitArray;
 	}
     /**
      * Looks only at the top running task. It returns true when that task's top activity belongs
      * to another package, and false when the list is empty.
      */
     public boolean isApplicationSentToBackground(final Context context) {

		ActivityManager am = (ActivityManager) context
				.getSystemService(ACTIVITY_SERVICE);

		List<ActivityManager.RunningTaskInfo> taskInfo = am
				.getRunningTasks(1);

		return !taskInfo.isEmpty()
				&& !taskInfo.get(0).topActivity.getPackageName().equals(context.getPackageName());

	}
     /**
      * Runs when the user chooses to leave the activity; here it only writes a debug log.
      */
     @Override
	protected void onUserLeaveHint()
    {
    Log.d("HOME: ", "HOME KEY PRESSED");
    }

}
