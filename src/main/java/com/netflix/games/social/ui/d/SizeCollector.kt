/*
 * Wraps an Int collector for use as a player-list collector; an empty list forwards 0, and no list
 * is dropped.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.SocialPlayer
import kotlinx.coroutines.flow.FlowCollector

// Emits the size of each list.
class SizeCollector(private val collector: FlowCollector<Int>) : FlowCollector<List<SocialPlayer>> {
    override suspend fun emit(list: List<SocialPlayer>) {
        collector.emit(list.size)
    }
}
