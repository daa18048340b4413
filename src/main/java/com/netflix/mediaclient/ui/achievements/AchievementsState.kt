package com.netflix.mediaclient.ui.achievements

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

/** What one achievements list shows: its achievements, and whether the device is offline. */
data class AchievementsState(
    val offline: Boolean = false,
    val achievements: List<Achievement> = emptyList(),
)
