/*
 * Plain holder with a single public TextView field.
 */
package unnamed;

import android.widget.TextView;

public class ViewHolder {
    public TextView textView;
}
