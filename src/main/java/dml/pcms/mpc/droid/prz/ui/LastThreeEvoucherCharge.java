/*
 * Lets the user pick one of three e-voucher entries from a spinner and turn that choice into
 * request data. The submit button's LastThreeChargeListener receives this activity. The static
 * prepareRequest and returnResult let outside code run applySelection and navigateTo.
 * applySelection writes the pick into the shared request info as a number in Parameters and the
 * shown text in Informations.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import dml.pcms.mpc.droid.prz.base.BaseActivity;

import unnamed.LastThreeChargeListener;

public class LastThreeEvoucherCharge extends BaseActivity {
    private Spinner spinner;

    public LastThreeEvoucherCharge() {
        super(R.layout.lastthreeevouchercharge);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitletypeFace();

        spinner = (Spinner) findViewById(R.id.EvoucherSpinner);
        // The spinner items come from the Evoucher_array resource, which uses separate layouts for
        // the closed view and the dropdown.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Evoucher_array, R.layout.spinner);
        adapter.setDropDownViewResource(R.layout.spinner_dropdownitem);
        spinner.setAdapter(adapter);

        Button button = (Button) findViewById(R.id.radio_btnlt);
        button.setOnClickListener(createSubmitListener());
    }

    private View.OnClickListener createSubmitListener() {
        return new LastThreeChargeListener(this);
    }

    public static void prepareRequest(LastThreeEvoucherCharge activity) {
        activity.applySelection();
    }

    public static void returnResult(LastThreeEvoucherCharge activity, String name){
        activity.navigateTo(name);
    }

    /**
     * Compares the selected text with the card1, card2 and card3 strings in turn. If the spinner
     * shows the card2 text, Parameters becomes "2". Text that matches none of them leaves
     * Parameters empty, while Informations still gets the text.
     */
    private void applySelection() {
        String parameters = "";
        String str = (String) spinner.getSelectedItem();


        if (str.equals(getString(R.string.card1))) {
            parameters = parameters + "1";

        } else if (str.equals(getString(R.string.card2))) {
            parameters = parameters + "2";
        } else if (str.equals(getString(R.string.card3))) {
            parameters = parameters + "3";
        }
        getRequestInfo().Parameters = parameters;
        getRequestInfo().Informations = str;

    }

    /**
     * These item ids must match the cases in onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Add menu items -- even those that may not be needed for the current activity
        menu.add(Menu.FIRST, Menu.FIRST, Menu.FIRST, R.string.configuration).setIcon(R.drawable.mobileoptions);
        menu.add(Menu.FIRST, Menu.FIRST + 1, Menu.NONE, R.string.LogoutTitle).setIcon(R.drawable.signoff);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled = true;
        Intent intent;
        switch (menuItem.getItemId()) {
            case Menu.FIRST:
                // This activity is not finished, so it stays on the back stack under the
                // configuration list.
                intent = new Intent(this, ConfigurationsList.class);
                startActivity(intent);
                break;
            case Menu.FIRST + 1:
                intent = new Intent(this, CommandList.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes every activity above an existing CommandList and
                // returns to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            default:
                handled = super.onOptionsItemSelected(menuItem);
                break;
        }
        return handled;
    }
}
