package com.netflix.mediaclient.service.nrts.data

import com.netflix.mediaclient.service.nrts.api.NrtsMessage

/** What a subscribed topic delivers: updates, then Completed when the topic ends. */
sealed class NrtsEvent {
    abstract val topic: NrtsTopic

    data class Update(override val topic: NrtsTopic, val message: NrtsMessage) : NrtsEvent()

    data class Completed(override val topic: NrtsTopic) : NrtsEvent()
}
