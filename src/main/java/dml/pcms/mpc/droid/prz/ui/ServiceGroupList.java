package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import dml.pcms.mpc.droid.prz.CommandRequestTranslator;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseListActivity;
import dml.pcms.mpc.droid.prz.common.MpcInfo;

/**
 * A group of services of the selected card or account, one row a command, each named as the
 * translator names it. A row sets its command and opens the key of its input screen.
 */
public abstract class ServiceGroupList extends BaseListActivity {
	private final int titleId;
	private final byte[] commands;
	private final String[] keys;

	protected ServiceGroupList(int titleId, byte[] commands, String[] keys) {
		this.titleId = titleId;
		this.commands = commands;
		this.keys = keys;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleTypeFaceWithText(getString(titleId));
		CommandRequestTranslator translator = new CommandRequestTranslator(MpcInfo.getLanguage(this));
		ListAdapter rows = new ListAdapter();
		for (byte command : commands)
			rows.addImageValue(R.drawable.nextarrow, translator.getCommandName(command));
		setListAdapter(new SimpleAdapter(this, rows.getList(), getListLayout(), new String[] { "label", "icon" }, new int[] { R.id.label, R.id.icon }));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Position 0 is the header row.
		getRequestInfo().Command = commands[position - 1];
		getRequestInfo().Parameters = "";
		navigateTo(keys[position - 1]);
	}
}
