package com.netflix.games.progression.stats.db

import android.content.Context
import com.netflix.games.progression.stats.reporting.MetricReporter
import com.netflix.nfgsdk.internal.database.encryption.DatabaseConfigurer

/**
 * The stats the stats manager keeps until the server takes them: the encrypted stats database
 * ([StatsDatabaseManager]), whose stored stats are summarized to [reporter] when they change.
 * [createDatabase] replaces how the database is built (the stats manager's dbFactory).
 */
class StatsRepository(
    context: Context,
    reporter: MetricReporter,
    createDatabase: ((DatabaseConfigurer, String) -> StatsDatabase)? = null,
) {
    private val manager = if (createDatabase == null) {
        StatsDatabaseManager(context, { reporter.summarizeStats(it) })
    } else {
        StatsDatabaseManager(context, { reporter.summarizeStats(it) }, createDatabase)
    }

    fun insertStat(stat: Stat) = manager.addStat(stat)

    /** The oldest stats of [profileGuid] still to be sent (one batch). */
    fun getPendingStats(profileGuid: String): List<Stat> = manager.recentStats(profileGuid)

    /** A stat the server could not take now stays stored, with one more retry counted. */
    fun handleRejectedStat(stat: Stat) = manager.incrementRetries(stat)

    /** The number of stored stats deleted (0 when it was gone already). */
    fun deleteStat(stat: Stat): Int = manager.deleteStat(stat)

    fun deleteStats(stats: List<Stat>) = manager.removeStats(stats)

    fun getProfileGuids(): List<String> = manager.profileGuids()

    fun getStatsForProfile(profileGuid: String): List<Stat> = manager.getStats(profileGuid)
}
