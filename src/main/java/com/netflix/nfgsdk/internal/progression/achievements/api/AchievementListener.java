package com.netflix.nfgsdk.internal.progression.achievements.api;

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement;

import java.util.List;

/**
 * Receives notifications about achievements.
 */
public interface AchievementListener {
    /**
     * @param unlocked Achievements unlocked by the user.
     */
    void onAchievementsUnlocked(List<Achievement> unlocked);

    /**
     * @param updated Achievement updated
     */
    void onAchievementsUpdated(List<Achievement> updated);
}
