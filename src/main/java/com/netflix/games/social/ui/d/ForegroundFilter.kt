package com.netflix.games.social.ui.d

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to [collector], filtering out the app moving to background
 */
class ForegroundFilter(private val collector: FlowCollector<Boolean>): FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    // Only true values reach collector; false values are dropped.
    if (value) {
      collector.emit(value)
    }
  }
}
