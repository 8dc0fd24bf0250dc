/*
 * Declares an empty class with no fields or methods, so it has no state or behavior.
 */
package dml.pcms.mpc.droid.prz.common;

public class TypefacedTextView {
}
