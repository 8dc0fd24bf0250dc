/*
 * Mirrors the SMS listener: whenever the web service radio is checked, the SMS radio is unchecked.
 */
package unnamed;

import android.widget.CompoundButton;

import dml.pcms.mpc.droid.prz.ui.chooseSendTypeMenu;

public class SendTypeSecondCheckListener implements CompoundButton.OnCheckedChangeListener {

    final chooseSendTypeMenu menu;

    public SendTypeSecondCheckListener(final chooseSendTypeMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (chooseSendTypeMenu.getWebServiceRadio(menu).isChecked()) {
            // If the SMS radio carries the first listener, that callback finds SMS off and changes
            // nothing, so the pair does not loop.
            chooseSendTypeMenu.getSmsRadio(menu).setChecked(false);
        }
    }

}
