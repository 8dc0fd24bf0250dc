package dml.pcms.mpc.droid.prz.math;

/**
 * Float arithmetic on the bits of a float held in an int.
 */
public class MicroFloat {
	public static int floor(int f)
	{
		return Float.floatToIntBits((float) Math.floor(Float.intBitsToFloat(f)));
	}
}
