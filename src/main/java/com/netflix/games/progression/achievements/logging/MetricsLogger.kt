package com.netflix.games.progression.achievements.logging

/** The achievement CL logger under the name the read-receipt request takes it by. */
typealias MetricsLogger = AchievementLogger
