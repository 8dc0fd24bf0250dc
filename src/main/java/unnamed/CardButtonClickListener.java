/*
 * Handles the card screen's save button once CardActivity.isInputValid passes. It ends in one of
 * three ways: a duplicate-title warning, a new-card request that opens CARD_NEW, or an in-place
 * update followed by the OK screen. All state it reads and changes belongs to the CardActivity
 * passed in.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.CardActivity;

public class CardButtonClickListener implements View.OnClickListener {
    final CardActivity activity;

    public CardButtonClickListener(CardActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        if(CardActivity.isInputValid(this.activity))
        {
            // The duplicate-title warning applies only while the card number field is enabled.
            // When the field is disabled, this test is skipped and control falls through to the
            // saved-number check.
            if(CardActivity.getCardNumberField(this.activity).isEnabled()
                    && CardActivity.isTitleSaved(this.activity)) {
                Toast.makeText(v.getContext(),
                        this.activity.getString(R.string.title_exists), Toast.LENGTH_SHORT).show();
            }else if(!CardActivity.isCardNumberSaved(this.activity))
            {
                // A card number that is not yet saved becomes a new request. Command 105 must be
                // set before applyCardRequest runs.
                this.activity.getRequestInfo().Command = 105;
                CardActivity.applyCardRequest(this.activity);
                CardActivity.navigateToScreen(this.activity, "CARD_NEW");
            }else {
                CardActivity.applyCardUpdate(this.activity);
                Toast.makeText(v.getContext(),
                        this.activity.getString(R.string.card_updated), Toast.LENGTH_SHORT).show();
                // The updated request info goes to the OK screen in the bundle under REQUEST_INFO,
                // and then this screen finishes.
                Bundle bundle = new Bundle();
                bundle.putSerializable("REQUEST_INFO", this.activity.getRequestInfo());
                CardActivity.navigateToScreenWithBundle(this.activity, "OK", bundle);
                this.activity.finish();
            }
        }
    }
}
