/*
 * A TextWatcher bound to TransferMoneyCardActivity whose three callbacks have empty bodies, so
 * attaching it leaves both the text and the activity untouched.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import dml.pcms.mpc.droid.prz.ui.TransferMoneyCardActivity;

public class TransferMoneyCardTextWatcher implements TextWatcher {

    final TransferMoneyCardActivity activity;

    public TransferMoneyCardTextWatcher(TransferMoneyCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
