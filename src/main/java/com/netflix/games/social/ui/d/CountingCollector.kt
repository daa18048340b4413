/*
 * Wraps an Int collector so each incoming player list becomes one count before being passed on; an
 * empty list forwards 0.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.PresenceStatus
import com.netflix.games.social.ui.models.SocialPlayer
import kotlinx.coroutines.flow.FlowCollector

// Emits how many players in each list are available.
class CountingCollector(private val collector: FlowCollector<Int>) : FlowCollector<List<SocialPlayer>> {
    override suspend fun emit(list: List<SocialPlayer>) {
        val count = list.count { it.presenceStatus() == PresenceStatus.Available }
        collector.emit(count)
    }
}
