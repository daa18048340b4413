package com.netflix.games.progression.achievements

/** The achievement outcome codes under the name the achievements data manager reads them by. */
typealias Status = AchievementResultCode
