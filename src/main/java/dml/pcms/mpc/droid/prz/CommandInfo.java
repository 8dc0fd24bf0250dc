/*
 * Serializable command record whose Parameters and Informations fields are lists packed into one
 * string with '#' between entries.
 */
package dml.pcms.mpc.droid.prz;

import java.io.Serializable;

public class CommandInfo implements Serializable {
	/**
	 * The empty-string defaults let the Add methods use emptiness to decide whether a separator is
	 * needed.
	 */
	public CommandInfo() {
		Command = 0;
		CommandName = "";
		Type = 0x04;
		paymentType = 0x04;
		CardAccountType = 0X01;

		Parameters = "";
		TrackingCode = "";
		Encrypt = true;
		Informations = "";
	}

	public byte Command;
	public String CommandName;
	public byte Type;
	public byte CardAccountType;
	public byte paymentType;
	public String Parameters;
	public String TrackingCode;
	public String Informations;
	public boolean Encrypt;
	protected char chrSpltr = "#".charAt(0);

	/**
	 * Returns "" when the index is past the end; for example, Parameters "a#b" gives "b" for 1 and
	 * "" for 5.
	 */
	public String getPatameter(int i) {
		String[] p = getParameters();
		return (p.length > i) ? p[i] : "";
	}

	public String getInformation(int i) {
		String[] p = getInformations();
		return (p.length > i) ? p[i] : "";
	}

	public void AddInformation(String strPrm) {
		if (!this.Informations.equals("")) {
			this.Informations = this.Informations + this.chrSpltr;
		}
		this.Informations = this.Informations + strPrm;

	}

	/**
	 * With reset true the list is cleared first, so strPrm becomes its only entry.
	 */
	public void AddInformation(String strPrm, boolean reset) {
		if (reset) {
			this.Informations = "";
		}

		if (!this.Informations.equals("")) {
			this.Informations = this.Informations + this.chrSpltr;
		}
		this.Informations = this.Informations + strPrm;

	}

	public void AddParameter(String strPrm) {
		if (!this.Parameters.equals("")) {
			this.Parameters = this.Parameters + this.chrSpltr;
		}
		this.Parameters = this.Parameters + strPrm;

	}

	/**
	 * String.split drops trailing empty entries, and an empty string yields a single empty entry.
	 */
	public String[] getParameters() {
		if (this.Parameters != null) {
			return this.Parameters.split(String.valueOf(this.chrSpltr));
		}
		return null;
	}

	public String[] getInformations() {
		if (this.Informations != null) {
			return this.Informations.split(String.valueOf(this.chrSpltr));
		}
		return null;
	}
}
