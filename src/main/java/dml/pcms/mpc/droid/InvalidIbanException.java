/*
 * Raises an IBAN failure as a DmlException tagged with the INVALID_IBAN code, keeping the caller's
 * message.
 */
package dml.pcms.mpc.droid;

public class InvalidIbanException extends DmlException {
	private static final long serialVersionUID = 1L;

	public InvalidIbanException(String exMsg)
	{
		super(exMsg, DmlException.DmlExceptionCode.INVALID_IBAN);
	}
}
