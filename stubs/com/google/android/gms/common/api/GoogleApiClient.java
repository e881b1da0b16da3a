/*
 * Stand-in for the Google Play services client, as the Play Games sign-in uses it. The sign-in
 * and game services are not rebuilt: the stand-in serves one player on this device and keeps
 * that player's sign-in, scores and achievements in the app's preferences file
 * "play_games_stand_in". It starts signed out; connecting then fails with a resolution that
 * signs the player in (see ConnectionResult), and Games.signOut signs the player out.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    public static final String SIGNED_IN = "signed_in";

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final Context context;
        private ConnectionCallbacks callbacks;
        private OnConnectionFailedListener failedListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            this.failedListener = listener;
            return this;
        }

        /** The stand-in serves the games API alone, so the API and scope need no recording. */
        public Builder addApi(String api) {
            return this;
        }

        public Builder addScope(String scope) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }

    private final Builder builder;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private boolean connected;

    private GoogleApiClient(Builder builder) {
        this.builder = builder;
    }

    /** Reports the outcome later on the main thread, as the service would. */
    public void connect() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (connected) {
                    return;
                }
                if (service().getBoolean(SIGNED_IN, false)) {
                    connected = true;
                    builder.callbacks.onConnected(null);
                } else {
                    builder.failedListener.onConnectionFailed(new ConnectionResult(GoogleApiClient.this));
                }
            }
        });
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    /** The service's store for this device's player. */
    public SharedPreferences service() {
        return builder.context.getSharedPreferences("play_games_stand_in", Context.MODE_PRIVATE);
    }

    /** Runs a result callback on the main thread. */
    void post(Runnable runnable) {
        mainThread.post(runnable);
    }
}
