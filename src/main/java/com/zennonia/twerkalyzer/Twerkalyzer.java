/*
 * Runs a motion game on one screen. The phone's accelerometer is recorded into a shared buffer of
 * 900 three-axis samples, then replayed to move and resize the booty image and score the movement.
 * The best score goes to a games leaderboard, and achievements unlock along the way. The activity
 * owns the games client connection, the ad and the collapsible top panel of leaderboard ranks, and
 * swaps two nested fragments in one container. TwerkFragment drives sensors, sound and scoring,
 * while SettingsFragment writes preferences to "twerk_perfs" that TwerkFragment reads back when
 * its enter animation ends. Static fields carry the client, the character views, the sample buffer
 * and the recording and replay flags between the activity and both fragments.
 */
package com.zennonia.twerkalyzer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.example.games.basegameutils.BaseGameUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Twerkalyzer extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, View.OnClickListener{
    /**
     * True while a resolution screen started by onConnectionFailed is pending, so a second failure
     * callback does not launch another; onActivityResult, or a resolve that could not start,
     * clears it.
     */
    private boolean mResolvingConnectionFailure = false;
    // Set to true to automatically start the sign in flow when the Activity starts.
    // Set to false to require the user to click the button in order to sign in.
    private boolean mAutoStartSignInflow = true;
    /**
     * Static so the nested static fragments can check the connection, load achievements and send
     * scores through the same client; each onCreate builds a new one.
     */
    private static GoogleApiClient mGoogleApiClient;
    private ImageView settingsImage;
    /**
     * Character layer views, static so TwerkFragment can apply the saved outfit and move booty
     * from its sensor callback; the settings button blanks all six while settings are open.
     */
    private static ImageView booty = null, hair, tops, bottoms,shoes, characterImage;
    /**
     * record fills this as x, y, z triples and replay reads the same triples back, so 2700 floats
     * hold 900 samples. onCreate allocates a fresh zeroed array, so a replay before any recording
     * plays 900 zero samples and scores 0.
     */
    private static float[] buff;

    // Request code to use when launching the resolution activity
    private static int RC_SIGN_IN = 9001;
    /**
     * Screen size in pixels, read once in onCreate; the fragments derive the booty anchor, booty
     * size and the 70 percent panel and folder heights from these.
     */
    private static int displayWidth;
    private static int displayHeight;
    private static AdView adView;
    private static AdRequest adRequest;
    /**
     * Set in onConnected and cleared only by signOutClicked, not by the disconnect in onStop; the
     * fragments check it before sending scores and achievements.
     */
    private static boolean isConnected = false;
    /**
     * Marks a user request to sign in, so onConnectionFailed still starts a resolution after the
     * single automatic attempt has been used.
     */
    private static boolean mSignInClicked = false;
    /**
     * At most one of recording and replaying is true at a time, because TwerkFragment.onClick
     * starts either only while both are false; being static, they survive the fragment being
     * rebuilt and choose the accelerometer rate it re-registers.
     */
    private static boolean recording = false;
    private static boolean replaying = false;
    private LinearLayout scoreLayout;
    private ScrollView scoreTable;
    private RelativeLayout topMid;
    /**
     * Resting height of the top panel, captured on the first connection callback, success or
     * failure, once layout has measured topMid; 0 means not yet captured. expand and the pause,
     * stop and back paths return to it.
     */
    private int topMidHeight=0;
    /**
     * The sign-in row last clicked; onConnected compares against it to relabel that row once the
     * asynchronous connection completes.
     */
    private View curView=null;

    /**
     * Set on sign-out so that onStart stops connecting automatically for this activity instance.
     */
    boolean mExplicitSignOut = false;
    boolean mInSignInFlow = false; // set to true when you're in the middle of the sign-in flow
    static private final String LEADERBOARD_ID = "CgkIhNCUnKEeEAIQCQ";
    /**
     * Buffer from the most recent player-centered load; it is released and nulled right after
     * populateRank, and TwerkFragment.onStop releases it if a load left it held.
     */
    static LeaderboardScoreBuffer lbScores;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment transaction committed by onNavigationItemSelected(0) runs after onCreate
        // returns, so TwerkFragment finds buff, the display size and the character views already
        // set.
        setContentView(R.layout.activity_fullscreen_twerkalyzer);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        buff = new float[2700];
        Display display = this.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        displayWidth = size.x;
        displayHeight = size.y;
        scoreTable = (ScrollView) findViewById(R.id.score_view);
        scoreLayout = (LinearLayout) findViewById(R.id.scores_layout);
        settingsImage=(ImageView)findViewById(R.id.settings_image);
        booty=(ImageView)findViewById(R.id.booty);
        hair=(ImageView)findViewById(R.id.hair);
        tops=(ImageView)findViewById(R.id.tops);
        bottoms=(ImageView)findViewById(R.id.bottoms);
        shoes=(ImageView)findViewById(R.id.shoes);
        characterImage=(ImageView)findViewById(R.id.background);

        // Built here but connected in onStart; this activity receives both the success and the
        // failure callbacks.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Games.API).addScope(Games.SCOPE_GAMES)
                // add other APIs and scopes here as needed
                .build();
            setVolumeControlStream(AudioManager.STREAM_MUSIC);  //screw you, use my volume!
        // Position 0 falls to the default case, which shows TwerkFragment as the first screen.
        onNavigationItemSelected(0);
        topMid = (RelativeLayout) findViewById(R.id.top_mid);
        adView = (AdView)findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // authenticate user
        if(!mInSignInFlow && !mExplicitSignOut) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Puts the score list back at the captured panel height, which is still 0 if no connection
        // callback has measured it yet.
        scoreLayout.getLayoutParams().height = topMidHeight;
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        if (mGoogleApiClient.isConnected()){
            // Ranks are reloaded on every successful connection. The sign label is changed only
            // when the sign-in row was the last click and SettingsFragment is in the container,
            // because that label lives in the fragment's layout.
            loadScoreOfLeaderBoard();
            if(curView ==findViewById(R.id.action_sign))
            {
                FragmentManager fm=getSupportFragmentManager();
                if(fm.findFragmentById(R.id.container) instanceof SettingsFragment){

                    TextView signinLabel=(TextView)findViewById(R.id.sign_label);
                    signinLabel.setText(getString(R.string.action_signout));
                }
            }
        }
        // Only the first callback records the height, so later callbacks, made while the panel may
        // be open, do not overwrite the resting value.
        if (topMidHeight==0)
        {
            topMidHeight=topMid.getHeight();
        }
        isConnected = true;

    }

    @Override
    public  void onConnectionFailed(ConnectionResult connectionResult) {
        if (mResolvingConnectionFailure) {
            // already resolving
            return;
        }
        // Only a user click or the one automatic attempt may start a resolution; both flags are
        // cleared first, so a later failure without a click only measures topMid. If the helper
        // cannot start a resolution, the guard is cleared so the next click can try again.
        if (mSignInClicked || mAutoStartSignInflow) {
            mAutoStartSignInflow = false;
            mSignInClicked = false;
            mResolvingConnectionFailure = true;

            if (!BaseGameUtils.resolveConnectionFailure(this, mGoogleApiClient,
                    connectionResult, RC_SIGN_IN, getResources().getString(R.string.signin_other_error))) {
                mResolvingConnectionFailure = false;
            }
        }
        if (topMidHeight==0)
        {
            topMidHeight=topMid.getHeight();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects straight away after a suspension; onConnected runs again when it succeeds.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        if (requestCode == RC_SIGN_IN) {
            // Clearing both flags lets a later click or failure start a fresh resolution; on
            // success connect is retried and onConnected follows, otherwise the helper shows the
            // failure message.
            mSignInClicked = false;
            mResolvingConnectionFailure = false;
            if (resultCode == RESULT_OK) {
                mGoogleApiClient.connect();
            } else {
                BaseGameUtils.showActivityResultError(this, requestCode, resultCode, R.string.signin_failure);
            }
        }
    }

    /**
     * Clearing mExplicitSignOut restores automatic connects in onStart; the outcome arrives later
     * in onConnected or onConnectionFailed, and mSignInClicked makes a failure open the resolution
     * flow.
     */
    private void signInClicked(){
        mSignInClicked = true;
        mExplicitSignOut = false;
        mGoogleApiClient.connect();
    }

    private void signOutClicked(){
        // The shared best score is reset so a later sign-in starts from 0; sign-out and disconnect
        // run only if the client is connected, and only on that path is isConnected cleared.
        TwerkFragment.highScore = 0;
        mSignInClicked = false;
        mExplicitSignOut = true;
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            Games.signOut(mGoogleApiClient);
            mGoogleApiClient.disconnect();
            isConnected = false;
        }
    }

    public void loadScoreOfLeaderBoard() {

        // Requests up to 20 public all-time scores centered on the player, forcing a reload. The
        // callback fills the panel only if isConnected still holds when it runs, then releases the
        // buffer and nulls the static field so TwerkFragment.onStop does not release it again.
        Games.Leaderboards
                .loadPlayerCenteredScores(mGoogleApiClient, LEADERBOARD_ID,
                        LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC, 20, true)
                .setResultCallback(
                        new ResultCallback<Leaderboards.LoadScoresResult>() {

                            @Override
                            public void onResult(
                                    final Leaderboards.LoadScoresResult loadScoresResult) {
                                lbScores = loadScoresResult
                                        .getScores();
                                if (isConnected && lbScores != null) {
                                    populateRank();
                                    lbScores.release();
                                    lbScores = null;

                                }
                            }
                        });
    }

    public void onNavigationItemSelected(int position) {
        // update the main content by replacing fragments
        Fragment fragment = null;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Position 1 opens the leaderboard screen, 2 the settings fragment, 3 the achievements
        // screen, and any other value the TwerkFragment. Both external screens need a connected
        // client; without one the call starts sign-in instead and returns before the fragment
        // code.
        switch (position) {
            case 1:   // Leaderboard
                if (mGoogleApiClient.isConnected()) {
                    startActivityForResult(Games.Leaderboards.getLeaderboardIntent(
                            mGoogleApiClient, LEADERBOARD_ID), 1);
                }
                else {
                    signInClicked();
                }

                return;
            case 2:  //Settings
                fragment = SettingsFragment.newInstance(position + 1);
                break;
            case 3:   // achievements
                if (mGoogleApiClient.isConnected()) {
                    startActivityForResult(Games.Achievements.getAchievementsIntent(
                            mGoogleApiClient), 1);
                }
                else {
                    signInClicked();
                }

                return;
            default:
                fragment = TwerkFragment.newInstance(position + 1);
                break;
        }
        // The container is replaced unless it already holds a fragment of the new one's type, so
        // tapping settings while SettingsFragment is shown does nothing. Each replace is pushed on
        // the back stack, for example as "frag2" for settings, and onBackPressed pops it.
        if(!(fragment instanceof TwerkFragment)|| !(fragmentManager.findFragmentById(R.id.container) instanceof TwerkFragment)) {
            if (!(fragment instanceof SettingsFragment) || !(fragmentManager.findFragmentById(R.id.container) instanceof SettingsFragment)) {
                fragmentManager
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left1, R.anim.slide_out_right)
                        .replace(R.id.container, fragment)
                        .addToBackStack("frag" + position)
                        .commit();
            }
        }

    }


    public void onClick(View v) {
        switch (v.getId()){
            case R.id.settings:
                // Blanks the six character layers while settings are open; TwerkFragment's enter
                // animation sets them again from the saved preferences.
                booty.setBackgroundResource(0);
                hair.setBackgroundResource(0);
                characterImage.setBackgroundResource(0);
                tops.setBackgroundResource(0);
                bottoms.setBackgroundResource(0);
                shoes.setBackgroundResource(0);
                // The icon's current drawable decides the direction: the settings icon opens
                // settings and switches to the close icon, while any other drawable pops back and
                // restores the settings icon.
                if (settingsImage.getBackground().getConstantState().equals(ContextCompat.getDrawable(this,R.drawable.settings_dash_light).getConstantState())) {
                    onNavigationItemSelected(2);
                    settingsImage.setBackgroundResource(R.drawable.close);
                }
                else {
                    onBackPressed();
                    settingsImage.setBackgroundResource(R.drawable.settings_dash_light);
                }
                settingsImage.invalidate();
                settingsImage.requestLayout();
                break;

            case R.id.action_sign:{
                // Connecting is asynchronous, so right after signInClicked the client is not yet
                // connected and the label below still reads sign in; keeping v in curView lets
                // onConnected correct it. Sign-out disconnects at once, so its label is right
                // here.
                curView= v;
                    if (isConnected==false) {
                        signInClicked();
                    }
                    else signOutClicked();

                    TextView signinLabel=(TextView)v.findViewById(R.id.sign_label);
                    if (mGoogleApiClient.isConnected()) {
                        signinLabel.setText(getString(R.string.action_signout));
                    }
                    else {
                            signinLabel.setText(getString(R.string.action_signin));
                    }
                    break;
            }

            case R.id.action_achievements:
                onNavigationItemSelected(3);
                break;
            case R.id.leader_board:
                onNavigationItemSelected(1);
                break;
            // Taps on the score list, the panel and the list layout all toggle the panel.
            case R.id.score_view:
                expand();
                break;
            case R.id.top_mid:
                expand();
                break;
            case R.id.scores_layout:
                expand();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles topMid between its captured resting height and 70 percent of the screen height; on a
     * 1920-pixel screen the open height is 1344. Only the opening animation gets the bounce
     * interpolator and the 750 ms duration. Any height other than the resting one counts as open
     * and starts the closing animation.
     */
    private void expand()  //modify view height with cool down animation in
    {
        Animation topDown = new ResizeAnimation(topMid,topMid.getWidth(),topMidHeight, topMid.getWidth(), (int)(displayHeight * 0.7));
        topDown.setInterpolator(new customBounce());
        topDown.setDuration(750);
        Animation topUp=new ResizeAnimation(topMid,topMid.getWidth(),(int)(displayHeight * 0.7),topMid.getWidth(),topMidHeight);
        if (topMid.getHeight()==topMidHeight){
            topMid.startAnimation(topDown);
        }
        else
            topMid.startAnimation(topUp);
        topMid.invalidate();
        topMid.requestLayout();
    }

    /**
     * lbScores must be non-null here, and the caller releases it afterwards. Rows are added in
     * buffer order, one bold centered text per entry.
     */
    public void populateRank() {  //fills the score layout with the loaded leaderboard ranks
        Iterator<LeaderboardScore> it = lbScores.iterator();
        // Old rows are removed first, so each load replaces the list instead of appending to it.
        scoreLayout.removeAllViewsInLayout();
        while (it.hasNext()) {
            LeaderboardScore rankedScore = it.next();
            TextView playerScore = new TextView(this);
            // A name of two or more words is shown as the first word plus the initial of the
            // second, a one-word name as it is; a period and the score on the next line follow.
            String[] names=rankedScore.getScoreHolderDisplayName().split(" ");
            String lastInitial="";
            playerScore.setTextColor(getResources().getColor(R.color.WhiteSmoke));
            playerScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            playerScore.setGravity(Gravity.CENTER_HORIZONTAL);
            if (names.length>1) {lastInitial =" "+names[1].substring(0,1); }
            playerScore.setText(rankedScore.getDisplayRank() + ": " +names[0] + lastInitial +".  \n" + rankedScore.getDisplayScore());
            // Each row takes its drawable state from the list, so pressing the list shows on every
            // row.
            playerScore.setDuplicateParentStateEnabled(true);
            playerScore.setTypeface(null, Typeface.BOLD);
            playerScore.setShadowLayer(2f, 0, 0, getResources().getColor(R.color.DarkGray));

            scoreLayout.addView(playerScore);

        }
        scoreTable.invalidate();
        scoreTable.requestLayout();
    }

    @Override
    public void onPause() {
        // Returns the score list to the resting height before the activity leaves the foreground.
        scoreLayout.getLayoutParams().height = topMidHeight;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the live client state and the static flag are required, so after a sign-out no
        // reload is sent.
        if (mGoogleApiClient.isConnected() && isConnected) {
            loadScoreOfLeaderBoard();
        }
    }

    @Override
    public void onBackPressed() {
        // On the game screen, back leaves the activity. On settings it reloads the ranks, resets
        // the score list height and the settings icon, then pops the back stack entry so
        // TwerkFragment returns.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof TwerkFragment) {
            finish();
        }
        else {
            loadScoreOfLeaderBoard();
            scoreLayout.getLayoutParams().height = topMidHeight;
            settingsImage.setBackgroundResource(R.drawable.settings_dash_light);
            super.onBackPressed();
        }
    }

    /**
     * Settings screen. Three switches, a song list, a volume bar and a size bar write to the
     * preferences file TwerkFragment reads. Two folder tabs open either the song list or four rows
     * of character items whose chosen drawables are saved. Achievements loaded with the view add
     * earned hair items.
     */
    public static class SettingsFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener,
            CompoundButton.OnCheckedChangeListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener,
            ResultCallback<Achievements.LoadAchievementsResult> {
        private ListView music;
        private int song;
        private boolean musicOn, sfxOn, vibOn;
        private SeekBar bootySize, musicVolume;
        private LinearLayout hairChoiceView,topChoiceView,bottomChoiceView,shoeChoiceView;
        private Switch musicSwitch, sfxSwitch, vibSwitch;
        private SharedPreferences sp;
        private SharedPreferences.Editor editor;
        private TextView signLabel;
        /**
         * Last tapped item; it gets the plain frame back when another item is tapped, so only one
         * item in all four rows shows the selected frame.
         */
        private View preV = null;
        ProgressDialog dialog;
        private RelativeLayout musicFolder,musicFolderTab,characterFolderTab;
        private RelativeLayout folders;
        private LinearLayout characterFolder;
        private ImageView characterListItem;

        /**
         * Hair thumbnails, 39 of them, paired by index with the 39 drawables in hair;
         * generateItems walks this array and reads hair at the same index.
         */
        private int[] hairThumbs = {R.drawable.hairthumb1_1, R.drawable.hairthumb1_2, //Style Hair
                R.drawable.hairthumb1_3, R.drawable.hairthumb1_4, R.drawable.hairthumb1_5,
                R.drawable.hairthumb1_6, R.drawable.hairthumb1_7, R.drawable.hairthumb1_8,
                R.drawable.hairthumb1_9, R.drawable.hairthumb1_10, R.drawable.hairthumb1_11,
                R.drawable.hairthumb1_12,R.drawable.hairthumb1_13,
                R.drawable.hairthumb2_1,R.drawable.hairthumb2_2,R.drawable.hairthumb2_3,
                R.drawable.hairthumb2_4,R.drawable.hairthumb2_5,R.drawable.hairthumb2_6,
                R.drawable.hairthumb2_7,R.drawable.hairthumb2_8,R.drawable.hairthumb2_9,
                R.drawable.hairthumb2_10,R.drawable.hairthumb2_11,R.drawable.hairthumb2_12,
                R.drawable.hairthumb2_13,R.drawable.hairthumb3_1,R.drawable.hairthumb3_2,
                R.drawable.hairthumb3_3,R.drawable.hairthumb3_4,R.drawable.hairthumb3_5,
                R.drawable.hairthumb3_6,R.drawable.hairthumb3_7,R.drawable.hairthumb3_8,
                R.drawable.hairthumb3_9,R.drawable.hairthumb3_10,R.drawable.hairthumb3_11,
                R.drawable.hairthumb3_12,R.drawable.hairthumb3_13};

        /**
         * Filled by onResult from unlocked achievements and null until that callback arrives;
         * populateCharacterItems skips it while null.
         */
        private int[] earnedHairThumbs = null;
        /**
         * Ten thumbnails each for tops, bottoms and shoes, paired by index with tops, bottoms and
         * shoes, and for bottoms also with bootys.
         */
        private int[] topThumbs =   {
                R.drawable.topthumb1_1,R.drawable.topthumb1_2,R.drawable.topthumb1_3,R.drawable.topthumb1_4,R.drawable.topthumb1_5,
                R.drawable.topthumb1_6,R.drawable.topthumb1_7,R.drawable.topthumb1_8,R.drawable.topthumb1_9,R.drawable.topthumb1_10};
        private int[] bottomThumbs = {
                R.drawable.bottomthumb1_1,R.drawable.bottomthumb1_2,R.drawable.bottomthumb1_3,R.drawable.bottomthumb1_4,R.drawable.bottomthumb1_5,
                R.drawable.bottomthumb1_6,R.drawable.bottomthumb1_7,R.drawable.bottomthumb1_8,R.drawable.bottomthumb1_9,R.drawable.bottomthumb1_10};
        private int[] shoeThumbs = {
                R.drawable.shoethumb1_1,R.drawable.shoethumb1_2,R.drawable.shoethumb1_3,R.drawable.shoethumb1_4,R.drawable.shoethumb1_5,
                R.drawable.shoethumb1_6,R.drawable.shoethumb1_7,R.drawable.shoethumb1_8,R.drawable.shoethumb1_9,R.drawable.shoethumb1_10};
        private int[] hair = {R.drawable.hair1_1, R.drawable.hair1_2, //Style Hair
                R.drawable.hair1_3, R.drawable.hair1_4, R.drawable.hair1_5,
                R.drawable.hair1_6, R.drawable.hair1_7, R.drawable.hair1_8,
                R.drawable.hair1_9, R.drawable.hair1_10, R.drawable.hair1_11,
                R.drawable.hair1_12,R.drawable.hair1_13,
                R.drawable.hair2_1,R.drawable.hair2_2,R.drawable.hair2_3,
                R.drawable.hair2_4,R.drawable.hair2_5,R.drawable.hair2_6,
                R.drawable.hair2_7,R.drawable.hair2_8,R.drawable.hair2_9,
                R.drawable.hair2_10,R.drawable.hair2_11,R.drawable.hair2_12,
                R.drawable.hair2_13,R.drawable.hair3_1,R.drawable.hair3_2,
                R.drawable.hair3_3,R.drawable.hair3_4,R.drawable.hair3_5,
                R.drawable.hair3_6,R.drawable.hair3_7,R.drawable.hair3_8,
                R.drawable.hair3_9,R.drawable.hair3_10,R.drawable.hair3_11,
                R.drawable.hair3_12,R.drawable.hair3_13};
        private int[] earnedHair = null;
        private int[] tops =   {
                R.drawable.top1_1,R.drawable.top1_2,R.drawable.top1_3,R.drawable.top1_4,R.drawable.top1_5,
                R.drawable.top1_6,R.drawable.top1_7,R.drawable.top1_8,R.drawable.top1_9,R.drawable.top1_10};
        private int[] bottoms = {
                R.drawable.bottom1_1,R.drawable.bottom1_2,R.drawable.bottom1_3,R.drawable.bottom1_4,R.drawable.bottom1_5,
                R.drawable.bottom1_6,R.drawable.bottom1_7,R.drawable.bottom1_8,R.drawable.bottom1_9,R.drawable.bottom1_10};
        private int[] shoes = {
                R.drawable.shoe1_1,R.drawable.shoe1_2,R.drawable.shoe1_3,R.drawable.shoe1_4,R.drawable.shoe1_5,
                R.drawable.shoe1_6,R.drawable.shoe1_7,R.drawable.shoe1_8,R.drawable.shoe1_9,R.drawable.shoe1_10};
        /**
         * Booty drawable matched by index to each bottom, so choosing bottom i also stores booty
         * i.
         */
        private int[] bootys = {
                R.drawable.booty1_1,R.drawable.booty1_2,R.drawable.booty1_3,R.drawable.booty1_4,R.drawable.booty1_5,
                R.drawable.booty1_6,R.drawable.booty1_7,R.drawable.booty1_8,R.drawable.booty1_9,R.drawable.booty1_10};

        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * The framework recreates fragments through a public no-argument constructor, so arguments
         * are passed through newInstance instead.
         */
        public SettingsFragment()
        {

        }
        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static SettingsFragment newInstance(int sectionNumber) {
            SettingsFragment fragment = new SettingsFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
            //initiate views and variables
            bootySize = (SeekBar) rootView.findViewById(R.id.booty_size);
            musicVolume=(SeekBar) rootView.findViewById(R.id.music_volume);
            hairChoiceView=(LinearLayout)rootView.findViewById(R.id.hair_choices);
            topChoiceView=(LinearLayout)rootView.findViewById(R.id.top_choices);
            bottomChoiceView=(LinearLayout)rootView.findViewById(R.id.bottom_choices);
            shoeChoiceView=(LinearLayout) rootView.findViewById(R.id.shoe_choices);
            musicSwitch = (Switch) rootView.findViewById(R.id.music_switch);
            vibSwitch = (Switch) rootView.findViewById(R.id.vib_switch);
            sfxSwitch = (Switch) rootView.findViewById(R.id.sfx_switch);
            music = (ListView) rootView.findViewById(R.id.music_list);
            music.setOnItemClickListener(this);
            sp = this.getActivity().getSharedPreferences("twerk_perfs", Context.MODE_PRIVATE);
            editor = sp.edit();
            song = sp.getInt("song", 0);
            musicOn = sp.getBoolean("musicOn", true);
            vibOn = sp.getBoolean("vibOn", true);
            sfxOn = sp.getBoolean("sfxOn", true);
            // "volume" defaults to 500; TwerkFragment multiplies it by 0.0001, so the default
            // plays music at 0.05.
            musicVolume.setProgress(sp.getInt("volume", 500));
            // The size is stored as progress + 10 by onStopTrackingTouch, so a stored 22 shows as
            // progress 12.
            bootySize.setProgress(sp.getInt("size", 0) - 10);

            // setThumbResource and setTrackResource exist on Switch only from API 16, so older
            // devices keep the default look.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                musicSwitch.setThumbResource(R.drawable.thumb);
                musicSwitch.setTrackResource(R.drawable.track_color);
                vibSwitch.setThumbResource(R.drawable.thumb);
                vibSwitch.setTrackResource(R.drawable.track_color);
                sfxSwitch.setThumbResource(R.drawable.thumb);
                sfxSwitch.setTrackResource(R.drawable.track_color);
            }
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Loading...");

            // Row order must match TwerkFragment.songs, because the clicked position is stored as
            // "song" and used there as an index.
            String[] songList = {"A tribute to the D-O-DOUBLE G by Funkra", "super hella hyphee by Funkra"};
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(this.getActivity(), R.layout.music_list_item, songList);

            music.setAdapter(adapter);
            // These listeners are attached before the setChecked calls below, so restoring each
            // switch fires onCheckedChanged, which writes the same stored values back.
            musicSwitch.setOnCheckedChangeListener(this);
            sfxSwitch.setOnCheckedChangeListener(this);
            vibSwitch.setOnCheckedChangeListener(this);
            rootView.requestFocusFromTouch();
            music.setSelection(song);
            musicSwitch.setChecked(musicOn);
            sfxSwitch.setChecked(sfxOn);
            vibSwitch.setChecked(vibOn);
            adapter.notifyDataSetChanged();

            signLabel = (TextView) rootView.findViewById(R.id.sign_label);
            musicFolder=(RelativeLayout)rootView.findViewById(R.id.music_list_folder);
            musicFolderTab =(RelativeLayout)rootView.findViewById(R.id.music_folder_button);
            characterFolder=(LinearLayout)rootView.findViewById(R.id.character_folder);
            characterFolderTab=(RelativeLayout)rootView.findViewById(R.id.character_button);
            folders=(RelativeLayout)rootView.findViewById(R.id.folders);
            characterFolderTab.setOnClickListener(this);
            musicFolderTab.setOnClickListener(this);
            musicVolume.setOnSeekBarChangeListener(this);
            bootySize.setOnSeekBarChangeListener(this);
            // Loads achievements without forcing a reload; the result arrives in onResult.
            if (mGoogleApiClient.isConnected()) {
                Games.Achievements.load(mGoogleApiClient, false).setResultCallback(this);
            }

            return rootView;
        }


        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
        }

        @Override
        public Animation onCreateAnimation(int transit, boolean enter,
                                           int nextAnim) {
            // When the superclass supplies no animation, the transition resource is loaded here so
            // the custom animations set in onNavigationItemSelected still play; their interpolator
            // is replaced with the bounce.
            Animation anim = super.onCreateAnimation(transit, enter, nextAnim);
            if (anim == null && nextAnim != 0) {
                anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            }
            if (anim != null) {

                getView().setLayerType(View.LAYER_TYPE_NONE, null);
                anim.setInterpolator(new customBounce());

                // Only the enter animation gets the listener: an exiting fragment's view is gone
                // by the time its animation ends.
                anim.setAnimationListener(!enter ? null : new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The label is set from the client's live state once the enter animation
                        // ends; onResume sets it earlier from the static flag.
                        getView().setLayerType(View.LAYER_TYPE_NONE, null);
                        if (mGoogleApiClient.isConnected()) {
                            signLabel.setText(getActivity().getString(R.string.action_signout));
                        }
                        else {
                            signLabel.setText(getActivity().getString(R.string.action_signin));
                        }
                    }
                });
            }
            return anim;
        }

        @Override
        public void onClick(View v) {
            // Both folders share one area and toggle between height 0, closed, and 70 percent of
            // the screen, open. Only the opening animations get the bounce and 750 ms.
            Animation musicUp = new ResizeAnimation(musicFolder,musicFolder.getWidth(),0, musicFolder.getWidth(), (int)(displayHeight * 0.7));
            musicUp.setInterpolator(new customBounce());
            musicUp.setDuration(750);
            Animation musicDown =new ResizeAnimation(musicFolder,musicFolder.getWidth(),(int)(displayHeight * 0.7),musicFolder.getWidth(),0);
            Animation characterUp = new ResizeAnimation(characterFolder,characterFolder.getWidth(),0, characterFolder.getWidth(), (int)(displayHeight * 0.7));
            characterUp.setInterpolator(new customBounce());
            characterUp.setDuration(750);
            Animation characterDown=new ResizeAnimation(characterFolder,characterFolder.getWidth(),(int)(displayHeight * 0.7),characterFolder.getWidth(),0);
            switch (v.getId()){
                case R.id.music_folder_button:
                    // From fully closed, the tapped folder rises with the character rows filled;
                    // if the other folder is open, the tapped one is just resized and brought to
                    // front. Tapping the tab of the folder already shown empties the rows and
                    // closes both.
                    if (musicFolder.getHeight()==0)
                    {
                        characterFolder.setVisibility(View.INVISIBLE);
                        musicFolder.setVisibility(View.VISIBLE);
                        folders.invalidate();
                        folders.requestLayout();
                        if (characterFolder.getHeight()!=0)
                        {
                            musicFolder.getLayoutParams().height=(int)(displayHeight * 0.7);
                            musicFolder.bringToFront();
                        }
                        else {
                            populateCharacterItems();
                            musicFolder.startAnimation(musicUp);
                        }


                    }
                    else if (characterFolder.getHeight()!=0 && characterFolder.getVisibility()==View.VISIBLE)
                    {
                        characterFolder.setVisibility(View.INVISIBLE);
                        musicFolder.setVisibility(View.VISIBLE);
                        musicFolder.getLayoutParams().height=(int)(displayHeight * 0.7);
                        musicFolder.bringToFront();
                    }
                    else{
                        hairChoiceView.removeAllViews();
                        topChoiceView.removeAllViews();
                        bottomChoiceView.removeAllViews();
                        shoeChoiceView.removeAllViews();
                        musicFolder.startAnimation(musicDown);
                        characterFolder.startAnimation(characterDown);

                    }

                    folders.invalidate();
                    folders.requestLayout();
                    break;
                case R.id.character_button: {
                    // Each tap on the character tab sends this unlock while connected.
                    if (isConnected) {
                        Games.Achievements.unlock(mGoogleApiClient,
                                getString(R.string.achievement_this_is_mine));
                    }
                    if (characterFolder.getHeight()==0)
                    {
                        characterFolder.setVisibility(View.VISIBLE);
                        musicFolder.setVisibility(View.INVISIBLE);
                        if (musicFolder.getHeight()!=0){
                            characterFolder.getLayoutParams().height=(int)(displayHeight * 0.7);
                            characterFolder.bringToFront();
                        }
                        else {
                            populateCharacterItems();
                            characterFolder.startAnimation(characterUp);
                        }

                    }
                    else if (musicFolder.getHeight()!=0 && musicFolder.getVisibility()==View.VISIBLE) {
                        characterFolder.setVisibility(View.VISIBLE);
                        musicFolder.setVisibility(View.INVISIBLE);
                        characterFolder.getLayoutParams().height=(int)(displayHeight * 0.7);
                        characterFolder.bringToFront();
                    }
                    else{
                        hairChoiceView.removeAllViews();
                        topChoiceView.removeAllViews();
                        bottomChoiceView.removeAllViews();
                        shoeChoiceView.removeAllViews();
                        musicFolder.startAnimation(musicDown);
                        characterFolder.startAnimation(characterDown);
                    }
                    folders.invalidate();
                    folders.requestLayout();
                    break;}

            }
        }

        /**
         * Appends items without clearing the rows; the closing branches of onClick empty them, so
         * each open starts fresh. Earned hair, when loaded and connected, follows the 39 regular
         * hair items.
         */
        private void populateCharacterItems() {

            generateItems(hair,hairThumbs,R.id.hair_choice,hairChoiceView);
            generateItems(tops, topThumbs, R.id.top_choice, topChoiceView);
            generateItems(bottoms,bottomThumbs, R.id.bottom_choice,bottomChoiceView);
            generateItems(shoes, shoeThumbs, R.id.shoe_choice, shoeChoiceView);
            if (mGoogleApiClient.isConnected() && earnedHair!=null){
                generateItems(earnedHair,earnedHairThumbs,R.id.hair_choice,hairChoiceView);
            }

        }

        /**
         * Builds one framed, touchable thumbnail per entry in thumbs, so images must be at least
         * as long as thumbs. Each item carries its full drawable as a tag under the row id, which
         * onTouch uses to pick the preference key; bottom items also carry the booty of the same
         * index.
         */
        public void generateItems(int[] images, int[] thumbs, int id, LinearLayout choiceLayout) {
            for (int i = 0; i < thumbs.length; i++){
                characterListItem = new ImageView(getActivity());
                characterListItem.setTag(id, images[i]);
                characterListItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                characterListItem.setBackgroundResource(R.drawable.image_frame);
                characterListItem.setOnTouchListener(this);
                characterListItem.setImageResource(thumbs[i]);
                if (id==R.id.bottom_choice){
                    characterListItem.setTag(R.id.booty_choice,bootys[i]);
                }
                choiceLayout.addView(characterListItem);
            }
        }

        @Override
        public void onResult(Achievements.LoadAchievementsResult result) {
            // Each unlocked achievement whose id matches one of the two listed cases adds a hair
            // drawable and its thumbnail; all others are ignored. Both lists grow together, so
            // earnedHair[i] matches earnedHairThumbs[i]; with none unlocked both arrays are empty
            // rather than null.
            AchievementBuffer aBuffer = result.getAchievements();
            Iterator<Achievement> aIterator = aBuffer.iterator();
            List<Integer> itemList = new ArrayList<>();
            List<Integer> thumbList = new ArrayList<>();
            while(aIterator.hasNext()){
                Achievement ach = aIterator.next();
                if(ach.getState() == Achievement.STATE_UNLOCKED){
                    switch (ach.getAchievementId()){
                        case "CgkIhNCUnKEeEAIQAg":
                            itemList.add(R.drawable.ninethousand_hair);
                            thumbList.add(R.drawable.ninethousand_thumb);
                            break;
                        case "CgkIhNCUnKEeEAIQCg":
                            itemList.add(R.drawable.coco_hair);
                            thumbList.add(R.drawable.coco_thumb);
                            break;
                    }
                }
            }
            // The buffer is closed once the ids are read; only the copied resource ids are kept.
            aBuffer.close();
            earnedHair = new int[itemList.size()];
            earnedHairThumbs = new int[thumbList.size()];
            int index = 0;
            for (Integer e : itemList) {
                earnedHair[index++] = e;
            }
            int thumbIndex = 0;
            for (Integer e : thumbList){
                earnedHairThumbs[thumbIndex++] = e;
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // All three switches are written whichever one changed, and commit writes them
            // synchronously.
            editor.putBoolean("musicOn", musicSwitch.isChecked());
            editor.putBoolean("vibOn", vibSwitch.isChecked());
            editor.putBoolean("sfxOn", sfxSwitch.isChecked());


            editor.commit();
        }

        public void saveSettings() {
            editor.putBoolean("musicOn", musicSwitch.isChecked());
            editor.putBoolean("vibOn", vibSwitch.isChecked());
            editor.putBoolean("sfxOn", sfxSwitch.isChecked());
            editor.putInt("song", song);


            editor.commit();
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // Stores the row index; TwerkFragment reads it when its next view is created to pick
            // the song file.
            editor.putInt("song", position);
            song = position;
            editor.commit();
        }

        @Override
        public void onResume() {
            super.onResume();
            // Uses the static flag when the fragment resumes; the enter animation's end then sets
            // the label again from the client's live state.
            if (isConnected) {
                signLabel.setText(getActivity().getString(R.string.action_signout));
            }
            else {
                signLabel.setText(getActivity().getString(R.string.action_signin));
            }

        }
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // On down, the view three levels up is asked not to intercept, so the item keeps the
            // gesture; on up the request is released two levels up. Returning true consumes every
            // event, so no click follows.
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:

                    v.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:

                    v.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    if (preV != null) {
                        preV.setBackgroundResource(R.drawable.image_frame);
                    }

                    // Each item carries one category tag, so one of these branches writes; a
                    // bottom item also writes its paired booty drawable.
                    if (v.getTag(R.id.hair_choice) != null) {
                        editor.putInt("hair", (int) v.getTag(R.id.hair_choice));
                    }
                    if (v.getTag(R.id.top_choice) != null) {
                        editor.putInt("top", (int) v.getTag(R.id.top_choice));
                    }
                    if (v.getTag(R.id.bottom_choice) != null) {
                        editor.putInt("bottom", (int) v.getTag(R.id.bottom_choice));
                        editor.putInt("booty", (int)v.getTag(R.id.booty_choice));
                    }
                    if (v.getTag(R.id.shoe_choice) != null) {
                        editor.putInt("shoe", (int) v.getTag(R.id.shoe_choice));
                    }

                    // Moves the selected frame to this item; preV lets the next tap restore the
                    // plain frame here.
                    v.setBackgroundResource(R.drawable.image_frame_selected);
                    preV = v;
                    editor.commit();
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Both bars share this listener; only the size bar unlocks the achievement.
            if (seekBar == bootySize && progress == 10 && isConnected) {
                Games.Achievements.unlock(mGoogleApiClient,
                        getString(R.string.achievement_bumper_dumper));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Both bars are saved when either drag ends. Size is stored as progress + 10, so
            // progress 2 saves 12, which TwerkFragment turns into 0.12, the same as its default.
            editor.putInt("size", bootySize.getProgress() + 10);
            editor.putInt("volume",musicVolume.getProgress());

            editor.commit();

        }
    }



    /**
     * Game screen. Its buttons start a recording, a countdown and then 900 samples, or a replay of
     * the shared buffer. Each accelerometer event moves and resizes the booty image; during a
     * replay it also adds to the score and spawns coins. The proximity sensor, registered while
     * recording, disables the buttons and hides the ad when covered. Background music and three
     * effects play from assets.
     */
    public static class TwerkFragment extends Fragment implements View.OnClickListener, SensorEventListener, SoundPool.OnLoadCompleteListener {
        //Views
        private RelativeLayout twerkalyze, replayButton, submit, leaderBoard, settings, fullScreen, topMid;
        private TextView score;
        private ImageView coin;
        private ScrollView scoreView;
        private LinearLayout scoresLayout;


        //shared preferences
        private SharedPreferences sp;

        // Variables
        private float xSmoothVal = 0, ySmoothVal = 0, zSmoothVal = 0, xLocation, yLocation;
        /**
         * bufCount indexes buff during record and replay and counts ticks during the countdown;
         * prepAccel and the end of each phase reset it to 0.
         */
        private int bufCount = 0, countDownCount = 3, newScore = 0;
        /**
         * Booty height as a fraction of screen height, stored size times 0.01; the default 12
         * gives 0.12.
         */
        private double bootySize;
        /**
         * Maximum accelerometer range; readings are mapped from -range..range and scored against
         * fractions of it.
         */
        private float range;
        /**
         * Raw score and rank from the last completed player-score load, 0 until one arrives.
         */
        private long boardScore = 0, position;
        /**
         * inHand stays true for a recording unless the proximity sensor is covered during it;
         * inPocket mirrors a covered sensor and selects the unscaled recording path.
         */
        private boolean butEnabled = true, inHand = true, countingDown = true, inPocket = false,
                musicOn = true, sfxOn = true, vibOn = true;


        private SensorManager manager;
        private Sensor prox;
        private Sensor accel;

        private static final String ARG_SECTION_NUMBER = "section_number";
        private MediaPlayer player;

        private int song;
        /**
         * Best replay score, static so it outlives the fragment; signOutClicked resets it to 0.
         */
        private static int highScore = 0;
        private String[] songs;

        /**
         * Set when the enter animation ends; play writes into it, so the accelerometer is
         * registered only once it exists.
         */
        private ViewGroup.LayoutParams bootyParams;

        // image dimensions
        private float picHeight = 1208;
        private float picWidth = 720;

        //animations and coin related
        private TranslateAnimation coinAnim;
        /**
         * coinCount counts strong replay samples since the last coin; a coin appears when it
         * reaches COIN_LIMIT.
         */
        private int coinCount = 0;
        private final int COIN_LIMIT = 3;
        private float musicVolume;

        //Sound Related stuff
        private SoundPool sPool;
        private int airHornID, beepID, coinGetID;
        private AssetFileDescriptor airHorn = null;
        private AssetFileDescriptor beep = null;
        private AssetFileDescriptor coinGet = null;
        private AssetFileDescriptor backgroundSong = null;
        private Vibrator vib;
        private boolean soundLoaded = false;
        /**
         * Opens the three effect assets and queues them into sPool off the main thread; the
         * returned ids are what playSFX plays.
         */
        public class loadSoundPool extends AsyncTask<Void, Void, Void> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    airHorn = getActivity().getAssets().openFd("MLG Horns Sound Effect.mp3");
                    beep = getActivity().getAssets().openFd("BEEPPURE.mp3");
                    coinGet = getActivity().getAssets().openFd("coinget.mp3");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                airHornID = sPool.load(airHorn, 1);
                beepID = sPool.load(beep, 1);
                coinGetID = sPool.load(coinGet, 1);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
            }
        }



        public TwerkFragment()
        {

        }


        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static TwerkFragment newInstance(int sectionNumber) {
            TwerkFragment fragment = new TwerkFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.twerk_fragment, container, false);

            return rootView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // Read once per view; the outfit and bootySize are read again when the enter animation
            // ends, so changes made in settings apply on return.
            sp = this.getActivity().getSharedPreferences("twerk_perfs", Context.MODE_PRIVATE);
            song = sp.getInt("song", 0);
            musicOn = sp.getBoolean("musicOn", true);
            sfxOn = sp.getBoolean("sfxOn", true);
            vibOn = sp.getBoolean("vibOn", true);
            bootySize = 0.01 * sp.getInt("size", 12);
            // The stored volume times 0.0001; the default 500 gives 0.05.
            musicVolume=0.0001f*sp.getInt("volume",500);

            // Indexed by the stored "song", in the same order as the settings song list.
            songs = new String[] {"Funkra - A tribute to the D-O-DOUBLE G.mp3", "Funkra - super hella hyphee.mp3"};
            vib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            // Allows up to 10 effect streams at once on the music stream, the one the volume keys
            // control.
            sPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
            sPool.setOnLoadCompleteListener(this);

            manager = (SensorManager) this.getActivity().getSystemService(Context.SENSOR_SERVICE);
            accel = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            range = accel.getMaximumRange();
            prox = manager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

            fullScreen = (RelativeLayout) getActivity().findViewById(R.id.full_screen);
            twerkalyze = (RelativeLayout) getActivity().findViewById(R.id.twerk);
            replayButton = (RelativeLayout) getActivity().findViewById(R.id.replay_button);
            submit = (RelativeLayout) getActivity().findViewById(R.id.submit_button);
            score = (TextView) getActivity().findViewById(R.id.score_area_label);
            score.setShadowLayer(2f, 0, 0, getResources().getColor(R.color.DarkGray));//screw color hexes, that's too innovative
            leaderBoard=(RelativeLayout)getActivity().findViewById(R.id.leader_board);
            topMid=(RelativeLayout)getActivity().findViewById(R.id.top_mid);
            scoreView=(ScrollView) getActivity().findViewById(R.id.score_view);
            scoresLayout=(LinearLayout) getActivity().findViewById(R.id.scores_layout);
            settings=(RelativeLayout)getActivity().findViewById(R.id.settings);
            replayButton.setOnClickListener(this);
            submit.setOnClickListener(this);
            twerkalyze.setOnClickListener(this);
            // On a 1080 by 1920 screen this gives xLocation = 1080 / 720 x 280 = 420 and yLocation
            // = 1920 / 1208 x 605, about 961.6, the point the booty image moves around.
            xLocation = ((displayWidth / picWidth) * 280);
            yLocation = ((displayHeight / picHeight) * 605);
           new loadSoundPool().execute();

        }


        @Override
        public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
            Animation anim = super.onCreateAnimation(transit, enter, nextAnim);
            if (anim == null && nextAnim != 0) {
                anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            }
            if (anim != null) {
                getView().setLayerType(View.LAYER_TYPE_NONE, null);
                anim.setInterpolator(new customBounce());

                // Only the enter animation gets the listener: an exiting fragment's view is gone
                // by the time its animation ends.
                anim.setAnimationListener(!enter ? null : new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Listening stops during the transition, so play cannot run before
                        // bootyParams is set at the end.
                        unregAccel();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        getView().setLayerType(View.LAYER_TYPE_NONE, null);
                        // Outfit drawables are the ids saved by SettingsFragment.onTouch, each
                        // defaulting to the first item of its set.
                        characterImage.setBackgroundResource(R.drawable.twerkcharacter2);
                        booty.setBackgroundResource(sp.getInt("booty",R.drawable.booty1_1));
                        hair.setBackgroundResource(sp.getInt("hair",R.drawable.hair1_1));
                        tops.setBackgroundResource(sp.getInt("top",R.drawable.top1_1));
                        bottoms.setBackgroundResource(sp.getInt("bottom",R.drawable.bottom1_1));
                        shoes.setBackgroundResource(sp.getInt("shoe",R.drawable.shoe1_1));
                        bootySize = 0.01 * sp.getInt("size", 12);
                        bootyParams = booty.getLayoutParams();
                        if(replaying || recording){
                            regAccelRecord();
                        }
                        else {
                            regAccelUI();
                        }
                    }


                });
            }
            return anim;
        }

        @Override
        public void onClick(View v) {        //used for user interaction with buttons
            // Recording starts with the countdown, since countingDown is true at first and
            // re-armed when a recording ends. Neither action starts while the other is running,
            // and prepAccel resets bufCount so both begin at slot 0.
            switch (v.getId()) {
                case R.id.twerk:   //"record" action
                    if (!recording && !replaying) {
                        prepAccel();
                        regProx();
                        recording = true;
                        inHand = true;
                    }
                    break;
                case R.id.submit_button:
                    submitScore();
                    break;
                case R.id.replay_button:
                    if (!replaying && !recording) {
                        newScore = 0;
                        prepAccel();
                        replaying = true;
                    }
                    break;
                default:
                    break;
            }
        }



        /**
         * boardScore and position are whatever the last completed load set; the loads started here
         * only update them for later calls. highScore is sent when it is positive and above
         * boardScore, then the achievement thresholds are checked.
         */
        private void submitScore() {
            if (isConnected) {
                loadPlayerLeaderBoardScore();
                if (boardScore < highScore && highScore > 0) {
                    Games.Leaderboards.submitScore(mGoogleApiClient, LEADERBOARD_ID,
                            highScore);
                }
            }
            if (isConnected) {
                loadPlayerLeaderBoardScore();
                CheckAchievements();
            }
        }




        /**
         * Asynchronous; a result with no score entry leaves boardScore and position unchanged.
         */
        private void loadPlayerLeaderBoardScore() {
            Games.Leaderboards
                    .loadCurrentPlayerLeaderboardScore(mGoogleApiClient,
                            LEADERBOARD_ID, LeaderboardVariant.TIME_SPAN_ALL_TIME,
                            LeaderboardVariant.COLLECTION_PUBLIC)
                    .setResultCallback(
                            new ResultCallback<Leaderboards.LoadPlayerScoreResult>() {
                                @Override
                                public void onResult(
                                        final Leaderboards.LoadPlayerScoreResult scoreResult) {
                                    if (scoreResult.getScore() != null) {
                                        boardScore = scoreResult.getScore()
                                                .getRawScore();
                                        position = scoreResult.getScore().getRank();

                                    }
                                }
                            });
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER: {

                    // While recording, each event either advances the countdown or stores a
                    // sample. While replaying, replay consumes a stored sample. In every other
                    // case, recording included, play moves the booty with the live reading.
                    if (recording && !replaying) {
                        if (countingDown) {
                            this.countDown();
                        }

                        else {
                            // Readings are scaled by 0.45 unless the sensor is covered; for
                            // example 10 m/s² is stored as 4.5.
                            if (!inPocket) {    //this is some scaling between being in hand and out of hand...
                                this.record(event.values[0] * 0.45f, event.values[1] * 0.45f, event.values[2] * 0.45f);
                            }
                            else {
                                this.record(event.values[0],event.values[1],event.values[2]);
                            }
                        }
                    }
                    if (!recording && replaying) {
                        this.replay();
                    }
                    else {
                        this.play(event.values[0], event.values[1], event.values[2]);
                    }

                    booty.invalidate();
                    break;
                }
                case Sensor.TYPE_PROXIMITY: {
                    // A proximity reading at or below 2 counts as covered. Covering disables the
                    // buttons and pauses the ad. Uncovering resumes and reloads the ad and, if no
                    // recording is running, stops listening to the proximity sensor.
                    if (event.values[0] <= 2 && butEnabled) {
                        butEnabled = false;
                        adView.pause();
                        adView.setVisibility(View.GONE);
                        inHand = butEnabled;
                        toggleButtons();

                    }
                    else if (!butEnabled) {
                        butEnabled = true;
                        adView.resume();
                        adView.loadAd(adRequest);
                        adView.setVisibility(View.VISIBLE);
                        toggleButtons();
                        if (!recording) {
                            unregProx();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * inPocket follows the covered state; every control that could be pressed by accident is
         * switched together.
         */
        private void toggleButtons()
        {
            inPocket=!butEnabled;
            twerkalyze.setEnabled(butEnabled);
            submit.setEnabled(butEnabled);
            replayButton.setEnabled(butEnabled);
            leaderBoard.setEnabled(butEnabled);
            topMid.setEnabled(butEnabled);
            scoreView.setEnabled(butEnabled);
            scoresLayout.setEnabled(butEnabled);
            settings.setEnabled(butEnabled);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
        /**
         * One tick per accelerometer event. Ticks 20, 80 and 130 show 3, 2 and 1 with a beep, and
         * ticks 176 to 179 show the start word. At tick 180 the countdown ends, the counters reset
         * for the next recording and the phone vibrates for 500 ms, so record starts at slot 0.
         */
        private void countDown() {
            if (bufCount < 180) {
                if (bufCount == 20 || bufCount == 80 || bufCount == 130) {
                    score.setText(countDownCount + "");
                    if (sfxOn) {
                        playSFX(beepID);
                    }

                    countDownCount--;
                }
                if (bufCount > 175) {
                    score.setText(getActivity().getString(R.string.twerk));
                }

                bufCount++;
            }
            else {
                countingDown = false;
                bufCount = 0;
                countDownCount = 3;
                if (vibOn) {
                    vib.vibrate(500);
                }
            }
        }

        /**
         * Each event consumes one stored triple: play animates from smoothed values, and each
         * axis's absolute value is scored by evalScores and summed. After the 900th triple, the
         * next event ends the replay, returns to the UI rate, stores and submits a new best, and
         * checks the in-hand achievement.
         */
        public void replay() {  //plays back one recorded sample per sensor event
            //algorithm uses both the smoothed variable and the buffer value
            if (bufCount < buff.length) {
                play(smooth(xSmoothVal, buff[bufCount]), smooth(ySmoothVal, buff[bufCount + 1]), smooth(zSmoothVal, buff[bufCount + 2]));
                for (int i = 0; i <= 2; i++)
                    newScore += evalScores(Math.abs(buff[bufCount + i]));
                score.setText(newScore + "");
                bufCount = bufCount + 3;
            } else {
                unregAccel();
                replaying = false;
                bufCount = 0;
                regAccelUI();
                if (newScore > highScore) {

                    highScore = newScore;
                    submitScore(); //make sure custom scores are uploaded to the leaderboard server as well.
                }
                CheckNonSubmitAchievements(); //check in-app achievements, against the raised best
            }
        }

        /**
         * Only counts a recording made without covering the proximity sensor, since covering
         * clears inHand.
         */
        private void CheckNonSubmitAchievements() {
            if (isConnected) {
                if (inHand && highScore > 500)
                    Games.Achievements.unlock(mGoogleApiClient,
                            getString(R.string.achievement_wankalyzer));
            }
        }

        /**
         * Every threshold is checked against highScore on each call. The low-effort unlock needs a
         * covered-sensor recording and a last replay score from 1 to 499. Both rank checks use the
         * position from the last completed load, which is 0 before any.
         */
        private void CheckAchievements() {
            if (isConnected) {
                if (highScore > 3000) {
                    Games.Achievements.unlock(mGoogleApiClient,
                            getString(R.string.achievement_dropn_loafs));

                }
                if (highScore > 9000) {
                    Games.Achievements.unlock(mGoogleApiClient,
                            getString(R.string.achievement_over_9000));

                }
                if (highScore > 27873) {
                    Games.Achievements.unlock(mGoogleApiClient,
                            getString(R.string.achievement_tie_dye_teddy_bear));

                }
                if (highScore > 36141) {
                    Games.Achievements.unlock(mGoogleApiClient,
                            getString(R.string.achievement_anaconda));

                }
                if (highScore > 50000) {
                    Games.Achievements.unlock(mGoogleApiClient,
                            getString(R.string.achievement_goin_ham));

                }
                if (highScore > 59010) {
                    Games.Achievements.unlock(mGoogleApiClient,
                            getString(R.string.achievement_cheer_captain));

                }
                if (!inHand && newScore < 500 && newScore>0) {
                    Games.Achievements.unlock(mGoogleApiClient,
                            getString(R.string.achievement_were_you_even_trying));

                }
                if (position == 1) {
                    Games.Achievements.unlock(mGoogleApiClient,
                            getString(R.string.achievement_top_the_charts));

                }
                if (position == 2) {
                    Games.Achievements.unlock(mGoogleApiClient,
                            getString(R.string.achievement_second_to_one));

                }

            }
        }

        /**
         * Stores one triple and advances by 3; 2700 is a multiple of 3, so the last triple ends
         * exactly at the buffer end. A full buffer ends the recording: UI-rate listening, the
         * countdown re-armed, horn, done label and vibration, proximity released if uncovered, and
         * one step on four incremental achievements when connected.
         */
        private void record(float x, float y, float z) { //store inputs into buffer

            buff[bufCount] = x;
            buff[bufCount + 1] = y;
            buff[bufCount + 2] = z;
            bufCount = bufCount + 3;
            if (bufCount >= buff.length) {
                unregAccel();
                recording = false;
                regAccelUI();
                countingDown = true;
                if (sfxOn) {

                    playSFX(airHornID);
                }
                score.setText(getActivity().getString(R.string.done));
                if (vibOn) {
                    vib.vibrate(500);
                }
                if (!recording && butEnabled) {
                    unregProx();
                }
                if (isConnected) {
                    Games.Achievements.increment(mGoogleApiClient,
                            getString(R.string.achievement_coco), 1);
                    Games.Achievements.increment(mGoogleApiClient,
                            getString(R.string.achievement_long_haul), 1);
                    Games.Achievements.increment(mGoogleApiClient,
                            getString(R.string.achievement_trooper), 1);
                    Games.Achievements.increment(mGoogleApiClient,
                            getString(R.string.achievement_is_this_your_job), 1);

                }
            }
        }

        /**
         * Maps each smoothed axis from -range..range onto a screen band: x within 60 px right of
         * xLocation, y within 40 px below yLocation, z onto height and width. With z at 0,
         * bootySize 0.12 and a 1920-pixel screen, the height is the midpoint of 230.4..355.2, 292
         * after the cast.
         */
        private void play(float x, float y, float z) {  //animation for values

            booty.setX(scaleRange(-range, range, xLocation, (60 + xLocation), smooth(xSmoothVal, x)));
            booty.setY(scaleRange(-range, range, yLocation, (40 + yLocation), smooth(ySmoothVal, y)));
            bootyParams.height = (int) scaleRange(-range, range, (float) (displayHeight * bootySize), (float) (displayHeight * (bootySize + 0.065)), smooth(zSmoothVal, z));
            bootyParams.width = (int) scaleRange(-range, range, (float) (displayHeight * (bootySize + 0.05)), (float) (displayHeight * (bootySize + 0.105)), smooth(zSmoothVal, z));
            booty.setLayoutParams(bootyParams);

            // Coins appear only during a replay, when any value passed in reaches 30 percent of
            // range.
            if ((Math.abs(x) >= range * 0.3f && replaying) || (Math.abs(y) >= range * 0.3f && replaying) || (Math.abs(z) >= range * 0.3f && replaying)) {
                // Starting from 0, the first coin comes on the fourth strong sample; after the
                // reset to 0 and the increment below, one comes on every third.
                if (coinCount == COIN_LIMIT) //resets counter, and creates 1 coin
                {
                    coin = new ImageView(getActivity());
                    final ImageView thisCoin = coin;
                    // The coin moves sideways 0.15 x x of its own width and always upward by 0.25
                    // x |y| of its own height; x = 10 moves it 1.5 widths right over 500 ms.
                    coinAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, (0.15f * x), Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -Math.abs(0.25f * y));
                    coinAnim.setDuration(500);
                    coinAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            //remove the finished coin on the next loop pass
                            Handler handler = new Handler();
                            // The coin whose animation ended is removed on a later loop pass rather
                            // than inside its own animation callback. coin and coinAnim are cleared
                            // there as well.
                            handler.post(new Runnable() {
                                public void run() {
                                    fullScreen.removeView(thisCoin);
                                    coin = null;
                                    coinAnim = null;
                                }
                            });
                            if (sfxOn) {
                                playSFX(coinGetID);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    coin.setBackgroundResource(R.drawable.coin_flip);
                    // The coin starts in a band 80 to 140 px right of xLocation and 30 px above to
                    // 10 px below yLocation, following the same smoothed axes.
                    coin.setX(scaleRange(-range, range, (80 + xLocation), (xLocation + 140), smooth(xSmoothVal, x)));
                    coin.setY(scaleRange(-range, range, (yLocation - 30), (10 + yLocation), smooth(ySmoothVal, y)));
                    fullScreen.addView(coin);
                    ((AnimationDrawable) coin.getBackground()).start();
                    coin.startAnimation(coinAnim);
                    coinCount = 0;                //reset coin counting


                }
                coinCount++;
            }
        }

        /**
         * Scores one axis against fractions of range. With range 20 the steps are 7.4, 10, 12, 14,
         * 16 and 20: 5 scores 0, 8 scores 5, 11 scores its own truncated value 11, 13 scores 100,
         * 15 scores 200, 18 scores 300 and above 20 scores 400.
         */
        private int evalScores(float amplitude) {
            float pLevel1 = 0.37f * range;
            float pLevel2 = 0.5f * range;
            float pLevel3 = 0.6f * range;
            float pLevel4 = 0.7f * range;
            float pLevel5 = 0.8f * range;
            float pLevel6 = 1.0f * range;
            return (amplitude > pLevel1 ? (amplitude > pLevel2 ? (amplitude > pLevel3 ? (amplitude > pLevel4 ? (amplitude > pLevel5 ? (amplitude > pLevel6 ? 400 : 300) : 200) : 100) : (int) (amplitude)) : 5) : 0);
        }

        private float scaleRange(float oldMin, float oldMax, float
                newMin, float newMax,
                                 float value) {

            // Linear mapping with no clamping. With range 20 mapped onto xLocation..xLocation +
            // 60, a value of 0 gives xLocation + 30 and 20 gives xLocation + 60.
            return (((value - oldMin)
                    * (newMax - newMin))
                    / (oldMax - oldMin)) + newMin;


        }

        /**
         * Moves the stored value halfway toward the new reading; for example 2 toward 6 gives 4.
         * Callers pass the field itself: the first field equal to it, x then y, is updated, and
         * otherwise z.
         */
        private float smooth(float smoothVal, float val) {
            if (smoothVal == xSmoothVal) {
                xSmoothVal = ((val - smoothVal) / 2) + smoothVal;
                return xSmoothVal;
            } else if (smoothVal == ySmoothVal) {
                ySmoothVal = ((val - smoothVal) / 2) + smoothVal;
                return ySmoothVal;
            } else {
                zSmoothVal = ((val - smoothVal) / 2) + zSmoothVal;
                return zSmoothVal;
            }

        }

        /**
         * Drops whatever rate is registered and restarts at the recording rate with the buffer
         * index at 0.
         */
        private void prepAccel() { //transitions between replay, record, and ui
            unregAccel();
            bufCount = 0;
            regAccelRecord();
        }

        /**
         * The 16000-microsecond period is a request; the system may deliver events at another
         * rate.
         */
        private void regAccelRecord() {  //fixed 16 ms sampling period for recording and playback
            manager.registerListener(this, accel, 16000);
        }

        private void regAccelUI() {  //used for UI animations on home screen
            manager.registerListener(this, accel, SensorManager.SENSOR_DELAY_FASTEST);
        }

        private void unregAccel() {
            manager.unregisterListener(this, accel);
        }

        private void regProx() {   //proximity sensors for screen on/off
            manager.registerListener(this, prox, SensorManager.SENSOR_DELAY_NORMAL);
        }

        private void unregProx() {
            manager.unregisterListener(this, prox);
        }


        /**
         * player must come from prepMediaPlayer; playback starts in onPrepared once asynchronous
         * preparation finishes. Only the background song is set to loop.
         */
        private void playSound(AssetFileDescriptor sound) {
            player.reset();
            try {
                player.setDataSource(sound.getFileDescriptor(), sound.getStartOffset(), sound.getLength());
                player.prepareAsync();

                if (sound == backgroundSong) {
                    player.setLooping(true);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }


        @Override
        public void onPause() {
            super.onPause();

            // A running recording keeps both sensors registered, so it continues while the
            // fragment is paused; the player is released on every pause and rebuilt in onResume.
            if (!recording) {
                unregAccel();
                unregProx();
            }
            player.release();
            player = null;
            // onResume opens the song again, so this descriptor is closed.
            try {
                backgroundSong.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onResume() {
            super.onResume();
            //prep and start player/sound effects first
            try {
                // A new descriptor is opened on every resume, matching the close in onPause.
                backgroundSong = getActivity().getAssets().openFd(songs[song]);
            } catch (IOException e) {
                e.printStackTrace();
            }
            prepMediaPlayer();
            if (musicOn) {

                playSound(backgroundSong);
            }

            if (recording) {
                regProx();

            }
            // Pausing or stopping may have unregistered the accelerometer. Once the enter
            // animation has set bootyParams, it is registered again here, at the 16 ms rate while
            // a recording or replay is running, so that it carries on.
            if (bootyParams != null) {
                if (replaying || recording) {
                    regAccelRecord();
                }
                else {
                    regAccelUI();
                }
            }

        }

        private void prepMediaPlayer() {
            player = new MediaPlayer();
            // The looping background song plays at musicVolume and anything else at full volume.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mp != null) {
                        if(player.isLooping())
                        {
                            player.setVolume(musicVolume,musicVolume);
                        }
                        else {
                            player.setVolume(1,1);
                        }


                        mp.start();
                    }
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (!player.isLooping() && musicOn) {
                        playSound(backgroundSong);
                    }
                }
            });

        }

        @Override
        public void onStop() {
            super.onStop();

            // Releases a leaderboard buffer left held by a load whose result was not consumed.
            // Both sensors are unregistered here even during a recording.
            if (lbScores != null) {
                lbScores.release();
                lbScores = null;
            }
            player = null;
            unregProx();
            unregAccel();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // onViewCreated builds a new sound pool for each view, so this view's pool is released.
            sPool.release();
        }


        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {        //Listener class for determining sound pool status
            soundLoaded = true;
        }

        /**
         * The coin sound plays at 1 percent volume and the others at full; no loop, priority 0,
         * normal rate.
         */
        private void playSFX(int sfxID) {
            if (sfxID != coinGetID) {
                sPool.play(sfxID, 1, 1, 0, 0, 1f);
            } else {
                sPool.play(sfxID, 0.01f, 0.01f, 0, 0, 1f);
            }
        }

    }
}
