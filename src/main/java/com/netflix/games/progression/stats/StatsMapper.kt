/*
 * Converts between stored Stat rows, StatRecord values, telemetry StatItems and submit outcomes.
 * It also decides whether a cached stat is still fresh, using a six-hour window measured against
 * the shared Clock.
 */
package com.netflix.games.progression.stats

import com.netflix.cl.model.game.StatItem
import com.netflix.games.NetflixResult
import com.netflix.games.RequestResult as Outcome
import com.netflix.games.internal.Clock
import com.netflix.games.progression.stats.db.Stat
import java.util.UUID
import java.util.concurrent.TimeUnit

class StatsMapper {
    companion object {
        private val TTL_MILLIS = TimeUnit.HOURS.toMillis(6)

        fun ttl(): Long {
            return TTL_MILLIS
        }

        /**
         * Despite its name, this returns the current Clock time in milliseconds, which isValid and
         * toStat both treat as now.
         */
        fun internalTtlMillis(): Long {
            return Clock.currentTimeMillis()
        }

        /**
         * A timestamp of 0 never expires. Otherwise the stat stays valid while now is before
         * timestamp plus six hours: a stat stored at 1,000 ms is valid until just before
         * 21,601,000 ms.
         */
        fun isValid(stat: Stat): Boolean {
            return stat.timestamp == 0L || internalTtlMillis() < stat.timestamp + ttl()
        }

        fun newId(): String {
            return UUID.randomUUID().toString()
        }

        fun toRecord(stat: Stat): StatRecord {
            return StatRecord(name = stat.key, value = stat.value.toInt())
        }

        fun toStatItem(stat: Stat): StatItem {
            return StatItem(stat.key, stat.category, stat.value.toInt().toString())
        }

        /**
         * Each call gets a fresh random id and is stamped with the current Clock time, so isValid
         * measures the stat's age from this moment.
         */
        fun toStat(record: StatRecord, category: String): Stat {
            return Stat(newId(), category, record.name, record.value.toLong(), internalTtlMillis())
        }

        private fun toOutcome(
            errorCode: Int?,
            record: StatRecord?,
            aggregatedStat: AggregatedStat?,
            requestId: String?
        ): Outcome<SubmitStatRecordResult> {
            return if (errorCode != null) {
                Outcome(NetflixResult.withError(errorCode), requestId)
            } else {
                Outcome(NetflixResult.withData(SubmitStatRecordResult(record, aggregatedStat)), requestId)
            }
        }

        /**
         * Produces one outcome per stat, all sharing the same request id. A non-null errorCode
         * makes every outcome an error; otherwise each outcome carries its record and no
         * aggregated stat.
         */
        fun toOutcomes(errorCode: Int?, stats: List<Stat>, requestId: String?): List<Outcome<SubmitStatRecordResult>> {
            return stats.map {
                toOutcome(errorCode, toRecord(it), null, requestId)
            }
        }
    }
}
