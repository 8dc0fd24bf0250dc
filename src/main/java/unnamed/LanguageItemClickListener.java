/*
 * Handles a tap in the language list. It saves the chosen language code in the first UserInfo row,
 * sets the default and configuration locale, and records the language in BaseListActivity. It then
 * shows a confirmation dialog whose OK button goes to LanguageDialogOkListener.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.view.View;
import android.widget.AdapterView;

import dml.pcms.mpc.droid.prz.base.BaseListActivity;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;
import dml.pcms.mpc.droid.prz.ui.ChangeLanguageActivity;

import java.sql.SQLException;
import java.util.Locale;

public class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    final ChangeLanguageActivity activity;
    /**
     * Loaded once in the constructor from the first UserInfo row and reused for every tap.
     */
    UserInfo userInfo;

    public LanguageItemClickListener(ChangeLanguageActivity activity) throws SQLException
    {
        this.activity = activity;
        this.userInfo = ChangeLanguageActivity.getUserInfoDao(this.activity).queryForAll().get(0);
    }

    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id)
    {
        Configuration config = this.activity.getBaseContext().getResources().getConfiguration();
        Locale locale;

        // Row 1 selects en_US and row 0 selects fa_IR. Any other row changes nothing, but the
        // configuration is still applied and the dialog still shows.
        if (position == 1) {
            this.userInfo.setLanguage("en_US");
            try {
                // A failed update is only printed, and the locale below still changes for the
                // running app.
                ChangeLanguageActivity.getUserInfoDao(this.activity).update(this.userInfo);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            locale = new Locale("en");
            // The JVM default locale, the resource configuration and BaseListActivity's language
            // are all set, so they stay in step.
            Locale.setDefault(locale);
            config.locale = locale;
            BaseListActivity.setLanguage("en_US");
        }
        else if (position == 0) {
            this.userInfo.setLanguage("fa_IR");
            try {
                ChangeLanguageActivity.getUserInfoDao(this.activity).update(this.userInfo);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            locale = new Locale("fa");
            Locale.setDefault(locale);
            config.locale = locale;
            BaseListActivity.setLanguage("fa_IR");
        }

        this.activity.getBaseContext().getResources()
                .updateConfiguration(config,
                null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);

        builder.setTitle(this.activity.getString(R.string.language_changed_title));
        builder.setMessage(this.activity.getString(R.string.language_changed_message));
        builder.setPositiveButton(this.activity.getString(R.string.button_ok), new LanguageDialogOkListener(this));

        builder.show();
    }
}
