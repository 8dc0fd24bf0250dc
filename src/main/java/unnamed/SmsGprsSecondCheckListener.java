/*
 * When the second box of the SMS/GPRS form is checked, it unchecks the first box and keeps the
 * second checked. It then shows the number spinner, and its label unless the form is locked, and
 * passes the spinner's selection to setIsActive.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import dml.pcms.mpc.droid.prz.ui.SmsGprsTypeSendForm;

public class SmsGprsSecondCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SmsGprsTypeSendForm form;

    public SmsGprsSecondCheckListener(SmsGprsTypeSendForm form) {
        this.form = form;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (SmsGprsTypeSendForm.getSecondCheckBox(form).isChecked()) {
            SmsGprsTypeSendForm.getFirstCheckBox(form).setChecked(false);
            SmsGprsTypeSendForm.getSecondCheckBox(form).setChecked(true);
            // Only the label depends on isLocked; the spinner is made visible in both cases.
            if (!SmsGprsTypeSendForm.isLocked(form))
                SmsGprsTypeSendForm.getNumberLabel(form).setVisibility(View.VISIBLE);
            SmsGprsTypeSendForm.getNumberSpinner(form).setVisibility(View.VISIBLE);
            form.setIsActive((String)SmsGprsTypeSendForm.getNumberSpinner(form).getSelectedItem());
        }
    }
}
