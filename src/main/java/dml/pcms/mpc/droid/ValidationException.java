package dml.pcms.mpc.droid;

/**
 * A value typed by the user breaks a rule; the message says which.
 */
public class ValidationException extends DmlException {
	private static final long serialVersionUID = 1L;

	public ValidationException(String exMsg)
	{
		super(exMsg, DmlException.DmlExceptionCode.VALIDATION);
	}
}
