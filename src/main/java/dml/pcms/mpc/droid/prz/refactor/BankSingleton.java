package dml.pcms.mpc.droid.prz.refactor;

import dml.pcms.mpc.droid.prz.common.Enumeration;
import dml.pcms.mpc.droid.prz.common.MpcInfo;

/**
 * The profile of the bank this build is for, chosen once from MpcInfo.getBankName().
 */
public class BankSingleton {
	private static IBank activeBank;

	public static synchronized IBank getActiveBank()
	{
		if (activeBank == null) {
			if (MpcInfo.getBankName() == Enumeration.eBankName.AGRI)
				activeBank = new AgriBank();
			else
				activeBank = new PostBank();
		}
		return activeBank;
	}
}
