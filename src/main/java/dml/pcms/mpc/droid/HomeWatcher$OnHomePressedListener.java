/*
 * Callback contract for reacting to short and long Home button presses.
 */
package dml.pcms.mpc.droid;

public interface HomeWatcher$OnHomePressedListener {
	public void onHomePressed();
	public void onHomeLongPressed();
}
