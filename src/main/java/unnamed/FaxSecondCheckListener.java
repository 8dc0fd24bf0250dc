/*
 * Mirror of FaxFirstCheckListener. When the second fax box ends up checked, the first box is
 * unchecked; unchecking the second box leaves the first untouched.
 */
package unnamed;

import android.widget.CompoundButton;

import dml.pcms.mpc.droid.prz.ui.SendTransactionToFax;

public class FaxSecondCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SendTransactionToFax fax;

    public FaxSecondCheckListener(SendTransactionToFax fax) {
        this.fax = fax;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The state is read from the screen's second box, not from the isChecked argument.
        if (SendTransactionToFax.getSecondCheckBox(fax).isChecked()) {
            SendTransactionToFax.getFirstCheckBox(fax).setChecked(false);
        }
    }
}
