/*
 * Does nothing but run BaseActivity's setup with the activity_exit layout and then finish itself
 * at once.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;

public class ExitActivity extends BaseActivity  {

	public ExitActivity()
	{
		super(R.layout.activity_exit);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

	    super.onCreate(savedInstanceState);
	    this.finish();
	  
	}

}
