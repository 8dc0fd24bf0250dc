/*
 * ORMLite row that holds an e-mail address and a title shown for it.
 */
package dml.pcms.mpc.droid.prz.sqlite;

import com.j256.ormlite.field.DatabaseField;

/**
 * Stored e-mail address with its title.
 */
public class EmailInfo {

	/**
	 * The database assigns this when the row is stored.
	 */
	@DatabaseField(generatedId = true)
	public int id;

	@DatabaseField
	public String emailTitle;

	@DatabaseField
	public String emailAddress;

	/**
	 * Kept for ORMLite, which creates objects from rows through it.
	 */
	public EmailInfo() {
	}

	/**
	 * Used when adding a new address; the id stays unset until the row is created.
	 */
	public EmailInfo(String emailTitle, String emailAddress) {
		this.emailTitle = emailTitle;
		this.emailAddress = emailAddress;
	}

	public String getEmailTitle() {
		return emailTitle;
	}

	public void setEmailTitle(String emailTitle) {
		this.emailTitle = emailTitle;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
}
