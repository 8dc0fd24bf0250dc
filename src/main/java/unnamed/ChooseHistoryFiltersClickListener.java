/*
 * Passes the click to ChooseHistoryFilters.applyFilters for the screen it was built with. It keeps
 * no state of its own.
 */
package unnamed;

import android.view.View;

import dml.pcms.mpc.droid.prz.ui.ChooseHistoryFilters;

public class ChooseHistoryFiltersClickListener implements View.OnClickListener {
    final ChooseHistoryFilters filters;

    public ChooseHistoryFiltersClickListener(ChooseHistoryFilters filters)
    {
        this.filters = filters;
    }

    public void onClick(View v)
    {
        ChooseHistoryFilters.applyFilters(this.filters);
    }
}
