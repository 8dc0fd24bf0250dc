/*
 * ORMLite row that holds a fax number with a title.
 */
package dml.pcms.mpc.droid.prz.sqlite;

import com.j256.ormlite.field.DatabaseField;

/**
 * Stored fax number with its title.
 */
public class FaxInfo {

	@DatabaseField(generatedId = true)
	public int id;

	@DatabaseField
	public String title;

	@DatabaseField
	public String number;

	/**
	 * Kept for ORMLite, which builds rows through a no-argument constructor.
	 */
	public FaxInfo() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}
}
