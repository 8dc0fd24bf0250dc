package dml.pcms.mpc.droid.prz.common;

public class StringUtil {
	// Left-pads with '0' up to width; a longer value stays as it is
	public static String fixWidthZeroPad(String value, int width)
	{
		StringBuilder builder = new StringBuilder(value);
		while (builder.length() < width)
			builder.insert(0, '0');
		return builder.toString();
	}
}
