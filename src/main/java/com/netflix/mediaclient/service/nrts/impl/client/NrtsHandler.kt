package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.api.TopicUpdate
import com.netflix.mediaclient.service.nrts.impl.handler.ResponseEnvelope

/** The NRTS client as message handlers and callers use it. */
interface NrtsHandler {
    fun start()

    fun isOpen(): Boolean

    fun subscribe(topic: NrtsTopic)

    fun unsubscribe(topic: NrtsTopic)

    /** Runs the handler registered for a message [type]; false when none is. */
    fun handle(type: String): Boolean

    fun findSubscription(id: String): Subscription?

    fun onResponse(response: ResponseEnvelope)

    fun publishAll(topics: List<TopicUpdate>)

    fun onClose()
}
