package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;
import dml.pcms.mpc.droid.prz.sqlite.KeyBc;
import dml.pcms.mpc.droid.prz.sqlite.UserBc;

import unnamed.LoginListener;

/**
 * Asks for the program password; LoginListener then picks the next screen from the stored keys
 * and send type.
 */
public class LoginActivity extends BaseActivity {
	private EditText passwordEdit;

	public LoginActivity() {
		super(R.layout.login);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		passwordEdit = (EditText) findViewById(R.id.passwordEdit);
		((Button) findViewById(R.id.loginButton)).setOnClickListener(new LoginListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		getApp(this).stopTimeout();
	}

	public static EditText getPasswordEdit(LoginActivity activity) {
		return activity.passwordEdit;
	}

	public static BankingApp getApp(LoginActivity activity) {
		return (BankingApp) activity.getApplication();
	}

	/** True while no send type has been stored. */
	public static boolean needsSmsSendType(LoginActivity activity) {
		return new UserBc(activity).getUserInfo().getSendType() == null;
	}

	public static boolean checkPassword(LoginActivity activity, String pass) {
		return Helper.byteToHex(Helper.md5Byte(pass)).equals(new UserBc(activity).getUserInfo().getPass());
	}

	/** The activation step is done (Command 9 answered, or keys received). */
	public static boolean isRegistered(LoginActivity activity) {
		return new KeyBc(activity).GetActKey();
	}

	/** The device still uses the bank's default key. */
	public static boolean needsKey(LoginActivity activity) {
		return new KeyBc(activity).GetEncKey().equals(BankSingleton.getActiveBank().getDefaultTripleDesKey());
	}

	/** By web service the key request carries the activation code the bank sent. */
	public static boolean isWebServiceSendType(LoginActivity activity) {
		return new UserBc(activity).getSMSSendType() == Enumeration.eSendType.WebService;
	}

	public static void returnResult(LoginActivity activity, String key, Bundle bundle) {
		activity.navigateTo(key, bundle);
	}

	public static void openScreenWithExtras(LoginActivity activity, String key, Bundle bundle) {
		activity.navigateTo(key, bundle);
	}

	public static void openScreen(LoginActivity activity, String key) {
		activity.navigateTo(key);
	}

	public static void openKeyScreen(LoginActivity activity, String key) {
		activity.navigateTo(key);
	}
}
