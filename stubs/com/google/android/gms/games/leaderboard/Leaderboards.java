/*
 * Stand-in for the Play Games leaderboards (see GoogleApiClient). Each leaderboard holds the
 * best score submitted by this device's one player, who is therefore its first.
 */
package com.google.android.gms.games.leaderboard;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.List;

public class Leaderboards {
    public static final String SHOW_LEADERBOARD = "com.google.android.gms.games.stand_in.SHOW_LEADERBOARD";
    /**
     * A fixed name stands in for the signed-in player's display name.
     */
    static final String PLAYER_NAME = "Local Player";

    public interface LoadScoresResult {
        LeaderboardScoreBuffer getScores();
    }

    public interface LoadPlayerScoreResult {
        LeaderboardScore getScore();
    }

    public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        LeaderboardScore best = playerScore(client, leaderboardId);
        // Only a higher score replaces the stored one, whereas Play Games follows each
        // leaderboard's configured order, which may favour lower scores.
        if (client.isConnected() && (best == null || score > best.getRawScore())) {
            client.service().edit().putLong("score:" + leaderboardId, score).commit();
        }
    }

    public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client,
            String leaderboardId, int timeSpan, int collection) {
        final LeaderboardScore score = playerScore(client, leaderboardId);
        return new PendingResult<LoadPlayerScoreResult>(client, new LoadPlayerScoreResult() {
            @Override
            public LeaderboardScore getScore() {
                return score;
            }
        });
    }

    /**
     * timeSpan, collection and forceReload are ignored, and at most the player's own entry comes
     * back.
     */
    public PendingResult<LoadScoresResult> loadPlayerCenteredScores(GoogleApiClient client, String leaderboardId,
            int timeSpan, int collection, int maxResults, boolean forceReload) {
        List<LeaderboardScore> scores = new ArrayList<>();
        LeaderboardScore score = playerScore(client, leaderboardId);
        if (score != null && maxResults > 0) {
            scores.add(score);
        }
        final LeaderboardScoreBuffer buffer = new LeaderboardScoreBuffer(scores);
        return new PendingResult<LoadScoresResult>(client, new LoadScoresResult() {
            @Override
            public LeaderboardScoreBuffer getScores() {
                return buffer;
            }
        });
    }

    public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
        return new Intent(SHOW_LEADERBOARD).putExtra("leaderboard_id", leaderboardId);
    }

    private static LeaderboardScore playerScore(GoogleApiClient client, String leaderboardId) {
        SharedPreferences service = client.service();
        String key = "score:" + leaderboardId;
        return service.contains(key) ? new LeaderboardScore(PLAYER_NAME, 1, service.getLong(key, 0)) : null;
    }
}
