package com.netflix.mediaclient.service.websocket

/**
 * The websocket as its users see it: its state, sending a text message, and listeners told of
 * what happens on it.
 */
interface SocketStateSource {
    enum class State { OPENING, OPEN, CLOSING, CLOSED }

    /** What happened on the socket. */
    sealed class Event {
        object Opened : Event()
        object Authenticated : Event()
        data class Message(val text: String) : Event()
        object Closed : Event()
    }

    fun state(): State

    fun send(message: String): Boolean

    fun addListener(listener: WebsocketListener)
}
