package com.netflix.games.progression.achievements

/** The outcome codes ([AchievementResultCode]) under the name the reporters take them by. */
typealias ResultCode = AchievementResultCode
