/*
 * Sends the card update request. It collects the numbers of the cards selected in the activity's
 * adapter, writes them with fixed type and command codes into the request info, and sends it
 * through the navigation factory.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.banks.BankInfo;
import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.common.Constants;
import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.ENCardUpdateListActivity;

public class ENCardUpdateSubmitListener implements View.OnClickListener {

    final ENCardUpdateListActivity activity;

    public ENCardUpdateSubmitListener(ENCardUpdateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String cardNumbers = "";
        for (CardItem card : activity.cardAdapter.getSelectedCardAdapterVOs()) {
            // A separator follows every number, including the last: cards A and B give
            // A<sep>B<sep>, and an empty selection gives an empty string.
            cardNumbers += card.getCardNumber() + String.valueOf(Constants.RESPONSE_ITEM_SEPARATOR);
        }
        activity.getRequestInfo().Type = 8;
        activity.getRequestInfo().Command = 105;
        activity.getRequestInfo().CardNumber = cardNumbers;
        // A new tracking code is stamped on each submit, before sending.
        activity.getRequestInfo().TrackingCode = CommandRequestInfo.getNewTrackingCode();
        BankInfo.NavigationFactory().sendCommandAndSwitch(activity, activity.getRequestInfo(), activity);
    }

}
