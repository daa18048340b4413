package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlinx.coroutines.flow.first

/** Calls [onImpression] once, when the list item under [key] is first among [listState]'s visible items. */
fun Modifier.impression(key: Any, listState: LazyListState, onImpression: () -> Unit): Modifier = composed {
    LaunchedEffect(key, listState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.any { it.key == key } }.first { it }
        onImpression()
    }
    this
}
