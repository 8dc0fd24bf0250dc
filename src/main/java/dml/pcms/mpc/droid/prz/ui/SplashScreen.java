/*
 * An empty class that declares no fields or methods.
 */
package dml.pcms.mpc.droid.prz.ui;

public class SplashScreen {
}
