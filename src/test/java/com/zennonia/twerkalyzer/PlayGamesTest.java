/*
 * Checks sign-in, the leaderboard and achievements through the activity, using Phone to start it
 * and answer the sign-in screen that start leaves pending. Achievements are read back from the
 * keys prefixed "achievement:" in the "play_games_stand_in" preferences, and ranks are read from
 * the text views in the top panel's scores layout. Scores come from TwerkFragmentTest's record and
 * replay helpers, so they rest on that file's worked numbers.
 */
package com.zennonia.twerkalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.Set;

/** Play Games through Twerkalyzer: sign-in, the leaderboard and the achievements. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
    /**
     * The request code the activity is expected to start sign-in with; assertStarted compares
     * started intents against it.
     */
    private static final int RC_SIGN_IN = 9001;

    @Test
    public void signInResolvesTheFailedConnectionThenTheRanksFillTheTopPanel() {
        ActivityController<Twerkalyzer> controller = Phone.start();
        Twerkalyzer activity = controller.get();
        // Peeking leaves the intent queued, so answerSignIn can still take it.
        IntentForResult signIn = shadowOf(activity).peekNextStartedActivityForResult();
        assertEquals(ConnectionResult.SIGN_IN, signIn.intent.getAction());
        assertEquals(RC_SIGN_IN, signIn.requestCode);

        Phone.answerSignIn(activity, Activity.RESULT_OK);
        TwerkFragmentTest.record(activity, 20, -20, 10);
        TwerkFragmentTest.replay(activity);
        // The panel is read only after a pause and resume, as the test expects the ranks to be
        // filled when the activity resumes.
        controller.pause().resume();
        Phone.idle();
        // The rank, name and a line break, then the score; 9000 is 900 replayed readings at 5 + 5
        // + 0 each.
        assertEquals("1: Local P.  \n9000", rank(activity, 0));
    }

    @Test
    public void anotherSignInResultShowsTheFailure() {
        Twerkalyzer activity = Phone.start().get();
        // A result other than RESULT_OK is expected to raise an alert with the sign-in failure
        // message.
        Phone.answerSignIn(activity, Activity.RESULT_CANCELED);
        assertEquals(activity.getString(R.string.signin_failure),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void signButtonSignsOutAndBackIn() {
        ActivityController<Twerkalyzer> controller = Phone.start();
        Twerkalyzer activity = signedInSettings(controller);
        View sign = activity.findViewById(R.id.action_sign);
        assertEquals("Sign out", signLabel(activity));

        // The first click signs out at once. The second starts sign-in again, and that has to be
        // answered before the label reads "Sign out".
        sign.performClick();
        assertEquals("Sign in", signLabel(activity));

        sign.performClick();
        Phone.idle();
        Phone.answerSignIn(activity, Activity.RESULT_OK);
        assertEquals("Sign out", signLabel(activity));

        // Back from the background, the client connects again, so achievements reach it.
        controller.pause().stop().restart().resume();
        Phone.idle();
        // Opening the character folder is the action this achievement is tied to.
        activity.findViewById(R.id.character_button).performClick();
        assertTrue(unlocked().contains(activity.getString(R.string.achievement_this_is_mine)));
    }

    @Test
    public void leaderboardAndAchievementsOpenTheirScreensOrStartSignIn() {
        Twerkalyzer activity = signedInSettings(Phone.start());
        // While signed in, each screen is expected to be started with request code 1.
        activity.findViewById(R.id.leader_board).performClick();
        assertStarted(activity, Leaderboards.SHOW_LEADERBOARD, 1);
        activity.findViewById(R.id.action_achievements).performClick();
        assertStarted(activity, Achievements.SHOW_ACHIEVEMENTS, 1);

        // After signing out, the achievements button starts sign-in with RC_SIGN_IN instead of
        // opening its screen.
        activity.findViewById(R.id.action_sign).performClick();
        activity.findViewById(R.id.action_achievements).performClick();
        Phone.idle();
        assertStarted(activity, ConnectionResult.SIGN_IN, RC_SIGN_IN);
    }

    @Test
    public void submitSendsAHighScoreThatBeatsTheBoardAndUnlocksItsAchievements() {
        ActivityController<Twerkalyzer> controller = Phone.start();
        Twerkalyzer activity = controller.get();
        // Recorded and replayed signed out: 9, -9 and 11.7 stored, 5 + 5 + 11 a reading.
        TwerkFragmentTest.record(activity, 20, -20, 26);
        assertEquals(18900, TwerkFragmentTest.replay(activity));
        // Sign-in comes after the replay, so the 18900 high score exists before the client
        // connects and is sent only by the submit click.
        Phone.answerSignIn(activity, Activity.RESULT_OK);

        activity.findViewById(R.id.submit_button).performClick();
        Phone.idle();
        controller.pause().resume();
        Phone.idle();
        assertEquals("1: Local P.  \n18900", rank(activity, 0));
        Set<String> unlocked = unlocked();
        // 18900 is expected to unlock these two and not the third.
        assertTrue(unlocked.contains(activity.getString(R.string.achievement_dropn_loafs)));
        assertTrue(unlocked.contains(activity.getString(R.string.achievement_over_9000)));
        assertFalse(unlocked.contains(activity.getString(R.string.achievement_tie_dye_teddy_bear)));
    }

    @Test
    public void recordReplayAndSettingsUnlockTheirAchievements() {
        Twerkalyzer activity = Phone.start().get();
        Phone.answerSignIn(activity, Activity.RESULT_OK);
        TwerkFragmentTest.record(activity, 20, -20, 10);
        // Set equality, so recording while signed in unlocks exactly these four and nothing else.
        assertEquals(achievements(activity, R.string.achievement_coco, R.string.achievement_long_haul,
                R.string.achievement_trooper, R.string.achievement_is_this_your_job), unlocked());

        // The hand-only achievement is checked against the high score that the replay raised.
        TwerkFragmentTest.replay(activity);
        assertTrue(unlocked().contains(activity.getString(R.string.achievement_wankalyzer)));

        activity.findViewById(R.id.settings).performClick();
        Phone.idle();
        ((SeekBar) activity.findViewById(R.id.booty_size)).setProgress(10);
        assertTrue(unlocked().contains(activity.getString(R.string.achievement_bumper_dumper)));
    }

    @Test
    public void earnedAchievementsAddTheirHairToThePickers() {
        Twerkalyzer activity = Phone.start().get();
        Phone.answerSignIn(activity, Activity.RESULT_OK);
        TwerkFragmentTest.record(activity, 20, -20, 26);
        TwerkFragmentTest.replay(activity);
        activity.findViewById(R.id.settings).performClick();
        Phone.idle();
        activity.findViewById(R.id.character_button).performClick();
        Phone.idle();

        LinearLayout hair = activity.findViewById(R.id.hair_choices);
        // 39 base hair choices plus the two earned by this run, which are appended at indexes 39
        // and 40.
        assertEquals(41, hair.getChildCount());
        assertEquals(R.drawable.ninethousand_hair, hair.getChildAt(39).getTag(R.id.hair_choice));
        assertEquals(R.drawable.coco_hair, hair.getChildAt(40).getTag(R.id.hair_choice));
    }

    /**
     * Answers the pending sign-in first, as start leaves one queued, then opens the settings
     * screen.
     */
    private static Twerkalyzer signedInSettings(ActivityController<Twerkalyzer> controller) {
        Twerkalyzer activity = controller.get();
        Phone.answerSignIn(activity, Activity.RESULT_OK);
        activity.findViewById(R.id.settings).performClick();
        Phone.idle();
        return activity;
    }

    private static void assertStarted(Twerkalyzer activity, String action, int requestCode) {
        // Each call consumes one started intent, so successive calls check the screens in the
        // order they were started.
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction());
        assertEquals(requestCode, started.requestCode);
    }

    /**
     * Throws if the index is past the layout's children or the child is not a TextView.
     */
    private static String rank(Twerkalyzer activity, int index) {
        return ((TextView) ((LinearLayout) activity.findViewById(R.id.scores_layout)).getChildAt(index)).getText().toString();
    }

    private static String signLabel(Twerkalyzer activity) {
        return ((TextView) activity.findViewById(R.id.sign_label)).getText().toString();
    }

    /**
     * Turns resource ids into the names that unlocked returns, so the two sets can be compared.
     */
    private static Set<String> achievements(Twerkalyzer activity, int... ids) {
        Set<String> names = new HashSet<>();
        for (int id : ids) {
            names.add(activity.getString(id));
        }
        return names;
    }

    /** The achievements that the Play Games stand-in recorded for the player. */
    private static Set<String> unlocked() {
        // Keys without the prefix are skipped; each key that has it is added once with the prefix
        // removed.
        Set<String> ids = new HashSet<>();
        for (String key : RuntimeEnvironment.getApplication()
                .getSharedPreferences("play_games_stand_in", Context.MODE_PRIVATE).getAll().keySet()) {
            if (key.startsWith("achievement:")) {
                ids.add(key.substring("achievement:".length()));
            }
        }
        return ids;
    }
}
