package com.netflix.games.progression.achievements.db

import android.content.Context

/** The achievements DAO of this app's achievements database. */
fun AchievementDao(context: Context): AchievementDao = AchievementDbManager(context).achievementDao()
