package com.netflix.depp.impl.a

import androidx.compose.foundation.lazy.LazyListState

/**
 * A visibility metric that deems an item visible if a given [threshold] of it is within the bounds
 * of its list state's viewport
 */
class VisibleFraction(
    /**
     * The lowest visible fraction of an item that will trigger it to be set visible
     */
    private val threshold: Float = 0.5f,
) : VisibilityMetric {

    override suspend fun isVisible(state: LazyListState, key: Any?): Boolean {
        // Keys not currently laid out in the viewport count as not visible.
        val item = state.layoutInfo.visibleItemsInfo
            .find { item -> item.key == key }
            ?: return false

        // Pixels before the viewport start plus pixels past its end; offset -30, size 100,
        // viewport 0..500 hides 30, giving fraction 0.7.
        val hiddenSize = maxOf(0, state.layoutInfo.viewportStartOffset - item.offset) +
            maxOf(0, item.offset + item.size - state.layoutInfo.viewportEndOffset)
        val visibleFraction = 1f - (maxOf(0f, hiddenSize.toFloat()) / item.size)
        return visibleFraction >= threshold
    }

    companion object

}
