/*
 * Wraps a source flow and collects it through a FilterCollector, so collectors never receive an
 * empty batch.
 */
package com.netflix.games.social.d

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(private val source: Flow<List<FriendEvent>>) : Flow<List<FriendEvent>> {
    override suspend fun collect(collector: FlowCollector<List<FriendEvent>>) {
        source.collect(FilterCollector(collector))
    }
}
