/*
 * Permission check that accepts every bank, send type and request, because isAllowed returns
 * without doing anything.
 */
package dml.pcms.mpc.droid.acc;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.common.Enumeration;

public class FullPermission implements Permission
{

	@Override
	public void isAllowed(Enumeration.eBankName knownBankType, Enumeration.eSendType trxType,
			CommandRequestInfo requestInfo)  {
	}
}
