package com.netflix.depp.impl.visibility

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.SharedFlow

/**
 * Emits on [events] the keys of items that became visible; [onItemKey] reports a key to check.
 */
interface ItemVisibilityTracker {
    val events: SharedFlow<Any>

    suspend fun onItemKey(key: Any)
}

/**
 * Decides whether the item with [key] counts for a tracker.
 */
interface ItemMatcher {
    suspend fun matches(state: LazyListState, key: Any?): Boolean
}
