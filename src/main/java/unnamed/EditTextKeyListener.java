/*
 * Lets Enter or the d-pad centre key move focus to the next field through the activity.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import dml.pcms.mpc.droid.prz.base.BaseActivity;

public class EditTextKeyListener implements View.OnKeyListener {
    final BaseActivity activity;

    public EditTextKeyListener(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Enter moves the focus to the next field.
     */
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only key-down acts, so one press moves focus once. True consumes the key; other keys
        // return false and are handled normally.
        if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
            BaseActivity.moveFocusToNext(this.activity, view);
            return true;
        }
        return false;
    }
}
