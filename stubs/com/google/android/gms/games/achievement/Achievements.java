/*
 * Stand-in for the Play Games achievements (see GoogleApiClient). It knows no step totals, so an
 * incremented achievement counts as unlocked, and it lists only the achievements it recorded.
 */
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class Achievements {
    public static final String SHOW_ACHIEVEMENTS = "com.google.android.gms.games.stand_in.SHOW_ACHIEVEMENTS";
    private static final String KEY = "achievement:";

    public interface LoadAchievementsResult {
        AchievementBuffer getAchievements();
    }

    public void unlock(GoogleApiClient client, String id) {
        if (client.isConnected()) {
            client.service().edit().putBoolean(KEY + id, true).commit();
        }
    }

    public void increment(GoogleApiClient client, String id, int numSteps) {
        unlock(client, id);
    }

    /**
     * forceReload is ignored, and entries come sorted by id, each unlocked.
     */
    public PendingResult<LoadAchievementsResult> load(GoogleApiClient client, boolean forceReload) {
        List<Achievement> achievements = new ArrayList<>();
        for (String key : new TreeSet<>(client.service().getAll().keySet())) {
            if (key.startsWith(KEY)) {
                achievements.add(new Achievement(key.substring(KEY.length()), Achievement.STATE_UNLOCKED));
            }
        }
        final AchievementBuffer buffer = new AchievementBuffer(achievements);
        return new PendingResult<LoadAchievementsResult>(client, new LoadAchievementsResult() {
            @Override
            public AchievementBuffer getAchievements() {
                return buffer;
            }
        });
    }

    public Intent getAchievementsIntent(GoogleApiClient client) {
        return new Intent(SHOW_ACHIEVEMENTS);
    }
}
