/*
 * Looks up text for a key in a given language by delegating to ResourceBuilder. The static methods
 * reuse one lazily created shared instance and overwrite its language on every call before looking
 * the key up.
 */
package dml.pcms.mpc.droid.prz.common;

import dml.pcms.mpc.droid.prz.ResourceBuilder;

public class ResourceManager {
	private String language = "fa_IR";

	// Instance holder
	private static ResourceManager instance = null;

	//Private constructor
	private ResourceManager() {
		
	}
	
	/**
	 * Resets language on each call, so the instance getResourceName uses whatever language the
	 * latest with call set. The initial fa_IR is replaced before any lookup through the static
	 * methods.
	 */
	private static ResourceManager with(String language) {
		if (instance == null) {
			instance = new ResourceManager();
		}
		
		instance.language = language;
		
		
		return instance;
	}

	public static String getResourceName(String language, String key) {
		return ResourceManager.with(language).getResourceName(key);
	}

	public static String getResourceName(String language, String key,
			int position) {
		return ResourceManager.with(language).getResourceName(key);
	}

	/**
	 * Returns true only for the six listed names. Because equals is called on name, it must not be
	 * null.
	 */
	public boolean getCommandNameValid(String name) {
		
		
		if (name.equals("cmdBack") || name.equals("cmdOk")
				|| name.equals("deletesourceemail")
				|| name.equals("deletesourcefax")
				|| name.equals("deletesourcemerchant")
				|| name.equals("cmdanotheraction")) {
			return true;
		}
		return false;
	}

	public String getResourceName(String key) {
		
		
		return ResourceBuilder.getResources(this.language).Resource().get(key);
	}

}
