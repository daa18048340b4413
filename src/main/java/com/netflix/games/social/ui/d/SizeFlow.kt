/*
 * Flow of list sizes: each collect runs its own collect of the source through SizeCollector, so
 * lists of 3 then 0 yield 3, 0.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.SocialPlayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SizeFlow(private val source: Flow<List<SocialPlayer>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(SizeCollector(collector))
    }
}
