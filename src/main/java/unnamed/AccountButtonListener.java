package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.AccountActivity;

/**
 * Handles the account form's save button: a new number is stored as a new account, a saved one
 * takes the new title. Either way the form goes back to the account list.
 */
public class AccountButtonListener implements View.OnClickListener {
    final AccountActivity activity;

    public AccountButtonListener(AccountActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        if(AccountActivity.isInputValid(this.activity))
        {
            AccountActivity.applyAccountSave(this.activity, !AccountActivity.isAccountNumberSaved(this.activity));
            AccountActivity.applyAccountRequest(this.activity);
            AccountActivity.navigateToScreen(this.activity, "BACK");
        }
    }
}
