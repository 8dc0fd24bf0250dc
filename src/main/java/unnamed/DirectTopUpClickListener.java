package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.DirectTopUp;

public class DirectTopUpClickListener implements View.OnClickListener {
    final DirectTopUp up;

    public DirectTopUpClickListener(DirectTopUp up)
    {
        this.up = up;
    }

    public void onClick(View v)
    {
        // Submits the top-up first, then opens the "OK" screen.
        DirectTopUp.submitTopUp(this.up);
        DirectTopUp.openScreen(this.up, "OK");
    }
}
