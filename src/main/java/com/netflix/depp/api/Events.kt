package com.netflix.depp.api

/**
 * Takes the events a renderer raises from a click handler.
 */
interface EventBus {
    fun eventSink(): (UiEvent<*, *, *>) -> Unit
}

/**
 * Takes the events a renderer raises from a coroutine (scroll to end, impressions).
 */
interface UiEventDispatcher {
    fun onEvent(): suspend (UiEvent<*, *, *>) -> Unit
}

/**
 * What an element renderer reaches of its host.
 */
interface ElementContext {
    suspend fun onEvent(event: UiEvent<*, *, *>)
}

/**
 * A section element; [data] is its fragment data.
 */
typealias UiSection<T> = ServerElement<T>
