/*
 * Returns the Resources implementation for "fa_IR" or "en_US", and null for any other language.
 */
package dml.pcms.mpc.droid.prz;

public class ResourceBuilder {
		public static final Resources getResources(String language) {
			 Resources resources = null;
			 if (language.equals("fa_IR"))
				{ resources = new Resources_fa_IR(); }
			 else if (language.equals("en_US"))
				{ resources = new Resources_en_US(); }
			 return resources;
		}

	}
