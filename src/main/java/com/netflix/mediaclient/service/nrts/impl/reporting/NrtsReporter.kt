package com.netflix.mediaclient.service.nrts.impl.reporting

import com.netflix.mediaclient.service.nrts.model.NrtsEvent

/** Told of received events and of messages that could not be used. */
interface NrtsReporter {
    fun reportEvent(event: NrtsEvent)

    fun reportParseError(rawMessage: String, ex: Throwable)

    fun reportMalformedMessage(message: String)
}
