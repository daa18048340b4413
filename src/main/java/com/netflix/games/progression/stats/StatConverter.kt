package com.netflix.games.progression.stats

import com.netflix.cl.model.game.StatItem
import com.netflix.games.progression.stats.db.Stat

/** Stats as the CL events carry them. */
object StatConverter {
    object Keys {
        /** The stat's name, unique key and value, as in every stat event. */
        fun keyOf(stat: Stat): StatItem = StatItem(stat.name, stat.uniqueKey, stat.value.toString())
    }
}
