package dml.pcms.mpc.droid.prz.base;

/**
 * List screen of the EN bank; keeps the language its rows are shown in.
 */
public abstract class ENBaseListViewActivity extends BaseListViewActivity {
	private static String language = "en_US";

	public ENBaseListViewActivity(int layoutId) {
		super(layoutId);
	}

	public static void setLanguage(String lang) {
		language = lang;
	}

	public static String getLanguage() {
		return language;
	}
}
