/*
 * Keeps the two send-type radios exclusive from the web-service side: once the web-service radio
 * is checked, the SMS radio is cleared.
 */
package unnamed;

import android.widget.CompoundButton;

import dml.pcms.mpc.droid.prz.ui.ChooseSMSSendType;

public class SmsTypeSecondCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ChooseSMSSendType activity;

    public SmsTypeSecondCheckedListener(ChooseSMSSendType activity)
    {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // This reads the web-service radio directly rather than trusting isChecked, so it behaves
        // the same whichever button raised the event.
        if (ChooseSMSSendType.getWebServiceRadio(this.activity).isChecked()) {
            ChooseSMSSendType.getSmsRadio(this.activity).setChecked(false);
        }
    }
}
