package com.netflix.mediaclient.service.nrtsagent

/** An NRTS event under the name the event sink publishes it by. */
typealias NrtsEvent = com.netflix.mediaclient.service.nrts.api.NrtsEvent
