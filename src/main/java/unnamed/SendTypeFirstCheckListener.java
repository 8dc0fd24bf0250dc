/*
 * Keeps the SMS and web service radios exclusive. On any check change it reads the SMS radio
 * itself rather than isChecked, and unchecks the web service radio when SMS is on.
 */
package unnamed;

import android.widget.CompoundButton;

import dml.pcms.mpc.droid.prz.ui.chooseSendTypeMenu;

public class SendTypeFirstCheckListener implements CompoundButton.OnCheckedChangeListener {

    final chooseSendTypeMenu menu;

    public SendTypeFirstCheckListener(final chooseSendTypeMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (chooseSendTypeMenu.getSmsRadio(menu).isChecked()) {
            chooseSendTypeMenu.getWebServiceRadio(menu).setChecked(false);
        }
    }
}
