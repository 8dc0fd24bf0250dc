/*
 * ORMLite row that holds one serial number as text.
 */
package dml.pcms.mpc.droid.prz.sqlite;

import com.j256.ormlite.field.DatabaseField;

/**
 * Stored RFID card serial.
 */
public class SerialInfo {

	@DatabaseField(generatedId = true)
	public int id;

	@DatabaseField
	public String number;

	/**
	 * Needed by ORMLite to create objects from rows.
	 */
	public SerialInfo() {
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}
}
