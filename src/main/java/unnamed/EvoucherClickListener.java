package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.EvoucherActivity;

public class EvoucherClickListener implements View.OnClickListener {
    final EvoucherActivity activity;

    public EvoucherClickListener(EvoucherActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Submit handler for the e-voucher form: runs fillRequestInfo, then opens the "OK" screen.
     */
    public void onClick(View v)
    {
        EvoucherActivity.fillRequestInfo(this.activity);
        EvoucherActivity.openScreen(this.activity, "OK");
    }
}
