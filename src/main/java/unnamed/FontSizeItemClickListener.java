/*
 * Handles a tap in the font-size list. It stores the chosen size in the first UserInfo row,
 * applies the matching font scale to the app's resources and shows a confirmation dialog. The
 * dialog's OK button is handled by FontSizeDialogOkListener.
 */
package unnamed;

import dml.pcms.mpc.droid.prz.R;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.view.View;
import android.widget.AdapterView;

import dml.pcms.mpc.droid.prz.sqlite.UserInfo;
import dml.pcms.mpc.droid.prz.ui.ChangeFontSizeActivity;

import java.sql.SQLException;

public class FontSizeItemClickListener implements AdapterView.OnItemClickListener {
    final ChangeFontSizeActivity activity;

    public FontSizeItemClickListener(ChangeFontSizeActivity activity)
    {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id)
    {
        // The stored selection is checked again, so the list shows the saved size rather than the
        // tapped row.
        ChangeFontSizeActivity.getFontSizeList(this.activity).setItemChecked(
                ChangeFontSizeActivity.getSelectedIndex(this.activity), true);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);

        Configuration config = this.activity.getBaseContext().getResources().getConfiguration();
        // Stored sizes are one-based. Tapping row 1 gives size 2, and a tap on the current size
        // skips saving but still shows the dialog.
        if(position+1 != ChangeFontSizeActivity.getFontSize(this.activity)) {
            try {
                // Only the first UserInfo row is read and updated.
                UserInfo userInfo = this.activity.userInfoDao.queryForAll().get(0);
                // Row 0 maps to size 1 and scale 0.5, row 1 to size 2 and scale 1, and row 2 to
                // size 3 and scale 1.5. Other rows save the user unchanged.
                if(position == 0){
                    userInfo.setFontSize(1);
                        config.fontScale = (float) 0.5;
                }else if(position == 1){
                    userInfo.setFontSize(2);
                    config.fontScale = (float) 1;
                }else if(position == 2){
                    userInfo.setFontSize(3);
                    config.fontScale = (float) 1.5;
                }
                this.activity.userInfoDao.update(userInfo);
            } catch (SQLException e) {
                e.printStackTrace();
            }

            // The configuration is applied even when the database update failed, so the scale can
            // differ from what is stored.
            this.activity.getBaseContext().getResources().updateConfiguration(config,
                null);
        }

        builder.setTitle(this.activity.getString(R.string.font_size_changed_title));
        builder.setMessage(this.activity.getString(R.string.font_size_changed_message));
        builder.setPositiveButton(this.activity.getString(R.string.button_ok), new FontSizeDialogOkListener(this));

        builder.show();
    }
}
