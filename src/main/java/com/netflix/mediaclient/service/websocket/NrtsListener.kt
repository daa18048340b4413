package com.netflix.mediaclient.service.websocket

import com.netflix.mediaclient.service.websocket.event.OpenEvent

/** Told when the socket carrying NRTS opens and closes. */
interface NrtsListener {
    fun onOpen(e: OpenEvent)

    fun onClose()
}
