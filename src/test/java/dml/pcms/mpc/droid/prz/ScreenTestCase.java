package dml.pcms.mpc.droid.prz;

import static dml.pcms.mpc.droid.prz.BankTestSupport.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.mobile.NavigateFactory;
import dml.pcms.mpc.droid.prz.common.MpcInfo;
import dml.pcms.mpc.droid.prz.common.ResourceManager;
import dml.pcms.mpc.droid.prz.ui.ConfirmSendActivity;
import dml.pcms.mpc.droid.prz.ui.PasswordActivity;
import dml.pcms.mpc.droid.prz.ui.ResponseActivity;

/**
 * Base of the screen tests: installs the navigator as SplashActivity does, stops the stand-in bank
 * a test started in `support`, and drives screens as a user would (its static helpers also serve
 * the tests that start the app themselves).
 */
public abstract class ScreenTestCase {
	protected BankTestSupport support;

	@Before
	public void installNavigator() {
		BankInfo.setNavigationFactory(new NavigateFactory().createNavigator());
	}

	@After
	public void stopBank() {
		if (support != null)
			support.stop();
	}

	/** Starts the screen that `from` asked for, as the system would, after checking that it is `expected`. */
	public static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** Runs the main looper, then starts the screen that `from` asked for, whichever it is. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T next(Activity from) throws Exception {
		ShadowLooper.idleMainLooper();
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	public static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	/** Clicks the view, runs the main looper and returns the latest toast. */
	public static String click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
		return ShadowToast.getTextOfLatestToast();
	}

	/** Presses OK on the dialog shown last. */
	public static void okDialog() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Long-presses row `position` of a list screen and picks `item` from its context menu. */
	public static void longPressAndChoose(Activity screen, int position, String item) {
		ListView list = (ListView) screen.findViewById(android.R.id.list);
		list.measure(0, 0);
		list.layout(0, 0, 480, 2000);
		list.showContextMenuForChild(list.getChildAt(position));
		ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		for (int i = 0; i < items.getCount(); i++)
			if (item.equals(String.valueOf(items.getItemAtPosition(i))))
				items.performItemClick(null, i, i);
		ShadowLooper.idleMainLooper();
	}

	/** The app's text for the key, in the app's language. */
	public static String text(String key) {
		return ResourceManager.getResourceName(MpcInfo.getLanguage(RuntimeEnvironment.getApplication()), key);
	}

	public static void assertShows(Activity screen, String text) {
		assertTrue(shownText(screen), shownText(screen).contains(text));
	}

	/** Types the PIN on the screen that `from` opened, confirms the summary and returns the bank's reply as it shows. */
	public ResponseActivity pinAndSend(Activity from, String pin) throws Exception {
		PasswordActivity password = next(from, PasswordActivity.class);
		type(password, R.id.password, pin);
		password.findViewById(R.id.confirm).performClick();
		return confirmAndSend(password);
	}

	/** Sends from the summary that `from` opened and returns the bank's reply as it shows. */
	public ResponseActivity confirmAndSend(Activity from) throws Exception {
		next(from, ConfirmSendActivity.class).findViewById(R.id.Button_Send_Confirm).performClick();
		return support.awaitReply();
	}
}
