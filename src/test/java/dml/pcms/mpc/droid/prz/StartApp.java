/*
 * Launches the app under Robolectric as a home screen would and collects the texts a user sees.
 * launch finds the launcher activity, lets its delayed work run and builds the screen it started.
 * visibleTexts walks that screen's views. The test uses both to check that a fresh install lands
 * on the language choice.
 */
package dml.pcms.mpc.droid.prz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Starts the app as a launcher would: BankingApp, then the manifest's MAIN/LAUNCHER activity, and
 * prints the screen that shows after the splash (its class and visible texts).
 * Run it alone with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	public static Activity launch() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The query is limited to this app's package, and its first match is taken.
		String launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
		Activity splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), main).setup().get();
		// Runs up to five seconds of looper time, so a splash that starts its next screen after a
		// delay has done so.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
	}

	public static List<String> visibleTexts(View view) {
		List<String> texts = new ArrayList<String>();
		// A hidden view hides its whole subtree, so its children are not visited.
		if (view.getVisibility() != View.VISIBLE)
			return texts;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.add(((TextView) view).getText().toString());
		// Rows come from the adapter, one getView per item with no recycled view, so they count
		// even if never laid out. The else keeps such lists from also being walked as plain
		// ViewGroups.
		if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++)
				texts.addAll(visibleTexts(list.getAdapter().getView(i, null, (ViewGroup) list)));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
		}
		return texts;
	}

	@Test
	public void freshInstallOpensLanguageChoice() throws Exception {
		Activity shown = launch();
		List<String> texts = visibleTexts(shown.getWindow().getDecorView());
		System.out.println("Screen: " + shown.getClass().getName());
		for (String text : texts)
			System.out.println("  " + text);
		assertEquals("LanguageSelectionActivity", shown.getClass().getSimpleName());
		assertEquals(true, texts.contains("English") && texts.contains("فارسی"));
	}
}
