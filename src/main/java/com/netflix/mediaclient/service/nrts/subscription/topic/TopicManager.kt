package com.netflix.mediaclient.service.nrts.subscription.topic

import com.netflix.mediaclient.service.nrts.data.NrtsTopic

/** Loads and drops topic subscriptions on the NRTS channel. */
interface TopicManager {
    fun load(topic: NrtsTopic)

    fun unsubscribe(topic: NrtsTopic)

    /** True while any topic is loaded. */
    fun isRunning(): Boolean

    /** Drops every loaded topic. */
    fun reset()
}
