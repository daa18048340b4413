package com.netflix.games.progression.stats

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.backend.GraphQlStatsBackend
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * [StatsRepository] over the server backend, for the current profile ([profileGuid] waits for the
 * platform; null when no profile is selected, error -3). Work runs on IO, callbacks on Main;
 * submitStatRecordNow gives up after 30 s (error -6).
 */
class DefaultStatsRepository(
    private val backend: GraphQlStatsBackend,
    private val profileGuid: suspend () -> String?,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : StatsRepository, CoroutineScope {

    override fun getAggregatedStat(name: String, callback: Callback<AggregatedStat>) {
        launch {
            val profile = profileGuid()
            val result = if (profile == null) NetflixResult.withError(-3) else backend.aggregated(profile, name)
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    /** Sent in the background; the game gets no result. */
    override fun submitStatRecord(record: StatRecord) {
        launch { profileGuid()?.let { backend.submit(it, listOf(record)) } }
    }

    override fun submitStatRecordNow(record: StatRecord, callback: Callback<SubmitStatRecordResult>) {
        launch {
            val result = withTimeoutOrNull(SUBMIT_TIMEOUT_MS) {
                val profile = profileGuid()
                if (profile == null) NetflixResult.withError(-3) else backend.submit(profile, listOf(record)).single()
            } ?: NetflixResult.withError(-6)
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    private companion object {
        const val SUBMIT_TIMEOUT_MS = 30_000L
    }
}
