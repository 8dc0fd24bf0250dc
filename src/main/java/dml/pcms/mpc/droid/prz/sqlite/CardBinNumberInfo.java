package dml.pcms.mpc.droid.prz.sqlite;

import com.j256.ormlite.field.DatabaseField;

/**
 * Card number prefix of this bank's own cards.
 */
public class CardBinNumberInfo {

	@DatabaseField(generatedId = true)
	public int id;

	@DatabaseField
	public String binNumber;

	public CardBinNumberInfo() {
	}

	public String getBinNumber() {
		return binNumber;
	}

	public void setBinNumber(String binNumber) {
		this.binNumber = binNumber;
	}
}
