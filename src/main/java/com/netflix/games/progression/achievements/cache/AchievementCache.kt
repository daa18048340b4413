package com.netflix.games.progression.achievements.cache

/** The achievement definitions under the name the service takes them by. */
typealias AchievementCache = com.netflix.games.progression.achievements.AchievementDefinitions
