package com.netflix.games.progression.stats.db

/** The stats database's DAO under the name the database manager calls it by. */
internal fun StatsDatabase.statsDao(): StatsDao = statDao()
