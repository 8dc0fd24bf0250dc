package dml.pcms.mpc.droid.prz.ui;

import dml.pcms.mpc.droid.prz.R;

/**
 * Cheque services of an account: book request (95), status (92), block (94), amount (96).
 */
public class ChequeServicesList extends ServiceGroupList {

	public ChequeServicesList() {
		super(R.string.service_PayChequeTitle, new byte[] { 95, 92, 94, 96 },
				new String[] { "cmdchequeissuerequest", "cmdchequestatus", "cmdchequeblock", "cmdchequeconfirmamount" });
	}
}
