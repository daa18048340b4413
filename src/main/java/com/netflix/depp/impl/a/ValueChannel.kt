package com.netflix.depp.impl.a

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A channel that data values are emitted on and observed through [flow].
 */
interface ValueChannel {
    suspend fun emit(value: Any)

    fun flow(): SharedFlow<Any>
}

/**
 * Decides whether the item with a key is visible in a list state's viewport.
 */
interface VisibilityMetric {
    suspend fun isVisible(state: LazyListState, key: Any?): Boolean
}

/**
 * Passes an emitted value on once, the first time the list item keyed by it is visible by every
 * metric; later emissions of the same value are dropped.
 */
internal class ListStateValues(
    private val state: LazyListState,
    private val metrics: Set<VisibilityMetric>,
) : ValueChannel {
    private val values = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    private val seen = mutableSetOf<Any>()

    override suspend fun emit(value: Any) {
        if (value in seen) return
        if (metrics.all { it.isVisible(state, value) }) {
            seen.add(value)
            values.emit(value)
        }
    }

    override fun flow(): SharedFlow<Any> = values.asSharedFlow()
}
