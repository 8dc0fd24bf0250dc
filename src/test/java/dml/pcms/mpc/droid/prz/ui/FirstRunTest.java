/*
 * Walks a fresh install from StartApp through the language, program password and send-type
 * screens, then through the key exchange with the bank, once by web service and once by SMS. The
 * static setUp returns whatever screen the send type opens. login empties the queue of started
 * activities before launching again, so next sees only the login's own start. Both tests stop the
 * bank in finally, so a failing assertion still shuts it down.
 */
package dml.pcms.mpc.droid.prz.ui;

import static dml.pcms.mpc.droid.prz.ScreenTestCase.click;
import static dml.pcms.mpc.droid.prz.ScreenTestCase.next;
import static dml.pcms.mpc.droid.prz.ScreenTestCase.okDialog;
import static dml.pcms.mpc.droid.prz.ScreenTestCase.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.widget.ListView;

import dml.pcms.mpc.droid.prz.BankTestSupport;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.StartApp;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.KeyBc;

/** A fresh install walks through set-up to the key exchange with the bank. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

	/** Language, program password and send type, up to the screen that the send type leads to. */
	static Activity setUp(boolean bySms, String url) throws Exception {
		Activity language = StartApp.launch();
		ListView list = (ListView) language.findViewById(R.id.languageList);
		shadowOf(list).performItemClick(0);
		// Two taps on the language list still leave exactly one user row.
		shadowOf(list).performItemClick(1);
		assertEquals(1, new DataBaseHelper(language).getUserInfoDao().countOf());
		okDialog();

		Activity password = next(language);
		type(password, R.id.passwordView, "12");
		type(password, R.id.confirmPasswordView, "12");
		// click returns the toast text. A 2-character password is refused first, then a
		// confirmation that does not match, and only then is 1234 accepted.
		assertEquals("The password must have at least 4 characters", click(password, R.id.loginButtonView));
		type(password, R.id.passwordView, "1234");
		type(password, R.id.confirmPasswordView, "1243");
		assertEquals("The two passwords do not match", click(password, R.id.loginButtonView));
		type(password, R.id.confirmPasswordView, "1234");
		click(password, R.id.loginButtonView);

		Activity sendType = next(password);
		sendType.findViewById(bySms ? R.id.sms_type : R.id.web_service).performClick();
		// The URL is typed for both send types; the SMS test passes an empty string.
		type(sendType, R.id.url, url);
		click(sendType, R.id.Button_Bank_Send_SMS);
		return next(sendType);
	}

	/** A later start: the program password, then the screen it leads to. */
	static Activity login() throws Exception {
		// Drains the started intents left by earlier screens, so next below reads the login's own
		// start.
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null)
			;
		Activity login = StartApp.launch();
		assertEquals("LoginActivity", login.getClass().getSimpleName());
		type(login, R.id.passwordEdit, "1234");
		click(login, R.id.loginButton);
		return next(login);
	}

	static void keysStored(Activity a) {
		KeyBc keys = new KeyBc(a);
		assertTrue(keys.GetActKey());
		// The stored encryption key must differ from the active bank's default triple-DES key, so
		// the exchange replaced it.
		assertNotEquals(BankSingleton.getActiveBank().getDefaultTripleDesKey(), keys.GetEncKey());
		assertEquals(BankTestSupport.MOBILE, keys.getMobileNumber());
	}

	@Test
	public void webService() throws Exception {
		BankTestSupport support = new BankTestSupport();
		try {
			// Points the web service at the local port of the support's server.
			Activity mobile = setUp(false, "127.0.0.1:" + support.server.getPort());
			type(mobile, R.id.mobileNumberEdit, "9121234567");
			click(mobile, R.id.mobileNumberSubmit);
			Activity confirm = next(mobile);
			click(confirm, R.id.Button_Send_Confirm);
			Activity reply = support.awaitReply();
			assertTrue(BankTestSupport.shownText(reply).contains("Activation Key Sent Successfully"));
			click(reply, R.id.btnConfirm);
			assertEquals(SwitchExitActivity.class, next(reply).getClass());

			// The wrong code 00000 goes first, and its reply must say the key is invalid. The code
			// the bank issued for MOBILE goes second, and its reply must not say so. Each round
			// starts from a fresh login.
			for (String code : new String[] { "00000", support.bank.activationCode(BankTestSupport.MOBILE) }) {
				Activity codeScreen = login();
				type(codeScreen, R.id.activationCodeEdit, code);
				click(codeScreen, R.id.mobileNumberSubmit);
				confirm = next(codeScreen);
				// The request parameters are the code, an empty field and the mobile number,
				// joined by #.
				assertEquals(code + "##" + BankTestSupport.MOBILE, ((BaseActivity) confirm).getRequestInfo().Parameters);
				click(confirm, R.id.Button_Send_Confirm);
				String shown = BankTestSupport.shownText(support.awaitReply());
				assertEquals(code.equals("00000"), shown.contains("Activation Key is Invalid"));
			}
			// After the loop, confirm refers to the confirm screen of the valid code.
			keysStored(confirm);
			// Once the keys are stored, the next login goes straight to the main menu.
			assertEquals(CommandList.class, login().getClass());
		} finally {
			support.stop();
		}
	}

	@Test
	public void sms() throws Exception {
		BankTestSupport support = new BankTestSupport();
		try {
			// With SMS no mobile number or code is typed, and the screen setUp returns is already
			// the confirm screen.
			Activity confirm = setUp(true, "");
			click(confirm, R.id.Button_Send_Confirm);
			support.awaitReply();
			keysStored(confirm);
			assertEquals(CommandList.class, login().getClass());
		} finally {
			support.stop();
		}
	}
}
