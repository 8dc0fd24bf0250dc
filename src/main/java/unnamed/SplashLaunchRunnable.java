/*
 * Leaves the splash screen. It starts the activity chosen by resolveNextActivity, passes the
 * request info as the "REQUEST_INFO" extra, then finishes the splash activity.
 */
package unnamed;

import android.content.Intent;

import dml.pcms.mpc.droid.prz.ui.SplashActivity;

public class SplashLaunchRunnable implements Runnable {
    final SplashActivity activity;

    public SplashLaunchRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, SplashActivity.resolveNextActivity(activity));
        intent.putExtra("REQUEST_INFO", activity.getRequestInfo());
        activity.startActivity(intent);
        activity.finish();
    }
}
