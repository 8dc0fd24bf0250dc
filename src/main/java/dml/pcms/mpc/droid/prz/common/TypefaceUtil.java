/*
 * Replaces one of Typeface's static default fonts with a font file from the app's assets, using
 * reflection. Views that use that default then draw with the custom font.
 */
package dml.pcms.mpc.droid.prz.common;

import java.lang.reflect.Field;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

public class TypefaceUtil {
	// Replaces the static Typeface named defaultFontName (e.g. "SERIF") with the font in assets
	public static void overrideFont(Context context, String defaultFontName, String customFontFileNameInAssets)
	{
		try {
			Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);
			// The name must match a declared field of Typeface exactly; an unknown name throws and
			// ends in the catch below.
			Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontName);
			defaultFontTypefaceField.setAccessible(true);
			// The target is null because the field is static.
			defaultFontTypefaceField.set(null, customFontTypeface);
		} catch (Exception e) {
			// Every failure is only logged, and the font is left as it was.
			Log.e("TypefaceUtil", "Can not set custom font " + customFontFileNameInAssets + " instead of " + defaultFontName);
		}
	}
}
