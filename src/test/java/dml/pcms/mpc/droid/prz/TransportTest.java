package dml.pcms.mpc.droid.prz;

import static dml.pcms.mpc.droid.prz.BankTestSupport.CARD;
import static dml.pcms.mpc.droid.prz.BankTestSupport.PIN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.common.ResourceManager;
import dml.pcms.mpc.droid.prz.sqlite.LogBc;
import dml.pcms.mpc.droid.prz.sqlite.LogInfo;
import dml.pcms.mpc.droid.prz.ui.ResponseActivity;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
	private BankTestSupport support;

	@After
	public void stopBank() {
		if (support != null)
			support.stop();
	}

	private void balanceShows(boolean byWebService) throws Exception {
		support = new BankTestSupport(byWebService);
		CommandRequestInfo request = support.cardRequest(101, PIN, "");
		ResponseActivity shown = support.send(request);
		String balance = String.valueOf(support.bank.balance(CARD));
		assertTrue(BankTestSupport.shownText(shown), BankTestSupport.shownText(shown).contains(Helper.getThreePoint(balance)));
		LogInfo logged = new LogBc(support.context).getLogInfoByTrackNumber(request.TrackingCode);
		assertEquals(10, logged.getResult());
		assertEquals(balance, logged.getResponse());
		assertEquals(CARD, logged.getCardNumber());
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
	public void wrongPinIsRefused() throws Exception {
		support = new BankTestSupport(true);
		CommandRequestInfo request = support.cardRequest(101, "9999", "");
		String shown = BankTestSupport.shownText(support.send(request));
		assertTrue(shown, shown.contains(ResourceManager.getResourceName(MpcInfo.getLanguage(support.context), "incorrectpin")));
		assertEquals(55, new LogBc(support.context).getLogInfoByTrackNumber(request.TrackingCode).getResult());
	}
}
