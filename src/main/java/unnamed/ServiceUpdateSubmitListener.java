/*
 * Submits the chosen service update. The first checked radio, tested in card, charity, account
 * order, builds its parameters on the activity and then opens its own screen with its own key.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.ServiceUpdateActivity;

public class ServiceUpdateSubmitListener implements View.OnClickListener {

    final ServiceUpdateActivity activity;

    public ServiceUpdateSubmitListener(ServiceUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Parameters are made before each open call; if no radio is checked, nothing happens.
        if (activity.cardRadio.isChecked()) {
            activity.makeParametersForCard();
            ServiceUpdateActivity.openCardScreen(activity, "SERVICE_CARD_UPDATE");
        } else if (activity.charityRadio.isChecked()) {
            activity.makeParametersForCharity();
            ServiceUpdateActivity.openCharityScreen(activity, "OK");
        } else if (activity.accountRadio.isChecked()) {
            activity.makeParametersForAccount();
            ServiceUpdateActivity.openAccountScreen(activity, "SERVICE_ACCOUNT_UPDATE");
        }

    }

}
