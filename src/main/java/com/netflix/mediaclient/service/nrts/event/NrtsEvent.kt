package com.netflix.mediaclient.service.nrts.event

import com.netflix.mediaclient.service.nrts.topic.TopicEvent as SubscriptionEvent
import org.json.JSONObject

/** An event of a real-time topic as the social handlers take it. */
sealed class NrtsEvent {
    /** Data published on a topic: [topicData] holds the payload. */
    class TopicEvent(val topicData: TopicData) : NrtsEvent() {
        override fun toString(): String = "TopicEvent(${topicData.toJson()})"
    }

    /** The subscription to the topic ended. */
    object EndOfTopic : NrtsEvent()

    class TopicData(private val json: JSONObject) {
        fun toJson(): JSONObject = json
    }

    companion object {
        /** The event a topic subscription delivered. */
        fun of(event: SubscriptionEvent): NrtsEvent = when (event) {
            is SubscriptionEvent.TopicData -> TopicEvent(TopicData(event.data().value()))
            is SubscriptionEvent.EndOfTopic -> EndOfTopic
        }
    }
}
