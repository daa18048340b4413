package com.netflix.nfgsdk.internal.progression.achievements.notification

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

/** The name the popup shows for the achievement: its title. */
internal fun Achievement.displayName(): String = localizedTitle

internal val Achievement.id: String get() = achievementId
