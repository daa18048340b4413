package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.service.nrts.impl.messages.SubscribedTopic

/** Pairs an acknowledgement's topics with an operation's subscriptions by position. */
object AckMatcher {
    /** How many pairs there are: the size of the shorter list. */
    fun matchCount(topics: List<SubscribedTopic>, subscriptions: List<Subscription>): Int =
        NrtsSnapshots.commonSize(topics, subscriptions)
}
