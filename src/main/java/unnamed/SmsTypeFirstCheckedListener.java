/*
 * Keeps the SMS and web-service radio buttons mutually exclusive from the SMS side: once the SMS
 * radio is checked, the web-service radio is unchecked.
 */
package unnamed;

import android.widget.CompoundButton;

import dml.pcms.mpc.droid.prz.ui.ChooseSMSSendType;

public class SmsTypeFirstCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ChooseSMSSendType activity;

    public SmsTypeFirstCheckedListener(ChooseSMSSendType activity)
    {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // This reads the SMS radio's own state instead of the isChecked argument, so the result is
        // the same whichever button fired.
        if (ChooseSMSSendType.getSmsRadio(this.activity).isChecked()) {
            ChooseSMSSendType.getWebServiceRadio(this.activity).setChecked(false);
        }
    }
}
