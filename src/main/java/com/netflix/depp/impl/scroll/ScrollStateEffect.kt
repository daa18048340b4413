package com.netflix.depp.impl.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import com.netflix.depp.api.ElementContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/** Scroll positions of rows that left composition, by section id. */
private val savedPositions = HashMap<String, Pair<Int, Int>>()

/**
 * Puts a row back at the scroll position it had when it last left composition, and keeps its
 * position when it leaves again.
 */
@Composable
fun ScrollStateEffect(context: ElementContext, data: ServerElementSectionData, state: LazyListState) {
    val key = data.id()
    LaunchedEffect(key) {
        savedPositions[key]?.let { (index, offset) -> state.scrollToItem(index, offset) }
    }
    DisposableEffect(key) {
        onDispose { savedPositions[key] = state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset }
    }
}
