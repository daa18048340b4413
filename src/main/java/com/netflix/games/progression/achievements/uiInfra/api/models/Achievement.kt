package com.netflix.games.progression.achievements.uiInfra.api.models

/**
 * Represents the achievement data needed for UI.
 *
 * @param achievementId identifier of the achievement.
 * @param localizedTitle localized string for the achievement title to display.
 * @param localizedDescription localized string for the achievement description/requirements to display.
 * @param imageUrl url for the image/cover art to display with the achievement.
 * @param status state of the achievement such as completed/locked.
 */
data class Achievement(
    val achievementId: String,
    val localizedTitle: String,
    val localizedDescription: String,
    val imageUrl: String?,
    val status: AchievementStatus,
) : Comparable<Achievement> {
    /**
     * Unlocked achievements sort before locked ones (see AchievementStatus.compareTo). Ties fall
     * back to String.compareTo on titles, which is case-sensitive, so "Zeta" sorts before "alpha".
     */
    override fun compareTo(other: Achievement): Int {
        // Compare relying on the status's natural ordering first and
        // then compare using the title in case they are equal
        return status.compareTo(other.status)
            .takeIf { it != 0 }
            ?: localizedTitle.compareTo(other.localizedTitle)
    }
}
