/*
 * One shared instance keeps at most one expiry task queued on the main looper. reset cancels any
 * pending run and schedules a fresh one, so only the latest call counts, and stop cancels without
 * rescheduling. At 300000 ms the user has five idle minutes.
 */
package dml.pcms.mpc.droid;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import dml.pcms.mpc.droid.prz.common.CommonBase;
import dml.pcms.mpc.droid.prz.ui.BankingApp;
import dml.pcms.mpc.droid.prz.ui.LoginActivity;

/**
 * Ends the session when the user has done nothing for SESSION_TIMEOUT milliseconds: the login
 * screen opens over the others.
 */
public class TimeoutManager {
	public static final long SESSION_TIMEOUT = 300000;
	private static TimeoutManager instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable expire = new Runnable() {
		public void run()
		{
			CommonBase.isTimeOut = true;
			Intent intent = new Intent(BankingApp.getAppContext(), LoginActivity.class);
			// The application context has no task of its own, so NEW_TASK is needed to start from
			// it; CLEAR_TOP closes screens stacked above a login screen that is already open.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			BankingApp.getAppContext().startActivity(intent);
		}
	};

	public static synchronized TimeoutManager getInstance()
	{
		if (instance == null)
			instance = new TimeoutManager();
		return instance;
	}

	public void reset()
	{
		handler.removeCallbacks(expire);
		handler.postDelayed(expire, SESSION_TIMEOUT);
	}

	public void stop()
	{
		handler.removeCallbacks(expire);
	}
}
