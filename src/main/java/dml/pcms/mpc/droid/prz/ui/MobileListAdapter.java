/*
 * Binds ListItemInfo title/value pairs to rows of a table layout and picks one of three shapes for
 * each row. Each call reuses or inflates the row view and looks up its title, value, wide value,
 * rows and divider. It then measures the title and value text with Helper.getTextWidth, scaled by
 * the system font scale. A row whose title and value are both empty becomes a bare divider. A pair
 * too wide for the screen puts its value on its own row, and any other pair shows title and value
 * side by side.
 */
package dml.pcms.mpc.droid.prz.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import dml.pcms.mpc.droid.prz.R;
import dml.pcms.mpc.droid.prz.common.Helper;

import java.util.List;

public class MobileListAdapter extends ArrayAdapter<ListItemInfo> {
	/**
	 * The same list handed to the base adapter; getView indexes it by position.
	 */
	private List<ListItemInfo> items = null;
	/**
	 * The row layout inflated for new views; it must contain every id below, or findViewById
	 * returns null.
	 */
	private int layoutId = -1;
	private static int titleViewId = R.id.title; 
	private static int valueViewId = R.id.value;
	private static int wideValueViewId = R.id.bvalue;
	private static int titleRowId = R.id.titlerow;
	private static int valueRowId = R.id.valuerow;
	private static int dividerViewId = R.id.divider;
	
	public MobileListAdapter(Context context, int resource,
			int textViewResourceId, List<ListItemInfo> items) {
		super(context, resource, textViewResourceId, items);

		this.items = items;
		this.layoutId = resource;
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		float fontScale = getContext().getResources().getConfiguration().fontScale;
		TableLayout.LayoutParams params;
		float sumWidth;
		TextView title;
		TextView value;
		TextView bvalue;
		TableRow titleRow;
		TableRow valueRow;
		View divider;
		ListItemInfo item;
		float screenWidth;
		
		params = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
		params = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
		
		screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
		// A recycled view is reused as it is, so each branch below sets the visibility of every
		// part it relies on.
		if (convertView == null) {
			LayoutInflater vi;
			vi = (LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(layoutId, null);
			Log.i("mpc", convertView.toString());
		}
		title = (TextView) convertView.findViewById(titleViewId);
		value = (TextView) convertView.findViewById(valueViewId);
		bvalue = (TextView) convertView.findViewById(wideValueViewId);
		
		titleRow = (TableRow) convertView.findViewById(titleRowId);
		valueRow = (TableRow) convertView.findViewById(valueRowId);
		divider = convertView.findViewById(dividerViewId);
		
		item = items.get(position);
		// A null entry returns the view without binding it.
		if (item != null) {
			// Example: on a 480-pixel-wide screen at font scale 1, a title measuring 200 and a
			// value measuring 260 sum to 460. With the added 40 that is 500, over 480, so the
			// value moves to its own row.
			sumWidth = Helper.getTextWidth(title, item.getTitle()) * fontScale + fontScale * Helper.getTextWidth(value, item.getValue()); 
			title.setText(item.getTitle());
			// Both strings empty marks a separator: both rows are hidden and the divider is shown.
			if(item.getTitle().equals("") && item.getValue().equals("")) {
				titleRow.setVisibility(View.GONE);
				valueRow.setVisibility(View.GONE);
				divider.setVisibility(View.VISIBLE);
			}else if(( sumWidth + 40 ) > screenWidth){
				titleRow.setVisibility(View.VISIBLE);
				valueRow.setVisibility(View.VISIBLE);
				divider.setVisibility(View.GONE);
				
				// The long value goes into the wide text view of the second row, and the inline
				// value is hidden.
				bvalue.setText(item.getValue());
				value.setVisibility(View.GONE);
				
			}
			else{
				titleRow.setVisibility(View.VISIBLE);
				valueRow.setVisibility(View.GONE);
				
				value.setText(item.getValue());
				value.setVisibility(View.VISIBLE);
				divider.setVisibility(View.GONE);
			}
		}
		return convertView;
	}
}
