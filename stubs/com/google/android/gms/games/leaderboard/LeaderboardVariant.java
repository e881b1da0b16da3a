/*
 * Stand-in for the Play Games leaderboard variants (see Leaderboards, which keeps one all-time
 * public board for each id).
 */
package com.google.android.gms.games.leaderboard;

public final class LeaderboardVariant {
    public static final int TIME_SPAN_ALL_TIME = 2;
    public static final int COLLECTION_PUBLIC = 0;

    private LeaderboardVariant() {
    }
}
