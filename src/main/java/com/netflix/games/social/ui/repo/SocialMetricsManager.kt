package com.netflix.games.social.ui.repo

import com.netflix.games.social.SocialEntriesReporter
import com.netflix.games.social.SocialHost
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.store.SocialStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import kotlin.coroutines.CoroutineContext

/**
 * The social metrics of the current player: each metric takes the stored social entries again into
 * the [store] and reports them under the metric's name; [snapshot] keeps the entries of the current
 * profile as last taken, and is reported on its own.
 */
class SocialMetricsManager(
    private val host: SocialHost,
    private val store: SocialStore,
    val backgroundContext: CoroutineContext = Dispatchers.Default,
) : CoroutineScope by CoroutineScope(SupervisorJob()) + Dispatchers.IO {
    val snapshot = MetricsSnapshot()

    /** The current player's entries as the store holds them; empty without a player. */
    val currentState: List<SocialPlayerEntry>
        get() = host.currentPlayerId()?.let(store::entries).orEmpty()

    suspend fun sendMetric(name: String) {
        val playerId = host.currentPlayerId() ?: return
        val entries = host.dbService().getAllEntries(playerId)
        store.update(playerId, entries)
        SocialEntriesReporter.report(entries, playerId, name)
    }

    suspend fun sendMetricSnapshot() {
        val playerId = host.currentPlayerId() ?: return
        SocialEntriesReporter.report(snapshot.entries, playerId, "snapshot")
    }

    /** The entries of the current profile as last taken. */
    class MetricsSnapshot {
        @Volatile
        var entries: List<SocialPlayerEntry> = emptyList()
            private set

        fun reset() {
            entries = emptyList()
        }

        fun updateSnapshotData(state: List<SocialPlayerEntry>) {
            entries = state
        }
    }
}
