package com.netflix.mediaclient.service.nrts.impl.handler

import com.netflix.mediaclient.service.nrts.impl.messages.SubscribedTopic
import org.json.JSONObject

/** A subscription response: the operation [id] it answers and one entry per topic of that operation. */
data class ResponseEnvelope(val id: String, val entries: List<Entry>) {
    /** One topic's answer: whether it was subscribed, its subscription id and any payload that came with it. */
    data class Entry(val success: Boolean, val id: String?, val payload: JSONObject? = null) {
        /** This entry as an acknowledgement of its subscription. */
        fun toSubscribedTopic(): SubscribedTopic = SubscribedTopic(success, id)
    }
}
