/*
 * Gives the screens their achievements data: each call asks AchievementsRepoFactory.create() for a
 * repository, and this object caches nothing.
 */
package com.netflix.games.progression.achievements.uiInfra.provider

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.data.AchievementsRepoFactory

/** The achievements data the screens read. */
object AchievementsRepoProvider {
    fun provideRepo(): AchievementsRepo = AchievementsRepoFactory.create()
}
