package com.netflix.games.progression.achievements.db

import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCategory

/** The filter's categories under the name the database manager reads them by. */
internal fun AchievementFilter.categories(): List<AchievementCategory> = categories
