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
        // Navigates to "OK" with CLEAR_TOP, dropping activities above it, then closes the language
        // screen.
        this.owner.activity.navigateTo("OK", Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.owner.activity.finish();
    }
}
