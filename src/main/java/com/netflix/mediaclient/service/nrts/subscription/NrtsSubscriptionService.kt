package com.netflix.mediaclient.service.nrts.subscription

import com.netflix.mediaclient.service.nrts.data.NrtsEvent
import com.netflix.mediaclient.service.nrts.data.NrtsTopic

/** What the topic engine reports back to the subscription manager. */
interface NrtsSubscriptionService {
    fun setTopicValid(topic: NrtsTopic, valid: Boolean)

    fun onEvent(event: NrtsEvent)

    fun setActive(active: Boolean)
}
