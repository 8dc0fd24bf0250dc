/*
 * Handles the confirm click of the account screen once validateInput passes. A duplicate shows the
 * title-exists toast and keeps the screen open. Otherwise the selected flag is flipped and the
 * screen finishes.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.TicalAccountActivity;

public class TicalAccountClickListener implements View.OnClickListener {
    final TicalAccountActivity activity;

    public TicalAccountClickListener(TicalAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (TicalAccountActivity.validateInput(activity)) {
            if (TicalAccountActivity.hasDuplicate(activity)) {
                Toast.makeText(activity.getBaseContext(), activity.getString(R.string.title_exists), Toast.LENGTH_SHORT).show();
            } else {
                // A selected account becomes unselected and an unselected one becomes selected;
                // both paths finish the activity.
                if (TicalAccountActivity.isSelected(activity)) {
                    TicalAccountActivity.setAccountSelected(activity, false);
                    activity.finish();
                } else {
                    TicalAccountActivity.setAccountSelected(activity, true);
                    activity.finish();
                }
            }
            // The input is cleared after every valid click, including a duplicate.
            TicalAccountActivity.getInputView(activity).setText("");
        }
    }
}
