/*
 * Fans websocket listener calls out to a group of listeners, so that a single object can be handed
 * to the client. Each method locks the synchronized list itself while iterating, because the
 * wrapper's own locking covers single calls but not iteration. Listeners run while that lock is
 * held.
 */
package com.netflix.mediaclient.service.websocket

import java.util.Collections

internal class CompositeWebsocketListener : WebsocketListener {
    private val listeners = Collections.synchronizedList(mutableListOf<WebsocketListener>())

    // Forwards the event to every registered listener

    override fun register(metrics: SocketStateSource.Event) {
        synchronized(listeners) {
            for (i in listeners) {
                i.register(metrics)
            }
        }
    }

    /**
     * Stops at the first listener that reports active, and returns false when there are no
     * listeners.
     */
    override fun isAnyActive(): Boolean {
        synchronized(listeners) {
            for (i in listeners) {
                if (i.isAnyActive()) {
                    return true
                }
            }
            return false
        }
    }

    override fun isAnyActive(tag: String): Boolean {
        synchronized(listeners) {
            for (i in listeners) {
                if (i.isAnyActive(tag)) {
                    return true
                }
            }
            return false
        }
    }

    // Adds a listener to the group
    fun add(listener: WebsocketListener) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }

    override fun flush() {
        synchronized(listeners) {
            for (i in listeners) {
                i.flush()
            }
        }
    }
}
