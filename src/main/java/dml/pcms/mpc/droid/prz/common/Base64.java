package dml.pcms.mpc.droid.prz.common;

import java.io.IOException;

/**
 * Standard Base64 without line breaks, as AES sends it.
 */
public class Base64 {
	public static String encodeBytes(byte[] source)
	{
		return org.bouncycastle.util.encoders.Base64.toBase64String(source);
	}

	public static byte[] decode(String s) throws IOException
	{
		try {
			return org.bouncycastle.util.encoders.Base64.decode(s);
		} catch (RuntimeException e) {
			throw new IOException(e.getMessage());
		}
	}
}
