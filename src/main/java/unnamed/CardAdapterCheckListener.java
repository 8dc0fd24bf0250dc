/*
 * Keeps each CardItem's selected flag and the adapter's selectedCards collection in step with the
 * checkbox that carries that item as its tag.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import dml.pcms.mpc.droid.prz.ui.eghtesadNovin.ENCardUpdateListActivity;

public class CardAdapterCheckListener implements View.OnClickListener {

    final ENCardUpdateListActivity.CardAdapter adapter;

    public CardAdapterCheckListener(ENCardUpdateListActivity.CardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CheckBox checkBox = (CheckBox) v;
        if (checkBox.isChecked()) {
            ((CardItem) checkBox.getTag()).setSelected(true);
            adapter.selectedCards.add((CardItem) checkBox.getTag());
        } else {
            ((CardItem) checkBox.getTag()).setSelected(false);
            // Removal matches by equals, which CardItem does not override, so only the instance
            // stored as the tag is removed.
            adapter.selectedCards.remove(checkBox.getTag());
        }

    }

}
