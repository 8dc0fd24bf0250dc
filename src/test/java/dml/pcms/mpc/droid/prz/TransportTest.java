/*
 * Sends a balance request by web service and by SMS through BankTestSupport and checks three
 * things: what the reply screen shows, what the transaction log stores, and what reaches the
 * device log. Two further tests check the toast shown when the bank cannot be reached and the
 * result logged for a PIN the bank refuses. Each test builds its own BankTestSupport into the
 * inherited support field before anything is sent.
 */
package dml.pcms.mpc.droid.prz;

import static dml.pcms.mpc.droid.prz.BankTestSupport.CARD;
import static dml.pcms.mpc.droid.prz.BankTestSupport.PIN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.sqlite.LogBc;
import dml.pcms.mpc.droid.prz.sqlite.LogInfo;
import dml.pcms.mpc.droid.prz.ui.ResponseActivity;

@RunWith(RobolectricTestRunner.class)
public class TransportTest extends ScreenTestCase {
	/**
	 * Shared body of the two balance tests. It sends command 101 with PIN and no parameters and
	 * expects the card's balance on the bank, formatted by Helper.getThreePoint, on the reply
	 * screen. It then finds the log row by the request's TrackingCode and expects result 10, the
	 * unformatted balance as the response, and CARD as the card number.
	 */
	private void balanceShows(boolean byWebService) throws Exception {
		support = new BankTestSupport(byWebService);
		CommandRequestInfo request = support.cardRequest(101, PIN, "");
		ResponseActivity shown = support.send(request);
		String balance = String.valueOf(support.bank.balance(CARD));
		assertShows(shown, Helper.getThreePoint(balance));
		LogInfo logged = new LogBc(support.context).getLogInfoByTrackNumber(request.TrackingCode);
		assertEquals(10, logged.getResult());
		assertEquals(balance, logged.getResponse());
		assertEquals(CARD, logged.getCardNumber());
		// neither the request (card, PIN) nor the reply (balance) is written to the device log
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			assertFalse(item.msg, item.msg.contains(CARD) || item.msg.contains(PIN + "|") || item.msg.contains(balance));
	}

	@Test
	public void balanceByWebService() throws Exception {
		balanceShows(true);
	}

	@Test
	public void balanceBySms() throws Exception {
		balanceShows(false);
	}

	@Test
	public void unreachableBankIsReportedAsNotSent() throws Exception {
		support = new BankTestSupport(true);
		// The bank is stopped before any request exists, so the send below has nothing to connect
		// to.
		support.stop();
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		BankInfo.NavigationFactory().sendCommandAndSwitch(from, support.cardRequest(101, PIN, ""), from);
		// Polls at most 500 times, 10 ms apart, which is about five seconds. Each pass runs the
		// main looper so a toast posted from the send can appear, and the loop stops as soon as
		// any toast exists.
		for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(text("sentunsuccessful"), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wrongPinIsRefused() throws Exception {
		support = new BankTestSupport(true);
		CommandRequestInfo request = support.cardRequest(101, "9999", "");
		assertShows(support.send(request), text("incorrectpin"));
		// The log row for this refused request carries result 55 rather than the 10 the balance
		// tests expect.
		assertEquals(55, new LogBc(support.context).getLogInfoByTrackNumber(request.TrackingCode).getResult());
	}
}
