/*
 * Returns a new Navigator on every call; no instance is kept.
 */
package dml.pcms.mpc.droid.mobile;

public class NavigateFactory {
	public INavigator createNavigator()
	{
		return new Navigator();
	}
}
