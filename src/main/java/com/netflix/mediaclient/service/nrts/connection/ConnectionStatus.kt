package com.netflix.mediaclient.service.nrts.connection

/** Whether the NRTS channel is connected (open and authenticated). */
sealed class ConnectionStatus {
    object Connected : ConnectionStatus() {
        override fun toString(): String = "Connected"
    }

    object Disconnected : ConnectionStatus() {
        override fun toString(): String = "Disconnected"
    }
}
