package com.netflix.depp.impl.a

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.launch

/**
 * Registers data [values][ValueChannel] with the lazy list of the given [state]. Use the returned
 * [ValueChannel] with [trackValues][Modifier.trackValues] to link a value to a composable
 */
@Composable
fun rememberVisibleValues(state: LazyListState): ValueChannel {
    val visibilityMetrics = setOf(VisibleFraction())
    return remember { ListStateValues(state, visibilityMetrics) }
}

/**
 * Subscribe to changes of a [value] on the given [valueChannel]
 */
fun <T : Any> Modifier.trackValues(
    /**
     * The data object (usually an ID) to observe changes for
     */
    value: T,

    /**
     * The value channel to listen on
     */
    valueChannel: ValueChannel,

    /**
     * Invoked when [value] is emitted on the channel
     */
    onChange: (T) -> Unit,
) = composed {
    val scope = rememberCoroutineScope()
    val currentOnChange = rememberUpdatedState(onChange)

    // Keyed on value, so a new value cancels the old collector and subscribes again.
    DisposableEffect(value) {
        val job = scope.launch {
            valueChannel.flow().collect { emittedValue ->
                if (value == emittedValue) {
                    currentOnChange.value(value)
                }
            }
        }

        onDispose {
            job.cancel()
        }
    }

    // Emits on every layout or position change, so the same value is sent repeatedly as the list
    // scrolls.
    onGloballyPositioned { coordinates ->
        scope.launch {
            // The coroutine runs later, so a node detached by then emits nothing.
            if (coordinates.isAttached) {
                valueChannel.emit(value)
            }
        }
    }
}
