/*
 * Checks the play screen: live accelerometer motion, a recording of 900 readings after a
 * countdown, the replay that scores them, the proximity sensor and the music. record and replay
 * are shared with PlayGamesTest; they send a fixed number of readings and return once the score
 * label holds its final text. The stored readings and the high score are read straight from
 * Twerkalyzer's static fields by reflection.
 */
package com.zennonia.twerkalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The play screen: live motion, record, replay and its score, the proximity sensor and sound. */
@RunWith(RobolectricTestRunner.class)
public class TwerkFragmentTest {

    @Test
    public void accelerometerMovesAndResizesTheBooty() {
        ActivityController<Twerkalyzer> controller = Phone.start();
        Twerkalyzer activity = controller.get();
        View booty = activity.findViewById(R.id.booty);

        // The reading at -20 is the baseline; the one at +20 must move the booty right and down
        // and make it taller.
        Phone.accelerate(-20, -20, -20);
        float x = booty.getX(), y = booty.getY();
        int height = booty.getLayoutParams().height;
        Phone.accelerate(20, 20, 20);
        assertTrue(booty.getX() > x);
        assertTrue(booty.getY() > y);
        assertTrue(booty.getLayoutParams().height > height);

        // Back from a pause, such as the leaderboard screen, the readings move it still.
        x = booty.getX();
        controller.pause().resume();
        Phone.accelerate(-20, -20, -20);
        assertTrue(booty.getX() < x);
    }

    @Test
    public void recordCountsDownThenStoresNineHundredReadings() {
        ActivityController<Twerkalyzer> controller = Phone.start();
        Twerkalyzer activity = controller.get();
        activity.findViewById(R.id.twerk).performClick();
        List<String> shown = new ArrayList<>();
        // Only changes of the label are kept, so the 181 events collapse to the countdown steps in
        // order.
        for (int event = 0; event < 181; event++) {
            Phone.accelerate(0, 0, 0);
            String text = label(activity);
            if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(text)) {
                shown.add(text);
            }
        }
        assertEquals(Arrays.asList("", "3", "2", "1", "Twerk!"), shown);
        // The vibrator is expected to still be running when "Twerk!" is shown.
        assertTrue(vibrator().isVibrating());

        for (int event = 0; event < 899; event++) {
            if (event == 450) {
                // The user leaves the app and comes back: the recording carries on.
                controller.pause().stop().restart().resume();
            }
            Phone.accelerate(20, -20, 10);
        }
        assertEquals("Twerk!", label(activity));
        // 181 countdown events plus 899 and this one make the 1081 that record sends; this last
        // reading completes the 900 stored and shows "Done!".
        Phone.accelerate(20, -20, 10);
        assertEquals("Done!", label(activity));
        assertEquals(500, vibrator().getMilliseconds());
        // In hand, each reading is stored at 45%.
        assertEquals(9f, buffer()[0], 1e-5);
        // Three floats a reading, so 900 readings fill indexes 0 to 2699, and the last reading's y
        // and z sit at 2698 and 2699.
        assertEquals(-9f, buffer()[2698], 1e-5);
        assertEquals(4.5f, buffer()[2699], 1e-5);
    }

    @Test
    public void replayScoresTheStoredReadingsSpawnsCoinsAndKeepsTheHighScore() throws Exception {
        Twerkalyzer activity = Phone.start().get();
        record(activity, 20, -20, 10);
        ViewGroup fullScreen = activity.findViewById(R.id.full_screen);
        int views = fullScreen.getChildCount();

        // Stored as 9, -9 and 4.5: 5 + 5 + 0 a reading.
        assertEquals(9000, replay(activity));
        // Scoring adds coin views to the full screen layout.
        assertTrue(fullScreen.getChildCount() > views);
        assertEquals(9000, highScore());
        // Each coin leaves when its own animation ends.
        Phone.idle();
        assertEquals(views, fullScreen.getChildCount());
    }

    @Test
    public void replayScoresEachBandOfTheRange() {
        Twerkalyzer activity = Phone.start().get();
        // Covered, the readings are stored as they come. With range 20 the bands end at 7.4, 10,
        // 12, 14, 16 and 20.
        float[][] readings = {{7.4f, -9f, 11.9f}, {13f, -15f, 19f}, {20.5f, 0f, 0f}};
        // The three axis scores of one reading added together: 7.4 scores 0, 9 scores 5, 11.9
        // scores 11, and 20.5 is past the last band and scores 400.
        int[] perReading = {0 + 5 + 11, 100 + 200 + 300, 400};
        for (int i = 0; i < readings.length; i++) {
            activity.findViewById(R.id.twerk).performClick();
            // The phone is covered after the record click and before any reading, so all 1081
            // readings are stored unscaled.
            Phone.sensor(Phone.proximity, 0);
            for (int event = 0; event < 1081; event++) {
                Phone.accelerate(readings[i][0], readings[i][1], readings[i][2]);
            }
            // Uncovered before the replay, as a covered phone disables the replay button.
            Phone.sensor(Phone.proximity, 5);
            assertEquals(900 * perReading[i], replay(activity));
        }
    }

    @Test
    public void coveringThePhoneDisablesTheButtonsAndHidesTheAd() {
        Twerkalyzer activity = Phone.start().get();
        int[] buttons = {R.id.twerk, R.id.replay_button, R.id.submit_button, R.id.leader_board, R.id.settings};
        // A recording is started before the phone is covered.
        activity.findViewById(R.id.twerk).performClick();

        Phone.sensor(Phone.proximity, 0);
        for (int id : buttons) {
            assertFalse(activity.findViewById(id).isEnabled());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());

        Phone.sensor(Phone.proximity, 5);
        for (int id : buttons) {
            assertTrue(activity.findViewById(id).isEnabled());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void chosenSongPlaysLoopingAtTheStoredVolumeWhenMusicIsOn() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Stored before start, so the first play screen reads them; volume 2000 is expected to
        // play at 0.2, that is, 2000 / 10000.
        Phone.prefs().edit().putInt("song", 1).putInt("volume", 2000).commit();
        Phone.start();

        // The last player created is the one checked as the song player.
        MediaPlayer player = players.get(players.size() - 1);
        ShadowMediaPlayer song = shadowOf(player);
        assertEquals(Phone.asset("Funkra - super hella hyphee.mp3"), song.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, song.getState());
        assertTrue(player.isLooping());
        assertEquals(0.2f, song.getLeftVolume(), 1e-5);

        players.clear();
        Phone.prefs().edit().putBoolean("musicOn", false).commit();
        // A second activity is built with music off, and its last player is expected to get no
        // data source.
        Phone.start();
        assertNull(shadowOf(players.get(players.size() - 1)).getDataSource());
    }

    static void record(Twerkalyzer activity, float x, float y, float z) {
        activity.findViewById(R.id.twerk).performClick();
        // 1081 identical readings: the countdown and then the 900 stored readings, ending on
        // "Done!".
        for (int event = 0; event < 1081; event++) {
            Phone.accelerate(x, y, z);
        }
    }

    static int replay(Twerkalyzer activity) {
        activity.findViewById(R.id.replay_button).performClick();
        // 901 zero readings run the replay through; the readings sent here do not matter to the
        // score. parseInt throws if the label does not hold a number.
        for (int event = 0; event < 901; event++) {
            Phone.accelerate(0, 0, 0);
        }
        return Integer.parseInt(label(activity));
    }

    private static String label(Twerkalyzer activity) {
        return ((TextView) activity.findViewById(R.id.score_area_label)).getText().toString();
    }

    private static org.robolectric.shadows.ShadowVibrator vibrator() {
        return shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE));
    }

    private static float[] buffer() {
        return (float[]) field(Twerkalyzer.class, "buff");
    }

    private static int highScore() {
        return (Integer) field(Twerkalyzer.TwerkFragment.class, "highScore");
    }

    private static Object field(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            // get(null) reads the static value, so only static fields can be read this way.
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
