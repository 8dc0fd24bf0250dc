/*
 * Shows a cancelable, indeterminate "please wait" dialog over the splash layout until the activity
 * leaves the screen. The Cancel button is handled by KeyWaitCancelListener, which can reach the
 * dialog through the static getDialog. On pause the app timeout is stopped, the dialog is
 * dismissed and the activity finishes; on stop the activity finishes in any case.
 */
package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dml.pcms.mpc.droid.prz.base.BaseActivity;

import unnamed.KeyWaitCancelListener;

public class KeyWaitSplash extends BaseActivity {
    private Button hiddenButton;
    private ProgressDialog progressDialog = null;

    public static ProgressDialog getDialog(KeyWaitSplash splash) {
        return splash.progressDialog;
    }

    public KeyWaitSplash() {
        super(R.layout.splash);
    }

    // shows a cancelable wait dialog
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The splash layout's hidden button is kept invisible here.
        hiddenButton = (Button) findViewById(R.id.hiddenButton);
        hiddenButton.setVisibility(View.INVISIBLE);

        progressDialog = new ProgressDialog(this);
        progressDialog.setButton(getString(R.string.Cancel), new KeyWaitCancelListener(this));
        progressDialog.setCancelable(true);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(getString(R.string.pleaseWaitKey));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // The message view is looked up after show, when the dialog has built its views, and its
        // text is made white.
        TextView tv = (TextView) progressDialog.findViewById(android.R.id.message);
        tv.setTextColor(Color.WHITE);
    }

    public void onPause() {
        super.onPause();

        if (progressDialog != null) {
            ((BankingApp) getApplication()).stopTimeout();
            progressDialog.dismiss();
            finish();
        }
    }

    public void onStop() {
        super.onStop();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        this.finish();
    }
}
