/*
 * Shows one stored request and its reply as a list of name-value rows, read from the log entry and
 * the "language" extra of the starting intent. The request translator supplies the title and the
 * first rows. The response translator then appends its rows to the same NameValueList. Each pair
 * becomes a ListItemInfo in the list view.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import dml.pcms.mpc.droid.prz.CommandRequestTranslator;
import dml.pcms.mpc.droid.prz.CommandResponseTranslator;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Constants;
import dml.pcms.mpc.droid.prz.common.NameValueList;
import dml.pcms.mpc.droid.prz.sqlite.LogInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogCloseListener;

/**
 * One logged request and the bank's reply to it, in the language given with it.
 */
public class LogActivity extends BaseActivity {

	public LogActivity() {
		super(R.layout.log_view);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both the LogInfo extra under Constants._LOGINFO and the language extra must be put on
		// the starting intent.
		LogInfo log = (LogInfo) getIntent().getSerializableExtra(Constants._LOGINFO);
		String language = getIntent().getStringExtra("language");
		CommandRequestTranslator request = new CommandRequestTranslator(log.getCommandRequestInfo(), language);
		setTitleTypeFaceWithText(request.getCommandName());
		NameValueList values = new NameValueList();
		request.fetchMessages(values);
		// The response translator is also given the request info. Its lines go after the request's
		// lines, so the list shows the request first and then the reply.
		new CommandResponseTranslator(log.getCommandResponseInfo(), language).fetchMessage(values, log.getCommandRequestInfo());
		List<ListItemInfo> items = new ArrayList<ListItemInfo>();
		// The pairs are copied in list order, so the rows keep the order in which the translators
		// added them.
		for (int i = 0; i < values.size(); i++)
			items.add(new ListItemInfo(values.getNameValue(i).getName(), values.getNameValue(i).getValue()));
		((ListView) findViewById(R.id.logItems)).setAdapter(new MobileListAdapter(this, getMessageLayout(language), R.id.title, items));
		((Button) findViewById(R.id.logClose)).setOnClickListener(new LogCloseListener(this));
	}
}
