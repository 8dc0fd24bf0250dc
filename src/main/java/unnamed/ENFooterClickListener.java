/*
 * Routes footer clicks: the apply button runs the activity's filters, and the help button opens
 * the "btnhelp" screen with the help resource and its title in the user's language. Any other view
 * does nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.ENFooterActivity;

public class ENFooterClickListener implements View.OnClickListener {

    final ENFooterActivity activity;

    public ENFooterClickListener(ENFooterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Views are matched by equals against the activity's button fields, not by id.
        if (v.equals(activity.applyButton))
            activity.applyFilters();
        else {
            if (v.equals(activity.helpButton)) {
                Bundle bundle = new Bundle();
                bundle.putString("helpinfo", activity.getHelpResource());
                bundle.putString("helptitle",
                        activity.getResourceName(activity.getHelpResource(), activity.getUserInfo().getLanguage()));
                ENFooterActivity.openScreen(activity, "btnhelp", bundle);
            }
        }
    }

}
