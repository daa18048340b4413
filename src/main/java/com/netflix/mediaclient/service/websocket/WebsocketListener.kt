package com.netflix.mediaclient.service.websocket

/**
 * A user of the websocket (such as NRTS): told of each socket event, and asked whether it still
 * needs the socket.
 */
interface WebsocketListener {
    fun register(metrics: SocketStateSource.Event)

    /** True while this listener needs the socket open. */
    fun isAnyActive(): Boolean

    /** True while this listener needs the socket for messages of the category [tag]. */
    fun isAnyActive(tag: String): Boolean

    fun flush()
}
