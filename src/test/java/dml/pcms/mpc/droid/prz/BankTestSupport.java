package dml.pcms.mpc.droid.prz;

import static org.robolectric.Shadows.shadowOf;

import java.sql.SQLException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.mobile.NavigateFactory;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.sqlite.CardInfo;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.KeyBc;
import dml.pcms.mpc.droid.prz.sqlite.SmsCenterPhoneInfo;
import dml.pcms.mpc.droid.prz.sqlite.UserBc;
import dml.pcms.mpc.droid.prz.ui.ResponseActivity;
import standin.Bank;
import standin.StandInBank;
import standin.StandInSmsCenter;

/**
 * Shared by the flow tests: runs the stand-in bank (stubs/bank) on a free port of 127.0.0.1,
 * points the app at it (UserInfo.URL, send type, the bank's SMS number), gives the app device keys
 * through a real Command 100 exchange, and waits for the bank's reply to show. Call stop() after
 * the test.
 */
public class BankTestSupport {
	public static final String CARD = "6037991234567890";
	public static final String PIN = "1234";
	public static final long BALANCE = 15000000;
	public static final String MOBILE = "989121234567";
	public static final String BANK_NUMBER = "983000123";

	public final Context context = RuntimeEnvironment.getApplication();
	/** The ledger: add cards, accounts and loans here; read balances after a test. */
	public final Bank bank = new Bank(System.out);
	public final StandInBank server;
	public final StandInSmsCenter smsCenter = new StandInSmsCenter(bank, MOBILE);

	/** Starts the bank holding CARD (PIN, BALANCE), its SMS number the app's active one; no keys yet. */
	public BankTestSupport() throws Exception {
		bank.addCard(CARD, PIN, BALANCE, "Card Holder");
		server = new StandInBank(bank, 0);
		SmsCenterPhoneInfo number = new SmsCenterPhoneInfo();
		number.setNumber(BANK_NUMBER);
		number.setIsActive(true);
		new DataBaseHelper(context).getSmsCenterPhoneInfoDao().create(number);
	}

	/** As above, and sends by web service or else by SMS, with device keys. */
	public BankTestSupport(boolean byWebService) throws Exception {
		this();
		BankInfo.setNavigationFactory(new NavigateFactory().createNavigator());
		new UserBc(context).setURL("127.0.0.1:" + server.getPort());
		setSendType(byWebService);
		new KeyBc(context).saveMobileNumber(MOBILE);
		CommandRequestInfo keyRequest = new CommandRequestInfo();
		keyRequest.Command = 100;
		keyRequest.Parameters = "##";
		send(keyRequest);
	}

	public void setSendType(boolean byWebService) {
		new UserBc(context).setSMSSendType(byWebService ? Enumeration.eSendType.WebService : Enumeration.eSendType.SMS);
	}

	/** Saves CARD as the app stores a card (its number encrypted with the bank's local key). */
	public CardInfo addCard(String title) throws SQLException {
		CardInfo card = new CardInfo(title, "", "", "");
		card.setCardNumber(CARD, context);
		new DataBaseHelper(context).getCardInfoDao().create(card);
		return card;
	}

	/** The request with which ServicesList opens a service screen of CARD. */
	public static CommandRequestInfo serviceRequest(int command) {
		CommandRequestInfo request = new CommandRequestInfo();
		request.Command = (byte) command;
		request.Type = 8;
		request.CardNumber = CARD;
		return request;
	}

	/** A request on CARD: the command, the PIN typed and the "#"-joined parameters. */
	public CommandRequestInfo cardRequest(int command, String pin, String parameters) {
		CommandRequestInfo request = serviceRequest(command);
		request.Password = pin;
		request.Parameters = parameters;
		return request;
	}

	/** Sends the request through the navigator, as the app's send buttons do; returns the reply screen. */
	public ResponseActivity send(CommandRequestInfo request) throws Exception {
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		BankInfo.NavigationFactory().sendCommandAndSwitch(from, request, from);
		return awaitReply();
	}

	/**
	 * Runs the main looper (and the stand-in SMS centre, which answers an SMS the app sent) until
	 * the app starts ResponseActivity; starts it as the system would and returns it. Other screens
	 * started meanwhile (KeyWaitSplash) are passed over.
	 */
	public ResponseActivity awaitReply() throws Exception {
		return awaitReply(ResponseActivity.class);
	}

	/** As awaitReply(), for the screen that shows this reply (PaymentActivity after a 111). */
	public <T extends Activity> T awaitReply(Class<T> screen) throws Exception {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		for (int i = 0; i < 1000; i++) {
			smsCenter.deliverReply();
			ShadowLooper.idleMainLooper();
			for (Intent next = app.getNextStartedActivity(); next != null; next = app.getNextStartedActivity())
				if (next.getComponent().getClassName().equals(screen.getName()))
					return Robolectric.buildActivity(screen, next).setup().get();
			Thread.sleep(10);
		}
		throw new AssertionError("the bank's reply was not shown");
	}

	/** The texts the screen shows, list rows included, one a line. */
	public static String shownText(Activity screen) {
		return String.join("\n", StartApp.visibleTexts(screen.getWindow().getDecorView()));
	}

	public void stop() {
		server.stop();
	}
}
