/*
 * Keeps the fax screen's two check boxes exclusive from the first box's side. When the first box
 * ends up checked, the second box is unchecked; unchecking the first changes nothing.
 */
package unnamed;

import android.widget.CompoundButton;

import dml.pcms.mpc.droid.prz.ui.SendTransactionToFax;

public class FaxFirstCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SendTransactionToFax fax;

    public FaxFirstCheckListener(SendTransactionToFax fax) {
        this.fax = fax;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The state is read from the screen's first box, not from the isChecked argument.
        if (SendTransactionToFax.getFirstCheckBox(fax).isChecked()) {
            SendTransactionToFax.getSecondCheckBox(fax).setChecked(false);
        }
    }
}
