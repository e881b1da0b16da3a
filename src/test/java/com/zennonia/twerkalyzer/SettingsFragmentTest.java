/*
 * Checks the settings screen, which the setup opens from the play screen with the settings button,
 * and what the play screen reads back when it is toggled again. A create listener collects every
 * media player in the order it was made, so a test can clear the list before toggling and inspect
 * the first player created after that. Saved values are checked in the app's preferences through
 * Phone.prefs.
 */
package com.zennonia.twerkalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** The settings screen, opened from the play screen, and what the play screen takes from it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Filled by the create listener that openSettings installs; each test clears it before the
     * step it wants to watch.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private Twerkalyzer activity;

    @Before
    public void openSettings() {
        // Installed before Phone.start, so the players the activity makes on start are captured
        // too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        activity = Phone.start().get();
        toggleSettings();
    }

    @Test
    public void switchesAreSavedAtOnceAndThePlayScreenReadsThem() {
        for (int id : new int[] {R.id.music_switch, R.id.sfx_switch, R.id.vib_switch}) {
            ((Switch) activity.findViewById(id)).setChecked(false);
        }
        assertFalse(Phone.prefs().getBoolean("musicOn", true));
        assertFalse(Phone.prefs().getBoolean("sfxOn", true));
        assertFalse(Phone.prefs().getBoolean("vibOn", true));

        // Cleared so that index 0 is the first player made on returning to the play screen.
        players.clear();
        toggleSettings();
        // With music off, that player is expected to get no data source.
        assertNull(shadowOf(players.get(0)).getDataSource());
    }

    @Test
    public void pickedSongIsSavedAndPlayedOnTheNextResume() throws Exception {
        // Item 1 of the music list is stored as song 1.
        shadowOf((ListView) activity.findViewById(R.id.music_list)).performItemClick(1);
        assertEquals(1, Phone.prefs().getInt("song", 0));

        players.clear();
        toggleSettings();
        assertEquals(Phone.asset("Funkra - super hella hyphee.mp3"), shadowOf(players.get(0)).getDataSource());
    }

    @Test
    public void barsAreSavedWhenLetGoAndShownAgain() {
        SeekBar size = activity.findViewById(R.id.booty_size);
        SeekBar volume = activity.findViewById(R.id.music_volume);
        size.setProgress(7);
        volume.setProgress(3000);
        // setProgress does not report the end of a touch, so the callback is called directly; this
        // one call is expected to save both bars. Progress 7 is stored as 17, that is, the
        // progress plus 10.
        settings().onStopTrackingTouch(size);
        assertEquals(17, Phone.prefs().getInt("size", 0));
        assertEquals(3000, Phone.prefs().getInt("volume", 0));

        // Closing and reopening rebuilds the screen, so the bars must be restored from the stored
        // values.
        toggleSettings();
        toggleSettings();
        assertEquals(7, ((SeekBar) activity.findViewById(R.id.booty_size)).getProgress());
        assertEquals(3000, ((SeekBar) activity.findViewById(R.id.music_volume)).getProgress());
    }

    @Test
    public void folderTabsOpenAndCloseTheirFolders() {
        View music = activity.findViewById(R.id.music_list_folder);
        View character = activity.findViewById(R.id.character_folder);
        // The open folder height is 70% of the display height, truncated to an int.
        int open = (int) (activity.getWindowManager().getDefaultDisplay().getHeight() * 0.7);

        activity.findViewById(R.id.character_button).performClick();
        Phone.idle();
        assertEquals(open, character.getHeight());
        // Opening the character folder fills the pickers: 39 hair choices and 10 each of tops,
        // bottoms and shoes.
        assertEquals(39, choices(R.id.hair_choices).getChildCount());
        assertEquals(10, choices(R.id.top_choices).getChildCount());
        assertEquals(10, choices(R.id.bottom_choices).getChildCount());
        assertEquals(10, choices(R.id.shoe_choices).getChildCount());

        // Opening the music folder switches the other folder from visible to invisible.
        activity.findViewById(R.id.music_folder_button).performClick();
        Phone.idle();
        assertEquals(open, music.getHeight());
        assertEquals(View.VISIBLE, music.getVisibility());
        assertEquals(View.INVISIBLE, character.getVisibility());

        // A second click on the same tab closes both folders to height 0 and empties the hair
        // picker.
        activity.findViewById(R.id.music_folder_button).performClick();
        Phone.idle();
        assertEquals(0, music.getHeight());
        assertEquals(0, character.getHeight());
        assertEquals(0, choices(R.id.hair_choices).getChildCount());
    }

    @Test
    public void touchedBottomIsSavedWithItsBootyAndShownOnThePlayScreen() {
        activity.findViewById(R.id.character_button).performClick();
        Phone.idle();
        ImageView first = (ImageView) choices(R.id.bottom_choices).getChildAt(0);
        ImageView item = (ImageView) choices(R.id.bottom_choices).getChildAt(3);
        // The first item is touched before the fourth, so the checks below show the selected frame
        // moving from one item to the other.
        touch(first);
        touch(item);
        // The fourth bottom is stored together with the booty of the same number.
        assertEquals(R.drawable.bottom1_4, Phone.prefs().getInt("bottom", 0));
        assertEquals(R.drawable.booty1_4, Phone.prefs().getInt("booty", 0));
        assertEquals(R.drawable.image_frame_selected, shadowOf(item.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.image_frame, shadowOf(first.getBackground()).getCreatedFromResId());

        // Returning to the play screen shows the stored bottom and booty.
        toggleSettings();
        assertEquals(R.drawable.bottom1_4, TwerkalyzerTest.resource(activity, R.id.bottoms));
        assertEquals(R.drawable.booty1_4, TwerkalyzerTest.resource(activity, R.id.booty));
    }

    private void toggleSettings() {
        activity.findViewById(R.id.settings).performClick();
        Phone.idle();
    }

    private Twerkalyzer.SettingsFragment settings() {
        return (Twerkalyzer.SettingsFragment) TwerkalyzerTest.container(activity);
    }

    private LinearLayout choices(int id) {
        return activity.findViewById(id);
    }

    private static void touch(View item) {
        // A down and then an up at (0, 0), dispatched straight to the view as a tap.
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
