package com.netflix.games.social.d

import kotlinx.coroutines.flow.FlowCollector

// Emits one Unit downstream for each distinct event type in the batch.
internal class GroupingCollector(private val downstream: FlowCollector<Unit>) : FlowCollector<List<FriendEvent>> {
    /**
     * A batch holding both event types emits twice. An empty batch emits nothing.
     */
    override suspend fun emit(events: List<FriendEvent>) {
         events.groupBy{ it.type } .forEach { downstream.emit(Unit) }
    }
}
