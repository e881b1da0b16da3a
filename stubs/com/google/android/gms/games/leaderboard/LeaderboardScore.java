/*
 * Stand-in for a Play Games leaderboard entry (see Leaderboards).
 */
package com.google.android.gms.games.leaderboard;

/**
 * Rank and score display as plain digits here, unlike Play Games' formatted strings.
 */
public class LeaderboardScore {
    private final String holderName;
    private final long rank;
    private final long rawScore;

    LeaderboardScore(String holderName, long rank, long rawScore) {
        this.holderName = holderName;
        this.rank = rank;
        this.rawScore = rawScore;
    }

    public String getScoreHolderDisplayName() {
        return holderName;
    }

    public String getDisplayRank() {
        return String.valueOf(rank);
    }

    public String getDisplayScore() {
        return String.valueOf(rawScore);
    }

    public long getRawScore() {
        return rawScore;
    }

    public long getRank() {
        return rank;
    }
}
