/*
 * Passes each batch of friend events downstream only when the batch holds at least one event.
 */
package com.netflix.games.social.d

import kotlinx.coroutines.flow.FlowCollector

internal class FilterCollector(private val downstream: FlowCollector<List<FriendEvent>>): FlowCollector<List<FriendEvent>> {
    override suspend fun emit(events: List<FriendEvent>) {
        if(events.isNotEmpty()) downstream.emit(events)
    }
}
