/*
 * Saves the title and address from the email screen. It creates a new EmailInfo row when the
 * screen has none, or updates the existing one, after checking that neither value clashes with
 * another entry. On success it finishes the screen and either continues the send flow or reopens
 * the email list. Validation failures are shown as messages; other exceptions are only printed.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.os.Bundle;
import android.view.View;

import dml.pcms.mpc.droid.ValidationException;
import dml.pcms.mpc.droid.prz.sqlite.EmailInfo;
import dml.pcms.mpc.droid.prz.ui.EmailActivity;

public class EmailSaveClickListener implements View.OnClickListener {
    final EmailActivity activity;

    public EmailSaveClickListener(EmailActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        try
        {
            String title = EmailActivity.getTitleField(this.activity)
                    .getText().toString().trim();
            String address = EmailActivity.getAddressField(this.activity)
                    .getText().toString().trim();

            EmailActivity.validateInputs(this.activity, title, address);

            // Both lookups run before the branch because the create and edit paths both use them.
            boolean titleExists = EmailActivity.titleExists(this.activity, title);
            boolean addressExists = EmailActivity.addressExists(this.activity, address);

            // No current EmailInfo means a new entry. Both the title and the address must be
            // unused, and the title is checked first, so a clash on both reports the title.
            if (EmailActivity.getEmailInfo(this.activity) == null) {
                if (titleExists)
                {
                    throw new ValidationException(this.activity
                            .getString(R.string.title_exists));
                }
                else if (addressExists) {
                    throw new ValidationException(this.activity
                            .getString(R.string.email_address_exists));
                }
                else {
                    EmailActivity.setEmailInfo(this.activity, new EmailInfo(title, address));
                    EmailActivity.getEmailDao(this.activity).create(EmailActivity.getEmailInfo(this.activity));
                }
            }
            else {
                // When editing, a clash counts only if the value changed. Keeping the entry's own
                // title passes even though titleExists is true for it.
                if ((!EmailActivity
                        .getEmailInfo(this.activity)
                        .getEmailTitle().equals(title))
                        && titleExists) {
                    throw new ValidationException(this.activity
                            .getString(R.string.title_exists));
                }
                else if ((!EmailActivity
                            .getEmailInfo(this.activity)
                            .getEmailAddress().equals(address))
                            && addressExists) {
                    throw new ValidationException(this.activity
                            .getString(R.string.email_address_exists));
                }
                else {
                    // The existing object is changed in place and then written through the DAO, so
                    // the screen keeps the same instance.
                    EmailActivity.getEmailInfo(this.activity).setEmailTitle(title);
                    EmailActivity.getEmailInfo(this.activity).setEmailAddress(address);
                    EmailActivity.getEmailDao(this.activity).update(EmailActivity.getEmailInfo(this.activity));
                }
            }
            EmailActivity.showMessage(this.activity, this.activity.getString(R.string.email_saved));

            this.activity.finish();

            // In send mode the request parameters become the address, a #, and the card account
            // type, for example address#2 for type 2.
            if (EmailActivity.getSendModeFlag(this.activity).equals("true"))
            {
                this.activity.getRequestInfo().Parameters = (address + '#'
                        + this.activity.getRequestInfo().CardAccountType);
                EmailActivity.openScreen(this.activity, "OK");
            }
            else {
                // Outside send mode the email list is reopened with issendmode set to false.
                Bundle bundle = new Bundle();
                bundle.putString("issendmode", "false");
                EmailActivity.openScreenWithBundle(this.activity, "emaillist", bundle);
            }
        }
        catch (ValidationException ex) {
            EmailActivity.showMessage(this.activity, ex.getMessage());
            ex.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
