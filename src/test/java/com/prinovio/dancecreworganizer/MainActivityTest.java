/*
 * Robolectric test that resolves the package's launch intent, checks that it targets MainActivity,
 * then builds and fully starts the activity with that intent. It then inspects the title and two
 * theme attributes to show that setTheme took effect: the window background must not resolve to
 * the launcher background drawable, and colorPrimary must resolve to the app's color resource.
 */
package com.prinovio.dancecreworganizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainActivityAndSwitchesToAppTheme() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        // One TypedValue is reused, and each resolveAttribute call overwrites it.
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed, so resourceId names the final resource.
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
        assertNotEquals(R.drawable.ic_launcher_background, value.resourceId);
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        assertEquals(R.color.colorPrimary, value.resourceId);
    }
}
