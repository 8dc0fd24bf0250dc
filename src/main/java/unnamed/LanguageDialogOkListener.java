/*
 * OK handler for the language dialog. It navigates to the OK target through navigateTo, then
 * finishes the language screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

class LanguageDialogOkListener implements DialogInterface.OnClickListener {
    final LanguageItemClickListener owner;

    LanguageDialogOkListener(LanguageItemClickListener owner)
    {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        this.owner.activity.navigateTo(this.owner.activity, "OK", null, true, 0, true);
        this.owner.activity.finish();
    }
}
