package com.netflix.mediaclient.service.websocket

/**
 * The websocket client an agent holds: started once the platform is up, then its state and
 * sending.
 */
interface WebsocketClient {
    fun start()

    fun state(): SocketStateSource.State

    fun send(message: String): Boolean
}
