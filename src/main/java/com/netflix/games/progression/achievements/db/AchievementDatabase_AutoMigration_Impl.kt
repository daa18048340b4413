package com.netflix.games.progression.achievements.db

/** The database's automigration (version 1 to 2: the locked_sort_order column) is getMetrics. */
typealias AchievementDatabase_AutoMigration_Impl = getMetrics
