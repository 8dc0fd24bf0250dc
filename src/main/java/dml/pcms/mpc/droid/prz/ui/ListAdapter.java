package dml.pcms.mpc.droid.prz.ui;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * pre: true; post: returns an adapter for creating custom lists of images and
 * text
 */
public class ListAdapter {

    private ArrayList<HashMap<String, Object>> list = null;

    public ListAdapter() {
        list = new ArrayList<HashMap<String, Object>>();
    }

    /**
     * The key argument is the icon resource id and value is the label. They are stored under
     * "label" and "icon", the same keys HelpList's SimpleAdapter maps.
     */
    public void addImageValue(int key, String value) {
        HashMap<String, Object> item = new HashMap<String, Object>();
        item.put("label", value);
        item.put("icon", key);
        list.add(item);
    }

    /**
     * Returns the internal list itself, so the caller's changes show up here.
     */
    public ArrayList<HashMap<String, Object>> getList() {
        return list;
    }
}
