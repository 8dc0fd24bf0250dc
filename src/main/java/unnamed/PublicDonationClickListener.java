/*
 * On click, builds the donation parameters on the activity and then opens the "OK" screen; the
 * parameters are built before the screen opens.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.PublicDonationActivity;

public class PublicDonationClickListener implements View.OnClickListener {

    final PublicDonationActivity activity;

    public PublicDonationClickListener(PublicDonationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PublicDonationActivity.makeParameters(activity);
        PublicDonationActivity.openScreen(activity, "OK");
    }

}
