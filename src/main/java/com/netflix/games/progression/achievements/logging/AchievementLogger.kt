package com.netflix.games.progression.achievements.logging

/** The achievement CL logger ([com.netflix.games.progression.achievements.d.AchievementLogger]) under the name the requests import. */
typealias AchievementLogger = com.netflix.games.progression.achievements.d.AchievementLogger
