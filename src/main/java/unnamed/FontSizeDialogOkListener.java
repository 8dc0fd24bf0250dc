/*
 * OK handler for the font-size dialog. It finishes the owner's ChangeFontSizeActivity and then
 * opens that screen's OK target.
 */
package unnamed;

import android.content.DialogInterface;

import dml.pcms.mpc.droid.prz.ui.ChangeFontSizeActivity;

class FontSizeDialogOkListener implements DialogInterface.OnClickListener {
    final FontSizeItemClickListener owner;

    FontSizeDialogOkListener(FontSizeItemClickListener owner)
    {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        this.owner.activity.finish();
		ChangeFontSizeActivity.openScreen(this.owner.activity, "OK");
    }
}
