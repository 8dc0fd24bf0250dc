/*
 * Declares an empty public class with no members beyond Java's implicit no-argument constructor.
 */
package dml.pcms.mpc.droid.prz.ui.eghtesadNovin;

public class EghtesadNovinStub {
}
