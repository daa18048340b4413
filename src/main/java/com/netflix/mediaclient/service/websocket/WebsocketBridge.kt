package com.netflix.mediaclient.service.websocket

/**
 * The connection-owning side of the websocket: opening (with auth), reopening, and sending.
 */
interface WebsocketBridge {
    fun start()

    /** The state of the connection at this moment. */
    fun messageCounter(): SocketStateSource.State

    fun sendMessage(message: String): Boolean
}
