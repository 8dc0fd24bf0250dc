package dml.pcms.mpc.droid.banks;

import dml.pcms.mpc.droid.mobile.INavigator;

/**
 * Holds the navigator that SplashActivity creates, for every screen to use.
 */
public class BankInfo {
	private static INavigator navigator;

	public static void setNavigationFactory(INavigator nav)
	{
		navigator = nav;
	}

	public static INavigator NavigationFactory()
	{
		return navigator;
	}
}
