package com.netflix.games.progression.achievements.db

/** An entry's state as the unlock request names it: how far it is synced with the server. */
typealias SyncState = AchievementState
