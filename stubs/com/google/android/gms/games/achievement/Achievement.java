/*
 * Stand-in for a Play Games achievement (see Achievements).
 */
package com.google.android.gms.games.achievement;

public class Achievement {
    /**
     * Only the unlocked state is defined in this stub, unlike Play Games, which also defines
     * revealed and hidden states.
     */
    public static final int STATE_UNLOCKED = 0;

    private final String id;
    private final int state;

    Achievement(String id, int state) {
        this.id = id;
        this.state = state;
    }

    public String getAchievementId() {
        return id;
    }

    public int getState() {
        return state;
    }
}
