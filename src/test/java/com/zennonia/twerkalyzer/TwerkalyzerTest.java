/*
 * Checks the main activity as Phone.start leaves it: the window flags, the play fragment in the
 * container and the character backgrounds from the stored or first choices. It also checks that
 * the top panel opens to 70% of the display and closes again, and that the settings button swaps
 * the fragments and its icon. The container and resource helpers are shared with
 * SettingsFragmentTest.
 */
package com.zennonia.twerkalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen: its start, the top panel and the swap to settings. */
@RunWith(RobolectricTestRunner.class)
public class TwerkalyzerTest {

    @Test
    public void startsFullScreenWithThePlayFragmentAndTheStoredCharacter() {
        // Only the hair is stored beforehand; every other part is expected to fall back to its
        // first choice.
        Phone.prefs().edit().putInt("hair", R.drawable.hair2_5).commit();
        Twerkalyzer activity = Phone.start().get();

        // The keep-screen-on flag must be set on the window.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(container(activity) instanceof Twerkalyzer.TwerkFragment);
        assertEquals(R.drawable.twerkcharacter2, resource(activity, R.id.background));
        assertEquals(R.drawable.hair2_5, resource(activity, R.id.hair));
        assertEquals(R.drawable.booty1_1, resource(activity, R.id.booty));
        assertEquals(R.drawable.top1_1, resource(activity, R.id.tops));
        assertEquals(R.drawable.bottom1_1, resource(activity, R.id.bottoms));
        assertEquals(R.drawable.shoe1_1, resource(activity, R.id.shoes));
    }

    @Test
    public void topPanelExpandsToSeventyPercentAndBack() {
        Twerkalyzer activity = Phone.start().get();
        View topMid = activity.findViewById(R.id.top_mid);
        // Measured before the first click, so closing the panel can be compared with its starting
        // height.
        int collapsed = topMid.getHeight();
        int display = activity.getWindowManager().getDefaultDisplay().getHeight();

        topMid.performClick();
        Phone.idle();
        // 70% of the display height, truncated to an int.
        assertEquals((int) (display * 0.7), topMid.getHeight());

        // A tap on the scores inside the panel closes it again.
        activity.findViewById(R.id.scores_layout).performClick();
        Phone.idle();
        assertEquals(collapsed, topMid.getHeight());
    }

    @Test
    public void settingsButtonSwapsTheFragmentsAndTheIcon() {
        Twerkalyzer activity = Phone.start().get();
        View settings = activity.findViewById(R.id.settings);

        settings.performClick();
        Phone.idle();
        assertTrue(container(activity) instanceof Twerkalyzer.SettingsFragment);
        assertEquals(R.drawable.close, resource(activity, R.id.settings_image));

        settings.performClick();
        Phone.idle();
        assertTrue(container(activity) instanceof Twerkalyzer.TwerkFragment);
        assertEquals(R.drawable.settings_dash_light, resource(activity, R.id.settings_image));

        // With the play fragment back in place, Back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    static Fragment container(Twerkalyzer activity) {
        // The fragment currently shown in the container view.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static int resource(Twerkalyzer activity, int viewId) {
        // The resource id the view's background drawable was created from.
        return shadowOf(activity.findViewById(viewId).getBackground()).getCreatedFromResId();
    }
}
