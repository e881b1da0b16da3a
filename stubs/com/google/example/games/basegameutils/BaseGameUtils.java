/*
 * Stand-in for the BaseGameUtils helper of the Play Games samples, which no registry serves,
 * written from its callers in Twerkalyzer: it resolves a failed sign-in and shows sign-in errors.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class BaseGameUtils {

    private BaseGameUtils() {
    }

    /**
     * Starts the result's resolution for requestCode and answers true when it has one; otherwise
     * shows fallbackErrorMessage and answers false.
     */
    public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
            ConnectionResult result, int requestCode, String fallbackErrorMessage) {
        if (result.hasResolution()) {
            result.startResolutionForResult(activity, requestCode);
            return true;
        }
        showAlert(activity, fallbackErrorMessage);
        return false;
    }

    /** Shows errorDescription, a string resource, for a sign-in activity that did not succeed. */
    public static void showActivityResultError(Activity activity, int requestCode, int resultCode,
            int errorDescription) {
        showAlert(activity, activity.getString(errorDescription));
    }

    private static void showAlert(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setNeutralButton(android.R.string.ok, null).show();
    }
}
