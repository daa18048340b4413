package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.api.TopicUpdate
import org.json.JSONObject

/** Receives what the NRTS client learns: connection changes and topic payloads. */
interface NrtsObserver {
    fun setConnected(connected: Boolean)

    /** A payload arrived on a subscription of [topic]. */
    fun publish(topic: NrtsTopic, payload: JSONObject?)

    fun publishUpdate(update: TopicUpdate)
}
