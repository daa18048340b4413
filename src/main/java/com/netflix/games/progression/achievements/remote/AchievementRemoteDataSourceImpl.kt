package com.netflix.games.progression.achievements.remote

import com.netflix.games.progression.achievements.d.AchievementEventLogger
import com.netflix.games.progression.achievements.reporting.ErrorReporter

/** The achievements at the server ([AchievementRepositoryImpl]), failures logged as achievement CL events. */
class AchievementRemoteDataSourceImpl(reporter: ErrorReporter = AchievementEventLogger()) :
    AchievementRepository by AchievementRepositoryImpl(reporter)
