/*
 * Stand-in for the Play Games buffer of achievements (see Achievements).
 */
package com.google.android.gms.games.achievement;

import java.util.Iterator;
import java.util.List;

/**
 * Offers only iteration, not the count and index access of Play Games' data buffers.
 */
public class AchievementBuffer implements Iterable<Achievement> {
    private final List<Achievement> achievements;

    AchievementBuffer(List<Achievement> achievements) {
        this.achievements = achievements;
    }

    @Override
    public Iterator<Achievement> iterator() {
        return achievements.iterator();
    }

    public void close() {
        achievements.clear();
    }
}
