package com.netflix.mediaclient.service.websocket

/**
 * What the bridge asks of the socket's users: whether to stay open in the background, and where
 * authenticated state, messages and closes go.
 */
interface ConnectionPolicy {
    fun keepOpenInBackground(): Boolean

    fun onAuthenticated(state: WebsocketConnection.ConnectionState)

    fun dispatch(message: String)

    fun onSocketClosed()
}

/**
 * Hands socket events to the client's listeners; the socket stays open in the background while
 * any listener is active.
 */
internal class ListenerConnectionPolicy(private val listeners: WebsocketListener) : ConnectionPolicy {
    override fun keepOpenInBackground(): Boolean = listeners.isAnyActive()

    override fun onAuthenticated(state: WebsocketConnection.ConnectionState) {
        listeners.register(SocketStateSource.Event.Authenticated)
    }

    override fun dispatch(message: String) {
        listeners.register(SocketStateSource.Event.Message(message))
    }

    override fun onSocketClosed() {
        listeners.register(SocketStateSource.Event.Closed)
    }
}
