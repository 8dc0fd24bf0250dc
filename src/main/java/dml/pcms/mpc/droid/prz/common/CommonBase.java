package dml.pcms.mpc.droid.prz.common;

/**
 * Session state shared by the screens and their listeners.
 */
public class CommonBase {
	public static boolean isTimeOut = false;
	public static boolean isWindowFocused = false;
	public static boolean isBackPressed = false;
	public static boolean isAppWentToBg = false;
}
