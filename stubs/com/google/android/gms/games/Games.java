/*
 * Stand-in for the Play Games API (see GoogleApiClient for what the stand-in keeps).
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class Games {
    public static final String API = "games";
    public static final String SCOPE_GAMES = "games";
    public static final Leaderboards Leaderboards = new Leaderboards();
    public static final Achievements Achievements = new Achievements();

    private Games() {
    }

    /**
     * Returns nothing, whereas Play Games' signOut returns a pending result.
     */
    public static void signOut(GoogleApiClient client) {
        client.service().edit().putBoolean(GoogleApiClient.SIGNED_IN, false).commit();
    }
}
