package com.netflix.games.progression.achievements

/** The status the achievement results carry: the request outcome codes. */
typealias AchievementStatus = ResultCode
