package com.netflix.games.progression.stats

import com.netflix.games.progression.stats.db.Stat

/** A stored stat's name under the name the mapper reads it by. */
val Stat.key: String get() = name

/** The profile a stored stat belongs to, under the name the mapper gives it (see StatsMapper.toStat). */
val Stat.category: String get() = profileGuid
