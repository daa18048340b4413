package com.netflix.mediaclient.service.nrts.impl.handler

/** One entry of a subscription response: whether the topic was subscribed, and its id. */
typealias ResponseEntry = com.netflix.mediaclient.service.nrts.impl.event.Topic
