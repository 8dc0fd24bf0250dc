package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.ProgramChangePassword;

public class ChangePasswordClickListener implements View.OnClickListener {
    final ProgramChangePassword activity;

    public ChangePasswordClickListener(ProgramChangePassword activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only when checkInputs passes and the password is saved are the toast shown and
        // navigation done. Otherwise the click has no effect here.
        if (ProgramChangePassword.checkInputs(activity) && ProgramChangePassword.savePassword(activity)) {
            Toast.makeText(view.getContext(), activity.getString(R.string.password_changed), Toast.LENGTH_LONG).show();
            // FLAG_ACTIVITY_CLEAR_TOP is passed so that activities above the target are cleared
            // from the task.
            activity.navigateTo(activity, "OK", null, true, 0, true);
        }
    }
}
