package dml.pcms.mpc.droid.prz.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.common.ResourceManager;
import dml.pcms.mpc.droid.prz.sqlite.UserBc;

import unnamed.SwitchExitClickListener;

/**
 * Shown once the bank has sent the activation code: its button goes on to the screen where the
 * code is typed.
 */
public class SwitchExitActivity extends BaseActivity {
	public BankingApp timeoutHelper;

	public SwitchExitActivity() {
		super(R.layout.switch_exit);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitletypeFace();
		timeoutHelper = (BankingApp) getApplication();
		String language = new UserBc(this).getUserInfo().getLanguage();
		((TextView) findViewById(R.id.switchExitText)).setText(ResourceManager.getResourceName(language, "SwitchExit"));
		((Button) findViewById(R.id.switchExitButton)).setOnClickListener(new SwitchExitClickListener(this));
	}
}
