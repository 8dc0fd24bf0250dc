package unnamed;

import android.widget.CompoundButton;

import dml.pcms.mpc.droid.prz.ui.ChooseSMSSendType;

public class SmsTypeSecondCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ChooseSMSSendType type;

    public SmsTypeSecondCheckedListener(ChooseSMSSendType type)
    {
        this.type = type;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Keeps the two radios exclusive: a checked web-service radio clears the SMS one.
        // Unchecking changes nothing.
        if (ChooseSMSSendType.getWebServiceRadio(this.type).isChecked()) {
            ChooseSMSSendType.getSmsRadio(this.type).setChecked(false);
        }
    }
}
