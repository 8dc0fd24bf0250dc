/*
 * Lets the user pick the app language from a fixed two-item list and asks before closing when Back
 * is pressed. Clicks go to LanguageSelectionItemClickListener, and the static getUserDao, getApp
 * and returnResult give that listener and the dialog listeners access to the DAO, the application
 * object and navigateTo. The app timeout is stopped on pause and on resume, and several input
 * callbacks are overridden with empty or constant bodies.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.j256.ormlite.dao.Dao;

import dml.pcms.mpc.droid.prz.base.BaseActivity;
import dml.pcms.mpc.droid.prz.sqlite.DataBaseHelper;
import dml.pcms.mpc.droid.prz.sqlite.UserInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import unnamed.LanguageCancelListener;
import unnamed.LanguageExitListener;
import unnamed.LanguageSelectionItemClickListener;

public class LanguageSelectionActivity extends BaseActivity {
    int sdkVersion = Build.VERSION.SDK_INT;

    private ListView listView;
    private Dao<UserInfo, Integer> userDao;
    private DataBaseHelper dbHelper;
    private BankingApp app;

    public LanguageSelectionActivity() {
        super(R.layout.activity_language_selection);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitletypeFace();

        dbHelper = new DataBaseHelper(this);

        listView = (ListView) findViewById(R.id.languageList);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, getLanguageNames()));
        listView.setOnItemClickListener(createItemClickListener());
    }

    /**
     * The list positions the click listener receives follow this order: index 0 is the Persian
     * name and index 1 is the English name.
     */
    private List<String> getLanguageNames() {
        List<String> items = new ArrayList<String>();
        items.add("فارسی");
        items.add("English");
        return items;
    }

    /**
     * Loads userDao before the listener is created, so getUserDao can return it. On SQLException
     * the listener stays null, and the list then handles no clicks.
     */
    private AdapterView.OnItemClickListener createItemClickListener() {
        AdapterView.OnItemClickListener listener = null;
        try {
            userDao = dbHelper.getUserInfoDao();
            BankingApp app = (BankingApp) getApplication();
            listener = new LanguageSelectionItemClickListener(this, app);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return listener;
    }


    public void onPause() {
        super.onPause();
        ((BankingApp) getApplication()).stopTimeout();
    }

    public void onStop() {
        super.onStop();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Closes the helper opened in onCreate.
        dbHelper.close();
    }

    public void onResume() {
        super.onResume();
        ((BankingApp) getApplication()).stopTimeout();
    }

    /**
     * The body is empty and does not call super, so no base class handling runs when the user
     * leaves.
     */
    protected void onUserLeaveHint() {
    }

    public void onUserInteraction() {
        // do nothing
    }

    /**
     * Returns true without calling super, so every touch that reaches the activity is consumed
     * here.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public static Dao<UserInfo, Integer> getUserDao(LanguageSelectionActivity activity) {
        return activity.userDao;
    }

    public static void returnResult(LanguageSelectionActivity activity, String name){
        activity.navigateTo(name);
    }

    /**
     * The app field is assigned only in onKeyDown, so this returns null until the first key press.
     */
    public static BankingApp getApp(LanguageSelectionActivity activity){
        return activity.app;
    }

    // ask for confirmation when back key is pressed
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        app = (BankingApp) getApplication();
        boolean value;
        // Back opens a confirmation dialog that cannot be dismissed by tapping outside it, and the
        // key is reported as handled. Every other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.close_mpc))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.Yes_Mpc), new LanguageExitListener(this))
                    .setNegativeButton(getString(R.string.No_Mpc), new LanguageCancelListener(this))
                    .show();
            value = true;
        }
        else {
            value = super.onKeyDown(keyCode, event);
        }
        return value;
    }

}
