package com.netflix.mediaclient.service.nrts.topic

import kotlinx.coroutines.flow.Flow

/**
 * Service for topic subscriptions and the channel state
 */
interface TopicService {
    interface Marker

    /** Implemented by users of the topics. */
    interface Listener

    fun channelState(): Flow<ChannelState>

    fun subscribe(topic: NrtsTopic): Flow<TopicEvent>

    fun subscriptionResults(): Flow<TopicResult>

    /**
     * Takes only the name, while subscribe takes the full NrtsTopic with its parameters.
     */
    fun unsubscribe(topicName: String)
}
