package com.netflix.games.progression.stats.db

/** The queries on stats_table: the queue of stats waiting to be sent, per profile. */
interface StatsDao {
    fun insertStat(stat: Stat)

    fun deleteStat(stat: Stat): Int

    fun deleteStats(stats: List<Stat>)

    fun getProfileGuids(): List<String>

    fun updateSyncState(uniqueKey: String, retries: Int, firstSyncTimestamp: Long)

    fun getStatsByProfileWithLimit(profileGuid: String, limit: Int): List<Stat>

    fun getStatsByProfile(profileGuid: String): List<Stat>

    fun getAllStats(): List<Stat>
}
