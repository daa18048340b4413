package com.netflix.mediaclient.service.nrts.impl.messages

/** A topic entry of a subscribe acknowledgement: whether it was subscribed, and its subscription id. */
typealias SubscribedTopic = com.netflix.mediaclient.service.nrts.impl.event.Topic
