package dml.pcms.mpc.droid.prz.sqlite;

import com.j256.ormlite.field.DatabaseField;

/**
 * Bank SMS number; the active one receives the requests sent by SMS.
 */
public class SmsCenterPhoneInfo {

	@DatabaseField(generatedId = true)
	public int id;

	@DatabaseField
	public String number;

	@DatabaseField
	public boolean isActive;

	public SmsCenterPhoneInfo() {
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}
}
