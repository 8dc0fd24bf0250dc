package dml.pcms.mpc.droid.prz;

import java.util.Hashtable;

/**
 * A language's table of texts, keyed by name.
 */
public abstract class Resources {
	public abstract Hashtable<String, String> Resource();
}
