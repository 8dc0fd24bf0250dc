package dml.pcms.mpc.droid;

/**
 * Pairs the message with a DmlException.DmlExceptionCode; the code may be null.
 */
public class DmlException extends Exception {
	private static final long serialVersionUID = 1L;

	private DmlException.DmlExceptionCode code;

	public DmlException(String exMsg,DmlException.DmlExceptionCode code)
	{
		super(exMsg);
		this.code=code;
	}

	public DmlException.DmlExceptionCode getCode()
	{
		return code;
	}

	public enum DmlExceptionCode
	{
		VALIDATION,
		INVALID_IBAN,
		INVALID_ACCOUNT_NO
	}
}
