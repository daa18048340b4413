package com.netflix.games.progression.achievements.db

/** The entry's fields under the names the database manager reads them by. */
fun AchievementEntry.key(): String = profileGuid

fun AchievementEntry.id(): String = name

fun AchievementEntry.achievementId(): String = name

/** The table holds no game id: the database belongs to the one game that runs. */
fun AchievementEntry.gameId(): String? = null

fun AchievementEntry.title(): String? = title

fun AchievementEntry.state(): AchievementState = state

fun AchievementEntry.lockedSortOrder(): Int = lockedSortOrder

fun AchievementEntry.unlockTries(): Int = unlockRetryCount

fun AchievementEntry.notifyTries(): Int = notifyRetryCount
