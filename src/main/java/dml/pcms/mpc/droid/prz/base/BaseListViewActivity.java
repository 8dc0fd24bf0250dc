package dml.pcms.mpc.droid.prz.base;

import android.os.Bundle;
import android.widget.ListView;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.common.MpcInfo;

/**
 * Base for screens built around one list; rows use the layout of the user's language.
 */
public abstract class BaseListViewActivity extends BaseActivity {
	protected ListView list;

	public BaseListViewActivity(int layoutId) {
		super(layoutId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list = (ListView) findViewById(R.id.commandList);
	}

	/**
	 * Returns the list layout for this class
	 */
	public int getListLayout(){
		
		if (MpcInfo.getLanguage(this).equals("en_US")) {
			return R.layout.command_list_eng;
		} else {
			return R.layout.command_list_item;
		}
		
	}
}
