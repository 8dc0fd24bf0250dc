/*
 * ORMLite row for a saved card or account destination, with its title and type. The number is kept
 * only in encrypted form: setAccountNumber stores Base64 of the number encrypted with the active
 * bank's key, and getAccountNumber reverses this. getList reads the rows of one type through a
 * short-lived DataBaseHelper.
 */
package dml.pcms.mpc.droid.prz.sqlite;

import com.j256.ormlite.stmt.SelectArg;
import android.content.Context;

import com.j256.ormlite.field.DatabaseField;

import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.Helper;
import dml.pcms.mpc.droid.prz.refactor.BankSingleton;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved transfer destination, a card or an account; the number is stored encrypted as AccountInfo
 * stores it.
 */
public class TicalAccountInfo {

	@DatabaseField(generatedId = true)
	public int id;

	@DatabaseField
	public String title;

	@DatabaseField
	public String accountNumber;

	/**
	 * Holds eFINANCIALACCOUNTType as the byte from convertToByte; getList filters on this same
	 * byte.
	 */
	@DatabaseField
	public byte financialType;

	public TicalAccountInfo() {
	}

	public TicalAccountInfo(Context context, String title, String number, Enumeration.eFINANCIALACCOUNTType type) {
		this.title = title;
		// Encrypted through the setter, so the field never holds the plain number.
		setAccountNumber(number, context);
		this.financialType = Enumeration.eFINANCIALACCOUNTType.convertToByte(type);
	}

	public String getTitle() {
		return title;
	}

	public void setAccountNumber(String accountNumber, Context context) {
		try {
			// The key comes from BankSingleton's active bank for this context, so only the same
			// bank profile can read the value back.
			this.accountNumber = Helper.encodeToBase64(Helper.EncryptMessage(true, accountNumber, BankSingleton.getActiveBank().getTripleDesKey(context)));
		} catch (Exception ex) {
			// If encryption fails, an empty string is stored, and getAccountNumber will later
			// return an empty string too.
			this.accountNumber = "";
		}
	}

	public String getAccountNumber(Context context) {
		try {
			// Reverses setAccountNumber: decode the Base64, decrypt with the same key, then read
			// the bytes as UTF-8.
			return new String(Helper.EncryptMessage(false, Helper.decodeFromBase64(this.accountNumber), BankSingleton.getActiveBank().getTripleDesKey(context)), "UTF-8");
		} catch (Exception ex) {
			return "";
		}
	}

	// The saved destinations of one type; empty when the table cannot be read
	public static List<TicalAccountInfo> getList(Context context, Enumeration.eFINANCIALACCOUNTType type) {
		DataBaseHelper dataBaseHelper = new DataBaseHelper(context);
		try {
			// SelectArg passes the type byte as a bound parameter. query() returns the rows as a
			// list before the helper is closed in finally.
			return dataBaseHelper.getTicalAccountInfoDao().queryBuilder().where().eq("financialType", new SelectArg(Enumeration.eFINANCIALACCOUNTType.convertToByte(type))).query();
		} catch (Exception ex) {
			ex.printStackTrace();
			return new ArrayList<TicalAccountInfo>();
		} finally {
			// Runs on both success and failure, so each call opens and closes its own helper.
			dataBaseHelper.close();
		}
	}
}
