package com.netflix.games.social.ui.d

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps [source] to add the foreground filter
 */
class ForegroundFlow(
  private val source: Flow<Boolean>
): Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Every collect call collects source again through a new filter around collector.
    source.collect(ForegroundFilter(collector))
  }
}
