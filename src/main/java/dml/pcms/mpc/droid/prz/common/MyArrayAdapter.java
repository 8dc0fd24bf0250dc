/*
 * Adapter that shows each string of a fixed array in a row inflated from cdv_sms_tryings_item. It
 * reuses rows through a ViewHolder stored as the row's tag.
 */
package dml.pcms.mpc.droid.prz.common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dml.pcms.mpc.droid.prz.R;
import unnamed.ViewHolder;

public class MyArrayAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    /**
     * The same array goes to the superclass, and getView indexes it directly by position.
     */
    private final String[] items;

    public MyArrayAdapter(Activity activity, String[] items) {
        super(activity, R.layout.cdv_sms_tryings_item, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, so the findViewById lookup
        // runs only when a row is first inflated.
        if(convertView == null) {
            LayoutInflater inflator = activity.getLayoutInflater();
            convertView = inflator.inflate(R.layout.cdv_sms_tryings_item, null, true);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.sms_txt_send_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every bind overwrites the text, so a reused row never keeps text from its previous
        // position.
        holder.textView.setText(items[position]);
        String s = items[position];
        if (s.startsWith("Windows7")) {
        } else if (s.startsWith("iPhone")){
        } else if (s.startsWith("Solaris")){
        } else {
        }
        return convertView;
    }
}
