/*
 * Stand-in for Play services' connection result (see GoogleApiClient): a connection that failed
 * because the player is signed out, resolved by the service's sign-in screen. That screen, the
 * account picker, is not rebuilt: starting the resolution signs the stand-in's player in and
 * starts the sign-in intent for the caller's result.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class ConnectionResult {
    public static final String SIGN_IN = "com.google.android.gms.games.stand_in.SIGN_IN";

    private final GoogleApiClient client;

    public ConnectionResult(GoogleApiClient client) {
        this.client = client;
    }

    /** A signed-out player is the one failure the stand-in reports, and sign-in resolves it. */
    public boolean hasResolution() {
        return true;
    }

    public void startResolutionForResult(Activity activity, int requestCode) {
        client.service().edit().putBoolean(GoogleApiClient.SIGNED_IN, true).commit();
        activity.startActivityForResult(new Intent(SIGN_IN), requestCode);
    }
}
