package com.netflix.depp.impl.visibility

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

/**
 * A visibility tracker that emits each key of interest once, the first time it is seen among the visible items.
 */
class LazyListVisibilityTracker(
    private val listState: LazyListState,
    matchers: Set<ItemMatcher>
) : ItemVisibilityTracker {

    /**
     * With no subscribers, emitted keys are dropped; one extra slot lets emit return before a
     * subscriber collects.
     */
    private val mutableEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    override val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    private val keys = mutableSetOf<Any>()
    private val compositeKeys = keys.toSet()

    private val matchers = matchers.toMutableSet()

    override suspend fun onItemKey(key: Any) {
        withContext(Dispatchers.Default) {
            if (synchronized(keys) { key in keys }) {
                return@withContext
            }

            val visibleItems = listState
                .layoutInfo
                .visibleItemsInfo
                .run {
                    // With no matchers, every visible item is kept.
                    if (matchers.isNotEmpty()) {
                        // Each matcher is asked about the list state and key, not the item itself
                        this.filter { itemInfo ->
                            matchers.any { matcher -> matcher.matches(listState, key) }
                        }
                    } else {
                        this
                    }
                }

            // A key is recorded only once it is found among the visible items, so a key that is
            // not visible yet is checked again on a later call.
            if (visibleItems.any { it.key == key }) {
                if (synchronized(keys) { keys.add(key) }) {
                    mutableEvents.emit(key)
                }
            }
        }
    }
}
