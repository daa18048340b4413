package com.netflix.games.progression.stats.db

/** [StatsDao] under the name the database declares it by. */
typealias StatDao = StatsDao
