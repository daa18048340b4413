package com.netflix.games.progression.achievements.reporting

import com.netflix.games.progression.achievements.logging.AchievementLogger

/** Where the achievement requests report their failures: the achievement CL logger. */
typealias ErrorReporter = AchievementLogger
