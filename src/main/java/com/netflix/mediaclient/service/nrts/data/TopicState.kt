package com.netflix.mediaclient.service.nrts.data

/** Whether the server accepted the subscription to a topic, by topic name. */
sealed class TopicState {
    data class Valid(val topicName: String) : TopicState()

    data class Invalid(val topicName: String, val reason: String) : TopicState()
}
