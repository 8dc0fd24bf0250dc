/*
 * Validates the top-up form and, only when every check passes, calls submitTopUp and navigates
 * with "OK". The mobile number must be 12 characters long, start with "98" and not have '0' as its
 * third character. When the optional view and its input are both visible, the input must also be
 * non-empty and give a non-empty getNumber result. Each failure shows a toast, focuses the
 * offending field and returns.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.TopUpActivity;

public class TopUpClickListener implements View.OnClickListener {
    final TopUpActivity activity;

    public TopUpClickListener(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String num = TopUpActivity.getNumberInput(activity).getText().toString();
        // The checks run in order, and the first failing one decides the message.
        if (num.length() == 0) {
            Toast.makeText(activity, activity.getString(R.string.enter_mobile_number), Toast.LENGTH_SHORT).show();
            TopUpActivity.getNumberInput(activity).requestFocus();
            return;
        } else if ((num.length() == 12) && (!num.startsWith("98"))) {
            // For example, "091234567890" is 12 characters long but does not start with "98", so
            // it stops here.
            Toast.makeText(activity, activity.getString(R.string.mobile_must_start_98), Toast.LENGTH_SHORT).show();
            TopUpActivity.getNumberInput(activity).requestFocus();
            return;
        } else if (num.length() != 12)
        {
            // Every length other than 12 ends here, so the branches after this one see only
            // 12-character numbers that start with "98".
            Toast.makeText(activity, activity.getString(R.string.mobile_length_wrong), Toast.LENGTH_SHORT).show();
            TopUpActivity.getNumberInput(activity).requestFocus();
            return;
        } else if (num.length() == 12 && num.startsWith("98") && TopUpActivity.getNumberInput(activity).getText().toString().charAt(2) == '0') {
            // For example, "980912345678" fails here, while "989123456789" passes on to the amount
            // check.
            Toast.makeText(activity, activity.getString(R.string.mobile_leading_zero), Toast.LENGTH_SHORT).show();
            TopUpActivity.getNumberInput(activity).requestFocus();
            return;
        } else if (num.length() == 11 && !num.startsWith("0")) {
            Toast.makeText(activity, activity.getString(R.string.mobile_must_start_98), Toast.LENGTH_SHORT).show();
            TopUpActivity.getNumberInput(activity).requestFocus();
            return;
        } else if ((num.length() < 12 && num.startsWith("98")) ||
                (num.length() < 11 && num.startsWith("0"))) {
            Toast.makeText(activity, activity.getString(R.string.mobile_length_wrong), Toast.LENGTH_SHORT).show();
            TopUpActivity.getNumberInput(activity).requestFocus();
            return;
        } else if (TopUpActivity.getOptionalView(activity).getVisibility() == View.VISIBLE &&
                TopUpActivity.getOptionalInput(activity).getVisibility() == View.VISIBLE &&
                (activity.getNumber(TopUpActivity.getOptionalInput(activity).getText().toString()).equals("") ||
                        TopUpActivity.getOptionalInput(activity).getText().toString().length() == 0)) {
            // Reached when both optional views are visible and either the raw text is empty or
            // getNumber returns an empty string for it.
            Toast.makeText(activity, activity.getString(R.string.enter_amount), Toast.LENGTH_SHORT).show();
            TopUpActivity.getOptionalInput(activity).requestFocus();
            return;
        } else {
            TopUpActivity.submitTopUp(activity);
            TopUpActivity.navigateToScreen(activity, "OK");
        }
    }
}
