/*
 * Seeds the database with a user and a set of keys, so StartApp opens the login screen as it would
 * after set-up. The tests then check that the right password opens the main menu, that the session
 * times out back to login, and that a wrong or too-short password is refused. The @Before method
 * runs for each test, so both start from the same stored user and keys.
 */
package dml.pcms.mpc.droid.prz.ui;

import static dml.pcms.mpc.droid.prz.ScreenTestCase.click;
import static dml.pcms.mpc.droid.prz.ScreenTestCase.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import dml.pcms.mpc.droid.TimeoutManager;
import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.StartApp;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.sqlite.KeyBc;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;

/** A later start, once set-up and the key exchange are done: the program password opens the app. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Before
	public void setUpDone() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The user row's password field holds Helper.byteToHex of the MD5 bytes of 1234, the
		// password the tests type.
		new DataBaseHelper(context).getUserInfoDao().create(new UserInfo("en_US", Helper.byteToHex(Helper.md5Byte("1234")), "", 2, Enumeration.eSendType.WebService, ""));
		// The key response has the three parts KeyBc takes: Base64 encryption key, Base64 MAC key
		// and mobile number.
		new KeyBc(context).SaveBase64Key("ABEiM0RVZneImaq7zN3u/w==&/+7dzLuqmYh3ZlVEMyIRAA==&989121234567");
	}

	private static String login(Activity login, String password) {
		type(login, R.id.passwordEdit, password);
		return click(login, R.id.loginButton);
	}

	@Test
	public void rightPasswordOpensTheMainMenu() throws Exception {
		Activity login = StartApp.launch();
		assertEquals("LoginActivity", login.getClass().getSimpleName());
		login(login, "1234");
		assertEquals(CommandList.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		// five idle minutes end the session
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(TimeoutManager.SESSION_TIMEOUT / 1000));
		// After the looper idles for SESSION_TIMEOUT, divided by 1000 to give seconds, the next
		// started activity is LoginActivity again.
		assertEquals(LoginActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void wrongOrShortPasswordIsRefused() throws Exception {
		Activity login = StartApp.launch();
		// Both refusals come back as toast text, and neither starts an activity.
		assertEquals("Wrong password", login(login, "4321"));
		assertEquals("The password must have at least 4 characters", login(login, "123"));
		assertNull(shadowOf(login).getNextStartedActivity());
	}
}
