// Stand-in for ksoap2-android's org.ksoap2.serialization.PropertyInfo: the type constants that
// unnamed.XsdTypeMarshal registers. Own code.
package org.ksoap2.serialization;

public class PropertyInfo {
	public static final Class<?> INTEGER_CLASS = Integer.class;
	public static final Class<?> LONG_CLASS = Long.class;
	public static final Class<?> STRING_CLASS = String.class;
	public static final Class<?> BOOLEAN_CLASS = Boolean.class;
}
