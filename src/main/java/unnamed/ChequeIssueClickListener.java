/*
 * Validates the cheque-count field, turns the selected cheque type into a code string and appends
 * both to the shared request info. It then opens the OK screen of ChequeIssueRequest.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.ChequeIssueRequest;

public class ChequeIssueClickListener implements View.OnClickListener {
    final ChequeIssueRequest activity;

    public ChequeIssueClickListener(ChequeIssueRequest activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        String count = activity.detailField.getText()
                .toString().trim();
        // A blank or whitespace-only count stops here with a toast, and nothing is added to the
        // request.
        if (count.equals("")) {
            Toast.makeText(this.activity.getBaseContext(),
                    R.string.fill_required_fields, Toast.LENGTH_SHORT)
                    .show();
        }
        else {
            // Spinner positions 0 to 3 map to 10, 25, 50 and 100. Any other position keeps the
            // default 10.
            String chequeType = "10";
            switch (activity.typeSpinner.getSelectedItemPosition()) {
                case 0:
                    chequeType = "10";
                    break;
                case 1:
                    chequeType = "25";
                    break;
                case 2:
                    chequeType = "50";
                    break;
                case 3:
                    chequeType = "100";
                    break;
            }
            // The count is appended before the type, so the receiver reads parameters in that
            // order.
            activity.getRequestInfo().AddParameter(count);
            activity.getRequestInfo().AddParameter(chequeType);
            ChequeIssueRequest.openScreen(this.activity, "OK");
        }
    }
}
