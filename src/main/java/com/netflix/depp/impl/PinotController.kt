package com.netflix.depp.impl

import com.netflix.depp.api.DeppController
import com.netflix.depp.api.RendererContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.api.ServerElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The page's host as its renderers see it: clicks and plays go to the context's user-interaction
 * handler, scroll-to-end and impressions to its system-event handler (launched on [scope] when
 * raised from a click handler). [loadingMore] tells whether the next part of the page is loading.
 */
class PinotController(
    private val context: RendererContext,
    private val scope: CoroutineScope,
    private val loadingMore: () -> Boolean = { false },
) : DeppController {
    override fun isLoadingMore(): Boolean = loadingMore()

    override fun eventSink(): (UiEvent<*, *, *>) -> Unit = { event ->
        when (event.type) {
            is UiEvent.ActionType -> context.onUserInteraction(event.asAction())
            else -> scope.launch { onEvent(event) }
        }
    }

    override fun onEvent(): suspend (UiEvent<*, *, *>) -> Unit = { onEvent(it) }

    override suspend fun onEvent(event: UiEvent<*, *, *>) {
        when (event.type) {
            is UiEvent.LogType -> context.onSystemEvent(event.asLog())
            else -> context.onUserInteraction(event.asAction())
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun UiEvent<*, *, *>.asAction() = this as UiEvent<*, ServerElement<*>, UiEvent.ActionType>

    @Suppress("UNCHECKED_CAST")
    private fun UiEvent<*, *, *>.asLog() = this as UiEvent<*, ServerElement<*>, UiEvent.LogType>
}
