package com.netflix.games.social.ui.subscription

import com.netflix.mediaclient.service.nrts.topic.TopicEvent
import java.util.concurrent.ConcurrentHashMap

/** Subscribes the current player to the social real-time topics and hands their events on. */
interface SocialSubscriptionHandler {
    fun subscribe(source: String)

    fun collectEvents()

    fun unsubscribeAll()
}

/** Takes the events of the social topics. */
fun interface TopicEventSink {
    fun dispatch(topic: String, event: TopicEvent)
}

/** The social topics (blocks, friend requests, friendships, presence). */
typealias Topic = com.netflix.games.social.ui.repo.NrtsTopic

/**
 * The subscribed topics and whether each is still open: an end of topic closes it and is handled
 * here; data events are not, so they go on to the sink.
 */
class TopicRegistry {
    private val open = ConcurrentHashMap<String, Boolean>()

    fun register(topics: List<String>) {
        topics.forEach { open[it] = true }
    }

    fun isOpen(topic: String): Boolean = open[topic] == true

    fun dispatch(topic: String, event: TopicEvent): Boolean {
        if (event !is TopicEvent.EndOfTopic) return false
        open[topic] = false
        return true
    }
}
