/*
 * Leaves the switch-exit screen for the mobile-number screen. It resets the timeout helper both
 * before and after starting the new activity, then finishes this one.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dml.pcms.mpc.droid.prz.ui.GetMobileNumberActivity;
import dml.pcms.mpc.droid.prz.ui.SwitchExitActivity;

public class SwitchExitClickListener implements View.OnClickListener {
    final SwitchExitActivity activity;

    public SwitchExitClickListener(SwitchExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.timeoutHelper.resetTimeout();

        Bundle bundle = new Bundle();
        bundle.putBoolean("ShowOnlyMobileNumber", false);

        Intent intent = new Intent(activity, GetMobileNumberActivity.class);
        // CLEAR_TOP returns to an existing GetMobileNumberActivity by removing the activities
        // above it, instead of creating another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.timeoutHelper.resetTimeout();
        activity.finish();
    }
}
