/*
 * Checks the launcher activity, which on first launch waits for three taps on its splash view and
 * otherwise goes straight on. The first two taps are expected to each set a different transition
 * background, and the third stores "first" as 0 in the app's preferences, starts Twerkalyzer and
 * finishes. When "first" is already stored, creating the activity is enough for it to start
 * Twerkalyzer and finish.
 */
package com.zennonia.twerkalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: the launcher activity, taken through its taps to Twerkalyzer. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void firstLaunchRunsBothTransitionsThenStoresFirstAndOpensTwerkalyzer() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        View view = splash.findViewById(R.id.splash);

        view.performClick();
        Drawable first = view.getBackground();
        assertTrue(first instanceof TransitionDrawable);
        view.performClick();
        Drawable second = view.getBackground();
        assertTrue(second instanceof TransitionDrawable);
        // Comparing constant states shows that the second tap set a different drawable, not the
        // same transition again.
        assertFalse(first.getConstantState().equals(second.getConstantState()));
        // After two taps the splash is still showing.
        assertFalse(splash.isFinishing());

        view.performClick();
        // The default of -1 makes the check fail if the key was never written.
        assertEquals(0, prefs().getInt("first", -1));
        assertOpensTwerkalyzer(splash);
    }

    @Test
    public void laterLaunchGoesStraightOnToTwerkalyzer() {
        // commit writes at once, so the value is stored before the activity is created.
        prefs().edit().putInt("first", 0).commit();
        // Only create is run: the hand-off to Twerkalyzer has to happen during creation.
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).create();
        assertOpensTwerkalyzer(controller.get());
    }

    private static void assertOpensTwerkalyzer(SplashScreen splash) {
        // Fails if the splash started nothing.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Twerkalyzer.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("twerk_perfs", Context.MODE_PRIVATE);
    }
}
