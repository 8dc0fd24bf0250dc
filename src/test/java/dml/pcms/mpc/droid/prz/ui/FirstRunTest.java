package dml.pcms.mpc.droid.prz.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.StartApp;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;

/** A fresh install walks through set-up to the key exchange with the bank. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

	/** Opens the screen that the given one started, as the system would. */
	static Activity next(Activity from) throws Exception {
		ShadowLooper.idleMainLooper();
		Intent intent = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static String click(Activity a, int id) {
		a.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
		return ShadowToast.getTextOfLatestToast();
	}

	/** Language, program password and send type, up to the screen that the send type leads to. */
	static Activity setUp(boolean bySms, String url) throws Exception {
		Activity language = StartApp.launch();
		ListView list = (ListView) language.findViewById(R.id.languageList);
		shadowOf(list).performItemClick(0);
		shadowOf(list).performItemClick(1);
		assertEquals(1, new DataBaseHelper(language).getUserInfoDao().countOf());
		((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		Activity password = next(language);
		type(password, R.id.passwordView, "12");
		type(password, R.id.confirmPasswordView, "12");
		assertEquals("The password must have at least 4 characters", click(password, R.id.loginButtonView));
		type(password, R.id.passwordView, "1234");
		type(password, R.id.confirmPasswordView, "1243");
		assertEquals("The two passwords do not match", click(password, R.id.loginButtonView));
		type(password, R.id.confirmPasswordView, "1234");
		click(password, R.id.loginButtonView);

		Activity sendType = next(password);
		sendType.findViewById(bySms ? R.id.sms_type : R.id.web_service).performClick();
		type(sendType, R.id.url, url);
		click(sendType, R.id.Button_Bank_Send_SMS);
		return next(sendType);
	}

	@Test
	public void webService() throws Exception {
		Activity mobile = setUp(false, "127.0.0.1:1");
		type(mobile, R.id.mobileNumberEdit, "9121234567");
		click(mobile, R.id.mobileNumberSubmit);
		BaseActivity confirm = (BaseActivity) next(mobile);
		assertEquals(9, confirm.getRequestInfo().Command);
		assertEquals("989121234567", confirm.getRequestInfo().Parameters);
	}
}
