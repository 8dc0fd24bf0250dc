/*
 * Raises an account-number failure as a DmlException tagged with the INVALID_ACCOUNT_NO code,
 * keeping the caller's message.
 */
package dml.pcms.mpc.droid;

public class InvalidAccountNoException extends DmlException {
	private static final long serialVersionUID = 1L;

	public InvalidAccountNoException(String exMsg)
	{
		super(exMsg, DmlException.DmlExceptionCode.INVALID_ACCOUNT_NO);
	}
}
