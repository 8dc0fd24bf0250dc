/*
 * ORMLite row for a charity: a code, a title, an account number and a version, each in its own
 * column.
 */
package dml.pcms.mpc.droid.prz.sqlite;

import com.j256.ormlite.field.DatabaseField;

/**
 * Charity that a public donation can go to, as the bank lists them.
 */
public class Charity {

	/**
	 * The database assigns this when the row is stored.
	 */
	@DatabaseField(generatedId = true)
	public int id;

	@DatabaseField
	public String code;

	@DatabaseField
	public String title;

	@DatabaseField
	public String accountNumber;

	@DatabaseField
	public int version;

	/**
	 * ORMLite needs a no-argument constructor to build objects from rows.
	 */
	public Charity() {
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}
}
