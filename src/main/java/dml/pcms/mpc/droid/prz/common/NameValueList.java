/*
 * Keeps NameValueInfo pairs in insertion order in a Vector, with duplicates allowed. It can split
 * them by whether each value parses as a whole number once separator characters are turned into
 * digits.
 */
package dml.pcms.mpc.droid.prz.common;

import java.util.Enumeration;
import java.util.Vector;

public class NameValueList {

	private Vector entries = null;

	public NameValueList() {
		entries = new Vector(0);
	}
	
	public int size() {
		return entries.size();
	}
	
	public Enumeration values() {
		return entries.elements();
	}
	
	public void put(NameValueInfo nvPair) {
		entries.addElement(nvPair);
	}

	public void put(String name, String value) {
		NameValueInfo nvPair = new NameValueInfo(name, value);
		put(nvPair);
	}

	/**
	 * Swaps in a new Vector instead of emptying the old one, so an Enumeration taken earlier from
	 * values() keeps walking the old entries.
	 */
	public void clear() {
		entries = new Vector(0);
	}

	/**
	 * Counts positions while enumerating, so each lookup takes linear time. A negative or
	 * too-large index returns null rather than throwing.
	 */
	public NameValueInfo getNameValue(int index) {
		NameValueInfo nval = null;
		int pos = 0;

		Enumeration values = values();
		while (values.hasMoreElements()) {
			nval = (NameValueInfo) values.nextElement();
			if (pos == index) {
				return nval;
			}
			pos++;
		}

		return null;
	}

	/**
	 * Each filter calls getNameValue once per index, which makes it quadratic in size. The new
	 * list holds the same NameValueInfo objects, so editing one shows in both lists.
	 */
	public NameValueList fetchStringsValue() {
		NameValueList newNVList = new NameValueList();

		for (int i = 0; i < size(); i++) {
			if (isNumeric(getNameValue(i).getValue()) == false) {
				newNVList.put(getNameValue(i));
			}
		}
		return newNVList;
	}

	public NameValueList fetchNonStringsValue() {
		NameValueList newNVList = new NameValueList();

		for (int i = 0; i < size(); i++) {
			if (isNumeric(getNameValue(i).getValue()) == true) {
				newNVList.put(getNameValue(i));
			}
		}
		return newNVList;
	}

	// Digits separated by spaces, slashes, colons or commas also count as numeric
	private boolean isNumeric(String str) {
		boolean is = false;
		try {
			// Example: "12/05" becomes "12105" and parses. "12.5" fails on the dot, and an empty
			// or all-space value fails too. A null value throws in trim, and the catch turns that
			// into non-numeric, as it does for values that overflow long.
			Long.parseLong(str.trim()
					.replace(' ', '1')
					.replace('/', '1')
					.replace(':', '1')
					.replace(',', '1'));
			is = true;
		} catch (Exception ex) {
			is = false;
		}

		return is;
	}
}
