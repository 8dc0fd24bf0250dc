/*
 * Holds the icon id, title, value and position for one row of a two-string list. The fields start
 * as index -1, iconId 0 and empty strings.
 */
package dml.pcms.mpc.droid.prz.ui;

/**
 * pre: true; post: returns data for populating an item in a list of two strings
 */
public class ListItemInfo {
    private int index = -1;
    private int iconId = 0;
    private String title = "";
    private String value = "";

    public ListItemInfo(int id, String title, String value) {
        setIconId(id);
        setTitle(title);
        setValue(value);
    }

    /**
     * This constructor leaves iconId at 0.
     */
    public ListItemInfo(String title, String value) {
        setTitle(title);
        setValue(value);
    }

    /**
     * Index is set only here, so it stays -1 until a caller assigns a position.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getIconId() {
        return iconId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
