package com.netflix.mediaclient.service.nrts.impl

/** Whether the socket under NRTS is open. */
interface SocketState {
    fun isOpen(): Boolean
}
