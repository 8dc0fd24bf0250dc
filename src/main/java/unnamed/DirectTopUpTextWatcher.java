/*
 * Watches the top-up amount field and clears it whenever its text starts with 0, showing a long
 * toast with the leading-zero message.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.DirectTopUp;

public class DirectTopUpTextWatcher implements TextWatcher {
    final DirectTopUp activity;

    public DirectTopUpTextWatcher(DirectTopUp activity)
    {
        this.activity = activity;
    }

    /**
     * Only onTextChanged does any work. The before and after hooks are left empty.
     */
    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        try
        {
            // a leading zero is rejected: clear the field and report it
            if (DirectTopUp.getAmountField(this.activity)
                    .getText().toString().startsWith("0"))
            {
                // Clearing the field fires onTextChanged again with empty text. That text does not
                // start with 0, so the second call does nothing.
                DirectTopUp.getAmountField(this.activity).setText("");
                // The exception only carries the message to the catch below, which shows it.
                throw new Exception(this.activity.getString(R.string.mobile_leading_zero));
            }
        }
        catch (Exception ex) {
            Toast.makeText(this.activity.getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
