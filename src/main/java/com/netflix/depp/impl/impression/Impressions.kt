package com.netflix.depp.impl.impression

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import com.netflix.depp.impl.a.VisibleFraction
import com.netflix.depp.impl.visibility.ItemMatcher
import com.netflix.depp.impl.visibility.ItemVisibilityTracker
import com.netflix.depp.impl.visibility.LazyListVisibilityTracker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

typealias ImpressionTracker = ItemVisibilityTracker

/**
 * A tracker for this list: an item makes its impression once at least half of it is shown.
 */
@Composable
fun LazyListState.rememberImpressionTracker(): ImpressionTracker = remember(this) {
    val half = VisibleFraction()
    LazyListVisibilityTracker(this, setOf(object : ItemMatcher {
        override suspend fun matches(state: LazyListState, key: Any?) = half.isVisible(state, key)
    }))
}

/**
 * Calls [onImpression] once, the first time the item keyed [key] is seen by [tracker].
 */
fun Modifier.trackImpression(key: Any, tracker: ImpressionTracker, onImpression: () -> Unit): Modifier = composed {
    val scope = rememberCoroutineScope()
    LaunchedEffect(key, tracker) {
        // The key is reported once the collector listens, so an item already in view is not missed.
        tracker.events.onSubscription { tracker.onItemKey(key) }.first { it == key }
        onImpression()
    }
    onGloballyPositioned { scope.launch { tracker.onItemKey(key) } }
}
