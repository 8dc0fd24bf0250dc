package dml.pcms.mpc.droid.prz.ui;

import static dml.pcms.mpc.droid.prz.ui.SettingsTest.longPressAndChoose;
import static dml.pcms.mpc.droid.prz.ui.SettingsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Spinner;
import android.widget.TextView;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.mobile.NavigateFactory;
import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.CommandResponseInfo;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.StartApp;
import dml.pcms.mpc.droid.prz.common.ResourceManager;
import dml.pcms.mpc.droid.prz.sqlite.LogBc;
import dml.pcms.mpc.droid.prz.sqlite.UserBc;

/** Cheque forms, the log list and the history filter, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ChequesLogsTest {

	@Before
	public void setUp() {
		BankInfo.setNavigationFactory(new NavigateFactory().createNavigator());
		new UserBc(RuntimeEnvironment.getApplication());
	}

	private static int code = 1000;

	/** A text of the app's own table in the stored (default Persian) language. */
	static String text(String key) {
		return ResourceManager.getResourceName("fa_IR", key);
	}

	/** A request and its reply as the transport logs them. */
	static void log(int command, String parameters, int result, String response) {
		CommandRequestInfo request = new CommandRequestInfo();
		request.Command = (byte) command;
		request.Type = 8;
		request.CardNumber = "6037990000000001";
		request.Parameters = parameters;
		request.TrackingCode = String.valueOf(++code);
		LogBc logBc = new LogBc(RuntimeEnvironment.getApplication());
		logBc.LogRequest(request);
		CommandResponseInfo reply = new CommandResponseInfo();
		reply.TrackingCode = request.TrackingCode;
		reply.Result = (byte) result;
		reply.Response = response;
		logBc.LogResponse(reply);
	}

	private static ChequeServicesList chequeServices() {
		CommandRequestInfo request = new CommandRequestInfo();
		request.Type = 12;
		request.AccountNumber = "0101234567";
		return Robolectric.buildActivity(ChequeServicesList.class, new Intent().putExtra("REQUEST_INFO", request)).setup().get();
	}

	@Test
	public void chequeFormsRefuseAnEmptySerialAndBuildTheirRequests() {
		ChequeServicesList list = chequeServices();
		list.getListView().performItemClick(null, 2, 2);
		ChequeSerial status = next(list, ChequeSerial.class);
		assertEquals(92, status.getRequestInfo().Command);
		status.chequeSerialField.setText("12");
		status.findViewById(R.id.chequeSubmit).performClick();
		assertEquals("Fill in the required fields", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(status).getNextStartedActivity());
		status.chequeNumberField.setText("445566");
		status.findViewById(R.id.chequeSubmit).performClick();
		assertEquals("445566#12", sentTo(status, "PasswordActivity").Parameters);

		list = chequeServices();
		list.getListView().performItemClick(null, 1, 1);
		ChequeIssueRequest issue = next(list, ChequeIssueRequest.class);
		issue.detailField.setText("Central");
		((Spinner) issue.findViewById(R.id.chequeLeaves)).setSelection(1);
		issue.findViewById(R.id.chequeSubmit).performClick();
		CommandRequestInfo sent = sentTo(issue, "PasswordActivity");
		assertEquals(95, sent.Command);
		assertEquals("Central#25", sent.Parameters);
	}

	/** The request that a screen hands to the next screen, after checking which screen that is. */
	static CommandRequestInfo sentTo(android.app.Activity from, String target) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals("dml.pcms.mpc.droid.prz.ui." + target, intent.getComponent().getClassName());
		return (CommandRequestInfo) intent.getSerializableExtra("REQUEST_INFO");
	}

	private static EvoucherLogsList logsFromMenu() {
		CommandList menu = Robolectric.buildActivity(CommandList.class).setup().get();
		menu.navigateTo("logs");
		return next(menu, EvoucherLogsList.class);
	}

	@SuppressWarnings("unchecked")
	private static List<String> rows(EvoucherLogsList logs) {
		List<String> rows = new java.util.ArrayList<String>();
		for (int i = 1; i < logs.getListView().getCount(); i++)
			rows.add(String.valueOf(((Map<String, Object>) logs.getListView().getItemAtPosition(i)).get("label")));
		return rows;
	}

	@Test
	public void logsListRequestsWithResultsOpenAndDelete() {
		log(101, "", 10, "1500000");
		log(106, "6037990000000002#5000#2#", 100, "");
		EvoucherLogsList logs = logsFromMenu();
		assertEquals(2, rows(logs).size());
		assertTrue(rows(logs).get(1).startsWith(text("balance")));
		assertEquals(R.drawable.completeness, ((Map<?, ?>) logs.getListView().getItemAtPosition(1)).get("icon"));
		assertEquals(R.drawable.attentions, ((Map<?, ?>) logs.getListView().getItemAtPosition(2)).get("icon"));

		logs.getListView().performItemClick(null, 2, 2);
		LogActivity log = next(logs, LogActivity.class);
		List<String> texts = StartApp.visibleTexts(log.getWindow().getDecorView());
		assertTrue(texts.toString(), texts.contains("1,500,000") && texts.contains(text("balance")));
		log.findViewById(R.id.logClose).performClick();
		assertTrue(log.isFinishing());

		logs = logsFromMenu();
		longPressAndChoose(logs, 1, "Delete");
		assertEquals(1, rows(logs).size());
		assertTrue(rows(logs).get(0).startsWith(text("balance")));
	}

	@Test
	public void historyFilterShowsOnlyTheChosenService() {
		log(101, "", 10, "1500000");
		log(121, "2#20000#", 10, "123~456~789");
		log(106, "6037990000000002#5000#1#", 10, "Owner");
		String name = text("evoucher");
		Bundle filters = new Bundle();
		filters.putSerializable("serviceName", new ChooseHistoryFilters.ServiceSpinner(name, new String[] { name }));
		filters.putSerializable("serviceType", (byte) 8);
		filters.putSerializable("resultstatus", (byte) 0);
		ChooseHistoryFilters choose = Robolectric.buildActivity(ChooseHistoryFilters.class, new Intent().putExtras(filters)).setup().get();
		assertEquals(name, ((TextView) ((Spinner) choose.findViewById(R.id.historyService)).getSelectedView()).getText());
		choose.findViewById(R.id.historyApply).performClick();
		List<String> shown = rows(next(choose, EvoucherLogsList.class));
		assertEquals(1, shown.size());
		assertTrue(shown.get(0).startsWith(name));
	}
}
