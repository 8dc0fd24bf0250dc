/*
 * When the first box of the SMS/GPRS form is checked, it unchecks the second box and keeps the
 * first checked. It then hides the number label and spinner and passes the spinner's current
 * selection to setIsActive.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import dml.pcms.mpc.droid.prz.ui.SmsGprsTypeSendForm;

public class SmsGprsFirstCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SmsGprsTypeSendForm form;

    public SmsGprsFirstCheckListener(SmsGprsTypeSendForm form) {
        this.form = form;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (SmsGprsTypeSendForm.getFirstCheckBox(form).isChecked()) {
            SmsGprsTypeSendForm.getSecondCheckBox(form).setChecked(false);
            SmsGprsTypeSendForm.getFirstCheckBox(form).setChecked(true);
            SmsGprsTypeSendForm.getNumberLabel(form).setVisibility(View.INVISIBLE);
            SmsGprsTypeSendForm.getNumberSpinner(form).setVisibility(View.INVISIBLE);
            // The cast requires the spinner items to be Strings. The selection is passed even
            // though the spinner has just been hidden.
            form.setIsActive((String)SmsGprsTypeSendForm.getNumberSpinner(form).getSelectedItem());
        }
    }
}
