/*
 * Approves a request for a bank and send type by returning normally; a refusal is thrown as
 * DmlException.
 */
package dml.pcms.mpc.droid.acc;

import dml.pcms.mpc.droid.DmlException;
import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.common.Enumeration;

public interface Permission
{
	void isAllowed(Enumeration.eBankName knownBankType, Enumeration.eSendType trxType,
			CommandRequestInfo requestInfo) throws DmlException;
}
