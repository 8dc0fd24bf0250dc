package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.view.View;
import android.widget.Toast;

import dml.pcms.mpc.droid.prz.ui.ChequeIssueRequest;

public class ChequeIssueClickListener implements View.OnClickListener {
    final ChequeIssueRequest request;

    public ChequeIssueClickListener(ChequeIssueRequest request)
    {
        this.request = request;
    }

    public void onClick(View v)
    {
        String count = request.detailField.getText()
                .toString().trim();
        // An empty count only shows a toast, and nothing is added to the request.
        if (count.equals("")) {
            Toast.makeText(this.request.getBaseContext(),
                    R.string.fill_required_fields, Toast.LENGTH_SHORT)
                    .show();
        }
        else {
            // Spinner positions 0–3 map to "10", "25", "50" and "100". Any other position keeps
            // the default "10".
            String chequeType = "10";
            switch (request.typeSpinner.getSelectedItemPosition()) {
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
            // Parameters are added count first, then type, and this order is kept.
            request.getRequestInfo().AddParameter(count);
            request.getRequestInfo().AddParameter(chequeType);
            ChequeIssueRequest.openScreen(this.request, "OK");
        }
    }
}
