package unnamed;

import android.widget.CompoundButton;

import dml.pcms.mpc.droid.prz.ui.ChooseSMSSendType;

public class SmsTypeFirstCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ChooseSMSSendType type;

    public SmsTypeFirstCheckedListener(ChooseSMSSendType type)
    {
        this.type = type;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Keeps the two radios exclusive: a checked SMS radio clears the web-service one.
        // Unchecking changes nothing.
        if (ChooseSMSSendType.getSmsRadio(this.type).isChecked()) {
            ChooseSMSSendType.getWebServiceRadio(this.type).setChecked(false);
        }
    }
}
