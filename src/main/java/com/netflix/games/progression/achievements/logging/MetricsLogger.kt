package com.netflix.games.progression.achievements.logging

import com.netflix.games.progression.achievements.d.AchievementLogger

/** The achievement CL logger under the name the requests take it by. */
typealias MetricsLogger = AchievementLogger
