/*
 * Moves focus through the split account entry of AccountText on key events: the bank field hands
 * over at 4 characters, the branch at 3 and the number at 8.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.AccountText;

public class AccountTextKeyListener implements View.OnKeyListener {

    final AccountText text;

    public AccountTextKeyListener(AccountText text) {
        this.text = text;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // The cast assumes the listener is attached only to EditText views; any other view type
        // throws ClassCastException.
        EditText editText = (EditText) v;

        // move on to the next part once the current part is full
        switch (v.getId()) {
            case R.id.txtAccountBank:
                if (editText.getText().length() == 4) {
                    text.secondPart.requestFocus();
                }
                break;
            case R.id.txtAccountBranch:
                if (editText.getText().length() == 3) {
                    text.thirdPart.requestFocus();
                }
                break;
            case R.id.txtAccountNumber:
                // Example: once the account number field holds 8 digits, focus moves to the fourth
                // part, which has no case of its own.
                if (editText.getText().length() == 8) {
                    text.fourthPart.requestFocus();
                }
                break;
            default:
                break;
        }
        // Returning false leaves the key event unconsumed, so the field still handles the key
        // itself.
        return false;
    }

}
