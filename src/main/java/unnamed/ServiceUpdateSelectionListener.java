/*
 * Makes the card, charity and account radios on ServiceUpdateActivity act as one group: clicking
 * one, matched by view id, unchecks the other two.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.ServiceUpdateActivity;

public class ServiceUpdateSelectionListener implements View.OnClickListener {

    final ServiceUpdateActivity activity;

    public ServiceUpdateSelectionListener(ServiceUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // A click on a view whose id matches none of the three leaves every radio as it is.
        if (v.getId() == activity.cardRadio.getId()) {
            activity.charityRadio.setChecked(false);
            activity.accountRadio.setChecked(false);
        } else if (v.getId() == activity.charityRadio.getId()) {
            activity.cardRadio.setChecked(false);
            activity.accountRadio.setChecked(false);
        } else if (v.getId() == activity.accountRadio.getId()) {
            activity.cardRadio.setChecked(false);
            activity.charityRadio.setChecked(false);
        }
    }

}
