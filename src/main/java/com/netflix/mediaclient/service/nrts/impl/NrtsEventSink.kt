package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.nrtsagent.NrtsEvent
import com.netflix.mediaclient.service.nrtsagent.NrtsSession

/** Takes NRTS events and values to hand on to the NRTS session. */
interface NrtsEventSink {
    fun onEvent(event: NrtsEvent)

    fun isOpen(): Boolean

    fun setValue(value: String): Boolean
}

/** The state of an NRTS session, as the event sink reads it. */
internal val NrtsSession.state: NrtsSession.State
    get() = sessionState
