/*
 * Sets up the test host as a phone and drives it for the tests. start resets Twerkalyzer's
 * statics, adds an accelerometer and a proximity sensor, makes media players prepare and map asset
 * descriptors to keys, then builds the activity. After that, accelerate and sensor send readings
 * to whatever listeners the activity registered, and idle runs the main looper's pending work.
 * asset rebuilds the same key that start's descriptor transform produces, so a test can compare a
 * player's data source with a named asset.
 */
package com.zennonia.twerkalyzer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The host set up as a phone: an accelerometer of range 20 and a proximity sensor, media that
 * prepares, and Twerkalyzer's shared statics as a new process has them.
 */
final class Phone {
    /**
     * The accelerometer's maximum range; the play screen's scoring bands are measured against it,
     * so changing it moves every expected score.
     */
    static final float RANGE = 20f;
    /**
     * Created anew by each start; they are null before the first start.
     */
    static Sensor accelerometer, proximity;
    private static SensorManager manager;

    private Phone() {
    }

    /**
     * The preferences file the app keeps its settings in; tests seed it before start or read what
     * the app saved.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("twerk_perfs", Context.MODE_PRIVATE);
    }

    static ActivityController<Twerkalyzer> start() {
        try {
            // Static fields keep their values from one test to the next in the same class loader,
            // so without this reset a recording, replay, sign-in flag or high score from an
            // earlier test would leak in.
            for (String name : new String[] {"isConnected", "mSignInClicked", "recording", "replaying"}) {
                setStatic(Twerkalyzer.class, name, false);
            }
            setStatic(Twerkalyzer.TwerkFragment.class, "highScore", 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(accelerometer).setMaximumRange(RANGE);
        proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(manager).addSensor(accelerometer);
        shadowOf(manager).addSensor(proximity);
        // A 1000 ms duration and no preparation delay for every source, so a player the activity
        // starts can prepare and reach the started state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // This must be set before the activity creates players. A descriptor becomes "asset@" plus
        // its offset, so two assets are told apart only by where they start in the package.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        ActivityController<Twerkalyzer> controller = Robolectric.buildActivity(Twerkalyzer.class).setup();
        idle();
        return controller;
    }

    /** The data source that a player is handed for an asset (see start). */
    static DataSource asset(String name) throws java.io.IOException {
        try (AssetFileDescriptor asset = RuntimeEnvironment.getApplication().getAssets().openFd(name)) {
            return DataSource.toDataSource("asset@" + asset.getStartOffset());
        }
    }

    /** Runs what the main thread has due, animations included. */
    static void idle() {
        // Moves the paused main looper's clock two seconds ahead, so posted work and animations
        // due within that time have run when this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Answers the sign-in screen that the failed connection started, and lets the client connect. */
    static void answerSignIn(Activity activity, int resultCode) {
        // This takes the intent off the queue, so the next check sees whatever is started after
        // it; it fails if nothing was started for a result.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, resultCode, null);
        idle();
    }

    static void accelerate(float x, float y, float z) {
        sensor(accelerometer, x, y, z);
    }

    /**
     * start must have run first, since it sets manager. Every event carries timestamp 0 and
     * reaches only the listeners registered for the given sensor.
     */
    static void sensor(Sensor sensor, float... values) {
        shadowOf(manager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(0).build(), sensor);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // get(null)/set(null) only works on static fields; the boxed Integer for highScore is
        // unwrapped into the int field.
        field.set(null, value);
    }
}
