/*
 * Launches whatever activity the manifest names as launcher, as a test on Robolectric, then prints
 * the class shown and its view tree, one view per line, indented by depth.
 */
package com.valtemex.animal.sound;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app on Robolectric, the Android host, as a launcher would, and prints the screen
 * shown: `mvn -q test -Dtest=StartApp`. Its name keeps `mvn test` from running it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Reads the manifest's launcher entry, so a change of start activity needs no change here.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity shown = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		System.out.println("Shown: " + shown.getClass().getSimpleName());
		print(shown.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {
		String line = indent + view.getClass().getSimpleName();
		// Only ids above 0x7f000000, the app package's own resources, get their name looked up,
		// while framework and generated ids print without one.
		if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
			line += " " + view.getResources().getResourceEntryName(view.getId());
		}
		if (view instanceof TextView) {
			line += " \"" + ((TextView) view).getText() + "\"";
		}
		System.out.println(line);
		// Each child prints two spaces deeper than its parent.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
