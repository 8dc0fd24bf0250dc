/*
 * Watches the number field and clears it whenever its text starts with "0", showing the
 * must-start-with-98 message as a long toast. Only onTextChanged acts; the other two callbacks do
 * nothing.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.TopUpActivity;

public class TopUpTextWatcher implements TextWatcher {
    final TopUpActivity activity;

    public TopUpTextWatcher(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            if (TopUpActivity.getNumberInput(activity).getText().toString().startsWith("0")) {
                // setText fires this callback again with empty text, which no longer starts with
                // "0", so the clearing does not repeat.
                TopUpActivity.getNumberInput(activity).setText("");
                // The exception only carries the message to the catch block below, which shows it
                // as a toast.
                throw (new Exception(activity.getString(R.string.mobile_must_start_98)));
            }
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

        }

    }

}
