/*
 * Shows a help text under a title, both taken from the launching intent's helpinfo and helptitle
 * extras, and offers the same settings and home menu as FaxList.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;

public class HelpActivity extends BaseActivity{ 

	public HelpActivity(){ 
		super(R.layout.help); 
	}


	@Override 
	protected void onCreate(Bundle savedInstanceState){ 
		  
		super.onCreate(savedInstanceState);  
		// Both extras are read straight from getExtras(), so the launching intent must carry an
		// extras bundle.
		String text=(String)getIntent().getExtras().get("helpinfo");  
		super.setTitleTypeFaceWithText((String)getIntent().getExtras().get("helptitle"));  

		TextView scrollText=(TextView)findViewById(R.id.helpText); 
		scrollText.setText(text); 
	} 


	@Override 
	public boolean onCreateOptionsMenu(Menu menu){ 
 
		 
		menu.add(1,1,1,R.string.menu_caption_settings).setIcon(R.drawable.menu_settings_icon);     
		// Home has order 0 and is listed first; ids 1 and 2 select the cases below.
		menu.add(1,2,0,R.string.menu_caption_home).setIcon(R.drawable.menu_home_icon);  

		return true;   
	} 


	@Override 
	public boolean onOptionsItemSelected(MenuItem item){ 

		 
		boolean result=true;
		Intent intent;    

		switch (item.getItemId()){ 
		case 1: 
			intent=new Intent(this,ConfigurationsList.class);
			startActivity(intent);
			break; 

		case 2:

			intent = new Intent(this,CommandList.class);
			// CLEAR_TOP returns to an existing CommandList, removing the screens above it.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(intent);
			break; 

		default: 
			result=super.onOptionsItemSelected(item); 

		}

		return result;  
	} 

}
