package com.netflix.mediaclient.service.nrts.impl.event

/**
 * Handles one message received on the NRTS channel; [type] is the message's "type" field.
 */
internal interface ReceivedMessageHandler {
    val type: String

    fun handle()
}
