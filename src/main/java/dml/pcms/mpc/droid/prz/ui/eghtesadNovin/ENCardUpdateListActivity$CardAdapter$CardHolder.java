package dml.pcms.mpc.droid.prz.ui.eghtesadNovin;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class ENCardUpdateListActivity$CardAdapter$CardHolder{
    ImageView image;
    TextView label;
    CheckBox checkBox;
    /**
     * Fixed at construction; the three view fields start null until code in this package sets
     * them.
     */
    final ENCardUpdateListActivity$CardAdapter adapter;

    public ENCardUpdateListActivity$CardAdapter$CardHolder(ENCardUpdateListActivity$CardAdapter adapter) {
        this.adapter = adapter;
    }
}
