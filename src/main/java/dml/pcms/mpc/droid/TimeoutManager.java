package dml.pcms.mpc.droid;

import android.os.Handler;
import android.os.Looper;

import dml.pcms.mpc.droid.prz.common.CommonBase;

/**
 * Ends the session when the user has done nothing for SESSION_TIMEOUT milliseconds.
 */
public class TimeoutManager {
	public static final long SESSION_TIMEOUT = 300000;
	private static TimeoutManager instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable expire = new Runnable() {
		public void run()
		{
			CommonBase.isTimeOut = true;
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
