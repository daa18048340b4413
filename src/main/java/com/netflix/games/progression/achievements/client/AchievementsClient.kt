package com.netflix.games.progression.achievements.client

import com.netflix.games.progression.achievements.remote.AchievementsApi

/** The server side of the achievements, as the data manager refreshes from it: [AchievementsApi]. */
typealias AchievementsClient = AchievementsApi
